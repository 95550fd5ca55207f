/*
 * Plain settings for DefenseGameMap: the Tiled map path, layer index groups, both sides' live
 * counters and areas, and the hide sprite sheet; pixel values are divided by
 * DefenseGame.zoomFactor when used.
 */
package zalroNix.defenseMiniGame;

public class DefenseGameMapStruct {
    public String mapPath;
    public int[] froLayers;
    public int[] centerLayers;
    public int[] bgLayers;
    public boolean debugEnable;
    /**
     * Lowered in place by playerLeaderHide and floored at 0.
     */
    public int playerLive;
    public int playerAreaPositionX;
    public int playerAreaPositionY;
    public int playerAreaWidth;
    public int playerAreaHeight;
    public int enemyLive;
    public int enemyAreaPositionX;
    public int enemyAreaPositionY;
    public int enemyAreaWidth;
    public int enemyAreaHeight;
    public String spriteSheetHide;
    public int spriteSheetHideNumX;
    public int spriteSheetHideNumY;
    public int spriteSheetHideFps;
    public int spriteSheetHideWidth;
    public int spriteSheetHideHeight;
    public int spriteSheetHidePositionPlayerX;
    public int spriteSheetHidePositionPlayerY;
    public int spriteSheetHidePositionEnemyX;
    public int spriteSheetHidePositionEnemyY;

}
