package com.solbenia.mafiawars.controlMafiaWarsMainMenu;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.solbenia.mafiawars.Game;
import com.solbenia.mafiawars.PlayBilling;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameItems;
import java.util.List;

import zalroNix.control.GameControl;
import zalroNix.control.GameControl_If;
import zalroNix.defenseMiniGame.DefenseGameInventoryMain;
import zalroNix.defenseMiniGame.DefenseGameInventory_If;
import zalroNix.helper.Level_If;

/**
 * Controls the main menu: tab switching, money and chip handling, shop price display,
 * fighter value and award lookups, and the ad timer and loading state.
 */
public class ControlGameMainMenu implements Level_If,
        ControlGameMainMenuBuyItem_If, DefenseGameInventory_If,
        GameControl_If {
    private final Game localGame;
    private final GameControl control;
    protected ImageButton tabOne;
    protected final ImageButton tabTwo;
    protected final ImageButton tabThree;
    protected final ImageButton tabFour;
    protected final ImageButton tabFive;

    protected final Table tableTabsLeader;
    protected final Table tableTabsEnemy;
    protected final Table tableTabsCar;
    protected final Table tableTabsItemShop;
    protected final Table tableTabsShop;

    protected final Group groupMoney;
    private final Label moneyText;
    protected final Group groupCoin;
    private final Label coinText;
    private final Group groupAwardInfoMoneyText;
    private final Label awardInfoMoneyText;
    public final DefenseGameInventoryMain mainInventory;
    private final ImageButton buttonWatchAd;
    private final Label labelTextButton;

    private boolean adFound = true;

    private final TextButton buyItem1;
    private final TextButton buyItem2;
    private final Label moneySaving2;
    private final Image crossedOut2;
    private final TextButton buyItem3;
    private final Label moneySaving3;
    private final Image crossedOut3;
    private final TextButton buyItem4;
    private final Label moneySaving4;
    private final Image crossedOut4;

    private final Image loadingCircle;
    private final Group groupInfoGameCenterNotActive;


    /**
     * Exactly one content table is made visible, and only the selected tab uses its active image
     * for both states. Tab one maps to the enemy table, tab two to leader, tab three to car, tab
     * four to item shop and tab five to the chips shop. A button that matches no tab changes
     * nothing.
     */
    protected void handleTabs(ImageButton selectedButton) {
        if (this.tabOne.equals(selectedButton)) {
            control.changeImageButton(tabOne, "transparency/tabEnemy", "transparency/tabEnemy");
            control.changeImageButton(tabTwo, "transparency/tabLeader", "transparency/tabLeaderInactive");
            control.changeImageButton(tabThree, "transparency/tabCar", "transparency/tabCarInactive");
            control.changeImageButton(tabFour, "transparency/tabShop", "transparency/tabShopInactive");
            control.changeImageButton(tabFive, "transparency/tabChips", "transparency/tabChipsInactive");

            this.tableTabsEnemy.setVisible(true);
            this.tableTabsLeader.setVisible(false);
            this.tableTabsCar.setVisible(false);
            this.tableTabsItemShop.setVisible(false);
            this.tableTabsShop.setVisible(false);
        } else if (this.tabTwo.equals(selectedButton)) {
            control.changeImageButton(tabOne, "transparency/tabEnemy", "transparency/tabEnemyInactive");
            control.changeImageButton(tabTwo, "transparency/tabLeader", "transparency/tabLeader");
            control.changeImageButton(tabThree, "transparency/tabCar", "transparency/tabCarInactive");
            control.changeImageButton(tabFour, "transparency/tabShop", "transparency/tabShopInactive");
            control.changeImageButton(tabFive, "transparency/tabChips", "transparency/tabChipsInactive");

            this.tableTabsEnemy.setVisible(false);
            this.tableTabsLeader.setVisible(true);
            this.tableTabsCar.setVisible(false);
            this.tableTabsItemShop.setVisible(false);
            this.tableTabsShop.setVisible(false);
        } else if (this.tabThree.equals(selectedButton)) {
            control.changeImageButton(tabOne, "transparency/tabEnemy", "transparency/tabEnemyInactive");
            control.changeImageButton(tabTwo, "transparency/tabLeader", "transparency/tabLeaderInactive");
            control.changeImageButton(tabThree, "transparency/tabCar", "transparency/tabCar");
            control.changeImageButton(tabFour, "transparency/tabShop", "transparency/tabShopInactive");
            control.changeImageButton(tabFive, "transparency/tabChips", "transparency/tabChipsInactive");

            this.tableTabsEnemy.setVisible(false);
            this.tableTabsLeader.setVisible(false);
            this.tableTabsCar.setVisible(true);
            this.tableTabsItemShop.setVisible(false);
            this.tableTabsShop.setVisible(false);
        } else if (this.tabFour.equals(selectedButton)) {
            control.changeImageButton(tabOne, "transparency/tabEnemy", "transparency/tabEnemyInactive");
            control.changeImageButton(tabTwo, "transparency/tabLeader", "transparency/tabLeaderInactive");
            control.changeImageButton(tabThree, "transparency/tabCar", "transparency/tabCarInactive");
            control.changeImageButton(tabFour, "transparency/tabShop", "transparency/tabShop");
            control.changeImageButton(tabFive, "transparency/tabChips", "transparency/tabChipsInactive");

            this.tableTabsEnemy.setVisible(false);
            this.tableTabsLeader.setVisible(false);
            this.tableTabsCar.setVisible(false);
            this.tableTabsItemShop.setVisible(true);
            this.tableTabsShop.setVisible(false);
        } else if (this.tabFive.equals(selectedButton)) {
            control.changeImageButton(tabOne, "transparency/tabEnemy", "transparency/tabEnemyInactive");
            control.changeImageButton(tabTwo, "transparency/tabLeader", "transparency/tabLeaderInactive");
            control.changeImageButton(tabThree, "transparency/tabCar", "transparency/tabCarInactive");
            control.changeImageButton(tabFour, "transparency/tabShop", "transparency/tabShopInactive");
            control.changeImageButton(tabFive, "transparency/tabChips", "transparency/tabChips");

            this.tableTabsEnemy.setVisible(false);
            this.tableTabsLeader.setVisible(false);
            this.tableTabsCar.setVisible(false);
            this.tableTabsItemShop.setVisible(false);
            this.tableTabsShop.setVisible(true);
        }
    }

    /**
     * Each change is persisted first, then both money labels are refreshed. adjustLabelToGroup
     * runs after setText because the label's size depends on the new text.
     */
    private void addMoney(long money) {
        ControlGameGlobals.moneyStore += money;
        ControlGameGlobals.Store("moneyStore", ControlGameGlobals.moneyStore);
        this.moneyText.setText(ControlGameGlobals.moneyStore + "$");
        this.control.adjustLabelToGroup(this.moneyText, this.groupMoney);
        this.awardInfoMoneyText.setText(ControlGameGlobals.moneyStore + "$");
        this.control.adjustLabelToGroup(this.awardInfoMoneyText, this.groupAwardInfoMoneyText);
    }

    /**
     * Returns false and leaves the balance, storage and labels untouched when the balance would
     * drop below zero.
     */
    private boolean reduceMoney(long money) {
        if ((ControlGameGlobals.moneyStore - money) >= 0L) {
            ControlGameGlobals.moneyStore -= money;
            ControlGameGlobals.Store("moneyStore", ControlGameGlobals.moneyStore);
            this.moneyText.setText(ControlGameGlobals.moneyStore + "$");
            this.control.adjustLabelToGroup(this.moneyText, this.groupMoney);
            this.awardInfoMoneyText.setText(ControlGameGlobals.moneyStore + "$");
            this.control.adjustLabelToGroup(this.awardInfoMoneyText, this.groupAwardInfoMoneyText);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Chips are kept in adWheelSpinTries. As with money, a purchase that would make the count
     * negative is refused without any change.
     */
    private boolean reduceCoins(long coins) {
        if ((ControlGameGlobals.adWheelSpinTries - coins) >= 0L) {
            ControlGameGlobals.adWheelSpinTries -= coins;
            ControlGameGlobals.Store("adWheelSpinTries", ControlGameGlobals.adWheelSpinTries);
            this.coinText.setText(ControlGameGlobals.adWheelSpinTries);
            this.control.adjustLabelToGroup(this.coinText, this.groupCoin);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Buy buttons are made visible only for product ids that come back from billing, so missing
     * products stay hidden.
     */
    public void updatePlayBillingShop(List<PlayBilling.playBillingProduct> value) {
        long lowestPrice = 0;
        for (PlayBilling.playBillingProduct e : value) {
            switch (e.id) {
                case "get_0k3_chips" -> {
                    buyItem1.setText(e.price);
                    buyItem1.setVisible(true);
                    // Converts micro-units to hundredths of the currency unit, e.g. priceMicros
                    // 990000 becomes 99. Only the smallest pack sets this, so without it
                    // lowestPrice stays 0 and no reference prices are shown.
                    lowestPrice = e.priceMicros / 10000;
                }
                case "get_0k6_chips" -> {
                    buyItem2.setText(e.price);
                    buyItem2.setVisible(true);
                }
                case "get_1k2_chips" -> {
                    buyItem3.setText(e.price);
                    buyItem3.setVisible(true);
                }
                case "get_2k4_chips" -> {
                    buyItem4.setText(e.price);
                    buyItem4.setVisible(true);
                }
                default -> {
                }
            }
        }
        // A second pass is needed because the smallest pack may come after the bigger packs in the
        // list, and its price must be known before any reference price is built.
        if (lowestPrice != 0) {
            // Show the undiscounted price (multiples of the smallest pack) for the bigger packs
            for (PlayBilling.playBillingProduct e : value) {
                switch (e.id) {
                    case "get_0k6_chips" -> {
                        // The factors 2, 4 and 8 are the chip ratios 600/300, 1200/300 and
                        // 2400/300. With lowestPrice 99, this shows 1.98 followed by the
                        // lowercased currency code.
                        moneySaving2.setText("" + ((float)(lowestPrice * 2) / 100.0) + " " + e.priceCode.toLowerCase());
                        // pack() must run before getWidth(), so the label width matches the new
                        // text when it is centred under the buy button.
                        moneySaving2.pack();
                        moneySaving2.setX(buyItem2.getX() + buyItem2.getWidth() / 2 - moneySaving2.getWidth() / 2);
                        moneySaving2.setVisible(true);
                        // The strike-through image takes the label's width and x so it covers
                        // exactly the reference price.
                        crossedOut2.setWidth(moneySaving2.getWidth());
                        crossedOut2.setX(moneySaving2.getX());
                        crossedOut2.setVisible(true);
                    }
                    case "get_1k2_chips" -> {
                        moneySaving3.setText("" + ((float)(lowestPrice * 4) / 100.0) + " " + e.priceCode.toLowerCase());
                        moneySaving3.pack();
                        moneySaving3.setX(buyItem3.getX() + buyItem3.getWidth() / 2 - moneySaving3.getWidth() / 2);
                        moneySaving3.setVisible(true);
                        crossedOut3.setWidth(moneySaving3.getWidth());
                        crossedOut3.setX(moneySaving3.getX());
                        crossedOut3.setVisible(true);
                    }
                    case "get_2k4_chips" -> {
                        moneySaving4.setText("" + ((float)(lowestPrice * 8) / 100.0) + " " + e.priceCode.toLowerCase());
                        moneySaving4.pack();
                        moneySaving4.setX(buyItem4.getX() + buyItem4.getWidth() / 2 - moneySaving4.getWidth() / 2);
                        moneySaving4.setVisible(true);
                        crossedOut4.setWidth(moneySaving4.getWidth());
                        crossedOut4.setX(moneySaving4.getX());
                        crossedOut4.setVisible(true);
                    }
                    default -> {
                    }
                }
            }
        }
    }

    public void successPlayBilling(String id) {
        // Chip amounts per product id are 300, 600, 1200 and 2400. Unknown ids grant nothing.
        switch (id) {
            case "get_0k3_chips" -> {
                addChips(300);
                startChipsFlay(2);
            }
            case "get_0k6_chips" -> {
                addChips(600);
                startChipsFlay(4);
            }
            case "get_1k2_chips" -> {
                addChips(1200);
                startChipsFlay(8);
            }
            case "get_2k4_chips" -> {
                addChips(2400);
                startChipsFlay(16);
            }
            default -> {
            }
        }
    }

    public void showAdSuccess() {
        // Each rewarded ad locks the button for 180 seconds and grants 2 chips.
        startAdTimer(180);
        addChips(2L);
        startChipsFlay(1);
    }

    public void startAdTimer(int timeOut) {
        // The button stays untouchable and grayed out until timeoutSecond receives a negative time
        // and finds an ad ready.
        this.localGame.createTimeout(timeOut);
        buttonWatchAd.setTouchable(Touchable.disabled);
        this.control.changeImageButton(buttonWatchAd, "BtnGrayOut", "BtnGrayOut");
    }

    /**
     * Adds chips, persists the new count and resizes the chip label to the new text.
     */
    public void addChips(long chips) {
        ControlGameGlobals.adWheelSpinTries += chips;
        ControlGameGlobals.Store("adWheelSpinTries", ControlGameGlobals.adWheelSpinTries);
        this.coinText.setText(ControlGameGlobals.adWheelSpinTries);
        this.control.adjustLabelToGroup(this.coinText, this.groupCoin);
    }

    public DefenseGameInventoryMain.valuesSource getValuesAttacker(int id) {
        // Ids here are 1-based and the inventory is 0-based, so fighter 1 reads inventory slot 0.
        DefenseGameInventoryMain.valuesSource valuesFighter = this.mainInventory.getFighterValues(id - 1);
        // Each fighter adds a fixed base plus its upgrade level to the inventory values. It gets
        // another 10 damage and 100 life when every building in its area is bought. Example for
        // fighter 1 with damageFighter1 = 3 and liveFighter1 = 2: damage +13 and life +120, or +23
        // and +220 with area 0 complete.
        switch (id) {
            case 1 -> {
                valuesFighter.damage += 10 + ControlGameGlobals.damageFighter1;
                valuesFighter.live += 100 + (10 * ControlGameGlobals.liveFighter1);
                // Fighters share area flags: 1-2 use area 0, 3-4 area 1, 5-6 area 2, 7-8 area 3,
                // 9-10 area 4, 11-12 area 5, and 13-15 area 6.
                if (ControlGameGlobals.allBuildingsBoughtInArea.get(0)) {
                    valuesFighter.damage += 10;
                    valuesFighter.live += 100;
                }
            }
            case 2 -> {
                valuesFighter.damage += 1 + ControlGameGlobals.damageFighter2;
                valuesFighter.live += 30 + (5 * ControlGameGlobals.liveFighter2);
                if (ControlGameGlobals.allBuildingsBoughtInArea.get(0)) {
                    valuesFighter.damage += 10;
                    valuesFighter.live += 100;
                }
            }
            case 3 -> {
                valuesFighter.damage += 11 + ControlGameGlobals.damageFighter3;
                valuesFighter.live += 110 + (10 * ControlGameGlobals.liveFighter3);
                if (ControlGameGlobals.allBuildingsBoughtInArea.get(1)) {
                    valuesFighter.damage += 10;
                    valuesFighter.live += 100;
                }
            }
            case 4 -> {
                valuesFighter.damage += 12 + ControlGameGlobals.damageFighter4;
                valuesFighter.live += 120 + (10 * ControlGameGlobals.liveFighter4);
                if (ControlGameGlobals.allBuildingsBoughtInArea.get(1)) {
                    valuesFighter.damage += 10;
                    valuesFighter.live += 100;
                }
            }
            case 5 -> {
                valuesFighter.damage += 13 + ControlGameGlobals.damageFighter5;
                valuesFighter.live += 130 + (10 * ControlGameGlobals.liveFighter5);
                if (ControlGameGlobals.allBuildingsBoughtInArea.get(2)) {
                    valuesFighter.damage += 10;
                    valuesFighter.live += 100;
                }
            }
            case 6 -> {
                valuesFighter.damage += 14 + ControlGameGlobals.damageFighter6;
                valuesFighter.live += 140 + (10 * ControlGameGlobals.liveFighter6);
                if (ControlGameGlobals.allBuildingsBoughtInArea.get(2)) {
                    valuesFighter.damage += 10;
                    valuesFighter.live += 100;
                }
            }
            case 7 -> {
                valuesFighter.damage += 1 + ControlGameGlobals.damageFighter7;
                valuesFighter.live += 500 + (25 * ControlGameGlobals.liveFighter7);
                if (ControlGameGlobals.allBuildingsBoughtInArea.get(3)) {
                    valuesFighter.damage += 10;
                    valuesFighter.live += 100;
                }
            }
            case 8 -> {
                valuesFighter.damage += 2 + ControlGameGlobals.damageFighter8;
                valuesFighter.live += 100 + (10 * ControlGameGlobals.liveFighter8);
                if (ControlGameGlobals.allBuildingsBoughtInArea.get(3)) {
                    valuesFighter.damage += 10;
                    valuesFighter.live += 100;
                }
            }
            case 9 -> {
                valuesFighter.damage += 2 + ControlGameGlobals.damageFighter9;
                valuesFighter.live += 35 + (5 * ControlGameGlobals.liveFighter9);
                if (ControlGameGlobals.allBuildingsBoughtInArea.get(4)) {
                    valuesFighter.damage += 10;
                    valuesFighter.live += 100;
                }
            }
            case 10 -> {
                valuesFighter.damage += 3 + ControlGameGlobals.damageFighter10;
                valuesFighter.live += 40 + (5 * ControlGameGlobals.liveFighter10);
                if (ControlGameGlobals.allBuildingsBoughtInArea.get(4)) {
                    valuesFighter.damage += 10;
                    valuesFighter.live += 100;
                }
            }
            case 11 -> {
                valuesFighter.damage += 16 + ControlGameGlobals.damageFighter11;
                valuesFighter.live += 160 + (10 * ControlGameGlobals.liveFighter11);
                if (ControlGameGlobals.allBuildingsBoughtInArea.get(5)) {
                    valuesFighter.damage += 10;
                    valuesFighter.live += 100;
                }
            }
            case 12 -> {
                valuesFighter.damage += 17 + ControlGameGlobals.damageFighter12;
                valuesFighter.live += 170 + (10 * ControlGameGlobals.liveFighter12);
                if (ControlGameGlobals.allBuildingsBoughtInArea.get(5)) {
                    valuesFighter.damage += 10;
                    valuesFighter.live += 100;
                }
            }
            case 13 -> {
                valuesFighter.damage += 4 + ControlGameGlobals.damageFighter13;
                valuesFighter.live += 45 + (5 * ControlGameGlobals.liveFighter13);
                if (ControlGameGlobals.allBuildingsBoughtInArea.get(6)) {
                    valuesFighter.damage += 10;
                    valuesFighter.live += 100;
                }
            }
            case 14 -> {
                valuesFighter.damage += 5 + ControlGameGlobals.damageFighter14;
                valuesFighter.live += 50 + (5 * ControlGameGlobals.liveFighter14);
                if (ControlGameGlobals.allBuildingsBoughtInArea.get(6)) {
                    valuesFighter.damage += 10;
                    valuesFighter.live += 100;
                }
            }
            case 15 -> {
                valuesFighter.damage += 18 + ControlGameGlobals.damageFighter15;
                valuesFighter.live += 180 + (10 * ControlGameGlobals.liveFighter15);
                if (ControlGameGlobals.allBuildingsBoughtInArea.get(6)) {
                    valuesFighter.damage += 10;
                    valuesFighter.live += 100;
                }
            }
            // Ids outside 1..15 return the inventory values without any bonus.
            default -> {
            }
        }
        return valuesFighter;
    }

    public ControlGameItems.awardBonusInfo getAwardBonusValues(int id) {
        // This changes the inventory's selected fighter as a side effect, because getAwardCode
        // reads the award of the selected fighter.
        this.mainInventory.setSelectedFighterId(id - 1);
        List<String> awardCode = this.mainInventory.getAwardCode();
        // The map key is the list's toString() form, so map keys must use the same bracketed,
        // comma-separated format.
        ControlGameItems.awardBonusInfo awardBonus = ControlGameItems.awardBonusInfoMapping.get(awardCode.toString());
        if (awardBonus != null) {
            return awardBonus;
        } else {
            // Unmapped award codes get a fresh default object instead of null, so callers never
            // need a null check.
            return new ControlGameItems.awardBonusInfo("","", 255, 0, 0, 0);
        }
    }

    public void timeoutSecond(int time) {
        // A negative time means the countdown has ended, so the ad button is either re-enabled or
        // the ad check is retried.
        if (time < 0) {
            // Only isAdReady() results 0 and 1 count as an ad being available. Any other value
            // schedules a new check in 5 seconds and keeps the button disabled.
            if(!(Game.globalAdMob.isAdReady() == 0) && !(Game.globalAdMob.isAdReady() == 1)) {
                // While this is false, countdown ticks do not overwrite the "no ad" text.
                adFound = false;
                localGame.createTimeout(5);
                labelTextButton.setText(GameControl.languageLocal.format("mainMenuAdNo"));
            } else {
                adFound = true;
                labelTextButton.setText(GameControl.languageLocal.format("mainMenuAdWatch"));
                buttonWatchAd.setTouchable(Touchable.enabled);
                this.control.changeImageButton(buttonWatchAd, "BtnActive", "Btn");
            }
        } else {
            // Countdown text is shown only after an ad was last found. Otherwise the "no ad"
            // message stays until a later check succeeds.
            if (adFound)
                labelTextButton.setText(GameControl.languageLocal.format("mainMenuAdTime", time));
        }
    }

    public void showLoadingCircle(boolean show) {
        loadingCircle.setVisible(show);
    }

    public void showGameCenterNotActive() {
        control.addContent(groupInfoGameCenterNotActive, null);
    }
}
