package dk.talnotia.eclub.gl.gl;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

/**
 * Holds a transaction of the local center and, optionally, a related
 * transaction of a remote center.
 */
public final class TransactionDetailsDTO {

    /**
     * This has to be the transaction associated with the local center.
     */
    private final AccountTransaction localTransaction;

    /**
     * This can be null.
     */
    private final AccountTransaction remoteTransaction;

    /**
     * localCenter must be positive and must equal the center in the local transaction's ID. A
     * failed check throws IllegalArgumentException, and a null local transaction throws
     * NullPointerException. The remote transaction is not checked at all.
     */
    public TransactionDetailsDTO(int localCenter, AccountTransaction localTransaction, AccountTransaction remoteTransaction) {
        Preconditions.checkArgument(localCenter > 0);
        Preconditions.checkNotNull(localTransaction);
        Preconditions.checkArgument(localCenter == localTransaction.getId().getCenter(), "The local transaction must be from the local center");
        this.localTransaction = localTransaction;
        this.remoteTransaction = remoteTransaction;
    }

    public AccountTransaction getLocalTransaction() {
        return localTransaction;
    }

    /**
     * May return null, because the constructor accepts a null remote transaction.
     */
    public AccountTransaction getRemoteTransaction() {
        return remoteTransaction;
    }

    @Override
    public String toString() {
        return MoreObjects.toStringHelper(this)
                .add("localTransaction", localTransaction)
                .add("remoteTransaction", remoteTransaction)
                .toString();
    }
}
