/*
 * Holds the dialog's shared state as observable fields that the installment plan controller and
 * its pages read, write and listen to. Inputs set by the controller (person, target, center) sit
 * beside the user's choices (configuration, payment agreement, first deduction date) and the lists
 * derived from them (available configurations, valid deduction dates).
 */
package com.dorviren.clublead.client.gl.payment.installmentplan;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.client.gl.payment.InstallmentPlanTarget;
import com.dorviren.clublead.common.payment.PaymentAgreementKey;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.LabelValue;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

import java.math.BigDecimal;

/**
 * Model holding data used by the installment plan dialog.
 * 
 */
public class BaseInstallmentPlanModel extends BaseWizardModel {
	
	final Field<PersonKey> personKey = new Field<>(PersonKey.class);
	
	final Field<InstallmentPlanTarget> product = new Field<>(InstallmentPlanTarget.class);
	
	final ListField<InstallmentPlanConfigDTO> availableInstallmentPlanConfigs = new ListField<>(InstallmentPlanConfigDTO.class);
	
	final Field<InstallmentPlanConfigDTO> selectedInstallmentPlanConfig = new Field<>(InstallmentPlanConfigDTO.class);
	
	final Field<PaymentAgreementKey> selectedPaymentAgreementKey = new Field<>(PaymentAgreementKey.class);
	
	final Field<SimpleDate> firstDeductionDate = new Field<>(SimpleDate.class);
	
	final Field<CenterInfo> center = new Field<>(CenterInfo.class);
	
	/**
	 * Set to zero by BaseInstallmentPlanController.postInitModel unless a subclass overrides it.
	 */
	final Field<BigDecimal> overdueAmount = new Field<>(BigDecimal.class);
	
	final Field<BigDecimal> maxOverdueAmount = new Field<>(BigDecimal.class);
	
	/**
	 * Starts as an empty list, and the controller replaces it each time the selected payment
	 * agreement changes.
	 */
	final ListField<SimpleDate> validDeductionDates = ListField.create(SimpleDate.class, true, Lists.newArrayList());
	
	/**
	 * Starts on SELECT_EXISITING until the user picks another option.
	 */
	final Field<InstallmentPlanPaymentAgreementOption> paymentAgreementOption = Field.create(InstallmentPlanPaymentAgreementOption.class, InstallmentPlanPaymentAgreementOption.SELECT_EXISITING);
	
	final Field<PaymentAgreementKey> createdPaymentAgreement = Field.create(PaymentAgreementKey.class);
	
	final ListField<LabelValue<PaymentAgreementKey>> paymentAgreementListProperty = new ListField(LabelValue.class);
}
