/*
 * Collects the result of one posting: main and other-center GL transactions, VAT transactions and
 * two AR transactions. Most setters are write-once and throw IllegalStateException on a second
 * non-null assignment. VAT entries are only appended, with a duplicate check.
 */
package dk.talnotia.eclub.gl.gl;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.VATRateWithTransaction;

import java.io.Serializable;
import java.util.List;

public class TransactionsDTO implements Serializable {

    /**
     * Fixed so that changing fields does not alter the class's serialization identity; changing
     * this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 7775276323531515536L;

    /**
     * Write-once through setMainGlTransaction.
     */
    private AccountTransaction mainGlTransaction;
    /**
     * Write-once through setOtherCenterGlTransaction.
     */
    private AccountTransaction otherCenterGLTransaction;

    /**
     * Vat rates group with vat rate and vat GL transaction for each vat rate.
     */
    private final List<VATRateWithTransaction> vatRateWithTransactions = Lists.newArrayList();

    private AccountReceivableTransaction arTransaction;
    /**
     * Its setter has no guard, so it can be replaced.
     */
    private AccountReceivableTransaction otherArTransaction;

    public AccountReceivableTransaction getArTransaction() {
        return arTransaction;
    }

    /**
     * The guard tests for null, so set(null) followed by set(x) succeeds, while set(x) followed by
     * set(y) throws.
     */
    public void setArTransaction(AccountReceivableTransaction arTransaction) {
        if (this.arTransaction != null) {
            throw new IllegalStateException("Cannot override transaction");
        }
        this.arTransaction = arTransaction;
    }

    public void setOtherArTransaction(AccountReceivableTransaction arTransaction) {
        this.otherArTransaction = arTransaction;
    }

    public AccountReceivableTransaction getOtherArTransaction() {
        return otherArTransaction;
    }

    public AccountTransaction getMainGlTransaction() {
        return mainGlTransaction;
    }

    /**
     * Same write-once rule as setArTransaction.
     */
    public void setMainGlTransaction(AccountTransaction mainTransaction) {
        if (mainGlTransaction != null) {
            throw new IllegalStateException("Cannot override transaction");
        }
        this.mainGlTransaction = mainTransaction;
    }

    public void setOtherCenterGlTransaction(AccountTransaction otherTransaction) {
        if (otherCenterGLTransaction != null) {
            throw new IllegalStateException("Cannot override transaction");
        }
        this.otherCenterGLTransaction = otherTransaction;
    }

    public AccountTransaction getOtherCenterGlTransaction() {
        return otherCenterGLTransaction;
    }


    /**
     * @return a copy of vat entries list
     */
    public List<VATRateWithTransaction> getVatGlTransactions() {
        // Callers can change the returned list without touching this DTO, but the elements
        // themselves are shared.
        return Lists.newArrayList(vatRateWithTransactions);
    }

    public void addVatGlTransaction(VATRateWithTransaction vatRateWithTransaction) {
        // contains relies on VATRateWithTransaction.equals. Adding an equal entry throws, and each
        // add scans the list linearly.
        if (vatRateWithTransactions.contains(vatRateWithTransaction)) {
            throw new IllegalStateException("Cannot override transaction");
        }
        this.vatRateWithTransactions.add(vatRateWithTransaction);
    }

    @Override
    public String toString() {
        // Prints only the main GL transaction, the VAT list and the AR transaction. With none of
        // these set, the output is "TransactionsDTO[[],]".
        StringBuffer bf = new StringBuffer();
        bf.append("TransactionsDTO[");
        if (mainGlTransaction != null) {
            bf.append(mainGlTransaction.toString());
            bf.append(",");
        }
        if (vatRateWithTransactions != null) {
            bf.append(vatRateWithTransactions.toString());
            bf.append(",");
        }

        if (arTransaction != null) {
            bf.append(arTransaction.toString());
        }
        bf.append("]");
        return bf.toString();
    }


}
