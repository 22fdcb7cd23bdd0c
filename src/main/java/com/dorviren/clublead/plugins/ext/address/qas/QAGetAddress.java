/*
 * Request body for QAPortType.doGetAddress. JAXB writes the fields as a Layout element then a
 * Moniker element, in the order propOrder sets.
 */
package com.dorviren.clublead.plugins.ext.address.qas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "layout",
    "moniker"
})
@XmlRootElement(name = "QAGetAddress")
public class QAGetAddress {

    // The class has setters only, so Java code writes these fields but never reads them back. A
    // field left null is left out of the XML, because the element is not nillable.
    @XmlElement(name = "Layout")
    protected String layout;
    @XmlElement(name = "Moniker")
    protected String moniker;

    /**
     * Sets the value of the layout property.
     */
    public void setLayout(String value) {
        this.layout = value;
    }

    /**
     * Sets the value of the moniker property.
     */
    public void setMoniker(String value) {
        this.moniker = value;
    }

}
