/*
 * Adds an "other" section to the base activity dialog with a requires-planning checkbox, a staff
 * group combo that has a none entry, and an allow-overlapping-bookings checkbox. Each of the three
 * overridden hooks runs the base version first and returns early in COPY mode, so in that mode
 * these widgets are never created, given conditions or bound. The early returns in bindConditions
 * and bindModel keep them from using widget fields that fillMainComposite left null.
 */
package com.dorviren.clublead.client.booking.activity;

import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.components.SeparatorComponent;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.server.booking.activity.TaskActivityCreateDTO;
import com.dorviren.clublead.server.booking.activity.TaskActivityDTO;
import com.dorviren.clublead.server.booking.activity.TaskActivityUpdateDTO;

import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class TaskActivityDialog extends
		ActivityBaseDialog<TaskActivityModel, TaskActivityController, TaskActivityDTO, TaskActivityCreateDTO, TaskActivityUpdateDTO> {
	/**
	 * These widget fields stay null in COPY mode.
	 */
	private ClubLeadButton chRequiresPlanning;
	private ComboViewer cvStaffGroup;
	private ClubLeadButton chAllowOverlappingBookings;

	public TaskActivityDialog(Shell parent, TaskActivityController controller) {
		super(parent, controller);
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		super.fillMainComposite(mainComposite);
		if (getModel().getViewMode() == ViewMode.COPY) {
			return;
		}

		// Two columns give each row a label followed by its control.
		SeparatorComponent scOther = new SeparatorComponent(mainComposite, GridLayoutFactory.swtDefaults()
				.numColumns(2).create(), getCustomText("scOther"));
		Composite cmOther = scOther.getInnerComposite();

		new ClubLeadLabel(cmOther, getCustomText("chRequiresPlanning"));
		chRequiresPlanning = new ClubLeadButton(cmOther, SWT.CHECK);

		new ClubLeadLabel(cmOther, getCustomText("cvStaffGroup"));
		// The none dummy value given here is the same one bindModel uses for an empty selection.
		cvStaffGroup = ComponentFactory.getScopeStructureCombo(cmOther, DummyValueFactory.getNone());

		new ClubLeadLabel(cmOther, getCustomText("lbAllowOverlappingBookings"));
		chAllowOverlappingBookings = new ClubLeadButton(cmOther, SWT.CHECK);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);
		if (getModel().getViewMode() == ViewMode.COPY) {
			return;
		}
		// All three controls take their enablement and tooltip from condNotOverride, which is
		// inherited from the base dialog.
		binder.bindEnablementAndTooltip(condNotOverride, chRequiresPlanning.getControl(), cvStaffGroup.getControl(),
				chAllowOverlappingBookings.getControl());
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);
		if (getModel().getViewMode() == ViewMode.COPY) {
			return;
		}
		binder.bindCheck(chRequiresPlanning, getModel().requiresPlanning);
		// The combo's input is bound to staffGroups and its single selection to
		// selectedStaffGroup, with the none dummy standing for no selection.
		binder.bindInputAndSingleSelection(cvStaffGroup, getModel().staffGroups, getModel().selectedStaffGroup,
				DummyValueFactory.getNone());
		binder.bindCheck(chAllowOverlappingBookings, getModel().allowOverlappingBookings);
	}
}
