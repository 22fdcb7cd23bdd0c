/*
 * Stateless service that creates and looks up SMS entities through a container-managed
 * EntityManager. create runs the entity's ejbCreate before persist and ejbPostCreate after it. The
 * finders use named queries with positional parameters, and the single-result ones throw
 * ObjectNotFoundException when nothing matches, including for a null key.
 */
package dk.talnotia.eclub.person;

import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * SMS entity service over the named queries of {@link SMSEntity}.
 */
@Stateless
public class SMSEntityServiceBean implements SMSEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public SMS create(final Message message) {
		SMSEntity entity = new SMSEntity();
		entity.ejbCreate(message);
		em.persist(entity);
		entity.ejbPostCreate(message);
		return entity;
	}

	@Override
	public Collection<? extends SMS> findByMessage(final int messageCenter, final int messageId, final int messageSubId) {
		// Center, id and sub id are bound as parameters 1 to 3; the result holds every SMS of that
		// message and is empty when none exists.
		return em.createNamedQuery(SMSEntity.FIND_BY_MESSAGE, SMSEntity.class)
				.setParameter(1, messageCenter)
				.setParameter(2, messageId)
				.setParameter(3, messageSubId)
				.getResultList();
	}

	@Override
	public SMS findByReferenceID(final Integer referenceID) throws ObjectNotFoundException {
		List<SMSEntity> found = em.createNamedQuery(SMSEntity.FIND_BY_REFERENCE_ID, SMSEntity.class)
				.setParameter(1, referenceID)
				.getResultList();
		// With several matches, the first in query order is returned with no error.
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No SMS with reference id " + referenceID);
		}
		return found.get(0);
	}

	@Override
	public SMS findByPrimaryKey(final FederatedIntegerKey key) throws ObjectNotFoundException {
		// A null key skips em.find, so it fails with the same not-found exception as a key with no
		// row.
		SMSEntity entity = key == null ? null : em.find(SMSEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No SMS with key " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends SMS> findAll() {
		return em.createQuery("SELECT OBJECT(s) FROM SMS AS s", SMSEntity.class).getResultList();
	}
}
