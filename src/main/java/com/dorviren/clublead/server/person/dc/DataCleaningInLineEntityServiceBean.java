/*
 * Creates and finds incoming data cleaning lines through the container-managed entity manager. The
 * three create methods differ only in the line type, or in the update data they store. Each one
 * turns a null person into a line with no person key and persists through the shared persist
 * helper. Every finder orders by id. The finders that take a state name turn it into the enum
 * before querying.
 */
package com.dorviren.clublead.server.person.dc;

import com.dorviren.clublead.person.dc.DCIncomingUpdate;
import com.dorviren.clublead.person.dc.DCPersonIdentifier;
import dk.talnotia.eclub.person.Person;

import java.util.ArrayList;
import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Lines of incoming data cleaning files ({@link DataCleaningInLineEntity}): created RECEIVED for the person found
 * (null when none), found by their file and state, by their person and by key.
 */
@Stateless
public class DataCleaningInLineEntityServiceBean implements DataCleaningInLineEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	EntityManager em;

	@Override
	public DataCleaningInLine createUpdate(DataCleaningIn dataCleaningIn, Person person, DCIncomingUpdate dcIncomingUpdate) {
		// dataCleaningIn must be the entity class, or a ClassCastException is thrown.
		return persist(new DataCleaningInLineEntity((DataCleaningInEntity) dataCleaningIn, person == null ? null : person.getKey(), dcIncomingUpdate));
	}

	@Override
	public DataCleaningInLine createSignUp(DataCleaningIn dataCleaningIn, Person person, DCPersonIdentifier dcPersonIdentifier) {
		// A sign-up line keeps only the identifier's SSN; the other update columns stay null.
		return persist(new DataCleaningInLineEntity((DataCleaningInEntity) dataCleaningIn, person == null ? null : person.getKey(),
				DataCleaningInLineType.SIGN_UP, dcPersonIdentifier));
	}

	@Override
	public DataCleaningInLine createSignOff(DataCleaningIn dataCleaningIn, Person person, DCPersonIdentifier dcPersonIdentifier) {
		return persist(new DataCleaningInLineEntity((DataCleaningInEntity) dataCleaningIn, person == null ? null : person.getKey(),
				DataCleaningInLineType.SIGN_OFF, dcPersonIdentifier));
	}

	private DataCleaningInLine persist(DataCleaningInLineEntity line) {
		// The same instance is returned once persisted. Its TABLE-generated key is set at persist
		// or at the latest at flush.
		em.persist(line);
		return line;
	}

	/**
	 * @param statusCode the name of a {@link DataCleaningInLineState}
	 */
	@Override
	public Collection<? extends DataCleaningInLine> findByPersonCenterAndState(int centerId, String statusCode) {
		// valueOf throws IllegalArgumentException for a name that is not a DataCleaningInLineState
		// constant, and NullPointerException for null.
		return em.createQuery("SELECT l FROM DataCleaningInLine l WHERE l.personCenter = :center AND l.lineState = :state ORDER BY l.id",
				DataCleaningInLineEntity.class).setParameter("center", centerId)
				.setParameter("state", DataCleaningInLineState.valueOf(statusCode)).getResultList();
	}

	@Override
	public Collection<? extends DataCleaningInLine> findByPersonKey(int centerId, int personId) {
		// Both key columns must match, so lines stored without a person are never returned.
		return em.createQuery("SELECT l FROM DataCleaningInLine l WHERE l.personCenter = :center AND l.personId = :id ORDER BY l.id",
				DataCleaningInLineEntity.class).setParameter("center", centerId).setParameter("id", personId).getResultList();
	}

	/**
	 * @param status the name of a {@link DataCleaningInLineState}
	 */
	@Override
	public Collection<DataCleaningInLine> findByDataCleaningInAndState(int dataCleaningInKey, String status) {
		// Copied into a new ArrayList so the typed result fits the Collection<DataCleaningInLine>
		// return type. The query goes through the file relation's id.
		return new ArrayList<>(em.createQuery("SELECT l FROM DataCleaningInLine l WHERE l.dataCleaningIn.id = :in AND l.lineState = :state ORDER BY l.id",
				DataCleaningInLineEntity.class).setParameter("in", dataCleaningInKey)
				.setParameter("state", DataCleaningInLineState.valueOf(status)).getResultList());
	}

	@Override
	public DataCleaningInLine findByPrimaryKey(Integer key) throws ObjectNotFoundException {
		// JPA's find throws IllegalArgumentException for a null key, not ObjectNotFoundException.
		DataCleaningInLineEntity line = em.find(DataCleaningInLineEntity.class, key);
		if (line == null) {
			throw new ObjectNotFoundException("No incoming data cleaning line " + key);
		}
		return line;
	}

	@Override
	public Collection<? extends DataCleaningInLine> findAll() {
		// Loads every line with no limit, ordered by id.
		return em.createQuery("SELECT l FROM DataCleaningInLine l ORDER BY l.id", DataCleaningInLineEntity.class).getResultList();
	}
}
