package dk.talnotia.eclub.base.props;

import com.dorviren.clublead.server.membership.sale.MembershipSaleProductFilter;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFilterDTO;
import com.dorviren.clublead.server.person.dc.filter.DatacleaningFilterPropertyType;
import com.dorviren.clublead.server.person.password.policy.EmployeePasswordPolicyType;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.PreferredLanguageSettings;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.person.PersonMiddleNameMode;
import dk.talnotia.eclub.time.TimeSpan;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * System property keys, each built from a name, default flags, a value type, a tree
 * type, scopes, keywords, license types and a help link.
 */
public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext {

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
}
