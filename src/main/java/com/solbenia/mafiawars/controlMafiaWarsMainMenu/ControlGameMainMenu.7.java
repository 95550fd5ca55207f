package com.solbenia.mafiawars.controlMafiaWarsMainMenu;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameSoundHandling;
import java.util.Locale;

import zalroNix.control.GameControl;
import zalroNix.control.GameControl_If;
import zalroNix.defenseMiniGame.DefenseGameInventoryMain;
import zalroNix.defenseMiniGame.DefenseGameInventory_If;
import zalroNix.helper.Level_If;

/**
 * Main menu controller that handles shop purchases, gun selection and the fighter inventory popup.
 * Progress is kept in ControlGameGlobals and persisted with Store after each change.
 */
public class ControlGameMainMenu implements Level_If, ControlGameMainMenuBuyItem_If, DefenseGameInventory_If, GameControl_If {
	// basic stuff
	private final GameControl control;
	// buy items
	private final ControlGameMainMenuBuyItem car2, car6, gun1, gun2, gun3,
			gun4, gun5, fighters2, fighters3, fighters4, fighters5, fighters6,
			fighters7, fighters8, fighters9, fighters10, fighters11,
			fighters12, fighters13, fighters14, fighters15;
	
	// inventory
	private final Group inventoryForeground, backgroundInventoryLeft,
			groupFighter1, groupFighter2, groupFighter3, groupFighter4,
			groupFighter5, groupFighter6, groupFighter7, groupFighter8,
			groupFighter9, groupFighter10, groupFighter11, groupFighter12,
			groupFighter13, groupFighter14, groupFighter15, groupAward;
	private final Image inventoryTitle;
	public final DefenseGameInventoryMain mainInventory;

	private final Table tableFighterValues;
	private final Image bgImageStates;


	private final Group groupAwardInfoText, groupAwardInfoMoney;
	private final Container<Label> containerErrorNotEnoughMoney;
	private final Group groupMultiAttackInfo;
	private final Label textMultiAttackInfo;

	@Override
	public boolean buyCheckLevel2(final int id, final int Level, final int Price) {
		// Money is checked before any state changes, so a failed purchase leaves levels, unlocks
		// and the balance untouched and returns false. A balance equal to the price passes.
		if (ControlGameGlobals.moneyStore < Price) {
			control.showError(containerErrorNotEnoughMoney);
			ControlGameSoundHandling.sound.playSound("buttonerror", ControlGameGlobals.soundEffectsValue);
			return false;
		} else
			reduceMoney(Price);
		switch (id) {
		case 1:
			ControlGameGlobals.damageFighter1 = Level;
			ControlGameGlobals.Store("damageFighter1",
					ControlGameGlobals.damageFighter1);

			// The next fighter unlocks only when this fighter's damage is exactly 5 and its live
			// is at least 5. Buying damage past 5 never re-triggers the unlock, and this check
			// runs only on a damage purchase.
			if (ControlGameGlobals.liveFighter1 >= 5
					&& ControlGameGlobals.damageFighter1 == 5) {
				// The flag is set, then persisted, then pushed to the buy item, so the stored
				// value and the shop button agree.
				ControlGameGlobals.activeFighter2 = true;

				ControlGameGlobals.Store("activeFighter2",
						ControlGameGlobals.activeFighter2);
				
				fighters2.activateBuyItem(ControlGameGlobals.activeFighter2);
				
				ControlGameSoundHandling.sound.playSound("unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else 
				ControlGameSoundHandling.sound.playSound("buttonklick",
						ControlGameGlobals.soundEffectsValue);

			break;
		case 2:
			ControlGameGlobals.damageFighter2 = Level;
			ControlGameGlobals.Store("damageFighter2",
					ControlGameGlobals.damageFighter2);

			if (ControlGameGlobals.liveFighter2 >= 5
					&& ControlGameGlobals.damageFighter2 == 5) {
				ControlGameGlobals.activeFighter3 = true;
				ControlGameGlobals.Store("activeFighter3",
						ControlGameGlobals.activeFighter3);
				fighters3.activateBuyItem(ControlGameGlobals.activeFighter3);
				ControlGameSoundHandling.sound.playSound("unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else 
				ControlGameSoundHandling.sound.playSound("buttonklick",
						ControlGameGlobals.soundEffectsValue);

			break;
		case 3:
			ControlGameGlobals.damageFighter3 = Level;
			ControlGameGlobals.Store("damageFighter3",
					ControlGameGlobals.damageFighter3);

			if (ControlGameGlobals.liveFighter3 >= 5
					&& ControlGameGlobals.damageFighter3 == 5) {
				ControlGameGlobals.activeFighter4 = true;
				ControlGameGlobals.Store("activeFighter4",
						ControlGameGlobals.activeFighter4);
				
				fighters4.activateBuyItem(ControlGameGlobals.activeFighter4);

				ControlGameSoundHandling.sound.playSound("unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else 
				ControlGameSoundHandling.sound.playSound("buttonklick",
					ControlGameGlobals.soundEffectsValue);

			break;
		case 4:
			ControlGameGlobals.damageFighter4 = Level;
			ControlGameGlobals.Store("damageFighter4",ControlGameGlobals.damageFighter4);

			if (ControlGameGlobals.liveFighter4 >= 5
					&& ControlGameGlobals.damageFighter4 == 5) {
				ControlGameGlobals.activeFighter5 = true;
				ControlGameGlobals.Store("activeFighter5",
						ControlGameGlobals.activeFighter5);
				
				fighters5.activateBuyItem(ControlGameGlobals.activeFighter5);
				
				ControlGameSoundHandling.sound.playSound("unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else 
				ControlGameSoundHandling.sound.playSound("buttonklick",
						ControlGameGlobals.soundEffectsValue);

			break;
		case 5:
			ControlGameGlobals.damageFighter5 = Level;
			ControlGameGlobals.Store("damageFighter5",
					ControlGameGlobals.damageFighter5);

			if (ControlGameGlobals.liveFighter5 >= 5
					&& ControlGameGlobals.damageFighter5 == 5) {
				ControlGameGlobals.activeFighter6 = true;
				ControlGameGlobals.Store("activeFighter6",
						ControlGameGlobals.activeFighter6);
				
				fighters6.activateBuyItem(ControlGameGlobals.activeFighter6);
				
				ControlGameSoundHandling.sound.playSound("unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else 
				ControlGameSoundHandling.sound.playSound("buttonklick",
						ControlGameGlobals.soundEffectsValue);

			break;
		case 6:
			ControlGameGlobals.damageFighter6 = Level;
			ControlGameGlobals.Store("damageFighter6",
					ControlGameGlobals.damageFighter6);

			if (ControlGameGlobals.liveFighter6 >= 5
					&& ControlGameGlobals.damageFighter6 == 5) {
				ControlGameGlobals.activeFighter7 = true;
				ControlGameGlobals.Store("activeFighter7",
						ControlGameGlobals.activeFighter7);
				
				fighters7.activateBuyItem(ControlGameGlobals.activeFighter7);
				
				ControlGameSoundHandling.sound.playSound("unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else 
				ControlGameSoundHandling.sound.playSound("buttonklick",
						ControlGameGlobals.soundEffectsValue);

			break;
		case 7:
			ControlGameGlobals.damageFighter7 = Level;
			ControlGameGlobals.Store("damageFighter7",
					ControlGameGlobals.damageFighter7);

			if (ControlGameGlobals.liveFighter7 >= 5
					&& ControlGameGlobals.damageFighter7 == 5) {
				ControlGameGlobals.activeFighter8 = true;
				ControlGameGlobals.Store("activeFighter8",
						ControlGameGlobals.activeFighter8);

				fighters8.activateBuyItem(ControlGameGlobals.activeFighter8);
				
				ControlGameSoundHandling.sound.playSound("unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else 
				ControlGameSoundHandling.sound.playSound("buttonklick",
						ControlGameGlobals.soundEffectsValue);

			break;
		case 8:
			ControlGameGlobals.damageFighter8 = Level;
			ControlGameGlobals.Store("damageFighter8",
					ControlGameGlobals.damageFighter8);

			if (ControlGameGlobals.liveFighter8 >= 5
					&& ControlGameGlobals.damageFighter8 == 5) {
				ControlGameGlobals.activeFighter9 = true;
				ControlGameGlobals.Store("activeFighter9",
						ControlGameGlobals.activeFighter9);
				
				fighters9.activateBuyItem(ControlGameGlobals.activeFighter9);
				
				ControlGameSoundHandling.sound.playSound("unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else 
				ControlGameSoundHandling.sound.playSound("buttonklick",
						ControlGameGlobals.soundEffectsValue);

			break;
		case 9:
			ControlGameGlobals.damageFighter9 = Level;
			ControlGameGlobals.Store("damageFighter9",
					ControlGameGlobals.damageFighter9);

			if (ControlGameGlobals.liveFighter9 >= 5
					&& ControlGameGlobals.damageFighter9 == 5) {
				ControlGameGlobals.activeFighter10 = true;
				ControlGameGlobals.Store("activeFighter10",
						ControlGameGlobals.activeFighter10);
				
				fighters10.activateBuyItem(ControlGameGlobals.activeFighter10);
				
				ControlGameSoundHandling.sound.playSound("unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else 
				ControlGameSoundHandling.sound.playSound("buttonklick",
						ControlGameGlobals.soundEffectsValue);

			break;
		case 10:
			ControlGameGlobals.damageFighter10 = Level;
			ControlGameGlobals.Store("damageFighter10",
					ControlGameGlobals.damageFighter10);

			if (ControlGameGlobals.liveFighter10 >= 5
					&& ControlGameGlobals.damageFighter10 == 5) {
				ControlGameGlobals.activeFighter11 = true;
				ControlGameGlobals.Store("activeFighter11",
						ControlGameGlobals.activeFighter11);
				
				fighters11.activateBuyItem(ControlGameGlobals.activeFighter11);
				
				ControlGameSoundHandling.sound.playSound("unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else 
				ControlGameSoundHandling.sound.playSound("buttonklick",
						ControlGameGlobals.soundEffectsValue);

			break;
		case 11:
			ControlGameGlobals.damageFighter11 = Level;
			ControlGameGlobals.Store("damageFighter11",
					ControlGameGlobals.damageFighter11);

			if (ControlGameGlobals.liveFighter11 >= 5
					&& ControlGameGlobals.damageFighter11 == 5) {
				ControlGameGlobals.activeFighter12 = true;
				ControlGameGlobals.Store("activeFighter12",
						ControlGameGlobals.activeFighter12);
				
				fighters12.activateBuyItem(ControlGameGlobals.activeFighter12);
				
				ControlGameSoundHandling.sound.playSound("unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else 
				ControlGameSoundHandling.sound.playSound("buttonklick",
						ControlGameGlobals.soundEffectsValue);

			break;
		case 12:
			ControlGameGlobals.damageFighter12 = Level;
			ControlGameGlobals.Store("damageFighter12",
					ControlGameGlobals.damageFighter12);

			if (ControlGameGlobals.liveFighter12 >= 5
					&& ControlGameGlobals.damageFighter12 == 5) {
				ControlGameGlobals.activeFighter13 = true;
				ControlGameGlobals.Store("activeFighter13",
						ControlGameGlobals.activeFighter13);
				
				fighters13.activateBuyItem(ControlGameGlobals.activeFighter13);
				ControlGameSoundHandling.sound.playSound("unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else 
				ControlGameSoundHandling.sound.playSound("buttonklick",
						ControlGameGlobals.soundEffectsValue);

			break;
		case 13:
			ControlGameGlobals.damageFighter13 = Level;
			ControlGameGlobals.Store("damageFighter13",
					ControlGameGlobals.damageFighter13);

			if (ControlGameGlobals.liveFighter13 >= 5
					&& ControlGameGlobals.damageFighter13 == 5) {
				ControlGameGlobals.activeFighter14 = true;
				ControlGameGlobals.Store("activeFighter14",
						ControlGameGlobals.activeFighter14);
				
				fighters14.activateBuyItem(ControlGameGlobals.activeFighter14);
				
				ControlGameSoundHandling.sound.playSound("unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else 
				ControlGameSoundHandling.sound.playSound("buttonklick",
						ControlGameGlobals.soundEffectsValue);

			break;
		case 14:
			ControlGameGlobals.damageFighter14 = Level;
			ControlGameGlobals.Store("damageFighter14",
					ControlGameGlobals.damageFighter14);

			if (ControlGameGlobals.liveFighter14 >= 5
					&& ControlGameGlobals.damageFighter14 == 5) {
				ControlGameGlobals.activeFighter15 = true;
				ControlGameGlobals.Store("activeFighter15",
						ControlGameGlobals.activeFighter15);
				
				fighters15.activateBuyItem(ControlGameGlobals.activeFighter15);
				
				ControlGameSoundHandling.sound.playSound("unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else 
				ControlGameSoundHandling.sound.playSound("buttonklick",
						ControlGameGlobals.soundEffectsValue);

			break;
		// The last fighter has no successor, so a damage purchase here only stores the level and
		// clicks.
		case 15:
			ControlGameGlobals.damageFighter15 = Level;
			ControlGameGlobals.Store("damageFighter15",
					ControlGameGlobals.damageFighter15);

			ControlGameSoundHandling.sound.playSound("buttonklick",
					ControlGameGlobals.soundEffectsValue);

			break;
		case 22:
			ControlGameGlobals.distanceSniper = Level;
			ControlGameGlobals.Store("distanceSniper",
					ControlGameGlobals.distanceSniper);
			
			// The info text shows the distance as 550 plus 10 per level, so level 3 shows 580.
			car2.changeInfoText2(GameControl.languageLocal.format("mainMenuCareDistance", 550 + 10 * ControlGameGlobals.distanceSniper));

			// Both sniper values must reach 10 before car6 is enabled. The check reruns on every
			// distance purchase.
			if (ControlGameGlobals.damageSniper >= 10
					&& ControlGameGlobals.distanceSniper >= 10) {
				car6.activateBuyItem(true);
				
				ControlGameSoundHandling.sound.playSound("unlocked",
						ControlGameGlobals.soundEffectsValue);
			} else 
				ControlGameSoundHandling.sound.playSound("buttonklick",
						ControlGameGlobals.soundEffectsValue);

			break;

		}

		return true;
	}

	@Override
	public void selectItem(final int id) {
		// Storing and the click sound happen only when the selection actually changes.
		// Re-selecting the current gun is silent but still refreshes the highlights below.
		if (ControlGameGlobals.selectedGun != id) {
			ControlGameGlobals.selectedGun = id;
			ControlGameGlobals.Store("selectedGun",
					ControlGameGlobals.selectedGun);
			ControlGameSoundHandling.sound.playSound("buttonklick",
					ControlGameGlobals.soundEffectsValue);
		}


		// Ids 16 to 20 map to gun1 to gun5, and exactly one gun is marked selected. Any other id
		// is stored but leaves the highlights as they were.
		switch (id) {
		case 16:
			gun1.setSelected(true);
			gun2.setSelected(false);
			gun3.setSelected(false);
			gun4.setSelected(false);
			gun5.setSelected(false);
			break;
		case 17:
			gun1.setSelected(false);
			gun2.setSelected(true);
			gun3.setSelected(false);
			gun4.setSelected(false);
			gun5.setSelected(false);
			break;
		case 18:
			gun1.setSelected(false);
			gun2.setSelected(false);
			gun3.setSelected(true);
			gun4.setSelected(false);
			gun5.setSelected(false);
			break;
		case 19:
			gun1.setSelected(false);
			gun2.setSelected(false);
			gun3.setSelected(false);
			gun4.setSelected(true);
			gun5.setSelected(false);
			break;
		case 20:
			gun1.setSelected(false);
			gun2.setSelected(false);
			gun3.setSelected(false);
			gun4.setSelected(false);
			gun5.setSelected(true);
			break;
		}
	}

	@Override
	public void imageClicked(final int id) {
		// Every fighter and award group is detached first, so only the group added below is shown.
		// Removing a group that has no parent does nothing.
		groupFighter1.remove();
		groupFighter2.remove();
		groupFighter3.remove();
		groupFighter4.remove();
		groupFighter5.remove();
		groupFighter6.remove();
		groupFighter7.remove();
		groupFighter8.remove();
		groupFighter9.remove();
		groupFighter10.remove();
		groupFighter11.remove();
		groupFighter12.remove();
		groupFighter13.remove();
		groupFighter14.remove();
		groupFighter15.remove();
		groupAward.remove();
		groupAwardInfoText.remove();
		groupAwardInfoMoney.remove();

		// The inventory uses zero-based fighter indexes, so id 1 selects index 0.
		mainInventory.setSelectedFighterId(id-1);
		inventoryFighterChanged(id-1);
		
		tableFighterValues.setVisible(true);
		bgImageStates.setVisible(true);
		
		// The multi-attack info is hidden by default and shown again only for fighters 9 and 14.
		groupMultiAttackInfo.setVisible(false);
		
		switch (id) {
		case  1:
			control.addContent(groupFighter1, backgroundInventoryLeft);
			break;
		case  2:
			control.addContent(groupFighter2, backgroundInventoryLeft);
			break;
		case  3:
			control.addContent(groupFighter3, backgroundInventoryLeft);
			break;
		case  4:
			control.addContent(groupFighter4, backgroundInventoryLeft);
			break;
		case  5:
			control.addContent(groupFighter5, backgroundInventoryLeft);
			break;
		case  6:
			control.addContent(groupFighter6, backgroundInventoryLeft);
			break;
		case  7:
			control.addContent(groupFighter7, backgroundInventoryLeft);
			break;
		case  8:
			control.addContent(groupFighter8, backgroundInventoryLeft);
			break;
		case  9:
			control.addContent(groupFighter9, backgroundInventoryLeft);
			
			groupMultiAttackInfo.setVisible(true);
			
			// Fighter 9 shows two attacks from damage level 8. Below that it shows one attack.
			if (ControlGameGlobals.damageFighter9 >= 8){
				textMultiAttackInfo.setText(GameControl.languageLocal.format("mainMenuMultiAttack", 2));
			} else
				textMultiAttackInfo.setText(GameControl.languageLocal.format("mainMenuOneAttack"));
			break;
		case 10:
			control.addContent(groupFighter10, backgroundInventoryLeft);
			break;
		case 11:
			control.addContent(groupFighter11, backgroundInventoryLeft);
			break;
		case 12:
			control.addContent(groupFighter12, backgroundInventoryLeft);
			break;
		case 13:
			control.addContent(groupFighter13, backgroundInventoryLeft);
			break;
		case 14:
			control.addContent(groupFighter14, backgroundInventoryLeft);
			
			groupMultiAttackInfo.setVisible(true);

			// Thresholds are tested from the highest down. Damage 9 and up gives three attacks, 5
			// to 8 gives two, and lower gives one.
			if (ControlGameGlobals.damageFighter14 >= 9){
				textMultiAttackInfo.setText(GameControl.languageLocal.format("mainMenuMultiAttack", 3));
			} else if (ControlGameGlobals.damageFighter14 >= 5) {
				textMultiAttackInfo.setText(GameControl.languageLocal.format("mainMenuMultiAttack", 2));
			} else
				textMultiAttackInfo.setText(GameControl.languageLocal.format("mainMenuOneAttack"));
			
			break;
		case 15:
			control.addContent(groupFighter15, backgroundInventoryLeft);
			break;
		}

		// Locale.US keeps the digits ASCII and %02d pads to two places, so id 7 gives
		// "updateMenu/titleFighter07".
		final String pathToTitle = String.format(Locale.US, "updateMenu/titleFighter%02d", id);

		control.changeImage(inventoryTitle, pathToTitle);
		ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);

		// The popup starts only after the content, title and info text are in place.
		control.showPopupAnimation(inventoryForeground);
	}
	
	

}
