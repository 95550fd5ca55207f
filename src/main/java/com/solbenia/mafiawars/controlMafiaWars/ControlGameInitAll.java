/*
 * Runs a loading screen that initialises the game's modules one step per frame while a bullet
 * image moves along a load bar. The constructor builds a GameControl with a logo, a title and the
 * bar, then sets a 0.5 s timer that arms the first step. Each updateLevel call updates that
 * control, runs the current step on Game, picks the next state and moves the bullet. After
 * billing, the sequence branches to the start animation or the main menu depending on
 * ControlGameGlobals.startAnimationShown. The last step schedules its start call on a 1 s timer
 * and returns to INIT_DONE, which has no case, so later frames only update the control.
 */
package com.solbenia.mafiawars.controlMafiaWars;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.solbenia.mafiawars.Game;

import zalroNix.control.GameControl;
import zalroNix.helper.Level_If;

/**
 * Controls The init Of All Modules
 *
 * @noinspection ALL
 */
public class ControlGameInitAll implements Level_If {

    // ======
    // enum
    // ======

    /**
     * InitMOdule Steps
     */
    private enum initModule {
        /**
         * The declaration order does not drive the sequence; each case in updateLevel names its
         * successor explicitly, so reordering constants changes nothing, but a new step must be
         * wired there.
         */
        INIT_LEVEL_MAFIA_WARS_MAIN_MENU,
        INIT_LEVEL_MAFIA_WARS_MAP,
        INIT_LEVEL_MAFIA_WARS_MAP_WORLD,
        INIT_LEVEL_MAFIA_WARS,
        INIT_SOUND,
        INIT_PLAY_SERVICE,
        INIT_AD,
        INIT_PLAY_BILLING,
        INIT_START_ANIMATION,
        INIT_START_START_ANIMATION,
        INIT_START_MAIN_MENU,
        INIT_DONE,
    }

    // ======
    // final var
    // ======
    private final Game localGame;
    /**
     * Owns the loading-screen images and timers and is disposed in stopLevel.
     */
    private final GameControl control;
    private final Group groupLoadBar;
    /**
     * Child of groupLoadBar, so its x set in setLoadPos is relative to the bar's left edge.
     */
    private final Image loadBullet;

    // ======
    // normal var
    // ======
    private initModule localInitState = initModule.INIT_DONE;

    // ********************************************************************************************************************
    // Constructor
    // ********************************************************************************************************************

    /**
     * Constructor
     *
     * @param game {@link Game}
     */
    public ControlGameInitAll(Game game) {
        // Because the state starts as INIT_DONE, updateLevel calls made before the start timer
        // fires run no init step.
        localGame = game;

        // init controlGameGlobals
        ControlGameGlobals.init();

        // init multi language
        GameControl.initMultiLanguage("language/MyBundle", ControlGameGlobals.globalLanguage); // init language

        // init control
        control = new GameControl("font/PeraltaRegular.fnt", "tiled/level_X999/load/images.atlas", null);
        control.addImage(95, 95, 7, 0, "logo", null); // logo
        final Image loadTitle = control.addImage(50, 70, 30, 0, "loadTitle", null); // load title
        // loadbar
        groupLoadBar = new Group();
        // The bar is as wide as the title, a quarter of its height tall, and sits half a title
        // height below the title's y.
        groupLoadBar.setBounds(loadTitle.getX(), loadTitle.getY() - (loadTitle.getHeight() / 2), loadTitle.getWidth(), loadTitle.getHeight() / 4);
        loadBullet = control.addImage(0, 0, 0, 100, "bullet", groupLoadBar);
        // Shrinking the bar by the bullet's width keeps the bullet inside the title's width at 100
        // percent, where its left edge lands at bar width minus bullet width.
        groupLoadBar.setWidth(groupLoadBar.getWidth() - loadBullet.getWidth());
        control.addContent(groupLoadBar, null);

        // start
        control.setSimpleTimer(0.5f, new Runnable() {
            @Override
            public void run() {
                // Arms the first step; the next updateLevel call after this timer runs starts the
                // chain.
                localInitState = initModule.INIT_LEVEL_MAFIA_WARS_MAIN_MENU;
            }
        });
    }

    /**
     * Helper Method which sets the load bar pos
     *
     * @param posPercent percent of new Pos
     */
    private void setLoadPos(float posPercent) {
        // Maps a percentage to an x offset, for example a 200 px wide bar at 17 gives 200 / 100 *
        // 17 = 34.
        float newPos = (groupLoadBar.getWidth() / 100 * posPercent);
        loadBullet.setX(newPos);
    }


    // ********************************************************************************************************************
    // living cycle
    // ********************************************************************************************************************
    @Override
    public void activateLevel(final Object... objects) {

    }


    // ********************************************************************************************************************
    // init
    // ********************************************************************************************************************

    @Override
    public void updateLevel() {
        // Called on every frame, including those in INIT_DONE, before any step runs.
        control.updateControl(0, 0, 0, 0);
        // one init step per update
        switch (localInitState) {
            case INIT_LEVEL_MAFIA_WARS_MAIN_MENU: {
                localGame.initLevelMafiaWarsMainMenu();
                localInitState = initModule.INIT_LEVEL_MAFIA_WARS_MAP;
                setLoadPos(17);
                break;
            }
            case INIT_LEVEL_MAFIA_WARS_MAP: {
                localGame.initLevelMafiaWarsMap();
                localInitState = initModule.INIT_LEVEL_MAFIA_WARS_MAP_WORLD;
                setLoadPos(34);
                break;
            }
            case INIT_LEVEL_MAFIA_WARS_MAP_WORLD: {
                localGame.initLevelMafiaWarsMapWorld();
                localInitState = initModule.INIT_LEVEL_MAFIA_WARS;
                setLoadPos(51);
                break;
            }
            case INIT_LEVEL_MAFIA_WARS: {
                localGame.initLevelMafiaWars();
                localInitState = initModule.INIT_SOUND;
                setLoadPos(68);
                break;
            }
            case INIT_SOUND: {
                localGame.initSound();
                localInitState = initModule.INIT_PLAY_SERVICE;
                setLoadPos(80);
                break;
            }
            case INIT_PLAY_SERVICE: {
                // The accept message is only initialised when both the start animation and the
                // manual start menu are already marked done.
                if (ControlGameGlobals.startAnimationShown && ControlGameGlobals.manualStartMenuDone) {
                    localGame.initAcceptMessage(false);
                }
                localGame.initPlayService();
                localInitState = initModule.INIT_AD;
                setLoadPos(90);
                break;
            }
            case INIT_AD: {
                localGame.initAd();
                localInitState = initModule.INIT_PLAY_BILLING;
                setLoadPos(95);
                break;
            }
            case INIT_PLAY_BILLING: {
                localGame.initPlayBilling();
                // With the animation already shown the loader goes straight to the main menu;
                // otherwise it takes two more frames, one to init the animation and one to
                // schedule its start.
                if (ControlGameGlobals.startAnimationShown) {
                    localInitState = initModule.INIT_START_MAIN_MENU;
                } else {
                    localInitState = initModule.INIT_START_ANIMATION;
                }
                setLoadPos(100);
                break;
            }
            case INIT_START_MAIN_MENU: {
                control.setSimpleTimer(1f, new Runnable() {
                    @Override
                    public void run() {
                        localGame.startLevelMafiaWarsMainMenu();
                    }
                });
                // Switching to INIT_DONE at once keeps later frames from scheduling the timer
                // again during the one-second wait.
                localInitState = initModule.INIT_DONE;
                break;
            }
            case INIT_START_ANIMATION: {
                localGame.initLevelControlGameStartAnimation();
                localInitState = initModule.INIT_START_START_ANIMATION;
                break;
            }
            case INIT_START_START_ANIMATION: {
                control.setSimpleTimer(1f, new Runnable() {
                    @Override
                    public void run() {
                        localGame.startLevelControlGameStartAnimation();
                    }
                });
                localInitState = initModule.INIT_DONE;
                break;
            }
        }
    }

    // ********************************************************************************************************************
    // clear/stop
    // ********************************************************************************************************************


    @Override
    public void clearLevel() {
    }

    /**
     * Disposing the control frees the loading-screen images and font; clearLevel leaves everything
     * in place.
     */
    @Override
    public void stopLevel() {
        // delete control
        control.dispose();
    }
}
