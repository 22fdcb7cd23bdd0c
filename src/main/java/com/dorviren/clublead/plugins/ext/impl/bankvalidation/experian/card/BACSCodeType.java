package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for BACSCodeType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BACSCodeType", namespace = "http://experianpayments.com/bankwizardabsolute/common/xsd/2009/09", propOrder = {
    "value"
})
public class BACSCodeType {

    // The description is the element's text content, not a child element. A class with an XmlValue
    // field can carry attributes but no child elements.
    @XmlValue
    protected BACSdescription value;
    // The collapsed-string adapter trims the code and folds runs of whitespace into single spaces,
    // so " A   B " reads as "A B".
    @XmlAttribute(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String code;

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link BACSdescription }
     *     
     */
    public BACSdescription getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link BACSdescription }
     *     
     */
    public void setValue(BACSdescription value) {
        this.value = value;
    }

    /**
     * Gets the value of the code property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCode(String value) {
        this.code = value;
    }

}
