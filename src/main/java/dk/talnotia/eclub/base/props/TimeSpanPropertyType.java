/*
 * Describes a TimeSpan property stored as plain text rather than as a document. format writes the
 * span's toString, and parse rebuilds it with the TimeSpan(String) constructor, so the two must
 * stay compatible. Unit limits, the positive-only flag and maxUnitValue are only held and exposed;
 * this class never applies them.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.time.TimeSpan;
import dk.talnotia.eclub.util.general.BundleHandle;

public class TimeSpanPropertyType implements PropertyType<TimeSpan> {

    private final TimeSpan defaultValue;
    private final TimeUnit minimumUnit;
    private final TimeUnit maximumUnit;
    private final boolean positiveValueOnly;
    /**
     * This upper bound is kept for callers; the four-argument and shorter constructors set it to
     * 1000000.
     */
    private final int maxUnitValue;

    public TimeSpanPropertyType(TimeSpan defaultValue) {
        this(defaultValue, null);
    }

    public TimeSpanPropertyType(TimeSpan defaultValue, TimeUnit minimumUnit) {
        this(defaultValue, minimumUnit, false);
    }

    public TimeSpanPropertyType(TimeSpan defaultValue, TimeUnit minimumUnit, boolean positiveValueOnly) {
        this(defaultValue, minimumUnit, null, positiveValueOnly);
    }

    /**
     * All shorter constructors end here, so 1000000 is the cap unless the five-argument form is
     * used; for example, new TimeSpanPropertyType(span) has null units, positiveValueOnly false
     * and maxUnitValue 1000000.
     */
    public TimeSpanPropertyType(TimeSpan defaultValue, TimeUnit minimumUnit, TimeUnit maximumUnit, boolean positiveValueOnly) {
        this(defaultValue, minimumUnit, maximumUnit, positiveValueOnly, 1000000);
    }

    public TimeSpanPropertyType(TimeSpan defaultValue, TimeUnit minimumUnit, TimeUnit maximumUnit, boolean positiveValueOnly, int maxUnitValue) {
        this.defaultValue = defaultValue;
        this.minimumUnit = minimumUnit;
        this.maximumUnit = maximumUnit;
        this.positiveValueOnly = positiveValueOnly;
        this.maxUnitValue = maxUnitValue;
    }

    public TimeSpanPropertyType() {
        this(null);
    }


    public TimeUnit getMinimumUnit() {
        return minimumUnit;
    }

    public boolean hasMinimumUnit() {
        return minimumUnit != null;
    }

    public TimeUnit getMaximumUnit() {
        return maximumUnit;
    }

    public boolean hasMaximumUnit() {
        return maximumUnit != null;
    }

    public boolean isPositiveValueOnly() {
        return positiveValueOnly;
    }

    @Override
    public boolean useDocument() {
        return false;
    }

    @Override
    public TimeSpan getDefaultValue() {
        return defaultValue;
    }

    @Override
    public PropertyValue format(TimeSpan value) {
        if (value == null) {
            return null;
        }

        return new PropertyValue(value.toString());
    }

    @Override
    public TimeSpan parse(PropertyValue value) throws PropertyParseException {
        // A missing value or missing text parses to null rather than to the default value.
        if (value == null || value.getTextValue() == null) {
            return null;
        }

        return new TimeSpan(value.getTextValue());
    }

    @Override
    public String toDisplayString(TimeSpan value, BundleHandle bundle) {
        // Null prints as an empty string.
        if (value == null) {
            return "";
        }
        return value.toDisplayString(bundle);
    }

    public int getMaxUnitValue() {
        return maxUnitValue;
    }
}
