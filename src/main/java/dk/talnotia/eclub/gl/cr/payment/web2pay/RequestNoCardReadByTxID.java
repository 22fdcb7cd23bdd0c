package dk.talnotia.eclub.gl.cr.payment.web2pay;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, and the empty type name makes this an anonymous type under the
 * RequestNoCardReadByTxID root element. propOrder sets the output order and must name each bound
 * field exactly once, or creating the JAXBContext fails. There is no CardNumber element in this
 * request. TxeMerchantID, TxValidationCode and TxID come right after the first two elements, and
 * before PaymentOkUrl.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "eMerchantID",
    "validationCode",
    "txeMerchantID",
    "txValidationCode",
    "txID",
    "paymentOkUrl",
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
    "optionFlags"
})
@XmlRootElement(name = "RequestNoCardReadByTxID")
public class RequestNoCardReadByTxID {

    // No @XmlElement, so this element is named eMerchantID after the field, with a lower-case
    // first letter. Renaming the field renames the element, and propOrder must change with it.
    protected String eMerchantID;
    // Explicitly named elements keep their XML name if the field is renamed, as long as propOrder
    // is updated.
    @XmlElement(name = "ValidationCode")
    protected String validationCode;
    // Element TxeMerchantID is separate from eMerchantID, and likewise TxValidationCode from
    // ValidationCode. This class does not link or compare the two pairs, so each must be set on
    // its own.
    @XmlElement(name = "TxeMerchantID")
    protected String txeMerchantID;
    @XmlElement(name = "TxValidationCode")
    protected String txValidationCode;
    // Third of the Tx elements. In propOrder it must stay between TxValidationCode and
    // PaymentOkUrl to keep the element order.
    @XmlElement(name = "TxID")
    protected String txID;
    @XmlElement(name = "PaymentOkUrl")
    protected String paymentOkUrl;
    // Text only; the YYMM shape is not checked here.
    @XmlElement(name = "CardExpiryYYMM")
    protected String cardExpiryYYMM;
    @XmlElement(name = "CardIssueYYMM")
    protected String cardIssueYYMM;
    @XmlElement(name = "CardIssueNo")
    protected String cardIssueNo;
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
    // A String, so the amount is sent as set, with no numeric handling.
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
    // Opaque flag string, written last when present.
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
        // Null when the element was absent or never set.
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
        // Stores the value with no check. Null omits the element, because it is not declared
        // nillable.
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
     * Gets the value of the txeMerchantID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTxeMerchantID() {
        return txeMerchantID;
    }

    /**
     * Sets the value of the txeMerchantID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTxeMerchantID(String value) {
        // Stored as given. Null leaves TxeMerchantID out of the output entirely.
        this.txeMerchantID = value;
    }

    /**
     * Gets the value of the txValidationCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTxValidationCode() {
        return txValidationCode;
    }

    /**
     * Sets the value of the txValidationCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTxValidationCode(String value) {
      // No check is made here against validationCode. The two values are independent fields.
      this.txValidationCode = value;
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
        // Stored as given; nothing here checks that the id has any particular format.
        this.txID = value;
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
        // No validation, so any text set is what is sent.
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
        // Passed through unparsed.
        this.optionFlags = value;
    }

}
