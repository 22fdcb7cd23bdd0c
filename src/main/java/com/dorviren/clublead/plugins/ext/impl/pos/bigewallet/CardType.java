package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CardType.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;simpleType name="CardType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="Visa"/>
 *     &lt;enumeration value="VisaDankort"/>
 *     &lt;enumeration value="MasterCard"/>
 *     &lt;enumeration value="Dankort"/>
 *     &lt;enumeration value="eWallet"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "CardType", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel")
@XmlEnum
public enum CardType {

    @XmlEnumValue("Visa")
    VISA("Visa"),
    @XmlEnumValue("VisaDankort")
    VISA_DANKORT("VisaDankort"),
    @XmlEnumValue("MasterCard")
    MASTER_CARD("MasterCard"),
    @XmlEnumValue("Dankort")
    DANKORT("Dankort"),
    @XmlEnumValue("eWallet")
    E_WALLET("eWallet");
    private final String value;

    CardType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Matches the wire value exactly and case-sensitively, not the constant name. "MasterCard"
     * gives MASTER_CARD, while "MASTER_CARD" or "mastercard" throw IllegalArgumentException.
     */
    public static CardType fromValue(String v) {
        for (CardType c: CardType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        // Null also lands here because no value equals null, and the exception message is then
        // null.
        throw new IllegalArgumentException(v);
    }

}
