package com.dorviren.clublead.personaldata.teleadress.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ParishResult complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="ParishResult">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://api.teleadress.se/}Parish" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="ErrorText" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="ErrorCode" use="required" type="{http://www.w3.org/2001/XMLSchema}int" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParishResult", namespace = "http://api.teleadress.se/ParishResult", propOrder = { "parish" })
public class ParishResult {

    // Parish may occur any number of times, including none, and each occurrence binds to a
    // FindParish. If no Parish element arrives, the field stays null until getParish is called.
    @XmlElement(name = "Parish", namespace = "http://api.teleadress.se/")
    protected List<FindParish> parish;
    // ErrorText is optional. Null means the attribute was absent, and a null value is left out
    // when marshalling.
    @XmlAttribute(name = "ErrorText")
    protected String errorText;
    // ErrorCode is a primitive int, so a missing attribute leaves it at 0. A default-built object
    // marshals as ErrorCode="0", so 0 cannot be told apart from absence.
    @XmlAttribute(name = "ErrorCode", required = true)
    protected int errorCode;

    /**
     * Gets the value of the parish property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the parish property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getParish().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link FindParish }
     * 
     * 
     */
    public List<FindParish> getParish() {
        // Creating the list on first access means callers never get null. A result without
        // parishes reads as an empty list.
        if (parish == null) {
            parish = new ArrayList<FindParish>();
        }
        return this.parish;
    }

    /**
     * Gets the value of the errorText property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getErrorText() {
        return errorText;
    }

    /**
     * Sets the value of the errorText property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setErrorText(String value) {
        this.errorText = value;
    }

    /**
     * Gets the value of the errorCode property.
     * 
     */
    public int getErrorCode() {
        return errorCode;
    }

    /**
     * Sets the value of the errorCode property.
     * 
     */
    public void setErrorCode(int value) {
        this.errorCode = value;
    }

}
