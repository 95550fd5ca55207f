/*
 * Supplies a fixed catalogue of four chip products and reports every purchase as successful at
 * once, passing both straight to the main menu.
 */
package com.solbenia.mafiawars;

import java.util.ArrayList;
import java.util.List;

public class PlayBillingHandling implements PlayBilling {

    @Override
    public void startPlayBilling() {
        playBillingProduct value1 = new playBillingProduct();
        value1.id = "get_0k3_chips";
        value1.price = "2.99e";
        // priceMicros is the price times one million, so 2.99 gives 2990000.
        value1.priceMicros = 2990000;
        value1.priceCode = "EUR";

        playBillingProduct value2 = new playBillingProduct();
        value2.id = "get_0k6_chips";
        value2.price = "4.99e";
        value2.priceMicros = 4990000;
        value2.priceCode = "EUR";

        playBillingProduct value3 = new playBillingProduct();
        value3.id = "get_1k2_chips";
        value3.price = "7.99e";
        value3.priceMicros = 7990000;
        value3.priceCode = "EUR";

        playBillingProduct value4 = new playBillingProduct();
        value4.id = "get_2k4_chips";
        value4.price = "13.99e";
        value4.priceMicros = 13990000;
        value4.priceCode = "EUR";

        List<playBillingProduct> valueAll = new ArrayList<>();
        valueAll.add(value1);
        valueAll.add(value2);
        valueAll.add(value3);
        valueAll.add(value4);

        // The main menu must already exist; title stays null on all four products.
        Game.localControlGameMainMenu.updatePlayBillingShop(valueAll);
    }

    @Override
    public void buyItem(String buyItem) {
        Game.localControlGameMainMenu.successPlayBilling(buyItem);
    }

    @Override
    public boolean isGooglePlayBillingReady() {
        // Because this always returns true, Game never retries startPlayBilling with this
        // implementation.
        return true;
    }
}
