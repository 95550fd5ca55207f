package com.solbenia.mafiawars.controlMafiaWarsMainMenu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.solbenia.mafiawars.Game;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameSoundHandling;
import java.util.List;
import java.util.Locale;

import zalroNix.control.GameControl;
import zalroNix.control.GameControl_If;
import zalroNix.defenseMiniGame.DefenseGameInventoryMain;
import zalroNix.defenseMiniGame.DefenseGameInventory_If;
import zalroNix.helper.Level_If;

/**
 * The main menu screen. The constructor builds the money and coin bars, settings, five store tabs,
 * the start buttons, the inventory popup and the error messages. The implemented interfaces
 * receive callbacks from the store items, the inventory and the game control.
 */
public class ControlGameMainMenu implements Level_If, ControlGameMainMenuBuyItem_If,
        DefenseGameInventory_If, GameControl_If{

    // data
    private final GameControl control;
    /**
     * Static, so the label is shared by every instance and replaced each time a menu is built.
     */
    private static Label debug = null;

    private final Game localGame;

    protected final Image bgImageStoreShadow;
    protected final Image bgImageStore;
    protected ImageButton tabOne;
    /**
     * tabOne is not final because it is recreated when five tabs do not fit the store background.
     */
    protected final ImageButton tabTwo, tabThree, tabFour, tabFive;

    protected final Table tableTabsLeader, tableTabsEnemy,
            tableTabsCar, tableTabsItemShop,
            tableTabsShop;

    private final ControlGameMainMenuBuyItem car1;
    private final ControlGameMainMenuBuyItem car2;
    protected final ControlGameMainMenuBuyItem car3;
    private final ControlGameMainMenuBuyItem car4;
    private final ControlGameMainMenuBuyItem car5;
    private final ControlGameMainMenuBuyItem car6;
    private final ControlGameMainMenuBuyItem gun1, gun2, gun3, gun4, gun5;

    protected final ControlGameMainMenuBuyItem fighters1;
    private final ControlGameMainMenuBuyItem fighters2, fighters3;
    private final ControlGameMainMenuBuyItem fighters4, fighters5, fighters6;
    private final ControlGameMainMenuBuyItem fighters7, fighters8, fighters9;
    private final ControlGameMainMenuBuyItem fighters10, fighters11, fighters12;
    private final ControlGameMainMenuBuyItem fighters13, fighters14, fighters15;

    private final ControlGameMainMenuBuyItem buyItemShop1, buyItemShop2, buyItemShop3, buyItemShop4, buyItemShop5, buyItemShop6;
    private final ControlGameMainMenuBuyItem buyItemShop7, buyItemShop8, buyItemShop9, buyItemShop10;
    private final ControlGameMainMenuBuyItem buyItemShop11, buyItemShop12;

    protected final Image moneyBarBg;
    protected final Group groupMoney;
    private final Label moneyText;

    protected final Image coinBarBg;
    protected final Group groupCoin;
    private final Label coinText;

    protected final ImageButton settingBtn;
    private Group popupSettings;
    private Slider sliderMusic, sliderEffects;
    private CheckBox debugEnable;
    private ScrollPane scrollSetup;
    protected ImageButton ButtonOpenGooglePlay;

    protected final ImageButton awardWork;
    protected final ImageButton startGameStory;
    protected final TextButton startGameWorld;

    protected List<Image> leaderImages;

    private final Group groupAwardInfoMoneyText;
    private final Label awardInfoMoneyText;

    private final Group inventoryForeground;
    private final Group backgroundInventoryLeft;
    private final Group groupFighter1, groupFighter2, groupFighter3,  groupFighter4, groupFighter5,  groupFighter6;
    private final Group groupFighter7, groupFighter8, groupFighter9, groupFighter10, groupFighter11, groupFighter12;
    private final Group groupFighter13, groupFighter14, groupFighter15;
    private final Group groupAward;
    private final Image inventoryTitle;

    public final DefenseGameInventoryMain mainInventory;

    private final Label textTableDamage;
    private final Label textTableLive;
    private final Table tableFighterValues;
    private final Image bgImageStates;

    private final Label infoText;
    private final Group groupAwardInfoText;
    private final Group groupAwardInfoMoney;
    private final ImageButton buttonWatchAd;
    private final Label labelTextButton;
    private final TextButton buyItem1, buyItem2, buyItem3, buyItem4;
    private final Label moneySaving2, moneySaving3, moneySaving4;
    private final Image crossedOut2, crossedOut3, crossedOut4;

    private final Label labelErrorNotEnoughMoney;


    /**
     * Everything is built in one pass. Later steps read sizes and positions of actors created
     * earlier, so their order matters.
     */
    public ControlGameMainMenu(Game game) {
        //----------------------------------------------------------------------------------------------------
        // INIT

        localGame = game;
        // The control receives this instance while its fields are still unset. A callback into
        // this menu during construction would find them null.
        control = new GameControl("font/PeraltaRegular.fnt", "tiled/level_X999/mainMenu/images.atlas",
                null, this);
        // The "errorFont" font must be created before the three error labels at the end of the
        // constructor, which ask for it by name.
        control.createBitmapFont("errorFont", "font/Peralta-Regular.ttf",
                30, Color.RED, 2,
                Color.BLACK, 3,3,new Color(0.54f, 0.07f, 0.12f, 0.7f));
        // The emoji atlas is set up before any text in the stores is built.
        control.initEmoji("emojis/emojis25.atlas");

        //----------------------------------------------------------------------------------------------------
        // BG IMAGE

        Image bgImage = control.addImage(0, 0, 100, 0, "Bg", null);
        // A background shorter than the screen is resized with its height set to 100% and its
        // width at 0; the size is then copied onto the image. A background already tall enough
        // keeps the size from the first call.
        if (bgImage.getHeight() <  Gdx.graphics.getHeight()) {
            GameControl.posSize localPosSize = control.getPosPercentSizePercent(
                    0, 0, 0, 100,
                    bgImage.getWidth(),  bgImage.getHeight(), null);
            bgImage.setWidth(localPosSize.width);
            bgImage.setHeight(localPosSize.height);
        }

        //----------------------------------------------------------------------------------------------------
        // CHARACTER

        Group leaderGroup = control.createGroup(0f, 0f, 48f, 100f, 0, 0, null);
        // The leader's height is the background's height as a screen percentage, divided by 1.8.
        // Example: a full-height background at 100% gives about 55.6%.
        float leaderHeight = control.getHeightPercent(bgImage.getHeight(), null) / 1.8f;
        String[] code = new String [] {"Idle00", "Idle01", "Idle02", "Idle03", "Idle04", "Idle05", "Idle06"};
        leaderImages = control.addAnimatedImagePercentage("leader", 50, 5, 0, leaderHeight, code, 10,
                true, leaderGroup, true);

        startCloud();


        //----------------------------------------------------------------------------------------------------
        // INFO

        // MONEY BAR
        moneyBarBg = control.addImage(2, 98, 14, 0, "MoneyBar", null);
        groupMoney = control.createGroup(0, 0, 0, 0, 0, 0, null);
        // The text area is two thirds of the bar's width and 1/1.6 of its height. It is shifted
        // right by 1/3.5 of the width and centred vertically. Example: a 280×84 bar gives a
        // 186.7×52.5 area at x+80, y+15.75, ending at 266.7, inside the bar. The coin bar and the
        // award money bar use the same ratios.
        groupMoney.setWidth(moneyBarBg.getWidth() / 1.5f);
        groupMoney.setHeight(moneyBarBg.getHeight() / 1.6f);
        groupMoney.setX(moneyBarBg.getX() + (moneyBarBg.getWidth() / 3.5f));
        groupMoney.setY(moneyBarBg.getY() + (moneyBarBg.getHeight() - groupMoney.getHeight()) / 2f);
        // The text is built from the values current when the menu is constructed. Any later change
        // needs a new setText on this label.
        moneyText = control.addTextPercent(50, 50, ControlGameGlobals.moneyStore + "$", 0.0001f,
                                    Color.GOLDENROD, groupMoney, false);
        control.adjustLabelToGroup(moneyText, groupMoney);

        // COIN BAR
        coinBarBg = control.addImage(2, 98, 14, 0, "coinBar", null);
        // The coin bar follows the money bar. The gap between them is 0.3 times the money bar's
        // left margin. Example: money bar at x 38, width 280 gives a coin bar at 329.4, an 11.4 px
        // gap.
        coinBarBg.setX(moneyBarBg.getX() * 1.3f + moneyBarBg.getWidth());
        groupCoin = control.createGroup(0, 0, 0, 0, 0, 0, null);
        groupCoin.setWidth(coinBarBg.getWidth() / 1.5f);
        groupCoin.setHeight(coinBarBg.getHeight() / 1.6f);
        groupCoin.setX(coinBarBg.getX() + (coinBarBg.getWidth() / 3.5f));
        groupCoin.setY(coinBarBg.getY() + (coinBarBg.getHeight() - groupCoin.getHeight()) / 2f);
        // The coin bar shows adWheelSpinTries, not a separate coin count.
        coinText = control.addTextPercent(50, 50, ControlGameGlobals.adWheelSpinTries + "", 0.0001f,
                                    Color.VIOLET, groupCoin, false);
        control.adjustLabelToGroup(coinText, groupCoin);

        // SETUP AND CREDITS
        createSettingsAndCreditsMenu();

        // SETTINGS AND LEADER BOARD - GOOGLE PLAY
        settingBtn = control.addImageButton(2, 78, 5.5f, 0, "SettingBtnActive", "SettingBtn", null);
        // The settings button sits below the money bar with a gap of 0.2 times its own height. The
        // leaderboard button repeats that spacing below it.
        settingBtn.setPosition(moneyBarBg.getX(), moneyBarBg.getY() - (settingBtn.getHeight() * 1.2f));
        settingBtn.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return true; }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // user pressed the button
                if ((!(x < 0)) && !(x > settingBtn.getWidth()) && !(y < 0) && !(y > settingBtn.getHeight())) {
                    // open popup
                    scrollSetup.setScrollPercentY(0);
                    scrollSetup.updateVisualScroll();
                    // The controls are refreshed from the globals on each opening, so the popup
                    // always shows the stored values.
                    if (sliderMusic != null)
                        sliderMusic.setValue(ControlGameGlobals.musicValue);
                    sliderEffects.setValue(ControlGameGlobals.soundEffectsValue);
                    debugEnable.setChecked(ControlGameGlobals.showFpsAndHeap);
                    control.showPopupAnimation(popupSettings);
                    ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                }
            }
        });

        // The leaderboard button exists only outside desktop. On desktop ButtonOpenGooglePlay
        // stays null, so any use of it must check the environment first.
        if (Game.globalEnvironment != Game.Env.DESKTOP) {
            ButtonOpenGooglePlay = control.addImageButton(0, 0, 14, 0, "leaderboardClick", "leaderboard", null);
            // It copies the settings button's size and sits one settings-button height plus 20%
            // below it.
            ButtonOpenGooglePlay.setBounds(settingBtn.getX(), settingBtn.getY() - (settingBtn.getHeight() * 1.2f),
                    settingBtn.getWidth(), settingBtn.getHeight());
            ButtonOpenGooglePlay.addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return true; }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // user pressed the button
                    if ((!(x < 0)) && !(x > ButtonOpenGooglePlay.getWidth()) && !(y < 0) && !(y > ButtonOpenGooglePlay.getHeight())) {
                        // open leaderboard
                        Game.globalPlayService.showScore();
                    }
                }
            });
        }


        //----------------------------------------------------------------------------------------------------
        // ENEMY STORE

        bgImageStoreShadow = control.addImage(100, 0, 52, 100, "transparency/BgStoreShadow", null);
        bgImageStore = control.addImage(99, 50, 50, 90, "BgStore", null);
        tabOne = control.addImageButton(0, 0, 8.5f, 0, "transparency/tabEnemy", "transparency/tabEnemy", null);

        // Five stacked tabs at 8.5% width must fit beside the store background. If they would be
        // taller, all five are rebuilt with their height fixed instead, each one fifth of the
        // store height. Example: screen 1080 px, store 900 px gives 100/1080×900/5 ≈ 16.67%, that
        // is 180 px per tab and 900 px for all five.
        if (bgImageStore.getHeight() < tabOne.getHeight() * 5) {
            // Only tabOne exists at this point, so it is the only one that must be taken off
            // before it is recreated. This is why tabOne is not final.
            tabOne.remove();
            float tabHeightPercent = 100f / Gdx.graphics.getHeight() * bgImageStore.getHeight() / 5f;
            tabOne = control.addImageButton(0, 0, 0, tabHeightPercent, "transparency/tabEnemy", "transparency/tabEnemy", null);
            tabTwo = control.addImageButton(0, 0, 0, tabHeightPercent, "transparency/tabLeader", "transparency/tabLeader", null);
            tabThree = control.addImageButton(0, 0, 0, tabHeightPercent, "transparency/tabCar", "transparency/tabCar", null);
            tabFour = control.addImageButton(0, 0, 0, tabHeightPercent, "transparency/tabShop", "transparency/tabShop", null);
            tabFive = control.addImageButton(0, 0, 0, tabHeightPercent, "transparency/tabChips", "transparency/tabChips", null);
        } else {
            tabTwo = control.addImageButton(0, 0, 8.5f, 0, "transparency/tabLeader", "transparency/tabLeader", null);
            tabThree = control.addImageButton(0, 0, 8.5f, 0, "transparency/tabCar", "transparency/tabCar", null);
            tabFour = control.addImageButton(0, 0, 8.5f, 0, "transparency/tabShop", "transparency/tabShop", null);
            tabFive = control.addImageButton(0, 0, 8.5f, 0, "transparency/tabChips", "transparency/tabChips", null);
        }
        // On desktop the chips tab is hidden but still sits in the tab table below, so its slot
        // keeps its space.
        if (Game.globalEnvironment == Game.Env.DESKTOP)
            tabFive.setVisible(false);

        tabOne.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return true; }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // user pressed the button
                if ((!(x < 0)) && !(x > tabOne.getWidth()) && !(y < 0) && !(y > tabOne.getHeight())) {
                    // Each tab's handler passes its own button; the click sound plays after the
                    // tab switch.
                    handleTabs(tabOne);
                    ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                }
            }
        });
        tabTwo.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return true; }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // user pressed the button
                if ((!(x < 0)) && !(x > tabTwo.getWidth()) && !(y < 0) && !(y > tabTwo.getHeight())) {
                    handleTabs(tabTwo);
                    ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                }
            }
        });
        tabThree.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return true; }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // user pressed the button
                if ((!(x < 0)) && !(x > tabThree.getWidth()) && !(y < 0) && !(y > tabThree.getHeight())) {
                    handleTabs(tabThree);
                    ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                }
            }
        });
        tabFour.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return true; }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // user pressed the button
                if ((!(x < 0)) && !(x > tabFour.getWidth()) && !(y < 0) && !(y > tabFour.getHeight())) {
                    handleTabs(tabFour);
                    ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                }
            }
        });
        tabFive.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return true; }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // user pressed the button
                if ((!(x < 0)) && !(x > tabFive.getWidth()) && !(y < 0) && !(y > tabFive.getHeight())) {
                    handleTabs(tabFive);
                    ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                }
            }
        });

        // TABS TABLE
        Table tableTabs = new Table();
        control.addContent(tableTabs, null);
        // Each cell is pinned to the tab's current size, so either sizing branch above carries
        // into the layout.
        tableTabs.add(tabOne).width(tabOne.getWidth()).height(tabOne.getHeight());
        tableTabs.row();
        tableTabs.add(tabTwo).width(tabTwo.getWidth()).height(tabTwo.getHeight());
        tableTabs.row();
        tableTabs.add(tabThree).width(tabThree.getWidth()).height(tabThree.getHeight());
        tableTabs.row();
        tableTabs.add(tabFour).width(tabFour.getWidth()).height(tabFour.getHeight());
        tableTabs.row();
        tableTabs.add(tabFive).width(tabFive.getWidth()).height(tabFive.getHeight());
        tableTabs.pack();
        // The tab column sits just left of the store background, one tab width out. Its top edge
        // lines up with the store's top edge.
        tableTabs.setX(bgImageStore.getX() - tabOne.getWidth());
        tableTabs.setY((bgImageStore.getY() + bgImageStore.getHeight()) - tableTabs.getHeight());


        // ENEMY STORE
        Image titleEnemy = control.addImage(0, 0, 18, 0, "titleFighter", null);
        Group scrollFighters= control.addScrollPane(0, 0, 30, 30, 250, 3,
                                     "Status_Dot1", "transparency/popupGray", null);
        // Fighter 1 is always active and has no lock text. Fighters 2 to 15 depend on their
        // activeFighter flag and share the "previous fighter" lock text. For both the live and the
        // damage stat, the two numbers after the value grow by 50 and 0.25 per fighter: 100/0.5
        // for fighter 1, 800/4 for fighter 15.
        fighters1 = new ControlGameMainMenuBuyItem(1, this, control, scrollFighters,
                "updateMenu/itemBgBig", "updateMenu/titleFighter01", 51f, "updateMenu/fighterIcon1",
                ControlGameGlobals.liveFighter1, 100, 0.5f, "mainMenuLive",
                ControlGameGlobals.damageFighter1, 100, 0.5f,"mainMenuDamage",
                10, 5.5f, true, null, true, false, true);

        fighters2 = new ControlGameMainMenuBuyItem(2, this, control, scrollFighters,
                "updateMenu/itemBgBig", "updateMenu/titleFighter02", 51f, "updateMenu/fighterIcon2",
                ControlGameGlobals.liveFighter2, 150, 0.75f, "mainMenuLive",
                ControlGameGlobals.damageFighter2, 150, 0.75f,"mainMenuDamage",
                10, 5.5f, ControlGameGlobals.activeFighter2, "mainMenuInfoPreviousFighter", true, false, true);
        fighters3 = new ControlGameMainMenuBuyItem(3, this, control, scrollFighters,
                "updateMenu/itemBgBig", "updateMenu/titleFighter03", 51f, "updateMenu/fighterIcon3",
                ControlGameGlobals.liveFighter3, 200, 1f, "mainMenuLive",
                ControlGameGlobals.damageFighter3, 200, 1f,"mainMenuDamage",
                10, 5.5f, ControlGameGlobals.activeFighter3, "mainMenuInfoPreviousFighter", true, false, true);
        fighters4 = new ControlGameMainMenuBuyItem(4, this, control, scrollFighters,
                "updateMenu/itemBgBig", "updateMenu/titleFighter04", 51f, "updateMenu/fighterIcon4",
                ControlGameGlobals.liveFighter4, 250, 1.25f, "mainMenuLive",
                ControlGameGlobals.damageFighter4, 250, 1.25f,"mainMenuDamage",
                10, 5.5f, ControlGameGlobals.activeFighter4, "mainMenuInfoPreviousFighter", true, false, true);
        fighters5 = new ControlGameMainMenuBuyItem(5, this, control, scrollFighters,
                "updateMenu/itemBgBig", "updateMenu/titleFighter05", 51f, "updateMenu/fighterIcon5",
                ControlGameGlobals.liveFighter5, 300, 1.5f, "mainMenuLive",
                ControlGameGlobals.damageFighter5, 300, 1.5f,"mainMenuDamage",
                10, 5.5f, ControlGameGlobals.activeFighter5, "mainMenuInfoPreviousFighter", true, false, true);
        fighters6 = new ControlGameMainMenuBuyItem(6, this, control, scrollFighters,
                "updateMenu/itemBgBig", "updateMenu/titleFighter06", 51f, "updateMenu/fighterIcon6",
                ControlGameGlobals.liveFighter6, 350, 1.75f, "mainMenuLive",
                ControlGameGlobals.damageFighter6, 350, 1.75f,"mainMenuDamage",
                10, 5.5f, ControlGameGlobals.activeFighter6, "mainMenuInfoPreviousFighter", true, false, true);
        fighters7 = new ControlGameMainMenuBuyItem(7, this, control, scrollFighters,
                "updateMenu/itemBgBig", "updateMenu/titleFighter07", 51f, "updateMenu/fighterIcon7",
                ControlGameGlobals.liveFighter7, 400, 2f, "mainMenuLive",
                ControlGameGlobals.damageFighter7, 400, 2f,"mainMenuDamage",
                10, 5.5f, ControlGameGlobals.activeFighter7, "mainMenuInfoPreviousFighter", true, false, true);
        fighters8 = new ControlGameMainMenuBuyItem(8, this, control, scrollFighters,
                "updateMenu/itemBgBig", "updateMenu/titleFighter08", 51f, "updateMenu/fighterIcon8",
                ControlGameGlobals.liveFighter8, 450, 2.25f, "mainMenuLive",
                ControlGameGlobals.damageFighter8, 450, 2.25f,"mainMenuDamage",
                10, 5.5f, ControlGameGlobals.activeFighter8, "mainMenuInfoPreviousFighter", true, false, true);
        fighters9 = new ControlGameMainMenuBuyItem(9, this, control, scrollFighters,
                "updateMenu/itemBgBig", "updateMenu/titleFighter09", 51f, "updateMenu/fighterIcon9",
                ControlGameGlobals.liveFighter9, 500, 2.5f, "mainMenuLive",
                ControlGameGlobals.damageFighter9, 500, 2.5f,"mainMenuDamage",
                10, 5.5f, ControlGameGlobals.activeFighter9, "mainMenuInfoPreviousFighter", true, false, true);
        fighters10 = new ControlGameMainMenuBuyItem(10, this, control, scrollFighters,
                "updateMenu/itemBgBig", "updateMenu/titleFighter10", 51f, "updateMenu/fighterIcon10",
                ControlGameGlobals.liveFighter10, 550, 2.75f, "mainMenuLive",
                ControlGameGlobals.damageFighter10, 550, 2.75f,"mainMenuDamage",
                10, 5.5f, ControlGameGlobals.activeFighter10, "mainMenuInfoPreviousFighter", true, false, true);
        fighters11 = new ControlGameMainMenuBuyItem(11, this, control, scrollFighters,
                "updateMenu/itemBgBig", "updateMenu/titleFighter11", 51f, "updateMenu/fighterIcon11",
                ControlGameGlobals.liveFighter11, 600, 3f, "mainMenuLive",
                ControlGameGlobals.damageFighter11, 600, 3f,"mainMenuDamage",
                10, 5.5f, ControlGameGlobals.activeFighter11, "mainMenuInfoPreviousFighter", true, false, true);
        fighters12 = new ControlGameMainMenuBuyItem(12, this, control, scrollFighters,
                "updateMenu/itemBgBig", "updateMenu/titleFighter12", 51f, "updateMenu/fighterIcon12",
                ControlGameGlobals.liveFighter12, 650, 3.25f, "mainMenuLive",
                ControlGameGlobals.damageFighter12, 650, 3.25f,"mainMenuDamage",
                10, 5.5f, ControlGameGlobals.activeFighter12, "mainMenuInfoPreviousFighter", true, false, true);
        fighters13 = new ControlGameMainMenuBuyItem(13, this, control, scrollFighters,
                "updateMenu/itemBgBig", "updateMenu/titleFighter13", 51f, "updateMenu/fighterIcon13",
                ControlGameGlobals.liveFighter13, 700, 3.5f, "mainMenuLive",
                ControlGameGlobals.damageFighter13, 700, 3.5f,"mainMenuDamage",
                10, 5.5f, ControlGameGlobals.activeFighter13, "mainMenuInfoPreviousFighter", true, false, true);
        fighters14 = new ControlGameMainMenuBuyItem(14, this, control, scrollFighters,
                "updateMenu/itemBgBig", "updateMenu/titleFighter14", 51f, "updateMenu/fighterIcon14",
                ControlGameGlobals.liveFighter14, 750, 3.75f, "mainMenuLive",
                ControlGameGlobals.damageFighter14, 750, 3.75f,"mainMenuDamage",
                10, 5.5f, ControlGameGlobals.activeFighter14, "mainMenuInfoPreviousFighter", true, false, true);
        // The last fighter differs from the others only in the first of the three trailing flags,
        // false instead of true.
        fighters15 = new ControlGameMainMenuBuyItem(15, this, control, scrollFighters,
                "updateMenu/itemBgBig", "updateMenu/titleFighter15", 51f, "updateMenu/fighterIcon15",
                ControlGameGlobals.liveFighter15, 800, 4f, "mainMenuLive",
                ControlGameGlobals.damageFighter15, 800, 4f,"mainMenuDamage",
                10, 5.5f, ControlGameGlobals.activeFighter15, "mainMenuInfoPreviousFighter", false, false, true);

        // ENEMY STORE
        Table tableEnemy  = new Table();
        control.addContent(tableEnemy, scrollFighters);
        // The first row gets a 10 px top pad and later rows get 1 px. The left pad reuses each
        // box's own X, so any offset set inside the item survives being placed in a table cell.
        tableEnemy.add(fighters1.groupBuyItemBox).width(fighters1.groupBuyItemBox.getWidth()).height(fighters1.groupBuyItemBox.getHeight()).pad(10, fighters1.groupBuyItemBox.getX(),0,0);
        tableEnemy.row();
        tableEnemy.add(fighters2.groupBuyItemBox).width(fighters2.groupBuyItemBox.getWidth()).height(fighters2.groupBuyItemBox.getHeight()).pad(1, fighters2.groupBuyItemBox.getX(),0,0);
        tableEnemy.row();
        tableEnemy.add(fighters3.groupBuyItemBox).width(fighters3.groupBuyItemBox.getWidth()).height(fighters3.groupBuyItemBox.getHeight()).pad(1, fighters3.groupBuyItemBox.getX(),0,0);
        tableEnemy.row();
        tableEnemy.add(fighters4.groupBuyItemBox).width(fighters4.groupBuyItemBox.getWidth()).height(fighters4.groupBuyItemBox.getHeight()).pad(1, fighters4.groupBuyItemBox.getX(),0,0);
        tableEnemy.row();
        tableEnemy.add(fighters5.groupBuyItemBox).width(fighters5.groupBuyItemBox.getWidth()).height(fighters5.groupBuyItemBox.getHeight()).pad(1, fighters5.groupBuyItemBox.getX(),0,0);
        tableEnemy.row();
        tableEnemy.add(fighters6.groupBuyItemBox).width(fighters6.groupBuyItemBox.getWidth()).height(fighters6.groupBuyItemBox.getHeight()).pad(1, fighters6.groupBuyItemBox.getX(),0,0);
        tableEnemy.row();
        tableEnemy.add(fighters7.groupBuyItemBox).width(fighters7.groupBuyItemBox.getWidth()).height(fighters7.groupBuyItemBox.getHeight()).pad(1, fighters7.groupBuyItemBox.getX(),0,0);
        tableEnemy.row();
        tableEnemy.add(fighters8.groupBuyItemBox).width(fighters8.groupBuyItemBox.getWidth()).height(fighters8.groupBuyItemBox.getHeight()).pad(1, fighters8.groupBuyItemBox.getX(),0,0);
        tableEnemy.row();
        tableEnemy.add(fighters9.groupBuyItemBox).width(fighters9.groupBuyItemBox.getWidth()).height(fighters9.groupBuyItemBox.getHeight()).pad(1, fighters9.groupBuyItemBox.getX(),0,0);
        tableEnemy.row();
        tableEnemy.add(fighters10.groupBuyItemBox).width(fighters10.groupBuyItemBox.getWidth()).height(fighters10.groupBuyItemBox.getHeight()).pad(1, fighters10.groupBuyItemBox.getX(),0,0);
        tableEnemy.row();
        tableEnemy.add(fighters11.groupBuyItemBox).width(fighters11.groupBuyItemBox.getWidth()).height(fighters11.groupBuyItemBox.getHeight()).pad(1, fighters11.groupBuyItemBox.getX(),0,0);
        tableEnemy.row();
        tableEnemy.add(fighters12.groupBuyItemBox).width(fighters12.groupBuyItemBox.getWidth()).height(fighters12.groupBuyItemBox.getHeight()).pad(1, fighters12.groupBuyItemBox.getX(),0,0);
        tableEnemy.row();
        tableEnemy.add(fighters13.groupBuyItemBox).width(fighters13.groupBuyItemBox.getWidth()).height(fighters13.groupBuyItemBox.getHeight()).pad(1, fighters13.groupBuyItemBox.getX(),0,0);
        tableEnemy.row();
        tableEnemy.add(fighters14.groupBuyItemBox).width(fighters14.groupBuyItemBox.getWidth()).height(fighters14.groupBuyItemBox.getHeight()).pad(1, fighters14.groupBuyItemBox.getX(),0,0);
        tableEnemy.row();
        // Only the last row gets a 10 px bottom pad, which leaves space below the final fighter.
        tableEnemy.add(fighters15.groupBuyItemBox).width(fighters15.groupBuyItemBox.getWidth()).height(fighters15.groupBuyItemBox.getHeight()).pad(1, fighters15.groupBuyItemBox.getX(),10,0);

        tableEnemy.pack();
        // The scroll content takes the packed table's height, so the pane can scroll over the
        // whole list.
        scrollFighters.setHeight(tableEnemy.getHeight());
        // MAIN TABLE
        tableTabsEnemy = new Table();
        control.addContent(tableTabsEnemy, null);
        tableTabsEnemy.add(titleEnemy).width(titleEnemy.getWidth()).height(titleEnemy.getHeight());
        tableTabsEnemy.row();
        // getParent is the ScrollPane, not the content group. The pane is what goes into the tab
        // table, sized to the store width divided by 1.06 and the store height minus the title.
        tableTabsEnemy.add(scrollFighters.getParent()).width(bgImageStore.getWidth()/1.06f).height(bgImageStore.getHeight()-titleEnemy.getHeight());
        tableTabsEnemy.pack();
        // X is scaled from the store's X, not offset by a fixed margin, so the inset grows with
        // the store's distance from the left edge.
        tableTabsEnemy.setX(bgImageStore.getX()*1.03f);
        // Y + height - height cancels to the store's bottom plus 2/5 of the title height. Example:
        // a 100 px title puts the table 40 px above the store's bottom. The other tabs use the
        // same formula.
        tableTabsEnemy.setY((bgImageStore.getY() + bgImageStore.getHeight()) - bgImageStore.getHeight() +titleEnemy.getHeight()/2.5f);


        //----------------------------------------------------------------------------------------------------
        // LEADER STORE

        Image titleLeader = control.addImage(0, 0, 18, 0, "titleLeader", null);
        Group scrollLeader= control.addScrollPane(0, 0, 30, 30, 250, 3,
                                   "Status_Dot2", "transparency/popupGray", null);
        // Each gun's info text combines a base value plus the gun's damage level with a fixed
        // second value. The bases are 5, 7, 9, 9, 9 and the second values are 7, 7, 10, 20, 50.
        // Example: damage level 3 on the pistol gives 8 and 7.
        String infoTextItems = GameControl.languageLocal.format("mainMenuInfoLeaderDmgMagaSize", 5 + ControlGameGlobals.damageGun1, 7);
        // Store IDs run on from the fighters: guns use 16 to 20 and cars 21 to 26. The pistol is
        // always unlocked; the other guns depend on their activeGun flag.
        gun1 = new ControlGameMainMenuBuyItem(16, this, control, scrollLeader,
                "updateMenu/itemBgSmall", "updateMenu/titlePistol", 36f,
                "updateMenu/pistolIcon", ControlGameGlobals.damageGun1, 200, 1f, "mainMenuDamage",200, 0, 0, "",
                10, 5.5f, true, null, false, true, false, true, infoTextItems,"", 0.00025f);
        infoTextItems = GameControl.languageLocal.format("mainMenuInfoLeaderDmgMagaSize", 7 + ControlGameGlobals.damageGun2, 7);
        gun2 = new ControlGameMainMenuBuyItem(17, this, control, scrollLeader,
                "updateMenu/itemBgSmall", "updateMenu/titleDoublePistol", 36f,
                "updateMenu/doublePistolIcon", ControlGameGlobals.damageGun2, 300, 1.5f, "mainMenuDamage",200, 0, 0, "",
                10, 5.5f, ControlGameGlobals.activeGun2, "mainMenuInfoUnlockDoublePistol", false, true, false, true, infoTextItems,"", 0.00025f);
        infoTextItems = GameControl.languageLocal.format("mainMenuInfoLeaderDmgMagaSize", 9 + ControlGameGlobals.damageGun3, 10);
        gun3 = new ControlGameMainMenuBuyItem(18, this, control, scrollLeader,
                "updateMenu/itemBgSmall", "updateMenu/titleShotgun", 36f,
                "updateMenu/shotgunIcon", ControlGameGlobals.damageGun3, 400, 2f, "mainMenuDamage",200, 0, 0, "",
                10, 5.5f, ControlGameGlobals.activeGun3, "mainMenuInfoUnlockShotgun", false, true, false, true, infoTextItems,"", 0.00025f);
        infoTextItems = GameControl.languageLocal.format("mainMenuInfoLeaderDmgMagaSize", 9 + ControlGameGlobals.damageGun4, 20);
        gun4 = new ControlGameMainMenuBuyItem(19, this, control, scrollLeader,
                "updateMenu/itemBgSmall", "updateMenu/titleThompson", 36f,
                "updateMenu/thompsonIcon", ControlGameGlobals.damageGun4, 500, 2.5f, "mainMenuDamage",200, 0, 0, "",
                10, 5.5f, ControlGameGlobals.activeGun4, "mainMenuInfoUnlockThompson", false, true, false, true, infoTextItems,"", 0.00025f);
        infoTextItems = GameControl.languageLocal.format("mainMenuInfoLeaderDmgMagaSize", 9 + ControlGameGlobals.damageGun5, 50);
        gun5 = new ControlGameMainMenuBuyItem(20, this, control, scrollLeader,
                "updateMenu/itemBgSmall", "updateMenu/titleMachinGun", 36f,
                "updateMenu/machinGunIcon", ControlGameGlobals.damageGun5, 600, 3f, "mainMenuDamage",200, 0, 0, "",
                10, 5.5f, ControlGameGlobals.activeGun5, "mainMenuInfoUnlockMachineGun", false, true, false, true, infoTextItems,"", 0.00025f);

        //TABLE LEADER
        Table tableLeader  = new Table();
        control.addContent(tableLeader, scrollLeader);
        tableLeader.add(gun1.groupBuyItemBox).width(gun1.groupBuyItemBox.getWidth()).height(gun1.groupBuyItemBox.getHeight()).pad(10, gun1.groupBuyItemBox.getX(),0,0);
        tableLeader.row();
        tableLeader.add(gun2.groupBuyItemBox).width(gun2.groupBuyItemBox.getWidth()).height(gun2.groupBuyItemBox.getHeight()).pad(1, gun2.groupBuyItemBox.getX(),0,0);
        tableLeader.row();
        tableLeader.add(gun3.groupBuyItemBox).width(gun3.groupBuyItemBox.getWidth()).height(gun3.groupBuyItemBox.getHeight()).pad(1, gun3.groupBuyItemBox.getX(),0,0);
        tableLeader.row();
        tableLeader.add(gun4.groupBuyItemBox).width(gun4.groupBuyItemBox.getWidth()).height(gun4.groupBuyItemBox.getHeight()).pad(1, gun4.groupBuyItemBox.getX(),0,0);
        tableLeader.row();
        tableLeader.add(gun5.groupBuyItemBox).width(gun5.groupBuyItemBox.getWidth()).height(gun5.groupBuyItemBox.getHeight()).pad(1, gun5.groupBuyItemBox.getX(),0,0);
        tableLeader.pack();
        scrollLeader.setHeight(tableLeader.getHeight());
        // When the list is shorter than the area below the title, its Y is raised by the leftover
        // space. Because Y points up, this puts the list at the top of the pane. The car, item and
        // chip lists repeat this with the leader title's height.
        if (bgImageStore.getHeight() - titleLeader.getHeight() > tableLeader.getHeight()) {
            tableLeader.setY(bgImageStore.getHeight() - titleLeader.getHeight() - tableLeader.getHeight());
        }

        // MAIN TABLE
        tableTabsLeader = new Table();
        control.addContent(tableTabsLeader, null);
        tableTabsLeader.add(titleLeader).width(titleLeader.getWidth()).height(titleLeader.getHeight());
        tableTabsLeader.row();
        tableTabsLeader.add(scrollLeader.getParent()).width(bgImageStore.getWidth()/1.06f).height(bgImageStore.getHeight()-titleLeader.getHeight());
        tableTabsLeader.pack();
        tableTabsLeader.setX(bgImageStore.getX()*1.03f);
        tableTabsLeader.setY((bgImageStore.getY() + bgImageStore.getHeight()) - bgImageStore.getHeight() +titleLeader.getHeight()/2.5f);
        // This must run after gun1 to gun5 exist, because it marks the stored selected gun among
        // them.
        selectItem(ControlGameGlobals.selectedGun);


        //----------------------------------------------------------------------------------------------------
        // CAR STORE

        Image titleCar = control.addImage(0, 0, 18, 0, "titleCar", null);
        Group scrollCar= control.addScrollPane(0, 0, 30, 30, 250, 3,
                "Status_Dot3", "transparency/popupGray", null);
        // The live text is 500 plus 50 per level. Example: level 3 shows 650.
        infoTextItems = GameControl.languageLocal.format("mainMenuCareLive", 500 + 50 * ControlGameGlobals.liveCar);
        car1 = new ControlGameMainMenuBuyItem(21, this, control, scrollCar,
                "updateMenu/itemBgSmall", "updateMenu/titleCar", 36f,
                "updateMenu/carIcon", ControlGameGlobals.liveCar, 500, 3f, "mainMenuLive",200, 0, 0, "",
                10, 5.5f, true, null, false, false, false, true, infoTextItems,"", 0.00025f);
        // The sniper's damage text is 20 plus 2 per level, and the distance text is 550 plus 10
        // per level. Example: level 2 gives 24 and 570.
        infoTextItems = GameControl.languageLocal.format("mainMenuCareDamage", 20 + 2 * ControlGameGlobals.damageSniper);
        String infoTextItems2 = GameControl.languageLocal.format("mainMenuCareDistance", 550 + 10 * ControlGameGlobals.distanceSniper);
        car2 = new ControlGameMainMenuBuyItem(22, this, control, scrollCar,
                "updateMenu/itemBgBig", "updateMenu/titleSteffiSniper", 51f,
                "updateMenu/steffiIcon", ControlGameGlobals.damageSniper, 500, 3f, "mainMenuDamage",ControlGameGlobals.distanceSniper, 500, 3f,"mainMenuCareDistanceTitle",
                10, 9f, ControlGameGlobals.activeSniper, "mainMenuCarInfoUnlockSteffi", false, false, false, true, infoTextItems,infoTextItems2, 0.00025f);
        // Both values scale with the moreMoney level, 5 and 75 per step. Example: level 4 gives 20
        // and 300.
        infoTextItems = GameControl.languageLocal.format("mainMenuCarMoreMoneyInfo", 5 * ControlGameGlobals.moreMoney,
                                                                                     75 * ControlGameGlobals.moreMoney);
        car3 = new ControlGameMainMenuBuyItem(23, this, control, scrollCar,
                "updateMenu/itemBgSmall", "updateMenu/titleMoney", 36f,
                "updateMenu/moneyIcon", ControlGameGlobals.moreMoney, 1000, 3f, "mainMenuCarMoreMoney",200, 0, 0, "",
                10, 7.5f, true, null, false, false, false, true, infoTextItems,"", 0.00025f);
        // The shown time is 0.15 per level minus one step, so level 1 reads 0.00 and level 4 reads
        // 0.45. Locale.US keeps the decimal point as '.' on every device locale.
        infoTextItems = GameControl.languageLocal.format("mainMenuCarReduceTimeInfo", String.format(Locale.US, "%.2f", 0.15f * ControlGameGlobals.timeFighters -
                                                                                                                       0.15f));
        car4 = new ControlGameMainMenuBuyItem(24, this, control, scrollCar,
                "updateMenu/itemBgSmall", "updateMenu/titleSpeed", 36f,
                "updateMenu/speedIcon", ControlGameGlobals.timeFighters, 1000, 3f, "mainMenuCarReduceTime",200, 0, 0, "",
                10, 7.5f, true, null, false, false, false, true, infoTextItems,"", 0.00025f);
        // The shown count is 10 plus the moreFighters level.
        infoTextItems = GameControl.languageLocal.format("mainMenuCarMoreFightersInfo", 10 + ControlGameGlobals.moreFighters);
        car5 = new ControlGameMainMenuBuyItem(25, this, control, scrollCar,
                "updateMenu/itemBgSmall", "updateMenu/titleFighters", 36f,
                "updateMenu/fighterIcon", ControlGameGlobals.moreFighters, 2500, 4f, "mainMenuCarMoreFighters",200, 0, 0, "",
                10, 7.5f, true, null, false, false, false, true, infoTextItems,"", 0.00025f);
        // The bomber's damage text is 20 plus 3 per level. The bomber is created locked with a
        // fixed false, not from a global flag.
        infoTextItems = GameControl.languageLocal.format("mainMenuCareDamage", 20 + 3 * ControlGameGlobals.damageBomber);
        car6 = new ControlGameMainMenuBuyItem(26, this, control, scrollCar,
                "updateMenu/itemBgSmall", "updateMenu/titleBobBomber", 51f,
                "updateMenu/bobBomberIcon", ControlGameGlobals.damageBomber, 2500, 4f, "mainMenuDamage",200, 0, 0, "",
                10, 5.5f, false, "mainMenuCarInfoUnlockBob", false, false, false, true, infoTextItems,"", 0.00025f);

        //TABLE CAR
        Table tableCar  = new Table();
        control.addContent(tableCar, scrollCar);
        // The table order (3, 4, 5, 1, 2, 6) differs from the numbering; the IDs follow creation
        // order, not display position.
        tableCar.add(car3.groupBuyItemBox).width(car3.groupBuyItemBox.getWidth()).height(car3.groupBuyItemBox.getHeight()).pad(10, car3.groupBuyItemBox.getX(),0,0);
        tableCar.row();
        tableCar.add(car4.groupBuyItemBox).width(car4.groupBuyItemBox.getWidth()).height(car4.groupBuyItemBox.getHeight()).pad(1, car4.groupBuyItemBox.getX(),0,0);
        tableCar.row();
        tableCar.add(car5.groupBuyItemBox).width(car5.groupBuyItemBox.getWidth()).height(car5.groupBuyItemBox.getHeight()).pad(1, car5.groupBuyItemBox.getX(),0,0);
        tableCar.row();
        tableCar.add(car1.groupBuyItemBox).width(car1.groupBuyItemBox.getWidth()).height(car1.groupBuyItemBox.getHeight()).pad(1, car1.groupBuyItemBox.getX(),0,0);
        tableCar.row();
        tableCar.add(car2.groupBuyItemBox).width(car2.groupBuyItemBox.getWidth()).height(car2.groupBuyItemBox.getHeight()).pad(1, car2.groupBuyItemBox.getX(),0,0);
        tableCar.row();
        tableCar.add(car6.groupBuyItemBox).width(car6.groupBuyItemBox.getWidth()).height(car6.groupBuyItemBox.getHeight()).pad(1, car6.groupBuyItemBox.getX(),0,0);
        tableCar.pack();
        scrollCar.setHeight(tableCar.getHeight());
        if (bgImageStore.getHeight() - titleLeader.getHeight() > tableCar.getHeight()) {
            tableCar.setY(bgImageStore.getHeight() - titleLeader.getHeight() - tableCar.getHeight());
        }

        // MAIN TABLE
        tableTabsCar = new Table();
        control.addContent(tableTabsCar, null);
        tableTabsCar.add(titleCar).width(titleCar.getWidth()).height(titleCar.getHeight());
        tableTabsCar.row();
        tableTabsCar.add(scrollCar.getParent()).width(bgImageStore.getWidth()/1.06f).height(bgImageStore.getHeight()-titleCar.getHeight());
        tableTabsCar.pack();
        tableTabsCar.setX(bgImageStore.getX()*1.03f);
        tableTabsCar.setY((bgImageStore.getY() + bgImageStore.getHeight()) - bgImageStore.getHeight() +titleCar.getHeight()/2.5f);


        //----------------------------------------------------------------------------------------------------
        // ITEM SHOP

        Image titleItemShop = control.addImage(0, 0, 18, 0, "titleItemShop", null);
        Group scrollItemShop= control.addScrollPane(0, 0, 30, 30, 250, 3,
                                        "Status_Dot1", "transparency/popupGray", null);
        // Item shop IDs restart at 1 and repeat the fighter IDs. These items are built with the
        // shorter constructor, which takes a price string and a size in place of stats.
        buyItemShop1 = new ControlGameMainMenuBuyItem(1, this, control, scrollItemShop,
                "updateMenu/itemBgSmall", "updateMenu/titleBuy5k", 51f,
                "updateMenu/itemBuy5k", "\ub008 1 coin", 18f);
        // Only the first two shop items get an info text.
        buyItemShop1.setInfoText(GameControl.languageLocal.format("mainMenuItemShopMoney"));
        buyItemShop2 = new ControlGameMainMenuBuyItem(2, this, control, scrollItemShop,
                "updateMenu/itemBgSmall", "updateMenu/titleBuy1Coin", 51f,
                "updateMenu/itemBuy1Coin", "\ub007 20000$", 18f);
        buyItemShop2.setInfoText(GameControl.languageLocal.format("mainMenuItemShopCoin"));
        buyItemShop3 = new ControlGameMainMenuBuyItem(3, this, control, scrollItemShop,
                "updateMenu/itemBgBig", "updateMenu/titleBuyHat", 51f,
                "updateMenu/itemBuyHat", "\ub008 1 coin", 11.5f);
        buyItemShop4 = new ControlGameMainMenuBuyItem(4, this, control, scrollItemShop,
                "updateMenu/itemBgBig", "updateMenu/titleBuyNecklace", 51f,
                "updateMenu/itemBuyNecklace", "\ub008 1 coin", 13f);
        buyItemShop5 = new ControlGameMainMenuBuyItem(5, this, control, scrollItemShop,
                "updateMenu/itemBgBig", "updateMenu/titleBuyRing", 51f,
                "updateMenu/itemBuyRing", "\ub008 1 coin", 13f);
        buyItemShop6 = new ControlGameMainMenuBuyItem(6, this, control, scrollItemShop,
                "updateMenu/itemBgBig", "updateMenu/titleBuyBoots", 51f,
                "updateMenu/itemBuyBoots", "\ub008 1 coin", 13f);
        buyItemShop7 = new ControlGameMainMenuBuyItem(7, this, control, scrollItemShop,
                "updateMenu/itemBgBig", "updateMenu/titleBuyHatRar", 51f,
                "updateMenu/itemBuyHatRar", "\ub008 3 coins", 13f);
        buyItemShop8 = new ControlGameMainMenuBuyItem(8, this, control, scrollItemShop,
                "updateMenu/itemBgBig", "updateMenu/titleBuyNecklaceRar", 51f,
                "updateMenu/itemBuyNecklaceRar", "\ub008 3 coins", 13f);
        buyItemShop9 = new ControlGameMainMenuBuyItem(9, this, control, scrollItemShop,
                "updateMenu/itemBgBig", "updateMenu/titleBuyRingRar", 51f,
                "updateMenu/itemBuyRingRar", "\ub008 3 coins", 13f);
        buyItemShop10 = new ControlGameMainMenuBuyItem(10, this, control, scrollItemShop,
                "updateMenu/itemBgBig", "updateMenu/titleBuyBootsRar", 51f,
                "updateMenu/itemBuyBootsRar", "\ub008 3 coins", 13f);
        buyItemShop11 = new ControlGameMainMenuBuyItem(11, this, control, scrollItemShop,
                "updateMenu/itemBgBig", "updateMenu/titleBuyAwardLive", 51f,
                "updateMenu/itemBuyAwardLive", "\ub008 4 coins", 13f);
        buyItemShop12 = new ControlGameMainMenuBuyItem(12, this, control, scrollItemShop,
                "updateMenu/itemBgBig", "updateMenu/titleBuyAwardDmg", 51f,
                "updateMenu/itemBuyAwardDmg", "\ub008 4 coins", 13f);

        //TABLE BUY ITEM
        Table tableBuyItem  = new Table();
        control.addContent(tableBuyItem, scrollItemShop);
        tableBuyItem.add(buyItemShop1.groupBuyItemBox).width(buyItemShop1.groupBuyItemBox.getWidth()).height(buyItemShop1.groupBuyItemBox.getHeight()).pad(10, buyItemShop1.groupBuyItemBox.getX(),0,0);
        tableBuyItem.row();
        tableBuyItem.add(buyItemShop2.groupBuyItemBox).width(buyItemShop2.groupBuyItemBox.getWidth()).height(buyItemShop2.groupBuyItemBox.getHeight()).pad(0, buyItemShop2.groupBuyItemBox.getX(),0,0);
        tableBuyItem.row();
        tableBuyItem.add(buyItemShop3.groupBuyItemBox).width(buyItemShop3.groupBuyItemBox.getWidth()).height(buyItemShop3.groupBuyItemBox.getHeight()).pad(0, buyItemShop3.groupBuyItemBox.getX(),0,0);
        tableBuyItem.row();
        tableBuyItem.add(buyItemShop4.groupBuyItemBox).width(buyItemShop4.groupBuyItemBox.getWidth()).height(buyItemShop4.groupBuyItemBox.getHeight()).pad(0, buyItemShop4.groupBuyItemBox.getX(),0,0);
        tableBuyItem.row();
        tableBuyItem.add(buyItemShop5.groupBuyItemBox).width(buyItemShop5.groupBuyItemBox.getWidth()).height(buyItemShop5.groupBuyItemBox.getHeight()).pad(0, buyItemShop5.groupBuyItemBox.getX(),0,0);
        tableBuyItem.row();
        tableBuyItem.add(buyItemShop6.groupBuyItemBox).width(buyItemShop6.groupBuyItemBox.getWidth()).height(buyItemShop6.groupBuyItemBox.getHeight()).pad(0, buyItemShop6.groupBuyItemBox.getX(),0,0);
        tableBuyItem.row();
        tableBuyItem.add(buyItemShop7.groupBuyItemBox).width(buyItemShop7.groupBuyItemBox.getWidth()).height(buyItemShop7.groupBuyItemBox.getHeight()).pad(0, buyItemShop7.groupBuyItemBox.getX(),0,0);
        tableBuyItem.row();
        tableBuyItem.add(buyItemShop8.groupBuyItemBox).width(buyItemShop8.groupBuyItemBox.getWidth()).height(buyItemShop8.groupBuyItemBox.getHeight()).pad(0, buyItemShop8.groupBuyItemBox.getX(),0,0);
        tableBuyItem.row();
        tableBuyItem.add(buyItemShop9.groupBuyItemBox).width(buyItemShop9.groupBuyItemBox.getWidth()).height(buyItemShop9.groupBuyItemBox.getHeight()).pad(0, buyItemShop9.groupBuyItemBox.getX(),0,0);
        tableBuyItem.row();
        tableBuyItem.add(buyItemShop10.groupBuyItemBox).width(buyItemShop10.groupBuyItemBox.getWidth()).height(buyItemShop10.groupBuyItemBox.getHeight()).pad(0, buyItemShop10.groupBuyItemBox.getX(),0,0);
        tableBuyItem.row();
        tableBuyItem.add(buyItemShop11.groupBuyItemBox).width(buyItemShop11.groupBuyItemBox.getWidth()).height(buyItemShop11.groupBuyItemBox.getHeight()).pad(0, buyItemShop11.groupBuyItemBox.getX(),0,0);
        tableBuyItem.row();
        tableBuyItem.add(buyItemShop12.groupBuyItemBox).width(buyItemShop12.groupBuyItemBox.getWidth()).height(buyItemShop12.groupBuyItemBox.getHeight()).pad(0, buyItemShop12.groupBuyItemBox.getX(),0,0);
        tableBuyItem.row();
        tableBuyItem.pack();
        scrollItemShop.setHeight(tableBuyItem.getHeight());
        if (bgImageStore.getHeight() - titleLeader.getHeight() > tableBuyItem.getHeight()) {
            tableBuyItem.setY(bgImageStore.getHeight() - titleLeader.getHeight() - tableBuyItem.getHeight());
        }

        // MAIN TABLE
        tableTabsItemShop = new Table();
        control.addContent(tableTabsItemShop, null);
        tableTabsItemShop.add(titleItemShop).width(titleItemShop.getWidth()).height(titleItemShop.getHeight());
        tableTabsItemShop.row();
        tableTabsItemShop.add(scrollItemShop.getParent()).width(bgImageStore.getWidth()/1.06f).height(bgImageStore.getHeight()-titleItemShop.getHeight());
        tableTabsItemShop.pack();
        tableTabsItemShop.setX(bgImageStore.getX()*1.03f);
        tableTabsItemShop.setY((bgImageStore.getY() + bgImageStore.getHeight()) - bgImageStore.getHeight() +titleItemShop.getHeight()/2.5f);

        createBuyItemWinPopup();


        //----------------------------------------------------------------------------------------------------
        // CHIP STORE

        Image titleShop = control.addImage(0, 0, 18, 0, "titleShop", null);
        Group scrollShop= control.addScrollPane(0, 0, 30, 30, 250, 3,
                                "Status_Dot3", "transparency/popupGray", null);
        // addScrollPane returns the content group, and that group's parent is the ScrollPane
        // itself. This handle lets the chip buttons read the scroll position.
        ScrollPane localScrollPane = (ScrollPane) scrollShop.getParent();

        Image adItemBox = control.addImage(0, 0, 43, 0, "updateMenu/itemBgSmall", null);
        Group groupAdItemBox = control.createGroup(1, 0, 0, 0, 0, 0 , null);
        groupAdItemBox.setWidth(adItemBox.getWidth());
        groupAdItemBox.setHeight(adItemBox.getHeight());
        control.addContent(adItemBox, groupAdItemBox);
        control.addImage(0, 0, 0, 100, "updateMenu/chipIcon1", groupAdItemBox);
        control.addImage(0, 100, 51, 0, "updateMenu/titleChip1", groupAdItemBox);

        Group groupTextButton = new Group();
        // The label is first built with the "mainMenuAdTime" text so that the button is sized for
        // it. Example: a 100×40 label gives a 120×48 group with the label at (10, 4).
        labelTextButton = control.addTextPercent(0, 0,
                GameControl.languageLocal.format("mainMenuAdTime", 200),
                                      0.0004f, Color.WHITE, groupTextButton, false);
        labelTextButton.setAlignment(Align.center);
        groupTextButton.setSize(labelTextButton.getWidth() * 1.2f, labelTextButton.getHeight() * 1.2f);
        labelTextButton.setPosition((groupTextButton.getWidth() - labelTextButton.getWidth()) / 2,
                (groupTextButton.getHeight() - labelTextButton.getHeight()) / 2);
        // The text is replaced only after sizing. The group and button keep the size measured from
        // the first text.
        labelTextButton.setText(GameControl.languageLocal.format("mainMenuAdWatch"));

        loadingCircle = control.addImage(50, 50, 0, 80, "transparency/loadingCycle", groupTextButton);
        // The origin is set at the centre so the rotation spins the circle in place. It turns a
        // full circle every two seconds, forever.
        loadingCircle.setOrigin(loadingCircle.getWidth()/2, loadingCircle.getHeight()/2);
        // Touch is off so presses on the circle go through to the ad button underneath.
        loadingCircle.setTouchable(Touchable.disabled);
        RepeatAction shiningAction = Actions.repeat(RepeatAction.FOREVER, Actions.rotateBy(360, 2));
        loadingCircle.addAction(shiningAction);
        buttonWatchAd = control.addImageButton(70, 35, 25, 0, "BtnActive", "Btn", groupAdItemBox);
        // The ad button is given the text group's size, so its size follows the first label text.
        buttonWatchAd.setSize(groupTextButton.getWidth(), groupTextButton.getHeight());
        control.addContent(groupTextButton, buttonWatchAd);
        buttonWatchAd.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return true; }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // user pressed the button
                if ((!(x < 0)) && !(x > buttonWatchAd.getWidth()) && !(y < 0) && !(y > buttonWatchAd.getHeight())) {
                    // isAdReady returns a code: 0 shows the ad and 1 shows the accept message. Any
                    // other value makes the press do nothing.
                    if (Game.globalAdMob.isAdReady() == 0) {
                        Game.globalAdMob.showAd();
                    }
                    else if (Game.globalAdMob.isAdReady() == 1) {
                        Game.globalAcMessage.initAcceptMessage(true);
                    }
                }
            }
        });

        Image buyItemBgBox1 = control.addImage(0, 0, 43, 0, "updateMenu/itemBgSmall", null);
        Group groupBuyItemBox1 = control.createGroup(1, 0, 0, 0, 0, 0, null);
        groupBuyItemBox1.setWidth(buyItemBgBox1.getWidth());
        groupBuyItemBox1.setHeight(buyItemBgBox1.getHeight());
        control.addContent(buyItemBgBox1, groupBuyItemBox1);

        control.addImage(0, 0, 0, 100, "updateMenu/chipIcon2", groupBuyItemBox1);
        control.addImage(0, 100, 51, 0, "updateMenu/titleChip2", groupBuyItemBox1);
        // Only the first chip box has no saving label, so its button sits higher, at 45. The
        // others are placed at 32 to leave room above them.
        buyItem1 = control.addTextButton(79, 45, 30, 0, "-", 0.00045f, Color.WHITE,
                "BtnActive", "Btn", groupBuyItemBox1, false);
        // The chip buy buttons start hidden, with "-" as their text.
        buyItem1.setVisible(false);
        buyItem1.addListener(new InputListener() {
            float scrollPos;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                scrollPos = localScrollPane.getScrollPercentY();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // user pressed the button
                if ((!(x < 0)) && !(x > buyItem1.getWidth()) && !(y < 0) && !(y > buyItem1.getHeight())) {
                    // The purchase starts only if the scroll position is exactly the same as at
                    // touch-down, so dragging the list with a finger on this button never buys.
                    // When the list is too short to scroll, the value never changes and every tap
                    // inside the button counts.
                    if (scrollPos == localScrollPane.getScrollPercentY())
                        Game.globalPlayBilling.buyItem("get_0k3_chips");
                }
            }
        });

        Image buyItemBgBox2 = control.addImage(0, 0, 43, 0, "updateMenu/itemBgSmall", null);
        Group groupBuyItemBox2 = control.createGroup(1, 0, 0, 0, 0, 0, null);
        groupBuyItemBox2.setWidth(buyItemBgBox2.getWidth());
        groupBuyItemBox2.setHeight(buyItemBgBox2.getHeight());
        control.addContent(buyItemBgBox2, groupBuyItemBox2);

        control.addImage(0, 0, 0, 100, "updateMenu/chipIcon3", groupBuyItemBox2);
        control.addImage(0, 100, 51, 0, "updateMenu/titleChip3", groupBuyItemBox2);
        buyItem2 = control.addTextButton(79, 32, 30, 0, "-", 0.00045f, Color.WHITE,
                "BtnActive", "Btn", groupBuyItemBox2, false);
        buyItem2.setVisible(false);
        buyItem2.addListener(new InputListener() {
            float scrollPos;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                scrollPos = localScrollPane.getScrollPercentY();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // user pressed the button
                if ((!(x < 0)) && !(x > buyItem2.getWidth()) && !(y < 0) && !(y > buyItem2.getHeight())) {
                    // Same guard as the first chip button: a drag that moved the list in between
                    // cancels the purchase.
                    if (scrollPos == localScrollPane.getScrollPercentY())
                        Game.globalPlayBilling.buyItem("get_0k6_chips");
                }
            }
        });
        moneySaving2 = control.defineText("-", 0.00045f, Color.GRAY, false);
        groupBuyItemBox2.addActor(moneySaving2);
        // The saving label is centred horizontally over its buy button and rests on the button's
        // top edge.
        moneySaving2.setPosition(buyItem2.getX() + (buyItem2.getWidth()/2f) - (moneySaving2.getWidth()/2f), buyItem2.getY()+buyItem2.getHeight());
        moneySaving2.setVisible(false);
        crossedOut2 = control.defineImage("transparency/popup2Gray");
        groupBuyItemBox2.addActor(crossedOut2);
        // The gray bar is 5% of the label's height and starts 45% up, a strike line across the
        // label. Example: a 30 px label at y 100 gives a 1.5 px bar at y 113.5. Its width comes
        // from the label's size with the "-" text.
        crossedOut2.setBounds(moneySaving2.getX(), moneySaving2.getY() + (moneySaving2.getHeight() * .45f),
                moneySaving2.getWidth(), moneySaving2.getHeight() * .05f);
        crossedOut2.setVisible(false);

        Image buyItemBgBox3 = control.addImage(0, 0, 43, 0, "updateMenu/itemBgSmall", null);
        Group groupBuyItemBox3 = control.createGroup(1, 0, 0, 0, 0, 0, null);
        groupBuyItemBox3.setWidth(buyItemBgBox3.getWidth());
        groupBuyItemBox3.setHeight(buyItemBgBox3.getHeight());
        control.addContent(buyItemBgBox3, groupBuyItemBox3);

        control.addImage(0, 0, 0, 100, "updateMenu/chipIcon4", groupBuyItemBox3);
        control.addImage(0, 100, 51, 0, "updateMenu/titleChip4", groupBuyItemBox3);
        buyItem3 = control.addTextButton(79, 32, 30, 0, "-", 0.00045f, Color.WHITE,
                "BtnActive", "Btn", groupBuyItemBox3, false);
        buyItem3.setVisible(false);
        buyItem3.addListener(new InputListener() {
            float scrollPos;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                scrollPos = localScrollPane.getScrollPercentY();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // user pressed the button
                if ((!(x < 0)) && !(x > buyItem3.getWidth()) && !(y < 0) && !(y > buyItem3.getHeight())) {
                    // Same guard as the first chip button: a drag that moved the list in between
                    // cancels the purchase.
                    if (scrollPos == localScrollPane.getScrollPercentY())
                        Game.globalPlayBilling.buyItem("get_1k2_chips");
                }
            }
        });
        moneySaving3 = control.defineText("-", 0.00045f, Color.GRAY, false);
        groupBuyItemBox3.addActor(moneySaving3);
        moneySaving3.setPosition(buyItem3.getX() + (buyItem3.getWidth()/2f) - (moneySaving3.getWidth()/2f), buyItem3.getY()+buyItem3.getHeight());
        moneySaving3.setVisible(false);
        crossedOut3 = control.defineImage("transparency/popup2Gray");
        groupBuyItemBox3.addActor(crossedOut3);
        // Same strike line as box 2: 5% of the label's height, 45% up the label.
        crossedOut3.setBounds(moneySaving3.getX(), moneySaving3.getY() + (moneySaving3.getHeight() * .45f),
                moneySaving3.getWidth(), moneySaving3.getHeight() * .05f);
        crossedOut3.setVisible(false);

        Image buyItemBgBox4 = control.addImage(0, 0, 43, 0, "updateMenu/itemBgSmall", null);
        Group groupBuyItemBox4 = control.createGroup(1, 0, 0, 0, 0, 0, null);
        groupBuyItemBox4.setWidth(buyItemBgBox4.getWidth());
        groupBuyItemBox4.setHeight(buyItemBgBox4.getHeight());
        control.addContent(buyItemBgBox4, groupBuyItemBox4);

        control.addImage(0, 0, 0, 100, "updateMenu/chipIcon5", groupBuyItemBox4);
        control.addImage(0, 100, 51, 0, "updateMenu/titleChip5", groupBuyItemBox4);
        buyItem4 = control.addTextButton(79, 32, 30, 0, "-", 0.00045f, Color.WHITE,
                "BtnActive", "Btn", groupBuyItemBox4, false);
        buyItem4.setVisible(false);
        buyItem4.addListener(new InputListener() {
            float scrollPos;

            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                scrollPos = localScrollPane.getScrollPercentY();
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // user pressed the button
                if ((!(x < 0)) && !(x > buyItem4.getWidth()) && !(y < 0) && !(y > buyItem4.getHeight())) {
                    // Same guard as the first chip button: a drag that moved the list in between
                    // cancels the purchase.
                    if (scrollPos == localScrollPane.getScrollPercentY())
                        Game.globalPlayBilling.buyItem("get_2k4_chips");
                }
            }
        });
        moneySaving4 = control.defineText("-", 0.00045f, Color.GRAY, false);
        groupBuyItemBox4.addActor(moneySaving4);
        moneySaving4.setPosition(buyItem4.getX() + (buyItem4.getWidth()/2f) - (moneySaving4.getWidth()/2f), buyItem4.getY()+buyItem4.getHeight());
        moneySaving4.setVisible(false);
        crossedOut4 = control.defineImage("transparency/popup2Gray");
        groupBuyItemBox4.addActor(crossedOut4);
        // Same strike line as box 2: 5% of the label's height, 45% up the label.
        crossedOut4.setBounds(moneySaving4.getX(), moneySaving4.getY() + (moneySaving4.getHeight() * .45f),
                moneySaving4.getWidth(), moneySaving4.getHeight() * .05f);
        crossedOut4.setVisible(false);

        //TABLE SHOP
        Table tableShop  = new Table();
        control.addContent(tableShop, scrollShop);
        // The ad box leads the chip list, followed by the four purchase boxes in price order of
        // their product IDs.
        tableShop.add(groupAdItemBox).width(groupAdItemBox.getWidth()).height(groupAdItemBox.getHeight()).pad(10, groupAdItemBox.getX(),0,0);
        tableShop.row();
        tableShop.add(groupBuyItemBox1).width(groupBuyItemBox1.getWidth()).height(groupBuyItemBox1.getHeight()).pad(0, groupBuyItemBox1.getX(),0,0);
        tableShop.row();
        tableShop.add(groupBuyItemBox2).width(groupBuyItemBox2.getWidth()).height(groupBuyItemBox2.getHeight()).pad(0, groupBuyItemBox2.getX(),0,0);
        tableShop.row();
        tableShop.add(groupBuyItemBox3).width(groupBuyItemBox3.getWidth()).height(groupBuyItemBox3.getHeight()).pad(0, groupBuyItemBox3.getX(),0,0);
        tableShop.row();
        tableShop.add(groupBuyItemBox4).width(groupBuyItemBox4.getWidth()).height(groupBuyItemBox4.getHeight()).pad(0, groupBuyItemBox4.getX(),0,0);
        tableShop.pack();
        scrollShop.setHeight(tableShop.getHeight());
        if (bgImageStore.getHeight() - titleLeader.getHeight() > tableShop.getHeight()) {
            tableShop.setY(bgImageStore.getHeight() - titleLeader.getHeight() - tableShop.getHeight());
        }

        // MAIN TABLE
        tableTabsShop = new Table();
        control.addContent(tableTabsShop, null);
        tableTabsShop.add(titleShop).width(titleShop.getWidth()).height(titleShop.getHeight());
        tableTabsShop.row();
        tableTabsShop.add(scrollShop.getParent()).width(bgImageStore.getWidth()/1.06f).height(bgImageStore.getHeight()-titleShop.getHeight());
        tableTabsShop.pack();
        tableTabsShop.setX(bgImageStore.getX()*1.03f);
        tableTabsShop.setY((bgImageStore.getY() + bgImageStore.getHeight()) - bgImageStore.getHeight() +titleShop.getHeight()/2.5f);

        defineChipFlay();


        //----------------------------------------------------------------------------------------------------
        // BEGIN GAME

        // WORLD AND MAFIA TOWN
        startGameWorld =  control.addTextButton(0, 6, 15, 0, "World", 0.0005f, Color.WHITE,
                "BtnActive", "Btn", null, false);
        // The world button shares the settings button's left edge. The story button goes above it
        // with a 20% gap, and the suitcase shares its Y.
        startGameWorld.setX(settingBtn.getX());
        startGameWorld.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return true; }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // user pressed the button
                if ((!(x < 0)) && !(x > startGameWorld.getWidth()) && !(y < 0) && !(y > startGameWorld.getHeight())) {
                    localGame.startLevelMafiaWarsMapWorld();
                    ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                }
            }
        });

        startGameStory = control.addImageButton(0, 0, 15, 0, "mafiaTownBtnActive", "mafiaTownBtn", null);
        startGameStory.setPosition(startGameWorld.getX(), startGameWorld.getY() + startGameWorld.getHeight()*1.2f);
        // Pulse amplitude is one tenth of the button's size, taken once here. Later size changes
        // do not affect it.
        float animationWidth = startGameStory.getWidth()/10;
        float animationHeight = startGameStory.getHeight()/10;
        ParallelAction startGameStoryBtnParallel1 = new ParallelAction();
        // Each size change comes with a move of half that amount the opposite way, so the button
        // grows and shrinks around its centre instead of its lower-left corner. The swing
        // interpolation overshoots a little before it settles.
        startGameStoryBtnParallel1.addAction(Actions.sizeBy(-animationWidth, -animationHeight, 1.0f, Interpolation.swing));
        startGameStoryBtnParallel1.addAction(Actions.moveBy(animationWidth/2, animationHeight/2, 1.0f, Interpolation.swing));
        ParallelAction startGameStoryBtnParallel2 = new ParallelAction();
        startGameStoryBtnParallel2.addAction(Actions.sizeBy(animationWidth, animationHeight, 1.0f, Interpolation.swing));
        startGameStoryBtnParallel2.addAction(Actions.moveBy(-animationWidth/2, -animationHeight/2, 1.0f, Interpolation.swing));
        // The grow step runs before the shrink step, so each cycle ends at the original bounds and
        // repeating forever causes no drift. Example with a 200×100 button: the step is 20×10, the
        // move is 10×5, and the button grows from 200×100 to 220×110 and back.
        SequenceAction startGameStoryBtnSequence = new SequenceAction();
        startGameStoryBtnSequence.addAction(startGameStoryBtnParallel2);
        startGameStoryBtnSequence.addAction(startGameStoryBtnParallel1);
        final Action startGameStoryBtnAction = Actions.repeat(RepeatAction.FOREVER, startGameStoryBtnSequence);
        startGameStory.addAction(startGameStoryBtnAction);
        startGameStory.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Array<Action> actions = startGameStory.getActions();
                actions.removeValue(startGameStoryBtnAction, true);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // The pulse is re-added only when no action at all remains. If some other action
                // is still running at release, the pulse stays off until a later release finds the
                // list empty.
                Array<Action> actions = startGameStory.getActions();
                if (actions.size < 1)
                    startGameStory.addAction(startGameStoryBtnAction);
                // user pressed the button
                if ((!(x < 0)) && !(x > startGameStory.getWidth()) && !(y < 0) && !(y > startGameStory.getHeight())) {
                    localGame.startLevelMafiaWarsMap();
                    ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                }
            }
        });

        // UPDATE
        awardWork = control.addImageButton(26, 0, 13, 0, "suitcaseClicked", "suitcase", null);
        awardWork.setY(startGameWorld.getY());
        // Table-based buttons draw rotation only when transform is on. Without this line, rotateBy
        // and the wobble actions would have no visible effect.
        awardWork.setTransform(true);
        // The origin sits at the centre so the suitcase rocks in place rather than around its
        // lower-left corner.
        awardWork.setOrigin(awardWork.getWidth()/2f, awardWork.getHeight()/2f);
        // The initial +5° tilt is the starting point of the wobble sequence below; the final +5
        // step in the sequence returns to it.
        awardWork.rotateBy(5);
        // The wobble sums to zero, so the repeat never drifts. Starting at +5°, five pairs of
        // -10/+10 swing it between -5° and +5°. Then -5 brings it to 0°, rotateBy(0, 5f) holds it
        // there for five seconds, and +5 restores the starting tilt. If you change one step,
        // balance the total.
        SequenceAction awardWorkBtnSequence = new SequenceAction();
        awardWorkBtnSequence.addAction(Actions.rotateBy(-10, 0.1f));
        awardWorkBtnSequence.addAction(Actions.rotateBy(10, 0.1f));
        awardWorkBtnSequence.addAction(Actions.rotateBy(-10, 0.1f));
        awardWorkBtnSequence.addAction(Actions.rotateBy(10, 0.1f));
        awardWorkBtnSequence.addAction(Actions.rotateBy(-10, 0.1f));
        awardWorkBtnSequence.addAction(Actions.rotateBy(10, 0.1f));
        awardWorkBtnSequence.addAction(Actions.rotateBy(-10, 0.1f));
        awardWorkBtnSequence.addAction(Actions.rotateBy(10, 0.1f));
        awardWorkBtnSequence.addAction(Actions.rotateBy(-10, 0.1f));
        awardWorkBtnSequence.addAction(Actions.rotateBy(10, 0.1f));
        awardWorkBtnSequence.addAction(Actions.rotateBy(-5, 0.05f));
        awardWorkBtnSequence.addAction(Actions.rotateBy(0, 5f));
        awardWorkBtnSequence.addAction(Actions.rotateBy(5, 0.05f));
        final Action awardWorkBtnAction = Actions.repeat(RepeatAction.FOREVER, awardWorkBtnSequence);
        awardWork.addAction(awardWorkBtnAction);
        awardWork.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                Array<Action> actions = awardWork.getActions();
                actions.removeValue(awardWorkBtnAction, true);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                Array<Action> actions = awardWork.getActions();
                if (actions.size < 1)
                    awardWork.addAction(awardWorkBtnAction);
                // user pressed the button
                if ((!(x < 0)) && !(x > awardWork.getWidth()) && !(y < 0) && !(y > awardWork.getHeight())) {
                    ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                    // All fifteen fighter panels share the same bounds. Each is removed before the
                    // award view is shown; remove has no effect on a panel that is not attached.
                    groupFighter1.remove();             groupFighter2.remove();      groupFighter3.remove();
                    groupFighter4.remove();             groupFighter5.remove();      groupFighter6.remove();
                    groupFighter7.remove();             groupFighter8.remove();      groupFighter9.remove();
                    groupFighter10.remove();            groupFighter11.remove();     groupFighter12.remove();
                    groupFighter13.remove();            groupFighter14.remove();     groupFighter15.remove();
                    control.addContent(groupAward, backgroundInventoryLeft);
                    // The fighter stat table and its background are hidden in award view, and the
                    // title switches to the award artwork.
                    tableFighterValues.setVisible(false);
                    bgImageStates.setVisible(false);
                    control.changeImage(inventoryTitle, "inventory/titleAwardUpdate");
                    control.addContent(groupAwardInfoText, backgroundInventoryLeft);
                    control.addContent(groupAwardInfoMoney, backgroundInventoryLeft);
                    control.showPopupAnimation(inventoryForeground);
                    // The multi-attack hint is hidden in award view.
                    groupMultiAttackInfo.setVisible(false);
                }
            }
        });


        //----------------------------------------------------------------------------------------------------
        // INVENTORY

        // BACKGROUND
        GameControl.popUpGroup myPopup = control.new popUpGroup("transparency/popup2Gray", 0f);
        // The listener accepts every touch and does nothing on release, so presses on the dimmed
        // backdrop never reach the menu behind it.
        myPopup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return true; }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });
        myPopup.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        this.inventoryForeground = control.createGroup(50, 50, 90, 90, 0, 0, myPopup);
        // The popup is told where the foreground sits so it can place it during its show and close
        // animations.
        myPopup.setForegroundY(inventoryForeground.getY());
        Image imageBackgroundTwo = control.addImage(0, 0, 100, 100, "transparency/popupGray", this.inventoryForeground);
        Group backgroundInventoryRight = control.createGroup(100, 0, 59, 100, 0, 0, this.inventoryForeground);
        Image imageBackgroundInventoryRight = control.addImage(0, 0, 100, 100, "BgStore", backgroundInventoryRight);
        Group groupInventoryRight = control.createGroup(59, 59, 95, 96, 0, 0, backgroundInventoryRight);

        // CALC BACKGROUND SIZE
        mainInventory = new DefenseGameInventoryMain(this, control, groupInventoryRight);
        // The right panel shrinks to 110% of the inventory height when that is smaller than its
        // default. Example: a 500 px inventory gives 550 px. The back layer and the left panel
        // below copy this height and Y, so all three line up.
        float maxInventoryHeight = mainInventory.getInventoryHeight() * 1.1f;
        if (maxInventoryHeight < imageBackgroundInventoryRight.getHeight()) {
            imageBackgroundInventoryRight.setHeight(maxInventoryHeight);
            imageBackgroundInventoryRight.setY(mainInventory.getInventoryY());
        }
        imageBackgroundTwo.setHeight(imageBackgroundInventoryRight.getHeight());
        imageBackgroundTwo.setY(imageBackgroundInventoryRight.getY());

        this.backgroundInventoryLeft = control.createGroup(0, 0, 40, 100, 0, 0, inventoryForeground);
        this.backgroundInventoryLeft.setHeight(imageBackgroundInventoryRight.getHeight());
        this.backgroundInventoryLeft.setY(imageBackgroundInventoryRight.getY());
        control.addImage(0, 0, 100, 100, "BgStore", backgroundInventoryLeft);
        ImageButton inventory = control.addImageButton(-10, 104, 17, 0, "closeLeftActive", "closeLeft", backgroundInventoryLeft);
        inventory.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return true; }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // user pressed the button
                if ((!(x < 0)) && !(x > inventory.getWidth()) && !(y < 0) && !(y > inventory.getHeight())) {
                    ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                    control.closePopupAnimation(inventoryForeground);
                }
            }
        });

        // The title starts on fighter 1's artwork. The award handler swaps it to the award title.
        this.inventoryTitle = control.addImage(50, 104, 75, 0, "updateMenu/titleFighter01", backgroundInventoryLeft);

        //----------------------------------------------------------------------------------------------------
        // UPDATE INFO

        groupAwardInfoText = control.createGroup(50, 85, 80, 25, 0, 0,  backgroundInventoryLeft);
        infoText = control.addTextPercent(50, 50, "mainMenuUpdateAwardInfoText",
                                        0.0001f, Color.BLACK, groupAwardInfoText, true);
        infoText.setAlignment(Align.center);
        control.adjustLabelToGroup(infoText, groupAwardInfoText);

        //----------------------------------------------------------------------------------------------------
        // FIGHTERS

        this.groupFighter1 = control.createGroup(50, 70, 90, 50, 0, 0,  backgroundInventoryLeft);
        this.groupFighter2 = control.createGroup(50, 70, 90, 50, 0, 0,  backgroundInventoryLeft);
        this.groupFighter3 = control.createGroup(50, 70, 90, 50, 0, 0,  backgroundInventoryLeft);
        this.groupFighter4 = control.createGroup(50, 70, 90, 50, 0, 0,  backgroundInventoryLeft);
        this.groupFighter5 = control.createGroup(50, 70, 90, 50, 0, 0,  backgroundInventoryLeft);
        this.groupFighter6 = control.createGroup(50, 70, 90, 50, 0, 0,  backgroundInventoryLeft);
        this.groupFighter7 = control.createGroup(50, 70, 90, 50, 0, 0,  backgroundInventoryLeft);
        this.groupFighter8 = control.createGroup(50, 70, 90, 50, 0, 0,  backgroundInventoryLeft);
        this.groupFighter9 = control.createGroup(50, 70, 90, 50, 0, 0,  backgroundInventoryLeft);
        this.groupFighter10 = control.createGroup(50, 70, 90, 50, 0, 0,  backgroundInventoryLeft);
        this.groupFighter11 = control.createGroup(50, 70, 90, 50, 0, 0,  backgroundInventoryLeft);
        this.groupFighter12 = control.createGroup(50, 70, 90, 50, 0, 0,  backgroundInventoryLeft);
        this.groupFighter13 = control.createGroup(50, 70, 90, 50, 0, 0,  backgroundInventoryLeft);
        this.groupFighter14 = control.createGroup(50, 70, 90, 50, 0, 0,  backgroundInventoryLeft);
        this.groupFighter15 = control.createGroup(50, 70, 90, 50, 0, 0,  backgroundInventoryLeft);
        this.groupAward = control.createGroup(50, 15, 80, 50, 0, 0,  backgroundInventoryLeft);

        // The third argument groups the fighters in threes: 1 for fighters 1 to 3, up to 5 for
        // fighters 13 to 15.
        mainInventory.createFighterInventory(groupFighter1, "inventory/fighter01", 1, 0f, 33f, 30f, 55f, 16, 85, 30f, 5f);
        mainInventory.createFighterInventory(groupFighter2, "inventory/fighter02", 1, 40f, 33f, 10f, 55f, 29, 83, 10f,  3f);
        mainInventory.createFighterInventory(groupFighter3, "inventory/fighter03", 1,  0f, 18f, 34f,  50f, 34,  85, 34f,4f);
        mainInventory.createFighterInventory(groupFighter4, "inventory/fighter04", 2,  0f, 20f, 34f,  50f, 34,  85, 40f,4f);
        mainInventory.createFighterInventory(groupFighter5, "inventory/fighter05", 2,  0f, 21f, 40f,  50f, 40,  85, 40f,4f);
        mainInventory.createFighterInventory(groupFighter6, "inventory/fighter06", 2,  0f, 21f, 40f,  50f, 40,  85, 40f,6f);
        mainInventory.createFighterInventory(groupFighter7, "inventory/fighter07", 3,  0f, 30f, 50f,  50f, 23,  85, 50f,5f);
        mainInventory.createFighterInventory(groupFighter8, "inventory/fighter08", 3,  0f, 33f, 40f,  55f, 17,  85, 40f,5f);
        mainInventory.createFighterInventory(groupFighter9, "inventory/fighter09", 3,  0f, 31f, 45f,  55f, 21,  85, 45f,5f);
        mainInventory.createFighterInventory(groupFighter10, "inventory/fighter10", 4,  0f,  31f,  45f,  50f,  24,  85, 45f,5f);
        mainInventory.createFighterInventory(groupFighter11, "inventory/fighter11", 4, 24f,  32f,   5f,  60f,  32,  85, 5f,2f);
        mainInventory.createFighterInventory(groupFighter12, "inventory/fighter12", 4,  5f,  23f,  45f,  50f,  36,  82, 45f,5f);
        mainInventory.createFighterInventory(groupFighter13, "inventory/fighter13", 5,  2f,  22f,  45f,  50f,  29,  85, 45f,3f);
        mainInventory.createFighterInventory(groupFighter14, "inventory/fighter14", 5,  3f,  31f,  50f,  50f,  50,  85, 50f,3f);
        mainInventory.createFighterInventory(groupFighter15, "inventory/fighter15", 5,  0f,  24f,  34f,  50f,  34,  85, 34f,4f);

        //----------------------------------------------------------------------------------------------------
        // AWARD

        mainInventory.createAwardUpdate(groupAward);

        //----------------------------------------------------------------------------------------------------
        // STATES

        bgImageStates = control.addImage(0, 0,  1, 1, "bgStates", backgroundInventoryLeft);

        Label titleTableDamage = control.addTextPercent(0, 0, "mainMenuDamage", 0.00035f, Color.WHITE, null, true);
        Label titleTableLive = control.addTextPercent(0, 0, "mainMenuLive", 0.00035f, Color.WHITE, null, true);
        textTableDamage = control.addTextPercent(0, 0, "0", 0.0004f, Color.DARK_GRAY, null, false);
        textTableLive = control.addTextPercent(0, 0, "0", 0.0004f, Color.DARK_GRAY, null, false);
        titleTableDamage.setAlignment(Align.center);
        titleTableLive.setAlignment(Align.center);
        textTableDamage.setAlignment(Align.center);
        textTableLive.setAlignment(Align.center);

        // TABLE FIGHTER
        tableFighterValues = new Table();
        control.addContent(tableFighterValues, backgroundInventoryLeft);
        // Each of the two columns is the panel width divided by 3.4, so together they take about
        // 59% of the panel and are centred by X below.
        tableFighterValues.add(titleTableDamage).width(backgroundInventoryLeft.getWidth() / 3.4f).height(titleTableDamage.getHeight());
        tableFighterValues.add(titleTableLive).width(backgroundInventoryLeft.getWidth() / 3.4f).height(titleTableDamage.getHeight());
        tableFighterValues.row();
        tableFighterValues.add(textTableDamage).width(backgroundInventoryLeft.getWidth() / 3.4f);
        tableFighterValues.add(textTableLive).width(backgroundInventoryLeft.getWidth() / 3.4f);
        tableFighterValues.pack();
        tableFighterValues.setX((backgroundInventoryLeft.getWidth() - tableFighterValues.getWidth()) / 2f);
        // The table is centred on half of the fighter's Y, shifted down by its own height divided
        // by 2.3.
        tableFighterValues.setY((mainInventory.getFighterY()/2f) - tableFighterValues.getHeight()/2.3f);
        bgImageStates.setBounds(tableFighterValues.getX(), tableFighterValues.getY(),
                            tableFighterValues.getWidth(), tableFighterValues.getHeight());

        //----------------------------------------------------------------------------------------------------
        // INFO MULTI ATTACK

        Image bgImageMultiAttackInfo = control.addImage(5, 0,  25, 0, "transparency/bgInfo", backgroundInventoryLeft);
        groupMultiAttackInfo = new Group();
        // The image is moved into the group, so its position is reset to (0, 0) in the group's own
        // coordinates.
        control.addContent(groupMultiAttackInfo, backgroundInventoryLeft);
        groupMultiAttackInfo.setBounds(bgImageMultiAttackInfo.getX(), bgImageMultiAttackInfo.getY(),
                      bgImageMultiAttackInfo.getWidth(), bgImageMultiAttackInfo.getHeight());
        control.addContent(bgImageMultiAttackInfo, groupMultiAttackInfo);
        bgImageMultiAttackInfo.setPosition(0, 0);
        textMultiAttackInfo = control.addTextPercent(50, 50, "mainMenuMultiAttack",
                            0.0001f, Color.WHITE, groupMultiAttackInfo, true, 3);
        textMultiAttackInfo.setAlignment(Align.center);
        control.adjustLabelToGroup(textMultiAttackInfo, groupMultiAttackInfo);
        // The hint sits below the close button, one image height plus 20% down.
        groupMultiAttackInfo.setY(inventory.getY() - bgImageMultiAttackInfo.getHeight() * 1.2f);

        //----------------------------------------------------------------------------------------------------
        // INFO AWARD

        // MONEY BAR
        groupAwardInfoMoney = control.createGroup(0, 0, 40, 0, 289, 88 , backgroundInventoryLeft);
        // The award money bar is aligned to the right edge and the bottom of the award group.
        groupAwardInfoMoney.setPosition(groupAward.getX() + groupAward.getWidth() - groupAwardInfoMoney.getWidth(),
                                      groupAward.getY());
        Image coinBarBgAward = control.addImage(0, 0, 100, 100, "MoneyBar", groupAwardInfoMoney);
        groupAwardInfoMoneyText = control.createGroup(0, 0, 0, 0, 0, 0, groupAwardInfoMoney);
        groupAwardInfoMoneyText.setWidth(coinBarBgAward.getWidth() / 1.5f);
        groupAwardInfoMoneyText.setHeight(coinBarBgAward.getHeight() / 1.6f);
        groupAwardInfoMoneyText.setX(coinBarBgAward.getX() + (coinBarBgAward.getWidth() / 3.5f));
        groupAwardInfoMoneyText.setY(coinBarBgAward.getY() + (coinBarBgAward.getHeight() - groupAwardInfoMoneyText.getHeight()) / 2f);
        awardInfoMoneyText = control.addTextPercent(50, 50, ControlGameGlobals.moneyStore + "$", 0.0001f,
                                    Color.GOLDENROD, groupAwardInfoMoneyText, false);
        control.adjustLabelToGroup(awardInfoMoneyText, groupAwardInfoMoneyText);


        //----------------------------------------------------------------------------------------------------
        // GAME CENTER NOT ACTIVE INFO

        groupInfoGameCenterNotActive = new Group();
        groupInfoGameCenterNotActive.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        control.addImage(0, 0, 100, 100, "transparency/popup2Gray", groupInfoGameCenterNotActive);
        imageInfoGameCenterNotActiveBg = control.addImage(50, 70, 25, 0, "BgInfoPopup", groupInfoGameCenterNotActive);
        labelInfoGameCenterNotActive =  control.addTextPercent(50, 50, "mainMenuGameCenter", 0.0004f,
                Color.WHITE, groupInfoGameCenterNotActive, true);
        buttonInfoGameCenterNotActiveExit = control.addImageButton(0, 5, 7, 0, "closeLeftActive",
                "closeLeft", groupInfoGameCenterNotActive);
        buttonInfoGameCenterNotActiveExit.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return true; }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // user pressed the button
                if ((!(x < 0)) && !(x > buttonInfoGameCenterNotActiveExit.getWidth()) && !(y < 0) && !(y > buttonInfoGameCenterNotActiveExit.getHeight())) {
                    // Closing detaches the whole overlay from its parent.
                    // updateInfoGameCenterNotActive below decides whether it is shown.
                    groupInfoGameCenterNotActive.remove();
                    ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                }
            }
        });
        // This runs after the exit listener is attached, so the overlay's close button works as
        // soon as it is shown.
        updateInfoGameCenterNotActive();
        //----------------------------------------------------------------------------------------------------
        // ERROR INFO

        labelErrorNotEnoughMoney = control.addTextPercent("errorFont", "mainMenuErrorNotEnoughMoney",
                                                 50,95, 0.0007f ,null, true);
        // The label's background padding is 40% of its height, cast down to whole pixels.
        control.setLabelBackground(labelErrorNotEnoughMoney, new Color(0, 0, 0, 0.7f),
                 (int) (labelErrorNotEnoughMoney.getHeight() * 0.4f));
        // Touch is off on each error label, so the messages never block presses on the menu
        // beneath.
        labelErrorNotEnoughMoney.setTouchable(Touchable.disabled);
        // Each error label is wrapped in a transform-enabled Container placed at the label's
        // centre, so the container can be scaled or rotated as a unit.
        containerErrorNotEnoughMoney = new Container<>(labelErrorNotEnoughMoney);
        containerErrorNotEnoughMoney.setTransform(true);
        containerErrorNotEnoughMoney.setPosition(labelErrorNotEnoughMoney.getX() + labelErrorNotEnoughMoney.getWidth() / 2,
                          labelErrorNotEnoughMoney.getY() + labelErrorNotEnoughMoney.getHeight() / 2);

        labelErrorNotEnoughCoins = control.addTextPercent("errorFont", "mainMenuErrorNotEnoughCoins",
                50,95, 0.0007f ,null, true);
        control.setLabelBackground(labelErrorNotEnoughCoins, new Color(0, 0, 0, 0.7f),
                 (int) (labelErrorNotEnoughCoins.getHeight() * 0.4f));
        labelErrorNotEnoughCoins.setTouchable(Touchable.disabled);
        containerErrorNotEnoughCoins = new Container<>(labelErrorNotEnoughCoins);
        containerErrorNotEnoughCoins.setTransform(true);
        containerErrorNotEnoughCoins.setPosition(labelErrorNotEnoughCoins.getX() + labelErrorNotEnoughCoins.getWidth() / 2,
              labelErrorNotEnoughCoins.getY() + labelErrorNotEnoughCoins.getHeight() / 2);

        labelErrorInventoryNoSpace = control.addTextPercent("errorFont", "mainMenuErrorInventoryNoSpace",
                50,95, 0.0007f ,null, true);
        control.setLabelBackground(labelErrorInventoryNoSpace, new Color(0, 0, 0, 0.7f),
                (int) (labelErrorInventoryNoSpace.getHeight() * 0.4f));
        labelErrorInventoryNoSpace.setTouchable(Touchable.disabled);
        containerErrorInventoryNoSpace = new Container<>(labelErrorInventoryNoSpace);
        containerErrorInventoryNoSpace.setTransform(true);
        containerErrorInventoryNoSpace.setPosition(labelErrorInventoryNoSpace.getX() + labelErrorInventoryNoSpace.getWidth() / 2,
                labelErrorInventoryNoSpace.getY() + labelErrorInventoryNoSpace.getHeight() / 2);
        //----------------------------------------------------------------------------------------------------
        // INFO

        if (!ControlGameGlobals.manualStartMenuDone)
            ControlGameMainMenuManual.initManual(this, control);

        // FPS + HEAP
        debug = control.addTextPercent(2, 50, "", 0.0003f, Color.WHITE, null, false);
        createPopupPleaseWait();
    }
}
