/*
 * Base for types that turn a key into its login name and back. Subclasses supply toLoginName and
 * parse, and isValid is built on parse by treating any runtime exception as not valid. The package
 * helpers parseNumber and invalid let subclasses read the numeric parts of a login name strictly
 * and report a failure with one message form. The marker name is kept apart from the resource key
 * name handed to Type.
 */
package dk.talnotia.eclub.federation;

import dk.talnotia.eclub.base.Type;

/**
 * Base of the types that turn a key into its login name (the form shown to and typed by users) and
 * back. The name of a type is the marker that sets its login names apart from those of other types.
 *
 * @param <T> the concrete type class
 * @param <R> the key class the type formats
 */
public abstract class BaseLoginNameType<T extends BaseLoginNameType<T, R>, R> extends Type<T>
{
    private static final long serialVersionUID = 1L;

    private final String name;

    protected BaseLoginNameType( Class<?> typeClass, int id, String resourceKeyName, String name )
    {
        // The one resource key name is passed to Type for both of its text arguments.
        super( typeClass, id, resourceKeyName, resourceKeyName );
        this.name = name;
    }

    /**
     * @return the marker of this type's login names
     */
    public String getName()
    {
        return this.name;
    }

    /**
     * @return the login name of the key
     */
    public abstract String toLoginName( R key );

    /**
     * @throws dk.talnotia.eclub.properties.PropertyParseException when the text is not a login
     *             name of this type
     */
    public abstract R parse( String loginName );

    /**
     * @return true when the text is a login name of this type
     */
    public boolean isValid( String loginName )
    {
        // The parsed key is thrown away; any RuntimeException from parse counts as invalid, not
        // only PropertyParseException.
        try
        {
            parse( loginName );
            return true;
        }
        catch ( RuntimeException e )
        {
            return false;
        }
    }

    /** Parses a non-negative number, rejecting signs, spaces and overflow. */
    static int parseNumber( String text, String loginName )
    {
        // An int has at most ten digits, and capping the length also keeps Long.parseLong from
        // overflowing, since 9999999999 fits a long.
        if ( text.isEmpty() || text.length() > 10 )
        {
            throw invalid( loginName );
        }
        for ( int i = 0; i < text.length(); i++ )
        {
            // Digits only, so "-5", "+5" and " 5" are rejected here.
            if ( !Character.isDigit( text.charAt( i ) ) )
            {
                throw invalid( loginName );
            }
        }
        // "2147483648" passes the length and digit checks but exceeds Integer.MAX_VALUE and is
        // rejected; "0042" is accepted as 42.
        long value = Long.parseLong( text );
        if ( value > Integer.MAX_VALUE )
        {
            throw invalid( loginName );
        }
        return (int) value;
    }

    static dk.talnotia.eclub.properties.PropertyParseException invalid( String loginName )
    {
        return new dk.talnotia.eclub.properties.PropertyParseException( "Not a valid login name: '" + loginName + "'" );
    }
}
