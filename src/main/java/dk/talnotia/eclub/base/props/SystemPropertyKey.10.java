package dk.talnotia.eclub.base.props;
import com.dorviren.clublead.server.privilege.sanction.GlobalProductPropertyType;
import com.dorviren.clublead.util.BigDecimals;
import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.ScopeSelection;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.cr.CashRegisterTransactionPrintMode;
import dk.talnotia.eclub.gl.ic.ProductType;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.MIMEDocument;
import java.math.BigDecimal;
import java.util.Collections;

/**
 * System property keys, each pairing a property name, its value type, its
 * owning tree and its scopes, keywords and licenses.
 */
public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext {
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
    public static final SystemPropertyKey<CashRegisterTransactionPrintMode> PAYMENT_BY_GIFTCARD_PRINTMODE = new SystemPropertyKey<>("PaymentByGiftCardPrintMode", true, false, new SelectTypeSinglePropertyType<>(CashRegisterTransactionPrintMode.getAll(), (BaseType) CashRegisterTransactionPrintMode.PRINT_AND_SIGN, true, false), TreeType.CLIENT, new SystemPropertyScope[]{SystemPropertyScope.GENERAL}, new Keyword[]{Keyword.SHOP, Keyword.GIFT_CARDS}, new LicenseType[]{LicenseType.GIFT_CARDS}, "https://docs.example/wiki/x/lwDs");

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
}
