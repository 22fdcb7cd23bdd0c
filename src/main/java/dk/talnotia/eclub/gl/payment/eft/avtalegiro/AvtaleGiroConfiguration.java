/*
 * Describes the AvtaleGiro clearing house to the shared payment framework. Most overrides return a
 * fixed flag, enum, length or list, and the class holds no state. The computed values build
 * reference strings: getRef makes the 14-character agreement reference, getPaymentRequestReference
 * makes a six-digit request number, and getFullPaymentReference joins the two through KIDHelper
 * into the 20-character KID that AvtaleCamt054FileHandler splits at position 14. The two creditor
 * fields declared here are the keys the incoming handlers use to find a clearing house account,
 * either by agreement id or by giro account number.
 */
package dk.talnotia.eclub.gl.payment.eft.avtalegiro;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.AbstractClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignoffSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IdentityNumberMode;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentDeductionDateMode;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.NO.NOBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * Avtale Giro Configuration.
 */
public class AvtaleGiroConfiguration extends AbstractClearingHouseConfiguration {

    /** Giro account number. */
    public static final ClearingHouseCreditorField GIRO_ACCOUNT_NUMBER = new ClearingHouseCreditorField(1, 11,
            ClearingHouseCreditorFieldType.FIELD_3, "giroAccountNumber", true, true);

    /** Agreement id. */
    public static final ClearingHouseCreditorField AVTALE_ID = new ClearingHouseCreditorField(1, 10,
            ClearingHouseCreditorFieldType.FIELD_6, "avtaleID", true, false);

    /** The Constant MAX_PAYMENT_REQUEST_REFERENCE_LENGTH. */
    public static final int MAX_PAYMENT_REQUEST_REFERENCE_LENGTH = 20;

    @Override
    public AgreementSignupSendType getAgreementSignupSendType() {
        return AgreementSignupSendType.PAPER;
    }

    @Override
    public AgreementSignoffSendType getAgreementSignoffSendType() {
        // Returns null rather than a send type, so no signoff send type is given for this clearing
        // house.
        return null;
    }

    @Override
    public String[] getSupportedCountries() {
        return new String[] { "NO" };
    }

    @Override
    public boolean isPaymentAgreementRequired() {
        return true;
    }

    @Override
    public boolean isFormattedDocumentsSupported() {
        return true;
    }

    @Override
    public PaymentRequestState getPaymentRequestStateFromAgreementState(final PaymentAgreementState state, final PaymentRequestType type) {
        // Only CS_AGREEMENT maps to a request state (PS_NEW). Every other agreement state gives
        // null, whatever the request type, since type is not consulted.
        return state == PaymentAgreementState.CS_AGREEMENT ? PaymentRequestState.PS_NEW : null;
    }

    @Override
    public boolean isFormattedDocumentsRequired() {
        return false;
    }

    @Override
    public IdentityNumberMode getIdentityNumberMode() {
        return IdentityNumberMode.UNUSED;
    }

    @Override
    public PaymentAgreementState getInitialPaymentAgreementState() {
        // A new agreement starts in CS_AGR_SENT.
        return PaymentAgreementState.CS_AGR_SENT;
    }

    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        // 14 is exactly the width getRef produces: 3 digits of cmpCenter, 1 type digit, 2 digits
        // of cmpSubId and 8 of cmpId.
        return 14;
    }

    @Override
    public int getFullPaymentRequestReferenceMaxLength() {
        // Equals MAX_PAYMENT_REQUEST_REFERENCE_LENGTH: the 14-character agreement reference plus
        // the six-digit request reference, matching the 0–14 and 14–20 split in
        // AvtaleCamt054FileHandler.
        return 20;
    }

    @Override
    public boolean isPersonDetailsRequiredForPayments() {
        return true;
    }

    @Override
    public String getPaymentRequestReference(final int serial, final int paymentRequestRefSequence, final FederatedIntegerSubKey paymentRequestKey,
            final String paymentRequestSpecificationRef) {
        // Only serial is used; the sequence, key and specification arguments are ignored. The
        // serial is zero-padded to six digits, so 42 becomes "000042". DecimalFormat does not
        // truncate, so a serial above 999999 gives seven or more digits and a full reference
        // longer than 20.
        return new DecimalFormat("000000").format(serial);
    }

    @Override
    public boolean isMaximumAmountRequiredForSignup() {
        return false;
    }

    @Override
    public boolean isClearingHouseReferenceUsed() {
        return false;
    }

    @Override
    public String getPaymentAgreementReference(final FederatedIntegerSubKey agrId, final int sequenceNumber) {
        // Agreement references use type digit 1. sequenceNumber is ignored, so every sequence of
        // one agreement gets the same reference.
        return getRef(agrId, false);
    }

    /**
     * Gets the ref.
     * @param agrId the agr id
     * @param isInvoice the is invoice
     * @return the ref
     */
    public static String getRef(final FederatedIntegerSubKey agrId, final boolean isInvoice) {
        // Appends center, type digit, sub id and id as zero-padded fixed-width numbers. For
        // cmpCenter 7, cmpSubId 3, cmpId 12345 and isInvoice false, this gives "007" + "1" + "03"
        // + "00012345" = "00710300012345". A component wider than its pattern is printed in full,
        // which makes the result longer than 14.
        final StringBuffer sb = new StringBuffer();
        sb.append(new DecimalFormat("000").format(agrId.cmpCenter));
        if (!isInvoice) {
            sb.append("1");
        } else {
            sb.append("2");
        }
        sb.append(new DecimalFormat("00").format(agrId.cmpSubId));
        sb.append(new DecimalFormat("00000000").format(agrId.cmpId));
        return sb.toString();
    }

    @Override
    public String getFullPaymentReference(final String clubleadAgreementReference, final String paymentRequestReference) {
        try {
            // When KIDHelper rejects the parts with IllegalArgumentException, the agreement
            // reference alone is returned instead of a full KID.
            return KIDHelper.getKIDFromRef(clubleadAgreementReference, paymentRequestReference);
        } catch (IllegalArgumentException e) {
            return clubleadAgreementReference;
        }
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.EFT;
    }

    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        return new NOBankAccountConfigurationFactory().get();
    }

    @Override
    public boolean isBankAccountRequired() {
        return true;
    }

    @Override
    public List<ClearingHouseCreditorField> getCreditorFields() {
        // AVTALE_ID is the key for konterings sections and GIRO_ACCOUNT_NUMBER for FBO sections
        // and camt054 transactions in the incoming handlers.
        return Arrays.asList(GIRO_ACCOUNT_NUMBER, AVTALE_ID);
    }

    @Override
    public boolean requiresPaperContract() {
        return true;
    }

    @Override
    public MIMEType getOutgoingFileMimeType() {
        return MIMEType.PLAINTEXT;
    }

    @Override
    public boolean supportsMaximumDeductionAmount() {
        return true;
    }

    @Override
    public boolean supportsElectronicSignature() {
        return false;
    }

    @Override
    public String getExampleReference(final String clubleadPaymentAgreementReference) {
        // Uses serial 0, so a successful KID ends in the request reference "000000".
        return getFullPaymentReference(clubleadPaymentAgreementReference, getPaymentRequestReference(0, 0, null, null));
    }

    @Override
    public boolean supportsPaymentRequestNotification() {
        return true;
    }

    @Override
    public boolean isAgreementSignupConfirmed() {
        return true;
    }

    @Override
    public boolean isSuccessfullPaymentNotificationSupported() {
        return true;
    }

    @Override
    public boolean isInvalidAgreementCollectionSupported() {
        return false;
    }

    @Override
    public boolean supportsMultipleDeductionDatesInOneFile() {
        return true;
    }

    @Override
    public boolean supportsRequestType(final PaymentRequestType requestType) {
        // Payments and reversals are accepted; every other request type is refused.
        return requestType == PaymentRequestType.PAYMENT || requestType == PaymentRequestType.REVERSAL;
    }

    @Override
    public boolean isDetailedSpecificationRequired() {
        return false;
    }

    @Override
    public boolean handleBankInfoAsAdditionalInfo() {
        return false;
    }

    @Override
    public Collection<? extends Property<?>> getClearingHouseProperties() {
        return Collections.emptyList();
    }

    @Override
    public Collection<? extends Property<?>> getCreditorProperties() {
        return Collections.emptyList();
    }

    @Override
    public Integer sendDaysBeforeDeduction() {
        // Null: no fixed number of days before deduction is given.
        return null;
    }

    @Override
    public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
        return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
    }

}
