package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VerifyAvsCvvRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VerifyAvsCvvRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://experianpayments.com/bankwizardcard/xsd/2010/09}GenericRequest">
 *       &lt;sequence>
 *         &lt;element ref="{http://experianpayments.com/bankwizardcard/xsd/2010/09}NameOnCard"/>
 *         &lt;element ref="{http://experianpayments.com/bankwizardcard/xsd/2010/09}CardDetails"/>
 *         &lt;element ref="{http://experianpayments.com/bankwizardcard/xsd/2010/09}CardScheme"/>
 *         &lt;element ref="{http://experianpayments.com/bankwizardcard/xsd/2010/09}Address"/>
 *         &lt;element ref="{http://experianpayments.com/bankwizardcard/xsd/2010/09}CustomerPresent"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VerifyAvsCvvRequest", namespace = "http://experianpayments.com/bankwizardcard/xsd/2010/09", propOrder = {
    "nameOnCard",
    "cardDetails",
    "cardScheme",
    "address",
    "customerPresent"
})
public class VerifyAvsCvvRequest
    extends GenericRequest
{

    // propOrder fixes the order NameOnCard, CardDetails, CardScheme, Address, CustomerPresent to
    // match the schema sequence, after the GenericRequest content. required=true is not checked by
    // JAXB, so null fields are just omitted.
    @XmlElement(name = "NameOnCard", required = true)
    protected String nameOnCard;
    @XmlElement(name = "CardDetails", required = true)
    protected CardDetails cardDetails;
    // Plain String; no check against any list of schemes is made here.
    @XmlElement(name = "CardScheme", required = true)
    protected String cardScheme;
    @XmlElement(name = "Address", required = true)
    protected Address address;
    // A primitive, so it is always marshalled and defaults to false. Absence cannot be expressed,
    // and unmarshalling XML without the element leaves false.
    @XmlElement(name = "CustomerPresent")
    protected boolean customerPresent;

    /**
     * Gets the value of the nameOnCard property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNameOnCard() {
        return nameOnCard;
    }

    /**
     * Sets the value of the nameOnCard property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNameOnCard(String value) {
        this.nameOnCard = value;
    }

    /**
     * Gets the value of the cardDetails property.
     * 
     * @return
     *     possible object is
     *     {@link CardDetails }
     *     
     */
    public CardDetails getCardDetails() {
        return cardDetails;
    }

    /**
     * Sets the value of the cardDetails property.
     * 
     * @param value
     *     allowed object is
     *     {@link CardDetails }
     *     
     */
    public void setCardDetails(CardDetails value) {
        this.cardDetails = value;
    }

    /**
     * Gets the value of the cardScheme property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCardScheme() {
        return cardScheme;
    }

    /**
     * Sets the value of the cardScheme property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCardScheme(String value) {
        this.cardScheme = value;
    }

    /**
     * Gets the value of the address property.
     * 
     * @return
     *     possible object is
     *     {@link Address }
     *     
     */
    public Address getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     * 
     * @param value
     *     allowed object is
     *     {@link Address }
     *     
     */
    public void setAddress(Address value) {
        this.address = value;
    }

    /**
     * Gets the value of the customerPresent property.
     * 
     */
    public boolean isCustomerPresent() {
        // False both when explicitly set so and when never set.
        return customerPresent;
    }

    /**
     * Sets the value of the customerPresent property.
     * 
     */
    public void setCustomerPresent(boolean value) {
        this.customerPresent = value;
    }

}
