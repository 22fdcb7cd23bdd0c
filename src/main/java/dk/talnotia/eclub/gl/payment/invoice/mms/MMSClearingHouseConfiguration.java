/*
 * Holds the fixed settings and reference formats for a clearing house that trades plain-text files
 * and needs no payment agreement, bank account or identity number. Most members return constants,
 * and the ones marked final cannot be changed by a subclass. The reference methods are used
 * together. getPaymentAgreementReference builds a 15-character agreement part and
 * getPaymentRequestReference builds a 4-character request part. getFullPaymentReference joins the
 * two, and the two parse methods split an incoming 19-character reference back at position 15.
 * Changing one of the lengths means changing the padding widths and the max-length getters
 * together.
 */
package dk.talnotia.eclub.gl.payment.invoice.mms;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.google.common.base.Preconditions;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.AbstractClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.ExternalSynchronizationInfoDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignoffSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IExtraOutInfo;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IdentityNumberMode;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentDeductionDateMode;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class MMSClearingHouseConfiguration extends AbstractClearingHouseConfiguration {

	public Collection<? extends Property<?>> getClearingHouseProperties() {
		return Collections.emptyList();
	}
	

	public Collection<? extends Property<?>> getCreditorProperties() {
		return Collections.emptyList();
	}
	

	public boolean isFormattedDocumentsRequired() {
		return false;
	}

	public boolean isFormattedDocumentsSupported() {
		return false;
	}

	/**
	 * Equals the padded widths used in getPaymentAgreementReference: 4 + 8 + 3 = 15.
	 */
	@Override
	public int getPaymentAgreementReferenceMaxLength() {
		return 15;
	}

	/**
	 * Equals the pad width used in getPaymentRequestReference.
	 */
	@Override
	public int getFullPaymentRequestReferenceMaxLength() {
		return 4;
	}

	/**
	 * 15 + 4 = 19, the exact length the parse methods require.
	 */
	public int getFullPaymentReferenceMaxLength() {
		return getPaymentAgreementReferenceMaxLength() + getFullPaymentRequestReferenceMaxLength();
	}

	@Override
	public String getFullPaymentReference(String clubleadPaymentAgreementReference, String paymentRequestReference) {
		Preconditions.checkNotNull(clubleadPaymentAgreementReference);
		Preconditions.checkNotNull(paymentRequestReference);
		
		return clubleadPaymentAgreementReference + paymentRequestReference; 
	}

	/**
	 * sequenceNumber is ignored. The reference comes only from the key.
	 */
	public String getPaymentAgreementReference(FederatedIntegerSubKey paymentAgreementReferenceKey, int sequenceNumber) {
		Preconditions.checkNotNull(paymentAgreementReferenceKey);
		
		final StringBuilder sb = new StringBuilder();
		
		// -- centerid
		sb.append(StringUtils.leftPad(String.valueOf(paymentAgreementReferenceKey.cmpCenter), 4, '0'));

		// leftPad pads but never truncates, so an id longer than 8 digits makes the reference
		// longer than 15 characters. For example, center 12, id 345 and subId 1 give "0012" +
		// "00000345" + "001" = "001200000345001".
		sb.append(StringUtils.leftPad(String.valueOf(paymentAgreementReferenceKey.cmpId), 8, '0'));
				
		sb.append(StringUtils.leftPad(String.valueOf(paymentAgreementReferenceKey.cmpSubId), 3, '0'));
		
		return sb.toString();
	}

	@Override
	public String getPaymentRequestReference(int requestSerialNumber, int requestReferenceNumber, FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
		Preconditions.checkArgument(requestSerialNumber >= 0);
		
		return StringUtils.leftPad(String.valueOf(requestSerialNumber), 4, '0');
	}

	/**
	 * Takes the first 15 characters of a 19-character reference. A null reference throws
	 * NullPointerException and any other length throws IllegalArgumentException. Trimming removes
	 * padding spaces but not zeros.
	 */
	public String parseFullPaymentReferenceToAgreementReference(String reference) {
		Preconditions.checkNotNull(reference);
		Preconditions.checkArgument(reference.length() == getFullPaymentReferenceMaxLength());
		
		return reference.substring(0, getPaymentAgreementReferenceMaxLength()).trim();
	}

	/**
	 * Returns everything after the 15-character agreement part, which is the 4-character request
	 * part.
	 */
	public String parseFullPaymentReferenceToPaymentRequestReference(String reference) {
		Preconditions.checkNotNull(reference);
		Preconditions.checkArgument(reference.length() == getFullPaymentReferenceMaxLength());
		
		return reference.substring(getPaymentAgreementReferenceMaxLength()).trim();
	}

	public List<ClearingHouseCreditorField> getCreditorFields() {
		return Collections.emptyList();
	}
	
	public boolean supportsElectronicSignature() {
		return false;
	}
	
	public MIMEType getOutgoingFileMimeType() {
		return MIMEType.PLAINTEXT;
	}

	public boolean isSuccessfullPaymentNotificationSupported()
	{
		return false;
	}

	/**
	 * No bank account configuration is provided, which matches isBankAccountRequired returning
	 * false.
	 */
	@Override
	protected BankAccountConfiguration getBankAccountConfiguration() {
		return null;
	}

	/**
	 * New agreements start in a state saying no agreement is needed, which matches
	 * isPaymentAgreementRequired returning false.
	 */
	public final PaymentAgreementState getInitialPaymentAgreementState() {
		return PaymentAgreementState.CS_AGREEMENT_NOT_NEEDED;
	}

	public final boolean isBankAccountRequired() {
		return false;
	}

	public final boolean isClearingHouseReferenceUsed() {
		return false;
	}

	public final IdentityNumberMode getIdentityNumberMode() {
		return IdentityNumberMode.UNUSED;
	}

	public final boolean isMaximumAmountRequiredForSignup() {
		return false;
	}

	@Override
	public boolean isSpecificationDocumentSupported() {
		return true;
	}

	public final boolean isPaymentAgreementRequired() {
		return false;
	}

	public final boolean isPersonDetailsRequiredForPayments() {
		return true;
	}

	@Override
	public Class<? extends IExtraOutInfo> getExtraOutInfoType() {
		return ExternalSynchronizationInfoDO.class;
	}
	
	/**
	 * Exactly five request types are accepted. Any other type, or null, returns false.
	 */
	public boolean supportsRequestType(PaymentRequestType requestType) {
		
		return requestType == PaymentRequestType.PAYMENT || requestType == PaymentRequestType.REPRESENTATION || requestType == PaymentRequestType.REMINDER || requestType == PaymentRequestType.ZERO || requestType == PaymentRequestType.REFUND;
	}
	
	public final AgreementSignoffSendType getAgreementSignoffSendType() {
		return AgreementSignoffSendType.NONE;
	}
	
	public AgreementSignupSendType getAgreementSignupSendType() {
		return AgreementSignupSendType.NONE;
	}
	
	public boolean requiresPaperContract() {		
		return false;
	}

	public boolean supportsMaximumDeductionAmount()	{

		return false;
	}
	
	public boolean supportsMultipleDeductionDatesInOneFile() {
		return false;
	}
	
	@Override
	public String[] getSupportedCountries() {
		return new String[] { "US" };
	}
	
	public boolean isDetailedSpecificationRequired() {		
		return true;
	}
	
	/**
	 * Uses serial 0, so a request part of "0000" is appended to the given agreement reference.
	 */
	public String getExampleReference(String clubleadPaymentAgreementReference)	{
		return getFullPaymentReference(clubleadPaymentAgreementReference, getPaymentRequestReference(0, 0, null, null));
	}

	@Override
	public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState state, PaymentRequestType type) {
		
		if (PaymentAgreementState.CS_AGR_END_CRED != state) {
			return PaymentRequestState.PS_NEW;
		}
		
		return null;
	}

	public boolean supportsPaymentRequestNotification()	{
		return false;
	}

	@Override
	public final ClearingHouseType getClearingHouseType() {
		return ClearingHouseType.EFT;
	}

	public boolean isAgreementSignupConfirmed()	{
		return false;
	}
	
	public boolean handleBankInfoAsAdditionalInfo() {
		return false;
	}
	
	/**
	 * Null rather than a number of days. Deductions are received at any time, as
	 * getReceivePaymentDeductionDateMode states.
	 */
	public Integer sendDaysBeforeDeduction() {
		
		return null;
	}

	public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
		return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
	}	

	@Override
	public boolean supportsZeroRequestsForPrivate() {
		return true;
	}	

	public boolean isInvalidAgreementCollectionSupported() {
		return false;
	}
	
	public boolean sendAllZeroTransactions()
	{
		return true;
	}
	
}
