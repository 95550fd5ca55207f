/*
 * Runs the libGDX application lifecycle and switches between levels that share one Level_If slot.
 * The constructor stores the platform services in static fields that other classes read through
 * Game, and create builds the init level and activates it. Each startLevel method stops the
 * current level, activates the chosen one and sets the keep-screen-on flag, so the matching
 * initLevel method must have built that level first. render updates the active level and then,
 * every frame, advances the main-menu countdown and the billing and ad retry timers. resume and
 * dispose handle lifecycle events.
 */
package com.solbenia.mafiawars;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameInitAll;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameSoundHandling;
import com.solbenia.mafiawars.controlMafiaWarsMainMenu.ControlGameMainMenu;
import com.solbenia.mafiawars.controlMafiaWarsMap.ControlGameMap;
import com.solbenia.mafiawars.controlMafiaWarsMap.ControlGameMapWorld;
import com.solbenia.mafiawars.controlMafiaWarsPlay.ControlGame;
import com.solbenia.mafiawars.controlStartAnimation.ControlGameStartAnimation;
import com.solbenia.mafiawars.mafiaWars.MafiaWars;

import zalroNix.helper.Level_If;

public class Game extends ApplicationAdapter {

    public enum Env {
        DESKTOP, ANDROID, IOS
    }

    public static ControlGameInitAll localInitAll;
    public static ControlGameMainMenu localControlGameMainMenu;
    public static ControlGameMap localControlGameMap;
    public static ControlGameMapWorld localControlGameMapWorld;
    public static MafiaWars localMafiaWars;
    public static ControlGame localControlGame;
    /**
     * The only level that receives updateLevel calls; it stays null until create starts the init
     * level.
     */
    private Level_If activeLevel = null;
    public static ControlGameStartAnimation localControlGameStartAnimation;
    public static PlayServices globalPlayService;
    public static Control globalControl;
    public static AdMob globalAdMob;
    public static PlayBilling globalPlayBilling;
    /**
     * Set to 900 in the constructor and not changed anywhere else in this class.
     */
    public static float globalZoomFactor;
    public static AcceptMessage globalAcMessage;
    public static Env globalEnvironment;

    @SuppressWarnings("WeakerAccess")
    public Game(PlayServices playControl, Control control, AdMob adMob, PlayBilling playBilling, AcceptMessage acMessage, Env environment) {
        globalPlayService = playControl;
        globalControl = control;
        globalAdMob = adMob;
        globalPlayBilling = playBilling;
        globalZoomFactor = 900.0f;
        globalAcMessage = acMessage;
        globalEnvironment = environment;
    }

    /**
     * Stops the level that was running before activating the next one; every startLevel method
     * follows this stop-then-activate order, so only one level is ever updated.
     */
    public void startLevelMafiaWarsInitAll() {
        if (activeLevel != null) {
            activeLevel.stopLevel();
        }
        activeLevel = localInitAll;
        // Throws NullPointerException if localInitAll has not been built, which is why create
        // builds it first.
        activeLevel.activateLevel();
        globalControl.keepScreenOn(false);
    }

    public void startLevelMafiaWarsMainMenu() {
        if (activeLevel != null) {
            activeLevel.stopLevel();
        }
        activeLevel = localControlGameMainMenu;
        activeLevel.activateLevel();
        globalControl.keepScreenOn(false);
    }

    public void startLevelMafiaWarsMap() {
        if (activeLevel != null) {
            activeLevel.stopLevel();
        }
        activeLevel = localControlGameMap;
        activeLevel.activateLevel();
        globalControl.keepScreenOn(false);
    }

    public void startLevelMafiaWarsMapWorld() {
        if (activeLevel != null) {
            activeLevel.stopLevel();
        }
        activeLevel = localControlGameMapWorld;
        activeLevel.activateLevel();
        globalControl.keepScreenOn(false);
    }

    /**
     * The only start method that takes arguments: mission and manual go to
     * MafiaWars.activateLevel, and the screen is kept on while the game runs.
     */
    public void startLevelMafiaWars(int mission, boolean manual) {
        if (activeLevel != null) {
            activeLevel.stopLevel();
        }
        activeLevel = localMafiaWars;
        activeLevel.activateLevel(mission, manual);
        globalControl.keepScreenOn(true);
    }

    public void startLevelControlGameStartAnimation() {
        if (activeLevel != null) {
            activeLevel.stopLevel();
        }
        activeLevel = localControlGameStartAnimation;
        activeLevel.activateLevel();
        // Like the game level, the start animation keeps the screen on, whereas the menu and map
        // levels turn it off.
        globalControl.keepScreenOn(true);
    }

    /**
     * Builds the main menu only once; later calls leave the existing instance alone, so the 120 ad
     * timer starts only when the menu is first created.
     */
    public void initLevelMafiaWarsMainMenu() {
        if (localControlGameMainMenu == null) {
            localControlGameMainMenu = new ControlGameMainMenu(this);
            localControlGameMainMenu.startAdTimer(120);
        }
    }

    public void initLevelMafiaWarsMap() {
        if (localControlGameMap == null) {
            localControlGameMap = new ControlGameMap(this);
        }
    }

    public void initLevelMafiaWarsMapWorld() {
        if (localControlGameMapWorld == null) {
            localControlGameMapWorld = new ControlGameMapWorld(this);
        }
    }

    /**
     * ControlGame is built and initialised before MafiaWars because the MafiaWars constructor
     * takes it; each object is created at most once.
     */
    public void initLevelMafiaWars() {
        if (localControlGame == null) {
            localControlGame = new ControlGame();
            localControlGame.controlGameInit(this);
        }
        if (localMafiaWars == null) {
            localMafiaWars = new MafiaWars(this, localControlGame);
        }
    }

    public void initLevelControlGameStartAnimation() {
        if (localControlGameStartAnimation == null) {
            localControlGameStartAnimation = new ControlGameStartAnimation(this);
        }
    }

    public void initSound() {
        ControlGameSoundHandling.init();
    }

    /**
     * These init methods only forward to the service objects that were passed to the constructor.
     */
    public void initPlayService() {
        globalPlayService.startPlayServices();
    }

    public void initAd() {
        globalAdMob.initAd();
    }

    public void initPlayBilling() {
        globalPlayBilling.startPlayBilling();
    }

    public void initAcceptMessage(boolean force) {
        globalAcMessage.initAcceptMessage(force);
    }

    @Override
    public void create() {
        // The init level must exist before it is started, because startLevelMafiaWarsInitAll
        // activates localInitAll directly.
        localInitAll = new ControlGameInitAll(this);
        startLevelMafiaWarsInitAll();
    }

    /**
     * timeoutTime counts elapsed seconds, timeoutTimeSecond is the next whole second to report,
     * and timeoutEnd is the length; a timeoutEnd of zero means no countdown is running.
     */
    private float timeoutTime;
    private float timeoutTimeSecond = 0;
    private float timeoutEnd;

    /**
     * Starts a countdown of length seconds that updateTimeout reports to the main menu; a length
     * of zero or less does nothing. The elapsed counters are not reset here.
     */
    public void createTimeout(final int length) {
        timeoutEnd = length;
    }

    /**
     * Reports the remaining seconds at each whole second. With createTimeout(3), the first frame
     * reports 3, and at 1, 2 and 3 seconds elapsed it reports 2, 1 and 0. In that last frame the
     * state resets and -1 signals the end. Only one report is made per frame, so a long frame
     * delays the later ones.
     */
    private void updateTimeout() {
        if (timeoutEnd > 0) {
            timeoutTime += Gdx.graphics.getDeltaTime();
            if (timeoutTime >= timeoutTimeSecond) {
                // The main menu must exist while a countdown is running.
                localControlGameMainMenu.timeoutSecond((int) (timeoutEnd - timeoutTimeSecond));
                timeoutTimeSecond += 1f;
            }
            if (timeoutTime >= timeoutEnd) {
                timeoutTime = 0;
                timeoutEnd = 0;
                timeoutTimeSecond = 0;
                localControlGameMainMenu.timeoutSecond(-1);
            }
        }
    }

    private float timeoutTimeDebug = 0;

    /**
     * Updates the label at most every two seconds of accumulated frame time. Heap byte counts are
     * divided by 1048576 (1024 × 1024) to give megabytes.
     */
    @SuppressWarnings("WeakerAccess")
    public void setDebugText(Label debug) {
        timeoutTimeDebug += Gdx.graphics.getDeltaTime();
        if (timeoutTimeDebug > 2.0f) {
            timeoutTimeDebug = 0;
            String JavaHeap = Float.toString(Gdx.app.getJavaHeap() / 1048576f);
            String NativeHeap = Float.toString(Gdx.app.getNativeHeap() / 1048576f);
            debug.setText(Gdx.graphics.getFramesPerSecond() + " FPS\nJHeap = " + JavaHeap + " MB (" + globalControl.debugGetHeapSizeUsedInPercentage() + "%)\nNHeap = " + NativeHeap + " MB\nNHeap System = " + globalControl.debugGetNativeHeapSizeUsedInPercentage() + "%");
        }
    }

    private float timeoutTimeReconnectToGooglePlayBillingOnError = 0;

    /**
     * While billing reports not ready, this retries startPlayBilling once more than 20 seconds of
     * frame time have built up, then starts counting again.
     */
    private void reconnectToGooglePlayBillingOnError() {
        if (!globalPlayBilling.isGooglePlayBillingReady()) {
            timeoutTimeReconnectToGooglePlayBillingOnError += Gdx.graphics.getDeltaTime();
            if (timeoutTimeReconnectToGooglePlayBillingOnError > 20.0f) {
                timeoutTimeReconnectToGooglePlayBillingOnError = 0;
                globalPlayBilling.startPlayBilling();
            }
        }
    }

    private float timeoutTimeReconnectToAdMobOnError = 0;

    /**
     * Retries loadAd every 30 seconds, but only while ControlGameGlobals.gtcAndPpAccepted is true
     * and isAdReady returns 2.
     */
    private void reconnectToAdMobOnError() {
        if (ControlGameGlobals.gtcAndPpAccepted && globalAdMob.isAdReady() == 2) {
            timeoutTimeReconnectToAdMobOnError += Gdx.graphics.getDeltaTime();
            if (timeoutTimeReconnectToAdMobOnError > 30.0f) {
                timeoutTimeReconnectToAdMobOnError = 0;
                globalAdMob.loadAd();
            }
        }
    }

    @Override
    public void render() {
        // Any exception from the level update is printed and ends the application through dispose,
        // which calls System.exit.
        try {
            if (activeLevel != null) {
                activeLevel.updateLevel();
            }
        } catch (Exception e) {
            e.printStackTrace();
            dispose();
        }
        // These timers run every frame, even when no level is active.
        updateTimeout();
        reconnectToGooglePlayBillingOnError();
        reconnectToAdMobOnError();
    }

    @Override
    public void resize(int x, int y) {
    }

    @Override
    public void pause() {
    }

    /**
     * Refreshes the server time and lets the map recompute club money if the map was the active
     * level. Once both start flags are set, it shows the accept message again without forcing it.
     */
    @Override
    public void resume() {
        globalControl.updateTimeServer();
        if (activeLevel == localControlGameMap) {
            localControlGameMap.setClubMoneyAfterBreak();
        }
        //noinspection ConstantConditions
        if (ControlGameGlobals.startAnimationShown && ControlGameGlobals.manualStartMenuDone) {
            globalAcMessage.initAcceptMessage(false);
        }
    }

    /**
     * Clears only the active level and the sound, then ends the JVM with status 0, so no code
     * after a dispose call runs.
     */
    @Override
    public void dispose() {
        if (activeLevel != null) {
            activeLevel.clearLevel();
        }
        ControlGameSoundHandling.delete();
        System.exit(0);
    }
}
