/*
 * Declares the billing calls Game makes, plus a plain product record holding price text and an
 * amount in micro-units.
 */
package com.solbenia.mafiawars;

public interface PlayBilling {
	void startPlayBilling();
	void buyItem(String buyItem);
    boolean isGooglePlayBillingReady();
	class playBillingProduct {
		public String id;
		public String price;
		public String priceCode;
		public String title;
		public long priceMicros;
	}
}
