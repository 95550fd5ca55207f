/*
 * Plays the desktop main menu's store on one game: tabs, fighter life, the exchange of chips and
 * money, gun and car upgrades, item purchases into the inventory grid and a language switch. The
 * setup seeds several upgrades one step short of an unlock and then starts the game. The tests run
 * in @Order sequence, each relying on the money, chips, levels and inventory the previous one
 * left. Helpers find an item's price button inside its groupBuyItemBox, scroll to it before
 * tapping, and send raw touch events to the input processor on the render thread.
 */
package com.solbenia.mafiawars;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameItems;
import com.solbenia.mafiawars.controlMafiaWarsMainMenu.ControlGameMainMenu;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.util.function.Predicate;

import zalroNix.GdxTestApp;
import zalroNix.defenseMiniGame.DefenseGameInventoryMain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * The main menu's store, played in one game: the money and chips carry from one test
 * to the next.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MainMenuStoreTest extends MenuPlay {

    private static ControlGameMainMenu menu;

    @BeforeAll
    static void start() throws Exception {
        // 100$ start money; 12 chips; fighter 1's damage and the pistol one step below an
        // unlock; car life at its maximum with the sniper unlocked, sniper range done.
        seedPrefs("MafiaWars", "startAnimationShown", "true", "manualStartMenuDone", "true",
                "adWheelSpinTries", "12", "damageFighter1", "5", "damageGun1", "9",
                "liveCar", "10", "activeSniper", "true", "damageSniper", "9", "distanceSniper", "10");
        startGame(new PlayBillingStandIn(), Game.Env.DESKTOP);
        menu = Game.localControlGameMainMenu;
    }

    @Test
    @Order(1)
    void tabsShowOneTableAndADragOverABuyButtonBuysNothing() throws Exception {
        final String[] tabs = {"tabOne", "tabTwo", "tabThree", "tabFour"};
        final String[] tables = {"tableTabsEnemy", "tableTabsLeader", "tableTabsCar", "tableTabsItemShop"};
        // The tabs are tapped from last to first, so the loop ends on tabOne; after each tap only
        // the table at that tab's index may be visible.
        for (int t = tabs.length - 1; t >= 0; t--) {
            tap(field(menu, tabs[t]));
            for (int i = 0; i < tables.length; i++) {
                assertEquals(i == t, ((Actor) field(menu, tables[i])).isVisible(), tabs[t] + " / " + tables[i]);
            }
        }
        assertFalse(((Actor) field(menu, "tabFive")).isVisible());

        tap(field(menu, "tabFour"));
        scrollTo(buyButton("buyItemShop3"));
        // The finger lands mid-height on the item and drags 150 pixels up before lifting; the chip
        // count staying at 12 shows that a drag is not taken as a purchase.
        touch(buyButton("buyItemShop3"), 0.5f, 150);
        assertEquals(12, ControlGameGlobals.adWheelSpinTries);

        // the menu opens again (as from the map) on the first tab
        GdxTestApp.onGl(() -> { game.startLevelMafiaWarsMainMenu(); return null; });
        assertTrue(((Actor) field(menu, "tableTabsEnemy")).isVisible());
        assertFalse(((Actor) field(menu, "tableTabsItemShop")).isVisible());
    }

    @Test
    @Order(2)
    void fighterLifeCostsTheStartMoneyThenNeedsMore() throws Exception {
        final TextButton live = buyButton("fighters1");
        // The first life step takes all 100$ of start money, shows the next price of 150$ and
        // stores liveFighter1 as 2.
        press(live);
        assertEquals(0, ControlGameGlobals.moneyStore);
        assertEquals("0$", text(field(menu, "moneyText")));
        assertEquals("150$", live.getText().toString());
        assertEquals(2, prefs().getInteger("liveFighter1"));

        // With 0$ left, the second press shows the not-enough-money error and changes neither the
        // life level nor the price.
        press(live);
        assertShown("containerErrorNotEnoughMoney", "mainMenuErrorNotEnoughMoney");
        assertEquals(2, ControlGameGlobals.liveFighter1);
        assertEquals("150$", live.getText().toString());
    }

    @Test
    @Order(3)
    void chipsAndMoneyAreExchanged() throws Exception {
        tap(field(menu, "tabFour"));
        final TextButton buyMoney = buyButton("buyItemShop1");
        final TextButton buyChip = buyButton("buyItemShop2");
        press(buyChip);
        assertShown("containerErrorNotEnoughMoney", "mainMenuErrorNotEnoughMoney");
        assertEquals(12, ControlGameGlobals.adWheelSpinTries);

        // The stage's actor count is read on the GL thread before and after one exchange; the one
        // extra actor is the coin flight.
        final int actors = GdxTestApp.onGl(() -> buyMoney.getStage().getActors().size);
        press(buyMoney);
        assertEquals(actors + 1, (int) GdxTestApp.onGl(() -> buyMoney.getStage().getActors().size), "coin flight");
        // Together with the press above, all 12 chips are exchanged: 12 times 5000 gives the
        // 60000$ asserted next, and the chip counter drops to 0.
        for (int i = 1; i < 12; i++) {
            press(buyMoney);
        }
        assertEquals(60000, ControlGameGlobals.moneyStore);
        assertEquals("0", text(field(menu, "coinText")));
        assertEquals("60000$", text(field(menu, "moneyText")));

        press(buyMoney);
        assertShown("containerErrorNotEnoughCoins", "mainMenuErrorNotEnoughCoins");
        assertEquals(60000, ControlGameGlobals.moneyStore);

        // A chip costs 20000$: 60000 becomes 40000 and the count goes from 0 to 1, both written to
        // preferences.
        press(buyChip);
        assertEquals(40000, prefs().getLong("moneyStore"));
        assertEquals(1, prefs().getInteger("adWheelSpinTries"));
        assertEquals("1", text(field(menu, "coinText")));
    }

    @Test
    @Order(4)
    void fighterAtLifeAndDamageFiveUnlocksTheNext() throws Exception {
        tap(field(menu, "tabOne"));
        final Actor lock = field(field(menu, "fighters2"), "notActiveImg");
        press(buyButton("fighters1"));
        press(buyButton("fighters1"));
        assertTrue(lock.isVisible());
        // The third press reaches life 5 at 250$; with damageFighter1 seeded at 5 this unlocks
        // fighter 2, and the money adds up to 40000 - 150 - 200 - 250 = 39400.
        press(buyButton("fighters1"));
        assertEquals(5, prefs().getInteger("liveFighter1"));
        assertFalse(lock.isVisible());
        assertTrue(prefs().getBoolean("activeFighter2"));
        assertEquals(40000 - 150 - 200 - 250, ControlGameGlobals.moneyStore);
    }

    @Test
    @Order(5)
    void pistolAtLevelTenUnlocksTheNextGunToSelect() throws Exception {
        tap(field(menu, "tabTwo"));
        final CheckBox shotgun = field(field(menu, "gun3"), "selectItem");
        scrollTo(shotgun);
        // Five touches, at 0.1, 0.3, 0.5, 0.7 and 0.9 of the locked shotgun checkbox's height,
        // must neither check it nor move selectedGun from 16.
        for (float y = 0.1f; y < 1; y += 0.2f) {
            touch(shotgun, y, 0);
        }
        assertEquals(16, ControlGameGlobals.selectedGun);
        assertFalse(shotgun.isChecked());

        // damageGun1 was seeded at 9, so one step reaches 10, unlocks gun 2 and rewrites the
        // pistol's info line.
        press(buyButton("gun1"));
        assertEquals(10, prefs().getInteger("damageGun1"));
        assertTrue(prefs().getBoolean("activeGun2"));
        assertEquals(format("mainMenuInfoLeaderDmgMagaSize", 15, 7),
                text(field(field(menu, "gun1"), "infoText1")));
        assertFalse(((Actor) field(field(menu, "gun2"), "notActiveImg")).isVisible());

        final CheckBox doublePistol = field(field(menu, "gun2"), "selectItem");
        // Selecting the unlocked double pistol stores 17 and unchecks the pistol, so only one gun
        // is checked.
        press(doublePistol);
        assertEquals(17, prefs().getInteger("selectedGun"));
        assertTrue(doublePistol.isChecked());
        assertFalse(((CheckBox) field(field(menu, "gun1"), "selectItem")).isChecked());
    }

    @Test
    @Order(6)
    void carUpgradesChangeTheirInfoAndAMaxButtonDoesNothing() throws Exception {
        tap(field(menu, "tabThree"));
        for (int i = 1; i <= 6; i++) {
            final TextButton price = buyButton("car" + i);
            final Group box = field(field(menu, "car" + i), "groupBuyItemBox");
            // The price button's right edge is converted into its box's coordinates and must not
            // pass the box width.
            assertTrue(price.localToActorCoordinates(box, new Vector2(price.getWidth(), 0)).x <= box.getWidth(), "car " + i);
        }
        press(buyButton("car5"));
        assertEquals(2, prefs().getInteger("moreFighters"));
        assertEquals(format("mainMenuCarMoreFightersInfo", 12),
                text(field(field(menu, "car5"), "infoText1")));

        final long money = ControlGameGlobals.moneyStore;
        final TextButton carLife = buyButton("car1");
        // liveCar was seeded at 10, so the life button reads Max and pressing it changes neither
        // money nor life.
        assertEquals("Max", carLife.getText().toString());
        press(carLife);
        assertEquals(money, ControlGameGlobals.moneyStore);
        assertEquals(10, ControlGameGlobals.liveCar);

        final Actor bomberLock = field(field(menu, "car6"), "notActiveImg");
        assertTrue(bomberLock.isVisible());
        // The sniper's damage step from 9 to 10, with its range seeded at 10, removes the bomber's
        // lock.
        press(buyButton("car2"));
        assertEquals(10, prefs().getInteger("damageSniper"));
        assertFalse(bomberLock.isVisible());
    }

    @Test
    @Order(7)
    void itemsGoToTheInventoryUntilTheGridIsFull() throws Exception {
        tap(field(menu, "tabFour"));
        final DefenseGameInventoryMain inventory = menu.mainInventory;
        final int free = inventory.getNumFreeSpace();
        // The purchase spends the last chip, uses one slot and records the HEAD type for slot 0 in
        // the inventory preferences.
        press(buyButton("buyItemShop3"));
        assertEquals(0, ControlGameGlobals.adWheelSpinTries);
        assertEquals(free - 1, inventory.getNumFreeSpace());
        assertEquals(DefenseGameInventoryMain.sourceType.HEAD.ordinal(),
                Gdx.app.getPreferences("mafiaVsMafiaInventory").getInteger("type_0", -1));
        final Group popup = field(menu, "groupWinItem");
        assertTrue(popup.hasParent());
        tap(popup);
        waitFor(3, () -> !popup.hasParent());

        // One more chip is bought with money, so the two refusals below come from the lack of
        // space and not of chips.
        press(buyButton("buyItemShop2"));
        fillInventory(3);
        // the awards need four free slots
        press(buyButton("buyItemShop11"));
        assertShown("containerErrorInventoryNoSpace", "mainMenuErrorInventoryNoSpace");
        assertEquals(1, ControlGameGlobals.adWheelSpinTries);
        // With no slot left even this one-slot item is refused, and the stored chip count stays at
        // one.
        fillInventory(0);
        press(buyButton("buyItemShop3"));
        assertShown("containerErrorInventoryNoSpace", "mainMenuErrorInventoryNoSpace");
        assertEquals(1, prefs().getInteger("adWheelSpinTries"));
    }

    @Test
    @Order(8)
    void aLanguageSwitchRefitsEveryFightersLockText() throws Exception {
        tap(field(menu, "settingBtn"));
        final Group settings = field(menu, "popupSettings");
        settle(settings);
        final String deutsch = format("mainMenuSettingsLanguageDe");
        // The German label is found by its localized text anywhere in the popup; its flag is the
        // last ImageButton among its siblings.
        final Label german = find(settings, a -> a instanceof Label && deutsch.equals(((Label) a).getText().toString()));
        Actor flag = null;
        for (Actor cell : german.getParent().getChildren()) {
            if (cell instanceof ImageButton) {
                flag = cell;
            }
        }
        press(flag);
        assertEquals("de", prefs().getString("globalLanguage"));
        for (int i = 2; i <= 15; i++) {
            final Object fighter = field(menu, "fighters" + i);
            final Label lock = field(fighter, "notActiveText");
            assertTrue(lock.getPrefWidth() <= ((Group) field(fighter, "groupBuyItemBox")).getWidth(), "fighter " + i);
        }
    }

    /**
     * the first actor in the group's tree that matches
     */
    @SuppressWarnings("unchecked")
    private static <T extends Actor> T find(Group group, Predicate<Actor> match) {
        // Depth-first in child order: a matching child is returned before its own children are
        // searched, and null comes back when nothing matches. The cast is unchecked, so a wrong T
        // fails only where the result is used.
        for (Actor child : group.getChildren()) {
            final Actor found = match.test(child) ? child
                    : child instanceof Group ? find((Group) child, match) : null;
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }

    private static void assertShown(String container, String key) throws Exception {
        final Actor error = field(menu, container);
        assertTrue(error.hasParent(), container);
        // The label name drops the nine characters of "container" from the container name:
        // containerErrorNotEnoughMoney gives labelErrorNotEnoughMoney.
        assertEquals(format(key), text(field(menu, "label" + container.substring(9))));
    }

    private static String text(Label label) {
        return label.getText().toString();
    }

    /**
     * the first price button of a store item
     */
    private static TextButton buyButton(String item) throws Exception {
        return find(field(field(menu, item), "groupBuyItemBox"), a -> a instanceof TextButton);
    }

    /**
     * scrolls the store list to the actor, as a player would, and taps it
     */
    private static void press(Actor actor) throws Exception {
        // Scrolling first keeps the tap on screen; an item scrolled out of the list would
        // otherwise be missed.
        scrollTo(actor);
        tap(actor);
    }


    /**
     * puts the finger on the actor (in the middle of its width, at the fraction fy of its height),
     * moves it up by dy pixels and lifts it
     */
    private static void touch(Actor actor, float fy, int dy) throws Exception {
        GdxTestApp.onGl(() -> {
            // The point goes from local to stage to screen coordinates, since the input processor
            // takes screen pixels, where y grows downwards.
            final Vector2 pos = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() * fy));
            actor.getStage().stageToScreenCoordinates(pos);
            final InputProcessor input = Gdx.input.getInputProcessor();
            input.touchDown((int) pos.x, (int) pos.y, 0, 0);
            // Ten drag events move the finger in tenths of dy with integer division: dy 150 gives
            // 15, 30, up to 150; dy 0 sends no drag at all.
            for (int i = 1; i <= 10 && dy != 0; i++) {
                input.touchDragged((int) pos.x, (int) pos.y - dy * i / 10, 0);
            }
            input.touchUp((int) pos.x, (int) pos.y - dy, 0, 0);
            return null;
        });
        GdxTestApp.frames(2);
    }

    /**
     * fills the inventory grid with hats until the given number of slots is left
     */
    private static void fillInventory(int left) throws Exception {
        GdxTestApp.onGl(() -> {
            // Level-1 normal hats with the LIVE improvement are added one by one, inside one
            // GL-thread call, while more than left slots are free.
            while (menu.mainInventory.getNumFreeSpace() > left) {
                final ControlGameItems.valuesItem item = ControlGameItems.getDefinedItem(1,
                        DefenseGameInventoryMain.sourceType.HEAD, ControlGameItems.itemImprovement.LIVE,
                        ControlGameItems.itemQuality.NORMAL);
                menu.mainInventory.addItem(item.type, item.itemLevel, item.itemMaxLevel, item.iconNameNotSelect,
                        item.iconNameSelect, item.live, item.speed, item.damage, item.text, item.code, item.socket);
            }
            return null;
        });
    }
}
