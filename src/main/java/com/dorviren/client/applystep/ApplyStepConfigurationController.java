/*
 * Holds the inputs for configuring one apply step (scope, tabular data, the selected plugin
 * descriptor and whether entity or center keys are required) and derives per-property settings
 * from them. Changing the scope, data or selected step resets the property source map, the static
 * property values and the column mappings, and refills the static values with defaults taken from
 * the step's properties. The two public getters each build a fresh configuration holding only the
 * properties marked STATIC or DYNAMIC in the source map. The view is created in the constructor,
 * and validity is read from it.
 */
package com.dorviren.client.applystep;

import com.dorviren.client.applystep.ApplyStepConfigurationModel.ApplyStepPropertySource;
import com.dorviren.clublead.client.base.BaseController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.tabular.TabularDocument;
import com.dorviren.common.applystep.StepColumnMappingConfiguration;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.base.props.ScopedDefaultValueProperty;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.reports.exap.PluginDescriptor;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import lombok.val;

import org.eclipse.swt.widgets.Composite;

public class ApplyStepConfigurationController extends BaseController<ApplyStepConfigurationModel> {

	private final ApplyStepConfigurationView view;

	public ApplyStepConfigurationController(Composite parentComposite) {
		super(new ApplyStepConfigurationModel());
		this.view = new ApplyStepConfigurationView(parentComposite, this);
		initController();
	}

	@Override
	public ApplyStepConfigurationView getView() {
		return this.view;
	}

	@Override
	protected void initListeners() {
		super.initListeners();
		// Earlier per-property choices depend on the scope, the data and the step, so a change to
		// any one of them discards all three derived configurations.
		getModel().scope.addListener((oldValue, newValue) -> clearApplyStepConfigurations());
		getModel().data.addListener((oldValue, newValue) -> clearApplyStepConfigurations());
		getModel().applyStep.addListener((oldValue, newValue) -> clearApplyStepConfigurations());
	}

	private void clearApplyStepConfigurations() {
		// A LinkedHashMap keeps insertion order, which getEntityKeyOrCenterKeyProperty depends on
		// when it takes the first key.
		getModel().applyStepPropertySourcesMap.set(new LinkedHashMap<>());
		getModel().applyStepStaticPropertiesConfiguration.set(getDefaultApplyStepStaticPropertiesConfiguration());
		getModel().applyStepColumnMappingConfiguration.set(new StepColumnMappingConfiguration());
	}

	/**
	 * Scoped properties get the default for the current scope, and other properties get the
	 * default of their type; null defaults are left unset. With no step selected the result is an
	 * empty configuration.
	 */
	private PropertyConfiguration getDefaultApplyStepStaticPropertiesConfiguration() {
		val defaultApplyStepStaticPropertiesConfiguration = new PropertyConfiguration();

		val applyStep = getModel().applyStep.get();
		if (applyStep != null) {
			for (val property : applyStep.getAllProperties()) {
				val defaultValue = property instanceof ScopedDefaultValueProperty
						? ((ScopedDefaultValueProperty<?>) property).getDefaultValue(getModel().scope.get())
						: property.getType().getDefaultValue();

				if (defaultValue != null) {
					defaultApplyStepStaticPropertiesConfiguration.setValue(property,
							defaultValue);
				}
			}
		}

		return defaultApplyStepStaticPropertiesConfiguration;
	}

	/**
	 * Walks the source map in its own order and keeps the keys whose source is STATIC; the result
	 * is empty when nothing is static.
	 */
	List<Property<?>> getStaticallySetProperties() {
		// @formatter:off
		return getModel().applyStepPropertySourcesMap.get().entrySet().stream()
				.filter(entry -> entry.getValue() == ApplyStepPropertySource.STATIC)
				.map(Map.Entry::getKey)
				.collect(Collectors.toList());
		// @formatter:on
	}

	public void setScope(Scope scope) {
		getModel().scope.set(scope);
	}

	public void setMustProvideEntityKeysOrCenterKeys(boolean mustProvideEntityKeysOrCenterKeys) {
		getModel().mustProvideEntityKeysOrCenterKeys.set(mustProvideEntityKeysOrCenterKeys);
	}

	public void setData(TabularDocument data) {
		getModel().data.set(data);
	}

	public void setApplyStep(PluginDescriptor applyStep) {
		getModel().applyStep.set(applyStep);
	}

	/**
	 * Returns the first key in the source map, which after a reset is the earliest inserted
	 * property. If the map is empty, iterator().next() throws NoSuchElementException. If keys are
	 * not required, this method throws a RuntimeException.
	 */
	public Property<?> getEntityKeyOrCenterKeyProperty() {
		if (getModel().mustProvideEntityKeysOrCenterKeys.get()) {
			val entityKeyOrCenterKeyProperty = getModel().applyStepPropertySourcesMap
					.keySet().iterator().next();
			return entityKeyOrCenterKeyProperty;
		}
		throw new RuntimeException();
	}

	/**
	 * Only STATIC properties are copied, so values left in the model for properties now DYNAMIC or
	 * no longer in the map are dropped. For example, the map {A: STATIC, B: DYNAMIC} with stored
	 * values A=1 and B=2 yields a configuration holding only A=1.
	 */
	public PropertyConfiguration getApplyStepStaticPropertiesConfiguration() {
		val applyStepStaticPropertiesConfiguration = new PropertyConfiguration();
		getPropertiesStream(ApplyStepPropertySource.STATIC)
				.forEach(property -> applyStepStaticPropertiesConfiguration.setValue(property,
						getModel().applyStepStaticPropertiesConfiguration.get().getValue(property)));
		return applyStepStaticPropertiesConfiguration;
	}

	/**
	 * Replaces the stored values wholesale. A later change of scope, data or step clears them
	 * again, so callers set those inputs first, as the wizard page's initializeForCopy does.
	 */
	public void setApplyStepStaticPropertiesConfigurationForCopy(
			PropertyConfiguration applyStepStaticPropertiesConfiguration) {
		getModel().applyStepStaticPropertiesConfiguration.set(applyStepStaticPropertiesConfiguration);
	}

	/**
	 * Mirror of the static getter: only DYNAMIC properties keep their stored column index.
	 */
	public StepColumnMappingConfiguration getApplyStepColumnMappingConfiguration() {
		val applyStepColumnMappingConfiguration = new StepColumnMappingConfiguration();
		getPropertiesStream(ApplyStepPropertySource.DYNAMIC)
				.forEach(property -> applyStepColumnMappingConfiguration.setColumnIndex(property,
						getModel().applyStepColumnMappingConfiguration.get().getColumnIndex(property)));
		return applyStepColumnMappingConfiguration;
	}

	public void setApplyStepColumnMappingConfigurationForCopy(
			StepColumnMappingConfiguration applyStepColumnMappingConfiguration) {
		getModel().applyStepColumnMappingConfiguration.set(applyStepColumnMappingConfiguration);
	}

	/**
	 * The source is looked up again for each key, so a property missing from the map matches
	 * neither source.
	 */
	private Stream<Property<?>> getPropertiesStream(ApplyStepPropertySource applyStepPropertySource) {
		// @formatter:off
		return getModel().applyStepPropertySourcesMap.keySet().stream()
				.filter(property -> getModel().applyStepPropertySourcesMap.get(property) == applyStepPropertySource);
		// @formatter:on
	}

	public ICondition getApplyStepConfigurationValidCondition() {
		return view.getApplyStepConfigurationValidCondition();
	}
}
