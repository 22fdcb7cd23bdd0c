/*
 * Root element BlockNfcById wrapping one BlockNfcByIdRequest as a child named request in a fixed
 * namespace. The nested JAXBElement subclass fixes that name, type and scope so the field always
 * marshals under the same QName. Its payload fields are defined in BlockNfcByIdRequest, and the
 * reply arrives as BlockNfcByIdResponse.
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
@XmlRootElement(name = "BlockNfcById")
public class BlockNfcById {

    // Typed as the nested subclass rather than a raw JAXBElement, so only a correctly named
    // request element fits this field.
    @XmlElementRef(name = "request", namespace = "http://bige.com/v30/", type = Q37BlockNfcByIdRequest.class)
    protected Q37BlockNfcByIdRequest request;

    public Q37BlockNfcByIdRequest getRequest() {
        return request;
    }

    public void setRequest(Q37BlockNfcByIdRequest value) {
        this.request = value;
    }

    // Pairs the request QName with BlockNfcByIdRequest as value type and BlockNfcById as scope.
    // The no-argument constructor leaves the value null.
    public static class Q37BlockNfcByIdRequest extends JAXBElement<BlockNfcByIdRequest> {

        protected final static QName NAME = new QName("http://bige.com/v30/", "request");

        public Q37BlockNfcByIdRequest(BlockNfcByIdRequest value) {
            super(NAME, BlockNfcByIdRequest.class, BlockNfcById.class, value);
        }

        public Q37BlockNfcByIdRequest() {
            super(NAME, BlockNfcByIdRequest.class, BlockNfcById.class, null);
        }

    }

}
