package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for BranchDataType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BranchDataType", propOrder = { "institutionName", "branchName", "address",
        "telephoneNumber", "faxNumber", "closureDate", "redirectedTo" })
public class BranchDataType {

    // Every element here is optional and reads back as null when absent. Their XML order is fixed
    // by propOrder, so adding or moving a field means updating that list as well.
    protected String institutionName;
    protected String branchName;
    // The address is a nested object. When it is null, no address element is written.
    protected BranchAddressType address;
    // Telephone and fax numbers are kept as plain strings, so no format is applied or checked
    // here.
    protected String telephoneNumber;
    protected String faxNumber;
    // This maps to xs:date and is null when the response gives no closure date.
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar closureDate;
    protected String redirectedTo;
    // subBranchNumber is an attribute rather than an element, which is why it does not appear in
    // propOrder.
    @XmlAttribute
    protected BigInteger subBranchNumber;

    /**
     * Gets the value of the institutionName property.
     * 
     * @return possible object is {@link String }
     */
    public String getInstitutionName() {
        return institutionName;
    }

    /**
     * Sets the value of the institutionName property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setInstitutionName(String value) {
        this.institutionName = value;
    }

    /**
     * Gets the value of the branchName property.
     * 
     * @return possible object is {@link String }
     */
    public String getBranchName() {
        return branchName;
    }

    /**
     * Sets the value of the branchName property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setBranchName(String value) {
        this.branchName = value;
    }

    /**
     * Gets the value of the address property.
     * 
     * @return possible object is {@link BranchAddressType }
     */
    public BranchAddressType getAddress() {
        return address;
    }

    /**
     * Sets the value of the address property.
     * 
     * @param value
     *            allowed object is {@link BranchAddressType }
     */
    public void setAddress(BranchAddressType value) {
        this.address = value;
    }

    /**
     * Gets the value of the telephoneNumber property.
     * 
     * @return possible object is {@link String }
     */
    public String getTelephoneNumber() {
        return telephoneNumber;
    }

    /**
     * Sets the value of the telephoneNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setTelephoneNumber(String value) {
        this.telephoneNumber = value;
    }

    /**
     * Gets the value of the faxNumber property.
     * 
     * @return possible object is {@link String }
     */
    public String getFaxNumber() {
        return faxNumber;
    }

    /**
     * Sets the value of the faxNumber property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setFaxNumber(String value) {
        this.faxNumber = value;
    }

    /**
     * Gets the value of the closureDate property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     */
    public XMLGregorianCalendar getClosureDate() {
        return closureDate;
    }

    /**
     * Sets the value of the closureDate property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     */
    public void setClosureDate(XMLGregorianCalendar value) {
        this.closureDate = value;
    }

    /**
     * Gets the value of the redirectedTo property.
     * 
     * @return possible object is {@link String }
     */
    public String getRedirectedTo() {
        return redirectedTo;
    }

    /**
     * Sets the value of the redirectedTo property.
     * 
     * @param value
     *            allowed object is {@link String }
     */
    public void setRedirectedTo(String value) {
        this.redirectedTo = value;
    }

    /**
     * Gets the value of the subBranchNumber property.
     * 
     * @return possible object is {@link BigInteger }
     */
    public BigInteger getSubBranchNumber() {
        return subBranchNumber;
    }

    /**
     * Sets the value of the subBranchNumber property.
     * 
     * @param value
     *            allowed object is {@link BigInteger }
     */
    public void setSubBranchNumber(BigInteger value) {
        this.subBranchNumber = value;
    }

}
