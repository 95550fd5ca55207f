/*
 * Receives the touch events of shop item boxes, each with the item's id; the buyCheck methods
 * approve or reject an upgrade.
 */
package com.solbenia.mafiawars.controlMafiaWarsMainMenu;

public interface ControlGameMainMenuBuyItem_If {
	/**
	 * Returning true makes the box advance its level, its price and its bars.
	 */
	public boolean buyCheckLevel1(int idNumber, int newLevel, int price);
	public boolean buyCheckLevel2(int idNumber, int newLevel, int price);
	
	public void selectItem(int idNumber);
	
	public void imageClicked(int idNumber);
	
	public void buyItem(int idNumber);
}
