/*
 * Drives the scrollable map screen that holds level boxes and buildings. The constructor builds
 * the background map on its own stage, then a scroll pane whose content group carries level boxes,
 * building buttons and gray lock overlays, then a tiled frame, a top-right button menu and two
 * popups. The pane's act override moves the background group with the scroll offset on every
 * frame. updateLevel then draws the background, the moving cars and persons, and the controls on
 * top. Player progress lives in static ControlGameGlobals lists and fields, which the buy,
 * collect, level-done and item-position callbacks change and store. Buildings 0 to 53 are houses
 * and bars in seven areas; 54 to 60 are clubs, and each club's money sits at index id minus 54.
 */
package com.solbenia.mafiawars.controlMafiaWarsMap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Container;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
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
 * Serves as the map level and as the listener for every level box, building, moving item
 * (itemPosCb) and GameControl event. The constructor passes this object to each of them, so their
 * presses and position events come back to the methods below.
 */
public class ControlGameMap implements Level_If, ControlGameMapLevel_If, ControlGameMapBuilding_If, Strategy_If, GameControl_If {
    //general objects
    private final Game localGame;
    /**
     * Single GameControl built with this screen as listener; every image, button, label, font and
     * popup animation on the screen is created through it, so it must exist before anything else
     * is added.
     */
    private final GameControl control;
    /**
     * Static label created near the end of the constructor; updateLevel hands it to the game only
     * while showFpsAndHeap is set.
     */
    public static Label debug = null;
    
    //normal map
    protected final List<ControlGameMapLevel> levels = new ArrayList<ControlGameMapLevel>();
    /**
     * Wraps localGroup, so only the level boxes, building buttons and gray overlays scroll. It is
     * bounded to the screen area inside the frame, both in the constructor and again after each
     * resize.
     */
    protected final ScrollPane scrollPane;
    /**
     * Scrolled content of the pane, sized like the map. It holds the level boxes, the building
     * buttons and the gray overlays, and changeMapSize resizes it together with the background.
     */
    protected final Group localGroup;
    /**
     * Holds the map image on bgStage, outside the scroll pane. Its position is copied from the
     * pane's scroll offset in the pane's act override and after each zoom, so it stays under
     * localGroup.
     */
    private final Group localGroupBg;
    /**
     * Background image of the map. Its current width and height are passed to
     * getPosPercentSizePercent whenever the map size is computed, so any resize keeps the same
     * proportions.
     */
    private final Image localImage;
    
    /**
     * After the constructor this holds the last horizontal frame piece placed. Only its height is
     * read later, and all horizontal pieces share that height.
     */
    private Image imageFrameHorizontal ;
    /**
     * After the frame loops this holds the last vertical piece placed, which is a right-side
     * piece. Its width sets the pane's left inset, and its x is used to size the menu background.
     */
    protected Image imageFrameVertical ;
    
    /**
     * One full-map overlay per locked stage of the map. activateLevel hides all eight, then shows
     * at most one; all are resized with the map in changeMapSize.
     */
    private final Image imageGray1, imageGray2, imageGray3, imageGray4, imageGray5, imageGray6, imageGray7, imageGray8;
    /**
     * Map width in percent, passed to getPosPercentSizePercent. The zoom buttons keep it between
     * 100 and 250 in steps of 50, starting from 200.
     */
    private int zoomValue;
    /**
     * Scale handed to moveItem.render each frame. It equals zoomValue unless changeMapSize had to
     * stretch the map to full screen height, in which case it is scaled by the same ratio.
     */
    private float zoomValueCarsPersons;
    /**
     * Separate stage for the background map. updateLevel acts on it and draws it before the moving
     * items and before control's own drawing, so it is the bottom layer.
     */
    private final Stage bgStage;
    
    /**
     * Animates the 54 cars and persons. Item i is configured with boughtBuildings.get(i), and the
     * buy button activates item selectedBuildingId, so item index and building id must stay equal.
     */
    private final Strategy moveItem;
   
    /**
     * The list index is the building id: 0 to 53 are bars and houses (bars at 0, 8, 16, 24, 32, 40
     * and 46), and 54 to 60 are the seven clubs.
     */
    protected final List<ControlGameMapBuilding> buildings = new ArrayList<ControlGameMapBuilding>();
    /**
     * Number of building areas unlocked beyond the first, from 0 to 8. activateLevel derives it
     * from the saved level states, and the work button uses it to decide which building buttons to
     * enable.
     */
    private int numActiveBuildingAreas;
    
    //top right buttons
    protected final ImageButton buttonWorkOnMap;
    /**
     * Shares its position with buttonWorkOnMap, and only one of the two is visible at a time. Work
     * mode enables the building buttons; this button returns to the level boxes.
     */
    protected final ImageButton buttonLevelMap;
    protected final ImageButton buttonMainMenu;
    protected final ImageButton buttonCenter;
    protected final ImageButton buttonZoomPlus;
    protected final ImageButton buttonZoomMinus;
    protected final ImageButton buttonCollectMoney;
        
    /**
     * Area inside the money bar that moneyText is fitted to. Its bottom-left corner is also where
     * the collected coins fly.
     */
    private final Group groupMoney;
    /**
     * Shows ControlGameGlobals.moneyStore followed by "$". addMoney, reduceMoney and activateLevel
     * rewrite it and refit it to groupMoney.
     */
    private final Label moneyText;
      
    
    /**
     * Three-column table laying out the club popup: title, description, visitors and beer,
     * earnings per minute with stored money and collect button, bonus row.
     */
    private Table tableClub;
    private Image imageBgContentClub;
    /**
     * Gray bars drawn behind the three data rows of the club popup. Their bounds are taken from
     * the laid-out table cells, so they must be recomputed whenever the table is packed again.
     */
    private Image imageBgRow1, imageBgRow2, imageBgRow3;
    private ImageButton buttonCloseClub, buttonCollectMoneyClub;
    /**
     * Full-screen group that holds the dim layer, background, table, row bars and close button of
     * the club popup. It is shown and closed through control's popup animations.
     */
    private Group groupPopupClub; //popup background group
    private Image imageTitleClub;
    /**
     * Labels whose text showPopupClub replaces for the chosen club. textMoneyClub is also
     * rewritten by addMoneyClub and by the popup's collect button.
     */
    private Label textPersonsClub, textBeerClub, textEarnMinuteClub, textMoneyClub, textBonusInfoClub, textAllBuildingsBought;
    private Image imageBonusClub;
    
    
    /**
     * Id (54 to 60) of the club whose popup was opened last. It stays 0 until a club popup is
     * first opened, which makes the popup's collect index negative, so that collect does nothing.
     */
    private int openClubPopupId ;
       
    /**
     * Full-screen dim image that is visible in level mode and hidden in work mode, when building
     * buttons are active.
     */
    protected final Image imageGrayOutBg; 

    private Image imageBgContent;
    private Image imageTitleBuilding ;
    private Image imageLogoBuilding;
    /**
     * Description label of the buy popup. createClubPopup declares a local label with the same
     * name, which is a different object.
     */
    private Label textDescription;
    private Table tableBuilding;
    private Group groupPopupBuilding; //popup background group
    private ImageButton buttonClose;
    /**
     * Filled by showBuyBuildingPopup and read by the buy button. The id indexes buildings,
     * moveItem and boughtBuildings alike.
     */
    private int selectedBuildingCost, selectedBuildingId;
    
    
    /**
     * One coin of the collect animation, built once and reused on every collection. The image
     * stays off the stage until startCoinFlay adds it; the sequence runs the parallel movement and
     * then removes the image again.
     */
    static class coinAnimation {
        public Image image;
        public SequenceAction sequence;
        public ParallelAction parallel;
    }
    /**
     * Coin animations grouped in lists, filled by defineCoinFlay.
     * Outer index is the club, inner list holds that club's coins.
     */
    private List<List<coinAnimation>> coinAnimationAll;
    
    
    /**
     * Error text shown when a purchase costs more than moneyStore. It uses the red errorFont
     * registered in the constructor, and changeLanguageUpdate resizes it.
     */
    private final Label labelErrorNotEnoughMoney;
    /**
     * Wraps the error label with transform enabled, so actions run on the container can scale or
     * rotate the label with it. showError receives this container, and activateLevel removes it
     * from the stage.
     */
    private final Container<Label> containerErrorNotEnoughMoney;
    
    
    /**
     * Builds the whole screen once; the order of creation sets what later code can read, for
     * example the frame sizes before the pane bounds. It requires boughtBuildings to hold at least
     * 54 flags, moneyClub at least 7 values, and the level01 to level74 states to be loaded
     * beforehand.
     */
    public ControlGameMap(Game game) {
    	localGame = game;
    	// 200 is passed to getPosPercentSizePercent as the width percent of the map; the zoom
    	// buttons move it between 100 and 250.
    	zoomValue = 200;
        zoomValueCarsPersons = zoomValue;
        
        // GameControl needs this screen as listener so its callbacks (typed text, animated image,
        // spin wheel) reach the methods below; it must exist before any font, image or button is
        // created.
        control = new GameControl("font/PeraltaRegular.fnt", "tiled/level_X999/map/images.atlas", null,this);
        // Registers the red font named "errorFont" that the not-enough-money label uses later by
        // that name.
        control.createBitmapFont("errorFont", "font/Peralta-Regular.ttf", 30, Color.RED, 2, Color.BLACK, 3, 3, new Color(0.54f, 0.07f, 0.12f, 0.70f));
        control.initEmoji("emojis/emojis25.atlas");
        
         // Background stage kept apart from control's controls, so the map can be drawn beneath
         // them in updateLevel.
         bgStage = new Stage();
        //map background
        Texture texture = new Texture(Gdx.files.internal("tiled/level_X999/map/mapChicago.png"));
        TextureRegion textReg = new TextureRegion(texture);
        localImage = new Image(textReg);
        // Width percent zoomValue with height 0, together with the image's own width and height,
        // gives the map size; changeMapSize uses the same call, so zooming keeps the proportions.
        GameControl.posSize mapSize = control.getPosPercentSizePercent(0f, 0f, zoomValue, 0f, localImage.getWidth(), localImage.getHeight(), null);
        localImage.setSize(mapSize.width, mapSize.height); 
        localGroupBg = new Group();
        // The image goes into localGroupBg, not into the scroll pane; the pane's act override
        // moves this group instead.
        control.addContent(localImage, localGroupBg);
        localGroupBg.setBounds(0, 0, mapSize.width, mapSize.height);
        bgStage.addActor(localGroupBg);
        
        //install moving cars and persons on bg map
        List<StrategyItemStruct> listMoveItems = new ArrayList<StrategyItemStruct>();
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

        // The Strategy reports item positions back through itemPosCb, which is how club money
        // grows while the screen is open.
        moveItem = new Strategy(this, Game.globalZoomFactor, listMoveItems);    

        // Full-screen dim layer created before the pane; its visibility toggles between level mode
        // (shown) and work mode (hidden).
        imageGrayOutBg = control.addImage(0,0, 100, 100, "transparency/popupGray", null);
        
        //scrollpane and levels
        localGroup = new Group();
        // localGroup starts with the same size as the background so building and level positions
        // given in percent line up with the map image.
        localGroup.setBounds(0, 0, mapSize.width, mapSize.height); 
        
        // After the pane scrolls, the background group is moved to match. Example: pane at (60,
        // 50), scroll height 980, group height 2160, scrollX 300, scrollY 0 gives x = -240 and y =
        // 0 - 2160 + 980 + 50 = -1130, so the map's top edge sits at 1030, the pane's top edge.
        scrollPane = new ScrollPane(localGroup) {
	        @Override
	        public void act(float delta) {
	            super.act(delta);
	            localGroupBg.setX(-scrollPane.getScrollX()+scrollPane.getX());
	            localGroupBg.setY(scrollPane.getScrollY()-localGroup.getHeight()+scrollPane.getScrollHeight()+scrollPane.getY());
	        }
    	};
        // getScrollX and getScrollY return the target scroll, not the smoothed visual one, so
        // smooth scrolling is off to keep the background aligned with the content that is actually
        // drawn.
        scrollPane.setSmoothScrolling(false);
        // A drag that scrolls the pane does not cancel the touch focus of the level and building
        // buttons inside it.
        scrollPane.setCancelTouchFocus(false);
        // No bounce past the edges, so the background, which only follows the scroll values, never
        // shows a gap at the map border.
        scrollPane.setOverscroll(false, false);
        control.addContent(scrollPane, null);  
        
        //buildings
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/beer1ForSale", 100f, false, "picPacOne/beer1", 4.5f, 70.5f, 15.4f));

        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/building1", 3.34f, 79.53f, 9.1f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building11", 3.85f, 70.3f, 9.0f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building10", 3.85f, 78.6f, 15.4f));
        
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building7", 2.9f, 73.9f, 21.8f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building7", 2.9f, 73.9f, 30.1f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building7", 2.9f, 68.6f, 23.6f));
        buildings.add(new ControlGameMapBuilding(buildings.size(), ControlGameGlobals.boughtBuildings.get(buildings.size()), localGroupBg, localGroup, this, control, "picPacOne/forSale", 80f, false, "picPacOne/building7", 2.9f, 68.6f, 32.0f));
        
        // First building of the second area, id 8; the bar ids 0, 8, 16, 24, 32, 40 and 46 are
        // what showBuyBuildingPopup prices as bars and what doubles club income.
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
        buildings.add(new ControlGameMapBuilding(buildings.size(), true, localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/buildingCasino2", 4.9f, 55.4f, 28.8f, true, ControlGameGlobals.moneyClub.get(1)));
        buildings.add(new ControlGameMapBuilding(buildings.size(), true, localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/buildingCasino3", 4.9f, 17.9f, 3.1f, true, ControlGameGlobals.moneyClub.get(2)));
        buildings.add(new ControlGameMapBuilding(buildings.size(), true, localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/buildingCasino4", 4.9f, 10.4f, 43.9f, true, ControlGameGlobals.moneyClub.get(3)));
        buildings.add(new ControlGameMapBuilding(buildings.size(), true, localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/buildingCasino5", 4.9f, 49.5f, 49.7f, true, ControlGameGlobals.moneyClub.get(4)));
        buildings.add(new ControlGameMapBuilding(buildings.size(), true, localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/buildingCasino6", 4.9f, 49.5f, 87.3f, true, ControlGameGlobals.moneyClub.get(5)));
        buildings.add(new ControlGameMapBuilding(buildings.size(), true, localGroupBg, localGroup, this, control, "picPacOne/forSale", 100f, false, "picPacOne/buildingCasino7", 4.9f, 28.45f, 75.1f, true, ControlGameGlobals.moneyClub.get(6)));

        
        //level boxes
        levels.add(new ControlGameMapLevel(73, this, control, localGroup, "picPacOne/leader4", "picPacOne/leader4Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 14.3f, 72.5f,   "Lv09_10WayInactive", "Lv09_10WayActive", 17.04f, 71.55f, 10.4f, ControlGameGlobals.level74));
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
        // Level 0 is added last and so becomes the final list entry; getNewestLevel falls back to
        // it when no box is active.
        levels.add(new ControlGameMapLevel(0, this, control, localGroup, "picPacOne/leader2", "picPacOne/leader2Active", "picPacOne/leader1", "picPacOne/leader1Active", 3f, 83.7f, 5.5f, "Lv01_01WayActive", "Lv01_01WayActive", 90.6f, 0.25f, 8.7f, ControlGameGlobals.level01));
        
        //gray
        imageGray1 = control.addImage(0,0, 100, 100, "transparency/gray1", localGroup);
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
        // Bottom left piece, whose height becomes the first step of the loop.
        imageFrameVertical = control.addImage(0,0, 5.5f, 0, "frameVertical", null); //first piece, its height is the step of the loop below
        float framePos = imageFrameVertical.getHeight();
        // Stacks left and right pieces upward until the screen height is covered. Example: piece
        // height 300 and screen 1080 place pieces at 0, 300, 600 and 900, then framePos 1200 ends
        // the loop.
        while (framePos < Gdx.graphics.getHeight()) {
            imageFrameVertical = control.addImage(0,0, 5.5f, 0, "frameVertical", null); imageFrameVertical.setY(framePos);
            imageFrameVertical = control.addImage(100,0, 5.5f, 0, "frameVertical", null); imageFrameVertical.setY(framePos);
            framePos = imageFrameVertical.getHeight()+imageFrameVertical.getY();
        }
        
        //top, bottom
        float framePercentHeight = control.getHeightPercent(imageFrameVertical.getWidth(), null);
        // Pieces at y percent 100 form the top bar, those at 0 the bottom bar; the loop tiles both
        // to the right by one piece width until the screen width is covered.
        control.addImage(0,100, 0, framePercentHeight, "frameHorizontal", null);
        imageFrameHorizontal = control.addImage(0,0, 0, framePercentHeight, "frameHorizontal", null);
        framePos = imageFrameHorizontal.getWidth();
        while (framePos < Gdx.graphics.getWidth()) {
            imageFrameHorizontal = control.addImage(0,100, 0, framePercentHeight, "frameHorizontal", null); imageFrameHorizontal.setX(framePos);
            imageFrameHorizontal = control.addImage(0,0, 0, framePercentHeight, "frameHorizontal", null); imageFrameHorizontal.setX(framePos);
            framePos = imageFrameHorizontal.getWidth()+imageFrameHorizontal.getX();
        }
        // Decoration at the middle of the top bar.
        control.addImage(50,100, 0, framePercentHeight, "frameText", null);
        Image imageFrameTextTop = control.addImage(50,50, 0, framePercentHeight, "frameText", null);
        // Scene2d rotates counterclockwise around the bottom-left origin, so after 90 degrees the
        // image extends to the left of its x; x = frame width lays it over the left bar, and y =
        // half screen minus half its length centres it vertically.
        imageFrameTextTop.setRotation(90f);
        imageFrameTextTop.setPosition(imageFrameVertical.getWidth(), Gdx.graphics.getHeight()/2f - imageFrameTextTop.getWidth()/2f);
        imageFrameTextTop = control.addImage(50,50, 0, framePercentHeight, "frameText", null);
        // After 180 degrees the image extends left and down from its origin, so x = screen centre
        // plus half its width centres it and y = horizontal frame height puts it over the bottom
        // bar.
        imageFrameTextTop.setRotation(180f);
        imageFrameTextTop.setPosition(Gdx.graphics.getWidth()/2f+imageFrameTextTop.getWidth()/2f, imageFrameHorizontal.getHeight());
        
        //edges
        control.addImage(0,100, 8, 0, "picPacOne/edge1", null);
        Image edgeTopRight = control.addImage(100,100, 8, 0, "picPacOne/edge2", null);
        control.addImage(0,0, 8, 0, "picPacOne/edge3", null);
        control.addImage(100,0, 8, 0, "picPacOne/edge4", null);
               
        //scrollpane
        scrollPane.setBounds(imageFrameVertical.getWidth(), imageFrameHorizontal.getHeight(), 
                Gdx.graphics.getWidth() - imageFrameVertical.getWidth() * 2f, Gdx.graphics.getHeight() - imageFrameHorizontal.getHeight() * 2f);
        
        //top left: money
        Image moneyBarBg = control.addImage(0,100, 0, framePercentHeight, "MoneyBar", null);
        // The money bar starts 1.1 corner widths from the left edge, beside the top-left corner
        // piece.
        moneyBarBg.setX(edgeTopRight.getWidth()*1.1f);
        
        // Example: a 300 x 90 bar gives a 200 x 56.25 group at bar x + 85.7, vertically centred at
        // bar y + 16.875; the label is fitted to this group.
        groupMoney = control.createGroup(0f,0,0,0,0,0,null);
        groupMoney.setWidth(moneyBarBg.getWidth()/1.5f);
        groupMoney.setHeight(moneyBarBg.getHeight()/1.6f);
        groupMoney.setX(moneyBarBg.getX()+moneyBarBg.getWidth()/3.5f);
        groupMoney.setY(moneyBarBg.getY()+(moneyBarBg.getHeight()-groupMoney.getHeight())/2f);
        // Tiny initial scale, because adjustLabelToGroup then fits the label to groupMoney.
        moneyText = control.addTextPercent(50f,50f, ControlGameGlobals.moneyStore+"$", 0.0001f, Color.GOLDENROD, groupMoney, false);
        control.adjustLabelToGroup(moneyText, groupMoney);
        
        //top right buttons
        //minus - plus
        buttonZoomMinus = control.addImageButton(0,50, 6, 0, "ZoomMinusBtnActive", "ZoomMinusBtn", null);
        buttonZoomPlus = control.addImageButton(0,50, 6, 0, "ZoomPlusBtnActive", "ZoomPlusBtn", null);
        buttonZoomMinus.setX(Gdx.graphics.getWidth()-buttonZoomMinus.getWidth()-imageFrameVertical.getWidth()*0.25f);
        buttonZoomMinus.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                // Scene2d only delivers touchUp to a listener whose touchDown returned true; each
                // button here follows this pattern.
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // A release outside the button's own bounds counts as cancelled; every button
                // listener on this screen checks the same way.
                if (x<0 || x>buttonZoomMinus.getWidth() || y<0 || y>buttonZoomMinus.getHeight()) return;
                // Any minus press makes zooming in possible again.
                buttonZoomPlus.setTouchable(Touchable.enabled);
                // Steps 200, 150, 100; on reaching 100 the minus button stops taking touches until
                // plus is pressed.
                if (zoomValue>100) {
                    zoomValue-=50;
                    if (zoomValue<=100) {
                        zoomValue=100;
                        buttonZoomMinus.setTouchable(Touchable.disabled);
                    }
                    // Resizes the map, then lays out control before scrolling, since the pane
                    // turns a scroll percent into pixels using the maximum scroll from its layout.
                    changeMapSize(zoomValue); 
                    control.updateControl(0,0,0,0);
                    // Re-centres on the newest level after resizing so the player's position stays
                    // in view.
                    ControlGameMapLevel newestLevel = getNewestLevel();
                    if (newestLevel != null) {
                        scrollPane.setScrollPercentX(newestLevel.getX());
                        scrollPane.setScrollPercentY(1f-newestLevel.getY());
                    }  
                    // Moves the background at once, because the act override only runs on the next
                    // frame and the background would be misplaced for one frame.
                    localGroupBg.setX(-scrollPane.getScrollX()+scrollPane.getX());
                    localGroupBg.setY(scrollPane.getScrollY()-localGroup.getHeight()+scrollPane.getScrollHeight()+scrollPane.getY());
                }
                // The click sound also plays when the zoom is already at its limit.
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue); 
            }
        });
        // Placed left of minus with a gap of a tenth of its width.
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
                // Steps 200, 250; on reaching 250 the plus button stops taking touches until minus
                // is pressed.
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
                    localGroupBg.setX(-scrollPane.getScrollX()+scrollPane.getX());
                    localGroupBg.setY(scrollPane.getScrollY()-localGroup.getHeight()+scrollPane.getScrollHeight()+scrollPane.getY());
                }
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue); 
            }
        });
        
        //main menu
        buttonMainMenu = control.addImageButton(0,0, 6, 0, "mainMenuBtnActive", "mainMenuBtn", null);
        // Main menu sits above the plus button; the center button sits above minus.
        buttonMainMenu.setPosition(buttonZoomPlus.getX(), buttonZoomPlus.getY()+buttonMainMenu.getHeight()*1.1f);
        buttonMainMenu.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }
            
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x<0 || x>buttonMainMenu.getWidth() || y<0 || y>buttonMainMenu.getHeight()) return;
                // Leaves the map for the main menu screen.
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
                // With the 74 boxes built in the constructor, getNewestLevel returns the highest
                // active level or else level 0.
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
        // Both mode buttons share one position below the plus button; only their visibility
        // changes.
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
                
                // Swaps to building mode: level boxes hide, and building buttons are enabled area
                // by area.
                buttonWorkOnMap.setVisible(false); buttonLevelMap.setVisible(true);
                
                for (ControlGameMapLevel level : levels) level.hideLevel();
                
                // The first club (54) and buildings 0 to 7 are enabled in every case.
                buildings.get(54).activateButtons(true);
                for (int i=0; i<8; i++) buildings.get(i).activateButtons(true);
                // Each threshold adds a club and its buildings as numActiveBuildingAreas grows.
                // For example, a value of 2 enables clubs 54 to 56 and buildings 0 to 23, and 8
                // enables every building and club.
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
                // From here on the groups follow the code exactly: 4 adds club 58 with buildings
                // 32 to 37, 5 adds 38 and 39, 6 adds 44 and 45, 7 adds club 59 with 40 to 43, and
                // 8 adds club 60 with 46 to 53.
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
     
                // Building mode shows the map without the dim layer.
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
                
                // Back to level mode: all boxes show, every building button is disabled, and the
                // dim layer returns.
                for (ControlGameMapLevel level : levels) level.showLevel();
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
           
                // The coins must start before the club money is zeroed, because startCoinFlay only
                // animates clubs whose moneyClub value is above 0.
                startCoinFlay();
                
                // Adds each club's stored money to moneyStore, then empties clubs 54 to 60, which
                // also resets each building's displayed amount.
                for (int e : ControlGameGlobals.moneyClub) addMoney(e);
                for (int i=54; i<=60; i++) deleteMoneyClub(i);
                
                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue); 
            }
        }); 
              
        //menu bg
        Image imageBgMenu = control.addImage(0,0, 0,15, "menuBg", null);
        imageBgMenu.setPosition(buttonWorkOnMap.getX()-buttonWorkOnMap.getWidth()*0.25f, buttonWorkOnMap.getY()-buttonWorkOnMap.getWidth()*0.25f);
        imageBgMenu.setWidth(imageFrameVertical.getX()+imageFrameVertical.getWidth()*0.205f-imageBgMenu.getX());
        imageBgMenu.setHeight(buttonMainMenu.getY()+buttonMainMenu.getHeight()*1.25f-imageBgMenu.getY());
        
        // The background was added after the buttons, so the buttons are brought forward again to
        // be drawn and touched above it.
        buttonZoomMinus.toFront(); buttonZoomPlus.toFront(); buttonMainMenu.toFront(); buttonCenter.toFront(); buttonWorkOnMap.toFront(); buttonLevelMap.toFront(); buttonCollectMoney.toFront();
        // Consumes touches that land between the buttons, so they do not reach the map beneath.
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
            // The map tutorial is set up only while it has not been completed; activateLevel
            // starts it, and updateLevel drives it.
            ControlGameMapManual.initManual(this, control);
        }
        
        //build not enough money error label
        labelErrorNotEnoughMoney = control.addTextPercent("errorFont", "mainMenuErrorNotEnoughMoney", 50f, 95f, 0.0007f, null, true);
        // Dark backing padded by 40 percent of the label height.
        control.setLabelBackground(labelErrorNotEnoughMoney, new Color(0,0,0,0.7f), (int)(labelErrorNotEnoughMoney.getHeight()*.4f));
        labelErrorNotEnoughMoney.setTouchable(Touchable.disabled);
        // The label is wrapped in a transform-enabled container and placed at the label's centre.
        containerErrorNotEnoughMoney = new Container<Label>(labelErrorNotEnoughMoney);
        containerErrorNotEnoughMoney.setTransform(true);
        containerErrorNotEnoughMoney.setPosition(labelErrorNotEnoughMoney.getX()+labelErrorNotEnoughMoney.getWidth()/2f, labelErrorNotEnoughMoney.getY()+labelErrorNotEnoughMoney.getHeight()/2f);
        
        //debug
        debug = control.addTextPercent(2f,50f, "", 0.0003f, Color.WHITE, null, false);
        
        //popups for clubs and buying buildings
        createClubPopup();
        createBuyBuildingPopup();
        
        //define coin flay
        defineCoinFlay();
    }

    /**
     * Defines the coin animations used when money is collected: 4 coins for each of the 7 clubs.
     * The parallel action holds the movement of a coin, a sequence appends the removal afterwards.
     */
    private void defineCoinFlay() {
        // Rebuilds the full set: 7 clubs with 4 coins each.
        coinAnimationAll = new ArrayList<>();
        for (int casino = 0; casino < 7; casino++) {
            List<coinAnimation> coinAnimationClub = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                coinAnimation chipAnimationSingle = new coinAnimation();
                // control sizes the coin at 2 percent; remove takes it off the stage right away,
                // so coins are invisible until startCoinFlay adds them back.
                chipAnimationSingle.image = control.addImage(0, 0, 2, 0, "coin", null);
                chipAnimationSingle.image.setTouchable(Touchable.disabled);
                chipAnimationSingle.image.remove();
                // The parallel and sequence actions are created empty once and refilled on each
                // collection.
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
        // Club i is building i + 54; clubs with no stored money get no coins.
        for (int i = 0; i < coinAnimationAll.size(); i++) {
            if (ControlGameGlobals.moneyClub.get(i).intValue() > 0) {
                // initial position of club building
                float xStartPos = buildings.get(i + 54).localGroupBgIcon.getX() + scrollPane.getX() + buildings.get(i + 54).localGroupBgIcon.getWidth()/2;
                float yStartPos = buildings.get(i + 54).localGroupBgIcon.getY() + scrollPane.getY() + buildings.get(i + 54).localGroupBgIcon.getHeight()/2;

                // correction by scroll pane
                xStartPos -= scrollPane.getScrollX();
                yStartPos += scrollPane.getScrollY() - localGroup.getHeight() + scrollPane.getScrollHeight();

                // animation of coins to group money
                int multiplier = 0;
                for (coinAnimation e : coinAnimationAll.get(i)) {
                    // duration of animation (plus offset per coin)
                    float duration = 1 + (multiplier++ * 0.4f);

                    // Clear actions
                    Array<Action> actions = e.image.getActions();
                    // Drops actions from a collection whose coins are still flying, so a second
                    // press restarts the coins instead of running two flights at once.
                    actions.clear();

                    // make image visible
                    e.image.setVisible(true);

                    // set start position
                    e.image.setPosition(xStartPos - e.image.getWidth() / 2, yStartPos - e.image.getHeight() / 2);

                    // add image to control
                    control.addContent(e.image, null);

                    // set animation content for image and then append to sequence
                    e.parallel.reset();
                    // Zero-duration actions first undo the end state of the last flight (scale 2,
                    // rotation 360) before the timed moves begin.
                    e.parallel.addAction(Actions.scaleTo(1, 1));
                    e.parallel.addAction(Actions.rotateTo(0));
                    // Moves the coin's bottom-left corner to that of groupMoney, fast at first and
                    // slowing near the end.
                    e.parallel.addAction(Actions.moveTo(groupMoney.getX(), groupMoney.getY(), duration, Interpolation.exp5Out));
                    e.parallel.addAction(Actions.scaleTo(2, 2, duration, Interpolation.exp5Out));
                    e.parallel.addAction(Actions.rotateTo(360, duration));

                    // sequence of animation and remove
                    e.sequence.reset();
                    e.sequence.addAction(e.parallel);
                    // Runs after the movement ends, taking the coin off the stage until the next
                    // collection.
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
        // Same call as in the constructor, with newSize as the width percent.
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
        // Full-screen group, so its dim layer covers the whole screen while the popup is open.
        groupPopupClub.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        control.addImage(0, 0, 100, 100, "transparency/popup2Gray", groupPopupClub);

        // images for background
        imageBgContentClub = control.defineImage("picPacOne/popupBg");
        control.addContent(imageBgContentClub, groupPopupClub);

        // images for title
        imageTitleClub = control.addImage(0, 0, 20, 0, "picPacOne/casino1", null);

        // info text labels
        Label textDescription = control.defineText("mapBarInfoText", 0.00035f, Color.WHITE, true);
        textDescription.setAlignment(Align.center);
        // Placeholder values give each label a size for the first layout; showPopupClub replaces
        // the text before the popup is shown.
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
        // Moves only the open club's money into moneyStore. The index guard makes this a no-op
        // while openClubPopupId is still 0 or otherwise outside 54 to 60.
        buttonCollectMoneyClub.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > buttonCollectMoneyClub.getWidth()) return;
                if (y < 0 || y > buttonCollectMoneyClub.getHeight()) return;

                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);

                int storeMoneyIndex = openClubPopupId - 54;
                if (storeMoneyIndex >= 0 && storeMoneyIndex < ControlGameGlobals.moneyClub.size()) {
                    addMoney(ControlGameGlobals.moneyClub.get(storeMoneyIndex).intValue());
                    deleteMoneyClub(openClubPopupId);
                    // deleteMoneyClub leaves the popup text alone, so the shown revenue is reset
                    // to 0 here.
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
        // Pads are fractions of the title width, so spacing scales with the popup. Title and
        // description span all three columns.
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
        // Beer info takes the remaining two columns of this row, aligned right.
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
        // The collect button is a square as tall as the earnings text.
        tableClub.add(buttonCollectMoneyClub)
                .height(textEarnMinuteClub.getHeight())
                .width(textEarnMinuteClub.getHeight())
                .pad(imageTitleClub.getWidth() * 0.03f, 0, 0, imageTitleClub.getWidth() * 0.08f)
                .right();
        tableClub.row();
        tableClub.add(textBonusInfoClub)
                .pad(imageTitleClub.getWidth() * 0.03f, imageTitleClub.getWidth() * 0.08f,
                        imageTitleClub.getWidth() * 0.08f, imageTitleClub.getWidth() * 0.05f);
        // Keeps the bonus image's aspect ratio at the text height. Example: a 200 x 100 image with
        // text height 40 gives width 80.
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
        // pack computes cell positions; everything below reads them, so it must come first.
        tableClub.pack();
        // Centres the table on screen.
        tableClub.setPosition(Gdx.graphics.getWidth() / 2.0f - tableClub.getWidth() / 2,
                Gdx.graphics.getHeight() / 2.0f - tableClub.getHeight() / 2);
        imageBgContentClub.setBounds(tableClub.getX(), tableClub.getY(), tableClub.getWidth(), tableClub.getHeight());
        // Cell actor positions are relative to the table, so the table's position is added. The
        // row width runs from the first cell's left edge to the last cell's right edge. Example:
        // persons at x 30, beer at x 250 with width 120 give width 340.
        imageBgRow1.setBounds(tableClub.getX() + textPersonsClub.getX(), tableClub.getY() + textPersonsClub.getY(),
                textBeerClub.getX() - textPersonsClub.getX() + textBeerClub.getWidth(), textPersonsClub.getHeight());
        imageBgRow2.setBounds(tableClub.getX() + textEarnMinuteClub.getX(), tableClub.getY() + textEarnMinuteClub.getY(),
                buttonCollectMoneyClub.getX() - textEarnMinuteClub.getX() + buttonCollectMoneyClub.getWidth(), textEarnMinuteClub.getHeight());
        imageBgRow3.setBounds(tableClub.getX() + textBonusInfoClub.getX(), tableClub.getY() + textBonusInfoClub.getY(),
                textAllBuildingsBought.getX() - textBonusInfoClub.getX() + textAllBuildingsBought.getWidth(), textBonusInfoClub.getHeight());

        // close button
        buttonCloseClub = control.addImageButton(0, 0, 7, 0,
                "closeLeftActive", "closeLeft", groupPopupClub);
        // The close button overlaps the top-left corner, sticking out by a bit less than half its
        // width and a third of its height.
        buttonCloseClub.setPosition(imageBgContentClub.getX() - buttonCloseClub.getWidth() / 2.5f,
                imageBgContentClub.getY() + imageBgContentClub.getHeight() - buttonCloseClub.getHeight() / 1.5f);
        buttonCloseClub.addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                return true;
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                if (x < 0 || x > buttonCloseClub.getWidth()) return;
                if (y < 0 || y > buttonCloseClub.getHeight()) return;

                ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);

                // Only closes; stored club money is not touched.
                control.closePopupAnimationTransparency(groupPopupClub);
            }
        });
    }

    /**
     * Builds the purchase popup once; showBuyBuildingPopup later changes the logo, text and price
     * and lays the table out again.
     */
    private void createBuyBuildingPopup()
    {
        groupPopupBuilding = new Group();
        groupPopupBuilding.setBounds(0,0,Gdx.graphics.getWidth(),Gdx.graphics.getHeight());
        // Full-screen dim layer behind the popup.
        control.addImage(0,0,100,100,"transparency/popup2Gray",groupPopupBuilding);

        // Added before the table, so it is drawn behind it; sized after the layout.
        imageBgContent = control.defineImage("picPacOne/popupBg");
        control.addContent(imageBgContent,groupPopupBuilding);


        imageTitleBuilding = control.addImage(0,0,20,0,"picPacOne/titleBuyBuilding",null);
        imageLogoBuilding = control.addImage(0,0,7,0,"picPacOne/buildingBuy",null);
        // Placeholder text sized for the first layout; it is replaced on each showing.
        textDescription = control.defineText(GameControl.languageLocal.format("mapBuildingHouseTextLittleAfrica",100000),0.00035f, Color.WHITE,false);


        // Final so the anonymous listener below can read its bounds.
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
                if( x<0 || x>buttonBuyBuilding.getWidth() || y<0 || y>buttonBuyBuilding.getHeight() ) return;

                // reduceMoney takes the price only if the balance covers it; otherwise nothing is
                // changed, and the error is shown.
                if( reduceMoney(selectedBuildingCost))
                {
                    // The building changes its look, and the move item with the same id starts
                    // moving.
                    buildings.get(selectedBuildingId).wasBought(true);
                    moveItem.activateItem(selectedBuildingId, true);
                    // Saves the purchase, and refreshes the club-money timestamp, which
                    // setClubMoneyAfterBreak measures from.
                    ControlGameGlobals.boughtBuildings.set(selectedBuildingId, true);
                    ControlGameGlobals.Store("boughtBuildings"+selectedBuildingId,true);
                    ControlGameGlobals.updateMoneyClubTimestampSec();

                    // Checks whether this purchase completed the building's area.
                    getAllBuildingsAreBoughtFromArea(selectedBuildingId);
                    ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);

                    // The popup closes only after a successful purchase; on failure it stays open
                    // next to the error.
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

        // Pads are fractions of the logo width; title and button span both columns, and the logo
        // and text share the middle row.
        tableBuilding.add(imageTitleBuilding).width(imageTitleBuilding.getWidth()).height(imageTitleBuilding.getHeight()).pad(0,imageLogoBuilding.getWidth()*0.2f,0,imageLogoBuilding.getWidth()*0.2f).colspan(2);
        tableBuilding.row();

        tableBuilding.add(imageLogoBuilding).width(imageLogoBuilding.getWidth()).height(imageLogoBuilding.getHeight()).pad(imageLogoBuilding.getWidth()*0.1f,imageLogoBuilding.getWidth()*0.2f,0,imageLogoBuilding.getWidth()*0.1f);
        tableBuilding.add(textDescription).pad(imageLogoBuilding.getWidth()*0.1f,0,0,imageLogoBuilding.getWidth()*0.2f);
        tableBuilding.row();

        tableBuilding.add(buttonBuyBuilding).width(buttonBuyBuilding.getWidth()).height(buttonBuyBuilding.getHeight()).pad(imageLogoBuilding.getWidth()*0.1f,imageLogoBuilding.getWidth()*0.2f,imageLogoBuilding.getWidth()*0.15f,imageLogoBuilding.getWidth()*0.2f).colspan(2);


        control.addContent(tableBuilding,groupPopupBuilding);

        // pack before the positions are read, then the table is centred on screen.
        tableBuilding.pack();
        tableBuilding.setPosition(Gdx.graphics.getWidth() / 2f - tableBuilding.getWidth() / 2f, Gdx.graphics.getHeight() / 2f - tableBuilding.getHeight() / 2f);

        // After pack, the title's y is its bottom inside the table, so this height reaches halfway
        // up the title and leaves its upper half above the background.
        imageBgContent.setBounds(tableBuilding.getX(),tableBuilding.getY(),tableBuilding.getWidth(),imageTitleBuilding.getY()+imageTitleBuilding.getHeight()/2f);


        buttonClose = control.addImageButton(0,0,7,0,"closeLeftActive","closeLeft",groupPopupBuilding);
        // The close button sits at the left edge of the background, with its bottom at the top of
        // the logo.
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
        // Only the area containing buildingId is checked. Area 0 is complete when houses 1 to 7
        // are all bought and the bar 0 is bought. Example: buying house 3 when 0, 1, 2 and 4 to 7
        // are already bought counts 7, so the area flag is set and saved.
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
            // This area has only five houses, 41 to 45, so the count must be 5.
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
     * Adds to the stored balance, saves it, and refits the label, since the number of digits may
     * change. Club money arrives here as int and is widened to long.
     */
    private void addMoney(long money)
    {
        ControlGameGlobals.moneyStore+=money;
        ControlGameGlobals.Store("moneyStore",ControlGameGlobals.moneyStore);

        moneyText.setText(""+ControlGameGlobals.moneyStore+"$");
        control.adjustLabelToGroup(moneyText, groupMoney);
    }

    /**
     * Returns false and leaves balance and label unchanged when the result would go below zero.
     * Example: balance 15000 and price 20000 give -5000, so false; balance 20000 gives 0, which is
     * allowed.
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
     * Texts change length with the language, so the club popup is laid out again exactly as in
     * createClubPopup: table centred, background and row bars taken from the cells, close button
     * at the corner.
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

        // The error label's background is given a minimum width of half the label's width, then
        // the label packs to its new text.
        labelErrorNotEnoughMoney.getStyle().background.setMinWidth(labelErrorNotEnoughMoney.getWidth()/2.0f);
        labelErrorNotEnoughMoney.pack();
    }

    /**
     * Runs each time the map becomes the current level: derives the unlocked areas, scrolls to the
     * newest level, resets to level mode, refreshes money and adds earnings from the time away.
     */
    @Override
    public void activateLevel(Object... args) {

        // 8 means every area is open; it holds only if none of the checked levels below is locked.
        numActiveBuildingAreas =8;

        // All overlays are hidden first, so at most one is visible after the checks.
        imageGray1.setVisible(false);
        imageGray2.setVisible(false);
        imageGray3.setVisible(false);
        imageGray4.setVisible(false);
        imageGray5.setVisible(false);
        imageGray6.setVisible(false);
        imageGray7.setVisible(false);
        imageGray8.setVisible(false);

        // The first locked level in the chain 9, 19, 32, 40, 49, 53, 57, 65 sets the count and
        // shows the matching overlay. Example: level09 unlocked and level19 locked gives 1 and
        // shows imageGray2.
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



        // Layout first, since the pane's maximum scroll, which the percents below multiply, comes
        // from its layout.
        control.updateControl(0,0,0,0);

        final ControlGameMapLevel newestLevel = getNewestLevel();
        if( newestLevel!=null )
        {
            scrollPane.setScrollPercentX(newestLevel.getX());
            // 1 - y, because a scroll percent of 0 is the top of the pane while the level's y
            // counts from the bottom.
            scrollPane.setScrollPercentY(1.0f-newestLevel.getY());
        }

        // Always starts in level mode: level button hidden, boxes shown, buildings disabled, dim
        // layer on.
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

        // The balance may have changed on other screens, so the label is refreshed here.
        moneyText.setText(""+ControlGameGlobals.moneyStore+"$");
        control.adjustLabelToGroup(moneyText, groupMoney);


        // Adds club earnings for the minutes since the stored club timestamp, capped per club by
        // addMoneyClub.
        setClubMoneyAfterBreak();





        // Coins still flying when the screen was left are hidden.
        for (List<coinAnimation> club_e : coinAnimationAll)
        {
            for( coinAnimation coin_e : club_e )
            {
                coin_e.image.setVisible(false);
            }
        }

        // Removes any error message still on the stage from a previous visit.
        containerErrorNotEnoughMoney.remove();


        if( ControlGameGlobals.manualMapDone== false)
        {
            ControlGameMapManual.startManual();
        }
    }

    /**
     * Called each frame: moving items get the screen offset of the map content and the current
     * scale, then layers are drawn from the background up.
     */
    @Override
    public void updateLevel()
    {
        // localGroup's position inside the pane plus the pane's screen position give the screen
        // offset of the scrolled content.
        moveItem.render(localGroup.getX()+scrollPane.getX(),localGroup.getY()+scrollPane.getY(),zoomValueCarsPersons);

        // Clears colour and depth, with standard alpha blending set, before any stage is drawn.
        Gdx.gl.glClearColor(0,0,0, 0);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        // The background stage draws first, then the moving items, then control, which puts the
        // buttons, frame and popups on top.
        bgStage.act();
        bgStage.draw();

        moveItem.draw();



        control.updateControl();

        if( ControlGameGlobals.manualMapDone== false)
        {
            ControlGameMapManual.updateManual();
        }


        // The debug label gets its text from the game only when the fps and heap display is
        // switched on.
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

    /**
     * Text typing finished in control is forwarded to the tutorial while it is not yet done.
     */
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

    /**
     * Clubs 54 to 60 always open their info popup; other buildings open the buy popup only while
     * not bought, and a bought house or bar does nothing.
     */
    @Override
    public void buildingPressed(int buildingId,boolean bought)
    {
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

    /**
     * The map only forwards the level number; the game starts the level with false as its second
     * argument.
     */
    @Override
    public void levelButtonPressed(int buttonId)
    {
        localGame.startLevelMafiaWars(buttonId,false);
    }

    /**
     * Fills the club popup for id 54 to 60 and shows it; openClubPopupId is set first, so the
     * collect button and addMoneyClub refer to this club.
     */
    private void showPopupClub(int id) {
        openClubPopupId = id;
        // mulBeer starts at 1 and becomes 2 when the area's bar is bought; an id outside 54 to 60
        // matches no case and shows the popup with its previous content.
        int numVisitorsPerMinute, revenuePerMinute, mulBeer = 1;
        String mulText;

        switch (id) {
            case 54:
                control.changeImage(imageBonusClub, "picPacOne/bonus1");
                control.changeImage(imageTitleClub, "picPacOne/casino1");

                // Visitors are the bought houses of the area, out of 7.
                numVisitorsPerMinute = getNumActiveVisitors(1, 7);
                textPersonsClub.setText(GameControl.languageLocal.format("mapBarVisitors", numVisitorsPerMinute, 7));

                if(ControlGameGlobals.boughtBuildings.get(0)) {
                    // The first of the two marker strings stands for a bought bar and sets the
                    // doubling; otherwise the second marker string is shown.
                    mulText = "\ub30c";
                    mulBeer = 2;
                } else mulText = "\ub31b";
                textBeerClub.setText(GameControl.languageLocal.format("mapBarBeerAvailable", mulText));

                // Per-minute revenue is club factor times bar multiplier times visitors, with
                // factor 1 for this club. It matches the minute rate used in
                // setClubMoneyAfterBreak.
                revenuePerMinute = mulBeer * numVisitorsPerMinute;
                textEarnMinuteClub.setText(GameControl.languageLocal.format("mapBarEarnMinute", revenuePerMinute));

                textMoneyClub.setText(GameControl.languageLocal.format("mapBarRevenue", ControlGameGlobals.moneyClub.get(0)));

                // Same two marker strings for whether the area is complete.
                if(ControlGameGlobals.allBuildingsBoughtInArea.get(0)) textAllBuildingsBought.setText("\ub30c");
                else textAllBuildingsBought.setText("\ub31b");
                break;

            case 55:
                control.changeImage(imageBonusClub, "picPacOne/bonus2");
                control.changeImage(imageTitleClub, "picPacOne/casino2");

                numVisitorsPerMinute = getNumActiveVisitors(9, 15);
                textPersonsClub.setText(GameControl.languageLocal.format("mapBarVisitors", numVisitorsPerMinute, 7));

                if(ControlGameGlobals.boughtBuildings.get(8)) {
                    mulText = "\ub30c";
                    mulBeer = 2;
                } else mulText = "\ub31b";
                textBeerClub.setText(GameControl.languageLocal.format("mapBarBeerAvailable", mulText));

                // Factor 2 for the second club. Example: 4 houses and the bar bought give 2 * 2 *
                // 4 = 16 per minute.
                revenuePerMinute = 2 * mulBeer * numVisitorsPerMinute;
                textEarnMinuteClub.setText(GameControl.languageLocal.format("mapBarEarnMinute", revenuePerMinute));

                textMoneyClub.setText(GameControl.languageLocal.format("mapBarRevenue", ControlGameGlobals.moneyClub.get(1)));

                if(ControlGameGlobals.allBuildingsBoughtInArea.get(1)) textAllBuildingsBought.setText("\ub30c");
                else textAllBuildingsBought.setText("\ub31b");
                break;

            case 56:
                control.changeImage(imageBonusClub, "picPacOne/bonus3");
                control.changeImage(imageTitleClub, "picPacOne/casino3");

                numVisitorsPerMinute = getNumActiveVisitors(17, 23);
                textPersonsClub.setText(GameControl.languageLocal.format("mapBarVisitors", numVisitorsPerMinute, 7));

                if(ControlGameGlobals.boughtBuildings.get(16)) {
                    mulText = "\ub30c";
                    mulBeer = 2;
                } else mulText = "\ub31b";
                textBeerClub.setText(GameControl.languageLocal.format("mapBarBeerAvailable", mulText));

                revenuePerMinute = 3 * mulBeer * numVisitorsPerMinute;
                textEarnMinuteClub.setText(GameControl.languageLocal.format("mapBarEarnMinute", revenuePerMinute));

                textMoneyClub.setText(GameControl.languageLocal.format("mapBarRevenue", ControlGameGlobals.moneyClub.get(2)));

                if(ControlGameGlobals.allBuildingsBoughtInArea.get(2)) textAllBuildingsBought.setText("\ub30c");
                else textAllBuildingsBought.setText("\ub31b");
                break;

            case 57:
                control.changeImage(imageBonusClub, "picPacOne/bonus4");
                control.changeImage(imageTitleClub, "picPacOne/casino4");

                numVisitorsPerMinute = getNumActiveVisitors(25, 31);
                textPersonsClub.setText(GameControl.languageLocal.format("mapBarVisitors", numVisitorsPerMinute, 7));

                if(ControlGameGlobals.boughtBuildings.get(24)) {
                    mulText = "\ub30c";
                    mulBeer = 2;
                } else mulText = "\ub31b";
                textBeerClub.setText(GameControl.languageLocal.format("mapBarBeerAvailable", mulText));

                // Factor 4. Example: 5 houses with bar 24 bought give 4 * 2 * 5 = 40 per minute.
                revenuePerMinute = 4 * mulBeer * numVisitorsPerMinute;
                textEarnMinuteClub.setText(GameControl.languageLocal.format("mapBarEarnMinute", revenuePerMinute));

                textMoneyClub.setText(GameControl.languageLocal.format("mapBarRevenue", ControlGameGlobals.moneyClub.get(3)));

                if(ControlGameGlobals.allBuildingsBoughtInArea.get(3)) textAllBuildingsBought.setText("\ub30c");
                else textAllBuildingsBought.setText("\ub31b");
                break;

            case 58:
                control.changeImage(imageBonusClub, "picPacOne/bonus5");
                control.changeImage(imageTitleClub, "picPacOne/casino5");

                numVisitorsPerMinute = getNumActiveVisitors(33, 39);
                textPersonsClub.setText(GameControl.languageLocal.format("mapBarVisitors", numVisitorsPerMinute, 7));

                if(ControlGameGlobals.boughtBuildings.get(32)) {
                    mulText = "\ub30c";
                    mulBeer = 2;
                } else mulText = "\ub31b";
                textBeerClub.setText(GameControl.languageLocal.format("mapBarBeerAvailable", mulText));

                revenuePerMinute = 5 * mulBeer * numVisitorsPerMinute;
                textEarnMinuteClub.setText(GameControl.languageLocal.format("mapBarEarnMinute", revenuePerMinute));

                textMoneyClub.setText(GameControl.languageLocal.format("mapBarRevenue", ControlGameGlobals.moneyClub.get(4)));

                if(ControlGameGlobals.allBuildingsBoughtInArea.get(4)) textAllBuildingsBought.setText("\ub30c");
                else textAllBuildingsBought.setText("\ub31b");
                break;

            case 59:
                control.changeImage(imageBonusClub, "picPacOne/bonus6");
                control.changeImage(imageTitleClub, "picPacOne/casino6");

                // This area has five houses, so the maximum shown is 5.
                numVisitorsPerMinute = getNumActiveVisitors(41, 45);
                textPersonsClub.setText(GameControl.languageLocal.format("mapBarVisitors", numVisitorsPerMinute, 5));

                if(ControlGameGlobals.boughtBuildings.get(40)) {
                    mulText = "\ub30c";
                    mulBeer = 2;
                } else mulText = "\ub31b";
                textBeerClub.setText(GameControl.languageLocal.format("mapBarBeerAvailable", mulText));

                revenuePerMinute = 6 * mulBeer * numVisitorsPerMinute;
                textEarnMinuteClub.setText(GameControl.languageLocal.format("mapBarEarnMinute", revenuePerMinute));

                textMoneyClub.setText(GameControl.languageLocal.format("mapBarRevenue", ControlGameGlobals.moneyClub.get(5)));

                if(ControlGameGlobals.allBuildingsBoughtInArea.get(5)) textAllBuildingsBought.setText("\ub30c");
                else textAllBuildingsBought.setText("\ub31b");
                break;

            case 60:
                control.changeImage(imageBonusClub, "picPacOne/bonus7");
                control.changeImage(imageTitleClub, "picPacOne/casino7");

                numVisitorsPerMinute = getNumActiveVisitors(47, 53);
                textPersonsClub.setText(GameControl.languageLocal.format("mapBarVisitors", numVisitorsPerMinute, 7));

                if(ControlGameGlobals.boughtBuildings.get(46)) {
                    mulText = "\ub30c";
                    mulBeer = 2;
                } else mulText = "\ub31b";
                textBeerClub.setText(GameControl.languageLocal.format("mapBarBeerAvailable", mulText));

                revenuePerMinute = 7 * mulBeer * numVisitorsPerMinute;
                textEarnMinuteClub.setText(GameControl.languageLocal.format("mapBarEarnMinute", revenuePerMinute));

                textMoneyClub.setText(GameControl.languageLocal.format("mapBarRevenue", ControlGameGlobals.moneyClub.get(6)));

                if(ControlGameGlobals.allBuildingsBoughtInArea.get(6)) textAllBuildingsBought.setText("\ub30c");
                else textAllBuildingsBought.setText("\ub31b");
                break;
        }
        // The popup is shown with an animation after all texts and images are set.
        control.showPopupAnimationTransparency(groupPopupClub);
    }

    /**
     * Picks price, logo and text by building id. Bars are checked first, since the house ranges
     * exclude the bar ids. Club ids and any id of 54 or more fall through and return without
     * showing anything.
     */
    private void showBuyBuildingPopup(int itemId) {
        selectedBuildingId = itemId;

        // bars:
        if(itemId == 0) {
            selectedBuildingCost = 20000;
            control.changeImage(imageLogoBuilding, "picPacOne/beerLogo1");
            textDescription.setText(GameControl.languageLocal.format("mapBuildingBarTextLittleAfrica", selectedBuildingCost));
        }
        else if(itemId == 8) {
            selectedBuildingCost = 40000;
            control.changeImage(imageLogoBuilding, "picPacOne/beerLogo2");
            textDescription.setText(GameControl.languageLocal.format("mapBuildingBarTextSouthSide", selectedBuildingCost));
        }
        else if(itemId == 16) {
            selectedBuildingCost = 60000;
            control.changeImage(imageLogoBuilding, "picPacOne/beerLogo3");
            textDescription.setText(GameControl.languageLocal.format("mapBuildingBarTextStickney", selectedBuildingCost));
        }
        else if(itemId == 24) {
            selectedBuildingCost = 80000;
            control.changeImage(imageLogoBuilding, "picPacOne/beerLogo4");
            textDescription.setText(GameControl.languageLocal.format("mapBuildingBarTextWestSide", selectedBuildingCost));
        }
        else if(itemId == 32) {
            selectedBuildingCost = 100000;
            control.changeImage(imageLogoBuilding, "picPacOne/beerLogo5");
            textDescription.setText(GameControl.languageLocal.format("mapBuildingBarTextSaltis", selectedBuildingCost));
        }
        else if(itemId == 40) {
            selectedBuildingCost = 120000;
            control.changeImage(imageLogoBuilding, "picPacOne/beerLogo6");
            textDescription.setText(GameControl.languageLocal.format("mapBuildingBarTextLittleSicily", selectedBuildingCost));
        }
        else if(itemId == 46) {
            selectedBuildingCost = 140000;
            control.changeImage(imageLogoBuilding, "picPacOne/beerLogo7");
            textDescription.setText(GameControl.languageLocal.format("mapBuildingBarTextLittleItaly", selectedBuildingCost));
        }

        // little africa houses:
        else if(itemId > 0 && itemId < 8) {
            selectedBuildingCost = 10000;
            control.changeImage(imageLogoBuilding, "picPacOne/buildingBuy");
            textDescription.setText(GameControl.languageLocal.format("mapBuildingHouseTextLittleAfrica", selectedBuildingCost));
        }

        // south side houses:
        else if(itemId > 8 && itemId < 16) {
            selectedBuildingCost = 20000;
            control.changeImage(imageLogoBuilding, "picPacOne/buildingBuy");
            textDescription.setText(GameControl.languageLocal.format("mapBuildingHouseTextSouthSide", selectedBuildingCost));
        }

        // stickney houses:
        else if(itemId > 16 && itemId < 24) {
            selectedBuildingCost = 30000;
            control.changeImage(imageLogoBuilding, "picPacOne/buildingBuy");
            textDescription.setText(GameControl.languageLocal.format("mapBuildingHouseTextStickney", selectedBuildingCost));
        }

        // west side houses:
        else if(itemId > 24 && itemId < 32) {
            selectedBuildingCost = 40000;
            control.changeImage(imageLogoBuilding, "picPacOne/buildingBuy");
            textDescription.setText(GameControl.languageLocal.format("mapBuildingHouseTextWestSide", selectedBuildingCost));
        }

        // saltis houses:
        else if(itemId > 32 && itemId < 40) {
            selectedBuildingCost = 50000;
            control.changeImage(imageLogoBuilding, "picPacOne/buildingBuy");
            textDescription.setText(GameControl.languageLocal.format("mapBuildingHouseTextSaltis", selectedBuildingCost));
        }

        // little sicily houses:
        else if(itemId > 40 && itemId < 46) {
            selectedBuildingCost = 60000;
            control.changeImage(imageLogoBuilding, "picPacOne/buildingBuy");
            textDescription.setText(GameControl.languageLocal.format("mapBuildingHouseTextLittleSicily", selectedBuildingCost));
        }

        // little italy houses:
        else if(itemId > 46 && itemId < 54) {
            selectedBuildingCost = 70000;
            control.changeImage(imageLogoBuilding, "picPacOne/buildingBuy");
            textDescription.setText(GameControl.languageLocal.format("mapBuildingHouseTextLittleItaly", selectedBuildingCost));
        }

        // no match:
        else {
            // selectedBuildingId is already set, but no popup is shown, so the buy button cannot
            // fire for this id.
            return;
        }

        // Text length changes with price and area, so the table is packed and centred again, and
        // the background and close button follow it as in createBuyBuildingPopup.
        tableBuilding.pack();
        tableBuilding.setPosition(Gdx.graphics.getWidth()/2f-tableBuilding.getWidth()/2f, Gdx.graphics.getHeight()/2f-tableBuilding.getHeight()/2f);
        imageBgContent.setBounds(tableBuilding.getX(), tableBuilding.getY(), tableBuilding.getWidth(), imageTitleBuilding.getY()+imageTitleBuilding.getHeight()/2f);
        buttonClose.setPosition(imageBgContent.getX()-buttonClose.getWidth()/2.5f, tableBuilding.getY()+imageLogoBuilding.getY()+imageLogoBuilding.getHeight());

        control.showPopupAnimationTransparency(groupPopupBuilding);
    }

    // stuff to do at a certain casino (area) position as calculated in the map by given id  (for money earn etc.):
    @Override
    public void itemPosCb(int itemId) {
        // Each position event adds the club's factor (1 to 7), doubled when that area's bar is
        // bought. Example: club 58 with bar 32 bought adds 10. Ids outside 54 to 60 are ignored.
        int moneyMultiplier, moneyAddValue;
        switch (itemId) {
            case 54:
                moneyMultiplier = 1;
                if(ControlGameGlobals.boughtBuildings.get(0)) moneyMultiplier = 2;
                moneyAddValue = moneyMultiplier;
                addMoneyClub(itemId, moneyAddValue);
                break;

            case 55:
                moneyMultiplier = 2;
                if(ControlGameGlobals.boughtBuildings.get(8)) moneyMultiplier = 4;
                moneyAddValue = moneyMultiplier;
                addMoneyClub(itemId, moneyAddValue);
                break;

            case 56:
                moneyMultiplier = 3;
                if(ControlGameGlobals.boughtBuildings.get(16)) moneyMultiplier = 6;
                moneyAddValue = moneyMultiplier;
                addMoneyClub(itemId, moneyAddValue);
                break;

            case 57:
                moneyMultiplier = 4;
                if(ControlGameGlobals.boughtBuildings.get(24)) moneyMultiplier = 8;
                moneyAddValue = moneyMultiplier;
                addMoneyClub(itemId, moneyAddValue);
                break;

            case 58:
                moneyMultiplier = 5;
                if(ControlGameGlobals.boughtBuildings.get(32)) moneyMultiplier = 10;
                moneyAddValue = moneyMultiplier;
                addMoneyClub(itemId, moneyAddValue);
                break;

            case 59:
                moneyMultiplier = 6;
                if(ControlGameGlobals.boughtBuildings.get(40)) moneyMultiplier = 12;
                moneyAddValue = moneyMultiplier;
                addMoneyClub(itemId, moneyAddValue);
                break;

            case 60:
                moneyMultiplier = 7;
                if(ControlGameGlobals.boughtBuildings.get(46)) moneyMultiplier = 14;
                moneyAddValue = moneyMultiplier;
                addMoneyClub(itemId, moneyAddValue);
                break;
        }
    }

    /**
     * Adds to one club's stored money, caps it, saves it, and updates the open popup and the
     * building's shown amount. Ids outside 54 to 60 are ignored.
     */
    private void addMoneyClub(int itemId, int value) {
        int storeMoneyIndex = itemId-54;
        if(storeMoneyIndex < 0 || storeMoneyIndex >= ControlGameGlobals.moneyClub.size()) return;

        // The cap is 100000 times (index + 1): 100000 for club 54 up to 700000 for club 60.
        // Example: club 55 at 199995 plus 10 gives 200005, which is cut to 200000.
        int newValue = ControlGameGlobals.moneyClub.get(storeMoneyIndex)+value;
        // stored revenue is capped per club
        if(newValue > 100000*(1+storeMoneyIndex)) newValue = 100000*(1+storeMoneyIndex);
        ControlGameGlobals.moneyClub.set(storeMoneyIndex, newValue);
        ControlGameGlobals.Store("moneyClub"+storeMoneyIndex, newValue);
        // Every change refreshes the club-money timestamp, which setClubMoneyAfterBreak measures
        // the time away from.
        ControlGameGlobals.updateMoneyClubTimestampSec();

        // Only the popup of the same club gets the new amount; the text uses a colour markup tag
        // instead of the localized format.
        if(itemId == openClubPopupId)
            textMoneyClub.setText("Revenue = [#daa520]" + newValue + "$[]");
        buildings.get(itemId).setMoney(newValue);
    }

    /**
     * Empties one club's money, saves 0, refreshes the timestamp and clears the building's
     * display; ids outside 54 to 60 are ignored.
     */
    private void deleteMoneyClub(int itemId) {
        int storeMoneyIndex = itemId-54;
        if(storeMoneyIndex < 0 || storeMoneyIndex >= ControlGameGlobals.moneyClub.size()) return;

        ControlGameGlobals.moneyClub.set(storeMoneyIndex, 0);
        ControlGameGlobals.Store("moneyClub"+storeMoneyIndex, 0);
        ControlGameGlobals.updateMoneyClubTimestampSec();
        buildings.get(itemId).setMoney(0);
    }

    /**
     * Counts bought flags from start to end inclusive. Example: (1, 7) with houses 2, 3 and 7
     * bought gives 3.
     */
    private int getNumActiveVisitors(int startNumVisitor, int endNumVisitor) {
        int numVisitors = 0;
        for(int i = startNumVisitor; i<=endNumVisitor; i++) {
            if(ControlGameGlobals.boughtBuildings.get(i)) numVisitors++;
        }
        return numVisitors;
    }

    /**
     * Walks from level 73 down, so the first active box found is the highest active level. If none
     * is active it returns the last entry, level 0, and it returns null only for an empty list.
     */
    private ControlGameMapLevel getNewestLevel() {
        ControlGameMapLevel localLevel = null;
        for (ControlGameMapLevel level : levels) {
            if (level.getLevelState() == ControlGameMapLevel.levelState.active)
                return level;
            localLevel = level;
        }
        return localLevel;
    }

    /**
     * Records the result of level n and unlocks n + 1. Level n sits at index size - n - 1 and
     * level n + 1 one index lower. The globals are 1-based, so level n is stored as level(n+1).
     */
    public void levelDone(int level, ControlGameMapLevel.levelState state) {
        // Stays true when no next box exists, which happens for level 73.
        boolean setNextLevel = true;
        // levels are held in reverse order: level 0 is the last entry of the list
        if (!levels.get(levels.size() - level - 1).changeLevelSate(state))
            return;
        // Example: level 5 activates index 74 - 5 - 2 = 67, the box for level 6; level 73 has no
        // next box, since 74 < 74 fails.
        if (level + 1 < levels.size())
            setNextLevel = levels.get(levels.size() - level - 2).changeLevelSate(ControlGameMapLevel.levelState.active);
        // Three stars grant one chip on each call that reaches this point.
        if (state == ControlGameMapLevel.levelState.doneThreeStars)
            Game.localControlGameMainMenu.addChips(1L);

        // Each case stores the finished level's state, and, only if the next box accepted active,
        // stores the next one as active under key "level" plus its two-digit number.
        switch (level) {
            // Level 0 is stored as level01 and unlocks level02.
            case 0:
                ControlGameGlobals.level01 = state;
                ControlGameGlobals.Store("level01", ControlGameGlobals.level01);
                if (setNextLevel) {
                    ControlGameGlobals.level02 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level02", ControlGameGlobals.level02);
                }
                break;
            case 1:
                ControlGameGlobals.level02 = state;
                ControlGameGlobals.Store("level02", ControlGameGlobals.level02);
                if (setNextLevel) {
                    ControlGameGlobals.level03 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level03", ControlGameGlobals.level03);
                }
                break;
            case 2:
                ControlGameGlobals.level03 = state;
                ControlGameGlobals.Store("level03", ControlGameGlobals.level03);
                if (setNextLevel) {
                    ControlGameGlobals.level04 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level04", ControlGameGlobals.level04);
                }
                break;
            case 3:
                ControlGameGlobals.level04 = state;
                ControlGameGlobals.Store("level04", ControlGameGlobals.level04);
                if (setNextLevel) {
                    ControlGameGlobals.level05 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level05", ControlGameGlobals.level05);
                }
                break;
            case 4:
                ControlGameGlobals.level05 = state;
                ControlGameGlobals.Store("level05", ControlGameGlobals.level05);
                if (setNextLevel) {
                    ControlGameGlobals.level06 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level06", ControlGameGlobals.level06);
                }
                break;
            case 5:
                ControlGameGlobals.level06 = state;
                ControlGameGlobals.Store("level06", ControlGameGlobals.level06);
                if (setNextLevel) {
                    ControlGameGlobals.level07 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level07", ControlGameGlobals.level07);
                }
                break;
            case 6:
                ControlGameGlobals.level07 = state;
                ControlGameGlobals.Store("level07", ControlGameGlobals.level07);
                if (setNextLevel) {
                    ControlGameGlobals.level08 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level08", ControlGameGlobals.level08);
                }
                break;
            case 7:
                ControlGameGlobals.level08 = state;
                ControlGameGlobals.Store("level08", ControlGameGlobals.level08);
                if (setNextLevel) {
                    ControlGameGlobals.level09 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level09", ControlGameGlobals.level09);
                }
                break;
            case 8:
                ControlGameGlobals.level09 = state;
                ControlGameGlobals.Store("level09", ControlGameGlobals.level09);
                if (setNextLevel) {
                    ControlGameGlobals.level10 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level10", ControlGameGlobals.level10);
                }
                break;
            case 9:
                ControlGameGlobals.level10 = state;
                ControlGameGlobals.Store("level10", ControlGameGlobals.level10);
                if (setNextLevel) {
                    ControlGameGlobals.level11 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level11", ControlGameGlobals.level11);
                }
                break;
            case 10:
                ControlGameGlobals.level11 = state;
                ControlGameGlobals.Store("level11", ControlGameGlobals.level11);
                if (setNextLevel) {
                    ControlGameGlobals.level12 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level12", ControlGameGlobals.level12);
                }
                break;
            case 11:
                ControlGameGlobals.level12 = state;
                ControlGameGlobals.Store("level12", ControlGameGlobals.level12);
                if (setNextLevel) {
                    ControlGameGlobals.level13 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level13", ControlGameGlobals.level13);
                }
                break;
            case 12:
                ControlGameGlobals.level13 = state;
                ControlGameGlobals.Store("level13", ControlGameGlobals.level13);
                if (setNextLevel) {
                    ControlGameGlobals.level14 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level14", ControlGameGlobals.level14);
                }
                break;
            case 13:
                ControlGameGlobals.level14 = state;
                ControlGameGlobals.Store("level14", ControlGameGlobals.level14);
                if (setNextLevel) {
                    ControlGameGlobals.level15 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level15", ControlGameGlobals.level15);
                }
                break;
            case 14:
                ControlGameGlobals.level15 = state;
                ControlGameGlobals.Store("level15", ControlGameGlobals.level15);
                if (setNextLevel) {
                    ControlGameGlobals.level16 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level16", ControlGameGlobals.level16);
                }
                break;
            case 15:
                ControlGameGlobals.level16 = state;
                ControlGameGlobals.Store("level16", ControlGameGlobals.level16);
                if (setNextLevel) {
                    ControlGameGlobals.level17 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level17", ControlGameGlobals.level17);
                }
                break;
            case 16:
                ControlGameGlobals.level17 = state;
                ControlGameGlobals.Store("level17", ControlGameGlobals.level17);
                if (setNextLevel) {
                    ControlGameGlobals.level18 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level18", ControlGameGlobals.level18);
                }
                break;
            case 17:
                ControlGameGlobals.level18 = state;
                ControlGameGlobals.Store("level18", ControlGameGlobals.level18);
                if (setNextLevel) {
                    ControlGameGlobals.level19 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level19", ControlGameGlobals.level19);
                }
                break;
            case 18:
                ControlGameGlobals.level19 = state;
                ControlGameGlobals.Store("level19", ControlGameGlobals.level19);
                if (setNextLevel) {
                    ControlGameGlobals.level20 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level20", ControlGameGlobals.level20);
                }
                break;
            case 19:
                ControlGameGlobals.level20 = state;
                ControlGameGlobals.Store("level20", ControlGameGlobals.level20);
                if (setNextLevel) {
                    ControlGameGlobals.level21 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level21", ControlGameGlobals.level21);
                }
                break;
            case 20:
                ControlGameGlobals.level21 = state;
                ControlGameGlobals.Store("level21", ControlGameGlobals.level21);
                if (setNextLevel) {
                    ControlGameGlobals.level22 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level22", ControlGameGlobals.level22);
                }
                break;
            case 21:
                ControlGameGlobals.level22 = state;
                ControlGameGlobals.Store("level22", ControlGameGlobals.level22);
                if (setNextLevel) {
                    ControlGameGlobals.level23 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level23", ControlGameGlobals.level23);
                }
                break;
            case 22:
                ControlGameGlobals.level23 = state;
                ControlGameGlobals.Store("level23", ControlGameGlobals.level23);
                if (setNextLevel) {
                    ControlGameGlobals.level24 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level24", ControlGameGlobals.level24);
                }
                break;
            case 23:
                ControlGameGlobals.level24 = state;
                ControlGameGlobals.Store("level24", ControlGameGlobals.level24);
                if (setNextLevel) {
                    ControlGameGlobals.level25 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level25", ControlGameGlobals.level25);
                }
                break;
            case 24:
                ControlGameGlobals.level25 = state;
                ControlGameGlobals.Store("level25", ControlGameGlobals.level25);
                if (setNextLevel) {
                    ControlGameGlobals.level26 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level26", ControlGameGlobals.level26);
                }
                break;
            case 25:
                ControlGameGlobals.level26 = state;
                ControlGameGlobals.Store("level26", ControlGameGlobals.level26);
                if (setNextLevel) {
                    ControlGameGlobals.level27 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level27", ControlGameGlobals.level27);
                }
                break;
            case 26:
                ControlGameGlobals.level27 = state;
                ControlGameGlobals.Store("level27", ControlGameGlobals.level27);
                if (setNextLevel) {
                    ControlGameGlobals.level28 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level28", ControlGameGlobals.level28);
                }
                break;
            case 27:
                ControlGameGlobals.level28 = state;
                ControlGameGlobals.Store("level28", ControlGameGlobals.level28);
                if (setNextLevel) {
                    ControlGameGlobals.level29 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level29", ControlGameGlobals.level29);
                }
                break;
            case 28:
                ControlGameGlobals.level29 = state;
                ControlGameGlobals.Store("level29", ControlGameGlobals.level29);
                if (setNextLevel) {
                    ControlGameGlobals.level30 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level30", ControlGameGlobals.level30);
                }
                break;
            case 29:
                ControlGameGlobals.level30 = state;
                ControlGameGlobals.Store("level30", ControlGameGlobals.level30);
                if (setNextLevel) {
                    ControlGameGlobals.level31 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level31", ControlGameGlobals.level31);
                }
                break;
            case 30:
                ControlGameGlobals.level31 = state;
                ControlGameGlobals.Store("level31", ControlGameGlobals.level31);
                if (setNextLevel) {
                    ControlGameGlobals.level32 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level32", ControlGameGlobals.level32);
                }
                break;
            case 31:
                ControlGameGlobals.level32 = state;
                ControlGameGlobals.Store("level32", ControlGameGlobals.level32);
                if (setNextLevel) {
                    ControlGameGlobals.level33 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level33", ControlGameGlobals.level33);
                }
                break;
            case 32:
                ControlGameGlobals.level33 = state;
                ControlGameGlobals.Store("level33", ControlGameGlobals.level33);
                if (setNextLevel) {
                    ControlGameGlobals.level34 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level34", ControlGameGlobals.level34);
                }
                break;
            case 33:
                ControlGameGlobals.level34 = state;
                ControlGameGlobals.Store("level34", ControlGameGlobals.level34);
                if (setNextLevel) {
                    ControlGameGlobals.level35 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level35", ControlGameGlobals.level35);
                }
                break;
            case 34:
                ControlGameGlobals.level35 = state;
                ControlGameGlobals.Store("level35", ControlGameGlobals.level35);
                if (setNextLevel) {
                    ControlGameGlobals.level36 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level36", ControlGameGlobals.level36);
                }
                break;
            case 35:
                ControlGameGlobals.level36 = state;
                ControlGameGlobals.Store("level36", ControlGameGlobals.level36);
                if (setNextLevel) {
                    ControlGameGlobals.level37 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level37", ControlGameGlobals.level37);
                }
                break;
            case 36:
                ControlGameGlobals.level37 = state;
                ControlGameGlobals.Store("level37", ControlGameGlobals.level37);
                if (setNextLevel) {
                    ControlGameGlobals.level38 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level38", ControlGameGlobals.level38);
                }
                break;
            case 37:
                ControlGameGlobals.level38 = state;
                ControlGameGlobals.Store("level38", ControlGameGlobals.level38);
                if (setNextLevel) {
                    ControlGameGlobals.level39 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level39", ControlGameGlobals.level39);
                }
                break;
            case 38:
                ControlGameGlobals.level39 = state;
                ControlGameGlobals.Store("level39", ControlGameGlobals.level39);
                if (setNextLevel) {
                    ControlGameGlobals.level40 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level40", ControlGameGlobals.level40);
                }
                break;
            case 39:
                ControlGameGlobals.level40 = state;
                ControlGameGlobals.Store("level40", ControlGameGlobals.level40);
                if (setNextLevel) {
                    ControlGameGlobals.level41 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level41", ControlGameGlobals.level41);
                }
                break;
            case 40:
                ControlGameGlobals.level41 = state;
                ControlGameGlobals.Store("level41", ControlGameGlobals.level41);
                if (setNextLevel) {
                    ControlGameGlobals.level42 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level42", ControlGameGlobals.level42);
                }
                break;
            case 41:
                ControlGameGlobals.level42 = state;
                ControlGameGlobals.Store("level42", ControlGameGlobals.level42);
                if (setNextLevel) {
                    ControlGameGlobals.level43 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level43", ControlGameGlobals.level43);
                }
                break;
            case 42:
                ControlGameGlobals.level43 = state;
                ControlGameGlobals.Store("level43", ControlGameGlobals.level43);
                if (setNextLevel) {
                    ControlGameGlobals.level44 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level44", ControlGameGlobals.level44);
                }
                break;
            case 43:
                ControlGameGlobals.level44 = state;
                ControlGameGlobals.Store("level44", ControlGameGlobals.level44);
                if (setNextLevel) {
                    ControlGameGlobals.level45 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level45", ControlGameGlobals.level45);
                }
                break;
            case 44:
                ControlGameGlobals.level45 = state;
                ControlGameGlobals.Store("level45", ControlGameGlobals.level45);
                if (setNextLevel) {
                    ControlGameGlobals.level46 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level46", ControlGameGlobals.level46);
                }
                break;
            case 45:
                ControlGameGlobals.level46 = state;
                ControlGameGlobals.Store("level46", ControlGameGlobals.level46);
                if (setNextLevel) {
                    ControlGameGlobals.level47 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level47", ControlGameGlobals.level47);
                }
                break;
            case 46:
                ControlGameGlobals.level47 = state;
                ControlGameGlobals.Store("level47", ControlGameGlobals.level47);
                if (setNextLevel) {
                    ControlGameGlobals.level48 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level48", ControlGameGlobals.level48);
                }
                break;
            case 47:
                ControlGameGlobals.level48 = state;
                ControlGameGlobals.Store("level48", ControlGameGlobals.level48);
                if (setNextLevel) {
                    ControlGameGlobals.level49 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level49", ControlGameGlobals.level49);
                }
                break;
            case 48:
                ControlGameGlobals.level49 = state;
                ControlGameGlobals.Store("level49", ControlGameGlobals.level49);
                if (setNextLevel) {
                    ControlGameGlobals.level50 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level50", ControlGameGlobals.level50);
                }
                break;
            case 49:
                ControlGameGlobals.level50 = state;
                ControlGameGlobals.Store("level50", ControlGameGlobals.level50);
                if (setNextLevel) {
                    ControlGameGlobals.level51 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level51", ControlGameGlobals.level51);
                }
                break;
            case 50:
                ControlGameGlobals.level51 = state;
                ControlGameGlobals.Store("level51", ControlGameGlobals.level51);
                if (setNextLevel) {
                    ControlGameGlobals.level52 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level52", ControlGameGlobals.level52);
                }
                break;
            case 51:
                ControlGameGlobals.level52 = state;
                ControlGameGlobals.Store("level52", ControlGameGlobals.level52);
                if (setNextLevel) {
                    ControlGameGlobals.level53 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level53", ControlGameGlobals.level53);
                }
                break;
            case 52:
                ControlGameGlobals.level53 = state;
                ControlGameGlobals.Store("level53", ControlGameGlobals.level53);
                if (setNextLevel) {
                    ControlGameGlobals.level54 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level54", ControlGameGlobals.level54);
                }
                break;
            case 53:
                ControlGameGlobals.level54 = state;
                ControlGameGlobals.Store("level54", ControlGameGlobals.level54);
                if (setNextLevel) {
                    ControlGameGlobals.level55 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level55", ControlGameGlobals.level55);
                }
                break;
            case 54:
                ControlGameGlobals.level55 = state;
                ControlGameGlobals.Store("level55", ControlGameGlobals.level55);
                if (setNextLevel) {
                    ControlGameGlobals.level56 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level56", ControlGameGlobals.level56);
                }
                break;
            case 55:
                ControlGameGlobals.level56 = state;
                ControlGameGlobals.Store("level56", ControlGameGlobals.level56);
                if (setNextLevel) {
                    ControlGameGlobals.level57 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level57", ControlGameGlobals.level57);
                }
                break;
            case 56:
                ControlGameGlobals.level57 = state;
                ControlGameGlobals.Store("level57", ControlGameGlobals.level57);
                if (setNextLevel) {
                    ControlGameGlobals.level58 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level58", ControlGameGlobals.level58);
                }
                break;
            case 57:
                ControlGameGlobals.level58 = state;
                ControlGameGlobals.Store("level58", ControlGameGlobals.level58);
                if (setNextLevel) {
                    ControlGameGlobals.level59 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level59", ControlGameGlobals.level59);
                }
                break;
            case 58:
                ControlGameGlobals.level59 = state;
                ControlGameGlobals.Store("level59", ControlGameGlobals.level59);
                if (setNextLevel) {
                    ControlGameGlobals.level60 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level60", ControlGameGlobals.level60);
                }
                break;
            case 59:
                ControlGameGlobals.level60 = state;
                ControlGameGlobals.Store("level60", ControlGameGlobals.level60);
                if (setNextLevel) {
                    ControlGameGlobals.level61 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level61", ControlGameGlobals.level61);
                }
                break;
            case 60:
                ControlGameGlobals.level61 = state;
                ControlGameGlobals.Store("level61", ControlGameGlobals.level61);
                if (setNextLevel) {
                    ControlGameGlobals.level62 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level62", ControlGameGlobals.level62);
                }
                break;
            case 61:
                ControlGameGlobals.level62 = state;
                ControlGameGlobals.Store("level62", ControlGameGlobals.level62);
                if (setNextLevel) {
                    ControlGameGlobals.level63 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level63", ControlGameGlobals.level63);
                }
                break;
            case 62:
                ControlGameGlobals.level63 = state;
                ControlGameGlobals.Store("level63", ControlGameGlobals.level63);
                if (setNextLevel) {
                    ControlGameGlobals.level64 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level64", ControlGameGlobals.level64);
                }
                break;
            case 63:
                ControlGameGlobals.level64 = state;
                ControlGameGlobals.Store("level64", ControlGameGlobals.level64);
                if (setNextLevel) {
                    ControlGameGlobals.level65 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level65", ControlGameGlobals.level65);
                }
                break;
            case 64:
                ControlGameGlobals.level65 = state;
                ControlGameGlobals.Store("level65", ControlGameGlobals.level65);
                if (setNextLevel) {
                    ControlGameGlobals.level66 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level66", ControlGameGlobals.level66);
                }
                break;
            case 65:
                ControlGameGlobals.level66 = state;
                ControlGameGlobals.Store("level66", ControlGameGlobals.level66);
                if (setNextLevel) {
                    ControlGameGlobals.level67 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level67", ControlGameGlobals.level67);
                }
                break;
            case 66:
                ControlGameGlobals.level67 = state;
                ControlGameGlobals.Store("level67", ControlGameGlobals.level67);
                if (setNextLevel) {
                    ControlGameGlobals.level68 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level68", ControlGameGlobals.level68);
                }
                break;
            case 67:
                ControlGameGlobals.level68 = state;
                ControlGameGlobals.Store("level68", ControlGameGlobals.level68);
                if (setNextLevel) {
                    ControlGameGlobals.level69 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level69", ControlGameGlobals.level69);
                }
                break;
            case 68:
                ControlGameGlobals.level69 = state;
                ControlGameGlobals.Store("level69", ControlGameGlobals.level69);
                if (setNextLevel) {
                    ControlGameGlobals.level70 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level70", ControlGameGlobals.level70);
                }
                break;
            case 69:
                ControlGameGlobals.level70 = state;
                ControlGameGlobals.Store("level70", ControlGameGlobals.level70);
                if (setNextLevel) {
                    ControlGameGlobals.level71 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level71", ControlGameGlobals.level71);
                }
                break;
            case 70:
                ControlGameGlobals.level71 = state;
                ControlGameGlobals.Store("level71", ControlGameGlobals.level71);
                if (setNextLevel) {
                    ControlGameGlobals.level72 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level72", ControlGameGlobals.level72);
                }
                break;
            case 71:
                ControlGameGlobals.level72 = state;
                ControlGameGlobals.Store("level72", ControlGameGlobals.level72);
                if (setNextLevel) {
                    ControlGameGlobals.level73 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level73", ControlGameGlobals.level73);
                }
                break;
            case 72:
                ControlGameGlobals.level73 = state;
                ControlGameGlobals.Store("level73", ControlGameGlobals.level73);
                if (setNextLevel) {
                    ControlGameGlobals.level74 = ControlGameMapLevel.levelState.active;
                    ControlGameGlobals.Store("level74", ControlGameGlobals.level74);
                }
                break;
            case 73:
                // Level 73 has no next map box; the world screen's first level is unlocked and
                // stored only if its box accepts the active state.
                ControlGameGlobals.level74 = state;
                ControlGameGlobals.Store("level74", ControlGameGlobals.level74);
                // the last map level unlocks the first world level
                if (ControlGameMapWorld.levels.get(0).changeLevelSate(ControlGameMapLevel.levelState.active)) {
                    ControlGameGlobals.levelsWorld.set(0, ControlGameMapLevel.levelState.active);
                    ControlGameGlobals.Store("levelWorld0", ControlGameMapLevel.levelState.active);
                }
                break;
        }

    }

    /**
     * Get clubs money after break (player away)
     */
    public void setClubMoneyAfterBreak() {
        // calc minutes since last visit
        long minutesSinceLastVisit = Game.globalControl.getElapsedRealtimeSec() / 60 - (ControlGameGlobals.moneyClubTimestampSec / 60);

        // Whole minutes are taken by dividing both times by 60 before subtracting. Example:
        // timestamp 600 s and now 1500 s give 25 - 10 = 15 minutes; zero or negative minutes add
        // nothing.
        if (minutesSinceLastVisit > 0) {
            // get moneyClub1

            // calc visitor
            int numVisitors = getNumActiveVisitors(1, 7);

            // calc multiplier
            int beerMultiplier;

            if (ControlGameGlobals.boughtBuildings.get(0)) {
                // beer buildings bought
                beerMultiplier = 2;
            } else {
                beerMultiplier = 1;
            }

            // The long product is cast to int before addMoneyClub, which caps it at the club's
            // limit. Example: bar bought, 7 houses, 15 minutes give 2 * 7 * 15 = 210.
            int earnMinute = (int) (beerMultiplier * numVisitors * minutesSinceLastVisit);

            // Clubs with no bought houses earn 0 and are skipped, so their timestamp is not
            // refreshed by them.
            if (earnMinute > 0) {
                addMoneyClub(54, earnMinute);
            }

            // get moneyClub2

            // calc visitor
            numVisitors = getNumActiveVisitors(9, 15);

            // calc multiplier
            if (ControlGameGlobals.boughtBuildings.get(8)) {
                // beer buildings bought
                beerMultiplier = 2;
            } else {
                beerMultiplier = 1;
            }

            // Club factor 2. Example: 4 houses, bar 8 bought and 15 minutes give 2 * 4 * 2 * 15 =
            // 240.
            earnMinute = (int) (beerMultiplier * numVisitors * 2 * minutesSinceLastVisit);

            if (earnMinute > 0) {
                addMoneyClub(55, earnMinute);
            }

            // get moneyClub3

            // calc visitor
            numVisitors = getNumActiveVisitors(17, 23);

            // calc multiplier
            if (ControlGameGlobals.boughtBuildings.get(16)) {
                // beer buildings bought
                beerMultiplier = 2;
            } else {
                beerMultiplier = 1;
            }

            // Club factor 3, using houses 17 to 23 and bar 16.
            earnMinute = (int) (beerMultiplier * numVisitors * 3 * minutesSinceLastVisit);

            if (earnMinute > 0) {
                addMoneyClub(56, earnMinute);
            }

            // get moneyClub4

            // calc visitor
            numVisitors = getNumActiveVisitors(25, 31);

            // calc multiplier
            if (ControlGameGlobals.boughtBuildings.get(24)) {
                // beer buildings bought
                beerMultiplier = 2;
            } else {
                beerMultiplier = 1;
            }

            // Club factor 4, using houses 25 to 31 and bar 24.
            earnMinute = (int) (beerMultiplier * numVisitors * 4 * minutesSinceLastVisit);

            if (earnMinute > 0) {
                addMoneyClub(57, earnMinute);
            }

            // get moneyClub5

            // calc visitor
            numVisitors = getNumActiveVisitors(33, 39);

            // calc multiplier
            if (ControlGameGlobals.boughtBuildings.get(32)) {
                // beer buildings bought
                beerMultiplier = 2;
            } else {
                beerMultiplier = 1;
            }

            // Club factor 5, using houses 33 to 39 and bar 32.
            earnMinute = (int) (beerMultiplier * numVisitors * 5 * minutesSinceLastVisit);

            if (earnMinute > 0) {
                addMoneyClub(58, earnMinute);
            }

            // get moneyClub6

            // calc visitor
            numVisitors = getNumActiveVisitors(41, 45);

            // calc multiplier
            if (ControlGameGlobals.boughtBuildings.get(40)) {
                // beer buildings bought
                beerMultiplier = 2;
            } else {
                beerMultiplier = 1;
            }

            // Club factor 6. Example: 5 houses, no bar, 10 minutes give 1 * 5 * 6 * 10 = 300.
            earnMinute = (int) (beerMultiplier * numVisitors * 6 * minutesSinceLastVisit);

            if (earnMinute > 0) {
                addMoneyClub(59, earnMinute);
            }

            // get moneyClub7

            // calc visitor
            numVisitors = getNumActiveVisitors(47, 53);

            // calc multiplier
            if (ControlGameGlobals.boughtBuildings.get(46)) {
                // beer buildings bought
                beerMultiplier = 2;
            } else {
                beerMultiplier = 1;
            }

            // Club factor 7, using houses 47 to 53 and bar 46; the result goes to club 60, capped
            // at 700000.
            earnMinute = (int) (beerMultiplier * numVisitors * 7 * minutesSinceLastVisit);

            if (earnMinute > 0) {
                addMoneyClub(60, earnMinute);
            }
        }
    }
}
