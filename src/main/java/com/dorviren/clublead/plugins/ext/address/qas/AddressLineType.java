/*
 * JAXB binding of one address line: a label and the line text, read from child elements in that
 * order and exposed through getters alone.
 */
package com.dorviren.clublead.plugins.ext.address.qas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for AddressLineType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressLineType", propOrder = {
    "label",
    "line"
})
public class AddressLineType {

    // Either field stays null when its element is missing from the XML.
    @XmlElement(name = "Label")
    protected String label;
    @XmlElement(name = "Line")
    protected String line;

    /**
     * Gets the value of the label property.
     */
    public String getLabel() {
        return label;
    }

    /**
     * Gets the value of the line property.
     */
    public String getLine() {
        return line;
    }

}
