package dk.talnotia.eclub.gl.cr.payment.web2pay;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly, not through the getters and setters, so changing an accessor
 * does not change what is marshalled or unmarshalled. The empty type name makes this an anonymous
 * type nested inside the RequestDccNoCardRead root element. propOrder fixes the order of the child
 * elements on output. Every bound field must appear in it exactly once, under its Java field name,
 * or creating the JAXBContext fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "eMerchantID",
    "validationCode",
    "paymentOkUrl",
    "cardNumber",
    "cardExpiryYYMM",
    "cardIssueYYMM",
    "cardIssueNo",
    "cardCvv2",
    "cardHolderAddress1",
    "cardHolderCity",
    "cardHolderState",
    "cardHolderPostalCode",
    "cardHolderFirstName",
    "cardHolderLastName",
    "amount",
    "currency",
    "merchantRef",
    "userData1",
    "userData2",
    "userData3",
    "userData4",
    "userData5",
    "txID",
    "dccTxID",
    "optionFlags"
})
@XmlRootElement(name = "RequestDccNoCardRead")
public class RequestDccNoCardRead {

    // This field has no @XmlElement, so its element name defaults to the field name eMerchantID,
    // with a lower-case first letter unlike the other elements. Renaming the field therefore
    // renames the element in the XML, and the entry in propOrder must be renamed with it.
    protected String eMerchantID;
    // The remaining elements have explicit names. A Java field can be renamed without changing the
    // XML, provided propOrder is updated to the new field name.
    @XmlElement(name = "ValidationCode")
    protected String validationCode;
    @XmlElement(name = "PaymentOkUrl")
    protected String paymentOkUrl;
    @XmlElement(name = "CardNumber")
    protected String cardNumber;
    // Held as plain text. Nothing in this class checks that the value has the YYMM shape, so
    // whatever is set is sent unchanged.
    @XmlElement(name = "CardExpiryYYMM")
    protected String cardExpiryYYMM;
    @XmlElement(name = "CardIssueYYMM")
    protected String cardIssueYYMM;
    @XmlElement(name = "CardIssueNo")
    protected String cardIssueNo;
    // Plain String with no length or digit check here. It is carried like every other field.
    @XmlElement(name = "CardCvv2")
    protected String cardCvv2;
    @XmlElement(name = "CardHolderAddress1")
    protected String cardHolderAddress1;
    @XmlElement(name = "CardHolderCity")
    protected String cardHolderCity;
    @XmlElement(name = "CardHolderState")
    protected String cardHolderState;
    @XmlElement(name = "CardHolderPostalCode")
    protected String cardHolderPostalCode;
    @XmlElement(name = "CardHolderFirstName")
    protected String cardHolderFirstName;
    @XmlElement(name = "CardHolderLastName")
    protected String cardHolderLastName;
    // Amount is a String, so no numeric parsing, scaling or rounding happens in this class. The
    // text goes out exactly as set.
    @XmlElement(name = "Amount")
    protected String amount;
    @XmlElement(name = "Currency")
    protected String currency;
    @XmlElement(name = "MerchantRef")
    protected String merchantRef;
    @XmlElement(name = "UserData1")
    protected String userData1;
    @XmlElement(name = "UserData2")
    protected String userData2;
    @XmlElement(name = "UserData3")
    protected String userData3;
    @XmlElement(name = "UserData4")
    protected String userData4;
    @XmlElement(name = "UserData5")
    protected String userData5;
    // TxID and DccTxID sit after UserData5 and before OptionFlags in propOrder, and they are
    // serialised in that position. Apart from these two elements, the field list and order match
    // RequestNoCardRead.
    @XmlElement(name = "TxID")
    protected String txID;
    @XmlElement(name = "DccTxID")
    protected String dccTxID;
    @XmlElement(name = "OptionFlags")
    protected String optionFlags;

    /**
     * Gets the value of the eMerchantID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEMerchantID() {
        // Returns null when the element was missing from the unmarshalled XML or was never set.
        return eMerchantID;
    }

    /**
     * Sets the value of the eMerchantID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEMerchantID(String value) {
        // Stores the value with no check. Null leaves the element out when marshalling, because it
        // is not declared nillable.
        this.eMerchantID = value;
    }

    /**
     * Gets the value of the validationCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValidationCode() {
        return validationCode;
    }

    /**
     * Sets the value of the validationCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValidationCode(String value) {
        this.validationCode = value;
    }

    /**
     * Gets the value of the paymentOkUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPaymentOkUrl() {
        return paymentOkUrl;
    }

    /**
     * Sets the value of the paymentOkUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPaymentOkUrl(String value) {
        this.paymentOkUrl = value;
    }

    /**
     * Gets the value of the cardNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardNumber() {
        return cardNumber;
    }

    /**
     * Sets the value of the cardNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardNumber(String value) {
        // Stored exactly as given; no trimming, digit check or masking is done here.
        this.cardNumber = value;
    }

    /**
     * Gets the value of the cardExpiryYYMM property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardExpiryYYMM() {
        return cardExpiryYYMM;
    }

    /**
     * Sets the value of the cardExpiryYYMM property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardExpiryYYMM(String value) {
        // An empty string is still written as an empty element. Only null omits it.
        this.cardExpiryYYMM = value;
    }

    /**
     * Gets the value of the cardIssueYYMM property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardIssueYYMM() {
        return cardIssueYYMM;
    }

    /**
     * Sets the value of the cardIssueYYMM property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardIssueYYMM(String value) {
        this.cardIssueYYMM = value;
    }

    /**
     * Gets the value of the cardIssueNo property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardIssueNo() {
        return cardIssueNo;
    }

    /**
     * Sets the value of the cardIssueNo property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardIssueNo(String value) {
        this.cardIssueNo = value;
    }

    /**
     * Gets the value of the cardCvv2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardCvv2() {
        return cardCvv2;
    }

    /**
     * Sets the value of the cardCvv2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardCvv2(String value) {
        this.cardCvv2 = value;
    }

    /**
     * Gets the value of the cardHolderAddress1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardHolderAddress1() {
        return cardHolderAddress1;
    }

    /**
     * Sets the value of the cardHolderAddress1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardHolderAddress1(String value) {
        this.cardHolderAddress1 = value;
    }

    /**
     * Gets the value of the cardHolderCity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardHolderCity() {
        return cardHolderCity;
    }

    /**
     * Sets the value of the cardHolderCity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardHolderCity(String value) {
        this.cardHolderCity = value;
    }

    /**
     * Gets the value of the cardHolderState property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardHolderState() {
        return cardHolderState;
    }

    /**
     * Sets the value of the cardHolderState property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardHolderState(String value) {
        this.cardHolderState = value;
    }

    /**
     * Gets the value of the cardHolderPostalCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardHolderPostalCode() {
        return cardHolderPostalCode;
    }

    /**
     * Sets the value of the cardHolderPostalCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardHolderPostalCode(String value) {
        this.cardHolderPostalCode = value;
    }

    /**
     * Gets the value of the cardHolderFirstName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardHolderFirstName() {
        return cardHolderFirstName;
    }

    /**
     * Sets the value of the cardHolderFirstName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardHolderFirstName(String value) {
        this.cardHolderFirstName = value;
    }

    /**
     * Gets the value of the cardHolderLastName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardHolderLastName() {
        return cardHolderLastName;
    }

    /**
     * Sets the value of the cardHolderLastName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardHolderLastName(String value) {
        this.cardHolderLastName = value;
    }

    /**
     * Gets the value of the amount property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAmount() {
        return amount;
    }

    /**
     * Sets the value of the amount property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAmount(String value) {
        // No validation happens here, so a malformed amount is only caught, if at all, by whoever
        // receives the XML.
        this.amount = value;
    }

    /**
     * Gets the value of the currency property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * Sets the value of the currency property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrency(String value) {
        this.currency = value;
    }

    /**
     * Gets the value of the merchantRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMerchantRef() {
        return merchantRef;
    }

    /**
     * Sets the value of the merchantRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMerchantRef(String value) {
        this.merchantRef = value;
    }

    /**
     * Gets the value of the userData1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserData1() {
        return userData1;
    }

    /**
     * Sets the value of the userData1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserData1(String value) {
        this.userData1 = value;
    }

    /**
     * Gets the value of the userData2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserData2() {
        return userData2;
    }

    /**
     * Sets the value of the userData2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserData2(String value) {
        this.userData2 = value;
    }

    /**
     * Gets the value of the userData3 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserData3() {
        return userData3;
    }

    /**
     * Sets the value of the userData3 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserData3(String value) {
        this.userData3 = value;
    }

    /**
     * Gets the value of the userData4 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserData4() {
        return userData4;
    }

    /**
     * Sets the value of the userData4 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserData4(String value) {
        this.userData4 = value;
    }

    /**
     * Gets the value of the userData5 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserData5() {
        return userData5;
    }

    /**
     * Sets the value of the userData5 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserData5(String value) {
        this.userData5 = value;
    }

    /**
     * Gets the value of the txID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTxID() {
        return txID;
    }

    /**
     * Sets the value of the txID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTxID(String value) {
        // Independent of dccTxID; nothing in this class requires either one to be set, or both.
        this.txID = value;
    }

    /**
     * Gets the value of the dccTxID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDccTxID() {
        return dccTxID;
    }

    /**
     * Sets the value of the dccTxID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDccTxID(String value) {
        // Written after TxID and before OptionFlags, as propOrder requires.
        this.dccTxID = value;
    }

    /**
     * Gets the value of the optionFlags property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOptionFlags() {
        return optionFlags;
    }

    /**
     * Sets the value of the optionFlags property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOptionFlags(String value) {
        // The flags travel as one opaque string, and this class parses nothing out of it.
        this.optionFlags = value;
    }

}
