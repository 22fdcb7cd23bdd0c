package dk.talnotia.eclub.gl.cr.payment.web2pay;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Only four elements, in the fixed order eMerchantID, ValidationCode, TxID, OptionFlags. Each
 * bound field must be listed once in propOrder, or creating the JAXBContext fails.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "eMerchantID",
    "validationCode",
    "txID",
    "optionFlags"
})
@XmlRootElement(name = "ReverseByTxID")
public class ReverseByTxID {

    // No @XmlElement, so the element name is the field name eMerchantID, lower-case first letter
    // included. A field rename changes the XML.
    protected String eMerchantID;
    @XmlElement(name = "ValidationCode")
    protected String validationCode;
    @XmlElement(name = "TxID")
    protected String txID;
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
        // Stored as given. Null omits TxID from the output, since it is not nillable.
        this.txID = value;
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
        this.optionFlags = value;
    }

}
