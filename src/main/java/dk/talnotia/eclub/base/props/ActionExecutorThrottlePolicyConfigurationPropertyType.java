/*
 * Converts a throttle configuration to and from a small JSON-like text and supplies the default
 * given at construction. format writes exactly the shape PARSE_FORMAT reads, so a formatted value
 * parses back to an equal configuration. Null means no throttling throughout: it formats to null,
 * parses from null and displays as "No throttling".
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ActionExecutorThrottlePolicyConfigurationPropertyType
        implements PropertyType<ActionExecutorThrottlePolicyConfiguration> {

    /**
     * The whole text must match. Group 1 is the timeout digits and group 2 is the unit name, and
     * spaces are allowed around the braces, colons and comma. Only this key order is accepted.
     */
    private static final Pattern PARSE_FORMAT =
            Pattern.compile("\\{\\s*\"timeout\"\\s*:\\s*(\\d+)\\s*,\\s*\"timeoutTimeUnit\"\\s*:\\s*\"([^\"]+)\"\\s*\\}");
    private ActionExecutorThrottlePolicyConfiguration defaultValue;

    public ActionExecutorThrottlePolicyConfigurationPropertyType(
            ActionExecutorThrottlePolicyConfiguration defaultValue) {
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean useDocument() {
        return false;
    }

    @Override
    public PropertyValue format(ActionExecutorThrottlePolicyConfiguration value) {
        if (value == null) {
            return null;
        }
        // Produces, for example, {"timeout": 5, "timeoutTimeUnit": "SECONDS"}, with the unit
        // written by its enum name.
        return new PropertyValue("{\"timeout\": " + value.getTimeout() + ", \"timeoutTimeUnit\": \""
                + value.getTimeoutTimeUnit() + "\"}");
    }

    @Override
    public ActionExecutorThrottlePolicyConfiguration parse(PropertyValue value) throws PropertyParseException {
        if (value == null) {
            return null;
        }
        Matcher matcher = PARSE_FORMAT.matcher(value.getTextValue());
        if (matcher.matches()) {
            try {
                String timeoutStr = matcher.group(1);
                String timeoutTimeUnitStr = matcher.group(2);

                long timeout = Long.parseLong(timeoutStr);
                TimeUnit timeoutTimeUnit = TimeUnit.valueOf(timeoutTimeUnitStr);
                return new ActionExecutorThrottlePolicyConfiguration(timeout, timeoutTimeUnit);
            } catch (RuntimeException e) {
                throw new PropertyParseException("Malformed property value: " + value, e);
            }
        } else {
            throw new PropertyParseException("Malformed property value: " + value);
        }
    }

    @Override
    public ActionExecutorThrottlePolicyConfiguration getDefaultValue() {
        return defaultValue;
    }

    @Override
    public String toDisplayString(ActionExecutorThrottlePolicyConfiguration value, BundleHandle bundle) {
        if (value == null) {
            return "No throttling";
        }
        return "Throttle. Delay up to " + value.getTimeoutMillis() + " ms";
    }

}
