/*
 * Holds one gateway's configuration as three text values and two card-agreement flags behind a
 * single shared instance. getSpecificProperties returns the five constants in declaration order as
 * a fixed-size list, rebuilt on every call.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsPayWaySettings extends WebAppsCCPaymentGatewaySettings
{
	private static final long serialVersionUID = 1L;
	private static final WebAppsPayWaySettings INSTANCE = new WebAppsPayWaySettings();
	
	public static final WebAppsPayWaySettings getInstance(){ return INSTANCE; }
	
	private WebAppsPayWaySettings(){}
	
	public static final Property<String> PUBLISHABLE_KEY = new StringProperty("PublishableKey");
	public static final Property<String> SECRET_KEY_REF = new StringProperty("SecretKeyRef");
	public static final Property<String> MERCHANT_ID = new StringProperty("MerchantId");
	
	/**
	 * Unlike several other gateway classes, this one declares only the card flags and no
	 * direct-debit pair.
	 */
	public static final Property<Boolean> UPDATE_CC_PA = new BooleanProperty("UpdateCCPA");
	public static final Property<Boolean> CREATE_CC_PA = new BooleanProperty("CreateCCPA");

	@Override
	public Collection<? extends Property<?>> getSpecificProperties()
	{
		return Arrays.asList(PUBLISHABLE_KEY, SECRET_KEY_REF, MERCHANT_ID, UPDATE_CC_PA, CREATE_CC_PA);
	}
}
