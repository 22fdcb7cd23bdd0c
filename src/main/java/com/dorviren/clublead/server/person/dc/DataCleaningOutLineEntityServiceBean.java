/*
 * Stores and looks up lines of outgoing data cleaning files through the clublead_persistence_ctx
 * entity manager. Every query orders by id, so callers get lines in the order they were created.
 * Lookups by primary key throw ObjectNotFoundException instead of returning null, while the list
 * finders return an empty list when nothing matches. flush lets a caller push pending inserts to
 * the database inside the running transaction.
 */
package com.dorviren.clublead.server.person.dc;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Lines of outgoing data cleaning files ({@link DataCleaningOutLineEntity}): created CREATED (create and persist do the
 * same), found by their file and state, by their person and by key.
 */
@Stateless
public class DataCleaningOutLineEntityServiceBean implements DataCleaningOutLineEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	EntityManager em;

	@Override
	public DataCleaningOutLine create(DataCleaningOut dataCleaningOut, FederatedIntegerKey personKey, DataCleaningOutLineType type) {
		return persist(dataCleaningOut, personKey, type);
	}

	@Override
	public DataCleaningOutLine persist(DataCleaningOut dataCleaningOut, FederatedIntegerKey personKey, DataCleaningOutLineType type) {
		// The cast requires a DataCleaningOutEntity; the new line starts CREATED with the current
		// server time.
		DataCleaningOutLineEntity line = new DataCleaningOutLineEntity((DataCleaningOutEntity) dataCleaningOut, personKey, type);
		em.persist(line);
		return line;
	}

	/**
	 * @param state the name of a {@link DataCleaningOutLineState}
	 */
	@Override
	public Collection<? extends DataCleaningOutLine> findByDataCleaningOutAndState(int dataCleaningOutId, String state) {
		// valueOf throws IllegalArgumentException for a name that is no DataCleaningOutLineState
		// constant and NullPointerException for null, before any query runs.
		return em.createQuery("SELECT l FROM DataCleaningOutLine l WHERE l.dataCleaningOut.id = :out AND l.lineState = :state ORDER BY l.id",
				DataCleaningOutLineEntity.class).setParameter("out", dataCleaningOutId)
				.setParameter("state", DataCleaningOutLineState.valueOf(state)).getResultList();
	}

	@Override
	public Collection<? extends DataCleaningOutLine> findByPersonKey(int clubId, int value) {
		// clubId is compared with the person's center column and value with its id column.
		return em.createQuery("SELECT l FROM DataCleaningOutLine l WHERE l.personCenter = :center AND l.personId = :id ORDER BY l.id",
				DataCleaningOutLineEntity.class).setParameter("center", clubId).setParameter("id", value).getResultList();
	}

	@Override
	public DataCleaningOutLine findByPrimaryKey(Integer pk) throws ObjectNotFoundException {
		DataCleaningOutLineEntity line = em.find(DataCleaningOutLineEntity.class, pk);
		if (line == null) {
			throw new ObjectNotFoundException("No outgoing data cleaning line " + pk);
		}
		return line;
	}

	@Override
	public Collection<? extends DataCleaningOutLine> findAll() {
		return em.createQuery("SELECT l FROM DataCleaningOutLine l ORDER BY l.id", DataCleaningOutLineEntity.class).getResultList();
	}

	@Override
	public void flush() {
		// Writes pending inserts and updates to the database now instead of at commit, so SQL run
		// later in the same transaction sees them.
		em.flush();
	}
}
