package com.dorviren.clublead.gl.payment.creditcard.adyen.notifications;

import com.dorviren.clublead.gl.payment.creditcard.adyen.AdyenClearingHouseReferencePrefix;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.gl.payment.eft.dataobjects.ClearingHouseAccountDO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ParsedIncomingFileDO;
import dk.talnotia.eclub.time.SimpleDateTime;

import java.math.BigDecimal;

import org.eclipse.jdt.annotation.Nullable;

/**
 * Struct-like data object with all the needed information to process a single notification item.
 */
public final class NotificationHandleDTO {

    /**
     * Only the reference prefix is null-checked in the constructor. Every other argument is stored
     * exactly as passed.
     */
    private final int lineNumber;
    private final ParsedIncomingFileDO parsedFile;
    private final NotificationCode notificationCode;
    private final ClearingHouseAccountDO clearingHouseCreditor;
    private final BigDecimal amount;
    private final String reasonCode;
    /**
     * This is the one field that is documented as nullable. Callers must handle null here.
     */
    @Nullable private final String refusalReasonRaw;
    private final SimpleDateTime eventDateTime;
    private final String clubleadAgreementReference;
    private final String paymentReference;
    private final String info;
    /**
     * This is a boxed Boolean, so it may hold null. isSuccess() reports null as false.
     */
    private final Boolean success;
    private final String clearingHouseInitialReference;
    /**
     * Never null, because the constructor rejects null. Use Optional.absent() when there is no
     * prefix.
     */
    private final Optional<AdyenClearingHouseReferencePrefix> clearingHouseReferencePrefix;

    public NotificationHandleDTO(int lineNumber, ParsedIncomingFileDO parsedFile, NotificationCode notificationCode,
                                 ClearingHouseAccountDO clearingHouseCreditor, BigDecimal amount, String reasonCode,
                                 SimpleDateTime eventDateTime, String clubleadAgreementReference,
                                 String paymentReference, String info, Boolean success,
                                 String clearingHouseInitialReference,
                                 Optional<AdyenClearingHouseReferencePrefix> clearingHouseReferencePrefix,
                                 @Nullable String refusalReasonRaw) {
        this.lineNumber = lineNumber;
        this.parsedFile = parsedFile;
        this.notificationCode = notificationCode;
        this.clearingHouseCreditor = clearingHouseCreditor;
        this.amount = amount;
        this.reasonCode = reasonCode;
        this.refusalReasonRaw = refusalReasonRaw;
        this.eventDateTime = eventDateTime;
        this.clubleadAgreementReference = clubleadAgreementReference;
        this.paymentReference = paymentReference;
        this.info = info;
        this.success = success;
        this.clearingHouseInitialReference = clearingHouseInitialReference;
        // Fails fast with NullPointerException, so handlers can call isPresent() on the prefix
        // without a null check of their own.
        this.clearingHouseReferencePrefix = Preconditions.checkNotNull(clearingHouseReferencePrefix);
    }

    /**
     * Getter for lineNumber.
     *
     * @return The line number of the notification within the parsed file.
     */
    public int getLineNumber() {
        return lineNumber;
    }

    /**
     * Returns the shared file object rather than a copy. Handlers add records to it and update its
     * total amount.
     */
    public ParsedIncomingFileDO getParsedFile() {
        return parsedFile;
    }

    /**
     * Getter for notificationCode.
     *
     * @return The notification code of the given handled notification.
     */
    public NotificationCode getNotificationCode() {
        return notificationCode;
    }

    /**
     * Getter for eClub bank account.
     *
     * @return The clearing house account (bank account, or similar) for the given notification.
     */
    public ClearingHouseAccountDO getClearingHouseCreditor() {
        return clearingHouseCreditor;
    }

    /**
     * Getter for amount.
     *
     * @return The amount of the given notification.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Getter for reasonCode.
     *
     * @return The reason code of the notification, if available.
     */
    public String getReasonCode() {
        return reasonCode;
    }

    /**
     * Getter for refusalReasonRaw.
     *
     * @return The raw refusal reason of a payment request refusal.
     */
    @Nullable
    public String getRefusalReasonRaw() {
        return refusalReasonRaw;
    }

    /**
     * Getter for clubleadAgreementReference.
     *
     * @return The Dorviren agreement reference part of the eClub reference.
     */
    public String getClubleadAgreementReference() {
        return clubleadAgreementReference;
    }

    /**
     * Getter for paymentReference.
     *
     * @return The payment request reference part of the eClub reference.
     */
    public String getPaymentReference() {
        return paymentReference;
    }

    /**
     * Getter for eventDateTime.
     *
     * @return The timestamp of the notification event.
     */
    public SimpleDateTime getEventDateTime() {
        return eventDateTime;
    }

    /**
     * Getter for info.
     *
     * @return The reason stated in the notification event.
     */
    public String getInfo() {
        return info;
    }

    /**
     * Getter for success.
     *
     * @return Indication whether the notification indicates a success or failure.
     */
    public boolean isSuccess() {
        // A missing flag counts as failure. This also avoids the NullPointerException that
        // unboxing a null Boolean would throw.
        return success != null && success;
    }

    /**
     * Getter for clearingHouseInitalReference.
     *
     * @return The Adyen reference of the original payment request.
     */
    public String getClearingHouseInitialReference() {
        return clearingHouseInitialReference;
    }

    /**
     * Getter for clearingHouseReferencePrefix.
     *
     * @return The prefix from our Adyen reference - tells if we sent the initial message.
     */
    public Optional<AdyenClearingHouseReferencePrefix> getClearingHouseReferencePrefix() {
        return clearingHouseReferencePrefix;
    }

    /** {@inheritDoc} */
    @Override
    public String toString() {
        // Leaves out lineNumber, parsedFile and the reference prefix. Handlers log the
        // notification through this method.
        return MoreObjects.toStringHelper(this)
                .add("notificationCode", notificationCode)
                .add("clearingHouseCreditor", clearingHouseCreditor)
                .add("amount", amount)
                .add("reasonCode", reasonCode)
                .add("refusalReasonRaw", refusalReasonRaw)
                .add("eventDateTime", eventDateTime)
                .add("clubleadAgreementReference", clubleadAgreementReference)
                .add("paymentReference", paymentReference)
                .add("info", info)
                .add("success", success)
                .add("clearingHouseInitialReference", clearingHouseInitialReference)
                .toString();
    }
}
