package com.solbenia.mafiawars.controlMafiaWarsMainMenu;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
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
import com.solbenia.mafiawars.Game;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import java.util.List;

import zalroNix.control.GameControl;
import zalroNix.control.GameControl_If;
import zalroNix.defenseMiniGame.DefenseGameInventoryMain;
import zalroNix.defenseMiniGame.DefenseGameInventory_If;
import zalroNix.helper.Level_If;

/**
 * The menu is the callback target for the four interfaces it implements. The methods ending in _Cb
 * are those callbacks and run when the matching event is reported.
 */
public class ControlGameMainMenu implements Level_If, ControlGameMainMenuBuyItem_If, DefenseGameInventory_If,
        GameControl_If {
    private final GameControl control;
    /**
     * This field is static, so one label is shared by every instance of the menu and stays
     * referenced after any one menu is dropped. It starts as null, so code reading it before it is
     * assigned must handle null.
     */
    private static Label debug = null;
    private final Game localGame;
    protected final Image bgImageStoreShadow;
    protected final Image bgImageStore;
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
    private final ControlGameMainMenuBuyItem car1;
    private final ControlGameMainMenuBuyItem car2;
    protected final ControlGameMainMenuBuyItem car3;
    private final ControlGameMainMenuBuyItem car4;
    private final ControlGameMainMenuBuyItem car5;
    private final ControlGameMainMenuBuyItem car6;
    private final ControlGameMainMenuBuyItem gun1;
    private final ControlGameMainMenuBuyItem gun2;
    private final ControlGameMainMenuBuyItem gun3;
    private final ControlGameMainMenuBuyItem gun4;
    private final ControlGameMainMenuBuyItem gun5;
    protected final ControlGameMainMenuBuyItem fighters1;
    private final ControlGameMainMenuBuyItem fighters2;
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

    @Override
    public void typedTextFinish_Cb() {
        // Typed-text callbacks are passed on only while the manual start menu is not done. Once
        // ControlGameGlobals.manualStartMenuDone is set, they are ignored here.
        if ((!ControlGameGlobals.manualStartMenuDone)) {
            ControlGameMainMenuManual.typedTextFinish();
        }
    }

    /**
     * Nothing is done when an animated image ends.
     */
    @Override
    public void AnimatedImageEnd_Cb() {
    }

    protected final Image moneyBarBg;
    protected final Group groupMoney;
    private final Label moneyText;
    protected final Image coinBarBg;
    protected final Group groupCoin;
    private final Label coinText;
    protected final ImageButton settingBtn;
    private Group popupSettings;
    private Slider sliderMusic;
    private Slider sliderEffects;
    private CheckBox debugEnable;
    private ScrollPane scrollSetup;
    /**
     * This is explicitly null until the settings content assigns it, so code using it must allow
     * for null.
     */
    private TextButton textButtonManageYourData = null;
    protected ImageButton ButtonOpenGooglePlay;
    protected final ImageButton awardWork;
    protected final ImageButton startGameStory;
    protected final TextButton startGameWorld;
    protected Image cloudImage;
    protected Action cloudAction;
    protected List<Image> leaderImages;
    private final Group groupAwardInfoMoneyText;
    private final Label awardInfoMoneyText;

    /**
     * This holds one chip image with its parallel and sequence actions, so the three stay together
     * as one entry of chipAnimationAll.
     */
    private static class chipAnimation {
        public Image image;
        public ParallelAction parallel;
        public SequenceAction sequence;
    }

    /**
     * The reward index is not used and no work is done when the wheel finishes.
     */
    @Override
    public void spinWheelFinish_Cb(int luckyWheelRewardItem) {
    }

    private final Group inventoryForeground;
    private final Group backgroundInventoryLeft;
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
    private final Label labelErrorNotEnoughMoney;
    private final Container<Label> containerErrorNotEnoughMoney;
    private final Label labelErrorNotEnoughCoins;
    private final Container<Label> containerErrorNotEnoughCoins;
    private final Label labelErrorInventoryNoSpace;
    private final Container<Label> containerErrorInventoryNoSpace;
    private List<chipAnimation> chipAnimationAll;
    private final Group groupMultiAttackInfo;
    private final Label textMultiAttackInfo;
    private final Image loadingCircle;

    private final Group groupInfoGameCenterNotActive;
    private final Image imageInfoGameCenterNotActiveBg;
    private final Label labelInfoGameCenterNotActive;
    private final ImageButton buttonInfoGameCenterNotActiveExit;

    private Group groupPopupPleaseWait;
    private Label textPopupPleaseWait;

    // Cycles through the cloud icon names, wrapping around at the end
    static class cloud {
        private int id = 0;
        private final String[] cloudIconId = {"cloud/Cloud1", "cloud/Cloud2", "cloud/Cloud3", "cloud/Cloud4",
                "cloud/Cloud5", "cloud/Cloud6", "cloud/Cloud7", "cloud/Cloud8", "cloud/Cloud9", "cloud/Cloud10",
                "cloud/Cloud11", "cloud/Cloud12"};

        /**
         * The index is advanced before it is read, so the first call returns "cloud/Cloud2" and
         * "cloud/Cloud1" comes only after a wrap. With 12 names, the 11th call sets id to 11 and
         * gives "cloud/Cloud12", and the 12th call sets id to 12, resets it to 0 and gives
         * "cloud/Cloud1".
         */
        public String getNext() {
            id++;
            // Using >= instead of == keeps id in 0..length-1 before the array read, so getNext
            // never indexes past the end.
            if (id >= cloudIconId.length) id = 0;
            return this.cloudIconId[id];
        }
    }
}
