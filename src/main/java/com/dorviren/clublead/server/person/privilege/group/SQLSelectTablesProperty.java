/*
 * Describes the tables setting of the SQL receiver group, a large free-text value that
 * SQLSelectReceiverGroupPlugin appends to its FROM clause. Validation refuses a missing value and
 * passes the text through SQLSelectUtil's forbidden-word check.
 */
package com.dorviren.clublead.server.person.privilege.group;

import dk.talnotia.eclub.base.props.LargeStringPropertyType;
import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.properties.PropertyValidationException;
import dk.talnotia.eclub.util.general.BundleHandle;

public class SQLSelectTablesProperty implements Property<String> {
    @Override
    public String getId() {
        return "tables";
    }

    @Override
    public String getName(BundleHandle bundleHandle) {
        return "From tables";
    }

    @Override
    public String getDescription(BundleHandle bundleHandle) {
        return null;
    }

    @Override
    public PropertyType<String> getType() {
        // A new type object is created on every call rather than shared.
        return (PropertyType) new LargeStringPropertyType();
    }

    @Override
    public void validateValue(String value, BundleHandle bundleHandle) throws PropertyValidationException {
        // Null has to be refused first, because the word check calls toLowerCase on the value.
        if (value == null) {
            throw new PropertyValidationException("The select clause can not be empty");
        }
        SQLSelectUtil.validate(value);
    }

    @Override
    public void setRequired(boolean required) {
    }

    @Override
    public boolean isInitialRequired() {
        return false;
    }
}
