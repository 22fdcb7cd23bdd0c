package dk.talnotia.eclub.base.props;
import com.dorviren.clublead.person.dnc.DoNotCallPlugin;
import com.dorviren.clublead.person.dnc.SensisDoNotCallPluginDescriptor;
import dk.talnotia.eclub.base.BankValidationFile;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.jobs.FrequentJobsLoggingDTO;
import dk.talnotia.eclub.localization.AU.AUBankValidationDocumentParser;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;

/**
 * Static keys for system properties, each built from a name, two flags, a property type, a tree,
 * scopes, keywords, license types and a help link.
 */
public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext {

    /**
     * Whether group transactions are allowed on the account receivable view<br/>
     * <b>Property type</b>: boolean<br/>
     * <b>Keywords</b>: Subscriptions, AccountReceivables<br/>
     * <b>Default value</b>: On<br/>
     */
    public static final SystemPropertyKey<Boolean> ALLOW_GROUP_TRANSACTIONS_ON_ACCOUNT_RECEIVABLE_VIEW = new SystemPropertyKey<>(
    		"AllowGroupTransactionsOnAccountReceivableView",
            true, false, BooleanPropertyType.YES, TreeType.SUBSCRIPTIONS,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.SUBSCRIPTIONS, Keyword.ACCOUNT_RECEIVABLES},
            new LicenseType[] {LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/o8iiC");

    /**
     * Whether selling on behalf of others is allowed<br/>
     * <b>Property type</b>: boolean<br/>
     * <b>Keywords</b>: Subscriptions, Shop<br/>
     * <b>Default value</b>: Off<br/>
     */
    public static final SystemPropertyKey<Boolean> ALLOW_SELLING_ON_BEHALF_OF_OTHERS = new SystemPropertyKey<>(
    		"AllowSellingOnBehalfOfOthers",
            true, false, BooleanPropertyType.NO, TreeType.SYSTEM,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.SUBSCRIPTIONS, Keyword.SHOP},
            new LicenseType[] {LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/i0aoC");

    /**
     * Number of days from sale to change sale on behalf of.<br>
     * <b>Property type</b>: integer<br/>
     */
    public static final SystemPropertyKey<Integer> MAX_DAYS_FROM_SALE_TO_CHANGE_SALE_ON_BEHALF_OF = new SystemPropertyKey<>(
            "MaxDaysFromSaleToChangeSaleOnBehalfOf",
            true, false, new IntegerPropertyType(0, null, 0), TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.SHOP},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/T0eoC");
    /**
     * Bank validation file for Australia.
     */
    public static final SystemPropertyKey<BankValidationFile> BANK_VALIDATION_FILE_AU = new SystemPropertyKey<>(
    		"BankValidationFileAU",
            true, false, new BankValidationFilePropertyType(new AUBankValidationDocumentParser()), TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.FILES, Keyword.FINANCE},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/64qmC");
    /**
     * Whether line breaks in values are removed in exported csv files
     */
    public static final SystemPropertyKey<Boolean> CSV_FILE_EXPORT_REMOVE_LINE_BREAK_IN_VALUE = new SystemPropertyKey<>(
    		"CsvFileExportRemoveLineBreakInValue",
            true, false, BooleanPropertyType.NO, TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.EXTRACTS, Keyword.FILES, Keyword.REPORTS, Keyword.SYSTEM},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/ES_wC");
    /**
     * Align CROSS_CENTER transaction's assigned date to the start of the day with checked-in club or center. It allows see banking transactions from different timezones
     */
    public static final SystemPropertyKey<Boolean> ALIGN_CROSS_CENTER_TIMEZONE_TRANSACTION_DATE = new SystemPropertyKey<>(
            "AlignCrossCenterTimezoneTransactionDate",
            true, false, BooleanPropertyType.NO, TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.FINANCE},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/UjSxC");
    /**
     * Third party service used when executing a do not call validation.
     */
    public static final SystemPropertyKey<ClubLeadPluginFactory<DoNotCallPlugin>> EXTERNAL_DO_NOT_CALL_VALIDATION = new SystemPropertyKey<>(
            "ExternalDNCValidation",
            true, false, new PluginPropertyType<>(null, (ClubLeadPluginDescriptor) new SensisDoNotCallPluginDescriptor()), TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.PERSONS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/fcaqC");
    /**
     * Recalculate amount on add-ons when the person type changes.
     */
    public static final SystemPropertyKey<Boolean> RECALCULATE_ADD_ON_PRICE_ON_PERSON_TYPE_CHANGE = new SystemPropertyKey<>(
            "RecalculateAddOnPriceOnPersonTypeChange",
            true, true, BooleanPropertyType.YES, TreeType.SUBSCRIPTIONS,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.SUBSCRIPTIONS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/9o61C");
    /**
     * This setting makes the shopping basket fetch add-on information in the same manner as the base subscription.
     */
    public static final SystemPropertyKey<Boolean> ENFORCE_LEGACY_ADD_ON_PERIOD_FETCH_AT_SHOPPING_BASKET = new SystemPropertyKey<>(
    		"EnforceLegacyAddOnPeriodFetchAtShoppingBasket",
                false, true, BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS,
                new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
                new Keyword[]{Keyword.SUBSCRIPTIONS},
                new LicenseType[]{LicenseType.CLUB_LEAD},
                "https://docs.example/wiki/x/xcfMC");

    /**
     * Recalculate family subscription when the person type changes
     */
    public static final SystemPropertyKey<Boolean> RECALCULATE_FAMILY_SUBSCRIPTION_ON_PERSON_TYPE_CHANGE = new SystemPropertyKey<>(
            "RecalculateFamilySubscriptionOnPersonTypeChange",
            true, true, BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.SUBSCRIPTIONS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/28TJC");

    /**
     * Recalculate family subscription price when a subscription changes.
     */
    public static final SystemPropertyKey<Boolean> RECALCULATE_FAMILY_SUBSCRIPTION_ON_SUBSCRIPTION_CHANGE = new SystemPropertyKey<>(
            "RecalculateFamilySubscriptionOnSubscriptionChange",
            true, true, BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.SUBSCRIPTIONS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/o8fJC");
    /**
     * Prevents the creation of VAT accounting transactions when the transaction has a zero VAT rate
     */
    public static final SystemPropertyKey<Boolean> DISABLE_CREATION_VAT_TRANSACTION_WITH_ZERO_RATE = new SystemPropertyKey<>(
            "DisableCreationVatTransactionWithZeroRate",
            true, true, BooleanPropertyType.YES, TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.FINANCE},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/rhLPC");
    /**
     * This property keeps due when request RemainingAmount with Stop at Debt Collection flag
     */
    public static final SystemPropertyKey<Boolean> SET_DUE_WHEN_REQUEST_REMAINING_AMOUNT_AND_STOP_AT_DEBT_COLLECTION = new SystemPropertyKey<>(
            "SetDueWhenRequestRemaingStopAtDebtCollection",
            true, true, BooleanPropertyType.NO, TreeType.CASHCOLLECTION,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.DEBT_COLLECTION},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/-b3OC");
    /**
     * If this property is 'yes', the company payment cycle will be used when generating invoice for fully sponsored company. Otherwise the primary personal payment cycle will be used.
     */
    public static final SystemPropertyKey<Boolean> USE_COMPANY_PAYMENTCYCLE_FOR_FULLY_SPONSORED = new SystemPropertyKey<>(
            "UseCompanyPaymentCycleForFullySponsored",
            true, true, BooleanPropertyType.NO, TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.FINANCE, Keyword.SUBSCRIPTIONS, Keyword.COMPANIES},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/wTrbC");
    /**
     * This property specifies whether Handle ParticipationThreshold Actions would run
     */
    public static final SystemPropertyKey<Boolean> ENABLE_PARTICIPATION_THRESHOLD_ACTION_HANDLING = new SystemPropertyKey<>(
            "EnableParticipationThresholdActionHandling",
            true, false, BooleanPropertyType.NO, TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.CLIENT, Keyword.BOOKING, Keyword.BATCH_JOBS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/2p-UC");
    /**
     * Use price including sales tax when transferring existing contracts to a different client on a cash basis
     */
    public static final SystemPropertyKey<Boolean> USE_PRICE_INCLUDING_SALES_TAX_ON_CASH_MEMBERSHIP_TRANSFER = new SystemPropertyKey<>(
            "UsePriceIncludingSalesTaxOnCashMembershipTransfer",
            true, true, BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.FINANCE},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/dR3UC");
    /**
     * For an upgrade of contract(s) with payment source EFT, this property define whether remaining contract value will be taken into account when determining the upgrade availability.
     */
    public static final SystemPropertyKey<Boolean> USE_REMAINING_CONTRACT_VALUE_TO_DETERMINE_EFT_UPGRADE_AVAILABILITY = new SystemPropertyKey<>(
            "UseRemainingContractValueEftUpgradeAvailability",
            true, false, BooleanPropertyType.NO, TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.SUBSCRIPTIONS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/BiHRC");
    /**
     * Whether a person can gain payer status when they already have another payer<br/>
     * <b>Property type</b>: boolean<br/>
     * <b>Keywords</b>: Direct debit<br/>
     * <b>Default value</b>: Off<br/>
     */
    public static final SystemPropertyKey<Boolean> ALLOW_PAYER_WITH_OTHER_PAYER = new SystemPropertyKey<>(
    		"AllowPayerWithOtherPayer",
            true, false, BooleanPropertyType.NO, TreeType.ACCOUNTING,
            new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
            new Keyword[] {Keyword.DIRECT_DEBIT},
            new LicenseType[] {LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/d6zeC");

    /**
     * Logging settings for a frequently executed batch job
     */
    public static final SystemPropertyKey<FrequentJobsLoggingDTO> FREQUENT_JOBS_LOGGING = new SystemPropertyKey<>(
            "FrequentJobsLogging",
            true, true, new FrequentJobsLoggingPropertyType(), TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.BATCH_JOBS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/McriC");
    /**
     * This property specifies whether a new sale cancel method should be applied to member account during sale cancellation.
     */
    public static final SystemPropertyKey<Boolean> SETTLE_ACCOUNT_AFTER_SALE_CANCEL = new SystemPropertyKey<> (
            "SettleAccountAfterSaleCancel",
            true, true, BooleanPropertyType.NO, TreeType.ACCOUNTING,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.ACCOUNT_RECEIVABLES, Keyword.FINANCE},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/D_bkC");

    /**
     * Minimum age for email capture
     */
    public static final SystemPropertyKey<Integer> MIN_AGE_FOR_EMAIL_CAPTURE = new SystemPropertyKey<>(
            "MinAgeForEmailCapture",
            true, false, new IntegerPropertyType(0, null, 0), TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.MESSAGES, Keyword.PERSONS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/NWrlC");

    /**
     * Maximum number of access products that can be selected from
     */
    public static final SystemPropertyKey<Integer> MAX_ACCESS_PRODUCTS_TO_SELECT_FROM = new SystemPropertyKey<>(
            "MaxAccessProductsToSelectFrom",
            true, false, new IntegerPropertyType().withDefaultValue(10).withMinimum(1), TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.PRIVILEGES, Keyword.PRODUCTS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/Oi-4C");

    /**
     * The amount of time that has to have passed before corporate agreements are deleted
     */
    public static final SystemPropertyKey<TimeSpan> DELETE_CORPORATE_AGREEMENT_INTERVAL = new SystemPropertyKey<>(
            "DeleteCorporateAgreementInterval",
            true, false, new TimeSpanPropertyType(null, TimeUnit.DAY, true), TreeType.CLIENT,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.DATA_CLEANING, Keyword.COMPANIES},
            new LicenseType[]{LicenseType.DATA_CLEANING},
            "https://docs.example/wiki/x/Uz-oC");

    /**
     * The time interval after which company payment agreements are cancelled
     */
    public static final SystemPropertyKey<TimeSpan> CANCEL_COMPANY_PAYMENT_AGREEMENTS_INTERVAL = new SystemPropertyKey<>(
            "CancelCompanyPaymentAgreementsInterval",
            true, false, new TimeSpanPropertyType(null, TimeUnit.MONTH, true), TreeType.ACCOUNTING,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.DIRECT_DEBIT, Keyword.DATA_CLEANING, Keyword.SYSTEM},
            new LicenseType[]{LicenseType.CLUB_LEAD, LicenseType.DATA_CLEANING},
            "https://docs.example/wiki/x/j7DoC");

    /**
     * Enable new batch job for creating payments for external clearing houses
     */
    public static final SystemPropertyKey<Boolean> USE_NEW_BATCH_JOB_FOR_API_CLEARINGHOUSES = new SystemPropertyKey<>(
            "UseNewBatchJobForApiClearinghouses",
            true, true, BooleanPropertyType.NO, TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.BATCH_JOBS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/wnjzC");

    /**
     * Defines how old payment (invoice, cash future or order) can be before it is attempted to be interfaced to an external clearing house
     */
    public static final SystemPropertyKey<TimeSpan> API_CLEARINGHOUSE_PAYMENT_MATURE_TIME = new SystemPropertyKey<>(
            "ApiClearinghousePaymentMatureTime",
            true, false, new TimeSpanPropertyType(TimeSpan.ONE_DAY, TimeUnit.SECOND, true), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.BATCH_JOBS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/aXnzC");

    /**
     * Whether corporate members of the head office are transferred to a club automatically
     */
    public static final SystemPropertyKey<AutoTransferHeadOfficeCorporateMembersToClubSettings> AUTO_TRANSFER_HEAD_OFFICE_CORPORATE_MEMBERS_TO_CLUB = new SystemPropertyKey<>(
            "AutoTransferHeadOfficeCorporateMembersToClub",
            true, false, new AutoTransferHeadOfficeCorporateMembersToClubSettingsPropertyType(new AutoTransferHeadOfficeCorporateMembersToClubSettings(AutoTransferCorporateMembersEnum.DO_NOT_TRANSFER)), TreeType.MEMBERS,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.PERSONS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/2mnzC");

    /**
     * Account where to the payment in Adyen API transactions syncs. Usually it's enabled at the one of the asset accounts.
     */
    public static final SystemPropertyKey<String> ADYEN_API_PAYMENT_ACCOUNT = new SystemPropertyKey<>(
            "AdyenAPIPaymentAccount",
            true, false, new AccountPropertyType(AccountType.ASSET), TreeType.ACCOUNTING,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.API, Keyword.FINANCE},
            new LicenseType[]{LicenseType.API},
            "https://docs.example/wiki/x/ggEjCw");

    /**
     * Freeze and Free Accounting Setup should be fetched form Company instead of Club.
     */
    public static final SystemPropertyKey<Boolean> ZERO_AMOUNT_FEREZE_AND_FREE_PERIODS_INVOICED_TO_COMPANY = new SystemPropertyKey<>(
            "ZeroAmountFreezeAndFreePeriodsInvoicedToCompany",
            true, false, BooleanPropertyType.NO, TreeType.ACCOUNTING,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.COMPANIES, Keyword.SUBSCRIPTIONS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/tk-8C");

    /**
     * The mapi staff work log default history length, in months. Default is 3 months.
     */
    public static final SystemPropertyKey<TimeSpan> MAPI_STAFF_WORK_LOG_HISTORY_LENGTH = new SystemPropertyKey<>(
            "MapiStaffWorkLogHistoryLength",
            true, false, new TimeSpanPropertyType(new TimeSpan(3, TimeUnit.MONTH), TimeUnit.MONTH, TimeUnit.MONTH,true), TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.MAPI, Keyword.STAFF},
            new LicenseType[]{LicenseType.MOBILE_API, LicenseType.STAFF_MOBILE_APP},
            "https://docs.example/wiki/x/1hbwC");

    /**
     * Property used to parametrize visibility of members' info in the mobile app
     */
    public static final SystemPropertyKey<PropertyConfiguration> MAPI_STAFF_MEMBER_INFO_VISIBILITY = new SystemPropertyKey<>(
            "MapiStaffMemberInfoVisibility",
            true, false, new PropertyConfigurationPropertyType(new MapiStaffMemberInfoVisibility(), MapiStaffMemberInfoVisibility.getDefault()), TreeType.MOBILE_API,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.MAPI, Keyword.STAFF},
            new LicenseType[]{LicenseType.MOBILE_API},
            "https://docs.example/wiki/x/mwHwIw");

    /**
     * This property controls whether past bookings are displayed in mAPI for class, resource, staff bookings
     */
    public static final SystemPropertyKey<Boolean> MAPI_STAFF_DISPLAY_PAST_BOOKINGS = new SystemPropertyKey<>(
            "MapiStaffDisplayPastBookings",
            true, false, BooleanPropertyType.NO, TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.MAPI, Keyword.STAFF},
            new LicenseType[]{LicenseType.MOBILE_API},
            "https://docs.example/wiki/x/a4AgRAE");

    /**
     * Time span after booking is completed/not shown to trigger a notification
     */
    public static final SystemPropertyKey<TimeSpan> STAFF_NOTIFICATION_DELAY_FOR_NOT_SHOWN = new SystemPropertyKey<>(
            "StaffNotificationDelayForNoShow",
            true, false, new TimeSpanPropertyType(null, TimeUnit.MINUTE, TimeUnit.DAY, true), TreeType.BOOKING,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.BOOKING},
            new LicenseType[]{LicenseType.CLASS_BOOKING, LicenseType.STAFF_BOOKING, LicenseType.RESOURCE_BOOKING},
            "https://docs.example/wiki/x/9AYAJQ");
}
