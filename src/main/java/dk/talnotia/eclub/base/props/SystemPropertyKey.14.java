package dk.talnotia.eclub.base.props;
import com.dorviren.clublead.person.auth.BirthdayWithRangePinCodePluginDescriptor;
import com.dorviren.clublead.person.auth.GenericPinCodePluginDescriptor;
import com.dorviren.clublead.person.auth.PinCodePlugin;
import com.dorviren.clublead.server.gl.cr.CreditCardTypeAccountConfigurations;
import com.dorviren.clublead.server.invoice.InvoiceContentProviderPlugin;
import com.dorviren.clublead.server.invoice.LegacyInvoiceContentProviderPluginDescriptor;
import com.dorviren.clublead.server.invoice.MemberAggregationInvoiceContentProviderPluginDescriptor;
import com.dorviren.clublead.server.invoice.MemberExternalIdAggregationInvoiceContentProviderPluginDescriptor;
import com.dorviren.clublead.server.invoice.NoAggregationInvoiceContentProviderPluginDescriptor;
import com.dorviren.clublead.server.invoice.ProductAggregationInvoiceContentProviderPluginDescriptor;
import com.dorviren.clublead.server.invoice.SimpleMemberInvoiceContentProviderPluginDescriptor;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.payment.DefaultPaymentReferencePluginDescriptor;
import dk.talnotia.eclub.gl.payment.FinvoicePaymentReferencePluginDescriptor;
import dk.talnotia.eclub.gl.payment.PaymentReferencePlugin;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.MIMEDocument;
import java.math.BigDecimal;
import java.util.List;

@SuppressWarnings({ "rawtypes", "unchecked" })
public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext {

	/**
	 * Account to book cash register differences to
	 */
	public static final SystemPropertyKey<String> CASH_REGISTER_DIFFERENCE_ACCOUNT = new SystemPropertyKey<>("CashRegisterDifferenceAccount", true, false, new AccountPropertyType(AccountType.ASSET), TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.SHOP, Keyword.SYSTEM, Keyword.CASH_REGISTER}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/aADs");
	/**
	 * Account cash register receipts
	 */
	public static final SystemPropertyKey<String> CASH_REGISTER_BANK_ACCOUNT = new SystemPropertyKey<>("CashRegisterBankAccount", true, false, new AccountPropertyType(AccountType.ASSET), TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.SHOP, Keyword.SYSTEM, Keyword.CASH_REGISTER}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/bADs");
	/**
	 * credit card account
	 */
	public static final SystemPropertyKey<String> CASH_REGISTER_CREDIT_CARD_ACCOUNT = new SystemPropertyKey<>("CashRegisterCreditCardAccount", true, true, new AccountPropertyType(AccountType.ASSET), TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.SHOP, Keyword.SYSTEM, Keyword.CASH_REGISTER}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/agDs");
	/**
	 * bank transfers account
	 */
	public static final SystemPropertyKey<String> CASH_REGISTER_BANK_TRANSFERS_ACCOUNT = new SystemPropertyKey<>("CashRegisterBankTransfersAccount", true, true, new AccountPropertyType(AccountType.ASSET), TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.SHOP, Keyword.SYSTEM, Keyword.CASH_REGISTER}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/VwB0AQ");
	/**
	 * Titles for employees
	 */
	public static final SystemPropertyKey<List<String>> EMPLOYEE_TITLES = new SystemPropertyKey<>("EmployeeTitles", true, false, new StringListPropertyType(80), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.STAFF}, new LicenseType[]{LicenseType.AUTOMATED_MESSAGES}, "https://docs.example/wiki/x/QIEqAQ");
	/**
	 * global flag to enable/disable mobile web
	 */
	public static final SystemPropertyKey<Boolean> MOBILE_WEB_ENABLED = new SystemPropertyKey<>("MobileWebEnabled", true, false, BooleanPropertyType.NO, TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SERVICES}, "https://docs.example/wiki/x/RoAOAQ");
	/**
	 * Translation content
	 */
	public static final SystemPropertyKey<MIMEDocument> TRANSLATION_FILE = new SystemPropertyKey<>("TranslationFile", true, false, MIMEDocumentPropertyType.INSTANCE, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.TRANSLATIONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/eYAqAQ");
	/**
	 * Flag that allows to run multiple instances of CLubLead Client
	 */
	public static final SystemPropertyKey<Boolean> ALLOW_MULTIPLE_CLIENT_INSTANCES = new SystemPropertyKey<>("AllowMultipleClientInstances", true, false, BooleanPropertyType.NO, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.CLIENT, Keyword.TECHNICAL}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/c4AqAQ");
	/**
	 * Keep exchanged/uploaded files for processing
	 */
	public static final SystemPropertyKey<TimeSpan> EXCHANGED_FILES_HANDLING_TIMEOUT = new SystemPropertyKey<>("ExchangedFilesHandlingTimeout", true, false, new TimeSpanPropertyType(new TimeSpan(3, TimeUnit.HOUR), TimeUnit.MINUTE, true), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.BATCH_JOBS, Keyword.CLIENT, Keyword.FILES}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/OACO");
	/**
	 * allows members to change their payment agreement in Member Web
	 */
	public static final SystemPropertyKey<Boolean> ALLOW_CHANGE_PAYMENT_AGREEMENT_WEB = new SystemPropertyKey<>("AllowChangePaymentAgreementWeb", true, false, BooleanPropertyType.NO, TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SERVICES}, "https://docs.example/wiki/x/b4AqAQ");
	/**
	 * Preselect center in web sales
	 */
	public static final SystemPropertyKey<Boolean> WEB_SALES_PRESELECT_CENTER = new SystemPropertyKey<>("WebsalesPreselectCenter", true, false, BooleanPropertyType.YES, TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SALES}, "https://docs.example/wiki/x/GIAqAQ");
	/**
	 * Preselect membership type in web sales
	 */
	public static final SystemPropertyKey<Boolean> WEB_SALES_PRESELECT_MEMBERSHIP = new SystemPropertyKey<>("WebsalesPreselectMembership", true, false, BooleanPropertyType.YES, TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SALES}, "https://docs.example/wiki/x/GoAqAQ");
	/**
	 * DebtCap for accounts. Above this threshold debt is send to debt recovery
	 */
	public static final SystemPropertyKey<BigDecimal> CASH_ACCOUNT_DEBT_THRESHOLD_FOR_COLLECTION = new SystemPropertyKey<>("CashAccountDebtThresholdForCollection", true, false, new BigDecimalPropertyType(BigDecimal.ZERO), TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.ACCOUNT_RECEIVABLES}, new LicenseType[]{LicenseType.PAY_AS_YOU_GO}, "https://docs.example/wiki/x/GIFs");
	/**
	 * Credit card accounts
	 */
	public static final SystemPropertyKey<CreditCardTypeAccountConfigurations> CREDIT_CARD_TYPE_ASSET_ACCOUNT_CONFIGURATION = new SystemPropertyKey<>("CashRegisterCreditCardTypeAssetAccounts", true, false, new CreditCardTypeAccountConfigurationsPropertyType(), TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.CREDIT_CARD, Keyword.FINANCE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/GoFs");
	/**
	 * Show success message if credit card payment was successfull
	 */
	public static final SystemPropertyKey<Boolean> CREDIT_CARD_SUCCESS_CONFIRMATION = new SystemPropertyKey<>("CreditCardSuccessConfirmation", true, false, BooleanPropertyType.NO, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.CREDIT_CARD}, new LicenseType[]{LicenseType.CREDIT_CARD_TERMINAL}, "https://docs.example/wiki/x/SIAqAQ");
	/**
	 * defines if the working lists are persisted locally on the client machine. Otherwise internal persistence will be
	 * used which is the default for test environments
	 */
	public static final SystemPropertyKey<Boolean> WORKING_LISTS_LOCAL_PERSISTED = new SystemPropertyKey<>("WorkingListsLocalPersisted", true, false, Version.getVersion().isTest() ? BooleanPropertyType.NO : BooleanPropertyType.YES, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.CLIENT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/QwCO");
	/**
	 * React on card swipe in ClassApp
	 */
	public static final SystemPropertyKey<Boolean> CLASS_APP_CARD_SWIPE_RESPONSE_ENABLED = new SystemPropertyKey<>("ClassAppCardSwipeResponseEnabled", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.ACTIVITIES, Keyword.PERSONS, Keyword.CLIENT}, new LicenseType[]{LicenseType.CLASS_BOOKING}, "https://docs.example/wiki/x/oYCD");
	/**
	 * Plugin used to generate pin codes
	 */
	public static final SystemPropertyKey<ClubLeadPluginFactory<PinCodePlugin>> PIN_CODE_GENERATOR_PLUGIN = new SystemPropertyKey<>("PinCodeGeneratorPlugin", true, false, new PluginPropertyType<>(null, GenericPinCodePluginDescriptor.class, BirthdayWithRangePinCodePluginDescriptor.class), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS, Keyword.WEB}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/mYDK");
	/**
	 * The PIN code length. This is only used when a random PIN code is generated.
	 */
	public static final SystemPropertyKey<Integer> CARD_PIN_CODE_LENGTH = new SystemPropertyKey<>("CardPinCodeLength", true, false, IntegerPropertyType.NULL_DEFAULT_VALUE, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB, Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/I4KIAQ");
	/**
	 * The generator used to create a payment reference
	 */
	public static final SystemPropertyKey<ClubLeadPluginFactory<PaymentReferencePlugin>> PAYMENT_REFERENCE_GENERATOR_PLUGIN = new SystemPropertyKey<>("PaymentReferenceGeneratorPlugin", true, false, new PluginPropertyType<>(Integer.valueOf(0), DefaultPaymentReferencePluginDescriptor.class, FinvoicePaymentReferencePluginDescriptor.class), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS, Keyword.FINANCE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/uYDK");
	/**
	 * allows members to pay with any payment account in Member Web
	 */
	public static final SystemPropertyKey<Boolean> PAY_BY_PAYMENT_ACCOUNT_WEB = new SystemPropertyKey<>("PayByPaymentAccountWeb", true, false, BooleanPropertyType.NO, TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB, Keyword.ACCOUNT_RECEIVABLES}, new LicenseType[]{LicenseType.WEB_SALES}, "https://docs.example/wiki/x/AoFs");
	/**
	 * Specifies how long time should have lapsed before a payment request is marked
	 * as failed after it has initially been set to a "waiting for status from trustee" state.
	 * Null values indicates that we should not time out payment requests.
	 */
	public static final SystemPropertyKey<TimeSpan> DURATION_UNTIL_PAYMENT_REQUEST_IS_MARKED_AS_FAILED = new SystemPropertyKey<>("DurationUntilPaymentRequestIsMarkedAsFailed", true, false, new TimeSpanPropertyType(), TreeType.CLEARINGHOUSES, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DIRECT_DEBIT, Keyword.BATCH_JOBS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/HIAqAQ");
	/**
	 * Plugin used for invoice content providing (adding lines to member invoices) for a given bank info
	 */
	public static final SystemPropertyKey<ClubLeadPluginFactory<InvoiceContentProviderPlugin>> INVOICE_CONTENT_PROVIDER_PRIVATE = new SystemPropertyKey<>("InvoiceContentProviderPluginPrivate", true, false, new PluginPropertyType<>(Integer.valueOf(0), LegacyInvoiceContentProviderPluginDescriptor.class, SimpleMemberInvoiceContentProviderPluginDescriptor.class, NoAggregationInvoiceContentProviderPluginDescriptor.class), TreeType.CLEARINGHOUSES, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/NoEqAQ");
	/**
	 * Plugin used for invoice content providing (adding lines to member invoices) for a given bank info
	 */
	public static final SystemPropertyKey<ClubLeadPluginFactory<InvoiceContentProviderPlugin>> INVOICE_CONTENT_PROVIDER_COMPANY = new SystemPropertyKey<>("InvoiceContentProviderPluginCompany", true, false, new PluginPropertyType<>(Integer.valueOf(0), LegacyInvoiceContentProviderPluginDescriptor.class, SimpleMemberInvoiceContentProviderPluginDescriptor.class, MemberAggregationInvoiceContentProviderPluginDescriptor.class, ProductAggregationInvoiceContentProviderPluginDescriptor.class, NoAggregationInvoiceContentProviderPluginDescriptor.class, MemberExternalIdAggregationInvoiceContentProviderPluginDescriptor.class), TreeType.CLEARINGHOUSES, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/NoEqAQ");
	/**
	 * New and removed persons - great balance
	 */
	public static final SystemPropertyKey<Boolean> USE_OPEN_AMOUNT_POLICY = new SystemPropertyKey<>("UseOpenAmountPolicy", true, true, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.TECHNICAL, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/DIAOAQ");
	/**
	 * Enable "CalDAV" desktop-calendar integration
	 */
	public static final SystemPropertyKey<Boolean> ENABLE_CALDAV = new SystemPropertyKey<>("EnableCaldav", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BOOKING}, new LicenseType[]{LicenseType.STAFF_BOOKING}, "https://docs.example/wiki/x/EoAqAQ");
	/**
	 * Calendar range
	 */
	public static final SystemPropertyKey<TimeSpan> CALENDAR_RANGE = new SystemPropertyKey<>("CalendarRange", true, false, new TimeSpanPropertyType(new TimeSpan(3, TimeUnit.MONTH)), TreeType.BOOKING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BOOKING}, new LicenseType[]{LicenseType.STAFF_BOOKING}, "https://docs.example/wiki/x/FoAqAQ");
	/**
	 * Enable location3 fields in client and web.
	 */
	public static final SystemPropertyKey<Boolean> ENABLE_ADDRESS_3 = new SystemPropertyKey<>("EnableAddress3", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.CLIENT, Keyword.WEB, Keyword.TEMPLATES}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/NACO");
	/**
	 * If amount is below this threshold, it's possible to have them as debt in accounts [only for credit cards]
	 */
	public static final SystemPropertyKey<Integer> MICRO_CREDIT_AGE_THRESHOLD = new SystemPropertyKey<>("MicroCreditAgeThreshold", true, false, new IntegerPropertyType(Integer.valueOf(0)), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.ACCOUNT_RECEIVABLES}, new LicenseType[]{LicenseType.PAY_AS_YOU_GO}, "https://docs.example/wiki/x/AIFs");
	/**
	 * New and removed persons - great dept
	 */
	public static final SystemPropertyKey<Boolean> USE_OPEN_AMOUNT_DEBT_POLICY = new SystemPropertyKey<>("UseOpenAmountDebtPolicy", true, true, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.TECHNICAL, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/GYAOAQ");
	/**
	 * Enable cash payment in cashregister (useable if special coin machine is being used)
	 */
	public static final SystemPropertyKey<Boolean> CASH_PAYMENT_POS_ENABLED = new SystemPropertyKey<>("CashPaymentPosEnabled", true, false, BooleanPropertyType.YES, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.SHOP, Keyword.CLIENT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/cYAqAQ");
	/**
	 * Allow cash back on credit card payments.
	 */
	public static final SystemPropertyKey<Boolean> ALLOW_POS_CASH_BACK_CREDIT_CARD = new SystemPropertyKey<>("AllowPosCashBackCreditCard", true, false, BooleanPropertyType.YES, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.SHOP, Keyword.CREDIT_CARD}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/VADs");
	/**
	 * If true, debt reminder fee is debited immediately when balance due immediately is debited.
	 * Otherwise the debt reminder fee is added to the balance amount and debited based on the due status of the balance.
	 */
	public static final SystemPropertyKey<Boolean> DEBT_REMINDER_FEE_DUE_IMMEDIATELY = new SystemPropertyKey<>("DebtReminderFeeDueImmediately", true, false, BooleanPropertyType.YES, TreeType.CASHCOLLECTION, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DEBT_COLLECTION}, new LicenseType[]{LicenseType.DEBT_COLLECTION}, "https://docs.example/wiki/x/wgCO");

}
