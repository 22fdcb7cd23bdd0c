/*
 * JAXB binding of the QACanSearch root element, built to be sent: it has setters and no getters.
 * It marshals Country, Engine and Layout as child elements in that order, and Localisation as an
 * attribute.
 */
package com.dorviren.clublead.plugins.ext.address.qas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "country",
    "engine",
    "layout"
})
@XmlRootElement(name = "QACanSearch")
public class QACanSearch {

    // A field never set stays null, and its element is left out of the marshalled XML.
    @XmlElement(name = "Country")
    protected String country;
    @XmlElement(name = "Engine")
    protected EngineType engine;
    @XmlElement(name = "Layout")
    protected String layout;
    // An attribute on the root element rather than a child, so propOrder leaves it out.
    @XmlAttribute(name = "Localisation")
    protected String localisation;

    /**
     * Sets the value of the country property.
     */
    public void setCountry(String value) {
        this.country = value;
    }

    /**
     * Sets the value of the engine property.
     */
    public void setEngine(EngineType value) {
        this.engine = value;
    }

    /**
     * Sets the value of the layout property.
     */
    public void setLayout(String value) {
        this.layout = value;
    }

    /**
     * Sets the value of the localisation property.
     */
    public void setLocalisation(String value) {
        this.localisation = value;
    }

}
