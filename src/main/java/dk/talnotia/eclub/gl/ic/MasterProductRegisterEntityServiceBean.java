/*
 * Stateless bean that reads and writes master product registrations through the injected entity
 * manager. Direct lookups see only the rows stored in one scope. Resolved lookups walk from a
 * scope up the products tree, so the nearest registration wins, and getMasterProducts and the
 * definition-key lookup build on these. Each create method builds a new entity, fills it, persists
 * it and only then calls its post-create hook. Named-query results pass through the list helper,
 * which copies them into new ArrayLists.
 */
package dk.talnotia.eclub.gl.ic;

import com.dorviren.clublead.server.product.BaseProductOverrideData;
import com.dorviren.clublead.server.product.ProductDefinitionData;
import com.dorviren.clublead.server.xmlimport.XmlImportHelper;
import com.dorviren.server.product.SimpleProductKey;

import dk.talnotia.eclub.base.scope.GlobalIdAlreadyDefinedException;
import dk.talnotia.eclub.base.scope.MasterScopedBuilder;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;
import dk.talnotia.eclub.gl.ic.util.ProductXmlUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.ejb.TransactionAttribute;
import javax.ejb.TransactionAttributeType;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

import org.eclipse.jdt.annotation.NonNull;
import org.jdom.Element;

/**
 * Master product register entity service over the named queries of {@link MasterProductRegisterEntity}.
 * A product applies in a scope when it is defined or overridden there or in a scope above it in the
 * products tree; the lowest row with the global id wins. The master data import (MasterImporterFacadeBean) creates the
 * products of the file's masterProducts element through {@link #importXml(Element)}.
 */
@Stateless
public class MasterProductRegisterEntityServiceBean implements MasterProductRegisterEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public List<MasterProductInterface> getMasterProducts(final Scope scope, Collection<ProductType> productTypes, boolean resolved,
			MasterProductLoadOptions loadOptions) {
		// When resolved is true, rows come from the tree walk of getResolvedByScope; otherwise
		// only rows stored in the scope itself are used.
		Collection<? extends MasterProductRegister> registrations = resolved ? getResolvedByScope(scope) : getDirectByScope(scope);
		List<MasterProductInterface> products = new ArrayList<>();
		// The result keeps the order of the registrations. Each kept registration is turned into a
		// product with the given load options.
		for (MasterProductRegister registration : registrations) {
			// no types given means every type
			if (productTypes == null || productTypes.isEmpty() || productTypes.contains(registration.getCachedProductType())) {
				products.add(registration.getProduct(loadOptions));
			}
		}
		return products;
	}

	/**
	 * Creates each child of the masterProducts element of a master data file (none without one) as a new definition: a
	 * product, clipcardType or subscriptionType element as {@link ProductXmlUtil#readXml(Element)} reads it, in the scope
	 * its scope child names (in the products tree, global when left out).
	 * @return the global ids of the products created
	 * @throws GlobalIdAlreadyDefinedException when a product's global id is defined already
	 */
	@Override
	public Set<String> importXml(Element xml) throws GlobalIdAlreadyDefinedException, GlobalIdIsBlockedException {
		// The LinkedHashSet keeps the created ids in the order the children appear in the file.
		Set<String> globalIds = new LinkedHashSet<>();
		Element products = xml.getChild("masterProducts");
		if (products == null) {
			return globalIds;
		}
		// getChildren returns element children as an untyped list, so each one is cast to Element.
		for (Object child : products.getChildren()) {
			Element element = (Element) child;
			MasterProductInterface product = ProductXmlUtil.readXml(element);
			// The scope read from the element's scope child replaces any scope the product had
			// before create stores it.
			product.setScope(XmlImportHelper.readScope(element, TreeType.PRODUCTS));
			// create throws on a defined or blocked global id, which ends the loop. The ids of
			// earlier children are then not returned.
			globalIds.add(create(product).getGlobalId());
		}
		return globalIds;
	}

	@Override
	@TransactionAttribute(TransactionAttributeType.REQUIRES_NEW)
	public Set<String> importXmlNewTransaction(Element xml) throws GlobalIdAlreadyDefinedException, GlobalIdIsBlockedException {
		return importXml(xml);
	}

	@Override
	public MasterProductRegister getByScopeAndGlobalId(Scope scope, String globalId) {
		// The lookup uses the scope type id and scope id of the one scope. It returns null, not
		// ObjectNotFoundException, when nothing matches.
		List<MasterProductRegister> found = findByScopeAndGlobalIdList(scope.getScopeType().getId(), scope.getScopeId(), globalId);
		return found.isEmpty() ? null : found.get(0);
	}

	@Override
	public MasterProductRegister getResolvedByScopeAndGlobalId(Scope scope, String globalId) {
		// from the scope itself up the products tree, so the lowest registration wins
		for (Scope s = scope; s != null; s = s.getParent(TreeType.PRODUCTS)) {
			// Example: a product defined in a global scope and overridden in a center below it
			// resolves to the center row when asked from the center, and to the global row when
			// asked from the global scope.
			MasterProductRegister found = getByScopeAndGlobalId(s, globalId);
			if (found != null) {
				return found;
			}
		}
		// null means no scope from the given one up to the root holds the global id.
		return null;
	}

	@Override
	public MasterProductRegister getResolvedByScopeAndDefinitionKey(Scope scope, @NonNull SimpleProductKey definitionKey) {
		try {
			// The definition key is first mapped to its row's global id and then resolved from the
			// scope. A row lower in the tree is therefore returned instead of the definition row
			// itself.
			return getResolvedByScopeAndGlobalId(scope, findByPrimaryKey(definitionKey.toInt()).getGlobalId());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	@Override
	public Collection<? extends MasterProductRegister> getDirectByScope(Scope scope) {
		// The scope enters the named query as its type id string and its int scope id.
		return findByScope(scope.getScopeType().getId(), scope.getScopeId());
	}

	@Override
	public Collection<? extends MasterProductRegister> getResolvedByScope(Scope scope) {
		// MasterScopedBuilder gets a function that loads the direct rows of any scope it visits in
		// the products tree, loaded into a fresh list for each scope.
		return MasterScopedBuilder.getCollection(scope, TreeType.PRODUCTS, s -> new ArrayList<MasterProductRegister>(getDirectByScope(s)));
	}

	@Override
	public MasterProductRegister create(MasterProductInterface product) throws GlobalIdIsBlockedException, GlobalIdAlreadyDefinedException {
		MasterProductRegisterEntity definition = null;
		// A product with a definition key is tied to that stored row, which must exist. Without a
		// key, or with a null product, the definition passed to ejbCreate is null.
		if (product != null && product.getDefinitionKey() != null) {
			definition = em.find(MasterProductRegisterEntity.class, product.getDefinitionKey());
			if (definition == null) {
				// create declares only the global-id exceptions, so the missing row is wrapped as
				// an unchecked EJBException.
				throw new EJBException(new ObjectNotFoundException("No master product definition with id " + product.getDefinitionKey()));
			}
		}
		MasterProductRegisterEntity entity = new MasterProductRegisterEntity();
		entity.ejbCreate(product, definition);
		// The availabilities relation starts as an empty list rather than null before the entity
		// is persisted.
		entity.setCmrProductAvailabilities(new ArrayList<>());
		// Order matters: ejbCreate fills the fields, persist makes the entity managed, and
		// ejbPostCreate runs on the managed entity afterwards.
		em.persist(entity);
		entity.ejbPostCreate(product);
		return entity;
	}

	@Override
	public MasterProductRegister createDefinition(Scope scope, ProductDefinitionData productData, BaseProductOverrideData newState) {
		MasterProductRegisterEntity entity = new MasterProductRegisterEntity();
		entity.ejbCreateDefinition(scope, productData, newState);
		entity.setCmrProductAvailabilities(new ArrayList<>());
		em.persist(entity);
		entity.ejbPostCreateDefinition(scope, productData, newState);
		return entity;
	}

	@Override
	public MasterProductRegister createOverride(MasterProductRegister definition, Scope scope, BaseProductOverrideData newState) {
		MasterProductRegisterEntity entity = new MasterProductRegisterEntity();
		// Unlike the two other create methods, this one sets no empty availabilities list.
		entity.ejbCreateOverride(definition, scope, newState);
		em.persist(entity);
		entity.ejbPostCreateOverride(definition, scope, newState);
		return entity;
	}

	@Override
	public List<MasterProductRegister> findByScope(String size, int key) {
		// Parameters are positional: 1 is the scope type id string and 2 is the scope id, as
		// getDirectByScope passes them.
		return list(query(MasterProductRegisterEntity.FIND_BY_SCOPE).setParameter(1, size).setParameter(2, key));
	}

	@Override
	public MasterProductRegister findByScopeAndGlobalId(String size, int key, String globalId) throws ObjectNotFoundException {
		List<MasterProductRegister> found = findByScopeAndGlobalIdList(size, key, globalId);
		if (found.isEmpty()) {
			// The message joins size and key with no separator between them.
			throw new ObjectNotFoundException("No master product with global id " + globalId + " in scope " + size + key);
		}
		return found.get(0);
	}

	/**
	 * Shared by the throwing lookup and the null-returning lookup; both use only the first row.
	 */
	private List<MasterProductRegister> findByScopeAndGlobalIdList(String size, int key, String globalId) {
		return list(query(MasterProductRegisterEntity.FIND_BY_SCOPE_AND_GLOBAL_ID).setParameter(1, size).setParameter(2, key)
				.setParameter(3, globalId));
	}

	@Override
	public List<MasterProductRegister> findByGlobalId(String globalId) {
		return list(query(MasterProductRegisterEntity.FIND_BY_GLOBAL_ID).setParameter(1, globalId));
	}

	@Override
	public List<MasterProductRegister> findByGlobalIDAndState(String pattern, String state) {
		return list(query(MasterProductRegisterEntity.FIND_BY_GLOBAL_I_D_AND_STATE).setParameter(1, pattern).setParameter(2, state));
	}

	@Override
	public List<MasterProductRegister> findByProductTypeAndState(Integer productType, String state) {
		return list(query(MasterProductRegisterEntity.FIND_BY_PRODUCT_TYPE_AND_STATE).setParameter(1, productType).setParameter(2, state));
	}

	@Override
	public List<MasterProductRegister> findByProductType(Integer productType) {
		return list(query(MasterProductRegisterEntity.FIND_BY_PRODUCT_TYPE).setParameter(1, productType));
	}

	@Override
	public List<MasterProductRegister> findAllDefinitions() {
		return list(query(MasterProductRegisterEntity.FIND_ALL_DEFINITIONS));
	}

	@Override
	public List<MasterProductRegister> findAllDefinitions(String scopeString) {
		// the definitions that apply in a scope of the list: those defined in it or above it
		ScopeList scopes = ScopeList.fromString(scopeString);
		List<MasterProductRegister> available = new ArrayList<>();
		// Every definition is loaded and filtered in memory. The inner break keeps a definition
		// once, on the first scope of the list that its own scope contains. Example: a global
		// definition with a list of two centers below it is added once, not twice.
		for (MasterProductRegister definition : findAllDefinitions()) {
			for (Scope scope : scopes.getAll()) {
				if (definition.getScope().contains(scope)) {
					available.add(definition);
					break;
				}
			}
		}
		return available;
	}

	@Override
	public MasterProductRegister findMasterByGlobalId(String globalId) throws ObjectNotFoundException {
		// Only the first row is returned when the named query yields several.
		List<MasterProductRegister> found = list(query(MasterProductRegisterEntity.FIND_MASTER_BY_GLOBAL_ID).setParameter(1, globalId));
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No master product definition with global id " + globalId);
		}
		return found.get(0);
	}

	@Override
	public List<MasterProductRegister> findByProductAccountConfigurationId(int productAccountConfigurationId) {
		return list(query(MasterProductRegisterEntity.FIND_BY_PRODUCT_ACCOUNT_CONFIGURATION_ID).setParameter(1,
				Integer.valueOf(productAccountConfigurationId)));
	}

	@Override
	public List<MasterProductRegister> findByScopeAndProductTypeAndState(String scopeString, int key, Integer productType, String state) {
		return list(query(MasterProductRegisterEntity.FIND_BY_SCOPE_AND_PRODUCT_TYPE_AND_STATE).setParameter(1, scopeString)
				.setParameter(2, key).setParameter(3, productType).setParameter(4, state));
	}

	@Override
	public MasterProductRegister findByPrimaryKey(int pk) throws ObjectNotFoundException {
		// Integer.valueOf boxes the primitive key for find. Unlike getByScopeAndGlobalId, a
		// missing row throws instead of returning null.
		MasterProductRegisterEntity entity = em.find(MasterProductRegisterEntity.class, Integer.valueOf(pk));
		if (entity == null) {
			throw new ObjectNotFoundException("No master product with id " + pk);
		}
		return entity;
	}

	@Override
	public List<MasterProductRegister> findAll() {
		// Copied into a new list, like the named-query results.
		return list(em.createQuery("SELECT OBJECT(p) FROM MasterProductRegister AS p", MasterProductRegisterEntity.class));
	}

	@Override
	public void remove(MasterProductRegister registration) {
		// The cast works only for this bean's entity type; any other MasterProductRegister throws
		// ClassCastException.
		MasterProductRegisterEntity entity = (MasterProductRegisterEntity) registration;
		// EntityManager.remove needs a managed instance, so a detached one is merged first and the
		// managed copy that merge returns is removed.
		em.remove(em.contains(entity) ? entity : em.merge(entity));
	}

	private TypedQuery<MasterProductRegisterEntity> query(String name) {
		return em.createNamedQuery(name, MasterProductRegisterEntity.class);
	}

	/**
	 * Copying widens the entity list to the interface type, which a List of
	 * MasterProductRegisterEntity cannot be cast to directly.
	 */
	private static List<MasterProductRegister> list(TypedQuery<MasterProductRegisterEntity> query) {
		return new ArrayList<>(query.getResultList());
	}
}
