/*
 * Stateless bean that creates, finds and removes journal entries and their multiple references
 * through the container's entity manager. Most finders go through person(), which opens a named
 * query and binds the person's center and id, then add their own parameters and hand the query to
 * list(), which copies the results into a new list. Creation follows the entity's two-step
 * pattern: ejbCreate fills fields before persist and the post-create step runs after it. Lookups
 * by key throw ObjectNotFoundException, which get rewraps as an unchecked EJBException.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.base.RefType;
import com.dorviren.common.person.JournalEntryKey;

import dk.talnotia.eclub.time.SimpleDate;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Journal entry entity service over the named queries of {@link JournalEntryEntity} and its
 * multiple references ({@link JournalEntryMultipleReferenceEntity}).
 */
@Stateless
public class JournalEntryEntityServiceBean implements JournalEntryEntityService {

	/**
	 * Injected by the container from the "clublead_persistence_ctx" unit and shared by every query
	 * in this bean.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public <T> JournalEntry create(final JournalEntryCreateDTO<T> createDTO) {
		// Order matters: ejbCreate fills the new entity, persist makes it managed, and only then
		// does ejbPostCreate run, so the post-create step sees a managed entity.
		JournalEntryEntity entity = new JournalEntryEntity();
		entity.ejbCreate(createDTO);
		em.persist(entity);
		entity.ejbPostCreate(createDTO);
		return entity;
	}

	@Override
	public JournalEntry createConversion(final JournalEntryCreateDTO<?> createDTO, final long time) {
		JournalEntryEntity entity = new JournalEntryEntity();
		// Same three steps as create, with the given time handed to the entity's conversion setup.
		entity.ejbCreateConversion(createDTO, time);
		em.persist(entity);
		entity.ejbPostCreateConversion(createDTO);
		return entity;
	}

	@Override
	public List<JournalEntry> findByPersonAndTypeInInterval(final int createCenter, final int createId, final short typeId,
			final long since, final long until) {
		// The two interval bounds are bound to creationStartTime and creationEndTime; whether each
		// end is inclusive is decided by the named query.
		return list(person("JournalEntryEntity.FIND_BY_PERSON_AND_TYPE_IN_INTERVAL", createCenter, createId)
				.setParameter("type", typeId)
				.setParameter("creationStartTime", since)
				.setParameter("creationEndTime", until));
	}

	@Override
	public List<JournalEntry> findByPersonInInterval(final int createCenter, final int createId, final long from, final long until) {
		return list(person("JournalEntryEntity.FIND_BY_PERSON_IN_INTERVAL", createCenter, createId)
				.setParameter("creationStartTime", from)
				.setParameter("creationEndTime", until));
	}

	@Override
	public List<JournalEntry> findByPersonAndType(final PersonKey personKey, final JournalEntryType<?> type) {
		return list(person("JournalEntryEntity.FIND_BY_PERSON_AND_TYPE", personKey.getCenter(), personKey.getId())
				.setParameter("type", (short) type.getId()));
	}

	@Override
	public List<JournalEntry> findByPersonTypeAndName(final int createCenter, final int createId, final short typeId,
			final String name) {
		return list(person("JournalEntryEntity.FIND_BY_PERSON_TYPE_AND_NAME", createCenter, createId)
				.setParameter("type", typeId)
				.setParameter("name", name));
	}

	@Override
	public List<JournalEntry> findByPersonTypeAndText(final int createCenter, final int createId, final short typeId,
			final String text) {
		return list(person("JournalEntryEntity.FIND_BY_PERSON_TYPE_AND_TEXT", createCenter, createId)
				.setParameter("type", typeId)
				.setParameter("text", text));
	}

	@Override
	public List<JournalEntry> findHealthCertificates(final int createCenter, final int createId) {
		return list(person("JournalEntryEntity.FIND_HEALTH_CERTIFICATES", createCenter, createId));
	}

	@Override
	public JournalEntry findByPrimaryKey(final Integer key) throws ObjectNotFoundException {
		// A null key goes straight to not-found without touching the database; em.find returns
		// null when no row has the key.
		JournalEntryEntity entity = key == null ? null : em.find(JournalEntryEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No journal entry with id " + key);
		}
		return entity;
	}

	@Override
	public @NonNull JournalEntry get(@NonNull final JournalEntryKey key) {
		try {
			// The key is turned into an int for the primary-key lookup. A missing entry becomes an
			// EJBException, a system exception, which rolls back a container-managed transaction.
			return findByPrimaryKey(key.getKey().toInt());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public List<JournalEntry> findAll() {
		// JPQL over the entity name JournalEntry with no filter, so every entry of every person is
		// loaded.
		return list(em.createQuery("SELECT OBJECT(j) FROM JournalEntry AS j", JournalEntryEntity.class));
	}

	@Override
	public void remove(final JournalEntry journalEntry) {
		// em.remove needs a managed entity and throws IllegalArgumentException for a detached one.
		em.remove(journalEntry);
	}

	@Override
	public JournalEntryMultipleReferenceEntity createMultipleRef(final int journalEntryId, final Integer refCenter,
			final Integer refId) {
		// Each reference row links one journal entry id to a center and id pair; either part of
		// the pair may be null.
		JournalEntryMultipleReferenceEntity reference = new JournalEntryMultipleReferenceEntity();
		reference.setJournalEntryId(journalEntryId);
		reference.setRefCenter(refCenter);
		reference.setRefId(refId);
		em.persist(reference);
		return reference;
	}

	@Override
	public <R> List<R> findMultipleReferences(final Integer journalEntryId, final RefType<R> refType) {
		List<R> references = new ArrayList<>();
		for (JournalEntryMultipleReferenceEntity reference : em.createNamedQuery(
				"JournalEntryMultipleReferenceEntity.FIND_BY_JOURNAL_ENTRY", JournalEntryMultipleReferenceEntity.class)
				.setParameter("journalEntryId", journalEntryId)
				.getResultList()) {
			// Each stored center and id pair is turned into a reference object by the given
			// RefType, in the order the named query returns the rows.
			references.add(refType.getRef(null, reference.getRefCenter(), reference.getRefId(), null));
		}
		return references;
	}

	@Override
	public void setNotSignable(final JournalEntry journalEntry) {
		journalEntry.setSignable(false);
	}

	@Override
	public void delete(@NonNull final JournalEntryKey key) {
		// get throws EJBException when no entry has the key, so deleting a missing key fails
		// instead of doing nothing.
		em.remove(get(key));
	}

	/**
	 * @return the entries of the operating center's persons that expired before the reference date
	 *         and are not yet marked expired
	 */
	@Override
	public @NonNull List<JournalEntry> findRecentlyExpiredNotInStateExpired(@NonNull final CenterKey operatingCenterKey,
			@NonNull final SimpleDate referenceDate) {
		// The center key is bound as an int and the reference date as an SQL date.
		return list(em.createNamedQuery("JournalEntryEntity.FIND_RECENTLY_EXPIRED_AND_NOT_STATE_EXPIRED", JournalEntryEntity.class)
				.setParameter("personCenter", operatingCenterKey.toInt())
				.setParameter("expiredAfter", referenceDate.getDateForSQL()));
	}

	@Override
	public @NonNull List<JournalEntry> findExpiredHealthCertificates(@NonNull final CenterKey operatingCenterKey,
			@NonNull final SimpleDate referenceDate) {
		return list(em.createNamedQuery("JournalEntryEntity.FIND_EXPIRED_HEALTH_CERTIFICATES", JournalEntryEntity.class)
				.setParameter("personCenter", operatingCenterKey.toInt())
				.setParameter("expiredOnOrBefore", referenceDate.getDateForSQL()));
	}

	/** The entries of the type whose reference is the given one (by reference id, then compared whole). */
	@Override
	public <R> List<JournalEntry> findByTypeAndReference(final JournalEntryType<R> type, final R reference) {
		// A reference id is computed only when the type has a reference type and a reference is
		// given; otherwise the query filters by type alone.
		Integer refId = type.getReferenceType() == null || reference == null ? null : type.getReferenceType().getId(reference);
		// The JPQL gains its second condition only when there is a reference id. For example, id
		// 42 yields "... WHERE j.cmpType = :type AND j.cmpRefId = :refId" with refId bound to 42.
		TypedQuery<JournalEntryEntity> query = em.createQuery("SELECT OBJECT(j) FROM JournalEntry AS j WHERE j.cmpType = :type"
				+ (refId == null ? "" : " AND j.cmpRefId = :refId"), JournalEntryEntity.class)
				.setParameter("type", (short) type.getId());
		if (refId != null) {
			query.setParameter("refId", refId);
		}
		List<JournalEntry> result = new ArrayList<>();
		for (JournalEntryEntity entry : query.getResultList()) {
			// A second filter compares the whole reference with equals, so entries that only share
			// the reference id are dropped. With a null reference every entry of the type is kept.
			if (reference == null || reference.equals(entry.getReference(type.getReferenceType()))) {
				result.add(entry);
			}
		}
		return result;
	}

	/**
	 * Opens the named query and binds personCenter and personId, leaving other parameters for the
	 * caller to add.
	 */
	private TypedQuery<JournalEntryEntity> person(final String name, final int personCenter, final int personId) {
		return em.createNamedQuery(name, JournalEntryEntity.class)
				.setParameter("personCenter", personCenter)
				.setParameter("personId", personId);
	}

	private static List<JournalEntry> list(final TypedQuery<JournalEntryEntity> query) {
		// Copying into a new ArrayList also widens the element type from JournalEntryEntity to
		// JournalEntry.
		return new ArrayList<>(query.getResultList());
	}
}
