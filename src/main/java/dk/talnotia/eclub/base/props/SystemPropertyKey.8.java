package dk.talnotia.eclub.base.props;

import com.dorviren.base.props.SignosoftSignatureAreaLayoutPropertyType;
import com.dorviren.clublead.server.base.PrintContractPolicy;
import com.dorviren.clublead.server.base.QuickChannel;
import com.dorviren.clublead.server.mapi.MemberVisualIdentifierSettings;
import com.dorviren.hardware.device.signosoft.SignosoftSignatureAreaLayout;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.SSNInLeadWizard;
import dk.talnotia.eclub.time.TimeSpan;

/**
 * Keys of the system properties, each built from a name, flags, a property type,
 * a tree, scopes, keywords, license types and a help link.
 */
public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext {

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
}
