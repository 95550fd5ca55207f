package com.solbenia.mafiawars.controlMafiaWarsMap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;

import java.util.ArrayList;
import java.util.List;

import zalroNix.control.GameControl;
import zalroNix.control.GameControl_If;
import zalroNix.helper.Level_If;
import zalroNix.strategy.Strategy_If;

/**
 * Map controller: shows the club and building-purchase popups and adds up club revenue. Ids 0 to
 * 53 are bars and houses, eight per area with bar ids 0, 8, 16, 24, 32, 40 and 46. Ids 54 to 60
 * are the seven clubs, one per area in the same order.
 */
public class ControlGameMap implements Level_If, ControlGameMapLevel_If, ControlGameMapBuilding_If, Strategy_If, GameControl_If {
    private final GameControl control;

    /**
     * Filled and indexed by map position elsewhere; the club code reads buildings.get(itemId) with
     * ids up to 60.
     */
    protected final List<ControlGameMapLevel> levels = new ArrayList<>();
    protected final List<ControlGameMapBuilding> buildings = new ArrayList<>();

    // popup club vars:
    private Group groupPopupClub;
    private Image imageTitleClub, imageBonusClub;
    private Label textPersonsClub, textBeerClub, textEarnMinuteClub, textMoneyClub, textAllBuildingsBought;
    /**
     * Id of the last club whose popup was filled. addMoneyClub compares against it to refresh the
     * revenue label live. Nothing here resets it when the popup closes.
     */
    private int openClubPopupId;

    // popup buy buildings vars
    private Image imageBgContent, imageTitleBuilding, imageLogoBuilding;
    private Label textDescription;
    private Table tableBuilding;
    private Group groupPopupBuilding;
    private ImageButton buttonClose;
    /**
     * Both are set by showBuyBuildingPopup. selectedBuildingId is set even when the id matches
     * nothing and no popup is shown.
     */
    private int selectedBuildingCost, selectedBuildingId;

    /**
     * Fills the shared club popup for club id 54 to 60 and then fades it in. Any other id skips
     * every label and still shows the group with whatever it held last.
     */
    private void showPopupClub(int id) {
        openClubPopupId = id;
        int numVisitorsPerMinute, revenuePerMinute, mulBeer = 1;
        String mulText;

        switch (id) {
            case 54:
                control.changeImage(imageBonusClub, "picPacOne/bonus1");
                control.changeImage(imageTitleClub, "picPacOne/casino1");

                // Visitors are the houses bought in this area. The range is inclusive, so ids 1 to
                // 7 give at most 7.
                numVisitorsPerMinute = getNumActiveVisitors(1, 7);
                // The second argument is the number of houses in the area: 7 everywhere, 5 for
                // club 59 (houses 41 to 45).
                textPersonsClub.setText(GameControl.languageLocal.format("mapBarVisitors", numVisitorsPerMinute, 7));

                // The area's bar doubles the beer multiplier. Bar indices are the area's first id:
                // 0, 8, 16, 24, 32, 40, 46.
                if(ControlGameGlobals.boughtBuildings.get(0)) {
                    mulText = "\ub30c";
                    mulBeer = 2;
                } else mulText = "\ub31b";
                textBeerClub.setText(GameControl.languageLocal.format("mapBarBeerAvailable", mulText));

                // Shown rate is area factor × beer multiplier × visitors, with the factor running
                // 1 to 7 for clubs 54 to 60. Example for club 56 with its bar and 3 houses: 3 × 2
                // × 3 = 18.
                revenuePerMinute = mulBeer * numVisitorsPerMinute;
                textEarnMinuteClub.setText(GameControl.languageLocal.format("mapBarEarnMinute", revenuePerMinute));

                // moneyClub is indexed by club id minus 54, so club 54 reads slot 0.
                textMoneyClub.setText(GameControl.languageLocal.format("mapBarRevenue", ControlGameGlobals.moneyClub.get(0)));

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

                numVisitorsPerMinute = getNumActiveVisitors(41, 45);
                // This area has only five houses, 41 to 45, between bar 40 and bar 46.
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
        // Runs after the switch, so the popup always opens, even for an id the switch did not
        // handle.
        control.showPopupAnimationTransparency(groupPopupClub);
    }

    /**
     * Prices and describes one bar or house, centres the purchase popup, then shows it. Ids
     * outside 0 to 53 return before any layout or display.
     */
    private void showBuyBuildingPopup(int itemId) {
        selectedBuildingId = itemId;

        // bars:
        if(itemId == 0) {
            // The exact bar ids are tested before the house ranges. The ranges use strict bounds,
            // so a bar id never falls into a house branch. A bar costs 20000 × (area + 1), e.g.
            // 60000 for bar 16.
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
            // A house costs 10000 × (area + 1): 10000 here, up to 70000 in the last area.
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
            // Leaves the popup hidden. selectedBuildingCost keeps its previous value.
            return;
        }

        // pack() must run first, because the centring below needs the table's size for the new
        // text.
        tableBuilding.pack();
        tableBuilding.setPosition(Gdx.graphics.getWidth()/2f-tableBuilding.getWidth()/2f, Gdx.graphics.getHeight()/2f-tableBuilding.getHeight()/2f);
        // Background height reaches the vertical middle of the title image, not the full table
        // height.
        imageBgContent.setBounds(tableBuilding.getX(), tableBuilding.getY(), tableBuilding.getWidth(), imageTitleBuilding.getY()+imageTitleBuilding.getHeight()/2f);
        // Close button sits left of the background by 40% of its own width, level with the logo's
        // top edge.
        buttonClose.setPosition(imageBgContent.getX()-buttonClose.getWidth()/2.5f, tableBuilding.getY()+imageLogoBuilding.getY()+imageLogoBuilding.getHeight());

        control.showPopupAnimationTransparency(groupPopupBuilding);
    }

    // stuff to do at a certain casino (area) position as calculated in the map by given id  (for money earn etc.):
    @Override
    public void itemPosCb(int itemId) {
        // Adds each club's per-call amount: area factor 1 to 7, doubled if that area's bar is
        // bought. Example: club 57 with bar 24 adds 8. Other ids do nothing.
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
     * Adds value to one club's stored revenue, clamps it, persists it and updates the map marker.
     * Ids outside 54 to 60 (or beyond the list size) are ignored.
     */
    private void addMoneyClub(int itemId, int value) {
        int storeMoneyIndex = itemId-54;
        if(storeMoneyIndex < 0 || storeMoneyIndex >= ControlGameGlobals.moneyClub.size()) return;

        int newValue = ControlGameGlobals.moneyClub.get(storeMoneyIndex)+value;
        // stored revenue is capped per club
        if(newValue > 100000*(1+storeMoneyIndex)) newValue = 100000*(1+storeMoneyIndex);
        // The cap grows with the club index. Club 54 stops at 100000, club 60 at 700000. Once the
        // cap is reached, further calls keep rewriting the same value.
        ControlGameGlobals.moneyClub.set(storeMoneyIndex, newValue);
        // Persisted per club under "moneyClub" plus the 0-based index, matching the list slot.
        ControlGameGlobals.Store("moneyClub"+storeMoneyIndex, newValue);
        // The shared timestamp is refreshed on every change, even if the value was already at the
        // cap.
        ControlGameGlobals.updateMoneyClubTimestampSec();

        // Refreshes the label only for the club last opened. The text is built here rather than
        // through the mapBarRevenue format.
        if(itemId == openClubPopupId)
            textMoneyClub.setText("Revenue = [#daa520]" + newValue + "$[]");
        // Marker lookup uses the raw item id, not the 0-based slot, so buildings must hold entries
        // up to index 60.
        buildings.get(itemId).setMoney(newValue);
    }

    /**
     * Zeroes one club's revenue in memory, storage and on its marker. Unlike addMoneyClub, it
     * leaves an open popup's revenue label as it was.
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
     * Counts bought buildings with ids from start to end inclusive. Returns 0 when start is
     * greater than end. boughtBuildings must cover end.
     */
    private int getNumActiveVisitors(int startNumVisitor, int endNumVisitor) {
        int numVisitors = 0;
        for(int i = startNumVisitor; i<=endNumVisitor; i++) {
            if(ControlGameGlobals.boughtBuildings.get(i)) numVisitors++;
        }
        return numVisitors;
    }

    /**
     * Returns the first active level in list order. If none is active, it returns the last level,
     * and null if the list is empty.
     */
    private ControlGameMapLevel getNewestLevel() {
        ControlGameMapLevel localLevel = null;
        for (ControlGameMapLevel level : levels) {
            if (level.getLevelState() == ControlGameMapLevel.levelState.active)
                return level;
            // Tracks the last level seen, used as the fallback when the loop finds no active
            // level.
            localLevel = level;
        }
        return localLevel;
    }
}
