/*
 * Describes a TimeSetting property that is stored as an XML document: format serialises the value
 * with XStream, and parse reads it back with an identically configured XStream. The minimum and
 * maximum units and the positive-only flag are only kept and exposed through getters; nothing in
 * this class checks a value against them. Only the setting's span is shown for display.
 */
package dk.talnotia.eclub.base.props;

import com.thoughtworks.xstream.XStream;

import dk.talnotia.eclub.base.TimeUnit;
import dk.talnotia.eclub.util.BaseTypeXStreamConverter;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.TimeSetting;
import dk.talnotia.eclub.util.general.BundleHandle;

public class TimeSettingPropertyType implements PropertyType<TimeSetting> {

    private final TimeSetting defaultValue;
    private final TimeUnit minimumUnit;
    private final TimeUnit maximumUnit;
    private final boolean positiveValueOnly;

    /**
     * The shorter constructors chain to the four-argument one, leaving unset limits null and
     * positiveValueOnly false; the no-argument one also leaves the default value null.
     */
    public TimeSettingPropertyType(TimeSetting defaultValue) {
        this(defaultValue, null);
    }

    public TimeSettingPropertyType(TimeSetting defaultValue, TimeUnit minimumUnit) {
        this(defaultValue, minimumUnit, false);
    }

    public TimeSettingPropertyType(TimeSetting defaultValue, TimeUnit minimumUnit, boolean positiveValueOnly) {
        this(defaultValue, minimumUnit, null, positiveValueOnly);
    }

    public TimeSettingPropertyType(TimeSetting defaultValue, TimeUnit minimumUnit, TimeUnit maximumUnit, boolean positiveValueOnly) {
        this.defaultValue = defaultValue;
        this.minimumUnit = minimumUnit;
        this.maximumUnit = maximumUnit;
        this.positiveValueOnly = positiveValueOnly;
    }

    public TimeSettingPropertyType() {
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
        return true;
    }

    @Override
    public TimeSetting getDefaultValue() {
        return defaultValue;
    }

    @Override
    public PropertyValue format(TimeSetting value) {
        if (value == null) {
            return null;
        }
        XStream stream = getXStream();
        String xml = stream.toXML(value);
        return new PropertyValue(MIMEDocument.getFromString(MIMEType.XML, xml));
    }

    private static XStream getXStream() {
        // A fresh instance is built on each call, and the TimeUnit converter is registered for
        // both writing and reading, so units are encoded the same way in both directions.
        XStream stream = new XStream();
        // Deserialization is limited to XStream's default permitted types plus any type under
        // dk.talnotia.eclub.
        XStream.setupDefaultSecurity(stream);
        stream.allowTypesByWildcard(new String[] {"dk.talnotia.eclub.**"});
        stream.registerConverter(new BaseTypeXStreamConverter(TimeUnit.class));
        return stream;
    }

    @Override
    public TimeSetting parse(PropertyValue value) throws PropertyParseException {

        // An absent value, or one without a document, yields null rather than the default value.
        if (value == null || value.getMimeDocument() == null) {
            return null;
        }

        String xml = value.getMimeDocument().getValueAsString();
        XStream stream = getXStream();
        // The cast assumes the document holds a TimeSetting; any other type throws
        // ClassCastException, not PropertyParseException.
        TimeSetting setting = (TimeSetting) stream.fromXML(xml);
        return setting;
    }

    @Override
    public String toDisplayString(TimeSetting value, BundleHandle bundle) {
        // A null setting shows as an empty string.
        if (value == null) {
            return "";
        }
        return value.getSpan().toDisplayString(bundle);
    }
}
