/*
 * Creates and reads clip card types through the entity manager. The lookups by center and global
 * id or by primary key throw the checked ObjectNotFoundException when nothing matches. The
 * key-based get overloads route through getByKey, which turns that into an unchecked EJBException
 * for callers that expect the type to exist.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ClipcardTypeKey;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.intf.LocalClipcardProductInterface;

import java.util.ArrayList;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Clip card type entity service over the named queries of {@link ClipcardTypeEntity}. A clip card
 * type shares the key of its product.
 */
@Stateless
public class ClipcardTypeEntityServiceBean implements ClipcardTypeEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public @NonNull ClipcardType create(@NonNull CenterInfo center, @NonNull LocalClipcardProductInterface dto) {
		ClipcardTypeEntity entity = new ClipcardTypeEntity();
		// ejbCreate sets the key and columns from the center and the product DTO before the entity
		// is persisted.
		entity.ejbCreate(center, dto);
		em.persist(entity);
		return entity;
	}

	@Override
	public @NonNull List<ClipcardType> get(@NonNull CenterKey centerKey) {
		// The query is typed to ClipcardTypeEntity; copying the result into a new ArrayList
		// produces the List<ClipcardType> the interface returns, which a plain cast cannot do with
		// Java generics.
		return new ArrayList<ClipcardType>(em.createNamedQuery(ClipcardTypeEntity.FIND_BY_CENTER, ClipcardTypeEntity.class)
				.setParameter(1, centerKey.toInt())
				.getResultList());
	}

	@Override
	public @NonNull ClipcardType findByCenterAndProductGlobalId(@NonNull CenterKey centerKey, @NonNull String globalId)
			throws ObjectNotFoundException {
		List<ClipcardTypeEntity> found = em
				.createNamedQuery(ClipcardTypeEntity.FIND_BY_CENTER_AND_PRODUCT_GLOBAL_ID, ClipcardTypeEntity.class)
				.setParameter(1, centerKey.toInt())
				.setParameter(2, globalId)
				.getResultList();
		// ?1 is the center as an int and ?2 the product's global id. When several rows match, the
		// first in database order is returned.
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No clip card type with global product id " + globalId + " in center " + centerKey);
		}
		return found.get(0);
	}

	@Override
	public @NonNull ClipcardType findByPrimaryKey(@NonNull FederatedIntegerKey primaryKey) throws ObjectNotFoundException {
		// The key is checked for null despite the @NonNull annotation, because that annotation is
		// not enforced at run time; em.find would otherwise throw IllegalArgumentException.
		ClipcardTypeEntity entity = primaryKey == null ? null : em.find(ClipcardTypeEntity.class, primaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No clip card type with key " + primaryKey);
		}
		return entity;
	}

	@Override
	public @NonNull ClipcardType get(@NonNull ClipcardTypeKey clipcardTypeKey) {
		return getByKey(clipcardTypeKey.toFederatedIntegerKey());
	}

	/**
	 * The clip card type of a product has the product's key.
	 */
	@Override
	public @NonNull ClipcardType get(@NonNull ProductKey productKey) {
		return getByKey(productKey.toFederatedIntegerKey());
	}

	/**
	 * Shared by both get overloads: a missing row becomes an EJBException wrapping the
	 * ObjectNotFoundException.
	 */
	private ClipcardType getByKey(FederatedIntegerKey key) {
		try {
			return findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}
}
