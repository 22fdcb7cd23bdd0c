package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is an abstract base. The inherited ID element is marshalled before any element a subclass
 * declares.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GenericResponse", namespace = "http://experianpayments.com/bankwizardcard/xsd/2010/09", propOrder = {
    "id"
})
public abstract class GenericResponse {

    // The element is required in the schema, yet this field is null after unmarshalling if the
    // element is missing.
    @XmlElement(name = "ID", required = true)
    protected String id;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getID() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setID(String value) {
        this.id = value;
    }

}
