package dk.talnotia.eclub.base.props;
import com.dorviren.clublead.base.props.ColorComboPropertyType;
import com.dorviren.clublead.server.booking.course.CourseSubscriptionCancelParticipationPolicy;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.booking.participation.ChildCareAgeConfigurationDTO;
import com.dorviren.clublead.server.subscription.GlobalSubscriptionListPropertyType;
import com.dorviren.identifier.smartpass.SmartPassSettings;
import com.dorviren.identifier.smartpass.SmartPassSettingsPropertyType;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.MIMEDocument;
import java.util.List;

public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext {
    /**
     * When enabled, allows system users to update product configurations even in scopes where the product is unavailable.
     */
    public static final SystemPropertyKey<Boolean> UPDATE_PRODUCT_CONFIGURATION_IN_UNAVAILABLE_SCOPES = new SystemPropertyKey<Boolean>("UpdateProductConfigurationInUnavailableScopes", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.CLIP_CARDS, Keyword.PRODUCTS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/FQBdIg");

    /**
     * The property type gets a single unit, WEEK, and null in the position where
     * FirstInstallmentDatePeriodLimit passes its one-month default. It is also given true where
     * the two-unit time span keys pass false. This key is licensed only under COURSES_AND_LEVELS.
     */
    public static final SystemPropertyKey<TimeSpan> CONTINUOUS_COURSE_CLIPCARD_BOOKING_PERIOD = new SystemPropertyKey<TimeSpan>("ContinuousCourseClipcardBookingPeriod", true, false, new TimeSpanPropertyType(null, TimeUnit.WEEK, true), TreeType.BOOKING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BOOKING, Keyword.CLIP_CARDS}, new LicenseType[]{LicenseType.COURSES_AND_LEVELS}, "https://docs.example/wiki/x/HgT1Ig");

    /**
     * This is a free-text String with no length bound passed to StringPropertyType. Its third
     * constructor argument is true, as for EnableCampActivity, DisableMaxLoginAttemptLimit and
     * SkipExchangedFilesScheduleJobOnTest, while most keys pass false.
     */
    public static final SystemPropertyKey<String> ORGANISATION_NAME = new SystemPropertyKey<String>("OrganisationName", true, true, new StringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/CYPbIw");

    /**
     * Controls whether participations may be cancelled when a course subscription has been cancelled.
     */
    public static final SystemPropertyKey<CourseSubscriptionCancelParticipationPolicy> COURSE_SUBSCRIPTION_CANCEL_PARTICIPATION_POLICY = new SystemPropertyKey<CourseSubscriptionCancelParticipationPolicy>("CourseSubscriptionCancelParticipationPolicy", true, false, new SelectEnumSinglePropertyType<>(CourseSubscriptionCancelParticipationPolicy.values(), CourseSubscriptionCancelParticipationPolicy.WHEN_END_DATE_IS_SET), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PRIVILEGES}, new LicenseType[]{LicenseType.COURSES_AND_LEVELS}, "https://docs.example/wiki/x/SIN4Iw");

    /**
     * Says whether this installation can use a 32 bit JRE.
     */
    public static final SystemPropertyKey<Boolean> JAVA_32_BIT_AVAILABLE_ON_INSTALLATION = new SystemPropertyKey<Boolean>("Java32BitAvailableOnInstallation", false, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, null);

    /**
     * The value is a whole ChildCareAgeConfigurationDTO, edited through its own property type
     * rather than as separate keys. This key is licensed only under CHILD_CARE and is shown in the
     * MEMBERS tree.
     */
    public static final SystemPropertyKey<ChildCareAgeConfigurationDTO> CHILD_CARE_AGE_CONFIGURATION = new SystemPropertyKey<ChildCareAgeConfigurationDTO>("ChildCareAgeConfiguration", true, false, new ChildCareAgeConfigurationPropertyType(), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.CHILD_CARE}, new LicenseType[]{LicenseType.CHILD_CARE}, "https://docs.example/wiki/x/eoG5Ig");

    /**
     * The value is a plain String, not an account object. AccountPropertyType is built with
     * AccountType.ASSET, so the property type is tied to asset accounts. This key is licensed only
     * under PROMISE_TO_PAY, not CLUB_LEAD like most keys.
     */
    public static final SystemPropertyKey<String> INSTALLMENT_INTERIM_ACCOUNT = new SystemPropertyKey<String>("InstallmentInterimAccount", true, false, new AccountPropertyType(AccountType.ASSET), TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.SYSTEM}, new LicenseType[]{LicenseType.PROMISE_TO_PAY}, "https://docs.example/wiki/x/wIXOJ");

    /**
     * When enabled keeps bookings when the activity is changed.
     */
    public static final SystemPropertyKey<Boolean> KEEP_BOOKING_ON_ACTIVITY_CHANGE = new SystemPropertyKey<Boolean>("KeepBookingOnActivityChange", true, false, BooleanPropertyType.YES, TreeType.BOOKING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.BOOKING, Keyword.ACTIVITIES}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/VoBEK");

    /**
     * The value is a time span in units from DAY up to MONTH, with null in the position where
     * FirstInstallmentDatePeriodLimit gives its default. It sits in the CLEARINGHOUSES tree, with
     * batch job and direct debit keywords.
     */
    public static final SystemPropertyKey<TimeSpan> CENTER_STARTUP_PAYMENT_COLLECTION = new SystemPropertyKey<TimeSpan>("CenterStartupPaymentCollection", true, false, new TimeSpanPropertyType(null, TimeUnit.DAY, TimeUnit.MONTH, false), TreeType.CLEARINGHOUSES, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BATCH_JOBS, Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/NoSRK");

    /**
     * The default is NO. The key can be set at both GENERAL and CLIENT scope, so a value may exist
     * at more than one scope.
     */
    public static final SystemPropertyKey<Boolean> TENTATIVE_WHEN_PURCHASING_BOOKING_PRODUCTS = new SystemPropertyKey<Boolean>("TentativeWhenPurchasingBookingProducts", true, false, BooleanPropertyType.NO, TreeType.BOOKING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.BOOKING, Keyword.PRIVILEGES}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/sQM9Kg");

    /**
     * The stored name "FirstInstallmentDatePeriodLimit" does not match the constant name, so
     * search for the string, not the constant, when tracing where this value is read or saved. The
     * default of one month goes in the same first position that the other time span keys leave
     * null. Units are limited to the DAY to MONTH range, as in CenterStartupPaymentCollection. Two
     * license types are listed here, where most keys list one.
     */
    public static final SystemPropertyKey<TimeSpan> INSTALLMENT_PLAN_START_LIMIT = new SystemPropertyKey<TimeSpan>("FirstInstallmentDatePeriodLimit", true, false, new TimeSpanPropertyType(TimeSpan.ONE_MONTH, TimeUnit.DAY, TimeUnit.MONTH, false), TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.ACCOUNT_RECEIVABLES, Keyword.INSTALLMENT_PLANS}, new LicenseType[]{LicenseType.INSTALLMENT_PLANS, LicenseType.PROMISE_TO_PAY}, "https://docs.example/wiki/x/mY18KQ");

    /**
     * When enabled participations where the participant showed up cannot be cancelled.
     */
    public static final SystemPropertyKey<Boolean> BLOCK_PARTICIPATION_CANCELLATION_IF_SHOWED_UP = new SystemPropertyKey<Boolean>("BlockParticipationCancellationIfShowedUp", true, false, BooleanPropertyType.NO, TreeType.BOOKING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.BOOKING}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/5QSqKw");

    /**
     * Colour group used by calendars to paint tentative bookings.
     */
    public static final SystemPropertyKey<ColourGroupDTO> COLOR_FOR_BOOKING_WITH_TENTATIVE_IN_CALENDAR = new SystemPropertyKey<ColourGroupDTO>("ColorForBookingWithTentativeInCalendar", true, false, new ColorComboPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/XwCVL");

    /**
     * When enabled enables the invoice and credit note ID fields of bulk allocations.
     */
    public static final SystemPropertyKey<Boolean> ENABLE_BULK_ALLOCATION_INVOICE_CREDIT_NOTE_IDS = new SystemPropertyKey<Boolean>("EnableBulkAllocationInvoiceCreditNoteIds", true, false, BooleanPropertyType.NO, TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/bQKwLg");

    /**
     * When enabled enables camp activities
     */
    public static final SystemPropertyKey<Boolean> ENABLE_CAMP_ACTIVITY = new SystemPropertyKey<Boolean>("EnableCampActivity", true, true, BooleanPropertyType.NO, TreeType.BOOKING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.BOOKING, Keyword.ACTIVITIES}, new LicenseType[]{LicenseType.CLUB_LEAD, LicenseType.CAMPS}, "https://docs.example/wiki/x/zQKSMQ");
    /**
     * The default value is built right here: character case BOTH and a period of THREE_MONTHS.
     * That object is passed to the property type rather than to this key directly.
     * CampaignCodesConfiguration is used without an import, so it is resolved from this package.
     */
    public static final SystemPropertyKey<CampaignCodesConfiguration> CAMPAIGN_CODE_CONFIGURATION = new SystemPropertyKey<CampaignCodesConfiguration>("CampaignCodeConfiguration", true, false, new CampaignCodesConfigurationPropertyType(new CampaignCodesConfiguration(CampaignCodesConfigurationCharactersCase.BOTH, "", TimeSpan.THREE_MONTHS)), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.CAMPAIGNS}, new LicenseType[]{LicenseType.CAMPAIGN_CODES}, "https://docs.example/wiki/x/9AAaMg");

    /**
     * When defined limits the amount of members checked in at a time per center.
     */
    public static final SystemPropertyKey<Integer> MAXIMUM_ALLOWED_CHECKED_IN_PER_CENTER = new SystemPropertyKey<Integer>("MaximumAllowedCheckedInPerCenter", true, false, new IntegerPropertyType(), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CONTROLLER}, new Keyword[]{Keyword.ACCESS_CONTROL}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/BwGmMw");

    /**
     * When enabled reserves a part of the center capacity for upcoming bookings.
     */
    public static final SystemPropertyKey<Boolean> RESERVE_CENTER_CAPACITY_FOR_UPCOMING_BOOKINGS = new SystemPropertyKey<Boolean>("ReserveCenterCapacityForUpcomingBookings", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BOOKING, Keyword.ACCESS_CONTROL}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/5gB_Ng");

    /**
     * When enabled counts the members that are checked in per center.
     */
    public static final SystemPropertyKey<Boolean> ENABLE_CENTER_CHECKED_IN_COUNT = new SystemPropertyKey<Boolean>("EnableCenterCheckedInCount", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CONTROLLER}, new Keyword[]{Keyword.BOOKING, Keyword.ACCESS_CONTROL}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/cAmTNg");

    /**
     * When enabled settlement rules and the private threshold are used.
     */
    public static final SystemPropertyKey<Boolean> USE_SETTLEMENTS_RULES_AND_PRIVATE_THRESHOLD = new SystemPropertyKey<Boolean>("UseSettlementsRulesAndPrivateThreshold", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/1IHGNw");

    /**
     * When enabled the headers of client dialogs are visible, otherwise not shown.
     */
    public static final SystemPropertyKey<Boolean> CLIENT_SHOW_DIALOG_HEADERS = new SystemPropertyKey<Boolean>("ClientShowDialogHeaders", true, false, BooleanPropertyType.NO, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.CLIENT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/3oQ0Og");

    /**
     * When enabled includes bank details when generating DorvirenDebt files.
     */
    public static final SystemPropertyKey<Boolean> INCLUDE_BANK_DETAILS_IN_DORVIREN_DEBT_FILES = new SystemPropertyKey<Boolean>("IncludeBankDetailsInDorvirenDebtFiles", true, false, BooleanPropertyType.NO, TreeType.CASHCOLLECTION, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DEBT_COLLECTION}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/awEkPQ");

    /**
     * When enabled offers the smart pass feature.
     */
    public static final SystemPropertyKey<Boolean> ENABLE_SMART_PASS = new SystemPropertyKey<>("EnableSmartPass", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, toArray(new SystemPropertyScope[]{SystemPropertyScope.GENERAL}), toArray(new Keyword[]{Keyword.ACCESS_CONTROL}), toArray(new LicenseType[]{LicenseType.SMART_PASS}), "https://docs.example/wiki/x/34DWPQ");

    /**
     * Settings used for smart pass credentials.
     */
    public static final SystemPropertyKey<SmartPassSettings> SMART_PASS_SETTINGS = new SystemPropertyKey<SmartPassSettings>("SmartPassSettings", true, false, new SmartPassSettingsPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.ACCESS_CONTROL}, new LicenseType[]{LicenseType.SMART_PASS}, "https://docs.example/wiki/x/Y4ABPg");

    /**
     * Whether to disable the max login attempt limit feature.
     */
    public static final SystemPropertyKey<Boolean> DISABLE_MAX_LOGIN_ATTEMPT_LIMIT = new SystemPropertyKey<Boolean>("DisableMaxLoginAttemptLimit", true, true, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/BQCvQQ");

    /**
     * List of feature flags, as strings.
     */
    public static final SystemPropertyKey<List<String>> FEATURE_FLAGS = new SystemPropertyKey<>("FeatureFlags", true, false, new StringListPropertyType(80), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SECURITY}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/LgIlRg");

    /**
     * Minimum age required for the owner of a booked program.
     */
    public static final SystemPropertyKey<Integer> MINIMUM_OWNER_AGE_FOR_BOOKING_PROGRAMS = new SystemPropertyKey<Integer>("MinimumOwnerAgeForBookingPrograms", true, false, new IntegerPropertyType(0, null, null), TreeType.BOOKING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BOOKING}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/uoDpTg");

    /**
     * When enabled the scheduled job Exchange Files is skipped on test environments.
     */
    public static final SystemPropertyKey<Boolean> SKIP_EXCHANGED_FILES_SCHEDULE_JOB_ON_TEST = new SystemPropertyKey<Boolean>("SkipExchangedFilesScheduleJobOnTest", true, true, BooleanPropertyType.YES, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BATCH_JOBS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/TgDVWQ");

    /**
     * Whether this installation should enable planned clip card usages.
     */
    public static final SystemPropertyKey<Boolean> ENABLE_PLANNED_CLIP_USAGES = new SystemPropertyKey<>("EnablePlannedClipUsages", true, false, BooleanPropertyType.YES, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.CLIP_CARDS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/r4PTWQ");

    /**
     * This is the branding MIME document used for the member app.
     */
    public static final SystemPropertyKey<MIMEDocument> MAPI_MEMBER_APP_BRANDING = new SystemPropertyKey<MIMEDocument>("MapiBranding", true, false, MIMEDocumentPropertyType.INSTANCE, TreeType.MOBILE_API, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://docs.example/wiki/x/dgBWX");

    /**
     * This is the branding MIME document used for the Staff App.
     */
    public static final SystemPropertyKey<MIMEDocument> MAPI_STAFF_APP_BRANDING = new SystemPropertyKey<MIMEDocument>("MapiStaffAppBranding", true, false, MIMEDocumentPropertyType.INSTANCE, TreeType.MOBILE_API, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.STAFF_MOBILE_APP}, "https://docs.example/wiki/x/eADZpw");

    /**
     * When enabled shows the CRM Dashboard in CRM.
     */
    public static final SystemPropertyKey<Boolean> ENABLE_CRM_DASHBOARD = new SystemPropertyKey<>("EnableCRMDashboard", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.CRM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/jgF2XQ");

    /**
     * When enabled several member languages are supported.
     */
    public static final SystemPropertyKey<Boolean> MULTIPLE_MEMBER_LANGUAGES_ENABLED = new SystemPropertyKey<>("MultipleMemberLanguagesEnabled", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/W4DRZg");

    /**
     * This is one of the few boolean keys that default to YES. Code reading it gets deferred
     * revenue behaviour unless it is turned off. It is licensed only under GENERAL_LEDGER.
     */
    public static final SystemPropertyKey<Boolean> DEFERRED_REVENUE_IFRS = new SystemPropertyKey<Boolean>("DeferredRevenueIFRS", true, false, BooleanPropertyType.YES, TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.SYSTEM}, new LicenseType[]{LicenseType.GENERAL_LEDGER}, "https://docs.example/wiki/x/U4Knf");

    /**
     * Marks direct debit subscription types as "most popular" for web services.
     */
    public static final SystemPropertyKey<List<String>> MOST_POPULAR_EFT_SUBSCRIPTIONS = new SystemPropertyKey<>("MostPopularEFTSubscriptions", true, false, new GlobalSubscriptionListPropertyType(SubscriptionTypeType.EFT), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.API}, new LicenseType[]{LicenseType.WEB_SERVICES}, "https://docs.example/wiki/x/HQDTf");

    /**
     * Marks cash subscription types as "most popular" for web services.
     */
    public static final SystemPropertyKey<List<String>> MOST_POPULAR_CASH_SUBSCRIPTIONS = new SystemPropertyKey<>("MostPopularCashSubscriptions", true, false, new GlobalSubscriptionListPropertyType(SubscriptionTypeType.CASH), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.API}, new LicenseType[]{LicenseType.WEB_SERVICES}, "https://docs.example/wiki/x/MAOnf");
}
