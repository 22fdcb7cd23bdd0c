/*
 * Property type for plain Integer values stored as decimal text, with a null default.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

public class QuestionnaireCampaignPropertyType implements PropertyType<Integer> {

	@Override
	public Integer getDefaultValue() {
		return null;
	}

	@Override
	public String toDisplayString(Integer value, BundleHandle handle) {
		// A null value throws NullPointerException here and in format, and parse throws
		// NumberFormatException on text such as "12a".
		return value.toString();
	}

	@Override
	public PropertyValue format(Integer value) {
        return new PropertyValue(value.toString());
	}

	@Override
	public Integer parse(PropertyValue value) {
		return Integer.parseInt(value.getTextValue());
	}

	@Override
	public boolean useDocument() {
		return false;
	}

}
