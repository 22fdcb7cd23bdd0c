/*
 * Carries the input of a Request3DsNoCardRead call as a JAXB-bound root element, holding merchant
 * credentials, a return URL, card data, cardholder name and address, amount, currency, references,
 * user-data slots and option flags. The caller fills the fields through the setters, a JAXB
 * marshaller writes them as child elements in the order fixed by propOrder, and an unmarshaller
 * fills them back the same way. Every value is a String, so the class checks no format, length or
 * range, and amounts, currency codes and dates pass through exactly as set. Fields left null are
 * omitted from the marshalled XML.
 */
package dk.talnotia.eclub.gl.cr.payment.web2pay;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access makes JAXB read and write the fields directly and ignore the getters and setters,
 * so logic added to a setter would not run during unmarshalling. The empty type name makes the
 * type anonymous, defined only through its root element. Each propOrder entry must name a bound
 * field and every bound field must be listed, otherwise creating the JAXBContext fails, so
 * renaming a field means changing its entry too.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "eMerchantID",
    "validationCode",
    "paymentDoneUrl",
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
    "merchantCategory",
    "deviceCategory",
    "userData3",
    "userData4",
    "userData5",
    "optionFlags"
})
@XmlRootElement(name = "Request3DsNoCardRead")
public class Request3DsNoCardRead {

    // With no @XmlElement, this element's name comes from the field name, so it is spelled
    // eMerchantID with a lower-case first letter, while every other element here has an explicit
    // capitalised name.
    protected String eMerchantID;
    @XmlElement(name = "ValidationCode")
    protected String validationCode;
    @XmlElement(name = "PaymentDoneUrl")
    protected String paymentDoneUrl;
    // The card number, expiry, issue and CVV fields are stored and marshalled exactly as given,
    // including leading zeros, because none is parsed as a number; an expiry set as "0905" is sent
    // as "0905", where a numeric field would drop the zero.
    @XmlElement(name = "CardNumber")
    protected String cardNumber;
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
    // Amount is a String too, so its format, such as the decimal separator or use of minor units,
    // is whatever the caller supplies; the class does no conversion or rounding.
    @XmlElement(name = "Amount")
    protected String amount;
    @XmlElement(name = "Currency")
    protected String currency;
    @XmlElement(name = "MerchantRef")
    protected String merchantRef;
    @XmlElement(name = "MerchantCategory")
    protected String merchantCategory;
    @XmlElement(name = "DeviceCategory")
    protected String deviceCategory;
    @XmlElement(name = "UserData3")
    protected String userData3;
    @XmlElement(name = "UserData4")
    protected String userData4;
    @XmlElement(name = "UserData5")
    protected String userData5;
    @XmlElement(name = "OptionFlags")
    protected String optionFlags;


    // The getters and setters below only read or assign their field with no validation; a setter
    // accepts null, which drops that element from the next marshalled output.
    public String getEMerchantID() {
        return eMerchantID;
    }


    public void setEMerchantID(String value) {
        this.eMerchantID = value;
    }


    public String getValidationCode() {
        return validationCode;
    }


    public void setValidationCode(String value) {
        this.validationCode = value;
    }


    public String getPaymentDoneUrl() {
        return paymentDoneUrl;
    }


    public void setPaymentDoneUrl(String value) {
        this.paymentDoneUrl = value;
    }


    public String getCardNumber() {
        return cardNumber;
    }


    public void setCardNumber(String value) {
        this.cardNumber = value;
    }


    public String getCardExpiryYYMM() {
        return cardExpiryYYMM;
    }


    public void setCardExpiryYYMM(String value) {
        this.cardExpiryYYMM = value;
    }


    public String getCardIssueYYMM() {
        return cardIssueYYMM;
    }


    public void setCardIssueYYMM(String value) {
        this.cardIssueYYMM = value;
    }


    public String getCardIssueNo() {
        return cardIssueNo;
    }


    public void setCardIssueNo(String value) {
        this.cardIssueNo = value;
    }


    public String getCardCvv2() {
        return cardCvv2;
    }


    public void setCardCvv2(String value) {
        this.cardCvv2 = value;
    }


    public String getCardHolderAddress1() {
        return cardHolderAddress1;
    }


    public void setCardHolderAddress1(String value) {
        this.cardHolderAddress1 = value;
    }


    public String getCardHolderCity() {
        return cardHolderCity;
    }


    public void setCardHolderCity(String value) {
        this.cardHolderCity = value;
    }


    public String getCardHolderState() {
        return cardHolderState;
    }


    public void setCardHolderState(String value) {
        this.cardHolderState = value;
    }


    public String getCardHolderPostalCode() {
        return cardHolderPostalCode;
    }


    public void setCardHolderPostalCode(String value) {
        this.cardHolderPostalCode = value;
    }


    public String getCardHolderFirstName() {
        return cardHolderFirstName;
    }


    public void setCardHolderFirstName(String value) {
        this.cardHolderFirstName = value;
    }


    public String getCardHolderLastName() {
        return cardHolderLastName;
    }


    public void setCardHolderLastName(String value) {
        this.cardHolderLastName = value;
    }


    public String getAmount() {
        return amount;
    }


    public void setAmount(String value) {
        this.amount = value;
    }

    public String getCurrency() {
        return currency;
    }


    public void setCurrency(String value) {
        this.currency = value;
    }


    public String getMerchantRef() {
        return merchantRef;
    }


    public void setMerchantRef(String value) {
        this.merchantRef = value;
    }


    public String getMerchantCategory() {
        return merchantCategory;
    }


    public void setMerchantCategory(String value) {
        this.merchantCategory = value;
    }

    public String getDeviceCategory() {
        return deviceCategory;
    }


    public void setDeviceCategory(String value) {
        this.deviceCategory = value;
    }


    public String getUserData3() {
        return userData3;
    }


    public void setUserData3(String value) {
        this.userData3 = value;
    }


    public String getUserData4() {
        return userData4;
    }


    public void setUserData4(String value) {
        this.userData4 = value;
    }


    public String getUserData5() {
        return userData5;
    }


    public void setUserData5(String value) {
        this.userData5 = value;
    }


    public String getOptionFlags() {
        return optionFlags;
    }


    // Option flags are held as one opaque String and written after every other element, since they
    // are the last propOrder entry.
    public void setOptionFlags(String value) {
        this.optionFlags = value;
    }

}
