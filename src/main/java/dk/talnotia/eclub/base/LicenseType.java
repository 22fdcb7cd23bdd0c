/*
 * Defines each licensed feature as a constant carrying a numeric id and a name. Both are handed to
 * Type, together with a resource key formed as "LicenseType." plus that name. get(int) and
 * get(String) resolve ids and names back to these instances through Type's lookups, and getAll
 * lists them. The constructor is private, so a feature exists only if a constant declares it here.
 */
package dk.talnotia.eclub.base;

/**
 * The separately licensed features of the system. A feature may be used in a center only while the
 * center holds a licence period of its type covering the day (see
 * {@link dk.talnotia.eclub.license.LicenseResolver}). The id is the type's id in the licence table.
 */
public final class LicenseType extends Type<LicenseType>
{
    /**
     * Fixed so that serialized instances stay readable across builds; a mismatch on deserializing
     * fails with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The string always repeats the field name. So CLUB_LEAD gets id 1, name "CLUB_LEAD" and
     * resource key "LicenseType.CLUB_LEAD". Keep that pattern when adding a type, so the name that
     * get(String) takes reads like the field.
     */
    public static final LicenseType CLUB_LEAD = new LicenseType( 1, "CLUB_LEAD" );
    public static final LicenseType MEMBER_WEB = new LicenseType( 2, "MEMBER_WEB" );
    public static final LicenseType MOBILE_API = new LicenseType( 3, "MOBILE_API" );
    public static final LicenseType WEB_SERVICES = new LicenseType( 4, "WEB_SERVICES" );
    public static final LicenseType WEB_SALES = new LicenseType( 5, "WEB_SALES" );
    /**
     * Changing an id makes get(int) return a different feature for any id already stored, so
     * existing numbers must stay as they are.
     */
    public static final LicenseType DEBT_COLLECTION = new LicenseType( 6, "DEBT_COLLECTION" );
    public static final LicenseType CLASS_BOOKING = new LicenseType( 7, "CLASS_BOOKING" );
    public static final LicenseType AUTOMATED_MESSAGES = new LicenseType( 8, "AUTOMATED_MESSAGES" );
    public static final LicenseType DORVIREN_GO = new LicenseType( 9, "DORVIREN_GO" );
    public static final LicenseType GENERAL_LEDGER = new LicenseType( 10, "GENERAL_LEDGER" );
    public static final LicenseType GATE_CONTROL = new LicenseType( 11, "GATE_CONTROL" );
    /**
     * CHILD_CARE, like CRM, API, SOCIAL, QUESTIONNAIRES and PROCESS_AUTOMATION, shares its name
     * with a Keyword constant, but nothing in the shown code links the two types.
     */
    public static final LicenseType CHILD_CARE = new LicenseType( 12, "CHILD_CARE" );
    public static final LicenseType SELF_SERVICE_TERMINAL = new LicenseType( 13, "SELF_SERVICE_TERMINAL" );
    public static final LicenseType STAFF_BOOKING = new LicenseType( 14, "STAFF_BOOKING" );
    public static final LicenseType RESOURCE_BOOKING = new LicenseType( 15, "RESOURCE_BOOKING" );
    public static final LicenseType INSTALLMENT_PLANS = new LicenseType( 16, "INSTALLMENT_PLANS" );
    public static final LicenseType INVENTORY_MANAGEMENT = new LicenseType( 17, "INVENTORY_MANAGEMENT" );
    public static final LicenseType DATA_CLEANING = new LicenseType( 18, "DATA_CLEANING" );
    public static final LicenseType CRM = new LicenseType( 19, "CRM" );
    public static final LicenseType CAMPAIGN_CODES = new LicenseType( 20, "CAMPAIGN_CODES" );
    public static final LicenseType CREDIT_CARD_AGREEMENT = new LicenseType( 21, "CREDIT_CARD_AGREEMENT" );
    public static final LicenseType COURSES_AND_LEVELS = new LicenseType( 22, "COURSES_AND_LEVELS" );
    public static final LicenseType TARGET_GROUPS = new LicenseType( 23, "TARGET_GROUPS" );
    public static final LicenseType SOCIAL = new LicenseType( 24, "SOCIAL" );
    public static final LicenseType API = new LicenseType( 25, "API" );
    public static final LicenseType TASK_MANAGEMENT = new LicenseType( 26, "TASK_MANAGEMENT" );
    public static final LicenseType GIFT_CARDS = new LicenseType( 27, "GIFT_CARDS" );
    public static final LicenseType CORPORATE_REBATES = new LicenseType( 28, "CORPORATE_REBATES" );
    public static final LicenseType CAMPS = new LicenseType( 29, "CAMPS" );
    public static final LicenseType CORPORATE_SPONSORSHIP = new LicenseType( 30, "CORPORATE_SPONSORSHIP" );
    public static final LicenseType AUTOMATED_EXPORTS = new LicenseType( 31, "AUTOMATED_EXPORTS" );
    public static final LicenseType VENDING_MACHINES = new LicenseType( 32, "VENDING_MACHINES" );
    public static final LicenseType PAY_AS_YOU_GO = new LicenseType( 33, "PAY_AS_YOU_GO" );
    public static final LicenseType DOCUMENTATION_MANAGEMENT = new LicenseType( 34, "DOCUMENTATION_MANAGEMENT" );
    public static final LicenseType CREDIT_CARD_TERMINAL = new LicenseType( 35, "CREDIT_CARD_TERMINAL" );
    /**
     * The name is CLIPCARDS without an underscore, unlike Keyword.CLIP_CARDS; lookups by name must
     * use this spelling.
     */
    public static final LicenseType CLIPCARDS = new LicenseType( 36, "CLIPCARDS" );
    public static final LicenseType ADD_ON = new LicenseType( 37, "ADD_ON" );
    public static final LicenseType PUSH = new LicenseType( 38, "PUSH" );
    public static final LicenseType FAMILY_PROFILE = new LicenseType( 39, "FAMILY_PROFILE" );
    public static final LicenseType CUSTOM_ATTRIBUTES = new LicenseType( 40, "CUSTOM_ATTRIBUTES" );
    public static final LicenseType STAFF_MOBILE_APP = new LicenseType( 41, "STAFF_MOBILE_APP" );
    public static final LicenseType RETENTION_CAMPAIGNS = new LicenseType( 42, "RETENTION_CAMPAIGNS" );
    public static final LicenseType NO_SHOW_SANCTIONS = new LicenseType( 43, "NO_SHOW_SANCTIONS" );
    public static final LicenseType KPI_TRACKER = new LicenseType( 44, "KPI_TRACKER" );
    public static final LicenseType CHARGED_SMS = new LicenseType( 45, "CHARGED_SMS" );
    public static final LicenseType BUNDLE_PRODUCTS = new LicenseType( 46, "BUNDLE_PRODUCTS" );
    public static final LicenseType BOOK_A_SEAT = new LicenseType( 47, "BOOK_A_SEAT" );
    public static final LicenseType SMART_PASS = new LicenseType( 48, "SMART_PASS" );
    public static final LicenseType QUESTIONNAIRES = new LicenseType( 49, "QUESTIONNAIRES" );
    public static final LicenseType PROMISE_TO_PAY = new LicenseType( 50, "PROMISE_TO_PAY" );
    public static final LicenseType CARD_ON_FILE = new LicenseType( 51, "CARD_ON_FILE" );
    public static final LicenseType STARTUP_CAMPAIGN = new LicenseType( 52, "STARTUP_CAMPAIGN" );
    public static final LicenseType PROCESS_AUTOMATION = new LicenseType( 53, "PROCESS_AUTOMATION" );
    public static final LicenseType EXPENSE_VOUCHER = new LicenseType( 54, "EXPENSE_VOUCHER" );
    public static final LicenseType CLEAR_TAX_INTEGRATION = new LicenseType( 55, "CLEAR_TAX_INTEGRATION" );
    public static final LicenseType SUBSCRIPTION_PRICE_CONTROL = new LicenseType( 56, "SUBSCRIPTION_PRICE_CONTROL" );
    public static final LicenseType STAFF_TABLET_APP = new LicenseType( 57, "STAFF_TABLET_APP" );
    public static final LicenseType SECONDARY_MEMBERSHIP = new LicenseType( 58, "SECONDARY_MEMBERSHIP" );
    public static final LicenseType ONLINE_DATA_DASHBOARD = new LicenseType( 59, "ONLINE_DATA_DASHBOARD" );
    public static final LicenseType CUSTOM_HARDWARE = new LicenseType( 60, "CUSTOM_HARDWARE" );
    /**
     * Separate from COURSES_AND_LEVELS: id 61 here against 22 there, so each is stored and found
     * as its own type.
     */
    public static final LicenseType COURSES = new LicenseType( 61, "COURSES" );
    /**
     * The highest id in use. Ids 1 to 62 each appear once, so a new type takes 63 or another
     * unused number, and get(int) never has two types to choose from.
     */
    public static final LicenseType BI_QLIK_FULL = new LicenseType( 62, "BI_QLIK_FULL" );

    /**
     * The "LicenseType." prefix keeps these resource keys apart from those of other types that
     * share a name, such as "Keyword.CRM".
     */
    private LicenseType( int id, String name )
    {
        super( LicenseType.class, id, "LicenseType." + name, name );
    }

    /**
     * @throws IllegalArgumentException when no licence type has the id
     */
    public static LicenseType get( int id )
    {
        // Passes this class so that the lookup is made among LicenseType instances.
        return getById( LicenseType.class, id );
    }

    /**
     * @throws IllegalArgumentException when no licence type has the name
     */
    public static LicenseType get( String externalName )
    {
        // Takes the name, e.g. "GIFT_CARDS", not the resource key built from it.
        return getByExternalName( LicenseType.class, externalName );
    }

    /**
     * @return the key the licence's name is translated under
     */
    public String getKey()
    {
        // Returns the same external name that get(String) looks types up by, not the resource key
        // with the "LicenseType." prefix.
        return getExternalName();
    }

    public static LicenseType[] getAll()
    {
        // toArray with a zero-length array always gives a newly allocated LicenseType array here,
        // so callers may change it freely; the order is whatever Type.getAll returns.
        return getAll( LicenseType.class ).toArray( new LicenseType[0] );
    }
}
