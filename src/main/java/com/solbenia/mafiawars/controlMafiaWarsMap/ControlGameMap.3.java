package com.solbenia.mafiawars.controlMafiaWarsMap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.solbenia.mafiawars.Game;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameSoundHandling;

import java.util.ArrayList;
import java.util.List;

import zalroNix.control.GameControl;
import zalroNix.control.GameControl_If;
import zalroNix.helper.Level_If;
import zalroNix.strategy.Strategy;
import zalroNix.strategy.Strategy_If;

/**
 * Map screen that shows the level buttons and the buildings, keeps the money label in step with
 * the stored balance, and hosts the buy and club popups.
 */
public class ControlGameMap implements Level_If,ControlGameMapLevel_If ,ControlGameMapBuilding_If,Strategy_If,GameControl_If
{

    private final Game localGame;

    private final GameControl control;


    public static  Label debug = null;




    protected final List<ControlGameMapLevel> levels  = new ArrayList<ControlGameMapLevel>();
    protected final ScrollPane scrollPane;
    protected final Group localGroup;

    private final Image imageGray1;
    private final Image imageGray2;
    private final Image imageGray3;
    private final Image imageGray4;
    private final Image imageGray5;
    private final Image imageGray6;
    private final Image imageGray7;
    private final Image imageGray8;


    private float zoomValueCarsPersons;

    private final Stage bgStage;

    private final Strategy moveItem;

    protected final List<ControlGameMapBuilding> buildings  = new ArrayList<ControlGameMapBuilding>();


    private int numActiveBuildingAreas;

    protected final ImageButton buttonWorkOnMap;
    protected final ImageButton buttonLevelMap;


    /**
     * One entry per coin image, holding the actions that animate it. coinAnimationAll groups these
     * lists per club.
     */
    static class coinAnimation
    {
        public Image image;
        public ParallelAction parallel;
        public SequenceAction sequence;
    }

    private final Group groupMoney;
    private final Label moneyText;

    private Table tableClub;

    private Image imageBgContentClub;
    private Image imageBgRow1;
    private Image imageBgRow2;
    private Image imageBgRow3;
    private ImageButton  buttonCloseClub;
    private ImageButton buttonCollectMoneyClub;

    private Label textPersonsClub;
    private Label textBeerClub;
    private Label textEarnMinuteClub;

    private Label textBonusInfoClub;
    private Label textAllBuildingsBought;

    protected final Image imageGrayOutBg;


    private Image imageBgContent;

    private Image imageTitleBuilding;
    private Image imageLogoBuilding;
    private Label textDescription;
    private Table tableBuilding;
    private Group groupPopupBuilding;
    private ImageButton buttonClose;

    private int selectedBuildingCost;
    private int selectedBuildingId;

    private List<List<coinAnimation>> coinAnimationAll;

    private final Label labelErrorNotEnoughMoney;
    private final Container<Label> containerErrorNotEnoughMoney;



    private void createBuyBuildingPopup()
    {
        groupPopupBuilding = new Group();
        groupPopupBuilding.setBounds(0,0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
        control.addImage(0,0,100,100,"transparency/popup2Gray",groupPopupBuilding);

        imageBgContent = control.defineImage("picPacOne/popupBg");
        control.addContent(imageBgContent,groupPopupBuilding);


        imageTitleBuilding = control.addImage(0,0,20,0,"picPacOne/titleBuyBuilding",null);
        imageLogoBuilding = control.addImage(0,0,7,0,"picPacOne/buildingBuy",null);
        textDescription = control.defineText(GameControl.languageLocal.format("mapBuildingHouseTextLittleAfrica",100000),0.00035f, Color.WHITE,false);


        final TextButton buttonBuyBuilding = control.addTextButton(0,0,10,0,"Buy",0.00045f, Color.WHITE,"BtnActive","Btn",null,false);
        buttonBuyBuilding.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                // A release outside the button cancels the purchase. touchDown returns true so
                // that touchUp is delivered at all.
                if( x<0 || x>buttonBuyBuilding.getWidth() || y<0 || y>buttonBuyBuilding.getHeight() ) return;

                // Money is taken first, and the building is marked bought only if that succeeds.
                // If the balance is too low, nothing changes and the popup stays open with the
                // error shown.
                if( reduceMoney(selectedBuildingCost))
                {
                    buildings.get(selectedBuildingId).wasBought(true);
                    moveItem.activateItem(selectedBuildingId, true);
                    // The in-memory flag and the persisted key are both set, so the purchase
                    // survives a restart.
                    ControlGameGlobals.boughtBuildings.set(selectedBuildingId, true);
                    ControlGameGlobals.Store("boughtBuildings"+selectedBuildingId,true);
                    ControlGameGlobals.updateMoneyClubTimestampSec();

                    // Runs after the bought flag is set, because the area check reads
                    // boughtBuildings for the area's first id.
                    getAllBuildingsAreBoughtFromArea(selectedBuildingId);
                    ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);

                    // The popup closes only after a successful purchase.
                    control.closePopupAnimationTransparency(groupPopupBuilding);
                }
                else
                {
                    control.showError(containerErrorNotEnoughMoney);
                    ControlGameSoundHandling.sound.playSound("buttonerror", ControlGameGlobals.soundEffectsValue );
                }
            }
        });


        tableBuilding = new Table();

        // The table has two columns. The title and the Buy button span both, and the logo and
        // description share the middle row.
        tableBuilding.add(imageTitleBuilding).width(imageTitleBuilding.getWidth()).height(imageTitleBuilding.getHeight()).pad(0,imageLogoBuilding.getWidth()*0.2f,0,imageLogoBuilding.getWidth()*0.2f).colspan(2);
        tableBuilding.row();

        tableBuilding.add(imageLogoBuilding).width(imageLogoBuilding.getWidth()).height(imageLogoBuilding.getHeight()).pad(imageLogoBuilding.getWidth()*0.1f,imageLogoBuilding.getWidth()*0.2f,0,imageLogoBuilding.getWidth()*0.1f);
        tableBuilding.add(textDescription).pad(imageLogoBuilding.getWidth()*0.1f,0,0,imageLogoBuilding.getWidth()*0.2f);
        tableBuilding.row();

        tableBuilding.add(buttonBuyBuilding).width(buttonBuyBuilding.getWidth()).height(buttonBuyBuilding.getHeight()).pad(imageLogoBuilding.getWidth()*0.1f,imageLogoBuilding.getWidth()*0.2f,imageLogoBuilding.getWidth()*0.15f,imageLogoBuilding.getWidth()*0.2f).colspan(2);


        control.addContent(tableBuilding,groupPopupBuilding);

        // Pack before positioning, because centring needs the final table size.
        tableBuilding.pack();
        tableBuilding.setPosition(Gdx.graphics.getWidth() / 2f - tableBuilding.getWidth() / 2f, Gdx.graphics.getHeight() / 2f - tableBuilding.getHeight() / 2f);

        // The height stops at the middle of the title, so the top half of the title sticks out
        // above the background.
        imageBgContent.setBounds(tableBuilding.getX(),tableBuilding.getY(),tableBuilding.getWidth(),imageTitleBuilding.getY()+imageTitleBuilding.getHeight()/2f);


        buttonClose = control.addImageButton(0,0,7,0,"closeLeftActive","closeLeft",groupPopupBuilding);
        // The close button overhangs the left edge of the background by 1/2.5 of its own width.
        buttonClose.setPosition(imageBgContent.getX()-buttonClose.getWidth()/2.5f,tableBuilding.getY()+imageLogoBuilding.getY()+imageLogoBuilding.getHeight());

        buttonClose.addListener(new InputListener()
        {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
            {

                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button)
            {
                if( x<0 || x>buttonClose.getWidth() || y<0 || y>buttonClose.getHeight() ) return;

                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);

                control.closePopupAnimationTransparency(groupPopupBuilding);
            }
        });
    }




    // Marks an area as complete once its first building and all of its other buildings are bought.
    private void getAllBuildingsAreBoughtFromArea(int buildingId)
    {
        // Each area covers eight consecutive ids, except area 5, which covers 40..45 (six ids).
        // Area n is complete when its first id is bought and the active count over the remaining
        // ids equals their number. For example, area 1 needs id 8 bought and 7 active among 9..15.
        if( buildingId>=0 && buildingId<=7)
        {
            if(getNumActiveVisitors(1,7) == 7 && ControlGameGlobals.boughtBuildings.get(0))
            {
                ControlGameGlobals.allBuildingsBoughtInArea.set(0,true);
                ControlGameGlobals.Store("allBuildingsBoughtInArea"+0,true);
            }
        }
        else if( buildingId>=8 && buildingId<=15)
        {
            if(getNumActiveVisitors(9,15) == 7 && ControlGameGlobals.boughtBuildings.get(8))
            {
                ControlGameGlobals.allBuildingsBoughtInArea.set(1,true);
                ControlGameGlobals.Store("allBuildingsBoughtInArea"+1,true);
            }
        }
        else if( buildingId>=16 && buildingId<=23)
        {
            if(getNumActiveVisitors(17,23) == 7 && ControlGameGlobals.boughtBuildings.get(16))
            {
                ControlGameGlobals.allBuildingsBoughtInArea.set(2,true);
                ControlGameGlobals.Store("allBuildingsBoughtInArea"+2,true);
            }
        }
        else if( buildingId>=24 && buildingId<=31)
        {
            if(getNumActiveVisitors(25,31) == 7 && ControlGameGlobals.boughtBuildings.get(24))
            {
                ControlGameGlobals.allBuildingsBoughtInArea.set(3,true);
                ControlGameGlobals.Store("allBuildingsBoughtInArea"+3,true);
            }
        }
        else if( buildingId>=32 && buildingId<=39)
        {
            if(getNumActiveVisitors(33,39) == 7 && ControlGameGlobals.boughtBuildings.get(32))
            {
                ControlGameGlobals.allBuildingsBoughtInArea.set(4,true);
                ControlGameGlobals.Store("allBuildingsBoughtInArea"+4,true);
            }
        }
        else if( buildingId>=40 && buildingId<=45)
        {
            if(getNumActiveVisitors(41,45) == 5 && ControlGameGlobals.boughtBuildings.get(40))
            {
                ControlGameGlobals.allBuildingsBoughtInArea.set(5,true);
                ControlGameGlobals.Store("allBuildingsBoughtInArea"+5,true);
            }
        }
        else if( buildingId>=46 && buildingId<=53)
        {
            if(getNumActiveVisitors(47,53) == 7 && ControlGameGlobals.boughtBuildings.get(46))
            {
                ControlGameGlobals.allBuildingsBoughtInArea.set(6,true);
                ControlGameGlobals.Store("allBuildingsBoughtInArea"+6,true);
            }
        }
    }


    /**
     * Persists the new balance immediately and resizes the money label to fit its group.
     */
    private void addMoney(long money)
    {
        ControlGameGlobals.moneyStore+=money;
        ControlGameGlobals.Store("moneyStore",ControlGameGlobals.moneyStore);

        moneyText.setText(""+ControlGameGlobals.moneyStore+"$");
        control.adjustLabelToGroup(moneyText, groupMoney);
    }

    /**
     * An exact balance is allowed: 500 minus 500 leaves 0 and succeeds. The balance is stored and
     * the label refreshed on every successful change.
     */
    private boolean reduceMoney(long money)
    {
        if( ControlGameGlobals.moneyStore-money>=0)
        {
            ControlGameGlobals.moneyStore -= money;
            ControlGameGlobals.Store("moneyStore", ControlGameGlobals.moneyStore);

            moneyText.setText(""+ControlGameGlobals.moneyStore+"$");
            control.adjustLabelToGroup(moneyText, groupMoney);

            return true;
        }
        else
        {
            return false;
        }
    }




    /**
     * Translated texts change the label widths, so the club table is repacked and recentred. The
     * row backgrounds are then rebuilt from cell positions, which are relative to the table and
     * therefore offset by the table's X and Y.
     */
    public void changeLanguageUpdate()
    {
        tableClub.pack();
        tableClub.setPosition(Gdx.graphics.getWidth() / 2f - tableClub.getWidth() / 2f, Gdx.graphics.getHeight() / 2f - tableClub.getHeight() / 2f);
        imageBgContentClub.setBounds(tableClub.getX(),tableClub.getY(),tableClub.getWidth(),tableClub.getHeight());

        imageBgRow1.setBounds(tableClub.getX()+textPersonsClub.getX(),tableClub.getY()+textPersonsClub.getY(),textBeerClub.getX()-textPersonsClub.getX()+textBeerClub.getWidth(),textPersonsClub.getHeight());
        imageBgRow2.setBounds(tableClub.getX()+textEarnMinuteClub.getX(),tableClub.getY()+textEarnMinuteClub.getY(),buttonCollectMoneyClub.getX()-textEarnMinuteClub.getX()+buttonCollectMoneyClub.getWidth(),textEarnMinuteClub.getHeight());
        imageBgRow3.setBounds(tableClub.getX()+textBonusInfoClub.getX(),tableClub.getY()+textBonusInfoClub.getY(),textAllBuildingsBought.getX()-textBonusInfoClub.getX()+textAllBuildingsBought.getWidth(),textBonusInfoClub.getHeight());

        buttonCloseClub.setPosition(imageBgContentClub.getX()-buttonCloseClub.getWidth()/2.5f,imageBgContentClub.getY()+imageBgContentClub.getHeight()-buttonCloseClub.getHeight()/1.5f);

        labelErrorNotEnoughMoney.getStyle().background.setMinWidth(labelErrorNotEnoughMoney.getWidth()/2.0f);
        labelErrorNotEnoughMoney.pack();
    }


    @Override
    public void activateLevel(Object... args) {

        // Stays 8 when no listed level is locked. Otherwise the first locked level in this order
        // sets the count and shows its gray overlay. For example, level09 unlocked and level19
        // locked gives 1 area and imageGray2.
        numActiveBuildingAreas =8;

        // Hide all overlays first so that at most one shows after the checks below.
        imageGray1.setVisible(false);
        imageGray2.setVisible(false);
        imageGray3.setVisible(false);
        imageGray4.setVisible(false);
        imageGray5.setVisible(false);
        imageGray6.setVisible(false);
        imageGray7.setVisible(false);
        imageGray8.setVisible(false);

        if( ControlGameGlobals.level09== ControlGameMapLevel.levelState.locked)
        {
            imageGray1.setVisible(true);
            numActiveBuildingAreas =0;
        }
        else if( ControlGameGlobals.level19== ControlGameMapLevel.levelState.locked)
        {
            imageGray2.setVisible(true);
            numActiveBuildingAreas =1;
        }
        else if( ControlGameGlobals.level32== ControlGameMapLevel.levelState.locked)
        {
            imageGray3.setVisible(true);
            numActiveBuildingAreas =2;
        }
        else if( ControlGameGlobals.level40== ControlGameMapLevel.levelState.locked)
        {
            imageGray4.setVisible(true);
            numActiveBuildingAreas =3;
        }
        else if( ControlGameGlobals.level49== ControlGameMapLevel.levelState.locked)
        {
            imageGray5.setVisible(true);
            numActiveBuildingAreas =4;
        }
        else if( ControlGameGlobals.level53== ControlGameMapLevel.levelState.locked)
        {
            imageGray6.setVisible(true);
            numActiveBuildingAreas =5;
        }
        else if( ControlGameGlobals.level57== ControlGameMapLevel.levelState.locked)
        {
            imageGray7.setVisible(true);
            numActiveBuildingAreas =6;
        }
        else if( ControlGameGlobals.level65== ControlGameMapLevel.levelState.locked)
        {
            imageGray8.setVisible(true);
            numActiveBuildingAreas =7;
        }



        control.updateControl(0,0,0,0);

        final ControlGameMapLevel newestLevel = getNewestLevel();
        if( newestLevel!=null )
        {
            // The level's X and Y are passed straight as scroll fractions. Y is inverted because
            // ScrollPane's percent Y of 0 means the top, while stage Y grows upward.
            scrollPane.setScrollPercentX(newestLevel.getX());
            scrollPane.setScrollPercentY(1.0f-newestLevel.getY());
        }

        // The map opens in level mode. Level buttons are shown, building buttons are disabled, and
        // only the button that switches to building work is visible.
        buttonWorkOnMap.setVisible(true);
        buttonLevelMap.setVisible(false);

        for (ControlGameMapLevel e : levels)
        {
            e.showLevel();
        }
        for (ControlGameMapBuilding e : buildings)
        {
            e.activateButtons(false);
        }


        imageGrayOutBg.setVisible(true);

        moneyText.setText(""+ControlGameGlobals.moneyStore+"$");
        control.adjustLabelToGroup(moneyText, groupMoney);


        // Uses the moneyStore value set just above on the money label.
        setClubMoneyAfterBreak();





        // Coin images from an earlier visit are hidden so that no half-finished animation shows on
        // entry.
        for (List<coinAnimation> club_e : coinAnimationAll)
        {
            for( coinAnimation coin_e : club_e )
            {
                coin_e.image.setVisible(false);
            }
        }

        // Drops any not-enough-money error left over from the last visit.
        containerErrorNotEnoughMoney.remove();


        // The tutorial starts on every entry until manualMapDone is set.
        if( ControlGameGlobals.manualMapDone== false)
        {
            ControlGameMapManual.startManual();
        }
    }


    @Override
    public void updateLevel()
    {
        // The offset is the map group's position plus the scroll pane's, so moving items follow
        // the scrolled map at the car/person zoom.
        moveItem.render(localGroup.getX()+scrollPane.getX(),localGroup.getY()+scrollPane.getY(),zoomValueCarsPersons);

        // Draw order is background stage, then moving items, then the control layer on top.
        // Swapping these would hide cars and persons or the UI.
        Gdx.gl.glClearColor(0,0,0, 0);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        bgStage.act();
        bgStage.draw();

        moveItem.draw();



        control.updateControl();

        // The manual is updated each frame only while it is unfinished.
        if( ControlGameGlobals.manualMapDone== false)
        {
            ControlGameMapManual.updateManual();
        }


        if( ControlGameGlobals.showFpsAndHeap)
        {
            localGame.setDebugText(debug);
        }
    }
    @Override
    public void stopLevel()
    {
    }
    @Override
    public void clearLevel()
    {
    }

    @Override
    public void typedTextFinish_Cb() {
        if (ControlGameGlobals.manualMapDone == false) {
            ControlGameMapManual.typedTextFinish();
        }
    }

    @Override
    public void AnimatedImageEnd_Cb() {

    }

    @Override
    public void spinWheelFinish_Cb(int id) {

    }

    @Override
    public void buildingPressed(int buildingId,boolean bought)
    {
        // Ids 54..60 always open the club popup, bought or not. Any other building opens the buy
        // popup only when it is not yet bought, so a bought building gives no reaction.
        if( buildingId>=54 && buildingId<=60 )
        {
            showPopupClub(buildingId);
            ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
        }
        else
        {
            if( bought==false )
            {
                showBuyBuildingPopup(buildingId);
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
            }
        }
    }

    @Override
    public void levelButtonPressed(int buttonId)
    {
        localGame.startLevelMafiaWars(buttonId,false);
    }
}
