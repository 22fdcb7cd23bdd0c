/*
 * Holds one offer as bound to the OfferType schema type: an optional nested payment-arrangements
 * element plus five attributes, all read and written by JAXB directly through the fields.
 */
package com.dorviren.clublead.plugins.partner.pruhealth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Field access means JAXB reads and writes the protected fields, not the getters and setters, so
 * logic added to an accessor would be skipped during marshalling and unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OfferType", propOrder = {
    "paymentArrangements"
})
public class OfferType {

    protected PaymentArrangementsType paymentArrangements;
    // The XML attribute is spelled Id with a capital letter, unlike the field; required marks it
    // as mandatory in the schema.
    @XmlAttribute(name = "Id", namespace = "http://www.pruhealth.co.uk/vitality", required = true)
    protected String id;
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    protected String description;
    // Written in the xs:date lexical form.
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar expiryDate;
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    protected String offerType;
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    protected String value;

    public PaymentArrangementsType getPaymentArrangements() {
        return paymentArrangements;
    }

    public void setPaymentArrangements(PaymentArrangementsType value) {
        this.paymentArrangements = value;
    }

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public XMLGregorianCalendar getExpiryDate() {
        return expiryDate;
    }

    public void setExpiryDate(XMLGregorianCalendar value) {
        this.expiryDate = value;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferType(String value) {
        this.offerType = value;
    }

    public String getValue() {
        return value;
    }

    // The parameter shares the field's name, so the this qualifier is what makes the assignment
    // reach the field.
    public void setValue(String value) {
        this.value = value;
    }
}
