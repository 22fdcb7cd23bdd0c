/*
 * Adds four string settings on top of the WebAppsCCPaymentGatewaySettings base class and reaches
 * them through one eagerly created instance from getInstance. The class supplies its settings by
 * overriding getSpecificProperties, not getProperties.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsSpotiiSettings extends WebAppsCCPaymentGatewaySettings {

	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The static instance
	 */
	private static final WebAppsSpotiiSettings INSTANCE = new WebAppsSpotiiSettings();

	/**
	 * The getter for {@link #INSTANCE}
	 *
	 * @return The static instance
	 */
	public static final WebAppsSpotiiSettings getInstance() {
		return INSTANCE;
	}

	/**
	 * The constructor
	 */
	private WebAppsSpotiiSettings() {
	}

	public static final Property<String> PROFILE_ID = new StringProperty("ProfileId");

	public static final Property<String> API_ENDPOINT = new StringProperty("APIEndpoint");

	public static final Property<String> SERVER_KEYREF = new StringProperty("ServerKeyRef");

	public static final Property<String> SERVER_PUBLIC_KEY = new StringProperty("ServerPublicKey");

	@Override
	public Collection<? extends Property<?>> getSpecificProperties() {
		// Lists all four string constants in declaration order, as a new fixed-size list on each
		// call.
		return Arrays.asList(PROFILE_ID, API_ENDPOINT, SERVER_KEYREF, SERVER_PUBLIC_KEY);
	}

}
