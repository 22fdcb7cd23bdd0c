/*
 * Defines the kinds of three-number login names, which write a key of center, id and sub id as
 * center, short name, id, sub name and sub id. Each constant compiles one case-insensitive pattern
 * from both names in its constructor. parse matches the whole text against that pattern and builds
 * a FederatedIntegerSubKey from the three digit runs. toLoginName concatenates the parts in the
 * same order. The short name goes to the shared base, but the sub name is kept only here.
 */
package dk.talnotia.eclub.federation;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The kinds of {@link FederatedIntegerSubKey} login names: the key's center, the type's name, the
 * key's id, the type's sub name and the key's sub id, e.g. "100inv5ln2" for line 2 of invoice 5 of
 * center 100.
 */
public final class SubLoginNameType extends BaseLoginNameType<SubLoginNameType, FederatedIntegerSubKey>
{
    private static final long serialVersionUID = 1L;

    public static final SubLoginNameType INVOICE_LINE = new SubLoginNameType( 1, "INVOICE_LINE", "inv", "ln" );

    public static final SubLoginNameType PAYMENT_AGREEMENT = new SubLoginNameType( 2, "PAYMENT_AGREEMENT", "ar", "pa" );

    public static final SubLoginNameType ACCOUNT_TRANSACTION = new SubLoginNameType( 3, "ACCOUNT_TRANSACTION", "acc", "tr" );

    public static final SubLoginNameType PAYMENT_REQUEST = new SubLoginNameType( 4, "PAYMENT_REQUEST", "ar", "rq" );

    public static final SubLoginNameType CLIPCARD = new SubLoginNameType( 5, "CLIPCARD", "cc", "cl" );

    public static final SubLoginNameType PERSON_COMPANYAGREEMENT = new SubLoginNameType( 6, "PERSON_COMPANYAGREEMENT", "p", "ca" );

    public static final SubLoginNameType PAYMENT_REQUEST_SPECIFICATION = new SubLoginNameType( 7, "PAYMENT_REQUEST_SPECIFICATION", "ar", "rs" );

    public static final SubLoginNameType CREDIT_NOTE_LINE = new SubLoginNameType( 8, "CREDIT_NOTE_LINE", "cred", "ln" );

    public static final SubLoginNameType ACCOUNT_RECEIVABLE_INVOICE_COLLECTION = new SubLoginNameType( 9, "ACCOUNT_RECEIVABLE_INVOICE_COLLECTION", "ar", "ic" );

    public static final SubLoginNameType PERSON_MESSAGE = new SubLoginNameType( 10, "PERSON_MESSAGE", "p", "msg" );

    public static final SubLoginNameType CASH_REGISTER_REPORT = new SubLoginNameType( 11, "CASH_REGISTER_REPORT", "cr", "rep" );

    public static final SubLoginNameType BOOKING_RESTRICTION = new SubLoginNameType( 12, "BOOKING_RESTRICTION", "book", "rst" );

    /**
     * Sub names repeat across kinds: ACCOUNT_TRANSACTION, AR_TRANS and CASH_REGISTER_TRANSACTION
     * all use "tr". Only the short name and the sub name together tell them apart, so "100ar5tr2"
     * parses as AR_TRANS and not as ACCOUNT_TRANSACTION.
     */
    public static final SubLoginNameType AR_TRANS = new SubLoginNameType( 13, "AR_TRANS", "ar", "tr" );

    public static final SubLoginNameType RELATION = new SubLoginNameType( 14, "RELATION", "p", "rel" );

    public static final SubLoginNameType CASH_REGISTER_TRANSACTION = new SubLoginNameType( 15, "CASH_REGISTER_TRANSACTION", "cr", "tr" );

    private final String subName;
    private final Pattern pattern;

    private SubLoginNameType( int id, String resourceKeyName, String name, String subName )
    {
        super( SubLoginNameType.class, id, "SubLoginNameType." + resourceKeyName, name );
        this.subName = subName;
        // Both names are quoted to match literally, and neither holds digits, so "100inv5ln2"
        // splits cleanly into 100, 5 and 2.
        this.pattern = Pattern.compile( "(\\d+)" + Pattern.quote( name ) + "(\\d+)" + Pattern.quote( subName ) + "(\\d+)",
            Pattern.CASE_INSENSITIVE );
    }

    public static SubLoginNameType[] getAll()
    {
        List<SubLoginNameType> all = getAll( SubLoginNameType.class );
        return all.toArray( new SubLoginNameType[0] );
    }

    public String getSubName()
    {
        return this.subName;
    }

    @Override
    public String toLoginName( FederatedIntegerSubKey key )
    {
        // Center 100, id 5 and sub id 2 on INVOICE_LINE give "100inv5ln2". parse turns that text
        // back into the same three numbers when none of them is negative.
        return key.getCenter() + getName() + key.getId() + this.subName + key.getSubId();
    }

    /**
     * @throws dk.talnotia.eclub.properties.PropertyParseException when the text is null or not a
     *             login name of this type
     */
    @Override
    public FederatedIntegerSubKey parse( String loginName )
    {
        // Guarded because Pattern.matcher throws NullPointerException on null; the caller gets the
        // invalid-name exception instead.
        if ( loginName == null )
        {
            throw invalid( null );
        }
        Matcher m = this.pattern.matcher( loginName );
        if ( !m.matches() )
        {
            throw invalid( loginName );
        }
        return new FederatedIntegerSubKey( parseNumber( m.group( 1 ), loginName ), parseNumber( m.group( 2 ), loginName ),
            parseNumber( m.group( 3 ), loginName ) );
    }
}
