/*
 * Stores and looks up outgoing data cleaning file records through the entity manager of the
 * clublead_persistence_ctx unit. create persists a new record at once and hands it back as its
 * interface. The finders turn "nothing found" into ObjectNotFoundException instead of returning
 * null, so callers must catch it. findAll returns every record in id order.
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
 * Outgoing data cleaning files ({@link DataCleaningOutEntity}): created for an agency and an exchanged file, found by
 * that file and by key.
 */
@Stateless
public class DataCleaningOutEntityServiceBean implements DataCleaningOutEntityService {

	/**
	 * Injected by the container; every query and persist in this bean goes through it.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	EntityManager em;

	@Override
	public DataCleaningOut create(DatacleaningAgency dataCleaningAgency, ExchangedFile exchangedFile) {
		// The cast requires the agency to be a DatacleaningAgencyEntity; any other implementation
		// fails here with ClassCastException.
		DataCleaningOutEntity out = new DataCleaningOutEntity((DatacleaningAgencyEntity) dataCleaningAgency, exchangedFile);
		em.persist(out);
		return out;
	}

	@Override
	public DataCleaningOut findByExchangedFile(ExchangedFile exchangedFile) throws ObjectNotFoundException {
		// Several records may name the same exchanged file; ordering by id and taking the first
		// makes the oldest one win, e.g. records 7 and 12 for one file yield 7.
		List<DataCleaningOutEntity> found = em.createQuery("SELECT i FROM DataCleaningOut i WHERE i.exchangedFileId = :file ORDER BY i.id",
				DataCleaningOutEntity.class).setParameter("file", exchangedFile.getKey()).getResultList();
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No outgoing data cleaning file for exchanged file " + exchangedFile.getKey());
		}
		return found.get(0);
	}

	@Override
	public DataCleaningOut findByPrimaryKey(Integer dataCleaningOutKey) throws ObjectNotFoundException {
		DataCleaningOutEntity out = em.find(DataCleaningOutEntity.class, dataCleaningOutKey);
		if (out == null) {
			throw new ObjectNotFoundException("No outgoing data cleaning file " + dataCleaningOutKey);
		}
		return out;
	}

	@Override
	public Collection<? extends DataCleaningOut> findAll() {
		return em.createQuery("SELECT i FROM DataCleaningOut i ORDER BY i.id", DataCleaningOutEntity.class).getResultList();
	}
}
