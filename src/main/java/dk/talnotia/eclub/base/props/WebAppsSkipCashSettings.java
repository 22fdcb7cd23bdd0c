/*
 * Adds seven settings, four Boolean and three string, to what the WebAppsCCPaymentGatewaySettings
 * base class defines, and exposes them through one instance created when the class loads. It
 * overrides getSpecificProperties rather than getProperties, so this class contributes exactly
 * these seven constants.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsSkipCashSettings extends WebAppsCCPaymentGatewaySettings {

	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The static instance
	 */
	private static final WebAppsSkipCashSettings INSTANCE = new WebAppsSkipCashSettings();

	/**
	 * The getter for {@link #INSTANCE}
	 *
	 * @return The static instance
	 */
	public static final WebAppsSkipCashSettings getInstance() {
		return INSTANCE;
	}

	/**
	 * The constructor
	 */
	private WebAppsSkipCashSettings() {
	}

	public static final Property<Boolean> UPDATE_CC_PA = new BooleanProperty("UpdateCCPA");

	public static final Property<Boolean> CREATE_CC_PA = new BooleanProperty("CreateCCPA");

	public static final Property<Boolean> UPDATE_DD_PA = new BooleanProperty("UpdateDDPA");

	public static final Property<Boolean> CREATE_DD_PA = new BooleanProperty("CreateDDPA");

	public static final Property<String> CLIENT_ID = new StringProperty("ClientId");

	public static final Property<String> KEY_ID = new StringProperty("KeyId");

	public static final Property<String> KEY_SECRET = new StringProperty("KeySecret");

	@Override
	public Collection<? extends Property<?>> getSpecificProperties() {
		// Returns the seven constants in declaration order as a new fixed-size list; a constant
		// not listed here is not returned.
		return Arrays.asList(UPDATE_CC_PA, CREATE_CC_PA, UPDATE_DD_PA, CREATE_DD_PA, CLIENT_ID, KEY_ID, KEY_SECRET);
	}

}
