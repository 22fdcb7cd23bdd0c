/*
 * Carries one payment request's summary row: key, type, state, amounts, fees, clearing data and
 * three flags. All 21 fields are final and set only by the single constructor, which validates
 * nothing, so any object field may be null. Getters hand back the stored values. `equals` and
 * `hashCode` both cover all 21 fields, so two items match only when every value matches.
 * `toString` lists the same fields through Guava's helper.
 */
package dk.talnotia.eclub.gl.payment;

import com.google.common.base.MoreObjects;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * Serializable so rows can be passed between tiers; with no setters an instance never changes
 * after construction.
 */
public class PaymentRequestSpecificationItemDTO implements Serializable {

    private final FederatedIntegerSubKey key;
    /**
     * Kept as text, separate from the `SimpleDate` due date, and compared as a plain string in
     * `equals`.
     */
    private final String deductionDateText;
    private final PaymentRequestType requestType;
    private final PaymentRequestState paymentRequestState;
    /**
     * The amount fields are BigDecimal, whose equals is scale sensitive. An item holding 10.0 is
     * therefore not equal to one holding 10.00; hashCode uses the same per-field hashes, so both
     * stay consistent.
     */
    private final BigDecimal requestedAmount;
    private final BigDecimal totalInvoiceAmount;
    private final SimpleDate dueDate;
    private final BigDecimal openAmount;
    private final PaidState paidState;
    private final String clearingHouseType;
    private final String ref;
    /**
     * The fee fields follow the same BigDecimal equality rule as the amounts, and either may be
     * null.
     */
    private final BigDecimal requestCollectionFee;
    private final BigDecimal requestRejectionFee;
    private final String rejectedReasonCode;
    private final String receivedInfo;
    private final SimpleDateTime logDate;
    /**
     * Boxed Integers, so a missing clearing value can be null. `equals` still works through
     * Objects.equals, where two nulls count as equal.
     */
    private final Integer clearingOut;
    private final Integer clearingIn;
    /**
     * Primitive flags; they default to nothing, and the caller must always pass all three.
     */
    private final boolean isReversible;
    private final boolean isCancelled;
    private final boolean isManualPaymentAllowed;

    /**
     * Arguments are stored in declaration order with no checks or copies, so a caller that swaps
     * two values of the same type gets no error. That applies to the three BigDecimal amounts in a
     * row, and to the two Integers.
     */
    public PaymentRequestSpecificationItemDTO(FederatedIntegerSubKey key,
                                              String deductionDateText,
                                              PaymentRequestType requestType,
                                              PaymentRequestState paymentRequestState,
                                              BigDecimal requestedAmount,
                                              BigDecimal totalInvoiceAmount,
                                              SimpleDate dueDate,
                                              BigDecimal openAmount,
                                              PaidState paidState,
                                              String clearingHouseType,
                                              String ref,
                                              BigDecimal requestCollectionFee,
                                              BigDecimal requestRejectionFee,
                                              String rejectedReasonCode,
                                              String receivedInfo,
                                              SimpleDateTime logDate,
                                              Integer clearingOut,
                                              Integer clearingIn,
                                              boolean isReversible,
                                              boolean isCancelled,
                                              boolean isManualPaymentAllowed) {
        this.key = key;
        this.deductionDateText = deductionDateText;
        this.requestType = requestType;
        this.paymentRequestState = paymentRequestState;
        this.requestedAmount = requestedAmount;
        this.totalInvoiceAmount = totalInvoiceAmount;
        this.dueDate = dueDate;
        this.openAmount = openAmount;
        this.paidState = paidState;
        this.clearingHouseType = clearingHouseType;
        this.ref = ref;
        this.requestCollectionFee = requestCollectionFee;
        this.requestRejectionFee = requestRejectionFee;
        this.rejectedReasonCode = rejectedReasonCode;
        this.receivedInfo = receivedInfo;
        this.logDate = logDate;
        this.clearingOut = clearingOut;
        this.clearingIn = clearingIn;
        this.isReversible = isReversible;
        this.isCancelled = isCancelled;
        this.isManualPaymentAllowed = isManualPaymentAllowed;
    }

    /**
     * May be null, since the constructor accepts anything; `equals` and `hashCode` handle a null
     * key.
     */
    public FederatedIntegerSubKey getKey() {
        return key;
    }

    public String getDeductionDateText() {
        return deductionDateText;
    }

    public PaymentRequestType getRequestType() {
        return requestType;
    }

    public PaymentRequestState getPaymentRequestState() {
        return paymentRequestState;
    }

    public BigDecimal getRequestedAmount() {
        return requestedAmount;
    }

    public BigDecimal getTotalInvoiceAmount() {
        return totalInvoiceAmount;
    }

    public SimpleDate getDueDate() {
        return dueDate;
    }

    /**
     * Returned as stored; BigDecimal is immutable, so sharing it does not expose internal state.
     */
    public BigDecimal getOpenAmount() {
        return openAmount;
    }

    public PaidState getPaidState() {
        return paidState;
    }

    public String getClearingHouseType() {
        return clearingHouseType;
    }

    public String getRef() {
        return ref;
    }

    public BigDecimal getRequestCollectionFee() {
        return requestCollectionFee;
    }

    public BigDecimal getRequestRejectionFee() {
        return requestRejectionFee;
    }

    public String getRejectedReasonCode() {
        return rejectedReasonCode;
    }

    public String getReceivedInfo() {
        return receivedInfo;
    }

    public SimpleDateTime getLogDate() {
        return logDate;
    }

    /**
     * Returns the boxed value; unboxing it without a null check throws a NullPointerException when
     * no value was given.
     */
    public Integer getClearingOut() {
        return clearingOut;
    }

    public Integer getClearingIn() {
        return clearingIn;
    }

    /**
     * This and the other two flag getters return the primitive values set at construction.
     */
    public boolean isReversible() {
        return isReversible;
    }

    public boolean isCancelled() {
        return isCancelled;
    }

    public boolean isManualPaymentAllowed() {
        return isManualPaymentAllowed;
    }

    /**
     * Objects.hash autoboxes the three flags and tolerates nulls. Any field added to the class
     * must be added here and in `equals`, or equal objects could hash differently.
     */
    @Override
    public int hashCode() {
        return Objects.hash(this.key, this.deductionDateText, this.requestType, this.paymentRequestState, this.requestedAmount, this.totalInvoiceAmount,
                this.dueDate, this.openAmount, this.paidState, this.clearingHouseType, this.ref, this.requestCollectionFee, this.requestRejectionFee,
                this.rejectedReasonCode, this.receivedInfo, this.logDate, this.clearingOut, this.clearingIn, this.isReversible, this.isCancelled,
                this.isManualPaymentAllowed);
    }

    /**
     * The instanceof test makes a null argument return false. The class is not final, so a
     * subclass instance with the same 21 values also compares equal.
     */
    @Override
    public boolean equals(Object object) {
        if (object instanceof PaymentRequestSpecificationItemDTO) {
            PaymentRequestSpecificationItemDTO that = (PaymentRequestSpecificationItemDTO) object;
            // Compares field by field with Objects.equals, which autoboxes the booleans; the chain
            // stops at the first mismatch.
            return Objects.equals(this.key, that.key)
                    && Objects.equals(this.deductionDateText, that.deductionDateText)
                    && Objects.equals(this.requestType, that.requestType)
                    && Objects.equals(this.paymentRequestState, that.paymentRequestState)
                    && Objects.equals(this.requestedAmount, that.requestedAmount)
                    && Objects.equals(this.totalInvoiceAmount, that.totalInvoiceAmount)
                    && Objects.equals(this.dueDate, that.dueDate)
                    && Objects.equals(this.openAmount, that.openAmount)
                    && Objects.equals(this.paidState, that.paidState)
                    && Objects.equals(this.clearingHouseType, that.clearingHouseType)
                    && Objects.equals(this.ref, that.ref)
                    && Objects.equals(this.requestCollectionFee, that.requestCollectionFee)
                    && Objects.equals(this.requestRejectionFee, that.requestRejectionFee)
                    && Objects.equals(this.rejectedReasonCode, that.rejectedReasonCode)
                    && Objects.equals(this.receivedInfo, that.receivedInfo)
                    && Objects.equals(this.logDate, that.logDate)
                    && Objects.equals(this.clearingOut, that.clearingOut)
                    && Objects.equals(this.clearingIn, that.clearingIn)
                    && Objects.equals(this.isReversible, that.isReversible)
                    && Objects.equals(this.isCancelled, that.isCancelled)
                    && Objects.equals(this.isManualPaymentAllowed, that.isManualPaymentAllowed);
        }

        return false;
    }

    @Override
    public String toString() {
        // Null values are printed as "null", because omitNullValues is not used; the output shows
        // the class name with every field in declaration order.
        return MoreObjects.toStringHelper(this)
                .add("key", this.key)
                .add("deductionDateText", this.deductionDateText)
                .add("requestType", this.requestType)
                .add("paymentRequestState", this.paymentRequestState)
                .add("requestedAmount", this.requestedAmount)
                .add("totalInvoiceAmount", this.totalInvoiceAmount)
                .add("dueDate", this.dueDate)
                .add("openAmount", this.openAmount)
                .add("paidState", this.paidState)
                .add("clearingHouseType", this.clearingHouseType)
                .add("ref", this.ref)
                .add("requestCollectionFee", this.requestCollectionFee)
                .add("requestRejectionFee", this.requestRejectionFee)
                .add("rejectedReasonCode", this.rejectedReasonCode)
                .add("receivedInfo", this.receivedInfo)
                .add("logDate", this.logDate)
                .add("clearingOut", this.clearingOut)
                .add("clearingIn", this.clearingIn)
                .add("isReversible", this.isReversible)
                .add("isCancelled", this.isCancelled)
                .add("isManualPaymentAllowed", this.isManualPaymentAllowed)
                .toString();
    }

}
