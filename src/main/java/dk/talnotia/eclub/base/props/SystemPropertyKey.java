package dk.talnotia.eclub.base.props;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.StringListAndBoolean;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.localization.EmailPropertyType;

import java.io.File;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.ZipDocument;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import com.dorviren.clublead.gl.export.coda.CODAGLExportPluginDescriptor;
import com.dorviren.clublead.gl.export.mamut.MamutGLExportPluginDescriptor;
import dk.talnotia.eclub.base.DynamicExtendedAttributeTypeDTO;
import dk.talnotia.eclub.base.TimeUnit;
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
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.base.DocumentationIntervalDTO;
import dk.talnotia.eclub.base.RoundingPolicyDTO;
import dk.talnotia.eclub.cards.MemberCardTypesForLeadingZeroIgnore;
import dk.talnotia.eclub.util.general.BundleHandle;
import java.util.Locale;
import dk.talnotia.eclub.base.client.CitrixClientIdFactory;
import dk.talnotia.eclub.base.client.ClientCertificateIdFactory;
import dk.talnotia.eclub.base.client.DefaultClientIdFactory;
import dk.talnotia.eclub.base.client.UserNameClientIdFactory;
import dk.talnotia.eclub.base.props.client.ClientLocale;
import dk.talnotia.eclub.gl.CashCollectionCaseStartupSetting;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionPrintMode;
import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.exap.param.StaffGroupPropertyType;
import dk.talnotia.eclub.exap.param.TodoGroupPropertyType;
import dk.talnotia.eclub.gl.cr.CashRegisterReceiptPrintMode;
import dk.talnotia.eclub.util.editor.EditorConfiguration;
import com.dorviren.clublead.address.nlpostcode.NLPostcodePluginDescriptor;
import com.dorviren.clublead.address.pca.PostcodeAnywherePluginDescriptor;
import com.dorviren.clublead.address.qas.AddressValidationPlugin;
import com.dorviren.clublead.address.qas.ExperianPluginDescriptor;
import com.dorviren.clublead.personaldata.syna.SynaLegacyPluginDescriptor;
import com.dorviren.clublead.personaldata.syna.SynaPluginDescriptor;
import com.dorviren.clublead.personaldata.teleadress.TeleAdressPluginDescriptor;
import com.dorviren.clublead.plugins.ext.core.bankvalidation.BankValidationPlugin;
import com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.ExperianBankValidationPluginDescriptor;
import com.dorviren.clublead.plugins.ext.impl.bankvalidation.ibancalculator.IbanCalculatorPluginDescriptor;
import com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere.PostcodeAnywhereBankValidationPluginDescriptor;
import com.dorviren.clublead.pos.WebCapturePlugin;
import com.dorviren.clublead.pos.cartasi.CartaSiPluginDescriptor;
import com.dorviren.clublead.pos.commidea.PayPagePluginDescriptor;
import com.dorviren.clublead.pos.payex.PayExPluginDescriptor;
import com.dorviren.clublead.pos.sixsaferpay.SixSaferpayPluginDescriptor;
import com.dorviren.clublead.server.booking.search.BookingSearchSpecification;
import com.dorviren.clublead.server.booking.search.BookingSearchSpecificationPropertyType;
import dk.talnotia.eclub.base.ConfigurablePaymentMethodDTO;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.ext.messaging.sms.SMSPlugin;
import dk.talnotia.eclub.ext.messaging.sms.QuadevioPluginDescriptor;
import dk.talnotia.eclub.gl.ar.matching.ArTransactionMatchSetting;
import dk.talnotia.eclub.person.PersonalDataServicePlugin;
import dk.talnotia.eclub.person.eniro.EniroPluginDescriptor;
import dk.talnotia.eclub.properties.Salutation;
import dk.talnotia.eclub.properties.Voucher;
import java.util.Collection;
import java.util.Set;
import com.dorviren.base.props.SignosoftSignatureAreaLayoutPropertyType;
import com.dorviren.clublead.server.base.PrintContractPolicy;
import com.dorviren.clublead.server.base.QuickChannel;
import com.dorviren.clublead.server.mapi.MemberVisualIdentifierSettings;
import com.dorviren.hardware.device.signosoft.SignosoftSignatureAreaLayout;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.person.SSNInLeadWizard;
import com.dorviren.clublead.server.membership.sale.MembershipSaleProductFilter;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFilterDTO;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFilterPropertyType;
import com.dorviren.clublead.server.person.password.policy.EmployeePasswordPolicyType;
import dk.talnotia.eclub.base.PreferredLanguageSettings;
import dk.talnotia.eclub.person.PersonMiddleNameMode;
import com.dorviren.clublead.server.privilege.sanction.GlobalProductPropertyType;
import com.dorviren.clublead.util.BigDecimals;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.ic.ProductType;
import java.util.Collections;
import com.dorviren.clublead.server.privilege.PrivilegeInAdvanceRounding;
import com.dorviren.clublead.plugins.ext.core.facedetection.FaceDetectionPlugin;
import com.dorviren.clublead.plugins.ext.impl.facedetection.JIILFaceDectionPluginDescriptor;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.SmartSimpleTimeIntervalList;
import dk.talnotia.eclub.time.schedule.DailySchedule;
import dk.talnotia.eclub.time.schedule.Schedule;
import java.util.Map;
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
import dk.talnotia.eclub.gl.payment.DefaultPaymentReferencePluginDescriptor;
import dk.talnotia.eclub.gl.payment.FinvoicePaymentReferencePluginDescriptor;
import dk.talnotia.eclub.gl.payment.PaymentReferencePlugin;
import com.dorviren.clublead.inventory.DataExchangeInventoryPlugin;
import com.dorviren.clublead.inventory.DefaultExchangeInventoryPluginDescriptor;
import com.dorviren.clublead.pos.externalpayment.ExternalPaymentPlugin;
import com.dorviren.clublead.pos.mock.MockPaymentPluginDescriptor;
import com.dorviren.clublead.server.restart.AutoRestartOnSystemUpdateConfiguration;
import com.dorviren.clublead.server.restart.RandomRestartDelay;
import dk.talnotia.eclub.gl.payment.AdvanceNoticeSourceType;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCompletionMethod;
import com.dorviren.clublead.server.controller.ArchiveURLProvider;
import com.dorviren.clublead.server.controller.DefaultArchiveURLProvider;
import com.dorviren.clublead.server.io.NetworkThrottleSimulationConfiguration;
import com.dorviren.clublead.server.io.NetworkThrottleSimulationConfigurationPropertyType;
import dk.talnotia.eclub.base.status.UnsignedDocumentPersonAccessSeverity;
import dk.talnotia.eclub.gl.ar.policy.CashRegisterReceiptSequenceMode;
import dk.talnotia.eclub.gl.payment.PaymentRequestApprovalConfiguration;
import com.dorviren.clublead.plugin.wellnesscloud.WellnessCloudPluginDescriptor;
import com.dorviren.clublead.plugins.wellnesscloud.IWellnessCloudPlugin;
import com.dorviren.clublead.server.mapi.MapiFeature;
import com.dorviren.clublead.server.mapi.MapiSubFeatureType;
import com.dorviren.clublead.server.mapi.StaffFeatureType;
import com.dorviren.clublead.shortcut.ClientShortcut;
import com.dorviren.clublead.gl.payment.eft.CompanyInvoiceRoundingAmountPolicy;
import com.dorviren.clublead.server.mapi.MapiCustomPage;
import com.dorviren.clublead.server.mapi.MapiPersonIdPreference;
import dk.talnotia.eclub.gl.cr.DefaultPrintingBehaviorMode;
import dk.talnotia.eclub.templates.TemplateType;
import com.dorviren.clublead.activedirectory.ActiveDirectoryPlugin;
import com.dorviren.clublead.activedirectory.AzureADPluginDescriptor;
import com.dorviren.clublead.activedirectory.MSALAzureADPluginDescriptor;
import com.dorviren.clublead.activedirectory.TestADPluginDescriptor;
import com.dorviren.clublead.server.mask.MaskedField;
import com.dorviren.clublead.server.mask.MaskingLevel;
import com.dorviren.clublead.util.qrcodes.CheckinQRCodeConfiguration;
import dk.talnotia.eclub.base.AmazonSQSConfigurationDTO;
import dk.talnotia.eclub.base.props.client.CreditNoteLimitationDO;
import dk.talnotia.eclub.subscription.policy.RegretSubscriptionInitialDate;
import dk.talnotia.eclub.subscription.price.BestPriceComparisonMethod;
import com.dorviren.clublead.base.props.ColorComboPropertyType;
import com.dorviren.clublead.common.base.date.MinuteInterval;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.subscription.GlobalSubscriptionPropertyType;
import dk.talnotia.eclub.gl.cr.CashRegisterClosingDays;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.policy.creation.DefaultProrrataPolicyPluginDescriptor;
import dk.talnotia.eclub.subscription.policy.creation.NoProrataForFullPeriodPolicyPluginDescriptor;
import dk.talnotia.eclub.subscription.policy.creation.ProrataPolicy;
import com.dorviren.hardware.device.adyen.AdyenSecurityKeyConfiguration;
import com.dorviren.hardware.device.adyen.AdyenWebServiceUserConfiguration;
import com.dorviren.hardware.device.datacap.DatacapTerminalConfiguration;
import dk.talnotia.eclub.base.BankValidationFile;
import dk.talnotia.eclub.base.Environment;
import dk.talnotia.eclub.gl.payment.EFTRenewalPolicyTypeOverrideBehavior;
import dk.talnotia.eclub.gl.payment.QlikRedirectConfiguration;
import dk.talnotia.eclub.localization.CA.CABankValidationDocumentParser;
import com.dorviren.clublead.person.dnc.DoNotCallPlugin;
import com.dorviren.clublead.person.dnc.SensisDoNotCallPluginDescriptor;
import dk.talnotia.eclub.jobs.FrequentJobsLoggingDTO;
import dk.talnotia.eclub.localization.AU.AUBankValidationDocumentParser;
import dk.talnotia.eclub.util.ClubLeadPluginDescriptor;
import com.dorviren.clublead.server.booking.StaffAppBookingStartTimeConfiguration;
import com.dorviren.clublead.server.encryption.GDPREncryptionType;
import com.dorviren.clublead.server.gl.cr.DynamicCollectionFeeRates;
import com.dorviren.clublead.server.mime.DocumentMigrationState;
import com.dorviren.clublead.server.mime.DocumentStorageStatus;
import com.dorviren.clublead.server.mime.DocumentsMigrationStateType;
import com.dorviren.clublead.server.mime.MimeDocumentName;
import dk.talnotia.eclub.gl.payment.AutoTransferPersonProductGroupConfiguration;
import com.dorviren.clublead.server.base.usage.AzureQueueAgreementJobSettings;
import com.dorviren.clublead.server.base.usage.AzureQueueCheckinJobSettings;
import com.dorviren.clublead.server.base.usage.MMSAgreementQueueConfiguration;
import com.dorviren.clublead.server.base.usage.MMSCheckinQueueConfiguration;
import dk.talnotia.eclub.exap.param.SplitSeparationType;
import dk.talnotia.eclub.exap.param.StringMultiplePropertyType;
import dk.talnotia.eclub.security.EmployeePasswordHashMethod;
import dk.talnotia.eclub.util.TimeSetting;
import com.dorviren.clublead.server.booking.course.CourseSubscriptionCancelParticipationPolicy;
import com.dorviren.clublead.server.booking.participation.ChildCareAgeConfigurationDTO;
import com.dorviren.clublead.server.subscription.GlobalSubscriptionListPropertyType;
import com.dorviren.identifier.smartpass.SmartPassSettings;
import com.dorviren.identifier.smartpass.SmartPassSettingsPropertyType;
import com.dorviren.clublead.common.base.Price;
import com.dorviren.clublead.hardware.cloud.credentials.CloudPaymentTerminalCredentialPlugin;
import com.dorviren.clublead.hardware.drivers.dejavoo.DejavooCardTerminalCredentialPluginDescriptor;
import com.dorviren.clublead.server.booking.BookingsToChange;
import com.dorviren.hardware.device.nayax.NayaxConfigPluginDescriptor;
import com.dorviren.hardware.device.nayax.NayaxPluginConfig;
import com.dorviren.security.enterprise.EnterpriseSecurityState;
import dk.talnotia.eclub.localization.GB.GBBankValidationDocumentParser;
import dk.talnotia.eclub.time.schedule.ScheduleUtil;
import com.dorviren.clublead.server.subscription.policy.termination.TerminationPolicyAssignment;
import com.dorviren.hardware.device.odin.OdinTerminalConfiguration;
import com.dorviren.server.onlinedatadashboard.services.VitalityOnlineService;
import java.util.ArrayList;

// Constant keys for system properties, each built from a name, two flags, a property type,
// a tree type, scopes, keywords, license types and a help link.
// System property key constants, each with its name, flags, property type,
// tree, scopes, keywords, license types and help link.
// Predefined system property keys, each built from a name, two flags, a property type, a tree location,
// scopes, keywords, licenses and a help link.
/**
 * Definitions of the system property keys, each with its type, tree, scopes, keywords,
 * license types and help link.
 *
 * Description of the system property keys
 *
 * System property keys, each with its value type, tree location, scope,
 * keywords, license types and help link.
 *
 *
 * Keys of the system properties, each built from a name, flags, a property type,
 * a tree, scopes, keywords, license types and a help link.
 *
 * System property keys, each built from a name, default flags, a value type, a tree
 * type, scopes, keywords, license types and a help link.
 *
 * System property keys, each pairing a property name, its value type, its
 * owning tree and its scopes, keywords and licenses.
 *
 * Holds the list of keys for system level properties.
 *
 * Keys for access to config.
 *
 * Each constant names its value type twice, in the field type and in the constructor's type
 * argument. It pairs that type with a matching property type, such as Boolean with
 * BooleanPropertyType or List<String> with StringListPropertyType. A new key should keep all three
 * in step. Every key is created once, during class initialization, in declaration order. Each key
 * is built with its own new arrays, so no scope, keyword or license array is shared between two
 * keys.
 *
 * A key in the system configuration.
 *
 * Static keys, each describing one system property with its type, scope, keywords,
 * license types and help link.
 *
 * Static keys for system properties, each built from a name, two flags, a property type, a tree,
 * scopes, keywords, license types and a help link.
 *
 * This is a typed key for one system property, and the type argument is the value type that its
 * property type handles. Each constant fixes the key string, the property type, the tree type, the
 * scopes, the keywords and the license types. Being a NamedType over itself, a key is identified
 * by its name string, so two constants should not share a key string.
 */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext {

    /**
     * Java serialization compares this value. Changing it makes instances serialized under the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = -6392902632882759933L;

    public static final String NAME_BUNDLE_PREFIX = "name";

    public static final String DESCRIPTION_BUNDLE_PREFIX = "description";

    // The keys are built in the holder classes at the end of this class: the code that builds
    // all of them comes near the 64 KB that one class initializer may hold. Each constant here
    // takes its key from its holder, in declaration order.
    public static final SystemPropertyKey<Boolean> PREVENT_TRANSFER_WITH_MISSING_AGREEMENT = KeyHolder1.PREVENT_TRANSFER_WITH_MISSING_AGREEMENT;
    public static final SystemPropertyKey<Integer> MINIMUM_LENGTH_OF_ERROR_REPORT_SUBJECT = KeyHolder1.MINIMUM_LENGTH_OF_ERROR_REPORT_SUBJECT;
    public static final SystemPropertyKey<Integer> MINIMUM_LENGTH_OF_ERROR_REPORT_COMMENT = KeyHolder1.MINIMUM_LENGTH_OF_ERROR_REPORT_COMMENT;
    public static final SystemPropertyKey<Integer> X_DAYS_FOR_ETF_TERMINATION_POLICY = KeyHolder1.X_DAYS_FOR_ETF_TERMINATION_POLICY;
    public static final SystemPropertyKey<StringListAndBoolean> REASON_FOR_CREDIT_NOTE = KeyHolder1.REASON_FOR_CREDIT_NOTE;
    public static final SystemPropertyKey<Integer> MICRO_CREDIT_MAX_AMOUNT = KeyHolder1.MICRO_CREDIT_MAX_AMOUNT;
    public static final SystemPropertyKey<Integer> ACCOUNTRECEIVABLE_CASHCOLLECTION_MAX_DEBIT = KeyHolder1.ACCOUNTRECEIVABLE_CASHCOLLECTION_MAX_DEBIT;
    public static final SystemPropertyKey<Integer> ACCOUNTRECEIVABLE_PERSON_MAX_DEBIT = KeyHolder1.ACCOUNTRECEIVABLE_PERSON_MAX_DEBIT;
    public static final SystemPropertyKey<Integer> ACCOUNTRECEIVABLE_COMPANY_MAX_DEBIT = KeyHolder1.ACCOUNTRECEIVABLE_COMPANY_MAX_DEBIT;
    public static final SystemPropertyKey<Integer> ACCOUNTRECEIVABLE_INSTALLMENT_PLAN_MAX_DEBIT = KeyHolder1.ACCOUNTRECEIVABLE_INSTALLMENT_PLAN_MAX_DEBIT;
    public static final SystemPropertyKey<Integer> ACCOUNTRECEIVABLE_MAX_CREDIT = KeyHolder1.ACCOUNTRECEIVABLE_MAX_CREDIT;
    public static final SystemPropertyKey<Integer> INCOMING_DELIVERY_RECORDS_BATCH_SIZE = KeyHolder1.INCOMING_DELIVERY_RECORDS_BATCH_SIZE;
    public static final SystemPropertyKey<Integer> COMPANY_INVOICE_COLLECTION_MINIMUM_AMOUNT = KeyHolder1.COMPANY_INVOICE_COLLECTION_MINIMUM_AMOUNT;
    public static final SystemPropertyKey<Integer> PERSON_INVOICE_COLLECTION_MINIMUM_AMOUNT = KeyHolder1.PERSON_INVOICE_COLLECTION_MINIMUM_AMOUNT;
    public static final SystemPropertyKey<String> DEFAULT_OUTPUT_FOLDER = KeyHolder1.DEFAULT_OUTPUT_FOLDER;
    public static final SystemPropertyKey<Integer> GIFT_CARD_EXPIRATION_INTERVAL = KeyHolder1.GIFT_CARD_EXPIRATION_INTERVAL;
    public static final SystemPropertyKey<Integer> FREE_GIFT_CARD_EXPIRATION_INTERVAL = KeyHolder1.FREE_GIFT_CARD_EXPIRATION_INTERVAL;
    public static final SystemPropertyKey<Integer> GIFT_CARD_MINIMUM_AMOUNT = KeyHolder1.GIFT_CARD_MINIMUM_AMOUNT;
    public static final SystemPropertyKey<Integer> GIFT_CARD_MAXIMUM_AMOUNT = KeyHolder1.GIFT_CARD_MAXIMUM_AMOUNT;
    public static final SystemPropertyKey<Integer> MAX_NUMBER_FRIENDS = KeyHolder1.MAX_NUMBER_FRIENDS;
    public static final SystemPropertyKey<String> DEFAULT_SENDER_EMAIL = KeyHolder1.DEFAULT_SENDER_EMAIL;
    public static final SystemPropertyKey<String> DEFAULT_SENDER_NAME = KeyHolder1.DEFAULT_SENDER_NAME;
    public static final SystemPropertyKey<String> DEFAULT_SCHEDULED_EXPORT_SENDER_EMAIL = KeyHolder1.DEFAULT_SCHEDULED_EXPORT_SENDER_EMAIL;
    public static final SystemPropertyKey<String> DEFAULT_SCHEDULED_EXPORT_SENDER_NAME = KeyHolder1.DEFAULT_SCHEDULED_EXPORT_SENDER_NAME;
    public static final SystemPropertyKey<String> CUSTOMER_DEBT_CASH_ACCOUNT = KeyHolder1.CUSTOMER_DEBT_CASH_ACCOUNT;
    public static final SystemPropertyKey<String> CUSTOMER_DEBT_CASHCOLLECTION_ACCOUNT = KeyHolder1.CUSTOMER_DEBT_CASHCOLLECTION_ACCOUNT;
    public static final SystemPropertyKey<String> CUSTOMER_DEBT_INSTALLMENT_PLAN_ACCOUNT = KeyHolder1.CUSTOMER_DEBT_INSTALLMENT_PLAN_ACCOUNT;
    public static final SystemPropertyKey<String> PERSON_DEBT_ASSET_ACCOUNT = KeyHolder1.PERSON_DEBT_ASSET_ACCOUNT;
    public static final SystemPropertyKey<String> COMPANY_DEBT_ASSET_ACCOUNT = KeyHolder1.COMPANY_DEBT_ASSET_ACCOUNT;
    public static final SystemPropertyKey<String> SHIPPING_VAT_ACCOUNT = KeyHolder1.SHIPPING_VAT_ACCOUNT;
    public static final SystemPropertyKey<Boolean> SHIPPING_COST_ENABLED = KeyHolder1.SHIPPING_COST_ENABLED;
    public static final SystemPropertyKey<String> GIFT_CARD_NOT_USED_AND_EXPIRED_INCOME_ACCOUNT = KeyHolder1.GIFT_CARD_NOT_USED_AND_EXPIRED_INCOME_ACCOUNT;
    @Deprecated
    public static final SystemPropertyKey<String> CREDITCARD_RECEIVABLE_ASSET_ACCOUNT = KeyHolder1.CREDITCARD_RECEIVABLE_ASSET_ACCOUNT;
    public static final SystemPropertyKey<Integer> UNIQUE_LEAD_COUNTRY_INACTIVITY = KeyHolder1.UNIQUE_LEAD_COUNTRY_INACTIVITY;
    public static final SystemPropertyKey<Integer> UNIQUE_LEAD_CENTER_INACTIVITY = KeyHolder1.UNIQUE_LEAD_CENTER_INACTIVITY;
    @Deprecated
    public static final SystemPropertyKey<String> REPORT_OUTPUT_FOLDER = KeyHolder1.REPORT_OUTPUT_FOLDER;
    public static final SystemPropertyKey<Integer> CHECKIN_TIMEOUT = KeyHolder1.CHECKIN_TIMEOUT;
    public static final SystemPropertyKey<Integer> MAX_CHECK_INS_TO_AUTO_CHECK_OUT = KeyHolder1.MAX_CHECK_INS_TO_AUTO_CHECK_OUT;
    public static final SystemPropertyKey<Integer> MAX_NO_OF_MEMBERS_IN_FRONT_DESK = KeyHolder1.MAX_NO_OF_MEMBERS_IN_FRONT_DESK;
    public static final SystemPropertyKey<Integer> HAND_BACK_TIME = KeyHolder1.HAND_BACK_TIME;
    public static final SystemPropertyKey<String> EFT_INCOMING_DATA_SUPPLIER_OVERRIDE = KeyHolder1.EFT_INCOMING_DATA_SUPPLIER_OVERRIDE;
    public static final SystemPropertyKey<Integer> REGRET_DAYS = KeyHolder1.REGRET_DAYS;
    public static final SystemPropertyKey<Boolean> CUSTOMER_CAN_SETTLE_DEBT_IN_CENTER = KeyHolder1.CUSTOMER_CAN_SETTLE_DEBT_IN_CENTER;
    public static final SystemPropertyKey<List<String>> CONDITIONAL_FREEZE_CHOICES = KeyHolder1.CONDITIONAL_FREEZE_CHOICES;
    public static final SystemPropertyKey<String> SUBSCRIPTION_TERMINATION_EFT_VARIANT = KeyHolder1.SUBSCRIPTION_TERMINATION_EFT_VARIANT;
    public static final SystemPropertyKey<String> SUBSCRIPTION_TERMINATION_CASH_VARIANT = KeyHolder1.SUBSCRIPTION_TERMINATION_CASH_VARIANT;
    public static final SystemPropertyKey<String> SUBSCRIPTION_TERMINATION_RECURRING_CLIPCARDS_VARIANT = KeyHolder1.SUBSCRIPTION_TERMINATION_RECURRING_CLIPCARDS_VARIANT;
    public static final SystemPropertyKey<String> SUBSCRIPTION_REGRET_VARIANT = KeyHolder1.SUBSCRIPTION_REGRET_VARIANT;
    public static final SystemPropertyKey<AccountReceivableType> SUBSCRIPTION_EFT_INITIAL_PERIOD_ARTYPE = KeyHolder1.SUBSCRIPTION_EFT_INITIAL_PERIOD_ARTYPE;
    public static final SystemPropertyKey<BigDecimal> EFT_MAX_DEBIT_AMOUNT = KeyHolder1.EFT_MAX_DEBIT_AMOUNT;
    public static final SystemPropertyKey<Boolean> INITIAL_PERIOD_SUPERIOD_TO_MIN_INITIAL_PERIOD = KeyHolder1.INITIAL_PERIOD_SUPERIOD_TO_MIN_INITIAL_PERIOD;
    public static final SystemPropertyKey<MIMEDocument> CUSTOMER_LOGO_TEMPLATE = KeyHolder1.CUSTOMER_LOGO_TEMPLATE;
    public static final SystemPropertyKey<MIMEDocument> CUSTOMER_LOGO_KIOSK = KeyHolder1.CUSTOMER_LOGO_KIOSK;
    public static final SystemPropertyKey<String> KIOSK_START_URL = KeyHolder1.KIOSK_START_URL;
    public static final SystemPropertyKey<MIMEDocument> BACKGROUND_LOGO_CLUBLEAD = KeyHolder1.BACKGROUND_LOGO_CLUBLEAD;
    public static final SystemPropertyKey<MIMEDocument> CSS_DESKTOP = KeyHolder1.CSS_DESKTOP;
    @Deprecated
    public static final SystemPropertyKey<MIMEDocument> CSS_MOBILE = KeyHolder1.CSS_MOBILE;
    public static final SystemPropertyKey<ZipDocument> WEB_RESOURCES_ZIP = KeyHolder1.WEB_RESOURCES_ZIP;
    public static final SystemPropertyKey<MIMEDocument> TERMS_OF_TRADE = KeyHolder1.TERMS_OF_TRADE;
    public static final SystemPropertyKey<String> SMS_PLUGIN_CLASSNAME = KeyHolder1.SMS_PLUGIN_CLASSNAME;
    public static final SystemPropertyKey<List<AccountReceivableType>> TRANSFER_POSITIVE_BALANCE_TO_CASH_COLLECTION_ACCOUNT = KeyHolder1.TRANSFER_POSITIVE_BALANCE_TO_CASH_COLLECTION_ACCOUNT;
    public static final SystemPropertyKey<String> TRANSACTION_TEXT_PROVIDER = KeyHolder1.TRANSACTION_TEXT_PROVIDER;
    public static final SystemPropertyKey<Boolean> USE_LENIENT_MATCH = KeyHolder1.USE_LENIENT_MATCH;
    public static final SystemPropertyKey<Boolean> COMPANY_ID_MANDATORY = KeyHolder1.COMPANY_ID_MANDATORY;
    public static final SystemPropertyKey<Boolean> PREVENT_COMPANY_ID_DUPLICATES = KeyHolder1.PREVENT_COMPANY_ID_DUPLICATES;
    public static final SystemPropertyKey<Integer> NIGHTLY_BATCH_JOB_THREAD_COUNT = KeyHolder1.NIGHTLY_BATCH_JOB_THREAD_COUNT;
    public static final SystemPropertyKey<Integer> DAILY_BATCH_JOB_THREAD_COUNT = KeyHolder1.DAILY_BATCH_JOB_THREAD_COUNT;
    public static final SystemPropertyKey<Integer> LOGIN_MAX_TRIES_WEB = KeyHolder1.LOGIN_MAX_TRIES_WEB;
    public static final SystemPropertyKey<Integer> RETURNABLE_PERIOD = KeyHolder1.RETURNABLE_PERIOD;
    public static final SystemPropertyKey<String> CLUBLEAD_CUSTOMER_ID = KeyHolder1.CLUBLEAD_CUSTOMER_ID;
    public static final SystemPropertyKey<Integer> MONTHS_BETWEEN_PERSONDETAILS_UPDATE = KeyHolder1.MONTHS_BETWEEN_PERSONDETAILS_UPDATE;
    public static final SystemPropertyKey<Integer> MINIMUM_DURATION_OF_SUBSCRIPTIONS_FOR_REPORTING = KeyHolder1.MINIMUM_DURATION_OF_SUBSCRIPTIONS_FOR_REPORTING;
    public static final SystemPropertyKey<Boolean> IS_BANKINFO_REQUIRED_FOR_AGREEMENT_CREATION = KeyHolder1.IS_BANKINFO_REQUIRED_FOR_AGREEMENT_CREATION;
    public static final SystemPropertyKey<Integer> ACCOUNTRECEIVABLE_EFT_MIN_AGE = KeyHolder1.ACCOUNTRECEIVABLE_EFT_MIN_AGE;
    public static final SystemPropertyKey<Integer> DEBT_COLLECTION_MINIMUM_AGE = KeyHolder1.DEBT_COLLECTION_MINIMUM_AGE;
    public static final SystemPropertyKey<FederatedIntegerKey> ADMINISTRATOR = KeyHolder1.ADMINISTRATOR;
    public static final SystemPropertyKey<FederatedIntegerKey> DATA_CONVERTER = KeyHolder1.DATA_CONVERTER;
    public static final SystemPropertyKey<FederatedIntegerKey> TEST_PERSON = KeyHolder1.TEST_PERSON;
    public static final SystemPropertyKey<FederatedIntegerKey> WEB_SALES_EMPLOYEE = KeyHolder1.WEB_SALES_EMPLOYEE;
    public static final SystemPropertyKey<FederatedIntegerKey> REST_API_SALES_EMPLOYEE = KeyHolder1.REST_API_SALES_EMPLOYEE;
    public static final SystemPropertyKey<FederatedIntegerKey> DEFAULT_REPORTER = KeyHolder1.DEFAULT_REPORTER;
    public static final SystemPropertyKey<ClubLeadPluginFactory<IGLExportPlugin>> GL_EXPORT_PLUGIN = KeyHolder1.GL_EXPORT_PLUGIN;
    public static final SystemPropertyKey<String> GL_REFUND_POLICY = KeyHolder1.GL_REFUND_POLICY;
    public static final SystemPropertyKey<Boolean> CC_REQUEST_REMAINING_USE_PAYMENT_ACCOUNT = KeyHolder1.CC_REQUEST_REMAINING_USE_PAYMENT_ACCOUNT;
    public static final SystemPropertyKey<Integer> SMALLEST_MONEY_NOTE = KeyHolder1.SMALLEST_MONEY_NOTE;
    public static final SystemPropertyKey<String> GL_DATASOURCE_JNDI = KeyHolder1.GL_DATASOURCE_JNDI;
    public static final SystemPropertyKey<DynamicExtendedAttributeTypeDTO> DYNAMIC_EXTENDED_ATTRIBUTES = KeyHolder1.DYNAMIC_EXTENDED_ATTRIBUTES;
    public static final SystemPropertyKey<String> DEFERRED_REVENUE_SALE_ACCOUNT = KeyHolder1.DEFERRED_REVENUE_SALE_ACCOUNT;
    public static final SystemPropertyKey<String> DEFERRED_REVENUE_LIABILITY_ACCOUNT = KeyHolder1.DEFERRED_REVENUE_LIABILITY_ACCOUNT;
    public static final SystemPropertyKey<Integer> REMOVE_CORPORATE_MEMBER_DELAY = KeyHolder1.REMOVE_CORPORATE_MEMBER_DELAY;
    public static final SystemPropertyKey<Integer> DEFERRED_REVENUE_BOOK_DAY_AFTER_CLOSE = KeyHolder1.DEFERRED_REVENUE_BOOK_DAY_AFTER_CLOSE;
    public static final SystemPropertyKey<TimeSpan> REMINDER_CASH_MEMBERSHIP = KeyHolder1.REMINDER_CASH_MEMBERSHIP;
    public static final SystemPropertyKey<TimeSpan> MIN_DURATION_OF_CASH_SUBSCRIPTION_TO_SEND_RENEWAL_REMINDER = KeyHolder1.MIN_DURATION_OF_CASH_SUBSCRIPTION_TO_SEND_RENEWAL_REMINDER;
    public static final SystemPropertyKey<TimeSpan> REMINDER_DOCUMENTATION = KeyHolder1.REMINDER_DOCUMENTATION;
    public static final SystemPropertyKey<TimeSpan> REMINDER_PRICE_CHANGE = KeyHolder1.REMINDER_PRICE_CHANGE;
    public static final SystemPropertyKey<Boolean> ENABLE_APPROVAL_OF_PRICE_CHANGE = KeyHolder1.ENABLE_APPROVAL_OF_PRICE_CHANGE;
    public static final SystemPropertyKey<DocumentationIntervalDTO> DOCUMENTATION_STUDENT = KeyHolder1.DOCUMENTATION_STUDENT;
    public static final SystemPropertyKey<DocumentationIntervalDTO> DOCUMENTATION_FRIEND = KeyHolder1.DOCUMENTATION_FRIEND;
    public static final SystemPropertyKey<DocumentationIntervalDTO> DOCUMENTATION_FAMILY = KeyHolder1.DOCUMENTATION_FAMILY;
    public static final SystemPropertyKey<DocumentationIntervalDTO> DOCUMENTATION_SENIOR = KeyHolder1.DOCUMENTATION_SENIOR;
    public static final SystemPropertyKey<RoundingPolicyDTO> FINANCE_ROUND = KeyHolder1.FINANCE_ROUND;
    public static final SystemPropertyKey<BigDecimal> FINANCE_RATE = KeyHolder1.FINANCE_RATE;
    public static final SystemPropertyKey<String> MEMBER_CARD_FORMAT = KeyHolder1.MEMBER_CARD_FORMAT;
    public static final SystemPropertyKey<MemberCardTypesForLeadingZeroIgnore> MEMBER_CARD_IGNORE_LEADING_ZEROS = KeyHolder1.MEMBER_CARD_IGNORE_LEADING_ZEROS;
    public static final SystemPropertyKey<String> ACTIVITY_COLOUR_WEB_LINK = KeyHolder1.ACTIVITY_COLOUR_WEB_LINK;
    public static final SystemPropertyKey<String> ACTIVITY_TYPE_WEB_LINK = KeyHolder1.ACTIVITY_TYPE_WEB_LINK;
    public static final SystemPropertyKey<String> ACTIVITY_WEB_LINK = KeyHolder1.ACTIVITY_WEB_LINK;
    public static final SystemPropertyKey<Boolean> CC_REQUEST_REMAINING_USE_PROPORTIONATE_AMOUNT_FOR_PAYERS = KeyHolder1.CC_REQUEST_REMAINING_USE_PROPORTIONATE_AMOUNT_FOR_PAYERS;
    public static final SystemPropertyKey<Boolean> CASH_REGISTER_SUMMARY_REPORT_USE_RECEIPTPRINTER = KeyHolder1.CASH_REGISTER_SUMMARY_REPORT_USE_RECEIPTPRINTER;
    public static final SystemPropertyKey<Boolean> CUSTOMER_CONTRACT_USE_RECEIPTPRINTER = KeyHolder1.CUSTOMER_CONTRACT_USE_RECEIPTPRINTER;
    public static final SystemPropertyKey<Boolean> PAYMENT_AGREEMENT_USE_RECEIPTPRINTER = KeyHolder1.PAYMENT_AGREEMENT_USE_RECEIPTPRINTER;
    public static final SystemPropertyKey<Boolean> SHOW_ACTIVITY_COLOR_ON_WEB = KeyHolder1.SHOW_ACTIVITY_COLOR_ON_WEB;
    public static final SystemPropertyKey<Locale> KIOSK_LANGUAGE = KeyHolder1.KIOSK_LANGUAGE;
    public static final SystemPropertyKey<String> KIOSK_MASTERCARD = KeyHolder1.KIOSK_MASTERCARD;
    public static final SystemPropertyKey<Boolean> KIOSK_LOGIN_WITHOUT_CARD = KeyHolder1.KIOSK_LOGIN_WITHOUT_CARD;
    public static final SystemPropertyKey<Boolean> FORCE_ROLLOUT_ALL_PRODUCTS = KeyHolder1.FORCE_ROLLOUT_ALL_PRODUCTS;
    public static final SystemPropertyKey<Boolean> KIOSK_LOGIN_WITHOUT_PINCODE = KeyHolder1.KIOSK_LOGIN_WITHOUT_PINCODE;
    @Deprecated
    public final static SystemPropertyKey<Boolean> SUBSCRIPTION_IS_EFT_INDIVIDUAL_PRICE = KeyHolder1.SUBSCRIPTION_IS_EFT_INDIVIDUAL_PRICE;
    public final static SystemPropertyKey<Boolean> MODIFY_TRANSFERRED_CASH_SUBSCRIPTIONS = KeyHolder1.MODIFY_TRANSFERRED_CASH_SUBSCRIPTIONS;
    public final static SystemPropertyKey<Boolean> MODIFY_TRANSFERRED_EFT_SUBSCRIPTIONS_INSIDE_BINDING = KeyHolder1.MODIFY_TRANSFERRED_EFT_SUBSCRIPTIONS_INSIDE_BINDING;
    public final static SystemPropertyKey<Boolean> MODIFY_TRANSFERRED_EFT_SUBSCRIPTIONS_OUTSIDE_BINDING = KeyHolder1.MODIFY_TRANSFERRED_EFT_SUBSCRIPTIONS_OUTSIDE_BINDING;
    public static final SystemPropertyKey<String> DEBT_TO_OTHER_CENTER_ACCOUNT_EXTERNAL_ID = KeyHolder1.DEBT_TO_OTHER_CENTER_ACCOUNT_EXTERNAL_ID;
    public static final SystemPropertyKey<String> HELP_URL = KeyHolder1.HELP_URL;
    public static final SystemPropertyKey<String> HELP_EDIT_URL = KeyHolder1.HELP_EDIT_URL;
    public static final SystemPropertyKey<Integer> PERSON_MINIMUM_AGE = KeyHolder1.PERSON_MINIMUM_AGE;
    public static final SystemPropertyKey<Integer> PERSON_MAXIMUM_AGE = KeyHolder1.PERSON_MAXIMUM_AGE;
    public static final SystemPropertyKey<Boolean> EXTEND_CASH_TO_SAME_CASH = KeyHolder1.EXTEND_CASH_TO_SAME_CASH;
    public static final SystemPropertyKey<Boolean> EXTEND_CASH_TO_CASH = KeyHolder1.EXTEND_CASH_TO_CASH;
    public static final SystemPropertyKey<Boolean> EXTEND_CASH_TO_EFT = KeyHolder1.EXTEND_CASH_TO_EFT;
    public static final SystemPropertyKey<Boolean> EXTEND_EFT_TO_SAME_EFT = KeyHolder1.EXTEND_EFT_TO_SAME_EFT;
    public static final SystemPropertyKey<Boolean> EXTEND_EFT_TO_EFT = KeyHolder1.EXTEND_EFT_TO_EFT;
    public static final SystemPropertyKey<Boolean> EXTEND_EFT_TO_CASH = KeyHolder1.EXTEND_EFT_TO_CASH;
    public static final SystemPropertyKey<Boolean> OVERRIDE_EXTENSION_START = KeyHolder1.OVERRIDE_EXTENSION_START;
    public static final SystemPropertyKey<Boolean> IS_CREATED_AN_ACTIVE_STATE = KeyHolder1.IS_CREATED_AN_ACTIVE_STATE;
    public static final SystemPropertyKey<String> KIOSK_GREETING_TITLE = KeyHolder1.KIOSK_GREETING_TITLE;
    public static final SystemPropertyKey<String> KIOSK_GREETING_UPPER_BODY = KeyHolder1.KIOSK_GREETING_UPPER_BODY;
    public static final SystemPropertyKey<String> KIOSK_GREETING_LOWER_BODY = KeyHolder1.KIOSK_GREETING_LOWER_BODY;
    @Deprecated
    public static final SystemPropertyKey<Integer> REPORT_DAYS_AFTER_PERIOD_CLOSE = KeyHolder1.REPORT_DAYS_AFTER_PERIOD_CLOSE;
    public static final SystemPropertyKey<CashRegisterTransactionPrintMode> PAYMENT_BY_PAYMENTACCOUNT_PRINTMODE = KeyHolder1.PAYMENT_BY_PAYMENTACCOUNT_PRINTMODE;
    public static final SystemPropertyKey<CashRegisterTransactionPrintMode> PAYMENT_BY_INSTALLMENTPLAN_PRINTMODE = KeyHolder1.PAYMENT_BY_INSTALLMENTPLAN_PRINTMODE;
    public static final SystemPropertyKey<CashRegisterTransactionPrintMode> PAYMENT_BY_CASHACCOUNT_PRINTMODE = KeyHolder1.PAYMENT_BY_CASHACCOUNT_PRINTMODE;
    public static final SystemPropertyKey<CashRegisterTransactionPrintMode> PAYMENT_TO_CASHACCOUNT_PRINTMODE = KeyHolder1.PAYMENT_TO_CASHACCOUNT_PRINTMODE;
    public static final SystemPropertyKey<CashRegisterTransactionPrintMode> PAYMENT_TO_PAYMENTACCOUNT_PRINTMODE = KeyHolder1.PAYMENT_TO_PAYMENTACCOUNT_PRINTMODE;
    public static final SystemPropertyKey<CashRegisterTransactionPrintMode> PAYMENT_TO_CASHCOLLECTIONACCOUNT_PRINTMODE = KeyHolder1.PAYMENT_TO_CASHCOLLECTIONACCOUNT_PRINTMODE;
    public static final SystemPropertyKey<CashRegisterTransactionPrintMode> PAYMENT_TO_INSTALLMENTPLANACCOUNT_PRINTMODE = KeyHolder1.PAYMENT_TO_INSTALLMENTPLANACCOUNT_PRINTMODE;
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_COMP_EFT_AGREE_INBIND = KeyHolder1.CASHCOLLECTION_COMP_EFT_AGREE_INBIND;
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_EFT_PAY_INBIND = KeyHolder1.CASHCOLLECTION_PERS_EFT_PAY_INBIND;
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_EFT_AGREE_INBIND = KeyHolder1.CASHCOLLECTION_PERS_EFT_AGREE_INBIND;
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_INV_PAY_INBIND = KeyHolder1.CASHCOLLECTION_PERS_INV_PAY_INBIND;
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_EFT_PAY_OUTBIND = KeyHolder1.CASHCOLLECTION_PERS_EFT_PAY_OUTBIND;
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_COMP_INV_PAY_INBIND = KeyHolder1.CASHCOLLECTION_COMP_INV_PAY_INBIND;
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_EFT_AGREE_OUTBIND = KeyHolder1.CASHCOLLECTION_PERS_EFT_AGREE_OUTBIND;
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_COMP_EFT_PAY_INBIND = KeyHolder1.CASHCOLLECTION_COMP_EFT_PAY_INBIND;
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_INV_PAY_OUTBIND = KeyHolder1.CASHCOLLECTION_PERS_INV_PAY_OUTBIND;
    public static final SystemPropertyKey<String> CLIENT_IDENTIFICATION_FACTORY = KeyHolder1.CLIENT_IDENTIFICATION_FACTORY;
    public static final SystemPropertyKey<String> SUBSCRIPTION_POLICY_CASH_EXTENSION = KeyHolder1.SUBSCRIPTION_POLICY_CASH_EXTENSION;
    public static final SystemPropertyKey<String> SUBSCRIPTION_POLICY_EFT_EXTENSION = KeyHolder1.SUBSCRIPTION_POLICY_EFT_EXTENSION;
    public static final SystemPropertyKey<String> SUBSCRIPTION_POLICY_RECURRING_CLIPCARDS_EXTENSION = KeyHolder1.SUBSCRIPTION_POLICY_RECURRING_CLIPCARDS_EXTENSION;
    public static final SystemPropertyKey<CashCollectionCaseStartupSetting> START_NEW_CASHCOLLECTION_CASES = KeyHolder1.START_NEW_CASHCOLLECTION_CASES;
    @Deprecated
    public static final SystemPropertyKey<Boolean> ENABLE_CLIENT_PERFORMANCE_PERSISTENCE = KeyHolder1.ENABLE_CLIENT_PERFORMANCE_PERSISTENCE;
    public static final SystemPropertyKey<ClientLocale> CLIENT_LOCALE = KeyHolder1.CLIENT_LOCALE;
    public static final SystemPropertyKey<Locale> SYSTEM_LOCALE = KeyHolder1.SYSTEM_LOCALE;
    public static final SystemPropertyKey<Integer> CLIENT_CASHREGISTER = KeyHolder1.CLIENT_CASHREGISTER;
    @Deprecated
    public static final SystemPropertyKey<Boolean> SWIPE_RELOG_WITHOUT_PINCODE = KeyHolder1.SWIPE_RELOG_WITHOUT_PINCODE;
    public static final SystemPropertyKey<Integer> CLIENT_SESSION_TIMEOUT = KeyHolder1.CLIENT_SESSION_TIMEOUT;
    public static final SystemPropertyKey<Integer> CLIENT_CARD_TIMEOUT = KeyHolder1.CLIENT_CARD_TIMEOUT;
    public static final SystemPropertyKey<Boolean> CLIENT_PRINT_ATTEND_TICKET = KeyHolder1.CLIENT_PRINT_ATTEND_TICKET;
    public static final SystemPropertyKey<CashRegisterReceiptPrintMode> CLIENT_PRINT_RECEIPT_BY_DEFAULT = KeyHolder1.CLIENT_PRINT_RECEIPT_BY_DEFAULT;
    public static final SystemPropertyKey<BigDecimal> SKIP_RECEIPT_CASH_SALE_THRESHOLD_AMOUNT = KeyHolder1.SKIP_RECEIPT_CASH_SALE_THRESHOLD_AMOUNT;
    public static final SystemPropertyKey<Integer> CLIENT_MAX_SHOP_ITEMS = KeyHolder1.CLIENT_MAX_SHOP_ITEMS;
    @Deprecated
    public static final SystemPropertyKey<Boolean> CLIENT_SUBSTITUTION_MAIL_ENABLED = KeyHolder1.CLIENT_SUBSTITUTION_MAIL_ENABLED;
    public static final SystemPropertyKey<Boolean> CLIENT_VERSION_CHECK_ENABLED = KeyHolder1.CLIENT_VERSION_CHECK_ENABLED;
    public static final SystemPropertyKey<Boolean> CLIENT_WARNING_ON_ACCESS_FAILURE = KeyHolder1.CLIENT_WARNING_ON_ACCESS_FAILURE;
    public static final SystemPropertyKey<Boolean> WEB_SALES_ENABLED = KeyHolder1.WEB_SALES_ENABLED;
    public static final SystemPropertyKey<Boolean> EXTEND_SUBSCRIPTION_ON_WEB = KeyHolder1.EXTEND_SUBSCRIPTION_ON_WEB;
    public static final SystemPropertyKey<Boolean> UNCONDITIONNAL_FREEZE_ON_WEB = KeyHolder1.UNCONDITIONNAL_FREEZE_ON_WEB;
    public static final SystemPropertyKey<Boolean> TERMINATE_SUBSCRIPTION_ON_WEB = KeyHolder1.TERMINATE_SUBSCRIPTION_ON_WEB;
    public static final SystemPropertyKey<Boolean> WEB_LEAD_ENABLED = KeyHolder1.WEB_LEAD_ENABLED;
    public static final SystemPropertyKey<PersonCreationFieldsDTO> WEB_LEAD_CREATION_FIELDS = KeyHolder1.WEB_LEAD_CREATION_FIELDS;
    public static final SystemPropertyKey<Integer> WEB_LEAD_TODO_ASSIGNED_TO = KeyHolder1.WEB_LEAD_TODO_ASSIGNED_TO;
    public static final SystemPropertyKey<String> WEB_LEAD_TODO_SUBJECT = KeyHolder1.WEB_LEAD_TODO_SUBJECT;
    public static final SystemPropertyKey<TimeSpan> WEB_LEAD_TODO_DEADLINE = KeyHolder1.WEB_LEAD_TODO_DEADLINE;
    public static final SystemPropertyKey<Integer> WEB_LEAD_TODO_GROUP_ID = KeyHolder1.WEB_LEAD_TODO_GROUP_ID;
    public static final SystemPropertyKey<Integer> CLIENT_AUTO_LOGOUT = KeyHolder1.CLIENT_AUTO_LOGOUT;
    public static final SystemPropertyKey<EditorConfiguration> CLIENT_EDITORS = KeyHolder1.CLIENT_EDITORS;
    public static final SystemPropertyKey<String> JIRA_URL = KeyHolder1.JIRA_URL;
    public static final SystemPropertyKey<Boolean> USE_STAFF_EMAIL_ADDRESS_AS_SENDER = KeyHolder1.USE_STAFF_EMAIL_ADDRESS_AS_SENDER;
    public static final SystemPropertyKey<Boolean> CONTROLLER_WEB_SOCKETS_ENABLED = KeyHolder1.CONTROLLER_WEB_SOCKETS_ENABLED;
    public static final SystemPropertyKey<Integer> MAX_NO_OF_OFFLINE_USAGE_PACKETS = KeyHolder1.MAX_NO_OF_OFFLINE_USAGE_PACKETS;
    public static final SystemPropertyKey<Long> AUTO_CHECK_OUT_DELAY_OFFLINE_CHECKINS = KeyHolder1.AUTO_CHECK_OUT_DELAY_OFFLINE_CHECKINS;
    public static final SystemPropertyKey<String> CONTROLLER_WEB_SOCKETS_PORT = KeyHolder1.CONTROLLER_WEB_SOCKETS_PORT;
    public static final SystemPropertyKey<Integer> CONTROLLER_INACTIVITY_BEFORE_ANONYMIZATION = KeyHolder1.CONTROLLER_INACTIVITY_BEFORE_ANONYMIZATION;
    public static final SystemPropertyKey<Integer> SMS_MAX_LENGTH = KeyHolder1.SMS_MAX_LENGTH;
    public static final SystemPropertyKey<Boolean> FASTER_PRODUCT_QUICK_SEARCH = KeyHolder1.FASTER_PRODUCT_QUICK_SEARCH;
    public static final SystemPropertyKey<MIMEDocument> SMS_PLUGIN_CONNECT_CONFIG = KeyHolder1.SMS_PLUGIN_CONNECT_CONFIG;
    public static final SystemPropertyKey<String> SMS_PLUGIN_SENDER_ID = KeyHolder1.SMS_PLUGIN_SENDER_ID;
    public static final SystemPropertyKey<String> SMS_PLUGIN_SENDER_NAME = KeyHolder1.SMS_PLUGIN_SENDER_NAME;
    public static final SystemPropertyKey<MIMEDocument> STAFF_APP_PROD_FIREBASE_PRIVATE_KEY = KeyHolder1.STAFF_APP_PROD_FIREBASE_PRIVATE_KEY;
    public static final SystemPropertyKey<MIMEDocument> STAFF_APP_TEST_FIREBASE_PRIVATE_KEY = KeyHolder1.STAFF_APP_TEST_FIREBASE_PRIVATE_KEY;
    public static final SystemPropertyKey<MIMEDocument> MEMBER_APP_PROD_FIREBASE_PRIVATE_KEY = KeyHolder1.MEMBER_APP_PROD_FIREBASE_PRIVATE_KEY;
    public static final SystemPropertyKey<MIMEDocument> MEMBER_APP_TEST_FIREBASE_PRIVATE_KEY = KeyHolder1.MEMBER_APP_TEST_FIREBASE_PRIVATE_KEY;
    public static final SystemPropertyKey<MIMEDocument> TEMPLATE_RECEIPT_HEADER = KeyHolder1.TEMPLATE_RECEIPT_HEADER;
    public static final SystemPropertyKey<MIMEDocument> TEMPLATE_RECEIPT_FOOTER = KeyHolder1.TEMPLATE_RECEIPT_FOOTER;
    public static final SystemPropertyKey<MIMEDocument> TEMPLATE_EMAIL_HEADER = KeyHolder1.TEMPLATE_EMAIL_HEADER;
    public static final SystemPropertyKey<MIMEDocument> TEMPLATE_EMAIL_FOOTER = KeyHolder1.TEMPLATE_EMAIL_FOOTER;
    public static final SystemPropertyKey<Boolean> CREATE_ALL_INVOICE_PAYMENT_REQUESTS = KeyHolder1.CREATE_ALL_INVOICE_PAYMENT_REQUESTS;
    public static final SystemPropertyKey<String> HELP_SEARCH_URL = KeyHolder1.HELP_SEARCH_URL;
    public static final SystemPropertyKey<ClubLeadPluginFactory<PersonalDataServicePlugin>> PERSONAL_DATA_SERVICE = KeyHolder1.PERSONAL_DATA_SERVICE;
    public static final SystemPropertyKey<ClubLeadPluginFactory<WebCapturePlugin>> WEB_CAPTURE_SERVICE = KeyHolder1.WEB_CAPTURE_SERVICE;
    public static final SystemPropertyKey<ClubLeadPluginFactory<SMSPlugin>> SMS_PLUGIN_SETTINGS = KeyHolder1.SMS_PLUGIN_SETTINGS;
    public static final SystemPropertyKey<ClubLeadPluginFactory<AddressValidationPlugin>> ADDRESS_VALIDATION_WEB_PLUGIN_SETTINGS = KeyHolder1.ADDRESS_VALIDATION_WEB_PLUGIN_SETTINGS;
    public static final SystemPropertyKey<ClubLeadPluginFactory<AddressValidationPlugin>> ADDRESS_VALIDATION_CLIENT_PLUGIN_SETTINGS = KeyHolder1.ADDRESS_VALIDATION_CLIENT_PLUGIN_SETTINGS;
    public static final SystemPropertyKey<ClubLeadPluginFactory<BankValidationPlugin>> BANK_IDENTITY_PLUGIN_SETTINGS = KeyHolder1.BANK_IDENTITY_PLUGIN_SETTINGS;
    public static final SystemPropertyKey<Collection<ConfigurablePaymentMethodDTO>> PAYMENT_METHODS_CONFIG = KeyHolder1.PAYMENT_METHODS_CONFIG;
    public static final SystemPropertyKey<String> JIRA_COMPONENT = KeyHolder1.JIRA_COMPONENT;
    public static final SystemPropertyKey<String> JIRA_PROJECT = KeyHolder1.JIRA_PROJECT;
    public static final SystemPropertyKey<List<Salutation>> SALUTATIONS = KeyHolder1.SALUTATIONS;
    public static final SystemPropertyKey<Set<Voucher>> VOUCHER_EXPENSE_TYPES = KeyHolder1.VOUCHER_EXPENSE_TYPES;
    public static final SystemPropertyKey<Boolean> ALLOW_ADDRESS_CHANGE_ON_WEB = KeyHolder1.ALLOW_ADDRESS_CHANGE_ON_WEB;
    public static final SystemPropertyKey<List<BookingSearchSpecification>> BOOKING_SEARCHES = KeyHolder1.BOOKING_SEARCHES;
    public static final SystemPropertyKey<Integer> AUTO_CLOSE_REPORT_PERIODS = KeyHolder1.AUTO_CLOSE_REPORT_PERIODS;
    public static final SystemPropertyKey<ArTransactionMatchSetting> AR_TRANSACTION_MATCH_SETTING_PRIVATE = KeyHolder1.AR_TRANSACTION_MATCH_SETTING_PRIVATE;
    public static final SystemPropertyKey<ArTransactionMatchSetting> AR_TRANSACTION_MATCH_SETTING_COMPANY = KeyHolder1.AR_TRANSACTION_MATCH_SETTING_COMPANY;
    public static final SystemPropertyKey<String> API_PAYMENT_ACCOUNT = KeyHolder1.API_PAYMENT_ACCOUNT;
    public static final SystemPropertyKey<Boolean> USE_CENTER_OF_PRODUCT_TO_GET_API_PAYMENT_ACCOUNT = KeyHolder1.USE_CENTER_OF_PRODUCT_TO_GET_API_PAYMENT_ACCOUNT;
    public static final SystemPropertyKey<MIMEDocument> COINS_AND_NOTES = KeyHolder1.COINS_AND_NOTES;
    public static final SystemPropertyKey<Boolean> SHOW_UNREAD_MESSAGES_ON_KIOSK_LOGIN = KeyHolder1.SHOW_UNREAD_MESSAGES_ON_KIOSK_LOGIN;
    public static final SystemPropertyKey<Boolean> ENABLE_GROUPED_AR_TRANS_VIEW = KeyHolder1.ENABLE_GROUPED_AR_TRANS_VIEW;
    public static final SystemPropertyKey<Boolean> IGNORE_CC_MESSAGES_FOR_KIDS = KeyHolder1.IGNORE_CC_MESSAGES_FOR_KIDS;
    public static final SystemPropertyKey<Boolean> IGNORE_ZERO_TRANSACTIONS_ON_EXPORT = KeyHolder1.IGNORE_ZERO_TRANSACTIONS_ON_EXPORT;
    public static final SystemPropertyKey<Boolean> REFFERER_ENABLED = KeyHolder1.REFFERER_ENABLED;
    public static final SystemPropertyKey<Boolean> LOGOUT_AFTER_SALE = KeyHolder2.LOGOUT_AFTER_SALE;
    public static final SystemPropertyKey<Boolean> SHOW_CHECK_IN_LIST_IN_SHOP = KeyHolder2.SHOW_CHECK_IN_LIST_IN_SHOP;
    public static final SystemPropertyKey<Boolean> SHOW_OLD_SYSTEM_ID_IN_SEARCH = KeyHolder2.SHOW_OLD_SYSTEM_ID_IN_SEARCH;
    public static final SystemPropertyKey<ScopeSelection> DEFAULT_SEARCH_SCOPE = KeyHolder2.DEFAULT_SEARCH_SCOPE;
    public static final SystemPropertyKey<ScopeSelection> DEFAULT_SEARCH_SCOPE_FOR_COMPANIES = KeyHolder2.DEFAULT_SEARCH_SCOPE_FOR_COMPANIES;
    public static final SystemPropertyKey<Boolean> AUTORUN_WAITING_LIST = KeyHolder2.AUTORUN_WAITING_LIST;
    public static final SystemPropertyKey<ScopeSelection> KIOSK_CENTER_LIST = KeyHolder2.KIOSK_CENTER_LIST;
    public static final SystemPropertyKey<Boolean> CHECK_EMAIL_IN_LEAD_WIZARD = KeyHolder2.CHECK_EMAIL_IN_LEAD_WIZARD;
    public static final SystemPropertyKey<Boolean> CHECK_SMS_IN_LEAD_WIZARD = KeyHolder2.CHECK_SMS_IN_LEAD_WIZARD;
    public static final SystemPropertyKey<Boolean> CHECK_RECEIVE_NEWS_IN_LEAD_WIZARD = KeyHolder2.CHECK_RECEIVE_NEWS_IN_LEAD_WIZARD;
    public static final SystemPropertyKey<Boolean> CHECK_RECEIVE_3DPARTY_OFFERS_IN_LEAD_WIZARD = KeyHolder2.CHECK_RECEIVE_3DPARTY_OFFERS_IN_LEAD_WIZARD;
    public static final SystemPropertyKey<String> DEFAULT_COMMUNICATION_CHANNEL_IN_LEAD_WIZARD = KeyHolder2.DEFAULT_COMMUNICATION_CHANNEL_IN_LEAD_WIZARD;
    public static final SystemPropertyKey<String> INSTRUCTOR_NAME_ON_WEB = KeyHolder2.INSTRUCTOR_NAME_ON_WEB;
    public static final SystemPropertyKey<Boolean> PHOTO_REQUIRED = KeyHolder2.PHOTO_REQUIRED;
    public static final SystemPropertyKey<TimeSpan> TRAINING_DATA_TIME_SPAN = KeyHolder2.TRAINING_DATA_TIME_SPAN;
    public static final SystemPropertyKey<Boolean> CLIENT_BEEP_ON_ACCESS_FAILURE = KeyHolder2.CLIENT_BEEP_ON_ACCESS_FAILURE;
    public static final SystemPropertyKey<Integer> WS3C_TIMEOUT = KeyHolder2.WS3C_TIMEOUT;
    public static final SystemPropertyKey<Boolean> NIGHTLY_JOBS_ENABLED = KeyHolder2.NIGHTLY_JOBS_ENABLED;
    public static final SystemPropertyKey<Boolean> DAILY_FREQUENT_JOBS_ENABLED = KeyHolder2.DAILY_FREQUENT_JOBS_ENABLED;
    public static final SystemPropertyKey<Boolean> CHECK_JOBS_ENABLED = KeyHolder2.CHECK_JOBS_ENABLED;
    public static final SystemPropertyKey<Boolean> MANUAL_JOBS_ENABLED = KeyHolder2.MANUAL_JOBS_ENABLED;
    public static final SystemPropertyKey<Boolean> RENEWAL_JOB_ENABLED = KeyHolder2.RENEWAL_JOB_ENABLED;
    public static final SystemPropertyKey<PrintContractPolicy> PRINT_CONTRACT_POLICY = KeyHolder2.PRINT_CONTRACT_POLICY;
    public static final SystemPropertyKey<Boolean> SIGN_CLIPCARD_CONTRACT_BEFORE_SALE = KeyHolder2.SIGN_CLIPCARD_CONTRACT_BEFORE_SALE;
    public static final SystemPropertyKey<SignosoftSignatureAreaLayout> SIGNOSOFT_SIGNATURE_AREA_LAYOUT = KeyHolder2.SIGNOSOFT_SIGNATURE_AREA_LAYOUT;
    public static final SystemPropertyKey<String> FALLBACK_PAYMENT_AGREEMENT_TYPE = KeyHolder2.FALLBACK_PAYMENT_AGREEMENT_TYPE;
    public static final SystemPropertyKey<ClearingHouseType> FALLBACK_CLEARING_HOUSE_TYPE = KeyHolder2.FALLBACK_CLEARING_HOUSE_TYPE;
    public static final SystemPropertyKey<ClearingHouseType> DEFAULT_CLEARING_HOUSE_TYPE = KeyHolder2.DEFAULT_CLEARING_HOUSE_TYPE;
    public static final SystemPropertyKey<SSNInLeadWizard> SSN_IN_LEAD_WIZARD = KeyHolder2.SSN_IN_LEAD_WIZARD;
    public static final SystemPropertyKey<Boolean> KIOSK_BOOK_SHOWUP_WAITINGLIST = KeyHolder2.KIOSK_BOOK_SHOWUP_WAITINGLIST;
    public static final SystemPropertyKey<PrivilegeSanctionDelayConfiguration> PRIVILEGE_SANCTION_DELAY = KeyHolder2.PRIVILEGE_SANCTION_DELAY;
    @Deprecated
    public static final SystemPropertyKey<Boolean> RECEIVER_GROUP_CACHE_FILLED = KeyHolder2.RECEIVER_GROUP_CACHE_FILLED;
    public static final SystemPropertyKey<Boolean> KIOSK_BOOKING = KeyHolder2.KIOSK_BOOKING;
    public static final SystemPropertyKey<Boolean> WEB_BOOKING = KeyHolder2.WEB_BOOKING;
    public static final SystemPropertyKey<Integer> WEB_SEARCH_MAX_RESULTS = KeyHolder2.WEB_SEARCH_MAX_RESULTS;
    public static final SystemPropertyKey<Integer> MOBILE_API_SEARCH_MAX_RESULTS = KeyHolder2.MOBILE_API_SEARCH_MAX_RESULTS;
    public static final SystemPropertyKey<MemberVisualIdentifierSettings> MEMBER_VISUAL_IDENTIFIER_SETTINGS = KeyHolder2.MEMBER_VISUAL_IDENTIFIER_SETTINGS;
    public static final SystemPropertyKey<Integer> MOBILE_API_AUTHENTICATION_TIMEOUT = KeyHolder2.MOBILE_API_AUTHENTICATION_TIMEOUT;
    public static final SystemPropertyKey<Boolean> PAYMENT_AGREEMENT_INCLUDED_IN_SUBSCRIPTION_CONTRACT = KeyHolder2.PAYMENT_AGREEMENT_INCLUDED_IN_SUBSCRIPTION_CONTRACT;
    public static final SystemPropertyKey<Integer> OUTGOING_DELIVERY_BATCH_DURATION = KeyHolder2.OUTGOING_DELIVERY_BATCH_DURATION;
    public static final SystemPropertyKey<Boolean> KIOSK_PDC_LOGIN = KeyHolder2.KIOSK_PDC_LOGIN;
    public static final SystemPropertyKey<Boolean> CLIENT_QUICK_MENU_PICTURE = KeyHolder2.CLIENT_QUICK_MENU_PICTURE;
    public static final SystemPropertyKey<Boolean> CLIENT_QUICK_SHOWUP = KeyHolder2.CLIENT_QUICK_SHOWUP;
    public static final SystemPropertyKey<TimeSpan> QUICK_BOOK_IN_ADVANCE = KeyHolder2.QUICK_BOOK_IN_ADVANCE;
    public static final SystemPropertyKey<Collection<DatacleaningFilterDTO>> DATACLEANING_FILTERS = KeyHolder2.DATACLEANING_FILTERS;
    public static final SystemPropertyKey<PersonMiddleNameMode> PERSON_MIDDLE_NAME_MODE = KeyHolder2.PERSON_MIDDLE_NAME_MODE;
    public static final SystemPropertyKey<Integer> PERSON_SEARCH_MAX_RESULT = KeyHolder2.PERSON_SEARCH_MAX_RESULT;
    public static final SystemPropertyKey<TimeSpan> PASSWORD_EXPIRATION = KeyHolder2.PASSWORD_EXPIRATION;
    public static final SystemPropertyKey<TimeSpan> PASSWORD_EXPIRATION_WARNING = KeyHolder2.PASSWORD_EXPIRATION_WARNING;
    @Deprecated
    public static final SystemPropertyKey<Boolean> KIOSK_ACCESS_ENABLED = KeyHolder2.KIOSK_ACCESS_ENABLED;
    @Deprecated
    public static final SystemPropertyKey<Boolean> KIOSK_SHOWUP_ENABLED = KeyHolder2.KIOSK_SHOWUP_ENABLED;
    public static final SystemPropertyKey<EmployeePasswordPolicyType> EMPLOYEE_PASSWORD_POLICY = KeyHolder2.EMPLOYEE_PASSWORD_POLICY;
    public static final SystemPropertyKey<Integer> EMPLOYEE_PASSWORD_MINIMUM_LENGTH = KeyHolder2.EMPLOYEE_PASSWORD_MINIMUM_LENGTH;
    public static final SystemPropertyKey<TimeSpan> EMPLOYEE_PASSWORD_REUSE_LIMIT = KeyHolder2.EMPLOYEE_PASSWORD_REUSE_LIMIT;
    public static final SystemPropertyKey<Boolean> LIMIT_SUBSCRIPTION_LIST_TO_REBATED = KeyHolder2.LIMIT_SUBSCRIPTION_LIST_TO_REBATED;
    public static final SystemPropertyKey<List<MembershipSaleProductFilter>> SUBSCRIPTION_LIST_FILTER_PRIORITIES = KeyHolder2.SUBSCRIPTION_LIST_FILTER_PRIORITIES;
    public static final SystemPropertyKey<Boolean> COLLECT_AGREEMENTS_CREATED_AFTER_SIGNUP_DEADLINE = KeyHolder2.COLLECT_AGREEMENTS_CREATED_AFTER_SIGNUP_DEADLINE;
    public static final SystemPropertyKey<TimeSpan> OTHER_PAYER_REMOVAL_DELAY = KeyHolder2.OTHER_PAYER_REMOVAL_DELAY;
    public static final SystemPropertyKey<List<String>> INTERNAL_USE_COMMENTS = KeyHolder2.INTERNAL_USE_COMMENTS;
    public static final SystemPropertyKey<Boolean> SALE_INVENTORY_TRANSACTIONS_ENABLED = KeyHolder2.SALE_INVENTORY_TRANSACTIONS_ENABLED;
    public static final SystemPropertyKey<Integer> MESSAGE_DELIVERY_DAYS = KeyHolder2.MESSAGE_DELIVERY_DAYS;
    public static final SystemPropertyKey<List<Integer>> VISIBLE_ACCESS_POINTS = KeyHolder2.VISIBLE_ACCESS_POINTS;
    public static final SystemPropertyKey<String> INVENTORY_ACCOUNT = KeyHolder2.INVENTORY_ACCOUNT;
    public static final SystemPropertyKey<String> INVENTORY_INTERIM_ACCOUNT = KeyHolder2.INVENTORY_INTERIM_ACCOUNT;
    public static final SystemPropertyKey<Boolean> INVENTORY_ACCOUNT_TRANSACTIONS_ENABLED = KeyHolder2.INVENTORY_ACCOUNT_TRANSACTIONS_ENABLED;
    public static final SystemPropertyKey<String> INVENTORY_ADJUSTMENT_ACCOUNT = KeyHolder2.INVENTORY_ADJUSTMENT_ACCOUNT;
    public static final SystemPropertyKey<String> INVENTORY_WRITEOFF_ACCOUNT = KeyHolder2.INVENTORY_WRITEOFF_ACCOUNT;
    public static final SystemPropertyKey<String> INVENTORY_FAULTY_ACCOUNT = KeyHolder2.INVENTORY_FAULTY_ACCOUNT;
    public static final SystemPropertyKey<String> INVENTORY_INTERNAL_USE_ACCOUNT = KeyHolder2.INVENTORY_INTERNAL_USE_ACCOUNT;
    public static final SystemPropertyKey<String> INVENTORY_PAYMENT_ACCOUNT = KeyHolder2.INVENTORY_PAYMENT_ACCOUNT;
    public static final SystemPropertyKey<String> INVENTORY_DIFFERENCE_ACCOUNT = KeyHolder2.INVENTORY_DIFFERENCE_ACCOUNT;
    public static final SystemPropertyKey<String> INVENTORY_EXPENSE_CORRECTIONS_ACCOUNT = KeyHolder2.INVENTORY_EXPENSE_CORRECTIONS_ACCOUNT;
    public static final SystemPropertyKey<PropertyConfiguration> LANGUAGES_AVAILABLE_FOR_MEMBERS = KeyHolder2.LANGUAGES_AVAILABLE_FOR_MEMBERS;
    public static final SystemPropertyKey<Boolean> SAME_PRICE_ON_EXTENSION_EFT = KeyHolder2.SAME_PRICE_ON_EXTENSION_EFT;
    public static final SystemPropertyKey<Boolean> SAME_PRICE_ON_EXTENSION_CASH = KeyHolder2.SAME_PRICE_ON_EXTENSION_CASH;
    public static final SystemPropertyKey<Boolean> CLIENT_ACCESS_NOTIFICATION = KeyHolder2.CLIENT_ACCESS_NOTIFICATION;
    public static final SystemPropertyKey<Boolean> LOG_BUNDLE_FILES = KeyHolder2.LOG_BUNDLE_FILES;
    public static final SystemPropertyKey<TimeSpan> BOOKING_REMINDER_INTERVAL = KeyHolder2.BOOKING_REMINDER_INTERVAL;
    public static final SystemPropertyKey<TimeSpan> CALENDAR_REMINDER_INTERVAL = KeyHolder2.CALENDAR_REMINDER_INTERVAL;
    @Deprecated
    public static final SystemPropertyKey<Boolean> KIOSK_QUICK_SHOWUP = KeyHolder2.KIOSK_QUICK_SHOWUP;
    public static final SystemPropertyKey<TimeSpan> FREEZE_END_NOTIFY_BEFORE = KeyHolder2.FREEZE_END_NOTIFY_BEFORE;
    public static final SystemPropertyKey<Boolean> USE_PINCODE_ON_WEB = KeyHolder2.USE_PINCODE_ON_WEB;
    public static final SystemPropertyKey<Boolean> RANDOM_DEFAULT_PASSWORDS = KeyHolder2.RANDOM_DEFAULT_PASSWORDS;
    public static final SystemPropertyKey<Boolean> STAFF_SINGLE_PASSWORD = KeyHolder2.STAFF_SINGLE_PASSWORD;
    public static final SystemPropertyKey<Boolean> WEB_DEFAULT_THIRD_PARTY_MATERIAL = KeyHolder2.WEB_DEFAULT_THIRD_PARTY_MATERIAL;
    public static final SystemPropertyKey<ScopeSelection> WEB_ROOT_SCOPE = KeyHolder2.WEB_ROOT_SCOPE;
    public static final SystemPropertyKey<TimeSpan> BROKEN_MEMBER_PERIOD = KeyHolder2.BROKEN_MEMBER_PERIOD;
    public static final SystemPropertyKey<PersonCreationFieldsDTO> GUEST_CREATION_FROM_CARD_FIELDS = KeyHolder2.GUEST_CREATION_FROM_CARD_FIELDS;
    public static final SystemPropertyKey<PersonCreationFieldsDTO> GUEST_CREATION_FROM_QUICK_SEARCH_FIELDS = KeyHolder2.GUEST_CREATION_FROM_QUICK_SEARCH_FIELDS;
    public static final SystemPropertyKey<PersonCreationFieldsDTO> PERSON_CREATION_FIELDS = KeyHolder2.PERSON_CREATION_FIELDS;
    public static final SystemPropertyKey<Boolean> AUTO_COMMIT_SUBSCRIPTION_SALE_NO_PAYMENT = KeyHolder2.AUTO_COMMIT_SUBSCRIPTION_SALE_NO_PAYMENT;
    public static final SystemPropertyKey<Boolean> AUTO_COMMIT_CLIPCARD_SALE_NO_PAYMENT = KeyHolder2.AUTO_COMMIT_CLIPCARD_SALE_NO_PAYMENT;
    public static final SystemPropertyKey<Boolean> SHOW_PERSON_ID_AFTER_GUEST_CREATION = KeyHolder2.SHOW_PERSON_ID_AFTER_GUEST_CREATION;
    public static final SystemPropertyKey<String> INTRUM_XML_PRODUCTION_UNIT = KeyHolder2.INTRUM_XML_PRODUCTION_UNIT;
    public static final SystemPropertyKey<Integer> INTRUM_XML_LEDGER_NUMBER = KeyHolder2.INTRUM_XML_LEDGER_NUMBER;
    public static final SystemPropertyKey<Integer> CLIENT_PROFILE = KeyHolder2.CLIENT_PROFILE;
    public static final SystemPropertyKey<Boolean> USE_SWIPED_GIFT_CARD = KeyHolder2.USE_SWIPED_GIFT_CARD;
    public static final SystemPropertyKey<Boolean> ALLOW_CASH_REGISTER_SHARING = KeyHolder2.ALLOW_CASH_REGISTER_SHARING;
    public static final SystemPropertyKey<Boolean> REMOVE_PERSON_FROM_FRONTDESK_AFTER_SALE = KeyHolder2.REMOVE_PERSON_FROM_FRONTDESK_AFTER_SALE;
    public static final SystemPropertyKey<CashRegisterTransactionPrintMode> PAYMENT_BY_GIFTCARD_PRINTMODE = KeyHolder2.PAYMENT_BY_GIFTCARD_PRINTMODE;
    public static final SystemPropertyKey<Boolean> TRANSFER_ONLY_NOTES_FROM_CASH_REGISTER = KeyHolder2.TRANSFER_ONLY_NOTES_FROM_CASH_REGISTER;
    public static final SystemPropertyKey<CenterInfo> DEFAULT_COMPANY_CENTER = KeyHolder2.DEFAULT_COMPANY_CENTER;
    public static final SystemPropertyKey<Boolean> CONTROL_UNIT_REQUIRED = KeyHolder2.CONTROL_UNIT_REQUIRED;
    public static final SystemPropertyKey<String> MEMBER_CARD_PRODUCT_RFID = KeyHolder2.MEMBER_CARD_PRODUCT_RFID;
    public static final SystemPropertyKey<String> MEMBER_CARD_PRODUCT_MAGNETIC = KeyHolder2.MEMBER_CARD_PRODUCT_MAGNETIC;
    public static final SystemPropertyKey<String> MEMBER_CARD_PRODUCT_BARCODE = KeyHolder2.MEMBER_CARD_PRODUCT_BARCODE;
    public static final SystemPropertyKey<String> MEMBER_CARD_PRODUCT_ANTIDROWN = KeyHolder2.MEMBER_CARD_PRODUCT_ANTIDROWN;
    public static final SystemPropertyKey<Integer> DEFAULT_TERMINATION_DATE_LIST_SIZE = KeyHolder2.DEFAULT_TERMINATION_DATE_LIST_SIZE;
    public static final SystemPropertyKey<TimeSpan> MESSAGE_DELIVERY_FAILURE_DELAY = KeyHolder2.MESSAGE_DELIVERY_FAILURE_DELAY;
    public static final SystemPropertyKey<Integer> MESSAGE_MAX_THROUGHPUT = KeyHolder2.MESSAGE_MAX_THROUGHPUT;
    public static final SystemPropertyKey<Integer> KIOSK_PROFILE = KeyHolder2.KIOSK_PROFILE;
    public static final SystemPropertyKey<MIMEDocument> PAYMENT_REQUEST_PAID_IMAGE = KeyHolder2.PAYMENT_REQUEST_PAID_IMAGE;
    public static final SystemPropertyKey<BigDecimal> CASH_REGISTER_MAX_CASH_BACK = KeyHolder2.CASH_REGISTER_MAX_CASH_BACK;
    public static final SystemPropertyKey<Boolean> PLACE_OVERDUE_PAYMENT_REQUEST_ON_DEBT_COLLECTION_AR = KeyHolder2.PLACE_OVERDUE_PAYMENT_REQUEST_ON_DEBT_COLLECTION_AR;
    public static final SystemPropertyKey<Boolean> PRINT_DOCUMENTS_AUTOMATICALLY = KeyHolder2.PRINT_DOCUMENTS_AUTOMATICALLY;
    public static final SystemPropertyKey<String> DEDUCTION_DATE_TEXT_PATTERN = KeyHolder2.DEDUCTION_DATE_TEXT_PATTERN;
    public static final SystemPropertyKey<String> DEBT_WRITE_OFF_ACCOUNT = KeyHolder2.DEBT_WRITE_OFF_ACCOUNT;
    public static final SystemPropertyKey<Integer> EXTRACT_TIMEOUT = KeyHolder2.EXTRACT_TIMEOUT;
    public static final SystemPropertyKey<Boolean> EXTRACT_DOWNLOAD_ENABLED = KeyHolder2.EXTRACT_DOWNLOAD_ENABLED;
    public static final SystemPropertyKey<Boolean> WEB_SUBMENU_HORIZONTAL = KeyHolder2.WEB_SUBMENU_HORIZONTAL;
    public static final SystemPropertyKey<FederatedIntegerKey> VENDING_MACHINE_EMPLOYEE = KeyHolder2.VENDING_MACHINE_EMPLOYEE;
    public static final SystemPropertyKey<Integer> PICTURE_MAX_WIDTH = KeyHolder2.PICTURE_MAX_WIDTH;
    public static final SystemPropertyKey<TimeSpan> PICTURE_EXPIRATION = KeyHolder2.PICTURE_EXPIRATION;
    public static final SystemPropertyKey<String> GOOGLE_TRACKING_ACCOUNT = KeyHolder2.GOOGLE_TRACKING_ACCOUNT;
    public static final SystemPropertyKey<Integer> DELETE_COMPANY_INTERVAL = KeyHolder2.DELETE_COMPANY_INTERVAL;
    public static final SystemPropertyKey<Integer> DELETE_PERSON_INTERVAL = KeyHolder2.DELETE_PERSON_INTERVAL;
    public static final SystemPropertyKey<Integer> ANONYMIZE_PERSON_INTERVAL = KeyHolder2.ANONYMIZE_PERSON_INTERVAL;
    public static final SystemPropertyKey<TimeSpan> CANCEL_OLD_PAYMENT_AGREEMENTS_DELAY = KeyHolder2.CANCEL_OLD_PAYMENT_AGREEMENTS_DELAY;
    public static final SystemPropertyKey<TimeSpan> TRAINING_DATA_RETENTION_PERIOD = KeyHolder2.TRAINING_DATA_RETENTION_PERIOD;
    public static final SystemPropertyKey<MIMEDocument> WEB_CUSTOM_MESSAGE = KeyHolder2.WEB_CUSTOM_MESSAGE;
    public static final SystemPropertyKey<Boolean> ACCOUNTRECEIVABLE_ON_WEB = KeyHolder2.ACCOUNTRECEIVABLE_ON_WEB;
    public static final SystemPropertyKey<Boolean> COURT_BOOKING_ON_WEB = KeyHolder2.COURT_BOOKING_ON_WEB;
    public static final SystemPropertyKey<Boolean> CANCEL_PLANNED_BOOKINGS_ON_MEMBERSHIP_BLOCK = KeyHolder2.CANCEL_PLANNED_BOOKINGS_ON_MEMBERSHIP_BLOCK;
    public static final SystemPropertyKey<Boolean> DOCUMENTATION_CHANGE_PRICE_TODAY = KeyHolder2.DOCUMENTATION_CHANGE_PRICE_TODAY;
    public static final SystemPropertyKey<Integer> MAX_ITEMS_BUNDLE_CAMPAIGNS = KeyHolder2.MAX_ITEMS_BUNDLE_CAMPAIGNS;
    public static final SystemPropertyKey<BigDecimal> MIN_DEBT_AMOUNT_FOR_MISSING_AGREEMENT_CASES = KeyHolder2.MIN_DEBT_AMOUNT_FOR_MISSING_AGREEMENT_CASES;
    public static final SystemPropertyKey<Boolean> MISSING_AGREEMENT_CASES_FREE_SUBSCRIPTION = KeyHolder2.MISSING_AGREEMENT_CASES_FREE_SUBSCRIPTION;
    public static final SystemPropertyKey<ScopeSelection> SANDBOX = KeyHolder2.SANDBOX;
    public static final SystemPropertyKey<Boolean> SANDBOX_ENABLED = KeyHolder2.SANDBOX_ENABLED;
    public static final SystemPropertyKey<PersonCreationFieldsDTO> CHILD_ADDITION_FIELDS = KeyHolder2.CHILD_ADDITION_FIELDS;
    public static final SystemPropertyKey<TimeSpan> CHILD_MINIMUM_AGE = KeyHolder2.CHILD_MINIMUM_AGE;
    public static final SystemPropertyKey<Integer> CHILD_MAXIMUM_AGE = KeyHolder2.CHILD_MAXIMUM_AGE;
    public static final SystemPropertyKey<Integer> MAX_CHILDREN_PER_PARENT = KeyHolder2.MAX_CHILDREN_PER_PARENT;
    public static final SystemPropertyKey<Integer> MAX_PARENTS_PER_CHILD = KeyHolder2.MAX_PARENTS_PER_CHILD;
    public static final SystemPropertyKey<Boolean> SHOW_PERSON_ID_AFTER_CHILD_CREATION = KeyHolder2.SHOW_PERSON_ID_AFTER_CHILD_CREATION;
    public static final SystemPropertyKey<Integer> CREATE_CITY_BY_ZIP = KeyHolder2.CREATE_CITY_BY_ZIP;
    public static final SystemPropertyKey<Boolean> CAPITALIZE_CREATE_CITY_COUNTY = KeyHolder2.CAPITALIZE_CREATE_CITY_COUNTY;
    public static final SystemPropertyKey<Boolean> RFID_CARD_WITH_SN_ON_MAGNETIC_TRACK = KeyHolder2.RFID_CARD_WITH_SN_ON_MAGNETIC_TRACK;
    public static final SystemPropertyKey<Boolean> RFID_CARD_WITH_SN_ON_BARCODE = KeyHolder2.RFID_CARD_WITH_SN_ON_BARCODE;
    public static final SystemPropertyKey<Boolean> MIRROR_CARD_ID_MAGNETIC_TRACK_AND_BARCODE = KeyHolder2.MIRROR_CARD_ID_MAGNETIC_TRACK_AND_BARCODE;
    public static final SystemPropertyKey<Integer> CHILD_CARE_DROP_OFF_SHOW_TIME = KeyHolder2.CHILD_CARE_DROP_OFF_SHOW_TIME;
    public static final SystemPropertyKey<Integer> CHILD_CARE_PICK_UP_WARNING_TIME = KeyHolder2.CHILD_CARE_PICK_UP_WARNING_TIME;
    public static final SystemPropertyKey<Boolean> WEBLEAD_PERSON_TYPE_ENABLED = KeyHolder2.WEBLEAD_PERSON_TYPE_ENABLED;
    public static final SystemPropertyKey<TimeSpan> PERSONTYPE_TEMPORARY_DOCUMENTATION_INTERVAL = KeyHolder2.PERSONTYPE_TEMPORARY_DOCUMENTATION_INTERVAL;
    public static final SystemPropertyKey<String> WEBLEAD_PERSON_TYPE_TEXT = KeyHolder2.WEBLEAD_PERSON_TYPE_TEXT;
    public static final SystemPropertyKey<String> NO_BINDING_FREE_PERIOD_PRODUCT = KeyHolder2.NO_BINDING_FREE_PERIOD_PRODUCT;
    public static final SystemPropertyKey<TimeSpan> TODO_JOB_MEMBER_FOLLOWUP_DEADLINE_INTERVAL = KeyHolder2.TODO_JOB_MEMBER_FOLLOWUP_DEADLINE_INTERVAL;
    public static final SystemPropertyKey<Integer> TODO_JOB_MEMBER_FIRST_FOLLOWUP_TODOGROUP = KeyHolder2.TODO_JOB_MEMBER_FIRST_FOLLOWUP_TODOGROUP;
    public static final SystemPropertyKey<Integer> TODO_JOB_MEMBER_SECOND_FOLLOWUP_TODOGROUP = KeyHolder2.TODO_JOB_MEMBER_SECOND_FOLLOWUP_TODOGROUP;
    public static final SystemPropertyKey<Integer> TODO_JOB_MEMBER_FOLLOWUP_STAFFGROUP = KeyHolder2.TODO_JOB_MEMBER_FOLLOWUP_STAFFGROUP;
    public static final SystemPropertyKey<Integer> TODO_JOB_MEMBER_FIRST_FOLLOWUP_DAY = KeyHolder2.TODO_JOB_MEMBER_FIRST_FOLLOWUP_DAY;
    public static final SystemPropertyKey<Integer> TODO_JOB_MEMBER_SECOND_FOLLOWUP_DAY = KeyHolder2.TODO_JOB_MEMBER_SECOND_FOLLOWUP_DAY;
    public static final SystemPropertyKey<TimeSpan> CLIENT_EXPIRATION_INTERVAL = KeyHolder2.CLIENT_EXPIRATION_INTERVAL;
    public static final SystemPropertyKey<Integer> TODO_JOB_BOOKING_CONFIRMATION_STAFFGROUP = KeyHolder2.TODO_JOB_BOOKING_CONFIRMATION_STAFFGROUP;
    public static final SystemPropertyKey<Integer> TODO_JOB_BOOKING_CONFIRMATION_TODOGROUP = KeyHolder2.TODO_JOB_BOOKING_CONFIRMATION_TODOGROUP;
    public static final SystemPropertyKey<TimeSpan> TODO_JOB_BOOKING_CONFIRMATION_PERIOD = KeyHolder2.TODO_JOB_BOOKING_CONFIRMATION_PERIOD;
    public static final SystemPropertyKey<TimeSpan> TODO_JOB_BOOKING_NO_SHOW_DEADLINE_INTERVAL = KeyHolder2.TODO_JOB_BOOKING_NO_SHOW_DEADLINE_INTERVAL;
    public static final SystemPropertyKey<Integer> TODO_JOB_BOOKING_NO_SHOW_TODOGROUP = KeyHolder2.TODO_JOB_BOOKING_NO_SHOW_TODOGROUP;
    public static final SystemPropertyKey<Integer> TODO_JOB_BOOKING_NO_SHOW_STAFFGROUP = KeyHolder2.TODO_JOB_BOOKING_NO_SHOW_STAFFGROUP;
    public static final SystemPropertyKey<PrivilegeInAdvanceRounding> PRIVILEGE_IN_ADVANCE_ROUNDING = KeyHolder2.PRIVILEGE_IN_ADVANCE_ROUNDING;
    public static final SystemPropertyKey<String> WEB_LEAD_URL_CONFIRMATION_PAGE = KeyHolder2.WEB_LEAD_URL_CONFIRMATION_PAGE;
    public static final SystemPropertyKey<String> ERROR_EXPORT_EMAIL = KeyHolder2.ERROR_EXPORT_EMAIL;
    public static final SystemPropertyKey<Boolean> ALLOW_SKIP_EFT_AGREEMENT_ON_WEB = KeyHolder2.ALLOW_SKIP_EFT_AGREEMENT_ON_WEB;
    public static final SystemPropertyKey<Long> SYSTEM_TEST_TIME_OFFSET = KeyHolder2.SYSTEM_TEST_TIME_OFFSET;
    public static final SystemPropertyKey<String> WEB_URL = KeyHolder2.WEB_URL;
    public static final SystemPropertyKey<String> WEB_URL_TEST = KeyHolder2.WEB_URL_TEST;
    public static final SystemPropertyKey<String> WEB_LOGO_LINK_URL = KeyHolder2.WEB_LOGO_LINK_URL;
    public static final SystemPropertyKey<String> WEB_LOGO_ALT_TEXT = KeyHolder2.WEB_LOGO_ALT_TEXT;
    public static final SystemPropertyKey<String> WEB_TITLE = KeyHolder2.WEB_TITLE;
    public static final SystemPropertyKey<Integer> MAXIMUM_REPORT_ROWS = KeyHolder2.MAXIMUM_REPORT_ROWS;
    public static final SystemPropertyKey<ScopeSelection> ENTITY_IDENTIFIER_SCOPE = KeyHolder2.ENTITY_IDENTIFIER_SCOPE;
    public static final SystemPropertyKey<String> FACEBOOK_APP_ID = KeyHolder2.FACEBOOK_APP_ID;
    public static final SystemPropertyKey<String> FACEBOOK_APP_SECRET = KeyHolder2.FACEBOOK_APP_SECRET;
    public static final SystemPropertyKey<TimeSpan> CREDIT_CARD_AGREEMENT_INCOMPLETE_PERIOD = KeyHolder2.CREDIT_CARD_AGREEMENT_INCOMPLETE_PERIOD;
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_CREDIT_CARD_PAY_INBIND = KeyHolder2.CASHCOLLECTION_PERS_CREDIT_CARD_PAY_INBIND;
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_CREDIT_CARD_PAY_OUTBIND = KeyHolder2.CASHCOLLECTION_PERS_CREDIT_CARD_PAY_OUTBIND;
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_CREDIT_CARD_AGREE_INBIND = KeyHolder2.CASHCOLLECTION_PERS_CREDIT_CARD_AGREE_INBIND;
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_CREDIT_CARD_AGREE_OUTBIND = KeyHolder2.CASHCOLLECTION_PERS_CREDIT_CARD_AGREE_OUTBIND;
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_COMP_CREDIT_CARD_PAY_INBIND = KeyHolder2.CASHCOLLECTION_COMP_CREDIT_CARD_PAY_INBIND;
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_COMP_CREDIT_CARD_AGREE_INBIND = KeyHolder2.CASHCOLLECTION_COMP_CREDIT_CARD_AGREE_INBIND;
    public static final SystemPropertyKey<BigDecimal> CREDIT_CARD_AUTHORIZATION_AMOUNT = KeyHolder2.CREDIT_CARD_AUTHORIZATION_AMOUNT;
    public static final SystemPropertyKey<String> CREDIT_CARD_AUTHORIZATION_TEXT = KeyHolder2.CREDIT_CARD_AUTHORIZATION_TEXT;
    public static final SystemPropertyKey<TimeSpan> EFT_AGREEMENT_INCOMPLETE_PERIOD = KeyHolder2.EFT_AGREEMENT_INCOMPLETE_PERIOD;
    public static final SystemPropertyKey<TimeSpan> IDENTITY_PIN_NUMBER_VALID_PERIOD = KeyHolder2.IDENTITY_PIN_NUMBER_VALID_PERIOD;
    public static final SystemPropertyKey<Map<String, String>> TEMPLATE_PROPERTIES = KeyHolder2.TEMPLATE_PROPERTIES;
    public static final SystemPropertyKey<String> JQUERY_THEME_WEB = KeyHolder2.JQUERY_THEME_WEB;
    public static final SystemPropertyKey<TimeSpan> CREDIT_CARD_EXPIRATION_INTERVAL = KeyHolder2.CREDIT_CARD_EXPIRATION_INTERVAL;
    public static final SystemPropertyKey<Boolean> ENABLE_WEB_SIGNUP_CONFIRMATION_PAGE = KeyHolder2.ENABLE_WEB_SIGNUP_CONFIRMATION_PAGE;
    public static final SystemPropertyKey<List<PersonType>> PERSON_TYPE_AVAILABLE_FOR_WEB_SIGNUP = KeyHolder2.PERSON_TYPE_AVAILABLE_FOR_WEB_SIGNUP;
    public static final SystemPropertyKey<Boolean> NEW_WEB_SALE_ENABLED = KeyHolder2.NEW_WEB_SALE_ENABLED;
    public static final SystemPropertyKey<Boolean> SKIP_DEFAULT_CSS = KeyHolder2.SKIP_DEFAULT_CSS;
    public static final SystemPropertyKey<Boolean> ALLOW_REUSE_EXISTING_AGREEMENT = KeyHolder2.ALLOW_REUSE_EXISTING_AGREEMENT;
    public static final SystemPropertyKey<Boolean> ENABLE_REPORT_OPTIMISATIONS = KeyHolder2.ENABLE_REPORT_OPTIMISATIONS;
    public static final SystemPropertyKey<Boolean> EVENTS_ENABLED = KeyHolder2.EVENTS_ENABLED;
    public static final SystemPropertyKey<String> FACEBOOK_POST_LINK = KeyHolder2.FACEBOOK_POST_LINK;
    public static final SystemPropertyKey<String> FACEBOOK_POST_CAPTION = KeyHolder2.FACEBOOK_POST_CAPTION;
    public static final SystemPropertyKey<String> FACEBOOK_POST_IMAGE_URL = KeyHolder2.FACEBOOK_POST_IMAGE_URL;
    public static final SystemPropertyKey<TimeSpan> FREQUENT_PRODUCTS_CALCULATION_FREQUENCY = KeyHolder2.FREQUENT_PRODUCTS_CALCULATION_FREQUENCY;
    public static final SystemPropertyKey<TimeSpan> FREQUENT_PRODUCTS_CALCULATION_INTERVAL = KeyHolder2.FREQUENT_PRODUCTS_CALCULATION_INTERVAL;
    public static final SystemPropertyKey<Integer> FREQUENT_PRODUCTS_MAX_NUMBER = KeyHolder2.FREQUENT_PRODUCTS_MAX_NUMBER;
    public static final SystemPropertyKey<Set<Integer>> QUICK_POS_FIXED_AMOUNTS = KeyHolder2.QUICK_POS_FIXED_AMOUNTS;
    public static final SystemPropertyKey<Boolean> MANAGE_FRIENDS_ON_WEB = KeyHolder2.MANAGE_FRIENDS_ON_WEB;
    public static final SystemPropertyKey<Boolean> ORDER_SUBSCRIPTIONS_ALPHABETICALLY = KeyHolder2.ORDER_SUBSCRIPTIONS_ALPHABETICALLY;
    public static final SystemPropertyKey<Boolean> ALLOW_MEMBERS_TO_UPLOAD_PICTURE = KeyHolder2.ALLOW_MEMBERS_TO_UPLOAD_PICTURE;
    public static final SystemPropertyKey<ClubLeadPluginFactory<FaceDetectionPlugin>> FACE_DETECTION_PLUGIN = KeyHolder2.FACE_DETECTION_PLUGIN;
    public static final SystemPropertyKey<Boolean> ENABLE_FACE_DETECTION_BATCHJOB = KeyHolder2.ENABLE_FACE_DETECTION_BATCHJOB;
    public static final SystemPropertyKey<Boolean> USE_ACCESS_POINT_AS_DEFAULT_APP = KeyHolder2.USE_ACCESS_POINT_AS_DEFAULT_APP;
    public static final SystemPropertyKey<Boolean> ENABLE_POS_ANIMATION = KeyHolder2.ENABLE_POS_ANIMATION;
    public static final SystemPropertyKey<Integer> PUSH_MESSAGE_TIMEOUT = KeyHolder2.PUSH_MESSAGE_TIMEOUT;
    public static final SystemPropertyKey<Boolean> RECENT_LIST_OPEN_DEFAULT = KeyHolder2.RECENT_LIST_OPEN_DEFAULT;
    public static final SystemPropertyKey<Schedule> CENTER_OPENING_HOURS = KeyHolder2.CENTER_OPENING_HOURS;
    public static final SystemPropertyKey<Boolean> USE_REASON_FOR_CONTRACTUAL_FREEZE = KeyHolder2.USE_REASON_FOR_CONTRACTUAL_FREEZE;
    public static final SystemPropertyKey<String> CASH_REGISTER_BALANCE_ACCOUNT = KeyHolder2.CASH_REGISTER_BALANCE_ACCOUNT;
    public static final SystemPropertyKey<String> CASH_REGISTER_INTERIM_ACCOUNT = KeyHolder2.CASH_REGISTER_INTERIM_ACCOUNT;
    public static final SystemPropertyKey<String> CASH_REGISTER_ROUNDING_ACCOUNT = KeyHolder2.CASH_REGISTER_ROUNDING_ACCOUNT;
    public static final SystemPropertyKey<String> CASH_REGISTER_PAYOUT_ACCOUNT = KeyHolder2.CASH_REGISTER_PAYOUT_ACCOUNT;
    public static final SystemPropertyKey<String> CASH_REGISTER_DIFFERENCE_ACCOUNT = KeyHolder2.CASH_REGISTER_DIFFERENCE_ACCOUNT;
    public static final SystemPropertyKey<String> CASH_REGISTER_BANK_ACCOUNT = KeyHolder2.CASH_REGISTER_BANK_ACCOUNT;
    public static final SystemPropertyKey<String> CASH_REGISTER_CREDIT_CARD_ACCOUNT = KeyHolder2.CASH_REGISTER_CREDIT_CARD_ACCOUNT;
    public static final SystemPropertyKey<String> CASH_REGISTER_BANK_TRANSFERS_ACCOUNT = KeyHolder2.CASH_REGISTER_BANK_TRANSFERS_ACCOUNT;
    public static final SystemPropertyKey<List<String>> EMPLOYEE_TITLES = KeyHolder2.EMPLOYEE_TITLES;
    public static final SystemPropertyKey<Boolean> MOBILE_WEB_ENABLED = KeyHolder3.MOBILE_WEB_ENABLED;
    public static final SystemPropertyKey<MIMEDocument> TRANSLATION_FILE = KeyHolder3.TRANSLATION_FILE;
    public static final SystemPropertyKey<Boolean> ALLOW_MULTIPLE_CLIENT_INSTANCES = KeyHolder3.ALLOW_MULTIPLE_CLIENT_INSTANCES;
    public static final SystemPropertyKey<TimeSpan> EXCHANGED_FILES_HANDLING_TIMEOUT = KeyHolder3.EXCHANGED_FILES_HANDLING_TIMEOUT;
    public static final SystemPropertyKey<Boolean> ALLOW_CHANGE_PAYMENT_AGREEMENT_WEB = KeyHolder3.ALLOW_CHANGE_PAYMENT_AGREEMENT_WEB;
    public static final SystemPropertyKey<Boolean> WEB_SALES_PRESELECT_CENTER = KeyHolder3.WEB_SALES_PRESELECT_CENTER;
    public static final SystemPropertyKey<Boolean> WEB_SALES_PRESELECT_MEMBERSHIP = KeyHolder3.WEB_SALES_PRESELECT_MEMBERSHIP;
    public static final SystemPropertyKey<BigDecimal> CASH_ACCOUNT_DEBT_THRESHOLD_FOR_COLLECTION = KeyHolder3.CASH_ACCOUNT_DEBT_THRESHOLD_FOR_COLLECTION;
    public static final SystemPropertyKey<CreditCardTypeAccountConfigurations> CREDIT_CARD_TYPE_ASSET_ACCOUNT_CONFIGURATION = KeyHolder3.CREDIT_CARD_TYPE_ASSET_ACCOUNT_CONFIGURATION;
    public static final SystemPropertyKey<Boolean> CREDIT_CARD_SUCCESS_CONFIRMATION = KeyHolder3.CREDIT_CARD_SUCCESS_CONFIRMATION;
    public static final SystemPropertyKey<Boolean> WORKING_LISTS_LOCAL_PERSISTED = KeyHolder3.WORKING_LISTS_LOCAL_PERSISTED;
    public static final SystemPropertyKey<Boolean> CLASS_APP_CARD_SWIPE_RESPONSE_ENABLED = KeyHolder3.CLASS_APP_CARD_SWIPE_RESPONSE_ENABLED;
    public static final SystemPropertyKey<ClubLeadPluginFactory<PinCodePlugin>> PIN_CODE_GENERATOR_PLUGIN = KeyHolder3.PIN_CODE_GENERATOR_PLUGIN;
    public static final SystemPropertyKey<Integer> CARD_PIN_CODE_LENGTH = KeyHolder3.CARD_PIN_CODE_LENGTH;
    public static final SystemPropertyKey<ClubLeadPluginFactory<PaymentReferencePlugin>> PAYMENT_REFERENCE_GENERATOR_PLUGIN = KeyHolder3.PAYMENT_REFERENCE_GENERATOR_PLUGIN;
    public static final SystemPropertyKey<Boolean> PAY_BY_PAYMENT_ACCOUNT_WEB = KeyHolder3.PAY_BY_PAYMENT_ACCOUNT_WEB;
    public static final SystemPropertyKey<TimeSpan> DURATION_UNTIL_PAYMENT_REQUEST_IS_MARKED_AS_FAILED = KeyHolder3.DURATION_UNTIL_PAYMENT_REQUEST_IS_MARKED_AS_FAILED;
    public static final SystemPropertyKey<ClubLeadPluginFactory<InvoiceContentProviderPlugin>> INVOICE_CONTENT_PROVIDER_PRIVATE = KeyHolder3.INVOICE_CONTENT_PROVIDER_PRIVATE;
    public static final SystemPropertyKey<ClubLeadPluginFactory<InvoiceContentProviderPlugin>> INVOICE_CONTENT_PROVIDER_COMPANY = KeyHolder3.INVOICE_CONTENT_PROVIDER_COMPANY;
    public static final SystemPropertyKey<Boolean> USE_OPEN_AMOUNT_POLICY = KeyHolder3.USE_OPEN_AMOUNT_POLICY;
    public static final SystemPropertyKey<Boolean> ENABLE_CALDAV = KeyHolder3.ENABLE_CALDAV;
    public static final SystemPropertyKey<TimeSpan> CALENDAR_RANGE = KeyHolder3.CALENDAR_RANGE;
    public static final SystemPropertyKey<Boolean> ENABLE_ADDRESS_3 = KeyHolder3.ENABLE_ADDRESS_3;
    public static final SystemPropertyKey<Integer> MICRO_CREDIT_AGE_THRESHOLD = KeyHolder3.MICRO_CREDIT_AGE_THRESHOLD;
    public static final SystemPropertyKey<Boolean> USE_OPEN_AMOUNT_DEBT_POLICY = KeyHolder3.USE_OPEN_AMOUNT_DEBT_POLICY;
    public static final SystemPropertyKey<Boolean> CASH_PAYMENT_POS_ENABLED = KeyHolder3.CASH_PAYMENT_POS_ENABLED;
    public static final SystemPropertyKey<Boolean> ALLOW_POS_CASH_BACK_CREDIT_CARD = KeyHolder3.ALLOW_POS_CASH_BACK_CREDIT_CARD;
    public static final SystemPropertyKey<Boolean> DEBT_REMINDER_FEE_DUE_IMMEDIATELY = KeyHolder3.DEBT_REMINDER_FEE_DUE_IMMEDIATELY;
    public static final SystemPropertyKey<Integer> PARQ_INVALIDATION_TIMESPAN = KeyHolder3.PARQ_INVALIDATION_TIMESPAN;
    public static final SystemPropertyKey<ClubLeadPluginFactory<DataExchangeInventoryPlugin>> INVENTORY_DATA_EXCHANGE = KeyHolder3.INVENTORY_DATA_EXCHANGE;
    public static final SystemPropertyKey<Boolean> USE_NEW_CLEARINGHOUSE_FILE_MESSAGE_HANDLER = KeyHolder3.USE_NEW_CLEARINGHOUSE_FILE_MESSAGE_HANDLER;
    public static final SystemPropertyKey<Boolean> USE_CASH_REGISTER_EMPLOYEE_AS_CREATOR = KeyHolder3.USE_CASH_REGISTER_EMPLOYEE_AS_CREATOR;
    public static final SystemPropertyKey<Boolean> USE_DYNAMIC_PRICE_FOR_NEW_ADD_ON_PRODUCT = KeyHolder3.USE_DYNAMIC_PRICE_FOR_NEW_ADD_ON_PRODUCT;
    public static final SystemPropertyKey<ClubLeadPluginFactory<ExternalPaymentPlugin>> EXTERNAL_ENTITY_PAYMENT = KeyHolder3.EXTERNAL_ENTITY_PAYMENT;
    public static final SystemPropertyKey<PaymentAgreementCompletionMethod> DEFAULT_CREDIT_CARD_AGREEMENT_COMPLETION_METHOD = KeyHolder3.DEFAULT_CREDIT_CARD_AGREEMENT_COMPLETION_METHOD;
    public static final SystemPropertyKey<PaymentAgreementCompletionMethod> DEFAULT_EFT_AGREEMENT_COMPLETION_METHOD = KeyHolder3.DEFAULT_EFT_AGREEMENT_COMPLETION_METHOD;
    public static final SystemPropertyKey<Boolean> SPLIT_RECEIPT_BY_PRODUCT_TYPES = KeyHolder3.SPLIT_RECEIPT_BY_PRODUCT_TYPES;
    public static final SystemPropertyKey<Boolean> CANCEL_MULTIPLE_ACTIVE_PAYMENT_AGREEMENTS = KeyHolder3.CANCEL_MULTIPLE_ACTIVE_PAYMENT_AGREEMENTS;
    public static final SystemPropertyKey<Boolean> ADDON_SUBSCRIPTION_SAME_TYPE_ONLY = KeyHolder3.ADDON_SUBSCRIPTION_SAME_TYPE_ONLY;
    public static final SystemPropertyKey<AdvanceNoticeSourceType[]> ADVANCED_NOTICE_ENABLED_SOURCES = KeyHolder3.ADVANCED_NOTICE_ENABLED_SOURCES;
    public static final SystemPropertyKey<TimeSpan> ADVANCE_NOTICE_EVENT_DELAY = KeyHolder3.ADVANCE_NOTICE_EVENT_DELAY;
    public static final SystemPropertyKey<Integer> ADVANCE_NOTICE_MAX_PAYMENT_CYCLES = KeyHolder3.ADVANCE_NOTICE_MAX_PAYMENT_CYCLES;
    public static final SystemPropertyKey<Boolean> DISPLAY_PERSON_HOME_CENTER = KeyHolder3.DISPLAY_PERSON_HOME_CENTER;
    public static final SystemPropertyKey<Boolean> ALLOW_AUTO_SHOWUP = KeyHolder3.ALLOW_AUTO_SHOWUP;
    public static final SystemPropertyKey<Boolean> CANCEL_UNSENT_AGREEMENT_WHEN_CREATING_NEW = KeyHolder3.CANCEL_UNSENT_AGREEMENT_WHEN_CREATING_NEW;
    public static final SystemPropertyKey<ActionExecutorThrottlePolicyConfiguration> PUSH_ACTION_THROTTLE_POLICY = KeyHolder3.PUSH_ACTION_THROTTLE_POLICY;
    public static final SystemPropertyKey<Boolean> CREDITS_USE_ORIGINAL_VAT_RATE = KeyHolder3.CREDITS_USE_ORIGINAL_VAT_RATE;
    public static final SystemPropertyKey<Integer> AUTOSHOWUP_CHECKIN_DAYS_BACK_IN_TIME = KeyHolder3.AUTOSHOWUP_CHECKIN_DAYS_BACK_IN_TIME;
    public static final SystemPropertyKey<Boolean> LIMIT_BOOKING_BY_ACCESS_GROUP_MAX_PARTICIPATIONS = KeyHolder3.LIMIT_BOOKING_BY_ACCESS_GROUP_MAX_PARTICIPATIONS;
    public static final SystemPropertyKey<Boolean> PURCHASE_MULTIPLE_SUBSCRIPTIONS_ON_THE_WEB = KeyHolder3.PURCHASE_MULTIPLE_SUBSCRIPTIONS_ON_THE_WEB;
    public static final SystemPropertyKey<Boolean> REPRESENT_PERSON_STATUS_CONTACT_AS_LEAD_IN_API_V4 = KeyHolder3.REPRESENT_PERSON_STATUS_CONTACT_AS_LEAD_IN_API_V4;
    public static final SystemPropertyKey<PropertyConfiguration> CAN_CHECK_OUT_WITH_DEBIT_ON_CASH_ACCOUNT = KeyHolder3.CAN_CHECK_OUT_WITH_DEBIT_ON_CASH_ACCOUNT;
    public static final SystemPropertyKey<AutoRestartOnSystemUpdateConfiguration> AUTO_RESTART_ON_SYSTEM_UPDATE = KeyHolder3.AUTO_RESTART_ON_SYSTEM_UPDATE;
    public static final SystemPropertyKey<PersonCreationFieldsDTO> PERSON_CREATION_FROM_SEARCH_FIELDS = KeyHolder3.PERSON_CREATION_FROM_SEARCH_FIELDS;
    public static final SystemPropertyKey<PersonCreationFieldsDTO> GUEST_CREATION_FROM_CRM_FIELDS = KeyHolder3.GUEST_CREATION_FROM_CRM_FIELDS;
    public static final SystemPropertyKey<ScopeSelection> KPI_VIEW_DEFAULT_SCOPE = KeyHolder3.KPI_VIEW_DEFAULT_SCOPE;
    public static final SystemPropertyKey<Boolean> USE_CASH_ACCOUNT_FOR_PRIVILEGE_ACCESS = KeyHolder3.USE_CASH_ACCOUNT_FOR_PRIVILEGE_ACCESS;
    public static final SystemPropertyKey<Integer> CLIPCARD_DEFERRED_REVENUE_BOOK_DAY_AFTER_CLOSE = KeyHolder3.CLIPCARD_DEFERRED_REVENUE_BOOK_DAY_AFTER_CLOSE;
    public static final SystemPropertyKey<String> CLIPCARD_DEFERRED_REVENUE_SALE_ACCOUNT = KeyHolder3.CLIPCARD_DEFERRED_REVENUE_SALE_ACCOUNT;
    public static final SystemPropertyKey<String> CLIPCARD_DEFERRED_REVENUE_LIABILITY_ACCOUNT = KeyHolder3.CLIPCARD_DEFERRED_REVENUE_LIABILITY_ACCOUNT;
    public static final SystemPropertyKey<Boolean> PREPAY_INCLUDES_FEES = KeyHolder3.PREPAY_INCLUDES_FEES;
    public static final SystemPropertyKey<PaymentRequestApprovalConfiguration> COMPANY_PAYMENT_REQUEST_APPROVAL = KeyHolder3.COMPANY_PAYMENT_REQUEST_APPROVAL;
    public static final SystemPropertyKey<PaymentRequestApprovalConfiguration> PERSON_PAYMENT_REQUEST_APPROVAL = KeyHolder3.PERSON_PAYMENT_REQUEST_APPROVAL;
    public static final SystemPropertyKey<String> VENDING_MACHINE_FALLBACK_PRODUCT = KeyHolder3.VENDING_MACHINE_FALLBACK_PRODUCT;
    public static final SystemPropertyKey<CashRegisterReceiptSequenceMode> CASH_REGISTER_RECEIPT_SEQUENCE_MODE = KeyHolder3.CASH_REGISTER_RECEIPT_SEQUENCE_MODE;
    public static final SystemPropertyKey<String> PAYMENT_REQUEST_DELIVERY_DEFAULT_SENDER_EMAIL = KeyHolder3.PAYMENT_REQUEST_DELIVERY_DEFAULT_SENDER_EMAIL;
    public static final SystemPropertyKey<String> PAYMENT_REQUEST_DELIVERY_DEFAULT_SENDER_NAME = KeyHolder3.PAYMENT_REQUEST_DELIVERY_DEFAULT_SENDER_NAME;
    @Deprecated
    public static final SystemPropertyKey<Boolean> REBOOK_ADD_ON_SUBSCRIPTION_SALES_TO_OTHER_CENTERS = KeyHolder3.REBOOK_ADD_ON_SUBSCRIPTION_SALES_TO_OTHER_CENTERS;
    public static final SystemPropertyKey<TimeSpan> REBOOK_ADD_ON_SUBSCRIPTION_SALES_TO_OTHER_CENTERS_TIME_SPAN = KeyHolder3.REBOOK_ADD_ON_SUBSCRIPTION_SALES_TO_OTHER_CENTERS_TIME_SPAN;
    public static final SystemPropertyKey<Long> PRUHEALTH_BRANCH_ENTITY_NO = KeyHolder3.PRUHEALTH_BRANCH_ENTITY_NO;
    public static final SystemPropertyKey<String> PRUHEALTH_REFERENCE_ID_PREFIX = KeyHolder3.PRUHEALTH_REFERENCE_ID_PREFIX;
    public static final SystemPropertyKey<String> PRUHEALTH_WEBSERVICE_TEST_ENDPOINT_URL = KeyHolder3.PRUHEALTH_WEBSERVICE_TEST_ENDPOINT_URL;
    public static final SystemPropertyKey<String> PRUHEALTH_WEBSERVICE_PRODUCTION_ENDPOINT_URL = KeyHolder3.PRUHEALTH_WEBSERVICE_PRODUCTION_ENDPOINT_URL;
    public static final SystemPropertyKey<Boolean> REBOOK_CREDITS_TO_OTHER_CENTERS = KeyHolder3.REBOOK_CREDITS_TO_OTHER_CENTERS;
    public static final SystemPropertyKey<TimeSpan> REACTIVATION_TIME_SPAN_FOR_MEMBER_STATUS = KeyHolder3.REACTIVATION_TIME_SPAN_FOR_MEMBER_STATUS;
    public static final SystemPropertyKey<Boolean> MEMBER_STATUS_REBUILD_LOG = KeyHolder3.MEMBER_STATUS_REBUILD_LOG;
    public static final SystemPropertyKey<Boolean> AGGREGATE_DAILY_MEMBER_STATUS = KeyHolder3.AGGREGATE_DAILY_MEMBER_STATUS;
    public static final SystemPropertyKey<String> ALLOW_EMAIL_NEWSLETTER_LABEL = KeyHolder3.ALLOW_EMAIL_NEWSLETTER_LABEL;
    public static final SystemPropertyKey<String> ALLOW_THIRD_PARTY_OFFERS_LABEL = KeyHolder3.ALLOW_THIRD_PARTY_OFFERS_LABEL;
    public static final SystemPropertyKey<Boolean> USE_CALCULATED_VAT_RATE_ON_EXPORT = KeyHolder3.USE_CALCULATED_VAT_RATE_ON_EXPORT;
    public static final SystemPropertyKey<Boolean> AGGREGATE_PAYMENT_CARD_TYPES_IN_FINANCE_EXPORT = KeyHolder3.AGGREGATE_PAYMENT_CARD_TYPES_IN_FINANCE_EXPORT;
    public static final SystemPropertyKey<ArchiveURLProvider> ARCHIVE_URL = KeyHolder3.ARCHIVE_URL;
    public static final SystemPropertyKey<TimeSpan> LENIENT_OFFLINE_MODE_THRESHOLD = KeyHolder3.LENIENT_OFFLINE_MODE_THRESHOLD;
    public static final SystemPropertyKey<Integer> ACCESS_CONTROL_ONLINE_REQUEST_TIMEOUT = KeyHolder3.ACCESS_CONTROL_ONLINE_REQUEST_TIMEOUT;
    public static final SystemPropertyKey<TimeSpan> CONTROLLER_INCLUDES_NON_LOCAL_PERSONS_WITH_USAGES_SINCE = KeyHolder3.CONTROLLER_INCLUDES_NON_LOCAL_PERSONS_WITH_USAGES_SINCE;
    public static final SystemPropertyKey<NetworkThrottleSimulationConfiguration> NETWORK_THROTTLE_SIMULATION = KeyHolder3.NETWORK_THROTTLE_SIMULATION;

  /**
   * Properties prefetched into the client cache.
   */
  public static final List<SystemPropertyKey<?>> CLIENT_CACHE_PREFETCH_PROPERTIES = Arrays.asList(new SystemPropertyKey[]{SystemPropertyKey.USE_PINCODE_ON_WEB,
      SystemPropertyKey.SALUTATIONS, SystemPropertyKey.CREATE_CITY_BY_ZIP,
      SystemPropertyKey.PERSON_MIDDLE_NAME_MODE, SystemPropertyKey.SSN_IN_LEAD_WIZARD,
      SystemPropertyKey.PERSON_CREATION_FIELDS, SystemPropertyKey.PERSONAL_DATA_SERVICE,
      SystemPropertyKey.NETWORK_THROTTLE_SIMULATION});
    public static final SystemPropertyKey<TimeSpan> KPI_START_DATE = KeyHolder3.KPI_START_DATE;
    public static final SystemPropertyKey<UnsignedDocumentPersonAccessSeverity> PERSON_ACCESS_WITH_UNSIGNED_DOCUMENTS = KeyHolder3.PERSON_ACCESS_WITH_UNSIGNED_DOCUMENTS;
    public static final SystemPropertyKey<Boolean> EXPORT_REVOKED_PAYMENTS_AGGREGATED = KeyHolder3.EXPORT_REVOKED_PAYMENTS_AGGREGATED;
    public static final SystemPropertyKey<Boolean> RETYPE_EMAIL_ON_WEB = KeyHolder3.RETYPE_EMAIL_ON_WEB;
    public static final SystemPropertyKey<Integer> RECURRING_CLIPCARD_REGRET_DAYS = KeyHolder3.RECURRING_CLIPCARD_REGRET_DAYS;
    public static final SystemPropertyKey<TimeSpan> EXPIRED_CLIPCARD_REACTIVATION_TIMEOUT = KeyHolder3.EXPIRED_CLIPCARD_REACTIVATION_TIMEOUT;
    public static final SystemPropertyKey<String> RECURRING_CLIPCARD_REGRET_VARIANT = KeyHolder3.RECURRING_CLIPCARD_REGRET_VARIANT;
    public static final SystemPropertyKey<Boolean> WEB_PROFILE_ENABLED = KeyHolder3.WEB_PROFILE_ENABLED;
    public static final SystemPropertyKey<Boolean> WEB_PROFILE_DETAILS_ENABLED = KeyHolder3.WEB_PROFILE_DETAILS_ENABLED;
    public static final SystemPropertyKey<Boolean> WEB_PROFILE_MESSAGES_ENABLED = KeyHolder3.WEB_PROFILE_MESSAGES_ENABLED;
    public static final SystemPropertyKey<Boolean> WEB_MEMBERSHIP_ENABLED = KeyHolder3.WEB_MEMBERSHIP_ENABLED;
    public static final SystemPropertyKey<Boolean> WEB_MEMBERSHIP_SUBSCRIPTIONS_ENABLED = KeyHolder3.WEB_MEMBERSHIP_SUBSCRIPTIONS_ENABLED;
    public static final SystemPropertyKey<Boolean> WEB_MEMBERSHIP_INVOICES_ENABLED = KeyHolder3.WEB_MEMBERSHIP_INVOICES_ENABLED;
    public static final SystemPropertyKey<Boolean> WEB_MEMBERSHIP_DOCUMENTS_ENABLED = KeyHolder3.WEB_MEMBERSHIP_DOCUMENTS_ENABLED;
    public static final SystemPropertyKey<Boolean> PARTNER_BENEFIT_INTEGRATION_ENABLED = KeyHolder3.PARTNER_BENEFIT_INTEGRATION_ENABLED;
    public static final SystemPropertyKey<String> GOOGLE_TRACKING_DOMAIN_NAME = KeyHolder3.GOOGLE_TRACKING_DOMAIN_NAME;
    public static final SystemPropertyKey<Boolean> CUSTOMER_CAN_SETTLE_DEBT_ON_WEB = KeyHolder3.CUSTOMER_CAN_SETTLE_DEBT_ON_WEB;
    public static final SystemPropertyKey<Boolean> DEFAULT_ONE_MONTH_PRORRATA_PERIOD = KeyHolder3.DEFAULT_ONE_MONTH_PRORRATA_PERIOD;
    public static final SystemPropertyKey<Boolean> ALLOW_CALLING_PERSON_FROM_CLIENT = KeyHolder3.ALLOW_CALLING_PERSON_FROM_CLIENT;
    public static final SystemPropertyKey<Boolean> WRITE_ONLY_MONTH_ON_AR_TRANS_RECEIPT = KeyHolder3.WRITE_ONLY_MONTH_ON_AR_TRANS_RECEIPT;
    public static final SystemPropertyKey<Integer> MICRO_CREDIT_DEFAULT_AMOUNT = KeyHolder3.MICRO_CREDIT_DEFAULT_AMOUNT;
    public static final SystemPropertyKey<Boolean> ENABLE_AUTOMATED_REPORTS = KeyHolder3.ENABLE_AUTOMATED_REPORTS;
    public static final SystemPropertyKey<Boolean> ENABLE_SUBSCRIPTION_CHANGE_BY_MEMBER = KeyHolder3.ENABLE_SUBSCRIPTION_CHANGE_BY_MEMBER;
    public static final SystemPropertyKey<Boolean> SHOW_CHANGE_SUBSCRIPTION_ON_WEB = KeyHolder3.SHOW_CHANGE_SUBSCRIPTION_ON_WEB;
    public static final SystemPropertyKey<Boolean> WEB_USE_SEND_PASSWORD_TOKEN = KeyHolder3.WEB_USE_SEND_PASSWORD_TOKEN;
    public static final SystemPropertyKey<Boolean> API_USE_SEND_PASSWORD_TOKEN = KeyHolder3.API_USE_SEND_PASSWORD_TOKEN;
    public static final SystemPropertyKey<Integer> PASSWORD_TOKEN_EXPIRATION_HOURS = KeyHolder3.PASSWORD_TOKEN_EXPIRATION_HOURS;
    public static final SystemPropertyKey<List<String>> JOURNAL_NOTE_SUBJECTS = KeyHolder3.JOURNAL_NOTE_SUBJECTS;
    public static final SystemPropertyKey<Boolean> USE_SHORT_OUTGOING_FILE_NAMES = KeyHolder3.USE_SHORT_OUTGOING_FILE_NAMES;
    public static final SystemPropertyKey<Integer> SUBSCRIPTIOM_CHANGE_PRICE_MESSAGE_MINIMUM_AGE = KeyHolder3.SUBSCRIPTIOM_CHANGE_PRICE_MESSAGE_MINIMUM_AGE;
    public static final SystemPropertyKey<Integer> SCHEDULED_PRICE_ADMINISTRATION_SUBSCRIPTIOM_LIMIT = KeyHolder3.SCHEDULED_PRICE_ADMINISTRATION_SUBSCRIPTIOM_LIMIT;
    public static final SystemPropertyKey<Integer> SCHEDULED_SUBSCRIPTION_PRICE_TIMEOUT = KeyHolder3.SCHEDULED_SUBSCRIPTION_PRICE_TIMEOUT;
    @Deprecated
    public static final SystemPropertyKey<Boolean> ENABLE_PASSPORT = KeyHolder3.ENABLE_PASSPORT;
    public static final SystemPropertyKey<Map<String, ClientShortcut>> PHONE_SYSTEM_CONTEXT = KeyHolder3.PHONE_SYSTEM_CONTEXT;
    public static final SystemPropertyKey<Integer> APP_NOTIFICATION_MAX_LENGTH = KeyHolder3.APP_NOTIFICATION_MAX_LENGTH;
    public static final SystemPropertyKey<ClubLeadPluginFactory<IWellnessCloudPlugin>> WELLNESS_CLOUD = KeyHolder3.WELLNESS_CLOUD;
    public static final SystemPropertyKey<Boolean> NOTIFY_OTHER_PAYER_OF_SUBSCRIPTION_PRICE_CHANGE = KeyHolder3.NOTIFY_OTHER_PAYER_OF_SUBSCRIPTION_PRICE_CHANGE;
    public static final SystemPropertyKey<Map<MapiFeature.Type, MapiFeature>> FEATURES_MAPI = KeyHolder3.FEATURES_MAPI;
    public static final SystemPropertyKey<Map<StaffFeatureType, String>> STAFF_FEATURES_MAPI = KeyHolder3.STAFF_FEATURES_MAPI;
    public static final SystemPropertyKey<Map<MapiSubFeatureType, String>> BOOKING_SUBFEATURES_MAPI = KeyHolder3.BOOKING_SUBFEATURES_MAPI;
    public static final SystemPropertyKey<Map<MapiSubFeatureType, String>> STAFF_SEARCH_PARAMETERS_MAPI = KeyHolder3.STAFF_SEARCH_PARAMETERS_MAPI;
    public static final SystemPropertyKey<String> MAPI_CUSTOM_URL = KeyHolder3.MAPI_CUSTOM_URL;
    public static final SystemPropertyKey<MapiStaffMemberSearchOptions> STAFF_MEMBER_SEARCH_OPTIONS_MAPI = KeyHolder3.STAFF_MEMBER_SEARCH_OPTIONS_MAPI;
    @Deprecated
    public static final SystemPropertyKey<String> MAPI_CUSTOM_URL_ICON = KeyHolder3.MAPI_CUSTOM_URL_ICON;
    public static final SystemPropertyKey<List<String>> MAPI_MEDIA_CAROUSEL = KeyHolder3.MAPI_MEDIA_CAROUSEL;
    public static final SystemPropertyKey<String> MAPI_MEDIA_PANORAMA_ID = KeyHolder3.MAPI_MEDIA_PANORAMA_ID;
    public static final SystemPropertyKey<List<MapiCustomPage>> MAPI_CUSTOM_PAGES = KeyHolder3.MAPI_CUSTOM_PAGES;
    public static final SystemPropertyKey<List<MapiCustomPage>> MAPI_STAFF_CUSTOM_PAGES = KeyHolder3.MAPI_STAFF_CUSTOM_PAGES;
    public static final SystemPropertyKey<Boolean> MAPI_CUSTOM_PAGES_CONF_REPEAT = KeyHolder3.MAPI_CUSTOM_PAGES_CONF_REPEAT;
    public static final SystemPropertyKey<Boolean> MAPI_LOGIN_ALLOW_ID_METHOD_PIN = KeyHolder3.MAPI_LOGIN_ALLOW_ID_METHOD_PIN;
    public static final SystemPropertyKey<String> MAPI_LOGIN_FORGOT_PASSWORD_URL = KeyHolder3.MAPI_LOGIN_FORGOT_PASSWORD_URL;
    public static final SystemPropertyKey<Integer> MAPI_REFERRAL_EMAIL_SUBJECT = KeyHolder3.MAPI_REFERRAL_EMAIL_SUBJECT;
    public static final SystemPropertyKey<Integer> MAPI_REFERRAL_EMAIL_BODY = KeyHolder3.MAPI_REFERRAL_EMAIL_BODY;
    public static final SystemPropertyKey<Integer> MAPI_REFERRAL_INTRO = KeyHolder3.MAPI_REFERRAL_INTRO;
    public static final SystemPropertyKey<Integer> MAPI_REFERRAL_TWITTER = KeyHolder3.MAPI_REFERRAL_TWITTER;
    public static final SystemPropertyKey<Integer> MAPI_REFERRAL_SMS = KeyHolder3.MAPI_REFERRAL_SMS;
    public static final SystemPropertyKey<Integer> MAPI_REFERRAL_FACEBOOK = KeyHolder3.MAPI_REFERRAL_FACEBOOK;
    public static final SystemPropertyKey<Integer> MAPI_WELCOME_TEXT = KeyHolder3.MAPI_WELCOME_TEXT;
    public static final SystemPropertyKey<TimeSpan> MAPI_BOOK_IN_ADVANCE = KeyHolder3.MAPI_BOOK_IN_ADVANCE;
    public static final SystemPropertyKey<Boolean> MAPI_SHOW_CENTER = KeyHolder3.MAPI_SHOW_CENTER;
    public static final SystemPropertyKey<String> MAPI_ANDROID_API_TOKEN = KeyHolder3.MAPI_ANDROID_API_TOKEN;
    public static final SystemPropertyKey<MapiPersonIdPreference> MAPI_PERSON_ID_PREFERENCE = KeyHolder3.MAPI_PERSON_ID_PREFERENCE;
    public static final SystemPropertyKey<PersonCreationField[]> NON_REUSABLE_BLACKLISTED_DETAILS = KeyHolder3.NON_REUSABLE_BLACKLISTED_DETAILS;
    public static final SystemPropertyKey<Integer> MULTI_ENTRANCE_ATTEMPT_TIMEOUT = KeyHolder3.MULTI_ENTRANCE_ATTEMPT_TIMEOUT;
    public static final SystemPropertyKey<Boolean> SWAP_CARD_ID_BYTES = KeyHolder3.SWAP_CARD_ID_BYTES;
    public static final SystemPropertyKey<PropertyConfiguration> INVOICE_ROUNDING_AMOUNT_POLICY = KeyHolder3.INVOICE_ROUNDING_AMOUNT_POLICY;
    public static final SystemPropertyKey<Integer> MAX_SHOPPING_BASKETS_API = KeyHolder3.MAX_SHOPPING_BASKETS_API;
    public static final SystemPropertyKey<Integer> AUTOMATIC_PAYMENT_FILE_GENERATION_DAYS_DELAY = KeyHolder3.AUTOMATIC_PAYMENT_FILE_GENERATION_DAYS_DELAY;
    public static final SystemPropertyKey<Boolean> OUTGOING_EFT_FILE_GENERATION_BY_SCOPE_ENABLED = KeyHolder3.OUTGOING_EFT_FILE_GENERATION_BY_SCOPE_ENABLED;
    public static final SystemPropertyKey<Boolean> DEFAULT_TO_ACTIVITIES_WHEN_MEMBER_CARD_SWIPE = KeyHolder3.DEFAULT_TO_ACTIVITIES_WHEN_MEMBER_CARD_SWIPE;
    public static final SystemPropertyKey<String> PAYMENT_EXPORT_FILE_TIME_NAME = KeyHolder3.PAYMENT_EXPORT_FILE_TIME_NAME;
    public static final SystemPropertyKey<String> BANK_SLIP_IDENTIFIER_FORMAT_REG_EX = KeyHolder3.BANK_SLIP_IDENTIFIER_FORMAT_REG_EX;
    public static final SystemPropertyKey<Boolean> REMOVE_FRONTDESK_LOCKER_BUTTON = KeyHolder3.REMOVE_FRONTDESK_LOCKER_BUTTON;
    public static final SystemPropertyKey<Boolean> LOG_CORRUPTED_CONTRACTS = KeyHolder3.LOG_CORRUPTED_CONTRACTS;
    public static final SystemPropertyKey<HealthCertificateInfo> HEALTH_CERTIFICATE_REQUIRED = KeyHolder3.HEALTH_CERTIFICATE_REQUIRED;
    public static final SystemPropertyKey<String> API_DEBT_MIGRATION_FALLBACK_ACCOUNT = KeyHolder3.API_DEBT_MIGRATION_FALLBACK_ACCOUNT;
    public static final SystemPropertyKey<Boolean> COLLECT_INDEMNITY_CLAIM_TRANSACTIONS = KeyHolder3.COLLECT_INDEMNITY_CLAIM_TRANSACTIONS;
    public static final SystemPropertyKey<Integer> AGE_BELOW_REQUIRES_GUARDIAN = KeyHolder3.AGE_BELOW_REQUIRES_GUARDIAN;
    public static final SystemPropertyKey<Integer> REGRET_DAYS_FOR_CLIP_CARDS = KeyHolder3.REGRET_DAYS_FOR_CLIP_CARDS;
    public static final SystemPropertyKey<DefaultPrintingBehaviorMode> DEFAULT_RECEIPTS_PRINTING_BEHAVIOR = KeyHolder3.DEFAULT_RECEIPTS_PRINTING_BEHAVIOR;
    public static final SystemPropertyKey<List<TemplateType>> DEFAULT_RECEIPTS_PRINTING_BEHAVIOR_INCLUDE_LIST = KeyHolder3.DEFAULT_RECEIPTS_PRINTING_BEHAVIOR_INCLUDE_LIST;
    public static final SystemPropertyKey<Schedule> DISABLE_CHECKOUT_BEFORE_REENTRY_INTERVALS = KeyHolder3.DISABLE_CHECKOUT_BEFORE_REENTRY_INTERVALS;
    public static final SystemPropertyKey<CleanupRetailProductsInfo> CLEANUP_RETAIL_PRODUCTS = KeyHolder3.CLEANUP_RETAIL_PRODUCTS;
    public static final SystemPropertyKey<Boolean> ALLOW_DEBIT_WITHOUT_PAYMENT_AGREEMENT = KeyHolder3.ALLOW_DEBIT_WITHOUT_PAYMENT_AGREEMENT;
    public static final SystemPropertyKey<Integer> CASH_AR_CREATION_MAX_DEBIT = KeyHolder3.CASH_AR_CREATION_MAX_DEBIT;
    public static final SystemPropertyKey<DynamicExtendedAttributeTypeDTO> CENTER_EXTENDED_ATTRIBUTES = KeyHolder3.CENTER_EXTENDED_ATTRIBUTES;
    public static final SystemPropertyKey<RegretSubscriptionInitialDate> REGRET_SUBSCRIPTIION_INITIAL_DATE = KeyHolder3.REGRET_SUBSCRIPTIION_INITIAL_DATE;
    public static final SystemPropertyKey<TimeSpan> CONTROLLER_OFFLINE_PERIOD_BEFORE_ALERT = KeyHolder3.CONTROLLER_OFFLINE_PERIOD_BEFORE_ALERT;
    public static final SystemPropertyKey<List<FederatedIntegerKey>> CONTROLLER_OFFLINE_ALERT_RECEIVERS = KeyHolder3.CONTROLLER_OFFLINE_ALERT_RECEIVERS;
    public static final SystemPropertyKey<Boolean> CLIENT_SHOW_ERROR_DIALOG = KeyHolder3.CLIENT_SHOW_ERROR_DIALOG;
    public static final SystemPropertyKey<RenewalBindingPeriodSettings> NEW_BINDING_SUBSCRIPTION_CHANGE = KeyHolder3.NEW_BINDING_SUBSCRIPTION_CHANGE;
    public static final SystemPropertyKey<BestPriceComparisonMethod> BEST_PRICE_COMPARISON_METHOD = KeyHolder3.BEST_PRICE_COMPARISON_METHOD;
    public static final SystemPropertyKey<Boolean> GET_AVAILABLE_START_TIMES_CONSIDER_STOP_TIMES = KeyHolder3.GET_AVAILABLE_START_TIMES_CONSIDER_STOP_TIMES;
    public static final SystemPropertyKey<Integer> ACCESS_NOTIFICATION_DISPLAY_TIME = KeyHolder3.ACCESS_NOTIFICATION_DISPLAY_TIME;
    public static final SystemPropertyKey<Boolean> REQUIRE_GUARDIAN_RELATION = KeyHolder3.REQUIRE_GUARDIAN_RELATION;
    public static final SystemPropertyKey<List<String>> GATE_OPENING_SUBJECTS = KeyHolder3.GATE_OPENING_SUBJECTS;
    public static final SystemPropertyKey<Boolean> PRINT_VAT_ON_SALES_RECEIPT_BY_DEFAULT = KeyHolder3.PRINT_VAT_ON_SALES_RECEIPT_BY_DEFAULT;
    public static final SystemPropertyKey<Boolean> ENCRYPTION_BANK_ACCOUNT_ENABLED = KeyHolder3.ENCRYPTION_BANK_ACCOUNT_ENABLED;
    public static final SystemPropertyKey<Boolean> ENCRYPTED_BANK_ACCOUNT_SEARCH_HASH_ENABLED = KeyHolder3.ENCRYPTED_BANK_ACCOUNT_SEARCH_HASH_ENABLED;
    public static final SystemPropertyKey<Boolean> NEW_CUSTOMER_CONTRACT_ON_TRANSFER = KeyHolder3.NEW_CUSTOMER_CONTRACT_ON_TRANSFER;
    public static final SystemPropertyKey<Boolean> AGGREGATE_PAYMENT_OF_REQUEST_BY_API = KeyHolder3.AGGREGATE_PAYMENT_OF_REQUEST_BY_API;
    public static final SystemPropertyKey<Map<String, String>> PUSH_MESSAGE_TARGET_ENDPOINT_VARIABLES = KeyHolder3.PUSH_MESSAGE_TARGET_ENDPOINT_VARIABLES;
    public static final SystemPropertyKey<Boolean> INCLUDE_CASH_COLLECTION_DELAY_ON_OPEN_DEBT_CASES = KeyHolder3.INCLUDE_CASH_COLLECTION_DELAY_ON_OPEN_DEBT_CASES;
    @SuppressWarnings("unchecked")
    public static final SystemPropertyKey<ClubLeadPluginFactory<ActiveDirectoryPlugin>> ACTIVE_DIRECTORY_LOGIN = KeyHolder3.ACTIVE_DIRECTORY_LOGIN;
    public static final SystemPropertyKey<SubscriptionCacheStatus> ENABLE_SUBSCRIPTION_CACHE = KeyHolder3.ENABLE_SUBSCRIPTION_CACHE;
    public static final SystemPropertyKey<Boolean> USE_BOOKABLE_VIA_API = KeyHolder3.USE_BOOKABLE_VIA_API;
    public static final SystemPropertyKey<Boolean> REPRESENT_SUBSCRIPTION_SUB_STATE_CHANGED_AS_DOWNGRADED_IN_API_V4 = KeyHolder3.REPRESENT_SUBSCRIPTION_SUB_STATE_CHANGED_AS_DOWNGRADED_IN_API_V4;
    public static final SystemPropertyKey<CheckinQRCodeConfiguration> CHECKIN_QRCODE_CONFIGURATION = KeyHolder3.CHECKIN_QRCODE_CONFIGURATION;
    public static final SystemPropertyKey<Boolean> ENFORCE_CONTROL_DEVICE_ID_UPDATE = KeyHolder3.ENFORCE_CONTROL_DEVICE_ID_UPDATE;
    public static final SystemPropertyKey<CreditNoteLimitationDO> LIMITED_FREE_CREDIT_NOTES = KeyHolder3.LIMITED_FREE_CREDIT_NOTES;
    public static final SystemPropertyKey<Map<MaskedField, MaskingLevel>> MASKING_LEVELS = KeyHolder3.MASKING_LEVELS;
    public static final SystemPropertyKey<Boolean> GIVE_ALL_EMPLOYMENTS_ROLES = KeyHolder3.GIVE_ALL_EMPLOYMENTS_ROLES;
    public static final SystemPropertyKey<AmazonSQSConfigurationDTO> AMAZON_SQS_CONFIGURATION = KeyHolder3.AMAZON_SQS_CONFIGURATION;
    public static final SystemPropertyKey<AmazonSQSConfigurationDTO> FISCAL_REFERENCE_AMAZON_SQS_CONFIGURATION = KeyHolder3.FISCAL_REFERENCE_AMAZON_SQS_CONFIGURATION;
    public static final SystemPropertyKey<Boolean> PRICE_DEFINITIONS_INCLUDE_SALES_TAX = KeyHolder3.PRICE_DEFINITIONS_INCLUDE_SALES_TAX;
    public static final SystemPropertyKey<Boolean> GL_TRANSACTION_EXPORT_WITH_MULTIPLE_TAX_LEVELS = KeyHolder3.GL_TRANSACTION_EXPORT_WITH_MULTIPLE_TAX_LEVELS;
    public static final SystemPropertyKey<SimpleTime> NIGHTLY_BATCHJOBS_EARLIEST_EXEC_TIME = KeyHolder3.NIGHTLY_BATCHJOBS_EARLIEST_EXEC_TIME;
    public static final SystemPropertyKey<SimpleTime> PRE_RUN_PERSON_PRIVILEGE_CACHE_FILLER_JOB_TIME = KeyHolder3.PRE_RUN_PERSON_PRIVILEGE_CACHE_FILLER_JOB_TIME;
    public static final SystemPropertyKey<CashRegisterClosingDays> AUTOMATIC_CASH_REGISTER_CLOSE_VENDING = KeyHolder3.AUTOMATIC_CASH_REGISTER_CLOSE_VENDING;
    public static final SystemPropertyKey<CashRegisterClosingDays> AUTOMATIC_CASH_REGISTER_CLOSE_WEB = KeyHolder3.AUTOMATIC_CASH_REGISTER_CLOSE_WEB;
    public static final SystemPropertyKey<Boolean> REPRESENT_PERSON_TYPE_EXTERNAL_STAFF_AS_STAFF_IN_API = KeyHolder3.REPRESENT_PERSON_TYPE_EXTERNAL_STAFF_AS_STAFF_IN_API;
    public static final SystemPropertyKey<Schedule> DISABLE_BATCHJOBS_HOURS = KeyHolder3.DISABLE_BATCHJOBS_HOURS;
    public static final SystemPropertyKey<ColourGroupDTO> PERSON_INFO_COLOR_FOR_NEW_MEMBERS = KeyHolder3.PERSON_INFO_COLOR_FOR_NEW_MEMBERS;
    public static final SystemPropertyKey<Integer> NEW_MEMBERS_DURATION = KeyHolder3.NEW_MEMBERS_DURATION;
    public static final SystemPropertyKey<Integer> REFUND_AMOUNT_REQUIRES_APPROVAL = KeyHolder3.REFUND_AMOUNT_REQUIRES_APPROVAL;
    public static final SystemPropertyKey<String> MAPI_MOST_POPULAR_CLIPCARD = KeyHolder3.MAPI_MOST_POPULAR_CLIPCARD;
    public static final SystemPropertyKey<String> MAPI_MOST_POPULAR_EFT = KeyHolder3.MAPI_MOST_POPULAR_EFT;
    public static final SystemPropertyKey<String> MAPI_MOST_POPULAR_CASH = KeyHolder3.MAPI_MOST_POPULAR_CASH;
    public static final SystemPropertyKey<PersonCreationFieldsDTO> MAPI_PERSON_CREATION_FIELDS = KeyHolder3.MAPI_PERSON_CREATION_FIELDS;
    public static final SystemPropertyKey<Boolean> MAPI_FOLLOW_TERMINATION_POLICY_FOR_DOWNGRADING = KeyHolder3.MAPI_FOLLOW_TERMINATION_POLICY_FOR_DOWNGRADING;
    public static final SystemPropertyKey<String> MAPI_TERMS_AND_CONDITIONS_URL = KeyHolder3.MAPI_TERMS_AND_CONDITIONS_URL;
    public static final SystemPropertyKey<Boolean> MAPI_FREEZE_SUBSCRIPTION_ENABLED = KeyHolder3.MAPI_FREEZE_SUBSCRIPTION_ENABLED;
    public static final SystemPropertyKey<Boolean> MAPI_TERMINATE_SUBSCRIPTION_ENABLED = KeyHolder3.MAPI_TERMINATE_SUBSCRIPTION_ENABLED;
    public static final SystemPropertyKey<Boolean> MAPI_CHANGE_SUBSCRIPTION_ENABLED = KeyHolder3.MAPI_CHANGE_SUBSCRIPTION_ENABLED;
    public static final SystemPropertyKey<Schedule> CENTER_STAFFED_HOURS = KeyHolder3.CENTER_STAFFED_HOURS;
    public static final SystemPropertyKey<Integer> UNSTAFFED_CENTER_MIN_AGE = KeyHolder3.UNSTAFFED_CENTER_MIN_AGE;
    public static final SystemPropertyKey<Boolean> ALLOW_SUBSCRIPTION_SALE_OUTSIDE_HOME_CENTER = KeyHolder3.ALLOW_SUBSCRIPTION_SALE_OUTSIDE_HOME_CENTER;
    public static final SystemPropertyKey<AccountReceivableType> PAYOUT_ARTYPE = KeyHolder3.PAYOUT_ARTYPE;
    public static final SystemPropertyKey<BigDecimal> PAYOUT_MAX_CASH = KeyHolder3.PAYOUT_MAX_CASH;
    public static final SystemPropertyKey<BigDecimal> PAYOUT_MAX_CREDITCARD = KeyHolder3.PAYOUT_MAX_CREDITCARD;
    public static final SystemPropertyKey<Integer> MAX_NUMBER_FAMILY_MEMBERS = KeyHolder3.MAX_NUMBER_FAMILY_MEMBERS;
    public static final SystemPropertyKey<MinuteInterval> TIME_PICKER_MINUTE_INTERVAL = KeyHolder3.TIME_PICKER_MINUTE_INTERVAL;
    public static final SystemPropertyKey<Boolean> SHOW_COLLAPSE_MENU_BUTTON = KeyHolder3.SHOW_COLLAPSE_MENU_BUTTON;
    public static final SystemPropertyKey<Boolean> WEEKLY_PAYMENT_CYCLE_ENABLED = KeyHolder3.WEEKLY_PAYMENT_CYCLE_ENABLED;
    public static final SystemPropertyKey<ClubLeadPluginFactory<ProrataPolicy>> SUBSCRIPTION_POLICY_PRORATA = KeyHolder3.SUBSCRIPTION_POLICY_PRORATA;
    public static final SystemPropertyKey<Boolean> MAPI_EFT_SUBSCRIPTIONS_SALE_ENABLED = KeyHolder4.MAPI_EFT_SUBSCRIPTIONS_SALE_ENABLED;
    public static final SystemPropertyKey<Boolean> MAPI_CASH_SUBSCRIPTIONS_SALE_ENABLED = KeyHolder4.MAPI_CASH_SUBSCRIPTIONS_SALE_ENABLED;
    public static final SystemPropertyKey<Boolean> MAPI_CLIPCARDS_SALE_ENABLED = KeyHolder4.MAPI_CLIPCARDS_SALE_ENABLED;
    public static final SystemPropertyKey<List<PersonType>> MAPI_PERSON_TYPES_AVAILABLE = KeyHolder4.MAPI_PERSON_TYPES_AVAILABLE;
    public static final SystemPropertyKey<Integer> MAPI_CLIPCARD_MAXIMUM_OLD_TO_RETRIEVE = KeyHolder4.MAPI_CLIPCARD_MAXIMUM_OLD_TO_RETRIEVE;
    public static final SystemPropertyKey<BankValidationFile> BANK_VALIDATION_FILE_CA = KeyHolder4.BANK_VALIDATION_FILE_CA;
    public static final SystemPropertyKey<TimeSpan> ACTIVATION_SENT_OUT_AGREEMENTS_TIMESPAN = KeyHolder4.ACTIVATION_SENT_OUT_AGREEMENTS_TIMESPAN;
    public static final SystemPropertyKey<List<PersonType>> RELATION_IS_OTHER_PAYER_FOR_PERSON_TYPES = KeyHolder4.RELATION_IS_OTHER_PAYER_FOR_PERSON_TYPES;
    public static final SystemPropertyKey<String> ADYEN_POS_TERMINAL_MERCHANT_ACCOUNT = KeyHolder4.ADYEN_POS_TERMINAL_MERCHANT_ACCOUNT;
    public static final SystemPropertyKey<String> ADYEN_POS_TERMINAL_USERNAME = KeyHolder4.ADYEN_POS_TERMINAL_USERNAME;
    public static final SystemPropertyKey<String> ADYEN_POS_TERMINAL_PASSWORD = KeyHolder4.ADYEN_POS_TERMINAL_PASSWORD;
    public static final SystemPropertyKey<PropertyConfiguration> ADYEN_TERMINAL_API_WEB_SERVICE_USER = KeyHolder4.ADYEN_TERMINAL_API_WEB_SERVICE_USER;
    public static final SystemPropertyKey<PropertyConfiguration> ADYEN_TERMINAL_API_SECURITY_KEY = KeyHolder4.ADYEN_TERMINAL_API_SECURITY_KEY;
    public static final SystemPropertyKey<String> ADYEN_TERMINAL_API_KEY = KeyHolder4.ADYEN_TERMINAL_API_KEY;
    public static final SystemPropertyKey<Environment> ADYEN_POS_TERMINAL_ENVIRONMENT = KeyHolder4.ADYEN_POS_TERMINAL_ENVIRONMENT;
    public static final SystemPropertyKey<String> ADYEN_STORE_ID = KeyHolder4.ADYEN_STORE_ID;
    public static final SystemPropertyKey<PropertyConfiguration> DATACAP_CLOUD_CONFIGURATION = KeyHolder4.DATACAP_CLOUD_CONFIGURATION;
    public static final SystemPropertyKey<Boolean> SAME_PRICE_ON_EXTENSION_RECURRING_CLIPCARDS = KeyHolder4.SAME_PRICE_ON_EXTENSION_RECURRING_CLIPCARDS;
    public static final SystemPropertyKey<FederatedIntegerKey> INTEGRATION_HOOK_EMPLOYEE = KeyHolder4.INTEGRATION_HOOK_EMPLOYEE;
    public static final SystemPropertyKey<Boolean> ALLOW_MULTIPLE_SUBSCRIPTIONS_SALE = KeyHolder4.ALLOW_MULTIPLE_SUBSCRIPTIONS_SALE;
    public static final SystemPropertyKey<Boolean> GENERATE_CONTRACT_FOR_ALL_CLIPCARDS = KeyHolder4.GENERATE_CONTRACT_FOR_ALL_CLIPCARDS;
    public static final SystemPropertyKey<Boolean> REPRESENTATION_FEE_IN_SEPARATE_PAYMENT_REQUEST = KeyHolder4.REPRESENTATION_FEE_IN_SEPARATE_PAYMENT_REQUEST;
    public static final SystemPropertyKey<java.lang.String> QRCODE_SALT = KeyHolder4.QRCODE_SALT;
    public static final SystemPropertyKey<Boolean> MULTIPLE_PAYMENT_AGREEMENTS_ENABLED = KeyHolder4.MULTIPLE_PAYMENT_AGREEMENTS_ENABLED;
    public static final SystemPropertyKey<Boolean> SKIP_NIGHTLY_JOBS_ON_TEST = KeyHolder4.SKIP_NIGHTLY_JOBS_ON_TEST;
    public static final SystemPropertyKey<Boolean> SKIP_DAILY_FREQUENT_JOBS_ON_TEST = KeyHolder4.SKIP_DAILY_FREQUENT_JOBS_ON_TEST;
    public static final SystemPropertyKey<Boolean> GENERATE_FISCAL_RECEIPT_FOR_PAYMENT_INTO_ACCOUNT = KeyHolder4.GENERATE_FISCAL_RECEIPT_FOR_PAYMENT_INTO_ACCOUNT;
    public static final SystemPropertyKey<Boolean> ENABLE_EFSTA_FISCALIZATION = KeyHolder4.ENABLE_EFSTA_FISCALIZATION;
    public static final SystemPropertyKey<EFTRenewalPolicyTypeOverrideBehavior> EFT_RENEWAL_POLICY_OVERRIDE_BEHAVIOR = KeyHolder4.EFT_RENEWAL_POLICY_OVERRIDE_BEHAVIOR;
    public static final SystemPropertyKey<Boolean> ALLOW_PARTIAL_SIGNATURE_CONTRACT = KeyHolder4.ALLOW_PARTIAL_SIGNATURE_CONTRACT;
    public static final SystemPropertyKey<Boolean> API_CHECK_SOFT_CONSTRAINTS = KeyHolder4.API_CHECK_SOFT_CONSTRAINTS;
    public static final SystemPropertyKey<Boolean> BLOCK_RECURRING_CC_SUBSCRIPTION_ON_MISSING_PAYMENT = KeyHolder4.BLOCK_RECURRING_CC_SUBSCRIPTION_ON_MISSING_PAYMENT;
    public static final SystemPropertyKey<QlikRedirectConfiguration> QLIK_LOGIN_CONFIGURATION = KeyHolder4.QLIK_LOGIN_CONFIGURATION;
    public static final SystemPropertyKey<Boolean> SUPPRESS_OTHER_PAYER_CONTRACT_IN_MEMBERSHIP_SALE = KeyHolder4.SUPPRESS_OTHER_PAYER_CONTRACT_IN_MEMBERSHIP_SALE;
    public static final SystemPropertyKey<Integer> DAYS_SINCE_LAST_RECOUNT_WARNING = KeyHolder4.DAYS_SINCE_LAST_RECOUNT_WARNING;
    public static final SystemPropertyKey<Integer> DAYS_SINCE_LAST_RECOUNT_GOOD = KeyHolder4.DAYS_SINCE_LAST_RECOUNT_GOOD;
    public static final SystemPropertyKey<Integer> BUNDLE_CAMPAIGN_CALCULATION_TIMEOUT = KeyHolder4.BUNDLE_CAMPAIGN_CALCULATION_TIMEOUT;
    public static final SystemPropertyKey<Boolean> ALLOW_GROUP_TRANSACTIONS_ON_ACCOUNT_RECEIVABLE_VIEW = KeyHolder4.ALLOW_GROUP_TRANSACTIONS_ON_ACCOUNT_RECEIVABLE_VIEW;
    public static final SystemPropertyKey<Boolean> ALLOW_SELLING_ON_BEHALF_OF_OTHERS = KeyHolder4.ALLOW_SELLING_ON_BEHALF_OF_OTHERS;
    public static final SystemPropertyKey<Integer> MAX_DAYS_FROM_SALE_TO_CHANGE_SALE_ON_BEHALF_OF = KeyHolder4.MAX_DAYS_FROM_SALE_TO_CHANGE_SALE_ON_BEHALF_OF;
    public static final SystemPropertyKey<BankValidationFile> BANK_VALIDATION_FILE_AU = KeyHolder4.BANK_VALIDATION_FILE_AU;
    public static final SystemPropertyKey<Boolean> CSV_FILE_EXPORT_REMOVE_LINE_BREAK_IN_VALUE = KeyHolder4.CSV_FILE_EXPORT_REMOVE_LINE_BREAK_IN_VALUE;
    public static final SystemPropertyKey<Boolean> ALIGN_CROSS_CENTER_TIMEZONE_TRANSACTION_DATE = KeyHolder4.ALIGN_CROSS_CENTER_TIMEZONE_TRANSACTION_DATE;
    public static final SystemPropertyKey<ClubLeadPluginFactory<DoNotCallPlugin>> EXTERNAL_DO_NOT_CALL_VALIDATION = KeyHolder4.EXTERNAL_DO_NOT_CALL_VALIDATION;
    public static final SystemPropertyKey<Boolean> RECALCULATE_ADD_ON_PRICE_ON_PERSON_TYPE_CHANGE = KeyHolder4.RECALCULATE_ADD_ON_PRICE_ON_PERSON_TYPE_CHANGE;
    public static final SystemPropertyKey<Boolean> ENFORCE_LEGACY_ADD_ON_PERIOD_FETCH_AT_SHOPPING_BASKET = KeyHolder4.ENFORCE_LEGACY_ADD_ON_PERIOD_FETCH_AT_SHOPPING_BASKET;
    public static final SystemPropertyKey<Boolean> RECALCULATE_FAMILY_SUBSCRIPTION_ON_PERSON_TYPE_CHANGE = KeyHolder4.RECALCULATE_FAMILY_SUBSCRIPTION_ON_PERSON_TYPE_CHANGE;
    public static final SystemPropertyKey<Boolean> RECALCULATE_FAMILY_SUBSCRIPTION_ON_SUBSCRIPTION_CHANGE = KeyHolder4.RECALCULATE_FAMILY_SUBSCRIPTION_ON_SUBSCRIPTION_CHANGE;
    public static final SystemPropertyKey<Boolean> DISABLE_CREATION_VAT_TRANSACTION_WITH_ZERO_RATE = KeyHolder4.DISABLE_CREATION_VAT_TRANSACTION_WITH_ZERO_RATE;
    public static final SystemPropertyKey<Boolean> SET_DUE_WHEN_REQUEST_REMAINING_AMOUNT_AND_STOP_AT_DEBT_COLLECTION = KeyHolder4.SET_DUE_WHEN_REQUEST_REMAINING_AMOUNT_AND_STOP_AT_DEBT_COLLECTION;
    public static final SystemPropertyKey<Boolean> USE_COMPANY_PAYMENTCYCLE_FOR_FULLY_SPONSORED = KeyHolder4.USE_COMPANY_PAYMENTCYCLE_FOR_FULLY_SPONSORED;
    public static final SystemPropertyKey<Boolean> ENABLE_PARTICIPATION_THRESHOLD_ACTION_HANDLING = KeyHolder4.ENABLE_PARTICIPATION_THRESHOLD_ACTION_HANDLING;
    public static final SystemPropertyKey<Boolean> USE_PRICE_INCLUDING_SALES_TAX_ON_CASH_MEMBERSHIP_TRANSFER = KeyHolder4.USE_PRICE_INCLUDING_SALES_TAX_ON_CASH_MEMBERSHIP_TRANSFER;
    public static final SystemPropertyKey<Boolean> USE_REMAINING_CONTRACT_VALUE_TO_DETERMINE_EFT_UPGRADE_AVAILABILITY = KeyHolder4.USE_REMAINING_CONTRACT_VALUE_TO_DETERMINE_EFT_UPGRADE_AVAILABILITY;
    public static final SystemPropertyKey<Boolean> ALLOW_PAYER_WITH_OTHER_PAYER = KeyHolder4.ALLOW_PAYER_WITH_OTHER_PAYER;
    public static final SystemPropertyKey<FrequentJobsLoggingDTO> FREQUENT_JOBS_LOGGING = KeyHolder4.FREQUENT_JOBS_LOGGING;
    public static final SystemPropertyKey<Boolean> SETTLE_ACCOUNT_AFTER_SALE_CANCEL = KeyHolder4.SETTLE_ACCOUNT_AFTER_SALE_CANCEL;
    public static final SystemPropertyKey<Integer> MIN_AGE_FOR_EMAIL_CAPTURE = KeyHolder4.MIN_AGE_FOR_EMAIL_CAPTURE;
    public static final SystemPropertyKey<Integer> MAX_ACCESS_PRODUCTS_TO_SELECT_FROM = KeyHolder4.MAX_ACCESS_PRODUCTS_TO_SELECT_FROM;
    public static final SystemPropertyKey<TimeSpan> DELETE_CORPORATE_AGREEMENT_INTERVAL = KeyHolder4.DELETE_CORPORATE_AGREEMENT_INTERVAL;
    public static final SystemPropertyKey<TimeSpan> CANCEL_COMPANY_PAYMENT_AGREEMENTS_INTERVAL = KeyHolder4.CANCEL_COMPANY_PAYMENT_AGREEMENTS_INTERVAL;
    public static final SystemPropertyKey<Boolean> USE_NEW_BATCH_JOB_FOR_API_CLEARINGHOUSES = KeyHolder4.USE_NEW_BATCH_JOB_FOR_API_CLEARINGHOUSES;
    public static final SystemPropertyKey<TimeSpan> API_CLEARINGHOUSE_PAYMENT_MATURE_TIME = KeyHolder4.API_CLEARINGHOUSE_PAYMENT_MATURE_TIME;
    public static final SystemPropertyKey<AutoTransferHeadOfficeCorporateMembersToClubSettings> AUTO_TRANSFER_HEAD_OFFICE_CORPORATE_MEMBERS_TO_CLUB = KeyHolder4.AUTO_TRANSFER_HEAD_OFFICE_CORPORATE_MEMBERS_TO_CLUB;
    public static final SystemPropertyKey<String> ADYEN_API_PAYMENT_ACCOUNT = KeyHolder4.ADYEN_API_PAYMENT_ACCOUNT;
    public static final SystemPropertyKey<Boolean> ZERO_AMOUNT_FEREZE_AND_FREE_PERIODS_INVOICED_TO_COMPANY = KeyHolder4.ZERO_AMOUNT_FEREZE_AND_FREE_PERIODS_INVOICED_TO_COMPANY;
    public static final SystemPropertyKey<TimeSpan> MAPI_STAFF_WORK_LOG_HISTORY_LENGTH = KeyHolder4.MAPI_STAFF_WORK_LOG_HISTORY_LENGTH;
    public static final SystemPropertyKey<PropertyConfiguration> MAPI_STAFF_MEMBER_INFO_VISIBILITY = KeyHolder4.MAPI_STAFF_MEMBER_INFO_VISIBILITY;
    public static final SystemPropertyKey<Boolean> MAPI_STAFF_DISPLAY_PAST_BOOKINGS = KeyHolder4.MAPI_STAFF_DISPLAY_PAST_BOOKINGS;
    public static final SystemPropertyKey<TimeSpan> STAFF_NOTIFICATION_DELAY_FOR_NOT_SHOWN = KeyHolder4.STAFF_NOTIFICATION_DELAY_FOR_NOT_SHOWN;
    public static final SystemPropertyKey<TimeSpan> ABANDONED_EXECUTIONS_BATCHJOBS_RESCHEDULE = KeyHolder4.ABANDONED_EXECUTIONS_BATCHJOBS_RESCHEDULE;
    public static final SystemPropertyKey<StaffAppBookingStartTimeConfiguration> STAFF_APP_AVAILABLE_BOOKING_START_TIMES = KeyHolder4.STAFF_APP_AVAILABLE_BOOKING_START_TIMES;
    public static final SystemPropertyKey<GDPREncryptionType> JOURNAL_NOTE_ENCRYPTION = KeyHolder4.JOURNAL_NOTE_ENCRYPTION;
    public static final SystemPropertyKey<ScopeSelection> DEFAULT_SCOPE_FOR_DO_NOT_CONTACT = KeyHolder4.DEFAULT_SCOPE_FOR_DO_NOT_CONTACT;
    public static final SystemPropertyKey<Boolean> JMS_CLIENT_CONNECTION_CHECK_ENABLED = KeyHolder4.JMS_CLIENT_CONNECTION_CHECK_ENABLED;
    public static final SystemPropertyKey<Integer> MIGRATE_MIME_DOCUMENT_BATCH_SIZE = KeyHolder4.MIGRATE_MIME_DOCUMENT_BATCH_SIZE;
    public static final SystemPropertyKey<DocumentStorageStatus> MIME_DOCUMENT_STORAGE_TYPE = KeyHolder4.MIME_DOCUMENT_STORAGE_TYPE;
    public static final SystemPropertyKey<Map<MimeDocumentName, DocumentMigrationState>> MIME_DOCUMENT_MIGRATION_STATE = KeyHolder4.MIME_DOCUMENT_MIGRATION_STATE;
    public static final SystemPropertyKey<Integer> CONTINUALLY_MIGRATION_JOB_THREAD_COUNT = KeyHolder4.CONTINUALLY_MIGRATION_JOB_THREAD_COUNT;
    public static final SystemPropertyKey<Boolean> FAIL_DEBT_COLLECTION_ON_MISSING_PAYMENT_REQUEST = KeyHolder4.FAIL_DEBT_COLLECTION_ON_MISSING_PAYMENT_REQUEST;
    public static final SystemPropertyKey<Integer> PARKED_SHOPPING_BASKET_EXPIRATION_DELAY = KeyHolder4.PARKED_SHOPPING_BASKET_EXPIRATION_DELAY;
    public static final SystemPropertyKey<GDPREncryptionType> SSN_ENCRYPTION = KeyHolder4.SSN_ENCRYPTION;
    public static final SystemPropertyKey<Boolean> HEALTH_QUESTIONNAIRE_ENCRYPTION = KeyHolder4.HEALTH_QUESTIONNAIRE_ENCRYPTION;
    public static final SystemPropertyKey<Boolean> SHOULD_REMOVE_END_DATE_IF_WAS_ASSIGNED_WITH_DEBT_COLLECTION_CASE = KeyHolder4.SHOULD_REMOVE_END_DATE_IF_WAS_ASSIGNED_WITH_DEBT_COLLECTION_CASE;
    public static final SystemPropertyKey<DynamicCollectionFeeRates> DYNAMIC_COLLECTION_FEE_RATES_FOR_CREDIT_CARD_PAYMENT_AGREEMENTS = KeyHolder4.DYNAMIC_COLLECTION_FEE_RATES_FOR_CREDIT_CARD_PAYMENT_AGREEMENTS;
    public static final SystemPropertyKey<BigDecimal> MAXIMUM_DYNAMIC_SURCHARGE_PRICE = KeyHolder4.MAXIMUM_DYNAMIC_SURCHARGE_PRICE;
    public static final SystemPropertyKey<TimeSpan> PAYMENT_FILES_CLEANUP_INTERVAL = KeyHolder4.PAYMENT_FILES_CLEANUP_INTERVAL;
    public static final SystemPropertyKey<RepeatedLoginAttemptsInClientConfiguration> LIMIT_REPEATED_LOGIN_ATTEMPTS_IN_CLIENT = KeyHolder4.LIMIT_REPEATED_LOGIN_ATTEMPTS_IN_CLIENT;
    public static final SystemPropertyKey<AutoTransferPersonProductGroupConfiguration> AUTO_TRANSFER_PRODUCT_GROUP = KeyHolder4.AUTO_TRANSFER_PRODUCT_GROUP;
    public static final SystemPropertyKey<TimeSpan> DEBT_COLLECTION_FILES_CLEANUP_INTERVAL = KeyHolder4.DEBT_COLLECTION_FILES_CLEANUP_INTERVAL;
    public static final SystemPropertyKey<TimeSpan> SSN_ENCRYPTION_BATCHJOB_TIMEOUT = KeyHolder4.SSN_ENCRYPTION_BATCHJOB_TIMEOUT;
    public static final SystemPropertyKey<TimeSpan> JOURNAL_NOTES_ENCRYPTION_BATCHJOB_TIMEOUT = KeyHolder4.JOURNAL_NOTES_ENCRYPTION_BATCHJOB_TIMEOUT;
    public static final SystemPropertyKey<TimeSpan> QUESTIONNAIRE_ENCRYPTION_BATCHJOB_TIMEOUT = KeyHolder4.QUESTIONNAIRE_ENCRYPTION_BATCHJOB_TIMEOUT;
    public static final SystemPropertyKey<TimeSpan> CANCEL_FUTURE_BOOKINGS_BATCHJOB_TIMEOUT = KeyHolder4.CANCEL_FUTURE_BOOKINGS_BATCHJOB_TIMEOUT;
    public static final SystemPropertyKey<Boolean> INCLUDE_ADDONS_IN_GETAVAILABLESUBSCRIPTIONSANONYMOUS = KeyHolder4.INCLUDE_ADDONS_IN_GETAVAILABLESUBSCRIPTIONSANONYMOUS;
    public static final SystemPropertyKey<TimeSpan> EXPIRATION_OF_TENTATIVE_PARTICIPATION_WITHOUT_CUTOFF = KeyHolder4.EXPIRATION_OF_TENTATIVE_PARTICIPATION_WITHOUT_CUTOFF;
    public static final SystemPropertyKey<TimeSpan> EXPIRATION_OF_TENTATIVE_PARTICIPATION_AWAITING_CONFIRMATION = KeyHolder4.EXPIRATION_OF_TENTATIVE_PARTICIPATION_AWAITING_CONFIRMATION;
    public static final SystemPropertyKey<Boolean> SQL_QUERY_CONTEXT = KeyHolder4.SQL_QUERY_CONTEXT;
    public static final SystemPropertyKey<Boolean> ALLOW_STAFF_TO_BOOK_SELF_OUTSIDE_AVAILABILITY_BOOKING = KeyHolder4.ALLOW_STAFF_TO_BOOK_SELF_OUTSIDE_AVAILABILITY_BOOKING;
    public static final SystemPropertyKey<Boolean> ENABLE_NEW_PERSON_SEARCH = KeyHolder4.ENABLE_NEW_PERSON_SEARCH;
    public static final SystemPropertyKey<Boolean> GENERATE_INVOICE_LINE_EXTERNAL_ID = KeyHolder4.GENERATE_INVOICE_LINE_EXTERNAL_ID;
    public static final SystemPropertyKey<Boolean> ALLOW_BOOKING_INSTRUCTORS_FROM_ASSIGNED_CLIPCARDS = KeyHolder4.ALLOW_BOOKING_INSTRUCTORS_FROM_ASSIGNED_CLIPCARDS;
    public static final SystemPropertyKey<Boolean> FREEZE_START_TO_FOLLOW_BILLING_CYCLE = KeyHolder4.FREEZE_START_TO_FOLLOW_BILLING_CYCLE;
    public static final SystemPropertyKey<Integer> FREEZE_START_TO_FOLLOW_BILLING_CYCLE_NUMBER_OF_BILLING_CYCLES = KeyHolder4.FREEZE_START_TO_FOLLOW_BILLING_CYCLE_NUMBER_OF_BILLING_CYCLES;
    public static final SystemPropertyKey<Integer> FREEZE_END_TO_FOLLOW_BILLING_CYCLE_NUMBER_OF_BILLING_PERIODS = KeyHolder4.FREEZE_END_TO_FOLLOW_BILLING_CYCLE_NUMBER_OF_BILLING_PERIODS;
    public static final SystemPropertyKey<Boolean> USE_MONTH_DURATION_FOR_FREEZE_PERIOD = KeyHolder4.USE_MONTH_DURATION_FOR_FREEZE_PERIOD;
    public static final SystemPropertyKey<EmployeePasswordHashMethod> EMPLOYEE_PASSWORD_HASH = KeyHolder4.EMPLOYEE_PASSWORD_HASH;
    public static final SystemPropertyKey<Integer> MASK_PERSON_INFORMATION_IN_ACCESS_INCENTER_ATTENTION_LIST = KeyHolder4.MASK_PERSON_INFORMATION_IN_ACCESS_INCENTER_ATTENTION_LIST;
    public static final SystemPropertyKey<Integer> MASK_PERSON_INFORMATION_IN_RECENT_LIST = KeyHolder4.MASK_PERSON_INFORMATION_IN_RECENT_LIST;
    public static final SystemPropertyKey<Integer> MASK_PERSON_INFORMATION_IN_WORKING_LIST = KeyHolder4.MASK_PERSON_INFORMATION_IN_WORKING_LIST;
    public static final SystemPropertyKey<Integer> MASK_PERSON_INFORMATION_IN_ACCESS_POINT_LIST = KeyHolder4.MASK_PERSON_INFORMATION_IN_ACCESS_POINT_LIST;
    public static final SystemPropertyKey<List<String>> BACKWARD_COMPATIBILITY_FLAGS = KeyHolder4.BACKWARD_COMPATIBILITY_FLAGS;
    public static final SystemPropertyKey<TimeSpan> KEEP_BATCH_JOB_EXECUTIONS_DURATION = KeyHolder4.KEEP_BATCH_JOB_EXECUTIONS_DURATION;
    public static final SystemPropertyKey<Integer> MAX_OVERDUE_AMOUNT_PREVENTING_INSTALLMENT_PLANS = KeyHolder4.MAX_OVERDUE_AMOUNT_PREVENTING_INSTALLMENT_PLANS;
    public static final SystemPropertyKey<Boolean> WRITE_ONLY_LOCKING = KeyHolder4.WRITE_ONLY_LOCKING;
    public static final SystemPropertyKey<Boolean> API_ALLOW_PERSON_CREATION_GENDER_UNDEFINED = KeyHolder4.API_ALLOW_PERSON_CREATION_GENDER_UNDEFINED;
    public static final SystemPropertyKey<PropertyConfiguration> MMS_CHECKIN_QUEUE = KeyHolder4.MMS_CHECKIN_QUEUE;
    public static final SystemPropertyKey<PropertyConfiguration> MMS_AGREEMENT_STATUS_QUEUE = KeyHolder4.MMS_AGREEMENT_STATUS_QUEUE;
    public static final SystemPropertyKey<PropertyConfiguration> AZURE_QUEUE_CHECKIN_JOB_SETTINGS = KeyHolder4.AZURE_QUEUE_CHECKIN_JOB_SETTINGS;
    public static final SystemPropertyKey<PropertyConfiguration> AZURE_QUEUE_AGREEMENT_JOB_SETTINGS = KeyHolder4.AZURE_QUEUE_AGREEMENT_JOB_SETTINGS;
    public static final SystemPropertyKey<Boolean> PRIVILEGE_SET_DTO_ENTITY_CACHE = KeyHolder4.PRIVILEGE_SET_DTO_ENTITY_CACHE;
    public static final SystemPropertyKey<List<String>> COUNTRIES_IGNORE_ZIPCODE_VALIDATION = KeyHolder4.COUNTRIES_IGNORE_ZIPCODE_VALIDATION;
    public static final SystemPropertyKey<Boolean> DISABLE_NANP_AREA_CODE_VALIDATION = KeyHolder4.DISABLE_NANP_AREA_CODE_VALIDATION;
    public static final SystemPropertyKey<Boolean> KEEP_BUYOUT_FEE_ON_TRANSFER = KeyHolder4.KEEP_BUYOUT_FEE_ON_TRANSFER;
    public static final SystemPropertyKey<TimeSpan> TENTATIVE_NIGHTLY_JOB_MAX_INCLUDE_FUTURE_CUTOFF = KeyHolder4.TENTATIVE_NIGHTLY_JOB_MAX_INCLUDE_FUTURE_CUTOFF;
    public static final SystemPropertyKey<TimeSpan> TENTATIVE_CANCELLATION_BUFFER_PERIOD = KeyHolder4.TENTATIVE_CANCELLATION_BUFFER_PERIOD;
    public static final SystemPropertyKey<Boolean> ASSIGN_STAFF_TO_SUBSCRIPTIONS = KeyHolder4.ASSIGN_STAFF_TO_SUBSCRIPTIONS;
    public static final SystemPropertyKey<PersonEditingFieldsDTO> PERSON_EDITING_FIELDS = KeyHolder4.PERSON_EDITING_FIELDS;
    public static final SystemPropertyKey<TimeSetting> COURSE_PARTICIPATION_STOP_NOTICE_PERIOD = KeyHolder4.COURSE_PARTICIPATION_STOP_NOTICE_PERIOD;
    public static final SystemPropertyKey<Boolean> DORVIREN_IS_NOT_PERSON_DATA_MASTER = KeyHolder4.DORVIREN_IS_NOT_PERSON_DATA_MASTER;
    public static final SystemPropertyKey<Boolean> ENABLE_MUST_ISSUE_INVOICE_ON_PAYMENT_REQUEST = KeyHolder4.ENABLE_MUST_ISSUE_INVOICE_ON_PAYMENT_REQUEST;
    public static final SystemPropertyKey<Boolean> ONE_SUBSCRIPTION_PER_PAYMENT_AGREEMENT = KeyHolder4.ONE_SUBSCRIPTION_PER_PAYMENT_AGREEMENT;
    public static final SystemPropertyKey<Boolean> GUARDIAN_MUST_SIGN_ON_BEHALF_OF_MINOR = KeyHolder4.GUARDIAN_MUST_SIGN_ON_BEHALF_OF_MINOR;
    public static final SystemPropertyKey<Boolean> KEEP_INSTRUCTOR_NOT_IN_STAFF_GROUP_ASSIGNED_TO_CLIPCARD = KeyHolder4.KEEP_INSTRUCTOR_NOT_IN_STAFF_GROUP_ASSIGNED_TO_CLIPCARD;
    public static final SystemPropertyKey<Integer> QUICK_SEARCH_BY_NAME_RESULT_LIMIT = KeyHolder4.QUICK_SEARCH_BY_NAME_RESULT_LIMIT;
    public static final SystemPropertyKey<Boolean> SUBSCRIPTION_SALE_DEFAULTS_TO_CURRENT_CENTER = KeyHolder4.SUBSCRIPTION_SALE_DEFAULTS_TO_CURRENT_CENTER;
    public static final SystemPropertyKey<Boolean> UPDATE_PRODUCT_CONFIGURATION_IN_UNAVAILABLE_SCOPES = KeyHolder4.UPDATE_PRODUCT_CONFIGURATION_IN_UNAVAILABLE_SCOPES;
    public static final SystemPropertyKey<TimeSpan> CONTINUOUS_COURSE_CLIPCARD_BOOKING_PERIOD = KeyHolder4.CONTINUOUS_COURSE_CLIPCARD_BOOKING_PERIOD;
    public static final SystemPropertyKey<String> ORGANISATION_NAME = KeyHolder4.ORGANISATION_NAME;
    public static final SystemPropertyKey<CourseSubscriptionCancelParticipationPolicy> COURSE_SUBSCRIPTION_CANCEL_PARTICIPATION_POLICY = KeyHolder4.COURSE_SUBSCRIPTION_CANCEL_PARTICIPATION_POLICY;
    public static final SystemPropertyKey<Boolean> JAVA_32_BIT_AVAILABLE_ON_INSTALLATION = KeyHolder4.JAVA_32_BIT_AVAILABLE_ON_INSTALLATION;
    public static final SystemPropertyKey<ChildCareAgeConfigurationDTO> CHILD_CARE_AGE_CONFIGURATION = KeyHolder4.CHILD_CARE_AGE_CONFIGURATION;
    public static final SystemPropertyKey<String> INSTALLMENT_INTERIM_ACCOUNT = KeyHolder4.INSTALLMENT_INTERIM_ACCOUNT;
    public static final SystemPropertyKey<Boolean> KEEP_BOOKING_ON_ACTIVITY_CHANGE = KeyHolder4.KEEP_BOOKING_ON_ACTIVITY_CHANGE;
    public static final SystemPropertyKey<TimeSpan> CENTER_STARTUP_PAYMENT_COLLECTION = KeyHolder4.CENTER_STARTUP_PAYMENT_COLLECTION;
    public static final SystemPropertyKey<Boolean> TENTATIVE_WHEN_PURCHASING_BOOKING_PRODUCTS = KeyHolder4.TENTATIVE_WHEN_PURCHASING_BOOKING_PRODUCTS;
    public static final SystemPropertyKey<TimeSpan> INSTALLMENT_PLAN_START_LIMIT = KeyHolder4.INSTALLMENT_PLAN_START_LIMIT;
    public static final SystemPropertyKey<Boolean> BLOCK_PARTICIPATION_CANCELLATION_IF_SHOWED_UP = KeyHolder4.BLOCK_PARTICIPATION_CANCELLATION_IF_SHOWED_UP;
    public static final SystemPropertyKey<ColourGroupDTO> COLOR_FOR_BOOKING_WITH_TENTATIVE_IN_CALENDAR = KeyHolder4.COLOR_FOR_BOOKING_WITH_TENTATIVE_IN_CALENDAR;
    public static final SystemPropertyKey<Boolean> ENABLE_BULK_ALLOCATION_INVOICE_CREDIT_NOTE_IDS = KeyHolder4.ENABLE_BULK_ALLOCATION_INVOICE_CREDIT_NOTE_IDS;
    public static final SystemPropertyKey<Boolean> ENABLE_CAMP_ACTIVITY = KeyHolder4.ENABLE_CAMP_ACTIVITY;
    public static final SystemPropertyKey<CampaignCodesConfiguration> CAMPAIGN_CODE_CONFIGURATION = KeyHolder4.CAMPAIGN_CODE_CONFIGURATION;
    public static final SystemPropertyKey<Integer> MAXIMUM_ALLOWED_CHECKED_IN_PER_CENTER = KeyHolder4.MAXIMUM_ALLOWED_CHECKED_IN_PER_CENTER;
    public static final SystemPropertyKey<Boolean> RESERVE_CENTER_CAPACITY_FOR_UPCOMING_BOOKINGS = KeyHolder4.RESERVE_CENTER_CAPACITY_FOR_UPCOMING_BOOKINGS;
    public static final SystemPropertyKey<Boolean> ENABLE_CENTER_CHECKED_IN_COUNT = KeyHolder4.ENABLE_CENTER_CHECKED_IN_COUNT;
    public static final SystemPropertyKey<Boolean> USE_SETTLEMENTS_RULES_AND_PRIVATE_THRESHOLD = KeyHolder4.USE_SETTLEMENTS_RULES_AND_PRIVATE_THRESHOLD;
    public static final SystemPropertyKey<Boolean> CLIENT_SHOW_DIALOG_HEADERS = KeyHolder4.CLIENT_SHOW_DIALOG_HEADERS;
    public static final SystemPropertyKey<Boolean> INCLUDE_BANK_DETAILS_IN_DORVIREN_DEBT_FILES = KeyHolder4.INCLUDE_BANK_DETAILS_IN_DORVIREN_DEBT_FILES;
    public static final SystemPropertyKey<Boolean> ENABLE_SMART_PASS = KeyHolder4.ENABLE_SMART_PASS;
    public static final SystemPropertyKey<SmartPassSettings> SMART_PASS_SETTINGS = KeyHolder4.SMART_PASS_SETTINGS;
    public static final SystemPropertyKey<Boolean> DISABLE_MAX_LOGIN_ATTEMPT_LIMIT = KeyHolder4.DISABLE_MAX_LOGIN_ATTEMPT_LIMIT;
    public static final SystemPropertyKey<List<String>> FEATURE_FLAGS = KeyHolder4.FEATURE_FLAGS;
    public static final SystemPropertyKey<Integer> MINIMUM_OWNER_AGE_FOR_BOOKING_PROGRAMS = KeyHolder4.MINIMUM_OWNER_AGE_FOR_BOOKING_PROGRAMS;
    public static final SystemPropertyKey<Boolean> SKIP_EXCHANGED_FILES_SCHEDULE_JOB_ON_TEST = KeyHolder4.SKIP_EXCHANGED_FILES_SCHEDULE_JOB_ON_TEST;
    public static final SystemPropertyKey<Boolean> ENABLE_PLANNED_CLIP_USAGES = KeyHolder4.ENABLE_PLANNED_CLIP_USAGES;
    public static final SystemPropertyKey<MIMEDocument> MAPI_MEMBER_APP_BRANDING = KeyHolder4.MAPI_MEMBER_APP_BRANDING;
    public static final SystemPropertyKey<MIMEDocument> MAPI_STAFF_APP_BRANDING = KeyHolder4.MAPI_STAFF_APP_BRANDING;
    public static final SystemPropertyKey<Boolean> ENABLE_CRM_DASHBOARD = KeyHolder4.ENABLE_CRM_DASHBOARD;
    public static final SystemPropertyKey<Boolean> MULTIPLE_MEMBER_LANGUAGES_ENABLED = KeyHolder4.MULTIPLE_MEMBER_LANGUAGES_ENABLED;
    public static final SystemPropertyKey<Boolean> DEFERRED_REVENUE_IFRS = KeyHolder4.DEFERRED_REVENUE_IFRS;
    public static final SystemPropertyKey<List<String>> MOST_POPULAR_EFT_SUBSCRIPTIONS = KeyHolder4.MOST_POPULAR_EFT_SUBSCRIPTIONS;
    public static final SystemPropertyKey<List<String>> MOST_POPULAR_CASH_SUBSCRIPTIONS = KeyHolder4.MOST_POPULAR_CASH_SUBSCRIPTIONS;
    public static final SystemPropertyKey<List<String>> MOST_POPULAR_CLIP_CARD_SUBSCRIPTIONS = KeyHolder4.MOST_POPULAR_CLIP_CARD_SUBSCRIPTIONS;
    public static final SystemPropertyKey<Boolean> ENABLE_AUTO_SHOWUP_AFTER_CHECKIN = KeyHolder4.ENABLE_AUTO_SHOWUP_AFTER_CHECKIN;
    public static final SystemPropertyKey<BigDecimal> CARD_ON_FILE_AMOUNT_LIMIT = KeyHolder4.CARD_ON_FILE_AMOUNT_LIMIT;
    public static final SystemPropertyKey<String> CROSS_CENTER_RECONCILLATION_ACCOUNT = KeyHolder4.CROSS_CENTER_RECONCILLATION_ACCOUNT;
    public static final SystemPropertyKey<ClubLeadPluginFactory<CloudPaymentTerminalCredentialPlugin>> CLOUD_PAYMENT_TERMINAL_CREDENTIAL = KeyHolder4.CLOUD_PAYMENT_TERMINAL_CREDENTIAL;
    public static final SystemPropertyKey<Boolean> ALWAYS_NOTIFY_ZERO_PAYMENT_REQUESTS = KeyHolder4.ALWAYS_NOTIFY_ZERO_PAYMENT_REQUESTS;
    public static final SystemPropertyKey<Boolean> USE_SEMESTERS_FOR_PROGRAM_SCHEDULES = KeyHolder4.USE_SEMESTERS_FOR_PROGRAM_SCHEDULES;
    public static final SystemPropertyKey<PersonCreationFieldConfiguration> USE_FAMILY_NAME = KeyHolder4.USE_FAMILY_NAME;
    public static final SystemPropertyKey<Boolean> GENERATE_FISCAL_EXPORT_TOKEN_ON_CREATION = KeyHolder4.GENERATE_FISCAL_EXPORT_TOKEN_ON_CREATION;
    public static final SystemPropertyKey<Boolean> USE_NEW_PAYMENT_AGREEMENT_WEB_COMPLETION_URL = KeyHolder4.USE_NEW_PAYMENT_AGREEMENT_WEB_COMPLETION_URL;
    public static final SystemPropertyKey<Boolean> ASK_TO_COPY_ADDRESS_FROM_FAMILIY_RELATION = KeyHolder4.ASK_TO_COPY_ADDRESS_FROM_FAMILIY_RELATION;
    public static final SystemPropertyKey<Schedule> BANKING_PROCESSING_SCHEDULE = KeyHolder4.BANKING_PROCESSING_SCHEDULE;
    public static final SystemPropertyKey<Boolean> SUPPORT_EXTERNAL_RETRIES_OF_REJECTED_PAYMENT_REQUESTS = KeyHolder4.SUPPORT_EXTERNAL_RETRIES_OF_REJECTED_PAYMENT_REQUESTS;
    public static final SystemPropertyKey<Boolean> ONLY_ALLOW_NEXT_START_DATE_FOR_COURSES = KeyHolder4.ONLY_ALLOW_NEXT_START_DATE_FOR_COURSES;
    public static final SystemPropertyKey<String> BANK_ACCOUNT_BLOCK_FORMAT = KeyHolder4.BANK_ACCOUNT_BLOCK_FORMAT;
    public static final SystemPropertyKey<TimeSpan> INCLUDE_INSTALLMENT_TRANSACTIONS_NEXT_DEDUCTION_SUMMARY = KeyHolder4.INCLUDE_INSTALLMENT_TRANSACTIONS_NEXT_DEDUCTION_SUMMARY;
    public static final SystemPropertyKey<Boolean> CREATE_MEMBER_WEB_TOKEN_ON_SALE = KeyHolder4.CREATE_MEMBER_WEB_TOKEN_ON_SALE;
    public static final SystemPropertyKey<Boolean> REQUIRE_CLEARANCE_FOR_INVOICES_AND_CREDIT_NOTES = KeyHolder4.REQUIRE_CLEARANCE_FOR_INVOICES_AND_CREDIT_NOTES;
    public static final SystemPropertyKey<Integer> MAXIMUM_NUMBER_COURSES_FETCHED_AT_PROGRAMS_APP_SEARCH = KeyHolder4.MAXIMUM_NUMBER_COURSES_FETCHED_AT_PROGRAMS_APP_SEARCH;
    public static final SystemPropertyKey<MIMEDocument> INVOICE_QR_OVERLAY_IMAGE = KeyHolder4.INVOICE_QR_OVERLAY_IMAGE;
    public static final SystemPropertyKey<Boolean> ALLOW_TOKEN_TRANSFER_ACROSS_DIFFERENT_CREDITORS = KeyHolder4.ALLOW_TOKEN_TRANSFER_ACROSS_DIFFERENT_CREDITORS;
    public static final SystemPropertyKey<EnterpriseSecurityState> ENTERPRISE_SECURITY = KeyHolder4.ENTERPRISE_SECURITY;
    public static final SystemPropertyKey<PropertyConfiguration> ENTERPRISE_LOGIN_SETTINGS = KeyHolder4.ENTERPRISE_LOGIN_SETTINGS;
    public static final SystemPropertyKey<BookingsToChange> DEFAULT_EDIT_BOOKING_EFFECT = KeyHolder4.DEFAULT_EDIT_BOOKING_EFFECT;
    public static final SystemPropertyKey<BankValidationFile> BANK_VALIDATION_FILE_GB = KeyHolder4.BANK_VALIDATION_FILE_GB;
    public static final SystemPropertyKey<TimeSpan> WAITING_LIST_LOCK_INTERVAL = KeyHolder4.WAITING_LIST_LOCK_INTERVAL;
    public static final SystemPropertyKey<SearchOptionsForDeletedPersons> SEARCH_OPTIONS_FOR_DELETED_PERSONS = KeyHolder4.SEARCH_OPTIONS_FOR_DELETED_PERSONS;
    public static final SystemPropertyKey<ClubLeadPluginFactory<NayaxPluginConfig>> NAYAX_CORTINA_CONFIG = KeyHolder4.NAYAX_CORTINA_CONFIG;
    public static final SystemPropertyKey<Boolean> BLOCK_SALE_OF_COMMISSIONABLE_PRODUCTS = KeyHolder4.BLOCK_SALE_OF_COMMISSIONABLE_PRODUCTS;
    public static final SystemPropertyKey<Boolean> ALLOW_AUTOCORRECT_NAMES = KeyHolder4.ALLOW_AUTOCORRECT_NAMES;
    public static final SystemPropertyKey<Boolean> SHOW_COMMISSIONABLE_STAFF_MEMBER_LIST = KeyHolder4.SHOW_COMMISSIONABLE_STAFF_MEMBER_LIST;
    public static final SystemPropertyKey<Boolean> SHOW_TOTAL_AMOUNT_UNTIL_BINDING = KeyHolder4.SHOW_TOTAL_AMOUNT_UNTIL_BINDING;
    public static final SystemPropertyKey<Boolean> ALLOW_REPRINT_OF_PARTICIPATION_SHOWUP_RECEIPT = KeyHolder4.ALLOW_REPRINT_OF_PARTICIPATION_SHOWUP_RECEIPT;
    public static final SystemPropertyKey<Boolean> FETCH_LTPS_PAYMENT_AGREEMENTS = KeyHolder4.FETCH_LTPS_PAYMENT_AGREEMENTS;
    public static final SystemPropertyKey< RoundingPolicyDTO > FINANCE_ROUND_FOR_BASKET_ITEMS = KeyHolder4.FINANCE_ROUND_FOR_BASKET_ITEMS;
    public static final SystemPropertyKey< Boolean > FETCH_CARD_ON_FILE_DETAILS_FROM_LTPS = KeyHolder4.FETCH_CARD_ON_FILE_DETAILS_FROM_LTPS;
    public static final SystemPropertyKey< String > SURCHARGE_FEE_PRODUCT = KeyHolder4.SURCHARGE_FEE_PRODUCT;
    public static final SystemPropertyKey< Boolean > SUPPLY_CLIP_CARD_PRODUCT_FOR_BOOKING = KeyHolder4.SUPPLY_CLIP_CARD_PRODUCT_FOR_BOOKING;
    public static final SystemPropertyKey< Boolean > END_COMPANY_AGREEMENT_PRIVILEGES_ON_STOP_NEW_JOINS_DATE = KeyHolder4.END_COMPANY_AGREEMENT_PRIVILEGES_ON_STOP_NEW_JOINS_DATE;
    public static final SystemPropertyKey< PropertyConfiguration > ODIN_TERMINAL_CONFIGURATION = KeyHolder4.ODIN_TERMINAL_CONFIGURATION;
    public static final SystemPropertyKey< Boolean > ALLOW_CREDIT_CARD_AGREEMENT_FINISH_ONLINE_DELAY = KeyHolder4.ALLOW_CREDIT_CARD_AGREEMENT_FINISH_ONLINE_DELAY;
    public static final SystemPropertyKey< PropertyConfiguration > VITALITY_SERVICE_CONFIGURATION = KeyHolder4.VITALITY_SERVICE_CONFIGURATION;
    public static final SystemPropertyKey< Boolean > SUPPLY_CARD_TYPE_AT_FRONT_DESK_CARD_PAYMENT = KeyHolder4.SUPPLY_CARD_TYPE_AT_FRONT_DESK_CARD_PAYMENT;
    public static final SystemPropertyKey< Boolean > SETTLE_AGAINST_SPECIFIC_INVOICE = KeyHolder4.SETTLE_AGAINST_SPECIFIC_INVOICE;
    public static final SystemPropertyKey< Integer > MAX_SERIALIZED_SESSION_BLOB_SIZE_MB = KeyHolder4.MAX_SERIALIZED_SESSION_BLOB_SIZE_MB;
    public static final SystemPropertyKey< List< TerminationPolicyAssignment > > ASSIGN_TERMINATION_POLICY_BY_PRODUCT_GROUP = KeyHolder4.ASSIGN_TERMINATION_POLICY_BY_PRODUCT_GROUP;
    public static final SystemPropertyKey< Boolean > ENABLE_MONTHLY_PRORATA_ON_ANNUAL_EFT_SUBSCRIPTIONS = KeyHolder4.ENABLE_MONTHLY_PRORATA_ON_ANNUAL_EFT_SUBSCRIPTIONS;
    public static final SystemPropertyKey< TimeSpan > EXPIRED_HEALTH_CERTIFICATE_DELETION_INTERVAL = KeyHolder4.EXPIRED_HEALTH_CERTIFICATE_DELETION_INTERVAL;
    public static final SystemPropertyKey< Boolean > ENABLE_DEPOSIT_SEQUENCE = KeyHolder4.ENABLE_DEPOSIT_SEQUENCE;
    public static final SystemPropertyKey< Integer > LIMIT_PERSON_INTERVAL = KeyHolder4.LIMIT_PERSON_INTERVAL;
    public static final SystemPropertyKey< LimitedPersonStatusRetainFieldsDTO > RETAIN_FIELDS_IN_LIMITED_PERSON_STATUS = KeyHolder4.RETAIN_FIELDS_IN_LIMITED_PERSON_STATUS;
    public static final SystemPropertyKey< String > PAY_INTO_ACCOUNT_PRODUCT = KeyHolder4.PAY_INTO_ACCOUNT_PRODUCT;
    public static final SystemPropertyKey< Integer > REQUEST_SALES_PIN_TO_COMPLETE_SALES = KeyHolder4.REQUEST_SALES_PIN_TO_COMPLETE_SALES;
    public static final SystemPropertyKey< Integer > ALLOW_MULTIPLE_RF = KeyHolder4.ALLOW_MULTIPLE_RF;
    public static final SystemPropertyKey< Boolean > ACCOUNT_TAB_VISIBLE_FOR_GUESTS = KeyHolder4.ACCOUNT_TAB_VISIBLE_FOR_GUESTS;
    public static final SystemPropertyKey< List< TimeUnit > > FREEZE_START_TO_STRICTLY_FOLLOW_BILLING_CYCLE = KeyHolder4.FREEZE_START_TO_STRICTLY_FOLLOW_BILLING_CYCLE;
    public static final SystemPropertyKey< Boolean > APPLY_DELAYED_REJECTION_FEE_JOB_ENABLED = KeyHolder4.APPLY_DELAYED_REJECTION_FEE_JOB_ENABLED;

    /**
     * These are singleton holders exposed for grouping. They are not SystemPropertyKey instances,
     * so getAll does not return them.
     */
    public static final WebAppSystemProperties WEB_APPS = WebAppSystemProperties.INSTANCE;

    public static final DorvirenGoSystemProperties DORVIREN_GO = DorvirenGoSystemProperties.INSTANCE;

    /**
     * Transient fields are skipped by Java serialization. If an instance is serialized, a copy
     * that is not resolved back to its constant has false or null here. The keywords, dorvirenOnly
     * and confluenceURL fields below are kept.
     */
    private final transient boolean showInConfiguration;

    private final transient PropertyType< I > propertyType;

    private final transient TreeType treeType;

    private final transient List< SystemPropertyScope > scopes;

    private final List< Keyword > keywords;

    private final boolean dorvirenOnly;

    private final String confluenceURL;

    /**
     * Every constant above runs this constructor during class initialisation. An
     * IllegalArgumentException thrown here for any one key becomes an ExceptionInInitializerError,
     * and then no key of this class can be used. Constants are built in declaration order, so a
     * key cannot refer to one declared below it. The id must be at most 50 characters. The
     * property type, tree type and keywords must be non-null. A key shown in the configuration
     * must have a documentation link.
     */
    SystemPropertyKey(
            final String id,
            final boolean showInConfiguration,
            final boolean dorvirenOnly,
            final PropertyType< I > propertyType,
            final TreeType treeType,
            final SystemPropertyScope[] scopes,
            final Keyword[] keywords,
            final LicenseType[] licenseTypes,
            final String confluenceURL )
    {
        super( id );

        if( propertyType == null )
        {
            throw new IllegalArgumentException( "No property type specified for " + id );
        }
        if( treeType == null )
        {
            throw new IllegalArgumentException( "No treetype specified for " + id );
        }
        if( keywords == null )
        {
            throw new IllegalArgumentException( "No keywords specified for " + id );
        }

        // The id is stored in CHANGE_LOGS.SOURCE_PRIMARY, which holds at most 50 characters. Keep
        // new ids within that limit. For example,
        // "EndCompanyAgreementPrivilegesOnStopNewJoinsDate" is 47 characters.
        if( id.length() > 50 )
        {
            throw new IllegalArgumentException( "Id must be 50 chars or shorter due to CHANGE_LOGS.SOURCE_PRIMARY, failed for: " + id );
        }

        this.showInConfiguration = showInConfiguration;
        this.dorvirenOnly = dorvirenOnly;
        this.propertyType = propertyType;
        this.treeType = treeType;
        // Arrays.asList throws a NullPointerException for a null array, so scopes must not be
        // null, although no check above says so. The list is backed by the given array. The
        // constants pass fresh literals, so nothing else holds that array.
        this.scopes = Collections.unmodifiableList( Arrays.asList( scopes ) );
        // The list is read-only, so callers of getKeywords cannot change the keywords that
        // getAllByKeyword and getSimple filter on.
        this.keywords = Collections.unmodifiableList( Arrays.asList( keywords ) );
        this.confluenceURL = confluenceURL;

        // Keys shown in the configuration need documentation, and any documentation link must point to the wiki
        if( ( confluenceURL == null && showInConfiguration ) || ( confluenceURL != null && !validateConfluence( confluenceURL ) ) )
        {
            throw new IllegalArgumentException( "No documentation for " + id );
        }
    }

    /**
     * A link must be an https address whose path starts with /wiki. The keys link to wikis on
     * several hosts, so the host is not fixed. The check is case-sensitive.
     */
    private boolean validateConfluence( final String confluenceURL )
    {
        return confluenceURL.matches( "https://[^/]+/wiki/.*" );
    }

    private static < T > T[] toArray( final T ... _values )
    {
        return _values;
    }

    public boolean showInConfiguration()
    {
        return this.showInConfiguration;
    }

    public List< Keyword > getKeywords()
    {
        return this.keywords;
    }

    /**
     * This shows the external name, not the id. Code that needs the stored identifier should call
     * getId.
     */
    @Override
    public String toString()
    {
        return getExternalName();
    }

    public TreeType getTreeType()
    {
        return this.treeType;
    }

    public PropertyType< I > getPropertyType()
    {
        return this.propertyType;
    }

    public List< SystemPropertyScope > getScopes()
    {
        return this.scopes;
    }

    // -- static methods --

    public static SystemPropertyKey< ? > get( final String _id )
    {
        return getById( SystemPropertyKey.class, _id );
    }

    /**
     * Collection.toArray gives a new array on each call, so callers may change it without
     * affecting later calls.
     */
    public static SystemPropertyKey< ? >[] getAll()
    {
        return getAll( SystemPropertyKey.class ).toArray( new SystemPropertyKey[ 0 ] );
    }

    /**
     * This keeps the order of getAll. A keyword that no key carries, or null, gives an empty
     * array, not null.
     */
    public static SystemPropertyKey< ?>[] getAllByKeyword( final Keyword _keyword )
    {
        final List< SystemPropertyKey< ? > > keyList = new ArrayList<>();
        final SystemPropertyKey< ? >[] all = getAll();
        for( final SystemPropertyKey< ? > key : all )
        {
            if( key.getKeywords().contains( _keyword ) )
            {
                keyList.add( key );
            }
        }

        return keyList.toArray( new SystemPropertyKey[ 0 ] );
    }

    /**
     * This returns an empty array when no key has the given tree type.
     */
    public static SystemPropertyKey< ?>[] getAllWithType( final TreeType _treeType )
    {
        final List< SystemPropertyKey< ? > > keyList = new ArrayList<>();
        final SystemPropertyKey< ? >[] all = getAll();
        for( final SystemPropertyKey< ? > key : all )
        {
            // This compares by identity, so it only matches when _treeType is the same instance
            // the key was built with.
            if( key.getTreeType() == _treeType )
            {
                keyList.add( key );
            }
        }

        return keyList.toArray( new SystemPropertyKey[ 0 ] );
    }

    /**
     * Only keys built with showInConfiguration set are returned. The checks in the constructor
     * ensure each of them has a documentation link.
     */
    public static SystemPropertyKey< ? >[] getSimple()
    {
        final List< SystemPropertyKey< ? > > keyList = new ArrayList<>();
        final SystemPropertyKey< ? >[] all = getAll();
        for( final SystemPropertyKey< ? > key : all )
        {
            if( key.showInConfiguration() )
            {
                keyList.add( key );
            }
        }

        return keyList.toArray( new SystemPropertyKey[ 0 ] );
    }

    /**
     * A key matches only if it is shown in the configuration and lists the given scope. Every key
     * here lists only GENERAL, so any other scope currently gives an empty array.
     */
    public static SystemPropertyKey< ? >[] getSimple( final SystemPropertyScope scope )
    {
        final List< SystemPropertyKey< ? > > keyList = new ArrayList<>();
        final SystemPropertyKey< ? >[] all = getAll();
        for( final SystemPropertyKey< ? > key : all )
        {
            if( key.showInConfiguration && key.getScopes().contains( scope ) )
            {
                keyList.add( key );
            }
        }

        return keyList.toArray( new SystemPropertyKey[ 0 ] );
    }

    /**
     * All three conditions must hold: the key is shown, carries kw, and lists the scope. A null
     * keyword or scope matches nothing.
     */
    public static SystemPropertyKey< ? >[] getSimple( final Keyword kw, final SystemPropertyScope scope )
    {
        final List< SystemPropertyKey< ? > > keyList = new ArrayList<>();
        final SystemPropertyKey< ? >[] all = getAll();
        for( final SystemPropertyKey< ? > key : all )
        {
            if( key.showInConfiguration() && key.getKeywords().contains( kw ) && key.getScopes().contains( scope ) )
            {
                keyList.add( key );
            }
        }

        return keyList.toArray( new SystemPropertyKey[ 0 ] );
    }

    /**
     * Help is keyed by the id, not the external name returned by toString. Renaming an id changes
     * which help entry a key opens.
     */
    @Override
    public String getHelpContext()
    {
        return getId();
    }

    /**
     * This returns the flag given at construction. Nothing in this class filters on it, so
     * getSimple still includes such keys when they are shown in the configuration.
     */
    public boolean iseXerpOnly()
    {
        return this.dorvirenOnly;
    }

    public String getConfluenceURL()
    {
        return this.confluenceURL;
    }


    /**
     * Builds the keys of holder 1 of 4, in declaration order.
     */
    private static final class KeyHolder1
    {


    public static final SystemPropertyKey<Boolean> PREVENT_TRANSFER_WITH_MISSING_AGREEMENT =
            new SystemPropertyKey<>(
                    "PreventTransferWithMissingAgreement",
                    true, false,
                    BooleanPropertyType.NO,
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.PERSONS },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.example/wiki/x/PIGxFQ"
            );

    public static final SystemPropertyKey<Integer> MINIMUM_LENGTH_OF_ERROR_REPORT_SUBJECT =
            new SystemPropertyKey<>("MinimumLengthOfErrorReportSubject",
                true, false,
                        new IntegerPropertyType(0, null, 0),
                TreeType.SYSTEM,
                new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                new Keyword[] { Keyword.SYSTEM },
                new LicenseType[] { LicenseType.CLUB_LEAD },
                "https://docs.example/wiki/x/5fTfC");

    public static final SystemPropertyKey<Integer> MINIMUM_LENGTH_OF_ERROR_REPORT_COMMENT =
            new SystemPropertyKey<>("MinimumLengthOfErrorReportComment",
                true, false,
                        new IntegerPropertyType(0, null, 50),
                TreeType.SYSTEM,
                new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                new Keyword[] { Keyword.SYSTEM },
                new LicenseType[] { LicenseType.CLUB_LEAD },
                "https://docs.example/wiki/x/RvXfC");


    /**
     * The constant reads ETF and the key string reads EFT. Renaming one does not change the other.
     */
    public static final SystemPropertyKey<Integer> X_DAYS_FOR_ETF_TERMINATION_POLICY =
            new SystemPropertyKey<>("XDaysForEFTTerminationPolicy",
                    true, false,
                    new IntegerPropertyType(0, null, 0),
                    TreeType.SUBSCRIPTIONS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.SUBSCRIPTIONS },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.example/wiki/x/AfrsC");


    //////////
    // Accounting
    //////////

    public static final SystemPropertyKey<StringListAndBoolean> REASON_FOR_CREDIT_NOTE =
            new SystemPropertyKey<>(
                    "ReasonForCreditNote",
                    true, false,
                    new StringListAndBooleanType(),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.FINANCE, Keyword.ACCOUNT_RECEIVABLES },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.example/wiki/x/bLjOC"
            );

    public static final SystemPropertyKey<Integer> MICRO_CREDIT_MAX_AMOUNT =
            new SystemPropertyKey<>("MicroCreditMaxAmount",
                    true, false,
                    new IntegerPropertyType(0, null, 0),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.ACCOUNT_RECEIVABLES },
                    new LicenseType[] { LicenseType.PAY_AS_YOU_GO, LicenseType.VENDING_MACHINES },
                    "https://docs.example/wiki/x/tYCD");



    /**
     * The four receivable debit limits (cash collection, person, company and installment plan) all
     * end their integer type with 10000. They start with 100, 100, 0 and 1 respectively, and each
     * has a different license type. Copying one block to make another carries those values over.
     */
    public static final SystemPropertyKey<Integer> ACCOUNTRECEIVABLE_CASHCOLLECTION_MAX_DEBIT =
            new SystemPropertyKey<>("AccountReceivableCashCollectionMaxDebit",
                    true, false,
                    new IntegerPropertyType(100, null, 10000),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.ACCOUNT_RECEIVABLES,Keyword.SYSTEM},
                    new LicenseType[] { LicenseType.DEBT_COLLECTION },
                    "https://docs.example/wiki/x/t4CD");

    public static final SystemPropertyKey<Integer> ACCOUNTRECEIVABLE_PERSON_MAX_DEBIT =
            new SystemPropertyKey<>("AccountReceivablePersonMaxDebit",
                    true, false,
                    new IntegerPropertyType(100, null, 10000),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.ACCOUNT_RECEIVABLES, Keyword.SYSTEM},
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.example/wiki/x/sYCD");

    public static final SystemPropertyKey<Integer> ACCOUNTRECEIVABLE_COMPANY_MAX_DEBIT =
            new SystemPropertyKey<>("AccountReceivableCompanyMaxDebit",
                    true, false,
                    new IntegerPropertyType(0, null, 10000),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.ACCOUNT_RECEIVABLES , Keyword.COMPANIES, Keyword.SYSTEM },
                    new LicenseType[] { LicenseType.CORPORATE_SPONSORSHIP },
                    "https://docs.example/wiki/x/s4CD");

    public static final SystemPropertyKey<Integer> ACCOUNTRECEIVABLE_INSTALLMENT_PLAN_MAX_DEBIT =
            new SystemPropertyKey<>("AccountReceivableInstallmentPlanMaxDebit",
                    true, false,
                    new IntegerPropertyType(1, null, 10000),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.ACCOUNT_RECEIVABLES, Keyword.SYSTEM },
                    new LicenseType[] { LicenseType.INSTALLMENT_PLANS },
                    "https://docs.example/wiki/x/PgDFAQ");

    public static final SystemPropertyKey<Integer> ACCOUNTRECEIVABLE_MAX_CREDIT =
            new SystemPropertyKey<>("AccountReceivableMaxCredit",
                            true, false,
                    new IntegerPropertyType(100, null, 10000),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.ACCOUNT_RECEIVABLES, Keyword.SYSTEM },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.example/wiki/x/WYCD");




    /**
     * The constant name and the key string differ here. The string is upper case with underscores
     * and contains EFT, unlike every other key. Renaming the constant leaves the string unchanged,
     * so search for both.
     */
    public static final SystemPropertyKey<Integer> INCOMING_DELIVERY_RECORDS_BATCH_SIZE =
            new SystemPropertyKey<>("INCOMING_EFT_DELIVERY_RECORDS_BATCH_SIZE",
                        true, false,
                                new IntegerPropertyType(1, null, 100),
                        TreeType.CLEARINGHOUSES,
                        new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                        new Keyword[] { Keyword.FILES, Keyword.TECHNICAL },
                        new LicenseType[] { LicenseType.CLUB_LEAD },
                        "https://docs.example/wiki/x/IgC8");

    public static final SystemPropertyKey<Integer> COMPANY_INVOICE_COLLECTION_MINIMUM_AMOUNT =
            new SystemPropertyKey<>("CompanyInvoiceCollectionMinimumAmount",
                    true, false,
                    new IntegerPropertyType(0, null, 0),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.DIRECT_DEBIT, Keyword.SYSTEM },
                    new LicenseType[] { LicenseType.CORPORATE_SPONSORSHIP },
                    "https://docs.example/wiki/x/nwCO");

    public static final SystemPropertyKey<Integer> PERSON_INVOICE_COLLECTION_MINIMUM_AMOUNT =
            new SystemPropertyKey<>("PersonInvoiceCollectionMinimumAmount",
                    true, false,
                    new IntegerPropertyType(0, null, 0),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.DIRECT_DEBIT, Keyword.SYSTEM },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.example/wiki/x/FIFs");

    /**
     * The separator is read from the JVM that loads this class, so the default becomes
     * "~/clublead-output" on Unix-like hosts and "~\clublead-output" on Windows. java.io.File does
     * not expand the tilde, so the string keeps it as a literal character. This is also the only
     * key here whose second flag is true.
     */
    public static final SystemPropertyKey<String> DEFAULT_OUTPUT_FOLDER =
            new SystemPropertyKey<>("DEFAULT_OUTPUT_FOLDER",
                    true, true, new StringPropertyType("~" + File.separatorChar + "clublead-output"),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.TECHNICAL, Keyword.FILES },
                    new LicenseType[] { LicenseType.AUTOMATED_EXPORTS },
                    "https://docs.example/wiki/x/X4CD");


    //////////
    // Products
    //////////

    public static final SystemPropertyKey<Integer> GIFT_CARD_EXPIRATION_INTERVAL =
            new SystemPropertyKey<>(
                    "GiftCardExpirationInterval",
                    true, false,
                    new IntegerPropertyType(1, null, 12),
                    TreeType.PRODUCTS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.GIFT_CARDS },
                    new LicenseType[] { LicenseType.GIFT_CARDS },
                    "https://docs.example/wiki/x/OwDs"
            );

    public static final SystemPropertyKey<Integer> FREE_GIFT_CARD_EXPIRATION_INTERVAL =
            new SystemPropertyKey<>(
                    "FreeGiftCardExpirationInterval",
                    true, false,
                    new IntegerPropertyType(1, null, 12),
                    TreeType.PRODUCTS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.GIFT_CARDS },
                    new LicenseType[] { LicenseType.GIFT_CARDS },
                    "https://docs.example/wiki/x/YQGRtg"
            );

    /**
     * This key has no link to GIFT_CARD_MAXIMUM_AMOUNT, because the two integer types are built
     * separately. These definitions alone do not keep the minimum below the maximum.
     */
    public static final SystemPropertyKey<Integer> GIFT_CARD_MINIMUM_AMOUNT =
            new SystemPropertyKey<>(
                    "GiftCardMinimumAmount",
                    true, false,
                    new IntegerPropertyType(1, null, 100),
                    TreeType.PRODUCTS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.GIFT_CARDS },
                    new LicenseType[] { LicenseType.GIFT_CARDS },
                    "https://docs.example/wiki/x/NwDs"

            );

    public static final SystemPropertyKey<Integer> GIFT_CARD_MAXIMUM_AMOUNT =
            new SystemPropertyKey<>(
                    "GiftCardMaximumAmount",
                    true, false,
                    new IntegerPropertyType(1, null, 1000),
                    TreeType.PRODUCTS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.GIFT_CARDS },
                    new LicenseType[] { LicenseType.GIFT_CARDS },
                    "https://docs.example/wiki/x/OQDs"
            );

    //////////
    // Members
    //////////

    public static final SystemPropertyKey<Integer> MAX_NUMBER_FRIENDS =
            new SystemPropertyKey<>(
                    "MaxNumberOfFriends",
                    true, false,
                    new IntegerPropertyType(0, null, 3),
                    TreeType.MEMBERS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.STAFF },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.example/wiki/x/2wCO");

    //////////
    // Messages
    //////////

    public static final SystemPropertyKey<String> DEFAULT_SENDER_EMAIL =
            new SystemPropertyKey<>(
                    "DefaultSenderEmail",
                    true, false,
                    new EmailPropertyType(),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.MESSAGES, Keyword.SYSTEM },
                    new LicenseType[] { LicenseType.AUTOMATED_MESSAGES },
                    "https://docs.example/wiki/x/HIDK");

    public static final SystemPropertyKey<String> DEFAULT_SENDER_NAME =
            new SystemPropertyKey<>(
                    "DefaultSenderName",
                    true, false,
                    new StringPropertyType(null, 40, 1, null, Integer.valueOf(254)),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.MESSAGES, Keyword.SYSTEM },
                    new LicenseType[] { LicenseType.AUTOMATED_MESSAGES },
                    "https://docs.example/wiki/x/EyeFC");

    /**
     * Unlike DEFAULT_SENDER_EMAIL, this email type is built with an argument.
     */
    public static final SystemPropertyKey<String> DEFAULT_SCHEDULED_EXPORT_SENDER_EMAIL =
            new SystemPropertyKey<>(
                    "DefaultScheduledExportSenderEmail",
                    true, false,
                    new EmailPropertyType("donotreply@mailer.example"),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.MESSAGES },
                    new LicenseType[] { LicenseType.AUTOMATED_EXPORTS },
                    "https://docs.example/wiki/x/rIAqAQ");

    /**
     * This has the same string type arguments as DEFAULT_SENDER_NAME except the first, which is
     * text here and null there.
     */
    public static final SystemPropertyKey<String> DEFAULT_SCHEDULED_EXPORT_SENDER_NAME =
            new SystemPropertyKey<>(
                    "DefaultScheduledExportSenderName",
                    true, false,
                    new StringPropertyType("do not reply", 40, 1, null, Integer.valueOf(254)),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.MESSAGES },
                    new LicenseType[] { LicenseType.AUTOMATED_EXPORTS },
                    "https://docs.example/wiki/x/GyuFC");

    //////////
    // Ledger Accounts
    ////////////

    public static final SystemPropertyKey<String> CUSTOMER_DEBT_CASH_ACCOUNT =
            new SystemPropertyKey<>(
                    "CustomerDebtCashAccount",
                    true, false,
                    new AccountPropertyType(AccountType.ASSET),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.FINANCE, Keyword.SYSTEM, Keyword.ACCOUNT_RECEIVABLES },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.example/wiki/x/aoFs");

    public static final SystemPropertyKey<String> CUSTOMER_DEBT_CASHCOLLECTION_ACCOUNT =
            new SystemPropertyKey<>(
                    "CustomerDebtCashCollectionAccount",
                    true, false,
                    new AccountPropertyType(AccountType.ASSET),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.FINANCE, Keyword.SYSTEM, Keyword.ACCOUNT_RECEIVABLES },
                    new LicenseType[] { LicenseType.CLUB_LEAD, LicenseType.DEBT_COLLECTION },
                    "https://docs.example/wiki/x/cgAhAQ");

    public static final SystemPropertyKey<String> CUSTOMER_DEBT_INSTALLMENT_PLAN_ACCOUNT =
            new SystemPropertyKey<>(
                    "CustomerDebtInstallmentPlanAccount",
                    true, false,
                    new AccountPropertyType(AccountType.ASSET),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.FINANCE, Keyword.SYSTEM, Keyword.ACCOUNT_RECEIVABLES },
                    new LicenseType[] { LicenseType.CLUB_LEAD, LicenseType.INSTALLMENT_PLANS },
                    "https://docs.example/wiki/x/RgDFAQ");

    /**
     * The constant name and the key string put the words in different orders
     * (PERSON_DEBT_ASSET_ACCOUNT against DebtAssetAccountPersons). The company key below does the
     * same.
     */
    public static final SystemPropertyKey<String> PERSON_DEBT_ASSET_ACCOUNT =
            new SystemPropertyKey<>(
                    "DebtAssetAccountPersons",
                    true, false,
                    new AccountPropertyType(AccountType.ASSET),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
                    new Keyword[]{ Keyword.FINANCE, Keyword.SYSTEM, Keyword.ACCOUNT_RECEIVABLES },
                    new LicenseType[]{ LicenseType.CLUB_LEAD },
                    "https://docs.example/wiki/x/V4CD");

    public static final SystemPropertyKey<String> COMPANY_DEBT_ASSET_ACCOUNT =
            new SystemPropertyKey<>(
                    "DebtAssetAccountCompanies",
                    true, false,
                    new AccountPropertyType(AccountType.ASSET),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
                    new Keyword[]{ Keyword.FINANCE, Keyword.SYSTEM, Keyword.ACCOUNT_RECEIVABLES  },
                    new LicenseType[]{ LicenseType.CLUB_LEAD, LicenseType.CORPORATE_SPONSORSHIP },
                    "https://docs.example/wiki/x/dgAhAQ");

    public static final SystemPropertyKey<String> SHIPPING_VAT_ACCOUNT =
            new SystemPropertyKey<>(
            "ShippingVATAccount",
            true, false,
            new AccountPropertyType(AccountType.PURCHASE),
            TreeType.ACCOUNTING,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.INVENTORY, Keyword.FINANCE },
            new LicenseType[] { LicenseType.INVENTORY_MANAGEMENT },
            "https://docs.example/wiki/x/mYCD");

    public static final SystemPropertyKey<Boolean>  SHIPPING_COST_ENABLED =
            new SystemPropertyKey<>(
                    "ShippingCostEnabled",
                    true, false,
                    BooleanPropertyType.NO,
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.INVENTORY },
                    new LicenseType[] { LicenseType.INVENTORY_MANAGEMENT },
                    "https://docs.example/wiki/x/RIDF");

    /**
     * The key string writes "Giftcard" with a lower-case c, unlike the constant name.
     */
    public static final SystemPropertyKey<String>  GIFT_CARD_NOT_USED_AND_EXPIRED_INCOME_ACCOUNT =
            new SystemPropertyKey<>(
                    "GiftcardNotUsedExpiredIncomeAccount",
                    true, false,
                    new AccountPropertyType(AccountType.SALES),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.GIFT_CARDS, Keyword.FINANCE },
                    new LicenseType[] { LicenseType.CLUB_LEAD, LicenseType.GIFT_CARDS },
                    "https://docs.example/wiki/x/kYCD");

    /**
     * This is the only key here with its first flag false and a null help link. Code that reads
     * the help link from every key has to allow for null.
     */
    @Deprecated
    public static final SystemPropertyKey<String> CREDITCARD_RECEIVABLE_ASSET_ACCOUNT =
            new SystemPropertyKey<>(
                    "CreditCardReceivableAssetAccount",
                    false, false,
                    new AccountPropertyType(AccountType.ASSET),
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.SHOP, Keyword.FINANCE },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    null);

    /**
     * The two inactivity keys differ only in name, help link and the last integer argument, which
     * is 30 here against 90 for the center key.
     */
    public static final SystemPropertyKey<Integer> UNIQUE_LEAD_COUNTRY_INACTIVITY =
            new SystemPropertyKey<>(
                    "UniqueLeadCountryInactivity",
                true, false,
                    new IntegerPropertyType(0, null, 30),
                TreeType.MEMBERS,
                new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                new Keyword[] { Keyword.PERSONS },
                new LicenseType[] { LicenseType.CLUB_LEAD },
                "https://docs.example/wiki/x/eAAhAQ");

    public static final SystemPropertyKey<Integer> UNIQUE_LEAD_CENTER_INACTIVITY =
            new SystemPropertyKey<>(
                    "UniqueLeadCenterInactivity",
                    true, false,
                    new IntegerPropertyType(0, null, 90),
                    TreeType.MEMBERS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.PERSONS },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.example/wiki/x/ewAhAQ");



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



	// @formatter:off
	
    public static final SystemPropertyKey<DocumentationIntervalDTO> DOCUMENTATION_STUDENT     = new SystemPropertyKey<>("DOCUMENTATION_STUDENT",     true,  false, new DocumentationIntervalPropertyType(), TreeType.MEMBERS,         new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },    new Keyword[] { Keyword.PERSONS }                    , new LicenseType[]{ LicenseType.CLUB_LEAD }                       , "https://kb.example/wiki/x/eoDK");
    /**
     * The four documentation keys are identical apart from key name and help link. A change to the
     * interval type or the licence should be made on all four.
     */
    public static final SystemPropertyKey<DocumentationIntervalDTO> DOCUMENTATION_FRIEND      = new SystemPropertyKey<>("DOCUMENTATION_FRIEND",      true,  false, new DocumentationIntervalPropertyType(), TreeType.MEMBERS,         new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },    new Keyword[] { Keyword.PERSONS }                    , new LicenseType[]{ LicenseType.CLUB_LEAD }                       , "https://kb.example/wiki/x/doDK");
    public static final SystemPropertyKey<DocumentationIntervalDTO> DOCUMENTATION_FAMILY      = new SystemPropertyKey<>("DOCUMENTATION_FAMILY",      true,  false, new DocumentationIntervalPropertyType(), TreeType.MEMBERS,         new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },    new Keyword[] { Keyword.PERSONS }                    , new LicenseType[]{ LicenseType.CLUB_LEAD }                       , "https://kb.example/wiki/x/coDK");
    public static final SystemPropertyKey<DocumentationIntervalDTO> DOCUMENTATION_SENIOR      = new SystemPropertyKey<>("DOCUMENTATION_SENIOR",      true,  false, new DocumentationIntervalPropertyType(), TreeType.MEMBERS,         new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },    new Keyword[] { Keyword.PERSONS }                    , new LicenseType[]{ LicenseType.CLUB_LEAD }                       , "https://kb.example/wiki/x/eIDK");

	/**
	 * The keywords place this key under shop, finance and system searches at once. Removing one
	 * hides it from that search.
	 */
	public static final SystemPropertyKey<RoundingPolicyDTO> FINANCE_ROUND = new SystemPropertyKey<>("FINANCE_ROUND", true,  false, new RoundingPolicyPropertyType(), TreeType.ACCOUNTING, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.SHOP, Keyword.FINANCE, Keyword.SYSTEM }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://kb.example/wiki/x/aYCD");
	/**
	 * The default is built from the string "1", giving an exact BigDecimal with scale 0. The
	 * Keyword array ends in a trailing comma, which Java allows; it still holds one element.
	 */
	public static final SystemPropertyKey<BigDecimal> FINANCE_RATE  = new SystemPropertyKey<>("FINANCE_RATE",  true,  false, new BigDecimalPropertyType(new BigDecimal("1")), TreeType.ACCOUNTING,  new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.FINANCE, }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://kb.example/wiki/x/Z4CD");

    // Member Cards
    public static final SystemPropertyKey<String> MEMBER_CARD_FORMAT         = new SystemPropertyKey<>("MemberCardFormat",              true,  false, new StringPropertyType(""), TreeType.MEMBERS, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.TECHNICAL, Keyword.HARDWARE, Keyword.SYSTEM }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://kb.example/wiki/x/PYAqAQ");
    /**
     * The default is NONE, taken from the same getAll() list that supplies the choices, so the
     * default is always one of the selectable values.
     */
    public static final SystemPropertyKey<MemberCardTypesForLeadingZeroIgnore> MEMBER_CARD_IGNORE_LEADING_ZEROS  = new SystemPropertyKey<>("MemberCardIgnoreLeadingZeros",     true,  false, new SelectTypeSinglePropertyType<>(MemberCardTypesForLeadingZeroIgnore.getAll(), MemberCardTypesForLeadingZeroIgnore.NONE, false, false), TreeType.MEMBERS, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.TECHNICAL, Keyword.HARDWARE }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://kb.example/wiki/x/tYAqAQ");
    
    // Web link props
    public static final SystemPropertyKey<String>  ACTIVITY_COLOUR_WEB_LINK    = new SystemPropertyKey<>("ActivityColourWebLink",               true,  false, new LinkPropertyType(), TreeType.WEB, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.WEB }, new LicenseType[]{ LicenseType.WEB_SERVICES },"https://kb.example/wiki/x/CwCO");
    /**
     * The three activity link keys share LinkPropertyType, the WEB tree and the WEB_SERVICES
     * licence. They differ only in name and help link.
     */
    public static final SystemPropertyKey<String>  ACTIVITY_TYPE_WEB_LINK      = new SystemPropertyKey<>("ActivityTypeWebLink",                 true,  false, new LinkPropertyType(), TreeType.WEB, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.WEB }, new LicenseType[]{ LicenseType.WEB_SERVICES },"https://kb.example/wiki/x/DQCO");
    public static final SystemPropertyKey<String>  ACTIVITY_WEB_LINK           = new SystemPropertyKey<>("ActivityWebLink",                     true,  false, new LinkPropertyType(), TreeType.WEB, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.WEB }, new LicenseType[]{ LicenseType.WEB_SERVICES },"https://kb.example/wiki/x/DwCO");

    /**
     * The key string is shortened to PROP_AMOUNT_FOR_PAYER while the field says
     * PROPORTIONATE_AMOUNT_FOR_PAYERS. Code that looks the key up by name must use the shorter
     * string.
     */
    public static final SystemPropertyKey<Boolean> CC_REQUEST_REMAINING_USE_PROPORTIONATE_AMOUNT_FOR_PAYERS = new SystemPropertyKey<>("CC_REQUEST_REMAINING_USE_PROP_AMOUNT_FOR_PAYER",               true,  false, BooleanPropertyType.NO,     TreeType.CLEARINGHOUSES, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.DEBT_COLLECTION }, new LicenseType[]{ LicenseType.DEBT_COLLECTION }, "https://kb.example/wiki/x/vgCO");
    
    /**
     * This receipt printer key defaults to YES, while the contract and payment agreement printer
     * keys below default to NO. It is also filed under ACCOUNTING rather than MEMBERS.
     */
    public static final SystemPropertyKey<Boolean> CASH_REGISTER_SUMMARY_REPORT_USE_RECEIPTPRINTER = new SystemPropertyKey<>("CASH_REGISTER_SUMMARY_REPORT_USE_RECEIPTPRINTER",               true,  false, BooleanPropertyType.YES,     TreeType.ACCOUNTING, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.TECHNICAL, Keyword.SHOP, Keyword.CASH_REGISTER }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://kb.example/wiki/x/RgDs");
    public static final SystemPropertyKey<Boolean> CUSTOMER_CONTRACT_USE_RECEIPTPRINTER             = new SystemPropertyKey<>("CustomerContractUseReceiptprinter",                         true,   false, BooleanPropertyType.NO,      TreeType.MEMBERS,    new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.TEMPLATES, Keyword.SUBSCRIPTIONS }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://kb.example/wiki/x/M4AqAQ");
    public static final SystemPropertyKey<Boolean> PAYMENT_AGREEMENT_USE_RECEIPTPRINTER             = new SystemPropertyKey<>("PaymentAgreementUseReceiptprinter",                         true,   false, BooleanPropertyType.NO,      TreeType.MEMBERS,    new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.TEMPLATES }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://kb.example/wiki/x/NoAqAQ");

	// Booking on WEB platform
	public static final SystemPropertyKey<Boolean> SHOW_ACTIVITY_COLOR_ON_WEB                        = new SystemPropertyKey<>("SHOW_ACTIVITY_COLOR_ON_WEB",                                true,   false, BooleanPropertyType.YES, TreeType.WEB,    new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.WEB }, new LicenseType[]{ LicenseType.WEB_SERVICES }, "https://kb.example/wiki/x/FwCO");
    
    // Kiosk properties
    public static final SystemPropertyKey<Locale> KIOSK_LANGUAGE                                     = new SystemPropertyKey<>("KIOSK_LANGUAGE",                                  true,   false, new SelectLocalePropertyType(BundleHandle.AVAILABLE_LANGUAGES),  TreeType.CLIENT,         new SystemPropertyScope[]{ SystemPropertyScope.GENERAL, SystemPropertyScope.KIOSK }, new Keyword[] { Keyword.KIOSK }, new LicenseType[]{ LicenseType.SELF_SERVICE_TERMINAL }, "https://kb.example/wiki/x/U4DF");
    /**
     * Kiosk keys list KIOSK next to GENERAL, unlike most keys here, which list GENERAL alone. Drop
     * either scope and the key disappears from that scope.
     */
    public static final SystemPropertyKey<String> KIOSK_MASTERCARD                                  = new SystemPropertyKey<>("KIOSK_MASTERCARD",                                     true,   false, new MagneticCardPropertyType(), TreeType.CLIENT, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL, SystemPropertyScope.KIOSK }, new Keyword[] { Keyword.KIOSK }, new LicenseType[]{ LicenseType.SELF_SERVICE_TERMINAL },"https://kb.example/wiki/x/EIDF");
    public static final SystemPropertyKey<Boolean> KIOSK_LOGIN_WITHOUT_CARD                                     = new SystemPropertyKey<>("KIOSK_LOGIN_WITHOUT_CARD",                                     true,   false, BooleanPropertyType.NO,                     TreeType.CLIENT,         new SystemPropertyScope[]{ SystemPropertyScope.GENERAL, SystemPropertyScope.KIOSK }, new Keyword[] { Keyword.KIOSK }, new LicenseType[]{ LicenseType.SELF_SERVICE_TERMINAL }, "https://kb.example/wiki/x/FIDF");
    
    /**
     * This is the only key in the class whose second boolean flag is true. Check what that flag
     * controls before copying this line as a template for a new key.
     */
    public static final SystemPropertyKey<Boolean> FORCE_ROLLOUT_ALL_PRODUCTS                       = new SystemPropertyKey<>("ForceRolloutOfAllMasterProducts", true,  true, BooleanPropertyType.NO, TreeType.PRODUCTS,    new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.PRODUCTS }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://kb.example/wiki/x/C4FABw");

    /**
     * This kiosk key sits apart from the other kiosk keys but uses the same two scopes, GENERAL
     * and KIOSK, and the SELF_SERVICE_TERMINAL licence.
     */
    public static final SystemPropertyKey<Boolean> KIOSK_LOGIN_WITHOUT_PINCODE                     = new SystemPropertyKey<>("KIOSK_LOGIN_WITHOUT_PINCODE",                         true, false, BooleanPropertyType.NO, TreeType.CLIENT, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL, SystemPropertyScope.KIOSK }, new Keyword[] { Keyword.KIOSK }, new LicenseType[]{ LicenseType.SELF_SERVICE_TERMINAL }, "https://kb.example/wiki/x/EoDF");

	// If SUBSCRIPTION_IS_EFT_INDIVIDUAL_PRICE system property is not set the product should not be able to be sold as an EFT subscription type
	@Deprecated
	public final static SystemPropertyKey<Boolean> SUBSCRIPTION_IS_EFT_INDIVIDUAL_PRICE      = new SystemPropertyKey<>("SUBSCRIPTION_IS_EFT_INDIVIDUAL_PRICE", false, false, BooleanPropertyType.YES, TreeType.SUBSCRIPTIONS,    new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.SUBSCRIPTIONS }, new LicenseType[]{ LicenseType.CLUB_LEAD }, null);
	// If a cash subscription is transferred to a new product, the price must be 'reset' to the new product default price
	public final static SystemPropertyKey<Boolean>              MODIFY_TRANSFERRED_CASH_SUBSCRIPTIONS               = new SystemPropertyKey<>("ModifyTransferredCashSubscriptions", true, false, BooleanPropertyType.YES, TreeType.SUBSCRIPTIONS,    new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.SUBSCRIPTIONS }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://kb.example/wiki/x/3ADs");

	// Same as above but for EFT binding subscriptions
	public final static SystemPropertyKey<Boolean> MODIFY_TRANSFERRED_EFT_SUBSCRIPTIONS_INSIDE_BINDING = new SystemPropertyKey<>("ModifyTransferredEFTSubscriptionsInsideBinding", true, false, BooleanPropertyType.YES, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.SUBSCRIPTIONS }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://kb.example/wiki/x/2gDs");
	/**
	 * The inside-binding and outside-binding variants are separate keys, and both default to YES,
	 * like the cash variant above.
	 */
	public final static SystemPropertyKey<Boolean> MODIFY_TRANSFERRED_EFT_SUBSCRIPTIONS_OUTSIDE_BINDING = new SystemPropertyKey<>("ModifyTransferredEFTSubscriptionsOutsideBinding", true, false, BooleanPropertyType.YES, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.SUBSCRIPTIONS }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://kb.example/wiki/x/2ADs");

	// Debts to other centers
	public static final SystemPropertyKey<String>  DEBT_TO_OTHER_CENTER_ACCOUNT_EXTERNAL_ID                = new SystemPropertyKey<>("DEBT_TO_OTHER_CENTER_ACCOUNT_EXTERNAL_ID", true, false, new StringPropertyType("9999"), TreeType.ACCOUNTING, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.FINANCE },new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://kb.example/wiki/x/W4CD");

	// Help PREFERENCES
    public static final SystemPropertyKey<String> HELP_URL                                                  = new SystemPropertyKey<>("HELP_URL",           true,   false, new StringPropertyType("http://help.example/mediawiki/index.php/{CONTEXT}.html"), TreeType.SYSTEM, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.MISCELLANEOUS }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://kb.example/wiki/x/o4AqAQ");
    /**
     * The first boolean flag is false here and on the deprecated subscription key, and both pass
     * null as the last argument where every other key passes a help link. Keep those two together
     * when changing either one.
     */
    public static final SystemPropertyKey<String> HELP_EDIT_URL                                              = new SystemPropertyKey<>("HELP_EDIT_URL",     false,   false, new StringPropertyType("http://helpedit.example/mediawiki/index.php/{CONTEXT}"), TreeType.SYSTEM, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.TECHNICAL }, new LicenseType[]{ LicenseType.CLUB_LEAD }, null);

	/**
	 * PERSON_MINIMUM_AGE and PERSON_MAXIMUM_AGE are separate keys. Nothing in these declarations
	 * keeps the minimum below the maximum.
	 */
	public static final SystemPropertyKey<Integer> PERSON_MINIMUM_AGE                                       = new SystemPropertyKey<>("PERSON_MINIMUM_AGE",            true,   false, new IntegerPropertyType(0, null, 12), TreeType.MEMBERS, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.PERSONS, Keyword.SYSTEM }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://kb.example/wiki/x/roDK");
	/**
	 * The default of 150 is far above the default of 12 on the line before. Any check that the two
	 * ages form a valid range has to be made where the values are used.
	 */
	public static final SystemPropertyKey<Integer> PERSON_MAXIMUM_AGE                                       = new SystemPropertyKey<>("PERSON_MAXIMUM_AGE",            true,   false, new IntegerPropertyType(0, null, 150), TreeType.MEMBERS, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.PERSONS }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://kb.example/wiki/x/qwAhAQ");

    /**
     * These six keys cover every pairing of cash and EFT as source and target of an extension.
     * Only cash to the same cash defaults to YES; the other five default to NO, so by default an
     * extension goes only from a cash subscription to the same cash subscription.
     */
    public static final SystemPropertyKey<Boolean> EXTEND_CASH_TO_SAME_CASH                                = new SystemPropertyKey<>("EXTEND_CASH_TO_SAME_CASH",                   true,   false, BooleanPropertyType.YES, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.SUBSCRIPTIONS }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://kb.example/wiki/x/vwDs");
    public static final SystemPropertyKey<Boolean> EXTEND_CASH_TO_CASH                                      = new SystemPropertyKey<>("EXTEND_CASH_TO_CASH",                        true,   false, BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.SUBSCRIPTIONS }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://kb.example/wiki/x/zgDs");
    public static final SystemPropertyKey<Boolean> EXTEND_CASH_TO_EFT                                       = new SystemPropertyKey<>("EXTEND_CASH_TO_EFT",                         true,   false, BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.SUBSCRIPTIONS }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://kb.example/wiki/x/zADs");
    public static final SystemPropertyKey<Boolean> EXTEND_EFT_TO_SAME_EFT                                   = new SystemPropertyKey<>("EXTEND_EFT_TO_SAME_EFT",                     true,   false, BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.SUBSCRIPTIONS }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://kb.example/wiki/x/yADs");
    public static final SystemPropertyKey<Boolean> EXTEND_EFT_TO_EFT                                        = new SystemPropertyKey<>("EXTEND_EFT_TO_EFT",                          true,   false, BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.SUBSCRIPTIONS }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://kb.example/wiki/x/ygDs");
    public static final SystemPropertyKey<Boolean> EXTEND_EFT_TO_CASH                                       = new SystemPropertyKey<>("EXTEND_EFT_TO_CASH",                         true,   false, BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.SUBSCRIPTIONS }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://kb.example/wiki/x/wQDs");
    
    /**
     * This is independent of the six extension keys above; it defaults to NO whatever they are set
     * to.
     */
    public static final SystemPropertyKey<Boolean> OVERRIDE_EXTENSION_START                                 = new SystemPropertyKey<>("OVERRIDE_EXTENSION_START",                   true,   false, BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.SUBSCRIPTIONS }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://kb.example/wiki/x/5gDs");

    // Persons preferences
    public static final SystemPropertyKey<Boolean> IS_CREATED_AN_ACTIVE_STATE                              = new SystemPropertyKey<>("IS_CREATED_AN_ACTIVE_STATE", true, false, BooleanPropertyType.NO, TreeType.MEMBERS, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.PERSONS }, new LicenseType[]{ LicenseType.CLUB_LEAD }, "https://kb.example/wiki/x/lYCD");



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



    /**
     * The header and footer share the MIMEDocumentPropertyType.INSTANCE object. Most other keys
     * construct their own property type object.
     */
    public static final SystemPropertyKey<MIMEDocument>  TEMPLATE_EMAIL_HEADER                       = new SystemPropertyKey<>("TemplateEmailHeader", true, false, MIMEDocumentPropertyType.INSTANCE, TreeType.TEMPLATES, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TEMPLATES}, new LicenseType[]{LicenseType.AUTOMATED_MESSAGES}, "https://docs-wiki.example/wiki/x/I4AOAQ");
    public static final SystemPropertyKey<MIMEDocument>  TEMPLATE_EMAIL_FOOTER                       = new SystemPropertyKey<>("TemplateEmailFooter", true, false, MIMEDocumentPropertyType.INSTANCE, TreeType.TEMPLATES, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TEMPLATES}, new LicenseType[]{LicenseType.AUTOMATED_MESSAGES}, "https://docs-wiki.example/wiki/x/JYAOAQ");
    /**
     * Key strings mix upper case with underscores and camel case. The string is therefore never
     * derived from the constant name, and each must be looked up as written.
     */
    public static final SystemPropertyKey<Boolean>       CREATE_ALL_INVOICE_PAYMENT_REQUESTS         = new SystemPropertyKey<>("CREATE_ALL_INVOICE_PAYMENT_REQUESTS", true, false, BooleanPropertyType.NO, TreeType.CLEARINGHOUSES, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/6IBs");
    /**
     * The {TEXT} token stays in the default string as written. Nothing in this class substitutes
     * it, so code that fills it in must match those exact braces.
     */
    public static final SystemPropertyKey<String>        HELP_SEARCH_URL                             = new SystemPropertyKey<>("HELP_SEARCH_URL", true, false, new StringPropertyType("http://help-search.example/mediawiki/search.do?method=search&text={TEXT}"), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MISCELLANEOUS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/pYAqAQ");
    /**
     * The diamond takes the key's type argument from the declared field type. The generic type
     * written on the left is what callers get back.
     */
    public static final SystemPropertyKey<ClubLeadPluginFactory<PersonalDataServicePlugin>>        PERSONAL_DATA_SERVICE                                = new SystemPropertyKey<>("PersonalDataService", true, false, new PluginPropertyType<PersonalDataServicePlugin>(null, EniroPluginDescriptor.class, TeleAdressPluginDescriptor.class, SynaLegacyPluginDescriptor.class, SynaPluginDescriptor.class), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MISCELLANEOUS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/poDK");
    /**
     * The cast pins the null first argument to Integer. If PluginPropertyType has overloaded
     * constructors, this picks the one that takes an Integer there. The other plugin keys pass a
     * bare null and so depend on only one overload fitting.
     */
    public static final SystemPropertyKey<ClubLeadPluginFactory<WebCapturePlugin>>                WEB_CAPTURE_SERVICE                                    = new SystemPropertyKey<>("WebCardCaptureService", true, false, new PluginPropertyType<WebCapturePlugin>((Integer) null, PayExPluginDescriptor.class, PayPagePluginDescriptor.class, SixSaferpayPluginDescriptor.class, CartaSiPluginDescriptor.class), TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TECHNICAL, Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SALES}, "https://docs-wiki.example/wiki/x/jgDs");
    /**
     * Only one SMS descriptor is offered. The plugin keys above offer several.
     */
    public static final SystemPropertyKey<ClubLeadPluginFactory<SMSPlugin>>                   SMS_PLUGIN_SETTINGS                        = new SystemPropertyKey<>("SMSPluginSettings", true, false, new PluginPropertyType<SMSPlugin>(null, QuadevioPluginDescriptor.class), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MESSAGES, Keyword.TECHNICAL}, new LicenseType[]{LicenseType.AUTOMATED_MESSAGES}, "https://docs-wiki.example/wiki/x/IIDK");
    /**
     * The web key and the client key below list the same three address descriptors. Adding a
     * provider to one list does not add it to the other.
     */
    public static final SystemPropertyKey<ClubLeadPluginFactory<AddressValidationPlugin>>          ADDRESS_VALIDATION_WEB_PLUGIN_SETTINGS     = new SystemPropertyKey<>("AddressValidationWebPluginSettings", true, false, new PluginPropertyType<AddressValidationPlugin>(null, ExperianPluginDescriptor.class, NLPostcodePluginDescriptor.class, PostcodeAnywherePluginDescriptor.class), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS, Keyword.TECHNICAL}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/JAB4");
    public static final SystemPropertyKey<ClubLeadPluginFactory<AddressValidationPlugin>>          ADDRESS_VALIDATION_CLIENT_PLUGIN_SETTINGS  = new SystemPropertyKey<>("AddressValidationClientPluginSettings", true, false, new PluginPropertyType<AddressValidationPlugin>(null, ExperianPluginDescriptor.class, NLPostcodePluginDescriptor.class, PostcodeAnywherePluginDescriptor.class), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS, Keyword.TECHNICAL}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/HQB4");
    /**
     * The constant says BANK_IDENTITY but the key string is BankValidationPluginSettings. Search
     * by the string to find usages by name.
     */
    public static final SystemPropertyKey<ClubLeadPluginFactory<BankValidationPlugin>> BANK_IDENTITY_PLUGIN_SETTINGS                 = new SystemPropertyKey<>("BankValidationPluginSettings", true, false, new PluginPropertyType<BankValidationPlugin>(null, ExperianBankValidationPluginDescriptor.class, IbanCalculatorPluginDescriptor.class, PostcodeAnywhereBankValidationPluginDescriptor.class), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DIRECT_DEBIT, Keyword.WEB}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/M4AOAQ");
    /**
     * This key and BOOKING_SEARCHES pass null instead of a help link. Anything reading the help
     * link must cope with null for them. Their second flag is also false, unlike the other keys.
     */
    public static final SystemPropertyKey<Collection<ConfigurablePaymentMethodDTO>>    PAYMENT_METHODS_CONFIG                                       = new SystemPropertyKey<>("PaymentMethodsConfig", false, false, new PaymentMethodsConfigPropertyType(), TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SHOP}, new LicenseType[]{LicenseType.CLUB_LEAD}, null);
    /**
     * This key and JIRA_PROJECT are scoped to both GENERAL and CLIENT. Most keys here are GENERAL
     * only.
     */
    public static final SystemPropertyKey<String>        JIRA_COMPONENT                                   = new SystemPropertyKey<>("JiraComponent", true, false, new StringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.MISCELLANEOUS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/uYAqAQ");
    public static final SystemPropertyKey<String>        JIRA_PROJECT                                     = new SystemPropertyKey<>("JiraProject", true, false, new StringPropertyType("Development"), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.MISCELLANEOUS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/u4AqAQ");
    /**
     * Salutation list. See {@link dk.talnotia.eclub.properties.Salutation}.
     */
    public static final SystemPropertyKey<List<Salutation>>        SALUTATIONS                                      = new SystemPropertyKey<>("SALUTATIONS", true, false, new SalutationPropertyType(), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/wAAhAQ");
    /**
     * The value is a Set, so duplicate vouchers collapse and the Set interface promises no order.
     * SALUTATIONS above is a List and keeps both.
     */
    public static final SystemPropertyKey<Set<Voucher>>        VOUCHER_EXPENSE_TYPES                            = new SystemPropertyKey<>("VOUCHER_EXPENSE_TYPES", true, false, new VoucherPropertyType(), TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE}, new LicenseType[]{LicenseType.GENERAL_LEDGER}, "https://docs-wiki.example/wiki/x/nYCD");
    public static final SystemPropertyKey<Boolean>       ALLOW_ADDRESS_CHANGE_ON_WEB                      = new SystemPropertyKey<>("ALLOW_ADDRESS_CHANGE_ON_WEB", true, false, BooleanPropertyType.NO, TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SERVICES}, "https://docs-wiki.example/wiki/x/NYAOAQ");
    public static final SystemPropertyKey<List<BookingSearchSpecification>> BOOKING_SEARCHES                                = new SystemPropertyKey<>("BOOKING_SEARCHES", false, false, new BookingSearchSpecificationPropertyType(), TreeType.BOOKING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BOOKING}, new LicenseType[]{LicenseType.CLASS_BOOKING}, null);
    /**
     * The constant name and the key string differ here. The string ends in DayOfMonth, so a search
     * by either name alone will not find the other.
     */
    public static final SystemPropertyKey<Integer>       AUTO_CLOSE_REPORT_PERIODS                        = new SystemPropertyKey<>("AutoCloseReportPeriodDayOfMonth", true, false, new IntegerPropertyType(Integer.valueOf(0), null, null), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.REPORTS, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/FoFs");

    /**
     * This key and the company key below share the options from
     * ArTransactionMatchSetting.getAll(). They differ only in the ALL_PRIVATE versus NONE
     * argument, the key string and the licence type.
     */
    public static final SystemPropertyKey<ArTransactionMatchSetting> AR_TRANSACTION_MATCH_SETTING_PRIVATE       = new SystemPropertyKey<>("ArTransactionMatchSettingPrivate", true, false, new SelectTypeSinglePropertyType<ArTransactionMatchSetting>(ArTransactionMatchSetting.getAll(), ArTransactionMatchSetting.ALL_PRIVATE, false, false), TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DIRECT_DEBIT}, new LicenseType[]{ LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/CIEqAQ");
    /**
     * This key needs the CORPORATE_SPONSORSHIP licence, while the private key above needs
     * CLUB_LEAD.
     */
    public static final SystemPropertyKey<ArTransactionMatchSetting> AR_TRANSACTION_MATCH_SETTING_COMPANY       = new SystemPropertyKey<>("ArTransactionMatchSettingCompany", true, false, new SelectTypeSinglePropertyType<ArTransactionMatchSetting>(ArTransactionMatchSetting.getAll(), ArTransactionMatchSetting.NONE, false, false), TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CORPORATE_SPONSORSHIP}, "https://docs-wiki.example/wiki/x/CoEqAQ");

    /**
     * The value type is String even though the property type is an AccountPropertyType built for
     * AccountType.ASSET. USE_CENTER_OF_PRODUCT_TO_GET_API_PAYMENT_ACCOUNT below shares its API
     * licence and keywords.
     */
    public static final SystemPropertyKey<String>                                     API_PAYMENT_ACCOUNT                              = new SystemPropertyKey<>("APIPaymentAccount", true, false, new AccountPropertyType(AccountType.ASSET), TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.API, Keyword.FINANCE}, new LicenseType[]{LicenseType.API}, "https://docs-wiki.example/wiki/x/4oBs");
    public static final SystemPropertyKey<Boolean>                                    USE_CENTER_OF_PRODUCT_TO_GET_API_PAYMENT_ACCOUNT = new SystemPropertyKey<>("UseCenterOfProductToGetApiPaymentAccount", true, false, BooleanPropertyType.NO, TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.API, Keyword.FINANCE}, new LicenseType[]{LicenseType.API}, "https://docs-wiki.example/wiki/x/i2yFC");
    public static final SystemPropertyKey<MIMEDocument>                               COINS_AND_NOTES                                  = new SystemPropertyKey<>("CoinsAndNotes", true, false, MIMEDocumentPropertyType.INSTANCE, TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SHOP, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/cgDs");
    /**
     * This is the only key here scoped to KIOSK alone. It has neither the GENERAL nor the CLIENT
     * scope.
     */
    public static final SystemPropertyKey<Boolean>                                    SHOW_UNREAD_MESSAGES_ON_KIOSK_LOGIN              = new SystemPropertyKey<>("ShowUnreadMessagesOnKioskLogin", true, false, BooleanPropertyType.NO, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.KIOSK}, new Keyword[]{Keyword.MESSAGES, Keyword.KIOSK}, new LicenseType[]{LicenseType.SELF_SERVICE_TERMINAL}, "https://docs-wiki.example/wiki/x/SoAqAQ");
    public static final SystemPropertyKey<Boolean>                                    ENABLE_GROUPED_AR_TRANS_VIEW                     = new SystemPropertyKey<>("EnableGroupedArTransactionView", true, false, BooleanPropertyType.YES, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.ACCOUNT_RECEIVABLES}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/-IBs");
    /**
     * The key string says DebtCollection where the constant says CC. Keep the string as written
     * when renaming the constant, or the key gets a new name.
     */
    public static final SystemPropertyKey<Boolean>                                    IGNORE_CC_MESSAGES_FOR_KIDS                      = new SystemPropertyKey<>("IgnoreDebtCollectionMessagesForKids", true, false, BooleanPropertyType.NO, TreeType.CASHCOLLECTION, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DEBT_COLLECTION}, new LicenseType[]{LicenseType.DEBT_COLLECTION}, "https://docs-wiki.example/wiki/x/xACO");
    public static final SystemPropertyKey<Boolean>                                    IGNORE_ZERO_TRANSACTIONS_ON_EXPORT               = new SystemPropertyKey<>("IgnoreZeroTransactionsOnExport", true, false, BooleanPropertyType.YES, TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.FILES}, new LicenseType[]{LicenseType.GENERAL_LEDGER}, "https://docs-wiki.example/wiki/x/k4CD");
    /**
     * The key string is spelled exactly like the constant, ReffererEnabled. Changing it gives the
     * key a different name.
     */
    public static final SystemPropertyKey<Boolean>                                    REFFERER_ENABLED                                 = new SystemPropertyKey<>("ReffererEnabled", true, false, BooleanPropertyType.YES, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/jYDK");
    }

    /**
     * Builds the keys of holder 2 of 4, in declaration order.
     */
    private static final class KeyHolder2
    {
    public static final SystemPropertyKey<Boolean>                                                 LOGOUT_AFTER_SALE                                 = new SystemPropertyKey<>("LogoutAfterSale", true, false, BooleanPropertyType.NO, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.SHOP, Keyword.CLIENT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/kwDs");



    public static final SystemPropertyKey<Boolean>                                                 SHOW_CHECK_IN_LIST_IN_SHOP                                 = new SystemPropertyKey<>("ShowCheckInListInShop", true, false, BooleanPropertyType.NO, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL,SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.SHOP}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/jADs");
    public static final SystemPropertyKey<Boolean>                                    SHOW_OLD_SYSTEM_ID_IN_SEARCH                     = new SystemPropertyKey<>("ShowOldSystemIdInSearch", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/rgCO");
    public static final SystemPropertyKey<ScopeSelection>                             DEFAULT_SEARCH_SCOPE                             = new SystemPropertyKey<>("DefaultSearchScope", true, false, new ScopeSelectionPropertyType(TreeType.MEMBERS), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs-wiki.example/wiki/x/UQC8");
    /**
     * This key uses the same MEMBERS tree as DEFAULT_SEARCH_SCOPE. It differs in its keyword and
     * in listing two licence types.
     */
    public static final SystemPropertyKey<ScopeSelection>                             DEFAULT_SEARCH_SCOPE_FOR_COMPANIES               = new SystemPropertyKey<>("DefaultSearchScopeForCompanies", true, false, new ScopeSelectionPropertyType(TreeType.MEMBERS), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.COMPANIES}, new LicenseType[]{LicenseType.CORPORATE_REBATES, LicenseType.CORPORATE_SPONSORSHIP}, "https://docs-wiki.example/wiki/x/pACO");



  /**
   * Each key takes, in order: name, two flags, property type, tree, scopes, keywords, license
   * types and help link. Every key in this class passes true, false for the flags except the
   * deprecated receiver-group key.
   */
  public static final SystemPropertyKey<Boolean> AUTORUN_WAITING_LIST = new SystemPropertyKey<Boolean>("AutoRunWaitingList", true,
          false,
          BooleanPropertyType.NO, TreeType.BOOKING,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BOOKING},
          new LicenseType[]{LicenseType.CLASS_BOOKING},
          "https://docs.example/wiki/x/n4CD");

  /**
   * The scope selection is built over TreeType.MEMBERS, the same tree this key is filed under.
   */
  public static final SystemPropertyKey<ScopeSelection> KIOSK_CENTER_LIST = new SystemPropertyKey<ScopeSelection>("KioskCenterList",
          true, false,
          new ScopeSelectionPropertyType(TreeType.MEMBERS, false), TreeType.MEMBERS,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.KIOSK, Keyword.TECHNICAL, Keyword.BOOKING},
          new LicenseType[]{LicenseType.SELF_SERVICE_TERMINAL},
          "https://docs.example/wiki/x/FoDF");

  public static final SystemPropertyKey<Boolean> CHECK_EMAIL_IN_LEAD_WIZARD = new SystemPropertyKey<Boolean>("CheckEmailInLeadWizard",
          true, false,
          BooleanPropertyType.YES, TreeType.CLIENT,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://docs.example/wiki/x/bYDK");

  public static final SystemPropertyKey<Boolean> CHECK_SMS_IN_LEAD_WIZARD = new SystemPropertyKey<Boolean>("CheckSMSInLeadWizard", true,
          false,
          BooleanPropertyType.YES, TreeType.CLIENT,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://docs.example/wiki/x/Z4DK");

  public static final SystemPropertyKey<Boolean> CHECK_RECEIVE_NEWS_IN_LEAD_WIZARD = new SystemPropertyKey<Boolean>("CheckReceiveNewsInLeadWizard",
          true, false,
          BooleanPropertyType.YES, TreeType.CLIENT,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://docs.example/wiki/x/aYDK");

  public static final SystemPropertyKey<Boolean> CHECK_RECEIVE_3DPARTY_OFFERS_IN_LEAD_WIZARD = new SystemPropertyKey<Boolean>("CheckReceive3dpartyOffersInLeadWizard",
          true, false,
          BooleanPropertyType.YES, TreeType.CLIENT,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://docs.example/wiki/x/a4DK");

  /**
   * The key is typed String even though its property type is built from QuickChannel.EMAIL.
   * Reading through this key yields a String, not a QuickChannel.
   */
  public static final SystemPropertyKey<String> DEFAULT_COMMUNICATION_CHANNEL_IN_LEAD_WIZARD = new SystemPropertyKey<String>("DefaultCommunicationChannelInLeadWizard",
          true, false,
          new SelectQuickChannelPropertyType(QuickChannel.EMAIL), TreeType.CLIENT,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://docs.example/wiki/x/ZYDK");

  /**
   * The valid values are fully qualified class names taken from getName(). Moving or renaming one
   * of these policy classes changes the string it stands for, so a value set under the old name
   * would no longer equal any valid value. The default is built the same way and is also one of
   * the listed valid values.
   */
  public static final SystemPropertyKey<String> INSTRUCTOR_NAME_ON_WEB = new SystemPropertyKey<String>("InstructorNameOnWeb", true,
          false,
          SelectPolicySinglePropertyType.newBuilder()
                  .defaultValue(FullPersonNameDisplayPolicy.class.getName())
                  .validValue(FullPersonNameDisplayPolicy.class.getName())
                  .validValue(FirstPersonNameDisplayPolicy.class.getName())
                  .validValue(FirstLastInitialPersonNameDisplayPolicy.class.getName()).build(), TreeType.WEB,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB, Keyword.BOOKING},
          new LicenseType[]{LicenseType.WEB_SERVICES},
          "https://docs.example/wiki/x/SoAOAQ");

  public static final SystemPropertyKey<Boolean> PHOTO_REQUIRED = new SystemPropertyKey<Boolean>("PhotoRequired", true, false,
          BooleanPropertyType.NO, TreeType.CLIENT,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://docs.example/wiki/x/QAC8");

  public static final SystemPropertyKey<TimeSpan> TRAINING_DATA_TIME_SPAN = new SystemPropertyKey<TimeSpan>("TrainingDataTimeSpan",
          true, false,
          new TimeSpanPropertyType(),
          TreeType.CLIENT,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
          new Keyword[]{Keyword.PERSONS, Keyword.BOOKING},
          new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/DoAOAQ");

  /**
   * The name "CLIENT_BEEP" matches neither the constant name nor the camel-case style of the other
   * names. The string passed here is what names the key, so keep it unchanged if the constant is
   * renamed.
   */
  public static final SystemPropertyKey<Boolean> CLIENT_BEEP_ON_ACCESS_FAILURE = new SystemPropertyKey<Boolean>("CLIENT_BEEP", true,
          false,
          BooleanPropertyType.YES, TreeType.CLIENT,
          new SystemPropertyScope[]{SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.CLIENT},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://docs.example/wiki/x/SAC8");

  public static final SystemPropertyKey<Integer> WS3C_TIMEOUT = new SystemPropertyKey<Integer>("WS3CTimeout", true, false,
          new IntegerPropertyType(60),
          TreeType.ACCOUNTING,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TECHNICAL},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://docs.example/wiki/x/lQDs");

  public static final SystemPropertyKey<Boolean> NIGHTLY_JOBS_ENABLED = new SystemPropertyKey<Boolean>("NightlyJobsEnabled", true,
          false,
          BooleanPropertyType.YES, TreeType.SYSTEM,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BATCH_JOBS},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://docs.example/wiki/x/BoAOAQ");

  public static final SystemPropertyKey<Boolean> DAILY_FREQUENT_JOBS_ENABLED = new SystemPropertyKey<Boolean>("DailyFrequentJobsEnabled",
          true, false,
          BooleanPropertyType.YES, TreeType.SYSTEM,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BATCH_JOBS},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://docs.example/wiki/x/ioADAQ");

  /**
   * This job switch uses BooleanPropertyType.NO, while the other job switches in this group use
   * YES.
   */
  public static final SystemPropertyKey<Boolean> CHECK_JOBS_ENABLED = new SystemPropertyKey<Boolean>("CheckJobsEnabled", true, false,
          BooleanPropertyType.NO, TreeType.SYSTEM,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BATCH_JOBS},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://docs.example/wiki/x/f4ADAQ");

  public static final SystemPropertyKey<Boolean> MANUAL_JOBS_ENABLED = new SystemPropertyKey<Boolean>("ManualJobsEnabled", true, false,
          BooleanPropertyType.YES, TreeType.SYSTEM,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BATCH_JOBS},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://docs.example/wiki/x/cYBJAw");

  public static final SystemPropertyKey<Boolean> RENEWAL_JOB_ENABLED = new SystemPropertyKey<Boolean>("RenewalJobEnabled", true, false,
          BooleanPropertyType.YES, TreeType.SYSTEM,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DIRECT_DEBIT, Keyword.BATCH_JOBS},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://docs.example/wiki/x/jQAhAQ");

  /**
   * The name "PrintContract" is shorter than the constant name, and the two are independent. The
   * choices come from PrintContractPolicy.values(), so any constant added to that enum becomes
   * selectable without changes here.
   */
  public static final SystemPropertyKey<PrintContractPolicy> PRINT_CONTRACT_POLICY = new SystemPropertyKey<PrintContractPolicy>("PrintContract",
          true, false,
          new SelectEnumSinglePropertyType<>(PrintContractPolicy.values(), PrintContractPolicy.AFTER_SALE), TreeType.SUBSCRIPTIONS,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.TEMPLATES},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://docs.example/wiki/x/GIDF");

  /**
   * This key lists two license types, CLUB_LEAD and CLIPCARDS.
   */
  public static final SystemPropertyKey<Boolean> SIGN_CLIPCARD_CONTRACT_BEFORE_SALE = new SystemPropertyKey<Boolean>("SignClipcardContractBeforeSale",
          true, false,
          BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.TEMPLATES, Keyword.CLIP_CARDS},
          new LicenseType[]{LicenseType.CLUB_LEAD, LicenseType.CLIPCARDS},
          "https://docs.example/wiki/x/OAA_IQ");

  public static final SystemPropertyKey<SignosoftSignatureAreaLayout> SIGNOSOFT_SIGNATURE_AREA_LAYOUT = new SystemPropertyKey<SignosoftSignatureAreaLayout>("SignosoftSignatureAreaLayout",
          true, false,
          new SignosoftSignatureAreaLayoutPropertyType(), TreeType.SYSTEM,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.TEMPLATES, Keyword.HARDWARE},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://docs.example/wiki/x/XgHVIw");

  /**
   * The choices here are plain strings rather than enum constants. A caller comparing against
   * "INVOICE", "EFT" or the others gets no compile-time check, unlike the enum-based
   * clearing-house keys below.
   */
  public static final SystemPropertyKey<String> FALLBACK_PAYMENT_AGREEMENT_TYPE = new SystemPropertyKey<String>("FallbackPaymentAgreementType",
          true, false,
          new SelectStringSinglePropertyType("NONE", "INVOICE", "EFT", "ALL", "NONE"), TreeType.CLEARINGHOUSES,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DIRECT_DEBIT},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://docs.example/wiki/x/q4CD");

  /**
   * Built the same way as the default clearing-house key below; only the name and help link
   * differ. The choices follow ClearingHouseType.values().
   */
  public static final SystemPropertyKey<ClearingHouseType> FALLBACK_CLEARING_HOUSE_TYPE = new SystemPropertyKey<ClearingHouseType>("FallbackClearingHouseType",
          true, false,
          new SelectEnumSinglePropertyType<>(ClearingHouseType.values(), ClearingHouseType.EFT), TreeType.CLEARINGHOUSES,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DIRECT_DEBIT},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://docs.example/wiki/x/qYCD");

  /**
   * Same enum and the same EFT constant as the fallback key above. Keep the two in mind together
   * when the enum changes.
   */
  public static final SystemPropertyKey<ClearingHouseType> DEFAULT_CLEARING_HOUSE_TYPE = new SystemPropertyKey<ClearingHouseType>("DefaultClearingHouseType",
          true, false,
          new SelectEnumSinglePropertyType<>(ClearingHouseType.values(), ClearingHouseType.EFT), TreeType.CLEARINGHOUSES,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DIRECT_DEBIT},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://docs.example/wiki/x/wIAqAQ");

  /**
   * The choices follow SSNInLeadWizard.values(), so adding a constant to that enum adds a choice
   * here.
   */
  public static final SystemPropertyKey<SSNInLeadWizard> SSN_IN_LEAD_WIZARD = new SystemPropertyKey<SSNInLeadWizard>("SSNInLeadWizard",
          true, false,
          new SelectEnumSinglePropertyType<>(SSNInLeadWizard.values(), SSNInLeadWizard.OPTIONAL),
          TreeType.CLIENT,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
          new Keyword[]{Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://docs.example/wiki/x/iYDK");

  /**
   * This is the only key here listing three scopes, with both KIOSK and CLIENT added to GENERAL.
   */
  public static final SystemPropertyKey<Boolean> KIOSK_BOOK_SHOWUP_WAITINGLIST = new SystemPropertyKey<Boolean>("KioskBookShowupWaitingList",
          true, false,
          BooleanPropertyType.YES,
          TreeType.BOOKING,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.KIOSK, SystemPropertyScope.CLIENT},
          new Keyword[]{Keyword.BOOKING, Keyword.KIOSK},
          new LicenseType[]{LicenseType.SELF_SERVICE_TERMINAL},
          "https://docs.example/wiki/x/woAqAQ");

  /**
   * This key lists three booking license types.
   */
  public static final SystemPropertyKey<PrivilegeSanctionDelayConfiguration> PRIVILEGE_SANCTION_DELAY
          = new SystemPropertyKey<PrivilegeSanctionDelayConfiguration>("PrivilegeSanctionDelay", true, false, new PrivilegeSanctionDelayConfigurationPropertyType(),TreeType.BOOKING,
                    new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
                    new Keyword[]{Keyword.BOOKING},
                    new LicenseType[]{LicenseType.CLASS_BOOKING,LicenseType.STAFF_BOOKING,LicenseType.RESOURCE_BOOKING},
                    "https://docs.example/wiki/x/FQCO");

  /**
   * This is the only key in this class whose first flag is false and whose help link is null. Code
   * that reads help links across all keys has to cope with null.
   */
  @Deprecated
  public static final SystemPropertyKey<Boolean> RECEIVER_GROUP_CACHE_FILLED = new SystemPropertyKey<Boolean>("ReceiverGroupCacheFilled", false, false,
          BooleanPropertyType.NO, TreeType.SYSTEM,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TECHNICAL},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          null);

  public static final SystemPropertyKey<Boolean> KIOSK_BOOKING = new SystemPropertyKey<Boolean>("KioskBooking", true, false,
          BooleanPropertyType.YES,
          TreeType.BOOKING,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
          new Keyword[]{Keyword.KIOSK, Keyword.BOOKING},
          new LicenseType[]{LicenseType.SELF_SERVICE_TERMINAL, LicenseType.CLASS_BOOKING},
          "https://docs.example/wiki/x/SYDF");

  public static final SystemPropertyKey<Boolean> WEB_BOOKING = new SystemPropertyKey<Boolean>("WebBooking", true, false,
          BooleanPropertyType.YES,
          TreeType.WEB,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
          new Keyword[]{Keyword.BOOKING, Keyword.WEB},
          new LicenseType[]{LicenseType.WEB_SERVICES, LicenseType.CLASS_BOOKING},
          "https://docs.example/wiki/x/R4EqAQ");

  public static final SystemPropertyKey<Integer> WEB_SEARCH_MAX_RESULTS = new SystemPropertyKey<Integer>("WebSearchMaxResults", true, false,
          new IntegerPropertyType(100),
          TreeType.WEB,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB},
          new LicenseType[]{LicenseType.WEB_SERVICES},
          "https://docs.example/wiki/x/SYEqAQ");

  public static final SystemPropertyKey<Integer> MOBILE_API_SEARCH_MAX_RESULTS = new SystemPropertyKey<Integer>("MobileApiSearchMaxResults", true, false,
          new IntegerPropertyType(100),
          TreeType.SYSTEM,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI},
          new LicenseType[]{LicenseType.MOBILE_API},
          "https://docs.example/wiki/x/ux_3C");

  /**
   * The choices follow MemberVisualIdentifierSettings.values(). This key is filed under
   * TreeType.MOBILE_API, while the other mobile API keys use TreeType.SYSTEM.
   */
  public static final SystemPropertyKey<MemberVisualIdentifierSettings> MEMBER_VISUAL_IDENTIFIER_SETTINGS = new SystemPropertyKey<MemberVisualIdentifierSettings>("MemberVisualIdentifierSettings",true, false,
          new SelectEnumSinglePropertyType<>(MemberVisualIdentifierSettings.values(), MemberVisualIdentifierSettings.FIRST_ADDRESS_LINE),
          TreeType.MOBILE_API,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
          new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API},
          "https://docs.example/wiki/x/X4HvIw");

  /**
   * The name spells "TimeOut" with a capital O, unlike "WS3CTimeout" above. Callers must use the
   * exact string.
   */
  public static final SystemPropertyKey<Integer> MOBILE_API_AUTHENTICATION_TIMEOUT = new SystemPropertyKey<Integer>("MobileApiAuthenticationTimeOut",true, false,
          new IntegerPropertyType(0),
          TreeType.SYSTEM,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI},
          new LicenseType[]{LicenseType.MOBILE_API},
          "https://docs.example/wiki/x/uYD2Iw");

  public static final SystemPropertyKey<Boolean> PAYMENT_AGREEMENT_INCLUDED_IN_SUBSCRIPTION_CONTRACT = new SystemPropertyKey<Boolean>("PaymentAgreementIncludedInSubscriptionContract", true, false,
          BooleanPropertyType.YES,
          TreeType.SUBSCRIPTIONS,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
          new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.TEMPLATES, Keyword.DIRECT_DEBIT},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://docs.example/wiki/x/JoAqAQ");

  /**
   * This is the only integer key built with three arguments; the others pass one.
   */
  public static final SystemPropertyKey<Integer> OUTGOING_DELIVERY_BATCH_DURATION = new SystemPropertyKey<Integer>("OutgoingDeliveryBatchDuration", true, false,
          new IntegerPropertyType(0, 50, 50),
          TreeType.SYSTEM,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FILES, Keyword.TECHNICAL},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://docs.example/wiki/x/KIAqAQ");

  public static final SystemPropertyKey<Boolean> KIOSK_PDC_LOGIN = new SystemPropertyKey<Boolean>("KioskPDCLogin", true, false,
          BooleanPropertyType.NO,
          TreeType.CLIENT,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.KIOSK},
          new Keyword[]{Keyword.KIOSK},
          new LicenseType[]{LicenseType.SELF_SERVICE_TERMINAL},
          "https://docs.example/wiki/x/f4AqAQ");



  /** The client picture should appear on the quick menu */
  public static final SystemPropertyKey<Boolean> CLIENT_QUICK_MENU_PICTURE
      = new SystemPropertyKey<>("ClientQuickMenuPicture", true, false, BooleanPropertyType.YES,
      TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT},
      new Keyword[]{Keyword.CLIENT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/MIEqAQ");

  /** The default show-up setting */
  public static final SystemPropertyKey<Boolean> CLIENT_QUICK_SHOWUP
      = new SystemPropertyKey<>("ClientQuickShowup", true, false, BooleanPropertyType.NO,
      TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT},
      new Keyword[]{Keyword.BOOKING}, new LicenseType[]{LicenseType.CLASS_BOOKING}, "https://help.example/wiki/x/MoEqAQ");

  /** Time period before the existing event when it is possible to book the member */
  public static final SystemPropertyKey<TimeSpan> QUICK_BOOK_IN_ADVANCE
      = new SystemPropertyKey<>("QuickBookInAdvance", true, false,
      new TimeSpanPropertyType(new TimeSpan(90, TimeUnit.MINUTE)), TreeType.CLIENT,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT, SystemPropertyScope.KIOSK},
      new Keyword[]{Keyword.BOOKING}, new LicenseType[]{LicenseType.CLASS_BOOKING}, "https://help.example/wiki/x/NIEqAQ");

  /** Various filters in data cleaning selection */
  public static final SystemPropertyKey<Collection<DatacleaningFilterDTO>> DATACLEANING_FILTERS
      = new SystemPropertyKey<>("DatacleaningFilters", false, false, new DatacleaningFilterPropertyType(),
      TreeType.MEMBERS,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.DATA_CLEANING}, new LicenseType[]{LicenseType.DATA_CLEANING}, null);

  /** Mode that determines how a person's middle name is treated */
  public static final SystemPropertyKey<PersonMiddleNameMode> PERSON_MIDDLE_NAME_MODE
      = new SystemPropertyKey<>(
      "PersonMiddleNameMode",
      true,
      false,
      new SelectEnumSinglePropertyType<>(PersonMiddleNameMode.values(), PersonMiddleNameMode.MERGE_WITH_FIRSTNAME),
      TreeType.MEMBERS,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.PERSONS, Keyword.DATA_CLEANING, Keyword.SYSTEM},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://help.example/wiki/x/qgCO"
  );

  /** The maximum person search result */
  public static final SystemPropertyKey<Integer> PERSON_SEARCH_MAX_RESULT
      = new SystemPropertyKey<>("PersonSearchMaxResult", true, false,
      new IntegerPropertyType(1, 1000, 30), TreeType.CLIENT,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/rIDK");

  /** How long passwords are kept valid */
  public static final SystemPropertyKey<TimeSpan> PASSWORD_EXPIRATION
      = new SystemPropertyKey<>("PasswordExpiration", true, false,
      new TimeSpanPropertyType(new TimeSpan(6, TimeUnit.MONTH)),
      TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SECURITY},
          new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/T4AOAQ");

  /** How long before the expiration date the user is warned */
  public static final SystemPropertyKey<TimeSpan> PASSWORD_EXPIRATION_WARNING
      = new SystemPropertyKey<>("PasswordExpirationWarning", true, false,
      new TimeSpanPropertyType(new TimeSpan(2, TimeUnit.WEEK)), TreeType.MEMBERS,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SECURITY},
          new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/TYAOAQ");

  /** The member can enter the KIOSK client */
  @Deprecated
  public static final SystemPropertyKey<Boolean> KIOSK_ACCESS_ENABLED = new SystemPropertyKey<>("KioskAccessEnabled",
      false, false, BooleanPropertyType.YES, TreeType.CLIENT,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.KIOSK},
      new Keyword[]{Keyword.KIOSK}, new LicenseType[]{LicenseType.SELF_SERVICE_TERMINAL}, null);

  /**
   * Same shape as KIOSK_ACCESS_ENABLED: deprecated, first flag false, default YES, GENERAL and
   * KIOSK scopes, licensed for SELF_SERVICE_TERMINAL, and passed null for the help link.
   */
  @Deprecated
  public static final SystemPropertyKey<Boolean> KIOSK_SHOWUP_ENABLED = new SystemPropertyKey<>("KioskShowupEnabled",
      false, false, BooleanPropertyType.YES, TreeType.CLIENT,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.KIOSK},
      new Keyword[]{Keyword.KIOSK}, new LicenseType[]{LicenseType.SELF_SERVICE_TERMINAL}, null);

  /** The default employee account password policy type */
  public static final SystemPropertyKey<EmployeePasswordPolicyType> EMPLOYEE_PASSWORD_POLICY =
      new SystemPropertyKey<>("PasswordPolicy", true, false,
          new SelectTypeSinglePropertyType<>(
              EmployeePasswordPolicyType.getAll(),
              EmployeePasswordPolicyType.LENGTH,
              true,
              false
          ),
          TreeType.MEMBERS,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
          new Keyword[]{Keyword.SECURITY},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://help.example/wiki/x/pQAhAQ"
      );

  /** The default employee account password length  */
  public static final SystemPropertyKey<Integer> EMPLOYEE_PASSWORD_MINIMUM_LENGTH =
      new SystemPropertyKey<>("EmployeePasswordMinimumLength", true, false,
          new IntegerPropertyType(6),
          TreeType.MEMBERS,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
          new Keyword[]{Keyword.SECURITY},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://help.example/wiki/x/TgAct"
      );

  /**
   * Built with the no-argument TimeSpanPropertyType, so no default span is passed here, unlike
   * PASSWORD_EXPIRATION (6 months) and PASSWORD_EXPIRATION_WARNING (2 weeks). The name passed in
   * is "PasswordReuseLimit" without the Employee prefix, as with EMPLOYEE_PASSWORD_POLICY, so the
   * constant name and the key name must not be assumed to match.
   */
  public static final SystemPropertyKey<TimeSpan> EMPLOYEE_PASSWORD_REUSE_LIMIT =
      new SystemPropertyKey<>("PasswordReuseLimit", true, false,
          new TimeSpanPropertyType(),
          TreeType.MEMBERS,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
          new Keyword[]{Keyword.SECURITY},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://help.example/wiki/x/pwAhAQ"
      );

  /**
   * Whether the subscription list shows only rebated subscriptions or all subscriptions.
   */
  public static final SystemPropertyKey<Boolean> LIMIT_SUBSCRIPTION_LIST_TO_REBATED
      = new SystemPropertyKey<>("LimitSubscriptionListToRebated", true, false, BooleanPropertyType.YES,
      TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT},
      new Keyword[]{Keyword.SUBSCRIPTIONS}, new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://help.example/wiki/x/1gDs");
  /**
   * Define priorities for filters in subscription list
   */
  public static final SystemPropertyKey<List<MembershipSaleProductFilter>> SUBSCRIPTION_LIST_FILTER_PRIORITIES
      = new SystemPropertyKey<>("SubscriptionListFilterPriorities", true, false,
      new PrioritizedEnumsPropertyType<>(Arrays.asList(MembershipSaleProductFilter.values())), TreeType.SUBSCRIPTIONS,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT},
      new Keyword[]{Keyword.SUBSCRIPTIONS}, new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://help.example/wiki/x/GwP7Ig");

  /**
   * If true, direct debit agreements created after the signup deadline are collected
   */
  public static final SystemPropertyKey<Boolean> COLLECT_AGREEMENTS_CREATED_AFTER_SIGNUP_DEADLINE
      = new SystemPropertyKey<>("CollectAgreementsCreatedAfterSignup", true, false, BooleanPropertyType.YES,
      TreeType.CLEARINGHOUSES,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://help.example/wiki/x/poCD");

  /**
   * Delay before an other payer is removed
   */
  public static final SystemPropertyKey<TimeSpan> OTHER_PAYER_REMOVAL_DELAY
      = new SystemPropertyKey<>("OtherPayerRemovalDelay", true, false,
      new TimeSpanPropertyType(new TimeSpan(1, TimeUnit.MONTH)),
      TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://help.example/wiki/x/l4CD");

  /**
   * String list value under the PRODUCTS tree, tagged INVENTORY but licensed for CLUB_LEAD, while
   * the other inventory keys need INVENTORY_MANAGEMENT.
   */
  public static final SystemPropertyKey<List<String>> INTERNAL_USE_COMMENTS
      = new SystemPropertyKey<>("InternalUseComments", true, false,
      new StringListPropertyType(80),
      TreeType.PRODUCTS,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.INVENTORY},
      new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help.example/wiki/x/LYDF");

  /**
   * Defaults to NO. It needs the INVENTORY_MANAGEMENT license, unlike INTERNAL_USE_COMMENTS beside
   * it.
   */
  public static final SystemPropertyKey<Boolean> SALE_INVENTORY_TRANSACTIONS_ENABLED
      = new SystemPropertyKey<>(
      "SaleInventoryTransactionsEnabled",
      true,
      false,
      BooleanPropertyType.NO,
      TreeType.PRODUCTS,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.INVENTORY},
      new LicenseType[]{LicenseType.INVENTORY_MANAGEMENT},
      "https://help.example/wiki/x/QoDF"
  );

  /**
   * Uses the one-argument IntegerPropertyType with 3, unlike PERSON_SEARCH_MAX_RESULT, which
   * passes three numbers. It is licensed for AUTOMATED_MESSAGES like BOOKING_REMINDER_INTERVAL.
   */
  public static final SystemPropertyKey<Integer> MESSAGE_DELIVERY_DAYS
      = new SystemPropertyKey<>(
      "MessageDeliveryDays",
      true,
      false,
      new IntegerPropertyType(3),
      TreeType.TEMPLATES,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.MESSAGES},
      new LicenseType[]{LicenseType.AUTOMATED_MESSAGES},
      "https://help.example/wiki/x/GoDK"
  );

  /**
   * Only key in this class whose scopes leave out GENERAL; it is offered in the CLIENT scope
   * alone. Adding GENERAL would make it available at the general level like the other client keys.
   */
  public static final SystemPropertyKey<List<Integer>> VISIBLE_ACCESS_POINTS
      = new SystemPropertyKey<>(
      "VisibleAccessPoints",
      true,
      false,
      new AccessPointPropertyType(),
      TreeType.CLIENT,
      new SystemPropertyScope[]{SystemPropertyScope.CLIENT},
      new Keyword[]{Keyword.CLIENT},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://help.example/wiki/x/TIAqAQ"
  );

  /**
   * Built with ASSET as its only account type, like INVENTORY_INTERIM_ACCOUNT. The adjustment,
   * write-off, faulty, internal-use and expense-corrections accounts also pass PURCHASE.
   */
  public static final SystemPropertyKey<String> INVENTORY_ACCOUNT
      = new SystemPropertyKey<>(
      "InventoryAccount",
      true,
      false,
      new AccountPropertyType(AccountType.ASSET),
      TreeType.ACCOUNTING,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.INVENTORY, Keyword.FINANCE},
      new LicenseType[]{LicenseType.INVENTORY_MANAGEMENT},
      "https://help.example/wiki/x/QIDF"
  );

  /**
   * Same account type set, tree, scope, keywords and license as INVENTORY_ACCOUNT; only the name
   * and help link differ.
   */
  public static final SystemPropertyKey<String> INVENTORY_INTERIM_ACCOUNT = new SystemPropertyKey<>("InventoryInterimAccount",
  true, false, new AccountPropertyType(AccountType.ASSET), TreeType.ACCOUNTING,
  new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.INVENTORY, Keyword.FINANCE},
  new LicenseType[]{LicenseType.INVENTORY_MANAGEMENT}, "https://help.example/wiki/x/NIDF");

  /**
   * Defaults to NO. It is grouped with the inventory account keys under ACCOUNTING rather than
   * with SALE_INVENTORY_TRANSACTIONS_ENABLED under PRODUCTS.
   */
  public static final SystemPropertyKey<Boolean> INVENTORY_ACCOUNT_TRANSACTIONS_ENABLED
      = new SystemPropertyKey<>(
      "InventoryAccountTransactionsEnabled",
      true,
      false,
      BooleanPropertyType.NO,
      TreeType.ACCOUNTING,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.INVENTORY, Keyword.FINANCE},
      new LicenseType[]{LicenseType.INVENTORY_MANAGEMENT},
      "https://help.example/wiki/x/PoDF"
  );

  /**
   * Allows ASSET and PURCHASE account types, one more than INVENTORY_ACCOUNT.
   */
  public static final SystemPropertyKey<String> INVENTORY_ADJUSTMENT_ACCOUNT = new SystemPropertyKey<>(
      "InventoryAdjustmentAccount",
      true,
      false,
      new AccountPropertyType(AccountType.ASSET, AccountType.PURCHASE),
      TreeType.ACCOUNTING,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.INVENTORY, Keyword.FINANCE},
      new LicenseType[]{LicenseType.INVENTORY_MANAGEMENT},
      "https://help.example/wiki/x/PIDF"
  );

  /**
   * Same ASSET and PURCHASE account types as INVENTORY_ADJUSTMENT_ACCOUNT.
   */
  public static final SystemPropertyKey<String> INVENTORY_WRITEOFF_ACCOUNT = new SystemPropertyKey<>(
      "InventoryWriteoffAccount",
      true,
      false,
      new AccountPropertyType(AccountType.ASSET, AccountType.PURCHASE),
      TreeType.ACCOUNTING,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.INVENTORY, Keyword.FINANCE},
      new LicenseType[]{LicenseType.INVENTORY_MANAGEMENT},
      "https://help.example/wiki/x/L4DF"
  );

  /**
   * Same ASSET and PURCHASE account types as INVENTORY_ADJUSTMENT_ACCOUNT.
   */
  public static final SystemPropertyKey<String> INVENTORY_FAULTY_ACCOUNT = new SystemPropertyKey<>(
      "InventoryFaultyAccount",
      true,
      false,
      new AccountPropertyType(AccountType.ASSET, AccountType.PURCHASE),
      TreeType.ACCOUNTING,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.INVENTORY, Keyword.FINANCE},
      new LicenseType[]{LicenseType.INVENTORY_MANAGEMENT},
      "https://help.example/wiki/x/NoDF"
  );

  /**
   * Same ASSET and PURCHASE account types as INVENTORY_ADJUSTMENT_ACCOUNT. It sits under
   * ACCOUNTING, while INTERNAL_USE_COMMENTS sits under PRODUCTS.
   */
  public static final SystemPropertyKey<String> INVENTORY_INTERNAL_USE_ACCOUNT = new SystemPropertyKey<>(
      "InventoryInternalUseAccount",
      true,
      false,
      new AccountPropertyType(AccountType.ASSET, AccountType.PURCHASE),
      TreeType.ACCOUNTING,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.INVENTORY, Keyword.FINANCE},
      new LicenseType[]{LicenseType.INVENTORY_MANAGEMENT},
      "https://help.example/wiki/x/MoDF"
  );

  /**
   * The name passed in is "InventoryDeliveryPaymentAccount", not the constant name. Unlike the
   * other inventory accounts, the account type set is AccountType.getAll() rather than a short
   * list.
   */
  public static final SystemPropertyKey<String> INVENTORY_PAYMENT_ACCOUNT = new SystemPropertyKey<>(
      "InventoryDeliveryPaymentAccount",
      true,
      false,
      new AccountPropertyType(AccountType.getAll()),
      TreeType.ACCOUNTING,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.INVENTORY, Keyword.FINANCE},
      new LicenseType[]{LicenseType.INVENTORY_MANAGEMENT},
      "https://help.example/wiki/x/GIEqAQ"
  );

  /**
   * The name passed in is "InventoryDeliveryDifferenceAccount", not the constant name. Like
   * INVENTORY_PAYMENT_ACCOUNT, it is built with every account type from AccountType.getAll().
   */
  public static final SystemPropertyKey<String> INVENTORY_DIFFERENCE_ACCOUNT = new SystemPropertyKey<>(
      "InventoryDeliveryDifferenceAccount",
      true,
      false,
      new AccountPropertyType(AccountType.getAll()),
      TreeType.ACCOUNTING,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.INVENTORY, Keyword.FINANCE},
      new LicenseType[]{LicenseType.INVENTORY_MANAGEMENT},
      "https://help.example/wiki/x/GoEqAQ"
  );

  /**
   * Same ASSET and PURCHASE account types as INVENTORY_ADJUSTMENT_ACCOUNT.
   */
  public static final SystemPropertyKey<String> INVENTORY_EXPENSE_CORRECTIONS_ACCOUNT = new SystemPropertyKey<>(
      "InventoryExpenseCorrectionsAccount",
      true,
      false,
      new AccountPropertyType(AccountType.ASSET, AccountType.PURCHASE),
      TreeType.ACCOUNTING,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.INVENTORY, Keyword.FINANCE},
      new LicenseType[]{LicenseType.INVENTORY_MANAGEMENT},
      "https://help.example/wiki/x/OIDF"
  );

  /**
   * The value type is PropertyConfiguration, built from a PreferredLanguageSettings instance plus
   * PreferredLanguageSettings.AVAILABLE_LANGUAGES rather than a plain list. It is tagged for
   * kiosk, web and translations but scoped to GENERAL only.
   */
  public static final SystemPropertyKey<PropertyConfiguration> LANGUAGES_AVAILABLE_FOR_MEMBERS
      = new SystemPropertyKey<>(
      "LanguagesAvailableForMembers",
      true,
      false,
      new PropertyConfigurationWithBackwardsValuePropertyType(
          new PreferredLanguageSettings(),
          PreferredLanguageSettings.AVAILABLE_LANGUAGES
      ),
      TreeType.CLIENT,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.KIOSK, Keyword.WEB, Keyword.TRANSLATIONS},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://help.example/wiki/x/SIAOAQ"
  );

  /**
   * Pairs with SAME_PRICE_ON_EXTENSION_CASH. Each is a separate key with its own name, so changing
   * one leaves the other untouched. Both default to NO.
   */
  public static final SystemPropertyKey<Boolean> SAME_PRICE_ON_EXTENSION_EFT
      = new SystemPropertyKey<>(
      "SamePriceOnExtensionEFT",
      true,
      false,
      BooleanPropertyType.NO,
      TreeType.SUBSCRIPTIONS,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.SUBSCRIPTIONS},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://help.example/wiki/x/5ADs"
  );

  /**
   * The name suffix is the upper-case "CASH", matching "EFT" in the paired key. Both names must
   * keep that exact spelling to stay the same keys.
   */
  public static final SystemPropertyKey<Boolean> SAME_PRICE_ON_EXTENSION_CASH
      = new SystemPropertyKey<>(
      "SamePriceOnExtensionCASH",
      true,
      false,
      BooleanPropertyType.NO,
      TreeType.SUBSCRIPTIONS,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.SUBSCRIPTIONS},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://help.example/wiki/x/Q4DK"
  );

  /**
   * Defaults to YES and is offered in both the GENERAL and CLIENT scopes.
   */
  public static final SystemPropertyKey<Boolean> CLIENT_ACCESS_NOTIFICATION =
      new SystemPropertyKey<>(
          "ClientAccessNotification",
          true,
          false,
          BooleanPropertyType.YES,
          TreeType.CLIENT,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT},
          new Keyword[]{Keyword.CLIENT},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://help.example/wiki/x/RgC8"
      );

  /**
   * Defaults to NO. It is the only key here tagged TECHNICAL.
   */
  public static final SystemPropertyKey<Boolean> LOG_BUNDLE_FILES =
      new SystemPropertyKey<>(
          "LogBundleFiles",
          true,
          false,
          BooleanPropertyType.NO,
          TreeType.CLIENT,
          new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT},
          new Keyword[]{Keyword.TECHNICAL},
          new LicenseType[]{LicenseType.CLUB_LEAD},
          "https://help.example/wiki/x/HIEqAQ"
      );

  /**
   * Interval used for booking reminder messages.
   */
  public static final SystemPropertyKey<TimeSpan> BOOKING_REMINDER_INTERVAL
      = new SystemPropertyKey<>(
      "BookingReminderInterval", true, false,
      new TimeSpanPropertyType(),
      TreeType.MEMBERS,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.BOOKING, Keyword.MESSAGES},
      new LicenseType[]{LicenseType.AUTOMATED_MESSAGES}, "https://help.example/wiki/x/kQAhAQ");


    /** Calendar reminder interval. */
    public static final SystemPropertyKey<TimeSpan> CALENDAR_REMINDER_INTERVAL = new SystemPropertyKey<>("CalendarReminderInterval", true, false, new TimeSpanPropertyType(), TreeType.BOOKING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BOOKING}, new LicenseType[]{LicenseType.STAFF_BOOKING}, "https://docs.example/wiki/x/HoDK");

    /**
     * Deprecated, so any remaining reference draws a compiler warning. This is the only key in
     * this class built with false as its first flag and with no help link (null where the others
     * pass a URL). Code that walks every key and reads its help context must cope with that null.
     * Its scopes add KIOSK beside GENERAL, and it is licensed under SELF_SERVICE_TERMINAL like the
     * kiosk profile key.
     */
    @Deprecated
    public static final SystemPropertyKey<Boolean> KIOSK_QUICK_SHOWUP = new SystemPropertyKey<>("KioskQuickShowup", false, false, BooleanPropertyType.YES, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.KIOSK}, new Keyword[]{Keyword.KIOSK}, new LicenseType[]{LicenseType.SELF_SERVICE_TERMINAL}, null);

    /**
     * Should member's subscription freeze end dates generate messages? See the context help for more information.
     */
    public static final SystemPropertyKey<TimeSpan> FREEZE_END_NOTIFY_BEFORE = new SystemPropertyKey<>("FreezeEndNotifyBefore", true, false, new TimeSpanPropertyType(), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.MESSAGES}, new LicenseType[]{LicenseType.AUTOMATED_MESSAGES}, "https://docs.example/wiki/x/mQDs");

    /**
     * True if pin code should be used on web.
     */
    public static final SystemPropertyKey<Boolean> USE_PINCODE_ON_WEB = new SystemPropertyKey<>("UsePincodeOnWeb", true, false, BooleanPropertyType.NO, TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB, Keyword.SECURITY}, new LicenseType[]{LicenseType.WEB_SERVICES}, "https://docs.example/wiki/x/WYAOAQ");

    /**
     * Generate random default passwords. See the context help for more information.
     */
    public static final SystemPropertyKey<Boolean> RANDOM_DEFAULT_PASSWORDS = new SystemPropertyKey<>("RandomDefaultPasswords", true, false, BooleanPropertyType.YES, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB, Keyword.SECURITY}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/QoAOAQ");

    /**
     * Staff single password. See the context help for more information.
     */
    public static final SystemPropertyKey<Boolean> STAFF_SINGLE_PASSWORD = new SystemPropertyKey<>("StaffSinglePassword", true, false, BooleanPropertyType.YES, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SECURITY}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/twAhAQ");

    /**
     * Default third party material checkbox checked or not in create member web wizard.
     */
    public static final SystemPropertyKey<Boolean> WEB_DEFAULT_THIRD_PARTY_MATERIAL = new SystemPropertyKey<>("ThirdPartyMaterialOnWeb", true, false, BooleanPropertyType.NO, TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SALES}, "https://docs.example/wiki/x/QYDK");

    /**
     * The scope selection property type is bound to TreeType.WEB, the same tree the key itself is
     * filed under. If the owning tree changes, the tree passed to ScopeSelectionPropertyType
     * should be reviewed with it, since the two are given separately. This key lists two license
     * types, WEB_SERVICES and WEB_SALES, where most keys list one.
     */
    public static final SystemPropertyKey<ScopeSelection> WEB_ROOT_SCOPE = new SystemPropertyKey<>("WebRootScope", true, false, new ScopeSelectionPropertyType(TreeType.WEB), TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SERVICES, LicenseType.WEB_SALES}, "https://docs.example/wiki/x/tQAhAQ");

    /**
     * Specifies how long time after a member last end date the member terminate date is set.
     */
    public static final SystemPropertyKey<TimeSpan> BROKEN_MEMBER_PERIOD = new SystemPropertyKey<>("BrokenMemberPeriod", true, false, new TimeSpanPropertyType(), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/b4DK");

    /**
     * Guest creation form input fields, when creating from a card.
     */
    public static final SystemPropertyKey<PersonCreationFieldsDTO> GUEST_CREATION_FROM_CARD_FIELDS = new SystemPropertyKey<>("GuestCreationFromCardFields", true, false, new PersonCreationFieldsType(), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/goBs");

    /**
     * Guest creation form input fields, when creating from quick search.
     */
    public static final SystemPropertyKey<PersonCreationFieldsDTO> GUEST_CREATION_FROM_QUICK_SEARCH_FIELDS = new SystemPropertyKey<>("GuestCreationFromQuickSearchFields", true, false, new PersonCreationFieldsType(), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/fYBs");

    /**
     * Person creation form input fields.
     */
    public static final SystemPropertyKey<PersonCreationFieldsDTO> PERSON_CREATION_FIELDS = new SystemPropertyKey<>("PersonCreationFields", true, false, new PersonCreationFieldsType(PersonCreationFieldsFactory.getGuestFields(), true, new PersonCreationField[]{PersonCreationField.IMAGE}), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/eYBs");

    /**
     * Automatically commit subscription sale when no payment is done.
     */
    public static final SystemPropertyKey<Boolean> AUTO_COMMIT_SUBSCRIPTION_SALE_NO_PAYMENT = new SystemPropertyKey<>("AutoCommitSubscriptionSaleNoPayment", true, false, BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SHOP, Keyword.SUBSCRIPTIONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/WADs");

    /**
     * Automatically commit clipcard sale when no payment is done.
     */
    public static final SystemPropertyKey<Boolean> AUTO_COMMIT_CLIPCARD_SALE_NO_PAYMENT = new SystemPropertyKey<>("AutoCommitClipcardSaleNoPayment", true, false, BooleanPropertyType.YES, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SHOP, Keyword.CLIP_CARDS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/TwT8Iw");

    // Guest related settings
    /**
     * Show person ID after the guest creation.
     */
    public static final SystemPropertyKey<Boolean> SHOW_PERSON_ID_AFTER_GUEST_CREATION = new SystemPropertyKey<>("ShowPersonIdAfterGuestCreation", true, false, BooleanPropertyType.NO, TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/sQAhAQ");

    // Debt collection export to Intrum.
    /**
     * Production unit.
     */
    public static final SystemPropertyKey<String> INTRUM_XML_PRODUCTION_UNIT = new SystemPropertyKey<>("IntrumXMLProductionUnit", true, false, new StringPropertyType(), TreeType.CASHCOLLECTION, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DEBT_COLLECTION}, new LicenseType[]{LicenseType.DEBT_COLLECTION}, "https://docs.example/wiki/x/ygCO");

    /**
     * The ledger number.
     */
    public static final SystemPropertyKey<Integer> INTRUM_XML_LEDGER_NUMBER = new SystemPropertyKey<>("IntrumXMLLedgerNumber", true, false, new IntegerPropertyType(), TreeType.CASHCOLLECTION, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DEBT_COLLECTION}, new LicenseType[]{LicenseType.DEBT_COLLECTION}, "https://docs.example/wiki/x/xgCO");

    /**
     * Client Profile.
     */
    public static final SystemPropertyKey<Integer> CLIENT_PROFILE = new SystemPropertyKey<>("ClientProfile", true, false, new SelectClientProfilePropertyType(), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.CLIENT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/h4AqAQ");

    /** Enable support for swiped gift cards. */
    public static final SystemPropertyKey<Boolean> USE_SWIPED_GIFT_CARD = new SystemPropertyKey<>("UseSwipedGiftCard", true, false, BooleanPropertyType.NO, TreeType.PRODUCTS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.GIFT_CARDS}, new LicenseType[]{LicenseType.GIFT_CARDS}, "https://docs.example/wiki/x/fYAqAQ");

    /**
     * One of only two keys here, with CONTROL_UNIT_REQUIRED, that pass true as the third
     * constructor flag; every other key passes false. Copying this line as a template for a new
     * key carries that flag over. The Boolean type parameter must stay paired with a
     * BooleanPropertyType. It is tagged with four keywords, more than any other key in this class,
     * so it is listed under shop, client, system and cash register alike.
     */
    public static final SystemPropertyKey<Boolean> ALLOW_CASH_REGISTER_SHARING = new SystemPropertyKey<>("AllowCashRegisterSharing", true, true, BooleanPropertyType.YES, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SHOP, Keyword.CLIENT, Keyword.SYSTEM, Keyword.CASH_REGISTER}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/HgCO");

    /** When completing a sale on front desk, remove the person from front desk */
    public static final SystemPropertyKey<Boolean> REMOVE_PERSON_FROM_FRONTDESK_AFTER_SALE = new SystemPropertyKey<>("RemovePersonFromFrontDeskAfterSale", true, false, BooleanPropertyType.NO, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SHOP, Keyword.CLIENT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/PwCO");

    /** Print/Sign mode when taking payment with a gift card */
    public static final SystemPropertyKey<CashRegisterTransactionPrintMode> PAYMENT_BY_GIFTCARD_PRINTMODE = new SystemPropertyKey<>("PaymentByGiftCardPrintMode", true, false, new SelectTypeSinglePropertyType<>(CashRegisterTransactionPrintMode.getAll(), CashRegisterTransactionPrintMode.PRINT_AND_SIGN, true, false), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SHOP, Keyword.GIFT_CARDS}, new LicenseType[]{LicenseType.GIFT_CARDS}, "https://docs.example/wiki/x/lwDs");

    /**
     * When performing a "Transfer to Money box", only get notes from the back. Coins are left behind.
     */
    public static final SystemPropertyKey<Boolean> TRANSFER_ONLY_NOTES_FROM_CASH_REGISTER = new SystemPropertyKey<>("TransferOnlyNotesFromCashRegister", true, false, BooleanPropertyType.NO, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.SHOP, Keyword.CASH_REGISTER}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/KwCO");

    /** The default center used when adding companies. */
    public static final SystemPropertyKey<CenterInfo> DEFAULT_COMPANY_CENTER = new SystemPropertyKey<>("DefaultCompanyCenter", true, false, new CenterPropertyType(null), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.COMPANIES, Keyword.CLIENT, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CORPORATE_REBATES, LicenseType.CORPORATE_SPONSORSHIP}, "https://docs.example/wiki/x/oQCO");

    /** If the center has control units registered, the POS and Kiosk require one of these in the session. */
    public static final SystemPropertyKey<Boolean> CONTROL_UNIT_REQUIRED = new SystemPropertyKey<>("ControlUnitRequired", true, true, BooleanPropertyType.NO, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SHOP, Keyword.CLIENT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/JACO");

    /** The RFID member card product to issue. */
    public static final SystemPropertyKey<String> MEMBER_CARD_PRODUCT_RFID = new SystemPropertyKey<>("MemberCardProductRfid", true, false, new GlobalProductPropertyType(Collections.singleton(ProductType.GOOD)), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS, Keyword.PRODUCTS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/0YAqAQ");

    /** The Magnetic member card product to issue. */
    public static final SystemPropertyKey<String> MEMBER_CARD_PRODUCT_MAGNETIC = new SystemPropertyKey<>("MemberCardProductMagnetic", true, false, new GlobalProductPropertyType(Collections.singleton(ProductType.GOOD)), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS, Keyword.PRODUCTS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/04AqAQ");

    /** The Barcode member card product to issue. */
    public static final SystemPropertyKey<String> MEMBER_CARD_PRODUCT_BARCODE = new SystemPropertyKey<>("MemberCardProductBarcode", true, false, new GlobalProductPropertyType(Collections.singleton(ProductType.GOOD)), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS, Keyword.PRODUCTS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/1YAqAQ");

    /**
     * The Anti drown tag product to issue.
     */
    public static final SystemPropertyKey<String> MEMBER_CARD_PRODUCT_ANTIDROWN = new SystemPropertyKey<>("MemberCardProductAntiDrown", true, false, new GlobalProductPropertyType(Collections.singleton(ProductType.GOOD)), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS, Keyword.PRODUCTS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/w4JqAQ");

    /** Number of latest applied termination dates to show. */
    public static final SystemPropertyKey<Integer> DEFAULT_TERMINATION_DATE_LIST_SIZE = new SystemPropertyKey<>("DefaultTerminationDateListSize", true, false, new IntegerPropertyType(10), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/uADs");

    /**
     * Message re-send delay for failed messages.
     */
    public static final SystemPropertyKey<TimeSpan> MESSAGE_DELIVERY_FAILURE_DELAY = new SystemPropertyKey<>("MessageDeliveryFailureDelay", true, false, new TimeSpanPropertyType(new TimeSpan(1, TimeUnit.HOUR)), TreeType.TEMPLATES, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MESSAGES}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/GIDK");

    /**
     * Limit for hourly message throughput.
     */
    public static final SystemPropertyKey<Integer> MESSAGE_MAX_THROUGHPUT = new SystemPropertyKey<>("MessageMaxThroughput", true, false, new IntegerPropertyType(300), TreeType.TEMPLATES, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MESSAGES}, new LicenseType[]{LicenseType.AUTOMATED_MESSAGES}, "https://docs.example/wiki/x/FoDK");

    /*
     * Kiosk Profile.
     */
    public static final SystemPropertyKey<Integer> KIOSK_PROFILE = new SystemPropertyKey<>("KioskProfile", true, false, new SelectKioskProfilePropertyType(), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.KIOSK}, new Keyword[]{Keyword.KIOSK}, new LicenseType[]{LicenseType.SELF_SERVICE_TERMINAL}, "https://docs.example/wiki/x/UYDF");

    /** Image used for paid payment requests. */
    public static final SystemPropertyKey<MIMEDocument> PAYMENT_REQUEST_PAID_IMAGE = new SystemPropertyKey<>("PaymentRequestPaidImage", true, false, ImagePropertyType.INSTANCE, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TEMPLATES, Keyword.FINANCE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/swAhAQ");

    /** Maximum cash back amount at the cash register. */
    public static final SystemPropertyKey<BigDecimal> CASH_REGISTER_MAX_CASH_BACK = new SystemPropertyKey<>("CashRegisterMaxCashBack", true, false, new BigDecimalPropertyType(BigDecimals.THOUSAND), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.CLIENT, Keyword.SHOP, Keyword.SYSTEM, Keyword.CASH_REGISTER}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/IgCO");

    /** Place overdue payment requests on the debt collection account. */
    public static final SystemPropertyKey<Boolean> PLACE_OVERDUE_PAYMENT_REQUEST_ON_DEBT_COLLECTION_AR = new SystemPropertyKey<>("PlaceOverduePaymentRequestOnDebtCollectionAccount", true, false, BooleanPropertyType.YES, TreeType.CLEARINGHOUSES, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DIRECT_DEBIT, Keyword.DEBT_COLLECTION}, new LicenseType[]{LicenseType.DEBT_COLLECTION}, "https://docs.example/wiki/x/BIFs");

    /** SV: "KvittoTryck". EN: "Print receipts automatically". */
    public static final SystemPropertyKey<Boolean> PRINT_DOCUMENTS_AUTOMATICALLY = new SystemPropertyKey<>("PrintDocumentsAutomatically", true, false, BooleanPropertyType.YES, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.CLIENT, Keyword.HARDWARE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/OgCO");



  /**
   * In "yyyy-MM-dd", upper-case MM means month; lower-case mm would mean minutes. The diamond
   * takes the key's type argument from the declared field type, so keep that type in step with the
   * property type passed in.
   */
  public static final SystemPropertyKey<String> DEDUCTION_DATE_TEXT_PATTERN = new SystemPropertyKey<>(
      "DeductionDateTextPattern",
      true,
      false,
      new StringPropertyType("yyyy-MM-dd"),
      TreeType.SYSTEM,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.ACCOUNT_RECEIVABLES, Keyword.DIRECT_DEBIT },
      new LicenseType[] { LicenseType.CLUB_LEAD },
      "https://wiki.example/wiki/x/7IBs"); // Date pattern used for the deduction date text.

  /**
   * The account number for writing off uncollectible debt in the general ledger.
   * The account type may be PURCHASE, ASSET, LIABILITY or SALES.
   **/
  public static final SystemPropertyKey<String> DEBT_WRITE_OFF_ACCOUNT = new SystemPropertyKey<>(
      "DebtWriteOffAccount",
      true,
      false,
      new AccountPropertyType(AccountType.PURCHASE, AccountType.ASSET, AccountType.LIABILITY, AccountType.SALES),
      TreeType.ACCOUNTING,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.FINANCE },
      new LicenseType[] { LicenseType.DEBT_COLLECTION },
      "https://wiki.example/wiki/x/XYCD");

  /**
   * This key, EXTRACT_DOWNLOAD_ENABLED, DELETE_PERSON_INTERVAL, ANONYMIZE_PERSON_INTERVAL,
   * TRAINING_DATA_RETENTION_PERIOD and MAX_ITEMS_BUNDLE_CAMPAIGNS are the only keys here whose
   * second boolean is true.
   */
  public static final SystemPropertyKey<Integer> EXTRACT_TIMEOUT = new SystemPropertyKey<>(
      "ExtractTimeout",
      true,
      true,
      new IntegerPropertyType(1, null, 30),
      TreeType.SYSTEM,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.EXTRACTS },
      new LicenseType[] { LicenseType.CLUB_LEAD },
      "https://wiki.example/wiki/x/HwC8"); // ExtractTimeout - Extract queue waiting time.

  public static final SystemPropertyKey<Boolean> EXTRACT_DOWNLOAD_ENABLED = new SystemPropertyKey<>(
      "ExtractDownloadEnabled",
      true,
      true,
      BooleanPropertyType.NO,
      TreeType.SYSTEM,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.EXTRACTS, Keyword.REPORTS },
      new LicenseType[] { LicenseType.CLUB_LEAD },
      "https://wiki.example/wiki/x/BoCucwE");

  /**
   * This is one of the few Boolean keys created with YES; most Boolean keys in this class start as
   * NO.
   */
  public static final SystemPropertyKey<Boolean> WEB_SUBMENU_HORIZONTAL = new SystemPropertyKey<>(
      "WebSubMenuHorizontal",
      true,
      false,
      BooleanPropertyType.YES,
      TreeType.WEB,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.WEB },
      new LicenseType[] { LicenseType.WEB_SERVICES, LicenseType.WEB_SALES },
      "https://wiki.example/wiki/x/JIAqAQ");

  /**
   * The property type is tied to LoginNameType.EMPLOYEE, so the stored FederatedIntegerKey is
   * meant to name an employee login.
   */
  public static final SystemPropertyKey<FederatedIntegerKey> VENDING_MACHINE_EMPLOYEE = new SystemPropertyKey<>(
      "VendingMachineEmployee",
      true,
      false,
      new FederatedIntegerKeyPropertyType(LoginNameType.EMPLOYEE),
      TreeType.SYSTEM,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.STAFF, Keyword.SHOP },
      new LicenseType[] { LicenseType.VENDING_MACHINES },
      "https://wiki.example/wiki/x/c4CX");

  public static final SystemPropertyKey<Integer> PICTURE_MAX_WIDTH = new SystemPropertyKey<>(
      "PictureMaxWidth",
      true,
      false,
      new IntegerPropertyType(320),
      TreeType.CLIENT,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.TECHNICAL },
      new LicenseType[] { LicenseType.CLUB_LEAD },
      "https://wiki.example/wiki/x/PgC8");

  public static final SystemPropertyKey<TimeSpan> PICTURE_EXPIRATION = new SystemPropertyKey<>(
      "PictureExpirationInterval",
      true,
      false,
      new TimeSpanPropertyType(),
      TreeType.SYSTEM,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.PERSONS, Keyword.DATA_CLEANING },
      new LicenseType[] { LicenseType.CLUB_LEAD },
      "https://wiki.example/wiki/x/rACO");

  /**
   * StringPropertyType is built with no argument here, unlike DEDUCTION_DATE_TEXT_PATTERN, which
   * passes a pattern.
   */
  public static final SystemPropertyKey<String> GOOGLE_TRACKING_ACCOUNT = new SystemPropertyKey<>(
      "GoogleTrackingAccount",
      true,
      false,
      new StringPropertyType(),
      TreeType.WEB,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.WEB },
      new LicenseType[] { LicenseType.WEB_SALES, LicenseType.WEB_SERVICES },
      "https://wiki.example/wiki/x/PgD8");

  /**
   * The company and person intervals are both built with (1, 9999, null). A change to one of the
   * three data-cleaning intervals usually needs the same change in the other two.
   */
  public static final SystemPropertyKey<Integer> DELETE_COMPANY_INTERVAL = new SystemPropertyKey<>(
      "DeleteCompanyInterval",
      true,
      false,
      new IntegerPropertyType(1, 9999, null),
      TreeType.CLIENT,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.PERSONS, Keyword.DATA_CLEANING, Keyword.SYSTEM },
      new LicenseType[] { LicenseType.DATA_CLEANING },
      "https://wiki.example/wiki/x/XR-kC");

  /**
   * The licence here is CLUB_LEAD, while DELETE_COMPANY_INTERVAL and ANONYMIZE_PERSON_INTERVAL use
   * DATA_CLEANING. Moving this key between licences changes who can see it.
   */
  public static final SystemPropertyKey<Integer> DELETE_PERSON_INTERVAL = new SystemPropertyKey<>(
      "DeletePersonInterval",
      true,
      true,
      new IntegerPropertyType(1, 9999, null),
      TreeType.CLIENT,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.PERSONS, Keyword.DATA_CLEANING, Keyword.SYSTEM },
      new LicenseType[] { LicenseType.CLUB_LEAD },
      "https://wiki.example/wiki/x/VIDK");

  public static final SystemPropertyKey<Integer> ANONYMIZE_PERSON_INTERVAL = new SystemPropertyKey<>(
      "AnonymizePersonInterval",
      true,
      true,
      new IntegerPropertyType(1, 9999, null),
      TreeType.CLIENT,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.PERSONS, Keyword.DATA_CLEANING, Keyword.SYSTEM },
      new LicenseType[] { LicenseType.DATA_CLEANING },
      "https://wiki.example/wiki/x/UoDK");

  /**
   * This key is filed under ACCOUNTING, while the other retention and cleanup intervals sit under
   * CLIENT or BOOKING. A search by tree type will not find them together; the DATA_CLEANING
   * keyword is what groups them.
   */
  public static final SystemPropertyKey<TimeSpan> CANCEL_OLD_PAYMENT_AGREEMENTS_DELAY = new SystemPropertyKey<>(
      "CancelPaymentAgreementsDelay",
      true,
      false,
      new TimeSpanPropertyType(),
      TreeType.ACCOUNTING,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.DIRECT_DEBIT, Keyword.DATA_CLEANING, Keyword.SYSTEM },
      new LicenseType[] { LicenseType.CLUB_LEAD },
        "https://wiki.example/wiki/x/5oBs");

  public static final SystemPropertyKey<TimeSpan> TRAINING_DATA_RETENTION_PERIOD = new SystemPropertyKey<>(
      "TrainingDataRetentionPeriod",
      true,
      true,
      new TimeSpanPropertyType(),
      TreeType.BOOKING,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.BOOKING, Keyword.DATA_CLEANING },
      new LicenseType[] { LicenseType.CLUB_LEAD },
      "https://wiki.example/wiki/x/GQCO");

  /**
   * This shares MIMEDocumentPropertyType.INSTANCE instead of building a new property type as the
   * other keys do.
   */
  public static final SystemPropertyKey<MIMEDocument> WEB_CUSTOM_MESSAGE = new SystemPropertyKey<>(
      "WebCustomMessage",
      true,
      false,
      MIMEDocumentPropertyType.INSTANCE,
      TreeType.WEB,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.WEB },
      new LicenseType[] { LicenseType.WEB_SALES },
      "https://wiki.example/wiki/x/U4EqAQ");

  /**
   * The field name and the name string differ here, as they also do for PICTURE_EXPIRATION,
   * CANCEL_OLD_PAYMENT_AGREEMENTS_DELAY and CHILD_ADDITION_FIELDS. Renaming the field does not
   * change the string, and changing the string does not change the field.
   */
  public static final SystemPropertyKey<Boolean> ACCOUNTRECEIVABLE_ON_WEB = new SystemPropertyKey<>(
      "AccountReceivablesOnWeb",
      true,
      false,
      BooleanPropertyType.NO,
      TreeType.WEB,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.WEB },
      new LicenseType[] { LicenseType.WEB_SERVICES },
      "https://wiki.example/wiki/x/OYAOAQ");

  /**
   * This needs both WEB_SERVICES and RESOURCE_BOOKING in its licence list, while the other web
   * keys list only web licences.
   */
  public static final SystemPropertyKey<Boolean> COURT_BOOKING_ON_WEB = new SystemPropertyKey<>(
      "CourtBookingOnWeb",
      true,
      false,
      BooleanPropertyType.NO,
      TreeType.WEB,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.WEB },
      new LicenseType[] { LicenseType.WEB_SERVICES, LicenseType.RESOURCE_BOOKING },
      "https://wiki.example/wiki/x/qACO");

  /**
   * Indicates whether planned bookings should be cancelled when a membership is blocked.
   */
  public static final SystemPropertyKey<Boolean> CANCEL_PLANNED_BOOKINGS_ON_MEMBERSHIP_BLOCK = new SystemPropertyKey<>(
      "CancelPlannedBookingsOnMembershipBlock",
      true,
      false,
      BooleanPropertyType.YES,
      TreeType.SYSTEM,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.DEBT_COLLECTION, Keyword.BOOKING, Keyword.SUBSCRIPTIONS },
      new LicenseType[] { LicenseType.CLUB_LEAD },
      "https://wiki.example/wiki/x/EQCO");

  /**
   * Documentation of price changes to subscriptions today, not starting on the first day of a period
   */
  public static final SystemPropertyKey<Boolean> DOCUMENTATION_CHANGE_PRICE_TODAY = new SystemPropertyKey<>(
	  "DocumentationChangePriceToday",
	  true,
	  false,
	  BooleanPropertyType.NO,
	  TreeType.SUBSCRIPTIONS,
	  new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
	  new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.PERSONS, Keyword.PRIVILEGES},
	  new LicenseType[]{LicenseType.CLUB_LEAD},
	  "https://wiki.example/wiki/x/MwDs");

  /**
   * Defines the maximum number of products per bundle campaign.
   */
  public static final SystemPropertyKey<Integer> MAX_ITEMS_BUNDLE_CAMPAIGNS = new SystemPropertyKey<>(
      "MaxItemsForBundleCampaigns",
      true,
      true,
      new IntegerPropertyType(10, 200, 20),
      TreeType.PRODUCTS,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.SHOP, Keyword.PRIVILEGES, Keyword.PRODUCTS },
      new LicenseType[] { LicenseType.BUNDLE_PRODUCTS },
      "https://wiki.example/wiki/x/iADs");

  /**
   * Defines the minimum amount of debt which makes the creation of an agreement case for missing payment agreements.
   */
  public static final SystemPropertyKey<BigDecimal> MIN_DEBT_AMOUNT_FOR_MISSING_AGREEMENT_CASES = new SystemPropertyKey<>(
	  "MinDebtAmountForMissingAgreementCases",
	  true,
	  false,
	  new BigDecimalPropertyType(new BigDecimal(100)),
	  TreeType.CASHCOLLECTION,
	  new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
	  new Keyword[]{Keyword.DEBT_COLLECTION},
	  new LicenseType[]{LicenseType.CLUB_LEAD},
		"https://wiki.example/wiki/x/rYCD");

  /**
   * Defines if an agreement case for missing payment agreements should be created for free subscriptions or not.
   */
  public static final SystemPropertyKey<Boolean> MISSING_AGREEMENT_CASES_FREE_SUBSCRIPTION = new SystemPropertyKey<>(
	  "MissingAgreementCaseForFreeSubscription",
	  true,
	  false,
	  BooleanPropertyType.YES,
	  TreeType.CASHCOLLECTION,
	  new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
	  new Keyword[]{Keyword.DEBT_COLLECTION},
	  new LicenseType[]{LicenseType.CLUB_LEAD},
	  "https://wiki.example/wiki/x/r4CD");

  /**
   * The selection type is built on TreeType.SYSTEM, the same tree this key is filed under.
   * SANDBOX_ENABLED below is a separate key, so changing one does not change the other.
   */
  public static final SystemPropertyKey<ScopeSelection> SANDBOX = new SystemPropertyKey<>(
      "Sandbox",
      true,
      false,
      new ScopeSelectionPropertyType(TreeType.SYSTEM),
      TreeType.SYSTEM,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.TECHNICAL },
      new LicenseType[] { LicenseType.CLUB_LEAD },
      "https://wiki.example/wiki/x/DYEqAQ");

  public static final SystemPropertyKey<Boolean> SANDBOX_ENABLED = new SystemPropertyKey<>(
      "SandboxEnabled",
      true,
      false,
      BooleanPropertyType.NO,
      TreeType.SYSTEM,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.TECHNICAL },
      new LicenseType[] { LicenseType.CLUB_LEAD },
      "https://wiki.example/wiki/x/D4EqAQ");

  /**
   * This runs PersonCreationFieldsFactory.getChildFields() while SystemPropertyKey itself is being
   * initialized. If that factory, or anything it loads, reads a field of this class, it can see
   * null for any key declared after the one it reads, because static fields are set in declaration
   * order.
   */
  public static final SystemPropertyKey<PersonCreationFieldsDTO> CHILD_ADDITION_FIELDS = new SystemPropertyKey<>(
      "ChildCreationFields",
      true,
      false,
      new PersonCreationFieldsType(PersonCreationFieldsFactory.getChildFields(), true),
      TreeType.MEMBERS,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.CHILD_CARE },
      new LicenseType[] { LicenseType.CHILD_CARE },
      "https://wiki.example/wiki/x/lAAhAQ"); // Defines which fields can be used in the "Add Child" screen

  /**
   * The minimum age is a TimeSpan in months, while CHILD_MAXIMUM_AGE below is a plain Integer. The
   * two cannot be compared directly; one has to be converted into the other's unit first.
   */
  public static final SystemPropertyKey<TimeSpan> CHILD_MINIMUM_AGE = new SystemPropertyKey<>(
      "ChildMinimumAge",
      true,
      false,
      new TimeSpanPropertyType(new TimeSpan(18, TimeUnit.MONTH), TimeUnit.MONTH),
      TreeType.MEMBERS,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.CHILD_CARE },
      new LicenseType[] { LicenseType.CHILD_CARE },
      "https://wiki.example/wiki/x/bgAhAQ"); // Minimum age of a child

  /**
   * The maximum is a bare Integer; its unit is not carried by the key, unlike the TimeSpan used
   * for the minimum.
   */
  public static final SystemPropertyKey<Integer> CHILD_MAXIMUM_AGE = new SystemPropertyKey<>(
      "ChildMaximumAge",
      true,
      false,
      new IntegerPropertyType(6),
      TreeType.MEMBERS,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.CHILD_CARE },
      new LicenseType[] { LicenseType.CHILD_CARE },
      "https://wiki.example/wiki/x/cAAhAQ"); // Maximum age of a child.

  /**
   * This limit and MAX_PARENTS_PER_CHILD describe the same parent-child link from its two ends, so
   * changing one may call for a look at the other.
   */
  public static final SystemPropertyKey<Integer> MAX_CHILDREN_PER_PARENT = new SystemPropertyKey<>(
      "MaxChildrenPerParent",
      true,
      false,
      new IntegerPropertyType(5),
      TreeType.MEMBERS,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.CHILD_CARE },
      new LicenseType[] { LicenseType.CHILD_CARE },
      "https://wiki.example/wiki/x/iQAhAQ"); // Maximum number of children that a parent can add

  public static final SystemPropertyKey<Integer> MAX_PARENTS_PER_CHILD = new SystemPropertyKey<>(
      "MaxParentsPerChild",
      true,
      false,
      new IntegerPropertyType(2),
      TreeType.MEMBERS,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.CHILD_CARE },
      new LicenseType[] { LicenseType.CHILD_CARE },
      "https://wiki.example/wiki/x/hgAhAQ"); // Maximum number of parents that a Child can have

  public static final SystemPropertyKey<Boolean> SHOW_PERSON_ID_AFTER_CHILD_CREATION = new SystemPropertyKey<>(
      "ShowPersonIdAfterChildCreation",
      true,
      false,
      BooleanPropertyType.NO,
      TreeType.MEMBERS,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.CHILD_CARE },
      new LicenseType[] { LicenseType.CHILD_CARE },
      "https://wiki.example/wiki/x/rwAhAQ"); // whether to show the new personId popup upon the creation of a child

  /**
   * The value is an Integer, so a zip code with leading zeros loses them when stored here.
   */
  public static final SystemPropertyKey<Integer> CREATE_CITY_BY_ZIP = new SystemPropertyKey<>(
      "CreateCityByZip",
      true,
      false,
      new IntegerPropertyType(0, null, 0),
      TreeType.CLIENT,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.PERSONS },
      new LicenseType[] { LicenseType.CLUB_LEAD },
      "https://wiki.example/wiki/x/i4AqAQ");// Zip Code for CITY Creation if zip-codes for this COUNTRY exist

  public static final SystemPropertyKey<Boolean> CAPITALIZE_CREATE_CITY_COUNTY = new SystemPropertyKey<>(
      "CapitalizeCreateCityCounty",
      true,
      false,
      BooleanPropertyType.NO,
      TreeType.CLIENT,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.PERSONS },
      new LicenseType[] { LicenseType.CLUB_LEAD },
      "https://wiki.example/wiki/x/jYAqAQ");// Whether the city and county of a created city are capitalized.

  /**
   * The two RFID keys and MIRROR_CARD_ID_MAGNETIC_TRACK_AND_BARCODE are declared independently. No
   * constraint between them is expressed in this class, and each starts as NO.
   */
  public static final SystemPropertyKey<Boolean> RFID_CARD_WITH_SN_ON_MAGNETIC_TRACK = new SystemPropertyKey<>(
      "RFIDCardWithSNOnMagneticTrack",
      true,
      false,
      BooleanPropertyType.NO,
      TreeType.CLIENT,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.HARDWARE },
      new LicenseType[] { LicenseType.CLUB_LEAD },
      "https://wiki.example/wiki/x/OwC8"); // Whether the RFID card has its serial number on the magnetic track.

  public static final SystemPropertyKey<Boolean> RFID_CARD_WITH_SN_ON_BARCODE = new SystemPropertyKey<>(
      "RFIDCardWithSNOnBarcode",
      true,
      false,
      BooleanPropertyType.NO,
      TreeType.CLIENT,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.HARDWARE },
      new LicenseType[] { LicenseType.CLUB_LEAD },
      "https://wiki.example/wiki/x/zYAqAQ"); // Whether the RFID card has its serial number on the barcode.

  public static final SystemPropertyKey<Boolean> MIRROR_CARD_ID_MAGNETIC_TRACK_AND_BARCODE = new SystemPropertyKey<>(
	  "MirrorCardIdMagneticTrackAndBarcode",
	  true,
	  false,
	  BooleanPropertyType.NO,
	  TreeType.CLIENT,
	  new SystemPropertyScope[] {SystemPropertyScope.GENERAL},
	  new Keyword[] {Keyword.HARDWARE},
	  new LicenseType[] {LicenseType.CLUB_LEAD},
	  "https://wiki.example/wiki/x/OQC8"); // Whether to mirror the card id of the magnetic track and the barcode.

  /**
   * The value is an Integer with no unit carried by the key; the pick-up warning time below works
   * the same way.
   */
  public static final SystemPropertyKey<Integer> CHILD_CARE_DROP_OFF_SHOW_TIME = new SystemPropertyKey<>(
      "ChildCareDropOffShowTime",
      true,
      false,
      new IntegerPropertyType(0, null, 15),
      TreeType.BOOKING,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.CHILD_CARE },
      new LicenseType[] { LicenseType.CHILD_CARE }, "https://wiki.example/wiki/x/yYAqAQ");// Time for which the Child Care drop off dialog is shown around the start of the booked period.

  public static final SystemPropertyKey<Integer> CHILD_CARE_PICK_UP_WARNING_TIME = new SystemPropertyKey<>(
      "ChildCarePickUpWarningTime",
      true,
      false,
      new IntegerPropertyType(0, null, 5),
      TreeType.BOOKING,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.CHILD_CARE },
      new LicenseType[] { LicenseType.CHILD_CARE }, "https://wiki.example/wiki/x/y4AqAQ"); // Warning time for the Child Care pick up dialog.

  public static final SystemPropertyKey<Boolean> WEBLEAD_PERSON_TYPE_ENABLED = new SystemPropertyKey<>(
      "WebLeadPersonTypeEnabled",
      true,
      false,
      BooleanPropertyType.NO,
      TreeType.WEB,
      new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
      new Keyword[] { Keyword.WEB },
      new LicenseType[] { LicenseType.WEB_SALES },
      "https://wiki.example/wiki/x/UYAOAQ");



    /**
     * Every key is built during static initialization, in the order written. An exception from any
     * constructor argument fails loading of the whole class, so no key is usable at all.
     */
    public static final SystemPropertyKey<TimeSpan> PERSONTYPE_TEMPORARY_DOCUMENTATION_INTERVAL = new SystemPropertyKey<TimeSpan>("PersonTypeTemporaryDocumentInterval", true, false, new TimeSpanPropertyType(), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS}, new LicenseType[]{LicenseType.WEB_SALES}, "https://docs.example/wiki/x/qoDK");
    public static final SystemPropertyKey<String> WEBLEAD_PERSON_TYPE_TEXT = new SystemPropertyKey<String>("WebLeadPersonTypeText", true, false, new StringPropertyType(), TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SALES}, "https://docs.example/wiki/x/U4AOAQ");
    /**
     * Collections.singleton gives an immutable one-element set. The product type therefore
     * receives exactly SERVICE, and that set cannot be widened afterwards.
     */
    public static final SystemPropertyKey<String> NO_BINDING_FREE_PERIOD_PRODUCT = new SystemPropertyKey<String>("NoBindingFreePeriodProduct", true, false, new GlobalProductPropertyType(Collections.singleton(ProductType.SERVICE)), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.PRODUCTS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/FYEqAQ");
    public static final SystemPropertyKey<TimeSpan> TODO_JOB_MEMBER_FOLLOWUP_DEADLINE_INTERVAL = new SystemPropertyKey<TimeSpan>("TodoJobMemberFollowUpDeadlineInterval", true, false, new TimeSpanPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS, Keyword.CRM}, new LicenseType[]{LicenseType.CRM}, "https://docs.example/wiki/x/14AqAQ");
    public static final SystemPropertyKey<Integer> TODO_JOB_MEMBER_FIRST_FOLLOWUP_TODOGROUP = new SystemPropertyKey<Integer>("TodoJobMemberFirstFollowUpTodoGroup", true, false, new TodoGroupPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS, Keyword.CRM}, new LicenseType[]{LicenseType.CRM}, "https://docs.example/wiki/x/2YAqAQ");
    public static final SystemPropertyKey<Integer> TODO_JOB_MEMBER_SECOND_FOLLOWUP_TODOGROUP = new SystemPropertyKey<Integer>("TodoJobMemberSecondFollowUpTodoGroup", true, false, new TodoGroupPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS, Keyword.CRM}, new LicenseType[]{LicenseType.CRM}, "https://docs.example/wiki/x/3IAqAQ");
    public static final SystemPropertyKey<Integer> TODO_JOB_MEMBER_FOLLOWUP_STAFFGROUP = new SystemPropertyKey<Integer>("TodoJobMemberFollowUpStaffGroup", true, false, new StaffGroupPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS, Keyword.CRM}, new LicenseType[]{LicenseType.CRM}, "https://docs.example/wiki/x/3oAqAQ");
    /**
     * The first and second follow-up day keys pass the same 0, 999 and null to the integer type.
     * Editing one line without the other gives the two days different settings.
     */
    public static final SystemPropertyKey<Integer> TODO_JOB_MEMBER_FIRST_FOLLOWUP_DAY = new SystemPropertyKey<Integer>("TodoJobMemberFirstFollowUpDay", true, false, new IntegerPropertyType(Integer.valueOf(0), Integer.valueOf(999), null), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS, Keyword.CRM}, new LicenseType[]{LicenseType.CRM}, "https://docs.example/wiki/x/4IAqAQ");
    public static final SystemPropertyKey<Integer> TODO_JOB_MEMBER_SECOND_FOLLOWUP_DAY = new SystemPropertyKey<Integer>("TodoJobMemberSecondFollowUpDay", true, false, new IntegerPropertyType(Integer.valueOf(0), Integer.valueOf(999), null), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS, Keyword.CRM}, new LicenseType[]{LicenseType.CRM}, "https://docs.example/wiki/x/4oAqAQ");
    /**
     * Unlike the other interval keys, this key's type is constructed with a span of one month
     * rather than with no argument.
     */
    public static final SystemPropertyKey<TimeSpan> CLIENT_EXPIRATION_INTERVAL = new SystemPropertyKey<TimeSpan>("ClientExpirationInterval", true, false, new TimeSpanPropertyType(new TimeSpan(1, TimeUnit.MONTH)), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.CLIENT, Keyword.KIOSK}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/E4EqAQ");
    public static final SystemPropertyKey<Integer> TODO_JOB_BOOKING_CONFIRMATION_STAFFGROUP = new SystemPropertyKey<Integer>("TodoJobBookingConfirmationStaffGroup", true, false, new StaffGroupPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS}, new LicenseType[]{LicenseType.TASK_MANAGEMENT}, "https://docs.example/wiki/x/5IAqAQ");
    public static final SystemPropertyKey<Integer> TODO_JOB_BOOKING_CONFIRMATION_TODOGROUP = new SystemPropertyKey<Integer>("TodoJobBookingConfirmationTodoGroup", true, false, new TodoGroupPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS}, new LicenseType[]{LicenseType.TASK_MANAGEMENT}, "https://docs.example/wiki/x/5oAqAQ");
    public static final SystemPropertyKey<TimeSpan> TODO_JOB_BOOKING_CONFIRMATION_PERIOD = new SystemPropertyKey<TimeSpan>("TodoJobBookingConfirmationConfirmationPeriod", true, false, new TimeSpanPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS}, new LicenseType[]{LicenseType.TASK_MANAGEMENT}, "https://docs.example/wiki/x/6IAqAQ");
    public static final SystemPropertyKey<TimeSpan> TODO_JOB_BOOKING_NO_SHOW_DEADLINE_INTERVAL = new SystemPropertyKey<TimeSpan>("TodoJobBookingNoShowDeadlineInterval", true, false, new TimeSpanPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS}, new LicenseType[]{LicenseType.TASK_MANAGEMENT}, "https://docs.example/wiki/x/6oAqAQ");
    public static final SystemPropertyKey<Integer> TODO_JOB_BOOKING_NO_SHOW_TODOGROUP = new SystemPropertyKey<Integer>("TodoJobBookingNoShowTodoGroup", true, false, new TodoGroupPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS}, new LicenseType[]{LicenseType.TASK_MANAGEMENT}, "https://docs.example/wiki/x/7IAqAQ");
    public static final SystemPropertyKey<Integer> TODO_JOB_BOOKING_NO_SHOW_STAFFGROUP = new SystemPropertyKey<Integer>("TodoJobBookingNoShowStaffGroup", true, false, new StaffGroupPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS}, new LicenseType[]{LicenseType.TASK_MANAGEMENT}, "https://docs.example/wiki/x/7oAqAQ");
    /**
     * values() offers every enum constant, so a constant added later becomes a choice without
     * changing this line. END_OF_DAY is passed by name, so removing that constant breaks
     * compilation here.
     */
    public static final SystemPropertyKey<PrivilegeInAdvanceRounding> PRIVILEGE_IN_ADVANCE_ROUNDING = new SystemPropertyKey<PrivilegeInAdvanceRounding>("PrivilegeInAdvanceRounding", true, false, new SelectEnumSinglePropertyType<PrivilegeInAdvanceRounding>(PrivilegeInAdvanceRounding.values(), PrivilegeInAdvanceRounding.END_OF_DAY), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PRIVILEGES}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/LwDs");
    public static final SystemPropertyKey<String> WEB_LEAD_URL_CONFIRMATION_PAGE = new SystemPropertyKey<String>("WebLeadUrlConfirmationPage", true, false, new StringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TODOS, Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SERVICES}, "https://docs.example/wiki/x/ToAqAQ");
    /**
     * This is the only key here with two scopes, GENERAL and CLIENT. Its second flag is true, as
     * it is only for SystemTestTimeOffset and MaximumReportRows.
     */
    public static final SystemPropertyKey<String> ERROR_EXPORT_EMAIL = new SystemPropertyKey<String>("ErrorExportEmail", true, true, new StringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.MISCELLANEOUS, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/vQAhAQ");
    /**
     * BooleanPropertyType.NO is one shared instance, whereas most other keys here get a property
     * type created with new.
     */
    public static final SystemPropertyKey<Boolean> ALLOW_SKIP_EFT_AGREEMENT_ON_WEB = new SystemPropertyKey<Boolean>("AllowSkipEftAgreementCreationOnWeb", true, false, BooleanPropertyType.NO, TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SALES}, "https://docs.example/wiki/x/TYEqAQ");
    public static final SystemPropertyKey<Long> SYSTEM_TEST_TIME_OFFSET = new SystemPropertyKey<Long>("SystemTestTimeOffset", true, true, new SystemTestTimeOffsetPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TECHNICAL}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/T4EqAQ");
    public static final SystemPropertyKey<String> WEB_URL = new SystemPropertyKey<String>("WebURL", true, false, new StringPropertyType("https://" + System.getProperty("clublead.external.address", "localhost") + ":" + System.getProperty("clublead.external.port", "8443") + "/www"), TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SERVICES, LicenseType.WEB_SALES}, "https://docs.example/wiki/x/UYEqAQ");
    /**
     * The default is built from the same two system properties, in the same way as WebURL. The
     * test URL therefore gets the same default string as the live one.
     */
    public static final SystemPropertyKey<String> WEB_URL_TEST = new SystemPropertyKey<String>("WebURLTest", true, false, new StringPropertyType("https://" + System.getProperty("clublead.external.address", "localhost") + ":" + System.getProperty("clublead.external.port", "8443") + "/www"), TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SERVICES, LicenseType.WEB_SALES}, "https://docs.example/wiki/x/a4EqAQ");
    public static final SystemPropertyKey<String> WEB_LOGO_LINK_URL = new SystemPropertyKey<String>("WebLogoLinkUrl", true, false, new StringPropertyType(), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SERVICES, LicenseType.WEB_SALES}, "https://docs.example/wiki/x/uwAhAQ");
    public static final SystemPropertyKey<String> WEB_LOGO_ALT_TEXT = new SystemPropertyKey<String>("WebLogoAltText", true, false, new StringPropertyType(), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SERVICES, LicenseType.WEB_SALES}, "https://docs.example/wiki/x/uQAhAQ");
    public static final SystemPropertyKey<String> WEB_TITLE = new SystemPropertyKey<String>("WebTitle", true, false, new StringPropertyType("Member portal"), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.WEB_SERVICES, LicenseType.WEB_SALES}, "https://docs.example/wiki/x/OIEqAQ");
    public static final SystemPropertyKey<Integer> MAXIMUM_REPORT_ROWS = new SystemPropertyKey<Integer>("MaximumReportRows", true, true, new IntegerPropertyType(Integer.valueOf(50000)), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.REPORTS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/TADs");
    /**
     * TreeType.MEMBERS is given twice, once to the scope-selection type and once as the key's own
     * tree type. Changing only one of them makes the two differ.
     */
    public static final SystemPropertyKey<ScopeSelection> ENTITY_IDENTIFIER_SCOPE = new SystemPropertyKey<ScopeSelection>("EntityIdentifierScope", true, false, new ScopeSelectionPropertyType(TreeType.MEMBERS, false), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TECHNICAL, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/iIADAQ");
    public static final SystemPropertyKey<String> FACEBOOK_APP_ID = new SystemPropertyKey<String>("FacebookAppID", true, false, new StringPropertyType(), TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.SOCIAL}, "https://docs.example/wiki/x/9IAqAQ");
    public static final SystemPropertyKey<String> FACEBOOK_APP_SECRET = new SystemPropertyKey<String>("FacebookAppSecret", true, false, new StringPropertyType(), TreeType.WEB, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB}, new LicenseType[]{LicenseType.SOCIAL}, "https://docs.example/wiki/x/9oAqAQ");
    /**
     * This key's type gets the same one-month span as ClientExpirationInterval, but as a separate
     * TimeSpan instance.
     */
    public static final SystemPropertyKey<TimeSpan> CREDIT_CARD_AGREEMENT_INCOMPLETE_PERIOD = new SystemPropertyKey<TimeSpan>("CreditCardAgreementIncompletePeriod", true, false, new TimeSpanPropertyType(new TimeSpan(1, TimeUnit.MONTH)), TreeType.CLEARINGHOUSES, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.CREDIT_CARD}, new LicenseType[]{LicenseType.CREDIT_CARD_AGREEMENT}, "https://docs.example/wiki/x/ZYAqAQ");
    /**
     * The cash-collection document keys differ from all the others here. Their first flag is
     * false, their scope array is empty, their help link is null and their name string is the
     * constant name itself. Code that walks all keys must cope with an empty scope array and a
     * null help link. All six keys share the single MIMEDocumentPropertyType.INSTANCE.
     */
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_CREDIT_CARD_PAY_INBIND = new SystemPropertyKey<MIMEDocument>("CASHCOLLECTION_PERS_CREDIT_CARD_PAY_INBIND", false, false, MIMEDocumentPropertyType.INSTANCE, TreeType.CASHCOLLECTION, new SystemPropertyScope[]{}, new Keyword[]{Keyword.DEBT_COLLECTION}, new LicenseType[]{LicenseType.CREDIT_CARD_AGREEMENT, LicenseType.DEBT_COLLECTION}, null);
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_CREDIT_CARD_PAY_OUTBIND = new SystemPropertyKey<MIMEDocument>("CASHCOLLECTION_PERS_CREDIT_CARD_PAY_OUTBIND", false, false, MIMEDocumentPropertyType.INSTANCE, TreeType.CASHCOLLECTION, new SystemPropertyScope[]{}, new Keyword[]{Keyword.DEBT_COLLECTION}, new LicenseType[]{LicenseType.CREDIT_CARD_AGREEMENT, LicenseType.DEBT_COLLECTION}, null);
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_CREDIT_CARD_AGREE_INBIND = new SystemPropertyKey<MIMEDocument>("CASHCOLLECTION_PERS_CREDIT_CARD_AGREE_INBIND", false, false, MIMEDocumentPropertyType.INSTANCE, TreeType.CASHCOLLECTION, new SystemPropertyScope[]{}, new Keyword[]{Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CREDIT_CARD_AGREEMENT}, null);
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_PERS_CREDIT_CARD_AGREE_OUTBIND = new SystemPropertyKey<MIMEDocument>("CASHCOLLECTION_PERS_CREDIT_CARD_AGREE_OUTBIND", false, false, MIMEDocumentPropertyType.INSTANCE, TreeType.CASHCOLLECTION, new SystemPropertyScope[]{}, new Keyword[]{Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CREDIT_CARD_AGREEMENT}, null);
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_COMP_CREDIT_CARD_PAY_INBIND = new SystemPropertyKey<MIMEDocument>("CASHCOLLECTION_COMP_CREDIT_CARD_PAY_INBIND", false, false, MIMEDocumentPropertyType.INSTANCE, TreeType.CASHCOLLECTION, new SystemPropertyScope[]{}, new Keyword[]{Keyword.DEBT_COLLECTION}, new LicenseType[]{LicenseType.DEBT_COLLECTION, LicenseType.CREDIT_CARD_AGREEMENT}, null);
    public static final SystemPropertyKey<MIMEDocument> CASHCOLLECTION_COMP_CREDIT_CARD_AGREE_INBIND = new SystemPropertyKey<MIMEDocument>("CASHCOLLECTION_COMP_CREDIT_CARD_AGREE_INBIND", false, false, MIMEDocumentPropertyType.INSTANCE, TreeType.CASHCOLLECTION, new SystemPropertyScope[]{}, new Keyword[]{Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CREDIT_CARD_AGREEMENT}, null);



    /**
     * The amount is built from the string "1.00", so it keeps scale 2. new BigDecimal(1.0) would
     * have scale 0, and BigDecimal.equals treats 1.00 and 1 as different even though compareTo
     * finds them equal.
     */
    public static final SystemPropertyKey<BigDecimal> CREDIT_CARD_AUTHORIZATION_AMOUNT =
        new SystemPropertyKey<>("CreditCardAuthorizationAmount", true, false,
            new BigDecimalPropertyType(new BigDecimal("1.00")), TreeType.CLIENT,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.CREDIT_CARD, Keyword.WEB },
            new LicenseType[] { LicenseType.CREDIT_CARD_AGREEMENT },
            "https://docs.example/wiki/x/K4EqAQ"
        );
    public static final SystemPropertyKey<String> CREDIT_CARD_AUTHORIZATION_TEXT =
        new SystemPropertyKey<>("CreditCardAuthorizationText", true, false,
            new StringPropertyType(), TreeType.CLIENT,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[]{ Keyword.CREDIT_CARD, Keyword.WEB },
            new LicenseType[] { LicenseType.CREDIT_CARD_AGREEMENT },
            "https://docs.example/wiki/x/LYEqAQ"
        );
    /**
     * null sits in the position where the frequent-products keys pass a TimeSpan, so no span is
     * given here. Unlike the PIN and credit card periods, no unit or flag follows it.
     */
    public static final SystemPropertyKey<TimeSpan> EFT_AGREEMENT_INCOMPLETE_PERIOD =
        new SystemPropertyKey<>("eftAgreementIncompletePeriod", true, false,
            new TimeSpanPropertyType(null), TreeType.CLEARINGHOUSES,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[]{ Keyword.DIRECT_DEBIT },
            new LicenseType[] { LicenseType.CLUB_LEAD },
            "https://docs.example/wiki/x/H4AqAQ"
        );
    /**
     * Same pattern as CREDIT_CARD_EXPIRATION_INTERVAL: no span, TimeUnit.DAY and true.
     */
    public static final SystemPropertyKey<TimeSpan> IDENTITY_PIN_NUMBER_VALID_PERIOD =
        new SystemPropertyKey<>("IdentityPinNumberValidPeriod", true, false,
            new TimeSpanPropertyType(null, TimeUnit.DAY, true), TreeType.MEMBERS,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[]{ Keyword.SECURITY }, new LicenseType[] { LicenseType.CLUB_LEAD },
            "https://docs.example/wiki/x/IoAqAQ"
        );
    /**
     * The value is a map, so each property name holds one value, and a repeated name keeps a
     * single entry.
     */
    public static final SystemPropertyKey<Map<String, String>> TEMPLATE_PROPERTIES =
        new SystemPropertyKey<>("TemplateProperties", true, false,
            new StringMapPropertyType(), TreeType.SYSTEM,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[]{ Keyword.TEMPLATES },
            new LicenseType[] { LicenseType.CLUB_LEAD },
            "https://docs.example/wiki/x/J4AOAQ"
        );
    /**
     * "clublead" is passed twice, once as the first argument and again among the options, so the
     * first value is also one of the listed choices. The names other than "clublead" and "custom"
     * are the jQuery UI gallery theme names.
     */
    public static final SystemPropertyKey<String> JQUERY_THEME_WEB =
        new SystemPropertyKey<>("JqueryThemeWeb", true, false, new SelectStringSinglePropertyType(
                "clublead", "clublead", "custom", "black-tie", "blitzer", "cupertino", "dark-hive", "dot-luv",
                "eggplant", "excite-bike", "flick", "hot-sneaks", "humanity", "le-frog", "mint-choc",
                "overcast", "pepper-grinder", "redmond", "smoothness", "south-street", "start",
                "sunny", "swanky-purse", "trontastic", "ui-darkness", "ui-lightness"
            ),
            TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEB },
            new LicenseType[] { LicenseType.WEB_SERVICES, LicenseType.WEB_SALES },
            "https://docs.example/wiki/x/EYEqAQ"
        );
    /**
     * Same pattern as IDENTITY_PIN_NUMBER_VALID_PERIOD: no span, TimeUnit.DAY and true.
     */
    public static final SystemPropertyKey<TimeSpan> CREDIT_CARD_EXPIRATION_INTERVAL =
        new SystemPropertyKey<>("CreditCardExpirationInterval", true, false,
            new TimeSpanPropertyType(null, TimeUnit.DAY, true), TreeType.MEMBERS,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.CREDIT_CARD },
            new LicenseType[] { LicenseType.CREDIT_CARD_AGREEMENT },
            "https://docs.example/wiki/x/8oAqAQ"
        );

    /**
     * BooleanPropertyType.NO is a shared constant, and the other keys that default to NO use the
     * same instance.
     */
    public static final SystemPropertyKey<Boolean> ENABLE_WEB_SIGNUP_CONFIRMATION_PAGE =
        new SystemPropertyKey<>("EnableWebSignupConfirmationPage", true, false,
            BooleanPropertyType.NO, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.WEB },
            new LicenseType[]{ LicenseType.WEB_SALES },
            "https://docs.example/wiki/x/dYAqAQ"
        );

    /**
     * Arrays.asList returns a fixed-size list backed by the array, so types cannot be added to or
     * removed from it at runtime. The second array holds only PRIVATE, which is one of the five
     * listed types. The trailing comma after STUDENT is legal Java.
     */
    public static final SystemPropertyKey<List<PersonType>> PERSON_TYPE_AVAILABLE_FOR_WEB_SIGNUP =
        new SystemPropertyKey<List<PersonType>>("PersonTypeAvailableForWebSignup", true, false,
            new SelectTypeMultiplePropertyType<PersonType>(
                Arrays.asList(
                    new PersonType[] {
                        PersonType.CORPORATE,
                        PersonType.ONEMANCORPORATE,
                        PersonType.PRIVATE,
                        PersonType.SENIOR,
                        PersonType.STUDENT,
                    }
                ),
                    new PersonType[]{ PersonType.PRIVATE }
            ),
            TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.WEB },
            new LicenseType[]{ LicenseType.WEB_SALES },
            "https://docs.example/wiki/x/VYEqAQ"
        );

    public static final SystemPropertyKey<Boolean> NEW_WEB_SALE_ENABLED =
        new SystemPropertyKey<>("NewWebSaleEnabled", true, false,
            BooleanPropertyType.NO, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.WEB },
            new LicenseType[]{ LicenseType.WEB_SALES },
            "https://docs.example/wiki/x/z4AqAQ"
        );

    /**
     * This key lists both WEB_SALES and WEB_SERVICES, so it is tied to either web licence rather
     * than one.
     */
    public static final SystemPropertyKey<Boolean> SKIP_DEFAULT_CSS =
        new SystemPropertyKey<>("SkipDefaultCss", true, false,
            BooleanPropertyType.NO, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.WEB },
            new LicenseType[]{ LicenseType.WEB_SALES, LicenseType.WEB_SERVICES },
            "https://docs.example/wiki/x/V4EqAQ"
        );

    /**
     * This is the only WEB key here whose boolean uses YES; the other WEB switches use NO.
     */
    public static final SystemPropertyKey<Boolean> ALLOW_REUSE_EXISTING_AGREEMENT =
        new SystemPropertyKey<>("AllowReuseExistingAgreement", true, false,
            BooleanPropertyType.YES, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.WEB },
            new LicenseType[]{ LicenseType.WEB_SALES },
            "https://docs.example/wiki/x/WYEqAQ"
        );

    /**
     * The field spells OPTIMISATIONS, but the key string is singular and spelt with a z. Only this
     * key, ENABLE_FACE_DETECTION_BATCHJOB and CASH_REGISTER_BALANCE_ACCOUNT pass true as the
     * second flag.
     */
    public static final SystemPropertyKey<Boolean> ENABLE_REPORT_OPTIMISATIONS =
        new SystemPropertyKey<>("EnableReportOptimization", true, true,
            BooleanPropertyType.YES, TreeType.SYSTEM,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.REPORTS },
            new LicenseType[]{ LicenseType.CLUB_LEAD },
            "https://docs.example/wiki/x/S4EqAQ"
        );

    /**
     * The field name and the key string differ: the name passed is "MessagesEnabled", not a form
     * of EVENTS_ENABLED. Renaming the field leaves that string as it is, and changing the string
     * does not follow from the field.
     */
    public static final SystemPropertyKey<Boolean> EVENTS_ENABLED =
        new SystemPropertyKey<>("MessagesEnabled", true, false,
            BooleanPropertyType.YES, TreeType.SYSTEM,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.MESSAGES, Keyword.TECHNICAL },
            new LicenseType[]{ LicenseType.CLUB_LEAD },
            "https://docs.example/wiki/x/CIAOAQ"
        );

    public static final SystemPropertyKey<String> FACEBOOK_POST_LINK =
        new SystemPropertyKey<>("FacebookPostLink", true, false,
            new StringPropertyType(), TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[]{ Keyword.WEB },
            new LicenseType[] { LicenseType.SOCIAL },
            "https://docs.example/wiki/x/_YAqAQ"
        );

    public static final SystemPropertyKey<String> FACEBOOK_POST_CAPTION =
        new SystemPropertyKey<>("FacebookPostCaption", true, false,
            new StringPropertyType(), TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[]{ Keyword.WEB },
            new LicenseType[] { LicenseType.SOCIAL },
            "https://docs.example/wiki/x/_4AqAQ"
        );

    public static final SystemPropertyKey<String> FACEBOOK_POST_IMAGE_URL =
        new SystemPropertyKey<>("FacebookPostImageUrl", true, false,
            new StringPropertyType(), TreeType.WEB,
            new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
            new Keyword[]{ Keyword.WEB },
            new LicenseType[] { LicenseType.SOCIAL },
            "https://docs.example/wiki/x/-YAqAQ"
        );

  /**
   * Passes a span of one month with DAY as the unit argument. The interval key below passes two
   * months with WEEK, so the two differ in both amount and unit.
   */
  public static final SystemPropertyKey<TimeSpan> FREQUENT_PRODUCTS_CALCULATION_FREQUENCY =
        new SystemPropertyKey<>("FrequentProductsCalculationFrequency", true, false,
            new TimeSpanPropertyType(new TimeSpan(1, TimeUnit.MONTH), TimeUnit.DAY, true),
        TreeType.SYSTEM, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.BATCH_JOBS, Keyword.PRODUCTS },
        new LicenseType[]{ LicenseType.CLUB_LEAD },
            "https://docs.example/wiki/x/OoEqAQ"
        );

  /**
   * Two months here against one month for the frequency key above; a change to one does not carry
   * over to the other.
   */
  public static final SystemPropertyKey<TimeSpan> FREQUENT_PRODUCTS_CALCULATION_INTERVAL =
        new SystemPropertyKey<>("FrequentProductsCalculationInterval", true, false,
            new TimeSpanPropertyType(new TimeSpan(2, TimeUnit.MONTH), TimeUnit.WEEK, true),
        TreeType.SYSTEM, new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.BATCH_JOBS, Keyword.PRODUCTS },
        new LicenseType[]{ LicenseType.CLUB_LEAD },
            "https://docs.example/wiki/x/PIEqAQ"
        );

  public static final SystemPropertyKey<Integer> FREQUENT_PRODUCTS_MAX_NUMBER =
        new SystemPropertyKey<>("FrequentProductsMaxNumber", true, false,
            new IntegerPropertyType(1, 100, 21), TreeType.SYSTEM,
            new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.BATCH_JOBS, Keyword.PRODUCTS },
            new LicenseType[]{ LicenseType.CLUB_LEAD },
            "https://docs.example/wiki/x/PoEqAQ"
        );

    /**
     * The value is a Set, so an amount entered twice is stored only once.
     */
    public static final SystemPropertyKey<Set<Integer>> QUICK_POS_FIXED_AMOUNTS =
        new SystemPropertyKey<>("QuickPosFixedAmounts", true, false,
            new IntegerSetPropertyType(), TreeType.SYSTEM,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.SHOP, Keyword.SYSTEM }, new LicenseType[] { LicenseType.CLUB_LEAD },
            "https://docs.example/wiki/x/BYEqAQ"
        );

    /**
     * This key pairs WEB_SERVICES with SOCIAL, while the Facebook post keys list SOCIAL alone.
     */
    public static final SystemPropertyKey<Boolean> MANAGE_FRIENDS_ON_WEB =
          new SystemPropertyKey<>("ManageFriendsOnWeb", true, false,
              BooleanPropertyType.NO, TreeType.WEB,
              new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[]{ Keyword.WEB },
              new LicenseType[] { LicenseType.WEB_SERVICES, LicenseType.SOCIAL },
              "https://docs.example/wiki/x/-4AqAQ"
          );

    public static final SystemPropertyKey<Boolean> ORDER_SUBSCRIPTIONS_ALPHABETICALLY =
        new SystemPropertyKey<>("OrderSubscriptionsAlphabetically", true, false,
            BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[]{ Keyword.SUBSCRIPTIONS },
            new LicenseType[] { LicenseType.CLUB_LEAD },
            "https://docs.example/wiki/x/-oCWBw"
        );
    /**
     * The key string is singular, "AllowMemberToUploadPicture", while the field says MEMBERS; keep
     * the string spelling when touching the field.
     */
    public static final SystemPropertyKey<Boolean> ALLOW_MEMBERS_TO_UPLOAD_PICTURE =
        new SystemPropertyKey<>("AllowMemberToUploadPicture", true, false,
            BooleanPropertyType.NO, TreeType.WEB,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.PERSONS, Keyword.WEB },
            new LicenseType[] { LicenseType.WEB_SERVICES },
            "https://docs.example/wiki/x/AYEqAQ"
        );

  /**
   * The class literal JIILFaceDectionPluginDescriptor is resolved while this class initialises. If
   * that class cannot be loaded, every key in this class becomes unavailable, not just this one.
   */
  public static final SystemPropertyKey<ClubLeadPluginFactory<FaceDetectionPlugin>> FACE_DETECTION_PLUGIN =
        new SystemPropertyKey<>("FaceDetectionPlugin", true, false,
            new PluginPropertyType<FaceDetectionPlugin>(0, JIILFaceDectionPluginDescriptor.class),
            TreeType.SYSTEM,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.PERSONS },
            new LicenseType[] { LicenseType.CLUB_LEAD },
            "https://docs.example/wiki/x/A4EqAQ"
        );

  /**
   * The batch job switch is separate from FACE_DETECTION_PLUGIN, and this key uses YES while
   * passing true as the second flag.
   */
  public static final SystemPropertyKey<Boolean> ENABLE_FACE_DETECTION_BATCHJOB =
        new SystemPropertyKey<>("EnableFaceDetectionBatchJob", true, true,
            BooleanPropertyType.YES, TreeType.SYSTEM,
            new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
            new Keyword[]{ Keyword.PERSONS },
            new LicenseType[]{ LicenseType.CLUB_LEAD },
            "https://docs.example/wiki/x/5IEuJQ"
        );

    /**
     * This key takes CLIENT scope as well as GENERAL, as do ENABLE_POS_ANIMATION and
     * RECENT_LIST_OPEN_DEFAULT.
     */
    public static final SystemPropertyKey<Boolean> USE_ACCESS_POINT_AS_DEFAULT_APP =
        new SystemPropertyKey<>("UseAccessPointAsDefaultApp", true, false,
            BooleanPropertyType.NO, TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT},
            new Keyword[]{Keyword.CLIENT},
            new LicenseType[]{LicenseType.GATE_CONTROL},
            "https://docs.example/wiki/x/QQCO"
        );

    public static final SystemPropertyKey<Boolean> ENABLE_POS_ANIMATION =
        new SystemPropertyKey<>("EnablePosAnimation", true, false,
            BooleanPropertyType.YES,
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT},
            new Keyword[]{Keyword.SHOP, Keyword.CLIENT},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://docs.example/wiki/x/NgCO"
        );

        /**
         * The key string says the value is in seconds, so 60 here stands for one minute.
         */
        public static final SystemPropertyKey<Integer> PUSH_MESSAGE_TIMEOUT =
            new SystemPropertyKey<>("PushMessageTimeoutSeconds", true, false,
                new IntegerPropertyType(60), TreeType.CLIENT,
                new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
                new Keyword[]{ Keyword.TECHNICAL },
                new LicenseType[]{ LicenseType.PUSH },
                "https://docs.example/wiki/x/RYEqAQ"
            );

    public static final SystemPropertyKey<Boolean> RECENT_LIST_OPEN_DEFAULT =
        new SystemPropertyKey<>("RecentListOpenDefault", true, false,
            BooleanPropertyType.YES,
            TreeType.CLIENT,
            new SystemPropertyScope[]{ SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT },
            new Keyword[]{ Keyword.CLIENT, Keyword.PERSONS },
            new LicenseType[]{ LicenseType.CLUB_LEAD },
            "https://docs.example/wiki/x/PQCO"
        );

    /**
     * The value is one interval from 00:00 to 23:59, repeated every day. Of the keys here, only
     * this one lists CONTROLLER among its scopes.
     */
    public static final SystemPropertyKey<Schedule> CENTER_OPENING_HOURS =
        new SystemPropertyKey<>("CenterOpeningHours", true, false,
            new SchedulePropertyType(
                new DailySchedule(
                    new SmartSimpleTimeIntervalList(
                        new SimpleTimeInterval(new SimpleTime(0, 0), new SimpleTime(23, 59))))),
            TreeType.SYSTEM,
            new SystemPropertyScope[]{ SystemPropertyScope.GENERAL, SystemPropertyScope.CONTROLLER },
            new Keyword[]{ Keyword.ACCESS_CONTROL, Keyword.SYSTEM },
            new LicenseType[]{ LicenseType.CLUB_LEAD },
            "https://docs.example/wiki/x/MACO"
        );

    public static final SystemPropertyKey<Boolean> USE_REASON_FOR_CONTRACTUAL_FREEZE =
        new SystemPropertyKey<>("UseReasonForContractualFreeze", true, false,
            BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS,
            new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
            new Keyword[]{ Keyword.SUBSCRIPTIONS },
            new LicenseType[]{ LicenseType.CLUB_LEAD },
            "https://docs.example/wiki/x/3gDs"
       );

    /**
     * This is the only cash register account that passes true as the second flag; the interim,
     * rounding and payout accounts pass false.
     */
    public static final SystemPropertyKey<String> CASH_REGISTER_BALANCE_ACCOUNT =
        new SystemPropertyKey<>("CashRegisterBalanceAccount", true, true,
            new AccountPropertyType(AccountType.ASSET), TreeType.ACCOUNTING,
            new SystemPropertyScope[]{ SystemPropertyScope.GENERAL },
            new Keyword[]{ Keyword.FINANCE, Keyword.SHOP, Keyword.SYSTEM, Keyword.CASH_REGISTER },
            new LicenseType[]{ LicenseType.CLUB_LEAD },
            "https://docs.example/wiki/x/bgDs"
      );

    public static final SystemPropertyKey<String> CASH_REGISTER_INTERIM_ACCOUNT =
        new SystemPropertyKey<>("CashRegisterInterimAccount", true, false,
            new AccountPropertyType(AccountType.ASSET), TreeType.ACCOUNTING,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[]{ Keyword.FINANCE, Keyword.SHOP, Keyword.SYSTEM, Keyword.CASH_REGISTER },
            new LicenseType[]{ LicenseType.CLUB_LEAD },
            "https://docs.example/wiki/x/ZgDs"
      );

    public static final SystemPropertyKey<String> CASH_REGISTER_ROUNDING_ACCOUNT =
        new SystemPropertyKey<>("CashRegisterRoundingAccount", true, false,
            new AccountPropertyType(AccountType.ASSET),
            TreeType.ACCOUNTING, new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[]{ Keyword.FINANCE, Keyword.SHOP, Keyword.SYSTEM, Keyword.CASH_REGISTER },
            new LicenseType[]{ LicenseType.CLUB_LEAD },
            "https://docs.example/wiki/x/WwDs"
      );

    /**
     * The three other cash register accounts use ASSET; this one alone is typed PURCHASE.
     */
    public static final SystemPropertyKey<String> CASH_REGISTER_PAYOUT_ACCOUNT =
        new SystemPropertyKey<>("CashRegisterPayoutAccount", true, false,
            new AccountPropertyType(AccountType.PURCHASE),
            TreeType.ACCOUNTING, new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[]{ Keyword.FINANCE, Keyword.SHOP, Keyword.SYSTEM, Keyword.CASH_REGISTER },
            new LicenseType[]{ LicenseType.CLUB_LEAD },
            "https://docs.example/wiki/x/ZADs"
      );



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
    }

    /**
     * Builds the keys of holder 3 of 4, in declaration order.
     */
    private static final class KeyHolder3
    {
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



  public static final SystemPropertyKey<Integer> PARQ_INVALIDATION_TIMESPAN = new SystemPropertyKey<>(
      "ParqInvalidationTimespan", true, false,
      new IntegerPropertyType(0), TreeType.SYSTEM,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.PERSONS, Keyword.QUESTIONNAIRES},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://docs.example/wiki/x/u4DK");

  /**
   * @see DataExchangeInventoryPlugin
   */
  public static final SystemPropertyKey<ClubLeadPluginFactory<DataExchangeInventoryPlugin>> INVENTORY_DATA_EXCHANGE = new SystemPropertyKey<>(
      "InventoryDataExchange", true, false,
      new PluginPropertyType<>(0, DefaultExchangeInventoryPluginDescriptor.class), TreeType.SYSTEM,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.INVENTORY},
      new LicenseType[]{LicenseType.INVENTORY_MANAGEMENT},
      "https://docs.example/wiki/x/OoDF");

  /**
   * This key string is upper snake case, unlike the camel case strings used by the other keys.
   */
  public static final SystemPropertyKey<Boolean> USE_NEW_CLEARINGHOUSE_FILE_MESSAGE_HANDLER = new SystemPropertyKey<>(
      "USE_NEW_CLEARINGHOUSE_FILE_MESSAGE_HANDLER", true, true, BooleanPropertyType.YES, TreeType.CLEARINGHOUSES,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.DIRECT_DEBIT},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://docs.example/wiki/x/t4AqAQ");


  public static final SystemPropertyKey<Boolean> USE_CASH_REGISTER_EMPLOYEE_AS_CREATOR = new SystemPropertyKey<>("UseCashRegisterEmployeeAsCreator",
      true, false, BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.CASH_REGISTER},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://docs.example/wiki/x/4gDs");

  /**
   * Whether dynamic pricing is used for new add-on products
   */
  public static final SystemPropertyKey<Boolean> USE_DYNAMIC_PRICE_FOR_NEW_ADD_ON_PRODUCT = new SystemPropertyKey<>("UseDynamicPriceForNewAddOnProduct",
      true, true, BooleanPropertyType.YES, TreeType.SUBSCRIPTIONS,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.SUBSCRIPTIONS},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://docs.example/wiki/x/KoAqAQ");

  /**
   * The key string "ExternalEntityPlugin" differs from the field name, so search by the string
   * when tracing stored values. This plugin type gets null as its first argument where
   * INVENTORY_DATA_EXCHANGE gets 0.
   */
  public static final SystemPropertyKey<ClubLeadPluginFactory<ExternalPaymentPlugin>> EXTERNAL_ENTITY_PAYMENT = new SystemPropertyKey<>("ExternalEntityPlugin",
      true, false, new PluginPropertyType<>(null, MockPaymentPluginDescriptor.class), TreeType.MEMBERS,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.CREDIT_CARD, Keyword.SHOP},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://docs.example/wiki/x/dgDs");

  /**
   * The key string drops the DEFAULT prefix of the field name. SEND_EMAIL is passed as the single
   * selected choice.
   */
  public static final SystemPropertyKey<PaymentAgreementCompletionMethod> DEFAULT_CREDIT_CARD_AGREEMENT_COMPLETION_METHOD = new SystemPropertyKey<>("CreditCardAgreementCompletionMethod",
      true, false, new SelectEnumSinglePropertyType<>(PaymentAgreementCompletionMethod.values(), PaymentAgreementCompletionMethod.SEND_EMAIL), TreeType.CLEARINGHOUSES,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.ACCOUNT_RECEIVABLES, Keyword.CREDIT_CARD},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://docs.example/wiki/x/6oBs");

  /**
   * Unlike the credit card key, which offers every PaymentAgreementCompletionMethod, EFT offers
   * only SEND_EMAIL and OPEN_WEB_LINK. A constant added to the enum appears for credit cards but
   * not here until it is added to this array.
   */
  public static final SystemPropertyKey<PaymentAgreementCompletionMethod> DEFAULT_EFT_AGREEMENT_COMPLETION_METHOD = new SystemPropertyKey<>("EFTAgreementCompletionMethod",
      true, false,
      new SelectEnumSinglePropertyType<>(new PaymentAgreementCompletionMethod[]{PaymentAgreementCompletionMethod.SEND_EMAIL, PaymentAgreementCompletionMethod.OPEN_WEB_LINK},
          PaymentAgreementCompletionMethod.SEND_EMAIL), TreeType.CLEARINGHOUSES,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.ACCOUNT_RECEIVABLES, Keyword.EFT},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://docs.example/wiki/x/bgAesg");

  public static final SystemPropertyKey<Boolean> SPLIT_RECEIPT_BY_PRODUCT_TYPES = new SystemPropertyKey<>(
      "SplitReceiptByProductTypes", true, true, BooleanPropertyType.NO, TreeType.PRODUCTS,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.SHOP},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://docs.example/wiki/x/KQCO");

  public static final SystemPropertyKey<Boolean> CANCEL_MULTIPLE_ACTIVE_PAYMENT_AGREEMENTS = new SystemPropertyKey<>(
      "CancelMultipleActivePaymentAgreements", true, false, BooleanPropertyType.NO, TreeType.CLEARINGHOUSES,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.DIRECT_DEBIT},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://docs.example/wiki/x/uwDs");

  /**
   * Set to YES, so the same-type rule is on unless changed.
   */
  public static final SystemPropertyKey<Boolean> ADDON_SUBSCRIPTION_SAME_TYPE_ONLY = new SystemPropertyKey<>(
      "AddonSubscriptionSameTypeOnly", true, false, BooleanPropertyType.YES, TreeType.SUBSCRIPTIONS,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.SUBSCRIPTIONS},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://docs.example/wiki/x/vQDs");

  /**
   * The field says ADVANCED but the key string says "AdvanceNoticeEnabledSources". The choices
   * track every AdvanceNoticeSourceType value, so a new enum constant becomes selectable with no
   * change here. The second argument is an empty array.
   */
  public static final SystemPropertyKey<AdvanceNoticeSourceType[]> ADVANCED_NOTICE_ENABLED_SOURCES = new SystemPropertyKey<>(
      "AdvanceNoticeEnabledSources", true, false, new SelectEnumMultiplePropertyType<>(Arrays.asList(AdvanceNoticeSourceType.values()), new AdvanceNoticeSourceType[0]), TreeType.CLEARINGHOUSES,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.DIRECT_DEBIT, Keyword.MESSAGES},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://docs.example/wiki/x/EYDK");

  /**
   * The default delay is five minutes.
   */
  public static final SystemPropertyKey<TimeSpan> ADVANCE_NOTICE_EVENT_DELAY = new SystemPropertyKey<>(
      "AdvanceNoticeEventDelay", true, false, new TimeSpanPropertyType(new TimeSpan(5, TimeUnit.MINUTE)), TreeType.CLEARINGHOUSES,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.DIRECT_DEBIT, Keyword.MESSAGES},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://docs.example/wiki/x/D4DK");

  public static final SystemPropertyKey<Integer> ADVANCE_NOTICE_MAX_PAYMENT_CYCLES = new SystemPropertyKey<>(
      "AdvanceNoticeMaxPaymentCycles", true, false, new IntegerPropertyType(2, 24, 4), TreeType.CLEARINGHOUSES,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.DIRECT_DEBIT, Keyword.MESSAGES},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://docs.example/wiki/x/DYDK");

  public static final SystemPropertyKey<Boolean> DISPLAY_PERSON_HOME_CENTER = new SystemPropertyKey<>(
      "DisplayPersonHomeCenter", true, false, BooleanPropertyType.NO, TreeType.CLIENT,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.SHOP, Keyword.CLIENT},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://docs.example/wiki/x/MgCO");

  /**
   * Whether automatic showup checkin is enabled
   */
  public static final SystemPropertyKey<Boolean> ALLOW_AUTO_SHOWUP = new SystemPropertyKey<>(
      "AllowAutoShowup", true, false, BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT},
      new Keyword[]{Keyword.CLIENT, Keyword.BOOKING},
      new LicenseType[]{LicenseType.CLUB_LEAD, LicenseType.CLASS_BOOKING},
      "https://docs.example/wiki/x/QIAqAQ");

  /**
   * Whether unsent agreements are cancelled when a new one is created
   */
  public static final SystemPropertyKey<Boolean> CANCEL_UNSENT_AGREEMENT_WHEN_CREATING_NEW = new SystemPropertyKey<>(
      "CancelUnsentAgreementWhenCreatingNew", true, false, BooleanPropertyType.YES, TreeType.CLEARINGHOUSES,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT},
      new Keyword[]{Keyword.PERSONS, Keyword.FINANCE},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://docs.example/wiki/x/YYDK");

  /**
   * Built with null rather than a configuration object, so code reading this key should not count
   * on a configuration being present.
   */
  public static final SystemPropertyKey<ActionExecutorThrottlePolicyConfiguration> PUSH_ACTION_THROTTLE_POLICY = new SystemPropertyKey<>(
      "PushActionThrottlePolicy", true, false, new ActionExecutorThrottlePolicyConfigurationPropertyType(null), TreeType.SYSTEM,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.MESSAGES, Keyword.TECHNICAL},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://docs.example/wiki/x/LIAqAQ");

  /**
   * Whether credits use the VAT rate of the original payment instead of the current one
   */
  public static final SystemPropertyKey<Boolean> CREDITS_USE_ORIGINAL_VAT_RATE = new SystemPropertyKey<>(
      "CreditsUseOriginalVatRate", true, false, BooleanPropertyType.YES, TreeType.ACCOUNTING,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.FINANCE},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://docs.example/wiki/x/LoAqAQ");

  /**
   * How many days back in time a booking may automatically get the 'Show up' status.
   */
  public static final SystemPropertyKey<Integer> AUTOSHOWUP_CHECKIN_DAYS_BACK_IN_TIME = new SystemPropertyKey<>(
      "AutoShowupDaysBackInTime", true, false, new IntegerPropertyType(1, null, 1), TreeType.BOOKING,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.BOOKING},
      new LicenseType[]{LicenseType.CLASS_BOOKING},
      "https://docs.example/wiki/x/XIAqAQ");

  /**
   * Whether bookings are limited by the max participations of the access group
   */
  public static final SystemPropertyKey<Boolean> LIMIT_BOOKING_BY_ACCESS_GROUP_MAX_PARTICIPATIONS = new SystemPropertyKey<>(
      "LimitBookingByAccessGroupMaxParticipations", true, false, BooleanPropertyType.YES, TreeType.BOOKING,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT},
      new Keyword[]{Keyword.PRIVILEGES, Keyword.BOOKING},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://docs.example/wiki/x/MQDs");

  /**
   * The key string's spelling differs from the field name. Keep the string as written when
   * searching or matching stored entries.
   */
  public static final SystemPropertyKey<Boolean> PURCHASE_MULTIPLE_SUBSCRIPTIONS_ON_THE_WEB = new SystemPropertyKey<>(
      "PurchuseMultipleSubscriptionsOnTheWeb", true, false, BooleanPropertyType.NO, TreeType.WEB,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.WEB},
      new LicenseType[]{LicenseType.WEB_SALES},
      "https://docs.example/wiki/x/RIAOAQ");

  // ----------------------------------------------------------------------
  // API
  // ----------------------------------------------------------------------
  public static final SystemPropertyKey<Boolean> REPRESENT_PERSON_STATUS_CONTACT_AS_LEAD_IN_API_V4 = new SystemPropertyKey<>(
      "RepresentPersonStatusContactAsLeadInAPIv4", true, false, BooleanPropertyType.YES, TreeType.SYSTEM,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.API, Keyword.TECHNICAL},
      new LicenseType[]{LicenseType.API},
      "https://docs.example/wiki/x/QoAqAQ");

  /**
   * The settings constant passed in has the same name as this key. A rename of either should keep
   * them matching.
   */
  public static final SystemPropertyKey<PropertyConfiguration> CAN_CHECK_OUT_WITH_DEBIT_ON_CASH_ACCOUNT = new SystemPropertyKey<>(
      "CanCheckOutWithDebitOnCashAccount", true, false,
      new PropertyConfigurationWithBackwardsValuePropertyType(new CheckoutWithDebitSettings(), CheckoutWithDebitSettings.CAN_CHECK_OUT_WITH_DEBIT_ON_CASH_ACCOUNT), TreeType.ACCOUNTING,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.ACCOUNT_RECEIVABLES, Keyword.SYSTEM},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://docs.example/wiki/x/5IBs");

  /**
   * The initial configuration object is built once here, from true and
   * RandomRestartDelay.getDefault(), and is held for the life of the class.
   */
  public static final SystemPropertyKey<AutoRestartOnSystemUpdateConfiguration> AUTO_RESTART_ON_SYSTEM_UPDATE = new SystemPropertyKey<>(
      "AutoRestartOnSystemUpdate", true, false,
      new AutoRestartOnSystemUpdateConfigurationPropertyType(new AutoRestartOnSystemUpdateConfiguration(true,
          RandomRestartDelay.getDefault())), TreeType.SYSTEM,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.CLIENT, Keyword.TECHNICAL},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://docs.example/wiki/x/roBs");

  /**
   * Both person creation keys pass true and an IMAGE-only array. They differ only in which factory
   * field list they start from.
   */
  public static final SystemPropertyKey<PersonCreationFieldsDTO> PERSON_CREATION_FROM_SEARCH_FIELDS = new SystemPropertyKey<>(
      "PersonCreationFromSearchFields", true, false, new PersonCreationFieldsType(PersonCreationFieldsFactory.getGuestFromSearchComponentFields(), true, new PersonCreationField[]{PersonCreationField.IMAGE}), TreeType.MEMBERS,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.PERSONS, Keyword.SYSTEM},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://docs.example/wiki/x/gIBs");

  /**
   * The guest fields come from getGuestFields, while the search variant above uses
   * getGuestFromSearchComponentFields.
   */
  public static final SystemPropertyKey<PersonCreationFieldsDTO> GUEST_CREATION_FROM_CRM_FIELDS = new SystemPropertyKey<>(
      "GuestCreationFromCRMFields", true, false, new PersonCreationFieldsType(PersonCreationFieldsFactory.getGuestFields(), true, new PersonCreationField[]{PersonCreationField.IMAGE}), TreeType.MEMBERS,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.PERSONS, Keyword.SYSTEM, Keyword.CRM},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://docs.example/wiki/x/WYBs");

  /**
   * TreeType.KPI is passed both to the selection property type and as the key's tree. Keep them
   * the same if either changes.
   */
  public static final SystemPropertyKey<ScopeSelection> KPI_VIEW_DEFAULT_SCOPE = new SystemPropertyKey<>(
      "KpiViewDefaultScope", true, false, new ScopeSelectionPropertyType(TreeType.KPI), TreeType.KPI,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.MISCELLANEOUS},
      new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://docs.example/wiki/x/0IBs");

  /**
   * Also note the key string's spelling, which differs from the field name. Licensed for gate
   * control and pay as you go, not for the general licence.
   */
  public static final SystemPropertyKey<Boolean> USE_CASH_ACCOUNT_FOR_PRIVILEGE_ACCESS = new SystemPropertyKey<>(
      "UseCashAccountForPrivilageAccess", true, false, BooleanPropertyType.NO, TreeType.CASHCOLLECTION,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.ACCOUNT_RECEIVABLES, Keyword.PRIVILEGES},
      new LicenseType[]{LicenseType.GATE_CONTROL, LicenseType.PAY_AS_YOU_GO},
      "https://docs.example/wiki/x/U4CD");

  /**
   * The three clipcard deferred revenue keys share the ACCOUNTING tree and the GENERAL_LEDGER
   * licence.
   */
  public static final SystemPropertyKey<Integer> CLIPCARD_DEFERRED_REVENUE_BOOK_DAY_AFTER_CLOSE = new SystemPropertyKey<>(
      "ClipcardDeferredRevenueBookDayAfterClose", true, false, new IntegerPropertyType(-1, 31, 1), TreeType.ACCOUNTING,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.FINANCE},
      new LicenseType[]{LicenseType.GENERAL_LEDGER},
      "https://docs.example/wiki/x/WwB4");

  /**
   * Restricted to accounts of type SALES.
   */
  public static final SystemPropertyKey<String> CLIPCARD_DEFERRED_REVENUE_SALE_ACCOUNT = new SystemPropertyKey<>(
      "ClipcardDeferredRevenueSaleAccount", true, false, new AccountPropertyType(AccountType.SALES), TreeType.ACCOUNTING,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.FINANCE, Keyword.SYSTEM},
      new LicenseType[]{LicenseType.GENERAL_LEDGER},
      "https://docs.example/wiki/x/VwB4");

  /**
   * Restricted to accounts of type LIABILITY, the counterpart of the sale account above.
   */
  public static final SystemPropertyKey<String> CLIPCARD_DEFERRED_REVENUE_LIABILITY_ACCOUNT = new SystemPropertyKey<>(
      "ClipcardDeferredRevenueLiabilityAccount", true, false, new AccountPropertyType(AccountType.LIABILITY), TreeType.ACCOUNTING,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.FINANCE, Keyword.SYSTEM},
      new LicenseType[]{LicenseType.GENERAL_LEDGER},
      "https://docs.example/wiki/x/WAB4");



  /**
   * Whether prepay includes fees. Defaults to no. The key is listed under products and tagged with
   * both the subscriptions and shop keywords.
   */
  public static final SystemPropertyKey<Boolean> PREPAY_INCLUDES_FEES = new SystemPropertyKey<>("PrepayIncludesFees",
      true, false, (PropertyType) BooleanPropertyType.NO, TreeType.PRODUCTS,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.SHOP},
      new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help-wiki.example/wiki/x/I4D0");

  /**
   * Payment request approval configuration for companies.
   * <p>
   * Default value: {@code NO_APPROVAL}
   */
  public static final SystemPropertyKey<PaymentRequestApprovalConfiguration> COMPANY_PAYMENT_REQUEST_APPROVAL = new SystemPropertyKey<>("CompanyPaymentRequestApproval",
      true, false,
      new PaymentRequestApprovalConfigurationPropertyType(PaymentRequestApprovalConfiguration.NO_APPROVAL),
      TreeType.CLEARINGHOUSES, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.FINANCE}, new LicenseType[]{LicenseType.GENERAL_LEDGER},
      "https://help-wiki.example/wiki/x/gYCX");

  /**
   * Payment request approval configuration for persons.
   * <p>
   * Default value: {@code NO_APPROVAL}
   */
  public static final SystemPropertyKey<PaymentRequestApprovalConfiguration> PERSON_PAYMENT_REQUEST_APPROVAL = new SystemPropertyKey<>("PersonPaymentRequestApproval",
      true, false,
      new PaymentRequestApprovalConfigurationPropertyType(PaymentRequestApprovalConfiguration.NO_APPROVAL),
      TreeType.CLEARINGHOUSES, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.FINANCE}, new LicenseType[]{LicenseType.GENERAL_LEDGER},
      "https://help-wiki.example/wiki/x/eoCX");
  
  /**
   * The key of a good product to fall back to for vending machines.
   */
  public static final SystemPropertyKey<String> VENDING_MACHINE_FALLBACK_PRODUCT = new SystemPropertyKey<>("VendingMachineFallbackProduct",
      true, false, new GlobalProductPropertyType(Collections.singleton(ProductType.GOOD)), TreeType.CLIENT,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PRODUCTS},
      new LicenseType[]{LicenseType.VENDING_MACHINES}, "https://help-wiki.example/wiki/x/SADs");
  
  /**
   * The mode used to sequence cash register receipts. Every constant of
   * CashRegisterReceiptSequenceMode is offered as a choice, in the enum's declaration order. A
   * constant added to that enum becomes selectable here without touching this key, and reordering
   * the enum reorders the choices. Defaults to SWEDEN.
   */
  public static final SystemPropertyKey<CashRegisterReceiptSequenceMode> CASH_REGISTER_RECEIPT_SEQUENCE_MODE = new SystemPropertyKey<>("CashRegisterReceiptSequenceMode",
      true, false,
      new SelectEnumSinglePropertyType<>(CashRegisterReceiptSequenceMode.values(),
          CashRegisterReceiptSequenceMode.SWEDEN), TreeType.CLIENT,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.FINANCE, Keyword.CASH_REGISTER}, new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://help-wiki.example/wiki/x/NQDs");

  /**
   * The default sender email address used for payment request deliveries.
   */
  public static final SystemPropertyKey<String> PAYMENT_REQUEST_DELIVERY_DEFAULT_SENDER_EMAIL = new SystemPropertyKey<>("PaymentRequestDeliveryDefaultSenderEmail",
      true, false, (PropertyType) new EmailPropertyType(), TreeType.SYSTEM,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.MESSAGES, Keyword.SYSTEM, Keyword.FINANCE},
      new LicenseType[]{LicenseType.AUTOMATED_MESSAGES}, "https://help-wiki.example/wiki/x/RYDK");

  /**
   * The default sender name used for payment request deliveries.
   */
  public static final SystemPropertyKey<String> PAYMENT_REQUEST_DELIVERY_DEFAULT_SENDER_NAME = new SystemPropertyKey<>("PaymentRequestDeliveryDefaultSenderName",
      true, false, (PropertyType) new StringPropertyType(null, 40, 1, null, Integer.valueOf(254)),
      TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.MESSAGES, Keyword.SYSTEM, Keyword.FINANCE},
      new LicenseType[]{LicenseType.AUTOMATED_MESSAGES}, "https://help-wiki.example/wiki/x/nSeFC");
  
  /**
   * Defines whether sales of add-on subscriptions should be rebooked to other centers.
   *
   * @deprecated Use {@link #REBOOK_ADD_ON_SUBSCRIPTION_SALES_TO_OTHER_CENTERS_TIME_SPAN}.
   */
  @Deprecated
  public static final SystemPropertyKey<Boolean> REBOOK_ADD_ON_SUBSCRIPTION_SALES_TO_OTHER_CENTERS = new SystemPropertyKey<>("RebookAddOnSubscriptionSalesOtherCenters",
      false, false, (PropertyType) BooleanPropertyType.NO, TreeType.ACCOUNTING,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE},
      new LicenseType[]{LicenseType.CLUB_LEAD}, null);

  /**
   * Defines a rebooking timespan for sales of add-on subscriptions to other centers.
   */
  public static final SystemPropertyKey<TimeSpan> REBOOK_ADD_ON_SUBSCRIPTION_SALES_TO_OTHER_CENTERS_TIME_SPAN = new SystemPropertyKey<>("RebookAddOnSubscriptionSalesOtherCentersTimeSpan",
      true, false, new TimeSpanPropertyType(), TreeType.ACCOUNTING,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE},
      new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help-wiki.example/wiki/x/RIAqAQ");
  
  /**
   * The PruHealth branch entity no associated with this club.
   */
  public static final SystemPropertyKey<Long> PRUHEALTH_BRANCH_ENTITY_NO = new SystemPropertyKey<>("PruhealthBranchEntityNo",
      true, false, (PropertyType) new LongPropertyType(0L, Long.MAX_VALUE, null), TreeType.CLIENT,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PRIVILEGES},
      new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help-wiki.example/wiki/x/H4EqAQ");

  /**
   * The prefix used when constructing reference IDs supplied to PruHealth's web service.
   */
  public static final SystemPropertyKey<String> PRUHEALTH_REFERENCE_ID_PREFIX = new SystemPropertyKey<>("PruhealthReferenceIdPrefix",
      true, false, (PropertyType) new StringPropertyType("EX"), TreeType.SYSTEM,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PRIVILEGES},
      new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help-wiki.example/wiki/x/IYEqAQ");

  /**
   * The URL of the PruHealth web service test endpoint.
   */
  public static final SystemPropertyKey<String> PRUHEALTH_WEBSERVICE_TEST_ENDPOINT_URL = new SystemPropertyKey<>("PruhealthWebServiceTestEndpointURL",
      true, false, (PropertyType) new StringPropertyType(), TreeType.SYSTEM,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PRIVILEGES},
      new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help-wiki.example/wiki/x/I4EqAQ");

  /**
   * The URL of the web service provided by PruHealth.
   */
  public static final SystemPropertyKey<String> PRUHEALTH_WEBSERVICE_PRODUCTION_ENDPOINT_URL = new SystemPropertyKey<>("PruhealthWebServiceProductionEndpointURL",
      true, false, (PropertyType) new StringPropertyType(), TreeType.SYSTEM,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PRIVILEGES},
      new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help-wiki.example/wiki/x/JYEqAQ");
  
  /**
   * Defines whether credits should be rebooked to other centers.
   */
  public static final SystemPropertyKey<Boolean> REBOOK_CREDITS_TO_OTHER_CENTERS = new SystemPropertyKey<>("RebookCreditsOtherCenters",
      true, false, (PropertyType) BooleanPropertyType.YES, TreeType.ACCOUNTING,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE},
      new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help-wiki.example/wiki/x/rQAhAQ");
  
  /**
   * The reactivation time span used when calculating member status.
   */
  public static final SystemPropertyKey<TimeSpan> REACTIVATION_TIME_SPAN_FOR_MEMBER_STATUS = new SystemPropertyKey<>("ReactivationTimeSpanForMemberStatus",
      true, false, new TimeSpanPropertyType(new TimeSpan(1, TimeUnit.MONTH), TimeUnit.DAY), TreeType.CLIENT,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS},
      new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help-wiki.example/wiki/x/KYEqAQ");

  /**
   * Whether to write a log of member status rebuilds.
   */
  public static final SystemPropertyKey<Boolean> MEMBER_STATUS_REBUILD_LOG = new SystemPropertyKey<>("MemberStatusRebuildLog",
      true, false, (PropertyType) BooleanPropertyType.NO, TreeType.CLIENT,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS},
      new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help-wiki.example/wiki/x/J4EqAQ");

  /**
   * Whether to aggregate daily member status. Defaults to yes on test versions.
   */
  public static final SystemPropertyKey<Boolean> AGGREGATE_DAILY_MEMBER_STATUS = new SystemPropertyKey<>("AggregateDailyMemberStatus",
      true, true,
      Version.getVersion().isTest() ? (PropertyType) BooleanPropertyType.YES
          : (PropertyType) BooleanPropertyType.NO, TreeType.CLIENT,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS},
      new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help-wiki.example/wiki/x/oABeAg");

  /**
   * The label shown for allowing email newsletters.
   */
  public static final SystemPropertyKey<String> ALLOW_EMAIL_NEWSLETTER_LABEL = new SystemPropertyKey<>("AllowEmailNewsletterLabel",
      true, false, (PropertyType) new StringPropertyType(), TreeType.SYSTEM,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS},
      new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help-wiki.example/wiki/x/mgAhAQ");

  /**
   * The label shown for allowing third party offers.
   */
  public static final SystemPropertyKey<String> ALLOW_THIRD_PARTY_OFFERS_LABEL = new SystemPropertyKey<>("AllowThirdPartyOffersLabel",
      true, false, (PropertyType) new StringPropertyType(), TreeType.SYSTEM,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS},
      new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help-wiki.example/wiki/x/nAAhAQ");

  /**
   * Whether to use the calculated VAT rate when exporting finance data.
   */
  public static final SystemPropertyKey<Boolean> USE_CALCULATED_VAT_RATE_ON_EXPORT = new SystemPropertyKey<>("UseCalculatedVATRate",
      true, false, (PropertyType) BooleanPropertyType.YES, TreeType.ACCOUNTING,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE},
      new LicenseType[]{LicenseType.GENERAL_LEDGER}, "https://help-wiki.example/wiki/x/hYAqAQ");

  /**
   * Whether to aggregate payment card types in the finance export.
   */
  public static final SystemPropertyKey<Boolean> AGGREGATE_PAYMENT_CARD_TYPES_IN_FINANCE_EXPORT = new SystemPropertyKey<>("AggregatePaymentCardTypesInFinanceExport",
      true, false, (PropertyType) BooleanPropertyType.NO, TreeType.FINANCE_EXPORT,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE},
      new LicenseType[]{LicenseType.GENERAL_LEDGER}, "https://help-wiki.example/wiki/x/iYEqAQ");

  /**
   * The provider of the archive URL used by controllers.
   */
  public static final SystemPropertyKey<ArchiveURLProvider> ARCHIVE_URL = new SystemPropertyKey<>("ArchiveURL", true,
      true, new ArchiveURLProviderPropertyType(new DefaultArchiveURLProvider()), TreeType.SYSTEM,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CONTROLLER},
      new Keyword[]{Keyword.HARDWARE}, new LicenseType[]{LicenseType.GATE_CONTROL},
      "https://help-wiki.example/wiki/x/DoBqAQ");

  /**
   * The period of time the controller will wait, while offline,
   * before entering lenient offline mode.
   */
  public static final SystemPropertyKey<TimeSpan> LENIENT_OFFLINE_MODE_THRESHOLD = new SystemPropertyKey<>("LenientOfflineModeThreshold",
      true, false,
      new TimeSpanPropertyType(new TimeSpan(30, TimeUnit.MINUTE), TimeUnit.SECOND, TimeUnit.DAY, true),
      TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CONTROLLER},
      new Keyword[]{Keyword.HARDWARE}, new LicenseType[]{LicenseType.GATE_CONTROL},
      "https://help-wiki.example/wiki/x/GICyAQ");

  /**
   * The period of time controllers will wait for online responses.
   */
  public static final SystemPropertyKey<Integer> ACCESS_CONTROL_ONLINE_REQUEST_TIMEOUT = new SystemPropertyKey<>("AccessControlOnlineRequestTimeout",
      true, false, (PropertyType) new IntegerPropertyType().withDefaultValue(5).withMinimum(1).withMaximum(60),
      TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CONTROLLER},
      new Keyword[]{Keyword.ACCESS_CONTROL, Keyword.HARDWARE}, new LicenseType[]{LicenseType.GATE_CONTROL},
      "https://help-wiki.example/wiki/x/GoD3AQ");

  /**
   * Controllers include non-local persons having usages within this period.
   */
  public static final SystemPropertyKey<TimeSpan> CONTROLLER_INCLUDES_NON_LOCAL_PERSONS_WITH_USAGES_SINCE = new SystemPropertyKey<>("ControllerIncludesNonLocalPersonsWithUsagesSince",
      true, false, new TimeSpanPropertyType(new TimeSpan(3, TimeUnit.MONTH), TimeUnit.DAY, TimeUnit.YEAR, true),
      TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CONTROLLER},
      new Keyword[]{Keyword.HARDWARE}, new LicenseType[]{LicenseType.GATE_CONTROL},
      "https://help-wiki.example/wiki/x/J4CyAQ");

  /**
   * Controls, if activated, the client to simulate poor network conditions.
   */
  public static final SystemPropertyKey<NetworkThrottleSimulationConfiguration> NETWORK_THROTTLE_SIMULATION = new SystemPropertyKey<>("NetworkThrottleSimulation",
      true, true, (PropertyType) new NetworkThrottleSimulationConfigurationPropertyType(), TreeType.CLIENT,
      new SystemPropertyScope[]{SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.SYSTEM},
      new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help-wiki.example/wiki/x/ThqYC");

  /**
   * The period of time from which to base KPI recalculations on.
   */
  public static final SystemPropertyKey<TimeSpan> KPI_START_DATE = new SystemPropertyKey<>("KpiStartDate", true,
      false, new TimeSpanPropertyType(new TimeSpan(6, TimeUnit.MONTH)), TreeType.KPI,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.REPORTS},
      new LicenseType[]{LicenseType.KPI_TRACKER}, "https://help-wiki.example/wiki/x/xoAqAQ");

  /**
   * How access is treated for a person with unsigned documents. Every
   * UnsignedDocumentPersonAccessSeverity constant is offered as a choice, in declaration order,
   * and the default is IGNORE. The key is tagged with the shop, persons and access control
   * keywords, so it is found under each of them.
   */
  public static final SystemPropertyKey<UnsignedDocumentPersonAccessSeverity> PERSON_ACCESS_WITH_UNSIGNED_DOCUMENTS = new SystemPropertyKey<>("PersonAccessWithUsignedDocuments",
      true, false,
      new SelectEnumSinglePropertyType<>(UnsignedDocumentPersonAccessSeverity.values(),
          UnsignedDocumentPersonAccessSeverity.IGNORE), TreeType.SYSTEM,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.SHOP, Keyword.PERSONS, Keyword.ACCESS_CONTROL},
      new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help-wiki.example/wiki/x/3YBs");

  /**
   * Whether revoked payments are exported aggregated. Defaults to yes. It is listed under finance
   * export like AggregatePaymentCardTypesInFinanceExport, but differs from that key in two ways.
   * It belongs to the Club Lead license rather than General Ledger. It is tagged with the account
   * receivables and direct debit keywords instead of finance.
   */
  public static final SystemPropertyKey<Boolean> EXPORT_REVOKED_PAYMENTS_AGGREGATED = new SystemPropertyKey<>("ExportRevokedPaymentsAggregated",
      true, false, (PropertyType) BooleanPropertyType.YES, TreeType.FINANCE_EXPORT,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.ACCOUNT_RECEIVABLES, Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://help-wiki.example/wiki/x/egCO");
  
  /**
   * When set to <em>yes</em>, users must retype their
   * email address during web registration.
   * <p>
   * Defaults to <em>no</em>.
   */
  public static final SystemPropertyKey<Boolean> RETYPE_EMAIL_ON_WEB = new SystemPropertyKey<>("RetypeEmailOnWeb",
      true, false, (PropertyType) BooleanPropertyType.NO, TreeType.WEB,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.WEB},
      new LicenseType[]{LicenseType.WEB_SALES}, "https://help-wiki.example/wiki/x/QIAOAQ");
  
  /**
   * The number of regret days for recurring clip cards.
   */
  public static final SystemPropertyKey<Integer> RECURRING_CLIPCARD_REGRET_DAYS = new SystemPropertyKey<>("RecurringClipcardRegretDays",
      true, false,
      (PropertyType) new IntegerPropertyType(Integer.valueOf(0), Integer.valueOf(Integer.MAX_VALUE),
          Integer.valueOf(0)), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.CLIP_CARDS}, new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://help-wiki.example/wiki/x/13yWC");
  
  /**
   * The reactivation timeout for expired clip cards.
   */
  public static final SystemPropertyKey<TimeSpan> EXPIRED_CLIPCARD_REACTIVATION_TIMEOUT = new SystemPropertyKey<>("ExpiredClipcardReactivationTimeout",
      true, false, new TimeSpanPropertyType(new TimeSpan(1, TimeUnit.MONTH)), TreeType.SUBSCRIPTIONS,
      new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.CLIP_CARDS},
      new LicenseType[]{LicenseType.CLUB_LEAD}, "https://help-wiki.example/wiki/x/QoDMnw");
  
  /**
   * Fully qualified class name of the regret policy variant.
   */
  public static final SystemPropertyKey<String> RECURRING_CLIPCARD_REGRET_VARIANT = new SystemPropertyKey<>("RecurringClipcardRegretVariant",
      true, false,
      SelectPolicySinglePropertyType.newBuilder()
        .defaultValue("dk.talnotia.eclub.subscription.policy.regret.RecurringClipcardRegretPolicyVariant1")
        .validValue("dk.talnotia.eclub.subscription.policy.regret.RecurringClipcardRegretPolicyVariant1")
        .validValue("dk.talnotia.eclub.subscription.policy.regret.RecurringClipcardRegretPolicyVariant2")
        .build(),
      TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
      new Keyword[]{Keyword.CLIP_CARDS}, new LicenseType[]{LicenseType.CLUB_LEAD},
      "https://help-wiki.example/wiki/x/hH2WC");


	/**
	 * Every key in this file uses SystemPropertyScope.GENERAL as its only scope. This web group
	 * also shares TreeType.WEB, Keyword.WEB, LicenseType.WEB_SERVICES and a default of
	 * BooleanPropertyType.YES.
	 */
	public static final SystemPropertyKey<Boolean> WEB_PROFILE_ENABLED = new SystemPropertyKey<Boolean>("WebProfileEnabled", true, false, BooleanPropertyType.YES, TreeType.WEB, new SystemPropertyScope[]
		{ SystemPropertyScope.GENERAL }, new Keyword[]
		{ Keyword.WEB }, new LicenseType[]
		{ LicenseType.WEB_SERVICES }, "https://help.example/wiki/x/CoAqAQ");
	
	public static final SystemPropertyKey<Boolean> WEB_PROFILE_DETAILS_ENABLED = new SystemPropertyKey<Boolean>("WebProfileDetailsEnabled", true, false, BooleanPropertyType.YES, TreeType.WEB, new SystemPropertyScope[]
		{ SystemPropertyScope.GENERAL }, new Keyword[]
		{ Keyword.WEB }, new LicenseType[]
		{ LicenseType.WEB_SERVICES }, "https://help.example/wiki/x/DIAqAQ");
	
	public static final SystemPropertyKey<Boolean> WEB_PROFILE_MESSAGES_ENABLED = new SystemPropertyKey<Boolean>("WebProfileMessagesEnabled", true, false, BooleanPropertyType.YES, TreeType.WEB, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL },
			new Keyword[]
				{ Keyword.WEB }, new LicenseType[]
				{ LicenseType.WEB_SERVICES }, "https://help.example/wiki/x/DoAqAQ");
	
	public static final SystemPropertyKey<Boolean> WEB_MEMBERSHIP_ENABLED = new SystemPropertyKey<Boolean>("WebMembershipEnabled", true, false, BooleanPropertyType.YES, TreeType.WEB, new SystemPropertyScope[]
		{ SystemPropertyScope.GENERAL }, new Keyword[]
		{ Keyword.WEB }, new LicenseType[]
		{ LicenseType.WEB_SERVICES }, "https://help.example/wiki/x/AoAqAQ");
	
	public static final SystemPropertyKey<Boolean> WEB_MEMBERSHIP_SUBSCRIPTIONS_ENABLED = new SystemPropertyKey<Boolean>("WebMembershipSubscriptionsEnabled", true, false, BooleanPropertyType.YES,
			TreeType.WEB, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.WEB }, new LicenseType[]
				{ LicenseType.WEB_SERVICES }, "https://help.example/wiki/x/BIAqAQ");
	
	public static final SystemPropertyKey<Boolean> WEB_MEMBERSHIP_INVOICES_ENABLED = new SystemPropertyKey<Boolean>("WebMembershipInvoicesEnabled", true, false, BooleanPropertyType.YES, TreeType.WEB,
			new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.WEB }, new LicenseType[]
				{ LicenseType.WEB_SERVICES }, "https://help.example/wiki/x/BoAqAQ");
	
	public static final SystemPropertyKey<Boolean> WEB_MEMBERSHIP_DOCUMENTS_ENABLED = new SystemPropertyKey<Boolean>("WebMembershipDocumentsEnabled", true, false, BooleanPropertyType.YES, TreeType.WEB, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL },
			new Keyword[]
				{ Keyword.WEB }, new LicenseType[]
				{ LicenseType.WEB_SERVICES }, "https://help.example/wiki/x/CIAqAQ");
	
	/**
	 * Unlike the web flags above, this key defaults to BooleanPropertyType.NO and sits under
	 * TreeType.SYSTEM.
	 */
	public static final SystemPropertyKey<Boolean> PARTNER_BENEFIT_INTEGRATION_ENABLED = new SystemPropertyKey<Boolean>("PartnerBenefitIntegrationEnabled", true, false, BooleanPropertyType.NO,
			TreeType.SYSTEM, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.PRIVILEGES }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/goAqAQ");
	
	/**
	 * This key passes the literal "none" to StringPropertyType, while MAPI_CUSTOM_URL uses the
	 * no-argument form.
	 */
	public static final SystemPropertyKey<String> GOOGLE_TRACKING_DOMAIN_NAME = new SystemPropertyKey<String>("GoogleTrackingDomainName", true, false, new StringPropertyType("none"), TreeType.WEB,
			new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.PERSONS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/QAD8");
	
	/**
	 * This key carries two keywords, and its license is DEBT_COLLECTION rather than WEB_SERVICES,
	 * although it is web related.
	 */
	public static final SystemPropertyKey<Boolean> CUSTOMER_CAN_SETTLE_DEBT_ON_WEB = new SystemPropertyKey<Boolean>("CustomerCanSettleDebtOnWeb", true, false, BooleanPropertyType.YES, TreeType.ACCOUNTING,
			new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.DEBT_COLLECTION, Keyword.WEB }, new LicenseType[]
				{ LicenseType.DEBT_COLLECTION }, "https://help.example/wiki/x/roAqAQ");
	
	public static final SystemPropertyKey<Boolean> DEFAULT_ONE_MONTH_PRORRATA_PERIOD = new SystemPropertyKey<Boolean>("DefaultOneMonthProrrataPeriod", true, true, BooleanPropertyType.NO, TreeType.SYSTEM,
			new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.SUBSCRIPTIONS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/zIADAQ");
	
	public static final SystemPropertyKey<Boolean> ALLOW_CALLING_PERSON_FROM_CLIENT = new SystemPropertyKey<Boolean>("AllowCallingPersonFromClient", true, false, BooleanPropertyType.NO, TreeType.MEMBERS,
			new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.PERSONS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/tYEqAQ");
	
	public static final SystemPropertyKey<Boolean> WRITE_ONLY_MONTH_ON_AR_TRANS_RECEIPT = new SystemPropertyKey<Boolean>("WriteOnlyMonthOnArTransReceipt", true, false, BooleanPropertyType.NO,
			TreeType.ACCOUNTING, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.ACCOUNT_RECEIVABLES }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/KwA9AQ");
	
	public static final SystemPropertyKey<Integer> MICRO_CREDIT_DEFAULT_AMOUNT = new SystemPropertyKey<Integer>("MicroCreditDefaultAmount", true, false, new IntegerPropertyType(0, null, 0),
			TreeType.ACCOUNTING, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.ACCOUNT_RECEIVABLES }, new LicenseType[]
				{ LicenseType.PAY_AS_YOU_GO }, "https://help.example/wiki/x/bgA9AQ");
	
	public static final SystemPropertyKey<Boolean> ENABLE_AUTOMATED_REPORTS = new SystemPropertyKey<Boolean>("EnableAutomatedReports", true, true, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL },
			new Keyword[]
				{ Keyword.TECHNICAL }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/dwA9AQ");
	
	public static final SystemPropertyKey<Boolean> ENABLE_SUBSCRIPTION_CHANGE_BY_MEMBER = new SystemPropertyKey<Boolean>("EnableSubscriptionChangeByMember", true, false, BooleanPropertyType.NO,
			TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.SUBSCRIPTIONS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/PQBFAQ");
	
	public static final SystemPropertyKey<Boolean> SHOW_CHANGE_SUBSCRIPTION_ON_WEB = new SystemPropertyKey<Boolean>("ShowChangeSubscriptionOnWeb", true, false, BooleanPropertyType.NO,
			TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.SUBSCRIPTIONS, Keyword.WEB }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/PwBFAQ");
	
	public static final SystemPropertyKey<Boolean> WEB_USE_SEND_PASSWORD_TOKEN = new SystemPropertyKey<Boolean>("WebUseSendPasswordToken", true, false, BooleanPropertyType.NO, TreeType.WEB, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL },
			new Keyword[]
				{ Keyword.SUBSCRIPTIONS, Keyword.WEB, Keyword.PERSONS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/JgBYAQ");
	
	public static final SystemPropertyKey<Boolean> API_USE_SEND_PASSWORD_TOKEN = new SystemPropertyKey<Boolean>("ApiUseSendPasswordToken", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL },
			new Keyword[]
				{ Keyword.SUBSCRIPTIONS, Keyword.API, Keyword.PERSONS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/KABYAQ");

	public static final SystemPropertyKey<Integer> PASSWORD_TOKEN_EXPIRATION_HOURS = new SystemPropertyKey<Integer>("PasswordTokenExpirationHours", true, false, new IntegerPropertyType(2), TreeType.SYSTEM,
			new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.SUBSCRIPTIONS, Keyword.WEB, Keyword.API, Keyword.PERSONS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/MQBYAQ");
	
	public static final SystemPropertyKey<List<String>> JOURNAL_NOTE_SUBJECTS = new SystemPropertyKey<List<String>>("JournalNoteSubjects", true, false, new StringListPropertyType(50), TreeType.SYSTEM, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL },
			new Keyword[]
				{ Keyword.PERSONS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/cgBYAQ");
	
	public static final SystemPropertyKey<Boolean> USE_SHORT_OUTGOING_FILE_NAMES = new SystemPropertyKey<Boolean>("UseShortOutgoingFileNames", true, true, BooleanPropertyType.NO, TreeType.CLEARINGHOUSES,
			new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.TECHNICAL, Keyword.FILES }, new LicenseType[]
				{ LicenseType.AUTOMATED_EXPORTS }, "https://help.example/wiki/x/iABYAQ");
	
	/**
	 * The field name spells SUBSCRIPTIOM, but the string spells
	 * SubscriptionChangePriceMessageMinimumAge. Search for both forms when tracing this key.
	 */
	public static final SystemPropertyKey<Integer> SUBSCRIPTIOM_CHANGE_PRICE_MESSAGE_MINIMUM_AGE = new SystemPropertyKey<Integer>("SubscriptionChangePriceMessageMinimumAge", true, false,
			new IntegerPropertyType(0, null, 18), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.SUBSCRIPTIONS, Keyword.MESSAGES }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/rwBYAQ");
	
	/**
	 * The string keeps the spelling Subscriptiom, as the field name does. Any code or data that
	 * refers to this key by its string has to use exactly that spelling.
	 */
	public static final SystemPropertyKey<Integer> SCHEDULED_PRICE_ADMINISTRATION_SUBSCRIPTIOM_LIMIT = new SystemPropertyKey<Integer>("ScheduledPriceAdministrationSubscriptiomLimit", true, false,
			new IntegerPropertyType(0, null, 10000), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.SUBSCRIPTIONS, Keyword.PRODUCTS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/F4BhAQ");
	
	/**
	 * The name string is ScheduledSubscriptionPriceAdministrationTimeout, which is longer than the
	 * field name. A search by field name will not find this key where it is referred to by its
	 * string.
	 */
	public static final SystemPropertyKey<Integer> SCHEDULED_SUBSCRIPTION_PRICE_TIMEOUT = new SystemPropertyKey<Integer>("ScheduledSubscriptionPriceAdministrationTimeout", true, false,
			new IntegerPropertyType(0, 30, 10), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.SUBSCRIPTIONS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/cYbiGw");
	
	@Deprecated
	public static final SystemPropertyKey<Boolean> ENABLE_PASSPORT = new SystemPropertyKey<Boolean>("EnablePassport", false, true, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]
		{ SystemPropertyScope.GENERAL }, new Keyword[]
		{ Keyword.PERSONS }, new LicenseType[]
		{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/zYBqAQ");
	
	public static final SystemPropertyKey<Map<String, ClientShortcut>> PHONE_SYSTEM_CONTEXT = new SystemPropertyKey<Map<String, ClientShortcut>>("PhoneSystemContext", true, false, new ShortcutMapPropertyType(),
			TreeType.SYSTEM, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.SUBSCRIPTIONS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/LAB0AQ");
	
	public static final SystemPropertyKey<Integer> APP_NOTIFICATION_MAX_LENGTH = new SystemPropertyKey<Integer>("AppNotificationMaxLength", true, false, new IntegerPropertyType(0, 200, 160), TreeType.SYSTEM,
			new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.MESSAGES }, new LicenseType[]
				{ LicenseType.AUTOMATED_MESSAGES }, "https://help.example/wiki/x/vgB0AQ");
	
	/**
	 * The plugin type argument must be the same in the field type and in PluginPropertyType. The
	 * descriptor is given as a class literal, not as an instance.
	 */
	public static final SystemPropertyKey<ClubLeadPluginFactory<IWellnessCloudPlugin>> WELLNESS_CLOUD = new SystemPropertyKey<ClubLeadPluginFactory<IWellnessCloudPlugin>>("WellnessCloud", true, false,
			new PluginPropertyType<IWellnessCloudPlugin>(0, WellnessCloudPluginDescriptor.class), TreeType.SYSTEM, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.PERSONS }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/LgB0AQ");
	
	public static final SystemPropertyKey<Boolean> NOTIFY_OTHER_PAYER_OF_SUBSCRIPTION_PRICE_CHANGE = new SystemPropertyKey<Boolean>("NotifyOtherPayerOfSubscriptionPriceChange", true, false,
			BooleanPropertyType.NO, TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.SUBSCRIPTIONS, Keyword.MESSAGES }, new LicenseType[]
				{ LicenseType.CLUB_LEAD }, "https://help.example/wiki/x/ygB0AQ");
	
	public static final SystemPropertyKey<Map<MapiFeature.Type, MapiFeature>> FEATURES_MAPI = new SystemPropertyKey<Map<MapiFeature.Type, MapiFeature>>("FeaturesMapi", true, false, new MapiFeaturePropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL },
			new Keyword[]
				{ Keyword.MAPI }, new LicenseType[]
				{ LicenseType.MOBILE_API }, "https://help.example/wiki/x/CYCIAQ");

	/**
	 * Staff features are keyed by StaffFeatureType. The two keys below are keyed by
	 * MapiSubFeatureType instead.
	 */
	public static final SystemPropertyKey<Map<StaffFeatureType, String>> STAFF_FEATURES_MAPI =
			new SystemPropertyKey<Map<StaffFeatureType, String>>("StaffFeaturesMapi", true, false, new MapiStaffFeatureStringPropertyType(),
					TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://help.example/wiki/x/B4CvB");

	/**
	 * This key and STAFF_SEARCH_PARAMETERS_MAPI share the value type and
	 * MapiSubFeaturePropertyType but have different names, so each holds its own map.
	 */
	public static final SystemPropertyKey<Map<MapiSubFeatureType, String>> BOOKING_SUBFEATURES_MAPI =
			new SystemPropertyKey<Map<MapiSubFeatureType, String>>("BookingSubFeaturesMapi", true, false, new MapiSubFeatureStringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
					new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://help.example/wiki/x/EICIAQ");
	
	public static final SystemPropertyKey<Map<MapiSubFeatureType, String>> STAFF_SEARCH_PARAMETERS_MAPI =
			new SystemPropertyKey<Map<MapiSubFeatureType, String>>("StaffSearchParametersMapi", true, false, new MapiSubFeatureStringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
					new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://help.example/wiki/x/DoCvB");

	
	public static final SystemPropertyKey<String> MAPI_CUSTOM_URL = new SystemPropertyKey<String>("MapiCustomURL", true, false, new StringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]
		{ SystemPropertyScope.GENERAL }, new Keyword[]
		{ Keyword.MAPI }, new LicenseType[]
		{ LicenseType.MOBILE_API }, "https://help.example/wiki/x/FYCIAQ");
	
	/**
	 * The string puts Mapi first, while the field puts MAPI last. Look it up as
	 * MapiStaffMemberSearchOptions.
	 */
	public static final SystemPropertyKey<MapiStaffMemberSearchOptions> STAFF_MEMBER_SEARCH_OPTIONS_MAPI = new SystemPropertyKey<MapiStaffMemberSearchOptions>("MapiStaffMemberSearchOptions", true, false,
			MapiStaffMemberSearchOptionsPropertyType.DEFAULT, TreeType.SYSTEM, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL }, new Keyword[]
				{ Keyword.MAPI }, new LicenseType[]
				{ LicenseType.MOBILE_API }, "https://help.example/wiki/x/EgBaI");

	@Deprecated
	public static final SystemPropertyKey<String> MAPI_CUSTOM_URL_ICON = new SystemPropertyKey<String>("MapiCustomURLIcon", true, true, new StringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]
		{ SystemPropertyScope.GENERAL }, new Keyword[]
		{ Keyword.MAPI }, new LicenseType[]
		{ LicenseType.MOBILE_API }, "https://help.example/wiki/x/GYCIAQ");
	
	/**
	 * This list takes 2048 where JOURNAL_NOTE_SUBJECTS takes 50. The argument is set per key, so
	 * changing one does not change the other.
	 */
	public static final SystemPropertyKey<List<String>> MAPI_MEDIA_CAROUSEL = new SystemPropertyKey<List<String>>("MapiMediaCarousel", true, false, new StringListPropertyType(2048), TreeType.SYSTEM, new SystemPropertyScope[]
				{ SystemPropertyScope.GENERAL },
			new Keyword[]
				{ Keyword.MAPI }, new LicenseType[]
				{ LicenseType.MOBILE_API }, "https://help.example/wiki/x/NIBJAw");


    /**
     * Panorama ID of the media used in the Mobile API app.
     */
    public static final SystemPropertyKey<String> MAPI_MEDIA_PANORAMA_ID =
            new SystemPropertyKey<>("MapiMediaPanoramaID", true, false, new StringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/NoBJAw");
    /**
     * Customized pages to appear in the Mobile API application
     */
    public static final SystemPropertyKey<List<MapiCustomPage>> MAPI_CUSTOM_PAGES =
            new SystemPropertyKey<>("MapiCustomPages", true, false, new MapiCustomPagesPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/vIBTAw");
    /**
     * Customized pages to appear in the Mobile API application for staff
     */
    public static final SystemPropertyKey<List<MapiCustomPage>> MAPI_STAFF_CUSTOM_PAGES =
            new SystemPropertyKey<>("MapiStaffCustomPages", true, false, new MapiCustomPagesPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/CoCvB");
    /**
     * Whether the customizable Mobile API conf pages (added via the {@link #MAPI_CUSTOM_PAGES} property) will be shown
     * repeatedly.
     */
    public static final SystemPropertyKey<Boolean> MAPI_CUSTOM_PAGES_CONF_REPEAT =
            new SystemPropertyKey<>("MapiCustomPagesConfRepeat", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/VgDUAw");
    /**
     * Whether entering a PIN will be allowed as an identification method in the Mobile API app used by the
     * members to sign-in.
     */
    public static final SystemPropertyKey<Boolean> MAPI_LOGIN_ALLOW_ID_METHOD_PIN =
            new SystemPropertyKey<>("MapiLoginAllowIdMethodPIN", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/DoCzAg");
    /**
     * Defines a URL where the users can be redirected when they use the "Forgot Password" feature in the Mobile API app.
     */
    public static final SystemPropertyKey<String> MAPI_LOGIN_FORGOT_PASSWORD_URL =
            new SystemPropertyKey<>("MapiLoginForgotPasswordURL", true, false, new StringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/bADUAw");
    /**
     * Mail template (Person Data type) to use for the email subject when sending a referral in the Mobile API app.
     */
    public static final SystemPropertyKey<Integer> MAPI_REFERRAL_EMAIL_SUBJECT =
            new SystemPropertyKey<>("MapiReferralEmailSubject", true, false, new SelectTemplatePropertyType(TemplateType.PERSON_DATA), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI, Keyword.SOCIAL}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/joFTAw");
    /**
     * Mail template (Person Data type) to use for the body in the email when sending a referral in the Mobile API app.
     */
    public static final SystemPropertyKey<Integer> MAPI_REFERRAL_EMAIL_BODY =
            new SystemPropertyKey<>("MapiReferralEmailBody", true, false, new SelectTemplatePropertyType(TemplateType.PERSON_DATA), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI, Keyword.SOCIAL}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/1oBTAw");
    /**
     * Template (Person Data type) to use for the referral intro in the Mobile API app.
     */
    public static final SystemPropertyKey<Integer> MAPI_REFERRAL_INTRO =
            new SystemPropertyKey<>("MapiReferralIntro", true, false, new SelectTemplatePropertyType(TemplateType.PERSON_DATA), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI, Keyword.SOCIAL}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/5IBTAw");
    /**
     * Mail template (Person Data type) to use for the tweet in the Mobile API app.
     */
    public static final SystemPropertyKey<Integer> MAPI_REFERRAL_TWITTER =
            new SystemPropertyKey<>("MapiReferralTwitter", true, false, new SelectTemplatePropertyType(TemplateType.PERSON_DATA), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI, Keyword.SOCIAL}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/24BTAw");
    /**
     * Mail template (Person Data type) to use for the SMS in the Mobile API app.
     */
    public static final SystemPropertyKey<Integer> MAPI_REFERRAL_SMS =
            new SystemPropertyKey<>("MapiReferralSms", true, false, new SelectTemplatePropertyType(TemplateType.PERSON_DATA), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI, Keyword.SOCIAL}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/2IBTAw");
    /**
     * Mail template (Person Data type) to use for the Facebook share in the Mobile API app.
     */
    public static final SystemPropertyKey<Integer> MAPI_REFERRAL_FACEBOOK =
            new SystemPropertyKey<>("MapiReferralFacebook", true, false, new SelectTemplatePropertyType(TemplateType.PERSON_DATA), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI, Keyword.SOCIAL}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/3YBTAw");
    /**
     * If this property is set, a welcome text will be displayed in the Mobile API app when the user logs in.
     */
    public static final SystemPropertyKey<Integer> MAPI_WELCOME_TEXT =
            new SystemPropertyKey<>("MapiWelcomeText", true, false, new SelectTemplatePropertyType(TemplateType.PERSON_DATA), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI, Keyword.SUBSCRIPTIONS}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/XoAtBg");
    /**
     * This setting specifies how long in advance the users with Mobile API are allowed to book an activity.
     */
    public static final SystemPropertyKey<TimeSpan> MAPI_BOOK_IN_ADVANCE =
            new SystemPropertyKey<TimeSpan>("MapiBookInAdvance", true, false, new TimeSpanPropertyType(new TimeSpan(3, TimeUnit.WEEK)), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BOOKING, Keyword.MAPI}, new LicenseType[]{LicenseType.CLASS_BOOKING, LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/egBiAw");
    /**
     * Defines if the center should be displayed in the Mobile API app.
     */
    public static final SystemPropertyKey<Boolean> MAPI_SHOW_CENTER =
            new SystemPropertyKey<>("MapiShowCenter", true, false, BooleanPropertyType.YES, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/fABiAw");
    /**
     * The authentication token used for the Mobile API communication with the Android Api.
     */
    public static final SystemPropertyKey<String> MAPI_ANDROID_API_TOKEN =
            new SystemPropertyKey<>("MapiAndroidApiToken", true, true, new PasswordPropertyType(40, 1, null, null), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/IgDHAw");
    /**
     * This property defines how persons are identified in MAPI. Defaults to the person ID.
     */
    public static final SystemPropertyKey<MapiPersonIdPreference> MAPI_PERSON_ID_PREFERENCE =
            new SystemPropertyKey<>("MapiPersonIdPreference", true, false, new SelectEnumSinglePropertyType<MapiPersonIdPreference>(MapiPersonIdPreference.values(), MapiPersonIdPreference.PERSON_ID), TreeType.MOBILE_API, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI, Keyword.STAFF, Keyword.PERSONS}, new LicenseType[]{LicenseType.MOBILE_API}, "https://wiki.example/wiki/x/g4DmIQ");
    /**
     * Defines what personal details to check on new person/member creation in order to reject such a creation for using some of these details.
     * The details to check can be the social security number, home phone, mobile phone and/or email.
     */
    public static final SystemPropertyKey<PersonCreationField[]> NON_REUSABLE_BLACKLISTED_DETAILS =
            new SystemPropertyKey<PersonCreationField[]>("NonReusableBlacklistedDetails", true, false, new SelectEnumMultiplePropertyType<PersonCreationField>(Arrays.asList(PersonCreationField.SSN, PersonCreationField.HOME_PHONE, PersonCreationField.MOBILE_PHONE, PersonCreationField.EMAIL), new PersonCreationField[]{}), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/kwCTAQ");
    /**
     * Specifies how long an access attempt is valid.
     */
    public static final SystemPropertyKey<Integer> MULTI_ENTRANCE_ATTEMPT_TIMEOUT =
            new SystemPropertyKey<>("MultiEntranceAttemptTimeout", true, false, new IntegerPropertyType(0, null, 5), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.ACCESS_CONTROL, Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/NICyAQ");
    /**
     * This property indicates if the byte-order of card IDs must be swapped.
     */
    public static final SystemPropertyKey<Boolean> SWAP_CARD_ID_BYTES =
            new SystemPropertyKey<>("SwapCardIdBytes", true, true, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/TICyAQ");
    /**
     * Identifies the policy used to calculate rounding on invoices.
     */
    public static final SystemPropertyKey<PropertyConfiguration> INVOICE_ROUNDING_AMOUNT_POLICY =
            new SystemPropertyKey<>("InvoiceRoundingAmountPolicy", true, false, new PropertyConfigurationPropertyType(
                    new CompanyInvoiceRoundingAmountPolicy()), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.ACCOUNT_RECEIVABLES, Keyword.FINANCE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/6ICdAQ");
    /**
     * This property determines how many api shopping baskets are accessible on the client.
     */
    public static final SystemPropertyKey<Integer> MAX_SHOPPING_BASKETS_API =
            new SystemPropertyKey<Integer>("MaxShoppingBasketsAPI", true, false, new IntegerPropertyType(0, null, 20), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.API, Keyword.SHOP}, new LicenseType[]{LicenseType.API}, "https://wiki.example/wiki/x/IQC7AQ");
    /**
     * Defines the number of days to wait before the automatic payment file generation.
     */
    public static final SystemPropertyKey<Integer> AUTOMATIC_PAYMENT_FILE_GENERATION_DAYS_DELAY =
            new SystemPropertyKey<>("AutomaticPaymentFileGenerationDaysDelay", true, false, new IntegerPropertyType(
                    0, 30, 0), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/QQG7AQ");
    /**
     * Specifies if the outgoing EFT file generation by scope is enabled.
     */
    public static final SystemPropertyKey<Boolean> OUTGOING_EFT_FILE_GENERATION_BY_SCOPE_ENABLED =
            new SystemPropertyKey<>("OutgoingEFTFileGenerationByScopeEnabled", true, false, BooleanPropertyType.NO, TreeType.CLEARINGHOUSES, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.DIRECT_DEBIT, Keyword.FILES}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/AYBRcwE");
    /**
     * Whether the activities page is shown when a member card is swiped.
     */
    public static final SystemPropertyKey<Boolean> DEFAULT_TO_ACTIVITIES_WHEN_MEMBER_CARD_SWIPE =
            new SystemPropertyKey<>("DefaultToActivitiesWhenMemberCardSwipe", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.ACTIVITIES}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/C4DOAQ");
    /**
     * Time format to use in payment export file names.
     */
    public static final SystemPropertyKey<String> PAYMENT_EXPORT_FILE_TIME_NAME =
            new SystemPropertyKey<>("PaymentExportFileTimeName", true, false, new StringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/HIHOAQ");
    /**
     * RegEx defining the format of bank slip identifiers.
     */
    public static final SystemPropertyKey<String> BANK_SLIP_IDENTIFIER_FORMAT_REG_EX =
            new SystemPropertyKey<>("BankSlipIdentifierFormatRegEx", true, false, new StringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/agDaAQ");
    /**
     * Whether the locker button is removed from the front desk.
     */
    public static final SystemPropertyKey<Boolean> REMOVE_FRONTDESK_LOCKER_BUTTON =
            new SystemPropertyKey<>("RemoveFrontdeskLockerButton", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.CLIENT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/NoDsAQ");
    /**
     * Defines if a corrupted contract should be logged instead of throwing an exception.
     */
    public static final SystemPropertyKey<Boolean> LOG_CORRUPTED_CONTRACTS =
            new SystemPropertyKey<>("logCorruptedContract", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FILES}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/zYAIAg");
    /**
     * Determines if the health certificate is required.
     * If so, the required certificate validity period is also defined.
     */
    public static final SystemPropertyKey<HealthCertificateInfo> HEALTH_CERTIFICATE_REQUIRED =
            new SystemPropertyKey<>("healthCertificateRequired", true, false,
                    new HealthCertificateInfoPropertyType(new HealthCertificateInfo(false, new TimeSpan(1, TimeUnit.YEAR), 0)),
                    TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/KgBFAg");
    /**
     * The account to use as fallback in API debt migration.
     */
    public static final SystemPropertyKey<String> API_DEBT_MIGRATION_FALLBACK_ACCOUNT =
            new SystemPropertyKey<>("ApiDebtMigrationFallbackAccount", true, false, new AccountPropertyType(AccountType.ASSET), TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/KABeAg");
    /**
     * Whether transactions linked to indemnity claims are collected.
     */
    public static final SystemPropertyKey<Boolean> COLLECT_INDEMNITY_CLAIM_TRANSACTIONS =
            new SystemPropertyKey<>("CollectIndemnityClaimTransactions", true, false, BooleanPropertyType.YES, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/TQB_Ag");
    /**
     * Age below which a guardian needs to be set when creating a person.
     */
    public static final SystemPropertyKey<Integer> AGE_BELOW_REQUIRES_GUARDIAN =
            new SystemPropertyKey<Integer>("AgeBelowRequiresGuardian", true, false, new IntegerPropertyType(), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/dICHAg");
    /**
     * This property defines the number of days where a clip card transaction can be regretted.
     */
    public static final SystemPropertyKey<Integer> REGRET_DAYS_FOR_CLIP_CARDS =
            new SystemPropertyKey<Integer>("RegretDaysForClipCards", true, false, new IntegerPropertyType(0), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.CLIP_CARDS}, new LicenseType[]{LicenseType.CLIPCARDS}, "https://wiki.example/wiki/x/YYAZC");
    /**
     * It sets the default behavior for receipt printing.
     */
    public static final SystemPropertyKey<DefaultPrintingBehaviorMode> DEFAULT_RECEIPTS_PRINTING_BEHAVIOR =
            new SystemPropertyKey<DefaultPrintingBehaviorMode>("DefaultReceiptsPrintingBehavior", true, false, new SelectTypeSinglePropertyType<DefaultPrintingBehaviorMode>(
                    DefaultPrintingBehaviorMode.getAll(), DefaultPrintingBehaviorMode.PRINT, true, false), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TEMPLATES, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/3wCaAg");
    /**
     * Defines the template types which will be included in the auto printing feature.
     */
    public static final SystemPropertyKey<List<TemplateType>> DEFAULT_RECEIPTS_PRINTING_BEHAVIOR_INCLUDE_LIST =
            new SystemPropertyKey<>("DefaultReceiptsPrintingBehaviorIncludeList", true, false, new SelectTypeMultiplePropertyType<TemplateType>(Arrays.asList(TemplateType.getTemplateTypesForDefaultPrinting()), new TemplateType[]{}), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.TEMPLATES, Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://wiki.example/wiki/x/5QCaAg");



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


    /**
     * Besides REPRESENT_PERSON_TYPE_EXTERNAL_STAFF_AS_STAFF_IN_API, this is the only boolean key
     * here built with BooleanPropertyType.YES. All the others use NO.
     */
    public static final SystemPropertyKey<Boolean> PRICE_DEFINITIONS_INCLUDE_SALES_TAX = new SystemPropertyKey<>(
            "PriceDefinitionsIncludeSalesTax",
            true,
            false,
            BooleanPropertyType.YES,
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.FINANCE, Keyword.SYSTEM},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/zADdB");

    public static final SystemPropertyKey<Boolean> GL_TRANSACTION_EXPORT_WITH_MULTIPLE_TAX_LEVELS = new SystemPropertyKey<>(
            "GlTransactionExportWithMultipleTaxLevels",
            true,
            false,
            BooleanPropertyType.NO,
            TreeType.ACCOUNTING,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.FINANCE},
            new LicenseType[]{LicenseType.GENERAL_LEDGER},
            "https://help.example/wiki/x/eoBXBg");
    /**
     * The stored name reads "NightlyBatchjobsEarliesExecTime" and does not follow the constant
     * name, so search for this exact spelling. The default earliest start is 01:00.
     */
    public static final SystemPropertyKey<SimpleTime> NIGHTLY_BATCHJOBS_EARLIEST_EXEC_TIME = new SystemPropertyKey<>(
            "NightlyBatchjobsEarliesExecTime",
            true,
            false,
            new TimePropertyType(new SimpleTime(1, 0)),
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.BATCH_JOBS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/GgCnB");
    /**
     * The default time is 20:00, unlike the 01:00 default of NIGHTLY_BATCHJOBS_EARLIEST_EXEC_TIME.
     */
    public static final SystemPropertyKey<SimpleTime> PRE_RUN_PERSON_PRIVILEGE_CACHE_FILLER_JOB_TIME = new SystemPropertyKey<>(
            "PreRunPersonPrivilegeCacheFillerJobTime",
            true,
            false,
            new TimePropertyType(new SimpleTime(20, 0)),
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.BATCH_JOBS, Keyword.PERSONS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/TYDEXQE");
    /**
     * This key shares its property type, tree, keywords and license with
     * AUTOMATIC_CASH_REGISTER_CLOSE_WEB. Only the stored name tells them apart.
     */
    public static final SystemPropertyKey<CashRegisterClosingDays> AUTOMATIC_CASH_REGISTER_CLOSE_VENDING = new SystemPropertyKey<>(
            "AutomaticCashRegisterCloseVending",
            true,
            false,
            new CashRegisterClosingDaysPropertyType(),
            TreeType.ACCOUNTING,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.FINANCE, Keyword.CASH_REGISTER},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/NoDzB");
    public static final SystemPropertyKey<CashRegisterClosingDays> AUTOMATIC_CASH_REGISTER_CLOSE_WEB = new SystemPropertyKey<>(
            "AutomaticCashRegisterCloseWeb",
            true,
            false,
            new CashRegisterClosingDaysPropertyType(),
            TreeType.ACCOUNTING,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.FINANCE, Keyword.CASH_REGISTER},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/JID5B");
    public static final SystemPropertyKey<Boolean> REPRESENT_PERSON_TYPE_EXTERNAL_STAFF_AS_STAFF_IN_API = new SystemPropertyKey<>(
            "RepresentPersonTypeExternalStaffAsStaffInAPI",
            true,
            false,
            BooleanPropertyType.YES,
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.API, Keyword.TECHNICAL},
            new LicenseType[]{LicenseType.API},
            "https://help.example/wiki/x/GwDrB"
    );
    /**
     * The default is a daily schedule with an empty interval list, so no hours are listed until
     * intervals are added.
     */
    public static final SystemPropertyKey<Schedule> DISABLE_BATCHJOBS_HOURS = new SystemPropertyKey<>(
            "DisableBatchjobsHours",
            true,
            false,
            new SchedulePropertyType(new DailySchedule(new SmartSimpleTimeIntervalList())),
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.BATCH_JOBS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/OYA7BQ"

    );
    /**
     * The constant name and the stored name "PersonColorForNewMembers" differ, so search for both
     * when tracing this setting.
     */
    public static final SystemPropertyKey<ColourGroupDTO> PERSON_INFO_COLOR_FOR_NEW_MEMBERS = new SystemPropertyKey<>(
            "PersonColorForNewMembers",
            true,
            false,
            new ColorComboPropertyType(),
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.PERSONS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/JIBcBQ"

    );
    public static final SystemPropertyKey<Integer> NEW_MEMBERS_DURATION = new SystemPropertyKey<>(
            "NewMembersDuration",
            true,
            false,
            new IntegerPropertyType(30),
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.PERSONS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/ogBvBQ");
    public static final SystemPropertyKey<Integer> REFUND_AMOUNT_REQUIRES_APPROVAL = new SystemPropertyKey<>(
            "RefundAmountRequiresApproval",
            true,
            false,
            new IntegerPropertyType(),
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.FINANCE},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/LIA5C");

    /**
     * The product property type gets a one-element, unmodifiable set that holds only
     * ProductType.CLIPCARD.
     */
    public static final SystemPropertyKey<String> MAPI_MOST_POPULAR_CLIPCARD = new SystemPropertyKey<>(
            "MAPIMostPopularClipcard",
            true,
            false,
            new GlobalProductPropertyType(Collections.singleton(ProductType.CLIPCARD)),
            TreeType.CLIENT,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.MAPI, Keyword.PRODUCTS},
            new LicenseType[]{LicenseType.MOBILE_API},
            "https://help.example/wiki/x/pYBSBQ");
    /**
     * This key uses the same property type as MAPI_MOST_POPULAR_CASH. The two differ only in
     * SubscriptionTypeType: EFT here, CASH there.
     */
    public static final SystemPropertyKey<String> MAPI_MOST_POPULAR_EFT = new SystemPropertyKey<>(
            "MAPIMostPopularEFT",
            true,
            false,
            new GlobalSubscriptionPropertyType(ProductType.SUBSCRIPTION_PERIOD, SubscriptionTypeType.EFT),
            TreeType.CLIENT,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.MAPI, Keyword.PRODUCTS},
            new LicenseType[]{LicenseType.MOBILE_API},
            "https://help.example/wiki/x/q4BSBQ");
    public static final SystemPropertyKey<String> MAPI_MOST_POPULAR_CASH = new SystemPropertyKey<>(
            "MAPIMostPopularCash",
            true,
            false,
            new GlobalSubscriptionPropertyType(ProductType.SUBSCRIPTION_PERIOD, SubscriptionTypeType.CASH),
            TreeType.CLIENT,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.MAPI, Keyword.PRODUCTS},
            new LicenseType[]{LicenseType.MOBILE_API},
            "https://help.example/wiki/x/qIBSBQ");

    public static final SystemPropertyKey<PersonCreationFieldsDTO> MAPI_PERSON_CREATION_FIELDS = new SystemPropertyKey<>(
            "MAPIPersonCreationFields",
            true,
            false,
            new PersonCreationFieldsType(PersonCreationFieldsFactory.getGuestFields(), false, false, new PersonCreationField[]{PersonCreationField.IMAGE}),
            TreeType.MEMBERS,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.PERSONS, Keyword.SYSTEM, Keyword.MAPI},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/MgBlBQ");

    public static final SystemPropertyKey<Boolean> MAPI_FOLLOW_TERMINATION_POLICY_FOR_DOWNGRADING = new SystemPropertyKey<>(
            "MapiFollowTerminationPolicyForDowngrading",
            true,
            false,
            BooleanPropertyType.NO,
            TreeType.MEMBERS,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.MAPI, Keyword.PERSONS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/qgGXBQ");

    public static final SystemPropertyKey<String> MAPI_TERMS_AND_CONDITIONS_URL = new SystemPropertyKey<>(
            "MapiTermsAndConditionsURL",
            true,
            false,
            new LinkPropertyType(),
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.MAPI},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/4ICkBQ");

    /**
     * This key, the two after it and ALLOW_SUBSCRIPTION_SALE_OUTSIDE_HOME_CENTER pass true as the
     * third argument, where every other key here passes false. Keep that flag when copying one of
     * these as a template.
     */
    public static final SystemPropertyKey<Boolean> MAPI_FREEZE_SUBSCRIPTION_ENABLED = new SystemPropertyKey<>(
            "MapiFreezeSubscriptionEnabled",
            true,
            true,
            BooleanPropertyType.NO,
            TreeType.MEMBERS,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.MAPI},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/9ACwBQ");
    public static final SystemPropertyKey<Boolean> MAPI_TERMINATE_SUBSCRIPTION_ENABLED = new SystemPropertyKey<>(
            "MapiTerminateSubscriptionEnabled",
            true,
            true,
            BooleanPropertyType.NO,
            TreeType.MEMBERS,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.MAPI},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/9wCwBQ");

    public static final SystemPropertyKey<Boolean> MAPI_CHANGE_SUBSCRIPTION_ENABLED = new SystemPropertyKey<>(
            "MapiChangeSubscriptionEnabled",
            true,
            true,
            BooleanPropertyType.NO,
            TreeType.MEMBERS,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.MAPI},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/_gCwBQ");

    /**
     * The default is a daily schedule with one interval from 00:00 to 23:59, so out of the box the
     * staffed hours span the whole day up to 23:59.
     */
    public static final SystemPropertyKey<Schedule> CENTER_STAFFED_HOURS = new SystemPropertyKey<>(
            "CenterStaffedHours",
            true,
            false,
            new SchedulePropertyType(new DailySchedule(new SmartSimpleTimeIntervalList(new SimpleTimeInterval(new SimpleTime(0, 0), new SimpleTime(23, 59))))),
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.ACCESS_CONTROL, Keyword.SYSTEM},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/D4C6BQ");
    public static final SystemPropertyKey<Integer> UNSTAFFED_CENTER_MIN_AGE = new SystemPropertyKey<>(
            "UnstaffedCenterMinAge",
            true,
            false,
            new IntegerPropertyType(0, null, 0),
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.ACCESS_CONTROL, Keyword.SYSTEM},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/EoC6BQ");

    public static final SystemPropertyKey<Boolean> ALLOW_SUBSCRIPTION_SALE_OUTSIDE_HOME_CENTER = new SystemPropertyKey<>(
            "AllowSubscriptionSaleOutsideHomeCenter",
            true,
            true,
            BooleanPropertyType.NO,
            TreeType.SUBSCRIPTIONS,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.SUBSCRIPTIONS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/lIF5Bg");

    /**
     * The options are every AccountReceivableType returned by getAll(), wrapped by Arrays.asList
     * into a fixed-size list.
     */
    public static final SystemPropertyKey<AccountReceivableType> PAYOUT_ARTYPE = new SystemPropertyKey<>(
            "PayoutARType",
            true,
            false,
            new SelectTypeSinglePropertyType<>(Arrays.asList(AccountReceivableType.getAll()), null, true, false),
            TreeType.ACCOUNTING,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.ACCOUNT_RECEIVABLES, Keyword.FINANCE},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/KIGkBQ");
    /**
     * Both payout keys default to BigDecimals.THOUSAND and sit under the CLIENT tree, while
     * PAYOUT_ARTYPE sits under ACCOUNTING.
     */
    public static final SystemPropertyKey<BigDecimal> PAYOUT_MAX_CASH = new SystemPropertyKey<>(
            "PayoutMaxCash",
            true,
            false,
            new BigDecimalPropertyType(BigDecimals.THOUSAND),
            TreeType.CLIENT,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.FINANCE, Keyword.ACCOUNT_RECEIVABLES},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/MYGkBQ");
    public static final SystemPropertyKey<BigDecimal> PAYOUT_MAX_CREDITCARD = new SystemPropertyKey<>(
            "PayoutMaxCreditcard",
            true,
            false,
            new BigDecimalPropertyType(BigDecimals.THOUSAND),
            TreeType.CLIENT,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.FINANCE, Keyword.ACCOUNT_RECEIVABLES, Keyword.CREDIT_CARD},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/MoGkBQ");

    /**
     * The stored name is "MaxNumberOfFamilyMembers", which differs from the constant name, so
     * search for both when tracing this setting.
     */
    public static final SystemPropertyKey<Integer> MAX_NUMBER_FAMILY_MEMBERS = new SystemPropertyKey<>(
            "MaxNumberOfFamilyMembers",
            true,
            false,
            new IntegerPropertyType(0, null, null),
            TreeType.MEMBERS,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.PERSONS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/kADEBQ");

    /**
     * The choices come from MinuteInterval.values(), so any constant added to that enum is offered
     * here with no change to this line. The default is FIFTEEN.
     */
    public static final SystemPropertyKey<MinuteInterval> TIME_PICKER_MINUTE_INTERVAL = new SystemPropertyKey<>(
            "TimePickerMinuteInterval",
            true,
            false,
            new SelectEnumSinglePropertyType<>(MinuteInterval.values(), MinuteInterval.FIFTEEN),
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.BOOKING, Keyword.CLIENT},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/vYDbBQ");

    public static final SystemPropertyKey<Boolean> SHOW_COLLAPSE_MENU_BUTTON = new SystemPropertyKey<>(
            "ShowCollapseMenuButton",
            true,
            false,
            BooleanPropertyType.NO,
            TreeType.CLIENT,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.CLIENT},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/HADrBQ");

    public static final SystemPropertyKey<Boolean> WEEKLY_PAYMENT_CYCLE_ENABLED = new SystemPropertyKey<>(
            "WeeklyPaymentCycleEnabled",
            true,
            false,
            BooleanPropertyType.NO,
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.FINANCE, Keyword.SUBSCRIPTIONS, Keyword.DIRECT_DEBIT},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/7IDbBQ");

    /**
     * Only the two descriptor classes listed are offered as prorata policies. A new policy
     * descriptor has to be added to this list before it can be chosen.
     */
    public static final SystemPropertyKey<ClubLeadPluginFactory<ProrataPolicy>> SUBSCRIPTION_POLICY_PRORATA = new SystemPropertyKey<>(
            "SubscriptionPolicyProrata",
            true,
            false,
            new PluginPropertyType<>(
                    0,
                    DefaultProrrataPolicyPluginDescriptor.class,
                    NoProrataForFullPeriodPolicyPluginDescriptor.class),
            TreeType.SUBSCRIPTIONS,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.SUBSCRIPTIONS},
            new LicenseType[]{LicenseType.CLUB_LEAD},
            "https://help.example/wiki/x/XgAXBg");
    }

    /**
     * Builds the keys of holder 4 of 4, in declaration order.
     */
    private static final class KeyHolder4
    {

    /**
     * This key and the next two sale switches require the MOBILE_API license. The MAPI
     * subscription switches above require only CLUB_LEAD.
     */
    public static final SystemPropertyKey<Boolean> MAPI_EFT_SUBSCRIPTIONS_SALE_ENABLED = new SystemPropertyKey<>(
            "MapiEFTSubscriptionsSaleEnabled",
            true,
            false,
            BooleanPropertyType.NO,
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.MAPI},
            new LicenseType[]{LicenseType.MOBILE_API},
            "https://help.example/wiki/x/QgDrBQ");

    public static final SystemPropertyKey<Boolean> MAPI_CASH_SUBSCRIPTIONS_SALE_ENABLED = new SystemPropertyKey<>(
            "MapiCashSubscriptionsSaleEnabled",
            true,
            false,
            BooleanPropertyType.NO,
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.MAPI},
            new LicenseType[]{LicenseType.MOBILE_API},
            "https://help.example/wiki/x/SgDrBQ");

    public static final SystemPropertyKey<Boolean> MAPI_CLIPCARDS_SALE_ENABLED = new SystemPropertyKey<>(
            "MapiClipcardsSaleEnabled",
            true,
            false,
            BooleanPropertyType.NO,
            TreeType.SYSTEM,
            new SystemPropertyScope[]{SystemPropertyScope.GENERAL},
            new Keyword[]{Keyword.MAPI},
            new LicenseType[]{LicenseType.MOBILE_API},
            "https://help.example/wiki/x/UQDrBQ");


	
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



	/**
	 * TimeSpan(1, HOUR) is the same length as 60 minutes, and MINUTE and HOUR are the two unit
	 * arguments. The encryption and cancel-booking timeout keys below express the same one-hour
	 * span as TimeSpan(60, MINUTE), with the same units.
	 */
	public static final SystemPropertyKey<TimeSpan> ABANDONED_EXECUTIONS_BATCHJOBS_RESCHEDULE = new SystemPropertyKey<>(
			"AbandonedExecutionsBatchjobReschedule", true, true, new TimeSpanPropertyType(new TimeSpan(1, TimeUnit.HOUR), TimeUnit.MINUTE, TimeUnit.HOUR, true),
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.TECHNICAL, Keyword.BATCH_JOBS }, new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://docs.example/wiki/x/b2--C");

	/**
	 * The configuration value is built here with 15 and true. It sits under the BOOKING tree and
	 * is tied to the STAFF_MOBILE_APP license rather than CLUB_LEAD.
	 */
	public static final SystemPropertyKey<StaffAppBookingStartTimeConfiguration> STAFF_APP_AVAILABLE_BOOKING_START_TIMES = new SystemPropertyKey<>(
			"StaffAppAvailableBookingStartTimes",
			true, false,
			new StaffAppBookingStartTimeConfigurationType(new StaffAppBookingStartTimeConfiguration(15, true)),
			TreeType.BOOKING, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.BOOKING, Keyword.MAPI }, new LicenseType[] { LicenseType.STAFF_MOBILE_APP },
			"https://docs.example/wiki/x/zl--C");

	/**
	 * This key is built the same way as SSN_ENCRYPTION below. Each builds its own
	 * SelectTypeSinglePropertyType over GDPREncryptionType.getAll(), with ENCRYPT_ONLY_NEW_DATA
	 * passed as the second argument. Changing the option list for one does not change it for the
	 * other.
	 */
	public static final SystemPropertyKey<GDPREncryptionType> JOURNAL_NOTE_ENCRYPTION = new SystemPropertyKey<>(
			"JournalNoteEncryption", true, true,
			new SelectTypeSinglePropertyType<>(GDPREncryptionType.getAll(), GDPREncryptionType.ENCRYPT_ONLY_NEW_DATA, false, false),
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.TECHNICAL, Keyword.SECURITY },
			new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/lgF1E");

	/**
	 * The property type is given TreeType.SYSTEM, the same tree type the key itself is registered
	 * under.
	 */
	public static final SystemPropertyKey<ScopeSelection> DEFAULT_SCOPE_FOR_DO_NOT_CONTACT = new SystemPropertyKey<>("DefaultScopeForDoNotContact", true, false,
			new ScopeSelectionPropertyType(TreeType.SYSTEM, false), TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.PERSONS },
			new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/5QQlCw");

	/**
	 * The key string spells "JMS" in capitals, and lookups by string must match that casing.
	 */
	public static final SystemPropertyKey<Boolean> JMS_CLIENT_CONNECTION_CHECK_ENABLED = new SystemPropertyKey<>(
			 "JMSClientConnectionCheckEnabled", true, false,
			 BooleanPropertyType.NO,
			 TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.CLIENT,Keyword.KIOSK }, new LicenseType[] { LicenseType.CLUB_LEAD },
			 "https://docs.example/wiki/x/XQSICQ");
	
	
	/**
	 * This is the only key with an empty license array. It passes a zero-length array rather than
	 * null, so code that iterates over the licenses still works.
	 */
	public static final SystemPropertyKey<Integer> MIGRATE_MIME_DOCUMENT_BATCH_SIZE = new SystemPropertyKey<>(
			"MigrateMIMEDocumentBatchSize", true, false,
			new IntegerPropertyType(1, null, 10),
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[]{Keyword.SYSTEM},
			new LicenseType[] {}, "https://docs.example/wiki/x/JQDkBw");

	/**
	 * DocumentStorageStatus.values() returns a new array in declaration order on each call, so
	 * every storage status is offered as an option, including any added to the enum later. DB is
	 * passed together with that full list.
	 */
	public static final SystemPropertyKey<DocumentStorageStatus> MIME_DOCUMENT_STORAGE_TYPE = new SystemPropertyKey<>(
			"MimeDocumentStorageType",
			true, true,
			new MimeDocumentTargetPropertyType<>(DocumentStorageStatus.values(), DocumentStorageStatus.DB),
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[]{Keyword.SYSTEM, Keyword.TECHNICAL},
			new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/fgBFDQ");	

	/**
	 * Unlike every other key in this class, the first boolean argument here is false. The key
	 * string is "MimeDocumentStorageState" rather than a form of the constant's name, so any
	 * lookup by string must use that exact text. The value is a map with one migration state for
	 * each MimeDocumentName.
	 */
	public static final SystemPropertyKey<Map<MimeDocumentName, DocumentMigrationState>> MIME_DOCUMENT_MIGRATION_STATE = new SystemPropertyKey<>(
			"MimeDocumentStorageState",
			false, true,
			new DocumentsMigrationStateType(),
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[]{Keyword.SYSTEM, Keyword.TECHNICAL},
			new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/xxx");	
	
	/**
	 * The integer arguments are 1, null and 1. This differs from MigrateMIMEDocumentBatchSize,
	 * which uses 1, null and 10.
	 */
	public static final SystemPropertyKey<Integer> CONTINUALLY_MIGRATION_JOB_THREAD_COUNT = new SystemPropertyKey<>(
			"ContinuallyMigrationJobThreadCount",
			true,
			false,
			new IntegerPropertyType(1, null, 1),
			TreeType.SYSTEM,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[]{Keyword.TECHNICAL},
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://docs.example/wiki/x/XYBCDQ");

	/**
	 * The key string says "FailDebtRequest" while the constant says "FAIL_DEBT_COLLECTION".
	 * Lookups by string must use the key string. Two license types are listed here,
	 * DEBT_COLLECTION and CLUB_LEAD.
	 */
	public static final SystemPropertyKey<Boolean> FAIL_DEBT_COLLECTION_ON_MISSING_PAYMENT_REQUEST = new SystemPropertyKey<>(
			"FailDebtRequestOnMissingPaymentRequest", 
			true, false, 
			(PropertyType<Boolean>)BooleanPropertyType.YES, 
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, 
			new Keyword[] { Keyword.FINANCE, Keyword.DEBT_COLLECTION },
			new LicenseType[] { LicenseType.DEBT_COLLECTION, LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/agalE");
	
	/** Expiration delay for shopping baskets parked in a client to be processed later */
	public static final SystemPropertyKey<Integer> PARKED_SHOPPING_BASKET_EXPIRATION_DELAY = new SystemPropertyKey<>("ParkedShoppingBasketExpirationDelay",
			true, false, new IntegerPropertyType(0, null, 30),
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.SHOP, Keyword.SYSTEM }, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/fYFYF");
	
	/** Determines whether SSN is encrypted */
	public static final SystemPropertyKey<GDPREncryptionType> SSN_ENCRYPTION = new SystemPropertyKey<>(
			"SSNEncryption", true, true, new SelectTypeSinglePropertyType<>(GDPREncryptionType.getAll(), GDPREncryptionType.ENCRYPT_ONLY_NEW_DATA, false, false),
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.TECHNICAL, Keyword.SECURITY }, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/1YB-Ew");
	
	/** Determines whether the health questionnaire is encrypted */
	public static final SystemPropertyKey<Boolean> HEALTH_QUESTIONNAIRE_ENCRYPTION = new SystemPropertyKey<>("HealthQuestionnaireEncryption",
			true, true, (PropertyType<Boolean>)BooleanPropertyType.YES,
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.TECHNICAL, Keyword.SECURITY }, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/IYD-Eg");

	/** If set to true and case with debt collection ended leads to end date on subscription, end date will be removed */
	public static final SystemPropertyKey<Boolean> SHOULD_REMOVE_END_DATE_IF_WAS_ASSIGNED_WITH_DEBT_COLLECTION_CASE = new SystemPropertyKey<>(
			"RemoveEndDateIfWasAssignedWithDebtCollectionCase", true, false, 
			(PropertyType<Boolean>)BooleanPropertyType.YES, TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, 
			new Keyword[] { Keyword.DEBT_COLLECTION, Keyword.SUBSCRIPTIONS },
			new LicenseType[] { LicenseType.DEBT_COLLECTION }, "https://docs.example/wiki/x/ngDoEw");

	/** System property for dynamic collection fee rates for credit card payment agreements */
	public static final SystemPropertyKey<DynamicCollectionFeeRates> DYNAMIC_COLLECTION_FEE_RATES_FOR_CREDIT_CARD_PAYMENT_AGREEMENTS = new SystemPropertyKey<>("DynamicCollectionFeeRatesForCreditCardPayments",
			true, false, new DynamicCollectionFeeRatesForCreditCardPaymentsPropertyType(),
			TreeType.ACCOUNTING, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] {Keyword.CREDIT_CARD, Keyword.FINANCE }, new LicenseType[] { LicenseType.CLUB_LEAD }, 
			"https://docs.example/wiki/x/UAI5Ew");
	
	/**
	 * The amount is built from the string "1000.00", so it keeps exactly two decimal places. The
	 * BigDecimal(double) constructor could instead carry binary rounding noise into the stored
	 * value.
	 */
	public static final SystemPropertyKey<BigDecimal> MAXIMUM_DYNAMIC_SURCHARGE_PRICE = new SystemPropertyKey<>("MaximumDynamicSurchargePrice",
			true, false, new BigDecimalPropertyType(new BigDecimal("1000.00")),
			TreeType.ACCOUNTING, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.CREDIT_CARD, Keyword.FINANCE }, new LicenseType[] { LicenseType.CLUB_LEAD }, 
			"https://docs.example/wiki/x/XABgEw");

	/** Determines how long should payment files (e.g. direct debits) be saved */
	public static final SystemPropertyKey<TimeSpan> PAYMENT_FILES_CLEANUP_INTERVAL = new SystemPropertyKey<>(
			"PaymentFilesCleanupInterval", true, true, 
			new TimeSpanPropertyType(new TimeSpan(3, TimeUnit.MONTH), TimeUnit.DAY, null, true),
			TreeType.CLEARINGHOUSES, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, 
			new Keyword[] { Keyword.SECURITY, Keyword.DIRECT_DEBIT, Keyword.TECHNICAL },
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://docs.example/wiki/x/f4KxFQ");

	/**
	 * The value type RepeatedLoginAttemptsInClientConfiguration is used without an import, so it
	 * lives in this package. The key is listed under four keywords, access control, client,
	 * security and staff, so it appears in each of those keyword groups.
	 */
	public static final SystemPropertyKey<RepeatedLoginAttemptsInClientConfiguration> LIMIT_REPEATED_LOGIN_ATTEMPTS_IN_CLIENT = new SystemPropertyKey<>("LimitRepeatedLoginAttemptsInClient",
			true, false,
			new RepeatedLoginAttemptsInClientConfigurationPropertyType(),
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.ACCESS_CONTROL, Keyword.CLIENT, Keyword.SECURITY, Keyword.STAFF }, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/EgF_Fg");
	
	/**
	 * Unlike most keys here, the property type takes no constructor arguments, so everything about
	 * the value comes from AutoTransferProductGroupType itself.
	 */
	public static final SystemPropertyKey<AutoTransferPersonProductGroupConfiguration> AUTO_TRANSFER_PRODUCT_GROUP = new SystemPropertyKey<>("AutoTransferProductGroup",
			true, false, new AutoTransferProductGroupType(), 
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.SUBSCRIPTIONS, Keyword.MISCELLANEOUS },
			new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/5oBAFg");

	/** Determines how long should debt collection files be saved */
	public static final SystemPropertyKey<TimeSpan> DEBT_COLLECTION_FILES_CLEANUP_INTERVAL = new SystemPropertyKey<>(
					"DebtCollectionFilesCleanupInterval", true, true,
					new TimeSpanPropertyType(new TimeSpan(3, TimeUnit.MONTH), TimeUnit.DAY, null, true),
					TreeType.CASHCOLLECTION, new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
					new Keyword[] { Keyword.SECURITY, Keyword.DEBT_COLLECTION, Keyword.TECHNICAL },
					new LicenseType[] { LicenseType.DEBT_COLLECTION },
					"https://docs.example/wiki/x/1wGyFQ");

	/** Determines how long will SSN encryption batchjob be running before timing out */
	public static final SystemPropertyKey<TimeSpan> SSN_ENCRYPTION_BATCHJOB_TIMEOUT = new SystemPropertyKey<>("SNNEncryptionBatchjobTimeout", 
			true, true, 
			new TimeSpanPropertyType(new TimeSpan(60, TimeUnit.MINUTE), TimeUnit.MINUTE, TimeUnit.HOUR, true), 
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.BATCH_JOBS }, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/KoBUFg");
	
	/** Determines how long will journal note encryption batchjob be running before timing out */
	public static final SystemPropertyKey<TimeSpan> JOURNAL_NOTES_ENCRYPTION_BATCHJOB_TIMEOUT = new SystemPropertyKey<>("JournalNotesEncryptionBatchjobTimeout", 
			true, true, 
			new TimeSpanPropertyType(new TimeSpan(60, TimeUnit.MINUTE), TimeUnit.MINUTE, TimeUnit.HOUR, true), 
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.BATCH_JOBS }, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/kgBVFg");
	
	/** Determines how long will questionnaire encryption batchjob be running before timing out */
	public static final SystemPropertyKey<TimeSpan> QUESTIONNAIRE_ENCRYPTION_BATCHJOB_TIMEOUT = new SystemPropertyKey<>("QuestionnaireEncryptionBatchjobTimeout", 
			true, true, 
			new TimeSpanPropertyType(new TimeSpan(60, TimeUnit.MINUTE), TimeUnit.MINUTE, TimeUnit.HOUR, true), 
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.BATCH_JOBS }, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/mQBVFg");
	
	/** Determines how long will cancel future bookings batchjob be running before timing out */
	public static final SystemPropertyKey<TimeSpan> CANCEL_FUTURE_BOOKINGS_BATCHJOB_TIMEOUT = new SystemPropertyKey<>("CancelFutureBookingsBatchjobTimeout", 
			true, true, 
			new TimeSpanPropertyType(new TimeSpan(60, TimeUnit.MINUTE), TimeUnit.MINUTE, TimeUnit.HOUR, true), 
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.BATCH_JOBS }, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/gAB3Fg");
	
	/** Determines whether addons should be returned when calling getAvailableSubscriptionsAnonymous */
	public static final SystemPropertyKey<Boolean> INCLUDE_ADDONS_IN_GETAVAILABLESUBSCRIPTIONSANONYMOUS = new SystemPropertyKey<>("IncludeAddonsInGetAvailableSubscriptionsAnonymous", 
			true, false, (PropertyType<Boolean>)BooleanPropertyType.NO,
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.API, Keyword.SUBSCRIPTIONS }, new LicenseType[] { LicenseType.API }, "https://docs.example/wiki/x/NwaNFw");

	/**
	 * This key and the one below share identical TimeSpanPropertyType settings but are separate
	 * keys. Changing one does not change the other.
	 */
	public static final SystemPropertyKey<TimeSpan> EXPIRATION_OF_TENTATIVE_PARTICIPATION_WITHOUT_CUTOFF= new SystemPropertyKey<>(
			"ExpirationOfTentativeParticipationWithoutCutoff",	true, false, 
			new TimeSpanPropertyType(new TimeSpan(1, TimeUnit.HOUR), TimeUnit.MINUTE, TimeUnit.MONTH, true), 
			TreeType.BOOKING, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, 
			new Keyword[] { Keyword.BOOKING }, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/uQHoFw");
	
	/**
	 * The key string is shortened to "ExpirationTentativeParticipationAwaitingConf" and does not
	 * follow the constant's name. Lookups by string must use this spelling. The time span settings
	 * are the same as the cutoff variant above: a one-hour value, with MINUTE and MONTH as the
	 * unit arguments.
	 */
	public static final SystemPropertyKey<TimeSpan> EXPIRATION_OF_TENTATIVE_PARTICIPATION_AWAITING_CONFIRMATION= new SystemPropertyKey<>(
			"ExpirationTentativeParticipationAwaitingConf",	true, false, 
			new TimeSpanPropertyType(new TimeSpan(1, TimeUnit.HOUR), TimeUnit.MINUTE, TimeUnit.MONTH, true), 
			TreeType.BOOKING, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, 
			new Keyword[] { Keyword.BOOKING }, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/oQTxfw");

	/**
	 * The key string is "SQLQueryContext", with "SQL" in capitals. It is a boolean key created
	 * with the YES property type.
	 */
	public static final SystemPropertyKey<Boolean> SQL_QUERY_CONTEXT = new SystemPropertyKey<>(
			"SQLQueryContext", 
			true, true, (PropertyType<Boolean>)BooleanPropertyType.YES, 
			TreeType.SYSTEM, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, new Keyword[] { Keyword.TECHNICAL }, new LicenseType[] { LicenseType.CLUB_LEAD }, "https://docs.example/wiki/x/v4HgGg");
	
	/** Allows booking facilities for self, if you are not defined as a staff' availability.
	 *  */
	public static final SystemPropertyKey<Boolean> ALLOW_STAFF_TO_BOOK_SELF_OUTSIDE_AVAILABILITY_BOOKING =new SystemPropertyKey<>(
			"AllowStaffToBookSelfOutsideAvailabilityBooking",
			true, false, (PropertyType<Boolean>)BooleanPropertyType.NO,
			TreeType.BOOKING, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, 
			new Keyword[] { Keyword.BOOKING, Keyword.STAFF }, new LicenseType[] { LicenseType.STAFF_BOOKING }, "https://docs.example/wiki/x/GoEKGQ");
		
	/** System property for enabling new person search */
	public static final SystemPropertyKey<Boolean> ENABLE_NEW_PERSON_SEARCH = new SystemPropertyKey<>(
					"EnableNewPersonSearch", 
					true,
					true,
					(PropertyType<Boolean>)BooleanPropertyType.NO,
					TreeType.SYSTEM,
					new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
					new Keyword[] { Keyword.SYSTEM, Keyword.CLIENT },
					new LicenseType[] { LicenseType.CLUB_LEAD },
					"https://docs.example/wiki/x/ggEKGw");
	
	/** System property for specifying if invoice lines should have an external id. */
	public static final SystemPropertyKey<Boolean> GENERATE_INVOICE_LINE_EXTERNAL_ID = new SystemPropertyKey<>(
			"GenerateInvoiceLineExternalId", 
			true,
			false,
			(PropertyType<Boolean>)BooleanPropertyType.NO,
			TreeType.SYSTEM,
			new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
			new Keyword[] { Keyword.SHOP, Keyword.CREDIT_CARD },
			new LicenseType[] { LicenseType.CLUB_LEAD },
			"https://docs.example/wiki/x/7ww_GQ");

	/** Allows booking instructors from assigned clipcards 
	 *  */
	public static final SystemPropertyKey<Boolean> ALLOW_BOOKING_INSTRUCTORS_FROM_ASSIGNED_CLIPCARDS =new SystemPropertyKey<>(
			"AllowBookingwInstructorsFromAssignedClipcards",
			true, false, (PropertyType<Boolean>)BooleanPropertyType.NO,
			TreeType.BOOKING, new SystemPropertyScope[] { SystemPropertyScope.GENERAL }, 
			new Keyword[] { Keyword.BOOKING, Keyword.CLIP_CARDS, Keyword.STAFF }, new LicenseType[] { LicenseType.CLIPCARDS }, "https://docs.example/wiki/x/CANRGg");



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


    /**
     * When enabled, allows system users to update product configurations even in scopes where the product is unavailable.
     */
    public static final SystemPropertyKey<Boolean> UPDATE_PRODUCT_CONFIGURATION_IN_UNAVAILABLE_SCOPES = new SystemPropertyKey<Boolean>("UpdateProductConfigurationInUnavailableScopes", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.CLIP_CARDS, Keyword.PRODUCTS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/FQBdIg");

    /**
     * The property type gets a single unit, WEEK, and null in the position where
     * FirstInstallmentDatePeriodLimit passes its one-month default. It is also given true where
     * the two-unit time span keys pass false. This key is licensed only under COURSES_AND_LEVELS.
     */
    public static final SystemPropertyKey<TimeSpan> CONTINUOUS_COURSE_CLIPCARD_BOOKING_PERIOD = new SystemPropertyKey<TimeSpan>("ContinuousCourseClipcardBookingPeriod", true, false, new TimeSpanPropertyType(null, TimeUnit.WEEK, true), TreeType.BOOKING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BOOKING, Keyword.CLIP_CARDS}, new LicenseType[]{LicenseType.COURSES_AND_LEVELS}, "https://docs.example/wiki/x/HgT1Ig");

    /**
     * This is a free-text String with no length bound passed to StringPropertyType. Its third
     * constructor argument is true, as for EnableCampActivity, DisableMaxLoginAttemptLimit and
     * SkipExchangedFilesScheduleJobOnTest, while most keys pass false.
     */
    public static final SystemPropertyKey<String> ORGANISATION_NAME = new SystemPropertyKey<String>("OrganisationName", true, true, new StringPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/CYPbIw");

    /**
     * Controls whether participations may be cancelled when a course subscription has been cancelled.
     */
    public static final SystemPropertyKey<CourseSubscriptionCancelParticipationPolicy> COURSE_SUBSCRIPTION_CANCEL_PARTICIPATION_POLICY = new SystemPropertyKey<CourseSubscriptionCancelParticipationPolicy>("CourseSubscriptionCancelParticipationPolicy", true, false, new SelectEnumSinglePropertyType<>(CourseSubscriptionCancelParticipationPolicy.values(), CourseSubscriptionCancelParticipationPolicy.WHEN_END_DATE_IS_SET), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PRIVILEGES}, new LicenseType[]{LicenseType.COURSES_AND_LEVELS}, "https://docs.example/wiki/x/SIN4Iw");

    /**
     * Says whether this installation can use a 32 bit JRE.
     */
    public static final SystemPropertyKey<Boolean> JAVA_32_BIT_AVAILABLE_ON_INSTALLATION = new SystemPropertyKey<Boolean>("Java32BitAvailableOnInstallation", false, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SYSTEM}, new LicenseType[]{LicenseType.CLUB_LEAD}, null);

    /**
     * The value is a whole ChildCareAgeConfigurationDTO, edited through its own property type
     * rather than as separate keys. This key is licensed only under CHILD_CARE and is shown in the
     * MEMBERS tree.
     */
    public static final SystemPropertyKey<ChildCareAgeConfigurationDTO> CHILD_CARE_AGE_CONFIGURATION = new SystemPropertyKey<ChildCareAgeConfigurationDTO>("ChildCareAgeConfiguration", true, false, new ChildCareAgeConfigurationPropertyType(), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.CHILD_CARE}, new LicenseType[]{LicenseType.CHILD_CARE}, "https://docs.example/wiki/x/eoG5Ig");

    /**
     * The value is a plain String, not an account object. AccountPropertyType is built with
     * AccountType.ASSET, so the property type is tied to asset accounts. This key is licensed only
     * under PROMISE_TO_PAY, not CLUB_LEAD like most keys.
     */
    public static final SystemPropertyKey<String> INSTALLMENT_INTERIM_ACCOUNT = new SystemPropertyKey<String>("InstallmentInterimAccount", true, false, new AccountPropertyType(AccountType.ASSET), TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.SYSTEM}, new LicenseType[]{LicenseType.PROMISE_TO_PAY}, "https://docs.example/wiki/x/wIXOJ");

    /**
     * When enabled keeps bookings when the activity is changed.
     */
    public static final SystemPropertyKey<Boolean> KEEP_BOOKING_ON_ACTIVITY_CHANGE = new SystemPropertyKey<Boolean>("KeepBookingOnActivityChange", true, false, BooleanPropertyType.YES, TreeType.BOOKING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.BOOKING, Keyword.ACTIVITIES}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/VoBEK");

    /**
     * The value is a time span in units from DAY up to MONTH, with null in the position where
     * FirstInstallmentDatePeriodLimit gives its default. It sits in the CLEARINGHOUSES tree, with
     * batch job and direct debit keywords.
     */
    public static final SystemPropertyKey<TimeSpan> CENTER_STARTUP_PAYMENT_COLLECTION = new SystemPropertyKey<TimeSpan>("CenterStartupPaymentCollection", true, false, new TimeSpanPropertyType(null, TimeUnit.DAY, TimeUnit.MONTH, false), TreeType.CLEARINGHOUSES, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BATCH_JOBS, Keyword.DIRECT_DEBIT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/NoSRK");

    /**
     * The default is NO. The key can be set at both GENERAL and CLIENT scope, so a value may exist
     * at more than one scope.
     */
    public static final SystemPropertyKey<Boolean> TENTATIVE_WHEN_PURCHASING_BOOKING_PRODUCTS = new SystemPropertyKey<Boolean>("TentativeWhenPurchasingBookingProducts", true, false, BooleanPropertyType.NO, TreeType.BOOKING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.BOOKING, Keyword.PRIVILEGES}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/sQM9Kg");

    /**
     * The stored name "FirstInstallmentDatePeriodLimit" does not match the constant name, so
     * search for the string, not the constant, when tracing where this value is read or saved. The
     * default of one month goes in the same first position that the other time span keys leave
     * null. Units are limited to the DAY to MONTH range, as in CenterStartupPaymentCollection. Two
     * license types are listed here, where most keys list one.
     */
    public static final SystemPropertyKey<TimeSpan> INSTALLMENT_PLAN_START_LIMIT = new SystemPropertyKey<TimeSpan>("FirstInstallmentDatePeriodLimit", true, false, new TimeSpanPropertyType(TimeSpan.ONE_MONTH, TimeUnit.DAY, TimeUnit.MONTH, false), TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.ACCOUNT_RECEIVABLES, Keyword.INSTALLMENT_PLANS}, new LicenseType[]{LicenseType.INSTALLMENT_PLANS, LicenseType.PROMISE_TO_PAY}, "https://docs.example/wiki/x/mY18KQ");

    /**
     * When enabled participations where the participant showed up cannot be cancelled.
     */
    public static final SystemPropertyKey<Boolean> BLOCK_PARTICIPATION_CANCELLATION_IF_SHOWED_UP = new SystemPropertyKey<Boolean>("BlockParticipationCancellationIfShowedUp", true, false, BooleanPropertyType.NO, TreeType.BOOKING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.BOOKING}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/5QSqKw");

    /**
     * Colour group used by calendars to paint tentative bookings.
     */
    public static final SystemPropertyKey<ColourGroupDTO> COLOR_FOR_BOOKING_WITH_TENTATIVE_IN_CALENDAR = new SystemPropertyKey<ColourGroupDTO>("ColorForBookingWithTentativeInCalendar", true, false, new ColorComboPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.PERSONS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/XwCVL");

    /**
     * When enabled enables the invoice and credit note ID fields of bulk allocations.
     */
    public static final SystemPropertyKey<Boolean> ENABLE_BULK_ALLOCATION_INVOICE_CREDIT_NOTE_IDS = new SystemPropertyKey<Boolean>("EnableBulkAllocationInvoiceCreditNoteIds", true, false, BooleanPropertyType.NO, TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/bQKwLg");

    /**
     * When enabled enables camp activities
     */
    public static final SystemPropertyKey<Boolean> ENABLE_CAMP_ACTIVITY = new SystemPropertyKey<Boolean>("EnableCampActivity", true, true, BooleanPropertyType.NO, TreeType.BOOKING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.BOOKING, Keyword.ACTIVITIES}, new LicenseType[]{LicenseType.CLUB_LEAD, LicenseType.CAMPS}, "https://docs.example/wiki/x/zQKSMQ");
    /**
     * The default value is built right here: character case BOTH and a period of THREE_MONTHS.
     * That object is passed to the property type rather than to this key directly.
     * CampaignCodesConfiguration is used without an import, so it is resolved from this package.
     */
    public static final SystemPropertyKey<CampaignCodesConfiguration> CAMPAIGN_CODE_CONFIGURATION = new SystemPropertyKey<CampaignCodesConfiguration>("CampaignCodeConfiguration", true, false, new CampaignCodesConfigurationPropertyType(new CampaignCodesConfiguration(CampaignCodesConfigurationCharactersCase.BOTH, "", TimeSpan.THREE_MONTHS)), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.CAMPAIGNS}, new LicenseType[]{LicenseType.CAMPAIGN_CODES}, "https://docs.example/wiki/x/9AAaMg");

    /**
     * When defined limits the amount of members checked in at a time per center.
     */
    public static final SystemPropertyKey<Integer> MAXIMUM_ALLOWED_CHECKED_IN_PER_CENTER = new SystemPropertyKey<Integer>("MaximumAllowedCheckedInPerCenter", true, false, new IntegerPropertyType(), TreeType.MEMBERS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CONTROLLER}, new Keyword[]{Keyword.ACCESS_CONTROL}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/BwGmMw");

    /**
     * When enabled reserves a part of the center capacity for upcoming bookings.
     */
    public static final SystemPropertyKey<Boolean> RESERVE_CENTER_CAPACITY_FOR_UPCOMING_BOOKINGS = new SystemPropertyKey<Boolean>("ReserveCenterCapacityForUpcomingBookings", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BOOKING, Keyword.ACCESS_CONTROL}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/5gB_Ng");

    /**
     * When enabled counts the members that are checked in per center.
     */
    public static final SystemPropertyKey<Boolean> ENABLE_CENTER_CHECKED_IN_COUNT = new SystemPropertyKey<Boolean>("EnableCenterCheckedInCount", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL, SystemPropertyScope.CONTROLLER}, new Keyword[]{Keyword.BOOKING, Keyword.ACCESS_CONTROL}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/cAmTNg");

    /**
     * When enabled settlement rules and the private threshold are used.
     */
    public static final SystemPropertyKey<Boolean> USE_SETTLEMENTS_RULES_AND_PRIVATE_THRESHOLD = new SystemPropertyKey<Boolean>("UseSettlementsRulesAndPrivateThreshold", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/1IHGNw");

    /**
     * When enabled the headers of client dialogs are visible, otherwise not shown.
     */
    public static final SystemPropertyKey<Boolean> CLIENT_SHOW_DIALOG_HEADERS = new SystemPropertyKey<Boolean>("ClientShowDialogHeaders", true, false, BooleanPropertyType.NO, TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.CLIENT}, new Keyword[]{Keyword.CLIENT}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/3oQ0Og");

    /**
     * When enabled includes bank details when generating DorvirenDebt files.
     */
    public static final SystemPropertyKey<Boolean> INCLUDE_BANK_DETAILS_IN_DORVIREN_DEBT_FILES = new SystemPropertyKey<Boolean>("IncludeBankDetailsInDorvirenDebtFiles", true, false, BooleanPropertyType.NO, TreeType.CASHCOLLECTION, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.DEBT_COLLECTION}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/awEkPQ");

    /**
     * When enabled offers the smart pass feature.
     */
    public static final SystemPropertyKey<Boolean> ENABLE_SMART_PASS = new SystemPropertyKey<>("EnableSmartPass", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, toArray(new SystemPropertyScope[]{SystemPropertyScope.GENERAL}), toArray(new Keyword[]{Keyword.ACCESS_CONTROL}), toArray(new LicenseType[]{LicenseType.SMART_PASS}), "https://docs.example/wiki/x/34DWPQ");

    /**
     * Settings used for smart pass credentials.
     */
    public static final SystemPropertyKey<SmartPassSettings> SMART_PASS_SETTINGS = new SystemPropertyKey<SmartPassSettings>("SmartPassSettings", true, false, new SmartPassSettingsPropertyType(), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.ACCESS_CONTROL}, new LicenseType[]{LicenseType.SMART_PASS}, "https://docs.example/wiki/x/Y4ABPg");

    /**
     * Whether to disable the max login attempt limit feature.
     */
    public static final SystemPropertyKey<Boolean> DISABLE_MAX_LOGIN_ATTEMPT_LIMIT = new SystemPropertyKey<Boolean>("DisableMaxLoginAttemptLimit", true, true, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/BQCvQQ");

    /**
     * List of feature flags, as strings.
     */
    public static final SystemPropertyKey<List<String>> FEATURE_FLAGS = new SystemPropertyKey<>("FeatureFlags", true, false, new StringListPropertyType(80), TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SECURITY}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/LgIlRg");

    /**
     * Minimum age required for the owner of a booked program.
     */
    public static final SystemPropertyKey<Integer> MINIMUM_OWNER_AGE_FOR_BOOKING_PROGRAMS = new SystemPropertyKey<Integer>("MinimumOwnerAgeForBookingPrograms", true, false, new IntegerPropertyType(0, null, null), TreeType.BOOKING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BOOKING}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/uoDpTg");

    /**
     * When enabled the scheduled job Exchange Files is skipped on test environments.
     */
    public static final SystemPropertyKey<Boolean> SKIP_EXCHANGED_FILES_SCHEDULE_JOB_ON_TEST = new SystemPropertyKey<Boolean>("SkipExchangedFilesScheduleJobOnTest", true, true, BooleanPropertyType.YES, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.BATCH_JOBS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/TgDVWQ");

    /**
     * Whether this installation should enable planned clip card usages.
     */
    public static final SystemPropertyKey<Boolean> ENABLE_PLANNED_CLIP_USAGES = new SystemPropertyKey<>("EnablePlannedClipUsages", true, false, BooleanPropertyType.YES, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.CLIP_CARDS}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/r4PTWQ");

    /**
     * This is the branding MIME document used for the member app.
     */
    public static final SystemPropertyKey<MIMEDocument> MAPI_MEMBER_APP_BRANDING = new SystemPropertyKey<MIMEDocument>("MapiBranding", true, false, MIMEDocumentPropertyType.INSTANCE, TreeType.MOBILE_API, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.MOBILE_API}, "https://docs.example/wiki/x/dgBWX");

    /**
     * This is the branding MIME document used for the Staff App.
     */
    public static final SystemPropertyKey<MIMEDocument> MAPI_STAFF_APP_BRANDING = new SystemPropertyKey<MIMEDocument>("MapiStaffAppBranding", true, false, MIMEDocumentPropertyType.INSTANCE, TreeType.MOBILE_API, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.STAFF_MOBILE_APP}, "https://docs.example/wiki/x/eADZpw");

    /**
     * When enabled shows the CRM Dashboard in CRM.
     */
    public static final SystemPropertyKey<Boolean> ENABLE_CRM_DASHBOARD = new SystemPropertyKey<>("EnableCRMDashboard", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.CRM}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/jgF2XQ");

    /**
     * When enabled several member languages are supported.
     */
    public static final SystemPropertyKey<Boolean> MULTIPLE_MEMBER_LANGUAGES_ENABLED = new SystemPropertyKey<>("MultipleMemberLanguagesEnabled", true, false, BooleanPropertyType.NO, TreeType.SYSTEM, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.MAPI}, new LicenseType[]{LicenseType.CLUB_LEAD}, "https://docs.example/wiki/x/W4DRZg");

    /**
     * This is one of the few boolean keys that default to YES. Code reading it gets deferred
     * revenue behaviour unless it is turned off. It is licensed only under GENERAL_LEDGER.
     */
    public static final SystemPropertyKey<Boolean> DEFERRED_REVENUE_IFRS = new SystemPropertyKey<Boolean>("DeferredRevenueIFRS", true, false, BooleanPropertyType.YES, TreeType.ACCOUNTING, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.FINANCE, Keyword.SYSTEM}, new LicenseType[]{LicenseType.GENERAL_LEDGER}, "https://docs.example/wiki/x/U4Knf");

    /**
     * Marks direct debit subscription types as "most popular" for web services.
     */
    public static final SystemPropertyKey<List<String>> MOST_POPULAR_EFT_SUBSCRIPTIONS = new SystemPropertyKey<>("MostPopularEFTSubscriptions", true, false, new GlobalSubscriptionListPropertyType(SubscriptionTypeType.EFT), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.API}, new LicenseType[]{LicenseType.WEB_SERVICES}, "https://docs.example/wiki/x/HQDTf");

    /**
     * Marks cash subscription types as "most popular" for web services.
     */
    public static final SystemPropertyKey<List<String>> MOST_POPULAR_CASH_SUBSCRIPTIONS = new SystemPropertyKey<>("MostPopularCashSubscriptions", true, false, new GlobalSubscriptionListPropertyType(SubscriptionTypeType.CASH), TreeType.SUBSCRIPTIONS, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SUBSCRIPTIONS, Keyword.API}, new LicenseType[]{LicenseType.WEB_SERVICES}, "https://docs.example/wiki/x/MAOnf");


	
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


    /**
     * The constants are built with the raw constructor, so the compiler does not check the
     * declared type argument against the property type. Keep the two in line by hand, or get calls
     * will fail with a ClassCastException.
     */
    public static final SystemPropertyKey< RoundingPolicyDTO > FINANCE_ROUND_FOR_BASKET_ITEMS = new SystemPropertyKey(
            "FinanceRoundForBasketItems",
            true,
            false,
            new RoundingPolicyPropertyType( null ),
            TreeType.ACCOUNTING,
            new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
            new Keyword[] { Keyword.SHOP, Keyword.FINANCE, Keyword.SYSTEM },
            new LicenseType[] { LicenseType.CLUB_LEAD },
            "https://docs.vendor.example/wiki/x/AQCCCQE" );

    public static final SystemPropertyKey< Boolean > FETCH_CARD_ON_FILE_DETAILS_FROM_LTPS =
            new SystemPropertyKey(
                    "FetchCardOnFileDetailsFromLTPS",
                    true,
                    false,
                    BooleanPropertyType.NO,
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.FINANCE },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/AgCDCwE" );

    public static final SystemPropertyKey< String > SURCHARGE_FEE_PRODUCT =
            new SystemPropertyKey(
                    "SurchargeFeeProduct",
                    true,
                    false,
                    new GlobalProductPropertyType( Collections.singleton( ProductType.SERVICE ) ),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.FINANCE, Keyword.PRODUCTS },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/EYCVEQE" );

    public static final SystemPropertyKey< Boolean > SUPPLY_CLIP_CARD_PRODUCT_FOR_BOOKING =
            new SystemPropertyKey(
                    "SupplyClipCardProductForBooking",
                    true,
                    false,
                    BooleanPropertyType.NO,
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.BOOKING },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/IoDLGAE" );

    public static final SystemPropertyKey< Boolean > END_COMPANY_AGREEMENT_PRIVILEGES_ON_STOP_NEW_JOINS_DATE =
            new SystemPropertyKey(
                    "EndCompanyAgreementPrivilegesOnStopNewJoinsDate",
                    true,
                    true,
                    BooleanPropertyType.NO,
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.COMPANIES, Keyword.SUBSCRIPTIONS },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/JoD4GAE" );

    public static final SystemPropertyKey< PropertyConfiguration > ODIN_TERMINAL_CONFIGURATION =
            new SystemPropertyKey(
                    "OdinTerminalConfiguration",
                    true,
                    false,
                    new PropertyConfigurationPropertyType( new OdinTerminalConfiguration() ),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.FINANCE, Keyword.HARDWARE, Keyword.CREDIT_CARD },
                    new LicenseType[] { LicenseType.CREDIT_CARD_TERMINAL },
                    "https://docs.vendor.example/wiki/x/CQBZFAE" );

    public static final SystemPropertyKey< Boolean > ALLOW_CREDIT_CARD_AGREEMENT_FINISH_ONLINE_DELAY =
            new SystemPropertyKey(
                    "AllowCreditCardAgreementFinishOnlineDelay",
                    true,
                    false,
                    BooleanPropertyType.NO,
                    TreeType.PRODUCTS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.SUBSCRIPTIONS, Keyword.CREDIT_CARD },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/AQChHgE" );

    public static final SystemPropertyKey< PropertyConfiguration > VITALITY_SERVICE_CONFIGURATION =
            new SystemPropertyKey(
                    "VitalityServiceConfiguration",
                    true,
                    false,
                    new PropertyConfigurationPropertyType( new VitalityOnlineService() ),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.SECURITY },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/BgDZHwE" );

    public static final SystemPropertyKey< Boolean > SUPPLY_CARD_TYPE_AT_FRONT_DESK_CARD_PAYMENT =
            new SystemPropertyKey(
                    "SupplyCardTypeAtFrontDeskCardPayment",
                    true,
                    false,
                    BooleanPropertyType.NO,
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.FINANCE, Keyword.HARDWARE, Keyword.CREDIT_CARD },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/N4BEJgE" );

    public static final SystemPropertyKey< Boolean > SETTLE_AGAINST_SPECIFIC_INVOICE =
            new SystemPropertyKey(
                    "SettleAgainstSpecificInvoice",
                    true,
                    false,
                    BooleanPropertyType.NO,
                    TreeType.ACCOUNTING,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.ACCOUNT_RECEIVABLES },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/AgAQJwE" );

    /**
     * This key is built with dorvirenOnly set, as are
     * END_COMPANY_AGREEMENT_PRIVILEGES_ON_STOP_NEW_JOINS_DATE,
     * EXPIRED_HEALTH_CERTIFICATE_DELETION_INTERVAL and LIMIT_PERSON_INTERVAL. iseXerpOnly reports
     * that flag.
     */
    public static final SystemPropertyKey< Integer > MAX_SERIALIZED_SESSION_BLOB_SIZE_MB =
            new SystemPropertyKey(
                    "MaxSerializedSessionBlobSizeMB",
                    true,
                    true,
                    new IntegerPropertyType(
                            Integer.valueOf( 10 ),
                            Integer.valueOf( 100 ),
                            Integer.valueOf( 10 ) ),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.SYSTEM, Keyword.TECHNICAL },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/HYAdMAE" );

    public static final SystemPropertyKey< List< TerminationPolicyAssignment > > ASSIGN_TERMINATION_POLICY_BY_PRODUCT_GROUP =
            new SystemPropertyKey(
                    "AssignTerminationPolicyByProductGroup",
                    true,
                    false,
                    new AssignTerminationPolicyByProductGroupPropertyType(),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.SYSTEM, Keyword.PRODUCTS },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/DABCPAE" );

    public static final SystemPropertyKey< Boolean > ENABLE_MONTHLY_PRORATA_ON_ANNUAL_EFT_SUBSCRIPTIONS =
            new SystemPropertyKey(
                    "EnableMonthlyProrataOnAnnualEftSubscriptions",
                    true,
                    false,
                    BooleanPropertyType.NO,
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.ACCOUNT_RECEIVABLES, Keyword.SUBSCRIPTIONS, Keyword.FINANCE },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/RgCjPwE" );

    public static final SystemPropertyKey< TimeSpan > EXPIRED_HEALTH_CERTIFICATE_DELETION_INTERVAL =
            new SystemPropertyKey(
                    "ExpiredHealthCertificateDeletionInterval",
                    true,
                    true,
                    new TimeSpanPropertyType(
                            new TimeSpan( 5, TimeUnit.YEAR ),
                            TimeUnit.DAY, TimeUnit.YEAR, true ),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.BATCH_JOBS },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/C4AeTAE" );

    public static final SystemPropertyKey< Boolean > ENABLE_DEPOSIT_SEQUENCE =
            new SystemPropertyKey(
                    "EnableDepositSequence",
                    true,
                    false,
                    BooleanPropertyType.NO,
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.ACCOUNT_RECEIVABLES, Keyword.FINANCE },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/FABxTAE" );

    /**
     * The IntegerPropertyType here is given null as its third argument, unlike the keys above that
     * pass a value.
     */
    public static final SystemPropertyKey< Integer > LIMIT_PERSON_INTERVAL =
            new SystemPropertyKey(
                    "LimitPersonInterval",
                    true,
                    true,
                    new IntegerPropertyType(
                            Integer.valueOf( 1 ),
                            Integer.valueOf( 9999 ),
                            null ),
                    TreeType.CLIENT,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.PERSONS, Keyword.DATA_CLEANING, Keyword.SYSTEM },
                    new LicenseType[] { LicenseType.DATA_CLEANING },
                    "https://docs.vendor.example/wiki/x/EQCqVAE" );

    public static final SystemPropertyKey< LimitedPersonStatusRetainFieldsDTO > RETAIN_FIELDS_IN_LIMITED_PERSON_STATUS =
            new SystemPropertyKey(
                    "RetainFieldsInLimitedPersonStatus",
                    true,
                    false,
                    new LimitedPersonStatusRetainFieldsType(),
                    TreeType.MEMBERS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.PERSONS, Keyword.DATA_CLEANING, Keyword.SYSTEM },
                    new LicenseType[] { LicenseType.DATA_CLEANING },
                    "https://docs.vendor.example/wiki/x/CQCxVAE" );

    public static final SystemPropertyKey< String > PAY_INTO_ACCOUNT_PRODUCT =
            new SystemPropertyKey(
                    "PayIntoAccountProduct",
                    true,
                    false,
                    new GlobalProductPropertyType( Collections.singleton( ProductType.SERVICE ) ),
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.FINANCE, Keyword.PRODUCTS },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/EQDSWgE" );

    public static final SystemPropertyKey< Integer > REQUEST_SALES_PIN_TO_COMPLETE_SALES =
            new SystemPropertyKey(
                    "RequestSalesPinToCompleteSales",
                    true,
                    false,
                    new IntegerPropertyType(
                            Integer.valueOf( 0 ),
                            Integer.valueOf( 99 ),
                            Integer.valueOf( 0 ) ),
                    TreeType.CLIENT,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.PERSONS, Keyword.SHOP },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/BoAkXQE" );

    /**
     * The id is written in capitals with underscores and is not the constant's name. Lookups
     * through get and help contexts use this string, so a rename must change both consistently.
     */
    public static final SystemPropertyKey< Integer > ALLOW_MULTIPLE_RF =
            new SystemPropertyKey(
                    "ALLOW_MULTIPLE_RF_CARD",
                    true,
                    false,
                    new IntegerPropertyType(
                            Integer.valueOf( 1 ),
                            null,
                            Integer.valueOf( 1 ) ),
                    TreeType.MEMBERS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.PERSONS, Keyword.ACCESS_CONTROL },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/FoDhZAE" );

    public static final SystemPropertyKey< Boolean > ACCOUNT_TAB_VISIBLE_FOR_GUESTS =
            new SystemPropertyKey(
                    "AccountTabVisibleForGuests",
                    true,
                    false,
                    BooleanPropertyType.NO,
                    TreeType.MEMBERS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.PERSONS, Keyword.ACCOUNT_RECEIVABLES },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/FYDjagE" );

    /**
     * The property type is given the two units to choose from and an empty array as its second
     * argument.
     */
    public static final SystemPropertyKey< List< TimeUnit > > FREEZE_START_TO_STRICTLY_FOLLOW_BILLING_CYCLE =
            new SystemPropertyKey(
                    "FreezeStartToStrictlyFollowBillingCycle",
                    true,
                    false,
                    new SelectTypeMultiplePropertyType< TimeUnit >(
                            Arrays.asList( new TimeUnit[] { TimeUnit.WEEK, TimeUnit.MONTH } ),
                            new TimeUnit[] {} ),
                    TreeType.SUBSCRIPTIONS,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.SUBSCRIPTIONS },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/DQD5awE" );

    public static final SystemPropertyKey< Boolean > APPLY_DELAYED_REJECTION_FEE_JOB_ENABLED =
            new SystemPropertyKey(
                    "ApplyDelayedRejectionFeeJobEnabled",
                    true,
                    false,
                    BooleanPropertyType.NO,
                    TreeType.SYSTEM,
                    new SystemPropertyScope[] { SystemPropertyScope.GENERAL },
                    new Keyword[] { Keyword.FINANCE, Keyword.BATCH_JOBS },
                    new LicenseType[] { LicenseType.CLUB_LEAD },
                    "https://docs.vendor.example/wiki/x/AYBYagE" );
    }
}
