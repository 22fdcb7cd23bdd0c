/*
 * Adds three string settings to the WebAppsCCPaymentGatewaySettings base class through
 * getSpecificProperties. They are exposed through one eagerly created instance, reached only
 * through getInstance.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsTabbySettings extends WebAppsCCPaymentGatewaySettings {

	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The static instance
	 */
	private static final WebAppsTabbySettings INSTANCE = new WebAppsTabbySettings();

	/**
	 * The getter for {@link #INSTANCE}
	 *
	 * @return The static instance
	 */
	public static final WebAppsTabbySettings getInstance() {
		return INSTANCE;
	}

	/**
	 * The constructor
	 */
	private WebAppsTabbySettings() {
	}

	public static final Property<String> PUBLIC_KEY = new StringProperty("PublicKey");

	public static final Property<String> SECRET_KEY = new StringProperty("SecretKey");

	public static final Property<String> MERCHANT_CODE = new StringProperty("MerchantCode");

	@Override
	public Collection<? extends Property<?>> getSpecificProperties() {
		// Lists all three constants in declaration order, as a new fixed-size list on each call.
		return Arrays.asList(PUBLIC_KEY, SECRET_KEY, MERCHANT_CODE);
	}

}
