/*
 * Singleton converter between MIMEDocument values and PropertyValue. useDocument returns true for
 * this value type. Null maps to null in both directions. Non-null documents are wrapped in a new
 * PropertyValue, and parse reads them back with getMimeDocument.
 */
package dk.talnotia.eclub.base.change;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.props.PropertyValueConverter;
import dk.talnotia.eclub.util.MIMEDocument;

/**
 * Value converter for MIME documents
 */
public final class MIMEDocumentValueConverter implements PropertyValueConverter<MIMEDocument> {

    private static final PropertyValueConverter<MIMEDocument> INSTANCE = new MIMEDocumentValueConverter();

    /**
     * Private constructor, so the only instance is the shared INSTANCE returned by getInstance.
     */
    private MIMEDocumentValueConverter() {
    }

    @Override
    public boolean useDocument() {
        return true;
    }

    @Override
    public PropertyValue format(final MIMEDocument value) {
        if (value == null) {
            return null;
        } else {
            return new PropertyValue(value);
        }
    }

    @Override
    public MIMEDocument parse(final PropertyValue value) throws PropertyParseException {
        if (value == null) {
            return null;
        } else {
            return value.getMimeDocument();
        }
    }

    public static PropertyValueConverter<MIMEDocument> getInstance() {
        return INSTANCE;
    }

}
