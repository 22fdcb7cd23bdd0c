/*
 * Observable fields behind the apply step configuration controller: the inputs it is given (scope,
 * data, step, key requirement) and the state derived from them, namely which source each property
 * uses, the static values and the data column mapping.
 */
package com.dorviren.client.applystep;

import com.dorviren.clublead.client.base.BaseModel;
import com.dorviren.clublead.client.base.field.BooleanField;
import com.dorviren.clublead.client.base.field.Field;
import com.dorviren.clublead.client.base.field.MapField;
import com.dorviren.clublead.client.base.field.ScopeField;
import com.dorviren.clublead.tabular.TabularDocument;
import com.dorviren.common.applystep.StepColumnMappingConfiguration;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyConfiguration;
import dk.talnotia.eclub.reports.exap.PluginDescriptor;

class ApplyStepConfigurationModel extends BaseModel {

	final ScopeField scope = new ScopeField();

	final BooleanField mustProvideEntityKeysOrCenterKeys = new BooleanField();

	final Field<TabularDocument> data = new Field<>(TabularDocument.class);

	final Field<PluginDescriptor> applyStep = new Field<>(PluginDescriptor.class);

	/**
	 * Starts as false.
	 */
	final BooleanField ignoreRequirementsOnProperties = new BooleanField(false);

	/**
	 * Decides, for each property of the step, whether its value is fixed or read from a data
	 * column; the two configurations below hold the values for each case.
	 */
	final MapField<Property<?>, ApplyStepPropertySource> applyStepPropertySourcesMap = MapField.createDefaultPersisted();

	final Field<PropertyConfiguration> applyStepStaticPropertiesConfiguration = new Field<>(PropertyConfiguration.class);
	final Field<StepColumnMappingConfiguration> applyStepColumnMappingConfiguration = new Field<>(StepColumnMappingConfiguration.class);

	/**
	 * STATIC takes its value from applyStepStaticPropertiesConfiguration; DYNAMIC takes a column
	 * index from applyStepColumnMappingConfiguration.
	 */
	enum ApplyStepPropertySource {
		STATIC,
		DYNAMIC
	}
}
