package com.dorviren.clublead.plugins.partner.pruhealth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for AddressType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="AddressType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="line1" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="line2" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="line3" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="postCode" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="type" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AddressType")
public class AddressType {

    /**
     * All five values are XML attributes qualified with the vitality namespace, so they are
     * written with a namespace prefix rather than as plain unqualified attributes. The field names
     * are the attribute names on the wire.
     */
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality", required = true)
    protected String line1;
    /**
     * line2 and line3 are optional, and a null omits the attribute.
     */
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    protected String line2;
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    protected String line3;
    /**
     * line1, postCode and type are required by the schema, but a null is just left out on marshal.
     * The caller must fill them or the output will not match the schema.
     */
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality", required = true)
    protected String postCode;
    /**
     * type is an unrestricted string, and nothing here limits its values.
     */
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality", required = true)
    protected String type;

    /**
     * Gets the value of the line1 property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLine1() {
        return line1;
    }

    /**
     * Sets the value of the line1 property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLine1(String value) {
        this.line1 = value;
    }

    /**
     * Gets the value of the line2 property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLine2() {
        return line2;
    }

    /**
     * Sets the value of the line2 property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLine2(String value) {
        this.line2 = value;
    }

    /**
     * Gets the value of the line3 property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLine3() {
        return line3;
    }

    /**
     * Sets the value of the line3 property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setLine3(String value) {
        this.line3 = value;
    }

    /**
     * Gets the value of the postCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPostCode() {
        return postCode;
    }

    /**
     * Sets the value of the postCode property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPostCode(String value) {
        this.postCode = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setType(String value) {
        this.type = value;
    }

}
