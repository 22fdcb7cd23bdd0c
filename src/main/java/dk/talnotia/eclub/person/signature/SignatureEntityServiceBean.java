/*
 * A stateless bean that creates, finds and lists signature entities through the shared persistence
 * context. create lets the entity allocate its key in the given center before persisting it.
 * findByPrimaryKey turns both a null key and an unknown key into ObjectNotFoundException.
 */
package dk.talnotia.eclub.person.signature;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;

import java.util.Collection;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Signature entity service over {@link SignatureEntity}.
 */
@Stateless
public class SignatureEntityServiceBean implements SignatureEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public Signature create(CenterInfo centerInfo, SignatureData data) {
		SignatureEntity entity = new SignatureEntity();
		// ejbCreate must run before persist, because it sets the key and the columns the insert
		// writes.
		entity.ejbCreate(centerInfo, data);
		em.persist(entity);
		return entity;
	}

	@Override
	public Signature findByPrimaryKey(FederatedIntegerKey key) throws ObjectNotFoundException {
		// A null key is answered here rather than passed to em.find, which rejects null.
		SignatureEntity entity = key == null ? null : em.find(SignatureEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No signature with key " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends Signature> findAll() {
		// Loads every signature row, including all the blob columns.
		return em.createQuery(SignatureEntity.FIND_ALL, SignatureEntity.class).getResultList();
	}
}
