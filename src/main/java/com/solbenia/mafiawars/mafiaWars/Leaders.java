/*
 * Builds ready-made DefenseGameLeaderStruct objects for a defense mini-game, one static factory
 * per leader. Each factory allocates a new struct and assigns the controller, screen position,
 * draw size, sprite sheet paths with their frame grids and fps, reload settings and projectile
 * settings, then returns it. There is no shared state, so each call yields an independent object
 * that the caller may alter. The caller's damage argument goes into damage and its shootWidth
 * argument into detectWidth, unchanged and unchecked. Any field a factory does not assign keeps
 * the value the struct itself starts with.
 */
package com.solbenia.mafiawars.mafiaWars;

import zalroNix.defenseMiniGame.DefenseGame;
import zalroNix.defenseMiniGame.DefenseGameAttackerStruct;
import zalroNix.defenseMiniGame.DefenseGameLeaderStruct;

/**
 * Holds only static factories and no fields, so the factories can be called in any order and any
 * number of times.
 */
public class Leaders {

	/**
	 * Player-controlled LEADER built from the Gun01 sheets. It is the only Gun factory with
	 * shootNumber 1. It sets both a muzzle-fire sheet and a single-frame projectile. A zero or
	 * negative damage or shootWidth is stored as given, because nothing here checks them.
	 */
	public static DefenseGameLeaderStruct userLeaderMain01(int damage, int shootWidth) {
		DefenseGameLeaderStruct leaderMain = new DefenseGameLeaderStruct();
		leaderMain.control = DefenseGameAttackerStruct.controller.PLAYER;
		leaderMain.leaderType = DefenseGame.leaderSpecialAttack.LEADER;
		// Gun02 and Gun05 use the same 180, 105 position. Gun03 and Gun04 keep y at 105 but move x
		// to 165 and 170.
		leaderMain.positionX = 180;
		leaderMain.positionY =  105;
		// All five Gun factories draw at 150 by 150. The sniper uses 170, and the bomber and all
		// computer leaders use 120.
		leaderMain.spriteSheetHeight = 150;
		leaderMain.spriteSheetWidth = 150;
		// The shootWidth parameter is stored in detectWidth, not in a field of its own name. Every
		// factory uses this same mapping, so any change to it has to be made in all of them.
		leaderMain.detectWidth = shootWidth;
		leaderMain.damage = damage;
		leaderMain.spriteSheetIdle = "sprite/leader/Gun01/idleRight.png";
		// The 7 by 2 grid gives 14 idle frames. At 10 fps, one pass through them takes 1.4
		// seconds.
		leaderMain.spriteSheetIdleNumX = 7;
		leaderMain.spriteSheetIdleNumY = 2;
		leaderMain.spriteSheetIdleFps = 10;
		leaderMain.spriteSheetReload = "sprite/leader/Gun01/reloadRight.png";
		leaderMain.spriteSheetReloadNumX = 7;
		leaderMain.spriteSheetReloadNumY = 2;
		leaderMain.spriteSheetReloadFps = 10;
		// Gun01 to Gun04 all use reloadTime 5. Gun05 doubles it to 10, and the sniper drops it to
		// 2.
		leaderMain.reloadTime = 5;
		leaderMain.spriteSheetShoot = "sprite/leader/Gun01/shootRight.png";
		leaderMain.spriteSheetShootNumX = 7;
		// The shoot sheet is one row of 7, which is 7 frames against the 14 in the idle and reload
		// sheets. At 10 fps it runs 0.7 seconds.
		leaderMain.spriteSheetShootNumY = 1;
		leaderMain.spriteSheetShootFps = 10;
		// Gun01 and Gun02 use 7. The value rises to 10 in Gun03, 20 in Gun04 and 50 in Gun05.
		leaderMain.reloadAfterNumShoot = 7;
		leaderMain.shootNumber = 1;
		// Gun03, Gun04 and Gun05 reuse this muzzle-fire file. They change only its position, plus
		// its fps in Gun05.
		leaderMain.spriteSheetShootFire = "sprite/projectile/shootRight.png";//Sprite File
		leaderMain.spriteSheetShootFireNumX = 5;//Number of Frames X
		leaderMain.spriteSheetShootFireNumY = 1;//Number of Frames Y
		// At 20 fps the 5 frames finish in a quarter second, twice the rate of this leader's 10
		// fps sheets.
		leaderMain.spriteSheetShootFireFps = 20;//Frames per second
		leaderMain.spriteSheetShootFirePositionX = 115;//Position X
		leaderMain.spriteSheetShootFirePositionY = 97;//Position Y
		leaderMain.spriteSheetShootFireWidth = 20;//Width
		leaderMain.spriteSheetShootFireHeight = 20;//Height
		leaderMain.spriteSheetShootProjectile = "sprite/projectile/oneRight.png";
		leaderMain.spriteSheetShootProjectileNumX = 1;//Number of Frames X
		leaderMain.spriteSheetShootProjectileNumY = 1;//Number of Frames Y
		leaderMain.spriteSheetShootProjectileFps = 1;//Frames per second
		leaderMain.spriteSheetShootProjectileStartPositionOffsetX = 30;//Start Position Offset
		// These expressions evaluate to 83 and 98. Writing them as subtractions keeps the base 85
		// and 100 and the 2-pixel adjustment visible.
		leaderMain.spriteSheetShootProjectileStartPositionX = 85 - 2;//Start Position X
		leaderMain.spriteSheetShootProjectileStartPositionY = 100 - 2;//Start Position Y
		leaderMain.spriteSheetShootProjectileWidth = 15;//Width
		leaderMain.spriteSheetShootProjectileHeight = 15;//Height
		// Every factory in this class uses projectile speed 200.
		leaderMain.speedProjectile = 200;
		return leaderMain;
	}
	
	/**
	 * Gun02 matches Gun01 in position, size, frame grids, reloadTime and reloadAfterNumShoot. It
	 * differs in shootNumber 3 and in using fourRight.png at 30 by 30. It assigns no
	 * spriteSheetShootFire fields, so those keep the struct's starting values.
	 */
	public static DefenseGameLeaderStruct userLeaderMain02(int damage, int shootWidth) {
		DefenseGameLeaderStruct leaderMain = new DefenseGameLeaderStruct();
		leaderMain.control = DefenseGameAttackerStruct.controller.PLAYER;
		leaderMain.leaderType = DefenseGame.leaderSpecialAttack.LEADER;
		leaderMain.positionX = 180;
		leaderMain.positionY =  105;
		leaderMain.spriteSheetHeight = 150;
		leaderMain.spriteSheetWidth = 150;
		leaderMain.detectWidth = shootWidth;
		leaderMain.damage = damage;
		leaderMain.spriteSheetIdle = "sprite/leader/Gun02/idleRight.png";
		leaderMain.spriteSheetIdleNumX = 7;
		leaderMain.spriteSheetIdleNumY = 2;
		leaderMain.spriteSheetIdleFps = 10;
		leaderMain.spriteSheetReload = "sprite/leader/Gun02/reloadRight.png";
		leaderMain.spriteSheetReloadNumX = 7;
		leaderMain.spriteSheetReloadNumY = 2;
		leaderMain.spriteSheetReloadFps = 10;
		leaderMain.reloadTime = 5;
		leaderMain.spriteSheetShoot = "sprite/leader/Gun02/shootRight.png";
		leaderMain.spriteSheetShootNumX = 7;
		leaderMain.spriteSheetShootNumY = 1;
		leaderMain.spriteSheetShootFps = 10;
		leaderMain.reloadAfterNumShoot = 7;
		// Gun03, Gun04 and Gun05 share this shootNumber of 3.
		leaderMain.shootNumber = 3;
		leaderMain.spriteSheetShootProjectile = "sprite/projectile/fourRight.png";
		leaderMain.spriteSheetShootProjectileNumX = 1;//Number of Frames X
		leaderMain.spriteSheetShootProjectileNumY = 1;//Number of Frames Y
		leaderMain.spriteSheetShootProjectileFps = 1;//Frames per second
		leaderMain.spriteSheetShootProjectileStartPositionOffsetX = 30;//Start Position Offset
		// The projectile starts at 60, 90 and is 30 pixels in size. Gun01 starts its 15-pixel
		// projectile at 83, 98.
		leaderMain.spriteSheetShootProjectileStartPositionX = 60;//Start Position X
		leaderMain.spriteSheetShootProjectileStartPositionY = 90;//Start Position Y
		leaderMain.spriteSheetShootProjectileWidth = 30;//Width
		leaderMain.spriteSheetShootProjectileHeight = 30;//Height
		leaderMain.speedProjectile = 200;
		return leaderMain;
	}
	
	/**
	 * Gun03 keeps Gun01's frame grids, fps and reloadTime. It differs in x 165, shootNumber 3,
	 * reloadAfterNumShoot 10, and its muzzle-fire and projectile coordinates.
	 */
	public static DefenseGameLeaderStruct userLeaderMain03(int damage, int shootWidth) {
		DefenseGameLeaderStruct leaderMain = new DefenseGameLeaderStruct();
		leaderMain.control = DefenseGameAttackerStruct.controller.PLAYER;
		leaderMain.leaderType = DefenseGame.leaderSpecialAttack.LEADER;
		leaderMain.positionX = 165;
		leaderMain.positionY =  105;
		leaderMain.spriteSheetHeight = 150;
		leaderMain.spriteSheetWidth = 150;
		leaderMain.detectWidth = shootWidth;
		leaderMain.damage = damage;
		leaderMain.spriteSheetIdle = "sprite/leader/Gun03/idleRight.png";
		leaderMain.spriteSheetIdleNumX = 7;
		leaderMain.spriteSheetIdleNumY = 2;
		leaderMain.spriteSheetIdleFps = 10;
		leaderMain.spriteSheetReload = "sprite/leader/Gun03/reloadRight.png";
		leaderMain.spriteSheetReloadNumX = 7;
		leaderMain.spriteSheetReloadNumY = 2;
		leaderMain.spriteSheetReloadFps = 10;
		leaderMain.reloadTime = 5;
		leaderMain.spriteSheetShoot = "sprite/leader/Gun03/shootRight.png";
		leaderMain.spriteSheetShootNumX = 7;
		leaderMain.spriteSheetShootNumY = 1;
		leaderMain.spriteSheetShootFps = 10;
		leaderMain.reloadAfterNumShoot = 10;
		leaderMain.shootNumber = 3;
		leaderMain.spriteSheetShootFire = "sprite/projectile/shootRight.png";//Sprite File
		leaderMain.spriteSheetShootFireNumX = 5;//Number of Frames X
		leaderMain.spriteSheetShootFireNumY = 1;//Number of Frames Y
		leaderMain.spriteSheetShootFireFps = 20;//Frames per second
		// The fire sits at 124, 75, which is 9 pixels right and 22 pixels higher than Gun01's 115,
		// 97.
		leaderMain.spriteSheetShootFirePositionX = 124;//Position X
		leaderMain.spriteSheetShootFirePositionY = 75;//Position Y
		leaderMain.spriteSheetShootFireWidth = 20;//Width
		leaderMain.spriteSheetShootFireHeight = 20;//Height
		leaderMain.spriteSheetShootProjectile = "sprite/projectile/oneRight.png";
		leaderMain.spriteSheetShootProjectileNumX = 1;//Number of Frames X
		leaderMain.spriteSheetShootProjectileNumY = 1;//Number of Frames Y
		leaderMain.spriteSheetShootProjectileFps = 1;//Frames per second
		leaderMain.spriteSheetShootProjectileStartPositionOffsetX = 30;//Start Position Offset
		leaderMain.spriteSheetShootProjectileStartPositionX = 91;//Start Position X
		// The expression resolves to 78.
		leaderMain.spriteSheetShootProjectileStartPositionY = 80 - 2;//Start Position Y (45+35-2(pipe position))
		leaderMain.spriteSheetShootProjectileWidth = 15;//Width
		leaderMain.spriteSheetShootProjectileHeight = 15;//Height
		leaderMain.speedProjectile = 200;
		return leaderMain;
	}
	
	/**
	 * Gun04 is the first Gun factory with different grid shapes. Idle is 5 by 3, shoot is 2 by 2,
	 * and reload stays at 7 by 2. It also raises reloadAfterNumShoot to 20 and places the leader
	 * at x 170.
	 */
	public static DefenseGameLeaderStruct userLeaderMain04(int damage, int shootWidth) {
		DefenseGameLeaderStruct leaderMain = new DefenseGameLeaderStruct();
		leaderMain.control = DefenseGameAttackerStruct.controller.PLAYER;
		leaderMain.leaderType = DefenseGame.leaderSpecialAttack.LEADER;
		leaderMain.positionX = 170;
		leaderMain.positionY =  105;
		leaderMain.spriteSheetHeight = 150;
		leaderMain.spriteSheetWidth = 150;
		leaderMain.detectWidth = shootWidth;
		leaderMain.damage = damage;
		leaderMain.spriteSheetIdle = "sprite/leader/Gun04/idleRight.png";
		// The 5 by 3 grid holds 15 idle frames, one more than the 7 by 2 grids the other Gun
		// factories use.
		leaderMain.spriteSheetIdleNumX = 5;
		leaderMain.spriteSheetIdleNumY = 3;
		leaderMain.spriteSheetIdleFps = 10;
		leaderMain.spriteSheetReload = "sprite/leader/Gun04/reloadRight.png";
		leaderMain.spriteSheetReloadNumX = 7;
		leaderMain.spriteSheetReloadNumY = 2;
		leaderMain.spriteSheetReloadFps = 10;
		leaderMain.reloadTime = 5;
		leaderMain.spriteSheetShoot = "sprite/leader/Gun04/shootRight.png";
		// The 2 by 2 shoot grid holds 4 frames. At 10 fps a pass takes 0.4 seconds, against 0.7
		// for Gun01's 7-frame sheet.
		leaderMain.spriteSheetShootNumX = 2;
		leaderMain.spriteSheetShootNumY = 2;
		leaderMain.spriteSheetShootFps = 10;
		leaderMain.reloadAfterNumShoot = 20;
		leaderMain.shootNumber = 3;
		leaderMain.spriteSheetShootFire = "sprite/projectile/shootRight.png";//Sprite File
		leaderMain.spriteSheetShootFireNumX = 5;//Number of Frames X
		leaderMain.spriteSheetShootFireNumY = 1;//Number of Frames Y
		leaderMain.spriteSheetShootFireFps = 20;//Frames per second
		leaderMain.spriteSheetShootFirePositionX = 107;//Position X
		leaderMain.spriteSheetShootFirePositionY = 77;//Position Y
		leaderMain.spriteSheetShootFireWidth = 20;//Width
		leaderMain.spriteSheetShootFireHeight = 20;//Height
		leaderMain.spriteSheetShootProjectile = "sprite/projectile/oneRight.png";
		leaderMain.spriteSheetShootProjectileNumX = 1;//Number of Frames X
		leaderMain.spriteSheetShootProjectileNumY = 1;//Number of Frames Y
		leaderMain.spriteSheetShootProjectileFps = 1;//Frames per second
		leaderMain.spriteSheetShootProjectileStartPositionOffsetX = 30;//Start Position Offset
		// The projectile starts at x 75, which is 32 pixels left of the fire sprite at x 107.
		leaderMain.spriteSheetShootProjectileStartPositionX = 75;//Start Position X
		leaderMain.spriteSheetShootProjectileStartPositionY = 80 - 2;//Start Position Y (45+35-2)
		leaderMain.spriteSheetShootProjectileWidth = 15;//Width
		leaderMain.spriteSheetShootProjectileHeight = 15;//Height
		leaderMain.speedProjectile = 200;
		return leaderMain;
	}
	
	/**
	 * Gun05 has the same grid shapes as Gun04. It has the longest player reload, the highest
	 * reloadAfterNumShoot among player leaders, and faster shoot and fire animations.
	 */
	public static DefenseGameLeaderStruct userLeaderMain05(int damage, int shootWidth) {
		DefenseGameLeaderStruct leaderMain = new DefenseGameLeaderStruct();
		leaderMain.control = DefenseGameAttackerStruct.controller.PLAYER;
		leaderMain.leaderType = DefenseGame.leaderSpecialAttack.LEADER;
		leaderMain.positionX = 180;
		leaderMain.positionY =  105;
		leaderMain.spriteSheetHeight = 150;
		leaderMain.spriteSheetWidth = 150;
		leaderMain.detectWidth = shootWidth;
		leaderMain.damage = damage;
		leaderMain.spriteSheetIdle = "sprite/leader/Gun05/idleRight.png";
		leaderMain.spriteSheetIdleNumX = 7;
		leaderMain.spriteSheetIdleNumY = 2;
		leaderMain.spriteSheetIdleFps = 10;
		leaderMain.spriteSheetReload = "sprite/leader/Gun05/reloadRight.png";
		leaderMain.spriteSheetReloadNumX = 7;
		leaderMain.spriteSheetReloadNumY = 2;
		leaderMain.spriteSheetReloadFps = 10;
		// A reloadTime of 10 is the largest of any player factory. Computer leaders top out at 7.
		leaderMain.reloadTime = 10;
		leaderMain.spriteSheetShoot = "sprite/leader/Gun05/shootRight.png";
		leaderMain.spriteSheetShootNumX = 2;
		leaderMain.spriteSheetShootNumY = 2;
		// At 15 fps the 4 shoot frames take about 0.27 seconds per pass.
		leaderMain.spriteSheetShootFps = 15;
		leaderMain.reloadAfterNumShoot = 50;
		leaderMain.shootNumber = 3;
		leaderMain.spriteSheetShootFire = "sprite/projectile/shootRight.png";//Sprite File
		leaderMain.spriteSheetShootFireNumX = 5;//Number of Frames X
		leaderMain.spriteSheetShootFireNumY = 1;//Number of Frames Y
		// This is the only muzzle-fire rate above 20 among the player factories. It plays the 5
		// frames in 0.2 seconds.
		leaderMain.spriteSheetShootFireFps = 25;//Frames per second
		leaderMain.spriteSheetShootFirePositionX = 131;//Position X
		leaderMain.spriteSheetShootFirePositionY = 57;//Position Y
		leaderMain.spriteSheetShootFireWidth = 20;//Width
		leaderMain.spriteSheetShootFireHeight = 20;//Height
		leaderMain.spriteSheetShootProjectile = "sprite/projectile/oneRight.png";
		leaderMain.spriteSheetShootProjectileNumX = 1;//Number of Frames X
		leaderMain.spriteSheetShootProjectileNumY = 1;//Number of Frames Y
		leaderMain.spriteSheetShootProjectileFps = 1;//Frames per second
		leaderMain.spriteSheetShootProjectileStartPositionOffsetX = 30;//Start Position Offset
		// The projectile start x of 99 is 32 pixels left of the fire at 131, the same gap as in
		// Gun04.
		leaderMain.spriteSheetShootProjectileStartPositionX = 99;//Start Position X
		leaderMain.spriteSheetShootProjectileStartPositionY = 59;//Start Position Y (45+16-2)
		leaderMain.spriteSheetShootProjectileWidth = 15;//Width
		leaderMain.spriteSheetShootProjectileHeight = 15;//Height
		leaderMain.speedProjectile = 200;
		return leaderMain;
	}
	
	/**
	 * Player-controlled SNIPER at 75, 141, drawn at 170 by 170. Besides the ordinary projectile,
	 * it fills in the special-attack sheet and the rocket fields. It points spriteSheetShootFire
	 * at explosionRocket.png and sets no fire position, so those position fields keep their
	 * starting values.
	 */
	public static DefenseGameLeaderStruct userLeaderSniper(int damage, int shootWidth) {
		DefenseGameLeaderStruct leaderMain = new DefenseGameLeaderStruct();
		leaderMain.control = DefenseGameAttackerStruct.controller.PLAYER;
		leaderMain.leaderType = DefenseGame.leaderSpecialAttack.SNIPER;
		leaderMain.positionX = 75;
		leaderMain.positionY =  141;
		leaderMain.spriteSheetHeight = 170;
		leaderMain.spriteSheetWidth = 170;
		leaderMain.detectWidth = shootWidth;
		leaderMain.damage = damage;
		leaderMain.spriteSheetIdle = "sprite/sniper/idleRight.png";
		leaderMain.spriteSheetIdleNumX = 7;
		leaderMain.spriteSheetIdleNumY = 2;
		leaderMain.spriteSheetIdleFps = 10;
		leaderMain.spriteSheetReload = "sprite/sniper/reloadRight.png";
		leaderMain.spriteSheetReloadNumX = 7;
		leaderMain.spriteSheetReloadNumY = 2;
		leaderMain.spriteSheetReloadFps = 10;
		// A reloadTime of 2 is the shortest in the class. The sniper also sets reloadAfterNumShoot
		// and shootNumber to 2.
		leaderMain.reloadTime = 2;
		leaderMain.spriteSheetShoot = "sprite/sniper/shootRight.png";
		leaderMain.spriteSheetShootNumX = 5;
		// The 5 by 2 shoot grid gives 10 frames, which is 1 second per pass at 10 fps.
		leaderMain.spriteSheetShootNumY = 2;
		leaderMain.spriteSheetShootFps = 10;
		leaderMain.reloadAfterNumShoot = 2;
		leaderMain.shootNumber = 2;
		leaderMain.spriteSheetShootProjectile = "sprite/projectile/oneRight.png";
		leaderMain.spriteSheetShootProjectileNumX = 1;//Number of Frames X
		leaderMain.spriteSheetShootProjectileNumY = 1;//Number of Frames Y
		leaderMain.spriteSheetShootProjectileFps = 1;//Frames per second
		leaderMain.spriteSheetShootProjectileStartPositionOffsetX = 30;//Start Position Offset
		// The start x of 83 matches Gun01, but the start y is 40 instead of 98.
		leaderMain.spriteSheetShootProjectileStartPositionX = 85 - 2;//Start Position X
		leaderMain.spriteSheetShootProjectileStartPositionY = 40;//Start Position Y (25+27-10(ammo image height)-2(pipe position))
		leaderMain.spriteSheetShootProjectileWidth = 15;//Width
		leaderMain.spriteSheetShootProjectileHeight = 15;//Height
		leaderMain.speedProjectile = 200;
		// The special-attack sheet is 5 by 3, which is 15 frames. At 20 fps that is 0.75 seconds
		// per pass.
		leaderMain.spriteSheetSpecialAttack = "sprite/sniper/specialRight.png";
		leaderMain.spriteSheetSpecialAttackNumX = 5;
		leaderMain.spriteSheetSpecialAttackNumY = 3;
		leaderMain.spriteSheetSpecialAttackFps = 20;	
		// The rocket sheet has 10 frames (5 by 2) at 10 fps. At 55 pixels it is much larger than
		// the 15-pixel bullet.
		leaderMain.spriteSheetSpecialAttackRocket = "sprite/projectile/rocket.png";//Sprite File
		leaderMain.spriteSheetSpecialAttackRocketNumX = 5;//Number of Frames X
		leaderMain.spriteSheetSpecialAttackRocketNumY = 2;//Number of Frames Y
		leaderMain.spriteSheetSpecialAttackRocketFps = 10;//Frames per second
		leaderMain.spriteSheetSpecialAttackRocketStartPositionOffsetX = 30;//Start Position Offset
		// The rocket starts at 87, 21, which is 4 pixels right of and 19 pixels above the bullet
		// start of 83, 40.
		leaderMain.spriteSheetSpecialAttackRocketStartPositionX = 87;//Start Position X
		leaderMain.spriteSheetSpecialAttackRocketStartPositionY = 21;//Start Position Y (25-4)
		leaderMain.spriteSheetSpecialAttackRocketWidth = 55;//Width
		leaderMain.spriteSheetSpecialAttackRocketHeight = 55;//Height
		// Here spriteSheetShootFire holds an explosion sheet instead of the muzzle-flash file. It
		// is 3 by 3, which is 9 frames at 10 fps, and 300 by 300, three times the bomber's 100.
		leaderMain.spriteSheetShootFire = "sprite/projectile/explosionRocket.png";
		leaderMain.spriteSheetShootFireNumX = 3;
		leaderMain.spriteSheetShootFireNumY = 3;
		leaderMain.spriteSheetShootFireFps = 10;
		leaderMain.spriteSheetShootFireWidth = 300;
		leaderMain.spriteSheetShootFireHeight = 300;
		return leaderMain;
	}
	
	/**
	 * This is the only factory with a third parameter. numHits is stored in bombNumHits and bomb
	 * is set to true, and no other factory writes either field. The bomber uses an animated bomb
	 * projectile with a zero start offset. Its special attack is given its own start position, not
	 * rocket fields.
	 */
	public static DefenseGameLeaderStruct userLeaderBomber(int damage, int shootWidth, int numHits) {
		DefenseGameLeaderStruct leaderMain = new DefenseGameLeaderStruct();
		leaderMain.control = DefenseGameAttackerStruct.controller.PLAYER;
		leaderMain.leaderType = DefenseGame.leaderSpecialAttack.BOMBER;
		// A positionY of 190 is the largest in the class. The others use 105, 141 or 130.
		leaderMain.positionX = 135;
		leaderMain.positionY =  190;
		leaderMain.spriteSheetHeight = 120;
		leaderMain.spriteSheetWidth = 120;
		leaderMain.detectWidth = shootWidth;
		leaderMain.damage = damage;
		leaderMain.bomb = true;
		leaderMain.bombNumHits = numHits;
		leaderMain.spriteSheetIdle = "sprite/bomber/idleRight.png";
		// The 4 by 4 grids give 16 frames for both idle and reload.
		leaderMain.spriteSheetIdleNumX = 4;
		leaderMain.spriteSheetIdleNumY = 4;
		leaderMain.spriteSheetIdleFps = 10;
		leaderMain.spriteSheetReload = "sprite/bomber/reloadRight.png";
		leaderMain.spriteSheetReloadNumX = 4;
		leaderMain.spriteSheetReloadNumY = 4;
		leaderMain.spriteSheetReloadFps = 10;
		leaderMain.reloadTime = 3;
		leaderMain.spriteSheetShoot = "sprite/bomber/shootRight.png";
		// The 5 by 4 shoot grid gives 20 frames, which is 2 seconds per pass at 10 fps.
		leaderMain.spriteSheetShootNumX = 5;
		leaderMain.spriteSheetShootNumY = 4;
		leaderMain.spriteSheetShootFps = 10;
		leaderMain.reloadAfterNumShoot = 0;
		// A shootNumber of 12 is the highest in the class. The other factories use 1, 2 or 3.
		leaderMain.shootNumber = 12;
		leaderMain.spriteSheetShootProjectile = "sprite/projectile/bomb.png";
		// The bomb projectile is animated with 4 by 3, which is 12 frames. At 5 fps one pass lasts
		// 2.4 seconds. Every other projectile has a single frame.
		leaderMain.spriteSheetShootProjectileNumX = 4;//Number of Frames X
		leaderMain.spriteSheetShootProjectileNumY = 3;//Number of Frames Y
		leaderMain.spriteSheetShootProjectileFps = 5;//Frames per second
		// This is 0, while every other factory uses +30 (player) or -30 (computer).
		leaderMain.spriteSheetShootProjectileStartPositionOffsetX = 0;//Start Position Offset
		leaderMain.spriteSheetShootProjectileStartPositionX = 65;//Start Position X (0+64+1)
		leaderMain.spriteSheetShootProjectileStartPositionY = 75;//Start Position Y
		leaderMain.spriteSheetShootProjectileWidth = 30;//Width
		leaderMain.spriteSheetShootProjectileHeight = 30;//Height
		leaderMain.speedProjectile = 200;
		//Special Attack
		leaderMain.spriteSheetSpecialAttack = "sprite/bomber/specialRight.png";
		leaderMain.spriteSheetSpecialAttackNumX = 3;
		leaderMain.spriteSheetSpecialAttackNumY = 2;
		// The special attack has 6 frames (3 by 2) at 30 fps, so one pass takes 0.2 seconds. 30 is
		// the highest fps in the class.
		leaderMain.spriteSheetSpecialAttackFps = 30;
		// The bomber sets spriteSheetSpecialAttackStartPositionX/Y, which the sniper leaves unset.
		// The sniper sets the rocket start fields instead.
		leaderMain.spriteSheetSpecialAttackStartPositionX = 45;
		leaderMain.spriteSheetSpecialAttackStartPositionY = 75;
		// explosion.png is shown at 100 by 100 and 20 fps, against the sniper's
		// explosionRocket.png at 300 by 300 and 10 fps. As with the sniper, no fire position is
		// assigned.
		leaderMain.spriteSheetShootFire = "sprite/projectile/explosion.png";
		leaderMain.spriteSheetShootFireNumX = 3;
		leaderMain.spriteSheetShootFireNumY = 3;
		leaderMain.spriteSheetShootFireFps = 20;
		leaderMain.spriteSheetShootFireWidth = 100;
		leaderMain.spriteSheetShootFireHeight = 100;
		return leaderMain;
	}

	/**
	 * Computer-controlled counterpart of the player leaders. It assigns no leaderType, so that
	 * field keeps the struct's starting value. All four computer factories share the position, the
	 * 120-pixel size, the frame grids, the left-facing file names and the -30 projectile offset.
	 * They vary in sprite folder, timing and a few coordinates.
	 */
	public static DefenseGameLeaderStruct pcLeaderMain01(int damage, int shootWidth) {
		DefenseGameLeaderStruct leaderMain = new DefenseGameLeaderStruct();
		leaderMain.control = DefenseGameAttackerStruct.controller.COMPUTER;
		// All four computer leaders are placed at 2720, 130.
		leaderMain.positionX = 2720;
		leaderMain.positionY =  130;
		leaderMain.spriteSheetHeight = 120;
		leaderMain.spriteSheetWidth = 120;
		leaderMain.detectWidth = shootWidth;
		leaderMain.damage = damage;
		leaderMain.spriteSheetIdle = "sprite/pcLeader/one/idleLeft.png";
		// Every computer factory uses these grids: idle 4 by 2 (8 frames), reload 4 by 3 (12
		// frames) and shoot 3 by 2 (6 frames).
		leaderMain.spriteSheetIdleNumX = 4;
		leaderMain.spriteSheetIdleNumY = 2;
		leaderMain.spriteSheetIdleFps = 10;
		leaderMain.spriteSheetReload = "sprite/pcLeader/one/reloadLeft.png";
		leaderMain.spriteSheetReloadNumX = 4;
		leaderMain.spriteSheetReloadNumY = 3;
		leaderMain.spriteSheetReloadFps = 10;
		// From pc01 to pc04, reloadTime goes 3, 5, 7, 7 and reloadAfterNumShoot goes 10, 25, 50,
		// 50.
		leaderMain.reloadTime = 3;
		leaderMain.spriteSheetShoot = "sprite/pcLeader/one/shootLeft.png";
		leaderMain.spriteSheetShootNumX = 3;
		leaderMain.spriteSheetShootNumY = 2;
		leaderMain.spriteSheetShootFps = 10;
		leaderMain.reloadAfterNumShoot = 10;
		leaderMain.shootNumber = 1;
		leaderMain.spriteSheetShootFire = "sprite/projectile/shootLeft.png";//Sprite File
		leaderMain.spriteSheetShootFireNumX = 5;//Number of Frames X
		leaderMain.spriteSheetShootFireNumY = 1;//Number of Frames Y
		leaderMain.spriteSheetShootFireFps = 20;//Frames per second
		leaderMain.spriteSheetShootFirePositionX = 58;//Position X
		leaderMain.spriteSheetShootFirePositionY = 48;//Position Y
		// The 13-pixel flash is smaller than the 20-pixel flash the player Gun leaders use.
		leaderMain.spriteSheetShootFireWidth = 13;//Width
		leaderMain.spriteSheetShootFireHeight = 13;//Height
		leaderMain.spriteSheetShootProjectile = "sprite/projectile/oneLeft.png";
		leaderMain.spriteSheetShootProjectileNumX = 1;//Number of Frames X
		leaderMain.spriteSheetShootProjectileNumY = 1;//Number of Frames Y
		leaderMain.spriteSheetShootProjectileFps = 1;//Frames per second
		// This offset is negative, the mirror of the +30 in the player factories. It is paired
		// with the left-facing oneLeft.png.
		leaderMain.spriteSheetShootProjectileStartPositionOffsetX = -30;//Start Position Offset
		// The start x of 90 is 32 pixels right of the fire at x 58.
		leaderMain.spriteSheetShootProjectileStartPositionX = 90;//Start Position X
		leaderMain.spriteSheetShootProjectileStartPositionY = 48;//Start Position Y
		leaderMain.spriteSheetShootProjectileWidth = 15;//Width
		leaderMain.spriteSheetShootProjectileHeight = 15;//Height
		leaderMain.speedProjectile = 200;
		return leaderMain;
	}
	
	/**
	 * pc02 differs from pc01 in several ways. It uses the "two" folder, reloadTime 5, shoot fps 15
	 * and reloadAfterNumShoot 25. Its fire and projectile coordinates are shifted 10 pixels in x
	 * and 1 pixel in y.
	 */
	public static DefenseGameLeaderStruct pcLeaderMain02(int damage, int shootWidth) {
		DefenseGameLeaderStruct leaderMain = new DefenseGameLeaderStruct();
		leaderMain.control = DefenseGameAttackerStruct.controller.COMPUTER;
		leaderMain.positionX = 2720;
		leaderMain.positionY =  130;
		leaderMain.spriteSheetHeight = 120;
		leaderMain.spriteSheetWidth = 120;
		leaderMain.detectWidth = shootWidth;
		leaderMain.damage = damage;
		leaderMain.spriteSheetIdle = "sprite/pcLeader/two/idleLeft.png";
		leaderMain.spriteSheetIdleNumX = 4;
		leaderMain.spriteSheetIdleNumY = 2;
		leaderMain.spriteSheetIdleFps = 10;
		leaderMain.spriteSheetReload = "sprite/pcLeader/two/reloadLeft.png";
		leaderMain.spriteSheetReloadNumX = 4;
		leaderMain.spriteSheetReloadNumY = 3;
		leaderMain.spriteSheetReloadFps = 10;
		leaderMain.reloadTime = 5;
		leaderMain.spriteSheetShoot = "sprite/pcLeader/two/shootLeft.png";
		leaderMain.spriteSheetShootNumX = 3;
		leaderMain.spriteSheetShootNumY = 2;
		// At 15 fps the 6 shoot frames take 0.4 seconds, against 0.6 seconds at pc01's 10 fps.
		leaderMain.spriteSheetShootFps = 15;
		leaderMain.reloadAfterNumShoot = 25;
		leaderMain.shootNumber = 1;
		leaderMain.spriteSheetShootFire = "sprite/projectile/shootLeft.png";//Sprite File
		leaderMain.spriteSheetShootFireNumX = 5;//Number of Frames X
		leaderMain.spriteSheetShootFireNumY = 1;//Number of Frames Y
		leaderMain.spriteSheetShootFireFps = 20;//Frames per second
		// The fire at 68, 49 and the projectile at 100, 49 keep pc01's 32-pixel gap.
		leaderMain.spriteSheetShootFirePositionX = 68;//Position X
		leaderMain.spriteSheetShootFirePositionY = 49;//Position Y
		leaderMain.spriteSheetShootFireWidth = 13;//Width
		leaderMain.spriteSheetShootFireHeight = 13;//Height
		leaderMain.spriteSheetShootProjectile = "sprite/projectile/oneLeft.png";
		leaderMain.spriteSheetShootProjectileNumX = 1;//Number of Frames X
		leaderMain.spriteSheetShootProjectileNumY = 1;//Number of Frames Y
		leaderMain.spriteSheetShootProjectileFps = 1;//Frames per second
		leaderMain.spriteSheetShootProjectileStartPositionOffsetX = -30;//Start Position Offset
		leaderMain.spriteSheetShootProjectileStartPositionX = 100;//Start Position X
		leaderMain.spriteSheetShootProjectileStartPositionY = 49;//Start Position Y
		leaderMain.spriteSheetShootProjectileWidth = 15;//Width
		leaderMain.spriteSheetShootProjectileHeight = 15;//Height
		leaderMain.speedProjectile = 200;
		return leaderMain;
	}
	
	/**
	 * pc03 reuses pc01's fire and projectile coordinates exactly. It differs in the "three"
	 * folder, reloadTime 7, shoot fps 15 and reloadAfterNumShoot 50.
	 */
	public static DefenseGameLeaderStruct pcLeaderMain03(int damage, int shootWidth) {
		DefenseGameLeaderStruct leaderMain = new DefenseGameLeaderStruct();
		leaderMain.control = DefenseGameAttackerStruct.controller.COMPUTER;
		leaderMain.positionX = 2720;
		leaderMain.positionY =  130;
		leaderMain.spriteSheetHeight = 120;
		leaderMain.spriteSheetWidth = 120;
		leaderMain.detectWidth = shootWidth;
		leaderMain.damage = damage;
		leaderMain.spriteSheetIdle = "sprite/pcLeader/three/idleLeft.png";
		leaderMain.spriteSheetIdleNumX = 4;
		leaderMain.spriteSheetIdleNumY = 2;
		leaderMain.spriteSheetIdleFps = 10;
		leaderMain.spriteSheetReload = "sprite/pcLeader/three/reloadLeft.png";
		leaderMain.spriteSheetReloadNumX = 4;
		leaderMain.spriteSheetReloadNumY = 3;
		leaderMain.spriteSheetReloadFps = 10;
		// A reloadTime of 7 is the longest among the computer leaders, and pc04 shares it.
		leaderMain.reloadTime = 7;
		leaderMain.spriteSheetShoot = "sprite/pcLeader/three/shootLeft.png";
		leaderMain.spriteSheetShootNumX = 3;
		leaderMain.spriteSheetShootNumY = 2;
		leaderMain.spriteSheetShootFps = 15;
		leaderMain.reloadAfterNumShoot = 50;
		leaderMain.shootNumber = 1;
		leaderMain.spriteSheetShootFire = "sprite/projectile/shootLeft.png";//Sprite File
		leaderMain.spriteSheetShootFireNumX = 5;//Number of Frames X
		leaderMain.spriteSheetShootFireNumY = 1;//Number of Frames Y
		leaderMain.spriteSheetShootFireFps = 20;//Frames per second
		leaderMain.spriteSheetShootFirePositionX = 58;//Position X
		leaderMain.spriteSheetShootFirePositionY = 48;//Position Y
		leaderMain.spriteSheetShootFireWidth = 13;//Width
		leaderMain.spriteSheetShootFireHeight = 13;//Height
		leaderMain.spriteSheetShootProjectile = "sprite/projectile/oneLeft.png";
		leaderMain.spriteSheetShootProjectileNumX = 1;//Number of Frames X
		leaderMain.spriteSheetShootProjectileNumY = 1;//Number of Frames Y
		leaderMain.spriteSheetShootProjectileFps = 1;//Frames per second
		leaderMain.spriteSheetShootProjectileStartPositionOffsetX = -30;//Start Position Offset
		leaderMain.spriteSheetShootProjectileStartPositionX = 90;//Start Position X
		leaderMain.spriteSheetShootProjectileStartPositionY = 48;//Start Position Y
		leaderMain.spriteSheetShootProjectileWidth = 15;//Width
		leaderMain.spriteSheetShootProjectileHeight = 15;//Height
		leaderMain.speedProjectile = 200;
		return leaderMain;
	}
	
	/**
	 * pc04 has the same timing as pc03. Only the "four" folder and the fire and projectile
	 * coordinates differ.
	 */
	public static DefenseGameLeaderStruct pcLeaderMain04(int damage, int shootWidth) {
		DefenseGameLeaderStruct leaderMain = new DefenseGameLeaderStruct();
		leaderMain.control = DefenseGameAttackerStruct.controller.COMPUTER;
		leaderMain.positionX = 2720;
		leaderMain.positionY =  130;
		leaderMain.spriteSheetHeight = 120;
		leaderMain.spriteSheetWidth = 120;
		leaderMain.detectWidth = shootWidth;
		leaderMain.damage = damage;
		leaderMain.spriteSheetIdle = "sprite/pcLeader/four/idleLeft.png";
		leaderMain.spriteSheetIdleNumX = 4;
		leaderMain.spriteSheetIdleNumY = 2;
		leaderMain.spriteSheetIdleFps = 10;
		leaderMain.spriteSheetReload = "sprite/pcLeader/four/reloadLeft.png";
		leaderMain.spriteSheetReloadNumX = 4;
		leaderMain.spriteSheetReloadNumY = 3;
		leaderMain.spriteSheetReloadFps = 10;
		leaderMain.reloadTime = 7;
		leaderMain.spriteSheetShoot = "sprite/pcLeader/four/shootLeft.png";
		leaderMain.spriteSheetShootNumX = 3;
		leaderMain.spriteSheetShootNumY = 2;
		leaderMain.spriteSheetShootFps = 15;
		leaderMain.reloadAfterNumShoot = 50;
		leaderMain.shootNumber = 1;
		leaderMain.spriteSheetShootFire = "sprite/projectile/shootLeft.png";//Sprite File
		leaderMain.spriteSheetShootFireNumX = 5;//Number of Frames X
		leaderMain.spriteSheetShootFireNumY = 1;//Number of Frames Y
		leaderMain.spriteSheetShootFireFps = 20;//Frames per second
		// The fire x of 53 is 5 pixels left of pc01 and pc03, while the projectile start x stays
		// at 90. That widens the gap to 37 pixels.
		leaderMain.spriteSheetShootFirePositionX = 53;//Position X
		leaderMain.spriteSheetShootFirePositionY = 50;//Position Y
		leaderMain.spriteSheetShootFireWidth = 13;//Width
		leaderMain.spriteSheetShootFireHeight = 13;//Height
		leaderMain.spriteSheetShootProjectile = "sprite/projectile/oneLeft.png";
		leaderMain.spriteSheetShootProjectileNumX = 1;//Number of Frames X
		leaderMain.spriteSheetShootProjectileNumY = 1;//Number of Frames Y
		leaderMain.spriteSheetShootProjectileFps = 1;//Frames per second
		leaderMain.spriteSheetShootProjectileStartPositionOffsetX = -30;//Start Position Offset
		leaderMain.spriteSheetShootProjectileStartPositionX = 90;//Start Position X
		leaderMain.spriteSheetShootProjectileStartPositionY = 50;//Start Position Y (51-1=50)
		leaderMain.spriteSheetShootProjectileWidth = 15;//Width
		leaderMain.spriteSheetShootProjectileHeight = 15;//Height
		leaderMain.speedProjectile = 200;
		return leaderMain;
	}
	
	
}
