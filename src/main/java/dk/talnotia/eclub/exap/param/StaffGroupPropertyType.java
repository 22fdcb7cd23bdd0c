/*
 * Handles an Integer value as its decimal text, with no default. A null value maps to a null
 * PropertyValue, and a null PropertyValue maps back to null.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

public class StaffGroupPropertyType implements PropertyType<Integer> {

    public StaffGroupPropertyType() {
    }

    @Override
    public Integer getDefaultValue() {
        return null;
    }

    @Override
    public String toDisplayString(Integer value, BundleHandle bundle) {
        return value != null ? value.toString() : "";
    }

    @Override
    public PropertyValue format(Integer value) {
        if (value == null) {
            return null;
        }
        return new PropertyValue(value.toString());
    }

    @Override
    public Integer parse(PropertyValue value) throws PropertyParseException {
        // A null value or null text gives null. Empty or non-numeric text still reaches
        // Integer.parseInt, which throws NumberFormatException.
        if (value != null && value.getTextValue() != null) {
            return Integer.parseInt(value.getTextValue());
        }
        else {
            return null;
        }
    }

    @Override
    public boolean useDocument() {
        return false;
    }
}
