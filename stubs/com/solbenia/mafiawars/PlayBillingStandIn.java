package com.solbenia.mafiawars;

/**
 * Stand-in for the app store's billing service, which a desktop build cannot reach. It offers no
 * products and never reports a purchase: every buyItem stays unpaid.
 */
public class PlayBillingStandIn implements PlayBilling {

    @Override
    public void startPlayBilling() {
    }

    @Override
    public void buyItem(String buyItem) {
    }

    @Override
    public boolean isGooglePlayBillingReady() {
        return true;
    }
}
