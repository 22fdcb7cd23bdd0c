/*
 * Edits an automation schedule by turning an AutomationScheduleDTO into model fields and back. The
 * constructor resolves the DTO's type key through the evaluator provider factory and stores the
 * provider and its configuration before building the view, so the values are already in the model
 * when the view is created. getAutomationSchedule packs the current selection key and
 * configuration into a new DTO, and the view supplies the validation conditions.
 */
package com.dorviren.client.automation;

import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.scheduling.ScheduleEvaluatorProvider;
import com.dorviren.scheduling.ScheduleEvaluatorProviderFactory;
import com.dorviren.server.automation.AutomationScheduleDTO;

import dk.talnotia.eclub.base.props.PropertyConfiguration;

import java.util.Collection;

import lombok.val;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.jdt.annotation.Nullable;
import org.eclipse.swt.widgets.Composite;

/**
 * Controller for configuration of {@link ScheduleEvaluatorProviderFactory schedule evaluators} and their associated
 * {@link dk.talnotia.eclub.base.props.PropertyConfiguration configuration}.
 */
class AutomationScheduleController extends BaseController<AutomationScheduleModel> {

	private final AutomationScheduleView view;

	/**
	 * The caller's ScopeField is held by the model itself, not copied, so scope changes made by
	 * the owner reach this panel directly.
	 */
	AutomationScheduleController(@NonNull Composite parentComposite, @NonNull ScopeField scope,
			@Nullable AutomationScheduleDTO automationSchedule) {
		super(new AutomationScheduleModel(scope));

		// A null DTO leaves both provider and configuration unset, which starts an empty schedule.
		if (automationSchedule != null) {
			val key = automationSchedule.getType();
			val selectedScheduleEvaluatorProvider = ScheduleEvaluatorProviderFactory.INSTANCE.getByKey(key);
			getModel().selectedScheduleEvaluatorProvider.set(selectedScheduleEvaluatorProvider);

			val scheduleConfiguration = automationSchedule.getConfiguration();
			getModel().scheduleConfiguration.set(scheduleConfiguration);
		}

		this.view = new AutomationScheduleView(parentComposite, this);
		initController();
	}

	@Override
	public AutomationScheduleView getView() {
		return this.view;
	}

	public Collection<ICondition> getValidationConditions() {
		return view.getValidationConditions();
	}

	public AutomationScheduleDTO getAutomationSchedule() {
		val selectedScheduleEvaluatorProvider = getModel().selectedScheduleEvaluatorProvider.get();
		val scheduleConfiguration = getModel().scheduleConfiguration.get();
		// Requires a selected provider, because getKey is called on it; callers are expected to
		// check getValidationConditions first, since one of those conditions tests that a provider
		// is selected.
		return new AutomationScheduleDTO(selectedScheduleEvaluatorProvider.getKey(), scheduleConfiguration);
	}
}
