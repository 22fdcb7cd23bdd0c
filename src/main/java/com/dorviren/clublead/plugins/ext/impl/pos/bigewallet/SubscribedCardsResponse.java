package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * The card list follows the elements inherited from ServiceResponse. This type lives in the
 * literal "soap" namespace, while the card items use the data contract namespace.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubscribedCardsResponse", namespace = "soap", propOrder = {
    "subscribedCards"
})
public class SubscribedCardsResponse
    extends ServiceResponse
{

    // This is null when the element is absent. When it is present the wrapper may still be nil, so
    // check both before reading the list.
    @XmlElementRef(name = "SubscribedCards", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<ArrayOfSubscribedCardDto> subscribedCards;

    /**
     * Gets the value of the subscribedCards property.
     * 
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfSubscribedCardDto }{@code >}
     *     
     */
    public JAXBElement<ArrayOfSubscribedCardDto> getSubscribedCards() {
        return subscribedCards;
    }

    /**
     * Sets the value of the subscribedCards property.
     * 
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfSubscribedCardDto }{@code >}
     *     
     */
    public void setSubscribedCards(JAXBElement<ArrayOfSubscribedCardDto> value) {
        this.subscribedCards = value;
    }

}
