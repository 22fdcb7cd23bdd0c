/*
 * Holds the state shared by the change installment plan wizard's controller and pages as
 * observable fields. It stores the person and optional preselected plan key given at construction,
 * the plan the user picks, and the configurations loaded for that plan. It also holds the chosen
 * configuration and the first deduction date with its list of valid dates.
 */
package com.dorviren.clublead.client.gl.payment.installmentplan;

import com.dorviren.clublead.client.base.BaseWizardModel;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.ListField;
import com.dorviren.clublead.server.payment.InstallmentPlanConfigDTO;
import com.dorviren.clublead.server.payment.InstallmentPlanKey;
import com.dorviren.clublead.server.payment.InstallmentPlanPresentationDTO;
import com.google.common.collect.Lists;

import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.time.SimpleDate;

/**
 * Model holding data used by the change installment plan wizard.
 * 
 */
public class ChangeInstallmentPlanWizardModel extends BaseWizardModel {

	private static final long serialVersionUID = 1L;

	final Field<PersonKey> personKey = new Field<PersonKey>(PersonKey.class);

	/**
	 * Holds null when the wizard was opened without a preselected plan.
	 */
	final Field<InstallmentPlanKey> preselectedInstallmentPlanKey = new Field<InstallmentPlanKey>(InstallmentPlanKey.class);

	final Field<InstallmentPlanPresentationDTO> selectedInstallmentPlan = new Field<InstallmentPlanPresentationDTO>(InstallmentPlanPresentationDTO.class);

	final ListField<InstallmentPlanConfigDTO> availableInstallmentPlanConfigs = new ListField<InstallmentPlanConfigDTO>(InstallmentPlanConfigDTO.class);

	final Field<InstallmentPlanConfigDTO> selectedInstallmentPlanConfig = new Field<InstallmentPlanConfigDTO>(InstallmentPlanConfigDTO.class);

	final Field<SimpleDate> firstDeductionDate = new Field<SimpleDate>(SimpleDate.class);

	/**
	 * Starts as an empty list rather than null.
	 */
	final ListField<SimpleDate> validDeductionDates = ListField.create(SimpleDate.class, true, Lists.newArrayList());
}
