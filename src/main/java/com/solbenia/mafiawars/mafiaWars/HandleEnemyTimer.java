/*
 * Counts down a randomly chosen duration once per frame and reports expiry to a callback under a
 * fixed id. Callers start it with a min/max range and call updateTimer every frame. They may also
 * pause or stop it. After it fires once it stays inactive until startTimer is called again.
 */
package com.solbenia.mafiawars.mafiaWars;

import com.badlogic.gdx.Gdx;

import java.util.Random;

//==================================================================================================
public class HandleEnemyTimer {

    private float localTimeMilliSec;
    private float actualTime;
    private Random random;
    private boolean timerActive;
    private boolean timerPause;
    private final int localId;
    private final HandleEnemyTimer_If localCallback;

    //------------------------------------------------------------
    public HandleEnemyTimer(int id, HandleEnemyTimer_If callback){
        localId = id;
        localCallback = callback;
        random = new Random();
        timerActive = false;
        timerPause = false;
    }

    //------------------------------------------------------------
    public void updateTimer(){
        // While paused, elapsed time is kept but not advanced.
        if(timerActive && !timerPause){
            actualTime += Gdx.graphics.getDeltaTime();
            if(actualTime >= localTimeMilliSec){
                // The timer is reset and deactivated before the callback runs, so timerDone can
                // restart it without the old state overriding it.
                actualTime = 0;
                timerActive = false;
                localCallback.timerDone(localId);
            }
        }
    }

    //------------------------------------------------------------
    public void startTimer(float timeMilliSecMin, float timeMilliSecMax){
        timerActive = true;
        // Picks a duration uniformly in [min, max): min 2, max 5 and nextFloat 0.5 give 3.5.
        // actualTime is not cleared here, so calling this on a running timer keeps the time
        // already elapsed.
        localTimeMilliSec = timeMilliSecMin + random.nextFloat() * (timeMilliSecMax - timeMilliSecMin);
    }

    //------------------------------------------------------------
    public void stopTimer(){
        actualTime = 0;
        timerActive = false;
        // Clearing the pause flag keeps the next start from beginning frozen.
        timerPause = false;
    }

    //------------------------------------------------------------
    public void pauseTimer(boolean value){
        timerPause = value;
    }
}
