/*
 * Describes Moneris as a credit-card clearing house: its three configurable properties, the
 * capability flags the payment framework queries, and the layout of its references. An agreement
 * reference is 15 digits built from the center, id and sub id of a key. A payment request
 * reference is the serial number padded to 4 digits, and the full reference joins the two into at
 * most 19 characters. The static parse methods split a full reference back into those parts,
 * reading the lengths from a shared internal instance.
 */
package com.dorviren.clublead.gl.payment.creditcard.moneris;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.creditcard.cartasi.CartaSiCountry;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.LargeStringPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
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

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class MonerisClearingHouseConfiguration extends AbstractClearingHouseConfiguration {
	
	/**
	 * Static helpers cannot call instance getters, so they and getFullPaymentReference read the 15
	 * and 4 limits from this instance rather than from the receiver.
	 */
	private final static MonerisClearingHouseConfiguration INTERNAL_INSTANCE = new MonerisClearingHouseConfiguration();
	
	/**
	 * These three string properties are the only clearing-house properties returned by
	 * getClearingHouseProperties; creditor properties and creditor fields are empty.
	 */
	public static final Property<String> APPLY_REJECTION_FEE = new SimpleProperty("ApplyRejectionFee", (PropertyType) new LargeStringPropertyType(), false);
	public static final Property<String> SKIP_AGREEMENT_CANCELLATION = new SimpleProperty("SkipAgreementCancellation", (PropertyType) new LargeStringPropertyType(), false);
	public static final Property<String> CODE_MAPPING_TABLE = new SimpleProperty("CodeMappingTable", (PropertyType) new LargeStringPropertyType(), false);

	@Override
	public Collection<? extends Property<?>> getClearingHouseProperties() {
		return Arrays.asList(APPLY_REJECTION_FEE, SKIP_AGREEMENT_CANCELLATION, CODE_MAPPING_TABLE);
	}

	@Override
	public Collection<? extends Property<?>> getCreditorProperties() {
		// A new empty list is returned on each call, so no list is shared between callers.
		return Lists.newArrayList();
	}

	@Override
	public List<ClearingHouseCreditorField> getCreditorFields() {
		return Lists.newArrayList();
	}

	@Override
	public ClearingHouseType getClearingHouseType() {
		return ClearingHouseType.CREDIT_CARD;
	}

	@Override
	protected BankAccountConfiguration getBankAccountConfiguration() {
		// No bank account configuration is given for this card clearing house, matching
		// isBankAccountRequired returning false, so callers receive null.
		return null;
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
		return false;
	}

	@Override
	public int getFullPaymentRequestReferenceMaxLength() {
		// Four characters hold serial numbers 1 to 9999; a larger serial such as 12345 pads to
		// five characters, giving a 20-character full reference that the parse methods reject.
		return 4;
	}
	
	@Override
	public int getFullPaymentReferenceMaxLength() {
		// 15 plus 4, so full references are at most 19 characters.
		return getPaymentAgreementReferenceMaxLength() + getFullPaymentRequestReferenceMaxLength();
	}
	
	@Override
	public String getFullPaymentReference(String clubleadPaymentAgreementReference, String paymentrequestReference) {
		Preconditions.checkNotNull(clubleadPaymentAgreementReference);
		Preconditions.checkNotNull(paymentrequestReference);
		StringBuilder builder = new StringBuilder();
		// Pads the agreement reference on the right with zeros to 15 characters before appending
		// the request reference, so 12345 becomes 12345 followed by ten zeros, then the request
		// digits. Padding never truncates, so an agreement reference longer than 15 would move the
		// point where the parse methods split.
		builder.append(StringUtils.rightPad(clubleadPaymentAgreementReference, INTERNAL_INSTANCE.getPaymentAgreementReferenceMaxLength(), '0')).append(paymentrequestReference);
		
		return builder.toString();
	}
	
	@Override
	public String getPaymentAgreementReference(FederatedIntegerSubKey paymentAgreementReferenceKey,
			int sequenceNumber) {
		// Each key part is left-padded with zeros, the center to 4, the id to 8 and the sub id to
		// 3, so 12, 345 and 6 give 001200000345006. A part with more digits than its width is kept
		// whole and lengthens the reference.
		return new StringBuffer()
			.append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpCenter + "", 4, '0'))
			.append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpId + "", 8, '0'))
			.append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpSubId + "", 3, '0'))
			.toString();
	}
	
	
	/**
	 * Returns the first 15 characters, or the whole string if it is shorter; null fails with
	 * NullPointerException, and anything over 19 characters fails with IllegalArgumentException.
	 */
	public static String parseFullPaymentReferenceToAgreementReference(String reference) {
		Preconditions.checkNotNull(reference);
		Preconditions.checkArgument(reference.length()  <= INTERNAL_INSTANCE.getFullPaymentReferenceMaxLength());
		return reference.substring(0, Math.min(INTERNAL_INSTANCE.getPaymentAgreementReferenceMaxLength(), reference.length()));
	}

	public static String parseFullPaymentReferenceToPaymentRequestReference(String reference) {
		Preconditions.checkNotNull(reference);
		Preconditions.checkArgument(reference.length()  <= INTERNAL_INSTANCE.getFullPaymentReferenceMaxLength());
		// A reference of 15 characters or fewer has no request part, so null is returned;
		// otherwise everything from index 15 on is returned, so 0001000001230010012 gives 0012.
		if(reference.length() <= INTERNAL_INSTANCE.getPaymentAgreementReferenceMaxLength()) {
			return null;
		}
		return reference.substring(INTERNAL_INSTANCE.getPaymentAgreementReferenceMaxLength());
	}

	@Override
	public int getPaymentAgreementReferenceMaxLength() {
		return 15;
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
	public String getPaymentRequestReference(int requestSerialNumber,
			int paymentRequestRefSequence,
			FederatedIntegerSubKey paymentRequestKey,
			String paymentRequestSpecificationRef) {
		// Only the serial number shapes the result: 7 becomes 0007, while 0 or a negative serial
		// fails with IllegalArgumentException.
		Preconditions.checkArgument(requestSerialNumber > 0); 
		return StringUtils.leftPad(String.valueOf(requestSerialNumber), 4, '0');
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
		// the agreement will be in this state until we 
		// update the state according to the response from the clearinghouse.
		return PaymentAgreementState.CS_AGR_CREATED;
	}

	@Override
	public AgreementSignupSendType getAgreementSignupSendType() {
		// no files are send over signup.
		return AgreementSignupSendType.NONE; 
	}

	@Override
	public AgreementSignoffSendType getAgreementSignoffSendType() {
		// signoff of members is sent as a file
		return AgreementSignoffSendType.FILE;
	}

	@Override
	public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState state, PaymentRequestType type) {
		// Only an agreement in CS_AGREEMENT yields new payment requests in PS_NEW; every other
		// state gives null, whatever the request type.
		if(state == PaymentAgreementState.CS_AGREEMENT) {
			return PaymentRequestState.PS_NEW;
		}
		else {
			return null;
		}
		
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
		return MIMEType.CSV;
	}

	@Override
	public boolean supportsMaximumDeductionAmount() {
		return false;
	}

	@Override
	public String getExampleReference(String clubleadPaymentAgreementReference) {
		// The example shown for an agreement is the agreement reference itself, unchanged.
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
        return true;
    }

	@Override
	public boolean supportsMultipleDeductionDatesInOneFile() {
		return false;
	}

	@Override
	public boolean supportsRequestType(PaymentRequestType requestType) {
		// Four request types are accepted; any other type, and null, give false.
		return requestType == PaymentRequestType.PAYMENT || 
				requestType == PaymentRequestType.REPRESENTATION || 
				requestType == PaymentRequestType.REFUND || 
				requestType == PaymentRequestType.SERVICE_CHARGE;
	}

	@Override
    public boolean handleBankInfoAsAdditionalInfo() {
        return false;
    }

	@Override
	public Integer	sendDaysBeforeDeduction() {
		return null;
	}
	
	@Override
	public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
		return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
	}
	
	@Override
	public String[] getSupportedCountries() {
		// reuses the CartaSi country list
		return CartaSiCountry.getSupportedCountryCodes();
	}

	@Override
	public boolean isManuallyEnteredCardTokenSupported() {
		return true;
	}

}
