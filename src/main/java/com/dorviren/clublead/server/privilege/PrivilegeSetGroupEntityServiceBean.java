/*
 * Gives stateless access to privilege set group entities through the shared persistence context.
 * create runs the entity's two-step construction around persist. The finders run the named queries
 * declared on PrivilegeSetGroupEntity or an inline query for all groups, and remove deletes a
 * managed group.
 */
package com.dorviren.clublead.server.privilege;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Creates, finds and removes privilege set groups ({@link PrivilegeSetGroupEntity}).
 */
@Stateless
public class PrivilegeSetGroupEntityServiceBean implements PrivilegeSetGroupEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public PrivilegeSetGroup create(PrivilegeSetGroupCreateDTO dto) {
        PrivilegeSetGroupEntity entity = new PrivilegeSetGroupEntity();
        // The order is needed. ejbCreate sets the fields before persist writes the row, and
        // ejbPostCreate comes after because its override check queries for nodes in the scope and
        // expects to see this one.
        entity.ejbCreate(dto);
        em.persist(entity);
        // An exception from the override check arrives here after persist, so the caller sees it
        // from create.
        entity.ejbPostCreate(dto);
        return entity;
    }

    @Override
    public Collection<? extends PrivilegeSetGroup> findTopNodeByScopeAndName(String scopeType, int scopeID, String name) {
        return em.createNamedQuery(PrivilegeSetGroupEntity.FIND_TOP_NODE_BY_SCOPE_AND_NAME, PrivilegeSetGroupEntity.class)
                .setParameter(1, scopeType)
                .setParameter(2, scopeID)
                .setParameter(3, name)
                .getResultList();
    }

    @Override
    public Collection<? extends PrivilegeSetGroup> findByScopeAndTopNode(String scopeType, int scopeID, PrivilegeSetGroup topNode) {
        return em.createNamedQuery(PrivilegeSetGroupEntity.FIND_BY_SCOPE_AND_TOP_NODE, PrivilegeSetGroupEntity.class)
                .setParameter(1, scopeType)
                .setParameter(2, scopeID)
                .setParameter(3, topNode)
                .getResultList();
    }

    @Override
    public Collection<? extends PrivilegeSetGroup> findByRole(final Integer roleKey) {
        return em.createNamedQuery(PrivilegeSetGroupEntity.FIND_BY_ROLE, PrivilegeSetGroupEntity.class)
                .setParameter(1, roleKey)
                .getResultList();
    }

    @Override
    public PrivilegeSetGroup findByPrimaryKey(Integer key) throws ObjectNotFoundException {
        // A null key skips em.find, which would reject it, and is reported as
        // ObjectNotFoundException like an unknown id.
        PrivilegeSetGroupEntity entity = key == null ? null : em.find(PrivilegeSetGroupEntity.class, key);
        if (entity == null) {
            throw new ObjectNotFoundException("No privilege set group with id " + key);
        }
        return entity;
    }

    @Override
    public Collection<? extends PrivilegeSetGroup> findAll() {
        return em.createQuery("SELECT OBJECT(g) FROM PrivilegeSetGroup AS g", PrivilegeSetGroupEntity.class).getResultList();
    }

    @Override
    public void remove(PrivilegeSetGroup group) {
        // The group must be a managed entity instance, because em.remove rejects non-entities and
        // detached instances with IllegalArgumentException.
        em.remove(group);
    }
}
