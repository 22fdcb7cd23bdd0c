/*
 * Gives Westpac EFT clearing house settings as fixed answers to the base configuration: no signup
 * or signoff sending, bank account and paper contract required, plain-text outgoing files and
 * Australia only. It also sets the rules for building and splitting payment references. A full
 * reference is the agreement reference right-padded with spaces to 14 characters, followed by the
 * request serial zero-padded to 4 digits. The two parse methods split such a string back at index
 * 14. A new request state is given only for active agreements, or for refunds on agreements that
 * have not failed.
 */
package com.dorviren.clublead.gl.payment.eft.au.westpac;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.eft.au.aba.ABAClearingHouseFields;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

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
import dk.talnotia.eclub.localization.AU.AUBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * The configuration of a Westpac clearing house.
 *
 */
public class WestpacClearingHouseConfiguration extends AbstractClearingHouseConfiguration {

	/**
	 * Only user company name, user company number and header text are clearing house properties,
	 * and the creditor property list below is empty.
	 */
	@Override
	public Collection<? extends Property<?>> getClearingHouseProperties() {
		return Arrays.asList(ABAClearingHouseFields.PropertyFields.USER_COMPANY_NAME,
                ABAClearingHouseFields.PropertyFields.USER_COMPANY_NUMBER,
                ABAClearingHouseFields.PropertyFields.HEADER_TEXT);
	}

	@Override
	public Collection<? extends Property<?>> getCreditorProperties() {
		return Lists.newArrayList();
	}

	@Override
	public ClearingHouseType getClearingHouseType() {
		return ClearingHouseType.EFT;
	}

	/**
	 * Bank account format comes from the Australian configuration factory, in line with the single
	 * "AU" entry in getSupportedCountries.
	 */
	@Override
	protected BankAccountConfiguration getBankAccountConfiguration() {
		return new AUBankAccountConfigurationFactory().get();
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
	public boolean isDetailedSpecificationRequired() {
		return false;
	}

	@Override
	public boolean isFormattedDocumentsSupported() {
		return true;
	}

	/**
	 * Width that getFullPaymentReference pads the agreement part to. getPaymentAgreementReference
	 * fills it exactly (4 + 8 + 2 digits) when each key part fits its width.
	 */
	@Override
	public int getPaymentAgreementReferenceMaxLength() {
		return 14;
	}

	@Override
	public int getFullPaymentRequestReferenceMaxLength() {
		return 4;
	}

	/**
	 * Gives 14 + 4 = 18, and both parse methods reject input longer than this.
	 */
	@Override
	public int getFullPaymentReferenceMaxLength() {
		return getPaymentAgreementReferenceMaxLength() + getFullPaymentRequestReferenceMaxLength();
	}

	/**
	 * Padding makes the request part start at index 14, so the parse methods can split it back.
	 * For example, "12" and "0001" give "12", then 12 spaces, then "0001". An agreement reference
	 * longer than 14 is not cut, and it shifts the request part. Null for either argument throws
	 * NullPointerException.
	 */
	@Override
	public String getFullPaymentReference(String clubleadPaymentAgreementReference, String paymentRequestReference) {
		Preconditions.checkNotNull(clubleadPaymentAgreementReference);
		Preconditions.checkNotNull(paymentRequestReference);
		return StringUtils.rightPad(clubleadPaymentAgreementReference, getPaymentAgreementReferenceMaxLength(), ' ') + paymentRequestReference;
	}

	@Override
	public String getPaymentAgreementReference(FederatedIntegerSubKey paymentAgreementReferenceKey, int sequenceNumber) {
		Preconditions.checkNotNull(paymentAgreementReferenceKey);
		final StringBuilder builder = new StringBuilder()
				.append(StringUtils.leftPad(String.valueOf(paymentAgreementReferenceKey.cmpCenter), 4, '0'))
				.append(StringUtils.leftPad(String.valueOf(paymentAgreementReferenceKey.cmpId), 8, '0'))
				.append(StringUtils.leftPad(String.valueOf(paymentAgreementReferenceKey.cmpSubId), 2, '0'));
		return builder.toString();
	}

	/**
	 * Zero-pads the serial to 4 digits, so 7 gives "0007". A serial of zero or below throws
	 * IllegalArgumentException, and a serial above 9999 is not cut, so it yields 5 or more digits.
	 */
	@Override
	public String getPaymentRequestReference(int requestSerialNumber, int requestReferenceNumber,
			FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
		Preconditions.checkArgument(requestSerialNumber > 0);
		return StringUtils.leftPad(String.valueOf(requestSerialNumber), getFullPaymentRequestReferenceMaxLength(), '0');
	}

	/**
	 * Takes the first 14 characters, or the whole string if it is shorter, and trims the space
	 * padding. For example, "12" plus 12 spaces plus "0001" gives "12".
	 */
	public String parseFullPaymentReferenceToAgreementReference(String reference) {
		Preconditions.checkNotNull(reference);
		Preconditions.checkArgument(reference.length() <= getFullPaymentReferenceMaxLength());
		return reference.substring(0, Math.min(getPaymentAgreementReferenceMaxLength(), reference.length())).trim();
	}

	/**
	 * A string of 14 characters or fewer holds no request part, so the result is null. Otherwise
	 * the text after index 14 is returned trimmed, for example "0001".
	 */
	public String parseFullPaymentReferenceToPaymentRequestReference(String reference) {
		Preconditions.checkNotNull(reference);
		Preconditions.checkArgument(reference.length() <= getFullPaymentReferenceMaxLength());
		if (reference.length() <= getPaymentAgreementReferenceMaxLength()) {
			return null;
		}
		return reference.substring(getPaymentAgreementReferenceMaxLength()).trim();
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
		return PaymentAgreementState.CS_AGREEMENT;
	}

	@Override
	public AgreementSignupSendType getAgreementSignupSendType() {
		return AgreementSignupSendType.NONE;
	}

	@Override
	public AgreementSignoffSendType getAgreementSignoffSendType() {
		return AgreementSignoffSendType.NONE;
	}

	/**
	 * CS_AGREEMENT gives PS_NEW for any request type. On any other state, PAYMENT and
	 * REPRESENTATION get null, while REFUND gets PS_NEW unless the state is CS_AGR_FAILED.
	 */
	@Override
	public PaymentRequestState getPaymentRequestStateFromAgreementState(final PaymentAgreementState paymentAgreementState, final PaymentRequestType requestType) {
		if (paymentAgreementState == PaymentAgreementState.CS_AGREEMENT || (requestType == PaymentRequestType.REFUND && paymentAgreementState != PaymentAgreementState.CS_AGR_FAILED)) {
			// Refunds are also allowed on agreements that are not active, unless the agreement has failed
			return PaymentRequestState.PS_NEW;
		} else {
			return null;
		}
	}

	@Override
	public boolean isMaximumAmountRequiredForSignup() {
		return false;
	}

	@Override
	public List<ClearingHouseCreditorField> getCreditorFields() {
		return Arrays.asList(ABAClearingHouseFields.CreditorFields.BSB, ABAClearingHouseFields.CreditorFields.ACCOUNT_NUMBER, ABAClearingHouseFields.CreditorFields.COMPANY_NAME);
	}

	@Override
	public boolean requiresPaperContract() {
		return true;
	}

	@Override
	public boolean supportsElectronicSignature() {
		return true;
	}

	@Override
	public MIMEType getOutgoingFileMimeType() {
		return MIMEType.PLAINTEXT;
	}

	@Override
	public boolean supportsMaximumDeductionAmount() {
		return false;
	}

	/**
	 * Uses serial 1 for the sample, so agreement "ABC" yields "ABC", 11 spaces, then "0001". The
	 * null key and specification are passed because the request reference is built from the serial
	 * alone.
	 */
	@Override
	public String getExampleReference(final String clubleadPaymentAgreementReference) {
		return getFullPaymentReference(clubleadPaymentAgreementReference, getPaymentRequestReference(1, 0, null, null));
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
		return false;
	}

	/**
	 * Accepts only PAYMENT, REFUND and REPRESENTATION, and any other request type gives false.
	 */
	@Override
	public boolean supportsRequestType(final PaymentRequestType requestType) {
		return requestType == PaymentRequestType.PAYMENT || requestType == PaymentRequestType.REFUND || requestType == PaymentRequestType.REPRESENTATION;

	}

	@Override
	public boolean handleBankInfoAsAdditionalInfo() {
		return false;
	}

	/**
	 * No lead time: zero days before the deduction.
	 */
	@Override
	public Integer sendDaysBeforeDeduction() {
		return 0;
	}

	@Override
	public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
		return PaymentDeductionDateMode.RECEIVE_ON_DATE_AND_AFTER;
	}

	@Override
	public String[] getSupportedCountries() {
		return new String[]{"AU"};
	}
}
