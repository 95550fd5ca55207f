/*
 * Runs the car mini-game on the shared LWJGL test app. A single render hook draws whichever
 * CarGame is in carGame, and the crash callback counts into crashes, which is reset before each
 * test. The first two tests use CarGame: a full run that ends in a crash and disposes its
 * textures, and speed switches that retime enemy moves. The last two tests drive TrafficGame and
 * Assets directly on the render thread and step act by hand instead of waiting for frames. They
 * check lane limits, and crash reporting before and after gameOver.
 */
package zalroNix.carMiniGame;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.PixmapIO;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

import java.lang.reflect.Field;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import zalroNix.GdxTestApp;

import static org.junit.jupiter.api.Assertions.*;

class CarGameTest {

    /**
     * Crash callbacks may run on the render thread while the test thread reads the count, hence
     * the atomic counter.
     */
    private static final AtomicInteger crashes = new AtomicInteger();
    /**
     * A single config serves every test; its callback and image paths are set once in startApp.
     */
    private static final CarGame_Struct config = new CarGame_Struct();
    // rendered every frame while set
    private static volatile CarGame carGame;

    @BeforeAll
    static void startApp() throws Exception {
        GdxTestApp.start(new ApplicationAdapter() {
            @Override
            public void render() {
                // Null while no run is on, so frames draw nothing; the first test clears it after
                // disposing.
                if (carGame != null) {
                    carGame.render();
                }
            }
        });
        // a small placeholder car image, relative to the working directory like an internal file
        GdxTestApp.onGl(() -> {
            // An 8 by 4 red PNG is written under target, so the tests need no asset files of their
            // own.
            Pixmap pixmap = new Pixmap(8, 4, Pixmap.Format.RGBA8888);
            pixmap.setColor(Color.RED);
            pixmap.fill();
            PixmapIO.writePNG(Gdx.files.local("target/carGameTest/car.png"), pixmap);
            pixmap.dispose();
            return null;
        });
        config.carCb = crashes::incrementAndGet;
        // The player and enemy fields point to the same one-element array.
        config.carsPlayer = config.carsEnemy = new String[] {"target/carGameTest/car.png"};
    }

    @BeforeEach
    void resetCrashes() {
        crashes.set(0);
    }

    private static void waitForMove() throws Exception {
        // The sleep gives a time-based lane move real seconds to run before two more frames are
        // rendered.
        Thread.sleep(400);
        GdxTestApp.frames(2);
    }

    @Test
    void aRunEndsWhenAnEnemyCarHitsThePlayer() throws Exception {
        carGame = GdxTestApp.onGl(() -> {
            CarGame game = new CarGame(config);
            game.startTraffic();
            return game;
        });
        GdxTestApp.frames(5);
        assertTrue(GdxTestApp.onGl(carGame::carMoveUp));
        waitForMove();
        // After the wait, a second move up is refused while a move down is accepted.
        assertFalse(GdxTestApp.onGl(carGame::carMoveUp));
        assertTrue(GdxTestApp.onGl(carGame::carMoveDown));
        GdxTestApp.onGl(() -> {
            // false selects the fast speed. The loop below renders single frames until a crash is
            // counted or 30 seconds pass.
            carGame.setSpeed(false);
            return null;
        });

        long deadline = System.currentTimeMillis() + 30000;
        while (crashes.get() == 0 && System.currentTimeMillis() < deadline) {
            GdxTestApp.frames(1);
        }
        assertTrue(crashes.get() > 0);

        // The texture is taken before dispose. Its handle reading 0 afterwards shows the texture
        // was deleted.
        Texture texture = Assets.carsEnemy.get(0).getTexture();
        GdxTestApp.onGl(() -> {
            carGame.gameOver();
            carGame.dispose();
            carGame = null;
            return null;
        });
        assertEquals(0, texture.getTextureObjectHandle());
    }

    @Test
    void aSpeedChangeRetimesEachDrivingCarWithOneMove() throws Exception {
        GdxTestApp.onGl(() -> {
            CarGame game = new CarGame(config);
            // trafficGame is private, so reflection is the way to reach the enemy cars.
            Field field = CarGame.class.getDeclaredField("trafficGame");
            field.setAccessible(true);
            TrafficGame traffic = (TrafficGame) field.get(game);
            game.startTraffic();
            // One short step before reading the first enemy car, which must be in enemyCars by
            // then.
            traffic.act(0.01f);
            EnemyCar enemy = traffic.enemyCars.get(0);
            // true asks for normal speed (4-6 s a way), false for the fast one (2-3 s)
            for (boolean normal : new boolean[] {false, true}) {
                game.setSpeed(normal);
                // After each switch the car holds exactly one action, so a new move replaces the
                // old one instead of stacking.
                assertEquals(1, enemy.getActions().size);
                assertEquals(normal, ((MoveToAction) enemy.getActions().first()).getDuration() >= 4);
            }
            game.dispose();
            return null;
        });
    }

    @Test
    void theCarChangesLanesOnlyInsideTheRoadAndOneMoveAtATime() throws Exception {
        GdxTestApp.onGl(() -> {
            Assets.load(config);
            TrafficGame traffic = new TrafficGame();
            PlayerCar car = traffic.playerCar;
            // Each accepted move blocks the opposite one until act(1f) finishes it. The loop stops
            // at the top lane, whose centre must match the car's centre.
            while (car.tryMoveUp()) {
                assertFalse(car.tryMoveDown());
                car.act(1f);
            }
            assertEquals(traffic.lanes[traffic.lanes.length - 1], car.getY() + car.getHeight() / 2, 0.01f);
            int downs = 0;
            while (car.tryMoveDown()) {
                assertFalse(car.tryMoveUp());
                car.act(1f);
                downs++;
            }
            // From the top, one lane per move down to lane 0 takes lanes.length minus 1 moves.
            assertEquals(traffic.lanes.length - 1, downs);
            assertEquals(traffic.lanes[0], car.getY() + car.getHeight() / 2, 0.01f);
            Assets.dispose();
            return null;
        });
    }

    @Test
    void onlyAnEnemyCarOverlappingThePlayerCrashesAndItIsReportedOnce() throws Exception {
        GdxTestApp.onGl(() -> {
            Assets.load(config);
            TrafficGame traffic = new TrafficGame();
            traffic.localCarCb = config.carCb;
            PlayerCar player = traffic.playerCar;
            float playerLane = player.getY() + player.getHeight() / 2;
            // Two enemies at the player's x, one in the player's lane and one in lane 0; only the
            // first is expected to crash.
            traffic.enemyCars.add(new EnemyCar(player.getX(), playerLane, 5, 5, traffic));
            traffic.enemyCars.add(new EnemyCar(player.getX(), traffic.lanes[0], 5, 5, traffic));
            traffic.startTraffic();
            // Ten small steps while the overlap lasts still give a single report.
            for (int i = 0; i < 10; i++) {
                traffic.act(0.01f);
            }
            assertEquals(1, crashes.get());

            // after gameOver nothing more is reported, no cars are sent, and the road empties
            traffic.gameOver();
            // A fresh overlapping car after gameOver adds no report. Ten one-second steps then
            // leave enemyCars empty.
            traffic.enemyCars.add(new EnemyCar(player.getX(), playerLane, 5, 5, traffic));
            traffic.act(0.01f);
            for (int i = 0; i < 10; i++) {
                traffic.act(1f);
            }
            assertEquals(1, crashes.get());
            assertTrue(traffic.enemyCars.isEmpty());
            Assets.dispose();
            return null;
        });
    }
}
