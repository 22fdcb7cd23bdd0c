/*
 * View-model state for the credit card agreement form component, held as observable field objects
 * that a controller and view bind to. The no-argument constructor creates its own email and center
 * fields. The two-argument constructor adopts the email and center field objects of an enclosing
 * form and sets usingExternFields. The remaining fields cover common agreement data, payment-cycle
 * and clearing-house choices, flags for which completion methods are offered, and the results of
 * completion: createdPaymentAgreement, cardToken and cardTokenExpiry.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.DateField;
import com.dorviren.clublead.client.base.field.FederatedIntegerSubKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.common.payment.PaymentRequestNotificationMode;
import com.dorviren.clublead.server.ltps.PaymentAccount;

import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCompletionMethod;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestApprovalConfiguration;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.TimeSpan;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/** View model for the component. Should either be created with or without fields that apply when used in the dialog. The model is then
 * supplied to the controller along with the view. */
public final class CreditCardAgreementComponentModel extends BaseModel {

    private static final Logger                                     log                                  = LoggerFactory.getLogger(CreditCardAgreementComponentModel.class);

    // common
    final StringField                                               email;
    /**
     * Final but not initialised here, because each constructor decides whether this is a fresh
     * CenterField or one shared with an enclosing model; email follows the same rule.
     */
    final CenterField                                               customerCenter;
    /**
     * Starts false, so the customer is treated as a private person until something sets it.
     */
    final BooleanField                                              isCompany                            = new BooleanField(false);

    // external agreement fields
    /** If set indicates that the control has been initiated to modify the agreement. */
    final Field<PaymentAgreementDTO>                                replacePaymentAgreement              = new Field<PaymentAgreementDTO>(PaymentAgreementDTO.class);

    // Client only. Collection of values describing the agreement that the user wishes to create
    final Field<PaymentAgreementCreationInfoDTO>                    agreementCreationInfo                = new Field<>(PaymentAgreementCreationInfoDTO.class);

    /** Key of agreement when the model is initialized to edit, or empty if viewing/creating.. */
    final FederatedIntegerSubKeyField                               agreementKey                         = new FederatedIntegerSubKeyField();

    /**
     * Holds the available payment cycle configurations as a collection, while
     * selectedPaymentCycleConfig below is a separate single-value field.
     */
    @SecondaryState
    final CollectionField<PaymentCycleConfigDTO>                    paymentCycleConfigs                  = new CollectionField<>();
    final Field<PaymentCycleConfigDTO>                              selectedPaymentCycleConfig           = new Field<>(PaymentCycleConfigDTO.class);
    final Field<ClearingHouseCreditorDTO>                           selectedClearingHouseCreditor        = new Field<>(ClearingHouseCreditorDTO.class);
    /**
     * Typed by PaymentAgreementState and empty until a value is set.
     */
    final Field<PaymentAgreementState>                              state                                = new Field<>(PaymentAgreementState.class);
    /**
     * Three separate reference strings are kept: clubLeadReference, exampleReference and
     * clearingHouseReference. All three start empty.
     */
    final StringField                                               clubLeadReference                    = new StringField();
    final StringField                                               exampleReference                     = new StringField();
    final StringField                                               clearingHouseReference               = new StringField();
    /**
     * False by default and set to true only by the two-argument constructor, so it tells whether
     * email and customerCenter are shared with an outer form.
     */
    final BooleanField                                              usingExternFields                    = new BooleanField(false);
    /**
     * Holds the individual deduction days offered as a list, while selectedIndividualDeductionDay
     * holds a single chosen value.
     */
    final ListField<IndividualDeductionDay>                         individualDeductionDaysAllowed       = new ListField<>(IndividualDeductionDay.class);
    final Field<IndividualDeductionDay>                             selectedIndividualDeductionDay       = new Field<>(IndividualDeductionDay.class);
    // end of external agreement fields

    @SecondaryState
    final StringField                                               emailOriginal                        = new StringField();
    /**
     * The person or company the agreement is for, typed as the PersonBasedDTO supertype.
     */
    final Field<PersonBasedDTO>                                     customer                             = new Field<>(PersonBasedDTO.class);
    final StringField                                               description                          = new StringField();
    /**
     * Built with the Field.create factory, unlike the neighbouring fields, which call the
     * constructor.
     */
    final Field<PaymentRequestApprovalConfiguration>                paymentRequestApprovalConfiguration  = Field.create(PaymentRequestApprovalConfiguration.class);
    final Field<PaymentRequestNotificationMode>                     paymentRequestNotificationMode       = new Field<>(PaymentRequestNotificationMode.class);
    /**
     * Starts false, so no payment notification is requested unless it is set.
     */
    final BooleanField                                              notifyOnPayment                      = new BooleanField(false);
    final DateField                                                 expiryDate                           = new DateField();
    final StringField                                               paymentChannel                       = new StringField();
    // end of common fields

    // Credit card fields

    final Field<PaymentAgreementCompletionMethod>                   selectedCompletionMethod             = new Field<>(PaymentAgreementCompletionMethod.class);

    /** Indicates if a credit terminal is available */
    final BooleanField                                              isTerminalCompletionSupportedByDevice         = new BooleanField(false);
    /**
     * This flag, like the device flag above it and the open-link and card-token flags below,
     * starts false, so each capability counts as unavailable until something sets it.
     */
    final BooleanField                                              isTerminalCompletionSupportedByCreditor       = new BooleanField(false);
    final BooleanField                                              isOpenLinkCompletionSupported                 = new BooleanField(false);
    final BooleanField                                              isCardTokenSupported                          = new BooleanField(false);
    /**
     * Starts false.
     */
    final BooleanField                                              isMembershipWizard                            = new BooleanField(false);
    // end of Credit Card fields

    final Field<TimeSpan>                                           paymentCycleInterval                 = new Field<>(TimeSpan.class);

    /**
     * Stays empty until an agreement has actually been created, so an empty value means nothing
     * has been completed yet.
     */
    final Field<PaymentAgreementDTO>                                createdPaymentAgreement              = new Field<>(PaymentAgreementDTO.class);
    /** Only applicable when {@link PaymentAgreementCompletionMethod#CREDIT_TERMINAL} is selected */
    final StringField                                               cardToken                            = new StringField();
    /**
     * The expiry that goes with cardToken, kept as a plain string rather than a DateField.
     */
    final StringField                                               cardTokenExpiry                      = new StringField();
    /** Whether a credit card terminal can be used */
    final BooleanField                                              canUseCreditTerminal                 = new BooleanField(true);
    /** Whether a web-link can be used */
    final BooleanField                                              canUseWebLink                        = new BooleanField(true);
    /**
     * Like canUseCreditTerminal and canUseWebLink, this starts true, so the option stays enabled
     * unless something clears it.
     */
    final BooleanField                                              canSendEmail                         = new BooleanField(true);
    /**
     * Starts false.
     */
    final BooleanField                                              isInstallmentPlanForCamp             = new BooleanField(false);

    /** Set if card-on-file is enabled. */
    final BooleanField                                              enableCardOnFile                     = new BooleanField(false);
    /**
     * This flag, the account list, the selected account and person are further fields for external
     * agreements. isExternalAgreement starts false.
     */
    final BooleanField                              isExternalAgreement     = new BooleanField(false);
    final ListField<PaymentAccount>                 externalPaymentAccounts = new ListField<>(PaymentAccount.class);
    final Field<PaymentAccount>                     selectedExternalPaymentAccount = new Field<>(PaymentAccount.class);
    final Field<PersonDTO>                          person                         = new Field<>(PersonDTO.class);

    /**
     * Used when the component stands alone: it creates its own email and center fields and leaves
     * usingExternFields false.
     */
    CreditCardAgreementComponentModel() {
        this.email = new StringField();
        this.customerCenter = new CenterField();
    }

    /**
     * Stores the caller's field objects by reference, so a value set through either model is seen
     * by the other. It marks that sharing by setting usingExternFields to true.
     */
    CreditCardAgreementComponentModel(CenterField center, StringField email) {
        this.email = email;
        this.customerCenter = center;
        this.usingExternFields.set(true);
    }
}
