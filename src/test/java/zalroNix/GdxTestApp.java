package zalroNix;

import com.badlogic.gdx.ApplicationListener;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs one real LWJGL3 application (under Xvfb on a machine without a display) for the tests of
 * one test class (surefire gives each class its own JVM). Preferences go to a fresh temporary
 * folder, never to ~/.prefs.
 */
public final class GdxTestApp {

    public static final String prefsDir = createPrefsDir();

    private GdxTestApp() {
    }

    private static String createPrefsDir() {
        try {
            return java.nio.file.Files.createTempDirectory("prefs").toString() + "/";
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * starts the application on its own thread and waits until its create has run
     */
    public static void start(final ApplicationListener listener) throws Exception {
        final CompletableFuture<Void> created = new CompletableFuture<>();
        final Thread thread = new Thread(() -> {
            final Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
            config.setWindowedMode(1280, 720);
            config.setPreferencesConfig(prefsDir, Files.FileType.Absolute);
            new Lwjgl3Application(new com.badlogic.gdx.ApplicationAdapter() {
                @Override
                public void create() {
                    listener.create();
                    created.complete(null);
                }

                @Override
                public void render() {
                    listener.render();
                }

                @Override
                public void resize(int width, int height) {
                    listener.resize(width, height);
                }
            }, config);
        }, "gdx-test-app");
        thread.setDaemon(true);
        thread.start();
        created.get(60, TimeUnit.SECONDS);
    }

    /**
     * runs code on the render thread between two frames and returns its result
     */
    public static <T> T onGl(final Callable<T> code) throws Exception {
        final CompletableFuture<T> result = new CompletableFuture<>();
        Gdx.app.postRunnable(() -> {
            try {
                result.complete(code.call());
            } catch (Throwable e) {
                result.completeExceptionally(e);
            }
        });
        return result.get(60, TimeUnit.SECONDS);
    }

    /**
     * waits until the given number of frames has been rendered
     */
    public static void frames(final int count) throws Exception {
        for (int i = 0; i < count; i++) {
            onGl(() -> null);
        }
    }
}
