package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BlockNfcResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BlockNfcResponse", namespace = "soap", propOrder = { "blockedNfcId" })
public class BlockNfcResponse extends ServiceResponse {

    // A JAXBElement keeps three cases apart. A null field means the element was absent, a nil
    // JAXBElement means it was sent as nil, and otherwise getValue holds the ID. JAXB resolves the
    // ref by this name and namespace.
    @XmlElementRef(name = "BlockedNfcId", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> blockedNfcId;

    /**
     * Gets the value of the blockedNfcId property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getBlockedNfcId() {
        return blockedNfcId;
    }

    /**
     * Sets the value of the blockedNfcId property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setBlockedNfcId(JAXBElement<String> value) {
        this.blockedNfcId = value;
    }

}
