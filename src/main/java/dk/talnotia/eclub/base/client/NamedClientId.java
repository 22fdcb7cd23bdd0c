/*
 * An immutable client id wrapping a single name string. Equality, hashing and string form come
 * from that string, and only ids of this same class can be equal.
 */
package dk.talnotia.eclub.base.client;

import dk.talnotia.eclub.util.client.ClientId;

import java.util.Objects;

/**
 * Client id given by a name the client reports, e.g. its user or terminal session name.
 */
public final class NamedClientId implements ClientId
{
    private static final long serialVersionUID = 1L;

    private final String id;

    public NamedClientId( String id )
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
        // The class check keeps a NamedClientId from ever equaling a DefaultClientId with the same
        // string. Two null ids are equal.
        return obj instanceof NamedClientId && Objects.equals( this.id, ( (NamedClientId) obj ).id );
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
