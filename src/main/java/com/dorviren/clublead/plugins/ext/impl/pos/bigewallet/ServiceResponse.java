/*
 * JAXB binding for the ServiceResponse complex type, the result carried by RegisterNfcResponse.
 * ResultCode is always written, as nil when null, while Message and ErrorDetail appear only when
 * their wrappers are set.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceResponse", namespace = "soap", propOrder = {
        "resultCode",
        "message",
        "errorDetail"
})
public class ServiceResponse
{
    // Required and nillable, so a null result code is written as xsi:nil rather than dropped.
    @XmlElement(name = "ResultCode", required = true, nillable = true)
    protected String resultCode;
    // Unlike in RefundResponse, Message here is optional and comes after ResultCode in propOrder.
    @XmlElementRef(name = "Message", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> message;
    // A null wrapper omits ErrorDetail entirely.
    @XmlElementRef(name = "ErrorDetail", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> errorDetail;

    public String getResultCode()
    {
        return this.resultCode;
    }

    public void setResultCode(String value)
    {
        this.resultCode = value;
    }

    public JAXBElement<String> getMessage()
    {
        return this.message;
    }

    public void setMessage(JAXBElement<String> value)
    {
        this.message = value;
    }

    public JAXBElement<String> getErrorDetail()
    {
        return this.errorDetail;
    }

    public void setErrorDetail(JAXBElement<String> value)
    {
        this.errorDetail = value;
    }
}
