package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.exap.param.StaffGroupPropertyType;
import dk.talnotia.eclub.exap.param.TodoGroupPropertyType;
import dk.talnotia.eclub.gl.cr.CashRegisterReceiptPrintMode;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.editor.EditorConfiguration;
import java.math.BigDecimal;

public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext {

	/**
	 * The choices are every CashRegisterReceiptPrintMode, and the default is
	 * SKIP_CASH_ONELINE_SALES. The second flag is true here, as on the offline usage, auto check
	 * out and app key entries further down.
	 */
	public static final SystemPropertyKey<CashRegisterReceiptPrintMode> CLIENT_PRINT_RECEIPT_BY_DEFAULT = new SystemPropertyKey<CashRegisterReceiptPrintMode>(
		"CLIENT_PRINT_RECEIPT_BY_DEFAULT",										// the key name
		true, true,
		new SelectTypeSinglePropertyType<CashRegisterReceiptPrintMode>(															// the type of the property value
			CashRegisterReceiptPrintMode.getAll(), CashRegisterReceiptPrintMode.SKIP_CASH_ONELINE_SALES, true, false),
		TreeType.CLIENT,
		new SystemPropertyScope[] {						// the valid contexts for the property value
			SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT},
		// keywords
		new Keyword[] { Keyword.SHOP, Keyword.TEMPLATES },
		new LicenseType[] { LicenseType.CLUB_LEAD },
		"https://docs.example/wiki/x/lwCO");
		
	/**
	 * The amount is a BigDecimal with default zero. It shares the tree-independent settings of
	 * CLIENT_PRINT_RECEIPT_BY_DEFAULT, meaning the same scopes, keywords and license, but sits in
	 * the ACCOUNTING tree.
	 */
	public static final SystemPropertyKey<BigDecimal> SKIP_RECEIPT_CASH_SALE_THRESHOLD_AMOUNT = new SystemPropertyKey<BigDecimal>(
		"SkipReceiptCashSaleThresholdAmount",			// the key name
		true, false,
		new BigDecimalPropertyType(BigDecimal.ZERO),	// the type of the property value
		TreeType.ACCOUNTING,
		new SystemPropertyScope[] {						// the valid contexts for the property value
			SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT},
		// keywords
		new Keyword[]{ Keyword.SHOP, Keyword.TEMPLATES },
		new LicenseType[]{ LicenseType.CLUB_LEAD },
		"https://docs.example/wiki/x/nACO");
		
    /**
     * The default limit is 5000 shop items. It can be set generally or per CLIENT.
     */
    public static final SystemPropertyKey<Integer> CLIENT_MAX_SHOP_ITEMS = new SystemPropertyKey<Integer>(
            "CLIENT_MAX_SHOP_ITEMS",
            true, false,
            new IntegerPropertyType(5000),
            TreeType.CLIENT,
            new SystemPropertyScope[]{
                    SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT
            },
            // keywords
            new Keyword[]{Keyword.SHOP},
			new LicenseType[]{ LicenseType.CLUB_LEAD },
			"https://docs.example/wiki/x/cADs");

    /**
     * This key is deprecated. Unlike the other keys, it passes false as the first flag and null as
     * its help reference. It needs CLASS_BOOKING or STAFF_BOOKING rather than CLUB_LEAD.
     */
    @Deprecated
    public static final SystemPropertyKey<Boolean> CLIENT_SUBSTITUTION_MAIL_ENABLED = new SystemPropertyKey<Boolean>(
            "CLIENT_SUBSTITUTION_MAIL_ENABLED",
            false, false,
            BooleanPropertyType.NO,
            TreeType.CLIENT,
            new SystemPropertyScope[]{
                    SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT
            },
            // keywords
            new Keyword[]{Keyword.STAFF, Keyword.MESSAGES },
			new LicenseType[]{ LicenseType.CLASS_BOOKING, LicenseType.STAFF_BOOKING },
			null);
		
	/**
	 * The version check is on by default, with YES.
	 */
	public static final SystemPropertyKey<Boolean> CLIENT_VERSION_CHECK_ENABLED = new SystemPropertyKey<Boolean>(
            "CLIENT_VERSION_CHECK_ENABLED",
            true, false,
			BooleanPropertyType.YES,
            TreeType.CLIENT,
            new SystemPropertyScope[]{
                    SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT
            },
			// keywords
            new Keyword[]{Keyword.TECHNICAL, Keyword.CLIENT},
			new LicenseType[]{ LicenseType.CLUB_LEAD },
			"https://docs.example/wiki/x/TgC8");
		
    /**
     * The field name says ACCESS but the key name string says CHECKIN. Only the string is passed
     * to the constructor, so renaming the field leaves the key name unchanged, and editing the
     * string alone changes it.
     */
    public static final SystemPropertyKey<Boolean> CLIENT_WARNING_ON_ACCESS_FAILURE = new SystemPropertyKey<Boolean>(
        "CLIENT_WARNING_ON_CHECKIN_FAILURE",
        true, false,
        BooleanPropertyType.YES,
        TreeType.CLIENT,
        new SystemPropertyScope[]{
                SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT
        },
        // keywords
        new Keyword[]{Keyword.CLIENT},
        new LicenseType[]{ LicenseType.CLUB_LEAD },
        "https://docs.example/wiki/x/oQAhAQ");

    /**
     * The web keys from here to WEB_LEAD_ENABLED all default to NO and can be set only in GENERAL
     * scope. WebSalesEnabled and ExtendSubscriptionsOnWeb need WEB_SALES, and the others need
     * WEB_SERVICES.
     */
    public static final SystemPropertyKey<Boolean> WEB_SALES_ENABLED = new SystemPropertyKey<Boolean>(
        "WebSalesEnabled",
        true, false,
        BooleanPropertyType.NO,
        TreeType.WEB,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
        // keywords
        new Keyword[]{ Keyword.WEB },
        new LicenseType[]{ LicenseType.WEB_SALES },
        "https://docs.example/wiki/x/QgDs");

    public static final SystemPropertyKey<Boolean> EXTEND_SUBSCRIPTION_ON_WEB = new SystemPropertyKey<Boolean>(
        "ExtendSubscriptionsOnWeb",
        true, false,
        BooleanPropertyType.NO,
        TreeType.WEB,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
        // keywords
        new Keyword[]{ Keyword.WEB },
        new LicenseType[]{ LicenseType.WEB_SALES },
        "https://docs.example/wiki/x/owAhAQ");

    public static final SystemPropertyKey<Boolean> UNCONDITIONNAL_FREEZE_ON_WEB = new SystemPropertyKey<Boolean>(
        "UnconditionnalFreezeOnWeb",
        true, false,
        BooleanPropertyType.NO,
        TreeType.WEB,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
        // keywords
        new Keyword[]{ Keyword.WEB },
        new LicenseType[]{ LicenseType.WEB_SERVICES },
        "https://docs.example/wiki/x/LYAOAQ");

    public static final SystemPropertyKey<Boolean> TERMINATE_SUBSCRIPTION_ON_WEB = new SystemPropertyKey<Boolean>(
        "TerminateSubscriptionOnWeb",
        true, false,
        BooleanPropertyType.NO,
        TreeType.WEB,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
        // keywords
        new Keyword[]{ Keyword.WEB },
        new LicenseType[]{ LicenseType.WEB_SERVICES },
        "https://docs.example/wiki/x/XIAOAQ");

    public static final SystemPropertyKey<Boolean> WEB_LEAD_ENABLED = new SystemPropertyKey<Boolean>(
        "WebLeadEnabled",
        true, false,
        BooleanPropertyType.NO,
        TreeType.WEB,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
        // keywords
        new Keyword[]{ Keyword.WEB },
        new LicenseType[]{ LicenseType.WEB_SERVICES },
        "https://docs.example/wiki/x/VYAOAQ");

    /**
     * The value is a PersonCreationFieldsDTO built on the web lead field set from
     * PersonCreationFieldsFactory. IMAGE is passed separately in its own array.
     */
    public static final SystemPropertyKey<PersonCreationFieldsDTO> WEB_LEAD_CREATION_FIELDS = new SystemPropertyKey<PersonCreationFieldsDTO>(
        "WebLeadCreationFields",
        true, false,
        new PersonCreationFieldsType(
            PersonCreationFieldsFactory.getWebLeadFields(),
            false,
            new PersonCreationField[]{ PersonCreationField.IMAGE }),
        TreeType.WEB,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
        // keywords
        new Keyword[]{ Keyword.WEB },
        new LicenseType[]{ LicenseType.WEB_SERVICES },
        "https://docs.example/wiki/x/V4AOAQ");

    public static final SystemPropertyKey<Integer> WEB_LEAD_TODO_ASSIGNED_TO = new SystemPropertyKey<Integer>(
        "WebLeadTodoAssignedTo",
        true, false,
        new StaffGroupPropertyType(),
        TreeType.SYSTEM,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
        // keywords
        new Keyword[]{ Keyword.WEB, Keyword.TODOS, Keyword.CRM },
        new LicenseType[]{ LicenseType.WEB_SERVICES, LicenseType.CRM },
        "https://docs.example/wiki/x/Z4AqAQ");

    public static final SystemPropertyKey<String> WEB_LEAD_TODO_SUBJECT = new SystemPropertyKey<String>(
        "WebLeadTodoSubject",
        true, false,
        new StringPropertyType("Web lead created"),
        TreeType.WEB,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
        // keywords
        new Keyword[]{ Keyword.WEB, Keyword.TODOS, Keyword.CRM },
        new LicenseType[]{ LicenseType.WEB_SERVICES, LicenseType.CRM },
        "https://docs.example/wiki/x/aYAqAQ");

    /**
     * The default deadline is a TimeSpan of one WEEK.
     */
    public static final SystemPropertyKey<TimeSpan> WEB_LEAD_TODO_DEADLINE = new SystemPropertyKey<TimeSpan>(
        "WebLeadTodoDeadline",
        true, false,
        new TimeSpanPropertyType(new TimeSpan(1, TimeUnit.WEEK)),
        TreeType.WEB,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
        // keywords
        new Keyword[]{ Keyword.WEB, Keyword.TODOS, Keyword.CRM },
        new LicenseType[]{ LicenseType.WEB_SERVICES, LicenseType.CRM },
        "https://docs.example/wiki/x/a4AqAQ");

    public static final SystemPropertyKey<Integer> WEB_LEAD_TODO_GROUP_ID = new SystemPropertyKey<Integer>(
        "WebLeadTodoGroupId",
        true, false,
        new TodoGroupPropertyType(),
        TreeType.SYSTEM,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
        // keywords
        new Keyword[]{ Keyword.WEB, Keyword.TODOS, Keyword.CRM },
        new LicenseType[]{ LicenseType.WEB_SERVICES, LicenseType.CRM },
        "https://docs.example/wiki/x/bYAqAQ");

    /**
     * The default is 15. Beside GENERAL, it is the only key in this class that can also be set in
     * KIOSK scope, apart from CLIENT_EDITORS.
     */
    public static final SystemPropertyKey<Integer> CLIENT_AUTO_LOGOUT = new SystemPropertyKey<Integer>(
        "CLIENT_AUTO_LOGOUT",
        true, false,
        new IntegerPropertyType(15),
        TreeType.CLIENT,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL, SystemPropertyScope.KIOSK },
        // keywords
        new Keyword[]{ Keyword.KIOSK, Keyword.SECURITY, Keyword.CLIENT },
        new LicenseType[]{ LicenseType.CLUB_LEAD },
        "https://docs.example/wiki/x/R4DF");

	/**
	 * This is the only key here whose scopes leave out GENERAL. It accepts CLIENT and KIOSK values
	 * only, and it passes false for both flags.
	 */
	public static final SystemPropertyKey<EditorConfiguration> CLIENT_EDITORS = new SystemPropertyKey<EditorConfiguration>(
		"CLIENT_EDITORS",
		false, false,
		new EditorConfigurationPropertyType(),
		TreeType.CLIENT,
		new SystemPropertyScope[] { SystemPropertyScope.CLIENT, SystemPropertyScope.KIOSK },
		// keywords
		new Keyword[] { Keyword.CLIENT },
		new LicenseType[]{ LicenseType.CLUB_LEAD },
		"https://docs.example/wiki/x/d4AqAQ"
	);

    /**
     * The default link is chosen by Version.getVersion().isTest() while this class is initialized,
     * so it is fixed for the life of the JVM and does not follow a later change in the version. If
     * Version fails here, every key in this class becomes unusable, because static initialization
     * of the whole class fails with it.
     */
    public static final SystemPropertyKey<String> JIRA_URL = new SystemPropertyKey<String>(
        "JiraUrl",
        true, false,
        Version.getVersion().isTest() ?
            new LinkPropertyType("https://docs.example/browse/") :
            new LinkPropertyType("https://docs.example/servicedesk/customer/portal/4/"),
        TreeType.SYSTEM,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
        // keywords
        new Keyword[]{ Keyword.MISCELLANEOUS },
        new LicenseType[]{ LicenseType.CLUB_LEAD },
        "https://docs.example/wiki/x/vYAqAQ");

    public static final SystemPropertyKey<Boolean> USE_STAFF_EMAIL_ADDRESS_AS_SENDER = new SystemPropertyKey<Boolean>(
        "UseStaffEmailAddressAsSender",
        true, false,
        BooleanPropertyType.NO,
        TreeType.SYSTEM,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
        // keywords
        new Keyword[]{ Keyword.MESSAGES },
        new LicenseType[]{ LicenseType.AUTOMATED_MESSAGES },
        "https://docs.example/wiki/x/P4DK");

    public static final SystemPropertyKey<Boolean> CONTROLLER_WEB_SOCKETS_ENABLED = new SystemPropertyKey<Boolean>(
        "ControllerWebSocketsEnabled",
        true, false,
        BooleanPropertyType.NO,
        TreeType.SYSTEM,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL, SystemPropertyScope.CONTROLLER },
        // keywords
        new Keyword[]{ Keyword.ACCESS_CONTROL, Keyword.HARDWARE },
        new LicenseType[]{ LicenseType.GATE_CONTROL },
        "https://docs.example/wiki/x/kwC5Fw");

    public static final SystemPropertyKey<Integer> MAX_NO_OF_OFFLINE_USAGE_PACKETS = new SystemPropertyKey<Integer>(
        "MaxNoOfOfflineUsagePackets",
        true, true,
        new IntegerPropertyType(10, null, 50),
        TreeType.SYSTEM,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL, SystemPropertyScope.CONTROLLER},
        // keywords
        new Keyword[] { Keyword.BATCH_JOBS, Keyword.ACCESS_CONTROL},
        new LicenseType[]{ LicenseType.GATE_CONTROL },
        "https://docs.example/wiki/x/PogBIg");

    public static final SystemPropertyKey<Long> AUTO_CHECK_OUT_DELAY_OFFLINE_CHECKINS = new SystemPropertyKey<Long>(
        "AutoCheckOutDelayOfflineCheckIns",
        true, true,
        new LongPropertyType(0L, Long.MAX_VALUE, 60L),
        TreeType.SYSTEM,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL, SystemPropertyScope.CONTROLLER },
        // keywords
        new Keyword[]{ Keyword.BATCH_JOBS, Keyword.ACCESS_CONTROL },
        new LicenseType[]{ LicenseType.GATE_CONTROL },
        "https://docs.example/wiki/x/fARnIg");


    /**
     * The port is typed String with default "8040", not Integer. Code that reads it has to parse
     * it as a number itself.
     */
    public static final SystemPropertyKey<String> CONTROLLER_WEB_SOCKETS_PORT = new SystemPropertyKey<String>(
        "ControllerWebSocketsPort",
        true, false,
        new StringPropertyType("8040"),
        TreeType.SYSTEM,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL, SystemPropertyScope.CONTROLLER },
        // keywords
        new Keyword[]{ Keyword.ACCESS_CONTROL, Keyword.HARDWARE },
        new LicenseType[]{ LicenseType.GATE_CONTROL },
        "https://docs.example/wiki/x/bABbGw");

    public static final SystemPropertyKey<Integer> CONTROLLER_INACTIVITY_BEFORE_ANONYMIZATION = new SystemPropertyKey<Integer>(
        "ControllerInactivityBeforeAnonymization",
        true, false,
        new IntegerPropertyType(7, null, 14),
        TreeType.SYSTEM,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL, SystemPropertyScope.CONTROLLER },
        // keywords
        new Keyword[]{ Keyword.ACCESS_CONTROL, Keyword.PERSONS },
        new LicenseType[]{ LicenseType.GATE_CONTROL },
        "https://docs.example/wiki/x/7YBlJ");

    public static final SystemPropertyKey<Integer> SMS_MAX_LENGTH = new SystemPropertyKey<Integer>(
        "SmsMaxLength",
        true, false,
        new IntegerPropertyType(-1, null, 160),
        TreeType.SYSTEM,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
        // keywords
        new Keyword[]{ Keyword.MESSAGES },
        new LicenseType[]{ LicenseType.AUTOMATED_MESSAGES },
        "https://docs.example/wiki/x/RoAqAQ");

    public static final SystemPropertyKey<Boolean> FASTER_PRODUCT_QUICK_SEARCH = new SystemPropertyKey<Boolean>(
        "FasterProductQuickSearch",
        true, false,
        BooleanPropertyType.NO,
        TreeType.SYSTEM,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
        // keywords
        new Keyword[]{ Keyword.PRODUCTS },
        new LicenseType[]{ LicenseType.CLUB_LEAD },
        "https://docs.example/wiki/x/HwBpHg");

    public static final SystemPropertyKey<MIMEDocument> SMS_PLUGIN_CONNECT_CONFIG = new SystemPropertyKey<MIMEDocument>(
        "SMSPluginConnectConfig", true, false,
        MIMEDocumentPropertyType.INSTANCE,
        TreeType.SYSTEM,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
        new Keyword[]{ Keyword.MESSAGES },
        new LicenseType[]{ LicenseType.AUTOMATED_MESSAGES },
        "https://docs.example/wiki/x/N4DK");

    /**
     * The sender id is typed String with default "0", so a value that is not numeric is not ruled
     * out by the type.
     */
    public static final SystemPropertyKey<String> SMS_PLUGIN_SENDER_ID = new SystemPropertyKey<String>(
        "SMSPluginSenderId", true, false,
        new StringPropertyType("0"),
        TreeType.SYSTEM,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
        new Keyword[]{ Keyword.MESSAGES },
        new LicenseType[]{ LicenseType.AUTOMATED_MESSAGES },
        "https://docs.example/wiki/x/JIDK");

    public static final SystemPropertyKey<String> SMS_PLUGIN_SENDER_NAME = new SystemPropertyKey<String>(
        "SMSPluginSenderName", true, false,
        new StringPropertyType(""),
        TreeType.SYSTEM,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
        new Keyword[]{ Keyword.MESSAGES },
        new LicenseType[]{ LicenseType.AUTOMATED_MESSAGES },
        "https://docs.example/wiki/x/IoDK");

    /**
     * This is one of four key documents, a prod and a test one for each app. All four are
     * MIMEDocument values in GENERAL scope with the second flag set. The key name strings drop
     * "Private" from the field names.
     */
    public static final SystemPropertyKey<MIMEDocument> STAFF_APP_PROD_FIREBASE_PRIVATE_KEY = new SystemPropertyKey<MIMEDocument>(
        "StaffAppProdFirebaseKey", true, true,
        MIMEDocumentPropertyType.INSTANCE,
        TreeType.SYSTEM,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
        new Keyword[]{ Keyword.MESSAGES, Keyword.MAPI },
        new LicenseType[]{ LicenseType.AUTOMATED_MESSAGES },
        "https://docs.example/wiki/x/HwCDCw");

    public static final SystemPropertyKey<MIMEDocument> STAFF_APP_TEST_FIREBASE_PRIVATE_KEY = new SystemPropertyKey<MIMEDocument>(
        "StaffAppTestFirebaseKey", true, true,
        MIMEDocumentPropertyType.INSTANCE,
        TreeType.SYSTEM,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
        new Keyword[]{ Keyword.MESSAGES, Keyword.MAPI },
        new LicenseType[]{ LicenseType.AUTOMATED_MESSAGES },
        "https://docs.example/wiki/x/HwCDCw");

    public static final SystemPropertyKey<MIMEDocument> MEMBER_APP_PROD_FIREBASE_PRIVATE_KEY = new SystemPropertyKey<MIMEDocument>(
        "MemberAppProdFirebaseKey", true, true,
        MIMEDocumentPropertyType.INSTANCE,
        TreeType.SYSTEM,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
        new Keyword[]{ Keyword.MESSAGES, Keyword.MAPI },
        new LicenseType[]{ LicenseType.AUTOMATED_MESSAGES },
        "https://docs.example/wiki/x/6wQbGQ");

    public static final SystemPropertyKey<MIMEDocument> MEMBER_APP_TEST_FIREBASE_PRIVATE_KEY = new SystemPropertyKey<MIMEDocument>(
        "MemberAppTestFirebaseKey", true, true,
        MIMEDocumentPropertyType.INSTANCE,
        TreeType.SYSTEM,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
        new Keyword[]{ Keyword.MESSAGES, Keyword.MAPI },
        new LicenseType[]{ LicenseType.AUTOMATED_MESSAGES },
        "https://docs.example/wiki/x/HwCDCw");


    /**
     * The receipt header and footer templates are MIMEDocument values in the TEMPLATES tree and
     * can be set only in GENERAL scope.
     */
    public static final SystemPropertyKey<MIMEDocument> TEMPLATE_RECEIPT_HEADER = new SystemPropertyKey<MIMEDocument>(
        "TemplateReceiptHeader", true, false,
        MIMEDocumentPropertyType.INSTANCE,
        TreeType.TEMPLATES,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
        new Keyword[]{ Keyword.TEMPLATES },
        new LicenseType[]{ LicenseType.CLUB_LEAD },
        "https://docs.example/wiki/x/H4AOAQ");

    public static final SystemPropertyKey<MIMEDocument> TEMPLATE_RECEIPT_FOOTER = new SystemPropertyKey<MIMEDocument>(
        "TemplateReceiptFooter", true, false,
        MIMEDocumentPropertyType.INSTANCE,
        TreeType.TEMPLATES,
        new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
        new Keyword[]{ Keyword.TEMPLATES },
        new LicenseType[]{ LicenseType.CLUB_LEAD },
        "https://docs.example/wiki/x/IYAOAQ");

}
