/*
 * Receives the id of a HandleEnemyTimer whenever that timer expires.
 */
package com.solbenia.mafiawars.mafiaWars;

//==================================================================================================
public interface HandleEnemyTimer_If {

    void timerDone(int id);
}
