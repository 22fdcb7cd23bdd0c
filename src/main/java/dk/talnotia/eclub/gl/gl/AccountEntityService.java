/*
 * Local EJB interface for creating general-ledger accounts and finding them by center, type, open
 * period, global id, name, external id, accounting period, primary key or AccountKey. It also
 * fetches a single account transaction by its sub key. AccountUtil and AccountROUtil look it up
 * once through LegacyEjbLookupUtil and cache the reference for callers.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.gl.AccountKey;
import com.dorviren.clublead.server.gl.TransactionRebookRulePluginType;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;

import java.util.Collection;
import java.util.List;

import javax.ejb.Local;
import javax.ejb.ObjectNotFoundException;

@Local
public interface AccountEntityService {

    /**
     * Get a transaction.
     * 
     * @param transactionKey
     */
    AccountTransaction getTransaction(final FederatedIntegerSubKey transactionKey);

    /**
     * Creates an account.
     * 
     * @param info
     * @param accountingPeriod
     * @param type
     * @param globalId
     * @param name
     * @param externalId
     * @param vatTypeKey
     * @param ruleType 
     *            TransactionRebookRulePluginType
     */
    Account create(final CenterInfo info,
            final AccountingPeriod accountingPeriod, final AccountType type, final String globalId,
            final String name, final String externalId, final Integer vatTypeKey,
            final TransactionRebookRulePluginType ruleType, final PropertyConfiguration ruleConfiguration);

    /**
     * Takes the type as an int; AccountType declares ids 1 to 4 (ASSET, LIABILITY, SALES,
     * PURCHASE), and AccountType.get(int) maps an id back to its constant.
     */
    Collection<? extends Account> findByType(int type);
    
    Collection<? extends Account> findByOpenPeriodCenterAndType(int center, int type);

    /**
     * Single-result finders declare ObjectNotFoundException for a lookup that matches nothing,
     * while the List and Collection finders return their matches as a collection.
     */
    Account findByCenterAndGlobalId(int center, String globalId)
            throws ObjectNotFoundException;

    Collection<? extends Account> findByAccountingPeriod(int center, int accountingPeriodId);

    Account findByGlobalIdAndPeriod(int center,
            int accountingPeriodId, String globalId) throws ObjectNotFoundException;

    /**
     * Same lookup as findByGlobalIdAndPeriod except that the period is passed as an
     * AccountingPeriod object rather than its int id.
     */
    Account findByCenterGlobalIdAndPeriod(int accountingCenter,
            String globalId, AccountingPeriod period) throws ObjectNotFoundException;

    Account findByCenterAndName(int center, String name)
            throws ObjectNotFoundException;

    Account findByCenterAndExternalId(int center, String externalId)
            throws ObjectNotFoundException;

    public abstract List<Account> findByCenter(int accountingCenter);

    public abstract List<Account> findByCenterAndType(int accountingCenter, int type);

    public abstract List<Account> findByCenterAndOpenPeriod(int accountingCenter);

    /**
     * @param accountingCenter
     * @param externalId
     */
    List<Account> findByCenterAndExternalID(int accountingCenter, String externalId);

    Account findByPrimaryKey(FederatedIntegerKey key)
            throws ObjectNotFoundException;

    List<Account> findAll();
    
    /**
     * Declares no checked exception, unlike findByPrimaryKey.
     */
    Account findByAccountKey(AccountKey accountKey);
}
