/*
 * Defines a fixed set of login name kinds for keys made of a center and an id. Each kind has a
 * numeric id, a resource key and a short name, and converts keys to login names and back.
 * toLoginName joins the center, the short name and the id into one string. parse runs the kind's
 * own pattern over the whole text and builds a FederatedIntegerKey from the two digit runs. Each
 * constant compiles its pattern once in the constructor, so parse does no compiling per call.
 */
package dk.talnotia.eclub.federation;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The kinds of {@link FederatedIntegerKey} login names: a login name is the key's center, the
 * type's name and the key's id, e.g. "100p5" for person 5 of center 100.
 */
public final class LoginNameType extends BaseLoginNameType<LoginNameType, FederatedIntegerKey>
{
    private static final long serialVersionUID = 1L;

    /**
     * Short names overlap as prefixes, such as "p", "pa" and "par", yet parsing stays unambiguous:
     * PERSON's pattern needs digits right after "p", so "100pa5" fails it and only
     * PAYMENT_AGREEMENT matches.
     */
    public static final LoginNameType PERSON = new LoginNameType( 1, "PERSON", "p" );

    public static final LoginNameType EMPLOYEE = new LoginNameType( 2, "EMPLOYEE", "emp" );

    public static final LoginNameType BOOKING = new LoginNameType( 3, "BOOKING", "book" );

    public static final LoginNameType SUBSCRIPTION = new LoginNameType( 4, "SUBSCRIPTION", "ss" );

    public static final LoginNameType PRODUCT = new LoginNameType( 5, "PRODUCT", "prod" );

    public static final LoginNameType ACCOUNT_RECEIVABLE = new LoginNameType( 6, "ACCOUNT_RECEIVABLE", "ar" );

    public static final LoginNameType PARTICIPATION = new LoginNameType( 7, "PARTICIPATION", "par" );

    public static final LoginNameType INVOICE = new LoginNameType( 8, "INVOICE", "inv" );

    public static final LoginNameType CASHCOLLECTIONCASE = new LoginNameType( 9, "CASHCOLLECTIONCASE", "cc" );

    public static final LoginNameType BOOKING_RESOURCE = new LoginNameType( 10, "BOOKING_RESOURCE", "res" );

    public static final LoginNameType ACCOUNT = new LoginNameType( 11, "ACCOUNT", "acc" );

    public static final LoginNameType COMPANY = new LoginNameType( 12, "COMPANY", "comp" );

    public static final LoginNameType AGGREGATED_TRANSACTION = new LoginNameType( 13, "AGGREGATED_TRANSACTION", "agt" );

    public static final LoginNameType GIFTCARD = new LoginNameType( 14, "GIFTCARD", "gc" );

    public static final LoginNameType CREDIT_NOTE = new LoginNameType( 15, "CREDIT_NOTE", "cred" );

    public static final LoginNameType CASHREGISTER = new LoginNameType( 16, "CASHREGISTER", "cr" );

    public static final LoginNameType TODO = new LoginNameType( 17, "TODO", "todo" );

    public static final LoginNameType PAYMENT_AGREEMENT = new LoginNameType( 18, "PAYMENT_AGREEMENT", "pa" );

    public static final LoginNameType CAMPAIGN = new LoginNameType( 19, "CAMPAIGN", "camp" );

    public static final LoginNameType BILL = new LoginNameType( 20, "BILL", "bill" );

    public static final LoginNameType CLIPCARD_TYPE = new LoginNameType( 21, "CLIPCARD_TYPE", "cct" );

    public static final LoginNameType ATTEND = new LoginNameType( 22, "ATTEND", "att" );

    public static final LoginNameType CLIENT = new LoginNameType( 23, "CLIENT", "cli" );

    public static final LoginNameType SUBSCRIPTION_TYPE = new LoginNameType( 24, "SUBSCRIPTION_TYPE", "sst" );

    public static final LoginNameType SMS = new LoginNameType( 25, "SMS", "sms" );

    public static final LoginNameType PAYMENT_REQUEST = new LoginNameType( 26, "PAYMENT_REQUEST", "prq" );

    public static final LoginNameType BODY_DATA = new LoginNameType( 27, "BODY_DATA", "bd" );

    private final Pattern pattern;

    private LoginNameType( int id, String resourceKeyName, String name )
    {
        super( LoginNameType.class, id, "LoginNameType." + resourceKeyName, name );
        // Pattern.quote makes the short name match literally, and CASE_INSENSITIVE lets "100P5"
        // parse like "100p5". Short names hold no digits, so the greedy first group stops exactly
        // where the name starts.
        this.pattern = Pattern.compile( "(\\d+)" + Pattern.quote( name ) + "(\\d+)", Pattern.CASE_INSENSITIVE );
    }

    public static LoginNameType[] getAll()
    {
        List<LoginNameType> all = getAll( LoginNameType.class );
        // The list is copied into a separate array, so callers may change the array without
        // touching the registered list.
        return all.toArray( new LoginNameType[0] );
    }

    public static LoginNameType get( int id )
    {
        return getById( LoginNameType.class, id );
    }

    @Override
    public String toLoginName( FederatedIntegerKey key )
    {
        return toLoginName( key.getCenter(), key.getId() );
    }

    public String toLoginName( int center, int id )
    {
        // Plain concatenation: center 100 and id 5 on PERSON give "100p5". Only non-negative
        // numbers round-trip through parse, since its pattern takes digits only.
        return center + getName() + id;
    }

    /**
     * @throws dk.talnotia.eclub.properties.PropertyParseException when the text is null or not a
     *             login name of this type
     */
    @Override
    public FederatedIntegerKey parse( String loginName )
    {
        // Checked first because Pattern.matcher rejects null with a NullPointerException; this
        // turns that case into the invalid-name exception instead.
        if ( loginName == null )
        {
            throw invalid( null );
        }
        Matcher m = this.pattern.matcher( loginName );
        // matches() needs the whole text to fit, so "x100p5" or "100p5 " is refused rather than
        // partly matched.
        if ( !m.matches() )
        {
            throw invalid( loginName );
        }
        return new FederatedIntegerKey( parseNumber( m.group( 1 ), loginName ), parseNumber( m.group( 2 ), loginName ) );
    }
}
