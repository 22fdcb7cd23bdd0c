/*
 * Adds an extra section to the activity dialog for resource availability: a requires-planning
 * checkbox, a resource-group combo and a staff-group combo, each paired with an override checkbox.
 * fillMainComposite creates and lays out the widgets, bindConditions ties each editor to the model
 * flag behind its override checkbox, and bindModel binds every widget to a field of
 * ResourceAvailabilityModel. The two binding methods read the widget fields that only
 * fillMainComposite assigns, so it must run first. All three methods stop right after the
 * superclass call in COPY view mode, and those three checks must stay in step.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.server.booking.activity.ResourceAvailabilityCreateDTO;
import com.dorviren.clublead.server.booking.activity.ResourceAvailabilityDTO;
import com.dorviren.clublead.server.booking.activity.ResourceAvailabilityUpdateDTO;

import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.FormBuilder;

import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class ResourceAvailabilityDialog extends
		ActivityBaseDialog<ResourceAvailabilityModel, ResourceAvailabilityController, ResourceAvailabilityDTO, ResourceAvailabilityCreateDTO, ResourceAvailabilityUpdateDTO> {

	/**
	 * These widget fields stay null in COPY mode, because fillMainComposite returns before
	 * creating them.
	 */
	private ClubLeadButton chOverrideRequiresPlanning;
	private ClubLeadButton chRequiresPlanning;
	private ClubLeadButton chOverrideResourceGroup;
	private ComboViewer cvResourceGroup;
	private ComboViewer cvStaffGroup;
	private ClubLeadButton chOverrideStaffGroup;

	public ResourceAvailabilityDialog(Shell parent, ResourceAvailabilityController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		super.fillMainComposite(mainComposite);
		// In COPY mode only the base dialog content is built. bindConditions and bindModel make
		// the same check, so they never touch the null widgets.
		if (getModel().getViewMode() == ViewMode.COPY) {
			return;
		}

		final SeparatorComponent scOther = new SeparatorComponent(mainComposite, UITools.getFormLayout(3),
		    getCustomText("scOther"));
		final Composite cmOther = scOther.getInnerComposite();
		final FormBuilder fbOther = new FormBuilder(cmOther);

		// The override checkboxes are created on every non-copy path, even when they are not laid
		// out, because bindModel binds them without checking isOverride.
		chOverrideRequiresPlanning = createOverrideCheckbox(cmOther);
		chRequiresPlanning = new ClubLeadButton(cmOther, SWT.CHECK);

		chOverrideResourceGroup = createOverrideCheckbox(cmOther);
		chOverrideStaffGroup = createOverrideCheckbox(cmOther);
		// Both combos are created with the same none value from DummyValueFactory that bindModel
		// later passes as the empty choice.
		cvResourceGroup = ComponentFactory.getScopeStructureCombo(cmOther, DummyValueFactory.getNone());
		cvStaffGroup = ComponentFactory.getScopeStructureCombo(cmOther, DummyValueFactory.getNone());

		// On an override node each row has a label, the editor and then its override checkbox.
		// Otherwise a row has only a label and the editor.
		if (isOverride()) {
			fbOther.addDynamicRow(getCustomText("chRequiresPlanning"), chRequiresPlanning.getControl(),
			    chOverrideRequiresPlanning.getControl());
			fbOther.addDynamicRow(getCustomText("cvResourceGroup"), cvResourceGroup.getControl(),
			    chOverrideResourceGroup.getControl());
			fbOther.addDynamicRow(getCustomText("cvStaffGroup"), cvStaffGroup.getControl(),
			    chOverrideStaffGroup.getControl());
		} else {
			fbOther.addDynamicRow(getCustomText("chRequiresPlanning"), chRequiresPlanning.getControl());
			fbOther.addDynamicRow(getCustomText("cvResourceGroup"), cvResourceGroup.getControl());
			fbOther.addDynamicRow(getCustomText("cvStaffGroup"), cvStaffGroup.getControl());
			// The unused override checkboxes are hidden rather than skipped, because bindModel
			// still binds them.
			chOverrideRequiresPlanning.setVisible(false);
			chOverrideResourceGroup.setVisible(false);
			chOverrideStaffGroup.setVisible(false);
		}

	}

	@Override
	protected void bindConditions(final ConditionBinder binder) {
		super.bindConditions(binder);

		if (getModel().getViewMode() == ViewMode.COPY) {
			return;
		}

		// Each editor is linked to the same model flag that its override checkbox is bound to in
		// bindModel, together with a condition key.
		this.addOverrideCondition(binder, chRequiresPlanning.getControl(), getModel().overrideRequiresPlanning,
		    "condRequiresPlanningOverride");
		this.addOverrideCondition(binder, cvResourceGroup.getControl(), getModel().overrideResourceGroup,
		    "condResourceGroupOverride");
		this.addOverrideCondition(binder, cvStaffGroup.getControl(), getModel().overrideStaffGroup,
		    "condStaffGroupOverride");

	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		super.bindModel(binder);
		if (getModel().getViewMode() == ViewMode.COPY) {
			return;
		}

		// The override checkboxes are bound to the flags that ResourceAvailabilityModel.setFields
		// fills outside create mode.
		binder.bindCheck(chOverrideRequiresPlanning, getModel().overrideRequiresPlanning);
		binder.bindCheck(chRequiresPlanning, getModel().requiresPlanning);
		binder.bindCheck(chOverrideResourceGroup, getModel().overrideResourceGroup);
		// The combo input comes from the model's resourceGroups list and its selection from
		// selectedResourceGroup. ResourceBookingController.updateSelections sets the same kind of
		// selection field in its own model.
		binder.bindInputAndSingleSelection(cvResourceGroup, getModel().resourceGroups, getModel().selectedResourceGroup,
		    DummyValueFactory.getNone());
		binder.bindInputAndSingleSelection(cvStaffGroup, getModel().staffGroups, getModel().selectedStaffGroup,
		    DummyValueFactory.getNone());
		binder.bindCheck(chOverrideStaffGroup, getModel().overrideStaffGroup);
	}

}
