/*
 * An immutable, serializable snapshot of one registered client, with its reference, name, type,
 * state, registration id, latest machine info, expiry date and template flag. ClientEntity.getDTO
 * builds it. Equality and hashing look only at the client reference. The natural ordering sorts by
 * name first, then by the reference.
 */
package dk.talnotia.eclub.base.client;

import com.dorviren.clublead.common.base.security.ClientType;

import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.client.ClientInfo;
import dk.talnotia.eclub.util.client.ClientRef;

import java.io.Serializable;
import java.util.Objects;

/**
 * A registered client: its reference, name, type and state, the id it registered with, the
 * information it last reported about its machine, and when its registration expires.
 */
public class ClientDTO implements Serializable, Comparable<ClientDTO>
{
    /**
     * The stream identity of the class. Keep it unchanged, or instances serialized earlier can no
     * longer be read.
     */
    private static final long serialVersionUID = 1L;

    private final ClientRef clientRef;
    private final String name;
    private final ClientType type;
    private final ClientState state;
    private final String clientId;
    private final ClientInfo clientInfo;
    private final SimpleDate expirationDate;
    private final boolean availableAsTemplate;

    public ClientDTO( ClientRef clientRef, String name, ClientType type, ClientState state, String clientId, ClientInfo clientInfo,
        SimpleDate expirationDate, boolean availableAsTemplate )
    {
        this.clientRef = clientRef;
        this.name = name;
        this.type = type;
        this.state = state;
        this.clientId = clientId;
        this.clientInfo = clientInfo;
        this.expirationDate = expirationDate;
        this.availableAsTemplate = availableAsTemplate;
    }

    public ClientRef getClientRef()
    {
        return this.clientRef;
    }

    public String getName()
    {
        return this.name;
    }

    public ClientType getType()
    {
        return this.type;
    }

    public ClientState getState()
    {
        return this.state;
    }

    /**
     * @return the id the client registered with, or null
     */
    public String getClientId()
    {
        return this.clientId;
    }

    /**
     * @return what the client last reported about its machine, or null
     */
    public ClientInfo getClientInfo()
    {
        return this.clientInfo;
    }

    /**
     * @return when the registration expires, or null when it does not
     */
    public SimpleDate getExpirationDate()
    {
        return this.expirationDate;
    }

    public boolean isAvailableAsTemplate()
    {
        return this.availableAsTemplate;
    }

    @Override
    public boolean equals( Object obj )
    {
        // Only the reference counts. Two snapshots of the same client taken before and after a
        // rename or state change are equal, and two snapshots with null references are equal as
        // well.
        return obj instanceof ClientDTO && Objects.equals( this.clientRef, ( (ClientDTO) obj ).clientRef );
    }

    @Override
    public int hashCode()
    {
        // Hashes the same field equals compares, so equal snapshots always land in the same hash
        // bucket.
        return Objects.hashCode( this.clientRef );
    }

    @Override
    public String toString()
    {
        // Shows the bare name, which may be null.
        return this.name;
    }

    /**
     * Ordered by name, ignoring case, then by center and id of the reference (so that only equal
     * clients compare as 0), as the sorted client maps of the device descriptors need.
     */
    @Override
    public int compareTo( ClientDTO other )
    {
        // A null name is compared as the empty string, so it sorts with empty names, before any
        // non-empty name. Example: "alpha" against "Beta" compares 'a' with 'b' after case
        // folding, so the result is negative.
        int byName = String.CASE_INSENSITIVE_ORDER.compare( this.name == null ? "" : this.name, other.name == null ? "" : other.name );
        if ( byName != 0 )
        {
            return byName;
        }
        // A null reference counts as center 0 and id 0. The center decides first, and the id only
        // breaks a tie between equal centers.
        int byCenter = Integer.compare( this.clientRef == null ? 0 : this.clientRef.getCenter(), other.clientRef == null ? 0 : other.clientRef.getCenter() );
        return byCenter != 0 ? byCenter : Integer.compare( this.clientRef == null ? 0 : this.clientRef.getId(), other.clientRef == null ? 0 : other.clientRef.getId() );
    }
}
