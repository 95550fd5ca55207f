/*
 * Drives one seeded game through Chicago fights on the fight screen, in four tests that run in a
 * fixed order and share whatever state the previous test left behind. The first three stay in
 * fights on level 74 and check spawning, the camera, the special attacks and the pause menu. The
 * fourth starts from the main menu, where the third test ended. The static setup writes
 * preferences to disk before launch, so the game starts past its manuals with money, fighters and
 * rated levels. The helpers read the game's fields by reflection and send touches through its
 * input processor. They also run bursts of extra updateLevel calls on the active level so that
 * fights finish in seconds.
 */
package com.solbenia.mafiawars;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWarsMap.ControlGameMapLevel;
import com.solbenia.mafiawars.controlMafiaWarsMap.ControlGameMapWorld;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.Callable;

import zalroNix.GdxTestApp;
import zalroNix.defenseMiniGame.DefenseGame;
import zalroNix.defenseMiniGame.DefenseGameAttacker;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

/**
 * One game, one Chicago fight after another, played through the fight screen.
 * Fighters 1-12 are seeded unlocked and strong, so that the cap can be reached at once and the
 * last level can be won without a scratch.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class FightTest extends GameTest {

    @BeforeAll
    static void start() throws Exception {
        final List<String> seeds = new ArrayList<>(List.of("startAnimationShown", "true",
                "manualStartMenuDone", "true", "manualMapDone", "true", "moneyStore", "4600", "damageFighter1", "500",
                "liveFighter1", "300", "specialAttackLeaderKilledEnemies", "50", "activeSniper", "true", "level74", "1"));
        // Fighters 2 to 12 get the active flag and stats; fighter 1 gets only the stats seeded
        // above.
        for (int i = 2; i <= 12; i++) {
            seeds.addAll(List.of("activeFighter" + i, "true", "damageFighter" + i, "500", "liveFighter" + i, "300"));
        }
        for (int i = 1; i <= 73; i++) {
            seeds.addAll(List.of(String.format("level%02d", i), "5"));
        }
        // Runs before startGame, so the launch finds these values already on disk.
        seedPrefs("MafiaWars", seeds.toArray(new String[0]));
        startGame(new PlayBillingStandIn(), Game.Env.DESKTOP);
    }

    @Test
    @Order(1)
    void attackerButtonsSpawnForMoneyWithCooldownAndRefuse() throws Exception {
        // Marker indices count from zero, so marker 73 opens level 74, the one seeded active.
        enterFight(73);
        assertNull(((Group) cg("groupLoading")).getParent());
        // Button n costs 100*(n-1)$, as play's affordability check also assumes: 0+100+...+900 =
        // 4500, so 4600 leaves the 100 asserted below.
        for (int i = 1; i <= 10; i++) {
            tap(button(i));
        }
        assertEquals(10, Game.localMafiaWars.getNumFighters());
        assertEquals(100, ControlGameGlobals.moneyStore);
        // The amount is read from the XML file itself, so this proves the payment was written at
        // once and not only held in memory.
        assertEquals("100", disk("MafiaWars").getProperty("moneyStore"));
        assertEquals(Touchable.disabled, button(1).getTouchable());
        // 1100$ with 100$: refused with the error, nothing spawned or paid
        tap(button(12));
        assertNotNull(((Container<?>) cg("containerErrorNotEnoughMoney")).getParent());
        assertEquals(10, Game.localMafiaWars.getNumFighters());
        // fighter 1 (0$) again after its cooldown reaches the cap 10+1
        play(30, () -> button(1).getTouchable() == Touchable.enabled, false);
        tap(button(1));
        // The label shows spawned fighters over the cap, here 11 of 11.
        assertEquals("11 / 11", ((Label) cg("fightersNumPayer")).getText().toString());
        final long money = ControlGameGlobals.moneyStore;
        // A tap at the cap starts an action on the counter instead of spawning or charging.
        tap(button(11));
        assertTrue(((Container<?>) cg("containerFightersNumPayer")).hasActions());
        assertEquals(11, Game.localMafiaWars.getNumFighters());
        // Asserted as at least the old amount, because the fight keeps running and a kill may pay
        // in between.
        assertTrue(ControlGameGlobals.moneyStore >= money);
        // a kill pays and is stored at once
        play(120, () -> ControlGameGlobals.moneyStore > money, false);
        assertEquals(ControlGameGlobals.moneyStore + "$", ((Label) cg("moneyText")).getText().toString());
        assertEquals("" + ControlGameGlobals.moneyStore, disk("MafiaWars").getProperty("moneyStore"));
    }

    @Test
    @Order(2)
    void dragPansAutoMoveFollowsAndSpecialsFire() throws Exception {
        final ImageButton sniper = cg("specialAttackSniper");
        final ImageButton leader = cg("specialAttackLeader");
        // the sniper lacks kills: disabled, shows how many are missing, a tap does nothing
        final int[] kills = GdxTestApp.onGl(() -> new int[] {field(sniper, "actualNumKillsLocal"),
                Integer.parseInt(((Label) field(sniper, "localLabel")).getText().toString())});
        final int sniperKills = kills[0];
        assertEquals(20, kills[0] + kills[1]);
        assertEquals(Touchable.disabled, sniper.getTouchable());
        tap(sniper);
        // At least, not equal, because kills by fighters on the field may still count up.
        assertTrue((int) field(sniper, "actualNumKillsLocal") >= sniperKills);

        // A finger drag to the left by 300 pixels must move the camera to the right.
        final float camera = DefenseGame.camera.position.x;
        drag(-300);
        assertTrue(DefenseGame.camera.position.x > camera);
        tap(cg("autoMove"));
        assertTrue(((Image) cg("autoMoveCheck")).isVisible());
        assertTrue(DefenseGame.autoMoveEnabled);
        // Any manual drag switches auto move off again.
        drag(100);
        assertFalse(((Image) cg("autoMoveCheck")).isVisible());
        assertFalse(DefenseGame.autoMoveEnabled);

        // the ready leader attack sends its unit and locks until that unit dies
        assertEquals(Touchable.enabled, leader.getTouchable());
        tap(leader);
        // The leader's unit shows up among the game's attackers with id 50.
        assertTrue(DefenseGame.localAttacker.stream().anyMatch(a -> a.localAttacker.id == 50));
        assertEquals(Touchable.disabled, leader.getTouchable());
        assertEquals("\ub328", ((Label) field(leader, "localLabel")).getText().toString());
        final long money = ControlGameGlobals.moneyStore;
        // Waits until a kill pays, then checks that the leader's counter restarts at 0 while the
        // sniper's counter has risen.
        play(120, () -> ControlGameGlobals.moneyStore > money, false);
        assertEquals(0, (int) field(leader, "actualNumKillsLocal"));
        assertTrue((int) field(sniper, "actualNumKillsLocal") > sniperKills);
    }

    @Test
    @Order(3)
    void pauseFreezesSwallowsTouchesThenResumesRestartsOrGoesHome() throws Exception {
        final ImageButton autoMove = cg("autoMove");
        // The pause control has no field to tap, so it is hit by position: centred on autoMove and
        // 1.7 of its heights above its lower edge, since stage y grows upward.
        final Callable<Void> pause = () -> {
            tapAt(autoMove, autoMove.getX() + autoMove.getWidth() / 2, autoMove.getY() + autoMove.getHeight() * 1.7f);
            return null;
        };
        pause.call();
        final Group breakMenu = cg("groupBreakMenu");
        assertNotNull(breakMenu.getParent());
        final Map<Object, Float> frozen = snapshot();
        // With a duration under one second, play returns at its deadline instead of failing, so
        // this only runs the game loop for half a second.
        play(0.5f, () -> false, false);
        assertTrue(frozenSince(frozen));
        final float camera = DefenseGame.camera.position.x;
        // Drags are swallowed while the game is paused, so the camera stays put.
        drag(-300);
        assertEquals(camera, DefenseGame.camera.position.x);

        // The third child of the break menu holds the buttons; the asserts show that index 2
        // resumes, 1 restarts and 0 goes home.
        final Group buttons = (Group) breakMenu.getChildren().get(2);
        tap(buttons.getChildren().get(2));
        assertFalse(DefenseGame.fightStop);
        play(0.5f, () -> false, false);
        assertFalse(frozenSince(frozen));

        pause.call();
        // A restart reloads the same level with no fighters and button 1 ready again.
        tap(buttons.getChildren().get(1));
        assertTrue(isActive(Game.localMafiaWars));
        assertNotNull(((Group) cg("groupLoading")).getParent());
        assertEquals(0, Game.localMafiaWars.getNumFighters());
        assertEquals(Touchable.enabled, button(1).getTouchable());
        // Level -1 skips the marker and only waits for the Fight button of the level being
        // reloaded.
        enterFight(-1);
        pause.call();
        tap(buttons.getChildren().get(0));
        assertTrue(isActive(Game.localControlGameMainMenu));
    }

    @Test
    @Order(4)
    void winsRateStarsOnceAndTheLastLevelEndsTheStoryOrIsLost() throws Exception {
        // a replay of the three-star level 73 gives no second chip; Next opens level 74
        final int chips = ControlGameGlobals.adWheelSpinTries;
        enterFight(72);
        final Group winMenu = cg("groupWinMenu");
        // Spawn mode keeps buying fighters until the win menu is shown.
        play(180, () -> winMenu.getParent() != null, true);
        assertTrue(((Image) cg("titleWin")).isVisible());
        assertEquals(chips, ControlGameGlobals.adWheelSpinTries);
        assertEquals(ControlGameMapLevel.levelState.doneThreeStars, ControlGameGlobals.level73);
        tap(cg("nextWin"));
        assertEquals("Level 74", ((Label) cg("playLevel")).getText().toString());

        // the last level: stars, a chip, the final story, then the items, and the world opens
        enterFight(-1);
        play(180, () -> winMenu.getParent() != null, true);
        assertTrue(((Image) cg("titleFinalWin")).isVisible());
        assertFalse(((ImageButton) cg("nextWin")).isVisible());
        assertEquals(ControlGameMapLevel.levelState.doneThreeStars, ControlGameGlobals.level74);
        assertEquals("5", disk("MafiaWars").getProperty("level74"));
        assertEquals(chips + 1, ControlGameGlobals.adWheelSpinTries);
        // Marker 73 is level 74 on the map, with its three-star image now shown.
        assertTrue(((Image) field(marker(73), "ImageDoneThreeStars")).isVisible());
        final List<?> items = Game.localControlGameMainMenu.mainInventory.menuSourceAll;
        final int before = items.size();
        tap(cg("finalWinNext"));
        assertTrue(((ImageButton) cg("homeWin")).isVisible());
        int shown = 0;
        for (String icon : new String[] {"item1Image", "item2Image", "item3Image"}) {
            shown += ((Image) cg(icon)).isVisible() ? 1 : 0;
        }
        // Each item icon shown on the win screen adds exactly one item to the inventory.
        assertEquals(before + shown, items.size());
        assertEquals(shown == 0, ((Group) cg("groupNothingFoundItemText")).isVisible());
        // Only keys that start with "targetId_" count, so the fighter slots and the award slots
        // are left out; "-1" marks an empty grid slot.
        assertEquals(items.size(), disk("mafiaVsMafiaInventory").entrySet().stream()
                .filter(e -> e.getKey().toString().startsWith("targetId_") && !"-1".equals(e.getValue())).count());
        assertEquals(ControlGameMapLevel.levelState.active, ControlGameMapWorld.levels.get(0).getLevelState());
        assertEquals("1", disk("MafiaWars").getProperty("levelWorld0"));

        // waiting without fighters loses, with the title of this level's boss
        tap(cg("restartWin"));
        enterFight(-1);
        final Group loseMenu = cg("groupLoseMenu");
        // Without spawning, nothing defends, so the enemies win within 240 s.
        play(240, () -> loseMenu.getParent() != null, false);
        assertTrue(((Image) cg("titleLose3")).isVisible());
        assertFalse(((Image) cg("titleLose1")).isVisible());
    }

    // ---- helpers ----

    private static <T> T cg(String name) throws Exception {
        // Every lookup reads a field of the fight screen's control object.
        return field(Game.localControlGame, name);
    }

    private static ImageButton button(int n) throws Exception {
        // Button names are numbered with two digits, from ButtonAttacker01 to ButtonAttacker12.
        return cg(String.format("ButtonAttacker%02d", n));
    }

    private static ControlGameMapLevel marker(int level) throws Exception {
        final List<ControlGameMapLevel> levels = field(Game.localControlGameMap, "levels");
        // The map keeps its markers in reverse order, so marker 0 is the last element of the list.
        return levels.get(levels.size() - 1 - level);
    }

    /**
     * from the main menu or the map, taps the level's marker and then Fight; level -1: the level
     * already loading
     */
    private static void enterFight(int level) throws Exception {
        if (level >= 0) {
            // From the main menu, the story map is opened first; on the map, the marker is tapped
            // at once.
            if (!isActive(Game.localControlGameMap)) {
                tap(field(Game.localControlGameMainMenu, "startGameStory"));
                waitFor(20, () -> isActive(Game.localControlGameMap));
            }
            tap(field(marker(level), "buttonStartLevel"));
        }
        waitFor(20, () -> isActive(Game.localMafiaWars));
        final TextButton fight = cg("btnStartFight");
        // The Fight button appears only once loading has finished, and the wait allows up to 30 s
        // for that.
        waitFor(30, fight::isVisible);
        tap(fight);
    }

    /**
     * lets the fight run faster (more updates of the game's own loop per test step) until the
     * condition holds; spawn: taps every fighter that is ready and affordable
     */
    private static void play(float seconds, Callable<Boolean> until, boolean spawn) throws Exception {
        // The deadline is wall-clock time, not game time, so the boosted updates compress several
        // game seconds into each step.
        final long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (!GdxTestApp.onGl(until)) {
            if (System.currentTimeMillis() > end) {
                // Durations under a second mean "just run for a while": the method returns instead
                // of failing.
                if (seconds < 1) {
                    return;
                }
                fail("fight did not reach the condition in " + seconds + " s");
            }
            // Each step calls the level's update up to 30 times on the render thread, and stops
            // early if another level has become active.
            GdxTestApp.onGl(() -> {
                for (int i = 0; i < 30 && isActive(Game.localMafiaWars); i++) {
                    Game.localMafiaWars.updateLevel();
                }
                return null;
            });
            for (int n = 1; spawn && n <= 12 && isActive(Game.localMafiaWars); n++) {
                // Button 1 is free and button 12 costs 1100$, the refusal case in the first test.
                if (button(n).getTouchable() == Touchable.enabled && ControlGameGlobals.moneyStore >= 100 * (n - 1)) {
                    tap(button(n));
                }
            }
        }
    }

    /**
     * the units with their positions, the fighter buttons' cooldowns and the enemy spawn timers
     */
    private static Map<Object, Float> snapshot() throws Exception {
        // The map compares keys by identity, so two distinct timers or units with equal state
        // never overwrite each other.
        final Map<Object, Float> state = new IdentityHashMap<>();
        for (DefenseGameAttacker a : DefenseGame.localAttacker) {
            state.put(a, a.getPos());
        }
        for (Object timer : (List<?>) cg("buttonTimers")) {
            state.put(timer, field(timer, "actualTime"));
        }
        for (Object timer : (List<?>) field(field(Game.localMafiaWars, "handleEnemy"), "timersEnemies")) {
            state.put(timer, field(timer, "actualTime"));
        }
        return state;
    }

    /**
     * nothing spawned, walked or cooled down; shots already flying may still land
     */
    private static boolean frozenSince(Map<Object, Float> before) throws Exception {
        // The loop walks the new snapshot: a unit spawned since then finds no old value, so it
        // counts as change, while units that have vanished are not checked.
        for (Map.Entry<Object, Float> now : snapshot().entrySet()) {
            // The Float values are compared exactly, so any movement or timer tick at all counts
            // as change.
            if (!now.getValue().equals(before.get(now.getKey()))) {
                return false;
            }
        }
        return true;
    }

    private static void tapAt(Actor onStage, float stageX, float stageY) throws Exception {
        GdxTestApp.onGl(() -> {
            final Vector2 pos = onStage.getStage().stageToScreenCoordinates(new Vector2(stageX, stageY));
            Gdx.input.getInputProcessor().touchDown((int) pos.x, (int) pos.y, 0, 0);
            Gdx.input.getInputProcessor().touchUp((int) pos.x, (int) pos.y, 0, 0);
            return null;
        });
        // Two frames let the game handle the touch before the next assertion.
        GdxTestApp.frames(2);
    }

    /**
     * a finger drag across the middle of the battlefield by dx screen pixels
     */
    private static void drag(int dx) throws Exception {
        GdxTestApp.onGl(() -> {
            // Touches passed straight to the processor leave the backend's deltaX unchanged, so it
            // is set to dx by reflection before touchDragged is sent.
            final java.lang.reflect.Field delta = Gdx.input.getClass().getDeclaredField("deltaX");
            delta.setAccessible(true);
            Gdx.input.getInputProcessor().touchDown(640, 300, 0, 0);
            delta.setInt(Gdx.input, dx);
            Gdx.input.getInputProcessor().touchDragged(640 + dx, 300, 0);
            Gdx.input.getInputProcessor().touchUp(640 + dx, 300, 0, 0);
            return null;
        });
        GdxTestApp.frames(2);
    }

    /**
     * the preference file as stored on disk (read between frames, when the game writes none)
     */
    private static Properties disk(String name) throws Exception {
        // Reads the file on the render thread, between frames, when the game writes nothing.
        return GdxTestApp.onGl(() -> {
            final Properties stored = new Properties();
            try (FileInputStream in = new FileInputStream(GdxTestApp.prefsDir + name)) {
                stored.loadFromXML(in);
            }
            return stored;
        });
    }
}
