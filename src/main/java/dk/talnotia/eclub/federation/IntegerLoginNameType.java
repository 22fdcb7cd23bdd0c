/*
 * Defines the fixed set of login name types for plain integer keys, each with a numeric id, a
 * resource key and the prefix that starts its login names. Each type compiles one case-insensitive
 * pattern from its prefix. parse uses it to accept only the prefix followed by digits, and hands
 * the digits to parseNumber. toLoginName works the other way, appending the key to the prefix.
 * getAll collects the instances through BaseLoginNameType's getAll for this class.
 */
package dk.talnotia.eclub.federation;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The kinds of login names of plain integer keys: the type's name followed by the id, e.g. "pu12".
 */
public final class IntegerLoginNameType extends BaseLoginNameType<IntegerLoginNameType, Integer>
{
    private static final long serialVersionUID = 1L;

    /**
     * Ids run from 1 to 17 without gaps; the third argument is the prefix, so PRIVILEGE_USAGE
     * gives names such as "pu12".
     */
    public static final IntegerLoginNameType ADD_ON_PRODUCT_DEFINITION = new IntegerLoginNameType( 1, "ADD_ON_PRODUCT_DEFINITION", "aopd" );

    public static final IntegerLoginNameType ADVANCE_NOTICES = new IntegerLoginNameType( 2, "ADVANCE_NOTICES", "an" );

    public static final IntegerLoginNameType CARD_CLIP_USAGE = new IntegerLoginNameType( 3, "CARD_CLIP_USAGE", "ccu" );

    public static final IntegerLoginNameType CASH_COLLECTION_IN = new IntegerLoginNameType( 4, "CASH_COLLECTION_IN", "cci" );

    public static final IntegerLoginNameType CENTER_CAPACITIES = new IntegerLoginNameType( 5, "CENTER_CAPACITIES", "cap" );

    public static final IntegerLoginNameType CHECK_IN = new IntegerLoginNameType( 6, "CHECK_IN", "ci" );

    public static final IntegerLoginNameType CHECK_OUT = new IntegerLoginNameType( 7, "CHECK_OUT", "co" );

    public static final IntegerLoginNameType CHECK_OUT_OVERDUE = new IntegerLoginNameType( 8, "CHECK_OUT_OVERDUE", "coo" );

    public static final IntegerLoginNameType PRIVILEGE_USAGE = new IntegerLoginNameType( 9, "PRIVILEGE_USAGE", "pu" );

    public static final IntegerLoginNameType STATE_CHANGE_LOG = new IntegerLoginNameType( 10, "STATE_CHANGE_LOG", "scl" );

    public static final IntegerLoginNameType SUBSCRIPTION_ADDON = new IntegerLoginNameType( 11, "SUBSCRIPTION_ADDON", "sa" );

    public static final IntegerLoginNameType SUBSCRIPTION_FREEZE_PERIOD = new IntegerLoginNameType( 12, "SUBSCRIPTION_FREEZE_PERIOD", "sfp" );

    public static final IntegerLoginNameType SUBSCRIPTION_PRICE = new IntegerLoginNameType( 13, "SUBSCRIPTION_PRICE", "sp" );

    public static final IntegerLoginNameType TASK = new IntegerLoginNameType( 14, "TASK", "task" );

    public static final IntegerLoginNameType TASK_ACTION = new IntegerLoginNameType( 15, "TASK_ACTION", "ta" );

    public static final IntegerLoginNameType TASK_TYPE = new IntegerLoginNameType( 16, "TASK_TYPE", "tt" );

    public static final IntegerLoginNameType WEB_REQUEST_PAYLOAD = new IntegerLoginNameType( 17, "WEB_REQUEST_PAYLOAD", "wrp" );

    private final Pattern pattern;

    private IntegerLoginNameType( int id, String resourceKeyName, String name )
    {
        super( IntegerLoginNameType.class, id, "IntegerLoginNameType." + resourceKeyName, name );
        // Quoting makes the prefix literal, and matches() must cover the whole text, so a shared
        // start does not mix types up. "coo5" fails CHECK_OUT's pattern because the second o is
        // not a digit, while "CI7" matches CHECK_IN whatever its case.
        this.pattern = Pattern.compile( Pattern.quote( name ) + "(\\d+)", Pattern.CASE_INSENSITIVE );
    }

    public static IntegerLoginNameType[] getAll()
    {
        List<IntegerLoginNameType> all = getAll( IntegerLoginNameType.class );
        // Copied into a new array on each call.
        return all.toArray( new IntegerLoginNameType[0] );
    }

    @Override
    public String toLoginName( Integer key )
    {
        // Uses the prefix in its declared case, so parse accepts its own output.
        return getName() + key;
    }

    /**
     * @throws dk.talnotia.eclub.properties.PropertyParseException when the text is null or not a
     *             login name of this type
     */
    @Override
    public Integer parse( String loginName )
    {
        if ( loginName == null )
        {
            // A null name is reported through invalid rather than reaching the matcher.
            throw invalid( null );
        }
        Matcher m = this.pattern.matcher( loginName );
        if ( !m.matches() )
        {
            throw invalid( loginName );
        }
        // Group 1 holds only the digits 0 to 9; parseNumber turns them into the Integer and also
        // receives the whole login name.
        return parseNumber( m.group( 1 ), loginName );
    }
}
