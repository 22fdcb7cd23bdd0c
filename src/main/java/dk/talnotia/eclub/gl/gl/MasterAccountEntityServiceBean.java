/*
 * Creates, finds and imports global accounts. Scope-aware reads walk the scope and its parents
 * from MasterVATTypeEntityServiceBean.scopeAndParents, keeping the first row found for each global
 * id. Every create goes through persist, which refuses a second row of a global id in one scope
 * and a second definition of a global id anywhere. importXml reads master data elements, checks
 * the general ledger licence for each element's scope, and either creates a row or updates the
 * existing one of that scope.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.server.gl.TransactionRebookRulePluginType;
import com.dorviren.clublead.server.license.LicenseCache;
import com.dorviren.clublead.server.xmlimport.XmlImportHelper;

import dk.talnotia.eclub.base.LicenseType;
import dk.talnotia.eclub.base.scope.GlobalIdAlreadyDefinedException;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.TreeType;
import dk.talnotia.eclub.license.LicenseException;
import dk.talnotia.eclub.license.LicenseResolver;
import dk.talnotia.eclub.license.LicenseResolverImpl;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.jdom.Element;

/**
 * Global accounts ({@link MasterAccountEntity}). What a scope sees of a global id is its own row or, lacking one,
 * that of the nearest scope above it. The master data import (MasterImporterFacadeBean) stores the masterAccount elements
 * of the file's masterAccounts element through {@link #importXml(Element)}.
 */
@Stateless
public class MasterAccountEntityServiceBean implements MasterAccountEntityService {

	/**
	 * The persistence context that all queries and em.persist calls in this bean use.
	 */
	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	/** Null on the server (the cached licences); a test's stand-in otherwise. */
	LicenseResolver licenseResolver;

	@Override
	public MasterAccount findByScopeAndGlobalId(String scopeType, int scopeId, String globalId) throws ObjectNotFoundException {
		// Looks only at the given scope itself; parent scopes are not consulted. The scope type is
		// the string id used in SCOPE_TYPE.
		List<MasterAccountEntity> found = findByScopeAndGlobalIdList(scopeType, scopeId, globalId);
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No global account " + globalId + " in scope " + scopeType + scopeId);
		}
		return found.get(0);
	}

	/** The account of the global id as the scope sees it; null when neither the scope nor one above defines it. */
	@Override
	public MasterAccount getByScopeAndGlobalId(Scope scope, String globalId) {
		// Scopes are tried in the order scopeAndParents yields them, and the first one with a row
		// of the global id answers.
		for (Scope s : MasterVATTypeEntityServiceBean.scopeAndParents(scope)) {
			List<MasterAccountEntity> found = findByScopeAndGlobalIdList(s.getScopeType().getId(), s.getScopeId(), globalId);
			if (!found.isEmpty()) {
				return found.get(0);
			}
		}
		return null;
	}

	/** The account of each global id as the scope sees it (its own row, else the nearest above), by global id. */
	@Override
	public List<MasterAccountDTO> getByScope(Scope scope) {
		// Passing a null type makes nearest query each scope without a type filter.
		return nearest(scope, null);
	}

	/** As {@link #getByScope(Scope)}, of one account type. */
	@Override
	public Collection<MasterAccountDTO> getByScopeAndType(Scope scope, AccountType type) {
		// The type filter is applied in each scope before the nearest row is chosen. A lower
		// scope's row of another type therefore does not hide a row of this type further up.
		return nearest(scope, type);
	}

	@Override
	public Collection<? extends MasterAccount> findByGlobalId(String globalId) {
		// Returns the rows of the global id in every scope, definition and overrides alike.
		// persist uses this to find an existing definition.
		return em.createNamedQuery(MasterAccountEntity.FIND_BY_GLOBAL_ID, MasterAccountEntity.class).setParameter(1, globalId).getResultList();
	}

	@Override
	public Collection<? extends MasterAccount> findByScopeAndType(String scopeType, int scopeId, int type) {
		return em.createNamedQuery(MasterAccountEntity.FIND_BY_SCOPE_AND_TYPE, MasterAccountEntity.class)
			.setParameter(1, scopeType)
			.setParameter(2, Integer.valueOf(scopeId))
			.setParameter(3, Integer.valueOf(type))
			.getResultList();
	}

	@Override
	public Collection<? extends MasterAccount> findByScope(String scopeType, int scopeId) {
		return em.createNamedQuery(MasterAccountEntity.FIND_BY_SCOPE, MasterAccountEntity.class)
			.setParameter(1, scopeType)
			.setParameter(2, Integer.valueOf(scopeId))
			.getResultList();
	}

	@Override
	public MasterAccount findByPrimaryKey(Integer primaryKey) throws ObjectNotFoundException {
		// A null key counts as not found instead of reaching em.find.
		MasterAccountEntity entity = primaryKey == null ? null : em.find(MasterAccountEntity.class, primaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No global account with key " + primaryKey);
		}
		return entity;
	}

	@Override
	public Collection<? extends MasterAccount> findAll() {
		// Ordered by id.
		return em.createNamedQuery(MasterAccountEntity.FIND_ALL, MasterAccountEntity.class).getResultList();
	}

	/**
	 * Stores each masterAccount element of the masterAccounts element of a master data file (none without one): its
	 * globalId, name (the global id when left out), type (the external name of an {@link AccountType}),
	 * salesTaxConfiguration (a global id), externalId, definition and available (both true when left out) and scope (in
	 * the accounting tree, global when left out). An account of a global id that its scope already holds is updated to
	 * these values (its rebook rule stays); another is created as {@link #create(MasterAccountDTO)} creates it.
	 * @throws LicenseException when no center of an account's scope holds the GENERAL_LEDGER licence (nothing of that
	 *         account is stored)
	 */
	@Override
	public void importXml(Element rootElement) {
		// A document without a masterAccounts element imports nothing.
		Element accounts = rootElement.getChild("masterAccounts");
		if (accounts == null) {
			return;
		}
		for (Object child : accounts.getChildren("masterAccount")) {
			Element element = (Element) child;
			Scope scope = XmlImportHelper.readScope(element, TreeType.ACCOUNTING);
			// The licence is checked before anything of this element is stored. If the check
			// fails, the elements before it have already been handled in this call.
			licenses().checkLicenseInAnyCenter(LicenseType.GENERAL_LEDGER, scope);
			String globalId = element.getChildTextTrim("globalId");
			String name = element.getChildTextTrim("name");
			String type = element.getChildTextTrim("type");
			// A missing name falls back to the global id, and a missing type gives a null type.
			// The rebook rule starts as null here and is filled in below only for an existing row.
			MasterAccountDTO dto = new MasterAccountDTO(globalId, scope, name == null ? globalId : name, type == null ? null : AccountType.get(type),
					element.getChildTextTrim("salesTaxConfiguration"), element.getChildTextTrim("externalId"),
					XmlImportHelper.readFlag(element, "definition", true), XmlImportHelper.readFlag(element, "available", true), null, null);
			// Only the element's own scope is searched. A row of the same global id in a parent
			// scope does not count, so a new row is created in this scope.
			List<MasterAccountEntity> found = findByScopeAndGlobalIdList(scope.getScopeType().getId(), scope.getScopeId(), globalId);
			if (found.isEmpty()) {
				try {
					create(dto);
				} catch (GlobalIdAlreadyDefinedException e) {
					// A create refused because another scope already defines the global id ends
					// the import with an EJBException. The definition flag from the XML defaults
					// to true.
					throw new EJBException(e);
				}
			} else {
				MasterAccountEntity account = found.get(0);
				MasterAccountDTO stored = account.getDTO();
				// update writes the rebook rule from the DTO, so the stored rule is copied into it
				// first to keep the rule unchanged.
				dto.setTransactionRebookRuleType(stored.getTransactionRebookRuleType());
				dto.setTransactionRebookRuleConfiguration(stored.getTransactionRebookRuleConfiguration());
				// A null original skips the conflict check. The definition flag read from the XML
				// has no effect here, because update never changes it.
				account.update(null, dto);
			}
		}
	}

	/** The licences of the centers (the cached ones unless a test gave others). */
	LicenseResolver licenses() {
		// A new LicenseResolverImpl over the cached licences is built on each call unless the
		// field has been set.
		return licenseResolver != null ? licenseResolver : new LicenseResolverImpl(LicenseCache.getInstance());
	}

	@Override
	public MasterAccount create(String globalId, Scope scope, String name, AccountType type, String salesTaxConfigurationId, String externalId,
			boolean definition, boolean active, TransactionRebookRulePluginType transactionSplitRuleType) throws GlobalIdAlreadyDefinedException {
		// The active parameter is stored as the available flag, and no rebook configuration is
		// stored.
		return persist(new MasterAccountEntity(globalId, scope, name, type, salesTaxConfigurationId, externalId, definition, active,
				transactionSplitRuleType, null));
	}

	/**
	 * Stores a new account. A scope that already holds a row of the global id refuses it, and so does a second
	 * definition of a global id.
	 */
	@Override
	public MasterAccount create(MasterAccountDTO dto) throws GlobalIdAlreadyDefinedException {
		return persist(new MasterAccountEntity(dto.getGlobalId(), dto.getScope(), dto.getName(), dto.getType(), dto.getSalesTaxConfigurationGlobalId(),
				dto.getExternalId(), dto.isDefinition(), dto.isAvailable(), dto.getTransactionRebookRuleType(), dto.getTransactionRebookRuleConfiguration()));
	}

	private MasterAccount persist(MasterAccountEntity entity) throws GlobalIdAlreadyDefinedException {
		Scope scope = entity.getScope();
		// The first rule: the scope of the new row must not already hold a row of the same global
		// id, whether definition or override.
		if (!findByScopeAndGlobalIdList(scope.getScopeType().getId(), scope.getScopeId(), entity.getGlobalId()).isEmpty()) {
			throw new GlobalIdAlreadyDefinedException(entity.getGlobalId(), scope);
		}
		if (entity.isDefinition()) {
			// The second rule applies only to a definition. For example, if 4000 is already
			// defined in one scope, a second definition of 4000 in any scope is refused, while an
			// override of 4000 in a scope without a row of it is accepted.
			for (MasterAccount other : findByGlobalId(entity.getGlobalId())) {
				if (other.isDefinition()) {
					throw new GlobalIdAlreadyDefinedException(entity.getGlobalId(), other.getScope());
				}
			}
		}
		em.persist(entity);
		return entity;
	}

	private List<MasterAccountDTO> nearest(Scope scope, AccountType type) {
		// A TreeMap keyed by global id makes the result come out sorted by global id.
		Map<String, MasterAccountDTO> nearest = new TreeMap<>();
		for (Scope s : MasterVATTypeEntityServiceBean.scopeAndParents(scope)) {
			Collection<? extends MasterAccount> rows = type == null ? findByScope(s.getScopeType().getId(), s.getScopeId())
					: findByScopeAndType(s.getScopeType().getId(), s.getScopeId(), type.getId());
			for (MasterAccount account : rows) {
				// putIfAbsent keeps the row from the first scope in the walk. For example, if a
				// club overrides 4000 and the global scope defines 4000 and 5000, the result holds
				// the club's 4000 and the global 5000.
				nearest.putIfAbsent(account.getGlobalId(), account.getDTO());
			}
		}
		// Copies the values into a new list, so the caller gets a list it can change without
		// affecting anything here.
		return new ArrayList<>(nearest.values());
	}

	/**
	 * Returns the raw row list, which is normally empty or a single row because persist keeps at
	 * most one row per scope and global id.
	 */
	private List<MasterAccountEntity> findByScopeAndGlobalIdList(String scopeType, int scopeId, String globalId) {
		return em.createNamedQuery(MasterAccountEntity.FIND_BY_SCOPE_AND_GLOBAL_ID, MasterAccountEntity.class)
			.setParameter(1, scopeType)
			.setParameter(2, Integer.valueOf(scopeId))
			.setParameter(3, globalId)
			.getResultList();
	}
}
