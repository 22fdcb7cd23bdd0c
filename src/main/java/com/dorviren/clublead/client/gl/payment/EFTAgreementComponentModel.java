package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.FederatedIntegerKeyField;
import com.dorviren.clublead.client.base.field.FederatedIntegerSubKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.common.payment.PaymentRequestNotificationMode;

import dk.talnotia.eclub.base.scope.CountryInfo;
import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCompletionMethod;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestApprovalConfiguration;
import dk.talnotia.eclub.gl.payment.eft.interfaces.IClearingHouseConfiguration;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.localization.BankAccount;
import dk.talnotia.eclub.localization.SSN;
import dk.talnotia.eclub.person.CompanyId;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.PersonSex;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Model of the EFT agreement component. The six customer data fields (ssn, email, center, birth
 * date, sex, country) are either created here or taken from an EFTAgreementComponentFieldImport.
 * usingExternFields records which of the two happened.
 */
public final class EFTAgreementComponentModel extends BaseModel {

    private static final Logger log = LoggerFactory.getLogger(EFTAgreementComponentModel.class);

    // Fields for customer
    // Key
    final FederatedIntegerKeyField customerKey = new FederatedIntegerKeyField();
    // SSN for customer
    final Field<SSN> ssn;
    // Email for customer
    final StringField email;
    // Center
    final CenterField customerCenter;

    /**
     * Person's birth date. When the model is built from a field import, this is the enclosing
     * form's own field.
     */
    final DateField personBirthDate;
    
    /**
     * Customer's sex. When imported, this is shared with the enclosing form like the other
     * customer fields.
     */
    final Field<PersonSex> customerSex;
    
    /**
     * Person's country. It is shared with the enclosing form in the same way when imported.
     */
    final Field<CountryInfo> personCountry;

    // CompanyId of customer
    final Field<CompanyId> companyID = new Field<CompanyId>(CompanyId.class);

    // State (original email)
    @SecondaryState
    final StringField emailOriginal = new StringField();

    // The customer, company or person, that the agreement should be linked to
    final Field<PersonBasedDTO> customer = new Field<>(PersonBasedDTO.class);

    // The description of this agreement
    final StringField description = new StringField();

    // The clearinghouse creditor fetched from the context of the payment
    // agreement
    final Field<ClearingHouseCreditorDTO> selectedClearingHouseCreditor = new Field<>(
	ClearingHouseCreditorDTO.class);

    // The interval with which the payment agreement must have with regards to
    // EFT.
    final Field<TimeSpan> cycleInterval = new Field<>(TimeSpan.class);

    // The payment agreement creation info object received from the
    // constructor. This variable is fed down into the signing components in
    // order to enable various elements on the signing panels according to
    // which application the component is opened from
    final Field<PaymentAgreementCreationInfoDTO> agreementCreationInfo = new Field<>(PaymentAgreementCreationInfoDTO.class);

    // The payment agreement to replace, if this agreement should change the
    // data for an existing subscription.
    final Field<PaymentAgreementDTO> replacePaymentAgreement = new Field<>(
	PaymentAgreementDTO.class);

    // The key and last known state of the payment agreement, nil for new
    // payment agreements
    final FederatedIntegerSubKeyField agreementKey = new FederatedIntegerSubKeyField();
    final Field<PaymentAgreementState> state = new Field<PaymentAgreementState>(PaymentAgreementState.class);
    final StringField clearingHouseReference = new StringField();
    final StringField clubLeadReference = new StringField();
    final StringField exampleReference = new StringField();
    
    // A boolean indicating whether resign/reactivate should ignore the payment agreement
    final BooleanField ignoreMissingAgreement = new BooleanField(false);
    
    // A boolean indicating whether the given completion method supports
    // sending the user to the ClearingHouse
    final BooleanField isOpenLinkCompletionSupported = new BooleanField(false);
    
    // Boolean indicating whether this component is launched from the membership wizard
    final BooleanField isMembershipWizard = new BooleanField(false);
    
    // Boolean indicating whether the user is permitted to use the web link
    final BooleanField canUseWebLink = new BooleanField(true);
    
    // Boolean indicating whether the user is permitted to send payment agreements by mail
    final BooleanField canSendEmail = new BooleanField(true);
    
    // Maximal deduction amount
    final BigDecimalField maximumDeductionAmount = new BigDecimalField();
    
    // Completion method currently selected in the table
    final Field<PaymentAgreementCompletionMethod> selectedCompletionMethod = new Field<PaymentAgreementCompletionMethod>(PaymentAgreementCompletionMethod.class);
    
    /**
     * Off unless set elsewhere.
     */
    final BooleanField notifyOnPayment = new BooleanField(false);
    
    // A boolean indicating that creation commands with source ID different from zero must
    // be carried out even though an existing agreement is being edited.
    final BooleanField validAgreementChange = new BooleanField(false);
    
    // A boolean indicating that the payer has manually given the necessary authorizations
    final BooleanField payerGivesAuthorizationExternally = new BooleanField(false);
    
    /**
     * True only when the model was built from an EFTAgreementComponentFieldImport. The default
     * constructor leaves it false.
     */
    final BooleanField usingExternFields = new BooleanField(false);
    
    final Field<BankAccount> bankAccount = new Field<BankAccount>(BankAccount.class);
    
    /**
     * Starts empty and has no default mode.
     */
    final Field<PaymentRequestNotificationMode> paymentRequestNotificationMode = new Field<PaymentRequestNotificationMode>(PaymentRequestNotificationMode.class);

    /**
     * Starts empty, like the other typed fields.
     */
    final Field<PaymentRequestApprovalConfiguration> paymentRequestApprovalConfiguration = Field.create(PaymentRequestApprovalConfiguration.class);
    
    // Payment cycle configs available to the agreement
    @SecondaryState
    final CollectionField<PaymentCycleConfigDTO> paymentCycleConfigs = new CollectionField<>();
    
    // Payment cycle config selected by the user
    final Field<PaymentCycleConfigDTO> selectedPaymentCycleConfig = new Field<>(PaymentCycleConfigDTO.class);
    
    // Extern bank account field import
    final Field<BankAccountFieldImport> bankAccountFieldImport = new Field<BankAccountFieldImport>(BankAccountFieldImport.class);    

    // The configuration for the clearing house in question
    final Field<IClearingHouseConfiguration> clearingHouseConfiguration = new Field<>(IClearingHouseConfiguration.class);
    
    // Boolean indicating whether an agreement being created is for a company
    final BooleanField isCompany = new BooleanField(false);
    
    // The valid individual deduction days that the user can choose from
    final ListField<IndividualDeductionDay> individualDeductionDaysAllowed = new ListField<>(IndividualDeductionDay.class);
    
    // The selected individual deduction day
    final Field<IndividualDeductionDay> selectedIndividualDeductionDay = new Field<>(IndividualDeductionDay.class);
    
	// The individual deduction day
	final Field<IndividualDeductionDay> invidualDeductionDay = new Field<>(IndividualDeductionDay.class);
	
    // The payment agreement key that should be opened after the completion of an agreement request
    final Field<PaymentAgreementKey> resultPaymentAgreement = new Field<>(PaymentAgreementKey.class);
    
    // Boolean indicating whether an agreement being created is for an installment plan to create for camp
    final BooleanField isInstallmentPlanForCamp = new BooleanField(false);

    // Indicates which payment channel we're using
    final StringField paymentChannel = new StringField();
    
    /**
     * Standard constructor
     */
    EFTAgreementComponentModel() {
        // The default constructor creates fresh customer fields, so this model owns them and
        // usingExternFields stays false.
        this.ssn = new Field<SSN>(SSN.class);
        this.email = new StringField();
        this.customerCenter = new CenterField();
        this.personBirthDate = new DateField();
        this.customerSex = new Field<PersonSex>(PersonSex.class);
        this.personCountry = new Field<CountryInfo>(CountryInfo.class);

    }

    /**
     * Constructor with imported fields
     * @param fields field import
     */
    EFTAgreementComponentModel(EFTAgreementComponentFieldImport fields) {
        // The given field instances are kept, not copied, so edits in this component and in the
        // enclosing form act on the same fields. A null from the import is stored as it is.
        this.email = fields.getEmail();
        this.ssn = fields.getSsn();
        this.customerCenter = fields.getCenter();
        this.personBirthDate = fields.getBirthdate();
        this.customerSex = fields.getGender();
        this.personCountry = fields.getCountry();
        // Set after the fields are bound, so that it marks the model as using outside fields.
        usingExternFields.set(true);
    }

}
