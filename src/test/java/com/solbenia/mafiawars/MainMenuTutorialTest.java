/*
 * Steps through the main menu tutorial on a fresh desktop start, tapping whichever Next button
 * shows. It checks that each step reveals its part of the menu, and that the finished tutorial is
 * stored and its buttons removed.
 */
package com.solbenia.mafiawars;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWarsMainMenu.ControlGameMainMenu;
import com.solbenia.mafiawars.controlMafiaWarsMainMenu.ControlGameMainMenuBuyItem;
import com.solbenia.mafiawars.controlMafiaWarsMainMenu.ControlGameMainMenuManual;

import org.junit.jupiter.api.Test;

import java.lang.reflect.Field;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MainMenuTutorialTest extends GameTest {

    @Test
    void theTutorialRevealsTheMenuStepByStep() throws Exception {
        seedPrefs("MafiaWars", "startAnimationShown", "true");
        startGame(new PlayBillingStandIn(), Game.Env.DESKTOP);
        final ControlGameMainMenu menu = Game.localControlGameMainMenu;
        // Both Next buttons are static fields of the manual class, read by next() through
        // reflection.
        final ImageButton left = next("Left");
        final ImageButton right = next("Right");
        final Actor money = field(menu, "groupMoney");

        // while the first text is typed its Next button is hidden, and a tap there does nothing
        assertFalse(right.isVisible());
        tap(right);
        assertFalse(money.isVisible());
        // untouched, the text moves on after about 7.2 s
        waitFor(12, money::isVisible);

        // One entry per tutorial step; null marks a step whose revealed part this test does not
        // check.
        final String[] parts = {"tabOne", null, "tabTwo", "tabThree", null, "tabFour", "awardWork",
                "startGameWorld", "startGameStory", "settingBtn"};
        for (String part : parts) {
            // A step is answered only once one of the two Next buttons shows, waiting up to ten
            // seconds.
            waitFor(10, () -> left.isVisible() || right.isVisible());
            if ("tabTwo".equals(part)) {
                // the menu under the tutorial swallows taps
                tap(((ControlGameMainMenuBuyItem) field(menu, "fighters1")).buyLevel1);
                assertEquals(100, ControlGameGlobals.moneyStore);
            }
            // Whichever Next button is visible is tapped, the left one first, since a step shows
            // only one of them.
            tap(left.isVisible() ? left : right);
            if (part != null) {
                assertTrue(((Actor) field(menu, part)).isVisible(), part);
            }
        }
        assertTrue(prefs().getBoolean("manualStartMenuDone"));
        // Once done, neither Next button keeps a parent.
        assertFalse(left.hasParent() || right.hasParent());
    }

    private static ImageButton next(String side) throws Exception {
        final Field button = ControlGameMainMenuManual.class.getDeclaredField("buttonNextText" + side);
        button.setAccessible(true);
        return (ImageButton) button.get(null);
    }
}
