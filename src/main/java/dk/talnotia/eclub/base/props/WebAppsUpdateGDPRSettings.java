/*
 * Holds five settings, one Boolean and four strings, as static constants. It returns them from
 * getProperties on a single instance created at class load and reached through getInstance.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsUpdateGDPRSettings implements PropertyHolder {

	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The static instance
	 */
	private static final WebAppsUpdateGDPRSettings INSTANCE = new WebAppsUpdateGDPRSettings();

	/**
	 * The getter for {@link #INSTANCE}
	 *
	 * @return The static instance
	 */
	public static final WebAppsUpdateGDPRSettings getInstance() {
		return INSTANCE;
	}

	/**
	 * The constructor
	 */
	private WebAppsUpdateGDPRSettings() {
	}

	public static final Property<Boolean> ENABLED = new BooleanProperty("Enabled");

	public static final Property<String> HTML_TEXT = new StringProperty("HtmlText");

	public static final Property<String> CHECKBOX = new StringProperty("Checkbox");

	public static final Property<String> EXTENDED_ATTRIBUTE_NAME = new StringProperty("ExtendedAttributeName");

	public static final Property<String> REDIRECTION_URL = new StringProperty("RedirectionUrl");

	@Override
	public Collection<? extends Property<?>> getProperties() {
		// REDIRECTION_URL is listed before EXTENDED_ATTRIBUTE_NAME, the reverse of their
		// declaration order. A constant added above is returned only if it is also added here.
		return Arrays.asList(ENABLED, HTML_TEXT, CHECKBOX, REDIRECTION_URL, EXTENDED_ATTRIBUTE_NAME);
	}

}
