/*
 * Binds an XML complex type that extends CurrValueImpl, so it carries the parent's CurrCode and
 * Value elements plus an optional decimal Rate element. The Rate accessors follow the parent's
 * pattern: lock the monitor, check that the object is still attached, then find, add or remove the
 * first Rate child through the store.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrRateValue;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeRate;

import java.math.BigDecimal;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * An XML Type(http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class CurrRateValueImpl extends CurrValueImpl
    implements CurrRateValue
{
    private static final long serialVersionUID = 1L;

    public CurrRateValueImpl(SchemaType sType)
    {
        super(sType);
    }

    private static final javax.xml.namespace.QName RATE$0 = new QName("http://www.coda.com/efinance/schemas/common", "Rate");

    /**
     * Gets the "Rate" element
     */
    public BigDecimal getRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns null when Rate is absent and its content as a BigDecimal otherwise, so
            // callers must handle null before doing arithmetic.
            target = (SimpleValue) get_store().find_element_user(RATE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "Rate" element
     */
    public TypeRate xgetRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeRate target = null;
            // Returns the stored TypeRate object, or null. Reading never creates the element.
            target = (TypeRate) get_store().find_element_user(RATE$0, 0);
            return target;
        }
    }

    /**
     * True if has "Rate" element
     */
    public boolean isSetRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Because Rate is optional, this count test is the direct way to check for its
            // presence.
            return get_store().count_elements(RATE$0) != 0;
        }
    }

    /**
     * Sets the "Rate" element
     */
    public void setRate(BigDecimal rate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Updates the existing element in place or appends one when it is missing, so a single
            // setter call never produces a second Rate.
            target = (SimpleValue) get_store().find_element_user(RATE$0, 0);
            if (target == null)
            {
                target = (SimpleValue) get_store().add_element_user(RATE$0);
            }
            target.setBigDecimalValue(rate);
        }
    }

    /**
     * Sets (as xml) the "Rate" element
     */
    public void xsetRate(TypeRate rate)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeRate target = null;
            target = (TypeRate) get_store().find_element_user(RATE$0, 0);
            if (target == null)
            {
                target = (TypeRate) get_store().add_element_user(RATE$0);
            }
            // Copies the content of the given TypeRate into the stored element.
            target.set(rate);
        }
    }

    /**
     * Unsets the "Rate" element
     */
    public void unsetRate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Rate, after which getRate and xgetRate return null.
            get_store().remove_element(RATE$0, 0);
        }
    }
}
