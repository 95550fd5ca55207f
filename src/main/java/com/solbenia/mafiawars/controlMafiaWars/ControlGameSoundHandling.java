package com.solbenia.mafiawars.controlMafiaWars;

import com.solbenia.mafiawars.Game;

import zalroNix.media.GameSound;

/**
 * Controls The Game Sounds
 *
 * @noinspection ALL
 */
public class ControlGameSoundHandling {

    // class var
    public static GameSound sound;

    // ********************************************************************************************************************
    // init/delete
    // ********************************************************************************************************************

    /**
     * sets the Handling
     */
    public static void init() {
        // sound
        sound = new GameSound();
        // background
        if (Game.globalEnvironment != Game.Env.DESKTOP) { // only non Desktop
            // Background music only off desktop; desktop still gets every sound effect below.
            sound.addMusic("backgroundMusic", "sound/background.mp3"); // playing while running
            sound.repeatMusic("backgroundMusic"); // repeat
            // Volume comes from ControlGameGlobals, so the globals must hold musicValue before
            // init is called.
            sound.volumeMusic("backgroundMusic", ControlGameGlobals.musicValue); // set volume
            sound.playMusic("backgroundMusic");
        }
        sound.addSound("buttonklick", "sound/buttonklick.mp3"); // after any button
        sound.addSound("buttonerror", "sound/buttonerror.mp3");
        sound.addSound("unlocked", "sound/unlocked.mp3");
        sound.addSound("startFight", "sound/startFight.mp3"); // ready for new Level
        sound.addSound("attackHit", "sound/attackHit.mp3"); // hit by another Actor
        sound.addSound("shoot", "sound/shoot.mp3"); // player/enemy shoot bullet
        sound.addSound("win", "sound/win.mp3"); // win
        // Callers use the key "spinning", not the file name.
        sound.addSound("spinning", "sound/hui.mp3"); // bullet is moving
        sound.addSound("drop", "sound/drop.mp3"); // drop items
        sound.addSound("explosion", "sound/explosion.mp3");
    }

    /**
     * deletes the sounds
     */
    public static void delete() {
        // Guard makes delete a no-op when init never ran.
        if (sound != null) {
            sound.clean();
        }
    }
}
