/*
 * Callback that ControlGameTimer calls with its id when a run completes or stopTimer is called.
 */
package com.solbenia.mafiawars.controlMafiaWarsPlay;

public interface ControlGameTimer_If {
    public void timerDone(int id);
}
