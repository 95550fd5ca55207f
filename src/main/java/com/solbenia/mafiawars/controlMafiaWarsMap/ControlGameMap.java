package com.solbenia.mafiawars.controlMafiaWarsMap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solbenia.mafiawars.Game;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameSoundHandling;

import java.util.ArrayList;
import java.util.List;

import zalroNix.control.GameControl;
import zalroNix.control.GameControl_If;
import zalroNix.helper.Level_If;
import zalroNix.strategy.Strategy;
import zalroNix.strategy.StrategyItemStruct;
import zalroNix.strategy.Strategy_If;

/**
 * Map screen with levels, buildings, clubs and the navigation buttons.
 */
public class ControlGameMap implements Level_If, ControlGameMapLevel_If, ControlGameMapBuilding_If, Strategy_If, GameControl_If {
    //general objects
    private final Game localGame;
    private final GameControl control;
    /**
     * This is a single static label, replaced each time a map is constructed. It starts empty.
     */
    public static Label debug = null;
    
    //normal map
    protected final List<ControlGameMapLevel> levels = new ArrayList<ControlGameMapLevel>();
    protected final ScrollPane scrollPane;
    /**
     * This is the scroll pane's content. Levels, building buttons and gray overlays live here, in
     * the same coordinates as localGroupBg.
     */
    protected final Group localGroup;
    /**
     * The background image and building parts on bgStage. It is repositioned every frame to mirror
     * the scroll.
     */
    private final Group localGroupBg;
    private final Image localImage;
    
    /**
     * After construction this holds the last bottom frame piece. Its height is the band thickness
     * used for layout.
     */
    private Image imageFrameHorizontal ;
    /**
     * After construction this holds the last right-column frame piece. Its width and X are used
     * for layout.
     */
    protected Image imageFrameVertical ;
    
    private final Image imageGray1, imageGray2, imageGray3, imageGray4, imageGray5, imageGray6, imageGray7, imageGray8;
    /**
     * The map zoom as a size percent, kept between 100 and 250 in steps of 50 by the zoom buttons.
     */
    private int zoomValue;
    private float zoomValueCarsPersons;
    private final Stage bgStage;
    
    private final Strategy moveItem;
   
    protected final List<ControlGameMapBuilding> buildings = new ArrayList<ControlGameMapBuilding>();
    /**
     * The number of unlocked building areas read by the work button. Area 0 is always active
     * regardless.
     */
    private int numActiveBuildingAreas;
    
    //top right buttons
    protected final ImageButton buttonWorkOnMap;
    protected final ImageButton buttonLevelMap;
    protected final ImageButton buttonMainMenu;
    protected final ImageButton buttonCenter;
    protected final ImageButton buttonZoomPlus;
    protected final ImageButton buttonZoomMinus;
    protected final ImageButton buttonCollectMoney;
        
    private final Group groupMoney;
    private final Label moneyText;
      
    
    private Table tableClub;
    private Image imageBgContentClub;
    private Image imageBgRow1, imageBgRow2, imageBgRow3;
    private ImageButton buttonCloseClub, buttonCollectMoneyClub;
    private Group groupPopupClub; //popup background group
    private Image imageTitleClub;
    private Label textPersonsClub, textBeerClub, textEarnMinuteClub, textMoneyClub, textBonusInfoClub, textAllBuildingsBought;
    private Image imageBonusClub;
    
    
    private int openClubPopupId ;
       
    /**
     * Covers the screen in level mode. It is hidden in work mode.
     */
    protected final Image imageGrayOutBg; 

    private Image imageBgContent;
    private Image imageTitleBuilding ;
    private Image imageLogoBuilding;
    private Label textDescription;
    private Table tableBuilding;
    private Group groupPopupBuilding; //popup background group
    private ImageButton buttonClose;
    private int selectedBuildingCost, selectedBuildingId;
    
    
    /**
     * One flying coin: its image with the sequence and parallel actions that move it.
     */
    static class coinAnimation {
        public Image image;
        public SequenceAction sequence;
        public ParallelAction parallel;
    }
    /**
     * Coin animations grouped in lists, filled by defineCoinFlay.
     */
    private List<List<coinAnimation>> coinAnimationAll;
    
    
    private final Label labelErrorNotEnoughMoney;
    /**
     * Wraps the error label so it can be transformed as a whole.
     */
    private final Container<Label> containerErrorNotEnoughMoney;
    
    
    /**
     * Builds the whole map screen: the background and moving items on their own stage, the scroll
     * pane with buildings and levels, the frame, the money bar, the button column, the manual, the
     * error label, the popups and the coin animation. ControlGameGlobals.boughtBuildings must hold
     * at least 54 entries and ControlGameGlobals.moneyClub at least 7, because both are read by
     * fixed index below.
     */
    public ControlGameMap(Game game) {
    	localGame = game;
    	zoomValue = 200;
        zoomValueCarsPersons = zoomValue;
        
        control = new GameControl("font/PeraltaRegular.fnt", "tiled/level_X999/map/images.atlas", null,this);
        control.createBitmapFont("errorFont", "font/Peralta-Regular.ttf", 30, Color.RED, 2, Color.BLACK, 3, 3, new Color(0.54f, 0.07f, 0.12f, 0.70f));
        control.initEmoji("emojis/emojis25.atlas");
        
         // A separate stage holds the background image and the moving items. The scroll pane only
         // moves localGroup, so the act override keeps this stage aligned.
         bgStage = new Stage();
        //map background
        Texture texture = new Texture(Gdx.files.internal("tiled/level_X999/map/mapChicago.png"));
        TextureRegion textReg = new TextureRegion(texture);
        localImage = new Image(textReg);
        // The map is sized from zoomValue. Both groups below get the same bounds, so positions
        // given in localGroupBg and localGroup line up.
        GameControl.posSize mapSize = control.getPosPercentSizePercent(0f, 0f, zoomValue, 0f, localImage.getWidth(), localImage.getHeight(), null);
        localImage.setSize(mapSize.width, mapSize.height); 
        localGroupBg = new Group();
        control.addContent(localImage, localGroupBg);
        localGroupBg.setBounds(0, 0, mapSize.width, mapSize.height);
        bgStage.addActor(localGroupBg);
        
        //install moving cars and persons on bg map
        List<StrategyItemStruct> listMoveItems = new ArrayList<StrategyItemStruct>();
        // Move item k is driven by the bought flag of building k, for k from 0 to 53. The groups
        // follow the building ids: entries 0-7, 8-15, 16-23, 24-31, 32-39, 40-45 and 46-53.
        listMoveItems.add(ControlGameMapMoveItems.carLittleAfricaConfig(ControlGameGlobals.boughtBuildings.get(0)));
        listMoveItems.add(ControlGameMapMoveItems.person1LittleAfricaConfig(ControlGameGlobals.boughtBuildings.get(1)));
        listMoveItems.add(ControlGameMapMoveItems.person2LittleAfricaConfig(ControlGameGlobals.boughtBuildings.get(2)));
        listMoveItems.add(ControlGameMapMoveItems.person3LittleAfricaConfig(ControlGameGlobals.boughtBuildings.get(3)));
        listMoveItems.add(ControlGameMapMoveItems.person4LittleAfricaConfig(ControlGameGlobals.boughtBuildings.get(4)));
        listMoveItems.add(ControlGameMapMoveItems.person5LittleAfricaConfig(ControlGameGlobals.boughtBuildings.get(5)));
        listMoveItems.add(ControlGameMapMoveItems.person6LittleAfricaConfig(ControlGameGlobals.boughtBuildings.get(6)));
        listMoveItems.add(ControlGameMapMoveItems.person7LittleAfricaConfig(ControlGameGlobals.boughtBuildings.get(7)));
     
        listMoveItems.add(ControlGameMapMoveItems.carSouthSideConfig(ControlGameGlobals.boughtBuildings.get(8)));
        listMoveItems.add(ControlGameMapMoveItems.person1SouthSideConfig(ControlGameGlobals.boughtBuildings.get(9)));
        listMoveItems.add(ControlGameMapMoveItems.person2SouthSideConfig(ControlGameGlobals.boughtBuildings.get(10)));
        listMoveItems.add(ControlGameMapMoveItems.person3SouthSideConfig(ControlGameGlobals.boughtBuildings.get(11)));
        listMoveItems.add(ControlGameMapMoveItems.person4SouthSideConfig(ControlGameGlobals.boughtBuildings.get(12)));
        listMoveItems.add(ControlGameMapMoveItems.person5SouthSideConfig(ControlGameGlobals.boughtBuildings.get(13)));
        listMoveItems.add(ControlGameMapMoveItems.person6SouthSideConfig(ControlGameGlobals.boughtBuildings.get(14)));
        listMoveItems.add(ControlGameMapMoveItems.person7SouthSideConfig(ControlGameGlobals.boughtBuildings.get(15)));
        
        listMoveItems.add(ControlGameMapMoveItems.carStickneyConfig(ControlGameGlobals.boughtBuildings.get(16)));
        listMoveItems.add(ControlGameMapMoveItems.person1StickneyConfig(ControlGameGlobals.boughtBuildings.get(17)));
        listMoveItems.add(ControlGameMapMoveItems.person2StickneyConfig(ControlGameGlobals.boughtBuildings.get(18)));
        listMoveItems.add(ControlGameMapMoveItems.person3StickneyConfig(ControlGameGlobals.boughtBuildings.get(19)));
        listMoveItems.add(ControlGameMapMoveItems.person4StickneyConfig(ControlGameGlobals.boughtBuildings.get(20)));
        listMoveItems.add(ControlGameMapMoveItems.person5StickneyConfig(ControlGameGlobals.boughtBuildings.get(21)));
        listMoveItems.add(ControlGameMapMoveItems.person6StickneyConfig(ControlGameGlobals.boughtBuildings.get(22)));
        listMoveItems.add(ControlGameMapMoveItems.person7StickneyConfig(ControlGameGlobals.boughtBuildings.get(23)));
        
        listMoveItems.add(ControlGameMapMoveItems.carWestSideConfig(ControlGameGlobals.boughtBuildings.get(24)));
        listMoveItems.add(ControlGameMapMoveItems.person1WestSideConfig(ControlGameGlobals.boughtBuildings.get(25)));
        listMoveItems.add(ControlGameMapMoveItems.person2WestSideConfig(ControlGameGlobals.boughtBuildings.get(26)));
        listMoveItems.add(ControlGameMapMoveItems.person3WestSideConfig(ControlGameGlobals.boughtBuildings.get(27)));
        listMoveItems.add(ControlGameMapMoveItems.person4WestSideConfig(ControlGameGlobals.boughtBuildings.get(28)));
        listMoveItems.add(ControlGameMapMoveItems.person5WestSideConfig(ControlGameGlobals.boughtBuildings.get(29)));
        listMoveItems.add(ControlGameMapMoveItems.person6WestSideConfig(ControlGameGlobals.boughtBuildings.get(30)));
        listMoveItems.add(ControlGameMapMoveItems.person7WestSideConfig(ControlGameGlobals.boughtBuildings.get(31)));
        
        listMoveItems.add(ControlGameMapMoveItems.carSaltisConfig(ControlGameGlobals.boughtBuildings.get(32)));
        listMoveItems.add(ControlGameMapMoveItems.person1SaltisConfig(ControlGameGlobals.boughtBuildings.get(33)));
        listMoveItems.add(ControlGameMapMoveItems.person2SaltisConfig(ControlGameGlobals.boughtBuildings.get(34)));
        listMoveItems.add(ControlGameMapMoveItems.person3SaltisConfig(ControlGameGlobals.boughtBuildings.get(35)));
        listMoveItems.add(ControlGameMapMoveItems.person4SaltisConfig(ControlGameGlobals.boughtBuildings.get(36)));
        listMoveItems.add(ControlGameMapMoveItems.person5SaltisConfig(ControlGameGlobals.boughtBuildings.get(37)));
        listMoveItems.add(ControlGameMapMoveItems.person6SaltisConfig(ControlGameGlobals.boughtBuildings.get(38)));
        listMoveItems.add(ControlGameMapMoveItems.person7SaltisConfig(ControlGameGlobals.boughtBuildings.get(39)));
       
        listMoveItems.add(ControlGameMapMoveItems.carLittleCicilyConfig(ControlGameGlobals.boughtBuildings.get(40)));
        listMoveItems.add(ControlGameMapMoveItems.person1LittleCicilyConfig(ControlGameGlobals.boughtBuildings.get(41)));
        listMoveItems.add(ControlGameMapMoveItems.person2LittleCicilyConfig(ControlGameGlobals.boughtBuildings.get(42)));
        listMoveItems.add(ControlGameMapMoveItems.person3LittleCicilyConfig(ControlGameGlobals.boughtBuildings.get(43)));
        listMoveItems.add(ControlGameMapMoveItems.person4LittleCicilyConfig(ControlGameGlobals.boughtBuildings.get(44)));
        listMoveItems.add(ControlGameMapMoveItems.person5LittleCicilyConfig(ControlGameGlobals.boughtBuildings.get(45)));

        listMoveItems.add(ControlGameMapMoveItems.carLittleItalyConfig(ControlGameGlobals.boughtBuildings.get(46)));
        listMoveItems.add(ControlGameMapMoveItems.person1LittleItalyConfig(ControlGameGlobals.boughtBuildings.get(47)));
        listMoveItems.add(ControlGameMapMoveItems.person2LittleItalyConfig(ControlGameGlobals.boughtBuildings.get(48)));
        listMoveItems.add(ControlGameMapMoveItems.person3LittleItalyConfig(ControlGameGlobals.boughtBuildings.get(49)));
        listMoveItems.add(ControlGameMapMoveItems.person4LittleItalyConfig(ControlGameGlobals.boughtBuildings.get(50)));
        listMoveItems.add(ControlGameMapMoveItems.person5LittleItalyConfig(ControlGameGlobals.boughtBuildings.get(51)));
        listMoveItems.add(ControlGameMapMoveItems.person6LittleItalyConfig(ControlGameGlobals.boughtBuildings.get(52)));
        listMoveItems.add(ControlGameMapMoveItems.person7LittleItalyConfig(ControlGameGlobals.boughtBuildings.get(53)));

        // The strategy gets this map as its callback and the global zoom factor together with all
        // 54 item configs.
        moveItem = new Strategy(this, Game.globalZoomFactor, listMoveItems);    

        imageGrayOutBg = control.addImage(0,0, 100, 100, "transparency/popupGray", null);
        
        //scrollpane and levels
        localGroup = new Group();
        // This uses the same bounds as localGroupBg. Buildings add parts to both groups, and the
        // act override assumes equal heights.
        localGroup.setBounds(0, 0, mapSize.width, mapSize.height); 
        
        scrollPane = new ScrollPane(localGroup) {
	        @Override
	        public void act(float delta) {
	            super.act(delta);
	            // The background lives on bgStage, not inside the scroll pane, so it is moved by
	            // hand every frame to follow localGroup. The scroll Y counts down from the top
	            // while actor Y counts up. For example, with a group height of 2000, a scroll
	            // height of 800 and scrollY 0 (the top), y is paneY - 1200, which puts the top of
	            // the background at paneY + 800, the top of the pane.
	            localGroupBg.setX(-scrollPane.getScrollX()+scrollPane.getX());
	            localGroupBg.setY(scrollPane.getScrollY()-localGroup.getHeight()+scrollPane.getScrollHeight()+scrollPane.getY());
	        }
    	};
        // getScrollX and getScrollY return the target scroll amount. With smooth scrolling on, the
        // content would be drawn at an eased position while the background jumped to the target,
        // so the two layers would drift apart during scrolls.
        scrollPane.setSmoothScrolling(false);
        // A drag on the pane keeps the touch focus of the level and building buttons underneath,
        // so their listeners still get their touchUp.
        scrollPane.setCancelTouchFocus(false);
        // Overscroll stays off so the scroll amount never leaves the content bounds. The
        // background has nothing drawn past the map edges.
        scrollPane.setOverscroll(false, false);
        control.addContent(scrollPane, null);  
        
        //buildings
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/beer1ForSale", 100f, false, "picPacOne/beer1", 4.5f, 70.5f, 15.4f));

        // Each entry takes buildings.size() as its id and reads the bought flag at that same
        // index, so the id equals the position in the list. The entry above is id 0 and this one
        // is id 1. The button handlers and the move items address buildings by these ids, so
        // inserting or reordering entries shifts them all.
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/building1", 3.34f, 79.53f, 9.1f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building11", 3.85f, 70.3f, 9.0f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building10", 3.85f, 78.6f, 15.4f));
        
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building7", 2.9f, 73.9f, 21.8f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building7", 2.9f, 73.9f, 30.1f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building7", 2.9f, 68.6f, 23.6f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building7", 2.9f, 68.6f, 32.0f));
        
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/beer2ForSale", 100f, false, "picPacOne/beer2", 4.5f, 45.4f, 3.2f));
        
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/building3", 3.34f, 56.2f, 3.2f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building8", 2.9f, 53.0f, 9.5f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/building3", 3.34f, 56.2f, 16.9f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building14", 3.85f, 54.7f, 22.7f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building8", 2.9f, 44.2f, 9.5f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building13", 3.85f, 45.85f, 16.4f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/building3", 3.34f, 45.9f, 22.8f));
        
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/beer3ForSale", 100f, true, "picPacOne/beer3", 2.39f, 6.4f, 8.0f));
        
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/building5", 3.34f, 24.7f, 3.2f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building9", 2.9f, 12.5f, 8.8f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building15", 3.85f, 18.3f, 9.9f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building9", 2.9f, 24.7f, 9.5f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/building5", 2.9f, 11.0f, 16.15f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/building5", 2.9f, 17.7f, 16.15f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/building5", 2.9f, 24.6f, 16.15f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/beer4ForSale", 100f, false, "picPacOne/beer4", 4.5f, 27.4f, 60.3f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/building1", 3.34f, 20.8f, 44.0f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/building1", 3.34f, 29.5f, 44.0f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building11", 3.85f, 10.6f, 50.2f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building10", 3.85f, 19.2f, 53.8f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building11", 3.85f, 27.8f, 50.2f));

        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building7", 2.9f, 11.3f, 60.3f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building7", 2.9f, 19.5f, 60.3f));
        
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/beer5ForSale", 100f, false, "picPacOne/beer5", 4.5f, 41.0f, 66.8f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building8", 2.9f, 41.8f, 51.5f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, true, "picPacOne/building4", 2.4f, 56.3f, 51.2f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building13", 3.85f, 41.2f, 60.6f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building13", 3.85f, 48.9f, 60.6f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building8", 2.9f, 56.0f, 58.1f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building8", 2.9f, 71.8f, 49.9f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building8", 2.9f, 71.8f, 58.2f));
          
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/beer6ForSale", 100f, false, "picPacOne/beer6", 4.5f, 41.8f, 93.2f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 90f, true, "picPacOne/building16", 2.92f, 43.1f, 80.9f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building15", 3.85f, 48.9f, 81.1f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building9", 2.9f, 43.1f, 87.6f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/building5", 2.9f, 62.8f, 92.85f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, true, "picPacOne/building6", 2.0f, 67.3f, 90.85f));
        
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/beer7ForSale", 100f, true, "picPacOne/beer7", 2.39f, 6.6f, 92.8f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building7", 2.9f, 17.0f, 81.0f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, true, "picPacOne/building2", 2.4f, 23.3f, 78.6f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building10", 3.85f, 28.65f, 81.3f));
        
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building7", 2.9f, 11.7f, 91.6f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building7", 2.9f, 17.0f, 87.9f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, true, "picPacOne/building2", 2.4f, 23.3f, 90.7f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 90f, true, "picPacOne/building12", 2.92f, 28.1f, 89.4f));
        
   
        //CLUBS
        buildings.add(new ControlGameMapBuilding(buildings.size(), true, localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/buildingCasino1", 4.9f, 71.2f, 3.0f, true, ControlGameGlobals.moneyClub.get(0)));
        // The clubs take ids 54 to 60, in this order. The entry above is 54 and this one is 55.
        // They always pass true for bought and take their stored money from moneyClub at id minus
        // 54. The collect handler clears exactly ids 54 to 60.
        buildings.add(new ControlGameMapBuilding(buildings.size(), true, localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/buildingCasino2", 4.9f, 55.4f, 28.8f, true, ControlGameGlobals.moneyClub.get(1)));
        buildings.add(new ControlGameMapBuilding(buildings.size(), true, localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/buildingCasino3", 4.9f, 17.9f, 3.1f, true, ControlGameGlobals.moneyClub.get(2)));
        buildings.add(new ControlGameMapBuilding(buildings.size(), true, localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/buildingCasino4", 4.9f, 10.4f, 43.9f, true, ControlGameGlobals.moneyClub.get(3)));
        buildings.add(new ControlGameMapBuilding(buildings.size(), true, localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/buildingCasino5", 4.9f, 49.5f, 49.7f, true, ControlGameGlobals.moneyClub.get(4)));
        buildings.add(new ControlGameMapBuilding(buildings.size(), true, localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/buildingCasino6", 4.9f, 49.5f, 87.3f, true, ControlGameGlobals.moneyClub.get(5)));
        buildings.add(new ControlGameMapBuilding(buildings.size(), true, localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/buildingCasino7", 4.9f, 28.45f, 75.1f, true, ControlGameGlobals.moneyClub.get(6)));

        
        //level boxes
        levels.add(new ControlGameMapLevel(73, this, control, localGroup, "picPacOne/leader4", "picPacOne/leader4Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 14.3f, 72.5f,   "Lv09_10WayInactive", "Lv09_10WayActive", 17.04f, 71.55f, 10.4f, ControlGameGlobals.level74));
        // Levels are added from the highest id down, so levels.get(0) holds level 73 and
        // levels.get(73) holds level 0. Any lookup by id must use 73 - id. Each entry's last
        // argument is the global for id + 1 (level 72 gets level73).
        levels.add(new ControlGameMapLevel(72, this, control, localGroup, "picPacOne/leader4", "picPacOne/leader4Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 25.3f, 72.5f,   "Lv09_09WayInactive", "Lv09_09WayActive", 26.04f, 81.0f, 0.36f, ControlGameGlobals.level73));
        levels.add(new ControlGameMapLevel(71, this, control, localGroup, "picPacOne/leader4", "picPacOne/leader4Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 25.3f, 84.7f,   "Lv09_08WayInactive", "Lv09_08WayActive", 20.3f, 83.46f, 7.4f, ControlGameGlobals.level72));
        levels.add(new ControlGameMapLevel(70, this, control, localGroup, "picPacOne/leader4", "picPacOne/leader4Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 18.15f, 84.7f, "Lv09_07WayInactive", "Lv09_07WayActive", 12.3f, 83.46f, 7.4f, ControlGameGlobals.level71));
        levels.add(new ControlGameMapLevel(69, this, control, localGroup, "picPacOne/leader4", "picPacOne/leader4Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 10.1f, 84.7f,  "Lv09_06WayInactive", "Lv09_06WayActive", 4.3f, 83.46f, 7.4f, ControlGameGlobals.level70));
        levels.add(new ControlGameMapLevel(68, this, control, localGroup, "picPacOne/leader4", "picPacOne/leader4Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 3f, 84.7f,  "Lv09_05WayInactive", "Lv09_05WayActive", 4.15f, 93.5f, 0.36f, ControlGameGlobals.level69));

        levels.add(new ControlGameMapLevel(67, this, control, localGroup, "picPacOne/leader4", "picPacOne/leader4Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 3f, 96.7f, "Lv09_04WayInactive", "Lv09_04WayActive", 5f, 94.74f, 8.4f, ControlGameGlobals.level68));
        levels.add(new ControlGameMapLevel(66, this, control, localGroup, "picPacOne/leader4", "picPacOne/leader4Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 12f, 96.7f, "Lv09_03WayInactive", "Lv09_03WayActive", 14f, 94.74f, 8.4f, ControlGameGlobals.level67));
        levels.add(new ControlGameMapLevel(65, this, control, localGroup, "picPacOne/leader4", "picPacOne/leader4Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 20f, 96.7f, "Lv09_02WayInactive", "Lv09_02WayActive", 22.7f, 94.74f, 8.4f, ControlGameGlobals.level66));
        levels.add(new ControlGameMapLevel(64, this, control, localGroup, "picPacOne/leader4", "picPacOne/leader4Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 29f, 96.7f, "Lv09_01WayInactive", "Lv09_01WayActive", 32.7f, 94.74f, 8.4f, ControlGameGlobals.level65));
        levels.add(new ControlGameMapLevel(63, this, control, localGroup, "picPacOne/leader4", "picPacOne/leader4Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 37.9f, 96.7f, "Lv08_08WayInactive", "Lv08_08WayActive", 41.3f, 94.74f, 8.4f, ControlGameGlobals.level64));

        levels.add(new ControlGameMapLevel(62, this, control, localGroup, "picPacOne/leader4", "picPacOne/leader4Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 45.7f, 96f, "Lv08_07WayInactive", "Lv08_07WayActive", 45.9f, 94f, 0.36f, ControlGameGlobals.level63));
        levels.add(new ControlGameMapLevel(61, this, control, localGroup, "picPacOne/leader4", "picPacOne/leader4Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 45.7f, 85f, "Lv08_06WayInactive", "Lv08_06WayActive", 41.3f, 83.3f, 8.4f, ControlGameGlobals.level62));
        levels.add(new ControlGameMapLevel(60, this, control, localGroup, "picPacOne/leader4", "picPacOne/leader4Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 37.9f, 85f, "Lv08_05WayInactive", "Lv08_05WayActive", 38.25f, 82f, 0.36f, ControlGameGlobals.level61));
        levels.add(new ControlGameMapLevel(59, this, control, localGroup, "picPacOne/leader4", "picPacOne/leader4Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 37.9f, 76.8f, "Lv08_04WayInactive", "Lv08_04WayActive", 41.3f, 75.6f, 8.4f, ControlGameGlobals.level60));
        levels.add(new ControlGameMapLevel(58, this, control, localGroup, "picPacOne/leader4", "picPacOne/leader4Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 45.7f, 76.8f, "Lv08_03WayInactive", "Lv08_03WayActive", 49.3f, 75.6f, 7.36f, ControlGameGlobals.level59));
        levels.add(new ControlGameMapLevel(57, this, control, localGroup, "picPacOne/leader4", "picPacOne/leader4Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 53.1f, 76.8f, "Lv08_02WayInactive", "Lv08_02WayActive", 53.1f, 88f, 0.36f, ControlGameGlobals.level58));

        levels.add(new ControlGameMapLevel(56, this, control, localGroup, "picPacOne/leader4", "picPacOne/leader4Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 52.3f, 91f, "Lv08_01WayInactive", "Lv08_01WayActive", 56.5f, 89.4f, 5.5f, ControlGameGlobals.level57));
        levels.add(new ControlGameMapLevel(55, this, control, localGroup, "picPacOne/leader4", "picPacOne/leader4Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 59.3f, 91f, "Lv07_04WayInactive", "Lv07_04WayActive", 62.95f, 93.8f, 6.4f, ControlGameGlobals.level56));
        levels.add(new ControlGameMapLevel(54, this, control, localGroup, "picPacOne/leader4", "picPacOne/leader4Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 65.5f, 96f, "Lv07_03WayInactive", "Lv07_03WayActive", 67.35f, 94.2f, 3.5f, ControlGameGlobals.level55));
        levels.add(new ControlGameMapLevel(53, this, control, localGroup, "picPacOne/leader4", "picPacOne/leader4Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 69.1f, 84.7f, "Lv07_02WayInactive", "Lv07_02WayActive", 72.35f, 82.5f, 5.4f, ControlGameGlobals.level54));
        levels.add(new ControlGameMapLevel(52, this, control, localGroup, "picPacOne/leader4", "picPacOne/leader4Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 74.5f, 79.5f, "Lv07_01WayInactive", "Lv07_01WayActive", 73.9f, 76.2f, 0.36f, ControlGameGlobals.level53));
        levels.add(new ControlGameMapLevel(51, this, control, localGroup, "picPacOne/leader3", "picPacOne/leader3Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 74.5f, 69.5f, "Lv06_04WayInactive", "Lv06_04WayActive", 72.7f, 67.2f, 4.6f, ControlGameGlobals.level52));
        
        levels.add(new ControlGameMapLevel(50, this, control, localGroup, "picPacOne/leader3", "picPacOne/leader3Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 69.1f, 63.5f, "Lv06_03WayInactive", "Lv06_03WayActive", 71.75f, 59.6f, 4.6f, ControlGameGlobals.level51));
        levels.add(new ControlGameMapLevel(49, this, control, localGroup, "picPacOne/leader3", "picPacOne/leader3Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 74.5f, 55f, "Lv06_02WayInactive", "Lv06_02WayActive", 72.7f, 50.8f, 4.6f, ControlGameGlobals.level50));
        levels.add(new ControlGameMapLevel(48, this, control, localGroup, "picPacOne/leader3", "picPacOne/leader3Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 69.1f, 47.5f, "Lv06_01WayInactive", "Lv06_01WayActive", 65f, 46.6f, 11f, ControlGameGlobals.level49));
        levels.add(new ControlGameMapLevel(47, this, control, localGroup, "picPacOne/leader3", "picPacOne/leader3Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 58.5f, 47.5f, "Lv05_09WayInactive", "Lv05_09WayActive", 55.5f, 46.6f, 5f, ControlGameGlobals.level48));
        levels.add(new ControlGameMapLevel(46, this, control, localGroup, "picPacOne/leader3", "picPacOne/leader3Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 53.1f, 47f, "Lv05_08WayInactive", "Lv05_08WayActive", 53.1f, 52.1f, 0.36f, ControlGameGlobals.level47));
        levels.add(new ControlGameMapLevel(45, this, control, localGroup, "picPacOne/leader3", "picPacOne/leader3Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 53.1f, 57f, "Lv05_07WayInactive", "Lv05_07WayActive", 53.1f, 61.1f, 0.36f, ControlGameGlobals.level46));
        levels.add(new ControlGameMapLevel(44, this, control, localGroup, "picPacOne/leader3", "picPacOne/leader3Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 53.1f, 64.7f, "Lv05_06WayInactive", "Lv05_06WayActive", 49.4f, 63.35f, 8f, ControlGameGlobals.level45));
        
        levels.add(new ControlGameMapLevel(43, this, control, localGroup, "picPacOne/leader3", "picPacOne/leader3Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 45.8f, 64.7f, "Lv05_05WayInactive", "Lv05_05WayActive", 45.9f, 61.1f, 0.36f, ControlGameGlobals.level44));
        levels.add(new ControlGameMapLevel(42, this, control, localGroup, "picPacOne/leader3", "picPacOne/leader3Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 45.8f, 57f, "Lv05_04WayInactive", "Lv05_04WayActive", 45.9f, 52.1f, 0.36f, ControlGameGlobals.level43));
        levels.add(new ControlGameMapLevel(41, this, control, localGroup, "picPacOne/leader3", "picPacOne/leader3Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 45.8f, 47f, "Lv05_03WayInactive", "Lv05_03WayActive", 42f, 46.9f, 8.36f, ControlGameGlobals.level42));
        levels.add(new ControlGameMapLevel(40, this, control, localGroup, "picPacOne/leader3", "picPacOne/leader3Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 38.5f, 47f, "Lv05_02WayInactive", "Lv05_02WayActive", 38.25f, 52.1f, 0.36f, ControlGameGlobals.level41));
        levels.add(new ControlGameMapLevel(39, this, control, localGroup, "picPacOne/leader3", "picPacOne/leader3Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 38.5f, 57.4f, "Lv05_01WayInactive", "Lv05_01WayActive", 34.5f, 57.05f, 6.2f, ControlGameGlobals.level40));
        levels.add(new ControlGameMapLevel(38, this, control, localGroup, "picPacOne/leader3", "picPacOne/leader3Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 31.7f, 57.4f, "Lv04_08WayInactive", "Lv04_08WayActive", 27f, 57.05f, 8.36f, ControlGameGlobals.level39));
        
        levels.add(new ControlGameMapLevel(37, this, control, localGroup, "picPacOne/leader3", "picPacOne/leader3Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 23.7f, 57.4f, "Lv04_07WayInactive", "Lv04_07WayActive", 18f, 57.05f, 8.36f, ControlGameGlobals.level38));
        levels.add(new ControlGameMapLevel(36, this, control, localGroup, "picPacOne/leader3", "picPacOne/leader3Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 15.7f, 57.4f, "Lv04_06WayInactive", "Lv04_06WayActive", 9f, 57.05f, 8.36f, ControlGameGlobals.level37));
        levels.add(new ControlGameMapLevel(35, this, control, localGroup, "picPacOne/leader3", "picPacOne/leader3Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 6.7f, 57.4f, "Lv04_05WayInactive", "Lv04_05WayActive", 8f, 52.1f, 0.36f, ControlGameGlobals.level36));
        levels.add(new ControlGameMapLevel(34, this, control, localGroup, "picPacOne/leader3", "picPacOne/leader3Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 6.7f, 47f, "Lv04_04WayInactive", "Lv04_04WayActive", 9f, 46.9f, 8.36f, ControlGameGlobals.level35));
        levels.add(new ControlGameMapLevel(33, this, control, localGroup, "picPacOne/leader3", "picPacOne/leader3Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 15.7f, 47f, "Lv04_03WayInactive", "Lv04_03WayActive", 18f, 46.9f, 8.36f, ControlGameGlobals.level34));
        levels.add(new ControlGameMapLevel(32, this, control, localGroup, "picPacOne/leader3", "picPacOne/leader3Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 23.7f, 47f, "Lv04_02WayInactive", "Lv04_02WayActive", 27f, 46.9f, 8.36f, ControlGameGlobals.level33));
        levels.add(new ControlGameMapLevel(31, this, control, localGroup, "picPacOne/leader3", "picPacOne/leader3Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 31.7f, 47f, "Lv04_01WayInactive", "Lv04_01WayActive", 32.75f, 33f, 0.36f, ControlGameGlobals.level32));

        levels.add(new ControlGameMapLevel(30, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 31.7f, 25f, "Lv03_13WayInactive", "Lv03_13WayActive", 32.75f, 16f, 0.38f, ControlGameGlobals.level31));
        levels.add(new ControlGameMapLevel(29, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 31.7f, 12.5f, "Lv03_12WayInactive", "Lv03_12WayActive", 27f, 14.4f, 8.2f, ControlGameGlobals.level30));
        levels.add(new ControlGameMapLevel(28, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 23.2f, 12.5f, "Lv03_11WayInactive", "Lv03_11WayActive", 17f, 14.4f, 8.2f, ControlGameGlobals.level29));
        levels.add(new ControlGameMapLevel(27, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 15f, 12.5f, "Lv03_10WayInactive", "Lv03_10WayActive", 16f, 5.85f, 0.35f, ControlGameGlobals.level28));
        levels.add(new ControlGameMapLevel(26, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 15f, 4f, "Lv03_09WayInactive", "Lv03_09WayActive", 10.5f, 5.85f, 6.35f, ControlGameGlobals.level27));
        
        levels.add(new ControlGameMapLevel(25, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 8.5f, 4f, "Lv03_08WayInactive", "Lv03_08WayActive", 3.5f, 5.85f, 6.35f, ControlGameGlobals.level26));
        levels.add(new ControlGameMapLevel(24, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 2.2f, 4f, "Lv03_07WayInactive", "Lv03_07WayActive", 2.75f, 6.0f, 0.35f, ControlGameGlobals.level25));
        levels.add(new ControlGameMapLevel(23, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 2.2f, 11f, "Lv03_06WayInactive", "Lv03_06WayActive", 2.75f, 14f, 0.35f, ControlGameGlobals.level24));
        levels.add(new ControlGameMapLevel(22, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 2.2f, 19f, "Lv03_05WayInactive", "Lv03_05WayActive", 3.5f, 19.4f, 8.2f, ControlGameGlobals.level23));
        levels.add(new ControlGameMapLevel(21, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 10.3f, 19f, "Lv03_04WayInactive", "Lv03_04WayActive", 12.5f, 19.4f, 8.2f, ControlGameGlobals.level22));
        levels.add(new ControlGameMapLevel(20, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 19.3f, 19f, "Lv03_03WayInactive", "Lv03_03WayActive", 22.5f, 19.4f, 8.2f, ControlGameGlobals.level21));
        levels.add(new ControlGameMapLevel(19, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 28.3f, 19f, "Lv03_02WayInactive", "Lv03_02WayActive", 29f, 8f, 0.37f, ControlGameGlobals.level20));
        levels.add(new ControlGameMapLevel(18, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 28.3f, 5.5f, "Lv03_01WayInactive", "Lv03_01WayActive", 32.9f, 7.3f, 12.5f, ControlGameGlobals.level19));
        
        levels.add(new ControlGameMapLevel(17, this, control, localGroup, "picPacOne/leader5", "picPacOne/leader5Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 41.5f, 5.5f, "Lv02_10WayInactive", "Lv02_10WayActive", 44.9f, 7.3f, 7.5f, ControlGameGlobals.level18));
        levels.add(new ControlGameMapLevel(16, this, control, localGroup, "picPacOne/leader5", "picPacOne/leader5Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 49.3f, 5.5f, "Lv02_09WayInactive", "Lv02_09WayActive", 54f, 7.3f, 9.4f, ControlGameGlobals.level17));
        levels.add(new ControlGameMapLevel(15, this, control, localGroup, "picPacOne/leader5", "picPacOne/leader5Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 58f, 5.5f, "Lv02_05WayInactive", "Lv02_05WayActive", 58.55f, 8f, 0.4f, ControlGameGlobals.level16));
        levels.add(new ControlGameMapLevel(14, this, control, localGroup, "picPacOne/leader5", "picPacOne/leader5Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 58f, 13f, "Lv02_07WayInactive", "Lv02_07WayActive", 54f, 14.4f, 9.4f, ControlGameGlobals.level15));
        levels.add(new ControlGameMapLevel(13, this, control, localGroup, "picPacOne/leader5", "picPacOne/leader5Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 49.3f, 13f, "Lv02_06WayInactive", "Lv02_06WayActive", 44.9f, 14.4f, 7.5f, ControlGameGlobals.level14));
        levels.add(new ControlGameMapLevel(12, this, control, localGroup, "picPacOne/leader5", "picPacOne/leader5Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 41.5f, 13f, "Lv02_05WayInactive", "Lv02_05WayActive", 41.9f, 16f, 0.43f, ControlGameGlobals.level13));
        levels.add(new ControlGameMapLevel(11, this, control, localGroup, "picPacOne/leader5", "picPacOne/leader5Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 41.5f, 21f, "Lv02_04WayInactive", "Lv02_04WayActive", 41.9f, 24f, 0.42f, ControlGameGlobals.level12));
        levels.add(new ControlGameMapLevel(10, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 41.5f, 28.6f, "Lv02_03WayInactive", "Lv02_03WayActive", 43.1f, 30.4f, 5.1f, ControlGameGlobals.level11));
        levels.add(new ControlGameMapLevel(9, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 45.7f, 32f, "Lv02_02WayInactive", "Lv02_02WayActive", 51.85f, 33.7f, 12.1f, ControlGameGlobals.level10));
        levels.add(new ControlGameMapLevel(8, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 58f, 33.8f, "Lv02_01WayInactive", "Lv02_01WayActive", 63.8f, 35.8f, 8.2f, ControlGameGlobals.level09));
        levels.add(new ControlGameMapLevel(7, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 68f, 35.3f, "Lv01_07WayInactive", "Lv01_07WayActive", 74f, 35.8f, 8.2f, ControlGameGlobals.level08));
        levels.add(new ControlGameMapLevel(6, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 76.5f, 35.3f, "Lv01_06WayInactive", "Lv01_06WayActive", 75.85f, 31f, 0.34f, ControlGameGlobals.level07));
        levels.add(new ControlGameMapLevel(5, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 76.5f, 27f, "Lv01_05WayInactive", "Lv01_05WayActive", 75.7f, 22f, 0.34f, ControlGameGlobals.level06));
        levels.add(new ControlGameMapLevel(4, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 76.5f, 18.5f, "Lv01_04WayInactive", "Lv01_04WayActive", 73.4f, 19.55f, 5.4f, ControlGameGlobals.level05));
        levels.add(new ControlGameMapLevel(3, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 69f, 18.5f, "Lv01_03WayInactive", "Lv01_03WayActive", 66.9f, 8.3f, 2.56f, ControlGameGlobals.level04));
        levels.add(new ControlGameMapLevel(2, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 68f, 5.5f, "Lv01_02WayInactive", "Lv01_02WayActive", 73.4f, 7.2f, 8.4f, ControlGameGlobals.level03));
        levels.add(new ControlGameMapLevel(1, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 76, 5.5f, "Lv01_02WayInactive", "Lv01_02WayActive", 82f, 7.2f, 8.4f, ControlGameGlobals.level02));
        levels.add(new ControlGameMapLevel(0, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 83.7f, 5.5f, "Lv01_01WayActive", "Lv01_01WayActive", 90.6f, 0.25f, 8.7f, ControlGameGlobals.level01));
        
        //gray
        imageGray1 = control.addImage(0,0, 100, 100, "transparency/gray1", localGroup);
        // The gray overlays are added after the levels and buildings, so they draw on top of them.
        // They must not take touches, or they would block every level and building button beneath
        // them.
        imageGray1.setTouchable(Touchable.disabled);
        imageGray2 = control.addImage(0,0, 100, 100, "transparency/gray2", localGroup);
        imageGray2.setTouchable(Touchable.disabled);
        imageGray3 = control.addImage(0,0, 100, 100, "transparency/gray3", localGroup);
        imageGray3.setTouchable(Touchable.disabled);
        imageGray4 = control.addImage(0,0, 100, 100, "transparency/gray4", localGroup);
        imageGray4.setTouchable(Touchable.disabled);
        imageGray5 = control.addImage(0,0, 100, 100, "transparency/gray5", localGroup);
        imageGray5.setTouchable(Touchable.disabled);
        imageGray6 = control.addImage(0,0, 100, 100, "transparency/gray6", localGroup);
        imageGray6.setTouchable(Touchable.disabled);
        imageGray7 = control.addImage(0,0, 100, 100, "transparency/gray7", localGroup);
        imageGray7.setTouchable(Touchable.disabled);
        imageGray8 = control.addImage(0,0, 100, 100, "transparency/gray8", localGroup);
        imageGray8.setTouchable(Touchable.disabled);
        
      
        //left, right 
        control.addImage(100,0, 5.5f, 0, "frameVertical", null);
        imageFrameVertical = control.addImage(0,0, 5.5f, 0, "frameVertical", null); //first piece, its height is the step of the loop below
        // The loop stacks pieces upward in both columns until the screen height is covered. The
        // last piece may stick out past the top. Afterwards imageFrameVertical refers to the last
        // right-column piece, and later layout reads its width and X.
        float framePos = imageFrameVertical.getHeight();
        while (framePos < Gdx.graphics.getHeight()) {
            imageFrameVertical = control.addImage(0,0, 5.5f, 0, "frameVertical", null); imageFrameVertical.setY(framePos);
            imageFrameVertical = control.addImage(100,0, 5.5f, 0, "frameVertical", null); imageFrameVertical.setY(framePos);
            framePos = imageFrameVertical.getHeight()+imageFrameVertical.getY();
        }
        
        //top, bottom
        float framePercentHeight = control.getHeightPercent(imageFrameVertical.getWidth(), null);
        control.addImage(0,100, 0, framePercentHeight, "frameHorizontal", null);
        imageFrameHorizontal = control.addImage(0,0, 0, framePercentHeight, "frameHorizontal", null);
        framePos = imageFrameHorizontal.getWidth();
        // The horizontal loop works the same way along the width. After it, imageFrameHorizontal
        // is the last bottom piece, whose height sets the pane's bottom inset.
        while (framePos < Gdx.graphics.getWidth()) {
            imageFrameHorizontal = control.addImage(0,100, 0, framePercentHeight, "frameHorizontal", null); imageFrameHorizontal.setX(framePos);
            imageFrameHorizontal = control.addImage(0,0, 0, framePercentHeight, "frameHorizontal", null); imageFrameHorizontal.setX(framePos);
            framePos = imageFrameHorizontal.getWidth()+imageFrameHorizontal.getX();
        }
        control.addImage(50,100, 0, framePercentHeight, "frameText", null);
        Image imageFrameTextTop = control.addImage(50,50, 0, framePercentHeight, "frameText", null);
        // This positioning relies on rotation about the lower-left corner. Turned 90°, the piece
        // extends upward and to the left from its position, so x equal to the frame width lays it
        // over the left band. y minus half its length centres it vertically.
        imageFrameTextTop.setRotation(90f);
        imageFrameTextTop.setPosition(imageFrameVertical.getWidth(), Gdx.graphics.getHeight()/2f - imageFrameTextTop.getWidth()/2f);
        imageFrameTextTop = control.addImage(50,50, 0, framePercentHeight, "frameText", null);
        // Turned 180°, the piece extends left and down, so x = half the screen width plus half the
        // length centres it. y = the band height keeps it inside the bottom band.
        imageFrameTextTop.setRotation(180f);
        imageFrameTextTop.setPosition(Gdx.graphics.getWidth()/2f+imageFrameTextTop.getWidth()/2f, imageFrameHorizontal.getHeight());
        
        //edges
        control.addImage(0,100, 8, 0, "picPacOne/edge1", null);
        // All four corners use the same 8 percent width. The money bar reads its offset from this
        // one.
        Image edgeTopRight = control.addImage(100,100, 8, 0, "picPacOne/edge2", null);
        control.addImage(0,0, 8, 0, "picPacOne/edge3", null);
        control.addImage(100,0, 8, 0, "picPacOne/edge4", null);
               
        //scrollpane
        scrollPane.setBounds(imageFrameVertical.getWidth(), imageFrameHorizontal.getHeight(), 
                Gdx.graphics.getWidth() - imageFrameVertical.getWidth() * 2f, Gdx.graphics.getHeight() - imageFrameHorizontal.getHeight() * 2f);
        
        //top left: money
        Image moneyBarBg = control.addImage(0,100, 0, framePercentHeight, "MoneyBar", null);
        // The money bar starts 1.1 corner widths from the left edge, clear of the top-left corner
        // piece.
        moneyBarBg.setX(edgeTopRight.getWidth()*1.1f);
        
        groupMoney = control.createGroup(0f,0,0,0,0,0,null);
        // The text area is 2/3 of the bar width and 1/1.6 of its height, shifted right by bar
        // width / 3.5 and centred vertically. A 300×90 bar gives 200×56.25 at barX + 85.7, barY +
        // 16.875.
        groupMoney.setWidth(moneyBarBg.getWidth()/1.5f);
        groupMoney.setHeight(moneyBarBg.getHeight()/1.6f);
        groupMoney.setX(moneyBarBg.getX()+moneyBarBg.getWidth()/3.5f);
        groupMoney.setY(moneyBarBg.getY()+(moneyBarBg.getHeight()-groupMoney.getHeight())/2f);
        // The label starts from moneyStore plus a dollar sign. adjustLabelToGroup runs after the
        // label is placed in groupMoney.
        moneyText = control.addTextPercent(50f,50f, ControlGameGlobals.moneyStore+"$", 0.0001f, Color.GOLDENROD, groupMoney, false);
        control.adjustLabelToGroup(moneyText, groupMoney);
        
        //top right buttons
        //minus - plus
        buttonZoomMinus = control.addImageButton(0,50, 6, 0, "ZoomMinusBtnActive", "ZoomMinusBtn", null);
        buttonZoomPlus = control.addImageButton(0,50, 6, 0, "ZoomPlusBtnActive", "ZoomPlusBtn", null);
        // The column is anchored to the right screen edge, with a quarter of the frame width left
        // as a margin.
        buttonZoomMinus.setX(Gdx.graphics.getWidth()-buttonZoomMinus.getWidth()-imageFrameVertical.getWidth()*0.25f);
        buttonZoomMinus.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Returning true claims the touch so this listener receives the matching touchUp.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // Because touchDown always claims the touch, touchUp also fires when the finger is
                // released outside the button. This bounds check turns such a release into a
                // cancel.
                if (x<0 || x>buttonZoomMinus.getWidth() || y<0 || y>buttonZoomMinus.getHeight()) return;
                buttonZoomPlus.setTouchable(Touchable.enabled);
                // The zoom runs in steps of 50 between 100 and 250, starting at 200: 200 → 150 →
                // 100 here. At 100 this button is disabled and zoom-plus is re-enabled, so only
                // 100, 150, 200 and 250 are reachable.
                if (zoomValue>100) {
                    zoomValue-=50;
                    if (zoomValue<=100) {
                        zoomValue=100;
                        buttonZoomMinus.setTouchable(Touchable.disabled);
                    }
                    // The resize and update come first. The scroll percentages below are applied
                    // to the map at its new size.
                    changeMapSize(zoomValue); 
                    control.updateControl(0,0,0,0);
                    ControlGameMapLevel newestLevel = getNewestLevel();
                    if (newestLevel != null) {
                        // The level's getX and getY are used directly as 0..1 scroll fractions.
                        scrollPane.setScrollPercentX(newestLevel.getX());
                        // ScrollPane's percent Y is 0 at the top while actor Y grows upward, hence
                        // the flip. A level at 0.2 scrolls to 0.8.
                        scrollPane.setScrollPercentY(1f-newestLevel.getY());
                    }  
                    // This is the same formula as in the scroll pane's act. It is applied at once
                    // so the background does not lag one frame behind the resized map. Both copies
                    // must be changed together.
                    localGroupBg.setX(-scrollPane.getScrollX()+scrollPane.getX());
                    localGroupBg.setY(scrollPane.getScrollY()-localGroup.getHeight()+scrollPane.getScrollHeight()+scrollPane.getY());
                }
                // The click sound plays on every accepted release, even when the zoom is already
                // at its limit and nothing changed.
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue); 
            }
        });
        // Plus sits left of minus with a 10% gap. The main menu and center buttons sit one row
        // above, and the work and collect buttons one row below, each row 1.1 button heights
        // apart.
        buttonZoomPlus.setX(buttonZoomMinus.getX()-buttonZoomPlus.getWidth()*1.1f);
        buttonZoomPlus.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x<0 || x>buttonZoomPlus.getWidth() || y<0 || y>buttonZoomPlus.getHeight()) return;
                buttonZoomMinus.setTouchable(Touchable.enabled);
                // This is the mirror of zoom-minus: 200 → 250, then this button is disabled. At
                // the start both buttons are enabled because 200 lies strictly inside the range.
                if (zoomValue<250) {
                    zoomValue+=50;
                    if (zoomValue>=250) {
                        zoomValue=250;
                        buttonZoomPlus.setTouchable(Touchable.disabled);
                    }
                    changeMapSize(zoomValue);
                    control.updateControl(0,0,0,0);
                    ControlGameMapLevel newestLevel = getNewestLevel();
                    if (newestLevel != null) {
                        scrollPane.setScrollPercentX(newestLevel.getX());
                        scrollPane.setScrollPercentY(1f-newestLevel.getY());
                    }
                    // This is the same background sync as in act and in the zoom-minus handler.
                    // Keep all three identical.
                    localGroupBg.setX(-scrollPane.getScrollX()+scrollPane.getX());
                    localGroupBg.setY(scrollPane.getScrollY()-localGroup.getHeight()+scrollPane.getScrollHeight()+scrollPane.getY());
                }
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue); 
            }
        });
        
        //main menu
        buttonMainMenu = control.addImageButton(0,0, 6, 0, "mainMenuBtnActive", "mainMenuBtn", null);
        buttonMainMenu.setPosition(buttonZoomPlus.getX(), buttonZoomPlus.getY()+buttonMainMenu.getHeight()*1.1f);
        buttonMainMenu.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x<0 || x>buttonMainMenu.getWidth() || y<0 || y>buttonMainMenu.getHeight()) return;
                localGame.startLevelMafiaWarsMainMenu();
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue); 
            }
        });
                
        //center map
        buttonCenter = control.addImageButton(0,0, 6, 0, "centerBtnActive", "centerBtn", null);
        buttonCenter.setPosition(buttonZoomMinus.getX(), buttonZoomMinus.getY()+buttonCenter.getHeight()*1.1f);
        buttonCenter.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x<0 || x>buttonCenter.getWidth() || y<0 || y>buttonCenter.getHeight()) return;
                ControlGameMapLevel newestLevel = getNewestLevel();
                scrollPane.setScrollPercentX(newestLevel.getX());
                scrollPane.setScrollPercentY(1f-newestLevel.getY());
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue); 
            }
        });
        
        //work- level map
        buttonWorkOnMap = control.addImageButton(0,0, 6, 0, "WorkBtnActive", "WorkBtn", null);
        buttonLevelMap = control.addImageButton(0,0, 6, 0, "LevelBtnActive", "LevelBtn", null);
        buttonLevelMap.setVisible(false);
        // The work and level buttons share one spot. Only one is visible at a time, and the level
        // button starts hidden because the map opens in level mode.
        buttonWorkOnMap.setPosition(buttonZoomPlus.getX(), buttonZoomPlus.getY()-buttonMainMenu.getHeight()*1.1f);
        buttonLevelMap.setPosition(buttonZoomPlus.getX(), buttonZoomPlus.getY()-buttonMainMenu.getHeight()*1.1f);
        buttonWorkOnMap.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            } 

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x<0 || x>buttonWorkOnMap.getWidth() || y<0 || y>buttonWorkOnMap.getHeight()) return;
                
                buttonWorkOnMap.setVisible(false); buttonLevelMap.setVisible(true);
                
                // Work mode: the levels are hidden before any building becomes active.
                for (ControlGameMapLevel level : levels) level.hideLevel();
                
                // Area 0 (club 54 and buildings 0-7) is always active. Each further unlocked area
                // adds its club and a slice of ids. Areas 5 and 6 add only buildings 38-39 and
                // 44-45, area 7 adds club 59 with 40-43, and area 8 adds club 60 with 46-53. The
                // ranges follow the add order above, so they must be updated with it.
                buildings.get(54).activateButtons(true);
                for (int i=0; i<8; i++) buildings.get(i).activateButtons(true);
                // numActiveBuildingAreas counts unlocked areas. Values above 8 act like 8.
                if (numActiveBuildingAreas>=1) {
                    buildings.get(55).activateButtons(true);
                    for (int i=8; i<16; i++) buildings.get(i).activateButtons(true);
                }
                if (numActiveBuildingAreas>=2) {
                    buildings.get(56).activateButtons(true);
                    for (int i=16; i<24; i++) buildings.get(i).activateButtons(true);
                }
                if (numActiveBuildingAreas>=3) {
                    buildings.get(57).activateButtons(true);
                    for (int i=24; i<32; i++) buildings.get(i).activateButtons(true);
                }
                if (numActiveBuildingAreas>=4) {
                    buildings.get(58).activateButtons(true);
                    for (int i=32; i<38; i++) buildings.get(i).activateButtons(true);
                }
                if (numActiveBuildingAreas>=5) {
                    for (int i=38; i<40; i++) buildings.get(i).activateButtons(true);
                }
                if (numActiveBuildingAreas>=6) {
                    for (int i=44; i<46; i++) buildings.get(i).activateButtons(true);
                }
                if (numActiveBuildingAreas>=7) {
                    buildings.get(59).activateButtons(true);
                    for (int i=40; i<44; i++) buildings.get(i).activateButtons(true);
                }
                if (numActiveBuildingAreas >= 8) {
                    buildings.get(60).activateButtons(true);
                    for (int i=46; i<54; i++) buildings.get(i).activateButtons(true);
                }
     
                // The gray backdrop is shown only in level mode. It is restored when switching
                // back.
                imageGrayOutBg.setVisible(false);  
                
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
            } 
        }); 

        buttonLevelMap.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            } 

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x<0 || x>buttonLevelMap.getWidth() || y<0 || y>buttonLevelMap.getHeight()) return;  
                buttonWorkOnMap.setVisible(true); buttonLevelMap.setVisible(false);
                
                for (ControlGameMapLevel level : levels) level.showLevel();
                // Level mode deactivates every building, clubs included, whatever the area count.
                for (ControlGameMapBuilding building : buildings) building.activateButtons(false);
                imageGrayOutBg.setVisible(true); 
                
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
            } 
        }); 
        
                
        //collect money
        buttonCollectMoney = control.addImageButton(0,0, 6, 0, "CollectMoneyBtnActive", "CollectMoneyBtn", null);
        buttonCollectMoney.setPosition(buttonZoomMinus.getX(), buttonZoomMinus.getY()-buttonCenter.getHeight()*1.1f);
        buttonCollectMoney.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x<0 || x>buttonCollectMoney.getWidth() || y<0 || y>buttonCollectMoney.getHeight()) return;
           
                // The coin animation starts before the amounts are booked.
                startCoinFlay();
                
                // Every club's stored amount goes through addMoney, including zero amounts. The
                // amounts are read before deleteMoneyClub runs for the clubs.
                for (int e : ControlGameGlobals.moneyClub) addMoney(e);
                // 54 to 60 inclusive are the seven club ids, matching moneyClub indices 0 to 6.
                for (int i=54; i<=60; i++) deleteMoneyClub(i);
                
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue); 
            }
        }); 
              
        //menu bg
        Image imageBgMenu = control.addImage(0,0, 0,15, "menuBg", null);
        // The menu background starts a quarter button width left of and below the work button.
        imageBgMenu.setPosition(buttonWorkOnMap.getX()-buttonWorkOnMap.getWidth()*0.25f, buttonWorkOnMap.getY()-buttonWorkOnMap.getWidth()*0.25f);
        // imageFrameVertical is the last right-column piece here, so the background reaches 20.5%
        // of a frame width into the right band.
        imageBgMenu.setWidth(imageFrameVertical.getX()+imageFrameVertical.getWidth()*0.205f-imageBgMenu.getX());
        // Its top ends a quarter button height above the main-menu button.
        imageBgMenu.setHeight(buttonMainMenu.getY()+buttonMainMenu.getHeight()*1.25f-imageBgMenu.getY());
        
        // The background was added after the buttons and would cover them. toFront brings each
        // button back above it.
        buttonZoomMinus.toFront(); buttonZoomPlus.toFront(); buttonMainMenu.toFront(); buttonCenter.toFront(); buttonWorkOnMap.toFront(); buttonLevelMap.toFront(); buttonCollectMoney.toFront();
        imageBgMenu.addListener(new InputListener() { //swallows touches on the menu background
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

            }
        });
        
        
        
        //manual/tutorial 
        if (!ControlGameGlobals.manualMapDone) {
            // The manual is set up only until manualMapDone is set.
            ControlGameMapManual.initManual(this, control);
        }
        
        //build not enough money error label
        labelErrorNotEnoughMoney = control.addTextPercent("errorFont", "mainMenuErrorNotEnoughMoney", 50f, 95f, 0.0007f, null, true);
        // The label background is padded by 40% of the label height.
        control.setLabelBackground(labelErrorNotEnoughMoney, new Color(0,0,0,0.7f), (int)(labelErrorNotEnoughMoney.getHeight()*.4f));
        // The error label never takes touches, so it cannot block buttons while shown.
        labelErrorNotEnoughMoney.setTouchable(Touchable.disabled);
        containerErrorNotEnoughMoney = new Container<Label>(labelErrorNotEnoughMoney);
        // Transform is on so scale and rotation actions on the container take effect. The
        // container is placed at the label's centre.
        containerErrorNotEnoughMoney.setTransform(true);
        containerErrorNotEnoughMoney.setPosition(labelErrorNotEnoughMoney.getX()+labelErrorNotEnoughMoney.getWidth()/2f, labelErrorNotEnoughMoney.getY()+labelErrorNotEnoughMoney.getHeight()/2f);
        
        //debug
        debug = control.addTextPercent(2f,50f, "", 0.0003f, Color.WHITE, null, false);
        
        //popups for clubs and buying buildings
        createClubPopup();
        // The popups and the coin animation are built after all buildings, clubs and buttons
        // exist.
        createBuyBuildingPopup();
        
        //define coin flay
        defineCoinFlay();
    }
    
}
