package com.dorviren.clublead.plugins.ext.impl.bankvalidation.postcodeanywhere.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Results complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Results">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IsCorrect" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="IsDirectDebitCapable" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="StatusInformation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CorrectedSortCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CorrectedAccountNumber" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IBAN" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Bank" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="BankBIC" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Branch" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="BranchBIC" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ContactAddressLine1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ContactAddressLine2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ContactPostTown" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ContactPostcode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ContactPhone" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ContactFax" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="FasterPaymentsSupported" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="CHAPSSupported" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Results", propOrder = {
    "isCorrect",
    "isDirectDebitCapable",
    "statusInformation",
    "correctedSortCode",
    "correctedAccountNumber",
    "iban",
    "bank",
    "bankBIC",
    "branch",
    "branchBIC",
    "contactAddressLine1",
    "contactAddressLine2",
    "contactPostTown",
    "contactPostcode",
    "contactPhone",
    "contactFax",
    "fasterPaymentsSupported",
    "chapsSupported"
})
public class Results {

    // The four boolean elements are required in the schema and held in primitive fields. If one is
    // missing from a reply, its field keeps the default false, which cannot be told apart from an
    // explicit false.
    @XmlElement(name = "IsCorrect")
    protected boolean isCorrect;
    @XmlElement(name = "IsDirectDebitCapable")
    protected boolean isDirectDebitCapable;
    // Every string element is optional. A missing one leaves its field null, and a null field is
    // left out when this object is marshalled. For example, a reply with IsCorrect true and no
    // Bank element gives isIsCorrect() true and getBank() null.
    @XmlElement(name = "StatusInformation")
    protected String statusInformation;
    @XmlElement(name = "CorrectedSortCode")
    protected String correctedSortCode;
    @XmlElement(name = "CorrectedAccountNumber")
    protected String correctedAccountNumber;
    // The field is lower case while the element is IBAN. propOrder lists field names, not element
    // names, so renaming any field here means updating propOrder too.
    @XmlElement(name = "IBAN")
    protected String iban;
    @XmlElement(name = "Bank")
    protected String bank;
    @XmlElement(name = "BankBIC")
    protected String bankBIC;
    @XmlElement(name = "Branch")
    protected String branch;
    @XmlElement(name = "BranchBIC")
    protected String branchBIC;
    @XmlElement(name = "ContactAddressLine1")
    protected String contactAddressLine1;
    @XmlElement(name = "ContactAddressLine2")
    protected String contactAddressLine2;
    @XmlElement(name = "ContactPostTown")
    protected String contactPostTown;
    @XmlElement(name = "ContactPostcode")
    protected String contactPostcode;
    @XmlElement(name = "ContactPhone")
    protected String contactPhone;
    @XmlElement(name = "ContactFax")
    protected String contactFax;
    // This element is marshalled after all the contact strings because propOrder puts it there.
    // Element order comes from propOrder, not from the order of fields in the class.
    @XmlElement(name = "FasterPaymentsSupported")
    protected boolean fasterPaymentsSupported;
    // Element CHAPSSupported binds to field chapsSupported. The accessors use the upper-case form,
    // isCHAPSSupported and setCHAPSSupported.
    @XmlElement(name = "CHAPSSupported")
    protected boolean chapsSupported;

    /**
     * Gets the value of the isCorrect property.
     * 
     */
    public boolean isIsCorrect() {
        // The property name already begins with "is", so the boolean getter becomes isIsCorrect.
        // Renaming it does not change the binding, because JAXB reads the field.
        return isCorrect;
    }

    /**
     * Sets the value of the isCorrect property.
     * 
     */
    public void setIsCorrect(boolean value) {
        // A primitive cannot be null, so this element is always written when marshalling. Setting
        // false and never setting the value produce the same output.
        this.isCorrect = value;
    }

    /**
     * Gets the value of the isDirectDebitCapable property.
     * 
     */
    public boolean isIsDirectDebitCapable() {
        // Same naming rule as isIsCorrect. Returns false when the element was absent as well as
        // when it was sent as false.
        return isDirectDebitCapable;
    }

    /**
     * Sets the value of the isDirectDebitCapable property.
     * 
     */
    public void setIsDirectDebitCapable(boolean value) {
        this.isDirectDebitCapable = value;
    }

    /**
     * Gets the value of the statusInformation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatusInformation() {
        // Null whenever the reply has no StatusInformation element, so check before use.
        return statusInformation;
    }

    /**
     * Sets the value of the statusInformation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatusInformation(String value) {
        // Setting null leaves the element out of marshalled output rather than writing an empty
        // one. The same holds for every string setter in this class.
        this.statusInformation = value;
    }

    /**
     * Gets the value of the correctedSortCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCorrectedSortCode() {
        // Null unless the reply carries CorrectedSortCode.
        return correctedSortCode;
    }

    /**
     * Sets the value of the correctedSortCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCorrectedSortCode(String value) {
        this.correctedSortCode = value;
    }

    /**
     * Gets the value of the correctedAccountNumber property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCorrectedAccountNumber() {
        // Null unless the reply carries CorrectedAccountNumber.
        return correctedAccountNumber;
    }

    /**
     * Sets the value of the correctedAccountNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCorrectedAccountNumber(String value) {
        this.correctedAccountNumber = value;
    }

    /**
     * Gets the value of the iban property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIBAN() {
        // Null unless the reply carries IBAN. The value is returned exactly as received, with no
        // format check here.
        return iban;
    }

    /**
     * Sets the value of the iban property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIBAN(String value) {
        this.iban = value;
    }

    /**
     * Gets the value of the bank property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBank() {
        return bank;
    }

    /**
     * Sets the value of the bank property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBank(String value) {
        this.bank = value;
    }

    /**
     * Gets the value of the bankBIC property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBankBIC() {
        return bankBIC;
    }

    /**
     * Sets the value of the bankBIC property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBankBIC(String value) {
        this.bankBIC = value;
    }

    /**
     * Gets the value of the branch property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBranch() {
        return branch;
    }

    /**
     * Sets the value of the branch property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBranch(String value) {
        this.branch = value;
    }

    /**
     * Gets the value of the branchBIC property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBranchBIC() {
        return branchBIC;
    }

    /**
     * Sets the value of the branchBIC property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBranchBIC(String value) {
        this.branchBIC = value;
    }

    /**
     * Gets the value of the contactAddressLine1 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContactAddressLine1() {
        return contactAddressLine1;
    }

    /**
     * Sets the value of the contactAddressLine1 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContactAddressLine1(String value) {
        this.contactAddressLine1 = value;
    }

    /**
     * Gets the value of the contactAddressLine2 property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContactAddressLine2() {
        return contactAddressLine2;
    }

    /**
     * Sets the value of the contactAddressLine2 property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContactAddressLine2(String value) {
        this.contactAddressLine2 = value;
    }

    /**
     * Gets the value of the contactPostTown property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContactPostTown() {
        return contactPostTown;
    }

    /**
     * Sets the value of the contactPostTown property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContactPostTown(String value) {
        this.contactPostTown = value;
    }

    /**
     * Gets the value of the contactPostcode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContactPostcode() {
        return contactPostcode;
    }

    /**
     * Sets the value of the contactPostcode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContactPostcode(String value) {
        this.contactPostcode = value;
    }

    /**
     * Gets the value of the contactPhone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContactPhone() {
        return contactPhone;
    }

    /**
     * Sets the value of the contactPhone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContactPhone(String value) {
        this.contactPhone = value;
    }

    /**
     * Gets the value of the contactFax property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getContactFax() {
        return contactFax;
    }

    /**
     * Sets the value of the contactFax property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setContactFax(String value) {
        this.contactFax = value;
    }

    /**
     * Gets the value of the fasterPaymentsSupported property.
     * 
     */
    public boolean isFasterPaymentsSupported() {
        // Returns false if the reply omitted FasterPaymentsSupported.
        return fasterPaymentsSupported;
    }

    /**
     * Sets the value of the fasterPaymentsSupported property.
     * 
     */
    public void setFasterPaymentsSupported(boolean value) {
        this.fasterPaymentsSupported = value;
    }

    /**
     * Gets the value of the chapsSupported property.
     * 
     */
    public boolean isCHAPSSupported() {
        // Returns false if the reply omitted CHAPSSupported.
        return chapsSupported;
    }

    /**
     * Sets the value of the chapsSupported property.
     * 
     */
    public void setCHAPSSupported(boolean value) {
        this.chapsSupported = value;
    }

}
