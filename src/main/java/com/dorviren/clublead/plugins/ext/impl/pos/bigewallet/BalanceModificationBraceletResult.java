/*
 * Holds the outcome of a balance change, in this element order: an amount, an optional error
 * detail and message, a result code and an optional transaction id. Only resultCode is a plain
 * required nillable String. Amount is a plain optional element, and the other three are
 * JAXBElement wrappers that can be absent or nil.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BalanceModificationBraceletResult", namespace = "soap", propOrder = {
    "amount",
    "errorDetail",
    "message",
    "resultCode",
    "transactionId"
})
public class BalanceModificationBraceletResult {

    // The unsignedLong type can exceed Long.MAX_VALUE, so it maps to BigInteger. With no required
    // flag, a null amount is left out when marshalling.
    @XmlElement(name = "Amount")
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger amount;
    // Optional wrapper: a null field means the ErrorDetail element was missing, while a wrapper
    // with a nil value means it was sent empty. Message follows the same rule.
    @XmlElementRef(name = "ErrorDetail", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> errorDetail;
    @XmlElementRef(name = "Message", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> message;
    // Unlike the neighbouring fields, this is a bare String, so a nil element and a missing one
    // both leave it null after unmarshalling.
    @XmlElement(name = "ResultCode", required = true, nillable = true)
    protected String resultCode;
    // A wrapper around Long, so reading the id needs a null check on both the wrapper and its
    // value before unboxing to long.
    @XmlElementRef(name = "TransactionId", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<Long> transactionId;

    public BigInteger getAmount() {
        return amount;
    }

    public void setAmount(BigInteger value) {
        this.amount = value;
    }

    public JAXBElement<String> getErrorDetail() {
        return errorDetail;
    }

    public void setErrorDetail(JAXBElement<String> value) {
        this.errorDetail = value;
    }

    public JAXBElement<String> getMessage() {
        return message;
    }

    public void setMessage(JAXBElement<String> value) {
        this.message = value;
    }

    public String getResultCode() {
        return resultCode;
    }

    public void setResultCode(String value) {
        this.resultCode = value;
    }

    public JAXBElement<Long> getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(JAXBElement<Long> value) {
        this.transactionId = value;
    }

}
