/*
 * Builds ready-to-use settings for the trucks and walkers that move along fixed routes on the game
 * map. There is one static factory per mover, grouped by district. Each factory fills a new
 * StrategyItemStruct with the caller's active flag, a size, four directional sprite paths, sprite
 * frame counts and rate, a speed and an ordered list of waypoints, then returns it. Nothing is
 * kept between calls. Truck routes use 15 by 15 items at speed 30 and give two waypoints a third
 * argument of 5. Walker routes use 10 by 10 items at speeds from 6 to 10. Each walker starts at a
 * point marked 5 and true, reaches one point that carries a fifth argument shared across its
 * district, then retraces its earlier legs in reverse.
 */
package com.solbenia.mafiawars.controlMafiaWarsMap;

import java.util.ArrayList;

import zalroNix.strategy.StrategyItemStruct;

/**
 * Holds only static factories and no fields, so calls can come in any order and never affect each
 * other. In every list, consecutive waypoints differ in only x or only y. That keeps each leg
 * matched to one of the four directional sprites each factory sets. An edited waypoint should keep
 * to that shape. Walkers in a district meet at one shared destination point. Moving that point in
 * one factory but not the others sends those walkers to different places.
 */
public class ControlGameMapMoveItems {
	/**
	 * Little Africa truck, using the truck1 sheets. Its speed of 30 is roughly four times the
	 * walker speeds of this district, which run from 6.7 to 7.9.
	 */
	public static StrategyItemStruct carLittleAfricaConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		// The flag goes in exactly as passed. Nothing else in the factory reads or changes it.
		moveItem.active = active;
		moveItem.width = 15f;
		moveItem.height = 15f;
		moveItem.spriteWalkLeft = "sprite/map/truck1Left.png";
		moveItem.spriteWalkRight = "sprite/map/truck1Right.png";
		moveItem.spriteWalkUp = "sprite/map/truck1Up.png";
		moveItem.spriteWalkDown = "sprite/map/truck1Down.png";
		// Truck sheets are set up as one column by one row. Every walker in this class uses eight
		// columns by one row, at the same rate of 10.
		moveItem.spriteWalkNumX = 1;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 30f;
		// The list is an anonymous ArrayList subclass whose instance initializer runs the add
		// calls, so all waypoints are in place before the assignment. Because the method is
		// static, the subclass captures no outer instance. Its runtime class is that anonymous
		// subclass, not ArrayList itself.
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				// Only two entries of this route carry 5 as the third argument: this start point
				// (623,89) and (581,23) two entries later. Every other entry carries 0. All
				// booleans here are false, while each walker's start is true.
				add(new StrategyItemStruct.position(623, 89, 5, false));
				add(new StrategyItemStruct.position(581, 89, 0, false));
				add(new StrategyItemStruct.position(581, 23, 5, false));
				add(new StrategyItemStruct.position(581, 3, 0, false));
				// The loop runs from (581,89) along y down to (581,3), then along x to (737,3). It
				// then steps through (723,44) and (673,132) to (673,280) before coming back along
				// x 581.
				add(new StrategyItemStruct.position(737, 3, 0, false));
				add(new StrategyItemStruct.position(737, 44, 0, false));
				add(new StrategyItemStruct.position(723, 44, 0, false));
				add(new StrategyItemStruct.position(723, 132, 0, false));
				add(new StrategyItemStruct.position(673, 132, 0, false));
				add(new StrategyItemStruct.position(673, 280, 0, false));
				add(new StrategyItemStruct.position(581, 280, 0, false));
				// The final entry repeats the second one, (581,89), and shares y 89 with the
				// start. Any step from here back to the first entry is a 42-unit leg along x (623
				// minus 581). The whole loop, including that step, comes to 42 + 86 + 156 + 41 +
				// 14 + 88 + 50 + 148 + 92 + 191 + 42 = 950 units.
				add(new StrategyItemStruct.position(581, 89, 0, false));
			}
		};

		// Each call allocates a new struct and a new list, so a caller that changes one returned
		// item never changes another.
		return moveItem;
	}

	/**
	 * Little Africa walker at speed 6.7 with the person1 sheets. From (710,52), x falls 57, then y
	 * falls 39 to (653,13), then x falls 26 to the destination: 122 units out. The two entries
	 * after the destination retrace 65 of them.
	 */
	public static StrategyItemStruct person1LittleAfricaConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person1WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person1WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person1WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person1WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 6.7f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				// A walker's start uses the four-argument constructor with 5 and true. Every
				// walker in this class begins this way.
				add(new StrategyItemStruct.position(710, 52, 5, true));
				add(new StrategyItemStruct.position(653, 52, 0, false));
				add(new StrategyItemStruct.position(653, 13, 0, false));
				// Only the destination uses the five-argument constructor. Here it passes 54, and
				// every Little Africa walker passes 54 with this same point, (627,13). The entries
				// that follow list the earlier waypoints in reverse, leaving out the start.
				add(new StrategyItemStruct.position(627, 13, 5, true, 54));
				add(new StrategyItemStruct.position(653, 13, 0, false));
				// The list stops at (653,52) instead of repeating the start. That point shares y
				// 52 with (710,52), so the gap back to the first entry is one 57-unit leg along x.
				add(new StrategyItemStruct.position(653, 52, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Little Africa walker at speed 6.9 with the person2 sheets. From (620,51) it moves 9 along y
	 * and 33 along x to reach the x 653 corridor that person1 and person7 also use. It then moves
	 * 29 along y and 26 along x to the destination, for 97 units out.
	 */
	public static StrategyItemStruct person2LittleAfricaConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person2WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person2WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person2WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person2WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 6.9f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(620, 51, 5, true));
				add(new StrategyItemStruct.position(620, 42, 0, false));
				add(new StrategyItemStruct.position(653, 42, 0, false));
				add(new StrategyItemStruct.position(653, 13, 0, false));
				// Same destination point and fifth argument, 54, as the other Little Africa
				// walkers.
				add(new StrategyItemStruct.position(627, 13, 5, true, 54));
				add(new StrategyItemStruct.position(653, 13, 0, false));
				add(new StrategyItemStruct.position(653, 42, 0, false));
				// Ends at (620,42), which shares x with the start and sits 9 units from it.
				add(new StrategyItemStruct.position(620, 42, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Little Africa walker at speed 7.1 with the person3 sheets. From (690,128) it moves 28 along
	 * x to the x 662 corridor, then 115 along y and 35 along x to the destination, for 178 units
	 * out. Persons 4, 5 and 6 also use the x 662 corridor.
	 */
	public static StrategyItemStruct person3LittleAfricaConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person3WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person3WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person3WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person3WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 7.1f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(690, 128, 5, true));
				add(new StrategyItemStruct.position(662, 128, 0, false));
				add(new StrategyItemStruct.position(662, 13, 0, false));
				// Destination (627,13) with fifth argument 54. The two entries after it are the
				// earlier corridor points in reverse order.
				add(new StrategyItemStruct.position(627, 13, 5, true, 54));
				add(new StrategyItemStruct.position(662, 13, 0, false));
				add(new StrategyItemStruct.position(662, 128, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Little Africa walker at speed 7.5 with the person4 sheets. This is one of the longest walker
	 * lists in the class, at 12 entries. The legs run 12, 16, 46, 25, 125 and 35 units, for 259
	 * units from (653,172) to the destination.
	 */
	public static StrategyItemStruct person4LittleAfricaConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person4WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person4WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person4WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person4WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 7.5f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(653, 172, 5, true));
				add(new StrategyItemStruct.position(653, 184, 0, false));
				add(new StrategyItemStruct.position(637, 184, 0, false));
				// At (637,138) this route joins the same path person5 takes. Both then turn along
				// x to 662 and follow the shared corridor.
				add(new StrategyItemStruct.position(637, 138, 0, false));
				add(new StrategyItemStruct.position(662, 138, 0, false));
				add(new StrategyItemStruct.position(662, 13, 0, false));
				// Destination point and fifth argument 54, shared across the district. The five
				// entries after it retrace the path back to (653,184).
				add(new StrategyItemStruct.position(627, 13, 5, true, 54));
				add(new StrategyItemStruct.position(662, 13, 0, false));
				add(new StrategyItemStruct.position(662, 138, 0, false));
				add(new StrategyItemStruct.position(637, 138, 0, false));
				add(new StrategyItemStruct.position(637, 184, 0, false));
				// Shares x 653 with the start, 12 units away along y.
				add(new StrategyItemStruct.position(653, 184, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Little Africa walker at speed 7.9 with the person5 sheets. It follows person4's path except
	 * that its first leg along x sits at y 241 instead of 184. Its legs are 13, 16, 103, 25, 125
	 * and 35, for 317 units out.
	 */
	public static StrategyItemStruct person5LittleAfricaConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person5WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person5WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person5WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person5WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 7.9f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(653, 228, 5, true));
				add(new StrategyItemStruct.position(653, 241, 0, false));
				add(new StrategyItemStruct.position(637, 241, 0, false));
				add(new StrategyItemStruct.position(637, 138, 0, false));
				add(new StrategyItemStruct.position(662, 138, 0, false));
				add(new StrategyItemStruct.position(662, 13, 0, false));
				// Same shared destination and fifth argument, 54. The mirrored return starts on
				// the next entry.
				add(new StrategyItemStruct.position(627, 13, 5, true, 54));
				add(new StrategyItemStruct.position(662, 13, 0, false));
				add(new StrategyItemStruct.position(662, 138, 0, false));
				add(new StrategyItemStruct.position(637, 138, 0, false));
				add(new StrategyItemStruct.position(637, 241, 0, false));
				// Shares x 653 with the start (653,228), 13 units away along y.
				add(new StrategyItemStruct.position(653, 241, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Little Africa walker at speed 7.3 with the person6 sheets. From (607,150) it moves 22 along
	 * y, 55 along x to the x 662 corridor, 115 along y and 35 along x to the destination, for 227
	 * units out.
	 */
	public static StrategyItemStruct person6LittleAfricaConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person6WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person6WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person6WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person6WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 7.3f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(607, 150, 5, true));
				add(new StrategyItemStruct.position(607, 128, 0, false));
				add(new StrategyItemStruct.position(662, 128, 0, false));
				add(new StrategyItemStruct.position(662, 13, 0, false));
				// Destination (627,13) with fifth argument 54, matching the rest of the district.
				add(new StrategyItemStruct.position(627, 13, 5, true, 54));
				add(new StrategyItemStruct.position(662, 13, 0, false));
				add(new StrategyItemStruct.position(662, 128, 0, false));
				// Shares x 607 with the start, 22 units away.
				add(new StrategyItemStruct.position(607, 128, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Little Africa walker at speed 7.7 with the person7 sheets. Its route steps along x 607, 626
	 * and 653 before climbing the x 653 corridor. Its legs are 21, 19, 56, 27, 115 and 26, for 264
	 * units out.
	 */
	public static StrategyItemStruct person7LittleAfricaConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person7WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person7WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person7WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person7WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 7.7f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(607, 205, 5, true));
				add(new StrategyItemStruct.position(607, 184, 0, false));
				add(new StrategyItemStruct.position(626, 184, 0, false));
				add(new StrategyItemStruct.position(626, 128, 0, false));
				add(new StrategyItemStruct.position(653, 128, 0, false));
				add(new StrategyItemStruct.position(653, 13, 0, false));
				// Destination (627,13) with fifth argument 54. The five entries after it mirror
				// the path back to (607,184).
				add(new StrategyItemStruct.position(627, 13, 5, true, 54));
				add(new StrategyItemStruct.position(653, 13, 0, false));
				add(new StrategyItemStruct.position(653, 128, 0, false));
				add(new StrategyItemStruct.position(626, 128, 0, false));
				add(new StrategyItemStruct.position(626, 184, 0, false));
				// Shares x 607 with the start (607,205), 21 units away along y.
				add(new StrategyItemStruct.position(607, 184, 0, false));
			}
		};

		return moveItem;
	}

	// South Side

	public static StrategyItemStruct carSouthSideConfig(boolean active) {
		// South Side truck with the truck2 sheets. It has the same 15 by 15 size, one-by-one sheet
		// layout and speed 30 as the Little Africa truck, but an 8-entry loop.
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 15f;
		moveItem.height = 15f;
		moveItem.spriteWalkLeft = "sprite/map/truck2Left.png";
		moveItem.spriteWalkRight = "sprite/map/truck2Right.png";
		moveItem.spriteWalkUp = "sprite/map/truck2Up.png";
		moveItem.spriteWalkDown = "sprite/map/truck2Down.png";
		moveItem.spriteWalkNumX = 1;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 30f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				// This start point (407,6) and (520,205) two entries later are the only entries
				// carrying 5.
				add(new StrategyItemStruct.position(407, 6, 5, false));
				add(new StrategyItemStruct.position(520, 6, 0, false));
				add(new StrategyItemStruct.position(520, 205, 5, false));
				add(new StrategyItemStruct.position(520, 244, 0, false));
				add(new StrategyItemStruct.position(405, 244, 0, false));
				add(new StrategyItemStruct.position(405, 200, 0, false));
				add(new StrategyItemStruct.position(337, 200, 0, false));
				// The last entry shares y 6 with the start, 70 units apart along x. The full loop,
				// including that step, is 113 + 199 + 39 + 115 + 44 + 68 + 194 + 70 = 842 units.
				add(new StrategyItemStruct.position(337, 6, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * South Side walker at speed 9 with the person8 sheets. From (499,43) it moves 45 along x to
	 * the x 454 corridor, 134 along y, 38 along x and 12 along y to the destination, for 229 units
	 * out.
	 */
	public static StrategyItemStruct person1SouthSideConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person8WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person8WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person8WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person8WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 9f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(499, 43, 5, true));
				add(new StrategyItemStruct.position(454, 43, 0, false));
				add(new StrategyItemStruct.position(454, 177, 0, false));
				add(new StrategyItemStruct.position(492, 177, 0, false));
				// South Side walkers pass 55 as the fifth argument. Persons 1 to 4 end at
				// (492,189), and persons 5 to 7 end two units away at (492,187).
				add(new StrategyItemStruct.position(492, 189, 5, true, 55));
				add(new StrategyItemStruct.position(492, 177, 0, false));
				add(new StrategyItemStruct.position(454, 177, 0, false));
				// Shares y 43 with the start, 45 units away along x.
				add(new StrategyItemStruct.position(454, 43, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * South Side walker at speed 8 with the person9 sheets. After a 17-unit leg along x from
	 * (471,92), it follows person1's path down the x 454 corridor, for 17 + 85 + 38 + 12 = 152
	 * units.
	 */
	public static StrategyItemStruct person2SouthSideConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person9WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person9WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person9WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person9WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 8f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(471, 92, 5, true));
				add(new StrategyItemStruct.position(454, 92, 0, false));
				add(new StrategyItemStruct.position(454, 177, 0, false));
				add(new StrategyItemStruct.position(492, 177, 0, false));
				// Destination (492,189) with fifth argument 55, the same as persons 1, 3 and 4.
				add(new StrategyItemStruct.position(492, 189, 5, true, 55));
				add(new StrategyItemStruct.position(492, 177, 0, false));
				add(new StrategyItemStruct.position(454, 177, 0, false));
				add(new StrategyItemStruct.position(454, 92, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * South Side walker at speed 7 with the person10 sheets. Its start (492,135) shares x with the
	 * destination. Even so, it walks 38 along x to 454, 42 along y, 38 back along x and 12 along
	 * y, for 130 units out.
	 */
	public static StrategyItemStruct person3SouthSideConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person10WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person10WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person10WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person10WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 7f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(492, 135, 5, true));
				add(new StrategyItemStruct.position(454, 135, 0, false));
				add(new StrategyItemStruct.position(454, 177, 0, false));
				add(new StrategyItemStruct.position(492, 177, 0, false));
				// Destination (492,189), fifth argument 55. The reversed entries lead back to
				// (454,135).
				add(new StrategyItemStruct.position(492, 189, 5, true, 55));
				add(new StrategyItemStruct.position(492, 177, 0, false));
				add(new StrategyItemStruct.position(454, 177, 0, false));
				add(new StrategyItemStruct.position(454, 135, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * South Side walker at speed 6 with the person1 sheets, the same sheets as Little Africa
	 * person1. From (485,145) its legs are 31, 32, 38 and 12, for 113 units out.
	 */
	public static StrategyItemStruct person4SouthSideConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person1WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person1WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person1WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person1WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 6f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(485, 145, 5, true));
				add(new StrategyItemStruct.position(454, 145, 0, false));
				add(new StrategyItemStruct.position(454, 177, 0, false));
				add(new StrategyItemStruct.position(492, 177, 0, false));
				// Destination (492,189) with fifth argument 55.
				add(new StrategyItemStruct.position(492, 189, 5, true, 55));
				add(new StrategyItemStruct.position(492, 177, 0, false));
				add(new StrategyItemStruct.position(454, 177, 0, false));
				add(new StrategyItemStruct.position(454, 145, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * South Side walker at speed 9 with the person2 sheets. It uses the x 443 corridor instead of
	 * x 454. From (412,72) its legs are 31 along x, 115 along y and 49 along x, for 195 units.
	 */
	public static StrategyItemStruct person5SouthSideConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person2WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person2WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person2WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person2WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 9f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(412, 72, 5, true));
				add(new StrategyItemStruct.position(443, 72, 0, false));
				add(new StrategyItemStruct.position(443, 187, 0, false));
				// Destination is (492,187), not the (492,189) of persons 1 to 4, yet it carries
				// the same fifth argument, 55. It is reached straight along y 187 with no final
				// leg along y.
				add(new StrategyItemStruct.position(492, 187, 5, true, 55));
				add(new StrategyItemStruct.position(443, 187, 0, false));
				add(new StrategyItemStruct.position(443, 72, 0, false));
			}
		};

		// Returned with a 6-entry list, 3 of them retracing the route back to (443,72).
		return moveItem;
	}

	/**
	 * South Side walker at speed 8 with the person3 sheets. From (410,135) it moves 33 along x to
	 * x 443, 52 along y and 49 along x, for 134 units out.
	 */
	public static StrategyItemStruct person6SouthSideConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person3WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person3WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person3WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person3WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 8f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(410, 135, 5, true));
				add(new StrategyItemStruct.position(443, 135, 0, false));
				add(new StrategyItemStruct.position(443, 187, 0, false));
				// Destination (492,187), fifth argument 55, shared with persons 5 and 7.
				add(new StrategyItemStruct.position(492, 187, 5, true, 55));
				add(new StrategyItemStruct.position(443, 187, 0, false));
				add(new StrategyItemStruct.position(443, 135, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * South Side walker at speed 7 with the person4 sheets. It follows person6's route, starting
	 * 10 units further along y at (410,145). Its legs are 33, 42 and 49, for 124 units.
	 */
	public static StrategyItemStruct person7SouthSideConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person4WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person4WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person4WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person4WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 7f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(410, 145, 5, true));
				add(new StrategyItemStruct.position(443, 145, 0, false));
				add(new StrategyItemStruct.position(443, 187, 0, false));
				// Destination (492,187) with fifth argument 55.
				add(new StrategyItemStruct.position(492, 187, 5, true, 55));
				add(new StrategyItemStruct.position(443, 187, 0, false));
				add(new StrategyItemStruct.position(443, 145, 0, false));
			}
		};

		return moveItem;
	}

	// Stickney

	public static StrategyItemStruct carStickneyConfig(boolean active) {
		// Stickney truck with the truck3 sheets. It has a 10-entry loop, with the same size, speed
		// and sheet layout as the other trucks.
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 15f;
		moveItem.height = 15f;
		moveItem.spriteWalkLeft = "sprite/map/truck3Left.png";
		moveItem.spriteWalkRight = "sprite/map/truck3Right.png";
		moveItem.spriteWalkUp = "sprite/map/truck3Up.png";
		moveItem.spriteWalkDown = "sprite/map/truck3Down.png";
		moveItem.spriteWalkNumX = 1;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 30f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				// This start point (79,60) and (138,18) three entries later are the only entries
				// carrying 5.
				add(new StrategyItemStruct.position(79, 60, 5, false));
				add(new StrategyItemStruct.position(79, 34, 0, false));
				add(new StrategyItemStruct.position(138, 34, 0, false));
				add(new StrategyItemStruct.position(138, 18, 5, false));
				add(new StrategyItemStruct.position(138, 3, 0, false));
				add(new StrategyItemStruct.position(288, 3, 0, false));
				add(new StrategyItemStruct.position(288, 164, 0, false));
				// The leg from (288,164) to here is the longest in this route at 269 units along
				// x. It is followed by 130 along y to (19,34).
				add(new StrategyItemStruct.position(19, 164, 0, false));
				add(new StrategyItemStruct.position(19, 34, 0, false));
				// This last entry repeats the second, (79,34), and shares x 79 with the start, 26
				// units away. The loop totals 26 + 59 + 16 + 15 + 150 + 161 + 269 + 130 + 60 + 26
				// = 912 units.
				add(new StrategyItemStruct.position(79, 34, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Stickney walker at speed 6 with the person5 sheets. From (227,42) it moves 21 along x to the
	 * x 206 corridor, 29 along y and 35 along x to the destination, for 85 units out.
	 */
	public static StrategyItemStruct person1StickneyConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person5WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person5WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person5WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person5WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 6f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(227, 42, 5, true));
				add(new StrategyItemStruct.position(206, 42, 0, false));
				add(new StrategyItemStruct.position(206, 13, 0, false));
				// Stickney walkers pass 56 as the fifth argument with the shared destination
				// (171,13). Persons 1, 4 and 7 approach along x 206. The rest approach along x
				// 195.
				add(new StrategyItemStruct.position(171, 13, 5, true, 56));
				add(new StrategyItemStruct.position(206, 13, 0, false));
				add(new StrategyItemStruct.position(206, 42, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Stickney walker at speed 9 with the person6 sheets and a 10-entry list. From (100,67) its
	 * legs are 12, 25, 107, 79 and 24, for 247 units out.
	 */
	public static StrategyItemStruct person2StickneyConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person6WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person6WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person6WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person6WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 9f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(100, 67, 5, true));
				add(new StrategyItemStruct.position(88, 67, 0, false));
				add(new StrategyItemStruct.position(88, 92, 0, false));
				add(new StrategyItemStruct.position(195, 92, 0, false));
				add(new StrategyItemStruct.position(195, 13, 0, false));
				// Destination (171,13) with fifth argument 56. The four entries after it retrace
				// back to (88,67).
				add(new StrategyItemStruct.position(171, 13, 5, true, 56));
				add(new StrategyItemStruct.position(195, 13, 0, false));
				add(new StrategyItemStruct.position(195, 92, 0, false));
				add(new StrategyItemStruct.position(88, 92, 0, false));
				// Shares x 88 with the start? No: it shares y 67 with (100,67), 12 units away
				// along x.
				add(new StrategyItemStruct.position(88, 67, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Stickney walker at speed 8 with the person7 sheets. Its start (171,92) shares x with the
	 * destination, yet it walks 24 along x to 195, 79 along y and 24 back along x, for 127 units
	 * out.
	 */
	public static StrategyItemStruct person3StickneyConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person7WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person7WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person7WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person7WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 8f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(171, 92, 5, true));
				add(new StrategyItemStruct.position(195, 92, 0, false));
				add(new StrategyItemStruct.position(195, 13, 0, false));
				// Destination (171,13) with fifth argument 56.
				add(new StrategyItemStruct.position(171, 13, 5, true, 56));
				add(new StrategyItemStruct.position(195, 13, 0, false));
				add(new StrategyItemStruct.position(195, 92, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Stickney walker at speed 7 with the person8 sheets. Its first leg raises x by 10, away from
	 * the destination's x. It then runs 19, 45, 40 and 35 more, for 149 units out.
	 */
	public static StrategyItemStruct person4StickneyConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person8WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person8WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person8WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person8WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 7f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(241, 72, 5, true));
				add(new StrategyItemStruct.position(251, 72, 0, false));
				add(new StrategyItemStruct.position(251, 53, 0, false));
				add(new StrategyItemStruct.position(206, 53, 0, false));
				add(new StrategyItemStruct.position(206, 13, 0, false));
				// Destination (171,13), fifth argument 56. The four entries after it retrace back
				// to (251,72).
				add(new StrategyItemStruct.position(171, 13, 5, true, 56));
				add(new StrategyItemStruct.position(206, 13, 0, false));
				add(new StrategyItemStruct.position(206, 53, 0, false));
				add(new StrategyItemStruct.position(251, 53, 0, false));
				// Shares y 72 with the start (241,72), 10 units away along x.
				add(new StrategyItemStruct.position(251, 72, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Stickney walker at speed 8 with the person9 sheets. From (108,127) it moves 87 along x to
	 * the x 195 corridor, 114 along y and 24 along x, for 225 units out.
	 */
	public static StrategyItemStruct person5StickneyConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person9WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person9WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person9WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person9WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 8f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(108, 127, 5, true));
				add(new StrategyItemStruct.position(195, 127, 0, false));
				add(new StrategyItemStruct.position(195, 13, 0, false));
				// Destination (171,13) with fifth argument 56.
				add(new StrategyItemStruct.position(171, 13, 5, true, 56));
				add(new StrategyItemStruct.position(195, 13, 0, false));
				add(new StrategyItemStruct.position(195, 127, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Stickney walker at speed 7 with the person10 sheets. From (167,102) it moves 28 along x, 89
	 * along y and 24 along x, for 141 units out.
	 */
	public static StrategyItemStruct person6StickneyConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person10WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person10WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person10WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person10WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 7f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(167, 102, 5, true));
				add(new StrategyItemStruct.position(195, 102, 0, false));
				add(new StrategyItemStruct.position(195, 13, 0, false));
				// Destination (171,13), fifth argument 56. The two entries after it lead back to
				// (195,102).
				add(new StrategyItemStruct.position(171, 13, 5, true, 56));
				add(new StrategyItemStruct.position(195, 13, 0, false));
				add(new StrategyItemStruct.position(195, 102, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Stickney walker at speed 7 with the person1 sheets. From (227,127) it moves 21 along x to
	 * the x 206 corridor, 114 along y and 35 along x, for 170 units out.
	 */
	public static StrategyItemStruct person7StickneyConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person1WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person1WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person1WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person1WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 7f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(227, 127, 5, true));
				add(new StrategyItemStruct.position(206, 127, 0, false));
				add(new StrategyItemStruct.position(206, 13, 0, false));
				// Destination (171,13) with fifth argument 56.
				add(new StrategyItemStruct.position(171, 13, 5, true, 56));
				add(new StrategyItemStruct.position(206, 13, 0, false));
				add(new StrategyItemStruct.position(206, 127, 0, false));
			}
		};

		return moveItem;
	}

	// West Side

	public static StrategyItemStruct carWestSideConfig(boolean active) {
		// West Side truck with the truck4 sheets. It has the shortest truck loop list at 6
		// entries.
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 15f;
		moveItem.height = 15f;
		moveItem.spriteWalkLeft = "sprite/map/truck4Left.png";
		moveItem.spriteWalkRight = "sprite/map/truck4Right.png";
		moveItem.spriteWalkUp = "sprite/map/truck4Up.png";
		moveItem.spriteWalkDown = "sprite/map/truck4Down.png";
		moveItem.spriteWalkNumX = 1;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 30f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				// This start point (247,432) and (66,298) two entries later are the only entries
				// carrying 5.
				add(new StrategyItemStruct.position(247, 432, 5, false));
				add(new StrategyItemStruct.position(66, 432, 0, false));
				add(new StrategyItemStruct.position(66, 298, 5, false));
				add(new StrategyItemStruct.position(66, 280, 0, false));
				add(new StrategyItemStruct.position(288, 280, 0, false));
				// Shares y 432 with the start, 41 units away along x. The loop is 181 + 134 + 18 +
				// 222 + 152 + 41 = 748 units.
				add(new StrategyItemStruct.position(288, 432, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * West Side walker at speed 6 with the person2 sheets. From (193,319) it moves 45 along x to
	 * the x 148 corridor, 29 along y and 42 along x, for 116 units out.
	 */
	public static StrategyItemStruct person1WestSideConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person2WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person2WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person2WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person2WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 6f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(193, 319, 5, true));
				add(new StrategyItemStruct.position(148, 319, 0, false));
				add(new StrategyItemStruct.position(148, 290, 0, false));
				// West Side walkers pass 57 as the fifth argument with the shared destination
				// (106,290). Persons 3 and 6 approach along x 138. The others approach along x
				// 148.
				add(new StrategyItemStruct.position(106, 290, 5, true, 57));
				add(new StrategyItemStruct.position(148, 290, 0, false));
				// Shares y 319 with the start, 45 units away along x.
				add(new StrategyItemStruct.position(148, 319, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * West Side walker at speed 7 with the person3 sheets. It joins person1's path at (148,319)
	 * after a 121-unit leg along x, for 192 units out.
	 */
	public static StrategyItemStruct person2WestSideConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person3WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person3WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person3WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person3WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 7f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(269, 319, 5, true));
				add(new StrategyItemStruct.position(148, 319, 0, false));
				add(new StrategyItemStruct.position(148, 290, 0, false));
				// Destination (106,290) with fifth argument 57.
				add(new StrategyItemStruct.position(106, 290, 5, true, 57));
				add(new StrategyItemStruct.position(148, 290, 0, false));
				add(new StrategyItemStruct.position(148, 319, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * West Side walker at speed 6 with the person4 sheets. Its start x of 105 is one unit from the
	 * destination's 106. Even so, it walks 33 along x to 138, 38 along y and 32 back along x, for
	 * 103 units out.
	 */
	public static StrategyItemStruct person3WestSideConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person4WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person4WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person4WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person4WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 6f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(105, 328, 5, true));
				add(new StrategyItemStruct.position(138, 328, 0, false));
				add(new StrategyItemStruct.position(138, 290, 0, false));
				// Destination (106,290), fifth argument 57. The two entries after it retrace back
				// to (138,328).
				add(new StrategyItemStruct.position(106, 290, 5, true, 57));
				add(new StrategyItemStruct.position(138, 290, 0, false));
				add(new StrategyItemStruct.position(138, 328, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * West Side walker at speed 8 with the person5 sheets. From (178,388) it moves 30 along x, 98
	 * along y and 42 along x, for 170 units out.
	 */
	public static StrategyItemStruct person4WestSideConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person5WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person5WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person5WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person5WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 8f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(178, 388, 5, true));
				add(new StrategyItemStruct.position(148, 388, 0, false));
				add(new StrategyItemStruct.position(148, 290, 0, false));
				// Destination (106,290) with fifth argument 57.
				add(new StrategyItemStruct.position(106, 290, 5, true, 57));
				add(new StrategyItemStruct.position(148, 290, 0, false));
				add(new StrategyItemStruct.position(148, 388, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * West Side walker at speed 8 with the person6 sheets. From (252,329) it moves 104 along x, 39
	 * along y and 42 along x, for 185 units out.
	 */
	public static StrategyItemStruct person5WestSideConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person6WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person6WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person6WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person6WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 8f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(252, 329, 5, true));
				add(new StrategyItemStruct.position(148, 329, 0, false));
				add(new StrategyItemStruct.position(148, 290, 0, false));
				// Destination (106,290), fifth argument 57.
				add(new StrategyItemStruct.position(106, 290, 5, true, 57));
				add(new StrategyItemStruct.position(148, 290, 0, false));
				add(new StrategyItemStruct.position(148, 329, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * West Side walker at speed 9 with the person7 sheets. From (124,414) it moves 14 along x to x
	 * 138, 124 along y and 32 along x, for 170 units out.
	 */
	public static StrategyItemStruct person6WestSideConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person7WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person7WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person7WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person7WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 9f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(124, 414, 5, true));
				add(new StrategyItemStruct.position(138, 414, 0, false));
				add(new StrategyItemStruct.position(138, 290, 0, false));
				// Destination (106,290) with fifth argument 57. The entries after it lead back to
				// (138,414).
				add(new StrategyItemStruct.position(106, 290, 5, true, 57));
				add(new StrategyItemStruct.position(138, 290, 0, false));
				add(new StrategyItemStruct.position(138, 414, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * West Side walker at speed 9 with the person8 sheets. It mirrors person6 across the two
	 * corridors, starting at (162,414) and using x 148. Its legs are 14, 124 and 42, for 180 units
	 * out.
	 */
	public static StrategyItemStruct person7WestSideConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person8WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person8WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person8WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person8WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 9f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(162, 414, 5, true));
				add(new StrategyItemStruct.position(148, 414, 0, false));
				add(new StrategyItemStruct.position(148, 290, 0, false));
				// Destination (106,290), fifth argument 57.
				add(new StrategyItemStruct.position(106, 290, 5, true, 57));
				add(new StrategyItemStruct.position(148, 290, 0, false));
				add(new StrategyItemStruct.position(148, 414, 0, false));
			}
		};

		return moveItem;
	}

	// Saltis Way

	public static StrategyItemStruct carSaltisConfig(boolean active) {
		// Saltis truck with the truck5 sheets. Unlike the loops in the districts listed before it,
		// it runs out and back: the last two entries retrace the middle legs.
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 15f;
		moveItem.height = 15f;
		moveItem.spriteWalkLeft = "sprite/map/truck5Left.png";
		moveItem.spriteWalkRight = "sprite/map/truck5Right.png";
		moveItem.spriteWalkUp = "sprite/map/truck5Up.png";
		moveItem.spriteWalkDown = "sprite/map/truck5Down.png";
		moveItem.spriteWalkNumX = 1;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 30f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				// This start point (367,438) carries 5, and so does the far end (443,318). Nothing
				// in between does.
				add(new StrategyItemStruct.position(367, 438, 5, false));
				add(new StrategyItemStruct.position(337, 438, 0, false));
				add(new StrategyItemStruct.position(337, 318, 0, false));
				// Far end of the route, 30 + 120 + 106 = 256 units from the start. The next two
				// entries retrace 106 and 120 of them.
				add(new StrategyItemStruct.position(443, 318, 5, false));
				add(new StrategyItemStruct.position(337, 318, 0, false));
				// Shares y 438 with the start, 30 units away along x.
				add(new StrategyItemStruct.position(337, 438, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Saltis walker at speed 6 with the person9 sheets. From (390,356) it moves 13 along x to the
	 * x 403 corridor, 27 along y and 37 along x, for 77 units out.
	 */
	public static StrategyItemStruct person1SaltisConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person9WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person9WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person9WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person9WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 6f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(390, 356, 5, true));
				add(new StrategyItemStruct.position(403, 356, 0, false));
				add(new StrategyItemStruct.position(403, 329, 0, false));
				// Saltis walkers pass 58 as the fifth argument with the shared destination
				// (440,329). Corridors lie on both sides of it: x 403 and 413 below 440, and x 468
				// and 478 above it.
				add(new StrategyItemStruct.position(440, 329, 5, true, 58));
				add(new StrategyItemStruct.position(403, 329, 0, false));
				add(new StrategyItemStruct.position(403, 356, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Saltis walker at speed 6 with the person10 sheets. It approaches from larger x: from
	 * (500,372) it moves 22 along x, 43 along y and 38 back along x toward 440, for 103 units out.
	 */
	public static StrategyItemStruct person2SaltisConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person10WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person10WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person10WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person10WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 6f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(500, 372, 5, true));
				add(new StrategyItemStruct.position(478, 372, 0, false));
				add(new StrategyItemStruct.position(478, 329, 0, false));
				// Destination (440,329) with fifth argument 58.
				add(new StrategyItemStruct.position(440, 329, 5, true, 58));
				add(new StrategyItemStruct.position(478, 329, 0, false));
				add(new StrategyItemStruct.position(478, 372, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Saltis walker at speed 8 with the person1 sheets. From (369,434) it moves 34 along x, 105
	 * along y and 37 along x, for 176 units out.
	 */
	public static StrategyItemStruct person3SaltisConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person1WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person1WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person1WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person1WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 8f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(369, 434, 5, true));
				add(new StrategyItemStruct.position(403, 434, 0, false));
				add(new StrategyItemStruct.position(403, 329, 0, false));
				// Destination (440,329), fifth argument 58. The two entries after it retrace back
				// to (403,434).
				add(new StrategyItemStruct.position(440, 329, 5, true, 58));
				add(new StrategyItemStruct.position(403, 329, 0, false));
				add(new StrategyItemStruct.position(403, 434, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Saltis walker at speed 8 with the person2 sheets. From (436,434) it moves 23 along x to the
	 * x 413 corridor, 105 along y and 27 along x, for 155 units out.
	 */
	public static StrategyItemStruct person4SaltisConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person2WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person2WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person2WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person2WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 8f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(436, 434, 5, true));
				add(new StrategyItemStruct.position(413, 434, 0, false));
				add(new StrategyItemStruct.position(413, 329, 0, false));
				// Destination (440,329) with fifth argument 58.
				add(new StrategyItemStruct.position(440, 329, 5, true, 58));
				add(new StrategyItemStruct.position(413, 329, 0, false));
				add(new StrategyItemStruct.position(413, 434, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Saltis walker at speed 7 with the person3 sheets. From (497,383) it moves 29 along x to x
	 * 468, 54 along y and 28 along x, for 111 units out.
	 */
	public static StrategyItemStruct person5SaltisConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person3WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person3WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person3WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person3WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 7f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(497, 383, 5, true));
				add(new StrategyItemStruct.position(468, 383, 0, false));
				add(new StrategyItemStruct.position(468, 329, 0, false));
				// Destination (440,329), fifth argument 58.
				add(new StrategyItemStruct.position(440, 329, 5, true, 58));
				add(new StrategyItemStruct.position(468, 329, 0, false));
				add(new StrategyItemStruct.position(468, 383, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Saltis walker at speed 9 with the person4 sheets and a 12-entry list. From (636,362) its
	 * legs are 11, 18, 46, 140, 2 and 38, for 255 units out.
	 */
	public static StrategyItemStruct person6SaltisConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person4WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person4WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person4WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person4WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 9f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(636, 362, 5, true));
				add(new StrategyItemStruct.position(636, 373, 0, false));
				add(new StrategyItemStruct.position(618, 373, 0, false));
				add(new StrategyItemStruct.position(618, 327, 0, false));
				add(new StrategyItemStruct.position(478, 327, 0, false));
				// A 2-unit step along y, from 327 to 329, joins the y 327 street to the
				// destination's y before the final leg along x.
				add(new StrategyItemStruct.position(478, 329, 0, false));
				// Destination (440,329) with fifth argument 58. The five entries after it mirror
				// the path back to (636,373).
				add(new StrategyItemStruct.position(440, 329, 5, true, 58));
				add(new StrategyItemStruct.position(478, 329, 0, false));
				add(new StrategyItemStruct.position(478, 327, 0, false));
				add(new StrategyItemStruct.position(618, 327, 0, false));
				add(new StrategyItemStruct.position(618, 373, 0, false));
				// Shares x 636 with the start, 11 units away along y.
				add(new StrategyItemStruct.position(636, 373, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Saltis walker at speed 10 with the person5 sheets. It shares person6's path from (618,327)
	 * onward but starts at (635,418) with x one less than person6's start. Its legs are 13, 17,
	 * 104, 140, 2 and 38, for 314 units out.
	 */
	public static StrategyItemStruct person7SaltisConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person5WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person5WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person5WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person5WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 10f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(635, 418, 5, true));
				add(new StrategyItemStruct.position(635, 431, 0, false));
				add(new StrategyItemStruct.position(618, 431, 0, false));
				add(new StrategyItemStruct.position(618, 327, 0, false));
				add(new StrategyItemStruct.position(478, 327, 0, false));
				add(new StrategyItemStruct.position(478, 329, 0, false));
				// Destination (440,329) with fifth argument 58.
				add(new StrategyItemStruct.position(440, 329, 5, true, 58));
				add(new StrategyItemStruct.position(478, 329, 0, false));
				add(new StrategyItemStruct.position(478, 327, 0, false));
				add(new StrategyItemStruct.position(618, 327, 0, false));
				add(new StrategyItemStruct.position(618, 431, 0, false));
				// Shares x 635 with the start, 13 units away along y.
				add(new StrategyItemStruct.position(635, 431, 0, false));
			}
		};

		return moveItem;
	}

	// Little Cicily

	public static StrategyItemStruct carLittleCicilyConfig(boolean active) {
		// Little Cicily truck with the truck6 sheets. It runs out and back, like the Saltis truck.
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 15f;
		moveItem.height = 15f;
		moveItem.spriteWalkLeft = "sprite/map/truck6Left.png";
		moveItem.spriteWalkRight = "sprite/map/truck6Right.png";
		moveItem.spriteWalkUp = "sprite/map/truck6Up.png";
		moveItem.spriteWalkDown = "sprite/map/truck6Down.png";
		moveItem.spriteWalkNumX = 1;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 30f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				// This start point (372,618) and the far end (470,596) are the only entries
				// carrying 5.
				add(new StrategyItemStruct.position(372, 618, 5, false));
				add(new StrategyItemStruct.position(337, 618, 0, false));
				add(new StrategyItemStruct.position(337, 521, 0, false));
				add(new StrategyItemStruct.position(470, 521, 0, false));
				// Far end, 35 + 97 + 133 + 75 = 340 units from the start. The three entries after
				// it retrace the route back toward it.
				add(new StrategyItemStruct.position(470, 596, 5, false));
				add(new StrategyItemStruct.position(470, 521, 0, false));
				add(new StrategyItemStruct.position(337, 521, 0, false));
				// Shares y 618 with the start, 35 units away along x.
				add(new StrategyItemStruct.position(337, 618, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Little Cicily walker at speed 6 with the person6 sheets. It has a 4-entry list: 31 along y
	 * and 36 along x to the destination, then one entry back to (403,582).
	 */
	public static StrategyItemStruct person1LittleCicilyConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person6WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person6WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person6WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person6WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 6f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(403, 551, 5, true));
				add(new StrategyItemStruct.position(403, 582, 0, false));
				// Little Cicily walkers pass 59 as the fifth argument with the shared destination
				// (439,582).
				add(new StrategyItemStruct.position(439, 582, 5, true, 59));
				// Shares x 403 with the start (403,551), 31 units away along y.
				add(new StrategyItemStruct.position(403, 582, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Little Cicily walker at speed 6 with the person7 sheets. Its route is the shortest walker
	 * route in the class: 9 along y, then 4 along x to the destination, for 13 units.
	 */
	public static StrategyItemStruct person2LittleCicilyConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person7WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person7WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person7WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person7WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 6f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(435, 573, 5, true));
				add(new StrategyItemStruct.position(435, 582, 0, false));
				// Destination (439,582) with fifth argument 59, only 4 units from the entry before
				// it.
				add(new StrategyItemStruct.position(439, 582, 5, true, 59));
				add(new StrategyItemStruct.position(435, 582, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Little Cicily walker at speed 6 with the person8 sheets. It reaches (403,582) from larger y
	 * than person1 does: 16 along y, then 36 along x, for 52 units.
	 */
	public static StrategyItemStruct person3LittleCicilyConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person8WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person8WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person8WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person8WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 6f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(403, 598, 5, true));
				add(new StrategyItemStruct.position(403, 582, 0, false));
				// Destination (439,582), fifth argument 59.
				add(new StrategyItemStruct.position(439, 582, 5, true, 59));
				add(new StrategyItemStruct.position(403, 582, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Little Cicily walker at speed 9 with the person9 sheets. From (556,625) it moves 143 along x
	 * to the x 413 corridor, 43 along y and 26 along x, for 212 units out.
	 */
	public static StrategyItemStruct person4LittleCicilyConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person9WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person9WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person9WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person9WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 9f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(556, 625, 5, true));
				add(new StrategyItemStruct.position(413, 625, 0, false));
				add(new StrategyItemStruct.position(413, 582, 0, false));
				// Destination (439,582) with fifth argument 59. The two entries after it retrace
				// back to (413,625).
				add(new StrategyItemStruct.position(439, 582, 5, true, 59));
				add(new StrategyItemStruct.position(413, 582, 0, false));
				add(new StrategyItemStruct.position(413, 625, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Little Cicily walker at speed 10 with the person10 sheets. It follows person4's route from
	 * 28 units further along x at (584,625). Its legs are 171, 43 and 26, for 240 units out.
	 */
	public static StrategyItemStruct person5LittleCicilyConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person10WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person10WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person10WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person10WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 10f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(584, 625, 5, true));
				add(new StrategyItemStruct.position(413, 625, 0, false));
				add(new StrategyItemStruct.position(413, 582, 0, false));
				// Destination (439,582), fifth argument 59.
				add(new StrategyItemStruct.position(439, 582, 5, true, 59));
				add(new StrategyItemStruct.position(413, 582, 0, false));
				add(new StrategyItemStruct.position(413, 625, 0, false));
			}
		};

		return moveItem;
	}

	// Little Italy

	public static StrategyItemStruct carLittleItalyConfig(boolean active) {
		// Little Italy truck with the truck7 sheets. It uses a 10-entry loop.
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 15f;
		moveItem.height = 15f;
		moveItem.spriteWalkLeft = "sprite/map/truck7Left.png";
		moveItem.spriteWalkRight = "sprite/map/truck7Right.png";
		moveItem.spriteWalkUp = "sprite/map/truck7Up.png";
		moveItem.spriteWalkDown = "sprite/map/truck7Down.png";
		moveItem.spriteWalkNumX = 1;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 30f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				// This start point (81,624) and (287,536) seven entries later are the only entries
				// carrying 5.
				add(new StrategyItemStruct.position(81, 624, 5, false));
				add(new StrategyItemStruct.position(81, 655, 0, false));
				add(new StrategyItemStruct.position(31, 655, 0, false));
				add(new StrategyItemStruct.position(31, 470, 0, false));
				add(new StrategyItemStruct.position(131, 470, 0, false));
				add(new StrategyItemStruct.position(131, 491, 0, false));
				add(new StrategyItemStruct.position(287, 491, 0, false));
				add(new StrategyItemStruct.position(287, 536, 5, false));
				add(new StrategyItemStruct.position(287, 655, 0, false));
				// This last entry repeats the second, (81,655), and shares x 81 with the start, 31
				// units away. The loop totals 31 + 50 + 185 + 100 + 21 + 156 + 45 + 119 + 206 + 31
				// = 944 units.
				add(new StrategyItemStruct.position(81, 655, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Little Italy walker at speed 7 with the person1 sheets. From (157,573) it moves 68 along x
	 * to the x 225 corridor, 72 along y and 35 along x, for 175 units out.
	 */
	public static StrategyItemStruct person1LittleItalyConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person1WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person1WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person1WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person1WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 7f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(157, 573, 5, true));
				add(new StrategyItemStruct.position(225, 573, 0, false));
				add(new StrategyItemStruct.position(225, 501, 0, false));
				// Little Italy walkers pass 60 as the fifth argument with the shared destination
				// (260,501). Persons 1, 2 and 6 approach along x 225. The others approach along x
				// 235.
				add(new StrategyItemStruct.position(260, 501, 5, true, 60));
				add(new StrategyItemStruct.position(225, 501, 0, false));
				// Shares y 573 with the start, 68 units away along x.
				add(new StrategyItemStruct.position(225, 573, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Little Italy walker at speed 6 with the person2 sheets. It has a 4-entry list: 38 along y
	 * and 35 along x to the destination, then one entry back to (225,501).
	 */
	public static StrategyItemStruct person2LittleItalyConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person2WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person2WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person2WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person2WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 6f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(225, 539, 5, true));
				add(new StrategyItemStruct.position(225, 501, 0, false));
				// Destination (260,501) with fifth argument 60.
				add(new StrategyItemStruct.position(260, 501, 5, true, 60));
				add(new StrategyItemStruct.position(225, 501, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Little Italy walker at speed 6 with the person3 sheets. Its start (260,573) shares x with
	 * the destination, yet it walks 25 along x to 235, 72 along y and 25 back along x, for 122
	 * units out.
	 */
	public static StrategyItemStruct person3LittleItalyConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person3WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person3WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person3WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person3WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 6f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(260, 573, 5, true));
				add(new StrategyItemStruct.position(235, 573, 0, false));
				add(new StrategyItemStruct.position(235, 501, 0, false));
				// Destination (260,501), fifth argument 60.
				add(new StrategyItemStruct.position(260, 501, 5, true, 60));
				add(new StrategyItemStruct.position(235, 501, 0, false));
				add(new StrategyItemStruct.position(235, 573, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Little Italy walker at speed 9 with the person4 sheets and an 8-entry list. From (128,626)
	 * its legs are 43 along y, 107 along x, 82 along y and 25 along x, for 257 units out.
	 */
	public static StrategyItemStruct person4LittleItalyConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person4WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person4WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person4WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person4WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 9f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(128, 626, 5, true));
				add(new StrategyItemStruct.position(128, 583, 0, false));
				add(new StrategyItemStruct.position(235, 583, 0, false));
				add(new StrategyItemStruct.position(235, 501, 0, false));
				// Destination (260,501) with fifth argument 60. The three entries after it retrace
				// back to (128,583).
				add(new StrategyItemStruct.position(260, 501, 5, true, 60));
				add(new StrategyItemStruct.position(235, 501, 0, false));
				add(new StrategyItemStruct.position(235, 583, 0, false));
				// Shares x 128 with the start, 43 units away along y.
				add(new StrategyItemStruct.position(128, 583, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Little Italy walker at speed 8 with the person5 sheets. It joins person4's path at y 583,
	 * starting from (157,583). Its legs are 78, 82 and 25, for 185 units out.
	 */
	public static StrategyItemStruct person5LittleItalyConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person5WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person5WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person5WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person5WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 8f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(157, 583, 5, true));
				add(new StrategyItemStruct.position(235, 583, 0, false));
				add(new StrategyItemStruct.position(235, 501, 0, false));
				// Destination (260,501), fifth argument 60.
				add(new StrategyItemStruct.position(260, 501, 5, true, 60));
				add(new StrategyItemStruct.position(235, 501, 0, false));
				add(new StrategyItemStruct.position(235, 583, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Little Italy walker at speed 7 with the person6 sheets. It walks straight along y from
	 * (225,620) for 119 units, then 35 along x, for 154 units out.
	 */
	public static StrategyItemStruct person6LittleItalyConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person6WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person6WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person6WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person6WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 7f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(225, 620, 5, true));
				add(new StrategyItemStruct.position(225, 501, 0, false));
				// Destination (260,501) with fifth argument 60.
				add(new StrategyItemStruct.position(260, 501, 5, true, 60));
				add(new StrategyItemStruct.position(225, 501, 0, false));
			}
		};

		return moveItem;
	}

	/**
	 * Little Italy walker at speed 7 with the person7 sheets. It walks 107 along y down the x 235
	 * corridor from (235,608), then 25 along x, for 132 units out.
	 */
	public static StrategyItemStruct person7LittleItalyConfig(boolean active) {
		StrategyItemStruct moveItem = new StrategyItemStruct();

		moveItem.active = active;
		moveItem.width = 10f;
		moveItem.height = 10f;
		moveItem.spriteWalkLeft = "sprite/map/person7WalkLeft.png";
		moveItem.spriteWalkRight = "sprite/map/person7WalkRight.png";
		moveItem.spriteWalkUp = "sprite/map/person7WalkUp.png";
		moveItem.spriteWalkDown = "sprite/map/person7WalkDown.png";
		moveItem.spriteWalkNumX = 8;
		moveItem.spriteWalkNumY = 1;
		moveItem.spriteWalkFps = 10;
		moveItem.speed = 7f;
		moveItem.positions = new ArrayList<StrategyItemStruct.position>() {
			{
				add(new StrategyItemStruct.position(235, 608, 5, true));
				add(new StrategyItemStruct.position(235, 501, 0, false));
				// Destination (260,501), fifth argument 60. The single entry after it returns to
				// (235,501).
				add(new StrategyItemStruct.position(260, 501, 5, true, 60));
				add(new StrategyItemStruct.position(235, 501, 0, false));
			}
		};

		return moveItem;
	}
}
