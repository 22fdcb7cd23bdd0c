/*
 * Root element of the reply to BlockNfcById, holding a ServiceResponse as its BlockNfcByIdResult
 * child.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "blockNfcByIdResult"
})
@XmlRootElement(name = "BlockNfcByIdResponse")
public class BlockNfcByIdResponse {

    // A null field means the result element was absent, and a wrapper with a nil value means it
    // was sent empty. Callers therefore check both before reading the ServiceResponse.
    @XmlElementRef(name = "BlockNfcByIdResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<ServiceResponse> blockNfcByIdResult;

    public JAXBElement<ServiceResponse> getBlockNfcByIdResult() {
        return blockNfcByIdResult;
    }

    public void setBlockNfcByIdResult(JAXBElement<ServiceResponse> value) {
        this.blockNfcByIdResult = value;
    }

}
