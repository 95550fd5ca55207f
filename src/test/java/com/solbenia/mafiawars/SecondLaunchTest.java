/*
 * Checks that, with the intro and start-menu tutorial marked done in preferences, a desktop start
 * creates no start-animation controller.
 */
package com.solbenia.mafiawars;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertNull;

class SecondLaunchTest extends GameTest {

    @Test
    void laterLaunchesSkipTheIntro() throws Exception {
        seedPrefs("MafiaWars", "startAnimationShown", "true", "manualStartMenuDone", "true");
        startGame(new PlayBillingStandIn(), Game.Env.DESKTOP);
        assertNull(Game.localControlGameStartAnimation);
    }
}
