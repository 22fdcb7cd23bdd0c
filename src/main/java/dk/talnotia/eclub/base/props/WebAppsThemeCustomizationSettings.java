/*
 * Declares eight settings of mixed types: a WebAppInfos select, Boolean flags, MIMEDocument
 * properties and strings. It returns all of them from getProperties on one instance created when
 * the class loads. INSTANCE is assigned before the constants, so the private empty constructor
 * must not read them.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.WebAppInfos;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsThemeCustomizationSettings implements PropertyHolder {

	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The static instance
	 */
	private static final WebAppsThemeCustomizationSettings INSTANCE = new WebAppsThemeCustomizationSettings();

	/**
	 * The getter for {@link #INSTANCE}
	 *
	 * @return The static instance
	 */
	public static final WebAppsThemeCustomizationSettings getInstance() {
		return INSTANCE;
	}

	/**
	 * The constructor
	 */
	private WebAppsThemeCustomizationSettings() {
	}

	/**
	 * The select offers a single choice, WebAppInfos.SABLE; any other theme value has to be added
	 * to this list before it can be offered.
	 */
	public static final Property<WebAppInfos> THEME = new SelectBaseTypeProperty<>("Theme", Arrays.asList(WebAppInfos.SABLE), null, false);

	public static final Property<Boolean> USE_DEFAULT_THEME_IN_JOIN_FLOW = new BooleanProperty("UseDefaultThemeInJoinFlow");

	public static final Property<Boolean> USE_THEME_IN_MEMBER_PROFILE = new BooleanProperty("UseThemeInMemberProfile");
	
	/**
	 * JOIN_FLOW_PRODUCTS and ASSETS hold MIMEDocument values rather than strings.
	 */
	public static final Property<MIMEDocument> JOIN_FLOW_PRODUCTS = new MIMEDocumentProperty("JoinFlowProducts");

	public static final Property<MIMEDocument> ASSETS = new MIMEDocumentProperty("Assets");

	public static final Property<Boolean> ENABLE_MEMBER_ACTIVITY_OVERVIEW = new BooleanProperty("EnableMemberActivityOverview");

	/**
	 * This is a StringProperty, not a Boolean like ENABLE_MEMBER_ACTIVITY_OVERVIEW, so its value
	 * is a string; the same holds for the next constant.
	 */
	public static final Property<String> ENABLE_MEMBER_CARD_OVERVIEW = new StringProperty("EnableMemberCardOverview");

	public static final Property<String> ENABLE_MEMBER_CARD_ADDITION_REPLACEMENT = new StringProperty("EnableMemberCardAdditionReplacement");

	@Override
	public Collection<? extends Property<?>> getProperties() {
		// Lists all eight constants in declaration order.
		return Arrays.asList(THEME, USE_DEFAULT_THEME_IN_JOIN_FLOW, USE_THEME_IN_MEMBER_PROFILE, JOIN_FLOW_PRODUCTS, ASSETS, ENABLE_MEMBER_ACTIVITY_OVERVIEW, ENABLE_MEMBER_CARD_OVERVIEW, ENABLE_MEMBER_CARD_ADDITION_REPLACEMENT);
	}

}
