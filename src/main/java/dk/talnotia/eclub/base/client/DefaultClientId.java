/*
 * An immutable client id wrapping a single string. Equality, hashing and string form all come from
 * that string, and only ids of this same class can be equal.
 */
package dk.talnotia.eclub.base.client;

import dk.talnotia.eclub.util.client.ClientId;

import java.util.Objects;

/**
 * Client id given by the MAC address of the client's machine.
 */
public final class DefaultClientId implements ClientId
{
    private static final long serialVersionUID = 1L;

    private final String id;

    public DefaultClientId( String id )
    {
        this.id = id;
    }

    @Override
    public String getId()
    {
        return this.id;
    }

    @Override
    public boolean equals( Object obj )
    {
        // The instanceof test means a NamedClientId holding the same string is never equal to this
        // one. Two null ids are equal.
        return obj instanceof DefaultClientId && Objects.equals( this.id, ( (DefaultClientId) obj ).id );
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode( this.id );
    }

    @Override
    public String toString()
    {
        return this.id;
    }
}
