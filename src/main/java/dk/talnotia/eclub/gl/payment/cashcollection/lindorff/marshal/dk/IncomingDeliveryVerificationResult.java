/*
 * Holds the outcome of verifying a delivery: how many records were valid, the sum of their amounts
 * and the error messages. The nested Builder is filled one record or error at a time by the
 * parser's validation callback, and build copies its current count and total into a new result.
 * Errors do not change the count or the total.
 */
package dk.talnotia.eclub.gl.payment.cashcollection.lindorff.marshal.dk;

import com.google.common.collect.ImmutableList;

import java.math.BigDecimal;
import java.util.List;

/**
 * Result for verification of incoming deliveries.
 *
 */
public final class IncomingDeliveryVerificationResult
{

    private ImmutableList<IncomingDeliveryVerificationError> errors;

    private BigDecimal totalAmount;

    private int numberOfRecords;

    private IncomingDeliveryVerificationResult(
            int numberOfRecords,
            BigDecimal totalAmount,
            ImmutableList<IncomingDeliveryVerificationError> errors)
    {
        this.numberOfRecords = numberOfRecords;
        this.totalAmount = totalAmount;
        this.errors = errors;
    }

    /**
     * A result can contain errors and still report records, since valid and invalid rows are
     * counted separately.
     */
    public boolean containsErrors()
    {
        return !errors.isEmpty();
    }

    public BigDecimal getTotalAmount()
    {
        return totalAmount;
    }

    public int getNumberOfRecords()
    {
        return numberOfRecords;
    }

    public List<IncomingDeliveryVerificationError> getErrors()
    {
        return errors;
    }

    public static Builder builder()
    {
        return new Builder();
    }

    public static final class Builder
    {

        private ImmutableList.Builder<IncomingDeliveryVerificationError> errors =
                ImmutableList.builder();

        /**
         * Starts at zero, so a delivery with no valid records reports a total of 0 and a count of
         * 0 rather than null.
         */
        private BigDecimal totalAmount = BigDecimal.ZERO;

        private int numberOfRecords;

        public void addRecord(BigDecimal amount)
        {
            numberOfRecords++;
            this.totalAmount = this.totalAmount.add(amount);
        }

        public void addError(IncomingDeliveryVerificationError error)
        {
            errors.add(error);
        }

        public IncomingDeliveryVerificationResult build()
        {
            return new IncomingDeliveryVerificationResult(numberOfRecords,
                    totalAmount, errors.build());
        }

    }

}
