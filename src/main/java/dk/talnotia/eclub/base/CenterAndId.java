/*
 * Immutable center and id pair with value equality and center-first ordering, convertible to and
 * from FederatedIntegerKey and to the login name text of a given LoginNameType.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.LoginNameType;

import java.io.Serializable;

/**
 * Immutable center and id pair, the value inside the typed keys of center objects.
 */
public final class CenterAndId implements Serializable, Comparable<CenterAndId>
{
    private static final long serialVersionUID = 1L;

    /**
     * Primitive ints, so neither part is ever null and no range is checked.
     */
    private final int center;
    private final int id;

    public CenterAndId( final int center, final int id )
    {
        this.center = center;
        this.id = id;
    }

    public CenterAndId( final FederatedIntegerKey key )
    {
        this( key.getCenter(), key.getId() );
    }

    /**
     * @throws dk.talnotia.eclub.properties.PropertyParseException when the text is not a login
     *             name of the type
     */
    public static CenterAndId parse( final String loginName, final LoginNameType type )
    {
        // The type parses the text to a FederatedIntegerKey, whose center and id are copied.
        return new CenterAndId( type.parse( loginName ) );
    }

    public int getCenter()
    {
        return this.center;
    }

    public CenterKey getCenterKey()
    {
        return CenterKey.of( this.center );
    }

    public int getId()
    {
        return this.id;
    }

    public FederatedIntegerKey toFederatedIntegerKey()
    {
        return new FederatedIntegerKey( this.center, this.id );
    }

    public String toString( final LoginNameType type )
    {
        return type.toLoginName( this.center, this.id );
    }

    @Override
    public int compareTo( final CenterAndId o )
    {
        final int c = Integer.compare( this.center, o.center );
        // The center decides first and the id only on a tie, so 1:9 sorts before 2:1;
        // Integer.compare avoids the overflow that subtraction could cause.
        return c != 0 ? c : Integer.compare( this.id, o.id );
    }

    @Override
    public boolean equals( final Object obj )
    {
        if ( !( obj instanceof CenterAndId ) )
        {
            return false;
        }
        final CenterAndId other = (CenterAndId) obj;
        return this.center == other.center && this.id == other.id;
    }

    @Override
    public int hashCode()
    {
        // Collisions are possible and harmless: 1:2 and 0:33 both hash to 33.
        return 31 * this.center + this.id;
    }

    @Override
    public String toString()
    {
        // Plain center:id, e.g. 100:7, not the login name form; toString(type) gives that form.
        return this.center + ":" + this.id;
    }
}
