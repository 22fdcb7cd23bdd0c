/*
 * JAXB binding of the Picklist root element, a wrapper around one QAPicklist child. It has a
 * getter and no setter, so its field is set by unmarshalling through field access.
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
    "qaPicklist"
})
@XmlRootElement(name = "Picklist")
public class Picklist {

    @XmlElement(name = "QAPicklist")
    protected QAPicklistType qaPicklist;

    /**
     * Gets the value of the qaPicklist property.
     */
    public QAPicklistType getQAPicklist() {
        // Null if the element had no QAPicklist child.
        return qaPicklist;
    }

}
