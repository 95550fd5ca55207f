package zalroNix.control;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;

import java.util.ArrayList;
import java.util.List;

/**
 * Base of Inventory: the hero inventory (a grid of drag-and-drop slots plus the slots of the items
 * the hero wears), the gold, and their storage in Preferences. init builds the hero panel on the
 * stage of the GameControl handed in and restores what storeValues saved last.
 */
public class InventoryStone {

	// class:
	public enum sourceType {
		LIVE_DRINK,
		STUFF,
		SHIELD,
		GLOVES,
		RING,
		HEAD,
		TUNIC,
		PANTS,
		BOOTS,
		NECKLACE,
		WEAPON,
		WEAPON_SWORD,
		WEAPON_AXE
	}

	public static class valuesSource {
		public long armor = 0;
		public long damage = 0;
		public long live = 0;
		public long livePerHit = 0;
		public long speed = 0;
		public long extraGold = 0;
		public long experience = 0;
		public long power = 0;
		public long attackSpeed = 0;
	}

	/**
	 * One item. sourceId is the name of its imageButton, which getSourceValuesFromId looks up.
	 * source is its drag source, set only for items of the hero inventory.
	 */
	public static class menuSource {
		public String sourceId;
		public sourceType type;
		public long price;
		public int itemLevel;
		public int itemNumStones;
		public int numOfPieces;
		public String sourceIcon;
		public String sourceIconSelect;
		public String stuffText;
		public boolean ifWearables;
		public valuesSource mValue;
		public DragAndDrop.Source source;
		public ImageButton imageButton;

		menuSource() {
			mValue = new valuesSource();
		}
	}

	/**
	 * A slot is free when payload is null. allowedSource is set only on the slots of the worn
	 * items; null accepts every item.
	 */
	public static class menuTargets {
		public Image image;
		public DragAndDrop.Payload payload;
		public menuSource mSource;
		public sourceType allowedSource;
	}

	// class end

	// Worn slots, two per row from the top: the second RING is the second RING slot in this order.
	private static final sourceType[] heroSlots = { sourceType.HEAD, sourceType.NECKLACE, sourceType.TUNIC,
			sourceType.GLOVES, sourceType.PANTS, sourceType.RING, sourceType.BOOTS, sourceType.RING,
			sourceType.WEAPON, sourceType.SHIELD };
	private static final int heroGridColumns = 5;
	private static final int heroGridRows = 4;

	protected GameControl gameControlLocal;
	protected Inventory_If localCallBackInventory;
	protected boolean debugging;
	protected boolean sellButtonActive = false;

	// hero inventory
	protected Group groupInventoryHero;
	protected List<menuTargets> menuTargetsAll;
	protected List<menuSource> menuSourceAll;
	protected DragAndDrop dragAndDrop;
	/**
	 * Side of one slot in pixels: a tenth of the smaller screen side less one pixel, so a slot plus
	 * its 1 px gap is 10%.
	 */
	protected float targetSize;

	// panels shown and hidden by Inventory.setInventoryType
	protected Group groupInventoryChest;
	protected Group groupStoneCombine;
	protected Group groupStoneAdd;
	protected Group groupStoneRemove;

	protected long storedGold;
	private List<menuTargets> menuTargetsHero;
	private Preferences storedInventory;
	private long sourceId;

	/**
	 * Builds the hero panel on the stage (worn slots in two columns at the top left, the grid to
	 * their right after one free column) and restores the stored items. The stored gold wins over
	 * goldStart, which counts only while nothing has been stored.
	 */
	protected void init(GameControl gameControlNew, Inventory_If callBackInventory, boolean debugEnable, long goldStart) {

		gameControlLocal = gameControlNew;
		localCallBackInventory = callBackInventory;
		debugging = debugEnable;

		storedInventory = Gdx.app.getPreferences("zalroNixInventory");
		storedGold = storedInventory.getLong("gold", goldStart);

		targetSize = Math.min(getWidthPixelFromPercent(10f), getHeightPixelFromPercent(10f)) - 1;
		float step = targetSize + 1;

		dragAndDrop = new DragAndDrop();
		// the dragged item is centred on the finger
		dragAndDrop.setDragActorPosition(targetSize / 2, -targetSize / 2);
		menuTargetsAll = new ArrayList<menuTargets>();
		menuTargetsHero = new ArrayList<menuTargets>();
		menuSourceAll = new ArrayList<menuSource>();

		groupInventoryHero = gameControlLocal.createGroup(0, 0, 100, 100, 0, 0, null);
		// the panel covers the stage, but only its slots and items take touches
		groupInventoryHero.setTouchable(Touchable.childrenOnly);
		float top = groupInventoryHero.getHeight();

		// worn items
		for (int i = 0; i < heroSlots.length; i++) {
			menuTargets target = addTarget(i % 2 * step, top - (i / 2 + 1) * step);
			target.allowedSource = heroSlots[i];
			menuTargetsHero.add(target);
		}

		// grid, row by row from the top
		for (int row = 0; row < heroGridRows; row++) {
			for (int col = 0; col < heroGridColumns; col++) {
				menuTargetsAll.add(addTarget((3 + col) * step, top - (row + 1) * step));
			}
		}

		// stored items
		loadTargets("inventory", menuTargetsAll);
		loadTargets("hero", menuTargetsHero);
	}

	/**
	 * An empty slot of the hero panel that takes a dragged item when it is free and, for a worn
	 * slot, the item's type name contains the slot's type name (so WEAPON takes WEAPON_SWORD).
	 */
	private menuTargets addTarget(float x, float y) {

		menuTargets target = new menuTargets();
		target.payload = null;
		target.image = gameControlLocal.addImage(0, 0, 0, 0, "inventory/bg", groupInventoryHero);
		target.image.setBounds(x, y, targetSize, targetSize);

		dragAndDrop.addTarget(new DragAndDrop.Target(target.image) {

			@Override
			public boolean drag(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {

				menuSource sourceValues = getSourceValuesFromId(source.getActor().getName(), menuSourceAll);
				boolean accepted = target.payload == null
						&& (target.allowedSource == null || sourceValues.type.name().contains(target.allowedSource.name()));

				getActor().setColor(accepted ? Color.GREEN : Color.RED);
				return accepted;
			}

			@Override
			public void reset(DragAndDrop.Source source, DragAndDrop.Payload payload) {
				getActor().setColor(Color.WHITE);
			}

			@Override
			public void drop(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {

				// free the slot the item comes from
				freeSlot(payload, menuTargetsAll);
				freeSlot(payload, menuTargetsHero);

				target.payload = payload;
				target.mSource = getSourceValuesFromId(source.getActor().getName(), menuSourceAll);
			}
		});

		return target;
	}

	private void freeSlot(DragAndDrop.Payload payload, List<menuTargets> targets) {

		for (menuTargets e : targets) {
			if (e.payload == payload) {
				e.payload = null;
				e.mSource = null;
			}
		}
	}

	/**
	 * Puts the item's button onto the slot and makes it draggable. While dragged it sits on the
	 * stage root, so it draws above every panel. A drop on no slot puts it back.
	 */
	private void placeSource(menuSource item, menuTargets target) {

		DragAndDrop.Payload payload = new DragAndDrop.Payload();
		target.payload = payload;
		target.mSource = item;

		item.imageButton = gameControlLocal.defineImageButton(item.sourceIconSelect, item.sourceIcon);
		item.imageButton.setBounds(target.image.getX(), target.image.getY(), targetSize, targetSize);
		item.imageButton.setName(Long.toString(sourceId++));
		item.sourceId = item.imageButton.getName();
		target.image.getParent().addActor(item.imageButton);

		item.source = new DragAndDrop.Source(item.imageButton) {

			private Group initialGroup;
			private float initialX;
			private float initialY;

			@Override
			public DragAndDrop.Payload dragStart(InputEvent event, float x, float y, int pointer) {

				Actor button = getActor();
				initialGroup = button.getParent();
				initialX = button.getX();
				initialY = button.getY();

				payload.setDragActor(button);
				button.getStage().addActor(button);
				return payload;
			}

			@Override
			public void dragStop(InputEvent event, float x, float y, int pointer, DragAndDrop.Payload payload, DragAndDrop.Target target) {

				Actor button = getActor();

				if (target == null) {
					initialGroup.addActor(button);
					button.setPosition(initialX, initialY);
				}
				else {
					target.getActor().getParent().addActor(button);
					button.setPosition(target.getActor().getX(), target.getActor().getY());
				}
			}
		};
		dragAndDrop.addSource(item.source);

		menuSourceAll.add(item);
	}

	/**
	 * Puts a new item into the slot getNextFreeTargetReverse gives. Returns false, creating
	 * nothing, when the grid is full.
	 */
	protected boolean addInventorySource(long armor, long damage, long live, long livePerHit, long speed,
			long extraGold, long experience, long power, long attackSpeed, sourceType type,
			String stuffText, long price, int itemLevel, int itemNumStones, String sourceIcon, String sourceIconSelect) {

		menuTargets target = getNextFreeTargetReverse(menuTargetsAll);

		if (target == null) {
			return false;
		}

		menuSource item = new menuSource();
		item.mValue.armor = armor;
		item.mValue.damage = damage;
		item.mValue.live = live;
		item.mValue.livePerHit = livePerHit;
		item.mValue.speed = speed;
		item.mValue.extraGold = extraGold;
		item.mValue.experience = experience;
		item.mValue.power = power;
		item.mValue.attackSpeed = attackSpeed;
		item.type = type;
		item.stuffText = stuffText;
		item.price = price;
		item.itemLevel = itemLevel;
		item.itemNumStones = itemNumStones;
		item.sourceIcon = sourceIcon;
		item.sourceIconSelect = sourceIconSelect;

		placeSource(item, target);
		return true;
	}

	/**
	 * The free slot highest on screen, the leftmost of that row, whatever the list order (the
	 * shops list their rows from the bottom up). Null when every slot is taken.
	 */
	protected menuTargets getNextFreeTargetReverse(List<menuTargets> targets) {

		menuTargets next = null;

		for (menuTargets e : targets) {
			if (e.payload == null && (next == null || e.image.getY() > next.image.getY()
					|| (e.image.getY() == next.image.getY() && e.image.getX() < next.image.getX()))) {
				next = e;
			}
		}
		return next;
	}

	protected menuSource getSourceValuesFromId(String id, List<menuSource> source) {

		for (menuSource e : source) {
			if (e.sourceId.equals(id)) {
				return e;
			}
		}
		return null;
	}

	/**
	 * Values of the item the hero wears in the slot-th worn slot that takes type (slot 2 is the
	 * second RING). All 0 when that slot is empty.
	 */
	protected valuesSource getHeroItomValue(sourceType type, int slot) {

		int found = 0;

		for (menuTargets e : menuTargetsHero) {
			if (type.name().contains(e.allowedSource.name()) && ++found == slot) {
				if (e.mSource != null) {
					return e.mSource.mValue;
				}
				break;
			}
		}
		return new valuesSource();
	}

	/**
	 * One line per non-zero value of source, in the order the popup lists them: the difference to
	 * the hero's item in brackets, green when zero or more, red below. Example: damage 30 against a
	 * worn 45 gives "[RED](-15)".
	 */
	protected StringBuilder getSourceDiffText(valuesSource source, valuesSource hero) {

		StringBuilder text = new StringBuilder();
		long[][] values = {
				{ source.armor, hero.armor }, { source.damage, hero.damage }, { source.live, hero.live },
				{ source.livePerHit, hero.livePerHit }, { source.speed, hero.speed },
				{ source.extraGold, hero.extraGold }, { source.experience, hero.experience },
				{ source.power, hero.power }, { source.attackSpeed, hero.attackSpeed } };

		for (long[] e : values) {
			if (e[0] != 0) {
				text.append(e[0] - e[1] >= 0 ? "[#008c0a]" : "[RED]");
				text.append("(" + (e[0] - e[1]) + ")\n");
			}
		}
		// clean last new line
		if (text.length() > 0) {
			text.setLength(text.length() - 1);
		}
		return text;
	}

	protected boolean enoughGoldToBuy(long price) {
		return storedGold >= price;
	}

	/**
	 * Pays price. Returns false and keeps the gold when there is not enough.
	 */
	protected boolean storedGoldReduce(long price) {

		if (!enoughGoldToBuy(price)) {
			return false;
		}
		storedGold -= price;
		return true;
	}

	/**
	 * Takes the item buttons off the stage and out of drag-and-drop. The slots keep their items, so
	 * storeValues still sees them.
	 */
	protected void removeItems() {

		for (menuSource e : menuSourceAll) {
			e.imageButton.remove();
			dragAndDrop.removeSource(e.source);
		}
	}

	/**
	 * Saves the gold and every slot of the hero panel; the next init restores them.
	 */
	protected void storeValues() {

		storeTargets("inventory", menuTargetsAll);
		storeTargets("hero", menuTargetsHero);
		storedInventory.putLong("gold", storedGold);
		storedInventory.flush();
	}

	/**
	 * Keys are field + "_" + prefix + slot index, e.g. "price_inventory3". An empty slot stores
	 * type "" and loadTargets skips it.
	 */
	private void storeTargets(String prefix, List<menuTargets> targets) {

		for (int i = 0; i < targets.size(); i++) {
			menuSource item = targets.get(i).mSource;
			String key = prefix + i;

			if (item == null) {
				storedInventory.putString("type_" + key, "");
				continue;
			}
			storedInventory.putString("type_" + key, item.type.name());
			storedInventory.putLong("armor_" + key, item.mValue.armor);
			storedInventory.putLong("damage_" + key, item.mValue.damage);
			storedInventory.putLong("live_" + key, item.mValue.live);
			storedInventory.putLong("livePerHit_" + key, item.mValue.livePerHit);
			storedInventory.putLong("speed_" + key, item.mValue.speed);
			storedInventory.putLong("extraGold_" + key, item.mValue.extraGold);
			storedInventory.putLong("experience_" + key, item.mValue.experience);
			storedInventory.putLong("power_" + key, item.mValue.power);
			storedInventory.putLong("attackSpeed_" + key, item.mValue.attackSpeed);
			storedInventory.putString("stuffText_" + key, item.stuffText);
			storedInventory.putLong("price_" + key, item.price);
			storedInventory.putInteger("level_" + key, item.itemLevel);
			storedInventory.putInteger("numStones_" + key, item.itemNumStones);
			storedInventory.putString("sourceIcon_" + key, item.sourceIcon);
			storedInventory.putString("sourceIconSelect_" + key, item.sourceIconSelect);
		}
	}

	private void loadTargets(String prefix, List<menuTargets> targets) {

		for (int i = 0; i < targets.size(); i++) {
			String key = prefix + i;
			String type = storedInventory.getString("type_" + key, "");

			if (type.isEmpty()) {
				continue;
			}
			menuSource item = new menuSource();
			item.type = sourceType.valueOf(type);
			item.mValue.armor = storedInventory.getLong("armor_" + key);
			item.mValue.damage = storedInventory.getLong("damage_" + key);
			item.mValue.live = storedInventory.getLong("live_" + key);
			item.mValue.livePerHit = storedInventory.getLong("livePerHit_" + key);
			item.mValue.speed = storedInventory.getLong("speed_" + key);
			item.mValue.extraGold = storedInventory.getLong("extraGold_" + key);
			item.mValue.experience = storedInventory.getLong("experience_" + key);
			item.mValue.power = storedInventory.getLong("power_" + key);
			item.mValue.attackSpeed = storedInventory.getLong("attackSpeed_" + key);
			item.stuffText = storedInventory.getString("stuffText_" + key);
			item.price = storedInventory.getLong("price_" + key);
			item.itemLevel = storedInventory.getInteger("level_" + key);
			item.itemNumStones = storedInventory.getInteger("numStones_" + key);
			item.sourceIcon = storedInventory.getString("sourceIcon_" + key);
			item.sourceIconSelect = storedInventory.getString("sourceIconSelect_" + key);

			placeSource(item, targets.get(i));
		}
	}

	// size helpers

	protected float getWidthPixelFromPercent(float percent) {
		return Gdx.graphics.getWidth() / 100f * percent;
	}

	protected float getHeightPixelFromPercent(float percent) {
		return Gdx.graphics.getHeight() / 100f * percent;
	}

	/**
	 * Percent for a GameControl position inside group that moves a slot by size pixels. GameControl
	 * takes positions as percent of the group width less the actor's, here targetSize.
	 */
	protected float getWidthPercentageLocal(float size, Group group) {
		return 100f / (group.getWidth() - targetSize) * size;
	}

	protected float getHeightPercentageLocal(float size, Group group) {
		return 100f / (group.getHeight() - targetSize) * size;
	}
}
