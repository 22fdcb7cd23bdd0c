/*
 * Extends the two-part center-and-id key with a sub id, which keys objects numbered within an
 * owner object. Because it serves as JPA id class, the cmp getters and setters for all three parts
 * are declared here; the transient getters give the plain view. Static helpers go to and from
 * login names through a SubLoginNameType, and validate or copy keys. getParentKey drops the sub
 * id, and compareTo, equals and hashCode weigh the sub id after center and id.
 */
package dk.talnotia.eclub.federation;

import javax.persistence.Transient;

/**
 * The key of an object that belongs to another object of a center: the center and id of the owner
 * and a sub id unique within the owner. Used as JPA id class.
 */
public class FederatedIntegerSubKey extends FederatedIntegerKey
{
    private static final long serialVersionUID = 1L;

    public int cmpSubId;

    /**
     * Leaves all three parts at 0, so validKey is false until they are set.
     */
    public FederatedIntegerSubKey()
    {
    }

    public FederatedIntegerSubKey( int center, int id, int subId )
    {
        super( center, id );
        this.cmpSubId = subId;
    }

    public FederatedIntegerSubKey( FederatedIntegerKey key, int subId )
    {
        // Reads the owner's public fields directly; a null key fails with a NullPointerException.
        this( key.cmpCenter, key.cmpId, subId );
    }

    public FederatedIntegerSubKey( FederatedIntegerSubKey key )
    {
        this( key.cmpCenter, key.cmpId, key.cmpSubId );
    }

    /**
     * @throws dk.talnotia.eclub.properties.PropertyParseException when the text is not a login
     *             name of the type
     */
    public static FederatedIntegerSubKey parse( String loginName, SubLoginNameType type )
    {
        return type.parse( loginName );
    }

    public static boolean isValid( String loginName, SubLoginNameType type )
    {
        // A null name is answered false here, so the type's isValid never sees null.
        return loginName != null && type.isValid( loginName );
    }

    /**
     * @return a copy of the key, or null when the key is null or not valid (see {@link #validKey()})
     */
    public static FederatedIntegerSubKey validCopy( FederatedIntegerSubKey key )
    {
        // The copy is always a plain FederatedIntegerSubKey, even when the argument is an instance
        // of a subclass.
        return key != null && key.validKey() ? new FederatedIntegerSubKey( key ) : null;
    }

    /**
     * @return true when center, id and sub id are all positive
     */
    @Override
    public boolean validKey()
    {
        // All three parts must be above 0; for example (3, 5, 0) is not valid.
        return this.cmpCenter > 0 && this.cmpId > 0 && this.cmpSubId > 0;
    }

/**
     * @return a plain copy of this key (center, id and sub id), whatever subclass this key is of
     */
    @Override
    public FederatedIntegerSubKey validCopy()
    {
        return new FederatedIntegerSubKey( getCenter(), getId(), getSubId() );
    }

    @Transient
        public int getSubId()
    {
        return this.cmpSubId;
    }

    /*
     * Center and id declared again here: as JPA id class, only the properties this class declares
     * are seen (the superclass is no mapped superclass), and the entities' ids hold all three.
     */
    @Override
    public int getCmpCenter()
    {
        return this.cmpCenter;
    }

    @Override
    public void setCmpCenter( int center )
    {
        this.cmpCenter = center;
    }

    @Override
    public int getCmpId()
    {
        return this.cmpId;
    }

    @Override
    public void setCmpId( int id )
    {
        this.cmpId = id;
    }

    public int getCmpSubId()
    {
        return this.cmpSubId;
    }

    public void setCmpSubId( int subId )
    {
        this.cmpSubId = subId;
    }

    /**
     * @return the key of the owner (center and id)
     */
    @Transient
    public FederatedIntegerKey getParentKey()
    {
        return new FederatedIntegerKey( this.cmpCenter, this.cmpId );
    }

    public FederatedIntegerKey toFederatedIntegerKey()
    {
        return getParentKey();
    }

    /**
     * @return true when the key belongs to the object of the given key (same center and id)
     */
    public boolean isFromThisFederatedIntegerKey( FederatedIntegerKey key )
    {
        // Only center and id are compared, so every sub key of an owner answers true for that
        // owner's key; null gives false.
        return key != null && key.cmpCenter == this.cmpCenter && key.cmpId == this.cmpId;
    }

    public String toLoginName( SubLoginNameType type )
    {
        return type.toLoginName( this );
    }

    /**
     * Orders by center and id, then by sub id; a key without a sub id comes first.
     */
    @Override
    public int compareTo( FederatedIntegerKey o )
    {
        int c = super.compareTo( o );
        if ( c != 0 )
        {
            return c;
        }
        // A plain FederatedIntegerKey counts as having sub id Integer.MIN_VALUE. With equal center
        // and id, (3, 5, 1) therefore sorts after (3, 5), since Integer.compare(1, MIN_VALUE) is
        // positive.
        int otherSubId = o instanceof FederatedIntegerSubKey ? ( (FederatedIntegerSubKey) o ).cmpSubId : Integer.MIN_VALUE;
        return Integer.compare( this.cmpSubId, otherSubId );
    }

    @Override
    public boolean equals( Object obj )
    {
        if ( this == obj )
        {
            return true;
        }
        // A plain FederatedIntegerKey with the same center and id is never equal to a sub key.
        if ( !( obj instanceof FederatedIntegerSubKey ) )
        {
            return false;
        }
        FederatedIntegerSubKey other = (FederatedIntegerSubKey) obj;
        return this.cmpCenter == other.cmpCenter && this.cmpId == other.cmpId && this.cmpSubId == other.cmpSubId;
    }

    @Override
    public int hashCode()
    {
        // Folds the three parts with factor 31, wrapping silently on overflow; for (1, 2, 3) it
        // gives (31 + 2) * 31 + 3 = 1026.
        return ( 31 * this.cmpCenter + this.cmpId ) * 31 + this.cmpSubId;
    }

    @Override
    public String toString()
    {
        return "[FederatedIntegerSubKey: (" + this.cmpCenter + ", " + this.cmpId + ", " + this.cmpSubId + ")]";
    }
}
