package dk.talnotia.eclub.base.props;
import com.dorviren.clublead.gl.export.coda.CODAGLExportPluginDescriptor;
import com.dorviren.clublead.gl.export.mamut.MamutGLExportPluginDescriptor;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.export.AgressoGLExportPluginDescriptor;
import dk.talnotia.eclub.gl.export.AxaptaGLExportPluginDescriptor;
import dk.talnotia.eclub.gl.export.ClubLeadGLExportVATIncludedPluginDescriptor;
import dk.talnotia.eclub.gl.export.ClubLeadGLExportVATSeparatedPluginDescriptor;
import dk.talnotia.eclub.gl.export.FusionGLExportPluginDescriptor;
import dk.talnotia.eclub.gl.export.IGLExportPlugin;
import dk.talnotia.eclub.gl.export.SageGLExportPluginDescriptor;
import dk.talnotia.eclub.gl.export.clublead.ClubLeadGLAccountSumPluginDescriptor;
import dk.talnotia.eclub.gl.export.solvifen.SolvifenGLExportPluginDescriptor;
import dk.talnotia.eclub.gl.export.netsuite.NetSuiteFinanceExportPluginDescriptor;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;

public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext {

    /**
     * Whether duplicate company ids are prevented
     */
    public static final SystemPropertyKey<Boolean> PREVENT_COMPANY_ID_DUPLICATES = new SystemPropertyKey<>("PREVENT_COMPANY_ID_DUPLICATES", true, false,
            BooleanPropertyType.NO,
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.COMPANIES},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/8YAvDg");

    /**
     * Batch job thread count for the nightly maintenance batch jobs.
     */
    public static final SystemPropertyKey<Integer> NIGHTLY_BATCH_JOB_THREAD_COUNT = new SystemPropertyKey<>("BATCH_JOB_THREAD_COUNT", true, false,
            new IntegerPropertyType(1, null, 4),
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.TECHNICAL},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/fYADAQ");

    /**
     * Batch job thread count for the daily batch jobs.
     */
    public static final SystemPropertyKey<Integer> DAILY_BATCH_JOB_THREAD_COUNT = new SystemPropertyKey<>("DAILY_BATCH_JOB_THREAD_COUNT", true, false,
            new IntegerPropertyType(1, null, 1),
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.TECHNICAL},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/qQAhAQ");
    /**
     * Number of allowed tries for web login
     */
    public static final SystemPropertyKey<Integer> LOGIN_MAX_TRIES_WEB = new SystemPropertyKey<>("LoginMaxTriesWeb", true, false,
            new IntegerPropertyType(1, null, 3),
            TreeType.WEB,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.WEB},
            new LicenseType[]{LicenseType.WEB_SERVICES},
            "https://docs.example/wiki/x/hYDK");

    /**
     * Time period for how long to allow return of a product sold.
     */
    public static final SystemPropertyKey<Integer> RETURNABLE_PERIOD = new SystemPropertyKey<>("RETURNABLE_PERIOD", true, false,
            new IntegerPropertyType(0, null, 7),
            TreeType.PRODUCTS,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.PRODUCTS, Keyword.SHOP},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/PQDs");

    /**
     * ClubLead customer id
     */
    public static final SystemPropertyKey<String> CLUBLEAD_CUSTOMER_ID = new SystemPropertyKey<>("CLUBLEAD_CUSTOMER_ID", true, false,
            new StringPropertyType(),
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.SYSTEM},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/O4AqAQ");

    public static final SystemPropertyKey<Integer> MONTHS_BETWEEN_PERSONDETAILS_UPDATE = new SystemPropertyKey<>("MONTHS_BETWEEN_PERSONDETAILS_UPDATE", true, false,
            new IntegerPropertyType(0, null, 12),
            TreeType.MEMBERS,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.PERSONS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/g4DK");

    public static final SystemPropertyKey<Integer> MINIMUM_DURATION_OF_SUBSCRIPTIONS_FOR_REPORTING = new SystemPropertyKey<>("MINIMUM_DURATION_OF_SUBSCRIPTIONS_FOR_REPORTING", true, false,
            new IntegerPropertyType(0, null, 0),
            TreeType.SUBSCRIPTIONS,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.REPORTS, Keyword.SUBSCRIPTIONS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/TgDs");

    /**
     * This is the only boolean key here built with BooleanPropertyType.YES; every other boolean
     * key in this class uses BooleanPropertyType.NO.
     */
    public static final SystemPropertyKey<Boolean> IS_BANKINFO_REQUIRED_FOR_AGREEMENT_CREATION = new SystemPropertyKey<>("IS_BANKINFO_REQUIRED_FOR_AGREEMENT_CREATION", true, false,
            BooleanPropertyType.YES,
            TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.DIRECT_DEBIT},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/CYFs");

    /**
     * Minimum age for Credit institutions
     */
    public static final SystemPropertyKey<Integer> ACCOUNTRECEIVABLE_EFT_MIN_AGE = new SystemPropertyKey<>("ACCOUNTRECEIVABLE_EFT_MIN_AGE", true, false,
            new IntegerPropertyType(0, null, 18), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.DIRECT_DEBIT, Keyword.SYSTEM},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/o4CD");

    /**
     * It takes the same integer arguments (0, null, 18), tree, scopes, keywords and license as
     * ACCOUNTRECEIVABLE_EFT_MIN_AGE, but it is a separate key with its own name. Editing one of
     * the two constants does not alter the other.
     */
    public static final SystemPropertyKey<Integer> DEBT_COLLECTION_MINIMUM_AGE = new SystemPropertyKey<>("DEBT_COLLECTION_MINIMUM_AGE", true, false,
            new IntegerPropertyType(0, null, 18),
            TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.DIRECT_DEBIT, Keyword.SYSTEM},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/EIAqAQ");

    /**
     * ClubLead employee executing all autogenerated events
     */
    public static final SystemPropertyKey<FederatedIntegerKey> ADMINISTRATOR = new SystemPropertyKey<>("Administrator", true, false,
            new FederatedIntegerKeyPropertyType(new FederatedIntegerKey(100, 1),
                    LoginNameType.EMPLOYEE),
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.TECHNICAL, Keyword.SYSTEM},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/RAC8");

    /**
     * ClubLead employee responsible for sharing of company / person information between local and member system
     */
    public static final SystemPropertyKey<FederatedIntegerKey> DATA_CONVERTER = new SystemPropertyKey<>("DataConverter", true, false,
            new FederatedIntegerKeyPropertyType(ADMINISTRATOR.getPropertyType().getDefaultValue(),
                    LoginNameType.EMPLOYEE),
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.TECHNICAL},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/sIAqAQ");

    /**
     * Unlike the keys around it, this one builds its own FederatedIntegerKey(100, 1) instead of
     * reading ADMINISTRATOR's default. It also uses LoginNameType.PERSON rather than EMPLOYEE. A
     * change to ADMINISTRATOR's default key therefore does not carry over here.
     */
    public static final SystemPropertyKey<FederatedIntegerKey> TEST_PERSON = new SystemPropertyKey<>("TestPerson", true, false,
            new FederatedIntegerKeyPropertyType(new FederatedIntegerKey(100, 1),
                    LoginNameType.PERSON),
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.TECHNICAL},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/F4AOAQ");

    /**
     * The default comes from ADMINISTRATOR's property type, so ADMINISTRATOR must stay declared
     * above this field. Static fields initialize in declaration order, and reading ADMINISTRATOR
     * before it is assigned would call getPropertyType on null, throwing during class
     * initialization. DATA_CONVERTER above relies on the same ordering.
     */
    public static final SystemPropertyKey<FederatedIntegerKey> WEB_SALES_EMPLOYEE = new SystemPropertyKey<>("WEB_SALES_EMPLOYEE", true, false,
            new FederatedIntegerKeyPropertyType(ADMINISTRATOR.getPropertyType().getDefaultValue(),
                    LoginNameType.EMPLOYEE),
            TreeType.WEB,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.WEB},
            new LicenseType[]{LicenseType.WEB_SALES},
            "https://docs.example/wiki/x/cYCX");

    /**
     * This key has the same ordering dependency on ADMINISTRATOR as WEB_SALES_EMPLOYEE. It is
     * filed under TreeType.SYSTEM with the MAPI keyword and MOBILE_API license, not under the web
     * tree.
     */
    public static final SystemPropertyKey<FederatedIntegerKey> REST_API_SALES_EMPLOYEE = new SystemPropertyKey<>("REST_API_SALES_EMPLOYEE", true, false,
            new FederatedIntegerKeyPropertyType(ADMINISTRATOR.getPropertyType().getDefaultValue(),
                    LoginNameType.EMPLOYEE),
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.MAPI},
            new LicenseType[]{LicenseType.MOBILE_API},
            "https://docs.example/wiki/x/yYAtBg");

    /**
     * This key also reads ADMINISTRATOR's default during class initialization, so it must remain
     * below ADMINISTRATOR.
     */
    public static final SystemPropertyKey<FederatedIntegerKey> DEFAULT_REPORTER = new SystemPropertyKey<>("DefaultReporter", true, false,
            new FederatedIntegerKeyPropertyType(ADMINISTRATOR.getPropertyType().getDefaultValue(),
                    LoginNameType.EMPLOYEE),
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.TECHNICAL, Keyword.SYSTEM},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/aYAXAQ");

    /**
     * Key for GL export plugin selection.
     */
    public static final SystemPropertyKey<ClubLeadPluginFactory<IGLExportPlugin>> GL_EXPORT_PLUGIN = new SystemPropertyKey<>("GL_EXPORT_PLUGIN", true, false,
            new PluginPropertyType<IGLExportPlugin>(0,
                    ClubLeadGLExportVATIncludedPluginDescriptor.class,
                    ClubLeadGLExportVATSeparatedPluginDescriptor.class,
                    ClubLeadGLAccountSumPluginDescriptor.class,
                    AxaptaGLExportPluginDescriptor.class,
                    AgressoGLExportPluginDescriptor.class,
                    MamutGLExportPluginDescriptor.class,
                    SageGLExportPluginDescriptor.class,
                    SolvifenGLExportPluginDescriptor.class,
                    CODAGLExportPluginDescriptor.class,
                    FusionGLExportPluginDescriptor.class,
                    NetSuiteFinanceExportPluginDescriptor.class),
            TreeType.FINANCE_EXPORT,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.FINANCE, Keyword.FILES},
            new LicenseType[]{LicenseType.GENERAL_LEDGER},
            "https://docs.example/wiki/x/hICD");

    /**
     * Key for selecting the GL refund policy
     */
    public static final SystemPropertyKey<String> GL_REFUND_POLICY = new SystemPropertyKey<>("GL_REFUND_POLICY", true, false,
            SelectPolicySinglePropertyType.newBuilder().validValue("dk.talnotia.eclub.gl.ar.policy.DefaultAutomaticRefundPolicy").build(),
            TreeType.ACCOUNTING,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.FINANCE},
            new LicenseType[]{LicenseType.GENERAL_LEDGER},
            "https://docs.example/wiki/x/i4CD");

    public static final SystemPropertyKey<Boolean> CC_REQUEST_REMAINING_USE_PAYMENT_ACCOUNT = new SystemPropertyKey<>("CC_REQUEST_REMAINING_USE_PAYMENT_ACCOUNT", true, false,
            BooleanPropertyType.NO,
            TreeType.CASHCOLLECTION,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.DEBT_COLLECTION},
            new LicenseType[]{LicenseType.DEBT_COLLECTION},
            "https://docs.example/wiki/x/vACO");

    /**
     * Define the value of the smallest money note in the cash drawer.
     */
    public static final SystemPropertyKey<Integer> SMALLEST_MONEY_NOTE = new SystemPropertyKey<>("SMALLEST_MONEY_NOTE", true, false,
            new IntegerPropertyType(1, null, 5),
            TreeType.ACCOUNTING,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.SHOP, Keyword.SYSTEM},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/SIDK");

    /**
     * Key for the JNDI name of the GL datasource
     */
    public static final SystemPropertyKey<String> GL_DATASOURCE_JNDI = new SystemPropertyKey<>("GL_DATASOURCE_JNDI", true, false,
            new StringPropertyType(),
            TreeType.FINANCE_EXPORT,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.FINANCE, Keyword.FILES},
            new LicenseType[]{LicenseType.GENERAL_LEDGER},
            "https://docs.example/wiki/x/a4CD");

    /**
     * Key for saving the dynamic extended attributes
     */
    public static final SystemPropertyKey<DynamicExtendedAttributeTypeDTO> DYNAMIC_EXTENDED_ATTRIBUTES = new SystemPropertyKey<>("DYNAMIC_EXTENDED_ATTRIBUTES", false, false,
            new DynamicExtendedAttributePropertyType(),
            TreeType.MEMBERS,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.PERSONS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            null);

    /**
     * Key for default sale account to use in booking deferred revenue on subscriptions
     */
    public static final SystemPropertyKey<String> DEFERRED_REVENUE_SALE_ACCOUNT = new SystemPropertyKey<>("DEFERRED_REVENUE_SALE_ACCOUNT", true, false,
            new AccountPropertyType(AccountType.SALES),
            TreeType.ACCOUNTING,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.FINANCE, Keyword.SYSTEM},
            new LicenseType[]{LicenseType.GENERAL_LEDGER},
            "https://docs.example/wiki/x/ZYCD");

    /**
     * Key for default liability account to use in booking deferred revenue on subscriptions
     */
    public static final SystemPropertyKey<String> DEFERRED_REVENUE_LIABILITY_ACCOUNT = new SystemPropertyKey<>("DEFERRED_REVENUE_LIABILITY_ACCOUNT", true, false,
            new AccountPropertyType(AccountType.LIABILITY),
            TreeType.ACCOUNTING,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.FINANCE, Keyword.SYSTEM},
            new LicenseType[]{LicenseType.GENERAL_LEDGER},
            "https://docs.example/wiki/x/Y4CD");


    /**
     * Delay for keeping corporate members as active members after main employee / main contact person has left company
     */
    public static final SystemPropertyKey<Integer> REMOVE_CORPORATE_MEMBER_DELAY = new SystemPropertyKey<>("REMOVE_CORPORATE_MEMBER_DELAY", true, false,
            new IntegerPropertyType(null),
            TreeType.MEMBERS,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.DATA_CLEANING, Keyword.PERSONS, Keyword.BATCH_JOBS, Keyword.FINANCE},
            new LicenseType[]{LicenseType.DATA_CLEANING},
            "https://docs.example/wiki/x/ZDTnC");

    /**
     * This is the only integer key here whose first argument is negative and whose second argument
     * is not null (-1 and 31). The third argument, 1, lies between them.
     */
    public static final SystemPropertyKey<Integer> DEFERRED_REVENUE_BOOK_DAY_AFTER_CLOSE = new SystemPropertyKey<>("DEFERRED_REVENUE_BOOK_DAY_AFTER_CLOSE", true, false,
            new IntegerPropertyType(-1, 31, 1),
            TreeType.ACCOUNTING,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.FINANCE},
            new LicenseType[]{LicenseType.GENERAL_LEDGER},
            "https://docs.example/wiki/x/XoAOAQ");

    /**
     * Reminder to send renewal of a cash subscription.
     */
    public static final SystemPropertyKey<TimeSpan> REMINDER_CASH_MEMBERSHIP = new SystemPropertyKey<>("REMINDER_CASHMEMBERSHIP", true, false,
            new TimeSpanPropertyType(),
            TreeType.SUBSCRIPTIONS,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.MESSAGES},
            new LicenseType[]{LicenseType.AUTOMATED_MESSAGES},
            "https://docs.example/wiki/x/i4DK");

    /**
     * Cash subscription has to be of minimum this length for send renewal message task to name it for a reminder
     */
    public static final SystemPropertyKey<TimeSpan> MIN_DURATION_OF_CASH_SUBSCRIPTION_TO_SEND_RENEWAL_REMINDER = new SystemPropertyKey<>("MIN_DURATION_CASH_SUB_SEND_RENEWAL_REMINDER", true, false,
            new TimeSpanPropertyType(),
            TreeType.SUBSCRIPTIONS,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.MESSAGES},
            new LicenseType[]{LicenseType.AUTOMATED_MESSAGES},
            "https://docs.example/wiki/x/0ADs");

    /**
     * Reminder to send document requests
     */
    public static final SystemPropertyKey<TimeSpan> REMINDER_DOCUMENTATION = new SystemPropertyKey<>("REMINDER_DOCUMENTATION", true, false,
            new TimeSpanPropertyType(new TimeSpan(0, TimeUnit.MONTH)),
            TreeType.MEMBERS,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.MESSAGES},
            new LicenseType[]{LicenseType.AUTOMATED_MESSAGES},
            "https://docs.example/wiki/x/PYDK");

    /**
     * Reminder about a subscription price change
     */
    public static final SystemPropertyKey<TimeSpan> REMINDER_PRICE_CHANGE = new SystemPropertyKey<>("REMINDER_PRICECHANGE", true, false,
            new TimeSpanPropertyType(),
            TreeType.SUBSCRIPTIONS,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.MESSAGES},
            new LicenseType[]{LicenseType.AUTOMATED_MESSAGES},
            "https://docs.example/wiki/x/O4DK");

    /**
     * Require price changes to be approved.
     */
    public static final SystemPropertyKey<Boolean> ENABLE_APPROVAL_OF_PRICE_CHANGE = new SystemPropertyKey<>("EnableApprovalOfPriceChange", true, false,
            BooleanPropertyType.NO,
            TreeType.SUBSCRIPTIONS,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.SUBSCRIPTIONS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/1YFqAQ");
}
