package zalroNix.defenseMiniGame;

/**
 * Host callbacks; the live values passed are remaining lives and never below zero.
 */
public interface DefenseGame_If {

    //will called if enemy loosed point
    void enemyLiveChangedCb(int enemyLive);
    //will called if character loosed point
    void playerLiveChangedCb(int playerLive);

    void attackerDeathCb(int attackerId);

    void loadPercent(float percent);

    void attackerHit();

    void attackerShoot();
    void attackerBomb();

    void autoMoveDisable();

}
