package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			  This message structure provides the information required to validate
 *         the address, CV2, and name data for a payment card
 *       
 * 
 * <p>Java class for VerifyAvsCvvRequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="VerifyAvsCvvRequest">
 *   &lt;complexContent>
 *     &lt;extension base="{http://experianpayments.com/bankwizardcard/xsd/2010/09}GenericRequest">
 *       &lt;sequence>
 *         &lt;element name="NameOnCard" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CardDetails" type="{http://experianpayments.com/bankwizardcard/xsd/2010/09}CardDetails"/>
 *         &lt;element name="CardScheme" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Address" type="{http://experianpayments.com/bankwizardcard/xsd/2010/09}Address"/>
 *         &lt;element name="CustomerPresent" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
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

    // All four reference-typed elements are marked required, but JAXB writes nothing for a null
    // one rather than failing. Callers must fill each one before sending. The capitalised element
    // names come from these explicit names, not from the field names.
    @XmlElement(name = "NameOnCard", required = true)
    protected String nameOnCard;
    @XmlElement(name = "CardDetails", required = true)
    protected CardDetails cardDetails;
    // The card scheme is a free string; no check against a fixed set of values happens here.
    @XmlElement(name = "CardScheme", required = true)
    protected String cardScheme;
    @XmlElement(name = "Address", required = true)
    protected Address address;
    // A primitive boolean is always written, so this element can never be omitted. An instance on
    // which setCustomerPresent was never called sends false.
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
