/*
 * Defines the fixed set of web member-area menu entries, each with a URL, an optional action name,
 * the request parameter names it carries and the rules for whether it is shown. Whether an entry
 * is enabled combines an optional license type, an optional boolean system property for the scope
 * (which can be inverted), and a fallback flag used when no property is set. Before rendering, a
 * caller sets the locale and scope for the current thread with setLocale and setScope.
 * toTemplateData then builds a Data node from them, holding the url, action, localized title,
 * constant name and enable flag. Constants are built either by the positional constructors or by
 * the nested Builder, and the two give different defaults.
 */
package com.dorviren.clublead.server.templates;

import com.dorviren.clublead.server.license.LicenseCache;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.base.props.SystemPropertyProviderUtil;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.license.LicenseResolverImpl;
import dk.talnotia.eclub.templates.Data;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TestData;
import dk.talnotia.eclub.util.general.ServerBundleHandleFactory;

import java.util.Locale;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public enum WebSubMenuItem implements Localizable, Formattable {
	/**
	 * A boolean third argument means there is no system property, so isEnabled returns this
	 * fallback flag, here true.
	 */
	BOOKINGS("private/showBookingsPage.action", "private/showBookingsPage", true),
	/**
	 * The two-argument form leaves fallbackEnablement at its field default true, with no property,
	 * no license and an empty parameter array.
	 */
	SEARCH("SearchClassActivities.do", "SearchClassActivities.do"),
	/**
	 * The fallback flag comes from the running version, so with no property this item is enabled
	 * only when Version reports a dev build.
	 */
	SEARCH_TEMP("searchClass.action", "searchClass", Version.getVersion().isDev()),
	/**
	 * Strings after the flag are the request parameter names this item carries; here there is one,
	 * and no action name.
	 */
	SCHEDULE("WeekSchedule.do", null, true, "selectedCenterIds"),
	/**
	 * A system property key is set, so the Builder's false fallback default is never read by
	 * isEnabled.
	 */
	SUBSCRIPTIONS(
			new Builder()
				.url("private/showSubscriptions.action")
				.action("private/showSubscriptions")
				.systemPropertyKey(SystemPropertyKey.WEB_MEMBERSHIP_SUBSCRIPTIONS_ENABLED)
				),
	DOCUMENTS(
			new Builder()
				.url("private/showDocumentsPage.action")
				.action("private/showDocumentsPage")
				.systemPropertyKey(SystemPropertyKey.WEB_MEMBERSHIP_DOCUMENTS_ENABLED)
				),
	/**
	 * No action is set, so getAction and the template's action node are null for this item.
	 */
	INVOICES(
			new Builder()
				.url("private/PaymentRequestList.do")
				.fallbackEnablement(true)
				.systemPropertyKey(SystemPropertyKey.WEB_MEMBERSHIP_INVOICES_ENABLED)
				),
	DETAILS(
			new Builder()
				.url("private/myProfile.action")
				.action("private/myProfile")
				.fallbackEnablement(true)
				.systemPropertyKey(SystemPropertyKey.WEB_PROFILE_DETAILS_ENABLED)
				),
	/**
	 * The fifth argument true inverts the property: with USE_PINCODE_ON_WEB true, true ^ true
	 * gives false and the item is disabled; with it false the item is enabled.
	 */
	PASSWORD("private/editLoginPage.action", null, SystemPropertyKey.USE_PINCODE_ON_WEB, null, true),
	PASSWORD_TOKEN(
			new Builder()
				.url("showChangePasswordWithToken.action")
				.action("showChangePasswordWithToken")
				.parameterNames(new String[]{"personId", "token"})
				.fallbackEnablement(true)
				.systemPropertyKey(SystemPropertyKey.WEB_USE_SEND_PASSWORD_TOKEN)
				),
	/**
	 * Uses the same property without inversion, so for a given non-null scope PINCODE and PASSWORD
	 * are enabled in opposite cases.
	 */
	PINCODE("private/ChangePincode.jsp", null, SystemPropertyKey.USE_PINCODE_ON_WEB),
	MESSAGES(
		new Builder()
			.url("private/showMessages.action")
			.action( "private/showMessages")
			.systemPropertyKey(SystemPropertyKey.WEB_PROFILE_MESSAGES_ENABLED)
			),
	LOGOUT("logout.action", "logout"),
	ACCOUNT_RECEIVABLES("private/Account.do", null, SystemPropertyKey.ACCOUNTRECEIVABLE_ON_WEB),
	COURT_SCHEDULE("CourtSchedule.do", null, SystemPropertyKey.COURT_BOOKING_ON_WEB, "selectedActivityKey", "selectedCenterIds"),
	WEB_LEAD_CONTACT("WebLeadContactPopup.do", null),
	PAY_DEBT("SelectAmountToPay.do", null, false, "accountType", "encryptedPersonKey"),
	FINISH_SIGNUP("logoutBeforeFinishSignUp.action", null, false, "encryptedPersonKey", "process"),
	RENEW_AGREEMENT("HandleAgreementIntro.do", null, false, "encryptedPersonKey", "process"),
	/**
	 * The only item with a license type: when a scope is given and the SOCIAL license is not
	 * enabled for it, isEnabled returns false before the property is read.
	 */
	MANAGE_FRIENDLIST("private/facebook/ManageFriendList.action", null, SystemPropertyKey.MANAGE_FRIENDS_ON_WEB, LicenseType.SOCIAL),
	LOGIN_WITH_FACEBOOK("facebook/login2.action", null, false, "code", "error"),
	ASSOCIATE_WITH_FACEBOOK("private/facebook/associate2.action", null, false, "code", "error"),
	REFRESH_ACCESS_TOKEN("private/facebook/RefreshToken2.action", null, false, "code"),
	/**
	 * No property and fallback false, so isEnabled always returns false for this item, while
	 * isAccessible still returns true.
	 */
	CREATE_CREDITCARD_AGREEMENT(
			new Builder()
				.url("createCreditCardAgreement.action")
				.fallbackEnablement(false)
				.parameterNames(new String[]{"finishSignup", "DATA", "SIGNATURE", "ref", "orderRef", "errorCode", "esito", "codAut", "num_contratto", "codTrans", "pan", "scadenza_pan", "brand"})
	),
	CREATE_EFT_AGREEMENT("finalizePaymentAgreement.action", null, false, "status"),
	PAYMENT_RESULT("Payment.do", null, false, "DATA", "SIGNATURE", "ref", "orderRef", "result", "errorCode"),
	SELL_BOOKING_PRODUCTS("private/SellBookingProduct.do", null, false);

	private static final Logger log = LoggerFactory.getLogger(WebSubMenuItem.class);

    @Deprecated
	private WebSubMenuItem(String url, String action, SystemPropertyKey<Boolean> enabledProperty, String... parameterNames) {
        this(url, action, enabledProperty, null, false, parameterNames);
	}

    @Deprecated
    private WebSubMenuItem(String url, String action, SystemPropertyKey<Boolean> enabledProperty, LicenseType licenseType) {
        // No parameter names are passed, so the delegated varargs constructor stores an empty
        // array.
        this(url, action, enabledProperty, licenseType, false);
    }

    /**
     * Fallback and parameters are assigned after delegating because the delegated constructor
     * leaves fallbackEnablement at its initializer value true and stores an empty parameter array;
     * without these two lines both arguments would be lost.
     */
    @Deprecated
	private WebSubMenuItem(String url, String action, boolean fallbackEnablement, String... parameterNames) {
	    this(url, action, null, null, false);
	    this.fallbackEnablement = fallbackEnablement;
	    this.parameterNames = parameterNames;
	}

    @Deprecated
    private WebSubMenuItem(String url, String action, SystemPropertyKey<Boolean> enabledProperty, LicenseType licenseType, boolean negateSystemProperty, String... parameterNames) {
        this.url = url;
        this.action = action;
        this.enabledProperty = enabledProperty;
        this.negateSystemProperty = negateSystemProperty;
        this.licenseType = licenseType;
        this.parameterNames = parameterNames;
    }

    @Deprecated
    private WebSubMenuItem(String url, String action) {
        this(url, action, null, null, false);
    }

    /**
     * Copies the Builder's values as they are, so its defaults (fallback false, parameterNames
     * null) apply to any value that was not set.
     */
    private WebSubMenuItem(Builder builder) {
        this.url = builder.url;
        this.action = builder.action;
        this.enabledProperty = builder.systemPropertyKey;
        this.fallbackEnablement = builder.fallbackEnablement;
        this.licenseType = builder.licenseType;
        this.negateSystemProperty = builder.negateSystemproperty;
        this.parameterNames = builder.parameterNames;
    }

	@Override
	public String getResourceKeyName() {
		// Enum toString gives the constant name here, so BOOKINGS yields WebSubMenuItem.BOOKINGS
		// as the bundle key.
		return "WebSubMenuItem." + this.toString();
	}

	public String getTitle(Locale locale) {
		// Without a locale there is no bundle lookup, and the raw resource key is returned as the
		// title.
		if (locale != null) {
			return ServerBundleHandleFactory.getCustom(this.getClass(), locale).getText(this.getResourceKeyName());
		} else {
			return getResourceKeyName();
		}
	}

	public String getUrl() {
		return url;
	}
	private final String url;

	private final String action;

    /**
     * Checks that:
     * <ol>
     *   <li>license is enabled</li>
     *   <li>required system property is enabled if defined</li>
     *   <li>default enablement is true if no system property is required</li>
     * </ol>
     */
    public boolean isEnabled(Scope scope) {
        // The license check is skipped when the item has no license type or there is no scope;
        // each call builds a new resolver over the LicenseCache instance.
        if (licenseType == null || scope == null || new LicenseResolverImpl(LicenseCache.getInstance()).isLicenseEnabled(licenseType, scope)) {
            if (enabledProperty == null) {
                return fallbackEnablement;
            } else {
                // With no scope the item counts as enabled whatever the property says; otherwise
                // the XOR flips the property value when negateSystemProperty is set.
                return scope == null
                        ? true
                        : SystemPropertyProviderUtil.getValue(enabledProperty, scope) ^ isNegateSystemProperty();
            }
        } else {
            return false;
        }
    }

	/**
	 * Checks that the item is either:
	 * <ol>
	 *   <li>enabled, {@see #isEnabled(Scope)}, or</li>
	 *   <li>not requiring system property</li>
	 * </ol>
	 */
	public boolean isAccessible(Scope scope) {
		// This is false only when a property is set and isEnabled is false; an item without a
		// property is accessible even when its fallback flag or license disables it.
		return isEnabled(scope) ? true : enabledProperty == null;
	}

	private final LicenseType licenseType;
	private final SystemPropertyKey<Boolean> enabledProperty;
	private final boolean negateSystemProperty;

	public boolean isNegateSystemProperty() {
        return negateSystemProperty;
    }

	/**
	 * Not final because one positional constructor assigns it after delegating; the initializer
	 * true is the default for positional constructors.
	 */
	private boolean fallbackEnablement = true;

	public String[] getParameterNames() {
		return parameterNames;
	}

	public void setParameterNames(String[] parameterNames) {
		this.parameterNames = parameterNames;
	}

	private String[] parameterNames;

	public String getAction() {
		return action;
	}

	@Override
	public Data toTemplateData() {
		final Data data = new Data();
		data.addNode("url", url);
		data.addNode("action", action);
		data.addNode("title", getTitle(locale.get()));
		// This is the plain constant name, without the prefix that getResourceKeyName adds.
		data.addNode("resourceKeyName", this.toString());
		data.addNode("enable", isEnabled(scope.get()));
		return data;
	}

	public static WebSubMenuItem getDefaultTestInstance() {
		return BOOKINGS;
	}

	public static TestData[] getTestDataInstances() {
		return new TestData[]{
				new TestData(getDefaultTestInstance(), "Default test instance", ""),
		};
	}

	public void setLocale(Locale locale) {
		// Affects only the calling thread; other threads rendering the same shared constant keep
		// their own value.
		this.locale.set(locale);
	}

	public void setScope(Scope scope) {
		this.scope.set(scope);
	}
	// Enum constants are shared, so the values used for rendering are kept per thread.
	private final ThreadLocal<Locale> locale = new ThreadLocal<Locale>();
	private final ThreadLocal<Scope> scope = new ThreadLocal<Scope>();

	public static class Builder {

        private String url = null;
        private String action = null;
        private SystemPropertyKey<Boolean> systemPropertyKey = null;
        /**
         * Starts false, unlike the positional constructors, so a Builder item without a property
         * is disabled unless fallbackEnablement(true) is called.
         */
        private boolean fallbackEnablement = false;
        private boolean negateSystemproperty = false;
        private LicenseType licenseType = null;
        /**
         * Stays null when parameterNames is not called, so getParameterNames can return null for
         * Builder items, while positional items get an empty array.
         */
        private String[] parameterNames = null;

        /**
         * Set URL of menu item.
         */
        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /**
         * Set name of action, optional
         */
        public Builder action(String action) {
            this.action = action;
            return this;
        }

        /**
         * Key to center system property that enables menu item. Optional.
         */
        public Builder systemPropertyKey(SystemPropertyKey<Boolean> systemPropertyKey) {
            this.systemPropertyKey = systemPropertyKey;
            return this;
        }

        /**
         * Optional.
         * Fallback enablement flag to use, if no enabledProperty is set.
         */
        public Builder fallbackEnablement(boolean fallbackEnablement) {
            this.fallbackEnablement = fallbackEnablement;
            return this;
        }

        /**
         * Optional.
         * Flag to negate enabledProperty.
         */
        public Builder negateSystemProperty() {
            this.negateSystemproperty = true;
            return this;
        }

        /**
         * Set license type that belongs with the menu item. Optional.
         */
        public Builder featurType(LicenseType featureType) {
            // The value set here becomes the license type that isEnabled checks before any
            // property.
            this.licenseType = featureType;
            return this;
        }

        public Builder parameterNames(String[] parameterNames) {
            this.parameterNames = parameterNames;
            return this;
        }
    }
}
