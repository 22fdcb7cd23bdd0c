/*
 * Holds the state the controller and dialog share. The inputs are the person, target and center,
 * which the controller sets before the dialog is built. The controller then fills in the loaded
 * plans and active agreements. Finally the user's choices are stored as the selected plan and
 * agreement. Cancelling clears both selections, and paying at once leaves the selected plan null.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.CollectionField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.person.PersonKey;

@SuppressWarnings({"java:S1948", "java:S1068"})
public class InstallmentPlanSelectionModel extends BaseModel
{

	private static final long serialVersionUID = 1L;

	final Field<PersonKey> personKey = new Field<>(PersonKey.class);
	final Field<InstallmentPlanTarget> product = new Field<>(InstallmentPlanTarget.class);

	final ListField<InstallmentPlanConfigDTO> availableInstallmentPlans = new ListField<>(InstallmentPlanConfigDTO.class);
	final Field<InstallmentPlanConfigDTO> selectedInstallmentPlan = new Field<>(InstallmentPlanConfigDTO.class);

	final Field<PaymentAgreementDTO> selectedPaymentAgreement = new Field<>(
			PaymentAgreementDTO.class);
	final CollectionField<PaymentAgreementDTO> activePaymentAgreements = new CollectionField<>();

	final Field<CenterInfo> center = new Field<>(CenterInfo.class);

}
