/*
 * Plays a one-time intro scene before the main menu: scrolling background layers, a car that
 * drives in and shows a speech cloud, title images that bounce into place, and a black overlay
 * that fades in and out around it. Everything is built and scheduled as scene2d actions in the
 * constructor. The car's action sequence ends by attaching the fateOutSequence field to the black
 * overlay. When that fade finishes, the main menu starts and a flag is stored. updateLevel drives
 * the GameControl each frame, and stopLevel disposes of it.
 */
package com.solbenia.mafiawars.controlStartAnimation;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.utils.Align;
import com.solbenia.mafiawars.Game;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;

import zalroNix.control.GameControl;
import zalroNix.helper.Level_If;

public class ControlGameStartAnimation implements Level_If {
    private final Game localGame;
    private final GameControl control;
    /**
     * Built in the constructor after the car sequence that reads it. This works because actions
     * only run after the constructor returns.
     */
    private final SequenceAction fateOutSequence;

    public ControlGameStartAnimation(final Game game) {
        localGame = game;
        control = new GameControl("font/PeraltaRegular.fnt", "tiled/level_X999/startAnimation/images.atlas", null);
        control.initEmoji("emojis/emojis25.atlas");
        //-- every thing needs to be in groupAnimationArea area
        final Group groupAnimationArea = new Group();
        groupAnimationArea.setSize(Gdx.graphics.getWidth() * 0.95f, Gdx.graphics.getHeight() * 0.9f);
        control.addContent(groupAnimationArea, null);
        //-- the background Image must always be in every screen size completely visible
        final Image layer1Bg = control.addImage(0, 0, 100, 0, "layer1", groupAnimationArea);
        if (groupAnimationArea.getHeight() > layer1Bg.getHeight()) {
            groupAnimationArea.setHeight(layer1Bg.getHeight());
        }
        groupAnimationArea.setPosition((Gdx.graphics.getWidth() - groupAnimationArea.getWidth()) / 2.0f, (Gdx.graphics.getHeight() - groupAnimationArea.getHeight()) / 2.0f);
        //--
        final Group layer2Bg = control.createGroup(0, 0, 200, 0, layer1Bg.getWidth() * 2, layer1Bg.getHeight(), groupAnimationArea);
        control.addImage(0, 0, 50, 100, "layer2", layer2Bg);
        control.addImage(100, 0, 50, 100, "layer2", layer2Bg);
        //--
        final Group layer3Bg = control.createGroup(0, 0, 200, 0, layer1Bg.getWidth() * 2, layer1Bg.getHeight(), groupAnimationArea);
        control.addImage(0, 0, 50, 100, "layer3", layer3Bg);
        control.addImage(100, 0, 50, 100, "layer3", layer3Bg);
        //--
        final Group layer4Bg = control.createGroup(0, 0, 200, 0, layer1Bg.getWidth() * 2, layer1Bg.getHeight(), groupAnimationArea);
        control.addImage(0, 0, 50, 100, "layer4", layer4Bg);
        control.addImage(100, 0, 50, 100, "layer4", layer4Bg);
        //--
        final Group layer5Bg = control.createGroup(0, 0, 400, 0, layer1Bg.getWidth() * 4, layer1Bg.getHeight(), groupAnimationArea);
        // Four images laid out side by side in the order num3, num1, num2, num3. Because the first
        // and last are the same image, the jump back at the end of the scroll loop is seamless.
        Image layer5BgImage1 = control.addImage(0, 0, 25, 100, "layer5num3", layer5Bg);
        Image layer5BgImage2 = control.addImage(0, 0, 25, 100, "layer5num1", layer5Bg);
        layer5BgImage2.setX(layer5BgImage1.getWidth());
        Image layer5BgImage3 = control.addImage(0, 0, 25, 100, "layer5num2", layer5Bg);
        layer5BgImage3.setX(layer5BgImage2.getX() + layer5BgImage2.getWidth());
        Image layer5BgImage4 = control.addImage(0, 0, 25, 100, "layer5num3", layer5Bg);
        layer5BgImage4.setX(layer5BgImage3.getX() + layer5BgImage3.getWidth());
        //--
        final Group layerCar = control.createGroup(50, 4, 30, 10, 0, 0, groupAnimationArea);
        final Image layerCarImage1 = control.addImage(0, 0, 100, 0, "car", layerCar);
        // The group's height is set to the car image's height so that the origin, the cloud
        // position and the title sizing below all use the real car height.
        layerCar.setHeight(layerCarImage1.getHeight());
        final Image layerCarTireImageFront = control.addImage(13, 4, 12, 0, "tires", layerCar);
        // Moving each tire to the car image's z-index pushes the car image up, so the tires are
        // drawn behind the body.
        layerCarTireImageFront.setZIndex(layerCarImage1.getZIndex());
        // A centered origin makes the rotate actions spin the tire in place.
        layerCarTireImageFront.setOrigin(layerCarTireImageFront.getWidth() / 2.0f, layerCarTireImageFront.getHeight() / 2.0f);
        final Image layerCarTireImageBack = control.addImage(91, 4, 12, 0, "tires", layerCar);
        layerCarTireImageBack.setZIndex(layerCarImage1.getZIndex());
        layerCarTireImageBack.setOrigin(layerCarTireImageBack.getWidth() / 2.0f, layerCarTireImageBack.getHeight() / 2.0f);
        layerCar.setOrigin(layerCar.getWidth() / 2.0f, layerCar.getHeight() / 2.0f);
        //--
        final Group layer6Bg = control.createGroup(0, 0, 200, 0, layer1Bg.getWidth() * 2, layer1Bg.getHeight(), groupAnimationArea);
        control.addImage(0, 0, 50, 100, "layer6", layer6Bg);
        control.addImage(100, 0, 50, 100, "layer6", layer6Bg);
        //-- adjust to title image width and height by need
        final Image titleMafiaLeft = control.addImage(0, 0, 10, 0, "titleMafia", groupAnimationArea);
        // Aspect ratio of the image, used to keep its proportions after resizing.
        final float titleMafiaMultiplier = titleMafiaLeft.getWidth() / titleMafiaLeft.getHeight();
        // The title is 30% as tall as the space above the car. For example, with a 600-high area
        // and a 200-high car the title is 120 high; an image with ratio 3 becomes 360 wide.
        final float titleHeight = (groupAnimationArea.getHeight() - layerCar.getHeight()) * 0.3f;
        titleMafiaLeft.setSize(titleHeight * titleMafiaMultiplier, titleHeight);
        // Centers the title vertically in the space above the car; with the numbers above, 200 +
        // 200 - 60 = 340.
        final float titleYPos = layerCar.getHeight() + (groupAnimationArea.getHeight() - layerCar.getHeight()) / 2.0f - titleMafiaLeft.getHeight() / 2.0f;
        // The left title starts just off the left edge, the right one off the right edge, and the
        // "vs" image above the top edge.
        titleMafiaLeft.setPosition(-titleMafiaLeft.getWidth(), titleYPos);
        final Image titleMafiaRight = control.addImage(0, 0, 10, 0, "titleMafia", groupAnimationArea);
        titleMafiaRight.setSize(titleHeight * titleMafiaMultiplier, titleHeight);
        titleMafiaRight.setPosition(groupAnimationArea.getWidth(), titleYPos);
        //--
        final Image titleMafiaVs = control.addImage(0, 0, 10, 0, "titleVs", groupAnimationArea);
        final float titleVsMultiplier = titleMafiaVs.getWidth() / titleMafiaVs.getHeight();
        titleMafiaVs.setSize(titleHeight * titleVsMultiplier, titleHeight);
        final float titleXPos = (groupAnimationArea.getWidth() / 2.0f) - titleMafiaVs.getWidth() / 2.0f;
        titleMafiaVs.setPosition(titleXPos, groupAnimationArea.getHeight());
        //--
        final Group groupCloud = control.createGroup(0, 0, 25, 10, 0, 0, groupAnimationArea);
        // Placed relative to the car; this is repeated in Action_showCloud because the car has
        // moved by the time the cloud appears.
        groupCloud.setPosition(layerCar.getX() + layerCar.getWidth() * 0.68f, layerCar.getY() + layerCar.getHeight() * 0.45f);
        Image imageCloud = control.addImage(0, 0, 100, 0, "cloud", groupCloud);
        groupCloud.setHeight(imageCloud.getHeight());
        Group groupCloudText = control.createGroup(76, 50, 75, 85, 0, 0, groupCloud);
        final Label infoText = control.addTextPercent(50, 50, GameControl.languageLocal.format("startAnimationText1"), 0.0001f, Color.WHITE, groupCloudText, false);
        infoText.setAlignment(Align.center);
        control.adjustLabelToGroup(infoText, groupCloudText);
        groupCloud.setVisible(false);
        // -- fade in - out action
        final Image fadeInOut = control.addImage(0, 0, 100, 100, "black", null);
        //-- actions
        class Action_FadeOutFinish extends Action {
            /**
             * Runs once when the fade to black completes: it switches to the main menu and
             * records, in memory and through Store, that the intro has been shown. Returning true
             * ends the action.
             */
            public boolean act(float delta) {
                localGame.startLevelMafiaWarsMainMenu();
                ControlGameGlobals.startAnimationShown = true;
                ControlGameGlobals.Store("startAnimationShown", true);
                return true;
            }
        }
        final Action_FadeOutFinish fadeOutFinish = new Action_FadeOutFinish();
        //--
        class Action_showCloud extends Action {
            @Override
            public boolean act(float delta) {
                // Recomputed from the car's current position, which is now centered rather than at
                // its starting point.
                groupCloud.setPosition(layerCar.getX() + layerCar.getWidth() * 0.68f, layerCar.getY() + layerCar.getHeight() * 0.45f);
                groupCloud.setVisible(true);
                return true;
            }
        }
        final Action_showCloud cloudShow = new Action_showCloud();
        //--
        class Action_hideCloud extends Action {
            @Override
            public boolean act(float delta) {
                groupCloud.setVisible(false);
                return true;
            }
        }
        final Action_hideCloud cloudHide = new Action_hideCloud();
        //--
        class Action_FadeOut extends Action {
            /**
             * Starts the fade to black on the overlay once the car has driven off.
             */
            public boolean act(float delta) {
                fadeInOut.addAction(fateOutSequence);
                return true;
            }
        }
        final Action_FadeOut carFinish = new Action_FadeOut();
        //-- running backgrounds layers
        layer2Bg.addAction(Actions.forever(Actions.sequence(Actions.moveTo(-layer2Bg.getWidth() + layer1Bg.getWidth(), layer2Bg.getY()), Actions.moveTo(0, layer2Bg.getY(), 12))));
        layer3Bg.addAction(Actions.forever(Actions.sequence(Actions.moveTo(-layer3Bg.getWidth() + layer1Bg.getWidth(), layer3Bg.getY()), Actions.moveTo(0, layer3Bg.getY(), 9))));
        layer4Bg.addAction(Actions.forever(Actions.sequence(Actions.moveTo(-layer4Bg.getWidth() + layer1Bg.getWidth(), layer4Bg.getY()), Actions.moveTo(0, layer4Bg.getY(), 5))));
        // This layer is four widths wide, so it moves three background widths in 9 s.
        layer5Bg.addAction(Actions.forever(Actions.sequence(Actions.moveTo(-layer5Bg.getWidth() + layer1Bg.getWidth(), layer5Bg.getY()), Actions.moveTo(0, layer5Bg.getY(), 9))));
        layer6Bg.addAction(Actions.forever(Actions.sequence(Actions.moveTo(-layer6Bg.getWidth() + layer1Bg.getWidth(), layer6Bg.getY()), Actions.moveTo(0, layer6Bg.getY(), 2))));
        //-- tires rotating
        layerCarTireImageFront.addAction(Actions.forever(Actions.rotateBy(360, 0.7f)));
        layerCarTireImageBack.addAction(Actions.forever(Actions.rotateBy(360, 0.7f)));
        //-- car bumps forever
        layerCar.addAction(Actions.sequence(Actions.rotateBy(1.0f), Actions.forever(Actions.sequence(Actions.rotateBy(-2.0f, 0.2f), Actions.rotateBy(2.0f, 0.2f)))));
        //-- car drives in, stops with the cloud, drives out
        final SequenceAction careSequence = new SequenceAction();
        // Timeline: jump off-screen right, drive to center in 3 s, wait 0.5 s, show the cloud for
        // 4 s, wait 0.5 s, drive off left in 3 s, then begin the fade. That is about 11.5 s before
        // the 1 s fade out.
        careSequence.addAction(Actions.moveTo((groupAnimationArea.getWidth() * 1.1f), layerCar.getY()));
        careSequence.addAction(Actions.moveTo(groupAnimationArea.getWidth() / 2.0f - layerCar.getWidth() / 2.0f, layerCar.getY(), 3));
        careSequence.addAction(Actions.delay(0.5f));
        careSequence.addAction(cloudShow);
        careSequence.addAction(Actions.delay(4));
        careSequence.addAction(cloudHide);
        careSequence.addAction(Actions.delay(0.5f));
        careSequence.addAction(Actions.moveTo(-layerCar.getWidth() * 1.1f, layerCar.getY(), 3));
        careSequence.addAction(carFinish);
        layerCar.addAction(careSequence);
        //--
        fadeInOut.addAction(Actions.alpha(0, 1));
        fateOutSequence = new SequenceAction();
        fateOutSequence.addAction(Actions.alpha(1, 1));
        fateOutSequence.addAction(fadeOutFinish);
        //--
        titleMafiaVs.addAction(Actions.sequence(Actions.delay(1.0f), Actions.moveTo(titleXPos, titleYPos, 1, Interpolation.bounceOut)));
        titleMafiaLeft.addAction(Actions.sequence(Actions.delay(1.0f), Actions.moveTo(titleXPos - (titleMafiaLeft.getWidth() * 1.05f), titleYPos, 1, Interpolation.bounceOut)));
        titleMafiaRight.addAction(Actions.sequence(Actions.delay(1.0f), Actions.moveTo(titleXPos + titleMafiaVs.getWidth() + (titleMafiaLeft.getWidth() * 0.05f), titleYPos, 1, Interpolation.bounceOut)));
        //-- add shadow layer
        control.highlightAreaRec((int) groupAnimationArea.getX(), (int) groupAnimationArea.getY(), (int) groupAnimationArea.getWidth(), (int) groupAnimationArea.getHeight(), 0, new Color(0.0f, 0.0f, 0.0f, 1.0f), null);
    }

    @Override
    public void activateLevel(Object... args) {
    }

    @Override
    public void updateLevel() {
        // Forwards the per-frame update to the GameControl with all-zero arguments.
        control.updateControl(0.0f, 0.0f, 0, 0);
    }

    @Override
    public void stopLevel() {
        // Hands cleanup to the GameControl created in the constructor.
        control.dispose();
    }

    @Override
    public void clearLevel() {
    }
}
