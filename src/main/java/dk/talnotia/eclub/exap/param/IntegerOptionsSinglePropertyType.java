/*
 * Parses, formats and displays one IntegerOption chosen from a fixed list given at construction.
 * Text is stored as the option's integer value and mapped back by searching that list. Blank or
 * unmatched text comes back as null, so it counts as no selection.
 */
package dk.talnotia.eclub.exap.param;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class IntegerOptionsSinglePropertyType implements PropertyType<IntegerOption> {

    private final List<IntegerOption> options;
    private final IntegerOption defaultValue;

    public IntegerOptionsSinglePropertyType(List<IntegerOption> options, IntegerOption defaultValue) {
        this.options = options;
        this.defaultValue = defaultValue;
    }

    public List<IntegerOption> getOptions() {
        return options;
    }

    @Override
    public IntegerOption getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String toDisplayString(IntegerOption value, BundleHandle bundle) {
        return value != null ? value.getLabel() : "";
    }

    @Override
    public PropertyValue format(IntegerOption value) {
        // Writes the option's integer value, not its label, so parse can match it back against the
        // options list.
        return new PropertyValue(Integer.toString(value.getValue()));
    }

    @Override
    public IntegerOption parse(PropertyValue value) throws PropertyParseException {
        // Blank text means nothing was chosen, which gives null before any number parsing is
        // attempted.
        if (StringUtils.isBlank(value.getTextValue())) {
            return null;
        }

        // Text that is not a number makes Integer.parseInt throw NumberFormatException.
        int parsedValue = Integer.parseInt(value.getTextValue());
        // Check if the value is in the accepted options
        for (IntegerOption option : options) {
            // Returns the first option with an equal value; with text "3" and options valued 1, 3,
            // 5, the second option is returned.
            if (option.getValue() == parsedValue) {
                return option;
            }
        }

        // Reached when no option matches, so a number outside the list reads as no selection
        // rather than as an error.
        return null;
    }

    @Override
    public boolean useDocument() {
        return false;
    }
}
