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
@XmlRootElement(name = "NfcDebit")
public class NfcDebit
{

    // The nested subclass fixes the element name through its NAME constant. A null field leaves
    // the request element out.
    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = Q54NfcDebitRequest.class)
    protected Q54NfcDebitRequest request;

    /**
     * Gets the value of the request property.
     * 
     * @return
     *         possible object is {@link Q54NfcDebitRequest }
     * 
     */
    public Q54NfcDebitRequest getRequest()
    {
        return request;
    }

    /**
     * Sets the value of the request property.
     * 
     * @param value
     *            allowed object is {@link Q54NfcDebitRequest }
     * 
     */
    public void setRequest(Q54NfcDebitRequest value)
    {
        this.request = value;
    }

    public static class Q54NfcDebitRequest
            extends JAXBElement<NfcDebitRequest>
    {
        protected final static QName NAME = new QName("http://bige.com/v30/", "request");

        public Q54NfcDebitRequest(NfcDebitRequest value)
        {
            super(NAME, NfcDebitRequest.class, NfcDebit.class, value);
        }

        /**
         * JAXB uses this no-argument form while unmarshalling. The value starts as null, and a
         * null value is marshalled as a nil element.
         */
        public Q54NfcDebitRequest()
        {
            super(NAME, NfcDebitRequest.class, NfcDebit.class, null);
        }

    }

}
