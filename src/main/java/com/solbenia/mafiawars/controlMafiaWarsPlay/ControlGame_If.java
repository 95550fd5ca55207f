/*
 * Declares seven game-control operations: creating attackers, starting and breaking fights,
 * counting fighters, toggling auto-move and leader special attacks.
 */
package com.solbenia.mafiawars.controlMafiaWarsPlay;

import zalroNix.defenseMiniGame.DefenseGame;

public interface ControlGame_If {
    void touchDraggedMoveMep();

    void createAttacker(String attkCharName);

    void breakFight(boolean okFleeDown);

    int getNumFighters();

    void autoMoveEnable(boolean enable);

    void startFight();

    void specialAttack(DefenseGame.leaderSpecialAttack specialAttack);
}
