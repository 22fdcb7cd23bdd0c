/*
 * Property type for a list of clearing-house attachment types, stored as one comma-separated text
 * value. The types given to the constructor form the default value, format joins elements with
 * commas, and parse splits the text back and looks each token up with valueOf. toDisplayString
 * joins the bundle texts with a comma and space.
 */
package com.dorviren.clublead.server.gl.payment;

import com.google.common.collect.Lists;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.gl.payment.ClearingHouseAttachmentType;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class ClearingHouseAttachmentPropertyType implements PropertyType<List<ClearingHouseAttachmentType>> {

    /**
     * Filled once in the constructor and not changed afterwards; getDefaultValue hands out a fresh
     * copy so callers cannot alter it.
     */
    private final List<ClearingHouseAttachmentType> availableAttachmentTypes = Lists.newArrayList();

    public ClearingHouseAttachmentPropertyType(final ClearingHouseAttachmentType... attachmentTypes) {

        // A null varargs array leaves the list empty, while null elements inside the array are
        // kept.
        if (attachmentTypes != null) {
            for (final ClearingHouseAttachmentType attachmentType : attachmentTypes) {
                this.availableAttachmentTypes.add(attachmentType);
            }
        }
    }
    @Override
    public boolean useDocument() {
        return false;
    }

    @Override
    public List<ClearingHouseAttachmentType> getDefaultValue() {
        return Lists.newArrayList(availableAttachmentTypes);
    }

    @Override
    public String toDisplayString(final List<ClearingHouseAttachmentType> value, final BundleHandle bh) {
        final StringBuilder toDisplay = new StringBuilder();
        // A null list throws NullPointerException. The separator is added only once text exists
        // and a null element adds no text, so [null, X] shows only X's text while [X, null] ends
        // in a trailing ", ".
        for ( final ClearingHouseAttachmentType attachmentType : value ) {
            toDisplay.append( toDisplay.length() != 0? ", " : "" );
            toDisplay.append( attachmentType != null ? bh.getText(attachmentType) : "" );
        }
        return toDisplay.toString();
    }

    @Override
    public PropertyValue format(final List<ClearingHouseAttachmentType> value) {

        if (value == null) {
            return null;
        }
        // Each element is written with its toString, so [X, Y] becomes "X,Y", an empty list gives
        // an empty text and a null element gives "null".
        final StringBuffer sb = new StringBuffer();
        for (final ClearingHouseAttachmentType attachmentType : value) {
            if (sb.length() > 0) {
                sb.append(",");
            }
            sb.append(attachmentType);
        }
        return new PropertyValue(sb.toString());
    }

    @Override
    public List<ClearingHouseAttachmentType> parse(final PropertyValue value) throws PropertyParseException {

        final List<ClearingHouseAttachmentType> list = new ArrayList<>();
        if ((value != null) && (value.getTextValue() != null)) {
            // StringTokenizer drops empty tokens, so "X,,Y" yields two entries, spaces around
            // tokens are trimmed, and an empty text gives an empty list. A token that is not a
            // constant name makes valueOf throw IllegalArgumentException rather than
            // PropertyParseException.
            final StringTokenizer st = new StringTokenizer(value.getTextValue(), ",");
            while (st.hasMoreTokens()) {
                final String token = st.nextToken().trim();
                list.add(ClearingHouseAttachmentType.valueOf(token));

            }
        }
        return list;
    }
}
