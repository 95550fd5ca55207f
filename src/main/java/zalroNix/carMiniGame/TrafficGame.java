package zalroNix.carMiniGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import static com.badlogic.gdx.math.MathUtils.random;

/**
 * The road: horizontal lanes over the whole screen, the player's car and the enemy cars that drive
 * from the right edge to the left. Coordinates are screen pixels. Speeds are the random range of
 * the time an enemy car takes for its way, so smaller values are faster.
 */
class TrafficGame extends Actor {

    private static final int LANES = 3;
    private static final float SPEED_NORMAL_1 = 4f;
    private static final float SPEED_NORMAL_2 = 6f;
    private static final float SPEED_MAX_1 = 2f;
    private static final float SPEED_MAX_2 = 3f;
    // Random range of the time between two enemy cars.
    private static final float SEND_TIME_1 = 0.8f;
    private static final float SEND_TIME_2 = 1.6f;

    // y of each lane's centre, lowest lane first.
    public final float[] lanes = new float[LANES];
    public final float carWidth;
    public final float carHeight;
    public final PlayerCar playerCar;
    public CarGame_If localCarCb;
    // Enemy cars still driving; only these can crash into the player.
    final List<EnemyCar> enemyCars = new ArrayList<>();
    private final List<EnemyCar> crashedCars = new ArrayList<>();
    private boolean trafficRunning;
    private float timeToNextCar;
    private float speed_1 = SPEED_NORMAL_1;
    private float speed_2 = SPEED_NORMAL_2;

    //--------------------------------------------------------------
    public TrafficGame() {
        float laneHeight = Gdx.graphics.getHeight() / (float) LANES;
        for (int i = 0; i < LANES; i++) {
            lanes[i] = laneHeight * (i + 0.5f);
        }
        carHeight = laneHeight * 0.6f;
        carWidth = carHeight * 2;
        // Created last, because it takes its size and lane from the fields above.
        playerCar = new PlayerCar(this);
    }

    //--------------------------------------------------------------
    @Override
    public void act(float delta) {
        super.act(delta);
        playerCar.act(delta);

        if (trafficRunning) {
            timeToNextCar -= delta;
            if (timeToNextCar <= 0) {
                timeToNextCar = random(SEND_TIME_1, SEND_TIME_2);
                enemyCars.add(new EnemyCar(Gdx.graphics.getWidth(), lanes[random(LANES - 1)], speed_1, speed_2, this));
            }
        }

        Iterator<EnemyCar> it = enemyCars.iterator();
        while (it.hasNext()) {
            EnemyCar enemy = it.next();
            enemy.act(delta);
            // The driving moveTo ends at -carWidth, fully past the left edge.
            if (enemy.getX() <= -carWidth) {
                it.remove();
            }
            // After gameOver the run is over, so nothing more is reported.
            else if (trafficRunning && enemy.getBounds().overlaps(playerCar.getBounds())) {
                // Moved out of enemyCars, so the car crashes and is reported only once.
                it.remove();
                crashedCars.add(enemy);
                // The enemy drives to the left, so the player is in front when it is further left.
                enemy.crash(playerCar.getX() < enemy.getX(), playerCar.getY() > enemy.getY());
                localCarCb.carCrashCb();
            }
        }

        for (EnemyCar enemy : crashedCars) {
            enemy.act(delta);
        }
        crashedCars.removeIf(EnemyCar::careNotVisible);
    }

    //--------------------------------------------------------------
    public void draw(SpriteBatch batch) {
        for (EnemyCar enemy : enemyCars) {
            enemy.draw(batch);
        }
        for (EnemyCar enemy : crashedCars) {
            enemy.draw(batch);
        }
        playerCar.draw(batch);
    }

    //--------------------------------------------------------------
    public void startTraffic() {
        trafficRunning = true;
    }

    //--------------------------------------------------------------
    public void gameOver() {
        // Sends no more cars; the cars on the road drive on until they leave the screen.
        trafficRunning = false;
    }

    //--------------------------------------------------------------
    public void setSpeedMax() {
        setSpeed(SPEED_MAX_1, SPEED_MAX_2);
    }

    //--------------------------------------------------------------
    public void setSpeedNormal() {
        setSpeed(SPEED_NORMAL_1, SPEED_NORMAL_2);
    }

    //--------------------------------------------------------------
    private void setSpeed(float newSpeed_1, float newSpeed_2) {
        speed_1 = newSpeed_1;
        speed_2 = newSpeed_2;
        for (EnemyCar enemy : enemyCars) {
            enemy.setSpeed(speed_1, speed_2);
        }
    }
}
