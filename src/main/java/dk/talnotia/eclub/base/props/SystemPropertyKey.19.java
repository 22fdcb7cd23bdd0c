package dk.talnotia.eclub.base.props;
import com.dorviren.clublead.activedirectory.ActiveDirectoryPlugin;
import com.dorviren.clublead.activedirectory.AzureADPluginDescriptor;
import com.dorviren.clublead.activedirectory.MSALAzureADPluginDescriptor;
import com.dorviren.clublead.activedirectory.TestADPluginDescriptor;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;
import com.dorviren.clublead.util.qrcodes.CheckinQRCodeConfiguration;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.AmazonSQSConfigurationDTO;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.props.client.CreditNoteLimitationDO;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.subscription.policy.RegretSubscriptionInitialDate;
import dk.talnotia.eclub.subscription.price.BestPriceComparisonMethod;
import dk.talnotia.eclub.time.SmartSimpleTimeIntervalList;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.schedule.DailySchedule;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import java.util.List;
import java.util.Map;

/**
 * Static keys, each describing one system property with its type, scope, keywords,
 * license types and help link.
 */
public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext {

    /**
     * Each key's type argument must match the value its property type yields; here it is a
     * Schedule built from a DailySchedule. This key and CHECKIN_QRCODE_CONFIGURATION are the only
     * ones scoped to both GENERAL and CONTROLLER, while ENFORCE_CONTROL_DEVICE_ID_UPDATE pairs
     * GENERAL with CLIENT instead.
     */
    public static final SystemPropertyKey<Schedule> DISABLE_CHECKOUT_BEFORE_REENTRY_INTERVALS = new SystemPropertyKey<Schedule>("DisableCheckoutBeforeReentryIntervals", true, false, new SchedulePropertyType(new DailySchedule(new SmartSimpleTimeIntervalList())), TreeType.SYSTEM, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL, SystemPropertyScope.CONTROLLER }, new Keyword[]{ Keyword.ACCESS_CONTROL, Keyword.SYSTEM }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/EgGaAg");
    public static final SystemPropertyKey<CleanupRetailProductsInfo> CLEANUP_RETAIL_PRODUCTS = new SystemPropertyKey<CleanupRetailProductsInfo>("CleanupRetailProducts", true, false, new CleanupRetailProductsPropertyType(null), TreeType.PRODUCTS, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[]{ Keyword.PRODUCTS }, new LicenseType[]{ LicenseType.DATA_CLEANING }, "https://help.example/wiki/x/2gCaAg" );
    public static final SystemPropertyKey<Boolean> ALLOW_DEBIT_WITHOUT_PAYMENT_AGREEMENT = new SystemPropertyKey<Boolean>("AllowDebitWithoutPaymentAgreement", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[]{ Keyword.FINANCE, Keyword.PERSONS }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/xICqAg");
    /**
     * This key lists two license types, PAY_AS_YOU_GO and VENDING_MACHINES, where most keys list
     * one.
     */
    public static final SystemPropertyKey<Integer> CASH_AR_CREATION_MAX_DEBIT = new SystemPropertyKey<Integer>("CashARCreationMaxDebit", true, false, new IntegerPropertyType(0, null, 0), TreeType.ACCOUNTING, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[]{ Keyword.ACCOUNT_RECEIVABLES }, new LicenseType[]{ LicenseType.PAY_AS_YOU_GO, LicenseType.VENDING_MACHINES }, "https://help.example/wiki/x/I4CzAg" );
    public static final SystemPropertyKey<DynamicExtendedAttributeTypeDTO> CENTER_EXTENDED_ATTRIBUTES = new SystemPropertyKey<DynamicExtendedAttributeTypeDTO>("CenterExtendedAttributes", false, false, new DynamicExtendedAttributePropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{ Keyword.SYSTEM }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/3wDKAg" );
    /**
     * Passing values() makes every RegretSubscriptionInitialDate constant selectable. A constant
     * added to that enum appears as a choice without changing this line, and SALES_DATE remains
     * the default.
     */
    public static final SystemPropertyKey<RegretSubscriptionInitialDate> REGRET_SUBSCRIPTIION_INITIAL_DATE = new SystemPropertyKey<RegretSubscriptionInitialDate>("RegretSubscriptionInitialDate", true, false, new SelectEnumSinglePropertyType<RegretSubscriptionInitialDate>(RegretSubscriptionInitialDate.values(), RegretSubscriptionInitialDate.SALES_DATE), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{ Keyword.SUBSCRIPTIONS }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/DQDKAg" );
    /**
     * The span passed first is two minutes, in the same MINUTE unit given as the first unit
     * argument.
     */
    public static final SystemPropertyKey<TimeSpan> CONTROLLER_OFFLINE_PERIOD_BEFORE_ALERT = new SystemPropertyKey<TimeSpan>("ControllerOfflinePeriodBeforeAlert", true, false, new TimeSpanPropertyType(new TimeSpan(2, TimeUnit.MINUTE), TimeUnit.MINUTE, TimeUnit.HOUR, true), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{ Keyword.SYSTEM }, new LicenseType[]{ LicenseType.GATE_CONTROL }, "https://help.example/wiki/x/4gDtAg" );
    /**
     * Entries are federated integer keys of login name type EMPLOYEE, so only employees can be
     * chosen as alert receivers. This key and CONTROLLER_OFFLINE_PERIOD_BEFORE_ALERT share the
     * GATE_CONTROL license.
     */
    public static final SystemPropertyKey<List<FederatedIntegerKey>> CONTROLLER_OFFLINE_ALERT_RECEIVERS = new SystemPropertyKey<List<FederatedIntegerKey>>("ControllerOfflineAlertReceivers", true, false, new FederatedIntegerKeyListPropertyType(LoginNameType.EMPLOYEE), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{ Keyword.SYSTEM }, new LicenseType[]{ LicenseType.GATE_CONTROL }, "https://help.example/wiki/x/5QDtAg" );

    public static final SystemPropertyKey<Boolean> CLIENT_SHOW_ERROR_DIALOG = new SystemPropertyKey<Boolean>("ClientShowErrorDialog", true, true, BooleanPropertyType.YES, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{ Keyword.SYSTEM }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/DgD0Ag");

    /**
     * The string name is "NewBindingPeriodSubscriptionChange", not the constant name. Lookups by
     * name must use the string.
     */
    public static final SystemPropertyKey<RenewalBindingPeriodSettings> NEW_BINDING_SUBSCRIPTION_CHANGE = new SystemPropertyKey<RenewalBindingPeriodSettings>("NewBindingPeriodSubscriptionChange", true, false, new RenewalBindingPeriodSettingsPropertyType(null), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{ Keyword.SUBSCRIPTIONS }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/s4HjAg");

    /**
     * All BestPriceComparisonMethod constants are offered and CUSTOMER_PRICE is the default. The
     * BACKWARD_COMPATIBILITY keyword means changing this default alters behaviour for anyone who
     * has not set the property.
     */
    public static final SystemPropertyKey<BestPriceComparisonMethod> BEST_PRICE_COMPARISON_METHOD = new SystemPropertyKey<BestPriceComparisonMethod>("BestPriceComparisonMethod", true, false, new SelectEnumSinglePropertyType<BestPriceComparisonMethod>(BestPriceComparisonMethod.values(), BestPriceComparisonMethod.CUSTOMER_PRICE), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{ Keyword.SUBSCRIPTIONS, Keyword.PRIVILEGES, Keyword.FINANCE, Keyword.BACKWARD_COMPATIBILITY }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/DAEMAw");
    /**
     * The constant name and the string name differ ("Consider" against "Use"). Anything that looks
     * the key up by name must use the string.
     */
    public static final SystemPropertyKey<Boolean> GET_AVAILABLE_START_TIMES_CONSIDER_STOP_TIMES = new SystemPropertyKey<Boolean>("GetAvailableStartTimesUseStopTimes", true, false, BooleanPropertyType.YES, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{ Keyword.BOOKING, Keyword.BACKWARD_COMPATIBILITY }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/yYHiGw");

    /**
     * The integer arguments match CASH_AR_CREATION_MAX_DEBIT except the last, which is 3 here and
     * 0 there.
     */
    public static final SystemPropertyKey<Integer> ACCESS_NOTIFICATION_DISPLAY_TIME = new SystemPropertyKey<Integer>("AccessNotificationDisplayTime", true, false, new IntegerPropertyType(0, null, 3), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{ Keyword.CLIENT }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/OwAMAw");

    public static final SystemPropertyKey<Boolean> REQUIRE_GUARDIAN_RELATION = new SystemPropertyKey<Boolean>("RequireGuardianRelation", true, false, BooleanPropertyType.NO, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{ Keyword.CLIENT }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/QQDhBg");

    public static final SystemPropertyKey<List<String>> GATE_OPENING_SUBJECTS = new SystemPropertyKey<List<String>>("GateOpeningSubjects", true, false, new StringListPropertyType(50), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{ Keyword.PERSONS }, new LicenseType[]{ LicenseType.GATE_CONTROL }, "https://help.example/wiki/x/MAAVAw");
    public static final SystemPropertyKey<Boolean> PRINT_VAT_ON_SALES_RECEIPT_BY_DEFAULT = new SystemPropertyKey<Boolean>("PrintVatOnSalesReceiptByDefault", true, true, BooleanPropertyType.YES, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{ Keyword.SYSTEM, Keyword.TEMPLATES }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/mAAuAw");

    /**
     * The default is chosen once, when this class is loaded: NO on a dev build and YES on any
     * other. Changing the version afterwards does not change it, and the same stored setting can
     * start from different defaults on different build types.
     */
    public static final SystemPropertyKey<Boolean> ENCRYPTION_BANK_ACCOUNT_ENABLED = new SystemPropertyKey<Boolean>("EncryptionOfBankAccountEnabled", true, true, Version.getVersion().isDev() ? BooleanPropertyType.NO : BooleanPropertyType.YES, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{ Keyword.DIRECT_DEBIT, Keyword.SUBSCRIPTIONS }, new LicenseType[]{ LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/wYAkAw");
    public static final SystemPropertyKey<Boolean> ENCRYPTED_BANK_ACCOUNT_SEARCH_HASH_ENABLED = new SystemPropertyKey<Boolean>("EncryptedBankAccountSearchHashEnabled", true, true, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{ Keyword.DIRECT_DEBIT, Keyword.SUBSCRIPTIONS }, new LicenseType[]{ LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/jaCeC");

    public static final SystemPropertyKey<Boolean> NEW_CUSTOMER_CONTRACT_ON_TRANSFER = new SystemPropertyKey<Boolean>("NewCustomerContractOnTransfer", true, false, BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{ Keyword.SUBSCRIPTIONS }, new LicenseType[]{ LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/1YFTAw");
    public static final SystemPropertyKey<Boolean> AGGREGATE_PAYMENT_OF_REQUEST_BY_API = new SystemPropertyKey<Boolean>("AggregatePaymentOfRequestByAPI", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{ Keyword.SYSTEM, Keyword.FINANCE, Keyword.API }, new LicenseType[]{ LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/sYBTAw");
    /**
     * Values are a plain string-to-string map; keys and values are not given any further type.
     */
    public static final SystemPropertyKey<Map<String, String>> PUSH_MESSAGE_TARGET_ENDPOINT_VARIABLES = new SystemPropertyKey<Map<String, String>>("PushMessageTargetEndpointVariables", true, false, new StringMapPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{ Keyword.WEB, Keyword.SYSTEM, Keyword.MESSAGES }, new LicenseType[]{ LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/JwBiAw");

    public static final SystemPropertyKey<Boolean> INCLUDE_CASH_COLLECTION_DELAY_ON_OPEN_DEBT_CASES = new SystemPropertyKey<Boolean>("IncludeCashCollectionDelayOnOpenDebtCases", true, false, BooleanPropertyType.YES, TreeType.CASHCOLLECTION, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{ Keyword.DEBT_COLLECTION }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/FQB1Aw");

    /**
     * The unchecked warning comes from the generic plugin property type built here, so the
     * suppression is kept on this one field. Only the three descriptor classes listed can be
     * chosen, and adding another plugin descriptor means adding its class to this list.
     */
    @SuppressWarnings("unchecked")
    public static final SystemPropertyKey<ClubLeadPluginFactory<ActiveDirectoryPlugin>> ACTIVE_DIRECTORY_LOGIN = new SystemPropertyKey<ClubLeadPluginFactory<ActiveDirectoryPlugin>>("ActiveDirectoryLogin", true, false, new PluginPropertyType<ActiveDirectoryPlugin>(null, MSALAzureADPluginDescriptor.class, AzureADPluginDescriptor.class, TestADPluginDescriptor.class), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{ Keyword.CLIENT }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/C4B_Aw");

    /**
     * The default is fixed at class load, like the bank-account encryption flag:
     * ENABLED_WITH_CHECK on test builds and DISABLED everywhere else. Tests can therefore run with
     * a different cache mode than production unless the property is set explicitly.
     */
    public static final SystemPropertyKey<SubscriptionCacheStatus> ENABLE_SUBSCRIPTION_CACHE = new SystemPropertyKey<SubscriptionCacheStatus>("EnableSubscriptionCache", true, false, new SelectEnumSinglePropertyType<SubscriptionCacheStatus>(SubscriptionCacheStatus.values(), Version.getVersion().isTest() ? SubscriptionCacheStatus.ENABLED_WITH_CHECK : SubscriptionCacheStatus.DISABLED), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{ Keyword.SYSTEM, Keyword.FINANCE, Keyword.API }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/MYBtAw");

    public static final SystemPropertyKey<Boolean> USE_BOOKABLE_VIA_API = new SystemPropertyKey<Boolean>("UseBookableViaAPI", true, false, BooleanPropertyType.YES, TreeType.BOOKING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{ Keyword.API }, new LicenseType[]{ LicenseType.API }, "https://help.example/wiki/x/E4CgAw");
    /**
     * The string name abbreviates the constant name. Lookups by name must use
     * "RepresentScrSubStateChangedAsDowngradedInAPIv4" exactly.
     */
    public static final SystemPropertyKey<Boolean> REPRESENT_SUBSCRIPTION_SUB_STATE_CHANGED_AS_DOWNGRADED_IN_API_V4 = new SystemPropertyKey<Boolean>("RepresentScrSubStateChangedAsDowngradedInAPIv4", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{ Keyword.API, Keyword.TECHNICAL }, new LicenseType[]{ LicenseType.API }, "https://help.example/wiki/x/BICOAw");

    public static final SystemPropertyKey<CheckinQRCodeConfiguration> CHECKIN_QRCODE_CONFIGURATION = new SystemPropertyKey<CheckinQRCodeConfiguration>("CheckinQRCodeConfiguration", true, false, new CheckinQRCodeConfigurationPropertyType(new CheckinQRCodeConfiguration(10, "Examplesoft")), TreeType.SYSTEM, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL, SystemPropertyScope.CONTROLLER}, new Keyword[]{ Keyword.ACCESS_CONTROL }, new LicenseType[]{ LicenseType.GATE_CONTROL }, "https://help.example/wiki/x/NIDsAw");
    public static final SystemPropertyKey<Boolean> ENFORCE_CONTROL_DEVICE_ID_UPDATE = new SystemPropertyKey<Boolean>("EnforceControlDeviceIdUpdate", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{ Keyword.CLIENT, Keyword.SYSTEM, Keyword.SHOP }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/PgAFB");

    /**
     * This key lists both DEBT_COLLECTION and CLUB_LEAD license types.
     */
    public static final SystemPropertyKey<CreditNoteLimitationDO> LIMITED_FREE_CREDIT_NOTES = new SystemPropertyKey<CreditNoteLimitationDO>("LimitedFreeCreditNotes", true, false, new CreditNoteLimitationPropertyType(null), TreeType.SYSTEM, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[]{ Keyword.DEBT_COLLECTION, Keyword.FINANCE, Keyword.ACCOUNT_RECEIVABLES }, new LicenseType[]{ LicenseType.DEBT_COLLECTION, LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/SYASB");

    /**
     * The map is keyed by MaskedField, so each field has at most one MaskingLevel.
     */
    public static final SystemPropertyKey<Map<MaskedField, MaskingLevel>> MASKING_LEVELS = new SystemPropertyKey<Map<MaskedField, MaskingLevel>>("MaskingLevels", true, false, new MaskedFieldMaskingLevelMapPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[]{ Keyword.CLIENT }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/CwANB");

    public static final SystemPropertyKey<Boolean> GIVE_ALL_EMPLOYMENTS_ROLES = new SystemPropertyKey<Boolean>("GiveAllEmploymentsRoles", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[]{ Keyword.SECURITY, Keyword.STAFF }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/EABoB");

    /**
     * Each key builds its own AmazonSQSConfigurationPropertyType under its own name. This queue
     * configuration and FISCAL_REFERENCE_AMAZON_SQS_CONFIGURATION are therefore set independently,
     * even though they share a value type.
     */
    public static final SystemPropertyKey<AmazonSQSConfigurationDTO> AMAZON_SQS_CONFIGURATION = new SystemPropertyKey<AmazonSQSConfigurationDTO>("AmazonSQSConfiguration", true, false, new AmazonSQSConfigurationPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[]{ Keyword.INVENTORY, Keyword.HARDWARE }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/ZwAdB");

    /**
     * The fiscal-reference queue gets its own key rather than reusing AMAZON_SQS_CONFIGURATION.
     * Its second boolean flag is true where that key's is false.
     */
    public static final SystemPropertyKey<AmazonSQSConfigurationDTO> FISCAL_REFERENCE_AMAZON_SQS_CONFIGURATION = new SystemPropertyKey<AmazonSQSConfigurationDTO>("FiscalReferenceAmazonSQSConfiguration", true, true, new AmazonSQSConfigurationPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[]{ Keyword.ACCOUNT_RECEIVABLES, Keyword.BATCH_JOBS, Keyword.MESSAGES, Keyword.WEB }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/cAAgIg");
}
