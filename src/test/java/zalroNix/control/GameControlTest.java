/*
 * Tests GameControl helpers with one static control that a render callback updates every frame,
 * while each test runs its calls on the render thread through GdxTestApp.onGl and waits with
 * GdxTestApp.frames. A test starts with newControl, which disposes the previous control and puts a
 * 600 x 400 group on the new control's stage. Percent-placed widgets are checked against that
 * group: an actor of size w x h at x, y percent lands at (600 - w) * x / 100, (400 - h) * y / 100.
 * Callbacks reach the test thread through the Calls fields.
 */
package zalroNix.control;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.*;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import zalroNix.GdxTestApp;
import zalroNix.helper.AnimationHelper;

import static org.junit.jupiter.api.Assertions.*;

/**
 * GameControl's helpers the game never calls, used as a caller would: a control on the game's main
 * menu atlas, a 600 x 400 screen group on its stage, updateControl every frame.
 */
class GameControlTest {

	/**
	 * Shared by every test and the render callback; newControl disposes the old one before it
	 * replaces it.
	 */
	private static volatile GameControl control;

	/** the caller's side of GameControl_If */
	private static class Calls implements GameControl_If {
		/**
		 * Filled by spinWheelFinish_Cb during updateControl on the render thread and read by
		 * assertions on the test thread, hence a concurrent list.
		 */
		final List<Integer> wheel = new CopyOnWriteArrayList<>();
		/**
		 * Counts typedTextFinish_Cb calls; volatile because the render thread writes it and the
		 * test thread reads it.
		 */
		volatile int typed;

		public void typedTextFinish_Cb() { typed++; }
		public void AnimatedImageEnd_Cb() { }
		public void spinWheelFinish_Cb(int value) { wheel.add(value); }
	}

	@BeforeAll
	static void startApp() throws Exception {
		GdxTestApp.start(new ApplicationAdapter() {
			@Override
			public void render() {
				// Until the first newControl there is nothing to update.
				if (control != null) {
					control.updateControl();
				}
			}
		});
	}

	/** a new control, its callbacks going to calls (or to none), and a 600 x 400 screen group on its stage */
	private static Group newControl(Calls calls) throws Exception {
		return GdxTestApp.onGl(() -> {
			if (control != null) {
				control.dispose();
			}
			String font = "font/PeraltaRegular.fnt", atlas = "tiled/level_X999/mainMenu/images.atlas";
			// With calls null the constructor without a callback object is used, so the control
			// gets no GameControl_If at all.
			control = calls == null ? new GameControl(font, atlas, null) : new GameControl(font, atlas, null, calls);
			Group screen = new Group();
			screen.setSize(600, 400);
			// Putting the group on the control's stage lets later calls reach the stage through
			// screen.getStage().
			control.addContent(screen, null);
			return screen;
		});
	}

	/** runs code on the render thread between two frames */
	private static void gl(Runnable code) throws Exception {
		GdxTestApp.onGl(() -> {
			code.run();
			return null;
		});
	}

	/** spins a coin wheel in the screen and waits until its image has not turned for 30 frames */
	private static Image spinToRest(Group screen) throws Exception {
		Image wheel = GdxTestApp.onGl(() -> {
			control.startSpinWheel(control.createSpinWheel(screen, "coin", "DamageBar1"));
			// The wheel image is expected to be the group's first child.
			return (Image) screen.getChild(0);
		});
		long deadline = System.currentTimeMillis() + 60000;
		float before;
		do {
			before = GdxTestApp.onGl(wheel::getRotation);
			GdxTestApp.frames(30);
		} while (GdxTestApp.onGl(wheel::getRotation) != before && System.currentTimeMillis() < deadline);
		return wheel;
	}

	@Test
	void luckyWheelReportsItsSegmentOnceWhenItStops() throws Exception {
		// without a callback object the wheel stops and the stage goes on acting
		Group screen = newControl(null);
		spinToRest(screen);
		// A moveTo action that takes effect shows that the stage still acts after a wheel that had
		// no one to report to.
		gl(() -> screen.addAction(Actions.moveTo(7, 0)));
		GdxTestApp.frames(2);
		assertEquals(7, screen.getX());

		Calls calls = new Calls();
		Image wheel = spinToRest(newControl(calls));
		// Ten more frames make sure the result is not reported again once the wheel has stopped.
		GdxTestApp.frames(10);
		assertEquals(1, calls.wheel.size());
		assertTrue(calls.wheel.get(0) >= 1 && calls.wheel.get(0) <= 12, "segment " + calls.wheel);
		// The image follows the wheel body, so a wheel that turned leaves it rotated.
		assertNotEquals(0f, wheel.getRotation());
	}

	@Test
	void extraWidgetsAreStyledAndPlacedByPercent() throws Exception {
		Group screen = newControl(null);
		gl(() -> {
			SelectBox<String> box = control.addSelectBox(100, 50, 50, 20, 10, new String[] {"one", "two"}, 0.001f,
					Color.WHITE, Color.RED, "SelectBox", "transparency/bgText", "SelectBoxActive", "sliderBar", 2, screen);
			assertEquals("one, two", box.getItems().toString(", "));
			// Width 50 percent gives 300 and height 20 percent gives 80, so x = (600 - 300) * 100%
			// = 300 and y = (400 - 80) * 50% = 160.
			assertBounds(box, 300, 160, 300, 80);

			TextField field = control.addTextField(0, 100, 50, 10, 10, "name", 0.001f, Color.WHITE,
					"transparency/bgText", "sliderBar", "transparency/SettingBox", "SelectBoxActive", screen);
			assertEquals("name", field.getText());
			// The field is wrapped in its own group, and that group is what sits on the screen, so
			// its bounds are checked on the parent.
			assertSame(screen, field.getParent().getParent());
			assertBounds(field.getParent(), 0, 360, 310, 50);

			ScrollPane pane = control.addLongText(0, 100, 100, 50, 5, "a long text", 0.001f, Color.WHITE, Align.left,
					"sliderBar", "transparency/bgText", screen);
			assertEquals("a long text", ((Label) pane.getActor()).getText().toString());
			// 100 percent of the width and 50 percent of the height give 600 x 200, so y = (400 -
			// 200) * 100% = 200.
			assertBounds(pane, 0, 200, 600, 200);

			CheckBox check = control.defineCheckBox(5, "Sound", 0.001f, Color.WHITE, "CheckBox", "CheckBoxActive");
			Drawable on = check.getStyle().checkboxOn;
			assertEquals("Sound", check.getText().toString());
			// defineCheckBox sizes the box images by percent of the stage width.
			assertEquals(screen.getStage().getWidth() * 0.05f, check.getStyle().checkboxOff.getMinWidth(), 0.01f);
			control.changeCheckBox(check, 10, 0.001f, Color.RED, "CheckBoxActive", "CheckBox", screen);
			// changeCheckBox takes the image names in the opposite order, so the former on
			// drawable now serves as off.
			assertSame(on, check.getStyle().checkboxOff);
			// The new size is a percent of the group passed in: 10 percent of 600 is 60.
			assertEquals(60, check.getStyle().checkboxOff.getMinWidth(), 0.01f);
			// A null check box must not throw.
			control.changeCheckBox(null, 10, 0.001f, Color.RED, "CheckBoxActive", "CheckBox", screen);
		});
	}

	@Test
	void layoutHelpers() throws Exception {
		Group screen = newControl(null);
		gl(() -> {
			// an offset of 120 is 25 percent of the 480 left beside 120
			assertEquals(25f, control.getWidthPercent(120, screen), 0.001f);

			TextButton text = control.addTextButton(0, 0, 20, 10, "Ok", 0.001f, Color.WHITE, "BtnActive", "Btn", screen, false);
			// The size is 20 and 10 percent, i.e. 120 x 40, so x = (600 - 120) * 100% = 480 and y
			// = (400 - 40) * 50% = 180.
			control.changeTextButtonPosition(text, 100, 50, 20, 10);
			assertBounds(text, 480, 180, text.getWidth(), text.getHeight());
			ImageButton image = control.addImageButton(0, 0, 10, 10, "okActive", "ok", screen);
			// 10 percent each gives 60 x 40, so x = (600 - 60) * 50% = 270 and y = (400 - 40) *
			// 100% = 360.
			control.changeImageButtonPosition(image, 50, 100, 10, 10);
			assertBounds(image, 270, 360, image.getWidth(), image.getHeight());

			Image background = control.addBackgroundFromImage("sprite/coin/coin.png");
			assertSame(screen.getStage(), background.getStage());
			assertBounds(background, 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
			// A missing file yields null rather than an exception.
			assertNull(control.addBackgroundFromImage("sprite/coin/noSuchFile.png"));

			Group popup = control.createPopup(10, 20, 300, 200, "transparency/popup2Gray", "transparency/SettingBox");
			assertBounds(popup, 10, 20, 300, 200);
			// The popup is placed in pixels inside a parent that covers the whole window.
			assertBounds(popup.getParent(), 0, 0, Gdx.graphics.getWidth(), Gdx.graphics.getHeight());
			assertTrue(popup.getChild(0) instanceof Image);
		});
	}

	private static void assertBounds(Actor actor, float x, float y, float width, float height) {
		// One array comparison reports all four values in a single failure message.
		assertArrayEquals(new float[] {x, y, width, height},
				new float[] {actor.getX(), actor.getY(), actor.getWidth(), actor.getHeight()}, 0.01f);
	}

	private static List<Integer> visibleFrames(List<Image> frames) {
		// indexOf finds each image by identity, so the result lists frame positions in their
		// original order.
		return frames.stream().filter(Image::isVisible).map(frames::indexOf).toList();
	}

	@Test
	void animationHelpers() throws Exception {
		Calls calls = new Calls();
		Group screen = newControl(calls);
		List<Image> frames = GdxTestApp.onGl(() -> {
			// A single frame is not animated: the call returns null.
			assertNull(control.addAnimatedImage("single", 0, 0, 50, 0, new String[] {"Idle00"}, 10, true, screen));
			List<Image> list = control.addAnimatedImage("idle", 10, 20, 50, 0, new String[] {"Idle00", "Idle01", "Idle02"}, 1000, true, screen);
			assertEquals(List.of(0), visibleFrames(list));
			return list;
		});
		Image second = frames.get(1);
		// The frame is 50 px wide at the given position, and its height keeps the image's aspect
		// ratio.
		assertBounds(second, 10, 20, 50, second.getPrefHeight() / second.getPrefWidth() * 50);

		// stopped on a later frame, then reset
		boolean stopped = false;
		// Keeps running the animation until a frame other than the first shows, then stops it
		// there; 100 frames are the limit.
		for (int i = 0; i < 100 && !stopped; i++) {
			stopped = GdxTestApp.onGl(() -> {
				boolean later = !visibleFrames(frames).equals(List.of(0));
				control.runAnimatedImage("idle", !later, false);
				return later;
			});
		}
		assertTrue(stopped);
		gl(() -> control.resetAnimatedImage("idle"));
		assertEquals(List.of(0), visibleFrames(frames));

		Label label = GdxTestApp.onGl(() -> {
			Label l = control.defineText("", 0.001f, Color.WHITE, false);
			control.typeText(l, "[RED]Hello", 100);
			// typeTextFinish ends the typing at once, so three frames are enough to see the full
			// text and a single callback.
			control.typeTextFinish();
			return l;
		});
		GdxTestApp.frames(3);
		assertEquals("[RED]Hello", label.getText().toString());
		assertEquals(1, calls.typed);

		// the coin sheet has 3 x 2 frames of 48 px; the frames keep their order from a random start
		Set<Integer> starts = new HashSet<>();
		gl(() -> {
			AnimationHelper helper = new AnimationHelper();
			for (int run = 0; run < 30; run++) {
				Animation<TextureRegion> animation = helper.animationCreateRandom("sprite/coin/coin.png", 3, 2, 10);
				TextureRegion[] keys = animation.getKeyFrames();
				assertEquals(6, keys.length);
				assertEquals(0.1f, animation.getFrameDuration(), 0.0001f);
				// Frame index in the 3 x 2 sheet: row times 3 plus column, e.g. region 48, 48 is 1
				// * 3 + 1 = 4.
				int start = keys[0].getRegionY() / 48 * 3 + keys[0].getRegionX() / 48;
				for (int i = 0; i < 6; i++) {
					// Each key frame follows the previous one, wrapping after 6: a start of 4
					// gives 4, 5, 0, 1, 2, 3.
					assertEquals((start + i) % 6, keys[i].getRegionY() / 48 * 3 + keys[i].getRegionX() / 48);
				}
				starts.add(start);
			}
			// a sheet is cached once, and loaded anew after a clean
			Animation<TextureRegion> coin = helper.animationCreate("sprite/coin/coin.png", 3, 2, 10);
			// The same arguments return the cached animation itself.
			assertSame(coin, helper.animationCreate("sprite/coin/coin.png", 3, 2, 10));
			helper.cleanAnimation();
			coin = helper.animationCreate("sprite/coin/coin.png", 3, 2, 10);
			// After cleanAnimation the sheet is loaded again and then cached once more.
			assertSame(coin, helper.animationCreate("sprite/coin/coin.png", 3, 2, 10));
			assertNotEquals(0, coin.getKeyFrame(0).getTexture().getTextureObjectHandle());
			helper.cleanAnimation();
		});
		// Thirty runs all starting on the same frame would mean the start is not random.
		assertTrue(starts.size() > 1, "start frames " + starts);
	}

	@Test
	void debugOutputIsThrottled() throws Exception {
		newControl(null);
		GameDebugging debugging = new GameDebugging();
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true));
		debugging.printInfo("hello");
		// The old stream is restored before asserting, so a failure message goes to the console
		// again.
		System.setOut(out);
		// Expects two-digit date and time groups separated by " | ", then a colon, a tab and the
		// message on its own line.
		assertTrue(printed.toString().matches("(?s).*\\d\\d\\.\\d\\d\\.\\d{4} \\| \\d\\d\\.\\d\\d\\.\\d\\d:\thello\\R.*"), printed.toString());

		gl(() -> {
			Label fps = control.defineText("-", 0.001f, Color.WHITE, false);
			Label heap = control.defineText("-", 0.001f, Color.WHITE, false);
			// Calls 1 to 49 leave both labels at "-"; the 50th call writes them.
			for (int i = 1; i < 50; i++) {
				debugging.printFps(fps);
				debugging.printHeap(heap);
			}
			assertEquals("- -", fps.getText() + " " + heap.getText());
			debugging.printFps(fps);
			debugging.printHeap(heap);
			assertTrue(fps.getText().toString().matches("\\d+ FPS"), fps.getText().toString());
			// Java heap and native heap are shown in MB on two lines.
			assertTrue(heap.getText().toString().matches("JHeap = [\\d.]+ MB\nNHeap = [\\d.]+ MB"), heap.getText().toString());
		});
	}
}
