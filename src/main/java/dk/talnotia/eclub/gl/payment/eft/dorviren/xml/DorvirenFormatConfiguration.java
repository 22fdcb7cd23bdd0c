/*
 * Describes a Dorviren clearing house to the generic payment code through fixed answers, with no
 * state of its own beyond one shared creditor field. The answers fall into three groups: boolean
 * capability flags, format choices such as the CSV MIME type and GB bank rules, and reference
 * generators. The reference generators mostly return null or zero, so agreement and request
 * references are not produced here. The one exception is getFullPaymentReference, which joins
 * references made elsewhere. Every call builds a fresh result, so callers may change what they
 * receive.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.xml;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.AbstractClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.SubscriptionInvoiceLinesInfoDO;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignoffSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IExtraOutInfo;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IdentityNumberMode;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentDeductionDateMode;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.localization.GB.GBBankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;

import java.util.Collection;
import java.util.List;

/**
 * Clearing house configuration for the Dorviren format. It is a debt collection type that writes CSV
 * files, uses GB bank account rules, needs person details and a payment agreement, and generates
 * no agreement or request references of its own.
 */
public class DorvirenFormatConfiguration extends AbstractClearingHouseConfiguration {

	/**
	 * Sole entry of the list built by getCreditorFields, shared as one static instance by all
	 * configurations; its numeric and boolean constructor arguments are used as they stand.
	 */
	public static final ClearingHouseCreditorField ACCOUNT_ID = new ClearingHouseCreditorField(8, 8, ClearingHouseCreditorFieldType.FIELD_1, "accountId", true, true);

	public DorvirenFormatConfiguration() {

	}

	/**
	 * Returns a new empty mutable list on each call, so no clearing-house properties are offered;
	 * getCreditorProperties below does the same for creditor properties.
	 */
	@Override
	public Collection<? extends Property<?>> getClearingHouseProperties() {
		return Lists.newArrayList();
	}

	@Override
	public Collection<? extends Property<?>> getCreditorProperties() {
		return Lists.newArrayList();
	}

	@Override
	public ClearingHouseType getClearingHouseType() {
		return ClearingHouseType.DEBT_COLLECTION;
	}

	/**
	 * Builds a fresh factory and configuration on every call instead of caching one, and applies
	 * GB rules whatever country from getSupportedCountries is in use, although
	 * isBankAccountRequired returns false.
	 */
	@Override
	protected BankAccountConfiguration getBankAccountConfiguration() {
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
	public Class<? extends IExtraOutInfo> getExtraOutInfoType() {
		return SubscriptionInvoiceLinesInfoDO.class;
	}

	@Override
	public boolean isFormattedDocumentsSupported() {
		return false;
	}

	@Override
	public int getFullPaymentRequestReferenceMaxLength() {
		return 60;
	}

	/**
	 * Joins the two references with no separator and no truncation, e.g. "AG7" and "0042" give
	 * "AG70042"; the 60-character limit above is not enforced here, and a null part becomes the
	 * text "null" through string concatenation.
	 */
	@Override
	public String getFullPaymentReference(String clubleadPaymentAgreementReference, String paymentrequestReference) {
		return clubleadPaymentAgreementReference + paymentrequestReference;
	}

	@Override
	public boolean isPaymentAgreementRequired() {
		return true;
	}

	@Override
	public IdentityNumberMode getIdentityNumberMode() {
		return null;
	}
	
	@Override
	public boolean isBankAccountRequired() {
		return false;
	}

	/**
	 * No agreement reference is generated, consistent with the zero maximum length returned by
	 * getPaymentAgreementReferenceMaxLength.
	 */
	@Override
	public String getPaymentAgreementReference(FederatedIntegerSubKey paymentAgreementReferenceKey, int sequenceNumber) {
		return null;
	}

	@Override
	public int getPaymentAgreementReferenceMaxLength() {
		return 0;
	}

	@Override
	public PaymentAgreementState getInitialPaymentAgreementState() {
		return null;
	}

	@Override
	public AgreementSignupSendType getAgreementSignupSendType() {
		return null;
	}

	@Override
	public AgreementSignoffSendType getAgreementSignoffSendType() {
		return null;
	}

	@Override
	public boolean isAgreementSignupConfirmed() {
		return false;
	}

	/**
	 * Returns null whatever serial numbers, key or specification reference are passed, as
	 * getExampleReference does below.
	 */
	@Override
	public String getPaymentRequestReference(int requestSerialNumber, int paymentRequestRefSequence, FederatedIntegerSubKey paymentRequestKey,
			String paymentRequestSpecificationRef) {
		return null;
	}

	@Override
	public boolean isClearingHouseReferenceUsed() {
		return false;
	}
	
	/**
	 * Every combination of agreement state and request type maps to null.
	 */
	@Override
	public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState state, PaymentRequestType type) {
		return null;
	}

	@Override
	public boolean isMaximumAmountRequiredForSignup() {
		return false;
	}

	@Override
	public List<ClearingHouseCreditorField> getCreditorFields() {
		return Lists.newArrayList(ACCOUNT_ID);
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

	/**
	 * Accepts exactly DEBT_COLLECTION and PAYMENT; any other type gives false, and a null argument
	 * throws NullPointerException because equals is called on it.
	 */
	@Override
	public boolean supportsRequestType(PaymentRequestType requestType) {
		return requestType.equals(PaymentRequestType.DEBT_COLLECTION) || requestType.equals(PaymentRequestType.PAYMENT);
	}

	@Override
	public boolean handleBankInfoAsAdditionalInfo() {
		return false;
	}

	/**
	 * Boxed Integer so that null can be returned in place of a number of days.
	 */
	@Override
	public Integer sendDaysBeforeDeduction() {
		return null;
	}

	@Override
	public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
		return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
	}
	
	/**
	 * Builds a new array of eleven country codes on each call, so a caller editing the result
	 * cannot change what later calls return.
	 */
	@Override
	public String[] getSupportedCountries(){
		return new String[]{"GB", "DK", "NO", "SE", "DE", "FR", "FI", "CZ", "NL", "CH", "IT"};
	}

}
