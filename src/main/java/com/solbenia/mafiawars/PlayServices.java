/*
 * Declares the score and startup calls that Game makes through globalPlayService.
 */
package com.solbenia.mafiawars;

public interface PlayServices {
	void showScore();
	void submitScore(int highScore);
	void startPlayServices();
}
