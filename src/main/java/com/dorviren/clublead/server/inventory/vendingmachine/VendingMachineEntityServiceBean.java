/*
 * Creates and reads VendingMachineEntity rows through the container-managed entity manager and the
 * named queries declared on the entity. Slides are written through
 * VendingMachineSlideEntityService and linked to a machine by its key. None of the finders filter
 * by state, so blocked and deleted machines are returned too.
 */
package com.dorviren.clublead.server.inventory.vendingmachine;

import java.util.Collection;
import java.util.List;
import javax.ejb.EJB;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Stores and finds vending machines (VendingMachineEntity); a machine is created with the slides its
 * DTO lists.
 */
@Stateless
public class VendingMachineEntityServiceBean implements VendingMachineEntityService {

    @PersistenceContext(unitName = "clublead_persistence_ctx")
    private EntityManager em;

    @EJB
    private VendingMachineSlideEntityService vendingMachineSlideEntityService;

    @Override
    public VendingMachine create (VendingMachineCreateDTO createDTO) {
        VendingMachineEntity entity = new VendingMachineEntity();
        entity.create(createDTO);
        // Persist comes before the slides, so the generated id is available from entity.getKey()
        // when each slide is linked to the machine.
        em.persist(entity);
        // A null slide list creates a machine without slides. Each given slide is re-created with
        // this machine's key in place of whatever key it carried.
        if (createDTO.getVendingMachineSlideDTOs() != null) {
            for (VendingMachineSlideCreateDTO slide : createDTO.getVendingMachineSlideDTOs()) {
                vendingMachineSlideEntityService.create(new VendingMachineSlideCreateDTO(entity.getKey(), slide.getName(), slide.getProductKey(),
                        slide.getProductName(), slide.getProductPrice(), slide.getProductCapacity()));
            }
        }
        return entity;
    }

    @Override
    public Collection<? extends VendingMachine> findByCenter (Integer centerKey) {
        return em.createNamedQuery(VendingMachineEntity.FIND_BY_CENTER, VendingMachineEntity.class).setParameter(1, centerKey).getResultList();
    }

    @Override
    public VendingMachine findByExternalId (String externalId) throws ObjectNotFoundException {
        List<VendingMachineEntity> machines = em.createNamedQuery(VendingMachineEntity.FIND_BY_EXTERNAL_ID, VendingMachineEntity.class)
                .setParameter(1, externalId)
                .getResultList();
        // No match throws. When several machines share the external id, the first row returned is
        // used, and the query fixes no order.
        if (machines.isEmpty()) {
            throw new ObjectNotFoundException("No vending machine with external id " + externalId);
        }
        return machines.get(0);
    }

    @Override
    public Collection<? extends VendingMachine> findByOperatorId (String operatorId) {
        return em.createNamedQuery(VendingMachineEntity.FIND_BY_OPERATOR_ID, VendingMachineEntity.class).setParameter(1, operatorId).getResultList();
    }

    @Override
    public VendingMachine findByPrimaryKey (Integer key) throws ObjectNotFoundException {
        // A null key is reported as not found, the same as a missing row.
        VendingMachineEntity entity = key == null ? null : em.find(VendingMachineEntity.class, key);
        if (entity == null) {
            throw new ObjectNotFoundException("No vending machine " + key);
        }
        return entity;
    }

    @Override
    public Collection<? extends VendingMachine> findAll () {
        return em.createNamedQuery(VendingMachineEntity.FIND_ALL, VendingMachineEntity.class).getResultList();
    }
}
