/*
 * Supplies the default SEPA clearing-house settings that concrete SEPA configurations extend.
 * These include capability flags, creditor field definitions, clearing-house properties and the
 * layout of agreement and payment request references. Most methods return fixed values. The two
 * reference builders read the center's country id from the global scope and left-pad the parts of
 * the federated key with zeros. A subclass can override any of these methods to change a single
 * behaviour.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa;

import com.dorviren.clublead.gl.payment.AgreementCancellationChecker;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorField;
import com.dorviren.clublead.gl.payment.ClearingHouseCreditorFieldType;
import com.dorviren.clublead.gl.payment.MonitoredCreditorFields;
import com.dorviren.clublead.gl.payment.ReasonCodeMapper;
import com.dorviren.clublead.gl.payment.RejectionFeeChecker;

import dk.talnotia.eclub.base.props.BooleanPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SimpleProperty;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.gl.payment.AbstractClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.ClearingHouseType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignoffSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.AgreementSignupSendType;
import dk.talnotia.eclub.gl.payment.eft.interfaces.ContentExportPaymentAgreementDetailsProvider;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IdentityNumberMode;
import dk.talnotia.eclub.gl.payment.eft.interfaces.PaymentDeductionDateMode;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestType;
import dk.talnotia.eclub.util.MIMEType;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Abstract base class for Sepa clearing house implementations.
 * 
 */
public abstract class SepaConfigurationBase extends AbstractClearingHouseConfiguration {
    
    
    // Properties
    public static final Property<Boolean> INCLUDE_FININSTN_ID =
            new SimpleProperty<Boolean>("Sepa.includeFininstnId",
                    (PropertyType) BooleanPropertyType.YES,
                    true);
    
    // Creditor fields
    public static final ClearingHouseCreditorField IBAN = new ClearingHouseCreditorField(4, 34, ClearingHouseCreditorFieldType.FIELD_1, "IBAN",
            true, true);
    /**
     * CREDITOR_ID and LEGAL_NAME reuse the shared MonitoredCreditorFields instances, while the
     * other fields are created here.
     */
    public static final ClearingHouseCreditorField CREDITOR_ID = MonitoredCreditorFields.SEPA_CREDITOR_ID;
    public static final ClearingHouseCreditorField BIC = new ClearingHouseCreditorField(8, 11, ClearingHouseCreditorFieldType.FIELD_3, "BIC",
            true, true);
    public static final ClearingHouseCreditorField LEGAL_NAME = MonitoredCreditorFields.SEPA_LEGAL_NAME;
    public static final ClearingHouseCreditorField ADDRESS_1 = new ClearingHouseCreditorField(1, 40, ClearingHouseCreditorFieldType.FIELD_5, "Address1",
            true, true);
    public static final ClearingHouseCreditorField ADDRESS_2 = new ClearingHouseCreditorField(1, 40, ClearingHouseCreditorFieldType.FIELD_6, "Address2",
            true, true);

    // Detailed creditor fields
    public static final ClearingHouseCreditorField STREET_NAME = new ClearingHouseCreditorField(1, 40, ClearingHouseCreditorFieldType.FIELD_7, "StreetName",
            false, true);
    /**
     * STREET_NAME, POST_CODE and TOWN_NAME are built with false as their first flag, where the
     * fields in the default list use true. None of the three is returned by getCreditorFields.
     */
    public static final ClearingHouseCreditorField POST_CODE = new ClearingHouseCreditorField(1, 40, ClearingHouseCreditorFieldType.FIELD_8, "PostCode",
            false, true);
    public static final ClearingHouseCreditorField TOWN_NAME = new ClearingHouseCreditorField(1, 40, ClearingHouseCreditorFieldType.FIELD_9, "TownName",
            false, true);
    /**
     * CREDITOR_REFERENCE is the only field here whose first numeric argument is 0. Neither it nor
     * COUNTRY_CODE is in the default getCreditorFields list.
     */
    public static final ClearingHouseCreditorField CREDITOR_REFERENCE = new ClearingHouseCreditorField(0, 40, ClearingHouseCreditorFieldType.FIELD_10, "CreditorReference",
            true, true);
    public static final ClearingHouseCreditorField COUNTRY_CODE = new ClearingHouseCreditorField(2, 2, ClearingHouseCreditorFieldType.FIELD_11, "CountryCode",
            true, true);

    @Override
    public ClearingHouseType getClearingHouseType() {
        return ClearingHouseType.EFT;
    }

    public boolean isPersonDetailsRequiredForPayments() {
        return true;
    }

    public boolean isFormattedDocumentsRequired() {
        return false;
    }

    public boolean isFormattedDocumentsSupported() {
        return true;
    }

    @Override
	public int getFullPaymentRequestReferenceMaxLength() {
		// 22 matches the length built by getPaymentRequestReference, 2 + 2 + 4 + 10 + 4, as long
		// as the country id has two characters and no key part is longer than its pad width.
		return 22;
	}

	@Override
    public String getFullPaymentReference(String clubleadPaymentAgreementReference, String paymentrequestReference) {
    	// The full reference is just the payment request reference; the agreement reference does
    	// not affect it.
    	return paymentrequestReference;
	}
    

    /**
     * Concatenates the country id, the center padded to 4, the id padded to 10 and the subId
     * padded to 4. For example, center 12, id 345, subId 1 with country id "DK" give
     * "DK001200000003450001", 20 characters. leftPad does not truncate, so a longer value makes
     * the result longer.
     */
    public String getPaymentAgreementReference(FederatedIntegerSubKey paymentAgreementReferenceKey, int sequenceNumber) {
        int center = paymentAgreementReferenceKey.cmpCenter;
        int id = paymentAgreementReferenceKey.cmpId;
        int subId = paymentAgreementReferenceKey.cmpSubId;

        return new StringBuffer()
                .append(ScopeProvider.getGlobal().getCenter(center).getCountryInfo().getId()) //2
                .append(StringUtils.leftPad(String.valueOf(center), 4, '0'))                  //4
                .append(StringUtils.leftPad(String.valueOf(id) + "", 10, '0'))                //10
                .append(StringUtils.leftPad(String.valueOf(subId) + "", 4, '0')).toString(); //4
    }

    @Override
	public int getPaymentAgreementReferenceMaxLength() {
		// The 20-character reference built by getPaymentAgreementReference fits within this limit.
		return 35;
	}

    public boolean isPaymentAgreementRequired() {
        return true;
    }

    public boolean isAgreementSignupConfirmed() {
        return false;
    }

    @Override
    public String getPaymentRequestReference(int requestSerialNumber, int paymentRequestRefSequence,
            FederatedIntegerSubKey paymentRequestKey, String paymentRequestSpecificationRef) {

        // Uses the same layout as the agreement reference but starts with "PR" and takes its parts
        // from paymentRequestKey. With center 12, id 345, subId 1 and country id "DK" the result
        // is "PRDK001200000003450001", 22 characters. The serial numbers and the specification
        // reference do not affect the result.
        return new StringBuffer()
                .append("PR")                                                                 //2
                .append(ScopeProvider.getGlobal().getCenter(paymentRequestKey.getCenter())
                    .getCountryInfo().getId())                                                //2
                .append(StringUtils.leftPad(String.valueOf(paymentRequestKey.getCenter()), 4, '0'))         //4
                .append(StringUtils.leftPad(String.valueOf(paymentRequestKey.getId()) + "", 10, '0'))       //10
                .append(StringUtils.leftPad(String.valueOf(paymentRequestKey.getSubId()) + "", 4, '0')).toString(); //4
    }
    
    public boolean isClearingHouseReferenceUsed() {
        return false;
    }

    public IdentityNumberMode getIdentityNumberMode() {
        return IdentityNumberMode.UNUSED;
    }

    public boolean isBankAccountRequired() {
        return true;
    }

    public PaymentAgreementState getInitialPaymentAgreementState() {
        // New agreements start in CS_AGREEMENT, the one state for which
        // getPaymentRequestStateFromAgreementState gives PS_NEW. Signup sending is NONE, so
        // requests can be created without an exchange with the bank.
        return PaymentAgreementState.CS_AGREEMENT;
    }

    public AgreementSignupSendType getAgreementSignupSendType() {
        return AgreementSignupSendType.NONE;
    }

    public AgreementSignoffSendType getAgreementSignoffSendType() {
        return AgreementSignoffSendType.NONE;
    }

    @Override
    public PaymentRequestState getPaymentRequestStateFromAgreementState(PaymentAgreementState state, PaymentRequestType type) {
        // Only CS_AGREEMENT maps to PS_NEW, whatever the request type; every other state returns
        // null.
        if (state == PaymentAgreementState.CS_AGREEMENT) {
            return PaymentRequestState.PS_NEW;
        }
        return null;
    }
    
    public boolean isMaximumAmountRequiredForSignup() {
        return false;
    }

    public List<ClearingHouseCreditorField> getCreditorFields() {
        // Arrays.asList gives a fixed-size list, so a caller cannot add or remove entries; the
        // detailed address fields, creditor reference and country code are left out.
        return Arrays.asList(
            CREDITOR_ID,
            IBAN,
            BIC,
            LEGAL_NAME,
            ADDRESS_1,
            ADDRESS_2
        );
    }

    public boolean requiresPaperContract() {
        return true;
    }

    public boolean supportsElectronicSignature() {
        return true;
    }

    public MIMEType getOutgoingFileMimeType() {
        return MIMEType.XML;
    }

    public boolean supportsMaximumDeductionAmount() {
        return false;
    }

    public String getExampleReference(String clubleadPaymentAgreementReference) {
        // Builds the example by putting the same "PR" prefix that payment request references start
        // with in front of the given agreement reference.
        return "PR" + clubleadPaymentAgreementReference;
    }

    public boolean supportsPaymentRequestNotification() {
        return false;
    }

    public boolean isSuccessfullPaymentNotificationSupported() {
        return false;
    }

    public boolean isInvalidAgreementCollectionSupported() {
        return true;
    }

    public boolean supportsMultipleDeductionDatesInOneFile() {
        return true;
    }
    

    public boolean supportsRequestType(PaymentRequestType requestType) {
        // Only PAYMENT and REPRESENTATION requests are accepted; every other request type is
        // refused.
        return requestType == PaymentRequestType.PAYMENT || requestType == PaymentRequestType.REPRESENTATION;
    }

    public boolean isDetailedSpecificationRequired() {
        return false;
    }

    public boolean handleBankInfoAsAdditionalInfo() {
        return false;
    }

    public Collection<? extends Property<?>> getClearingHouseProperties() {
        // INCLUDE_FININSTN_ID defaults to true. The other three properties belong to the
        // rejection-fee, agreement-cancellation and reason-code classes that SepaFileHandlerBase
        // builds from a clearing house's properties.
        return Arrays.asList(
            INCLUDE_FININSTN_ID,
            RejectionFeeChecker.APPLY_REJECTION_FEE,
            AgreementCancellationChecker.SKIP_AGREEMENT_CANCELLATION,
            ReasonCodeMapper.CODE_MAPPING_TABLE
        );
    }

    public Collection<? extends Property<?>> getCreditorProperties() {
        return Collections.emptyList();
    }

    public Integer sendDaysBeforeDeduction() {
        return null;
    }

    public PaymentDeductionDateMode getReceivePaymentDeductionDateMode() {
        return PaymentDeductionDateMode.RECEIVE_ANY_TIME;
    }

    @Override
    public boolean hasCorrectAgreementDetailsForContentExport(ContentExportPaymentAgreementDetailsProvider agreement) {
        // Export needs a non-null agreement that has a bank account; no other agreement detail is
        // checked.
        return agreement != null && agreement.getBankAccount() != null;
    }
}
