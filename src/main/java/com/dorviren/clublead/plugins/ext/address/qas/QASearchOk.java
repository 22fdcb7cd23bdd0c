/*
 * Response of QAPortType.doCanSearch, reduced to the IsOk flag.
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
    "isOk"
})
@XmlRootElement(name = "QASearchOk")
public class QASearchOk {

    // The field is a primitive boolean, so a reply without IsOk reads as false, not null. Callers
    // therefore cannot tell a missing flag from a negative one.
    @XmlElement(name = "IsOk")
    protected boolean isOk;

    /**
     * Gets the value of the isOk property.
     */
    public boolean isIsOk() {
        return isOk;
    }

}
