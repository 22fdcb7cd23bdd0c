/*
 * Holds the Czech clearing-house settings used by CZDDConfiguration, which extends this abstract
 * class: four creditor fields and fixed answers to the AbstractClearingHouseConfiguration
 * questions. Most methods return constants. The reference builders pad numbers with zeros into
 * fixed-width parts, and getPaymentRequestReference parses a hyphenated specification reference.
 * CZDDConfiguration supplies the bank account configuration, maps agreement states to request
 * states, and overrides the identity number mode.
 */
package dk.talnotia.eclub.gl.payment.eft.cz;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.AbstractClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignoffSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IdentityNumberMode;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentDeductionDateMode;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.util.MIMEType;

import java.util.Arrays;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public abstract class CZCommonConfiguration extends AbstractClearingHouseConfiguration {
    public static final ClearingHouseCreditorField BANK_CODE = new ClearingHouseCreditorField(4, 4,
            ClearingHouseCreditorFieldType.FIELD_1,
            "bankCode", true, true);
    public static final ClearingHouseCreditorField PREFIX = new ClearingHouseCreditorField(0, 6,
            ClearingHouseCreditorFieldType.FIELD_2,
            "prefix", true, true);
    public static final ClearingHouseCreditorField ACCOUNT_NUMBER = new ClearingHouseCreditorField(2, 10,
            ClearingHouseCreditorFieldType.FIELD_3,
            "accountNumber", true, true);
    public static final ClearingHouseCreditorField CONSTANT_SYMBOL = new ClearingHouseCreditorField(4, 4,
            ClearingHouseCreditorFieldType.FIELD_4,
            "constantSymbol", true, true);


    @Override
    public String[] getSupportedCountries() {
        return new String[]{"CZ"};
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.EFT;
    }

    @Override
    public boolean isPersonDetailsRequiredForPayments() {
        return false;
    }

    @Override
    public boolean isFormattedDocumentsRequired() {
        return false;
    }

    @Override
    public boolean isFormattedDocumentsSupported() {
        return true;
    }

    @Override
    public int getFullPaymentRequestReferenceMaxLength() {
        return 20;
    }


    @Override
    public String getFullPaymentReference(final String clubleadPaymentAgreementReference,
                                          final String paymentrequestReference) {
        // Left-pads the agreement reference to 10 characters with zeros and appends the request
        // reference; "123" and "0012000345" give "00000001230012000345". Longer references are not
        // cut. A null agreement reference becomes the text "null", padded to "000000null".
        return StringUtils.leftPad(String.valueOf(clubleadPaymentAgreementReference), 10, '0') + paymentrequestReference;
    }

    @Override
    public String getPaymentAgreementReference(final FederatedIntegerSubKey paymentAgreementReferenceKey,
                                               int sequenceNumber) {
        // Only the centre part of the key is used.
        int center = paymentAgreementReferenceKey.cmpCenter;
        // Joins the unpadded centre to the sequence number zero-padded to 7 digits; centre 12 and
        // sequence 345 give "120000345". The centre width varies, and sequences longer than 7
        // digits are kept whole.
        return (new StringBuffer().append(String.valueOf(center)).append(StringUtils.leftPad(String.valueOf(sequenceNumber), 7, '0')).toString());
    }

    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        return 20;
    }

    @Override
    public boolean isPaymentAgreementRequired() {
        return true;
    }

    @Override
    public boolean isAgreementSignupConfirmed() {
        return false;
    }


    @Override
    public String getPaymentRequestReference(int requestSerialNumber, int paymentRequestRefSequence, FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
        // Expects centre and id joined by a hyphen: "12-345" gives "0012000345". Without a hyphen,
        // split[1] throws ArrayIndexOutOfBoundsException. Parts longer than 4 or 6 characters are
        // kept whole, and the serial number, sequence and key arguments are ignored.
        final String[] split = paymentRequestSpecificationRef.split("-");
        final String centerKey = split[0];
        final String id = split[1];
        return new StringBuffer()
                .append(StringUtils.leftPad(centerKey, 4, '0'))
                .append(StringUtils.leftPad(id, 6, '0')).toString();
    }

    @Override
    public boolean isClearingHouseReferenceUsed() {
        return false;
    }

    @Override
    public IdentityNumberMode getIdentityNumberMode() {
        return IdentityNumberMode.UNUSED;
    }

    @Override
    public boolean isBankAccountRequired() {
        return true;
    }

    @Override
    public PaymentAgreementState getInitialPaymentAgreementState() {
        // New agreements start in CS_AGR_SENT, one of the two states CZDDConfiguration turns into
        // new payment requests.
        return PaymentAgreementState.CS_AGR_SENT;
    }

    @Override
    public AgreementSignoffSendType getAgreementSignoffSendType() {
        return AgreementSignoffSendType.NONE;
    }

    @Override
    public boolean isMaximumAmountRequiredForSignup() {
        return false;
    }

    @Override
    public List<ClearingHouseCreditorField> getCreditorFields() {
        // A new list in the order bank code, prefix, account number and constant symbol is
        // returned on each call.
        return Arrays.asList(BANK_CODE, PREFIX, ACCOUNT_NUMBER, CONSTANT_SYMBOL);
    }

    @Override
    public boolean requiresPaperContract() {
        return true;
    }

    @Override
    public boolean supportsElectronicSignature() {
        return false;
    }

    @Override
    public MIMEType getOutgoingFileMimeType() {
        return MIMEType.PLAINTEXT;
    }

    @Override
    public boolean supportsMaximumDeductionAmount() {
        return false;
    }

    @Override
    public String getExampleReference(String clubleadPaymentAgreementReference) {
        // The example reference is the agreement reference unchanged.
        return clubleadPaymentAgreementReference;
    }

    @Override
    public boolean supportsPaymentRequestNotification() {
        return false;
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
        return false;
    }

    @Override
    public boolean supportsRequestType(final PaymentRequestType requestType) {
        // Only PAYMENT and REPRESENTATION requests are accepted; every other type, and null, gives
        // false.
        return (requestType == PaymentRequestType.PAYMENT || requestType == PaymentRequestType.REPRESENTATION);
    }


    @Override
    public AgreementSignupSendType getAgreementSignupSendType() {
        return AgreementSignupSendType.PAPER;
    }

    @Override
    public boolean isDetailedSpecificationRequired() {
        return false;
    }

    @Override
    public Integer sendDaysBeforeDeduction() {
        // No number of days before deduction is given.
        return null;
    }

    @Override
    public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
        return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
    }
}
