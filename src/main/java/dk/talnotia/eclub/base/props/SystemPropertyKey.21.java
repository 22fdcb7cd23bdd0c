package dk.talnotia.eclub.base.props;
import com.dorviren.hardware.device.adyen.AdyenSecurityKeyConfiguration;
import com.dorviren.hardware.device.adyen.AdyenWebServiceUserConfiguration;
import com.dorviren.hardware.device.datacap.DatacapTerminalConfiguration;
import dk.talnotia.eclub.base.BankValidationFile;
import dk.talnotia.eclub.base.Environment;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.payment.EFTRenewalPolicyTypeOverrideBehavior;
import dk.talnotia.eclub.gl.payment.QlikRedirectConfiguration;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.localization.CA.CABankValidationDocumentParser;
import dk.talnotia.eclub.time.TimeSpan;
import java.util.Arrays;
import java.util.List;

// System property key constants, each with its name, flags, property type,
// tree, scopes, keywords, license types and help link.
public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext {
	
	/**
	 * Arrays.asList gives a fixed-size list. Adding to or removing from this shared default throws
	 * UnsupportedOperationException, so build a new list for any changed value.
	 */
	public static final SystemPropertyKey<List<PersonType>> MAPI_PERSON_TYPES_AVAILABLE = new SystemPropertyKey<List<PersonType>>("MapiPersonTypesAvailable", true, false, new SelectTypeMultiplePropertyType<>(Arrays.asList(PersonType.STUDENT), new PersonType[0]), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://help.example/wiki/x/VQDrBQ");
	/**
	 * The field and string names differ here too. Only the string "MapiClipcardMaximumOld" is
	 * passed to the constructor, so keep it as it is when renaming the field.
	 */
	public static final SystemPropertyKey<Integer> MAPI_CLIPCARD_MAXIMUM_OLD_TO_RETRIEVE = new SystemPropertyKey<Integer>("MapiClipcardMaximumOld", true, false, new IntegerPropertyType(2), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://help.example/wiki/x/N4BXBg");
	/**
	 * The parser is created once when the class initializes and serves every use of this key. Any
	 * state it keeps is therefore shared.
	 */
	public static final SystemPropertyKey<BankValidationFile> BANK_VALIDATION_FILE_CA = new SystemPropertyKey<BankValidationFile>("BankValidationFileCA", true, false, new BankValidationFilePropertyType(new CABankValidationDocumentParser()), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FILES, Keyword.FINANCE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/iwAXBg");
	public static final SystemPropertyKey<TimeSpan> ACTIVATION_SENT_OUT_AGREEMENTS_TIMESPAN = new SystemPropertyKey<TimeSpan>("ActivationSentOutAgreementsTimespan", true, false, new TimeSpanPropertyType(TimeSpan.ONE_DAY), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.BATCH_JOBS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/BYEtBg");

	/**
	 * This default is also a fixed-size Arrays.asList list, created once and shared by every use
	 * of this key. Copy it before changing its contents.
	 */
	public static final SystemPropertyKey<List<PersonType>> RELATION_IS_OTHER_PAYER_FOR_PERSON_TYPES = new SystemPropertyKey<List<PersonType>>("RelationIsOtherPayerForPersonTypes", true, false, new SelectTypeMultiplePropertyType<PersonType>(Arrays.asList(PersonType.FRIEND, PersonType.FAMILY), new PersonType[0]), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.ACCOUNT_RECEIVABLES, Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/LYB5Bg");

	public static final SystemPropertyKey<String> ADYEN_POS_TERMINAL_MERCHANT_ACCOUNT = new SystemPropertyKey<String>("AdyenPosTerminalMerchantAccount", true, false, new StringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.HARDWARE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/PoCoBg");
	/**
	 * The username and the password below use EncryptedStringPropertyType, while the merchant
	 * account above uses plain StringPropertyType. Keep that split when adding further credentials
	 * for this terminal.
	 */
	public static final SystemPropertyKey<String> ADYEN_POS_TERMINAL_USERNAME = new SystemPropertyKey<String>("AdyenPosTerminalUsername", true, false, new EncryptedStringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.HARDWARE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/RICoBg");
	public static final SystemPropertyKey<String> ADYEN_POS_TERMINAL_PASSWORD = new SystemPropertyKey<String>("AdyenPosTerminalPassword", true, false, new EncryptedStringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.HARDWARE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/R4CoBg");
	/**
	 * The configuration object is created once during class initialization and held for the life
	 * of the class. Unlike the POS terminal keys, this key is licensed under CREDIT_CARD_TERMINAL,
	 * not CLUB_LEAD.
	 */
	public static final SystemPropertyKey<PropertyConfiguration> ADYEN_TERMINAL_API_WEB_SERVICE_USER = new SystemPropertyKey<PropertyConfiguration>("AdyenTerminalAPIWebServiceUser", true, false, new PropertyConfigurationPropertyType(new AdyenWebServiceUserConfiguration()), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.HARDWARE, Keyword.CREDIT_CARD, Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CREDIT_CARD_TERMINAL}, "https://help.example/wiki/x/k4FPcg");
	/**
	 * As with the web service user, a single AdyenSecurityKeyConfiguration instance is created at
	 * class initialization. That instance is tied to this key alone.
	 */
	public static final SystemPropertyKey<PropertyConfiguration> ADYEN_TERMINAL_API_SECURITY_KEY =  new SystemPropertyKey<PropertyConfiguration>("AdyenTerminalAPISecurityKey", true, false, new PropertyConfigurationPropertyType(new AdyenSecurityKeyConfiguration()), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.HARDWARE, Keyword.CREDIT_CARD, Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CREDIT_CARD_TERMINAL}, "https://help.example/wiki/x/x4FScg");
	public static final SystemPropertyKey<String> ADYEN_TERMINAL_API_KEY = new SystemPropertyKey<String>("AdyenTerminalAPIKey", true, false, new PasswordPropertyType(100, 3, null, null), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.HARDWARE, Keyword.CREDIT_CARD, Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CREDIT_CARD_TERMINAL}, "https://help.example/wiki/x/cwAQc");
	
	/**
	 * Environment.values() offers every constant of the enum, so a constant added to Environment
	 * becomes selectable here with no change to this line. Unlike
	 * EFT_RENEWAL_POLICY_OVERRIDE_BEHAVIOR, this passes null in the position where that key passes
	 * KEEP_EXISTING.
	 */
	public static final SystemPropertyKey<Environment> ADYEN_POS_TERMINAL_ENVIRONMENT = new SystemPropertyKey<Environment>("AdyenPosTerminalEnvironment", true, false, new SelectEnumSinglePropertyType<Environment>(Environment.values(), null), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.HARDWARE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/TICoBg");

	public static final SystemPropertyKey<String> ADYEN_STORE_ID = new SystemPropertyKey<String>("AdyenStoreId", true, false, new StringPropertyType(null, 40, 1, null, 254), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.HARDWARE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/NbG6C");
	
	
	/**
	 * A single DatacapTerminalConfiguration instance is created at class initialization for this
	 * key. It carries the same keywords and license as the Adyen Terminal API keys.
	 */
	public static final SystemPropertyKey<PropertyConfiguration> DATACAP_CLOUD_CONFIGURATION = new SystemPropertyKey<PropertyConfiguration>("DatacapCloudConfiguration", true, false, new PropertyConfigurationPropertyType(new DatacapTerminalConfiguration()), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.HARDWARE, Keyword.CREDIT_CARD, Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CREDIT_CARD_TERMINAL}, "https://help.example/wiki/x/QoD__Q");
	public static final SystemPropertyKey<Boolean> SAME_PRICE_ON_EXTENSION_RECURRING_CLIPCARDS = new SystemPropertyKey<Boolean>("SamePriceOnExtensionRecurringClipcards", true, false, BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/sIHSBg");
	public static final SystemPropertyKey<FederatedIntegerKey> INTEGRATION_HOOK_EMPLOYEE = new SystemPropertyKey<FederatedIntegerKey>("IntegrationHookEmployee", true, false, new FederatedIntegerKeyPropertyType(LoginNameType.EMPLOYEE), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.STAFF}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/S4BtBg");

	
	public static final SystemPropertyKey<Boolean> ALLOW_MULTIPLE_SUBSCRIPTIONS_SALE = new SystemPropertyKey<Boolean>("AllowMultipleSubscriptionsSale", true, true, BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/6IFABw");
	/**
	 * Defaults to YES, like API_CHECK_SOFT_CONSTRAINTS. Most other boolean keys here default to
	 * NO.
	 */
	public static final SystemPropertyKey<Boolean> GENERATE_CONTRACT_FOR_ALL_CLIPCARDS = new SystemPropertyKey<Boolean>("GenerateContractForAllClipcards", true, true, BooleanPropertyType.YES, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.CLIP_CARDS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/BwDbBw");
	/**
	 * The license array is empty here, unlike most neighbours that list CLUB_LEAD. Copying this
	 * line to make a new key carries that empty array along.
	 */
	public static final SystemPropertyKey<Boolean> REPRESENTATION_FEE_IN_SEPARATE_PAYMENT_REQUEST = new SystemPropertyKey<Boolean>("RepresentationFeeInSeparatePaymentRequest", true, true, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DIRECT_DEBIT}, new LicenseType[0], "https://help.example/wiki/x/joB_Bw");
	/**
	 * This is the only key in this class scoped to CONTROLLER as well as GENERAL. Dropping either
	 * scope from the array changes where the key applies.
	 */
	public static final SystemPropertyKey<java.lang.String> QRCODE_SALT = new SystemPropertyKey<java.lang.String>("QRCodeSalt", true, false, new StringPropertyType("<qr-code-salt>"), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CONTROLLER}, new Keyword[]{Keyword.ACCESS_CONTROL}, new LicenseType[]{LicenseType.GATE_CONTROL}, "https://help.example/wiki/x/bQDrBg");
	/**
	 * The field says AGREEMENTS but the string name says Agreement. This key is built with the
	 * string, so renaming the field leaves the key unchanged, while editing the string does not.
	 */
	public static final SystemPropertyKey<Boolean> MULTIPLE_PAYMENT_AGREEMENTS_ENABLED = new SystemPropertyKey<Boolean>("MultiplePaymentAgreementEnabled", true, true, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DIRECT_DEBIT}, new LicenseType[0], "https://help.example/wiki/x/2QBiBg");
	/**
	 * This key pairs with SkipDailyFrequentJobsOnTest below. Both default to NO and share the
	 * BATCH_JOBS keyword, so change them together when one is changed.
	 */
	public static final SystemPropertyKey<Boolean> SKIP_NIGHTLY_JOBS_ON_TEST = new SystemPropertyKey<Boolean>("SkipNightlyJobsOnTest", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BATCH_JOBS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/IoCkBw");
	public static final SystemPropertyKey<Boolean> SKIP_DAILY_FREQUENT_JOBS_ON_TEST = new SystemPropertyKey<Boolean>("SkipDailyFrequentJobsOnTest", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BATCH_JOBS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/kQO8H");
	public static final SystemPropertyKey<Boolean> GENERATE_FISCAL_RECEIPT_FOR_PAYMENT_INTO_ACCOUNT = new SystemPropertyKey<Boolean>("GenerateFiscalReceiptForPaymentIntoAccount", true, false, BooleanPropertyType.NO, TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/DQD3Bw");
	
	public static final SystemPropertyKey<Boolean> ENABLE_EFSTA_FISCALIZATION = new SystemPropertyKey<Boolean>("EnableEfstaFiscalization", true, true, BooleanPropertyType.NO, TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.CASH_REGISTER, Keyword.FINANCE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/AQCzagE");
	/**
	 * Every EFTRenewalPolicyTypeOverrideBehavior constant is offered through values(), and
	 * KEEP_EXISTING is the one named in the second position. Removing that constant from the enum
	 * breaks this line at compile time.
	 */
	public static final SystemPropertyKey<EFTRenewalPolicyTypeOverrideBehavior> EFT_RENEWAL_POLICY_OVERRIDE_BEHAVIOR = new SystemPropertyKey<EFTRenewalPolicyTypeOverrideBehavior>("EFTRenewalPolicyOverrideBehavior", true, false, new SelectEnumSinglePropertyType<EFTRenewalPolicyTypeOverrideBehavior>(EFTRenewalPolicyTypeOverrideBehavior.values(), EFTRenewalPolicyTypeOverrideBehavior.KEEP_EXISTING), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/MCSJC");
	public static final SystemPropertyKey<Boolean> ALLOW_PARTIAL_SIGNATURE_CONTRACT = new SystemPropertyKey<Boolean>("AllowPartialSignatureContract", true, false, BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.TEMPLATES}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/8hGMC");
	/**
	 * Defaults to YES, unlike most boolean keys in this class. Changing BooleanPropertyType.YES to
	 * NO changes the value seen wherever no other value is set.
	 */
	public static final SystemPropertyKey<Boolean> API_CHECK_SOFT_CONSTRAINTS = new SystemPropertyKey<Boolean>("APICheckSoftConstraints", true, false, BooleanPropertyType.YES, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.API, Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/4MeNC");
	public static final SystemPropertyKey<Boolean> BLOCK_RECURRING_CC_SUBSCRIPTION_ON_MISSING_PAYMENT = new SystemPropertyKey<Boolean>("BlockRecurringCCSubscriptionOnMissingPayment", true, false, BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.CLIP_CARDS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/rUKOC");
	public static final SystemPropertyKey<QlikRedirectConfiguration> QLIK_LOGIN_CONFIGURATION = new SystemPropertyKey<QlikRedirectConfiguration>("QlikLoginConfiguration", true, false, new QlikRedirectConfigurationType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MISCELLANEOUS}, new LicenseType[]{LicenseType.BI_QLIK_FULL}, "https://help.example/wiki/x/oYBuC");
	public static final SystemPropertyKey<Boolean> SUPPRESS_OTHER_PAYER_CONTRACT_IN_MEMBERSHIP_SALE = new SystemPropertyKey<Boolean>("SuppressOtherPayerContractInMembershipSale", true, false, BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.TEMPLATES, Keyword.PERSONS, Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/aSqbC");

    /**
     * This key and DAYS_SINCE_LAST_RECOUNT_GOOD are built with identical IntegerPropertyType
     * arguments. Each still gets its own property type instance, so changing one leaves the other
     * as it is.
     */
    public static final SystemPropertyKey<Integer> DAYS_SINCE_LAST_RECOUNT_WARNING = new SystemPropertyKey<Integer>("DaysSinceLastRecountWarning", true, false, new IntegerPropertyType(0, null, 0), TreeType.PRODUCTS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.INVENTORY}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/DwadC");
	public static final SystemPropertyKey<Integer> DAYS_SINCE_LAST_RECOUNT_GOOD = new SystemPropertyKey<Integer>("DaysSinceLastRecountGood", true, false, new IntegerPropertyType(0, null, 0), TreeType.PRODUCTS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.INVENTORY}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/0wqdC");

    /**
     * This is the only key here licensed under BUNDLE_PRODUCTS, and it is listed under three
     * keywords. The second flag is true, as on ALLOW_MULTIPLE_SUBSCRIPTIONS_SALE.
     */
    public static final SystemPropertyKey<Integer> BUNDLE_CAMPAIGN_CALCULATION_TIMEOUT = new SystemPropertyKey<Integer>("BundleCampaignCalculationTimeout", true, true, new IntegerPropertyType(3, 10, 3), TreeType.PRODUCTS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SHOP, Keyword.PRIVILEGES, Keyword.PRODUCTS}, new LicenseType[]{LicenseType.BUNDLE_PRODUCTS}, "https://help.example/wiki/x/1AiaC");

}
