/*
 * Maps the four account-kind strings of an XML enumeration onto constants, with value and
 * fromValue converting between a constant and its wire string.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

@XmlType(name = "AccountType", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.Enum")
@XmlEnum
public enum AccountType {

    @XmlEnumValue("Wallet")
    WALLET("Wallet"),
    @XmlEnumValue("MasterCard")
    MASTER_CARD("MasterCard"),
    @XmlEnumValue("Bracelet")
    BRACELET("Bracelet"),
    @XmlEnumValue("Credit")
    CREDIT("Credit");
    private final String value;

    AccountType(final String v) {
        this.value = v;
    }

    public String value() {
        return this.value;
    }

    /**
     * Matches the input exactly, with case counted. For example, "MasterCard" gives MASTER_CARD,
     * but "Mastercard" or null throws IllegalArgumentException.
     */
    public static AccountType fromValue(final String v) {
        for (final AccountType c : AccountType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
