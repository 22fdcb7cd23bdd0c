/*
 * Creates, finds and removes slide entities through the entity manager of
 * clublead_persistence_ctx. create resolves the DTO's product key through the product entity
 * service before building the entity, so a slide is never persisted with an unknown product.
 * Lookups fail in different ways: create throws an unchecked EJBException, while findByPrimaryKey
 * throws the checked ObjectNotFoundException.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import dk.talnotia.eclub.gl.ic.Product;
import dk.talnotia.eclub.gl.ic.ProductEntityService;

import java.util.Collection;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Vending machine slide entity service over {@link VendingMachineSlideEntity}.
 */
@Stateless
public class VendingMachineSlideEntityServiceBean implements VendingMachineSlideEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @EJB
    private ProductEntityService productEntityService;

    /**
     * The product the DTO names by its key must exist.
     */
    @Override
    public VendingMachineSlide create(VendingMachineSlideCreateDTO slideDTO) {
        Product product;
        try {
            product = productEntityService.findByPrimaryKey(slideDTO.getProductKey());
        } catch (ObjectNotFoundException e) {
            throw new EJBException(e);
        }
        VendingMachineSlideEntity entity = new VendingMachineSlideEntity();
        // ejbCreate only fills fields. persist then makes the entity managed, so its row is
        // inserted when the context flushes.
        entity.ejbCreate(slideDTO, product);
        em.persist(entity);
        return entity;
    }

    @Override
    public Collection<? extends VendingMachineSlide> findByVendingMachine(Integer vendingMacineKey) {
        return em.createNamedQuery(VendingMachineSlideEntity.FIND_BY_VENDING_MACHINE, VendingMachineSlideEntity.class)
                .setParameter(1, vendingMacineKey)
                .getResultList();
    }

    @Override
    public VendingMachineSlide findByPrimaryKey(Integer slideKey) throws ObjectNotFoundException {
        // A null key is treated as not found instead of being passed to em.find, which rejects a
        // null primary key with IllegalArgumentException.
        VendingMachineSlideEntity entity = slideKey == null ? null : em.find(VendingMachineSlideEntity.class, slideKey);
        if (entity == null) {
            throw new ObjectNotFoundException("No vending machine slide with key " + slideKey);
        }
        return entity;
    }

    @Override
    public void remove(VendingMachineSlide slideToRemove) {
        // The slide must be managed by this persistence context, because em.remove rejects
        // detached instances.
        em.remove(slideToRemove);
    }

    @Override
    public void removeAll(Collection<? extends VendingMachineSlide> slidesToRemove) {
        // Removes slides one at a time, with the same managed-instance rule as remove. An empty
        // collection does nothing.
        for (VendingMachineSlide slide : slidesToRemove) {
            em.remove(slide);
        }
    }
}
