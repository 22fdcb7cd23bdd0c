package com.dorviren.clublead.plugins.partner.pruhealth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for EntitySearchType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="EntitySearchType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="dateOfBirth" type="{http://www.w3.org/2001/XMLSchema}date" />
 *       &lt;attribute name="entityNo" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="gender" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="initials" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EntitySearchType")
public class EntitySearchType {

    /**
     * All four search attributes are optional and namespace-qualified, so this type itself does
     * not require any search key, and nulls are omitted. dateOfBirth is declared as xs:date, so
     * the calendar is expected to hold a date without a time.
     */
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar dateOfBirth;
    /**
     * This entityNo is boxed, unlike the primitive entityNo in AddBenefitRequestType, so here it
     * can be left out entirely.
     */
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    protected Long entityNo;
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    protected String gender;
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    protected String initials;

    /**
     * Gets the value of the dateOfBirth property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getDateOfBirth() {
        // The getter returns the stored calendar, not a copy, so changing it alters this search.
        return dateOfBirth;
    }

    /**
     * Sets the value of the dateOfBirth property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setDateOfBirth(XMLGregorianCalendar value) {
        this.dateOfBirth = value;
    }

    /**
     * Gets the value of the entityNo property.
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getEntityNo() {
        return entityNo;
    }

    /**
     * Sets the value of the entityNo property.
     * 
     * @param value
     *            allowed object is {@link Long }
     * 
     */
    public void setEntityNo(Long value) {
        this.entityNo = value;
    }

    /**
     * Gets the value of the gender property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGender() {
        return gender;
    }

    /**
     * Sets the value of the gender property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setGender(String value) {
        this.gender = value;
    }

    /**
     * Gets the value of the initials property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInitials() {
        return initials;
    }

    /**
     * Sets the value of the initials property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setInitials(String value) {
        this.initials = value;
    }

}
