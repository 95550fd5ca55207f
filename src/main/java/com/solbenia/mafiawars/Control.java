/*
 * Declares the platform utilities reached through Game.globalControl: screen, messages, time,
 * memory figures and version.
 */
package com.solbenia.mafiawars;

public interface Control {
	void keepScreenOn(boolean on);
	void toast(String message);
    long getElapsedRealtimeSec();
    void updateTimeServer();
    long debugGetNativeHeapSizeUsedInPercentage();
    long debugGetHeapSizeUsedInPercentage();
    String getAppVersion();
}
