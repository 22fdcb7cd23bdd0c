/*
 * A local EJB contract for storing and finding registered clients, implemented by
 * ClientEntityServiceBean. Finders that must answer one client throw ObjectNotFoundException when
 * none matches. getRef answers null instead, and the center query answers a possibly empty
 * collection.
 */
package dk.talnotia.eclub.base.client;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.base.security.ClientType;

import dk.talnotia.eclub.util.client.ClientId;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Collection;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

/**
 * Stores and finds the registered clients.
 */
@Local
public interface ClientEntityService
{
    /**
     * Builds a client with a new key from the client sequence and persists it at once. The client
     * id may be null, but the center must not be.
     */
    Client create( ClientId clientId, ClientType type, String name, CenterKey center, ClientState state );

    /**
     * @throws ObjectNotFoundException when there is no client with the key
     */
    Client findByPrimaryKey( Integer key ) throws ObjectNotFoundException;

    /**
     * @throws ObjectNotFoundException when no draft or shared client registered with the id
     */
    Client findDraftOrMultiUseByClientId( String clientId ) throws ObjectNotFoundException;

    /**
     * @throws ObjectNotFoundException when no client that is not deleted registered with the id
     *             as a client of the type
     */
    Client findNotDeletedByClientIdAndType( String clientId, String type ) throws ObjectNotFoundException;

    /**
     * @return the clients of the center that are not shared by several users
     */
    Collection<? extends Client> findNotMultiUseByCenter( int center );

    /**
     * @return the reference of the client registered with the id as a client of the type, or null
     */
    ClientRef getRef( ClientId clientId, ClientType type );
}
