/*
 * A stateless bean that runs the ClientEntity named queries through the injected EntityManager. It
 * keeps no state between calls. Finders that must answer one client throw ObjectNotFoundException
 * on no match. The lookups not restricted to one state leave out DELETED clients, except
 * findNotMultiUseByCenter, which excludes only MULTIUSE.
 */
package dk.talnotia.eclub.base.client;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.common.base.security.ClientType;

import dk.talnotia.eclub.util.client.ClientId;
import dk.talnotia.eclub.util.client.ClientRef;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds the registered clients as {@link ClientEntity} rows. Where several clients
 * match a finder that answers one, the one registered first is answered.
 */
@Stateless
public class ClientEntityServiceBean implements ClientEntityService
{
    /**
     * Injected by the container for the persistence unit. Managed entities returned from it are
     * written back when the transaction commits.
     */
    @PersistenceContext( unitName = "clublead_persistence_ctx" )
    private EntityManager em;

    @Override
    public Client create( ClientId clientId, ClientType type, String name, CenterKey center, ClientState state )
    {
        // The entity takes its key in its constructor, so persist only has to make it managed.
        ClientEntity client = new ClientEntity( clientId, type, name, center, state );
        em.persist( client );
        return client;
    }

    @Override
    public Client findByPrimaryKey( Integer key ) throws ObjectNotFoundException
    {
        // A null key is answered as not found, because EntityManager.find rejects a null key with
        // IllegalArgumentException.
        ClientEntity client = key == null ? null : em.find( ClientEntity.class, key );
        if ( client == null )
        {
            throw new ObjectNotFoundException( "No client with id " + key );
        }
        return client;
    }

    @Override
    public Client findDraftOrMultiUseByClientId( String clientId ) throws ObjectNotFoundException
    {
        // The IN parameter is bound to a list of the two accepted states.
        List<ClientEntity> clients = em.createNamedQuery( ClientEntity.FIND_BY_CLIENT_ID_IN_STATES, ClientEntity.class )
            .setParameter( 1, clientId ).setParameter( 2, Arrays.asList( ClientState.DRAFT, ClientState.MULTIUSE ) ).getResultList();
        if ( clients.isEmpty() )
        {
            throw new ObjectNotFoundException( "No draft or multi use client with the id " + clientId );
        }
        // When several clients match, the query's id order makes this the one with the lowest id.
        return clients.get( 0 );
    }

    @Override
    public Client findNotDeletedByClientIdAndType( String clientId, String type ) throws ObjectNotFoundException
    {
        // The type is a string that must exactly match a ClientType constant name. An unknown name
        // throws IllegalArgumentException, and null throws NullPointerException.
        List<ClientEntity> clients = findNotDeleted( clientId, ClientType.valueOf( type ) );
        if ( clients.isEmpty() )
        {
            throw new ObjectNotFoundException( "No " + type + " client with the id " + clientId );
        }
        return clients.get( 0 );
    }

    @Override
    public Collection<? extends Client> findNotMultiUseByCenter( int center )
    {
        // Only MULTIUSE clients are excluded, so the result includes DELETED clients of the
        // center.
        return em.createNamedQuery( ClientEntity.FIND_BY_CENTER_NOT_IN_STATE, ClientEntity.class ).setParameter( 1, center )
            .setParameter( 2, ClientState.MULTIUSE ).getResultList();
    }

    @Override
    public ClientRef getRef( ClientId clientId, ClientType type )
    {
        // clientId must not be null, since its id is read directly.
        List<ClientEntity> clients = findNotDeleted( clientId.getId(), type );
        return clients.isEmpty() ? null : clients.get( 0 ).getRef();
    }

    private List<ClientEntity> findNotDeleted( String clientId, ClientType type )
    {
        return em.createNamedQuery( ClientEntity.FIND_NOT_DELETED_BY_CLIENT_ID_AND_TYPE, ClientEntity.class )
            .setParameter( 1, clientId ).setParameter( 2, type ).setParameter( 3, ClientState.DELETED ).getResultList();
    }
}
