/*
 * Identifies one named value of a center's object by three parts: center, object id and name. The
 * public cmp fields and their getters and setters are the id properties JPA matches against the
 * entities. getCenter, marked transient, gives the FederatedKey view of the same cmpCenter. The
 * second constructor and getFederatedIntegerKey convert to and from the two-part
 * FederatedIntegerKey. equals and hashCode use all three parts, so keys that differ only in name
 * are distinct.
 */
package dk.talnotia.eclub.federation;

import dk.talnotia.eclub.util.AttributeName;

import java.io.Serializable;
import java.util.Objects;

import javax.persistence.Transient;

/**
 * The key of a named value of an object that belongs to a center: the center and id of the object
 * and the name. Used as JPA id class, so the fields carry the names of the entities' id
 * properties.
 */
public class FederatedIntegerNamedKey implements FederatedKey, Serializable
{
    private static final long serialVersionUID = 1L;

    public int cmpCenter;
    public int cmpId;
    public String cmpName;

    /**
     * The no-argument constructor leaves center and id at 0 and the name null, for the persistence
     * provider to fill through the setters.
     */
    public FederatedIntegerNamedKey()
    {
    }

    public FederatedIntegerNamedKey( int center, int id, String name )
    {
        this.cmpCenter = center;
        this.cmpId = id;
        this.cmpName = name;
    }

    public FederatedIntegerNamedKey( FederatedIntegerKey key, AttributeName<?> name )
    {
        // The name part is the attribute name's id, not the AttributeName itself; a null key or
        // name fails here with a NullPointerException.
        this( key.getCenter(), key.getId(), name.getId() );
    }

    @Override
    @Transient
    public int getCenter()
    {
        return this.cmpCenter;
    }

    public int getCmpCenter()
    {
        return this.cmpCenter;
    }

    public int getCmpId()
    {
        return this.cmpId;
    }

    public String getCmpName()
    {
        return this.cmpName;
    }

    public void setCmpCenter( int center )
    {
        this.cmpCenter = center;
    }

    public void setCmpId( int id )
    {
        this.cmpId = id;
    }

    public void setCmpName( String name )
    {
        this.cmpName = name;
    }

    /**
     * @return the key of the object the value belongs to
     */
    @Transient
    public FederatedIntegerKey getFederatedIntegerKey()
    {
        // A new key is built on each call from the two ints, so changing it leaves this key
        // untouched.
        return new FederatedIntegerKey( this.cmpCenter, this.cmpId );
    }

    @Override
    public boolean equals( Object obj )
    {
        // Also rejects null; an instance of a subclass with equal parts counts as equal.
        if ( !( obj instanceof FederatedIntegerNamedKey ) )
        {
            return false;
        }
        FederatedIntegerNamedKey other = (FederatedIntegerNamedKey) obj;
        return this.cmpCenter == other.cmpCenter && this.cmpId == other.cmpId && Objects.equals( this.cmpName, other.cmpName );
    }

    @Override
    public int hashCode()
    {
        // Agrees with equals: the same three parts are hashed, and a null name is allowed.
        return Objects.hash( this.cmpCenter, this.cmpId, this.cmpName );
    }

    @Override
    public String toString()
    {
        return "[FederatedIntegerNamedKey: (" + this.cmpCenter + ", " + this.cmpId + ", " + this.cmpName + ")]";
    }
}
