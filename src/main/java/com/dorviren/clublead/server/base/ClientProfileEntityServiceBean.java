/*
 * Thin JPA layer over ClientProfileEntity: create builds and persists a new entity, the finders
 * run its named queries or em.find, and all return the entities as ClientProfile.
 */
package com.dorviren.clublead.server.base;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds client profiles ({@link ClientProfileEntity}).
 */
@Stateless
public class ClientProfileEntityServiceBean implements ClientProfileEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public ClientProfile create(ClientProfileEditDTO dto) {
        ClientProfileEntity entity = new ClientProfileEntity();
        // Filled before persist so the new row is written with its key and values.
        entity.create(dto);
        em.persist(entity);
        return entity;
    }

    /**
     * The profiles defined in the scope (its type id and id, as BaseFacadeBean passes them) for the kind
     * of client (the ClientType's name).
     */
    @Override
    public Collection<? extends ClientProfile> findByScopeAndClientType(String scopeType, int scopeId, String clientType) {
        // Binds the query's ?1, ?2 and ?3 in that order.
        return em.createNamedQuery(ClientProfileEntity.FIND_BY_SCOPE_AND_CLIENT_TYPE, ClientProfileEntity.class)
                .setParameter(1, scopeType)
                .setParameter(2, scopeId)
                .setParameter(3, clientType)
                .getResultList();
    }

    @Override
    public ClientProfile findByPrimaryKey(Integer id) throws ObjectNotFoundException {
        // A null id skips em.find, which rejects a null key with IllegalArgumentException, so both
        // null and unknown ids end in ObjectNotFoundException.
        ClientProfileEntity entity = id == null ? null : em.find(ClientProfileEntity.class, id);
        if (entity == null) {
            throw new ObjectNotFoundException("No client profile with id " + id);
        }
        return entity;
    }

    @Override
    public Collection<? extends ClientProfile> findAll() {
        return em.createNamedQuery(ClientProfileEntity.FIND_ALL, ClientProfileEntity.class).getResultList();
    }
}
