package com.dorviren.clublead.personaldata.teleadress.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The api result
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "api_result", propOrder = {
    "recordList"
})
public class ApiResult {

    // This holds the repeated record_list elements. It stays null when none arrive, and the getter
    // turns that into an empty list, so an absent list and an empty one look the same to callers.
    @XmlElement(name = "record_list")
    protected List<RecordList> recordList;
    // This is optional and stays null when the response carries no error_text attribute.
    @XmlAttribute(name = "error_text")
    protected String errorText;
    // The int attributes from here on are marked required but are primitives. One missing from a
    // response leaves its field at 0, which cannot be told apart from a real 0. Marshalling always
    // writes them.
    @XmlAttribute(name = "count_private", required = true)
    protected int countPrivate;
    @XmlAttribute(name = "count_company", required = true)
    protected int countCompany;
    @XmlAttribute(name = "rowcount_private", required = true)
    protected int rowcountPrivate;
    @XmlAttribute(name = "rowcount_company", required = true)
    protected int rowcountCompany;
    // No name is given, so the attribute name comes from the field: rowcount.
    @XmlAttribute(required = true)
    protected int rowcount;
    @XmlAttribute(name = "response_time", required = true)
    protected int responseTime;
    @XmlAttribute(name = "error_code", required = true)
    protected int errorCode;

    /**
     * Gets the value of the recordList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the recordList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getRecordList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link RecordList }
     * 
     * 
     */
    public List<RecordList> getRecordList() {
        // The list is created on the first call and then kept, so adding to the returned list
        // changes this object.
        if (recordList == null) {
            recordList = new ArrayList<RecordList>();
        }
        return this.recordList;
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
     * Gets the value of the countPrivate property.
     * 
     */
    public int getCountPrivate() {
        return countPrivate;
    }

    /**
     * Sets the value of the countPrivate property.
     * 
     */
    public void setCountPrivate(int value) {
        this.countPrivate = value;
    }

    /**
     * Gets the value of the countCompany property.
     * 
     */
    public int getCountCompany() {
        return countCompany;
    }

    /**
     * Sets the value of the countCompany property.
     * 
     */
    public void setCountCompany(int value) {
        this.countCompany = value;
    }

    /**
     * Gets the value of the rowcountPrivate property.
     * 
     */
    public int getRowcountPrivate() {
        return rowcountPrivate;
    }

    /**
     * Sets the value of the rowcountPrivate property.
     * 
     */
    public void setRowcountPrivate(int value) {
        this.rowcountPrivate = value;
    }

    /**
     * Gets the value of the rowcountCompany property.
     * 
     */
    public int getRowcountCompany() {
        return rowcountCompany;
    }

    /**
     * Sets the value of the rowcountCompany property.
     * 
     */
    public void setRowcountCompany(int value) {
        this.rowcountCompany = value;
    }

    /**
     * Gets the value of the rowcount property.
     * 
     */
    public int getRowcount() {
        return rowcount;
    }

    /**
     * Sets the value of the rowcount property.
     * 
     */
    public void setRowcount(int value) {
        this.rowcount = value;
    }

    /**
     * Gets the value of the responseTime property.
     * 
     */
    public int getResponseTime() {
        return responseTime;
    }

    /**
     * Sets the value of the responseTime property.
     * 
     */
    public void setResponseTime(int value) {
        this.responseTime = value;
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
