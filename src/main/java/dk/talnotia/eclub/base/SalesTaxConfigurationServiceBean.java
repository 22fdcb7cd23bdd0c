/*
 * Reads and writes sales tax configurations and their links to master VAT types through one entity
 * manager. Reads by scope go through findByScope. The scope-aware methods build a chain of the
 * scope and its parents with scopeAndParents, then either walk it highest first, collecting every
 * configuration, or nearest first, stopping at the first match. fetchConfigurationsForScopeOrAbove
 * reduces the highest-first list to one configuration per global id. Changes are made on managed
 * entities, so update needs no explicit merge.
 */
package dk.talnotia.eclub.base;

import com.dorviren.clublead.server.core.entities.SalesTaxConfVatTypeLink;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.gl.MasterVATType;
import dk.talnotia.eclub.gl.gl.MasterVATTypeDTO;
import dk.talnotia.eclub.gl.gl.MasterVATTypeEntityService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJB;
import javax.ejb.EJBException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

/**
 * Sales tax configurations ({@link SalesTaxConfigurationEntity}) and the master VAT types each covers ({@link
 * SalesTaxConfVatTypeLink}, by master VAT type global id). A configuration is defined in a scope; one in a lower scope
 * with the same global id overrides it there. The flag the facade passes to the scope-or-higher reads is whether
 * blocked configurations are included.
 */
@Stateless
public class SalesTaxConfigurationServiceBean implements SalesTaxConfigurationService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@EJB
	private MasterVATTypeEntityService masterVATTypeEntityService;

	/** Null when no configuration has the id. */
	@Override
	public SalesTaxConfigurationDTO findConfiguration(Integer configurationId) {
		// A null id is checked before em.find, which rejects a null key, so both null and unknown
		// ids give null.
		SalesTaxConfigurationEntity entity = configurationId == null ? null : em.find(SalesTaxConfigurationEntity.class, configurationId);
		return entity == null ? null : entity.getDTO();
	}

	/** The configurations defined in the scope itself, and with inherited those of the scopes above, highest first. */
	@Override
	public List<SalesTaxConfigurationDTO> findConfigurationByScope(Scope scope, boolean inherited) {
		if (!inherited) {
			return toDTOs(findByScope(scope));
		}
		// The flag passed is true, so this view keeps blocked configurations from every scope in
		// the chain.
		return fetchSalesTaxConfigurationForScopeOrHigher(scope, true);
	}

	@Override
	public List<SalesTaxConfigurationDTO> findAllConfigurations() {
		return toDTOs(em.createNamedQuery(SalesTaxConfigurationEntity.FIND_ALL, SalesTaxConfigurationEntity.class).getResultList());
	}

	@Override
	public SalesTaxConfigurationDTO createConfiguration(SalesTaxConfigurationDTO configuration) {
		// The DTO's id is not used; the entity gets a generated one when persisted.
		SalesTaxConfigurationEntity entity = new SalesTaxConfigurationEntity(configuration);
		em.persist(entity);
		return entity.getDTO();
	}

	/** Stores the name, blocked flag and scope of the configuration with the DTO's id. */
	@Override
	public SalesTaxConfigurationDTO updateConfiguration(SalesTaxConfigurationDTO configuration) {
		// An unknown or null id makes getEntity throw EJBException before anything changes.
		SalesTaxConfigurationEntity entity = getEntity(configuration.getId());
		// The entity is managed, so the changed fields are written when the transaction commits.
		entity.update(configuration);
		return entity.getDTO();
	}

	@Override
	public List<SalesTaxConfVatRateLinkWithDetailsDTO> findMasterVatRatesForSalesTaxConfiguration(Integer configurationId) {
		List<SalesTaxConfVatRateLinkWithDetailsDTO> result = new ArrayList<>();
		// Each link of the configuration becomes a DTO with the link's own id, its configuration
		// id and its master VAT type global id.
		for (SalesTaxConfVatTypeLink link : em.createNamedQuery(SalesTaxConfVatTypeLink.QUERY_NAME_FIND_BY_CONFIGURATION_ID, SalesTaxConfVatTypeLink.class)
				.setParameter(SalesTaxConfVatTypeLink.QUERY_PARAM_SALES_TAX_CONFIGURATION_ID, configurationId)
				.getResultList()) {
			result.add(toDTO(link));
		}
		return result;
	}

	@Override
	public SalesTaxConfVatRateLinkWithDetailsDTO createMasterVatRatesForSalesTaxConfiguration(SalesTaxConfVatRateLinkDTO in) {
		SalesTaxConfVatTypeLink link = new SalesTaxConfVatTypeLink();
		link.setSalesTaxConfigurationId(in.getSalesTaxConfigurationId());
		link.setMasterVatTypeGlobalId(in.getMasterVatTypeGlobalId());
		em.persist(link);
		return toDTO(link);
	}

	/** Removes the link with the id (the client passes the id of the selected VAT rate link); an unknown id removes nothing. */
	@Override
	public void deleteMasterVatRatesForSalesTaxConfiguration(Integer configurationId) {
		// em.find rejects a null key, so null is filtered first; a link that is found is removed
		// within the current transaction.
		SalesTaxConfVatTypeLink link = configurationId == null ? null : em.find(SalesTaxConfVatTypeLink.class, configurationId);
		if (link != null) {
			em.remove(link);
		}
	}

	/** Every configuration of the scope and of the scopes above it, highest scope first, so that a lower one comes after the one it overrides. */
	@Override
	public List<SalesTaxConfigurationDTO> fetchSalesTaxConfigurationForScopeOrHigher(Scope scope, boolean inherited) {
		List<Scope> chain = scopeAndParents(scope);
		// scopeAndParents lists the scope first, so reversing puts the highest scope first and the
		// scope itself last.
		Collections.reverse(chain);
		List<SalesTaxConfigurationDTO> result = new ArrayList<>();
		for (Scope s : chain) {
			// Within one scope the rows keep the query's order by global id; blocked rows stay
			// only when the flag is true.
			for (SalesTaxConfigurationEntity entity : findByScope(s)) {
				if (inherited || !entity.isBlocked()) {
					result.add(entity.getDTO());
				}
			}
		}
		return result;
	}

	/** The configuration of each global id as the scope sees it: its own, else that of the nearest scope above. */
	@Override
	public List<SalesTaxConfigurationDTO> fetchConfigurationsForScopeOrAbove(Scope scope, boolean includeInherited) {
		Map<String, SalesTaxConfigurationDTO> nearest = new LinkedHashMap<>();
		for (SalesTaxConfigurationDTO dto : fetchSalesTaxConfigurationForScopeOrHigher(scope, includeInherited)) {
			// Removing before putting moves the key to the end of the insertion order. Lower
			// scopes come later, so the entry left is the nearest scope's: with "STD" defined in a
			// parent scope and in the scope itself, the parent's row is put first and then
			// replaced by the scope's own.
			nearest.remove(dto.getGlobalId());
			nearest.put(dto.getGlobalId(), dto);
		}
		return new ArrayList<>(nearest.values());
	}

	/** The master VAT type of the global id as the scope sees it (its own, else the nearest above). */
	@Override
	public Optional<MasterVATTypeDTO> fetchClosestMasterVATType(String masterVatTypeGlobalId, Scope scope) {
		// A null entity from the entity service becomes absent rather than a null result.
		MasterVATType vatType = masterVATTypeEntityService.getByScopeAndGlobalId(scope, masterVatTypeGlobalId);
		return vatType == null ? Optional.<MasterVATTypeDTO>absent() : Optional.of(vatType.getDTO());
	}

	/**
	 * The configurations with the global id of the given one in the scopes strictly inside the scope; with the flag
	 * (the client's include blocked) blocked ones too.
	 */
	@Override
	public List<SalesTaxConfigurationDTO> fetchSalesTaxConfigurationOverrides(Integer configurationId, Scope scope, boolean includeMaster) {
		// The given configuration only supplies the global id; an unknown id throws EJBException.
		SalesTaxConfigurationEntity configuration = getEntity(configurationId);
		List<SalesTaxConfigurationDTO> result = new ArrayList<>();
		for (SalesTaxConfigurationEntity entity : em.createNamedQuery(SalesTaxConfigurationEntity.FIND_BY_GLOBAL_ID, SalesTaxConfigurationEntity.class)
				.setParameter(1, configuration.getGlobalId())
				.getResultList()) {
			Scope other = entity.getScope();
			// Rows without a scope and rows of the scope itself are skipped; the rest must lie
			// within the scope, and blocked ones count only when the flag is set.
			if (other != null && !other.equals(scope) && scope.contains(other) && (includeMaster || !entity.isBlocked())) {
				result.add(entity.getDTO());
			}
		}
		return result;
	}

	/** The unblocked configuration, as the scope sees it, that covers the master VAT type of the rate; absent when none does. */
	@Override
	public Optional<SalesTaxConfigurationDTO> getSalesTaxConfiguration(VATRate vatRate, Scope scope) {
		List<Integer> linkedIds = new ArrayList<>();
		for (SalesTaxConfVatTypeLink link : em.createNamedQuery(SalesTaxConfVatTypeLink.QUERY_NAME_FIND_BY_MASTER_VAT_TYPE_GLOBAL_ID, SalesTaxConfVatTypeLink.class)
				.setParameter(SalesTaxConfVatTypeLink.QUERY_PARAM_MASTER_VAT_TYPE_GLOBAL_ID, vatRate.getGlobalId())
				.getResultList()) {
			// Collects the ids of all configurations that link the rate's global id, in any scope.
			linkedIds.add(link.getSalesTaxConfigurationId());
		}
		// Without reversing, the scope's own rows are tried first, then its parents in order, and
		// the first unblocked linked row wins.
		for (Scope s : scopeAndParents(scope)) {
			for (SalesTaxConfigurationEntity entity : findByScope(s)) {
				if (!entity.isBlocked() && linkedIds.contains(entity.getId())) {
					return Optional.of(entity.getDTO());
				}
			}
		}
		return Optional.absent();
	}

	private SalesTaxConfigurationEntity getEntity(Integer id) {
		// Used by update and by the override lookup: a null or unknown id becomes an EJBException
		// rather than a null entity.
		SalesTaxConfigurationEntity entity = id == null ? null : em.find(SalesTaxConfigurationEntity.class, id);
		if (entity == null) {
			throw new EJBException("No sales tax configuration " + id);
		}
		return entity;
	}

	private List<SalesTaxConfigurationEntity> findByScope(Scope scope) {
		// The scope must not be null; its type id and scope id fill the query's two positional
		// parameters.
		return em.createNamedQuery(SalesTaxConfigurationEntity.FIND_BY_SCOPE, SalesTaxConfigurationEntity.class)
			.setParameter(1, scope.getScopeType().getId())
			.setParameter(2, Integer.valueOf(scope.getScopeId()))
			.getResultList();
	}

	private static List<Scope> scopeAndParents(Scope scope) {
		List<Scope> chain = new ArrayList<>();
		chain.add(scope);
		// The chain always holds at least the scope itself, followed by whatever getAllParents
		// returns.
		chain.addAll(scope.getAllParents());
		return chain;
	}

	private static List<SalesTaxConfigurationDTO> toDTOs(List<SalesTaxConfigurationEntity> entities) {
		List<SalesTaxConfigurationDTO> result = new ArrayList<>();
		for (SalesTaxConfigurationEntity entity : entities) {
			result.add(entity.getDTO());
		}
		return result;
	}

	private static SalesTaxConfVatRateLinkWithDetailsDTO toDTO(SalesTaxConfVatTypeLink link) {
		return new SalesTaxConfVatRateLinkWithDetailsDTO(link.getId(), link.getSalesTaxConfigurationId(), link.getMasterVatTypeGlobalId());
	}
}
