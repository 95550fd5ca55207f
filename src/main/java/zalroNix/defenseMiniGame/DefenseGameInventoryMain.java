/*
 * Runs a drag-and-drop item inventory of 72 slots, 9 across and 8 down, on a given background
 * group, and shares items with fighter equipment panels and an award panel. addItem builds an item
 * button and its payload and links them to a slot, and the drag source and slot targets move that
 * payload between slots. Dropping an award onto a socketable item with no target moves the award
 * into that item's socket. Tapping an item opens a popup with Drop and Unsocket buttons. Slots are
 * saved to Preferences in storeValues and restored in the constructor, and createAwardUpdate must
 * run before any call that stores, because storeValues reads awardUpdate.
 */
package zalroNix.defenseMiniGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameSoundHandling;

import java.util.ArrayList;
import java.util.List;

import zalroNix.control.GameControl;

public class DefenseGameInventoryMain {
    /**
     * Stat bundle for an item or a fighter; the popup shows a stat only when it is nonzero.
     */
    public static class valuesSource{
        public int damage = 0;
        public int live = 0;
        public int speed = 0;
    }
    /**
     * Item categories. The ordinal is what storeValues saves, so reordering constants changes how
     * saved inventories load.
     */
    public enum sourceType{
        AWARD,
        RING,
        HEAD,
        BOOTS,
        NECKLACE,
        ERROR;
        /**
         * Maps a stored ordinal back to a constant. Any value outside 0..5, such as the -1 default
         * for a missing key, gives ERROR, which addStoredItems treats as a slot to skip.
         */
        static sourceType fromInt(int i) {
            if(!(i<values().length) || !(i>=0)){
                return ERROR;
            }
            return values()[i]; } }
    /**
     * One item in the inventory, linked to its button and drag source. sourceId equals the
     * button's actor name, so event handlers find the item by name.
     */
    public static class menuSource {
        public String sourceId;
        public sourceType type;
        public int itemLevel;
        public int itemMaxLevel;
        public String sourceIcon;
        public String sourceIconSelect;
        public valuesSource mValue;
        public String stuffText;
        public String stuffCode;
        /**
         * Icon of the award held in the socket; an empty string means the socket is free. Only
         * then can getSourceByOverlappingSource pick this item.
         */
        public String socketIcon;
        /**
         * Whether the item can take an award at all; items with false are never socket candidates
         * and show no socket row in the popup.
         */
        public boolean socket;
        /**
         * Live and damage copied from the socketed award; Unsocket and addItem's short overload
         * set both to -1.
         */
        public int socketLive;
        public int socketDamage;
        public DragAndDrop.Source source;
        public ImageButton imageButton;
        menuSource(){
            mValue = new valuesSource();
        }
    }
    /**
     * One grid slot. It is occupied while payload is non-null, and mSource is the item shown in
     * it. Occupancy is tracked by payload identity.
     */
    public static class menuTargets {
        public Image image;
        public DragAndDrop.Payload payload;
        public menuSource mSource;
        public sourceType allowedSource;
    }
    /**
     * Shared by all item sources and slot targets, so items can be dragged between any targets
     * added to it.
     */
    public DragAndDrop dragAndDrop;
    public List<menuTargets> menuTargetsAll;
    public List<menuSource> menuSourceAll;
    /**
     * Counter for item ids, turned into the button name; it only increases, so ids stay unique
     * within one run.
     */
    public long sourceId;
    /**
     * Side length of a slot, computed in the constructor so that the 9 by 8 grid fits the
     * background.
     */
    public float targetSize;
    /**
     * Set on touchDown and cleared by dragStart, so touchUp opens the popup only after a tap, not
     * after a drag.
     */
    public boolean itemPressed;
    private final Group localBackground;
    public GameControl gameControlLocal;
    public Preferences storedInventory;
    private DefenseGameInventoryAward awardUpdate;
    public final List<DefenseGameInventoryFighter> fighterAll;
    public final DefenseGameInventory_If localInventoryCb;
    /**
     * Index into fighterAll for the fighter whose slots take part in drops, popups and socketing;
     * it is 0 until setSelectedFighterId is called.
     */
    private int selectedFighterId;
    private final Group sourcePopupGroup;
    private final Group sourcePopupForegroundGroup;
    private final Image sourcePopupBgImage;
    private final Image sourcePopupItemImage;
    private final Label sourcePopupTitle;
    private final Label sourcePopupLevel;
    private final Image sourcePopupUsedSocketImage;
    private final Label sourcePopupSocketText;
    private final TextButton sourcePopupUnsocketButton;
    private final Group sourcePopupGroupSocket;
    private final Table sourcePopupTableTitle;
    private final Label sourcePopupText;
    private final Label sourcePopupTextDiv;
    private final Table sourcePopupTableItemValues;
    private final Table sourcePopupTable;
    private final Table sourcePopupTableButton;
    private final ImageButton buttonClose;

    /**
     * Payload of the item whose popup is open. The Drop button uses it to clear that item's slot
     * from every slot list.
     */
    private DragAndDrop.Payload payloadSourcePopupOpen;

    public static class updateAwardReturn{
        public String iconNameNotSelect;
        public String iconNameSelect;
        public String code;
        public int live;
        public int damage;
    }

    /**
     * Compares by reference. It is true only if this exact item object sits in one of the grid
     * slots, not in a fighter or award slot.
     */
    public boolean getSourceEquals(menuSource value) {
        for (menuTargets e : menuTargetsAll) {
            if (e.mSource == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Finds the socketable item under the centre of a dragged award. It returns null if the
     * dragged item is not an AWARD or nothing matches.
     */
    private menuSource getSourceByOverlappingSource(List<menuSource> source, menuSource sourceOver) {
        // The centre is taken in the coordinate space of the ancestor that dragStart moved the
        // button into, four levels above localBackground.
        float x = sourceOver.imageButton.getX() + sourceOver.imageButton.getWidth() / 2;
        float y = sourceOver.imageButton.getY() + sourceOver.imageButton.getHeight() / 2;
        float xStart;
        float yStart;
        for (menuSource e : source) {
            if(e==sourceOver){
                continue;
            }
            // Only non-award items that have a socket and no socketed award yet are candidates.
            if(sourceOver.type== DefenseGameInventoryMain.sourceType.AWARD && e.type!=DefenseGameInventoryMain.sourceType.AWARD && e.socketIcon.equals("") && e.socket) {
                // Position of the socket item summed over up to four parent groups
                xStart = e.imageButton.getX();
                if (e.imageButton.hasParent()) {
                    xStart += e.imageButton.getParent().getX();
                    if (e.imageButton.getParent().hasParent()) {
                        xStart += e.imageButton.getParent().getParent().getX();
                        if (e.imageButton.getParent().getParent().hasParent()) {
                            xStart += e.imageButton.getParent().getParent().getParent().getX();
                            if (e.imageButton.getParent().getParent().getParent().hasParent()) {
                                xStart += e.imageButton.getParent().getParent().getParent().getParent().getX();
                            }
                        }
                    }
                }
                float xEnd = xStart + e.imageButton.getWidth();
                yStart = e.imageButton.getY();
                if (e.imageButton.hasParent()) {
                    yStart += e.imageButton.getParent().getY();
                    if (e.imageButton.getParent().hasParent()) {
                        yStart += e.imageButton.getParent().getParent().getY();
                        if (e.imageButton.getParent().getParent().hasParent()) {
                            yStart += e.imageButton.getParent().getParent().getParent().getY();
                            if (e.imageButton.getParent().getParent().getParent().hasParent()) {
                                yStart += e.imageButton.getParent().getParent().getParent().getParent().getY();
                            }
                        }
                    }
                }
                float yEnd = yStart + e.imageButton.getHeight();
                // Strict comparisons, so a centre exactly on an edge does not count as a hit.
                if (x > xStart && x < xEnd && y > yStart && y < yEnd) {
                    // Since && binds before ||, a hit counts when the item is in this grid, or
                    // when it is equipped on the selected fighter while the award panel background
                    // has no parent.
                    if(fighterAll.get(selectedFighterId).getSourceEquals(e) && awardUpdate.localBackground.getParent()==null || getSourceEquals(e)) {
                        return e;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Sockets the dragged award into the item under it. The award is copied into the item, then
     * its button, drag source and list entry are removed. On false the caller puts the award back
     * where it was.
     */
    private boolean addAward(List<menuSource> source, menuSource sourceOver, DragAndDrop.Payload payload)
    {
        menuSource value = getSourceByOverlappingSource(source, sourceOver);
        if (value != null) {
            value.socketIcon = sourceOver.sourceIcon;
            value.socketLive = sourceOver.mValue.live;
            value.socketDamage = sourceOver.mValue.damage;
            // Frees every slot holding the award's payload, in the grid, the selected fighter and
            // the award panel, so no slot points to the removed item.
            resetSourceFromTargets(payload, menuTargetsAll);
            fighterAll.get(selectedFighterId).resetSourceFromTargetsFighter(payload);
            awardUpdate.resetSourceFromTargetsAward(payload);
            sourceOver.imageButton.remove();
            dragAndDrop.removeSource(sourceOver.source);
            menuSourceAll.remove(sourceOver);
            // Notifies the callback, recomputes the fighter's award bonus and award state, and
            // then saves, so the stored data matches the new socket.
            localInventoryCb.inventoryFighterAwardAdd();
            localInventoryCb.inventoryFighterChanged(selectedFighterId);
            fighterAll.get(selectedFighterId).updateAwardBonus();
            awardUpdate.checkAwards();
            storeValues();
            return true;
        }
        return false;
    }

    /**
     * Linear search by id string; returns null when no item has that id.
     */
    public menuSource getSourceValuesFromId(String id, List<menuSource> source)
    {
        for (menuSource e : source) {
            if (e.sourceId.equals(id)) {
                return e;
            }
        }
        return null;
    }

    /**
     * Empties every slot whose payload is this exact object. A null list is accepted and does
     * nothing.
     */
    public void resetSourceFromTargets(DragAndDrop.Payload targetReset, List<menuTargets> targets)
    {
        if(targets != null){
            for (menuTargets e : targets) {
                if(e.payload == targetReset) {
                    e.payload = null;
                    e.mSource = null;
                }
            }
        }
    }

    /**
     * The first slot is the top-left one and the last is the bottom-right one. The result is one
     * slot height plus 7 row steps: with targetSize 50 it is 50 + 7*52 = 414.
     */
    public float getInventoryHeight(){
        return (menuTargetsAll.get(0).image.getY()+menuTargetsAll.get(0).image.getHeight()) - menuTargetsAll.get(menuTargetsAll.size() - 1).image.getY();
    }

    /**
     * Bottom edge of the grid, which is the y of the last row.
     */
    public float getInventoryY(){
        return menuTargetsAll.get(menuTargetsAll.size() - 1).image.getY();
    }

    /**
     * Id of the item shown in the popup, set by openPopup and read by the Drop and Unsocket
     * handlers.
     */
    private String idSourcePopupInfo = null;

    /**
     * Builds the popup, the 72 slot targets and their drop handlers, then restores saved items.
     * awardUpdate and the fighters do not exist yet, so nothing here may save.
     */
    public DefenseGameInventoryMain(DefenseGameInventory_If inventoryCb, GameControl gameControl, Group background){
        float borderTop = 0.0f;
        float borderLeft = 0.0f;
        localBackground = background;
        gameControlLocal = gameControl;
        localInventoryCb = inventoryCb;
        sourceId = 0;
        dragAndDrop = new DragAndDrop();
        menuTargetsAll = new ArrayList<>();
        menuSourceAll = new ArrayList<>();
        fighterAll = new ArrayList<>();
        storedInventory = Gdx.app.getPreferences("mafiaVsMafiaInventory");
        // Picks the limiting side. A row step is 1.04 slots, so 9 columns need 9.36 slot widths,
        // and 8 rows, scaled by height, use 8.32. Example for 1000 by 400: 111.1 > 50, so
        // targetSize = 400/8.32 ≈ 48.08 and borderLeft = (1000 - (8*50 + 48.08))/2 ≈ 275.96.
        if((background.getWidth()/9) > (background.getHeight()/8)){
            targetSize = background.getHeight()/8.32f;
            borderLeft = (background.getWidth()-(((targetSize*1.04f)*8f)+targetSize))/2f;
        }else {
            targetSize = background.getWidth()/9.36f;
            borderTop = (background.getHeight()-(((targetSize*1.04f)*7f)+targetSize))/2f;
        }
        // The popup group lives inside a parent group, and that parent is what gets shown and
        // hidden with the fade animation.
        sourcePopupGroup = gameControlLocal.createPopupInfo(1f, 1f, "transparency/popup2Gray", "transparency/SettingBox");
        sourcePopupForegroundGroup = sourcePopupGroup.getParent();
        sourcePopupBgImage = gameControlLocal.addImage(0, 0, 1, 1, "transparency/SettingBox", sourcePopupGroup);
        sourcePopupItemImage = gameControlLocal.defineImage("inventory/bg");
        sourcePopupTitle = gameControlLocal.defineText("", 0.0005f, Color.WHITE, false);
        sourcePopupLevel = gameControlLocal.defineText("", 0.0003f, Color.BLACK, false);
        sourcePopupText = gameControlLocal.defineText("", 0.0004f, Color.BLACK, false);
        sourcePopupTextDiv = gameControlLocal.defineText("", 0.0004f, Color.WHITE, false);
        Image sourcePopupSocketImage = gameControlLocal.defineImage("inventory/bg");
        sourcePopupSocketImage.setSize(targetSize / 1.5f, targetSize / 1.5f);
        sourcePopupUsedSocketImage = gameControlLocal.defineImage("transparency/awardBonusEmpty");
        sourcePopupUsedSocketImage.setSize(sourcePopupSocketImage.getWidth(), sourcePopupSocketImage.getHeight());
        sourcePopupSocketText = gameControlLocal.defineText("Empty Socket", 0.0003f, Color.BLACK, false);
        // Puts the socket text to the right of the socket icon, with a gap of 0.2 icon widths, and
        // centres it vertically on the icon.
        sourcePopupSocketText.setPosition(sourcePopupUsedSocketImage.getWidth() * 1.2f, sourcePopupUsedSocketImage.getHeight() / 2f - sourcePopupSocketText.getHeight() / 2);
        TextButton sourcePopupDropButton = gameControlLocal.addTextButton(0.0f, 0.0f, 18.0f, 0.0f, "Drop", 0.00034f, Color.WHITE, "BtnActive","Btn", background, false);
        sourcePopupDropButton.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            // Ignores a release outside the button, so sliding off the button cancels the action.
            // The other buttons here use the same check.
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > sourcePopupDropButton.getWidth() || y < 0 || y > sourcePopupDropButton.getHeight()) {
                    return;
                }
                // The popup's id and payload identify the item. Drop removes it from every slot
                // list, from the stage, from drag-and-drop and from the item list, then closes the
                // popup, notifies, recomputes and saves.
                menuSource sourceValues = getSourceValuesFromId(idSourcePopupInfo, menuSourceAll);
                resetSourceFromTargets(payloadSourcePopupOpen, menuTargetsAll);
                fighterAll.get(selectedFighterId).resetSourceFromTargetsFighter(payloadSourcePopupOpen);
                awardUpdate.resetSourceFromTargetsAward(payloadSourcePopupOpen);
                sourceValues.imageButton.remove();
                dragAndDrop.removeSource(sourceValues.source);
                menuSourceAll.remove(sourceValues);
                gameControlLocal.closePopupAnimationTransparency(sourcePopupForegroundGroup);
                localInventoryCb.inventoryFighterItemDrop();
                localInventoryCb.inventoryFighterChanged(selectedFighterId);
                fighterAll.get(selectedFighterId).updateAwardBonus();
                awardUpdate.checkAwards();
                storeValues();
            }
        });
        sourcePopupUnsocketButton = gameControlLocal.addTextButton(0.0f, 0.0f, 23.0f, 0.0f, "Unsocket", 0.00034f, Color.WHITE, "BtnActive","Btn", background, false);
        sourcePopupUnsocketButton.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > sourcePopupUnsocketButton.getWidth() || y < 0 || y > sourcePopupUnsocketButton.getHeight()) {
                    return;
                }
                menuSource sourceValues = getSourceValuesFromId(idSourcePopupInfo, menuSourceAll);
                // The callback decides whether unsocketing is allowed. Only on true is the socket
                // cleared and the popup switched to its empty-socket look.
                boolean unsocketSuccess = localInventoryCb.inventoryFighterAwardUnsocket(sourceValues.socketIcon);
                if(unsocketSuccess){
                    sourceValues.socketIcon = "";
                    sourceValues.socketLive = -1;
                    sourceValues.socketDamage = -1;
                    gameControlLocal.changeImage(sourcePopupUsedSocketImage, "transparency/awardBonusEmpty");
                    sourcePopupSocketText.setText( "Empty Socket");
                    sourcePopupUnsocketButton.setVisible(false);
                    localInventoryCb.inventoryFighterChanged(selectedFighterId);
                    storeValues();
                }
            }
        });
        // Popup layout: item image and title or level column, the stats table with its difference
        // column, the socket row, and the button row. It is packed now so the initial bounds fit
        // its content.
        sourcePopupTableTitle = new Table();
        sourcePopupTableTitle.add(sourcePopupTitle).left();
        sourcePopupTableTitle.row();
        sourcePopupTableTitle.add(sourcePopupLevel).left();
        sourcePopupTableItemValues = new Table();
        sourcePopupTableItemValues.add(sourcePopupText).left().padRight(targetSize / 4);
        sourcePopupTableItemValues.add(sourcePopupTextDiv).left();
        sourcePopupTableButton = new Table();
        sourcePopupTableButton.add(sourcePopupDropButton).left().height(sourcePopupDropButton.getHeight()).width(sourcePopupDropButton.getWidth()).padRight(targetSize / 4);
        sourcePopupTableButton.add(sourcePopupUnsocketButton).left().height(sourcePopupDropButton.getHeight()).width(sourcePopupUnsocketButton.getWidth());
        sourcePopupGroupSocket = new Group();
        sourcePopupGroupSocket.setSize(sourcePopupSocketText.getX() + sourcePopupSocketText.getWidth(), sourcePopupSocketImage.getHeight());
        sourcePopupGroupSocket.addActor(sourcePopupSocketImage);
        sourcePopupGroupSocket.addActor(sourcePopupUsedSocketImage);
        sourcePopupGroupSocket.addActor(sourcePopupSocketText);
        float borderSize = 2.0f;
        sourcePopupTable = new Table();
        sourcePopupTable.left().top();
        sourcePopupGroup.addActor(sourcePopupTable);
        sourcePopupTable.row().padTop(targetSize / 3);
        sourcePopupTable.add(sourcePopupItemImage).height(targetSize).width(targetSize).padLeft(targetSize / 1.5f).padRight(targetSize / 4).left();
        sourcePopupTable.add(sourcePopupTableTitle).left().padRight(targetSize / borderSize);
        sourcePopupTable.row().padTop(targetSize / 4).padLeft(targetSize / borderSize).padRight(targetSize / borderSize);
        sourcePopupTable.add(sourcePopupTableItemValues).colspan(2).left();
        sourcePopupTable.row().padLeft(targetSize / borderSize).padRight(targetSize / borderSize);
        sourcePopupTable.add(sourcePopupGroupSocket).colspan(2).left().padLeft(targetSize / borderSize);
        sourcePopupTable.row().padTop(targetSize / 4).padLeft(targetSize / borderSize).padRight(targetSize / borderSize);
        sourcePopupTable.add(sourcePopupTableButton).colspan(2).left().padBottom(targetSize / 1.7f);
        sourcePopupTable.pack();
        // Centres the popup on the screen at the packed table size; openPopup repeats this because
        // the content size changes.
        sourcePopupGroup.setBounds(Gdx.graphics.getWidth() / 2f - sourcePopupTable.getWidth() / 2f, Gdx.graphics.getHeight() / 2f - sourcePopupTable.getHeight() / 2f, sourcePopupTable.getWidth(), sourcePopupTable.getHeight());
        sourcePopupBgImage.setWidth(sourcePopupGroup.getWidth());
        sourcePopupBgImage.setHeight(sourcePopupGroup.getHeight());
        // Touches land on the popup's parent. A release outside the popup bounds, measured in that
        // parent's coordinates, closes it.
        sourcePopupGroup.getParent().addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < sourcePopupGroup.getX() || x > sourcePopupGroup.getRight() || y < sourcePopupGroup.getY() || y > sourcePopupGroup.getTop()) {
                    gameControlLocal.closePopupAnimationTransparency(sourcePopupForegroundGroup);
                }
            }
        });
        buttonClose = gameControlLocal.addImageButton(-10.0f, 108.0f, 20f, 0.0f, "closeLeftActive", "closeLeft", sourcePopupGroup);
        buttonClose.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > buttonClose.getWidth() || y < 0 || y > buttonClose.getHeight()) {
                    return;
                }
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                gameControlLocal.closePopupAnimationTransparency(sourcePopupForegroundGroup);
            }
        });
        // The outer loop runs over the 8 rows from the top and the inner over the 9 columns, so a
        // slot's index is row*9 + column. getNextFreeTarget fills left to right, top to bottom.
        for(int col=0; col<8; col++){
            for(int row=0; row<9; row++){
                // Each target captures its own index, so its handlers reach its entry in
                // menuTargetsAll.
                int id = menuTargetsAll.size();
                menuTargets target = new menuTargets();
                target.payload = null;
                target.image = gameControlLocal.addImage(0.0f, 0.0f, 0.0f, 0.0f, "inventory/bg", background);
                // Slots step by 1.04 slot sizes, which leaves a gap of 4% of a slot. y counts down
                // from the top border, so the first row is drawn at the top.
                target.image.setBounds(row * 1.04f*targetSize + borderLeft, background.getHeight() - targetSize - borderTop - col * 1.04f*targetSize, targetSize, targetSize);
                menuTargetsAll.add(target);
                dragAndDrop.addTarget(new DragAndDrop.Target(target.image) {
                    // Tints the slot while something is dragged over it, and accepts only an empty
                    // slot, so an item never lands on another item.
                    public boolean drag(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
                        getActor().setColor(Color.GREEN);
                        return menuTargetsAll.get(id).payload == null;
                    }
                    public void reset(DragAndDrop.Source source, DragAndDrop.Payload payload) {
                        getActor().setColor(Color.WHITE);
                        System.out.println("Accepted not: ");
                    }
                    public void drop(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
                        // Clears the payload from every slot list first, which frees the item's
                        // old slot wherever it was. Doing this after the assignment below would
                        // also clear the new slot, since it holds the same payload.
                        resetSourceFromTargets(payload, menuTargetsAll);
                        for (DefenseGameInventoryFighter e : fighterAll) {
                            e.resetSourceFromTargetsFighter(payload);
                        }
                        awardUpdate.resetSourceFromTargetsAward(payload);
                        awardUpdate.checkAwards();
                        menuTargetsAll.get(id).payload = payload;
                        // The dragged actor's name is the item id, which links the slot to its
                        // item.
                        menuTargetsAll.get(id).mSource = getSourceValuesFromId(source.getActor().getName(), menuSourceAll);
                        System.out.println("Accepted: --" + payload.getObject() + " " + x + ", " + y + ", " + id);
                        storeValues();
                        localInventoryCb.inventoryFighterChanged(selectedFighterId);
                    }
                });
            }
        }
        // Offsets the dragged button from the pointer by half a slot in x and minus half a slot in
        // y.
        dragAndDrop.setDragActorPosition(targetSize/2, -targetSize/2);
        addStoredItems(menuTargetsAll.size());
    }

    /**
     * First empty slot in list order, or null when all are full.
     */
    protected menuTargets getNextFreeTarget(List<menuTargets> targets)
    {
        for (menuTargets e : targets) {
            if(e.payload == null){
                return e;
            }
        }
        return null;
    }

    public boolean isThereFreeSpace(){
        for (menuTargets e : menuTargetsAll) {
            if(e.payload == null){
                return true;
            }
        }
        return false;
    }

    /**
     * Counts slots with no payload; with an empty inventory this is 72.
     */
    public int getNumFreeSpace(){
        int numFree = 0;
        for (menuTargets e : menuTargetsAll) {
            if(e.payload == null){
                numFree++;
            }
        }
        return numFree;
    }

    /**
     * Adds a new item to the next free grid slot. It has an empty socket, with socket values -1,
     * and is saved right away.
     */
    public boolean addItem(sourceType type, int itemLevel, int itemMaxLevel, String iconNameNotSelect, String iconNameSelect, int live, int speed, int damage, String text, String code, boolean socket){
        return addItem(type, itemLevel, itemMaxLevel, iconNameNotSelect, iconNameSelect, live, speed, damage, text, code, socket, "", -1, -1, menuTargetsAll, false, 0, localBackground);
    }

    /**
     * Creates the item button, its payload and drag source and puts it in a slot. Items loaded
     * from storage go to their saved slot index; others go to the first free slot. It returns
     * false only when no slot is found.
     */
    public boolean addItem(sourceType type, int itemLevel, int itemMaxLevel, String iconNameNotSelect, String iconNameSelect, int live, int speed, int damage, String text, String code, boolean socket, String socketIcon, int socketLive, int socketDamage, List<menuTargets> targets, boolean addFromStorage, int targetId, Group bgToAdd) {
        menuTargets targetImage;
        if(addFromStorage){
            targetImage = targets.get(targetId);
        }else {
            targetImage = getNextFreeTarget(targets);
        }
        if(targetImage == null){
            return false;
        }
        // One payload per item for its whole life. Every slot list finds and clears the item by
        // comparing with this object.
        DragAndDrop.Payload payload = new DragAndDrop.Payload();
        targetImage.payload = payload;
        menuSource localMenuSource = new menuSource();
        localMenuSource.imageButton = gameControlLocal.defineImageButton(iconNameSelect, iconNameNotSelect);
        localMenuSource.imageButton.setHeight(targetSize);
        localMenuSource.imageButton.setWidth(targetSize);
        localMenuSource.imageButton.setPosition(targetImage.image.getX(), targetImage.image.getY());
        // Post-increment: the first item gets name "0" and the counter moves to 1.
        localMenuSource.imageButton.setName(Long.toString(sourceId++));
        localMenuSource.sourceId = localMenuSource.imageButton.getName();
        localMenuSource.type = type;
        localMenuSource.itemLevel = itemLevel;
        localMenuSource.itemMaxLevel = itemMaxLevel;
        localMenuSource.sourceIcon = iconNameNotSelect;
        localMenuSource.sourceIconSelect = iconNameSelect;
        localMenuSource.mValue.live = live;
        localMenuSource.mValue.speed = speed;
        localMenuSource.mValue.damage = damage;
        localMenuSource.stuffText = text;
        localMenuSource.stuffCode = code;
        localMenuSource.socket = socket;
        localMenuSource.socketIcon = socketIcon;
        localMenuSource.socketLive = socketLive;
        localMenuSource.socketDamage = socketDamage;
        localMenuSource.imageButton.addListener(new InputListener(){
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button){
                itemPressed = true;
                return true;
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Looks the item up again by the actor name, so an item already removed from
                // menuSourceAll opens no popup.
                menuSource sourceValues = getSourceValuesFromId(event.getListenerActor().getName(), menuSourceAll);
                if(sourceValues != null && itemPressed) {
                    openPopup(sourceValues, event.getListenerActor().getName(), payload);
                    System.out.println("----------->" + sourceValues.sourceId);
                    System.out.println("----------->" + sourceValues.sourceIcon);
                    System.out.println("----------->" + sourceValues.sourceIconSelect);
                }
            }

        });
        bgToAdd.addActor(localMenuSource.imageButton);
        localMenuSource.source = new DragAndDrop.Source(localMenuSource.imageButton) {
            float initialX;
            float initialY;
            Group initialGroup;
            public DragAndDrop.Payload dragStart(InputEvent event, float x, float y, int pointer) {
                menuSource sourceValues = getSourceValuesFromId(event.getListenerActor().getName(), menuSourceAll);
                itemPressed = false;
                // Saves the original parent and position so dragStop can put the button back if
                // the drop fails.
                initialGroup = sourceValues.source.getActor().getParent();
                initialX = sourceValues.imageButton.getX();
                initialY = sourceValues.imageButton.getY();
                // The button itself is the dragged actor, for valid and invalid targets alike.
                payload.setObject(sourceValues.imageButton);
                payload.setDragActor(sourceValues.imageButton);
                payload.setValidDragActor(sourceValues.imageButton);
                payload.setInvalidDragActor(sourceValues.imageButton);
                // Moves the button to the ancestor four levels above localBackground and brings it
                // to the front, so it draws over every panel while dragged.
                localBackground.getParent().getParent().getParent().getParent().addActor(sourceValues.imageButton);
                sourceValues.imageButton.toFront();
                System.out.println("initialX = " + -x);
                System.out.println("initialX = " + x);
                return payload;
            }
            @Override
            public void dragStop (InputEvent event, float x, float y, int pointer, com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop.Payload payload, com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop.Target target){
                menuSource sourceValues = getSourceValuesFromId(event.getListenerActor().getName(), menuSourceAll);
                // A null target means it was released outside all slots. It may be an award
                // dropped on a socketable item; otherwise it returns to where it started.
                if(target == null){
                    boolean addedAward = addAward(menuSourceAll, sourceValues, payload);
                    if(!addedAward){
                        sourceValues.imageButton.setPosition(initialX, initialY);
                        initialGroup.addActor(sourceValues.imageButton);
                    }
                } else{
                    // On a drop the button snaps to the slot image and joins the slot's parent
                    // group, which can be a fighter or award panel.
                    sourceValues.imageButton.setPosition(target.getActor().getX(), target.getActor().getY());
                    target.getActor().getParent().addActor(sourceValues.imageButton);
                }
                // Recomputed after every drag, since the drag may have changed the selected
                // fighter's equipment or sockets.
                fighterAll.get(selectedFighterId).updateAwardBonus();
            }
        };
        menuSourceAll.add(localMenuSource);
        targetImage.mSource = localMenuSource;
        dragAndDrop.addSource(localMenuSource.source);
        // Loads from storage skip saving. During the constructor awardUpdate is still null, and
        // saving would write -1 for slots not yet read.
        if(!addFromStorage) {
            storeValues();
        }
        return true;
    }

    /**
     * Must be called before anything that saves, as storeValues and the drop handlers use
     * awardUpdate.
     */
    public void createAwardUpdate(Group background){
        awardUpdate = new DefenseGameInventoryAward(this, background);
    }

    public void createFighterInventory(Group background, String fighter, int numAwards, float targetRingX, float targetRingY, float targetNecklaceX, float targetNecklaceY, float targetHeadX, float targetHeadY, float targetBootsX, float targetBootsY){
        // The new fighter's index, its position in fighterAll, is passed to it as its id.
        fighterAll.add(new DefenseGameInventoryFighter(fighterAll.size(), this, background, fighter, numAwards, targetRingX, targetRingY, targetNecklaceX, targetNecklaceY, targetHeadX, targetHeadY, targetBootsX, targetBootsY));
    }

    /**
     * Returns all-zero stats for an index with no fighter instead of failing.
     */
    public DefenseGameInventoryMain.valuesSource getFighterValues(int num){
        if(fighterAll.size() > num) {
            return fighterAll.get(num).getValues();
        }else {
            DefenseGameInventoryMain.valuesSource valuesFighters = new DefenseGameInventoryMain.valuesSource();
            valuesFighters.damage = 0;
            valuesFighters.live = 0;
            valuesFighters.speed = 0;
            return valuesFighters;
        }
    }

    /**
     * Lowest y among the fighters' first award groups, taken in the space of the group's
     * grandparent. With no fighters it returns the 10000 start value.
     */
    public float getFighterY(){
        float returnValueY = 10000;
        for (DefenseGameInventoryFighter e : fighterAll) {
            float fighterY = e.localListAwardsCode.get(0).localGroupAward.getParent().getParent().getY() + e.localListAwardsCode.get(0).localGroupAward.getY();
            if(fighterY < returnValueY){
                returnValueY = fighterY;
            }
        }
        return returnValueY;
    }

    public void setSelectedFighterId(int id){
        selectedFighterId = id;
    }

    public void changeAwardBonusIconInfo(String imageTex, String infoText){
        fighterAll.get(selectedFighterId).changeAwardBonusIconInfo(imageTex, infoText);
    }

    public List<String> getAwardCode(){
        return fighterAll.get(selectedFighterId).getAwardCode();
    }

    /**
     * Fills and shows the info popup for one item, and stores its id and payload for the Drop and
     * Unsocket handlers. The text is cleared and the table packed before refilling, so the new
     * layout does not keep the previous item's sizes.
     */
    private void openPopup(menuSource sourceValues, String buttonId, DragAndDrop.Payload payload){
        payloadSourcePopupOpen = payload;
        idSourcePopupInfo = buttonId;
        gameControlLocal.changeImage(sourcePopupItemImage, sourceValues.sourceIcon);
        sourcePopupTitle.setText("");
        sourcePopupLevel.setText("");
        sourcePopupText.setText("");
        sourcePopupTextDiv.setText("");
        sourcePopupTable.pack();
        if(!sourceValues.stuffCode.equals("")){
            // Colour markup: the name in black, followed by the grey code in brackets when a code
            // exists.
            sourcePopupTitle.setText("[#000000]" + sourceValues.stuffText + "[] [#707070](" + sourceValues.stuffCode + ")[]");
        }else{
            sourcePopupTitle.setText("[#000000]" + sourceValues.stuffText + "[]");
        }
        // A max level of 0 means no cap, so only the current level is shown.
        if(sourceValues.itemMaxLevel != 0) {
            sourcePopupLevel.setText("Level " + sourceValues.itemLevel + " / " + sourceValues.itemMaxLevel);
        }else {
            sourcePopupLevel.setText("Level " + sourceValues.itemLevel);
        }
        if(sourceValues.type==DefenseGameInventoryMain.sourceType.AWARD) {
            StringBuilder str = new StringBuilder();
            if (sourceValues.mValue.live != 0) {
                str.append("Live = ").append(sourceValues.mValue.live).append("\n");
            }
            if (sourceValues.mValue.damage != 0) {
                str.append("Damage = ").append(sourceValues.mValue.damage).append("\n");
            }
            if (sourceValues.mValue.speed != 0) {
                str.append("Speed = ").append(sourceValues.mValue.speed);
            }
            sourcePopupText.setText(str.toString().trim());
            sourcePopupTextDiv.setText("");
        }else {
            // Gets the stats of the item of the same type on the selected fighter, for comparison.
            // Any type other than HEAD, NECKLACE or RING is compared as BOOTS.
            valuesSource valuesAttacker;
            if(sourceValues.type == DefenseGameInventoryMain.sourceType.HEAD){
                valuesAttacker = fighterAll.get(selectedFighterId).getValueOfItem(sourceType.HEAD);
            }else if(sourceValues.type == DefenseGameInventoryMain.sourceType.NECKLACE){
                valuesAttacker = fighterAll.get(selectedFighterId).getValueOfItem(sourceType.NECKLACE);
            }else if(sourceValues.type == DefenseGameInventoryMain.sourceType.RING){
                valuesAttacker = fighterAll.get(selectedFighterId).getValueOfItem(sourceType.RING);
            }else {
                valuesAttacker = fighterAll.get(selectedFighterId).getValueOfItem(sourceType.BOOTS);
            }
            StringBuilder str = new StringBuilder();
            StringBuilder strDiv = new StringBuilder();
            if (sourceValues.mValue.live != 0) {
                str.append("Live = ").append(sourceValues.mValue.live).append("\n");
                // The difference is green when zero or higher and red when lower. Example: this
                // item has Live 50 and the equipped one 70, so it shows red "(-20)".
                if (sourceValues.mValue.live - valuesAttacker.live >= 0) {
                    strDiv.append("[#008c0a]");
                } else {
                    strDiv.append("[RED]");
                }
                strDiv.append("(").append(sourceValues.mValue.live - valuesAttacker.live).append(")\n");
            }
            if (sourceValues.mValue.damage != 0) {
                str.append("Damage = ").append(sourceValues.mValue.damage).append("\n");
                if (sourceValues.mValue.damage - valuesAttacker.damage >= 0) {
                    strDiv.append("[#008c0a]");
                } else {
                    strDiv.append("[RED]");
                }
                strDiv.append("(").append(sourceValues.mValue.damage - valuesAttacker.damage).append(")\n");
            }
            if (sourceValues.mValue.speed != 0) {
                str.append("Speed = ").append(sourceValues.mValue.speed);
                if (sourceValues.mValue.speed - valuesAttacker.speed >= 0) {
                    strDiv.append("[#008c0a]");
                } else {
                    strDiv.append("[RED]");
                }
                strDiv.append("(").append(sourceValues.mValue.speed - valuesAttacker.speed).append(")");
            }
            sourcePopupText.setText(str.toString().trim());
            // The difference column is hidden when this item is already on the selected fighter,
            // or while the award panel background is attached to a parent.
            if(fighterAll.get(selectedFighterId).getSourceEquals(sourceValues) || awardUpdate.localBackground.getParent() != null) {
                sourcePopupTextDiv.setText("");
            }else {
                sourcePopupTextDiv.setText(strDiv.toString().trim());
            }
        }
        if(sourceValues.socket){
            if(sourceValues.socketIcon.equals("")){
                gameControlLocal.changeImage(sourcePopupUsedSocketImage, "transparency/awardBonusEmpty");
                sourcePopupSocketText.setText("Empty Socket");
                sourcePopupUnsocketButton.setVisible(false);
            }else{
                gameControlLocal.changeImage(sourcePopupUsedSocketImage, sourceValues.socketIcon);
                // The socket row shows live when it is positive and damage otherwise, matching an
                // award that carries one of the two.
                if(sourceValues.socketLive > 0){
                    sourcePopupSocketText.setText( "Live = " + sourceValues.socketLive);
                }else{
                    sourcePopupSocketText.setText( "Damage = " + sourceValues.socketDamage);
                }
                sourcePopupUnsocketButton.setVisible(true);
            }
            sourcePopupSocketText.pack();
            sourcePopupGroupSocket.setSize(sourcePopupSocketText.getX() + sourcePopupSocketText.getWidth(), sourcePopupUsedSocketImage.getHeight());
            sourcePopupGroupSocket.setVisible(true);
        }else {
            // A zero size and hidden state let the table close the socket row's space when the
            // item has no socket.
            sourcePopupGroupSocket.setSize(0.0f, 0.0f);
            sourcePopupGroupSocket.setVisible(false);
            sourcePopupUnsocketButton.setVisible(false);
        }
        // The inner tables are packed before the outer one so that it measures their new sizes.
        // Then the popup is centred again and the close button is placed left of the item image
        // near the top.
        sourcePopupTableItemValues.pack();
        sourcePopupTableButton.pack();
        sourcePopupTableTitle.pack();
        sourcePopupTable.pack();
        sourcePopupGroup.setBounds(Gdx.graphics.getWidth() / 2f - sourcePopupTable.getWidth() / 2f, Gdx.graphics.getHeight() / 2f - sourcePopupTable.getHeight() / 2f, sourcePopupTable.getWidth(), sourcePopupTable.getHeight());
        sourcePopupBgImage.setWidth(sourcePopupGroup.getWidth());
        sourcePopupBgImage.setHeight(sourcePopupGroup.getHeight());
        buttonClose.setPosition(sourcePopupItemImage.getX()-buttonClose.getWidth(), sourcePopupGroup.getHeight()-buttonClose.getHeight()/1.3f);
        gameControlLocal.showPopupAnimationTransparency(sourcePopupForegroundGroup);
    }

    /**
     * Saves each grid slot under keys suffixed with its index. Empty slots get only targetId -1,
     * and their other keys are left as they are but are ignored on load. Fighters and the award
     * panel are saved next, and a single flush writes everything.
     */
    public void storeValues(){
        for (menuTargets e : menuTargetsAll) {
            int targetId = menuTargetsAll.indexOf(e);
            if(e.mSource != null) {
                storedInventory.putInteger("targetId_" + targetId, targetId);
                storedInventory.putInteger("damage_" + targetId, e.mSource.mValue.damage);
                storedInventory.putInteger("live_" + targetId, e.mSource.mValue.live);
                storedInventory.putInteger("speed_" + targetId, e.mSource.mValue.speed);
                // Equal to the type's ordinal, which fromInt reads back.
                storedInventory.putInteger("type_" + targetId, DefenseGameInventoryMain.sourceType.valueOf(e.mSource.type.toString()).ordinal());
                storedInventory.putInteger("level_" + targetId, e.mSource.itemLevel);
                storedInventory.putInteger("maxLevel_" + targetId, e.mSource.itemMaxLevel);
                storedInventory.putString("stuffText_" + targetId, e.mSource.stuffText);
                storedInventory.putString("stuffCode_" + targetId, e.mSource.stuffCode);
                storedInventory.putString("sourceIcon_" + targetId, e.mSource.sourceIcon);
                storedInventory.putString("sourceIconSelect_" + targetId, e.mSource.sourceIconSelect);
                storedInventory.putBoolean("socket_" + targetId, e.mSource.socket);
                storedInventory.putString("socketIcon_" + targetId, e.mSource.socketIcon);
                storedInventory.putInteger("socketLive_" + targetId, e.mSource.socketLive);
                storedInventory.putInteger("socketDamage_" + targetId, e.mSource.socketDamage);
            }else {
                storedInventory.putInteger("targetId_" + targetId, -1);
            }
        }
        for(int i=0; i<fighterAll.size(); i++){
            fighterAll.get(i).storeValues(i);
        }
        awardUpdate.storeValues();
        storedInventory.flush();
    }

    /**
     * Restores every slot saved with a non-negative targetId. -1 is both the default for missing
     * keys and the rejection marker, so an entry whose damage, live, speed, level or max level is
     * -1 is not restored. The socket values are not checked.
     */
    private void addStoredItems(int numOfTargets){
        for(int i=0;i<numOfTargets;i++) {
            // Catching errors per slot lets one unreadable entry be skipped while the remaining
            // slots still load.
            try {
                int targetId = storedInventory.getInteger("targetId_" + i, -1);
                if(targetId >= 0) {
                    int damage = storedInventory.getInteger("damage_" + i, -1);
                    int live = storedInventory.getInteger("live_" + i, -1);
                    int speed = storedInventory.getInteger("speed_" + i, -1);
                    sourceType type = sourceType.fromInt(storedInventory.getInteger("type_" + i, -1));
                    int level = storedInventory.getInteger("level_" + i, -1);
                    int maxLevel = storedInventory.getInteger("maxLevel_" + i, -1);
                    String stuffText = storedInventory.getString("stuffText_" + i, "");
                    String stuffCode = storedInventory.getString("stuffCode_" + i, "");
                    String sourceIcon = storedInventory.getString("sourceIcon_" + i, "ERROR");
                    String sourceIconSelect = storedInventory.getString("sourceIconSelect_" + i, "ERROR");
                    boolean socket = storedInventory.getBoolean("socket_" + i, false);
                    String socketIcon = storedInventory.getString("socketIcon_" + i, "");
                    int socketLive = storedInventory.getInteger("socketLive_" + i, -1);
                    int socketDamage = storedInventory.getInteger("socketDamage_" + i, -1);
                    if(damage != -1 && live != -1 && speed != -1 && type != sourceType.ERROR && level != -1 && maxLevel != -1 && !sourceIcon.equals("ERROR") && !sourceIconSelect.equals("ERROR")) {
                        System.out.println("--------------------------inventory>" + targetId);
                        addItem(type, level, maxLevel, sourceIcon, sourceIconSelect, live, speed, damage, stuffText, stuffCode, socket, socketIcon, socketLive, socketDamage, menuTargetsAll, true, targetId, localBackground);
                    }
                }
            } catch(Exception x){
                System.out.println("error loading non volatile values");
            }
        }
    }
}
