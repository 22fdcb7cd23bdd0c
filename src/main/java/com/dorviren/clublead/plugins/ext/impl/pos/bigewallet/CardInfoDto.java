package com.dorviren.clublead.plugins.ext.impl.pos.bigewallet;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementRef;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CardInfoDto complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardInfoDto", namespace = "soap", propOrder = { "cvv", "expieryMonth", "expieryYear", "holderName", "number", "recurringReference" })
public class CardInfoDto {

    // The string fields are JAXBElement refs so that absence and explicit nil stay distinct, and a
    // null field leaves Cvv out on marshal. Each ref is looked up by the name and namespace given,
    // so both must match the schema element exactly.
    @XmlElementRef(name = "Cvv", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> cvv;
    // unsignedShort is bound to Integer because it spans 0 to 65535, which a Java short cannot
    // hold. The element is not required, so null omits it. Nothing here stops a negative value or
    // one above 65535 from being set, and such a value falls outside the schema type.
    @XmlElement(name = "ExpieryMonth")
    @XmlSchemaType(name = "unsignedShort")
    protected Integer expieryMonth;
    // Same Integer mapping, range and null rule as ExpieryMonth.
    @XmlElement(name = "ExpieryYear")
    @XmlSchemaType(name = "unsignedShort")
    protected Integer expieryYear;
    @XmlElementRef(name = "HolderName", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> holderName;
    // Kept as a string rather than a number, so leading zeros and any grouping in the value pass
    // through unchanged.
    @XmlElementRef(name = "Number", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> number;
    // Same ref rule as Cvv: null omits the element, and a nil JAXBElement sends it as nil.
    @XmlElementRef(name = "RecurringReference", namespace = "soap", type = JAXBElement.class)
    protected JAXBElement<String> recurringReference;

    /**
     * Gets the value of the cvv property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getCvv() {
        return cvv;
    }

    /**
     * Sets the value of the cvv property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setCvv(JAXBElement<String> value) {
        this.cvv = value;
    }

    /**
     * Gets the value of the expieryMonth property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getExpieryMonth() {
        return expieryMonth;
    }

    /**
     * Sets the value of the expieryMonth property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setExpieryMonth(Integer value) {
        this.expieryMonth = value;
    }

    /**
     * Gets the value of the expieryYear property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getExpieryYear() {
        return expieryYear;
    }

    /**
     * Sets the value of the expieryYear property.
     * 
     * @param value allowed object is {@link Integer }
     * 
     */
    public void setExpieryYear(Integer value) {
        this.expieryYear = value;
    }

    /**
     * Gets the value of the holderName property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getHolderName() {
        return holderName;
    }

    /**
     * Sets the value of the holderName property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setHolderName(JAXBElement<String> value) {
        this.holderName = value;
    }

    /**
     * Gets the value of the number property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getNumber() {
        return number;
    }

    /**
     * Sets the value of the number property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setNumber(JAXBElement<String> value) {
        this.number = value;
    }

    /**
     * Gets the value of the recurringReference property.
     * 
     * @return possible object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public JAXBElement<String> getRecurringReference() {
        return recurringReference;
    }

    /**
     * Sets the value of the recurringReference property.
     * 
     * @param value allowed object is {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    public void setRecurringReference(JAXBElement<String> value) {
        this.recurringReference = value;
    }

}
