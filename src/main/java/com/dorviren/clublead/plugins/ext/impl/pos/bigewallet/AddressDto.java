/*
 * Carries a postal address as an XML complex type whose six child elements are written in the
 * fixed propOrder sequence. Four fields are plain Strings marked required and nillable, so a null
 * one is written as an explicit nil element rather than left out. The two JAXBElement fields can
 * instead be omitted entirely when null, or hold a nil value inside the wrapper.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressDto", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", propOrder = {
    "addressLine1",
    "addressLine2",
    "country",
    "countryCode",
    "postCode",
    "town"
})
public class AddressDto {

    @XmlElement(name = "AddressLine1", required = true, nillable = true)
    protected String addressLine1;
    // A JAXBElement wrapper lets callers tell an absent element (null field) from one that is
    // present but nil. Any element set here must carry the AddressLine2 name in this namespace,
    // because the reference is resolved by element name.
    @XmlElementRef(name = "AddressLine2", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", type = JAXBElement.class)
    protected JAXBElement<String> addressLine2;
    // Optional in the same way as addressLine2: a null field drops the Country element, while a
    // wrapper with a nil value writes it empty.
    @XmlElementRef(name = "Country", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", type = JAXBElement.class)
    protected JAXBElement<String> country;
    // Required and nillable, so a null code is marshalled as a nil CountryCode element and never
    // dropped. The same rule holds for postCode and town.
    @XmlElement(name = "CountryCode", required = true, nillable = true)
    protected String countryCode;
    @XmlElement(name = "PostCode", required = true, nillable = true)
    protected String postCode;
    @XmlElement(name = "Town", required = true, nillable = true)
    protected String town;

    public String getAddressLine1() {
        return addressLine1;
    }

    public void setAddressLine1(String value) {
        this.addressLine1 = value;
    }

    public JAXBElement<String> getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(JAXBElement<String> value) {
        this.addressLine2 = value;
    }

    public JAXBElement<String> getCountry() {
        return country;
    }

    public void setCountry(JAXBElement<String> value) {
        this.country = value;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String value) {
        this.countryCode = value;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String value) {
        this.postCode = value;
    }

    public String getTown() {
        return town;
    }

    public void setTown(String value) {
        this.town = value;
    }

}
