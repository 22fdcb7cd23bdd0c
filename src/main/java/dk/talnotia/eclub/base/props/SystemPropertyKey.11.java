package dk.talnotia.eclub.base.props;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.MIMEDocument;
import java.math.BigDecimal;

/**
 * Holds the list of keys for system level properties.
 */
public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext {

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

}
