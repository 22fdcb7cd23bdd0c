package com.dorviren.clublead.plugins.ext.impl.bankvalidation.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The inherited ID element is written first, followed by MatchResult and then
 * CardValidationResponse in propOrder order.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MatchDebitCardDetailsResponse", namespace = "http://experianpayments.com/bankwizardcard/xsd/2010/09", propOrder = {
    "matchResult",
    "cardValidationResponse"
})
public class MatchDebitCardDetailsResponse
    extends GenericResponse
{

    // Because the element is nillable, it can arrive with xsi:nil="true". Both that and a missing
    // element unmarshal to null, so a null result does not show which case occurred.
    @XmlElement(name = "MatchResult", required = true, nillable = true)
    protected MatchResult matchResult;
    // The element is required but not nillable. It is still null when missing unless the
    // unmarshaller validates.
    @XmlElement(name = "CardValidationResponse", required = true)
    protected CardValidationResponse cardValidationResponse;

    /**
     * Gets the value of the matchResult property.
     * 
     * @return
     *     possible object is
     *     {@link MatchResult }
     *     
     */
    public MatchResult getMatchResult() {
        return matchResult;
    }

    /**
     * Sets the value of the matchResult property.
     * 
     * @param value
     *     allowed object is
     *     {@link MatchResult }
     *     
     */
    public void setMatchResult(MatchResult value) {
        this.matchResult = value;
    }

    /**
     * Gets the value of the cardValidationResponse property.
     * 
     * @return
     *     possible object is
     *     {@link CardValidationResponse }
     *     
     */
    public CardValidationResponse getCardValidationResponse() {
        return cardValidationResponse;
    }

    /**
     * Sets the value of the cardValidationResponse property.
     * 
     * @param value
     *     allowed object is
     *     {@link CardValidationResponse }
     *     
     */
    public void setCardValidationResponse(CardValidationResponse value) {
        this.cardValidationResponse = value;
    }

}
