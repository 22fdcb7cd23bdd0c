/*
 * Plugs lists of booking search specifications into the property system. Each list is stored as an
 * XML document through BookingSearchSpecificationUtil and shown as a readable reflection dump.
 * format and parse are the two directions of that storage.
 */
package com.dorviren.clublead.server.booking.search;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public final class BookingSearchSpecificationPropertyType implements PropertyType<List<BookingSearchSpecification>> {

    @Override
    public boolean useDocument() {
        return true;
    }

    @Override
    public List<BookingSearchSpecification> getDefaultValue() {
        return new ArrayList<BookingSearchSpecification>();
    }

    @Override
    public PropertyValue format(final List<BookingSearchSpecification> value) {
        // Clears type, scope and personKey on the caller's own objects before writing, so those
        // three values are never stored, and the caller's list comes back with them as null.
        for (BookingSearchSpecification searchSpec : value) {
            searchSpec.setType(null);
            searchSpec.setScope(null);
            searchSpec.setPersonKey(null);
        }

        MIMEDocument document = BookingSearchSpecificationUtil.toMIMEDocument(value);
        return new PropertyValue(document);
    }

    @Override
    public List<BookingSearchSpecification> parse(final PropertyValue value) throws PropertyParseException {
        // A missing PropertyValue gives null, whereas a value whose document is empty gives an
        // empty list through fromMIMEDocument.
        if (value == null) {
            return null;
        }
        return BookingSearchSpecificationUtil.fromMIMEDocument(value.getMimeDocument());
    }

    @Override
    public String toDisplayString(final List<BookingSearchSpecification> value, final BundleHandle bundle) {
        // Writes one multi-line reflection dump per specification, each followed by a newline; an
        // empty list gives an empty string.
        final StringBuilder sb = new StringBuilder();
        for (BookingSearchSpecification spec : value) {
            sb.append(ToStringBuilder.reflectionToString(spec, ToStringStyle.MULTI_LINE_STYLE));
            sb.append("\n");
        }
        return sb.toString();
    }
}
