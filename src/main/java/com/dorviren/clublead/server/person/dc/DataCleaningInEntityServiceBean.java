/*
 * Creates and finds incoming data cleaning files through the container-managed entity manager.
 * create persists a new entity, and the finders query the DataCleaningIn entity name and return
 * entities through the DataCleaningIn interface. Both "not found" cases throw
 * ObjectNotFoundException.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.server.file.ExchangedFile;

import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Incoming data cleaning files ({@link DataCleaningInEntity}): created for an agency and an exchanged file, found by
 * that file and by key.
 */
@Stateless
public class DataCleaningInEntityServiceBean implements DataCleaningInEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	EntityManager em;

	@Override
	public DataCleaningIn create(DatacleaningAgency dataCleaningAgency, ExchangedFile exchangedFile) {
		// The agency must be the entity class, because any other DatacleaningAgency implementation
		// throws ClassCastException here.
		DataCleaningInEntity in = new DataCleaningInEntity((DatacleaningAgencyEntity) dataCleaningAgency, exchangedFile);
		em.persist(in);
		return in;
	}

	@Override
	public DataCleaningIn findByExchangedFile(ExchangedFile exchangedFile) throws ObjectNotFoundException {
		// Several files may point to one exchanged file; ordering by id makes the lowest id the
		// one returned.
		List<DataCleaningInEntity> found = em.createQuery("SELECT i FROM DataCleaningIn i WHERE i.exchangedFileId = :file ORDER BY i.id",
				DataCleaningInEntity.class).setParameter("file", exchangedFile.getKey()).getResultList();
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No incoming data cleaning file for exchanged file " + exchangedFile.getKey());
		}
		return found.get(0);
	}

	@Override
	public DataCleaningIn findByPrimaryKey(Integer dataCleaningInKey) throws ObjectNotFoundException {
		// JPA's find throws IllegalArgumentException for a null key, not ObjectNotFoundException.
		DataCleaningInEntity in = em.find(DataCleaningInEntity.class, dataCleaningInKey);
		if (in == null) {
			throw new ObjectNotFoundException("No incoming data cleaning file " + dataCleaningInKey);
		}
		return in;
	}

	@Override
	public Collection<? extends DataCleaningIn> findAll() {
		// Loads every file with no limit, ordered by id.
		return em.createQuery("SELECT i FROM DataCleaningIn i ORDER BY i.id", DataCleaningInEntity.class).getResultList();
	}
}
