package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * <p>
 * Java class for anonymous complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://bige.com/v30/}request" form="qualified"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "request"
})
@XmlRootElement(name = "NfcSaleWithDetails")
public class NfcSaleWithDetails
{

    // The nested subclass fixes the element name through its NAME constant. A null field leaves
    // the request element out.
    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = Q33NfcSaleWithDetailsRequest.class)
    protected Q33NfcSaleWithDetailsRequest request;

    /**
     * Gets the value of the request property.
     * 
     * @return
     *         possible object is {@link Q33NfcSaleWithDetailsRequest }
     * 
     */
    public Q33NfcSaleWithDetailsRequest getRequest()
    {
        return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value
     *            allowed object is {@link Q33NfcSaleWithDetailsRequest }
     * 
     */
    public void setRequest(Q33NfcSaleWithDetailsRequest value)
    {
        this.request = value;
    }

    public static class Q33NfcSaleWithDetailsRequest
            extends JAXBElement<NfcSaleWithDetailsRequest>
    {
        protected final static QName NAME = new QName("http://bige.com/v30/", "request");

        public Q33NfcSaleWithDetailsRequest(NfcSaleWithDetailsRequest value)
        {
            super(NAME, NfcSaleWithDetailsRequest.class, NfcSaleWithDetails.class, value);
        }

        /**
         * JAXB uses this no-argument form while unmarshalling. The value starts as null and
         * marshals as a nil element unless it is set.
         */
        public Q33NfcSaleWithDetailsRequest()
        {
            super(NAME, NfcSaleWithDetailsRequest.class, NfcSaleWithDetails.class, null);
        }

    }

}
