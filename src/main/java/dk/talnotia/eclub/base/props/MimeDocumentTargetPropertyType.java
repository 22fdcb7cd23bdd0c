/*
 * Single-choice enum property type: a value is stored as the constant's name in a text value and
 * read back by matching that name, ignoring case, against the options passed to the constructor.
 * Display text comes from the bundle through the Localizable constant.
 */
package dk.talnotia.eclub.base.props;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A {@code PropertyType} where values have to be one of the values passed to the constructor.
 */
public final class MimeDocumentTargetPropertyType<T extends Enum<T> & Localizable> implements PropertyType<T> {
    private static final Logger log = LoggerFactory.getLogger(MimeDocumentTargetPropertyType.class);
    private final List<T> options;
    private final T defaultValue;

    public MimeDocumentTargetPropertyType(T[] options, T defaultValue) {
        // Arrays.asList wraps the passed array without copying it, so later writes to that array
        // show in options, and the list has a fixed size.
        this.options = Arrays.asList(options);
        this.defaultValue = defaultValue;
    }

    @Override
    public boolean useDocument() {
        return false;
    }

    public List<T> getOptions() {
        return options;
    }

    @Override
    public T getDefaultValue() {
        return this.defaultValue;
    }

    @Override
    public PropertyValue format(final T value) {
        if (value == null) {
            return null;
        } else {
            return new PropertyValue(value.name());
        }
    }

    @Override
    public T parse(final PropertyValue value) throws PropertyParseException {
        if (value == null || value.getTextValue() == null) {
            return null;
        }

        // Linear scan of the options, so stored text abc matches a constant ABC; a name outside
        // the options gives null rather than an exception, even when it is a valid constant of T.
        for (T t : options) {
            if (t.name().equalsIgnoreCase(value.getTextValue())) {
                return t;
            }
        }

        return null;
    }

    @Override
    public String toDisplayString(T value, BundleHandle bundle) {
        // The text is looked up in the bundle; a null value is passed straight to getText.
        return bundle.getText(value);
    }

}
