/*
 * Holds the state for a wizard page that picks an installment plan and an amount. It hands the
 * account, amount and credit limit to the superclass. It keeps the parent's selected-plan field
 * here, along with its own key of a plan to preselect.
 */
package com.dorviren.clublead.client.gl.payment;

import com.dorviren.clublead.client.base.field.BigDecimalField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.IntegerField;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.payment.InstallmentPlanPresentationDTO;

import dk.talnotia.eclub.gl.ar.AccountReceivableDTO;

public class SettleInstallmentPlanPartiallyWizardModel extends AbstractAmountPagePaymentWizardModel {

	private static final long serialVersionUID = 1L;

	Field<InstallmentPlanPresentationDTO> selectedInstallmentPlanPresentation;

	final Field<InstallmentPlanKey> preselectedInstallmentPlanKey = new Field<>(InstallmentPlanKey.class);

	void setParentModelFields(Field<AccountReceivableDTO> account,
			Field<InstallmentPlanPresentationDTO> selectedInstallmentPlanPresentation, BigDecimalField amount,
			IntegerField maxCredit) {
		super.setParentModelFields(account, amount, maxCredit);
		// Keeps the parent's Field object itself, so a plan chosen on this page is visible to the
		// parent.
		this.selectedInstallmentPlanPresentation = selectedInstallmentPlanPresentation;
	}
}
