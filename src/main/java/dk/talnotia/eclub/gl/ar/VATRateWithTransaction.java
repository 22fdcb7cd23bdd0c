/*
 * Pairs a VATRate with an optional account transaction and turns sets of such pairs into VATInfo
 * lists. Equality and hashing look only at the rate, so in a HashSet the transaction travels with
 * whichever equal rate was added first. The Guava Function constants convert between rates,
 * transactions and pairs when transforming collections.
 */
package dk.talnotia.eclub.gl.ar;

import com.google.common.base.Function;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.gl.AmountWithVAT;
import dk.talnotia.eclub.gl.VATInfo;
import dk.talnotia.eclub.gl.VATRate;
import dk.talnotia.eclub.gl.gl.AccountTransaction;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;
import java.util.Set;

/**
 * A generic class for storing the relationship between a VAT rate and an account transaction
 * Based on a Collection of these objects vat info generation can be obtained.
 */
public class VATRateWithTransaction implements Serializable {

    private final VATRate vatRate;
    /**
     * May be null; of(VATRate) and funcCreateVATRWTFromRate create pairs without a transaction.
     */
    private final AccountTransaction transaction;

    private VATRateWithTransaction(VATRate vatRate, AccountTransaction transaction) {
        this.vatRate = Preconditions.checkNotNull(vatRate);
        this.transaction = transaction;

    }

    public static VATRateWithTransaction of(VATRate vatRate) {
        return of(vatRate, null);
    }

    public static VATRateWithTransaction of(VATRate vatRate, AccountTransaction transaction) {
        return new VATRateWithTransaction(vatRate, transaction);
    }

    public AccountTransaction getTransaction() {
        return transaction;
    }

    public VATRate getVatRate() {
        return vatRate;
    }

    /**
     * Hashes only the rate, consistent with equals, so pairs with equal rates but different
     * transactions collide and compare equal.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((vatRate == null) ? 0 : vatRate.hashCode());
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        VATRateWithTransaction other = (VATRateWithTransaction) obj;
        if (vatRate == null) {
            if (other.vatRate != null)
                return false;
        } else if (!vatRate.equals(other.vatRate))
            return false;
        return true;
    }

    @Override
    public String toString() {
        return "VATRateWithTransaction [vatRate=" + vatRate + ", transaction=" + transaction + "]";
    }

    /**
     * Returns a new pair that shares this rate and leaves this pair unchanged.
     */
    public VATRateWithTransaction attachTransaction(AccountTransaction accountTransaction) {
        return of(this.vatRate, accountTransaction);
    }

    public static final Function<VATRateWithTransaction, VATRate> funcExtractRate = new Function<VATRateWithTransaction, VATRate>() {
        @Override
        public VATRate apply(VATRateWithTransaction rateWithTransaction) {
            return rateWithTransaction.getVatRate();
        }
    };

    public static final Function<VATRateWithTransaction, AccountTransaction> funcExtractTransaction = new Function<VATRateWithTransaction, AccountTransaction>() {
        @Override
        public AccountTransaction apply(VATRateWithTransaction rateWithTransaction) {
            return rateWithTransaction.getTransaction();
        }
    };

    public static final Function<VATRate, VATRateWithTransaction> funcCreateVATRWTFromRate = new Function<VATRate, VATRateWithTransaction>() {

        @Override
        public VATRateWithTransaction apply(VATRate vatRate) {
            return VATRateWithTransaction.of(vatRate);
        }
    };

    /**
     * Every entry gets the same net amount, totalAmount minus totalVAT, with VAT equal to the
     * rate's used rate times that net, rounded half-even to two decimals. For example, a net of
     * 10.20 at a used rate of 0.125 gives 1.275, which rounds to 1.28. Both totals must be
     * non-null. Iteration order follows the set.
     */
    public static List<VATInfo> convertRatesWithTransactionsToVATInfoList(Set<VATRateWithTransaction> vatRateWithTransactions, BigDecimal totalAmount, BigDecimal totalVAT) {
        Preconditions.checkNotNull(vatRateWithTransactions);
        final List<VATInfo> vatInfos = Lists.newArrayList();
        final BigDecimal netAmount = totalAmount.subtract(totalVAT);

        for (VATRateWithTransaction vatRateWithTransaction : vatRateWithTransactions) {
            vatInfos.add(
                    new VATInfo
                            (
                                    new AmountWithVAT(netAmount,
                                            vatRateWithTransaction.getVatRate().getUsedRate().multiply(netAmount)
                                                    .setScale(2, BigDecimal.ROUND_HALF_EVEN)),
                                    vatRateWithTransaction.getVatRate())
            );
        }

        // no vat rates?
        if (vatRateWithTransactions.isEmpty()) {
            final VATRate vatRate = VATRate.ZERO;
            // The empty case takes its amounts from VATRate.ZERO's own calculation on the net
            // amount instead of the multiply-and-round path above.
            final AmountWithVAT amountWithVAT = vatRate.amountWithVATFromNetAmount(netAmount);
            vatInfos.add(new VATInfo(amountWithVAT, vatRate));
        }

        // Always holds here: either the loop added one entry per pair, or the empty case added
        // exactly one.
        Preconditions.checkState(!vatInfos.isEmpty());
        return vatInfos;
    }

}
