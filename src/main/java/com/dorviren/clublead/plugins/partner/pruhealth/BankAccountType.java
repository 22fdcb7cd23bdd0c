package com.dorviren.clublead.plugins.partner.pruhealth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BankAccountType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="BankAccountType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;attribute name="accountHolderName" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="accountNo" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="accountType" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="sortCode" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BankAccountType")
public class BankAccountType {

    /**
     * All four attributes are required and namespace-qualified. A null is omitted on marshal
     * rather than rejected, so the caller must set every one.
     */
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality", required = true)
    protected String accountHolderName;
    /**
     * accountNo is held as a string, so leading zeros are kept where a numeric type would drop
     * them. No format or length check happens here.
     */
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality", required = true)
    protected String accountNo;
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality", required = true)
    protected String accountType;
    /**
     * sortCode is likewise a string, so leading zeros survive, and its format is not checked.
     */
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality", required = true)
    protected String sortCode;

    /**
     * Gets the value of the accountHolderName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAccountHolderName() {
        return accountHolderName;
    }

    /**
     * Sets the value of the accountHolderName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAccountHolderName(String value) {
        this.accountHolderName = value;
    }

    /**
     * Gets the value of the accountNo property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAccountNo() {
        return accountNo;
    }

    /**
     * Sets the value of the accountNo property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAccountNo(String value) {
        this.accountNo = value;
    }

    /**
     * Gets the value of the accountType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAccountType() {
        return accountType;
    }

    /**
     * Sets the value of the accountType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAccountType(String value) {
        this.accountType = value;
    }

    /**
     * Gets the value of the sortCode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSortCode() {
        return sortCode;
    }

    /**
     * Sets the value of the sortCode property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setSortCode(String value) {
        this.sortCode = value;
    }

}
