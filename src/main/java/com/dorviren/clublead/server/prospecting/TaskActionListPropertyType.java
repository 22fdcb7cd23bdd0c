/*
 * Converts a list of task action ids to and from the comma-separated text of a property value.
 * format joins the ids, parse splits and trims the text, and the display string reuses format.
 */
package com.dorviren.clublead.server.prospecting;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.util.ArrayList;
import java.util.List;

/**
 * Property type of several task actions, stored as their ids separated by commas ("3,7,12").
 */
public class TaskActionListPropertyType implements PropertyType<List<Integer>> {

    @Override
    public boolean useDocument() {
        return false;
    }

    /** An empty list. */
    @Override
    public List<Integer> getDefaultValue() {
        return new ArrayList<>();
    }

    @Override
    public String toDisplayString(List<Integer> value, BundleHandle bundle) {
        PropertyValue formatted = format(value);
        // A null list is displayed as empty text.
        return formatted == null ? "" : formatted.getTextValue();
    }

    @Override
    public PropertyValue format(List<Integer> value) {
        // A null list gives no property value at all, while an empty list gives a value with empty
        // text.
        if (value == null) {
            return null;
        }
        StringBuilder text = new StringBuilder();
        for (Integer id : value) {
            // The comma goes only between ids, so [3, 7, 12] gives "3,7,12" and [] gives "".
            if (text.length() > 0) {
                text.append(',');
            }
            text.append(id);
        }
        return new PropertyValue(text.toString());
    }

    /** Empty pieces are skipped; a missing value gives an empty list. */
    @Override
    public List<Integer> parse(PropertyValue value) throws PropertyParseException {
        List<Integer> ids = new ArrayList<>();
        if (value == null || value.getTextValue() == null) {
            return ids;
        }
        // Blank pieces are skipped after trimming, so " 3, ,7" gives [3, 7].
        for (String piece : value.getTextValue().split(",")) {
            String trimmed = piece.trim();
            if (trimmed.isEmpty()) {
                continue;
            }
            try {
                ids.add(Integer.valueOf(trimmed));
            } catch (NumberFormatException e) {
                // One bad piece fails the whole value, and ids parsed before it are discarded.
                throw new PropertyParseException("Not a task action id: " + trimmed);
            }
        }
        return ids;
    }
}
