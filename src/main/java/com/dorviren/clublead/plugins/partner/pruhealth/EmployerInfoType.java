package com.dorviren.clublead.plugins.partner.pruhealth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EmployerInfoType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="EmployerInfoType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="no" type="{http://www.w3.org/2001/XMLSchema}long" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EmployerInfoType")
public class EmployerInfoType {

    /**
     * Both attributes are optional and namespace-qualified. no is a Long, so null omits it, while
     * 0 is written as a value.
     */
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    protected String name;
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    protected Long no;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the no property.
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getNo() {
        return no;
    }

    /**
     * Sets the value of the no property.
     * 
     * @param value
     *            allowed object is {@link Long }
     * 
     */
    public void setNo(Long value) {
        this.no = value;
    }

}
