/*
 * An oncoming car actor picks a random enemy texture, slides left off the screen over a random
 * duration, and keeps a collision rectangle matched to its position. A crash replaces the slide
 * with a fade, spin and fling, and then removes the car from its stage. The car counts as gone
 * once its alpha is near zero.
 */
package zalroNix.carMiniGame;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;

import static com.badlogic.gdx.math.MathUtils.random;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.*;

//--------------------------------------------------------------
class EnemyCar extends Actor {

    private TextureRegion careEnemy;
    /**
     * Reused rectangle, refreshed on every act.
     */
    private final Rectangle bounds = new Rectangle();

    //--------------------------------------------------------------
    public EnemyCar(float startPosY, float positionOffsetY, float speed_1, float speed_2, TrafficGame trafficGame) {
        setWidth(trafficGame.carWidth);
        setHeight(trafficGame.carHeight);
        // Centres the car vertically on positionOffsetY; the first argument becomes the x
        // position.
        setPosition(startPosY, positionOffsetY - getHeight() / 2);
        // MathUtils.random(int, int) includes both ends, so size()-1 is the last valid index; at
        // least one enemy texture is required.
        int rnd = random(0, Assets.carsEnemy.size() -1);
        careEnemy = Assets.carsEnemy.get(rnd);
        // The target x is -width, so the car fully leaves the left edge. The duration is random
        // between speed_1 and speed_2, so larger values mean a slower car.
        addAction(moveTo(-getWidth(), getY(), random(speed_1, speed_2)));
    }

    //-------------------------------------------------------------------------------------
    @Override
    public void act(float delta) {
        super.act(delta);
        // Bounds are refreshed after movement so collision checks see this frame's position.
        updateBounds();
    }

    //--------------------------------------------------------------
    public void setSpeed(float speed_1, float speed_2) {
        // The new moveTo starts from the current x, so the fresh duration covers only the
        // remaining distance.
        clearActions();
        addAction(moveTo(-getWidth(), getY(), random(speed_1, speed_2)));
    }

    //--------------------------------------------------------------
    public void draw(SpriteBatch batch) {
        batch.setColor(getColor().r, getColor().g, getColor().b, getColor().a);
        // The origin is at the centre so rotation spins around the middle, and the actor colour
        // carries the fade alpha.
        batch.draw(careEnemy, getX(), getY(), getWidth() /2, getHeight() /2,getWidth(), getHeight(), 1,1, getRotation());
    }

    //--------------------------------------------------------------
    private void updateBounds() {
        bounds.set(getX(), getY(), getWidth(), getHeight());
    }

    //--------------------------------------------------------------
    public boolean careNotVisible() {
        // A threshold is used instead of exact zero to detect the end of the fade.
        if(getColor().a < 0.01f){return true;}
        return false;
    }

    //--------------------------------------------------------------
    public void crash(boolean playerInFront, boolean playerIsUper) {
        clearActions();
        // The fade runs in parallel with whichever fling sequence follows.
        addAction(fadeOut(1f));

        // The four flag combinations are exclusive, so exactly one fling runs, moving the car to
        // absolute coordinates of ±200.
        if(playerInFront && playerIsUper){
            // The car is removed after the 1.5 s spin, so the 1 s fade completes first.
            addAction(sequence(parallel(rotateTo(- 360f, 1.5f), moveTo(200, 200, 1.5f)), removeActor()));
        }
        if(playerInFront && !playerIsUper){
            addAction(sequence(parallel(rotateTo(360f, 1.5f), moveTo( 200, -200, 1.5f)), removeActor()));
        }
        if(!playerInFront && playerIsUper){
            addAction(sequence(parallel(rotateTo(360f, 1.5f), moveTo(- 200, 200, 1.5f)), removeActor()));
        }
        if(!playerInFront && !playerIsUper){
            addAction(sequence(parallel(rotateTo(- 360f, 1.5f), moveTo(- 200, -200, 1.5f)), removeActor()));
        }
    }

    //--------------------------------------------------------------
    public Rectangle getBounds() {
        // Returns the live field, which changes on the next act.
        return bounds;
    }
}
