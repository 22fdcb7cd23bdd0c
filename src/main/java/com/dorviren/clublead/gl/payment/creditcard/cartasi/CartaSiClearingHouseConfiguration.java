/*
 * Tells the generic clearing-house framework how CartaSi credit-card processing behaves: which
 * properties and creditor fields it exposes, how agreement and request references are built, and a
 * fixed set of capability flags. Each method returns a constant or derives its result only from
 * its arguments, so the class keeps no state beyond its static property and field definitions.
 * Agreements start in CS_AGR_SENT, and a payment request gets a state (PS_NEW) only once its
 * agreement reaches CS_AGREEMENT. The supported countries come from CartaSiCountry.
 */
package com.dorviren.clublead.gl.payment.creditcard.cartasi;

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
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CartaSiClearingHouseConfiguration extends AbstractClearingHouseConfiguration {

	/**
	 * Single-byte Latin-1 charset, visible to the other CartaSi classes in this package.
	 */
	static final Charset CHARSET = Charset.forName("ISO-8859-1");

	/**
	 * APPLY_REJECTION_FEE, SKIP_AGREEMENT_CANCELLATION and CODE_MAPPING_TABLE are large-string
	 * properties, and getClearingHouseProperties exposes all three together.
	 */
	public static final Property<String> APPLY_REJECTION_FEE = new SimpleProperty<>("ApplyRejectionFee", new LargeStringPropertyType(), false);

	public static final Property<String> SKIP_AGREEMENT_CANCELLATION = new SimpleProperty<>("SkipAgreementCancellation", new LargeStringPropertyType(), false);

	public static final Property<String> CODE_MAPPING_TABLE = new SimpleProperty<>("CodeMappingTable", new LargeStringPropertyType(), false);

	public static class CreditorFields {
		/**
		 * The only creditor field; getCreditorFields wraps it in a new list, while
		 * getCreditorProperties returns an empty list.
		 */
		public static final ClearingHouseCreditorField GROUP = new ClearingHouseCreditorField(4, 40, ClearingHouseCreditorFieldType.FIELD_2, "GROUP", true, true);
	}

	public CartaSiClearingHouseConfiguration() {
		super();
	}

	@Override
	public Collection<? extends Property<?>> getClearingHouseProperties() {
		// Arrays.asList returns a fixed-size list, so callers cannot add properties to it.
		return Arrays.asList(APPLY_REJECTION_FEE, SKIP_AGREEMENT_CANCELLATION, CODE_MAPPING_TABLE);
	}

	@Override
	public Collection<? extends Property<?>> getCreditorProperties() {
		return Lists.newArrayList();
	}

	@Override
	public List<ClearingHouseCreditorField> getCreditorFields() {
		// Lists.newArrayList builds a new mutable list on each call, so a caller that changes it
		// does not affect later calls.
		return Lists.newArrayList(CreditorFields.GROUP);
	}

	@Override
	public ClearingHouseType getClearingHouseType() {
		return ClearingHouseType.CREDIT_CARD;
	}

	@Override
	protected BankAccountConfiguration getBankAccountConfiguration() {
		// No bank account configuration applies, which is consistent with isBankAccountRequired
		// returning false for card payments.
		return null;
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
		return false;
	}

	@Override
	public boolean isFormattedDocumentsSupported() {
		return false;
	}

	@Override
	public int getFullPaymentRequestReferenceMaxLength() {
		// Request references built by getPaymentRequestReference have a padded width of 12, within
		// this 50-character limit, and getFullPaymentReference passes them through unchanged.
		return 50;
	}

	@Override
	public String getFullPaymentReference(String clubleadPaymentAgreementReference, String paymentrequestReference) {
		// The agreement reference is ignored; the full reference is the request reference on its
		// own.
		return paymentrequestReference;
	}

	@Override
	public String getPaymentAgreementReference(FederatedIntegerSubKey paymentAgreementReferenceKey, int sequenceNumber) {
		// Joins center, id and sub-id, left-padded with zeros to 4, 8 and 3 digits, so key
		// 12/345/6 gives 001200000345006. leftPad never truncates, so larger values make the
		// result longer.
		return new StringBuffer()
				.append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpCenter + "", 4, '0'))
				.append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpId + "", 8, '0'))
				.append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpSubId + "", 3, '0'))
				.toString();
	}

	@Override
	public int getPaymentAgreementReferenceMaxLength() {
		return 0;
	}

	@Override
	public boolean isPaymentAgreementRequired() {
		return true;
	}

	@Override
	public boolean isAgreementSignupConfirmed() {
		return true;
	}

	@Override
	public String getPaymentRequestReference(int requestSerialNumber, int paymentRequestRefSequence, FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
		// Only the request key shapes the result, padded to 3, 6 and 3 digits, so key 7/42/1 gives
		// 007000042001.
		return new StringBuffer()
				.append(StringUtils.leftPad(paymentRequestKey.getCenter() + "", 3, '0'))
				.append(StringUtils.leftPad(paymentRequestKey.getId() + "", 6, '0'))
				.append(StringUtils.leftPad(paymentRequestKey.getSubId() + "", 3, '0'))
				.toString();
	}

	@Override
	public boolean isClearingHouseReferenceUsed() {
		return true;
	}

	@Override
	public IdentityNumberMode getIdentityNumberMode() {
		return IdentityNumberMode.UNUSED;
	}

	@Override
	public boolean isBankAccountRequired() {
		return false;
	}

	@Override
	public PaymentAgreementState getInitialPaymentAgreementState() {
		return PaymentAgreementState.CS_AGR_SENT;
	}

	@Override
	public AgreementSignupSendType getAgreementSignupSendType() {
		return AgreementSignupSendType.CARD_CAPTURE;
	}

	@Override
	public AgreementSignoffSendType getAgreementSignoffSendType() {
		return AgreementSignoffSendType.WEB_CAPTURE;
	}

	@Override
	public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState state, PaymentRequestType type) {
		// Only an agreement in CS_AGREEMENT yields a request state, PS_NEW, whatever the request
		// type; every other agreement state returns null, so callers must handle null.
		if (state == PaymentAgreementState.CS_AGREEMENT) {
			return PaymentRequestState.PS_NEW;
		}
		return null;
	}

	@Override
	public boolean isMaximumAmountRequiredForSignup() {
		return false;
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
		return true;
	}

	@Override
	public boolean supportsRequestType(PaymentRequestType requestType) {
		// Only PAYMENT requests are accepted; every other request type returns false.
		return requestType == PaymentRequestType.PAYMENT;
	}

	@Override
	public boolean handleBankInfoAsAdditionalInfo() {
		return false;
	}

	@Override
	public Integer sendDaysBeforeDeduction() {
		// Null means no fixed send lead time is given; deductions are received at any time, as
		// getReceivePaymentDeductionDateMode states.
		return null;
	}

	@Override
	public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
		return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
	}

	@Override
	public String[] getSupportedCountries() {
		// Built from the CartaSiCountry constant names, so adding a constant there adds a country
		// here.
		return CartaSiCountry.getSupportedCountryCodes();
	}

	@Override
	public boolean delayInvoiceNumberGenerationUntilPrint() {
			return true;
	}

	@Override
	public boolean matchPaymentOnClearingHouseAgreementRef() {
		return true;
	}

}
