package zalroNix.carMiniGame;

/**
 * Host callbacks of the car mini game.
 */
public interface CarGame_If {

    //will called if an enemy car hit the player's car
    void carCrashCb();
}
