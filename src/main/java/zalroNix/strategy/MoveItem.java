/*
 * Moves one sprite around a looping list of waypoints, one axis at a time, and draws it with a
 * walk animation chosen by the direction of travel. render advances the position by the frame's
 * delta time, handles pauses and callbacks at each waypoint and works out the on-screen rectangle;
 * draw then paints the frame picked by the last render. Coordinates are divided by
 * Strategy.zoomFactor and animations come from Strategy.spriteCreate, so those statics must be set
 * before any instance is built.
 */
package zalroNix.strategy;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public class MoveItem {

    private TextureRegion textureItem;
    private float localMapPosX;
    private float localMapPosY;
    private float localWidth;
    private float localHeight;
    private float posX;
    private float posY;
    /**
     * Index into positions of the waypoint currently being walked to.
     */
    private int nextGoalPosId;
    private float nextGoalPosX;
    private float nextGoalPosY;
    private final List<StrategyItemStruct.position> positions;
    private final float speed;

    private final Animation<TextureRegion> walkLeft;
    private final Animation<TextureRegion> walkRight;
    private final Animation<TextureRegion> walkUp;
    private final Animation<TextureRegion> walkDown;

    private final float localSetWidth;
    private final float localSetHeight;

    /**
     * Set while the item waits at a reached waypoint whose delay is above zero.
     */
    private boolean delayActive = false;
    private float delayEndTime;
    private boolean hideWhileDelay;
    private boolean localActive;

    public MoveItem(StrategyItemStruct item) {
        positions = item.positions;
        localActive = item.active;
        speed = item.speed / Strategy.zoomFactor;
        // nextInt's upper bound is exclusive, so the start is never the last waypoint and the
        // following nextGoalPosId + 1 stays in range; fewer than two positions makes nextInt
        // throw.
        nextGoalPosId = ThreadLocalRandom.current().nextInt(0, positions.size() - 1);
        posX = positions.get(nextGoalPosId).posX / Strategy.zoomFactor;
        posY = positions.get(nextGoalPosId).posY / Strategy.zoomFactor;
        nextGoalPosId++;
        nextGoalPosX = positions.get(nextGoalPosId).posX / Strategy.zoomFactor;
        nextGoalPosY = positions.get(nextGoalPosId).posY / Strategy.zoomFactor;

        localSetWidth = item.width / Strategy.zoomFactor;
        localSetHeight = item.height / Strategy.zoomFactor;

        // These calls go through the caching overload, so items using the same sprite files share
        // one Animation, and spriteWalkFps is taken as frames per second.
        walkLeft = Strategy.spriteCreate.animationCreate(item.spriteWalkLeft, item.spriteWalkNumX, item.spriteWalkNumY, item.spriteWalkFps);
        walkRight = Strategy.spriteCreate.animationCreate(item.spriteWalkRight, item.spriteWalkNumX, item.spriteWalkNumY, item.spriteWalkFps);
        walkUp = Strategy.spriteCreate.animationCreate(item.spriteWalkUp, item.spriteWalkNumX, item.spriteWalkNumY, item.spriteWalkFps);
        walkDown = Strategy.spriteCreate.animationCreate(item.spriteWalkDown, item.spriteWalkNumX, item.spriteWalkNumY, item.spriteWalkFps);
    }
    
    /**
     * Resets the route to waypoint 0 heading for waypoint 1 whatever the flag's value.
     */
    public void activate(boolean activate) {
        localActive = activate;
        nextGoalPosId = 0;
        posX = positions.get(nextGoalPosId).posX / Strategy.zoomFactor;
        posY = positions.get(nextGoalPosId).posY / Strategy.zoomFactor;
        nextGoalPosId++;
        nextGoalPosX = positions.get(nextGoalPosId).posX / Strategy.zoomFactor;
        nextGoalPosY = positions.get(nextGoalPosId).posY / Strategy.zoomFactor;
    }

    public void render(float elapsedTime, float mapPosX, float mapPosY, float zoom) {
        if (!localActive) return;
        
        float deltaTime = Gdx.graphics.getDeltaTime();
        
        // X is tested first and Y only when X already matches, so a diagonal leg is walked as an
        // L, horizontally first.
        if (nextGoalPosX < posX) {
            // Move right to left
            posX -= deltaTime * speed;
            // Clamps overshoot: from 10 toward 9.5 with a step of 1, posX becomes 9 and is reset
            // to 9.5, which lets the equality test below detect arrival.
            if (nextGoalPosX > posX) {
                posX = nextGoalPosX;
            }
            textureItem = walkLeft.getKeyFrame(elapsedTime, true);
            hideWhileDelay = false;
        } else if (nextGoalPosX > posX) {
            // Move left to right
            posX += deltaTime * speed;
            if (nextGoalPosX < posX) {
                posX = nextGoalPosX;
            }
            textureItem = walkRight.getKeyFrame(elapsedTime, true);
            hideWhileDelay = false;
        } else if (nextGoalPosY < posY) {
            // Move up to down
            posY -= deltaTime * speed;
            if (nextGoalPosY > posY) {
                posY = nextGoalPosY;
            }
            textureItem = walkDown.getKeyFrame(elapsedTime, true);
            hideWhileDelay = false;
        } else if (nextGoalPosY > posY) {
            // Move down to up
            posY += deltaTime * speed;
            if (nextGoalPosY < posY) {
                posY = nextGoalPosY;
            }
            textureItem = walkUp.getKeyFrame(elapsedTime, true);
            hideWhileDelay = false;
        } else {
            // The pause starts only once per arrival; delayEndTime is measured on the same
            // accumulated clock Strategy passes in as elapsedTime.
            if ((positions.get(nextGoalPosId).delay > 0) && !delayActive) {
                delayActive = true;
                delayEndTime = elapsedTime + positions.get(nextGoalPosId).delay;
                hideWhileDelay = positions.get(nextGoalPosId).hideWhileDelay;
            }
            // Goal reached: advance to the next position once any delay has expired
            if (!delayActive || !(elapsedTime < delayEndTime)) {
                // 255 means no callback; it is the default set by the shorter position
                // constructor.
                if (positions.get(nextGoalPosId).returnId != 255) {
                    Strategy.localStrategyIf.itemPosCb(positions.get(nextGoalPosId).returnId);
                }

                // Wrapping to 0 makes the route loop forever.
                nextGoalPosId++;
                if (nextGoalPosId >= positions.size()) {
                    nextGoalPosId = 0;
                }

                nextGoalPosX = positions.get(nextGoalPosId).posX  / Strategy.zoomFactor;
                nextGoalPosY = positions.get(nextGoalPosId).posY / Strategy.zoomFactor;

                delayActive = false;
            }
        }
        
        // Position relative to the screen
        localWidth = localSetWidth * (zoom / 100);
        // zoom is a percentage: 100 keeps the scaled size and offset, 50 halves them.
        localHeight = localSetHeight * (zoom / 100);

        localMapPosX = mapPosX + posX * (zoom / 100);
        localMapPosY = mapPosY + posY * (zoom / 100);
    }

    public void draw(SpriteBatch batch) {
        // Set when a hiding pause begins and cleared by the next movement step, so the item
        // vanishes only while it waits.
        if (hideWhileDelay) {
            return;
        }
        
        if (!localActive) {
            return;
        }
        
        // textureItem stays null until the first movement step, so nothing is drawn before that.
        if (textureItem != null) {
            // Draw texture region
            batch.draw(textureItem, localMapPosX, localMapPosY, localWidth, localHeight);
        }
    }
}
