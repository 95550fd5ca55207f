/*
 * Implements the ad calls without showing any ad: init and load do nothing, and showAd reports
 * success to the main menu at once.
 */
package com.solbenia.mafiawars;

public class AdMobHandling implements AdMob {

    @Override
    public void initAd() {
    }

    @Override
    public void loadAd() {
    }

    @Override
    public boolean showAd() {
        // Needs the main menu to be built before it is called.
        Game.localControlGameMainMenu.showAdSuccess();
        return true;
    }

    @Override
    public int isAdReady() {
        // Returning 0 means Game.reconnectToAdMobOnError, which waits for 2, never retries loadAd.
        return 0;
    }
}
