package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			  This message structure returns the matched details with each of the
 *         expected data values for all elements supplied in the request
 *       
 * 
 * <p>Java class for MatchDebitCardDetailsResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="MatchDebitCardDetailsResponse">
 *   &lt;complexContent>
 *     &lt;extension base="{http://experianpayments.com/bankwizardcard/xsd/2010/09}GenericResponse">
 *       &lt;sequence>
 *         &lt;element name="MatchResult" type="{http://experianpayments.com/bankwizardcard/xsd/2010/09}MatchResult" nillable="true"/>
 *         &lt;element name="CardValidationResponse" type="{http://experianpayments.com/bankwizardcard/xsd/2010/09}CardValidationResponse"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MatchDebitCardDetailsResponse", namespace = "http://experianpayments.com/bankwizardcard/xsd/2010/09", propOrder = {"matchResult", "cardValidationResponse"})
public class MatchDebitCardDetailsResponse
    extends GenericResponse
{

    // Because this element is nillable, a null here is written as an empty MatchResult element
    // with xsi:nil="true" instead of being left out. Reading that form back gives null again.
    @XmlElement(name = "MatchResult", required = true, nillable = true)
    protected MatchResult matchResult;
    // required only shapes the schema; JAXB does not refuse to marshal a null, it simply omits the
    // element. Both of this class's elements come after those inherited from GenericResponse, in
    // propOrder order.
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
