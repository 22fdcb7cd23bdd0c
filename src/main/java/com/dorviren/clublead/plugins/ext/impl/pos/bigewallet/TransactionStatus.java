/*
 * Maps the five transaction status strings of the "soap" schema to Java constants; JAXB reads and
 * writes the XmlEnumValue strings, which match each constant's stored value.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "TransactionStatus", namespace = "soap")
@XmlEnum
public enum TransactionStatus {

    @XmlEnumValue("Success")
    SUCCESS("Success"),
    @XmlEnumValue("Refund")
    REFUND("Refund"),
    @XmlEnumValue("Failed")
    FAILED("Failed"),
    @XmlEnumValue("Waiting")
    WAITING("Waiting"),
    @XmlEnumValue("Cancelled")
    CANCELLED("Cancelled");
    private final String value;

    TransactionStatus(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Scans every constant with case-sensitive equals, so "success" or null finds no match and
     * throws IllegalArgumentException carrying the given string.
     */
    public static TransactionStatus fromValue(String v) {
        for (TransactionStatus c: TransactionStatus.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
