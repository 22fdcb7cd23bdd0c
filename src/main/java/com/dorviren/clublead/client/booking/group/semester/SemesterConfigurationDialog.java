/*
 * Builds the semester edit form: start and end date pickers and a web-availability check box, each
 * paired with an Override check box when the model is in override mode. bindModel ties every
 * widget to its model field, and bindConditions lets each value widget be edited only while its
 * override box is ticked. The header conditions add a rule that both dates must be set.
 * fillMainComposite creates the widgets, so it has to run before bindModel and bindConditions use
 * them.
 */
package com.dorviren.clublead.client.booking.group.semester;

import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.date.DateComboBox;
import com.dorviren.clublead.client.base.cond.Condition;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.scope.ScopeStructureDialog;
import com.dorviren.clublead.server.booking.group.semester.SemesterCreateDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterDTO;
import com.dorviren.clublead.server.booking.group.semester.SemesterUpdateDTO;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.util.general.DateTools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;

import java.util.ArrayList;
import java.util.Collection;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class SemesterConfigurationDialog extends
		ScopeStructureDialog<SemesterConfigurationModel, SemesterConfigurationController, SemesterDTO, SemesterCreateDTO, SemesterUpdateDTO> {

	/**
	 * All six widget fields stay null until fillMainComposite assigns them.
	 */
	private DateComboBox startDate;
	private DateComboBox endDate;
	private ClubLeadButton chAvailableOnWeb;

	private ClubLeadButton chOverrideStartDate;
	private ClubLeadButton chOverrideEndDate;
	private ClubLeadButton chOverrideAvailableOnWeb;

	// Conditions
	private final Condition condOverrideStartDate = Conditions.condition(getModel().overrideStartDate);
	private final Condition condOverrideEndDate = Conditions.condition(getModel().overrideEndDate);
	private final Condition condOverrideAvailableOnWeb = Conditions.condition(getModel().overrideAvailableOnWeb);
	/**
	 * Holds only when both the start and end date in the model are non-null, and reports the
	 * custom condStartAndEndDateSet text; getHeaderConditions adds it to the header.
	 */
	private final Condition condStartAndEndDateSet = Conditions
			.fieldNotNull(getModel().startDate, "") //$NON-NLS-1$
			.and(Conditions.fieldNotNull(getModel().endDate, "")) //$NON-NLS-1$
			.withMessage(getCustomText("condStartAndEndDateSet")); //$NON-NLS-1$

	protected SemesterConfigurationDialog(Shell parent, SemesterConfigurationController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		super.fillMainComposite(mainComposite);

		startDate = new DateComboBox(mainComposite);
		// No start date before today can be set, and no end date before tomorrow; on a given day D
		// the earliest end date is D plus one day.
		startDate.setEarliestDate(DateTools.today());
		endDate = new DateComboBox(mainComposite);
		endDate.setEarliestDate(DateTools.today().add(TimeUnit.DAY, 1));
		// The three override check boxes are created even outside override mode, so bindModel can
		// bind them without a null check; in that mode they are only hidden.
		chAvailableOnWeb = new ClubLeadButton(mainComposite, SWT.CHECK);
		chOverrideStartDate = new ClubLeadButton(mainComposite, SWT.CHECK);
		chOverrideStartDate.setText(getGeneralText("_eClub_OVERRIDE")); //$NON-NLS-1$
		chOverrideEndDate = new ClubLeadButton(mainComposite, SWT.CHECK);
		chOverrideEndDate.setText(getGeneralText("_eClub_OVERRIDE")); //$NON-NLS-1$
		chOverrideAvailableOnWeb = new ClubLeadButton(mainComposite, SWT.CHECK);
		chOverrideAvailableOnWeb.setText(getGeneralText("_eClub_OVERRIDE")); //$NON-NLS-1$

		// In override mode each row holds its value control plus its Override box; otherwise each
		// row carries only the value control.
		if (getModel().override.get()) {
			getFormBuilder().addFullRow(getGeneralText("_eClub_START_DATE"), startDate.getControl(), //$NON-NLS-1$
					chOverrideStartDate.getControl());
			getFormBuilder().addFullRow(getGeneralText("_eClub_END_DATE"), endDate.getControl(), //$NON-NLS-1$
					chOverrideEndDate.getControl());
			getFormBuilder().addFullRow(getGeneralText("_eClub_AVAILABLE_ON_WEB"), chAvailableOnWeb.getControl(), //$NON-NLS-1$
					chOverrideAvailableOnWeb.getControl());
		} else {
			getFormBuilder().addFullRow(getGeneralText("_eClub_START_DATE"), startDate); //$NON-NLS-1$
			getFormBuilder().addFullRow(getGeneralText("_eClub_END_DATE"), endDate); //$NON-NLS-1$
			getFormBuilder().addFullRow(getGeneralText("_eClub_AVAILABLE_ON_WEB"), chAvailableOnWeb.getControl()); //$NON-NLS-1$

			chOverrideStartDate.setVisible(false);
			chOverrideEndDate.setVisible(false);
			chOverrideAvailableOnWeb.setVisible(false);
		}
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		binder.bindDate(startDate, getModel().startDate);
		binder.bindDate(endDate, getModel().endDate);
		binder.bindCheck(chAvailableOnWeb, getModel().availableOnWeb);
		binder.bindCheck(chOverrideStartDate, getModel().overrideStartDate);
		binder.bindCheck(chOverrideEndDate, getModel().overrideEndDate);
		binder.bindCheck(chOverrideAvailableOnWeb, getModel().overrideAvailableOnWeb);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// Outside override mode this method binds no enablement for the semester widgets.
		if (getModel().override.get()) {
			binder.bindEnablement(startDate, condOverrideStartDate);
			binder.bindEnablement(endDate, condOverrideEndDate);
			binder.bindEnablement(chAvailableOnWeb, condOverrideAvailableOnWeb);
		}
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		// The base conditions are copied into a new list before the date rule is added, so the
		// collection returned by super is left unchanged.
		Collection<ICondition> conditions = new ArrayList<>(super.getHeaderConditions());
		conditions.add(condStartAndEndDateSet);
		return conditions;
	}
}
