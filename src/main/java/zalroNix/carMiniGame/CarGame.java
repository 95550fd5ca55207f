/*
 * Hosts a traffic mini-game in its own sprite batch and scene2d stage. It loads shared assets on
 * construction and releases them in dispose. The owner calls render each frame and drives the
 * player car, traffic and speed through methods that pass straight to TrafficGame.
 */
package zalroNix.carMiniGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.utils.viewport.ExtendViewport;

//--------------------------------------------------------------
public class CarGame {

    private final TrafficGame trafficGame;
    private final Stage stage;
    private final SpriteBatch batch;

    //--------------------------------------------------------------
    public CarGame(CarGame_Struct CarGameConfig ) {

        // Assets must be loaded before TrafficGame is built, because its cars pick textures from
        // Assets.carsEnemy.
        Assets.load(CarGameConfig);
        batch = new SpriteBatch();
        stage = new Stage();
        trafficGame = new TrafficGame();
        stage.addActor(trafficGame);
        ExtendViewport viewport = new ExtendViewport(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        stage.setViewport(viewport);
        // Shifts the stage camera left and down by the full stage width and height, which moves
        // the visible world region.
        stage.getCamera().translate(-stage.getWidth(), -stage.getHeight(), 0);
        // The callback is assigned after construction, so TrafficGame's constructor cannot use it.
        trafficGame.localCarCb = CarGameConfig.carCb;
    }

    //--------------------------------------------------------------
    public void render() {

        Gdx.gl.glClearColor(0, 0, 0, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        // Drawing happens before stage.act, so each frame shows the positions from the previous
        // act.
        batch.begin();
        trafficGame.draw(batch);
        batch.end();
        stage.act(Gdx.graphics.getDeltaTime());
        stage.draw();
    }

    //--------------------------------------------------------------
    public boolean carMoveUp() {
        return trafficGame.playerCar.tryMoveUp();
    }
    //--------------------------------------------------------------
    public boolean carMoveDown() {
        return trafficGame.playerCar.tryMoveDown();
    }

    //--------------------------------------------------------------
    public void changPlayerCare(int index) {
        trafficGame.playerCar.changPlayerCare(index);
    }
    //--------------------------------------------------------------
    public void gameOver() {
        trafficGame.gameOver();
    }

    //--------------------------------------------------------------
    public void startTraffic() {
        trafficGame.startTraffic();
    }

    //--------------------------------------------------------------
    public void setSpeed(boolean normal) {
        // A true argument selects normal speed and false selects maximum speed.
        if(normal){
            trafficGame.setSpeedNormal();
        }
        else {
            trafficGame.setSpeedMax();
        }
    }

    //--------------------------------------------------------------
    public void dispose() {
        // Assets are released last, and the object must not render again after this.
        batch.dispose();
        stage.dispose();
        Assets.dispose();
    }
}
