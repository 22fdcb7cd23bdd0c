package com.dorviren.clublead.plugins.partner.pruhealth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * The APPLICATIONAREA fields contain the information required to route the
 * message. SENDER: Sender information includes components that identify the
 * source application. CREATIONDATETIME Date and time the message was created.
 * ENVIRONMENT Can be logical or physical designation.
 * 
 * <p>
 * Java class for ApplicationAreaType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ApplicationAreaType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.pruhealth.co.uk/common}sender"/>
 *         &lt;element name="creationDateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime"/>
 *         &lt;element name="environment" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ApplicationAreaType", propOrder = { "sender", "creationDateTime", "environment" })
public class ApplicationAreaType {

    // sender, creationDateTime and environment are all required and are written in that order. A
    // null is silently omitted, which produces a message that does not match the schema.
    @XmlElement(required = true)
    protected SenderType sender;
    // This is written as xs:dateTime. Fields left undefined in the calendar are left out of the
    // text, so the calendar should have the date and time parts set.
    @XmlElement(required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationDateTime;
    @XmlElement(required = true)
    protected String environment;

    /**
     * Gets the value of the sender property.
     * 
     * @return possible object is {@link SenderType }
     * 
     */
    public SenderType getSender() {
        return sender;
    }

    /**
     * Sets the value of the sender property.
     * 
     * @param value
     *            allowed object is {@link SenderType }
     * 
     */
    public void setSender(SenderType value) {
        this.sender = value;
    }

    /**
     * Gets the value of the creationDateTime property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getCreationDateTime() {
        // The getter returns the stored calendar itself, not a copy, so changing it changes this
        // message.
        return creationDateTime;
    }

    /**
     * Sets the value of the creationDateTime property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setCreationDateTime(XMLGregorianCalendar value) {
        this.creationDateTime = value;
    }

    /**
     * Gets the value of the environment property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEnvironment() {
        return environment;
    }

    /**
     * Sets the value of the environment property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEnvironment(String value) {
        this.environment = value;
    }

}
