/*
 * Stores ClearingHouseWireMock property values as JSON text using Gson, and turns them back into
 * objects the same way. A null value passes through as null in each direction.
 */
package com.dorviren.clublead.gl.payment.mock.wiremock;

import com.google.gson.Gson;

import dk.talnotia.eclub.base.props.PropertyParseException;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.PropertyValue;
import dk.talnotia.eclub.util.general.BundleHandle;

public class ClearingHouseWireMockPropertyType implements PropertyType<ClearingHouseWireMock> {

    private static final Gson GSON = new Gson();

    private static final long serialVersionUID = 3832153265742845096L;

    public boolean useDocument() {
        return false;
    }

    @Override
    public PropertyValue format(ClearingHouseWireMock value) {
        // Gson uses the field names useWireMock and wireMockBaseUrl as JSON keys. Renaming those
        // fields stops stored values from being read back into them.
        return value == null ? null : new PropertyValue(GSON.toJson(value));
    }

    @Override
    public ClearingHouseWireMock parse(PropertyValue value) throws PropertyParseException {
        return value == null ? null : GSON.fromJson(value.getTextValue(), ClearingHouseWireMock.class);
    }

    @Override
    public ClearingHouseWireMock getDefaultValue() {
        // Each call returns a fresh instance with WireMock off and no base URL.
        return new ClearingHouseWireMock();
    }

    @Override
    public String toDisplayString(ClearingHouseWireMock value, BundleHandle bundle) {
        // Shows the fields through ClearingHouseWireMock.toString, ignoring the bundle.
        return value == null ? null : value.toString();
    }
}
