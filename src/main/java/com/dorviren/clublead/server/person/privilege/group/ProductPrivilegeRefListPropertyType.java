/*
 * Stores a list of product privilege references as a single JSON text value through Gson and
 * renders the list for display. format and parse are the two directions of the stored form, and a
 * null list or null text maps to null in both directions.
 */
package com.dorviren.clublead.server.person.privilege.group;

import com.dorviren.clublead.server.privilege.product.ProductPrivilegeRef;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Property type that represents a list of product privileges references.
 * 
 */
public class ProductPrivilegeRefListPropertyType implements PropertyType<List<ProductPrivilegeRef>> {

    private static final Gson FORMATTER = new Gson();

    @Override
    public List<ProductPrivilegeRef> getDefaultValue() {
        return null;
    }

    @Override
    public String toDisplayString(List<ProductPrivilegeRef> privileges, BundleHandle bundle) {
        if (privileges == null) {
            // A null list displays as an empty string rather than null.
            return "";
        }

        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < privileges.size(); i++) {
            ProductPrivilegeRef ref = privileges.get(i);
            if (i != 0) {
                builder.append(", ");
            }
            // Each entry shows as the localized type text, a semicolon and the name, so two
            // entries appear as "T1;a, T2;b".
            builder.append(bundle.getText(ref.getType())).append(";").append(ref.getName());
        }
        return builder.toString();
    }

    @Override
    public boolean useDocument() {
        return false;
    }

    @Override
    public PropertyValue format(List<ProductPrivilegeRef> privileges) {
        if (privileges == null) {
            return null;
        }

        String formattedValue = FORMATTER.toJson(privileges);
        return new PropertyValue(formattedValue);
    }

    @Override
    public List<ProductPrivilegeRef> parse(PropertyValue propertyValue) {
        if (propertyValue == null || propertyValue.getTextValue() == null) {
            return null;
        }

        String textValue = propertyValue.getTextValue();
        // The anonymous TypeToken subclass keeps the generic element type, which Gson needs in
        // order to build ProductPrivilegeRef objects instead of generic maps.
        Type aHackToGetType = new TypeToken<List<ProductPrivilegeRef>>() {
        }.getType();
        return FORMATTER.fromJson(textValue, aHackToGetType);
    }

}
