package com.dorviren.clublead.plugins.partner.pruhealth;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element sequence to action, entityNo, benefit. It must name every bound
 * field, and reordering it changes the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MaintainBenefitRequestType", propOrder = {
    "action",
    "entityNo",
    "benefit"
})
public class MaintainBenefitRequestType {

    // namespace = "" makes action and entityNo unqualified elements. Benefit is not, and takes the
    // package default.
    @XmlElement(namespace = "")
    protected long action;
    @XmlElement(namespace = "")
    protected long entityNo;
    // A null benefit is omitted despite required = true.
    @XmlElement(required = true)
    protected BenefitType benefit;

    /**
     * Gets the value of the action property.
     * 
     */
    public long getAction() {
        return action;
    }

    /**
     * Sets the value of the action property.
     * 
     */
    public void setAction(long value) {
        this.action = value;
    }

    /**
     * Gets the value of the entityNo property.
     * 
     */
    public long getEntityNo() {
        return entityNo;
    }

    /**
     * Sets the value of the entityNo property.
     * 
     */
    public void setEntityNo(long value) {
        this.entityNo = value;
    }

    /**
     * Gets the value of the benefit property.
     * 
     * @return
     *     possible object is
     *     {@link BenefitType }
     *     
     */
    public BenefitType getBenefit() {
        return benefit;
    }

    /**
     * Sets the value of the benefit property.
     * 
     * @param value
     *     allowed object is
     *     {@link BenefitType }
     *     
     */
    public void setBenefit(BenefitType value) {
        this.benefit = value;
    }

}
