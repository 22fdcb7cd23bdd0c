/*
 * Describes a configurable property whose value is an array of DefinitionState, offered as a
 * multiple selection over the enum's constants. Name and description texts are looked up in the
 * resource bundle. The property is not initially required, and validateValue does nothing, so any
 * selection is accepted.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import com.dorviren.clublead.server.base.scope.DefinitionState;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectEnumMultiplePropertyType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;

public class ProductDefinitionStatesProperty implements Property<DefinitionState[]> {
	
	private static final String id = "DefinitionSates";
	
	public ProductDefinitionStatesProperty() {
		
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getName(BundleHandle bundle) {
		return bundle.getText("ProductDefinitionStatesProperty.name");
	}

	@Override
	public String getDescription(BundleHandle bundle) {
		return bundle.getText("ProductDefinitionStatesProperty.name");
	}
	
	@Override
	public void validateValue(DefinitionState[] value, BundleHandle bundle) {
		
	}

	@Override
	public PropertyType<DefinitionState[]> getType() {
		// The raw cast exposes the selection type as PropertyType<DefinitionState[]>. The option
		// list is rebuilt from DefinitionState.values() on each call, and an empty array is passed
		// with it.
		return (PropertyType) new SelectEnumMultiplePropertyType(Arrays.asList(DefinitionState.values()), new DefinitionState[0]);
	}

	@Override
	public void setRequired(boolean required) {		
	}

	@Override
	public boolean isInitialRequired() {
		return false;
	}

}
