/*
 * Finds and creates clearing house entities through a container-managed JPA EntityManager. The
 * typed finders each run a named query on ClearingHouseEntity, binding the state name as
 * positional parameter 1 and then any name, scope, region, plugin type or data supplier values.
 * The three scope lookups work differently: they load every non-deleted house through
 * findNonDeleted and filter the list in memory. isAtOrAbove does that filtering, either with
 * Scope.contains or by expanding the lower scope up the clearing house tree. The data methods turn
 * the houses found into sorted ClearingHouseData, and create fills a new entity from a DTO before
 * persisting it.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.gl.payment.GeneratedPaymentType;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeList;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.gl.ic.intf.MasterProductInterface;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Clearing houses, created through {@link ClearingHouseEntity#ejbCreate}. The scope lookups follow
 * the clearing house tree; with includeEffectBranchs the scopes of every tree the given scope lies
 * in are followed as well.
 */
@Stateless
public class ClearingHouseEntityServiceBean implements ClearingHouseEntityService {

	/**
	 * Query filters compare against these enum names as strings: DELETED is the state the
	 * non-deleted queries exclude, and ACTIVE is the state the active queries require.
	 */
	private static final String DELETED = ClearingHouseState.DELETED.name();
	private static final String ACTIVE = ClearingHouseState.ACTIVE.name();

	/**
	 * Every query and persist below goes through this injected context, so results and new
	 * entities belong to the caller's persistence context.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/**
	 * The houses that are not deleted and lie at the scope or above it.
	 */
	@Override
	public List<? extends ClearingHouse> lookupNonDeletedByScopeOrHigher(Scope scope, boolean includeEffectBranchs) {
		// Filtering happens in memory over all non-deleted houses, so the work grows with the
		// total number of houses, not with the number at this scope.
		List<ClearingHouse> result = new ArrayList<>();
		for (ClearingHouse house : findNonDeleted()) {
			if (isAtOrAbove(house.getScope(), scope, includeEffectBranchs)) {
				result.add(house);
			}
		}
		return result;
	}

	/**
	 * The houses that are not deleted and lie at the scope or below it.
	 */
	@Override
	public Collection<? extends ClearingHouse> lookupNonDeletedByScopeOrLower(Scope scope, boolean includeEffectBranchs) {
		List<ClearingHouse> result = new ArrayList<>();
		for (ClearingHouse house : findNonDeleted()) {
			// Arguments are swapped relative to lookupNonDeletedByScopeOrHigher: the given scope
			// must be at or above the house's scope, so a house at a club under the given region
			// is included.
			if (isAtOrAbove(scope, house.getScope(), includeEffectBranchs)) {
				result.add(house);
			}
		}
		return result;
	}

	// Whether upper is lower or one of its ancestors: in the clearing house tree, or with
	// includeEffectBranchs in any tree lower lies in.
	private static boolean isAtOrAbove(Scope upper, Scope lower, boolean includeEffectBranchs) {
		if (includeEffectBranchs) {
			return upper.contains(lower);
		}
		// The house's ancestor list is expanded again for every house checked, and the match
		// relies on Scope.equals.
		return ScopeList.expandUp(lower, TreeType.CLEARINGHOUSES).getAll().contains(upper);
	}

	/**
	 * The houses that are not deleted and lie at the scope itself. An exact match is the same in
	 * every tree, so includeEffectBranchs does not change it.
	 */
	@Override
	public Collection<? extends ClearingHouse> lookupNonDeletedByScope(Scope scope, boolean includeEffectBranchs) {
		List<ClearingHouse> result = new ArrayList<>();
		for (ClearingHouse house : findNonDeleted()) {
			// Calls equals on the argument, so a null scope throws NullPointerException, while a
			// house with a null scope simply does not match.
			if (scope.equals(house.getScope())) {
				result.add(house);
			}
		}
		return result;
	}

	/**
	 * The houses usable at the scope (at it or above), each with its creditors and payment cycle
	 * configs at the scope.
	 */
	@Override
	public List<ClearingHouseData> getClearingHousesData(Scope scope, boolean includeEffectBranchs) {
		List<ClearingHouseData> result = new ArrayList<>();
		for (ClearingHouse house : lookupNonDeletedByScopeOrHigher(scope, includeEffectBranchs)) {
			// Each house's data is taken at the requested scope rather than at the house's own
			// scope.
			result.add(house.getClearingHouseData(scope, false));
		}
		// Sorting requires ClearingHouseData to be Comparable, and the result follows its natural
		// order, not query order.
		Collections.sort(result);
		return result;
	}

	/**
	 * Every house that is not deleted with its creditors that are not deleted; includeChildClubs
	 * is passed on as the all flag of {@link ClearingHouse#getClearingHouseData(boolean)}.
	 */
	@Override
	public List<ClearingHouseData> getClearingHousesData(boolean includeChildClubs) {
		List<ClearingHouseData> result = new ArrayList<>();
		for (ClearingHouse house : findNonDeleted()) {
			result.add(house.getClearingHouseData(includeChildClubs));
		}
		Collections.sort(result);
		return result;
	}

	/**
	 * The parameters arrive in the order of the ClearingHouseDTO constructor, as the only caller
	 * (ClearingHouseFacadeBean.createClearingHouse) passes them: external id, payment type, the
	 * seven flags, the three fee products, the rejection fee delay, the properties, the dynamic
	 * fee flag and product.
	 */
	@Override
	public ClearingHouse create(String name, ClearingHousePluginType pluginType, String dataSupplierId,
			Scope scope, String bankAccountNumber, GeneratedPaymentType clearingFileType, boolean ainKidPersonalAccountNumber, boolean ainKidContractId,
			boolean includeDueDay, boolean newLines, boolean ainKidClubId, boolean ainKidContractType, boolean printIBAN, MasterProductInterface productP1,
			MasterProductInterface productP2, MasterProductInterface productP3, int lastsent, PropertyConfiguration config, boolean clubIdAsLastLegForDebtColl,
			MasterProductInterface dividePaymentProduct) {
		ClearingHouseDTO dto = new ClearingHouseDTO(name, pluginType, dataSupplierId, scope, bankAccountNumber, clearingFileType,
				ainKidPersonalAccountNumber, ainKidContractId, includeDueDay, newLines, ainKidClubId, ainKidContractType, printIBAN,
				productP1, productP2, productP3, lastsent, config, clubIdAsLastLegForDebtColl, dividePaymentProduct);
		ClearingHouseEntity entity = new ClearingHouseEntity();
		// ejbCreate must fill the entity before persist so that it is stored with every value from
		// the DTO. The returned entity is managed, and it is written to the database at flush or
		// commit.
		entity.ejbCreate(dto);
		em.persist(entity);
		return entity;
	}

	@Override
	public ClearingHouse findNonDeletedByName(String name) throws ObjectNotFoundException {
		List<ClearingHouseEntity> list = em.createNamedQuery(ClearingHouseEntity.FIND_NON_DELETED_BY_NAME, ClearingHouseEntity.class)
				.setParameter(1, DELETED).setParameter(2, name).getResultList();
		// No match becomes a checked ObjectNotFoundException. With several matches, the first in
		// query order is returned.
		if (list.isEmpty()) {
			throw new ObjectNotFoundException("No clearing house named " + name);
		}
		return list.get(0);
	}

	@Override
	public Collection<? extends ClearingHouse> findNonDeleted() {
		return em.createNamedQuery(ClearingHouseEntity.FIND_NON_DELETED, ClearingHouseEntity.class)
				.setParameter(1, DELETED).getResultList();
	}

	@Override
	public Collection<? extends ClearingHouse> findActive() {
		return em.createNamedQuery(ClearingHouseEntity.FIND_BY_STATE, ClearingHouseEntity.class)
				.setParameter(1, ACTIVE).getResultList();
	}

	@Override
	public Collection<? extends ClearingHouse> findNonDeletedByScope(String scope, int regionId) {
		return em.createNamedQuery(ClearingHouseEntity.FIND_NON_DELETED_BY_SCOPE, ClearingHouseEntity.class)
				.setParameter(1, DELETED).setParameter(2, scope).setParameter(3, regionId).getResultList();
	}

	@Override
	public Collection<? extends ClearingHouse> findActiveByScope(String scope, int regionId) {
		return em.createNamedQuery(ClearingHouseEntity.FIND_BY_STATE_AND_SCOPE, ClearingHouseEntity.class)
				.setParameter(1, ACTIVE).setParameter(2, scope).setParameter(3, regionId).getResultList();
	}

	@Override
	public Collection<? extends ClearingHouse> findActiveByPluginTypeId(int pluginType) {
		return em.createNamedQuery(ClearingHouseEntity.FIND_BY_STATE_AND_PLUGIN_TYPE, ClearingHouseEntity.class)
				.setParameter(1, ACTIVE).setParameter(2, pluginType).getResultList();
	}

	@Override
	public ClearingHouse findByPrimaryKey(Integer key) throws ObjectNotFoundException {
		// EntityManager.find rejects a null key with IllegalArgumentException. The guard instead
		// routes null down the same ObjectNotFoundException path as a missing row.
		ClearingHouseEntity entity = key == null ? null : em.find(ClearingHouseEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No clearing house with id " + key);
		}
		return entity;
	}

	@Override
	public Collection<? extends ClearingHouse> findAll() {
		return em.createNamedQuery(ClearingHouseEntity.FIND_ALL, ClearingHouseEntity.class).getResultList();
	}

	/**
	 * The one active house with the data supplier id; none or several fail with the query's
	 * runtime exception.
	 */
	@Override
	public ClearingHouse findActiveByDataSupplierId(String dataSupplierId) {
		return em.createNamedQuery(ClearingHouseEntity.FIND_BY_STATE_AND_DATA_SUPPLIER, ClearingHouseEntity.class)
				.setParameter(1, ACTIVE).setParameter(2, dataSupplierId).getSingleResult();
	}

	@Override
	public Collection<ClearingHouse> findAllActiveByDataSupplierId(String dataSupplierId, ClearingHousePluginType pluginType) {
		// Copying into a new ArrayList turns the list of entities into the declared
		// Collection<ClearingHouse>. A null pluginType throws NullPointerException at getId.
		return new ArrayList<>(em.createNamedQuery(ClearingHouseEntity.FIND_BY_STATE_DATA_SUPPLIER_AND_PLUGIN_TYPE, ClearingHouseEntity.class)
				.setParameter(1, ACTIVE).setParameter(2, dataSupplierId).setParameter(3, pluginType.getId()).getResultList());
	}

	@Override
	public Collection<ClearingHouse> findAllActiveByDataSupplierId(String dataSupplierId) {
		return new ArrayList<>(em.createNamedQuery(ClearingHouseEntity.FIND_BY_STATE_AND_DATA_SUPPLIER, ClearingHouseEntity.class)
				.setParameter(1, ACTIVE).setParameter(2, dataSupplierId).getResultList());
	}

	@Override
	public List<? extends ClearingHouse> findAllActiveWithPaymentType() {
		return em.createNamedQuery(ClearingHouseEntity.FIND_BY_STATE_WITH_PAYMENT_TYPE, ClearingHouseEntity.class)
				.setParameter(1, ACTIVE).getResultList();
	}

	@Override
	public List<? extends ClearingHouse> findAllWithPaymentType() {
		return em.createNamedQuery(ClearingHouseEntity.FIND_WITH_PAYMENT_TYPE, ClearingHouseEntity.class).getResultList();
	}
}
