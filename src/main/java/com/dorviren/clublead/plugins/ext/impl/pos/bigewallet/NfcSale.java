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
@XmlRootElement(name = "NfcSale")
public class NfcSale
{

    // The nested subclass fixes the element name through its NAME constant. A null field leaves
    // the request element out.
    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = Q31NfcSaleRequest.class)
    protected Q31NfcSaleRequest request;

    /**
     * Gets the value of the request property.
     * 
     * @return
     *         possible object is {@link Q31NfcSaleRequest }
     * 
     */
    public Q31NfcSaleRequest getRequest()
    {
        return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value
     *            allowed object is {@link Q31NfcSaleRequest }
     * 
     */
    public void setRequest(Q31NfcSaleRequest value)
    {
        this.request = value;
    }

    public static class Q31NfcSaleRequest
            extends JAXBElement<NfcSaleRequest>
    {
        protected final static QName NAME = new QName("http://bige.com/v30/", "request");

        public Q31NfcSaleRequest(NfcSaleRequest value)
        {
            super(NAME, NfcSaleRequest.class, NfcSale.class, value);
        }

        /**
         * JAXB uses this no-argument form while unmarshalling. A value left null marshals as a nil
         * element.
         */
        public Q31NfcSaleRequest()
        {
            super(NAME, NfcSaleRequest.class, NfcSale.class, null);
        }

    }

}
