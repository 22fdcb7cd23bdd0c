package com.dorviren.clublead.plugins.ext.impl.eft.bankgirot.verifier.ws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SignatureType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="SignatureType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="BankID"/>
 *     &lt;enumeration value="Nordea"/>
 *     &lt;enumeration value="Telia"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "SignatureType")
@XmlEnum
public enum SignatureType {

    @XmlEnumValue("BankID")
    BANK_ID("BankID"),
    @XmlEnumValue("Nordea")
    NORDEA("Nordea"),
    @XmlEnumValue("Telia")
    TELIA("Telia");
    private final String value;

    SignatureType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * The match is exact and case-sensitive. "BankID" returns BANK_ID, but "bankid" and null both
     * fall through and throw IllegalArgumentException.
     */
    public static SignatureType fromValue(String v) {
        for (SignatureType c: SignatureType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
