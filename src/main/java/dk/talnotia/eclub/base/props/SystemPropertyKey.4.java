package dk.talnotia.eclub.base.props;
import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.base.DocumentationIntervalDTO;
import dk.talnotia.eclub.base.Keyword;
import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.NamedType;
import dk.talnotia.eclub.base.RoundingPolicyDTO;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.cards.MemberCardTypesForLeadingZeroIgnore;
import dk.talnotia.eclub.help.IHelpContext;
import dk.talnotia.eclub.util.general.BundleHandle;
import java.math.BigDecimal;
import java.util.Locale;

public final class SystemPropertyKey<I> extends NamedType<SystemPropertyKey<I>> implements IHelpContext {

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
 
}
