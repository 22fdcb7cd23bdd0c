package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsShoppingBasketFlowSettings implements PropertyHolder {

	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The static instance
	 */
	private static final WebAppsShoppingBasketFlowSettings INSTANCE = new WebAppsShoppingBasketFlowSettings();

	/**
	 * The getter for {@link #INSTANCE}
	 *
	 * @return The static instance
	 */
	public static final WebAppsShoppingBasketFlowSettings getInstance() {
		return INSTANCE;
	}

	/**
	 * The constructor
	 */
	private WebAppsShoppingBasketFlowSettings() {
	}

	/**
	 * Shares the name "TermsAndConditions" with the SSA and standalone lead flow holders, yet is a
	 * distinct Property object.
	 */
	public static final Property<String> TERMS_AND_CONDITIONS = new StringProperty("TermsAndConditions");

	@Override
	public Collection<? extends Property<?>> getProperties() {
		// Only this one property is returned; add new constants here too.
		return Arrays.asList(TERMS_AND_CONDITIONS);
	}

}
