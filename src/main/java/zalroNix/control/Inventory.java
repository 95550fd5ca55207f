/*
 * Extends the stone inventory with up to three scrollable shops and three fixed eight-slot chests,
 * each tracked by its own shopValues record of slots and item buttons. Items enter a shop or chest
 * through the addInvShop and addInvChest overloads, which all funnel into addInventorySourceLocal.
 * Tapping an item button calls openPopup, which fills one shared detail popup and records which
 * record and item id it shows. The popup's single action button reads that recorded state and
 * moves the item into the hero inventory through addInventorySource, charging gold only when the
 * record has a scroll pane. A shop or chest must be created before items are added to it or
 * cleared from it, and setInventoryType picks the one visible panel.
 */
package zalroNix.control;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.utils.DragAndDrop;

import java.util.ArrayList;
import java.util.List;

/**
 * Relies on members inherited from the superclass, among them gameControlLocal, targetSize,
 * debugging, the hero lists menuTargetsAll and menuSourceAll, dragAndDrop, the panel groups and
 * the gold helpers used in the listeners.
 */
public class Inventory extends InventoryStone {

	// class:
	private class shopValues {

		/**
		 * Slot backgrounds in creation order. addInventorySourceLocal sets a slot's payload to
		 * mark it taken, and the clear methods set it back to null.
		 */
		private List<menuTargets> targets;
		/**
		 * Item records currently shown in this shop or chest. An entry leaves the list when its
		 * item moves to the hero inventory or when the record is cleared.
		 */
		private List<menuSource> source;
		/**
		 * Content group inside the scroll pane for shops; it stays null for chests. openPopup and
		 * addInventorySourceLocal use that null to tell a chest from a shop.
		 */
		private Group groupScroll;
		/**
		 * The ScrollPane that wraps groupScroll, or null for chests. The action listeners check
		 * gold and charge it only when this is set.
		 */
		private ScrollPane scroll;
		/**
		 * Outer group placed inside the caller's group. Chest item buttons are added here
		 * directly, because chests have no scroll content.
		 */
		private Group group;
		/**
		 * Id counter for items, post-incremented per added item, so ids are unique only within one
		 * record. The first item of a record is named 0, the next 1.
		 */
		private long sourceId;		
	}

	// class end

	//
	// shop values	
	// 
	private shopValues shopOne;
	/**
	 * Each shop record stays null until its shopX method runs. setInventoryType checks for null
	 * before it touches a shop's group or scroll.
	 */
	private shopValues shopTwo;
	private shopValues shopThree;	
	
	// chest
	private shopValues chestOne;
	/**
	 * Chest records are used only by chestX, addInvChestX and clearInvChestX. setInventoryType
	 * shows groupInventoryChest and leaves these groups alone.
	 */
	private shopValues chestTwo;
	private shopValues chestThree;

	//
	// popup values
	//    

	private Group popupInfo = null;
	/**
	 * Layout table inside popupInfo. openPopup packs it and sizes popupInfo around it plus the
	 * border on each side.
	 */
	private Table tableSourcePopupInfo = null;
	/**
	 * Four stone rows. openPopup shows the first itemNumStones of them, so an item with 2 stones
	 * shows rows 1 and 2.
	 */
	private Table stoneSource1 = null;	
	private Table stoneSource2 = null;
	private Table stoneSource3 = null;
	private Table stoneSource4 = null;	
	private Image imageSourcePopupInfo = null;
	private Label titleSourcePopupInfo = null;
	private Label priceSourcePopupInfo = null;
	private Label levelSourcePopupInfo = null;
	private Label textSourcePopupInfo = null;
	private Label textDivOneSourcePopupInfo = null;
	private Label textDivTwoSourcePopupInfo = null;
	/**
	 * Spacer groups before the two comparison columns. openPopup sets their width to 2 percent of
	 * the width when a comparison is shown and to 0 otherwise.
	 */
	private Group groupTextBorderOne = null;	
	private Group  groupTextBorderTwo = null;
	/**
	 * Wrappers around the stone tables. Their size is zeroed for hidden rows so that pack leaves
	 * no empty space for them.
	 */
	private Group groupStone1 = null;	
	private Group groupStone2 = null;
	private Group groupStone3 = null;
	private Group groupStone4 = null;	
	private TextButton buyButtonSourcePopupInfo = null;
	/**
	 * Border in pixels, computed once from popupBoarderPercent when the popup is built.
	 */
	private float boarderSourcePopupInfo = 0;	
	/**
	 * Record and item id that the popup currently shows. openPopup sets them and the action button
	 * listener reads them, so a press always acts on the item opened last.
	 */
	private shopValues shopValuesourcePopupInfo = null;
	private String idSourcePopupInfo = null;
	/**
	 * Created on the first openPopup, then removed from and added back to the popup's parent on
	 * every opening.
	 */
	private InputListener closeListenerPopupInfo = null;
	
	// constructor:
	//
	public Inventory( GameControl gameControlNew, Inventory_If callBackInventory,  boolean debugEnable) {
		// initialize
		init ( gameControlNew, callBackInventory, debugEnable, 0);

	}

	/**
	 * goldStart is passed to init. The three-argument constructor starts with 0 gold.
	 */
	public Inventory( GameControl gameControlNew, Inventory_If callBackInventory,  boolean debugEnable, long goldStart) {
		// initialize
		init ( gameControlNew, callBackInventory, debugEnable, goldStart);

	}

	/**
	 * Fills the shared popup for one item and shows it centred on the screen. The two fields are
	 * recorded first because the action button listener reads them when the button is pressed. The
	 * popup itself must already exist, which requires an earlier shop or chestCreate call.
	 */
	private void openPopup( menuSource sourceValues, String buttonId, shopValues shopValue) {
		
		shopValuesourcePopupInfo = shopValue;
		idSourcePopupInfo = buttonId;
		
		// select image
		gameControlLocal.changeImage(imageSourcePopupInfo, sourceValues.sourceIcon);

		// source type
		if( sourceValues.type == sourceType.LIVE_DRINK) {
			// The title shows the piece count for live drinks, for example "Live Drink (3)". STUFF
			// items show their stored text. Any other type shows its enum name with the WEAPON_
			// prefix removed, so WEAPON_AXE shows as AXE.
			titleSourcePopupInfo.setText("Live Drink (" + sourceValues.numOfPieces + ")");			
		}
		else if( sourceValues.type == sourceType.STUFF) {
			titleSourcePopupInfo.setText(sourceValues.stuffText);		
		}
		else {
			titleSourcePopupInfo.setText(sourceValues.type.name().replace("WEAPON_", ""));		
		}

		// set price
		if( sourceValues.price >= 0) {
			priceSourcePopupInfo.setText("Price = " + sourceValues.price);
			priceSourcePopupInfo.setColor(Color.ORANGE);			
		}
		else{
			priceSourcePopupInfo.setText("Not for sale");
			priceSourcePopupInfo.setColor(Color.MAROON);						
		}

		// set level
		if( sourceValues.itemLevel >= 0) {
			levelSourcePopupInfo.setText("Level = " + sourceValues.itemLevel);									
		}
		else {
			levelSourcePopupInfo.setText("");			
		}
		
		
		// source values / set text
		textSourcePopupInfo.setText("");
		StringBuilder newText;
		
		// Lists only the stats that are not zero, one per line. For an item with armor 5 and speed
		// 2 the builder holds "Armor = 5\nSpeed = 2\n" before the trim below.
		newText = new StringBuilder();		
		
		if( sourceValues.mValue.armor != 0) {
			newText.append("Armor = " + sourceValues.mValue.armor + "\n");			
		}				
		if( sourceValues.mValue.damage != 0) {
			newText.append("Damage = " + sourceValues.mValue.damage + "\n");			
		}				
		if( sourceValues.mValue.live != 0) {
			newText.append("Live = " + sourceValues.mValue.live + "\n");						
		}		
		if( sourceValues.mValue.livePerHit != 0) {
			newText.append("Life Per Hit = " + sourceValues.mValue.livePerHit + "\n");						
		}		
		if( sourceValues.mValue.speed != 0) {
			newText.append("Speed = " + sourceValues.mValue.speed + "\n");									
		}		
		if( sourceValues.mValue.extraGold != 0) {
			newText.append("Extra Gold = " + sourceValues.mValue.extraGold + "\n");						
		}		
		if( sourceValues.mValue.experience != 0) {
			newText.append("Experience = " + sourceValues.mValue.experience + "\n");									
		}		
		if( sourceValues.mValue.power != 0) {
			newText.append("Power = " + sourceValues.mValue.power + "\n");									
		}		
		if( sourceValues.mValue.attackSpeed != 0) {
			newText.append("Attack Speed = " + sourceValues.mValue.attackSpeed + "\n");									
		}		
		// clean last new line
		if( newText.length() > 0) {
			// Drops the newline left after the last stat. With no nonzero stat the builder is
			// empty and stays empty.
			newText.setLength(newText.length() - 1);
		}		
		textSourcePopupInfo.setText(newText.toString());
				
		// Wearables get a second column that compares this item with the hero's item of the same
		// type in slot 1, through the inherited getHeroItomValue and getSourceDiffText. The spacer
		// before the column opens only in this case.
		if( sourceValues.ifWearables == true) {

			StringBuilder newTextDiff;
						
			newTextDiff = new StringBuilder();				
			valuesSource sourceHero = getHeroItomValue(sourceValues.type, 1);					
			newTextDiff = getSourceDiffText(sourceValues.mValue, sourceHero);
			textDivOneSourcePopupInfo.setText(newTextDiff.toString());
			groupTextBorderOne.setWidth(getWidthPixelFromPercent(2f));				
		}
		else {
			textDivOneSourcePopupInfo.setText("");
			groupTextBorderOne.setWidth(0);					
		}		
		
		
		// add stones
		if( sourceValues.itemNumStones >= 1) {
			stoneSource1.setVisible(true);						
			groupStone1.setHeight(stoneSource1.getHeight());
			groupStone1.setWidth(stoneSource1.getWidth());		
		}
		else {
			groupStone1.setHeight(0);
			groupStone1.setWidth(0);					
			stoneSource1.setVisible(false);						
			
		}
		if( sourceValues.itemNumStones >= 2) {
			stoneSource2.setVisible(true);						
			groupStone2.setHeight(stoneSource2.getHeight());
			groupStone2.setWidth(stoneSource2.getWidth());		
		}
		else {
			groupStone2.setHeight(0);
			groupStone2.setWidth(0);					
			stoneSource2.setVisible(false);						
			
		}
		if( sourceValues.itemNumStones >= 3) {
			stoneSource3.setVisible(true);						
			groupStone3.setHeight(stoneSource3.getHeight());
			groupStone3.setWidth(stoneSource3.getWidth());		
		}
		else {
			groupStone3.setHeight(0);
			groupStone3.setWidth(0);					
			stoneSource3.setVisible(false);						
			
		}
		if( sourceValues.itemNumStones >= 4) {
			stoneSource4.setVisible(true);						
			groupStone4.setHeight(stoneSource4.getHeight());
			groupStone4.setWidth(stoneSource4.getWidth());		
		}
		else {
			groupStone4.setHeight(0);
			groupStone4.setWidth(0);					
			stoneSource4.setVisible(false);						
			
		}		
		

		// Source type, for values compare
		//
		if( sourceValues.type == sourceType.RING) {

			StringBuilder newTextDiffTwo;
			
			newTextDiffTwo = new StringBuilder();
			valuesSource sourceHeroTwo = getHeroItomValue(sourceType.RING, 2);					
			newTextDiffTwo = getSourceDiffText(sourceValues.mValue, sourceHeroTwo);
			textDivTwoSourcePopupInfo.setText(newTextDiffTwo.toString());
			groupTextBorderTwo.setWidth(getWidthPixelFromPercent(2f));				
		}
		else {
			groupTextBorderTwo.setWidth(0);					
			textDivTwoSourcePopupInfo.setText("");
		}		

		// 
		// set button
		//
		if( shopValue.groupScroll == null) {
			// No scroll, bag
			buyButtonSourcePopupInfo.setText("Get"); 
		}
		else {
			// Scroll, shop
			buyButtonSourcePopupInfo.setText("Buy"); 
		}
		

		// Height to take off the popup when the button is hidden. Only a shop item with a negative
		// price hides the button; chests always keep it.
		float reduceSize = 0;
		if( sourceValues.price < 0 && shopValue.groupScroll != null) {
			// Price not for sale slot   
			buyButtonSourcePopupInfo.setVisible(false);
			reduceSize = buyButtonSourcePopupInfo.getHeight(); 
		}
		else {
			// open slot
			buyButtonSourcePopupInfo.setVisible(true);
		}
		

		//
		// adjust/fit popup for scroll and text
		// 
		tableSourcePopupInfo.pack();
		// The popup is the packed table plus the border on both sides. A table of 300 by 200 with
		// border 10 and a hidden button 40 high gives 320 by 180.
		float localWidth = tableSourcePopupInfo.getWidth() + boarderSourcePopupInfo *2f;
		// Centring below halves the screen size with integer division. With a screen 1280 wide and
		// a popup 320 wide, x = 640 - 160 = 480.
		float localHeight = tableSourcePopupInfo.getHeight() + boarderSourcePopupInfo *2f - reduceSize;						

		// Position, new
		popupInfo.setBounds(Gdx.graphics.getWidth() / 2 - localWidth / 2f,
				Gdx.graphics.getHeight() / 2 - localHeight / 2f, localWidth, localHeight );

		// Background
		tableSourcePopupInfo.setX(boarderSourcePopupInfo);
		// Shifting the table down by the removed height keeps the top border at full size, while
		// the hidden button row falls below the popup's lower edge.
		tableSourcePopupInfo.setY(boarderSourcePopupInfo  - reduceSize);

		// show popup
		gameControlLocal.showPopup(popupInfo);

		// close listener 
		if( closeListenerPopupInfo == null) {
			// The listener is built once and reused for every later opening.
			closeListenerPopupInfo = new InputListener() {

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				// Returning true is what makes scene2d deliver the matching touchUp to this
				// listener.
				return true; 
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				// Closes only when the release lies outside popupInfo's bounds, so taps inside the
				// popup leave it open. The listener sits on the parent, so x and y are in the same
				// space as popupInfo's position.
				if( x < popupInfo.getX() || x > popupInfo.getRight() || y < popupInfo.getY() || y > popupInfo.getTop() ) {
					// close frame   
					gameControlLocal.closePopup(popupInfo);
				}
			} 
		};
		}
		// Removing first keeps the parent from holding duplicate copies when the popup opens
		// repeatedly. On the first opening there is nothing to remove and the call has no effect.
		popupInfo.getParent().removeListener(closeListenerPopupInfo);
		popupInfo.getParent().addListener(closeListenerPopupInfo);
	}
		
		
	
	// public functions
	//    

	public void shopOne( float posX, float posY, float sizeX, float sizeY, String ShopName, 
			int numRows, int numColumns,
			String targetBackground,
			Group group,
			String popupBackground, String popupForeground, float popupBoarderPercent, 
			String popupButtonBuyNormal, String popupButtonBuyClick,
			String scrolBackground, String knobBackground
			) {

		//  
		shopOne = new shopValues ();

		// 
		shop( posX,  posY,  sizeX,  sizeY, ShopName, 
				numRows, numColumns,
				targetBackground,
				group,
				popupBackground, popupForeground, popupBoarderPercent, 
				popupButtonBuyNormal, popupButtonBuyClick,
				scrolBackground, knobBackground, shopOne);
	}

	/**
	 * Same as shopOne but stores the record in shopTwo, which setInventoryType shows for SHOP_TWO.
	 */
	public void shopTwo( float posX, float posY, float sizeX, float sizeY, String ShopName, 
			int numRows, int numColumns,
			String targetBackground,
			Group group,			
			String popupBackground, String popupForeground, float popupBoarderPercent, 
			String popupButtonBuyNormal, String popupButtonBuyClick,			
			String scrolBackground, String knobBackground
			) {


		//  
		shopTwo = new shopValues ();

		// 
		shop( posX,  posY,  sizeX,  sizeY, ShopName, 
				numRows, numColumns,
				targetBackground,
				group,
				popupBackground, popupForeground, popupBoarderPercent, 
				popupButtonBuyNormal, popupButtonBuyClick,
				scrolBackground, knobBackground, shopTwo);

	}	

	/**
	 * Same as shopOne but stores the record in shopThree, which setInventoryType shows for
	 * SHOP_TREE.
	 */
	public void shopThree( float posX, float posY, float sizeX, float sizeY, String ShopName, 
			int numRows, int numColumns,
			String targetBackground,
			Group group,
			String popupBackground, String popupForeground, float popupBoarderPercent, 
			String popupButtonBuyNormal, String popupButtonBuyClick,
			String scrolBackground, String knobBackground
			) {


		//  
		shopThree = new shopValues ();

		// 
		shop( posX,  posY,  sizeX,  sizeY, ShopName, 
				numRows, numColumns,
				targetBackground,
				group,
				popupBackground, popupForeground, popupBoarderPercent, 
				popupButtonBuyNormal, popupButtonBuyClick,
				scrolBackground, knobBackground,  shopThree);

	}


	/**
	 * Builds one scrollable shop. It places the outer group and title in the caller's group, fills
	 * the space below the title with a scroll pane, and lays out numRows by numColumns empty slots
	 * inside it. The shared popup and its action listener are built here only if no earlier shop
	 * or chest built them.
	 */
	private void shop( float posX, float posY, float sizeX, float sizeY, String ShopName, 
			int numRows, int numColumns,
			String targetBackground,
			Group group,
			String popupBackground, String popupForeground, float popupBoarderPercent, 
			String popupButtonBuyNormal, String popupButtonBuyClick,
			String scrolBackground, String knobBackground, shopValues values
			) {


		// Only the first shop or chest created builds the popup. Its backgrounds, border and
		// button images are then the ones every later shop and chest uses, and only that caller's
		// version of the action listener is attached to the button.
		if( popupInfo == null) {
			popupInfo = gameControlLocal.createPopupInfo(10,10, popupBackground, popupForeground);

			// The border percent goes through the inherited getWidthPixelFromPercent, so it scales
			// with the width.
			boarderSourcePopupInfo = getWidthPixelFromPercent(popupBoarderPercent);
			
			
			// create popup
			// define objects
			imageSourcePopupInfo            = gameControlLocal.defineImage (targetBackground);
			// Stone icons start as the slot background, and nothing in this class changes them
			// later.
			Image imageStonePopupInfo1      = gameControlLocal.defineImage (targetBackground);	
			Image imageStonePopupInfo2      = gameControlLocal.defineImage (targetBackground);
			Image imageStonePopupInfo3      = gameControlLocal.defineImage (targetBackground);	
			Image imageStonePopupInfo4      = gameControlLocal.defineImage (targetBackground);						
			titleSourcePopupInfo            = gameControlLocal.defineText ("", 0.0005f, Color.BLACK, false);  	
			priceSourcePopupInfo            = gameControlLocal.defineText ("", 0.0003f, Color.ORANGE, false);  
			levelSourcePopupInfo            = gameControlLocal.defineText ("", 0.0003f, Color.BLACK, false);  	 	
			textSourcePopupInfo             = gameControlLocal.defineText ("", 0.0004f, Color.BLACK, false);  
			textDivOneSourcePopupInfo       = gameControlLocal.defineText ("", 0.0004f, Color.WHITE, false);  
			textDivTwoSourcePopupInfo       = gameControlLocal.defineText ("", 0.0004f, Color.WHITE, false);       
			Label textStonePopupInfo1       = gameControlLocal.defineText ("[#1ebf2a]", 0.0003f, Color.WHITE, false);      			
			Label textStonePopupInfo2       = gameControlLocal.defineText ("[#1ebf2a]", 0.0003f, Color.WHITE, false);      
			Label textStonePopupInfo3       = gameControlLocal.defineText ("[#1ebf2a]", 0.0003f, Color.WHITE, false);      			
			Label textStonePopupInfo4       = gameControlLocal.defineText ("[#1ebf2a]", 0.0003f, Color.WHITE, false);						
			buyButtonSourcePopupInfo        = gameControlLocal.defineTextButton ("Buy", 0.0004f, Color.GRAY, popupButtonBuyClick, popupButtonBuyNormal);    
			groupTextBorderOne = new Group();
			groupTextBorderTwo = new Group();
			groupStone1	= new Group();
			groupStone2	= new Group();
			groupStone3	= new Group();
			groupStone4	= new Group();			

			// create  objects
			// create inventory source table
			Table infoSource = new Table();		        
			infoSource.add(titleSourcePopupInfo).left();
			infoSource.row();        
			infoSource.add(priceSourcePopupInfo).left();
			infoSource.row();       
			infoSource.add(levelSourcePopupInfo).left();			

			// Popup element sizes are computed against the caller's group, not the popup, so the
			// popup scales with the area that holds the shop.
			GameControl.posSize localSizeImageSource = gameControlLocal.getPosPercentSizePercent( 0, 0, 8, 0,
					imageSourcePopupInfo.getWidth(), imageSourcePopupInfo.getHeight(), group);

			// create icon table
			Table iconInfoSource = new Table();
			iconInfoSource.add(imageSourcePopupInfo).width(localSizeImageSource.width).height(localSizeImageSource.height);
			iconInfoSource.add(infoSource);

			// create middel table nit values, definitions
			Table valueSource = new Table();
			// Three columns sit side by side: the item's own stats, the comparison with slot 1,
			// and the comparison with ring slot 2. The spacer groups between them are widened by
			// openPopup.
			valueSource.add(textSourcePopupInfo).left();
			valueSource.add(groupTextBorderOne);
			valueSource.add(textDivOneSourcePopupInfo).left();
			valueSource.add(groupTextBorderTwo);
			valueSource.add(textDivTwoSourcePopupInfo).left();  			
			//			            
			Table sellSource = new Table();

			// sell sour
			GameControl.posSize localSizeButtonSource = gameControlLocal.getPosPercentSizePercent( 0, 0, 15, 0,
					buyButtonSourcePopupInfo.getStyle().down.getMinWidth(), buyButtonSourcePopupInfo.getStyle().down.getMinHeight(), group );		    
			// The height is also set on the actor itself because openPopup reads getHeight() to
			// shrink the popup when it hides the button.
			sellSource.add(buyButtonSourcePopupInfo).left().width(localSizeButtonSource.width).height(localSizeButtonSource.height);
			buyButtonSourcePopupInfo.setHeight(localSizeButtonSource.height);


			// create hole in table stone if necessary
			GameControl.posSize localSizeImageStone = gameControlLocal.getPosPercentSizePercent( 0, 0, 3, 0,
					imageStonePopupInfo1.getWidth(), imageStonePopupInfo1.getHeight(), group);			

			// stone 1			
			stoneSource1 = new Table();
			stoneSource1.add(imageStonePopupInfo1).left().width(localSizeImageStone.width).height(localSizeImageStone.height);
			// One percent width gap between the stone icon and its text.
			stoneSource1.add().width(getWidthPixelFromPercent(1f));
			stoneSource1.add(textStonePopupInfo1).left();
			imageStonePopupInfo1.setHeight(localSizeImageStone.height);
			// pack gives the table its natural size so the wrapper group can copy it. openPopup
			// restores these sizes when it shows a row again.
			stoneSource1.pack();
			groupStone1.setHeight(stoneSource1.getHeight());
			groupStone1.setWidth(stoneSource1.getWidth());		
			groupStone1.addActor(stoneSource1);

			// stone 2			
			stoneSource2 = new Table();
			// Rows 2 to 4 begin with a one percent height gap. Row 1 has none, so the first stone
			// sits directly under the stats.
			stoneSource2.add().height(getHeightPixelFromPercent(1f));
			stoneSource2.row();
			stoneSource2.add(imageStonePopupInfo2).left().width(localSizeImageStone.width).height(localSizeImageStone.height);
			stoneSource2.add().width(getWidthPixelFromPercent(1f));
			stoneSource2.add(textStonePopupInfo2).left();
			imageStonePopupInfo2.setHeight(localSizeImageStone.height);
			stoneSource2.pack();
			groupStone2.setHeight(stoneSource2.getHeight());
			groupStone2.setWidth(stoneSource2.getWidth());		
			groupStone2.addActor(stoneSource2);

			// stone 3			
			stoneSource3 = new Table();
			stoneSource3.add().height(getHeightPixelFromPercent(1f));
			stoneSource3.row();			
			stoneSource3.add(imageStonePopupInfo3).left().width(localSizeImageStone.width).height(localSizeImageStone.height);
			stoneSource3.add().width(getWidthPixelFromPercent(1f));
			stoneSource3.add(textStonePopupInfo3).left();
			imageStonePopupInfo3.setHeight(localSizeImageStone.height);
			stoneSource3.pack();
			groupStone3.setHeight(stoneSource3.getHeight());
			groupStone3.setWidth(stoneSource3.getWidth());		
			groupStone3.addActor(stoneSource3);	

			// stone 4			
			stoneSource4 = new Table();
			stoneSource4.add().height(getHeightPixelFromPercent(1f));
			stoneSource4.row();			
			stoneSource4.add(imageStonePopupInfo4).left().width(localSizeImageStone.width).height(localSizeImageStone.height);
			stoneSource4.add().width(getWidthPixelFromPercent(1f));
			stoneSource4.add(textStonePopupInfo4).left();
			imageStonePopupInfo4.setHeight(localSizeImageStone.height);
			stoneSource4.pack();
			groupStone4.setHeight(stoneSource4.getHeight());
			groupStone4.setWidth(stoneSource4.getWidth());		
			groupStone4.addActor(stoneSource4);				

			// create table add to group
			tableSourcePopupInfo = new Table();
			// Anchors the table's content to the left and top of its own bounds.
			tableSourcePopupInfo.left().top();
			popupInfo.addActor(tableSourcePopupInfo);
			tableSourcePopupInfo.add(iconInfoSource ).left() ;
			tableSourcePopupInfo.row();        
			tableSourcePopupInfo.add(valueSource).left();            
			tableSourcePopupInfo.row();
			tableSourcePopupInfo.add(groupStone1).left();      
			tableSourcePopupInfo.row();
			tableSourcePopupInfo.add(groupStone2).left();   			
			tableSourcePopupInfo.row();
			tableSourcePopupInfo.add(groupStone3).left();      
			tableSourcePopupInfo.row();
			tableSourcePopupInfo.add(groupStone4).left();   			
			tableSourcePopupInfo.row();
			// Empty row that keeps a one percent gap above the button row.
			tableSourcePopupInfo.add().height(getHeightPixelFromPercent(1f));
			tableSourcePopupInfo.row();
			tableSourcePopupInfo.add(sellSource).left();            

			//
			// listener, shop Buy
			//
			buyButtonSourcePopupInfo.addListener(new InputListener() {


				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					return true; 
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

					// Looks the item up by the id that openPopup recorded, within the list of the
					// recorded record.
					menuSource sourceValues = getSourceValuesFromId(idSourcePopupInfo, shopValuesourcePopupInfo.source);
					boolean priceOk =true;
					long newPrice;

					// newPrice starts as the full price. Chests keep it, while shop purchases of
					// other items switch to the reduced stored price below.
					newPrice = sourceValues.price;

					// check if price if buy or get all
					if( shopValuesourcePopupInfo.scroll != null) {									
						// BUY
						priceOk =  enoughGoldToBuy(sourceValues.price);

						// check if gold to buy
						if( priceOk == true) {


							// check numOfPieces for live drink
							if( sourceValues.type == sourceType.LIVE_DRINK) {
								// Live drinks go to the callback instead of the inventory. Gold is
								// charged and the popup closed only when the callback accepts;
								// otherwise the popup stays open and nothing is charged.
								if(localCallBackInventory.liveDrinkBuyCb(sourceValues.numOfPieces) == true) {
									storedGoldReduce(sourceValues.price);
									gameControlLocal.closePopup(popupInfo);															
								}	
									
							}
							else {
								// keep reduced price for the inventory item, pay once it is added
								// The inventory copy keeps 70% of the shop price, rounded. For
								// example 250 becomes 175. This is the price stored with the item
								// in the inventory.
								newPrice = Math.round( sourceValues.price /100f*70f);								
							}
						}
					}
					
					if( priceOk == true) {						

						// Live drinks were settled above, so when priceOk is true nothing more
						// happens for them here, not even a callback.
						boolean addedToInventory=false;

						// For Live Drink, price has been paid ...
						if( sourceValues.type != sourceType.LIVE_DRINK) {
							// every source except LiveDrink
							// add to invnentory
							addedToInventory = addInventorySource( sourceValues.mValue.armor, sourceValues.mValue.damage, 
									sourceValues.mValue.live, sourceValues.mValue.livePerHit, sourceValues.mValue.speed, 
									sourceValues.mValue.extraGold, sourceValues.mValue.experience, sourceValues.mValue.power,
									sourceValues.mValue.attackSpeed, sourceValues.type, sourceValues.stuffText, newPrice, sourceValues.itemLevel, 
									sourceValues.itemNumStones, sourceValues.sourceIcon, sourceValues.sourceIconSelect);


							// check if addition okay (Inventory not full/ slot)
							if( addedToInventory == true) {
								// Gold is taken only after the inventory accepts the item, so a
								// full inventory costs nothing. The full shop price is charged,
								// while the stored item keeps the reduced newPrice.
								if( shopValuesourcePopupInfo.scroll != null) {
									storedGoldReduce(sourceValues.price);
								}
								gameControlLocal.closePopup(popupInfo);	
								// The button leaves the stage and the record leaves the list, so
								// the item disappears from the shop.
								sourceValues.imageButton.remove();
								shopValuesourcePopupInfo.source.remove(sourceValues);
							}
						}
					}
					else {
						// Reached only in shops, after enoughGoldToBuy fails, for drinks and other
						// items alike.
						localCallBackInventory.buyItemNotEnoughGoldCb();
					}		                
				}		                	
			}); // end listener 
		}													

		
		
		// crate group a temp holder
		float localSizeX = (group.getWidth()) / 100f * sizeX;
		// posX and posY are percentages of the space left over after the size. In a group 1000
		// wide with sizeX 40, the shop is 400 wide, and posX 50 gives (1000-400)/100*50 = 300,
		// which centres it. posX 0 is flush left and posX 100 is flush right.
		float localPosX = (group.getWidth() -  localSizeX)  / 100f * posX;

		float localSizeY = (group.getHeight()) / 100f * sizeY;
		// The y position uses 100-posY because scene2d y grows upward. With height 800, sizeY 50
		// and posY 0, y = 400/100*100 = 400, so the top edge meets the top at 800.
		float localPosY = (group.getHeight() -  localSizeY)  / 100f * (100-posY);


		// create main group
		values.group = new Group();
		values.group.setBounds(localPosX, localPosY,  localSizeX, localSizeY);

		if( debugging == true) {
			// Red outline, drawn only in debug mode.
			gameControlLocal.paintRectangle(0, 0, values.group.getWidth(), values.group.getHeight(), Color.RED, values.group);
		}

		// add to group
		group.addActor(values.group);

		//
		// texts
		//    	
		// texts Title
		Label text = gameControlLocal.addTextPercent( 50, 100, ShopName, 0.0005f, Color.BLACK, values.group, false);
		// Title height as a percentage of the shop group. The scroll pane takes the remaining
		// height below it.
		float percentScrollHeight = getHeightPercentageLocal(text.getHeight(), values.group);

		//
		// scroll 
		//
		values.groupScroll = gameControlLocal.addScrollPane( 0, 0,  100, 100 - percentScrollHeight, 
				1000, 15, knobBackground, scrolBackground, values.group );	

		// addScrollPane returns the content group, and its parent is the ScrollPane. The cast
		// depends on that nesting. The pane is kept for the scroll checks in item listeners and
		// the reset in setInventoryType.
		values.scroll = (ScrollPane)values.groupScroll.getParent();

		// for scroll layout - percentage sizes for columns and rows
		float percentTargetWidth = getWidthPercentageLocal( targetSize + 1, values.groupScroll);
		// The slot pitch is targetSize plus one pixel, turned into percentages of the scroll
		// content, so neighbouring slots have a one pixel gap.
		float percentTargetHigth = getHeightPercentageLocal( targetSize + 1, values.groupScroll);

		// main group size
		float percentTargetSize = gameControlLocal.getWidthPercentage( targetSize, values.groupScroll);

		// array for menu
		values.targets = new ArrayList <menuTargets>();
		values.source = new ArrayList <menuSource>();

		// create table: targets
		int actualColum;
		int actualRow = 0;

		// The outer loop runs numRows times and advances the row; the inner loop runs numColumns
		// times and advances the column. Targets are therefore stored row by row: with 3 columns,
		// index 4 is row 1, column 1.
		for( int col = 0; col < numRows; col++) {
			actualColum = 0;

			for ( int row = 0; row < numColumns; row++) {

				// create menu structure
				menuTargets localTarget = new menuTargets();
				// no item

				localTarget.payload = null;

				// add image
				localTarget.image = gameControlLocal.addImage( percentTargetWidth * actualColum, percentTargetHigth * actualRow, 
						percentTargetSize, 0, targetBackground, values.groupScroll);

				// save to List
				values.targets.add(localTarget);

				actualColum++;	                
			}
			actualRow++;        
		}

		// scroll height from the last target
		float scrollHeight = values.targets.get(values.targets.size()-1).image.getTop();				
		// Content height comes from the top of the last slot created, which sits in the highest
		// row. At least one row and one column are required, because an empty list makes get(-1)
		// throw.
		values.groupScroll.setHeight(scrollHeight);
	}

	// public functions
	//    


	public void chestOne( float posX, float posY, float sizeX, float sizeY, String ShopName, 
			String targetBackground,
			Group group,			
			String popupBackground, String popupForeground, float popupBoarderPercent, 
			String popupButtonBuyNormal, String popupButtonBuyClick			
			) {

		//  
		chestOne = new shopValues ();

		// 
		chestCreate( posX,  posY,  sizeX,  sizeY, ShopName, 
				targetBackground,
				group,				
				popupBackground, popupForeground, popupBoarderPercent, 
				popupButtonBuyNormal, popupButtonBuyClick, chestOne
			);		
	}

	/**
	 * Same as chestOne but fills the chestTwo record.
	 */
	public void chestTwo( float posX, float posY, float sizeX, float sizeY, String ShopName, 
			String targetBackground,
			Group group,			
			String popupBackground, String popupForeground, float popupBoarderPercent, 
			String popupButtonBuyNormal, String popupButtonBuyClick			
			) {

		//  
		chestTwo = new shopValues ();

		// 
		chestCreate( posX,  posY,  sizeX,  sizeY, ShopName, 
				targetBackground,
				group,				
				popupBackground, popupForeground, popupBoarderPercent, 
				popupButtonBuyNormal, popupButtonBuyClick, chestTwo
			);		
	}

	/**
	 * Same as chestOne but fills the chestThree record.
	 */
	public void chestThree( float posX, float posY, float sizeX, float sizeY, String ShopName, 
			String targetBackground,
			Group group,			
			String popupBackground, String popupForeground, float popupBoarderPercent, 
			String popupButtonBuyNormal, String popupButtonBuyClick			
			) {

		//  
		chestThree = new shopValues ();

		// 
		chestCreate( posX,  posY,  sizeX,  sizeY, ShopName, 
				targetBackground,
				group,				
				popupBackground, popupForeground, popupBoarderPercent, 
				popupButtonBuyNormal, popupButtonBuyClick, chestThree
			);		
	}

	/**
	 * Builds one fixed chest: an outer group, a title, a Get all button and a 2 by 4 grid of slots
	 * placed directly in the outer group. There is no scroll pane, so scroll and groupScroll stay
	 * null. The popup part matches the one in shop and runs only if neither method has built the
	 * popup yet.
	 */
	private void chestCreate( float posX, float posY, float sizeX, float sizeY, String ShopName, 
			String targetBackground,
			Group group,			
			String popupBackground, String popupForeground, float popupBoarderPercent, 
			String popupButtonBuyNormal, String popupButtonBuyClick, 
			shopValues chestValues 			
			) {

		// The action listener below differs from the one in shop. Whichever of the two methods
		// runs first decides which listener the shared button gets.
		if( popupInfo == null) {
			popupInfo = gameControlLocal.createPopupInfo(10,10, popupBackground, popupForeground);

			boarderSourcePopupInfo = getWidthPixelFromPercent(popupBoarderPercent);
			
			
			// create popup
			// define objects
			imageSourcePopupInfo            = gameControlLocal.defineImage (targetBackground);
			Image imageStonePopupInfo1      = gameControlLocal.defineImage (targetBackground);	
			Image imageStonePopupInfo2      = gameControlLocal.defineImage (targetBackground);
			Image imageStonePopupInfo3      = gameControlLocal.defineImage (targetBackground);	
			Image imageStonePopupInfo4      = gameControlLocal.defineImage (targetBackground);						
			titleSourcePopupInfo            = gameControlLocal.defineText ("", 0.0005f, Color.BLACK, false);  	
			priceSourcePopupInfo            = gameControlLocal.defineText ("", 0.0003f, Color.ORANGE, false);  
			levelSourcePopupInfo            = gameControlLocal.defineText ("", 0.0003f, Color.BLACK, false);  	 	
			textSourcePopupInfo             = gameControlLocal.defineText ("", 0.0004f, Color.BLACK, false);  
			textDivOneSourcePopupInfo       = gameControlLocal.defineText ("", 0.0004f, Color.WHITE, false);  
			textDivTwoSourcePopupInfo       = gameControlLocal.defineText ("", 0.0004f, Color.WHITE, false);       
			Label textStonePopupInfo1       = gameControlLocal.defineText ("[#1ebf2a]", 0.0003f, Color.WHITE, false);      			
			Label textStonePopupInfo2       = gameControlLocal.defineText ("[#1ebf2a]", 0.0003f, Color.WHITE, false);      
			Label textStonePopupInfo3       = gameControlLocal.defineText ("[#1ebf2a]", 0.0003f, Color.WHITE, false);      			
			Label textStonePopupInfo4       = gameControlLocal.defineText ("[#1ebf2a]", 0.0003f, Color.WHITE, false);						
			buyButtonSourcePopupInfo        = gameControlLocal.defineTextButton ("Buy", 0.0004f, Color.GRAY, popupButtonBuyClick, popupButtonBuyNormal);    
			groupTextBorderOne = new Group();
			groupTextBorderTwo = new Group();
			groupStone1	= new Group();
			groupStone2	= new Group();
			groupStone3	= new Group();
			groupStone4	= new Group();			

			// create  objects
			// create inventory source table
			Table infoSource = new Table();		        
			infoSource.add(titleSourcePopupInfo).left();
			infoSource.row();        
			infoSource.add(priceSourcePopupInfo).left();
			infoSource.row();       
			infoSource.add(levelSourcePopupInfo).left();			

			GameControl.posSize localSizeImageSource = gameControlLocal.getPosPercentSizePercent( 0, 0, 8, 0,
					imageSourcePopupInfo.getWidth(), imageSourcePopupInfo.getHeight(), group);

			// create icon table
			Table iconInfoSource = new Table();
			iconInfoSource.add(imageSourcePopupInfo).width(localSizeImageSource.width).height(localSizeImageSource.height);
			iconInfoSource.add(infoSource);

			// create middel table nit values, definitions
			Table valueSource = new Table();
			valueSource.add(textSourcePopupInfo).left();
			valueSource.add(groupTextBorderOne);
			valueSource.add(textDivOneSourcePopupInfo).left();
			valueSource.add(groupTextBorderTwo);
			valueSource.add(textDivTwoSourcePopupInfo).left();  			
			//			            
			Table sellSource = new Table();

			// sell sour
			GameControl.posSize localSizeButtonSource = gameControlLocal.getPosPercentSizePercent( 0, 0, 15, 0,
					buyButtonSourcePopupInfo.getStyle().down.getMinWidth(), buyButtonSourcePopupInfo.getStyle().down.getMinHeight(), group );		    
			sellSource.add(buyButtonSourcePopupInfo).left().width(localSizeButtonSource.width).height(localSizeButtonSource.height);
			buyButtonSourcePopupInfo.setHeight(localSizeButtonSource.height);


			// create hole in table stone if necessary
			GameControl.posSize localSizeImageStone = gameControlLocal.getPosPercentSizePercent( 0, 0, 3, 0,
					imageStonePopupInfo1.getWidth(), imageStonePopupInfo1.getHeight(), group);			

			// stone 1			
			stoneSource1 = new Table();
			stoneSource1.add(imageStonePopupInfo1).left().width(localSizeImageStone.width).height(localSizeImageStone.height);
			stoneSource1.add().width(getWidthPixelFromPercent(1f));
			stoneSource1.add(textStonePopupInfo1).left();
			imageStonePopupInfo1.setHeight(localSizeImageStone.height);
			stoneSource1.pack();
			groupStone1.setHeight(stoneSource1.getHeight());
			groupStone1.setWidth(stoneSource1.getWidth());		
			groupStone1.addActor(stoneSource1);

			// stone 2			
			stoneSource2 = new Table();
			stoneSource2.add().height(getHeightPixelFromPercent(1f));
			stoneSource2.row();
			stoneSource2.add(imageStonePopupInfo2).left().width(localSizeImageStone.width).height(localSizeImageStone.height);
			stoneSource2.add().width(getWidthPixelFromPercent(1f));
			stoneSource2.add(textStonePopupInfo2).left();
			imageStonePopupInfo2.setHeight(localSizeImageStone.height);
			stoneSource2.pack();
			groupStone2.setHeight(stoneSource2.getHeight());
			groupStone2.setWidth(stoneSource2.getWidth());		
			groupStone2.addActor(stoneSource2);

			// stone 3			
			stoneSource3 = new Table();
			stoneSource3.add().height(getHeightPixelFromPercent(1f));
			stoneSource3.row();			
			stoneSource3.add(imageStonePopupInfo3).left().width(localSizeImageStone.width).height(localSizeImageStone.height);
			stoneSource3.add().width(getWidthPixelFromPercent(1f));
			stoneSource3.add(textStonePopupInfo3).left();
			imageStonePopupInfo3.setHeight(localSizeImageStone.height);
			stoneSource3.pack();
			groupStone3.setHeight(stoneSource3.getHeight());
			groupStone3.setWidth(stoneSource3.getWidth());		
			groupStone3.addActor(stoneSource3);	

			// stone 4			
			stoneSource4 = new Table();
			stoneSource4.add().height(getHeightPixelFromPercent(1f));
			stoneSource4.row();			
			stoneSource4.add(imageStonePopupInfo4).left().width(localSizeImageStone.width).height(localSizeImageStone.height);
			stoneSource4.add().width(getWidthPixelFromPercent(1f));
			stoneSource4.add(textStonePopupInfo4).left();
			imageStonePopupInfo4.setHeight(localSizeImageStone.height);
			stoneSource4.pack();
			groupStone4.setHeight(stoneSource4.getHeight());
			groupStone4.setWidth(stoneSource4.getWidth());		
			groupStone4.addActor(stoneSource4);				

			// create table add to group
			tableSourcePopupInfo = new Table();
			tableSourcePopupInfo.left().top();
			popupInfo.addActor(tableSourcePopupInfo);
			tableSourcePopupInfo.add(iconInfoSource ).left() ;
			tableSourcePopupInfo.row();        
			tableSourcePopupInfo.add(valueSource).left();            
			tableSourcePopupInfo.row();
			tableSourcePopupInfo.add(groupStone1).left();      
			tableSourcePopupInfo.row();
			tableSourcePopupInfo.add(groupStone2).left();   			
			tableSourcePopupInfo.row();
			tableSourcePopupInfo.add(groupStone3).left();      
			tableSourcePopupInfo.row();
			tableSourcePopupInfo.add(groupStone4).left();   			
			tableSourcePopupInfo.row();
			tableSourcePopupInfo.add().height(getHeightPixelFromPercent(1f));
			tableSourcePopupInfo.row();
			tableSourcePopupInfo.add(sellSource).left();            

			//
			// listener, shop Buy
			//
			buyButtonSourcePopupInfo.addListener(new InputListener() {


				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					return true; 
				}
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

					menuSource sourceValues = getSourceValuesFromId(idSourcePopupInfo, shopValuesourcePopupInfo.source);
					boolean priceOk =true;
					long newPrice;					

					// check if price if buy or get all
					if( shopValuesourcePopupInfo.scroll != null) {									
						// BUY
						priceOk =  enoughGoldToBuy( sourceValues.price);
						// The reduced stored price is 70 percent, rounded. A price of 99 gives
						// 69.3, which is stored as 69.
						newPrice = Math.round( sourceValues.price /100f*70f);		
						// A live drink bought in a shop ends here whether or not the callback
						// accepts it. When gold is short, priceOk is false, this block is skipped,
						// and the not-enough-gold callback below runs.
						if( priceOk == true && sourceValues.type == sourceType.LIVE_DRINK) {
							if(localCallBackInventory.liveDrinkBuyCb(sourceValues.numOfPieces) == true) {
								storedGoldReduce(sourceValues.price);
								gameControlLocal.closePopup(popupInfo);
							}
							return;
						}
					}
					else {
						// Aquire
						newPrice = sourceValues.price;
					}
					
					if( priceOk == true) {

						boolean addedToInventory=false;
			
						// add to invnentory
						addedToInventory = addInventorySource( sourceValues.mValue.armor, sourceValues.mValue.damage, 
								sourceValues.mValue.live, sourceValues.mValue.livePerHit, sourceValues.mValue.speed, 
								sourceValues.mValue.extraGold, sourceValues.mValue.experience, sourceValues.mValue.power,
								sourceValues.mValue.attackSpeed, sourceValues.type, sourceValues.stuffText, newPrice, sourceValues.itemLevel, 
								sourceValues.itemNumStones, sourceValues.sourceIcon, sourceValues.sourceIconSelect);


						// check if addition okay (Inventory not full/ slot)
						if( addedToInventory == true) {
							// Charges the full shop price, not the stored 70 percent.
							if( shopValuesourcePopupInfo.scroll != null) {
								storedGoldReduce(sourceValues.price);
							}
							gameControlLocal.closePopup(popupInfo);	
							sourceValues.imageButton.remove();
							shopValuesourcePopupInfo.source.remove(sourceValues);
						}
					}
					else {
						localCallBackInventory.buyItemNotEnoughGoldCb();
					}		                
				}		                	
			}); // end listener 
		}													

		// crate group a temp holder
		float localSizeX = (group.getWidth()) / 100f * sizeX;
		float localPosX = (group.getWidth() -  localSizeX)  / 100f * posX;

		float localSizeY = (group.getHeight()) / 100f * sizeY;
		float localPosY = (group.getHeight() -  localSizeY)  / 100f * (100-posY);


		// create main group
		chestValues.group = new Group();
		chestValues.group.setBounds(localPosX, localPosY,  localSizeX, localSizeY);

		if( debugging == true) {
			gameControlLocal.paintRectangle(0, 0, chestValues.group.getWidth(), chestValues.group.getHeight(), Color.RED, chestValues.group);
		}

		// add to group
		group.addActor(chestValues.group);

		//
		// texts
		//    	
		// texts Title
		gameControlLocal.addTextPercent( 50, 100, ShopName, 0.0005f, Color.BLACK, chestValues.group, false);


		//
		// Aquire all 
		//
		TextButton getAllChest =  gameControlLocal.addTextButton(50, 0, 35, 0, "Get all", 0.0004f, Color.GRAY, popupButtonBuyClick, popupButtonBuyNormal, chestValues.group, false);

		//
		// listener, all
		//
		getAllChest.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true; 
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {						

				// Starts as true, so an empty chest passes all rounds without printing the full
				// message.
				boolean addedToInventory=true;
				
				// load items, one item per pass
				for( int i = 0; i < 8; i++) {

					// Each of the 8 rounds moves the first non-null item and then breaks out of
					// the for-each. Continuing the loop after removing from the list would throw
					// ConcurrentModificationException. Eight rounds match the eight chest slots.
					for ( menuSource e : chestValues.source) {

						// check if Item is in slot
						if( e == null) {
							continue;
						}

						// add to invnentory
						addedToInventory = addInventorySource( e.mValue.armor, e.mValue.damage, 
								e.mValue.live, e.mValue.livePerHit, e.mValue.speed, 
								e.mValue.extraGold, e.mValue.experience, e.mValue.power,
								e.mValue.attackSpeed, e.type, e.stuffText, e.price, e.itemLevel,
								e.itemNumStones, e.sourceIcon, e.sourceIconSelect
								);

						// check if addition okay (Inventory not full/ slot)
						if( addedToInventory == false) {
							// Stops at the first item the inventory refuses. Items moved in
							// earlier rounds stay moved.
							break;
						}

						// remove item used
						e.imageButton.remove();
						// No gold changes here, and the item keeps its stored price unchanged.
						chestValues.source.remove(e);
						break;
					}
					if( addedToInventory == false) {
						break;
					}						

				}

				if( addedToInventory == false) {
					// Only a console message is printed; no callback is made.
					System.out.println("Inv full");                
				}
			}                                       
		});



		// for scroll layout, auto deploy
		float percentTargetWidth = getWidthPercentageLocal( targetSize + 1, chestValues.group);
		// Same slot pitch as in shop, but measured against the outer group because chests have no
		// scroll content.
		float percentTargetHigth = getHeightPercentageLocal( targetSize + 1, chestValues.group);

		// main group size
		float percentTargetSize = gameControlLocal.getWidthPercentage( targetSize, chestValues.group);

		// array for menu
		chestValues.targets = new ArrayList <menuTargets>();
		chestValues.source = new ArrayList <menuSource>();

		// create table: targets
		for( int col = 0; col < 2; col++) {

			// Two rows of four slots. With a pitch of 10 percent, x is 35, 45, 55 and 65 and y is
			// 45 and 55, offset from 50 by one and a half pitches horizontally and half a pitch
			// vertically.
			for ( int row = 0; row < 4; row++) {

				// create menu structure
				menuTargets localTarget = new menuTargets();
				// no item
				localTarget.payload = null;

				// add image
				localTarget.image = gameControlLocal.addImage( percentTargetWidth * row + (50 - (percentTargetWidth + percentTargetWidth /2f)),
						percentTargetHigth * col + (50 - percentTargetHigth / 2f),
						percentTargetSize, 0, targetBackground, chestValues.group);              

				// Targets are stored row by row, four per row, and addInventorySourceLocal places
				// items on them.
				chestValues.targets.add(localTarget);           
			}                
		}
	}


	/**
	 * Counts the hero inventory slots whose item has exactly this stuffText; empty slots are
	 * skipped. itemText must not be null, since equals is called on it. Returns 0 when
	 * menuTargetsAll is null.
	 */
	public int getNumItemsStuff( String itemText) {

		int numItems = 0;

		if( menuTargetsAll != null) {

			// count loop
			for ( menuTargets e : menuTargetsAll) {

				if( e.mSource!= null) {
					if( itemText.equals(e.mSource.stuffText)){
						numItems++;
					}
				}
			}
		}
		return numItems;                
	}
	/**
	 * Removes every hero inventory item whose stuffText matches and returns how many were removed.
	 * For each one, the record is found by id in menuSourceAll, its button leaves the stage and
	 * its drag source is unregistered. The slot's payload and mSource are then cleared so the slot
	 * is free again. Only menuSourceAll changes while menuTargetsAll is being iterated.
	 */
	public int deleteStuff( String itemText) {

		int numItems = 0;

		if( menuTargetsAll != null) {

			// delete loop
			for ( menuTargets e : menuTargetsAll) {

				if( e.mSource != null) {
					if( itemText.equals(e.mSource.stuffText)){ 
						numItems++;
						menuSource sourceValues = getSourceValuesFromId(e.mSource.sourceId, menuSourceAll);                        
						sourceValues.imageButton.remove();
						dragAndDrop.removeSource(sourceValues.source);
						menuSourceAll.remove(sourceValues);   
						e.payload = null;
						e.mSource = null;                        
					}
				}
			}
		}

		return numItems;
	}

	/**
	 * Empties chest one. The chest must already exist, because clearInvChest uses the record
	 * without a null check, unlike clearShopItems.
	 */
	public void clearInvChestOne() {
		clearInvChest( chestOne);
	}
	public void clearInvChestTwo() {
		clearInvChest( chestTwo);

	}
	public void clearInvChestThree() {
		clearInvChest( chestThree);

	}
	
	/**
	 * Removes every item button from the stage, empties the item list and frees every slot for
	 * reuse by addInventorySourceLocal. sourceId is not reset, so new ids continue from the old
	 * count.
	 */
	private void clearInvChest(shopValues chestValues) {

		for( menuSource e : chestValues.source) {
			if( e != null) {
				e.imageButton.remove();
			}                
		}    		 

		chestValues.source.clear();
		for( menuTargets e : chestValues.targets) {
			e.payload = null;               
		}    		 
	}

	/**
	 * Chest items carry no piece count, so 0 is passed. Returns false when all eight slots are
	 * taken.
	 */
	public boolean addInvChestOne( long armor, long damage, long live, long lifePerHit, long speed, 
			long extraGold, long experience, long power, long attackSpeed, sourceType type, 
			String stuffText, long price, int level, 
			int numStones,  String itemIcon, String itemIconSelect) {

		return addInventorySourceLocal( armor, damage, live, lifePerHit, speed, extraGold, experience, power, attackSpeed, 
				type, stuffText, price, level, numStones, 0, itemIcon, itemIconSelect, chestOne);
	}
	/**
	 * Overload without stuffText; it passes an empty text in its place.
	 */
	public boolean addInvChestOne( long armor, long damage, long live, long lifePerHit, long speed, 
			long extraGold, long experience, long power, long attackSpeed, sourceType type, 
			long price, int level, 
			int numStones,  String itemIcon, String itemIconSelect) {
                
		return addInventorySourceLocal( armor, damage, live, lifePerHit, speed, extraGold, experience, power, attackSpeed, 
				type, "", price, level, numStones, 0, itemIcon, itemIconSelect, chestOne);
	}
	public boolean addInvChestTwo( long armor, long damage, long live, long lifePerHit, long speed, 
			long extraGold, long experience, long power, long attackSpeed, sourceType type, 
			String stuffText, long price, int level, int numStones, String itemIcon, String itemIconSelect) {

		return addInventorySourceLocal( armor, damage, live, lifePerHit, speed, extraGold, experience, power, attackSpeed, 
				type, stuffText, price, level, numStones, 0, itemIcon, itemIconSelect, chestTwo);
	}                
	public boolean addInvChestTwo( long armor, long damage, long live, long lifePerHit, long speed, 
			long extraGold, long experience, long power, long attackSpeed, sourceType type, 
			long price, int level, int numStones, String itemIcon, String itemIconSelect) {
                
		return addInventorySourceLocal( armor, damage, live, lifePerHit, speed, extraGold, experience, power, attackSpeed, 
				type, "", price, level, numStones, 0, itemIcon, itemIconSelect, chestTwo);
	}    
	public boolean addInvChestThree( long armor, long damage, long live, long lifePerHit, long speed, 
			long extraGold, long experience, long power, long attackSpeed, sourceType type, 
			String stuffText, long price, int level, int numStones, String itemIcon, String itemIconSelect) {

		return addInventorySourceLocal( armor, damage, live, lifePerHit, speed, extraGold, experience, power, attackSpeed, 
				type, stuffText, price, level, numStones, 0, itemIcon, itemIconSelect, chestThree);
	}                

	public boolean addInvChestThree( long armor, long damage, long live, long lifePerHit, long speed, 
			long extraGold, long experience, long power, long attackSpeed, sourceType type, 
			long price, int level, int numStones, String itemIcon, String itemIconSelect) {
                
		return addInventorySourceLocal( armor, damage, live, lifePerHit, speed, extraGold, experience, power, attackSpeed, 
				type, "", price, level, numStones, 0, itemIcon, itemIconSelect, chestThree);
	}
	// shop one   
	public boolean addInvShopOne( long armor, long damage, long live, long lifePerHit, long speed, 
			long extraGold, long experience, long power, long attackSpeed, sourceType type, 
			String stuffText, long price, int level, int numStones, int numOfPieces, String itemIcon, String itemIconSelect) {

		// Shop items carry numOfPieces, which the popup title shows for live drinks and the live
		// drink callback receives.
		return addInventorySourceLocal( armor, damage, live, lifePerHit,  speed, extraGold, experience, power, attackSpeed, 
				type, stuffText, price, level, numStones, numOfPieces, itemIcon, itemIconSelect, shopOne);
	}

	public boolean addInvShopOne( long armor, long damage, long live, long lifePerHit, long speed, 
			long extraGold, long experience, long power, long attackSpeed, sourceType type, 
			long price, int level, int numStones, int numOfPieces, String itemIcon, String itemIconSelect) {

		return addInventorySourceLocal( armor, damage, live, lifePerHit, speed, extraGold, experience, power, attackSpeed, 
				type, "", price, level, numStones, numOfPieces, itemIcon, itemIconSelect, shopOne);                
	}

	// shop two
	public boolean addInvShopTwo( long armor, long damage, long live, long lifePerHit, long speed, 
			long extraGold, long experience, long power, long attackSpeed, sourceType type,
			String stuffText, long price, int level, int numStones, int numOfPieces, String itemIcon, String itemIconSelect) {

		return addInventorySourceLocal( armor, damage, live, lifePerHit, speed, extraGold, experience, power, attackSpeed, 
				type, stuffText, price, level, numStones, numOfPieces, itemIcon, itemIconSelect, shopTwo);
	}                

	public boolean addInvShopTwo( long armor, long damage, long live, long lifePerHit, long speed, 
			long extraGold, long experience, long power, long attackSpeed, sourceType type,
			long price, int level, int numStones, int numOfPieces, String itemIcon, String itemIconSelect) {

		return addInventorySourceLocal( armor, damage, live, lifePerHit, speed, extraGold, experience, power, attackSpeed, 
				type, "", price, level, numStones, numOfPieces, itemIcon, itemIconSelect, shopTwo);                
        }    
        
	// shop three    
	public boolean addInvShopThree( long armor, long damage, long live, long lifePerHit, long speed, 
		long extraGold, long experience, long power, long attackSpeed, sourceType type,
		String stuffText, long price, int level, int numStones, int numOfPieces, String itemIcon, String itemIconSelect) {

		return addInventorySourceLocal( armor, damage, live, lifePerHit, speed, extraGold, experience, power, attackSpeed, 
				type, stuffText, price, level, numStones, numOfPieces, itemIcon, itemIconSelect, shopThree);
	}      
	
	public boolean addInvShopThree( long armor, long damage, long live, long lifePerHit, long speed, 
			long extraGold, long experience, long power, long attackSpeed, sourceType type,
			long price, int level, int numStones, int numOfPieces, String itemIcon, String itemIconSelect) {

		return addInventorySourceLocal( armor, damage, live, lifePerHit, speed, extraGold, experience, power, attackSpeed, 
				type, "", price, level, numStones, numOfPieces, itemIcon, itemIconSelect, shopThree);                
	} 
	
	/**
	 * Places one new item button on the next free slot of the given record and adds its record to
	 * the record's list. Returns false without any change when getNextFreeTargetReverse finds no
	 * free slot. On success the button's name serves as the id used by the popup and its action
	 * listener.
	 */
	private boolean addInventorySourceLocal( long armor, long damage, long live, long lifePerHit, long speed, 
			long extraGold, long experience, long power, long attackSpeed, sourceType type, 
			String stuffText, long price, int level, int numStones, int numOfPieces, String itemIcon, String itemIconSelect,
			shopValues values) {

		//
		// find next slot:
		//
		menuTargets targetImage = getNextFreeTargetReverse(values.targets);

		if( targetImage == null) {
			return false;
		}

		// save in slot
		DragAndDrop.Payload payload = new DragAndDrop.Payload();            
		// A fresh payload marks the slot as taken. The clear methods set it back to null.
		targetImage.payload = payload;                         

		//
		// source 
		//
		menuSource localMenuSource = new menuSource();

		// create button 
		localMenuSource.imageButton = gameControlLocal.defineImageButton ( itemIconSelect, itemIcon);

		// slot size        
		localMenuSource.imageButton.setHeight(targetSize);            
		localMenuSource.imageButton.setWidth(targetSize);
		// The button copies the slot's position and takes targetSize as both its width and height.
		localMenuSource.imageButton.setPosition(targetImage.image.getX(), targetImage.image.getY());

		// create id
		localMenuSource.imageButton.setName(Long.toString(values.sourceId++));
		// Post-increment names the first item of a record 0, the second 1, and so on. The listener
		// and the popup look items up by this name.
		localMenuSource.sourceId = localMenuSource.imageButton.getName();

		localMenuSource.type = type;
		localMenuSource.price = price;
		localMenuSource.itemLevel = level;
		localMenuSource.itemNumStones = numStones;
		localMenuSource.numOfPieces = numOfPieces;
		// save image
		localMenuSource.sourceIcon = itemIcon;
		localMenuSource.sourceIconSelect = itemIconSelect;

		// save values/ structur mirriring
		localMenuSource.mValue.armor = armor;
		localMenuSource.mValue.power = power;            
		localMenuSource.mValue.live = live;
		localMenuSource.mValue.livePerHit = lifePerHit;
		localMenuSource.mValue.speed = speed;
		localMenuSource.mValue.extraGold = extraGold;
		localMenuSource.mValue.experience = experience; 
		localMenuSource.mValue.damage = damage;
		localMenuSource.mValue.attackSpeed = attackSpeed;            

		// save text for "shop not wearables items"
		localMenuSource.stuffText = stuffText;

		// time save a bool if source is wearables
		if( (type == sourceType.SHIELD) || (type == sourceType.GLOVES) || (type == sourceType.RING) ||
				(type == sourceType.HEAD)|| (type == sourceType.TUNIC) || (type == sourceType.PANTS) || 
				(type == sourceType.BOOTS) || (type == sourceType.NECKLACE) || (type == sourceType.WEAPON) ||
				(type == sourceType.WEAPON_SWORD) || (type == sourceType.WEAPON_AXE)
				) {
			// The wearable types listed above get the comparison column in openPopup. Every other
			// type, such as LIVE_DRINK or STUFF, does not.
			localMenuSource.ifWearables = true;
		}
		else {
			localMenuSource.ifWearables = false;                
		}

		// create Listener
		localMenuSource.imageButton.addListener(new InputListener() {
			// Scroll position captured at touchDown, kept separately by each button's listener.
			float scrollValue;

			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

				if( values.scroll != null) {                    
					scrollValue =  values.scroll.getScrollPercentY();
				}
				// Returning true is what makes scene2d deliver touchUp to this listener.
				return true; 
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				// Opens the popup only when the scroll position is exactly as it was at touchDown,
				// so a drag that scrolled the shop does not open it. Chests have no scroll and
				// open on every release.
				if( values.scroll != null) {

					// open only if not scrolled since touch down
					if( values.scroll.getScrollPercentY() == scrollValue) {

						// The id is re-read from the event. A null result, for an item no longer
						// in the list, opens nothing.
						menuSource sourceValues = getSourceValuesFromId(event.getListenerActor().getName(), values.source);

						if( sourceValues != null) {

							// open popup    		
							openPopup( sourceValues, event.getListenerActor().getName(), values);

						} // source values 
					} // scrollValue    		                
				}
				else {

					menuSource sourceValues = getSourceValuesFromId(event.getListenerActor().getName(), values.source);

					if( sourceValues != null) {

						// open popup    		
						openPopup( sourceValues, event.getListenerActor().getName(), values);

					} // source values
				}
			}

		});

		//  
		if( values.groupScroll != null) {
			// Shop buttons go into the scroll content so they move with the slots. Chest buttons
			// go into the outer group.
			values.groupScroll.addActor(localMenuSource.imageButton);                
		}            
		else{
			values.group.addActor(localMenuSource.imageButton);                
		}
		// add to List
		values.source.add(localMenuSource);                        
		return true;
	}    	

	public void clearShopOneItems() {

		clearShopItems( shopOne);
	}
	public void clearShopTwoItems() {

		clearShopItems( shopTwo);
	}
	
	public void clearShopTreeItems() {

		clearShopItems( shopThree);
	}
	
	/**
	 * Does nothing for a shop not yet created. Otherwise it removes the buttons, empties the list
	 * and frees all slots; like clearInvChest, it keeps the id counter.
	 */
	private void clearShopItems(shopValues values) {
	
		if( values != null) {
			
			for( menuSource item : values.source) {
				item.imageButton.remove();
			}
			values.source.clear();
			
			for (menuTargets item : values.targets) {
				item.payload = null;    		                                
			}            
		}
	}

	
	/**
	 * Panel selectors for setInventoryType. SHOP_TREE selects shop three.
	 */
	public enum inventoryType {
		INVENTORY,
		SHOP_ONE,
		SHOP_TWO,
		SHOP_TREE,
		CHEST,	
		STONE_COMBINE,	
		STONE_ADD,
		STONE_REMOVE
	}
	
	/**
	 * Shows one panel for the chosen type and hides the others, skipping any panel not yet
	 * created. sellButtonActive is true only for the three shop types. A null type matches no
	 * branch and changes nothing.
	 */
	public void setInventoryType( inventoryType type) {
		
		if( type == inventoryType.INVENTORY) {
			// The hero inventory panel has no sell button.
			sellButtonActive = false;

			if( groupInventoryHero != null) {
				groupInventoryHero.setVisible(true);	
			}
			if( shopOne != null) {
				shopOne.group.setVisible(false);				
			}
			if( shopTwo != null) {
				shopTwo.group.setVisible(false);				
			}
			if( shopThree != null) {
				shopThree.group.setVisible(false);				
			}
			
			if( groupInventoryChest != null) {
				groupInventoryChest.setVisible(false);				
			}		
			if( groupStoneCombine != null) {
				groupStoneCombine.setVisible(false);					
			}
			if( groupStoneAdd != null) {
				groupStoneAdd.setVisible(false);					
			}
			if( groupStoneRemove != null) {
				groupStoneRemove.setVisible(false);					
			}								
		}
		else if( type == inventoryType.SHOP_ONE) {
			sellButtonActive = true;

			if( groupInventoryHero != null) {
				groupInventoryHero.setVisible(false);				
			}
			if( shopOne != null) {
				// Scrolls back to the top before showing, so the shop always opens at its start.
				shopOne.scroll.setScrollPercentY(0);
				shopOne.group.setVisible(true);				
			}
			if( shopTwo != null) {
				shopTwo.group.setVisible(false);				
			}
			if( shopThree != null) {
				shopThree.group.setVisible(false);				
			}
			if( groupInventoryChest != null) {
				groupInventoryChest.setVisible(false);				
			}
			if( groupStoneCombine != null) {
				groupStoneCombine.setVisible(false);					
			}
			if( groupStoneAdd != null) {
				groupStoneAdd.setVisible(false);					
			}
			if( groupStoneRemove != null) {
				groupStoneRemove.setVisible(false);					
			}									
		}
		else if( type == inventoryType.SHOP_TWO) {
			sellButtonActive = true;

			if( groupInventoryHero != null) {
				groupInventoryHero.setVisible(false);				
			}
			if( shopOne != null) {
				shopOne.group.setVisible(false);				
			}
			if( shopTwo != null) {
				shopTwo.scroll.setScrollPercentY(0);
				shopTwo.group.setVisible(true);				
			}
			if( shopThree != null) {
				shopThree.group.setVisible(false);				
			}
			if( groupInventoryChest != null) {
				groupInventoryChest.setVisible(false);				
			}
			if( groupStoneCombine != null) {
				groupStoneCombine.setVisible(false);					
			}
			if( groupStoneAdd != null) {
				groupStoneAdd.setVisible(false);					
			}
			if( groupStoneRemove != null) {
				groupStoneRemove.setVisible(false);					
			}									
		}
		else if( type == inventoryType.SHOP_TREE) {
			sellButtonActive = true;

			if( groupInventoryHero != null) {
				groupInventoryHero.setVisible(false);				
			}
			if( shopOne != null) {
				shopOne.group.setVisible(false);				
			}
			if( shopTwo != null) {
				shopTwo.group.setVisible(false);				
			}
			if( shopThree != null) {
				shopThree.scroll.setScrollPercentY(0);
				shopThree.group.setVisible(true);				
			}
			if( groupInventoryChest != null) {
				groupInventoryChest.setVisible(false);				
			}
			if( groupStoneCombine != null) {
				groupStoneCombine.setVisible(false);					
			}
			if( groupStoneAdd != null) {
				groupStoneAdd.setVisible(false);					
			}
			if( groupStoneRemove != null) {
				groupStoneRemove.setVisible(false);					
			}									
		}
		else if( type == inventoryType.CHEST) {
			// CHEST shows groupInventoryChest; the chestOne to chestThree groups are not touched
			// here.
			sellButtonActive = false;

			if( groupInventoryHero != null) {
				groupInventoryHero.setVisible(false);	
			}
			if( shopOne != null) {
				shopOne.group.setVisible(false);				
			}
			if( shopTwo != null) {
				shopTwo.group.setVisible(false);				
			}
			if( shopThree != null) {
				shopThree.group.setVisible(false);				
			}
			
			if( groupInventoryChest != null) {
				groupInventoryChest.setVisible(true);				
			}		
			if( groupStoneCombine != null) {
				groupStoneCombine.setVisible(false);					
			}
			if( groupStoneAdd != null) {
				groupStoneAdd.setVisible(false);					
			}
			if( groupStoneRemove != null) {
				groupStoneRemove.setVisible(false);					
			}								
		}
		else if( type == inventoryType.STONE_COMBINE) {
			sellButtonActive = false;

			if( groupInventoryHero != null) {
				groupInventoryHero.setVisible(false);	
			}
			if( shopOne != null) {
				shopOne.group.setVisible(false);				
			}
			if( shopTwo != null) {
				shopTwo.group.setVisible(false);				
			}
			if( shopThree != null) {
				shopThree.group.setVisible(false);				
			}
			
			if( groupInventoryChest != null) {
				groupInventoryChest.setVisible(false);				
			}		
			if( groupStoneCombine != null) {
				groupStoneCombine.setVisible(true);					
			}
			if( groupStoneAdd != null) {
				groupStoneAdd.setVisible(false);					
			}
			if( groupStoneRemove != null) {
				groupStoneRemove.setVisible(false);					
			}								
		}
		else if( type == inventoryType.STONE_ADD) {
			sellButtonActive = false;

			if( groupInventoryHero != null) {
				groupInventoryHero.setVisible(false);	
			}
			if( shopOne != null) {
				shopOne.group.setVisible(false);				
			}
			if( shopTwo != null) {
				shopTwo.group.setVisible(false);				
			}
			if( shopThree != null) {
				shopThree.group.setVisible(false);				
			}
			
			if( groupInventoryChest != null) {
				groupInventoryChest.setVisible(false);				
			}		
			if( groupStoneCombine != null) {
				groupStoneCombine.setVisible(false);					
			}
			if( groupStoneAdd != null) {
				groupStoneAdd.setVisible(true);					
			}
			if( groupStoneRemove != null) {
				groupStoneRemove.setVisible(false);					
			}								
		}
		else if( type == inventoryType.STONE_REMOVE) {
			sellButtonActive = false;

			if( groupInventoryHero != null) {
				groupInventoryHero.setVisible(false);	
			}
			if( shopOne != null) {
				shopOne.group.setVisible(false);				
			}
			if( shopTwo != null) {
				shopTwo.group.setVisible(false);				
			}
			if( shopThree != null) {
				shopThree.group.setVisible(false);				
			}
			
			if( groupInventoryChest != null) {
				groupInventoryChest.setVisible(false);				
			}		
			if( groupStoneCombine != null) {
				groupStoneCombine.setVisible(false);					
			}
			if( groupStoneAdd != null) {
				groupStoneAdd.setVisible(false);					
			}
			if( groupStoneRemove != null) {
				groupStoneRemove.setVisible(true);					
			}								
		}
		
		
		
	}
	
	/**
	 * Takes the item images off first, then saves the values through the inherited storeValues.
	 */
	public void storeInventoryValues() {
		
		// remove item images
		removeItems();
		
		// store values
		storeValues();
	}

	
}// end class
