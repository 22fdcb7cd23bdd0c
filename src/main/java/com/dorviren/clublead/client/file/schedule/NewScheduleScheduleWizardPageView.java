/*
 * Lays out the schedule page as a gridded composite whose inner form-layout composite hosts the
 * FileScheduleController. It also shows a header condition about file expiry. That condition is
 * nested inside two gate conditions: the selected service must allow a timeout, and an automation
 * schedule service must be selected. Its text states the timeout as four times the schedule
 * interval. The Next conditions are the schedule controller's validation conditions, reached
 * through the page controller.
 */
package com.dorviren.clublead.client.file.schedule;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.ConditionDescription;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.AbstractFieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.server.file.ExchangedFileManager;
import com.dorviren.clublead.server.file.schedule.FileScheduleService;

import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.UITools;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.Predicate;

import org.eclipse.core.databinding.validation.ValidationStatus;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;

public class NewScheduleScheduleWizardPageView extends BaseWizardPageView<NewScheduleWizardModel, NewScheduleScheduleWizardPageController> {

	/**
	 * Wraps the controller's static isTimeOutAllowed. A null service or one whose allowTimeout is
	 * false fails this condition.
	 */
	private final ICondition condTimeOutAllowed = new LambdaFieldCondition(
			getModel().service,
			"",
			(Predicate<ExchangedFileManager>) NewScheduleScheduleWizardPageController::isTimeOutAllowed
	);

	private final ICondition condAutomationScheduleServiceSelected = new FieldNotNullCondition(
		getModel().automationScheduleService, ""
	);

	/**
	 * getText calls automationScheduleService.get() without a null check. It relies on sitting
	 * behind condAutomationScheduleServiceSelected in this chain.
	 */
	private final ICondition condExpiration = new GateCondition(
		condTimeOutAllowed,
		new GateCondition(
			condAutomationScheduleServiceSelected,
			new AbstractFieldCondition<FileScheduleService>(
				getModel().automationScheduleService
			) {
				private String getText() {
					TimeSpan frequency = getModel().automationScheduleService.get().getInterval();
					// Files expire after four times the schedule interval
					TimeSpan timeout = new TimeSpan(frequency.getValue() * 4, frequency.getUnit());

					// The scaled timeout is formatted for display with the general bundle and
					// inserted into the condExpire custom text.
					return getCustomText("condExpire", timeout.toDisplayString(CommonBundleHandleFactory.getGeneral()));
				}

				@Override
				public ConditionDescription getConditionDescription() {
					return new ConditionDescription(1, getText());
				}

				@Override
				public IStatus validate() {
					// The status is at info level, so it carries the expiry text rather than an
					// error.
					return ValidationStatus.info(getText());
				}
			}
		)
	);

	private Composite cmAutomationSchedule;

	NewScheduleScheduleWizardPageView(Composite parent, NewScheduleScheduleWizardPageController controller) {
		super(parent, controller);
	}

	Composite getAutomationScheduleComposite() {
		return cmAutomationSchedule;
	}

	@Override
	protected void create() {
		// The margins are 50 pixels wide and 30 high around the schedule composite.
		setLayout(GridLayoutFactory.swtDefaults().margins(50, 30).create());

		cmAutomationSchedule = new Composite(this, SWT.NONE);
		cmAutomationSchedule.setLayout(UITools.getFormLayout());
	}

	@Override
	protected Collection<ICondition> getHeaderConditions() {
		return Arrays.asList(condExpiration);
	}

	@Override
	protected Collection<ICondition> getNextConditions() {
		// The schedule controller is created after this view in the page controller's constructor.
		// This method must run only once that constructor has finished.
		return getController().getAutomationScheduleController().getValidationConditions();
	}

}
