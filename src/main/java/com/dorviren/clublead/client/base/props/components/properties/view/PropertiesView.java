/*
 * Builds a two-column form with one label and one editor component per property in the model, and
 * binds each editor to the shared configuration. The form is built first; it stores each editor
 * under its property id in componentMap. bindModel and bindConditions then look the editors up by
 * that id, so they depend on the form already being built. Each property also gets a validity
 * condition that decorates its editor. All these conditions are merged into one condition that
 * callers can query to decide whether the form may be confirmed.
 */
package com.dorviren.clublead.client.base.props.components.properties.view;

import com.dorviren.clublead.client.base.BaseView;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.cond.ConditionBinder;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.props.PropertyValueObservableValue;
import com.dorviren.clublead.client.base.props.components.PropertyTypeComponent;
import com.dorviren.clublead.client.base.props.components.PropertyTypeComponentFactory;
import com.dorviren.clublead.client.base.props.components.PropertyTypeComponentObservableValue;
import com.dorviren.clublead.client.base.props.components.PropertyTypeValidCondition;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PropertiesView extends BaseView<PropertiesViewModel, PropertiesViewController> {

	private static final Logger log = LoggerFactory.getLogger(PropertiesView.class);

	/**
	 * Filled by fillProperties and read by the two bind methods, keyed by property id. Two
	 * properties with the same id would leave only the later editor here.
	 */
	private final Map<String, PropertyTypeComponent> componentMap = new HashMap<>();
	/**
	 * Holds one validity condition per property; it is reset and refilled on each bindConditions
	 * call.
	 */
	private final MergeCondition condProperties = new MergeCondition();

	public PropertiesView(Composite parent, PropertiesViewController controller) {
		super(parent, controller);
	}

	protected void create() {

		Composite cmProperties = new Composite(this, SWT.NONE);
		Layouts.applyGridLayout(cmProperties).numColumns(2);
		Layouts.applyFillData(cmProperties);

		// Adds the label and editor pairs into the two-column grid, so every label sits left of
		// its editor.
		fillProperties(cmProperties);
		layout(true, true);
	}

	private void fillProperties(final Composite cmProperties) {

		// The scope is read once, so every editor created in this pass is given the same scope.
		Scope scope = getModel().scope.get();

		for (Property<?> property : getModel().properties.get()) {

			// Label
			ClubLeadLabel label = new ClubLeadLabel(cmProperties, property.getName(ClientBundleHandleFactory.getGeneral()));
			label.getLabel().setToolTipText(property.getDescription(ClientBundleHandleFactory.getGeneral()));

			// Component
			PropertyTypeComponent<?> component = PropertyTypeComponentFactory.getComponent(property.getType());
			// Each editor is initialised with the property's type before its widgets are created
			// in the shared grid.
			component.init(property.getType(), null, null);
			component.create(cmProperties);
			component.scopeChanged(scope);
			componentMap.put(property.getId(), component);
		}
	}

	@Override
	protected void bindModel(ModelBinder binder) {

		for (Property<?> property : getModel().properties.get()) {
			bindProperty(binder, property);
		}
	}

	private <T> void bindProperty(ModelBinder binder, final Property<T> property) {

		// Relies on fillProperties having stored an editor for this id; without that, the
		// component here would be null.
		PropertyTypeComponent<T> component = componentMap.get(property.getId());
		binder.bindCustom(
				new PropertyTypeComponentObservableValue(component),
				new PropertyValueObservableValue(getModel().configuration, binder.getRealm(), property),
				null,
				null);
	}

	@Override
	protected void bindConditions(ConditionBinder binder) {

		// Clearing first stops conditions from an earlier binding from staying in the merged
		// result.
		condProperties.clear();

		for (Property<?> property : getModel().properties.get()) {

			// Valid
			PropertyTypeValidCondition<?> condition = new PropertyTypeValidCondition<>(getModel().configuration, property);
			condProperties.add(condition);

			// Bind
			PropertyTypeComponent<?> component = componentMap.get(property.getId());
			binder.bindDecoration(component.getControl(), condition);
		}
	}

	/**
	 * Returns the merged per-property conditions, which are refilled by each bindConditions call.
	 */
	ICondition getOkCondition() {
		return condProperties;
	}
}
