/*
 * Owns the sprite batch and the moving items, accumulates elapsed time, and publishes static
 * zoomFactor, spriteCreate and localStrategyIf that MoveItem reads. The constructor sets those
 * statics before building items, so a second Strategy replaces them for every item. Call render
 * each frame to update, then draw to paint.
 */
package zalroNix.strategy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

import java.util.ArrayList;
import java.util.List;

import zalroNix.helper.AnimationHelper;

public class Strategy {

    private float elapsedTime;
    public static float zoomFactor;
    public static List<MoveItem> moveItems;
    private final SpriteBatch batch;
    public static AnimationHelper spriteCreate;
    public static Strategy_If localStrategyIf;

    public Strategy(Strategy_If strategyIf, float unitScale, List<StrategyItemStruct> items) {
        moveItems = new ArrayList<>();

        spriteCreate = new AnimationHelper();

        localStrategyIf = strategyIf;

        // Map units per screen pixel; every configured coordinate, size and speed is divided by
        // it.
        zoomFactor = unitScale / Gdx.graphics.getWidth();

        batch = new SpriteBatch();

        for (StrategyItemStruct e : items) {
            moveItems.add(new MoveItem(e));
        }
    }

    public void activateItem(int itemId, boolean activate) {
        // Ids past the end are ignored silently.
        if (moveItems.size() > itemId) {
            moveItems.get(itemId).activate(activate);
        }
    }

    public void render(float mapPosX, float mapPosY, float zoom) {
        elapsedTime += Gdx.graphics.getDeltaTime();

        for (MoveItem e : moveItems) {
            e.render(elapsedTime, mapPosX, mapPosY, zoom);
        }
    }

    public void draw() {
        batch.begin();

        for (MoveItem e : moveItems) {
            e.draw(batch);
        }

        batch.end();
    }
}
