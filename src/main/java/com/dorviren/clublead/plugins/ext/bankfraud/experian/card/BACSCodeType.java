package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlValue;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>
 * Java class for BACSCodeType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BACSCodeType", namespace = "http://experianpayments.com/bankwizardabsolute/common/xsd/2009/09", propOrder = { "value" })
public class BACSCodeType {

    // XmlValue makes the description the element's text content, while code is an attribute on
    // that same element. This type sits in its own namespace, unlike its siblings, so that
    // namespace must stay if the type is moved.
    @XmlValue
    protected BACSdescription value;
    // Whitespace in the code is collapsed when it is read in. Values set from Java are written
    // unchanged.
    @XmlAttribute(required = true)
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    protected String code;

    /**
     * Gets the value of the value property.
     * 
     * @return possible object is {@link BACSdescription }
     */
    public BACSdescription getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *            allowed object is {@link BACSdescription }
     */
    public void setValue(BACSdescription value) {
        this.value = value;
    }

    /**
     * Gets the value of the code property.
     * 
     * @return possible object is {@link String }
     */
    public String getCode() {
        return code;
    }

    /**
     * Sets the value of the code property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setCode(String value) {
        this.code = value;
    }

}
