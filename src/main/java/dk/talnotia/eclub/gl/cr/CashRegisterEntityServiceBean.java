/*
 * Creates and looks up cash register entities through the container-managed JPA entity manager.
 * Each finder runs a named query on CashRegisterEntity, binds positional parameters starting at 1,
 * and returns entities typed as the CashRegister interface. The single-result finders turn an
 * empty result into a checked ObjectNotFoundException, and get turns that into an unchecked
 * EJBException for callers that hold a CashRegisterKey.
 */
package dk.talnotia.eclub.gl.cr;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.cr.fiscalization.CashRegisterFiscalizationPluginDescriptor;
import dk.talnotia.eclub.properties.PropertyConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.eclipse.jdt.annotation.NonNull;

/**
 * Stores and finds cash registers ({@link CashRegisterEntity}).
 */
@Stateless
public class CashRegisterEntityServiceBean implements CashRegisterEntityService {

	/**
	 * Container-injected persistence context that every method of this bean reads or writes
	 * through.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public CashRegister create(CashRegisterCreateDTO cashRegisterCDTO) {
		CashRegisterEntity entity = new CashRegisterEntity();
		// The entity fills its own state from the DTO before persist, so it is complete when it
		// reaches the entity manager.
		entity.ejbCreate(cashRegisterCDTO);
		em.persist(entity);
		return entity;
	}

	@Override
	public Collection<? extends CashRegister> findByCenter(int cashRegisterId) {
		// The int is bound as the center of the query, and the result is copied into a new
		// ArrayList, so the caller gets its own modifiable list.
		return new ArrayList<>(em.createNamedQuery(CashRegisterEntity.FIND_BY_CENTER, CashRegisterEntity.class)
			.setParameter(1, cashRegisterId)
			.getResultList());
	}

	/**
	 * The center's web sales register (a center has at most one, CashRegisterFacadeBean).
	 */
	@Override
	public @NonNull CashRegister findWebSaleByCenter(int cashRegisterId) throws ObjectNotFoundException {
		List<CashRegisterEntity> found = em.createNamedQuery(CashRegisterEntity.FIND_BY_CENTER_AND_TYPE, CashRegisterEntity.class)
			.setParameter(1, cashRegisterId)
			.setParameter(2, CashRegisterType.WEB.name())
			.getResultList();
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No web sales cash register in center " + cashRegisterId);
		}
		// When several registers match, the first in query order is returned.
		return found.get(0);
	}

	@Override
	public CashRegister findByCenterAndName(int cashRegisterId, String cashRegisterName) throws ObjectNotFoundException {
		List<CashRegisterEntity> found = em.createNamedQuery(CashRegisterEntity.FIND_BY_CENTER_AND_NAME, CashRegisterEntity.class)
			.setParameter(1, cashRegisterId)
			.setParameter(2, cashRegisterName)
			.getResultList();
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No cash register named " + cashRegisterName + " in center " + cashRegisterId);
		}
		return found.get(0);
	}

	@Override
	public CashRegister findByPrimaryKey(FederatedIntegerKey id) throws ObjectNotFoundException {
		// A null key skips em.find, which JPA rejects with IllegalArgumentException, and ends in
		// the same ObjectNotFoundException as an unknown key.
		CashRegisterEntity entity = id == null ? null : em.find(CashRegisterEntity.class, id);
		if (entity == null) {
			throw new ObjectNotFoundException("No cash register with key " + id);
		}
		return entity;
	}

	/**
	 * The fiscalization configuration of every register whose provider is the descriptor's.
	 */
	@Override
	public @NonNull Map<FederatedIntegerKey, PropertyConfiguration> findFiscalizationSettingsByProvider(
		@NonNull CashRegisterFiscalizationPluginDescriptor descriptor) {
		// LinkedHashMap keeps the query's row order; when no register matches, the result is an
		// empty map, never null.
		Map<FederatedIntegerKey, PropertyConfiguration> settings = new LinkedHashMap<>();
		for (CashRegisterEntity register : em.createNamedQuery(CashRegisterEntity.FIND_BY_FISCALIZATION_PLUGIN, CashRegisterEntity.class)
			.setParameter(1, descriptor.getId())
			.getResultList()) {
			settings.put(register.getKey(), register.getFiscalizationConfiguration());
		}
		return settings;
	}

	@Override
	public @NonNull CashRegister get(@NonNull CashRegisterKey key) {
		try {
			return findByPrimaryKey(key.toFederatedIntegerKey());
		} catch (ObjectNotFoundException e) {
			// EJBException is a system exception, so the container rolls back the current
			// transaction instead of leaving a missing key for the caller to handle.
			throw new EJBException(e);
		}
	}
}
