/*
 * A stateless bean that loads stored client runs by primary key through the injected
 * EntityManager. Callers get ObjectNotFoundException instead of null when no row exists.
 */
package dk.talnotia.eclub.base.client;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Finds the runs of the clients, stored as {@link ClientInstanceEntity} rows.
 */
@Stateless
public class ClientInstanceEntityServiceBean implements ClientInstanceEntityService
{
    @PersistenceContext( unitName = "clublead_persistence_ctx" )
    private EntityManager em;

    @Override
    public ClientInstance findByPrimaryKey( Integer key ) throws ObjectNotFoundException
    {
        // A null key is treated as not found, because EntityManager.find rejects null keys.
        ClientInstanceEntity instance = key == null ? null : em.find( ClientInstanceEntity.class, key );
        if ( instance == null )
        {
            throw new ObjectNotFoundException( "No client instance with id " + key );
        }
        return instance;
    }
}
