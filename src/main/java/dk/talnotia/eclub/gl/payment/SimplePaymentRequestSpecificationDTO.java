/*
 * Read-only snapshot of part of a payment request specification together with data from its
 * payment request. It holds keys, dates, amounts, fees, state, person details and an optional
 * creator and issue date. The constructor copies every argument and rejects null only for the
 * payment request key and the two Optionals, so all other fields may be null. Only
 * getAllSpecificationFees derives a value; every other getter returns its field as stored.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.util.Prices;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.person.SimplePersonDTO;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.util.PersonSex;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Value object describing a subset of the relevant information contained in the actual entity.
 */
public class SimplePaymentRequestSpecificationDTO implements Serializable {

    /**
     * Fixed so serialized instances stay readable across recompiles; changing it makes previously
     * serialized forms fail to deserialize.
     */
    private static final long serialVersionUID = 4828779156240469750L;

    private final FederatedIntegerSubKey specificationKey;
    /**
     * Checked non-null in the constructor, unlike specificationKey, so a snapshot always points at
     * its payment request.
     */
    private final FederatedIntegerSubKey paymentRequestKey;
    private final String invoiceCollectionReference;
    private final SimpleDate deductionDate;
    private final SimpleDate dueDate;
    /**
     * Kept beside dueDate so a moved due date can be compared with the first one; nothing here
     * checks their order.
     */
    private final SimpleDate originalDueDate;
    private final BigDecimal requestedAmount;
    /**
     * Paired with requestedAmount in the same way as the due dates; the two are stored
     * independently.
     */
    private final BigDecimal originalRequestedAmount;
    private final BigDecimal receivedAmount;
    private final boolean cancelled;
    /**
     * Held as raw long values together with toDate; the constructor does no conversion or range
     * check between them.
     */
    private final long fromDate;
    private final long toDate;
    private final PaymentRequestState paymentRequestState;
    private final PaymentRequestType requestType;
    /**
     * Stored as given and not derived from deductionDate, so the two can disagree if the caller
     * passes inconsistent values.
     */
    private final String deductionDateText;
    /**
     * Has no getter of its own; it is exposed only through getAllSpecificationFees.
     */
    private final BigDecimal specificationCollectionFee;
    private final String text;
    private final BigDecimal specificationRejectionFee;
    /**
     * Kept apart from specificationRejectionFee and not included in getAllSpecificationFees.
     */
    private final BigDecimal requestRejectionFee;
    private final String rejectionFeeName;
    private final FederatedIntegerKey personKey;
    private final PersonSex personSex;
    /**
     * Taken as given rather than computed from the requested and received amounts, so callers must
     * keep it consistent with paidState.
     */
    private final BigDecimal openAmount;
    private final PaidState paidState;
    private final String rejectedReasonCode;
    private final String receivedInfo;
    /**
     * Never null, enforced in the constructor; absence of a creator is expressed as an absent
     * Optional. The same holds for issuedDate.
     */
    private final Optional<SimplePersonDTO> creator;
    private final Optional<SimpleDate> issuedDate;
    private final String fiscalReference;
    private final boolean dynamicTransactionFee;

    /**
     * Several neighbouring parameters share a type (SimpleDate, BigDecimal, long, String), so
     * arguments in the wrong position still compile.
     */
    public SimplePaymentRequestSpecificationDTO(FederatedIntegerSubKey specificationKey, FederatedIntegerSubKey paymentRequestKey, String invoiceCollectionReference, SimpleDate deductionDate,
            SimpleDate dueDate, SimpleDate originalDueDate, BigDecimal requestedAmount, BigDecimal originalRequestedAmount, BigDecimal receivedAmount, boolean cancelled, long fromDate, long toDate,
            PaymentRequestState paymentRequestState, PaymentRequestType requestType, String deductionDateText, BigDecimal specificationCollectionFee, String text, BigDecimal specificationRejectionFee,
            BigDecimal requestRejectionFee, String rejectionFeeName, FederatedIntegerKey personKey, PersonSex personSex, BigDecimal openAmount, PaidState paidState, String rejectedReasonCode, String receivedInfo,
            Optional<SimplePersonDTO> creator, Optional<SimpleDate> issuedDate, String fiscalReference, boolean dynamicTransactionFee) {
        // NOTE: Please keep the order of arguments the same as the order of members declaration
        this.specificationKey = specificationKey;
        // Throws NullPointerException here, at construction time, rather than later in a caller.
        this.paymentRequestKey = Preconditions.checkNotNull(paymentRequestKey);
        this.invoiceCollectionReference = invoiceCollectionReference;
        this.deductionDate = deductionDate;
        this.dueDate = dueDate;
        this.originalDueDate = originalDueDate;
        this.requestedAmount = requestedAmount;
        this.originalRequestedAmount = originalRequestedAmount;
        this.receivedAmount = receivedAmount;
        this.cancelled = cancelled;
        this.fromDate = fromDate;
        this.toDate = toDate;
        this.paymentRequestState = paymentRequestState;
        this.requestType = requestType;
        this.deductionDateText = deductionDateText;
        this.specificationCollectionFee = specificationCollectionFee;
        this.text = text;
        this.specificationRejectionFee = specificationRejectionFee;
        this.requestRejectionFee = requestRejectionFee;
        this.rejectionFeeName = rejectionFeeName;
        this.personKey = personKey;
        this.personSex = personSex;
        this.openAmount = openAmount;
        this.paidState = paidState;
        this.rejectedReasonCode = rejectedReasonCode;
        this.receivedInfo = receivedInfo;
        // Both Optionals are checked so their getters never hand back null.
        this.creator = Preconditions.checkNotNull(creator);
        this.issuedDate = Preconditions.checkNotNull(issuedDate);
        this.fiscalReference = fiscalReference;
        this.dynamicTransactionFee = dynamicTransactionFee;
    }

    public FederatedIntegerSubKey getSpecificationKey() {
        return specificationKey;
    }

    public FederatedIntegerSubKey getPaymentRequestKey() {
        return paymentRequestKey;
    }

    public String getInvoiceCollectionReference() {
        return invoiceCollectionReference;
    }

    public SimpleDate getDeductionDate() {
        return deductionDate;
    }

    public SimpleDate getDueDate() {
        return dueDate;
    }

    public SimpleDate getOriginalDueDate() {
        return originalDueDate;
    }

    public BigDecimal getRequestedAmount() {
        return requestedAmount;
    }

    public BigDecimal getOriginalRequestedAmount() {
        return originalRequestedAmount;
    }

    public BigDecimal getReceivedAmount() {
        return receivedAmount;
    }

    public boolean isCancelled() {
        return cancelled;
    }

    public long getFromDate() {
        return fromDate;
    }

    public long getToDate() {
        return toDate;
    }

    public PaymentRequestState getPaymentRequestState() {
        return paymentRequestState;
    }

    public PaymentRequestType getRequestType() {
        return requestType;
    }

    public String getDeductionDateText() {
        return deductionDateText;
    }

    public String getText() {
        return text;
    }

    public BigDecimal getSpecificationRejectionFee() {
        return specificationRejectionFee;
    }

    public BigDecimal getRequestRejectionFee() {
        return requestRejectionFee;
    }

    public String getRejectionFeeName() {
        return rejectionFeeName;
    }

    public FederatedIntegerKey getPersonKey() {
        return personKey;
    }

    public PersonSex getPersonSex() {
        return personSex;
    }

    public BigDecimal getOpenAmount() {
        return openAmount;
    }

    public PaidState getPaidState() {
        return paidState;
    }

    public String getRejectedReasonCode() {
        return rejectedReasonCode;
    }

    public String getReceivedInfo() {
        return receivedInfo;
    }

    public Optional<SimplePersonDTO> getCreator() {
        return creator;
    }

    public Optional<SimpleDate> getIssuedDate() {
        return issuedDate;
    }

    public String getFiscalReference() {
        return fiscalReference;
    }

    public boolean isDynamicTransactionFee() {
        return dynamicTransactionFee;
    }

    /**
     * Delegates to Prices.sum with the specification's collection and rejection fees; how a null
     * fee is treated is decided there, and the request-level rejection fee is not part of the
     * result.
     */
    public BigDecimal getAllSpecificationFees() {
        return Prices.sum(specificationCollectionFee, specificationRejectionFee);
    }
}
