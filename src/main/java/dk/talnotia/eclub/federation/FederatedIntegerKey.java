/*
 * Holds the two int key of an object owned by a center: the center id and an id unique within that
 * center. Constructors copy another key or a sub key, or parse a login name through a
 * LoginNameType, which also turns keys back into names; the booking and participation helpers fix
 * the type. Ordering, equality and hashing use both ints and keep plain keys apart from
 * FederatedIntegerSubKey instances that have the same center and id. JPA maps the public fields
 * and the cmp getters and setters, while getCenter, getId and getCenterKey are transient views of
 * the same values.
 */
package dk.talnotia.eclub.federation;

import com.dorviren.clublead.common.base.scope.CenterKey;

import javax.persistence.Embeddable;
import javax.persistence.Transient;

/**
 * The key of an object that belongs to a center: the center id and an id unique within the center.
 * Used as JPA id class, so the fields carry the names of the entities' id properties, and embedded in
 * entities that refer to such an object (columns overridden as cmpCenter and cmpId).
 */
@Embeddable
public class FederatedIntegerKey implements FederatedKey, Comparable<FederatedIntegerKey>
{
    private static final long serialVersionUID = 1L;

    /**
     * Both fields are 0 until set, which validKey treats as not valid.
     */
    public int cmpCenter;
    public int cmpId;

    /**
     * JPA needs this no-argument constructor for embedding and for use as an id class.
     */
    public FederatedIntegerKey()
    {
    }

    public FederatedIntegerKey( int center, int id )
    {
        this.cmpCenter = center;
        this.cmpId = id;
    }

    public FederatedIntegerKey( FederatedIntegerKey key )
    {
        this( key.cmpCenter, key.cmpId );
    }

    /**
     * The key of the object a sub key belongs to (center and id of the sub key).
     */
    public FederatedIntegerKey( FederatedIntegerSubKey key )
    {
        // Only the center and id are taken, and the sub id is dropped.
        this( key.cmpCenter, key.cmpId );
    }

    /**
     * Parses a login name of the given type.
     *
     * @throws dk.talnotia.eclub.properties.PropertyParseException when the text is not a login
     *             name of the type
     */
    public FederatedIntegerKey( String loginName, LoginNameType type )
    {
        // type.parse returns a key whose center and id are copied into this new one.
        this( type.parse( loginName ) );
    }

    /**
     * @throws dk.talnotia.eclub.properties.PropertyParseException when the text is not a login
     *             name of the type
     */
    public static FederatedIntegerKey parse( String loginName, LoginNameType type )
    {
        return type.parse( loginName );
    }

    /**
     * @return true when the text is a login name of the type
     */
    public static boolean isValid( String loginName, LoginNameType type )
    {
        // A null text gives false without asking the type.
        return loginName != null && type.isValid( loginName );
    }

    /**
     * @return a copy of the key, or null when the key is null or not valid (see {@link #validKey()})
     */
    public static FederatedIntegerKey validCopy( FederatedIntegerKey key )
    {
        // (3, 5) gives a new plain key (3, 5), even when the argument is a sub key; (0, 5) gives
        // null.
        return key != null && key.validKey() ? new FederatedIntegerKey( key ) : null;
    }

    /**
     * @return a plain copy of this key (center and id), whatever subclass this key is of
     */
    public FederatedIntegerKey validCopy()
    {
        // Unlike the static validCopy, this checks nothing, so a (0, 0) key is copied as it is.
        return new FederatedIntegerKey( getCenter(), getId() );
    }

    /**
     * @return true when both center and id are positive; keys read from empty columns are 0
     */
    public boolean validKey()
    {
        // (3, 5) is valid, while (3, 0) and (-1, 5) are not.
        return this.cmpCenter > 0 && this.cmpId > 0;
    }

    @Override
    @Transient
    public int getCenter()
    {
        return this.cmpCenter;
    }

    @Transient
    public int getId()
    {
        return this.cmpId;
    }

    public int getCmpCenter()
    {
        return this.cmpCenter;
    }

    public int getCmpId()
    {
        return this.cmpId;
    }

    public void setCmpCenter( int center )
    {
        this.cmpCenter = center;
    }

    public void setCmpId( int id )
    {
        this.cmpId = id;
    }

    @Transient
    public CenterKey getCenterKey()
    {
        return CenterKey.of( this.cmpCenter );
    }

    public String toLoginName( LoginNameType type )
    {
        return type.toLoginName( this );
    }

    /**
     * @return the login name of the key as a booking's
     */
    public String toBookingName()
    {
        return toLoginName( LoginNameType.BOOKING );
    }

    /**
     * @return the login name of the key as a participation's
     */
    public String toParticipationName()
    {
        return toLoginName( LoginNameType.PARTICIPATION );
    }

    @Override
    public int compareTo( FederatedIntegerKey o )
    {
        // Orders by center, then by id, so (1, 9) sorts before (2, 1). With both equal and the
        // other key a sub key, the result is -1.
        int c = Integer.compare( this.cmpCenter, o.cmpCenter );
        if ( c == 0 )
        {
            c = Integer.compare( this.cmpId, o.cmpId );
        }
        // a key without a sub id comes before the sub keys of the same center and id
        return c != 0 || !( o instanceof FederatedIntegerSubKey ) ? c : -1;
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }
        // a sub key is never equal to a key without a sub id
        if ( !( obj instanceof FederatedIntegerKey ) || obj instanceof FederatedIntegerSubKey )
        {
            return false;
        }
        FederatedIntegerKey other = (FederatedIntegerKey) obj;
        return this.cmpCenter == other.cmpCenter && this.cmpId == other.cmpId;
    }

    @Override
    public int hashCode()
    {
        // A key with center 2 and id 5 hashes to 67; equal keys share both ints, so they share a
        // hash.
        return 31 * this.cmpCenter + this.cmpId;
    }

    @Override
    public String toString()
    {
        // Shows the center and the id only.
        return "[FederatedIntegerKey: (" + this.cmpCenter + ", " + this.cmpId + ")]";
    }
}
