/*
 * Root element BlockNfc wrapping one BlockNfcRequest as a child element named request in a fixed
 * namespace. The nested JAXBElement subclass pins that element name and type, so the field always
 * carries the right QName, whichever constructor made it.
 */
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
@XmlRootElement(name = "BlockNfc")
public class BlockNfc {

    // The reference type is the nested subclass, so JAXB reads and writes this field through that
    // class and its fixed QName.
    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = Q35BlockNfcRequest.class)
    protected Q35BlockNfcRequest request;

    public Q35BlockNfcRequest getRequest() {
        return request;
    }

    public void setRequest(Q35BlockNfcRequest value) {
        this.request = value;
    }

    // Binds the request QName, the BlockNfcRequest value type and BlockNfc as scope. The
    // one-argument constructor wraps a given request, and the no-argument form starts with a null
    // value.
    public static class Q35BlockNfcRequest extends JAXBElement<BlockNfcRequest> {

        protected final static QName NAME = new QName("http://bige.com/v30/", "request");

        public Q35BlockNfcRequest(BlockNfcRequest value) {
            super(NAME, BlockNfcRequest.class, BlockNfc.class, value);
        }

        public Q35BlockNfcRequest() {
            super(NAME, BlockNfcRequest.class, BlockNfc.class, null);
        }

    }

}
