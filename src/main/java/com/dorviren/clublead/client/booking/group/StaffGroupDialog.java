/*
 * Builds the detail form for one staff group or override, with default salary, external reference
 * and a commissionable box. fillMainComposite creates the widgets and lays out rows, and bindModel
 * ties each widget to its StaffGroupModel field. bindConditions adds the enablement and save
 * rules. Layout and enablement both branch on the model's override flag, which is read when the
 * form is built. In an override the salary and reference fields are editable only while their
 * checkbox is ticked. Commissionable is enabled only for a regular group, and saving needs a
 * salary unless an override leaves it unticked.
 */
package com.dorviren.clublead.client.booking.group;

import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.scope.ScopeStructureDialog;
import com.dorviren.clublead.server.booking.group.StaffGroupCreateDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupDTO;
import com.dorviren.clublead.server.booking.group.StaffGroupUpdateDTO;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadCurrencyText;
import dk.talnotia.eclub.util.swt.widget.ClubLeadText;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * StaffGroupDialog is used for display of a single staff group in details.
 *
 */
public class StaffGroupDialog extends ScopeStructureDialog<StaffGroupModel, StaffGroupController, StaffGroupDTO, StaffGroupCreateDTO, StaffGroupUpdateDTO> {

	private ClubLeadCurrencyText txDefaultSalary;
	private ClubLeadButton chOverrideDefaultSalary;
	private ClubLeadText txExternalReference;
	private ClubLeadButton chOverrideExternalReference;
	private ClubLeadButton chCommissionable;
	
	/**
	 * Save rule: it passes when the dialog is an override with the salary box unticked, so no
	 * salary is sent, or when a salary is entered. For example, a regular group with an empty
	 * salary fails, while an override with the box unticked and an empty salary passes.
	 */
	private ICondition condDefaultSalaryNotNull = new BaseFieldObserverCondition(getCustomText("condNoDefaultSalaryEntered"), getModel().defaultSalary, getModel().overrideDefaultSalary) {
		@Override
		protected boolean isValid() {
			return (getModel().override.get() && !getModel().overrideDefaultSalary.get()) || getModel().defaultSalary.get() != null;
		}
	};
	
	/**
	 * These conditions hold only while the matching override box is checked.
	 * They are used to enable the text fields.
	 */
	private ICondition condDefaultSalaryOverridden = new FieldEqualsCondition(getModel().overrideDefaultSalary, "condNoDefaultSalaryOverride", true);
	private ICondition condExternalReferenceOverridden = new FieldEqualsCondition(getModel().overrideExternalReference, "condNoExternalReferenceOverride", true);
	/**
	 * Holds only for a regular group, because it negates the model's override flag; it carries its
	 * own message for the tooltip.
	 */
	private ICondition condNoOverride = Conditions.condition(getModel().override).negate().withMessage(getCustomText("condIsNotOverride"));
	
	/**
	 * @param parent The parent shell of the dialog
	 * @param controller The controller to the dialog
	 */
	StaffGroupDialog(Shell parent, StaffGroupController controller) {
		super(parent, controller);
	}
	
	@Override
	protected void fillMainComposite(Composite mainComposite) {
		// The superclass rows are built first, so these staff-specific rows follow them in the
		// form.
		super.fillMainComposite(mainComposite);
		
		txDefaultSalary = new ClubLeadCurrencyText(mainComposite);
		
		chOverrideDefaultSalary = new ClubLeadButton(mainComposite, SWT.CHECK);
		chOverrideDefaultSalary.setText(getCustomText("override"));
		
		txExternalReference = new ClubLeadText(mainComposite);
		
		chOverrideExternalReference = new ClubLeadButton(mainComposite, SWT.CHECK);
		chOverrideExternalReference.setText(getCustomText("override"));
		
		chCommissionable = new ClubLeadButton(mainComposite, SWT.CHECK);
		
		// In override mode each override checkbox sits on the row of the field it unlocks. In
		// regular mode the same checkboxes are still created but hidden, so bindModel can bind
		// every widget without checking for null.
		if (getModel().override.get()) {
			getFormBuilder().addFullRow(getCustomText("txDefaultSalary"), txDefaultSalary.getControl(), chOverrideDefaultSalary.getButton());
			getFormBuilder().addFullRow(getCustomText("txExternalReference"), txExternalReference.getControl(), chOverrideExternalReference.getButton());
			getFormBuilder().addFullRow(getGeneralText("_eClub_COMMISSIONABLE"), chCommissionable.getControl());
		} else {
			getFormBuilder().addFullRow(getCustomText("txDefaultSalary"), txDefaultSalary.getControl());
			chOverrideDefaultSalary.setVisible(false);
			getFormBuilder().addFullRow(getCustomText("txExternalReference"), txExternalReference.getControl());
			chOverrideExternalReference.setVisible(false);
			getFormBuilder().addFullRow(getGeneralText("_eClub_COMMISSIONABLE"), chCommissionable.getControl());
		}
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		
		// The enablement links exist only for overrides; in a regular group both fields stay
		// unbound from the hidden checkboxes.
		if (getModel().override.get()) {
			binder.bindEnablement(txDefaultSalary.getControl(), condDefaultSalaryOverridden);
			binder.bindEnablement(txExternalReference.getControl(), condExternalReferenceOverridden);
		}
		binder.bindEnablementAndTooltip(chCommissionable.getControl(), condNoOverride);
		
		// Adds the salary rule to the save conditions collected by the base dialog.
		saveConditions.addAll(condDefaultSalaryNotNull);
	}
	
	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		
		binder.bindBigDecimal(txDefaultSalary, getModel().defaultSalary);
		binder.bindCheck(chOverrideDefaultSalary, getModel().overrideDefaultSalary);
		binder.bindText(txExternalReference, getModel().externalReference);
		binder.bindCheck(chOverrideExternalReference, getModel().overrideExternalReference);
		binder.bindCheck(chCommissionable, getModel().commissionable);
	}
}
