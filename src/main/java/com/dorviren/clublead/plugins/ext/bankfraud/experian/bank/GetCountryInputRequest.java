/*
 * Request whose element content is only text, mapped from value through XmlValue. It has no child
 * elements or attributes.
 */
package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;

/**
 * <p>Java class for GetCountryInputRequest complex type: the ISO code of the country whose input
 * rules are asked for.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetCountryInputRequest", propOrder = {
        "value"
})
public class GetCountryInputRequest {

    @XmlValue
    protected String value;

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setValue(String value) {
        // The class offers no getter, so this setter is the only way to give the request its
        // content before it is marshalled.
        this.value = value;
    }

}
