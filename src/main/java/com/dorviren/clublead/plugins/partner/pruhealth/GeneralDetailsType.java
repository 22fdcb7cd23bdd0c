package com.dorviren.clublead.plugins.partner.pruhealth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Field access means JAXB reads and writes these fields directly, so logic added to the getters or
 * setters is bypassed during marshalling and unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GeneralDetailsType")
public class GeneralDetailsType {

    /**
     * Every attribute here is pinned to the vitality namespace. Changing the namespace changes the
     * attribute's qualified name on the wire.
     */
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality", required = true)
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dateOfBirth;
    /**
     * Being a primitive, entityNo is always written and is 0 when never set. An absent attribute
     * also unmarshals as 0, so 0 cannot be told apart from missing.
     */
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality", required = true)
    protected long entityNo;
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality", required = true)
    protected String firstName;
    /**
     * Gender is free text. No values are enforced here.
     */
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality", required = true)
    protected String gender;
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality", required = true)
    protected String initials;
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality", required = true)
    protected String surname;
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality", required = true)
    protected String title;

    /**
     * Gets the value of the dateOfBirth property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Sets the value of the dateOfBirth property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDateOfBirth(XMLGregorianCalendar value) {
        this.dateOfBirth = value;
    }

    /**
     * Gets the value of the entityNo property.
     * 
     */
    public long getEntityNo() {
        return entityNo;
    }

    /**
     * Sets the value of the entityNo property.
     * 
     */
    public void setEntityNo(long value) {
        this.entityNo = value;
    }

    /**
     * Gets the value of the firstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirstName(String value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the gender property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGender() {
        return gender;
    }

    /**
     * Sets the value of the gender property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGender(String value) {
        this.gender = value;
    }

    /**
     * Gets the value of the initials property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInitials() {
        return initials;
    }

    /**
     * Sets the value of the initials property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInitials(String value) {
        this.initials = value;
    }

    /**
     * Gets the value of the surname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSurname() {
        return surname;
    }

    /**
     * Sets the value of the surname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSurname(String value) {
        this.surname = value;
    }

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTitle() {
        return title;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTitle(String value) {
        this.title = value;
    }

}
