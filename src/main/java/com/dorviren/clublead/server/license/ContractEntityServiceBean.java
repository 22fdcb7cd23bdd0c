/*
 * Persists new contracts and reads them back as Contract; every list query orders by id.
 */
package com.dorviren.clublead.server.license;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Creates and finds the stored licence contracts ({@link ContractEntity} rows).
 */
@Stateless
public class ContractEntityServiceBean implements ContractEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public Contract create(CreateContractDTO dto) {
		// The entity takes only the name and description; its id is generated on persist.
		ContractEntity contract = new ContractEntity(dto);
		em.persist(contract);
		return contract;
	}

	@Override
	public Collection<? extends Contract> findByName(String name) {
		// Names are matched exactly; several contracts may share a name and come lowest id first.
		return em.createQuery("SELECT c FROM Contract c WHERE c.name = ?1 ORDER BY c.id", ContractEntity.class).setParameter(1, name)
				.getResultList();
	}

	@Override
	public Contract findByPrimaryKey(Integer key) throws ObjectNotFoundException {
		// A null key counts as not found instead of reaching em.find, which rejects null.
		ContractEntity contract = key == null ? null : em.find(ContractEntity.class, key);
		if (contract == null) {
			throw new ObjectNotFoundException("No contract with id " + key);
		}
		return contract;
	}

	@Override
	public Collection<? extends Contract> findAll() {
		return em.createQuery("SELECT c FROM Contract c ORDER BY c.id", ContractEntity.class).getResultList();
	}
}
