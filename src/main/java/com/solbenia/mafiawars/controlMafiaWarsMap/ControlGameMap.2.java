package com.solbenia.mafiawars.controlMafiaWarsMap;

import com.badlogic.gdx.Gdx;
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
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameSoundHandling;

import java.util.ArrayList;
import java.util.List;

import zalroNix.control.GameControl;
import zalroNix.control.GameControl_If;
import zalroNix.helper.Level_If;
import zalroNix.strategy.Strategy_If;

public class ControlGameMap implements Level_If, ControlGameMapLevel_If, ControlGameMapBuilding_If, Strategy_If, GameControl_If {

    // game control
    private final GameControl control;

    // scroll pane, map and groups
    protected final List<ControlGameMapLevel> levels = new ArrayList<>();
    protected final ScrollPane scrollPane;
    protected final Group localGroup;
    private final Group localGroupBg;
    private final Image localImage;
    private Image imageFrameHorizontal;
    protected Image imageFrameVertical;
    private final Image imageGray1;
    private final Image imageGray2;
    private final Image imageGray3;
    private final Image imageGray4;
    private final Image imageGray5;
    private final Image imageGray6;
    private final Image imageGray7;
    private final Image imageGray8;
    /**
     * Width percent passed to changeMapSize, scaled up when the map is refit to screen height.
     */
    private float zoomValueCarsPersons;

    // buildings
    protected final List<ControlGameMapBuilding> buildings = new ArrayList<>();

    // money
    private final Group groupMoney;

    // club popup
    private Table tableClub;
    private Image imageBgContentClub;
    private Image imageBgRow1;
    private Image imageBgRow2;
    private Image imageBgRow3;
    private ImageButton buttonCloseClub;
    private ImageButton buttonCollectMoneyClub;
    private Group groupPopupClub;
    private Image imageTitleClub;
    private Label textPersonsClub;
    private Label textBeerClub;
    private Label textEarnMinuteClub;
    private Label textMoneyClub;
    private Label textBonusInfoClub;
    private Image imageBonusClub;
    private Label textAllBuildingsBought;

    // currently open club
    private int openClubPopupId;

    // animation of coin flying to money field
    static class coinAnimation {
        public Image image;
        public ParallelAction parallel;
        public SequenceAction sequence;
    }

    /**
     * Outer index is the club, inner list holds that club's coins.
     */
    private List<List<coinAnimation>> coinAnimationAll;

    /**
     * Defines the coin animations used when money is collected: 4 coins for each of the 7 clubs.
     * The parallel action holds the movement of a coin, a sequence appends the removal afterwards.
     */
    private void defineCoinFlay() {
        // Outer list holds one entry per club (7), each with 4 coins, in the order of
        // ControlGameGlobals.moneyClub.
        coinAnimationAll = new ArrayList<>();
        for (int casino = 0; casino < 7; casino++) {
            List<coinAnimation> coinAnimationClub = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                coinAnimation chipAnimationSingle = new coinAnimation();
                chipAnimationSingle.image = control.addImage(0, 0, 2, 0, "coin", null);
                chipAnimationSingle.image.setTouchable(Touchable.disabled);
                // Taken off the stage right away; startCoinFlay adds it again for each run, and
                // the sequence removes it once it lands.
                chipAnimationSingle.image.remove();
                chipAnimationSingle.parallel = new ParallelAction();

                // sequence of parallel and remove
                chipAnimationSingle.sequence = new SequenceAction();

                coinAnimationClub.add(chipAnimationSingle);
            }
            coinAnimationAll.add(coinAnimationClub);
        }
    }

    /**
     * Starts the flying coins for every club that holds money. Each coin starts at the club building and
     * flies to the money field, every further coin with a longer duration. Before each run the actions of
     * the coin are cleared and reset.
     */
    private void startCoinFlay(){
        for (int i = 0; i < coinAnimationAll.size(); i++) {
            // Clubs holding no money send no coins.
            if (ControlGameGlobals.moneyClub.get(i).intValue() > 0) {
                // initial position of club building
                float xStartPos = buildings.get(i + 54).localGroupBgIcon.getX() + scrollPane.getX() + buildings.get(i + 54).localGroupBgIcon.getWidth()/2;
                float yStartPos = buildings.get(i + 54).localGroupBgIcon.getY() + scrollPane.getY() + buildings.get(i + 54).localGroupBgIcon.getHeight()/2;

                // correction by scroll pane
                xStartPos -= scrollPane.getScrollX();
                // scrollY counts down from the top of the map, so the offset is taken from the top
                // edge. Example: map height 2000, visible height 500, scrollY 0 gives 0 - 2000 +
                // 500 = -1500, so a building at map y 1800 shows at y 300 inside the pane.
                yStartPos += scrollPane.getScrollY() - localGroup.getHeight() + scrollPane.getScrollHeight();

                // animation of coins to group money
                int multiplier = 0;
                for (coinAnimation e : coinAnimationAll.get(i)) {
                    // duration of animation (plus offset per coin)
                    float duration = 1 + (multiplier++ * 0.4f);

                    // Clear actions
                    Array<Action> actions = e.image.getActions();
                    // Drops a run that may still be going for this coin before the sequence is
                    // rebuilt and added again.
                    actions.clear();

                    // make image visible
                    e.image.setVisible(true);

                    // set start position
                    e.image.setPosition(xStartPos - e.image.getWidth() / 2, yStartPos - e.image.getHeight() / 2);

                    // add image to control
                    control.addContent(e.image, null);

                    // set animation content for image and then append to sequence
                    e.parallel.reset();
                    // The instant scale and rotation come first in the parallel, so the timed
                    // actions that follow start from scale 1 and angle 0 on every run, not from
                    // where the last run ended.
                    e.parallel.addAction(Actions.scaleTo(1, 1));
                    e.parallel.addAction(Actions.rotateTo(0));
                    e.parallel.addAction(Actions.moveTo(groupMoney.getX(), groupMoney.getY(), duration, Interpolation.exp5Out));
                    e.parallel.addAction(Actions.scaleTo(2, 2, duration, Interpolation.exp5Out));
                    e.parallel.addAction(Actions.rotateTo(360, duration));

                    // sequence of animation and remove
                    e.sequence.reset();
                    e.sequence.addAction(e.parallel);
                    e.sequence.addAction(Actions.removeActor(e.image));

                    // adding sequence to image
                    e.image.addAction(e.sequence);
                }
            }
        }
    }

    /**
     * Resizes the map to the given width and adjusts the scroll pane.
     * If the resulting height is smaller than the screen, the map is sized to the full screen height instead.
     *
     * @param newSize map width in percent
     */
    private void changeMapSize(float newSize) {
        GameControl.posSize mapSize = control.getPosPercentSizePercent(0, 0, newSize, 0, localImage.getWidth(), localImage.getHeight(), null);

        // store value for action distance of cars and persons
        zoomValueCarsPersons = newSize;

        // check if height of map was getting too small
        if (mapSize.height < Gdx.graphics.getHeight()) {
            float mapHeightBefore = mapSize.height;
            mapSize = control.getPosPercentSizePercent(0, 0, 0, 100,
                    localImage.getWidth(), localImage.getHeight(), null);

            // store value for action distance of cars and persons
            zoomValueCarsPersons = (newSize / mapHeightBefore) * mapSize.height;
        }

        // set size of map
        localGroupBg.setSize(mapSize.width, mapSize.height);
        localImage.setSize(mapSize.width, mapSize.height);
        localGroup.setBounds(0, 0, mapSize.width, mapSize.height);

        // set size of gray images
        imageGray1.setSize(localGroup.getWidth(), localGroup.getHeight());
        imageGray2.setSize(localGroup.getWidth(), localGroup.getHeight());
        imageGray3.setSize(localGroup.getWidth(), localGroup.getHeight());
        imageGray4.setSize(localGroup.getWidth(), localGroup.getHeight());
        imageGray5.setSize(localGroup.getWidth(), localGroup.getHeight());
        imageGray6.setSize(localGroup.getWidth(), localGroup.getHeight());
        imageGray7.setSize(localGroup.getWidth(), localGroup.getHeight());
        imageGray8.setSize(localGroup.getWidth(), localGroup.getHeight());

        // resize scroll pane to fit inside the frame
        scrollPane.pack();
        // The frame sits on both sides, so its width and height are taken off twice.
        // imageFrameVertical and imageFrameHorizontal must be set before this is called.
        scrollPane.setBounds(imageFrameVertical.getWidth(), imageFrameHorizontal.getHeight(),
                Gdx.graphics.getWidth() - imageFrameVertical.getWidth() * 2,
                Gdx.graphics.getHeight() - imageFrameHorizontal.getHeight() * 2);

        // resize levels and buildings
        for (ControlGameMapLevel level : levels) {
            level.pack();
        }
        for (ControlGameMapBuilding building : buildings) {
            building.pack();
        }
    }

    // popup club
    private void createClubPopup() {
        // group for popup with transparency
        groupPopupClub = new Group();
        // Covers the whole screen so the gray layer lies behind the popup.
        groupPopupClub.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        control.addImage(0, 0, 100, 100, "transparency/popup2Gray", groupPopupClub);

        // images for background
        imageBgContentClub = control.defineImage("picPacOne/popupBg");
        // Added before the table, so it is drawn behind it.
        control.addContent(imageBgContentClub, groupPopupClub);

        // images for title
        imageTitleClub = control.addImage(0, 0, 20, 0, "picPacOne/casino1", null);

        // info text labels
        Label textDescription = control.defineText("mapBarInfoText", 0.00035f, Color.WHITE, true);
        textDescription.setAlignment(Align.center);
        textPersonsClub = control.defineText(GameControl.languageLocal.format(
                "mapBarVisitors", 7, 7), 0.00035f, Color.WHITE, false);
        textBeerClub = control.defineText(GameControl.languageLocal.format(
                "mapBarBeerAvailable", "\ub30c"), 0.00035f, Color.WHITE, false);
        textEarnMinuteClub = control.defineText(GameControl.languageLocal.format(
                "mapBarEarnMinute", 1), 0.00035f, Color.WHITE, false);
        textMoneyClub = control.defineText(GameControl.languageLocal.format(
                "mapBarRevenue", 100000), 0.00035f, Color.WHITE, false);
        textBonusInfoClub = control.defineText("mapBarBonus", 0.00035f, Color.WHITE, true);
        textAllBuildingsBought = control.defineText("\ub30c", 0.00035f, Color.WHITE, false);

        // collect money button
        buttonCollectMoneyClub = control.addImageButton(0, 0, 6, 0,
                "CollectMoneyBtnActive", "CollectMoneyBtn", null);
        buttonCollectMoneyClub.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch so touchUp is delivered to this listener.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A release outside the button cancels the press.
                if (x < 0 || x > buttonCollectMoneyClub.getWidth()) return;
                if (y < 0 || y > buttonCollectMoneyClub.getHeight()) return;

                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);

                // Maps the building id back to a moneyClub index with the same offset of 54; the
                // range check below ignores ids of buildings that are not clubs.
                int storeMoneyIndex = openClubPopupId - 54;
                if (storeMoneyIndex >= 0 && storeMoneyIndex < ControlGameGlobals.moneyClub.size()) {
                    // The amount is read before deleteMoneyClub, so this order must stay.
                    addMoney(ControlGameGlobals.moneyClub.get(storeMoneyIndex).intValue());
                    deleteMoneyClub(openClubPopupId);
                    textMoneyClub.setText(GameControl.languageLocal.format(
                            "mapBarRevenue", 0));
                }
            }
        });

        // bonus image
        imageBonusClub = control.addImage(0, 0, 10, 0, "picPacOne/bonus7", null);

        // backgrounds for three rows
        imageBgRow1 = control.addImage(0, 0, 1, 1, "transparency/popupGray", groupPopupClub);
        imageBgRow2 = control.addImage(0, 0, 1, 1, "transparency/popupGray", groupPopupClub);
        imageBgRow3 = control.addImage(0, 0, 1, 1, "transparency/popupGray", groupPopupClub);

        // table surrounding all images and texts
        tableClub = new Table();
        // The title and description span the three columns the lower rows use.
        tableClub.add(imageTitleClub)
                .width(imageTitleClub.getWidth())
                .height(imageTitleClub.getHeight())
                .pad(imageTitleClub.getWidth() * 0.05f, imageTitleClub.getWidth() * 0.1f, 0, imageTitleClub.getWidth() * 0.1f)
                .colspan(3);
        tableClub.row();
        tableClub.add(textDescription)
                .pad(imageTitleClub.getWidth() * 0.03f, imageTitleClub.getWidth() * 0.08f, 0, imageTitleClub.getWidth() * 0.08f)
                .colspan(3);
        tableClub.row();
        tableClub.add(textPersonsClub)
                .pad(imageTitleClub.getWidth() * 0.03f, imageTitleClub.getWidth() * 0.08f, 0, imageTitleClub.getWidth() * 0.05f)
                .left();
        // Spans two columns so this row fills the same three columns as the money row.
        tableClub.add(textBeerClub)
                .pad(imageTitleClub.getWidth() * 0.03f, 0, 0, imageTitleClub.getWidth() * 0.08f)
                .right()
                .colspan(2);
        tableClub.row();
        tableClub.add(textEarnMinuteClub)
                .pad(imageTitleClub.getWidth() * 0.03f, imageTitleClub.getWidth() * 0.08f, 0, imageTitleClub.getWidth() * 0.05f)
                .left();
        tableClub.add(textMoneyClub)
                .pad(imageTitleClub.getWidth() * 0.03f, 0, 0, imageTitleClub.getWidth() * 0.05f)
                .right()
                .expand();
        tableClub.add(buttonCollectMoneyClub)
                .height(textEarnMinuteClub.getHeight())
                .width(textEarnMinuteClub.getHeight())
                .pad(imageTitleClub.getWidth() * 0.03f, 0, 0, imageTitleClub.getWidth() * 0.08f)
                .right();
        tableClub.row();
        tableClub.add(textBonusInfoClub)
                .pad(imageTitleClub.getWidth() * 0.03f, imageTitleClub.getWidth() * 0.08f,
                        imageTitleClub.getWidth() * 0.08f, imageTitleClub.getWidth() * 0.05f);
        // Keeps the bonus image's aspect ratio at text height. Example: a 200 x 100 image next to
        // 30 px text gets width 60.
        float imageBonusWidthClub = imageBonusClub.getWidth() / imageBonusClub.getHeight() * textBonusInfoClub.getHeight();
        tableClub.add(imageBonusClub)
                .height(textBonusInfoClub.getHeight())
                .width(imageBonusWidthClub)
                .pad(imageTitleClub.getWidth() * 0.03f, 0, imageTitleClub.getWidth() * 0.08f, 0)
                .right()
                .expand();
        tableClub.add(textAllBuildingsBought)
                .pad(imageTitleClub.getWidth() * 0.03f, 0, imageTitleClub.getWidth() * 0.08f, imageTitleClub.getWidth() * 0.08f)
                .right();
        control.addContent(tableClub, groupPopupClub);
        tableClub.pack();
        // Centres the packed table on the screen; the backgrounds below copy this position.
        tableClub.setPosition(Gdx.graphics.getWidth() / 2.0f - tableClub.getWidth() / 2,
                Gdx.graphics.getHeight() / 2.0f - tableClub.getHeight() / 2);
        imageBgContentClub.setBounds(tableClub.getX(), tableClub.getY(), tableClub.getWidth(), tableClub.getHeight());
        // Cell positions are relative to the table, so the table's x and y are added; this needs
        // the pack and setPosition above to have run first.
        imageBgRow1.setBounds(tableClub.getX() + textPersonsClub.getX(), tableClub.getY() + textPersonsClub.getY(),
                textBeerClub.getX() - textPersonsClub.getX() + textBeerClub.getWidth(), textPersonsClub.getHeight());
        imageBgRow2.setBounds(tableClub.getX() + textEarnMinuteClub.getX(), tableClub.getY() + textEarnMinuteClub.getY(),
                buttonCollectMoneyClub.getX() - textEarnMinuteClub.getX() + buttonCollectMoneyClub.getWidth(), textEarnMinuteClub.getHeight());
        imageBgRow3.setBounds(tableClub.getX() + textBonusInfoClub.getX(), tableClub.getY() + textBonusInfoClub.getY(),
                textAllBuildingsBought.getX() - textBonusInfoClub.getX() + textAllBuildingsBought.getWidth(), textBonusInfoClub.getHeight());

        // close button
        buttonCloseClub = control.addImageButton(0, 0, 7, 0,
                "closeLeftActive", "closeLeft", groupPopupClub);
        // The button juts past the top left corner of the background by 1/2.5 of its width and
        // 1/1.5 of its height.
        buttonCloseClub.setPosition(imageBgContentClub.getX() - buttonCloseClub.getWidth() / 2.5f,
                imageBgContentClub.getY() + imageBgContentClub.getHeight() - buttonCloseClub.getHeight() / 1.5f);
        buttonCloseClub.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A release outside the button cancels the press.
                if (x < 0 || x > buttonCloseClub.getWidth()) return;
                if (y < 0 || y > buttonCloseClub.getHeight()) return;

                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);

                control.closePopupAnimationTransparency(groupPopupClub);
            }
        });
    }
}
