/*
 * Fixed kinds of center, each found by its int id through the Type base. Only CENTER is not a head
 * office.
 */
package dk.talnotia.eclub.federation;

import dk.talnotia.eclub.base.Type;

/**
 * What a center is: a club, or a head office at global, national or regional level.
 */
public final class CenterType extends Type<CenterType>
{
    private static final long serialVersionUID = 1L;

    public static final CenterType CENTER = new CenterType( 0, "CENTER" );
    public static final CenterType GLOBAL_HO = new CenterType( 1, "GLOBAL_HO" );
    public static final CenterType NATIONAL_HO = new CenterType( 2, "NATIONAL_HO" );
    public static final CenterType REGIONAL_HO = new CenterType( 3, "REGIONAL_HO" );

    private CenterType( int id, String name )
    {
        // The resource key is "CenterType." followed by the name, e.g. "CenterType.GLOBAL_HO".
        super( CenterType.class, id, "CenterType." + name, name );
    }

    public static CenterType get( int id )
    {
        // CenterEntity stores this id in its CENTER_TYPE column and maps it back here.
        return getById( CenterType.class, id );
    }

    public static CenterType[] getAll()
    {
        return getAll( CenterType.class ).toArray( new CenterType[0] );
    }

    /**
     * @return true for the head office types
     */
    public boolean isHeadOffice()
    {
        // Compared by identity, which works because the constructor is private and only these four
        // constants exist.
        return this != CENTER;
    }
}
