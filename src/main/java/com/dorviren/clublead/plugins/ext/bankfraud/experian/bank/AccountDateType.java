package com.dorviren.clublead.plugins.ext.bankfraud.experian.bank;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Date represented only by day, month and year
 * 
 * <p>Java class for AccountDateType complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccountDateType", propOrder = {
        "day",
        "month",
        "year"
})
public class AccountDateType {

    // Day and month are Integer wrappers, so an absent element stays null instead of becoming 0.
    // Only the year is marked required.
    protected Integer day;
    protected Integer month;
    // The year is required but held as a String. No numeric range or format check is made here, so
    // the text is kept exactly as received.
    @XmlElement(required = true)
    protected String year;

    /**
     * Gets the value of the day property.
     * 
     * @return
     *         possible object is
     *         {@link Integer }
     */
    public Integer getDay() {
        return day;
    }

    /**
     * Sets the value of the day property.
     * 
     * @param value
     *            allowed object is
     *            {@link Integer }
     */
    public void setDay(Integer value) {
        this.day = value;
    }

    /**
     * Gets the value of the month property.
     * 
     * @return
     *         possible object is
     *         {@link Integer }
     */
    public Integer getMonth() {
        return month;
    }

    /**
     * Sets the value of the month property.
     * 
     * @param value
     *            allowed object is
     *            {@link Integer }
     */
    public void setMonth(Integer value) {
        this.month = value;
    }

    /**
     * Gets the value of the year property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     */
    public String getYear() {
        return year;
    }

    /**
     * Sets the value of the year property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     */
    public void setYear(String value) {
        this.year = value;
    }

}
