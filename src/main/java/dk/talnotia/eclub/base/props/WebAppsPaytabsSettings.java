/*
 * Holds one gateway's configuration as four text property constants behind a single shared
 * instance. Unlike most gateway classes here, it declares no payment-agreement flags.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsPaytabsSettings extends WebAppsCCPaymentGatewaySettings
{
	private static final long serialVersionUID = 1L;
	private static final WebAppsPaytabsSettings INSTANCE = new WebAppsPaytabsSettings();
	
	public static final WebAppsPaytabsSettings getInstance(){ return INSTANCE; }
	
	private WebAppsPaytabsSettings(){}

	public static final Property<String> PROFILE_ID = new StringProperty("ProfileId");
	public static final Property<String> API_ENDPOINT = new StringProperty("ApiEndPoint");
	public static final Property<String> SERVER_KEY_SECRETKEYREF = new StringProperty("ServerKey_SecretKeyRef");
	public static final Property<String> TEST_MODE_CURRENCY = new StringProperty("TestModeCurrency");
	
	@Override
	public Collection<? extends Property<?>> getSpecificProperties()
	{
		// Returns the four constants in declaration order as a fixed-size list built anew on each
		// call.
		return Arrays.asList(PROFILE_ID, API_ENDPOINT, SERVER_KEY_SECRETKEYREF, TEST_MODE_CURRENCY);
	}
}
