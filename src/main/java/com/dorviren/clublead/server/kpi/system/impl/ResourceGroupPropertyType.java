/*
 * Converts a resource group Integer to and from its stored PropertyValue text and its display
 * string, with null meaning no value in every direction. includeAll is only stored and exposed
 * through isIncludeAll.
 */
package com.dorviren.clublead.server.kpi.system.impl;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

public class ResourceGroupPropertyType implements PropertyType<Integer> {
	
	private final boolean includeAll;

	public ResourceGroupPropertyType(boolean includeAll) {
		this.includeAll = includeAll;
	}
	
	public boolean isIncludeAll() {
		return includeAll;
	}
	
	@Override
	public boolean useDocument() {
		return false;
	}

	@Override
	public Integer getDefaultValue() {
		return null;
	}

	@Override
	public String toDisplayString(Integer value, BundleHandle bundle) {
		return value == null ? "" : value.toString();
	}

	@Override
	public PropertyValue format(Integer value) {
		return value == null ? null : new PropertyValue(value.toString());
	}

	@Override
	public Integer parse(PropertyValue value) {
		Integer returnValue = null;
		if (value != null) {
			// Integer.parseInt throws NumberFormatException when the text of a non-null value is
			// not a decimal integer. For example, format(12) stores "12" and parse turns it back
			// into 12.
			returnValue = Integer.parseInt(value.getTextValue());
		}
		return returnValue;
	}
}
