package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * JAXB binds the fields directly, so every propOrder entry must match a field name. The element
 * sequence is alphabetical by element name. For the fields wrapped in JAXBElement, a null field
 * means the element is absent and a wrapper with isNil() means it was sent as nil. The plain
 * fields can only be absent or set.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TransactionDtoSmall", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", propOrder = {
    "accountAmountApplied",
    "accountAmountAppliedFormatted",
    "accountCurrencyCode",
    "accountNumber",
    "creationDate",
    "currentBalance",
    "currentBalanceFormatted",
    "feeAmount",
    "feeAmountFormatted",
    "hasDetails",
    "id",
    "originalAmount",
    "originalAmountFormatted",
    "originalCurrencyCode",
    "result",
    "retailInfo",
    "retailTraderAcceptorName",
    "settlementDate",
    "transactionDescription",
    "transactionReason",
    "transactionType"
})
public class TransactionDtoSmall {

    // This is null when the element is absent. BigDecimal keeps the scale it was read with, so
    // compare amounts with compareTo, since equals sees 5.0 and 5.00 as different.
    @XmlElement(name = "AccountAmountApplied")
    protected BigDecimal accountAmountApplied;
    // The text form is a separate element. Nothing here keeps it consistent with
    // accountAmountApplied, so do arithmetic on the numeric field only.
    @XmlElementRef(name = "AccountAmountAppliedFormatted", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", type = JAXBElement.class)
    protected JAXBElement<String> accountAmountAppliedFormatted;
    // This is wrapped, so check for a null field and for isNil() before calling getValue().
    @XmlElementRef(name = "AccountCurrencyCode", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", type = JAXBElement.class)
    protected JAXBElement<String> accountCurrencyCode;
    // An unsignedLong runs up to 18446744073709551615, which is past the long maximum of
    // 9223372036854775807, hence BigInteger. Calling longValue() on a larger number silently wraps
    // it to a negative value.
    @XmlElement(name = "AccountNumber")
    @XmlSchemaType(name = "unsignedLong")
    protected BigInteger accountNumber;
    // This is a plain element that can only be absent or set. SettlementDate, by contrast, is
    // wrapped and can also be nil.
    @XmlElement(name = "CreationDate")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar creationDate;
    // This has the same null and scale rules as accountAmountApplied.
    @XmlElement(name = "CurrentBalance")
    protected BigDecimal currentBalance;
    // This text is not derived from currentBalance anywhere in this class.
    @XmlElementRef(name = "CurrentBalanceFormatted", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", type = JAXBElement.class)
    protected JAXBElement<String> currentBalanceFormatted;
    // The fee is a separate amount from accountAmountApplied. Nothing here adds one to the other.
    @XmlElement(name = "FeeAmount")
    protected BigDecimal feeAmount;
    @XmlElementRef(name = "FeeAmountFormatted", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", type = JAXBElement.class)
    protected JAXBElement<String> feeAmountFormatted;
    // This is null when absent, and unboxing it in a condition then throws NullPointerException.
    @XmlElement(name = "HasDetails")
    protected Boolean hasDetails;
    // An unsignedInt runs up to 4294967295, which is more than an int holds, hence Long. Null
    // means the element was absent.
    @XmlElement(name = "Id")
    @XmlSchemaType(name = "unsignedInt")
    protected Long id;
    // Unlike the other amounts this one is wrapped, so it can be absent, nil or set. It is paired
    // with originalCurrencyCode, which is wrapped as well.
    @XmlElementRef(name = "OriginalAmount", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", type = JAXBElement.class)
    protected JAXBElement<BigDecimal> originalAmount;
    @XmlElementRef(name = "OriginalAmountFormatted", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", type = JAXBElement.class)
    protected JAXBElement<String> originalAmountFormatted;
    @XmlElementRef(name = "OriginalCurrencyCode", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", type = JAXBElement.class)
    protected JAXBElement<String> originalCurrencyCode;
    // Null means the element was absent.
    @XmlElement(name = "Result")
    protected AccountTransactionResult result;
    @XmlElementRef(name = "RetailInfo", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", type = JAXBElement.class)
    protected JAXBElement<String> retailInfo;
    @XmlElementRef(name = "RetailTraderAcceptorName", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", type = JAXBElement.class)
    protected JAXBElement<String> retailTraderAcceptorName;
    // This is wrapped, so it can be absent or nil as well as set. Check both before calling
    // getValue().
    @XmlElementRef(name = "SettlementDate", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", type = JAXBElement.class)
    protected JAXBElement<XMLGregorianCalendar> settlementDate;
    @XmlElementRef(name = "TransactionDescription", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", type = JAXBElement.class)
    protected JAXBElement<String> transactionDescription;
    @XmlElementRef(name = "TransactionReason", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", type = JAXBElement.class)
    protected JAXBElement<String> transactionReason;
    @XmlElementRef(name = "TransactionType", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", type = JAXBElement.class)
    protected JAXBElement<String> transactionType;

    /**
     * Gets the value of the accountAmountApplied property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAccountAmountApplied() {
        return accountAmountApplied;
    }

    /**
     * Sets the value of the accountAmountApplied property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAccountAmountApplied(BigDecimal value) {
        this.accountAmountApplied = value;
    }

    /**
     * Gets the value of the accountAmountAppliedFormatted property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getAccountAmountAppliedFormatted() {
        return accountAmountAppliedFormatted;
    }

    /**
     * Sets the value of the accountAmountAppliedFormatted property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setAccountAmountAppliedFormatted(JAXBElement<String> value) {
        this.accountAmountAppliedFormatted = value;
    }

    /**
     * Gets the value of the accountCurrencyCode property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getAccountCurrencyCode() {
        return accountCurrencyCode;
    }

    /**
     * Sets the value of the accountCurrencyCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setAccountCurrencyCode(JAXBElement<String> value) {
        this.accountCurrencyCode = value;
    }

    /**
     * Gets the value of the accountNumber property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getAccountNumber() {
        return accountNumber;
    }

    /**
     * Sets the value of the accountNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setAccountNumber(BigInteger value) {
        this.accountNumber = value;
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

    /**
     * Gets the value of the currentBalance property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getCurrentBalance() {
        return currentBalance;
    }

    /**
     * Sets the value of the currentBalance property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setCurrentBalance(BigDecimal value) {
        this.currentBalance = value;
    }

    /**
     * Gets the value of the currentBalanceFormatted property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCurrentBalanceFormatted() {
        return currentBalanceFormatted;
    }

    /**
     * Sets the value of the currentBalanceFormatted property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCurrentBalanceFormatted(JAXBElement<String> value) {
        this.currentBalanceFormatted = value;
    }

    /**
     * Gets the value of the feeAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getFeeAmount() {
        return feeAmount;
    }

    /**
     * Sets the value of the feeAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setFeeAmount(BigDecimal value) {
        this.feeAmount = value;
    }

    /**
     * Gets the value of the feeAmountFormatted property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getFeeAmountFormatted() {
        return feeAmountFormatted;
    }

    /**
     * Sets the value of the feeAmountFormatted property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setFeeAmountFormatted(JAXBElement<String> value) {
        this.feeAmountFormatted = value;
    }

    /**
     * Gets the value of the hasDetails property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isHasDetails() {
        return hasDetails;
    }

    /**
     * Sets the value of the hasDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setHasDetails(Boolean value) {
        this.hasDetails = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setId(Long value) {
        this.id = value;
    }

    /**
     * Gets the value of the originalAmount property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
     *     
     */
    public JAXBElement<BigDecimal> getOriginalAmount() {
        // This returns the stored wrapper itself, so calling setValue on it changes this object.
        return originalAmount;
    }

    /**
     * Sets the value of the originalAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
     *     
     */
    public void setOriginalAmount(JAXBElement<BigDecimal> value) {
        this.originalAmount = value;
    }

    /**
     * Gets the value of the originalAmountFormatted property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOriginalAmountFormatted() {
        return originalAmountFormatted;
    }

    /**
     * Sets the value of the originalAmountFormatted property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOriginalAmountFormatted(JAXBElement<String> value) {
        this.originalAmountFormatted = value;
    }

    /**
     * Gets the value of the originalCurrencyCode property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOriginalCurrencyCode() {
        return originalCurrencyCode;
    }

    /**
     * Sets the value of the originalCurrencyCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOriginalCurrencyCode(JAXBElement<String> value) {
        this.originalCurrencyCode = value;
    }

    /**
     * Gets the value of the result property.
     * 
     * @return
     *     possible object is
     *     {@link AccountTransactionResult }
     *     
     */
    public AccountTransactionResult getResult() {
        return result;
    }

    /**
     * Sets the value of the result property.
     * 
     * @param value
     *     allowed object is
     *     {@link AccountTransactionResult }
     *     
     */
    public void setResult(AccountTransactionResult value) {
        this.result = value;
    }

    /**
     * Gets the value of the retailInfo property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getRetailInfo() {
        return retailInfo;
    }

    /**
     * Sets the value of the retailInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setRetailInfo(JAXBElement<String> value) {
        this.retailInfo = value;
    }

    /**
     * Gets the value of the retailTraderAcceptorName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getRetailTraderAcceptorName() {
        return retailTraderAcceptorName;
    }

    /**
     * Sets the value of the retailTraderAcceptorName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setRetailTraderAcceptorName(JAXBElement<String> value) {
        this.retailTraderAcceptorName = value;
    }

    /**
     * Gets the value of the settlementDate property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
     *     
     */
    public JAXBElement<XMLGregorianCalendar> getSettlementDate() {
        return settlementDate;
    }

    /**
     * Sets the value of the settlementDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link XMLGregorianCalendar }{@code >}
     *     
     */
    public void setSettlementDate(JAXBElement<XMLGregorianCalendar> value) {
        this.settlementDate = value;
    }

    /**
     * Gets the value of the transactionDescription property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getTransactionDescription() {
        return transactionDescription;
    }

    /**
     * Sets the value of the transactionDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setTransactionDescription(JAXBElement<String> value) {
        this.transactionDescription = value;
    }

    /**
     * Gets the value of the transactionReason property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getTransactionReason() {
        return transactionReason;
    }

    /**
     * Sets the value of the transactionReason property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setTransactionReason(JAXBElement<String> value) {
        this.transactionReason = value;
    }

    /**
     * Gets the value of the transactionType property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getTransactionType() {
        return transactionType;
    }

    /**
     * Sets the value of the transactionType property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setTransactionType(JAXBElement<String> value) {
        this.transactionType = value;
    }

}
