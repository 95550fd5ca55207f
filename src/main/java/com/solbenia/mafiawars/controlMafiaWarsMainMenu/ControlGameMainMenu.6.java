package com.solbenia.mafiawars.controlMafiaWarsMainMenu;

import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameSoundHandling;
import java.util.Locale;

import zalroNix.control.GameControl;
import zalroNix.control.GameControl_If;
import zalroNix.defenseMiniGame.DefenseGameInventory_If;
import zalroNix.helper.Level_If;

/**
 * Main menu shop: every upgrade purchase goes through buyCheckLevel1, which charges the price,
 * stores the new level and unlocks the next item when a threshold is reached.
 */
public class ControlGameMainMenu implements Level_If,
		ControlGameMainMenuBuyItem_If, DefenseGameInventory_If,
		GameControl_If {

	private final GameControl control;

	private final ControlGameMainMenuBuyItem car1; // car buy items: car1=car
													// live
	private final ControlGameMainMenuBuyItem car2; // car2=sniper
	protected final ControlGameMainMenuBuyItem car3; // car3=more money
	private final ControlGameMainMenuBuyItem car4; // car4=less time
													// fighters
	private final ControlGameMainMenuBuyItem car5; // car5=more fighters per
													// fight
	private final ControlGameMainMenuBuyItem car6; // car6=bomber

	private final ControlGameMainMenuBuyItem gun1; // gun buy items
	private final ControlGameMainMenuBuyItem gun2;
	private final ControlGameMainMenuBuyItem gun3;
	private final ControlGameMainMenuBuyItem gun4;
	private final ControlGameMainMenuBuyItem gun5;

	private final ControlGameMainMenuBuyItem fighters2; // fighters buy items
	private final ControlGameMainMenuBuyItem fighters3;
	private final ControlGameMainMenuBuyItem fighters4;
	private final ControlGameMainMenuBuyItem fighters5;
	private final ControlGameMainMenuBuyItem fighters6;
	private final ControlGameMainMenuBuyItem fighters7;
	private final ControlGameMainMenuBuyItem fighters8;
	private final ControlGameMainMenuBuyItem fighters9;
	private final ControlGameMainMenuBuyItem fighters10;
	private final ControlGameMainMenuBuyItem fighters11;
	private final ControlGameMainMenuBuyItem fighters12;
	private final ControlGameMainMenuBuyItem fighters13;
	private final ControlGameMainMenuBuyItem fighters14;
	private final ControlGameMainMenuBuyItem fighters15;

	private final Container<Label> containerErrorNotEnoughMoney;

	/**
	 * Returns false and changes nothing when the stored money is below price; otherwise the price
	 * is taken first and true is returned. The level is the absolute new level, not an increment,
	 * so it replaces the old value.
	 */
	@Override
	public boolean buyCheckLevel1(final int id, final int level,
			final int price) {

		// Equal money is enough: with moneyStore 100 and price 100 the purchase goes through and
		// leaves 0.
		if (ControlGameGlobals.moneyStore < price) {// if not enough money
			control.showError(containerErrorNotEnoughMoney);
			ControlGameSoundHandling.sound.playSound(
					"buttonerror",
					ControlGameGlobals.soundEffectsValue);
			return false;
		} else {
			reduceMoney(price);
		}

		// Ids 1 to 15 are fighter health, 16 to 20 are gun damage, 21 to 26 are the car items car1
		// to car6 in order.
		switch (id) {
		// --------fighters--------------------
		case 1:
			// The global is set before the check below because the unlock condition reads it, not
			// the parameter.
			ControlGameGlobals.liveFighter1 = level;
			// Each value is stored under a key spelled exactly like its global field, so the two
			// names must be kept in step.
			ControlGameGlobals.Store("liveFighter1", level);
			// The next fighter unlocks only when health is exactly 5 and damage is at least 5. A
			// purchase that leaves health below 5 does not unlock anything, even if damage is
			// already high.
			if ((ControlGameGlobals.liveFighter1 == 5)
					&& (ControlGameGlobals.damageFighter1 >= 5)) {
				ControlGameGlobals.activeFighter2 = true;
				ControlGameGlobals.Store("activeFighter2",
						true);
				// The menu item is enabled here as well as the flag, so the new fighter is buyable
				// without reopening the menu.
				fighters2.activateBuyItem(true);
				// "unlocked" plays instead of the normal click, never both.
				ControlGameSoundHandling.sound.playSound(
						"unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else {
				ControlGameSoundHandling.sound.playSound(
						"buttonklick",
						ControlGameGlobals.soundEffectsValue);
			}
			break;
		case 2:
			ControlGameGlobals.liveFighter2 = level;
			ControlGameGlobals.Store("liveFighter2", level);
			if ((ControlGameGlobals.liveFighter2 == 5)
					&& (ControlGameGlobals.damageFighter2 >= 5)) {
				ControlGameGlobals.activeFighter3 = true;
				ControlGameGlobals.Store("activeFighter3",
						true);
				fighters3.activateBuyItem(true);
				ControlGameSoundHandling.sound.playSound(
						"unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else {
				ControlGameSoundHandling.sound.playSound(
						"buttonklick",
						ControlGameGlobals.soundEffectsValue);
			}
			break;
		case 3:
			ControlGameGlobals.liveFighter3 = level;
			ControlGameGlobals.Store("liveFighter3", level);
			if ((ControlGameGlobals.liveFighter3 == 5)
					&& (ControlGameGlobals.damageFighter3 >= 5)) {
				ControlGameGlobals.activeFighter4 = true;
				ControlGameGlobals.Store("activeFighter4",
						true);
				fighters4.activateBuyItem(true);
				ControlGameSoundHandling.sound.playSound(
						"unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else {
				ControlGameSoundHandling.sound.playSound(
						"buttonklick",
						ControlGameGlobals.soundEffectsValue);
			}
			break;
		case 4:
			ControlGameGlobals.liveFighter4 = level;
			ControlGameGlobals.Store("liveFighter4", level);
			if ((ControlGameGlobals.liveFighter4 == 5)
					&& (ControlGameGlobals.damageFighter4 >= 5)) {
				ControlGameGlobals.activeFighter5 = true;
				ControlGameGlobals.Store("activeFighter5",
						true);
				fighters5.activateBuyItem(true);
				ControlGameSoundHandling.sound.playSound(
						"unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else {
				ControlGameSoundHandling.sound.playSound(
						"buttonklick",
						ControlGameGlobals.soundEffectsValue);
			}

			break;
		case 5:
			ControlGameGlobals.liveFighter5 = level;
			ControlGameGlobals.Store("liveFighter5", level);
			if ((ControlGameGlobals.liveFighter5 == 5)
					&& (ControlGameGlobals.damageFighter5 >= 5)) {
				ControlGameGlobals.activeFighter6 = true;
				ControlGameGlobals.Store("activeFighter6",
						true);
				fighters6.activateBuyItem(true);
				ControlGameSoundHandling.sound.playSound(
						"unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else {
				ControlGameSoundHandling.sound.playSound(
						"buttonklick",
						ControlGameGlobals.soundEffectsValue);
			}
			break;
		case 6:
			ControlGameGlobals.liveFighter6 = level;
			ControlGameGlobals.Store("liveFighter6", level);
			if ((ControlGameGlobals.liveFighter6 == 5)
					&& (ControlGameGlobals.damageFighter6 >= 5)) {
				ControlGameGlobals.activeFighter7 = true;
				ControlGameGlobals.Store("activeFighter7",
						true);
				fighters7.activateBuyItem(true);
				ControlGameSoundHandling.sound.playSound(
						"unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else {
				ControlGameSoundHandling.sound.playSound(
						"buttonklick",
						ControlGameGlobals.soundEffectsValue);
			}
			break;
		case 7:
			ControlGameGlobals.liveFighter7 = level;
			ControlGameGlobals.Store("liveFighter7", level);
			if ((ControlGameGlobals.liveFighter7 == 5)
					&& (ControlGameGlobals.damageFighter7 >= 5)) {
				ControlGameGlobals.activeFighter8 = true;
				ControlGameGlobals.Store("activeFighter8",
						true);
				fighters8.activateBuyItem(true);
				ControlGameSoundHandling.sound.playSound(
						"unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else {
				ControlGameSoundHandling.sound.playSound(
						"buttonklick",
						ControlGameGlobals.soundEffectsValue);
			}
			break;
		case 8:
			ControlGameGlobals.liveFighter8 = level;
			ControlGameGlobals.Store("liveFighter8", level);
			if ((ControlGameGlobals.liveFighter8 == 5)
					&& (ControlGameGlobals.damageFighter8 >= 5)) {
				ControlGameGlobals.activeFighter9 = true;
				ControlGameGlobals.Store("activeFighter9",
						true);
				fighters9.activateBuyItem(true);
				ControlGameSoundHandling.sound.playSound(
						"unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else {
				ControlGameSoundHandling.sound.playSound(
						"buttonklick",
						ControlGameGlobals.soundEffectsValue);
			}
			break;
		case 9:
			ControlGameGlobals.liveFighter9 = level;
			ControlGameGlobals.Store("liveFighter9", level);
			if ((ControlGameGlobals.liveFighter9 == 5)
					&& (ControlGameGlobals.damageFighter9 >= 5)) {
				ControlGameGlobals.activeFighter10 = true;
				ControlGameGlobals.Store("activeFighter10",
						true);
				fighters10.activateBuyItem(true);
				ControlGameSoundHandling.sound.playSound(
						"unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else {
				ControlGameSoundHandling.sound.playSound(
						"buttonklick",
						ControlGameGlobals.soundEffectsValue);
			}
			break;
		case 10:
			ControlGameGlobals.liveFighter10 = level;
			ControlGameGlobals.Store("liveFighter10", level);
			if ((ControlGameGlobals.liveFighter10 == 5)
					&& (ControlGameGlobals.damageFighter10 >= 5)) {
				ControlGameGlobals.activeFighter11 = true;
				ControlGameGlobals.Store("activeFighter11",
						true);
				fighters11.activateBuyItem(true);
				ControlGameSoundHandling.sound.playSound(
						"unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else {
				ControlGameSoundHandling.sound.playSound(
						"buttonklick",
						ControlGameGlobals.soundEffectsValue);
			}
			break;
		case 11:
			ControlGameGlobals.liveFighter11 = level;
			ControlGameGlobals.Store("liveFighter11", level);
			if ((ControlGameGlobals.liveFighter11 == 5)
					&& (ControlGameGlobals.damageFighter11 >= 5)) {
				ControlGameGlobals.activeFighter12 = true;
				ControlGameGlobals.Store("activeFighter12",
						true);
				fighters12.activateBuyItem(true);
				ControlGameSoundHandling.sound.playSound(
						"unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else {
				ControlGameSoundHandling.sound.playSound(
						"buttonklick",
						ControlGameGlobals.soundEffectsValue);
			}
			break;
		case 12:
			ControlGameGlobals.liveFighter12 = level;
			ControlGameGlobals.Store("liveFighter12", level);
			if ((ControlGameGlobals.liveFighter12 == 5)
					&& (ControlGameGlobals.damageFighter12 >= 5)) {
				ControlGameGlobals.activeFighter13 = true;
				ControlGameGlobals.Store("activeFighter13",
						true);
				fighters13.activateBuyItem(true);
				ControlGameSoundHandling.sound.playSound(
						"unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else {
				ControlGameSoundHandling.sound.playSound(
						"buttonklick",
						ControlGameGlobals.soundEffectsValue);
			}
			break;
		case 13:
			ControlGameGlobals.liveFighter13 = level;
			ControlGameGlobals.Store("liveFighter13", level);
			if ((ControlGameGlobals.liveFighter13 == 5)
					&& (ControlGameGlobals.damageFighter13 >= 5)) {
				ControlGameGlobals.activeFighter14 = true;
				ControlGameGlobals.Store("activeFighter14",
						true);
				fighters14.activateBuyItem(true);
				ControlGameSoundHandling.sound.playSound(
						"unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else {
				ControlGameSoundHandling.sound.playSound(
						"buttonklick",
						ControlGameGlobals.soundEffectsValue);
			}
			break;
		case 14:
			ControlGameGlobals.liveFighter14 = level;
			ControlGameGlobals.Store("liveFighter14", level);
			if ((ControlGameGlobals.liveFighter14 == 5)
					&& (ControlGameGlobals.damageFighter14 >= 5)) {
				ControlGameGlobals.activeFighter15 = true;
				ControlGameGlobals.Store("activeFighter15",
						true);
				fighters15.activateBuyItem(true);
				ControlGameSoundHandling.sound.playSound(
						"unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else {
				ControlGameSoundHandling.sound.playSound(
						"buttonklick",
						ControlGameGlobals.soundEffectsValue);
			}
			break;
		// Fighter 15 is the last in the chain, so it has no unlock check.
		case 15:
			ControlGameGlobals.liveFighter15 = level;
			ControlGameGlobals.Store("liveFighter15", level);

			ControlGameSoundHandling.sound.playSound(
					"buttonklick",
					ControlGameGlobals.soundEffectsValue);
			break;

		// -----------guns----------------------------
		case 16:
			ControlGameGlobals.damageGun1 = level;
			ControlGameGlobals.Store("damageGun1", level);
			// The info line shows damage as a base plus the level, and the magazine size. For
			// example, gun 1 at level 3 shows damage 8 with magazine 7.
			gun1.changeInfoText1(GameControl.languageLocal.format(
					"mainMenuInfoLeaderDmgMagaSize",
					5 + ControlGameGlobals.damageGun1, 7));
			// Only reaching exactly level 10 unlocks the next gun.
			if (level == 10) {
				ControlGameGlobals.activeGun2 = true;
				ControlGameGlobals.Store("activeGun2", true);
				gun2.activateBuyItem(true);
				ControlGameSoundHandling.sound.playSound(
						"unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else {
				ControlGameSoundHandling.sound.playSound(
						"buttonklick",
						ControlGameGlobals.soundEffectsValue);
			}
			break;
		case 17:
			ControlGameGlobals.damageGun2 = level;
			ControlGameGlobals.Store("damageGun2", level);
			gun2.changeInfoText1(GameControl.languageLocal.format(
					"mainMenuInfoLeaderDmgMagaSize",
					7 + ControlGameGlobals.damageGun2, 7));
			if (level == 10) {
				ControlGameGlobals.activeGun3 = true;
				ControlGameGlobals.Store("activeGun3", true);
				gun3.activateBuyItem(true);
				ControlGameSoundHandling.sound.playSound(
						"unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else {
				ControlGameSoundHandling.sound.playSound(
						"buttonklick",
						ControlGameGlobals.soundEffectsValue);
			}
			break;
		case 18:
			ControlGameGlobals.damageGun3 = level;
			ControlGameGlobals.Store("damageGun3", level);
			// Gun 3 uses base damage 9 and magazine 10; guns 4 and 5 keep base 9 but have
			// magazines 20 and 50.
			gun3.changeInfoText1(GameControl.languageLocal.format(
					"mainMenuInfoLeaderDmgMagaSize",
					9 + ControlGameGlobals.damageGun3, 10));
			if (level == 10) {
				ControlGameGlobals.activeGun4 = true;
				ControlGameGlobals.Store("activeGun4", true);
				gun4.activateBuyItem(true);
				ControlGameSoundHandling.sound.playSound(
						"unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else {
				ControlGameSoundHandling.sound.playSound(
						"buttonklick",
						ControlGameGlobals.soundEffectsValue);
			}
			break;
		case 19:
			ControlGameGlobals.damageGun4 = level;
			ControlGameGlobals.Store("damageGun4", level);
			gun4.changeInfoText1(GameControl.languageLocal.format(
					"mainMenuInfoLeaderDmgMagaSize",
					9 + ControlGameGlobals.damageGun4, 20));
			if (level == 10) {
				ControlGameGlobals.activeGun5 = true;
				ControlGameGlobals.Store("activeGun5", true);
				gun5.activateBuyItem(true);
				ControlGameSoundHandling.sound.playSound(
						"unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else {
				ControlGameSoundHandling.sound.playSound(
						"buttonklick",
						ControlGameGlobals.soundEffectsValue);
			}
			break;
		// Gun 5 is the last gun and unlocks nothing.
		case 20:
			ControlGameGlobals.damageGun5 = level;
			ControlGameGlobals.Store("damageGun5", level);
			ControlGameSoundHandling.sound.playSound(
					"buttonklick",
					ControlGameGlobals.soundEffectsValue);
			gun5.changeInfoText1(GameControl.languageLocal.format(
					"mainMenuInfoLeaderDmgMagaSize",
					9 + ControlGameGlobals.damageGun5, 50));
			break;
		// -------------cars----------------------------
		case 21:
			ControlGameGlobals.liveCar = level;
			ControlGameGlobals.Store("liveCar", level);
			// Car health is 500 plus 50 per level, so level 10 shows 1000 and also unlocks the
			// sniper.
			car1.changeInfoText1(GameControl.languageLocal.format(
					"mainMenuCareLive", 500 + 50 * ControlGameGlobals.liveCar));
			if (level == 10) {
				ControlGameGlobals.activeSniper = true;
				ControlGameGlobals.Store("activeSniper",
						true);
				car2.activateBuyItem(true);
				ControlGameSoundHandling.sound.playSound(
						"unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else {
				ControlGameSoundHandling.sound.playSound(
						"buttonklick",
						ControlGameGlobals.soundEffectsValue);
			}
			break;
		case 22:
			ControlGameGlobals.damageSniper = level;
			ControlGameGlobals.Store("damageSniper",
					level);
			// Sniper damage is 20 plus 2 per level, e.g. level 10 shows 40.
			car2.changeInfoText1(GameControl.languageLocal.format(
					"mainMenuCareDamage",
					20 + 2 * ControlGameGlobals.damageSniper));
			// The bomber (car6) needs both sniper damage and sniper distance at 10 or more. Only
			// the menu item is enabled here; no flag is stored for it.
			if ((ControlGameGlobals.damageSniper >= 10)
					&& (ControlGameGlobals.distanceSniper >= 10)) {
				car6.activateBuyItem(true);
				ControlGameSoundHandling.sound.playSound(
						"unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else {
				ControlGameSoundHandling.sound.playSound(
						"buttonklick",
						ControlGameGlobals.soundEffectsValue);
			}
			break;
		case 23:
			ControlGameGlobals.moreMoney = level;
			ControlGameGlobals.Store("moreMoney",
					level);

			// Both shown values scale linearly with the level: level 2 shows 10 and 150.
			car3.changeInfoText1(GameControl.languageLocal.format(
					"mainMenuCarMoreMoneyInfo",
					5 * ControlGameGlobals.moreMoney,
					75 * ControlGameGlobals.moreMoney));
			ControlGameSoundHandling.sound.playSound(
					"buttonklick",
					ControlGameGlobals.soundEffectsValue);
			break;
		case 24:
			ControlGameGlobals.timeFighters = level;
			ControlGameGlobals.Store("timeFighters",
					level);
			// Level 1 shows 0.00 and each further level adds 0.15, e.g. level 3 shows 0.30.
			// Locale.US keeps a dot as the decimal separator whatever the device locale.
			car4.changeInfoText1(GameControl.languageLocal.format(
					"mainMenuCarReduceTimeInfo",
					String.format(Locale.US, "%.2f",
							0.15f * ControlGameGlobals.timeFighters - 0.15f)));
			ControlGameSoundHandling.sound.playSound(
					"buttonklick",
					ControlGameGlobals.soundEffectsValue);
			break;
		case 25:
			ControlGameGlobals.moreFighters = level;
			ControlGameGlobals.Store("moreFighters",
					level);
			// Fighters per fight are 10 plus the level, e.g. level 4 shows 14.
			car5.changeInfoText1(GameControl.languageLocal.format(
					"mainMenuCarMoreFightersInfo",
					10 + ControlGameGlobals.moreFighters));
			ControlGameSoundHandling.sound.playSound(
					"buttonklick",
					ControlGameGlobals.soundEffectsValue);
			break;
		case 26:
			ControlGameGlobals.damageBomber = level;
			ControlGameGlobals.Store("damageBomber",
					level);
			// Bomber damage is 20 plus 3 per level, e.g. level 5 shows 35.
			car6.changeInfoText1(GameControl.languageLocal.format(
					"mainMenuCareDamage",
					20 + 3 * ControlGameGlobals.damageBomber));
			ControlGameSoundHandling.sound.playSound(
					"buttonklick",
					ControlGameGlobals.soundEffectsValue);
			break;
		}

		return true;
	}

}
