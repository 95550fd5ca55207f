/*
 * Loads a Tiled map and drives the side-scrolling view of the defense mini-game. The constructor
 * builds the shared DefenseGame.camera, the main renderer and one extra map and camera per
 * background layer, and it works out the horizontal range the camera centre may take. Dragging
 * (moveMep) or easing toward a target (setMapPos) keeps the camera inside that range. Each frame,
 * renderMap draws the background layers with parallax and then the centre layers, shifts the
 * player and enemy areas into screen space and advances the hide animations; renderMapFrontLayer
 * and drawMap rely on the view and positions it has just set. Damage calls lower the live counters
 * in the shared config, start a hide animation and report the new values through
 * DefenseGame.localControlMapIf.
 */
package zalroNix.defenseMiniGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.maps.MapLayer;
import com.badlogic.gdx.maps.MapProperties;
import com.badlogic.gdx.maps.tiled.TiledMap;
import com.badlogic.gdx.maps.tiled.TiledMapRenderer;
import com.badlogic.gdx.maps.tiled.TmxMapLoader;
import com.badlogic.gdx.maps.tiled.renderers.OrthogonalTiledMapRenderer;
import com.badlogic.gdx.math.Rectangle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DefenseGameMap {


    TiledMap tiledMap;
    TiledMapRenderer tiledMapRenderer;

    /**
     * Largest x the camera centre may take: the map width in pixels less half the scaled viewport,
     * so the right view edge stops at the map's end.
     */
    public int mapPixelEnd;
    /**
     * Smallest x for the camera centre, half the scaled viewport width; with w = 800 and a map of
     * 100 tiles of 32 px, the allowed range is 400 to 2800.
     */
    int mapPixelStart;
    int mapPixelVertical;


    public Rectangle playerArea;
    public Rectangle enemyArea;

    public final DefenseGameMapStruct localMapConfig;
    private  ShapeRenderer shapeRenderer;

    /**
     * Hide animation cycle: a hit moves idle to start, the next renderMap moves start to active
     * and stores the start time, and reaching the animation's end returns it to idle.
     */
    private enum hide {
        idle, start,active
    };
    private hide hideStatePlayer;
    private hide hideStateEnemy;
    private float timeStampHidePlayer;
    private float timeStampHideEnemy;
    private final Animation<TextureRegion> TextureRegionHide;
    private TextureRegion textureHidePlayer;
    private TextureRegion textureHideEnemy;

    /**
     * Latch set once enemyLive first reaches zero; after that, enemyLeaderHide stops reporting
     * changes.
     */
    private boolean localEnemyLiveCounterfinish;

    /**
     * Holds one background layer with its own camera and renderer, so that layer can scroll at its
     * own parallax speed.
     */
    static class MapBg{
        public OrthographicCamera camera;
        public TiledMap layer;
        public TiledMapRenderer tiledMapRenderer;
    }
    private final List<MapBg> mapBgAll;

    public DefenseGameMap(DefenseGameMapStruct mapConfig){
        localMapConfig = mapConfig;
        localEnemyLiveCounterfinish = false;
        mapBgAll = new ArrayList<>();
        float w = Gdx.graphics.getWidth() * DefenseGame.zoomFactor;
        float h = Gdx.graphics.getHeight() * DefenseGame.zoomFactor;
        DefenseGame.camera = new OrthographicCamera();
        DefenseGame.camera.setToOrtho(false, w, h);
        DefenseGame.camera.update();
        tiledMap = new TmxMapLoader().load(mapConfig.mapPath);
        tiledMapRenderer = new OrthogonalTiledMapRenderer(tiledMap);
        if(localMapConfig.bgLayers != null){
            // Sorting puts lower layer indices first, so they are drawn first and get the slowest
            // parallax in renderMap; the sort also reorders the config's own array.
            Arrays.sort(localMapConfig.bgLayers);
             for(int bgLayer : localMapConfig.bgLayers){
                 MapBg mapBg = new MapBg();
                 mapBg.camera = new OrthographicCamera();
                 mapBg.camera.setToOrtho(false, w,  h );
                 mapBg.camera.update();
                 mapBg.layer = new TiledMap();
                 mapBg.tiledMapRenderer = new OrthogonalTiledMapRenderer(mapBg.layer);
                 // Each background map holds only this one layer, so its renderer draws nothing
                 // else.
                 MapLayer tempLayer = tiledMap.getLayers().get(bgLayer);
                 mapBg.layer.getLayers().add(tempLayer);
                 mapBgAll.add(mapBg);
            }
        }
        MapProperties prop = tiledMap.getProperties();
        int mapWidth = prop.get("width", Integer.class);
        int tilePixelWidth = prop.get("tilewidth", Integer.class);
        mapPixelStart = ((int)w / 2);
        mapPixelEnd = ((mapWidth * tilePixelWidth) - mapPixelStart);
        mapPixelVertical = (int)h/2;

        // Areas are kept in screen units (config value divided by zoomFactor); x is recomputed
        // from the camera in every renderMap, while y and size stay fixed.
        enemyArea = new Rectangle(mapConfig.enemyAreaPositionX /DefenseGame.zoomFactor, mapConfig.enemyAreaPositionY /DefenseGame.zoomFactor, mapConfig.enemyAreaWidth /DefenseGame.zoomFactor, mapConfig.enemyAreaHeight /DefenseGame.zoomFactor);
        playerArea = new Rectangle(mapConfig.playerAreaPositionX  /DefenseGame.zoomFactor, mapConfig.playerAreaPositionY  /DefenseGame.zoomFactor, mapConfig.playerAreaWidth  /DefenseGame.zoomFactor, mapConfig.playerAreaHeight  /DefenseGame.zoomFactor);
        hideStatePlayer = hide.idle;
        hideStateEnemy = hide.idle;
        // Without a sprite sheet the animation stays null, so a hit moves a hide state to start,
        // where it stays, and nothing is drawn.
        if(mapConfig.spriteSheetHide != null) {
            TextureRegionHide = DefenseGame.spriteCreate.animationCreate(mapConfig.spriteSheetHide, mapConfig.spriteSheetHideNumX, mapConfig.spriteSheetHideNumY, mapConfig.spriteSheetHideFps);
        }else {
            TextureRegionHide = null;
        }
    }
    /**
     * Releases the maps, the renderers and the lazily created ShapeRenderer; rendering after this
     * would use disposed renderers.
     */
    public void clear(){
        tiledMap.dispose();
        ((OrthogonalTiledMapRenderer) tiledMapRenderer).dispose();
        for (MapBg e : mapBgAll) {
            e.layer.dispose();
            ((OrthogonalTiledMapRenderer) e.tiledMapRenderer).dispose();
        }
        if (shapeRenderer != null) {
            shapeRenderer.dispose();
            shapeRenderer = null;
        }
    }

    public void moveMep() {
        // The drag delta is scaled to world units, and any drag turns off automatic camera
        // movement.
        float x = Gdx.input.getDeltaX() * DefenseGame.zoomFactor;
        DefenseGame.disableAutoMove();
        float newPoss = DefenseGame.camera.position.x - x;
        // A leftward drag (x <= 0) moves the camera right; if that would pass mapPixelEnd, the
        // camera snaps to the end and the step is zeroed. For example, camera 2790 with x = -20
        // gives 2810, so the camera is set to 2800 and not translated.
        if((x <= 0) && (newPoss > mapPixelEnd)){

            DefenseGame.camera.position.set(mapPixelEnd, mapPixelVertical, 0);
            x = 0;
        }
        else if((x >= 0) && (newPoss < mapPixelStart)){

            DefenseGame.camera.position.set(mapPixelStart, mapPixelVertical, 0);
            x = 0;
        }
        // Translates only while inside the range or when moving back into it, so a clamped camera
        // is not pushed past a bound.
        if(((DefenseGame.camera.position.x < mapPixelEnd)||(x > 0)) && ((DefenseGame.camera.position.x > mapPixelStart) ||(x < 0))) {
            DefenseGame.camera.translate(-x, 0);
        }
    }
    public void setMapPos(float pos){
        // A negative value means the target lies to the right of the camera.
        float posDirection = DefenseGame.camera.position.x - pos;

        // More than 20 units away, the camera steps 10 units per call; closer on the right it
        // snaps to the target; within 0 to 20 on the left it stays put. For example, camera 500
        // with target 560 moves to 510.
        if(posDirection < -20){
            DefenseGame.camera.translate(10, 0);
        } else if(posDirection < 0){
            DefenseGame.camera.position.set(pos, mapPixelVertical, 0);
        }
        else if(posDirection > 20){
            DefenseGame.camera.translate(-10, 0);
        }

        // Clamping after the step keeps the camera on a bound when the target lies outside the
        // range.
        if(DefenseGame.camera.position.x > mapPixelEnd){
            DefenseGame.camera.position.set(mapPixelEnd, mapPixelVertical, 0);
        }else if(DefenseGame.camera.position.x < mapPixelStart){
            DefenseGame.camera.position.set(mapPixelStart, mapPixelVertical, 0);
        }
    }
    /**
     * Applies damage to the enemy side: starts the hide animation unless one is already running,
     * and lowers enemyLive, floored at 0.
     */
    public void enemyLeaderHide(int value){
        if(hideStateEnemy == hide.idle) {
            hideStateEnemy = hide.start;
        }
        localMapConfig.enemyLive -= value;
        if(localMapConfig.enemyLive < 0) {
            localMapConfig.enemyLive = 0;
        }
        // Reports each change until enemyLive first hits 0, so hits after that send no callback.
        if(!localEnemyLiveCounterfinish){
            DefenseGame.localControlMapIf.enemyLiveChangedCb(localMapConfig.enemyLive);
            if(localMapConfig.enemyLive <= 0){
                localEnemyLiveCounterfinish = true;
            }
        }
    }
    public void playerLeaderHide(int value){
        if(hideStatePlayer == hide.idle) {
            hideStatePlayer = hide.start;
        }
        localMapConfig.playerLive -= value;
        if(localMapConfig.playerLive < 0){
            localMapConfig.playerLive = 0;
        }
        // Unlike the enemy side, every player hit is reported, including repeated zeros.
        DefenseGame.localControlMapIf.playerLiveChangedCb(localMapConfig.playerLive);
    }

    public void renderMap(float elapsedTime, OrthographicCamera camera) {
        // background layers follow the camera more slowly the further back they are
        float reduceSpeed = mapBgAll.size() + 0.5f;
        // Divisors fall by one per layer: with three layers they are 3.5, 2.5 and 1.5. With camera
        // x 1400 and viewport 800, the first layer's camera sits at 400 + 1400/3.5 = 800.
        for(MapBg e : mapBgAll) {
            e.camera.position.set((Gdx.graphics.getWidth() * DefenseGame.zoomFactor / 2.0f) + camera.position.x / reduceSpeed, mapPixelVertical, 0);
            e.camera.update();
            e.tiledMapRenderer.setView(e.camera);
            e.tiledMapRenderer.render();
            reduceSpeed -= 1;
         }
         // The main layers render with DefenseGame.camera, while the parallax and area positions
         // use the camera parameter.
         DefenseGame.camera.update();
         tiledMapRenderer.setView(DefenseGame.camera);
         tiledMapRenderer.render(localMapConfig.centerLayers);
         // Converts the camera position into a screen offset, so areas shift left by camera x /
         // zoomFactor relative to the screen centre. With screen width 800, zoom 1 and camera x
         // 400, the offset is 0 and the areas sit at their configured x.
         float centerMapX = ((Gdx.graphics.getWidth() / 2.0f));
         float cameraX = -camera.position.x / DefenseGame.zoomFactor;
         cameraX = centerMapX + cameraX;

        if(enemyArea != null) {
            enemyArea.x = cameraX + localMapConfig.enemyAreaPositionX / DefenseGame.zoomFactor;
        }
        if(playerArea != null) {
            playerArea.x = cameraX + localMapConfig.playerAreaPositionX / DefenseGame.zoomFactor;
        }

         // The animation clock starts on the first frame after the hit, and frames are taken
         // without looping so that the end can be detected.
         if((TextureRegionHide != null) && (hideStateEnemy != hide.idle)){
             if(hideStateEnemy == hide.start){
                 hideStateEnemy = hide.active;
                 timeStampHideEnemy = elapsedTime;
             }
             textureHideEnemy = TextureRegionHide.getKeyFrame(elapsedTime - timeStampHideEnemy, false);
             if(DefenseGame.spriteCreate.animationEndReached(textureHideEnemy)){
                 hideStateEnemy = hide.idle;
             }
         }
         if((TextureRegionHide != null) && (hideStatePlayer != hide.idle)){
             if(hideStatePlayer == hide.start){
                 hideStatePlayer = hide.active;
                 timeStampHidePlayer = elapsedTime;
             }
             textureHidePlayer = TextureRegionHide.getKeyFrame(elapsedTime - timeStampHidePlayer, false);
             if(DefenseGame.spriteCreate.animationEndReached(textureHidePlayer )){
                 hideStatePlayer = hide.idle;
             }
         }

        // Debug mode outlines the enemy area in red and the player area in blue, creating the
        // ShapeRenderer on first use.
        if (localMapConfig.debugEnable) {
            if (shapeRenderer == null) {
                shapeRenderer = new ShapeRenderer();
            }
            shapeRenderer.begin(ShapeRenderer.ShapeType.Line);
            shapeRenderer.setColor(Color.RED);
            if(enemyArea != null) {
                shapeRenderer.rect(enemyArea.getX(), enemyArea.getY(), enemyArea.getWidth(), enemyArea.getHeight());
            }
            shapeRenderer.setColor(Color.BLUE);
            if(playerArea != null) {
                shapeRenderer.rect(playerArea.getX(), playerArea.getY(), playerArea.getWidth(), playerArea.getHeight());
            }
            shapeRenderer.end();
        }
    }
    /**
     * Uses the view set in the last renderMap call, so it has to run after renderMap.
     */
    public void renderMapFrontLayer(){
        tiledMapRenderer.render(localMapConfig.froLayers);
    }
    /**
     * Errors from the lookup, such as an index outside the layer list, are printed and ignored.
     */
    public void layerSetVisible(int tileLayer,boolean state){
        try {
            tiledMap.getLayers().get(tileLayer).setVisible(state);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws the current hide frame for each side at its area's screen position plus the configured
     * offset; the frames and positions come from renderMap, so this must run after it.
     */
    public void drawMap(SpriteBatch batch) {
        if((textureHideEnemy != null) && (hideStateEnemy != hide.idle)){
            float localHideX  = enemyArea.x + localMapConfig.spriteSheetHidePositionEnemyX/DefenseGame.zoomFactor;
            float localHideY  = enemyArea.y + localMapConfig.spriteSheetHidePositionEnemyY/DefenseGame.zoomFactor;
            batch.draw(textureHideEnemy, localHideX, localHideY, localMapConfig.spriteSheetHideWidth/DefenseGame.zoomFactor, localMapConfig.spriteSheetHideHeight/DefenseGame.zoomFactor);
        }
        if((textureHidePlayer != null) && (hideStatePlayer != hide.idle)){
            float localHideX  = playerArea.x + localMapConfig.spriteSheetHidePositionPlayerX/DefenseGame.zoomFactor;
            float localHideY  = playerArea.y + localMapConfig.spriteSheetHidePositionPlayerY/DefenseGame.zoomFactor;
            batch.draw(textureHidePlayer, localHideX, localHideY, localMapConfig.spriteSheetHideWidth/DefenseGame.zoomFactor, localMapConfig.spriteSheetHideHeight/DefenseGame.zoomFactor);
        }
    }
}
