/*
 * Declares a fixed set of named web-app settings, each a static Property constant: mostly boolean
 * switches, plus selections from fixed WebAppInfos options, one integer and several free strings.
 * The class keeps no per-instance state. Its single instance is created eagerly and returned by
 * getInstance, and it acts as the PropertyHolder whose getProperties returns every constant in one
 * list. Other code can use a constant directly by its field, but only constants placed in that
 * list are enumerated.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.WebAppInfos;

import java.util.Arrays;
import java.util.Collection;

/**
 * The private constructor and the eager INSTANCE field make this a singleton, so every caller of
 * getInstance shares the same holder.
 */
public class WebAppsFeaturesSettings implements PropertyHolder {

    /**
     * If the class is serializable, Java serialization compares this value when reading an object
     * back, so changing it makes earlier serialized forms unreadable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Static initialisers run in textual order, so this runs before the property fields below are
     * assigned. The constructor must not read those fields, because they are still null at that
     * point.
     */
    private static final WebAppsFeaturesSettings INSTANCE = new WebAppsFeaturesSettings();

    /**
     * Returns the same object on every call. No locking is needed, because the JVM finishes class
     * initialisation before any thread can see INSTANCE.
     */
    public static final WebAppsFeaturesSettings getInstance() {
        return INSTANCE;
    }


    /**
     * Private, so no other instance can exist. It only calls super() and reads no property, which
     * keeps the ordering rule on INSTANCE intact.
     */
    private WebAppsFeaturesSettings() {
		super();
	}


    /**
     * Each constant wraps a new BooleanProperty built from its key string. The raw (Property) cast
     * makes the assignment to Property<Boolean> an unchecked conversion, so the compiler does not
     * verify the element type.
     */
    public static final Property<Boolean> FREEZE_SUBSCRIPTION = (Property) new BooleanProperty("FreezeSubscription");

    public static final Property<Boolean> TERMINATE_SUBSCRIPTION = (Property) new BooleanProperty("TerminateSubscription");

    public static final Property<Boolean> UPGRADE_SUBSCRIPTION = (Property) new BooleanProperty("UpgradeSubscription");

    public static final Property<Boolean> DOWNGRADE_SUBSCRIPTION = (Property) new BooleanProperty("DowngradeSubscription");

    public static final Property<Boolean> PURCHASE_NEW_SUBSCRIPTION = (Property) new BooleanProperty("PurchaseNewSubscription");

    public static final Property<Boolean> ENABLE_JOIN_FLOW = (Property) new BooleanProperty("EnableJoinFlow");

    public static final Property<Boolean> ENABLE_THEME_CUSTOMIZATION = (Property) new BooleanProperty("EnableThemeCustomization");

    public static final Property<Boolean> ENABLE_DEEP_LINK_ON_JOIN_FLOW = (Property) new BooleanProperty("EnableDeepLinkOnJoinFlow");

    public static final Property<Boolean> ENABLE_FAMILY_RELATIONS = (Property) new BooleanProperty("EnableFamilyRelations");

    public static final Property<Boolean> GOOGLE_MAP_SHOW_ON_CLUB = (Property) new BooleanProperty("GoogleMapShowOnClub");

    public static final Property<Boolean> CARD_ON_FILE = (Property) new BooleanProperty("CardOnFile");

    public static final Property<Boolean> ACCOUNT_TOP_UP = (Property) new BooleanProperty("AccountTopUp");

    public static final Property<Boolean> PAY_DEBT = (Property) new BooleanProperty("PayDebt");

    public static final Property<Boolean> DISPLAY_EXTERNAL_DEBT_ACCOUNT = (Property) new BooleanProperty("DisplayExternalDebtAccount");

    public static final Property<Boolean> PAY_EXTERNAL_DEBT_ACCOUNT = (Property) new BooleanProperty("PayExternalDebtAccount");

    public static final Property<Boolean> PAY_SHOPPING_BASKET = (Property) new BooleanProperty("PayShoppingBasket");

    public static final Property<Boolean> HIDE_TRAINER = (Property) new BooleanProperty("HideTrainer");

    public static final Property<Boolean> HIDE_INVOICE = (Property) new BooleanProperty("HideInvoice");

    public static final Property<Boolean> RETENTION_CAMPAIGN = (Property) new BooleanProperty("RetentionCampaign");

    /**
     * This is a selection from four WebAppInfos values in this order, not an on/off switch. Each
     * of the three questionnaire selections builds its own copy of the same list with
     * Arrays.asList, so changing the choices means editing all three.
     */
    public static final Property<WebAppInfos> INCLUDE_QUESTIONNAIRE_IN_JOINFLOW = (Property) new SelectBaseTypeProperty(
            "IncludeQuestionnaireInJoinFlow",
            Arrays.asList(WebAppInfos.YES, WebAppInfos.ONLY_MANDATORY, WebAppInfos.ONLY_OPTIONAL, WebAppInfos.EXCLUDED),
            null, false);

    /**
     * The key string mentions an existing member while the field name says new member. The key and
     * the field name are independent, and renaming one leaves the other unchanged.
     */
    public static final Property<WebAppInfos> INCLUDE_QUESTIONNAIRE_FOR_NEW_MEMBER = (Property) new SelectBaseTypeProperty(
            "IncludeQuestionnaireInSellSubscriptionForExistingMember",
            Arrays.asList(WebAppInfos.YES, WebAppInfos.ONLY_MANDATORY, WebAppInfos.ONLY_OPTIONAL, WebAppInfos.EXCLUDED),
            null, false);

    public static final Property<WebAppInfos> INCLUDE_QUESTIONNAIRE_TO_CHANGE_MEMBER = (Property) new SelectBaseTypeProperty(
            "IncludeQuestionnaireInSellSubscriptionToChangeMembership",
            Arrays.asList(WebAppInfos.YES, WebAppInfos.ONLY_MANDATORY, WebAppInfos.ONLY_OPTIONAL, WebAppInfos.EXCLUDED),
            null, false);

    /**
     * Questionnaires for camps are a plain boolean switch rather than one of the four-way
     * selections above.
     */
    public static final Property<Boolean> INCLUDE_QUESTIONNAIRE_IN_CAMPS = (Property) new BooleanProperty("IncludeQuestionnaireInCamps");

    public static final Property<Boolean> PROMO_CODE_TO_SELL_SUBSCRIPTION = (Property) new BooleanProperty("PromoCodeToSellAnotherSubscription");

    public static final Property<Boolean> PROMO_CODE_TO_CHANGE_SUBSCRIPTION = (Property) new BooleanProperty("PromoCodeToChangeSubscription");

    public static final Property<Boolean> PROMO_CODE_ON_JOIN_FLOW = (Property) new BooleanProperty("PromoCodeOnJoinFlow");

    public static final Property<Boolean> CAMPS_SHOW_SEMESTER = (Property) new BooleanProperty("CampsShowSemesters");

    /**
     * The key "CourseShowSemesters" differs from the field's wording, just as CAMPS_SHOW_SEMESTER
     * uses "CampsShowSemesters".
     */
    public static final Property<Boolean> COURSES_SHOW_SEMESTER = (Property) new BooleanProperty("CourseShowSemesters");

    public static final Property<Boolean> ENABLE_CREATE_LEAD = (Property) new BooleanProperty("EnableCreateLead");

    public static final Property<Boolean> BUY_CLIPCARD_FOR_BOOKING = (Property) new BooleanProperty("BuyClipcardForBooking");

    public static final Property<Boolean> ENABLE_SELLING_SUBSCRIPTIONS_FOR_RELATIONS = (Property) new BooleanProperty("EnableSellingSubscriptionsForRelations");

    public static final Property<Boolean> ENABLE_SELLING_CLIPCARDS_FOR_RELATIONS = (Property) new BooleanProperty("EnableSellingClipcardsForRelations");

    public static final Property<Boolean> ENABLE_STAFF_TO_BUY_CLIPCARD_SUBSCRIPTIONS = (Property) new BooleanProperty("EnableStaffToBuyClipcardSubscriptions");

    public static final Property<Boolean> REGRET_TERMINATION = (Property) new BooleanProperty("RegretTermination");

    public static final Property<Boolean> ONLY_ALLOW_REGRET_TERMINATION_CREATED_BY_MEMBER = (Property) new BooleanProperty("OnlyAllowRegretTerminationCreatedByMember");

    public static final Property<Boolean> ENABLE_INSTALLMENTS_FOR_CASH_SUBSCRIPTIONS = (Property) new BooleanProperty("EnableInstallmentsForCashSubscriptions");

    public static final Property<Boolean> USER_ID_REQUIRED = (Property) new BooleanProperty("UserIdRequired");

    public static final Property<Boolean> ENABLE_SALES_LIST = (Property) new BooleanProperty("EnableSalesList");

    public static final Property<Boolean> HIDE_ZERO_AMOUNT_SALE_LINES = (Property) new BooleanProperty("HideZeroAmountSaleLines");

    /**
     * This is the only IntegerProperty in this holder. Nothing in this class limits its range.
     */
    public static final Property<Integer> NUMBER_OF_LEVELS_ABOVE_CLUB = (Property) new IntegerProperty("NumberOfLevelsAboveClub");

    /**
     * This is the only switch here built with a second argument, BooleanPropertyType.YES cast to
     * PropertyType. Every other BooleanProperty constant passes just its key.
     */
    public static final Property<Boolean> ALLOW_STOP_ONGOING_FREEZE = (Property) new BooleanProperty("AllowStopOngoingFreeze", (PropertyType) BooleanPropertyType.YES);

    public static final Property<Boolean> INCLUDE_ATTENDS_IN_DASHBOARD = (Property) new BooleanProperty("IncludeAttendsInDashboard");

    /**
     * A selection among three payment-method values of WebAppInfos. It passes true as its last
     * constructor argument, where the three questionnaire selections pass false.
     */
    public static final Property<WebAppInfos> PREFERRED_PAYMENT_IN_JOINFLOW = (Property) new SelectBaseTypeProperty(
            "PreferredMethodInJoinflow",
            Arrays.asList(WebAppInfos.CC_PAYMENT_METHOD, WebAppInfos.DD_PAYMENT_METHOD, WebAppInfos.DD_PAYMENT_LINK_METHOD),
            null, true);

    public static final Property<Boolean> ENABLE_LEAD_PAGE = (Property) new BooleanProperty("EnableLeadPage");

    public static final Property<Boolean> ENABLE_STANDBY_LIST_FOR_COURSES = (Property) new BooleanProperty("EnableStandbyListForCourses");

    public static final Property<Boolean> BUY_ADDONS_ON_PROFILE = (Property) new BooleanProperty("BuyAddonsOnProfile");

    public static final Property<Boolean> DISABLE_DOWNLOAD_OF_SALES_LIST = (Property) new BooleanProperty("DisableDownloadOfSalesList");

    public static final Property<Boolean> STOP_ADDONS = (Property) new BooleanProperty("StopAddons");

    /**
     * Free text that pairs with STOP_ADDONS. Nothing in this class parses or validates its
     * content.
     */
    public static final Property<String> SPECIFIC_ADDONS_TO_STOP = (Property) new StringProperty("SpecificAddonsToStop");

    public static final Property<Boolean> DOCUMENTS_ON_PROFILE = (Property) new BooleanProperty("DocumentsOnProfile");

    public static final Property<Boolean> UNSIGNED_DOCUMENTS = (Property) new BooleanProperty("UnsignedDocuments");

    public static final Property<String> TERMINATE_WITH_EXTERNAL_LINK = (Property) new StringProperty("TerminateWithExternalLink");

    public static final Property<Boolean> ONLY_DISPLAY_CLUBS_FROM_MEMBER_COUNTRY = (Property) new BooleanProperty("OnlyDisplayClubsFromMemberCountry");

    public static final Property<String> EXCLUDE_DOCUMENT_TYPES = (Property) new StringProperty("ExcludeDocumentTypes");

    public static final Property<Boolean> TRANSFER_NOT_ACTIVE_MEMBER_IN_BUY_NEW_FLOW = (Property) new BooleanProperty("TransferNotActiveMemberInBuyNewFlow");

    /**
     * One of four String settings in this holder, alongside SPECIFIC_ADDONS_TO_STOP,
     * TERMINATE_WITH_EXTERNAL_LINK and EXCLUDE_DOCUMENT_TYPES. None of them is given options or a
     * second argument here.
     */
    public static final Property<String> LIMIT_USER_ACTIONS_WHEN_IN_OVERDUE_DEBT = (Property) new StringProperty("LimitUserActionsWhenInOverdueDebt");

    public static final Property<Boolean> ENABLE_BUY_OUT_FEE_IN_TERMINATE_SUBSCRIPTION = (Property) new BooleanProperty("EnableBuyOutFeeInTerminateSubscription");

    /**
     * This is the last constant declared. Any constant added after it must also be appended to the
     * list in getProperties, or it will not be enumerated.
     */
    public static final Property<Boolean> ENABLE_REMAINING_AMOUNT_IN_TERMINATE_SUBSCRIPTION = (Property) new BooleanProperty("EnableRemainingAmountInTerminateSubscription");


    /**
     * @return all known properties
     */
    @Override
    public Collection<? extends Property<?>> getProperties() {
        // Builds a new fixed-size list on every call, holding each of the 58 constants once. Its
        // order groups related settings and differs from declaration order, starting with
        // GOOGLE_MAP_SHOW_ON_CLUB. Calling add or remove on the result throws
        // UnsupportedOperationException. Setting an element changes only this call's backing
        // array, not the fields.
        return Arrays.asList(

                GOOGLE_MAP_SHOW_ON_CLUB,

                FREEZE_SUBSCRIPTION,
                TERMINATE_SUBSCRIPTION,
                UPGRADE_SUBSCRIPTION,
                DOWNGRADE_SUBSCRIPTION,
                PURCHASE_NEW_SUBSCRIPTION,

                ENABLE_JOIN_FLOW,
                ENABLE_THEME_CUSTOMIZATION,
                ENABLE_DEEP_LINK_ON_JOIN_FLOW,

                ENABLE_FAMILY_RELATIONS,

                CARD_ON_FILE,
                ACCOUNT_TOP_UP,
                PAY_DEBT,

                DISPLAY_EXTERNAL_DEBT_ACCOUNT,
                PAY_EXTERNAL_DEBT_ACCOUNT,

                PAY_SHOPPING_BASKET,

                HIDE_TRAINER,

                HIDE_INVOICE,

                RETENTION_CAMPAIGN,

                INCLUDE_QUESTIONNAIRE_IN_JOINFLOW,
                INCLUDE_QUESTIONNAIRE_FOR_NEW_MEMBER,
                INCLUDE_QUESTIONNAIRE_TO_CHANGE_MEMBER,
                INCLUDE_QUESTIONNAIRE_IN_CAMPS,

                PROMO_CODE_TO_SELL_SUBSCRIPTION,
                PROMO_CODE_TO_CHANGE_SUBSCRIPTION,
                PROMO_CODE_ON_JOIN_FLOW,

                CAMPS_SHOW_SEMESTER,
                COURSES_SHOW_SEMESTER,

                ENABLE_CREATE_LEAD,

                BUY_CLIPCARD_FOR_BOOKING,

                ENABLE_SELLING_SUBSCRIPTIONS_FOR_RELATIONS,
                ENABLE_SELLING_CLIPCARDS_FOR_RELATIONS,

                ENABLE_STAFF_TO_BUY_CLIPCARD_SUBSCRIPTIONS,

                REGRET_TERMINATION,

                ONLY_ALLOW_REGRET_TERMINATION_CREATED_BY_MEMBER,

                ENABLE_INSTALLMENTS_FOR_CASH_SUBSCRIPTIONS,

                USER_ID_REQUIRED,

                ENABLE_SALES_LIST,

                HIDE_ZERO_AMOUNT_SALE_LINES,

                NUMBER_OF_LEVELS_ABOVE_CLUB,

                ALLOW_STOP_ONGOING_FREEZE,

                INCLUDE_ATTENDS_IN_DASHBOARD,

                PREFERRED_PAYMENT_IN_JOINFLOW,

                ENABLE_LEAD_PAGE,

                ENABLE_STANDBY_LIST_FOR_COURSES,

                BUY_ADDONS_ON_PROFILE,

                DISABLE_DOWNLOAD_OF_SALES_LIST,

                STOP_ADDONS,
                SPECIFIC_ADDONS_TO_STOP,

                DOCUMENTS_ON_PROFILE,

                UNSIGNED_DOCUMENTS,

                TERMINATE_WITH_EXTERNAL_LINK,

                ONLY_DISPLAY_CLUBS_FROM_MEMBER_COUNTRY,
                EXCLUDE_DOCUMENT_TYPES,

                TRANSFER_NOT_ACTIVE_MEMBER_IN_BUY_NEW_FLOW,

                LIMIT_USER_ACTIONS_WHEN_IN_OVERDUE_DEBT,

                ENABLE_BUY_OUT_FEE_IN_TERMINATE_SUBSCRIPTION,
                ENABLE_REMAINING_AMOUNT_IN_TERMINATE_SUBSCRIPTION
        );
    }
}
