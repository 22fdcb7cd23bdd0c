/*
 * Fixed settings for an HSBC ABA clearing house in Australia. It supplies the properties and
 * creditor fields from ABAClearingHouseFields and plain-text outgoing files. It also fixes the
 * reference scheme: a 14-character agreement reference, right-padded with spaces, followed by a
 * 4-digit request serial, for at most 18 characters. The two parse methods split such a full
 * reference back into its parts. The agreement-state methods make new agreements start in
 * CS_AGREEMENT, and requests made against that state start as PS_NEW.
 */
package com.dorviren.clublead.gl.payment.eft.au.aba;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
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

public class HSBCClearingHouseConfiguration extends AbstractClearingHouseConfiguration {
	@Override
	public Collection<? extends Property<?>> getClearingHouseProperties() {
		return Arrays.asList(
				ABAClearingHouseFields.PropertyFields.USER_COMPANY_NAME,
				ABAClearingHouseFields.PropertyFields.USER_COMPANY_NUMBER,
				ABAClearingHouseFields.PropertyFields.CUSTOMER_NUMBER,
				ABAClearingHouseFields.PropertyFields.HEADER_TEXT);
	}

	@Override
	public Collection<? extends Property<?>> getCreditorProperties() {
		// No creditor-level properties exist; a new empty mutable list is returned on each call.
		return Lists.newArrayList();
	}

	@Override
	public ClearingHouseType getClearingHouseType() {
		return ClearingHouseType.EFT;
	}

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

	@Override
	public int getPaymentAgreementReferenceMaxLength() {
		return 14;
	}

	@Override
	public int getFullPaymentRequestReferenceMaxLength() {
		return 4;
	}

	@Override
	public int getFullPaymentReferenceMaxLength() {
		// The full reference is at most 14 + 4 = 18 characters, which is the limit the parse
		// methods check.
		return getPaymentAgreementReferenceMaxLength() + getFullPaymentRequestReferenceMaxLength();
	}

	@Override
	public String getFullPaymentReference(String clubleadPaymentAgreementReference, String paymentRequestReference) {
		Preconditions.checkNotNull(clubleadPaymentAgreementReference);
		Preconditions.checkNotNull(paymentRequestReference);
		// The agreement part is padded to 14 characters so the request part always starts at index
		// 14; for example "ABC" and "0007" give "ABC" plus 11 spaces plus "0007".
		return StringUtils.rightPad(clubleadPaymentAgreementReference, getPaymentAgreementReferenceMaxLength(), " ") + paymentRequestReference;
	}

	@Override
	public String getPaymentAgreementReference(FederatedIntegerSubKey paymentAgreementReferenceKey, int sequenceNumber) {
		Preconditions.checkNotNull(paymentAgreementReferenceKey);
		// Three parts are zero-padded to 4, 8 and 2 digits, for example center 1, id 12345, sub id
		// 1 giving "0001" + "00012345" + "01" = "00010001234501", exactly 14 characters.
		StringBuilder builder = new StringBuilder();
		builder.append(StringUtils.leftPad(String.valueOf(paymentAgreementReferenceKey.cmpCenter), 4, '0'));
		builder.append(StringUtils.leftPad(String.valueOf(paymentAgreementReferenceKey.cmpId), 8, '0'));
		builder.append(StringUtils.leftPad(String.valueOf(paymentAgreementReferenceKey.cmpSubId), 2, '0'));
		return builder.toString();
	}

	@Override
	public String getPaymentRequestReference(int requestSerialNumber, int requestReferenceNumber,
			FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
		Preconditions.checkArgument(requestSerialNumber > 0);
		// Only the serial number is used, zero-padded to 4 digits (7 becomes "0007"); a serial of
		// zero or less throws IllegalArgumentException.
		return StringUtils.leftPad(String.valueOf(requestSerialNumber), getFullPaymentRequestReferenceMaxLength(), '0');
	}

	public String parseFullPaymentReferenceToAgreementReference(String reference) {
		Preconditions.checkNotNull(reference);
		// A reference longer than 18 characters is rejected with IllegalArgumentException before
		// any splitting.
		Preconditions.checkArgument(reference.length() <= getFullPaymentReferenceMaxLength());
		// The first 14 characters (or fewer if the reference is shorter) are trimmed to drop the
		// padding spaces, so "ABC" plus 11 spaces plus "0007" yields "ABC".
		return reference.substring(0, Math.min(getPaymentAgreementReferenceMaxLength(), reference.length())).trim();
	}

	public String parseFullPaymentReferenceToPaymentRequestReference(String reference) {
		Preconditions.checkNotNull(reference);
		Preconditions.checkArgument(reference.length() <= getFullPaymentReferenceMaxLength());
		// A reference of 14 characters or less carries no request part, so null is returned
		// instead of an empty string.
		if(reference.length() <= getPaymentAgreementReferenceMaxLength()) {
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

	/**
	 * Starting agreements in CS_AGREEMENT means getPaymentRequestStateFromAgreementState returns
	 * PS_NEW for requests made against them.
	 */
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

	@Override
	public PaymentRequestState getPaymentRequestStateFromAgreementState(
			PaymentAgreementState paymentAgreementState,
			PaymentRequestType paymentRequestType) {
		// A request starts as PS_NEW when the agreement is in CS_AGREEMENT, or when it is a refund
		// and the agreement has not failed. Otherwise null is returned; for example, a payment
		// against a CS_AGR_FAILED agreement gets null.
		if(paymentAgreementState == PaymentAgreementState.CS_AGREEMENT
				|| (paymentRequestType == PaymentRequestType.REFUND
				&& paymentAgreementState != PaymentAgreementState.CS_AGR_FAILED)) {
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
		return Arrays.asList(
				ABAClearingHouseFields.CreditorFields.BSB,
				ABAClearingHouseFields.CreditorFields.ACCOUNT_NUMBER,
				ABAClearingHouseFields.CreditorFields.COMPANY_NAME);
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

	@Override
	public String getExampleReference(String clubleadPaymentAgreementReference) {
		// The example appends the reference for serial 1, "0001", after the padded agreement
		// reference.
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

	@Override
	public boolean supportsRequestType(PaymentRequestType paymentRequestType) {
		// Only payments, refunds and representations are accepted; any other request type returns
		// false.
		return paymentRequestType == PaymentRequestType.PAYMENT
				|| paymentRequestType == PaymentRequestType.REFUND
				|| paymentRequestType == PaymentRequestType.REPRESENTATION;
	}

	@Override
	public boolean handleBankInfoAsAdditionalInfo() {
		return false;
	}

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
		return new String[] { "AU" };
	}

}
