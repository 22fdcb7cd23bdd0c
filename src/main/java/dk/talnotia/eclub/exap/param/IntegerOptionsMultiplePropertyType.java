/*
 * Property type for a selection drawn from a fixed list of integer options. Stored values are CSV
 * text of option numbers, produced and read by CSVUtil through the inner converter. The converter
 * maps each parsed number back to the matching option object from the list. Display text instead
 * joins the option labels, and useDocument returns false, so values stay plain text.
 */
package dk.talnotia.eclub.exap.param;

import com.dorviren.clublead.server.base.CSVConverter;
import com.dorviren.clublead.server.base.CSVConverterAdapter;
import com.dorviren.clublead.server.base.CSVUtil;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.List;

public class IntegerOptionsMultiplePropertyType implements PropertyType<List<IntegerOption>> {

    private final List<IntegerOption> options;
    private final List<IntegerOption> defaultValue;

    /**
     * The converter reads the options field when parse runs, so lookups use the list given to the
     * constructor.
     */
    private final CSVConverter<IntegerOption> converter = new CSVConverter<IntegerOption>() {

        @Override
        public String format(IntegerOption value) {

            return Integer.toString(value.getValue());
        }

        @Override
        public IntegerOption parse(String value) {

            // Non-numeric text throws NumberFormatException. A number not in the list yields null;
            // for example, "7" with options 1 and 2 gives null.
            int parsedValue = Integer.parseInt(value);
            // Linear search, so with duplicate values the first matching option wins.
            for (IntegerOption option : options) {
                if (option.getValue() == parsedValue) {
                    return option;
                }
            }
            return null;
        }
    };

    public IntegerOptionsMultiplePropertyType(List<IntegerOption> options, List<IntegerOption> defaultValue) {

        this.options = options;
        this.defaultValue = defaultValue;
    }

    public List<IntegerOption> getOptions() {

        return options;
    }

    @Override
    public List<IntegerOption> getDefaultValue() {

        return defaultValue;
    }

    @Override
    public String toDisplayString(List<IntegerOption> value, BundleHandle bundle) {

        // Labels are shown instead of numbers, so this display text cannot be read back by parse.
        return CSVUtil.toCSV(value, new CSVConverterAdapter<IntegerOption>() {

            @Override
            public String format(IntegerOption value) {

                return value.getLabel();
            }
        });
    }

    @Override
    public PropertyValue format(List<IntegerOption> value) {

        return new PropertyValue(CSVUtil.toCSV(value, this.converter));
    }

    @Override
    public List<IntegerOption> parse(PropertyValue value) throws PropertyParseException {

        // Reads the text form of the value, matching the plain-text output of format.
        return CSVUtil.fromCSV(value.getTextValue(), this.converter);
    }

    @Override
    public boolean useDocument() {
        return false;
    }
}
