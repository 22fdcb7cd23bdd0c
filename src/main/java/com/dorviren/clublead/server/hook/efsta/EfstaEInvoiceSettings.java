/*
 * Holds two fixed sets of EFSTA e-invoice settings, production and test. Each set pairs a word and
 * a delivery route with the Property handles for URL, API key, API secret, tax ID, location and
 * terminal from EfstaEInvoiceDescriptor. pickedBy chooses one set by server kind.
 */
package com.dorviren.clublead.server.hook.efsta;

import dk.talnotia.eclub.properties.Property;

/**
 * The EFSTA e-invoice settings for production and test, see {@link #pickedBy}.
 */
public enum EfstaEInvoiceSettings {

	PRODUCTION(
			"production",
			"BE",
			EfstaEInvoiceDescriptor.PRODUCTION_URL,
			EfstaEInvoiceDescriptor.PRODUCTION_API_KEY,
			EfstaEInvoiceDescriptor.PRODUCTION_API_SECRET,
			EfstaEInvoiceDescriptor.PRODUCTION_TAX_ID,
			EfstaEInvoiceDescriptor.PRODUCTION_LOCATION,
			EfstaEInvoiceDescriptor.PRODUCTION_TERMINAL),

	TEST(
			"test",
			"BE-TEST",
			EfstaEInvoiceDescriptor.TEST_URL,
			EfstaEInvoiceDescriptor.TEST_API_KEY,
			EfstaEInvoiceDescriptor.TEST_API_SECRET,
			EfstaEInvoiceDescriptor.TEST_TAX_ID,
			EfstaEInvoiceDescriptor.TEST_LOCATION,
			EfstaEInvoiceDescriptor.TEST_TERMINAL);

	/** The word for this set */
	private final String word;

	/**
	 * Returned by getDeliveryRoute; the test route is the production route with a "-TEST" suffix.
	 */
	private final String deliveryRoute;

	/**
	 * This field and the five after it hold Property handles, not values, and are package-visible
	 * for code in this package.
	 */
	final Property<String> url;

	final Property<String> apiKey;

	final Property<String> apiSecret;

	final Property<String> taxId;

	final Property<String> location;

	final Property<String> terminal;

	EfstaEInvoiceSettings(
			String word,
			String deliveryRoute,
			Property<String> url,
			Property<String> apiKey,
			Property<String> apiSecret,
			Property<String> taxId,
			Property<String> location,
			Property<String> terminal
	) {
		this.word = word;
		this.deliveryRoute = deliveryRoute;
		this.url = url;
		this.apiKey = apiKey;
		this.apiSecret = apiSecret;
		this.taxId = taxId;
		this.location = location;
		this.terminal = terminal;
	}

	/** Production on a production server, test otherwise */
	static EfstaEInvoiceSettings pickedBy(boolean productionServer) {
		// Any server that is not a production server gets TEST; there is no third choice.
		return productionServer ? PRODUCTION : TEST;
	}

	public String getWord() {
		return word;
	}

	public String getDeliveryRoute() {
		return deliveryRoute;
	}
}
