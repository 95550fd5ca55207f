package zalroNix.control;

/**
 * Callbacks a screen implements to learn when a helper finishes.
 */
public interface GameControl_If {
	
	// Informs calling Screen that the Typed Text ends
	void typedTextFinish_Cb();
	
	// Informs calling Screen that the Animated Image ends
	void AnimatedImageEnd_Cb();
	
	// Informs calling Screen that the spinning Wheel ends
	void spinWheelFinish_Cb(int value);
}
