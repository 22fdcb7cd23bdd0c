/*
 * Carries the input of a RequestDccCardRead call as a JAXB root element, with the same
 * credentials, return URL, amount, currency, Track2, merchant reference, user-data slots and
 * option flags as RequestCardRead, but without cardholder name and address. It adds TxID and
 * DccTxID, two identifiers that the class passes through as text. Setters fill the fields, and
 * marshalling writes them in propOrder sequence.
 */
package dk.talnotia.eclub.gl.cr.payment.web2pay;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access bypasses the setters during unmarshalling. propOrder must match the bound fields
 * exactly, with TxID and DccTxID placed just before OptionFlags.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "eMerchantID",
    "validationCode",
    "paymentOkUrl",
    "amount",
    "currency",
    "track2",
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
@XmlRootElement(name = "RequestDccCardRead")
public class RequestDccCardRead {

    // There is no @XmlElement, so the element is named after the field, eMerchantID.
    protected String eMerchantID;
    @XmlElement(name = "ValidationCode")
    protected String validationCode;
    @XmlElement(name = "PaymentOkUrl")
    protected String paymentOkUrl;
    @XmlElement(name = "Amount")
    protected String amount;
    @XmlElement(name = "Currency")
    protected String currency;
    @XmlElement(name = "Track2")
    protected String track2;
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
    // TxID and DccTxID are separate Strings, and the class checks no link between them; either may
    // be null, in which case its element is omitted.
    @XmlElement(name = "TxID")
    protected String txID;
    @XmlElement(name = "DccTxID")
    protected String dccTxID;
    @XmlElement(name = "OptionFlags")
    protected String optionFlags;


    // The accessors read or assign their field without checks or conversion, and they accept null.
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


    // Amount stays a String, so a value such as "10.50" is marshalled unchanged.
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


    public String getTrack2() {
        return track2;
    }


    public void setTrack2(String value) {
        this.track2 = value;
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


    public String getTxID() {
        return txID;
    }


    public void setTxID(String value) {
        this.txID = value;
    }


    public String getDccTxID() {
        return dccTxID;
    }


    public void setDccTxID(String value) {
        this.dccTxID = value;
    }


    public String getOptionFlags() {
        return optionFlags;
    }


    public void setOptionFlags(String value) {
        this.optionFlags = value;
    }

}
