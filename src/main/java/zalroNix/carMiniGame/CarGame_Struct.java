package zalroNix.carMiniGame;

/**
 * Plain configuration record of the car mini game; fields are public and not validated. The image
 * paths are internal files, and each list needs at least one image.
 */
public class CarGame_Struct {
    public CarGame_If carCb;
    public String[] carsPlayer;
    public String[] carsEnemy;
}
