/*
 * Immutable fee name and amount, both required to be non-null, compared by value.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.Preconditions;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

import org.eclipse.jdt.annotation.NonNull;

public final class InvoiceFeeDTO implements Serializable {

    private final String feeName;
    private final BigDecimal feeAmount;

    public InvoiceFeeDTO(@NonNull String feeName, @NonNull BigDecimal feeAmount) {
        this.feeName = Preconditions.checkNotNull(feeName);
        this.feeAmount = Preconditions.checkNotNull(feeAmount);
    }

    public String getFeeName() {
        return this.feeName;
    }

    public BigDecimal getFeeAmount() {
        return feeAmount;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        InvoiceFeeDTO that = (InvoiceFeeDTO) o;
        // BigDecimal.equals compares scale too, so fees of 10.0 and 10.00 are unequal.
        return Objects.equals(this.feeName, that.feeName) &&
                Objects.equals(this.feeAmount, that.feeAmount);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.feeName, this.feeAmount);
    }
}
