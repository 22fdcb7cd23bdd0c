/*
 * Declares fourteen string settings as public static constants, each built with a second
 * constructor argument of false, and returns them from getProperties on one instance created when
 * the class loads. The constructor is private and empty, so getInstance is the only way to reach
 * that instance. INSTANCE is assigned before the constants below, because static fields are
 * initialised in text order, so the constructor must not read them.
 */
package dk.talnotia.eclub.base.props;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsRedirectSettings implements PropertyHolder {

	/**
	 * The serial version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * The static instance
	 */
	private static final WebAppsRedirectSettings INSTANCE = new WebAppsRedirectSettings();

	/**
	 * The getter for {@link #INSTANCE}
	 *
	 * @return The static instance
	 */
	public static final WebAppsRedirectSettings getInstance() {
		return INSTANCE;
	}

	/**
	 * The constructor
	 */
	private WebAppsRedirectSettings() {
	}

	public static final Property<String> SUBSCRIPTION_PURCHASE = new StringProperty("SubscriptionPurchase", false);

	public static final Property<String> CLIPCARD_PURCHASE = new StringProperty("ClipcardPurchase", false);

	public static final Property<String> PAY_SHOPPING_BASKET = new StringProperty("PayShoppingBasket", false);

	public static final Property<String> HOME_ANONYMOUS = new StringProperty("HomeAnonymous", false);

	public static final Property<String> LOGOUT = new StringProperty("Logout", false);

	public static final Property<String> LOGIN = new StringProperty("Login", false);

	public static final Property<String> CHANGE_PAYMENT_AGREEMENT = new StringProperty("ChangePaymentAgreement", false);

	public static final Property<String> BRING_A_FRIEND_FORM_COMPLETED = new StringProperty("BringAFriendFormCompleted", false);

	public static final Property<String> HOME_MEMBER = new StringProperty("HomeMember", false);
	
	public static final Property<String> PASSWORD_RESET = new StringProperty("PasswordReset", false);

	public static final Property<String> CANCEL_LEAD_FLOW = new StringProperty("CancelLeadFlow", false);
	
	/**
	 * The name string passed here is "AddonOnProfile", which differs from the field name
	 * ADDONS_ON_PROFILE; the string, not the field name, is what StringProperty receives.
	 */
	public static final Property<String> ADDONS_ON_PROFILE = new StringProperty("AddonOnProfile", false);
	
    public static final Property<String> BOOK_NEW_ON_DASHBOARD = new StringProperty("BookNewOnDashboard", false);
    
    public static final Property<String> CREATE_ACCOUNT = new StringProperty("CreateAccount", false);

	@Override
	public Collection<? extends Property<?>> getProperties() {
		// Returns all fourteen declared constants, but not in declaration order:
		// CHANGE_PAYMENT_AGREEMENT comes third here. A constant added above is left out of the
		// result unless it is also listed here. Arrays.asList builds a new fixed-size list on each
		// call, so callers cannot add or remove entries.
		return Arrays.asList(SUBSCRIPTION_PURCHASE, CLIPCARD_PURCHASE, CHANGE_PAYMENT_AGREEMENT, PAY_SHOPPING_BASKET, LOGOUT, LOGIN, HOME_ANONYMOUS,
				BRING_A_FRIEND_FORM_COMPLETED, HOME_MEMBER, PASSWORD_RESET,CANCEL_LEAD_FLOW, ADDONS_ON_PROFILE, BOOK_NEW_ON_DASHBOARD, CREATE_ACCOUNT);
	}

}
