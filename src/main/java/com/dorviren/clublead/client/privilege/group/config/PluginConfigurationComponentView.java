package com.dorviren.clublead.client.privilege.group.config;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ComponentFactory;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.GateCondition;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.cond.field.FieldCondition;
import com.dorviren.clublead.client.base.cond.field.FieldNotNullCondition;
import com.dorviren.clublead.client.base.cond.field.LambdaFieldCondition;
import com.dorviren.clublead.client.base.field.AbstractField;
import com.dorviren.clublead.server.privilege.group.ReceiverGroupPlugin;

import dk.talnotia.eclub.util.appframework.resources.images.ShockIconsImageDescriptor;
import dk.talnotia.eclub.util.swt.widget.ClubLeadButton;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.function.BooleanSupplier;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.layout.GridLayoutFactory;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.widgets.Composite;

/**
 * The Class {@link PluginConfigurationComponentView}. The View has a combo to select the plugin that should be configured and a button to configure the plugin.
 */
public final class PluginConfigurationComponentView extends BaseView<PluginConfigurationComponentModel, PluginConfigurationComponentController> {

	/** The plugin combo viewer. */
	private ComboViewer cvPlugin;

	/**
	 * Lable to display the configuration of the current
	 * {@link PluginConfigurationComponentModel#plugin}
	 */
	private ClubLeadLabel configurationDisplayLabel;

	/** Condition: the view mode is editable (edit, create or copy). */
	final ICondition condIsEditableViewMode = new SimpleCondition(getCustomText("condIsEditOrCreateViewMode")) {

		@Override
		protected boolean isValid() {
			return getController().isEditable();
		}
	};

	/**
	 * Condition to check if a configuration display string is present
	 */
	final ICondition condDisplayConfiguration = new FieldNotNullCondition((AbstractField) getModel().configurationDisplayString,
			getCustomText("condDisplayConfiguration"));

	/**
	 * Condition to check if a plugin is selected.
	 */
	final ICondition condPluginSelected = new FieldNotNullCondition(getModel().plugin, getCustomText("condNoPluginSelected"));

	/**
	 * Condition to check if the current configuration is valid for the current plugin
	 */
	final ICondition condConfigurationIsValid = new LambdaFieldCondition(getModel().configuration, getCustomText("condConfigurationIsNotValid"),
			(BooleanSupplier) getController()::isConfigurationValid);

	/**
	 * Condition to check if a plugin has any properties to configure.
	 */
	final ICondition condPluginHasConfiguration = new GateCondition(condPluginSelected, new FieldCondition<ReceiverGroupPlugin>(getModel().plugin,
			getCustomText("condPluginHasConfiguration")) {
		// value is dereferenced without a null check. This condition is gated by
		// condPluginSelected, which must be declared above this field because Java rejects the
		// forward reference.
		@Override
		public boolean isValid(final ReceiverGroupPlugin value) {
			return !value.getProperties().isEmpty();
		}
	});

	/**
	 * Action for configuring the configuration of current receiver group plugin
	 */
	private final ClubLeadAction actionConfigure = new ClubLeadAction(getCustomText("actionPluginConfiguration"), ShockIconsImageDescriptor.GEAR_16) {

		@Override
		public void run() {
			getController().actionConfigure();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Configure is enabled only when a plugin is selected, that plugin has properties, and
			// the view mode is editable.
			return Arrays.asList(condPluginSelected, condPluginHasConfiguration, condIsEditableViewMode);
		}

	};

	/** The action remove. */
	private final ClubLeadAction actionRemove = new ClubLeadAction(getGeneralText("_eClub_REMOVE"), ShockIconsImageDescriptor.TRASH_CAN_16) {

		@Override
		public void run() {
			getController().actionRemoveOption();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			// Remove depends only on the view mode, so it works even when no plugin is selected.
			return Arrays.asList(condIsEditableViewMode);
		}

	};

	/**
	 * Instantiates a new plugin configuration part.
	 * 
	 * @param parent
	 *            The parent container.
	 * @param controller
	 *            The controller.
	 */
	PluginConfigurationComponentView(final Composite parent, final PluginConfigurationComponentController controller) {
		super(parent, controller);
	}

	@Override
	protected void create() {
		// Three columns: plugin combo, configure button and remove button. The label fills the
		// next row.
		setLayout(GridLayoutFactory.fillDefaults().numColumns(3).create());

		cvPlugin = ComponentFactory.getTypeCombo(this);
		new ClubLeadButton(this, actionConfigure);
		new ClubLeadButton(this, actionRemove);

		configurationDisplayLabel = new ClubLeadLabel(this);
		// The span must match the three layout columns.
		configurationDisplayLabel.setLayoutData(GridDataFactory.fillDefaults().span(3, 1).grab(true, true).create());
	}

	@Override
	protected void bindModel(final ModelBinder binder) {
		super.bindModel(binder);

		binder.bindInput(cvPlugin, getModel().plugins);
		binder.bindSingleSelection(cvPlugin, getModel().plugin);

		binder.bindLabel(configurationDisplayLabel, getModel().configurationDisplayString);
	}

	@Override
	protected void bindConditions(final ConditionBinder binder) {
		super.bindConditions(binder);

		// Outside the editable modes, the plugin combo is disabled.
		binder.bindEnablement(cvPlugin.getControl(), condIsEditableViewMode);
		// The label is shown only while the configuration display string is non-null.
		binder.bindVisibility(configurationDisplayLabel, condDisplayConfiguration);
	}

}
