/*
 * A stateless EJB that creates, finds and lists product account configurations through the shared
 * persistence context. Every method returns ProductAccountConfigurationEntity instances typed as
 * the ProductAccountConfiguration interface.
 */
package com.dorviren.clublead.server.gl;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds product account configurations ({@link ProductAccountConfigurationEntity}).
 */
@Stateless
public class ProductAccountConfigurationEntityServiceBean implements ProductAccountConfigurationEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @Override
    public ProductAccountConfiguration create(ProductAccountConfigurationCreateDTO configuration) {
        // ejbCreate has to run before persist so the key and all columns are set when the entity
        // becomes managed.
        ProductAccountConfigurationEntity entity = new ProductAccountConfigurationEntity();
        entity.ejbCreate(configuration);
        em.persist(entity);
        return entity;
    }

    @Override
    public Collection<? extends ProductAccountConfiguration> findByScope(String scopeType, int scopeId) {
        // Binds the parameters positionally to match ?1 and ?2 in FIND_BY_SCOPE; a scope with no
        // configurations gives an empty list.
        return em.createNamedQuery(ProductAccountConfigurationEntity.FIND_BY_SCOPE, ProductAccountConfigurationEntity.class)
            .setParameter(1, scopeType)
            .setParameter(2, scopeId)
            .getResultList();
    }

    @Override
    public ProductAccountConfiguration findByPrimaryKey(Integer pkey) throws ObjectNotFoundException {
        // EntityManager.find rejects a null key with IllegalArgumentException, so a null id is
        // checked first and reported the same way as an id with no row.
        ProductAccountConfigurationEntity entity = pkey == null ? null : em.find(ProductAccountConfigurationEntity.class, pkey);
        if (entity == null) {
            throw new ObjectNotFoundException("No product account configuration with id " + pkey);
        }
        return entity;
    }

    @Override
    public Collection<? extends ProductAccountConfiguration> findAll() {
        return em.createNamedQuery(ProductAccountConfigurationEntity.FIND_ALL, ProductAccountConfigurationEntity.class).getResultList();
    }

    /**
     * The configuration with this id, provided it is one for the given product account type.
     */
    @Override
    public ProductAccountConfiguration findByIdAndProductType(Integer id, ProductAccountType productAccountType) throws ObjectNotFoundException {
        // The cast holds because findByPrimaryKey only ever returns instances found as
        // ProductAccountConfigurationEntity.
        ProductAccountConfigurationEntity entity = (ProductAccountConfigurationEntity) findByPrimaryKey(id);
        // Enum constants are compared by identity; a wrong type is reported as not found, just
        // like a missing id.
        if (entity.getProductAccountType() != productAccountType) {
            throw new ObjectNotFoundException("Product account configuration " + id + " is not of type " + productAccountType);
        }
        return entity;
    }
}
