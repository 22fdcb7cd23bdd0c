package com.dorviren.clublead.server.prospecting;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

import org.apache.commons.lang.StringUtils;

public class UserChoicesPropertyType implements PropertyType<Integer> {

	/* (non-Javadoc)
	 * @see dk.talnotia.eclub.base.props.PropertyType#useDocument()
	 */
	@Override
	public boolean useDocument() {
		return false;
	}

	/* (non-Javadoc)
	 * @see dk.talnotia.eclub.base.props.PropertyType#getDefaultValue()
	 */
	@Override
	public Integer getDefaultValue() {
		// Null means no choice is set.
		return null;
	}

	/* (non-Javadoc)
	 * @see dk.talnotia.eclub.base.props.PropertyType#toDisplayString(java.lang.Object, dk.talnotia.eclub.util.general.BundleHandle)
	 */
	@Override
	public String toDisplayString(Integer value, BundleHandle bundle) {
		return "" + value;
	}

	/* (non-Javadoc)
	 * @see dk.talnotia.eclub.base.props.PropertyType#format(java.lang.Object)
	 */
	@Override
	public PropertyValue format(Integer value) {
		return new PropertyValue("" + value);
	}

	/* (non-Javadoc)
	 * @see dk.talnotia.eclub.base.props.PropertyType#parse(dk.talnotia.eclub.base.props.PropertyValue)
	 */
	@Override
	public Integer parse(PropertyValue value) throws PropertyParseException {
		// Blank or missing text, or the text "null" that format writes for a null choice, parses
		// to null instead of failing.
		if (value == null || StringUtils.isBlank(value.getTextValue()) || "null".equals(value.getTextValue())) {
			return null;
		}
		// The text is not trimmed: " 7" throws NumberFormatException, while "7" gives 7.
		return Integer.valueOf(value.getTextValue());
	}
}
