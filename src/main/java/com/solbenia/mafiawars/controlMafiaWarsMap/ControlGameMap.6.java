package com.solbenia.mafiawars.controlMafiaWarsMap;

import com.solbenia.mafiawars.Game;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import zalroNix.control.GameControl_If;
import zalroNix.helper.Level_If;
import zalroNix.strategy.Strategy_If;

public class ControlGameMap implements Level_If, ControlGameMapLevel_If, ControlGameMapBuilding_If, Strategy_If, GameControl_If {

    /**
     * Get clubs money after break (player away)
     */
    public void setClubMoneyAfterBreak() {
        // calc minutes since last visit
        long minutesSinceLastVisit = Game.globalControl.getElapsedRealtimeSec() / 60 - (ControlGameGlobals.moneyClubTimestampSec / 60);

        // Each timestamp is floored to whole minutes before subtracting, so this counts minute
        // boundaries crossed: 119 s and 121 s give 1 minute. Zero or negative (clock behind the
        // stored timestamp) pays nothing.
        if (minutesSinceLastVisit > 0) {
            // get moneyClub1

            // calc visitor
            int numVisitors = getNumActiveVisitors(1, 7);

            // calc multiplier
            int beerMultiplier;

            // The beer building checked for each club sits at the index just before its visitor
            // range (0, 8, 16, … 46).
            if (ControlGameGlobals.boughtBuildings.get(0)) {
                // beer buildings bought
                beerMultiplier = 2;
            } else {
                beerMultiplier = 1;
            }

            // Club 1 earns beer multiplier × active visitors in 1–7 × minutes, e.g. 2 × 3 × 10 =
            // 60.
            int earnMinute = (int) (beerMultiplier * numVisitors * minutesSinceLastVisit);

            // The product is computed as long and cast to int; a zero or wrapped negative result
            // adds nothing.
            if (earnMinute > 0) {
                // Club money ids run 54 to 60 for clubs 1 to 7.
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

            // From club 2 on, a tier factor equal to the club number scales earnings: beer bought,
            // 3 visitors, 10 minutes gives 2 × 3 × 2 × 10 = 120.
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

            earnMinute = (int) (beerMultiplier * numVisitors * 7 * minutesSinceLastVisit);

            if (earnMinute > 0) {
                addMoneyClub(60, earnMinute);
            }
        }
    }

}
