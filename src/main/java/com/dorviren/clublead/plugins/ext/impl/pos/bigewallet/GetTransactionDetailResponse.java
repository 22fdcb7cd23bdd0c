package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply wrapper for GetTransactionDetail. Its anonymous type (name "") means it exists only as
 * this root element, never as a reusable schema type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getTransactionDetailResult"
})
@XmlRootElement(name = "GetTransactionDetailResponse")
public class GetTransactionDetailResponse {

    // Held as a JAXBElement so an absent result (null field) stays distinct from a nil one. The
    // name and namespace must match the reply exactly.
    @XmlElementRef(name = "GetTransactionDetailResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<TransactionSummary> getTransactionDetailResult;

    /**
     * Gets the value of the getTransactionDetailResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link TransactionSummary }{@code >}
     *     
     */
    public JAXBElement<TransactionSummary> getGetTransactionDetailResult() {
        return getTransactionDetailResult;
    }

    /**
     * Sets the value of the getTransactionDetailResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link TransactionSummary }{@code >}
     *     
     */
    public void setGetTransactionDetailResult(JAXBElement<TransactionSummary> value) {
        this.getTransactionDetailResult = value;
    }

}
