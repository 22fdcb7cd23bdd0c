package com.dorviren.clublead.personaldata.teleadress.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * object for query arguments
 * 
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FindPersonClass", namespace = "http://api.teleadress.se/FindPerson", propOrder = {
    "queryParams",
    "queryColumns"
})
public class FindPersonClass
    extends MarshalByRefObject
{

    // This is the argument of find. propOrder requires QueryParams to be written before
    // QueryColumns, and either one left null is omitted. The abstract base class has no fields and
    // adds nothing to the element.
    @XmlElement(name = "QueryParams")
    protected QueryParamsClass queryParams;
    @XmlElement(name = "QueryColumns")
    protected QueryColumnsClass queryColumns;
    // The string attributes are left out of the element when they are null.
    @XmlAttribute(name = "UserId")
    protected String userId;
    // Password sits beside UserId here, not beside User as in the Query argument types.
    @XmlAttribute(name = "Password")
    protected String password;
    @XmlAttribute(name = "AccountID")
    protected String accountID;
    // This is a required int, so it is always marshalled. If it is never set, the value 0 is sent.
    @XmlAttribute(name = "TargetType", required = true)
    protected int targetType;

    /**
     * Gets the value of the queryParams property.
     * 
     * @return
     *     possible object is
     *     {@link QueryParamsClass }
     *     
     */
    public QueryParamsClass getQueryParams() {
        return queryParams;
    }

    /**
     * Sets the value of the queryParams property.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryParamsClass }
     *     
     */
    public void setQueryParams(QueryParamsClass value) {
        this.queryParams = value;
    }

    /**
     * Gets the value of the queryColumns property.
     * 
     * @return
     *     possible object is
     *     {@link QueryColumnsClass }
     *     
     */
    public QueryColumnsClass getQueryColumns() {
        return queryColumns;
    }

    /**
     * Sets the value of the queryColumns property.
     * 
     * @param value
     *     allowed object is
     *     {@link QueryColumnsClass }
     *     
     */
    public void setQueryColumns(QueryColumnsClass value) {
        this.queryColumns = value;
    }

    /**
     * Gets the value of the userId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserId(String value) {
        this.userId = value;
    }

    /**
     * Gets the value of the password property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the accountID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAccountID() {
        return accountID;
    }

    /**
     * Sets the value of the accountID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAccountID(String value) {
        this.accountID = value;
    }

    /**
     * Gets the value of the targetType property.
     * 
     */
    public int getTargetType() {
        return targetType;
    }

    /**
     * Sets the value of the targetType property.
     * 
     */
    public void setTargetType(int value) {
        this.targetType = value;
    }

}
