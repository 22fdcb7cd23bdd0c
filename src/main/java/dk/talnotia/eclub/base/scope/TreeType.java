/*
 * Defines the fixed set of tree types as constants, each pairing an id with a name. They are found
 * again through Type's lookups by id or by external name. Types order by id, so sorting them
 * follows the declared order.
 */
package dk.talnotia.eclub.base.scope;

import dk.talnotia.eclub.base.Type;

/**
 * The purposes a scope tree can serve. Every tree type is served by exactly one tree of the global
 * scope, which gives the areas that type of data is organised by.
 */
public final class TreeType extends Type<TreeType> implements Comparable<TreeType>
{
    private static final long serialVersionUID = 1L;

    /**
     * The ids are what get(int) and compareTo use. Each name is also passed to Type with the
     * prefix "TreeType.".
     */
    public static final TreeType SYSTEM = new TreeType( 1, "SYSTEM" );
    public static final TreeType MEMBERS = new TreeType( 2, "MEMBERS" );
    public static final TreeType ACCOUNTING = new TreeType( 3, "ACCOUNTING" );
    public static final TreeType CLIENT = new TreeType( 4, "CLIENT" );
    public static final TreeType WEB = new TreeType( 5, "WEB" );
    public static final TreeType SUBSCRIPTIONS = new TreeType( 6, "SUBSCRIPTIONS" );
    public static final TreeType BOOKING = new TreeType( 7, "BOOKING" );
    public static final TreeType CLEARINGHOUSES = new TreeType( 8, "CLEARINGHOUSES" );
    public static final TreeType PRODUCTS = new TreeType( 9, "PRODUCTS" );
    public static final TreeType CASHCOLLECTION = new TreeType( 10, "CASHCOLLECTION" );
    public static final TreeType KPI = new TreeType( 11, "KPI" );
    public static final TreeType TEMPLATES = new TreeType( 12, "TEMPLATES" );
    public static final TreeType FINANCE_EXPORT = new TreeType( 13, "FINANCE_EXPORT" );
    public static final TreeType MOBILE_API = new TreeType( 14, "MOBILE_API" );

    private TreeType( int id, String name )
    {
        super( TreeType.class, id, "TreeType." + name, name );
    }

    public static TreeType get( int id )
    {
        return getById( TreeType.class, id );
    }

    public static TreeType get( String externalName )
    {
        return getByExternalName( TreeType.class, externalName );
    }

    /**
     * Orders by id.
     */
    @Override
    public int compareTo( TreeType o )
    {
        // Example: SYSTEM (1) against KPI (11) gives Integer.compare(1, 11), a negative number, so
        // SYSTEM sorts first.
        return Integer.compare( getId(), o.getId() );
    }

    public static TreeType[] getAll()
    {
        // Returns a new array, so callers may change it without touching the collection Type
        // returns.
        return getAll( TreeType.class ).toArray( new TreeType[0] );
    }
}
