/*
 * Holds the invoice agreement component's state as observable fields that the controller writes,
 * reads and listens on; changing the selected creditor or payment cycle triggers the controller's
 * cascade of dependent fields. Fields are package-private so the controller in the same package
 * can reach them directly.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.SecondaryState;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.CenterField;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.FederatedIntegerSubKeyField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.base.field.StringField;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;

import dk.talnotia.eclub.gl.payment.ClearingHouseCreditorDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementCreationInfoDTO;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentCycleConfigDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestApprovalConfiguration;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentAgreementState;
import dk.talnotia.eclub.time.IndividualDeductionDay;
import dk.talnotia.eclub.time.TimeSpan;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class InvoiceAgreementComponentModel extends BaseModel {
	private final static Logger log = LoggerFactory.getLogger(InvoiceAgreementComponentModel.class);

	/**
	 * Either a fresh field or the caller's own center field, depending on the constructor; the
	 * controller reads its center key to get today's date for deduction-day defaults.
	 */
	final CenterField customerCenter;
	final BooleanField isCompany = new BooleanField(false);
	final BooleanField canUseElectronicSignature = new BooleanField(false);

	final Field<ClearingHouseCreditorDTO> selectedClearingHouseCreditor = new Field<>(ClearingHouseCreditorDTO.class);
	/**
	 * When present, its key and default flag are passed on when a new agreement is created as its
	 * replacement.
	 */
	final Field<PaymentAgreementDTO> replacePaymentAgreement = new Field<>(PaymentAgreementDTO.class);

	final Field<PaymentAgreementCreationInfoDTO> agreementCreationInfo = new Field<>(PaymentAgreementCreationInfoDTO.class);

	/**
	 * Key of the loaded agreement, which the reinitialise path sends to the backend.
	 */
	final FederatedIntegerSubKeyField agreementKey = new FederatedIntegerSubKeyField();
	final Field<PaymentAgreementState> state = new Field<>(PaymentAgreementState.class);
	final StringField clubLeadReference = new StringField();
	final StringField exampleReference = new StringField();
	/**
	 * Payment cycles offered for the selected creditor, reloaded whenever the creditor changes.
	 */
	@SecondaryState final CollectionField<PaymentCycleConfigDTO> paymentCycleConfigs = new CollectionField<>();
	final Field<PaymentCycleConfigDTO> selectedPaymentCycleConfig = new Field<>(PaymentCycleConfigDTO.class);
	final BooleanField ignoreMissingAgreement = new BooleanField(false);
	final BooleanField useElectronicInvoicing = new BooleanField(false);
	final Field<PaymentRequestApprovalConfiguration> paymentRequestApprovalConfiguration = Field.create(PaymentRequestApprovalConfiguration.class);

	final Field<TimeSpan> paymentCycleInterval = new Field<>(TimeSpan.class);

	final ListField<IndividualDeductionDay> individualDeductionDaysAllowed = new ListField<>(IndividualDeductionDay.class);
	/**
	 * Set to null for FIXED cycles or when no cycle is selected, which the create DTO sends as an
	 * absent deduction day.
	 */
	final Field<IndividualDeductionDay> selectedIndividualDeductionDay = new Field<>(IndividualDeductionDay.class);

	/**
	 * Key of the agreement produced by a successful save, whether created or reinitialised.
	 */
	final Field<PaymentAgreementKey> resultPaymentAgreement = new Field<PaymentAgreementKey>(PaymentAgreementKey.class);


	final BooleanField isInstallmentPlanForCamp = new BooleanField(false);

	public InvoiceAgreementComponentModel() {
		this.customerCenter = new CenterField();
	}

	public InvoiceAgreementComponentModel(CenterField center) {
		this.customerCenter = center;
		isCompany.set(false);
	}
}
