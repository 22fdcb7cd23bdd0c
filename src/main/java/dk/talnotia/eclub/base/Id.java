/*
 * A value object for a bare integer id, persisted by JPA as an embedded column through field
 * access. It is compared, hashed and printed by that integer. Conversion to and from login names
 * goes through an IntegerLoginNameType, so the same id appears in whichever login-name form the
 * caller passes.
 */
package dk.talnotia.eclub.base;

import dk.talnotia.eclub.federation.IntegerLoginNameType;

import java.io.Serializable;

import javax.persistence.Access;
import javax.persistence.AccessType;
import javax.persistence.Embeddable;

/**
 * An immutable integer id, the value inside typed keys of objects that are not center bound.
 * Embeddable (column "id"), read and written through its field.
 */
@Embeddable
@Access(AccessType.FIELD)
public final class Id implements Serializable, Comparable<Id>
{
    private static final long serialVersionUID = 1L;

    /**
     * Not final, so that JPA can fill it after the no-argument constructor. No method changes it
     * afterwards.
     */
    private int id;

    /** For JPA. */
    private Id()
    {
    }

    public Id( int id )
    {
        this.id = id;
    }

    /**
     * @throws dk.talnotia.eclub.properties.PropertyParseException when the text is not a login
     *             name of the type
     */
    public static Id parse( String loginName, IntegerLoginNameType type )
    {
        return new Id( type.parse( loginName ) );
    }

    public int toInt()
    {
        return this.id;
    }

    public int getId()
    {
        return this.id;
    }

    public String toString( IntegerLoginNameType type )
    {
        return type.toLoginName( this.id );
    }

    @Override
    public int compareTo( Id o )
    {
        // Integer.compare stays correct at the ends of the range, e.g. MIN_VALUE against 1 gives a
        // negative result.
        return Integer.compare( this.id, o.id );
    }

    @Override
    public boolean equals( Object obj )
    {
        return obj instanceof Id && this.id == ( (Id) obj ).id;
    }

    @Override
    public int hashCode()
    {
        // The id itself is the hash, consistent with equals.
        return this.id;
    }

    @Override
    public String toString()
    {
        // Plain decimal digits. toString(type) gives the login-name form instead.
        return String.valueOf( this.id );
    }
}
