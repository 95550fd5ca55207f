package zalroNix.media;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import java.util.HashMap;
import java.util.Map;

/**
 * Plays the music and sound effects of a game by id. Volumes are given on the slider scale
 * 0..MAX_VOLUME.
 */
public class GameSound {

    // the volume sliders go from 0 to 20
    public static final float MAX_VOLUME = 20F;

    private final Map<String, Music> music = new HashMap<>();
    private final Map<String, Sound> sounds = new HashMap<>();

    /**
     * adds a music (streamed from its file)
     */
    public void addMusic(final String id, final String path) {
        music.put(id, Gdx.audio.newMusic(Gdx.files.internal(path)));
    }

    /**
     * lets the music start again at its end
     */
    public void repeatMusic(final String id) {
        music.get(id).setLooping(true);
    }

    /**
     * sets the volume of a music
     */
    public void volumeMusic(final String id, final float volume) {
        music.get(id).setVolume(volume / MAX_VOLUME);
    }

    /**
     * starts a music
     */
    public void playMusic(final String id) {
        music.get(id).play();
    }

    /**
     * adds a sound effect
     */
    public void addSound(final String id, final String path) {
        sounds.put(id, Gdx.audio.newSound(Gdx.files.internal(path)));
    }

    /**
     * plays a sound effect once
     */
    public void playSound(final String id, final float volume) {
        sounds.get(id).play(volume / MAX_VOLUME);
    }

    /**
     * frees all music and sounds
     */
    public void clean() {
        music.values().forEach(Music::dispose);
        sounds.values().forEach(Sound::dispose);
        music.clear();
        sounds.clear();
    }
}
