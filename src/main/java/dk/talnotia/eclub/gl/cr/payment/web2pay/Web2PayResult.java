package dk.talnotia.eclub.gl.cr.payment.web2pay;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * JAXB binds the fields directly (FIELD access), so the getters and setters take no part in the
 * mapping. propOrder names the Java fields, not the XML elements, and sets the element order on
 * output. Every bound field must appear in it exactly once, or the JAXB context cannot be built.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Web2PayResult", namespace = "http://sixcardsolutions.com/W2P/Front/Entity/2009/05/5.0.0", propOrder = {
    "txID",
    "authorisationCode",
    "redirectURL",
    "authoriseAmount",
    "captureAmount",
    "currency",
    "merchantRef",
    "merchantCategory",
    "returnText",
    "txState",
    "txStateText",
    "cvv2ResultCode",
    "avsResultCode",
    "returnCode",
    "cardNumberLast4",
    "cardType",
    "cardTypeName"
})
public class Web2PayResult
{
	// The element name is what appears in the XML. A field can be renamed only if its entry in
	// propOrder is renamed with it. Every field here is a reference type, so an element missing
	// from the response leaves its field null.
	@XmlElement(name = "TxID")
	protected String txID;
	@XmlElement(name = "AuthorisationCode")
	protected String authorisationCode;
	// The URL is kept as a plain string, so unmarshalling makes no syntax check on it.
	@XmlElement(name = "RedirectURL")
	protected String redirectURL;
	// Amounts are carried as the text received. Nothing here parses or checks their format, so
	// callers convert them themselves.
	@XmlElement(name = "AuthoriseAmount")
	protected String authoriseAmount;
	@XmlElement(name = "CaptureAmount")
	protected String captureAmount;
	// Kept as plain text and not checked against any list of currencies.
	@XmlElement(name = "Currency")
	protected String currency;
	@XmlElement(name = "MerchantRef")
	protected String merchantRef;
	@XmlElement(name = "MerchantCategory")
	protected String merchantCategory;
	@XmlElement(name = "ReturnText")
	protected String returnText;
	// TxState and ReturnCode stay strings with no mapping to constants, so tests on them are
	// string comparisons.
	@XmlElement(name = "TxState")
	protected String txState;
	@XmlElement(name = "TxStateText")
	protected String txStateText;
	@XmlElement(name = "Cvv2ResultCode")
	protected String cvv2ResultCode;
	@XmlElement(name = "AvsResultCode")
	protected String avsResultCode;
	@XmlElement(name = "ReturnCode")
	protected String returnCode;
	// Stored exactly as sent, with no length or digit check.
	@XmlElement(name = "CardNumberLast4")
	protected String cardNumberLast4;
	@XmlElement(name = "CardType")
	protected String cardType;
	@XmlElement(name = "CardTypeName")
	protected String cardTypeName;

	/**
	 * Gets the value of the txID property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTxID()
	{
		return txID;
	}

	/**
	 * Sets the value of the txID property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTxID(String value)
	{
		txID = value;
	}

	/**
	 * Gets the value of the authorisationCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAuthorisationCode()
	{
		return authorisationCode;
	}

	/**
	 * Sets the value of the authorisationCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAuthorisationCode(String value)
	{
		authorisationCode = value;
	}

	/**
	 * Gets the value of the redirectURL property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getRedirectURL()
	{
		return redirectURL;
	}

	/**
	 * Sets the value of the redirectURL property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setRedirectURL(String value)
	{
		redirectURL = value;
	}

	/**
	 * Gets the value of the authoriseAmount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAuthoriseAmount()
	{
		return authoriseAmount;
	}

	/**
	 * Sets the value of the authoriseAmount property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAuthoriseAmount(String value)
	{
		authoriseAmount = value;
	}

	/**
	 * Gets the value of the captureAmount property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCaptureAmount()
	{
		return captureAmount;
	}

	/**
	 * Sets the value of the captureAmount property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCaptureAmount(String value)
	{
		captureAmount = value;
	}

	/**
	 * Gets the value of the currency property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCurrency()
	{
		return currency;
	}

	/**
	 * Sets the value of the currency property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCurrency(String value)
	{
		currency = value;
	}

	/**
	 * Gets the value of the merchantRef property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMerchantRef()
	{
		return merchantRef;
	}

	/**
	 * Sets the value of the merchantRef property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMerchantRef(String value)
	{
		merchantRef = value;
	}

	/**
	 * Gets the value of the merchantCategory property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getMerchantCategory()
	{
		return merchantCategory;
	}

	/**
	 * Sets the value of the merchantCategory property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setMerchantCategory(String value)
	{
		merchantCategory = value;
	}

	/**
	 * Gets the value of the returnText property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReturnText()
	{
		return returnText;
	}

	/**
	 * Sets the value of the returnText property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReturnText(String value)
	{
		returnText = value;
	}

	/**
	 * Gets the value of the txState property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTxState()
	{
		return txState;
	}

	/**
	 * Sets the value of the txState property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTxState(String value)
	{
		txState = value;
	}

	/**
	 * Gets the value of the txStateText property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTxStateText()
	{
		return txStateText;
	}

	/**
	 * Sets the value of the txStateText property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTxStateText(String value)
	{
		txStateText = value;
	}

	/**
	 * Gets the value of the cvv2ResultCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCvv2ResultCode()
	{
		return cvv2ResultCode;
	}

	/**
	 * Sets the value of the cvv2ResultCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCvv2ResultCode(String value)
	{
		cvv2ResultCode = value;
	}

	/**
	 * Gets the value of the avsResultCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getAvsResultCode()
	{
		return avsResultCode;
	}

	/**
	 * Sets the value of the avsResultCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setAvsResultCode(String value)
	{
		avsResultCode = value;
	}

	/**
	 * Gets the value of the returnCode property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getReturnCode()
	{
		return returnCode;
	}

	/**
	 * Sets the value of the returnCode property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setReturnCode(String value)
	{
		returnCode = value;
	}

	/**
	 * Gets the value of the cardNumberLast4 property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCardNumberLast4()
	{
		return cardNumberLast4;
	}

	/**
	 * Sets the value of the cardNumberLast4 property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCardNumberLast4(String value)
	{
		cardNumberLast4 = value;
	}

	/**
	 * Gets the value of the cardType property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCardType()
	{
		return cardType;
	}

	/**
	 * Sets the value of the cardType property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCardType(String value)
	{
		cardType = value;
	}

	/**
	 * Gets the value of the cardTypeName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCardTypeName()
	{
		return cardTypeName;
	}

	/**
	 * Sets the value of the cardTypeName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCardTypeName(String value)
	{
		cardTypeName = value;
	}

}
