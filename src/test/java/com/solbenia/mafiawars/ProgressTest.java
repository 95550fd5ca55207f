/*
 * Fills both preference files with a previous run's values and starts a desktop game. It then
 * checks that each value comes back: menu labels, fighter stats, an inventory item and the
 * language. Next it opens the story map to check level states and a bought building. Last it goes
 * back to the main menu to check the settings popup. The order is needed because the map checks
 * need the story map active, and the settings checks need the main menu again.
 */
package com.solbenia.mafiawars;

import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.solbenia.mafiawars.controlMafiaWarsMap.ControlGameMapLevel;

import org.junit.jupiter.api.Test;

import java.util.List;

import zalroNix.control.GameControl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * A relaunch over the two preference files a former run stored (in the keys and form the
 * game's Store calls and inventory write) brings money, chips, upgrades, levels, buildings,
 * inventory and settings back.
 */
class ProgressTest extends GameTest {

    @Test
    void aRelaunchRestoresTheStoredProgress() throws Exception {
        // The test expects level01 to show the two-star image on the last entry of the map's
        // levels list, and level02 to be active on the entry before it.
        seedPrefs("MafiaWars", "startAnimationShown", "true", "manualStartMenuDone", "true", "manualMapDone", "true",
                "moneyStore", "12345", "adWheelSpinTries", "7", "liveFighter1", "4", "damageFighter1", "3",
                "level01", "4", "level02", "1", "boughtBuildings0", "true", "soundEffectsValue", "4.0",
                "showFpsAndHeap", "true", "globalLanguage", "de");
        // One inventory item under the _0 suffix; the test only checks that its icon source was
        // loaded back.
        seedPrefs("mafiaVsMafiaInventory", "targetId_0", "0", "damage_0", "1", "live_0", "0", "speed_0", "0",
                "type_0", "0", "level_0", "1", "maxLevel_0", "2", "stuffText_0", "Low damage\nAward", "stuffCode_0", "",
                "sourceIcon_0", "inventory/1", "sourceIconSelect_0", "inventory/1Clicked", "socket_0", "false",
                "socketIcon_0", "", "socketLive_0", "0", "socketDamage_0", "0");
        startGame(new PlayBillingStandIn(), Game.Env.DESKTOP);

        final Object menu = Game.localControlGameMainMenu;
        assertEquals("12345$", ((Label) field(menu, "moneyText")).getText().toString());
        assertEquals("7", ((Label) field(menu, "coinText")).getText().toString());
        // Live is 100 plus 10 per stored upgrade, so 4 gives 140. Damage is 10 plus 3, so 13.
        assertEquals(100 + 10 * 4, Game.localControlGameMainMenu.getValuesAttacker(1).live);
        assertEquals(10 + 3, Game.localControlGameMainMenu.getValuesAttacker(1).damage);
        assertNotNull(Game.localControlGameMainMenu.mainInventory.menuTargetsAll.get(0).mSource);
        assertEquals("de", GameControl.languageLocal.getLocale().getLanguage());
        // Opens the story map and allows up to 20 seconds for it to become active.
        tap(field(menu, "startGameStory"));
        waitFor(20, () -> isActive(Game.localControlGameMap));
        final List<ControlGameMapLevel> levels = field(Game.localControlGameMap, "levels");
        assertTrue(((Image) field(levels.get(levels.size() - 1), "ImageDoneTwoStars")).isVisible());
        assertEquals(ControlGameMapLevel.levelState.active, levels.get(levels.size() - 2).getLevelState());
        // boughtBuildings0 true must come back as localBought on the first building.
        assertTrue((boolean) field(((List<?>) field(Game.localControlGameMap, "buildings")).get(0), "localBought"));

        tap(field(Game.localControlGameMap, "buttonMainMenu"));
        waitFor(20, () -> isActive(Game.localControlGameMainMenu));
        tap(field(menu, "settingBtn"));
        // soundEffectsValue 4.0 returns as the effects slider value, and showFpsAndHeap true as
        // the checked debug box.
        assertEquals(4f, ((Slider) field(menu, "sliderEffects")).getValue());
        assertTrue(((CheckBox) field(menu, "debugEnable")).isChecked());

    }
}
