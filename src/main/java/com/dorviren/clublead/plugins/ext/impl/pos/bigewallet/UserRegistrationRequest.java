package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * FIELD access and propOrder work here as in the other bound types: the list must name every field
 * and fixes the order of elements in the request. The fields up to productId are wrapped, so
 * leaving them null drops them from the request. The last two are always written.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserRegistrationRequest", namespace = "soap", propOrder = {
    "address",
    "autoTopUpRequired",
    "cardSubscriptionOptionShow",
    "cprNumber",
    "dateOfBirth",
    "firstName",
    "lastName",
    "phone",
    "productId",
    "authenticationInfo",
    "emailAddress"
})
public class UserRegistrationRequest {

    // A null field omits the element. A JAXBElement with setNil(true) writes it as xsi:nil. Any
    // JAXBElement stored here must carry the name Address in namespace soap, or it will not match
    // this reference.
    @XmlElementRef(name = "Address", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<AddressDto> address;
    @XmlElementRef(name = "AutoTopUpRequired", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<Boolean> autoTopUpRequired;
    @XmlElementRef(name = "CardSubscriptionOptionShow", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<Boolean> cardSubscriptionOptionShow;
    @XmlElementRef(name = "CprNumber", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> cprNumber;
    // The lexical form written depends on which calendar fields are set. If hour, minute and
    // second are left undefined, a date-only form such as 1990-05-17 is written.
    @XmlElementRef(name = "DateOfBirth", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<XMLGregorianCalendar> dateOfBirth;
    @XmlElementRef(name = "FirstName", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> firstName;
    @XmlElementRef(name = "LastName", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> lastName;
    @XmlElementRef(name = "Phone", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> phone;
    // A Short holds only -32768 to 32767, so larger product ids cannot be set here.
    @XmlElementRef(name = "ProductId", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<Short> productId;
    // Because of required and nillable, the element is always written. A null value is sent as an
    // empty element with xsi:nil="true" instead of being dropped.
    @XmlElement(name = "AuthenticationInfo", required = true, nillable = true)
    protected AuthenticationInfo authenticationInfo;
    // An empty string is written as an empty element without xsi:nil, so "" and null reach the
    // service differently.
    @XmlElement(name = "EmailAddress", required = true, nillable = true)
    protected String emailAddress;

    /**
     * Gets the value of the address property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link AddressDto }{@code >}
     *     
     */
    public JAXBElement<AddressDto> getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link AddressDto }{@code >}
     *     
     */
    public void setAddress(JAXBElement<AddressDto> value) {
        this.address = value;
    }

    /**
     * Gets the value of the autoTopUpRequired property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *     
     */
    public JAXBElement<Boolean> getAutoTopUpRequired() {
        return autoTopUpRequired;
    }

    /**
     * Sets the value of the autoTopUpRequired property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *     
     */
    public void setAutoTopUpRequired(JAXBElement<Boolean> value) {
        this.autoTopUpRequired = value;
    }

    /**
     * Gets the value of the cardSubscriptionOptionShow property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *     
     */
    public JAXBElement<Boolean> getCardSubscriptionOptionShow() {
        return cardSubscriptionOptionShow;
    }

    /**
     * Sets the value of the cardSubscriptionOptionShow property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Boolean }{@code >}
     *     
     */
    public void setCardSubscriptionOptionShow(JAXBElement<Boolean> value) {
        this.cardSubscriptionOptionShow = value;
    }

    /**
     * Gets the value of the cprNumber property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCprNumber() {
        return cprNumber;
    }

    /**
     * Sets the value of the cprNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCprNumber(JAXBElement<String> value) {
        this.cprNumber = value;
    }

    /**
     * Gets the value of the dateOfBirth property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
     *     
     */
    public JAXBElement<XMLGregorianCalendar> getDateOfBirth() {
        return dateOfBirth;
    }

    /**
     * Sets the value of the dateOfBirth property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
     *     
     */
    public void setDateOfBirth(JAXBElement<XMLGregorianCalendar> value) {
        this.dateOfBirth = value;
    }

    /**
     * Gets the value of the firstName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getFirstName() {
        return firstName;
    }

    /**
     * Sets the value of the firstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setFirstName(JAXBElement<String> value) {
        this.firstName = value;
    }

    /**
     * Gets the value of the lastName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getLastName() {
        return lastName;
    }

    /**
     * Sets the value of the lastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setLastName(JAXBElement<String> value) {
        this.lastName = value;
    }

    /**
     * Gets the value of the phone property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getPhone() {
        return phone;
    }

    /**
     * Sets the value of the phone property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setPhone(JAXBElement<String> value) {
        this.phone = value;
    }

    /**
     * Gets the value of the productId property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link Short }{@code >}
     *     
     */
    public JAXBElement<Short> getProductId() {
        return productId;
    }

    /**
     * Sets the value of the productId property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link Short }{@code >}
     *     
     */
    public void setProductId(JAXBElement<Short> value) {
        this.productId = value;
    }

    /**
     * Gets the value of the authenticationInfo property.
     * 
     * @return
     *     possible object is
     *     {@link AuthenticationInfo }
     *     
     */
    public AuthenticationInfo getAuthenticationInfo() {
        return authenticationInfo;
    }

    /**
     * Sets the value of the authenticationInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link AuthenticationInfo }
     *     
     */
    public void setAuthenticationInfo(AuthenticationInfo value) {
        this.authenticationInfo = value;
    }

    /**
     * Gets the value of the emailAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * Sets the value of the emailAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmailAddress(String value) {
        this.emailAddress = value;
    }

}
