package dk.talnotia.eclub.base.props;
import com.dorviren.clublead.base.props.ColorComboPropertyType;
import com.dorviren.clublead.common.base.date.MinuteInterval;
import com.dorviren.clublead.server.booking.group.ColourGroupDTO;
import com.dorviren.clublead.server.privilege.sanction.GlobalProductPropertyType;
import com.dorviren.clublead.server.subscription.GlobalSubscriptionPropertyType;
import com.dorviren.clublead.util.BigDecimals;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ar.AccountReceivableType;
import dk.talnotia.eclub.gl.cr.CashRegisterClosingDays;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.subscription.SubscriptionTypeType;
import dk.talnotia.eclub.subscription.policy.creation.DefaultProrrataPolicyPluginDescriptor;
import dk.talnotia.eclub.subscription.policy.creation.NoProrataForFullPeriodPolicyPluginDescriptor;
import dk.talnotia.eclub.subscription.policy.creation.ProrataPolicy;
import dk.talnotia.eclub.time.SimpleTime;
import dk.talnotia.eclub.time.SimpleTimeInterval;
import dk.talnotia.eclub.time.SmartSimpleTimeIntervalList;
import dk.talnotia.eclub.time.schedule.DailySchedule;
import dk.talnotia.eclub.time.schedule.Schedule;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collections;

public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext {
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
}
