/*
 * Declares a general-ledger account entity keyed by a FederatedIntegerKey. It carries a type,
 * name, global and external ids, accounting period, blocked and system flags, a balance, and a
 * transaction rebook rule plugin type with its property configuration. It also exposes the
 * collections of account groups, VAT types, clearing house creditors and account receivables
 * linked to the account, plus conversions to an AccountDTO and an AccountKey. AccountEntityService
 * creates instances and its finders return them.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.gl.AccountKey;
import com.dorviren.clublead.server.gl.AccountDTO;
import com.dorviren.clublead.server.gl.TransactionRebookRulePluginType;

import dk.talnotia.eclub.base.KeyedEntity;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditor;

import java.math.BigDecimal;
import java.util.Collection;

/**
 * GL Account.
 */
public interface Account extends KeyedEntity<FederatedIntegerKey> {

    /**
     * Reads the flag written by setBlocked; AccountBlockedException in this package carries the
     * key, global id and name of an account in that state.
     */
    public abstract boolean isBlocked();
    
    /**
     * Sets the transaction rebook rule plugin type used for this account
     * @param ruleType transaction rebook rule plugin type used for this account
     */
    void setTransactionRebookRuleType(
            TransactionRebookRulePluginType ruleType);
    
    /**
     * Gets the transaction rebook rule plugin type used for this account
     * @return type transaction rebook rule plugin type used for this account
     */
    TransactionRebookRulePluginType getTransactionRebookRuleType();
    
    /**
     * Pairs with setTransactionRebookRuleType: the plugin type and its PropertyConfiguration are
     * stored through separate setters, so a change of type may need a matching configuration.
     */
    void setTransactionRebookRuleConfiguration(PropertyConfiguration ruleConfiguration);
    
    PropertyConfiguration getTransactionRebookRuleConfiguration();

    void setBlocked(boolean blocked);

    /**
     * Returns one of the four AccountType constants, which decide whether the account has VAT and
     * where it sorts in reports.
     */
    AccountType getType();

    void setType(AccountType type);

    String getName();

    void setName(String name);

    void setGlobalId(String globalId);

    AccountingPeriod getAccountingPeriod();

    void setAccountingPeriod(
            AccountingPeriod period);

    String getGlobalId();

    /** gets the external ID */
    String getExternalId();

    void setExternalId(String externalId);

    /**
     * A BigDecimal, so comparisons across different scales need compareTo rather than equals.
     */
    BigDecimal getBalance();

    Collection<? extends AccountGroup> getGroups();
    
    void setGroups(Collection<? extends AccountGroup> groups);
    
    Collection<? extends VATType> getUsedByVATTypes();
    
    void setUsedByVATTypes(Collection<? extends VATType> vatTypes);
    
    /**
     * The five creditor collections that follow (deposit, liability, rejection, indemnity and
     * refund) are each set and read as a whole collection rather than one creditor at a time.
     */
    void setDepositAccountOfClearingHouseCreditors(
            Collection<? extends ClearingHouseCreditor> clearingHouseCreditors);

    Collection<? extends ClearingHouseCreditor> getDepositAccountOfClearingHouseCreditors();

    void setLiabilityAccountOfClearingHouseCreditors(
            Collection<? extends ClearingHouseCreditor> clearingHouseCreditors);

    Collection<? extends ClearingHouseCreditor> getLiabilityAccountOfClearingHouseCreditors();

    void setRejectionAccountOfClearingHouseCreditors(
            Collection<? extends ClearingHouseCreditor> clearingHouseCreditors);

    Collection<? extends ClearingHouseCreditor> getRejectionAccountOfClearingHouseCreditors();

    void setIndemnityAccountOfClearingHouseCreditors(
            Collection<? extends ClearingHouseCreditor> clearingHouseCreditors);
    
    Collection<? extends ClearingHouseCreditor> getIndemnityAccountOfClearingHouseCreditors();

    void setRefundAccountOfClearingHouseCreditors(
            Collection<? extends ClearingHouseCreditor> clearingHouseCreditors);
    
    Collection<? extends ClearingHouseCreditor> getRefundAccountOfClearingHouseCreditors();
    
    /**
     * Read-only here: there is no matching setter.
     */
    Collection<? extends AccountReceivable> getUsedByAccountReceivables();
        
    public boolean isDebtToOtherCenterAccount();

    boolean isSystemAccount();

    void setSystemAccount(boolean systemAccount);

    void checkNotBlocked();

    AccountDTO getDTO();
    
    /**
     * Same key type the entity is keyed by through KeyedEntity<FederatedIntegerKey>.
     */
    FederatedIntegerKey getPk();
    
    /**
     * Boxed Integer, so null is a possible value where no group is set.
     */
    Integer getVatTypeGroupId();
    
    void setVatTypeGroupId(Integer vatTypeGroupId);

    /**
     * Convert an Account to an AccountKey
     * @return accountkey
     */
    AccountKey getAccountKey();

}
