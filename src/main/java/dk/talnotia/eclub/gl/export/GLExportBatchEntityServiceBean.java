/*
 * Stateless service that finds, lists and creates GL export batches through the JPA entity
 * manager. Both finders report a missing batch with ObjectNotFoundException, and create runs the
 * entity's create callbacks around persist.
 */
package dk.talnotia.eclub.gl.export;

import com.dorviren.clublead.server.file.ExchangedFile;

import java.util.Collection;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * GL export batches, created through the ejbCreate method of {@link GLExportBatchEntity}.
 */
@Stateless
public class GLExportBatchEntityServiceBean implements GLExportBatchEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public GLExportBatch findByPrimaryKey(Integer key) throws ObjectNotFoundException {
		// A null key is reported as not found, because EntityManager.find rejects a null key with
		// IllegalArgumentException.
		GLExportBatchEntity entity = key == null ? null : em.find(GLExportBatchEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No GL export batch with key " + key);
		}
		return entity;
	}

	@Override
	public GLExportBatch findByExchangedFile(ExchangedFile exchangedFile) throws ObjectNotFoundException {
		// A null file skips the query and gives an empty list, which then fails below with a
		// message naming a null key.
		List<GLExportBatchEntity> batches = exchangedFile == null ? List.of()
				: em.createNamedQuery(GLExportBatchEntity.FIND_BY_EXCHANGED_FILE, GLExportBatchEntity.class)
						.setParameter(1, exchangedFile.getKey())
						.getResultList();
		if (batches.isEmpty()) {
			throw new ObjectNotFoundException("No GL export batch for exchanged file " + (exchangedFile == null ? null : exchangedFile.getKey()));
		}
		// When several batches name the same file, the first one returned is used. The query sets
		// no order, so which one that is depends on the database.
		return batches.get(0);
	}

	@Override
	public Collection<? extends GLExportBatch> findAll() {
		// Returns every batch with no paging or ordering.
		return em.createNamedQuery(GLExportBatchEntity.FIND_ALL, GLExportBatchEntity.class).getResultList();
	}

	@Override
	public GLExportBatch create(ExchangedFile exchangedFile) {
		GLExportBatchEntity entity = new GLExportBatchEntity();
		// The key and columns must be set before persist. ejbPostCreate follows afterwards to keep
		// the create callback order.
		entity.ejbCreate(exchangedFile);
		em.persist(entity);
		entity.ejbPostCreate(exchangedFile);
		return entity;
	}
}
