package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * These elements follow those inherited from NfcAuthenticationRequest. They also come before the
 * paging elements of TransactionListRequest, which extends this class, so reordering propOrder
 * here changes the wire sequence of both requests.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionCountRequest", namespace = "soap", propOrder = {
    "accountType",
    "datePeriodFrom",
    "datePeriodTo"
})
public class TransactionCountRequest
    extends NfcAuthenticationRequest
{

    // This element is optional, and leaving it null omits it from the request.
    @XmlElement(name = "AccountType")
    protected AccountType accountType;
    // The schema requires both dates, but nothing here enforces that. Both start as null and must
    // be set before sending. Nothing checks that the From date is not after the To date.
    @XmlElement(name = "DatePeriodFrom", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar datePeriodFrom;
    @XmlElement(name = "DatePeriodTo", required = true)
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar datePeriodTo;

    /**
     * Gets the value of the accountType property.
     * 
     * @return
     *     possible object is
     *     {@link AccountType }
     *     
     */
    public AccountType getAccountType() {
        return accountType;
    }

    /**
     * Sets the value of the accountType property.
     * 
     * @param value
     *     allowed object is
     *     {@link AccountType }
     *     
     */
    public void setAccountType(AccountType value) {
        this.accountType = value;
    }

    /**
     * Gets the value of the datePeriodFrom property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDatePeriodFrom() {
        return datePeriodFrom;
    }

    /**
     * Sets the value of the datePeriodFrom property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDatePeriodFrom(XMLGregorianCalendar value) {
        this.datePeriodFrom = value;
    }

    /**
     * Gets the value of the datePeriodTo property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDatePeriodTo() {
        return datePeriodTo;
    }

    /**
     * Sets the value of the datePeriodTo property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDatePeriodTo(XMLGregorianCalendar value) {
        this.datePeriodTo = value;
    }

}
