/*
 * Holder for four enterprise login settings: a connection id and button text as strings, plus two
 * boolean flags.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class EnterpriseLoginProperties implements PropertyHolder {

	public EnterpriseLoginProperties() {
	}

	@Override
	public Collection<? extends Property<?>> getProperties() {
		// A new fixed-size list in declaration order is returned on each call.
		return Arrays.asList(CONNECTION_ID, LOGIN_BTN_DISPLAY_TEXT, SHOULD_FORCE_LOGIN, USE_INTERNAL_BROWSER);
	}

	public static final Property<String> CONNECTION_ID = new SimpleProperty<String>(
			"connectionId", new StringPropertyType(), false);

	public static final Property<String> LOGIN_BTN_DISPLAY_TEXT = new SimpleProperty<String>(
			"loginBtnDisplayText", new StringPropertyType(), false);

	/**
	 * The two boolean properties are built with different BooleanPropertyType constants, YES here
	 * and NO below.
	 */
	public static final Property<Boolean> SHOULD_FORCE_LOGIN = new SimpleProperty<Boolean>(
			"shouldForceLogin", BooleanPropertyType.YES, false);

	public static final Property<Boolean> USE_INTERNAL_BROWSER = new SimpleProperty<Boolean>(
			"useInternalBrowser", BooleanPropertyType.NO, false);
}
