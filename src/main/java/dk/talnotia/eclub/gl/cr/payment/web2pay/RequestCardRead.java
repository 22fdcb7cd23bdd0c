/*
 * Carries the input of a RequestCardRead call as a JAXB root element: merchant credentials, a
 * return URL, amount and currency, Track2 card data, cardholder name and address, a merchant
 * reference, five user-data slots and option flags. Setters fill it, and marshalling writes the
 * fields as child elements in propOrder sequence, while unmarshalling sets the fields directly.
 * Unlike Request3DsNoCardRead it takes Track2 in place of separate card number, expiry and CVV
 * fields, and has PaymentOkUrl in place of PaymentDoneUrl, plus UserData1 and UserData2.
 */
package dk.talnotia.eclub.gl.cr.payment.web2pay;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access the setters are bypassed when JAXB reads XML, and propOrder must list exactly
 * the bound fields or the JAXBContext cannot be built; here Amount and Currency come before Track2
 * and the cardholder details.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "eMerchantID",
    "validationCode",
    "paymentOkUrl",
    "amount",
    "currency",
    "track2",
    "cardHolderAddress1",
    "cardHolderCity",
    "cardHolderState",
    "cardHolderPostalCode",
    "cardHolderFirstName",
    "cardHolderLastName",
    "merchantRef",
    "userData1",
    "userData2",
    "userData3",
    "userData4",
    "userData5",
    "optionFlags"
})
@XmlRootElement(name = "RequestCardRead")
public class RequestCardRead {

    // The element name is taken from the field name, since there is no @XmlElement, which gives
    // eMerchantID rather than a capitalised form.
    protected String eMerchantID;
    @XmlElement(name = "ValidationCode")
    protected String validationCode;
    @XmlElement(name = "PaymentOkUrl")
    protected String paymentOkUrl;
    @XmlElement(name = "Amount")
    protected String amount;
    @XmlElement(name = "Currency")
    protected String currency;
    // Track2 is kept as one unparsed String, so any separators or padding in it reach the XML
    // unchanged.
    @XmlElement(name = "Track2")
    protected String track2;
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
    @XmlElement(name = "MerchantRef")
    protected String merchantRef;
    // UserData1 to UserData5 are free-text slots that this class never reads; each slot left null
    // is omitted from the output.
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
    @XmlElement(name = "OptionFlags")
    protected String optionFlags;


    // The accessors only read or assign their field; none validates or trims, and a setter given
    // null removes that element from the next marshalled request.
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


    public String getPaymentOkUrl() {
        return paymentOkUrl;
    }


    public void setPaymentOkUrl(String value) {
        this.paymentOkUrl = value;
    }


    public String getAmount() {
        return amount;
    }


    // Amount stays text, so a value set as "10.50" is sent as exactly "10.50", with no rounding or
    // scaling.
    public void setAmount(String value) {
        this.amount = value;
    }


    public String getCurrency() {
        return currency;
    }


    public void setCurrency(String value) {
        this.currency = value;
    }


    public String getTrack2() {
        return track2;
    }


    public void setTrack2(String value) {
        this.track2 = value;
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


    public String getMerchantRef() {
        return merchantRef;
    }


    public void setMerchantRef(String value) {
        this.merchantRef = value;
    }


    public String getUserData1() {
        return userData1;
    }


    public void setUserData1(String value) {
        this.userData1 = value;
    }


    public String getUserData2() {
        return userData2;
    }


    public void setUserData2(String value) {
        this.userData2 = value;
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


    public void setOptionFlags(String value) {
        this.optionFlags = value;
    }

}
