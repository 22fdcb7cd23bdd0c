/*
 * Shows the available semesters in a single combo box, bound to the model's semester list and
 * selected semester, and disables it while an existing booking program is reused.
 */
package com.dorviren.clublead.client.booking.timeschedule;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.Conditions;
import com.dorviren.clublead.client.base.cond.ICondition;

import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SemesterScheduleView extends BaseView<SemesterScheduleModel, SemesterScheduleController> {

	private static final Logger log = LoggerFactory.getLogger(SemesterScheduleView.class);

	private ComboViewer semesters;

	/*
	 * CONDITIONS
	 */
	private final ICondition condSemesterNotReusedFromSelectedProgram = Conditions.condition(
			getModel().useExistingBookingProgram, b -> !b)
			.withMessage(getCustomText("condSemesterReusedFromSelectedProgram"));

	protected SemesterScheduleView(Composite parent, SemesterScheduleController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		setLayout(GridLayoutFactory.swtDefaults().numColumns(1).create());

		semesters = ComponentFactory.getNameCombo(this);
	}

	/**
	 * Bind conditions to view.
	 */
	@Override
	protected void bindConditions(ConditionBinder binder) {
		super.bindConditions(binder);

		// Ties the combo's enabled state and tooltip to the condition that no existing booking
		// program is reused, so while one is reused the semester cannot be picked here, and the
		// condition's message explains why.
		binder.bindEnablementAndTooltip(semesters.getControl(), condSemesterNotReusedFromSelectedProgram);
	}

	/**
	 * Bind model to view.
	 */
	@Override
	protected void bindModel(ModelBinder binder) {
		super.bindModel(binder);

		// The combo's items come from the semesters list and its single selection is tied to
		// selectedSemester, the field whose changes the controller passes on to the caller's
		// listener.
		binder.bindInputAndSingleSelection(semesters, getModel().semesters, getModel().selectedSemester);
	}
}
