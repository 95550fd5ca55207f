/*
 * Holds the settings for one leader unit in public fields. These cover its control mode and
 * special-attack type, position, detection width, damage, bomb hits, reload and shot counts, and
 * projectile speed. Each animation (idle, reload, shoot, shoot fire, projectile, special attack,
 * rocket) has a sprite sheet name with NumX, NumY and Fps values, and some also have start
 * positions, offsets and sizes. There is no behaviour: the code that creates the struct fills it
 * in and the code that reads it uses the values.
 */
package zalroNix.defenseMiniGame;

/**
 * There is no constructor or initialiser, so each field keeps its Java default (0, false or null)
 * until it is set. A leader built from a partly filled struct sees zero sizes and null sheet
 * names.
 */
public class DefenseGameLeaderStruct {
	public DefenseGameAttackerStruct.controller control;
	public DefenseGame.leaderSpecialAttack leaderType;
	public boolean debugEnable;
	public int positionX;
	public int positionY;
	public int spriteSheetWidth;
	public int spriteSheetHeight;
	public int detectWidth;
	public int damage;
	public boolean bomb;
	public int bombNumHits;
	public String spriteSheetIdle;
	public int spriteSheetIdleNumX;
	public int spriteSheetIdleNumY;
	public int spriteSheetIdleFps;
	public int reloadTime;
	public String spriteSheetReload;
	public int spriteSheetReloadNumX;
	public int spriteSheetReloadNumY;
	public int spriteSheetReloadFps;
	public int reloadAfterNumShoot;
	public String spriteSheetShoot;
	public int spriteSheetShootNumX;
	public int spriteSheetShootNumY;
	public int spriteSheetShootFps;
	public int shootNumber;
	public String spriteSheetShootFire;
	public int spriteSheetShootFireNumX;
	public int spriteSheetShootFireNumY;
	public int spriteSheetShootFireFps;
	public int spriteSheetShootFirePositionX;
	public int spriteSheetShootFirePositionY;
	public int spriteSheetShootFireWidth;
	public int spriteSheetShootFireHeight;
	public String spriteSheetShootProjectile;
	public int spriteSheetShootProjectileNumX;
	public int spriteSheetShootProjectileNumY;
	public int spriteSheetShootProjectileFps;
	public int spriteSheetShootProjectileStartPositionOffsetX;
	public int spriteSheetShootProjectileStartPositionX;
	public int spriteSheetShootProjectileStartPositionY;
	public int spriteSheetShootProjectileWidth;
	public int spriteSheetShootProjectileHeight;
	public int speedProjectile;
	public String spriteSheetSpecialAttack;
	public int spriteSheetSpecialAttackNumX;
	public int spriteSheetSpecialAttackNumY;
	public int spriteSheetSpecialAttackFps;
	public int spriteSheetSpecialAttackStartPositionX;
	public int spriteSheetSpecialAttackStartPositionY;
	public String spriteSheetSpecialAttackRocket;
	public int spriteSheetSpecialAttackRocketNumX;
	public int spriteSheetSpecialAttackRocketNumY;
	public int spriteSheetSpecialAttackRocketFps;
	public int spriteSheetSpecialAttackRocketStartPositionOffsetX;
	public int spriteSheetSpecialAttackRocketStartPositionX;
	public int spriteSheetSpecialAttackRocketStartPositionY;
	public int spriteSheetSpecialAttackRocketWidth;
	public int spriteSheetSpecialAttackRocketHeight;
}
