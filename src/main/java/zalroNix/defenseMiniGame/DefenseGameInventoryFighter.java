package zalroNix.defenseMiniGame;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameSoundHandling;

import java.util.ArrayList;
import java.util.List;

/**
 * One fighter in the inventory menu. It holds the fighter image, four equipment targets (ring,
 * necklace, head, boots), up to five award targets with code labels, and a popup showing the award
 * bonus. Everything is built in the constructor, which then restores saved items. The fighter id
 * is part of every persisted key.
 */
@SuppressWarnings("Duplicates")
public class DefenseGameInventoryFighter {
    //*****************************************************************************************************************************
    //*******  private part  ******************************************************************************************************
    //*****************************************************************************************************************************
    private final DefenseGameInventoryMain localMain;    //handle to main class
    /**
     * The order is fixed: ring, necklace, head, boots, then up to five award slots. The index in
     * this list is the drag target index and the key suffix used by storeValues and
     * addStoredItems. Reordering or inserting targets makes stored items load onto the wrong slot.
     */
    public List<DefenseGameInventoryMain.menuTargets> menuTargetsFighterAll;        //Targets of the fighter items
    private final Group groupFighterLogo;                       //Group of the fighter logo image
    /**
     * Passed to the inventory callback on every drop onto this fighter.
     */
    private final int localIdFighter;

    private final Image localIconAwardBonus;
    private final Group popupGroupAwardBonus;
    private final Group sourcePopupForegroundGroup;
    private final Table popupGroupAwardBonusTable;
    /**
     * Null until changeAwardBonusIconInfo is called. The popup only opens once both this and
     * popupAwardBonusText are set.
     */
    private String popupAwardBonusImage;
    private final Image popupGroupAwardBonusImage;
    private String popupAwardBonusText;
    private final Label popupGroupAwardBonusText;
    private final ImageButton buttonClose;

    /**
     * Pairs an award slot with the untouchable group and label that show its code on top of it.
     */
    public static class localClassAwardCode {
        public Group localGroupAward;
        public Label localLabelAward;
    }
    /**
     * One entry per award target, in the same order as the AWARD entries of menuTargetsFighterAll.
     */
    public final List<localClassAwardCode> localListAwardsCode;

    /**
     * Calculate/adjust the position of the items in the award bonus menu
     * @param numAwards             number of award targets of this fighter
     * @param numAward              1-based index of the award target to position
     * @return                      x position of the award target inside the fighter group
     */
    private float targetPos(int numAwards, int numAward) {
        // Any numAwards other than 1 to 4, including 0 or anything above 5, uses the five-slot
        // layout. Slots are targetSize wide with a step of 1.04 × targetSize, a 4% gap.
        switch (numAwards) {
            default:
            case 5:
                switch (numAward) {
                    case 1:
                        // For example, with group width 400 and targetSize 40 the middle slot
                        // starts at 180 and the step is 41.6. Slot 1 then starts at 96.8 and slot
                        // 5 at 263.2.
                        return groupFighterLogo.getWidth()/2 - localMain.targetSize/2 - localMain.targetSize*1.04f*2;
                    case 2:
                        return groupFighterLogo.getWidth()/2 - localMain.targetSize/2 - localMain.targetSize*1.04f;
                    case 3:
                        return groupFighterLogo.getWidth()/2 - localMain.targetSize/2;
                    case 4:
                        return groupFighterLogo.getWidth()/2 - localMain.targetSize/2 + localMain.targetSize*1.04f;
                    // An index outside the valid range falls back to the last slot instead of
                    // failing.
                    default:
                    case 5:
                        return groupFighterLogo.getWidth()/2 - localMain.targetSize/2 + localMain.targetSize*1.04f*2;
                }
            case 4:
                // An even count leaves a small gap at the centre. With width 400 and targetSize
                // 40, slot 2 starts at 159.2 and slot 3 at 200.8, so 1.6 px lie between them
                // around x = 200. Slot 1 starts at 117.6 and slot 4 at 241.6.
                switch (numAward) {
                    case 1:
                        return groupFighterLogo.getWidth()/2 - localMain.targetSize*1.02f - localMain.targetSize*1.04f;
                    case 2:
                        return groupFighterLogo.getWidth()/2 - localMain.targetSize*1.02f;
                    case 3:
                        return groupFighterLogo.getWidth()/2 + localMain.targetSize*1.02f - localMain.targetSize;
                    default:
                    case 4:
                        return groupFighterLogo.getWidth()/2 + localMain.targetSize*1.04f;
                }
            case 3:
                switch (numAward) {
                    case 1:
                        return groupFighterLogo.getWidth()/2 - localMain.targetSize/2 - localMain.targetSize*1.04f;
                    case 2:
                        return groupFighterLogo.getWidth()/2 - localMain.targetSize/2;
                    default:
                    case 3:
                        return groupFighterLogo.getWidth()/2 - localMain.targetSize/2 + localMain.targetSize*1.04f;
                }
            // Two slots take the same inner positions as the four-slot layout, 159.2 and 200.8 in
            // the example above.
            case 2:
                switch (numAward) {
                    case 1:
                        return groupFighterLogo.getWidth()/2 - localMain.targetSize*1.02f;
                    default:
                    case 2:
                        return groupFighterLogo.getWidth()/2 + localMain.targetSize*1.02f - localMain.targetSize;
                }
            case 1:
                // A single slot is centred on the group.
                return groupFighterLogo.getWidth()/2 - localMain.targetSize/2;
        }
    }

    /**
     * Constructor to create: the fighter image in the inventory menu with its targets (chars can place items into)
     * @param idFighter             id of the fighter inside the list of all the fighters
     * @param main                  handle to main class
     * @param background            group in which to render this
     * @param fighter               identification of the fighter
     * @param numAwards             number of award bonus award items
     * @param targetRingX           position to place the ring target image at
     * @param targetRingY           position to place the ring target image at
     * @param targetNecklaceX       position to place the necklace target image at
     * @param targetNecklaceY       position to place the necklace target image at
     * @param targetHeadX           position to place the head target image at
     * @param targetHeadY           position to place the head target image at
     * @param targetBootsX          position to place the boots target image at
     * @param targetBootsY          position to place the boots target image at
     */
    public DefenseGameInventoryFighter(int idFighter, final DefenseGameInventoryMain main, Group background, String fighter,
                                       int numAwards, float targetRingX, float targetRingY, float targetNecklaceX, float targetNecklaceY,
                                       float targetHeadX, float targetHeadY, float targetBootsX, float targetBootsY) {
        int id;

        //**********************************************
        //*******  init vars + create sources  *********
        //**********************************************
        //init the handle to main class and the vector for the targets
        localMain = main;
        menuTargetsFighterAll = new ArrayList<>();

        //store the identification of this fighter
        localIdFighter = idFighter;

        //create vector to store the reference to the bonus award items
        localListAwardsCode = new ArrayList<>();

        //************************************************************************************
        //*******  create the fighter image and make it inside the target 'globe'  *********
        //************************************************************************************
        //create image of the fighter
        Image fighterLogo = localMain.gameControlLocal.addImage(65-15, 65-15, 0, 100, fighter, background);
        //if the image is wider than the background, create it again scaled by width
        if (fighterLogo.getWidth() > background.getWidth()) {
            //remove the actors of the first try
            fighterLogo.remove();
            // The first image is removed before the second is added, so only one fighter image
            // ends up in background.
            fighterLogo = localMain.gameControlLocal.addImage(65 - 15, 65 - 15, 100, 0, fighter, background);
        }
        //make group out of the fighter image (so we can have their targets inside as well)
        groupFighterLogo = localMain.gameControlLocal.createGroup(0, 0, 0, 0, 0, 0, background);
        // The group copies the fighter image's bounds, but the image itself stays in background.
        // All target coordinates passed in are local to this group, relative to the image's lower
        // left corner.
        groupFighterLogo.setBounds(fighterLogo.getX(), fighterLogo.getY(), fighterLogo.getWidth(), fighterLogo.getHeight());

        //*****************************************************************************************************
        //*******  create the targets where the different items can be placed on the fighter image  ***********
        //*****************************************************************************************************
        //target for ring
        DefenseGameInventoryMain.menuTargets localTargetRing = new DefenseGameInventoryMain.menuTargets();
        // Starts empty; a drop or addStoredItems fills payload and mSource later.
        localTargetRing.payload = null;
        localTargetRing.image = localMain.gameControlLocal.addImage(targetRingX, targetRingY,
                1, 1, "transparency/bgRing", groupFighterLogo);
        localTargetRing.image.setWidth(localMain.targetSize);
        localTargetRing.image.setHeight(localMain.targetSize);
        localTargetRing.allowedSource = DefenseGameInventoryMain.sourceType.RING;
        menuTargetsFighterAll.add(localTargetRing);

        //target for necklace
        DefenseGameInventoryMain.menuTargets localTargetNecklace = new DefenseGameInventoryMain.menuTargets();
        localTargetNecklace.payload = null;
        localTargetNecklace.image = localMain.gameControlLocal.addImage(targetNecklaceX, targetNecklaceY,
                1, 1, "transparency/bgNecklace", groupFighterLogo);
        localTargetNecklace.image.setWidth(localMain.targetSize);
        localTargetNecklace.image.setHeight(localMain.targetSize);
        localTargetNecklace.allowedSource = DefenseGameInventoryMain.sourceType.NECKLACE;
        menuTargetsFighterAll.add(localTargetNecklace);

        //target for head
        DefenseGameInventoryMain.menuTargets localTargetHead = new DefenseGameInventoryMain.menuTargets();
        localTargetHead.payload = null;
        localTargetHead.image = localMain.gameControlLocal.addImage(targetHeadX, targetHeadY,
                1, 1, "transparency/bgHead", groupFighterLogo);
        localTargetHead.image.setWidth(localMain.targetSize);
        localTargetHead.image.setHeight(localMain.targetSize);
        localTargetHead.allowedSource = DefenseGameInventoryMain.sourceType.HEAD;
        menuTargetsFighterAll.add(localTargetHead);

        //target for boots
        DefenseGameInventoryMain.menuTargets localTargetBoots = new DefenseGameInventoryMain.menuTargets();
        localTargetBoots.payload = null;
        localTargetBoots.image = localMain.gameControlLocal.addImage(targetBootsX, targetBootsY,
                1, 1, "transparency/bgBoots", groupFighterLogo);
        localTargetBoots.image.setWidth(localMain.targetSize);
        localTargetBoots.image.setHeight(localMain.targetSize);
        localTargetBoots.allowedSource = DefenseGameInventoryMain.sourceType.BOOTS;
        menuTargetsFighterAll.add(localTargetBoots);

        //add label next to the boots sources
        Label awardsTitleLabel = localMain.gameControlLocal.addTextPercent(50, 0,
                "Awards", 0.4f/1000, Color.WHITE, groupFighterLogo, false);
        // The title sits directly below the boots target; the award slots are then placed one
        // target size below the title.
        awardsTitleLabel.setY(localTargetBoots.image.getY() - awardsTitleLabel.getHeight());

        //**************************************************************************************
        //*******  add the icon to show the possible awardbonus cards in the inventory  ********
        //**************************************************************************************
        localIconAwardBonus = localMain.gameControlLocal.addImage(targetHeadX, targetHeadY,
                1, 1, "transparency/awardBonusEmpty", groupFighterLogo);
        // The icon is a square 4 px smaller than the label height. It is placed half its own size
        // right of the label and 2 px up to centre it. A 24 px label gives a 20 px icon, a 10 px
        // gap and y = label y + 2.
        localIconAwardBonus.setBounds(awardsTitleLabel.getX() + awardsTitleLabel.getWidth() + (awardsTitleLabel.getHeight()-4)/2,
                awardsTitleLabel.getY() + 2, awardsTitleLabel.getHeight() - 4, awardsTitleLabel.getHeight() - 4);

        //implement own touch up function to open details popup
        localIconAwardBonus.addListener(new InputListener() {
            // Returning true from touchDown is what makes scene2d deliver the matching touchUp to
            // this listener.
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                /* ignore if not inside touch area */
                if ((x < 0) || (x > localIconAwardBonus.getWidth()) || (y < 0) || (y > localIconAwardBonus.getHeight())) {
                    return;
                }
                // Both strings stay null until changeAwardBonusIconInfo has been called, so until
                // then tapping the icon opens nothing.
                if ((popupAwardBonusImage != null) && (popupAwardBonusText != null)) {
                    //change text and tablesize
                    localMain.gameControlLocal.changeImage(popupGroupAwardBonusImage, popupAwardBonusImage);
                    popupGroupAwardBonusText.setText(popupAwardBonusText);
                    //adjust actor sizes because of the changes to the text
                    popupGroupAwardBonusTable.pack();
                    popupGroupAwardBonus.setBounds(  //centre the popup in the view
                            Gdx.graphics.getWidth() / 2f - popupGroupAwardBonusTable.getWidth() / 2,
                            Gdx.graphics.getHeight() / 2f - popupGroupAwardBonusTable.getHeight() / 2,
                            popupGroupAwardBonusTable.getWidth(), popupGroupAwardBonusTable.getHeight());
                    // The close button sits just left of the image. Only height/1.3 of it lies
                    // inside the popup, so it sticks out above the top edge: a 52 px button has 40
                    // px below the top edge and 12 px above.
                    buttonClose.setPosition(popupGroupAwardBonusImage.getX() - buttonClose.getWidth(),
                            popupGroupAwardBonus.getHeight() - (buttonClose.getHeight() / 1.3f));
                    //show popup
                    localMain.gameControlLocal.showPopupAnimationTransparency(sourcePopupForegroundGroup);
                }
            }
        });

        //****************************************************************************
        //*******  init popup group to show the award bonus info             *********
        //****************************************************************************
        //create the popup group to render directly to the screen
        popupGroupAwardBonus = localMain.gameControlLocal.createPopupInfo(190, 190,
                "transparency/popup2Gray", "transparency/SettingBox");
        //store the parent of the above -> could be transparency screen or the game screen itself depending on the implementation
        sourcePopupForegroundGroup = popupGroupAwardBonus.getParent();
        //get an image to display inside the popup
        popupGroupAwardBonusImage = localMain.gameControlLocal.defineImage("inventory/bg");
        //get a text label to display the award bonus info
        popupGroupAwardBonusText = localMain.gameControlLocal.defineText("", 0.4f/1000, Color.WHITE, false);

        // This is the divisor for the top padding. With 2, image and text start half a target size
        // below the popup top, which leaves room for the close button.
        float exitSize = 2;
        //position the text and image using a table inside the created popup box
        popupGroupAwardBonusTable = new Table();
        popupGroupAwardBonusTable.left().top();
        popupGroupAwardBonus.addActor(popupGroupAwardBonusTable);
        //add text and image to the table - leave room for the exit button at the final step
        popupGroupAwardBonusTable.add(popupGroupAwardBonusImage).height(localMain.targetSize).width(localMain.targetSize).padTop(localMain.targetSize/exitSize).padBottom(localMain.targetSize/1.8f)
                .padLeft(localMain.targetSize/1.7f).padRight(localMain.targetSize/4).left();
        popupGroupAwardBonusTable.add(popupGroupAwardBonusText).left().padTop(localMain.targetSize/exitSize).padBottom(localMain.targetSize/1.8f).padRight(localMain.targetSize/exitSize);
        //auto size popup group of the table
        popupGroupAwardBonusTable.pack();
        //adjust the size and position of the popup to fit the table
        popupGroupAwardBonus.setBounds(  //centre the popup in the view
                Gdx.graphics.getWidth()/2f - popupGroupAwardBonusTable.getWidth()/2,
                Gdx.graphics.getHeight()/2f - popupGroupAwardBonusTable.getHeight()/2,
                popupGroupAwardBonusTable.getWidth(), popupGroupAwardBonusTable.getHeight());
        //implement own touch up function to close popup
        popupGroupAwardBonus.getParent().addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if ((x < popupGroupAwardBonus.getX()) || (x > popupGroupAwardBonus.getRight()) ||
                        (y < popupGroupAwardBonus.getY()) || (y > popupGroupAwardBonus.getTop())) {
                    localMain.gameControlLocal.closePopupAnimationTransparency(sourcePopupForegroundGroup);
                }
            }
        });
        //create close button for the popup on the transparency group
        buttonClose = localMain.gameControlLocal.addImageButton(0, 0, 47,
                0, "closeLeftActive", "closeLeft", popupGroupAwardBonus);
        //implement own touch up function to close the popup
        buttonClose.addListener(new InputListener() {
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                /* ignore if not inside touch area */
                if((x < 0) || (x > buttonClose.getWidth()) || (y < 0) || (y > buttonClose.getHeight()) ) {
                    return;
                }
                //play sound
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
                //close the popup
                localMain.gameControlLocal.closePopupAnimationTransparency(sourcePopupForegroundGroup);
            }
        });

        //*********************************************************************************
        //*******  add optional targets for bonus awards with their bonus item cards  *****
        //*********************************************************************************
        if (numAwards > 0) {
            // Each award slot adds an AWARD target and an overlay group with a label at the same
            // bounds. Both lists grow together here, which keeps getAwardCode and
            // localListAwardsCode the same length and order. At most five slots exist, whatever
            // numAwards is.
            DefenseGameInventoryMain.menuTargets localTargetSeal1 = new DefenseGameInventoryMain.menuTargets();
            localTargetSeal1.payload = null;
            localTargetSeal1.image = localMain.gameControlLocal.addImage(0, 0,
                    1, 1, "inventory/bg", groupFighterLogo);
            // The slot sits one target size below the Awards title. The 1-based index passed to
            // targetPos must match the slot's order.
            localTargetSeal1.image.setBounds(targetPos(numAwards, 1), awardsTitleLabel.getY() - localMain.targetSize, localMain.targetSize, localMain.targetSize);
            localTargetSeal1.allowedSource = DefenseGameInventoryMain.sourceType.AWARD;
            menuTargetsFighterAll.add(localTargetSeal1);
            //add group on the places where the bonus items will be rendered
            localClassAwardCode awardCode = new localClassAwardCode();
            awardCode.localGroupAward = new Group();
            awardCode.localGroupAward.setBounds(localTargetSeal1.image.getX(), localTargetSeal1.image.getY(),
                    localTargetSeal1.image.getWidth(), localTargetSeal1.image.getHeight());
            localMain.gameControlLocal.addContent(awardCode.localGroupAward, groupFighterLogo);
            // The overlay lies over the target image; making it untouchable lets drags and taps
            // reach the target beneath.
            awardCode.localGroupAward.setTouchable(Touchable.disabled);
            awardCode.localLabelAward = localMain.gameControlLocal.addTextPercent(50, 50, "",
                    0.1f / 100, Color.WHITE, awardCode.localGroupAward, false);
            localListAwardsCode.add(awardCode);
        }

        if (numAwards > 1) {
            DefenseGameInventoryMain.menuTargets localTargetSeal2 = new DefenseGameInventoryMain.menuTargets();
            localTargetSeal2.payload = null;
            localTargetSeal2.image = localMain.gameControlLocal.addImage(0, 0,
                    1, 1, "inventory/bg", groupFighterLogo);
            localTargetSeal2.image.setBounds(targetPos(numAwards, 2), awardsTitleLabel.getY() - localMain.targetSize, localMain.targetSize, localMain.targetSize);
            localTargetSeal2.allowedSource = DefenseGameInventoryMain.sourceType.AWARD;
            menuTargetsFighterAll.add(localTargetSeal2);
            //add group on the places where the bonus items will be rendered
            localClassAwardCode awardCode = new localClassAwardCode();
            awardCode.localGroupAward = new Group();
            awardCode.localGroupAward.setBounds(localTargetSeal2.image.getX(), localTargetSeal2.image.getY(),
                    localTargetSeal2.image.getWidth(), localTargetSeal2.image.getHeight());
            localMain.gameControlLocal.addContent(awardCode.localGroupAward, groupFighterLogo);
            awardCode.localGroupAward.setTouchable(Touchable.disabled);
            awardCode.localLabelAward = localMain.gameControlLocal.addTextPercent(50, 50, "",
                    0.1f / 100, Color.WHITE, awardCode.localGroupAward, false);
            localListAwardsCode.add(awardCode);
        }

        if (numAwards > 2) {
            DefenseGameInventoryMain.menuTargets localTargetSeal3 = new DefenseGameInventoryMain.menuTargets();
            localTargetSeal3.payload = null;
            localTargetSeal3.image = localMain.gameControlLocal.addImage(0, 0,
                    1, 1, "inventory/bg", groupFighterLogo);
            localTargetSeal3.image.setBounds(targetPos(numAwards, 3), awardsTitleLabel.getY() - localMain.targetSize, localMain.targetSize, localMain.targetSize);
            localTargetSeal3.allowedSource = DefenseGameInventoryMain.sourceType.AWARD;
            menuTargetsFighterAll.add(localTargetSeal3);
            //add group on the places where the bonus items will be rendered
            localClassAwardCode awardCode = new localClassAwardCode();
            awardCode.localGroupAward = new Group();
            awardCode.localGroupAward.setBounds(localTargetSeal3.image.getX(), localTargetSeal3.image.getY(),
                    localTargetSeal3.image.getWidth(), localTargetSeal3.image.getHeight());
            localMain.gameControlLocal.addContent(awardCode.localGroupAward, groupFighterLogo);
            awardCode.localGroupAward.setTouchable(Touchable.disabled);
            awardCode.localLabelAward = localMain.gameControlLocal.addTextPercent(50, 50, "",
                    0.1f / 100, Color.WHITE, awardCode.localGroupAward, false);
            localListAwardsCode.add(awardCode);
        }

        if (numAwards > 3) {
            DefenseGameInventoryMain.menuTargets localTargetSeal4 = new DefenseGameInventoryMain.menuTargets();
            localTargetSeal4.payload = null;
            localTargetSeal4.image = localMain.gameControlLocal.addImage(0, 0,
                    1, 1, "inventory/bg", groupFighterLogo);
            localTargetSeal4.image.setBounds(targetPos(numAwards, 4), awardsTitleLabel.getY() - localMain.targetSize, localMain.targetSize, localMain.targetSize);
            localTargetSeal4.allowedSource = DefenseGameInventoryMain.sourceType.AWARD;
            menuTargetsFighterAll.add(localTargetSeal4);
            //add group on the places where the bonus items will be rendered
            localClassAwardCode awardCode = new localClassAwardCode();
            awardCode.localGroupAward = new Group();
            awardCode.localGroupAward.setBounds(localTargetSeal4.image.getX(), localTargetSeal4.image.getY(),
                    localTargetSeal4.image.getWidth(), localTargetSeal4.image.getHeight());
            localMain.gameControlLocal.addContent(awardCode.localGroupAward, groupFighterLogo);
            awardCode.localGroupAward.setTouchable(Touchable.disabled);
            awardCode.localLabelAward = localMain.gameControlLocal.addTextPercent(50, 50, "",
                    0.1f / 100, Color.WHITE, awardCode.localGroupAward, false);
            localListAwardsCode.add(awardCode);
        }

        if (numAwards > 4) {
            DefenseGameInventoryMain.menuTargets localTargetSeal5 = new DefenseGameInventoryMain.menuTargets();
            localTargetSeal5.payload = null;
            localTargetSeal5.image = localMain.gameControlLocal.addImage(0, 0,
                    1, 1, "inventory/bg", groupFighterLogo);
            localTargetSeal5.image.setBounds(targetPos(numAwards, 5), awardsTitleLabel.getY() - localMain.targetSize, localMain.targetSize, localMain.targetSize);
            localTargetSeal5.allowedSource = DefenseGameInventoryMain.sourceType.AWARD;
            menuTargetsFighterAll.add(localTargetSeal5);
            //add group on the places where the bonus items will be rendered
            localClassAwardCode awardCode = new localClassAwardCode();
            awardCode.localGroupAward = new Group();
            awardCode.localGroupAward.setBounds(localTargetSeal5.image.getX(), localTargetSeal5.image.getY(),
                    localTargetSeal5.image.getWidth(), localTargetSeal5.image.getHeight());
            localMain.gameControlLocal.addContent(awardCode.localGroupAward, groupFighterLogo);
            awardCode.localGroupAward.setTouchable(Touchable.disabled);
            awardCode.localLabelAward = localMain.gameControlLocal.addTextPercent(50, 50, "",
                    0.1f / 100, Color.WHITE, awardCode.localGroupAward, false);
            localListAwardsCode.add(awardCode);
        }

        //*********************************************************************************
        //*******  enable the dragging function for the created targets    ***************
        //*********************************************************************************
        //create to each item (targets) a drag and drop operation
        id = 0;
        for (DefenseGameInventoryMain.menuTargets e : menuTargetsFighterAll) {
            // Each listener captures its own fixed copy of the index, so target idn always refers
            // to the list entry it was created for. The order of menuTargetsFighterAll must not
            // change after this loop.
            final int idn = id++;
            localMain.dragAndDrop.addTarget(new DragAndDrop.Target(e.image) {
                //when item is dragged over the target
                public boolean drag(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
                    //check if the object can be placed inside this target - get source type from source
                    DefenseGameInventoryMain.menuSource sourceValues = main.getSourceValuesFromId(source.getActor().getName(), localMain.menuSourceAll);
                    // The target refuses the drag when it already holds a different payload, or
                    // when the source type's name does not contain the allowed type's name. The
                    // same payload is accepted again, so an item can be dropped back onto its own
                    // slot. The type check is a substring match on enum names, not an equality
                    // test.
                    if (((menuTargetsFighterAll.get(idn).payload != null) && (menuTargetsFighterAll.get(idn).payload != payload)) ||
                            (!sourceValues.type.name().contains(menuTargetsFighterAll.get(idn).allowedSource.name()))) {
                        getActor().setColor(Color.RED);
                        return false;
                    } else {
                        getActor().setColor(Color.GREEN);
                        return true;
                    }
                }

                //when item is no longer over the target
                public void reset(DragAndDrop.Source source, DragAndDrop.Payload payload) {
                    getActor().setColor(Color.WHITE);
                }

                //if item dropped over the target
                public void drop(DragAndDrop.Source source, DragAndDrop.Payload payload, float x, float y, int pointer) {
                    //reset the orginal source
                    localMain.resetSourceFromTargets(payload, menuTargetsFighterAll);
                    //reset the orginal source
                    localMain.resetSourceFromTargets(payload, localMain.menuTargetsAll);
                    //assign new payload
                    menuTargetsFighterAll.get(idn).payload = payload;
                    //also store the source values to this target
                    menuTargetsFighterAll.get(idn).mSource = main.getSourceValuesFromId(source.getActor().getName(), localMain.menuSourceAll);
                    //store all values as: current inventory and items stored onto the char
                    localMain.storeValues();
                    //notify inventory via callback
                    localMain.localInventoryCb.inventoryFighterChanged(localIdFighter);
                }
            });
        }

        //**************************************************************************
        //*******  check if stored items can be placed onto this fighter   *********
        //**************************************************************************
        //check if any items stored for this fighter - if yes then create those and place them inside/on the targets
        addStoredItems(idFighter);

        //init the display of the available awardbonus cards/items for this fighter
        updateAwardBonus();
    }

    /**
     * Method to change the image/text of the award bonus popup and the award bonus icon
     * @param imageTex              new Image path
     * @param infoText              new text to display
     */
    public void changeAwardBonusIconInfo(String imageTex, String infoText) {
        // replace current popup values with new ones
        popupAwardBonusImage = imageTex;
        // Setting both values is what lets the icon's tap open the popup.
        popupAwardBonusText = infoText;
        //change underlying icon
        localMain.gameControlLocal.changeImage(localIconAwardBonus, imageTex);
    }

    /**
     * Check if the requested source is inside this fighter (call source - get target(by fighter) - check if specific source)
     *
     * @param value             object to check for
     * @return                  true if found or else false
     */
    public boolean getSourceEquals(DefenseGameInventoryMain.menuSource value) {
        //go down the list
        for (DefenseGameInventoryMain.menuTargets e : menuTargetsFighterAll) {
            //check if source found
            if (e.mSource == value) {
                return true;
            }
        }
        //no match found
        return false;
    }

    /**
     * Method to get the values of a single occupied source-type. Only the first target of this type is used
     *
     * @param type                  type of the ring/necklace/head/boots to get the values from
     * @return                      values of the wanted source-type
     */
    public DefenseGameInventoryMain.valuesSource getValueOfItem(DefenseGameInventoryMain.sourceType type) {
        // All values stay 0 when no target of the type exists or its slot is empty. Only the first
        // target of the type is looked at, so for AWARD just the first slot counts.
        DefenseGameInventoryMain.valuesSource returnValues = new DefenseGameInventoryMain.valuesSource();
        //init return values
        returnValues.live = 0;
        returnValues.damage = 0;
        returnValues.speed = 0;
        //go down the list to find the first target of this type
        for (DefenseGameInventoryMain.menuTargets e : menuTargetsFighterAll) {
            //only check for items of the wanted type
            if (e.allowedSource == type) {
                //get the values of the item
                if ((e.mSource != null) && (e.mSource.mValue != null)) {
                    returnValues.live = e.mSource.mValue.live;
                    returnValues.damage = e.mSource.mValue.damage;
                    returnValues.speed = e.mSource.mValue.speed;
                }
                //stop checking for more items of this type
                break;
            }
        }
        return returnValues;
    }

    /**
     * Add all the assigned source values together and return them as one valueSource type
     *
     * @return                      values of the sources of this fighter taken together
     */
    public DefenseGameInventoryMain.valuesSource getValues() {
        DefenseGameInventoryMain.valuesSource returnValues = new DefenseGameInventoryMain.valuesSource();
        //go down the list
        for (DefenseGameInventoryMain.menuTargets e : menuTargetsFighterAll) {
            //if there is something in that source, then add it to the return values
            if (e.mSource != null) {
                //add only positive values onto the fighters base values
                if (e.mSource.mValue.damage > 0) {
                    returnValues.damage += e.mSource.mValue.damage;
                }
                if ((e.mSource.socket) && (e.mSource.socketDamage > 0)) {
                    returnValues.damage += e.mSource.socketDamage;
                }
                if (e.mSource.mValue.live > 0) {
                    returnValues.live += e.mSource.mValue.live;
                }
                if ((e.mSource.socket) && (e.mSource.socketLive > 0)) {
                    returnValues.live += e.mSource.socketLive;
                }
                if (e.mSource.mValue.speed > 0) {
                    returnValues.speed += e.mSource.mValue.speed;
                }
            }
        }
        //result
        return returnValues;
    }

    /**
     * Writes the current award codes into the award labels, brings them to the front and fits each
     * to its slot. Returns without changes when the label count and the award target count differ.
     * With no award slots both lists are empty and nothing happens.
     */
    public void updateAwardBonus() {
        int awardNum;

        //get array of the codes of the available awardbonus items
        List<String> awards = getAwardCode();
        //check if all are possible
        if (localListAwardsCode.size() != awards.size()) {
            return;
        }
        //go down the list
        awardNum = 0;
        for (localClassAwardCode e : localListAwardsCode) {
            // change its text
            e.localLabelAward.setText(" " + awards.get(awardNum) + " ");
            //render the group in front of the layers
            e.localGroupAward.toFront();
            //adjust the label to the size of the group
            localMain.gameControlLocal.adjustLabelToGroup(e.localLabelAward, e.localGroupAward);

            localMain.gameControlLocal.adjustLabelToGroup(e.localLabelAward, e.localGroupAward);
            //increase next positon
            awardNum++;
        }
    }

    /**
     * Collect all the awardfighter code names that are set in the available screen locations
     * @return              all code names - maybe empty at some location
     */
    public List<String> getAwardCode() {
        List<String> list = new ArrayList<String>();
        for (DefenseGameInventoryMain.menuTargets e : menuTargetsFighterAll) {
            if (e.allowedSource == DefenseGameInventoryMain.sourceType.AWARD) {
                if (e.mSource != null) {
                    list.add(e.mSource.stuffCode);
                } else {
                    // An empty slot yields " " rather than being skipped, so position i in this
                    // list stays slot i in localListAwardsCode.
                    list.add(" ");
                }
            }
        }
        return list;
    }

    /**
     * Method to store the values of the items placed on one fighter - the fighter id is used as part of the keys of the stored items
     *
     * @param id                fighter id
     */
    public void storeValues(int id) {
        // Keys are "fighter" + fighter id + field name + "_" + target index, so fighter 2, target
        // 5 gives "fighter2damage_5". An empty slot writes only targetId as -1 and leaves its
        // other keys as they were. That is harmless, because addStoredItems reads nothing else
        // when targetId is negative.
        int targetId;

        //go down the targets of this fighter
        for (DefenseGameInventoryMain.menuTargets e : menuTargetsFighterAll) {
            //store with ID(index) the level/damage/live/speed
            //save the target id == index
            targetId = menuTargetsFighterAll.indexOf(e);
            //check if assigned
            if (e.mSource != null) {
                //store id to a target id
                localMain.storedInventory.putInteger("fighter" + id + "targetId_" + targetId, targetId);
                //store values of the target id
                localMain.storedInventory.putInteger("fighter" + id + "damage_" + targetId, e.mSource.mValue.damage);
                localMain.storedInventory.putInteger("fighter" + id + "live_" + targetId, e.mSource.mValue.live);
                localMain.storedInventory.putInteger("fighter" + id + "speed_" + targetId, e.mSource.mValue.speed);
                // The type is persisted as its enum ordinal and read back with fromInt. Reordering
                // or inserting constants in sourceType changes the meaning of every saved value.
                localMain.storedInventory.putInteger("fighter" + id + "type_" + targetId, DefenseGameInventoryMain.sourceType.valueOf(e.mSource.type.toString()).ordinal());
                localMain.storedInventory.putInteger("fighter" + id + "level_" + targetId, e.mSource.itemLevel);
                localMain.storedInventory.putInteger("fighter" + id + "maxLevel_" + targetId, e.mSource.itemMaxLevel);
                localMain.storedInventory.putString("fighter" + id + "stuffText_" + targetId, e.mSource.stuffText);
                localMain.storedInventory.putString("fighter" + id + "stuffCode_" + targetId, e.mSource.stuffCode);
                localMain.storedInventory.putString("fighter" + id + "sourceIcon_" + targetId, e.mSource.sourceIcon);
                localMain.storedInventory.putString("fighter" + id + "sourceIconSelect_" + targetId, e.mSource.sourceIconSelect);
                localMain.storedInventory.putBoolean("fighter" + id + "socket_" + targetId, e.mSource.socket);
                localMain.storedInventory.putString("fighter" + id + "socketIcon_" + targetId, e.mSource.socketIcon);
                localMain.storedInventory.putInteger("fighter" + id + "socketLive_" + targetId, e.mSource.socketLive);
                localMain.storedInventory.putInteger("fighter" + id + "socketDamage_" + targetId, e.mSource.socketDamage);
            } else {
                //fill in empty item
                localMain.storedInventory.putInteger("fighter" + id + "targetId_" + targetId, -1);
            }
        }
    }


    /**
     * Load previous stored default items onto this fighter, if items stored and space available to place them
     * @param id                    fighter iD
     */
    private void addStoredItems(int id) {
        int targetId, damage, live, speed, itemLevel, itemMaxLevel;
        DefenseGameInventoryMain.sourceType type;
        String sourceIcon, sourceIconSelect, stuffText, stuffCode, socketIcon;
        boolean socket;
        int socketDamage, socketLive;

        //go through the targets of this fighter
        for (int i = 0; i < menuTargetsFighterAll.size(); i++) {
            // get values
            //try to get values: fighter id of the targets = if not returns then -1 -> error
            try {
                // A missing field comes back as -1 or "ERROR". The try/catch sits inside the loop,
                // so one bad entry skips only that slot.
                targetId = localMain.storedInventory.getInteger("fighter" + id + "targetId_" + i, -1);
                if (targetId >= 0) {
                    damage = localMain.storedInventory.getInteger("fighter" + id + "damage_" + i, -1);
                    live = localMain.storedInventory.getInteger("fighter" + id + "live_" + i, -1);
                    speed = localMain.storedInventory.getInteger("fighter" + id + "speed_" + i, -1);
                    type = DefenseGameInventoryMain.sourceType.fromInt(localMain.storedInventory.getInteger("fighter" + id + "type_" + i, -1));
                    itemLevel = localMain.storedInventory.getInteger("fighter" + id + "level_" + i, -1);
                    itemMaxLevel = localMain.storedInventory.getInteger("fighter" + id + "maxLevel_" + i, -1);
                    stuffText = localMain.storedInventory.getString("fighter" + id + "stuffText_" + i, "");
                    stuffCode = localMain.storedInventory.getString("fighter" + id + "stuffCode_" + i, "");
                    sourceIcon = localMain.storedInventory.getString("fighter" + id + "sourceIcon_" + i, "ERROR");
                    sourceIconSelect = localMain.storedInventory.getString("fighter" + id + "sourceIconSelect_" + i, "ERROR");
                    socket = localMain.storedInventory.getBoolean("fighter" + id + "socket_" + i, false);
                    socketIcon = localMain.storedInventory.getString("fighter" + id + "socketIcon_" + i, "");
                    socketLive = localMain.storedInventory.getInteger("fighter" + id + "socketLive_" + i, -1);
                    socketDamage = localMain.storedInventory.getInteger("fighter" + id + "socketDamage_" + i, -1);

                    //check if possible
                    if ((damage != -1) && (live != -1) && (speed != -1) && (type != DefenseGameInventoryMain.sourceType.ERROR) && (itemLevel != -1) && (itemMaxLevel != -1) &&
                            (!sourceIcon.equals("ERROR")) && (!sourceIconSelect.equals("ERROR"))) {
                        System.out.println("--------------------------inventory>" + targetId);
                        //create stored item
                        localMain.addItem(type, itemLevel, itemMaxLevel, sourceIcon, sourceIconSelect, live, speed, damage,
                                stuffText, stuffCode, socket, socketIcon, socketLive, socketDamage, menuTargetsFighterAll, true, targetId, groupFighterLogo);
                    }
                }
            } catch (Exception x) {
                System.out.println("error loading non volatile values");
            }
        }
    }


    /**
     * Remove a source from the targets that belong to this fighter, e.g. when it was dropped into the
     * inventory and NOT into those targets that belong to this fighter.
     *
     * @param payload           the drag and drop payload of the source to remove from this fighter
     */
    public void resetSourceFromTargetsFighter(DragAndDrop.Payload payload) {
        // Only this fighter's targets are cleared; the main inventory targets are left as they
        // are.
        localMain.resetSourceFromTargets(payload, menuTargetsFighterAll);
    }
}
