/*
 * Lays out one radio button per schedule evaluator provider and, under each provider that has
 * properties, an indented property panel that is visible only while that provider is selected.
 * Selecting a provider moves the model's scheduleConfiguration binding to that provider's panel
 * and resets the configuration to the defaults for the current scope. The model scope is bound
 * into every panel. Validity is the pair of conditions returned by getValidationConditions: a
 * provider is selected, and the selected panel reports itself valid.
 */
package com.dorviren.client.automation;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.bind.PropertyConfigurationObservableValue;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.DelegateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.FieldEqualsCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.client.base.props.PropertyConfigurationController;
import com.dorviren.clublead.client.base.props.PropertyConfigurationScopeObservableValue;
import com.dorviren.clublead.common.client.swt.Layouts;
import com.dorviren.scheduling.ScheduleEvaluatorProvider;
import com.dorviren.scheduling.ScheduleEvaluatorProviderFactory;

import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadRadioGroup;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import lombok.val;

import org.eclipse.core.databinding.Binding;
import org.eclipse.swt.widgets.Composite;

class AutomationScheduleView extends BaseView<AutomationScheduleModel, AutomationScheduleController> {

	private final ICondition condAutomationScheduleEvaluatorProviderSelected = new FieldNotNullCondition(getModel().selectedScheduleEvaluatorProvider, getCustomText("condAutomationScheduleEvaluatorProviderSelected"));
	/**
	 * Points at the selected panel's valid condition, or at nothing when the selected provider has
	 * no panel.
	 */
	private final DelegateCondition condScheduleEvaluatorConfigurationValid = new DelegateCondition();

	private ClubLeadRadioGroup rgScheduleEvaluatorProviders;
	/**
	 * Contains only providers with properties; a lookup for any other provider returns null.
	 */
	private final Map<ScheduleEvaluatorProvider, PropertyConfigurationController> scheduleEvaluatorProviderConfigurationControllers = new HashMap<>();
	private Binding scheduleEvaluatorProviderConfigurationBinding;

	AutomationScheduleView(Composite parentComposite, AutomationScheduleController controller) {
		super(parentComposite, controller);
	}

	/**
	 * Panels are built with the scope value at creation time; later scope changes reach them
	 * through the bindings made in bindModel.
	 */
	protected void create() {
		setLayout(UITools.getGridLayout(1, 0, 0, 0, 10));
		// Provide choices for the type of 'schedule' which can be configured.
		rgScheduleEvaluatorProviders = new ClubLeadRadioGroup();
		for (val scheduleEvaluatorProvider : ScheduleEvaluatorProviderFactory.INSTANCE.getAll()) {
			// Radio button for the provider's schedule evaluator.
			rgScheduleEvaluatorProviders.add(this, scheduleEvaluatorProvider).getButton();

			// A provider without properties gets just its radio button and no panel.
			if (!scheduleEvaluatorProvider.getProperties().isEmpty()) {
				// If the provider has configurable properties, display these and add as viewer type for the provider.
				val configurationController = new PropertyConfigurationController(this, ViewMode.EDIT, getModel().scope.get());
				Layouts.applyGridData(configurationController.getView()).horizontalIndent(20);
				configurationController.setHolder(scheduleEvaluatorProvider);
				scheduleEvaluatorProviderConfigurationControllers.put(scheduleEvaluatorProvider, configurationController);
			}
		}
	}

	@Override
	protected void initListeners() {
		super.initListeners();

		getModel().selectedScheduleEvaluatorProvider.addListener((oldValue, newValue) -> {
			// The old binding is released first so the model field is never tied to two panels at
			// once.
			if (scheduleEvaluatorProviderConfigurationBinding != null) {
				scheduleEvaluatorProviderConfigurationBinding.dispose();
				scheduleEvaluatorProviderConfigurationBinding = null;
			}

			val scheduleEvaluatorProviderConfigurationController = scheduleEvaluatorProviderConfigurationControllers.get(newValue);
			// Covers providers without properties and a cleared selection: there is nothing to
			// configure, so the configuration is nulled and the delegate is left without a target.
			if (scheduleEvaluatorProviderConfigurationController == null) {
				condScheduleEvaluatorConfigurationValid.setCondition(null);
				getModel().scheduleConfiguration.set(null);
			} else {
				condScheduleEvaluatorConfigurationValid.setCondition(scheduleEvaluatorProviderConfigurationController.getView().getValidCondition());

				// The binding is made before the default is set, so the default value set on the
				// next step reaches the newly bound panel through it.
				rebind(builder -> scheduleEvaluatorProviderConfigurationBinding = builder.bindCustom(new PropertyConfigurationObservableValue(scheduleEvaluatorProviderConfigurationController), getModel().scheduleConfiguration));

				// Defaults come from the provider held by the panel and the current scope, so
				// switching providers and back discards values entered earlier.
				getModel().scheduleConfiguration.set(PropertyConfiguration.getDefault(scheduleEvaluatorProviderConfigurationController.getHolder(), getModel().scope.get()));
			}
		});
	}

	@Override
	protected void bindConditions(ConditionBinder builder) {
		super.bindConditions(builder);

		// Show the associated configuration panel component for each schedule evaluator if and only if they are
		// selected, i.e. a single panel is shown at a time.
		for (val entry : scheduleEvaluatorProviderConfigurationControllers.entrySet()) {
			// Each panel is visible only while the selection equals its own provider, so at most
			// one panel shows at a time.
			builder.bindVisibility(entry.getValue().getView(), this, new FieldEqualsCondition(getModel().selectedScheduleEvaluatorProvider, "", entry.getKey()));
		}
	}

	@Override
	protected void bindModel(ModelBinder builder) {
		super.bindModel(builder);

		// Bind the schedule evaluator provider selection to the model.
		builder.bindRadio(rgScheduleEvaluatorProviders, getModel().selectedScheduleEvaluatorProvider);

		for (val scheduleEvaluatorProviderConfigurationController : scheduleEvaluatorProviderConfigurationControllers.values()) {
			// Keeps every panel's scope following the model scope field, not only the panel
			// currently selected.
			builder.bindCustom(new PropertyConfigurationScopeObservableValue(scheduleEvaluatorProviderConfigurationController), (AbstractField) getModel().scope);
		}
	}

	/**
	 * Provider selection is listed first, followed by the validity of the selected panel.
	 */
	Collection<ICondition> getValidationConditions() {
		return Arrays.asList(condAutomationScheduleEvaluatorProviderSelected, condScheduleEvaluatorConfigurationValid);
	}
}
