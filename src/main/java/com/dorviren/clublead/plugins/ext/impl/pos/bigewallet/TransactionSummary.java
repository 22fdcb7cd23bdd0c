package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * JAXB reads and writes the fields directly because of FIELD access, so code added to these
 * getters or setters does not run during unmarshalling. Every name in propOrder must match a field
 * name, and the list fixes the element order on the wire. Adding or renaming a field without
 * updating the list makes the JAXB context fail to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionSummary", namespace = "soap", propOrder = {
    "deviceId",
    "orderCode",
    "resultCode",
    "message",
    "errorDetail",
    "transactionId",
    "amount",
    "currencyCode",
    "status",
    "details",
    "saleLines",
    "acceptorName",
    "creationDate"
})
public class TransactionSummary {

    // The JAXBElement wrapper separates two cases. An absent element leaves the field null, while
    // an element sent as xsi:nil gives a JAXBElement whose isNil() is true. Each such reference is
    // resolved through an XmlElementDecl registered for the same name and namespace.
    @XmlElementRef(name = "DeviceId", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> deviceId;
    @XmlElementRef(name = "OrderCode", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> orderCode;
    @XmlElementRef(name = "ResultCode", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> resultCode;
    @XmlElementRef(name = "Message", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> message;
    @XmlElementRef(name = "ErrorDetail", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> errorDetail;
    // The schema type unsignedInt runs up to 4294967295, above Integer.MAX_VALUE of 2147483647, so
    // Long is needed to hold every value. The field is null when the element is absent.
    @XmlElement(name = "TransactionId")
    @XmlSchemaType(name = "unsignedInt")
    protected Long transactionId;
    // BigDecimal keeps the value and its scale exactly as sent. Compare amounts with compareTo,
    // because equals treats 10.50 and 10.5 as different.
    @XmlElement(name = "Amount")
    protected BigDecimal amount;
    @XmlElementRef(name = "CurrencyCode", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> currencyCode;
    // This is a plain element rather than a JAXBElement, so an absent element and a nil element
    // both leave the field null.
    @XmlElement(name = "Status")
    protected TransactionStatus status;
    @XmlElementRef(name = "Details", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> details;
    // Reading the lines takes two null checks, one on the wrapper and one on getValue(), which is
    // null when the element is nil.
    @XmlElementRef(name = "SaleLines", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<ArrayOfSaleLine> saleLines;
    @XmlElementRef(name = "AcceptorName", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> acceptorName;
    // The timezone is kept as received. When no offset is sent, getTimezone() returns
    // DatatypeConstants.FIELD_UNDEFINED, and toGregorianCalendar() then falls back to the default
    // zone.
    @XmlElement(name = "CreationDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationDate;

    /**
     * Gets the value of the deviceId property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDeviceId() {
        // This returns null when the element was absent, so check it before calling getValue().
        return deviceId;
    }

    /**
     * Sets the value of the deviceId property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDeviceId(JAXBElement<String> value) {
        this.deviceId = value;
    }

    /**
     * Gets the value of the orderCode property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOrderCode() {
        return orderCode;
    }

    /**
     * Sets the value of the orderCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOrderCode(JAXBElement<String> value) {
        this.orderCode = value;
    }

    /**
     * Gets the value of the resultCode property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getResultCode() {
        return resultCode;
    }

    /**
     * Sets the value of the resultCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setResultCode(JAXBElement<String> value) {
        this.resultCode = value;
    }

    /**
     * Gets the value of the message property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getMessage() {
        return message;
    }

    /**
     * Sets the value of the message property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setMessage(JAXBElement<String> value) {
        this.message = value;
    }

    /**
     * Gets the value of the errorDetail property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getErrorDetail() {
        return errorDetail;
    }

    /**
     * Sets the value of the errorDetail property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setErrorDetail(JAXBElement<String> value) {
        this.errorDetail = value;
    }

    /**
     * Gets the value of the transactionId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getTransactionId() {
        return transactionId;
    }

    /**
     * Sets the value of the transactionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setTransactionId(Long value) {
        this.transactionId = value;
    }

    /**
     * Gets the value of the amount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAmount(BigDecimal value) {
        this.amount = value;
    }

    /**
     * Gets the value of the currencyCode property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCurrencyCode() {
        return currencyCode;
    }

    /**
     * Sets the value of the currencyCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCurrencyCode(JAXBElement<String> value) {
        this.currencyCode = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link TransactionStatus }
     *     
     */
    public TransactionStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link TransactionStatus }
     *     
     */
    public void setStatus(TransactionStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the details property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getDetails() {
        return details;
    }

    /**
     * Sets the value of the details property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setDetails(JAXBElement<String> value) {
        this.details = value;
    }

    /**
     * Gets the value of the saleLines property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfSaleLine }{@code >}
     *     
     */
    public JAXBElement<ArrayOfSaleLine> getSaleLines() {
        return saleLines;
    }

    /**
     * Sets the value of the saleLines property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfSaleLine }{@code >}
     *     
     */
    public void setSaleLines(JAXBElement<ArrayOfSaleLine> value) {
        this.saleLines = value;
    }

    /**
     * Gets the value of the acceptorName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getAcceptorName() {
        return acceptorName;
    }

    /**
     * Sets the value of the acceptorName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setAcceptorName(JAXBElement<String> value) {
        this.acceptorName = value;
    }

    /**
     * Gets the value of the creationDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreationDate() {
        return creationDate;
    }

    /**
     * Sets the value of the creationDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreationDate(XMLGregorianCalendar value) {
        this.creationDate = value;
    }

}
