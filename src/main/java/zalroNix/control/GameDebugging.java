package zalroNix.control;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

import java.text.SimpleDateFormat;
import java.util.Date;

public class GameDebugging {

	// Debug Variable
	private int debugFpsDelay = 0;
	private int debugHeapDelay = 0;
	/**
	 * Bytes per megabyte, e.g. a heap of 52428800 bytes is shown as 50.0 MB.
	 */
	private static final float megabyte = 1024.0f * 1024.0f;

	/**
	 * Prints text with a time stamp to the error console.
	 *
	 * @param text
	 *            Text which should be printed out
	 */
	public void printErr(String text) {
		String timeStamp = new SimpleDateFormat("dd.MM.yyyy | HH.mm.ss:")
				.format(new Date());
		System.err.println(timeStamp + "\t" + text);
	}

	/**
	 * Prints text with a time stamp to the console.
	 *
	 * @param text
	 *            Text which should be printed out
	 */
	public void printInfo(String text) {
		String timeStamp = new SimpleDateFormat("dd.MM.yyyy | HH.mm.ss:")
				.format(new Date());
		System.out.println(timeStamp + "\t" + text);
	}

	/**
	 * Will calculate the current FPS and displays it every 50 calls.
	 *
	 * @param debugFps
	 *            Label where text should be displayed
	 */
	public void printFps(Label debugFps) {
		debugFpsDelay++;
		// Updates the label only on every 50th call, so the number stays readable. The value comes
		// from the latest frame's delta alone, e.g. 0.016 s gives 63 FPS.
		if (debugFpsDelay >= 50) {
			debugFpsDelay = 0;
			String fps = Integer.toString(Math.round(1 / Gdx.graphics
					.getDeltaTime()));
			debugFps.setText(fps + " FPS");
		}
	}

	/**
	 * print the Amount of memory the Libgdx is using from the Java VM and
	 * from the native heap
	 * @param debugHeap Label where text should be displayed
	 */
	public void printHeap(Label debugHeap) {
		debugHeapDelay++;
		// Same 50-call throttle as printFps, but with its own counter.
		if (debugHeapDelay >= 50) {
			debugHeapDelay = 0;
			String JavaHeap = Float.toString(Gdx.app.getJavaHeap() / megabyte);
			String NativeHeap = Float.toString(Gdx.app.getNativeHeap()
					/ megabyte);
			debugHeap.setText("JHeap = " + JavaHeap + " MB" + "\n" +"NHeap = " + NativeHeap + " MB");
		}
	}

}
