package com.dorviren.clublead.personaldata.teleadress.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the result of queryCounty: a list of FindCounty entries plus the error fields, all bound
 * by field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CountyResult", namespace = "http://api.teleadress.se/CountyResult", propOrder = {
    "county"
})
public class CountyResult {

    // It holds one entry per repeated County element and stays null until unmarshalling or the
    // getter fills it.
    @XmlElement(name = "County")
    protected List<FindCounty> county;
    @XmlAttribute(name = "ErrorText")
    protected String errorText;
    // This is marked required, but as an int a missing ErrorCode reads as 0.
    @XmlAttribute(name = "ErrorCode", required = true)
    protected int errorCode;

    /**
     * Gets the value of the county property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the county property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCounty().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FindCounty }
     * 
     * 
     */
    public List<FindCounty> getCounty() {
        // The list is created lazily, so callers never see null. An absent list and an empty one
        // look the same.
        if (county == null) {
            county = new ArrayList<FindCounty>();
        }
        return this.county;
    }

    /**
     * Gets the value of the errorText property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorText() {
        return errorText;
    }

    /**
     * Sets the value of the errorText property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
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
