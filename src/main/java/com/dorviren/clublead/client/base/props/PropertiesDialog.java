/*
 * Builds a dialog that shows one label and one editor per property of the model in a two-column
 * grid. Each editor is bound to that property's value in the model's configuration and decorated
 * with a validity condition. bindModel, bindConditions and initListeners look up editors in
 * componentMap by property id, so they rely on fillMainComposite having filled it first. All
 * validity conditions are merged into condProperties, which gates the OK action. A change in any
 * editor triggers a pass over the properties whose configurator reacts to it by enabling, hiding,
 * clearing or filling other editors.
 */
package com.dorviren.clublead.client.base.props;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.SimpleCondition;
import com.dorviren.clublead.client.base.props.components.IPropertyConfigurationControllerListener;
import com.dorviren.clublead.client.base.props.components.PropertyTypeComponent;
import com.dorviren.clublead.client.base.props.components.PropertyTypeComponentFactory;
import com.dorviren.clublead.client.base.props.components.PropertyTypeComponentObservableValue;
import com.dorviren.clublead.client.base.props.components.PropertyTypeValidCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.props.ConfigurableByProperties;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyBindingConfigurator;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PropertiesDialog extends BaseDialogView<PropertiesModel, PropertiesDialogController> {
	private static final Logger log = LoggerFactory.getLogger(PropertiesDialog.class);

	// Editors keyed by property id; filled by fillProperties and read by the binding, condition
	// and listener setup.
	private final Map<String, PropertyTypeComponent> componentMap = new HashMap<>();
	private final String titleKey;
	// Holds one validity condition per property, plus notSameValueCondition while the listener
	// logic requires it; it is the OK action's only enablement condition.
	private final MergeCondition condProperties = new MergeCondition();
	// isValid always returns false, so this condition reports the "notSameValue" message as a
	// failure for as long as it sits in condProperties.
	protected ICondition notSameValueCondition = new SimpleCondition(getCustomText("notSameValue")) {
		@Override
		protected boolean isValid() {
			return false;
		}
	};

	public PropertiesDialog(Shell parent, PropertiesDialogController controller, String titleKey) {
		super(parent, controller);
		this.titleKey = titleKey;
	}

	@Override
	protected String getTitleKey() {
		return titleKey;
	}

	@Override
	protected void fillMainComposite(Composite mainComposite) {
		Composite cmProperties = new Composite(mainComposite, SWT.NONE);
		Layouts.applyGridLayout(cmProperties).numColumns(2);
		Layouts.applyFillData(cmProperties);

		fillProperties(cmProperties);
		
		layout(true, true);
	}

	private void fillProperties(final Composite cmProperties) {
		// Each editor is created right after its label, in the model's property order, so the
		// two-column grid puts label and editor on one row.
		for(Property property : getModel().properties.get()) {
			ClubLeadLabel label = new ClubLeadLabel(cmProperties, property.getName(ClientBundleHandleFactory.getGeneral()));
			label.getLabel().setToolTipText(property.getDescription(ClientBundleHandleFactory.getGeneral()));

			// The editor comes from the property's type, is initialised with that type and null
			// for its other two arguments, and is then given the model's current scope.
			PropertyTypeComponent component = PropertyTypeComponentFactory.getComponent(property.getType());
			component.create(cmProperties);
			PropertyType type = property.getType();
			component.init(type, null, null);
			component.scopeChanged(getModel().scope.get());
			// A duplicate property id would replace the earlier editor in the map, and later
			// lookups would reach only the last one.
			componentMap.put(property.getId(), component);
		}
	}

	@Override
	protected void fillButtonComposite(ButtonComposite buttonComposite) {
		buttonComposite.addRight(actionOk);
		buttonComposite.addRight(actionCancel);
	}

	@Override
	protected void bindModel(ModelBinder binder) {
		for(Property property : getModel().properties.get()) {
			bindProperty(binder, property);
		}
	}

	// Connects the editor's value to this property's value in the model configuration through two
	// observables; the two trailing arguments are passed as null.
	private <T extends Object> void bindProperty(ModelBinder binder, final Property<T> property) {
		PropertyTypeComponent<T> component = componentMap.get(property.getId());
		binder.bindCustom(
			new PropertyTypeComponentObservableValue(component),
			new PropertyValueObservableValue(getModel().configuration, binder.getRealm(), property),
			null, null
		);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {
		// Cleared first so a repeated call does not keep conditions from an earlier binding.
		condProperties.clear();
		for(Property<? extends Object> property : getModel().properties.get()) {
			PropertyTypeValidCondition<?> condition = new PropertyTypeValidCondition<>(getModel().configuration, property);
			condProperties.add(condition);

			PropertyTypeComponent component = componentMap.get(property.getId());
			// The editor's control gets a decoration that reflects this property's condition.
			binder.bindDecoration(component.getControl(), condition);
		}
	}

	/**
	 * If some property was changed, it should also initiate checking validation of properties which depends
	 * on this property.
	 */
	@Override
	protected void initListeners() {
		// Registers one listener per editor. When that editor reports a change, every property
		// implementing ConfigurableByProperties with a non-null configurator is re-evaluated
		// against the changed property's id and current value.
		for(Property changedProperty : (getModel().properties.get())) {
			final PropertyTypeComponent changedComponent = componentMap.get(changedProperty.getId());
			changedComponent.addListener(new IPropertyConfigurationControllerListener() {

				@Override
				public void configurationChanged() {
					for(Property propertyToUpdate : (getModel().properties.get())) {
						final PropertyTypeComponent componentToUpdate = componentMap.get(propertyToUpdate.getId());

						if(propertyToUpdate instanceof ConfigurableByProperties) {
							ConfigurableByProperties configurableType = (ConfigurableByProperties) propertyToUpdate;
							final PropertyBindingConfigurator configurator = configurableType.getPropertyBindingConfigurator();
							// Configurator can be null if there are no configuration set later at code.
							if(configurator != null) {
								// Under disableIfSet, the target stays enabled only while the
								// changed value is null, and it is required only if it was
								// initially required and the changed value is null. Example:
								// changed value "x" disables the target and drops the requirement;
								// back to null, it is re-enabled and regains its initial
								// requiredness.
								if (configurator.isDisableIfSet(changedProperty.getId(),changedComponent.getValue())) {
									componentToUpdate.getControl().setEnabled(changedComponent.getValue() == null);
									
									//this is needed to reset condition state, "requiredness" for configured
									// 'disableIfSet' properties
									propertyToUpdate.setRequired(propertyToUpdate.isInitialRequired() && changedComponent.getValue() == null);
								}

								// A null answer means no rule applies, so the target's enablement
								// is left as it is.
								Boolean toDisabled = configurator.isDisableOnValue(changedProperty.getId(), changedComponent.getValue());
								if(toDisabled != null) {
									if (toDisabled) {
										// property ConfigurationTypeComponent can set no enabled if content is not nullable, so reset first
										componentToUpdate.setValue(null);
									}
									componentToUpdate.getControl().setEnabled(!toDisabled);
								}

								// A null answer leaves visibility untouched; otherwise the parent
								// is laid out again so the grid closes or reopens the space of the
								// shown or hidden control.
								Boolean isVisible = configurator.isVisibleOnValue(changedProperty.getId(), changedComponent.getValue());
								if(isVisible != null) {
									if (!isVisible) {
										// property ConfigurationTypeComponent can be set visible if content is not nullable, so reset first
										componentToUpdate.setValue(null);
									}
									componentToUpdate.getControl().setVisible(isVisible);
									componentToUpdate.getControl().getParent().layout(true, true);
								}

								// A non-null value from the configurator overwrites the target
								// editor's value.
								Object value = configurator.getValue(changedProperty.getId(), changedComponent.getValue());
								if (value != null) {
									componentToUpdate.setValue(value);
								}
								// When this rule applies, equal non-null values in both editors
								// add the always-failing notSameValueCondition, and the contains
								// check keeps it from being added twice. Any other combination
								// removes it again.
								if(configurator.notValidIfEqualsTo(changedProperty.getId())){
									if (componentToUpdate.getValue() != null && changedComponent.getValue()!=null && componentToUpdate.getValue().equals(changedComponent.getValue())) {
										if (!condProperties.contains(notSameValueCondition)) {
											condProperties.add(notSameValueCondition);
										}
									}else{
										condProperties.remove(notSameValueCondition);
									}
								}
								// This step runs after the fixed-value step, so a configured reset
								// clears any value set just above. checkAndUpdateValue runs last
								// and sees the target's value as left by the earlier steps.
								if(configurator.reset(changedProperty.getId())){
									componentToUpdate.setValue(null);
								}
								
								value = configurator.checkAndUpdateValue(changedProperty.getId(), changedComponent.getValue(),componentToUpdate.getValue());
								if (value != null) {
									componentToUpdate.setValue(value);
								}
								
							}
						}
					}
				}
			});
		}
	}

	// Its enablement depends only on condProperties; running it delegates to the controller's ok.
	private final ClubLeadAction actionOk = new ClubLeadAction(getGeneralText("_eClub_OK")) {
		@Override
		public void run() {
			getController().ok();
		}

		@Override
		public Collection<ICondition> getEnablementConditions() {
			return Arrays.asList(condProperties);
		}
	};

	// Declares no enablement conditions of its own here.
	private final ClubLeadAction actionCancel = new ClubLeadAction(getGeneralText("_eClub_CANCEL")) {
		@Override
		public void run() {
			getController().cancel();
		}
	};
}
