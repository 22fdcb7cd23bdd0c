/*
 * Turns a stored PropertyValue into display text for a ValuePrinter: the property type of
 * primaryKey parses the raw value and then formats the parsed object with the bundle. The
 * secondaryKey argument is not used.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.change.ValuePrinter;
import dk.talnotia.eclub.util.general.BundleHandle;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class SystemPropertyValuePrinter implements ValuePrinter<SystemPropertyKey, Object, PropertyValue> {

    private static final Logger log = LoggerFactory.getLogger(SystemPropertyValuePrinter.class);

    @Override
    public String printValue(SystemPropertyKey primaryKey, Object secondaryKey, PropertyValue value, BundleHandle handle) {
        try {
            PropertyType propertyType = primaryKey.getPropertyType();
            Object parsed = propertyType.parse(value);
            return primaryKey.getPropertyType().toDisplayString(parsed, handle);
        } catch (PropertyParseException e) {
            // Unparseable values print as null.
            log.error("Unable to parse");
            return null;
        }
    }
}
