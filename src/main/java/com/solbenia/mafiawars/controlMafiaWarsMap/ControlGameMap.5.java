package com.solbenia.mafiawars.controlMafiaWarsMap;
import com.solbenia.mafiawars.Game;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;

import java.util.ArrayList;
import java.util.List;
import zalroNix.control.GameControl_If;
import zalroNix.helper.Level_If;
import zalroNix.strategy.Strategy_If;

/**
 * Keeps the map levels as ControlGameMapLevel entries. When a level ends, it copies the change
 * into the fields of ControlGameGlobals and passes each changed field to Store under its own name.
 */
public class ControlGameMap implements Level_If, ControlGameMapLevel_If, ControlGameMapBuilding_If, Strategy_If, GameControl_If {
    /**
     * The reference is final but the contents are not. levelDone reads the list as one entry per
     * level with level 0 at the end, so the entry count decides which levels are valid.
     */
    protected final List<ControlGameMapLevel> levels = new ArrayList<ControlGameMapLevel>();

    /**
     * Records the result of a finished level, unlocks the one after it and persists both. The
     * level must lie in 0 to levels.size() - 1. A negative level, or one at or past the size,
     * gives an index outside the list, and get throws before anything changes. With 74 entries,
     * level 3 reads index 70 and its successor reads index 69.
     */
    public void levelDone(int level, ControlGameMapLevel.levelState state) {
        // Starts true so that the switch still marks the next global active when the finished
        // level is the last list entry. In that case there is no successor entry to ask. With a
        // list of 10 entries, level 9 still sets level11 active.
        boolean setNextLevel = true;
        // levels are held in reverse order: level 0 is the last entry of the list
        if (!levels.get(levels.size() - level - 1).changeLevelSate(state))
            return;
        // This bound stops the successor index from going below zero when the last entry finishes.
        // For example, size 74 and level 73 would give 74 - 73 - 2 = -1, which this check skips.
        if (level + 1 < levels.size())
            setNextLevel = levels.get(levels.size() - level - 2).changeLevelSate(ControlGameMapLevel.levelState.active);
        // One chip is added for each doneThreeStars call that the entry accepts, including any
        // later call with the same state. It is added before the stored state is written, so a
        // failure in addChips leaves nothing stored for this call.
        if (state == ControlGameMapLevel.levelState.doneThreeStars)
            Game.localControlGameMainMenu.addChips(1L);

        // Each case n writes the global numbered n + 1 as two digits and stores it under a key
        // spelt the same way; case 0 writes level01 and unlocks level02. There is no default
        // branch. If the list holds more than 74 entries, a level above 73 still changes list
        // entries and may add a chip, but no global is written or stored.
        switch (level) {
            case 0:
                // The field is assigned before Store because Store is handed the field's value.
                // Swapping the two lines would store the previous state.
                ControlGameGlobals.level01 = state;
                ControlGameGlobals.Store("level01", ControlGameGlobals.level01);
                // When setNextLevel is false, only the finished level is persisted; the next level
                // keeps whatever value it had.
                if (setNextLevel) {
                    ControlGameGlobals.level02 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level02", ControlGameGlobals.level02);
                }
                break;
            case 1:
                ControlGameGlobals.level02 = state;
                ControlGameGlobals.Store("level02", ControlGameGlobals.level02);
                if (setNextLevel) {
                    ControlGameGlobals.level03 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level03", ControlGameGlobals.level03);
                }
                break;
            case 2:
                ControlGameGlobals.level03 = state;
                ControlGameGlobals.Store("level03", ControlGameGlobals.level03);
                if (setNextLevel) {
                    ControlGameGlobals.level04 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level04", ControlGameGlobals.level04);
                }
                break;
            case 3:
                ControlGameGlobals.level04 = state;
                ControlGameGlobals.Store("level04", ControlGameGlobals.level04);
                if (setNextLevel) {
                    ControlGameGlobals.level05 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level05", ControlGameGlobals.level05);
                }
                break;
            case 4:
                ControlGameGlobals.level05 = state;
                ControlGameGlobals.Store("level05", ControlGameGlobals.level05);
                if (setNextLevel) {
                    ControlGameGlobals.level06 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level06", ControlGameGlobals.level06);
                }
                break;
            case 5:
                ControlGameGlobals.level06 = state;
                ControlGameGlobals.Store("level06", ControlGameGlobals.level06);
                if (setNextLevel) {
                    ControlGameGlobals.level07 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level07", ControlGameGlobals.level07);
                }
                break;
            case 6:
                ControlGameGlobals.level07 = state;
                ControlGameGlobals.Store("level07", ControlGameGlobals.level07);
                if (setNextLevel) {
                    ControlGameGlobals.level08 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level08", ControlGameGlobals.level08);
                }
                break;
            case 7:
                ControlGameGlobals.level08 = state;
                ControlGameGlobals.Store("level08", ControlGameGlobals.level08);
                if (setNextLevel) {
                    ControlGameGlobals.level09 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level09", ControlGameGlobals.level09);
                }
                break;
            case 8:
                ControlGameGlobals.level09 = state;
                ControlGameGlobals.Store("level09", ControlGameGlobals.level09);
                if (setNextLevel) {
                    ControlGameGlobals.level10 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level10", ControlGameGlobals.level10);
                }
                break;
            case 9:
                ControlGameGlobals.level10 = state;
                ControlGameGlobals.Store("level10", ControlGameGlobals.level10);
                if (setNextLevel) {
                    ControlGameGlobals.level11 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level11", ControlGameGlobals.level11);
                }
                break;
            case 10:
                ControlGameGlobals.level11 = state;
                ControlGameGlobals.Store("level11", ControlGameGlobals.level11);
                if (setNextLevel) {
                    ControlGameGlobals.level12 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level12", ControlGameGlobals.level12);
                }
                break;
            case 11:
                ControlGameGlobals.level12 = state;
                ControlGameGlobals.Store("level12", ControlGameGlobals.level12);
                if (setNextLevel) {
                    ControlGameGlobals.level13 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level13", ControlGameGlobals.level13);
                }
                break;
            case 12:
                ControlGameGlobals.level13 = state;
                ControlGameGlobals.Store("level13", ControlGameGlobals.level13);
                if (setNextLevel) {
                    ControlGameGlobals.level14 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level14", ControlGameGlobals.level14);
                }
                break;
            case 13:
                ControlGameGlobals.level14 = state;
                ControlGameGlobals.Store("level14", ControlGameGlobals.level14);
                if (setNextLevel) {
                    ControlGameGlobals.level15 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level15", ControlGameGlobals.level15);
                }
                break;
            case 14:
                ControlGameGlobals.level15 = state;
                ControlGameGlobals.Store("level15", ControlGameGlobals.level15);
                if (setNextLevel) {
                    ControlGameGlobals.level16 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level16", ControlGameGlobals.level16);
                }
                break;
            case 15:
                ControlGameGlobals.level16 = state;
                ControlGameGlobals.Store("level16", ControlGameGlobals.level16);
                if (setNextLevel) {
                    ControlGameGlobals.level17 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level17", ControlGameGlobals.level17);
                }
                break;
            case 16:
                ControlGameGlobals.level17 = state;
                ControlGameGlobals.Store("level17", ControlGameGlobals.level17);
                if (setNextLevel) {
                    ControlGameGlobals.level18 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level18", ControlGameGlobals.level18);
                }
                break;
            case 17:
                ControlGameGlobals.level18 = state;
                ControlGameGlobals.Store("level18", ControlGameGlobals.level18);
                if (setNextLevel) {
                    ControlGameGlobals.level19 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level19", ControlGameGlobals.level19);
                }
                break;
            case 18:
                ControlGameGlobals.level19 = state;
                ControlGameGlobals.Store("level19", ControlGameGlobals.level19);
                if (setNextLevel) {
                    ControlGameGlobals.level20 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level20", ControlGameGlobals.level20);
                }
                break;
            case 19:
                ControlGameGlobals.level20 = state;
                ControlGameGlobals.Store("level20", ControlGameGlobals.level20);
                if (setNextLevel) {
                    ControlGameGlobals.level21 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level21", ControlGameGlobals.level21);
                }
                break;
            case 20:
                ControlGameGlobals.level21 = state;
                ControlGameGlobals.Store("level21", ControlGameGlobals.level21);
                if (setNextLevel) {
                    ControlGameGlobals.level22 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level22", ControlGameGlobals.level22);
                }
                break;
            case 21:
                ControlGameGlobals.level22 = state;
                ControlGameGlobals.Store("level22", ControlGameGlobals.level22);
                if (setNextLevel) {
                    ControlGameGlobals.level23 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level23", ControlGameGlobals.level23);
                }
                break;
            case 22:
                ControlGameGlobals.level23 = state;
                ControlGameGlobals.Store("level23", ControlGameGlobals.level23);
                if (setNextLevel) {
                    ControlGameGlobals.level24 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level24", ControlGameGlobals.level24);
                }
                break;
            case 23:
                ControlGameGlobals.level24 = state;
                ControlGameGlobals.Store("level24", ControlGameGlobals.level24);
                if (setNextLevel) {
                    ControlGameGlobals.level25 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level25", ControlGameGlobals.level25);
                }
                break;
            case 24:
                ControlGameGlobals.level25 = state;
                ControlGameGlobals.Store("level25", ControlGameGlobals.level25);
                if (setNextLevel) {
                    ControlGameGlobals.level26 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level26", ControlGameGlobals.level26);
                }
                break;
            case 25:
                ControlGameGlobals.level26 = state;
                ControlGameGlobals.Store("level26", ControlGameGlobals.level26);
                if (setNextLevel) {
                    ControlGameGlobals.level27 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level27", ControlGameGlobals.level27);
                }
                break;
            case 26:
                ControlGameGlobals.level27 = state;
                ControlGameGlobals.Store("level27", ControlGameGlobals.level27);
                if (setNextLevel) {
                    ControlGameGlobals.level28 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level28", ControlGameGlobals.level28);
                }
                break;
            case 27:
                ControlGameGlobals.level28 = state;
                ControlGameGlobals.Store("level28", ControlGameGlobals.level28);
                if (setNextLevel) {
                    ControlGameGlobals.level29 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level29", ControlGameGlobals.level29);
                }
                break;
            case 28:
                ControlGameGlobals.level29 = state;
                ControlGameGlobals.Store("level29", ControlGameGlobals.level29);
                if (setNextLevel) {
                    ControlGameGlobals.level30 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level30", ControlGameGlobals.level30);
                }
                break;
            case 29:
                ControlGameGlobals.level30 = state;
                ControlGameGlobals.Store("level30", ControlGameGlobals.level30);
                if (setNextLevel) {
                    ControlGameGlobals.level31 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level31", ControlGameGlobals.level31);
                }
                break;
            case 30:
                ControlGameGlobals.level31 = state;
                ControlGameGlobals.Store("level31", ControlGameGlobals.level31);
                if (setNextLevel) {
                    ControlGameGlobals.level32 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level32", ControlGameGlobals.level32);
                }
                break;
            case 31:
                ControlGameGlobals.level32 = state;
                ControlGameGlobals.Store("level32", ControlGameGlobals.level32);
                if (setNextLevel) {
                    ControlGameGlobals.level33 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level33", ControlGameGlobals.level33);
                }
                break;
            case 32:
                ControlGameGlobals.level33 = state;
                ControlGameGlobals.Store("level33", ControlGameGlobals.level33);
                if (setNextLevel) {
                    ControlGameGlobals.level34 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level34", ControlGameGlobals.level34);
                }
                break;
            case 33:
                ControlGameGlobals.level34 = state;
                ControlGameGlobals.Store("level34", ControlGameGlobals.level34);
                if (setNextLevel) {
                    ControlGameGlobals.level35 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level35", ControlGameGlobals.level35);
                }
                break;
            case 34:
                ControlGameGlobals.level35 = state;
                ControlGameGlobals.Store("level35", ControlGameGlobals.level35);
                if (setNextLevel) {
                    ControlGameGlobals.level36 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level36", ControlGameGlobals.level36);
                }
                break;
            case 35:
                ControlGameGlobals.level36 = state;
                ControlGameGlobals.Store("level36", ControlGameGlobals.level36);
                if (setNextLevel) {
                    ControlGameGlobals.level37 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level37", ControlGameGlobals.level37);
                }
                break;
            case 36:
                ControlGameGlobals.level37 = state;
                ControlGameGlobals.Store("level37", ControlGameGlobals.level37);
                if (setNextLevel) {
                    ControlGameGlobals.level38 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level38", ControlGameGlobals.level38);
                }
                break;
            case 37:
                ControlGameGlobals.level38 = state;
                ControlGameGlobals.Store("level38", ControlGameGlobals.level38);
                if (setNextLevel) {
                    ControlGameGlobals.level39 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level39", ControlGameGlobals.level39);
                }
                break;
            case 38:
                ControlGameGlobals.level39 = state;
                ControlGameGlobals.Store("level39", ControlGameGlobals.level39);
                if (setNextLevel) {
                    ControlGameGlobals.level40 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level40", ControlGameGlobals.level40);
                }
                break;
            case 39:
                ControlGameGlobals.level40 = state;
                ControlGameGlobals.Store("level40", ControlGameGlobals.level40);
                if (setNextLevel) {
                    ControlGameGlobals.level41 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level41", ControlGameGlobals.level41);
                }
                break;
            case 40:
                ControlGameGlobals.level41 = state;
                ControlGameGlobals.Store("level41", ControlGameGlobals.level41);
                if (setNextLevel) {
                    ControlGameGlobals.level42 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level42", ControlGameGlobals.level42);
                }
                break;
            case 41:
                ControlGameGlobals.level42 = state;
                ControlGameGlobals.Store("level42", ControlGameGlobals.level42);
                if (setNextLevel) {
                    ControlGameGlobals.level43 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level43", ControlGameGlobals.level43);
                }
                break;
            case 42:
                ControlGameGlobals.level43 = state;
                ControlGameGlobals.Store("level43", ControlGameGlobals.level43);
                if (setNextLevel) {
                    ControlGameGlobals.level44 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level44", ControlGameGlobals.level44);
                }
                break;
            case 43:
                ControlGameGlobals.level44 = state;
                ControlGameGlobals.Store("level44", ControlGameGlobals.level44);
                if (setNextLevel) {
                    ControlGameGlobals.level45 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level45", ControlGameGlobals.level45);
                }
                break;
            case 44:
                ControlGameGlobals.level45 = state;
                ControlGameGlobals.Store("level45", ControlGameGlobals.level45);
                if (setNextLevel) {
                    ControlGameGlobals.level46 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level46", ControlGameGlobals.level46);
                }
                break;
            case 45:
                ControlGameGlobals.level46 = state;
                ControlGameGlobals.Store("level46", ControlGameGlobals.level46);
                if (setNextLevel) {
                    ControlGameGlobals.level47 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level47", ControlGameGlobals.level47);
                }
                break;
            case 46:
                ControlGameGlobals.level47 = state;
                ControlGameGlobals.Store("level47", ControlGameGlobals.level47);
                if (setNextLevel) {
                    ControlGameGlobals.level48 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level48", ControlGameGlobals.level48);
                }
                break;
            case 47:
                ControlGameGlobals.level48 = state;
                ControlGameGlobals.Store("level48", ControlGameGlobals.level48);
                if (setNextLevel) {
                    ControlGameGlobals.level49 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level49", ControlGameGlobals.level49);
                }
                break;
            case 48:
                ControlGameGlobals.level49 = state;
                ControlGameGlobals.Store("level49", ControlGameGlobals.level49);
                if (setNextLevel) {
                    ControlGameGlobals.level50 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level50", ControlGameGlobals.level50);
                }
                break;
            case 49:
                ControlGameGlobals.level50 = state;
                ControlGameGlobals.Store("level50", ControlGameGlobals.level50);
                if (setNextLevel) {
                    ControlGameGlobals.level51 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level51", ControlGameGlobals.level51);
                }
                break;
            case 50:
                ControlGameGlobals.level51 = state;
                ControlGameGlobals.Store("level51", ControlGameGlobals.level51);
                if (setNextLevel) {
                    ControlGameGlobals.level52 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level52", ControlGameGlobals.level52);
                }
                break;
            case 51:
                ControlGameGlobals.level52 = state;
                ControlGameGlobals.Store("level52", ControlGameGlobals.level52);
                if (setNextLevel) {
                    ControlGameGlobals.level53 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level53", ControlGameGlobals.level53);
                }
                break;
            case 52:
                ControlGameGlobals.level53 = state;
                ControlGameGlobals.Store("level53", ControlGameGlobals.level53);
                if (setNextLevel) {
                    ControlGameGlobals.level54 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level54", ControlGameGlobals.level54);
                }
                break;
            case 53:
                ControlGameGlobals.level54 = state;
                ControlGameGlobals.Store("level54", ControlGameGlobals.level54);
                if (setNextLevel) {
                    ControlGameGlobals.level55 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level55", ControlGameGlobals.level55);
                }
                break;
            case 54:
                ControlGameGlobals.level55 = state;
                ControlGameGlobals.Store("level55", ControlGameGlobals.level55);
                if (setNextLevel) {
                    ControlGameGlobals.level56 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level56", ControlGameGlobals.level56);
                }
                break;
            case 55:
                ControlGameGlobals.level56 = state;
                ControlGameGlobals.Store("level56", ControlGameGlobals.level56);
                if (setNextLevel) {
                    ControlGameGlobals.level57 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level57", ControlGameGlobals.level57);
                }
                break;
            case 56:
                ControlGameGlobals.level57 = state;
                ControlGameGlobals.Store("level57", ControlGameGlobals.level57);
                if (setNextLevel) {
                    ControlGameGlobals.level58 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level58", ControlGameGlobals.level58);
                }
                break;
            case 57:
                ControlGameGlobals.level58 = state;
                ControlGameGlobals.Store("level58", ControlGameGlobals.level58);
                if (setNextLevel) {
                    ControlGameGlobals.level59 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level59", ControlGameGlobals.level59);
                }
                break;
            case 58:
                ControlGameGlobals.level59 = state;
                ControlGameGlobals.Store("level59", ControlGameGlobals.level59);
                if (setNextLevel) {
                    ControlGameGlobals.level60 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level60", ControlGameGlobals.level60);
                }
                break;
            case 59:
                ControlGameGlobals.level60 = state;
                ControlGameGlobals.Store("level60", ControlGameGlobals.level60);
                if (setNextLevel) {
                    ControlGameGlobals.level61 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level61", ControlGameGlobals.level61);
                }
                break;
            case 60:
                ControlGameGlobals.level61 = state;
                ControlGameGlobals.Store("level61", ControlGameGlobals.level61);
                if (setNextLevel) {
                    ControlGameGlobals.level62 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level62", ControlGameGlobals.level62);
                }
                break;
            case 61:
                ControlGameGlobals.level62 = state;
                ControlGameGlobals.Store("level62", ControlGameGlobals.level62);
                if (setNextLevel) {
                    ControlGameGlobals.level63 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level63", ControlGameGlobals.level63);
                }
                break;
            case 62:
                ControlGameGlobals.level63 = state;
                ControlGameGlobals.Store("level63", ControlGameGlobals.level63);
                if (setNextLevel) {
                    ControlGameGlobals.level64 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level64", ControlGameGlobals.level64);
                }
                break;
            case 63:
                ControlGameGlobals.level64 = state;
                ControlGameGlobals.Store("level64", ControlGameGlobals.level64);
                if (setNextLevel) {
                    ControlGameGlobals.level65 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level65", ControlGameGlobals.level65);
                }
                break;
            case 64:
                ControlGameGlobals.level65 = state;
                ControlGameGlobals.Store("level65", ControlGameGlobals.level65);
                if (setNextLevel) {
                    ControlGameGlobals.level66 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level66", ControlGameGlobals.level66);
                }
                break;
            case 65:
                ControlGameGlobals.level66 = state;
                ControlGameGlobals.Store("level66", ControlGameGlobals.level66);
                if (setNextLevel) {
                    ControlGameGlobals.level67 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level67", ControlGameGlobals.level67);
                }
                break;
            case 66:
                ControlGameGlobals.level67 = state;
                ControlGameGlobals.Store("level67", ControlGameGlobals.level67);
                if (setNextLevel) {
                    ControlGameGlobals.level68 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level68", ControlGameGlobals.level68);
                }
                break;
            case 67:
                ControlGameGlobals.level68 = state;
                ControlGameGlobals.Store("level68", ControlGameGlobals.level68);
                if (setNextLevel) {
                    ControlGameGlobals.level69 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level69", ControlGameGlobals.level69);
                }
                break;
            case 68:
                ControlGameGlobals.level69 = state;
                ControlGameGlobals.Store("level69", ControlGameGlobals.level69);
                if (setNextLevel) {
                    ControlGameGlobals.level70 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level70", ControlGameGlobals.level70);
                }
                break;
            case 69:
                ControlGameGlobals.level70 = state;
                ControlGameGlobals.Store("level70", ControlGameGlobals.level70);
                if (setNextLevel) {
                    ControlGameGlobals.level71 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level71", ControlGameGlobals.level71);
                }
                break;
            case 70:
                ControlGameGlobals.level71 = state;
                ControlGameGlobals.Store("level71", ControlGameGlobals.level71);
                if (setNextLevel) {
                    ControlGameGlobals.level72 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level72", ControlGameGlobals.level72);
                }
                break;
            case 71:
                ControlGameGlobals.level72 = state;
                ControlGameGlobals.Store("level72", ControlGameGlobals.level72);
                if (setNextLevel) {
                    ControlGameGlobals.level73 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level73", ControlGameGlobals.level73);
                }
                break;
            case 72:
                ControlGameGlobals.level73 = state;
                ControlGameGlobals.Store("level73", ControlGameGlobals.level73);
                if (setNextLevel) {
                    ControlGameGlobals.level74 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level74", ControlGameGlobals.level74);
                }
                break;
            // Level 73 writes level74, the last numbered global, and ignores setNextLevel. There
            // is no level75 to unlock, so the unlock goes to the world map instead.
            case 73:
                ControlGameGlobals.level74 = state;
                ControlGameGlobals.Store("level74", ControlGameGlobals.level74);
                // the last map level unlocks the first world level
                if (ControlGameMapWorld.levels.get(0).changeLevelSate(ControlGameMapLevel.levelState.active)) {
                    // levelsWorld and the "levelWorld0" key are written only when the world entry
                    // accepts the active state. Otherwise only the map level is stored, and the
                    // world entry keeps its value.
                    ControlGameGlobals.levelsWorld.set(0, ControlGameMapLevel.levelState.active);
                    ControlGameGlobals.Store("levelWorld0", ControlGameMapLevel.levelState.active);
                }
                break;
        }

    }



}
