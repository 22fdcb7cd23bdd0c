package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.server.gl.TransactionRebookRulePluginType;

import dk.talnotia.eclub.base.scope.GlobalIdAlreadyDefinedException;
import dk.talnotia.eclub.base.scope.Scope;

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
 * that of the nearest scope above it. The import of master accounts from a master data file (importXml) refuses: its only
 * caller is the master data import (MasterImporterFacadeBean.importXml/importXmlToMaster), which nothing in the tree
 * calls, and no layout of that file is known.
 */
@Stateless
public class MasterAccountEntityServiceBean implements MasterAccountEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public MasterAccount findByScopeAndGlobalId(String scopeType, int scopeId, String globalId) throws ObjectNotFoundException {
		List<MasterAccountEntity> found = findByScopeAndGlobalIdList(scopeType, scopeId, globalId);
		if (found.isEmpty()) {
			throw new ObjectNotFoundException("No global account " + globalId + " in scope " + scopeType + scopeId);
		}
		return found.get(0);
	}

	/** The account of the global id as the scope sees it; null when neither the scope nor one above defines it. */
	@Override
	public MasterAccount getByScopeAndGlobalId(Scope scope, String globalId) {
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
		return nearest(scope, null);
	}

	/** As {@link #getByScope(Scope)}, of one account type. */
	@Override
	public Collection<MasterAccountDTO> getByScopeAndType(Scope scope, AccountType type) {
		return nearest(scope, type);
	}

	@Override
	public Collection<? extends MasterAccount> findByGlobalId(String globalId) {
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
		MasterAccountEntity entity = primaryKey == null ? null : em.find(MasterAccountEntity.class, primaryKey);
		if (entity == null) {
			throw new ObjectNotFoundException("No global account with key " + primaryKey);
		}
		return entity;
	}

	@Override
	public Collection<? extends MasterAccount> findAll() {
		return em.createNamedQuery(MasterAccountEntity.FIND_ALL, MasterAccountEntity.class).getResultList();
	}

	/** The master data import calls it; the XML form of an account is not defined in the tree, so it refuses. */
	@Override
	public void importXml(Element rootElement) {
		throw new EJBException("MasterAccountEntityService.importXml is not written yet");
	}

	@Override
	public MasterAccount create(String globalId, Scope scope, String name, AccountType type, String salesTaxConfigurationId, String externalId,
			boolean definition, boolean active, TransactionRebookRulePluginType transactionSplitRuleType) throws GlobalIdAlreadyDefinedException {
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
		if (!findByScopeAndGlobalIdList(scope.getScopeType().getId(), scope.getScopeId(), entity.getGlobalId()).isEmpty()) {
			throw new GlobalIdAlreadyDefinedException(entity.getGlobalId(), scope);
		}
		if (entity.isDefinition()) {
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
		Map<String, MasterAccountDTO> nearest = new TreeMap<>();
		for (Scope s : MasterVATTypeEntityServiceBean.scopeAndParents(scope)) {
			Collection<? extends MasterAccount> rows = type == null ? findByScope(s.getScopeType().getId(), s.getScopeId())
					: findByScopeAndType(s.getScopeType().getId(), s.getScopeId(), type.getId());
			for (MasterAccount account : rows) {
				nearest.putIfAbsent(account.getGlobalId(), account.getDTO());
			}
		}
		return new ArrayList<>(nearest.values());
	}

	private List<MasterAccountEntity> findByScopeAndGlobalIdList(String scopeType, int scopeId, String globalId) {
		return em.createNamedQuery(MasterAccountEntity.FIND_BY_SCOPE_AND_GLOBAL_ID, MasterAccountEntity.class)
			.setParameter(1, scopeType)
			.setParameter(2, Integer.valueOf(scopeId))
			.setParameter(3, globalId)
			.getResultList();
	}
}
