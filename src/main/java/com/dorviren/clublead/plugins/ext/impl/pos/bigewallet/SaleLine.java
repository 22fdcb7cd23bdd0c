/*
 * JAXB binding for the SaleLine complex type: one product line with identity strings, a quantity
 * and a unit price. Elements are written in propOrder sequence. The three strings are optional,
 * while the two numbers are primitives and so are always written.
 */
package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SaleLine", namespace = "soap", propOrder = {
        "productId",
        "productName",
        "productDescription",
        "quantity",
        "pricePerUnit"
})
public class SaleLine
{
    // Optional: a null wrapper omits ProductId, and ProductName and ProductDescription below
    // follow the same rule.
    @XmlElementRef(name = "ProductId", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> productId;
    @XmlElementRef(name = "ProductName", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> productName;
    @XmlElementRef(name = "ProductDescription", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> productDescription;
    // A long holds unsignedInt because its top value, 4294967295, exceeds int; nothing here checks
    // that the value stays within 0 to 4294967295, and an unset quantity is written as 0.
    @XmlElement(name = "Quantity")
    @XmlSchemaType(name = "unsignedInt")
    protected long quantity;
    // A signed int with no schema override, so negative prices are representable; a line whose
    // price is never set is written with PricePerUnit 0.
    @XmlElement(name = "PricePerUnit")
    protected int pricePerUnit;

    public JAXBElement<String> getProductId()
    {
        return this.productId;
    }

    public void setProductId(JAXBElement<String> value)
    {
        this.productId = value;
    }

    public JAXBElement<String> getProductName()
    {
        return this.productName;
    }

    public void setProductName(JAXBElement<String> value)
    {
        this.productName = value;
    }

    public JAXBElement<String> getProductDescription()
    {
        return this.productDescription;
    }

    public void setProductDescription(JAXBElement<String> value)
    {
        this.productDescription = value;
    }

    public long getQuantity()
    {
        return this.quantity;
    }

    public void setQuantity(long value)
    {
        this.quantity = value;
    }

    public int getPricePerUnit()
    {
        return this.pricePerUnit;
    }

    public void setPricePerUnit(int value)
    {
        this.pricePerUnit = value;
    }
}
