package dk.talnotia.eclub.base.props;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.ZipDocument;

import java.io.File;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;

/**
 * Description of the system property keys
 */
public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext {

    /**
     * The path used to store reports
     */
    @Deprecated
    public static final SystemPropertyKey<String> REPORT_OUTPUT_FOLDER = new SystemPropertyKey<>("ReportOutputFolder",
            false, true, new StringPropertyType(
            "~" + File.separatorChar + "clublead-output" + File.separatorChar + "reports"), TreeType.SYSTEM,
        new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.FILES, Keyword.TECHNICAL}, new LicenseType[]{LicenseType.AUTOMATED_EXPORTS},
        "https://docs.example/wiki/x/UADs");

    /**
     * The name is upper snake case, while the next two keys use camel case. Each string is the
     * key's name exactly as written, so the styles must not be unified.
     */
    public static final SystemPropertyKey<Integer> CHECKIN_TIMEOUT = new SystemPropertyKey<>("CHECKIN_TIMEOUT",true, false,
        new IntegerPropertyType(0, null, 120), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.ACCESS_CONTROL}, new LicenseType[]{LicenseType.CLUB_LEAD},
        "https://docs.example/wiki/x/S4Bs");

    /**
     * The integer type takes the arguments 0, null, 0, the same as REGRET_DAYS. It differs from
     * CHECKIN_TIMEOUT only in its third argument.
     */
    public static final SystemPropertyKey<Integer> MAX_CHECK_INS_TO_AUTO_CHECK_OUT = new SystemPropertyKey<>("MaxCheckInsToAutoCheckOut",true, false,
        new IntegerPropertyType(0, null, 0), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.ACCESS_CONTROL}, new LicenseType[]{LicenseType.CLUB_LEAD},
        "https://docs.example/wiki/x/nYAdqw");

    /**
     * This is the only integer key here that passes Integer.MAX_VALUE as its second argument where
     * the others pass null. Its third argument, 50, is also the only non-trivial number among the
     * member keys apart from CHECKIN_TIMEOUT's 120.
     */
    public static final SystemPropertyKey<Integer> MAX_NO_OF_MEMBERS_IN_FRONT_DESK = new SystemPropertyKey<>("MaxNoOfMembersInFrontDesk",true, false,
        new IntegerPropertyType(0, Integer.MAX_VALUE, 50), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.ACCESS_CONTROL}, new LicenseType[]{LicenseType.CLUB_LEAD},
        "https://docs.example/wiki/x/8gJ4J");

    /**
     * This key is filed under the members tree like the check-in keys, but it is tagged SECURITY
     * rather than ACCESS_CONTROL, so a keyword search groups it apart from them.
     */
    public static final SystemPropertyKey<Integer> HAND_BACK_TIME = new SystemPropertyKey<>("HAND_BACK_TIME",true, false,
        new IntegerPropertyType(0, null, 3), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.SECURITY}, new LicenseType[]{LicenseType.CLUB_LEAD},
        "https://docs.example/wiki/x/dYCX");

    /**
     * The stored name is "EFT_INCOMING_DATA_SUPPLIER" without the _OVERRIDE suffix that the field
     * carries. The string, not the field name, is the key's name, so renaming the field leaves the
     * name unchanged, but editing the string gives a different key.
     */
    public static final SystemPropertyKey<String> EFT_INCOMING_DATA_SUPPLIER_OVERRIDE = new SystemPropertyKey<>("EFT_INCOMING_DATA_SUPPLIER",true, false,
        new StringPropertyType(), TreeType.CLEARINGHOUSES, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CLUB_LEAD},
        "https://docs.example/wiki/x/84Bs");

    /**
     * The integer type takes the same arguments (0, null, 0) as MAX_CHECK_INS_TO_AUTO_CHECK_OUT.
     * This key is filed under the subscriptions tree and keyword.
     */
    public static final SystemPropertyKey<Integer> REGRET_DAYS = new SystemPropertyKey<>("REGRET_DAYS",true, false,
        new IntegerPropertyType(0, null, 0), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.SUBSCRIPTIONS}, new LicenseType[]{LicenseType.CLUB_LEAD},
        "https://docs.example/wiki/x/4ADs");

    /**
     * Unlike the surrounding keys, this one requires the DEBT_COLLECTION licence rather than
     * CLUB_LEAD and is filed under the accounting tree. Its default is BooleanPropertyType.NO.
     */
    public static final SystemPropertyKey<Boolean> CUSTOMER_CAN_SETTLE_DEBT_IN_CENTER = new SystemPropertyKey<>("CustomerCanSettleDebtInCenter",true, false,
        BooleanPropertyType.NO, TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.DEBT_COLLECTION}, new LicenseType[]{LicenseType.DEBT_COLLECTION},
        "https://docs.example/wiki/x/wACO");

    /**
     * Choices offered for a conditional freeze
     */
    public static final SystemPropertyKey<List<String>> CONDITIONAL_FREEZE_CHOICES = new SystemPropertyKey<>("ConditionalFreezeChoices",true, false,
        new StringListPropertyType(80), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.SUBSCRIPTIONS}, new LicenseType[]{LicenseType.CLUB_LEAD},
        "https://docs.example/wiki/x/mAAhAQ");

    /**
     * Selects a termination policy for EFT
     */
    public static final SystemPropertyKey<String> SUBSCRIPTION_TERMINATION_EFT_VARIANT = new SystemPropertyKey<>("SUBSCRIPTION_TERMINATION_EFT_VARIANT",true, false,
        SelectPolicySinglePropertyType.newBuilder()
            .defaultValue("dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationPolicyVariant1")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationPolicyVariant1")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationPolicyVariant3")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationPolicyVariant4")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationPolicyVariant5")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationFreeDayAfterBUD")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationWholeMonthFromStartDatePolicy")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationWholeMonthFromTerminationDatePolicy")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.eft.EFTTermination1MonthNoticeOrEndOfMonth")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.eft.EFTTermination30DaysNoticePolicy")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationXDaysNoticePolicy")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationBeforeNextDeduction")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationEndOfNextMonthPolicy")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationEndOfNextMonthIgnoreBindingPeriodPolicy")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.eft.EFTTermination1MonthBeforeNextDeduction")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationSignoffDateInMonth")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationInvoiceOneMoreProductPeriodPolicy")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.eft.EFTTermination1MonthFromTodayCreditingFreeDays")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationLastDayOfMonth")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationBilledUntilDatePolicy")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.eft.EFTTerminationProductGroupBasedPolicy")
            .build(),
        TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.SUBSCRIPTIONS}, new LicenseType[]{LicenseType.CLUB_LEAD},
        "https://docs.example/wiki/x/8gDs");

    /**
     * Selects a termination policy for Cash
     */
    public static final SystemPropertyKey<String> SUBSCRIPTION_TERMINATION_CASH_VARIANT = new SystemPropertyKey<>("SUBSCRIPTION_TERMINATION_CASH_VARIANT",true, false,
        SelectPolicySinglePropertyType.newBuilder()
            .defaultValue("dk.talnotia.eclub.subscription.policy.termination.cash.CashTerminationPolicyVariant1")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.cash.CashTerminationPolicyVariant1")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.cash.CashTerminationPolicyVariant2")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.cash.CashTerminationPolicyVariant3")
            .validValue("dk.talnotia.eclub.subscription.policy.termination.cash.CashTerminationPolicyVariantNoTermination")
            .build(),
        TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.SUBSCRIPTIONS}, new LicenseType[]{LicenseType.CLUB_LEAD},
        "https://docs.example/wiki/x/7gDs");

    /**
     * Selects a termination policy for recurring clip cards
     */
    public static final SystemPropertyKey<String> SUBSCRIPTION_TERMINATION_RECURRING_CLIPCARDS_VARIANT = new SystemPropertyKey<>("SUBSCRIPTION_TERMINATION_RECCLIPCARDS_VARIANT",false, false,
        SelectPolicySinglePropertyType.newBuilder()
            .defaultValue("dk.talnotia.eclub.subscription.policy.termination.recurringclipcards.RecurringClipcardTerminationPolicyVariant1")
            .build(),
        TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.SUBSCRIPTIONS}, new LicenseType[]{LicenseType.CLUB_LEAD},
        "https://docs.example/wiki/x/N4TSBg");

    /**
     * Use this property to set which regret principle applies for the club
     */
    public static final SystemPropertyKey<String> SUBSCRIPTION_REGRET_VARIANT = new SystemPropertyKey<>("SUBSCRIPTION_REGRET_VARIANT",true, false,
        SelectPolicySinglePropertyType.newBuilder()
            .defaultValue("dk.talnotia.eclub.subscription.policy.regret.RegretPolicyVariant1")
            .validValue("dk.talnotia.eclub.subscription.policy.regret.RegretPolicyVariant1")
            .validValue("dk.talnotia.eclub.subscription.policy.regret.RegretPolicyVariant2")
            .validValue("dk.talnotia.eclub.subscription.policy.regret.NoRegretPolicyVariant3")
            .validValue("dk.talnotia.eclub.subscription.policy.regret.RegretPolicyVariant4")
            .validValue("dk.talnotia.eclub.subscription.policy.regret.RegretPolicyVariant5")
            .validValue("dk.talnotia.eclub.subscription.policy.regret.RegretPolicyVariant6")
            .build(),
        TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.SUBSCRIPTIONS}, new LicenseType[]{LicenseType.CLUB_LEAD},
        "https://docs.example/wiki/x/8ADs");

    /**
     * The choices are read from AccountReceivableType.getAll() when this class is initialised, so
     * any type that call returns becomes selectable here with no change to this file. The default,
     * CASH, must stay among those choices. The two trailing flags are passed as they stand;
     * changing them alters how this selection type is built.
     */
    public static final SystemPropertyKey<AccountReceivableType> SUBSCRIPTION_EFT_INITIAL_PERIOD_ARTYPE = new SystemPropertyKey<>("SUBSCRIPTION_EFT_INITIAL_PERIOD_ARTYPE",true, false,
        new SelectTypeSinglePropertyType<>(Arrays.asList(AccountReceivableType.getAll()), AccountReceivableType.CASH, true, false), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.ACCOUNT_RECEIVABLES}, new LicenseType[]{LicenseType.CLUB_LEAD},
        "https://docs.example/wiki/x/m4CD");

    /**
     * Maximum amount cut when doing EFT
     */
    public static final SystemPropertyKey<BigDecimal> EFT_MAX_DEBIT_AMOUNT = new SystemPropertyKey<>("EFT_MAX_DEBIT_AMOUNT",true, false,
        new BigDecimalPropertyType(null), TreeType.CLEARINGHOUSES, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CLUB_LEAD},
        "https://docs.example/wiki/x/EIFs");

    /**
     * "SUPERIOD" is spelled the same way in both the field and the key name. A correction to one
     * alone would make them differ, and correcting the string gives a different key.
     */
    public static final SystemPropertyKey<Boolean> INITIAL_PERIOD_SUPERIOD_TO_MIN_INITIAL_PERIOD = new SystemPropertyKey<>("INITIAL_PERIOD_SUPERIOD_TO_MIN_INITIAL_PERIOD",true, false,
        BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.SUBSCRIPTIONS}, new LicenseType[]{LicenseType.CLUB_LEAD},
        "https://docs.example/wiki/x/1ADs");

    /**
     * Logo used in templates
     */
    public static final SystemPropertyKey<MIMEDocument> CUSTOMER_LOGO_TEMPLATE = new SystemPropertyKey<>("CUSTOMER_LOGO_TEMPLATE",true, false,
        ImagePropertyType.INSTANCE, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.TEMPLATES}, new LicenseType[]{LicenseType.CLUB_LEAD},
        "https://docs.example/wiki/x/FYAOAQ");

    /**
     * Logo shown on the kiosk
     */
    public static final SystemPropertyKey<MIMEDocument> CUSTOMER_LOGO_KIOSK = new SystemPropertyKey<>("CUSTOMER_LOGO_KIOSK",true, false,
        ImagePropertyType.INSTANCE, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL,SystemPropertyScope.KIOSK},
        new Keyword[]{Keyword.KIOSK}, new LicenseType[]{LicenseType.SELF_SERVICE_TERMINAL},
        "https://docs.example/wiki/x/hoADAQ");

    /**
     * Use this key to choose the start URL for the kiosk.
     */
    public static final SystemPropertyKey<String> KIOSK_START_URL = new SystemPropertyKey<>("KioskStartURL",true, false,
        new StringPropertyType(), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL,SystemPropertyScope.KIOSK},
        new Keyword[]{Keyword.KIOSK}, new LicenseType[]{LicenseType.SELF_SERVICE_TERMINAL},
        "https://docs.example/wiki/x/MQHaAQ");
    /**
     * Background logo used on desktop
     */
    public static final SystemPropertyKey<MIMEDocument> BACKGROUND_LOGO_CLUBLEAD = new SystemPropertyKey<>("BACKGROUND_LOGO_CLUBLEAD",true, false,
        ImagePropertyType.INSTANCE, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.MISCELLANEOUS}, new LicenseType[]{LicenseType.CLUB_LEAD},
        "https://docs.example/wiki/x/QgC8");

    /**
     * CSS applied only on the desktop website
     */
    public static final SystemPropertyKey<MIMEDocument> CSS_DESKTOP = new SystemPropertyKey<>("CascadingStyleSheets",true, false,
        MIMEDocumentPropertyType.INSTANCE, TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SALES,LicenseType.WEB_SERVICES},
        "https://docs.example/wiki/x/MYAOAQ");

    /**
     * This key is deprecated but still declared, so the name "CSSMobile" stays defined. Its first
     * flag is false, where the neighbouring web keys pass true; REPORT_OUTPUT_FOLDER and the
     * recurring clip card key pass false there as well.
     */
    @Deprecated
    public static final SystemPropertyKey<MIMEDocument> CSS_MOBILE = new SystemPropertyKey<>("CSSMobile",false, false,
        MIMEDocumentPropertyType.INSTANCE, TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SALES,LicenseType.WEB_SERVICES},
        "https://docs.example/wiki/x/Q4EqAQ");

    /**
     * Zip file containing all the static resources for Web
     */
    public static final SystemPropertyKey<ZipDocument> WEB_RESOURCES_ZIP = new SystemPropertyKey<>("WebResourcesZip",true, false,
            ZipDocumentPropertyType.INSTANCE, TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SALES,LicenseType.WEB_SERVICES,LicenseType.WEB_SALES},
            "https://docs.example/wiki/x/xIAqAQ");

    /**
     * Only WEB_SALES is listed here, whereas the other web keys also list WEB_SERVICES, so this
     * key is tied to that single licence.
     */
    public static final SystemPropertyKey<MIMEDocument> TERMS_OF_TRADE = new SystemPropertyKey<>("TermsOfTrade",true, false,
        MIMEDocumentPropertyType.INSTANCE, TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SALES},
        "https://docs.example/wiki/x/egDs");

    /**
     * The implementation class name of the sms plugin supported.
     */
    public static final SystemPropertyKey<String> SMS_PLUGIN_CLASSNAME = new SystemPropertyKey<>("SMSPluginClassName", true, false,
        SelectPolicySinglePropertyType.newBuilder()
            .validValue("dk.talnotia.eclub.ext.messaging.sms.QuadevioPlugin")
            .build(),
        TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.MESSAGES}, new LicenseType[]{LicenseType.AUTOMATED_MESSAGES},
        "https://docs.example/wiki/x/OYDK");

    /**
     * Debt collection Batch Jobs
     */
    public static final SystemPropertyKey<List<AccountReceivableType>> TRANSFER_POSITIVE_BALANCE_TO_CASH_COLLECTION_ACCOUNT = new SystemPropertyKey<>("TransferPositiveBalanceToCashCollectionAccount", true, false,
        new SelectTypeMultiplePropertyType<AccountReceivableType>(Arrays.asList(AccountReceivableType.CASH,
            AccountReceivableType.PAYMENT)), TreeType.CASHCOLLECTION, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.DEBT_COLLECTION, Keyword.ACCOUNT_RECEIVABLES, Keyword.BATCH_JOBS}, new LicenseType[]{LicenseType.DEBT_COLLECTION},
        "https://docs.example/wiki/x/BoFs");

    /**
     * ID of text provider for transactions
     */
    public static final SystemPropertyKey<String> TRANSACTION_TEXT_PROVIDER = new SystemPropertyKey<>("TransactionTextProvider", true, false,
        SelectPolicySinglePropertyType.newBuilder()
            .defaultValue("dk.talnotia.eclub.gl.ar.DefaultTransactionTextProvider")
            .validValue("dk.talnotia.eclub.gl.ar.DefaultTransactionTextProvider")
            .validValue("dk.talnotia.eclub.gl.ar.SatsNOTransactionTextProvider")
            .validValue("dk.talnotia.eclub.gl.ar.SatsDKTransactionTextProvider")
            .build(),
        TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.DEBT_COLLECTION, Keyword.TECHNICAL}, new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/OYAqAQ");

    /**
     * Determines if the club should allow lenient match for clearinghouse incoming data
     */
    public static final SystemPropertyKey<Boolean> USE_LENIENT_MATCH = new SystemPropertyKey<>("LENIENT_MATCH",true, false,
        BooleanPropertyType.YES, TreeType.CLEARINGHOUSES, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CLUB_LEAD},
        "https://docs.example/wiki/x/C4Fs");

    /**
     * Enforce companyID usage - default Yes
     */
    public static final SystemPropertyKey<Boolean> COMPANY_ID_MANDATORY = new SystemPropertyKey<>("COMPANY_ID_MANDATORY",true, false,
        BooleanPropertyType.YES, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
        new Keyword[]{Keyword.COMPANIES}, new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/U4AsDg");
}
