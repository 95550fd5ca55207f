/*
 * Runs a side-scrolling defense mini game on libGDX with a Box2D world. The constructor resets the
 * shared static state and builds a static floor edge, the map and the leaders. loadAttacker is
 * then called repeatedly: each call builds the animations of one configured attacker type and
 * reports progress through the callback interface. createAttacker spawns units from that
 * configuration map, and renderDefenseGame, called once per frame, steps physics, updates and
 * prunes units, tracks the furthest player unit for auto-move and draws everything in a fixed
 * layer order. Most fields are static, so each new instance overwrites the world, map, callback
 * and unit list held there.
 */
package zalroNix.defenseMiniGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.BodyDef;
import com.badlogic.gdx.physics.box2d.EdgeShape;
import com.badlogic.gdx.physics.box2d.FixtureDef;
import com.badlogic.gdx.physics.box2d.World;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import zalroNix.defenseMiniGame.DefenseGameAttackerStruct.controller;
import zalroNix.helper.AnimationHelper;

public class DefenseGame {

	/**
	 * Passed unchanged by specialAttack to handleSpecialAttack on every leader.
	 */
	public static enum leaderSpecialAttack{
		LEADER,
		SNIPER,
		BOMBER,
	}
	
	public static DefenseGameMap defenseGameMap;
	private final List<DefenseGameLeader> localLeaders;
	/**
	 * Static list of spawned attackers, replaced by each constructor; renderDefenseGame removes
	 * the ones reporting death.
	 */
	public static List<DefenseGameAttacker> localAttacker;
	private final SpriteBatch batch;
	private float elapsedTime;
	/**
	 * unitScale divided by screen width in pixels, set in the constructor and used there to derive
	 * PIXELS_TO_METERS.
	 */
	public static float zoomFactor;
	public static OrthographicCamera camera;
	private final HashMap<String, DefenseGameAttackerStruct> localListAttackers;
	public static AnimationHelper spriteCreate;
	public static DefenseGame_If localControlMapIf;
	/**
	 * Reset to false by the constructor and changed only through stopFight within this class.
	 */
	public static boolean fightStop;
	private int loadId;
	public static boolean autoMoveEnabled;
	public static World world;
	
	/**
	 * The default of 100 is replaced in the constructor before the floor is sized with it.
	 */
	public static float PIXELS_TO_METERS = 100f;
	
	/**
	 * Rewritten every frame with the largest position among player units, or 0 when none is ahead
	 * of 0.
	 */
	public static float possLastPlayerPos;
	
	/**
	 * Order matters: PIXELS_TO_METERS must be derived before the floor width is computed from it,
	 * and spriteCreate must exist before loadAttacker is called.
	 */
	public DefenseGame(DefenseGame_If controlMapIf, DefenseGameMapStruct mapConfig,
			float unitScale, List<DefenseGameLeaderStruct> leaders,
			HashMap<String, DefenseGameAttackerStruct> listAttackers) {

		localControlMapIf = controlMapIf;
		
		fightStop = false;
		autoMoveEnabled = false;
		// Create local lists for leaders and attackers
		localLeaders = new ArrayList<>();
		localAttacker = new ArrayList<>();
		
		// Derive the pixel to meter ratio from the unit scale
		zoomFactor = unitScale / (float)Gdx.graphics.getWidth();
		// Example: unitScale 0.5 on an 800 pixel wide screen gives zoomFactor 0.000625 and
		// PIXELS_TO_METERS 60 / 0.000625 = 96000.
		PIXELS_TO_METERS = 60 / zoomFactor;
		
		// Create World for physics simulations - off course in real world units
        world = new World(new Vector2(0,-10), true);

        
        // Create Floor in physics world
        // First we create a body definition
        BodyDef floorBodyDef = new BodyDef();
        // We set our body to be a static body
        floorBodyDef.type = BodyDef.BodyType.StaticBody;
        // Get screen size in meters
        float w = Gdx.graphics.getWidth()/PIXELS_TO_METERS;
  
        // Set position of our floor
        floorBodyDef.position.set(0,0);
        
        FixtureDef FloorFixDeff = new FixtureDef();
        EdgeShape FloorEdgeShape = new EdgeShape();
        // The edge sits at a height of 2 meters and runs from one screen width left of the origin
        // to ten screen widths right of it, where w is the screen width in meters.
        FloorEdgeShape.set(-w, 2, 10*w, 2);
        
        FloorFixDeff.shape = FloorEdgeShape;
        
        
        // Create our body in the world using our body definition
        Body floorBody = world.createBody(floorBodyDef);

        // Create our fixture and attch it to the body
        floorBody.createFixture(FloorFixDeff);

        // Box2D copies the shape into the fixture when it is created, so the native shape can be
        // released here.
        FloorEdgeShape.dispose();
		
		spriteCreate = new AnimationHelper();
		// Create the Map
		defenseGameMap = new DefenseGameMap(mapConfig);
		// Store HashMap with attackers
		localListAttackers = listAttackers;

		// Create spriteBatch for drawing
		batch = new SpriteBatch();
		
		// Reset loading ID
		loadId = 0;
		
		// Create al the Leaders
		for (DefenseGameLeaderStruct e : leaders) {
			localLeaders.add(new DefenseGameLeader(e));
		}
	}

	
	/**
	 * Loads one attacker type per call and returns true; it returns false once loadId has reached
	 * the number of configured types, so callers loop until false. An empty map returns false on
	 * the first call.
	 */
	public boolean loadAttacker() {
		
		if (localListAttackers.size() > loadId) {
			// Create the next attacker animation
			String key = (String) localListAttackers.keySet().toArray()[loadId];
			DefenseGameAttackerStruct attacker = localListAttackers.get(key);

			// Create walking animation
			if(attacker.spriteSheetWalk != null) {
				// Each sprite sheet is optional; a null path skips that animation.
				spriteCreate.animationCreate(
							attacker.spriteSheetWalk,
							attacker.spriteSheetWalkNumX,
							attacker.spriteSheetWalkNumY,
							attacker.spriteSheetWalkFps);
			}
			
			// Create attack animation
			if(attacker.spriteSheetAttack != null) {
				spriteCreate.animationCreate(
						attacker.spriteSheetAttack,
							attacker.spriteSheetAttackNumX,
							attacker.spriteSheetAttackNumY,
							attacker.spriteSheetAttackFps);
			}
			
			if(attacker.spriteSheetAttackCollision != null) {
				spriteCreate.animationCreate(
						attacker.spriteSheetAttackCollision,
							attacker.spriteSheetAttackCollisionNumX,
							attacker.spriteSheetAttackCollisionNumY,
							attacker.spriteSheetAttackCollisionFps);
			}
			
			if(attacker.spriteSheetAttackProjectile != null) {
				spriteCreate.animationCreate(
						attacker.spriteSheetAttackProjectile,
							attacker.spriteSheetAttackProjectileNumX,
							attacker.spriteSheetAttackProjectileNumY,
							attacker.spriteSheetAttackProjectileFps);
			}
			
			if(attacker.spriteSheetDeath != null) {
				spriteCreate.animationCreate(
						attacker.spriteSheetDeath,
							attacker.spriteSheetDeathNumX,
							attacker.spriteSheetDeathNumY,
							attacker.spriteSheetDeathFps);
			}
			
			if(attacker.spriteSheetIdle != null) {
				spriteCreate.animationCreate(
						attacker.spriteSheetIdle,
							attacker.spriteSheetIdleNumX,
							attacker.spriteSheetIdleNumY,
							attacker.spriteSheetIdleFps);
			}
			
			if(attacker.spriteSheetCoin != null) {
				spriteCreate.animationCreate(
						attacker.spriteSheetCoin,
							attacker.spriteSheetCoinNumX,
							attacker.spriteSheetCoinNumY,
							attacker.spriteSheetCoinFps);
			}
			
			if(attacker.spriteSheetAwardBonusAttack != null) {
				spriteCreate.animationCreate(
						attacker.spriteSheetAwardBonusAttack,
							attacker.spriteSheetAwardBonusAttackNumX,
							attacker.spriteSheetAwardBonusAttackNumY,
							attacker.spriteSheetAwardBonusAttackFps);
			}
			
			// Increase ID
			loadId++;
			
			// Example: with 4 attacker types, the second call reports 100 / 4 * 2 = 50 percent and
			// the last one 100.
			float loadPercent = 100f/localListAttackers.size()*(float)loadId;
			// Inform screen object about load process
			localControlMapIf.loadPercent(loadPercent);
			
			// Animations of one attacker created
			return true;
		}
		// All animations created
		return false;
	}
	
	public void moveMep(){
		defenseGameMap.moveMep();
	}	
	
	public void layerSetVisible(int tileLayer, boolean state){
		defenseGameMap.layerSetVisible(tileLayer, state);
	}
	
	/**
	 * An id missing from the configuration map is ignored without error.
	 */
	public void createAttacker(String attackerId) {
		if(localListAttackers.containsKey(attackerId)) {
			localAttacker.add(new DefenseGameAttacker(localListAttackers.get(attackerId)));
		}

	}
	
	/**
	 * Counts player units but leaves out special attacks, whereas getNumFighterPc counts every
	 * computer unit, special or not.
	 */
	public int getNumFighterPlayer() {
		int num = 0;
		for (DefenseGameAttacker e : localAttacker) {
			if((e.localAttacker.control == controller.PLAYER) && !e.localAttacker.specialAttack) {
				 num++;
			 }
		}
		return num;
	}
	public int getNumFighterPc() {
		int num = 0;
		for (DefenseGameAttacker e : localAttacker) {
			if(e.localAttacker.control == controller.COMPUTER) {
				 num++;
			 }
		}
		return num;
	}
	
	public void stopFight(boolean value) {
		fightStop = value;
	}
	
	public boolean fightStopped() {
		return fightStop;
	}
	
	/**
	 * Releases the animations, the map, every remaining attacker, the sprite batch and the physics
	 * world; the attacker list itself is not emptied.
	 */
	public void clear(){
		spriteCreate.cleanAnimation();
		defenseGameMap.clear();
		
		for(DefenseGameAttacker e:localAttacker){
			e.dispose();
		}
		batch.dispose();
		world.dispose();
	}
	
	/**
	 * Notifies the callback only on a real change from enabled to disabled, so repeated calls
	 * report once.
	 */
	public static void disableAutoMove(){
		if(autoMoveEnabled){
			autoMoveEnabled = false;
			localControlMapIf.autoMoveDisable();
		}
	}

	public void enableAutoMove(boolean enable){
		autoMoveEnabled = enable;
	}
	
	
	/**
	 * Physics always advances by a fixed 1/60 second per call, independent of frame time;
	 * elapsedTime, by contrast, accumulates the real delta and drives the animations.
	 */
	public void renderDefenseGame(float R, float G, float B, float A) {
		
	    Gdx.gl.glClearColor(R, G, B, A);
	    Gdx.gl.glBlendFunc (GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);
		
		elapsedTime += Gdx.graphics.getDeltaTime();
		
		// Update physics engine - Use fixed timestep
		world.step(1f / 60f, 6, 2);
		
		// Render Background and only background layer
		defenseGameMap.renderMap(elapsedTime, camera);
		
		// Update Leader via LibGdx
		for(DefenseGameLeader e:localLeaders){
			e.renderLeader(elapsedTime, camera);
		}
		
		// Starting at 0 means player units at or behind position 0 never move the map.
		float furthestFighter = 0;
		// Update Attackers via LibGdx
		Iterator<DefenseGameAttacker> attIt = localAttacker.iterator();
		while (attIt.hasNext()){
			DefenseGameAttacker element = attIt.next(); 
			element.renderAttacker(elapsedTime, camera);
			if((element.localAttacker.control == controller.PLAYER)){
				if(furthestFighter < element.getPos()){
					furthestFighter = element.getPos();
				}
			}
			// Dead units are rendered this frame and then removed through the iterator, which
			// avoids a concurrent modification error.
			if(element.getDeath()){
				element.dispose();
				attIt.remove();
			}
		}
		
		// Collision passes run only after dead units are gone, so removed attackers take no part.
		for(DefenseGameAttacker e:localAttacker){
			e.renderCollision();
		}
		
		for(DefenseGameLeader e:localLeaders){
			e.renderCollision();
		}
		
		possLastPlayerPos = furthestFighter;
		// With auto-move on, the map follows the furthest player unit found above.
		if(autoMoveEnabled){
			defenseGameMap.setMapPos(furthestFighter);
		}
		
		
		
		
		
		// Right now we start sprite drawing
		batch.begin();
		
		// Draw Leader
		for(DefenseGameLeader e:localLeaders){
			// Draw order sets layering: leaders, regular attackers, their projectiles, special
			// attacks on top of those, bomb collisions, bonus effects, leader bomb explosions,
			// then the map's own sprites.
			e.drawLeader(batch);
		}
		
		// Draw Attackers which are no special attacks
		for (DefenseGameAttacker e : localAttacker) {
			if(!e.localAttacker.specialAttack){
				 e.drawAttacker(batch);
			}
		}
		for(DefenseGameAttacker e:localAttacker){
			if(!e.localAttacker.specialAttack){
				e.drawAttackerProjectile(batch);
			}
	    }
		for(DefenseGameAttacker e:localAttacker){
			if(e.localAttacker.specialAttack){
				 e.drawAttacker(batch);
				 e.drawAttackerProjectile(batch);
			}
		}
		for(DefenseGameAttacker e:localAttacker){
			e.drawAttackerCollisionBomb(batch);
		}
		
		for(DefenseGameAttacker e:localAttacker){
			e.drawAttackerAwardBonusAttack(batch);
		}
		
		for(DefenseGameLeader e:localLeaders){
			e.drawBombExplosion(batch);
		}
		
		
		defenseGameMap.drawMap(batch);
		
		batch.end();
		
		// Render the last layer
		defenseGameMap.renderMapFrontLayer();
		
		// Update live gauge of attackers
		for(DefenseGameAttacker e:localAttacker){
			// Life gauges are rendered after batch.end, outside the sprite batch.
			e.renderLive();
		}
	}


	public void specialAttack(leaderSpecialAttack leaderType) {
		for(DefenseGameLeader e:localLeaders){
			e.handleSpecialAttack(leaderType);
		}
	}

}
