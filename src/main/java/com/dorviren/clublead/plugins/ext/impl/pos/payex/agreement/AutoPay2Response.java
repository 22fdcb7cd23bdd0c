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
    "autoPay2Result"
})
@XmlRootElement(name = "AutoPay2Response")
public class AutoPay2Response {

    // The element is matched by the annotation name AutoPay2Result, which is case-sensitive. The
    // field name only has to agree with propOrder. A missing element leaves the result null.
    @XmlElement(name = "AutoPay2Result")
    protected String autoPay2Result;

    /**
     * Gets the value of the autoPay2Result property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAutoPay2Result() {
        return autoPay2Result;
    }

    /**
     * Sets the value of the autoPay2Result property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAutoPay2Result(String value) {
        this.autoPay2Result = value;
    }

}
