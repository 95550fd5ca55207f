/*
 * Configures a 1280 by 720 LWJGL3 window and starts libGDX with a Game that gets one handler per
 * service and the DESKTOP environment.
 */
package com.solbenia.mafiawars;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

/**
 * Starts the game in a desktop window. Progress is stored in ~/.prefs.
 */
public class DesktopLauncher {

    public static void main(String[] args) {
        Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
        config.setWindowedMode(1280, 720);
        // The Lwjgl3Application constructor runs the game loop until the window closes.
        new Lwjgl3Application(new Game(new PlayServiceHandling(), new ControlHandling(), new AdMobHandling(),
                new PlayBillingStandIn(), new AcceptMessageHandling(), Game.Env.DESKTOP), config);
    }
}
