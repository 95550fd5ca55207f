/*
 * Declares the accept-message hook that Game forwards to, including on resume.
 */
package com.solbenia.mafiawars;

public interface AcceptMessage {
	public void initAcceptMessage(boolean force);
}
