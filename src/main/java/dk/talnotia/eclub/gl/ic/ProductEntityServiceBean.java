/*
 * Stateless bean that creates product entities and looks them up through the injected entity
 * manager. Lookups use named queries by center, global id, type, external id, name or account
 * configuration. Each query binds named parameters, with the center passed as CenterKey.toInt(),
 * and every result list is copied into a new ArrayList typed as Product. Single-row finders use
 * the first row. When no row is found they throw either the checked ObjectNotFoundException or,
 * for get and findByCenterAndName, an unchecked EJBException.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.common.base.scope.CenterKey;
import com.dorviren.clublead.server.product.ProductKey;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ic.intf.LocalProductInterface;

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
 * Product entity service over the named queries of {@link ProductEntity}.
 */
@Stateless
public class ProductEntityServiceBean implements ProductEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public @NonNull Product create(@NonNull CenterInfo centerInfo, @NonNull LocalProductInterface product) {
		ProductEntity entity = new ProductEntity();
		// ejbCreate fills the entity from the center info and product, persist makes it managed,
		// and only then does ejbPostCreate run.
		entity.ejbCreate(centerInfo, product);
		em.persist(entity);
		try {
			entity.ejbPostCreate(centerInfo, product);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
		return entity;
	}

	@Override
	public @NonNull List<Product> findByCenter(@NonNull CenterKey centerKey) {
		return list(query("Product.findByCenter").setParameter("centerId", centerKey.toInt()));
	}

	@Override
	public @NonNull List<Product> findUnblockedLocalsByCenter(@NonNull CenterKey centerKey) {
		return list(query("Product.findUnblockedLocalsByCenter").setParameter("centerId", centerKey.toInt()));
	}

	@Override
	public @NonNull Product findByGlobalIdInCenter(@NonNull String globalId, @NonNull CenterKey centerKey)
			throws ObjectNotFoundException {
		// If the query returns several rows, only the first is returned.
		List<Product> products = list(query("Product.findByGlobalIdInCenter").setParameter("globalId", globalId)
				.setParameter("centerId", centerKey.toInt()));
		if (products.isEmpty()) {
			throw new ObjectNotFoundException("No product with global id " + globalId + " in center " + centerKey);
		}
		return products.get(0);
	}

	@Override
	public @NonNull List<Product> findByGlobalId(@NonNull String globalId) {
		return list(query("Product.findByGlobalId").setParameter("globalId", globalId));
	}

	@Override
	public @NonNull List<Product> findByCenterAndType(@NonNull CenterKey centerKey, @NonNull ProductType productTypeToLookup) {
		return list(query("Product.findByCenterAndType").setParameter("centerId", centerKey.toInt())
				.setParameter("type", productTypeToLookup.getId()));
	}

	@Override
	public @NonNull List<Product> findNoneBlockedByCenterAndType(@NonNull CenterKey centerKey,
			@NonNull ProductType productTypeToLookup) {
		return list(query("Product.findNoneBlockedByCenterAndType").setParameter("centerId", centerKey.toInt())
				.setParameter("type", productTypeToLookup.getId()));
	}

	@Override
	public @NonNull List<Product> findNotBlockedByExternalIdAndCenter(@NonNull String external, @NonNull CenterKey centerKey) {
		return list(query("Product.findNotBlockedByExternalIdAndCenter").setParameter("externalId", external)
				.setParameter("centerId", centerKey.toInt()));
	}

	@Override
	public @NonNull List<Product> findNotBlockedByGlobalIdAndCenter(@NonNull String external, @NonNull CenterKey centerKey) {
		// The argument is bound as the globalId parameter of the named query.
		return list(query("Product.findNotBlockedByGlobalIdAndCenter").setParameter("globalId", external)
				.setParameter("centerId", centerKey.toInt()));
	}

	@Override
	public @NonNull List<Product> findByProductAccountConfigurationId(int productAccountConfigurationId) {
		// The int is boxed to Integer for the configurationId parameter.
		return list(query("Product.findByProductAccountConfigurationId").setParameter("configurationId",
				Integer.valueOf(productAccountConfigurationId)));
	}

	@Override
	public @NonNull Product findByPrimaryKey(@NonNull FederatedIntegerKey productKey) throws ObjectNotFoundException {
		// A null key counts as not found and is never passed to find, which rejects a null primary
		// key.
		ProductEntity entity = productKey == null ? null : em.find(ProductEntity.class, productKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No product with key " + productKey);
		}
		return entity;
	}

	@Override
	public @NonNull Product get(@NonNull ProductKey productKey) {
		try {
			// The product key is converted to the federated key that entities are stored under,
			// and a missing row becomes an unchecked EJBException.
			return findByPrimaryKey(productKey.toFederatedIntegerKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public @NonNull Product get(@NonNull CenterKey globalCenterId, @NonNull String globalId) {
		try {
			// The argument order is swapped: this method takes the center first, while
			// findByGlobalIdInCenter takes the global id first.
			return findByGlobalIdInCenter(globalId, globalCenterId);
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	/**
	 * @throws EJBException when the center has no product of the name
	 */
	@Override
	public @NonNull Product findByCenterAndName(@NonNull CenterKey centerKey, @NonNull String name) {
		List<Product> products = list(query("Product.findByCenterAndName").setParameter("centerId", centerKey.toInt())
				.setParameter("name", name));
		if (products.isEmpty()) {
			// Unlike findByGlobalIdInCenter, this throws an unchecked exception, which the
			// container treats as a system exception.
			throw new EJBException("No product named " + name + " in center " + centerKey);
		}
		return products.get(0);
	}

	private TypedQuery<ProductEntity> query(String name) {
		return em.createNamedQuery(name, ProductEntity.class);
	}

	private static List<Product> list(TypedQuery<ProductEntity> query) {
		// The copy widens the ProductEntity results to Product.
		return new ArrayList<Product>(query.getResultList());
	}
}
