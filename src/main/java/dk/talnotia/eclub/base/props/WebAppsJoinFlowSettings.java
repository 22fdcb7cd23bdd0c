/*
 * Declares the join-flow settings as typed constants and exposes them through one shared instance.
 * Each constant is a public static field built once when the class initializes, pairing a string
 * key with a value type: Boolean, Integer, String, or a choice among WebAppInfos or WebAppGender
 * constants. Callers read the constants directly or iterate getProperties, which returns all
 * forty-eight of them in one list. The instance carries no fields of its own, so it serves only as
 * the PropertyHolder view of these static constants.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.WebAppGender;
import dk.talnotia.eclub.util.WebAppInfos;

import java.util.Arrays;
import java.util.Collection;

public class WebAppsJoinFlowSettings implements PropertyHolder {

    private static final long serialVersionUID = 1L;

    /**
     * Static fields initialize in textual order, so INSTANCE is built before any property constant
     * below exists; the empty constructor never reads them, and code added to it that did would
     * see null.
     */
    private final static WebAppsJoinFlowSettings INSTANCE = new WebAppsJoinFlowSettings();

    /**
     * Returns the one eagerly created instance; class initialization runs once per class loader,
     * so every caller shares the same object without any locking.
     */
    public static final WebAppsJoinFlowSettings getInstance() {
        return INSTANCE;
    }

    /**
     * Private, so nothing outside the class can create a second holder and getInstance is the only
     * way to obtain one.
     */
    private WebAppsJoinFlowSettings() {
    }

    /**
     * Each constant pairs a key string with a value type, and all keys in this class are distinct;
     * a new setting needs a fresh key and must also be added to getProperties to be returned.
     */
    public static final Property<Boolean> SUBSCRIPTION_START_DATE = new BooleanProperty("SubscriptionStartDate");
    /**
     * Salutation offers only NOT_USED and REQUIRED, with no OPTIONAL, unlike the field settings
     * from Country onward; Passport, ResidentId and NationalId use the same two-choice list. Every
     * select setting here passes the same trailing null and false arguments.
     */
    public static final Property<WebAppInfos> SALUTATION = new SelectBaseTypeProperty<WebAppInfos>("Salutation", Arrays.asList(WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
    public static final Property<String> SALUTATION_DEFAULT_VALUE = new StringProperty("SalutationDefaultValue");
    /**
     * The gender default chooses among four WebAppGender constants, keeping UNDEFINED and NONE as
     * separate choices, rather than among WebAppInfos.
     */
    public static final Property<WebAppGender> GENDER_DEFAULT_VALUE = new SelectBaseTypeProperty<WebAppGender>("GenderDefaultValue", Arrays.asList(WebAppGender.MALE, WebAppGender.FEMALE, WebAppGender.UNDEFINED, WebAppGender.NONE), null, false);
    /**
     * A separate Boolean flag; it does not change which constants GENDER_DEFAULT_VALUE accepts,
     * since that list is fixed above.
     */
    public static final Property<Boolean> HIDE_UNDEFINED_GENDER = new BooleanProperty("HideUndefinedGender");
    /**
     * From here each field setting uses the three-choice list OPTIONAL, NOT_USED, REQUIRED in that
     * order; Country, Zip, City and State each have a companion DefaultValue string declared right
     * after, while Mobile, Address1 and Address2 have none.
     */
    public static final Property<WebAppInfos> COUNTRY = new SelectBaseTypeProperty<WebAppInfos>("Country", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
    public static final Property<String> COUNTRY_DEFAULT_VALUE = new StringProperty("CountryDefaultValue");
    public static final Property<WebAppInfos> MOBILE = new SelectBaseTypeProperty<WebAppInfos>("Mobile", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
    public static final Property<WebAppInfos> ADDRESS1 = new SelectBaseTypeProperty<WebAppInfos>("Address1", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
    public static final Property<WebAppInfos> ADDRESS2 = new SelectBaseTypeProperty<WebAppInfos>("Address2", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
    public static final Property<WebAppInfos> ZIP = new SelectBaseTypeProperty<WebAppInfos>("Zip", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
    public static final Property<String> ZIP_DEFAULT_VALUE = new StringProperty("ZipDefaultValue");
    public static final Property<WebAppInfos> CITY = new SelectBaseTypeProperty<WebAppInfos>("City", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
    public static final Property<String> CITY_DEFAULT_VALUE = new StringProperty("CityDefaultValue");
    public static final Property<WebAppInfos> STATE = new SelectBaseTypeProperty<WebAppInfos>("State", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
    public static final Property<String> STATE_DEFAULT_VALUE = new StringProperty("StateDefaultValue");
    public static final Property<WebAppInfos> BIRTHDAY = new SelectBaseTypeProperty<WebAppInfos>("Birthday", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
    public static final Property<WebAppInfos> SSN = new SelectBaseTypeProperty<WebAppInfos>("Ssn", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
    /**
     * The only Integer setting in this class; no range is enforced on it here.
     */
    public static final Property<Integer> MINIMUM_AGE = new IntegerProperty("MinimumAge");
    public static final Property<WebAppInfos> PASSPORT = new SelectBaseTypeProperty<WebAppInfos>("Passport", Arrays.asList(WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
    public static final Property<WebAppInfos> RESIDENT_ID = new SelectBaseTypeProperty<WebAppInfos>("ResidentId", Arrays.asList(WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
    public static final Property<WebAppInfos> NATIONAL_ID = new SelectBaseTypeProperty<WebAppInfos>("NationalId", Arrays.asList(WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
    public static final Property<String> HTML_CONTRACT = new StringProperty("HtmlContract");
    public static final Property<Boolean> ALLOW_EMAIL = new BooleanProperty("AllowEmailNewsletters");
    public static final Property<Boolean> ALLOW_THIRD_PARTY = new BooleanProperty("AllowThirdPartyOffers");
    public static final Property<WebAppInfos> PREFERRED_LANGUAGE = new SelectBaseTypeProperty<WebAppInfos>("PreferredLanguage", Arrays.asList(WebAppInfos.OPTIONAL, WebAppInfos.NOT_USED, WebAppInfos.REQUIRED), null, false);
    /**
     * Product and group selections are held as single String values; this class applies no format,
     * splitting or validation to them.
     */
    public static final Property<String> EXCLUDED_PRODUCTS_FROM_BUY_NEW_FLOW = new StringProperty("ExcludedProductsFromBuyNewFlow");
    public static final Property<String> EXCLUDED_PRODUCTS_FROM_CHANGE_FLOW = new StringProperty("ExcludedProductsFromChangeFlow");
    public static final Property<String> CLIPCARD_PRODUCT_GROUPS_IN_JOIN_FLOW = new StringProperty("ClipcardProductGroupsInJoinFlow");
    /**
     * Despite its Enable prefix this setting is a String, not a Boolean, so callers read text
     * rather than a flag.
     */
    public static final Property<String> ENABLE_CLIPCARD_IN_JOIN_FLOW_FOR_MEMBERSHIPS = new StringProperty("EnableClipcardInJoinFlowForMemberships");
    public static final Property<String> TERMS_AND_CONDITIONS = new StringProperty("TermsAndConditions");
    public static final Property<String> CHECKBOX_1 = new StringProperty("Checkbox1");
    public static final Property<String> CHECKBOX_2 = new StringProperty("Checkbox2");
    public static final Property<String> CHECKBOX_3 = new StringProperty("Checkbox3");
    public static final Property<String> CHECKBOX_WHEN_CLIPCARD_IS_SELECTED = new StringProperty("CheckboxWhenClipcardIsSelected");
    public static final Property<Boolean> DISABLE_EMAIL_VALIDATION = new BooleanProperty("DisableEmailValidation");
    public static final Property<Boolean> DEDUCTION_DATE_EQUAL_START_DATE = new BooleanProperty("DeductionDateEqualStartDate");
    public static final Property<String> PRESELECTED_PRODUCT_GROUPS = new StringProperty("PreselectedProductGroups");
    public static final Property<Boolean> PRESELECT_MOST_POPULAR = new BooleanProperty("PreselectMostPopular");
    public static final Property<Boolean> ENABLE_BANNER_SUMMARY = new BooleanProperty("EnableBannerSummary");
    public static final Property<Boolean> ENABLE_SIDE_BY_SIDE_DISPLAY_OF_MEMBERSHIPS = new BooleanProperty("EnableSideBySideDisplayOfMemberships");
    public static final Property<String> PRODUCTS_GROUP_THAT_INCLUDE_PERIOD_CALCULATION = new StringProperty("ProductsGroupThatIncludePeriodCalculation");
    /**
     * The three recurring clipcard flags are independent Booleans; nothing in this class links the
     * active-members-only flag to the buy-new flag beside it.
     */
    public static final Property<Boolean> ENABLE_RECURRING_CLIPCARD_SUBSCRIPTIONS_IN_JOIN_FLOW = new BooleanProperty("EnableRecurringClipCardSubscriptionsInJoinFlow");
    public static final Property<Boolean> ENABLE_RECURRING_CLIPCARD_SUBSCRIPTIONS_IN_BUY_NEW_FLOW = new BooleanProperty("EnableRecurringClipCardSubscriptionsInBuyNewFlow");
    public static final Property<Boolean> ENABLE_RECURRING_CLIPCARD_SUBSCRIPTIONS_IN_BUY_NEW_FLOW_ONLY_FOR_ACTIVE_MEMBERS = new BooleanProperty("EnableRecurringClipCardSubscriptionsInBuyNewFlowOnlyForActiveMembers");
    public static final Property<Boolean> USE_START_DATE_AS_DEDUCTION_DATE_FOR_RECURRING_CLIPCARD_SUBSCRIPTION = new BooleanProperty("UseStartDateAsDeductionDateForRecurringClipCardSubscription");
    public static final Property<Boolean> SHOW_EXTENDED_ATTRIBUTES_FIELDS_IN_JOIN_FLOW = new BooleanProperty("ShowExtendedAttributesFieldsInJoinFlow");
    public static final Property<Boolean> ENABLE_EASY_CHECKOUT = new BooleanProperty("EnableEasyCheckout");

    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Builds a new fixed-size list with Arrays.asList on each call, so callers cannot add or
        // remove entries. It holds all forty-eight constants once each, in declaration order
        // except that Passport, ResidentId and NationalId come before Ssn and MinimumAge; a
        // constant left out of this list would not be returned.
        return Arrays.asList(SUBSCRIPTION_START_DATE,
                             SALUTATION, SALUTATION_DEFAULT_VALUE,
                             GENDER_DEFAULT_VALUE, HIDE_UNDEFINED_GENDER,
                             COUNTRY, COUNTRY_DEFAULT_VALUE, MOBILE,
                             ADDRESS1, ADDRESS2,
                             ZIP, ZIP_DEFAULT_VALUE,
                             CITY, CITY_DEFAULT_VALUE,
                             STATE, STATE_DEFAULT_VALUE,
                             BIRTHDAY,
                             PASSPORT, RESIDENT_ID, NATIONAL_ID,
                             SSN,
                             MINIMUM_AGE,
                             HTML_CONTRACT,
                             ALLOW_EMAIL,
                             ALLOW_THIRD_PARTY,
                             PREFERRED_LANGUAGE,
                             EXCLUDED_PRODUCTS_FROM_BUY_NEW_FLOW,
                             EXCLUDED_PRODUCTS_FROM_CHANGE_FLOW,
                             CLIPCARD_PRODUCT_GROUPS_IN_JOIN_FLOW,
                             ENABLE_CLIPCARD_IN_JOIN_FLOW_FOR_MEMBERSHIPS,
                             TERMS_AND_CONDITIONS,
                             CHECKBOX_1,
                             CHECKBOX_2,
                             CHECKBOX_3,
                             CHECKBOX_WHEN_CLIPCARD_IS_SELECTED,
                             DISABLE_EMAIL_VALIDATION,
                             DEDUCTION_DATE_EQUAL_START_DATE,
                             PRESELECTED_PRODUCT_GROUPS,
                             PRESELECT_MOST_POPULAR,
                             ENABLE_BANNER_SUMMARY,
                             ENABLE_SIDE_BY_SIDE_DISPLAY_OF_MEMBERSHIPS,
                             PRODUCTS_GROUP_THAT_INCLUDE_PERIOD_CALCULATION,
                             ENABLE_RECURRING_CLIPCARD_SUBSCRIPTIONS_IN_JOIN_FLOW,
                             ENABLE_RECURRING_CLIPCARD_SUBSCRIPTIONS_IN_BUY_NEW_FLOW,
                             ENABLE_RECURRING_CLIPCARD_SUBSCRIPTIONS_IN_BUY_NEW_FLOW_ONLY_FOR_ACTIVE_MEMBERS,
                             USE_START_DATE_AS_DEDUCTION_DATE_FOR_RECURRING_CLIPCARD_SUBSCRIPTION,
                             SHOW_EXTENDED_ATTRIBUTES_FIELDS_IN_JOIN_FLOW,
                             ENABLE_EASY_CHECKOUT
        );
    }
}
