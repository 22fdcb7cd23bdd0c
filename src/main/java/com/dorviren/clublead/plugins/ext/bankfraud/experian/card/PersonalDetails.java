package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 * 			The personal identity request data provides all of the personalised
 *         details about the entity that you wish to verify.
 *         
 *         <p>Java class for PersonalDetails complex type.
 *         
 *         <p>The following schema fragment specifies the expected content
 *         contained within this class.
 *         
 *         <pre>
 * &lt;complexType name="PersonalDetails">
 * 	&lt;complexContent>
 * 		&lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 * 			&lt;sequence>
 * 				&lt;element name="firstName" type="{http://www.w3.org/2001/XMLSchema}string" />
 * 				&lt;element name="surname" type="{http://www.w3.org/2001/XMLSchema}string" />
 * 				&lt;element name="dob" type="{http://www.w3.org/2001/XMLSchema}date" minOccurs="0" />
 * 			&lt;/sequence>
 * 		&lt;/restriction>
 * 	&lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PersonalDetails", propOrder = { "firstName", "surname", "dob" })
public class PersonalDetails {

	// required is not checked when marshalling, so a null first name or surname just drops that
	// element. Callers must set both names themselves.
	@XmlElement(required = true)
	protected String firstName;
	@XmlElement(required = true)
	protected String surname;
	// This is mapped as xs:date, so only the year, month and day, plus an optional timezone, are
	// meant to hold values, e.g. 1980-05-17. The element is optional and is left out when null.
	@XmlSchemaType(name = "date")
	protected XMLGregorianCalendar dob;

	/**
	 * Gets the value of the firstName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFirstName() {
		return firstName;
	}

	/**
	 * Sets the value of the firstName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFirstName(String value) {
		this.firstName = value;
	}

	/**
	 * Gets the value of the surname property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSurname() {
		return surname;
	}

	/**
	 * Sets the value of the surname property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSurname(String value) {
		this.surname = value;
	}

	/**
	 * Gets the value of the dob property.
	 * 
	 * @return possible object is {@link XMLGregorianCalendar }
	 * 
	 */
	public XMLGregorianCalendar getDob() {
		return dob;
	}

	/**
	 * Sets the value of the dob property.
	 * 
	 * @param value
	 *            allowed object is {@link XMLGregorianCalendar }
	 * 
	 */
	public void setDob(XMLGregorianCalendar value) {
		this.dob = value;
	}

}
