/*
 * Plain configuration for one moving item: its size, four sprite-sheet paths sharing one grid and
 * frame rate, its speed and its waypoint route, all in unscaled units that MoveItem divides by
 * zoomFactor.
 */
package zalroNix.strategy;

import java.util.ArrayList;
import java.util.List;

public class StrategyItemStruct {
    public boolean active;
    
    public float width;
    public float height;

    public String spriteWalkLeft;
    public String spriteWalkRight;
    public String spriteWalkUp;
    public String spriteWalkDown;
    
    public int spriteWalkNumX;
    public int spriteWalkNumY;
    public int spriteWalkFps;
    
    public float speed;

    public List<position> positions = new ArrayList<>();

    /**
     * One waypoint: where to go, how many seconds to wait there, whether to hide while waiting,
     * and the id reported on leaving.
     */
    public static class position {
        public float posX;
        public float posY;
        public float delay;
        public boolean hideWhileDelay;
        public int returnId;

        /**
         * Uses 255, meaning no callback.
         */
        public position(float posX, float posY, float delay, boolean hideWhileDelay) {
            this(posX, posY, delay, hideWhileDelay, 255);
        }

        public position(float posX, float posY, float delay, boolean hideWhileDelay, int returnId) {
            this.posX = posX;
            this.posY = posY;
            this.delay = delay;
            this.hideWhileDelay = hideWhileDelay;
            this.returnId = returnId;
        }
    }
}
