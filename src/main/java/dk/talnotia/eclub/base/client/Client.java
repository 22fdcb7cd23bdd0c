/*
 * Contract for a stored client installation, readable and partly writable by callers, with getDTO
 * giving its transfer form. Its center can be read as an int id, a CenterKey or a CenterInfo, and
 * set either by key or, through updateCenter, by CenterInfo.
 */
package dk.talnotia.eclub.base.client;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.base.security.ClientType;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.Timestamp;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Optional;

/**
 * A registered client (a workstation, kiosk or other installation) as stored.
 */
public interface Client extends KeyedEntity<Integer>
{
    Integer getId();

    ClientRef getRef();

    String getName();

    void setName( String name );

    ClientType getType();

    ClientState getState();

    void setState( ClientState state );

    /**
     * @return the id the client registered with, or null
     */
    String getClientId();

    void setClientId( String clientId );

    /**
     * Sets the day the registration expires; null means it does not.
     */
    void setExpirationDate( SimpleDate expirationDate );

    /**
     * @return the id of the client's center
     */
    int getCenter();

    CenterKey getCenterKey();

    CenterInfo getCenterInfo();

    void setCenter( CenterKey center );

    /**
     * Moves the client to another center.
     */
    void updateCenter( CenterInfo center );

    boolean isRegistered();

    void setRegistered( boolean registered );

    void setAvailableAsTemplate( boolean availableAsTemplate );

    /**
     * @return when the client was last heard from, empty when never
     */
    Optional<Timestamp> getLastContact();

    /**
     * @return the last contact an alert about silence was sent for, empty when none was
     */
    Optional<Timestamp> getAlertSentForLastContactAt();

    /**
     * Returns the client's transfer form, for callers that should not hold the stored object.
     */
    ClientDTO getDTO();
}
