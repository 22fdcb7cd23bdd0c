/*
 * Creates and reads SupplierEntity rows through the container-managed entity manager. The named
 * queries declared on SupplierEntity back the list lookups, and em.find backs the key lookup.
 */
package com.dorviren.clublead.server.inventory;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds suppliers ({@link SupplierEntity}).
 */
@Stateless
public class SupplierEntityServiceBean implements SupplierEntityService
{
    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public Supplier create(FederatedIntegerKey companyKey, CreateSupplierDTO createDTO)
    {
        SupplierEntity entity = new SupplierEntity();
        // entity.create fills the key and fields before persist, so the entity is persisted
        // complete and is returned already managed.
        entity.create(companyKey, createDTO);
        em.persist(entity);
        return entity;
    }

    @Override
    public Collection<? extends Supplier> findByExternalID(String externalID)
    {
        // Matches the external id exactly. Several suppliers may share one, and an empty list
        // means there is none.
        return em.createNamedQuery(SupplierEntity.FIND_BY_EXTERNAL_ID, SupplierEntity.class)
                .setParameter(1, externalID)
                .getResultList();
    }

    @Override
    public Supplier findByPrimaryKey(FederatedIntegerKey key) throws ObjectNotFoundException
    {
        // A null key is treated as not found; the lookup uses a new key built from the given key's
        // center and id.
        SupplierEntity entity = key == null ? null : em.find(SupplierEntity.class, new FederatedIntegerKey(key.getCenter(), key.getId()));
        if (entity == null)
        {
            throw new ObjectNotFoundException("No supplier with key " + key);
        }
        return entity;
    }

    @Override
    public Collection<? extends Supplier> findAll()
    {
        return em.createNamedQuery(SupplierEntity.FIND_ALL, SupplierEntity.class).getResultList();
    }
}
