/*
 * Builds and drives a libGDX scene2d user interface in which one Stage is the root for the
 * widgets, images, popups, overlays and labels that the helper methods create, mostly placed in
 * percentages of a parent group or of the stage. Layout flows through getPosPercentSizePercent,
 * which turns percent values into pixels before an actor is handed to addContent. Each frame the
 * caller invokes updateControl, which advances frame-based features kept in instance state
 * (animated images, typed text, one-shot timers, spin wheels) and then acts and draws the stage.
 * Language texts are shared statically: initMultiLanguage must run before any widget is created
 * with multiLanguage set, and changeLanguage rewrites the registered texts in every live instance.
 */
package zalroNix.control;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputMultiplexer;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureAtlas;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.g2d.freetype.FreeTypeFontGenerator;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.CheckBox;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.SelectBox;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.scenes.scene2d.ui.Slider;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.ui.TextButton;
import com.badlogic.gdx.scenes.scene2d.ui.TextField;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.badlogic.gdx.utils.I18NBundle;
import com.badlogic.gdx.utils.IntArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Owns the atlas, skin, default font, generated fonts and overlay textures it creates, so dispose
 * must be called once the interface is no longer drawn. The callback interface receives
 * spin-wheel, animation-wrap and typed-text completion events.
 */
public class GameControl {
    /**
     * Optional receiver of completion events, set only by the four-argument constructor; every use
     * checks it for null, so an instance built with the three-argument constructor simply produces
     * no callbacks.
     */
    private GameControl_If localGameControl_CB;
    private final GameDebugging debugging;
    /**
     * Handed to Gdx.input on every updateControl call; the stage is added to it first, so the
     * stage sees each event before the optional extra processor does.
     */
    private final InputMultiplexer thisInputMultiplexer;
    /**
     * Root of everything this class shows: addContent falls back to it when no group is given, and
     * its size is the 100 percent reference for percentage layout with a null group.
     */
    private final Stage thisInputProcessorTwo;
    private final TextureAtlas thisAtlas;
    /**
     * Holds the atlas regions by name; every texture-name parameter (upTex, knobTex, backTex and
     * so on) is looked up here, so those names must exist in the atlas passed to the constructor.
     */
    private final Skin thisSkin;
    /**
     * Default font for buttons, labels, check boxes, lists and text fields; addSelectBox and
     * addTextField set a scale on the data of this font object, and every style built here
     * references that same object.
     */
    private final BitmapFont thisFont;

    // Alle Instanzen dieser Klasse
    public static List<GameControl> allInstances = new ArrayList<>();

    // Konstruktor mit Referenz für den Callback
    public GameControl(String font, String texture, Class<?> inputProcessor, GameControl_If gameControl) {
        // Runs the full setup of the three-argument constructor first and only then stores the
        // callback, so nothing during construction reaches it.
        this(font, texture, inputProcessor);
        localGameControl_CB = gameControl;
    }

    // Konstruktor ohne Referenz für den Callback
    public GameControl(String font, String texture, Class<?> inputProcessor) {
        // Registers the instance globally so changeLanguage can refresh its texts; dispose removes
        // it again.
        allInstances.add(this);
        debugging = new GameDebugging();

        thisInputMultiplexer = new InputMultiplexer();

        thisInputProcessorTwo = new Stage();
        // Order matters: the stage is the first processor, so widgets get touches and keys before
        // the custom processor, which only receives events the stage leaves unhandled.
        thisInputMultiplexer.addProcessor(thisInputProcessorTwo);

        if (inputProcessor != null) {
            try {
                // The processor class is created through its no-argument constructor; if that
                // fails or the object is not an InputProcessor, the error is logged and the
                // multiplexer keeps only the stage.
                Object ob = inputProcessor.getDeclaredConstructor().newInstance();
                thisInputMultiplexer.addProcessor((InputProcessor) ob);
            } catch (Exception e) {
                debugging.printErr("Error adding input processor");
                e.printStackTrace();
            }
        }

        // Create font
        thisFont = new BitmapFont(Gdx.files.internal(font), false);
        // Markup lets texts carry color tags in square brackets; updateTypedText relies on this by
        // revealing such a tag in a single step.
        thisFont.getData().markupEnabled = true;

        // Create texture
        thisAtlas = new TextureAtlas(Gdx.files.internal(texture));

        thisSkin = new Skin();
        // Every region of the atlas becomes a named drawable, which is how defineImage, the button
        // factories and the style builders resolve their texture names.
        thisSkin.addRegions(thisAtlas);

        // remove keyboard if not TextField input
        thisInputProcessorTwo.getRoot().addCaptureListener(new InputListener() {
            // A capture listener on the root sees each touch before the touched actor does, so
            // tapping anywhere except a TextField drops keyboard focus and hides the on-screen
            // keyboard.
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {

                if (!(event.getTarget() instanceof TextField)) {
                    try {
                        thisInputProcessorTwo.setKeyboardFocus(null);
                        Gdx.input.setOnscreenKeyboardVisible(false);
                    } catch (Exception e) {
                        debugging.printErr("Error remove keyboard");
                        e.printStackTrace();
                    }
                }

                // Returning false leaves the touch unhandled here, so the target actor still
                // receives it and a tapped button still works while the keyboard closes.
                return false;
            }
        });
    }

    /**
     * Releases the stage, atlas, skin and default font, then each generated font, each Highlight
     * overlay and each background texture; the instance is unregistered first so a later
     * changeLanguage no longer touches its destroyed labels.
     */
    public void dispose() {
        allInstances.remove(this);
        thisInputProcessorTwo.dispose();
        thisAtlas.dispose();
        thisSkin.dispose();
        thisFont.dispose();

        for (Map.Entry<String, BitmapFont> e : allBitmapFonts.entrySet()) {
            e.getValue().dispose();
        }

        for (Highlight e : highlightStorage) {
            e.dispose();
        }

        for (Texture e : textureAddBackgroundFromImage) {
            e.dispose();
        }
    }

    /**
     * Fonts made by createBitmapFont, keyed by fontId; the fontId variants of defineText and
     * addTextPercent look fonts up here, so the id must be created first.
     */
    private final HashMap<String, BitmapFont> allBitmapFonts = new HashMap<>();
    /**
     * Shared by all instances and null until initMultiLanguage runs, so any widget built with
     * multiLanguage true before that call fails when it formats its text.
     */
    public static I18NBundle languageLocal;
    /**
     * Remembered by initMultiLanguage so changeLanguage can rebuild the bundle for another locale
     * from the same base file.
     */
    private static FileHandle languageBaseFileHandle;

    // Muti Sprache
    private static class MultiLanguage {
        /**
         * One record per multi-language widget: the message key, the widget, its kind as a string
         * that picks the cast in updateLanguage, and the format arguments reused on every language
         * change.
         */
        String textId;
        String actType;
        Actor act;
        Object[] args;
    }

    /**
     * Filled by addTextButton, both defineText variants and addCheckBox when multiLanguage is
     * true; entries are never removed, so widgets stay referenced and keep being updated even
     * after they leave the stage.
     */
    private final List<MultiLanguage> multiLanguageAll = new ArrayList<>();
    private static final float WHEEL_DIAMETER = 200.0F;
    /**
     * Peg count handed to each SpinWheel that createSpinWheel builds.
     */
    private static final int NUMBER_OF_PEGS = 12;
    /**
     * Length of the angle history used to detect that a spinning wheel has come to rest, and the
     * modulus for the ring index tail.
     */
    private static final int arraySize = 20;

    /**
     * Generates a FreeType font at a fixed pixel size with optional border and shadow, stores it
     * under fontId and frees the generator right away; calling again with the same fontId replaces
     * the map entry.
     */
    public void createBitmapFont(String fontId, String ttfFile, int textSize, Color textColor, float borderWidth, Color borderColor, int shadowOffsetX, int shadowOffsetY, Color shadowColor) {
        FreeTypeFontGenerator generator = new FreeTypeFontGenerator(Gdx.files.internal(ttfFile));
        FreeTypeFontGenerator.FreeTypeFontParameter parameter = new FreeTypeFontGenerator.FreeTypeFontParameter();

        parameter.size = textSize;
        parameter.color = textColor;
        parameter.borderWidth = borderWidth;
        parameter.borderColor = borderColor;
        parameter.shadowOffsetX = shadowOffsetX;
        parameter.shadowOffsetY = shadowOffsetY;
        parameter.shadowColor = shadowColor;

        allBitmapFonts.put(fontId, generator.generateFont(parameter));
        // Markup is enabled on generated fonts too, so they accept the same bracket color tags as
        // the default font.
        allBitmapFonts.get(fontId).getData().markupEnabled = true;
        generator.dispose();// Don't forget to dispose to avoid memory leaks
    }

    /**
     * Adds emoji glyphs from the given atlas to the default font and to each font already in
     * allBitmapFonts; fonts created afterwards get none, so this belongs after the
     * createBitmapFont calls.
     */
    public void initEmoji(String emojiAtlas) {
        EmojiSupport emojiSupport = new EmojiSupport();
        emojiSupport.Load(Gdx.files.internal(emojiAtlas));// contains all the atlas for example.atlas
        emojiSupport.AddEmojisToFont(thisFont);
        for (Map.Entry<String, BitmapFont> e : allBitmapFonts.entrySet()) {
            emojiSupport.AddEmojisToFont(e.getValue());
        }
    }

    /**
     * Loads the bundle for the language code from the base path; static, so one call serves every
     * instance.
     */
    public static void initMultiLanguage(String path, String language) {
        languageBaseFileHandle = Gdx.files.internal(path);
        Locale lang = new Locale(language);
        languageLocal = I18NBundle.createBundle(languageBaseFileHandle, lang);
    }

    /**
     * Rebuilds the shared bundle for the new language and asks each registered instance to rewrite
     * its texts; initMultiLanguage must have set the base file first.
     */
    public static void changeLanguage(String language) {
        Locale lang = new Locale(language);
        languageLocal = I18NBundle.createBundle(languageBaseFileHandle, lang);

        for (GameControl e : allInstances) {
            e.updateLanguage();
        }
    }

    /**
     * Walks every registered widget and refills its text from the current bundle with the stored
     * arguments; the actType string selects the cast, and kinds other than the three listed are
     * skipped.
     */
    private void updateLanguage() {
        // Alle Texte ändern
        for (MultiLanguage e : multiLanguageAll) {
            switch (e.actType) {
                case "TextButton":
                    ((TextButton) e.act).setText(languageLocal.format(e.textId, e.args));
                    break;
                case "Label":
                    ((Label) e.act).setText(languageLocal.format(e.textId, e.args));
                    break;
                case "CheckBox":
                    ((CheckBox) e.act).setText(languageLocal.format(e.textId, e.args));
                    break;
            }
        }
    }

    /**
     * Clears the color and depth buffers with the given color and sets standard alpha blending,
     * then runs the normal frame update; this variant suits callers where nothing else clears the
     * screen before the stage draws.
     */
    public void updateControl(float red, float green, float blue, float alpha) {
        Gdx.gl.glClearColor(red, green, blue, alpha);
        Gdx.gl.glBlendFunc(GL20.GL_SRC_ALPHA, GL20.GL_ONE_MINUS_SRC_ALPHA);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT | GL20.GL_DEPTH_BUFFER_BIT);

        updateControl();
    }

    /**
     * Per-frame entry point. All feature updates run before the stage acts and draws, so image
     * visibility, label text and wheel positions changed this frame are on screen in the same
     * frame, and an exception anywhere is logged instead of leaving the render loop.
     */
    public void updateControl() {
        //update the stage
        try {
            // Set every frame so this instance's multiplexer owns input while it is being updated;
            // with several instances, the last one updated in a frame receives input.
            Gdx.input.setInputProcessor(thisInputMultiplexer);

            // Für Animationsbilder
            updateAnimatedImage();

            // Für Timer Textausgabe
            updateTypedText();

            // Für Timer Funktion Nutzung
            updateSimpleTimer();

            // Für Glückrad
            updateSpinWheel();

            // act advances scene2d actions such as the popup and error animations by the frame
            // delta; draw then renders the stage.
            thisInputProcessorTwo.act();
            thisInputProcessorTwo.draw();
        } catch (Exception e) {
            debugging.printErr("Error update game controller");
            e.printStackTrace();
        }
    }

    // ----------------------------------------
    // ---------- normale Funktionen ----------
    // ----------------------------------------
    public static class posSize {
        /**
         * Result of percentage layout, in pixels relative to the parent group or the stage.
         */
        public float posX;
        public float posY;
        public float width;
        public float height;
    }

    public float getWidthPercent(float width, Group group) {
        if (group != null) {
            return (100f / (group.getWidth() - width)) * width;
        } else {
            return (100f / thisInputProcessorTwo.getWidth()) * width;
        }
    }

    /**
     * Converts a pixel width into percent of the group width, or of the stage width when group is
     * null: 200 pixels in an 800-pixel group give 25.
     */
    public float getWidthPercentage(float width, Group group) {
        if (group != null) {
            return (100f / group.getWidth()) * width;
        } else {
            return (100f / thisInputProcessorTwo.getWidth()) * width;
        }
    }

    public float getHeightPercent(float height, Group group) {
        if (group != null) {
            return (100f / (group.getHeight() - height)) * height;
        } else {
            return (100f / thisInputProcessorTwo.getHeight()) * height;
        }
    }

    /**
     * Core layout routine. Sizes are percent of the parent (group or stage); positions are percent
     * of the space left after the actor, so 0 puts it at the left or bottom edge, 100 flush with
     * the right or top edge and 50 centered. Example on an 800x600 stage with newWidth 50,
     * newHeight 0 and a 100x50 actor: width 400, height 200 from the aspect ratio, and posX 50
     * gives (800 - 400) / 100 * 50 = 200.
     */
    public posSize getPosPercentSizePercent(float posX, float posY, float newWidth, float newHeight, float actorWidth, float actorHeight, Group group) {
        posSize localReturnPosSize = new posSize();

        // Both sizes given: each is taken independently, so the actor's own aspect ratio is
        // ignored and it may be stretched.
        if ((newWidth != 0) && (newHeight != 0)) {
            if (group != null) {
                localReturnPosSize.width = group.getWidth() / 100f * newWidth;
                localReturnPosSize.height = group.getHeight() / 100f * newHeight;
                localReturnPosSize.posX = ((group.getWidth() - localReturnPosSize.width) / 100f) * posX;
                localReturnPosSize.posY = ((group.getHeight() - localReturnPosSize.height) / 100f) * posY;
            } else {
                localReturnPosSize.width = thisInputProcessorTwo.getWidth() / 100f * newWidth;
                localReturnPosSize.height = thisInputProcessorTwo.getHeight() / 100f * newHeight;
                localReturnPosSize.posX = ((thisInputProcessorTwo.getWidth() - localReturnPosSize.width) / 100f) * posX;
                localReturnPosSize.posY = ((thisInputProcessorTwo.getHeight() - localReturnPosSize.height) / 100f) * posY;
            }
        } else if (newWidth != 0) {
            if (group != null) {
                localReturnPosSize.width = group.getWidth() / 100f * newWidth;
                // Only width given: height follows the actor's aspect ratio so the image keeps its
                // shape.
                localReturnPosSize.height = (actorHeight / actorWidth) * localReturnPosSize.width;
                localReturnPosSize.posX = ((group.getWidth() - localReturnPosSize.width) / 100f) * posX;
                localReturnPosSize.posY = ((group.getHeight() - localReturnPosSize.height) / 100f) * posY;
            } else {
                localReturnPosSize.width = thisInputProcessorTwo.getWidth() / 100f * newWidth;
                localReturnPosSize.height = (actorHeight / actorWidth) * localReturnPosSize.width;
                localReturnPosSize.posX = ((thisInputProcessorTwo.getWidth() - localReturnPosSize.width) / 100f) * posX;
                localReturnPosSize.posY = ((thisInputProcessorTwo.getHeight() - localReturnPosSize.height) / 100f) * posY;
            }
        } else if (newHeight != 0) {
            if (group != null) {
                localReturnPosSize.height = group.getHeight() / 100f * newHeight;
                // Only height given: width follows from the aspect ratio, so a 100x50 actor at
                // height 120 becomes 240 wide.
                localReturnPosSize.width = (actorWidth / actorHeight) * localReturnPosSize.height;
                localReturnPosSize.posX = ((group.getWidth() - localReturnPosSize.width) / 100f) * posX;
                localReturnPosSize.posY = ((group.getHeight() - localReturnPosSize.height) / 100f) * posY;
            } else {
                localReturnPosSize.height = thisInputProcessorTwo.getHeight() / 100f * newHeight;
                localReturnPosSize.width = (actorWidth / actorHeight) * localReturnPosSize.height;
                localReturnPosSize.posX = ((thisInputProcessorTwo.getWidth() - localReturnPosSize.width) / 100f) * posX;
                localReturnPosSize.posY = ((thisInputProcessorTwo.getHeight() - localReturnPosSize.height) / 100f) * posY;
            }
        } else {
            if (group != null) {
                // Neither size given: the returned size is 0 and only the position is meaningful,
                // computed from the actor's current size; callers that keep an actor's own size
                // use this case and ignore width and height.
                localReturnPosSize.height = 0f;
                localReturnPosSize.width = 0f;
                localReturnPosSize.posX = ((group.getWidth() - actorWidth) / 100f) * posX;
                localReturnPosSize.posY = ((group.getHeight() - actorHeight) / 100f) * posY;
            } else {
                localReturnPosSize.height = 0f;
                localReturnPosSize.width = 0f;
                localReturnPosSize.posX = ((thisInputProcessorTwo.getWidth() - actorWidth) / 100f) * posX;
                localReturnPosSize.posY = ((thisInputProcessorTwo.getHeight() - actorHeight) / 100f) * posY;
            }
        }

        return localReturnPosSize;
    }

    // Bilder und Texte zu einer Gruppe oder der Stage hinzufügen
    public void addContent(Actor actor, Group group) {
        // A null group means the stage itself, the convention every group parameter in this class
        // follows.
        if (group != null) {
            group.addActor(actor);
        } else {
            thisInputProcessorTwo.addActor(actor);
        }
    }

    // Erzeuge Gruppe
    public Group createGroup(float x, float y, float width, float height, float actorWidth, float actorHeight, Group group) {
        // Places a new empty group by the percentage rules and attaches it, so later calls can
        // pass it as parent; its pixel size becomes the 100 percent reference for its children.
        posSize localPosSize = getPosPercentSizePercent(x, y, width, height, actorWidth, actorHeight, group);

        // Relevante Gruppe erstzeugen
        Group groupNew = new Group();
        groupNew.setBounds(localPosSize.posX, localPosSize.posY, localPosSize.width, localPosSize.height);
        addContent(groupNew, group);

        return groupNew;
    }

    // Skaliert den Text möglichst groß bis er die definierte Breite oder Höhe erreicht hat, ohne die Breite oder Höhe zu überschreiten
    public void adjustLabelToGroup(Label label, Group group) {
        // Starts from the label's current font scale and steps by 0.01: first upward while the
        // label is smaller than the group in both directions, then downward while it exceeds
        // either, ending at the largest tried scale that fits.
        float scaleValue = label.getFontScaleX();
        label.pack();
        boolean ifChanged = false;

        // Vergrößere die Schriftart, bis ihre Breite oder Höhe die Breite des Group-Elements überschreitet
        while ((label.getWidth() < group.getWidth()) && (label.getHeight() < group.getHeight())) {
            scaleValue += 0.01f;
            label.setFontScale(scaleValue, scaleValue);
            label.pack();
            ifChanged = true;
        }

        // Verkleinere die Schriftart bis ihre Breite wieder kleiner ist als die Breite des Group-Elements
        while ((label.getWidth() > group.getWidth()) || (label.getHeight() > group.getHeight())) {
            scaleValue -= 0.01f;
            label.setFontScale(scaleValue, scaleValue);
            label.pack();
            ifChanged = true;
        }

        // Text mittig anzeigen
        if (ifChanged) {
            // Percent 50/50 with zero size centers the label: a 150-wide label in a 200-wide group
            // lands at x = (200 - 150) / 100 * 50 = 25. The position only changes when the scale
            // moved.
            posSize localPosSize = getPosPercentSizePercent(50, 50, 0, 0, label.getWidth(), label.getHeight(), group);
            label.setPosition(localPosSize.posX, localPosSize.posY);
            label.pack();
        }
    }

    // Skaliert den Text möglichst groß bis er die definierte Breite oder Höhe erreicht hat, ohne die Breite oder Höhe zu überschreiten
    public void adjustLabelToGroupWrap(Label label, Group group) {
        // Wrapped variant: the width is pinned to the group width and only height is fitted, so
        // the scale is reset to 1 and grows until the wrapped text is as tall as the group, then
        // shrinks until it fits both ways.
        float scaleValue = 1;
        label.setFontScale(1);
        label.setWrap(true);
        // pack recomputes the label's size from its content, so the width is set back to the group
        // width after every pack to keep wrapping at that width.
        label.setWidth(group.getWidth());
        label.pack();
        label.setWidth(group.getWidth());
        boolean ifChanged = false;

        // Vergrößere die Schriftart, bis ihre Höhe die Höhe des Group-Elements erreicht
        while (label.getHeight() < group.getHeight()) {
            scaleValue += 0.01f;
            label.setFontScale(scaleValue, scaleValue);
            label.pack();
            label.setWidth(group.getWidth());
            ifChanged = true;
        }

        // Verkleinere die Schriftart bis ihre Breite wieder kleiner ist als die Breite des Group-Elements
        while ((label.getWidth() > group.getWidth()) || (label.getHeight() > group.getHeight())) {
            scaleValue -= 0.01f;
            label.setFontScale(scaleValue, scaleValue);
            label.pack();
            label.setWidth(group.getWidth());
            ifChanged = true;
        }

        // Text mittig anzeigen
        if (ifChanged) {
            posSize localPosSize = getPosPercentSizePercent(50, 50, 0, 0, label.getWidth(), label.getHeight(), group);
            label.setPosition(localPosSize.posX, localPosSize.posY);
            label.pack();
            label.setWidth(group.getWidth());
        }
    }

    // ----------------------------------------
    // ---------------- Glückrad --------------
    // ----------------------------------------
    private static class valuesSpinWheel {
        /**
         * State of one wheel: the physics model, the two images mirrored from its bodies, the
         * needle's vertical offset and whether updateSpinWheel still tracks it.
         */
        public SpinWheel spinWheel;
        public Image wheelImage;
        public Image needleImage;
        public float needlePos = 0f;
        public boolean spinning = false;
    }

    /**
     * Angle history shared by all wheels and instances; startSpinWheel replaces posBefore and
     * resets tail for each new spin.
     */
    private static int tail = 0;
    private static Float[] posBefore;
    private List<valuesSpinWheel> valuesSpinWheelAll;

    /**
     * Builds a wheel filling the shorter side of the group, adds its image and a needle image to
     * the group, registers the peg data and returns the index that startSpinWheel expects.
     */
    public int createSpinWheel(Group group, String spinWheelImg, String needleImg) {
        if (valuesSpinWheelAll == null) {
            valuesSpinWheelAll = new ArrayList<>();
        }

        valuesSpinWheel valuesSpinWheelLocal = new valuesSpinWheel();

        // Definiere Hauptrad
        float width = group.getWidth();
        float height = group.getHeight();
        // The wheel is square with the smaller group dimension as its side: a 400x300 group gives
        // a 300-pixel wheel, with 200 and 150 passed as its center coordinates.
        float wheelSize = Math.min(width, height);
        valuesSpinWheelLocal.spinWheel = new SpinWheel(width, height, wheelSize, width / 2, height / 2, NUMBER_OF_PEGS);

        // Bild von Rad
        valuesSpinWheelLocal.wheelImage = defineImage(spinWheelImg);
        valuesSpinWheelLocal.wheelImage.setSize(wheelSize, wheelSize);
        // Each body carries its image as user data, and updateCoordinates copies body position and
        // angle onto the image.
        valuesSpinWheelLocal.spinWheel.getWheelBody().setUserData(valuesSpinWheelLocal.wheelImage);
        updateCoordinates(valuesSpinWheelLocal.spinWheel.getWheelBody(), valuesSpinWheelLocal.wheelImage, 0, 0);
        valuesSpinWheelLocal.wheelImage.setOrigin(Align.center);
        group.addActor(valuesSpinWheelLocal.wheelImage);

        // Zeiger
        valuesSpinWheelLocal.needleImage = defineImage(needleImg);
        posSize localPosSize;
        // In a portrait group the needle width is 6 percent of the group width; otherwise its
        // height is 15 percent of the group height, the other side following the needle image's
        // aspect ratio.
        if (width < height) {
            localPosSize = getPosPercentSizePercent(0, 0, 6, 0, valuesSpinWheelLocal.needleImage.getWidth(), valuesSpinWheelLocal.needleImage.getHeight(), group);
        } else {
            localPosSize = getPosPercentSizePercent(0, 0, 0, 15, valuesSpinWheelLocal.needleImage.getWidth(), valuesSpinWheelLocal.needleImage.getHeight(), group);
        }

        // The negative offset moves the needle image down by a quarter of its height from the
        // needle body's position; updateSpinWheel applies the same offset every frame.
        valuesSpinWheelLocal.needlePos = -(localPosSize.height / 4); // Position unterhalb Hauptrad
        valuesSpinWheelLocal.needleImage.setSize(localPosSize.width, localPosSize.height);
        valuesSpinWheelLocal.spinWheel.getNeedleBody().setUserData(valuesSpinWheelLocal.needleImage);
        updateCoordinates(valuesSpinWheelLocal.spinWheel.getNeedleBody(), valuesSpinWheelLocal.needleImage, 0, valuesSpinWheelLocal.needlePos);
        // The rotation origin comes from SpinWheel for the needle's size, so the image turns about
        // the point SpinWheel reports for that size.
        valuesSpinWheelLocal.needleImage.setOrigin(valuesSpinWheelLocal.spinWheel.getNeedleCenterX(valuesSpinWheelLocal.needleImage.getWidth()), valuesSpinWheelLocal.spinWheel.getNeedleCenterY(valuesSpinWheelLocal.needleImage.getHeight()));
        group.addActor(valuesSpinWheelLocal.needleImage);

        valuesSpinWheelAll.add(valuesSpinWheelLocal);

        setElementData(valuesSpinWheelAll.size() - 1);

        // The id equals the list position, and entries are never removed, so ids stay valid for
        // the instance's lifetime.
        return valuesSpinWheelAll.size() - 1;
    }

    /**
     * A fresh history of nulls and a reset index make areSame false until arraySize new angles are
     * recorded, so a wheel cannot finish on samples left from an earlier spin.
     */
    public void startSpinWheel(int id) {
        posBefore = new Float[arraySize];
        tail = 0;
        // Passes a random value between 5 and 20 to the wheel's spin, so each spin differs, and
        // marks the wheel for tracking in updateSpinWheel.
        valuesSpinWheelAll.get(id).spinWheel.spin(MathUtils.random(5.0f, 20.0f));
        valuesSpinWheelAll.get(id).spinning = true;
    }

    // Prüft ob alle Elemente eines Arrays den gleichen Wert haben.
    private static boolean areSame(Float[] arr) {
        // Creating a set using elements
        // of the array. var Set does not store
        // duplicates elements
        Set<Float> s = new HashSet<>(Arrays.asList(arr));

        // Checking if set contains single element.
        // Return true or false
        return s.size() == 1;
    }

    /**
     * Centers the image on the body position scaled by 100, plus the given offsets, and converts
     * the body angle from radians to degrees, the unit scene2d rotation uses.
     */
    private void updateCoordinates(Body body, Image image, float incX, float incY) {
        image.setPosition(body.getPosition().x * 100f + incX, body.getPosition().y * 100f + incY, Align.center);
        image.setRotation(body.getAngle() * 57.295776f);
    }

    private void setElementData(int id) {
        // Set Wheel Element Data
        valuesSpinWheelAll.get(id).spinWheel.addElementData(1, getData(1, 2));
        valuesSpinWheelAll.get(id).spinWheel.addElementData(2, getData(2, 3));
        valuesSpinWheelAll.get(id).spinWheel.addElementData(3, getData(3, 4));
        valuesSpinWheelAll.get(id).spinWheel.addElementData(4, getData(4, 5));
        valuesSpinWheelAll.get(id).spinWheel.addElementData(5, getData(5, 6));
        valuesSpinWheelAll.get(id).spinWheel.addElementData(6, getData(6, 7));
        valuesSpinWheelAll.get(id).spinWheel.addElementData(7, getData(7, 8));
        valuesSpinWheelAll.get(id).spinWheel.addElementData(8, getData(8, 9));
        valuesSpinWheelAll.get(id).spinWheel.addElementData(9, getData(9, 10));
        valuesSpinWheelAll.get(id).spinWheel.addElementData(10, getData(10, 11));
        valuesSpinWheelAll.get(id).spinWheel.addElementData(11, getData(11, 12));
        valuesSpinWheelAll.get(id).spinWheel.addElementData(11, getData(11, 0));
        valuesSpinWheelAll.get(id).spinWheel.addElementData(12, getData(12, 1));
        valuesSpinWheelAll.get(id).spinWheel.addElementData(12, getData(12, 13));
    }

    /**
     * Packs two peg numbers into a two-element array for addElementData.
     */
    private IntArray getData(int peg_1, int peg_2) {
        IntArray array = new IntArray(2);
        array.addAll(peg_1, peg_2);
        return array;
    }

    /**
     * Runs each frame for every wheel still marked spinning: the physics steps, the wheel and
     * needle images follow their bodies, and the spin ends either when SpinWheel reports it
     * stopped or when the recorded angle has stayed identical for arraySize consecutive frames. In
     * both cases the callback receives the winning element and tracking stops.
     */
    private void updateSpinWheel() {
        if (valuesSpinWheelAll != null) {
            for (valuesSpinWheel e : valuesSpinWheelAll) {
                if (e.spinning) {
                    e.spinWheel.render(false);

                    if (!e.spinWheel.spinningStopped()) {

                        updateCoordinates(e.spinWheel.getWheelBody(), e.wheelImage, 0, 0);

                        // Advances the ring index by one: the post-increment is overwritten by the
                        // assignment, so the result is (tail + 1) % 20, and the first sample after
                        // a start goes to slot 1.
                        tail = (tail++ + 1) % arraySize;
                        posBefore[tail] = e.spinWheel.getWheelBody().getAngle() * 57.295776f;

                        // A set of the 20 slots has one member only when every slot holds the same
                        // angle; while any slot is still null, null joins the set, so at least 20
                        // frames must pass before this can be true.
                        if (areSame(posBefore)) {
                            if (localGameControl_CB != null) {
                                localGameControl_CB.spinWheelFinish_Cb(e.spinWheel.getLuckyWinElement());
                            }
                            e.spinning = false;
                        }

                        updateCoordinates(e.spinWheel.getNeedleBody(), e.needleImage, 0, e.needlePos);
                    } else {
                        if (localGameControl_CB != null) {
                            localGameControl_CB.spinWheelFinish_Cb(e.spinWheel.getLuckyWinElement());
                        }
                        e.spinning = false;
                    }
                }
            }
        }
    }

    // ----------------------------------------
    // ---------------- Highlight -------------
    // ----------------------------------------
    public static class Highlight {
        /**
         * An overlay image together with the pixmap and texture it was built from; the three are
         * released together.
         */
        public Image image;
        private Pixmap pixmap;
        private Texture texture;

        /**
         * Frees the pixmap if still alive, frees the texture and detaches the image from its
         * parent.
         */
        public void dispose() {
            if (!pixmap.isDisposed()) {
                pixmap.dispose();
            }
            texture.dispose();
            image.remove();
        }
    }

    /**
     * Every Highlight created here is recorded so GameControl.dispose can free its pixmap and
     * texture.
     */
    public final List<Highlight> highlightStorage = new ArrayList<>();

    /**
     * Draws a solid rectangle by filling a 1x1 pixmap with the color and stretching the resulting
     * image to the requested size; posX and posY are pixels, not percent.
     */
    public Highlight paintRectangle(float posX, float posY, float width, float height, Color color, Group group) {
        Highlight highlight = new Highlight();
        highlightStorage.add(highlight);

        highlight.pixmap = new Pixmap(1, 1, Pixmap.Format.RGBA8888);
        highlight.pixmap.setColor(color);
        highlight.pixmap.fill();
        highlight.texture = new Texture(highlight.pixmap);
        highlight.image = new Image(new TextureRegion(highlight.texture));

        highlight.image.setPosition(posX, posY);
        highlight.image.setHeight(height);
        highlight.image.setWidth(width);

        addContent(highlight.image, group);

        return highlight;
    }

    // Überdecke alles mit der übergebenen Farbe
    public Highlight grayOut(Color color, Group group) {
        // Covers the full window with one color; the image is window-sized so it hides everything
        // beneath it in the group or stage.
        Highlight highlight = new Highlight();
        highlightStorage.add(highlight);

        highlight.pixmap = new Pixmap(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), Pixmap.Format.RGBA8888);
        // With blending off, fill writes the color exactly as given, including its alpha, instead
        // of mixing it with what the pixmap already holds.
        highlight.pixmap.setBlending(Pixmap.Blending.None);
        highlight.pixmap.setColor(color);
        highlight.pixmap.fill();
        highlight.texture = new Texture(highlight.pixmap);
        highlight.image = new Image(new TextureRegion(highlight.texture));

        highlight.image.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        addContent(highlight.image, group);
        return highlight;
    }

    /**
     * Full-window overlay with a transparent rectangular hole, optionally with rounded corners.
     * Hole coordinates are window pixels measured from the bottom-left like the stage, and are
     * flipped because pixmap rows start at the top.
     */
    public Highlight highlightAreaRec(int posX, int posY, int width, int height, int roundCornerRadiusRec, Color color, Group group) {
        Highlight highlight = new Highlight();
        highlightStorage.add(highlight);

        highlight.pixmap = new Pixmap(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), Pixmap.Format.RGBA8888);
        highlight.pixmap.setBlending(Pixmap.Blending.None);
        highlight.pixmap.setColor(color);
        highlight.pixmap.fill();

        // With blending off, painting color 0,0,0,0 writes fully transparent pixels, which is what
        // cuts the hole through the overlay.
        highlight.pixmap.setColor(0, 0, 0, 0);
        if (roundCornerRadiusRec <= 0) {
            // Flip to pixmap rows: on a 1000-pixel window a hole at posY 100 with height 200
            // starts at pixmap row 1000 - 200 - 100 = 700.
            highlight.pixmap.fillRectangle(posX, Gdx.graphics.getHeight() - height - posY, width, height);
        } else {
            // The radius is reduced when the hole is too small for two corners: height 20 with
            // radius 15 fails 20 > 30, so the radius becomes 20 / 2 - 2 = 8.
            if (height <= roundCornerRadiusRec * 2) {
                roundCornerRadiusRec = (height / 2) - 2;
            }
            if (width <= roundCornerRadiusRec * 2) {
                roundCornerRadiusRec = (width / 2) - 2;
            }
            // Four circles cut the corners and two rectangles cut the cross between them, together
            // forming the rounded hole.
            highlight.pixmap.fillCircle(posX + roundCornerRadiusRec, Gdx.graphics.getHeight() - (posY + roundCornerRadiusRec), roundCornerRadiusRec);
            highlight.pixmap.fillCircle(posX + width - roundCornerRadiusRec - 1, Gdx.graphics.getHeight() - (posY + roundCornerRadiusRec), roundCornerRadiusRec);
            highlight.pixmap.fillCircle(posX + roundCornerRadiusRec, Gdx.graphics.getHeight() - (posY + height - roundCornerRadiusRec - 1), roundCornerRadiusRec);
            highlight.pixmap.fillCircle(posX + width - roundCornerRadiusRec - 1, Gdx.graphics.getHeight() - (posY + height - roundCornerRadiusRec - 1), roundCornerRadiusRec);
            highlight.pixmap.fillRectangle(posX, Gdx.graphics.getHeight() - (height + posY - roundCornerRadiusRec), width, height - roundCornerRadiusRec * 2);
            highlight.pixmap.fillRectangle(posX + roundCornerRadiusRec, Gdx.graphics.getHeight() - (height + posY - 1), width - roundCornerRadiusRec * 2, height);
        }

        highlight.texture = new Texture(highlight.pixmap);
        highlight.image = new Image(new TextureRegion(highlight.texture));

        highlight.image.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        addContent(highlight.image, group);
        return highlight;
    }

    // Überdecke alles außer dem Kreis mit der übergebenen Farbe
    public Highlight highlightAreaCir(int posCirX, int posCirY, int radiusCir, Color color, Group group) {
        // Same kind of overlay with a circular hole centered at posCirX, posCirY in window pixels
        // from the bottom-left.
        Highlight highlight = new Highlight();
        highlightStorage.add(highlight);

        highlight.pixmap = new Pixmap(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), Pixmap.Format.RGBA8888);
        highlight.pixmap.setBlending(Pixmap.Blending.None);
        highlight.pixmap.setColor(color);
        highlight.pixmap.fill();

        highlight.pixmap.setColor(0, 0, 0, 0);
        // Only the y coordinate is flipped, because pixmap y grows downward while the caller's y
        // grows upward.
        highlight.pixmap.fillCircle(posCirX, Gdx.graphics.getHeight() - posCirY, radiusCir);

        highlight.texture = new Texture(highlight.pixmap);
        highlight.image = new Image(new TextureRegion(highlight.texture));

        highlight.image.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        addContent(highlight.image, group);

        return highlight;
    }

    // Überdecke vieles mit der übergebenen Farbe
    public Highlight highlightAreaRecCir(int posRecX, int posRecY, int widthRec, int heightRec, int roundCornerRadiusRec, int posCirX, int posCirY, int radiusCir, Color color, Group group) {
        // Combines the rounded rectangle hole of highlightAreaRec and the circular hole of
        // highlightAreaCir in one overlay texture, so two areas stay visible at once.
        Highlight highlight = new Highlight();
        highlightStorage.add(highlight);

        highlight.pixmap = new Pixmap(Gdx.graphics.getWidth(), Gdx.graphics.getHeight(), Pixmap.Format.RGBA8888);
        highlight.pixmap.setBlending(Pixmap.Blending.None);
        highlight.pixmap.setColor(color);
        highlight.pixmap.fill();

        highlight.pixmap.setColor(0, 0, 0, 0);
        if (roundCornerRadiusRec <= 0) {
            highlight.pixmap.fillRectangle(posRecX, Gdx.graphics.getHeight() - heightRec - posRecY, widthRec, heightRec);
        } else {
            if (heightRec <= roundCornerRadiusRec * 2) {
                roundCornerRadiusRec = (heightRec / 2) - 2;
            }
            if (widthRec <= roundCornerRadiusRec * 2) {
                roundCornerRadiusRec = (widthRec / 2) - 2;
            }
            highlight.pixmap.fillCircle(posRecX + roundCornerRadiusRec, Gdx.graphics.getHeight() - (posRecY + roundCornerRadiusRec), roundCornerRadiusRec);
            highlight.pixmap.fillCircle(posRecX + widthRec - roundCornerRadiusRec - 1, Gdx.graphics.getHeight() - (posRecY + roundCornerRadiusRec), roundCornerRadiusRec);
            highlight.pixmap.fillCircle(posRecX + roundCornerRadiusRec, Gdx.graphics.getHeight() - (posRecY + heightRec - roundCornerRadiusRec - 1), roundCornerRadiusRec);
            highlight.pixmap.fillCircle(posRecX + widthRec - roundCornerRadiusRec - 1, Gdx.graphics.getHeight() - (posRecY + heightRec - roundCornerRadiusRec - 1), roundCornerRadiusRec);
            highlight.pixmap.fillRectangle(posRecX, Gdx.graphics.getHeight() - (heightRec + posRecY - roundCornerRadiusRec), widthRec, heightRec - roundCornerRadiusRec * 2);
            highlight.pixmap.fillRectangle(posRecX + roundCornerRadiusRec, Gdx.graphics.getHeight() - (heightRec + posRecY - 1), widthRec - roundCornerRadiusRec * 2, heightRec);
        }

        highlight.pixmap.fillCircle(posCirX, Gdx.graphics.getHeight() - posCirY, radiusCir);

        highlight.texture = new Texture(highlight.pixmap);
        highlight.image = new Image(new TextureRegion(highlight.texture));

        highlight.image.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
        addContent(highlight.image, group);

        return highlight;
    }

    // ----------------------------------------
    // ------------- Animationsbild -----------
    // ----------------------------------------
    public static class AnimatedImage {

        /**
         * Frame list plus playback state: active flag, frames per second, time since the last
         * frame change, current frame index, and ping-pong mode with its direction flag.
         */
        public Boolean animatedImagesActive;
        public Boolean animatedForBackActive;
        public Boolean animatedForBackBackwardsActive;
        public float animatedImagesFps;
        public float animatedImagesTime;
        public int animatedImagesStep;
        List<Image> animatedImages;
    }

    /**
     * Animations keyed by aniId; a repeated id replaces the earlier map entry, while the earlier
     * images stay in the scene.
     */
    public final HashMap<String, AnimatedImage> animatedImageAll = new HashMap<>();

    /**
     * Adds one image per texture name through addImage, all at the same percentage place and size,
     * shows only the first frame and only when active, and registers the animation; forBack
     * selects back-and-forth playback instead of looping.
     */
    public List<Image> addAnimatedImagePercentage(String aniId, float posX, float posY, float width, float height, String[] imgTex, float fps, boolean active, Group group, boolean forBack) {
        try {
            int imageIndex = 0;
            List<Image> localImageList = new ArrayList<>();

            for (String elem : imgTex) {

                localImageList.add(addImage(posX, posY, width, height, elem, group));

                // Nur das erste Bild einer aktiven Animation ist sichtbar
                if (imageIndex >= 1 || !active) {
                    localImageList.get(imageIndex).setVisible(false);
                }

                imageIndex++;
            }

            AnimatedImage localAnimation = new AnimatedImage();
            localAnimation.animatedImages = localImageList;
            localAnimation.animatedImagesStep = 0;
            localAnimation.animatedImagesTime = 0;
            localAnimation.animatedImagesFps = fps;
            localAnimation.animatedImagesActive = active;
            localAnimation.animatedForBackActive = forBack;
            localAnimation.animatedForBackBackwardsActive = false;
            animatedImageAll.put(aniId, localAnimation);

            return localImageList;
        } catch (Exception e) {
            debugging.printErr("Error add animation image");
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Pixel variant: position and size are used as given, and ping-pong is always off, so the
     * animation loops.
     */
    public List<Image> addAnimatedImage(String aniId, float posX, float posY, float width, float height, String[] imgTex, float fps, boolean active, Group group) {
        try {
            int imageIndex = 0;
            List<Image> localImageList = new ArrayList<>();

            // A height of 0 is derived from the width and an image's aspect ratio: 100 wide with a
            // 40x20 image gives 50.
            if (height == 0) {
                Image imageForSize = defineImage(imgTex[1]);
                height = (imageForSize.getHeight() / imageForSize.getWidth()) * width;
            }
            for (String elem : imgTex) {

                Image image = defineImage(elem);
                image.setPosition(posX, posY);
                image.setHeight(height);
                image.setWidth(width);

                addContent(image, group);

                localImageList.add(image);

                // Nur das erste Bild einer aktiven Animation ist sichtbar
                if (imageIndex >= 1 || !active) {
                    localImageList.get(imageIndex).setVisible(false);
                }

                imageIndex++;
            }

            AnimatedImage localAnimation = new AnimatedImage();
            localAnimation.animatedImages = localImageList;
            localAnimation.animatedImagesStep = 0;
            localAnimation.animatedImagesTime = 0;
            localAnimation.animatedImagesFps = fps;
            localAnimation.animatedImagesActive = active;
            localAnimation.animatedForBackActive = false;
            localAnimation.animatedForBackBackwardsActive = false;

            animatedImageAll.put(aniId, localAnimation);

            return localImageList;
        } catch (Exception e) {
            debugging.printErr("Error add animation image");
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Starts or pauses playback; pausing with hide hides every frame, otherwise the current frame
     * stays visible. The current frame index is kept, so running again continues from it.
     */
    public void runAnimatedImage(String aniId, boolean run, boolean hide) {
        AnimatedImage localAnimation = animatedImageAll.get(aniId);
        localAnimation.animatedImagesActive = run;
        if (!run && hide) {
            for (Image elem : localAnimation.animatedImages) {
                elem.setVisible(false);
            }
        }
    }

    /**
     * Jumps back to frame 0 while carrying over whether the current frame was visible, so a hidden
     * animation stays hidden and a shown one shows its first frame.
     */
    public void resetAnimatedImage(String aniId) {
        AnimatedImage localAnimation = animatedImageAll.get(aniId);
        boolean shown = localAnimation.animatedImages.get(localAnimation.animatedImagesStep).isVisible();
        localAnimation.animatedImages.get(localAnimation.animatedImagesStep).setVisible(false);
        localAnimation.animatedImagesStep = 0;
        localAnimation.animatedImages.get(0).setVisible(shown);
    }

    /**
     * For each active animation, time accumulates until 1 / fps seconds have passed; the next
     * frame then hides the current image, moves the index one step and shows the new image. At 10
     * fps each image stays up at least 0.1 seconds, slightly more because the step happens on the
     * frame after the threshold.
     */
    private void updateAnimatedImage() {
        for (Map.Entry<String, AnimatedImage> entry : animatedImageAll.entrySet()) {
            String aniKey = entry.getKey();
            AnimatedImage aniValue = entry.getValue();

            if (aniValue.animatedImagesActive) {
                if (aniValue.animatedImagesTime < (1.0 / aniValue.animatedImagesFps)) {
                    aniValue.animatedImagesTime += Gdx.graphics.getDeltaTime();
                } else {
                    aniValue.animatedImagesTime = 0;
                    aniValue.animatedImages.get(aniValue.animatedImagesStep).setVisible(false);
                    // In ping-pong mode the direction flag decides whether the index goes up or
                    // down; otherwise it always goes up.
                    if (aniValue.animatedForBackActive) {
                        if (aniValue.animatedForBackBackwardsActive) {
                            aniValue.animatedImagesStep--;
                        } else {
                            aniValue.animatedImagesStep++;
                        }
                    } else {
                        aniValue.animatedImagesStep++;
                    }

                    // Past the last frame, looping restarts at 0 while ping-pong turns around at
                    // the second-to-last frame so the last is not shown twice. With frames 0 to 3
                    // the order is 0, 1, 2, 3, 2, 1, 0, 1 and so on.
                    if (aniValue.animatedImagesStep >= aniValue.animatedImages.size()) {
                        if (aniValue.animatedForBackActive) {
                            aniValue.animatedImagesStep = aniValue.animatedImages.size() - 2;
                            aniValue.animatedForBackBackwardsActive = true;
                        } else {
                            aniValue.animatedImagesStep = 0;
                        }

                        // Fires on every wrap past the last frame, for any animation; the callback
                        // carries no id, so the receiver cannot tell which animation wrapped.
                        if (localGameControl_CB != null) localGameControl_CB.AnimatedImageEnd_Cb();
                    }

                    // Reaching frame 0 turns the direction forward again, which makes the
                    // ping-pong bounce at the start.
                    if (aniValue.animatedImagesStep <= 0) {
                        aniValue.animatedForBackBackwardsActive = false;
                    }

                    aniValue.animatedImages.get(aniValue.animatedImagesStep).setVisible(true);
                }
            }
        }
    }

    // ----------------------------------------
    // --------------- Simple Timer -----------
    // ----------------------------------------
    private static class timerValues {
        /**
         * One pending timer: the action, seconds elapsed so far and the delay to reach.
         */
        Runnable callback;
        float actualTime;
        float delay;
    }

    private final List<timerValues> timerConfig = new ArrayList<>();

    /**
     * Queues a one-shot timer that fires from updateControl once the summed frame time reaches the
     * delay.
     */
    public void setSimpleTimer(float timeMs, Runnable callback) {
        timerValues localTimerConfig = new timerValues();
        localTimerConfig.callback = callback;
        localTimerConfig.actualTime = 0;
        localTimerConfig.delay = timeMs;

        timerConfig.add(localTimerConfig);
    }

    private void updateSimpleTimer() {
        // Iterating a snapshot lets a callback add new timers and lets finished ones be removed
        // from the real list without disturbing the loop; timers added during a callback start
        // counting on the next frame.
        Iterator<timerValues> it = new ArrayList<>(timerConfig).iterator();
        while (it.hasNext()) {
            timerValues element = it.next();
            element.actualTime += Gdx.graphics.getDeltaTime();

            // The delay is compared with summed frame delta times, so it is measured in seconds.
            // Each timer runs its callback once and is then removed from the list.
            if (element.actualTime >= element.delay) {
                element.callback.run();
                timerConfig.remove(element);
            }
        }
    }

    // ----------------------------------------
    // --------------- Typed Text -------------
    // ----------------------------------------
    private boolean typeTextActive = false;
    /**
     * Typewriter state for one effect at a time: seconds between steps, time since the last step,
     * the target label and full text, and the index of the next character.
     */
    private float typeTextDelay = 0.5f;
    private float typeTextTime = 0;
    private Label typeTextLabel = null; // Label auf dem der Text angezeigt werden soll
    private String typeTextText = null; // Text um den es sich handeln soll
    private int typeTextNum = 0;

    /**
     * Starts revealing text on label one step per delay seconds; a new call replaces any running
     * effect.
     */
    public void typeText(Label label, String text, float delay) {
        typeTextDelay = delay;
        typeTextNum = 0;
        typeTextLabel = label;
        typeTextText = text;
        typeTextActive = true;
    }

    /**
     * Ends the effect at once with the full text shown and fires the completion callback; typeText
     * must have run before, since the stored label is used directly.
     */
    public void typeTextFinish() {
        typeTextActive = false;
        typeTextLabel.setText(typeTextText);
        if (localGameControl_CB != null) localGameControl_CB.typedTextFinish_Cb();
    }

    /**
     * Each time delay seconds have passed, one more character is revealed; once the index reaches
     * the end, the effect stops and the callback fires on that following step.
     */
    private void updateTypedText() {
        if (typeTextActive) {
            typeTextTime += Gdx.graphics.getDeltaTime();
            if (typeTextTime >= typeTextDelay) {
                typeTextTime = 0;

                // Text animiert anzeigen
                if (typeTextNum < typeTextText.length()) {
                    // A markup tag is revealed whole so a color change never shows as partial
                    // text: for [RED]Hi the first step jumps to the closing bracket at index 4 and
                    // shows [RED], the next steps add H and then i. Each opening bracket in the
                    // text needs a closing one.
                    if (typeTextText.charAt(typeTextNum) == '[') {
                        while (typeTextText.charAt(++typeTextNum) != ']') {
                        }
                    }
                    typeTextLabel.setText(typeTextText.substring(0, ++typeTextNum));
                } else {
                    typeTextActive = false;
                    if (localGameControl_CB != null) localGameControl_CB.typedTextFinish_Cb();
                }
            }
        }
    }

    // ----------------------------------------
    // ----------------- Bilder ---------------
    // ----------------------------------------
    public final List<Texture> textureAddBackgroundFromImage = new ArrayList<>();

    /**
     * Loads a standalone image file rather than an atlas region, stretches it to the window size
     * and adds it straight to the stage; the texture is kept in the list so dispose frees it.
     */
    public Image addBackgroundFromImage(String imgPath) {
        try {
            Texture texture = new Texture(Gdx.files.internal(imgPath));
            textureAddBackgroundFromImage.add(texture);
            TextureRegion textReg = new TextureRegion(texture);
            Image image = new Image(textReg);
            thisInputProcessorTwo.addActor(image);
            image.setPosition(0, 0);
            image.setSize(Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
            return image;
        } catch (Exception e) {
            debugging.printErr("Error create background");
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Creates an atlas image and places it by the percentage rules, using the image's natural size
     * for the aspect ratio and for the zero-size case.
     */
    public Image addImage(float posX, float posY, float width, float height, String imgTex, Group group) {
        try {
            Image image = defineImage(imgTex);
            posSize localPosSize = getPosPercentSizePercent(posX, posY, width, height, image.getWidth(), image.getHeight(), group);
            image.setPosition(localPosSize.posX, localPosSize.posY);
            image.setHeight(localPosSize.height);
            image.setWidth(localPosSize.width);

            addContent(image, group);

            return image;
        } catch (Exception e) {
            debugging.printErr("Error create image");
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Error actor currently on display, so a new showError can cut the previous one short.
     */
    private Actor lastErrorActor;

    /**
     * Shows an actor as a transient message on top of the stage: any previous one is removed
     * together with its actions, and the new one pops in with a bounce, stays 4 seconds, fades out
     * and removes itself.
     */
    public void showError(Actor e) {
        if (lastErrorActor != null) {
            lastErrorActor.remove();
            Array<Action> actions = lastErrorActor.getActions();
            for (Action x : actions) {
                lastErrorActor.removeAction(x);
            }
        }
        lastErrorActor = e;
        // Scale 0 and alpha 1 are applied instantly to reset an actor that was shown before; the
        // bounce to full size takes 0.7 seconds, so the whole sequence lasts about 5 seconds.
        SequenceAction backgroundSequence = new SequenceAction();
        backgroundSequence.addAction(Actions.scaleTo(0, 0));
        backgroundSequence.addAction(Actions.alpha(1));
        backgroundSequence.addAction(Actions.scaleTo(1, 1, 0.7f, Interpolation.bounceOut));
        backgroundSequence.addAction(Actions.delay(4));
        backgroundSequence.addAction(Actions.alpha(0, 0.3f));
        backgroundSequence.addAction(Actions.removeActor(e));
        e.addAction(backgroundSequence);
        thisInputProcessorTwo.addActor(e);

        // Moving to the front keeps the message above actors added earlier, including open popups.
        e.toFront();
    }

    /**
     * Images get a drawable from the skin by name; an unknown name is logged and gives null, which
     * callers such as addImage then fail on inside their own catch and also return null.
     */
    public Image defineImage(String imgTex) {
        try {
            return new Image(thisSkin.newDrawable(imgTex));
        } catch (Exception e) {
            debugging.printErr("Error create image");
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Swaps the drawable of an existing image while keeping its position and size.
     */
    public void changeImage(Image image, String imgTex) {
        try {
            image.setDrawable(thisSkin.newDrawable(imgTex));
        } catch (Exception e) {
            debugging.printErr("Error change image");
            e.printStackTrace();
        }
    }

    // ----------------------------------------
    // ------------- Buttons und Texte --------
    // ----------------------------------------
    public TextButton addTextButton(float posX, float posY, float width, float height, String text, float textSize, Color textColor, String downTex, String upTex, Group group, boolean multiLanguage, Object... args) {
        // The button is built with empty text so its natural size comes from its drawables alone,
        // then sized by percentage, and only then receives its text, either literal or formatted
        // from the bundle and registered for language changes.
        try {
            TextButton textButton = defineTextButton("", textSize, textColor, downTex, upTex);
            posSize localPosSize = getPosPercentSizePercent(posX, posY, width, height, textButton.getWidth(), textButton.getHeight(), group);
            textButton.setPosition(localPosSize.posX, localPosSize.posY);
            textButton.setHeight(localPosSize.height);
            textButton.setWidth(localPosSize.width);

            if (multiLanguage) {
                MultiLanguage data = new MultiLanguage();
                data.act = textButton;
                data.actType = "TextButton";
                data.textId = text;
                data.args = args;
                multiLanguageAll.add(data);

                textButton.setText(languageLocal.format(text, args));
            } else {
                textButton.setText(text);
            }

            addContent(textButton, group);

            return textButton;
        } catch (Exception e) {
            debugging.printErr("Error create text button");
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Sized variant for buttons placed later: width and height are percent of the stage, and the
     * position is computed for 0,0, so the button sits at the bottom-left until moved.
     */
    public TextButton defineTextButton(float width, float height, String text, float textSize, Color textColor, String downTex, String upTex) {
        TextButton textButton = defineTextButton(text, textSize, textColor, downTex, upTex);
        posSize localPosSize = getPosPercentSizePercent(0, 0, width, height, textButton.getWidth(), textButton.getHeight(), null);
        textButton.setPosition(localPosSize.posX, localPosSize.posY);
        textButton.setHeight(localPosSize.height);
        textButton.setWidth(localPosSize.width);

        return textButton;
    }

    public TextButton defineTextButton(String text, float textSize, Color textColor, String downTex, String upTex) {
        try {
            // Font scale grows with the window width: textSize 0.001 on a 1080-pixel window gives
            // a scale of 1.08, so text keeps its proportion across window sizes.
            float textS = textSize * Gdx.graphics.getWidth();

            // Each button gets its own style object, so changeTextButton alters only that button's
            // look.
            TextButton.TextButtonStyle styleTextButton = new TextButton.TextButtonStyle();
            styleTextButton.font = thisFont;
            styleTextButton.fontColor = textColor;
            styleTextButton.down = thisSkin.getDrawable(downTex);
            styleTextButton.up = thisSkin.getDrawable(upTex);

            TextButton localTextButton = new TextButton(text, styleTextButton);
            localTextButton.getLabel().setFontScale(textS, textS);

            return localTextButton;
        } catch (Exception e) {
            debugging.printErr("Error create text button");
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Replaces the up and down drawables in the button's style; a failed lookup is only logged.
     */
    public void changeTextButton(TextButton textButton, String downTex, String upTex) {
        try {
            textButton.getStyle().up = thisSkin.getDrawable(upTex);
            textButton.getStyle().down = thisSkin.getDrawable(downTex);
        } catch (Exception e) {
            debugging.printErr("Error change text button");
        }
    }

    /**
     * Moves the button by the percentage rules relative to its current parent; width and height
     * only affect how the free space is computed, the button's own size is not changed.
     */
    public void changeTextButtonPosition(TextButton textButton, float posX, float posY, float width, float height) {
        posSize localPosSize = getPosPercentSizePercent(posX, posY, width, height, textButton.getWidth(), textButton.getHeight(), textButton.getParent());
        textButton.setPosition(localPosSize.posX, localPosSize.posY);
    }

    /**
     * Builds the button from atlas drawables and applies percentage size and position before
     * adding it to the group or stage.
     */
    public ImageButton addImageButton(float posX, float posY, float width, float height, String downTex, String upTex, Group group) {
        try {
            ImageButton imageButton = defineImageButton(downTex, upTex);
            posSize localPosSize = getPosPercentSizePercent(posX, posY, width, height, imageButton.getWidth(), imageButton.getHeight(), group);
            imageButton.setHeight(localPosSize.height);
            imageButton.setWidth(localPosSize.width);
            imageButton.setPosition(localPosSize.posX, localPosSize.posY);

            addContent(imageButton, group);

            return imageButton;
        } catch (Exception e) {
            debugging.printErr("Error create image button" + e);
            return null;
        }
    }

    /**
     * Same repositioning as changeTextButtonPosition, for image buttons.
     */
    public void changeImageButtonPosition(ImageButton imageButton, float posX, float posY, float width, float height) {
        posSize localPosSize = getPosPercentSizePercent(posX, posY, width, height, imageButton.getWidth(), imageButton.getHeight(), imageButton.getParent());
        imageButton.setPosition(localPosSize.posX, localPosSize.posY);
    }

    /**
     * Replaces the image button's up and down drawables in its style object.
     */
    public void changeImageButton(ImageButton textButton, String downTex, String upTex) {
        try {
            textButton.getStyle().up = thisSkin.getDrawable(upTex);
            textButton.getStyle().down = thisSkin.getDrawable(downTex);
        } catch (Exception e) {
            debugging.printErr("Error change text button");
        }
    }

    /**
     * The style uses only up and down drawables; a missing name is logged and null is returned.
     */
    public ImageButton defineImageButton(String downTex, String upTex) {
        try {
            ImageButton.ImageButtonStyle imageButtonStyle = new ImageButton.ImageButtonStyle();
            imageButtonStyle.down = thisSkin.getDrawable(downTex);
            imageButtonStyle.up = thisSkin.getDrawable(upTex);

            return new ImageButton(imageButtonStyle);
        } catch (Exception e) {
            debugging.printErr("Error create image button" + e);
            return null;
        }
    }

    // Eigene Klasse für das Kreisobjekt
    public class ImageButtonReduce extends ImageButton {
        /**
         * Counter button: it stays disabled until actualNumKillsLocal reaches
         * requiredNumKillsLocal, shows the remaining count in a centered label, and resets the
         * count when pressed.
         */
        private final int requiredNumKillsLocal;
        private int actualNumKillsLocal;
        private final Group groupText;
        private final Label localLabel;
        private boolean lockLocal;

        /**
         * Creates the button and adds it to group in pixel coordinates; an actual count above the
         * required one is clamped, so such a button starts enabled.
         */
        public ImageButtonReduce(float posX, float posY, float width, float height, String upTex, String downTex, String disableTex, Group group, int requiredNumKills, int actualNumKills, boolean lock) {
            super(new ImageButtonStyle(thisSkin.getDrawable(upTex), thisSkin.getDrawable(downTex), null, null, null, null));
            getStyle().disabled = thisSkin.getDrawable(disableTex);
            requiredNumKillsLocal = requiredNumKills;
            actualNumKillsLocal = actualNumKills;
            if (actualNumKillsLocal > requiredNumKillsLocal) {
                actualNumKillsLocal = requiredNumKillsLocal;
            }
            setHeight(height);
            setWidth(width);
            setPosition(posX, posY);
            addContent(this, group);

            // Formen Gruppe um Zeichen zu ändern
            Group groupCircle = new Group();
            groupCircle.setSize(getWidth(), getHeight());
            addActor(groupCircle);

            // Texte Gruppe, damit Texte automatisch darin angepasst werden
            groupText = new Group();
            // The label area is 60 percent of the button in both directions and centered: a
            // 100x100 button gets a 60x60 text group at 20,20.
            groupText.setSize(groupCircle.getWidth() * 0.60f, groupCircle.getHeight() * 0.60f);
            groupText.setPosition((groupCircle.getWidth() - groupText.getWidth()) / 2, (groupCircle.getHeight() - groupText.getHeight()) / 2);
            groupCircle.addActor(groupText);

            Label.LabelStyle style = new Label.LabelStyle(thisFont, Color.WHITE);
            localLabel = new Label("", style);
            setText(false);
            groupText.addActor(localLabel);

            // touchDown returns true so the button keeps the touch and touchUp is delivered to it.
            addListener(new InputListener() {
                @Override
                public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                    return true;
                }

                @Override
                public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                    // Releasing outside the button's area cancels the press, so dragging off does
                    // not reset the count.
                    if ((x < 0) || (x > groupCircle.getWidth()) || (y < 0) || (y > groupCircle.getHeight())) {
                        return;
                    }
                    // A press sets the count back to zero and applies the lock flag given at
                    // construction, which can show the lock symbol and block decrease until
                    // resetLock.
                    actualNumKillsLocal = 0;
                    setText(lock);
                }
            });
        }

        /**
         * Computes the remaining count as required minus actual: above 0 it is shown and the
         * button is disabled and untouchable, at 0 the text is empty and the button is enabled.
         * Locked shows a fixed symbol string instead. The text is then refitted to the text group.
         */
        private void setText(boolean locked) {
            // Wert speichern
            lockLocal = locked;

            int actualValue = requiredNumKillsLocal - actualNumKillsLocal;
            String shownValue = "";

            if (actualValue > 0) {
                shownValue = "" + actualValue;
                setTouchable(Touchable.disabled);
                setDisabled(true);
            } else {
                setTouchable(Touchable.enabled);
                setDisabled(false);
            }

            if (locked) {
                shownValue = "\ub328";
            }

            localLabel.setText(shownValue);
            adjustLabelToGroup(localLabel, groupText);
        }

        /**
         * One step of progress: ignored while locked, otherwise the count rises by one and is
         * clamped at the required value. With required 3 and actual 1 the label reads 2, then 1,
         * then empty, and the button becomes pressable.
         */
        public void decrease() {
            if (lockLocal) {
                return;
            }

            actualNumKillsLocal++;

            if (actualNumKillsLocal >= requiredNumKillsLocal) {
                actualNumKillsLocal = requiredNumKillsLocal;
            }

            setText(false);
        }

        /**
         * Clears the lock and refreshes the label and enabled state from the current count.
         */
        public void resetLock() {
            setText(false);
        }

        public int getActualNumKills() {
            return actualNumKillsLocal;
        }
    }


    // Erzeugt einen Label mit dem ersten Parameter auf der gewünschten Position angeordnet, mit dem Text der
    // dem zweiten Parameter übergeben wurde. Die Größe des Textes kann geändert werden. Die Farbe des Textes darf ebenso nach belieben angepasst werden.
    public Label addTextPercent(float posX, float posY, String text, float textSize, Color textColor, Group group, boolean multiLanguage, Object... args) {
        // Position comes from percentages while the size stays the label's own packed size,
        // through the zero-size case of getPosPercentSizePercent.
        try {
            Label labelOptions = defineText(text, textSize, textColor, multiLanguage, args);
            posSize localPosSize = getPosPercentSizePercent(posX, posY, 0, 0, labelOptions.getWidth(), labelOptions.getHeight(), group);
            labelOptions.setPosition(localPosSize.posX, localPosSize.posY);

            addContent(labelOptions, group);

            return labelOptions;
        } catch (Exception e) {
            debugging.printErr("Error add text");
            e.printStackTrace();
            return null;
        }
    }

    // Erzeugt einen Label mit dem übergebenen Text. Die Größe und die Farbe des Textes können angepasst werden.
    public Label defineText(String text, float textSize, Color textColor, boolean multiLanguage, Object... args) {
        // Label with the default font: the scale follows the window width as in defineTextButton,
        // and pack after scaling sets the size the caller positions with. With multiLanguage the
        // text is a bundle key formatted with args.
        try {
            float textS = textSize * Gdx.graphics.getWidth();

            Label.LabelStyle style = new Label.LabelStyle(thisFont, textColor);
            Label localLabel;
            if (multiLanguage) {
                localLabel = new Label(languageLocal.format(text, args), style);

                MultiLanguage data = new MultiLanguage();
                data.act = localLabel;
                data.actType = "Label";
                data.textId = text;
                data.args = args;
                multiLanguageAll.add(data);
            } else {
                localLabel = new Label(text, style);
            }
            localLabel.setFontScale(textS, textS);
            localLabel.pack();

            return localLabel;
        } catch (Exception e) {
            debugging.printErr("Error add text");
            e.printStackTrace();
            return null;
        }
    }

    // Erzeugt einen Label mit der Schriftart fontId auf der gewünschten Position angeordnet, mit dem übergebenen Text.
    // Die Größe des Textes kann, wie bei Texten üblich, mit Faktoren angepasst werden.
    public Label addTextPercent(String fontId, String text, float posX, float posY, float textSize, Group group, boolean multiLanguage, Object... args) {
        // Same as the other addTextPercent but with a generated font; it has no catch, so an error
        // reaches the caller.
        Label labelOptions = defineText(fontId, text, textSize, multiLanguage, args);
        posSize localPosSize = getPosPercentSizePercent(posX, posY, 0, 0, labelOptions.getWidth(), labelOptions.getHeight(), group);
        labelOptions.setPosition(localPosSize.posX, localPosSize.posY);

        addContent(labelOptions, group);

        return labelOptions;
    }

    // Erzeugt einen Label mit der Schriftart fontId und dem übergebenen Text. Die Größe des Textes kann, wie bei Texten
    // üblich, mit Faktoren angepasst werden. Die Farbe des Textes ist weiß.
    public Label defineText(String fontId, String text, float textSize, boolean multiLanguage, Object... args) {
        // fontId must name a font from createBitmapFont; the label color is fixed to white, so the
        // visible color comes from the generated font's own color or from markup tags.
        float textS = textSize * Gdx.graphics.getWidth();

        Label.LabelStyle style = new Label.LabelStyle(allBitmapFonts.get(fontId), Color.WHITE);
        Label localLabel;
        if (multiLanguage) {
            localLabel = new Label(languageLocal.format(text, args), style);

            MultiLanguage data = new MultiLanguage();
            data.act = localLabel;
            data.actType = "Label";
            data.textId = text;
            data.args = args;
            multiLanguageAll.add(data);
        } else {
            localLabel = new Label(text, style);
        }
        localLabel.setFontScale(textS, textS);
        localLabel.pack();

        return localLabel;
    }

    // Set Label background with image
    public void setLabelBackground(Label textLabel, String bg) {
        // Uses an atlas drawable as the label's background; labels from defineText each have their
        // own style object.
        textLabel.getStyle().background = thisSkin.getDrawable(bg);
    }

    // Set Label background with a color instead of an image
    public Highlight setLabelBackground(Label textLabel, Color bgColor, int roundCornerRadiusRec) {
        // Builds a colored, optionally rounded background from the label's current pixel size
        // truncated to integers, so the label should have its final size first.
        int width = (int) textLabel.getWidth();
        int height = (int) textLabel.getHeight();

        Highlight highlight = new Highlight();
        highlightStorage.add(highlight);

        highlight.pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        highlight.pixmap.setBlending(Pixmap.Blending.None);
        highlight.pixmap.setColor(bgColor);

        // A radius of 0 or less fills the whole pixmap; otherwise the same
        // four-circles-and-two-rectangles shape as the highlight holes is painted in the
        // background color.
        if (roundCornerRadiusRec <= 0) {
            highlight.pixmap.fillRectangle(0, 0, (int) textLabel.getWidth(), (int) textLabel.getHeight());
        } else {
            if (height <= roundCornerRadiusRec * 2) {
                roundCornerRadiusRec = (height / 2) - 2;
            }
            if (width <= roundCornerRadiusRec * 2) {
                roundCornerRadiusRec = (width / 2) - 2;
            }
            highlight.pixmap.fillCircle(roundCornerRadiusRec, roundCornerRadiusRec, roundCornerRadiusRec);
            highlight.pixmap.fillCircle(width - roundCornerRadiusRec - 1, roundCornerRadiusRec, roundCornerRadiusRec);
            highlight.pixmap.fillCircle(roundCornerRadiusRec, height - roundCornerRadiusRec - 1, roundCornerRadiusRec);
            highlight.pixmap.fillCircle(width - roundCornerRadiusRec - 1, height - roundCornerRadiusRec - 1, roundCornerRadiusRec);
            highlight.pixmap.fillRectangle(0, roundCornerRadiusRec, width, (height - roundCornerRadiusRec * 2));
            highlight.pixmap.fillRectangle(roundCornerRadiusRec, 0, width - roundCornerRadiusRec * 2, height);
        }

        highlight.texture = new Texture(highlight.pixmap);
        highlight.image = new Image(new TextureRegion(highlight.texture));

        // The image's drawable becomes the background, and the Highlight is stored so its texture
        // is freed by dispose.
        textLabel.getStyle().background = highlight.image.getDrawable();

        return highlight;
    }

    // Scrollbarer Text
    public ScrollPane addLongText(float posX, float posY, float width, float height, float knobSize, String text, float textSize, Color textColor, int align, String knobTex, String backTex, Group group) {
        // Wraps a word-wrapped label in a vertical scroll pane whose size and position are
        // percentages of the parent.
        try {
            Label labelOptions = defineText(text, textSize, textColor, false);
            labelOptions.setAlignment(align);
            labelOptions.setWrap(true);

            // Knob size is a percent of the parent: knobSize 3 in a 500x800 group gives a 15x24
            // knob.
            posSize localSizKnob = getPosPercentSizePercent(0, 0, knobSize, knobSize, 0, 0, group);

            ScrollPane.ScrollPaneStyle paneStyle = new ScrollPane.ScrollPaneStyle();
            paneStyle.background = thisSkin.getDrawable(backTex);
            paneStyle.vScrollKnob = thisSkin.getDrawable(knobTex);
            paneStyle.vScrollKnob.setMinWidth(localSizKnob.width);
            paneStyle.vScrollKnob.setMinHeight(localSizKnob.height);

            ScrollPane scroller = new ScrollPane(labelOptions, paneStyle);
            posSize localPosSize = getPosPercentSizePercent(posX, posY, width, height, 0, 0, group);
            scroller.setBounds(localPosSize.posX, localPosSize.posY, localPosSize.width, localPosSize.height);

            addContent(scroller, group);

            return scroller;
        } catch (Exception e) {
            debugging.printErr("Error add long text");
            e.printStackTrace();
            return null;
        }
    }

    // Multi select checkbox erzeugen
    public CheckBox addCheckBox(float posX, float posY, float size, String text, float textSize, Color textColor, String offTex, String onTex, Group group, boolean multiLanguage, Object... args) {
        // size is a percent of the parent width; the box height follows the off image's aspect
        // ratio, and both state drawables get that as their minimum size.
        Image image = defineImage(offTex);
        posSize localPosSize = getPosPercentSizePercent(posX, posY, size, 0, image.getWidth(), image.getHeight(), group);
        float textS = textSize * Gdx.graphics.getWidth();

        CheckBox.CheckBoxStyle checkBoxStyle = new CheckBox.CheckBoxStyle();
        checkBoxStyle.checkboxOff = thisSkin.getDrawable(offTex);
        checkBoxStyle.checkboxOn = thisSkin.getDrawable(onTex);
        checkBoxStyle.font = thisFont;
        checkBoxStyle.fontColor = textColor;
        checkBoxStyle.checkboxOff.setMinWidth(localPosSize.width);
        checkBoxStyle.checkboxOff.setMinHeight(localPosSize.height);
        checkBoxStyle.checkboxOn.setMinWidth(localPosSize.width);
        checkBoxStyle.checkboxOn.setMinHeight(localPosSize.height);
        CheckBox checkBox;
        if (multiLanguage) {
            checkBox = new CheckBox(languageLocal.format(text, args), checkBoxStyle);

            MultiLanguage data = new MultiLanguage();
            data.act = checkBox;
            data.actType = "CheckBox";
            data.textId = text;
            data.args = args;
            multiLanguageAll.add(data);
        } else {
            checkBox = new CheckBox(text, checkBoxStyle);
        }
        checkBox.getLabel().setFontScale(textS, textS);
        checkBox.setPosition(localPosSize.posX, localPosSize.posY);

        addContent(checkBox, group);

        return checkBox;
    }

    // Multi select checkbox erzeugen
    public CheckBox defineCheckBox(float size, String text, float textSize, Color textColor, String offTex, String onTex) {
        // Unplaced variant: size is relative to the stage, the position is 0,0, no language
        // registration happens, and pack sets the check box to its preferred size.
        Image image = defineImage(offTex);
        posSize localPosSize = getPosPercentSizePercent(0, 0, size, 0, image.getWidth(), image.getHeight(), null);
        float textS = textSize * Gdx.graphics.getWidth();

        CheckBox.CheckBoxStyle checkBoxStyle = new CheckBox.CheckBoxStyle();
        checkBoxStyle.checkboxOff = thisSkin.getDrawable(offTex);
        checkBoxStyle.checkboxOn = thisSkin.getDrawable(onTex);
        checkBoxStyle.font = thisFont;
        checkBoxStyle.fontColor = textColor;
        checkBoxStyle.checkboxOff.setMinWidth(localPosSize.width);
        checkBoxStyle.checkboxOff.setMinHeight(localPosSize.height);
        checkBoxStyle.checkboxOn.setMinWidth(localPosSize.width);
        checkBoxStyle.checkboxOn.setMinHeight(localPosSize.height);

        CheckBox checkBox = new CheckBox(text, checkBoxStyle);
        checkBox.getLabel().setFontScale(textS, textS);
        checkBox.setPosition(localPosSize.posX, localPosSize.posY);
        checkBox.pack();

        return checkBox;
    }

    // Multi select checkbox verändern
    public void changeCheckBox(CheckBox checkBox, float size, float textSize, Color textColor, String offTex, String onTex, Group group) {
        // Restyles an existing check box in place and ignores null; group only supplies the
        // reference size, the position is unchanged.
        if (checkBox == null) return;

        Image image = defineImage(offTex);
        posSize localPosSize = getPosPercentSizePercent(0, 0, size, 0, image.getWidth(), image.getHeight(), group);
        float textS = textSize * Gdx.graphics.getWidth();

        CheckBox.CheckBoxStyle checkBoxStyle = checkBox.getStyle();
        checkBoxStyle.checkboxOff = thisSkin.getDrawable(offTex);
        checkBoxStyle.checkboxOn = thisSkin.getDrawable(onTex);
        checkBoxStyle.font = thisFont;
        checkBoxStyle.fontColor = textColor;
        checkBoxStyle.checkboxOff.setMinWidth(localPosSize.width);
        checkBoxStyle.checkboxOff.setMinHeight(localPosSize.height);
        checkBoxStyle.checkboxOn.setMinWidth(localPosSize.width);
        checkBoxStyle.checkboxOn.setMinHeight(localPosSize.height);

        checkBox.setStyle(checkBoxStyle);
        checkBox.getLabel().setFontScale(textS, textS);
    }


    // ----------------------------------------
    // ------ Verschiedene Möglichkeiten ------
    // ----------------------------------------
    // Erstellt Popup Fenster
    // Es wird ein vollbildiges Popup erzeugt, damit Eingaben außerhalb des Popups nicht mehr möglich sind. Der Hintergrund zeigt ein Graues Bild.
    // Der Vordergrund zeigt ein vom Parameter definiertes Bild mit dem eigentlichen Popupinhalt.
    public class popUpGroup extends Group {
        /**
         * The full-window layer of a popup: its background image fills it, and foregroundY
         * remembers where the foreground lands after the drop animation.
         */
        public final Image imageBackground;
        public float foregroundY;

        /**
         * backTex is stretched over the whole layer through fill-parent.
         */
        public popUpGroup(String backTex, float foregroundY) {
            this.foregroundY = foregroundY;
            // Das Bild backTex wird als grauflächiges Bild angezeigt.
            imageBackground = new Image(thisSkin.newDrawable(backTex));
            imageBackground.setFillParent(true);
            addActor(imageBackground);
        }

        public void setForegroundY(float foregroundY) {
            this.foregroundY = foregroundY;
        }
    }

    /**
     * Converts percentage placement relative to the stage with actor size 0, so the position is
     * percent of the free space around the popup.
     */
    public Group createPopupPercent(float posX, float posY, float width, float height, String backTex, String foreTex) {
        posSize localPosSize = getPosPercentSizePercent(posX, posY, width, height, 0, 0, null);
        return createPopup(localPosSize.posX, localPosSize.posY, localPosSize.width, localPosSize.height, backTex, foreTex);
    }

    public Group createPopupPercent(float posX, float posY, float width, float height, float actorWidth, float actorHeight, String backTex, String foreTex) {
        posSize localPosSize = getPosPercentSizePercent(posX, posY, width, height, actorWidth, actorHeight, null);
        return createPopup(localPosSize.posX, localPosSize.posY, localPosSize.width, localPosSize.height, backTex, foreTex);
    }

    public Group createPopupInfo(float width, float height, String backTex, String foreTex) {
        // Centers a pixel-sized popup on the stage: 400x300 on 800x600 gives 200,150.
        float posX = thisInputProcessorTwo.getWidth() / 2 - width / 2;
        float posY = thisInputProcessorTwo.getHeight() / 2 - height / 2;

        return createPopup(posX, posY, width, height, backTex, foreTex);
    }

    public Group createPopup(float posX, float posY, float width, float height, String backTex, String foreTex) {
        // Einzelne Layer des Popups, wo abwechselnd Hintergrund und Vordergrund Bilder angezeigt werden dürfen
        popUpGroup background = new popUpGroup(backTex, posY);
        // The background layer covers the window and holds the foreground, whose start y is
        // recorded as the drop target; nothing is added to the stage until a show method runs.
        background.setBounds(0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());

        Group foreground = new Group();
        foreground.setBounds(posX, posY, width, height);
        background.addActor(foreground);

        Image imageForeground = new Image(thisSkin.newDrawable(foreTex));
        // The foreground image fills the foreground group, so content the caller adds to that
        // group draws above it.
        imageForeground.setFillParent(true);
        foreground.addActor(imageForeground);

        // Vordergrund des Popups zurückgeben
        return foreground;
    }

    /**
     * Expects a group returned by createPopup, since its parent is cast to popUpGroup; running
     * actions are cleared first so a close animation in progress cannot remove the popup after it
     * is shown again.
     */
    public void showPopupAnimation(Group popupGroup) {
        if (popupGroup == null) return;

        popUpGroup bgGroup = ((popUpGroup) popupGroup.getParent());

        Array<Action> actions = bgGroup.imageBackground.getActions();

        for (Action e : actions) bgGroup.imageBackground.removeAction(e);

        actions = popupGroup.getActions();
        for (Action e : actions) popupGroup.removeAction(e);

        // Kein Klick auf irgendwas im Hintergrund möglich machen
        bgGroup.setTouchable(Touchable.enabled);

        // Erzeuge Hintergrundanimation
        SequenceAction backgroundSequence = new SequenceAction();
        backgroundSequence.addAction(Actions.alpha(0));
        backgroundSequence.addAction(Actions.alpha(1, .5f));
        bgGroup.imageBackground.addAction(backgroundSequence);

        // Erzeuge Vordergrundanimation
        SequenceAction foregroundSequence = new SequenceAction();
        // The foreground first jumps to the top edge of the window, then drops to foregroundY with
        // a bounce in 0.7 seconds while the background fades in over 0.5.
        foregroundSequence.addAction(Actions.moveTo(popupGroup.getX(), Gdx.graphics.getHeight()));
        foregroundSequence.addAction(Actions.moveTo(popupGroup.getX(), bgGroup.foregroundY, 0.7f, Interpolation.bounceOut));
        popupGroup.addAction(foregroundSequence);

        // Adding the layer moves it to the end of the stage's children, so the popup draws above
        // other content.
        thisInputProcessorTwo.addActor(bgGroup);
    }

    /**
     * Reverse of showPopupAnimation: input to the layer is turned off at once, the background
     * fades out, and the foreground rises off the top in 0.5 seconds, after which the whole layer
     * is removed from the stage.
     */
    public void closePopupAnimation(Group popupGroup) {
        if (popupGroup == null) return;

        popUpGroup bgGroup = ((popUpGroup) popupGroup.getParent());

        Array<Action> actions = bgGroup.imageBackground.getActions();
        for (Action e : actions) bgGroup.imageBackground.removeAction(e);

        actions = popupGroup.getActions();
        for (Action e : actions) popupGroup.removeAction(e);

        // Popup nimmt keine Klicks mehr an
        bgGroup.setTouchable(Touchable.disabled);

        // Erzeuge Hintergrundanimation
        bgGroup.imageBackground.addAction(Actions.alpha(0, .5f));

        // Erzeuge Vordergrundanimation
        SequenceAction foregroundSequence = new SequenceAction();
        foregroundSequence.addAction(Actions.moveTo(popupGroup.getX(), Gdx.graphics.getHeight(), 0.5f, Interpolation.exp5In));
        foregroundSequence.addAction(Actions.removeActor(bgGroup));

        popupGroup.addAction(foregroundSequence);
    }

    /**
     * Fade-only show for any group: it is added to the stage and fades from transparent to opaque
     * in 0.3 seconds, with no background layer involved.
     */
    public void showPopupAnimationTransparency(Group popupGroup) {
        if (popupGroup == null) return;

        Array<Action> actions = popupGroup.getActions();
        for (Action e : actions) popupGroup.removeAction(e);

        // Kein Klick auf irgendwas im Hintergrund möglich machen
        popupGroup.setTouchable(Touchable.enabled);

        // Erzeuge Vordergrundanimation
        SequenceAction backgroundSequence = new SequenceAction();
        backgroundSequence.addAction(Actions.alpha(0));
        backgroundSequence.addAction(Actions.alpha(1, .3f));
        popupGroup.addAction(backgroundSequence);

        thisInputProcessorTwo.addActor(popupGroup);
    }

    /**
     * Fades the group out in 0.3 seconds and then removes it; touch is disabled immediately so
     * taps during the fade are ignored.
     */
    public void closePopupAnimationTransparency(Group popupGroup) {
        if (popupGroup == null) return;

        Array<Action> actions = popupGroup.getActions();
        for (Action e : actions) popupGroup.removeAction(e);

        // Popup nimmt keine Klicks mehr an
        popupGroup.setTouchable(Touchable.disabled);

        // Erzeuge Vordergrundanimation
        SequenceAction foregroundSequence = new SequenceAction();
        foregroundSequence.addAction(Actions.alpha(0, .3f));
        foregroundSequence.addAction(Actions.removeActor(popupGroup));

        popupGroup.addAction(foregroundSequence);
    }

    /**
     * Instant show and close of a createPopup layer without animation; the foreground's parent is
     * what gets added or removed.
     */
    public void showPopup(Group group) {
        if (group == null) return;
        thisInputProcessorTwo.addActor(group.getParent());
    }

    public void closePopup(Group group) {
        if (group == null) return;
        group.getParent().remove();
    }

    // Scrollbare Gruppe
    public Group addScrollPane(float posX, float posY, float width, float height, float conHeight, float knobSize, String knobTex, String backTex, Group group) {
        // Creates a scrollable content group and returns it for the caller to fill; the group's
        // parent is the ScrollPane, which changeScrollPosition relies on.
        Group localGroup = new Group();

        posSize localSizKnob = getPosPercentSizePercent(0, 0, knobSize, knobSize, 0, 0, group);

        ScrollPane.ScrollPaneStyle paneStyle = new ScrollPane.ScrollPaneStyle();
        if (backTex != null) {
            paneStyle.background = thisSkin.getDrawable(backTex);
        }
        if (knobTex != null) {
            paneStyle.vScrollKnob = thisSkin.getDrawable(knobTex);
            paneStyle.vScrollKnob.setMinWidth(localSizKnob.width);
            paneStyle.vScrollKnob.setMinHeight(localSizKnob.height);
        }

        ScrollPane scrollPane = new ScrollPane(localGroup, paneStyle);
        // With touch focus not cancelled, widgets inside the pane keep their touch when a drag
        // starts scrolling.
        scrollPane.setCancelTouchFocus(false);
        posSize localPosSize = getPosPercentSizePercent(posX, posY, width, height, 0, 0, group);
        posSize localContentHeight = getPosPercentSizePercent(0, 0, conHeight, conHeight, 0, 0, group);
        scrollPane.setBounds(localPosSize.posX, localPosSize.posY, localPosSize.width, localPosSize.height);
        // Content is as wide as the pane minus the knob width and conHeight percent of the parent
        // height tall: a 400-wide pane with a 20-pixel knob and conHeight 250 on a 600-high parent
        // gives a 380x1500 content area.
        localGroup.setBounds(0, 0, localPosSize.width - localSizKnob.width, localContentHeight.height);

        addContent(scrollPane, group);

        return localGroup;
    }

    // Scrollbaren Bereich erstellen
    public ScrollPane addScrollPane(float knobSize, String knobTex, String backTex, Actor content, Group group) {
        // Wraps an existing actor; no size or position is set here, so the caller lays out the
        // returned pane.
        posSize localSizKnob = getPosPercentSizePercent(0, 0, knobSize, knobSize, 0, 0, group);

        ScrollPane.ScrollPaneStyle paneStyle = new ScrollPane.ScrollPaneStyle();
        if (backTex != null) {
            paneStyle.background = thisSkin.getDrawable(backTex);
        }
        if (knobTex != null) {
            paneStyle.vScrollKnob = thisSkin.getDrawable(knobTex);
            paneStyle.vScrollKnob.setMinWidth(localSizKnob.width);
            paneStyle.vScrollKnob.setMinHeight(localSizKnob.height);
        }

        ScrollPane scrollPane = new ScrollPane(content, paneStyle);
        scrollPane.setCancelTouchFocus(false);

        addContent(scrollPane, group);

        return scrollPane;
    }

    /**
     * group must be a content group from addScrollPane; posY is the scroll fraction from 0 to 1
     * handed to setScrollPercentY.
     */
    public void changeScrollPosition(float posY, Group group) {
        ScrollPane localScrollPane = (ScrollPane) group.getParent();
        localScrollPane.setScrollPercentY(posY);
    }

    // Slider mit vielen optionalen Werten, um diesen dann individuell an jede Situation anzupassen
    public Slider addSlider(float posX, float posY, float width, float knobWidth, float knobHeight, float backHeight, float min, float max, float stepSize, boolean vertical, String knobTex, String backTex, Group group) {
        // Knob size, track height and slider width are percentages of the parent; the height of 1
        // percent in the position call only sets how much space is subtracted for the vertical
        // placement.
        Image image = defineImage(knobTex);
        posSize localSizeKnob = getPosPercentSizePercent(0, 0, knobWidth, knobHeight, image.getWidth(), image.getHeight(), group);
        posSize localSizeBackground = getPosPercentSizePercent(0, 0, 1, backHeight, 0, 0, group);
        posSize localPosSize = getPosPercentSizePercent(posX, posY, width, 1, 0, 0, group);

        Slider.SliderStyle sliderStyle = new Slider.SliderStyle();
        sliderStyle.knob = thisSkin.getDrawable(knobTex);
        sliderStyle.background = thisSkin.getDrawable(backTex);
        sliderStyle.knob.setMinHeight(localSizeKnob.height);
        sliderStyle.knob.setMinWidth(localSizeKnob.width);
        sliderStyle.background.setMinHeight(localSizeBackground.height);

        Slider slider = new Slider(min, max, stepSize, vertical, sliderStyle);
        slider.setPosition(localPosSize.posX, localPosSize.posY);
        slider.setWidth(localPosSize.width);

        addContent(slider, group);

        return slider;
    }

    // Select Box definieren - Keine andere Option verfügbar
    public SelectBox<String> addSelectBox(float posX, float posY, float width, float height, float knobSize, String[] items, float textSize, Color textColor, Color textColorSel, String buttonTex, String backTex, String selTex, String knobTex, int shown, Group group) {
        // Select box sized and placed by percentage; knobSize is used here as pixels, unlike the
        // percent knob sizes of the scroll panes.
        Image image = defineImage(buttonTex);
        posSize localPosSize = getPosPercentSizePercent(posX, posY, width, height, image.getWidth(), image.getHeight(), group);
        float textS = textSize * Gdx.graphics.getWidth();

        ScrollPane.ScrollPaneStyle scrollPaneStyle = new ScrollPane.ScrollPaneStyle();
        scrollPaneStyle.background = thisSkin.getDrawable(backTex);
        scrollPaneStyle.vScrollKnob = thisSkin.getDrawable(knobTex);
        scrollPaneStyle.vScrollKnob.setMinWidth(knobSize);
        scrollPaneStyle.vScrollKnob.setMinHeight(knobSize);

        com.badlogic.gdx.scenes.scene2d.ui.List.ListStyle listStyle = new com.badlogic.gdx.scenes.scene2d.ui.List.ListStyle();
        listStyle.font = thisFont;
        listStyle.fontColorUnselected = textColor;
        listStyle.fontColorSelected = textColorSel;
        listStyle.selection = thisSkin.getDrawable(selTex);

        // Das ist das Grundlayout der Select Box
        SelectBox.SelectBoxStyle selectBoxStyle = new SelectBox.SelectBoxStyle();
        selectBoxStyle.fontColor = textColor;
        selectBoxStyle.background = thisSkin.getDrawable(buttonTex);
        selectBoxStyle.font = thisFont;
        selectBoxStyle.scrollStyle = scrollPaneStyle;
        selectBoxStyle.listStyle = listStyle;

        SelectBox<String> selectBox = new SelectBox<>(selectBoxStyle);
        // The scale is set on the default font's data, and the list, the box and the other styles
        // built on thisFont all reference that font object.
        selectBox.getStyle().listStyle.font.getData().setScale(textS, textS);
        selectBox.setItems(items);
        selectBox.setWidth(localPosSize.width);
        selectBox.setHeight(localPosSize.height);
        selectBox.setPosition(localPosSize.posX, localPosSize.posY);
        // shown caps how many items the drop-down list shows before it scrolls.
        selectBox.setMaxListCount(shown);

        addContent(selectBox, group);

        return selectBox;
    }

    // Textfeld mit variablen Größen
    public TextField addTextField(float posX, float posY, float width, float height, float padding, String text, float textSize, Color textColor, String backTex, String curTex, String padTex, String selTex, Group group) {
        // Text field inside a Table whose padTex background surrounds it; padding is added in
        // pixels to the table size, while the field cell gets the percentage size.
        float textS = textSize * Gdx.graphics.getWidth();

        TextField.TextFieldStyle textFieldStyle = new TextField.TextFieldStyle();
        textFieldStyle.background = thisSkin.getDrawable(backTex);
        textFieldStyle.font = thisFont;
        textFieldStyle.fontColor = textColor;
        textFieldStyle.cursor = thisSkin.getDrawable(curTex);
        textFieldStyle.selection = thisSkin.getDrawable(selTex);

        TextField textField = new TextField(text, textFieldStyle);
        // As in addSelectBox, the scale is applied to the shared default font's data.
        textField.getStyle().font.getData().setScale(textS, textS);
        posSize localPosSize = getPosPercentSizePercent(posX, posY, width, height, textField.getWidth(), textField.getHeight(), group);

        Table table = new Table();
        table.setPosition(localPosSize.posX, localPosSize.posY);
        table.setSize(localPosSize.width + padding, localPosSize.height + padding);
        table.add(textField).width(localPosSize.width).height(localPosSize.height);
        table.setBackground(thisSkin.getDrawable(padTex));

        addContent(table, group);

        return textField;
    }

    // ----------------------------------------
    // --------------- Status Balken ----------
    // ----------------------------------------
    private final HashMap<String, Image> statusBarImageList = new HashMap<>();
    /**
     * Per status bar id: the fill image in the map above and here the pixel width that 100 percent
     * corresponds to.
     */
    private final HashMap<String, Float> statusBarMaxSizeList = new HashMap<>();

    /**
     * Builds a bar from a track image inset by the border percentages, a fill image over it and an
     * optional frame on top at full size. Example: a 400x40 bar with 5 percent left and right
     * borders has a 360-pixel track, and startPos 50 fills 180 of it.
     */
    public Image addStatusBar(String sBarId, float posX, float posY, float width, float height, float borderL, float borderR, float borderB, float borderT, String backTex, String foreTex, String statTex, float startPos, Group group) {
        posSize localPosSize = getPosPercentSizePercent(posX, posY, width, height, 0, 0, group);

        float localBorderLeft = (localPosSize.width / 100f * borderL);
        float localBorderRight = (localPosSize.width / 100f * borderR);
        float localBorderBottom = (localPosSize.height / 100f * borderB);
        float localBorderTop = (localPosSize.height / 100f * borderT);

        float maxStatusWidth = localPosSize.width - localBorderLeft - localBorderRight;
        statusBarMaxSizeList.put(sBarId, maxStatusWidth);

        float localStatusStartWidth = maxStatusWidth / 100f * startPos;
        float localStatusHeight = localPosSize.height - localBorderBottom - localBorderTop;

        Image imageBack = new Image(thisSkin.newDrawable(backTex));
        imageBack.setPosition(localPosSize.posX + localBorderLeft, localPosSize.posY + localBorderBottom);
        imageBack.setHeight(localStatusHeight);
        imageBack.setWidth(maxStatusWidth);

        Image imageFront = null;
        if (foreTex != null) {
            imageFront = new Image(thisSkin.newDrawable(foreTex));
            imageFront.setPosition(localPosSize.posX, localPosSize.posY);
            imageFront.setHeight(localPosSize.height);
            imageFront.setWidth(localPosSize.width);
        }

        statusBarImageList.put(sBarId, new Image(thisSkin.newDrawable(statTex)));
        Image imageStatus = statusBarImageList.get(sBarId);
        imageStatus.setPosition(localPosSize.posX + localBorderLeft, localPosSize.posY + localBorderBottom);
        imageStatus.setHeight(localStatusHeight);
        imageStatus.setWidth(localStatusStartWidth);

        // Adding order sets drawing order: track, then fill, then frame, so the frame overlays
        // both.
        addContent(imageBack, group);
        addContent(imageStatus, group);
        if (imageFront != null) {
            addContent(imageFront, group);
        }

        return imageBack;
    }

    /**
     * Sets the fill to newValue percent of the track width. With right true the right edge stays
     * fixed and the bar shrinks toward it: at 25 percent of 360 the width is 90, and x moves so
     * that x + 90 equals the old right edge.
     */
    public void changeStatusBar(String sBarId, float newValue, boolean right) {
        float localStatusWidth = statusBarMaxSizeList.get(sBarId) / 100f * newValue;
        float porRight = statusBarImageList.get(sBarId).getX() + statusBarImageList.get(sBarId).getWidth();
        statusBarImageList.get(sBarId).setWidth(localStatusWidth);
        if (right) {
            statusBarImageList.get(sBarId).setX(porRight - statusBarImageList.get(sBarId).getWidth());
        }
    }

}
