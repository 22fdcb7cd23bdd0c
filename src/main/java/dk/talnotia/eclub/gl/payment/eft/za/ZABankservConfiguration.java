/*
 * Describes the South African Bankserv EFT clearing house to the shared payment framework by
 * giving fixed answers to its configuration queries. It declares two clearing-house properties,
 * the user code and the abbreviated name. It also declares three creditor fields, the branch,
 * nominated account number and account name, which the file-building classes read back from the
 * creditor. References come in two parts: a 14-character agreement reference built from the
 * federated key, and a 6-digit request reference built from the serial number. These are joined
 * into a 20-character full reference. Agreements start in CS_AGR_SENT.
 */
package dk.talnotia.eclub.gl.payment.eft.za;

import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.props.StringPropertyType;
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
import dk.talnotia.eclub.localization.ZA.ZABankAccountConfigurationFactory;
import dk.talnotia.eclub.localization.bank.BankAccountConfiguration;
import dk.talnotia.eclub.util.MIMEType;

import java.text.DecimalFormat;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

public class ZABankservConfiguration extends AbstractClearingHouseConfiguration{

	/**
	 * The file classes read these back from the creditor: ZABankservFilePaymentSection reads the
	 * branch and account number, and ZABankservFile reads the account name for the contra rows.
	 */
	public static final ClearingHouseCreditorField USER_BRANCH = new ClearingHouseCreditorField(6, 6, ClearingHouseCreditorFieldType.FIELD_1, "userBranch", true, true);
	public static final ClearingHouseCreditorField USER_NOMINATED_ACCOUNT_NUMBER = new ClearingHouseCreditorField(11, 11, ClearingHouseCreditorFieldType.FIELD_2, "userNominatedAccountNumber", true, true);
	public static final ClearingHouseCreditorField USER_NOMINATED_ACCOUNT_NAME = new ClearingHouseCreditorField(1, 30, ClearingHouseCreditorFieldType.FIELD_3, "userNominatedAccountName", true, true);

	/**
	 * These clearing-house settings are returned by getClearingHouseProperties, while the creditor
	 * gets no extra properties beyond the three fields above.
	 */
	public static final Property<String> USER_CODE = new SimpleProperty(
			"Bankserv.userCode",
			new StringPropertyType("", 40, 1, 1, 6),
			true);

	public static final Property<String> USER_ABBREVIATED_NAME = new SimpleProperty(
			"Bankserv.userAbbreviatedName",
			new StringPropertyType("", 40, 1, 1, 10),
			true);

	public Collection<? extends Property<?>> getClearingHouseProperties() {
		return Arrays.asList(USER_CODE, USER_ABBREVIATED_NAME);
	}

	public Collection<? extends Property<?>> getCreditorProperties() {
		return Collections.emptyList();
	}
	
	@Override
	public ClearingHouseType getClearingHouseType(){
		return ClearingHouseType.EFT;
	}
	
	@Override
	protected BankAccountConfiguration getBankAccountConfiguration(){
		// A new South African bank account configuration is built on each call.
		return new ZABankAccountConfigurationFactory().get();
	}
	
	public boolean isPersonDetailsRequiredForPayments(){
		return true;
	}
	
	public boolean isFormattedDocumentsRequired(){
		return true;
	}
	
	public boolean isDetailedSpecificationRequired(){
		return false;
	}
	
	public boolean isFormattedDocumentsSupported(){
		return true;
	}
	
	@Override
	public int getFullPaymentRequestReferenceMaxLength(){
		return 20;
	}

	@Override
	public String getFullPaymentReference(String clubleadPaymentAgreementReference, String paymentrequestReference){
		// Right-pads the agreement reference to 14 characters and appends the request reference,
		// so "00010000004501" plus "000123" gives 20 characters, the maximum above. A shorter
		// agreement reference gets trailing spaces, and longer parts are not cut.
		return StringUtils.rightPad(clubleadPaymentAgreementReference, 14, " ")+paymentrequestReference;
	}

	public String getPaymentAgreementReference(
			FederatedIntegerSubKey paymentAgreementReferenceKey, int sequenceNumber) {
		// Joins center (4 digits), id (8) and sub-id (2), each zero-padded on the left, so center
		// 1, id 45, sub-id 1 gives "0001"+"00000045"+"01" = "00010000004501". leftPad never
		// truncates, so larger values make a longer string.
		StringBuffer buff = new StringBuffer();
		buff.append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpCenter+"", 4, '0'));
		buff.append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpId+"", 8, '0'));
		buff.append(StringUtils.leftPad(paymentAgreementReferenceKey.cmpSubId+"", 2, '0'));
		return buff.toString();
	}

	@Override
	public int getPaymentAgreementReferenceMaxLength(){
		return 14;
	}
	
	public boolean isPaymentAgreementRequired(){
		return true;
	}

	public boolean isAgreementSignupConfirmed() {
		return false;
	}

	@Override
	public String getPaymentRequestReference(int requestSerialNumber, int paymentRequestRefSequence, FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {
		// Only the serial number is used: it is zero-padded to six digits, so 123 gives "000123",
		// and values above 999999 produce more digits.
		return new DecimalFormat("000000").format(requestSerialNumber);
	}

	public boolean isClearingHouseReferenceUsed() {
		return true;
	}

	public IdentityNumberMode getIdentityNumberMode() {
		return IdentityNumberMode.UNUSED;
	}

	public boolean isBankAccountRequired() {
		return true;
	}

	public PaymentAgreementState getInitialPaymentAgreementState() {
		return PaymentAgreementState.CS_AGR_SENT;
	}

	public AgreementSignupSendType getAgreementSignupSendType() {
		// No signup send type is configured, so callers receive null.
		return null;
	}

	public AgreementSignoffSendType getAgreementSignoffSendType() {
		return AgreementSignoffSendType.FILE;
	}

	@Override
	public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState state, PaymentRequestType type) {
		// Requests start as PS_NEW while the agreement is in CS_AGR_SENT, the initial state above,
		// or CS_AGREEMENT; every other state yields null.
		if(state == PaymentAgreementState.CS_AGR_SENT || state == PaymentAgreementState.CS_AGREEMENT){
			return PaymentRequestState.PS_NEW;
		}else{
			return null;
		}
	}

	public boolean isMaximumAmountRequiredForSignup() {
		return false;
	}

	public List<ClearingHouseCreditorField> getCreditorFields() {
		// Callers get the creditor fields in this order: branch, account number, account name.
		return Arrays.asList(USER_BRANCH, USER_NOMINATED_ACCOUNT_NUMBER, USER_NOMINATED_ACCOUNT_NAME);
	}

	public boolean requiresPaperContract() {
		return true;
	}

	public boolean supportsElectronicSignature() {
		return true;
	}

	public MIMEType getOutgoingFileMimeType() {
		return MIMEType.PLAINTEXT;
	}

	public boolean supportsMaximumDeductionAmount() {
		return false;
	}
	
	public String getExampleReference(String clubleadPaymentAgreementReference){
		return clubleadPaymentAgreementReference;
	}

	public boolean supportsPaymentRequestNotification(){
		return false;
	}

	public boolean isSuccessfullPaymentNotificationSupported() {
		return false;
	}

	public boolean isInvalidAgreementCollectionSupported() {
		return false;
	}

	public boolean supportsMultipleDeductionDatesInOneFile() {
		return true;
	}
	
	public boolean supportsRequestType(PaymentRequestType requestType) {
		// Only plain payments and representations are accepted; every other request type is
		// refused.
		return requestType == PaymentRequestType.PAYMENT || requestType == PaymentRequestType.REPRESENTATION;
	}

	public boolean handleBankInfoAsAdditionalInfo() {
		return false;
	}

	public Integer sendDaysBeforeDeduction() {
		return 2;
	}

	public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
		return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
	}

	@Override
	public String[] getSupportedCountries() {
		// Limits this clearing house to the country code ZA.
		return new String[]{"ZA"};
	}

}
