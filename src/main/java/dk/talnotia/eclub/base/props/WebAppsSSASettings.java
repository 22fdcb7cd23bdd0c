package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsSSASettings implements PropertyHolder {

	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The static instance
	 */
	private static final WebAppsSSASettings INSTANCE = new WebAppsSSASettings();

	/**
	 * The getter for {@link #INSTANCE}
	 *
	 * @return The static instance
	 */
	public static final WebAppsSSASettings getInstance() {
		return INSTANCE;
	}

	/**
	 * The constructor
	 */
	private WebAppsSSASettings() {
	}

	/**
	 * WebAppsShoppingBasketFlowSettings and WebAppsStandaloneLeadFlow each declare their own
	 * "TermsAndConditions"; this one belongs to this holder only.
	 */
	public static final Property<String> TERMS_AND_CONDITIONS = new StringProperty("TermsAndConditions");

	@Override
	public Collection<? extends Property<?>> getProperties() {
		// Returns a one-element, fixed-size list.
		return Arrays.asList(TERMS_AND_CONDITIONS);
	}

}
