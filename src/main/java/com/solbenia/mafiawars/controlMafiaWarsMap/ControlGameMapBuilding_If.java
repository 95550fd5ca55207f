/*
 * Callback contract receiving a tapped building's id and current bought state.
 */
package com.solbenia.mafiawars.controlMafiaWarsMap;

public interface ControlGameMapBuilding_If
{
	void buildingPressed(int buildingId, boolean bought);
}
