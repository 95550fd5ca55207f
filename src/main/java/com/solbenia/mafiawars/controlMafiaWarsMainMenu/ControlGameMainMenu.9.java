package com.solbenia.mafiawars.controlMafiaWarsMainMenu;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Array;
import com.solbenia.mafiawars.Game;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameItems;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameSoundHandling;

import java.util.ArrayList;
import java.util.List;

import zalroNix.control.GameControl;
import zalroNix.control.GameControl_If;
import zalroNix.defenseMiniGame.DefenseGameInventoryMain;
import zalroNix.defenseMiniGame.DefenseGameInventory_If;
import zalroNix.helper.Level_If;

/**
 * Main menu controller. It plays the reward popups and the flight effects that move images from
 * the store background toward the money and coin displays.
 */
public class ControlGameMainMenu implements Level_If, ControlGameMainMenuBuyItem_If, DefenseGameInventory_If, GameControl_If {

    private final GameControl control;

    protected final Image bgImageStore;
    protected final Group groupMoney;
    protected final Group groupCoin;

    private Group groupWinItem;
    private Image imageItemWin1, imageItemWin2, imageItemWin3, imageItemWin4;
    private Group groupItemWin1, groupItemWin2, groupItemWin3, groupItemWin4;
    private Label labelWinTitle, labelWinImprovement;

    private List<chipAnimation> chipAnimationAll;

    /**
     * Spawns a one-off "chip" image at the centre of the store background. It shrinks and spins
     * toward groupCoin for one second and is then removed.
     */
    private void coinFlay() {

        Image image = control.addImage(0, 0, 5, 0, "chip", null);
        image.setPosition(bgImageStore.getX() + bgImageStore.getWidth() / 2 - image.getWidth() / 2, bgImageStore.getY() + bgImageStore.getHeight() / 2 - image.getHeight() / 2);
        image.setTouchable(Touchable.disabled);

        ParallelAction parallel = new ParallelAction();
        // This instant reset must stay ahead of the timed scaleTo. It runs on the first frame, so
        // the shrink starts from 1.0.
        parallel.addAction(Actions.scaleTo(1.0f, 1.0f));
        // The target is read once, when the action is built. If groupCoin moves during the flight,
        // the image still lands on the old spot.
        parallel.addAction(Actions.moveTo(groupCoin.getX(), groupCoin.getY(), 1, Interpolation.exp5Out));
        parallel.addAction(Actions.scaleTo(0.5f, 0.5f, 1, Interpolation.exp5Out));
        parallel.addAction(Actions.rotateBy(360.0f, 1.0f));

        SequenceAction sequence = new SequenceAction();
        sequence.addAction(parallel);
        sequence.addAction(Actions.removeActor(image));
        sequence.addAction(Actions.removeActor());
        image.addAction(sequence);
    }

    /**
     * Same flight as coinFlay, but with the "coin" image and groupMoney as the target.
     */
    private void moneyFlay() {
        Image image = control.addImage(0, 0, 5, 0, "coin", null);

        image.setPosition(bgImageStore.getX() + bgImageStore.getWidth() / 2 - image.getWidth() / 2, bgImageStore.getY() + bgImageStore.getHeight() / 2 - image.getHeight() / 2);
        image.setTouchable(Touchable.disabled);

        ParallelAction parallel = new ParallelAction();
        parallel.addAction(Actions.scaleTo(1.0f, 1.0f));
        parallel.addAction(Actions.moveTo(groupMoney.getX(), groupMoney.getY(), 1, Interpolation.exp5Out));
        parallel.addAction(Actions.scaleTo(0.5f, 0.5f, 1, Interpolation.exp5Out));
        parallel.addAction(Actions.rotateBy(360.0f, 1.0f));

        SequenceAction sequence = new SequenceAction();
        sequence.addAction(parallel);
        sequence.addAction(Actions.removeActor(image));
        sequence.addAction(Actions.removeActor());
        image.addAction(sequence);
    }

    /**
     * Plays the win sound, rolls the item or items for this id, adds them to the inventory and
     * shows the win popup laid out for one to four results.
     */
    private void showBuyItem(int id) {

        ControlGameSoundHandling.sound.playSound("win", ControlGameGlobals.soundEffectsValue);
                List<ControlGameItems.valuesItem> foundItems = new ArrayList<ControlGameItems.valuesItem>();
                int numWins = 1;
                // Slots 2–4 start hidden and are shown again only by the layout branch for the
                // current count.
                groupItemWin2.setVisible(false);
                groupItemWin3.setVisible(false);
                groupItemWin4.setVisible(false);
                labelWinImprovement.setVisible(true);

                // The value ranges over 0..999. Below 500 gives an even split between the two
                // cases. The 250/500/750 bands give each award count a 25% chance.
                int randomItemState = MathUtils.random.nextInt(1000);

                // An id outside 3..12 adds nothing. The popup still opens with one centred slot,
                // and the title and icon are left unchanged.
                switch (id) {
                    case 3:
                        if (randomItemState < 500) {
                            foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.HEAD, ControlGameItems.itemImprovement.LIVE, ControlGameItems.itemQuality.NORMAL));
                        } else {
                            foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.HEAD, ControlGameItems.itemImprovement.DAMAGE, ControlGameItems.itemQuality.NORMAL));
                        }
                        break;
                    case 4:
                        if (randomItemState < 500) {
                            foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.NECKLACE, ControlGameItems.itemImprovement.LIVE, ControlGameItems.itemQuality.NORMAL));
                        } else {
                            foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.NECKLACE, ControlGameItems.itemImprovement.DAMAGE, ControlGameItems.itemQuality.NORMAL));
                        }
                        break;
                    case 5:
                        if (randomItemState < 500) {
                            foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.RING, ControlGameItems.itemImprovement.LIVE, ControlGameItems.itemQuality.NORMAL));
                        } else {
                            foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.RING, ControlGameItems.itemImprovement.DAMAGE, ControlGameItems.itemQuality.NORMAL));
                        }
                        break;
                    case 6:
                        if (randomItemState < 500) {
                            foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.BOOTS, ControlGameItems.itemImprovement.LIVE, ControlGameItems.itemQuality.NORMAL));
                        } else {
                            foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.BOOTS, ControlGameItems.itemImprovement.DAMAGE, ControlGameItems.itemQuality.NORMAL));
                        }
                        break;
                    case 7:
                        foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.HEAD, ControlGameItems.itemImprovement.LIVE, ControlGameItems.itemQuality.RAR));
                        break;
                    case 8:
                        foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.NECKLACE, ControlGameItems.itemImprovement.LIVE, ControlGameItems.itemQuality.RAR));
                        break;
                    case 9:
                        foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.RING, ControlGameItems.itemImprovement.LIVE, ControlGameItems.itemQuality.RAR));
                        break;
                    case 10:
                        foundItems.add(ControlGameItems.getDefinedItem(ControlGameGlobals.maxReachedFoundLevel, DefenseGameInventoryMain.sourceType.BOOTS, ControlGameItems.itemImprovement.DAMAGE, ControlGameItems.itemQuality.RAR));
                        break;
                    case 11:
                        if (randomItemState < 250) {
                            foundItems.addAll(ControlGameItems.getAwardLiveRandom(ControlGameGlobals.maxReachedFoundLevel, 1));
                        } else if (randomItemState < 500) {
                            foundItems.addAll(ControlGameItems.getAwardLiveRandom(ControlGameGlobals.maxReachedFoundLevel, 2));
                            numWins = 2;
                        } else if (randomItemState < 750) {
                            foundItems.addAll(ControlGameItems.getAwardLiveRandom(ControlGameGlobals.maxReachedFoundLevel, 3));
                            numWins = 3;
                        } else {
                            foundItems.addAll(ControlGameItems.getAwardLiveRandom(ControlGameGlobals.maxReachedFoundLevel, 4));
                            numWins = 4;
                        }
                        break;
                    case 12:
                        if (randomItemState < 250) {
                            foundItems.addAll(ControlGameItems.getAwardDamageRandom(ControlGameGlobals.maxReachedFoundLevel, 1));
                        } else if (randomItemState < 500) {
                            foundItems.addAll(ControlGameItems.getAwardDamageRandom(ControlGameGlobals.maxReachedFoundLevel, 2));
                            numWins = 2;
                        } else if (randomItemState < 750) {
                            foundItems.addAll(ControlGameItems.getAwardDamageRandom(ControlGameGlobals.maxReachedFoundLevel, 3));
                            numWins = 3;
                        } else {
                            foundItems.addAll(ControlGameItems.getAwardDamageRandom(ControlGameGlobals.maxReachedFoundLevel, 4));
                            numWins = 4;
                        }
                        break;
                }

                // The visible slots follow numWins, but the icons are filled from
                // foundItems.size(). The two only match when the award calls return exactly the
                // requested count.
                if (numWins == 1) {
                    groupItemWin1.setX(groupWinItem.getWidth() / 2 - groupItemWin1.getWidth() / 2);
                } else if (numWins == 2) {
                    groupItemWin2.setVisible(true);
                    // The two slots sit either side of the centre with a gap of 0.1 widths. With
                    // width 100 and a centre of 400, they span 295–395 and 405–505.
                    groupItemWin1.setX(groupWinItem.getWidth() / 2 - groupItemWin1.getWidth() * 1.05f);
                    groupItemWin2.setX(groupWinItem.getWidth() / 2 + groupItemWin1.getWidth() * 0.05f);
                } else if (numWins == 3) {
                    groupItemWin2.setVisible(true);
                    groupItemWin3.setVisible(true);
                    // The middle slot is centred, and the outer slots are offset by 1.1 widths,
                    // which leaves a 0.1-width gap on each side.
                    groupItemWin2.setX(groupItemWin2.getParent().getWidth() / 2 - groupItemWin2.getWidth() / 2);
                    groupItemWin1.setX(groupItemWin2.getX() - groupItemWin2.getWidth() * 1.10f);
                    groupItemWin3.setX(groupItemWin2.getX() + groupItemWin2.getWidth() * 1.10f);
                } else {
                    groupItemWin2.setVisible(true);
                    groupItemWin3.setVisible(true);
                    groupItemWin4.setVisible(true);
                    // All offsets use slot 1's width, so this assumes the slots are equal in
                    // width. With width 100 and a centre of 400, the x values are 185, 295, 405
                    // and 510.
                    groupItemWin1.setX(groupWinItem.getWidth() / 2 - groupItemWin1.getWidth() * 2.15f);
                    groupItemWin2.setX(groupWinItem.getWidth() / 2 - groupItemWin1.getWidth() * 1.05f);
                    groupItemWin3.setX(groupWinItem.getWidth() / 2 + groupItemWin1.getWidth() * 0.05f);
                    groupItemWin4.setX(groupWinItem.getWidth() / 2 + groupItemWin1.getWidth() * 1.1f);
                }

                // Items go into the inventory before the popup is built, so they are kept whatever
                // is displayed.
                for (ControlGameItems.valuesItem item : foundItems) {
                    Game.localControlGameMainMenu.mainInventory.addItem(item.type, item.itemLevel, item.itemMaxLevel, item.iconNameNotSelect, item.iconNameSelect, item.live, item.speed, item.damage, item.text, item.code, item.socket);
                }

                if (foundItems.size() > 0) {
                    // Only the first item decides whether the award title reads Live or Damage.
                    // Award popups hide the improvement line, even when it was filled in below.
                    if (foundItems.get(0).type == DefenseGameInventoryMain.sourceType.AWARD) {
                        labelWinImprovement.setVisible(false);
                        if (foundItems.get(0).live > 0)
                            labelWinTitle.setText("  Live Award  ");
                        else labelWinTitle.setText("  Damage Award  ");
                    } else {
                        // The stripped text is written back only after addItem has already
                        // received item.text; Java strings are immutable, so the inventory keeps
                        // the text with line breaks and "(Rar)", and only the title shows the
                        // cleaned version.
                        foundItems.get(0).text = foundItems.get(0).text.replace("\n", "").replace("\r", "").replace("(Rar)", "");
                        labelWinTitle.setText("  " + foundItems.get(0).text + "  ");
                    }
                    // pack resizes the label to its new text. Without it, the centring would use
                    // the previous text's width.
                    labelWinTitle.pack();
                    labelWinTitle.setX(groupWinItem.getWidth() / 2 - labelWinTitle.getWidth() / 2);
                }
                if (foundItems.size() == 1) {
                    // The final else also covers an item with neither live nor damage, which then
                    // shows a damage of 0.
                    if (foundItems.get(0).live > 0 && foundItems.get(0).damage > 0)
                        labelWinImprovement.setText("  " + GameControl.languageLocal.format("mainMenuBuyItemStateLiveDamage", foundItems.get(0).live, foundItems.get(0).damage) + "  ");
                    else if (foundItems.get(0).live > 0)
                        labelWinImprovement.setText("  " + GameControl.languageLocal.format("mainMenuBuyItemStateLive", foundItems.get(0).live) + "  ");
                    else
                        labelWinImprovement.setText("  " + GameControl.languageLocal.format("mainMenuBuyItemStateDamage", foundItems.get(0).damage) + "  ");
                    labelWinImprovement.pack();
                    labelWinImprovement.setX(groupWinItem.getWidth() / 2 - labelWinImprovement.getWidth() / 2);
                    // The line is placed below slot 1 with a margin of 0.2 of its own height.
                    labelWinImprovement.setY(groupItemWin1.getY() - labelWinImprovement.getHeight() * 1.2f);
                }

                if (foundItems.size() == 1) {
                    control.changeImage(imageItemWin1, foundItems.get(0).iconNameNotSelect);
                } else if (foundItems.size() == 2) {
                    control.changeImage(imageItemWin1, foundItems.get(0).iconNameNotSelect);
                    control.changeImage(imageItemWin2, foundItems.get(1).iconNameNotSelect);
                } else if (foundItems.size() == 3) {
                    control.changeImage(imageItemWin1, foundItems.get(0).iconNameNotSelect);
                    control.changeImage(imageItemWin2, foundItems.get(1).iconNameNotSelect);
                    control.changeImage(imageItemWin3, foundItems.get(2).iconNameNotSelect);
                } else if (foundItems.size() == 4) {
                    control.changeImage(imageItemWin1, foundItems.get(0).iconNameNotSelect);
                    control.changeImage(imageItemWin2, foundItems.get(1).iconNameNotSelect);
                    control.changeImage(imageItemWin3, foundItems.get(2).iconNameNotSelect);
                    control.changeImage(imageItemWin4, foundItems.get(3).iconNameNotSelect);
                }
                // The popup opens last, after the text, positions and icons are set.
                control.showPopupAnimationTransparency(groupWinItem);
    }

    /**
     * Replays the flight on the pooled chip images, resetting each image's position, actions and
     * transform before it flies.
     */
    private void startChipsFlay(int chips) {

        // This value is the step between chosen pool entries, not a count. chips must be between 1
        // and the pool size: 0 divides by zero, and a value above the pool size gives a step of 0,
        // so the loop never advances. With 20 entries and 5 chips the step is 4 and indices 0, 4,
        // 8, 12 and 16 fly. With 20 entries and 3 chips the step is 6 and 4 chips fly (0, 6, 12,
        // 18).
        int numChips = chipAnimationAll.size() / chips;
        for (int i = 0; i < chipAnimationAll.size(); i += numChips) {
            // The duration grows with the pool index, not with the chip count, so arrivals are
            // staggered. With step 4 the durations are 1.0, 1.4, 1.8, 2.2 and 2.6 seconds.
            float duration = 1.0f + i * 0.1f;

            chipAnimationAll.get(i).image.setPosition(bgImageStore.getX() + bgImageStore.getWidth() / 2 - chipAnimationAll.get(i).image.getWidth() / 2, bgImageStore.getY() + bgImageStore.getHeight() / 2 - chipAnimationAll.get(i).image.getHeight() / 2);
            control.addContent(chipAnimationAll.get(i).image, null);
            Array<Action> actions = chipAnimationAll.get(i).image.getActions();
            actions.clear();

            // Pooled actions are reused. reset empties the parallel and sequence, and the actor's
            // action list is cleared above, so replaying while chips are still in flight does not
            // stack old actions.
            chipAnimationAll.get(i).parallel.reset();
            // The instant scale and rotation come first in the parallel so the timed actions begin
            // from scale 1 and angle 0 on every replay.
            chipAnimationAll.get(i).parallel.addAction(Actions.scaleTo(1.0f, 1.0f));
            chipAnimationAll.get(i).parallel.addAction(Actions.rotateTo(0));
            chipAnimationAll.get(i).parallel.addAction(Actions.moveTo(groupCoin.getX(), groupCoin.getY(), duration, Interpolation.exp5Out));
            chipAnimationAll.get(i).parallel.addAction(Actions.scaleTo(0.5f, 0.5f, duration, Interpolation.exp5Out));
            chipAnimationAll.get(i).parallel.addAction(Actions.rotateTo(360.0f, duration));

            chipAnimationAll.get(i).sequence.reset();
            chipAnimationAll.get(i).sequence.addAction(chipAnimationAll.get(i).parallel);
            chipAnimationAll.get(i).sequence.addAction(Actions.removeActor(chipAnimationAll.get(i).image));

            chipAnimationAll.get(i).image.addAction(chipAnimationAll.get(i).sequence);
        }
    }
}
