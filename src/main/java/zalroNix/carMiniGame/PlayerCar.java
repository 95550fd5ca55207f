package zalroNix.carMiniGame;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;

/**
 * The player's car. It keeps its x and changes lanes with a short move; lane 0 is the lowest.
 */
class PlayerCar extends Actor {

    private static final float MOVE_TIME = 0.2f;

    private final TrafficGame trafficGame;
    private TextureRegion carePlayer;
    private final Rectangle bounds = new Rectangle();
    private int lane;

    //--------------------------------------------------------------
    public PlayerCar(TrafficGame trafficGame) {
        this.trafficGame = trafficGame;
        setWidth(trafficGame.carWidth);
        setHeight(trafficGame.carHeight);
        // Starts in the middle lane, one car length from the left edge.
        lane = trafficGame.lanes.length / 2;
        setPosition(getWidth(), trafficGame.lanes[lane] - getHeight() / 2);
        changPlayerCare(0);
    }

    //--------------------------------------------------------------
    @Override
    public void act(float delta) {
        super.act(delta);
        // Runs after the actions move the car, so the bounds match this frame's position.
        bounds.set(getX(), getY(), getWidth(), getHeight());
    }

    //--------------------------------------------------------------
    public boolean tryMoveUp() {
        return tryMoveToLane(lane + 1);
    }

    //--------------------------------------------------------------
    public boolean tryMoveDown() {
        return tryMoveToLane(lane - 1);
    }

    //--------------------------------------------------------------
    private boolean tryMoveToLane(int newLane) {
        // The only actions of the car are lane moves, so any action left means a move still runs.
        if (newLane < 0 || newLane >= trafficGame.lanes.length || getActions().size > 0) {
            return false;
        }
        lane = newLane;
        addAction(moveTo(getX(), trafficGame.lanes[lane] - getHeight() / 2, MOVE_TIME));
        return true;
    }

    //--------------------------------------------------------------
    public void changPlayerCare(int index) {
        carePlayer = Assets.carsPlayer.get(index);
    }

    //--------------------------------------------------------------
    public void draw(SpriteBatch batch) {
        // Resets the colour an enemy car drawn before may have left faded.
        batch.setColor(getColor());
        batch.draw(carePlayer, getX(), getY(), getWidth(), getHeight());
    }

    //--------------------------------------------------------------
    public Rectangle getBounds() {
        return bounds;
    }
}
