/*
 * Runs a step-by-step tutorial overlay on the map screen: a leader figure with a speech cloud, a
 * pointing hand, and dimmed highlights around one control at a time. initManual builds the overlay
 * and must run first; startManual then builds the two highlights that depend on the map's scroll
 * position and types the first text. manualStateMachine must not run before startManual, because
 * it touches those two highlights. Each advance comes from the next button or from updateManual's
 * 360-degree countdown, and moves localManualState one step, swaps the visible highlight, animates
 * the hand and types new text. The FIGHT step or the skip button calls stopManuel, which stores
 * manualMapDone and tears the overlay down.
 */
package com.solbenia.mafiawars.controlMafiaWarsMap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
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
import com.solbenia.mafiawars.controlMafiaWars.ControlGameGlobals;
import com.solbenia.mafiawars.controlMafiaWars.ControlGameSoundHandling;

import java.util.List;

import zalroNix.control.GameControl;

/**
 * All state is static, so one tutorial overlay exists at a time; stopManuel removes and disposes
 * its parts, and only initManual builds them again.
 */
public class ControlGameMapManual {
  //***************** images and stuff
  private static ControlGameMap localMap;
  private static GameControl localControl;

  /**
   * Draws the countdown arc over the next button in black at 50% alpha; stopManuel disposes it and
   * sets it to null.
   */
  private static ShapeRenderer shapeRenderer;

  private static ImageButton buttonNextText; // default invisible

  /**
   * Each constant names the step whose text is currently on screen, so manualStateMachine switches
   * on the current step to pick the next one; START1 is the text typed by startManual.
   */
  private enum manualState { START1, START2, HOME, CENTER, ZOOM, BUILDING_AREA, BUILDING_CLUB, LEVEL_SELECT, GET_MONEY, FIGHT }
  /**
   * Sweep of the countdown arc in degrees, from 0 to 360; typedTextFinish resets it and
   * updateManual advances it.
   */
  private static float nextTextDegrees = 0f;
  private static Group groupCloud;
  private static Label manualText;
  private static Group groupCloudText;
  private static manualState localManualState;
  /**
   * Full-screen group that holds every highlight image, so stopManuel can take all of them off the
   * stage with one remove.
   */
  private static Group groupDisable;
  private static TextButton skipTutor;
  private static Image imageHand;
  /**
   * Corner radius for the highlight rectangles: 8% of the skip button width, truncated to int in
   * initManual.
   */
  private static int recRadiusCorner;
  /**
   * Alpha of the black dimming drawn around each highlighted area.
   */
  private static final float highlightBgTransparency = 0.6f;

  /**
   * Built by localControl: initManual creates the first five and startManual creates
   * buildingHighlight and fightHighlight; the unlisted zoom pair shares one rectangle.
   */
  private static GameControl.Highlight startHighlight;
  private static GameControl.Highlight homeHighlight;
  private static GameControl.Highlight centerHighlight;
  private static GameControl.Highlight zoomHighlight;
  private static GameControl.Highlight workOnMapHighlight;
  private static GameControl.Highlight moneyHighlight;
  private static GameControl.Highlight buildingHighlight;
  private static GameControl.Highlight fightHighlight;

  /**
   * Puts new text into the speech cloud. The full text is set first so adjustLabelToGroup can fit
   * the font to the whole message, then the label is emptied and handed to typeText together with
   * the text. The next button stays hidden until typedTextFinish shows it again.
   */
  private static void addTextToCloud(String _text) {
    buttonNextText.setVisible(false);
    manualText.setText(_text);
    localControl.adjustLabelToGroup(manualText, groupCloudText); // auto font adjust
    // Resets the label to the cloud's left edge after the font adjustment, before typing starts.
    manualText.setX(0f);
    manualText.setText("");
    localControl.typeText(manualText, _text, 0.05f);
  }
  /**
   * Advances the tutorial by one step. All eight highlights are hidden first, so at most one is
   * visible afterwards. The case for the current state then sets the next state, shows that step's
   * highlight, points the hand and types the step's text.
   */
  private static void manualStateMachine() {
    startHighlight.image.setVisible(false);
    homeHighlight.image.setVisible(false);
    centerHighlight.image.setVisible(false);
    zoomHighlight.image.setVisible(false);
    workOnMapHighlight.image.setVisible(false);
    moneyHighlight.image.setVisible(false);
    buildingHighlight.image.setVisible(false);
    fightHighlight.image.setVisible(false);
    switch (localManualState) {
      case START1:
        // Leaving the first text: the full-screen grey-out from startHighlight stays on for the
        // second text, and the hand is still hidden.
        localManualState = manualState.START2;
        startHighlight.image.setVisible(true);
        addTextToCloud(GameControl.languageLocal.format("mapManualStart2"));
        break;
      case START2:
        localManualState = manualState.HOME;
        homeHighlight.image.setVisible(true);
        // The hand appears only from this step on; it travels 1.5 s from its spot beside the
        // leader to the main menu button.
        imageHand.setVisible(true);
        // Hand target is the button centre minus the full hand size, so the hand's right and top
        // edges meet at the centre before rotation; the same formula is used for every target
        // below.
        moveClickAction(localMap.buttonMainMenu.getX() + localMap.buttonMainMenu.getWidth() / 2f - imageHand.getWidth(), localMap.buttonMainMenu.getY() + localMap.buttonMainMenu.getHeight() / 2f - imageHand.getHeight(), 1.5f, -45f);
        addTextToCloud(GameControl.languageLocal.format("mapManualHome"));
        break;
      case HOME:
        localManualState = manualState.CENTER;
        centerHighlight.image.setVisible(true);
        moveClickAction(localMap.buttonCenter.getX() + localMap.buttonCenter.getWidth() / 2f - imageHand.getWidth(), localMap.buttonCenter.getY() + localMap.buttonCenter.getHeight() / 2f - imageHand.getHeight(), 1f, -45f);
        addTextToCloud(GameControl.languageLocal.format("mapManualCenter"));
        break;
      case CENTER:
        localManualState = manualState.ZOOM;
        zoomHighlight.image.setVisible(true);
        // Two taps: first on the zoom-in button, then on the zoom-out button, each with a 1 s
        // move.
        moveClickAction(localMap.buttonZoomPlus.getX() + localMap.buttonZoomPlus.getWidth() / 2f - imageHand.getWidth(), localMap.buttonZoomPlus.getY() + localMap.buttonZoomPlus.getHeight() / 2f - imageHand.getHeight(), 1f, localMap.buttonZoomMinus.getX() + localMap.buttonZoomMinus.getWidth() / 2f - imageHand.getWidth(), localMap.buttonZoomMinus.getY() + localMap.buttonZoomMinus.getHeight() / 2f - imageHand.getHeight(), 1f, -45f);
        addTextToCloud(GameControl.languageLocal.format("mapManualZoom"));
        break;
      case ZOOM:
        localManualState = manualState.BUILDING_AREA;
        workOnMapHighlight.image.setVisible(true);
        moveClickAction(localMap.buttonWorkOnMap.getX() + localMap.buttonWorkOnMap.getWidth() / 2f - imageHand.getWidth(), localMap.buttonWorkOnMap.getY() + localMap.buttonWorkOnMap.getHeight() / 2f - imageHand.getHeight(), 1f, -45f);
        addTextToCloud(GameControl.languageLocal.format("mapManualBuildingArea"));
        break;
      case BUILDING_AREA:
        localManualState = manualState.BUILDING_CLUB;
        buildingHighlight.image.setVisible(true);
        // Switches the map into its building view: the grey background and work-on-map button are
        // hidden, the level-map button is shown, and each level is hidden, so the hand can point
        // at buildings.
        localMap.imageGrayOutBg.setVisible(false);
        localMap.buttonWorkOnMap.setVisible(false);
        localMap.buttonLevelMap.setVisible(true);
        for (ControlGameMapLevel level: localMap.levels)
          level.hideLevel();
        // Converts a building's position in the scrolled content to screen coordinates. x
        // subtracts the horizontal scroll and adds the pane's x. For y, ScrollPane measures
        // scrollY from the top, so the visible bottom of the content sits at contentHeight -
        // scrollY - paneHeight; with content 2000, pane 600 and scrollY 0 that is 1400, and a
        // button at y 1500 lands 100 above the pane's bottom.
        float xPosBuilding1 = localMap.buildings.get(1).localGroupButton.getX() - localMap.scrollPane.getScrollX() + localMap.scrollPane.getX();
        float yPosBuilding1 = localMap.buildings.get(1).localGroupButton.getY() + localMap.scrollPane.getY();
        yPosBuilding1 -= localMap.localGroup.getHeight() - localMap.scrollPane.getScrollY() - localMap.scrollPane.getHeight();
        float widthBuilding1 = localMap.buildings.get(1).localGroupButton.getWidth();
        float heightBuilding1 = localMap.buildings.get(1).localGroupButton.getHeight();
        float xPosBuilding2 = localMap.buildings.get(2).localGroupButton.getX() - localMap.scrollPane.getScrollX() + localMap.scrollPane.getX();
        float yPosBuilding2 = localMap.buildings.get(2).localGroupButton.getY() + localMap.scrollPane.getY();
        yPosBuilding2 -= localMap.localGroup.getHeight() - localMap.scrollPane.getScrollY() - localMap.scrollPane.getHeight();
        float widthBuilding2 = localMap.buildings.get(2).localGroupButton.getWidth();
        float heightBuilding2 = localMap.buildings.get(2).localGroupButton.getHeight();
        // Buildings 1, 2 and 54 are fixed indices into localMap.buildings and must exist; the same
        // three define buildingHighlight in startManual.
        float xPosBuilding3 = localMap.buildings.get(54).localGroupButton.getX() - localMap.scrollPane.getScrollX() + localMap.scrollPane.getX();
        float yPosBuilding3 = localMap.buildings.get(54).localGroupButton.getY() + localMap.scrollPane.getY();
        yPosBuilding3 -= localMap.localGroup.getHeight() - localMap.scrollPane.getScrollY() - localMap.scrollPane.getHeight();
        float widthBuilding3 = localMap.buildings.get(54).localGroupButton.getWidth();
        float heightBuilding3 = localMap.buildings.get(54).localGroupButton.getHeight();
        // Three taps in a row; the second and third moves take 0.5 s each instead of 1 s.
        moveClickAction(xPosBuilding1 + widthBuilding1 / 2f - imageHand.getWidth(), yPosBuilding1 + heightBuilding1 / 2f - imageHand.getHeight(), 1f, xPosBuilding2 + widthBuilding2 / 2f - imageHand.getWidth(), yPosBuilding2 + heightBuilding2 / 2f - imageHand.getHeight(), 0.5f, xPosBuilding3 + widthBuilding3 / 2f - imageHand.getWidth(), yPosBuilding3 + heightBuilding3 / 2f - imageHand.getHeight(), 0.5f, -45f);
        addTextToCloud(GameControl.languageLocal.format("mapManualBuyBuildingClub"));
        break;
      case BUILDING_CLUB:
        localManualState = manualState.LEVEL_SELECT;
        // Reuses the rectangle built for buttonWorkOnMap to mark the level-map button, which this
        // step points the hand at.
        workOnMapHighlight.image.setVisible(true);
        moveClickAction(localMap.buttonLevelMap.getX() + localMap.buttonLevelMap.getWidth() / 2f - imageHand.getWidth(), localMap.buttonLevelMap.getY() + localMap.buttonLevelMap.getHeight() / 2f - imageHand.getHeight(), 1f, -45f);
        addTextToCloud(GameControl.languageLocal.format("mapManualLevelSelect"));
        break;
      case LEVEL_SELECT:
        localManualState = manualState.GET_MONEY;
        moneyHighlight.image.setVisible(true);
        // Restores the map view that BUILDING_AREA changed; stopManuel applies the same restore.
        localMap.buttonWorkOnMap.setVisible(true);
        localMap.buttonLevelMap.setVisible(false);
        for (ControlGameMapLevel level: localMap.levels)
          level.showLevel();
        localMap.imageGrayOutBg.setVisible(true);
        moveClickAction(localMap.buttonCollectMoney.getX() + localMap.buttonCollectMoney.getWidth() / 2f - imageHand.getWidth(), localMap.buttonCollectMoney.getY() + localMap.buttonCollectMoney.getHeight() / 2f - imageHand.getHeight(), 1f, -45f);
        addTextToCloud(GameControl.languageLocal.format("mapManualGetMoney"));
        break;
      case GET_MONEY:
        localManualState = manualState.FIGHT;
        fightHighlight.image.setVisible(true);
        // Targets the last entry of localMap.levels, using the same content-to-screen conversion
        // as the buildings.
        float xPosLevel = localMap.levels.get(localMap.levels.size() - 1).localGroup.getX() - localMap.scrollPane.getScrollX() + localMap.scrollPane.getX();
        float yPosLevel = localMap.levels.get(localMap.levels.size() - 1).localGroup.getY() + localMap.scrollPane.getY();
        yPosLevel -= localMap.localGroup.getHeight() - localMap.scrollPane.getScrollY() - localMap.scrollPane.getHeight();
        float widthLevel = localMap.levels.get(localMap.levels.size() - 1).localGroup.getWidth();
        float heightLevel = localMap.levels.get(localMap.levels.size() - 1).localGroup.getHeight();
        moveClickAction(xPosLevel + widthLevel / 2f - imageHand.getWidth(), yPosLevel + heightLevel / 2f - imageHand.getHeight(), 1f, -45f);
        addTextToCloud(GameControl.languageLocal.format("mapManualFight"));
        break;
      case FIGHT:
        // Last step: the next advance ends the tutorial instead of showing more text.
        stopManuel();
        break;
    }
  }
  /**
   * One-target form; -1 marks the second and third targets as absent.
   */
  private static void moveClickAction(float x1, float y1, float delay1, float rotate) {
    moveClickAction(x1, y1, delay1, -1f, -1f, -1f, rotate);
  }
  private static void moveClickAction(float x1, float y1, float delay1, float x2, float y2, float delay2, float rotate) {
    moveClickAction(x1, y1, delay1, x2, y2, delay2, -1f, -1f, -1f, rotate);
  }
  /**
   * Replaces the hand's animation with a one-shot sequence. For each target the hand moves there,
   * pauses 0.25 s, shrinks by a tenth of its size over 0.5 s, grows back over 0.5 s and pauses
   * 0.25 s, so each target takes its move time plus 1.5 s. The first move also rotates the hand to
   * rotate in parallel. A target whose x or y is negative is skipped, which is how the -1 defaults
   * drop targets.
   */
  private static void moveClickAction(float x1, float y1, float delay1, float x2, float y2, float delay2, float x3, float y3, float delay3, float rotate) {
    Array<Action> actions = imageHand.getActions();
    // Clears running actions so the new sequence does not mix with the previous step's moves and
    // pulses.
    for (Action e : actions)
      imageHand.removeAction(e);
    // Press pulse size: a 40-pixel-wide hand shrinks to 36 and then returns to 40.
    float animationWidth = imageHand.getWidth() / 10f;
    float animationHeight = imageHand.getHeight() / 10f;
    ParallelAction imageHandParallel = new ParallelAction();
    imageHandParallel.addAction(Actions.rotateTo(rotate, delay1, Interpolation.swing));
    imageHandParallel.addAction(Actions.moveTo(x1, y1, delay1, Interpolation.exp5Out));
    SequenceAction imageHandSequence = new SequenceAction();
    imageHandSequence.addAction(imageHandParallel);
    imageHandSequence.addAction(Actions.delay(0.25f));
    imageHandSequence.addAction(Actions.sizeBy(-animationWidth, -animationHeight, 0.5f, Interpolation.swing));
    imageHandSequence.addAction(Actions.sizeBy(animationWidth, animationHeight, 0.5f, Interpolation.swing));
    imageHandSequence.addAction(Actions.delay(0.25f));
    if ((x2 >= 0f) && (y2 >= 0f)) {
      imageHandSequence.addAction(Actions.moveTo(x2, y2, delay2, Interpolation.exp5Out));
      imageHandSequence.addAction(Actions.delay(0.25f));
      imageHandSequence.addAction(Actions.sizeBy(-animationWidth, -animationHeight, 0.5f, Interpolation.swing));
      imageHandSequence.addAction(Actions.sizeBy(animationWidth, animationHeight, 0.5f, Interpolation.swing));
      imageHandSequence.addAction(Actions.delay(0.25f));
    }
    if ((x3 >= 0f) && (y3 >= 0f)) {
      imageHandSequence.addAction(Actions.moveTo(x3, y3, delay3, Interpolation.exp5Out));
      imageHandSequence.addAction(Actions.delay(0.25f));
      imageHandSequence.addAction(Actions.sizeBy(-animationWidth, -animationHeight, 0.5f, Interpolation.swing));
      imageHandSequence.addAction(Actions.sizeBy(animationWidth, animationHeight, 0.5f, Interpolation.swing));
      imageHandSequence.addAction(Actions.delay(0.25f));
    }
    imageHand.addAction(imageHandSequence);
  }
  /**
   * Builds the static overlay: dimming group, skip button, five fixed highlights, animated leader,
   * hand and speech cloud with its next button. Must run before startManual, which reads
   * recRadiusCorner, groupDisable and localControl set here.
   */
  public static void initManual(ControlGameMap _map, GameControl _control) {
    localMap = _map;
    localControl = _control;
    shapeRenderer = new ShapeRenderer();
    shapeRenderer.setColor(new Color(0f,0f,0f,0.5f));
    // The state starts at START1 so the first advance shows the second start text.
    localManualState = manualState.START1;
    groupDisable = new Group();
    localControl.addContent(groupDisable, null);
    // Sized to the whole screen so the full-screen grey-out and the cut-out highlights cover the
    // map.
    groupDisable.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
    skipTutor = localControl.addTextButton(98f, 98f, 15f, 0f, GameControl.languageLocal.format("mapManualSkipTutor"), 0.0003f, Color.WHITE, "BtnActive", "Btn", null, false);
    // touchDown returns true so the button also receives touchUp; touchUp ignores a release
    // outside the button's bounds, so dragging off cancels the skip.
    skipTutor.addListener(new InputListener() {
      @Override
      public boolean touchDown(InputEvent _event, float _x, float _y, int _pointer, int _button) {
        return true;
      }

      @Override
      public void touchUp(InputEvent _event, float _x, float _y, int _pointer, int _button) {
        if ((_x < 0) || (_x > skipTutor.getWidth()) || (_y < 0) || (_y > skipTutor.getHeight()))
          return;
        stopManuel();
        ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
      }
    });
    recRadiusCorner = (int)(skipTutor.getWidth() * 0.08f);
    // Left visible on purpose: the plain grey-out covers the screen during the two start texts,
    // while the others are hidden right after creation.
    startHighlight = localControl.grayOut(new Color(0f, 0f, 0f, highlightBgTransparency), groupDisable);
    homeHighlight = localControl.highlightAreaRec((int)localMap.buttonMainMenu.getX(), (int)localMap.buttonMainMenu.getY(), (int)localMap.buttonMainMenu.getWidth(), (int)localMap.buttonMainMenu.getHeight(), recRadiusCorner, new Color(0f, 0f, 0f, highlightBgTransparency), groupDisable);
    homeHighlight.image.setVisible(false);
    centerHighlight = localControl.highlightAreaRec((int)localMap.buttonCenter.getX(), (int)localMap.buttonCenter.getY(), (int)localMap.buttonCenter.getWidth(), (int)localMap.buttonCenter.getHeight(), recRadiusCorner, new Color(0f, 0f, 0f, highlightBgTransparency), groupDisable);
    centerHighlight.image.setVisible(false);
    // Spans from the zoom-in button's left edge to the zoom-out button's right edge, with the
    // zoom-in button's height, so one rectangle marks both.
    zoomHighlight = localControl.highlightAreaRec((int)localMap.buttonZoomPlus.getX(), (int)localMap.buttonZoomPlus.getY(), (int)(localMap.buttonZoomMinus.getX() + localMap.buttonZoomMinus.getWidth() - localMap.buttonZoomPlus.getX()), (int)localMap.buttonZoomPlus.getHeight(), recRadiusCorner, new Color(0f, 0f, 0f, highlightBgTransparency), groupDisable);
    zoomHighlight.image.setVisible(false);
    workOnMapHighlight = localControl.highlightAreaRec((int)localMap.buttonWorkOnMap.getX(), (int)localMap.buttonWorkOnMap.getY(), (int)localMap.buttonWorkOnMap.getWidth(), (int)localMap.buttonWorkOnMap.getHeight(), recRadiusCorner, new Color(0f, 0f, 0f, highlightBgTransparency), groupDisable);
    workOnMapHighlight.image.setVisible(false);
    moneyHighlight = localControl.highlightAreaRec((int)localMap.buttonCollectMoney.getX(), (int)localMap.buttonCollectMoney.getY(), (int)localMap.buttonCollectMoney.getWidth(), (int)localMap.buttonCollectMoney.getHeight(), recRadiusCorner, new Color(0f, 0f, 0f, highlightBgTransparency), groupDisable);
    moneyHighlight.image.setVisible(false);

    float imageLeaderMaxSize = Gdx.graphics.getHeight() * 0.65f;
    String [] code = {"leaderMainIdle00", "leaderMainIdle01", "leaderMainIdle02", "leaderMainIdle03", "leaderMainIdle04", "leaderMainIdle05", "leaderMainIdle06"};
    List<Image> imagesLeader = localControl.addAnimatedImagePercentage("leader", -4f, 0f, 31f, 0f, code, 10f, true, null, true);

    // Hand starts 30% of the way into the leader's first frame, both horizontally and vertically.
    float handX = imagesLeader.get(0).getX() + imagesLeader.get(0).getWidth() * 0.3f;
    float handY = imagesLeader.get(0).getY() + imagesLeader.get(0).getHeight() * 0.3f;
    imageHand = localControl.defineImage("hand");
    localControl.addContent(imageHand, null);
    // Aspect ratio is read before resizing: a 200x300 image gives 1.5, so with a 300-wide skip
    // button the hand becomes 90 wide and 135 tall.
    float imageHandHeightMultiplier = imageHand.getHeight() / imageHand.getWidth();
    imageHand.setWidth(skipTutor.getWidth() * 0.3f);
    imageHand.setHeight(imageHand.getWidth() * imageHandHeightMultiplier);
    // Centre origin makes the rotations spin the hand around its middle.
    imageHand.setOrigin(imageHand.getWidth() / 2f, imageHand.getHeight() / 2f);
    imageHand.setPosition(handX, handY);
    imageHand.setRotation(220f);
    imageHand.setVisible(false);

    // Cloud is 80% of the leader's width and starts 45% into it; its y puts the point 59% up the
    // cloud at 75% of the leader's height.
    float cloudWidth = imagesLeader.get(0).getWidth() * 0.8f;
    float cloudPosX = imagesLeader.get(0).getX() + imagesLeader.get(0).getWidth() * 0.45f;
    groupCloud = new Group();
    localControl.addContent(groupCloud, null);
    groupCloud.setWidth(cloudWidth);
    Image imageCloud = localControl.addImage(0f, 0f, 100f, 0f, "transparency/cloudRight", groupCloud);
    // Group height is taken from the added cloud image so the text group and next button
    // percentages are measured against the visible cloud.
    groupCloud.setHeight(imageCloud.getHeight());
    float cloudPosY = imagesLeader.get(0).getY() + imagesLeader.get(0).getHeight() * 0.75f - groupCloud.getHeight() * 0.59f;
    groupCloud.setPosition(cloudPosX, cloudPosY);
    groupCloudText = localControl.createGroup(76f, 50f, 75f, 85f, 0f, 0f, groupCloud);
    manualText = localControl.addTextPercent(50f, 50f, "", 0.0001f, Color.WHITE, groupCloudText, false);
    manualText.setAlignment(Align.topLeft);
    buttonNextText = localControl.addImageButton(110f, 110f, 20f, 0f, "nextBtnActive", "nextBtn", groupCloud);
    buttonNextText.setVisible(false);
    // Advances one step on a release inside the button. Touches are ignored while the button is
    // hidden, that is while text is still being typed.
    buttonNextText.addListener(new InputListener() {
      @Override
      public boolean touchDown(InputEvent _event, float _x, float _y, int _pointer, int _button) {
        return true;
      }

      @Override
      public void touchUp(InputEvent _event, float _x, float _y, int _pointer, int _button) {
        if ((_x < 0) || (_x > buttonNextText.getWidth()) || (_y < 0) || (_y > buttonNextText.getHeight()))
          return;
        if (!buttonNextText.isVisible())
          return;
        manualStateMachine();
        ControlGameSoundHandling.sound.playSound("buttonklick", ControlGameGlobals.soundEffectsValue);
      }
    });
  }
  /**
   * Scrolls the map, then builds the building and fight highlights from the resulting screen
   * positions and types the first text. The two rectangles stay fixed at these positions.
   */
  public static void startManual() {
    // In ScrollPane a Y percentage of 1 means scrolled fully to the bottom of the content.
    localMap.scrollPane.setScrollPercentY(1f);
    // Uses the last level's getX() value as the horizontal scroll percentage.
    localMap.scrollPane.setScrollPercentX(localMap.levels.get(localMap.levels.size() - 1).getX());
    float xPosBuildingHighlight = localMap.buildings.get(54).localGroupButton.getX() - localMap.scrollPane.getScrollX() + localMap.scrollPane.getX();
    float yPosBuildingHighlight = localMap.buildings.get(54).localGroupButton.getY() + localMap.scrollPane.getY();
    yPosBuildingHighlight -= localMap.localGroup.getHeight() - localMap.scrollPane.getScrollY() - localMap.scrollPane.getHeight();
    // Width and height use content coordinates, so scroll cancels out: the rectangle runs from
    // building 54's x to building 1's right edge and from building 54's y to building 2's top
    // edge.
    float widthBuildingHighlight = localMap.buildings.get(1).localGroupButton.getX() + localMap.buildings.get(1).localGroupButton.getWidth();
    widthBuildingHighlight -= localMap.buildings.get(54).localGroupButton.getX();
    float heightBuildingHighlight = localMap.buildings.get(2).localGroupButton.getY() + localMap.buildings.get(2).localGroupButton.getHeight();
    heightBuildingHighlight -= localMap.buildings.get(54).localGroupButton.getY();
    buildingHighlight = localControl.highlightAreaRec((int)xPosBuildingHighlight, (int)yPosBuildingHighlight, (int)widthBuildingHighlight, (int)heightBuildingHighlight, recRadiusCorner, new Color(0f, 0f, 0f, highlightBgTransparency), groupDisable);
    buildingHighlight.image.setVisible(false);

    // Fight rectangle: x moves left by half the level width and the width doubles, so a level 100
    // wide at x 500 gives 450 to 650, centred on the level's centre at 550; y drops by 13% of the
    // level height.
    float xPosFightHighlight = localMap.levels.get(localMap.levels.size() - 1).localGroup.getX() - localMap.scrollPane.getScrollX() + localMap.scrollPane.getX();
    xPosFightHighlight -= localMap.levels.get(localMap.levels.size() - 1).localGroup.getWidth() / 2f;
    float yPosFightHighlight = localMap.levels.get(localMap.levels.size() - 1).localGroup.getY() + localMap.scrollPane.getY();
    yPosFightHighlight -= localMap.localGroup.getHeight() - localMap.scrollPane.getScrollY() - localMap.scrollPane.getHeight();
    yPosFightHighlight -= localMap.levels.get(localMap.levels.size() - 1).localGroup.getHeight() * 0.13f;
    float widthFightHighlight = localMap.levels.get(localMap.levels.size() - 1).localGroup.getWidth();
    widthFightHighlight += localMap.levels.get(localMap.levels.size() - 1).localGroup.getWidth();
    float heightFightHighlight = localMap.levels.get(localMap.levels.size() - 1).localGroup.getHeight();
    fightHighlight = localControl.highlightAreaRec((int)xPosFightHighlight, (int)yPosFightHighlight, (int)widthFightHighlight, (int)heightFightHighlight, recRadiusCorner, new Color(0f, 0f, 0f, highlightBgTransparency), groupDisable);
    fightHighlight.image.setVisible(false);
    addTextToCloud(GameControl.languageLocal.format("mapManualStart1"));
  }
  /**
   * Shows the next button and restarts the countdown from 0, so the 360-degree timer starts each
   * time a text finishes.
   */
  public static void typedTextFinish() {
    buttonNextText.setVisible(true);
    nextTextDegrees = 0f;
  }
  /**
   * While the next button is visible, grows the countdown and draws it as a filled arc over the
   * button. At 50 degrees per second a full turn takes 7.2 s, about 432 frames at 60 fps. On
   * reaching 360 the step advances on its own, and that frame draws nothing.
   */
  public static void updateManual() {
    if (buttonNextText.isVisible()) {
      nextTextDegrees += Gdx.graphics.getDeltaTime() * 50f;
      if (nextTextDegrees >= 360f) {
        nextTextDegrees = 0f;
        manualStateMachine();
        return;
      }
      // Blending is enabled only around the draw so the renderer's 0.5 alpha shows through.
      Gdx.gl.glEnable(GL20.GL_BLEND);
      shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);
      // Centre is the cloud position plus the button position inside it, giving screen
      // coordinates; the radius is half the button width and the sweep starts at 90 degrees,
      // straight up, growing counterclockwise.
      shapeRenderer.arc(groupCloud.getX() + buttonNextText.getX() + buttonNextText.getWidth() / 2f, groupCloud.getY() + buttonNextText.getY() + buttonNextText.getHeight() / 2f, buttonNextText.getWidth() / 2f, 90f, nextTextDegrees);
      shapeRenderer.end();
      Gdx.gl.glDisable(GL20.GL_BLEND);
    }
  }
  /**
   * Ends the tutorial from the last step or the skip button. It stores manualMapDone, takes every
   * overlay actor off the stage, disposes the renderer and highlights, and puts the map buttons
   * and levels back into their normal view.
   */
  private static void stopManuel() {
    ControlGameGlobals.manualMapDone = true;
    // Writes the flag through ControlGameGlobals.Store as well as setting it in memory.
    ControlGameGlobals.Store("manualMapDone", true);
    // Hiding the next button stops updateManual from drawing with the renderer disposed below.
    buttonNextText.setVisible(false);
    groupCloud.setVisible(false);
    buttonNextText.remove();
    groupCloud.remove();
    Array<Action> actions = imageHand.getActions();
    for (Action e : actions)
      imageHand.removeAction(e);
    imageHand.remove();
    skipTutor.remove();
    // Null check keeps the renderer from being disposed twice if this runs again.
    if (shapeRenderer != null) {
      shapeRenderer.dispose();
      shapeRenderer = null;
    }
    groupDisable.remove();
    localMap.buttonWorkOnMap.setVisible(true);
    localMap.buttonLevelMap.setVisible(false);
    for (ControlGameMapLevel level: localMap.levels)
      level.showLevel();
    localMap.imageGrayOutBg.setVisible(true);
    startHighlight.dispose();
    homeHighlight.dispose();
    centerHighlight.dispose();
    zoomHighlight.dispose();
    workOnMapHighlight.dispose();
    moneyHighlight.dispose();
    buildingHighlight.dispose();
    fightHighlight.dispose();
    // Calls the leader's animation handler with false and true.
    localControl.runAnimatedImage("leader", false, true);
  }
}
