package dk.talnotia.eclub.base.props;
import com.dorviren.clublead.plugins.ext.core.facedetection.FaceDetectionPlugin;
import com.dorviren.clublead.plugins.ext.impl.facedetection.JIILFaceDectionPluginDescriptor;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.PersonType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.gl.AccountType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.SmartSimpleTimeIntervalList;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.time.schedule.DailySchedule;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keys for access to config.
 */
public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext {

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

}
