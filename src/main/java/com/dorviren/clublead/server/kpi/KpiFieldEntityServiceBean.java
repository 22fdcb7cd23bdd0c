/*
 * Creates and finds KPI field entities through the shared persistence context; KpiDataServiceBean
 * reads fields through findAllNotDeleted and resolves calculator dependencies through findByKey.
 */
package com.dorviren.clublead.server.kpi;

import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * KPI field entity service over the named queries of {@link KpiFieldEntity}.
 */
@Stateless
public class KpiFieldEntityServiceBean implements KpiFieldEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public KpiField create(KpiFieldCreateDTO createDTO) {
        KpiFieldEntity entity = new KpiFieldEntity();
        // ejbCreate runs before persist and ejbPostCreate after it, so the second step works on
        // the managed entity.
        entity.ejbCreate(createDTO);
        em.persist(entity);
        entity.ejbPostCreate(createDTO);
        return entity;
    }

    @Override
    public Collection<? extends KpiField> findByScope(String scopeType, int scopeId) {
        // The scope type and id are positional parameters 1 and 2 of the named query, in that
        // order.
        return em.createNamedQuery(KpiFieldEntity.FIND_BY_SCOPE, KpiFieldEntity.class)
                .setParameter(1, scopeType)
                .setParameter(2, scopeId)
                .getResultList();
    }

    @Override
    public KpiField findByKey(String key) throws ObjectNotFoundException {
        List<KpiFieldEntity> fields = em.createNamedQuery(KpiFieldEntity.FIND_BY_KEY, KpiFieldEntity.class)
                .setParameter(1, key)
                .getResultList();
        // A key with no field raises ObjectNotFoundException, which KpiDataServiceBean treats as a
        // day it cannot calculate.
        if (fields.isEmpty()) {
            throw new ObjectNotFoundException("No KPI field with key " + key);
        }
        // Several fields sharing a key are not rejected; the first in query order is used.
        return fields.get(0);
    }

    @Override
    public Collection<? extends KpiField> findAllNotDeleted() {
        return em.createNamedQuery(KpiFieldEntity.FIND_ALL_NOT_DELETED, KpiFieldEntity.class).getResultList();
    }

    @Override
    public KpiField findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException {
        // A null key counts as not found instead of reaching em.find, which rejects null.
        KpiFieldEntity entity = primaryKey == null ? null : em.find(KpiFieldEntity.class, primaryKey);
        if (entity == null) {
            throw new ObjectNotFoundException("No KPI field with id " + primaryKey);
        }
        return entity;
    }

    @Override
    public Collection<? extends KpiField> findAll() {
        // KpiField here is the entity name; there is no filter on state, so deleted fields are
        // returned too.
        return em.createQuery("SELECT OBJECT(o) FROM KpiField AS o", KpiFieldEntity.class).getResultList();
    }
}
