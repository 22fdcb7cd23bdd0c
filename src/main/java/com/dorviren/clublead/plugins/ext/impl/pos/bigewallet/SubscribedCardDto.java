package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import java.math.BigDecimal;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * Field access makes JAXB read and write these fields directly, so accessor names such as
 * isIsAuthorized do not affect the XML. Every propOrder entry must name a field here, and renaming
 * a field without updating the list makes JAXB context creation fail. The list also fixes the
 * element order on the wire. That order is alphabetical by element name, so a new element belongs
 * at its sorted position.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubscribedCardDto", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", propOrder = {
    "active",
    "allowAutoTopUp",
    "authorizationAttempt",
    "authorizeAmount",
    "cardName",
    "cardPan",
    "cardType",
    "created",
    "id",
    "isAuthorized",
    "isAutoTopUp",
    "nameOnCard",
    "orderNumber",
    "subscriptionId"
})
public class SubscribedCardDto {

    // This is a boxed Boolean, and null means the element was absent. The is-getter returns that
    // null, so using it directly in a condition throws NullPointerException on unboxing.
    @XmlElement(name = "Active")
    protected Boolean active;
    @XmlElement(name = "AllowAutoTopUp")
    protected Boolean allowAutoTopUp;
    // An unsignedShort runs from 0 to 65535, which is past the short maximum of 32767, so it is
    // held in an Integer. Values outside 0 to 65535 are not rejected here.
    @XmlElement(name = "AuthorizationAttempt")
    @XmlSchemaType(name = "unsignedShort")
    protected Integer authorizationAttempt;
    // BigDecimal keeps the scale it was read with. equals treats 10.0 and 10.00 as different,
    // while compareTo treats them as equal.
    @XmlElement(name = "AuthorizeAmount")
    protected BigDecimal authorizeAmount;
    // The JAXBElement wrapper gives three states: a null field means the element is absent, a
    // wrapper with isNil() means it was sent as nil, and otherwise getValue() holds the text. The
    // reference is resolved by this exact name and namespace, so changing either one on one side
    // alone breaks binding.
    @XmlElementRef(name = "CardName", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", type = JAXBElement.class)
    protected JAXBElement<String> cardName;
    // This follows the same three-state wrapper rules as cardName.
    @XmlElementRef(name = "CardPan", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", type = JAXBElement.class)
    protected JAXBElement<String> cardPan;
    @XmlElement(name = "CardType")
    protected CardType cardType;
    // A dateTime may arrive without a timezone offset. XMLGregorianCalendar then reports the
    // offset as undefined rather than assuming the local zone.
    @XmlElement(name = "Created")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar created;
    // An unsignedInt runs up to 4294967295, which is past the int maximum of 2147483647, hence
    // Long.
    @XmlElement(name = "Id")
    @XmlSchemaType(name = "unsignedInt")
    protected Long id;
    @XmlElement(name = "IsAuthorized")
    protected Boolean isAuthorized;
    @XmlElement(name = "IsAutoTopUp")
    protected Boolean isAutoTopUp;
    @XmlElementRef(name = "NameOnCard", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", type = JAXBElement.class)
    protected JAXBElement<String> nameOnCard;
    @XmlElementRef(name = "OrderNumber", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", type = JAXBElement.class)
    protected JAXBElement<String> orderNumber;
    @XmlElementRef(name = "SubscriptionId", namespace = "http://schemas.datacontract.org/2004/07/EWallet.Common.DataTransferModel", type = JAXBElement.class)
    protected JAXBElement<String> subscriptionId;

    /**
     * Gets the value of the active property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isActive() {
        return active;
    }

    /**
     * Sets the value of the active property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setActive(Boolean value) {
        this.active = value;
    }

    /**
     * Gets the value of the allowAutoTopUp property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isAllowAutoTopUp() {
        return allowAutoTopUp;
    }

    /**
     * Sets the value of the allowAutoTopUp property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setAllowAutoTopUp(Boolean value) {
        this.allowAutoTopUp = value;
    }

    /**
     * Gets the value of the authorizationAttempt property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getAuthorizationAttempt() {
        return authorizationAttempt;
    }

    /**
     * Sets the value of the authorizationAttempt property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAuthorizationAttempt(Integer value) {
        this.authorizationAttempt = value;
    }

    /**
     * Gets the value of the authorizeAmount property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getAuthorizeAmount() {
        return authorizeAmount;
    }

    /**
     * Sets the value of the authorizeAmount property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setAuthorizeAmount(BigDecimal value) {
        this.authorizeAmount = value;
    }

    /**
     * Gets the value of the cardName property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCardName() {
        // This returns the wrapper, not the string. Check it for null and isNil() before calling
        // getValue().
        return cardName;
    }

    /**
     * Sets the value of the cardName property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCardName(JAXBElement<String> value) {
        this.cardName = value;
    }

    /**
     * Gets the value of the cardPan property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getCardPan() {
        return cardPan;
    }

    /**
     * Sets the value of the cardPan property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setCardPan(JAXBElement<String> value) {
        this.cardPan = value;
    }

    /**
     * Gets the value of the cardType property.
     * 
     * @return
     *     possible object is
     *     {@link CardType }
     *     
     */
    public CardType getCardType() {
        return cardType;
    }

    /**
     * Sets the value of the cardType property.
     * 
     * @param value
     *     allowed object is
     *     {@link CardType }
     *     
     */
    public void setCardType(CardType value) {
        this.cardType = value;
    }

    /**
     * Gets the value of the created property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCreated() {
        return created;
    }

    /**
     * Sets the value of the created property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCreated(XMLGregorianCalendar value) {
        this.created = value;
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
     * Gets the value of the isAuthorized property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsAuthorized() {
        return isAuthorized;
    }

    /**
     * Sets the value of the isAuthorized property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsAuthorized(Boolean value) {
        this.isAuthorized = value;
    }

    /**
     * Gets the value of the isAutoTopUp property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isIsAutoTopUp() {
        return isAutoTopUp;
    }

    /**
     * Sets the value of the isAutoTopUp property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setIsAutoTopUp(Boolean value) {
        this.isAutoTopUp = value;
    }

    /**
     * Gets the value of the nameOnCard property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getNameOnCard() {
        return nameOnCard;
    }

    /**
     * Sets the value of the nameOnCard property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setNameOnCard(JAXBElement<String> value) {
        this.nameOnCard = value;
    }

    /**
     * Gets the value of the orderNumber property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getOrderNumber() {
        return orderNumber;
    }

    /**
     * Sets the value of the orderNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setOrderNumber(JAXBElement<String> value) {
        this.orderNumber = value;
    }

    /**
     * Gets the value of the subscriptionId property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public JAXBElement<String> getSubscriptionId() {
        return subscriptionId;
    }

    /**
     * Sets the value of the subscriptionId property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *     
     */
    public void setSubscriptionId(JAXBElement<String> value) {
        this.subscriptionId = value;
    }

}
