/*
 * Runs one level of the defense mini game. activateLevel builds the player's leaders, special
 * attack and attackers from upgrade values in ControlGameGlobals and the main menu, merges them
 * with the enemy attackers held by HandleEnemy, picks a map by level number, and passes all of it
 * to a new DefenseGame. It then registers itself as the callback object of both the DefenseGame
 * and the ControlGame. UI actions are forwarded to the engine, and engine events (health changes,
 * deaths, loading progress, sounds) become UI updates, money, stars and win or loss screens.
 * updateLevel is the per-frame step and needs activateLevel to have run first, because
 * defenseGame, handleEnemy and backgroundColor are only set there.
 */
package com.solbenia.mafiawars.mafiaWars;

import com.badlogic.gdx.graphics.Color;
import com.solbenia.mafiawars.Game;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameItems;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameSoundHandling;
import com.solbenia.mafiawars.controlMafiaWarsMap.ControlGameMapLevel;
import com.solbenia.mafiawars.controlMafiaWarsPlay.ControlGame;
import com.solbenia.mafiawars.controlMafiaWarsPlay.ControlGame_If;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;

import zalroNix.defenseMiniGame.DefenseGame;
import zalroNix.defenseMiniGame.DefenseGameAttackerStruct;
import zalroNix.defenseMiniGame.DefenseGameLeaderStruct;
import zalroNix.defenseMiniGame.DefenseGameMapStruct;
import zalroNix.defenseMiniGame.DefenseGame_If;
import zalroNix.helper.Level_If;

/**
 * Every field except the two final references is reassigned in activateLevel, so one instance can
 * run level after level.
 */
public class MafiaWars implements Level_If, ControlGame_If, DefenseGame_If {

	private final Game localGame;
	private final ControlGame localControlGame;
	private DefenseGame defenseGame;
	private HandleEnemy handleEnemy;
	/**
	 * maxLivePlayer and maxLiveEnemy are the starting health values, used as denominators for
	 * percentages. actualLivePercentPlayer keeps the player's last percentage so the enemy-death
	 * callback can grade the win.
	 */
	private float maxLivePlayer, maxLiveEnemy, actualLivePercentPlayer;
	private int localLevel;
	private boolean localIsWorld;
	/**
	 * Stays false until DefenseGame.loadAttacker reports that no work remains; updateLevel polls
	 * it once per frame.
	 */
	private boolean allLoaded;
	/**
	 * Cap on enemy fighters alive at once; updateLevel stops spawning enemies while the engine's
	 * count is at or above it.
	 */
	private int pcNumFighters;
	private Color backgroundColor;

	public MafiaWars(final Game game, final ControlGame controlGame) {
		localGame = game;
		localControlGame = controlGame;
	}

	@Override
	public void activateLevel(final Object... args) {

		// args must be an Integer level followed by a Boolean world flag; other types throw
		// ClassCastException and a shorter array throws ArrayIndexOutOfBoundsException.
		localLevel = (int) args[0];
		localIsWorld = (boolean) args[1];
		handleEnemy = new HandleEnemy(localLevel);
		// Starts at full health, so the win grading gives three stars if no player health change
		// has been reported yet.
		actualLivePercentPlayer = 100f;
		allLoaded = false;

		final List<DefenseGameLeaderStruct> listLeaders = new ArrayList<DefenseGameLeaderStruct>();
		final DefenseGameAttackerStruct leaderSpecial;
		// The bomber leader is added only when sniper damage and sniper distance both reach 10,
		// while its own values come from bomber damage. For example, damageBomber 6 gives 2 hits
		// and a leader value of 20 + 18 = 38.
		if (ControlGameGlobals.damageSniper >= 10 && ControlGameGlobals.distanceSniper >= 10) {
			int numHits = 1;
			if (ControlGameGlobals.damageBomber >= 9) {
				numHits = 3;
			} else if (ControlGameGlobals.damageBomber >= 5) {
				numHits = 2;
			}
			listLeaders.add(Leaders.userLeaderBomber(20 + 3 * ControlGameGlobals.damageBomber, 560, numHits));
		}
		// Gun ids 16 to 19 choose main leaders 1 to 4, and any other value falls through to leader
		// 5. The special attack gets the player's health formula as its first value and twice the
		// leader's damage as its second. For example, gun 17 with damageGun2 3 gives a leader
		// damage of 10 and a special value of 20.
		if (ControlGameGlobals.selectedGun == 16) {
			listLeaders.add(Leaders.userLeaderMain01(5 + ControlGameGlobals.damageGun1, 300));
			leaderSpecial = Attackers.leaderSpecialAttack1(500 + 50 * ControlGameGlobals.liveCar,
					(5 + ControlGameGlobals.damageGun1) * 2);
		} else if (ControlGameGlobals.selectedGun == 17) {
			listLeaders.add(Leaders.userLeaderMain02(7 + ControlGameGlobals.damageGun2, 305));
			leaderSpecial = Attackers.leaderSpecialAttack2(500 + 50 * ControlGameGlobals.liveCar,
					(7 + ControlGameGlobals.damageGun2) * 2);
		} else if (ControlGameGlobals.selectedGun == 18) {
			listLeaders.add(Leaders.userLeaderMain03(9 + ControlGameGlobals.damageGun3, 310));
			leaderSpecial = Attackers.leaderSpecialAttack3(500 + 50 * ControlGameGlobals.liveCar,
					(9 + ControlGameGlobals.damageGun3) * 2);
		} else if (ControlGameGlobals.selectedGun == 19) {
			listLeaders.add(Leaders.userLeaderMain04(9 + ControlGameGlobals.damageGun4, 315));
			leaderSpecial = Attackers.leaderSpecialAttack4(500 + 50 * ControlGameGlobals.liveCar,
					(9 + ControlGameGlobals.damageGun4) * 2);
		} else {
			listLeaders.add(Leaders.userLeaderMain05(9 + ControlGameGlobals.damageGun5, 320));
			leaderSpecial = Attackers.leaderSpecialAttack5(500 + 50 * ControlGameGlobals.liveCar,
					(9 + ControlGameGlobals.damageGun5) * 2);
		}
		if (ControlGameGlobals.activeSniper) {
			listLeaders
					.add(Leaders.userLeaderSniper(20 + 2 * ControlGameGlobals.damageSniper,
							550 + 10 * ControlGameGlobals.distanceSniper));
		}
		// Branch order matters: 74 and above is checked first, and the range 11 to 17 comes before
		// the open thresholds, so levels 11 to 17 get leader 4 rather than leader 1. From level 74
		// on, three enemy leaders are added, each shifted by a different offset so they do not
		// overlap.
		if (localLevel >= 74) {
			final DefenseGameLeaderStruct pcLeader3 = Leaders.pcLeaderMain03(10, 300);
			pcLeader3.positionY += 10;
			pcLeader3.positionX -= 10;
			final DefenseGameLeaderStruct pcLeader2 = Leaders.pcLeaderMain02(10, 300);
			pcLeader2.positionY -= 10;
			pcLeader2.positionX += 15;
			final DefenseGameLeaderStruct pcLeader1 = Leaders.pcLeaderMain01(10, 300);
			pcLeader1.positionY -= 30;
			pcLeader1.positionX += 40;
			listLeaders.add(pcLeader3);
			listLeaders.add(pcLeader2);
			listLeaders.add(pcLeader1);
		} else if (localLevel >= 11 && localLevel <= 17) {
			listLeaders.add(Leaders.pcLeaderMain04(10, 300));
		} else if (localLevel >= 52) {
			listLeaders.add(Leaders.pcLeaderMain03(10, 300));
		} else if (localLevel >= 31) {
			listLeaders.add(Leaders.pcLeaderMain02(10, 300));
		} else {
			listLeaders.add(Leaders.pcLeaderMain01(10, 300));
		}

		// Attackers 1 to 3 take only health and damage from the main menu. Attackers 4 to 15 also
		// receive the award bonus id, damage, hits and probability stored under the same index.
		final DefenseGameAttackerStruct attacker01 = Attackers.userAttacker01(
				Game.localControlGameMainMenu.getValuesAttacker(1).live,
				Game.localControlGameMainMenu.getValuesAttacker(1).damage);

		final DefenseGameAttackerStruct attacker02 = Attackers.userAttacker02(
				Game.localControlGameMainMenu.getValuesAttacker(2).live,
				Game.localControlGameMainMenu.getValuesAttacker(2).damage);

		final DefenseGameAttackerStruct attacker03 = Attackers.userAttacker03(
				Game.localControlGameMainMenu.getValuesAttacker(3).live,
				Game.localControlGameMainMenu.getValuesAttacker(3).damage);

		ControlGameItems.awardBonusInfo awardBonus = Game.localControlGameMainMenu.getAwardBonusValues(4);
		final DefenseGameAttackerStruct attacker04 = Attackers.userAttacker04(
				Game.localControlGameMainMenu.getValuesAttacker(4).live,
				Game.localControlGameMainMenu.getValuesAttacker(4).damage, awardBonus.id, awardBonus.damage,
				awardBonus.hits, awardBonus.probability);

		awardBonus = Game.localControlGameMainMenu.getAwardBonusValues(5);
		final DefenseGameAttackerStruct attacker05 = Attackers.userAttacker05(
				Game.localControlGameMainMenu.getValuesAttacker(5).live,
				Game.localControlGameMainMenu.getValuesAttacker(5).damage, awardBonus.id, awardBonus.damage,
				awardBonus.hits, awardBonus.probability);

		awardBonus = Game.localControlGameMainMenu.getAwardBonusValues(6);
		final DefenseGameAttackerStruct attacker06 = Attackers.userAttacker06(
				Game.localControlGameMainMenu.getValuesAttacker(6).live,
				Game.localControlGameMainMenu.getValuesAttacker(6).damage, awardBonus.id, awardBonus.damage,
				awardBonus.hits, awardBonus.probability);

		awardBonus = Game.localControlGameMainMenu.getAwardBonusValues(7);
		final DefenseGameAttackerStruct attacker07 = Attackers.userAttacker07(
				Game.localControlGameMainMenu.getValuesAttacker(7).live,
				Game.localControlGameMainMenu.getValuesAttacker(7).damage, awardBonus.id, awardBonus.damage,
				awardBonus.hits, awardBonus.probability);

		awardBonus = Game.localControlGameMainMenu.getAwardBonusValues(8);
		final DefenseGameAttackerStruct attacker08 = Attackers.userAttacker08(
				Game.localControlGameMainMenu.getValuesAttacker(8).live,
				Game.localControlGameMainMenu.getValuesAttacker(8).damage, awardBonus.id, awardBonus.damage,
				awardBonus.hits, awardBonus.probability);

		awardBonus = Game.localControlGameMainMenu.getAwardBonusValues(9);
		final DefenseGameAttackerStruct attacker09 = Attackers.userAttacker09(
				Game.localControlGameMainMenu.getValuesAttacker(9).live,
				Game.localControlGameMainMenu.getValuesAttacker(9).damage, awardBonus.id, awardBonus.damage,
				awardBonus.hits, awardBonus.probability);

		awardBonus = Game.localControlGameMainMenu.getAwardBonusValues(10);
		final DefenseGameAttackerStruct attacker10 = Attackers.userAttacker10(
				Game.localControlGameMainMenu.getValuesAttacker(10).live,
				Game.localControlGameMainMenu.getValuesAttacker(10).damage, awardBonus.id, awardBonus.damage,
				awardBonus.hits, awardBonus.probability);

		awardBonus = Game.localControlGameMainMenu.getAwardBonusValues(11);
		final DefenseGameAttackerStruct attacker11 = Attackers.userAttacker11(
				Game.localControlGameMainMenu.getValuesAttacker(11).live,
				Game.localControlGameMainMenu.getValuesAttacker(11).damage, awardBonus.id, awardBonus.damage,
				awardBonus.hits, awardBonus.probability);

		awardBonus = Game.localControlGameMainMenu.getAwardBonusValues(12);
		final DefenseGameAttackerStruct attacker12 = Attackers.userAttacker12(
				Game.localControlGameMainMenu.getValuesAttacker(12).live,
				Game.localControlGameMainMenu.getValuesAttacker(12).damage, awardBonus.id, awardBonus.damage,
				awardBonus.hits, awardBonus.probability);

		awardBonus = Game.localControlGameMainMenu.getAwardBonusValues(13);
		final DefenseGameAttackerStruct attacker13 = Attackers.userAttacker13(
				Game.localControlGameMainMenu.getValuesAttacker(13).live,
				Game.localControlGameMainMenu.getValuesAttacker(13).damage, awardBonus.id, awardBonus.damage,
				awardBonus.hits, awardBonus.probability);

		awardBonus = Game.localControlGameMainMenu.getAwardBonusValues(14);
		final DefenseGameAttackerStruct attacker14 = Attackers.userAttacker14(
				Game.localControlGameMainMenu.getValuesAttacker(14).live,
				Game.localControlGameMainMenu.getValuesAttacker(14).damage, awardBonus.id, awardBonus.damage,
				awardBonus.hits, awardBonus.probability);

		awardBonus = Game.localControlGameMainMenu.getAwardBonusValues(15);
		final DefenseGameAttackerStruct attacker15 = Attackers.userAttacker15(
				Game.localControlGameMainMenu.getValuesAttacker(15).live,
				Game.localControlGameMainMenu.getValuesAttacker(15).damage, awardBonus.id, awardBonus.damage,
				awardBonus.hits, awardBonus.probability);

		// Starts as a copy of the enemy's attacker map, then adds the player's entries; put
		// replaces any enemy entry whose key matches one of these names.
		final HashMap<String, DefenseGameAttackerStruct> listAttackers = new HashMap<String, DefenseGameAttackerStruct>(
				handleEnemy.listAttackersPc);
		listAttackers.put("leaderSpecial", leaderSpecial);
		listAttackers.put("attacker01", attacker01);
		listAttackers.put("attacker02", attacker02);
		listAttackers.put("attacker03", attacker03);
		listAttackers.put("attacker04", attacker04);
		listAttackers.put("attacker05", attacker05);
		listAttackers.put("attacker06", attacker06);
		listAttackers.put("attacker07", attacker07);
		listAttackers.put("attacker08", attacker08);
		listAttackers.put("attacker09", attacker09);
		listAttackers.put("attacker10", attacker10);
		listAttackers.put("attacker11", attacker11);
		listAttackers.put("attacker12", attacker12);
		listAttackers.put("attacker13", attacker13);
		listAttackers.put("attacker14", attacker14);
		listAttackers.put("attacker15", attacker15);

		final String mapPath;
		int[] froLayers = null;
		int[] centerLayers = null;
		int[] bgLayers = null;
		// As with the leaders, the range 11 to 17 is tested before the open thresholds. The map
		// bands are 11 to 17, 56 and up, 39 to 55, 18 to 38, and the rest. They do not line up
		// with the leader bands, so a level like 53 pairs map X003 with enemy leader 3.
		if (localLevel >= 11 && localLevel <= 17) {
			mapPath = "tiled/level_X005/mapOne.tmx";
			backgroundColor = Color.valueOf("464b94");
			// This map has eleven layers, split as indices 0 to 2 for background, 3 to 7 for the
			// center and 8 to 10 for the front. The other maps use 0 to 2, 3 to 5 and 6 to 8.
			froLayers = new int[] { 8, 9, 10 };
			centerLayers = new int[] { 3, 4, 5, 6, 7 };
			bgLayers = new int[] { 0, 1, 2 };
		} else if (localLevel >= 56) {
			mapPath = "tiled/level_X004/mapOne.tmx";
			backgroundColor = Color.valueOf("4b5373");
			froLayers = new int[] { 6, 7, 8 };
			centerLayers = new int[] { 3, 4, 5 };
			bgLayers = new int[] { 0, 1, 2 };
		} else if (localLevel >= 39) {
			mapPath = "tiled/level_X003/mapOne.tmx";
			backgroundColor = Color.valueOf("4b5173");
			froLayers = new int[] { 6, 7, 8 };
			centerLayers = new int[] { 3, 4, 5 };
			bgLayers = new int[] { 0, 1, 2 };
		} else if (localLevel >= 18) {
			mapPath = "tiled/level_X002/mapOne.tmx";
			backgroundColor = Color.valueOf("5853a6");
			froLayers = new int[] { 6, 7, 8 };
			centerLayers = new int[] { 3, 4, 5 };
			bgLayers = new int[] { 0, 1, 2 };
		} else {
			mapPath = "tiled/level_X001/mapOne.tmx";
			backgroundColor = Color.valueOf("464b94");
			froLayers = new int[] { 6, 7, 8 };
			centerLayers = new int[] { 3, 4, 5 };
			bgLayers = new int[] { 0, 1, 2 };
		}
		final DefenseGameMapStruct mapConfig = new DefenseGameMapStruct();
		mapConfig.mapPath = mapPath;
		mapConfig.froLayers = froLayers;
		mapConfig.centerLayers = centerLayers;
		mapConfig.bgLayers = bgLayers;
		// Player health grows with the car upgrade, for example liveCar 2 gives 600. Enemy health
		// grows with the level, for example level 20 gives 700. Both values are copied into the
		// max fields below for percentage math.
		mapConfig.playerLive = 500 + 50 * ControlGameGlobals.liveCar;
		mapConfig.playerAreaPositionX = 10;
		mapConfig.playerAreaPositionY = 60;
		mapConfig.playerAreaWidth = 280;
		mapConfig.playerAreaHeight = 150;
		mapConfig.enemyLive = 500 + 10 * localLevel;
		// The enemy area sits at the far end of the map, mirroring the player area's 280 by 150
		// size and Y position.
		mapConfig.enemyAreaPositionX = 2780;
		mapConfig.enemyAreaPositionY = 60;
		mapConfig.enemyAreaWidth = 280;
		mapConfig.enemyAreaHeight = 150;
		mapConfig.spriteSheetHide = "sprite/collision/skeleton.png";
		mapConfig.spriteSheetHideNumX = 4;
		mapConfig.spriteSheetHideNumY = 3;
		mapConfig.spriteSheetHideFps = 40;
		mapConfig.spriteSheetHideWidth = 80;
		mapConfig.spriteSheetHideHeight = 80;
		mapConfig.spriteSheetHidePositionPlayerX = 200;
		mapConfig.spriteSheetHidePositionPlayerY = 70;
		mapConfig.spriteSheetHidePositionEnemyX = 0;
		mapConfig.spriteSheetHidePositionEnemyY = 70;
		final DefenseGame_If localControlMapIf = this;
		defenseGame = new DefenseGame(localControlMapIf, mapConfig, Game.globalZoomFactor, listLeaders, listAttackers);
		// HandleEnemy can only spawn enemies into the engine after this registration, so it must
		// follow construction of the DefenseGame.
		handleEnemy.registerDefenseGame(defenseGame);

		// Randomly hide the front layers and layer 5
		final Random random = new Random();
		final int randomItemState = random.nextInt(1000);
		System.out.println(randomItemState);
		// nextInt(1000) returns 0 to 999, so 799 of the 1000 values hide the layers. Layer 5 is a
		// center layer on every map here.
		if (randomItemState > 200) {
			for (final int i : froLayers) {
				defenseGame.layerSetVisible(i, false);
			}
			defenseGame.layerSetVisible(5, false);
		}

		final ControlGame_If localControlGameIf = this;
		// Registers this object for UI callbacks before the level and loading state are set.
		// setLoadPos(0) begins a progress display that loadPercent advances and updateLevel closes
		// with loadDone.
		localControlGame.initCallback(localControlGameIf);
		localControlGame.setActualLevel(localLevel, localIsWorld);
		maxLivePlayer = mapConfig.playerLive;
		maxLiveEnemy = mapConfig.enemyLive;
		localControlGame.showLoad(true);
		localControlGame.setLoadPos(0f);
		localControlGame.updateTimer(ControlGameGlobals.timeFighters);
		localControlGame.setNumFightersPlayer(0);
		// Enemy fighter cap by level: 11 below 8, then one more at each of 8, 18, 31, 39, 48, 52,
		// 56, 64 and 73, up to 20.
		if (localLevel < 8) {
			pcNumFighters = 11;
		} else if (localLevel < 18) {
			pcNumFighters = 12;
		} else if (localLevel < 31) {
			pcNumFighters = 13;
		} else if (localLevel < 39) {
			pcNumFighters = 14;
		} else if (localLevel < 48) {
			pcNumFighters = 15;
		} else if (localLevel < 52) {
			pcNumFighters = 16;
		} else if (localLevel < 56) {
			pcNumFighters = 17;
		} else if (localLevel < 64) {
			pcNumFighters = 18;
		} else if (localLevel < 73) {
			pcNumFighters = 19;
		} else {
			pcNumFighters = 20;
		}
		localControlGame.setNumFightersPc(0, pcNumFighters);

	}

	@Override
	public void updateLevel() {

		// The enemy count is read once and used both for the display and for the spawn check
		// further down, so both see the same frame value.
		final int numFighterPc = defenseGame.getNumFighterPc();
		localControlGame.setNumFightersPlayer(defenseGame.getNumFighterPlayer());
		localControlGame.setNumFightersPc(numFighterPc);
		defenseGame.renderDefenseGame(backgroundColor.r, backgroundColor.g, backgroundColor.b, backgroundColor.a);
		// Enemies are only advanced while the fight runs and fewer than pcNumFighters enemies are
		// alive.
		if (!defenseGame.fightStopped() && (numFighterPc < pcNumFighters)) {
			handleEnemy.updateEnemies();
		}
		localControlGame.updateControlGame();
		if (!allLoaded) {
			// loadAttacker does one step of loading per frame and returns false once nothing is
			// left; loadDone is then called a single time because allLoaded blocks further calls.
			if (!defenseGame.loadAttacker()) {
				allLoaded = true;
				localControlGame.loadDone();
			}
		}

	}

	@Override
	public void stopLevel() {

		// Stops the UI side first, then clears the engine; after clear, further calls on
		// defenseGame belong to the next activateLevel.
		localControlGame.stopLevel();
		defenseGame.clear();

	}

	@Override
	public void clearLevel() {

	}

	@Override
	public void touchDraggedMoveMep() {

		// Touch drags from the UI are passed straight to the engine's map movement.
		defenseGame.moveMep();

	}

	@Override
	public void createAttacker(final String AttackerId) {

		// The id is passed on unchanged, so it must match a key placed in listAttackers during
		// activateLevel.
		defenseGame.createAttacker(AttackerId);

	}

	@Override
	public void breakFight(final boolean value) {

		defenseGame.stopFight(value);

	}

	@Override
	public int getNumFighters() {

		return defenseGame.getNumFighterPlayer();

	}

	@Override
	public void autoMoveEnable(final boolean enable) {

		defenseGame.enableAutoMove(enable);

	}

	@Override
	public void startFight() {

		// Starting the fight only starts the enemy handler; the player's attackers come from
		// separate createAttacker calls.
		handleEnemy.startEnemies();

	}

	@Override
	public void specialAttack(final DefenseGame.leaderSpecialAttack leader) {

		defenseGame.specialAttack(leader);

	}

	@Override
	public void enemyLiveChangedCb(final int live) {

		// Converts raw health to percent of the starting value; for example, a maximum of 700 with
		// 350 left gives 50.
		final float livePercent = (100f / maxLiveEnemy) * live;
		localControlGame.changeLiveEnemy(livePercent);
		// On enemy death the stars come from the player's last health percentage: 100 gives three,
		// 80 or more gives two, 60 or more gives one, and lower gives none. For example, 500 of
		// 600 is about 83.3 and gives two stars. The result goes to the world map or the normal
		// map depending on localIsWorld.
		if (live <= 0) {
			ControlGameSoundHandling.sound.playSound("win", ControlGameGlobals.soundEffectsValue);
			if (actualLivePercentPlayer >= 100f) {
				if (localIsWorld) {
					Game.localControlGameMapWorld.levelDone(localLevel,
							ControlGameMapLevel.levelState.doneThreeStars);
				} else {
					Game.localControlGameMap.levelDone(localLevel, ControlGameMapLevel.levelState.doneThreeStars);
				}
			} else if (actualLivePercentPlayer >= 80f) {
				if (localIsWorld) {
					Game.localControlGameMapWorld.levelDone(localLevel,
							ControlGameMapLevel.levelState.doneTwoStars);
				} else {
					Game.localControlGameMap.levelDone(localLevel, ControlGameMapLevel.levelState.doneTwoStars);
				}
			} else if (actualLivePercentPlayer >= 60f) {
				if (localIsWorld) {
					Game.localControlGameMapWorld.levelDone(localLevel,
							ControlGameMapLevel.levelState.doneOneStar);
				} else {
					Game.localControlGameMap.levelDone(localLevel, ControlGameMapLevel.levelState.doneOneStar);
				}
			} else {
				if (localIsWorld) {
					Game.localControlGameMapWorld.levelDone(localLevel,
							ControlGameMapLevel.levelState.doneNoStar);
				} else {
					Game.localControlGameMap.levelDone(localLevel, ControlGameMapLevel.levelState.doneNoStar);
				}
			}
			// The fight is stopped before the win screen so no further callbacks change the
			// outcome; level 73 shows the final win screen instead of the normal one.
			defenseGame.stopFight(true);
			if (localLevel == 73) {
				localControlGame.showFinalWin();
			} else {
				localControlGame.showWin();
			}
		}

	}

	@Override
	public void playerLiveChangedCb(final int live) {

		// Stored, not just shown, because enemyLiveChangedCb grades the win from this value.
		actualLivePercentPlayer = (100f / maxLivePlayer) * live;
		localControlGame.changeLivePlayer(actualLivePercentPlayer);
		if (live <= 0) {
			defenseGame.stopFight(true);
			// The loss screen index follows the same level bands as the enemy leader choice in
			// activateLevel, with 11 to 17 checked first.
			if (localLevel >= 11 && localLevel <= 17) {
				localControlGame.showLost(4);
			} else if (localLevel >= 74) {
				localControlGame.showLost(5);
			} else if (localLevel >= 52) {
				localControlGame.showLost(3);
			} else if (localLevel >= 31) {
				localControlGame.showLost(2);
			} else {
				localControlGame.showLost(1);
			}
		}

	}

	@Override
	public void attackerDeathCb(final int id) {

		int additionalMoneyDependingOnLevel;
		// Level bonus per kill. It uses <74 for its last fixed band, whereas the fighter cap uses
		// <73. From level 74 on it grows by integer halves, so level 74 gives 18 and level 77
		// gives 20.
		if (localLevel < 8) {
			additionalMoneyDependingOnLevel = 0;
		} else if (localLevel < 18) {
			additionalMoneyDependingOnLevel = 1;
		} else if (localLevel < 31) {
			additionalMoneyDependingOnLevel = 2;
		} else if (localLevel < 39) {
			additionalMoneyDependingOnLevel = 4;
		} else if (localLevel < 48) {
			additionalMoneyDependingOnLevel = 6;
		} else if (localLevel < 52) {
			additionalMoneyDependingOnLevel = 8;
		} else if (localLevel < 56) {
			additionalMoneyDependingOnLevel = 11;
		} else if (localLevel < 64) {
			additionalMoneyDependingOnLevel = 14;
		} else if (localLevel < 74) {
			additionalMoneyDependingOnLevel = 18;
		} else {
			additionalMoneyDependingOnLevel = 18 + (localLevel - 73) / 2;
		}

		// For ids 100 to 114, with k = id - 99, the reward is 30 + 5k times moreMoney + k times
		// the level bonus. For example, level 40 (bonus 6), id 102 (k 3) and moreMoney 2 give 30 +
		// 30 + 18 = 78. Id 50 re-enables the leader special attack, and any other id does nothing.
		switch (id) {
		case 100:
			localControlGame.addMoney(30L + 5L * ControlGameGlobals.moreMoney + additionalMoneyDependingOnLevel);
			break;
		case 101:
			localControlGame.addMoney(30L + 10L * ControlGameGlobals.moreMoney + 2 * additionalMoneyDependingOnLevel);
			break;
		case 102:
			localControlGame.addMoney(30L + 15L * ControlGameGlobals.moreMoney + 3L * additionalMoneyDependingOnLevel);
			break;
		case 103:
			localControlGame.addMoney(30L + 20L * ControlGameGlobals.moreMoney + 4L * additionalMoneyDependingOnLevel);
			break;
		case 104:
			localControlGame.addMoney(30L + 25L * ControlGameGlobals.moreMoney + 5L * additionalMoneyDependingOnLevel);
			break;
		case 105:
			localControlGame.addMoney(30L + 30L * ControlGameGlobals.moreMoney + 6L * additionalMoneyDependingOnLevel);
			break;
		case 106:
			localControlGame.addMoney(30L + 35L * ControlGameGlobals.moreMoney + 7L * additionalMoneyDependingOnLevel);
			break;
		case 107:
			localControlGame.addMoney(30L + 40L * ControlGameGlobals.moreMoney + 8L * additionalMoneyDependingOnLevel);
			break;
		case 108:
			localControlGame.addMoney(30L + 45L * ControlGameGlobals.moreMoney + 9L * additionalMoneyDependingOnLevel);
			break;
		case 109:
			localControlGame.addMoney(30L + 50L * ControlGameGlobals.moreMoney + 10L * additionalMoneyDependingOnLevel);
			break;
		case 110:
			localControlGame.addMoney(30L + 55L * ControlGameGlobals.moreMoney + 11L * additionalMoneyDependingOnLevel);
			break;
		case 111:
			localControlGame.addMoney(30L + 60L * ControlGameGlobals.moreMoney + 12L * additionalMoneyDependingOnLevel);
			break;
		case 112:
			localControlGame.addMoney(30L + 65L * ControlGameGlobals.moreMoney + 13L * additionalMoneyDependingOnLevel);
			break;
		case 113:
			localControlGame.addMoney(30L + 70L * ControlGameGlobals.moreMoney + 14L * additionalMoneyDependingOnLevel);
			break;
		case 114:
			localControlGame.addMoney(30L + 75L * ControlGameGlobals.moreMoney + 15L * additionalMoneyDependingOnLevel);
			break;
		case 50:
			localControlGame.resetLeaderSpecialAttack();
			break;
		}

	}

	@Override
	public void loadPercent(final float load) {

		// Engine loading progress goes straight to the UI loading bar opened in activateLevel.
		localControlGame.setLoadPos(load);

	}

	@Override
	public void attackerHit() {

		// Each sound callback plays at the current effects volume from ControlGameGlobals.
		ControlGameSoundHandling.sound.playSound("attackHit", ControlGameGlobals.soundEffectsValue);

	}

	@Override
	public void attackerShoot() {

		ControlGameSoundHandling.sound.playSound("shoot", ControlGameGlobals.soundEffectsValue);

	}

	@Override
	public void attackerBomb() {

		ControlGameSoundHandling.sound.playSound("explosion", ControlGameGlobals.soundEffectsValue);

	}

	@Override
	public void autoMoveDisable() {
		// Runs in the opposite direction to autoMoveEnable, passing the engine's auto-move stop
		// back to the UI so its control state matches.
		localControlGame.autoMoveDisable();

	}

}
