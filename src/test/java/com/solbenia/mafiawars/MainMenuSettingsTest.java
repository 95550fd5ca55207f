/*
 * Drives the settings popup of the desktop main menu with simulated taps and drags, then checks
 * the stored preferences, the shared globals and what the popup shows. A one-time setup seeds
 * preferences that mark the start animation and the menu tutorial as done, starts the game and
 * puts a proxy in place of Gdx.net that records each opened link in a static list. The three tests
 * run in @Order sequence on that one game, so each starts with the language, preferences and link
 * list the previous one left.
 */
package com.solbenia.mafiawars;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Net;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.math.Vector2;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWarsMainMenu.ControlGameMainMenu;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The gear's settings popup on desktop (sound and debug, language, links).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MainMenuSettingsTest extends MenuPlay {

    static ControlGameMainMenu menu;
    static Group popup;
    static Slider effects;
    /**
     * Static and never cleared, so the link test's expected list of four holds only because the
     * earlier tests open no link.
     */
    static final List<String> opened = new ArrayList<>();

    @BeforeAll
    static void start() throws Exception {
        seedPrefs("MafiaWars", "startAnimationShown", "true", "manualStartMenuDone", "true");
        startGame(new PlayBillingStandIn(), Game.Env.DESKTOP);
        menu = Game.localControlGameMainMenu;
        popup = field(menu, "popupSettings");
        effects = field(menu, "sliderEffects");
        // the browser: a recording Net in place of Gdx.net
        final Net real = Gdx.net;
        // Only openURI is intercepted: it records the address and returns true without opening
        // anything, and every other Net call is passed on to the original instance kept in real.
        Gdx.net = (Net) Proxy.newProxyInstance(Net.class.getClassLoader(), new Class<?>[]{Net.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("openURI")) {
                        opened.add((String) args[0]);
                        return true;
                    }
                    return method.invoke(real, args);
                });
    }

    /** the popup's X (top left) and OK (top right) buttons, its first two children after the backdrop */
    static Actor x() {
        // Index 0 is the backdrop, so the X and OK buttons sit at 1 and 2; a child added in front
        // of them would shift both.
        return popup.getChildren().get(1);
    }

    static Actor ok() {
        return popup.getChildren().get(2);
    }

    static void openSettings() throws Exception {
        tap(field(menu, "settingBtn"));
        settle(popup);
    }

    /**
     * drags the effects slider's knob to the given share of its width
     */
    static void slideEffects(final float share) throws Exception {
        final Vector2 knob = at(effects);
        // The target is offset from the point at() returns by (share - 0.5) times the width, which
        // treats that point as the slider's middle: with a width of 200, share 0.75 moves the
        // finger 50 to the right and share 0 moves it 100 to the left.
        final Vector2 to = new Vector2(knob.x + (share - 0.5f) * effects.getWidth(), knob.y);
        down(knob);
        slide(knob, to);
        up(to);
    }

    @Test
    @Order(1)
    void okStoresEffectsAndDebugAndXDiscards() throws Exception {
        openSettings();
        slideEffects(0.75f);
        tap(field(menu, "debugEnable"));
        tap(ok());
        final float stored = prefs().getFloat("soundEffectsValue");
        // Three quarters of the slider must store about 15, within one either way, and the same
        // value must reach ControlGameGlobals.
        assertEquals(15f, stored, 1f);
        assertTrue(prefs().getBoolean("showFpsAndHeap"));
        assertEquals(stored, ControlGameGlobals.soundEffectsValue);
        final Label debug = field(menu, "debug");
        // The debug label may take up to five seconds to show its FPS text after OK.
        waitFor(5, () -> debug.getText().toString().contains("FPS"));
        assertTrue(debug.getX() < 100, "debug text at the left edge");

        // X instead of OK: nothing changes, and the next opening shows the stored values
        openSettings();
        // Slider and checkbox are both changed again before X, so the assertions below show that X
        // drops both changes.
        slideEffects(0f);
        tap(field(menu, "debugEnable"));
        tap(x());
        assertEquals(stored, prefs().getFloat("soundEffectsValue"));
        assertTrue(prefs().getBoolean("showFpsAndHeap"));
        assertTrue(ControlGameGlobals.showFpsAndHeap);
        openSettings();
        assertEquals(stored, effects.getValue());
        // unticked and OK: stored, and the text goes
        tap(field(menu, "debugEnable"));
        tap(ok());
        assertFalse(prefs().getBoolean("showFpsAndHeap"));
        assertEquals("", debug.getText().toString());
    }

    @Test
    @Order(2)
    void germanFlagSwitchesAndRefitsAllTexts() throws Exception {
        // Both lock labels are read before the switch so their font scales can be compared once
        // the German texts are fitted.
        final Label fighter10 = field(field(menu, "fighters10"), "notActiveText");
        final Label fighter11 = field(field(menu, "fighters11"), "notActiveText");
        openSettings();
        // Child 3 of the language table is taken as the German flag; flagsTable finds that table
        // only by its count of four children.
        final Actor flagDe = ((Group) flagsTable()).getChildren().get(3);
        tap(flagDe);
        assertEquals("de", ControlGameGlobals.globalLanguage);
        assertEquals("de", prefs().getString("globalLanguage"));
        assertEquals("Nicht genug Geld!", ((Label) field(menu, "labelErrorNotEnoughMoney")).getText().toString());
        // fighters 10 and 11 carry the same lock text in equal boxes, so both are fitted alike
        assertEquals(fighter10.getFontScaleX(), fighter11.getFontScaleX());
        tap(flagDe); // already active: stays German
        assertEquals("de", ControlGameGlobals.globalLanguage);
        // X closes the popup so the next test opens it fresh.
        tap(x());
    }

    /**
     * the table holding the two language labels and flags, inside the settings scroll pane
     */
    static Actor flagsTable() throws Exception {
        final ScrollPane pane = field(menu, "scrollSetup");
        for (Actor a : ((Group) pane.getActor()).getChildren()) {
            // The first direct child of the pane's content with exactly four children is taken; if
            // none matches, the test fails with an AssertionError rather than going on with null.
            if (a instanceof Group && ((Group) a).getChildren().size == 4) {
                return a;
            }
        }
        throw new AssertionError("no language table");
    }

    @Test
    @Order(3)
    void linksOpenTheirPagesButNotAfterScrolling() throws Exception {
        openSettings();
        final ScrollPane pane = field(menu, "scrollSetup");
        final List<Label> links = new ArrayList<>();
        for (Actor a : ((Group) pane.getActor()).getChildren()) {
            // Links are found by the domain in their text, so the expected list must follow the
            // order of the labels in the pane.
            if (a instanceof Label && ((Label) a).getText().toString().contains("games.example")) {
                links.add((Label) a);
            }
        }
        assertEquals(4, links.size());
        for (Label link : links) {
            // Each link is scrolled into view before its tap, since a tap outside the pane's
            // visible part would miss it.
            scrollTo(link);
            tap(link);
        }
        assertEquals(List.of("https://games.example/Spiele/Mafia-vs-Mafia/FAQ/",
                "https://games.example/Spiele/Mafia-vs-Mafia/Privacy-Policy/",
                "https://games.example/Spiele/Mafia-vs-Mafia/Terms-and-Conditions/",
                "https://games.example/Spiele/Mafia-vs-Mafia/Credits/"), opened);

        // a finger that lands on a link and drags the pane opens nothing
        final Label faq = links.get(0);
        scrollTo(faq);
        final float before = pane.getScrollY();
        // A 60 pixel swipe that starts on the FAQ label must move the scroll position while the
        // opened list stays at the four entries from the taps above.
        swipe(faq, 60);
        assertNotEquals(before, pane.getScrollY());
        assertEquals(4, opened.size());
    }
}
