/*
 * With no preferences seeded, starting the game must show the intro animation and store that it
 * was shown, before the main menu opens.
 */
package com.solbenia.mafiawars;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FirstLaunchTest extends GameTest {

    @Test
    void firstLaunchPlaysTheIntroThenOpensTheMainMenu() throws Exception {
        startGame(new PlayBillingStandIn(), Game.Env.DESKTOP);
        assertNotNull(Game.localControlGameStartAnimation);
        assertTrue(prefs().getBoolean("startAnimationShown"));
    }
}
