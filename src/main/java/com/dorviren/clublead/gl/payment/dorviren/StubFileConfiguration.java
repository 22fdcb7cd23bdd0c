/*
 * Configures an EFT clearing house that works on CSV files and exchanges references with the file
 * handlers. Agreement references are 14 digits built from the three parts of the agreement key.
 * Payment request references are zero-padded serials. A full payment reference is the agreement
 * reference right-padded with spaces to 14 characters, followed by the request reference, and the
 * static helper takes the agreement part back out by cutting at 14 and trimming. Agreements start
 * in CS_AGREEMENT, and only that state maps payment requests to PS_NEW, so requests made for
 * agreements in any other state get no request state here.
 */
package com.dorviren.clublead.gl.payment.dorviren;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.LargeStringPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleProperty;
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
import dk.talnotia.eclub.localization.GB.GBBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.CountryCode;
import dk.talnotia.eclub.util.MIMEType;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class StubFileConfiguration extends AbstractClearingHouseConfiguration {

	private static final long serialVersionUID = 1L;
	
	/**
	 * The only creditor field of this configuration; getCreditorFields hands it out inside a new
	 * list on each call.
	 */
	public static final ClearingHouseCreditorField ACCOUNT_ID =
            new ClearingHouseCreditorField(8, 8, ClearingHouseCreditorFieldType.FIELD_1, "accountId", true, true);
	
	/**
	 * Exposed through getClearingHouseProperties together with SKIP_AGREEMENT_CANCELLATION; both
	 * are stored as large string values.
	 */
	public static final Property<String> APPLY_REJECTION_FEE = new SimpleProperty<>("ApplyRejectionFee", new LargeStringPropertyType(), false);
	public static final Property<String> SKIP_AGREEMENT_CANCELLATION = new SimpleProperty<>("SkipAgreementCancellation", new LargeStringPropertyType(), false);
	

	@Override
	public Collection<? extends Property<?>> getClearingHouseProperties() {
		// Arrays.asList returns a fixed-size list, so callers cannot add or remove entries.
		return Arrays.asList(
                APPLY_REJECTION_FEE,
                SKIP_AGREEMENT_CANCELLATION
        );	
	}

    @Override
    public Collection<? extends Property<?>> getCreditorProperties() {
        return Collections.emptyList();
    }

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.EFT;
    }

    @Override
    public PaymentAgreementState getInitialPaymentAgreementState() {
        return PaymentAgreementState.CS_AGREEMENT;
    }

    @Override
    public AgreementSignupSendType getAgreementSignupSendType() {
        return AgreementSignupSendType.FILE;
    }

    @Override
    public List<ClearingHouseCreditorField> getCreditorFields() {
        // A new mutable list is built per call, so a caller changing the list leaves the shared
        // ACCOUNT_ID constant list-free and other callers unaffected.
        return Lists.newArrayList(ACCOUNT_ID);
    }

    @Override
    protected BankAccountConfiguration getBankAccountConfiguration() {
        // A new factory is created on every call, and its GB configuration is returned.
        return new GBBankAccountConfigurationFactory().get();
    }


    @Override
    public boolean isPersonDetailsRequiredForPayments() {
        return true;
    }

    @Override
    public boolean isFormattedDocumentsRequired() {
        return false;
    }

    @Override
    public boolean isDetailedSpecificationRequired() {
        return true;
    }

    @Override
    public boolean isFormattedDocumentsSupported() {
        return false;
    }

    @Override
    public int getPaymentAgreementReferenceMaxLength() {
        // Matches the 4 + 8 + 2 digits that getPaymentAgreementReference produces when each key
        // part fits its width.
        return 14;
    }


    @Override
    public int getFullPaymentRequestReferenceMaxLength() {
        // Matches the width of the "0000" pattern used in getPaymentRequestReference. The pattern
        // sets a minimum, not a maximum, so serials of 10000 or more give five digits.
        return 4;
    }

    /**
     * Only the serial is used and the other arguments are ignored. Serial 7 becomes "0007" and
     * serial 123 becomes "0123".
     */
    @Override
    public String getPaymentRequestReference(int serial, int paymentRequestRefSequence, FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
        // zero-padded to at least 4 digits
        return new DecimalFormat("0000").format(serial);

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
    public  synchronized String getPaymentAgreementReference(FederatedIntegerSubKey agreementId, int sequenceNumber) {
        StringBuffer refBuilder = new StringBuffer();

        refBuilder.append(StringUtils.leftPad(agreementId.cmpCenter + "", 4, '0'));
        refBuilder.append(StringUtils.leftPad(agreementId.cmpId + "", 8, '0'));
        refBuilder.append(StringUtils.leftPad(agreementId.cmpSubId + "", 2, '0'));


        return refBuilder.toString();
    }

    @Override
    public String getFullPaymentReference(String clubleadAgreementReference, String paymentRequestReference) {
        // "ABC" with request "0007" gives "ABC", then 11 spaces, then "0007", which is 18
        // characters. A 14-character agreement reference gets no padding.
        return StringUtils.rightPad(clubleadAgreementReference, 14, " ") + paymentRequestReference;
    }

    public static String getPaymentAgreementReference(String fileReference) {
        // Reverses getFullPaymentReference: the first 14 characters, with padding spaces trimmed
        // off. For example, "ABC           0007" gives "ABC".
        return StringUtils.substring(fileReference, 0, 14).trim();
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
    public IdentityNumberMode getIdentityNumberMode() {
        return null;
    }

    @Override
    public boolean isBankAccountRequired() {
        return false;
    }

    @Override
    public AgreementSignoffSendType getAgreementSignoffSendType() {
        return null;
    }

    @Override
    public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState state, PaymentRequestType type) {
        // The request type is not looked at; any other agreement state returns null.
        if (state == PaymentAgreementState.CS_AGREEMENT) {
            return PaymentRequestState.PS_NEW;
        }
        return null;
    }

    @Override
    public boolean requiresPaperContract() {
        return false;
    }

    @Override
    public boolean supportsElectronicSignature() {
        return false;
    }

    @Override
    public MIMEType getOutgoingFileMimeType() {
        return MIMEType.CSV;
    }

    @Override
    public boolean supportsMaximumDeductionAmount() {
        return false;
    }

    @Override
    public String getExampleReference(String clubleadPaymentAgreementReference) {
        return null;
    }

    @Override
    public boolean supportsPaymentRequestNotification() {
        return false;
    }

    @Override
    public boolean isSuccessfullPaymentNotificationSupported() {
        return false;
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
    public boolean supportsRequestType(PaymentRequestType requestType) {
        // Only PAYMENT requests are supported. A null argument throws NullPointerException.
        return requestType.equals(PaymentRequestType.PAYMENT);
    }

    @Override
    public boolean handleBankInfoAsAdditionalInfo() {
        return false;
    }

    @Override
    public Integer sendDaysBeforeDeduction() {
        return null;
    }

    @Override
    public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
        return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
    }
    
    @Override
    public String[] getSupportedCountries() {
        // Every known country code is supported, listed by its external name.
        return Arrays.stream(CountryCode.getAll())
                .map(CountryCode::getExternalName)
                .toArray(String[]::new);
    }

}
