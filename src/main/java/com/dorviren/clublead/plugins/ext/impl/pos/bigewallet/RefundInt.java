package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "request",
        "refundId"
})
@XmlRootElement(name = "RefundInt")
public class RefundInt
{

    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<RefundRequest> request;
    // propOrder lists these Java field names, so renaming a field means updating propOrder or JAXB
    // rejects the class.
    @XmlElementRef(name = "refundId", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<ArrayOfunsignedInt> refundId;

    /**
     * Gets the value of the request property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link RefundRequest }{@code >}
     *
     */
    public JAXBElement<RefundRequest> getRequest()
    {
        return request;
    }

    /**
     * Sets the value of the request property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link RefundRequest }{@code >}
     *
     */
    public void setRequest(JAXBElement<RefundRequest> value)
    {
        this.request = value;
    }

    /**
     * Gets the value of the refundId property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfunsignedInt }{@code >}
     *
     */
    public JAXBElement<ArrayOfunsignedInt> getRefundId()
    {
        return refundId;
    }

    /**
     * Sets the value of the refundId property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link ArrayOfunsignedInt }{@code >}
     *
     */
    public void setRefundId(JAXBElement<ArrayOfunsignedInt> value)
    {
        this.refundId = value;
    }

}
