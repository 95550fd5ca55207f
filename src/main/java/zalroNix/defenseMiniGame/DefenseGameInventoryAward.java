/*
 * Builds an award-upgrade panel inside the given background group. It has two input slots in the
 * top corners, one output slot centred lower down, a status label between the inputs and an Update
 * button. Each slot is a drag-and-drop target: a drop records the payload and its menuSource in
 * the slot, then checkAwards decides whether the button is enabled or which reason is shown.
 * Update asks the inventory callback to upgrade, places the new award in slot 2 through addItem,
 * removes both inputs, rechecks and saves. storeValues and addStoredItems write and read each slot
 * under per-index "award_*" keys; the constructor restores stored items before its last
 * checkAwards.
 */
package zalroNix.defenseMiniGame;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.List;

public class DefenseGameInventoryAward {
    private final DefenseGameInventoryMain localMain;
    public final Group localBackground;
    /**
     * Index 0 and 1 are the input slots and index 2 is the output slot, in the order they are
     * added below. checkAwards, the Update handler and the "award_*" storage keys all depend on
     * this order.
     */
    public List<DefenseGameInventoryMain.menuTargets> menuTargetsAwardAll;
    private final Group groupInfoText;
    private final Label infoText;
    private final Image imageLine;
    private final TextButton updateButton;

    public DefenseGameInventoryAward(final DefenseGameInventoryMain InventoryCtrl, final Group background) {
        localMain = InventoryCtrl;
        localBackground = background;
        menuTargetsAwardAll = new ArrayList<>();

        imageLine = localMain.gameControlLocal.addImage(0, 0, 1, 1, "inventory/lineAward", background);
        // The line runs from the centre of the top slots down to the centre of the new-award slot.
        // For example, with height 400 and targetSize 100: y = 100 + 50 = 150 and h = 400 - 200 =
        // 200, so the top edge is 350, the middle of a slot whose bottom is at 300.
        imageLine.setBounds(localMain.targetSize / 2,
                background.getHeight() / 4 + localMain.targetSize / 2,
                background.getWidth() - localMain.targetSize,
                background.getHeight() - (background.getHeight() / 4 + localMain.targetSize));

        // left image update target
        DefenseGameInventoryMain.menuTargets localTargetAwardLeft = new DefenseGameInventoryMain.menuTargets();
        localTargetAwardLeft.payload = null;
        localTargetAwardLeft.image = localMain.gameControlLocal.addImage(0, 0, 1, 1, "inventory/bg", background);
        localTargetAwardLeft.image.setBounds(0,
                background.getHeight() - localMain.targetSize,
                localMain.targetSize,
                localMain.targetSize);
        localTargetAwardLeft.allowedSource = DefenseGameInventoryMain.sourceType.AWARD;
        menuTargetsAwardAll.add(localTargetAwardLeft);

        // right image update target
        DefenseGameInventoryMain.menuTargets localTargetAwardRight = new DefenseGameInventoryMain.menuTargets();
        localTargetAwardRight.payload = null;
        localTargetAwardRight.image = localMain.gameControlLocal.addImage(0, 0, 1, 1, "inventory/bg", background);
        localTargetAwardRight.image.setBounds(background.getWidth() - localMain.targetSize,
                background.getHeight() - localMain.targetSize,
                localMain.targetSize,
                localMain.targetSize);
        localTargetAwardRight.allowedSource = DefenseGameInventoryMain.sourceType.AWARD;
        menuTargetsAwardAll.add(localTargetAwardRight);

        // new award
        DefenseGameInventoryMain.menuTargets localTargetAwardNew = new DefenseGameInventoryMain.menuTargets();
        localTargetAwardNew.payload = null;
        localTargetAwardNew.image = localMain.gameControlLocal.addImage(0, 0, 1, 1, "inventory/bg", background);
        localTargetAwardNew.image.setBounds(background.getWidth() / 2 - localMain.targetSize / 2,
                background.getHeight() / 4,
                localMain.targetSize,
                localMain.targetSize);
        // drag() accepts a source only if its type name contains the allowedSource name, so AWARD
        // items are rejected here. The upgraded award reaches this slot through addItem instead.
        localTargetAwardNew.allowedSource = DefenseGameInventoryMain.sourceType.ERROR;
        menuTargetsAwardAll.add(localTargetAwardNew);

        // background info text
        final Image bgInfo = localMain.gameControlLocal.addImage(0, 0, 0, 0, "transparency/popupGray", background);
        // The gray background is inset by 5% of targetSize from each corner slot and the text
        // group by 10%, so the text sits inside the gray area. With targetSize 100 the background
        // starts at x 105 with width w - 210, and the text starts at 110 with width w - 220.
        bgInfo.setBounds(localMain.targetSize * 1.05f,
                background.getHeight() - localMain.targetSize,
                background.getWidth() - 2 * localMain.targetSize * 1.05f,
                localMain.targetSize);
        groupInfoText = localMain.gameControlLocal.createGroup(0, 0, 0, 0, 0, 0, background);
        groupInfoText.setBounds(localMain.targetSize * 1.1f,
                background.getHeight() - localMain.targetSize,
                background.getWidth() - 2 * localMain.targetSize * 1.1f,
                localMain.targetSize);
        // The label starts empty; the checkAwards call at the end of the constructor sets its
        // first real text and colour.
        infoText = localMain.gameControlLocal.addTextPercent(50, 50, "", 0.0001f, Color.WHITE, groupInfoText, false);
        infoText.setAlignment(Align.center);

        localMain.gameControlLocal.adjustLabelToGroup(infoText, groupInfoText);

        // update button
        updateButton = localMain.gameControlLocal.addTextButton(0, 0, 35, 0, "Update", 0.00034f, Color.WHITE, "BtnActive", "Btn", background, false);
        updateButton.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch, so scene2d also sends the matching touchUp to
                // this listener.
                return true;
            }
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // x and y are relative to the button, so the upgrade runs only when the finger is
                // released inside its bounds; sliding off before release cancels it.
                if (!((x < 0) || (x > updateButton.getWidth()) || (y < 0) || (y > updateButton.getHeight()))) {
                    DefenseGameInventoryMain.updateAwardReturn returnValue = new DefenseGameInventoryMain.updateAwardReturn();
                    // Slot 0's text and level stand for the pair. The button is touchable only
                    // after checkAwards has seen both inputs filled, with equal icons, and slot 0
                    // below its max level.
                    boolean done = localMain.localInventoryCb.inventoryUpdateAward(menuTargetsAwardAll.get(0).mSource.stuffText, menuTargetsAwardAll.get(0).mSource.itemLevel, returnValue);
                    if (done) {
                        System.out.println(returnValue.iconNameNotSelect);
                        System.out.println(returnValue.iconNameSelect);
                        System.out.println(returnValue.damage);
                        System.out.println(returnValue.live);
                        System.out.println(returnValue.code);
                        // The new award gets slot 0's level + 1 (level 3 becomes 4), the same max
                        // level and text, speed 0 and no socket. Index 2 is passed where
                        // addStoredItems passes the stored slot index, which puts it in the output
                        // slot.
                        localMain.addItem(DefenseGameInventoryMain.sourceType.AWARD, menuTargetsAwardAll.get(0).mSource.itemLevel + 1, menuTargetsAwardAll.get(0).mSource.itemMaxLevel, returnValue.iconNameNotSelect, returnValue.iconNameSelect, returnValue.live, 0, returnValue.damage, menuTargetsAwardAll.get(0).mSource.stuffText, returnValue.code, false, "",-1, -1, menuTargetsAwardAll, true, 2, localBackground);
                        // Only the two input slots are cleared; the upgraded award stays in slot
                        // 2. Each slot's mSource is read for the button, the drag source and the
                        // list removal before it is set to null.
                        for (int i = 0; i <= 1; i++) {
                            // remove button
                            menuTargetsAwardAll.get(i).mSource.imageButton.remove();
                            // remove source
                            localMain.dragAndDrop.removeSource(menuTargetsAwardAll.get(i).mSource.source);
                            // remove menuSource
                            localMain.menuSourceAll.remove(menuTargetsAwardAll.get(i).mSource);
                            // reset payload
                            menuTargetsAwardAll.get(i).payload = null;
                            // reset mSource
                            menuTargetsAwardAll.get(i).mSource = null;
                        }
                        // With slot 2 filled, this now reports the existing updated award and
                        // disables the button. storeValues then writes -1 for the two emptied
                        // inputs.
                        checkAwards();
                        // save to non volatile storage
                        localMain.storeValues();
                    }
                }
            }
        });

        // target
        int index = 0;
        for (final DefenseGameInventoryMain.menuTargets e : menuTargetsAwardAll) {
            // Each anonymous target captures its own final copy of the slot index (0, 1, 2),
            // because the loop variable index keeps changing.
            final int id = index++;
            localMain.dragAndDrop.addTarget(new DragAndDrop.Target(e.image) {

                @Override
                public boolean drag(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
                    DefenseGameInventoryMain.menuSource sourceValues = localMain.getSourceValuesFromId(source.getActor().getName(), localMain.menuSourceAll);
                    // The drag is rejected if the slot already holds a different payload, or if
                    // the source type name does not contain the slot's allowed name. Dragging the
                    // same payload over the slot it already occupies is still accepted.
                    if (((menuTargetsAwardAll.get(id).payload != null) && (menuTargetsAwardAll.get(id).payload != payload))
                            || (!sourceValues.type.name().contains(menuTargetsAwardAll.get(id).allowedSource.name()))) {
                        getActor().setColor(Color.RED);
                        return false;
                    }
                    getActor().setColor(Color.GREEN);
                    return true;
                }

                @Override
                public void reset(DragAndDrop.Source source, DragAndDrop.Payload payload) {
                    // Puts back the white tint after a drag leaves the slot or ends, undoing the
                    // red or green tint set in drag().
                    getActor().setColor(Color.WHITE);
                    System.out.println("Accepted not: ");
                }

                @Override
                public void drop(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
                    // reset all target from this source
                    resetSourceFromTargetsAward(payload);
                    // The payload is first cleared from every award slot and from the main
                    // inventory targets, so one source never sits in two slots at once.
                    localMain.resetSourceFromTargets(payload, localMain.menuTargetsAll);

                    menuTargetsAwardAll.get(id).payload = payload;
                    menuTargetsAwardAll.get(id).mSource = localMain.getSourceValuesFromId(source.getActor().getName(), localMain.menuSourceAll);
                    checkAwards();

                    // save to non volatile storage
                    localMain.storeValues();
                }
            });
        }

        // now check if we have special items in non volatile storage
        addStoredItems();

        checkAwards();
    }

    /**
     * Checks run in order of priority: a filled output slot; then two filled inputs with equal
     * icons (max-level check or price); then unequal icons; otherwise fewer than two inputs. Each
     * branch sets the text, colour, line image, button style and touchability, and returns.
     */
    public void checkAwards() {
        // is this still called after this class was deleted
        if (localBackground.getParent() == null) {
            return;
        }

        if (menuTargetsAwardAll.get(2).mSource != null) {
            infoText.setText("There is already\nan updated Award");
            infoText.setColor(Color.RED);
            localMain.gameControlLocal.adjustLabelToGroup(infoText, groupInfoText);

            localMain.gameControlLocal.changeImage(imageLine, "inventory/lineAward");

            localMain.gameControlLocal.changeTextButton(updateButton, "BtnGrayOut", "BtnGrayOut");
            updateButton.setTouchable(Touchable.disabled);
            return;
        }
        if ((menuTargetsAwardAll.get(0).mSource != null) && (menuTargetsAwardAll.get(1).mSource != null)) {
            // Two awards count as the same when their sourceIcon strings are equal; only slot 0's
            // level and max level are then checked.
            if (menuTargetsAwardAll.get(0).mSource.sourceIcon.equals(menuTargetsAwardAll.get(1).mSource.sourceIcon)) {
                // max level check
                if (menuTargetsAwardAll.get(0).mSource.itemLevel >= menuTargetsAwardAll.get(0).mSource.itemMaxLevel) {
                    infoText.setText("Award is already\nat the max value");
                    infoText.setColor(Color.RED);
                    localMain.gameControlLocal.adjustLabelToGroup(infoText, groupInfoText);

                    localMain.gameControlLocal.changeImage(imageLine, "inventory/lineAward");

                    localMain.gameControlLocal.changeTextButton(updateButton, "BtnGrayOut", "BtnGrayOut");
                    updateButton.setTouchable(Touchable.disabled);
                }
                else {
                    // The price comes from the callback with slot 0's text and level and is shown
                    // as the number followed by "$", in gold.
                    long price = localMain.localInventoryCb.inventoryGetAwardPrice(menuTargetsAwardAll.get(0).mSource.stuffText, menuTargetsAwardAll.get(0).mSource.itemLevel);
                    infoText.setText(price + "$");
                    infoText.setColor(Color.GOLD);
                    localMain.gameControlLocal.adjustLabelToGroup(infoText, groupInfoText);

                    localMain.gameControlLocal.changeImage(imageLine, "inventory/lineAwardActive");

                    localMain.gameControlLocal.changeTextButton(updateButton, "BtnActive", "Btn");
                    updateButton.setTouchable(Touchable.enabled);
                }
                return;
            }
            else {
                infoText.setText("both awards\nmust be the same");
                infoText.setColor(Color.RED);

                localMain.gameControlLocal.adjustLabelToGroup(infoText, groupInfoText);

                localMain.gameControlLocal.changeImage(imageLine, "inventory/lineAward");

                localMain.gameControlLocal.changeTextButton(updateButton, "BtnGrayOut", "BtnGrayOut");
                updateButton.setTouchable(Touchable.disabled);
                return;
            }
        }
        infoText.setText("You have to\nselect two awards");
        infoText.setColor(Color.RED);

        localMain.gameControlLocal.adjustLabelToGroup(infoText, groupInfoText);

        localMain.gameControlLocal.changeImage(imageLine, "inventory/lineAward");

        localMain.gameControlLocal.changeTextButton(updateButton, "BtnGrayOut", "BtnGrayOut");
        updateButton.setTouchable(Touchable.disabled);
    }

    public void resetSourceFromTargetsAward(DragAndDrop.Payload payload) {
        localMain.resetSourceFromTargets(payload, menuTargetsAwardAll);
    }

    /**
     * Writes one key set per slot index. An empty slot writes only targetId -1; its other keys
     * stay as they were, and addStoredItems ignores them because it checks targetId first.
     */
    public void storeValues() {
        for (DefenseGameInventoryMain.menuTargets e: menuTargetsAwardAll) {
            int targetId = menuTargetsAwardAll.indexOf(e);
            if (e.mSource != null) {
                localMain.storedInventory.putInteger("award_targetId_" + targetId, targetId);
                localMain.storedInventory.putInteger("award_damage_" + targetId, e.mSource.mValue.damage);
                localMain.storedInventory.putInteger("award_live_" + targetId, e.mSource.mValue.live);
                localMain.storedInventory.putInteger("award_speed_" + targetId, e.mSource.mValue.speed);
                // The type is stored as its enum ordinal and read back with fromInt, so changing
                // the order of the sourceType constants changes the meaning of saved values.
                localMain.storedInventory.putInteger("award_type_" + targetId, DefenseGameInventoryMain.sourceType.valueOf(e.mSource.type.toString()).ordinal());
                localMain.storedInventory.putInteger("award_level_" + targetId, e.mSource.itemLevel);
                localMain.storedInventory.putInteger("award_maxLevel_" + targetId, e.mSource.itemMaxLevel);
                localMain.storedInventory.putString("award_stuffText_" + targetId, e.mSource.stuffText);
                localMain.storedInventory.putString("award_stuffCode_" + targetId, e.mSource.stuffCode);
                localMain.storedInventory.putString("award_sourceIcon_" + targetId, e.mSource.sourceIcon);
                localMain.storedInventory.putString("award_sourceIconSelect_" + targetId, e.mSource.sourceIconSelect);
                localMain.storedInventory.putBoolean("award_socket_" + targetId, e.mSource.socket);
                localMain.storedInventory.putString("award_socketIcon_" + targetId, e.mSource.socketIcon);
                localMain.storedInventory.putInteger("award_socketLive_" + targetId, e.mSource.socketLive);
                localMain.storedInventory.putInteger("award_socketDamage_" + targetId, e.mSource.socketDamage);
            }
            else {
                localMain.storedInventory.putInteger("award_targetId_" + targetId, -1);
            }
        }
    }

    /*
        Private stuff
     */
    private void addStoredItems() {
        // Runs once per slot (three), using the same index suffix that storeValues wrote.
        for (int i=0; i<menuTargetsAwardAll.size(); i++) {
            try {
                int targetId = localMain.storedInventory.getInteger("award_targetId_" + i, -1);
                // A missing key returns the default -1, so an empty or never-saved slot is
                // skipped.
                if (targetId >= 0) {
                    int damage = localMain.storedInventory.getInteger("award_damage_" + i, -1);
                    int live = localMain.storedInventory.getInteger("award_live_" + i, -1);
                    int speed = localMain.storedInventory.getInteger("award_speed_" + i, -1);
                    DefenseGameInventoryMain.sourceType type = DefenseGameInventoryMain.sourceType.fromInt(localMain.storedInventory.getInteger("award_type_" + i, -1));
                    int level = localMain.storedInventory.getInteger("award_level_" + i, -1);
                    int maxLevel = localMain.storedInventory.getInteger("award_maxLevel_" + i, -1);
                    String stuffText = localMain.storedInventory.getString("award_stuffText_" + i, "");
                    String stuffCode = localMain.storedInventory.getString("award_stuffCode_" + i, "");
                    String sourceIcon = localMain.storedInventory.getString("award_sourceIcon_" + i, "ERROR");
                    String sourceIconSelect = localMain.storedInventory.getString("award_sourceIconSelect_" + i, "ERROR");

                    boolean socket = localMain.storedInventory.getBoolean("award_socket_" + i, false);
                    String socketIcon = localMain.storedInventory.getString("award_socketIcon_" + i, "");
                    int socketLive = localMain.storedInventory.getInteger("award_socketLive_" + i, -1);
                    int socketDamage = localMain.storedInventory.getInteger("award_socketDamage_" + i, -1);

                    // A slot is restored only if no numeric field is -1, the type is not ERROR and
                    // neither icon is "ERROR". The text, code and socket fields are not checked.
                    if ((damage != -1) && (live != -1) && (speed != -1) && (type != DefenseGameInventoryMain.sourceType.ERROR) && (level != -1) && (maxLevel != -1) && (!sourceIcon.equals("ERROR")) && (!sourceIconSelect.equals("ERROR"))) {
                        System.out.println("--------------------------inventory>" + targetId);
                        // The saved targetId is passed as the slot index, so the item returns to
                        // the slot it was saved from.
                        localMain.addItem(type, level, maxLevel, sourceIcon, sourceIconSelect, live, speed, damage, stuffText, stuffCode, socket, socketIcon, socketLive, socketDamage, menuTargetsAwardAll, true, targetId, localBackground);
                    }
                }
            }
            catch (Exception x) {
                // The catch sits inside the loop, so a failure on one slot skips only that slot
                // and loading goes on with the next.
                System.out.println("error loading non volatile values");
            }
        }
    }
}
