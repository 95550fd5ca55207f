package com.solbenia.mafiawars.controlMafiaWarsMainMenu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.solbenia.mafiawars.Game;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameItems;
import java.util.Locale;

import zalroNix.control.GameControl;
import zalroNix.control.GameControl_If;
import zalroNix.defenseMiniGame.DefenseGameInventory_If;
import zalroNix.helper.Level_If;

/**
 * This is the main menu screen. It implements the level lifecycle and holds the car, gun, fighter
 * and item shops, the win popup, and the error and info labels.
 */
public class ControlGameMainMenu implements Level_If, ControlGameMainMenuBuyItem_If, DefenseGameInventory_If, GameControl_If {
    private final GameControl control;
    private static Label debug = null;
    private final Game localGame;
    protected ImageButton tabOne;

    private final ControlGameMainMenuBuyItem car1, car2, car4, car5, car6;
    protected final ControlGameMainMenuBuyItem car3;
    private final ControlGameMainMenuBuyItem gun1, gun2, gun3, gun4, gun5;
    private final ControlGameMainMenuBuyItem fighters2, fighters3, fighters4, fighters5, fighters6, fighters7, fighters8, fighters9, fighters10, fighters12, fighters13, fighters14, fighters15;

    protected final Group groupMoney;
    private final Label moneyText;

    private final Group groupAwardInfoMoneyText;
    private final Label awardInfoMoneyText;

    private final Label infoText;
    private final Group groupAwardInfoText;

    // Win item shop
    private Group groupWinItem;
    private Image imageItemWin1;
    private Image imageItemWin2;
    private Image imageItemWin3;
    private Image imageItemWin4;
    private Group groupItemWin1;
    private Group groupItemWin2;
    private Group groupItemWin3;
    private Group groupItemWin4;
    private Label labelWinTitle;
    private Label labelWinImprovement;

    private final Group groupMultiAttackInfo;
    private final Label textMultiAttackInfo;

    private final Label labelErrorNotEnoughMoney;
    private final Container<Label> containerErrorNotEnoughMoney;

    private final Label labelErrorNotEnoughCoins;
    private final Container<Label> containerErrorNotEnoughCoins;

    private final Label labelErrorInventoryNoSpace;
    private final Container<Label> containerErrorInventoryNoSpace;

    // Item shop
    private final ControlGameMainMenuBuyItem buyItemShop1, buyItemShop2, buyItemShop3, buyItemShop4, buyItemShop5, buyItemShop6, buyItemShop7, buyItemShop8, buyItemShop9, buyItemShop10, buyItemShop11, buyItemShop12;

    private final Image loadingCircle;
    private final Label labelInfoGameCenterNotActive;
    private final Image imageInfoGameCenterNotActiveBg;
    private final ImageButton buttonInfoGameCenterNotActiveExit;
    private Label textPopupPleaseWait;

    private void createBuyItemWinPopup() {
        groupWinItem = control.createGroup(0, 0, 100f, 100f, 0, 0, null);
        control.addImage(0, 0, 100f, 100f, "transparency/popupGray", groupWinItem);

        // Shining
        Image testImage = control.addImage(50f, 50f, 40, 0, "transparency/shining", groupWinItem);
        // The origin is centred so the rotation spins the shine in place; it turns 360 degrees
        // every 2 seconds for as long as the actor exists.
        testImage.setOrigin(testImage.getWidth() / 2f, testImage.getHeight() / 2f);
        testImage.addAction(Actions.repeat(RepeatAction.FOREVER, Actions.rotateBy(360f, 2f)));

        // Group with 4 items
        groupItemWin1 = control.createGroup(50f, 50f, 7, 0, 1f, 1f, groupWinItem);
        control.addImage(50f, 50f, 100, 0, "inventory/bg", groupItemWin1);
        imageItemWin1 = control.addImage(50f, 50f, 95f, 0, "inventory/bg", groupItemWin1);

        groupItemWin2 = control.createGroup(50f, 50f, 7, 0, 1f, 1f, groupWinItem);
        control.addImage(50f, 50f, 100, 0, "inventory/bg", groupItemWin2);
        imageItemWin2 = control.addImage(50f, 50f, 95f, 0, "inventory/bg", groupItemWin2);

        groupItemWin3 = control.createGroup(50f, 50f, 7, 0, 1f, 1f, groupWinItem);
        control.addImage(50f, 50f, 100, 0, "inventory/bg", groupItemWin3);
        imageItemWin3 = control.addImage(50f, 50f, 95f, 0, "inventory/bg", groupItemWin3);

        groupItemWin4 = control.createGroup(50f, 50f, 7, 0, 1f, 1f, groupWinItem);
        control.addImage(50f, 50f, 100, 0, "inventory/bg", groupItemWin4);
        imageItemWin4 = control.addImage(50f, 50f, 95f, 0, "inventory/bg", groupItemWin4);

        labelWinTitle = control.addTextPercent(50f, 0, "-", 0.0005f, Color.WHITE, groupWinItem, false);
        // This places the title just above the first item group, with a gap of 10% of that group's
        // height.
        labelWinTitle.setY(groupItemWin1.getY() + groupItemWin1.getHeight() * 1.1f);
        control.setLabelBackground(labelWinTitle, "transparency/bgText");
        labelWinTitle.setAlignment(Align.center);

        labelWinImprovement = control.addTextPercent(50f, 0, "-", 0.00035f, Color.WHITE, groupWinItem, false);
        // This places the text just below the first item group, with a gap of 20% of the label's
        // own height.
        labelWinImprovement.setY(groupItemWin1.getY() - labelWinImprovement.getHeight() * 1.2f);
        control.setLabelBackground(labelWinImprovement, "transparency/bgText");
        labelWinImprovement.setAlignment(Align.center);

        groupWinItem.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch, which scene2d requires before it will deliver
                // touchUp for this pointer to the listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Close only when the touch is released inside the popup
                if (!(x < 0)
                        && !(x > groupWinItem.getWidth())
                        && !(y < 0)
                        && !(y > groupWinItem.getHeight())
                ) {
                    control.closePopupAnimationTransparency(groupWinItem);
                }
            }
        });

        // The popup is built once and then detached, so it neither draws nor catches touches until
        // it is added to a parent again.
        groupWinItem.remove();
    }

    /**
     * Switches the global language, then refits every language-dependent label on this screen and
     * passes the change on to the other screens.
     */
    private void changeLanguageUpdate(String language) {
        GameControl.changeLanguage(language);

        control.adjustLabelToGroup(infoText, groupAwardInfoText);
        control.adjustLabelToGroup(textMultiAttackInfo, groupMultiAttackInfo);

        // The label is packed first because updateInfoGameCenterNotActive sizes the background
        // from the label's new width and height.
        labelInfoGameCenterNotActive.pack();
        updateInfoGameCenterNotActive();

        // The label is packed to the new text before setX, because the centring reads the width
        // after the pack.
        textPopupPleaseWait.getStyle().background.setMinWidth(textPopupPleaseWait.getWidth() / 2f);
        textPopupPleaseWait.pack();
        textPopupPleaseWait.setX(Gdx.graphics.getWidth() / 2f - textPopupPleaseWait.getWidth() / 2f);

        // item shop info text
        updateInfoTextItemShop();
        // Only items 1 and 2 have level-independent text. Items 3 to 12 depend on the highest
        // level reached, so they are also refreshed on every activation.
        buyItemShop1.setInfoText(GameControl.languageLocal.format("mainMenuItemShopMoney"));
        buyItemShop2.setInfoText(GameControl.languageLocal.format("mainMenuItemShopCoin"));

        // fighter info text
        fighters2.alignActivateBuyItemText();
        fighters3.alignActivateBuyItemText();
        fighters4.alignActivateBuyItemText();
        fighters5.alignActivateBuyItemText();
        fighters6.alignActivateBuyItemText();
        fighters7.alignActivateBuyItemText();
        fighters8.alignActivateBuyItemText();
        fighters9.alignActivateBuyItemText();
        fighters10.alignActivateBuyItemText();
        fighters12.alignActivateBuyItemText();
        fighters12.alignActivateBuyItemText();
        fighters13.alignActivateBuyItemText();
        fighters14.alignActivateBuyItemText();
        fighters15.alignActivateBuyItemText();

        // Gun info text
        gun2.alignActivateBuyItemText();
        gun3.alignActivateBuyItemText();
        gun4.alignActivateBuyItemText();
        gun5.alignActivateBuyItemText();

        // Car info text
        car2.alignActivateBuyItemText();
        car6.alignActivateBuyItemText();

        // Damage is a fixed base per gun plus its upgrade level, so damageGun1 = 3 shows 8. The
        // second value is fixed per gun: 7, 7, 10, 20 and 50.
        gun1.changeInfoText1(GameControl.languageLocal.format("mainMenuInfoLeaderDmgMagaSize", 5 + ControlGameGlobals.damageGun1, 7));
        gun2.changeInfoText1(GameControl.languageLocal.format("mainMenuInfoLeaderDmgMagaSize", 7 + ControlGameGlobals.damageGun2, 7));
        gun3.changeInfoText1(GameControl.languageLocal.format("mainMenuInfoLeaderDmgMagaSize", 9 + ControlGameGlobals.damageGun3, 10));
        gun4.changeInfoText1(GameControl.languageLocal.format("mainMenuInfoLeaderDmgMagaSize", 9 + ControlGameGlobals.damageGun4, 20));
        gun5.changeInfoText1(GameControl.languageLocal.format("mainMenuInfoLeaderDmgMagaSize", 9 + ControlGameGlobals.damageGun5, 50));

        // For example, liveCar = 4 shows 500 + 200 = 700.
        car1.changeInfoText1(GameControl.languageLocal.format("mainMenuCareLive", 500 + (50 * ControlGameGlobals.liveCar)));
        // For example, damageSniper = 5 shows 30 damage, and distanceSniper = 5 shows 600
        // distance.
        car2.changeInfoText1(GameControl.languageLocal.format("mainMenuCareDamage", 20 + (2 * ControlGameGlobals.damageSniper)));
        car2.changeInfoText2(GameControl.languageLocal.format("mainMenuCareDistance", 550 + (10 * ControlGameGlobals.distanceSniper)));
        // Both values scale with moreMoney, so moreMoney = 2 shows 10 and 150.
        car3.changeInfoText1(GameControl.languageLocal.format("mainMenuCarMoreMoneyInfo", 5 * ControlGameGlobals.moreMoney, 75 * ControlGameGlobals.moreMoney));
        // Locale.US keeps a dot as the decimal separator whatever the device locale. For example,
        // timeFighters 3 gives 0.45 - 0.15 = "0.30", and timeFighters 1 gives "0.00".
        car4.changeInfoText1(GameControl.languageLocal.format("mainMenuCarReduceTimeInfo", String.format(Locale.US, "%.2f", (0.15f * ControlGameGlobals.timeFighters) - 0.15f)));
        // For example, moreFighters = 3 shows 13.
        car5.changeInfoText1(GameControl.languageLocal.format("mainMenuCarMoreFightersInfo", 10 + ControlGameGlobals.moreFighters));
        // Same key as car 2, but with 3 per bomber level: damageBomber = 5 shows 35.
        car6.changeInfoText1(GameControl.languageLocal.format("mainMenuCareDamage", 20 + (3 * ControlGameGlobals.damageBomber)));

        // Each error label is repacked so its background fits the translated text.
        labelErrorNotEnoughMoney.getStyle().background.setMinWidth(labelErrorNotEnoughMoney.getWidth() / 2f);
        labelErrorNotEnoughMoney.pack();

        labelErrorNotEnoughCoins.getStyle().background.setMinWidth(labelErrorNotEnoughCoins.getWidth() / 2f);
        labelErrorNotEnoughCoins.pack();

        labelErrorInventoryNoSpace.getStyle().background.setMinWidth(labelErrorInventoryNoSpace.getWidth() / 2f);
        labelErrorInventoryNoSpace.pack();

        // Update the other screens
        Game.localControlGameMapWorld.changeLanguageUpdate();
        Game.localControlGame.changeLanguageUpdate();
        Game.localControlGameMap.changeLanguageUpdate();
    }

    private void updateInfoGameCenterNotActive() {
        // The background is the label grown by one exit-button size and shifted by half a button,
        // leaving a half-button margin on each side. The exit button is then centred on its
        // top-left corner.
        imageInfoGameCenterNotActiveBg.setSize(labelInfoGameCenterNotActive.getWidth() + buttonInfoGameCenterNotActiveExit.getWidth(),
                labelInfoGameCenterNotActive.getHeight() + buttonInfoGameCenterNotActiveExit.getHeight());
        imageInfoGameCenterNotActiveBg.setPosition(labelInfoGameCenterNotActive.getX() - buttonInfoGameCenterNotActiveExit.getWidth() / 2f,
                labelInfoGameCenterNotActive.getY() - buttonInfoGameCenterNotActiveExit.getHeight() / 2f);

        buttonInfoGameCenterNotActiveExit.setPosition(imageInfoGameCenterNotActiveBg.getX() - buttonInfoGameCenterNotActiveExit.getWidth() / 2f,
                imageInfoGameCenterNotActiveBg.getY() + imageInfoGameCenterNotActiveBg.getHeight() - buttonInfoGameCenterNotActiveExit.getHeight() / 2f);
    }

    private void updateInfoTextItemShop() {

        // One lookup serves all eight equipment items, so regular and "Rar" items show the same
        // life and damage ranges for the highest level reached.
        ControlGameItems.minMaxValue localMinMaxValue = ControlGameItems.getMinMaxValue(ControlGameGlobals.maxReachedFoundLevel);

        buyItemShop3.setInfoText(GameControl.languageLocal.format("mainMenuItemShopHat",
                ControlGameGlobals.maxReachedFoundLevel,
                localMinMaxValue.minLive,
                localMinMaxValue.maxLive,
                localMinMaxValue.minDamage,
                localMinMaxValue.maxDamage
        ));
        buyItemShop4.setInfoText(GameControl.languageLocal.format("mainMenuItemShopNecklace",
                ControlGameGlobals.maxReachedFoundLevel,
                localMinMaxValue.minLive,
                localMinMaxValue.maxLive,
                localMinMaxValue.minDamage,
                localMinMaxValue.maxDamage
        ));
        buyItemShop5.setInfoText(GameControl.languageLocal.format("mainMenuItemShopRing",
                ControlGameGlobals.maxReachedFoundLevel,
                localMinMaxValue.minLive,
                localMinMaxValue.maxLive,
                localMinMaxValue.minDamage,
                localMinMaxValue.maxDamage
        ));
        buyItemShop6.setInfoText(GameControl.languageLocal.format("mainMenuItemShopBoots",
                ControlGameGlobals.maxReachedFoundLevel,
                localMinMaxValue.minLive,
                localMinMaxValue.maxLive,
                localMinMaxValue.minDamage,
                localMinMaxValue.maxDamage
        ));

        buyItemShop7.setInfoText(GameControl.languageLocal.format("mainMenuItemShopRarHat",
                ControlGameGlobals.maxReachedFoundLevel,
                localMinMaxValue.minLive,
                localMinMaxValue.maxLive,
                localMinMaxValue.minDamage,
                localMinMaxValue.maxDamage
        ));
        buyItemShop8.setInfoText(GameControl.languageLocal.format("mainMenuItemShopRarNecklace",
                ControlGameGlobals.maxReachedFoundLevel,
                localMinMaxValue.minLive,
                localMinMaxValue.maxLive,
                localMinMaxValue.minDamage,
                localMinMaxValue.maxDamage
        ));
        buyItemShop9.setInfoText(GameControl.languageLocal.format("mainMenuItemShopRarRing",
                ControlGameGlobals.maxReachedFoundLevel,
                localMinMaxValue.minLive,
                localMinMaxValue.maxLive,
                localMinMaxValue.minDamage,
                localMinMaxValue.maxDamage
        ));
        buyItemShop10.setInfoText(GameControl.languageLocal.format("mainMenuItemShopRarBoots",
                ControlGameGlobals.maxReachedFoundLevel,
                localMinMaxValue.minLive,
                localMinMaxValue.maxLive,
                localMinMaxValue.minDamage,
                localMinMaxValue.maxDamage
        ));

        // Award info
        buyItemShop11.setInfoText(GameControl.languageLocal.format("mainMenuItemShopLiveAward",
                ControlGameGlobals.maxReachedFoundLevel,
                getAwardState()
        ));
        buyItemShop12.setInfoText(GameControl.languageLocal.format("mainMenuItemShopDamageAward",
                ControlGameGlobals.maxReachedFoundLevel,
                getAwardState()
        ));
    }

    @Override
    public void activateLevel(Object... args) {
        handleTabs(tabOne);
        // Both money labels show the same moneyStore and are refitted to their groups on every
        // activation.
        moneyText.setText(ControlGameGlobals.moneyStore + "$");
        control.adjustLabelToGroup(moneyText, groupMoney);

        awardInfoMoneyText.setText(ControlGameGlobals.moneyStore + "$");
        control.adjustLabelToGroup(awardInfoMoneyText, groupAwardInfoMoneyText);

        loadingCircle.setVisible(false);

        // Car 6 is activated once sniper damage and distance both reach level 10
        if (
                ControlGameGlobals.damageSniper >= 10
                        && ControlGameGlobals.distanceSniper >= 10
        ) {
            // This only switches the item on, and nothing here switches it back off.
            car6.activateBuyItem(true);
        }

        updateInfoTextItemShop();

        // Error popups left over from an earlier visit are detached so they do not show when the
        // menu opens again.
        containerErrorNotEnoughMoney.remove();
        containerErrorNotEnoughCoins.remove();
        containerErrorInventoryNoSpace.remove();

        // The manual runs only until manualStartMenuDone is set, and updateLevel ticks it under
        // the same flag.
        if (!ControlGameGlobals.manualStartMenuDone) {
            ControlGameMainMenuManual.startManual();
        }
    }

    @Override
    public void updateLevel() {
        if (ControlGameGlobals.showFpsAndHeap) {
            localGame.setDebugText(debug);
        }

        // Each frame is cleared to transparent black with standard alpha blending before
        // updateControl draws the stage.
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        control.updateControl();

        if (!ControlGameGlobals.manualStartMenuDone) {
            ControlGameMainMenuManual.updateManual();
        }
    }

    @Override
    public void stopLevel() {
    }

    @Override
    public void clearLevel() {
        // Clearing only delegates to stopLevel, which does nothing.
        stopLevel();
    }
}
