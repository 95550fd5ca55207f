/*
 * Implements every PlayServices call as a no-op, so scores are neither submitted nor shown.
 */
package com.solbenia.mafiawars;

public class PlayServiceHandling implements PlayServices {


    @Override
    public void showScore() {

    }

    @Override
    public void submitScore(int highScore) {

    }

    @Override
    public void startPlayServices() {

    }
}
