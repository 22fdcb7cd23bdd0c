/*
 * Wraps one address line element. XmlValue maps the element's character data straight into value,
 * so the element carries text and no child elements.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for AddressLineType complex type: one line of a branch address.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressLineType", propOrder = {
        "value"
})
public class AddressLineType {

    @XmlValue
    protected String value;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getValue() {
        // This returns the text exactly as it was unmarshalled, with no trimming or formatting
        // done in this class.
        return value;
    }

}
