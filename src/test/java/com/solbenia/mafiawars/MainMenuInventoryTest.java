/*
 * Checks the main menu's inventory with items, equipment and awards seeded in the stored key
 * format. The four ordered tests share one running game and keep its changes: equipping on fighter
 * 1, fighter 4's award bonus, dropping and socketing items, and merging awards for money. Taps and
 * drags go through the game's own input, and state is checked in the widgets' fields and in the
 * stored preferences. Each test closes the panel it opened, so the next one starts from the main
 * menu.
 */
package com.solbenia.mafiawars;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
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
import zalroNix.defenseMiniGame.DefenseGameInventoryAward;
import zalroNix.defenseMiniGame.DefenseGameInventoryFighter;
import zalroNix.defenseMiniGame.DefenseGameInventoryMain;
import zalroNix.defenseMiniGame.DefenseGameInventoryMain.menuSource;
import zalroNix.defenseMiniGame.DefenseGameInventoryMain.menuTargets;
import zalroNix.defenseMiniGame.DefenseGameInventoryMain.sourceType;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Equip a fighter, manage items, merge awards. The inventory is seeded as a former run
 * stored it (also fighter 4's awards and the German language, which a later launch must keep).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MainMenuInventoryTest extends MenuPlay {

    /**
     * The main menu and its inventory, cached once startGame has returned.
     */
    static ControlGameMainMenu menu;
    static DefenseGameInventoryMain inv;
    /**
     * Alternating keys and values built by item(), then written to the inventory file.
     */
    static final List<String> seed = new ArrayList<>();

    /**
     * one stored item, keyed as the game stores it (prefix "", "fighterN" or "award_")
     */
    static void item(String prefix, int slot, sourceType type, int level, int maxLevel, String icon,
                     int live, int damage, String text, String code, boolean socket) {
        // Each item is stored as one key per property, suffixed with its slot number; sockets
        // start empty, with "" for the icon and -1 for the values.
        final String[] kv = {"targetId", "" + slot, "damage", "" + damage, "live", "" + live, "speed", "0",
                "type", "" + type.ordinal(), "level", "" + level, "maxLevel", "" + maxLevel, "stuffText", text,
                "stuffCode", code, "sourceIcon", icon, "sourceIconSelect", icon + "Clicked", "socket", "" + socket,
                "socketIcon", "", "socketLive", "-1", "socketDamage", "-1"};
        for (int i = 0; i < kv.length; i += 2) {
            // For example, prefix "fighter3", key "live" and slot 4 give "fighter3live_4".
            seed.add(prefix + kv[i] + "_" + slot);
            seed.add(kv[i + 1]);
        }
    }

    @BeforeAll
    static void start() throws Exception {
        // German is stored as the language so that a later check can see the launch keep it; the
        // 5000$ pays for one merge.
        seedPrefs("MafiaWars", "startAnimationShown", "true", "manualStartMenuDone", "true",
                "moneyStore", "5000", "activeFighter4", "true", "globalLanguage", "de");
        item("", 0, sourceType.RING, 1, 0, "inventory/normalRing1", 5, 0, "Ring", "", false);
        item("", 1, sourceType.NECKLACE, 1, 0, "inventory/normalNecklace1", 0, 2, "Necklace", "", false);
        for (int slot = 2; slot <= 4; slot++) {
            // Three equal low awards in slots 2 to 4 feed the socket test and the merge test.
            item("", slot, sourceType.AWARD, 1, 2, "inventory/22", 10, 0, "Low live\nAward", "dtb", false);
        }
        item("", 5, sourceType.BOOTS, 1, 0, "inventory/normalBoots1", 3, 0, "Boots", "", true);
        item("", 6, sourceType.AWARD, 4, 5, "inventory/34", 50, 0, "Great live\nAward", "tlp", false);
        item("", 7, sourceType.AWARD, 4, 5, "inventory/34", 50, 0, "Great live\nAward", "tlp", false);
        // The prefix "fighter3" is zero-based, so these two awards belong to the menu's fighters4,
        // which is fighterAll index 3.
        item("fighter3", 4, sourceType.AWARD, 2, 2, "inventory/23", 20, 0, "Low live\nAward", "dnb", false);
        item("fighter3", 5, sourceType.AWARD, 2, 2, "inventory/23", 20, 0, "Low live\nAward", "dnb", false);
        seedPrefs("mafiaVsMafiaInventory", seed.toArray(new String[0]));
        startGame(new PlayBillingStandIn(), Game.Env.DESKTOP);
        menu = Game.localControlGameMainMenu;
        inv = menu.mainInventory;
    }

    static Preferences stored() {
        return Gdx.app.getPreferences("mafiaVsMafiaInventory");
    }

    static menuSource grid(int slot) {
        // Null when that grid slot is empty.
        return inv.menuTargetsAll.get(slot).mSource;
    }

    static String live() throws Exception {
        return ((Label) field(menu, "textTableLive")).getText().toString();
    }

    static void openInventory(String fighter) throws Exception {
        final Actor icon = field(field(menu, fighter), "inventory");
        scrollTo(icon);
        tap(icon);
        // Waits until the inventory panel has stopped moving before anything is tapped.
        settle(field(menu, "inventoryForeground"));
    }

    static void closeInventory() throws Exception {
        for (Actor a : ((Group) field(menu, "backgroundInventoryLeft")).getChildren()) {
            if (a instanceof ImageButton) {
                tap(a);
                break;
            }
        }
        final Group fg = field(menu, "inventoryForeground");
        // The panel counts as closed once it has left the stage.
        waitFor(5, () -> fg.getStage() == null);
    }

    /**
     * taps an item, then a button of its info popup (0 Drop, 1 Unsocket), closes the popup if it
     * stays, and waits until it has faded out
     */
    static void itemButton(menuSource item, int button) throws Exception {
        tap(item.imageButton);
        tap(((Table) field(inv, "sourcePopupTableButton")).getChildren().get(button));
        // Unsocket leaves the popup open, so it is closed by hand.
        if (button == 1) {
            tap(field(inv, "buttonClose"));
        }
        final Group popup = field(inv, "sourcePopupForegroundGroup");
        waitFor(5, () -> popup.getStage() == null);
    }

    @Test
    @Order(1)
    void ringGoesOnTheRingSlotOnlyAndIsStored() throws Exception {
        openInventory("fighters1");
        final DefenseGameInventoryFighter fighter = inv.fighterAll.get(0);
        final Actor ringSlot = fighter.menuTargetsFighterAll.get(0).image;
        final menuSource ring = grid(0);
        final menuSource necklace = grid(1);
        // 110 is the live value before the ring is equipped.
        assertEquals("110", live());

        // a necklace over the ring slot turns it red and snaps back to its grid slot
        final Vector2 a = at(necklace.imageButton);
        final Vector2 b = at(ringSlot);
        // The drag is done in steps so that the slot's red colour can be checked while the
        // necklace hovers over it, before the release.
        down(a);
        slide(a, b);
        assertEquals(Color.RED, ringSlot.getColor());
        // Holds the item over the slot for 300 ms before letting go.
        Thread.sleep(300);
        up(b);
        assertSame(necklace, grid(1));
        // The necklace must be back in its old grid slot, at the same position as before.
        assertEquals(at(inv.menuTargetsAll.get(1).image), at(necklace.imageButton));
        assertEquals("110", live());

        drag(ring.imageButton, ringSlot);
        assertSame(ring, fighter.menuTargetsFighterAll.get(0).mSource);
        assertNull(grid(0));
        // 110 plus the ring's 5 live gives 115.
        assertEquals("115", live());
        // Equipped items are stored under the "fighter0" prefix, and the emptied grid slot is
        // stored as -1.
        assertEquals(0, stored().getInteger("fighter0targetId_0"));
        assertEquals(5, stored().getInteger("fighter0live_0"));
        assertEquals(-1, stored().getInteger("targetId_0"));
        closeInventory();
    }

    @Test
    @Order(2)
    void laterLaunchKeepsEquipmentWithItsAwardBonus() throws Exception {
        openInventory("fighters4");
        // 120 + 10 per live level (1) + two stored awards of 20
        assertEquals("170", live());
        tap(field(inv.fighterAll.get(3), "localIconAwardBonus"));
        final Label info = field(inv.fighterAll.get(3), "popupGroupAwardBonusText");
        // The popup text is passed as the message, so a failure shows what it said.
        assertTrue(info.getText().toString().contains("Curved smoke"), info.getText().toString());
        final Actor close = field(inv.fighterAll.get(3), "buttonClose");
        tap(close);
        waitFor(5, () -> close.getStage() == null);
    }

    @Test
    @Order(3)
    void dropSocketAndUnsocketWithAFullGrid() throws Exception {
        final menuSource necklace = grid(1);
        itemButton(necklace, 0); // Drop
        assertFalse(inv.menuSourceAll.contains(necklace));
        assertEquals(-1, stored().getInteger("targetId_1"));

        final menuSource boots = grid(5);
        // Dropping the low award from slot 4 onto the boots sockets it, because the boots were
        // seeded with a socket.
        drag(grid(4).imageButton, boots.imageButton);
        assertEquals("inventory/22", boots.socketIcon);
        assertNull(grid(4));
        assertEquals("inventory/22", stored().getString("socketIcon_5"));

        // a full grid: unsocketing shows NoSpace (in the stored language) and keeps the award
        GdxTestApp.onGl(() -> {
            // Adds hats on the render thread until addItem returns false, which leaves the grid
            // full.
            while (inv.addItem(sourceType.HEAD, 1, 0, "inventory/normalHead1", "inventory/normalHead1Clicked",
                    1, 0, 1, "Hat", "", false)) {
            }
            return null;
        });
        itemButton(boots, 1);
        final Group noSpace = field(menu, "containerErrorInventoryNoSpace");
        assertNotNull(noSpace.getParent());
        // The German text shows that the stored language survived the launch.
        assertEquals("Dein Inventar ist voll!", ((Label) field(menu, "labelErrorInventoryNoSpace")).getText().toString());
        assertEquals("inventory/22", boots.socketIcon);

        // Dropping the hat in slot 0 frees one slot, so the second unsocket succeeds.
        itemButton(grid(0), 0); // drop a hat
        itemButton(boots, 1);
        assertEquals("", boots.socketIcon);
        // The award comes back as a grid item in the freed slot 0.
        assertEquals("inventory/22", grid(0).sourceIcon);
        closeInventory();
    }

    @Test
    @Order(4)
    void twoEqualAwardsMergeForTheirPrice() throws Exception {
        tap(field(menu, "awardWork"));
        settle(field(menu, "inventoryForeground"));
        final DefenseGameInventoryAward panel = field(inv, "awardUpdate");
        final List<menuTargets> slots = panel.menuTargetsAwardAll;
        final Label text = field(panel, "infoText");
        final TextButton update = field(panel, "updateButton");

        // A low award and a great award are different, so they cannot be merged and the button
        // stays disabled.
        drag(grid(2).imageButton, slots.get(0).image);
        final menuSource great = grid(6);
        drag(great.imageButton, slots.get(1).image);
        assertEquals("both awards\nmust be the same", text.getText().toString());
        assertFalse(update.isTouchable());

        drag(great.imageButton, inv.menuTargetsAll.get(6).image);
        // Two equal level 1 awards cost 2000$.
        drag(grid(3).imageButton, slots.get(1).image);
        assertEquals("2000$", text.getText().toString());
        tap(update);
        assertEquals(2, slots.get(2).mSource.itemLevel);
        // The result is a level 2 award with the same code as fighter 4's seeded level 2 awards.
        assertEquals("dnb", slots.get(2).mSource.stuffCode);
        assertNull(slots.get(0).mSource);
        // 5000 minus 2000 leaves 3000, in memory and in the stored preferences.
        assertEquals(3000, ControlGameGlobals.moneyStore);
        assertEquals(3000, prefs().getLong("moneyStore"));
        // The merge result is stored with the "award_" prefix, at panel slot 2.
        assertEquals(2, stored().getInteger("award_targetId_2"));

        // too little money: error, nothing taken
        drag(slots.get(2).mSource.imageButton, inv.menuTargetsAll.get(2).image);
        drag(grid(6).imageButton, slots.get(0).image);
        drag(grid(7).imageButton, slots.get(1).image);
        // Two level 4 awards cost 16000$, more than the 3000$ left.
        assertEquals("16000$", text.getText().toString());
        tap(update);
        assertNotNull(((Group) field(menu, "containerErrorNotEnoughMoney")).getParent());
        assertEquals(3000, ControlGameGlobals.moneyStore);
        // Nothing was produced, and the inputs stay in the panel.
        assertNull(slots.get(2).mSource);
        assertNotNull(slots.get(1).mSource);
    }
}
