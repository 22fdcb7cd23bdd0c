package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "auth",
    "transferIdList"
})
@XmlRootElement(name = "RefundBankTransfers")
public class RefundBankTransfers {

    // Both children are JAXBElements, so each can be left out (null field) or sent as nil,
    // independently of the other. propOrder writes auth before transferIdList.
    @XmlElementRef(name = "auth", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<AuthenticationInfo> auth;
    // An absent element, a nil element and an empty list are all distinct in the XML. Nothing here
    // checks the list for emptiness or duplicate IDs.
    @XmlElementRef(name = "transferIdList", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<ArrayOfunsignedInt> transferIdList;

    /**
     * Gets the value of the auth property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link AuthenticationInfo }{@code >}
     *
     */
    public JAXBElement<AuthenticationInfo> getAuth() {
        return auth;
    }

    /**
     * Sets the value of the auth property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link AuthenticationInfo }{@code >}
     *
     */
    public void setAuth(JAXBElement<AuthenticationInfo> value) {
        this.auth = value;
    }

    /**
     * Gets the value of the transferIdList property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfunsignedInt }{@code >}
     *
     */
    public JAXBElement<ArrayOfunsignedInt> getTransferIdList() {
        return transferIdList;
    }

    /**
     * Sets the value of the transferIdList property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfunsignedInt }{@code >}
     *
     */
    public void setTransferIdList(JAXBElement<ArrayOfunsignedInt> value) {
        this.transferIdList = value;
    }

}
