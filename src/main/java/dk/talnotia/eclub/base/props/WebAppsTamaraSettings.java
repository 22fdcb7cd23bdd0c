package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

/**
 * The constructor runs before API_TOKEN and API_JWT_TOKEN are assigned; keep it free of reads of
 * them.
 */
public class WebAppsTamaraSettings extends WebAppsCCPaymentGatewaySettings {

	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The static instance
	 */
	private static final WebAppsTamaraSettings INSTANCE = new WebAppsTamaraSettings();

	/**
	 * The getter for {@link #INSTANCE}
	 *
	 * @return The static instance
	 */
	public static final WebAppsTamaraSettings getInstance() {
		return INSTANCE;
	}

	/**
	 * The constructor
	 */
	private WebAppsTamaraSettings() {
	}

	public static final Property<String> API_TOKEN = new StringProperty("ApiToken");

	public static final Property<String> API_JWT_TOKEN = new StringProperty("ApiJWTToken");

	@Override
	public Collection<? extends Property<?>> getSpecificProperties() {
		// Both token settings, as a new fixed-size list per call.
		return Arrays.asList(API_TOKEN, API_JWT_TOKEN);
	}

}
