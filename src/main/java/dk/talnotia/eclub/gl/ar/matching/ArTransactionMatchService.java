/*
 * Declares the in-process contract for settling A/R transactions against each other and for
 * reading them back by settlement state. Settling can be started per account receivable or per
 * person, passing either the entity or its federated key. A rule setting, a single rule or a match
 * mode can optionally be given. Queries return ARTransactionSettleDTO collections or an
 * ArTransactionSettlementListDTO, narrowed by date interval and ArTransactionSettlementState.
 * Manual, partial and reverted settlement, and cancellation, address transactions by
 * FederatedIntegerSubKey.
 */
package dk.talnotia.eclub.gl.ar.matching;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.ar.ARTransactionMatchDTO;
import dk.talnotia.eclub.gl.ar.AccountReceivable;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.ArTransactionSettlementState;
import dk.talnotia.eclub.person.Person;
import dk.talnotia.eclub.time.SimpleDateInterval;

import java.math.BigDecimal;
import java.util.Collection;

import javax.ejb.Local;

@Local
public interface ArTransactionMatchService {



    /**
     * Settles the transactions of the given account receivable using the rules of the given setting.
     *
     * @param arKey   account receivable to settle
     * @param setting settings for the transactions
     */
    void settleAccountReceivable(AccountReceivable arKey, ArTransactionMatchSetting setting);

    /**
     * Adds an explicit match mode to the setting; each ArTransactionMatchSetting also carries its
     * own default mode through getDefaultMatchMode.
     */
    void settleAccountReceivable(AccountReceivable arKey, ArTransactionMatchSetting setting, ArTransactionMatchMode mode);

    void settleAccountReceivable(AccountReceivable arKey, ArTransactionMatchRule rule);

    /**
     * Settles the account receivables of the given person.
     *
     * @param personKey person whose account receivables are settled
     */
    void settleAccounts(Person personKey);

    void settleAccounts(Person personKey, ArTransactionMatchMode mode);

    ArTransactionSettlementListDTO getOpenTransactions(AccountReceivable arKey, ArTransactionMatchSetting settingKey);

    ArTransactionSettlementListDTO getClosedTransactions(AccountReceivable arKey, SimpleDateInterval interval, ArTransactionMatchSetting settingKey);

    void settleAccountReceivable(AccountReceivable ar);

    void settleManually(FederatedIntegerSubKey transactionKeyA, FederatedIntegerSubKey transactionKeyB);

    void cancelSettlement(
            AccountReceivableTransactionMatch matchKey,
            boolean useUpdatedState,
            Collection<FederatedIntegerSubKey> transactionsToLock);

    ArTransactionSettlementListDTO getTransactions(
            AccountReceivable arKey,
            ArTransactionMatchSetting settingKey,
            SimpleDateInterval interval,
            Collection<ArTransactionSettlementState> statesToUse
    );
    Collection<FederatedIntegerSubKey> extractSpecificationKeys(ARTransactionMatchDTO key);

    void cancelSettledTransactions(FederatedIntegerSubKey transactionKey);

    void settleAccounts(FederatedIntegerKey personKey);

    void settleAccountReceivable(FederatedIntegerKey arKey);

    /**
     * The states are varargs, so callers may pass none, one or several; with none, the method
     * receives an empty array.
     */
    Collection<ARTransactionSettleDTO> findTransactions(
            FederatedIntegerKey accountKey,
            SimpleDateInterval interval,
            ArTransactionSettlementState... states
    );

    /**
     * Also takes varargs states; the person's account receivables are given as a collection of
     * keys, together with a scope and a subscription period.
     */
    Collection<AccountReceivableTransaction> getFreeCreditNotesForCustomer(
            Scope scope, 
            Collection<FederatedIntegerKey> accountReceivableKeysForPerson,
            SimpleDateInterval subscriptionPeriod,
            ArTransactionSettlementState... states
    );
    Collection<ARTransactionSettleDTO> findOpenTransactions(FederatedIntegerKey accountKey);

    Collection<ARTransactionSettleDTO> findClosedTransactions(FederatedIntegerKey accountKey, SimpleDateInterval interval);

    ARTransactionSettleDTO findByTransactionKey(FederatedIntegerSubKey transactionKey);

    void settleRevertedTransaction(FederatedIntegerSubKey revertedTransactionKey, FederatedIntegerSubKey newTransactionKey);

    /**
     * Unlike settleManually, it takes an amount and a rule besides the two transaction keys.
     */
    void settlePartially(FederatedIntegerSubKey transactionKeyA, FederatedIntegerSubKey transactionKeyB, BigDecimal amount, ArTransactionMatchRule rule);
}
