package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NfcCreateUserRequest complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NfcCreateUserRequest", namespace = "soap", propOrder = {
	"authenticationInfo", "nfcId", "emailAddress", "pin", "password",
	"firstName", "lastName", "phone" })
public class NfcCreateUserRequest {

    // The first five elements are required and nillable. A null field is sent as an xsi:nil
    // element, never dropped.
    @XmlElement(name = "AuthenticationInfo", required = true, nillable = true)
    protected AuthenticationInfo authenticationInfo;
    @XmlElement(name = "NfcId", required = true, nillable = true)
    protected String nfcId;
    @XmlElement(name = "EmailAddress", required = true, nillable = true)
    protected String emailAddress;
    // Pin and Password are carried as plain strings. This class places no limit on their format or
    // length.
    @XmlElement(name = "Pin", required = true, nillable = true)
    protected String pin;
    @XmlElement(name = "Password", required = true, nillable = true)
    protected String password;
    // The optional names and phone are wrapped in JAXBElement to give three states. A null field
    // omits the element, a wrapper with a nil value sends xsi:nil, and a wrapper with a string
    // sends that string.
    @XmlElementRef(name = "FirstName", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> firstName;
    // These refs use the namespace "soap", unlike the bige namespace of the outer wrapper
    // elements. A wrapper built by hand therefore needs a QName in "soap" with the matching local
    // name, or the marshalled element will not match the schema.
    @XmlElementRef(name = "LastName", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> lastName;
    @XmlElementRef(name = "Phone", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> phone;

    /**
     * Gets the value of the authenticationInfo property.
     * 
     * @return possible object is {@link AuthenticationInfo }
     * 
     */
    public AuthenticationInfo getAuthenticationInfo() {
	return authenticationInfo;
    }

    /**
     * Sets the value of the authenticationInfo property.
     * 
     * @param value
     *            allowed object is {@link AuthenticationInfo }
     * 
     */
    public void setAuthenticationInfo(AuthenticationInfo value) {
	this.authenticationInfo = value;
    }

    /**
     * Gets the value of the nfcId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNfcId() {
	return nfcId;
    }

    /**
     * Sets the value of the nfcId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNfcId(String value) {
	this.nfcId = value;
    }

    /**
     * Gets the value of the emailAddress property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEmailAddress() {
	return emailAddress;
    }

    /**
     * Sets the value of the emailAddress property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setEmailAddress(String value) {
	this.emailAddress = value;
    }

    /**
     * Gets the value of the pin property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPin() {
	return pin;
    }

    /**
     * Sets the value of the pin property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPin(String value) {
	this.pin = value;
    }

    /**
     * Gets the value of the password property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPassword() {
	return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPassword(String value) {
	this.password = value;
    }

    /**
     * Gets the value of the firstName property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }
     *         {@code >}
     * 
     */
    public JAXBElement<String> getFirstName() {
	// After unmarshal, a null field means the element was absent, while a wrapper whose getValue()
	// is null means it was nil.
	return firstName;
    }

    /**
     * Sets the value of the firstName property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link String }
     *            {@code >}
     * 
     */
    public void setFirstName(JAXBElement<String> value) {
	this.firstName = value;
    }

    /**
     * Gets the value of the lastName property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }
     *         {@code >}
     * 
     */
    public JAXBElement<String> getLastName() {
	return lastName;
    }

    /**
     * Sets the value of the lastName property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link String }
     *            {@code >}
     * 
     */
    public void setLastName(JAXBElement<String> value) {
	this.lastName = value;
    }

    /**
     * Gets the value of the phone property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }
     *         {@code >}
     * 
     */
    public JAXBElement<String> getPhone() {
	return phone;
    }

    /**
     * Sets the value of the phone property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}{@link String }
     *            {@code >}
     * 
     */
    public void setPhone(JAXBElement<String> value) {
	this.phone = value;
    }

}
