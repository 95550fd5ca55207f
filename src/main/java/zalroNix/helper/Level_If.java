package zalroNix.helper;

/**
 * A level (screen) of a game: the game activates one at a time, updates it every frame and stops
 * it before the next one is activated.
 */
public interface Level_If {

    /**
     * activates the level
     *
     * @param args level specific start values (may be none)
     */
    public void activateLevel(Object... args);

    /**
     * updates the level, called every frame
     */
    public void updateLevel();

    /**
     * stops the level before another one is activated
     */
    public void stopLevel();

    /**
     * clears the level when the game ends
     */
    public void clearLevel();
}
