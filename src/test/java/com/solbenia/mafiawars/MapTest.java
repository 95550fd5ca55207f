/*
 * Plays the city map of one desktop game through ordered tests: its tutorial, zoom and panning,
 * building purchases, collecting club money, the bonus for a complete area, income while away and
 * the start of a level. The setup seeds money, two filled clubs, the bought buildings and a club
 * timestamp one day ahead, then starts the game. Each later test builds on the state the earlier
 * ones left. Input goes in through the base class's tap or as raw touch events sent to the current
 * input processor. Reflection reaches private members and the tutorial's static state.
 */
package com.solbenia.mafiawars;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameSoundHandling;
import com.solbenia.mafiawars.controlMafiaWarsMap.ControlGameMap;
import com.solbenia.mafiawars.controlMafiaWarsMap.ControlGameMapBuilding;
import com.solbenia.mafiawars.controlMafiaWarsMap.ControlGameMapLevel;
import com.solbenia.mafiawars.controlMafiaWarsMap.ControlGameMapManual;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

import java.util.ArrayList;
import java.util.List;

import zalroNix.defenseMiniGame.DefenseGameInventoryMain;
import zalroNix.media.GameSound;
import zalroNix.strategy.Strategy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static zalroNix.GdxTestApp.frames;
import static zalroNix.GdxTestApp.onGl;

/**
 * The Chicago map, played in one game: tutorial, navigation, buildings, clubs, income while away
 * and the start of a level. Area 0 starts with houses 1-6 bought,
 * area 1 with house 9; clubs 0 and 1 hold money.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class MapTest extends GameTest {

    static ControlGameMap map;

    @BeforeAll
    static void start() throws Exception {
        final List<String> seeds = new ArrayList<>(List.of("startAnimationShown", "true",
                "manualStartMenuDone", "true", "moneyStore", "15000", "moneyClub0", "12000", "moneyClub1", "3000",
                // no income while away unless a test moves the clock stamp back
                "moneyClubTimestampSec", "" + (System.currentTimeMillis() / 1000 + 86400)));
        // Each bought building adds a key and the value "true", keeping the list in key-value
        // pairs for seedPrefs.
        for (int i : new int[]{1, 2, 3, 4, 5, 6, 9}) {
            seeds.add("boughtBuildings" + i);
            seeds.add("true");
        }
        seedPrefs("MafiaWars", seeds.toArray(new String[0]));
        startGame(new PlayBillingStandIn(), Game.Env.DESKTOP);
        map = Game.localControlGameMap;
    }

    /** touchDown and touchUp at the actor's centre; runs on the render thread, no frame between */
    static void touch(Actor actor) {
        // Used only inside onGl blocks here, since it calls the input processor directly.
        final Vector2 pos = screen(actor);
        Gdx.input.getInputProcessor().touchDown((int) pos.x, (int) pos.y, 0, 0);
        Gdx.input.getInputProcessor().touchUp((int) pos.x, (int) pos.y, 0, 0);
    }

    static Vector2 screen(Actor actor) {
        // The actor's centre in its own coordinates, converted to stage and then screen pixels,
        // the units the input processor expects.
        final Vector2 pos = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
        return actor.getStage().stageToScreenCoordinates(pos);
    }

    /** presses on the actor, drags the finger down by dy pixels in steps, and lifts it there */
    static void drag(Actor actor, int dy) throws Exception {
        final Vector2 pos = onGl(() -> screen(actor));
        final InputProcessor in = onGl(() -> Gdx.input.getInputProcessor());
        // Each event goes in its own onGl call, whereas touch() sends both of its events in one.
        onGl(() -> in.touchDown((int) pos.x, (int) pos.y, 0, 0));
        // Steps of 10 pixels down the screen: dy 40 sends drags at 10, 20, 30 and 40; a dy under
        // 10 sends none.
        for (int y = 10; y <= dy; y += 10) {
            final int step = y;
            onGl(() -> in.touchDragged((int) pos.x, (int) pos.y + step, 0));
        }
        onGl(() -> in.touchUp((int) pos.x, (int) pos.y + dy, 0, 0));
        frames(2);
    }

    /** pans the map so that the actor lies in the middle of the view, then taps it */
    static void tapOnMap(Actor actor) throws Exception {
        onGl(() -> {
            final ScrollPane pane = field(map, "scrollPane");
            final Vector2 at = actor.localToAscendantCoordinates(pane.getActor(), new Vector2());
            // The actor's position in the pane's content is scrolled to the centre on both axes,
            // and two frames pass before the tap.
            pane.scrollTo(at.x, at.y, actor.getWidth(), actor.getHeight(), true, true);
            return null;
        });
        frames(2);
        tap(actor);
    }

    @SuppressWarnings("unchecked")
    static <T> T manual(String name) throws Exception {
        final java.lang.reflect.Field f = ControlGameMapManual.class.getDeclaredField(name);
        f.setAccessible(true);
        // Null instance because the tutorial fields are static.
        return (T) f.get(null);
    }

    static ControlGameMapBuilding building(int id) throws Exception {
        return GameTest.<List<ControlGameMapBuilding>>field(map, "buildings").get(id);
    }

    static ControlGameMapLevel level(int n) throws Exception {
        final List<ControlGameMapLevel> levels = field(map, "levels");
        // Counted from the end of the list: with five levels, level(0) reads index 4 and level(1)
        // index 3; the tests take level(0) as level 1, the newest.
        return levels.get(levels.size() - 1 - n);
    }

    static String text(Object owner, String label) throws Exception {
        return GameTest.<Label>field(owner, label).getText().toString();
    }

    @Test
    @Order(1)
    void tutorialRunsOnTheFirstVisitAndEndsInLevelMode() throws Exception {
        tap(field(Game.localControlGameMainMenu, "startGameStory"));
        assertTrue(isActive(map));
        final Actor next = manual("buttonNextText");
        // while the first text is typed, the Next button is hidden and a tap on it does nothing
        tap(next);
        // The tap made while the text is typed leaves the state at START1; only after the button
        // appears does a tap reach START2.
        assertEquals("START1", manual("localManualState").toString());
        waitFor(10, next::isVisible);
        tap(next);
        assertEquals("START2", manual("localManualState").toString());
        tap(manual("skipTutor"));
        assertTrue(ControlGameGlobals.manualMapDone);
        assertTrue(prefs().getBoolean("manualMapDone"));
        assertTrue(GameTest.<Actor>field(map, "buttonWorkOnMap").isVisible());
        assertTrue(level(0).localGroup.isVisible());
    }

    @Test
    @Order(2)
    void zoomPanCenterAndMainMenu() throws Exception {
        final ScrollPane pane = field(map, "scrollPane");
        final Group content = field(map, "localGroup");
        final Actor minus = field(map, "buttonZoomMinus");
        final Actor plus = field(map, "buttonZoomPlus");
        final float width200 = content.getWidth();
        tap(minus);
        tap(minus);
        // Two minus taps reach zoom 100 and a narrower content.
        assertEquals(100, (int) field(map, "zoomValue"));
        assertTrue(content.getWidth() < width200);
        // the minus button is off at 100: a further tap changes nothing
        tap(minus);
        assertEquals(100, (int) field(map, "zoomValue"));
        tap(plus);
        tap(plus);
        tap(plus);
        tap(plus);
        // Four plus taps from 100 reach 250 and a content wider than at the start.
        assertEquals(250, (int) field(map, "zoomValue"));
        assertTrue(content.getWidth() > width200);
        // re-centred on the newest level, level 1
        assertEquals(level(0).getX(), pane.getScrollPercentX(), 0.01f);
        final float panned = pane.getScrollPercentY();
        drag(pane, 100);
        assertNotEquals(panned, pane.getScrollPercentY(), 0.001f);
        // The drag may leave the pane flinging; the centre button is tapped only once that ends.
        waitFor(3, () -> !pane.isFlinging());
        tap(field(map, "buttonCenter"));
        // The vertical scroll percent is compared with 1 minus the level's Y, so the two run in
        // opposite directions.
        assertEquals(1f - level(0).getY(), pane.getScrollPercentY(), 0.01f);
        tap(field(map, "buttonMainMenu"));
        assertTrue(isActive(Game.localControlGameMainMenu));
        tap(field(Game.localControlGameMainMenu, "startGameStory"));
        assertTrue(isActive(map));
    }

    @Test
    @Order(3)
    void buyAHouseButNotABarWithTooLittleMoney() throws Exception {
        tap(field(map, "buttonWorkOnMap"));
        final Group popup = field(map, "groupPopupBuilding");
        final Table table = field(map, "tableBuilding");
        final TextButton buy = (TextButton) table.getChildren().select(a -> a instanceof TextButton).iterator().next();
        // House 7 costs 10000: the seeded 15000 drops to 5000, the building shows, its moving item
        // at index 7 turns active and the purchase is stored.
        tapOnMap(building(7).localGroupButton);
        assertNotNull(popup.getStage());
        tap(buy);
        assertEquals(5000, ControlGameGlobals.moneyStore);
        assertTrue(GameTest.<Actor>field(building(7), "localBuilding").isVisible());
        assertTrue((boolean) field(Strategy.moveItems.get(7), "localActive"));
        assertTrue(prefs().getBoolean("boughtBuildings7"));
        // the area's bar is still for sale, so the area is not complete
        assertFalse(prefs().getBoolean("allBuildingsBoughtInArea0"));
        // After a purchase the popup leaves the stage by itself within five seconds.
        waitFor(5, () -> popup.getStage() == null);
        // the bar costs 20000$: the error shows and the popup stays
        tapOnMap(building(0).localGroupButton);
        tap(buy);
        assertEquals(5000, ControlGameGlobals.moneyStore);
        assertFalse(prefs().getBoolean("boughtBuildings0"));
        assertNotNull(GameTest.<Actor>field(map, "containerErrorNotEnoughMoney").getStage());
        // Thirty frames later the popup is still on the stage beside the error.
        frames(30);
        assertNotNull(popup.getStage());
        tap(field(map, "buttonClose"));
    }

    @Test
    @Order(4)
    void collectOneClubThenAll() throws Exception {
        tapOnMap(building(54).localGroupButton);
        // walkers may add to club 0 between frames, so amounts are read where the tap happens
        final long[] got = onGl(() -> {
            // Club amount and money before and after are read in the same render-thread call as
            // the tap, so got[1] + got[0] must equal got[2].
            final long club = ControlGameGlobals.moneyClub.get(0), before = ControlGameGlobals.moneyStore;
            touch(field(map, "buttonCollectMoneyClub"));
            return new long[]{club, before, ControlGameGlobals.moneyStore};
        });
        assertEquals(got[1] + got[0], got[2]);
        // Default -1 shows the key was written as 0, not just missing.
        assertEquals(0, prefs().getInteger("moneyClub0", -1));
        assertEquals(format("mapBarRevenue", 0), text(map, "textMoneyClub"));
        assertEquals(" 0$ ", text(building(54), "moneyText"));
        tap(field(map, "buttonCloseClub"));
        final long[] all = onGl(() -> {
            // Collecting everything adds the two clubs' current amounts to the money and shows the
            // new total.
            final long clubs = ControlGameGlobals.moneyClub.get(0) + ControlGameGlobals.moneyClub.get(1);
            final long before = ControlGameGlobals.moneyStore;
            touch(field(map, "buttonCollectMoney"));
            return new long[]{clubs, before, ControlGameGlobals.moneyStore};
        });
        assertEquals(all[1] + all[0], all[2]);
        assertEquals(all[2] + "$", text(map, "moneyText"));
        assertEquals(0, prefs().getInteger("moneyClub1", -1));
        // coins fly only from clubs that held money
        final List<List<Object>> coins = field(map, "coinAnimationAll");
        assertNotNull(GameTest.<Actor>field(coins.get(1).get(0), "image").getStage());
        assertNull(GameTest.<Actor>field(coins.get(2).get(0), "image").getStage());
    }

    @Test
    @Order(5)
    void aFullAreaStrengthensItsFighters() throws Exception {
        // Attacker 1's values are read before the bar is bought, to compare after the area is
        // complete.
        final DefenseGameInventoryMain.valuesSource before = onGl(() -> Game.localControlGameMainMenu.getValuesAttacker(1));
        final Table table = field(map, "tableBuilding");
        tapOnMap(building(0).localGroupButton);
        // The bar's 20000$ comes from the 5000 left after the house plus the clubs' collected
        // money, seeded at 12000 and 3000.
        tap(table.getChildren().select(a -> a instanceof TextButton).iterator().next());
        assertTrue(prefs().getBoolean("boughtBuildings0"));
        assertTrue(prefs().getBoolean("allBuildingsBoughtInArea0"));
        final DefenseGameInventoryMain.valuesSource after = onGl(() -> Game.localControlGameMainMenu.getValuesAttacker(1));
        // A complete area adds 10 damage and 100 life to attacker 1.
        assertEquals(before.damage + 10, after.damage);
        assertEquals(before.live + 100, after.live);
        waitFor(5, () -> GameTest.<Group>field(map, "groupPopupBuilding").getStage() == null);
    }

    @Test
    @Order(6)
    void clubsEarnWhileThePlayerIsAway() throws Exception {
        tap(field(map, "buttonMainMenu"));
        final long now = Game.globalControl.getElapsedRealtimeSec();
        // back after 10 minutes: club 0 has its bar (x2), 7 guests, tier 1; club 1 one guest, tier 2
        final int[] back = onGl(() -> {
            ControlGameGlobals.moneyClubTimestampSec = now - 600;
            final int[] before = clubs();
            touch(field(Game.localControlGameMainMenu, "startGameStory"));
            return concat(before, clubs());
        });
        // back holds the club pair before, then after: ten minutes give club 0 140 and club 1 20.
        assertEquals(back[0] + 140, back[2]);
        assertEquals(back[1] + 20, back[3]);
        assertEquals(back[2], prefs().getInteger("moneyClub0", -1));
        assertEquals(" " + back[2] + "$ ", text(building(54), "moneyText"));
        // restored window after 2 minutes; then a clock behind the stamp; then very long away
        final int[] resumed = onGl(() -> {
            final int[] before = clubs();
            ControlGameGlobals.moneyClubTimestampSec = now - 120;
            game.resume();
            final int[] twoMinutes = clubs();
            ControlGameGlobals.moneyClubTimestampSec = now + 600;
            game.resume();
            final int[] behind = clubs();
            ControlGameGlobals.moneyClubTimestampSec = now - 60_000_000L;
            game.resume();
            return concat(concat(before, twoMinutes), concat(behind, clubs()));
        });
        // Two minutes bring a fifth of the ten-minute income: 140 / 5 = 28 and 20 / 5 = 4.
        assertEquals(resumed[0] + 28, resumed[2]);
        assertEquals(resumed[1] + 4, resumed[3]);
        // A stamp ahead of the clock adds nothing.
        assertEquals(resumed[2], resumed[4]);
        assertEquals(resumed[3], resumed[5]);
        // After very long away the clubs end at exactly 100000 and 200000 rather than growing with
        // the time.
        assertEquals(100000, resumed[6]);
        assertEquals(200000, resumed[7]);
    }

    static int[] clubs() {
        return new int[]{ControlGameGlobals.moneyClub.get(0), ControlGameGlobals.moneyClub.get(1)};
    }

    static int[] concat(int[] a, int[] b) {
        // Joins two arrays, a's values first.
        return java.util.stream.IntStream.concat(java.util.Arrays.stream(a), java.util.Arrays.stream(b)).toArray();
    }

    @Test
    @Order(7)
    void onlyAPlainTapOnAnOpenLevelStartsIt() throws Exception {
        final List<String> played = new ArrayList<>();
        // The sound is swapped for a recorder of played ids, so the start of a fight shows as the
        // startFight id.
        ControlGameSoundHandling.sound = new GameSound() {
            @Override
            public void playSound(String id, float volume) {
                played.add(id);
            }
        };
        // Together with the drag below, a tap on level(1)'s start button must leave the map active
        // and play no startFight.
        tapOnMap(field(level(1), "buttonStartLevel"));
        // a press on level 1 that pans the map starts nothing
        drag(field(level(0), "buttonStartLevel"), 40);
        assertTrue(isActive(map));
        assertFalse(played.contains("startFight"));
        waitFor(3, () -> !GameTest.<ScrollPane>field(map, "scrollPane").isFlinging());
        // A plain tap on level(0)'s button switches to the fight, plays startFight, shows the
        // loading group and titles it Level 1.
        tapOnMap(field(level(0), "buttonStartLevel"));
        assertTrue(isActive(Game.localMafiaWars));
        assertTrue(played.contains("startFight"));
        assertNotNull(GameTest.<Actor>field(Game.localControlGame, "groupLoading").getStage());
        assertEquals("Level 1", text(Game.localControlGame, "playLevel"));
        assertEquals(format("storyLevel1Title"), text(Game.localControlGame, "labelTitle"));
    }
}
