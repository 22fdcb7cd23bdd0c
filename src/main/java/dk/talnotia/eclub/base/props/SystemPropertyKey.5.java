package dk.talnotia.eclub.base.props;
import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.client.CitrixClientIdFactory;
import dk.talnotia.eclub.base.client.ClientCertificateIdFactory;
import dk.talnotia.eclub.base.client.DefaultClientIdFactory;
import dk.talnotia.eclub.base.client.UserNameClientIdFactory;
import dk.talnotia.eclub.base.props.client.ClientLocale;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.CashCollectionCaseStartupSetting;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionPrintMode;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.BundleHandle;
import java.util.Locale;

public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext {

    /**
     * The three kiosk greeting texts share their type, scopes, keyword and SELF_SERVICE_TERMINAL
     * license, and differ only in name and help reference.
     */
    public static final SystemPropertyKey<String> KIOSK_GREETING_TITLE = new SystemPropertyKey<>("KioskGreetingTitle", true, false, new StringPropertyType(),TreeType.CLIENT, new SystemPropertyScope[] { SystemPropertyScope.GENERAL, SystemPropertyScope.KIOSK }, new Keyword[]{Keyword.KIOSK}, new LicenseType[] { LicenseType.SELF_SERVICE_TERMINAL },"https://helpdesk.example/wiki/x/TYDF");
    public static final SystemPropertyKey<String> KIOSK_GREETING_UPPER_BODY = new SystemPropertyKey<>("KioskGreetingUpperBody", true, false, new StringPropertyType(), TreeType.CLIENT, new SystemPropertyScope[] { SystemPropertyScope.GENERAL, SystemPropertyScope.KIOSK }, new Keyword[]{Keyword.KIOSK}, new LicenseType[] { LicenseType.SELF_SERVICE_TERMINAL },"https://helpdesk.example/wiki/x/T4DF");
    public static final SystemPropertyKey<String> KIOSK_GREETING_LOWER_BODY = new SystemPropertyKey<>("KioskGreetingLowerBody", true, false, new StringPropertyType(), TreeType.CLIENT, new SystemPropertyScope[] { SystemPropertyScope.GENERAL, SystemPropertyScope.KIOSK }, new Keyword[]{Keyword.KIOSK}, new LicenseType[] { LicenseType.SELF_SERVICE_TERMINAL },"https://helpdesk.example/wiki/x/S4DF");
    /**
     * This key is deprecated but still defined, so existing references keep compiling. Both flags
     * are false and the help reference is null.
     */
    @Deprecated public static final SystemPropertyKey<Integer> REPORT_DAYS_AFTER_PERIOD_CLOSE = new SystemPropertyKey<>("ReportDaysAfterPeriodClose", false, false, new IntegerPropertyType(-1, null, 1), TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[]{Keyword.REPORTS}, new LicenseType[] { LicenseType.CLUB_LEAD }, null );

    /**
     * The three keys for payments made "by" an account default to PRINT_AND_SIGN. The four keys
     * for payments "to" an account, further down, default to PRINT. Each of them picks from the
     * full CashRegisterTransactionPrintMode.getAll() list.
     */
    public static final SystemPropertyKey<CashRegisterTransactionPrintMode> PAYMENT_BY_PAYMENTACCOUNT_PRINTMODE = new SystemPropertyKey<>("PaymentByPaymentAccountPrintMode", true, false, new SelectTypeSinglePropertyType<>(CashRegisterTransactionPrintMode.getAll(), CashRegisterTransactionPrintMode.PRINT_AND_SIGN, true, false), TreeType.CLIENT, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[]{Keyword.SHOP,Keyword.ACCOUNT_RECEIVABLES}, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://helpdesk.example/wiki/x/TYDK");
    public static final SystemPropertyKey<CashRegisterTransactionPrintMode> PAYMENT_BY_INSTALLMENTPLAN_PRINTMODE = new SystemPropertyKey<>("PaymentByInstallmentPlanPrintMode", true, false, new SelectTypeSinglePropertyType<>(CashRegisterTransactionPrintMode.getAll(), CashRegisterTransactionPrintMode.PRINT_AND_SIGN, true, false), TreeType.CLIENT, new SystemPropertyScope[] { SystemPropertyScope.GENERAL },new Keyword[]{Keyword.SHOP,Keyword.ACCOUNT_RECEIVABLES}, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://helpdesk.example/wiki/x/MYAqAQ");
    public static final SystemPropertyKey<CashRegisterTransactionPrintMode> PAYMENT_BY_CASHACCOUNT_PRINTMODE = new SystemPropertyKey<>("PaymentByCashAccountPrintMode", true, false, new SelectTypeSinglePropertyType<>(CashRegisterTransactionPrintMode.getAll(), CashRegisterTransactionPrintMode.PRINT_AND_SIGN, true, false), TreeType.CLIENT, new SystemPropertyScope[] { SystemPropertyScope.GENERAL },new Keyword[]{Keyword.SHOP,Keyword.ACCOUNT_RECEIVABLES}, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://helpdesk.example/wiki/x/UIDK");
    public static final SystemPropertyKey<CashRegisterTransactionPrintMode> PAYMENT_TO_CASHACCOUNT_PRINTMODE = new SystemPropertyKey<>("PaymentToCashAccountPrintMode", true, false, new SelectTypeSinglePropertyType<>(CashRegisterTransactionPrintMode.getAll(), CashRegisterTransactionPrintMode.PRINT, true, false), TreeType.CLIENT, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[]{Keyword.ACCOUNT_RECEIVABLES},new LicenseType[] { LicenseType.CLUB_LEAD }, "https://helpdesk.example/wiki/x/0ACO");
    public static final SystemPropertyKey<CashRegisterTransactionPrintMode> PAYMENT_TO_PAYMENTACCOUNT_PRINTMODE = new SystemPropertyKey<>("PaymentToPaymentAccountPrintMode", true, false, new SelectTypeSinglePropertyType<>(CashRegisterTransactionPrintMode.getAll(), CashRegisterTransactionPrintMode.PRINT, true, false), TreeType.CLIENT, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[]{Keyword.ACCOUNT_RECEIVABLES},new LicenseType[] { LicenseType.CLUB_LEAD }, "https://helpdesk.example/wiki/x/SoDK");
    /**
     * Unlike the other print mode keys, this one is tied to the DEBT_COLLECTION license. The next
     * one is tied to INSTALLMENT_PLANS, and the rest are tied to CLUB_LEAD.
     */
    public static final SystemPropertyKey<CashRegisterTransactionPrintMode> PAYMENT_TO_CASHCOLLECTIONACCOUNT_PRINTMODE = new SystemPropertyKey<>("PaymentToCashCollectionAccountPrintMode", true, false, new SelectTypeSinglePropertyType<>(CashRegisterTransactionPrintMode.getAll(), CashRegisterTransactionPrintMode.PRINT, true, false), TreeType.CLIENT, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[]{Keyword.DEBT_COLLECTION, Keyword.ACCOUNT_RECEIVABLES},new LicenseType[] { LicenseType.DEBT_COLLECTION }, "https://helpdesk.example/wiki/x/zACO");
    public static final SystemPropertyKey<CashRegisterTransactionPrintMode> PAYMENT_TO_INSTALLMENTPLANACCOUNT_PRINTMODE = new SystemPropertyKey<>("PaymentToInstallmentPlanAccountPrintMode", true, false, new SelectTypeSinglePropertyType<>(CashRegisterTransactionPrintMode.getAll(), CashRegisterTransactionPrintMode.PRINT, true, false), TreeType.CLIENT, new SystemPropertyScope[] { SystemPropertyScope.GENERAL },new Keyword[]{Keyword.ACCOUNT_RECEIVABLES},new LicenseType[] { LicenseType.INSTALLMENT_PLANS }, "https://helpdesk.example/wiki/x/SADFAQ");

    /**
     * These MIME document keys pass an empty scope array and a null help reference, unlike the
     * other keys. Both boolean flags are false. Their names are upper snake case and equal the
     * identifiers.
     */
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_COMP_EFT_AGREE_INBIND = new SystemPropertyKey<>("CASHCOLLECTION_COMP_EFT_AGREE_INBIND", false, false, MIMEDocumentPropertyType.INSTANCE, TreeType.CASHCOLLECTION, new SystemPropertyScope[] { }, new Keyword[]{Keyword.DIRECT_DEBIT},new LicenseType[] { LicenseType.DEBT_COLLECTION }, null);
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_EFT_PAY_INBIND = new SystemPropertyKey<>("CASHCOLLECTION_PERS_EFT_PAY_INBIND", false, false, MIMEDocumentPropertyType.INSTANCE, TreeType.CASHCOLLECTION, new SystemPropertyScope[] { }, new Keyword[]{Keyword.DEBT_COLLECTION},new LicenseType[] { LicenseType.DEBT_COLLECTION }, null);
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_EFT_AGREE_INBIND = new SystemPropertyKey<>("CASHCOLLECTION_PERS_EFT_AGREE_INBIND", false, false, MIMEDocumentPropertyType.INSTANCE, TreeType.CASHCOLLECTION, new SystemPropertyScope[] { }, new Keyword[]{Keyword.DIRECT_DEBIT},new LicenseType[] { LicenseType.DEBT_COLLECTION }, null);
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_INV_PAY_INBIND = new SystemPropertyKey<>("CASHCOLLECTION_PERS_INV_PAY_INBIND", false, false, MIMEDocumentPropertyType.INSTANCE, TreeType.CASHCOLLECTION, new SystemPropertyScope[] { }, new Keyword[]{Keyword.DEBT_COLLECTION},new LicenseType[] { LicenseType.DEBT_COLLECTION }, null);
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_EFT_PAY_OUTBIND = new SystemPropertyKey<>("CASHCOLLECTION_PERS_EFT_PAY_OUTBIND", false, false, MIMEDocumentPropertyType.INSTANCE, TreeType.CASHCOLLECTION, new SystemPropertyScope[] { }, new Keyword[]{Keyword.DEBT_COLLECTION},new LicenseType[] { LicenseType.DEBT_COLLECTION }, null);
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_COMP_INV_PAY_INBIND = new SystemPropertyKey<>("CASHCOLLECTION_COMP_INV_PAY_INBIND", false, false, MIMEDocumentPropertyType.INSTANCE, TreeType.CASHCOLLECTION, new SystemPropertyScope[] { }, new Keyword[]{Keyword.DEBT_COLLECTION},new LicenseType[] { LicenseType.DEBT_COLLECTION }, null);
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_EFT_AGREE_OUTBIND = new SystemPropertyKey<>("CASHCOLLECTION_PERS_EFT_AGREE_OUTBIND", false, false, MIMEDocumentPropertyType.INSTANCE, TreeType.CASHCOLLECTION, new SystemPropertyScope[] { }, new Keyword[]{Keyword.DIRECT_DEBIT},new LicenseType[] { LicenseType.DEBT_COLLECTION }, null);
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_COMP_EFT_PAY_INBIND = new SystemPropertyKey<>("CASHCOLLECTION_COMP_EFT_PAY_INBIND", false, false, MIMEDocumentPropertyType.INSTANCE, TreeType.CASHCOLLECTION, new SystemPropertyScope[] { }, new Keyword[]{Keyword.DEBT_COLLECTION},new LicenseType[] { LicenseType.DEBT_COLLECTION }, null);
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_INV_PAY_OUTBIND = new SystemPropertyKey<>("CASHCOLLECTION_PERS_INV_PAY_OUTBIND", false, false, MIMEDocumentPropertyType.INSTANCE, TreeType.CASHCOLLECTION, new SystemPropertyScope[] { }, new Keyword[]{Keyword.DEBT_COLLECTION},new LicenseType[] { LicenseType.DEBT_COLLECTION }, null);


    /**
     * Each choice is written with Class.getName(), so renaming or moving one of the four factory
     * classes changes the stored choice along with it. This is the only key in this file whose
     * second boolean argument is true.
     */
    public static final SystemPropertyKey<String> CLIENT_IDENTIFICATION_FACTORY = new SystemPropertyKey<>("CLIENT_IDENTIFICATION_FACTORY", true, true, SelectPolicySinglePropertyType.newBuilder().defaultValue(ClientCertificateIdFactory.class.getName()).validValue(ClientCertificateIdFactory.class.getName()).validValue(DefaultClientIdFactory.class.getName()).validValue(CitrixClientIdFactory.class.getName()).validValue(UserNameClientIdFactory.class.getName()).build(), TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[]{Keyword.TECHNICAL,Keyword.CLIENT}, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://helpdesk.example/wiki/x/hIADAQ");

    /**
     * The policy classes here are plain string literals, not class references, so renaming or
     * moving one of them breaks the default and the valid choice without any compile error. The
     * default must stay equal to one of the validValue entries.
     */
    public static final SystemPropertyKey<String> SUBSCRIPTION_POLICY_CASH_EXTENSION = new SystemPropertyKey<>("SubscriptionPolicyCashExtension", true, false, SelectPolicySinglePropertyType.newBuilder().defaultValue("dk.talnotia.eclub.subscription.policy.extension.ExtensionPolicyCashVariant1").validValue("dk.talnotia.eclub.subscription.policy.extension.ExtensionPolicyCashVariant1").build(), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[]{Keyword.SUBSCRIPTIONS}, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://helpdesk.example/wiki/x/6ADs");
    public static final SystemPropertyKey<String> SUBSCRIPTION_POLICY_EFT_EXTENSION = new SystemPropertyKey<>("SubscriptionPolicyEFTExtension", true, false, SelectPolicySinglePropertyType.newBuilder().defaultValue("dk.talnotia.eclub.subscription.policy.extension.ExtensionPolicyEFTVariant1").validValue("dk.talnotia.eclub.subscription.policy.extension.ExtensionPolicyEFTVariant1").validValue("dk.talnotia.eclub.subscription.policy.extension.ExtensionPolicyEFTVariant2").build(), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[]{Keyword.SUBSCRIPTIONS}, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://helpdesk.example/wiki/x/7ADs");
    /**
     * This key offers the same two EFT extension variants, with the same default, as
     * SUBSCRIPTION_POLICY_EFT_EXTENSION. Changing the choices of one does not change the other.
     */
    public static final SystemPropertyKey<String> SUBSCRIPTION_POLICY_RECURRING_CLIPCARDS_EXTENSION = new SystemPropertyKey<>("SubscriptionPolicyRecurringClipcardsExtension", true, false, SelectPolicySinglePropertyType.newBuilder().defaultValue("dk.talnotia.eclub.subscription.policy.extension.ExtensionPolicyEFTVariant1").validValue("dk.talnotia.eclub.subscription.policy.extension.ExtensionPolicyEFTVariant1").validValue("dk.talnotia.eclub.subscription.policy.extension.ExtensionPolicyEFTVariant2").build(), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[]{Keyword.SUBSCRIPTIONS}, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://helpdesk.example/wiki/x/OYTSBg");


    /**
     * The default is START_NORMAL, picked from CashCollectionCaseStartupSetting.getAll().
     */
    public static final SystemPropertyKey<CashCollectionCaseStartupSetting> START_NEW_CASHCOLLECTION_CASES = new SystemPropertyKey<>("StartNewCashCollectionCasesOnOverdueDebt", true, false, new SelectTypeSinglePropertyType<>(CashCollectionCaseStartupSetting.getAll(), CashCollectionCaseStartupSetting.START_NORMAL, true, false), TreeType.CASHCOLLECTION, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[]{Keyword.DEBT_COLLECTION}, new LicenseType[] { LicenseType.DEBT_COLLECTION }, "https://helpdesk.example/wiki/x/zgCO");

    /**
     * This key is deprecated. Its first flag is false, as with the other deprecated keys, and it
     * defaults to NO.
     */
    @Deprecated public static final SystemPropertyKey<Boolean> ENABLE_CLIENT_PERFORMANCE_PERSISTENCE = new SystemPropertyKey<>("EnableClientPerformancePersistence", false, false, BooleanPropertyType.NO, TreeType.CLIENT, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[]{Keyword.CLIENT,Keyword.SYSTEM}, new LicenseType[] { LicenseType.CLUB_LEAD }, null );
    /**
     * CLIENT_LOCALE holds a ClientLocale and defaults to ClientLocale.SYSTEM. SYSTEM_LOCALE below
     * holds a java.util.Locale, chosen only from BundleHandle.AVAILABLE_LANGUAGES.
     */
    public static final SystemPropertyKey<ClientLocale> CLIENT_LOCALE = new SystemPropertyKey<>("CLIENT_LOCALE", true, false, new SelectTypeSinglePropertyType<>(ClientLocale.getAll(), ClientLocale.SYSTEM, true, false), TreeType.CLIENT, new SystemPropertyScope[] { SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT }, new Keyword[]{Keyword.TRANSLATIONS,Keyword.CLIENT}, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://helpdesk.example/wiki/x/TAC8");
    public static final SystemPropertyKey<Locale> SYSTEM_LOCALE = new SystemPropertyKey<>("SystemLocale", true, false, new SelectLocalePropertyType(BundleHandle.AVAILABLE_LANGUAGES), TreeType.CLIENT, new SystemPropertyScope[] { SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT } , new Keyword[]{Keyword.TRANSLATIONS,Keyword.SYSTEM}, new LicenseType[] { LicenseType.CLUB_LEAD },"https://helpdesk.example/wiki/x/G4DF");
    /**
     * Unlike the timeouts below, this integer type is built with a null default.
     */
    public static final SystemPropertyKey<Integer> CLIENT_CASHREGISTER = new SystemPropertyKey<>("CLIENT_CASHREGISTER", true, false, new IntegerPropertyType(null), TreeType.CLIENT, new SystemPropertyScope[] { SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT } , new Keyword[]{Keyword.SHOP,Keyword.CLIENT}, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://helpdesk.example/wiki/x/ngAhAQ");
    /**
     * This key is deprecated, but unlike the other deprecated keys it still carries a help
     * reference.
     */
    @Deprecated public static final SystemPropertyKey<Boolean> SWIPE_RELOG_WITHOUT_PINCODE = new SystemPropertyKey<>("SwipeRelogWithoutPincode", false, false, BooleanPropertyType.NO, TreeType.CLIENT, new SystemPropertyScope[] { SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT }, new Keyword[]{Keyword.CLIENT,Keyword.STAFF}, new LicenseType[] { LicenseType.CLUB_LEAD },"https://helpdesk.example/wiki/x/KYDF");

    /**
     * The default of 600_000 is ten times the 60_000 default of CLIENT_CARD_TIMEOUT below. Both
     * keys use the same integer type and are set per client as well as in general.
     */
    public static final SystemPropertyKey<Integer> CLIENT_SESSION_TIMEOUT = new SystemPropertyKey<>("CLIENT_SESSION_TIMEOUT", true, false, new IntegerPropertyType(600_000), TreeType.CLIENT, new SystemPropertyScope[] { SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT },new Keyword[]{Keyword.CLIENT}, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://helpdesk.example/wiki/x/gYADAQ");
    public static final SystemPropertyKey<Integer> CLIENT_CARD_TIMEOUT = new SystemPropertyKey<>("CLIENT_CARD_TIMEOUT", true, false, new IntegerPropertyType(60_000), TreeType.CLIENT, new SystemPropertyScope[] { SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT }, new Keyword[]{Keyword.CLIENT},new LicenseType[] { LicenseType.CLUB_LEAD }, "https://helpdesk.example/wiki/x/SgC8");
    /**
     * This is the only key here that lists several licenses: any of the three booking licenses.
     */
    public static final SystemPropertyKey<Boolean> CLIENT_PRINT_ATTEND_TICKET = new SystemPropertyKey<>("CLIENT_PRINT_ATTEND_TICKET", true, false, BooleanPropertyType.YES, TreeType.CLIENT, new SystemPropertyScope[] { SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT }, new Keyword[]{Keyword.BOOKING,Keyword.CLIENT}, new LicenseType[]{LicenseType.CLASS_BOOKING,LicenseType.STAFF_BOOKING,LicenseType.RESOURCE_BOOKING}, "https://helpdesk.example/wiki/x/EwCO");
}
