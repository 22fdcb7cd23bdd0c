/*
 * Immutable three-part key with value equality and ordering by center, then id, then sub id; it
 * converts to and from FederatedIntegerSubKey and, through that key, to the login name text of a
 * given SubLoginNameType.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.common.base.scope.CenterKey;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;

import java.io.Serializable;

/**
 * Immutable center, id and sub id triple, the value inside the typed keys of sub objects.
 */
public final class CenterAndIdAndSubId implements Serializable, Comparable<CenterAndIdAndSubId>
{
    private static final long serialVersionUID = 1L;

    private final int center;
    private final int id;
    /**
     * All three parts are primitive ints, so none is ever null and no range is checked.
     */
    private final int subId;

    public CenterAndIdAndSubId( final int center, final int id, final int subId )
    {
        this.center = center;
        this.id = id;
        this.subId = subId;
    }

    public CenterAndIdAndSubId( final FederatedIntegerSubKey key )
    {
        this( key.getCenter(), key.getId(), key.getSubId() );
    }

    public static CenterAndIdAndSubId of( final int center, final int id, final int subId )
    {
        // Same as the constructor; any ints are accepted.
        return new CenterAndIdAndSubId( center, id, subId );
    }

    /**
     * @throws dk.talnotia.eclub.properties.PropertyParseException when the text is not a login
     *             name of the type
     */
    public static CenterAndIdAndSubId parse( final String loginName, final SubLoginNameType type )
    {
        // The type parses the text to a FederatedIntegerSubKey, whose three parts are copied.
        return new CenterAndIdAndSubId( type.parse( loginName ) );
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

    public int getSubId()
    {
        return this.subId;
    }

    public FederatedIntegerSubKey toFederatedIntegerSubKey()
    {
        return new FederatedIntegerSubKey( this.center, this.id, this.subId );
    }

    public String toString( final SubLoginNameType type )
    {
        // Unlike CenterAndId.toString(type), the type gets the whole sub key rather than separate
        // numbers.
        return type.toLoginName( toFederatedIntegerSubKey() );
    }

    @Override
    public int compareTo( final CenterAndIdAndSubId o )
    {
        // Each part is compared only when the ones before it tie: 1:2:9 comes before 1:3:0, which
        // comes before 2:0:0.
        int c = Integer.compare( this.center, o.center );
        if ( c == 0 )
        {
            c = Integer.compare( this.id, o.id );
        }
        return c != 0 ? c : Integer.compare( this.subId, o.subId );
    }

    @Override
    public boolean equals( final Object obj )
    {
        if ( !( obj instanceof CenterAndIdAndSubId ) )
        {
            return false;
        }
        final CenterAndIdAndSubId other = (CenterAndIdAndSubId) obj;
        return this.center == other.center && this.id == other.id && this.subId == other.subId;
    }

    @Override
    public int hashCode()
    {
        // Worked example: 1:2:3 hashes to (31 + 2) * 31 + 3 = 1026; equal triples always hash
        // alike.
        return ( 31 * this.center + this.id ) * 31 + this.subId;
    }

    @Override
    public String toString()
    {
        // Plain center:id:subId, e.g. 1:2:3, not a login name.
        return this.center + ":" + this.id + ":" + this.subId;
    }
}
