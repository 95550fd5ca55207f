/*
 * Runs a step-by-step tutorial over the main menu. initManual builds an overlay on top of the
 * menu: a full-screen group holding one highlight per step, a skip button, a pointing hand image,
 * and left and right speech clouds, each with a next button. startManual hides the menu parts the
 * tutorial will reveal and types the first text. Once typedTextFinish shows a next button, either
 * a click or the countdown in updateManual calls manualStateMachine. That method reveals one menu
 * part, shows its highlight and animates the hand. The last step, or the skip button, persists
 * manualStartMenuDone and removes the overlay. All state is static, so initManual must run before
 * any other entry point.
 */
package com.solbenia.mafiawars.controlMafiaWarsMainMenu;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer.ShapeType;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ParallelAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.solbenia.mafiawars.Game;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameSoundHandling;

import java.util.Iterator;

import zalroNix.control.GameControl;

/**
 * Every member is static and the constructor sets nothing, so the whole tutorial is driven through
 * the static entry points and one tutorial at a time shares these fields.
 */
public class ControlGameMainMenuManual {
	/**
	 * Set by initManual; every helper reads the menu's actors through this reference, and the show
	 * helpers do nothing while it is null.
	 */
	private static ControlGameMainMenu localMainMenu;
	private static GameControl localControl;
	/**
	 * Selects which of the two speech clouds addTextToCloud makes visible; the other cloud is
	 * always hidden at the same time.
	 */
	private static enum cloudPos {
		LEFT,
		RIGHT
	}
	/**
	 * Text area inside the left cloud; adjustLabelToGroup fits manualTextLeft to it before the
	 * text is typed.
	 */
	private static Group groupCloudLeftText;
	private static Label manualTextLeft;
	/**
	 * Created in initManual with half-transparent black and used only by updateManual to draw the
	 * countdown arc. Teardown disposes and nulls it only after both next buttons are hidden, so
	 * updateManual's visibility check keeps it from drawing afterwards.
	 */
	private static ShapeRenderer shapeRenderer;
	private static Group groupCloudRightText;
	private static Label manualTextRight;
	/**
	 * Sweep angle of the countdown arc in degrees, kept in the range 0 to 360. updateManual adds
	 * 50 per second, so a step auto-advances after 7.2 seconds; typedTextFinish resets it to 0.
	 */
	private static float nextTextDegrees = 0;
	/**
	 * Full-screen group that every highlight is attached to; removing it in teardown takes down
	 * the whole dimmed overlay at once.
	 */
	private static Group groupDisable;
	private static Group groupCloudLeft;
	private static ImageButton buttonNextTextLeft;
	private static Group groupCloudRight;
	private static ImageButton buttonNextTextRight;
	private static TextButton skipTutor;
	/**
	 * Pointing hand animated by moveAction and moveClickAction; it stays hidden until the first
	 * step is reached.
	 */
	private static Image imageHand;
	
	/**
	 * The value names the step currently on screen. manualStateMachine reads it, stores the
	 * following value and shows that step's content, so START means the opening text is showing
	 * and advancing from MAFIA_TOWN ends the tutorial.
	 */
	private static enum manualState {
		START,
		MONEY_COIN,
		FIGHTER,
		FIGHTER_INVENTORY,
		LEADER,
		CAR,
		CAR_MONEY,
		ITEM_SHOP,
		UPDATE_AWARDS,
		WORLD,
		MAFIA_TOWN;
	};
	private static manualState localManualState;
	/**
	 * One highlight per step, all created in initManual. Every one except startHighlight is hidden
	 * right after creation, so the start highlight is the only one visible until the first
	 * advance.
	 */
	private static GameControl.Highlight startHighlight;
	private static GameControl.Highlight moneyCoinHighlight;
	private static GameControl.Highlight fighterHighlight;
	private static GameControl.Highlight fighterInventoryHighlight;
	private static GameControl.Highlight leaderHighlight;
	private static GameControl.Highlight carHighlight;
	private static GameControl.Highlight carMoneyHighlight;
	private static GameControl.Highlight itemShopHighlight;
	private static GameControl.Highlight updateAwardHighlight;
	private static GameControl.Highlight worldHighlight;
	private static GameControl.Highlight mafiaTownHighlight;
	
	/**
	 * Each actor is null-checked on its own, so a menu missing some of these parts is still
	 * handled; the same pattern repeats in every show helper below.
	 */
	private static void showMoneyCoinBar(boolean show) {
		if(localMainMenu != null) {
			if(localMainMenu.moneyBarBg != null) localMainMenu.moneyBarBg.setVisible(show);
			if(localMainMenu.groupMoney != null) localMainMenu.groupMoney.setVisible(show);
			if(localMainMenu.coinBarBg != null) localMainMenu.coinBarBg.setVisible(show);
			if(localMainMenu.groupCoin != null) localMainMenu.groupCoin.setVisible(show);
		}
	}
	
	private static void showSettingsButton(boolean show) {
		if(localMainMenu != null) {
			if(localMainMenu.settingBtn != null) localMainMenu.settingBtn.setVisible(show);
		}
	}
	
	private static void showLeaderBoardButton(boolean show) {
		if(localMainMenu != null) {
			if(localMainMenu.ButtonOpenGooglePlay != null) localMainMenu.ButtonOpenGooglePlay.setVisible(show);
		}
	}
	
	/**
	 * tabFive is only touched outside the desktop environment. handleTabs(tabOne) is called
	 * whether show is true or false, so tab one is passed to it even while the menu is being
	 * hidden.
	 */
	private static void showImproveMenu(boolean show) {
		if(localMainMenu != null) {
			if(localMainMenu.bgImageStoreShadow != null) localMainMenu.bgImageStoreShadow.setVisible(show);
			if(localMainMenu.bgImageStore != null) localMainMenu.bgImageStore.setVisible(show);
			if(localMainMenu.tabOne != null) localMainMenu.tabOne.setVisible(show);
			if(localMainMenu.tabTwo != null) localMainMenu.tabTwo.setVisible(show);
			if(localMainMenu.tabThree != null) localMainMenu.tabThree.setVisible(show);
			if(localMainMenu.tabFour != null) localMainMenu.tabFour.setVisible(show);
			if(localMainMenu.tabFive != null && Game.globalEnvironment != Game.Env.DESKTOP) localMainMenu.tabFive.setVisible(show);
			
			if(localMainMenu.tabOne != null) localMainMenu.handleTabs(localMainMenu.tabOne);
			if(localMainMenu.tableTabsEnemy != null) localMainMenu.tableTabsEnemy.setVisible(show);	
		}
	}
	/**
	 * Shows the store background and a single tab, then passes that tab to handleTabs. It never
	 * hides anything, so tabs revealed in earlier steps stay visible as the tutorial goes on; the
	 * next four helpers do the same for the other tabs.
	 */
	private static void showImproveMenuTabOne() {
		if(localMainMenu != null) {
			if(localMainMenu.bgImageStoreShadow != null) localMainMenu.bgImageStoreShadow.setVisible(true);
			if(localMainMenu.bgImageStore != null) localMainMenu.bgImageStore.setVisible(true);
			if(localMainMenu.tabOne != null) localMainMenu.tabOne.setVisible(true);
			if(localMainMenu.tabOne != null) localMainMenu.handleTabs(localMainMenu.tabOne);
		}
	}
	private static void showImproveMenuTabTwo() {
		if(localMainMenu != null) {
			if(localMainMenu.bgImageStoreShadow != null) localMainMenu.bgImageStoreShadow.setVisible(true);
			if(localMainMenu.bgImageStore != null) localMainMenu.bgImageStore.setVisible(true);
			if(localMainMenu.tabTwo != null) localMainMenu.tabTwo.setVisible(true);
			if(localMainMenu.tabTwo != null) localMainMenu.handleTabs(localMainMenu.tabTwo);
		}
	}
	private static void showImproveMenuTabThree() {
		if(localMainMenu != null) {
			if(localMainMenu.bgImageStoreShadow != null) localMainMenu.bgImageStoreShadow.setVisible(true);
			if(localMainMenu.bgImageStore != null) localMainMenu.bgImageStore.setVisible(true);
			if(localMainMenu.tabThree != null) localMainMenu.tabThree.setVisible(true);
			if(localMainMenu.tabThree != null) localMainMenu.handleTabs(localMainMenu.tabThree);
		}
	}
	private static void showImproveMenuTabFour() {
		if(localMainMenu != null) {
			if(localMainMenu.bgImageStoreShadow != null) localMainMenu.bgImageStoreShadow.setVisible(true);
			if(localMainMenu.bgImageStore != null) localMainMenu.bgImageStore.setVisible(true);
			if(localMainMenu.tabFour != null) localMainMenu.tabFour.setVisible(true);
			if(localMainMenu.tabFour != null) localMainMenu.handleTabs(localMainMenu.tabFour);
		}
	}
	private static void showImproveMenuTabFive() {
		if(localMainMenu != null) {
			if(localMainMenu.bgImageStoreShadow != null) localMainMenu.bgImageStoreShadow.setVisible(true);
			if(localMainMenu.bgImageStore != null) localMainMenu.bgImageStore.setVisible(true);
			if(localMainMenu.tabFive != null) localMainMenu.tabFive.setVisible(true);
			if(localMainMenu.tabFive != null) localMainMenu.handleTabs(localMainMenu.tabFive);
		}
	}
	private static void showUpdateAwardButton(boolean show) {
		if(localMainMenu != null) {
			if(localMainMenu.awardWork != null) localMainMenu.awardWork.setVisible(show);
		}
	}
	private static void showMafiaTownButton(boolean show) {
		if(localMainMenu != null) {
			if(localMainMenu.startGameStory != null) localMainMenu.startGameStory.setVisible(show);
		}
	}
	private static void showWorldButton(boolean show) {
		if(localMainMenu != null) {
			if(localMainMenu.startGameWorld != null) localMainMenu.startGameWorld.setVisible(show);
		}
	}
	
	/**
	 * When starting, startCloud is only called if cloudImage has no running actions, so a second
	 * copy of the cloud animation is not stacked on a running one. When stopping, cloudAction is
	 * removed and the image hidden.
	 */
	private static void startDefaultCloudAnimation(boolean start) {
		if(start) {
			Array<Action> actions = localMainMenu.cloudImage.getActions();
			if(actions.size <= 0) localMainMenu.startCloud();
		} else {
			localMainMenu.cloudImage.removeAction(localMainMenu.cloudAction);
			localMainMenu.cloudImage.setVisible(false);
		}
	}
	
	/**
	 * Shows one cloud and hides the other. Both next buttons are hidden here so the player cannot
	 * advance mid-typing; typedTextFinish shows the right one again.
	 */
	private static void addTextToCloud(String text, cloudPos pos) {
		if(pos == cloudPos.LEFT) {
			groupCloudLeft.setVisible(true);
			groupCloudRight.setVisible(false);	
			buttonNextTextLeft.setVisible(false);
			buttonNextTextRight.setVisible(false);	
			// The full text is set first so adjustLabelToGroup can size the label for its final
			// content. The label is then cleared so typeText starts from empty.
			manualTextLeft.setText(text);    	 
			localControl.adjustLabelToGroup(manualTextLeft,groupCloudLeftText);
			manualTextLeft.setText("");
			localControl.typeText(manualTextLeft, text, 0.05f);
		} else {
			groupCloudLeft.setVisible(false);
			groupCloudRight.setVisible(true);
			buttonNextTextLeft.setVisible(false);
			buttonNextTextRight.setVisible(false);	
			manualTextRight.setText(text);    	 
			localControl.adjustLabelToGroup(manualTextRight,groupCloudRightText);
			manualTextRight.setText("");
			localControl.typeText(manualTextRight, text, 0.05f);
		}
	}
	
	/**
	 * Swipe gesture. All running hand actions are cleared first so two animations never fight. The
	 * hand then rotates and moves to (x, y) together over 1.5 s, waits 0.5 s, slides to swipeX1,
	 * sweeps to swipeX2 over 1 s and returns to x; y stays fixed throughout the swipe. The whole
	 * run takes 1.5+0.5+0.6+1.0+0.6 = 4.2 s and plays once.
	 */
	private static void moveAction(float x, float y, float rotate, float swipeX1, float swipeX2) {
		Array<Action> actions = imageHand.getActions();
		Iterator<Action> iterator = actions.iterator();
		while(iterator.hasNext()) {
			Action e = iterator.next();
			imageHand.removeAction(e);
		 }
		 ParallelAction imageHandParallel = new ParallelAction();
		 imageHandParallel.addAction(Actions.rotateTo(rotate, 1.5f, Interpolation.swing));
		 imageHandParallel.addAction(Actions.moveTo(x,y,1.5f,Interpolation.exp5Out));

		 SequenceAction  imageHandSequence = new SequenceAction();
		 imageHandSequence.addAction(imageHandParallel);
		 imageHandSequence.addAction(Actions.delay(0.5f));
		 
		 imageHandSequence.addAction(Actions.moveTo(swipeX1, y, 0.6f, Interpolation.exp5Out));
		 imageHandSequence.addAction(Actions.moveTo(swipeX2, y, 1.0f, Interpolation.exp5Out));
		 imageHandSequence.addAction(Actions.moveTo(x, y, 0.6f, Interpolation.exp5Out));
		 
		 imageHand.addAction(imageHandSequence);
	}
	
	/**
	 * Tap gesture. After the same clearing and 1.5 s approach with a 0.5 s pause, the hand shrinks
	 * by a tenth of its size and grows back, each over 0.5 s, then waits 0.5 s. For example, a
	 * 60x80 hand goes to 54x72 and back to 60x80. The total is 3.5 s and the gesture plays once.
	 */
	private static void moveClickAction(float x, float y, float rotate) {
		Array<Action> actions = imageHand.getActions();
		Iterator<Action> iterator = actions.iterator();
		while(iterator.hasNext()) {
			Action e = iterator.next();
			imageHand.removeAction(e);
		 }
		
		 // Measured at call time, so the shrink and regrow cancel exactly and the hand ends at its
		 // starting size.
		 float animationWidth = imageHand.getWidth()/10;
		 float animationHeight = imageHand.getHeight()/10;
		     
		 ParallelAction imageHandParallel = new ParallelAction();
		 imageHandParallel.addAction(Actions.rotateTo(rotate, 1.5f, Interpolation.swing));
		 imageHandParallel.addAction(Actions.moveTo(x,y,1.5f,Interpolation.exp5Out));

		 SequenceAction  imageHandSequence = new SequenceAction();
		 imageHandSequence.addAction(imageHandParallel);
		 imageHandSequence.addAction(Actions.delay(0.5f));
		 
		 imageHandSequence.addAction(Actions.sizeBy(-animationWidth, -animationHeight, 0.5f, Interpolation.swing));
		 imageHandSequence.addAction(Actions.sizeBy(animationWidth, animationHeight, 0.5f, Interpolation.swing));
		 imageHandSequence.addAction(Actions.delay(0.5f));
		 
		 imageHand.addAction(imageHandSequence);
	}
	
	/**
	 * Called by a next-button release or by the updateManual timeout. All highlights are hidden
	 * first so that only the one set visible by the chosen case remains on screen.
	 */
	private static void manualStateMachine() {
		startHighlight.image.setVisible(false);
		moneyCoinHighlight.image.setVisible(false);
		fighterHighlight.image.setVisible(false);
		fighterInventoryHighlight.image.setVisible(false);
		leaderHighlight.image.setVisible(false);
		carHighlight.image.setVisible(false);
		carMoneyHighlight.image.setVisible(false);
		itemShopHighlight.image.setVisible(false);
		updateAwardHighlight.image.setVisible(false);
		worldHighlight.image.setVisible(false);
		mafiaTownHighlight.image.setVisible(false);
	   
	   switch(localManualState) {
		   // The hand rests at the money group's right edge, one hand height below it, and swipes
		   // across both bars. For example, with groupMoney at x 100 and width 200, groupCoin at x
		   // 320 and width 180, and a 50-wide hand, it rests at x 300, moves to 100, sweeps to 450
		   // and returns to 300.
		   case START:
			   localManualState = manualState.MONEY_COIN;
			   addTextToCloud(GameControl.languageLocal.format("mainMenuManualMoneyCoin"), cloudPos.RIGHT);
			   showMoneyCoinBar(true);
			   imageHand.setVisible(true);
			   moneyCoinHighlight.image.setVisible(true);
			   moveAction(localMainMenu.groupMoney.getX() + localMainMenu.groupMoney.getWidth(),
					   	  localMainMenu.groupMoney.getY() - imageHand.getHeight(),
					   	  0.0f,
					   	  localMainMenu.groupMoney.getX(), 
					   	  localMainMenu.groupCoin.getX() + localMainMenu.groupCoin.getWidth() - imageHand.getWidth());
			   break;
		   case MONEY_COIN:
			   localManualState = manualState.FIGHTER;
			   addTextToCloud(GameControl.languageLocal.format("mainMenuManualFighter"), cloudPos.LEFT);
			   showImproveMenuTabOne();
			   fighterHighlight.image.setVisible(true);
			   // The tab sits inside nested groups, so its position is summed through its parents.
			   // Subtracting the hand's width and height puts the hand's upper-right corner on the
			   // tab's centre before the -45 degree rotation is applied.
			   moveClickAction(getXWithParent(localMainMenu.tabOne) + localMainMenu.tabOne.getWidth()/2 - imageHand.getWidth(),
						   getYWithParent(localMainMenu.tabOne) + localMainMenu.tabOne.getHeight()/2 - imageHand.getHeight(),
						   -45.0f);
			   break;
		   case FIGHTER:
			   // No show call here; the inventory button belongs to the tab one content already
			   // revealed in the previous step.
			   localManualState = manualState.FIGHTER_INVENTORY;
			   addTextToCloud(GameControl.languageLocal.format("mainMenuManualFighterInventory"), cloudPos.LEFT);
			   fighterInventoryHighlight.image.setVisible(true);
			   moveClickAction(getXWithParent(localMainMenu.fighters1.inventory) + localMainMenu.fighters1.inventory.getWidth()/2 - imageHand.getWidth(),
						   getYWithParent(localMainMenu.fighters1.inventory) + localMainMenu.fighters1.inventory.getHeight()/2 - imageHand.getHeight(),
						   -45.0f);
			   break;
		   case FIGHTER_INVENTORY:
			   localManualState = manualState.LEADER;
			   addTextToCloud(GameControl.languageLocal.format("mainMenuManualLeader"), cloudPos.LEFT);
			   showImproveMenuTabTwo();
			   leaderHighlight.image.setVisible(true);
			   moveClickAction(getXWithParent(localMainMenu.tabTwo) + localMainMenu.tabTwo.getWidth()/2 - imageHand.getWidth(),
						   getYWithParent(localMainMenu.tabTwo) + localMainMenu.tabTwo.getHeight()/2 - imageHand.getHeight(),
						   -45.0f);
			   break;
		   case LEADER:
			   localManualState = manualState.CAR;
			   addTextToCloud(GameControl.languageLocal.format("mainMenuManualCar"), cloudPos.LEFT);
			   showImproveMenuTabThree();
			   carHighlight.image.setVisible(true);
			   moveClickAction(getXWithParent(localMainMenu.tabThree) + localMainMenu.tabThree.getWidth()/2 - imageHand.getWidth(),
						   getYWithParent(localMainMenu.tabThree) + localMainMenu.tabThree.getHeight()/2 - imageHand.getHeight(),
						   -45.0f);
			   break;
		   // buyLevel1 lives in the tab three content that the LEADER step revealed, so nothing
		   // new is shown before the hand points at it.
		   case CAR:
			   localManualState = manualState.CAR_MONEY;
			   addTextToCloud(GameControl.languageLocal.format("mainMenuManualCarMoney"), cloudPos.LEFT);
			   carMoneyHighlight.image.setVisible(true);
			   moveClickAction(getXWithParent(localMainMenu.car3.buyLevel1) + localMainMenu.car3.buyLevel1.getWidth()/2 - imageHand.getWidth(),
						   getYWithParent(localMainMenu.car3.buyLevel1) + localMainMenu.car3.buyLevel1.getHeight()/2 - imageHand.getHeight(),
						   -45.0f);
			   break;  
		   case CAR_MONEY:
			   localManualState = manualState.ITEM_SHOP;
			   addTextToCloud(GameControl.languageLocal.format("mainMenuManualItemShop"), cloudPos.LEFT);
			   showImproveMenuTabFour();
			   itemShopHighlight.image.setVisible(true);
			   moveClickAction(getXWithParent(localMainMenu.tabFour) + localMainMenu.tabFour.getWidth()/2 - imageHand.getWidth(),
						   getYWithParent(localMainMenu.tabFour) + localMainMenu.tabFour.getHeight()/2 - imageHand.getHeight(),
						   -45.0f);
			   break; 
		   case ITEM_SHOP:
			   // awardWork is positioned with its own coordinates and no parent sum. The hand's
			   // lower-left corner goes to the button's centre x, vertically centred on it, and
			   // turned 45 degrees.
			   localManualState = manualState.UPDATE_AWARDS;
			   addTextToCloud(GameControl.languageLocal.format("mainMenuManualUpdateAward"), cloudPos.RIGHT);
			   showUpdateAwardButton(true);
			   updateAwardHighlight.image.setVisible(true);
			   moveClickAction(localMainMenu.awardWork.getX() + localMainMenu.awardWork.getWidth()/2,
					   		   localMainMenu.awardWork.getY() + localMainMenu.awardWork.getHeight()/2 - imageHand.getHeight()/2,
					   		   45.0f);
			   break;
		   case UPDATE_AWARDS:
			   // The world and story buttons use the same own-coordinate placement, with the
			   // hand's lower-left corner on the button's centre and a 135 degree rotation.
			   localManualState = manualState.WORLD;
			   addTextToCloud(GameControl.languageLocal.format("mainMenuManualWorld"), cloudPos.RIGHT);
			   showWorldButton(true);
			   worldHighlight.image.setVisible(true);
			   moveClickAction(localMainMenu.startGameWorld.getX() + localMainMenu.startGameWorld.getWidth()/2,
					   		   localMainMenu.startGameWorld.getY() + localMainMenu.startGameWorld.getHeight()/2,
					   		   135.0f);
			   break;  
		   case WORLD:
			   localManualState = manualState.MAFIA_TOWN;
			   addTextToCloud(GameControl.languageLocal.format("mainMenuManualMafiaTown"), cloudPos.RIGHT);
			   showMafiaTownButton(true);
			   mafiaTownHighlight.image.setVisible(true);
			   moveClickAction(localMainMenu.startGameStory.getX() + localMainMenu.startGameStory.getWidth()/2,
					   		   localMainMenu.startGameStory.getY() + localMainMenu.startGameStory.getHeight()/2,
					   		   135.0f);
			   break;  
		   // Advancing past the last step runs the same teardown as stopManuel. It does not call
		   // the show helpers for parts already revealed step by step; outside desktop it adds the
		   // leaderboard button and tab five, and tab one ends up selected.
		   case MAFIA_TOWN:
			   ControlGameGlobals.manualStartMenuDone = true;
			   ControlGameGlobals.Store("manualStartMenuDone", ControlGameGlobals.manualStartMenuDone);
			   // The next buttons are hidden before shapeRenderer is disposed below, so
			   // updateManual's visibility check stops drawing in the same frame that brought it
			   // here.
			   buttonNextTextLeft.setVisible(false);
			   buttonNextTextRight.setVisible(false);
			   groupCloudLeft.setVisible(false);
			   groupCloudRight.setVisible(false);
			   buttonNextTextLeft.remove();
			   buttonNextTextRight.remove();
			   groupCloudLeft.remove();
			   groupCloudRight.remove();
			   
			   showSettingsButton(true);
			   startDefaultCloudAnimation(true);
			   if(Game.globalEnvironment != Game.Env.DESKTOP) {
				   showLeaderBoardButton(true);
				   showImproveMenuTabFive();
			   }
			   showImproveMenuTabOne();
			   
			   // Hand actions are cleared before the hand is removed, so no remaining sequence
			   // keeps a reference to it.
			   Array<Action> actions = imageHand.getActions();
			   Iterator<Action> iterator = actions.iterator();
			   while(iterator.hasNext()) {
				   Action e = iterator.next();
				   imageHand.removeAction(e);
			   }
			   imageHand.remove();
			   groupDisable.remove();
			   if(shapeRenderer != null) {
				   shapeRenderer.dispose();
				   shapeRenderer = null;
			   }   
			   skipTutor.remove();
			   
			   startHighlight.dispose();
			   moneyCoinHighlight.dispose();
			   fighterHighlight.dispose();
			   fighterInventoryHighlight.dispose();
			   leaderHighlight.dispose();
			   carHighlight.dispose();
			   carMoneyHighlight.dispose();
			   itemShopHighlight.dispose();
			   updateAwardHighlight.dispose();
			   worldHighlight.dispose();
			   mafiaTownHighlight.dispose();
			   
			   Game.globalAcMessage.initAcceptMessage(false);
			   break; 
		   }
   }
	
	/**
	 * Adds the actor's x to the x of each ancestor up to the root. Only offsets are added, so
	 * ancestor scale or rotation is not reflected. For example, a tab at x 10 inside a table at x
	 * 40 inside a group at x 100 gives 150.
	 */
	private static float getXWithParent(Actor actor){
        float returnValue = actor.getX();
        Actor tempActor = actor;
        while(tempActor.hasParent()){
            returnValue += tempActor.getParent().getX();
            tempActor = tempActor.getParent();
        }
        return returnValue;
    }
    
    /**
     * Same parent walk as getXWithParent, summing y offsets.
     */
    private static float getYWithParent(Actor actor){
        float returnValue = actor.getY();
        Actor tempActor = actor;
        while(tempActor.hasParent()){
            returnValue += tempActor.getParent().getY();
            tempActor = tempActor.getParent();
        }
        return returnValue; 
    }
	
	public ControlGameMainMenuManual() {
		
	}	
	
	/**
	 * Reads the current positions and sizes of many menu actors, including leaderImages.get(0),
	 * tabs, fighters1, car3, awardWork and both start buttons. The menu must already be built and
	 * laid out, because each highlight rectangle is fixed here and never recomputed.
	 */
	public static void initManual(ControlGameMainMenu mainMenu, GameControl control) {
		localMainMenu = mainMenu;
		localControl = control;
		
		shapeRenderer = new ShapeRenderer();
		shapeRenderer.setColor(new Color(0,0,0,0.5f));
		
		// Set here and not in startManual, so initManual must be called again before a repeated
		// run.
		localManualState = manualState.START;
		
		// disable all inputs until tutorial is finish or closed
		groupDisable = new Group();
		localControl.addContent(groupDisable,null);
		// Sized in screen pixels so the group covers the whole display.
		groupDisable.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		skipTutor = localControl.addTextButton(98.0f, 98.0f,15.0f,0.0f,GameControl.languageLocal.format("mainMenuManualSkipTutor"),0.0003f,Color.WHITE,"BtnActive","Btn"	,null, false);
		// touchDown returns true so this listener receives the matching touchUp. touchUp ignores a
		// release outside the button's bounds, which lets a player cancel by dragging off the
		// button.
		skipTutor.addListener(new InputListener() {
			 @Override
			 public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				 return true;
			 }
        	
			 @Override
			 public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				 if(x < 0 || x > skipTutor.getWidth() || y < 0 || y > skipTutor.getHeight()) return;
				 stopManuel();			 		
			 	 ControlGameSoundHandling.sound.playSound("buttonklick",ControlGameGlobals.soundEffectsValue);    		 		
    		}
        });    
		
		// Alpha shared by the dimmed background of every highlight.
		float highlightBgTransparency = 0.6f;
		// Circle centred at 61% across and 80% up the first leader image, with a radius of 15% of
		// its width. For a 200x300 leader at (20, 30) this gives centre (142, 270) and radius 30.
		// The same circle is passed to every rectangular highlight below.
		int leaderHighlightX = (int)(localMainMenu.leaderImages.get(0).getX() + localMainMenu.leaderImages.get(0).getWidth()*0.61f);
		int leaderHighlightY = (int)(localMainMenu.leaderImages.get(0).getY() + localMainMenu.leaderImages.get(0).getHeight()*0.80f);
		int leaderHighlightRad = (int)(localMainMenu.leaderImages.get(0).getWidth()*0.15f);
		// Corner radius for the rectangular highlights, taken as 8% of the skip button width.
		int recRadiusCorner = (int)(skipTutor.getWidth()*0.08f);
		startHighlight = localControl.highlightAreaCir(leaderHighlightX,
				 								   	   leaderHighlightY,
				 								   	   leaderHighlightRad,
				 								   	   new Color(0,0,0,highlightBgTransparency),
				 								   	   groupDisable);
		// The rectangle spans from the money bar's left edge to the coin bar's right edge. For
		// example, with money at x 100 and coin at x 320 and width 180, the width is 400.
		moneyCoinHighlight = localControl.highlightAreaRecCir((int)localMainMenu.moneyBarBg.getX(),
															  (int)localMainMenu.moneyBarBg.getY(),
															  (int)(localMainMenu.coinBarBg.getX() + localMainMenu.coinBarBg.getWidth() - localMainMenu.moneyBarBg.getX()),
															  (int)localMainMenu.moneyBarBg.getHeight(),
															  recRadiusCorner,
															  leaderHighlightX,
															  leaderHighlightY,
															  leaderHighlightRad,
															  new Color(0,0,0,highlightBgTransparency),
															  groupDisable);
		// Each step highlight is hidden right after creation and shown only by its case in
		// manualStateMachine.
		moneyCoinHighlight.image.setVisible(false);
		
		fighterHighlight = localControl.highlightAreaRecCir((int)getXWithParent(localMainMenu.tabOne),
													  		(int)getYWithParent(localMainMenu.tabOne),
													  		(int)localMainMenu.tabOne.getWidth(),
													  		(int)localMainMenu.tabOne.getHeight(),
													  		recRadiusCorner,
													  		leaderHighlightX,
													  		leaderHighlightY,
													  		leaderHighlightRad,
													  		new Color(0,0,0,highlightBgTransparency),
													  		groupDisable);
		fighterHighlight.image.setVisible(false);
		
		// The rectangle is twice the button's size and shifted by half a size, so it stays centred
		// on the button. For a 40-wide button at x 200 it runs from 180 to 260. The cast truncates
		// the width before doubling it.
		fighterInventoryHighlight = localControl.highlightAreaRecCir((int)(getXWithParent(localMainMenu.fighters1.inventory) - localMainMenu.fighters1.inventory.getWidth()/2),
															  		 (int)(getYWithParent(localMainMenu.fighters1.inventory) - localMainMenu.fighters1.inventory.getHeight()/2),
															   		 (int)localMainMenu.fighters1.inventory.getWidth()*2,
															   		 (int)localMainMenu.fighters1.inventory.getHeight()*2,
															   		 recRadiusCorner,
															   		 leaderHighlightX,
															   		 leaderHighlightY,
															   		 leaderHighlightRad,
															   		 new Color(0,0,0,highlightBgTransparency),
															   		 groupDisable);
		fighterInventoryHighlight.image.setVisible(false);
		
		leaderHighlight = localControl.highlightAreaRecCir((int)getXWithParent(localMainMenu.tabTwo),
														   (int)getYWithParent(localMainMenu.tabTwo),
														   (int)localMainMenu.tabTwo.getWidth(),
														   (int)localMainMenu.tabTwo.getHeight(),
														   recRadiusCorner,
														   leaderHighlightX,
														   leaderHighlightY,
														   leaderHighlightRad,
														   new Color(0,0,0,highlightBgTransparency),
														   groupDisable);
		leaderHighlight.image.setVisible(false);
		
		carHighlight = localControl.highlightAreaRecCir((int)getXWithParent(localMainMenu.tabThree),
														(int)getYWithParent(localMainMenu.tabThree),
												  		(int)localMainMenu.tabThree.getWidth(),
												  		(int)localMainMenu.tabThree.getHeight(),
												  		recRadiusCorner,
												  		leaderHighlightX,
												  		leaderHighlightY,
												  		leaderHighlightRad,
												  		new Color(0,0,0,highlightBgTransparency),
												  		groupDisable);
		carHighlight.image.setVisible(false);
		
		carMoneyHighlight = localControl.highlightAreaRecCir((int)getXWithParent(localMainMenu.car3.buyLevel1),
				  											 (int)getYWithParent(localMainMenu.car3.buyLevel1),
				  											 (int)localMainMenu.car3.buyLevel1.getWidth(),
				  											 (int)localMainMenu.car3.buyLevel1.getHeight(),
			 												 recRadiusCorner,
			 												 leaderHighlightX,
			 												 leaderHighlightY,
			 												 leaderHighlightRad,
			 												 new Color(0,0,0,highlightBgTransparency),
			 												 groupDisable);
		carMoneyHighlight.image.setVisible(false);
		
		itemShopHighlight = localControl.highlightAreaRecCir((int)getXWithParent(localMainMenu.tabFour),
				 											 (int)getYWithParent(localMainMenu.tabFour),
				  											 (int)localMainMenu.tabFour.getWidth(),
				  											 (int)localMainMenu.tabFour.getHeight(),
				  											 recRadiusCorner,
				  											 leaderHighlightX,
				  											 leaderHighlightY,
				  											 leaderHighlightRad,
				  											 new Color(0,0,0,highlightBgTransparency),
				  											 groupDisable);
		itemShopHighlight.image.setVisible(false);
		
		updateAwardHighlight = localControl.highlightAreaRecCir((int)localMainMenu.awardWork.getX(),
				 											(int)localMainMenu.awardWork.getY(),
														  	(int)localMainMenu.awardWork.getWidth(),
														  	(int)localMainMenu.awardWork.getHeight(),
														  	recRadiusCorner,
														  	leaderHighlightX,
														  	leaderHighlightY,
														  	leaderHighlightRad,
														  	new Color(0,0,0,highlightBgTransparency),
														  	groupDisable);
		updateAwardHighlight.image.setVisible(false);
		
		worldHighlight = localControl.highlightAreaRecCir((int)localMainMenu.startGameWorld.getX(),
				 										  (int)localMainMenu.startGameWorld.getY(),
														  (int)localMainMenu.startGameWorld.getWidth(),
														  (int)localMainMenu.startGameWorld.getHeight(),
														  recRadiusCorner,
														  leaderHighlightX,
														  leaderHighlightY,
														  leaderHighlightRad,
														  new Color(0,0,0,highlightBgTransparency),
														  groupDisable);
		worldHighlight.image.setVisible(false);
		
		// The story button highlight is enlarged by a tenth of the button's size, split evenly on
		// both sides. A 200-wide button gets 20 extra, starting 10 to the left with width 220.
		int animationWidth = (int)(localMainMenu.startGameStory.getWidth()/10);
		int animationHeight = (int)(localMainMenu.startGameStory.getHeight()/10);
		mafiaTownHighlight = localControl.highlightAreaRecCir((int)(localMainMenu.startGameStory.getX() - animationWidth/2),
		   									   				  (int)(localMainMenu.startGameStory.getY() - animationHeight/2),
		   									   				  (int)(localMainMenu.startGameStory.getWidth() + animationWidth),
		   									   				  (int)(localMainMenu.startGameStory.getHeight() + animationHeight),
		   									   				  recRadiusCorner,
		   									   				  leaderHighlightX,
		   									   				  leaderHighlightY,
		   									   				  leaderHighlightRad,
		   									   				  new Color(0,0,0,highlightBgTransparency),
		   									   				  groupDisable);
		mafiaTownHighlight.image.setVisible(false);
		
		// Starting spot for the hand, at 58.8% across and 51% up the first leader image. It is set
		// with a 220 degree rotation and stays hidden until the first step moves it.
		float handX = localMainMenu.leaderImages.get(0).getX() + localMainMenu.leaderImages.get(0).getWidth()*0.588f;
		float handY = localMainMenu.leaderImages.get(0).getY() + localMainMenu.leaderImages.get(0).getHeight()*0.51f;
		 imageHand = localControl.defineImage("hand");
		 localControl.addContent(imageHand,null);
		 // The ratio is taken before resizing so the texture's proportions survive. For example, a
		 // 200x300 texture with a 300-wide skip button becomes 90 wide and 135 high.
		 float imageHandHeightMultiplier = imageHand.getHeight()/imageHand.getWidth();
		 imageHand.setWidth(skipTutor.getWidth() * 0.3f);
		 imageHand.setHeight(imageHand.getWidth() * imageHandHeightMultiplier);
		 // The origin is set at the centre so rotateTo spins the hand around its middle rather
		 // than its corner.
		 imageHand.setOrigin(imageHand.getWidth()/2, imageHand.getHeight()/2);
		 imageHand.setPosition(handX, handY);
		 imageHand.setRotation(220.0f);
		 imageHand.setVisible(false);
		 
    	// Both clouds share this width: 57% of the leader image's width plus its x. The left cloud
    	// starts at 3% of the leader's width from the left.
    	float cloudWidth = localMainMenu.leaderImages.get(0).getWidth()*0.57f + localMainMenu.leaderImages.get(0).getX();
    	float cloudPosXLeft = localMainMenu.leaderImages.get(0).getWidth()*0.03f;
    	groupCloudLeft = new Group();
        localControl.addContent(groupCloudLeft,null);    
        groupCloudLeft.setWidth(cloudWidth);	
    	Image imageCloudLeft = localControl.addImage(0,0,100,0,"transparency/cloudLeft", groupCloudLeft);
    	groupCloudLeft.setHeight(imageCloudLeft.getHeight());
    	// Places the cloud so the point 59% up its height lines up with 82% up the leader image.
    	// The right cloud reuses this y.
    	float cloudPosY = localMainMenu.leaderImages.get(0).getY()+localMainMenu.leaderImages.get(0).getHeight()*0.82f-groupCloudLeft.getHeight()*0.59f;
    	groupCloudLeft.setPosition(cloudPosXLeft, cloudPosY);
    	groupCloudLeft.setVisible(false);
    	
    	groupCloudLeftText = localControl.createGroup(20,50,75,85,0,0,groupCloudLeft);  	
	   	manualTextLeft = localControl.addTextPercent(50,50,"", 0.0001f, Color.WHITE, groupCloudLeftText, false);
	   	// Top-left alignment makes typed text grow from the corner rather than re-centring with
	   	// each added character.
	   	manualTextLeft.setAlignment(Align.topLeft);   	 
	   	
	   	// Hidden until typedTextFinish, so the cloud cannot be advanced while its text is still
	   	// being typed.
	   	buttonNextTextLeft = localControl.addImageButton(93, 110, 20, 0, "nextBtnActive", "nextBtn", groupCloudLeft);
	   	buttonNextTextLeft.setVisible(false);
    	
    	buttonNextTextLeft.addListener(new InputListener() {
    		@Override
    		 public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    			 return true;
	       	 }
	        	
    		@Override
	        	 public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
    				// Releases outside the button and releases while it is hidden are both
    				// ignored. The hidden check stops a stale touch from advancing a second time
    				// after the button has been hidden.
    				if(x < 0 || x > buttonNextTextLeft.getWidth() || y < 0 || y > buttonNextTextLeft.getHeight()) return;
	        		if(!buttonNextTextLeft.isVisible()) return;
	        		manualStateMachine();
	        		ControlGameSoundHandling.sound.playSound("buttonklick",ControlGameGlobals.soundEffectsValue);
	        	 }
	     });  
	    // The right cloud starts 65% across the leader image, at the same height as the left
	    // cloud.
	    float cloudPosXRight = localMainMenu.leaderImages.get(0).getX()+localMainMenu.leaderImages.get(0).getWidth()*0.65f;
	    groupCloudRight = new Group();
	    localControl.addContent(groupCloudRight,null);
		groupCloudRight.setWidth(cloudWidth);
		Image imageCloudRight = localControl.addImage(0,0,100,0,"transparency/cloudRight", groupCloudRight);
		groupCloudRight.setHeight(imageCloudRight.getHeight());
		groupCloudRight.setPosition(cloudPosXRight, cloudPosY);
		groupCloudRight.setVisible(false);
		groupCloudRightText = localControl.createGroup(76,50,75,85,0,0,groupCloudRight);  	
		manualTextRight = localControl.addTextPercent(50,50,"", 0.0001f, Color.WHITE, groupCloudRightText, false);
		manualTextRight.setAlignment(Align.topLeft);   	 
	   	
		buttonNextTextRight = localControl.addImageButton(110, 110, 20, 0, "nextBtnActive", "nextBtn", groupCloudRight);
		buttonNextTextRight.setVisible(false);
		
	    buttonNextTextRight.addListener(new InputListener() {
	    	@Override
	    	 public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
	    	return true;
	       	 }
	        	
			@Override
	    	 public void touchUp(InputEvent event, float x, float y, int pointer, int button) {  
				// Same guards as the left button; both buttons advance the same shared state
				// machine.
				if(x < 0 || x > buttonNextTextRight.getWidth() || y < 0 || y > buttonNextTextRight.getHeight()) return;
	    		if(!buttonNextTextRight.isVisible()) return;
	    		manualStateMachine();
	    		ControlGameSoundHandling.sound.playSound("buttonklick",ControlGameGlobals.soundEffectsValue);
	    	 }
	    });  	   	
	}
	
	/**
	 * Uses frame delta time, so it is meant to be called each frame. While a next button is
	 * visible, the arc grows by 50 degrees per second. At 360 degrees it resets and advances the
	 * step, and returns without drawing that frame.
	 */
	public static void updateManual() {
		if(buttonNextTextLeft.isVisible() || buttonNextTextRight.isVisible()) {
			 nextTextDegrees += Gdx.graphics.getDeltaTime()*50.0f;
			 if(nextTextDegrees >= 360) {
				 nextTextDegrees = 0;
				 manualStateMachine();
				 return;
			 }
			 // Blending is enabled only around this draw so the renderer's 0.5 alpha shows as
			 // translucent, then disabled again for whatever draws next.
			 Gdx.gl.glEnable(GL20.GL_BLEND);
			 shapeRenderer.begin(ShapeType.Filled);
			 if(buttonNextTextLeft.isVisible()) {
				 // The button is a child of its cloud group, so the group's position is added to
				 // get its centre. The arc's radius is half the button width and it starts at 90
				 // degrees, which is straight up.
				 shapeRenderer.arc(groupCloudLeft.getX() + buttonNextTextLeft.getX() + buttonNextTextLeft.getWidth()/2,
						 		   groupCloudLeft.getY() + buttonNextTextLeft.getY() + buttonNextTextLeft.getHeight()/2,
				 				   buttonNextTextLeft.getWidth()/2, 90.0f,	nextTextDegrees);
			 } else {
				 shapeRenderer.arc(groupCloudRight.getX() + buttonNextTextRight.getX() + buttonNextTextRight.getWidth()/2,
						 		   groupCloudRight.getY() + buttonNextTextRight.getY() + buttonNextTextRight.getHeight()/2,
				 				   buttonNextTextRight.getWidth()/2, 90.0f,	nextTextDegrees);
			 }
			 shapeRenderer.end();
			 Gdx.gl.glDisable(GL20.GL_BLEND);
		}		
	}
	
	/**
	 * Expects initManual to have run and left the state at START. It hides every part the steps
	 * reveal later, stops the menu cloud animation and types the opening text in the right cloud.
	 */
	public static void startManual() {
		showMoneyCoinBar(false);
		showSettingsButton(false);
		showLeaderBoardButton(false);
		showImproveMenu(false);
		showUpdateAwardButton(false);
		showMafiaTownButton(false);
		showWorldButton(false);
		startDefaultCloudAnimation(false);
		addTextToCloud(GameControl.languageLocal.format("mainMenuManualStart"), cloudPos.RIGHT);	
	}
	
	/**
	 * The left cloud is checked first and only one cloud is visible at a time, so exactly one
	 * button appears. If neither cloud is visible, no button appears but the countdown is still
	 * reset.
	 */
	public static void typedTextFinish() {
		if(groupCloudLeft.isVisible()) {
			buttonNextTextLeft.setVisible(true);
		} else if(groupCloudRight.isVisible()) {
			buttonNextTextRight.setVisible(true);
		}
		nextTextDegrees = 0;
	}
	
	/**
	 * Skip path, which can run at any step. All menu parts are shown at once because the tutorial
	 * may have ended before revealing them. The leaderboard button is limited to non-desktop here,
	 * and showImproveMenu applies the same limit to tab five.
	 */
	private static void stopManuel() {
		// stop manual
		ControlGameGlobals.manualStartMenuDone = true;
		// Stored through ControlGameGlobals.Store as well as set in memory, the same way as at the
		// normal end.
		ControlGameGlobals.Store("manualStartMenuDone", ControlGameGlobals.manualStartMenuDone);
		buttonNextTextLeft.setVisible(false);
		buttonNextTextRight.setVisible(false);
		groupCloudLeft.setVisible(false);
		groupCloudRight.setVisible(false);
		
		buttonNextTextLeft.remove();
		buttonNextTextRight.remove();
		groupCloudLeft.remove();
		groupCloudRight.remove();
		
		showMoneyCoinBar(true);
		showSettingsButton(true);
		showImproveMenu(true);
		showUpdateAwardButton(true);
		showMafiaTownButton(true);
		showWorldButton(true);
		startDefaultCloudAnimation(true);
		if(Game.globalEnvironment != Game.Env.DESKTOP) showLeaderBoardButton(true);
		
		// Called after showImproveMenu, so tab one ends up selected however far the tutorial got.
		showImproveMenuTabOne();
		
		Array<Action> actions = imageHand.getActions();
		Iterator<Action> iterator = actions.iterator();
		while(iterator.hasNext()) {
			Action e = iterator.next();
			imageHand.removeAction(e);
		}
			
		imageHand.remove();
		
		// Removing the disabling group also removes every highlight attached to it. The highlights
		// are then disposed below in the same order as in the final step.
		groupDisable.remove();
		if(shapeRenderer != null) {
			shapeRenderer.dispose();
			shapeRenderer = null;
		}		
		skipTutor.remove();		
		
		startHighlight.dispose();
		moneyCoinHighlight.dispose();
		fighterHighlight.dispose();
		fighterInventoryHighlight.dispose();
		leaderHighlight.dispose();
		carHighlight.dispose();
		carMoneyHighlight.dispose();
		itemShopHighlight.dispose();
		updateAwardHighlight.dispose();
		worldHighlight.dispose();
		mafiaTownHighlight.dispose();
		
		Game.globalAcMessage.initAcceptMessage(false);
	}
}
