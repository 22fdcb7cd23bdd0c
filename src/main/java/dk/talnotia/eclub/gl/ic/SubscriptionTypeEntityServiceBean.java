/*
 * Stateless session bean that finds and creates subscription types through JPA, running the
 * entity's named queries and widening the results to the service's interface type. Finders that
 * return one type throw the checked ObjectNotFoundException when nothing matches. The get methods
 * turn that into an unchecked EJBException. Lookups by key go through EntityManager.find, and a
 * product's key is used directly as its subscription type's key.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductKey;
import com.dorviren.clublead.server.product.SubscriptionTypeKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.intf.LocalSubscriptionProductInterface;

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
 * Subscription type entity service over the named queries of {@link SubscriptionTypeEntity}. A
 * subscription type shares the key of its product.
 */
@Stateless
public class SubscriptionTypeEntityServiceBean implements SubscriptionTypeEntityService {

	/**
	 * The container injects this entity manager for the named persistence unit; every query and
	 * find here goes through it.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * The type's product is created first when the DTO names none (see
	 * {@link SubscriptionTypeEntity#ejbCreate}); the licence check of the type's feature always runs.
	 */
	@Override
	public @NonNull SubscriptionType create(@NonNull CenterInfo centerInfo, @NonNull LocalSubscriptionProductInterface productDTO,
			boolean createProducts) {
		// The order matters: ejbCreate fills the new entity before persist makes it managed, and
		// ejbPostCreate runs only afterwards, once the entity is in the persistence context.
		SubscriptionTypeEntity entity = new SubscriptionTypeEntity();
		entity.ejbCreate(centerInfo, productDTO, true);
		em.persist(entity);
		entity.ejbPostCreate(centerInfo, productDTO);
		return entity;
	}

	@Override
	public @NonNull SubscriptionType findByProductNew(@NonNull Product product) throws ObjectNotFoundException {
		// Positional parameter 1 is bound to the Product object itself; the named query must be
		// declared on the entity with this exact name.
		return single(query("SubscriptionType.findByProductNew").setParameter(1, product), "with product " + product.getKey());
	}

	@Override
	public @NonNull List<SubscriptionType> findMainSubscriptions(@NonNull CenterKey centerKey) {
		// The center is bound as its int value, as in the other center-based queries.
		return list(query("SubscriptionType.findMainSubscriptions").setParameter(1, centerKey.toInt()));
	}

	@Override
	public @NonNull SubscriptionType findByCenterAndProductGlobalId(@NonNull CenterKey centerKey, @NonNull String productGlobalID)
			throws ObjectNotFoundException {
		return single(query("SubscriptionType.findByCenterAndProductGlobalId").setParameter(1, centerKey.toInt())
				.setParameter(2, productGlobalID), "with global product id " + productGlobalID + " in center " + centerKey);
	}

	@Override
	public @NonNull List<SubscriptionType> findByCenter(@NonNull CenterKey centerKey) {
		return list(query("SubscriptionType.findByCenter").setParameter(1, centerKey.toInt()));
	}

	@Override
	public @NonNull SubscriptionType findByPrimaryKey(@NonNull FederatedIntegerKey primaryKey) throws ObjectNotFoundException {
		// em.find rejects a null key with IllegalArgumentException, so null is checked first and
		// reported as not found instead.
		SubscriptionTypeEntity entity = primaryKey == null ? null : em.find(SubscriptionTypeEntity.class, primaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No subscription type with key " + primaryKey);
		}
		return entity;
	}

	@Override
	public @NonNull SubscriptionType get(@NonNull SubscriptionTypeKey subscriptionTypeKey) {
		return getByKey(subscriptionTypeKey.toFederatedIntegerKey());
	}

	/**
	 * The subscription type of a product has the product's key.
	 */
	@Override
	public @NonNull SubscriptionType get(@NonNull ProductKey productNewKey) {
		return getByKey(productNewKey.toFederatedIntegerKey());
	}

	@Override
	public @NonNull List<SubscriptionType> findActiveByClipcardProduct(@NonNull FederatedIntegerKey clipcardProductId) {
		// Unlike the other queries, this one binds named parameters, splitting the key into its
		// center and its id.
		return list(query("SubscriptionType.findActiveByClipcardProduct")
				.setParameter("clipcardTypeCenter", clipcardProductId.getCenter())
				.setParameter("clipcardTypeId", clipcardProductId.getId()));
	}

	/**
	 * Wraps the checked not-found exception in EJBException, a system exception that also causes
	 * the container to roll back the current transaction.
	 */
	private SubscriptionType getByKey(FederatedIntegerKey key) {
		try {
			return findByPrimaryKey(key);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private TypedQuery<SubscriptionTypeEntity> query(String name) {
		return em.createNamedQuery(name, SubscriptionTypeEntity.class);
	}

	private static List<SubscriptionType> list(TypedQuery<SubscriptionTypeEntity> query) {
		// Copying widens the element type, because a List of entities is not a List of
		// SubscriptionType in Java generics.
		return new ArrayList<SubscriptionType>(query.getResultList());
	}

	private static SubscriptionType single(TypedQuery<SubscriptionTypeEntity> query, String what) throws ObjectNotFoundException {
		// Uses getResultList rather than getSingleResult, which would throw NoResultException for
		// no rows or NonUniqueResultException for several. Here no rows gives
		// ObjectNotFoundException, and several rows give the first in query order.
		List<SubscriptionTypeEntity> found = query.getResultList();
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No subscription type " + what);
		}
		return found.get(0);
	}
}
