/*
 * Handles an Integer value as its decimal text, with no default.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

public class QuestionnaireCampaignSinglePropertyType implements PropertyType<Integer> {

    public QuestionnaireCampaignSinglePropertyType() {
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
        // A null value gives a null PropertyValue rather than an empty one.
        if (value == null) {
            return null;
        }
        return new PropertyValue(value.toString());
    }

    @Override
    public Integer parse(PropertyValue value) throws PropertyParseException {
        // There is no blank check here, so non-numeric or empty text makes Integer.parseInt throw
        // NumberFormatException, not PropertyParseException.
        return Integer.parseInt(value.getTextValue());
    }

    @Override
    public boolean useDocument() {
        return false;
    }
}
