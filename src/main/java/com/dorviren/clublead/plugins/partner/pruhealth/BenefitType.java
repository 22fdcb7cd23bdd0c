package com.dorviren.clublead.plugins.partner.pruhealth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for BenefitType complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="BenefitType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://www.pruhealth.co.uk/vitality}offers" minOccurs="0"/>
 *         &lt;element ref="{http://www.pruhealth.co.uk/vitality}lastCollection" minOccurs="0"/>
 *         &lt;element ref="{http://www.pruhealth.co.uk/vitality}additionalInfo" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="earliestStartDate" type="{http://www.w3.org/2001/XMLSchema}date" />
 *       &lt;attribute name="endDate" type="{http://www.w3.org/2001/XMLSchema}date" />
 *       &lt;attribute name="id" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="lastestStartDate" type="{http://www.w3.org/2001/XMLSchema}date" />
 *       &lt;attribute name="membershipNo" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="partnerBranchEntityNo" type="{http://www.w3.org/2001/XMLSchema}long" />
 *       &lt;attribute name="startDate" type="{http://www.w3.org/2001/XMLSchema}date" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BenefitType", propOrder = { "offers", "lastCollection", "additionalInfo" })
public class BenefitType {

    // offers, lastCollection and additionalInfo are optional child elements written in this order.
    // A null field omits its element.
    protected OffersType offers;
    protected LastCollectionType lastCollection;
    protected AdditionalInfoType additionalInfo;
    // The remaining fields are optional attributes qualified with the vitality namespace. The four
    // calendars are declared as xs:date, so they are expected to hold a date and optionally a
    // timezone, with no time of day.
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar earliestStartDate;
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar endDate;
    // id is a plain string attribute, and nothing here checks its form.
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    protected String id;
    // The attribute name is taken verbatim from the field name lastestStartDate. Renaming the
    // field changes the attribute name on the wire.
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar lastestStartDate;
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    protected String membershipNo;
    // partnerBranchEntityNo is boxed, so null omits the attribute, unlike 0, which is written.
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    protected Long partnerBranchEntityNo;
    // No ordering is enforced among earliestStartDate, lastestStartDate, startDate and endDate,
    // and the setters accept any combination.
    @XmlAttribute(namespace = "http://www.pruhealth.co.uk/vitality")
    @XmlSchemaType(name = "date")
    protected XMLGregorianCalendar startDate;

    /**
     * Gets the value of the offers property.
     * 
     * @return possible object is {@link OffersType }
     * 
     */
    public OffersType getOffers() {
        return offers;
    }

    /**
     * Sets the value of the offers property.
     * 
     * @param value
     *            allowed object is {@link OffersType }
     * 
     */
    public void setOffers(OffersType value) {
        this.offers = value;
    }

    /**
     * Gets the value of the lastCollection property.
     * 
     * @return possible object is {@link LastCollectionType }
     * 
     */
    public LastCollectionType getLastCollection() {
        return lastCollection;
    }

    /**
     * Sets the value of the lastCollection property.
     * 
     * @param value
     *            allowed object is {@link LastCollectionType }
     * 
     */
    public void setLastCollection(LastCollectionType value) {
        this.lastCollection = value;
    }

    /**
     * Gets the value of the additionalInfo property.
     * 
     * @return possible object is {@link AdditionalInfoType }
     * 
     */
    public AdditionalInfoType getAdditionalInfo() {
        return additionalInfo;
    }

    /**
     * Sets the value of the additionalInfo property.
     * 
     * @param value
     *            allowed object is {@link AdditionalInfoType }
     * 
     */
    public void setAdditionalInfo(AdditionalInfoType value) {
        this.additionalInfo = value;
    }

    /**
     * Gets the value of the earliestStartDate property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getEarliestStartDate() {
        // The getter returns the stored calendar, not a copy, so changing it alters this benefit.
        return earliestStartDate;
    }

    /**
     * Sets the value of the earliestStartDate property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setEarliestStartDate(XMLGregorianCalendar value) {
        this.earliestStartDate = value;
    }

    /**
     * Gets the value of the endDate property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getEndDate() {
        return endDate;
    }

    /**
     * Sets the value of the endDate property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setEndDate(XMLGregorianCalendar value) {
        this.endDate = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the lastestStartDate property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getLastestStartDate() {
        return lastestStartDate;
    }

    /**
     * Sets the value of the lastestStartDate property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setLastestStartDate(XMLGregorianCalendar value) {
        this.lastestStartDate = value;
    }

    /**
     * Gets the value of the membershipNo property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMembershipNo() {
        return membershipNo;
    }

    /**
     * Sets the value of the membershipNo property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setMembershipNo(String value) {
        this.membershipNo = value;
    }

    /**
     * Gets the value of the partnerBranchEntityNo property.
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getPartnerBranchEntityNo() {
        return partnerBranchEntityNo;
    }

    /**
     * Sets the value of the partnerBranchEntityNo property.
     * 
     * @param value
     *            allowed object is {@link Long }
     * 
     */
    public void setPartnerBranchEntityNo(Long value) {
        this.partnerBranchEntityNo = value;
    }

    /**
     * Gets the value of the startDate property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getStartDate() {
        return startDate;
    }

    /**
     * Sets the value of the startDate property.
     * 
     * @param value
     *            allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setStartDate(XMLGregorianCalendar value) {
        this.startDate = value;
    }

}
