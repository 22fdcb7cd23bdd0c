package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "blockNfcResult"
})
@XmlRootElement(name = "BlockNfcResponse")
public class BlockNfcResponseElement {

    // The Element suffix is needed because BlockNfcResponse is already the name of the result
    // type. The root element is still BlockNfcResponse. A null field means the result element was
    // absent.
    @XmlElementRef(name = "BlockNfcResult", namespace = "http://bige.com/v30/", type = JAXBElement.class)
    protected JAXBElement<BlockNfcResponse> blockNfcResult;

    /**
     * Gets the value of the blockNfcResult property.
     *
     * @return
     *     possible object is
     *     {@link JAXBElement }{@code <}{@link BlockNfcResponse }{@code >}
     *
     */
    public JAXBElement<BlockNfcResponse> getBlockNfcResult() {
        return blockNfcResult;
    }

    /**
     * Sets the value of the blockNfcResult property.
     *
     * @param value
     *     allowed object is
     *     {@link JAXBElement }{@code <}{@link BlockNfcResponse }{@code >}
     *
     */
    public void setBlockNfcResult(JAXBElement<BlockNfcResponse> value) {
        this.blockNfcResult = value;
    }

}
