/*
 * Declares the data access operations for general-ledger account transactions. Single transactions
 * are addressed by FederatedIntegerSubKey and accounts by FederatedIntegerKey. The operations look
 * transactions up by account, center, date or time interval, handle export bookkeeping, and total
 * debits and credits. They also create and update transactions and pair a transaction with its
 * counterpart in another center. Implementations decide how results are produced; callers see
 * arrays, collections, lists or a Guava Optional depending on the operation.
 */
package dk.talnotia.eclub.gl.gl;

import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.time.TimeInterval;

import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;

import org.eclipse.jdt.annotation.Nullable;

public interface TransactionDAO {

    AccountTransaction getTransaction(FederatedIntegerSubKey accountTransactionKey);

    Collection<AccountTransaction> getAllTransactions(boolean includeCancelled, FederatedIntegerKey accountKey);

    /**
     * Takes the center and a maximum count and returns an array, unlike most list-returning
     * lookups here.
     */
    AccountTransaction[] getTransactionsToTransfer(Integer centerId, int maxTrans);

    /**
     * Returns an int count for the center rather than the transactions themselves.
     */
    int markTransactionsForReexport(Integer centerId);

    /**
     * Reports its outcome as a boolean instead of throwing.
     */
    boolean markGlTransactionAsExported(AccountTransaction transaction);

    /**
     * Records the export against a batch ID, which ties in with the batchId filter of the finance
     * transaction search below.
     */
    void markAsExported(FederatedIntegerSubKey glTransId, Integer batchId);

    List<AccountTransaction> getTransactions(int centerId, SimpleDate billDate, boolean b);

    List<AccountTransaction> getAccountTransactions(FederatedIntegerKey accountKey, TimeInterval timeInterval, boolean cancelled);

    /**
     * The only member that takes a JDBC ResultSet and lets SQLException escape to the caller.
     */
    BigDecimal sumIt(ResultSet rs) throws SQLException;

    BigDecimal getDebitSum(FederatedIntegerKey accountKey);

    BigDecimal getCreditSum(FederatedIntegerKey accountKey);

    AccountTransaction[] getTransactions(FederatedIntegerKey accountKey, TimeInterval timeInterval);

    void newTransaction(AccountTransaction transaction);

    AccountTransaction getSingleTransaction(FederatedIntegerSubKey accountKey);

    List<AccountTransaction> getTransactions(int centerId, long fromDate, long toDate, FederatedIntegerKey accountRef, boolean includeCancelled);

    List<FinanceTransaction> getTransactions(Collection<CenterInfo> centers, SimpleDateInterval dateInterval, FederatedIntegerKey personKey, boolean assignedToPerson, String creditType, String name, Integer batchId, FederatedIntegerKey accountKey, boolean positiveAmount, Scope scope, @Nullable InvoiceKey paymentSlipOrDataInvoiceKey, boolean printable);

    /**
     * Takes one transaction and returns the related transaction of another center, whereas
     * findMatchingCrossCenterTransaction wraps its result in an Optional.
     */
    AccountTransaction getOtherCenterTransaction(AccountTransaction logTransaction);

    /**
     * Takes both the existing and the replacing transaction.
     */
    void updateDebtTransaction(AccountTransaction oldTransaction, AccountTransaction newTransaction);

    /**
     * Returns the corresponding transaction from the other center if existing.
     *
     * @param transaction a transaction from either the current or another center.
     * @return the corresponding transaction relation if any, otherwise Optional.absent().
     */
    Optional<AccountTransaction> findMatchingCrossCenterTransaction(AccountTransaction transaction);

}
