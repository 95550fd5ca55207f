package com.solbenia.mafiawars.controlMafiaWarsMainMenu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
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
import com.badlogic.gdx.scenes.scene2d.utils.ChangeListener;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.solbenia.mafiawars.Game;
import com.solbenia.mafiawars.PlayBilling;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameItems;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameSoundHandling;
import com.solbenia.mafiawars.controlMafiaWarsMap.ControlGameMap;
import com.solbenia.mafiawars.controlMafiaWarsMap.ControlGameMapWorld;
import com.solbenia.mafiawars.controlMafiaWarsPlay.ControlGame;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import zalroNix.control.GameControl;
import zalroNix.control.GameControl_If;
import zalroNix.defenseMiniGame.DefenseGameInventoryMain;
import zalroNix.defenseMiniGame.DefenseGameInventory_If;
import zalroNix.helper.Level_If;

/**
 * Implements four callback interfaces: Level_If for the screen lifecycle (activate, update, stop,
 * clear), the buy-item interface that the store rows call, the inventory interface that
 * DefenseGameInventoryMain calls, and GameControl_If for callbacks from the GameControl helper.
 * The constructor creates the controls and keeps most of them in fields, so these callbacks can
 * change text, visibility and images later without rebuilding anything.
 */
public class ControlGameMainMenu implements Level_If, ControlGameMainMenuBuyItem_If, DefenseGameInventory_If,
        GameControl_If {
    // data
    private final GameControl control;
    /**
     * Static so that the settings save button can clear it as ControlGameMainMenu.debug, together
     * with the debug labels of the three other screens; updateLevel passes it to the Game for
     * filling only while showFpsAndHeap is on.
     */
    private static Label debug = null;
    private final Game localGame;
    protected final Image bgImageStoreShadow;
    protected final Image bgImageStore;
    /**
     * Not final because the constructor may throw the first tab away and rebuild it at a smaller
     * size when the store panel is too short for five tabs of the default size.
     */
    protected ImageButton tabOne;
    protected final ImageButton tabTwo;
    protected final ImageButton tabThree;
    protected final ImageButton tabFour;
    protected final ImageButton tabFive;
    /**
     * One root table per store page; handleTabs keeps exactly one of these five visible and hides
     * the other four.
     */
    protected final Table tableTabsLeader;
    protected final Table tableTabsEnemy;
    protected final Table tableTabsCar;
    protected final Table tableTabsItemShop;
    protected final Table tableTabsShop;
	// buy items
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
    protected final ControlGameMainMenuBuyItem fighters1;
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
    // Item shop
    private final ControlGameMainMenuBuyItem buyItemShop1;
    private final ControlGameMainMenuBuyItem buyItemShop2;
    private final ControlGameMainMenuBuyItem buyItemShop3;
    private final ControlGameMainMenuBuyItem buyItemShop4;
    private final ControlGameMainMenuBuyItem buyItemShop5;
    private final ControlGameMainMenuBuyItem buyItemShop6;
    private final ControlGameMainMenuBuyItem buyItemShop7;
    private final ControlGameMainMenuBuyItem buyItemShop8;
    private final ControlGameMainMenuBuyItem buyItemShop9;
    private final ControlGameMainMenuBuyItem buyItemShop10;
    private final ControlGameMainMenuBuyItem buyItemShop11;
    private final ControlGameMainMenuBuyItem buyItemShop12;

    /**
     * Called through GameControl_If when typed text has finished appearing; it is passed on to the
     * start-menu manual only while that manual is still unfinished, so after the manual is done
     * the callback has no effect.
     */
    @Override
    public void typedTextFinish_Cb() {
        if ((!ControlGameGlobals.manualStartMenuDone)) {
            ControlGameMainMenuManual.typedTextFinish();
        }
    }

    /**
     * Required by GameControl_If; this screen takes no action when an animated image reaches its
     * end.
     */
    @Override
    public void AnimatedImageEnd_Cb() {
    }

    protected final Image moneyBarBg;
    protected final Group groupMoney;
    /**
     * Shows ControlGameGlobals.moneyStore followed by a dollar sign; activateLevel, addMoney and
     * reduceMoney rewrite it and refit it to groupMoney after each change so longer numbers still
     * fit the bar.
     */
    private final Label moneyText;
    protected final Image coinBarBg;
    protected final Group groupCoin;
    /**
     * Shows the coin balance, which is the shared counter ControlGameGlobals.adWheelSpinTries;
     * reduceCoins and addChips are the methods in this class that change that counter and refresh
     * this label.
     */
    private final Label coinText;
    protected final ImageButton settingBtn;
    private Group popupSettings;
    /**
     * Null in the desktop environment, where no music slider is built; the settings button and the
     * save button check for null before touching it.
     */
    private Slider sliderMusic;
    private Slider sliderEffects;
    private CheckBox debugEnable;
    private ScrollPane scrollSetup;
    /**
     * Stays null in the desktop environment, where the data-management row of the settings is not
     * built.
     */
    private TextButton textButtonManageYourData = null;
    /**
     * Created only outside the desktop environment, so it stays null on desktop.
     */
    protected ImageButton ButtonOpenGooglePlay;
    protected final ImageButton awardWork;
    protected final ImageButton startGameStory;
    protected final TextButton startGameWorld;
    protected Image cloudImage;
    protected Action cloudAction;
    /**
     * Frames of the idle leader animation; startCloud places the cloud relative to the first
     * frame, so this list has to be filled before startCloud runs.
     */
    protected List<Image> leaderImages;
    private final Group groupAwardInfoMoneyText;
    private final Label awardInfoMoneyText;

    //helper classes
    private static class chipAnimation {
        public Image image;
        public ParallelAction parallel;
        public SequenceAction sequence;
    }

    /**
     * Required by the implemented interface; the reward id is ignored on this screen.
     */
    @Override
    public void spinWheelFinish_Cb(int luckyWheelRewardItem) {
    }

    // inventory
    private final Group inventoryForeground;
    /**
     * Left part of the inventory popup. It hosts whichever content is active: one fighter panel,
     * or the award group together with its info text and money bar.
     */
    private final Group backgroundInventoryLeft;
    /**
     * Fifteen per-fighter panels built at the same place in the left panel; imageClicked detaches
     * them all and re-attaches only the one for the chosen fighter, and the suitcase button
     * detaches them all.
     */
    private final Group groupFighter1;
    private final Group groupFighter2;
    private final Group groupFighter3;
    private final Group groupFighter4;
    private final Group groupFighter5;
    private final Group groupFighter6;
    private final Group groupFighter7;
    private final Group groupFighter8;
    private final Group groupFighter9;
    private final Group groupFighter10;
    private final Group groupFighter11;
    private final Group groupFighter12;
    private final Group groupFighter13;
    private final Group groupFighter14;
    private final Group groupFighter15;
    private final Group groupAward;
    private final Image inventoryTitle;
    /**
     * Public because showBuyItem reaches it through Game.localControlGameMainMenu when it adds won
     * items to the inventory.
     */
    public final DefenseGameInventoryMain mainInventory;
    private final Label textTableDamage;
    private final Label textTableLive;
    private final Table tableFighterValues;
    private final Image bgImageStates;
    private final Label infoText;
    private final Group groupAwardInfoText;
    private final Group groupAwardInfoMoney;
    /**
     * Made untouchable and greyed out by startAdTimer while a cooldown runs; timeoutSecond
     * restores its images and touchability once a timer expires and an ad status of 0 or 1 is
     * reported.
     */
    private final ImageButton buttonWatchAd;
    /**
     * Text on the ad button: the countdown, the watch prompt or the no-ad notice, chosen by
     * timeoutSecond.
     */
    private final Label labelTextButton;

    // Win item shop
    private Group groupWinItem;
    private Image imageItemWin1;
    private Group groupItemWin1;
    private Image imageItemWin2;
    private Group groupItemWin2;
    private Image imageItemWin3;
    private Group groupItemWin3;
    private Image imageItemWin4;
    private Group groupItemWin4;
    private Label labelWinTitle;
    private Label labelWinImprovement;
    /**
     * Set to false when the last expired timer found no usable ad status; while it is false,
     * countdown ticks in timeoutSecond leave the no-ad text on the button instead of overwriting
     * it.
     */
    private boolean adFound = true;

    /**
     * Billing buttons of the four chip packs, hidden until updatePlayBillingShop writes a
     * localized price into them.
     */
    private final TextButton buyItem1;
    private final TextButton buyItem2;
    /**
     * Reference price shown above the buttons of the second, third and fourth chip packs, with the
     * matching crossedOut image drawn through it; all stay hidden until the price of the smallest
     * pack is known.
     */
    private final Label moneySaving2;
    private final Image crossedOut2;
    private final TextButton buyItem3;
    private final Label moneySaving3;
    private final Image crossedOut3;
    private final TextButton buyItem4;
    private final Label moneySaving4;
    private final Image crossedOut4;
    /**
     * Each error label is wrapped in a transformable Container whose position is the label's
     * centre; the container is what control.showError receives and what activateLevel removes on
     * re-entry.
     */
    private final Label labelErrorNotEnoughMoney;
    private final Container<Label> containerErrorNotEnoughMoney;
    private final Label labelErrorNotEnoughCoins;
    private final Container<Label> containerErrorNotEnoughCoins;
    private final Label labelErrorInventoryNoSpace;
    private final Container<Label> containerErrorInventoryNoSpace;
    /**
     * Sixteen entries, built by defineChipFlay; startChipsFlay picks an evenly spaced subset of
     * them for each purchase.
     */
    private List<chipAnimation> chipAnimationAll; //pool of chip animations
    /**
     * Info box shown only for fighters 9 and 14, stating how many attacks that fighter makes at
     * its current damage level.
     */
    private final Group groupMultiAttackInfo;
    private final Label textMultiAttackInfo;
    /**
     * Spinner on the ad button; activateLevel hides it, and showLoadingCircle toggles it.
     */
    private final Image loadingCircle;

    /**
     * Full-screen notice built off-stage, added by showGameCenterNotActive and removed by its own
     * close button.
     */
    private final Group groupInfoGameCenterNotActive;
    private final Image imageInfoGameCenterNotActiveBg;
    private final Label labelInfoGameCenterNotActive;
    private final ImageButton buttonInfoGameCenterNotActiveExit;

    /**
     * Blocking wait overlay built once by createPopupPleaseWait and attached or detached by
     * showPopupPleaseWait and closePopupPleaseWait.
     */
    private Group groupPopupPleaseWait;
    private Label textPopupPleaseWait;

    // Cycles through the cloud icon names, wrapping around at the end
    static class cloud {
        /**
         * Starts at 0, but getNext advances before reading, so the first name returned is at index
         * 1 ("cloud/Cloud2") and "cloud/Cloud1" appears only after the first wrap.
         */
        private int id = 0;
        private final String[] cloudIconId = {"cloud/Cloud1", "cloud/Cloud2", "cloud/Cloud3", "cloud/Cloud4",
                "cloud/Cloud5", "cloud/Cloud6", "cloud/Cloud7", "cloud/Cloud8", "cloud/Cloud9", "cloud/Cloud10",
                "cloud/Cloud11", "cloud/Cloud12"};

        /**
         * Example: with id at 11, the increment gives 12, which equals the array length of 12, so
         * id resets to 0 and "cloud/Cloud1" is returned; the next call returns "cloud/Cloud2".
         */
        public String getNext() {
            id++;
            if (id >= cloudIconId.length) id = 0;
            return this.cloudIconId[id];
        }
    }


    /**
     * Builds the whole screen in one pass, and the order of the blocks matters. leaderImages must
     * exist before startCloud. The money bar must exist before the coin bar, settings button and
     * game buttons that are placed from it. bgImageStore must exist before the tabs and store
     * pages that are sized from it. The gun rows must exist before selectItem marks the saved gun,
     * and the settings popup before the settings button that fills it. Moving a block can
     * therefore change the layout or reach a field that is still null.
     */
    public ControlGameMainMenu(Game game) {
        //----------------------------------------------------------------------------------------------------
        // INIT

        localGame = game;
        // The first two arguments name the default bitmap font and the texture atlas from which
        // the image names below are looked up; passing this registers the screen for
        // GameControl_If callbacks.
        control = new GameControl("font/PeraltaRegular.fnt", "tiled/level_X999/mainMenu/images.atlas",
                null, this);
        // Registers a second font under the name "errorFont", generated at size 30 in red with a
        // black border and a dark red shadow; the three error labels built near the end of the
        // constructor ask for it by that name.
        control.createBitmapFont("errorFont", "font/Peralta-Regular.ttf",
                30, Color.RED, 2,
                Color.BLACK, 3,3,new Color(0.54f, 0.07f, 0.12f, 0.7f));
        // Loads the emoji atlas into the helper so that label text can contain emoji.
        control.initEmoji("emojis/emojis25.atlas");

        //----------------------------------------------------------------------------------------------------
        // BG IMAGE

        Image bgImage = control.addImage(0, 0, 100, 0, "Bg", null);
        // If the background, sized from the full screen width, does not reach the screen height,
        // its size is recomputed from a 100 percent height request and the image's current size,
        // so it covers the full height.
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
        // Leader height is taken from the background: the background's height in screen percent,
        // divided by 1.8. For example, a background at 100 percent gives a leader about 55.6
        // percent tall.
        float leaderHeight = control.getHeightPercent(bgImage.getHeight(), null) / 1.8f;
        // Seven idle frame names, Idle00 to Idle06, for the leader animation built next.
        String[] code = new String [] {"Idle00", "Idle01", "Idle02", "Idle03", "Idle04", "Idle05", "Idle06"};
        leaderImages = control.addAnimatedImagePercentage("leader", 50, 5, 0, leaderHeight, code, 10,
                true, leaderGroup, true);

        // Runs after the leader animation exists, because the cloud's position and size are
        // computed from the first leader frame.
        startCloud();


        //----------------------------------------------------------------------------------------------------
        // INFO

        // MONEY BAR
        moneyBarBg = control.addImage(2, 98, 14, 0, "MoneyBar", null);
        groupMoney = control.createGroup(0, 0, 0, 0, 0, 0, null);
        // The text area inside the bar is two thirds of its width and 1/1.6 of its height, shifted
        // right by 1/3.5 of the width and centred vertically. For a 280 by 80 bar this gives about
        // 186.7 by 50, starting 80 px in and 15 px up.
        groupMoney.setWidth(moneyBarBg.getWidth() / 1.5f);
        groupMoney.setHeight(moneyBarBg.getHeight() / 1.6f);
        groupMoney.setX(moneyBarBg.getX() + (moneyBarBg.getWidth() / 3.5f));
        groupMoney.setY(moneyBarBg.getY() + (moneyBarBg.getHeight() - groupMoney.getHeight()) / 2f);
        // Created at a tiny scale and then fitted to groupMoney by adjustLabelToGroup, so the
        // amount fills the bar's text area whatever its length.
        moneyText = control.addTextPercent(50, 50, ControlGameGlobals.moneyStore + "$", 0.0001f,
                                    Color.GOLDENROD, groupMoney, false);
        control.adjustLabelToGroup(moneyText, groupMoney);

        // COIN BAR
        coinBarBg = control.addImage(2, 98, 14, 0, "coinBar", null);
        // The coin bar starts right after the money bar, with a gap of 0.3 times the money bar's
        // left margin. For example, a money bar at x 20 and width 280 puts the coin bar at 26 +
        // 280 = 306.
        coinBarBg.setX(moneyBarBg.getX() * 1.3f + moneyBarBg.getWidth());
        // Same inner text layout as the money bar: two thirds of the width, 1/1.6 of the height,
        // shifted right by 1/3.5 of the width and centred vertically.
        groupCoin = control.createGroup(0, 0, 0, 0, 0, 0, null);
        groupCoin.setWidth(coinBarBg.getWidth() / 1.5f);
        groupCoin.setHeight(coinBarBg.getHeight() / 1.6f);
        groupCoin.setX(coinBarBg.getX() + (coinBarBg.getWidth() / 3.5f));
        groupCoin.setY(coinBarBg.getY() + (coinBarBg.getHeight() - groupCoin.getHeight()) / 2f);
        // The coin bar shows adWheelSpinTries, the counter that reduceCoins and addChips change.
        coinText = control.addTextPercent(50, 50, ControlGameGlobals.adWheelSpinTries + "", 0.0001f,
                                    Color.VIOLET, groupCoin, false);
        control.adjustLabelToGroup(coinText, groupCoin);

        // SETUP AND CREDITS
        createSettingsAndCreditsMenu();

        // SETTINGS AND LEADER BOARD - GOOGLE PLAY
        settingBtn = control.addImageButton(2, 78, 5.5f, 0, "SettingBtnActive", "SettingBtn", null);
        // Placed under the money bar with a gap of 0.2 times the button's own height.
        settingBtn.setPosition(moneyBarBg.getX(), moneyBarBg.getY() - (settingBtn.getHeight() * 1.2f));
        settingBtn.addListener(new InputListener() {
            // Returning true claims the touch, so this listener also receives the matching
            // touchUp; the other buttons use the same pattern.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return true; }

            // The release counts only inside the button's bounds, so sliding off the button before
            // letting go cancels the press.
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // user pressed the button
                if ((!(x < 0)) && !(x > settingBtn.getWidth()) && !(y < 0) && !(y > settingBtn.getHeight())) {
                    // open popup
                    scrollSetup.setScrollPercentY(0);
                    scrollSetup.updateVisualScroll();
                    // The popup is scrolled back to the top, and its controls are reloaded from
                    // the saved globals before it opens, so slider moves from a previous opening
                    // that was closed without saving are discarded. sliderMusic is null on
                    // desktop, hence the check.
                    if (sliderMusic != null)
                        sliderMusic.setValue(ControlGameGlobals.musicValue);
                    sliderEffects.setValue(ControlGameGlobals.soundEffectsValue);
                    debugEnable.setChecked(ControlGameGlobals.showFpsAndHeap);
                    control.showPopupAnimation(popupSettings);
                    ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                }
            }
        });

        // The leaderboard button is built only outside desktop; it sits below the settings button
        // with the same size and calls Game.globalPlayService.showScore on release.
        if (Game.globalEnvironment != Game.Env.DESKTOP) {
            ButtonOpenGooglePlay = control.addImageButton(0, 0, 14, 0, "leaderboardClick", "leaderboard", null);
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
        // Built at the default size first, only to measure whether five tabs of that size fit
        // beside the store panel.
        tabOne = control.addImageButton(0, 0, 8.5f, 0, "transparency/tabEnemy", "transparency/tabEnemy", null);

        // If five default tabs are taller than the panel, the first tab is discarded and all five
        // are rebuilt by height so that together they match the panel; tabHeightPercent converts a
        // fifth of the panel height into screen percent. Example: on a 1000 px screen with a 600
        // px panel, 100 / 1000 * 600 / 5 = 12 percent, i.e. 120 px per tab and 600 px for all
        // five.
        if (bgImageStore.getHeight() < tabOne.getHeight() * 5) {
            // Removed from its parent before being replaced, so the measuring tab is not left on
            // screen.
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
        // The chip shop tab is hidden on desktop, so that page cannot be opened there.
        if (Game.globalEnvironment == Game.Env.DESKTOP)
            tabFive.setVisible(false);

        // The five tab listeners share one pattern: claim the touch, then on a release inside the
        // tab call handleTabs with that tab and play the click.
        tabOne.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return true; }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // user pressed the button
                if ((!(x < 0)) && !(x > tabOne.getWidth()) && !(y < 0) && !(y > tabOne.getHeight())) {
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
        // The column sits just left of the store panel, with its top aligned to the panel's top
        // edge.
        tableTabs.setX(bgImageStore.getX() - tabOne.getWidth());
        tableTabs.setY((bgImageStore.getY() + bgImageStore.getHeight()) - tableTabs.getHeight());


        // ENEMY STORE
        Image titleEnemy = control.addImage(0, 0, 18, 0, "titleFighter", null);
        // addScrollPane returns the inner content group; its parent is the ScrollPane itself,
        // which is why the page table below adds scrollFighters.getParent() and why the chip shop
        // casts the parent to ScrollPane.
        Group scrollFighters= control.addScrollPane(0, 0, 30, 30, 250, 3,
                                     "Status_Dot1", "transparency/popupGray", null);
        // The first argument, 1, is the id that buyCheckLevel1, buyCheckLevel2 and imageClicked
        // receive for this row; the globals passed are the saved live and damage levels. Fighter 1
        // gets true where later rows pass their activeFighter flag, so it is built unlocked.
        fighters1 = new ControlGameMainMenuBuyItem(1, this, control, scrollFighters,
                "updateMenu/itemBgBig", "updateMenu/titleFighter01", 51f, "updateMenu/fighterIcon1",
                ControlGameGlobals.liveFighter1, 100, 0.5f, "mainMenuLive",
                ControlGameGlobals.damageFighter1, 100, 0.5f,"mainMenuDamage",
                10, 5.5f, true, null, true, false, true);

        // Starts locked unless activeFighter2 was saved; buyCheckLevel1 and buyCheckLevel2 unlock
        // it once fighter 1 has live level 5 and damage level at least 5.
        fighters2 = new ControlGameMainMenuBuyItem(2, this, control, scrollFighters,
                "updateMenu/itemBgBig", "updateMenu/titleFighter02", 51f, "updateMenu/fighterIcon2",
                ControlGameGlobals.liveFighter2, 150, 0.75f, "mainMenuLive",
                ControlGameGlobals.damageFighter2, 150, 0.75f,"mainMenuDamage",
                10, 5.5f, ControlGameGlobals.activeFighter2, "mainMenuInfoPreviousFighter", true, false, true);
        // Rows 3 to 15 follow one pattern: id and asset names numbered after the fighter, both
        // integer figures 50 higher than the previous row, both factors 0.25 higher, and the
        // unlock flag of that fighter.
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
        // The last row passes false in the first of the three trailing flags, where the other
        // fighter rows pass true.
        fighters15 = new ControlGameMainMenuBuyItem(15, this, control, scrollFighters,
                "updateMenu/itemBgBig", "updateMenu/titleFighter15", 51f, "updateMenu/fighterIcon15",
                ControlGameGlobals.liveFighter15, 800, 4f, "mainMenuLive",
                ControlGameGlobals.damageFighter15, 800, 4f,"mainMenuDamage",
                10, 5.5f, ControlGameGlobals.activeFighter15, "mainMenuInfoPreviousFighter", false, false, true);

        // ENEMY STORE
        Table tableEnemy  = new Table();
        control.addContent(tableEnemy, scrollFighters);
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
        tableEnemy.add(fighters15.groupBuyItemBox).width(fighters15.groupBuyItemBox.getWidth()).height(fighters15.groupBuyItemBox.getHeight()).pad(1, fighters15.groupBuyItemBox.getX(),10,0);

        tableEnemy.pack();
        // The content group takes the packed table height, so the scroll pane can scroll through
        // all fifteen rows.
        scrollFighters.setHeight(tableEnemy.getHeight());
        // MAIN TABLE
        tableTabsEnemy = new Table();
        control.addContent(tableTabsEnemy, null);
        tableTabsEnemy.add(titleEnemy).width(titleEnemy.getWidth()).height(titleEnemy.getHeight());
        tableTabsEnemy.row();
        tableTabsEnemy.add(scrollFighters.getParent()).width(bgImageStore.getWidth()/1.06f).height(bgImageStore.getHeight()-titleEnemy.getHeight());
        tableTabsEnemy.pack();
        // x is 3 percent past the panel's x. The y expression (y + h) - h + title / 2.5 reduces to
        // the panel's y plus 40 percent of the title height.
        tableTabsEnemy.setX(bgImageStore.getX()*1.03f);
        tableTabsEnemy.setY((bgImageStore.getY() + bgImageStore.getHeight()) - bgImageStore.getHeight() +titleEnemy.getHeight()/2.5f);


        //----------------------------------------------------------------------------------------------------
        // LEADER STORE

        Image titleLeader = control.addImage(0, 0, 18, 0, "titleLeader", null);
        Group scrollLeader= control.addScrollPane(0, 0, 30, 30, 250, 3,
                                   "Status_Dot2", "transparency/popupGray", null);
        // Info line for the pistol: 5 plus the saved damage level, and 7. For example, damageGun1
        // 3 gives 8. The same formula appears in changeLanguageUpdate and in buyCheckLevel1 case
        // 16, so all three must change together.
        String infoTextItems = GameControl.languageLocal.format("mainMenuInfoLeaderDmgMagaSize", 5 + ControlGameGlobals.damageGun1, 7);
        // Ids 16 to 20 are the gun ids handled by buyCheckLevel1 and selectItem. The pistol gets
        // true where later guns pass their activeGun flag, so it is built unlocked.
        gun1 = new ControlGameMainMenuBuyItem(16, this, control, scrollLeader,
                "updateMenu/itemBgSmall", "updateMenu/titlePistol", 36f,
                "updateMenu/pistolIcon", ControlGameGlobals.damageGun1, 200, 1f, "mainMenuDamage",200, 0, 0, "",
                10, 5.5f, true, null, false, true, false, true, infoTextItems,"", 0.00025f);
        // Each gun has its own base and second figure: 7 and 7 here, then 9 and 10, 9 and 20, and
        // 9 and 50 for the next three guns.
        infoTextItems = GameControl.languageLocal.format("mainMenuInfoLeaderDmgMagaSize", 7 + ControlGameGlobals.damageGun2, 7);
        // Locked unless activeGun2 was saved; buyCheckLevel1 case 16 unlocks it when the pistol's
        // damage level is set to exactly 10.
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
        // When the rows are shorter than the space below the title, the table is raised so the
        // rows start at the top of the page instead of the bottom. For example, a 600 px panel, an
        // 80 px title and a 300 px table give y = 600 - 80 - 300 = 220.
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
        // Runs after the gun rows exist, so the saved gun is highlighted. Because selectedGun
        // already equals the id passed, nothing is stored and no click sound plays.
        selectItem(ControlGameGlobals.selectedGun);


        //----------------------------------------------------------------------------------------------------
        // CAR STORE

        Image titleCar = control.addImage(0, 0, 18, 0, "titleCar", null);
        Group scrollCar= control.addScrollPane(0, 0, 30, 30, 250, 3,
                "Status_Dot3", "transparency/popupGray", null);
        // Car live info: 500 plus 50 per saved level; for example, level 4 gives 700. The same
        // formula appears in changeLanguageUpdate and buyCheckLevel1 case 21.
        infoTextItems = GameControl.languageLocal.format("mainMenuCareLive", 500 + 50 * ControlGameGlobals.liveCar);
        car1 = new ControlGameMainMenuBuyItem(21, this, control, scrollCar,
                "updateMenu/itemBgSmall", "updateMenu/titleCar", 36f,
                "updateMenu/carIcon", ControlGameGlobals.liveCar, 500, 3f, "mainMenuLive",200, 0, 0, "",
                10, 5.5f, true, null, false, false, false, true, infoTextItems,"", 0.00025f);
        // Sniper figures: damage 20 plus 2 per level, distance 550 plus 10 per level; level 3 and
        // 5 give 26 and 600.
        infoTextItems = GameControl.languageLocal.format("mainMenuCareDamage", 20 + 2 * ControlGameGlobals.damageSniper);
        String infoTextItems2 = GameControl.languageLocal.format("mainMenuCareDistance", 550 + 10 * ControlGameGlobals.distanceSniper);
        // Uses the big background because it carries two upgradable values: damage through
        // buyCheckLevel1 and distance through buyCheckLevel2, both with id 22.
        car2 = new ControlGameMainMenuBuyItem(22, this, control, scrollCar,
                "updateMenu/itemBgBig", "updateMenu/titleSteffiSniper", 51f,
                "updateMenu/steffiIcon", ControlGameGlobals.damageSniper, 500, 3f, "mainMenuDamage",ControlGameGlobals.distanceSniper, 500, 3f,"mainMenuCareDistanceTitle",
                10, 9f, ControlGameGlobals.activeSniper, "mainMenuCarInfoUnlockSteffi", false, false, false, true, infoTextItems,infoTextItems2, 0.00025f);
        // Extra money info: 5 and 75 per saved level; for example, level 2 shows 10 and 150.
        infoTextItems = GameControl.languageLocal.format("mainMenuCarMoreMoneyInfo", 5 * ControlGameGlobals.moreMoney,
                                                                                     75 * ControlGameGlobals.moreMoney);
        car3 = new ControlGameMainMenuBuyItem(23, this, control, scrollCar,
                "updateMenu/itemBgSmall", "updateMenu/titleMoney", 36f,
                "updateMenu/moneyIcon", ControlGameGlobals.moreMoney, 1000, 3f, "mainMenuCarMoreMoney",200, 0, 0, "",
                10, 7.5f, true, null, false, false, false, true, infoTextItems,"", 0.00025f);
        // Time info: 0.15 per level minus 0.15, formatted with two decimals. Level 1 shows 0.00
        // and level 5 shows 0.60. Locale.US keeps a dot as decimal separator on any device locale.
        infoTextItems = GameControl.languageLocal.format("mainMenuCarReduceTimeInfo", String.format(Locale.US, "%.2f", 0.15f * ControlGameGlobals.timeFighters -
                                                                                                                       0.15f));
        car4 = new ControlGameMainMenuBuyItem(24, this, control, scrollCar,
                "updateMenu/itemBgSmall", "updateMenu/titleSpeed", 36f,
                "updateMenu/speedIcon", ControlGameGlobals.timeFighters, 1000, 3f, "mainMenuCarReduceTime",200, 0, 0, "",
                10, 7.5f, true, null, false, false, false, true, infoTextItems,"", 0.00025f);
        // Fighter count info: 10 plus the saved level.
        infoTextItems = GameControl.languageLocal.format("mainMenuCarMoreFightersInfo", 10 + ControlGameGlobals.moreFighters);
        car5 = new ControlGameMainMenuBuyItem(25, this, control, scrollCar,
                "updateMenu/itemBgSmall", "updateMenu/titleFighters", 36f,
                "updateMenu/fighterIcon", ControlGameGlobals.moreFighters, 2500, 4f, "mainMenuCarMoreFighters",200, 0, 0, "",
                10, 7.5f, true, null, false, false, false, true, infoTextItems,"", 0.00025f);
        // Bomber damage info: 20 plus 3 per level; level 4 gives 32.
        infoTextItems = GameControl.languageLocal.format("mainMenuCareDamage", 20 + 3 * ControlGameGlobals.damageBomber);
        // Built locked with false and no saved flag; activateLevel and the two sniper purchase
        // branches unlock it once sniper damage and distance both reach 10.
        car6 = new ControlGameMainMenuBuyItem(26, this, control, scrollCar,
                "updateMenu/itemBgSmall", "updateMenu/titleBobBomber", 51f,
                "updateMenu/bobBomberIcon", ControlGameGlobals.damageBomber, 2500, 4f, "mainMenuDamage",200, 0, 0, "",
                10, 5.5f, false, "mainMenuCarInfoUnlockBob", false, false, false, true, infoTextItems,"", 0.00025f);

        //TABLE CAR
        Table tableCar  = new Table();
        control.addContent(tableCar, scrollCar);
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
        // Same top alignment as the gun page, measured with the gun page title's height.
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
        // Item shop rows use a shorter constructor with a ready-made price label and a size figure
        // instead of level data; their ids 1 to 12 select the branch in buyItem.
        buyItemShop1 = new ControlGameMainMenuBuyItem(1, this, control, scrollItemShop,
                "updateMenu/itemBgSmall", "updateMenu/titleBuy5k", 51f,
                "updateMenu/itemBuy5k", "\ub008 1 coin", 18f);
        // Rows 1 and 2 get fixed info text here; rows 3 to 12 get theirs from
        // updateInfoTextItemShop, because it depends on the highest level reached.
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

        // Builds the win popup now, while the item-shop rows that trigger it are in place; it is
        // removed from the stage until showBuyItem needs it.
        createBuyItemWinPopup();


        //----------------------------------------------------------------------------------------------------
        // CHIP STORE

        Image titleShop = control.addImage(0, 0, 18, 0, "titleShop", null);
        Group scrollShop= control.addScrollPane(0, 0, 30, 30, 250, 3,
                                "Status_Dot3", "transparency/popupGray", null);
        // Kept so the pack buttons can compare the scroll position at press and at release.
        ScrollPane localScrollPane = (ScrollPane) scrollShop.getParent();

        // Each chip-shop row is a group sized to its background image, holding an icon at full row
        // height, a title at the top and a button.
        Image adItemBox = control.addImage(0, 0, 43, 0, "updateMenu/itemBgSmall", null);
        Group groupAdItemBox = control.createGroup(1, 0, 0, 0, 0, 0 , null);
        groupAdItemBox.setWidth(adItemBox.getWidth());
        groupAdItemBox.setHeight(adItemBox.getHeight());
        control.addContent(adItemBox, groupAdItemBox);
        control.addImage(0, 0, 0, 100, "updateMenu/chipIcon1", groupAdItemBox);
        control.addImage(0, 100, 51, 0, "updateMenu/titleChip1", groupAdItemBox);

        Group groupTextButton = new Group();
        // Created with the countdown text so the group is sized for that string, then switched to
        // the watch prompt; the button therefore keeps the countdown's size when the text changes.
        labelTextButton = control.addTextPercent(0, 0,
                GameControl.languageLocal.format("mainMenuAdTime", 200),
                                      0.0004f, Color.WHITE, groupTextButton, false);
        labelTextButton.setAlignment(Align.center);
        groupTextButton.setSize(labelTextButton.getWidth() * 1.2f, labelTextButton.getHeight() * 1.2f);
        labelTextButton.setPosition((groupTextButton.getWidth() - labelTextButton.getWidth()) / 2,
                (groupTextButton.getHeight() - labelTextButton.getHeight()) / 2);
        labelTextButton.setText(GameControl.languageLocal.format("mainMenuAdWatch"));

        // Spinner inside the button: its origin is centred so rotateBy turns it in place, one full
        // turn every 2 seconds forever, and it is untouchable so taps reach the button under it.
        loadingCircle = control.addImage(50, 50, 0, 80, "transparency/loadingCycle", groupTextButton);
        loadingCircle.setOrigin(loadingCircle.getWidth()/2, loadingCircle.getHeight()/2);
        loadingCircle.setTouchable(Touchable.disabled);
        RepeatAction shiningAction = Actions.repeat(RepeatAction.FOREVER, Actions.rotateBy(360, 2));
        loadingCircle.addAction(shiningAction);
        // The button takes the text group's size, and then the group is placed inside it.
        buttonWatchAd = control.addImageButton(70, 35, 25, 0, "BtnActive", "Btn", groupAdItemBox);
        buttonWatchAd.setSize(groupTextButton.getWidth(), groupTextButton.getHeight());
        control.addContent(groupTextButton, buttonWatchAd);
        buttonWatchAd.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return true; }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // user pressed the button
                if ((!(x < 0)) && !(x > buttonWatchAd.getWidth()) && !(y < 0) && !(y > buttonWatchAd.getHeight())) {
                    // isAdReady status 0 shows the ad and status 1 opens the accept message
                    // instead; any other status does nothing on this tap.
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
        // Shows "-" and stays hidden until updatePlayBillingShop writes the real price.
        buyItem1 = control.addTextButton(79, 45, 30, 0, "-", 0.00045f, Color.WHITE,
                "BtnActive", "Btn", groupBuyItemBox1, false);
        buyItem1.setVisible(false);
        buyItem1.addListener(new InputListener() {
            // Scroll position at press; the purchase starts only if it is unchanged at release, so
            // a swipe that scrolls the list does not buy.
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
                    // Each pack button passes its own product id; the same ids are matched in
                    // updatePlayBillingShop and successPlayBilling, so they must stay identical in
                    // all three places.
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
                    if (scrollPos == localScrollPane.getScrollPercentY())
                        Game.globalPlayBilling.buyItem("get_0k6_chips");
                }
            }
        });
        moneySaving2 = control.defineText("-", 0.00045f, Color.GRAY, false);
        groupBuyItemBox2.addActor(moneySaving2);
        moneySaving2.setPosition(buyItem2.getX() + (buyItem2.getWidth()/2f) - (moneySaving2.getWidth()/2f), buyItem2.getY()+buyItem2.getHeight());
        moneySaving2.setVisible(false);
        crossedOut2 = control.defineImage("transparency/popup2Gray");
        groupBuyItemBox2.addActor(crossedOut2);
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
        crossedOut4.setBounds(moneySaving4.getX(), moneySaving4.getY() + (moneySaving4.getHeight() * .45f),
                moneySaving4.getWidth(), moneySaving4.getHeight() * .05f);
        crossedOut4.setVisible(false);

        //TABLE SHOP
        Table tableShop  = new Table();
        // The ad row comes first, then the four billing packs in rising size.
        control.addContent(tableShop, scrollShop);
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

        // Builds the pool of flying chips used by startChipsFlay.
        defineChipFlay();


        //----------------------------------------------------------------------------------------------------
        // BEGIN GAME

        // WORLD AND MAFIA TOWN
        startGameWorld =  control.addTextButton(0, 6, 15, 0, "World", 0.0005f, Color.WHITE,
                "BtnActive", "Btn", null, false);
        startGameWorld.setX(settingBtn.getX());
        startGameWorld.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return true; }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // user pressed the button
                if ((!(x < 0)) && !(x > startGameWorld.getWidth()) && !(y < 0) && !(y > startGameWorld.getHeight())) {
                    // Hands over to the Game to start the world map screen.
                    localGame.startLevelMafiaWarsMapWorld();
                    ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                }
            }
        });

        // Placed above the world button with a gap of 0.2 of the world button's height.
        startGameStory = control.addImageButton(0, 0, 15, 0, "mafiaTownBtnActive", "mafiaTownBtn", null);
        startGameStory.setPosition(startGameWorld.getX(), startGameWorld.getY() + startGameWorld.getHeight()*1.2f);
        // The pulse amplitude is a tenth of the button size. For example, a 200 by 80 button grows
        // to 220 by 88 while moving by -10 and -4, so its centre stays in place.
        float animationWidth = startGameStory.getWidth()/10;
        float animationHeight = startGameStory.getHeight()/10;
        ParallelAction startGameStoryBtnParallel1 = new ParallelAction();
        startGameStoryBtnParallel1.addAction(Actions.sizeBy(-animationWidth, -animationHeight, 1.0f, Interpolation.swing));
        startGameStoryBtnParallel1.addAction(Actions.moveBy(animationWidth/2, animationHeight/2, 1.0f, Interpolation.swing));
        ParallelAction startGameStoryBtnParallel2 = new ParallelAction();
        startGameStoryBtnParallel2.addAction(Actions.sizeBy(animationWidth, animationHeight, 1.0f, Interpolation.swing));
        startGameStoryBtnParallel2.addAction(Actions.moveBy(-animationWidth/2, -animationHeight/2, 1.0f, Interpolation.swing));
        // Grow, then shrink back; each half moves by half the size change, so one cycle leaves
        // size and position where they started.
        SequenceAction startGameStoryBtnSequence = new SequenceAction();
        startGameStoryBtnSequence.addAction(startGameStoryBtnParallel2);
        startGameStoryBtnSequence.addAction(startGameStoryBtnParallel1);
        final Action startGameStoryBtnAction = Actions.repeat(RepeatAction.FOREVER, startGameStoryBtnSequence);
        startGameStory.addAction(startGameStoryBtnAction);
        startGameStory.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Stops the pulse while the button is held; the repeat action is removed from the
                // actor's list by identity.
                Array<Action> actions = startGameStory.getActions();
                actions.removeValue(startGameStoryBtnAction, true);
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Re-adds the pulse only when the actor has no actions, so repeated releases do
                // not attach it twice.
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
        // Transform must be on for a Group such as an ImageButton to draw its rotation, and the
        // origin is centred so the suitcase rocks about its middle.
        awardWork.setTransform(true);
        awardWork.setOrigin(awardWork.getWidth()/2f, awardWork.getHeight()/2f);
        // Starts tilted by 5 degrees. Each cycle makes five -10/+10 swings of 0.1 s, goes -5 to
        // upright, rests 5 s (a rotateBy of 0 used as a pause) and returns +5. The angles sum to
        // 0, so repeating never drifts.
        awardWork.rotateBy(5);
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
                    // Only the award content is shown on the left, so all fighter panels are
                    // detached before the award group, its info text and money bar are attached
                    // and the stats table is hidden.
                    groupFighter1.remove();             groupFighter2.remove();      groupFighter3.remove();
                    groupFighter4.remove();             groupFighter5.remove();      groupFighter6.remove();
                    groupFighter7.remove();             groupFighter8.remove();      groupFighter9.remove();
                    groupFighter10.remove();            groupFighter11.remove();     groupFighter12.remove();
                    groupFighter13.remove();            groupFighter14.remove();     groupFighter15.remove();
                    control.addContent(groupAward, backgroundInventoryLeft);
                    tableFighterValues.setVisible(false);
                    bgImageStates.setVisible(false);
                    control.changeImage(inventoryTitle, "inventory/titleAwardUpdate");
                    control.addContent(groupAwardInfoText, backgroundInventoryLeft);
                    control.addContent(groupAwardInfoMoney, backgroundInventoryLeft);
                    control.showPopupAnimation(inventoryForeground);
                    groupMultiAttackInfo.setVisible(false);
                }
            }
        });


        //----------------------------------------------------------------------------------------------------
        // INVENTORY

        // BACKGROUND
        GameControl.popUpGroup myPopup = control.new popUpGroup("transparency/popup2Gray", 0f);
        myPopup.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) { return true; }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });
        myPopup.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        // Inventory panel, 90 by 90 percent and centred; the right 59 percent of it holds the
        // inventory grid.
        this.inventoryForeground = control.createGroup(50, 50, 90, 90, 0, 0, myPopup);
        myPopup.setForegroundY(inventoryForeground.getY());
        Image imageBackgroundTwo = control.addImage(0, 0, 100, 100, "transparency/popupGray", this.inventoryForeground);
        Group backgroundInventoryRight = control.createGroup(100, 0, 59, 100, 0, 0, this.inventoryForeground);
        Image imageBackgroundInventoryRight = control.addImage(0, 0, 100, 100, "BgStore", backgroundInventoryRight);
        Group groupInventoryRight = control.createGroup(59, 59, 95, 96, 0, 0, backgroundInventoryRight);

        // CALC BACKGROUND SIZE
        mainInventory = new DefenseGameInventoryMain(this, control, groupInventoryRight);
        // The right background is shrunk to 1.1 times the inventory height when that is smaller,
        // and moved to the inventory's y; a 500 px inventory gives 550 px.
        float maxInventoryHeight = mainInventory.getInventoryHeight() * 1.1f;
        if (maxInventoryHeight < imageBackgroundInventoryRight.getHeight()) {
            imageBackgroundInventoryRight.setHeight(maxInventoryHeight);
            imageBackgroundInventoryRight.setY(mainInventory.getInventoryY());
        }
        // The dim backing and the left panel copy the right background's height and y, so the
        // three parts stay aligned.
        imageBackgroundTwo.setHeight(imageBackgroundInventoryRight.getHeight());
        imageBackgroundTwo.setY(imageBackgroundInventoryRight.getY());

        this.backgroundInventoryLeft = control.createGroup(0, 0, 40, 100, 0, 0, inventoryForeground);
        this.backgroundInventoryLeft.setHeight(imageBackgroundInventoryRight.getHeight());
        this.backgroundInventoryLeft.setY(imageBackgroundInventoryRight.getY());
        control.addImage(0, 0, 100, 100, "BgStore", backgroundInventoryLeft);
        // Close button sticking out of the left panel's top-left corner at x -10 and y 104
        // percent.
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

        // Set by imageClicked to the chosen fighter's title and by the suitcase button to the
        // award title.
        this.inventoryTitle = control.addImage(50, 104, 75, 0, "updateMenu/titleFighter01", backgroundInventoryLeft);

        //----------------------------------------------------------------------------------------------------
        // UPDATE INFO

        groupAwardInfoText = control.createGroup(50, 85, 80, 25, 0, 0,  backgroundInventoryLeft);
        // The third argument is a language key, translated because the last flag is true, and
        // fitted to its group; changeLanguageUpdate refits it after a language change.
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

        // Fills each panel through DefenseGameInventoryMain with its fighter image and layout
        // figures; the third argument runs 1 to 5, three fighters per value.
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
        tableFighterValues.add(titleTableDamage).width(backgroundInventoryLeft.getWidth() / 3.4f).height(titleTableDamage.getHeight());
        tableFighterValues.add(titleTableLive).width(backgroundInventoryLeft.getWidth() / 3.4f).height(titleTableDamage.getHeight());
        tableFighterValues.row();
        tableFighterValues.add(textTableDamage).width(backgroundInventoryLeft.getWidth() / 3.4f);
        tableFighterValues.add(textTableLive).width(backgroundInventoryLeft.getWidth() / 3.4f);
        tableFighterValues.pack();
        // Centred horizontally; y is half the fighter y from the inventory, lowered by the table
        // height divided by 2.3.
        tableFighterValues.setX((backgroundInventoryLeft.getWidth() - tableFighterValues.getWidth()) / 2f);
        tableFighterValues.setY((mainInventory.getFighterY()/2f) - tableFighterValues.getHeight()/2.3f);
        bgImageStates.setBounds(tableFighterValues.getX(), tableFighterValues.getY(),
                            tableFighterValues.getWidth(), tableFighterValues.getHeight());

        //----------------------------------------------------------------------------------------------------
        // INFO MULTI ATTACK

        Image bgImageMultiAttackInfo = control.addImage(5, 0,  25, 0, "transparency/bgInfo", backgroundInventoryLeft);
        groupMultiAttackInfo = new Group();
        control.addContent(groupMultiAttackInfo, backgroundInventoryLeft);
        groupMultiAttackInfo.setBounds(bgImageMultiAttackInfo.getX(), bgImageMultiAttackInfo.getY(),
                      bgImageMultiAttackInfo.getWidth(), bgImageMultiAttackInfo.getHeight());
        control.addContent(bgImageMultiAttackInfo, groupMultiAttackInfo);
        bgImageMultiAttackInfo.setPosition(0, 0);
        textMultiAttackInfo = control.addTextPercent(50, 50, "mainMenuMultiAttack",
                            0.0001f, Color.WHITE, groupMultiAttackInfo, true, 3);
        textMultiAttackInfo.setAlignment(Align.center);
        control.adjustLabelToGroup(textMultiAttackInfo, groupMultiAttackInfo);
        groupMultiAttackInfo.setY(inventory.getY() - bgImageMultiAttackInfo.getHeight() * 1.2f);

        //----------------------------------------------------------------------------------------------------
        // INFO AWARD

        // MONEY BAR
        groupAwardInfoMoney = control.createGroup(0, 0, 40, 0, 289, 88 , backgroundInventoryLeft);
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
                    groupInfoGameCenterNotActive.remove();
                    ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                }
            }
        });
        // Sizes the notice background once the label and the close button exist.
        updateInfoGameCenterNotActive();
        //----------------------------------------------------------------------------------------------------
        // ERROR INFO

        labelErrorNotEnoughMoney = control.addTextPercent("errorFont", "mainMenuErrorNotEnoughMoney",
                                                 50,95, 0.0007f ,null, true);
        control.setLabelBackground(labelErrorNotEnoughMoney, new Color(0, 0, 0, 0.7f),
                 (int) (labelErrorNotEnoughMoney.getHeight() * 0.4f));
        labelErrorNotEnoughMoney.setTouchable(Touchable.disabled);
        // The container's position is the label's centre, and transform is enabled, so the
        // container can be scaled or rotated as a whole.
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

    /**
     * Builds a cloud that pops up near the leader, stays, shrinks away and comes back with the
     * next cloud image, forever. All sizes come from the first leader frame, so it needs
     * leaderImages.
     */
    protected void startCloud() {
        //all the logic for the cloud variable is here
        final cloud cloudValues = new cloud();


        // Cloud anchor relative to the first leader frame: a little right of its left edge and
        // near its top; the cloud is a bit less than a third of the frame width.
        final float cloudPosX = leaderImages.get(0).getX() + leaderImages.get(0).getWidth() / 3.4f;
        final float cloudPosY = leaderImages.get(0).getY() + (leaderImages.get(0).getHeight() / 1.28f);
        final float cloudWidth = leaderImages.get(0).getWidth() / 3.46f;

        cloudImage = control.defineImage(cloudValues.getNext());

        // Keeps the image's aspect ratio. For example, a 200 by 100 texture with a cloud width of
        // 60 gives a height of 30.
        float cloudHeight = cloudImage.getHeight() / cloudImage.getWidth() * cloudWidth;
        // Starts at zero size at its right edge, one cloud width right of the anchor and an eighth
        // of its height up; the grow action then expands it leftward and downward into place.
        cloudImage.setBounds(cloudPosX + cloudWidth, cloudPosY + cloudHeight / 8, 0, 0);

        control.addContent(cloudImage, null);


        //creating the cloud phase changer using anonymous class
        Action completeAction = new Action() {
            @Override
            public boolean act(float delta) {
                control.changeImage(cloudImage, cloudValues.getNext());
                return true;
            }
        };

        // ####################################### parallel action 1;

        ParallelAction cloudParallel1 = new ParallelAction();
        // Grow by one cloud size while moving left and down by the same offsets as the start
        // position, ending at the anchor with full size; exp5Out makes it pop out fast and settle.
        cloudParallel1.addAction(Actions.sizeBy(cloudWidth, cloudHeight, 0.3f, Interpolation.exp5Out));
        cloudParallel1.addAction(Actions.moveBy(-cloudWidth, -(cloudHeight / 8), 0.3f, Interpolation.exp5Out));

        // ####################################### parallel action 2;

        ParallelAction cloudParallel2 = new ParallelAction();
        // The exact reverse of the grow step with exp5In, so the cloud returns to zero size at its
        // start point before it is hidden.
        cloudParallel2.addAction(Actions.sizeBy(-cloudWidth, -cloudHeight, 0.3f, Interpolation.exp5In));
        cloudParallel2.addAction(Actions.moveBy(cloudWidth, (cloudHeight / 8), 0.3f, Interpolation.exp5In));

        // ####################################### phase sequence action;

        SequenceAction cloudSequence = new SequenceAction();
        // Timeline per cycle: 10 s waiting, show, 0.3 s pop up, 10 s shown, 0.3 s shrink, hide,
        // image swap; about 20.6 s in total.
        cloudSequence.addAction(Actions.delay(10f));
        cloudSequence.addAction(Actions.show());
        cloudSequence.addAction(cloudParallel1);
        cloudSequence.addAction(Actions.delay(10f));
        cloudSequence.addAction(cloudParallel2);
        cloudSequence.addAction(Actions.hide());
        cloudSequence.addAction(completeAction);

        cloudAction = Actions.repeat(RepeatAction.FOREVER, cloudSequence);
        // Stored in cloudAction, so the repeat can be found on the image later.
        cloudImage.addAction(cloudAction);
    }

    /**
     * Creates the sixteen reusable flying chips; the count matters because startChipsFlay divides
     * it by the number of chips to show.
     */
    private void defineChipFlay() {
        chipAnimationAll = new ArrayList<chipAnimation>();

        for (int i = 0; i < 16; i++) {
            final chipAnimation chipAnimationSingle = new chipAnimation();

            // addImage is used so the chip gets its percentage size, and the chip is taken off the
            // stage right away; startChipsFlay adds it back when it is needed.
            chipAnimationSingle.image = control.addImage(0f, 0f, 5f, 0f, "chip", null);
            chipAnimationSingle.image.setTouchable(Touchable.disabled);
            chipAnimationSingle.image.remove();

            // ################################ parallel action;

            chipAnimationSingle.parallel = new ParallelAction();

            // Empty containers; startChipsFlay resets and fills them on each use.
            chipAnimationSingle.sequence = new SequenceAction();

            //adding to all
            chipAnimationAll.add(chipAnimationSingle);
        }

    }

    /**
     * Builds a full-screen wait overlay with a grey backdrop, a spinning circle and a caption
     * below it; it is not attached until showPopupPleaseWait.
     */
    private void createPopupPleaseWait() {
        groupPopupPleaseWait = new Group();
        groupPopupPleaseWait.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        control.addImage(0f, 0f, 100f, 100f, "transparency/popupGray", groupPopupPleaseWait);

        // Circle at 60 percent height, one turn every 2 seconds, untouchable so the backdrop takes
        // the touches.
        final Image popupPleaseWaitCircle = control.addImage(50f, 60f, 6f, 0f, "transparency/loadingCycle", groupPopupPleaseWait);
        popupPleaseWaitCircle.setOrigin(popupPleaseWaitCircle.getWidth() / 2, popupPleaseWaitCircle.getHeight() / 2);
        popupPleaseWaitCircle.setTouchable(Touchable.disabled);
        RepeatAction shiningAction = Actions.repeat(RepeatAction.FOREVER, Actions.rotateBy(360f, 2f));
        popupPleaseWaitCircle.addAction(shiningAction);

        textPopupPleaseWait = control.addTextPercent(50f, 0f, "mainMenuPopupPleaseWait", 0.0006f, Color.WHITE, groupPopupPleaseWait, true);
        // Caption placed right below the circle; changeLanguageUpdate re-centres it after a
        // language change, because its width changes with the text.
        textPopupPleaseWait.setY(popupPleaseWaitCircle.getY() - textPopupPleaseWait.getHeight());
        control.setLabelBackground(textPopupPleaseWait, new Color(0f, 0f, 0f, 0.7f), (int) (textPopupPleaseWait.getHeight() * 0.2f));
      }

    public void showPopupPleaseWait() {
        // Attaches the overlay on top; closePopupPleaseWait only detaches it, so the same group is
        // reused.
        control.addContent(groupPopupPleaseWait, null);
    }

    public void closePopupPleaseWait() {
        groupPopupPleaseWait.remove();
    }

    /**
     * Builds the settings popup: an exit button, an OK button and a scrolling list with volume
     * sliders, data management, a debug switch, language flags, link texts, credits and the app
     * version. The controls are kept in fields, because the settings button reloads them and the
     * OK button saves them.
     */
    private void createSettingsAndCreditsMenu() {
        popupSettings = control.createPopupPercent(50f, 50f, 70f, 90f, "transparency/popup2Gray", "transparency/SettingBox");

        // Cancel button: closes without saving. On non-desktop it resets the music to the saved
        // volume, because the music slider changes the playing volume live.
        final ImageButton ButtonExitSettings = control.addImageButton(-3f, 100f, 9f, 0f, "closeLeftActive", "closeLeft", popupSettings);
        ButtonExitSettings.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Same bounds check as elsewhere, written as an early return for releases outside
                // the button.
                if (x < 0 || x > ButtonExitSettings.getWidth() || y < 0 || y > ButtonExitSettings.getHeight()) {
                    return;
                }
                control.closePopupAnimation(popupSettings);
                if(Game.globalEnvironment!= Game.Env.DESKTOP){

                    ControlGameSoundHandling.sound.volumeMusic( "backgroundMusic", ControlGameGlobals.musicValue );
                }
                ControlGameSoundHandling.sound.playSound( "buttonklick", ControlGameGlobals.soundEffectsValue );
            }
        });
        // OK button: closes the popup, then stores and applies each control's value.
        final ImageButton ButtonSaveSettings = control.addImageButton(101f, 100f, 9f, 0f, "okActive", "ok", popupSettings);
        ButtonSaveSettings.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > ButtonSaveSettings.getWidth() || y < 0 || y > ButtonSaveSettings.getHeight()) {
                    return;
                }
                control.closePopupAnimation(popupSettings);
                // The music value is saved only where the slider exists, which excludes desktop.
                if(sliderMusic!=null){
                    ControlGameGlobals.Store( "musicValue", sliderMusic.getValue() );
                    ControlGameGlobals.musicValue = sliderMusic.getValue();
                }

                ControlGameGlobals.Store( "soundEffectsValue", sliderEffects.getValue() );
                ControlGameGlobals.Store( "showFpsAndHeap", debugEnable.isChecked() );
                ControlGameGlobals.soundEffectsValue = sliderEffects.getValue();
                ControlGameGlobals.showFpsAndHeap = debugEnable.isChecked();
                // Turning the debug display off clears the debug text on all four screens at once,
                // because each screen keeps its own static label.
                if(!ControlGameGlobals.showFpsAndHeap){
                    ControlGameMainMenu.debug.setText("");
                    ControlGameMap.debug.setText("");
                    ControlGameMapWorld.debug.setText("");
                    ControlGame.debug.setText("");
                }
                ControlGameSoundHandling.sound.playSound( "buttonklick", ControlGameGlobals.soundEffectsValue );
            }
        });

        final Image titleSetup = control.addImage(0f, 0f, 50f, 0f, "titleSettings", popupSettings);
        // Four thin separator images built without a parent; they become 4 px tall rows in the
        // settings list.
        final Image lineSetup = control.addImage(0f, 0f, 0f, 0f, "transparency/itemBoxInactive",null);

        final Image linePrivacyPolicy = control.addImage(0f, 0f, 0f, 0f, "transparency/itemBoxInactive",null);
        final Image lineFaq = control.addImage(0f, 0f, 0f, 0f, "transparency/itemBoxInactive",null);
        final Image lineTermsConditions = control.addImage(0f, 0f, 0f, 0f, "transparency/itemBoxInactive",null);

        final Label titleSetupItems = control.defineText("mainMenuSettingsTitle", 0.0007f, Color.WHITE, true);
        Label titleSetupVolMusic=null;
        if(Game.globalEnvironment!= Game.Env.DESKTOP){
            titleSetupVolMusic = control.defineText("mainMenuSettingsMusic", 0.0005f, Color.WHITE, true);
            sliderMusic = control.addSlider(0f, 0f, 50f, 8f, 0, 3, 0, 20, 0.1f, false, "MusicBtn","sliderBar", popupSettings);
            // Changes the playing music volume while the slider moves; the value is persisted only
            // by the OK button.
            sliderMusic.addListener( new ChangeListener() {
                @Override
                public void changed( ChangeEvent event, Actor actor ) {
                    ControlGameSoundHandling.sound.volumeMusic( "backgroundMusic", sliderMusic.getValue() );
                }
            } );
        }

        final Label titleSetupVolEffects = control.defineText("mainMenuSettingsSound", 0.0005f, Color.WHITE, true);
        sliderEffects = control.addSlider(0f, 0f, 50f, 8f, 0, 3, 0, 20, 0.1f, false, "MusicBtn","sliderBar", popupSettings);
        // On release, plays the click at the slider's current value as a preview; the value is
        // stored only by the OK button.
        sliderEffects.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                ControlGameSoundHandling.sound.playSound( "buttonklick", sliderEffects.getValue() );
            }
        });
        Label titleManageYourData=null;
        if(Game.globalEnvironment!= Game.Env.DESKTOP){
            titleManageYourData = control.defineText("mainMenuSettingsManageData", 0.0005f, Color.WHITE, true);
            titleManageYourData.setWrap(true);
            titleManageYourData.setAlignment(Align.center);
            titleManageYourData.pack();
            titleManageYourData.setWidth(popupSettings.getWidth()/1.45f);
            titleManageYourData.pack();
            titleManageYourData.setWidth(popupSettings.getWidth()/1.45f);

            // Data-management button, built outside desktop only. It is packed to fit its text,
            // and its original height is restored afterwards.
            textButtonManageYourData = control.addTextButton(50f, 32f, 30f, 0f, "mainMenuSettingsManageDataButton",0.00035f, Color.WHITE, "BtnActive","Btn", popupSettings,true);
            float tempButtonHeight= textButtonManageYourData.getHeight();
            textButtonManageYourData.pack();
            textButtonManageYourData.setHeight(tempButtonHeight);
            textButtonManageYourData.addListener(new InputListener() {
                float scrollPos;
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    scrollPos=   scrollSetup.getScrollPercentY();
                    return true;
                }
                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    if (x < 0 || x > textButtonManageYourData.getWidth() || y < 0 || y > textButtonManageYourData.getHeight()) {
                        return;
                    }
                    // only react when the settings pane was not scrolled between touch down and up
                    if(scrollPos==scrollSetup.getScrollPercentY()){
                        ControlGameSoundHandling.sound.playSound( "buttonklick", ControlGameGlobals.soundEffectsValue );
                        // Reopens the accept message through the Game, letting the player change
                        // their data choices.
                        localGame.initAcceptMessage(true);
                    }
                }
            });
        }
        // Checkbox for the FPS and heap display; its state is loaded by the settings button and
        // saved by the OK button.
        debugEnable = control.addCheckBox(0f,0f,7f, "mainMenuSettingsDebug",0.0005f, Color.WHITE, "CheckBox","CheckBoxActive", popupSettings,true);
        debugEnable.pack();
        final Label titleSetupLanguage = control.defineText("mainMenuSettingsLanguage", 0.0005f, Color.WHITE, true);
        final Label titleSetupLanguageDe = control.defineText("mainMenuSettingsLanguageDe", 0.0003f, Color.WHITE, true);
        final Label titleSetupLanguageEn = control.defineText("mainMenuSettingsLanguageEn", 0.0003f, Color.WHITE, true);
        final ImageButton ImageButtonEnLanguage = control.addImageButton(0f,0f,12f,0f , "flagEnActive", "flagEn", popupSettings);
        final ImageButton ImageButtonDeLanguage = control.addImageButton(0f,0f,12f,0f ,"flagDeActive", "flagDe", popupSettings);
        // The English flag stores and applies its language code only when that code is not already
        // active, and then greys out the other flag; the scroll check ignores taps that scrolled
        // the list.
        ImageButtonEnLanguage.addListener(new InputListener() {
            float scrollPos;
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                scrollPos = scrollSetup.getScrollPercentY();
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > ImageButtonEnLanguage.getWidth() || y < 0 || y > ImageButtonEnLanguage.getHeight()) {
                    return;
                }
                if(scrollPos== scrollSetup.getScrollPercentY()){
                    ControlGameSoundHandling.sound.playSound( "buttonklick", ControlGameGlobals.soundEffectsValue );
                    if(!ControlGameGlobals.globalLanguage.equals("")){
                        ControlGameGlobals.Store( "globalLanguage", "" );
                        ControlGameGlobals.globalLanguage ="";
                        changeLanguageUpdate("");
                        control.changeImageButton( ImageButtonEnLanguage, "flagEnActive", "flagEn" );
                        control.changeImageButton( ImageButtonDeLanguage, "flagDeActiveGray", "flagDeGray" );
                    }
                }

            }
        });
        // Same as the English flag, for the "de" code, with the flags swapped.
        ImageButtonDeLanguage.addListener(new InputListener() {
            float scrollPos;
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                scrollPos= scrollSetup.getScrollPercentY();
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > ImageButtonDeLanguage.getWidth() || y < 0 || y > ImageButtonDeLanguage.getHeight()) {
                    return;
                }
                if(scrollPos== scrollSetup.getScrollPercentY()){
                    ControlGameSoundHandling.sound.playSound( "buttonklick", ControlGameGlobals.soundEffectsValue );
                    if(!ControlGameGlobals.globalLanguage.equals("de")){
                        ControlGameGlobals.Store( "globalLanguage", "de" );
                        ControlGameGlobals.globalLanguage ="de";
                        changeLanguageUpdate("de");
                        control.changeImageButton( ImageButtonEnLanguage, "flagEnActiveGray", "flagEnGray" );
                        control.changeImageButton( ImageButtonDeLanguage, "flagDeActive", "flagDe" );
                    }
                }

            }
        });
        // Greys out the flag of the language that is not active when the popup is built.
        if(ControlGameGlobals.globalLanguage.equals("de")){
            control.changeImageButton( ImageButtonEnLanguage, "flagEnActiveGray", "flagEnGray" );
        }else {
            control.changeImageButton( ImageButtonDeLanguage, "flagDeActiveGray", "flagDeGray" );
        }

        final Table tableLanguage =new Table();
        tableLanguage.add(titleSetupLanguageEn).pad( 0, 0, 0,popupSettings.getWidth() / 30);
        tableLanguage.add(titleSetupLanguageDe);
        tableLanguage.row();
        tableLanguage.add(ImageButtonEnLanguage).width(ImageButtonEnLanguage.getWidth()).height(ImageButtonEnLanguage.getHeight()).pad( 0, 0, 0,popupSettings.getWidth() / 30);
        tableLanguage.add(ImageButtonDeLanguage).width(ImageButtonDeLanguage.getWidth()).height(ImageButtonDeLanguage.getHeight());
        tableLanguage.pack();
        final Label titleFiq = control.defineText("mainMenuSettingsFAQ", 0.0007f, Color.WHITE, true);
        titleFiq.setAlignment(Align.center);
        titleFiq.setWrap(true);
        // The bracketed markup colours the link text, and the line break splits it over two lines;
        // the address that is opened on tap has no break.
        final String textFaqString = "[#3363a3]https://games.example/Spiele/\nMafia-vs-Mafia/FAQ/[]";
        final Label textFaq = control.defineText(textFaqString, 0.0004f, Color.WHITE, false);
        // Opens the FAQ page through Gdx.net.openURI, only when the list was not scrolled between
        // press and release.
        textFaq.addListener(new InputListener() {
            float scrollPos;
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                scrollPos = scrollSetup.getScrollPercentY();
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > textFaq.getWidth() || y < 0 || y > textFaq.getHeight()) {
                    return;
                }
                if(scrollPos== scrollSetup.getScrollPercentY()){
                    Gdx.net.openURI("https://games.example/Spiele/Mafia-vs-Mafia/FAQ/");
                }

            }
        });

        textFaq.setAlignment(Align.center);
        textFaq.setWrap(true);
        final Label titlePrivacyPolicy = control.defineText("mainMenuSettingsPrivacyPolicy", 0.0007f, Color.WHITE, true);
        titlePrivacyPolicy.setAlignment(Align.center);
        final String textPrivacyPolicyString = "[#3363a3]https://games.example/Spiele/\nMafia-vs-Mafia/Privacy-Policy/[]";
        final Label textPrivacyPolicy = control.defineText(textPrivacyPolicyString, 0.0004f, Color.WHITE, false);
        // Same tap handling as the FAQ link, opening the privacy policy page.
        textPrivacyPolicy.addListener(new InputListener() {
            float scrollPos;
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                scrollPos = scrollSetup.getScrollPercentY();
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > textPrivacyPolicy.getWidth() || y < 0 || y > textPrivacyPolicy.getHeight()) {
                    return;
                }
                if(scrollPos== scrollSetup.getScrollPercentY()){
                    Gdx.net.openURI("https://games.example/Spiele/Mafia-vs-Mafia/Privacy-Policy/");
                }

            }
        });

        textPrivacyPolicy.setAlignment(Align.center);
        textPrivacyPolicy.setWrap(true);
        final Label titleTermsConditions = control.defineText("mainMenuSettingsTermsCondition", 0.0007f, Color.WHITE, true);

        final String textTermsConditionsString = "[#3363a3]https://games.example/Spiele/\nMafia-vs-Mafia/Terms-and-Conditions/[]";
        final Label textTermsConditions = control.defineText(textTermsConditionsString, 0.0004f, Color.WHITE, false);
        // Same tap handling, opening the terms and conditions page.
        textTermsConditions.addListener(new InputListener() {
            float scrollPos;
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                scrollPos = scrollSetup.getScrollPercentY();
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > textTermsConditions.getWidth() || y < 0 || y > textTermsConditions.getHeight()) {
                    return;
                }
                if(scrollPos== scrollSetup.getScrollPercentY()){
                    Gdx.net.openURI("https://games.example/Spiele/Mafia-vs-Mafia/Terms-and-Conditions/");

                }

            }
        });

        textTermsConditions.setAlignment(Align.center);
        textTermsConditions.setWrap(true);
        final Label titleCreditsItems = control.defineText("mainMenuSettingsCredits", 0.0007f, Color.WHITE, true);
        final String stringCredits = "[#3363a3]https://games.example/Spiele/\nMafia-vs-Mafia/Credits/[]";
        final Label titleCredits = control.defineText(stringCredits, 0.0004f, Color.WHITE, false);
        titleCredits.setAlignment(Align.center);
        titleCredits.setWrap(true);
        // Same tap handling, opening the credits page.
        titleCredits.addListener(new InputListener() {
            float scrollPos;
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                scrollPos = scrollSetup.getScrollPercentY();
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > titleCredits.getWidth() || y < 0 || y > titleCredits.getHeight()) {
                    return;
                }
                if(scrollPos== scrollSetup.getScrollPercentY()){
                    Gdx.net.openURI("https://games.example/Spiele/Mafia-vs-Mafia/Credits/");
                }

            }
        });


        final Label titleCreditsPlayer = control.defineText("mainMenuSettingsCreditsText", 0.0004f, Color.WHITE, true);
        titleCreditsPlayer.setAlignment(Align.center);
        titleCreditsPlayer.setWrap(true);

        // The version string comes from the platform control and is right-aligned under the
        // credits.
        final Label appVersion = control.defineText(Game.globalControl.getAppVersion(), 0.0003f, Color.WHITE, false);
        appVersion.setAlignment(Align.right);

        // Rows in display order; the music and data rows are added outside desktop only, matching
        // the widgets created above. The 00 paddings are plain zeros.
        final Table tableSetupItems =new Table();
        tableSetupItems.add(titleSetupItems).height(titleSetupItems.getHeight()).pad( 00, 00, 00,00);
        tableSetupItems.row();
        if(Game.globalEnvironment!= Game.Env.DESKTOP){
            tableSetupItems.add(titleSetupVolMusic).height(titleSetupVolMusic.getHeight()).pad( popupSettings.getWidth() / 30, 00, 00, 00);
            tableSetupItems.row();
            tableSetupItems.add(sliderMusic).width(sliderMusic.getWidth()).height(sliderMusic.getHeight()).pad( 0,  00,  00,00);
            tableSetupItems.row();
        }
        tableSetupItems.add(titleSetupVolEffects).height(titleSetupVolEffects.getHeight()).pad( popupSettings.getWidth() / 30, 00, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(sliderEffects).width(sliderEffects.getWidth()).height(sliderEffects.getHeight()).pad( 0,  00,  00,00);
        tableSetupItems.row();
        if(Game.globalEnvironment!= Game.Env.DESKTOP){
            tableSetupItems.add(titleManageYourData).width(titleManageYourData.getWidth()).pad( popupSettings.getWidth() / 20, 00, 00, 00);

            tableSetupItems.row();
            tableSetupItems.add(textButtonManageYourData).width(textButtonManageYourData.getWidth()).height(textButtonManageYourData.getHeight()).pad( 00,  00, 00,00);
            tableSetupItems.row();
        }

        tableSetupItems.add(debugEnable).width(debugEnable.getWidth()).height(debugEnable.getHeight()).pad( popupSettings.getWidth() / 20, 00, 00, 00);

        tableSetupItems.row();
        tableSetupItems.add(titleSetupLanguage).height(titleSetupLanguage.getHeight()).pad( popupSettings.getWidth() / 20, 00, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(tableLanguage).width(tableLanguage.getWidth()).height(tableLanguage.getHeight()).pad( 00,  00,  00,00);
        tableSetupItems.row();
        tableSetupItems.add(lineFaq).width(popupSettings.getWidth()/1.45f).height(4f).pad( popupSettings.getWidth() / 20,popupSettings.getWidth()/30, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(titleFiq).width(titleFiq.getWidth()).height(titleFiq.getHeight()).pad( popupSettings.getWidth() / 20, 00, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(textFaq).width(popupSettings.getWidth()/1.35f).height(textFaq.getHeight()).pad( popupSettings.getWidth() / 30, 00, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(linePrivacyPolicy).width(popupSettings.getWidth()/1.45f).height(4f).pad( popupSettings.getWidth() / 20,popupSettings.getWidth()/30, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(titlePrivacyPolicy).pad( popupSettings.getWidth() / 20, 00, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(textPrivacyPolicy).width(popupSettings.getWidth()/1.35f).height(textPrivacyPolicy.getHeight()).pad( popupSettings.getWidth() / 30, 00, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(lineSetup).width(popupSettings.getWidth()/1.45f).height(4f).pad( popupSettings.getWidth() / 20,popupSettings.getWidth()/30, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(titleTermsConditions).pad( popupSettings.getWidth() / 20, 00, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(textTermsConditions).width(popupSettings.getWidth()/1.35f).height(textTermsConditions.getHeight()).pad( popupSettings.getWidth() / 30, 00, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(lineTermsConditions).width(popupSettings.getWidth()/1.45f).height(4f).pad( popupSettings.getWidth() / 20,popupSettings.getWidth()/30, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(titleCreditsItems).pad( popupSettings.getWidth() / 20, 00, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(titleCredits).width(popupSettings.getWidth()/1.35f).height(titleCredits.getHeight()).pad( popupSettings.getWidth() / 30, 00, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(titleCreditsPlayer).width(popupSettings.getWidth()/1.35f).pad( popupSettings.getWidth() / 30, 00, 00, 00);
        tableSetupItems.row();
        tableSetupItems.add(appVersion).width(popupSettings.getWidth()/1.35f);
        tableSetupItems.pack();
        // Wraps the list in a scroll pane 1/1.25 of the popup width; its height is the popup
        // height minus the title, divided by 1.15.
        scrollSetup =control.addScrollPane(3f, "Status_Dot4","transparency/popupGray",tableSetupItems,null);
        scrollSetup.setSize(popupSettings.getWidth()/1.25f,(popupSettings.getHeight() - titleSetup.getHeight())/1.15f);

        // Title above the scroll pane, offset into the popup by 1/11.5 of its width and 1/8 of its
        // height.
        final Table tableSetup =new Table();
        control.addContent(tableSetup,popupSettings);
        tableSetup.add(titleSetup).width(titleSetup.getWidth()).height(titleSetup.getHeight());
        tableSetup.row();
        tableSetup.add(scrollSetup).width(scrollSetup.getWidth()).height(scrollSetup.getHeight());
        tableSetup.pack();
        tableSetup.setX(popupSettings.getWidth()/11.5f );
        tableSetup.setY(popupSettings.getHeight()/8f );
    }

    /**
     * Builds the full-screen win popup: a grey backdrop, a spinning shine, four item slots, and
     * title and stats labels. The popup is taken off the stage at the end and shown only by
     * showBuyItem.
     */
    private void createBuyItemWinPopup() {
        groupWinItem = control.createGroup(0, 0, 100f, 100f, 0, 0, null);
        control.addImage(0, 0, 100f, 100f, "transparency/popupGray", groupWinItem);

        // Shining
        Image testImage = control.addImage(50f, 50f, 40, 0, "transparency/shining", groupWinItem);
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
        // Title sits above the slots at 1.1 slot heights; the improvement label sits below them.
        labelWinTitle.setY(groupItemWin1.getY() + groupItemWin1.getHeight() * 1.1f);
        control.setLabelBackground(labelWinTitle, "transparency/bgText");
        labelWinTitle.setAlignment(Align.center);

        labelWinImprovement = control.addTextPercent(50f, 0, "-", 0.00035f, Color.WHITE, groupWinItem, false);
        labelWinImprovement.setY(groupItemWin1.getY() - labelWinImprovement.getHeight() * 1.2f);
        control.setLabelBackground(labelWinImprovement, "transparency/bgText");
        labelWinImprovement.setAlignment(Align.center);

        // A release anywhere inside the popup closes it with the transparency animation.
        groupWinItem.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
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

        // Detached so it stays hidden until showBuyItem shows it again.
        groupWinItem.remove();
    }

    /**
     * Switches the language, then refits every label whose size depends on its text and rebuilds
     * the info texts from the current globals, because formatted texts do not update themselves.
     * The other three screens are told last.
     */
    private void changeLanguageUpdate(String language) {
        GameControl.changeLanguage(language);

        // Translated labels change length, so they are refitted to their groups.
        control.adjustLabelToGroup(infoText, groupAwardInfoText);
        control.adjustLabelToGroup(textMultiAttackInfo, groupMultiAttackInfo);

        // The Game Center notice is repacked first, because updateInfoGameCenterNotActive sizes
        // its background from the label's new size.
        labelInfoGameCenterNotActive.pack();
        updateInfoGameCenterNotActive();

        // The background's minimum width is set to half the old label width before packing; the
        // label is then re-centred on the screen.
        textPopupPleaseWait.getStyle().background.setMinWidth(textPopupPleaseWait.getWidth() / 2f);
        textPopupPleaseWait.pack();
        textPopupPleaseWait.setX(Gdx.graphics.getWidth() / 2f - textPopupPleaseWait.getWidth() / 2f);

        // item shop info text
        updateInfoTextItemShop();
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
        fighters11.alignActivateBuyItemText();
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

        // Same formulas as in the constructor and in buyCheckLevel1; a change to one copy needs
        // the others changed too.
        gun1.changeInfoText1(GameControl.languageLocal.format("mainMenuInfoLeaderDmgMagaSize", 5 + ControlGameGlobals.damageGun1, 7));
        gun2.changeInfoText1(GameControl.languageLocal.format("mainMenuInfoLeaderDmgMagaSize", 7 + ControlGameGlobals.damageGun2, 7));
        gun3.changeInfoText1(GameControl.languageLocal.format("mainMenuInfoLeaderDmgMagaSize", 9 + ControlGameGlobals.damageGun3, 10));
        gun4.changeInfoText1(GameControl.languageLocal.format("mainMenuInfoLeaderDmgMagaSize", 9 + ControlGameGlobals.damageGun4, 20));
        gun5.changeInfoText1(GameControl.languageLocal.format("mainMenuInfoLeaderDmgMagaSize", 9 + ControlGameGlobals.damageGun5, 50));

        car1.changeInfoText1(GameControl.languageLocal.format("mainMenuCareLive", 500 + (50 * ControlGameGlobals.liveCar)));
        car2.changeInfoText1(GameControl.languageLocal.format("mainMenuCareDamage", 20 + (2 * ControlGameGlobals.damageSniper)));
        car2.changeInfoText2(GameControl.languageLocal.format("mainMenuCareDistance", 550 + (10 * ControlGameGlobals.distanceSniper)));
        car3.changeInfoText1(GameControl.languageLocal.format("mainMenuCarMoreMoneyInfo", 5 * ControlGameGlobals.moreMoney, 75 * ControlGameGlobals.moreMoney));
        car4.changeInfoText1(GameControl.languageLocal.format("mainMenuCarReduceTimeInfo", String.format(Locale.US, "%.2f", (0.15f * ControlGameGlobals.timeFighters) - 0.15f)));
        car5.changeInfoText1(GameControl.languageLocal.format("mainMenuCarMoreFightersInfo", 10 + ControlGameGlobals.moreFighters));
        car6.changeInfoText1(GameControl.languageLocal.format("mainMenuCareDamage", 20 + (3 * ControlGameGlobals.damageBomber)));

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

    /**
     * Sizes the notice background to the label plus the close button and centres the button on the
     * top-left corner. For example, a 300 by 100 label at 400,500 with a 60 by 60 button gives a
     * 360 by 160 background at 370,470 and a button at 340,600.
     */
    private void updateInfoGameCenterNotActive() {
        imageInfoGameCenterNotActiveBg.setSize(labelInfoGameCenterNotActive.getWidth() + buttonInfoGameCenterNotActiveExit.getWidth(),
                labelInfoGameCenterNotActive.getHeight() + buttonInfoGameCenterNotActiveExit.getHeight());
        imageInfoGameCenterNotActiveBg.setPosition(labelInfoGameCenterNotActive.getX() - buttonInfoGameCenterNotActiveExit.getWidth() / 2f,
                labelInfoGameCenterNotActive.getY() - buttonInfoGameCenterNotActiveExit.getHeight() / 2f);

        buttonInfoGameCenterNotActiveExit.setPosition(imageInfoGameCenterNotActiveBg.getX() - buttonInfoGameCenterNotActiveExit.getWidth() / 2f,
                imageInfoGameCenterNotActiveBg.getY() + imageInfoGameCenterNotActiveBg.getHeight() - buttonInfoGameCenterNotActiveExit.getHeight() / 2f);
    }

    /**
     * Rebuilds the info texts of item-shop rows 3 to 12 from
     * ControlGameGlobals.maxReachedFoundLevel, so they show the value range a purchase can give
     * right now.
     */
    private void updateInfoTextItemShop() {

        // Live and damage range for the highest level reached, shared by the eight equipment rows.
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

    /**
     * Runs each time the screen becomes active: it opens the first tab, refreshes both money
     * labels and the shop texts, hides the ad spinner, rechecks the bomber unlock, clears error
     * popups left from before and starts the manual if it is unfinished.
     */
    @Override
    public void activateLevel(Object... args) {
        handleTabs(tabOne);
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
            // Bomber unlocking is not stored as its own flag here; it is derived from the two
            // sniper levels on every activation.
            car6.activateBuyItem(true);
        }

        updateInfoTextItemShop();

        containerErrorNotEnoughMoney.remove();
        containerErrorNotEnoughCoins.remove();
        containerErrorInventoryNoSpace.remove();

        if (!ControlGameGlobals.manualStartMenuDone) {
            ControlGameMainMenuManual.startManual();
        }
    }

    @Override
    public void updateLevel() {
        // Passes the debug label to the Game for the FPS and heap text only while the setting is
        // on.
        if (ControlGameGlobals.showFpsAndHeap) {
            localGame.setDebugText(debug);
        }

        // Clears to transparent black with standard alpha blending before the helper draws the
        // stage.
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
        // Clearing the screen only runs stopLevel, which has no body, so the actors stay built for
        // the next activation.
        stopLevel();
    }

	/**
	 * Callback of the first upgrade button of a store row: id 1 to 15 are fighter live levels, 16
	 * to 20 gun damage, and 21 to 26 the car upgrades. With too little money it shows the money
	 * error, plays the error sound and returns false; otherwise it takes the price, stores the new
	 * level and returns true.
	 */
	@Override
	public boolean buyCheckLevel1(final int id, final int level,
			final int price) {

		// A balance exactly equal to the price is enough; for example, 500 with a price of 500
		// passes and leaves 0.
		if (ControlGameGlobals.moneyStore < price) {// if not enough money
			control.showError(containerErrorNotEnoughMoney);
			ControlGameSoundHandling.sound.playSound(
					"buttonerror",
					ControlGameGlobals.soundEffectsValue);
			return false;
		} else {
			reduceMoney(price);
		}

		switch (id) {
		// --------fighters--------------------
		case 1:
			// Each fighter branch sets and stores the new live level. When live becomes exactly 5
			// while damage is already at least 5, it unlocks the next fighter, stores that flag,
			// activates its row and plays "unlocked"; otherwise it plays the click.
			ControlGameGlobals.liveFighter1 = level;
			ControlGameGlobals.Store("liveFighter1", level);
			// Combined with buyCheckLevel2, either order of upgrades unlocks the next fighter.
			// Example: damage at 5 first, then buying live level 5 unlocks it here; live at 5
			// first, then damage level 5 unlocks it in buyCheckLevel2.
			if ((ControlGameGlobals.liveFighter1 == 5)
					&& (ControlGameGlobals.damageFighter1 >= 5)) {
				ControlGameGlobals.activeFighter2 = true;
				ControlGameGlobals.Store("activeFighter2",
						true);
				fighters2.activateBuyItem(true);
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
		case 15:
			// Fighter 15 has no successor, so its branch only stores the level and clicks.
			ControlGameGlobals.liveFighter15 = level;
			ControlGameGlobals.Store("liveFighter15", level);

			ControlGameSoundHandling.sound.playSound(
					"buttonklick",
					ControlGameGlobals.soundEffectsValue);
			break;

		// -----------guns----------------------------
		case 16:
			// Gun branches store the damage level and refresh the row's info text with that gun's
			// formula. Reaching level exactly 10 unlocks the next gun.
			ControlGameGlobals.damageGun1 = level;
			ControlGameGlobals.Store("damageGun1", level);
			gun1.changeInfoText1(GameControl.languageLocal.format(
					"mainMenuInfoLeaderDmgMagaSize",
					5 + ControlGameGlobals.damageGun1, 7));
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
		case 20:
			// The last gun unlocks nothing; it only stores, clicks and updates its text.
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
			// Car live level 10 unlocks the sniper row and stores activeSniper.
			ControlGameGlobals.liveCar = level;
			ControlGameGlobals.Store("liveCar", level);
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
			car2.changeInfoText1(GameControl.languageLocal.format(
					"mainMenuCareDamage",
					20 + 2 * ControlGameGlobals.damageSniper));
			// The bomber needs both sniper damage (set here) and sniper distance (set in
			// buyCheckLevel2 case 22) at 10 or more; whichever comes second triggers the unlock.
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
			// The remaining car branches only store the level, refresh their info text and click.
			ControlGameGlobals.moreMoney = level;
			ControlGameGlobals.Store("moreMoney",
					level);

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

	/**
	 * Callback of the second upgrade button of a row: fighter damage levels for ids 1 to 15, and
	 * sniper distance for id 22. The money check is the same as in buyCheckLevel1.
	 */
	@Override
	public boolean buyCheckLevel2(final int id, final int Level, final int Price) {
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

			// Mirror of the live rule in buyCheckLevel1: damage becoming exactly 5 while live is
			// at least 5 unlocks the next fighter.
			if (ControlGameGlobals.liveFighter1 >= 5
					&& ControlGameGlobals.damageFighter1 == 5) {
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
		case 15:
			ControlGameGlobals.damageFighter15 = Level;
			ControlGameGlobals.Store("damageFighter15",
					ControlGameGlobals.damageFighter15);

			ControlGameSoundHandling.sound.playSound("buttonklick",
					ControlGameGlobals.soundEffectsValue);

			break;
		// Sniper distance, displayed as 550 plus 10 per level; together with damage level 10 or
		// more, it unlocks the bomber.
		case 22:
			ControlGameGlobals.distanceSniper = Level;
			ControlGameGlobals.Store("distanceSniper",
					ControlGameGlobals.distanceSniper);
			
			car2.changeInfoText2(GameControl.languageLocal.format("mainMenuCareDistance", 550 + 10 * ControlGameGlobals.distanceSniper));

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

	/**
	 * Marks a gun as the one in use. The choice is stored, and the click plays, only when it
	 * differs from the saved one; then exactly one of the five gun rows is shown selected. Ids
	 * outside 16 to 20 change the saved value but leave the row highlights as they were.
	 */
	@Override
	public void selectItem(final int id) {
		if (ControlGameGlobals.selectedGun != id) {
			ControlGameGlobals.selectedGun = id;
			ControlGameGlobals.Store("selectedGun",
					ControlGameGlobals.selectedGun);
			ControlGameSoundHandling.sound.playSound("buttonklick",
					ControlGameGlobals.soundEffectsValue);
		}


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

	/**
	 * Opens the inventory for a fighter. id is 1-based here; the inventory and
	 * inventoryFighterChanged get id - 1. All fighter and award content is detached first, so only
	 * the chosen panel is attached.
	 */
	@Override
	public void imageClicked(final int id) {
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

		// The inventory must know the selected fighter before inventoryFighterChanged reads its
		// values and award code.
		mainInventory.setSelectedFighterId(id-1);
		inventoryFighterChanged(id-1);
		
		tableFighterValues.setVisible(true);
		bgImageStates.setVisible(true);
		
		// Hidden by default; only the branches for fighters 9 and 14 show it again.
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
			
			// Fighter 9 shows two attacks from damage level 8 upwards, otherwise one.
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

			// Fighter 14 has three steps: level 9 or more gives 3 attacks, 5 to 8 gives 2, and
			// below 5 gives 1. For example, level 6 shows 2.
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

		// Title asset from the 1-based id with two digits; for example, id 7 gives
		// "updateMenu/titleFighter07", matching the names used for the store rows.
		final String pathToTitle = String.format(Locale.US, "updateMenu/titleFighter%02d", id);

		control.changeImage(inventoryTitle, pathToTitle);
		ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);

		control.showPopupAnimation(inventoryForeground);
	}

    /**
     * Item-shop purchase by row id. Id 1 converts 1 coin into 5000 money, and id 2 converts 20000
     * money into 1 coin. Ids 3 to 6 cost 1 coin, 7 to 10 cost 3 coins, and 11 and 12 cost 4 coins
     * and need 4 free slots. A success returns early; any failure falls through to one error popup
     * and the error sound.
     */
    @Override
    //buy things with coins or money
    public void buyItem(int id) {

        boolean notEnoughSpaceError = false;

        switch (id) {
            case 1: {
                // The coin is taken before the money is added, and only if it is available; the
                // flying coin then heads for the money bar.
                if (reduceCoins(1)) {
                    ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                    addMoney(5000);
                    moneyFlay();
                    return;
                }
                break;
            }
            case 2: {
                // The money is taken first, then one coin is added to the shared counter, and a
                // chip flies to the coin bar.
                if (reduceMoney(20000)) {
                    ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                    addChips(1);
                    coinFlay();
                    return;
                }
                break;
            }
            // Empty blocks fall through on purpose, so ids 3 to 6 share the 1-coin equipment
            // branch.
            case 3: {
            }
            case 4: {
            }
            case 5: {
            }
            case 6: {
                // The space check runs before the coins are taken, so a full inventory costs
                // nothing and reports the space error instead.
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
            case 11: {
            }
            case 12: {
                // Award packs can yield up to four items (see showBuyItem), so four free slots are
                // required up front.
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

        // Error choice: a space error wins; otherwise id 2 failed on money, and every other id
        // failed on coins.
        if (notEnoughSpaceError == true) control.showError(containerErrorInventoryNoSpace);
        else if (id == 2)
            control.showError(containerErrorNotEnoughMoney);
        else control.showError(containerErrorNotEnoughCoins);

        ControlGameSoundHandling.sound.playSound("buttonerror", ControlGameGlobals.soundEffectsValue);
    }


    /**
     * Refreshes the stats table and the award bonus icon for a fighter. id is 0-based, as passed
     * by imageClicked; getValuesAttacker expects 1-based, hence the + 1.
     */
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
        // The award code list's toString form is the map key; combinations with no entry show the
        // empty bonus icon with no info text.
        if (imageTex == null) {
            //not found
            mainInventory.changeAwardBonusIconInfo("transparency/awardBonusEmpty", null);
        } else {
            mainInventory.changeAwardBonusIconInfo(imageTex.imagePath, imageTex.infoText);
        }
    }

    @Override
    public void inventoryFighterItemDrop() {
        // Played when the inventory reports an item dropped onto a fighter.
        ControlGameSoundHandling.sound.playSound("drop", ControlGameGlobals.soundEffectsValue);
    }

    @Override
    public void inventoryFighterAwardAdd() {
        //award add
        ControlGameSoundHandling.sound.playSound("unlocked", ControlGameGlobals.soundEffectsValue);
    }

    /**
     * Puts an award taken out of a socket back into the inventory. It returns false when the icon
     * name matches no known award, or when the inventory has no room, which also shows the space
     * error.
     */
    @Override
    public boolean inventoryFighterAwardUnsocket(String socketIcon) {
        //award has been unsocket -> add it to inventory

        //get award
        ControlGameItems.valuesItem award = ControlGameItems.getAwardByIconName(socketIcon);

        if (award == null) {
            return false;
        } else {
            //search for free space
            boolean addItemSuccess = mainInventory.addItem(award.type, award.itemLevel, award.itemMaxLevel, award.iconNameNotSelect, award.iconNameSelect, award.live, award.speed, award.damage, award.text, award.code, award.socket);

            if (addItemSuccess) {
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
            } else {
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
        // Pays for an award upgrade and writes the upgraded award into returnValue. The tier is
        // picked by the first matching phrase in stuffText, and itemLevel indexes that tier's
        // list. It returns false when money is short or no phrase matches, and then returnValue is
        // left untouched.
        if ((stuffText.contains("Low damage"))) {
            // The price is read again for the deduction; the balance check passed just before, so
            // reduceMoney does not refuse here.
            if (ControlGameGlobals.moneyStore < ControlGameItems.awardDamageLow.get(itemLevel).price) {
                //not enough money
                control.showError(containerErrorNotEnoughMoney);
                ControlGameSoundHandling.sound.playSound("buttonerror", ControlGameGlobals.soundEffectsValue);
                return false;
            } else {
                //get money
                reduceMoney(ControlGameItems.awardDamageLow.get(itemLevel).price);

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
            // Text with none of the ten phrases gives no upgrade and no error popup.
            return false;
        }
    }

    @Override
    public long inventoryGetAwardPrice(String stuffText, int itemLevel) {
        // Same phrase order and tiers as inventoryUpdateAward, so the price shown matches the
        // price charged.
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

        // Text without a known phrase is priced at 0.
        return 0;
    }

    /**
     * returns the award state based on maxReachedFoundLevel
     */
    private String getAwardState() {
        // Tier by highest level reached: below 19 Low, 19 to 28 Normal, 29 to 38 Good, 39 to 48
        // Great, and 49 or more Perfect. For example, level 25 gives "Normal".
        if (ControlGameGlobals.maxReachedFoundLevel < 19) return "Low";
        else if (ControlGameGlobals.maxReachedFoundLevel < 29) return "Normal";
        else if (ControlGameGlobals.maxReachedFoundLevel < 39) return "Good";
        else if (ControlGameGlobals.maxReachedFoundLevel < 49) return "Great";
        else return "Perfect";
    }

    /**
     * Spawns one chip image at the centre of the store panel that flies to the coin bar in 1
     * second, shrinking to half size and spinning a full turn, and then removes itself. Each call
     * creates a new image.
     */
    private void coinFlay() {

        Image image = control.addImage(0, 0, 5, 0, "chip", null);
        image.setPosition(bgImageStore.getX() + bgImageStore.getWidth() / 2 - image.getWidth() / 2, bgImageStore.getY() + bgImageStore.getHeight() / 2 - image.getHeight() / 2);
        image.setTouchable(Touchable.disabled);

        ParallelAction parallel = new ParallelAction();
        parallel.addAction(Actions.scaleTo(1.0f, 1.0f));
        // Targets the coin text group's position, which is inside the coin bar.
        parallel.addAction(Actions.moveTo(groupCoin.getX(), groupCoin.getY(), 1, Interpolation.exp5Out));
        parallel.addAction(Actions.scaleTo(0.5f, 0.5f, 1, Interpolation.exp5Out));
        parallel.addAction(Actions.rotateBy(360.0f, 1.0f));

        SequenceAction sequence = new SequenceAction();
        sequence.addAction(parallel);
        // Removes the image from the stage once the flight ends.
        sequence.addAction(Actions.removeActor(image));
        sequence.addAction(Actions.removeActor());
        image.addAction(sequence);
    }

    /**
     * Same flight as coinFlay, with a coin image flying to the money bar.
     */
    private void moneyFlay() {
        Image image = control.addImage(0, 0, 5, 0, "coin", null);

        image.setPosition(bgImageStore.getX() + bgImageStore.getWidth() / 2 - image.getWidth() / 2, bgImageStore.getY() + bgImageStore.getHeight() / 2 - image.getHeight() / 2);
        image.setTouchable(Touchable.disabled);

        ParallelAction parallel = new ParallelAction();
        parallel.addAction(Actions.scaleTo(1.0f, 1.0f));
        parallel.addAction(Actions.moveTo(groupMoney.getX(), groupMoney.getY(), 1, Interpolation.exp5Out));
        parallel.addAction(Actions.scaleTo(0.5f, 0.5f, 1, Interpolation.exp5Out));
        parallel.addAction(Actions.rotateBy(360.0f, 1.0f));

        SequenceAction sequence = new SequenceAction();
        sequence.addAction(parallel);
        sequence.addAction(Actions.removeActor(image));
        sequence.addAction(Actions.removeActor());
        image.addAction(sequence);
    }

    /**
     * Rolls the reward for item-shop ids 3 to 12, adds the won items to the inventory and shows
     * them in the win popup. Slot positions, the title and the stats line are recomputed on each
     * call, because the number of items varies from 1 to 4.
     */
    private void showBuyItem(int id) {

        ControlGameSoundHandling.sound.playSound("win", ControlGameGlobals.soundEffectsValue);
                List<ControlGameItems.valuesItem> foundItems = new ArrayList<ControlGameItems.valuesItem>();
                int numWins = 1;
                // Slots 2 to 4 start hidden and the improvement line visible; the branches below
                // turn on only what is needed.
                groupItemWin2.setVisible(false);
                groupItemWin3.setVisible(false);
                groupItemWin4.setVisible(false);
                labelWinImprovement.setVisible(true);

                // One roll from 0 to 999. Below 500 (half the rolls) the normal items boost live,
                // otherwise damage; for awards, the range splits into four bands of 250.
                int randomItemState = MathUtils.random.nextInt(1000);

                switch (id) {
                    case 3:
                        if (randomItemState < 500) {
                            foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.HEAD, ControlGameItems.itemImprovement.LIVE, ControlGameItems.itemQuality.NORMAL));
                        } else {
                            foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.HEAD, ControlGameItems.itemImprovement.DAMAGE, ControlGameItems.itemQuality.NORMAL));
                        }
                        break;
                    case 4:
                        if (randomItemState < 500) {
                            foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.NECKLACE, ControlGameItems.itemImprovement.LIVE, ControlGameItems.itemQuality.NORMAL));
                        } else {
                            foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.NECKLACE, ControlGameItems.itemImprovement.DAMAGE, ControlGameItems.itemQuality.NORMAL));
                        }
                        break;
                    case 5:
                        if (randomItemState < 500) {
                            foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.RING, ControlGameItems.itemImprovement.LIVE, ControlGameItems.itemQuality.NORMAL));
                        } else {
                            foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.RING, ControlGameItems.itemImprovement.DAMAGE, ControlGameItems.itemQuality.NORMAL));
                        }
                        break;
                    case 6:
                        if (randomItemState < 500) {
                            foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.BOOTS, ControlGameItems.itemImprovement.LIVE, ControlGameItems.itemQuality.NORMAL));
                        } else {
                            foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.BOOTS, ControlGameItems.itemImprovement.DAMAGE, ControlGameItems.itemQuality.NORMAL));
                        }
                        break;
                    // Rare items (ids 7 to 10) have fixed stats with no roll: live for the hat,
                    // necklace and ring, damage for the boots.
                    case 7:
                        foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.HEAD, ControlGameItems.itemImprovement.LIVE, ControlGameItems.itemQuality.RAR));
                        break;
                    case 8:
                        foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.NECKLACE, ControlGameItems.itemImprovement.LIVE, ControlGameItems.itemQuality.RAR));
                        break;
                    case 9:
                        foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.RING, ControlGameItems.itemImprovement.LIVE, ControlGameItems.itemQuality.RAR));
                        break;
                    case 10:
                        foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.BOOTS, ControlGameItems.itemImprovement.DAMAGE, ControlGameItems.itemQuality.RAR));
                        break;
                    case 11:
                        // Award packs give 1, 2, 3 or 4 awards with equal odds; for example, a
                        // roll of 612 falls in the third band and gives three.
                        if (randomItemState < 250) {
                            foundItems.addAll(ControlGameItems.getAwardLiveRandom(ControlGameGlobals.maxReachedFoundLevel, 1));
                        } else if (randomItemState < 500) {
                            foundItems.addAll(ControlGameItems.getAwardLiveRandom(ControlGameGlobals.maxReachedFoundLevel, 2));
                            numWins = 2;
                        } else if (randomItemState < 750) {
                            foundItems.addAll(ControlGameItems.getAwardLiveRandom(ControlGameGlobals.maxReachedFoundLevel, 3));
                            numWins = 3;
                        } else {
                            foundItems.addAll(ControlGameItems.getAwardLiveRandom(ControlGameGlobals.maxReachedFoundLevel, 4));
                            numWins = 4;
                        }
                        break;
                    case 12:
                        if (randomItemState < 250) {
                            foundItems.addAll(ControlGameItems.getAwardDamageRandom(ControlGameGlobals.maxReachedFoundLevel, 1));
                        } else if (randomItemState < 500) {
                            foundItems.addAll(ControlGameItems.getAwardDamageRandom(ControlGameGlobals.maxReachedFoundLevel, 2));
                            numWins = 2;
                        } else if (randomItemState < 750) {
                            foundItems.addAll(ControlGameItems.getAwardDamageRandom(ControlGameGlobals.maxReachedFoundLevel, 3));
                            numWins = 3;
                        } else {
                            foundItems.addAll(ControlGameItems.getAwardDamageRandom(ControlGameGlobals.maxReachedFoundLevel, 4));
                            numWins = 4;
                        }
                        break;
                }

                // One item is centred in the popup.
                if (numWins == 1) {
                    groupItemWin1.setX(groupWinItem.getWidth() / 2 - groupItemWin1.getWidth() / 2);
                } else if (numWins == 2) {
                    groupItemWin2.setVisible(true);
                    // Two items sit either side of the centre with a gap of 10 percent of a slot
                    // width. For a 100 px slot and centre 400, the x values are 295 and 405.
                    groupItemWin1.setX(groupWinItem.getWidth() / 2 - groupItemWin1.getWidth() * 1.05f);
                    groupItemWin2.setX(groupWinItem.getWidth() / 2 + groupItemWin1.getWidth() * 0.05f);
                } else if (numWins == 3) {
                    groupItemWin2.setVisible(true);
                    groupItemWin3.setVisible(true);
                    // Three items: the middle slot is centred, and the outer slots sit 1.1 slot
                    // widths left and right. With a 100 px slot and centre 400, the x values are
                    // 240, 350 and 460.
                    groupItemWin2.setX(groupItemWin2.getParent().getWidth() / 2 - groupItemWin2.getWidth() / 2);
                    groupItemWin1.setX(groupItemWin2.getX() - groupItemWin2.getWidth() * 1.10f);
                    groupItemWin3.setX(groupItemWin2.getX() + groupItemWin2.getWidth() * 1.10f);
                } else {
                    groupItemWin2.setVisible(true);
                    groupItemWin3.setVisible(true);
                    groupItemWin4.setVisible(true);
                    // All offsets use slot 1's width, so this assumes the slots are equal in
                    // width. With width 100 and a centre of 400, the x values are 185, 295, 405
                    // and 515.
                    groupItemWin1.setX(groupWinItem.getWidth() / 2 - groupItemWin1.getWidth() * 2.15f);
                    groupItemWin2.setX(groupWinItem.getWidth() / 2 - groupItemWin1.getWidth() * 1.05f);
                    groupItemWin3.setX(groupWinItem.getWidth() / 2 + groupItemWin1.getWidth() * 0.05f);
                    groupItemWin4.setX(groupWinItem.getWidth() / 2 + groupItemWin1.getWidth() * 1.15f);
                }

                // Items are added through the static screen reference; the count was checked
                // earlier (free slots, or four for awards).
                for (ControlGameItems.valuesItem item : foundItems) {
                    Game.localControlGameMainMenu.mainInventory.addItem(item.type, item.itemLevel, item.itemMaxLevel, item.iconNameNotSelect, item.iconNameSelect, item.live, item.speed, item.damage, item.text, item.code, item.socket);
                }

                if (foundItems.size() > 0) {
                    // Titles come from the first item: awards show a live or damage label and hide
                    // the stats line, while other items show their text with line breaks and
                    // "(Rar)" removed.
                    if (foundItems.get(0).type == DefenseGameInventoryMain.sourceType.AWARD) {
                        labelWinImprovement.setVisible(false);
                        if (foundItems.get(0).live > 0)
                            labelWinTitle.setText("  Live Award  ");
                        else labelWinTitle.setText("  Damage Award  ");
                    } else {
                        foundItems.get(0).text = foundItems.get(0).text.replace("\n", "").replace("\r", "").replace("(Rar)", "");
                        labelWinTitle.setText("  " + foundItems.get(0).text + "  ");
                    }
                    labelWinTitle.pack();
                    labelWinTitle.setX(groupWinItem.getWidth() / 2 - labelWinTitle.getWidth() / 2);
                }
                // The stats line is shown only for a single item; it lists live and damage if both
                // are positive, otherwise the one that applies, and is re-centred under the slots.
                if (foundItems.size() == 1) {
                    if (foundItems.get(0).live > 0 && foundItems.get(0).damage > 0)
                        labelWinImprovement.setText("  " + GameControl.languageLocal.format("mainMenuBuyItemStateLiveDamage", foundItems.get(0).live, foundItems.get(0).damage) + "  ");
                    else if (foundItems.get(0).live > 0)
                        labelWinImprovement.setText("  " + GameControl.languageLocal.format("mainMenuBuyItemStateLive", foundItems.get(0).live) + "  ");
                    else
                        labelWinImprovement.setText("  " + GameControl.languageLocal.format("mainMenuBuyItemStateDamage", foundItems.get(0).damage) + "  ");
                    labelWinImprovement.pack();
                    labelWinImprovement.setX(groupWinItem.getWidth() / 2 - labelWinImprovement.getWidth() / 2);
                    labelWinImprovement.setY(groupItemWin1.getY() - labelWinImprovement.getHeight() * 1.2f);
                }

                // Slot images follow the number of items returned; a slot beyond that keeps its
                // previous image but stays hidden.
                if (foundItems.size() == 1) {
                    control.changeImage(imageItemWin1, foundItems.get(0).iconNameNotSelect);
                } else if (foundItems.size() == 2) {
                    control.changeImage(imageItemWin1, foundItems.get(0).iconNameNotSelect);
                    control.changeImage(imageItemWin2, foundItems.get(1).iconNameNotSelect);
                } else if (foundItems.size() == 3) {
                    control.changeImage(imageItemWin1, foundItems.get(0).iconNameNotSelect);
                    control.changeImage(imageItemWin2, foundItems.get(1).iconNameNotSelect);
                    control.changeImage(imageItemWin3, foundItems.get(2).iconNameNotSelect);
                } else if (foundItems.size() == 4) {
                    control.changeImage(imageItemWin1, foundItems.get(0).iconNameNotSelect);
                    control.changeImage(imageItemWin2, foundItems.get(1).iconNameNotSelect);
                    control.changeImage(imageItemWin3, foundItems.get(2).iconNameNotSelect);
                    control.changeImage(imageItemWin4, foundItems.get(3).iconNameNotSelect);
                }
                // Opens the popup; a tap inside it closes it through the listener in
                // createBuyItemWinPopup.
                control.showPopupAnimationTransparency(groupWinItem);
    }

    /**
     * Flies an evenly spaced subset of the 16 pooled chips from the store panel to the coin bar.
     * The step is 16 / chips, so chips is expected to be a divisor of 16; the callers pass 1, 2,
     * 4, 8 or 16. For example, chips 2 gives step 8, and chips 0 and 8 fly.
     */
    private void startChipsFlay(int chips) {

        int numChips = chipAnimationAll.size() / chips;
        for (int i = 0; i < chipAnimationAll.size(); i += numChips) {
            // Later chips fly longer, so they arrive one after another: chip 0 takes 1.0 s, chip 8
            // takes 1.8 s, and chip 15 takes 2.5 s.
            float duration = 1.0f + i * 0.1f;

            chipAnimationAll.get(i).image.setPosition(bgImageStore.getX() + bgImageStore.getWidth() / 2 - chipAnimationAll.get(i).image.getWidth() / 2, bgImageStore.getY() + bgImageStore.getHeight() / 2 - chipAnimationAll.get(i).image.getHeight() / 2);
            control.addContent(chipAnimationAll.get(i).image, null);
            Array<Action> actions = chipAnimationAll.get(i).image.getActions();
            // Clears actions still running from an earlier purchase before the pooled containers
            // are reused.
            actions.clear();

            // reset empties the reused containers, so actions from the last use are not run again;
            // the instant scale and rotation reset come first, so every flight starts from normal
            // size and zero angle.
            chipAnimationAll.get(i).parallel.reset();
            chipAnimationAll.get(i).parallel.addAction(Actions.scaleTo(1.0f, 1.0f));
            chipAnimationAll.get(i).parallel.addAction(Actions.rotateTo(0));
            chipAnimationAll.get(i).parallel.addAction(Actions.moveTo(groupCoin.getX(), groupCoin.getY(), duration, Interpolation.exp5Out));
            chipAnimationAll.get(i).parallel.addAction(Actions.scaleTo(0.5f, 0.5f, duration, Interpolation.exp5Out));
            chipAnimationAll.get(i).parallel.addAction(Actions.rotateTo(360.0f, duration));

            chipAnimationAll.get(i).sequence.reset();
            chipAnimationAll.get(i).sequence.addAction(chipAnimationAll.get(i).parallel);
            // Detaches the chip when it lands, returning it to the pool state.
            chipAnimationAll.get(i).sequence.addAction(Actions.removeActor(chipAnimationAll.get(i).image));

            chipAnimationAll.get(i).image.addAction(chipAnimationAll.get(i).sequence);
        }
    }


    /**
     * Activates one store page: the chosen tab gets its normal image for both states, and the
     * other tabs get their inactive image for the up state. Only the matching page table is made
     * visible. A button that matches no tab changes nothing.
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
     * Adds money, persists it and refreshes both money displays: the main bar and the one inside
     * the inventory. No upper limit is applied.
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
     * Takes money only if the balance stays at 0 or above. For example, 150 with 200 requested
     * gives -50, so it returns false and nothing changes. On success it persists and refreshes
     * both displays like addMoney.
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
     * Same rule as reduceMoney for the coin counter adWheelSpinTries, refreshing only the coin
     * bar.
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
     * Receives the product list from billing and puts each known pack's price on its button. When
     * the smallest pack is in the list, it also shows reference prices for the bigger packs as 2,
     * 4 and 8 times the smallest pack's price, each struck through.
     */
    public void updatePlayBillingShop(List<PlayBilling.playBillingProduct> value) {
        long lowestPrice = 0;
        for (PlayBilling.playBillingProduct e : value) {
            switch (e.id) {
                case "get_0k3_chips" -> {
                    buyItem1.setText(e.price);
                    buyItem1.setVisible(true);
                    // priceMicros / 10000 keeps the price in hundredths; for example, 990000
                    // micros gives 99. Only the smallest pack sets it, so the reference prices
                    // appear only if that pack is in the list.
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
        // A second pass is needed because the smallest pack may come after the bigger ones in the
        // list. With a base of 99, the reference for the second pack is 198 / 100 = 1.98, followed
        // by the currency code in lower case.
        if (lowestPrice != 0) {
            // Show the undiscounted price (multiples of the smallest pack) for the bigger packs
            for (PlayBilling.playBillingProduct e : value) {
                switch (e.id) {
                    case "get_0k6_chips" -> {
                        moneySaving2.setText("" + ((float)(lowestPrice * 2) / 100.0) + " " + e.priceCode.toLowerCase());
                        moneySaving2.pack();
                        moneySaving2.setX(buyItem2.getX() + buyItem2.getWidth() / 2 - moneySaving2.getWidth() / 2);
                        moneySaving2.setVisible(true);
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

    /**
     * Grants chips for a completed purchase: 300, 600, 1200 or 2400 by pack, flying 2, 4, 8 or 16
     * chips. Unknown ids grant nothing.
     */
    public void successPlayBilling(String id) {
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

    /**
     * After an ad has been watched: starts a 180-second cooldown, adds 2 chips and flies one.
     */
    public void showAdSuccess() {
        startAdTimer(180);
        addChips(2L);
        startChipsFlay(1);
    }

    /**
     * Asks the Game for a timeout and disables and greys the ad button until timeoutSecond reports
     * the end.
     */
    public void startAdTimer(int timeOut) {
        this.localGame.createTimeout(timeOut);
        buttonWatchAd.setTouchable(Touchable.disabled);
        this.control.changeImageButton(buttonWatchAd, "BtnGrayOut", "BtnGrayOut");
    }

    /**
     * Adds to the shared coin counter adWheelSpinTries, persists it and refreshes the coin bar;
     * there is no upper limit.
     */
    public void addChips(long chips) {
        ControlGameGlobals.adWheelSpinTries += chips;
        ControlGameGlobals.Store("adWheelSpinTries", ControlGameGlobals.adWheelSpinTries);
        this.coinText.setText(ControlGameGlobals.adWheelSpinTries);
        this.control.adjustLabelToGroup(this.coinText, this.groupCoin);
    }

    /**
     * Fighter stats for a 1-based id: the inventory values of that fighter plus a base, the saved
     * level times a step, and a bonus of 10 damage and 100 live when every building of the
     * fighter's area is owned. Example: fighter 1 with damage level 3, live level 4 and area 0
     * complete gets 10 + 3 + 10 = 23 more damage and 100 + 40 + 100 = 240 more live.
     */
    public DefenseGameInventoryMain.valuesSource getValuesAttacker(int id) {
        DefenseGameInventoryMain.valuesSource valuesFighter = this.mainInventory.getFighterValues(id - 1);
        switch (id) {
            case 1 -> {
                valuesFighter.damage += 10 + ControlGameGlobals.damageFighter1;
                valuesFighter.live += 100 + (10 * ControlGameGlobals.liveFighter1);
                // Areas by fighter: 1 and 2 use area 0, 3 and 4 area 1, 5 and 6 area 2, 7 and 8
                // area 3, 9 and 10 area 4, 11 and 12 area 5, and 13 to 15 area 6.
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
            // Ids outside 1 to 15 return the inventory values unchanged.
            default -> {
            }
        }
        return valuesFighter;
    }

    /**
     * Award bonus for a 1-based fighter id. It also changes the inventory's selected fighter as a
     * side effect, because the award code is read from the selected fighter. An unknown
     * combination returns a new default entry.
     */
    public ControlGameItems.awardBonusInfo getAwardBonusValues(int id) {
        this.mainInventory.setSelectedFighterId(id - 1);
        List<String> awardCode = this.mainInventory.getAwardCode();
        ControlGameItems.awardBonusInfo awardBonus = ControlGameItems.awardBonusInfoMapping.get(awardCode.toString());
        if (awardBonus != null) {
            return awardBonus;
        } else {
            return new ControlGameItems.awardBonusInfo("","", 255, 0, 0, 0);
        }
    }

    /**
     * Timer callback from the Game. A negative time means the cooldown ended: if the ad status is
     * neither 0 nor 1, the no-ad text is shown and a 5-second retry starts; otherwise the button
     * is re-enabled. A time of 0 or more updates the countdown text only while an ad was found.
     */
    public void timeoutSecond(int time) {
        if (time < 0) {
            if(!(Game.globalAdMob.isAdReady() == 0) && !(Game.globalAdMob.isAdReady() == 1)) {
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
            if (adFound)
                labelTextButton.setText(GameControl.languageLocal.format("mainMenuAdTime", time));
        }
    }

    /**
     * Lets other code show or hide the spinner on the ad button.
     */
    public void showLoadingCircle(boolean show) {
        loadingCircle.setVisible(show);
    }

    /**
     * Adds the notice on top of the stage; its close button removes it again.
     */
    public void showGameCenterNotActive() {
        control.addContent(groupInfoGameCenterNotActive, null);
    }
}
