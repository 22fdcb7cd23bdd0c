/*
 * Maps the seven transaction-result strings of an XML enumeration onto Java constants. JAXB uses
 * the XmlEnumValue names, while value and fromValue convert by hand between a constant and its
 * wire string.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AccountTransactionResult", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.Enum")
@XmlEnum
public enum AccountTransactionResult {

    @XmlEnumValue("Success")
    SUCCESS("Success"),
    @XmlEnumValue("Refund")
    REFUND("Refund"),
    @XmlEnumValue("Failed")
    FAILED("Failed"),
    @XmlEnumValue("Waiting")
    WAITING("Waiting"),
    @XmlEnumValue("Cancelled")
    CANCELLED("Cancelled"),
    @XmlEnumValue("Reverted")
    REVERTED("Reverted"),
    @XmlEnumValue("Declined")
    DECLINED("Declined");
    /**
     * The exact wire string for the constant. It matches the XmlEnumValue text letter for letter.
     */
    private final String value;

    AccountTransactionResult(final String v) {
        this.value = v;
    }

    public String value() {
        return this.value;
    }

    /**
     * Walks every constant and compares its stored string exactly, with case counted. So
     * "success", or null, finds no match and throws IllegalArgumentException carrying the input
     * instead of returning null.
     */
    public static AccountTransactionResult fromValue(final String v) {
        for (final AccountTransactionResult c : AccountTransactionResult.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
