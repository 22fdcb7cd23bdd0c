/*
 * Whole-number quantity with its unit code for invoice lines, exchanged as JSON.
 */
package com.dorviren.clublead.server.hook.cleartax.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A quantity of pieces: {"unitCode": "PCE", "value": 2}.
 */
public class CTQuantity {

    public static final String UNIT_PIECE = "PCE";

    @JsonProperty("unitCode")
    private String unitCode;

    /**
     * The quantity is an int, so a fractional quantity cannot be carried.
     */
    @JsonProperty("value")
    private int value;

    CTQuantity() {
    }

    public CTQuantity(int value) {
        // Without an explicit unit, the quantity is counted in pieces (the PCE code).
        this(value, UNIT_PIECE);
    }

    public CTQuantity(int value, String unitCode) {
        this.value = value;
        this.unitCode = unitCode;
    }

    public int getValue() {
        return value;
    }

    public String getUnitCode() {
        return unitCode;
    }

    @Override
    public String toString() {
        return value + " " + unitCode;
    }
}
