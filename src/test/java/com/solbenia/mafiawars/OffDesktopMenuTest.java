/*
 * Starts one Android-mode game for the whole class, with the intro and the start-menu tutorial
 * already marked done in preferences, and opens the chips tab once. The four tests then run in a
 * fixed order on that same game and the same global chip count, so each test builds on the one
 * before. The pack test leaves 300 chips, the swipe test expects them unchanged, and the ad test
 * expects 302. A TestBilling instance is the game's billing backend, and its paid flag decides
 * whether a buy reports success back to the main menu.
 */
package com.solbenia.mafiawars;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWarsMainMenu.ControlGameMainMenu;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.util.ArrayList;
import java.util.List;

import zalroNix.GdxTestApp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

/**
 * The chips tab and the off-desktop settings (leaderboard, manage data), on a game started as a
 * phone build would start it.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class OffDesktopMenuTest extends MenuPlay {

    /**
     * An app-store stand-in for the tests alone: it offers the four chip packs and, once the test
     * sets it to paid, reports each purchase as paid.
     */
    static class TestBilling implements PlayBilling {
        /**
         * Starts false, so a buy made before a test sets it reaches nothing in the menu and grants
         * no chips.
         */
        boolean paid;

        @Override
        public void startPlayBilling() {
            // Four products with identical price fields are built and handed to the main menu's
            // shop update in one list.
            final List<playBillingProduct> packs = new ArrayList<>();
            for (String id : new String[]{"get_0k3_chips", "get_0k6_chips", "get_1k2_chips", "get_2k4_chips"}) {
                final playBillingProduct p = new playBillingProduct();
                p.id = id;
                p.price = "1.00e";
                p.priceMicros = 1000000;
                p.priceCode = "EUR";
                packs.add(p);
            }
            Game.localControlGameMainMenu.updatePlayBillingShop(packs);
        }

        @Override
        public void buyItem(String id) {
            // Without paid, the buy ends here, and the chip count, preferences and coin label stay
            // as they were.
            if (paid) {
                Game.localControlGameMainMenu.successPlayBilling(id);
            }
        }

        @Override
        public boolean isGooglePlayBillingReady() {
            return true;
        }
    }

    /**
     * A single shared instance, so paid set to true in the first test stays true for the later
     * ones.
     */
    static final TestBilling billing = new TestBilling();
    static ControlGameMainMenu menu;

    @BeforeAll
    static void start() throws Exception {
        seedPrefs("MafiaWars", "startAnimationShown", "true", "manualStartMenuDone", "true");
        startGame(billing, Game.Env.ANDROID);
        menu = Game.localControlGameMainMenu;
        // The tab is opened once for the class, and every test works on it.
        tap(field(menu, "tabFive"));
    }

    @Test
    @Order(1)
    void packGivesChipsOnlyWhenPaid() throws Exception {
        final TextButton pack = field(menu, "buyItem1");
        // This first tap comes while unpaid, so the chip count must still be 0.
        tap(pack);
        assertEquals(0, ControlGameGlobals.adWheelSpinTries);
        billing.paid = true;
        tap(pack);
        // buyItem1 gives 300 chips. The test checks the count in memory, in the stored preference
        // and on the coin label.
        assertEquals(300, ControlGameGlobals.adWheelSpinTries);
        assertEquals(300, prefs().getInteger("adWheelSpinTries"));
        assertEquals("300", ((Label) field(menu, "coinText")).getText().toString());
    }

    @Test
    @Order(2)
    void aFingerThatDragsTheListBuysNothing() throws Exception {
        final TextButton pack = field(menu, "buyItem2");
        final ScrollPane list = paneOf(pack);
        final float before = list.getScrollY();
        // Presses on the pack and slides 80 pixels up before lifting. The list must scroll, and
        // the count must stay at the 300 from the first test, so a drag that starts on a buy
        // button is not taken as a buy.
        swipe(pack, 80);
        assertNotEquals(before, list.getScrollY());
        assertEquals(300, ControlGameGlobals.adWheelSpinTries);
    }

    @Test
    @Order(3)
    void watchedAdGivesTwoChipsAndLocksTheButtonFor180s() throws Exception {
        final ImageButton watch = field(menu, "buttonWatchAd");
        // the ad button starts locked for two minutes: let them pass
        assertEquals(Touchable.disabled, watch.getTouchable());
        // Sets the two lock timer fields by reflection on the render thread, to 119.9 and 120. The
        // two-minute lock then ends within the five-second wait below instead of after real
        // minutes.
        GdxTestApp.onGl(() -> {
            final java.lang.reflect.Field time = Game.class.getDeclaredField("timeoutTime");
            time.setAccessible(true);
            time.setFloat(game, 119.9f);
            final java.lang.reflect.Field second = Game.class.getDeclaredField("timeoutTimeSecond");
            second.setAccessible(true);
            second.setFloat(game, 120f);
            return null;
        });
        waitFor(5, () -> watch.getTouchable() == Touchable.enabled);
        scrollTo(watch);
        tap(watch);
        // One watched ad adds two chips (300 to 302) and disables the button again.
        assertEquals(302, ControlGameGlobals.adWheelSpinTries);
        assertEquals(Touchable.disabled, watch.getTouchable());
        final Label text = field(menu, "labelTextButton");
        // The label counts down from 180 seconds after a watched ad.
        waitFor(3, () -> text.getText().toString().equals("Wait 180 s"));
        tap(watch); // gray during the countdown
        // A tap on the disabled button during the countdown adds nothing.
        assertEquals(302, ControlGameGlobals.adWheelSpinTries);
    }

    @Test
    @Order(4)
    void leaderboardAndManageDataReachThePlatform() throws Exception {
        final List<String> calls = new ArrayList<>();
        // Swaps the global play service and the message handler for recorders, so the test sees
        // which platform calls were made and in what order.
        Game.globalPlayService = new PlayServiceHandling() {
            @Override
            public void showScore() {
                calls.add("leaderboard");
            }
        };
        Game.globalAcMessage = force -> calls.add("manage data " + force);
        tap(field(menu, "ButtonOpenGooglePlay"));
        tap(field(menu, "settingBtn"));
        // Waits for the settings popup to stop moving before scrolling and tapping, because its
        // children keep shifting while its actions still run.
        settle(field(menu, "popupSettings"));
        final Actor manageData = field(menu, "textButtonManageYourData");
        scrollTo(manageData);
        tap(manageData);
        // Exactly these two calls in this order: the leaderboard first, then manage data with its
        // force argument true.
        assertEquals(List.of("leaderboard", "manage data true"), calls);
    }
}
