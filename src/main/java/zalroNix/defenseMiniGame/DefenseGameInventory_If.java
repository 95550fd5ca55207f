package zalroNix.defenseMiniGame;

/**
 * Callbacks from the inventory UI into the game.
 */
public interface DefenseGameInventory_If {
    // shows actual fighter for edit
    public void inventoryFighterChanged(int fighterId);
    // items are dropped
    public void inventoryFighterItemDrop();
    // trying to add a award to fighter
    public void inventoryFighterAwardAdd();
    // trying to unsocket a item
    public boolean inventoryFighterAwardUnsocket(String code);
    // update a award
    public boolean inventoryUpdateAward(String code, int level, DefenseGameInventoryMain.updateAwardReturn returnValue);
    // get the price for award update
    public long inventoryGetAwardPrice(String code, int level);
}
