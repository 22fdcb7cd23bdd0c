/*
 * Request body for QAPortType.doRefine. It is marshalled as a Moniker element then a Refinement
 * element, in the order propOrder sets.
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
    "moniker",
    "refinement"
})
@XmlRootElement(name = "QARefine")
public class QARefine {

    @XmlElement(name = "Moniker")
    protected String moniker;
    // The class has setters only. A moniker or refinement left null is omitted from the XML rather
    // than sent as an empty element.
    @XmlElement(name = "Refinement")
    protected String refinement;

    /**
     * Sets the value of the moniker property.
     */
    public void setMoniker(String value) {
        this.moniker = value;
    }

    /**
     * Sets the value of the refinement property.
     */
    public void setRefinement(String value) {
        this.refinement = value;
    }

}
