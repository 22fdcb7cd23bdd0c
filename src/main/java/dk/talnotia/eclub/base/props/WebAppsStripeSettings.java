/*
 * Adds five settings, three string and two Boolean, on top of the WebAppsCCPaymentGatewaySettings
 * base class and exposes them through a single instance created at class load. It overrides
 * getSpecificProperties instead of getProperties.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsStripeSettings extends WebAppsCCPaymentGatewaySettings {

	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The static instance
	 */
	private static final WebAppsStripeSettings INSTANCE = new WebAppsStripeSettings();

	/**
	 * The getter for {@link #INSTANCE}
	 *
	 * @return The static instance
	 */
	public static final WebAppsStripeSettings getInstance() {
		return INSTANCE;
	}

	/**
	 * The constructor
	 */
	private WebAppsStripeSettings() {
	}
	
	public static final Property<String> API_SECRET_KEY_REF = new StringProperty("APISecretKeyRef");

	public static final Property<String> WEBHOOK_SIGNING_SECRET_REF = new StringProperty("WebhookSigningSecretRef");

	public static final Property<String> MERCHANT_ACCOUNT = new StringProperty("MerchantAccount");

	/**
	 * UPDATE_CC_PA and CREATE_CC_PA use the same name strings as the SkipCash constants, but they
	 * are separate objects owned by this class.
	 */
	public static final Property<Boolean> UPDATE_CC_PA = new BooleanProperty("UpdateCCPA");

	public static final Property<Boolean> CREATE_CC_PA = new BooleanProperty("CreateCCPA");

	@Override
	public Collection<? extends Property<?>> getSpecificProperties() {
		// Lists all five constants in declaration order.
		return Arrays.asList(API_SECRET_KEY_REF, WEBHOOK_SIGNING_SECRET_REF, MERCHANT_ACCOUNT, UPDATE_CC_PA, CREATE_CC_PA);
	}

}
