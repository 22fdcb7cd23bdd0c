/*
 * Describes the "ResourceGroup" property, an Integer value whose display, formatting and parsing
 * are delegated to a ResourceGroupPropertyType created with includeAll set to true. Name and
 * description come from the bundle. The property is not initially required, and its value is not
 * checked.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.util.general.BundleHandle;

public class ResourceGroupProperty implements Property<Integer>{

	@Override
	public String getId() {
		return "ResourceGroup"; //$NON-NLS-1$
	}

	@Override
	public String getName(BundleHandle bundle) {
		return bundle.getText("ResourceGroupProperty.name"); //$NON-NLS-1$
	}

	@Override
	public String getDescription(BundleHandle bundle) {
		return bundle.getText("ResourceGroupProperty.description"); //$NON-NLS-1$
	}

	@Override
	public PropertyType<Integer> getType() {
		return new ResourceGroupPropertyType(true);
	}

	@Override
	public void validateValue(Integer value, BundleHandle bundle) {		
	}

	@Override
	public void setRequired(boolean required) {		
	}

	@Override
	public boolean isInitialRequired() {
		return false;
	}
}
