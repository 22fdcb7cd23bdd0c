package com.dorviren.clublead.gl.cr.fiscalization.efsta;

import com.dorviren.clublead.properties.BooleanProperty;
import com.dorviren.clublead.properties.PasswordStringProperty;
import com.dorviren.clublead.properties.StringProperty;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationPluginDescriptor;
import dk.talnotia.eclub.gl.cr.fiscalization.FiscalizedReceiptRequestType;
import dk.talnotia.eclub.properties.Property;
import dk.talnotia.eclub.properties.PropertyConfiguration;
import dk.talnotia.eclub.properties.PropertyParseException;

import java.util.Arrays;
import java.util.Collection;
import java.util.EnumSet;
import java.util.Set;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Lets a German cash register sign its receipts through the EFSTA cloud. A register has a
 * production and a test set of settings (address, API key and secret, tax number, location and
 * till number); test and development systems sign with the test set only. The time zone, the tax
 * group for zero rated lines and whether plain http is allowed are shared by both sets.
 */
public final class EfstaDePluginDescriptor extends CashRegisterFiscalizationPluginDescriptor {

	private static final long serialVersionUID = 1L;

	public static final Property<String> ENDPOINT_URL = new StringProperty("endpointUrl", "EndpointUrl", "URL of the EFSTA cash register");
	public static final Property<String> API_KEY = new StringProperty("apiKey", "ApiKey", "EFSTA API key");
	public static final Property<String> API_SECRET = new PasswordStringProperty("apiSecret", "ApiSecret", "EFSTA API secret");
	public static final Property<String> TAX_ID = new StringProperty("taxId", "TaxId", "Tax number of the owner");
	public static final Property<String> LOCATION_NUMBER = new StringProperty("locationNumber", "LocationNumber", "Location number (TL)");
	public static final Property<String> TILL_NUMBER = new StringProperty("tillNumber", "TillNumber", "Cash register number (TT)");

	public static final Property<String> TEST_ENDPOINT_URL = new StringProperty("testEndpointUrl", "TestEndpointUrl",
			"URL of the EFSTA test cash register");
	public static final Property<String> TEST_API_KEY = new StringProperty("testApiKey", "TestApiKey", "EFSTA test API key");
	public static final Property<String> TEST_API_SECRET = new PasswordStringProperty("testApiSecret", "TestApiSecret", "EFSTA test API secret");
	public static final Property<String> TEST_TAX_ID = new StringProperty("testTaxId", "TestTaxId", "Test tax number of the owner");
	public static final Property<String> TEST_LOCATION_NUMBER = new StringProperty("testLocationNumber", "TestLocationNumber",
			"Test location number (TL)");
	public static final Property<String> TEST_TILL_NUMBER = new StringProperty("testTillNumber", "TestTillNumber",
			"Test cash register number (TT)");

	public static final Property<String> TIME_ZONE = new StringProperty("timeZone", "TimeZone", "Time zone of the cash register",
			"Europe/Berlin");
	public static final Property<String> ZERO_RATE_TAX_GROUP = new StringProperty("zeroRateTaxGroup", "ZeroRateTaxGroup",
			"Tax group for zero rated lines (E, F or G)");
	public static final Property<Boolean> CLEAR_TEXT_ENDPOINT_ALLOWED = new BooleanProperty("clearTextEndpointAllowed",
			"ClearTextEndpointAllowed", "Allow the cash register URL to be plain http", false);

	@Override
	public Collection<? extends Property<?>> getProperties() {
		return Arrays.asList(ENDPOINT_URL, API_KEY, API_SECRET, TAX_ID, LOCATION_NUMBER, TILL_NUMBER, TEST_ENDPOINT_URL, TEST_API_KEY,
				TEST_API_SECRET, TEST_TAX_ID, TEST_LOCATION_NUMBER, TEST_TILL_NUMBER, TIME_ZONE, ZERO_RATE_TAX_GROUP,
				CLEAR_TEXT_ENDPOINT_ALLOWED);
	}

	/**
	 * Reads the settings without checking them; the plugin checks them when it is used.
	 */
	@Override
	public EfstaDePlugin getPluginInstance(final PropertyConfiguration configuration) throws PropertyParseException {
		final EfstaSettingSet settings = Version.getVersion().isTest() || Version.getVersion().isDev() ? EfstaSettingSet.TEST
				: EfstaSettingSet.PRODUCTION;
		final Boolean clearText = configuration.getValue(CLEAR_TEXT_ENDPOINT_ALLOWED);
		final EfstaRegisterConfiguration registerConfiguration = new EfstaRegisterConfiguration(
				configuration.getValue(settings.endpointUrl),
				configuration.getValue(settings.apiKey),
				configuration.getValue(settings.apiSecret),
				configuration.getValue(settings.taxId),
				configuration.getValue(settings.locationNumber),
				configuration.getValue(settings.tillNumber),
				configuration.getValue(TIME_ZONE),
				configuration.getValue(ZERO_RATE_TAX_GROUP),
				Boolean.TRUE.equals(clearText));
		return new EfstaDePlugin(getId(), registerConfiguration, settings);
	}

	@Override
	public @NonNull Set<String> getRequiredAnswerTags(final @NonNull FiscalizedReceiptRequestType requestType) {
		return EfstaRequiredAnswerTags.requiredOn(requestType);
	}

	@Override
	public @NonNull Set<FiscalizedReceiptRequestType> getSupportedRequestTypes() {
		return EnumSet.of(FiscalizedReceiptRequestType.INIT, FiscalizedReceiptRequestType.SALES_CHAINED,
				FiscalizedReceiptRequestType.CREDIT_CHAINED, FiscalizedReceiptRequestType.SETTLEMENT, FiscalizedReceiptRequestType.DAILY);
	}

	@Override
	public @NonNull String getId() {
		return "efstaDE";
	}

	@Override
	public String getName() {
		return "CashRegisterFiscalizationPlugin.EfstaDE";
	}
}
