package com.solbenia.mafiawars.controlMafiaWarsMainMenu;

import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameItems;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameSoundHandling;
import java.util.List;

import zalroNix.control.GameControl;
import zalroNix.control.GameControl_If;
import zalroNix.defenseMiniGame.DefenseGameInventoryMain;
import zalroNix.defenseMiniGame.DefenseGameInventory_If;
import zalroNix.helper.Level_If;

/**
 * Main menu controller. It handles shop purchases and inventory callbacks for fighters and awards.
 * It charges coins or money through the game globals and reports failures through the shared error
 * containers and sounds.
 */
public class ControlGameMainMenu implements Level_If, ControlGameMainMenuBuyItem_If, DefenseGameInventory_If, GameControl_If {


    private final GameControl control;
    public final DefenseGameInventoryMain mainInventory;

    private final Label textTableDamage;
    private final Label textTableLive;
    /**
     * The error containers are passed to control.showError. Shop purchases pick one of them based
     * on the cause of failure.
     */
    private final Container<Label> containerErrorNotEnoughMoney;
    private final Container<Label> containerErrorNotEnoughCoins;
    private final Container<Label> containerErrorInventoryNoSpace;

    @Override
    //buy things with coins or money
    public void buyItem(int id) {

        // Set only when a slot check fails, so the error message below can tell a full inventory
        // apart from a lack of funds.
        boolean notEnoughSpaceError = false;

        // Cases 3 to 5, 7 to 9 and 11 have empty blocks with no break, so they fall through to the
        // next case that has a body. Ids 3 to 6 share one price, 7 to 10 another and 11 to 12 a
        // third. Adding a break to an empty case would send that id to the error path.
        switch (id) {
            // 1 coin buys 5000 money.
            case 1: {
                if (reduceCoins(1)) {
                    ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                    addMoney(5000);
                    moneyFlay();
                    return;
                }
                break;
            }
            // 20000 money buys one chip.
            case 2: {
                if (reduceMoney(20000)) {
                    ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                    addChips(1);
                    coinFlay();
                    return;
                }
                break;
            }
            // Ids 3, 4 and 5 fall through to case 6: each needs one free inventory slot and costs
            // 1 coin.
            case 3: {
            }
            case 4: {
            }
            case 5: {
            }
            case 6: {
                // Space is checked before coins, so a full inventory never costs coins. Keep this
                // order, or a failed purchase could still take payment.
                if (mainInventory.isThereFreeSpace()) {
                    if (reduceCoins(1)) {
                        ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                        showBuyItem(id);
                        return;
                    }
                } else {
                    notEnoughSpaceError = true;
                }
                break;
            }
            // Ids 7, 8 and 9 fall through to case 10: each needs one free slot and costs 3 coins.
            case 7: {
            }
            case 8: {
            }
            case 9: {
            }
            case 10: {
                if (mainInventory.isThereFreeSpace()) {
                    if (reduceCoins(3)) {
                        ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                        showBuyItem(id);
                        return;
                    }
                } else {
                    notEnoughSpaceError = true;
                }
                break;
            }
            // Id 11 falls through to case 12: both need at least 4 free slots and cost 4 coins.
            case 11: {
            }
            case 12: {
                // This needs 4 free slots, unlike the single slot checked for ids 3 to 10. With 3
                // free slots the purchase fails as a space error and no coins are taken.
                if (mainInventory.getNumFreeSpace() >= 4) {
                    if (reduceCoins(4)) {
                        ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                        showBuyItem(id);
                        return;
                    }
                } else {
                    notEnoughSpaceError = true;
                }
                break;
            }
        }

        // The space error wins over the others. Otherwise only id 2 is paid in money; every other
        // id is paid in coins.
        if (notEnoughSpaceError == true) control.showError(containerErrorInventoryNoSpace);
        else if (id == 2)
            control.showError(containerErrorNotEnoughMoney);
        else control.showError(containerErrorNotEnoughCoins);

        ControlGameSoundHandling.sound.playSound("buttonerror", ControlGameGlobals.soundEffectsValue);
    }


    @Override
    public void inventoryFighterChanged(int id) {
        //number of fighter changed
        //update table
        DefenseGameInventoryMain.valuesSource valuesFighter = getValuesAttacker(id + 1);
        textTableDamage.setText(valuesFighter.damage + "");
        textTableLive.setText(valuesFighter.live + "");

        //update award icons


        List<String> awardCode = mainInventory.getAwardCode();

        //search for image
        ControlGameItems.awardBonusInfo imageTex = ControlGameItems.awardBonusInfoMapping.get(awardCode.toString());
        if (imageTex == null) {
            //not found
            mainInventory.changeAwardBonusIconInfo("transparency/awardBonusEmpty", null);
        } else {
            mainInventory.changeAwardBonusIconInfo(imageTex.imagePath, imageTex.infoText);
        }
    }

    /**
     * Only plays the drop sound. No inventory state is changed here.
     */
    @Override
    public void inventoryFighterItemDrop() {
        ControlGameSoundHandling.sound.playSound("drop", ControlGameGlobals.soundEffectsValue);
    }

    /**
     * Only plays the unlock sound when an award is added.
     */
    @Override
    public void inventoryFighterAwardAdd() {
        //award add
        ControlGameSoundHandling.sound.playSound("unlocked", ControlGameGlobals.soundEffectsValue);
    }

    @Override
    public boolean inventoryFighterAwardUnsocket(String socketIcon) {
        //award has been unsocket -> add it to inventory

        //get award
        ControlGameItems.valuesItem award = ControlGameItems.getAwardByIconName(socketIcon);

        // An unknown icon name returns false with no error shown and no sound played, unlike the
        // full inventory case below.
        if (award == null) {
            return false;
        } else {
            //search for free space
            boolean addItemSuccess = mainInventory.addItem(award.type, award.itemLevel, award.itemMaxLevel, award.iconNameNotSelect, award.iconNameSelect, award.live, award.speed, award.damage, award.text, award.code, award.socket);

            if (addItemSuccess) {
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
            } else {
                // The award was unsocketed but could not be placed, so the player sees the no
                // space error and false is returned.
                control.showError(containerErrorInventoryNoSpace);
                ControlGameSoundHandling.sound.playSound("buttonerror", ControlGameGlobals.soundEffectsValue);
            }
            return addItemSuccess;
        }


    }

    /**
     * update award if player has enough money, returns true if successful
     */
    @Override
    public boolean inventoryUpdateAward(String stuffText, int itemLevel, DefenseGameInventoryMain.updateAwardReturn returnValue) {
        // Branches test stuffText with contains in this fixed order, and the first match wins.
        // Text containing several of these phrases takes the earliest one. The same order is used
        // in inventoryGetAwardPrice, so the price shown and the price charged come from the same
        // table.
        if ((stuffText.contains("Low damage"))) {
            // The comparison is strict, so money equal to the price is enough: 500 money buys a
            // 500 price award and leaves 0.
            if (ControlGameGlobals.moneyStore < ControlGameItems.awardDamageLow.get(itemLevel).price) {
                //not enough money
                control.showError(containerErrorNotEnoughMoney);
                ControlGameSoundHandling.sound.playSound("buttonerror", ControlGameGlobals.soundEffectsValue);
                return false;
            } else {
                //get money
                reduceMoney(ControlGameItems.awardDamageLow.get(itemLevel).price);

                // returnValue is filled only on success. On any false return its fields are left
                // untouched, so callers must check the result before reading them.
                returnValue.iconNameNotSelect = ControlGameItems.awardDamageLow.get(itemLevel).iconNameNotSelect;
                returnValue.iconNameSelect = ControlGameItems.awardDamageLow.get(itemLevel).iconNameSelect;
                returnValue.damage = ControlGameItems.awardDamageLow.get(itemLevel).damage;
                returnValue.live = ControlGameItems.awardDamageLow.get(itemLevel).live;
                returnValue.code = ControlGameItems.awardDamageLow.get(itemLevel).code;

                ControlGameSoundHandling.sound.playSound("unlocked", ControlGameGlobals.soundEffectsValue);
                return true;
            }
        } else if ((stuffText.contains("Normal damage"))) {
            if (ControlGameGlobals.moneyStore < ControlGameItems.awardDamageNormal.get(itemLevel).price) {
                //not enough money
                control.showError(containerErrorNotEnoughMoney);
                ControlGameSoundHandling.sound.playSound("buttonerror", ControlGameGlobals.soundEffectsValue);
                return false;
            } else {
                //get money
                reduceMoney(ControlGameItems.awardDamageNormal.get(itemLevel).price);

                returnValue.iconNameNotSelect = ControlGameItems.awardDamageNormal.get(itemLevel).iconNameNotSelect;
                returnValue.iconNameSelect = ControlGameItems.awardDamageNormal.get(itemLevel).iconNameSelect;
                returnValue.damage = ControlGameItems.awardDamageNormal.get(itemLevel).damage;
                returnValue.live = ControlGameItems.awardDamageNormal.get(itemLevel).live;
                returnValue.code = ControlGameItems.awardDamageNormal.get(itemLevel).code;

                ControlGameSoundHandling.sound.playSound("unlocked", ControlGameGlobals.soundEffectsValue);
                return true;
            }

        } else if ((stuffText.contains("Good damage"))) {
            if (ControlGameGlobals.moneyStore < ControlGameItems.awardDamageGood.get(itemLevel).price) {
                //not enough money
                control.showError(containerErrorNotEnoughMoney);
                ControlGameSoundHandling.sound.playSound("buttonerror", ControlGameGlobals.soundEffectsValue);
                return false;
            } else {
                //get money
                reduceMoney(ControlGameItems.awardDamageGood.get(itemLevel).price);

                returnValue.iconNameNotSelect = ControlGameItems.awardDamageGood.get(itemLevel).iconNameNotSelect;
                returnValue.iconNameSelect = ControlGameItems.awardDamageGood.get(itemLevel).iconNameSelect;
                returnValue.damage = ControlGameItems.awardDamageGood.get(itemLevel).damage;
                returnValue.live = ControlGameItems.awardDamageGood.get(itemLevel).live;
                returnValue.code = ControlGameItems.awardDamageGood.get(itemLevel).code;

                ControlGameSoundHandling.sound.playSound("unlocked", ControlGameGlobals.soundEffectsValue);
                return true;
            }
        } else if ((stuffText.contains("Great damage"))) {
            if (ControlGameGlobals.moneyStore < ControlGameItems.awardDamageGreat.get(itemLevel).price) {
                //not enough money
                control.showError(containerErrorNotEnoughMoney);
                ControlGameSoundHandling.sound.playSound("buttonerror", ControlGameGlobals.soundEffectsValue);
                return false;
            } else {
                //get money
                reduceMoney(ControlGameItems.awardDamageGreat.get(itemLevel).price);

                returnValue.iconNameNotSelect = ControlGameItems.awardDamageGreat.get(itemLevel).iconNameNotSelect;
                returnValue.iconNameSelect = ControlGameItems.awardDamageGreat.get(itemLevel).iconNameSelect;
                returnValue.damage = ControlGameItems.awardDamageGreat.get(itemLevel).damage;
                returnValue.live = ControlGameItems.awardDamageGreat.get(itemLevel).live;
                returnValue.code = ControlGameItems.awardDamageGreat.get(itemLevel).code;

                ControlGameSoundHandling.sound.playSound("unlocked", ControlGameGlobals.soundEffectsValue);
                return true;
            }
        } else if ((stuffText.contains("Perfect damage"))) {
            if (ControlGameGlobals.moneyStore < ControlGameItems.awardDamagePerfect.get(itemLevel).price) {
                //not enough money
                control.showError(containerErrorNotEnoughMoney);
                ControlGameSoundHandling.sound.playSound("buttonerror", ControlGameGlobals.soundEffectsValue);
                return false;
            } else {
                //get money
                reduceMoney(ControlGameItems.awardDamagePerfect.get(itemLevel).price);

                returnValue.iconNameNotSelect = ControlGameItems.awardDamagePerfect.get(itemLevel).iconNameNotSelect;
                returnValue.iconNameSelect = ControlGameItems.awardDamagePerfect.get(itemLevel).iconNameSelect;
                returnValue.damage = ControlGameItems.awardDamagePerfect.get(itemLevel).damage;
                returnValue.live = ControlGameItems.awardDamagePerfect.get(itemLevel).live;
                returnValue.code = ControlGameItems.awardDamagePerfect.get(itemLevel).code;

                ControlGameSoundHandling.sound.playSound("unlocked", ControlGameGlobals.soundEffectsValue);
                return true;
            }
        } else if ((stuffText.contains("Low live"))) {
            if (ControlGameGlobals.moneyStore < ControlGameItems.awardLiveLow.get(itemLevel).price) {
                //not enough money
                control.showError(containerErrorNotEnoughMoney);
                ControlGameSoundHandling.sound.playSound("buttonerror", ControlGameGlobals.soundEffectsValue);
                return false;
            } else {
                //get money
                reduceMoney(ControlGameItems.awardLiveLow.get(itemLevel).price);

                returnValue.iconNameNotSelect = ControlGameItems.awardLiveLow.get(itemLevel).iconNameNotSelect;
                returnValue.iconNameSelect = ControlGameItems.awardLiveLow.get(itemLevel).iconNameSelect;
                returnValue.damage = ControlGameItems.awardLiveLow.get(itemLevel).damage;
                returnValue.live = ControlGameItems.awardLiveLow.get(itemLevel).live;
                returnValue.code = ControlGameItems.awardLiveLow.get(itemLevel).code;

                ControlGameSoundHandling.sound.playSound("unlocked", ControlGameGlobals.soundEffectsValue);
                return true;
            }
        } else if ((stuffText.contains("Normal live"))) {
            if (ControlGameGlobals.moneyStore < ControlGameItems.awardLiveNormal.get(itemLevel).price) {
                //not enough money
                control.showError(containerErrorNotEnoughMoney);
                ControlGameSoundHandling.sound.playSound("buttonerror", ControlGameGlobals.soundEffectsValue);
                return false;
            } else {
                //get money
                reduceMoney(ControlGameItems.awardLiveNormal.get(itemLevel).price);

                returnValue.iconNameNotSelect = ControlGameItems.awardLiveNormal.get(itemLevel).iconNameNotSelect;
                returnValue.iconNameSelect = ControlGameItems.awardLiveNormal.get(itemLevel).iconNameSelect;
                returnValue.damage = ControlGameItems.awardLiveNormal.get(itemLevel).damage;
                returnValue.live = ControlGameItems.awardLiveNormal.get(itemLevel).live;
                returnValue.code = ControlGameItems.awardLiveNormal.get(itemLevel).code;

                ControlGameSoundHandling.sound.playSound("unlocked", ControlGameGlobals.soundEffectsValue);
                return true;
            }

        } else if ((stuffText.contains("Good live"))) {
            if (ControlGameGlobals.moneyStore < ControlGameItems.awardLiveGood.get(itemLevel).price) {
                //not enough money
                control.showError(containerErrorNotEnoughMoney);
                ControlGameSoundHandling.sound.playSound("buttonerror", ControlGameGlobals.soundEffectsValue);
                return false;
            } else {
                //get money
                reduceMoney(ControlGameItems.awardLiveGood.get(itemLevel).price);

                returnValue.iconNameNotSelect = ControlGameItems.awardLiveGood.get(itemLevel).iconNameNotSelect;
                returnValue.iconNameSelect = ControlGameItems.awardLiveGood.get(itemLevel).iconNameSelect;
                returnValue.damage = ControlGameItems.awardLiveGood.get(itemLevel).damage;
                returnValue.live = ControlGameItems.awardLiveGood.get(itemLevel).live;
                returnValue.code = ControlGameItems.awardLiveGood.get(itemLevel).code;

                ControlGameSoundHandling.sound.playSound("unlocked", ControlGameGlobals.soundEffectsValue);
                return true;
            }

        } else if ((stuffText.contains("Great live"))) {
            if (ControlGameGlobals.moneyStore < ControlGameItems.awardLiveGreat.get(itemLevel).price) {
                //not enough money
                control.showError(containerErrorNotEnoughMoney);
                ControlGameSoundHandling.sound.playSound("buttonerror", ControlGameGlobals.soundEffectsValue);
                return false;
            } else {
                //get money
                reduceMoney(ControlGameItems.awardLiveGreat.get(itemLevel).price);

                returnValue.iconNameNotSelect = ControlGameItems.awardLiveGreat.get(itemLevel).iconNameNotSelect;
                returnValue.iconNameSelect = ControlGameItems.awardLiveGreat.get(itemLevel).iconNameSelect;
                returnValue.damage = ControlGameItems.awardLiveGreat.get(itemLevel).damage;
                returnValue.live = ControlGameItems.awardLiveGreat.get(itemLevel).live;
                returnValue.code = ControlGameItems.awardLiveGreat.get(itemLevel).code;

                ControlGameSoundHandling.sound.playSound("unlocked", ControlGameGlobals.soundEffectsValue);
                return true;
            }

        } else if ((stuffText.contains("Perfect live"))) {
            if (ControlGameGlobals.moneyStore < ControlGameItems.awardLivePerfect.get(itemLevel).price) {
                //not enough money
                control.showError(containerErrorNotEnoughMoney);
                ControlGameSoundHandling.sound.playSound("buttonerror", ControlGameGlobals.soundEffectsValue);
                return false;
            } else {
                //get money
                reduceMoney(ControlGameItems.awardLivePerfect.get(itemLevel).price);

                returnValue.iconNameNotSelect = ControlGameItems.awardLivePerfect.get(itemLevel).iconNameNotSelect;
                returnValue.iconNameSelect = ControlGameItems.awardLivePerfect.get(itemLevel).iconNameSelect;
                returnValue.damage = ControlGameItems.awardLivePerfect.get(itemLevel).damage;
                returnValue.live = ControlGameItems.awardLivePerfect.get(itemLevel).live;
                returnValue.code = ControlGameItems.awardLivePerfect.get(itemLevel).code;

                ControlGameSoundHandling.sound.playSound("unlocked", ControlGameGlobals.soundEffectsValue);
                return true;
            }

        } else {
            return false;
        }
    }

    @Override
    public long inventoryGetAwardPrice(String stuffText, int itemLevel) {
        // This follows the same match order as inventoryUpdateAward. Both methods must gain or
        // lose a phrase together, or the price shown and the price charged can differ.
        if ((stuffText.contains("Low damage"))) {
            return ControlGameItems.awardDamageLow.get(itemLevel).price;
        } else if ((stuffText.contains("Normal damage"))) {
            return ControlGameItems.awardDamageNormal.get(itemLevel).price;

        } else if ((stuffText.contains("Good damage"))) {
            return ControlGameItems.awardDamageGood.get(itemLevel).price;
        } else if ((stuffText.contains("Great damage"))) {
            return ControlGameItems.awardDamageGreat.get(itemLevel).price;
        } else if ((stuffText.contains("Perfect damage"))) {
            return ControlGameItems.awardDamagePerfect.get(itemLevel).price;
        } else if ((stuffText.contains("Low live"))) {
            return ControlGameItems.awardLiveLow.get(itemLevel).price;
        } else if ((stuffText.contains("Normal live"))) {
            return ControlGameItems.awardLiveNormal.get(itemLevel).price;
        } else if ((stuffText.contains("Good live"))) {
            return ControlGameItems.awardLiveGood.get(itemLevel).price;
        } else if ((stuffText.contains("Great live"))) {
            return ControlGameItems.awardLiveGreat.get(itemLevel).price;
        } else if ((stuffText.contains("Perfect live"))) {
            return ControlGameItems.awardLivePerfect.get(itemLevel).price;
        }

        // Text matching none of the phrases gets price 0.
        return 0;
    }

    /**
     * returns the award state based on maxReachedFoundLevel
     */
    private String getAwardState() {
        // The bands are: up to 18 is Low, 19 to 28 Normal, 29 to 38 Good, 39 to 48 Great, and 49
        // and above Perfect. For example, 18 gives Low and 19 gives Normal. These words are the
        // same prefixes that the award text is matched against above.
        if (ControlGameGlobals.maxReachedFoundLevel < 19) return "Low";
        else if (ControlGameGlobals.maxReachedFoundLevel < 29) return "Normal";
        else if (ControlGameGlobals.maxReachedFoundLevel < 39) return "Good";
        else if (ControlGameGlobals.maxReachedFoundLevel < 49) return "Great";
        else return "Perfect";
    }
}
