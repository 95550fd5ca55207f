/*
 * Keeps the game's saved settings and progress in public static fields, loaded from a libGDX
 * Preferences store named "MafiaWars". init must run before anything else here. It creates the
 * lists, opens the store and reads each field by a string key, falling back to a default when the
 * key is missing. It also asks Game.globalControl for an elapsed-time reading that seeds and
 * checks the money-club timestamp. Other code reads and assigns the fields directly and saves
 * single values through the Store overloads, each of which writes one key and flushes at once;
 * assigning a field alone saves nothing.
 */
package com.solbenia.mafiawars.controlMafiaWars;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.solbenia.mafiawars.Game;
import com.solbenia.mafiawars.controlMafiaWarsMap.ControlGameMapLevel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Every member is static, so the whole game shares one copy of this state, and a value assigned on
 * one screen is seen by every other screen straight away.
 */
public class ControlGameGlobals {
    /**
     * Read with getLong under the key moneyStore and starts at 100 on a fresh store; save it with
     * the long overload of Store so the written type matches the read.
     */
    public static long moneyStore;
    public static boolean showFpsAndHeap;
    /**
     * Both sound values are floats read with getFloat and start at 10F when nothing is stored; the
     * float overload of Store writes them back in the same type.
     */
    public static float musicValue;
    public static float soundEffectsValue;

    /**
     * Fighter 1 has only life and damage values, while fighters 2 to 15 each also have an active
     * flag that reads false on a fresh store; every life and damage value starts at 1, and each
     * key is spelled exactly like its field name.
     */
    public static int liveFighter1;
    public static int damageFighter1;
    public static boolean activeFighter2;
    public static int liveFighter2;
    public static int damageFighter2;
    public static boolean activeFighter3;
    public static int liveFighter3;
    public static int damageFighter3;
    public static boolean activeFighter4;
    public static int liveFighter4;
    public static int damageFighter4;
    public static boolean activeFighter5;
    public static int liveFighter5;
    public static int damageFighter5;
    public static boolean activeFighter6;
    public static int liveFighter6;
    public static int damageFighter6;
    public static boolean activeFighter7;
    public static int liveFighter7;
    public static int damageFighter7;
    public static boolean activeFighter8;
    public static int liveFighter8;
    public static int damageFighter8;
    public static boolean activeFighter9;
    public static int liveFighter9;
    public static int damageFighter9;
    public static boolean activeFighter10;
    public static int liveFighter10;
    public static int damageFighter10;
    public static boolean activeFighter11;
    public static int liveFighter11;
    public static int damageFighter11;
    public static boolean activeFighter12;
    public static int liveFighter12;
    public static int damageFighter12;
    public static boolean activeFighter13;
    public static int liveFighter13;
    public static int damageFighter13;
    public static boolean activeFighter14;
    public static int liveFighter14;
    public static int damageFighter14;
    public static boolean activeFighter15;
    public static int liveFighter15;
    public static int damageFighter15;

    /**
     * Gun 1 has no active flag, guns 2 to 5 do and start false, and every gun damage starts at 1;
     * selectedGun is read from the key of the same name and starts at 16 when that key is missing.
     */
    public static int damageGun1;
    public static boolean activeGun2;
    public static int damageGun2;
    public static boolean activeGun3;
    public static int damageGun3;
    public static boolean activeGun4;
    public static int damageGun4;
    public static boolean activeGun5;
    public static int damageGun5;
    public static int selectedGun;

    public static int liveCar;

    /**
     * The sniper starts inactive, with damage and distance both at 1; the bomber damage and the
     * three values below it also start at 1.
     */
    public static boolean activeSniper;
    public static int damageSniper;
    public static int distanceSniper;

    public static int damageBomber;

    public static int moreMoney;
    public static int timeFighters;
    public static int moreFighters;

    /**
     * Each of these 74 level fields is read from the key with its own name, such as level05, and
     * is stored as the ordinal of a levelState constant. Only level01 defaults to active; all the
     * others default to locked. Write them with the levelState overload of Store so the saved
     * integer stays in the format that init turns back through fromInt.
     */
    public static ControlGameMapLevel.levelState level01;
    public static ControlGameMapLevel.levelState level02;
    public static ControlGameMapLevel.levelState level03;
    public static ControlGameMapLevel.levelState level04;
    public static ControlGameMapLevel.levelState level05;
    public static ControlGameMapLevel.levelState level06;
    public static ControlGameMapLevel.levelState level07;
    public static ControlGameMapLevel.levelState level08;
    public static ControlGameMapLevel.levelState level09;
    public static ControlGameMapLevel.levelState level10;
    public static ControlGameMapLevel.levelState level11;
    public static ControlGameMapLevel.levelState level12;
    public static ControlGameMapLevel.levelState level13;
    public static ControlGameMapLevel.levelState level14;
    public static ControlGameMapLevel.levelState level15;
    public static ControlGameMapLevel.levelState level16;
    public static ControlGameMapLevel.levelState level17;
    public static ControlGameMapLevel.levelState level18;
    public static ControlGameMapLevel.levelState level19;
    public static ControlGameMapLevel.levelState level20;
    public static ControlGameMapLevel.levelState level21;
    public static ControlGameMapLevel.levelState level22;
    public static ControlGameMapLevel.levelState level23;
    public static ControlGameMapLevel.levelState level24;
    public static ControlGameMapLevel.levelState level25;
    public static ControlGameMapLevel.levelState level26;
    public static ControlGameMapLevel.levelState level27;
    public static ControlGameMapLevel.levelState level28;
    public static ControlGameMapLevel.levelState level29;
    public static ControlGameMapLevel.levelState level30;
    public static ControlGameMapLevel.levelState level31;
    public static ControlGameMapLevel.levelState level32;
    public static ControlGameMapLevel.levelState level33;
    public static ControlGameMapLevel.levelState level34;
    public static ControlGameMapLevel.levelState level35;
    public static ControlGameMapLevel.levelState level36;
    public static ControlGameMapLevel.levelState level37;
    public static ControlGameMapLevel.levelState level38;
    public static ControlGameMapLevel.levelState level39;
    public static ControlGameMapLevel.levelState level40;
    public static ControlGameMapLevel.levelState level41;
    public static ControlGameMapLevel.levelState level42;
    public static ControlGameMapLevel.levelState level43;
    public static ControlGameMapLevel.levelState level44;
    public static ControlGameMapLevel.levelState level45;
    public static ControlGameMapLevel.levelState level46;
    public static ControlGameMapLevel.levelState level47;
    public static ControlGameMapLevel.levelState level48;
    public static ControlGameMapLevel.levelState level49;
    public static ControlGameMapLevel.levelState level50;
    public static ControlGameMapLevel.levelState level51;
    public static ControlGameMapLevel.levelState level52;
    public static ControlGameMapLevel.levelState level53;
    public static ControlGameMapLevel.levelState level54;
    public static ControlGameMapLevel.levelState level55;
    public static ControlGameMapLevel.levelState level56;
    public static ControlGameMapLevel.levelState level57;
    public static ControlGameMapLevel.levelState level58;
    public static ControlGameMapLevel.levelState level59;
    public static ControlGameMapLevel.levelState level60;
    public static ControlGameMapLevel.levelState level61;
    public static ControlGameMapLevel.levelState level62;
    public static ControlGameMapLevel.levelState level63;
    public static ControlGameMapLevel.levelState level64;
    public static ControlGameMapLevel.levelState level65;
    public static ControlGameMapLevel.levelState level66;
    public static ControlGameMapLevel.levelState level67;
    public static ControlGameMapLevel.levelState level68;
    public static ControlGameMapLevel.levelState level69;
    public static ControlGameMapLevel.levelState level70;
    public static ControlGameMapLevel.levelState level71;
    public static ControlGameMapLevel.levelState level72;
    public static ControlGameMapLevel.levelState level73;
    public static ControlGameMapLevel.levelState level74;

    /**
     * Built by init with exactly 200 entries, where entry i comes from the key "levelWorld" + i
     * (no s after level). Saving entry 7 therefore needs the key "levelWorld7", not a key built
     * from this field's name.
     */
    public static List<ControlGameMapLevel.levelState> levelsWorld;

    /**
     * Starts at 0 when no value is stored.
     */
    public static int adWheelSpinTries;

    /**
     * Starts at 1 when no value is stored, unlike the counters around it, which start at 0.
     */
    public static int maxReachedFoundLevel;

    /**
     * Built by init with exactly 64 entries, each read from "boughtBuildings" + i and false by
     * default; the index in the list equals the number in the key.
     */
    public static List<Boolean> boughtBuildings;

    /**
     * Built by init with exactly 7 integers, each read from "moneyClub" + i and 0 by default.
     */
    public static List<Integer> moneyClub;
    /**
     * Seconds in the same units that Game.globalControl.getElapsedRealtimeSec returns. It is set
     * by init and by updateMoneyClubTimestampSec, and both leave it unchanged when the reading is
     * -1.
     */
    public static long moneyClubTimestampSec;

    /**
     * Built by init with exactly 7 flags, each read from "allBuildingsBoughtInArea" + i and false
     * by default.
     */
    public static List<Boolean> allBuildingsBoughtInArea;

    /**
     * Every flag in this group and the next reads false until it is stored as true, so a fresh
     * store starts with all of them off.
     */
    public static boolean gtcAndPpAccepted;
    public static boolean startAnimationShown;

    public static boolean manualStartMenuDone;
    public static boolean manualMapDone;

    /**
     * After init this holds the stored string. When none is stored, it holds "de" or an empty
     * string, chosen from the device locale.
     */
    public static String globalLanguage;


    /**
     * Three separate kill counters, each read from the key with its own name and starting at 0.
     */
    public static int specialAttackLeaderKilledEnemies;
    public static int specialAttackSniperKilledEnemies;
    public static int specialAttackBomberKilledEnemies;


    /**
     * Stays null until init assigns it. Clear, every Store overload and
     * updateMoneyClubTimestampSec's save all call through it, so using any of them before init
     * throws a NullPointerException.
     */
    private static Preferences storedMafiaGame;


    /**
     * Fills every field from the store in one pass and returns nothing; the only other state it
     * touches is the money-club timestamp key, which it may rewrite.
     */
    public static void init() {
        // The lists are replaced, not cleared, so running init a second time gives fresh lists of
        // 200, 64, 7 and 7 entries instead of appending onto the old ones.
        levelsWorld = new ArrayList<ControlGameMapLevel.levelState>();
        boughtBuildings = new ArrayList<Boolean>();
        moneyClub = new ArrayList<Integer>();
        allBuildingsBoughtInArea = new ArrayList<Boolean>();


        // Any code that opens Preferences under the same name "MafiaWars" sees the same keys that
        // are read and written here.
        storedMafiaGame = Gdx.app.getPreferences("MafiaWars");

        // Each getter returns the second argument only when the key is absent, so a stored value,
        // even a zero, always wins over the default.
        moneyStore = storedMafiaGame.getLong("moneyStore", 100);
        showFpsAndHeap = storedMafiaGame.getBoolean("showFpsAndHeap", false);
        musicValue = storedMafiaGame.getFloat("musicValue", 10F);
        soundEffectsValue = storedMafiaGame.getFloat("soundEffectsValue", 10F);

        // Key strings are written out by hand and must match the keys that callers pass to Store,
        // or a saved value will never be read back.
        liveFighter1 = storedMafiaGame.getInteger("liveFighter1", 1);
        damageFighter1 = storedMafiaGame.getInteger("damageFighter1", 1);
        activeFighter2 = storedMafiaGame.getBoolean("activeFighter2", false);
        liveFighter2 = storedMafiaGame.getInteger("liveFighter2", 1);
        damageFighter2 = storedMafiaGame.getInteger("damageFighter2", 1);
        activeFighter3 = storedMafiaGame.getBoolean("activeFighter3", false);
        liveFighter3 = storedMafiaGame.getInteger("liveFighter3", 1);
        damageFighter3 = storedMafiaGame.getInteger("damageFighter3", 1);
        activeFighter4 = storedMafiaGame.getBoolean("activeFighter4", false);
        liveFighter4 = storedMafiaGame.getInteger("liveFighter4", 1);
        damageFighter4 = storedMafiaGame.getInteger("damageFighter4", 1);
        activeFighter5 = storedMafiaGame.getBoolean("activeFighter5", false);
        liveFighter5 = storedMafiaGame.getInteger("liveFighter5", 1);
        damageFighter5 = storedMafiaGame.getInteger("damageFighter5", 1);
        activeFighter6 = storedMafiaGame.getBoolean("activeFighter6", false);
        liveFighter6 = storedMafiaGame.getInteger("liveFighter6", 1);
        damageFighter6 = storedMafiaGame.getInteger("damageFighter6", 1);
        activeFighter7 = storedMafiaGame.getBoolean("activeFighter7", false);
        liveFighter7 = storedMafiaGame.getInteger("liveFighter7", 1);
        damageFighter7 = storedMafiaGame.getInteger("damageFighter7", 1);
        activeFighter8 = storedMafiaGame.getBoolean("activeFighter8", false);
        liveFighter8 = storedMafiaGame.getInteger("liveFighter8", 1);
        damageFighter8 = storedMafiaGame.getInteger("damageFighter8", 1);
        activeFighter9 = storedMafiaGame.getBoolean("activeFighter9", false);
        liveFighter9 = storedMafiaGame.getInteger("liveFighter9", 1);
        damageFighter9 = storedMafiaGame.getInteger("damageFighter9", 1);
        activeFighter10 = storedMafiaGame.getBoolean("activeFighter10", false);
        liveFighter10 = storedMafiaGame.getInteger("liveFighter10", 1);
        damageFighter10 = storedMafiaGame.getInteger("damageFighter10", 1);
        activeFighter11 = storedMafiaGame.getBoolean("activeFighter11", false);
        liveFighter11 = storedMafiaGame.getInteger("liveFighter11", 1);
        damageFighter11 = storedMafiaGame.getInteger("damageFighter11", 1);
        activeFighter12 = storedMafiaGame.getBoolean("activeFighter12", false);
        liveFighter12 = storedMafiaGame.getInteger("liveFighter12", 1);
        damageFighter12 = storedMafiaGame.getInteger("damageFighter12", 1);
        activeFighter13 = storedMafiaGame.getBoolean("activeFighter13", false);
        liveFighter13 = storedMafiaGame.getInteger("liveFighter13", 1);
        damageFighter13 = storedMafiaGame.getInteger("damageFighter13", 1);
        activeFighter14 = storedMafiaGame.getBoolean("activeFighter14", false);
        liveFighter14 = storedMafiaGame.getInteger("liveFighter14", 1);
        damageFighter14 = storedMafiaGame.getInteger("damageFighter14", 1);
        activeFighter15 = storedMafiaGame.getBoolean("activeFighter15", false);
        liveFighter15 = storedMafiaGame.getInteger("liveFighter15", 1);
        damageFighter15 = storedMafiaGame.getInteger("damageFighter15", 1);

        damageGun1 = storedMafiaGame.getInteger("damageGun1", 1);
        activeGun2 = storedMafiaGame.getBoolean("activeGun2", false);
        damageGun2 = storedMafiaGame.getInteger("damageGun2", 1);
        activeGun3 = storedMafiaGame.getBoolean("activeGun3", false);
        damageGun3 = storedMafiaGame.getInteger("damageGun3", 1);
        activeGun4 = storedMafiaGame.getBoolean("activeGun4", false);
        damageGun4 = storedMafiaGame.getInteger("damageGun4", 1);
        activeGun5 = storedMafiaGame.getBoolean("activeGun5", false);
        damageGun5 = storedMafiaGame.getInteger("damageGun5", 1);
        selectedGun = storedMafiaGame.getInteger("selectedGun", 16);

        liveCar = storedMafiaGame.getInteger("liveCar", 1);

        activeSniper = storedMafiaGame.getBoolean("activeSniper", false);
        damageSniper = storedMafiaGame.getInteger("damageSniper", 1);
        distanceSniper = storedMafiaGame.getInteger("distanceSniper", 1);

        damageBomber = storedMafiaGame.getInteger("damageBomber", 1);


        moreMoney = storedMafiaGame.getInteger("moreMoney", 1);
        timeFighters = storedMafiaGame.getInteger("timeFighters", 1);
        moreFighters = storedMafiaGame.getInteger("moreFighters", 1);

        // valueOf(active.toString()).ordinal() looks the constant up by its string form and takes
        // its position in the enum. The stored or default integer then goes through fromInt to get
        // a levelState back.
        level01 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level01",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.active.toString()).ordinal()));
        // From level02 on the default is locked, so on a fresh store level01 is the only one of
        // these fields that starts active.
        level02 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level02",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level03 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level03",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level04 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level04",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level05 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level05",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level06 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level06",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level07 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level07",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level08 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level08",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level09 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level09",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level10 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level10",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level11 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level11",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level12 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level12",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level13 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level13",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level14 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level14",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level15 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level15",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level16 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level16",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level17 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level17",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level18 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level18",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level19 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level19",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level20 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level20",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level21 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level21",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level22 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level22",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level23 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level23",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level24 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level24",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level25 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level25",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level26 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level26",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level27 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level27",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level28 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level28",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level29 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level29",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level30 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level30",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level31 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level31",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level32 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level32",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level33 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level33",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level34 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level34",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level35 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level35",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level36 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level36",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level37 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level37",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level38 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level38",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level39 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level39",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level40 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level40",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level41 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level41",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level42 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level42",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level43 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level43",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level44 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level44",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level45 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level45",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level46 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level46",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level47 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level47",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level48 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level48",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level49 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level49",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level50 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level50",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level51 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level51",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level52 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level52",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level53 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level53",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level54 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level54",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level55 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level55",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level56 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level56",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level57 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level57",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level58 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level58",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level59 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level59",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level60 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level60",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level61 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level61",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level62 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level62",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level63 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level63",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level64 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level64",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level65 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level65",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level66 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level66",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level67 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level67",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level68 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level68",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level69 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level69",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level70 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level70",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level71 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level71",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level72 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level72",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level73 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level73",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));
        level74 = ControlGameMapLevel.levelState.fromInt(storedMafiaGame.getInteger("level74",
                ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal()));

        // Reads keys levelWorld0 to levelWorld199 in order. For example, i = 7 reads "levelWorld7"
        // into index 7, and any missing key adds locked.
        for (int i = 0; i < 200; i++) {
            levelsWorld.add(ControlGameMapLevel.levelState.fromInt(
                    storedMafiaGame.getInteger("levelWorld" + i,
                            ControlGameMapLevel.levelState.valueOf(ControlGameMapLevel.levelState.locked.toString()).ordinal())));
        }

        // Reads boughtBuildings0 to boughtBuildings63; a missing key adds false.
        for (int i = 0; i < 64; i++) {
            boughtBuildings.add(storedMafiaGame.getBoolean("boughtBuildings" + i, false));
        }

        // Reads moneyClub0 to moneyClub6; a missing key adds 0.
        for (int i = 0; i < 7; i++) {
            moneyClub.add(storedMafiaGame.getInteger("moneyClub" + i, 0));
        }

        // Runs before the elapsed-time read below, which both supplies the default for the stored
        // timestamp and is compared against it.
        Game.globalControl.updateTimeServer();

        // A reading of -1 means no usable time; the reset check below and
        // updateMoneyClubTimestampSec both test for that value.
        long elapsedRealtimeSec = Game.globalControl.getElapsedRealtimeSec();

        // On a fresh store the timestamp defaults to the current reading, so it starts at now. If
        // the key is missing and the reading is -1, the field becomes -1, and the check below
        // leaves it there, since -1 > -1 is false.
        moneyClubTimestampSec = storedMafiaGame.getLong("moneyClubTimestampSec",
                elapsedRealtimeSec);

        // A stored timestamp ahead of the current time is reset on Android
        if ((moneyClubTimestampSec > elapsedRealtimeSec) && (elapsedRealtimeSec != -1) && (Game.globalEnvironment == Game.Env.ANDROID)) {
            // The reset needs all three conditions: the stored value is greater, the reading is
            // not -1, and the environment is ANDROID. For example, a stored 5000 with a reading of
            // 120 on Android becomes 0, while the same values elsewhere are kept. Store flushes at
            // once, so the 0 survives the next launch.
            moneyClubTimestampSec = 0L;
            Store("moneyClubTimestampSec", moneyClubTimestampSec);
        }

        // Reads allBuildingsBoughtInArea0 to allBuildingsBoughtInArea6; a missing key adds false.
        for (int i = 0; i < 7; i++) {
            allBuildingsBoughtInArea.add(storedMafiaGame.getBoolean("allBuildingsBoughtInArea" + i, false));
        }

        adWheelSpinTries = storedMafiaGame.getInteger("adWheelSpinTries", 0);

        maxReachedFoundLevel = storedMafiaGame.getInteger("maxReachedFoundLevel", 1);

        gtcAndPpAccepted = storedMafiaGame.getBoolean("gtcAndPpAccepted", false);
        startAnimationShown = storedMafiaGame.getBoolean("startAnimationShown", false);

        manualStartMenuDone = storedMafiaGame.getBoolean("manualStartMenuDone", false);
        manualMapDone = storedMafiaGame.getBoolean("manualMapDone", false);

        specialAttackLeaderKilledEnemies = storedMafiaGame.getInteger("specialAttackLeaderKilledEnemies", 0);
        specialAttackSniperKilledEnemies = storedMafiaGame.getInteger("specialAttackSniperKilledEnemies", 0);
        specialAttackBomberKilledEnemies = storedMafiaGame.getInteger("specialAttackBomberKilledEnemies", 0);


        // A null default lets the code below tell a missing key apart from any stored string.
        globalLanguage = storedMafiaGame.getString("globalLanguage", null);

        // The fallback chosen here is not written to the store, so the locale check runs on every
        // launch until some caller saves globalLanguage with the String overload of Store.
        if (globalLanguage == null) {
            System.out.println("1");
            // getLanguage gives the language part of the default locale. A German locale such as
            // de_DE yields "de", while en_US yields "en", which takes the else branch.
            if (Locale.getDefault().getLanguage().equals("de")) {
                System.out.println("2");
                globalLanguage = "de";
            } else {
                System.out.println("3");
                globalLanguage = "";
            }
        }
    }

    /**
     * Removes every key in the store and flushes. The static fields keep their current values
     * until init runs again, and at that point each one falls back to its default.
     */
    public static void Clear() {
        storedMafiaGame.clear();
        storedMafiaGame.flush();
    }

    /**
     * Writes one integer key and flushes right away, so ten calls mean ten flushes. The static
     * field is not touched, so callers assign the field and save it under its key separately, for
     * example Store("liveFighter3", liveFighter3).
     */
    public static void Store(String nameID, int newID) {
        storedMafiaGame.putInteger(nameID, newID);
        storedMafiaGame.flush();
    }

    /**
     * Java picks the overload from the argument's static type, so Store("moneyStore", 50) goes to
     * the int version. Passing 50L, or a long variable, reaches this one and matches the getLong
     * read in init.
     */
    public static void Store(String nameID, long newID) {
        storedMafiaGame.putLong(nameID, newID);
        storedMafiaGame.flush();
    }

    /**
     * For float keys such as musicValue and soundEffectsValue, which init reads with getFloat; it
     * flushes on every call.
     */
    public static void Store(String nameID, float newID) {
        storedMafiaGame.putFloat(nameID, newID);
        storedMafiaGame.flush();
    }

    /**
     * For flag keys such as activeGun2 or boughtBuildings3, which init reads with getBoolean; it
     * flushes on every call.
     */
    public static void Store(String nameID, boolean newID) {
        storedMafiaGame.putBoolean(nameID, newID);
        storedMafiaGame.flush();
    }

    /**
     * For string keys such as globalLanguage, which init reads with getString; it flushes on every
     * call.
     */
    public static void Store(String nameID, String newID) {
        storedMafiaGame.putString(nameID, newID);
        storedMafiaGame.flush();
    }

    /**
     * Saves a level state as the ordinal of its constant, the same integer that init passes to
     * fromInt. For example, Store("level05", levelState.locked) writes locked's position in the
     * enum. A null state throws a NullPointerException at toString before anything is written.
     */
    public static void Store(String nameID, ControlGameMapLevel.levelState newID) {
        storedMafiaGame.putInteger(nameID, ControlGameMapLevel.levelState.valueOf(newID.toString()).ordinal());
        storedMafiaGame.flush();
    }

    /**
     * Sets the money-club timestamp to the current elapsed-time reading and saves it under
     * moneyClubTimestampSec.
     */
    public static void updateMoneyClubTimestampSec() {
        long tempMoneyClubTimestampSec = Game.globalControl.getElapsedRealtimeSec();

        // A reading of -1 leaves both the field and the stored key as they were. Any other
        // reading, such as 3600, becomes the new field value and is flushed to the store straight
        // away.
        if (tempMoneyClubTimestampSec != -1) {
            moneyClubTimestampSec = tempMoneyClubTimestampSec;

            Store("moneyClubTimestampSec", moneyClubTimestampSec);
        }
    }
}
