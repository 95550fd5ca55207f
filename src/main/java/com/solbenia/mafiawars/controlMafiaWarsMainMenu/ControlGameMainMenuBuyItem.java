/*
 * Builds one item box in a scrolling shop list: a background, an icon and a title image, and then
 * either a single buy button with an info label or up to two upgrade tracks, each a row of bar
 * images followed by a price button. Every touch is reported through the callback with the item
 * id. A tap counts only when it is released inside the button and the scroll pane's vertical
 * scroll percent is unchanged since the press, so dragging the list does not buy. Track levels and
 * prices live in fields; the callback approves each purchase, and only then are the level, price
 * text and bars advanced.
 */
package com.solbenia.mafiawars.controlMafiaWarsMainMenu;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;

import java.util.ArrayList;
import java.util.List;

import zalroNix.control.GameControl;

public class ControlGameMainMenuBuyItem {
		
	/**
	 * Passed back in every callback so the receiver can tell which box was touched.
	 */
	private final int localId;
	
	/**
	 * Current level of the first track; the bars and the button text always follow it after a
	 * successful purchase.
	 */
	private int localLevel1;
	/**
	 * Price charged for the next level, start * (1 + (level - 1) * multiplier) truncated to int;
	 * with start 100, multiplier 0.5 and level 3 this gives 100 * 2 = 200.
	 */
	private int localPriceLevel1;
	/**
	 * One bar image per level from 1 to localLevelMax, where index i-1 holds level i.
	 */
	private List<Image> levelList1;
	private int localPriceStartLevel1;
	private float localPriceMultiplierLevel1;
	/**
	 * Second track, built only when the constructor gets a level2 below 100.
	 */
	private int localLevel2;
	private int localPriceLevel2;
	private List<Image> levelList2;
	private int localPriceStartLevel2;
	private float localPriceMultiplierLevel2;
				
	/**
	 * Per instance, so every item calls the callback that was passed to its own constructor.
	 */
	private ControlGameMainMenuBuyItem_If localCallback;
		
	/**
	 * The overlay and its text exist only when a non-null inactiveText was given.
	 */
	private Image notActiveImg;
	private Label notActiveText;
	
	/**
	 * Highlight behind the first half of the bars, created only while check50PercentDone is false
	 * and hidden once it turns true.
	 */
	private Image first50Percent;
	
	private CheckBox selectItem;
		
	/**
	 * Null unless useInventory was set; buyLevel1 is null for boxes built by the simple
	 * constructor.
	 */
	public ImageButton inventory;
	public TextButton buyLevel1;
	
	private final GameControl localControl;
	/**
	 * Root of the whole box, sized to the background image; the caller places it in the list.
	 */
	public Group groupBuyItemBox;
	
	private boolean localShow50Percent;
	
	/**
	 * Bar count per track and the level at which a button switches to "Max".
	 */
	private int localLevelMax;
	
	/**
	 * Simple box with one button that calls buyItem; no level tracks are built, so the level lists
	 * and track fields stay unset.
	 */
	public ControlGameMainMenuBuyItem(final int id, ControlGameMainMenuBuyItem_If callback, final GameControl control, 
			Group scrollSetup, final String bgImage, final String title, final float titleSize,
			final String icon, final String buttonText, final float buttonDist) {
		
		localControl = control;
		
		localCallback = callback;
		localId = id;
		
		// scrollSetup must be a direct child of a ScrollPane, otherwise this cast throws; its
		// scroll percent is what tells taps from drags.
		final ScrollPane localScrollPane = (ScrollPane) scrollSetup.getParent();		
		
		Image buyItemBgBox = control.addImage(0f, 0f, 43f, 0f, bgImage, null);
		groupBuyItemBox = control.createGroup(1f, 0f, 0f, 0f, 0f, 0f, null);
		groupBuyItemBox.setWidth(buyItemBgBox.getWidth());
		groupBuyItemBox.setHeight(buyItemBgBox.getHeight());
		control.addContent(buyItemBgBox, groupBuyItemBox);	
		
		control.addImage(0f, 0f, 0f, 100f, icon, groupBuyItemBox);
		Image itemTitle = control.addImage(0f, 100f, titleSize, 0f, title, groupBuyItemBox);
		
		TextButton buyItem = control.addTextButton(75f, buttonDist, 25f, 0f, buttonText, 0.0003f, Color.WHITE, "BtnActive", "Btn", groupBuyItemBox, false);
		buyItem.addListener(new InputListener() {
			
		    // Scroll percent captured at press time, one per listener.
		    float scrollPos;
						
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button) {
				scrollPos = localScrollPane.getScrollPercentY();
				// Returning true claims the touch so this listener also receives touchUp.
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {

				// Coordinates are local to the button, so any release outside its bounds cancels
				// the tap.
				if (
						x < 0 
						|| x > buyItem.getWidth() 
						|| y < 0 
						|| y > buyItem.getHeight()
						) {
					return;
				} 					

				// If not move
				if(scrollPos == localScrollPane.getScrollPercentY()){
					localCallback.buyItem(localId);	// Do not scroll at touch down/up					
				}
				
			}
			
		});
		
		groupInfoText = new Group();
		// Width is 57% of the box; in the height only the button's top edge is multiplied by 1.1,
		// so with title y 200 and button top 50 the height is 200 - 55 = 145.
		groupInfoText.setSize(groupBuyItemBox.getWidth() * 0.57f, (itemTitle.getY()) - ((buyItem.getY() + buyItem.getHeight())) * 1.1f);
		// The right edge sits 3% of the group's width inside the box, and the group is centered
		// vertically in the gap between the button top and the title.
		groupInfoText.setPosition(groupBuyItemBox.getWidth() - groupInfoText.getWidth() * 1.03f
				, buyItem.getY() + buyItem.getHeight() + ((itemTitle.getY() - (buyItem.getY() + buyItem.getHeight())) - groupInfoText.getHeight()) / 2);
		control.addContent(groupInfoText, groupBuyItemBox);
		// Starts as a single space; setInfoText fills it in later.
		labelInfoText = control.addTextPercent(0f, 0f, " ", 0.0001f, Color.WHITE, groupInfoText, false);
		labelInfoText.setAlignment(Align.center);
		control.adjustLabelToGroup(labelInfoText, groupInfoText);
		
	}
	
	private Label labelInfoText;
	/**
	 * Only boxes from the simple constructor have this label; in the others labelInfoText is null.
	 * Refits the label after each change because the text length changes.
	 */
	public void setInfoText(final String infoText) {
		labelInfoText.setText(infoText);
		localControl.adjustLabelToGroup(labelInfoText, groupInfoText);
	}
	
	private Group groupInfoText;
	
	public ControlGameMainMenuBuyItem(final int id, ControlGameMainMenuBuyItem_If callback, final GameControl control, 
			Group scrollSetup, final String bgImage, final String title, final float titleSize,
			final String icon, int _level1, int _priceStartLevel1, float _priceMultiplierLevel1, final String level1Title
			, int _level2, int _priceStartLevel2, float _priceMultiplierLevel2, final String level2Title
			, int _levelMax, final float levelPosY, boolean showItem, String inactiveText, boolean show50Percent, final boolean useSelectItem, final boolean useInventory) {

		// Same as the full constructor with the info-text rows turned off.
		this(id, callback, control, scrollSetup, bgImage, title, titleSize, icon, 
				_level1, _priceStartLevel1, _priceMultiplierLevel1, level1Title
				, _level2, _priceStartLevel2, _priceMultiplierLevel2, level2Title
				, _levelMax, levelPosY, showItem, inactiveText, show50Percent, useSelectItem, useInventory, false, "", "", 0f);
	}
	
	/**
	 * Created only when _infoText is true; changeInfoText1 and changeInfoText2 do nothing while
	 * these are null.
	 */
	private Label infoText1 = null;
	private Label infoText2 = null;
	
	public ControlGameMainMenuBuyItem(final int id, ControlGameMainMenuBuyItem_If callback, final GameControl control, 
			Group scrollSetup, final String bgImage, final String title, final float titleSize,
			final String icon, int _level1, int _priceStartLevel1, float _priceMultiplierLevel1, final String level1Title
			, int _level2, int _priceStartLevel2, float _priceMultiplierLevel2, final String level2Title
			, int _levelMax, final float levelPosY, boolean showItem, String inactiveText, boolean show50Percent, final boolean useSelectItem, final boolean useInventory
			, boolean _infoText, String startText1, String startText2, float textSize) {
		
		localControl = control;
		
		levelList1 = new ArrayList<Image>();
		levelList2 = new ArrayList<Image>();
		
		localLevel1 = _level1;
		localLevel2 = _level2;
		
		localCallback = callback;
		localId = id;		
				
		localPriceStartLevel1 = _priceStartLevel1;
		localPriceMultiplierLevel1 = _priceMultiplierLevel1;
		// At level 1 the price equals the start price, whatever the multiplier.
		localPriceLevel1 = (int) (localPriceStartLevel1 * (1f + (localLevel1 - 1) * localPriceMultiplierLevel1));
		localPriceStartLevel2 = _priceStartLevel2;
		localPriceMultiplierLevel2 = _priceMultiplierLevel2;
		localPriceLevel2 = (int) (localPriceStartLevel2 * (1f + (localLevel2 - 1) * localPriceMultiplierLevel2));

		localShow50Percent = show50Percent;
		localLevelMax = _levelMax;
		
		final ScrollPane localScrollPane = (ScrollPane) scrollSetup.getParent();		
		
		Image buyItemBgBox = control.addImage(0f, 0f, 43f, 0f, bgImage, null);
		groupBuyItemBox = control.createGroup(1f, 0f, 0f, 0f, 0f, 0f, null);
		groupBuyItemBox.setWidth(buyItemBgBox.getWidth());
		groupBuyItemBox.setHeight(buyItemBgBox.getHeight());
		control.addContent(buyItemBgBox, groupBuyItemBox);
		
		control.addImage(0f, 0f, 0f, 100f, icon, groupBuyItemBox);
		control.addImage(0f, 100f, titleSize, 0f, title, groupBuyItemBox);
		
		if(useInventory) {
			inventory = control.addImageButton(30f, 75f, 10f, 0f, "inventoryPlayerActive", "inventoryPlayer", groupBuyItemBox);
			
			// Pulse of 10% of the button size; moving by half the size change keeps the button
			// centered while it grows and shrinks.
			float animationWidth = inventory.getWidth() / 10;
			float animationHeight = inventory.getHeight() / 10;
			ParallelAction startGameStoryBtnParallel1 = new ParallelAction();
			startGameStoryBtnParallel1.addAction(Actions.sizeBy(-animationWidth, -animationHeight, 1.1f, Interpolation.swing));
			startGameStoryBtnParallel1.addAction(Actions.moveBy(animationWidth / 2f, animationHeight / 2f, 1.1f, Interpolation.swing));			
			ParallelAction startGameStoryBtnParallel2 = new ParallelAction();
			startGameStoryBtnParallel2.addAction(Actions.sizeBy(animationWidth, animationHeight, 1.1f, Interpolation.swing));
			startGameStoryBtnParallel2.addAction(Actions.moveBy(-animationWidth / 2f, -animationHeight / 2f, 1.1f, Interpolation.swing));
			SequenceAction startGameStoryBtnSequence = new SequenceAction();
			// Grow first, then shrink, so each loop ends at the original bounds; a repeat count of
			// -1 loops forever.
			startGameStoryBtnSequence.addAction(startGameStoryBtnParallel2);
			startGameStoryBtnSequence.addAction(startGameStoryBtnParallel1);			
			Action startGameStoryBtnAction = Actions.repeat(-1, startGameStoryBtnSequence);
			inventory.addAction(startGameStoryBtnAction);
			
			inventory.addListener(new InputListener() {

			    float scrollPos;
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y,
						int pointer, int button) {
					scrollPos = localScrollPane.getScrollPercentY();
					return true;
				}
				
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					if (
							x < 0 
							|| x > inventory.getWidth() 
							|| y < 0 
							|| y > inventory.getHeight()
							) {
						return;
					} 					
					// Reports a click only for a tap inside the button that did not scroll the
					// list.
					if(scrollPos == localScrollPane.getScrollPercentY()) {
						localCallback.imageClicked(localId);
					}					
				}
			});
			
		}		
		
		// Bottom padding under the first track; it drops to zero when an info-text row follows.
		float tableBorderButton = 20f;
		if(_infoText) {
			tableBorderButton = 0f;
			infoText1 = control.defineText(startText1, textSize, Color.BLACK, false);
			infoText2 = control.defineText(startText2, textSize, Color.BLACK, false);
		}
		
		buyLevel1 = control.addTextButton(0f, 0f, 20f, 0f, localPriceLevel1 + "$", 0.0003f, Color.WHITE, "BtnActive", "Btn", groupBuyItemBox, false);	
		// A track that starts at or above max shows a greyed "Max" button at once.
		if(localLevel1 >= localLevelMax) {
			buyLevel1.setText("Max");								
			control.changeTextButton(buyLevel1, "BtnGrayOut", "BtnGrayOut");
		}
		buyLevel1.addListener(new InputListener() {

			float scrollPos;
			
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				scrollPos = localScrollPane.getScrollPercentY();
				return true;
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (
						x < 0 
						|| x > buyLevel1.getWidth() 
						|| y < 0 
						|| y > buyLevel1.getHeight()
						) {
					return;
				} 
				// At max the button ignores taps, even though it stays on screen.
				if(localLevel1 < localLevelMax && scrollPos == localScrollPane.getScrollPercentY()) {
					// check if buy is ok
					if(localCallback.buyCheckLevel1(localId, localLevel1 + 1, localPriceLevel1)) {
						// The level rises before the price is recomputed, so the new price is for
						// the following purchase: start 100, multiplier 0.5 and a buy from level 2
						// to 3 changes the price from 150 to 200.
						localLevel1++;
						localPriceLevel1 = (int) (localPriceStartLevel1 * (1f + (localLevel1 - 1) * localPriceMultiplierLevel1));
						if(localLevel1 >= localLevelMax) {
							buyLevel1.setText("Max");								
							control.changeTextButton(buyLevel1, "BtnGrayOut", "BtnGrayOut");
						} else {
							buyLevel1.setText(localPriceLevel1 + "$");
						}												
						// Stores the same level again and repaints the bars, which may also hide
						// the half-way highlight.
						changeLevel1(localLevel1);						
					}
				}
			}
			
		});
		
		// Created with no parent; the table below takes ownership.
		Label levelText1 = control.addTextPercent(10f, 10f, level1Title, 0.0004f, Color.BLACK, null, true);
		
		Table buyItemBoxTable = new Table();
		control.addContent(buyItemBoxTable, groupBuyItemBox);
		
		// A colspan of localLevelMax + 1 spans every bar column plus the button column.
		buyItemBoxTable.add(levelText1).height(levelText1.getHeight()).pad(0, 0, 0, 0).colspan(localLevelMax + 1);
		buyItemBoxTable.row();
		
		// Levels up to the current one get "DamageBar1" and the rest get "DamageBar2", the same
		// rule changeLevel1 applies later.
		for (int i = 1; i <= localLevelMax; i++) {
			if(i <= _level1) {
				levelList1.add(control.addImage(0f, 0f, 3f, 0, "DamageBar1", groupBuyItemBox));
			} else {
				levelList1.add(control.addImage(0f, 0f, 3f, 0, "DamageBar2", groupBuyItemBox));
			}
			buyItemBoxTable.add(levelList1.get(i-1)).width(levelList1.get(i-1).getWidth())
				.height(levelList1.get(i-1).getHeight())
				.pad(0, 0, tableBorderButton, 0);
		}
		
		buyItemBoxTable.add(buyLevel1).width(buyLevel1.getWidth()).height(buyLevel1.getHeight())
		.pad(0, 0, tableBorderButton, 0);
		
		if(infoText1 != null) {
			buyItemBoxTable.row();						
			buyItemBoxTable.add(infoText1).width(infoText1.getWidth()).height(infoText1.getHeight())
				.pad(0, 0, 0, 0).colspan(localLevelMax + 1).left();
		}
		
		// A level2 of 100 or more disables the second track; localLevel2 then keeps that value, so
		// the second check in check50PercentDone passes whenever localLevelMax/2 is not larger.
		if(_level2 < 100) {
			final TextButton buyLevel2 = control.addTextButton(0f, 0f, 20f, 0f, localPriceLevel2 + "$", 0.0003f, Color.WHITE, "BtnActive", "Btn", groupBuyItemBox, false);
			if(localLevel2 >= localLevelMax) {
				buyLevel2.setText("Max");								
				control.changeTextButton(buyLevel2, "BtnGrayOut", "BtnGrayOut");
			}
			buyLevel2.addListener(new InputListener() {

				float scrollPos;
				
				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					scrollPos = localScrollPane.getScrollPercentY();
					return true;
				}
				
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					if (
							x < 0 
							|| x > buyLevel2.getWidth() 
							|| y < 0 
							|| y > buyLevel2.getHeight()
							) {
						return;
					} 
					if(localLevel2 < localLevelMax && scrollPos == localScrollPane.getScrollPercentY()) {
						// check if buy is ok
						if(localCallback.buyCheckLevel2(localId, localLevel2 + 1, localPriceLevel2)) {
							localLevel2++;
							localPriceLevel2 = (int) (localPriceStartLevel2 * (1f + (localLevel2 - 1) * localPriceMultiplierLevel2));
							if(localLevel2 >= localLevelMax) {
								buyLevel2.setText("Max");								
								control.changeTextButton(buyLevel2, "BtnGrayOut", "BtnGrayOut");
							} else {
								buyLevel2.setText(localPriceLevel2 + "$");
							}							
							changeLevel2(localLevel2);	
						}
					}
				}
				
			});
						
			Label levelText2 = control.addTextPercent(10f, 10f, level2Title, 0.0004f, Color.BLACK, null, true);

			buyItemBoxTable.row();						
			buyItemBoxTable.add(levelText2).height(levelText2.getHeight()).pad(0, 0, 0, 0).colspan(localLevelMax + 1);
			buyItemBoxTable.row();			
			
			for (int i = 1; i <= localLevelMax; i++) {
				if(i <= _level2) {
					levelList2.add(control.addImage(0f, 0f, 3f, 0, "DamageBar1", groupBuyItemBox));	
				} else {
					levelList2.add(control.addImage(0f, 0f, 3f, 0, "DamageBar2", groupBuyItemBox));
				}
				buyItemBoxTable.add(levelList2.get(i-1)).width(levelList2.get(i-1).getWidth())
					.height(levelList2.get(i-1).getHeight())
					.pad(0, 0, 0, 0);
			}
			
			buyItemBoxTable.add(buyLevel2).width(buyLevel2.getWidth()).height(buyLevel2.getHeight())
			.pad(0, 0, 0, 0);
			
			if(infoText2 != null) {
				buyItemBoxTable.row();						
				buyItemBoxTable.add(infoText2).width(infoText2.getWidth()).height(infoText2.getHeight())
					.pad(0, 0, 0, 0).colspan(localLevelMax + 1).left();
			}
		}
		
		// Packing first gives the table its size before it is positioned; levelPosY is a divisor,
		// so 4 puts the table at a quarter of the box height.
		buyItemBoxTable.pack();
		buyItemBoxTable.setX(groupBuyItemBox.getWidth() / 2.2f);
		buyItemBoxTable.setY(groupBuyItemBox.getHeight() / levelPosY);
		
		if(!check50PercentDone()) {
			first50Percent = control.addImage(0f, 0f, 10f, 10f, "transparency/greenBg", groupBuyItemBox);
			// Starts a quarter bar width left of the table and stretches right to the bar at index
			// localLevelMax/2 plus a quarter bar width; the height runs from the box bottom to
			// just above the first track's bars. This needs at least one bar in levelList1.
			first50Percent.setBounds(buyItemBoxTable.getX() - levelList1.get(0).getWidth() / 4f
					, 0
					, levelList1.get(localLevelMax/2).getX() + levelList1.get(0).getWidth() / 4f
					, buyItemBoxTable.getY() + levelList1.get(0).getY() + levelList1.get(0).getHeight() + levelList1.get(0).getWidth() / 4f);
			// Brings the table forward so the bars draw over the highlight.
			buyItemBoxTable.toFront();
		}
		
		if(useSelectItem) {
			selectItem = control.addCheckBox(99f, 0f, 8f, "", 0.0005f, Color.WHITE, "SelectBox", "SelectBoxActive", groupBuyItemBox, false);
			// Places the checkbox near the table's top edge.
			selectItem.setY(buyItemBoxTable.getY() + buyItemBoxTable.getHeight() - selectItem.getHeight()/2 + selectItem.getWidth() / 2);			
			selectItem.addListener(new InputListener() {

				@Override
				public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
					return true;
				}
				
				@Override
				public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
					// Fires on every release, without the bounds or scroll checks the buttons use.
					localCallback.selectItem(localId);
				}
				
			});
		}
		
		if(inactiveText != null) {
			notActiveImg = control.addImage(0f, 0f, 100f, 100f, "transparency/itemBoxInactive", groupBuyItemBox);
			notActiveText = control.addTextPercent(50f, 50f, inactiveText, 0.0004f, Color.WHITE, groupBuyItemBox, true);
			control.adjustLabelToGroup(notActiveText, groupBuyItemBox);
			notActiveText.setAlignment(Align.center);
			// The overlay is built hidden when the item already shows as active.
			if(showItem) {
				notActiveImg.setVisible(false);
				notActiveText.setVisible(false);
			}
		}				
		
	}
	
	/**
	 * True when the highlight is disabled; otherwise both tracks must reach localLevelMax/2 with
	 * integer division, so with max 5 level 2 already counts.
	 */
	private boolean check50PercentDone() {
		if(!localShow50Percent) {
			return true;
		} else {
			return (localLevel1 >= localLevelMax/2 && localLevel2 >= localLevelMax/2);
		}
	}
		
	private void update50PercentDone() {
		// Boxes that started past the half-way mark never created the highlight.
		if(first50Percent != null) {
			if(check50PercentDone()) {			
				first50Percent.setVisible(false);			
			}
		}
	}
	
	/**
	 * Bars are numbered from 1, so bar i is filled exactly when i <= newLevel.
	 */
	private void changeLevel1(final int newLevel) {
		
		localLevel1 = newLevel;
		int i = 1;
		for (Image levelListImg : levelList1) {
			if(i <= newLevel) {
				localControl.changeImage(levelListImg, "DamageBar1");
			} else {
				localControl.changeImage(levelListImg, "DamageBar2");
			}
			i++;
		}
		update50PercentDone();
	}
	
	private void changeLevel2(final int newLevel) {
		localLevel2 = newLevel;
		int i = 1;
		for (Image levelListImg : levelList2) {
			if(i <= newLevel) {
				localControl.changeImage(levelListImg, "DamageBar1");
			} else {
				localControl.changeImage(levelListImg, "DamageBar2");
			}
			i++;
		}
		update50PercentDone();
	}
	
	/**
	 * Works only when the box was built with a non-null inactiveText; true hides the overlay and
	 * false shows it.
	 */
	public void activateBuyItem(boolean showItem) {
		if(showItem) {
			notActiveImg.setVisible(false);
			notActiveText.setVisible(false);
		} else {
			notActiveImg.setVisible(true);
			notActiveText.setVisible(true);
		}		
	}
	
	/**
	 * Refits the overlay text to the box, which is needed again if the box size changes.
	 */
	public void alignActivateBuyItemText() {
		if(notActiveText != null) {
			localControl.adjustLabelToGroup(notActiveText, groupBuyItemBox);
		}
	}
	
	/**
	 * Does nothing for boxes built without the checkbox.
	 */
	public void setSelected(boolean Selected) {
		if(selectItem != null) {
			selectItem.setChecked(Selected);
		}
	}
	
	public void changeInfoText1(String value) {
		if(infoText1 != null) {
			infoText1.setText(value);
		}
	}
	
	public void changeInfoText2(String value) {
		if(infoText2 != null) {
			infoText2.setText(value);
		}
	}
	
}
