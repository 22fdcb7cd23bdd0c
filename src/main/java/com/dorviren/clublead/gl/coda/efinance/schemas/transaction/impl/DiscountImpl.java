/*
 * Binds a discount element with three optional children, Date, Rate and Value, to Java values over
 * the XMLBeans store. Each child has the same set of operations: a converting getter (Calendar or
 * BigDecimal) that returns null when the child is absent, and an x-getter returning the
 * schema-typed XML object. There is also a presence test, a setter that creates the child on first
 * use, a typed x-setter and an unset that removes it. Every method locks monitor() and calls
 * check_orphaned() before reaching the store, and each touches only index 0 of its child.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDate;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Discount;

import java.math.BigDecimal;
import java.util.Calendar;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Discount(@http://www.coda.com/efinance/schemas/transaction).
 * This is a complex type.
 */
public class DiscountImpl extends XmlComplexContentImpl implements Discount {
    private static final long serialVersionUID = 1L;
    
    public DiscountImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Lookups match on both namespace and local name. Rate and Value share the TypeMoney schema
     * type but stay distinct through these QNames.
     */
    private static final QName DATE$0 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "Date");
    private static final QName RATE$2 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "Rate");
    private static final QName VALUE$4 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "Value");
    
    
    /**
     * Gets the "Date" element
     */
    public Calendar getDate() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // A missing Date yields null rather than an exception, so callers need isSetDate or a
            // null check before using the Calendar.
            target = (SimpleValue)get_store().find_element_user(DATE$0, 0);
            if (target == null) {
                return null;
            }
            // XMLBeans converts the element's lexical date text into a Calendar.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "Date" element
     */
    public TypeDate xgetDate() {
        synchronized (monitor()) {
            check_orphaned();
            TypeDate target = null;
            // Returns the live TypeDate child or null; changes made to it update this Discount's
            // XML directly.
            target = (TypeDate)get_store().find_element_user(DATE$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "Date" element
     */
    public boolean isSetDate() {
        synchronized (monitor()) {
            check_orphaned();
            // Counts Date children; any count above zero means set, even if the text is empty.
            return get_store().count_elements(DATE$0) != 0;
        }
    }
    
    /**
     * Sets the "Date" element
     */
    public void setDate(Calendar date) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-append means these setters keep at most one Date child: a second call
            // rewrites the same element.
            target = (SimpleValue)get_store().find_element_user(DATE$0, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(DATE$0);
            }
            target.setCalendarValue(date);
        }
    }
    
    /**
     * Sets (as xml) the "Date" element
     */
    public void xsetDate(TypeDate date) {
        synchronized (monitor()) {
            check_orphaned();
            TypeDate target = null;
            target = (TypeDate)get_store().find_element_user(DATE$0, 0);
            if (target == null) {
                target = (TypeDate)get_store().add_element_user(DATE$0);
            }
            // Copies the TypeDate argument's content into the found or newly appended Date child
            // instead of keeping a reference to the argument.
            target.set(date);
        }
    }
    
    /**
     * Unsets the "Date" element
     */
    public void unsetDate() {
        synchronized (monitor()) {
            check_orphaned();
            get_store().remove_element(DATE$0, 0);
        }
    }
    
    /**
     * Gets the "Rate" element
     */
    public BigDecimal getRate() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Rate is held as the TypeMoney schema type but read as BigDecimal. A rate written as
            // 2.5 therefore comes back as exactly 2.5, with no floating-point rounding.
            target = (SimpleValue)get_store().find_element_user(RATE$2, 0);
            if (target == null) {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "Rate" element
     */
    public TypeMoney xgetRate() {
        synchronized (monitor()) {
            check_orphaned();
            TypeMoney target = null;
            target = (TypeMoney)get_store().find_element_user(RATE$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "Rate" element
     */
    public boolean isSetRate() {
        synchronized (monitor()) {
            check_orphaned();
            // Presence test for Rate, separate from Value even though both carry TypeMoney.
            return get_store().count_elements(RATE$2) != 0;
        }
    }
    
    /**
     * Sets the "Rate" element
     */
    public void setRate(BigDecimal rate) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Creates Rate on first set and reuses it afterwards, so setRate followed by getRate
            // returns the value just written.
            target = (SimpleValue)get_store().find_element_user(RATE$2, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(RATE$2);
            }
            target.setBigDecimalValue(rate);
        }
    }
    
    /**
     * Sets (as xml) the "Rate" element
     */
    public void xsetRate(TypeMoney rate) {
        synchronized (monitor()) {
            check_orphaned();
            TypeMoney target = null;
            // Same find-or-create as setRate, but the TypeMoney argument's content is copied in.
            target = (TypeMoney)get_store().find_element_user(RATE$2, 0);
            if (target == null) {
                target = (TypeMoney)get_store().add_element_user(RATE$2);
            }
            target.set(rate);
        }
    }
    
    /**
     * Unsets the "Rate" element
     */
    public void unsetRate() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first Rate child, after which getRate returns null if only one was
            // present.
            get_store().remove_element(RATE$2, 0);
        }
    }
    
    /**
     * Gets the "Value" element
     */
    public BigDecimal getValue() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Value parallels Rate: both use TypeMoney and BigDecimal and differ only in the QName
            // looked up.
            target = (SimpleValue)get_store().find_element_user(VALUE$4, 0);
            if (target == null) {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "Value" element
     */
    public TypeMoney xgetValue() {
        synchronized (monitor()) {
            check_orphaned();
            TypeMoney target = null;
            target = (TypeMoney)get_store().find_element_user(VALUE$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "Value" element
     */
    public boolean isSetValue() {
        synchronized (monitor()) {
            check_orphaned();
            // True when at least one Value child exists.
            return get_store().count_elements(VALUE$4) != 0;
        }
    }
    
    /**
     * Sets the "Value" element
     */
    public void setValue(BigDecimal value) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-append as for the other children, so the Value element is created only on
            // its first set.
            target = (SimpleValue)get_store().find_element_user(VALUE$4, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(VALUE$4);
            }
            target.setBigDecimalValue(value);
        }
    }
    
    /**
     * Sets (as xml) the "Value" element
     */
    public void xsetValue(TypeMoney value) {
        synchronized (monitor()) {
            check_orphaned();
            TypeMoney target = null;
            target = (TypeMoney)get_store().find_element_user(VALUE$4, 0);
            if (target == null) {
                target = (TypeMoney)get_store().add_element_user(VALUE$4);
            }
            // Copies the typed money object's content into the Value child.
            target.set(value);
        }
    }
    
    /**
     * Unsets the "Value" element
     */
    public void unsetValue() {
        synchronized (monitor()) {
            check_orphaned();
            // Afterwards, with a single Value present before, getValue returns null and isSetValue
            // false.
            get_store().remove_element(VALUE$4, 0);
        }
    }
}
