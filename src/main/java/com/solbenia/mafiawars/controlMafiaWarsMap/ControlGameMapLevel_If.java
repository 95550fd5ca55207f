/*
 * Receives the zero-based index of a tapped, unlocked map level.
 */
package com.solbenia.mafiawars.controlMafiaWarsMap;

public interface ControlGameMapLevel_If {
    void levelButtonPressed(int level);
}
