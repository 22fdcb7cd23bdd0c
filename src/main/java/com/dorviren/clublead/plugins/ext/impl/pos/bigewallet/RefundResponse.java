package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for RefundResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RefundResponse", namespace = "soap", propOrder = {
        "message",
        "resultCode",
        "errorDetail"
})
public class RefundResponse
{

    // No @XmlRootElement: this type is bound only as the content of another element, not
    // marshalled on its own. propOrder puts Message before ResultCode, the reverse of
    // ServiceResponse.
    @XmlElement(name = "Message", required = true, nillable = true)
    protected String message;
    // Required but nillable, so a response may carry ResultCode as nil. getResultCode() can return
    // null even when the element is present.
    @XmlElement(name = "ResultCode", required = true, nillable = true)
    protected String resultCode;
    // ErrorDetail alone is optional; null here means the element was not in the response.
    @XmlElementRef(name = "ErrorDetail", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> errorDetail;

    /**
     * Gets the value of the message property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMessage()
    {
        return message;
    }

    /**
     * Sets the value of the message property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMessage(String value)
    {
        this.message = value;
    }

    /**
     * Gets the value of the resultCode property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getResultCode()
    {
        return resultCode;
    }

    /**
     * Sets the value of the resultCode property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setResultCode(String value)
    {
        this.resultCode = value;
    }

    /**
     * Gets the value of the errorDetail property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public JAXBElement<String> getErrorDetail()
    {
        return errorDetail;
    }

    /**
     * Sets the value of the errorDetail property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link String }{@code >}
     *
     */
    public void setErrorDetail(JAXBElement<String> value)
    {
        this.errorDetail = value;
    }

}
