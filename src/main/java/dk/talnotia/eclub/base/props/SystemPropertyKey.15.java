package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.inventory.DataExchangeInventoryPlugin;
import com.dorviren.clublead.inventory.DefaultExchangeInventoryPluginDescriptor;
import com.dorviren.clublead.pos.externalpayment.ExternalPaymentPlugin;
import com.dorviren.clublead.pos.mock.MockPaymentPluginDescriptor;
import com.dorviren.clublead.server.restart.AutoRestartOnSystemUpdateConfiguration;
import com.dorviren.clublead.server.restart.RandomRestartDelay;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.gl.payment.AdvanceNoticeSourceType;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCompletionMethod;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import java.util.Arrays;

public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext {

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

}
