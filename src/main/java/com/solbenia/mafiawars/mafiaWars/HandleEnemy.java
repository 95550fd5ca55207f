/*
 * Builds, for one level, fifteen computer-controlled attackers for a defense mini game and
 * schedules how often each one is created. A table of fifteen entries per level gives each
 * attacker slot a base life, damage and production time. The constructor picks a table row from
 * the level and adds a bonus to life and damage that grows with the level. It then builds the
 * fifteen attacker structs into a map keyed by name and creates one timer per slot. Once
 * registerDefenseGame has supplied the game, startEnemies starts the timers of slots whose life is
 * nonzero, and updateEnemies calls updateTimer on every timer. timerDone, the callback each timer
 * receives through this, asks the game to create that slot's attacker by name and restarts the
 * timer with a larger maximum, changing the shared table entries in place.
 */
package com.solbenia.mafiawars.mafiaWars;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import zalroNix.defenseMiniGame.DefenseGame;
import zalroNix.defenseMiniGame.DefenseGameAttackerStruct;

/**
 * Implements HandleEnemyTimer_If so each HandleEnemyTimer built with this has timerDone to call
 * with its slot id. One instance holds one level's configuration. Because timerDone changes its
 * table entries in place, only a new instance starts again from the table values.
 */
public class HandleEnemy implements HandleEnemyTimer_If{
	/**
	 * One table cell: the base stats and timing for one attacker slot at one level. The fields are
	 * public and mutable, and productionTimeMax is the only one changed after construction, by
	 * timerDone.
	 */
	static class enemySetting{
		/**
		 * Base life. Zero marks a slot whose timer startEnemies never starts, though the
		 * constructor still builds an attacker for that slot with only the level bonus as its
		 * life.
		 */
		public int live;
		/**
		 * Base damage, which the constructor adds to addDamage to get the damage of the attacker
		 * built for the slot.
		 */
		public int damage;
		/**
		 * First value passed to startTimer for the slot. It is never changed after construction,
		 * so every restart in timerDone passes the same number.
		 */
		public float productionTime;
		/**
		 * Second value passed to startTimer. It begins 3.0 above productionTime and grows by
		 * increaseTime each time timerDone handles this slot.
		 */
		public float productionTimeMax;
		public enemySetting(int _live, int _damage, float _productionTime){
			live = _live;
			damage = _damage;
			productionTime = _productionTime;
			// Example: productionTime 4.5 gives productionTimeMax 7.5. This fixed 3.0 and the
			// increaseTime field are separate constants that happen to hold the same value.
			productionTimeMax = _productionTime + 3.0f;
		}
	};
	/**
	 * The outer index is the row chosen by the constructor: row 0 is the block labeled nivel 1, so
	 * row n is labeled nivel n+1. There are 74 rows, indices 0 to 73, and each inner list holds 15
	 * entries, one per slot. Entry i always drives timer i, and outside levels 11 to 17 it also
	 * sets the stats of attackerPc(i+1). Both levels of list come from Arrays.asList, so they are
	 * fixed-size: entries can be replaced but not added or removed.
	 */
	List<List<enemySetting>> enemiesSettings;
	{
		// An instance initializer, not a static one, so it runs before the constructor body on
		// every new HandleEnemy. Each instance therefore gets fresh enemySetting objects, and the
		// productionTimeMax increases made by timerDone never reach another instance. Rows 0 to 19
		// use production times 4.0 to 11.0 in steps of 0.5 per slot; rows 20 to 39 start at 3.8,
		// rows 40 to 59 at 3.6 and rows 60 to 73 at 3.4, still stepping by 0.5. Entries with live
		// 0 are slots whose timer is not started at that row.
		enemiesSettings = Arrays.asList(
				//nivel 1
				Arrays.asList(
						new enemySetting(100, 7, 4.0f),
						new enemySetting(0, 0, 4.5f),
						new enemySetting(0, 0, 5.0f),
						new enemySetting(0, 0, 5.5f),
						new enemySetting(0, 0, 6.0f),
						new enemySetting(0, 0, 6.5f),
						new enemySetting(0, 0, 7.0f),
						new enemySetting(0, 0, 7.5f),
						new enemySetting(0, 0, 8.f),
						new enemySetting(0, 0, 8.5f),
						new enemySetting(0, 0, 9.f),
						new enemySetting(0, 0, 9.5f),
						new enemySetting(0, 0, 10.f),
						new enemySetting(0, 0, 10.5f),
						new enemySetting(0, 0, 11.f)
						)
				,
				//nivel 2
				Arrays.asList(
						new enemySetting(110, 11, 4.0f),
						new enemySetting(0, 0, 4.5f),
						new enemySetting(0, 0, 5.0f),
						new enemySetting(0, 0, 5.5f),
						new enemySetting(0, 0, 6.0f),
						new enemySetting(0, 0, 6.5f),
						new enemySetting(0, 0, 7.0f),
						new enemySetting(0, 0, 7.5f),
						new enemySetting(0, 0, 8.f),
						new enemySetting(0, 0, 8.5f),
						new enemySetting(0, 0, 9.f),
						new enemySetting(0, 0, 9.5f),
						new enemySetting(0, 0, 10.f),
						new enemySetting(0, 0, 10.5f),
						new enemySetting(0, 0, 11.f)
						)
				,
				//nivel 3
				Arrays.asList(
						new enemySetting(120, 12, 4.0f),
						new enemySetting(0, 0, 4.5f),
						new enemySetting(0, 0, 5.0f),
						new enemySetting(0, 0, 5.5f),
						new enemySetting(0, 0, 6.0f),
						new enemySetting(0, 0, 6.5f),
						new enemySetting(0, 0, 7.0f),
						new enemySetting(0, 0, 7.5f),
						new enemySetting(0, 0, 8.f),
						new enemySetting(0, 0, 8.5f),
						new enemySetting(0, 0, 9.f),
						new enemySetting(0, 0, 9.5f),
						new enemySetting(0, 0, 10.f),
						new enemySetting(0, 0, 10.5f),
						new enemySetting(0, 0, 11.f)
						)
				,
				//nivel 4
				Arrays.asList(
						new enemySetting(120, 12, 4.0f),
						new enemySetting(50, 5, 4.5f),
						new enemySetting(0, 0, 5.0f),
						new enemySetting(0, 0, 5.5f),
						new enemySetting(0, 0, 6.0f),
						new enemySetting(0, 0, 6.5f),
						new enemySetting(0, 0, 7.0f),
						new enemySetting(0, 0, 7.5f),
						new enemySetting(0, 0, 8.f),
						new enemySetting(0, 0, 8.5f),
						new enemySetting(0, 0, 9.f),
						new enemySetting(0, 0, 9.5f),
						new enemySetting(0, 0, 10.f),
						new enemySetting(0, 0, 10.5f),
						new enemySetting(0, 0, 11.f)
						)
				,
				//nivel 5
				Arrays.asList(
						new enemySetting(120, 12, 4.0f),
						new enemySetting(60, 6, 4.5f),
						new enemySetting(0, 0, 5.0f),
						new enemySetting(0, 0, 5.5f),
						new enemySetting(0, 0, 6.0f),
						new enemySetting(0, 0, 6.5f),
						new enemySetting(0, 0, 7.0f),
						new enemySetting(0, 0, 7.5f),
						new enemySetting(0, 0, 8.f),
						new enemySetting(0, 0, 8.5f),
						new enemySetting(0, 0, 9.f),
						new enemySetting(0, 0, 9.5f),
						new enemySetting(0, 0, 10.f),
						new enemySetting(0, 0, 10.5f),
						new enemySetting(0, 0, 11.f)
						)
				,
				//nivel 6
				Arrays.asList(
						new enemySetting(120, 12, 4.0f),
						new enemySetting(70, 7, 4.5f),
						new enemySetting(0, 0, 5.0f),
						new enemySetting(0, 0, 5.5f),
						new enemySetting(0, 0, 6.0f),
						new enemySetting(0, 0, 6.5f),
						new enemySetting(0, 0, 7.0f),
						new enemySetting(0, 0, 7.5f),
						new enemySetting(0, 0, 8.f),
						new enemySetting(0, 0, 8.5f),
						new enemySetting(0, 0, 9.f),
						new enemySetting(0, 0, 9.5f),
						new enemySetting(0, 0, 10.f),
						new enemySetting(0, 0, 10.5f),
						new enemySetting(0, 0, 11.f)
						)
				,
				//nivel 7
				Arrays.asList(
						new enemySetting(120, 12, 4.0f),
						new enemySetting(70, 7, 4.5f),
						new enemySetting(110, 11, 5.0f),
						new enemySetting(0, 0, 5.5f),
						new enemySetting(0, 0, 6.0f),
						new enemySetting(0, 0, 6.5f),
						new enemySetting(0, 0, 7.0f),
						new enemySetting(0, 0, 7.5f),
						new enemySetting(0, 0, 8.f),
						new enemySetting(0, 0, 8.5f),
						new enemySetting(0, 0, 9.f),
						new enemySetting(0, 0, 9.5f),
						new enemySetting(0, 0, 10.f),
						new enemySetting(0, 0, 10.5f),
						new enemySetting(0, 0, 11.f)
						)
				,
				//nivel 8
				Arrays.asList(
						new enemySetting(120, 12, 4.0f),
						new enemySetting(70, 7, 4.5f),
						new enemySetting(120, 12, 5.0f),
						new enemySetting(0, 0, 5.5f),
						new enemySetting(0, 0, 6.0f),
						new enemySetting(0, 0, 6.5f),
						new enemySetting(0, 0, 7.0f),
						new enemySetting(0, 0, 7.5f),
						new enemySetting(0, 0, 8.f),
						new enemySetting(0, 0, 8.5f),
						new enemySetting(0, 0, 9.f),
						new enemySetting(0, 0, 9.5f),
						new enemySetting(0, 0, 10.f),
						new enemySetting(0, 0, 10.5f),
						new enemySetting(0, 0, 11.f)
						)
				,
				//nivel 9
				Arrays.asList(
						new enemySetting(120, 12, 4.0f),
						new enemySetting(70, 7, 4.5f),
						new enemySetting(130, 13, 5.0f),
						new enemySetting(0, 0, 5.5f),
						new enemySetting(0, 0, 6.0f),
						new enemySetting(0, 0, 6.5f),
						new enemySetting(0, 0, 7.0f),
						new enemySetting(0, 0, 7.5f),
						new enemySetting(0, 0, 8.f),
						new enemySetting(0, 0, 8.5f),
						new enemySetting(0, 0, 9.f),
						new enemySetting(0, 0, 9.5f),
						new enemySetting(0, 0, 10.f),
						new enemySetting(0, 0, 10.5f),
						new enemySetting(0, 0, 11.f)
						)
				,
				//nivel 10
				Arrays.asList(
						new enemySetting(120, 12, 4.0f),
						new enemySetting(70, 7, 4.5f),
						new enemySetting(130, 13, 5.0f),
						new enemySetting(120, 12, 5.5f),
						new enemySetting(0, 0, 6.0f),
						new enemySetting(0, 0, 6.5f),
						new enemySetting(0, 0, 7.0f),
						new enemySetting(0, 0, 7.5f),
						new enemySetting(0, 0, 8.f),
						new enemySetting(0, 0, 8.5f),
						new enemySetting(0, 0, 9.f),
						new enemySetting(0, 0, 9.5f),
						new enemySetting(0, 0, 10.f),
						new enemySetting(0, 0, 10.5f),
						new enemySetting(0, 0, 11.f)
						)
				,
				//nivel 11
				Arrays.asList(
						new enemySetting(120, 12, 4.0f),
						new enemySetting(70, 7, 4.5f),
						new enemySetting(130, 13, 5.0f),
						new enemySetting(130, 13, 5.5f),
						new enemySetting(0, 0, 6.0f),
						new enemySetting(0, 0, 6.5f),
						new enemySetting(0, 0, 7.0f),
						new enemySetting(0, 0, 7.5f),
						new enemySetting(0, 0, 8.f),
						new enemySetting(0, 0, 8.5f),
						new enemySetting(0, 0, 9.f),
						new enemySetting(0, 0, 9.5f),
						new enemySetting(0, 0, 10.f),
						new enemySetting(0, 0, 10.5f),
						new enemySetting(0, 0, 11.f)
						)
				,
				//nivel 12
				Arrays.asList(
						new enemySetting(120, 12, 4.0f),
						new enemySetting(70, 7, 4.5f),
						new enemySetting(130, 13, 5.0f),
						new enemySetting(140, 14, 5.5f),
						new enemySetting(0, 0, 6.0f),
						new enemySetting(0, 0, 6.5f),
						new enemySetting(0, 0, 7.0f),
						new enemySetting(0, 0, 7.5f),
						new enemySetting(0, 0, 8.f),
						new enemySetting(0, 0, 8.5f),
						new enemySetting(0, 0, 9.f),
						new enemySetting(0, 0, 9.5f),
						new enemySetting(0, 0, 10.f),
						new enemySetting(0, 0, 10.5f),
						new enemySetting(0, 0, 11.f)
						)
				,
				//nivel 13
				Arrays.asList(
						new enemySetting(120, 12, 4.0f),
						new enemySetting(70, 7, 4.5f),
						new enemySetting(130, 13, 5.0f),
						new enemySetting(140, 14, 5.5f),
						new enemySetting(130, 13, 6.0f),
						new enemySetting(0, 0, 6.5f),
						new enemySetting(0, 0, 7.0f),
						new enemySetting(0, 0, 7.5f),
						new enemySetting(0, 0, 8.f),
						new enemySetting(0, 0, 8.5f),
						new enemySetting(0, 0, 9.f),
						new enemySetting(0, 0, 9.5f),
						new enemySetting(0, 0, 10.f),
						new enemySetting(0, 0, 10.5f),
						new enemySetting(0, 0, 11.f)
						)
				,
				//nivel 14
				Arrays.asList(
						new enemySetting(120, 12, 4.0f),
						new enemySetting(70, 7, 4.5f),
						new enemySetting(130, 13, 5.0f),
						new enemySetting(140, 14, 5.5f),
						new enemySetting(140, 14, 6.0f),
						new enemySetting(0, 0, 6.5f),
						new enemySetting(0, 0, 7.0f),
						new enemySetting(0, 0, 7.5f),
						new enemySetting(0, 0, 8.f),
						new enemySetting(0, 0, 8.5f),
						new enemySetting(0, 0, 9.f),
						new enemySetting(0, 0, 9.5f),
						new enemySetting(0, 0, 10.f),
						new enemySetting(0, 0, 10.5f),
						new enemySetting(0, 0, 11.f)
						)
				,
				//nivel 15
				Arrays.asList(
						new enemySetting(120, 12, 4.0f),
						new enemySetting(70, 7, 4.5f),
						new enemySetting(130, 13, 5.0f),
						new enemySetting(140, 14, 5.5f),
						new enemySetting(150, 15, 6.0f),
						new enemySetting(0, 0, 6.5f),
						new enemySetting(0, 0, 7.0f),
						new enemySetting(0, 0, 7.5f),
						new enemySetting(0, 0, 8.f),
						new enemySetting(0, 0, 8.5f),
						new enemySetting(0, 0, 9.f),
						new enemySetting(0, 0, 9.5f),
						new enemySetting(0, 0, 10.f),
						new enemySetting(0, 0, 10.5f),
						new enemySetting(0, 0, 11.f)
						)
				,
				//nivel 16
				Arrays.asList(
						new enemySetting(120, 12, 4.0f),
						new enemySetting(70, 7, 4.5f),
						new enemySetting(130, 13, 5.0f),
						new enemySetting(140, 14, 5.5f),
						new enemySetting(150, 15, 6.0f),
						new enemySetting(140, 14, 6.5f),
						new enemySetting(0, 0, 7.0f),
						new enemySetting(0, 0, 7.5f),
						new enemySetting(0, 0, 8.f),
						new enemySetting(0, 0, 8.5f),
						new enemySetting(0, 0, 9.f),
						new enemySetting(0, 0, 9.5f),
						new enemySetting(0, 0, 10.f),
						new enemySetting(0, 0, 10.5f),
						new enemySetting(0, 0, 11.f)
						)
				,
				//nivel 17
				Arrays.asList(
						new enemySetting(120, 12, 4.0f),
						new enemySetting(70, 7, 4.5f),
						new enemySetting(130, 13, 5.0f),
						new enemySetting(140, 14, 5.5f),
						new enemySetting(150, 15, 6.0f),
						new enemySetting(150, 15, 6.5f),
						new enemySetting(0, 0, 7.0f),
						new enemySetting(0, 0, 7.5f),
						new enemySetting(0, 0, 8.f),
						new enemySetting(0, 0, 8.5f),
						new enemySetting(0, 0, 9.f),
						new enemySetting(0, 0, 9.5f),
						new enemySetting(0, 0, 10.f),
						new enemySetting(0, 0, 10.5f),
						new enemySetting(0, 0, 11.f)
						)
				,
				//nivel 18
				Arrays.asList(
								new enemySetting(120, 12, 4.0f),
								new enemySetting(70, 7, 4.5f),
								new enemySetting(130, 13, 5.0f),
								new enemySetting(140, 14, 5.5f),
								new enemySetting(150, 15, 6.0f),
								new enemySetting(160, 16, 6.5f),
								new enemySetting(0, 0, 7.0f),
								new enemySetting(0, 0, 7.5f),
								new enemySetting(0, 0, 8.f),
								new enemySetting(0, 0, 8.5f),
								new enemySetting(0, 0, 9.f),
								new enemySetting(0, 0, 9.5f),
								new enemySetting(0, 0, 10.f),
								new enemySetting(0, 0, 10.5f),
								new enemySetting(0, 0, 11.f)
						)
				,
				//nivel 19
				Arrays.asList(
								new enemySetting(120, 12, 4.0f),
								new enemySetting(70, 7, 4.5f),
								new enemySetting(130, 13, 5.0f),
								new enemySetting(140, 14, 5.5f),
								new enemySetting(150, 15, 6.0f),
								new enemySetting(160, 16, 6.5f),
								new enemySetting(500, 1, 7.0f),
								new enemySetting(0, 0, 7.5f),
								new enemySetting(0, 0, 8.f),
								new enemySetting(0, 0, 8.5f),
								new enemySetting(0, 0, 9.f),
								new enemySetting(0, 0, 9.5f),
								new enemySetting(0, 0, 10.f),
								new enemySetting(0, 0, 10.5f),
								new enemySetting(0, 0, 11.f)
						)
				,
				//nivel 20
				Arrays.asList(
								new enemySetting(120, 12, 4.0f),
								new enemySetting(70, 7, 4.5f),
								new enemySetting(130, 13, 5.0f),
								new enemySetting(140, 14, 5.5f),
								new enemySetting(150, 15, 6.0f),
								new enemySetting(160, 16, 6.5f),
								new enemySetting(510, 2, 7.0f),
								new enemySetting(0, 0, 7.5f),
								new enemySetting(0, 0, 8.f),
								new enemySetting(0, 0, 8.5f),
								new enemySetting(0, 0, 9.f),
								new enemySetting(0, 0, 9.5f),
								new enemySetting(0, 0, 10.f),
								new enemySetting(0, 0, 10.5f),
								new enemySetting(0, 0, 11.f)
						)
				,
				//nivel 21
				Arrays.asList(
								new enemySetting(120, 12, 3.8f),
								new enemySetting(70, 7, 4.3f),
								new enemySetting(130, 13, 4.8f),
								new enemySetting(140, 14, 5.3f),
								new enemySetting(150, 15, 5.8f),
								new enemySetting(160, 16, 6.3f),
								new enemySetting(520, 3, 6.8f),
								new enemySetting(0, 0, 7.3f),
								new enemySetting(0, 0, 7.8f),
								new enemySetting(0, 0, 8.3f),
								new enemySetting(0, 0, 8.8f),
								new enemySetting(0, 0, 9.3f),
								new enemySetting(0, 0, 9.8f),
								new enemySetting(0, 0, 10.3f),
								new enemySetting(0, 0, 10.8f)
						)
				,
				//nivel 22
				Arrays.asList(
								new enemySetting(120, 12, 3.8f),
								new enemySetting(70, 7, 4.3f),
								new enemySetting(130, 13, 4.8f),
								new enemySetting(140, 14, 5.3f),
								new enemySetting(150, 15, 5.8f),
								new enemySetting(160, 16, 6.3f),
								new enemySetting(520, 3, 6.8f),
								new enemySetting(150, 15, 7.3f),
								new enemySetting(0, 0, 7.8f),
								new enemySetting(0, 0, 8.3f),
								new enemySetting(0, 0, 8.8f),
								new enemySetting(0, 0, 9.3f),
								new enemySetting(0, 0, 9.8f),
								new enemySetting(0, 0, 10.3f),
								new enemySetting(0, 0, 10.8f)
						)
				,
				//nivel 23
				Arrays.asList(
								new enemySetting(120, 12, 3.8f),
								new enemySetting(70, 7, 4.3f),
								new enemySetting(130, 13, 4.8f),
								new enemySetting(140, 14, 5.3f),
								new enemySetting(150, 15, 5.8f),
								new enemySetting(160, 16, 6.3f),
								new enemySetting(520, 3, 6.8f),
								new enemySetting(160, 16, 7.3f),
								new enemySetting(0, 0, 7.8f),
								new enemySetting(0, 0, 8.3f),
								new enemySetting(0, 0, 8.8f),
								new enemySetting(0, 0, 9.3f),
								new enemySetting(0, 0, 9.8f),
								new enemySetting(0, 0, 10.3f),
								new enemySetting(0, 0, 10.8f)
						)
				,
				//nivel 24
				Arrays.asList(
								new enemySetting(120, 12, 3.8f),
								new enemySetting(70, 7, 4.3f),
								new enemySetting(130, 13, 4.8f),
								new enemySetting(140, 14, 5.3f),
								new enemySetting(150, 15, 5.8f),
								new enemySetting(160, 16, 6.3f),
								new enemySetting(520, 3, 6.8f),
								new enemySetting(170, 17, 7.3f),
								new enemySetting(0, 0, 7.8f),
								new enemySetting(0, 0, 8.3f),
								new enemySetting(0, 0, 8.8f),
								new enemySetting(0, 0, 9.3f),
								new enemySetting(0, 0, 9.8f),
								new enemySetting(0, 0, 10.3f),
								new enemySetting(0, 0, 10.8f)
						)
				,
				//nivel 25
				Arrays.asList(
								new enemySetting(120, 12, 3.8f),
								new enemySetting(70, 7, 4.3f),
								new enemySetting(130, 13, 4.8f),
								new enemySetting(140, 14, 5.3f),
								new enemySetting(150, 15, 5.8f),
								new enemySetting(160, 16, 6.3f),
								new enemySetting(520, 3, 6.8f),
								new enemySetting(170, 17, 7.3f),
								new enemySetting(70, 7, 7.8f),
								new enemySetting(0, 0, 8.3f),
								new enemySetting(0, 0, 8.8f),
								new enemySetting(0, 0, 9.3f),
								new enemySetting(0, 0, 9.8f),
								new enemySetting(0, 0, 10.3f),
								new enemySetting(0, 0, 10.8f)
						)
				,
				//nivel 26
				Arrays.asList(
								new enemySetting(120, 12, 3.8f),
								new enemySetting(70, 7, 4.3f),
								new enemySetting(130, 13, 4.8f),
								new enemySetting(140, 14, 5.3f),
								new enemySetting(150, 15, 5.8f),
								new enemySetting(160, 16, 6.3f),
								new enemySetting(520, 3, 6.8f),
								new enemySetting(170, 17, 7.3f),
								new enemySetting(80, 8, 7.8f),
								new enemySetting(0, 0, 8.3f),
								new enemySetting(0, 0, 8.8f),
								new enemySetting(0, 0, 9.3f),
								new enemySetting(0, 0, 9.8f),
								new enemySetting(0, 0, 10.3f),
								new enemySetting(0, 0, 10.8f)
						)
				,
				//nivel 27
				Arrays.asList(
								new enemySetting(120, 12, 3.8f),
								new enemySetting(70, 7, 4.3f),
								new enemySetting(130, 13, 4.8f),
								new enemySetting(140, 14, 5.3f),
								new enemySetting(150, 15, 5.8f),
								new enemySetting(160, 16, 6.3f),
								new enemySetting(520, 3, 6.8f),
								new enemySetting(170, 17, 7.3f),
								new enemySetting(90, 9, 7.8f),
								new enemySetting(0, 0, 8.3f),
								new enemySetting(0, 0, 8.8f),
								new enemySetting(0, 0, 9.3f),
								new enemySetting(0, 0, 9.8f),
								new enemySetting(0, 0, 10.3f),
								new enemySetting(0, 0, 10.8f)
						)
				,
				//nivel 28
				Arrays.asList(
								new enemySetting(120, 12, 3.8f),
								new enemySetting(70, 7, 4.3f),
								new enemySetting(130, 13, 4.8f),
								new enemySetting(140, 14, 5.3f),
								new enemySetting(150, 15, 5.8f),
								new enemySetting(160, 16, 6.3f),
								new enemySetting(520, 3, 6.8f),
								new enemySetting(170, 17, 7.3f),
								new enemySetting(90, 9, 7.8f),
								new enemySetting(80, 8, 8.3f),
								new enemySetting(0, 0, 8.8f),
								new enemySetting(0, 0, 9.3f),
								new enemySetting(0, 0, 9.8f),
								new enemySetting(0, 0, 10.3f),
								new enemySetting(0, 0, 10.8f)
						)
				,
				//nivel 29
				Arrays.asList(
								new enemySetting(120, 12, 3.8f),
								new enemySetting(70, 7, 4.3f),
								new enemySetting(130, 13, 4.8f),
								new enemySetting(140, 14, 5.3f),
								new enemySetting(150, 15, 5.8f),
								new enemySetting(160, 16, 6.3f),
								new enemySetting(520, 3, 6.8f),
								new enemySetting(170, 17, 7.3f),
								new enemySetting(90, 9, 7.8f),
								new enemySetting(90, 9, 8.3f),
								new enemySetting(0, 0, 8.8f),
								new enemySetting(0, 0, 9.3f),
								new enemySetting(0, 0, 9.8f),
								new enemySetting(0, 0, 10.3f),
								new enemySetting(0, 0, 10.8f)
						)
				,
				//nivel 30
				Arrays.asList(
								new enemySetting(120, 12, 3.8f),
								new enemySetting(70, 7, 4.3f),
								new enemySetting(130, 13, 4.8f),
								new enemySetting(140, 14, 5.3f),
								new enemySetting(150, 15, 5.8f),
								new enemySetting(160, 16, 6.3f),
								new enemySetting(520, 3, 6.8f),
								new enemySetting(170, 17, 7.3f),
								new enemySetting(90, 9, 7.8f),
								new enemySetting(100, 10, 8.3f),
								new enemySetting(0, 0, 8.8f),
								new enemySetting(0, 0, 9.3f),
								new enemySetting(0, 0, 9.8f),
								new enemySetting(0, 0, 10.3f),
								new enemySetting(0, 0, 10.8f)
						)
				,
				//nivel 31
				Arrays.asList(
								new enemySetting(120, 12, 3.8f),
								new enemySetting(70, 7, 4.3f),
								new enemySetting(130, 13, 4.8f),
								new enemySetting(140, 14, 5.3f),
								new enemySetting(150, 15, 5.8f),
								new enemySetting(160, 16, 6.3f),
								new enemySetting(520, 3, 6.8f),
								new enemySetting(170, 17, 7.3f),
								new enemySetting(90, 9, 7.8f),
								new enemySetting(100, 10, 8.3f),
								new enemySetting(160, 16, 8.8f),
								new enemySetting(0, 0, 9.3f),
								new enemySetting(0, 0, 9.8f),
								new enemySetting(0, 0, 10.3f),
								new enemySetting(0, 0, 10.8f)
						)
				,
				//nivel 32
				Arrays.asList(
								new enemySetting(120, 12, 3.8f),
								new enemySetting(70, 7, 4.3f),
								new enemySetting(130, 13, 4.8f),
								new enemySetting(140, 14, 5.3f),
								new enemySetting(150, 15, 5.8f),
								new enemySetting(160, 16, 6.3f),
								new enemySetting(520, 3, 6.8f),
								new enemySetting(170, 17, 7.3f),
								new enemySetting(90, 9, 7.8f),
								new enemySetting(100, 10, 8.3f),
								new enemySetting(170, 17, 8.8f),
								new enemySetting(0, 0, 9.3f),
								new enemySetting(0, 0, 9.8f),
								new enemySetting(0, 0, 10.3f),
								new enemySetting(0, 0, 10.8f)
						)
				,
				//nivel 33
				Arrays.asList(
								new enemySetting(120, 12, 3.8f),
								new enemySetting(70, 7, 4.3f),
								new enemySetting(130, 13, 4.8f),
								new enemySetting(140, 14, 5.3f),
								new enemySetting(150, 15, 5.8f),
								new enemySetting(160, 16, 6.3f),
								new enemySetting(520, 3, 6.8f),
								new enemySetting(170, 17, 7.3f),
								new enemySetting(90, 9, 7.8f),
								new enemySetting(100, 10, 8.3f),
								new enemySetting(180, 18, 8.8f),
								new enemySetting(0, 0, 9.3f),
								new enemySetting(0, 0, 9.8f),
								new enemySetting(0, 0, 10.3f),
								new enemySetting(0, 0, 10.8f)
						)
				,
				//nivel 34
				Arrays.asList(
								new enemySetting(120, 12, 3.8f),
								new enemySetting(70, 7, 4.3f),
								new enemySetting(130, 13, 4.8f),
								new enemySetting(140, 14, 5.3f),
								new enemySetting(150, 15, 5.8f),
								new enemySetting(160, 16, 6.3f),
								new enemySetting(520, 3, 6.8f),
								new enemySetting(170, 17, 7.3f),
								new enemySetting(90, 9, 7.8f),
								new enemySetting(100, 10, 8.3f),
								new enemySetting(180, 18, 8.8f),
								new enemySetting(170, 17, 9.3f),
								new enemySetting(0, 0, 9.8f),
								new enemySetting(0, 0, 10.3f),
								new enemySetting(0, 0, 10.8f)
						)
				,
				//nivel 35
				Arrays.asList(
								new enemySetting(120, 12, 3.8f),
								new enemySetting(70, 7, 4.3f),
								new enemySetting(130, 13, 4.8f),
								new enemySetting(140, 14, 5.3f),
								new enemySetting(150, 15, 5.8f),
								new enemySetting(160, 16, 6.3f),
								new enemySetting(520, 3, 6.8f),
								new enemySetting(170, 17, 7.3f),
								new enemySetting(90, 9, 7.8f),
								new enemySetting(100, 10, 8.3f),
								new enemySetting(180, 18, 8.8f),
								new enemySetting(180, 18, 9.3f),
								new enemySetting(0, 0, 9.8f),
								new enemySetting(0, 0, 10.3f),
								new enemySetting(0, 0, 10.8f)
						)
				,
				//nivel 36
				Arrays.asList(
								new enemySetting(120, 12, 3.8f),
								new enemySetting(70, 7, 4.3f),
								new enemySetting(130, 13, 4.8f),
								new enemySetting(140, 14, 5.3f),
								new enemySetting(150, 15, 5.8f),
								new enemySetting(160, 16, 6.3f),
								new enemySetting(520, 3, 6.8f),
								new enemySetting(170, 17, 7.3f),
								new enemySetting(90, 9, 7.8f),
								new enemySetting(100, 10, 8.3f),
								new enemySetting(180, 18, 8.8f),
								new enemySetting(190, 19, 9.3f),
								new enemySetting(0, 0, 9.8f),
								new enemySetting(0, 0, 10.3f),
								new enemySetting(0, 0, 10.8f)
						)
				,
				//nivel 37
				Arrays.asList(
								new enemySetting(120, 12, 3.8f),
								new enemySetting(70, 7, 4.3f),
								new enemySetting(130, 13, 4.8f),
								new enemySetting(140, 14, 5.3f),
								new enemySetting(150, 15, 5.8f),
								new enemySetting(160, 16, 6.3f),
								new enemySetting(520, 3, 6.8f),
								new enemySetting(170, 17, 7.3f),
								new enemySetting(90, 9, 7.8f),
								new enemySetting(100, 10, 8.3f),
								new enemySetting(180, 18, 8.8f),
								new enemySetting(190, 19, 9.3f),
								new enemySetting(90, 9, 9.8f),
								new enemySetting(0, 0, 10.3f),
								new enemySetting(0, 0, 10.8f)
						)
				,
				//nivel 38
				Arrays.asList(
								new enemySetting(120, 12, 3.8f),
								new enemySetting(70, 7, 4.3f),
								new enemySetting(130, 13, 4.8f),
								new enemySetting(140, 14, 5.3f),
								new enemySetting(150, 15, 5.8f),
								new enemySetting(160, 16, 6.3f),
								new enemySetting(520, 3, 6.8f),
								new enemySetting(170, 17, 7.3f),
								new enemySetting(90, 9, 7.8f),
								new enemySetting(100, 10, 8.3f),
								new enemySetting(180, 18, 8.8f),
								new enemySetting(190, 19, 9.3f),
								new enemySetting(100, 10, 9.8f),
								new enemySetting(0, 0, 10.3f),
								new enemySetting(0, 0, 10.8f)
						)
				,
				//nivel 39
				Arrays.asList(
								new enemySetting(120, 12, 3.8f),
								new enemySetting(70, 7, 4.3f),
								new enemySetting(130, 13, 4.8f),
								new enemySetting(140, 14, 5.3f),
								new enemySetting(150, 15, 5.8f),
								new enemySetting(160, 16, 6.3f),
								new enemySetting(520, 3, 6.8f),
								new enemySetting(170, 17, 7.3f),
								new enemySetting(90, 9, 7.8f),
								new enemySetting(100, 10, 8.3f),
								new enemySetting(180, 18, 8.8f),
								new enemySetting(190, 19, 9.3f),
								new enemySetting(110, 11, 9.8f),
								new enemySetting(0, 0, 10.3f),
								new enemySetting(0, 0, 10.8f)
						)
				,
				//nivel 40
				Arrays.asList(
								new enemySetting(120, 12, 3.8f),
								new enemySetting(70, 7, 4.3f),
								new enemySetting(130, 13, 4.8f),
								new enemySetting(140, 14, 5.3f),
								new enemySetting(150, 15, 5.8f),
								new enemySetting(160, 16, 6.3f),
								new enemySetting(520, 3, 6.8f),
								new enemySetting(170, 17, 7.3f),
								new enemySetting(90, 9, 7.8f),
								new enemySetting(100, 10, 8.3f),
								new enemySetting(180, 18, 8.8f),
								new enemySetting(190, 19, 9.3f),
								new enemySetting(110, 11, 9.8f),
								new enemySetting(100, 10, 10.3f),
								new enemySetting(0, 0, 10.8f)
						)
				,
				//nivel 41
				Arrays.asList(
								new enemySetting(120, 12, 3.6f),
								new enemySetting(70, 7, 4.1f),
								new enemySetting(130, 13, 4.6f),
								new enemySetting(140, 14, 5.1f),
								new enemySetting(150, 15, 5.6f),
								new enemySetting(160, 16, 6.1f),
								new enemySetting(520, 3, 6.6f),
								new enemySetting(170, 17, 7.1f),
								new enemySetting(90, 9, 7.6f),
								new enemySetting(100, 10, 8.1f),
								new enemySetting(180, 18, 8.6f),
								new enemySetting(190, 19, 9.1f),
								new enemySetting(110, 11, 9.6f),
								new enemySetting(110, 11, 10.1f),
								new enemySetting(0, 0, 10.6f)
						)
				,
				//nivel 42
				Arrays.asList(
								new enemySetting(120, 12, 3.6f),
								new enemySetting(70, 7, 4.1f),
								new enemySetting(130, 13, 4.6f),
								new enemySetting(140, 14, 5.1f),
								new enemySetting(150, 15, 5.6f),
								new enemySetting(160, 16, 6.1f),
								new enemySetting(520, 3, 6.6f),
								new enemySetting(170, 17, 7.1f),
								new enemySetting(90, 9, 7.6f),
								new enemySetting(100, 10, 8.1f),
								new enemySetting(180, 18, 8.6f),
								new enemySetting(190, 19, 9.1f),
								new enemySetting(110, 11, 9.6f),
								new enemySetting(120, 12, 10.1f),
								new enemySetting(0, 0, 10.6f)
						)
				,
				//nivel 43
				Arrays.asList(
								new enemySetting(130, 13, 3.6f),
								new enemySetting(70, 7, 4.1f),
								new enemySetting(130, 13, 4.6f),
								new enemySetting(140, 14, 5.1f),
								new enemySetting(150, 15, 5.6f),
								new enemySetting(160, 16, 6.1f),
								new enemySetting(520, 3, 6.6f),
								new enemySetting(170, 17, 7.1f),
								new enemySetting(90, 9, 7.6f),
								new enemySetting(100, 10, 8.1f),
								new enemySetting(180, 18, 8.6f),
								new enemySetting(190, 19, 9.1f),
								new enemySetting(110, 11, 9.6f),
								new enemySetting(120, 12, 10.1f),
								new enemySetting(180, 18, 10.6f)
						)
				,
				//nivel 44
				Arrays.asList(
								new enemySetting(140, 14, 3.6f),
								new enemySetting(80, 8, 4.1f),
								new enemySetting(130, 13, 4.6f),
								new enemySetting(140, 14, 5.1f),
								new enemySetting(150, 15, 5.6f),
								new enemySetting(160, 16, 6.1f),
								new enemySetting(520, 3, 6.6f),
								new enemySetting(170, 17, 7.1f),
								new enemySetting(90, 9, 7.6f),
								new enemySetting(100, 10, 8.1f),
								new enemySetting(180, 18, 8.6f),
								new enemySetting(190, 19, 9.1f),
								new enemySetting(110, 11, 9.6f),
								new enemySetting(120, 12, 10.1f),
								new enemySetting(190, 19, 10.6f)
						)
				,
				//nivel 45
				Arrays.asList(
								new enemySetting(150, 15, 3.6f),
								new enemySetting(90, 9, 4.1f),
								new enemySetting(140, 14, 4.6f),
								new enemySetting(140, 14, 5.1f),
								new enemySetting(150, 15, 5.6f),
								new enemySetting(160, 16, 6.1f),
								new enemySetting(520, 3, 6.6f),
								new enemySetting(170, 17, 7.1f),
								new enemySetting(90, 9, 7.6f),
								new enemySetting(100, 10, 8.1f),
								new enemySetting(180, 18, 8.6f),
								new enemySetting(190, 19, 9.1f),
								new enemySetting(110, 11, 9.6f),
								new enemySetting(120, 12, 10.1f),
								new enemySetting(200, 20, 10.6f)
						)
				,
				//nivel 46
				Arrays.asList(
								new enemySetting(160, 16, 3.6f),
								new enemySetting(100, 10, 4.1f),
								new enemySetting(150, 15, 4.6f),
								new enemySetting(150, 15, 5.1f),
								new enemySetting(150, 15, 5.6f),
								new enemySetting(160, 16, 6.1f),
								new enemySetting(520, 3, 6.6f),
								new enemySetting(170, 17, 7.1f),
								new enemySetting(90, 9, 7.6f),
								new enemySetting(100, 10, 8.1f),
								new enemySetting(180, 18, 8.6f),
								new enemySetting(190, 19, 9.1f),
								new enemySetting(110, 11, 9.6f),
								new enemySetting(120, 12, 10.1f),
								new enemySetting(200, 20, 10.6f)
						)
				,
				//nivel 47
				Arrays.asList(
								new enemySetting(160, 16, 3.6f),
								new enemySetting(110, 11, 4.1f),
								new enemySetting(160, 16, 4.6f),
								new enemySetting(160, 16, 5.1f),
								new enemySetting(160, 16, 5.6f),
								new enemySetting(160, 16, 6.1f),
								new enemySetting(520, 3, 6.6f),
								new enemySetting(170, 17, 7.1f),
								new enemySetting(90, 9, 7.6f),
								new enemySetting(100, 10, 8.1f),
								new enemySetting(180, 18, 8.6f),
								new enemySetting(190, 19, 9.1f),
								new enemySetting(110, 11, 9.6f),
								new enemySetting(120, 12, 10.1f),
								new enemySetting(200, 20, 10.6f)
						)
				,
				//nivel 48
				Arrays.asList(
								new enemySetting(160, 16, 3.6f),
								new enemySetting(110, 11, 4.1f),
								new enemySetting(170, 17, 4.6f),
								new enemySetting(170, 17, 5.1f),
								new enemySetting(170, 17, 5.6f),
								new enemySetting(170, 17, 6.1f),
								new enemySetting(520, 3, 6.6f),
								new enemySetting(170, 17, 7.1f),
								new enemySetting(90, 9, 7.6f),
								new enemySetting(100, 10, 8.1f),
								new enemySetting(180, 18, 8.6f),
								new enemySetting(190, 19, 9.1f),
								new enemySetting(110, 11, 9.6f),
								new enemySetting(120, 12, 10.1f),
								new enemySetting(200, 20, 10.6f)
						)
				,
				//nivel 49
				Arrays.asList(
								new enemySetting(160, 16, 3.6f),
								new enemySetting(110, 11, 4.1f),
								new enemySetting(170, 17, 4.6f),
								new enemySetting(180, 18, 5.1f),
								new enemySetting(180, 18, 5.6f),
								new enemySetting(180, 18, 6.1f),
								new enemySetting(530, 4, 6.6f),
								new enemySetting(170, 17, 7.1f),
								new enemySetting(90, 9, 7.6f),
								new enemySetting(100, 10, 8.1f),
								new enemySetting(180, 18, 8.6f),
								new enemySetting(190, 19, 9.1f),
								new enemySetting(110, 11, 9.6f),
								new enemySetting(120, 12, 10.1f),
								new enemySetting(200, 20, 10.6f)
						)
				,
				//nivel 50
				Arrays.asList(
								new enemySetting(160, 16, 3.6f),
								new enemySetting(110, 11, 4.1f),
								new enemySetting(170, 17, 4.6f),
								new enemySetting(180, 18, 5.1f),
								new enemySetting(190, 19, 5.6f),
								new enemySetting(190, 19, 6.1f),
								new enemySetting(540, 5, 6.6f),
								new enemySetting(180, 18, 7.1f),
								new enemySetting(90, 9, 7.6f),
								new enemySetting(100, 10, 8.1f),
								new enemySetting(180, 18, 8.6f),
								new enemySetting(190, 19, 9.1f),
								new enemySetting(110, 11, 9.6f),
								new enemySetting(120, 12, 10.1f),
								new enemySetting(200, 20, 10.6f)
						)
				,
				//nivel 51
				Arrays.asList(
								new enemySetting(160, 16, 3.6f),
								new enemySetting(110, 11, 4.1f),
								new enemySetting(170, 17, 4.6f),
								new enemySetting(180, 18, 5.1f),
								new enemySetting(190, 19, 5.6f),
								new enemySetting(200, 20, 6.1f),
								new enemySetting(550, 6, 6.6f),
								new enemySetting(190, 19, 7.1f),
								new enemySetting(100, 10, 7.6f),
								new enemySetting(100, 10, 8.1f),
								new enemySetting(180, 18, 8.6f),
								new enemySetting(190, 19, 9.1f),
								new enemySetting(110, 11, 9.6f),
								new enemySetting(120, 12, 10.1f),
								new enemySetting(200, 20, 10.6f)
						)
				,
				//nivel 52
				Arrays.asList(
								new enemySetting(160, 16, 3.6f),
								new enemySetting(110, 11, 4.1f),
								new enemySetting(170, 17, 4.6f),
								new enemySetting(180, 18, 5.1f),
								new enemySetting(190, 19, 5.6f),
								new enemySetting(200, 20, 6.1f),
								new enemySetting(560, 7, 6.6f),
								new enemySetting(200, 20, 7.1f),
								new enemySetting(110, 11, 7.6f),
								new enemySetting(110, 11, 8.1f),
								new enemySetting(180, 18, 8.6f),
								new enemySetting(190, 19, 9.1f),
								new enemySetting(110, 11, 9.6f),
								new enemySetting(120, 12, 10.1f),
								new enemySetting(200, 20, 10.6f)
						)
				,
				//nivel 53
				Arrays.asList(
								new enemySetting(160, 16, 3.6f),
								new enemySetting(110, 11, 4.1f),
								new enemySetting(170, 17, 4.6f),
								new enemySetting(180, 18, 5.1f),
								new enemySetting(190, 19, 5.6f),
								new enemySetting(200, 20, 6.1f),
								new enemySetting(560, 7, 6.6f),
								new enemySetting(210, 21, 7.1f),
								new enemySetting(120, 12, 7.6f),
								new enemySetting(120, 12, 8.1f),
								new enemySetting(190, 19, 8.6f),
								new enemySetting(190, 19, 9.1f),
								new enemySetting(110, 11, 9.6f),
								new enemySetting(120, 12, 10.1f),
								new enemySetting(200, 20, 10.6f)
						)
				,
				//nivel 54
				Arrays.asList(
								new enemySetting(160, 16, 3.6f),
								new enemySetting(110, 11, 4.1f),
								new enemySetting(170, 17, 4.6f),
								new enemySetting(180, 18, 5.1f),
								new enemySetting(190, 19, 5.6f),
								new enemySetting(200, 20, 6.1f),
								new enemySetting(560, 7, 6.6f),
								new enemySetting(210, 21, 7.1f),
								new enemySetting(130, 13, 7.6f),
								new enemySetting(130, 13, 8.1f),
								new enemySetting(200, 20, 8.6f),
								new enemySetting(200, 20, 9.1f),
								new enemySetting(110, 11, 9.6f),
								new enemySetting(120, 12, 10.1f),
								new enemySetting(200, 20, 10.6f)
						)
				,
				//nivel 55
				Arrays.asList(
								new enemySetting(160, 16, 3.6f),
								new enemySetting(110, 11, 4.1f),
								new enemySetting(170, 17, 4.6f),
								new enemySetting(180, 18, 5.1f),
								new enemySetting(190, 19, 5.6f),
								new enemySetting(200, 20, 6.1f),
								new enemySetting(560, 7, 6.6f),
								new enemySetting(210, 21, 7.1f),
								new enemySetting(130, 13, 7.6f),
								new enemySetting(140, 14, 8.1f),
								new enemySetting(210, 21, 8.6f),
								new enemySetting(210, 21, 9.1f),
								new enemySetting(120, 12, 9.6f),
								new enemySetting(120, 12, 10.1f),
								new enemySetting(200, 20, 10.6f)
						)
				,
				//nivel 56
				Arrays.asList(
								new enemySetting(160, 16, 3.6f),
								new enemySetting(110, 11, 4.1f),
								new enemySetting(170, 17, 4.6f),
								new enemySetting(180, 18, 5.1f),
								new enemySetting(190, 19, 5.6f),
								new enemySetting(200, 20, 6.1f),
								new enemySetting(560, 7, 6.6f),
								new enemySetting(210, 21, 7.1f),
								new enemySetting(130, 13, 7.6f),
								new enemySetting(140, 14, 8.1f),
								new enemySetting(220, 22, 8.6f),
								new enemySetting(220, 22, 9.1f),
								new enemySetting(130, 13, 9.6f),
								new enemySetting(130, 13, 10.1f),
								new enemySetting(200, 20, 10.6f)
						)
				,
				//nivel 57
				Arrays.asList(
								new enemySetting(160, 16, 3.6f),
								new enemySetting(110, 11, 4.1f),
								new enemySetting(170, 17, 4.6f),
								new enemySetting(180, 18, 5.1f),
								new enemySetting(190, 19, 5.6f),
								new enemySetting(200, 20, 6.1f),
								new enemySetting(560, 7, 6.6f),
								new enemySetting(210, 21, 7.1f),
								new enemySetting(130, 13, 7.6f),
								new enemySetting(140, 14, 8.1f),
								new enemySetting(220, 22, 8.6f),
								new enemySetting(230, 23, 9.1f),
								new enemySetting(140, 14, 9.6f),
								new enemySetting(140, 14, 10.1f),
								new enemySetting(210, 21, 10.6f)
						)
				,
				//nivel 58
				Arrays.asList(
								new enemySetting(170, 17, 3.6f),
								new enemySetting(110, 11, 4.1f),
								new enemySetting(170, 17, 4.6f),
								new enemySetting(180, 18, 5.1f),
								new enemySetting(190, 19, 5.6f),
								new enemySetting(200, 20, 6.1f),
								new enemySetting(560, 7, 6.6f),
								new enemySetting(210, 21, 7.1f),
								new enemySetting(130, 13, 7.6f),
								new enemySetting(140, 14, 8.1f),
								new enemySetting(220, 22, 8.6f),
								new enemySetting(230, 23, 9.1f),
								new enemySetting(150, 15, 9.6f),
								new enemySetting(150, 15, 10.1f),
								new enemySetting(220, 22, 10.6f)
						)
				,
				//nivel 59
				Arrays.asList(
								new enemySetting(180, 18, 3.6f),
								new enemySetting(120, 12, 4.1f),
								new enemySetting(170, 17, 4.6f),
								new enemySetting(180, 18, 5.1f),
								new enemySetting(190, 19, 5.6f),
								new enemySetting(200, 20, 6.1f),
								new enemySetting(560, 7, 6.6f),
								new enemySetting(210, 21, 7.1f),
								new enemySetting(130, 13, 7.6f),
								new enemySetting(140, 14, 8.1f),
								new enemySetting(220, 22, 8.6f),
								new enemySetting(230, 23, 9.1f),
								new enemySetting(150, 15, 9.6f),
								new enemySetting(160, 16, 10.1f),
								new enemySetting(230, 23, 10.6f)
						)
				,
				//nivel 60
				Arrays.asList(
								new enemySetting(190, 19, 3.6f),
								new enemySetting(130, 13, 4.1f),
								new enemySetting(180, 18, 4.6f),
								new enemySetting(180, 18, 5.1f),
								new enemySetting(190, 19, 5.6f),
								new enemySetting(200, 20, 6.1f),
								new enemySetting(560, 7, 6.6f),
								new enemySetting(210, 21, 7.1f),
								new enemySetting(130, 13, 7.6f),
								new enemySetting(140, 14, 8.1f),
								new enemySetting(220, 22, 8.6f),
								new enemySetting(230, 23, 9.1f),
								new enemySetting(150, 15, 9.6f),
								new enemySetting(160, 16, 10.1f),
								new enemySetting(240, 24, 10.6f)
						)
				,
				//nivel 61
				Arrays.asList(
								new enemySetting(190, 19, 3.4f),
								new enemySetting(140, 14, 3.9f),
								new enemySetting(190, 19, 4.4f),
								new enemySetting(190, 19, 4.9f),
								new enemySetting(190, 19, 5.4f),
								new enemySetting(200, 20, 5.9f),
								new enemySetting(560, 7, 6.4f),
								new enemySetting(210, 21, 6.9f),
								new enemySetting(130, 13, 7.4f),
								new enemySetting(140, 14, 7.9f),
								new enemySetting(220, 22, 8.4f),
								new enemySetting(230, 23, 8.9f),
								new enemySetting(150, 15, 9.4f),
								new enemySetting(160, 16, 9.9f),
								new enemySetting(240, 24, 10.4f)
						)
				,
				//nivel 62
				Arrays.asList(
								new enemySetting(190, 19, 3.4f),
								new enemySetting(140, 14, 3.9f),
								new enemySetting(200, 20, 4.4f),
								new enemySetting(200, 20, 4.9f),
								new enemySetting(200, 20, 5.4f),
								new enemySetting(200, 20, 5.9f),
								new enemySetting(560, 7, 6.4f),
								new enemySetting(210, 21, 6.9f),
								new enemySetting(130, 13, 7.4f),
								new enemySetting(140, 14, 7.9f),
								new enemySetting(220, 22, 8.4f),
								new enemySetting(230, 23, 8.9f),
								new enemySetting(150, 15, 9.4f),
								new enemySetting(160, 16, 9.9f),
								new enemySetting(240, 24, 10.4f)
						)
				,
				//nivel 63
				Arrays.asList(
							new enemySetting(190, 19, 3.4f),
							new enemySetting(140, 14, 3.9f),
							new enemySetting(200, 20, 4.4f),
							new enemySetting(210, 21, 4.9f),
							new enemySetting(210, 21, 5.4f),
							new enemySetting(210, 21, 5.9f),
							new enemySetting(560, 7, 6.4f),
							new enemySetting(210, 21, 6.9f),
							new enemySetting(130, 13, 7.4f),
							new enemySetting(140, 14, 7.9f),
							new enemySetting(220, 22, 8.4f),
							new enemySetting(230, 23, 8.9f),
							new enemySetting(150, 15, 9.4f),
							new enemySetting(160, 16, 9.9f),
							new enemySetting(240, 24, 10.4f)
						)
				,
				//nivel 64
				Arrays.asList(
								new enemySetting(190, 19, 3.4f),
								new enemySetting(140, 14, 3.9f),
								new enemySetting(200, 20, 4.4f),
								new enemySetting(210, 21, 4.9f),
								new enemySetting(220, 22, 5.4f),
								new enemySetting(220, 22, 5.9f),
								new enemySetting(570, 8, 6.4f),
								new enemySetting(210, 21, 6.9f),
								new enemySetting(130, 13, 7.4f),
								new enemySetting(140, 14, 7.9f),
								new enemySetting(220, 22, 8.4f),
								new enemySetting(230, 23, 8.9f),
								new enemySetting(150, 15, 9.4f),
								new enemySetting(160, 16, 9.9f),
								new enemySetting(240, 24, 10.4f)
						)
				,
				//nivel 65
				Arrays.asList(
								new enemySetting(190, 19, 3.4f),
								new enemySetting(140, 14, 3.9f),
								new enemySetting(200, 20, 4.4f),
								new enemySetting(210, 21, 4.9f),
								new enemySetting(220, 22, 5.4f),
								new enemySetting(230, 23, 5.9f),
								new enemySetting(580, 9, 6.4f),
								new enemySetting(220, 22, 6.9f),
								new enemySetting(130, 13, 7.4f),
								new enemySetting(140, 14, 7.9f),
								new enemySetting(220, 22, 8.4f),
								new enemySetting(230, 23, 8.9f),
								new enemySetting(150, 15, 9.4f),
								new enemySetting(160, 16, 9.9f),
								new enemySetting(240, 24, 10.4f)
						)
				,
				//nivel 66
				Arrays.asList(
								new enemySetting(190, 19, 3.4f),
								new enemySetting(140, 14, 3.9f),
								new enemySetting(200, 20, 4.4f),
								new enemySetting(210, 21, 4.9f),
								new enemySetting(220, 22, 5.4f),
								new enemySetting(230, 23, 5.9f),
								new enemySetting(590, 10, 6.4f),
								new enemySetting(230, 23, 6.9f),
								new enemySetting(140, 14, 7.4f),
								new enemySetting(140, 14, 7.9f),
								new enemySetting(220, 22, 8.4f),
								new enemySetting(230, 23, 8.9f),
								new enemySetting(150, 15, 9.4f),
								new enemySetting(160, 16, 9.9f),
								new enemySetting(240, 24, 10.4f)
						)
				,
				//nivel 67
				Arrays.asList(
								new enemySetting(190, 19, 3.4f),
								new enemySetting(140, 14, 3.9f),
								new enemySetting(200, 20, 4.4f),
								new enemySetting(210, 21, 4.9f),
								new enemySetting(220, 22, 5.4f),
								new enemySetting(230, 23, 5.9f),
								new enemySetting(590, 10, 6.4f),
								new enemySetting(240, 24, 6.9f),
								new enemySetting(150, 15, 7.4f),
								new enemySetting(150, 15, 7.9f),
								new enemySetting(220, 22, 8.4f),
								new enemySetting(230, 23, 8.9f),
								new enemySetting(150, 15, 9.4f),
								new enemySetting(160, 16, 9.9f),
								new enemySetting(240, 24, 10.4f)
						)
				,
				//nivel 68
				Arrays.asList(
								new enemySetting(190, 19, 3.4f),
								new enemySetting(140, 14, 3.9f),
								new enemySetting(200, 20, 4.4f),
								new enemySetting(210, 21, 4.9f),
								new enemySetting(220, 22, 5.4f),
								new enemySetting(230, 23, 5.9f),
								new enemySetting(590, 10, 6.4f),
								new enemySetting(240, 24, 6.9f),
								new enemySetting(160, 16, 7.4f),
								new enemySetting(160, 16, 7.9f),
								new enemySetting(230, 23, 8.4f),
								new enemySetting(230, 23, 8.9f),
								new enemySetting(150, 15, 9.4f),
								new enemySetting(160, 16, 9.9f),
								new enemySetting(240, 24, 10.4f)
						)
				,
				//nivel 69
				Arrays.asList(
								new enemySetting(190, 19, 3.4f),
								new enemySetting(140, 14, 3.9f),
								new enemySetting(200, 20, 4.4f),
								new enemySetting(210, 21, 4.9f),
								new enemySetting(220, 22, 5.4f),
								new enemySetting(230, 23, 5.9f),
								new enemySetting(590, 10, 6.4f),
								new enemySetting(240, 24, 6.9f),
								new enemySetting(160, 16, 7.4f),
								new enemySetting(170, 17, 7.9f),
								new enemySetting(240, 24, 8.4f),
								new enemySetting(240, 24, 8.9f),
								new enemySetting(150, 15, 9.4f),
								new enemySetting(160, 16, 9.9f),
								new enemySetting(240, 24, 10.4f)
						)
				,
				//nivel 70
				Arrays.asList(
								new enemySetting(190, 19, 3.4f),
								new enemySetting(140, 14, 3.9f),
								new enemySetting(200, 20, 4.4f),
								new enemySetting(210, 21, 4.9f),
								new enemySetting(220, 22, 5.4f),
								new enemySetting(230, 23, 5.9f),
								new enemySetting(590, 10, 6.4f),
								new enemySetting(240, 24, 6.9f),
								new enemySetting(160, 16, 7.4f),
								new enemySetting(170, 17, 7.9f),
								new enemySetting(250, 25, 8.4f),
								new enemySetting(250, 25, 8.9f),
								new enemySetting(160, 16, 9.4f),
								new enemySetting(160, 16, 9.9f),
								new enemySetting(240, 24, 10.4f)
						)
				,
				//nivel 71
				Arrays.asList(
								new enemySetting(190, 19, 3.4f),
								new enemySetting(140, 14, 3.9f),
								new enemySetting(200, 20, 4.4f),
								new enemySetting(210, 21, 4.9f),
								new enemySetting(220, 22, 5.4f),
								new enemySetting(230, 23, 5.9f),
								new enemySetting(590, 10, 6.4f),
								new enemySetting(240, 24, 6.9f),
								new enemySetting(160, 16, 7.4f),
								new enemySetting(170, 17, 7.9f),
								new enemySetting(250, 25, 8.4f),
								new enemySetting(260, 26, 8.9f),
								new enemySetting(170, 17, 9.4f),
								new enemySetting(170, 17, 9.9f),
								new enemySetting(240, 24, 10.4f)
						)
				,
				//nivel 72
				Arrays.asList(
								new enemySetting(190, 19, 3.4f),
								new enemySetting(140, 14, 3.9f),
								new enemySetting(200, 20, 4.4f),
								new enemySetting(210, 21, 4.9f),
								new enemySetting(220, 22, 5.4f),
								new enemySetting(230, 23, 5.9f),
								new enemySetting(590, 10, 6.4f),
								new enemySetting(240, 24, 6.9f),
								new enemySetting(160, 16, 7.4f),
								new enemySetting(170, 17, 7.9f),
								new enemySetting(250, 25, 8.4f),
								new enemySetting(260, 26, 8.9f),
								new enemySetting(180, 18, 9.4f),
								new enemySetting(180, 18, 9.9f),
								new enemySetting(250, 25, 10.4f)
						)
				,
				//nivel 73
				Arrays.asList(
								new enemySetting(190, 19, 3.4f),
								new enemySetting(140, 14, 3.9f),
								new enemySetting(200, 20, 4.4f),
								new enemySetting(210, 21, 4.9f),
								new enemySetting(220, 22, 5.4f),
								new enemySetting(230, 23, 5.9f),
								new enemySetting(590, 10, 6.4f),
								new enemySetting(240, 24, 6.9f),
								new enemySetting(160, 16, 7.4f),
								new enemySetting(170, 17, 7.9f),
								new enemySetting(250, 25, 8.4f),
								new enemySetting(260, 26, 8.9f),
								new enemySetting(180, 18, 9.4f),
								new enemySetting(190, 19, 9.9f),
								new enemySetting(260, 26, 10.4f)
						)
				,
				//nivel 74
				Arrays.asList(
								new enemySetting(190, 19, 3.4f),
								new enemySetting(140, 14, 3.9f),
								new enemySetting(200, 20, 4.4f),
								new enemySetting(210, 21, 4.9f),
								new enemySetting(220, 22, 5.4f),
								new enemySetting(230, 23, 5.9f),
								new enemySetting(590, 10, 6.4f),
								new enemySetting(240, 24, 6.9f),
								new enemySetting(160, 16, 7.4f),
								new enemySetting(170, 17, 7.9f),
								new enemySetting(250, 25, 8.4f),
								new enemySetting(260, 26, 8.9f),
								new enemySetting(180, 18, 9.4f),
								new enemySetting(190, 19, 9.9f),
								new enemySetting(270, 27, 10.4f)
						)


		);		
	}
	/**
	 * Added to a slot's productionTimeMax each time timerDone handles that slot. productionTime is
	 * left as it is, so the gap between the two values passed to startTimer widens by 3.0 with
	 * every attacker the slot creates.
	 */
	private final float increaseTime = 3.0f;
	/**
	 * Fifteen prepared attacker structs keyed "attackerPc01" to "attackerPc15". The keys must
	 * match the strings timerDone passes to defenseGame.createAttacker. The constructor fills the
	 * map once; the field is final, but the map itself stays mutable and can be reached from
	 * outside the class.
	 */
	public final HashMap<String, DefenseGameAttackerStruct> listAttackersPc;
	/**
	 * Assigned only by registerDefenseGame and null until then. timerDone dereferences it on every
	 * call, so registration has to happen before any timer reaches timerDone, or a
	 * NullPointerException results.
	 */
	private DefenseGame defenseGame;
	/**
	 * The row of enemiesSettings chosen for this level. It is the same list object the table
	 * holds, not a copy, so the productionTimeMax increments written through it in timerDone
	 * change the enemySetting objects inside enemiesSettings.
	 */
	private final List<enemySetting> enemyValues;

	/**
	 * One timer per slot, stored at the list position equal to the id it was created with (0 to
	 * 14). timerDone depends on this when it restarts timersEnemies.get(id) for the id it is
	 * given.
	 */
	private final List<HandleEnemyTimer> timersEnemies;
	
	/**
	 * The level is used directly as a row index up to 73; above that it only makes the bonuses
	 * grow. A negative level makes enemiesSettings.get throw IndexOutOfBoundsException. The steps
	 * run in a fixed order: choose the row and bonuses, build the attacker structs, fill the map,
	 * then create the timers. startTimer is not called here; startEnemies does that later.
	 */
	public HandleEnemy(int level){
		// Filled at the end of the constructor with exactly fifteen timers, matching the fifteen
		// entries per row that startEnemies walks in step with this list.
		timersEnemies = new ArrayList<HandleEnemyTimer>();
		
		// Bonus added to the base live of every slot when its attacker struct is built.
		int addLevel = 0;
		// Bonus added to the base damage of every slot when its attacker struct is built.
		int addDamage = 0;
		// each range starts from the values reached at the end of the previous one
		if (level<18){
			// Below 18 the level is the row index itself, so level 0 reads the row labeled nivel 1
			// and level 17 the row labeled nivel 18.
			enemyValues = enemiesSettings.get(level);
			// The cast truncates toward zero: level 5 gives 7.5, which becomes 7, and level 17
			// gives 25.5, which becomes 25.
			addLevel = (int)(level*1.5f);
			// Integer division: levels 0 to 3 add 0 damage, levels 4 to 7 add 1, and level 17 adds
			// 4.
			addDamage = (level/4);
		}else if(level<74){
			// Levels 18 to 73 still index the table directly. Row 73 is the last one, so 73 is the
			// highest level with its own row.
			enemyValues = enemiesSettings.get(level);
			// Example: level 18 gives addLevel 36 and level 73 gives 146. For comparison, level 17
			// in the band above gave 25.
			addLevel = (int)(level*2.f);
			// Level 18 gives 6, level 30 gives 10, and level 73 gives 24.
			addDamage = (level/3);
		}else if(level< 100){
			// From level 74 on, the last row (nivel 74) is reused for every level, and only the
			// bonuses keep rising.
			enemyValues = enemiesSettings.get(73);
			// 146 and 24 are what the band above gives at level 73 (73*2 and 73/3), so this band
			// carries on from those values.
			addLevel = 73*2 ;
			addDamage = 73/3;
			// Adds 5 life per level above 73: level 74 gives 151, and level 99 gives 146 + 26*5 =
			// 276.
			addLevel += (level-73)*5;
			// Damage rises by one every three levels: levels 74 and 75 stay at 24, level 76 gives
			// 25, and level 99 gives 24 + 26/3 = 32.
			addDamage += (level-73)/3;
		}else if(level< 150){
			enemyValues = enemiesSettings.get(73);
			// 276 and 32 are exactly what the band above gives at level 99, so the values carry on
			// across the boundary.
			addLevel = 276;
			addDamage = 32;
			// Adds 15 life per level above 99: level 100 gives 291, and level 149 gives 276 +
			// 50*15 = 1026.
			addLevel += (level-99)*15;
			// Half a damage point per level, truncated: level 100 still gives 32, level 101 gives
			// 33, and level 149 gives 32 + 25 = 57.
			addDamage += (level-99)/2;
		}else if(level< 200){
			enemyValues = enemiesSettings.get(73);
			// 1026 and 57 are the level-149 results of the band above.
			addLevel = 1026;
			addDamage = 57;
			// Adds 25 life per level above 149: level 150 gives 1051, and level 199 gives 1026 +
			// 50*25 = 2276.
			addLevel += (level-149)*25;
			// Adds one damage per level: level 150 gives 58, and level 199 gives 57 + 50 = 107.
			addDamage += (level-149);
		}else if(level< 250){
			enemyValues = enemiesSettings.get(73);
			// 2276 and 107 are the level-199 results of the band above.
			addLevel = 2276;
			addDamage = 107;
			// Adds 35 life per level above 199: level 200 gives 2311, and level 249 gives 2276 +
			// 50*35 = 4026.
			addLevel += (level-199)*35;
			// Adds two damage per level: level 249 gives 107 + 100 = 207.
			addDamage += (level-199)*2;
		}else{
			enemyValues = enemiesSettings.get(73);
			// 4026 and 207 are the level-249 results of the band above.
			addLevel = 4026;
			addDamage = 207;
			// Adds 45 life per level above 249: level 250 gives 4071, and level 260 gives 4521.
			addLevel += (level-249)*45;
			// Adds three damage per level: level 250 gives 210, and level 260 gives 240.
			addDamage += (level-249)*3;
		}
		
		// Local holders that both branches below must assign in full. Java's definite-assignment
		// check would reject the puts into the map if either branch left one of the fifteen
		// unassigned.
		DefenseGameAttackerStruct attackerPc01, attackerPc02, attackerPc03, attackerPc04, attackerPc05, attackerPc06, attackerPc07, attackerPc08;
		DefenseGameAttackerStruct attackerPc09, attackerPc10, attackerPc11, attackerPc12, attackerPc13, attackerPc14, attackerPc15;
		
		// Levels 11 to 17 use a different set of factories, pcAttacker16 to pcAttacker21 in a
		// repeating order. The odd-numbered slots all take their stats from entry 1, attackerPc02
		// takes entry 2, and the other even-numbered slots n take entry n-1. startEnemies and
		// timerDone still use entry i for timer i, so whether a slot runs and how it is timed
		// depends on entry i, while its stats come from the mapped entry.
		if (level>=11 && level<=17){
			// Example at level 12 (row nivel 13, addLevel 18, addDamage 3): entry 1 is 70 life and
			// 7 damage, so attackerPc01 gets 88 life and 10 damage. Its timer is still gated and
			// timed by entry 0 (life 120, times 4.0 and 7.0).
			attackerPc01 = Attackers.pcAttacker16( enemyValues.get(1).live+addLevel, enemyValues.get(1).damage+addDamage  );
			// At level 12, entry 2 is 130 life and 13 damage, so attackerPc02 gets 148 life and 16
			// damage.
			attackerPc02 = Attackers.pcAttacker19( enemyValues.get(2).live+addLevel, enemyValues.get(2).damage+addDamage  );
			attackerPc03 = Attackers.pcAttacker18( enemyValues.get(1).live+addLevel, enemyValues.get(1).damage+addDamage  );
			// Entry 3 is nonzero in every row from 9 on, so in this band attackerPc04 always gets
			// real base stats; at level 12 that is 140 + 18 = 158 life and 14 + 3 = 17 damage.
			attackerPc04 = Attackers.pcAttacker21( enemyValues.get(3).live+addLevel, enemyValues.get(3).damage+addDamage  );
			attackerPc05 = Attackers.pcAttacker20( enemyValues.get(1).live+addLevel, enemyValues.get(1).damage+addDamage  );
			// Entry 5 is zero in rows 11 to 14 and nonzero in rows 15 to 17. At level 12
			// attackerPc06 gets only the bonus (18 life, 3 damage), and timer 5 is not started.
			attackerPc06 = Attackers.pcAttacker17( enemyValues.get(5).live+addLevel, enemyValues.get(5).damage+addDamage  );
			attackerPc07 = Attackers.pcAttacker16( enemyValues.get(1).live+addLevel, enemyValues.get(1).damage+addDamage  );
			// In rows 11 to 17, entries 7, 9, 11 and 13 all have live 0. attackerPc08, 10, 12 and
			// 14 therefore get only the bonus, and startEnemies never starts timers 7, 9, 11 and
			// 13 at these levels.
			attackerPc08 = Attackers.pcAttacker19( enemyValues.get(7).live+addLevel, enemyValues.get(7).damage+addDamage  );
			attackerPc09 = Attackers.pcAttacker18( enemyValues.get(1).live+addLevel, enemyValues.get(1).damage+addDamage  );
			attackerPc10 = Attackers.pcAttacker21( enemyValues.get(9).live+addLevel, enemyValues.get(9).damage+addDamage  );
			attackerPc11 = Attackers.pcAttacker20( enemyValues.get(1).live+addLevel, enemyValues.get(1).damage+addDamage  );
			attackerPc12 = Attackers.pcAttacker17( enemyValues.get(11).live+addLevel, enemyValues.get(11).damage+addDamage  );
			attackerPc13 = Attackers.pcAttacker16( enemyValues.get(1).live+addLevel, enemyValues.get(1).damage+addDamage  );
			attackerPc14 = Attackers.pcAttacker19( enemyValues.get(13).live+addLevel, enemyValues.get(13).damage+addDamage  );
			// attackerPc15 also uses entry 1, but timer 14 is gated by entry 14, which is zero in
			// rows 11 to 17, so this attacker is built but its timer is not started.
			attackerPc15 = Attackers.pcAttacker18( enemyValues.get(1).live+addLevel, enemyValues.get(1).damage+addDamage  );
		}else{
			// Every other level maps slot n to pcAttackerNN and entry n-1 one to one, so entry i
			// sets both the stats and the timer of attackerPc(i+1). Example at level 0 (row nivel
			// 1, both bonuses 0): attackerPc01 gets 100 life and 7 damage, the other fourteen get
			// 0 and 0, and only timer 0 is started.
			attackerPc01 = Attackers.pcAttacker01( enemyValues.get(0).live+addLevel, enemyValues.get(0).damage+addDamage  );
			attackerPc02 = Attackers.pcAttacker02( enemyValues.get(1).live+addLevel, enemyValues.get(1).damage+addDamage  );
			attackerPc03 = Attackers.pcAttacker03( enemyValues.get(2).live+addLevel, enemyValues.get(2).damage+addDamage  );
			attackerPc04 = Attackers.pcAttacker04( enemyValues.get(3).live+addLevel, enemyValues.get(3).damage+addDamage  );
			attackerPc05 = Attackers.pcAttacker05( enemyValues.get(4).live+addLevel, enemyValues.get(4).damage+addDamage  );
			attackerPc06 = Attackers.pcAttacker06( enemyValues.get(5).live+addLevel, enemyValues.get(5).damage+addDamage  );
			// Entry 6 first becomes nonzero at row 18 (nivel 19) and pairs high life with low
			// damage. Example at level 73 (addLevel 146, addDamage 24): 590 + 146 = 736 life and
			// 10 + 24 = 34 damage.
			attackerPc07 = Attackers.pcAttacker07( enemyValues.get(6).live+addLevel, enemyValues.get(6).damage+addDamage  );
			attackerPc08 = Attackers.pcAttacker08( enemyValues.get(7).live+addLevel, enemyValues.get(7).damage+addDamage  );
			attackerPc09 = Attackers.pcAttacker09( enemyValues.get(8).live+addLevel, enemyValues.get(8).damage+addDamage  );
			attackerPc10 = Attackers.pcAttacker10( enemyValues.get(9).live+addLevel, enemyValues.get(9).damage+addDamage  );
			attackerPc11 = Attackers.pcAttacker11( enemyValues.get(10).live+addLevel, enemyValues.get(10).damage+addDamage  );
			attackerPc12 = Attackers.pcAttacker12( enemyValues.get(11).live+addLevel, enemyValues.get(11).damage+addDamage  );
			attackerPc13 = Attackers.pcAttacker13( enemyValues.get(12).live+addLevel, enemyValues.get(12).damage+addDamage  );
			attackerPc14 = Attackers.pcAttacker14( enemyValues.get(13).live+addLevel, enemyValues.get(13).damage+addDamage  );
			// Entry 14 is nonzero only from row 42 (nivel 43) on, so below level 42 this attacker
			// gets only the bonus and its timer is not started.
			attackerPc15 = Attackers.pcAttacker15( enemyValues.get(14).live+addLevel, enemyValues.get(14).damage+addDamage  );
		}

		// Keyed by the same strings timerDone passes to createAttacker. A HashMap keeps no order,
		// so iterating it does not give the attackers in slot order.
		listAttackersPc = new HashMap<String,DefenseGameAttackerStruct>();
		// The key for slot 0. Changing it here without changing case 0 of timerDone would make the
		// two names disagree.
		listAttackersPc.put("attackerPc01",    attackerPc01);
		listAttackersPc.put("attackerPc02",    attackerPc02);
		listAttackersPc.put("attackerPc03",    attackerPc03);
		listAttackersPc.put("attackerPc04",    attackerPc04);
		listAttackersPc.put("attackerPc05",    attackerPc05);
		listAttackersPc.put("attackerPc06",    attackerPc06);
		listAttackersPc.put("attackerPc07",    attackerPc07);
		listAttackersPc.put("attackerPc08",    attackerPc08);
		listAttackersPc.put("attackerPc09",    attackerPc09);
		listAttackersPc.put("attackerPc10",    attackerPc10);
		listAttackersPc.put("attackerPc11",    attackerPc11);
		listAttackersPc.put("attackerPc12",    attackerPc12);
		listAttackersPc.put("attackerPc13",    attackerPc13);
		listAttackersPc.put("attackerPc14",    attackerPc14);
		listAttackersPc.put("attackerPc15",    attackerPc15);
		
		// Ids 0 to 14 are added in order, so each id equals its list index, which lets timerDone
		// use the same id for timersEnemies.get(id) and enemyValues.get(id). this is handed to
		// each timer as the object that implements timerDone.
		timersEnemies.add(new HandleEnemyTimer(0, this));
		timersEnemies.add(new HandleEnemyTimer(1, this));
		timersEnemies.add(new HandleEnemyTimer(2, this));
		timersEnemies.add(new HandleEnemyTimer(3, this));
		timersEnemies.add(new HandleEnemyTimer(4, this));
		timersEnemies.add(new HandleEnemyTimer(5, this));
		timersEnemies.add(new HandleEnemyTimer(6, this));
		timersEnemies.add(new HandleEnemyTimer(7, this));
		timersEnemies.add(new HandleEnemyTimer(8, this));
		timersEnemies.add(new HandleEnemyTimer(9, this));
		timersEnemies.add(new HandleEnemyTimer(10, this));
		timersEnemies.add(new HandleEnemyTimer(11, this));
		timersEnemies.add(new HandleEnemyTimer(12, this));
		timersEnemies.add(new HandleEnemyTimer(13, this));
		timersEnemies.add(new HandleEnemyTimer(14, this));
	}
	
	/**
	 * Stores the game that timerDone sends every createAttacker request to. A later call replaces
	 * the reference, so attackers created after that go to the newer game.
	 */
	public void registerDefenseGame(DefenseGame _defenseGame){
		defenseGame = _defenseGame;
	}

	/**
	 * Calls updateTimer on all fifteen timers in id order, including those startEnemies skipped.
	 * Within this class, this is the only place updateTimer is called.
	 */
	public void updateEnemies(){
		for(HandleEnemyTimer e: timersEnemies){
			e.updateTimer();
		}
	}

	/**
	 * Starts timer i only when entry i has nonzero live, passing that entry's productionTime and
	 * productionTimeMax. Slots with zero life never get startTimer from here, and timerDone
	 * restarts only the timer whose id it receives, so nothing in this class starts those slots.
	 * Example at level 3 (row nivel 4): only entries 0 and 1 are nonzero, so timer 0 starts with
	 * 4.0 and 7.0 and timer 1 with 4.5 and 7.5.
	 */
	public void startEnemies(){
		// A counter kept next to the for-each loop, because the loop gives the timer but not its
		// position. It relies on timersEnemies and the table row both holding fifteen items in
		// slot order.
		int i = 0;
		for(HandleEnemyTimer e: timersEnemies){
			// Only live decides whether a slot runs; damage is not checked here.
			if (enemyValues.get(i).live!=0){
				// The values are read at call time, so any productionTimeMax increases timerDone
				// has already made are included.
				e.startTimer(enemyValues.get(i).productionTime, enemyValues.get(i).productionTimeMax);
			}
			// i has to advance for every timer, skipped or not, to stay equal to that timer's id
			// and list position.
			i++;
		}
	}
	
	/**
	 * Called with a timer's id. It creates that slot's attacker by map key, raises the slot's
	 * productionTimeMax by increaseTime, and restarts the same timer with the updated pair, so a
	 * slot keeps producing attackers each time its timer comes back here. Ids outside 0 to 14
	 * match no case and are ignored. The fifteen cases differ only in the key, which is
	 * "attackerPc" followed by id+1 as two digits.
	 */
	@Override
	public void timerDone(int id) {
		
		// Each case pairs one id with its key, so the key order here must match the order of the
		// puts in the constructor.
		switch(id){
		case 0:
			// Needs defenseGame to be registered already. The key must be one the constructor put
			// into listAttackersPc.
			defenseGame.createAttacker("attackerPc01");
			// Example for slot 0 at level 0: the timer starts with 4.0 and 7.0, restarts with 4.0
			// and 10.0 after the first attacker, then 4.0 and 13.0, and so on. The change lasts
			// for the life of this instance.
			enemyValues.get(id).productionTimeMax += increaseTime;
			// The restart follows the increment so the new timer gets the larger maximum. With the
			// two steps swapped, the timer would restart with the old value and each increase
			// would take effect one cycle later.
			timersEnemies.get(id).startTimer(enemyValues.get(id).productionTime, enemyValues.get(id).productionTimeMax);
			// Each break stops the switch from falling into the next case; without them, one
			// completed timer would create several different attackers and restart several timers.
			break;
		// Same three steps as case 0, for slot 1 and key attackerPc02. Under levels 11 to 17 this
		// key holds stats taken from entry 2, while the timing still comes from entry 1.
		case 1:
			defenseGame.createAttacker("attackerPc02");
			enemyValues.get(id).productionTimeMax += increaseTime;
			timersEnemies.get(id).startTimer(enemyValues.get(id).productionTime, enemyValues.get(id).productionTimeMax);
			break;
		case 2:
			defenseGame.createAttacker("attackerPc03");
			enemyValues.get(id).productionTimeMax += increaseTime;
			timersEnemies.get(id).startTimer(enemyValues.get(id).productionTime, enemyValues.get(id).productionTimeMax);
			break;
		case 3:
			defenseGame.createAttacker("attackerPc04");
			enemyValues.get(id).productionTimeMax += increaseTime;
			timersEnemies.get(id).startTimer(enemyValues.get(id).productionTime, enemyValues.get(id).productionTimeMax);
			break;
		case 4:
			defenseGame.createAttacker("attackerPc05");
			enemyValues.get(id).productionTimeMax += increaseTime;
			timersEnemies.get(id).startTimer(enemyValues.get(id).productionTime, enemyValues.get(id).productionTimeMax);
			break;
		case 5:
			defenseGame.createAttacker("attackerPc06");
			enemyValues.get(id).productionTimeMax += increaseTime;
			timersEnemies.get(id).startTimer(enemyValues.get(id).productionTime, enemyValues.get(id).productionTimeMax);
			break;
		// Slot 6 is the entry that pairs high life with low damage in rows 18 and up. The maximum
		// grows by 3.0 per attacker here as in every other slot.
		case 6:
			defenseGame.createAttacker("attackerPc07");
			enemyValues.get(id).productionTimeMax += increaseTime;
			timersEnemies.get(id).startTimer(enemyValues.get(id).productionTime, enemyValues.get(id).productionTimeMax);
			break;
		case 7:
			defenseGame.createAttacker("attackerPc08");
			enemyValues.get(id).productionTimeMax += increaseTime;
			timersEnemies.get(id).startTimer(enemyValues.get(id).productionTime, enemyValues.get(id).productionTimeMax);
			break;
		case 8:
			defenseGame.createAttacker("attackerPc09");
			enemyValues.get(id).productionTimeMax += increaseTime;
			timersEnemies.get(id).startTimer(enemyValues.get(id).productionTime, enemyValues.get(id).productionTimeMax);
			break;
		case 9:
			defenseGame.createAttacker("attackerPc10");
			enemyValues.get(id).productionTimeMax += increaseTime;
			timersEnemies.get(id).startTimer(enemyValues.get(id).productionTime, enemyValues.get(id).productionTimeMax);
			break;
		case 10:
			defenseGame.createAttacker("attackerPc11");
			enemyValues.get(id).productionTimeMax += increaseTime;
			timersEnemies.get(id).startTimer(enemyValues.get(id).productionTime, enemyValues.get(id).productionTimeMax);
			break;
		case 11:
			defenseGame.createAttacker("attackerPc12");
			enemyValues.get(id).productionTimeMax += increaseTime;
			timersEnemies.get(id).startTimer(enemyValues.get(id).productionTime, enemyValues.get(id).productionTimeMax);
			break;
		case 12:
			defenseGame.createAttacker("attackerPc13");
			enemyValues.get(id).productionTimeMax += increaseTime;
			timersEnemies.get(id).startTimer(enemyValues.get(id).productionTime, enemyValues.get(id).productionTimeMax);
			break;
		case 13:
			defenseGame.createAttacker("attackerPc14");
			enemyValues.get(id).productionTimeMax += increaseTime;
			timersEnemies.get(id).startTimer(enemyValues.get(id).productionTime, enemyValues.get(id).productionTimeMax);
			break;
		// The last slot. Its timer is started by startEnemies only from row 42 on, and outside
		// levels 11 to 17 attackerPc15 takes its stats from entry 14.
		case 14:
			defenseGame.createAttacker("attackerPc15");
			enemyValues.get(id).productionTimeMax += increaseTime;
			timersEnemies.get(id).startTimer(enemyValues.get(id).productionTime, enemyValues.get(id).productionTimeMax);
			break;
		}
	}
}
