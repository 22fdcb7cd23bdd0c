package dk.talnotia.eclub.base.props;
import com.dorviren.clublead.server.controller.ArchiveURLProvider;
import com.dorviren.clublead.server.controller.DefaultArchiveURLProvider;
import com.dorviren.clublead.server.io.NetworkThrottleSimulationConfiguration;
import com.dorviren.clublead.server.io.NetworkThrottleSimulationConfigurationPropertyType;
import com.dorviren.clublead.server.privilege.sanction.GlobalProductPropertyType;

import dk.talnotia.eclub.Version;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.base.status.UnsignedDocumentPersonAccessSeverity;
import dk.talnotia.eclub.gl.ar.policy.CashRegisterReceiptSequenceMode;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.gl.payment.PaymentRequestApprovalConfiguration;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.localization.EmailPropertyType;
import dk.talnotia.eclub.time.TimeSpan;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext {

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
   * Properties prefetched into the client cache.
   */
  public static final List<SystemPropertyKey<?>> CLIENT_CACHE_PREFETCH_PROPERTIES = Arrays.asList(new SystemPropertyKey[]{SystemPropertyKey.USE_PINCODE_ON_WEB,
      SystemPropertyKey.SALUTATIONS, SystemPropertyKey.CREATE_CITY_BY_ZIP,
      SystemPropertyKey.PERSON_MIDDLE_NAME_MODE, SystemPropertyKey.SSN_IN_LEAD_WIZARD,
      SystemPropertyKey.PERSON_CREATION_FIELDS, SystemPropertyKey.PERSONAL_DATA_SERVICE,
      SystemPropertyKey.NETWORK_THROTTLE_SIMULATION});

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

}
