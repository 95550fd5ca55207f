package com.solbenia.mafiawars.controlMafiaWarsMainMenu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.util.ArrayList;
import java.util.List;

import zalroNix.control.GameControl;
import zalroNix.control.GameControl_If;
import zalroNix.defenseMiniGame.DefenseGameInventory_If;
import zalroNix.helper.Level_If;

public class ControlGameMainMenu implements Level_If, ControlGameMainMenuBuyItem_If, DefenseGameInventory_If, GameControl_If {
    private final GameControl control;

    protected Image cloudImage;
    protected Action cloudAction;

    protected List<Image> leaderImages;

    private List<chipAnimation> chipAnimationAll; //pool of chip animations

    private Group groupPopupPleaseWait;
    private Label textPopupPleaseWait;


    //helper classes
    private static class chipAnimation {
        public Image image;
        public ParallelAction parallel;
        public SequenceAction sequence;
    }

    static class cloud {
        private int id;

        private final String cloudIconId[];

        public cloud() {
            id = 0;
            cloudIconId = new String[]{
                    "cloud/Cloud1", "cloud/Cloud2", "cloud/Cloud3",
                    "cloud/Cloud4", "cloud/Cloud5", "cloud/Cloud6",
                    "cloud/Cloud7", "cloud/Cloud8", "cloud/Cloud9",
                    "cloud/Cloud10", "cloud/Cloud11", "cloud/Cloud12"
            };
        }

        /**
         * The index advances before it is read, so the first call returns "cloud/Cloud2".
         * "cloud/Cloud1" comes only after wrapping past the last of the 12 entries.
         */
        public String getNext() {
            id++;
            if (id >= cloudIconId.length) {
                id = 0;
            }
            return cloudIconId[id];
        }
    }

    /**
     * Requires leaderImages to hold at least one image, because the cloud is placed relative to
     * the first one.
     */
    protected void startCloud() {
        //all the logic for the cloud variable is here
        final cloud cloudValues = new cloud();


        final float cloudPosX = leaderImages.get(0).getX() + leaderImages.get(0).getWidth() / 3.4f;
        final float cloudPosY = leaderImages.get(0).getY() + (leaderImages.get(0).getHeight() / 1.28f);
        final float cloudWidth = leaderImages.get(0).getWidth() / 3.46f;

        cloudImage = control.defineImage(cloudValues.getNext());

        // Keeps the texture's aspect ratio. For example, a 200x100 texture with cloudWidth 50
        // gives a height of 25.
        float cloudHeight = cloudImage.getHeight() / cloudImage.getWidth() * cloudWidth;
        // Starts at size 0 at the cloud's right edge, so it appears to grow out of a point.
        cloudImage.setBounds(cloudPosX + cloudWidth, cloudPosY + cloudHeight / 8, 0, 0);

        control.addContent(cloudImage, null);


        //creating the cloud phase changer using anonymous class
        Action completeAction = new Action() {
            @Override
            public boolean act(float delta) {
                control.changeImage(cloudImage, cloudValues.getNext());
                return true;
            }
        };

        // ####################################### parallel action 1;

        ParallelAction cloudParallel1 = new ParallelAction();
        // The move matches the growth, so the right edge stays fixed while the cloud widens to the
        // left.
        cloudParallel1.addAction(Actions.sizeBy(cloudWidth, cloudHeight, 0.3f, Interpolation.exp5Out));
        cloudParallel1.addAction(Actions.moveBy(-cloudWidth, -(cloudHeight / 8), 0.3f, Interpolation.exp5Out));

        // ####################################### parallel action 2;

        ParallelAction cloudParallel2 = new ParallelAction();
        // This exactly reverses parallel action 1, so each repeat ends at the starting bounds and
        // the cloud does not drift.
        cloudParallel2.addAction(Actions.sizeBy(-cloudWidth, -cloudHeight, 0.3f, Interpolation.exp5In));
        cloudParallel2.addAction(Actions.moveBy(cloudWidth, (cloudHeight / 8), 0.3f, Interpolation.exp5In));

        // ####################################### phase sequence action;

        SequenceAction cloudSequence = new SequenceAction();
        cloudSequence.addAction(Actions.delay(10f));
        cloudSequence.addAction(Actions.show());
        cloudSequence.addAction(cloudParallel1);
        cloudSequence.addAction(Actions.delay(10f));
        cloudSequence.addAction(cloudParallel2);
        cloudSequence.addAction(Actions.hide());
        cloudSequence.addAction(completeAction);

        cloudAction = Actions.repeat(RepeatAction.FOREVER, cloudSequence);
        cloudImage.addAction(cloudAction);
    }

    private void defineChipFlay() {
        chipAnimationAll = new ArrayList<chipAnimation>();

        // A fixed pool of 16 chips is created once and reused rather than allocated per animation.
        for (int i = 0; i < 16; i++) {
            final chipAnimation chipAnimationSingle = new chipAnimation();

            chipAnimationSingle.image = control.addImage(0f, 0f, 5f, 0f, "chip", null);
            // Chips must not catch touches meant for the menu underneath.
            chipAnimationSingle.image.setTouchable(Touchable.disabled);
            chipAnimationSingle.image.remove();

            // ################################ parallel action;

            chipAnimationSingle.parallel = new ParallelAction();

            chipAnimationSingle.sequence = new SequenceAction();

            //adding to all
            chipAnimationAll.add(chipAnimationSingle);
        }

    }

    private void createPopupPleaseWait() {
        groupPopupPleaseWait = new Group();
        groupPopupPleaseWait.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        control.addImage(0f, 0f, 100f, 100f, "transparency/popupGray", groupPopupPleaseWait);

        final Image popupPleaseWaitCircle = control.addImage(50f, 60f, 6f, 0f, "transparency/loadingCycle", groupPopupPleaseWait);
        // Centering the origin makes the circle spin in place, one turn every 2s.
        popupPleaseWaitCircle.setOrigin(popupPleaseWaitCircle.getWidth() / 2, popupPleaseWaitCircle.getHeight() / 2);
        popupPleaseWaitCircle.setTouchable(Touchable.disabled);
        RepeatAction shiningAction = Actions.repeat(RepeatAction.FOREVER, Actions.rotateBy(360f, 2f));
        popupPleaseWaitCircle.addAction(shiningAction);

        textPopupPleaseWait = control.addTextPercent(50f, 0f, "mainMenuPopupPleaseWait", 0.0006f, Color.WHITE, groupPopupPleaseWait, true);
        // Places the text directly below the loading circle.
        textPopupPleaseWait.setY(popupPleaseWaitCircle.getY() - textPopupPleaseWait.getHeight());
        control.setLabelBackground(textPopupPleaseWait, new Color(0f, 0f, 0f, 0.7f), (int) (textPopupPleaseWait.getHeight() * 0.2f));
      }

    public void showPopupPleaseWait() {
        control.addContent(groupPopupPleaseWait, null);
    }

    public void closePopupPleaseWait() {
        // Removing a group that is not shown does nothing, so closing twice is harmless.
        groupPopupPleaseWait.remove();
    }
}
