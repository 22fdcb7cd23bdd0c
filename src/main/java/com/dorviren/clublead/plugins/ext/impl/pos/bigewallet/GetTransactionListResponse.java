package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Reply wrapper for GetTransactionList. propOrder lists its single child, so a new field must also
 * be added to propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "getTransactionListResult"
})
@XmlRootElement(name = "GetTransactionListResponse")
public class GetTransactionListResponse {

    // The element name starts upper-case while the field does not. The annotation, not the field
    // name, decides what is read, and a missing element leaves this null.
    @XmlElementRef(name = "GetTransactionListResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<TransactionListResponse> getTransactionListResult;

    /**
     * Gets the value of the getTransactionListResult property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link TransactionListResponse }{@code >}
     *     
     */
    public JAXBElement<TransactionListResponse> getGetTransactionListResult() {
        return getTransactionListResult;
    }

    /**
     * Sets the value of the getTransactionListResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link TransactionListResponse }{@code >}
     *     
     */
    public void setGetTransactionListResult(JAXBElement<TransactionListResponse> value) {
        this.getTransactionListResult = value;
    }

}
