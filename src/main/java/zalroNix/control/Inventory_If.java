package zalroNix.control;

/**
 * Callbacks from the inventory (shops and chests) into the caller, which hands them to Inventory.
 */
public interface Inventory_If {

	// A live drink is about to be bought with enough gold. Returning true pays for it, false
	// keeps the gold and the popup open.
	boolean liveDrinkBuyCb(int numOfPieces);

	// The item clicked in a shop costs more than the stored gold
	void buyItemNotEnoughGoldCb();
}
