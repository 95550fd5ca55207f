package com.solbenia.mafiawars;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;

import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Properties;
import java.util.concurrent.Callable;

import zalroNix.GdxTestApp;
import zalroNix.control.GameControl;

import static org.junit.jupiter.api.Assertions.fail;

/**
 * Starts the real game as the desktop launcher joins it (in a window of its own, preferences in
 * a temporary folder) and plays it as a player would: taps on what the screen shows.
 */
public abstract class GameTest {

    protected static Game game;

    /**
     * starts the game with the desktop platform layer and waits for the main menu
     */
    protected static void startGame(PlayBilling billing, Game.Env environment) throws Exception {
        game = new Game(new PlayServiceHandling(), new ControlHandling(), new AdMobHandling(), billing,
                new AcceptMessageHandling(), environment);
        GdxTestApp.start(game);
        waitFor(60, () -> isActive(Game.localControlGameMainMenu));
    }

    /**
     * true when the given level is the one the game updates now
     */
    protected static boolean isActive(Object level) throws Exception {
        return level != null && level == field(game, "activeLevel");
    }

    /**
     * waits (in frames of the game) until the condition holds
     */
    protected static void waitFor(float seconds, Callable<Boolean> condition) throws Exception {
        final long end = System.currentTimeMillis() + (long) (seconds * 1000);
        while (!GdxTestApp.onGl(condition)) {
            if (System.currentTimeMillis() > end) {
                fail("condition not reached in " + seconds + " s");
            }
            Thread.sleep(20);
        }
    }

    /**
     * taps the middle of a visible actor with the finger, through the game's own input processor
     */
    protected static void tap(final Actor actor) throws Exception {
        GdxTestApp.onGl(() -> {
            final Vector2 pos = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
            actor.getStage().stageToScreenCoordinates(pos);
            Gdx.input.getInputProcessor().touchDown((int) pos.x, (int) pos.y, 0, 0);
            Gdx.input.getInputProcessor().touchUp((int) pos.x, (int) pos.y, 0, 0);
            return null;
        });
        GdxTestApp.frames(2);
    }

    /**
     * reads a field of the game's own objects, private ones too
     */
    @SuppressWarnings("unchecked")
    protected static <T> T field(final Object owner, final String name) throws Exception {
        Class<?> type = owner.getClass();
        while (true) {
            try {
                final Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return (T) field.get(owner);
            } catch (NoSuchFieldException e) {
                type = type.getSuperclass();
                if (type == null) {
                    throw e;
                }
            }
        }
    }

    /**
     * stores preferences before the game starts, as a former run would have left them
     */
    protected static void seedPrefs(final String name, final String... keysAndValues) throws Exception {
        final Properties values = new Properties();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            values.setProperty(keysAndValues[i], keysAndValues[i + 1]);
        }
        try (FileOutputStream out = new FileOutputStream(GdxTestApp.prefsDir + name)) {
            values.storeToXML(out, null);
        }
    }

    /**
     * a text of the game's language bundle, formatted on the render thread (the bundle's
     * formatter is not thread safe)
     */
    protected static String format(final String key, final Object... args) throws Exception {
        return GdxTestApp.onGl(() -> GameControl.languageLocal.format(key, args));
    }

    /**
     * the game's stored preferences
     */
    protected static Preferences prefs() {
        return Gdx.app.getPreferences("MafiaWars");
    }
}
