/*
 * Runs three engine demos in one LWJGL3 window: a shop Inventory on its own GameControl, a CarGame
 * built from a CarGame_Struct, and a spin wheel on a second GameControl. All three are built once
 * in create. render draws and advances only the one that part selects, so the others stand still
 * rather than restart. The example itself is passed as the callback of each, and dispose frees all
 * three.
 */
package zalroNix.example;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import zalroNix.carMiniGame.CarGame;
import zalroNix.carMiniGame.CarGame_If;
import zalroNix.carMiniGame.CarGame_Struct;
import zalroNix.control.GameControl;
import zalroNix.control.GameControl_If;
import zalroNix.control.Inventory;
import zalroNix.control.Inventory_If;

/**
 * One short caller of the engine parts the game does not use: the inventory's shop, the car mini
 * game and GameControl's lucky wheel. Keys 1, 2 and 3 switch between them; the callbacks print
 * what they are told.
 */
public class EngineExample extends ApplicationAdapter implements Inventory_If, CarGame_If, GameControl_If {

	private static final String FONT = "font/PeraltaRegular.fnt";
	private static final String ATLAS = "tiled/level_X999/mainMenu/images.atlas";
	private static final String KEYS = "1 shop   2 car (UP/DOWN)   3 wheel (SPACE)";

	/** the inventory keeps its gold for subclasses; the example only reads it for its label */
	private static class ExampleInventory extends Inventory {
		ExampleInventory(GameControl control, Inventory_If callBack, long gold) {
			super(control, callBack, false, gold);
		}

		/**
		 * storedGold is protected, so this subclass accessor is how render reads it.
		 */
		long gold() {
			return storedGold;
		}
	}

	private GameControl shopControl;
	private GameControl wheelControl;
	private ExampleInventory inventory;
	private CarGame carGame;
	private Label goldLabel;
	/**
	 * Starts at -1, which no non-negative gold equals, so the first shop frame fills in the label.
	 */
	private long goldShown = -1;
	private int wheelId;
	private int part = 1;

	public static void main(String[] args) {
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("zalroNix engine example: " + KEYS);
		config.setWindowedMode(1280, 720);
		new Lwjgl3Application(new EngineExample(), config);
	}

	@Override
	public void create() {
		// 1: a shop with three items, 500 gold to start with
		shopControl = new GameControl(FONT, ATLAS, null);
		// Covers the whole stage and holds the shop and both of its labels.
		Group screen = shopControl.createGroup(0, 0, 100, 100, 0, 0, null);
		inventory = new ExampleInventory(shopControl, this, 500);
		inventory.shopOne(0, 50, 50, 100, "Shop", 2, 4, "inventory/bg", screen,
				"transparency/popup2Gray", "transparency/SettingBox", 2, "Btn", "BtnActive",
				"transparency/bgText", "sliderBar");
		inventory.addInvShopOne(0, 12, 0, 0, 0, 0, 0, 0, 0, Inventory.sourceType.WEAPON_SWORD, 200, 1, 0, 0,
				"inventory/normalRing1", "inventory/normalRing1Clicked");
		inventory.addInvShopOne(5, 0, 0, 0, 0, 0, 0, 0, 0, Inventory.sourceType.HEAD, 301, 1, 0, 0,
				"inventory/normalHead1", "inventory/normalHead1Clicked");
		inventory.addInvShopOne(0, 0, 50, 0, 0, 0, 0, 0, 0, Inventory.sourceType.LIVE_DRINK, 100, -1, 0, 3,
				"inventory/live1", "inventory/live2");
		// Picks which of the inventory's panels is shown, here the shop built above.
		inventory.setInventoryType(Inventory.inventoryType.SHOP_ONE);
		// Starts as bare text, and render sets the full text with the amount when the gold first
		// differs from goldShown.
		goldLabel = shopControl.addTextPercent(75, 90, "Gold:", 0.0006f, Color.ORANGE, screen, false);
		shopControl.addTextPercent(90, 2, KEYS, 0.0004f, Color.WHITE, screen, false);

		// 2: the car game, a red placeholder car for the player and green ones for the traffic
		CarGame_Struct config = new CarGame_Struct();
		config.carCb = this;
		config.carsPlayer = new String[] { "carMiniGame/playerCar.png" };
		config.carsEnemy = new String[] { "sprite/map/truck2Left.png", "sprite/map/truck3Left.png" };
		// CarGame's render runs only in part 2, so although traffic is started here the road stays
		// frozen while another part is shown.
		carGame = new CarGame(config);
		carGame.startTraffic();

		// 3: a lucky wheel in the lower middle, its needle above it
		wheelControl = new GameControl(FONT, ATLAS, null, this);
		Group wheelGroup = wheelControl.createGroup(50, 0, 50, 80, 0, 0, null);
		// The returned id is the handle render passes to startSpinWheel.
		wheelId = wheelControl.createSpinWheel(wheelGroup, "coin", "DamageBar1");
		wheelControl.addTextPercent(90, 2, KEYS, 0.0004f, Color.WHITE, null, false);
	}

	@Override
	public void render() {
		// This is an else-if chain, so when several number keys are pressed in the same frame the
		// lowest one wins.
		if (Gdx.input.isKeyJustPressed(Input.Keys.NUM_1)) {
			part = 1;
		} else if (Gdx.input.isKeyJustPressed(Input.Keys.NUM_2)) {
			part = 2;
		} else if (Gdx.input.isKeyJustPressed(Input.Keys.NUM_3)) {
			part = 3;
		}

		if (part == 1) {
			// Updates and prints only on change. For example, gold dropping from 500 to 300 gives
			// one line instead of one per frame.
			if (inventory.gold() != goldShown) {
				goldShown = inventory.gold();
				goldLabel.setText("Gold: " + goldShown);
				System.out.println("Gold: " + goldShown);
			}
			// updateControl makes this control's stage the input processor, so the shop gets the taps
			shopControl.updateControl(0.2f, 0.3f, 0.4f, 1);
		} else if (part == 2) {
			// Uses just-pressed, so holding a key moves the car one lane per press.
			if (Gdx.input.isKeyJustPressed(Input.Keys.UP)) {
				carGame.carMoveUp();
			} else if (Gdx.input.isKeyJustPressed(Input.Keys.DOWN)) {
				carGame.carMoveDown();
			}
			carGame.render();
		} else {
			if (Gdx.input.isKeyJustPressed(Input.Keys.SPACE)) {
				System.out.println("Wheel: spinning");
				// Each press of SPACE calls startSpinWheel again with the same id.
				wheelControl.startSpinWheel(wheelId);
			}
			wheelControl.updateControl(0.2f, 0.2f, 0.2f, 1);
		}
	}

	@Override
	public void dispose() {
		// Frees every part, including those not on screen at close.
		carGame.dispose();
		shopControl.dispose();
		wheelControl.dispose();
	}

	// ---------- Inventory_If ----------
	@Override
	public boolean liveDrinkBuyCb(int numOfPieces) {
		System.out.println("Inventory: live drink of " + numOfPieces + " pieces bought");
		// Always true, so each live drink the shop offers with enough gold gets paid for.
		return true;
	}

	@Override
	public void buyItemNotEnoughGoldCb() {
		System.out.println("Inventory: not enough gold");
	}

	// ---------- CarGame_If ----------
	@Override
	public void carCrashCb() {
		System.out.println("Car: crash");
	}

	// ---------- GameControl_If ----------
	@Override
	public void typedTextFinish_Cb() {
		System.out.println("GameControl: typed text finished");
	}

	@Override
	public void AnimatedImageEnd_Cb() {
		System.out.println("GameControl: animated image ended");
	}

	@Override
	public void spinWheelFinish_Cb(int value) {
		System.out.println("Wheel: stopped on segment " + value);
	}
}
