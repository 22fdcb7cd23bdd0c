/*
 * Base configuration for clearing houses reached through an API rather than files, built on
 * AbstractClearingHouseConfiguration. It makes API the only outgoing delivery type and the type
 * for every customer, and sets defaults such as no bank account configuration, a required paper
 * contract and an 80-character full reference limit. Reference formatting uses the length settings
 * looked up for the plugin class given to the constructor: the agreement reference is three
 * zero-padded key parts, the request reference is the serial number formatted with the settings'
 * pattern, and the full reference joins the two.
 */
package dk.talnotia.eclub.gl.payment;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.PersonDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignoffSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IdentityNumberMode;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentDeductionDateMode;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentRequestDeliveryType;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;

import java.text.DecimalFormat;
import java.util.EnumSet;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jdt.annotation.NonNull;

/**
 * Abstract default configuration for API based clearing houses.
 * <p>
 * Modify to suit your integration needs.
 */
public abstract class AbstractDefaultAPIClearingHouseConfiguration extends AbstractClearingHouseConfiguration {

    /**
     * Class of the underlying clearing house plugin.
     */
    private final Class<? extends AbstractClearingHousePlugin> clearingHousePluginClass;

    /**
     * Protected constructor, so this class is only used as an abstract base class for extension.
     */
    protected AbstractDefaultAPIClearingHouseConfiguration(@NonNull final Class<? extends AbstractClearingHousePlugin> clearingHousePluginClass){
        // The plugin class serves only as the key into the length settings table; a class with no
        // row there gets the default lengths.
        this.clearingHousePluginClass = clearingHousePluginClass;
    }

    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        return null;
    }

    public boolean isPersonDetailsRequiredForPayments() {
        return true;
    }

    public boolean isFormattedDocumentsRequired() {
        return false;
    }

    public boolean isDetailedSpecificationRequired() {
        return false;
    }

    public boolean isFormattedDocumentsSupported() {
        return true;
    }

    @Override
    public int getFullPaymentRequestReferenceMaxLength() {
        return 80;
    }

    /**
     * @return Concatenated reference (payment agreement + payment request)
     */
    @Override
    public String getFullPaymentReference(final String clubleadPaymentAgreementReference, final String paymentRequestReference) {
        // Plain concatenation with no separator; with the default settings a 15-character
        // agreement reference and a request serial below 10000 give 15 + 4 = 19 characters.
        return clubleadPaymentAgreementReference + paymentRequestReference;
    }

    public String getPaymentAgreementReference(final FederatedIntegerSubKey paymentAgreementReferenceKey, final int sequenceNumber) {
        // Each key part is zero-padded on the left to its configured width and the parts are
        // joined, e.g. center 12, id 345 and sub id 6 with the default 4/8/3 widths give 0012 +
        // 00000345 + 006 = 001200000345006. leftPad does not shorten a part that is already wider
        // than its width, so such a part makes the reference longer.
        return  StringUtils.leftPad(paymentAgreementReferenceKey.cmpCenter + "", getPaymentItemsLengthSettings().paymentAgreementCenterLength, '0') +
                StringUtils.leftPad(paymentAgreementReferenceKey.cmpId + "",  getPaymentItemsLengthSettings().paymentAgreementIdLength, '0') +
                StringUtils.leftPad(paymentAgreementReferenceKey.cmpSubId + "", getPaymentItemsLengthSettings().paymentAgreementSubIdLength, '0');
    }

    public boolean requiresPaperContract() {
        return true;
    }

    public boolean supportsElectronicSignature() {
        return false;
    }

    public MIMEType getOutgoingFileMimeType() {
        return MIMEType.PLAINTEXT;
    }

    public boolean supportsMaximumDeductionAmount() {
        return false;
    }

    public String getExampleReference(String clubleadPaymentAgreementReference) {
        // Builds a sample using request serial 0 with a null key and specification, which
        // getPaymentRequestReference here does not read; the suffix is 0000 under the default
        // pattern and 000 under the PPS plugins' pattern.
        return getFullPaymentReference(clubleadPaymentAgreementReference, getPaymentRequestReference(0, 0, null, null));
    }

    public boolean supportsPaymentRequestNotification() {
        return true;
    }

    public boolean isSuccessfullPaymentNotificationSupported() {
        return true;
    }

    public boolean isInvalidAgreementCollectionSupported() {
        return false;
    }

    public boolean supportsMultipleDeductionDatesInOneFile() {
        return false;
    }

    public boolean supportsRequestType(PaymentRequestType requestType) {
        // PAYMENT, REFUND and REPRESENTATION are accepted; every other request type is rejected.
        return requestType == PaymentRequestType.PAYMENT || requestType == PaymentRequestType.REFUND || requestType == PaymentRequestType.REPRESENTATION;
    }

    public boolean handleBankInfoAsAdditionalInfo() {
        return false;
    }

    public Integer sendDaysBeforeDeduction() {
        return null;
    }

    public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
        return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
    }

    @Override
    public boolean isAgreementCompletionTerminalSupported() {
        return true;
    }

    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        return 0;
    }

    public boolean isPaymentAgreementRequired() {
        return true;
    }

    public boolean isAgreementSignupConfirmed() {
        return true;
    }

    @Override
    public String getPaymentRequestReference(final int requestSerialNumber, final int requestReferenceNumber, final FederatedIntegerSubKey paymentRequestKey, final String paymentRequestSpecificationRef) {
        // Only the serial number is used: DecimalFormat pads it to at least the pattern's digit
        // count, so serial 12 becomes 0012 with the default pattern and 012 with the PPS pattern.
        return new DecimalFormat(getPaymentItemsLengthSettings().paymentRequestPattern).format(requestSerialNumber);
    }

    public boolean isClearingHouseReferenceUsed() {
        return true;
    }

    public IdentityNumberMode getIdentityNumberMode() {
        return IdentityNumberMode.UNUSED;
    }

    public boolean isBankAccountRequired() {
        return false;
    }

    public AgreementSignoffSendType getAgreementSignoffSendType() {
        return AgreementSignoffSendType.API;
    }


    /**
     * Final, so API subclasses cannot add file delivery, and the inherited isSupported is true
     * only for API.
     */
    @Override
    public final Set<PaymentRequestDeliveryType> getSupportedOutgoingPaymentRequestDeliveryTypes() {
        // API clearing houses needs to support APIs, otherwise this base class would not be applicable.
        return EnumSet.of(PaymentRequestDeliveryType.API);
    }

    @Override
    public PaymentRequestDeliveryType getPaymentRequestDeliveryTypeForCustomer(final PersonDO customer,
                                                                               final PropertyConfiguration clearingHousePropertyConfiguration) {
        // API clearing houses needs to support APIs, otherwise we should not be here
        return PaymentRequestDeliveryType.API;
    }

    /**
     * Maps only CS_AGREEMENT to PS_NEW, whatever the request type, so the inherited
     * isRefundPermitted is true only for agreements in CS_AGREEMENT.
     */
    @Override
    public PaymentRequestState getPaymentRequestStateFromAgreementState(final PaymentAgreementState state, final PaymentRequestType type) {
        // Only implemented for agreement state to payment request
        return (state == PaymentAgreementState.CS_AGREEMENT) ? PaymentRequestState.PS_NEW : null;
    }
    
    public boolean isMaximumAmountRequiredForSignup(){
        return false;
    }

    /**
     * Looked up on every call; getPaymentAgreementReference and getPaymentRequestReference read
     * their widths and pattern through this method.
     */
    public APIClearingHousePaymentItemsLengthSettingsFactory.PaymentItemsLengthSettings getPaymentItemsLengthSettings() {
        return APIClearingHousePaymentItemsLengthSettingsFactory.getInstance().getPaymentItemsLengthSettings(clearingHousePluginClass);
    }
}
