package com.dorviren.clublead.plugins.ext.impl.pos.payex.agreement;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "autoPayResult"
})
@XmlRootElement(name = "AutoPayResponse")
public class AutoPayResponse {

    // The incoming element must be named AutoPayResult exactly as annotated, and a missing element
    // leaves this field null. The field name must still appear in propOrder.
    @XmlElement(name = "AutoPayResult")
    protected String autoPayResult;

    /**
     * Gets the value of the autoPayResult property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAutoPayResult() {
        return autoPayResult;
    }

    /**
     * Sets the value of the autoPayResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAutoPayResult(String value) {
        this.autoPayResult = value;
    }

}
