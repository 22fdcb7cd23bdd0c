package dk.talnotia.eclub.base.props;
import com.dorviren.clublead.common.base.Price;
import com.dorviren.clublead.hardware.cloud.credentials.CloudPaymentTerminalCredentialPlugin;
import com.dorviren.clublead.hardware.drivers.dejavoo.DejavooCardTerminalCredentialPluginDescriptor;
import com.dorviren.clublead.server.booking.BookingsToChange;
import com.dorviren.clublead.server.subscription.GlobalSubscriptionListPropertyType;
import com.dorviren.hardware.device.nayax.NayaxConfigPluginDescriptor;
import com.dorviren.hardware.device.nayax.NayaxPluginConfig;
import com.dorviren.security.enterprise.EnterpriseSecurityState;
import dk.talnotia.eclub.base.BankValidationFile;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.localization.GB.GBBankValidationDocumentParser;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.time.schedule.ScheduleUtil;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.MIMEDocument;
import java.math.BigDecimal;
import java.util.List;

// Predefined system property keys, each built from a name, two flags, a property type, a tree location,
// scopes, keywords, licenses and a help link.
public final class SystemPropertyKey<I extends Object> extends NamedType<SystemPropertyKey<I>> implements IHelpContext {
	
	/**
	 * The list property type is built for SubscriptionTypeType.CLIPCARD. A similar key for another
	 * subscription type needs its own property type instance. This key needs the WEB_SERVICES
	 * license.
	 */
	public static final SystemPropertyKey<List<String>> MOST_POPULAR_CLIP_CARD_SUBSCRIPTIONS = new SystemPropertyKey<>(
			"MostPopularClipCardSubscriptions",
			true,
			false,
			new GlobalSubscriptionListPropertyType(SubscriptionTypeType.CLIPCARD),
			TreeType.SUBSCRIPTIONS,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.SUBSCRIPTIONS, Keyword.API },
			new LicenseType[] { LicenseType.WEB_SERVICES },
			"https://helpdesk.example/wiki/x/BwDVf");
	
	public static final SystemPropertyKey<Boolean> ENABLE_AUTO_SHOWUP_AFTER_CHECKIN = new SystemPropertyKey<>(
			"EnableAutoShowupAfterCheckin",
			true,
			false,
			BooleanPropertyType.NO,
			TreeType.SYSTEM,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.BOOKING },
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://helpdesk.example/wiki/x/ZoHzgw");
	
	/**
	 * The default is Price.ZERO as a BigDecimal. BigDecimal.equals also compares scale, so 0 and
	 * 0.00 are not equal; compare amounts against this limit with compareTo.
	 */
	public static final SystemPropertyKey<BigDecimal> CARD_ON_FILE_AMOUNT_LIMIT = new SystemPropertyKey<>(
			"CardOnFileAmountLimit",
			true,
			false,
			new BigDecimalPropertyType(Price.ZERO.toBigDecimal()),
			TreeType.ACCOUNTING,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.CREDIT_CARD, Keyword.FINANCE},
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://helpdesk.example/wiki/x/VQMyig");

	/**
	 * The field name and the passed name are spelled differently; the string is the one given to
	 * the key. This is the only key in this class whose second flag is true, and its account type
	 * is built for AccountType.LIABILITY.
	 */
	public static final SystemPropertyKey<String> CROSS_CENTER_RECONCILLATION_ACCOUNT = new SystemPropertyKey<>(
			"CrossCenterReconciliationAccount",
			true,
			true,
			new AccountPropertyType(AccountType.LIABILITY),
			TreeType.ACCOUNTING,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.FINANCE, Keyword.SYSTEM},
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://helpdesk.example/wiki/x/roJMjw");

	/**
	 * The descriptor is created once, while this class is initialized, and that one instance
	 * serves the key for as long as the class stays loaded. If its constructor throws, class
	 * initialization fails and every key in this class becomes unusable, not only this one.
	 */
	public static final SystemPropertyKey<ClubLeadPluginFactory<CloudPaymentTerminalCredentialPlugin>> CLOUD_PAYMENT_TERMINAL_CREDENTIAL = new SystemPropertyKey<>(
			"CloudPaymentTerminalCredentialPlugin",
			true,
			false,
			new EncryptedPluginPropertyType<>((ClubLeadPluginDescriptor) new DejavooCardTerminalCredentialPluginDescriptor()),
			TreeType.CLIENT,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.TECHNICAL, Keyword.HARDWARE },
			new LicenseType[] { LicenseType.CUSTOM_HARDWARE },
			"https://helpdesk.example/wiki/x/FQIRmQ");
	
	public static final SystemPropertyKey<Boolean> ALWAYS_NOTIFY_ZERO_PAYMENT_REQUESTS = new SystemPropertyKey<>(
			"AlwaysNotifyZeroPaymentRequests",
			true,
			false,
			BooleanPropertyType.NO,
			TreeType.CLIENT,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.FINANCE},
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://helpdesk.example/wiki/x/JAGvog");
	
	public static final SystemPropertyKey<Boolean> USE_SEMESTERS_FOR_PROGRAM_SCHEDULES = new SystemPropertyKey<>(
			"UseSemestersForProgramSchedules",
			true,
			false,
			BooleanPropertyType.NO,
			TreeType.BOOKING,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.BOOKING},
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://helpdesk.example/wiki/x/AYA_qw");
	
	/**
	 * Every PersonCreationFieldConfiguration constant is offered through values(), so a constant
	 * added to that enum becomes selectable here with no change to this key. The default is
	 * OPTIONAL. The license is FAMILY_PROFILE, not CLUB_LEAD.
	 */
	public static final SystemPropertyKey<PersonCreationFieldConfiguration> USE_FAMILY_NAME = new SystemPropertyKey<>(
			"UseFamilyName",
			true,
			false,
			new SelectEnumSinglePropertyType<PersonCreationFieldConfiguration>(PersonCreationFieldConfiguration.values(),PersonCreationFieldConfiguration.OPTIONAL),
			TreeType.MEMBERS,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.PERSONS},
			new LicenseType[] { LicenseType.FAMILY_PROFILE },
			"https://helpdesk.example/wiki/x/H4Adrw");
	
	public static final SystemPropertyKey<Boolean> GENERATE_FISCAL_EXPORT_TOKEN_ON_CREATION = new SystemPropertyKey<>(
			"GenerateFiscalExportTokenOnCreation",
			true,
			false,
			BooleanPropertyType.NO,
			TreeType.ACCOUNTING,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.FINANCE},
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://helpdesk.example/wiki/x/LwASsw");
	
	public static final SystemPropertyKey<Boolean> USE_NEW_PAYMENT_AGREEMENT_WEB_COMPLETION_URL = new SystemPropertyKey<>(
			"UseNewPaymentAgreementWebCompletionUrl",
			true,
			false,
			BooleanPropertyType.NO,
			TreeType.SUBSCRIPTIONS,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.ACCOUNT_RECEIVABLES, Keyword.CREDIT_CARD, Keyword.EFT},
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://helpdesk.example/wiki/x/cICQtQ");
	
	public static final SystemPropertyKey<Boolean> ASK_TO_COPY_ADDRESS_FROM_FAMILIY_RELATION = new SystemPropertyKey<>(
			"AskToCopyAddressFromFamilyRelation",
			true,
			false,
			BooleanPropertyType.NO,
			TreeType.MEMBERS,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.PERSONS},
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://helpdesk.example/wiki/x/EYFRtg");
	
	/**
	 * The default schedule is fetched from ScheduleUtil once, when this class is initialized.
	 * Later changes to what that method returns do not reach this key while the class stays
	 * loaded.
	 */
	public static final SystemPropertyKey<Schedule> BANKING_PROCESSING_SCHEDULE = new SystemPropertyKey<>(
			"BankingProcessingSchedule",
			true,
			false,
			new SchedulePropertyType(ScheduleUtil.getDefaultBankingProcessingSchedule()),
			TreeType.SYSTEM,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.FINANCE, Keyword.DIRECT_DEBIT, Keyword.SYSTEM},
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://helpdesk.example/wiki/x/NYLntg");
	
	public static final SystemPropertyKey<Boolean> SUPPORT_EXTERNAL_RETRIES_OF_REJECTED_PAYMENT_REQUESTS = new SystemPropertyKey<>(
			"SupportExternalRetriesOfRejectedPaymentRequests",
			true,
			false,
			BooleanPropertyType.NO,
			TreeType.FINANCE_EXPORT,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.FINANCE, Keyword.DIRECT_DEBIT, Keyword.CREDIT_CARD},
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://helpdesk.example/wiki/x/A4Bru");
	
	public static final SystemPropertyKey<Boolean> ONLY_ALLOW_NEXT_START_DATE_FOR_COURSES = new SystemPropertyKey<>(
			"OnlyAllowNextStartDateForCourses",
			true,
			false,
			BooleanPropertyType.NO,
			TreeType.SYSTEM,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.BOOKING},
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://helpdesk.example/wiki/x/AQAjuw");

	/**
	 * The default text holds the markers {CODE} and {REASON} in braces. Keep their spelling
	 * exactly as written when rewording the default.
	 */
	public static final SystemPropertyKey<String> BANK_ACCOUNT_BLOCK_FORMAT = new SystemPropertyKey<>(
			"BankAccountBlockFormat",
			true, 
			false,
			new StringPropertyType("Code {CODE}: {REASON}"),
			TreeType.SYSTEM,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, 
			new Keyword[] { Keyword.FINANCE},
			new LicenseType[] { LicenseType.CLUB_LEAD }, 
			"https://helpdesk.example/wiki/x/KgAzvQ");
	
	public static final SystemPropertyKey<TimeSpan> INCLUDE_INSTALLMENT_TRANSACTIONS_NEXT_DEDUCTION_SUMMARY = new SystemPropertyKey<>(
			"IncludeInstallmentTransactionsNextDeductionSummary",
			true,
			false,
			new TimeSpanPropertyType(),
			TreeType.SYSTEM,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, 
			new Keyword[] { Keyword.ACCOUNT_RECEIVABLES},
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://helpdesk.example/wiki/x/C4Ghvg");
	
	public static final SystemPropertyKey<Boolean> CREATE_MEMBER_WEB_TOKEN_ON_SALE = new SystemPropertyKey<>(
			"CreateMemberWebTokenOnSale", 
			true,
			false,
			BooleanPropertyType.NO,
			TreeType.SYSTEM,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.SUBSCRIPTIONS, Keyword.SECURITY},
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://helpdesk.example/wiki/x/hIDOvg");
	
	public static final SystemPropertyKey<Boolean> REQUIRE_CLEARANCE_FOR_INVOICES_AND_CREDIT_NOTES = new SystemPropertyKey<>(
			"RequireClearanceForInvoicesAndCreditNotes",
			true,
			false,
			BooleanPropertyType.NO,
			TreeType.SYSTEM,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.FINANCE, Keyword.ACCOUNT_RECEIVABLES, Keyword.SHOP },
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://helpdesk.example/wiki/x/4YBexw");
	
	/**
	 * The name passed in, "MaximumNumberOfCoursesFetchedInProgramsAppSearch", differs from the
	 * field name ("Of", "In" against "AT"), so search for the key by the string.
	 */
	public static final SystemPropertyKey<Integer> MAXIMUM_NUMBER_COURSES_FETCHED_AT_PROGRAMS_APP_SEARCH = new SystemPropertyKey<>(
			"MaximumNumberOfCoursesFetchedInProgramsAppSearch",
			true,
			false,
			new IntegerPropertyType(0, null, 100),
			TreeType.SYSTEM, 
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, 
			new Keyword[] { Keyword.BOOKING },
			new LicenseType[] { LicenseType.CLUB_LEAD }, 
			"https://helpdesk.example/wiki/x/IQAcxw");
	
	public static final SystemPropertyKey<MIMEDocument> INVOICE_QR_OVERLAY_IMAGE = new SystemPropertyKey<>(
			"InvoiceQrOverlayImage",
			true,
			false,
			ImagePropertyType.INSTANCE,
			TreeType.CLIENT, 
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, 
			new Keyword[] { Keyword.TEMPLATES },
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://helpdesk.example/wiki/x/noTWy");
			
	public static final SystemPropertyKey<Boolean> ALLOW_TOKEN_TRANSFER_ACROSS_DIFFERENT_CREDITORS = new SystemPropertyKey<>(
			"AllowTokenTransferAcrossDifferentCreditors",
			true,
			false,
			BooleanPropertyType.NO,
			TreeType.SYSTEM,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.FINANCE, Keyword.TRANSFER },
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://helpdesk.example/wiki/x/PIBRyw");
	
	/**
	 * Every EnterpriseSecurityState constant is offered through values(), so a new constant
	 * becomes selectable here automatically. The default is DISABLED.
	 */
	public static final SystemPropertyKey<EnterpriseSecurityState> ENTERPRISE_SECURITY = new SystemPropertyKey<>(
			"EnterpriseSecurity",
			 true, 
			 false,
			 new SelectEnumSinglePropertyType<>(EnterpriseSecurityState.values(),EnterpriseSecurityState.DISABLED),
			 TreeType.SYSTEM,
			 new SystemPropertyScope[] { SystemPropertyScope.GENERAL, SystemPropertyScope.GENERAL },
			 new Keyword[] { Keyword.SECURITY },
			 new LicenseType[] { LicenseType.CLUB_LEAD },
			 "https://helpdesk.example/wiki/x/tQDczQ");

	public static final SystemPropertyKey<PropertyConfiguration> ENTERPRISE_LOGIN_SETTINGS = new SystemPropertyKey<>(
			"EnterpriseLoginSettings",
			true,
			false,
			new PropertyConfigurationPropertyType(new EnterpriseLoginProperties()),
			TreeType.SYSTEM,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.SECURITY },
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://helpdesk.example/wiki/x/VADpzg");
	
	/**
	 * The choices are listed here instead of taken from BookingsToChange.values(), so a constant
	 * later added to that enum is not offered for this key until it is added to this array. The
	 * default, FOLLOWING, has to stay in the array.
	 */
	public static final SystemPropertyKey<BookingsToChange> DEFAULT_EDIT_BOOKING_EFFECT = new SystemPropertyKey<>(
			"DefaultEditBookingEffect",
			true,
			false,
			new SelectEnumSinglePropertyType<BookingsToChange>(
					new BookingsToChange[] { BookingsToChange.SINGLE, BookingsToChange.FOLLOWING, BookingsToChange.ALL },
					BookingsToChange.FOLLOWING),
			TreeType.BOOKING,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.BOOKING },
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://helpdesk.example/wiki/x/AYDL2Q");

	/**
	 * The GB parser is constructed once, during class initialization, and is shared by every use
	 * of this key. An exception from its constructor fails initialization of the whole class.
	 */
	public static final SystemPropertyKey<BankValidationFile> BANK_VALIDATION_FILE_GB = new SystemPropertyKey<>(
			"BankValidationFileGB",
			true,
			false,
			new BankValidationFilePropertyType(new GBBankValidationDocumentParser()),
			TreeType.SYSTEM,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.FILES, Keyword.FINANCE },
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://helpdesk.example/wiki/x/EoCd5Q");
	
	/**
	 * This key is tied to the CLASS_BOOKING license rather than CLUB_LEAD, and its time span
	 * property type is built with no argument.
	 */
	public static final SystemPropertyKey<TimeSpan> WAITING_LIST_LOCK_INTERVAL = new SystemPropertyKey<>(
			"WaitingListLockInterval",
			true, 
			false,
			new TimeSpanPropertyType(),
			TreeType.BOOKING,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, 
			new Keyword[] { Keyword.BOOKING },
			new LicenseType[] { LicenseType.CLASS_BOOKING },
			"https://helpdesk.example/wiki/x/AwBR6w");
	
	public static final SystemPropertyKey<SearchOptionsForDeletedPersons> SEARCH_OPTIONS_FOR_DELETED_PERSONS = new SystemPropertyKey<>(
			"SearchOptionsForDeletedPersons",
			true,
			false,
			SearchOptionsDeletedPersonsPropertyType.DEFAULT,
			TreeType.SYSTEM,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.PERSONS },
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://helpdesk.example/wiki/x/jADx7g");

	
	/**
	 * As with the other encrypted plugin key, the descriptor is built once during class
	 * initialization, and an exception from its constructor makes the whole class fail to
	 * initialize.
	 */
	public static final SystemPropertyKey<ClubLeadPluginFactory<NayaxPluginConfig>> NAYAX_CORTINA_CONFIG = new SystemPropertyKey<>(
			"NayaxCortinaConfig",
			true,
			false,
			new EncryptedPluginPropertyType<>((ClubLeadPluginDescriptor) new NayaxConfigPluginDescriptor()),
			TreeType.SYSTEM,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.API, Keyword.HARDWARE, Keyword.SHOP },
			new LicenseType[] { LicenseType.VENDING_MACHINES },
			"https://helpdesk.example/wiki/x/QIBs");
	
	public static final SystemPropertyKey<Boolean> BLOCK_SALE_OF_COMMISSIONABLE_PRODUCTS = new SystemPropertyKey<>(
			"BlockSaleOfCommissionableProducts", 
			true, 
			false,
			BooleanPropertyType.NO,
			TreeType.SYSTEM,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, 
			new Keyword[] { Keyword.SHOP },
			new LicenseType[] { LicenseType.CLUB_LEAD }, 
			"https://helpdesk.example/wiki/x/LwA3-/");
			
	/**
	 * The default here is YES, unlike most boolean keys in this class, so the behaviour is on
	 * until it is switched off.
	 */
	public static final SystemPropertyKey<Boolean> ALLOW_AUTOCORRECT_NAMES = new SystemPropertyKey<>(
			"AllowAutocorrectNames",
			true, 
			false,
			BooleanPropertyType.YES,
			TreeType.SYSTEM,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, 
			new Keyword[] { Keyword.PERSONS },
			new LicenseType[] { LicenseType.CLUB_LEAD }, 
			"https://helpdesk.example/wiki/x/AgAu-/");
	
	public static final SystemPropertyKey<Boolean> SHOW_COMMISSIONABLE_STAFF_MEMBER_LIST = new SystemPropertyKey<>(
			"ShowCommissionableStaffMemberList",
			true, 
			false,
			BooleanPropertyType.NO,
			TreeType.SYSTEM,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, 
			new Keyword[] { Keyword.SHOP },
			new LicenseType[] { LicenseType.CLUB_LEAD }, 
			"https://helpdesk.example/wiki/x/AQBk-/");
			
	/**
	 * The default is YES, so this is shown until the key is set to NO.
	 */
	public static final SystemPropertyKey<Boolean> SHOW_TOTAL_AMOUNT_UNTIL_BINDING = new SystemPropertyKey<>(
			"ShowTotalAmountUntilBinding", 
			true, 
			false,
			BooleanPropertyType.YES,
			TreeType.SUBSCRIPTIONS,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, 
			new Keyword[] { Keyword.SUBSCRIPTIONS },
			new LicenseType[] { LicenseType.CLUB_LEAD }, 
			"https://helpdesk.example/wiki/x/QQCu-g");
	
	/**
	 * This is the only key in this class scoped to KIOSK as well as GENERAL, and the only one tied
	 * to the SELF_SERVICE_TERMINAL license.
	 */
	public static final SystemPropertyKey<Boolean> ALLOW_REPRINT_OF_PARTICIPATION_SHOWUP_RECEIPT = new SystemPropertyKey<>(
			"AllowReprintOfParticipationShowupReceipt",
			true,
			false,
			BooleanPropertyType.NO,
			TreeType.CLIENT,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL, SystemPropertyScope.KIOSK },
			new Keyword[] { Keyword.KIOSK },
			new LicenseType[] { LicenseType.SELF_SERVICE_TERMINAL },
			"https://helpdesk.example/wiki/x/DQBIBAE");
	
	/**
	 * The name passed in, "FetchPaymentAgreementLTPS", is ordered differently from the field name;
	 * search for the key by the string.
	 */
	public static final SystemPropertyKey<Boolean> FETCH_LTPS_PAYMENT_AGREEMENTS = new SystemPropertyKey<>(
			"FetchPaymentAgreementLTPS",
			true,
			false,
			BooleanPropertyType.NO,
			TreeType.SYSTEM,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.FINANCE },
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://helpdesk.example/wiki/x/RwDhAAE");
}
