/*
 * Shows one map building as an image in the background group, with a for-sale icon centred in a
 * sibling group of the same bounds and an invisible touch area in the foreground group that
 * reports taps through the callback. The constructor places every actor at percent positions
 * through GameControl, and pack later recomputes their bounds from the stored percent values and
 * the image's size at creation. wasBought toggles which of the building image and the for-sale
 * icon is visible, and activateButtons gates whether taps reach the callback.
 */
package com.solbenia.mafiawars.controlMafiaWarsMap;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;

import zalroNix.control.GameControl;

public class ControlGameMapBuilding
{
    private final Group	localBgGroup;
    private final ScrollPane 				   	localScrollPane;
	public final Group    localGroupButton;
	private final ControlGameMapBuilding_If localCallback;
	private final GameControl               localControl;
	private final float                     localBuildingSize;
	private final float localBuildingX;
	private final float localBuildingY;
	private final Image                     localBuilding;
	/**
	 * Width and height of the building image as first created; pack passes these as the source
	 * size instead of the current bounds.
	 */
	private final float 					localImageWidth;
	private final float 					localImageHeight;
	/**
	 * Taps are ignored until activateButtons(true) is called.
	 */
	private boolean                         pressingActive = false;
	private final int                       localBuildingId;
	private boolean                         localBought;
	private final Image                     localForSaleIcon;
	public final Group localGroupBgIcon;
	private final boolean localForSalePassToHorizontal;
	private final float                     localForSaleSize;
	private Group localGroupMoney;
	private Label                         moneyText;
	private Image                         localImageBgMoney;

	public ControlGameMapBuilding(int buildingId, boolean bought,
								  Group bgGroup, Group fgGroup,
								  ControlGameMapBuilding_If callback, GameControl control,
								  String forSale, float forSaleSize, boolean forSalePassToHorizontal,
								  String building, float buildingSize, float buildingX, float buildingY)
	{
        // Delegates with showMoney false, so localGroupMoney stays null and setMoney does nothing.
        this(buildingId, bought, bgGroup, fgGroup,
                callback, control,
                forSale, forSaleSize, forSalePassToHorizontal,
                building, buildingSize, buildingX, buildingY,
                false, 0);
	}
	public ControlGameMapBuilding(int buildingId, boolean bought,
								  Group bgGroup, Group fgGroup,
								  ControlGameMapBuilding_If callback, GameControl control,
								  String forSale, float forSaleSize, boolean forSalePassToHorizontal,
								  String building, float buildingSize, float buildingX, float buildingY,
								  boolean showMoney, int moneyStartValue)
	{
		
		localBgGroup = bgGroup;
		localCallback = callback;
		localControl = control;
		localBuildingSize = buildingSize;
		localBuildingX = buildingX;
		localBuildingY = buildingY;
		localBuildingId = buildingId;
		localBought = bought;
		localForSalePassToHorizontal = forSalePassToHorizontal;
		localForSaleSize = forSaleSize;

		
		localGroupBgIcon = new Group();

		// building
		localBuilding = localControl.addImage(localBuildingX, localBuildingY, localBuildingSize, 0, building, localBgGroup);
		localImageWidth = localBuilding.getWidth();
        localImageHeight = localBuilding.getHeight();
        localGroupBgIcon.setBounds(localBuilding.getX(), localBuilding.getY(), localBuilding.getWidth(), localBuilding.getHeight());
		localControl.addContent(localGroupBgIcon, localBgGroup);
		
		// group with invisible button
		localGroupButton = new Group();
		// The cast requires fgGroup's parent to be a ScrollPane; any other parent type throws
		// ClassCastException.
		localScrollPane = (ScrollPane) fgGroup.getParent();
		localGroupButton.addListener(new InputListener()
		{
			float scrollPosX;
			float scrollPosY;
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				// Scroll position at touch start lets touchUp tell a tap from a drag that scrolled
				// the map.
				scrollPosX = localScrollPane.getScrollPercentX();
				scrollPosY = localScrollPane.getScrollPercentY();
				return true;
			}
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button)
			{
				// A release outside the button's local bounds cancels the tap.
				if( (x < 0)||(x > localGroupButton.getWidth())||(y < 0)||(y > localGroupButton.getHeight()) ) return;

				// Exact float comparison: a drag that moves scrollPercentX from 0.40 to 0.42
				// suppresses the callback even if the finger returns onto the building.
				if( (scrollPosX == localScrollPane.getScrollPercentX())&&(scrollPosY == localScrollPane.getScrollPercentY())&&(pressingActive) )
				{
					localCallback.buildingPressed(localBuildingId, localBought);
				}
			}
		});
		// The touch area copies the building's bounds and stays active while the image is hidden,
		// so for-sale buildings are also tappable and the callback receives the bought flag to
		// tell them apart.
		localGroupButton.setBounds(localBuilding.getX(), localBuilding.getY(), localBuilding.getWidth(), localBuilding.getHeight());
		localControl.addContent(localGroupButton, fgGroup);

        if(showMoney)
        {
			localGroupMoney = new Group();
			localControl.addContent(localGroupMoney, localBgGroup);
			// Money group spans the building's width and half its height, shifted by half the
			// height within the building's rectangle.
			localGroupMoney.setBounds(localBuilding.getX(), localBuilding.getY()+(localGroupButton.getHeight()/2), localGroupButton.getWidth(), localGroupButton.getHeight()/2);
			
			localImageBgMoney = localControl.addImage(0, 0, 100, 100, "transparency/popup2Gray", localGroupMoney);

			moneyText = localControl.addTextPercent(50, 50, " "+moneyStartValue+"$ ", 0.0001f, Color.GOLDENROD, localGroupMoney, false);
			localControl.adjustLabelToGroup(moneyText, localGroupMoney);
			// Background is resized after the label is fitted so it matches the text's width and
			// height.
			localImageBgMoney.setBounds(moneyText.getX(), 0, moneyText.getWidth(), moneyText.getHeight());
        }

		// forSalePassToHorizontal decides whether forSaleSize is given as the width or the height
		// percentage; the icon is centred at 50,50 in localGroupBgIcon.
		if(localForSalePassToHorizontal) localForSaleIcon = localControl.addImage(50, 50, localForSaleSize, 0, forSale, localGroupBgIcon);
		else localForSaleIcon = localControl.addImage(50, 50, 0, localForSaleSize, forSale, localGroupBgIcon);
	
		if(localBought)
		{
			localForSaleIcon.setVisible(false);
			localBuilding.setVisible(true);
		}
		else
		{
			localForSaleIcon.setVisible(true);
			localBuilding.setVisible(false);
		}
	}

	/**
	 * Recomputes layout, e.g. after the background group resizes; building, touch area and icon
	 * group all share one rectangle, and the for-sale icon reuses its current size as source.
	 */
	public void pack()
	{
		GameControl.posSize sizeGroup = localControl.getPosPercentSizePercent(localBuildingX, localBuildingY, localBuildingSize, 0, localImageWidth, localImageHeight, localBgGroup);
		localBuilding.setBounds(sizeGroup.posX, sizeGroup.posY, sizeGroup.width, sizeGroup.height);
		localGroupButton.setBounds(sizeGroup.posX, sizeGroup.posY, sizeGroup.width, sizeGroup.height);
        localGroupBgIcon.setBounds(sizeGroup.posX, sizeGroup.posY, sizeGroup.width, sizeGroup.height);

		if(localGroupMoney != null)
		{
			localGroupMoney.setBounds(sizeGroup.posX, sizeGroup.posY+(sizeGroup.height/2), sizeGroup.width, sizeGroup.height/2);
			localControl.adjustLabelToGroup(moneyText, localGroupMoney);
			localImageBgMoney.setBounds(moneyText.getX(), 0, moneyText.getWidth(), moneyText.getHeight());
		}
		
		GameControl.posSize sizeForSaleIcon;
		if(localForSalePassToHorizontal) sizeForSaleIcon = localControl.getPosPercentSizePercent(50, 50, localForSaleSize, 0, localForSaleIcon.getWidth(), localForSaleIcon.getHeight(), localGroupBgIcon);
		else sizeForSaleIcon = localControl.getPosPercentSizePercent(50, 50, 0, localForSaleSize, localForSaleIcon.getWidth(), localForSaleIcon.getHeight(), localGroupBgIcon);
		localForSaleIcon.setBounds(sizeForSaleIcon.posX, sizeForSaleIcon.posY, sizeForSaleIcon.width, sizeForSaleIcon.height);
	}
	
	/**
	 * Refits the label and its background to the new text; does nothing without a money group.
	 */
	public void setMoney(int value)
	{
        if(localGroupMoney != null)
        {
			moneyText.setText(" "+value+"$ ");
			localControl.adjustLabelToGroup(moneyText, localGroupMoney);
			localImageBgMoney.setBounds(moneyText.getX(), 0, moneyText.getWidth(), moneyText.getHeight());
        }
	}
	
	public void activateButtons(boolean value)
	{
		pressingActive = value;
	}
	
	/**
	 * Applies the same visibility rule as the constructor; the stored flag is what later taps
	 * report.
	 */
	public void wasBought(boolean bought)
	{
		localBought = bought;
		if(localBought)
		{
			localForSaleIcon.setVisible(false);
			localBuilding.setVisible(true);
		}
		else
		{
			localForSaleIcon.setVisible(true);
			localBuilding.setVisible(false);
		}
	}
}
