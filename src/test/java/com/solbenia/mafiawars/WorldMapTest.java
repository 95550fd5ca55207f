/*
 * Checks that the world map stays locked until Chicago level 74 is won. It then checks that the
 * first world level starts a world fight, and that winning it stores the result and activates the
 * next world level. Wins are fed in by calling levelDone on the render thread, as a finished fight
 * would. The state is checked in preferences, in the global level list and on the map's level
 * objects.
 */
package com.solbenia.mafiawars;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWarsMap.ControlGameMapLevel.levelState;
import com.solbenia.mafiawars.controlMafiaWarsMap.ControlGameMapWorld;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static zalroNix.GdxTestApp.onGl;

class WorldMapTest extends GameTest {

    @Test
    void worldOpensAfterChicagoLevel74AndStoresItsLevels() throws Exception {
        // level74 is stored as active, so that level is already open on the story map before the
        // test reports index 73 won.
        seedPrefs("MafiaWars", "startAnimationShown", "true", "manualStartMenuDone", "true",
                "manualMapDone", "true", "level74", "" + levelState.active.ordinal());
        startGame(new PlayBillingStandIn(), Game.Env.DESKTOP);
        final Actor world = field(Game.localControlGameMainMenu, "startGameWorld");
        // The fields are read once up front. The info popup having a stage is what marks the world
        // as locked.
        final Group info = field(Game.localControlGameMapWorld, "popupActiveInfo");
        final Actor firstLevel = field(ControlGameMapWorld.levels.get(0), "buttonStartLevel");

        // locked: the info popup covers the map, its only button leads to the main menu
        tap(world);
        assertNotNull(info.getStage());
        // While locked, a tap on the first level starts no fight, and the world map stays the
        // active screen.
        tap(firstLevel);
        assertTrue(isActive(Game.localControlGameMapWorld));
        // The popup's first ImageButton is the way out, and it returns to the main menu.
        tap(info.getChildren().select(a -> a instanceof ImageButton).iterator().next());
        assertTrue(isActive(Game.localControlGameMainMenu));

        // Chicago level 74 won, as the fight reports it
        onGl(() -> {
            Game.localControlGameMap.levelDone(73, levelState.doneThreeStars);
            return null;
        });
        // The Chicago win stores levelWorld0 as active. The default -1 would show that the key was
        // never written.
        assertEquals(levelState.active.ordinal(), prefs().getInteger("levelWorld0", -1));
        tap(world);
        assertNull(info.getStage());
        tap(firstLevel);
        // The unlocked first world level starts a fight with localLevel 74 and localIsWorld set.
        assertTrue(isActive(Game.localMafiaWars));
        assertEquals(74, (int) field(Game.localMafiaWars, "localLevel"));
        assertTrue((boolean) field(Game.localMafiaWars, "localIsWorld"));

        // the world level won with two stars, as the fight reports it
        onGl(() -> {
            Game.localControlGameMapWorld.levelDone(74, levelState.doneTwoStars);
            return null;
        });
        // The two-star win is stored for world level 0 and the next world level becomes active.
        // The test checks this in preferences, in the global list and on the map's level object.
        assertEquals(levelState.doneTwoStars.ordinal(), prefs().getInteger("levelWorld0", -1));
        assertEquals(levelState.active.ordinal(), prefs().getInteger("levelWorld1", -1));
        assertEquals(levelState.active, ControlGameGlobals.levelsWorld.get(1));
        assertEquals(levelState.active, ControlGameMapWorld.levels.get(1).getLevelState());
    }
}
