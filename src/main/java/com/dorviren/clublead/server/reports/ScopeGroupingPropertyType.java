/*
 * Stores a scope grouping name as plain text and shows it by using the name as a bundle key. The
 * default is the grouping found under the name "none".
 */
package com.dorviren.clublead.server.reports;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.base.scope.ScopeGroupingFactory;
import dk.talnotia.eclub.util.general.BundleHandle;

public class ScopeGroupingPropertyType implements PropertyType<String> {

    @Override
    public boolean useDocument() {
        return false;
    }

    @Override
    public String toDisplayString(String value, BundleHandle bundle) {
        // The value itself is the resource key; null displays as an empty string.
        return value != null ? bundle.getText(value, new Object[0]) : "";
    }

    @Override
    public PropertyValue format(String value) {
        // Concatenation turns null into the text "null", which parse then returns as that string
        // rather than as null.
        return new PropertyValue("" + value);
    }

    @Override
    public String parse(PropertyValue value) {
        if (value != null) {
            return value.getTextValue();
        } else {
            return null;
        }
    }

    @Override
    public String getDefaultValue() {
        return ScopeGroupingFactory.getByName("none").getName();
    }
}
