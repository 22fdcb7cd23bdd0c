package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "request", "cardInfo", "httpRequestInfo",
	"saveCard" })
@XmlRootElement(name = "NfcCreditWithCardInfo")
public class NfcCreditWithCardInfo {

    // The request, card details and HTTP request details are each plain JAXBElement wrappers. Each
    // must carry its matching element name ("request", "cardInfo", "httpRequestInfo") in the bige
    // namespace when built.
    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<NfcBalanceModificationRequest> request;
    // A null field leaves the element out entirely, since these references carry no required flag.
    @XmlElementRef(name = "cardInfo", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<CardInfoDto> cardInfo;
    @XmlElementRef(name = "httpRequestInfo", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<HttpRequestInfoDto> httpRequestInfo;
    // This field is unannotated, so with field access it maps to an element named "saveCard".
    // Being a Boolean, a null value omits it. It comes last, after httpRequestInfo, per propOrder.
    protected Boolean saveCard;

    /**
     * Gets the value of the request property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}
     *         {@link NfcBalanceModificationRequest }{@code >}
     * 
     */
    public JAXBElement<NfcBalanceModificationRequest> getRequest() {
	return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}
     *            {@link NfcBalanceModificationRequest }{@code >}
     * 
     */
    public void setRequest(JAXBElement<NfcBalanceModificationRequest> value) {
	this.request = value;
    }

    /**
     * Gets the value of the cardInfo property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}
     *         {@link CardInfoDto }{@code >}
     * 
     */
    public JAXBElement<CardInfoDto> getCardInfo() {
	return cardInfo;
    }

    /**
     * Sets the value of the cardInfo property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}
     *            {@link CardInfoDto }{@code >}
     * 
     */
    public void setCardInfo(JAXBElement<CardInfoDto> value) {
	this.cardInfo = value;
    }

    /**
     * Gets the value of the httpRequestInfo property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}
     *         {@link HttpRequestInfoDto }{@code >}
     * 
     */
    public JAXBElement<HttpRequestInfoDto> getHttpRequestInfo() {
	return httpRequestInfo;
    }

    /**
     * Sets the value of the httpRequestInfo property.
     * 
     * @param value
     *            allowed object is {@link JAXBElement }{@code <}
     *            {@link HttpRequestInfoDto }{@code >}
     * 
     */
    public void setHttpRequestInfo(JAXBElement<HttpRequestInfoDto> value) {
	this.httpRequestInfo = value;
    }

    /**
     * Gets the value of the saveCard property.
     * 
     * @return possible object is {@link Boolean }
     * 
     */
    public Boolean isSaveCard() {
	// Returns null, not false, when the element was absent.
	return saveCard;
    }

    /**
     * Sets the value of the saveCard property.
     * 
     * @param value
     *            allowed object is {@link Boolean }
     * 
     */
    public void setSaveCard(Boolean value) {
	this.saveCard = value;
    }

}
