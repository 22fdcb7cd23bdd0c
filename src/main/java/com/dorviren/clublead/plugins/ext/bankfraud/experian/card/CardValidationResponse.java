package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps the CardValidationResponse type of the card namespace. With FIELD access JAXB reads and
 * writes the fields directly, so the getters and setters below take no part in binding. Elements
 * are written in propOrder. Renaming a field without updating that list makes JAXB reject the
 * class when the context is built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardValidationResponse", namespace = "http://experianpayments.com/bankwizardcard/xsd/2010/09", propOrder = {
    "cardCondition",
    "cardType",
    "subType",
    "schemeName",
    "issuerName"
})
public class CardValidationResponse {

    // One CardCondition element is written per list entry. An absent or empty list writes no
    // elements.
    @XmlElement(name = "CardCondition", required = true)
    protected List<CardCondition> cardCondition;
    // Because the element is nillable, a null here is written as an empty element marked xsi:nil
    // rather than left out. The same holds for the three fields below.
    @XmlElement(name = "CardType", required = true, nillable = true)
    protected TypeOfCard cardType;
    @XmlElement(name = "SubType", required = true, nillable = true)
    protected SubTypeOfCard subType;
    @XmlElement(name = "SchemeName", required = true, nillable = true)
    protected String schemeName;
    @XmlElement(name = "IssuerName", required = true, nillable = true)
    protected String issuerName;

    /**
     * Gets the value of the cardCondition property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the cardCondition property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getCardCondition().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CardCondition }
     * 
     * 
     */
    public List<CardCondition> getCardCondition() {
        // The list is created on the first call, so this never returns null and callers add to it
        // in place.
        if (cardCondition == null) {
            cardCondition = new ArrayList<CardCondition>();
        }
        return this.cardCondition;
    }

    /**
     * Gets the value of the cardType property.
     * 
     * @return
     *     possible object is
     *     {@link TypeOfCard }
     *     
     */
    public TypeOfCard getCardType() {
        return cardType;
    }

    /**
     * Sets the value of the cardType property.
     * 
     * @param value
     *     allowed object is
     *     {@link TypeOfCard }
     *     
     */
    public void setCardType(TypeOfCard value) {
        this.cardType = value;
    }

    /**
     * Gets the value of the subType property.
     * 
     * @return
     *     possible object is
     *     {@link SubTypeOfCard }
     *     
     */
    public SubTypeOfCard getSubType() {
        return subType;
    }

    /**
     * Sets the value of the subType property.
     * 
     * @param value
     *     allowed object is
     *     {@link SubTypeOfCard }
     *     
     */
    public void setSubType(SubTypeOfCard value) {
        this.subType = value;
    }

    /**
     * Gets the value of the schemeName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSchemeName() {
        return schemeName;
    }

    /**
     * Sets the value of the schemeName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSchemeName(String value) {
        this.schemeName = value;
    }

    /**
     * Gets the value of the issuerName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIssuerName() {
        return issuerName;
    }

    /**
     * Sets the value of the issuerName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIssuerName(String value) {
        this.issuerName = value;
    }

}
