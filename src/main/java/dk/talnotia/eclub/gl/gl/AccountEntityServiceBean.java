/*
 * Runs the account lookups over JPA. create calls the entity's ejbCreate, persists the entity and
 * then calls ejbPostCreate. The collection finders run one of AccountEntity's named queries
 * through list. The single finders take the first row of such a query through single and throw
 * ObjectNotFoundException when there is none. Transactions are read through a new
 * TransactionDAOImpl on every call.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.gl.AccountKey;
import com.dorviren.clublead.server.gl.TransactionRebookRulePluginType;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.ejb.EJBException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.Stateless;
import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;
import javax.persistence.TypedQuery;

/**
 * GL accounts, created through the ejbCreate method of {@link AccountEntity}. Where a center has
 * accounts with the same global id, name or external id in several accounting periods, the single
 * finders give the one of the latest starting period.
 */
@Stateless
public class AccountEntityServiceBean implements AccountEntityService {

	@PersistenceContext(unitName = "clublead_persistence_ctx")
	private EntityManager em;

	@Override
	public AccountTransaction getTransaction(FederatedIntegerSubKey transactionKey) {
		return new TransactionDAOImpl().getTransaction(transactionKey);
	}

	/**
	 * The callers (TemporaryMasterAccountRegister, ARInterface) pass name, external id and global id
	 * in this order, and the VAT type group id as vatTypeKey.
	 */
	@Override
	public Account create(CenterInfo info, AccountingPeriod accountingPeriod, AccountType type, String name,
			String externalId, String globalId, Integer vatTypeKey, TransactionRebookRulePluginType ruleType,
			PropertyConfiguration ruleConfiguration) {
		AccountEntity entity = new AccountEntity();
		// The order is needed: the key and fields are set before persist so the stored row carries
		// them, and the post-create step runs once the entity is managed.
		entity.ejbCreate(info, accountingPeriod, type, name, externalId, globalId, vatTypeKey, ruleType, ruleConfiguration);
		em.persist(entity);
		entity.ejbPostCreate(info, accountingPeriod, type, name, externalId, globalId, vatTypeKey, ruleType, ruleConfiguration);
		return entity;
	}

	@Override
	public Collection<? extends Account> findByType(int type) {
		return list(AccountEntity.FIND_BY_TYPE, type);
	}

	@Override
	public Collection<? extends Account> findByOpenPeriodCenterAndType(int center, int type) {
		return list(AccountEntity.FIND_BY_OPEN_PERIOD_CENTER_AND_TYPE, center, type);
	}

	@Override
	public Account findByCenterAndGlobalId(int center, String globalId) throws ObjectNotFoundException {
		// The query sorts by period start, newest first, so when a global id exists in two periods
		// of the center, the account in the later period is returned.
		return single(list(AccountEntity.FIND_BY_CENTER_AND_GLOBAL_ID, center, globalId),
				"global id " + globalId + " in center " + center);
	}

	@Override
	public Collection<? extends Account> findByAccountingPeriod(int center, int accountingPeriodId) {
		return list(AccountEntity.FIND_BY_ACCOUNTING_PERIOD, center, accountingPeriodId);
	}

	@Override
	public Account findByGlobalIdAndPeriod(int center, int accountingPeriodId, String globalId) throws ObjectNotFoundException {
		// The center is bound to both the account's center and the period's center.
		return single(list(AccountEntity.FIND_BY_CENTER_PERIOD_AND_GLOBAL_ID, center, accountingPeriodId, globalId),
				"global id " + globalId + " in period " + center + "p" + accountingPeriodId);
	}

	@Override
	public Account findByCenterGlobalIdAndPeriod(int accountingCenter, String globalId, AccountingPeriod period)
			throws ObjectNotFoundException {
		// Only the period's id is used. Its center is replaced by accountingCenter, so the lookup
		// always runs under accountingCenter.
		return findByGlobalIdAndPeriod(accountingCenter, period.getKey().getId(), globalId);
	}

	@Override
	public Account findByCenterAndName(int center, String name) throws ObjectNotFoundException {
		return single(list(AccountEntity.FIND_BY_CENTER_AND_NAME, center, name), "name " + name + " in center " + center);
	}

	@Override
	public Account findByCenterAndExternalId(int center, String externalId) throws ObjectNotFoundException {
		// Reuses the list finder and keeps its first, newest-period entry.
		return single(findByCenterAndExternalID(center, externalId), "external id " + externalId + " in center " + center);
	}

	@Override
	public List<Account> findByCenter(int accountingCenter) {
		return list(AccountEntity.FIND_BY_CENTER, accountingCenter);
	}

	@Override
	public List<Account> findByCenterAndType(int accountingCenter, int type) {
		return list(AccountEntity.FIND_BY_CENTER_AND_TYPE, accountingCenter, type);
	}

	@Override
	public List<Account> findByCenterAndOpenPeriod(int accountingCenter) {
		return list(AccountEntity.FIND_BY_CENTER_AND_OPEN_PERIOD, accountingCenter);
	}

	@Override
	public List<Account> findByCenterAndExternalID(int accountingCenter, String externalId) {
		return list(AccountEntity.FIND_BY_CENTER_AND_EXTERNAL_ID, accountingCenter, externalId);
	}

	@Override
	public Account findByPrimaryKey(FederatedIntegerKey key) throws ObjectNotFoundException {
		// A null key throws ObjectNotFoundException here; passing it on to em.find would throw
		// IllegalArgumentException instead.
		AccountEntity entity = key == null ? null : em.find(AccountEntity.class, key);
		if (entity == null) {
			throw new ObjectNotFoundException("No account with key " + key);
		}
		return entity;
	}

	@Override
	public List<Account> findAll() {
		return list(AccountEntity.FIND_ALL);
	}

	@Override
	public Account findByAccountKey(AccountKey accountKey) {
		try {
			// A missing account becomes an unchecked EJBException.
			return findByPrimaryKey(accountKey.toFederatedIntegerKey());
		} catch (ObjectNotFoundException e) {
			throw new EJBException(e);
		}
	}

	private List<Account> list(String queryName, Object... parameters) {
		TypedQuery<AccountEntity> query = em.createNamedQuery(queryName, AccountEntity.class);
		for (int i = 0; i < parameters.length; i++) {
			// JPA positional parameters start at 1, so parameters[0] binds ?1 and parameters[1]
			// binds ?2.
			query.setParameter(i + 1, parameters[i]);
		}
		// The copy gives callers a list of type List of Account that they may change.
		return new ArrayList<>(query.getResultList());
	}

	private static Account single(List<Account> accounts, String what) throws ObjectNotFoundException {
		// An empty list throws, for example "No account with name Cash in center 5". With several
		// rows, the first is returned and the rest are ignored.
		if (accounts.isEmpty()) {
			throw new ObjectNotFoundException("No account with " + what);
		}
		return accounts.get(0);
	}
}
