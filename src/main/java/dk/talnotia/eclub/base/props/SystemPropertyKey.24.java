package dk.talnotia.eclub.base.props;
import com.dorviren.clublead.server.base.usage.AzureQueueAgreementJobSettings;
import com.dorviren.clublead.server.base.usage.AzureQueueCheckinJobSettings;
import com.dorviren.clublead.server.base.usage.MMSAgreementQueueConfiguration;
import com.dorviren.clublead.server.base.usage.MMSCheckinQueueConfiguration;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.exap.param.SplitSeparationType;
import dk.talnotia.eclub.exap.param.StringMultiplePropertyType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.security.EmployeePasswordHashMethod;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.TimeSetting;
import java.util.Arrays;
import java.util.List;

public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext {

    /**
     * The name string does not always spell the constant name: this one reads
     * "FreezeStartToFollowBillingCycle", while the next one drops "To". Search by the string as
     * written, not by a name derived from the constant.
     */
    public static final SystemPropertyKey<Boolean> FREEZE_START_TO_FOLLOW_BILLING_CYCLE = new SystemPropertyKey<>("FreezeStartToFollowBillingCycle", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/KQGYG");
    public static final SystemPropertyKey<Integer> FREEZE_START_TO_FOLLOW_BILLING_CYCLE_NUMBER_OF_BILLING_CYCLES = new SystemPropertyKey<>("FreezeStartFollowBillingCycleNumberOfBillingCycles", true, false, new IntegerPropertyType(0, 99999999, null), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/LQCRww");
    public static final SystemPropertyKey<Integer> FREEZE_END_TO_FOLLOW_BILLING_CYCLE_NUMBER_OF_BILLING_PERIODS = new SystemPropertyKey<>("FreezeEndFollowBillingCycleNumberOfBillingPeriods", true, false, new IntegerPropertyType(0, 99999999, null), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/1wCWww");
    /**
     * The string keeps the lowercase "for", and lookups by name have to match it exactly.
     */
    public static final SystemPropertyKey<Boolean> USE_MONTH_DURATION_FOR_FREEZE_PERIOD = new SystemPropertyKey<>("UseMonthDurationforFreezePeriod", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/TgDhGg");
    /**
     * The choices come from selectableValues(), and MIGRATING_TO_MODERN is passed alongside them
     * as the enum value given with the list.
     */
    public static final SystemPropertyKey<EmployeePasswordHashMethod> EMPLOYEE_PASSWORD_HASH = new SystemPropertyKey<>("EmployeePasswordHash", true, true, new SelectEnumSinglePropertyType<>(EmployeePasswordHashMethod.selectableValues(), EmployeePasswordHashMethod.MIGRATING_TO_MODERN), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SECURITY, Keyword.BATCH_JOBS, Keyword.STAFF}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/7IBYGw");
    /**
     * The four masking keys differ from the rest in two ways. They sit under TreeType.CLIENT, and
     * they list both GENERAL and CLIENT scopes, where almost every other key lists GENERAL alone.
     * Keep the four aligned if one changes.
     */
    public static final SystemPropertyKey<Integer> MASK_PERSON_INFORMATION_IN_ACCESS_INCENTER_ATTENTION_LIST = new SystemPropertyKey<>("MaskPersonInformationInAccessIncenterAttentionList", true, false, new IntegerPropertyType(0, 99999999, null), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.PERSONS, Keyword.CLIENT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/sYHpGQ");
    public static final SystemPropertyKey<Integer> MASK_PERSON_INFORMATION_IN_RECENT_LIST = new SystemPropertyKey<>("MaskPersonInformationInRecentList", true, false, new IntegerPropertyType(0, 99999999, null), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.PERSONS, Keyword.CLIENT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/JwLlGQ");
    public static final SystemPropertyKey<Integer> MASK_PERSON_INFORMATION_IN_WORKING_LIST = new SystemPropertyKey<>("MaskPersonInformationInWorkingList", true, false, new IntegerPropertyType(0, 99999999, null), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.PERSONS, Keyword.CLIENT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/3IHlGQ");
    public static final SystemPropertyKey<Integer> MASK_PERSON_INFORMATION_IN_ACCESS_POINT_LIST = new SystemPropertyKey<>("MaskPersonInformationInAccessPointList", true, false, new IntegerPropertyType(0, 99999999, null), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.PERSONS, Keyword.CLIENT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/XYEcI");
    public static final SystemPropertyKey<List<String>> BACKWARD_COMPATIBILITY_FLAGS = new SystemPropertyKey<>("BackwardCompatibilityFlags", true, false, new StringListPropertyType(80), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SECURITY}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/yYHiGw");
    /**
     * The span passed in is 7 days, and DAY is given again as the unit, so the value is expressed
     * in whole days.
     */
    public static final SystemPropertyKey<TimeSpan> KEEP_BATCH_JOB_EXECUTIONS_DURATION = new SystemPropertyKey<>("KeepBatchExecutionsDuration", true, true, new TimeSpanPropertyType(new TimeSpan(7, TimeUnit.DAY), TimeUnit.DAY, true), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BATCH_JOBS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/Xog1HQ");
    /**
     * The bounds run from -99999999 up to 0. Unlike the other integer keys, which run from 0 up to
     * 99999999, this one only accepts zero or negative amounts.
     */
    public static final SystemPropertyKey<Integer> MAX_OVERDUE_AMOUNT_PREVENTING_INSTALLMENT_PLANS = new SystemPropertyKey<>("MaxOverdueAmountPreventingInstallmentPlans", true, false, new IntegerPropertyType(-99999999, 0, null), TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.INSTALLMENT_PLANS, Keyword.ACCOUNT_RECEIVABLES}, new LicenseType[]{LicenseType.INSTALLMENT_PLANS}, "https://docs.example/wiki/x/Lwc5H");
    public static final SystemPropertyKey<Boolean> WRITE_ONLY_LOCKING = new SystemPropertyKey<>("WriteOnlyLocking", true, true, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BOOKING}, new LicenseType[]{LicenseType.CLASS_BOOKING}, "https://docs.example/wiki/x/xQhFHQ");
    public static final SystemPropertyKey<Boolean> API_ALLOW_PERSON_CREATION_GENDER_UNDEFINED = new SystemPropertyKey<>("APIAllowPersonCreationGenderUndefined", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.API, Keyword.FINANCE}, new LicenseType[]{LicenseType.API}, "https://docs.example/wiki/x/eIL7H");
    /**
     * Each queue key wraps a configuration object created once, here in the static initialiser.
     * That single instance is shared by every use of the constant for the life of the class.
     */
    public static final SystemPropertyKey<PropertyConfiguration> MMS_CHECKIN_QUEUE = new SystemPropertyKey<>("MMSCheckinQueue", true, false, new PropertyConfigurationPropertyType(new MMSCheckinQueueConfiguration()), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.ACCESS_CONTROL}, new LicenseType[]{LicenseType.GATE_CONTROL}, "https://docs.example/wiki/x/4ozBHQ");
    public static final SystemPropertyKey<PropertyConfiguration> MMS_AGREEMENT_STATUS_QUEUE = new SystemPropertyKey<>("MMSAgreementStatusQueue", true, false, new PropertyConfigurationPropertyType(new MMSAgreementQueueConfiguration()), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.ACCESS_CONTROL}, new LicenseType[]{LicenseType.GATE_CONTROL}, "https://docs.example/wiki/x/ZYDabAE");
    /**
     * The constant name says CHECKIN, but the string is "AzureQueueJobSettings" with no "Checkin".
     * The agreement variant below does carry its full name in the string.
     */
    public static final SystemPropertyKey<PropertyConfiguration> AZURE_QUEUE_CHECKIN_JOB_SETTINGS = new SystemPropertyKey<>("AzureQueueJobSettings", true, true, new PropertyConfigurationPropertyType(new AzureQueueCheckinJobSettings()), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BATCH_JOBS, Keyword.ACCESS_CONTROL}, new LicenseType[]{LicenseType.GATE_CONTROL}, "https://docs.example/wiki/x/igP3HQ");
    public static final SystemPropertyKey<PropertyConfiguration> AZURE_QUEUE_AGREEMENT_JOB_SETTINGS = new SystemPropertyKey<>("AzureQueueAgreementJobSettings", true, true, new PropertyConfigurationPropertyType(new AzureQueueAgreementJobSettings()), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BATCH_JOBS, Keyword.ACCESS_CONTROL}, new LicenseType[]{LicenseType.GATE_CONTROL}, "https://docs.example/wiki/x/d4DabAE");
    public static final SystemPropertyKey<Boolean> PRIVILEGE_SET_DTO_ENTITY_CACHE = new SystemPropertyKey<>("PrivilegeSetDtoEntityCache", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SECURITY}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/aIFgHw");
    /**
     * Entries are split on SplitSeparationType.COMMA_PATTERN. The initial list is an empty String
     * array, not null, so an unset property starts out with no countries listed.
     */
    public static final SystemPropertyKey<List<String>> COUNTRIES_IGNORE_ZIPCODE_VALIDATION = new SystemPropertyKey<>("CountriesIgnoreZipcodeValidation", true, false, new StringMultiplePropertyType(Arrays.asList(SplitSeparationType.COMMA_PATTERN), new String[0]), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/iYchHw");
    public static final SystemPropertyKey<Boolean> DISABLE_NANP_AREA_CODE_VALIDATION = new SystemPropertyKey<>("DisableNANPAreaCodeValidation", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/-YYiHw");
    public static final SystemPropertyKey<Boolean> KEEP_BUYOUT_FEE_ON_TRANSFER = new SystemPropertyKey<>("KeepBuyoutFeeOnTransfer", true, false, BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.TRANSFER}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/oIG0Hg");
    /**
     * The span passed in is 2 months, and the units passed after it are WEEK and MONTH, so the
     * starting value is expressed in one of those units.
     */
    public static final SystemPropertyKey<TimeSpan> TENTATIVE_NIGHTLY_JOB_MAX_INCLUDE_FUTURE_CUTOFF = new SystemPropertyKey<>("TentativeNightlyJobMaxIncludeFutureCutoff", true, false, new TimeSpanPropertyType(new TimeSpan(2, TimeUnit.MONTH), TimeUnit.WEEK, TimeUnit.MONTH, true, 4), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BATCH_JOBS}, new LicenseType[]{LicenseType.CLASS_BOOKING}, "https://docs.example/wiki/x/gQC5Hw");
    /**
     * The span passed in is 30 minutes, and both units passed are MINUTE, so the value is kept in
     * minutes. The starting value of 30 is below the 120 passed last.
     */
    public static final SystemPropertyKey<TimeSpan> TENTATIVE_CANCELLATION_BUFFER_PERIOD = new SystemPropertyKey<>("TentativeCancellationBufferPeriod", true, false, new TimeSpanPropertyType(new TimeSpan(30, TimeUnit.MINUTE), TimeUnit.MINUTE, TimeUnit.MINUTE, true, 120), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BATCH_JOBS}, new LicenseType[]{LicenseType.CLASS_BOOKING}, "https://docs.example/wiki/x/AYcwJ");
    public static final SystemPropertyKey<Boolean> ASSIGN_STAFF_TO_SUBSCRIPTIONS = new SystemPropertyKey<>("AssignStaffToSubscriptions", true, false, BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/BIESI");
    /**
     * PersonEditingFieldsFactory.getPersonFields() runs while this class is being initialised. If
     * it throws, SystemPropertyKey fails to load, and every other key fails with it.
     */
    public static final SystemPropertyKey<PersonEditingFieldsDTO> PERSON_EDITING_FIELDS = new SystemPropertyKey<>("PersonEditingFields", true, false, new PersonEditingFieldsType(PersonEditingFieldsFactory.getPersonFields()), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/34ESI");
    /**
     * Unlike the TimeSpan keys, this TimeSetting key passes null where those pass a starting span,
     * so no value is supplied up front.
     */
    public static final SystemPropertyKey<TimeSetting> COURSE_PARTICIPATION_STOP_NOTICE_PERIOD = new SystemPropertyKey<>("CourseParticipationStopNoticePeriod", true, false, new TimeSettingPropertyType(null, TimeUnit.DAY, true), TreeType.BOOKING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BOOKING}, new LicenseType[]{LicenseType.COURSES_AND_LEVELS}, "https://docs.example/wiki/x/JwNVI");
    public static final SystemPropertyKey<Boolean> DORVIREN_IS_NOT_PERSON_DATA_MASTER = new SystemPropertyKey<>("DorvirenIsNotPersonDataMaster", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/HYDyI");
    /**
     * The constant adds ENABLE_ to a string that has none: the stored name is
     * "MustIssueInvoiceOnPaymentRequest".
     */
    public static final SystemPropertyKey<Boolean> ENABLE_MUST_ISSUE_INVOICE_ON_PAYMENT_REQUEST = new SystemPropertyKey<>("MustIssueInvoiceOnPaymentRequest", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/14CCI");
    public static final SystemPropertyKey<Boolean> ONE_SUBSCRIPTION_PER_PAYMENT_AGREEMENT = new SystemPropertyKey<>("OneSubscriptionPerPaymentAgreement", true, false, BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/dIFVIQ");
    public static final SystemPropertyKey<Boolean> GUARDIAN_MUST_SIGN_ON_BEHALF_OF_MINOR = new SystemPropertyKey<>("GuardianMustSignOnBehalfOfMinor", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.TEMPLATES}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/EYWeIQ");
    public static final SystemPropertyKey<Boolean> KEEP_INSTRUCTOR_NOT_IN_STAFF_GROUP_ASSIGNED_TO_CLIPCARD = new SystemPropertyKey<>("KeepInstructorNotInStaffGroupAssignedToClipcard", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.CLIP_CARDS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/PIADIg");
    /**
     * Only a single null argument is passed here, with no numeric bounds, unlike the other integer
     * keys, which pass a lower and an upper bound.
     */
    public static final SystemPropertyKey<Integer> QUICK_SEARCH_BY_NAME_RESULT_LIMIT = new SystemPropertyKey<>("QuickSearchByNameResultLimit", true, false, new IntegerPropertyType(null), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SYSTEM, Keyword.CLIENT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/XoIdIg");
    public static final SystemPropertyKey<Boolean> SUBSCRIPTION_SALE_DEFAULTS_TO_CURRENT_CENTER = new SystemPropertyKey<>("SubscriptionSaleDefaultsToCurrentCenter", true, false, BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/2IFRIg");

}
