/*
 * Implements initAcceptMessage as a no-op that ignores the force flag.
 */
package com.solbenia.mafiawars;

public class AcceptMessageHandling implements AcceptMessage {

    @Override
    public void initAcceptMessage(boolean force) {
    }
}
