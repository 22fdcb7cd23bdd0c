package com.dorviren.clublead.plugins.ext.bankfraud.experian.card;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CardDate complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CardDate", namespace = "http://experianpayments.com/bankwizardcard/xsd/2010/09")
public class CardDate {

    /**
     * Primitive ints default to 0, so an unset month or year is written as 0 rather than left out.
     * Nothing here checks that the month lies between 1 and 12.
     */
    @XmlAttribute(name = "Month", required = true)
    protected int month;
    @XmlAttribute(name = "Year", required = true)
    protected int year;

    /**
     * Gets the value of the month property.
     * 
     */
    public int getMonth() {
        return month;
    }

    /**
     * Sets the value of the month property.
     * 
     */
    public void setMonth(int value) {
        this.month = value;
    }

    /**
     * Gets the value of the year property.
     * 
     */
    public int getYear() {
        return year;
    }

    /**
     * Sets the value of the year property.
     * 
     */
    public void setYear(int value) {
        this.year = value;
    }

}
