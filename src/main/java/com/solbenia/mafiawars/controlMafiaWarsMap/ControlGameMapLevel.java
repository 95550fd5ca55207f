/*
 * Builds one level marker on a scrolling map: a start button with its level number, a rotating
 * glow, a lock icon, four star badges and a path image placed directly in the map content group.
 * The constructor lays these out through GameControl percent positioning and shows only the parts
 * that match the initial state. changeLevelSate later moves the state forward only, hiding every
 * overlay and showing the ones for the new state. pack recomputes all bounds from the stored
 * percent values. A tap reports the level index through the callback only when the map did not
 * scroll between press and release and the level is not locked.
 */
package com.solbenia.mafiawars.controlMafiaWarsMap;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.utils.Array;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameSoundHandling;

import zalroNix.control.GameControl;

public class ControlGameMapLevel {

    private final GameControl localControl;
    private final ControlGameMapLevel_If localCallback;
    private final ScrollPane localScrollPane;
    private final Image wayImage;
    /**
     * Public because the next level's constructor reads previous.localGroup.getY() to stretch its
     * path down to this marker.
     */
    public final Group localGroup;
    private final Group localGroupLevel;

    private final Label titleLevel;
    private final ImageButton buttonStartLevel;
    private final Image lockedLevel;
    private final Image ImageDoneNoStar;
    private final Image ImageDoneOneStar;
    private final Image ImageDoneTwoStars;
    private final Image ImageDoneThreeStars;

    private final String localLvDoneButton;
    private final String localLvDoneButtonPressed;
    private final float localLvButtonX;
    private final float localLvButtonY;
    private final String localWayInactive;
    private final String localWayActive;
    private final float localWayX;
    private final float localWayY;
    private final float localWaySize;

    /**
     * The declaration order of levelState matters here, because changeLevelSate compares ordinals
     * and accepts only a later state.
     */
    private levelState localState;
    private final Group localMapContend;

    private final int localLevel;
    private final Image shiningImage;
    /**
     * One RepeatAction instance is kept so it can be removed by identity and added again, rather
     * than building a new action each time.
     */
    private final RepeatAction shiningAction;

    public enum levelState{
        locked,
        active,
        doneNoStar,
        doneOneStar,
        doneTwoStars,
        doneThreeStars;
        /**
         * Maps a stored index to a constant by declaration order, so 0 gives locked and 2 gives
         * doneNoStar; an index outside 0..5 throws ArrayIndexOutOfBoundsException.
         */
        public static levelState fromInt(int i){return values()[i];}
    }

    public ControlGameMapLevel(final int level, final ControlGameMapLevel_If callback, final GameControl control,
                               Group mapContend, String lvButton, String lvButtonPressed, String lvDoneButton,
                               String lvDoneButtonPressed, float buttonSize, float lvButtonX, float lvButtonY,
							   String wayInactive, String wayActive, float wayX, float wayY, float waySize, levelState state){
        // Delegates with wayCenter false and no previous level, so the path keeps its own percent
        // position and height.
        this(level, callback, control, mapContend, lvButton, lvButtonPressed, lvDoneButton,
                lvDoneButtonPressed, buttonSize, lvButtonX, lvButtonY, wayInactive, wayActive, wayX, wayY, waySize,
                state, false, null);
    }

    public ControlGameMapLevel(final int level, final ControlGameMapLevel_If callback, final GameControl control, Group mapContend,
                               String lvButton, String lvButtonPressed, String lvDoneButton, String lvDoneButtonPressed,
                               float buttonSize, float lvButtonX, float lvButtonY, String wayInactive, String wayActive,
                               float wayX, float wayY, float waySize, levelState state, boolean wayCenter, ControlGameMapLevel previous)
    {
		localLevel = level;
        localControl = control;
        localCallback = callback;
        localLvDoneButton = lvDoneButton;
        localLvDoneButtonPressed = lvDoneButtonPressed;
        localLvButtonX = lvButtonX;
        localLvButtonY = lvButtonY;
        localWayInactive = wayInactive;
        localWayActive = wayActive;
        localWayX = wayX;
        localWayY = wayY;
        localWaySize = waySize;
        localState = state;
        localMapContend = mapContend;

        GameControl.posSize sizeGroup = localControl.getPosPercentSizePercent(localLvButtonX, localLvButtonY,
                buttonSize, 0, 200, 231, localMapContend);

        localGroup = new Group();
        // The group is 1.4 times the computed button height, which leaves room for the star badge
        // placed below the button.
        localGroup.setBounds(sizeGroup.posX, sizeGroup.posY, sizeGroup.width, sizeGroup.height * 1.4f);
        control.addContent(localGroup, mapContend);

        shiningImage = control.addImage(50, 50, 300, 0, "transparency/shining", localGroup);
        // The glow is three times the button size and centred on it: x = -1.5w + w/2 = -w, so with
        // w = 100 it spans -100..200 around the button's middle at 50.
        shiningImage.setBounds(0.0f - (sizeGroup.width * 1.5f) + sizeGroup.width / 2, 0.0f - (sizeGroup.height * 1.5f) + sizeGroup.height / 2,
                sizeGroup.width * 3.0f, sizeGroup.height * 3.0f);
        // The origin is set at the centre so rotateBy spins the glow in place instead of around
        // its corner.
        shiningImage.setOrigin(shiningImage.getWidth() / 2, shiningImage.getHeight() / 2);
        // The glow reaches well beyond the button, so it must not take touches meant for the
        // button or for neighbouring markers.
        shiningImage.setTouchable(Touchable.disabled);
        shiningAction = Actions.forever(Actions.rotateBy(360, 2));
        shiningImage.setVisible(false);

        buttonStartLevel = localControl.addImageButton(0, 0, 100, 0, lvButtonPressed, lvButton, localGroup);
        // This cast requires mapContend to be the direct child of a ScrollPane; any other parent
        // throws ClassCastException during construction.
        localScrollPane = (ScrollPane)mapContend.getParent();
        buttonStartLevel.addListener(new InputListener(){
            // These values are captured on touchDown and compared on touchUp, because a drag that
            // scrolls the map must not start a level.
            float scrollPosX;
            float scrollPosY;
            float localScale;
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                scrollPosX = localScrollPane.getScrollPercentX();
                scrollPosY = localScrollPane.getScrollPercentY();
                // The label shrinks to 90 percent while pressed (scale 1.0 becomes 0.9), and
                // touchUp always restores the saved scale.
                localScale = titleLevel.getFontScaleX();
                titleLevel.setFontScale(localScale * 0.9f);
                // Returning true claims the touch, which is what makes touchUp get delivered to
                // this listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                titleLevel.setFontScale(localScale);
                // A release outside the button's bounds cancels the tap, after the label scale has
                // already been restored.
                if (x < 0 || x > buttonStartLevel.getWidth() ||
                        y < 0 || y > buttonStartLevel.getHeight()){
                    return;
                }

                // only a tap without scrolling the map starts the level
                if (scrollPosX == localScrollPane.getScrollPercentX() && scrollPosY == localScrollPane.getScrollPercentY()) {
                    // This check repeats the touch guard, since only the locked state disables the
                    // button.
                    if (localState != levelState.locked) {
                        localCallback.levelButtonPressed(localLevel);
                        ControlGameSoundHandling.sound.playSound("startFight", ControlGameGlobals.soundEffectsValue);
                    }
                }
            }
        });

        localGroupLevel = new Group();
        localGroupLevel.setWidth(localGroup.getWidth() * 0.77f);
        localGroupLevel.setHeight(localGroup.getHeight() * 0.45f);
        // The label area sits at y = H - 1.55 * 0.45H = 0.3025H, so with a group height of 140 it
        // is 63 tall and starts at 42.35.
        localGroupLevel.setY(localGroup.getHeight() - localGroupLevel.getHeight() * 1.55f);
        // The label area is added to the button itself, so it is laid out with the button and
        // moves with it.
        control.addContent(localGroupLevel, buttonStartLevel);
        // Levels are zero-based, so index 0 is labelled "1"; the tiny scale is replaced when
        // adjustLabelToGroup fits the text.
        titleLevel = control.addTextPercent(50, 50, "" + (level + 1), 0.0001f, Color.WHITE , localGroupLevel,
                false);
        control.adjustLabelToGroup(titleLevel, localGroupLevel);

        lockedLevel = control.addImage(50, 50, 60, 0, "transparency/Lock", localGroup);
        lockedLevel.setY(buttonStartLevel.getHeight() / 2 - lockedLevel.getHeight() / 2);
        lockedLevel.setVisible(false);

        ImageDoneNoStar = control.addImage(50, 107, 120, 0, "Star0", localGroup);
        ImageDoneNoStar.setTouchable(Touchable.disabled);
        ImageDoneNoStar.setVisible(false);
        ImageDoneOneStar = control.addImage(50, 107, 120, 0, "Star1", localGroup);
        ImageDoneOneStar.setTouchable(Touchable.disabled);
        ImageDoneOneStar.setVisible(false);
        ImageDoneTwoStars = control.addImage(50, 107, 120, 0, "Star2", localGroup);
        ImageDoneTwoStars.setTouchable(Touchable.disabled);
        ImageDoneTwoStars.setVisible(false);
        ImageDoneThreeStars = control.addImage(50, 107, 120, 0, "Star3", localGroup);
        ImageDoneThreeStars.setTouchable(Touchable.disabled);
        ImageDoneThreeStars.setVisible(false);

        // Each branch assigns wayImage once, which a final field requires: locked uses the
        // inactive path and disables the button, active starts the glow, and every done state
        // swaps in the done textures and shows its own badge. default covers doneThreeStars.
        switch (localState){
            case locked:
                buttonStartLevel.setTouchable(Touchable.disabled);
                lockedLevel.setVisible(true);
                wayImage = localControl.addImage(localWayX, localWayY, localWaySize, 0, wayInactive, mapContend);
                break;
            case active:
                wayImage = localControl.addImage(localWayX, localWayY, localWaySize, 0, wayActive, mapContend);
                shiningImage.addAction(shiningAction);
                shiningImage.setVisible(true);
                break;
            case doneNoStar:
                wayImage = localControl.addImage(localWayX, localWayY, localWaySize, 0, wayActive, mapContend);

                ImageDoneNoStar.setVisible(true);
                localControl.changeImageButton(buttonStartLevel, localLvDoneButtonPressed, localLvDoneButton);
                break;
            case doneOneStar:
                wayImage = localControl.addImage(localWayX, localWayY, localWaySize, 0, wayActive, mapContend);

                ImageDoneOneStar.setVisible(true);
                localControl.changeImageButton(buttonStartLevel, localLvDoneButtonPressed, localLvDoneButton);
                break;
            case doneTwoStars:
                wayImage = localControl.addImage(localWayX, localWayY, localWaySize, 0, wayActive, mapContend);
                ImageDoneTwoStars.setVisible(true);
                localControl.changeImageButton(buttonStartLevel, localLvDoneButtonPressed, localLvDoneButton);
                break;
            default:
                wayImage = localControl.addImage(localWayX, localWayY, localWaySize, 0, wayActive, mapContend);
                ImageDoneThreeStars.setVisible(true);
                localControl.changeImageButton(buttonStartLevel, localLvDoneButtonPressed, localLvDoneButton);
                break;
        }

        // With wayCenter, the path height becomes the vertical gap to the previous marker and its
        // top is set at 1/2.5 of this group's height. With y = 500, previous y = 300 and height
        // 140, it is 200 tall and starts at 356.
        if (wayCenter){
            if(previous != null){
                wayImage.setHeight(localGroup.getY() - previous.localGroup.getY());
            }
            wayImage.setY(localGroup.getY() + localGroup.getHeight() / 2.5f - wayImage.getHeight());
            // Z index 0 puts the centred path behind the markers in the map content; otherwise it
            // is placed at index 1.
            wayImage.setZIndex(0);
        }else {
            wayImage.setZIndex(1);
        }

    }

	public void pack(){
		// The group is sized with a fixed 3.0 percent here, not the buttonSize given to the
		// constructor.
		GameControl.posSize sizeGroup = localControl.getPosPercentSizePercent(localLvButtonX, localLvButtonY,
				3.0f, 0, 200, 231, localMapContend);

		localGroup.setBounds(sizeGroup.posX, sizeGroup.posY, sizeGroup.width, sizeGroup.height * 1.4f);

        localGroupLevel.setWidth(localGroup.getWidth() * 0.77f);
        localGroupLevel.setHeight(localGroup.getHeight() * 0.45f);
        localGroupLevel.setY(localGroup.getHeight() - localGroupLevel.getHeight() * 1.55f);

        localControl.adjustLabelToGroup(titleLevel, localGroupLevel);

        buttonStartLevel.setWidth(sizeGroup.width);
        buttonStartLevel.setHeight(sizeGroup.height);

        shiningImage.setBounds(0.0f - (sizeGroup.width * 1.5f) + sizeGroup.width / 2, 0.0f - (sizeGroup.height * 1.5f) + sizeGroup.height / 2,
                sizeGroup.width * 3.0f, sizeGroup.height * 3.0f);
        shiningImage.setOrigin(shiningImage.getWidth() / 2, shiningImage.getHeight() / 2);

        // The lock is a square at 60 percent of the button width, centred on the button in both
        // directions.
        lockedLevel.setWidth(sizeGroup.width * 0.6f);
        lockedLevel.setHeight(sizeGroup.width * 0.6f);
        lockedLevel.setX(sizeGroup.width / 2 - lockedLevel.getWidth() / 2);
        lockedLevel.setY(buttonStartLevel.getHeight() / 2 - lockedLevel.getHeight() / 2);

        // One set of bounds is computed from the no-star image's current size and applied to all
        // four badges, which share a position.
        sizeGroup = localControl.getPosPercentSizePercent(50,107, 120,
                0, ImageDoneNoStar.getWidth(), ImageDoneNoStar.getHeight(), localGroup);
        ImageDoneNoStar.setBounds(sizeGroup.posX, sizeGroup.posY, sizeGroup.width, sizeGroup.height);
        ImageDoneOneStar.setBounds(sizeGroup.posX, sizeGroup.posY, sizeGroup.width, sizeGroup.height);
        ImageDoneTwoStars.setBounds(sizeGroup.posX, sizeGroup.posY, sizeGroup.width, sizeGroup.height);
        ImageDoneThreeStars.setBounds(sizeGroup.posX, sizeGroup.posY, sizeGroup.width, sizeGroup.height);

        // The path is placed again from its stored percent position and size.
        sizeGroup = localControl.getPosPercentSizePercent(localWayX, localWayY, localWaySize, 0,
                wayImage.getWidth(), wayImage.getHeight(), localMapContend);
        wayImage.setBounds(sizeGroup.posX, sizeGroup.posY, sizeGroup.width, sizeGroup.height);
    }

    public levelState getLevelState(){
        return localState;
    }

	/**
	 * Returns false and changes nothing unless the new ordinal is greater; for example, moving
	 * from doneOneStar (3) to active (1) is rejected. A null state throws NullPointerException.
	 */
	public boolean changeLevelSate(levelState state) {
		final int indexNew = levelState.valueOf(state.toString()).ordinal();
		final int indexActual = levelState.valueOf(localState.toString()).ordinal();

		if (indexNew <= indexActual) return false;

        localState = state;

        // Touch is enabled again and every overlay is reset before the switch, so only the parts
        // for the new state stay visible.
        buttonStartLevel.setTouchable(Touchable.enabled);

        lockedLevel.setVisible(false);
        ImageDoneNoStar.setVisible(false);
        ImageDoneOneStar.setVisible(false);
        ImageDoneTwoStars.setVisible(false);
        ImageDoneThreeStars.setVisible(false);

        Array<Action> actions = shiningImage.getActions();
        // The glow is removed by identity so it stops spinning; the active branch adds the same
        // instance back.
        actions.removeValue(shiningAction, true);
        shiningImage.setVisible(false);

        switch (localState){
            case locked:
                buttonStartLevel.setTouchable(Touchable.disabled);
                lockedLevel.setVisible(true);
                localControl.changeImage(wayImage, localWayInactive);
                break;
            case active:
                localControl.changeImage(wayImage, localWayActive);
                shiningImage.addAction(shiningAction);
                shiningImage.setVisible(true);
                break;
            case doneNoStar:
                localControl.changeImage(wayImage, localWayActive);
                ImageDoneNoStar.setVisible(true);
                localControl.changeImageButton(buttonStartLevel, localLvDoneButtonPressed, localLvDoneButton);
                break;
            case doneOneStar:
                localControl.changeImage(wayImage, localWayActive);
                ImageDoneOneStar.setVisible(true);
                localControl.changeImageButton(buttonStartLevel, localLvDoneButtonPressed, localLvDoneButton);
                break;
            case doneTwoStars:
                localControl.changeImage(wayImage, localWayActive);
                ImageDoneTwoStars.setVisible(true);
                localControl.changeImageButton(buttonStartLevel, localLvDoneButtonPressed, localLvDoneButton);
                break;
            default:
                localControl.changeImage(wayImage, localWayActive);
                ImageDoneThreeStars.setVisible(true);
                localControl.changeImageButton(buttonStartLevel, localLvDoneButtonPressed, localLvDoneButton);
                break;
        }
		return true;
	}

	public float getX(){
		// Returns the marker's horizontal position as a fraction of the map width, using the right
		// edge on the right half. With a width of 1000, x = 600 and w = 50, it gives 0.65; with x
		// = 200 it gives 0.2.
		if (localGroup.getX() > localMapContend.getWidth() / 2) return 100.0f / localMapContend.getWidth() * (localGroup.getX() + localGroup.getWidth()) / 100.0f;
		return 100.0f / localMapContend.getWidth() * (localGroup.getX()) / 100.00f;
	}
	public float getY(){
		// The same vertical measure, using the top edge when the marker is in the upper half of
		// the map.
		if (localGroup.getY() > localMapContend.getHeight() / 2) return 100.0f / localMapContend.getHeight() * (localGroup.getY() + localGroup.getHeight()) / 100.0f;
		return 100.0f / localMapContend.getHeight() * (localGroup.getY()) / 100.00f;
	}

	public void hideLevel(){
		localGroup.setVisible(false);
		// The path lives in the map content group rather than in localGroup, so it has to be
		// hidden separately.
		wayImage.setVisible(false);
	}

	public void showLevel(){
		localGroup.setVisible(true);
		wayImage.setVisible(true);
	}

}
