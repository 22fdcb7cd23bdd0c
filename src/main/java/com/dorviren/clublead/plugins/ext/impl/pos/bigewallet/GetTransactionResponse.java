package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply wrapper for GetTransaction. It carries the same TransactionSummary type as
 * GetTransactionDetailResponse, under a different element name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getTransactionResult"
})
@XmlRootElement(name = "GetTransactionResponse")
public class GetTransactionResponse {

    // Null when the reply lacks the element. Check both the wrapper and its value before reading
    // the summary.
    @XmlElementRef(name = "GetTransactionResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<TransactionSummary> getTransactionResult;

    /**
     * Gets the value of the getTransactionResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link TransactionSummary }{@code >}
     *     
     */
    public JAXBElement<TransactionSummary> getGetTransactionResult() {
        return getTransactionResult;
    }

    /**
     * Sets the value of the getTransactionResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link TransactionSummary }{@code >}
     *     
     */
    public void setGetTransactionResult(JAXBElement<TransactionSummary> value) {
        this.getTransactionResult = value;
    }

}
