/*
 * Holds whether clearing house calls should go to a WireMock server and that server's base URL. It
 * exposes the pair as an invisible property whose values are read and written by
 * ClearingHouseWireMockPropertyType.
 */
package com.dorviren.clublead.gl.payment.mock.wiremock;

import dk.talnotia.eclub.base.props.Property;
import dk.talnotia.eclub.base.props.SimpleInvisibleProperty;

public class ClearingHouseWireMock {

    /**
     * Defaults to false with a null URL; these are also the values of the property type's default
     * instance.
     */
    private boolean useWireMock = false;
    private String wireMockBaseUrl = null;

    public static final Property<ClearingHouseWireMock> CLEARING_HOUSE_WIRE_MOCK =
            new SimpleInvisibleProperty<ClearingHouseWireMock>("clearingHouseWireMock", new ClearingHouseWireMockPropertyType(), false);

    public Boolean getUseWireMock() {
        return this.useWireMock;
    }

    /**
     * A null argument throws NullPointerException when unboxed into the primitive field.
     */
    public void setUseWireMock(Boolean useMock) {
        this.useWireMock = useMock;
    }

    public String getWireMockBaseUrl() {
        return wireMockBaseUrl;
    }

    public void setWireMockBaseUrl(String wireMockBaseUrl) {
        this.wireMockBaseUrl = wireMockBaseUrl;
    }


    @Override
    public String toString() {
        return "ClearingHouseWireMock{" +
                "useWireMock=" + useWireMock +
                ", wireMockBaseUrl='" + wireMockBaseUrl + '\'' +
                '}';
    }
}
