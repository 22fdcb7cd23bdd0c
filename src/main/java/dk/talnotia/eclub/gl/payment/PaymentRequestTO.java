/*
 * Holds one payment request's data as a transfer object behind PaymentRequestDTO. It covers the
 * request side (amount, date, delivery id), the transfer side (date, amount, delivery id, info),
 * references, rejection data and related keys. Both constructors copy their arguments into fields;
 * the received* parameters land in the transferred* fields that the transferred getters read. Two
 * values are derived rather than stored as passed: the account key is built from the request's
 * sub-key, and getKey wraps that sub-key in a PaymentRequestKey on each call. No setters are
 * declared, so every value is fixed at construction even though most fields are not final.
 */
package dk.talnotia.eclub.gl.payment;

import com.dorviren.clublead.gl.ar.InvoiceLineKey;
import com.google.common.base.Optional;

import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.LoginNameType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.time.SimpleDate;
import dk.talnotia.eclub.time.Timestamp;

import java.math.BigDecimal;

public class PaymentRequestTO implements PaymentRequestDTO {

    // Immutable members
    private final FederatedIntegerSubKey key;

    // Member variables
    private PaymentRequestState status;
    private PaymentRequestType type;
    private Integer requestDeliveryId;
    private BigDecimal requestAmount;
    private SimpleDate requestDate;

    /**
     * Filled from the constructors' received* parameters; only the names differ, the values are
     * passed through unchanged.
     */
    private SimpleDate transferredDate;
    private BigDecimal transferredAmount;
    private Integer transferredDeliveryId;
    private String transferredInfo;

    private String ref;
    /**
     * This field, rejectedReasonCode, rejectionFeeInvoiceLineKey and paymentAgreementKey are set
     * only by the longer constructor; after the shorter one they stay null, and toString prints
     * them as null.
     */
    private String fullReference;
    private String rejectedReasonCode;
    private FederatedIntegerSubKey rejectionFeeInvoiceLineKey;
    private FederatedIntegerSubKey paymentAgreementKey;
    private FederatedIntegerKey accountKey;
    private FederatedIntegerKey personKey;
    private String personName;
    private ClearingHouseType clearingHouseType;
    /**
     * Set only by the longer constructor; the shorter one leaves it null rather than an absent
     * Optional, so callers of getLastModified must allow for null.
     */
    private Optional<Timestamp> lastModified;
    private InvoiceLineKey collectionFeeInvoiceLineKey;

    /**
     * Shorter form for when only core request and transfer data are known. Several adjacent
     * parameters share a type (SimpleDate, BigDecimal, Integer, String), so swapped arguments
     * still compile.
     */
    public PaymentRequestTO(FederatedIntegerSubKey key, FederatedIntegerKey personKey, String personName, PaymentRequestState status, PaymentRequestType type, BigDecimal requestAmount, SimpleDate requestDate, Integer requestDeliveryId, SimpleDate receivedDate, BigDecimal receivedAmount,
                            Integer receivedDeliveryId, String receivedInfo,
                            String ref, ClearingHouseType clearingHouseType,
                            InvoiceLineKey collectionFeeInvoiceLineKey) {
        this.key = key;
        this.clearingHouseType = clearingHouseType;
        // Derived from the request's own sub-key rather than taken as a parameter, so the account
        // always follows the key argument.
        this.accountKey = new FederatedIntegerKey(key);
        this.personKey = personKey;
        this.personName = personName;
        this.status = status;
        this.type = type;
        this.requestAmount = requestAmount;
        this.requestDate = requestDate;
        this.requestDeliveryId = requestDeliveryId;
        this.transferredDate = receivedDate;
        this.transferredAmount = receivedAmount;
        this.transferredDeliveryId = receivedDeliveryId;
        this.transferredInfo = receivedInfo;

        this.ref = ref;
        this.collectionFeeInvoiceLineKey = collectionFeeInvoiceLineKey;
    }

    /**
     * Full form: the same leading parameters as the shorter constructor, then lastModified, the
     * references, rejection data and agreement key, ending with the collection fee line key.
     */
    public PaymentRequestTO(FederatedIntegerSubKey key, FederatedIntegerKey personKey, String personName, PaymentRequestState status, PaymentRequestType type, BigDecimal requestAmount, SimpleDate requestDate, Integer requestDeliveryId, SimpleDate receivedDate, BigDecimal receivedAmount,
                            Integer receivedDeliveryId, String receivedInfo, String ref, ClearingHouseType clearingHouseType, Optional<Timestamp> lastModified, String fullReference,
                            String rejectedReasonCode, FederatedIntegerSubKey rejectionFeeInvoiceLineKey,
                            FederatedIntegerSubKey paymentAgreementKey, InvoiceLineKey collectionFeeInvoiceLineKey) {
        this.key = key;
        this.clearingHouseType = clearingHouseType;
        this.accountKey = new FederatedIntegerKey(key);
        this.personKey = personKey;
        this.personName = personName;
        this.status = status;
        this.type = type;
        this.requestAmount = requestAmount;
        this.requestDate = requestDate;
        this.requestDeliveryId = requestDeliveryId;
        this.transferredDate = receivedDate;
        this.transferredAmount = receivedAmount;
        this.transferredDeliveryId = receivedDeliveryId;
        this.transferredInfo = receivedInfo;
        this.ref = ref;

        this.lastModified = lastModified;
        this.fullReference = fullReference;
        this.rejectedReasonCode = rejectedReasonCode;
        this.rejectionFeeInvoiceLineKey = rejectionFeeInvoiceLineKey;
        this.paymentAgreementKey = paymentAgreementKey;
        this.collectionFeeInvoiceLineKey = collectionFeeInvoiceLineKey;
    }

    @Override
    public String getAccount() {
        // The result depends only on the key given at construction, since accountKey is derived
        // from it.
        return accountKey.toLoginName(LoginNameType.ACCOUNT_RECEIVABLE);
    }

    @Override
    public int getSerialNumber() {
        // Reads cmpSubId straight from the sub-key, so the serial number is the key's sub id and
        // cannot change after construction.
        return key.cmpSubId;
    }

    @SuppressWarnings("deprecation")
    @Override
    public String getStatusName() {
        // Dereferences status without a null check, so a request built with a null state throws
        // NullPointerException here and also in toString.
        return this.status.getResourceKeyName();
    }

    @Override
    public BigDecimal getRequestAmount() {
        return requestAmount;
    }

    @Override
    public SimpleDate getRequestPaymentDate() {
        return requestDate;
    }

    public String getRef() {
        return ref;
    }

    @Override
    public Integer getRequestDeliveryId() {
        return requestDeliveryId;
    }

    /**
     * Returns the raw sub-key, whereas getKey wraps the same key in a new PaymentRequestKey on
     * every call.
     */
    public FederatedIntegerSubKey getId() {
        return key;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Each value goes on its own line through the getters rather than the fields, so
        // getStatusName's null rule applies here too.
        sb.append("PaymentRequestTO[" + key + "]\n");
        sb.append("Status: " + getStatusName() + "\n");
        sb.append("Serial Number: " + getSerialNumber() + "\n");
        sb.append("Req Amount: " + getRequestAmount() + "\n");
        sb.append("Req date: " + getRequestPaymentDate() + "\n");
        sb.append("Req delivery id: " + getRequestDeliveryId()).append("\n");
        sb.append("Transfered delivery id: ").append(getTransferredDeliveryId()).append("\n");
        sb.append("Transfered amount: ").append(getTransferredAmount()).append("\n");
        sb.append("Transfered date: ").append(getTransferredPaymentDate()).append("\n");
        sb.append("Transfered text: ").append(getTransferredInfo()).append("\n");
        sb.append("Full Reference: ").append(getFullReference()).append("\n");
        sb.append("Rejected Reason Code: ").append(getRejectedReasonCode()).append("\n");
        sb.append("Rejection Fee InvoiceLine: ").append(getRejectionFeeInvoiceLineKey()).append("\n");
        sb.append("Payment Agreement: ").append(getPaymentAgreementKey()).append("\n");
        sb.append("Collection Fee InvoiceLine: ").append(getCollectionFeeInvoiceLineKey()).append("\n");

        return sb.toString();
    }

    // Getters
    @Override
    public BigDecimal getTransferredAmount() {
        return transferredAmount;
    }

    @Override
    public SimpleDate getTransferredPaymentDate() {
        return transferredDate;
    }

    @Override
    public Integer getTransferredDeliveryId() {
        return transferredDeliveryId;
    }

    @Override
    public String getTransferredInfo() {
        return transferredInfo;
    }

    @Override
    public String getPersonName() {
        return personName;
    }

    @Override
    public FederatedIntegerKey getPersonKey() {
        return personKey;
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return clearingHouseType;
    }

    @Override
    public Optional<Timestamp> getLastModified() {
        return lastModified;
    }

    @Override
    public PaymentRequestState getState() {
        return status;
    }

    @Override
    public PaymentRequestType getType() {
        return type;
    }

    @Override
    public String getFullReference() {
        return fullReference;
    }

    @Override
    public String getRejectedReasonCode() {
        return rejectedReasonCode;
    }

    @Override
    public FederatedIntegerSubKey getRejectionFeeInvoiceLineKey() {
        return rejectionFeeInvoiceLineKey;
    }

    @Override
    public FederatedIntegerSubKey getPaymentAgreementKey() {
        return paymentAgreementKey;
    }

    @Override
    public PaymentRequestKey getKey() {
        return PaymentRequestKey.from(key);
    }

    @Override
    public InvoiceLineKey getCollectionFeeInvoiceLineKey() {
        return collectionFeeInvoiceLineKey;
    }
}
