package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "getTransactionCountResult" })
@XmlRootElement(name = "GetTransactionCountResponse")
public class GetTransactionCountResponse {

    // A null field means GetTransactionCountResult was absent, and a nil JAXBElement means it was
    // sent as nil. Only a non-nil element carries a TransactionCountResponse, and the field name
    // must stay in step with propOrder.
    @XmlElementRef(name = "GetTransactionCountResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<TransactionCountResponse> getTransactionCountResult;

    /**
     * Gets the value of the getTransactionCountResult property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link TransactionCountResponse }{@code >}
     * 
     */
    public JAXBElement<TransactionCountResponse> getGetTransactionCountResult() {
        return getTransactionCountResult;
    }

    /**
     * Sets the value of the getTransactionCountResult property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link TransactionCountResponse }{@code >}
     * 
     */
    public void setGetTransactionCountResult(JAXBElement<TransactionCountResponse> value) {
        this.getTransactionCountResult = value;
    }

}
