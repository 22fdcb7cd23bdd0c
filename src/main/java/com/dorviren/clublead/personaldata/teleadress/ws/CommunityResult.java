package com.dorviren.clublead.personaldata.teleadress.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This is the result of queryCommunity: a list of FindCommunity entries plus the error fields, all
 * bound by field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CommunityResult", namespace = "http://api.teleadress.se/CommunityResult", propOrder = {
    "community"
})
public class CommunityResult {

    // It holds one entry per repeated Community element and stays null until unmarshalling or the
    // getter fills it.
    @XmlElement(name = "Community")
    protected List<FindCommunity> community;
    @XmlAttribute(name = "ErrorText")
    protected String errorText;
    // This is marked required, but as an int a missing ErrorCode reads as 0.
    @XmlAttribute(name = "ErrorCode", required = true)
    protected int errorCode;

    /**
     * Gets the value of the community property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the community property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCommunity().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link FindCommunity }
     * 
     * 
     */
    public List<FindCommunity> getCommunity() {
        // The list is created lazily, so callers never see null. An absent list and an empty one
        // look the same.
        if (community == null) {
            community = new ArrayList<FindCommunity>();
        }
        return this.community;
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
