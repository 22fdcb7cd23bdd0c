/*
 * Holds a balance-change outcome as four optional JAXBElement wrappers: error detail, message,
 * result code and transaction id. Each can be absent, present but nil, or carry a value, so
 * callers check both the wrapper and its value before reading.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BalanceModificationResult", namespace = "soap", propOrder = {
    "errorDetail",
    "message",
    "resultCode",
    "transactionId"
})
public class BalanceModificationResult {

    @XmlElementRef(name = "ErrorDetail", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> errorDetail;
    @XmlElementRef(name = "Message", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> message;
    // Unlike the plain String resultCode in BalanceModificationBraceletResult, the code here is
    // wrapped and may be missing, so getResultCode can return null.
    @XmlElementRef(name = "ResultCode", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> resultCode;
    // Wraps a Long, so both the wrapper and getValue can be null. Unboxing without checking both
    // would throw NullPointerException.
    @XmlElementRef(name = "TransactionId", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<Long> transactionId;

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

    public JAXBElement<String> getResultCode() {
        return resultCode;
    }

    public void setResultCode(JAXBElement<String> value) {
        this.resultCode = value;
    }

    public JAXBElement<Long> getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(JAXBElement<Long> value) {
        this.transactionId = value;
    }

}
