/*
 * Holds the configuration of one attacker type as public mutable fields without validation.
 * DefenseGame keeps these in a map keyed by string id, builds animations for each non-null
 * sprite-sheet path in loadAttacker, and creates every spawned DefenseGameAttacker from one of
 * these records.
 */
package zalroNix.defenseMiniGame;

public class DefenseGameAttackerStruct {
	
	/******************************
	* Public variables and structs
	******************************/
	public static enum controller{PLAYER, COMPUTER};
	
	public int id;
	/**
	 * PLAYER units count toward getNumFighterPlayer unless marked special and set the map position
	 * under auto-move; COMPUTER units count toward getNumFighterPc.
	 */
	public controller control;
	public int startPositionX;
	public int startPositionY;
	public int spriteSheetWidth;
	public int spriteSheetHeight;
	public int attackArea;
	public int live;
	public int liveX;
	public int liveY;
	public int damage;
	public boolean debugEnable;
	/**
	 * Special attacks are left out of the player count and drawn in a later pass, above regular
	 * attackers and their projectiles.
	 */
	public boolean specialAttack;
	
	// Animation walking
	public String spriteSheetWalk;
	/**
	 * Each NumX, NumY and Fps triple is passed with its sheet path to animationCreate in
	 * loadAttacker.
	 */
	public int spriteSheetWalkNumX;
	public int spriteSheetWalkNumY;
	public int spriteSheetWalkFps;
	public int speedWalking;
	
	// Attacking
	public String spriteSheetAttack;
	public int spriteSheetAttackNumX;
	public int spriteSheetAttackNumY;
	public int spriteSheetAttackFps;
	public int numTextureAttack;	// ID of the texture which should be used for collision detection
	public String spriteSheetAttackCollision;
	public int spriteSheetAttackCollisionNumX;
	public int spriteSheetAttackCollisionNumY;
	public int spriteSheetAttackCollisionFps;
	public int spriteSheetAttackCollisionPositionX;
	public int spriteSheetAttackCollisionPositionY;
	public int spriteSheetAttackCollisionWidth;
	public int spriteSheetAttackCollisionHeight;
	
	public boolean farAttack;
	public boolean farAttackBomb;
	public int farAttackBombNumHits;
	public int farAttackDistance;
	/**
	 * When non-null, loadAttacker builds an animation for this sheet like the other optional
	 * sheets.
	 */
	public String spriteSheetAttackProjectile;
	public int spriteSheetAttackProjectileNumX;
	public int spriteSheetAttackProjectileNumY;
	public int spriteSheetAttackProjectileFps;
	public int spriteSheetAttackProjectileStartPositionOffsetX;
	public int spriteSheetAttackProjectileStartPositionX;
	public int spriteSheetAttackProjectileStartPositionY;
	public int spriteSheetAttackProjectileWidth;			// Relative width of the effect
	public int spriteSheetAttackProjectileHeight;			// Relative height of the effect
	public int speedProjectile;
	
	/**
	 * Unlike the walk, attack, collision, projectile, death, idle, coin and bonus sheets,
	 * loadAttacker creates no animation for this one.
	 */
	public String spriteSheetShootExplosion;
	public int spriteSheetShootExplosionNumX;
	public int spriteSheetShootExplosionNumY;
	public int spriteSheetShootExplosionFps;
	public int spriteSheetShootExplosionWidth;			// Relative width of the effect
	public int spriteSheetShootExplosionHeight;			// Relative height of the effect
	
	
	// Death
	public String spriteSheetDeath;
	/**
	 * A null death sheet path makes loadAttacker skip this animation.
	 */
	public int spriteSheetDeathNumX;
	public int spriteSheetDeathNumY;
	public int spriteSheetDeathFps;
	
	// Idle
	public String spriteSheetIdle;
	/**
	 * Loaded only when spriteSheetIdle is non-null.
	 */
	public int spriteSheetIdleNumX;
	public int spriteSheetIdleNumY;
	public int spriteSheetIdleFps;

	// Coin
	public String spriteSheetCoin;
	/**
	 * Loaded only when spriteSheetCoin is non-null; its size and position fields are not read in
	 * DefenseGame.
	 */
	public int spriteSheetCoinNumX;
	public int spriteSheetCoinNumY;
	public int spriteSheetCoinFps;
	public int spriteSheetCoinWidth;			// Relative width of the effect
	public int spriteSheetCoinHeight;			// Relative height of the effect
	public int spriteSheetCoinX;
	public int spriteSheetCoinY;
	
	
	//AwardBonusAttack
	public String spriteSheetAwardBonusAttack;
	/**
	 * Loaded only when spriteSheetAwardBonusAttack is non-null; DefenseGame draws the effect for
	 * every attacker each frame through drawAttackerAwardBonusAttack.
	 */
	public int spriteSheetAwardBonusAttackNumX;
	public int spriteSheetAwardBonusAttackNumY;
	public int spriteSheetAwardBonusAttackFps;
	public int spriteSheetAwardBonusAttackWidth;			// Relative width of the effect
	public int spriteSheetAwardBonusAttackHeight;			// Relative height of the effect
	public int spriteSheetAwardBonusAttackX;
	public int spriteSheetAwardBonusAttackY;
	public int awardBonusAttackDamage;
	public int awardBonusAttackNumHits;
	public int awardBonusAttackProbability;

}
