/*
 * Builds the setup records for each fighter in the defense mini game. Each public static method
 * creates a new DefenseGameAttackerStruct, copies the caller's live and damage into it unchecked,
 * fills the rest from constants and returns it, so calls share no object. Leader and userAttacker
 * methods set controller.PLAYER and start near X 0 (Right sheets for user units); pcAttacker
 * methods set controller.COMPUTER, start at X 2700, load Left sheets and also get a coin sheet.
 * userAttacker04 to userAttacker15 end by passing four extra arguments to addBonusAttack, which
 * picks one of sixteen bonus effect sheets by id. userAttacker09 and userAttacker14 read a
 * ControlGameGlobals damage level at call time to set their bomb hit count.
 */
package com.solbenia.mafiawars.mafiaWars;

import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;

import zalroNix.defenseMiniGame.DefenseGameAttackerStruct;
import zalroNix.defenseMiniGame.DefenseGameAttackerStruct.controller;

/**
 * Holds only static methods and no fields, so it is used through the class name and keeps no state
 * between calls.
 */
public class Attackers {
	
	/**
	 * Fills the bonus effect of an attacker. awardBonusAttack selects one of sixteen cases, and
	 * each case writes the effect's sheet path, cell counts along X and Y, frame rate, size and
	 * draw offset, then copies damage, hits and probability into the awardBonusAttack fields. An
	 * id outside 1 to 16, such as 0 or 17, matches no case, and the switch has no default, so the
	 * method returns without touching the struct and the bonus fields keep the values the new
	 * struct started with.
	 */
	static private void addBonusAttack(int awardBonusAttack, DefenseGameAttackerStruct attacker, int damage, int hits, int probability){
		// Every case sets the frame rate to 20 and the X offset to 0 and gives equal width and
		// height. Only the path, the cell counts, the size and the Y offset differ, so a new
		// effect can copy any case and change those four things.
		switch(awardBonusAttack){
		case 1:
			// Case 1 gives its sheet 4 cells along X and 3 along Y, drawn 100 by 100 at Y offset
			// 95. Case 14 below uses the same numbers with a different image, so the two can be
			// tuned separately without affecting each other.
			attacker.spriteSheetAwardBonusAttack = "sprite/awardBonusAttack/iceSpike.png";
			attacker.spriteSheetAwardBonusAttackNumX = 4;
			attacker.spriteSheetAwardBonusAttackNumY = 3;
			attacker.spriteSheetAwardBonusAttackFps = 20;
			attacker.spriteSheetAwardBonusAttackWidth = 100;
			attacker.spriteSheetAwardBonusAttackHeight = 100;
			attacker.spriteSheetAwardBonusAttackX = 0;
			attacker.spriteSheetAwardBonusAttackY = 95;
			
			// The three stats are copied as given, with no scaling and no range check. A damage of
			// 0, a negative hit count or any probability value reaches the struct unchanged, and
			// how they are used is up to the code that reads these fields.
			attacker.awardBonusAttackDamage = damage;
			attacker.awardBonusAttackNumHits = hits;
			attacker.awardBonusAttackProbability = probability;
			break;
		case 2:
			attacker.spriteSheetAwardBonusAttack = "sprite/awardBonusAttack/snowflake.png";
			attacker.spriteSheetAwardBonusAttackNumX = 7;
			attacker.spriteSheetAwardBonusAttackNumY = 2;
			attacker.spriteSheetAwardBonusAttackFps = 20;
			attacker.spriteSheetAwardBonusAttackWidth = 100;
			attacker.spriteSheetAwardBonusAttackHeight = 100;
			attacker.spriteSheetAwardBonusAttackX = 0;
			attacker.spriteSheetAwardBonusAttackY = 125;
			
			attacker.awardBonusAttackDamage = damage;
			attacker.awardBonusAttackNumHits = hits;
			attacker.awardBonusAttackProbability = probability;
			break;
		case 3:
			attacker.spriteSheetAwardBonusAttack = "sprite/awardBonusAttack/waterHurricane.png";
			attacker.spriteSheetAwardBonusAttackNumX = 4;
			attacker.spriteSheetAwardBonusAttackNumY = 4;
			attacker.spriteSheetAwardBonusAttackFps = 20;
			attacker.spriteSheetAwardBonusAttackWidth = 100;
			attacker.spriteSheetAwardBonusAttackHeight = 100;
			attacker.spriteSheetAwardBonusAttackX = 0;
			attacker.spriteSheetAwardBonusAttackY = 110;
			
			attacker.awardBonusAttackDamage = damage;
			attacker.awardBonusAttackNumHits = hits;
			attacker.awardBonusAttackProbability = probability;
			break;
		case 4:
			// Case 4 is drawn at 120 by 120. Cases 1, 2, 3, 5 to 10, 14 and 16 use 100 by 100,
			// which is most of the table; cases 4 and 11 use 120, cases 12 and 13 use 140 and case
			// 15 uses 150.
			attacker.spriteSheetAwardBonusAttack = "sprite/awardBonusAttack/kraken.png";
			attacker.spriteSheetAwardBonusAttackNumX = 5;
			attacker.spriteSheetAwardBonusAttackNumY = 4;
			attacker.spriteSheetAwardBonusAttackFps = 20;
			attacker.spriteSheetAwardBonusAttackWidth = 120;
			attacker.spriteSheetAwardBonusAttackHeight = 120;
			attacker.spriteSheetAwardBonusAttackX = 0;
			attacker.spriteSheetAwardBonusAttackY = 130;
			
			attacker.awardBonusAttackDamage = damage;
			attacker.awardBonusAttackNumHits = hits;
			attacker.awardBonusAttackProbability = probability;
			break;
		case 5:
			attacker.spriteSheetAwardBonusAttack = "sprite/awardBonusAttack/curvedSmoke.png";
			attacker.spriteSheetAwardBonusAttackNumX = 6;
			attacker.spriteSheetAwardBonusAttackNumY = 4;
			attacker.spriteSheetAwardBonusAttackFps = 20;
			attacker.spriteSheetAwardBonusAttackWidth = 100;
			attacker.spriteSheetAwardBonusAttackHeight = 100;
			attacker.spriteSheetAwardBonusAttackX = 0;
			attacker.spriteSheetAwardBonusAttackY = 130;
			
			attacker.awardBonusAttackDamage = damage;
			attacker.awardBonusAttackNumHits = hits;
			attacker.awardBonusAttackProbability = probability;
			break;
		case 6:
			attacker.spriteSheetAwardBonusAttack = "sprite/awardBonusAttack/circleSmoke.png";
			attacker.spriteSheetAwardBonusAttackNumX = 5;
			attacker.spriteSheetAwardBonusAttackNumY = 2;
			attacker.spriteSheetAwardBonusAttackFps = 20;
			attacker.spriteSheetAwardBonusAttackWidth = 100;
			attacker.spriteSheetAwardBonusAttackHeight = 100;
			attacker.spriteSheetAwardBonusAttackX = 0;
			attacker.spriteSheetAwardBonusAttackY = 135;
			
			attacker.awardBonusAttackDamage = damage;
			attacker.awardBonusAttackNumHits = hits;
			attacker.awardBonusAttackProbability = probability;
			break;
		case 7:
			attacker.spriteSheetAwardBonusAttack = "sprite/awardBonusAttack/smokeGhost.png";
			attacker.spriteSheetAwardBonusAttackNumX = 6;
			attacker.spriteSheetAwardBonusAttackNumY = 3;
			attacker.spriteSheetAwardBonusAttackFps = 20;
			attacker.spriteSheetAwardBonusAttackWidth = 100;
			attacker.spriteSheetAwardBonusAttackHeight = 100;
			attacker.spriteSheetAwardBonusAttackX = 0;
			attacker.spriteSheetAwardBonusAttackY = 120;
			
			attacker.awardBonusAttackDamage = damage;
			attacker.awardBonusAttackNumHits = hits;
			attacker.awardBonusAttackProbability = probability;
			break;
		case 8:
			attacker.spriteSheetAwardBonusAttack = "sprite/awardBonusAttack/smokeScull.png";
			attacker.spriteSheetAwardBonusAttackNumX = 5;
			attacker.spriteSheetAwardBonusAttackNumY = 4;
			attacker.spriteSheetAwardBonusAttackFps = 20;
			attacker.spriteSheetAwardBonusAttackWidth = 100;
			attacker.spriteSheetAwardBonusAttackHeight = 100;
			attacker.spriteSheetAwardBonusAttackX = 0;
			attacker.spriteSheetAwardBonusAttackY = 135;
			
			attacker.awardBonusAttackDamage = damage;
			attacker.awardBonusAttackNumHits = hits;
			attacker.awardBonusAttackProbability = probability;
			break;
		case 9:
			attacker.spriteSheetAwardBonusAttack = "sprite/awardBonusAttack/firePillar.png";
			attacker.spriteSheetAwardBonusAttackNumX = 4;
			attacker.spriteSheetAwardBonusAttackNumY = 2;
			attacker.spriteSheetAwardBonusAttackFps = 20;
			attacker.spriteSheetAwardBonusAttackWidth = 100;
			attacker.spriteSheetAwardBonusAttackHeight = 100;
			attacker.spriteSheetAwardBonusAttackX = 0;
			attacker.spriteSheetAwardBonusAttackY = 120;
			
			attacker.awardBonusAttackDamage = damage;
			attacker.awardBonusAttackNumHits = hits;
			attacker.awardBonusAttackProbability = probability;
			break;
		case 10:
			attacker.spriteSheetAwardBonusAttack = "sprite/awardBonusAttack/magmaGeyser.png";
			attacker.spriteSheetAwardBonusAttackNumX = 4;
			attacker.spriteSheetAwardBonusAttackNumY = 3;
			attacker.spriteSheetAwardBonusAttackFps = 20;
			attacker.spriteSheetAwardBonusAttackWidth = 100;
			attacker.spriteSheetAwardBonusAttackHeight = 100;
			attacker.spriteSheetAwardBonusAttackX = 0;
			attacker.spriteSheetAwardBonusAttackY = 110;
			
			attacker.awardBonusAttackDamage = damage;
			attacker.awardBonusAttackNumHits = hits;
			attacker.awardBonusAttackProbability = probability;
			break;
		case 11:
			attacker.spriteSheetAwardBonusAttack = "sprite/awardBonusAttack/fireHurracane.png";
			attacker.spriteSheetAwardBonusAttackNumX = 7;
			attacker.spriteSheetAwardBonusAttackNumY = 2;
			attacker.spriteSheetAwardBonusAttackFps = 20;
			attacker.spriteSheetAwardBonusAttackWidth = 120;
			attacker.spriteSheetAwardBonusAttackHeight = 120;
			attacker.spriteSheetAwardBonusAttackX = 0;
			attacker.spriteSheetAwardBonusAttackY = 100;
			
			attacker.awardBonusAttackDamage = damage;
			attacker.awardBonusAttackNumHits = hits;
			attacker.awardBonusAttackProbability = probability;
			break;
		case 12:
			attacker.spriteSheetAwardBonusAttack = "sprite/awardBonusAttack/phoenix.png";
			attacker.spriteSheetAwardBonusAttackNumX = 4;
			attacker.spriteSheetAwardBonusAttackNumY = 4;
			attacker.spriteSheetAwardBonusAttackFps = 20;
			// Case 12 and case 13 both use 140 by 140, second only to case 15 at 150 by 150.
			attacker.spriteSheetAwardBonusAttackWidth = 140;
			attacker.spriteSheetAwardBonusAttackHeight = 140;
			attacker.spriteSheetAwardBonusAttackX = 0;
			attacker.spriteSheetAwardBonusAttackY = 130;
			
			attacker.awardBonusAttackDamage = damage;
			attacker.awardBonusAttackNumHits = hits;
			attacker.awardBonusAttackProbability = probability;
			break;
		case 13:
			attacker.spriteSheetAwardBonusAttack = "sprite/awardBonusAttack/lightningBolt.png";
			attacker.spriteSheetAwardBonusAttackNumX = 5;
			attacker.spriteSheetAwardBonusAttackNumY = 2;
			attacker.spriteSheetAwardBonusAttackFps = 20;
			attacker.spriteSheetAwardBonusAttackWidth = 140;
			attacker.spriteSheetAwardBonusAttackHeight = 140;
			attacker.spriteSheetAwardBonusAttackX = 0;
			attacker.spriteSheetAwardBonusAttackY = 110;
			
			attacker.awardBonusAttackDamage = damage;
			attacker.awardBonusAttackNumHits = hits;
			attacker.awardBonusAttackProbability = probability;
			break;
		case 14:
			attacker.spriteSheetAwardBonusAttack = "sprite/awardBonusAttack/spikes.png";
			attacker.spriteSheetAwardBonusAttackNumX = 4;
			attacker.spriteSheetAwardBonusAttackNumY = 3;
			attacker.spriteSheetAwardBonusAttackFps = 20;
			attacker.spriteSheetAwardBonusAttackWidth = 100;
			attacker.spriteSheetAwardBonusAttackHeight = 100;
			attacker.spriteSheetAwardBonusAttackX = 0;
			attacker.spriteSheetAwardBonusAttackY = 95;
			
			attacker.awardBonusAttackDamage = damage;
			attacker.awardBonusAttackNumHits = hits;
			attacker.awardBonusAttackProbability = probability;
			break;
		case 15:
			// Case 15 is the only case with a 3 by 3 cell layout; every other case has at least 4
			// cells along one axis.
			attacker.spriteSheetAwardBonusAttack = "sprite/awardBonusAttack/explosion.png";
			attacker.spriteSheetAwardBonusAttackNumX = 3;
			attacker.spriteSheetAwardBonusAttackNumY = 3;
			attacker.spriteSheetAwardBonusAttackFps = 20;
			attacker.spriteSheetAwardBonusAttackWidth = 150;
			attacker.spriteSheetAwardBonusAttackHeight = 150;
			attacker.spriteSheetAwardBonusAttackX = 0;
			attacker.spriteSheetAwardBonusAttackY = 120;
			
			attacker.awardBonusAttackDamage = damage;
			attacker.awardBonusAttackNumHits = hits;
			attacker.awardBonusAttackProbability = probability;
			break;
		case 16:
			attacker.spriteSheetAwardBonusAttack = "sprite/awardBonusAttack/sunStrike.png";
			attacker.spriteSheetAwardBonusAttackNumX = 4;
			attacker.spriteSheetAwardBonusAttackNumY = 2;
			attacker.spriteSheetAwardBonusAttackFps = 20;
			attacker.spriteSheetAwardBonusAttackWidth = 100;
			attacker.spriteSheetAwardBonusAttackHeight = 100;
			attacker.spriteSheetAwardBonusAttackX = 0;
			// Case 16 has the largest Y offset in the table, 140. The offsets run from 95 in cases
			// 1 and 14 up to this value.
			attacker.spriteSheetAwardBonusAttackY = 140;
			
			attacker.awardBonusAttackDamage = damage;
			attacker.awardBonusAttackNumHits = hits;
			attacker.awardBonusAttackProbability = probability;
			break;
		}
	}
	
	
		//leaders;
		public static DefenseGameAttackerStruct leaderSpecialAttack1 (int live, int damage){
			// Builds the first leader special unit; only live and damage come from the caller. The
			// five leaderSpecialAttack methods share every value except the Gun folder in their
			// sheet paths, the projectile start point and, for the fourth and fifth, the attack
			// sheet's cell counts. They take no bonus arguments, so none of them calls
			// addBonusAttack.
			DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
			
			// All five leader specials set id 50, so the id alone does not tell which Gun folder a
			// leader was built from.
			attacker.id = 50;
			// Only the leader methods set specialAttack; every user and pc method leaves it as the
			// new struct had it.
			attacker.specialAttack = true;
			
			attacker.control = controller.PLAYER;
		
			// The leader starts at X 55, where the userAttacker methods start at 0, and uses a 215
			// by 215 sheet.
			attacker.startPositionX = 55;
			attacker.startPositionY = 90;
			attacker.spriteSheetHeight = 215;
			attacker.spriteSheetWidth = 215;
			// Attack area 200 is the largest value in the class, shared only with userAttacker13
			// and pcAttacker09.
			attacker.attackArea = 200;
		
			//live;
			attacker.live = live;
			attacker.liveX = 90;
			attacker.liveY = 140;
			
			//base damage;
			attacker.damage = damage;
			
			//walk;
			attacker.spriteSheetWalk = "sprite/leader/Gun01/specialDrive.png";
			attacker.spriteSheetWalkNumX = 3;
			attacker.spriteSheetWalkNumY = 2;
			attacker.spriteSheetWalkFps = 10;
			// Walk speed 170 matches userAttacker08. Most other units walk at 100, and
			// userAttacker07 and pcAttacker07 at 70.
			attacker.speedWalking = 170;
				
			//attack;
			attacker.farAttack = true;
			// Reach 600 is the longest far attack distance set here; every user and pc shooter or
			// bomber uses 400 or 450.
			attacker.farAttackDistance = 600;
			
			attacker.spriteSheetAttackProjectile = "sprite/projectile/oneRight.png";
			attacker.spriteSheetAttackProjectileNumX = 1;
			attacker.spriteSheetAttackProjectileNumY = 1;
			attacker.spriteSheetAttackProjectileFps = 1;
			// Player shooters pair a positive X offset, 30 here, with oneRight.png, while computer
			// shooters pair -30 with oneLeft.png. If the projectile image is switched, the sign of
			// this offset is switched with it in the rest of the class.
			attacker.spriteSheetAttackProjectileStartPositionOffsetX = 30;
			// Start point 110, 78 inside the 215 sheet. The other leaders use 113/80, 125/80,
			// 115/78 and 150/80 to match their own gun art.
			attacker.spriteSheetAttackProjectileStartPositionX = 110;
			attacker.spriteSheetAttackProjectileStartPositionY = 78;
			attacker.spriteSheetAttackProjectileWidth = 15;
			attacker.spriteSheetAttackProjectileHeight = 15;
			
			// Projectile speed 200 is shared by every oneRight and oneLeft shooter except
			// userAttacker13 and pcAttacker09, which use 300.
			attacker.speedProjectile = 200;
			
			attacker.spriteSheetAttack = "sprite/leader/Gun01/specialShoot.png";
			// A 4 by 3 attack sheet. leaderSpecialAttack4 declares 3 by 3 and leaderSpecialAttack5
			// 3 by 2, so these counts have to follow the image in each Gun folder.
			attacker.spriteSheetAttackNumX = 4;
			attacker.spriteSheetAttackNumY = 3;
			attacker.spriteSheetAttackFps = 10;
			// numTextureAttack is 1 for every leader, 3 for every user and pc shooter, and between
			// 9 and 16 for all other units.
			attacker.numTextureAttack = 1;
			
			
			// Every unit in the class uses this skeleton.png collision sheet with 4 by 3 cells, 40
			// frames per second and a 50 by 50 size. Only the collision position changes from unit
			// to unit, here 150, 60, the same for all five leaders.
			attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
			attacker.spriteSheetAttackCollisionNumX = 4;
			attacker.spriteSheetAttackCollisionNumY = 3;
			attacker.spriteSheetAttackCollisionFps = 40;
			attacker.spriteSheetAttackCollisionPositionX = 150;
			attacker.spriteSheetAttackCollisionPositionY = 60;
			attacker.spriteSheetAttackCollisionWidth = 50;
			attacker.spriteSheetAttackCollisionHeight = 50;
			
			// Idle and death sheets are both 3 by 2 at 10 frames per second for all five leaders.
			attacker.spriteSheetIdle = "sprite/leader/Gun01/specialIdle.png";
			attacker.spriteSheetIdleNumX = 3;
			attacker.spriteSheetIdleNumY = 2;
			attacker.spriteSheetIdleFps = 10;
			
			attacker.spriteSheetDeath = "sprite/leader/Gun01/specialDie.png";
			attacker.spriteSheetDeathNumX = 3;
			attacker.spriteSheetDeathNumY = 2;
			attacker.spriteSheetDeathFps = 10;
			
			// Returns the newly built struct; each call makes its own, so a caller can change the
			// returned fields without affecting other units.
			return attacker;
			
		}
		
		//leaders;
		public static DefenseGameAttackerStruct leaderSpecialAttack2 (int live, int damage){
			// Matches leaderSpecialAttack1 except for the Gun02 sheet paths and a projectile start
			// of 113, 80.
			DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
			
			attacker.id = 50;
			attacker.specialAttack = true;
			
			attacker.control = controller.PLAYER;
		
			attacker.startPositionX = 55;
			attacker.startPositionY = 90;
			attacker.spriteSheetHeight = 215;
			attacker.spriteSheetWidth = 215;
			attacker.attackArea = 200;
		
			//live;
			attacker.live = live;
			attacker.liveX = 90;
			attacker.liveY = 140;
			
			//base damage;
			attacker.damage = damage;
			
			//walk;
			attacker.spriteSheetWalk = "sprite/leader/Gun02/specialDrive.png";
			attacker.spriteSheetWalkNumX = 3;
			attacker.spriteSheetWalkNumY = 2;
			attacker.spriteSheetWalkFps = 10;
			attacker.speedWalking = 170;
				
			//attack;
			attacker.farAttack = true;
			attacker.farAttackDistance = 600;
			
			attacker.spriteSheetAttackProjectile = "sprite/projectile/oneRight.png";
			attacker.spriteSheetAttackProjectileNumX = 1;
			attacker.spriteSheetAttackProjectileNumY = 1;
			attacker.spriteSheetAttackProjectileFps = 1;
			attacker.spriteSheetAttackProjectileStartPositionOffsetX = 30;
			// Start point 113, 80; offset, size and speed match the first leader.
			attacker.spriteSheetAttackProjectileStartPositionX = 113;
			attacker.spriteSheetAttackProjectileStartPositionY = 80;
			attacker.spriteSheetAttackProjectileWidth = 15;
			attacker.spriteSheetAttackProjectileHeight = 15;
			
			attacker.speedProjectile = 200;
			
			attacker.spriteSheetAttack = "sprite/leader/Gun02/specialShoot.png";
			attacker.spriteSheetAttackNumX = 4;
			attacker.spriteSheetAttackNumY = 3;
			attacker.spriteSheetAttackFps = 10;
			attacker.numTextureAttack = 1;
			
			
			attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
			attacker.spriteSheetAttackCollisionNumX = 4;
			attacker.spriteSheetAttackCollisionNumY = 3;
			attacker.spriteSheetAttackCollisionFps = 40;
			attacker.spriteSheetAttackCollisionPositionX = 150;
			attacker.spriteSheetAttackCollisionPositionY = 60;
			attacker.spriteSheetAttackCollisionWidth = 50;
			attacker.spriteSheetAttackCollisionHeight = 50;
			
			attacker.spriteSheetIdle = "sprite/leader/Gun02/specialIdle.png";
			attacker.spriteSheetIdleNumX = 3;
			attacker.spriteSheetIdleNumY = 2;
			attacker.spriteSheetIdleFps = 10;
			
			attacker.spriteSheetDeath = "sprite/leader/Gun02/specialDie.png";
			attacker.spriteSheetDeathNumX = 3;
			attacker.spriteSheetDeathNumY = 2;
			attacker.spriteSheetDeathFps = 10;
			
			return attacker;
			
		}
		
		//leaders;
		public static DefenseGameAttackerStruct leaderSpecialAttack3 (int live, int damage){
			// Matches leaderSpecialAttack1 except for the Gun03 sheet paths and a projectile start
			// of 125, 80.
			DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
			
			attacker.id = 50;
			attacker.specialAttack = true;
			
			attacker.control = controller.PLAYER;
		
			attacker.startPositionX = 55;
			attacker.startPositionY = 90;
			attacker.spriteSheetHeight = 215;
			attacker.spriteSheetWidth = 215;
			attacker.attackArea = 200;
		
			//live;
			attacker.live = live;
			attacker.liveX = 90;
			attacker.liveY = 140;
			
			//base damage;
			attacker.damage = damage;
			
			//walk;
			attacker.spriteSheetWalk = "sprite/leader/Gun03/specialDrive.png";
			attacker.spriteSheetWalkNumX = 3;
			attacker.spriteSheetWalkNumY = 2;
			attacker.spriteSheetWalkFps = 10;
			attacker.speedWalking = 170;
				
			//attack;
			attacker.farAttack = true;
			attacker.farAttackDistance = 600;
			
			attacker.spriteSheetAttackProjectile = "sprite/projectile/oneRight.png";
			attacker.spriteSheetAttackProjectileNumX = 1;
			attacker.spriteSheetAttackProjectileNumY = 1;
			attacker.spriteSheetAttackProjectileFps = 1;
			attacker.spriteSheetAttackProjectileStartPositionOffsetX = 30;
			// Start point 125, 80, further forward than leaders one and two.
			attacker.spriteSheetAttackProjectileStartPositionX = 125;
			attacker.spriteSheetAttackProjectileStartPositionY = 80;
			attacker.spriteSheetAttackProjectileWidth = 15;
			attacker.spriteSheetAttackProjectileHeight = 15;
			
			attacker.speedProjectile = 200;
			
			attacker.spriteSheetAttack = "sprite/leader/Gun03/specialShoot.png";
			attacker.spriteSheetAttackNumX = 4;
			attacker.spriteSheetAttackNumY = 3;
			attacker.spriteSheetAttackFps = 10;
			attacker.numTextureAttack = 1;
			
			
			attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
			attacker.spriteSheetAttackCollisionNumX = 4;
			attacker.spriteSheetAttackCollisionNumY = 3;
			attacker.spriteSheetAttackCollisionFps = 40;
			attacker.spriteSheetAttackCollisionPositionX = 150;
			attacker.spriteSheetAttackCollisionPositionY = 60;
			attacker.spriteSheetAttackCollisionWidth = 50;
			attacker.spriteSheetAttackCollisionHeight = 50;
			
			attacker.spriteSheetIdle = "sprite/leader/Gun03/specialIdle.png";
			attacker.spriteSheetIdleNumX = 3;
			attacker.spriteSheetIdleNumY = 2;
			attacker.spriteSheetIdleFps = 10;
			
			attacker.spriteSheetDeath = "sprite/leader/Gun03/specialDie.png";
			attacker.spriteSheetDeathNumX = 3;
			attacker.spriteSheetDeathNumY = 2;
			attacker.spriteSheetDeathFps = 10;
			
			return attacker;
			
		}
		
		//leaders;
		public static DefenseGameAttackerStruct leaderSpecialAttack4 (int live, int damage){
			// Uses the Gun04 sheets, a projectile start of 115, 78 and a 3 by 3 attack sheet;
			// every other value matches leaderSpecialAttack1.
			DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
			
			attacker.id = 50;
			attacker.specialAttack = true;
			
			attacker.control = controller.PLAYER;
		
			attacker.startPositionX = 55;
			attacker.startPositionY = 90;
			attacker.spriteSheetHeight = 215;
			attacker.spriteSheetWidth = 215;
			attacker.attackArea = 200;
		
			//live;
			attacker.live = live;
			attacker.liveX = 90;
			attacker.liveY = 140;
			
			//base damage;
			attacker.damage = damage;
			
			//walk;
			attacker.spriteSheetWalk = "sprite/leader/Gun04/specialDrive.png";
			attacker.spriteSheetWalkNumX = 3;
			attacker.spriteSheetWalkNumY = 2;
			attacker.spriteSheetWalkFps = 10;
			attacker.speedWalking = 170;
				
			//attack;
			attacker.farAttack = true;
			attacker.farAttackDistance = 600;
			
			attacker.spriteSheetAttackProjectile = "sprite/projectile/oneRight.png";
			attacker.spriteSheetAttackProjectileNumX = 1;
			attacker.spriteSheetAttackProjectileNumY = 1;
			attacker.spriteSheetAttackProjectileFps = 1;
			attacker.spriteSheetAttackProjectileStartPositionOffsetX = 30;
			// Start point 115, 78 keeps the same Y as the first leader.
			attacker.spriteSheetAttackProjectileStartPositionX = 115;
			attacker.spriteSheetAttackProjectileStartPositionY = 78;
			attacker.spriteSheetAttackProjectileWidth = 15;
			attacker.spriteSheetAttackProjectileHeight = 15;
			
			attacker.speedProjectile = 200;
			
			attacker.spriteSheetAttack = "sprite/leader/Gun04/specialShoot.png";
			// The Gun04 attack sheet is declared 3 by 3 instead of the 4 by 3 of the first three
			// leaders. Replacing the image means checking these counts again.
			attacker.spriteSheetAttackNumX = 3;
			attacker.spriteSheetAttackNumY = 3;
			attacker.spriteSheetAttackFps = 10;
			attacker.numTextureAttack = 1;
			
			
			attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
			attacker.spriteSheetAttackCollisionNumX = 4;
			attacker.spriteSheetAttackCollisionNumY = 3;
			attacker.spriteSheetAttackCollisionFps = 40;
			attacker.spriteSheetAttackCollisionPositionX = 150;
			attacker.spriteSheetAttackCollisionPositionY = 60;
			attacker.spriteSheetAttackCollisionWidth = 50;
			attacker.spriteSheetAttackCollisionHeight = 50;
			
			attacker.spriteSheetIdle = "sprite/leader/Gun04/specialIdle.png";
			attacker.spriteSheetIdleNumX = 3;
			attacker.spriteSheetIdleNumY = 2;
			attacker.spriteSheetIdleFps = 10;
			
			attacker.spriteSheetDeath = "sprite/leader/Gun04/specialDie.png";
			attacker.spriteSheetDeathNumX = 3;
			attacker.spriteSheetDeathNumY = 2;
			attacker.spriteSheetDeathFps = 10;
			
			return attacker;
			
		}
		
		//leaders;
		public static DefenseGameAttackerStruct leaderSpecialAttack5 (int live, int damage){
			// Uses the Gun05 sheets, a projectile start of 150, 80 and a 3 by 2 attack sheet;
			// every other value matches leaderSpecialAttack1.
			DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
			
			attacker.id = 50;
			attacker.specialAttack = true;
			
			attacker.control = controller.PLAYER;
		
			attacker.startPositionX = 55;
			attacker.startPositionY = 90;
			attacker.spriteSheetHeight = 215;
			attacker.spriteSheetWidth = 215;
			attacker.attackArea = 200;
		
			//live;
			attacker.live = live;
			attacker.liveX = 90;
			attacker.liveY = 140;
			
			//base damage;
			attacker.damage = damage;
			
			//walk;
			attacker.spriteSheetWalk = "sprite/leader/Gun05/specialDrive.png";
			attacker.spriteSheetWalkNumX = 3;
			attacker.spriteSheetWalkNumY = 2;
			attacker.spriteSheetWalkFps = 10;
			attacker.speedWalking = 170;
				
			//attack;
			attacker.farAttack = true;
			attacker.farAttackDistance = 600;
			
			attacker.spriteSheetAttackProjectile = "sprite/projectile/oneRight.png";
			attacker.spriteSheetAttackProjectileNumX = 1;
			attacker.spriteSheetAttackProjectileNumY = 1;
			attacker.spriteSheetAttackProjectileFps = 1;
			attacker.spriteSheetAttackProjectileStartPositionOffsetX = 30;
			// Start X 150 is the furthest forward of the five leaders' shot points.
			attacker.spriteSheetAttackProjectileStartPositionX = 150;
			attacker.spriteSheetAttackProjectileStartPositionY = 80;
			attacker.spriteSheetAttackProjectileWidth = 15;
			attacker.spriteSheetAttackProjectileHeight = 15;
			
			attacker.speedProjectile = 200;
			
			attacker.spriteSheetAttack = "sprite/leader/Gun05/specialShoot.png";
			attacker.spriteSheetAttackNumX = 3;
			// The Gun05 attack sheet is declared 3 by 2, the smallest attack grid of the leaders.
			attacker.spriteSheetAttackNumY = 2;
			attacker.spriteSheetAttackFps = 10;
			attacker.numTextureAttack = 1;
			
			
			attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
			attacker.spriteSheetAttackCollisionNumX = 4;
			attacker.spriteSheetAttackCollisionNumY = 3;
			attacker.spriteSheetAttackCollisionFps = 40;
			attacker.spriteSheetAttackCollisionPositionX = 150;
			attacker.spriteSheetAttackCollisionPositionY = 60;
			attacker.spriteSheetAttackCollisionWidth = 50;
			attacker.spriteSheetAttackCollisionHeight = 50;
			
			attacker.spriteSheetIdle = "sprite/leader/Gun05/specialIdle.png";
			attacker.spriteSheetIdleNumX = 3;
			attacker.spriteSheetIdleNumY = 2;
			attacker.spriteSheetIdleFps = 10;
			
			attacker.spriteSheetDeath = "sprite/leader/Gun05/specialDie.png";
			attacker.spriteSheetDeathNumX = 3;
			attacker.spriteSheetDeathNumY = 2;
			attacker.spriteSheetDeathFps = 10;
			
			return attacker;
			
		}
	
	
	//user;
	public static DefenseGameAttackerStruct userAttacker01(int live, int damage){
		// Builds player unit id 0. It sets no farAttack, takes no bonus arguments and so never
		// calls addBonusAttack; userAttacker02 and userAttacker03 follow the same pattern. Its
		// attacker01 Right sheets have Left versions that pcAttacker15 loads.
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		// User ids run 0 to 14, one less than the number in the method name.
		attacker.id = 0;
		
		attacker.control = controller.PLAYER;
	
		// Every userAttacker method starts at X 0; Y differs per unit, here 100 for a 167-pixel
		// square sheet, the smallest user sheet.
		attacker.startPositionX = 0;
		attacker.startPositionY = 100;
		attacker.spriteSheetHeight = 167;
		attacker.spriteSheetWidth = 167;
		// Attack area 128 is also the value pcAttacker15 uses for the attacker01 Left sheets.
		attacker.attackArea = 128;
	
		//live;
		attacker.live = live;
		// Live position 60, 130 here, while pcAttacker15 places it at 65, 130 on the Left sheets.
		attacker.liveX = 60;
		attacker.liveY = 130;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker01/WalkRight.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		// Walk sheet 7 by 2 at 30 frames per second with speed 100, the walk values shared by most
		// user units.
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.spriteSheetAttack = "sprite/attacker01/AttackRight.png";
		attacker.spriteSheetAttackNumX = 6;
		attacker.spriteSheetAttackNumY = 4;
		attacker.spriteSheetAttackFps = 22;
		// numTextureAttack 14 on a 6 by 4 attack sheet; pcAttacker15 sets the same 14.
		attacker.numTextureAttack = 14;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		// Collision drawn at 61, 49; pcAttacker15 uses 65, 49 on the Left sheets.
		attacker.spriteSheetAttackCollisionPositionX = 61;
		attacker.spriteSheetAttackCollisionPositionY = 49;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;
		
		attacker.spriteSheetIdle = "sprite/attacker01/IdleRight.png";
		attacker.spriteSheetIdleNumX =5;
		attacker.spriteSheetIdleNumY = 3;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker01/DeathRight.png";
		attacker.spriteSheetDeathNumX =6;
		attacker.spriteSheetDeathNumY = 5;
		// Death plays at 10 frames per second here, while pcAttacker15 plays the Left death at 15.
		attacker.spriteSheetDeathFps = 10;
		
		// No addBonusAttack call, so the bonus fields stay as the new struct had them.
		return attacker;
	}
	
	/**
	 * Builds player unit id 1, a shooter: farAttack with reach 400 fires oneRight.png shots at
	 * speed 200. It takes no bonus arguments. pcAttacker14 loads the attacker02 Left sheets with
	 * the same size, attack area, live position and collision position.
	 */
	public static DefenseGameAttackerStruct userAttacker02(int live, int damage){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 1;
		
		attacker.control = controller.PLAYER;
	
		attacker.startPositionX = 0;
		attacker.startPositionY = 100;
		attacker.spriteSheetHeight = 180;
		attacker.spriteSheetWidth = 180;
		attacker.attackArea = 130;
	
		//live;
		attacker.live = live;
		attacker.liveX = 70;
		attacker.liveY = 140;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker02/WalkRight.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.farAttack = true;
		// Reach 400 is set alongside attackArea 130; this method stores both and leaves their use
		// to the code that reads the struct.
		attacker.farAttackDistance = 400;
		
		attacker.spriteSheetAttackProjectile = "sprite/projectile/oneRight.png";
		attacker.spriteSheetAttackProjectileNumX = 1;
		attacker.spriteSheetAttackProjectileNumY = 1;
		attacker.spriteSheetAttackProjectileFps = 1;
		// Start point 80, 70 plus offset 30; pcAttacker14 keeps 80, 70 but uses offset -30 with
		// oneLeft.png.
		attacker.spriteSheetAttackProjectileStartPositionOffsetX = 30;
		attacker.spriteSheetAttackProjectileStartPositionX = 80;
		attacker.spriteSheetAttackProjectileStartPositionY = 70;
		attacker.spriteSheetAttackProjectileWidth = 15;
		attacker.spriteSheetAttackProjectileHeight = 15;
		
		// Speed 200, the same as the leaders and userAttacker10.
		attacker.speedProjectile = 200;
		
		attacker.spriteSheetAttack = "sprite/attacker02/AttackRight.png";
		attacker.spriteSheetAttackNumX = 7;
		attacker.spriteSheetAttackNumY = 2;
		attacker.spriteSheetAttackFps = 22;
		// numTextureAttack 3 on a 7 by 2 attack sheet, the value every plain shooter below the
		// leaders uses.
		attacker.numTextureAttack = 3;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 70;
		attacker.spriteSheetAttackCollisionPositionY = 45;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;
		
		attacker.spriteSheetIdle = "sprite/attacker02/IdleRight.png";
		attacker.spriteSheetIdleNumX = 7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker02/DeathRight.png";
		attacker.spriteSheetDeathNumX = 7;
		attacker.spriteSheetDeathNumY = 4;
		attacker.spriteSheetDeathFps = 10;
		
		return attacker;
	}	
	
	/**
	 * Builds player unit id 2 without farAttack or bonus. pcAttacker12 loads the attacker03 Left
	 * sheets but sets numTextureAttack 13 and an attack rate of 20 where this method sets 14 and
	 * 22.
	 */
	public static DefenseGameAttackerStruct userAttacker03(int live, int damage){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 2;
		
		attacker.control = controller.PLAYER;
	
		attacker.startPositionX = 0;
		// Start Y 97 with a 198 square sheet; attack area is 125.
		attacker.startPositionY = 97;
		attacker.spriteSheetHeight = 198;
		attacker.spriteSheetWidth = 198;
		attacker.attackArea = 125;
	
		//live;
		attacker.live = live;
		attacker.liveX = 50;
		attacker.liveY = 145;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker03/WalkRight.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.spriteSheetAttack = "sprite/attacker03/AttackRight.png";
		attacker.spriteSheetAttackNumX = 7;
		attacker.spriteSheetAttackNumY = 3;
		attacker.spriteSheetAttackFps = 22;
		// numTextureAttack 14 on a 7 by 3 attack sheet of 21 cells.
		attacker.numTextureAttack = 14;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 45;
		attacker.spriteSheetAttackCollisionPositionY = 45;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;
		
		attacker.spriteSheetIdle = "sprite/attacker03/IdleRight.png";
		attacker.spriteSheetIdleNumX = 7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker03/DeathRight.png";
		attacker.spriteSheetDeathNumX = 5;
		attacker.spriteSheetDeathNumY = 4;
		// Death sheet 5 by 4 at 15 frames per second; pcAttacker12 uses the same for the Left
		// version.
		attacker.spriteSheetDeathFps = 15;
		
		return attacker;
	}
	
	/**
	 * Builds player unit id 3 and is the first user method with bonus arguments. After all base
	 * fields are set, awardBonusAttackId and the three bonus stats go unchanged to addBonusAttack;
	 * an id outside 1 to 16 leaves the bonus fields as the new struct had them.
	 */
	public static DefenseGameAttackerStruct userAttacker04(int live, int damage, int awardBonusAttackId, int awardBonusAttackDamage, int awardBonusAttackHits, int awardBonusAttackProbability){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 3;
		
		attacker.control = controller.PLAYER;
	
		attacker.startPositionX = 0;
		attacker.startPositionY = 85;
		attacker.spriteSheetHeight = 210;
		attacker.spriteSheetWidth = 210;
		// Attack area 140 on a 210 sheet; pcAttacker11 uses these numbers for the attacker04 Left
		// sheets.
		attacker.attackArea = 140;
	
		//live;
		attacker.live = live;
		attacker.liveX = 80;
		attacker.liveY = 155;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker04/WalkRight.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.spriteSheetAttack = "sprite/attacker04/AttackRight.png";
		attacker.spriteSheetAttackNumX = 6;
		attacker.spriteSheetAttackNumY = 3;
		attacker.spriteSheetAttackFps = 22;
		// numTextureAttack 15 on a 6 by 3 attack sheet at 22 frames per second.
		attacker.numTextureAttack = 15;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 75;
		attacker.spriteSheetAttackCollisionPositionY = 55;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;
		
		attacker.spriteSheetIdle = "sprite/attacker04/IdleRight.png";
		attacker.spriteSheetIdleNumX =7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker04/DeathRight.png";
		attacker.spriteSheetDeathNumX =7;
		attacker.spriteSheetDeathNumY = 2;
		attacker.spriteSheetDeathFps = 15;
		
		// Called last. addBonusAttack writes only the awardBonusAttack and
		// spriteSheetAwardBonusAttack fields, which nothing above sets, so moving this call
		// earlier would give the same struct.
		addBonusAttack(awardBonusAttackId, attacker, awardBonusAttackDamage, awardBonusAttackHits, awardBonusAttackProbability);
		
		
		return attacker;
	}
	
	
	/**
	 * Builds player unit id 4 with a bonus from addBonusAttack. Its attack area of 120 is the
	 * smallest of the user units; pcAttacker08 reuses the attacker05 art in Left form with the
	 * same 120.
	 */
	public static DefenseGameAttackerStruct userAttacker05(int live, int damage, int awardBonusAttackId, int awardBonusAttackDamage, int awardBonusAttackHits, int awardBonusAttackProbability){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 4;
		
		attacker.control = controller.PLAYER;
	
		attacker.startPositionX = 0;
		attacker.startPositionY = 95;
		attacker.spriteSheetHeight = 201;
		attacker.spriteSheetWidth = 201;
		// Attack area 120 on a 201 square sheet starting at Y 95.
		attacker.attackArea = 120;
	
		//live;
		attacker.live = live;
		attacker.liveX = 50;
		attacker.liveY = 140;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker05/WalkRight.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.spriteSheetAttack = "sprite/attacker05/AttackRight.png";
		attacker.spriteSheetAttackNumX = 7;
		attacker.spriteSheetAttackNumY = 3;
		attacker.spriteSheetAttackFps = 22;
		// numTextureAttack 12 on a 7 by 3 attack sheet.
		attacker.numTextureAttack = 12;
		
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 45;
		// Collision at 45, 55; pcAttacker08 places it at 110, 55 on the Left sheet.
		attacker.spriteSheetAttackCollisionPositionY = 55;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;
		
		attacker.spriteSheetIdle = "sprite/attacker05/IdleRight.png";
		attacker.spriteSheetIdleNumX =7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker05/DeathRight.png";
		attacker.spriteSheetDeathNumX =5;
		attacker.spriteSheetDeathNumY = 4;
		attacker.spriteSheetDeathFps = 15;
		
		// The four bonus arguments arrive unchanged from the caller; with an id of 0 this unit
		// keeps only its base attack fields.
		addBonusAttack(awardBonusAttackId, attacker, awardBonusAttackDamage, awardBonusAttackHits, awardBonusAttackProbability);
		
		return attacker;
	}
	
	
	/**
	 * Builds player unit id 5 with a bonus. Its walk, attack, collision, idle and death values
	 * match userAttacker04; only the attacker06 folder, attack area 150 and live position 75, 145
	 * differ.
	 */
	public static DefenseGameAttackerStruct userAttacker06(int live, int damage, int awardBonusAttackId, int awardBonusAttackDamage, int awardBonusAttackHits, int awardBonusAttackProbability){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 5;
		
		attacker.control = controller.PLAYER;
	
		attacker.startPositionX = 0;
		attacker.startPositionY = 85;
		attacker.spriteSheetHeight = 210;
		attacker.spriteSheetWidth = 210;
		// Attack area 150 against 140 for userAttacker04 on the same 210 sheet size.
		attacker.attackArea = 150;
	
		//live;
		attacker.live = live;
		attacker.liveX = 75;
		attacker.liveY = 145;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker06/WalkRight.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.spriteSheetAttack = "sprite/attacker06/AttackRight.png";
		attacker.spriteSheetAttackNumX = 6;
		attacker.spriteSheetAttackNumY = 3;
		attacker.spriteSheetAttackFps = 22;
		attacker.numTextureAttack = 15;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 75;
		attacker.spriteSheetAttackCollisionPositionY = 55;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;
		
		attacker.spriteSheetIdle = "sprite/attacker06/IdleRight.png";
		attacker.spriteSheetIdleNumX =7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker06/DeathRight.png";
		attacker.spriteSheetDeathNumX =7;
		attacker.spriteSheetDeathNumY = 2;
		attacker.spriteSheetDeathFps = 15;
		
		// Same bonus step as the other user units from userAttacker04 on.
		addBonusAttack(awardBonusAttackId, attacker, awardBonusAttackDamage, awardBonusAttackHits, awardBonusAttackProbability);
		
		return attacker;
	}
	
	
	/**
	 * Builds player unit id 6, a slow walker with a 10 frames-per-second attack and a bonus.
	 * pcAttacker07 keeps the same speed, attack rate and numTextureAttack for the attacker07 Left
	 * art.
	 */
	public static DefenseGameAttackerStruct userAttacker07(int live, int damage, int awardBonusAttackId, int awardBonusAttackDamage, int awardBonusAttackHits, int awardBonusAttackProbability){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 6;
		
		attacker.control = controller.PLAYER;
	
		attacker.startPositionX = 0;
		attacker.startPositionY = 95;
		attacker.spriteSheetHeight = 203;
		attacker.spriteSheetWidth = 203;
		attacker.attackArea = 160;
	
		//live;
		attacker.live = live;
		attacker.liveX = 100;
		attacker.liveY = 135;
		
		//base damage;
		attacker.damage = damage;
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker07/WalkRight.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		// Speed 70 is the lowest walking speed in the class; pcAttacker07 matches it.
		attacker.speedWalking = 70;
		
		//attack;
		attacker.spriteSheetAttack = "sprite/attacker07/AttackRight.png";
		attacker.spriteSheetAttackNumX = 5;
		attacker.spriteSheetAttackNumY = 2;
		attacker.spriteSheetAttackFps = 10;
		// numTextureAttack 9 on a 5 by 2 sheet of 10 cells, played at 10 frames per second.
		attacker.numTextureAttack = 9;
		
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 100;
		attacker.spriteSheetAttackCollisionPositionY = 55;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;
		
		attacker.spriteSheetIdle = "sprite/attacker07/IdleRight.png";
		attacker.spriteSheetIdleNumX =7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker07/DeathRight.png";
		attacker.spriteSheetDeathNumX =5;
		attacker.spriteSheetDeathNumY = 4;
		attacker.spriteSheetDeathFps = 15;
		
		// Bonus step last, as in every user method from userAttacker04 on.
		addBonusAttack(awardBonusAttackId, attacker, awardBonusAttackDamage, awardBonusAttackHits, awardBonusAttackProbability);
		

		
		return attacker;
	}
	
	/**
	 * Builds player unit id 7 with a bonus. It walks faster than most units, and pcAttacker05
	 * loads the same attacker08 art with a slower walk.
	 */
	public static DefenseGameAttackerStruct userAttacker08(int live, int damage, int awardBonusAttackId, int awardBonusAttackDamage, int awardBonusAttackHits, int awardBonusAttackProbability){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 7;
		
		attacker.control = controller.PLAYER;
	
		attacker.startPositionX = 0;
		attacker.startPositionY = 90;
		attacker.spriteSheetHeight = 223;
		attacker.spriteSheetWidth = 223;
		// Attack area 180 on a 223 square sheet, with the live bar at 110, 140.
		attacker.attackArea = 180;
	
		//live;
		attacker.live = live;
		attacker.liveX = 110;
		attacker.liveY = 140;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker08/WalkRight.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 50;
		// Walk sheet at 50 frames per second and speed 170, where pcAttacker05 uses 30 and 100 for
		// the Left version.
		attacker.speedWalking = 170;
		
		//attack;
		attacker.spriteSheetAttack = "sprite/attacker08/AttackRight.png";
		attacker.spriteSheetAttackNumX = 5;
		attacker.spriteSheetAttackNumY = 3;
		attacker.spriteSheetAttackFps = 15;
		// numTextureAttack 11 on a 5 by 3 attack sheet at 15 frames per second.
		attacker.numTextureAttack = 11;
		
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 112;
		attacker.spriteSheetAttackCollisionPositionY = 55;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;
		
		attacker.spriteSheetIdle = "sprite/attacker08/IdleRight.png";
		attacker.spriteSheetIdleNumX =7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker08/DeathRight.png";
		attacker.spriteSheetDeathNumX =5;
		attacker.spriteSheetDeathNumY = 4;
		attacker.spriteSheetDeathFps = 15;
		
		// Bonus step with the caller's four bonus values.
		addBonusAttack(awardBonusAttackId, attacker, awardBonusAttackDamage, awardBonusAttackHits, awardBonusAttackProbability);
		
		return attacker;
	}
	
	
	/**
	 * Builds player unit id 8, a bomb thrower whose hits per bomb come from
	 * ControlGameGlobals.damageFighter9 as it stands when the method runs, not from the damage
	 * argument. The count is stored in the returned struct, so a later change to the global only
	 * affects units built afterwards.
	 */
	public static DefenseGameAttackerStruct userAttacker09(int live, int damage, int awardBonusAttackId, int awardBonusAttackDamage, int awardBonusAttackHits, int awardBonusAttackProbability){
		
		// Hit count starts at 1 and becomes 2 once damageFighter9 reaches 8. For example 7 gives
		// 1, while 8 or 12 give 2; there is no higher tier.
		int numHits = 1;
		// Reads shared static state; if the caller has not updated damageFighter9 yet, the unit
		// gets the hit count for the old value.
		if(ControlGameGlobals.damageFighter9 >= 8){
			numHits = 2;
			
		}
		// The struct is created only after the hit count is known, and the count is written into
		// it further down.
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 8;
		
		attacker.control = controller.PLAYER;
	
		attacker.startPositionX = 0;
		attacker.startPositionY = 90;
		attacker.spriteSheetHeight = 213;
		attacker.spriteSheetWidth = 213;
		attacker.attackArea = 190;
	
		//live;
		attacker.live = live;
		attacker.liveX = 115;
		attacker.liveY = 140;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker09/WalkRight.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.farAttack = true;
		// farAttackBomb is set together with farAttack. The bomb units set no speedProjectile and
		// no projectile offset, unlike the oneRight and oneLeft shooters.
		attacker.farAttackBomb = true;
		// Takes the 1 or 2 chosen above.
		attacker.farAttackBombNumHits = numHits;
		attacker.farAttackDistance = 450;

		// Bomb image as a 4 by 3 sheet at 5 frames per second, drawn 30 by 30, twice the 15 by 15
		// of the plain shots.
		attacker.spriteSheetAttackProjectile = "sprite/projectile/bomb.png";
		attacker.spriteSheetAttackProjectileNumX = 4;
		attacker.spriteSheetAttackProjectileNumY = 3;
		attacker.spriteSheetAttackProjectileFps = 5;
		attacker.spriteSheetAttackProjectileStartPositionX = 150;
		attacker.spriteSheetAttackProjectileStartPositionY = 90;
		attacker.spriteSheetAttackProjectileWidth = 30;
		attacker.spriteSheetAttackProjectileHeight = 30;
		
		// Only the bomb units set a shoot explosion sheet: 3 by 3 at 20 frames per second, 100 by
		// 100, the same in all four of them.
		attacker.spriteSheetShootExplosion = "sprite/projectile/explosion.png";
		attacker.spriteSheetShootExplosionNumX = 3;
		attacker.spriteSheetShootExplosionNumY = 3;
		attacker.spriteSheetShootExplosionFps = 20;
		attacker.spriteSheetShootExplosionWidth = 100;
		attacker.spriteSheetShootExplosionHeight = 100;
		
		attacker.spriteSheetAttack = "sprite/attacker09/AttackRight.png";
		attacker.spriteSheetAttackNumX = 5;
		attacker.spriteSheetAttackNumY = 4;
		attacker.spriteSheetAttackFps = 22;
		// numTextureAttack 16 is the highest in the class, shared with pcAttacker13 on the same
		// attacker09 art.
		attacker.numTextureAttack = 16;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 120;
		attacker.spriteSheetAttackCollisionPositionY = 55;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;
		
		attacker.spriteSheetIdle = "sprite/attacker09/IdleRight.png";
		attacker.spriteSheetIdleNumX =7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker09/DeathRight.png";
		attacker.spriteSheetDeathNumX =6;
		attacker.spriteSheetDeathNumY = 4;
		attacker.spriteSheetDeathFps = 10;
		
		// Bonus step as in the other user units.
		addBonusAttack(awardBonusAttackId, attacker, awardBonusAttackDamage, awardBonusAttackHits, awardBonusAttackProbability);
		
		return attacker;
	}
	
	
	/**
	 * Builds player unit id 9, a shooter with reach 400 and a bonus. pcAttacker02 uses the
	 * attacker10 Left sheets with the same grids, rates and reach.
	 */
	public static DefenseGameAttackerStruct userAttacker10(int live, int damage, int awardBonusAttackId, int awardBonusAttackDamage, int awardBonusAttackHits, int awardBonusAttackProbability){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 9;
		
		attacker.control = controller.PLAYER;
	
		attacker.startPositionX = 0;
		attacker.startPositionY = 93;
		attacker.spriteSheetHeight = 203;
		attacker.spriteSheetWidth = 203;
		attacker.attackArea = 190;
	
		//live;
		attacker.live = live;
		attacker.liveX = 125;
		attacker.liveY = 140;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker10/WalkRight.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.farAttack = true;
		// Reach 400 with attack area 190 on a 203 sheet.
		attacker.farAttackDistance = 400;
		
		attacker.spriteSheetAttackProjectile = "sprite/projectile/oneRight.png";
		attacker.spriteSheetAttackProjectileNumX = 1;
		attacker.spriteSheetAttackProjectileNumY = 1;
		attacker.spriteSheetAttackProjectileFps = 1;
		// Offset 40 rather than the 30 of userAttacker02; pcAttacker02 uses -30.
		attacker.spriteSheetAttackProjectileStartPositionOffsetX = 40;
		// Start point 150, 85; pcAttacker02 starts its shot at 40, 85, near the other side of the
		// same-sized sheet.
		attacker.spriteSheetAttackProjectileStartPositionX = 150;
		attacker.spriteSheetAttackProjectileStartPositionY = 85;
		attacker.spriteSheetAttackProjectileWidth = 15;
		attacker.spriteSheetAttackProjectileHeight = 15;
		
		attacker.speedProjectile = 200;
		
		attacker.spriteSheetAttack = "sprite/attacker10/AttackRight.png";
		attacker.spriteSheetAttackNumX = 5;
		attacker.spriteSheetAttackNumY = 2;
		attacker.spriteSheetAttackFps = 22;
		attacker.numTextureAttack = 3;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 120;
		attacker.spriteSheetAttackCollisionPositionY = 45;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;
		
		attacker.spriteSheetIdle = "sprite/attacker10/IdleRight.png";
		attacker.spriteSheetIdleNumX =7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker10/DeathRight.png";
		attacker.spriteSheetDeathNumX =5;
		attacker.spriteSheetDeathNumY = 4;
		attacker.spriteSheetDeathFps = 10;
		
		// Bonus step after the shooter fields; the two sets of fields do not overlap.
		addBonusAttack(awardBonusAttackId, attacker, awardBonusAttackDamage, awardBonusAttackHits, awardBonusAttackProbability);
		
		return attacker;
	}
	
	
	/**
	 * Builds player unit id 10 with a bonus. It is the only user unit with a 5 by 3 walk sheet and
	 * a 4 by 4 idle sheet; pcAttacker04 repeats both for the attacker11 Left art.
	 */
	public static DefenseGameAttackerStruct userAttacker11(int live, int damage, int awardBonusAttackId, int awardBonusAttackDamage, int awardBonusAttackHits, int awardBonusAttackProbability){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 10;
		
		attacker.control = controller.PLAYER;
	
		attacker.startPositionX = 0;
		attacker.startPositionY = 98;
		attacker.spriteSheetHeight = 234;
		attacker.spriteSheetWidth = 234;
		// Attack area 162 on a 234 square sheet.
		attacker.attackArea = 162;
	
		//live;
		attacker.live = live;
		attacker.liveX = 85;
		attacker.liveY = 145;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker11/WalkRight.png";
		// Walk sheet 5 by 3, where the other user units use 7 by 2.
		attacker.spriteSheetWalkNumX = 5;
		attacker.spriteSheetWalkNumY = 3;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.spriteSheetAttack = "sprite/attacker11/AttackRight.png";
		attacker.spriteSheetAttackNumX = 6;
		attacker.spriteSheetAttackNumY = 3;
		// Attack at 15 frames per second with numTextureAttack 12 on a 6 by 3 sheet.
		attacker.spriteSheetAttackFps = 15;
		attacker.numTextureAttack = 12;
		
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 85;
		attacker.spriteSheetAttackCollisionPositionY = 55;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;		

		attacker.spriteSheetIdle = "sprite/attacker11/IdleRight.png";
		attacker.spriteSheetIdleNumX =4;
		attacker.spriteSheetIdleNumY = 4;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker11/DeathRight.png";
		attacker.spriteSheetDeathNumX =5;
		attacker.spriteSheetDeathNumY = 4;
		attacker.spriteSheetDeathFps = 15;
		
		// Bonus step last.
		addBonusAttack(awardBonusAttackId, attacker, awardBonusAttackDamage, awardBonusAttackHits, awardBonusAttackProbability);
		
		return attacker;
	}
	
	
	/**
	 * Builds player unit id 11 with attacker12 art and a bonus; pcAttacker03 uses the same sizes,
	 * grids and rates in Left form.
	 */
	public static DefenseGameAttackerStruct userAttacker12(int live, int damage, int awardBonusAttackId, int awardBonusAttackDamage, int awardBonusAttackHits, int awardBonusAttackProbability){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 11;
		
		attacker.control = controller.PLAYER;
	
		attacker.startPositionX = 0;
		// Start Y 80 is the lowest among user units after userAttacker15 at 59.
		attacker.startPositionY = 80;
		attacker.spriteSheetHeight = 229;
		attacker.spriteSheetWidth = 229;
		attacker.attackArea = 160;
	
		//live;
		attacker.live = live;
		attacker.liveX = 100;
		attacker.liveY = 160;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker12/WalkRight.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.spriteSheetAttack = "sprite/attacker12/AttackRight.png";
		attacker.spriteSheetAttackNumX = 6;
		attacker.spriteSheetAttackNumY = 3;
		attacker.spriteSheetAttackFps = 15;
		attacker.numTextureAttack = 15;
		
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 95;
		// Collision Y 75 is below the 45 to 65 most units use; only userAttacker15 at 90 sits
		// lower among user units.
		attacker.spriteSheetAttackCollisionPositionY = 75;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;		

		attacker.spriteSheetIdle = "sprite/attacker12/IdleRight.png";
		attacker.spriteSheetIdleNumX =5;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker12/DeathRight.png";
		attacker.spriteSheetDeathNumX =7;
		attacker.spriteSheetDeathNumY = 4;
		attacker.spriteSheetDeathFps = 15;
		
		// Bonus step with the caller's values.
		addBonusAttack(awardBonusAttackId, attacker, awardBonusAttackDamage, awardBonusAttackHits, awardBonusAttackProbability);
		
		return attacker;
	}
	
	
	/**
	 * Builds player unit id 12, a shooter with reach 450, projectile speed 300 and a 40
	 * frames-per-second attack sheet. pcAttacker09 is its Left counterpart, keeping speed 300 but
	 * playing its attack at 50.
	 */
	public static DefenseGameAttackerStruct userAttacker13(int live, int damage, int awardBonusAttackId, int awardBonusAttackDamage, int awardBonusAttackHits, int awardBonusAttackProbability){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 12;
		
		attacker.control = controller.PLAYER;
	
		attacker.startPositionX = 0;
		attacker.startPositionY = 95;
		// 240 square sheet with attack area 200, the largest attack area of the user units.
		attacker.spriteSheetHeight = 240;
		attacker.spriteSheetWidth = 240;
		attacker.attackArea = 200;
	
		//live;
		attacker.live = live;
		attacker.liveX = 120;
		attacker.liveY = 160;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker13/WalkRight.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.farAttack = true;
		attacker.farAttackDistance = 450;
		
		attacker.spriteSheetAttackProjectile = "sprite/projectile/oneRight.png";
		attacker.spriteSheetAttackProjectileNumX = 1;
		attacker.spriteSheetAttackProjectileNumY = 1;
		attacker.spriteSheetAttackProjectileFps = 1;
		// Offset 50, the largest player offset, with the shot starting at 175, 100.
		attacker.spriteSheetAttackProjectileStartPositionOffsetX = 50;
		attacker.spriteSheetAttackProjectileStartPositionX = 175;
		attacker.spriteSheetAttackProjectileStartPositionY = 100;
		attacker.spriteSheetAttackProjectileWidth = 15;
		attacker.spriteSheetAttackProjectileHeight = 15;
		
		// Projectile speed 300 against 200 for every other player shooter.
		attacker.speedProjectile = 300;
		
		attacker.spriteSheetAttack = "sprite/attacker13/AttackRight.png";
		attacker.spriteSheetAttackNumX = 7;
		attacker.spriteSheetAttackNumY = 2;
		// Attack at 40 frames per second, numTextureAttack 3 on a 7 by 2 sheet.
		attacker.spriteSheetAttackFps = 40;
		attacker.numTextureAttack = 3;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 125;
		attacker.spriteSheetAttackCollisionPositionY = 65;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;		

		attacker.spriteSheetIdle = "sprite/attacker13/IdleRight.png";
		attacker.spriteSheetIdleNumX =7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker13/DeathRight.png";
		attacker.spriteSheetDeathNumX =7;
		// Death sheet 7 by 6, the largest death grid in the class, shared with pcAttacker09.
		attacker.spriteSheetDeathNumY =6;
		attacker.spriteSheetDeathFps = 10;
		
		addBonusAttack(awardBonusAttackId, attacker, awardBonusAttackDamage, awardBonusAttackHits, awardBonusAttackProbability);
		
		return attacker;
	}
	
	
	/**
	 * Builds player unit id 13, a bomb thrower whose hits per bomb come from
	 * ControlGameGlobals.damageFighter14 in three tiers, read once when the method runs.
	 */
	public static DefenseGameAttackerStruct userAttacker14(int live, int damage, int awardBonusAttackId, int awardBonusAttackDamage, int awardBonusAttackHits, int awardBonusAttackProbability){
		
		// Tiers are checked from the top: 9 or more gives 3 hits, 5 to 8 gives 2, anything lower
		// including 0 or a negative value gives 1. Testing 5 first would stop values of 9 and
		// above at 2. For example 4 gives 1, 6 gives 2 and 10 gives 3.
		int numHits = 1;
		// Reads the shared global at build time, so it must hold the current level before this
		// method is called.
		if(ControlGameGlobals.damageFighter14 >= 9){
			numHits = 3;
			
		}else if(ControlGameGlobals.damageFighter14 >= 5){
			numHits = 2;
		
		}
		// The struct is created after the hit count is chosen, as in userAttacker09.
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 13;
		
		attacker.control = controller.PLAYER;
	
		attacker.startPositionX = 0;
		attacker.startPositionY = 90;
		attacker.spriteSheetHeight = 211;
		attacker.spriteSheetWidth = 211;
		attacker.attackArea = 170;
	
		//live;
		attacker.live = live;
		attacker.liveX = 110;
		attacker.liveY = 155;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker14/WalkRight.png";
		attacker.spriteSheetWalkNumX =7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.farAttack = true;
		attacker.farAttackBomb = true;
		// Takes the 1, 2 or 3 chosen above; pcAttacker10 on the same art fixes this at 2.
		attacker.farAttackBombNumHits = numHits;
		attacker.farAttackDistance = 450;

		attacker.spriteSheetAttackProjectile = "sprite/projectile/bomb.png";
		attacker.spriteSheetAttackProjectileNumX = 4;
		attacker.spriteSheetAttackProjectileNumY = 3;
		attacker.spriteSheetAttackProjectileFps = 5;
		// Bomb starts at 140, 120; pcAttacker10 starts its bomb at 40, 120.
		attacker.spriteSheetAttackProjectileStartPositionX = 140;
		attacker.spriteSheetAttackProjectileStartPositionY = 120;
		attacker.spriteSheetAttackProjectileWidth = 30;
		attacker.spriteSheetAttackProjectileHeight = 30;
		
		attacker.spriteSheetShootExplosion = "sprite/projectile/explosion.png";
		attacker.spriteSheetShootExplosionNumX = 3;
		attacker.spriteSheetShootExplosionNumY = 3;
		attacker.spriteSheetShootExplosionFps = 20;
		attacker.spriteSheetShootExplosionWidth = 100;
		attacker.spriteSheetShootExplosionHeight = 100;
		
		attacker.spriteSheetAttack = "sprite/attacker14/AttackRight.png";
		attacker.spriteSheetAttackNumX = 6;
		attacker.spriteSheetAttackNumY = 3;
		attacker.spriteSheetAttackFps = 22;
		attacker.numTextureAttack = 13;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 110;
		attacker.spriteSheetAttackCollisionPositionY = 60;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;		

		attacker.spriteSheetIdle = "sprite/attacker14/IdleRight.png";
		attacker.spriteSheetIdleNumX =7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker14/DeathRight.png";
		attacker.spriteSheetDeathNumX =7;
		attacker.spriteSheetDeathNumY = 5;
		attacker.spriteSheetDeathFps = 10;
		
		// Bonus step, which leaves the bomb fields untouched.
		addBonusAttack(awardBonusAttackId, attacker, awardBonusAttackDamage, awardBonusAttackHits, awardBonusAttackProbability);
		
		return attacker;
	}
	
	
	/**
	 * Builds player unit id 14 with a bonus. Its 258 sheet is the largest user sheet; pcAttacker01
	 * uses the same size, start Y and attack area for the attacker15 Left art.
	 */
	public static DefenseGameAttackerStruct userAttacker15(int live, int damage, int awardBonusAttackId, int awardBonusAttackDamage, int awardBonusAttackHits, int awardBonusAttackProbability){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 14;
		
		attacker.control = controller.PLAYER;
	
		attacker.startPositionX = 0;
		// Start Y 59, the lowest start Y in the class, paired with the largest sheet.
		attacker.startPositionY = 59;
		attacker.spriteSheetHeight = 258;
		attacker.spriteSheetWidth = 258;
		attacker.attackArea = 195;
	
		//live;
		attacker.live = live;
		attacker.liveX = 105;
		// Live Y 190 is the highest in the class; pcAttacker01 also uses 190.
		attacker.liveY = 190;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker15/WalkRight.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.spriteSheetAttack = "sprite/attacker15/AttackRight.png";
		attacker.spriteSheetAttackNumX = 5;
		attacker.spriteSheetAttackNumY = 4;
		attacker.spriteSheetAttackFps = 20;
		attacker.numTextureAttack = 14;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 105;
		attacker.spriteSheetAttackCollisionPositionY = 90;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;		

		attacker.spriteSheetIdle = "sprite/attacker15/IdleRight.png";
		attacker.spriteSheetIdleNumX =7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker15/DeathRight.png";
		attacker.spriteSheetDeathNumX =5;
		attacker.spriteSheetDeathNumY = 5;
		attacker.spriteSheetDeathFps = 15;
		
		// Bonus step last, as in all user units from userAttacker04 on.
		addBonusAttack(awardBonusAttackId, attacker, awardBonusAttackDamage, awardBonusAttackHits, awardBonusAttackProbability);
		
		return attacker;
	}
	
	
	//pc;
	public static DefenseGameAttackerStruct pcAttacker01(int live, int damage){
		// Builds computer unit id 100 from the attacker15 Left sheets. Besides the fields the user
		// units set, it fills a coin sheet, which only the pc methods do. It takes no bonus
		// arguments and never calls addBonusAttack.
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		// Computer ids 100 to 114 go with pcAttacker01 to pcAttacker15; pcAttacker16 to
		// pcAttacker21 set 100 to 105 again, so the id alone does not tell which pc method built a
		// unit.
		attacker.id = 100;
		
		// controller.COMPUTER separates these units from the player units; the fields set are
		// otherwise the same kind.
		attacker.control = controller.COMPUTER;
	
		// Every pc unit starts at X 2700, the other end from the player units at X 0 or 55.
		attacker.startPositionX = 2700;
		attacker.startPositionY = 59;
		attacker.spriteSheetHeight = 258;
		attacker.spriteSheetWidth = 258;
		attacker.attackArea = 195;
	
		//live;
		attacker.live = live;
		attacker.liveX = 120;
		// Live bar at 120, 190, where userAttacker15 uses 105, 190.
		attacker.liveY = 190;
		
		//base damage;
		attacker.damage = damage;
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker15/WalkLeft.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.spriteSheetAttack = "sprite/attacker15/AttackLeft.png";
		attacker.spriteSheetAttackNumX = 5;
		attacker.spriteSheetAttackNumY = 4;
		attacker.spriteSheetAttackFps = 20;
		attacker.numTextureAttack = 14;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 105;
		attacker.spriteSheetAttackCollisionPositionY = 90;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;
		
		attacker.spriteSheetIdle = "sprite/attacker15/IdleLeft.png";
		attacker.spriteSheetIdleNumX =7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker15/DeathLeft.png";
		attacker.spriteSheetDeathNumX =5;
		attacker.spriteSheetDeathNumY = 5;
		attacker.spriteSheetDeathFps = 15;
		
		
		// Coin sheet 3 by 2 at 20 frames per second, 25 by 25, the same in every pc unit; only its
		// position changes, here 120, 85, the only pc coin with Y 85.
		attacker.spriteSheetCoin = "sprite/coin/coin.png";
		attacker.spriteSheetCoinNumX = 3;
		attacker.spriteSheetCoinNumY = 2;
		attacker.spriteSheetCoinFps = 20;
		attacker.spriteSheetCoinWidth = 25;
		attacker.spriteSheetCoinHeight = 25;
		attacker.spriteSheetCoinX = 120;
		attacker.spriteSheetCoinY = 85;
		
		// Returns the new computer unit; the caller owns it.
		return attacker;
	}
	
	/**
	 * Builds computer unit id 101, a shooter from the attacker10 Left sheets with reach 400 and a
	 * coin at 60, 45.
	 */
	public static DefenseGameAttackerStruct pcAttacker02(int live, int damage){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 101;
		
		attacker.control = controller.COMPUTER;
	
		attacker.startPositionX = 2700;
		attacker.startPositionY = 93;
		attacker.spriteSheetHeight = 203;
		attacker.spriteSheetWidth = 203;
		attacker.attackArea = 190;
	
		//live;
		attacker.live = live;
		attacker.liveX = 35;
		attacker.liveY = 140;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker10/WalkLeft.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.farAttack = true;
		attacker.farAttackDistance = 400;
		
		attacker.spriteSheetAttackProjectile = "sprite/projectile/oneLeft.png";
		attacker.spriteSheetAttackProjectileNumX = 1;
		attacker.spriteSheetAttackProjectileNumY = 1;
		attacker.spriteSheetAttackProjectileFps = 1;
		// Offset -30 with oneLeft.png faces the other way from the +40 userAttacker10 uses with
		// oneRight.png.
		attacker.spriteSheetAttackProjectileStartPositionOffsetX = -30;
		// The shot starts at X 40 on the 203 sheet, where userAttacker10 starts at 150.
		attacker.spriteSheetAttackProjectileStartPositionX = 40;
		attacker.spriteSheetAttackProjectileStartPositionY = 85;
		attacker.spriteSheetAttackProjectileWidth = 15;
		attacker.spriteSheetAttackProjectileHeight = 15;
		
		attacker.speedProjectile = 200;
		
		attacker.spriteSheetAttack = "sprite/attacker10/AttackLeft.png";
		attacker.spriteSheetAttackNumX = 5;
		attacker.spriteSheetAttackNumY = 2;
		attacker.spriteSheetAttackFps = 22;
		attacker.numTextureAttack = 3;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 35;
		attacker.spriteSheetAttackCollisionPositionY = 45;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;				
		
		attacker.spriteSheetIdle = "sprite/attacker10/IdleLeft.png";
		attacker.spriteSheetIdleNumX =7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker10/DeathLeft.png";
		attacker.spriteSheetDeathNumX =5;
		attacker.spriteSheetDeathNumY = 4;
		attacker.spriteSheetDeathFps = 10;
		
		
		// Coin at 60, 45.
		attacker.spriteSheetCoin = "sprite/coin/coin.png";
		attacker.spriteSheetCoinNumX = 3;
		attacker.spriteSheetCoinNumY = 2;
		attacker.spriteSheetCoinFps = 20;
		attacker.spriteSheetCoinWidth = 25;
		attacker.spriteSheetCoinHeight = 25;
		attacker.spriteSheetCoinX = 60;
		attacker.spriteSheetCoinY = 45;		
		
		return attacker;
	}
	
	
	/**
	 * Builds computer unit id 102 from the attacker12 Left sheets; sizes, grids and rates match
	 * userAttacker12, with the live bar moved to 90, 160 and the collision to 85, 75.
	 */
	public static DefenseGameAttackerStruct pcAttacker03(int live, int damage){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 102;
		
		attacker.control = controller.COMPUTER;
	
		attacker.startPositionX = 2700;
		attacker.startPositionY = 80;
		attacker.spriteSheetHeight = 229;
		attacker.spriteSheetWidth = 229;
		attacker.attackArea = 160;
	
		//live;
		attacker.live = live;
		// Live bar at 90, 160 against 100, 160 for the user version.
		attacker.liveX = 90;
		attacker.liveY = 160;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker12/WalkLeft.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.spriteSheetAttack = "sprite/attacker12/AttackLeft.png";
		attacker.spriteSheetAttackNumX = 6;
		attacker.spriteSheetAttackNumY = 3;
		attacker.spriteSheetAttackFps = 15;
		attacker.numTextureAttack = 15;
		
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 85;
		attacker.spriteSheetAttackCollisionPositionY = 75;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;		

		attacker.spriteSheetIdle = "sprite/attacker12/IdleLeft.png";
		attacker.spriteSheetIdleNumX =5;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker12/DeathLeft.png";
		attacker.spriteSheetDeathNumX =7;
		attacker.spriteSheetDeathNumY = 4;
		attacker.spriteSheetDeathFps = 15;
		
		attacker.spriteSheetCoin = "sprite/coin/coin.png";
		attacker.spriteSheetCoinNumX = 3;
		attacker.spriteSheetCoinNumY = 2;
		attacker.spriteSheetCoinFps = 20;
		attacker.spriteSheetCoinWidth = 25;
		attacker.spriteSheetCoinHeight = 25;
		// Coin at 125, 55.
		attacker.spriteSheetCoinX = 125;
		attacker.spriteSheetCoinY = 55;		
		
		return attacker;
	}	
	
	/**
	 * Builds computer unit id 103 from the attacker11 Left sheets, keeping the 5 by 3 walk and 4
	 * by 4 idle grids of userAttacker11.
	 */
	public static DefenseGameAttackerStruct pcAttacker04(int live, int damage){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 103;
		
		attacker.control = controller.COMPUTER;
	
		attacker.startPositionX = 2700;
		attacker.startPositionY = 98;
		attacker.spriteSheetHeight = 234;
		attacker.spriteSheetWidth = 234;
		attacker.attackArea = 162;
	
		//live;
		attacker.live = live;
		attacker.liveX = 105;
		attacker.liveY = 145;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker11/WalkLeft.png";
		attacker.spriteSheetWalkNumX = 5;
		attacker.spriteSheetWalkNumY = 3;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.spriteSheetAttack = "sprite/attacker11/AttackLeft.png";
		attacker.spriteSheetAttackNumX = 6;
		attacker.spriteSheetAttackNumY = 3;
		attacker.spriteSheetAttackFps = 15;
		attacker.numTextureAttack = 12;
		
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		// Collision at 100, 55 against 85, 55 for userAttacker11.
		attacker.spriteSheetAttackCollisionPositionX = 100;
		attacker.spriteSheetAttackCollisionPositionY = 55;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;		

		attacker.spriteSheetIdle = "sprite/attacker11/IdleLeft.png";
		// Idle sheet 4 by 4, the same unusual grid the user version declares.
		attacker.spriteSheetIdleNumX =4;
		attacker.spriteSheetIdleNumY = 4;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker11/DeathLeft.png";
		attacker.spriteSheetDeathNumX =5;
		attacker.spriteSheetDeathNumY = 4;
		attacker.spriteSheetDeathFps = 15;
		
		attacker.spriteSheetCoin = "sprite/coin/coin.png";
		attacker.spriteSheetCoinNumX = 3;
		attacker.spriteSheetCoinNumY = 2;
		attacker.spriteSheetCoinFps = 20;
		attacker.spriteSheetCoinWidth = 25;
		attacker.spriteSheetCoinHeight = 25;
		attacker.spriteSheetCoinX = 130;
		attacker.spriteSheetCoinY = 55;		
		
		return attacker;
	}	
	
	/**
	 * Builds computer unit id 104 from the attacker08 Left sheets with attack area 180 and a coin
	 * at 90, 55.
	 */
	public static DefenseGameAttackerStruct pcAttacker05(int live, int damage){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 104;
		
		attacker.control = controller.COMPUTER;
	
		attacker.startPositionX = 2700;
		attacker.startPositionY = 90;
		attacker.spriteSheetHeight = 223;
		attacker.spriteSheetWidth = 223;
		attacker.attackArea = 180;
	
		//live;
		attacker.live = live;
		attacker.liveX = 75;
		attacker.liveY = 140;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker08/WalkLeft.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		// Walk at 30 frames per second and speed 100, where userAttacker08 uses 50 and 170 for the
		// same art.
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.spriteSheetAttack = "sprite/attacker08/AttackLeft.png";
		attacker.spriteSheetAttackNumX = 5;
		attacker.spriteSheetAttackNumY = 3;
		attacker.spriteSheetAttackFps = 15;
		attacker.numTextureAttack = 11;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 65;
		attacker.spriteSheetAttackCollisionPositionY = 55;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;		

		
		attacker.spriteSheetIdle = "sprite/attacker08/IdleLeft.png";
		attacker.spriteSheetIdleNumX =7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker08/DeathLeft.png";
		attacker.spriteSheetDeathNumX =5;
		attacker.spriteSheetDeathNumY = 4;
		attacker.spriteSheetDeathFps = 15;
		
		attacker.spriteSheetCoin = "sprite/coin/coin.png";
		attacker.spriteSheetCoinNumX = 3;
		attacker.spriteSheetCoinNumY = 2;
		attacker.spriteSheetCoinFps = 20;
		attacker.spriteSheetCoinWidth = 25;
		attacker.spriteSheetCoinHeight = 25;
		attacker.spriteSheetCoinX = 90;
		attacker.spriteSheetCoinY = 55;		
		
		return attacker;
	}	
	
	
	/**
	 * Builds computer unit id 105 from the attacker06 Left sheets with the same sizes, attack area
	 * and rates as userAttacker06 and a coin at 100, 55.
	 */
	public static DefenseGameAttackerStruct pcAttacker06(int live, int damage){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 105;
		
		attacker.control = controller.COMPUTER;
	
		attacker.startPositionX = 2700;
		attacker.startPositionY = 85;
		attacker.spriteSheetHeight = 210;
		attacker.spriteSheetWidth = 210;
		attacker.attackArea = 150;
	
		//live;
		attacker.live = live;
		attacker.liveX = 90;
		attacker.liveY = 145;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker06/WalkLeft.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.spriteSheetAttack = "sprite/attacker06/AttackLeft.png";
		attacker.spriteSheetAttackNumX = 6;
		attacker.spriteSheetAttackNumY = 3;
		attacker.spriteSheetAttackFps = 22;
		attacker.numTextureAttack = 15;
		
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		// Collision at 90, 55 against 75, 55 for the user version.
		attacker.spriteSheetAttackCollisionPositionX = 90;
		attacker.spriteSheetAttackCollisionPositionY = 55;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;		

		attacker.spriteSheetIdle = "sprite/attacker06/IdleLeft.png";
		attacker.spriteSheetIdleNumX =7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker06/DeathLeft.png";
		attacker.spriteSheetDeathNumX =7;
		attacker.spriteSheetDeathNumY = 2;
		attacker.spriteSheetDeathFps = 15;
		
		attacker.spriteSheetCoin = "sprite/coin/coin.png";
		attacker.spriteSheetCoinNumX = 3;
		attacker.spriteSheetCoinNumY = 2;
		attacker.spriteSheetCoinFps = 20;
		attacker.spriteSheetCoinWidth = 25;
		attacker.spriteSheetCoinHeight = 25;
		attacker.spriteSheetCoinX = 100;
		attacker.spriteSheetCoinY = 55;	
		
		return attacker;
	}	
	
	/**
	 * Builds computer unit id 106 from the attacker07 Left sheets, keeping the walk speed 70 and
	 * the 10 frames-per-second attack of userAttacker07.
	 */
	public static DefenseGameAttackerStruct pcAttacker07(int live, int damage){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 106;
		
		attacker.control = controller.COMPUTER;
	
		attacker.startPositionX = 2700;
		attacker.startPositionY = 95;
		attacker.spriteSheetHeight = 203;
		attacker.spriteSheetWidth = 203;
		attacker.attackArea = 160;
	
		//live;
		attacker.live = live;
		// Live bar at 60, 135, where userAttacker07 uses 100, 135.
		attacker.liveX = 60;
		attacker.liveY = 135;
		
		//base damage;
		attacker.damage = damage;
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker07/WalkLeft.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		// Speed 70, the lowest walking speed along with userAttacker07.
		attacker.speedWalking = 70;
		
		//attack;
		attacker.spriteSheetAttack = "sprite/attacker07/AttackLeft.png";
		attacker.spriteSheetAttackNumX = 5;
		attacker.spriteSheetAttackNumY = 2;
		attacker.spriteSheetAttackFps = 10;
		attacker.numTextureAttack = 9;
		
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 55;
		attacker.spriteSheetAttackCollisionPositionY = 55;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;		

		attacker.spriteSheetIdle = "sprite/attacker07/IdleLeft.png";
		attacker.spriteSheetIdleNumX =7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker07/DeathLeft.png";
		attacker.spriteSheetDeathNumX =5;
		attacker.spriteSheetDeathNumY = 4;
		attacker.spriteSheetDeathFps = 15;
		
		attacker.spriteSheetCoin = "sprite/coin/coin.png";
		attacker.spriteSheetCoinNumX = 3;
		attacker.spriteSheetCoinNumY = 2;
		attacker.spriteSheetCoinFps = 20;
		attacker.spriteSheetCoinWidth = 25;
		attacker.spriteSheetCoinHeight = 25;
		attacker.spriteSheetCoinX = 80;
		attacker.spriteSheetCoinY = 55;		
		
		return attacker;
	}
	
	/**
	 * Builds computer unit id 107 from the attacker05 Left sheets. Its attack area of 120 is the
	 * smallest among pcAttacker01 to pcAttacker15.
	 */
	public static DefenseGameAttackerStruct pcAttacker08(int live, int damage){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 107;
		
		attacker.control = controller.COMPUTER;
	
		attacker.startPositionX = 2700;
		attacker.startPositionY = 95;
		attacker.spriteSheetHeight = 201;
		attacker.spriteSheetWidth = 201;
		// Attack area 120 matches userAttacker05.
		attacker.attackArea = 120;
	
		//live;
		attacker.live = live;
		attacker.liveX = 110;
		attacker.liveY = 140;
		
		//base damage;
		attacker.damage = damage;
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker05/WalkLeft.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.spriteSheetAttack = "sprite/attacker05/AttackLeft.png";
		attacker.spriteSheetAttackNumX = 7;
		attacker.spriteSheetAttackNumY = 3;
		attacker.spriteSheetAttackFps = 22;
		attacker.numTextureAttack = 12;
		
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		// Collision at 110, 55 against 45, 55 for the user version.
		attacker.spriteSheetAttackCollisionPositionX = 110;
		attacker.spriteSheetAttackCollisionPositionY = 55;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;		

		attacker.spriteSheetIdle = "sprite/attacker05/IdleLeft.png";
		attacker.spriteSheetIdleNumX =7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker05/DeathLeft.png";
		attacker.spriteSheetDeathNumX =5;
		attacker.spriteSheetDeathNumY = 4;
		attacker.spriteSheetDeathFps = 15;
		
		attacker.spriteSheetCoin = "sprite/coin/coin.png";
		attacker.spriteSheetCoinNumX = 3;
		attacker.spriteSheetCoinNumY = 2;
		attacker.spriteSheetCoinFps = 20;
		attacker.spriteSheetCoinWidth = 25;
		attacker.spriteSheetCoinHeight = 25;
		attacker.spriteSheetCoinX = 120;
		attacker.spriteSheetCoinY = 55;		
		
		return attacker;
	}
	
	
	/**
	 * Builds computer unit id 108, a shooter from the attacker13 Left sheets with reach 450 and
	 * projectile speed 300.
	 */
	public static DefenseGameAttackerStruct pcAttacker09(int live, int damage){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 108;
		
		attacker.control = controller.COMPUTER;
	
		attacker.startPositionX = 2700;
		attacker.startPositionY = 95;
		attacker.spriteSheetHeight = 240;
		attacker.spriteSheetWidth = 240;
		attacker.attackArea = 200;
	
		//live;
		attacker.live = live;
		attacker.liveX = 80;
		attacker.liveY = 160;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker13/WalkLeft.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.farAttack = true;
		attacker.farAttackDistance = 450;
		
		attacker.spriteSheetAttackProjectile = "sprite/projectile/oneLeft.png";
		attacker.spriteSheetAttackProjectileNumX = 1;
		attacker.spriteSheetAttackProjectileNumY = 1;
		attacker.spriteSheetAttackProjectileFps = 1;
		// Offset -30, where userAttacker13 uses +50 with its Right sheet.
		attacker.spriteSheetAttackProjectileStartPositionOffsetX = -30;
		attacker.spriteSheetAttackProjectileStartPositionX = 30;
		attacker.spriteSheetAttackProjectileStartPositionY = 100;
		attacker.spriteSheetAttackProjectileWidth = 15;
		attacker.spriteSheetAttackProjectileHeight = 15;
		
		// Speed 300, one of only two shooters at this speed with userAttacker13.
		attacker.speedProjectile = 300;
		
		attacker.spriteSheetAttack = "sprite/attacker13/AttackLeft.png";
		attacker.spriteSheetAttackNumX = 7;
		attacker.spriteSheetAttackNumY = 2;
		// Attack plays at 50 frames per second, above the 40 userAttacker13 uses.
		attacker.spriteSheetAttackFps = 50;
		attacker.numTextureAttack = 3;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 65;
		attacker.spriteSheetAttackCollisionPositionY = 65;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;		

		attacker.spriteSheetIdle = "sprite/attacker13/IdleLeft.png";
		attacker.spriteSheetIdleNumX =7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker13/DeathLeft.png";
		attacker.spriteSheetDeathNumX =7;
		attacker.spriteSheetDeathNumY =6;
		attacker.spriteSheetDeathFps = 10;
		
		attacker.spriteSheetCoin = "sprite/coin/coin.png";
		attacker.spriteSheetCoinNumX = 3;
		attacker.spriteSheetCoinNumY = 2;
		attacker.spriteSheetCoinFps = 20;
		attacker.spriteSheetCoinWidth = 25;
		attacker.spriteSheetCoinHeight = 25;
		attacker.spriteSheetCoinX = 100;
		attacker.spriteSheetCoinY = 45;		
		
		return attacker;
	}
	
	
	/**
	 * Builds computer unit id 109, a bomb thrower from the attacker14 Left sheets. Unlike
	 * userAttacker14 it does not read ControlGameGlobals and always gets 2 hits per bomb.
	 */
	public static DefenseGameAttackerStruct pcAttacker10(int live, int damage){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 109;
		
		attacker.control = controller.COMPUTER;
	
		attacker.startPositionX = 2700;
		attacker.startPositionY = 90;
		attacker.spriteSheetHeight = 211;
		attacker.spriteSheetWidth = 211;
		attacker.attackArea = 170;
	
		//live;
		attacker.live = live;
		attacker.liveX = 65;
		attacker.liveY = 155;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker14/WalkLeft.png";
		attacker.spriteSheetWalkNumX =7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.farAttack = true;
		attacker.farAttackBomb = true;
		// Fixed at 2, the middle tier of userAttacker14's rule.
		attacker.farAttackBombNumHits = 2;
		attacker.farAttackDistance = 450;

		attacker.spriteSheetAttackProjectile = "sprite/projectile/bomb.png";
		attacker.spriteSheetAttackProjectileNumX = 4;
		attacker.spriteSheetAttackProjectileNumY = 3;
		attacker.spriteSheetAttackProjectileFps = 5;
		// Bomb starts at 40, 120; no projectile offset or speed is set, as in the user bomb units.
		attacker.spriteSheetAttackProjectileStartPositionX = 40;
		attacker.spriteSheetAttackProjectileStartPositionY = 120;
		attacker.spriteSheetAttackProjectileWidth = 30;
		attacker.spriteSheetAttackProjectileHeight = 30;
		
		// Same explosion sheet as every other bomb unit.
		attacker.spriteSheetShootExplosion = "sprite/projectile/explosion.png";
		attacker.spriteSheetShootExplosionNumX = 3;
		attacker.spriteSheetShootExplosionNumY = 3;
		attacker.spriteSheetShootExplosionFps = 20;
		attacker.spriteSheetShootExplosionWidth = 100;
		attacker.spriteSheetShootExplosionHeight = 100;
		
		attacker.spriteSheetAttack = "sprite/attacker14/AttackLeft.png";
		attacker.spriteSheetAttackNumX = 6;
		attacker.spriteSheetAttackNumY = 3;
		attacker.spriteSheetAttackFps = 22;
		attacker.numTextureAttack = 13;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 55;
		attacker.spriteSheetAttackCollisionPositionY = 60;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;		

		attacker.spriteSheetIdle = "sprite/attacker14/IdleLeft.png";
		attacker.spriteSheetIdleNumX =7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker14/DeathLeft.png";
		attacker.spriteSheetDeathNumX =7;
		attacker.spriteSheetDeathNumY = 5;
		attacker.spriteSheetDeathFps = 10;
		
		
		attacker.spriteSheetCoin = "sprite/coin/coin.png";
		attacker.spriteSheetCoinNumX = 3;
		attacker.spriteSheetCoinNumY = 2;
		attacker.spriteSheetCoinFps = 20;
		attacker.spriteSheetCoinWidth = 25;
		attacker.spriteSheetCoinHeight = 25;
		attacker.spriteSheetCoinX = 80;
		attacker.spriteSheetCoinY = 45;		
		
		return attacker;
	}
	
	/**
	 * Builds computer unit id 110 from the attacker04 Left sheets with the sizes and rates of
	 * userAttacker04 and a coin at 100, 55.
	 */
	public static DefenseGameAttackerStruct pcAttacker11(int live, int damage){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 110;
		
		attacker.control = controller.COMPUTER;
	
		attacker.startPositionX = 2700;
		attacker.startPositionY = 85;
		attacker.spriteSheetHeight = 210;
		attacker.spriteSheetWidth = 210;
		attacker.attackArea = 140;
	
		//live;
		attacker.live = live;
		attacker.liveX = 85;
		attacker.liveY = 155;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker04/WalkLeft.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.spriteSheetAttack = "sprite/attacker04/AttackLeft.png";
		attacker.spriteSheetAttackNumX = 6;
		attacker.spriteSheetAttackNumY = 3;
		attacker.spriteSheetAttackFps = 22;
		attacker.numTextureAttack = 15;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		// Collision at 90, 55 against 75, 55 for the user version.
		attacker.spriteSheetAttackCollisionPositionX = 90;
		attacker.spriteSheetAttackCollisionPositionY = 55;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;		


		attacker.spriteSheetIdle = "sprite/attacker04/IdleLeft.png";
		attacker.spriteSheetIdleNumX =7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker04/DeathLeft.png";
		attacker.spriteSheetDeathNumX =7;
		attacker.spriteSheetDeathNumY = 2;
		attacker.spriteSheetDeathFps = 15;
		
		attacker.spriteSheetCoin = "sprite/coin/coin.png";
		attacker.spriteSheetCoinNumX = 3;
		attacker.spriteSheetCoinNumY = 2;
		attacker.spriteSheetCoinFps = 20;
		attacker.spriteSheetCoinWidth = 25;
		attacker.spriteSheetCoinHeight = 25;
		attacker.spriteSheetCoinX = 100;
		attacker.spriteSheetCoinY = 55;		
		
		return attacker;
	}
	
	
	/**
	 * Builds computer unit id 111 from the attacker03 Left sheets with a coin at 120, 45.
	 */
	public static DefenseGameAttackerStruct pcAttacker12(int live, int damage){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 111;
		
		attacker.control = controller.COMPUTER;
	
		attacker.startPositionX = 2700;
		attacker.startPositionY = 97;
		attacker.spriteSheetHeight = 198;
		attacker.spriteSheetWidth = 198;
		attacker.attackArea = 125;
	
		//live;
		attacker.live = live;
		attacker.liveX = 110;
		attacker.liveY = 145;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker03/WalkLeft.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.spriteSheetAttack = "sprite/attacker03/AttackLeft.png";
		attacker.spriteSheetAttackNumX = 7;
		attacker.spriteSheetAttackNumY = 3;
		// Attack at 20 frames per second with numTextureAttack 13, where userAttacker03 sets 22
		// and 14.
		attacker.spriteSheetAttackFps = 20;
		attacker.numTextureAttack = 13;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 105;
		attacker.spriteSheetAttackCollisionPositionY = 45;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;		
		
		attacker.spriteSheetIdle = "sprite/attacker03/IdleLeft.png";
		attacker.spriteSheetIdleNumX =7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker03/DeathLeft.png";
		attacker.spriteSheetDeathNumX =5;
		attacker.spriteSheetDeathNumY = 4;
		attacker.spriteSheetDeathFps = 15;
		
		attacker.spriteSheetCoin = "sprite/coin/coin.png";
		attacker.spriteSheetCoinNumX = 3;
		attacker.spriteSheetCoinNumY = 2;
		attacker.spriteSheetCoinFps = 20;
		attacker.spriteSheetCoinWidth = 25;
		attacker.spriteSheetCoinHeight = 25;
		attacker.spriteSheetCoinX = 120;
		attacker.spriteSheetCoinY = 45;		
		
		return attacker;
	}
	
	/**
	 * Builds computer unit id 112, a bomb thrower from the attacker09 Left sheets with a fixed 3
	 * hits per bomb, independent of ControlGameGlobals.
	 */
	public static DefenseGameAttackerStruct pcAttacker13(int live, int damage){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 112;
		
		attacker.control = controller.COMPUTER;
	
		attacker.startPositionX = 2700;
		attacker.startPositionY = 90;
		attacker.spriteSheetHeight = 213;
		attacker.spriteSheetWidth = 213;
		attacker.attackArea = 190;
	
		//live;
		attacker.live = live;
		attacker.liveX = 60;
		attacker.liveY = 140;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker09/WalkLeft.png";
		attacker.spriteSheetWalkNumX =7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.farAttack = true;
		attacker.farAttackBomb = true;
		// Always 3, above userAttacker09, whose rule gives at most 2.
		attacker.farAttackBombNumHits = 3;
		attacker.farAttackDistance = 450;

		attacker.spriteSheetAttackProjectile = "sprite/projectile/bomb.png";
		attacker.spriteSheetAttackProjectileNumX = 4;
		attacker.spriteSheetAttackProjectileNumY = 3;
		attacker.spriteSheetAttackProjectileFps = 5;
		// Bomb starts at 30, 90, where userAttacker09 starts at 150, 90.
		attacker.spriteSheetAttackProjectileStartPositionX = 30;
		attacker.spriteSheetAttackProjectileStartPositionY = 90;
		attacker.spriteSheetAttackProjectileWidth = 30;
		attacker.spriteSheetAttackProjectileHeight = 30;
		
		attacker.spriteSheetShootExplosion = "sprite/projectile/explosion.png";
		attacker.spriteSheetShootExplosionNumX = 3;
		attacker.spriteSheetShootExplosionNumY = 3;
		attacker.spriteSheetShootExplosionFps = 20;
		attacker.spriteSheetShootExplosionWidth = 100;
		attacker.spriteSheetShootExplosionHeight = 100;
		
		attacker.spriteSheetAttack = "sprite/attacker09/AttackLeft.png";
		attacker.spriteSheetAttackNumX = 5;
		attacker.spriteSheetAttackNumY = 4;
		attacker.spriteSheetAttackFps = 22;
		attacker.numTextureAttack = 16;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 47;
		attacker.spriteSheetAttackCollisionPositionY = 55;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;		

		attacker.spriteSheetIdle = "sprite/attacker09/IdleLeft.png";
		attacker.spriteSheetIdleNumX =7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker09/DeathLeft.png";
		attacker.spriteSheetDeathNumX =6;
		attacker.spriteSheetDeathNumY = 4;
		attacker.spriteSheetDeathFps = 10;
		
		attacker.spriteSheetCoin = "sprite/coin/coin.png";
		attacker.spriteSheetCoinNumX = 3;
		attacker.spriteSheetCoinNumY = 2;
		attacker.spriteSheetCoinFps = 20;
		attacker.spriteSheetCoinWidth = 25;
		attacker.spriteSheetCoinHeight = 25;
		attacker.spriteSheetCoinX = 70;
		attacker.spriteSheetCoinY = 45;		
		
		return attacker;
	}
	
	/**
	 * Builds computer unit id 113, a shooter from the attacker02 Left sheets with the same reach,
	 * size, live bar and collision as userAttacker02.
	 */
	public static DefenseGameAttackerStruct pcAttacker14(int live, int damage){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 113;
		
		attacker.control = controller.COMPUTER;
	
		attacker.startPositionX = 2700;
		attacker.startPositionY = 100;
		attacker.spriteSheetHeight = 180;
		attacker.spriteSheetWidth = 180;
		attacker.attackArea = 130;
	
		//live;
		attacker.live = live;
		attacker.liveX = 70;
		attacker.liveY = 140;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker02/WalkLeft.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.farAttack = true;
		attacker.farAttackDistance = 400;
		
		attacker.spriteSheetAttackProjectile = "sprite/projectile/oneLeft.png";
		attacker.spriteSheetAttackProjectileNumX = 1;
		attacker.spriteSheetAttackProjectileNumY = 1;
		attacker.spriteSheetAttackProjectileFps = 1;
		attacker.spriteSheetAttackProjectileStartPositionOffsetX = -30;
		// The shot starts at 80, 70 with offset -30, the same start point userAttacker02 uses with
		// +30.
		attacker.spriteSheetAttackProjectileStartPositionX = 80;
		attacker.spriteSheetAttackProjectileStartPositionY = 70;
		attacker.spriteSheetAttackProjectileWidth = 15;
		attacker.spriteSheetAttackProjectileHeight = 15;
		
		attacker.speedProjectile = 200;
		
		attacker.spriteSheetAttack = "sprite/attacker02/AttackLeft.png";
		attacker.spriteSheetAttackNumX = 7;
		attacker.spriteSheetAttackNumY = 2;
		attacker.spriteSheetAttackFps = 22;
		attacker.numTextureAttack = 3;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 70;
		attacker.spriteSheetAttackCollisionPositionY = 45;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;				
		

		
		attacker.spriteSheetIdle = "sprite/attacker02/IdleLeft.png";
		attacker.spriteSheetIdleNumX =7;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker02/DeathLeft.png";
		attacker.spriteSheetDeathNumX =7;
		attacker.spriteSheetDeathNumY = 4;
		attacker.spriteSheetDeathFps = 10;
		
		
		attacker.spriteSheetCoin = "sprite/coin/coin.png";
		attacker.spriteSheetCoinNumX = 3;
		attacker.spriteSheetCoinNumY = 2;
		attacker.spriteSheetCoinFps = 20;
		attacker.spriteSheetCoinWidth = 25;
		attacker.spriteSheetCoinHeight = 25;
		attacker.spriteSheetCoinX = 80;
		attacker.spriteSheetCoinY = 45;		
		
		return attacker;
	}
	
	/**
	 * Builds computer unit id 114 from the attacker01 Left sheets, with a coin at 85, 45.
	 */
	public static DefenseGameAttackerStruct pcAttacker15(int live, int damage){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 114;
		
		attacker.control = controller.COMPUTER;
	
		attacker.startPositionX = 2700;
		attacker.startPositionY = 100;
		attacker.spriteSheetHeight = 167;
		attacker.spriteSheetWidth = 167;
		// The 167 sheet is the smallest of pcAttacker01 to pcAttacker15; attack area 128 matches
		// userAttacker01.
		attacker.attackArea = 128;
	
		//live;
		attacker.live = live;
		attacker.liveX = 65;
		attacker.liveY = 130;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker01/WalkLeft.png";
		attacker.spriteSheetWalkNumX = 7;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 30;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.spriteSheetAttack = "sprite/attacker01/AttackLeft.png";
		attacker.spriteSheetAttackNumX = 6;
		attacker.spriteSheetAttackNumY = 4;
		attacker.spriteSheetAttackFps = 20;
		attacker.numTextureAttack = 14;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 65;
		attacker.spriteSheetAttackCollisionPositionY = 49;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;				

		
		attacker.spriteSheetIdle = "sprite/attacker01/IdleLeft.png";
		attacker.spriteSheetIdleNumX =5;
		attacker.spriteSheetIdleNumY = 3;
		attacker.spriteSheetIdleFps = 20;
		
		attacker.spriteSheetDeath = "sprite/attacker01/DeathLeft.png";
		attacker.spriteSheetDeathNumX =6;
		attacker.spriteSheetDeathNumY = 5;
		// Death at 15 frames per second, where userAttacker01 uses 10.
		attacker.spriteSheetDeathFps = 15;
		
		attacker.spriteSheetCoin = "sprite/coin/coin.png";
		attacker.spriteSheetCoinNumX = 3;
		attacker.spriteSheetCoinNumY = 2;
		attacker.spriteSheetCoinFps = 20;
		attacker.spriteSheetCoinWidth = 25;
		attacker.spriteSheetCoinHeight = 25;
		attacker.spriteSheetCoinX = 85;
		attacker.spriteSheetCoinY = 45;		
		
		return attacker;
	}
	
	
	/**
	 * Builds a small computer shooter from the attacker16 Left sheets: 110 square sheet, attack
	 * area 95 and reach 400.
	 */
	public static DefenseGameAttackerStruct pcAttacker16(int live, int damage){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		// Sets id 100, the same value pcAttacker01 sets.
		attacker.id = 100;
		
		attacker.control = controller.COMPUTER;
	
		attacker.startPositionX = 2700;
		// Start Y 120, the 110 sheet and attack area 95 are shared by pcAttacker16 to pcAttacker21
		// and by no other units.
		attacker.startPositionY = 120;
		attacker.spriteSheetHeight = 110;
		attacker.spriteSheetWidth = 110;
		attacker.attackArea = 95;
	
		//live;
		attacker.live = live;
		attacker.liveX = 45;
		attacker.liveY = 120;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker16/WalkLeft.png";
		attacker.spriteSheetWalkNumX = 4;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 15;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.farAttack = true;
		attacker.farAttackDistance = 400;
		
		attacker.spriteSheetAttackProjectile = "sprite/projectile/oneLeft.png";
		attacker.spriteSheetAttackProjectileNumX = 1;
		attacker.spriteSheetAttackProjectileNumY = 1;
		attacker.spriteSheetAttackProjectileFps = 1;
		attacker.spriteSheetAttackProjectileStartPositionOffsetX = -30;
		attacker.spriteSheetAttackProjectileStartPositionX = 65;
		// The shot starts at 65, 41 with offset -30, the same point pcAttacker18 and pcAttacker20
		// use.
		attacker.spriteSheetAttackProjectileStartPositionY = 41;
		attacker.spriteSheetAttackProjectileWidth = 15;
		attacker.spriteSheetAttackProjectileHeight = 15;
		
		attacker.speedProjectile = 200;
		
		attacker.spriteSheetAttack = "sprite/attacker16/AttackLeft.png";
		attacker.spriteSheetAttackNumX = 3;
		attacker.spriteSheetAttackNumY = 2;
		attacker.spriteSheetAttackFps = 10;
		attacker.numTextureAttack = 3;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 38;
		attacker.spriteSheetAttackCollisionPositionY = 25;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;				
		
		attacker.spriteSheetIdle = "sprite/attacker16/IdleLeft.png";
		attacker.spriteSheetIdleNumX = 4;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 10;
		
		attacker.spriteSheetDeath = "sprite/attacker16/DeathLeft.png";
		attacker.spriteSheetDeathNumX = 3;
		attacker.spriteSheetDeathNumY = 3;
		attacker.spriteSheetDeathFps = 10;
		
		attacker.spriteSheetCoin = "sprite/coin/coin.png";
		attacker.spriteSheetCoinNumX = 3;
		attacker.spriteSheetCoinNumY = 2;
		attacker.spriteSheetCoinFps = 20;
		attacker.spriteSheetCoinWidth = 25;
		attacker.spriteSheetCoinHeight = 25;
		attacker.spriteSheetCoinX = 40;
		attacker.spriteSheetCoinY = 45;		
		
		return attacker;
	}
	
	/**
	 * Builds a computer unit without farAttack that uses the same attacker16 Left walk, idle and
	 * death sheets as pcAttacker16 but Attack1Left.png for its attack.
	 */
	public static DefenseGameAttackerStruct pcAttacker17(int live, int damage){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		// Sets id 101, the same value pcAttacker02 sets.
		attacker.id = 101;
		
		attacker.control = controller.COMPUTER;
	
		attacker.startPositionX = 2700;
		attacker.startPositionY = 120;
		attacker.spriteSheetHeight = 110;
		attacker.spriteSheetWidth = 110;
		attacker.attackArea = 95;
	
		//live;
		attacker.live = live;
		attacker.liveX = 35;
		attacker.liveY = 120;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker16/WalkLeft.png";
		attacker.spriteSheetWalkNumX = 4;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 15;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.spriteSheetAttack = "sprite/attacker16/Attack1Left.png";
		attacker.spriteSheetAttackNumX = 5;
		attacker.spriteSheetAttackNumY = 2;
		attacker.spriteSheetAttackFps = 14;
		// numTextureAttack 9 on a 5 by 2 sheet at 14 frames per second, shared by pcAttacker17,
		// pcAttacker19 and pcAttacker21.
		attacker.numTextureAttack = 9;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		// Collision at 33, 25 against 38, 25 for the shooting variant, with the live bar at X 35
		// instead of 45.
		attacker.spriteSheetAttackCollisionPositionX = 33;
		attacker.spriteSheetAttackCollisionPositionY = 25;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;				
		
		attacker.spriteSheetIdle = "sprite/attacker16/IdleLeft.png";
		attacker.spriteSheetIdleNumX = 4;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 10;
		
		attacker.spriteSheetDeath = "sprite/attacker16/DeathLeft.png";
		attacker.spriteSheetDeathNumX = 3;
		attacker.spriteSheetDeathNumY = 3;
		attacker.spriteSheetDeathFps = 10;
		
		
		attacker.spriteSheetCoin = "sprite/coin/coin.png";
		attacker.spriteSheetCoinNumX = 3;
		attacker.spriteSheetCoinNumY = 2;
		attacker.spriteSheetCoinFps = 20;
		attacker.spriteSheetCoinWidth = 25;
		attacker.spriteSheetCoinHeight = 25;
		attacker.spriteSheetCoinX = 40;
		attacker.spriteSheetCoinY = 45;		
		
		return attacker;
	}
	
	
	/**
	 * Builds a shooter from the attacker17 Left sheets with id 102; apart from the folder and id
	 * it matches pcAttacker16 value for value.
	 */
	public static DefenseGameAttackerStruct pcAttacker18(int live, int damage){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		// Id 102, also set by pcAttacker03.
		attacker.id = 102;
		
		attacker.control = controller.COMPUTER;
	
		attacker.startPositionX = 2700;
		attacker.startPositionY = 120;
		attacker.spriteSheetHeight = 110;
		attacker.spriteSheetWidth = 110;
		attacker.attackArea = 95;
	
		//live;
		attacker.live = live;
		attacker.liveX = 45;
		attacker.liveY = 120;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker17/WalkLeft.png";
		attacker.spriteSheetWalkNumX = 4;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 15;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.farAttack = true;
		attacker.farAttackDistance = 400;
		
		attacker.spriteSheetAttackProjectile = "sprite/projectile/oneLeft.png";
		attacker.spriteSheetAttackProjectileNumX = 1;
		attacker.spriteSheetAttackProjectileNumY = 1;
		attacker.spriteSheetAttackProjectileFps = 1;
		attacker.spriteSheetAttackProjectileStartPositionOffsetX = -30;
		attacker.spriteSheetAttackProjectileStartPositionX = 65;
		attacker.spriteSheetAttackProjectileStartPositionY = 41;
		attacker.spriteSheetAttackProjectileWidth = 15;
		attacker.spriteSheetAttackProjectileHeight = 15;
		
		attacker.speedProjectile = 200;
		
		attacker.spriteSheetAttack = "sprite/attacker17/AttackLeft.png";
		attacker.spriteSheetAttackNumX = 3;
		attacker.spriteSheetAttackNumY = 2;
		attacker.spriteSheetAttackFps = 10;
		attacker.numTextureAttack = 3;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 38;
		attacker.spriteSheetAttackCollisionPositionY = 25;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;				
		

		
		attacker.spriteSheetIdle = "sprite/attacker17/IdleLeft.png";
		attacker.spriteSheetIdleNumX = 4;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 10;
		
		attacker.spriteSheetDeath = "sprite/attacker17/DeathLeft.png";
		attacker.spriteSheetDeathNumX = 3;
		attacker.spriteSheetDeathNumY = 3;
		attacker.spriteSheetDeathFps = 10;
		
		
		attacker.spriteSheetCoin = "sprite/coin/coin.png";
		attacker.spriteSheetCoinNumX = 3;
		attacker.spriteSheetCoinNumY = 2;
		attacker.spriteSheetCoinFps = 20;
		attacker.spriteSheetCoinWidth = 25;
		attacker.spriteSheetCoinHeight = 25;
		attacker.spriteSheetCoinX = 40;
		attacker.spriteSheetCoinY = 45;		
		
		return attacker;
	}
	
	/**
	 * Builds a unit without farAttack from the attacker17 Left sheets with id 103; apart from the
	 * folder and id it matches pcAttacker17.
	 */
	public static DefenseGameAttackerStruct pcAttacker19(int live, int damage){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 103;
		
		attacker.control = controller.COMPUTER;
	
		attacker.startPositionX = 2700;
		attacker.startPositionY = 120;
		attacker.spriteSheetHeight = 110;
		attacker.spriteSheetWidth = 110;
		attacker.attackArea = 95;
	
		//live;
		attacker.live = live;
		attacker.liveX = 35;
		attacker.liveY = 120;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker17/WalkLeft.png";
		attacker.spriteSheetWalkNumX = 4;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 15;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.spriteSheetAttack = "sprite/attacker17/Attack1Left.png";
		attacker.spriteSheetAttackNumX = 5;
		attacker.spriteSheetAttackNumY = 2;
		attacker.spriteSheetAttackFps = 14;
		attacker.numTextureAttack = 9;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 33;
		attacker.spriteSheetAttackCollisionPositionY = 25;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;				
		

		
		attacker.spriteSheetIdle = "sprite/attacker17/IdleLeft.png";
		attacker.spriteSheetIdleNumX = 4;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 10;
		
		attacker.spriteSheetDeath = "sprite/attacker17/DeathLeft.png";
		attacker.spriteSheetDeathNumX = 3;
		attacker.spriteSheetDeathNumY = 3;
		attacker.spriteSheetDeathFps = 10;
		
		
		attacker.spriteSheetCoin = "sprite/coin/coin.png";
		attacker.spriteSheetCoinNumX = 3;
		attacker.spriteSheetCoinNumY = 2;
		attacker.spriteSheetCoinFps = 20;
		attacker.spriteSheetCoinWidth = 25;
		attacker.spriteSheetCoinHeight = 25;
		attacker.spriteSheetCoinX = 40;
		attacker.spriteSheetCoinY = 45;		
		
		return attacker;
	}
	
	
	/**
	 * Builds a shooter from the attacker18 Left sheets with id 104; apart from the folder and id
	 * it matches pcAttacker16.
	 */
	public static DefenseGameAttackerStruct pcAttacker20(int live, int damage){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 104;
		
		attacker.control = controller.COMPUTER;
	
		attacker.startPositionX = 2700;
		attacker.startPositionY = 120;
		attacker.spriteSheetHeight = 110;
		attacker.spriteSheetWidth = 110;
		attacker.attackArea = 95;
	
		//live;
		attacker.live = live;
		attacker.liveX = 45;
		attacker.liveY = 120;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker18/WalkLeft.png";
		attacker.spriteSheetWalkNumX = 4;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 15;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.farAttack = true;
		attacker.farAttackDistance = 400;
		
		attacker.spriteSheetAttackProjectile = "sprite/projectile/oneLeft.png";
		attacker.spriteSheetAttackProjectileNumX = 1;
		attacker.spriteSheetAttackProjectileNumY = 1;
		attacker.spriteSheetAttackProjectileFps = 1;
		attacker.spriteSheetAttackProjectileStartPositionOffsetX = -30;
		attacker.spriteSheetAttackProjectileStartPositionX = 65;
		attacker.spriteSheetAttackProjectileStartPositionY = 41;
		attacker.spriteSheetAttackProjectileWidth = 15;
		attacker.spriteSheetAttackProjectileHeight = 15;
		
		attacker.speedProjectile = 200;
		
		attacker.spriteSheetAttack = "sprite/attacker18/AttackLeft.png";
		attacker.spriteSheetAttackNumX = 3;
		attacker.spriteSheetAttackNumY = 2;
		attacker.spriteSheetAttackFps = 10;
		attacker.numTextureAttack = 3;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 38;
		attacker.spriteSheetAttackCollisionPositionY = 25;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;				
		

		
		attacker.spriteSheetIdle = "sprite/attacker18/IdleLeft.png";
		attacker.spriteSheetIdleNumX = 4;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 10;
		
		attacker.spriteSheetDeath = "sprite/attacker18/DeathLeft.png";
		attacker.spriteSheetDeathNumX = 3;
		attacker.spriteSheetDeathNumY = 3;
		attacker.spriteSheetDeathFps = 10;
		
		
		attacker.spriteSheetCoin = "sprite/coin/coin.png";
		attacker.spriteSheetCoinNumX = 3;
		attacker.spriteSheetCoinNumY = 2;
		attacker.spriteSheetCoinFps = 20;
		attacker.spriteSheetCoinWidth = 25;
		attacker.spriteSheetCoinHeight = 25;
		attacker.spriteSheetCoinX = 40;
		attacker.spriteSheetCoinY = 45;		
		
		return attacker;
	}
	
	/**
	 * Builds a unit without farAttack from the attacker18 Left sheets with id 105; apart from the
	 * folder and id it matches pcAttacker17.
	 */
	public static DefenseGameAttackerStruct pcAttacker21(int live, int damage){
		DefenseGameAttackerStruct attacker = new DefenseGameAttackerStruct();
		
		attacker.id = 105;
		
		attacker.control = controller.COMPUTER;
	
		attacker.startPositionX = 2700;
		attacker.startPositionY = 120;
		attacker.spriteSheetHeight = 110;
		attacker.spriteSheetWidth = 110;
		attacker.attackArea = 95;
	
		//live;
		attacker.live = live;
		attacker.liveX = 35;
		attacker.liveY = 120;
		
		//base damage;
		attacker.damage = damage;
		
		
		//walk;
		attacker.spriteSheetWalk = "sprite/attacker18/WalkLeft.png";
		attacker.spriteSheetWalkNumX = 4;
		attacker.spriteSheetWalkNumY = 2;
		attacker.spriteSheetWalkFps = 15;
		attacker.speedWalking = 100;
		
		//attack;
		attacker.spriteSheetAttack = "sprite/attacker18/Attack1Left.png";
		attacker.spriteSheetAttackNumX = 5;
		attacker.spriteSheetAttackNumY = 2;
		attacker.spriteSheetAttackFps = 14;
		attacker.numTextureAttack = 9;
		
		attacker.spriteSheetAttackCollision = "sprite/collision/skeleton.png";
		attacker.spriteSheetAttackCollisionNumX = 4;
		attacker.spriteSheetAttackCollisionNumY = 3;
		attacker.spriteSheetAttackCollisionFps = 40;
		attacker.spriteSheetAttackCollisionPositionX = 33;
		attacker.spriteSheetAttackCollisionPositionY = 25;
		attacker.spriteSheetAttackCollisionWidth = 50;
		attacker.spriteSheetAttackCollisionHeight = 50;				
		

		
		attacker.spriteSheetIdle = "sprite/attacker18/IdleLeft.png";
		attacker.spriteSheetIdleNumX = 4;
		attacker.spriteSheetIdleNumY = 2;
		attacker.spriteSheetIdleFps = 10;
		
		attacker.spriteSheetDeath = "sprite/attacker18/DeathLeft.png";
		attacker.spriteSheetDeathNumX = 3;
		attacker.spriteSheetDeathNumY = 3;
		attacker.spriteSheetDeathFps = 10;
		
		
		attacker.spriteSheetCoin = "sprite/coin/coin.png";
		attacker.spriteSheetCoinNumX = 3;
		attacker.spriteSheetCoinNumY = 2;
		attacker.spriteSheetCoinFps = 20;
		attacker.spriteSheetCoinWidth = 25;
		attacker.spriteSheetCoinHeight = 25;
		attacker.spriteSheetCoinX = 40;
		attacker.spriteSheetCoinY = 45;		
		
		return attacker;
	}

}
