package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
        "request"
})
@XmlRootElement(name = "RegisterNfc")
public class RegisterNfc
{
    // The type attribute points at the subclass, so JAXB maps this element by that class's QName
    // and creates it when reading.
    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = Q3RegisterNFCRequest.class)
    protected Q3RegisterNFCRequest request;

    public Q3RegisterNFCRequest getRequest()
    {
        return this.request;
    }

    public void setRequest(Q3RegisterNFCRequest value)
    {
        this.request = value;
    }

    public static class Q3RegisterNFCRequest
            extends JAXBElement<RegisterNfcRequest>
    {
        protected static final QName NAME = new QName("http://bige.com/v30/", "request");

        public Q3RegisterNFCRequest(RegisterNfcRequest value)
        {
            super(NAME, RegisterNfcRequest.class, RegisterNfc.class, value);
        }

        /**
         * No-argument form with a null value, so JAXB can create the element first and set the
         * unmarshalled value afterwards.
         */
        public Q3RegisterNFCRequest()
        {
            super(NAME, RegisterNfcRequest.class, RegisterNfc.class, null);
        }
    }
}
