package com.dorviren.clublead.plugins.ext.address.qas;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *                 Contain elements used specifically within the QAQuery request header.
 *             
 * 
 * <p>Java class for QAQueryHeader complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="QAQueryHeader">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.qas.com/OnDemand-2011-03}QAAuthentication"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "QAQueryHeader", propOrder = {
    "qaAuthentication"
})
public class QAQueryHeader {

    // The schema requires exactly one QAAuthentication. If this is left null, no element is
    // written, and nothing here prevents that.
    @XmlElement(name = "QAAuthentication", required = true)
    protected QAAuthentication qaAuthentication;

    /**
     * Gets the value of the qaAuthentication property.
     * 
     * @return
     *     possible object is
     *     {@link QAAuthentication }
     *     
     */
    public QAAuthentication getQAAuthentication() {
        // Returns null until a value is set or one is read from a header.
        return qaAuthentication;
    }

    /**
     * Sets the value of the qaAuthentication property.
     * 
     * @param value
     *     allowed object is
     *     {@link QAAuthentication }
     *     
     */
    public void setQAAuthentication(QAAuthentication value) {
        this.qaAuthentication = value;
    }

}
