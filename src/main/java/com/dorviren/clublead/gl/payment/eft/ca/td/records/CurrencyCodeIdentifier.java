/*
 * Maps a currency string to USD or CAD by exact, case-sensitive name match, throwing
 * IllegalArgumentException for anything else, including null.
 */
package com.dorviren.clublead.gl.payment.eft.ca.td.records;

public enum CurrencyCodeIdentifier {
    USD,
    CAD;

    public static CurrencyCodeIdentifier parse(String value) {
        for(CurrencyCodeIdentifier code : values()) {
            if(code.name().equals(value))
                return code;
        }
        throw new IllegalArgumentException("Input can not be parsed: " + value);
    }
}
