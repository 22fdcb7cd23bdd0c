/*
 * A serializable pair of client reference and name, describing a client offered as a template.
 * Equality and hashing use the reference alone. The natural ordering sorts by name ignoring case,
 * then by the reference's id.
 */
package dk.talnotia.eclub.base.client;

import dk.talnotia.eclub.util.client.ClientRef;

import java.io.Serializable;
import java.util.Objects;

/**
 * A client whose setup new clients can copy: its reference and name.
 */
public final class TemplateClientDTO implements Serializable, Comparable<TemplateClientDTO>
{
    private static final long serialVersionUID = 1L;

    private final ClientRef clientRef;
    private final String name;

    public TemplateClientDTO( ClientRef clientRef, String name )
    {
        this.clientRef = clientRef;
        this.name = name;
    }

    public ClientRef getClientRef()
    {
        return this.clientRef;
    }

    public String getName()
    {
        return this.name;
    }

    @Override
    public boolean equals( Object obj )
    {
        return obj instanceof TemplateClientDTO && Objects.equals( this.clientRef, ( (TemplateClientDTO) obj ).clientRef );
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode( this.clientRef );
    }

    @Override
    public String toString()
    {
        return this.name;
    }

    /**
     * Orders by name ignoring case (no name first), then by client id.
     */
    @Override
    public int compareTo( TemplateClientDTO other )
    {
        int c;
        if ( this.name == null || other.name == null )
        {
            // Example: a null name against "a" gives -1, "a" against null gives 1, and two null
            // names give 0 and go on to the id.
            c = this.name == null ? ( other.name == null ? 0 : -1 ) : 1;
        }
        else
        {
            c = String.CASE_INSENSITIVE_ORDER.compare( this.name, other.name );
        }
        // When either reference is null, the name comparison is the final answer, even when it is
        // 0.
        if ( c != 0 || this.clientRef == null || other.clientRef == null )
        {
            return c;
        }
        // Only the id of each reference is compared here, not its center.
        return Integer.compare( this.clientRef.getId(), other.clientRef.getId() );
    }
}
