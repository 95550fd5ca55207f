/*
 * Builds and drives the in-fight HUD on a GameControl stage: money bar, both health bars, fighter
 * counters, fifteen attacker buy buttons with cooldown timers, three special attack buttons, and
 * the loading, pause, win and lose popups. controlGameInit must run first, because it creates
 * every actor and the timer list that all other methods use. initCallback then installs the static
 * ControlGame_If that the button handlers call into, and setActualLevel prepares the level's head
 * icon and story text before showLoad displays it. A fighter purchase goes from a button's touchUp
 * through createAttacker, which checks the fighter limit and the money, starts the matching
 * ControlGameTimer and disables the button until timerDone enables it again. Money and special
 * attack kill counts live in ControlGameGlobals and are passed to its Store method whenever they
 * change here, while updateControlGame is the per-frame tick for the stage and the timers.
 */
package com.solbenia.mafiawars.controlMafiaWarsPlay;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.solbenia.mafiawars.Game;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameItems;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameSoundHandling;

import java.util.ArrayList;
import java.util.List;

import zalroNix.control.GameControl;
import zalroNix.defenseMiniGame.DefenseGame;

//todo hier wird alles gesteuert
public class ControlGame implements InputProcessor, ControlGameTimer_If {

    /**
     * Set in controlGameInit and used to leave the fight: the popup buttons call
     * startLevelMafiaWarsMainMenu or startLevelMafiaWars on it, and updateControlGame hands it the
     * debug label.
     */
    private Game localGame;
    //GUI//
    private GameControl control;
    /**
     * Static, so every ControlGame instance shares the callback installed by initCallback. The
     * attacker buttons and touchDragged check it for null first, but the pause, play, auto-move,
     * special attack and start fight handlers call it directly, so initCallback must have run
     * before those controls can be pressed.
     */
    private static ControlGame_If localCallback;
    //debug text//
    public static Label debug = null;
    //screen - pause//
    private Group groupBreakMenu;
    //screen - loading//
    private Group groupLoading;
    /**
     * Content group of the loading bar. Its width is reduced by the bullet's width in
     * initLoadPopup, so setLoadPos at 100 percent puts the bullet's right edge at the bar's
     * original right end.
     */
    private Group groupLoadBar;
    /**
     * Moved along groupLoadBar by setLoadPos; only its X changes.
     */
    private Image loadBullet;
    /**
     * Stays hidden while loading; loadDone swaps it in for the load bar, and setActualLevel hides
     * it again for the next level.
     */
    private TextButton btnStartFight;
    /**
     * Story texts stacked in scrollStory: text_2 sits at the bottom, imageStory above it and
     * text_1 on top, as laid out in setActualLevel.
     */
    private Label labelStoryText_1, labelStoryText_2;
    private Image imageStory;
    /**
     * Content group of a ScrollPane created by addScrollPane; setActualLevel casts its parent to
     * ScrollPane to pack and scroll it.
     */
    private Group scrollStory;
    private Group groupTitle;
    private Label labelTitle;
    //screen - main//
    private int localLevel = 0;
    /**
     * One timer per attacker button, in button order: the timer at list index i controls
     * ButtonAttacker i+1, its id equals i, createAttacker fetches it with get(attackerTimerId),
     * and timerDone maps the id back to the button.
     */
    private List<ControlGameTimer> buttonTimers;
    /**
     * Buy buttons for the fifteen attacker types; a button is made untouchable while its cooldown
     * timer runs.
     */
    private ImageButton ButtonAttacker01, ButtonAttacker02, ButtonAttacker03, ButtonAttacker04, ButtonAttacker05, ButtonAttacker06;
    private ImageButton ButtonAttacker07, ButtonAttacker08, ButtonAttacker09, ButtonAttacker10, ButtonAttacker11, ButtonAttacker12;
    private ImageButton ButtonAttacker13, ButtonAttacker14, ButtonAttacker15;
    private Label playLevel;
    private Group groupMoney;
    private Label moneyText;
    /**
     * Whether either popup group currently has a parent decides whether showWin, showFinalWin or
     * showLost still need to open it, so a second call while it is up does nothing.
     */
    private Group groupWinMenu, groupLoseMenu;
    /**
     * Five lose titles drawn at the same spot; showLost makes exactly one visible for enemy ids 1
     * to 5.
     */
    private Image titleLose1, titleLose2, titleLose3, titleLose4, titleLose5;
    //fighters //
    private Image headHeroPcIcon;
    /**
     * fightersNumPayer sits inside containerFightersNumPayer, so it can bounce; fightersNumPc is
     * added to the stage directly.
     */
    private Label fightersNumPayer, fightersNumPc;
    /**
     * Enemy fighter limit, stored by the two-argument setNumFightersPc and compared against by the
     * one-argument overload.
     */
    private int localMaxNumFighters = 0; //max fighters Pc
    //hints//
    private boolean localIsWorld;
    /**
     * Child image of the autoMove button whose visibility doubles as the auto-move on/off state
     * read by the button's listener.
     */
    private Image autoMoveCheck;
    /**
     * Full-screen, untouchable overlay that holds the first-level tutorial hand and its three hint
     * labels.
     */
    private Group groupMoveInfo;
    private Image imageHand;
    private Label textMoveInfo;
    private Label textAutoMoveInfo;
    private Label textProtectBossInfo;
    private Label labelErrorNotEnoughMoney;
    /**
     * Wraps the not-enough-money label so it can be scaled around its centre; it is passed to
     * control.showError and removed again in setActualLevel.
     */
    private Container<Label> containerErrorNotEnoughMoney;
    //buttons//
    private ImageButton autoMove;
    /**
     * Transform-enabled wrapper that lets errorToMuchPlayer scale the player's fighter counter.
     */
    private Container<Label> containerFightersNumPayer;
    /**
     * Built in controlGameInit with a kill counter read from ControlGameGlobals; addMoney calls
     * decrease on them, and stopLevel reads getActualNumKills back into the globals.
     */
    private GameControl.ImageButtonReduce specialAttackLeader, specialAttackSniper, specialAttackBomber;
    //WIN MENU - items //
    private Image titleWin, titleFinalWin, item1BgImage, item2BgImage, item3BgImage, item1Image, item2Image, item3Image;
    private Group groupWinItemText;
    private Label textWinItem;
    private Group groupFinalWinItemText, scrollFinalStory;
    private Label textFinalWinItem;
    private Group groupNothingFoundItemText;
    private Label textNothingFoundWinItem;
    /**
     * Endlessly rotating shine shown only in the final-win variant of the win popup.
     */
    private Image imageWinFinalAnimation;
    //WIN MENU - buttons //
    private Group groupWinBtn;
    /**
     * Positions of these buttons are set again each time the win popup opens, because the
     * final-win flow moves and hides them.
     */
    private ImageButton homeWin, restartWin, nextWin;
    /**
     * Shown only in the final-win popup; pressing it turns the popup into the normal item view.
     */
    private TextButton finalWinNext;

    //todo get or set specific screens //
    public void setNumFightersPlayer(int num) {
        // The player's limit is 10 plus the bought bonus, the same bound createAttacker checks.
        // With moreFighters 2 the limit is 12, so 11 shows white and 12 or more shows red.
        if (num >= 10 + ControlGameGlobals.moreFighters) {
            fightersNumPayer.setColor(Color.RED);
        } else {
            fightersNumPayer.setColor(Color.WHITE);
        }
        // The same localized key formats "current of limit" for both sides; the second number here
        // is the player's limit, not the enemy maximum.
        fightersNumPayer.setText(GameControl.languageLocal.format("playFightersOnBattlefield", num, 10 + ControlGameGlobals.moreFighters));
    }

    /**
     * Only stores the new maximum and updates the text; the red or white colour is decided by the
     * one-argument overload.
     */
    public void setNumFightersPc(int num, int maxNum) {
        localMaxNumFighters = maxNum;
        fightersNumPc.setText(GameControl.languageLocal.format("playFightersOnBattlefield", num, localMaxNumFighters));
    }

    public void setNumFightersPc(int num) {
        // Red once the enemy count reaches the stored maximum, e.g. maximum 8 turns red at 8.
        // Before the two-argument overload has run the maximum is 0, so any count shows red.
        if (num >= localMaxNumFighters) {
            fightersNumPc.setColor(Color.RED);
        } else {
            fightersNumPc.setColor(Color.WHITE);
        }
        fightersNumPc.setText(GameControl.languageLocal.format("playFightersOnBattlefield", num, localMaxNumFighters));
    }

    /**
     * Drives the "live" status bar created next to the player's head icon in controlGameInit; the
     * popup buttons reset it to 100.
     */
    public void changeLivePlayer(float live) {
        control.changeStatusBar("live", live, true);
    }

    /**
     * Drives the "livePc" bar on the enemy side.
     */
    public void changeLiveEnemy(float live) {
        control.changeStatusBar("livePc", live, false);
    }

    /**
     * Opening adds the prepared loading popup to the stage; closing removes it and, for the first
     * level only, starts the tutorial hint.
     */
    public void showLoad(boolean show) {
        if (show) {
            //add load popup//
            control.addContent(groupLoading, null);
        } else {
            //first hide LoadScreen//
            groupLoading.remove();
            //show first time hints//
            if (localLevel < 1) {
                // localLevel is the zero-based index set by setActualLevel, so the hint runs only
                // for level index 0, shown to the player as "Level 1".
                showMoveInfo();
            }
        }
    }

    /**
     * Maps a percentage onto the shortened bar width: with a bar width of 400 and 50 percent the
     * bullet goes to x = 4 × 50 = 200, and at 100 percent to 400.
     */
    public void setLoadPos(float posPercent) {
        float newPos = (groupLoadBar.getWidth() / 100) * posPercent;
        loadBullet.setX(newPos);
    }

    /**
     * After a 0.5 second delay the load bar is hidden and the Fight button appears, so a level
     * that loads very fast still shows the bar briefly.
     */
    public void loadDone() {
        control.setSimpleTimer(0.5f, new Runnable() {
            @Override
            public void run() {
                groupLoadBar.setVisible(false);
                btnStartFight.setVisible(true);
            }
        });
    }

    /**
     * Does nothing if the lose popup is already on screen, which keeps repeated defeat reports
     * from stacking the popup.
     */
    public void showLost(int enemyId) {
        if (groupLoseMenu.getParent() == null) {
            //image//
            titleLose1.setVisible(false);
            titleLose2.setVisible(false);
            titleLose3.setVisible(false);
            titleLose4.setVisible(false);
            titleLose5.setVisible(false);
            // Any enemyId other than 1 to 5 leaves all five titles hidden, and the popup opens
            // without a title.
            switch (enemyId) {
                case 1:
                    titleLose1.setVisible(true);
                    break;
                case 2:
                    titleLose2.setVisible(true);
                    break;
                case 3:
                    titleLose3.setVisible(true);
                    break;
                case 4:
                    titleLose4.setVisible(true);
                    break;
                case 5:
                    titleLose5.setVisible(true);
                    break;
            }
            // Fades the popup in over the HUD; its full-screen listener keeps touches from
            // reaching the game behind it.
            control.showPopupAnimationTransparency(groupLoseMenu);
        }
    }

    //todo actions//
    public void updateTimer(float reduce) {
        // Rescales every cooldown from its start time, so calling it twice with the same value
        // gives the same result instead of shortening twice.
        for (ControlGameTimer e : buttonTimers) {
            // reduce 1 gives 0, so no change; reduce 3 gives 0.3, so the first timer goes from 5
            // to 4.7 seconds; reduce 0 gives −0.15, which lengthens it to 5.15.
            float reduceValue = ((0.15f * reduce) - 0.15f);
            e.setTime(e.getStartTime() - reduceValue);
        }
    }

    //hint//
    private void showMoveInfo() {
        // Clears any actions still running on the hand so that restarting the tutorial begins a
        // fresh sequence instead of mixing with the old one.
        Array<Action> actions = imageHand.getActions();
        for (final Action e : actions) {
            imageHand.removeAction(e);
        }
        // Centres the move hint text horizontally in the full-screen hint group.
        textMoveInfo.setX((groupMoveInfo.getWidth() / 2) - (textMoveInfo.getWidth() / 2));
        //complete - remove hint//
        Action completeAction = new Action() {
            @Override
            public boolean act(float delta) {
                // Returning true ends this one-shot action immediately, so the SequenceAction
                // moves on; this last step takes the whole tutorial overlay off the stage.
                groupMoveInfo.remove();
                return true;
            }
        };
        //textInfo - hide move map//
        Action moveMapCompleteAction = new Action() {
            @Override
            public boolean act(float delta) {
                textMoveInfo.setVisible(false);
                return true;
            }
        };
        //textInfo - show autoMove start//
        Action autoMoveMapStartAction = new Action() {
            @Override
            public boolean act(float delta) {
                textAutoMoveInfo.setVisible(true);
                // Places the auto-move text so its right edge lines up with the hand's right edge
                // and its top touches the hand's bottom.
                textAutoMoveInfo.setPosition(imageHand.getX() + imageHand.getWidth() - textAutoMoveInfo.getWidth(), imageHand.getY() - textAutoMoveInfo.getHeight());
                return true;
            }
        };
        //textInfo - hide autoMove complete//
        Action autoMoveMapCompleteAction = new Action() {
            @Override
            public boolean act(float delta) {
                textAutoMoveInfo.setVisible(false);
                return true;
            }
        };
        //textInfo - show protect Boss start//
        Action protectBossStartAction = new Action() {
            @Override
            public boolean act(float delta) {
                textProtectBossInfo.setVisible(true);
                // Puts the protect-boss hint just above the hand, left-aligned with it.
                textProtectBossInfo.setPosition(imageHand.getX(), imageHand.getY() + imageHand.getHeight());
                return true;
            }
        };
        //hand - sequence//
        SequenceAction imageHandSequence = new SequenceAction();

        //move on the right of map//
        imageHandSequence.addAction(Actions.moveTo((groupMoveInfo.getWidth() / 2) - (imageHand.getWidth() / 2), textMoveInfo.getY() - (imageHand.getHeight() * 1.1f)));
        // Instant steps before any movement put the hand back upright and at the size read when
        // the sequence was built.
        imageHandSequence.addAction(Actions.rotateTo(0));
        imageHandSequence.addAction(Actions.sizeTo(imageHand.getWidth(), imageHand.getHeight()));
        imageHandSequence.addAction(Actions.delay(0.5f));
        // First sweep: the hand slides over one second until its right edge is at 65 percent of
        // the screen width, demonstrating a drag over the map.
        imageHandSequence.addAction(Actions.moveTo((groupMoveInfo.getWidth() * 0.65f) - imageHand.getWidth(), textMoveInfo.getY() - (imageHand.getHeight() * 1.1f), 1, Interpolation.exp5Out));

        //move on the left of map//
        imageHandSequence.addAction(Actions.moveTo(groupMoveInfo.getWidth() * 0.35f, textMoveInfo.getY() - (imageHand.getHeight() * 1.1f), 2, Interpolation.exp5Out));

        //move back to center//
        imageHandSequence.addAction(Actions.moveTo((groupMoveInfo.getWidth() / 2) - (imageHand.getWidth() / 2), textMoveInfo.getY() - (imageHand.getHeight() * 1.1f), 1));
        // Short pause at the centre before the move text is hidden and the hand heads to the
        // auto-move button.
        imageHandSequence.addAction(Actions.delay(0.5f));
        imageHandSequence.addAction(moveMapCompleteAction);

        //move hand to mode autoMove button and show hint//
        ParallelAction imageHandParallel1 = new ParallelAction();
        // Rotation and movement run together for one second, so the hand turns while it travels.
        imageHandParallel1.addAction(Actions.rotateTo(-45, 1, Interpolation.swing));
        // Ends with the hand's top-right corner on the centre of the auto-move button, so it
        // points at it after the −45 degree turn.
        imageHandParallel1.addAction(Actions.moveTo(autoMove.getX() + (autoMove.getWidth() / 2) - imageHand.getWidth(), autoMove.getY() + (autoMove.getHeight() / 2) - imageHand.getHeight(), 1, Interpolation.exp5Out));
        imageHandSequence.addAction(imageHandParallel1);
        imageHandSequence.addAction(autoMoveMapStartAction);
        imageHandSequence.addAction(Actions.delay(0.5f));
        // Each pulse shrinks the hand by a tenth and grows it back; for a 60 by 80 hand that is 6
        // by 8 pixels over 0.5 seconds each way.
        float animationWidth = imageHand.getWidth() / 10, animationHeight = imageHand.getHeight() / 10;
        imageHandSequence.addAction(Actions.sizeBy(-animationWidth, -animationHeight, 0.5f, Interpolation.swing));
        imageHandSequence.addAction(Actions.sizeBy(animationWidth, animationHeight, 0.5f, Interpolation.swing));
        imageHandSequence.addAction(Actions.delay(0.5f));
        imageHandSequence.addAction(Actions.sizeBy(-animationWidth, -animationHeight, 0.5f, Interpolation.swing));
        imageHandSequence.addAction(Actions.sizeBy(animationWidth, animationHeight, 0.5f, Interpolation.swing));
        imageHandSequence.addAction(Actions.delay(1.5f));
        imageHandSequence.addAction(autoMoveMapCompleteAction);

        //move hand to mode attacker button and show protect boss hint//
        ParallelAction imageHandParallel2 = new ParallelAction();
        // Turns the hand to 135 degrees while it moves to the first attacker button over 1.5
        // seconds.
        imageHandParallel2.addAction(Actions.rotateTo(135, 1, Interpolation.swing));
        // Puts the hand's bottom-left corner on the centre of the first attacker button.
        imageHandParallel2.addAction(Actions.moveTo(ButtonAttacker01.getX() + (ButtonAttacker01.getWidth() / 2), ButtonAttacker01.getY() + (ButtonAttacker01.getHeight() / 2), 1.5f, Interpolation.exp5Out));
        imageHandSequence.addAction(imageHandParallel2);
        imageHandSequence.addAction(protectBossStartAction);
        imageHandSequence.addAction(Actions.delay(0.5f));
        imageHandSequence.addAction(Actions.sizeBy(-animationWidth, -animationHeight, 0.5f, Interpolation.swing));
        imageHandSequence.addAction(Actions.sizeBy(animationWidth, animationHeight, 0.5f, Interpolation.swing));
        imageHandSequence.addAction(Actions.delay(0.5f));
        imageHandSequence.addAction(Actions.sizeBy(-animationWidth, -animationHeight, 0.5f, Interpolation.swing));
        imageHandSequence.addAction(Actions.sizeBy(animationWidth, animationHeight, 0.5f, Interpolation.swing));
        imageHandSequence.addAction(Actions.delay(0.5f));
        imageHandSequence.addAction(Actions.sizeBy(-animationWidth, -animationHeight, 0.5f, Interpolation.swing));
        imageHandSequence.addAction(Actions.sizeBy(animationWidth, animationHeight, 0.5f, Interpolation.swing));
        imageHandSequence.addAction(Actions.delay(0.5f));

        //finish - hide groupMoveInfo//
        imageHandSequence.addAction(completeAction);
        //start hand animation//
        imageHand.addAction(imageHandSequence);
        //show basic hint//
        textMoveInfo.setVisible(true);
        // The later hints start hidden; the sequence's own actions show and hide them in turn.
        textAutoMoveInfo.setVisible(false);
        textProtectBossInfo.setVisible(false);
        // Adding the group starts the hand's sequence on the stage; the group is untouchable, so
        // the player can play underneath it.
        control.addContent(groupMoveInfo, null);
    }

    //todo win anim //
    private void handleWinItems() {
        // Items are looked up by the one-based level, capped at 80: localLevel 85 gives 86, which
        // is clamped to 80.
        int itemLevel = localLevel + 1;
        if (itemLevel > 80) {
            itemLevel = 80;
        }
        // The highest item level reached only ever grows here, and each rise is passed to Store
        // straight away.
        if (ControlGameGlobals.maxReachedFoundLevel < itemLevel) {
            ControlGameGlobals.maxReachedFoundLevel = itemLevel;
            ControlGameGlobals.Store("maxReachedFoundLevel", ControlGameGlobals.maxReachedFoundLevel);
        }
        // The item list for this level may be empty or longer than three; the branches below
        // handle each size.
        List<ControlGameItems.valuesItem> items = ControlGameItems.getItem(itemLevel);

        //add found items to inventory//
        for (ControlGameItems.valuesItem i : items) {
            // Every returned item goes into the main menu inventory, including any beyond the
            // three slots the popup can show.
            Game.localControlGameMainMenu.mainInventory.addItem(i.type, i.itemLevel, i.itemMaxLevel, i.iconNameNotSelect, i.iconNameSelect, i.live, i.speed, i.damage, i.text, i.code, i.socket);
        }

        //show available items//
        finalWinNext.setVisible(false);
        // Hides the final-win story text, so this method also switches the final-win popup to the
        // item view when finalWinNext is pressed.
        groupFinalWinItemText.setVisible(false);
        // No items: all slots hidden and the "nothing found" text shown instead of the item text.
        if (items.size() == 0) {
            item1BgImage.setVisible(false);
            item2BgImage.setVisible(false);
            item3BgImage.setVisible(false);
            item1Image.setVisible(false);
            item2Image.setVisible(false);
            item3Image.setVisible(false);
            groupWinItemText.setVisible(false);
            groupNothingFoundItemText.setVisible(true);
        } else if (items.size() == 1) {
            // One item uses the centre slot.
            item1BgImage.setVisible(true);
            item2BgImage.setVisible(false);
            item3BgImage.setVisible(false);
            item1Image.setVisible(true);
            item2Image.setVisible(false);
            item3Image.setVisible(false);
            groupWinItemText.setVisible(true);
            groupNothingFoundItemText.setVisible(false);
            control.changeImage(item1Image, items.get(0).iconNameNotSelect);
        } else if (items.size() == 2) {
            // Two items use the side slots at one quarter and three quarters of the width, leaving
            // the centre empty.
            item1BgImage.setVisible(false);
            item2BgImage.setVisible(true);
            item3BgImage.setVisible(true);
            item1Image.setVisible(false);
            item2Image.setVisible(true);
            item3Image.setVisible(true);
            groupWinItemText.setVisible(true);
            groupNothingFoundItemText.setVisible(false);
            control.changeImage(item2Image, items.get(0).iconNameNotSelect);
            control.changeImage(item3Image, items.get(1).iconNameNotSelect);
        } else {
            // Three or more items fill all slots with the first three icons; the rest are in the
            // inventory but not shown.
            item1BgImage.setVisible(true);
            item2BgImage.setVisible(true);
            item3BgImage.setVisible(true);
            item1Image.setVisible(true);
            item2Image.setVisible(true);
            item3Image.setVisible(true);
            groupWinItemText.setVisible(true);
            groupNothingFoundItemText.setVisible(false);
            control.changeImage(item1Image, items.get(0).iconNameNotSelect);
            control.changeImage(item2Image, items.get(1).iconNameNotSelect);
            control.changeImage(item3Image, items.get(2).iconNameNotSelect);
        }
    }

    /**
     * Opens the normal win popup with the item rewards; handleWinItems runs before the popup
     * opens, so the items are stored even while the popup is still animating in.
     */
    public void showWin() {
        // Skipped while the win popup is already on screen, so rewards and the score are handled
        // once per opening.
        if (groupWinMenu.getParent() == null) {
            //image//
            titleWin.setVisible(true);
            titleFinalWin.setVisible(false);
            handleWinItems();
            imageWinFinalAnimation.setVisible(false);
            //button//
            nextWin.setVisible(true);
            // Three-button layout: home at the left edge, restart centred and next flush right,
            // undoing the two-button layout that the final-win flow sets.
            homeWin.setX(0);
            restartWin.setX((groupWinBtn.getWidth() / 2) - (restartWin.getWidth() / 2));
            nextWin.setX(groupWinBtn.getWidth() - restartWin.getWidth());

            //play//
            Game.globalPlayService.submitScore(localLevel + 1);
            // The score sent is the one-based level number, e.g. 5 for localLevel 4.
            control.showPopupAnimationTransparency(groupWinMenu);
        }
    }

    /**
     * Variant shown for the last level: a story text and a continue button replace the item slots
     * and the usual buttons until finalWinNext is pressed.
     */
    public void showFinalWin() {
        if (groupWinMenu.getParent() == null) {
            //image//
            titleWin.setVisible(false);
            titleFinalWin.setVisible(true);
            imageWinFinalAnimation.setVisible(true);
            nextWin.setVisible(false);
            homeWin.setVisible(false);
            restartWin.setVisible(false);
            item1BgImage.setVisible(false);
            item2BgImage.setVisible(false);
            item3BgImage.setVisible(false);
            item1Image.setVisible(false);
            item2Image.setVisible(false);
            item3Image.setVisible(false);
            groupWinItemText.setVisible(false);
            groupNothingFoundItemText.setVisible(false);
            finalWinNext.setVisible(true);
            groupFinalWinItemText.setVisible(true);

            // addScrollPane returns the content group, so the actual ScrollPane is its parent.
            ScrollPane scrollStoryLocal = (ScrollPane) scrollFinalStory.getParent();
            // Scroll position 0 is requested, and updateVisualScroll applies it at once instead of
            // letting the pane animate towards it.
            control.changeScrollPosition(0, scrollFinalStory);
            scrollStoryLocal.updateVisualScroll();
            //play//
            Game.globalPlayService.submitScore(localLevel + 1);
            // Same score submission as showWin, sending localLevel + 1.
            control.showPopupAnimationTransparency(groupWinMenu);
        }
    }

    /**
     * Builds the win popup once during controlGameInit; showWin and showFinalWin only switch
     * visibility and positions afterwards.
     */
    private void initWinMenu() {
        //default win screen - image bg//
        groupWinMenu = new Group();
        // Claiming every touch-down on the full-screen group keeps touches from passing through
        // the popup to the game.
        groupWinMenu.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });
        // Covers the whole screen in pixels; the children below use percentages of this group.
        groupWinMenu.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        control.addImage(0, 0, 100, 100, "transparency/breakBg", groupWinMenu);
        //animation//
        imageWinFinalAnimation = control.addImage(50, 50, 35, 0, "transparency/shining", groupWinMenu);
        imageWinFinalAnimation.setOrigin(imageWinFinalAnimation.getWidth() / 2, imageWinFinalAnimation.getHeight() / 2);
        // A repeat count of −1 makes the two-second full turn loop for as long as the image
        // exists.
        imageWinFinalAnimation.addAction(Actions.repeat(-1, Actions.rotateBy(360, 2)));

        //Title//
        titleWin = control.addImage(50f, 75f, 30, 0, "winTitle", groupWinMenu);
        titleFinalWin = control.addImage(50f, 75f, 30, 0, "finalWin", groupWinMenu);
        //foundItems - group//
        Group groupWinItem = new Group();
        // The item panel takes the title's width and x and sits directly below it, at a little
        // under the title's height.
        groupWinItem.setBounds(titleWin.getX(), titleWin.getY() - (titleWin.getHeight() / 1.0f), titleWin.getWidth(), titleWin.getHeight() / 1.05f);
        //foundItems - image bg//
        control.addImage(0, 0, 100, 100, "transparency/bgFoundItems", groupWinItem);
        // Centres the shine vertically on the item panel, so it glows behind the panel's contents.
        imageWinFinalAnimation.setY((groupWinItem.getY() + (groupWinItem.getHeight() / 2)) - (imageWinFinalAnimation.getHeight() / 2));
        //foundItems - text//
        groupWinItemText = control.createGroup(50f, 92f, 94f, 45f, 0, 0, groupWinItem);
        textWinItem = control.addTextPercent(50f, 90f, "playWinWithItems", 0.0005f, Color.WHITE, groupWinItemText, true, new Object[]{});
        textWinItem.setAlignment(Align.center);
        control.adjustLabelToGroup(textWinItem, groupWinItemText);
        groupNothingFoundItemText = control.createGroup(50f, 50f, 94f, 70f, 0, 0, groupWinItem);
        textNothingFoundWinItem = control.addTextPercent(50f, 50f, "playWinWithoutItems", 0.0005f, Color.WHITE, groupNothingFoundItemText, true, new Object[]{});
        textNothingFoundWinItem.setAlignment(Align.center);
        control.adjustLabelToGroup(textNothingFoundWinItem, groupNothingFoundItemText);

        // Final-win story: the label wraps to the content width and is packed to measure its
        // height, then the width is set again because pack resizes to the preferred width.
        groupFinalWinItemText = control.createGroup(50f, 50f, 92f, 85f, 0, 0, groupWinItem);
        scrollFinalStory = control.addScrollPane(50, 50, 100, 100, 500, 0, null, null, groupFinalWinItemText);
        textFinalWinItem = control.addTextPercent(0f, 0f, "playFinalWinText", 0.0004f, Color.WHITE, scrollFinalStory, true, new Object[]{});
        textFinalWinItem.setWrap(true);
        textFinalWinItem.setWidth(scrollFinalStory.getWidth());
        textFinalWinItem.pack();
        textFinalWinItem.setWidth(scrollFinalStory.getWidth());
        // The content is made exactly as tall as the text, so the ScrollPane scrolls whenever the
        // text is taller than the pane.
        scrollFinalStory.setHeight(textFinalWinItem.getHeight());

        //foundItems - image items//
        float targetSize = ((((groupWinItem.getHeight() - groupWinItemText.getHeight())) * 0.7f));
        // Icon and background images start with the "itemBg" region; handleWinItems replaces the
        // icon region with the found item's image.
        item1BgImage = control.addImage(0, 0, 1, 1, "itemBg", groupWinItem);
        item1Image = control.addImage(0, 0, 1, 1, "itemBg", groupWinItem);
        // Centre slot, vertically centred in the free space below the text: with 110 free and size
        // 77 it sits at y = 16.5.
        item1BgImage.setBounds(groupWinItem.getWidth() / 2 - targetSize / 2, (((groupWinItem.getHeight() - groupWinItemText.getHeight()) - targetSize) / 2f), targetSize, targetSize);
        item1Image.setBounds(item1BgImage.getX(), item1BgImage.getY(), item1BgImage.getWidth(), item1BgImage.getHeight());
        item2BgImage = control.addImage(0, 0, 1, 1, "itemBg", groupWinItem);
        item2Image = control.addImage(0, 0, 1, 1, "itemBg", groupWinItem);
        // Left slot centred on one quarter of the panel width.
        item2BgImage.setBounds(groupWinItem.getWidth() / 4 - targetSize / 2, (((groupWinItem.getHeight() - groupWinItemText.getHeight()) - targetSize) / 2f), targetSize, targetSize);
        item2Image.setBounds(item2BgImage.getX(), item2BgImage.getY(), item2BgImage.getWidth(), item2BgImage.getHeight());
        item3BgImage = control.addImage(0, 0, 1, 1, "itemBg", groupWinItem);
        item3Image = control.addImage(0, 0, 1, 1, "itemBg", groupWinItem);
        // Right slot centred on three quarters of the panel width.
        item3BgImage.setBounds((groupWinItem.getWidth() / 4) * 3 - targetSize / 2, (((groupWinItem.getHeight() - groupWinItemText.getHeight()) - targetSize) / 2f), targetSize, targetSize);
        item3Image.setBounds(item3BgImage.getX(), item3BgImage.getY(), item3BgImage.getWidth(), item3BgImage.getHeight());
        //foundItems - pushButtons//
        control.addContent(groupWinItem, groupWinMenu);
        groupWinBtn = new Group();
        // Button row sits under the item panel with the same x and width.
        groupWinBtn.setBounds(groupWinItem.getX(), groupWinItem.getY() - (titleWin.getHeight() / 1.5f), groupWinItem.getWidth(), titleWin.getHeight() / 1.7f);
        control.addContent(groupWinBtn, groupWinMenu);
        // Returns to the main menu; this and the other popup buttons act on touchUp so that a
        // press can be cancelled.
        homeWin = control.addImageButton(0, 0, 0, 100, "mainMenuBtnActive", "mainMenuBtn", groupWinBtn);
        homeWin.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A release outside the button's own bounds is ignored, so sliding the finger off
                // cancels the press; every button here uses this check.
                if (x < 0 || x > homeWin.getWidth() || y < 0 || y > homeWin.getHeight()) {
                    return;
                }
                //remove GUI//
                groupWinMenu.remove();
                //reset Buttons//
                for (final ControlGameTimer e : buttonTimers) {
                    // Every cooldown is stopped so no timer carries over into the next screen or
                    // level.
                    e.stopTimer();
                }
                // Both health bars are filled again before leaving, so the next fight starts with
                // full bars.
                control.changeStatusBar("live", 100, true);
                control.changeStatusBar("livePc", 100, false);
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                localGame.startLevelMafiaWarsMainMenu();
            }
        });
        restartWin = control.addImageButton(50, 0, 0, 100, "rlBtnActive", "rlBtn", groupWinBtn);
        restartWin.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > restartWin.getWidth() || y < 0 || y > restartWin.getHeight()) {
                    return;
                }
                //remove GUI//
                groupWinMenu.remove();
                //reset Buttons//
                for (final ControlGameTimer e : buttonTimers) {
                    e.stopTimer();
                }
                control.changeStatusBar("live", 100, true);
                control.changeStatusBar("livePc", 100, false);
                //restart level//
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                // Restarts the same level index and world flag stored by setActualLevel.
                localGame.startLevelMafiaWars(localLevel, localIsWorld);
            }
        });
        nextWin = control.addImageButton(100, 0, 0, 100, "nextBtnActive", "nextBtn", groupWinBtn);
        nextWin.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > nextWin.getWidth() || y < 0 || y > nextWin.getHeight()) {
                    return;
                }
                //remove GUI//
                groupWinMenu.remove();
                //reset Buttons//
                for (final ControlGameTimer e : buttonTimers) {
                    e.stopTimer();
                }
                control.changeStatusBar("live", 100, true);
                control.changeStatusBar("livePc", 100, false);
                //start next level//
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                // Starts the following level index with the same world flag.
                localGame.startLevelMafiaWars(localLevel + 1, localIsWorld);
            }
        });
        // Text button centred in the button row, shown only by showFinalWin.
        finalWinNext = control.addTextButton(50, 0, 0, 100, "playFinalWinNext", 0.0005f, Color.WHITE, "BtnActive", "Btn", groupWinBtn, true);
        finalWinNext.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > finalWinNext.getWidth() || y < 0 || y > finalWinNext.getHeight()) {
                    return;
                }
                // Switches to the item view, storing and showing this level's rewards and hiding
                // the story text and this button.
                handleWinItems();
                homeWin.setVisible(true);
                restartWin.setVisible(true);

                // Two-button layout: home centred on one quarter and restart on three quarters of
                // the row; next stays hidden.
                homeWin.setX(groupWinBtn.getWidth() / 4 - (homeWin.getWidth() / 2));
                restartWin.setX((groupWinBtn.getWidth() / 4) * 3 - (restartWin.getWidth() / 2));
            }
        });

    }

    /**
     * Bounces the player's fighter counter to show the fighter limit has been reached.
     */
    public void errorToMuchPlayer() {
        Array<Action> actions = containerFightersNumPayer.getActions();
        // Only starts when no bounce is running, so repeated taps during the 0.8 second animation
        // do not stack actions.
        if (actions.size < 1) {
            //background - flipExpand sequence//
            SequenceAction backgroundSequence = new SequenceAction();
            // Grows to 120 percent and back over 0.4 seconds each, with a bounce ease; the
            // container's top-edge origin keeps the top in place.
            backgroundSequence.addAction(Actions.scaleTo(1.2f, 1.2f, 0.4f, Interpolation.bounceOut));
            backgroundSequence.addAction(Actions.scaleTo(1.0f, 1.0f, 0.4f, Interpolation.bounceOut));
            containerFightersNumPayer.addAction(backgroundSequence);
        }
    }
    //todo init handling //

    public void controlGameInit(Game game) {
        //save game//
        localGame = game;
        //super//
        control = new GameControl("font/PeraltaRegular.fnt", "tiled/level_X999/menu/images.atlas", getClass());
        // The red "errorFont" defined here is used later for the not-enough-money label.
        control.createBitmapFont("errorFont", "font/Peralta-Regular.ttf", 30, Color.RED, 2f, Color.BLACK, 3, 3, new Color(0.54f, 0.07f, 0.12f, 0.7f));
        control.initEmoji("emojis/emojis25.atlas");
        // Created before the buttons; the timers are added to it after all fifteen buttons exist.
        buttonTimers = new ArrayList<ControlGameTimer>();
        //default front//
        Image frontLayer = control.addImage(0, 0, 100, 0, "front", null);
        // frontLayer and frontBg are repositioned and resized at the end of this method, once the
        // attacker buttons' height is known.
        Image frontLayerBg = control.addImage(0, 0, 100, 0, "frontBg", null);
        //area - disable behind create buttons//
        Group disableBehindCreateButtons = control.createGroup(0, 0, 100, 1, 0, 0, null);
        // This strip along the bottom claims all touches, so taps in the attacker button area do
        // not reach the game map; its height is set after the buttons are placed.
        disableBehindCreateButtons.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });
        //money bar//
        Image moneyBarBg = control.addImage(2, 98, 18, 0, "MoneyBar", null);
        // The money text group takes two thirds of the bar's width and about 60 percent of its
        // height, starting 1/3.5 of the bar width in and vertically centred: a 180 by 60 bar gives
        // 120 by 37.5 at x + 51.4, y + 11.25.
        groupMoney = control.createGroup(0, 0, 0, 0, 0, 0, null);
        groupMoney.setWidth(moneyBarBg.getWidth() / 1.5f);
        groupMoney.setHeight(moneyBarBg.getHeight() / 1.6f);
        groupMoney.setX(moneyBarBg.getX() + (moneyBarBg.getWidth() / 3.5f));
        groupMoney.setY(moneyBarBg.getY() + ((moneyBarBg.getHeight() - groupMoney.getHeight()) / 2f));
        // Shows the current stored money followed by a dollar sign; addMoney, reduceMoney and
        // initCallback rewrite it.
        moneyText = control.addTextPercent(50, 50, (ControlGameGlobals.moneyStore + "$"), 0.0001f, Color.GOLDENROD, groupMoney, false, new Object[]{});
        control.adjustLabelToGroup(moneyText, groupMoney);
        //head Hero enemy stat//
        fightersNumPc = control.addTextPercent(77f, 100f, "playFightersOnBattlefield", 0.0004f, Color.WHITE, null, true, new Object[]{50, 50});
        //status//
        //left hero bar//
        Image headHeroIcon = control.addImage(0, 0, 6, 0, "HeadHeroIcon", null);
        // Bar height is half the head icon's height, expressed as a screen percentage for
        // addStatusBar.
        float statusBarHeroHeightPercent = control.getHeightPercent(headHeroIcon.getHeight(), null) * 0.5f;
        // Both health bars sit just below the enemy fighter counter at the top, leaving 1.2 times
        // the label height above them.
        float statusBarHeroYPercent = 100f - (control.getHeightPercent(fightersNumPc.getHeight(), null) * 1.2f);
        // The "live" key names this bar for changeStatusBar; it starts at 100.
        Image statusBarHeroBgImage = control.addStatusBar("live", 28f, statusBarHeroYPercent, 25f, statusBarHeroHeightPercent, 0f, 0f, 0f, 0f, "transparency/GreenBarBg", null, "GreenBar", 100, null);
        // Lifts the head icon above the bar's images in draw order so it overlaps the bar's right
        // end.
        headHeroIcon.setZIndex(statusBarHeroBgImage.getZIndex() + 2);
        float headHeroIconY = statusBarHeroBgImage.getY() - ((headHeroIcon.getHeight() - statusBarHeroBgImage.getHeight()) / 2);
        // The icon overlaps the bar's right end by a quarter of its width and is vertically
        // centred on the bar.
        float headHeroIconX = (statusBarHeroBgImage.getX() + statusBarHeroBgImage.getWidth()) - (headHeroIcon.getWidth() / 4);
        headHeroIcon.setPosition(headHeroIconX, headHeroIconY);
        //right pc bar//
        Image statusBarHeroPcBgImage = control.addStatusBar("livePc", 84f, statusBarHeroYPercent, 25f, statusBarHeroHeightPercent, 0f, 0f, 0f, 0f, "transparency/RedBarBg", null, "RedBar", 100, null);
        headHeroPcIcon = control.addImage(0, 0, 6, 0, "HeadPcHeroOneIcon", null);
        float headHeroPcIconY = statusBarHeroPcBgImage.getY() - ((headHeroPcIcon.getHeight() - statusBarHeroPcBgImage.getHeight()) / 2);
        // The enemy icon mirrors the player's, overlapping the left end of the enemy bar by a
        // quarter of its width; setActualLevel swaps its image by level.
        float headHeroPcIconX = (statusBarHeroPcBgImage.getX() - headHeroPcIcon.getWidth()) + (headHeroPcIcon.getWidth() / 4);
        headHeroPcIcon.setPosition(headHeroPcIconX, headHeroPcIconY);
        //fighter text update//
        fightersNumPc.setX((statusBarHeroPcBgImage.getX() + (statusBarHeroPcBgImage.getWidth() / 2)) - (fightersNumPc.getWidth() / 2));
        // After centring the enemy counter over the enemy bar, it gets a 70 percent black
        // background.
        control.setLabelBackground(fightersNumPc, new Color(0, 0, 0, 0.7f), (int) (fightersNumPc.getHeight() * 0.3f));
        //num fighters hero//
        fightersNumPayer = control.defineText("playFightersOnBattlefield", 0.0004f, Color.WHITE, true, new Object[]{50, 50});
        // Placeholder values 50 and 50 fill the label until setNumFightersPlayer sets real counts.
        control.setLabelBackground(fightersNumPayer, new Color(0, 0, 0, 0.7f), (int) (fightersNumPayer.getHeight() * 0.3f));
        //container fightersNumPayer//
        containerFightersNumPayer = new Container<Label>(fightersNumPayer);
        // Transform must be on for the container's scale actions to be drawn.
        containerFightersNumPayer.setTransform(true);
        containerFightersNumPayer.setHeight(fightersNumPayer.getHeight());
        // Origin at the label's top edge, so the bounce grows downward from the top.
        containerFightersNumPayer.setOriginY(fightersNumPayer.getHeight());
        control.addContent(containerFightersNumPayer, null);
        // Starts at the centre of the player's bar and at the same height as the enemy counter.
        containerFightersNumPayer.setPosition((statusBarHeroBgImage.getX() + (statusBarHeroBgImage.getWidth() / 2)), fightersNumPc.getY());
        //vs. text //
        Image vsImage = control.addImage(55, 96, 7, 0, "Vs", null);
        // The vs image aligns with the player's head icon, and the level label goes just below it.
        vsImage.setY(headHeroIcon.getY());
        // Placeholder text; setActualLevel writes the real one-based level.
        playLevel = control.addTextPercent(55, 0, "Level 1 ", 0.0004f, Color.WHITE, null, false, new Object[]{});
        playLevel.setY(vsImage.getY() - (playLevel.getHeight() * 0.8f));
        //default loading popup//
        initLoadPopup();
        //default lose popup//
        groupLoseMenu = new Group();
        // Claims touches on the full-screen lose popup so the game behind it does not react.
        groupLoseMenu.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });
        // Sized in pixels to the screen like the win and pause popups.
        groupLoseMenu.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        control.addImage(0, 0, 100, 100, "transparency/breakBg", groupLoseMenu);
        //loose titles//
        titleLose1 = control.addImage(50, 65, 30, 0, "lostOneTitle", groupLoseMenu);
        // All five titles share one position; showLost shows one of them.
        titleLose2 = control.addImage(50f, 65f, 30, 0, "lostTwoTitle", groupLoseMenu);
        titleLose3 = control.addImage(50f, 65f, 30, 0, "lostThreeTitle", groupLoseMenu);
        titleLose4 = control.addImage(50f, 65f, 30, 0, "lostFourTitle", groupLoseMenu);
        titleLose5 = control.addImage(50f, 65f, 30, 0, "lostFiveTitle", groupLoseMenu);
        //loose buttons//
        Group groupLoseBtn = new Group();
        // Button row under the title, with the same height ratios as the win and pause rows.
        groupLoseBtn.setBounds(titleLose1.getX(), titleLose1.getY() - (titleLose1.getHeight() / 1.5f), titleLose1.getWidth(), titleLose1.getHeight() / 1.7f);
        control.addContent(groupLoseBtn, groupLoseMenu);
        // Home at 20 percent and restart at 80 percent of the row; the lose popup has no next
        // button.
        ImageButton homeLose = control.addImageButton(20, 0, 0, 100, "mainMenuBtnActive", "mainMenuBtn", groupLoseBtn);
        homeLose.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Release outside the home button cancels it.
                if (x < 0 || x > homeLose.getWidth() || y < 0 || y > homeLose.getHeight()) {
                    return;
                }
                //remove GUI//
                groupLoseMenu.remove();
                //reset Buttons//
                for (final ControlGameTimer e : buttonTimers) {
                    e.stopTimer();
                }
                control.changeStatusBar("live", 100, true);
                control.changeStatusBar("livePc", 100, false);
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                // Leaves the fight for the main menu after the popup is removed, the timers are
                // stopped and the bars are refilled.
                localGame.startLevelMafiaWarsMainMenu();
            }
        });
        ImageButton restartLose = control.addImageButton(80, 0, 0, 100, "rlBtnActive", "rlBtn", groupLoseBtn);
        restartLose.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > restartLose.getWidth() || y < 0 || y > restartLose.getHeight()) {
                    return;
                }
                //remove GUI//
                groupLoseMenu.remove();
                //reset Buttons//
                for (final ControlGameTimer e : buttonTimers) {
                    e.stopTimer();
                }
                control.changeStatusBar("live", 100, true);
                control.changeStatusBar("livePc", 100, false);
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                // Replays the same level after resetting timers and bars.
                localGame.startLevelMafiaWars(localLevel, localIsWorld);
            }
        });
        //win screen//
        initWinMenu();
        //default pause//
        groupBreakMenu = new Group();
        // Claims touches on the full-screen pause popup so the paused game does not react.
        groupBreakMenu.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });
        groupBreakMenu.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        control.addImage(0, 0, 100, 100, "transparency/breakBg", groupBreakMenu);
        //break title//
        Image titlePause = control.addImage(50, 65, 30, 0, "breakTitle", groupBreakMenu);
        //pause buttons//
        Group groupPauseBtn = new Group();
        // Same title-relative button row as the other popups.
        groupPauseBtn.setBounds(titlePause.getX(), titlePause.getY() - (titlePause.getHeight() / 1.5f), titlePause.getWidth(), titlePause.getHeight() / 1.7f);
        control.addContent(groupPauseBtn, groupBreakMenu);
        // Main menu from pause follows the same reset steps as the popup home buttons.
        ImageButton home = control.addImageButton(0, 0, 0, 100, "mainMenuBtnActive", "mainMenuBtn", groupPauseBtn);
        home.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > home.getWidth() || y < 0 || y > home.getHeight()) {
                    return;
                }
                //remove GUI//
                groupBreakMenu.remove();
                //reset Buttons//
                for (final ControlGameTimer e : buttonTimers) {
                    e.stopTimer();
                }
                control.changeStatusBar("live", 100, true);
                control.changeStatusBar("livePc", 100, false);
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                localGame.startLevelMafiaWarsMainMenu();
            }
        });
        // Restart from pause: same reset steps, then the current level again.
        ImageButton restart = control.addImageButton(50, 0, 0, 100, "rlBtnActive", "rlBtn", groupPauseBtn);
        restart.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > restart.getWidth() || y < 0 || y > restart.getHeight()) {
                    return;
                }
                //remove GUI//
                groupBreakMenu.remove();
                //reset Buttons//
                for (final ControlGameTimer e : buttonTimers) {
                    e.stopTimer();
                }
                control.changeStatusBar("live", 100, true);
                control.changeStatusBar("livePc", 100, false);
                //restart level//
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                localGame.startLevelMafiaWars(localLevel, localIsWorld);
            }
        });
        // Resume button; unlike home and restart, it leaves timers and bars as they were.
        ImageButton play = control.addImageButton(100, 0, 0, 100, "runBtnActive", "runBtn", groupPauseBtn);
        play.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > play.getWidth() || y < 0 || y > play.getHeight()) {
                    return;
                }
                // Closes the pause popup and resumes all cooldowns, undoing the pause button's
                // steps in reverse.
                control.closePopupAnimationTransparency(groupBreakMenu);
                for (final ControlGameTimer e : buttonTimers) {
                    e.pauseTimer(false);
                }
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                // Tells the game side to leave the paused state.
                localCallback.breakFight(false);
            }
        });

        //pause button//
        final ImageButton breakMenu = control.addImageButton(98, 98, 6, 0, "breakBtnActive", "breakBtn", null);
        // Pause button: opens the pause popup, pauses every cooldown, tells the game it is paused
        // and removes the tutorial overlay if it is showing.
        breakMenu.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

                if (x < 0 || x > breakMenu.getWidth() || y < 0 || y > breakMenu.getHeight()) {
                    return;
                }
                control.showPopupAnimationTransparency(groupBreakMenu);
                for (final ControlGameTimer e : buttonTimers) {
                    e.pauseTimer(true);
                }
                localCallback.breakFight(true);
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                //hide hint//
                groupMoveInfo.remove();
            }
        });

        // Auto-move toggle with the pause button's size, placed just below it with a gap of 20
        // percent of its height.
        autoMove = control.addImageButton(0, 0, 1, 0, "autoMoveActive", "autoMove", null);
        autoMove.setBounds(breakMenu.getX(), breakMenu.getY() - (breakMenu.getHeight() * 1.2f), breakMenu.getWidth(), breakMenu.getHeight());
        // The check mark is a child of the toggle, so it moves with it; it starts hidden, meaning
        // off.
        autoMoveCheck = control.addImage(120, 120, 60, 0, "check", autoMove);
        autoMoveCheck.setVisible(false);
        autoMove.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > autoMove.getWidth() || y < 0 || y > autoMove.getHeight()) {
                    return;
                }
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                // Flips the check mark and reports the new state, so the mark and the game setting
                // change together.
                if (!autoMoveCheck.isVisible()) {
                    autoMoveCheck.setVisible(true);
                    localCallback.autoMoveEnable(true);
                } else {
                    autoMoveCheck.setVisible(false);
                    localCallback.autoMoveEnable(false);
                }
            }
        });

        //todo defense buttons//
        float btnSize = 5.5f;
        // Fixes the row's y for all attacker buttons; each following button is placed relative to
        // this first one.
        ButtonAttacker01 = control.addImageButton(5.2f, 3.0f, btnSize, 0, "btn1Active", "btn1", null);
        float yPosAttackerBtn = ButtonAttacker01.getY();
        ButtonAttacker01.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Attacker buttons ignore taps until a callback exists, since createAttacker
                // queries it for the fighter count.
                if (null == localCallback) {
                    return;
                }
                if (x < 0 || x > ButtonAttacker01.getWidth() || y < 0 || y > ButtonAttacker01.getHeight()) {
                    return;
                }
                // Arguments are the timer index, the button to lock, the attacker id passed to the
                // callback and the price; the first attacker costs 0.
                createAttacker(0, ButtonAttacker01, "attacker01", 0);
            }
        });
        ButtonAttacker02 = control.addImageButton(0, 0, btnSize, 0, "btn2Active", "btn2", null);
        // Buttons are spaced by 1.1 button widths, leaving a gap of a tenth of a width between
        // them.
        float xPosAttackerBtn = ButtonAttacker01.getX() + (ButtonAttacker01.getWidth() * 1.1f);
        ButtonAttacker02.setPosition(xPosAttackerBtn, yPosAttackerBtn);
        ButtonAttacker02.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (null == localCallback) {
                    return;
                }
                if (x < 0 || x > ButtonAttacker02.getWidth() || y < 0 || y > ButtonAttacker02.getHeight()) {
                    return;
                }
                // Second attacker: timer 1 and price 100; each later button adds 100, up to 1400
                // for the fifteenth.
                createAttacker(1, ButtonAttacker02, "attacker02", 100);
            }
        });
        ButtonAttacker03 = control.addImageButton(0, 0, btnSize, 0, "btn3Active", "btn3", null);
        // The running x grows by the same step for each button, so a 50-pixel button gives
        // positions x, x + 55, x + 110 and so on.
        xPosAttackerBtn += ButtonAttacker01.getWidth() * 1.1f;
        ButtonAttacker03.setPosition(xPosAttackerBtn, yPosAttackerBtn);
        ButtonAttacker03.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (null == localCallback) {
                    return;
                }
                if (x < 0 || x > ButtonAttacker03.getWidth() || y < 0 || y > ButtonAttacker03.getHeight()) {
                    return;
                }
                createAttacker(2, ButtonAttacker03, "attacker03", 200);
            }
        });
        ButtonAttacker04 = control.addImageButton(0, 0, btnSize, 0, "btn4Active", "btn4", null);
        xPosAttackerBtn += ButtonAttacker01.getWidth() * 1.1f;
        ButtonAttacker04.setPosition(xPosAttackerBtn, yPosAttackerBtn);
        ButtonAttacker04.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (null == localCallback) {
                    return;
                }
                if (x < 0 || x > ButtonAttacker04.getWidth() || y < 0 || y > ButtonAttacker04.getHeight()) {
                    return;
                }
                createAttacker(3, ButtonAttacker04, "attacker04", 300);
            }
        });
        ButtonAttacker05 = control.addImageButton(0, 0, btnSize, 0, "btn5Active", "btn5", null);
        xPosAttackerBtn += ButtonAttacker01.getWidth() * 1.1f;
        ButtonAttacker05.setPosition(xPosAttackerBtn, yPosAttackerBtn);
        ButtonAttacker05.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (null == localCallback) {
                    return;
                }
                if (x < 0 || x > ButtonAttacker05.getWidth() || y < 0 || y > ButtonAttacker05.getHeight()) {
                    return;
                }
                createAttacker(4, ButtonAttacker05, "attacker05", 400);
            }
        });
        ButtonAttacker06 = control.addImageButton(0, 0, btnSize, 0, "btn6Active", "btn6", null);
        xPosAttackerBtn += ButtonAttacker01.getWidth() * 1.1f;
        ButtonAttacker06.setPosition(xPosAttackerBtn, yPosAttackerBtn);
        ButtonAttacker06.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (null == localCallback) {
                    return;
                }
                if (x < 0 || x > ButtonAttacker06.getWidth() || y < 0 || y > ButtonAttacker06.getHeight()) {
                    return;
                }
                createAttacker(5, ButtonAttacker06, "attacker06", 500);
            }
        });
        ButtonAttacker07 = control.addImageButton(0, 0, btnSize, 0, "btn7Active", "btn7", null);
        xPosAttackerBtn += ButtonAttacker01.getWidth() * 1.1f;
        ButtonAttacker07.setPosition(xPosAttackerBtn, yPosAttackerBtn);
        ButtonAttacker07.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (null == localCallback) {
                    return;
                }
                if (x < 0 || x > ButtonAttacker07.getWidth() || y < 0 || y > ButtonAttacker07.getHeight()) {
                    return;
                }
                createAttacker(6, ButtonAttacker07, "attacker07", 600);
            }
        });
        ButtonAttacker08 = control.addImageButton(0, 0, btnSize, 0, "btn8Active", "btn8", null);
        xPosAttackerBtn += ButtonAttacker01.getWidth() * 1.1f;
        ButtonAttacker08.setPosition(xPosAttackerBtn, yPosAttackerBtn);
        ButtonAttacker08.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (null == localCallback) {
                    return;
                }
                if (x < 0 || x > ButtonAttacker08.getWidth() || y < 0 || y > ButtonAttacker08.getHeight()) {
                    return;
                }
                createAttacker(7, ButtonAttacker08, "attacker08", 700);
            }
        });
        ButtonAttacker09 = control.addImageButton(0, 0, btnSize, 0, "btn9Active", "btn9", null);
        xPosAttackerBtn += ButtonAttacker01.getWidth() * 1.1f;
        ButtonAttacker09.setPosition(xPosAttackerBtn, yPosAttackerBtn);
        ButtonAttacker09.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (null == localCallback) {
                    return;
                }
                if (x < 0 || x > ButtonAttacker09.getWidth() || y < 0 || y > ButtonAttacker09.getHeight()) {
                    return;
                }
                createAttacker(8, ButtonAttacker09, "attacker09", 800);
            }
        });
        ButtonAttacker10 = control.addImageButton(0, 0, btnSize, 0, "btn10Active", "btn10", null);
        xPosAttackerBtn += ButtonAttacker01.getWidth() * 1.1f;
        ButtonAttacker10.setPosition(xPosAttackerBtn, yPosAttackerBtn);
        ButtonAttacker10.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (null == localCallback) {
                    return;
                }
                if (x < 0 || x > ButtonAttacker10.getWidth() || y < 0 || y > ButtonAttacker10.getHeight()) {
                    return;
                }
                createAttacker(9, ButtonAttacker10, "attacker10", 900);
            }
        });
        ButtonAttacker11 = control.addImageButton(0, 0, btnSize, 0, "btn11Active", "btn11", null);
        xPosAttackerBtn += ButtonAttacker01.getWidth() * 1.1f;
        ButtonAttacker11.setPosition(xPosAttackerBtn, yPosAttackerBtn);
        ButtonAttacker11.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (null == localCallback) {
                    return;
                }
                if (x < 0 || x > ButtonAttacker11.getWidth() || y < 0 || y > ButtonAttacker11.getHeight()) {
                    return;
                }
                createAttacker(10, ButtonAttacker11, "attacker11", 1000);
            }
        });
        ButtonAttacker12 = control.addImageButton(0, 0, btnSize, 0, "btn12Active", "btn12", null);
        xPosAttackerBtn += ButtonAttacker01.getWidth() * 1.1f;
        ButtonAttacker12.setPosition(xPosAttackerBtn, yPosAttackerBtn);
        ButtonAttacker12.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (null == localCallback) {
                    return;
                }
                if (x < 0 || x > ButtonAttacker12.getWidth() || y < 0 || y > ButtonAttacker12.getHeight()) {
                    return;
                }
                createAttacker(11, ButtonAttacker12, "attacker12", 1100);
            }
        });
        ButtonAttacker13 = control.addImageButton(0, 0, btnSize, 0, "btn13Active", "btn13", null);
        xPosAttackerBtn += ButtonAttacker01.getWidth() * 1.1f;
        ButtonAttacker13.setPosition(xPosAttackerBtn, yPosAttackerBtn);
        ButtonAttacker13.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (null == localCallback) {
                    return;
                }
                if (x < 0 || x > ButtonAttacker13.getWidth() || y < 0 || y > ButtonAttacker13.getHeight()) {
                    return;
                }
                createAttacker(12, ButtonAttacker13, "attacker13", 1200);
            }
        });
        ButtonAttacker14 = control.addImageButton(0, 0, btnSize, 0, "btn14Active", "btn14", null);
        xPosAttackerBtn += ButtonAttacker01.getWidth() * 1.1f;
        ButtonAttacker14.setPosition(xPosAttackerBtn, yPosAttackerBtn);
        ButtonAttacker14.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (null == localCallback) {
                    return;
                }
                if (x < 0 || x > ButtonAttacker14.getWidth() || y < 0 || y > ButtonAttacker14.getHeight()) {
                    return;
                }
                createAttacker(13, ButtonAttacker14, "attacker14", 1300);
            }
        });
        ButtonAttacker15 = control.addImageButton(0, 0, btnSize, 0, "btn15Active", "btn15", null);
        xPosAttackerBtn += ButtonAttacker01.getWidth() * 1.1f;
        ButtonAttacker15.setPosition(xPosAttackerBtn, yPosAttackerBtn);
        ButtonAttacker15.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (null == localCallback) {
                    return;
                }
                if (x < 0 || x > ButtonAttacker15.getWidth() || y < 0 || y > ButtonAttacker15.getHeight()) {
                    return;
                }
                // Last button: timer index 14 and price 1400, matching its price label.
                createAttacker(14, ButtonAttacker15, "attacker15", 1400);
            }
        });
        //todo activate timers //
        buttonTimers.add(new ControlGameTimer(0, control, ControlGame.this, 5, ButtonAttacker01));
        // Cooldowns grow by 0.5 seconds per button, from 5 seconds for the first to 12 for the
        // fifteenth; updateTimer shifts all of them from these start values.
        buttonTimers.add(new ControlGameTimer(1, control, ControlGame.this, 5.5f, ButtonAttacker02));
        buttonTimers.add(new ControlGameTimer(2, control, ControlGame.this, 6, ButtonAttacker03));
        buttonTimers.add(new ControlGameTimer(3, control, ControlGame.this, 6.5f, ButtonAttacker04));
        buttonTimers.add(new ControlGameTimer(4, control, ControlGame.this, 7f, ButtonAttacker05));
        buttonTimers.add(new ControlGameTimer(5, control, ControlGame.this, 7.5f, ButtonAttacker06));
        buttonTimers.add(new ControlGameTimer(6, control, ControlGame.this, 8f, ButtonAttacker07));
        buttonTimers.add(new ControlGameTimer(7, control, ControlGame.this, 8.5f, ButtonAttacker08));
        buttonTimers.add(new ControlGameTimer(8, control, ControlGame.this, 9f, ButtonAttacker09));
        buttonTimers.add(new ControlGameTimer(9, control, ControlGame.this, 9.5f, ButtonAttacker10));
        buttonTimers.add(new ControlGameTimer(10, control, ControlGame.this, 10, ButtonAttacker11));
        buttonTimers.add(new ControlGameTimer(11, control, ControlGame.this, 10.5f, ButtonAttacker12));
        buttonTimers.add(new ControlGameTimer(12, control, ControlGame.this, 11f, ButtonAttacker13));
        buttonTimers.add(new ControlGameTimer(13, control, ControlGame.this, 11.5f, ButtonAttacker14));
        buttonTimers.add(new ControlGameTimer(14, control, ControlGame.this, 12f, ButtonAttacker15));
        //price labels//
        Label priceAttacker1 = control.addTextPercent(0, 0, " 0$ ", 0.0003f, Color.GOLD, ButtonAttacker01, false, new Object[]{});
        // Price label centred horizontally on its button and placed at 95 percent of its height,
        // so it sits along the top edge.
        priceAttacker1.setX((ButtonAttacker01.getWidth() / 2) - (priceAttacker1.getWidth() / 2));
        priceAttacker1.setY(ButtonAttacker01.getHeight() * 0.95f);
        // Dark background padded by 40 percent of the label height to keep the price readable over
        // the button art.
        control.setLabelBackground(priceAttacker1, new Color(0, 0, 0, 0.7f), (int) (priceAttacker1.getHeight() * 0.4f));

        // The displayed prices are fixed texts; they must be kept equal to the amounts passed to
        // createAttacker in the listeners.
        Label priceAttacker2 = control.addTextPercent(0, 0, " 100$ ", 0.0003f, Color.GOLD, ButtonAttacker02, false, new Object[]{});
        priceAttacker2.setX((ButtonAttacker02.getWidth() / 2) - (priceAttacker2.getWidth() / 2));
        priceAttacker2.setY(ButtonAttacker02.getHeight() * 0.95f);
        control.setLabelBackground(priceAttacker2, new Color(0, 0, 0, 0.7f), (int) (priceAttacker2.getHeight() * 0.4f));

        Label priceAttacker3 = control.addTextPercent(0, 0, " 200$ ", 0.0003f, Color.GOLD, ButtonAttacker03, false, new Object[]{});
        priceAttacker3.setX((ButtonAttacker03.getWidth() / 2) - (priceAttacker3.getWidth() / 2));
        priceAttacker3.setY(ButtonAttacker03.getHeight() * 0.95f);
        control.setLabelBackground(priceAttacker3, new Color(0, 0, 0, 0.7f), (int) (priceAttacker3.getHeight() * 0.4f));

        Label priceAttacker4 = control.addTextPercent(0, 0, " 300$ ", 0.0003f, Color.GOLD, ButtonAttacker04, false, new Object[]{});
        priceAttacker4.setX((ButtonAttacker04.getWidth() / 2) - (priceAttacker4.getWidth() / 2));
        priceAttacker4.setY(ButtonAttacker04.getHeight() * 0.95f);
        control.setLabelBackground(priceAttacker4, new Color(0, 0, 0, 0.7f), (int) (priceAttacker4.getHeight() * 0.4f));

        Label priceAttacker5 = control.addTextPercent(0, 0, " 400$ ", 0.0003f, Color.GOLD, ButtonAttacker05, false, new Object[]{});
        priceAttacker5.setX((ButtonAttacker05.getWidth() / 2) - (priceAttacker5.getWidth() / 2));
        priceAttacker5.setY(ButtonAttacker05.getHeight() * 0.95f);
        control.setLabelBackground(priceAttacker5, new Color(0, 0, 0, 0.7f), (int) (priceAttacker5.getHeight() * 0.4f));

        Label priceAttacker6 = control.addTextPercent(0, 0, " 500$ ", 0.0003f, Color.GOLD, ButtonAttacker06, false, new Object[]{});
        priceAttacker6.setX((ButtonAttacker06.getWidth() / 2) - (priceAttacker6.getWidth() / 2));
        priceAttacker6.setY(ButtonAttacker06.getHeight() * 0.95f);
        control.setLabelBackground(priceAttacker6, new Color(0, 0, 0, 0.7f), (int) (priceAttacker6.getHeight() * 0.4f));

        Label priceAttacker7 = control.addTextPercent(0, 0, " 600$ ", 0.0003f, Color.GOLD, ButtonAttacker07, false, new Object[]{});
        priceAttacker7.setX((ButtonAttacker07.getWidth() / 2) - (priceAttacker7.getWidth() / 2));
        priceAttacker7.setY(ButtonAttacker07.getHeight() * 0.95f);
        control.setLabelBackground(priceAttacker7, new Color(0, 0, 0, 0.7f), (int) (priceAttacker7.getHeight() * 0.4f));

        Label priceAttacker8 = control.addTextPercent(0, 0, " 700$ ", 0.0003f, Color.GOLD, ButtonAttacker08, false, new Object[]{});
        priceAttacker8.setX((ButtonAttacker08.getWidth() / 2) - (priceAttacker8.getWidth() / 2));
        priceAttacker8.setY(ButtonAttacker08.getHeight() * 0.95f);
        control.setLabelBackground(priceAttacker8, new Color(0, 0, 0, 0.7f), (int) (priceAttacker8.getHeight() * 0.4f));

        Label priceAttacker9 = control.addTextPercent(0, 0, " 800$ ", 0.0003f, Color.GOLD, ButtonAttacker09, false, new Object[]{});
        priceAttacker9.setX((ButtonAttacker09.getWidth() / 2) - (priceAttacker9.getWidth() / 2));
        priceAttacker9.setY(ButtonAttacker09.getHeight() * 0.95f);
        control.setLabelBackground(priceAttacker9, new Color(0, 0, 0, 0.7f), (int) (priceAttacker9.getHeight() * 0.4f));

        Label priceAttacker10 = control.addTextPercent(0, 0, " 900$ ", 0.0003f, Color.GOLD, ButtonAttacker10, false, new Object[]{});
        priceAttacker10.setX((ButtonAttacker10.getWidth() / 2) - (priceAttacker10.getWidth() / 2));
        priceAttacker10.setY(ButtonAttacker10.getHeight() * 0.95f);
        control.setLabelBackground(priceAttacker10, new Color(0, 0, 0, 0.7f), (int) (priceAttacker10.getHeight() * 0.4f));

        Label priceAttacker11 = control.addTextPercent(0, 0, " 1000$ ", 0.0003f, Color.GOLD, ButtonAttacker11, false, new Object[]{});
        priceAttacker11.setX((ButtonAttacker11.getWidth() / 2) - (priceAttacker11.getWidth() / 2));
        priceAttacker11.setY(ButtonAttacker11.getHeight() * 0.95f);
        control.setLabelBackground(priceAttacker11, new Color(0, 0, 0, 0.7f), (int) (priceAttacker11.getHeight() * 0.4f));

        Label priceAttacker12 = control.addTextPercent(0, 0, " 1100$ ", 0.0003f, Color.GOLD, ButtonAttacker12, false, new Object[]{});
        priceAttacker12.setX((ButtonAttacker12.getWidth() / 2) - (priceAttacker12.getWidth() / 2));
        priceAttacker12.setY(ButtonAttacker12.getHeight() * 0.95f);
        control.setLabelBackground(priceAttacker12, new Color(0, 0, 0, 0.7f), (int) (priceAttacker12.getHeight() * 0.4f));

        Label priceAttacker13 = control.addTextPercent(0, 0, " 1200$ ", 0.0003f, Color.GOLD, ButtonAttacker13, false, new Object[]{});
        priceAttacker13.setX((ButtonAttacker13.getWidth() / 2) - (priceAttacker13.getWidth() / 2));
        priceAttacker13.setY(ButtonAttacker13.getHeight() * 0.95f);
        control.setLabelBackground(priceAttacker13, new Color(0, 0, 0, 0.7f), (int) (priceAttacker13.getHeight() * 0.4f));

        Label priceAttacker14 = control.addTextPercent(0, 0, " 1300$ ", 0.0003f, Color.GOLD, ButtonAttacker14, false, new Object[]{});
        priceAttacker14.setX((ButtonAttacker14.getWidth() / 2) - (priceAttacker14.getWidth() / 2));
        priceAttacker14.setY(ButtonAttacker14.getHeight() * 0.95f);
        control.setLabelBackground(priceAttacker14, new Color(0, 0, 0, 0.7f), (int) (priceAttacker14.getHeight() * 0.4f));

        Label priceAttacker15 = control.addTextPercent(0, 0, " 1400$ ", 0.0003f, Color.GOLD, ButtonAttacker15, false, new Object[]{});
        priceAttacker15.setX((ButtonAttacker15.getWidth() / 2) - (priceAttacker15.getWidth() / 2));
        priceAttacker15.setY(ButtonAttacker15.getHeight() * 0.95f);
        control.setLabelBackground(priceAttacker15, new Color(0, 0, 0, 0.7f), (int) (priceAttacker15.getHeight() * 0.4f));
        //update front//
        frontLayer.setY(ButtonAttacker01.getY() + (ButtonAttacker01.getHeight() * 0.8f));
        // frontLayer sits at 80 percent of the attacker button height and frontBg is stretched to
        // fill the screen below it.
        frontLayerBg.setHeight(frontLayer.getY());
        //resize createButtonArea//
        disableBehindCreateButtons.setHeight(ButtonAttacker01.getY() + ButtonAttacker01.getHeight());
        //hint Controls//
        groupMoveInfo = new Group();
        // Disabled touch lets taps pass through the tutorial overlay to the game.
        groupMoveInfo.setTouchable(Touchable.disabled);
        // The hand's positions in showMoveInfo are computed in this full-screen space.
        groupMoveInfo.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        // Starting hint at 60 percent height; showMoveInfo centres it and places the hand below
        // it.
        textMoveInfo = control.addTextPercent(50, 60, "playTextMoveInfo", 0.0004f, Color.ORANGE, groupMoveInfo, true, new Object[]{});
        textMoveInfo.setAlignment(Align.center);
        control.setLabelBackground(textMoveInfo, new Color(0, 0, 0, 0.7f), (int) (textMoveInfo.getHeight() * 0.2f));
        textAutoMoveInfo = control.addTextPercent(0, 0, "playTextAutoMoveInfo", 0.0004f, Color.ORANGE, groupMoveInfo, true, new Object[]{});
        textAutoMoveInfo.setAlignment(Align.center);
        control.setLabelBackground(textAutoMoveInfo, new Color(0, 0, 0, 0.7f), (int) (textMoveInfo.getHeight() * 0.2f));
        textAutoMoveInfo.setVisible(false);
        textProtectBossInfo = control.addTextPercent(0, 0, "playTextProtectBossInfo", 0.0004f, Color.ORANGE, groupMoveInfo, true, new Object[]{});
        textProtectBossInfo.setAlignment(Align.center);
        control.setLabelBackground(textProtectBossInfo, new Color(0, 0, 0, 0.7f), (int) (textProtectBossInfo.getHeight() * 0.2f));
        textProtectBossInfo.setVisible(false);

        // The hand starts at the top of the screen; the first tutorial step moves it into place.
        imageHand = control.addImage(0, 100, 5, 0, "hand", groupMoveInfo);
        // Centre origin so the tutorial's rotations turn the hand around its middle.
        imageHand.setOrigin(imageHand.getWidth() / 2, imageHand.getHeight() / 2);

        //controls//
        specialAttackLeader = control.new ImageButtonReduce(moneyBarBg.getX(), moneyBarBg.getY() - (ButtonAttacker01.getWidth() * 1.3f), ButtonAttacker01.getWidth(), ButtonAttacker01.getWidth(), "specialLeader", "specialLeaderActive", "specialLeaderDisable", null, 50, ControlGameGlobals.specialAttackLeaderKilledEnemies, true);
        specialAttackLeader.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > specialAttackLeader.getWidth() || y < 0 || y > specialAttackLeader.getHeight()) {
                    return;
                }
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                // The leader special first asks for a "leaderSpecial" attacker, then triggers the
                // LEADER special attack.
                localCallback.createAttacker("leaderSpecial");
                localCallback.specialAttack(DefenseGame.leaderSpecialAttack.LEADER);
            }
        });
        // Sniper button placed 1.2 button widths to the right of the leader button; it is shown
        // only when ControlGameGlobals.activeSniper is set.
        specialAttackSniper = control.new ImageButtonReduce(specialAttackLeader.getX() + (ButtonAttacker01.getWidth() * 1.2f), moneyBarBg.getY() - (ButtonAttacker01.getWidth() * 1.3f), ButtonAttacker01.getWidth(), ButtonAttacker01.getWidth(), "specialSniper", "specialSniperActive", "specialSniperDisable", null, 20, ControlGameGlobals.specialAttackSniperKilledEnemies, false);
        specialAttackSniper.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > specialAttackSniper.getWidth() || y < 0 || y > specialAttackSniper.getHeight()) {
                    return;
                }
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                localCallback.specialAttack(DefenseGame.leaderSpecialAttack.SNIPER);
            }
        });
        // Bomber button placed to the right of the sniper button; it is shown only when both
        // damageSniper and distanceSniper are at least 10.
        specialAttackBomber = control.new ImageButtonReduce(specialAttackSniper.getX() + (ButtonAttacker01.getWidth() * 1.2f), moneyBarBg.getY() - (ButtonAttacker01.getWidth() * 1.3f), ButtonAttacker01.getWidth(), ButtonAttacker01.getWidth(), "specialBomber", "specialBomberActive", "specialBomberDisable", null, 30, ControlGameGlobals.specialAttackBomberKilledEnemies, false);
        specialAttackBomber.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > specialAttackBomber.getWidth() || y < 0 || y > specialAttackBomber.getHeight()) {
                    return;
                }
                // The bomber plays the "spinning" sound instead of the click the other buttons
                // use.
                ControlGameSoundHandling.sound.playSound("spinning", ControlGameGlobals.soundEffectsValue);
                localCallback.specialAttack(DefenseGame.leaderSpecialAttack.BOMBER);
            }
        });

        //default error//
        labelErrorNotEnoughMoney = control.addTextPercent("errorFont", "mainMenuErrorNotEnoughMoney", 50, 95, 0.0007f, null, true, new Object[]{});
        // Error label in the red font with a dark background; it is shown through its container by
        // showError in createAttacker.
        control.setLabelBackground(labelErrorNotEnoughMoney, new Color(0, 0, 0, 0.7f), (int) (labelErrorNotEnoughMoney.getHeight() * 0.4f));
        // Untouchable, so the error does not block taps on the buttons under it.
        labelErrorNotEnoughMoney.setTouchable(Touchable.disabled);
        // Placed just below the level label.
        labelErrorNotEnoughMoney.setY(playLevel.getY() - labelErrorNotEnoughMoney.getHeight());
        containerErrorNotEnoughMoney = new Container<Label>(labelErrorNotEnoughMoney);
        containerErrorNotEnoughMoney.setTransform(true);
        // Container positioned at the label's centre, so showError scales it around that point.
        containerErrorNotEnoughMoney.setPosition(labelErrorNotEnoughMoney.getX() + (labelErrorNotEnoughMoney.getWidth() / 2), labelErrorNotEnoughMoney.getY() + labelErrorNotEnoughMoney.getHeight() / 2);

        // Static debug label; updateControlGame passes it to the game when showFpsAndHeap is on.
        debug = control.addTextPercent(2, 50, "", 0.0003f, Color.WHITE, null, false, new Object[]{});
    }

    /**
     * Builds the loading popup once: a story panel with a scrollable text, image and text, a title
     * bar, the load bar with its bullet and the Fight button.
     */
    private void initLoadPopup() {
        //load menu: scroll + text + -//
        groupLoading = new Group();
        // Claims touches so nothing behind the loading popup reacts.
        groupLoading.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
            }
        });
        groupLoading.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        control.addImage(0, 0, 100, 100, "transparency/breakBg", groupLoading);
        //story bg//
        Image imageStoryBg = control.addImage(50, 50, 40, 0, "transparency/bgFoundItems", groupLoading);
        //story text+images//
        scrollStory = control.addScrollPane(50, 50, 0, 95, 250, 3, null, null, groupLoading);
        //scroll style - size & position//
        scrollStory.getParent().setSize(imageStoryBg.getWidth() * 0.9f, imageStoryBg.getHeight() * 0.85f);
        // Scroll pane shrunk to 90 by 85 percent of the story background and centred on it.
        scrollStory.getParent().setPosition((imageStoryBg.getX() + (imageStoryBg.getWidth() / 2)) - (scrollStory.getParent().getWidth() / 2), (imageStoryBg.getY() + (imageStoryBg.getHeight() / 2)) - (scrollStory.getParent().getHeight() / 2));
        // Content width matches the pane, so wrapped story text fits without horizontal scrolling.
        scrollStory.setWidth(scrollStory.getParent().getWidth());

        //story text_2//
        labelStoryText_2 = control.addTextPercent(0, 0, "", 0.0004f, Color.WHITE, scrollStory, false, new Object[]{});
        // Wrapping lets setActualLevel pack the label to the content width and read its height.
        labelStoryText_2.setWrap(true);
        // Placeholder region; setActualLevel swaps in the story picture or collapses it to height
        // 0.
        imageStory = control.addImage(0, 0, 1, 0, "frontBg", scrollStory);
        labelStoryText_1 = control.addTextPercent(0, 0, "", 0.0004f, Color.WHITE, scrollStory, false, new Object[]{});
        labelStoryText_1.setWrap(true);
        //load title//
        Image loadTitle = control.addImage(50, 0, 30, 0, "loadTitle", groupLoading);
        // The loading title sits right above the story panel.
        loadTitle.setY(imageStoryBg.getY() + imageStoryBg.getHeight());

        //Title + bar//
        groupTitle = new Group();
        groupTitle.setSize(loadTitle.getWidth() * 0.7f, loadTitle.getHeight() * 0.37f);
        // Title text area covers 70 percent of the title's width and 37 percent of its height,
        // raised by 10 percent of its height.
        groupTitle.setPosition((loadTitle.getX() + (loadTitle.getWidth() / 2)) - (groupTitle.getWidth() / 2), loadTitle.getY() + (loadTitle.getHeight() * 0.1f));
        control.addContent(groupTitle, groupLoading);
        // One-space placeholder replaced by the story title in setActualLevel.
        labelTitle = control.addTextPercent(50, 50, " ", 0.001f, Color.WHITE, groupTitle, false, new Object[]{});
        labelTitle.setAlignment(Align.center);
        //load bar//
        groupLoadBar = new Group();
        // Load bar placed under the story panel with the title's x and width and a quarter of its
        // height.
        groupLoadBar.setBounds(loadTitle.getX(), imageStoryBg.getY() - (loadTitle.getHeight() / 2), loadTitle.getWidth(), loadTitle.getHeight() / 4f);
        loadBullet = control.addImage(0, 0, 0, 100, "bullet", groupLoadBar);
        // Shortening the bar by the bullet width keeps the bullet inside the original width when
        // setLoadPos reaches 100.
        groupLoadBar.setWidth(groupLoadBar.getWidth() - loadBullet.getWidth());
        control.addContent(groupLoadBar, groupLoading);
        //button loading done//
        btnStartFight = control.addTextButton(50, 6, 15, 0, "Fight", 0.0005f, Color.WHITE, "BtnActive", "Btn", groupLoading, false);
        //data update//
        btnStartFight.setY(groupLoadBar.getY() + groupLoadBar.getHeight() - btnStartFight.getHeight());//correction of button
        // Fight button: closes the loading popup, which also starts the first-level tutorial, then
        // starts the fight through the callback.
        btnStartFight.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > btnStartFight.getWidth() || y < 0 || y > btnStartFight.getHeight()) {
                    return;
                }
                //remove load popup//
                showLoad(false);
                //start game//
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                // Starting the fight after showLoad(false) means the popup is already gone when
                // the game begins.
                localCallback.startFight();
            }
        });
        // Hidden until loadDone shows it after the level has loaded.
        btnStartFight.setVisible(false);
    }
    //todo  others //

    public void resetLeaderSpecialAttack() {
        // Lets the game side unlock the leader special again, the same reset setActualLevel does
        // at each level start.
        specialAttackLeader.resetLock();
    }

    /**
     * Writes the special attack kill counters back to the globals and Store, using the same
     * visibility conditions as setActualLevel, so hidden buttons do not overwrite stored counts.
     */
    public void stopLevel() {
        // The leader counter is saved unconditionally, since the leader button is always active.
        ControlGameGlobals.specialAttackLeaderKilledEnemies = specialAttackLeader.getActualNumKills();
        ControlGameGlobals.Store("specialAttackLeaderKilledEnemies", ControlGameGlobals.specialAttackLeaderKilledEnemies);

        if (ControlGameGlobals.activeSniper) {
            ControlGameGlobals.specialAttackSniperKilledEnemies = specialAttackSniper.getActualNumKills();
            ControlGameGlobals.Store("specialAttackSniperKilledEnemies", ControlGameGlobals.specialAttackSniperKilledEnemies);
        }
        if (ControlGameGlobals.damageSniper >= 10 && ControlGameGlobals.distanceSniper >= 10) {
            ControlGameGlobals.specialAttackBomberKilledEnemies = specialAttackBomber.getActualNumKills();
            ControlGameGlobals.Store("specialAttackBomberKilledEnemies", ControlGameGlobals.specialAttackBomberKilledEnemies);
        }
    }

    /**
     * Installs the shared callback and refreshes per-level HUD state: unlocked buttons, money text
     * and the auto-move mark.
     */
    public void initCallback(ControlGame_If callback) {
        localCallback = callback;

        // Attacker buttons 2 to 15 follow the unlocked flags; the first button is never hidden by
        // this.
        updateButtonsAvailable();
        //update money//
        moneyText.setText(ControlGameGlobals.moneyStore + "$");
        control.adjustLabelToGroup(moneyText, groupMoney);

        // Only the mark is cleared; the callback is not told, so the game side starts with
        // auto-move off on its own.
        autoMoveCheck.setVisible(false);
    }

    public void setActualLevel(int level, boolean world) {
        localLevel = level;
        localIsWorld = world;
        //change head//
        if (localLevel >= 11 && localLevel <= 17) {
            // Enemy head by level index: 11 to 17 uses head four, 74 and up head five, 52 to 73
            // head three, 31 to 51 head two, and every other index (0 to 10 and 18 to 30) head
            // one; the 11 to 17 range is checked first, so its order matters.
            control.changeImage(headHeroPcIcon, "HeadPcHeroFourIcon");
        } else if (localLevel >= 74) {
            control.changeImage(headHeroPcIcon, "HeadPcHeroFiveIcon");
        } else if (localLevel >= 52) {
            control.changeImage(headHeroPcIcon, "HeadPcHeroThreeIcon");
        } else if (localLevel >= 31) {
            control.changeImage(headHeroPcIcon, "HeadPcHeroTwoIcon");
        } else {
            control.changeImage(headHeroPcIcon, "HeadPcHeroOneIcon");
        }
        //set level info//
        playLevel.setText("Level " + (localLevel + 1));
        //generate level info//
        ControlGameStory.story story = ControlGameStory.getStory(level);
        //scroll position//
        groupLoadBar.setVisible(true);
        btnStartFight.setVisible(false);
        // Story title for this level, fitted to the title group.
        labelTitle.setText(story.tittle_1);
        control.adjustLabelToGroup(labelTitle, groupTitle);
        // The content is made 5000 tall before the ScrollPane is packed, then the pane's previous
        // height is restored, so only the pane's width comes from the pack.
        scrollStory.setHeight(5000);
        ScrollPane scrollStoryLocal = (ScrollPane) scrollStory.getParent();
        float scrollStoryHeight = scrollStoryLocal.getHeight();
        scrollStoryLocal.pack();
        scrollStoryLocal.setHeight(scrollStoryHeight);
        //text h//
        if (story.text_2 != null) {
            // text_2 is wrapped to the content width and packed to get its height; the width is
            // set again because pack resizes to the preferred width.
            labelStoryText_2.setText(story.text_2);
            labelStoryText_2.setWidth(scrollStory.getWidth());
            labelStoryText_2.pack();
            labelStoryText_2.setWidth(scrollStory.getWidth());
        } else {
            labelStoryText_2.setText("");
            // A missing text_2 collapses the label to height 0, so the image moves down to y = 0.
            labelStoryText_2.setHeight(0);
        }
        // Stacking order from the bottom: text_2 at 0, then the image, then text_1.
        labelStoryText_2.setY(0);
        //image h//
        if (story.picturePath != null) {
            // Picture width is a percentage of the content width, e.g. 60 percent of 500 gives
            // 300, and its height is that width times the story's height-to-width ratio.
            float imgWidth = (scrollStory.getWidth() / 100) * story.pictureWidthPercent;
            float imgHeight = (story.pictureRatioHeight / story.pictureRatioWidth) * imgWidth;
            imageStory.setSize(imgWidth, imgHeight);
            control.changeImage(imageStory, story.picturePath);
        } else {
            // Without a picture the image takes no height, so text_1 sits directly on text_2.
            imageStory.setHeight(0);
        }
        // The image starts where text_2 ends.
        imageStory.setY(labelStoryText_2.getHeight());
        //text h + 1//
        if (story.text_1 != null) {
            // text_1 is sized like text_2 and placed on top of the stack.
            labelStoryText_1.setText(story.text_1);
            labelStoryText_1.setWidth(scrollStory.getWidth());
            labelStoryText_1.pack();
            labelStoryText_1.setWidth(scrollStory.getWidth());
        } else {
            labelStoryText_1.setText("");
            labelStoryText_1.setHeight(0);
        }
        // text_1 begins above text_2 and the picture combined.
        labelStoryText_1.setY(labelStoryText_2.getHeight() + imageStory.getHeight());
        //update scroll style//
        scrollStory.setHeight(labelStoryText_1.getHeight() + labelStoryText_2.getHeight() + imageStory.getHeight());
        // When the stack is shorter than the pane, the content is stretched to the pane height and
        // re-stacked from the top down, so the story starts at the top. A 300-high pane with
        // text_1 80, image 100 and text_2 60 puts text_1 at 220, the image at 120 and text_2 at
        // 60.
        if (scrollStory.getParent().getHeight() > scrollStory.getHeight()) {
            scrollStory.setHeight(scrollStory.getParent().getHeight());
            labelStoryText_1.setY(scrollStory.getHeight() - labelStoryText_1.getHeight());
            imageStory.setY(labelStoryText_1.getY() - imageStory.getHeight());
            labelStoryText_2.setY(imageStory.getY() - labelStoryText_2.getHeight());
        } else {
            // A stack taller than the pane keeps its bottom-up layout, and the scroll is set to 0
            // at once via updateVisualScroll.
            control.changeScrollPosition(0, scrollStory);
            scrollStoryLocal.updateVisualScroll();
        }
        //remove errors//
        containerErrorNotEnoughMoney.remove();
        //reset control//
        specialAttackLeader.resetLock();
        // Sniper button visibility uses the same flag as addMoney and stopLevel.
        if (ControlGameGlobals.activeSniper) {
            specialAttackSniper.setVisible(true);
        } else {
            specialAttackSniper.setVisible(false);
        }
        // Bomber button visibility uses the same sniper thresholds as addMoney and stopLevel.
        if (ControlGameGlobals.damageSniper >= 10 && ControlGameGlobals.distanceSniper >= 10) {
            specialAttackBomber.setVisible(true);
        } else {
            specialAttackBomber.setVisible(false);
        }
    }

    /**
     * Per-frame update: the GameControl stage first, then each cooldown timer, then the debug text
     * when enabled.
     */
    public void updateControlGame() {
        control.updateControl();
        //update timer//
        for (final ControlGameTimer e : buttonTimers) {
            // Timers only advance through this call, so cooldowns stop when it is not called.
            e.updateTimer();
        }
        //debug//
        if (ControlGameGlobals.showFpsAndHeap) {
            // The debug label is handed over every frame while showFpsAndHeap is on.
            localGame.setDebugText(debug);
        }
    }

    public void addMoney(long money) {
        //update special attacks//
        specialAttackLeader.decrease();
        // The leader counter decreases on every addMoney; sniper and bomber only while their
        // buttons are active, under the same conditions setActualLevel uses.
        if (ControlGameGlobals.activeSniper) {
            specialAttackSniper.decrease();
        }
        if (ControlGameGlobals.damageSniper >= 10 && ControlGameGlobals.distanceSniper >= 10) {
            specialAttackBomber.decrease();
        }

        // Money is added, passed to Store under "moneyStore" and shown at once.
        ControlGameGlobals.moneyStore += money;
        ControlGameGlobals.Store("moneyStore", ControlGameGlobals.moneyStore);
        moneyText.setText(ControlGameGlobals.moneyStore + "$");
        control.adjustLabelToGroup(moneyText, groupMoney);
    }

    /**
     * Spends money only if the balance would not go below zero; returns whether it did.
     */
    public boolean reduceMoney(long money) {
        // A balance of 250 and a cost of 300 fails and leaves the balance at 250; a cost of 0
        // succeeds whenever the balance is not negative.
        if ((ControlGameGlobals.moneyStore - money) >= 0) {
            ControlGameGlobals.moneyStore -= money;
            ControlGameGlobals.Store("moneyStore", ControlGameGlobals.moneyStore);
            moneyText.setText(ControlGameGlobals.moneyStore + "$");
            control.adjustLabelToGroup(moneyText, groupMoney);
            return true;
        } else {
            return false;
        }
    }


    //TODO methods of timer
    private void createAttacker(int attackerTimerId, ImageButton buttonAttacker, String attackerId, long money) {
        // Order of checks: the fighter limit first, then money, so a player at the limit is not
        // charged.
        if (localCallback.getNumFighters() < 10 + ControlGameGlobals.moreFighters) {
            if (reduceMoney(money)) {
                // The cooldown starts and the button becomes untouchable until timerDone enables
                // it again for the same index.
                buttonTimers.get(attackerTimerId).startTimer();
                buttonAttacker.setTouchable(Touchable.disabled);
                localCallback.createAttacker(attackerId);
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
            } else {
                // Not enough money: the red error and error sound, with no timer started and no
                // fighter created.
                control.showError(containerErrorNotEnoughMoney);
                ControlGameSoundHandling.sound.playSound("buttonerror", ControlGameGlobals.soundEffectsValue);
            }
        } else {
            // Fighter limit reached: the counter bounces and the error sound plays.
            errorToMuchPlayer();
            ControlGameSoundHandling.sound.playSound("buttonerror", ControlGameGlobals.soundEffectsValue);
        }
    }

    /**
     * Clears the check mark without calling the callback, for when the game side turns auto-move
     * off itself.
     */
    public void autoMoveDisable() {
        autoMoveCheck.setVisible(false);
    }

    private void updateButtonsAvailable() {
        // Each button follows its unlocked flag in ControlGameGlobals.
        ButtonAttacker02.setVisible(ControlGameGlobals.activeFighter2);
        ButtonAttacker03.setVisible(ControlGameGlobals.activeFighter3);
        ButtonAttacker04.setVisible(ControlGameGlobals.activeFighter4);
        ButtonAttacker05.setVisible(ControlGameGlobals.activeFighter5);
        ButtonAttacker06.setVisible(ControlGameGlobals.activeFighter6);
        ButtonAttacker07.setVisible(ControlGameGlobals.activeFighter7);
        ButtonAttacker08.setVisible(ControlGameGlobals.activeFighter8);
        ButtonAttacker09.setVisible(ControlGameGlobals.activeFighter9);
        ButtonAttacker10.setVisible(ControlGameGlobals.activeFighter10);
        ButtonAttacker11.setVisible(ControlGameGlobals.activeFighter11);
        ButtonAttacker12.setVisible(ControlGameGlobals.activeFighter12);
        ButtonAttacker13.setVisible(ControlGameGlobals.activeFighter13);
        ButtonAttacker14.setVisible(ControlGameGlobals.activeFighter14);
        ButtonAttacker15.setVisible(ControlGameGlobals.activeFighter15);
    }

    /**
     * Refits texts after a language change: the win texts, the final-win story layout and the
     * labels with backgrounds.
     */
    public void changeLanguageUpdate() {
        control.adjustLabelToGroup(textWinItem, groupWinItemText);
        control.adjustLabelToGroup(textNothingFoundWinItem, groupNothingFoundItemText);

        // Same pack-and-restore step as in setActualLevel, then the final-win story is rewrapped
        // to the content width and the content is resized to the new text height.
        scrollFinalStory.setHeight(5000);
        ScrollPane scrollStoryLocal = (ScrollPane) scrollFinalStory.getParent();
        float scrollStoryHeight = scrollStoryLocal.getHeight();
        scrollStoryLocal.pack();
        scrollStoryLocal.setHeight(scrollStoryHeight);
        textFinalWinItem.setWidth(scrollFinalStory.getWidth());
        textFinalWinItem.pack();
        textFinalWinItem.setWidth(scrollFinalStory.getWidth());
        scrollFinalStory.setHeight(textFinalWinItem.getHeight());

        // Each label's background minimum width is reset to half the current label width before
        // pack, so the background follows the new text length.
        fightersNumPayer.getStyle().background.setMinWidth(fightersNumPayer.getWidth() / 2);
        fightersNumPayer.pack();
        fightersNumPc.getStyle().background.setMinWidth(fightersNumPc.getWidth() / 2);
        fightersNumPc.pack();

        textMoveInfo.getStyle().background.setMinWidth(textMoveInfo.getWidth() / 2);
        textMoveInfo.pack();
        textAutoMoveInfo.getStyle().background.setMinWidth(textAutoMoveInfo.getWidth() / 2);
        textAutoMoveInfo.pack();
        textProtectBossInfo.getStyle().background.setMinWidth(textProtectBossInfo.getWidth() / 2);
        textProtectBossInfo.pack();

        labelErrorNotEnoughMoney.getStyle().background.setMinWidth(labelErrorNotEnoughMoney.getWidth() / 2);
        labelErrorNotEnoughMoney.pack();
    }

    //todo InputProcessor //
    @Override
    public boolean keyDown(int keycode) {
        // All InputProcessor methods except touchDragged return false, so those events are left
        // for other processors.
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        // Drags are forwarded to the callback's map movement once one is installed.
        if (localCallback != null) {
            localCallback.touchDraggedMoveMep();
        }
        // Reports every drag as handled, even before a callback exists.
        return true;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    //todo ControlGameTimer_If //
    @Override
    public void timerDone(int id) {
        // Re-enables the button whose timer finished; ids match the list index, so 0 is
        // ButtonAttacker01 and 14 is ButtonAttacker15, and ids outside 0 to 14 are ignored.
        switch (id) {
            case 0:
                ButtonAttacker01.setTouchable(Touchable.enabled);
                break;
            case 1:
                ButtonAttacker02.setTouchable(Touchable.enabled);
                break;
            case 2:
                ButtonAttacker03.setTouchable(Touchable.enabled);
                break;
            case 3:
                ButtonAttacker04.setTouchable(Touchable.enabled);
                break;
            case 4:
                ButtonAttacker05.setTouchable(Touchable.enabled);
                break;
            case 5:
                ButtonAttacker06.setTouchable(Touchable.enabled);
                break;
            case 6:
                ButtonAttacker07.setTouchable(Touchable.enabled);
                break;
            case 7:
                ButtonAttacker08.setTouchable(Touchable.enabled);
                break;
            case 8:
                ButtonAttacker09.setTouchable(Touchable.enabled);
                break;
            case 9:
                ButtonAttacker10.setTouchable(Touchable.enabled);
                break;
            case 10:
                ButtonAttacker11.setTouchable(Touchable.enabled);
                break;
            case 11:
                ButtonAttacker12.setTouchable(Touchable.enabled);
                break;
            case 12:
                ButtonAttacker13.setTouchable(Touchable.enabled);
                break;
            case 13:
                ButtonAttacker14.setTouchable(Touchable.enabled);
                break;
            case 14:
                ButtonAttacker15.setTouchable(Touchable.enabled);
                break;
        }
    }

}
