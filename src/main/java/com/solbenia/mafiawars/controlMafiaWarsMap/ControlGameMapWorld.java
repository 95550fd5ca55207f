/*
 * Builds and runs the scrolling world map screen: 200 level widgets laid out over a group forty
 * screens tall inside a ScrollPane, four stacked city backgrounds that cross-fade as the scroll
 * percentage changes, main-menu and center buttons, and an info popup shown while the first world
 * level is locked. The ScrollPane's act override computes the three fade values each frame, and
 * updateLevel draws the backgrounds with them before calling control.updateControl. Progress
 * arrives through levelDone, which advances the level widgets, mirrors their states into
 * ControlGameGlobals.levelsWorld and stores them. activateLevel reads the widgets and that list to
 * scroll to the active level and decide on the popup.
 */
package com.solbenia.mafiawars.controlMafiaWarsMap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Sprite;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.solbenia.mafiawars.Game;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameSoundHandling;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import zalroNix.control.GameControl;
import zalroNix.helper.Level_If;

public class ControlGameMapWorld implements Level_If, ControlGameMapLevel_If {

	final private Game localGame;
	final private GameControl control;

	/**
	 * Static, so one label is shared by every instance; it is recreated at the end of the
	 * constructor and handed to Game only while FPS and heap display is on.
	 */
	public static Label debug = null;

	private final ScrollPane scrollPane;
	private final Group localGroup;

	private final Sprite bgSprite1;
	private final Sprite bgSprite2;
	private final Sprite bgSprite3;
	private final Sprite bgSprite4;

	/**
	 * Opacities of the three upper backgrounds, written by the ScrollPane's act and read by
	 * updateLevel; City4 has no field because it is always drawn fully opaque.
	 */
	private float bgTransparency1 = 1;
	private float bgTransparency2 = 1;
	private float bgTransparency3 = 1;

	final private SpriteBatch batch;
	
	/**
	 * Static and replaced on each construction; index n holds level n + 74, which levelDone relies
	 * on.
	 */
	public static List<ControlGameMapLevel> levels;

	final private Group popupActiveInfo;
	final private Group groupInfo;
	final private Label titleCredits;

	public ControlGameMapWorld(Game game) {
		localGame = game;

		control = new GameControl("font/PeraltaRegular.fnt", "tiled/level_X999/mapWorld/images.atlas", null);
		control.initEmoji("emojis/emojis25.atlas");

		batch = new SpriteBatch();

		localGroup = new Group();
		
		levels = new ArrayList<ControlGameMapLevel>();

		bgSprite1 = new Sprite(new TextureRegion(new Texture(Gdx.files.internal("tiled/level_X999/mapWorld/City1.png"))));
		bgSprite1.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		bgSprite2 = new Sprite(new TextureRegion(new Texture(Gdx.files.internal("tiled/level_X999/mapWorld/City2.png"))));
		bgSprite2.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		bgSprite3 = new Sprite(new TextureRegion(new Texture(Gdx.files.internal("tiled/level_X999/mapWorld/City3.png"))));
		bgSprite3.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		
		bgSprite4 = new Sprite(new TextureRegion(new Texture(Gdx.files.internal("tiled/level_X999/mapWorld/City4.png"))));
		bgSprite4.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

		// Forty screen heights tall to hold the level path, while the ScrollPane viewport is set
		// to one screen further down.
		localGroup.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight() * 40);

		scrollPane = new ScrollPane(localGroup) {
			@Override
			public void act(float deltaTime){
				super.act(deltaTime);

				// Fade value taken from the hundredths digit of the scroll percentage
				String formattedString = String.format(Locale.US, "%.02f", scrollPane.getScrollPercentY());
				// For a scroll percentage of 0.74 the format gives "0.74", substring(3) keeps "4"
				// and f becomes 0.4, so across 0.72 to 0.77 f runs from 0.2 to 0.7. Formatting
				// rounds, so 0.746 reads as "0.75" and yields 0.5.
				formattedString = "0." + formattedString.substring(3);
				float f = Float.parseFloat(formattedString);
				
				// Each layer has three cases: opaque above its band, faded by f inside it,
				// transparent below it. The comparisons are strict, so a percentage exactly on a
				// band edge such as 0.78 matches none and keeps the previous frame's value.
				if (scrollPane.getScrollPercentY() > 0.78f) {
					bgTransparency1 = 1;
				}

				if (scrollPane.getScrollPercentY() < 0.78f && scrollPane.getScrollPercentY() > 0.71f) {
					bgTransparency1 = f;
				}

				if (scrollPane.getScrollPercentY() < 0.71f) {
					bgTransparency1 = 0;
				}

				// City2 uses the band 0.51 to 0.58 with the same digit-based f.
				if (scrollPane.getScrollPercentY() > 0.58f) {
					bgTransparency2 = 1;
				}

				if (scrollPane.getScrollPercentY() < 0.58f && scrollPane.getScrollPercentY() > 0.51f) {
					bgTransparency2 = f;
				}

				if (scrollPane.getScrollPercentY() < 0.51f) {
					bgTransparency2 = 0;
				}

				// City3 uses the band 0.21 to 0.28; below it only the always-opaque City4 remains
				// visible.
				if (scrollPane.getScrollPercentY() > 0.28f) {
					bgTransparency3 = 1;
				}

				if (scrollPane.getScrollPercentY() < 0.28f && scrollPane.getScrollPercentY() > 0.21f) {
					bgTransparency3 = f;
				}

				if (scrollPane.getScrollPercentY() < 0.21f) {
					bgTransparency3 = 0;
				}
				
				
			}
		};

		scrollPane.setSmoothScrolling(false);
		scrollPane.setCancelTouchFocus(false);
		control.addContent(scrollPane, null);

		// Levels
		
		levels.add(new ControlGameMapLevel(74, this, control, localGroup, "leader2", "leader2Active", "leader1", "leader1Active", 7, 30, 0.1f, "Way3Inactive", "Way3Active", 31, 0, 2, ControlGameGlobals.levelsWorld.get(0), true, null));

		// Level 74 sits at 0.1 and each later level 0.5 further on, so level 75 is at 0.6 and
		// level 273 at 99.6. Each level receives the one added before it, so the list must be
		// built in order.
		float posButtonY = 0.6f;
		for (int i = 75; i < 274; i++){
			if (i % 2 == 0) {
				// Even and odd levels alternate between the Way1 and Way2 images and between 30
				// and 70. Saved states come from levelsWorld at the same index, so that list needs
				// at least 200 entries.
				levels.add(new ControlGameMapLevel(i, this, control, localGroup, "leader2", "leader2Active", "leader1", "leader1Active", 7, 30, posButtonY, "Way1Inactive", "Way1Active", 50, 0, 39, ControlGameGlobals.levelsWorld.get(i - 74), true, levels.get(levels.size() - 1)));
			} else {
				levels.add(new ControlGameMapLevel(i, this, control, localGroup, "leader2", "leader2Active", "leader1", "leader1Active", 7, 70, posButtonY, "Way2Inactive", "Way2Active", 50, 0, 39, ControlGameGlobals.levelsWorld.get(i - 74), true, levels.get(levels.size() - 1)));
			}
			posButtonY += 0.5f;
		}

		scrollPane.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
		// Starts the view at the group's bottom edge, y 0.
		scrollPane.scrollTo(0, 0, 0, 0);

		// Buttons

		// BUTTON: MainMenu
		final ImageButton buttonMainMenu = control.addImageButton(98, 90, 6, 0, "mainMenuBtnActive", "mainMenuBtn", null);
		buttonMainMenu.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				// Returning true claims the touch so this listener also receives touchUp.
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				// Releasing the touch outside the button's bounds cancels the press.
				if (x < 0 || x > buttonMainMenu.getWidth() || y < 0 || y > buttonMainMenu.getHeight())
					return;

				localGame.startLevelMafiaWarsMainMenu();
				ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
			}
		});

		// BUTTON: Center
		final ImageButton buttonCenter = control.addImageButton(0, 0, 6, 0, "centerBtnActive", "centerBtn", null);
		// Stacked under the main-menu button with a gap of a tenth of its own height.
		buttonCenter.setPosition(buttonMainMenu.getX(), buttonMainMenu.getY() - (buttonCenter.getHeight() * 1.1f));
		buttonCenter.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (x < 0 || x > buttonCenter.getWidth() || y < 0 || y > buttonCenter.getHeight())
					return;

				ControlGameMapLevel lastVisibleLevel = getNewestLevel();

				if (lastVisibleLevel != null) {
					// Scrolls to the first active level, using 1 minus its Y as the scroll
					// percentage; with no active level it falls back to the group's bottom edge.
					scrollPane.setScrollPercentY(1 - lastVisibleLevel.getY());
				} else {
					scrollPane.scrollTo(0.0f, 0.0f, 0.0f, 0.0f);
				}

				ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
			}
		});

		// GROUP: popupActiveInfo
		popupActiveInfo = control.createPopupPercent(50, 50, 40, 70, "transparency/popup2Gray", "transparency/popup2Gray");

		String[] code = { "leaderMainIdle00", "leaderMainIdle01", "leaderMainIdle02", "leaderMainIdle03", "leaderMainIdle04", "leaderMainIdle05", "leaderMainIdle06" };
		List<Image> imagesLeader = control.addAnimatedImagePercentage("leader", 0, 0, 55, 0, code, 10, true, popupActiveInfo, true);
		for (Image i : imagesLeader) {
			// Every animation frame is moved left by 1/3.5 of the first frame's width and raised
			// by a quarter of the main-menu button height.
			i.setX(0 - (imagesLeader.get(0).getWidth() / 3.5f));
			i.setY(buttonMainMenu.getHeight() / 4);
		}

		// BUTTON: MainMenu
		final ImageButton buttonMainPopupMenu = control.addImageButton(0, 0, 1, 0, "mainMenuBtnActive", "mainMenuBtn", popupActiveInfo);
		// Placed above the leader with the same quarter-button gap and given the size of the
		// screen's main-menu button.
		buttonMainPopupMenu.setBounds(popupActiveInfo.getWidth() / 25, imagesLeader.get(0).getHeight() + imagesLeader.get(0).getY() + buttonMainMenu.getHeight() / 4, buttonMainMenu.getWidth(), buttonMainMenu.getHeight());
		buttonMainPopupMenu.addListener(new InputListener() {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				return true;
			}

			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				if (x < 0 || x > buttonMainPopupMenu.getWidth() || y < 0 || y > buttonMainPopupMenu.getHeight())
					return;

				localGame.startLevelMafiaWarsMainMenu();
				ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
			}
		});

		// GROUP: Info Credits
		groupInfo = control.createGroup(90, 0, 62, 95, 0, 0, popupActiveInfo);
		groupInfo.setY(imagesLeader.get(0).getY());
		// Spans from the leader's bottom to the top of the popup's menu button.
		groupInfo.setHeight(buttonMainPopupMenu.getY() + buttonMainPopupMenu.getHeight() - imagesLeader.get(0).getY());
		titleCredits = control.addTextPercent(0, 0, "mapWorldClosedInfoText", 0.0005f, Color.WHITE, groupInfo, true);
		control.adjustLabelToGroupWrap(titleCredits, groupInfo);

		// Handle Group and PopUp 
		float borderRight = (popupActiveInfo.getWidth() - (imagesLeader.get(0).getX() + imagesLeader.get(0).getWidth() * 0.75f + titleCredits.getWidth())) / 2;
		groupInfo.setX(popupActiveInfo.getWidth() - (titleCredits.getWidth() + borderRight));

		// Resized to fit its content and then centred vertically; getParent() is dereferenced, so
		// the popup must already have a parent here.
		popupActiveInfo.setHeight(groupInfo.getHeight() + (imagesLeader.get(0).getY()) + buttonMainMenu.getHeight() / 4);
		popupActiveInfo.setY(popupActiveInfo.getParent().getHeight() / 2 - popupActiveInfo.getHeight() / 2);

		// Index 0 is level 74; while it is locked the info popup opens at start.
		if (ControlGameGlobals.levelsWorld.get(0) == ControlGameMapLevel.levelState.locked) {
			control.showPopup(popupActiveInfo);
		}

		debug = control.addTextPercent(2, 50, "", 0.0003f, Color.WHITE, null, false);
	}

	/**
	 * Re-wraps the info text after a language change so the label fits its group again.
	 */
	public void changeLanguageUpdate() {
		control.adjustLabelToGroupWrap(titleCredits, groupInfo);
	}

	@Override
	public void activateLevel(Object... options) {
		ControlGameMapLevel lastVisibleLevel = getNewestLevel();

		if (lastVisibleLevel != null) {
			scrollPane.setScrollPercentY(1 - lastVisibleLevel.getY());
		} else {
			scrollPane.scrollTo(0.0f, 0.0f, 0.0f, 0.0f);
		}

		// Unlike the constructor, this also closes the popup once the first level is no longer
		// locked.
		if (ControlGameGlobals.levelsWorld.get(0) == ControlGameMapLevel.levelState.locked) {
			control.showPopup(popupActiveInfo);
		} else {
			control.closePopup(popupActiveInfo);
		}
	}

	@Override
	public void updateLevel() {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);

		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

		/* UPDATE Sprites BEGIN */
		batch.begin();

		// Drawn back to front: City4 opaque, then City3, City2 and City1 with the alphas from act,
		// so City1 covers the others while its alpha is 1.
		bgSprite4.setAlpha(1);
		bgSprite4.draw(batch);

		bgSprite3.setAlpha(bgTransparency3);
		bgSprite3.draw(batch);

		bgSprite2.setAlpha(bgTransparency2);
		bgSprite2.draw(batch);

		bgSprite1.setAlpha(bgTransparency1);
		bgSprite1.draw(batch);

		batch.end();
		/* UPDATE Sprites END */

		/* UPDATE Controls BEGIN */
		control.updateControl();

		if (ControlGameGlobals.showFpsAndHeap == true) {
			localGame.setDebugText(debug);
		}

		/* UPDATE Controls END */
	}

	@Override
	public void stopLevel() {
	}

	@Override
	public void clearLevel() {
	}

	@Override
	public void levelButtonPressed(int levelNumber) {
		// Passes the map's level number to Game unchanged, along with true.
		localGame.startLevelMafiaWars(levelNumber, true);
	}

	/**
	 * Returns the first level in list order whose state is active, or null if there is none.
	 */
	private ControlGameMapLevel getNewestLevel() {
		for (ControlGameMapLevel level : levels) {
			if (level.getLevelState() == ControlGameMapLevel.levelState.active) return level;
		}
		return null;
	}
	
	public void levelDone(int level, ControlGameMapLevel.levelState state){
		boolean setNextLevel = false;
		// Level 74 is stored at index 0
		level -= 74;

		// If the widget rejects the new state, nothing is activated, awarded or stored. Level
		// numbers outside 74 to 273 give an index outside the list, and get throws
		// IndexOutOfBoundsException.
		if (!levels.get(level).changeLevelSate(state)) return;

		// The last level has no successor; otherwise the next one is set active and the result
		// records whether that was accepted.
		if (level + 1 < levels.size()) {
			setNextLevel = levels.get(level + 1).changeLevelSate(ControlGameMapLevel.levelState.active);
		}

		// One chip is added for each three-star result whose state change was accepted.
		if (state == ControlGameMapLevel.levelState.doneThreeStars) {
			Game.localControlGameMainMenu.addChips(1L);
		}

		// The same index is used for the global list and the storage key, so level 80 is saved as
		// "levelWorld6".
		ControlGameGlobals.levelsWorld.set(level, state);
		ControlGameGlobals.Store("levelWorld" + level, state);
		
		// The next level is only persisted as active when its widget accepted that change.
		if (setNextLevel) {
			ControlGameGlobals.levelsWorld.set(level + 1, ControlGameMapLevel.levelState.active);
			ControlGameGlobals.Store("levelWorld" + (level + 1), ControlGameMapLevel.levelState.active);
		}
	}



}
