/*
 * Skips the main menu tutorial on a fresh desktop start and checks that this is stored, that the
 * whole menu shows except tabFive, and that the menu takes taps again.
 */
package com.solbenia.mafiawars;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWarsMainMenu.ControlGameMainMenu;
import com.solbenia.mafiawars.controlMafiaWarsMainMenu.ControlGameMainMenuBuyItem;
import com.solbenia.mafiawars.controlMafiaWarsMainMenu.ControlGameMainMenuManual;

import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MainMenuTutorialSkipTest extends GameTest {

    @Test
    void skipShowsTheWholeMenuAndFreesIt() throws Exception {
        seedPrefs("MafiaWars", "startAnimationShown", "true");
        startGame(new PlayBillingStandIn(), Game.Env.DESKTOP);
        final ControlGameMainMenu menu = Game.localControlGameMainMenu;
        // skipTutor is a static field of the manual class, so reflection reads it with a null
        // instance.
        final Field skip = ControlGameMainMenuManual.class.getDeclaredField("skipTutor");
        skip.setAccessible(true);
        tap((Actor) skip.get(null));

        assertTrue(prefs().getBoolean("manualStartMenuDone"));
        for (String part : new String[] {"groupMoney", "settingBtn", "tabOne", "tabFour", "awardWork",
                "startGameWorld", "startGameStory", "tableTabsEnemy"}) {
            assertTrue(((Actor) field(menu, part)).isVisible(), part);
        }
        assertFalse(((Actor) field(menu, "tabFive")).isVisible());
        // The tap now goes through and spends the start money down to 0.
        tap(((ControlGameMainMenuBuyItem) field(menu, "fighters1")).buyLevel1);
        assertEquals(0, ControlGameGlobals.moneyStore);
    }
}
