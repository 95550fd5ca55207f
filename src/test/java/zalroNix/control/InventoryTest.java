/*
 * Drives Inventory through real taps: before each test a new GameControl replaces the disposed one
 * and the "zalroNixInventory" preferences are cleared, so no stored gold or items carry over
 * between tests. Shops and chests are built in a screen group on the render thread, and the mode
 * is set with setInventoryType. tap then sends touchDown and touchUp to the stage at an actor's
 * centre. The results are read back through storedGold, the caller's recorded callbacks and
 * heroPrices, which lists the hero grid's filled slots.
 */
package zalroNix.control;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import zalroNix.GdxTestApp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * Drives Inventory as a caller does: a screen of the game's main menu atlas, shops and chests in
 * the caller's group, taps on their buttons.
 */
class InventoryTest {

	/**
	 * Shared with the render callback, which calls updateControl on it every frame.
	 */
	private static volatile GameControl control;
	/**
	 * Shops and chests are added here in the order they are built, so the first one made is child
	 * 0.
	 */
	private Group screen;

	/** the caller's side of Inventory_If */
	private static class Caller implements Inventory_If {
		/**
		 * Returned by liveDrinkBuyCb: whether the caller takes the drink.
		 */
		boolean drinkAnswer;
		/**
		 * Stays -1 until liveDrinkBuyCb is called, so a test can see that it was never asked.
		 */
		int drinkPieces = -1;
		int notEnoughGold;

		public boolean liveDrinkBuyCb(int numOfPieces) {
			drinkPieces = numOfPieces;
			return drinkAnswer;
		}

		public void buyItemNotEnoughGoldCb() {
			notEnoughGold++;
		}
	}

	@BeforeAll
	static void startApp() throws Exception {
		GdxTestApp.start(new ApplicationAdapter() {
			@Override
			public void render() {
				if (control != null) {
					control.updateControl();
				}
			}
		});
	}

	@BeforeEach
	void newScreenNothingStored() throws Exception {
		screen = GdxTestApp.onGl(() -> {
			if (control != null) {
				control.dispose();
			}
			Gdx.app.getPreferences("zalroNixInventory").clear();
			// Flushing writes the empty preferences back, so a new Inventory finds nothing stored.
			Gdx.app.getPreferences("zalroNixInventory").flush();
			control = new GameControl("font/PeraltaRegular.fnt", "tiled/level_X999/mainMenu/images.atlas", null);
			return control.createGroup(0, 0, 100, 100, 0, 0, null);
		});
	}

	// shop one on the left half of the screen, chest one on the right half
	private void shopOne(Inventory inventory) {
		inventory.shopOne(0, 50, 50, 100, "Shop", 2, 4, "inventory/bg", screen,
				"transparency/popup2Gray", "transparency/SettingBox", 2, "Btn", "BtnActive",
				"transparency/bgText", "sliderBar");
	}

	private void chestOne(Inventory inventory) {
		inventory.chestOne(100, 50, 50, 100, "Chest", "inventory/bg", screen,
				"transparency/popup2Gray", "transparency/SettingBox", 2, "Btn", "BtnActive");
	}

	private static boolean addChestRing(Inventory inventory, long price) {
		return inventory.addInvChestOne(0, 0, 0, 0, 0, 0, 0, 0, 0, Inventory.sourceType.RING, price, 1, 0,
				"inventory/normalRing2", "inventory/normalRing2Clicked");
	}

	/** prices of the hero grid's items, slot by slot from the top left */
	private static List<Long> heroPrices(Inventory inventory) {
		List<Long> prices = new ArrayList<>();
		for (InventoryStone.menuTargets e : inventory.menuTargetsAll) {
			// Empty slots are skipped, so the list holds only filled slots, in grid order.
			if (e.mSource != null) {
				prices.add(e.mSource.price);
			}
		}
		return prices;
	}

	/** the topmost button with this text: the last one drawn */
	private static TextButton textButton(Group group, String text) {
		TextButton found = null;
		for (Actor e : group.getChildren()) {
			if (e instanceof TextButton && ((TextButton) e).getText().toString().equals(text)) {
				found = (TextButton) e;
			} else if (e instanceof Group) {
				TextButton inside = textButton((Group) e, text);
				// A match inside a nested group replaces an earlier one, but a group without a
				// match keeps it.
				found = inside != null ? inside : found;
			}
		}
		return found;
	}

	/** the popup's Buy / Get button, once the popup is on the stage */
	private Callable<Actor> popupButton(String text) {
		// The lookup is deferred until tap calls it, after the frames in which the popup appears.
		return () -> textButton(screen.getStage().getRoot(), text);
	}

	/** a finger down and up on the middle of the actor, after the stage has laid it out */
	private void tap(Callable<Actor> find) throws Exception {
		// Two frames first let the stage lay out new or moved actors before the tap point is read.
		GdxTestApp.frames(2);
		GdxTestApp.onGl(() -> {
			Actor actor = find.call();
			// The centre is converted from the actor's local space to stage space, and touch turns
			// it into screen space.
			Vector2 p = actor.localToStageCoordinates(new Vector2(actor.getWidth() / 2, actor.getHeight() / 2));
			touch(actor.getStage(), p);
			return null;
		});
		// One frame after the tap lets the stage run what the tap set off.
		GdxTestApp.frames(1);
	}

	private void tapStageCorner() throws Exception {
		GdxTestApp.onGl(() -> {
			// Stage point 1, 1 is a tap near the bottom-left corner.
			touch(screen.getStage(), new Vector2(1, 1));
			return null;
		});
		GdxTestApp.frames(1);
	}

	private static void touch(Stage stage, Vector2 stagePoint) {
		// Stage.touchDown takes screen coordinates, whose y runs downward, so the stage point is
		// converted first.
		Vector2 p = stage.stageToScreenCoordinates(stagePoint);
		stage.touchDown((int) p.x, (int) p.y, 0, 0);
		stage.touchUp((int) p.x, (int) p.y, 0, 0);
	}

	@Test
	void buyTakeAllStoreAndFindAgain() throws Exception {
		Caller caller = new Caller();
		Inventory inventory = GdxTestApp.onGl(() -> {
			Inventory i = new Inventory(control, caller, false, 500);
			shopOne(i);
			i.addInvShopOne(0, 12, 0, 0, 0, 0, 0, 0, 0, Inventory.sourceType.WEAPON_SWORD, 200, 1, 0, 0,
					"inventory/normalRing1", "inventory/normalRing1Clicked");
			i.addInvShopOne(5, 0, 0, 0, 0, 0, 0, 0, 0, Inventory.sourceType.HEAD, 301, 1, 0, 0,
					"inventory/normalHead1", "inventory/normalHead1Clicked");
			chestOne(i);
			addChestRing(i, 40);
			addChestRing(i, 60);
			i.setInventoryType(Inventory.inventoryType.SHOP_ONE);
			return i;
		});
		Group shop = (Group) screen.getChild(0);
		Group chest = (Group) screen.getChild(1);
		Actor chestItem = chest.findActor("0");
		Actor sword = shop.findActor("0");
		Actor head = shop.findActor("1");

		tap(() -> sword);
		tap(popupButton("Buy"));
		// 500 minus the sword's price of 200.
		assertEquals(300, inventory.storedGold);
		assertEquals(List.of(140L), heroPrices(inventory));
		assertFalse(sword.hasParent());

		tap(() -> head);
		tap(popupButton("Buy"));
		// The head costs 301 with 300 left: the caller hears of it, no gold is taken and the head
		// stays in the shop.
		assertEquals(1, caller.notEnoughGold);
		assertEquals(300, inventory.storedGold);
		assertEquals(List.of(140L), heroPrices(inventory));
		assertTrue(head.hasParent());
		tapStageCorner();

		GdxTestApp.onGl(() -> {
			inventory.setInventoryType(Inventory.inventoryType.CHEST);
			return null;
		});
		tap(() -> textButton(chest, "Get all"));
		// Get all appends both rings after the sword.
		assertEquals(List.of(140L, 40L, 60L), heroPrices(inventory));
		assertFalse(chestItem.hasParent());

		Inventory again = GdxTestApp.onGl(() -> {
			inventory.setInventoryType(Inventory.inventoryType.INVENTORY);
			assertTrue(inventory.groupInventoryHero.isVisible());
			assertFalse(shop.isVisible());
			inventory.storeInventoryValues();
			// The new Inventory reads the stored values, so its gold is 300 and not the 500 passed
			// in.
			return new Inventory(control, new Caller(), false, 500);
		});
		assertEquals(300, again.storedGold);
		assertEquals(List.of(140L, 40L, 60L), heroPrices(again));
		assertEquals(Inventory.sourceType.WEAPON_SWORD, again.menuTargetsAll.get(0).mSource.type);
		// 12 is the damage given as the second argument of addInvShopOne.
		assertEquals(12, again.menuTargetsAll.get(0).mSource.mValue.damage);
		assertTrue(again.menuTargetsAll.get(0).mSource.imageButton.hasParent());
	}

	@Test
	void aFullGridTakesNothingMore() throws Exception {
		Inventory inventory = GdxTestApp.onGl(() -> {
			Inventory i = new Inventory(control, new Caller(), false, 500);
			shopOne(i);
			i.addInvShopOne(0, 12, 0, 0, 0, 0, 0, 0, 0, Inventory.sourceType.WEAPON_SWORD, 200, 1, 0, 0,
					"inventory/normalRing1", "inventory/normalRing1Clicked");
			chestOne(i);
			i.setInventoryType(Inventory.inventoryType.CHEST);
			return i;
		});
		Group chest = (Group) screen.getChild(1);

		// the grid holds 20, three chests of 8 bring 24
		for (int fill = 0; fill < 3; fill++) {
			GdxTestApp.onGl(() -> {
				// The chest is emptied before each refill of 8 rings.
				inventory.clearInvChestOne();
				for (int price = 1; price <= 8; price++) {
					addChestRing(inventory, price);
				}
				return null;
			});
			tap(() -> textButton(chest, "Get all"));
		}

		// The first two chests fill 16 slots and the third adds only 4.
		assertEquals(20, heroPrices(inventory).size());
		// the items the grid refused stay in the chest
		int leftInChest = GdxTestApp.onGl(() -> {
			int items = 0;
			for (Actor e : chest.getChildren()) {
				if (e instanceof ImageButton) {
					items++;
				}
			}
			return items;
		});
		assertEquals(4, leftInChest);

		// nor a bought item, which is not paid and stays in the shop
		Actor sword = ((Group) screen.getChild(0)).findActor("0");
		GdxTestApp.onGl(() -> {
			inventory.setInventoryType(Inventory.inventoryType.SHOP_ONE);
			return null;
		});
		tap(() -> sword);
		tap(popupButton("Buy"));
		// With the grid full the sword is neither paid nor taken.
		assertEquals(500, inventory.storedGold);
		assertTrue(sword.hasParent());
	}

	@Test
	void aLiveDrinkIsPaidOnlyWhenTheCallerTakesIt() throws Exception {
		Caller caller = new Caller();
		Inventory inventory = GdxTestApp.onGl(() -> {
			Inventory i = new Inventory(control, caller, false, 100);
			shopOne(i);
			i.addInvShopOne(0, 0, 50, 0, 0, 0, 0, 0, 0, Inventory.sourceType.LIVE_DRINK, 100, -1, 0, 3,
					"inventory/live1", "inventory/live2");
			i.setInventoryType(Inventory.inventoryType.SHOP_ONE);
			return i;
		});
		Actor drink = ((Group) screen.getChild(0)).findActor("0");

		tap(() -> drink);
		tap(popupButton("Buy"));
		// The caller is asked with the drink's piece count (3) before any gold moves; with
		// drinkAnswer false nothing is paid.
		assertEquals(3, caller.drinkPieces);
		assertEquals(100, inventory.storedGold);

		// all the gold left is just enough
		caller.drinkAnswer = true;
		// The popup is still open after the refused drink, so its Buy button is tapped again
		// without tapping the drink.
		tap(popupButton("Buy"));
		assertEquals(0, inventory.storedGold);
		assertTrue(heroPrices(inventory).isEmpty());
		// A drink goes to the caller, not to the hero grid, and stays in the shop.
		assertTrue(drink.hasParent());

		caller.drinkPieces = -1;
		tap(() -> drink);
		tap(popupButton("Buy"));
		assertEquals(1, caller.notEnoughGold);
		// With no gold left the caller is not asked at all.
		assertEquals(-1, caller.drinkPieces);
		assertEquals(0, inventory.storedGold);
		assertTrue(drink.hasParent());

		// the same with a chest made before the shop
		tapStageCorner();
		Inventory chestFirst = GdxTestApp.onGl(() -> {
			Inventory i = new Inventory(control, caller, false, 100);
			chestOne(i);
			shopOne(i);
			i.addInvShopOne(0, 0, 50, 0, 0, 0, 0, 0, 0, Inventory.sourceType.LIVE_DRINK, 100, -1, 0, 3,
					"inventory/live1", "inventory/live2");
			i.setInventoryType(Inventory.inventoryType.SHOP_ONE);
			return i;
		});
		// The chest was built first, so the shop is the last child of the screen.
		tap(() -> ((Group) screen.getChildren().peek()).findActor("0"));
		tap(popupButton("Buy"));
		assertEquals(3, caller.drinkPieces);
		assertEquals(0, chestFirst.storedGold);
		assertTrue(heroPrices(chestFirst).isEmpty());
	}
}
