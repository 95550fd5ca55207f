/*
 * Declares the ad calls Game makes: initialise, load, show, and a numeric readiness check.
 */
package com.solbenia.mafiawars;

public interface AdMob {
	void initAd();
	void loadAd();
	boolean showAd();
	int isAdReady();
}
