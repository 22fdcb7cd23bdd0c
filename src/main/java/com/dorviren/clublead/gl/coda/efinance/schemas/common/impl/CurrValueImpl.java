/*
 * Binds an XML complex type that holds a currency code as text and an amount as a decimal, each as
 * a child element. Each accessor synchronizes on the object's monitor and checks that the object
 * is still attached before it goes through the XMLBeans store. Getters read index 0 and return
 * null when the element is absent, and setters update that element or append it. There are no
 * isSet or unset methods for these two elements, so once written they can be changed but not
 * removed through these accessors. CurrRateValueImpl extends this class with a Rate element.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.CurrValue;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney;

import java.math.BigDecimal;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Type(http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class CurrValueImpl extends XmlComplexContentImpl
    implements CurrValue
{
    private static final long serialVersionUID = 1L;

    public CurrValueImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Store keys for the two elements. The same namespace and local name as VALUE$2 is used by
     * CriteriaImpl, but there the element is handled as text rather than as a decimal.
     */
    private static final javax.xml.namespace.QName CURRCODE$0 = new QName("http://www.coda.com/efinance/schemas/common", "CurrCode");
    private static final javax.xml.namespace.QName VALUE$2 = new QName("http://www.coda.com/efinance/schemas/common", "Value");

    /**
     * Gets the "CurrCode" element
     */
    public String getCurrCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only the first CurrCode is read, and absence yields null.
            target = (SimpleValue) get_store().find_element_user(CURRCODE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "CurrCode" element
     */
    public TypeGeneralCode xgetCurrCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeGeneralCode target = null;
            // Returns the TypeGeneralCode held in the document, or null. The same type backs the
            // Code element in ExtensionRefImpl.
            target = (TypeGeneralCode) get_store().find_element_user(CURRCODE$0, 0);
            return target;
        }
    }

    /**
     * Sets the "CurrCode" element
     */
    public void setCurrCode(String currCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The existing element is reused, and one is appended only if none exists, which keeps
            // a single CurrCode under repeated calls.
            target = (SimpleValue) get_store().find_element_user(CURRCODE$0, 0);
            if (target == null)
            {
                target = (SimpleValue) get_store().add_element_user(CURRCODE$0);
            }
            target.setStringValue(currCode);
        }
    }

    /**
     * Sets (as xml) the "CurrCode" element
     */
    public void xsetCurrCode(TypeGeneralCode currCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeGeneralCode target = null;
            target = (TypeGeneralCode) get_store().find_element_user(CURRCODE$0, 0);
            if (target == null)
            {
                target = (TypeGeneralCode) get_store().add_element_user(CURRCODE$0);
            }
            // Copies the argument's content into the stored CurrCode element.
            target.set(currCode);
        }
    }

    /**
     * Gets the "Value" element
     */
    public BigDecimal getValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Returns the amount as a BigDecimal, or null when Value is missing, so a missing
            // amount cannot be confused with zero.
            target = (SimpleValue) get_store().find_element_user(VALUE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }

    /**
     * Gets (as xml) the "Value" element
     */
    public TypeMoney xgetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeMoney target = null;
            // Returns the TypeMoney object from the document, or null when absent.
            target = (TypeMoney) get_store().find_element_user(VALUE$2, 0);
            return target;
        }
    }

    /**
     * Sets the "Value" element
     */
    public void setValue(BigDecimal value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Updates the existing Value element in place or appends one.
            target = (SimpleValue) get_store().find_element_user(VALUE$2, 0);
            if (target == null)
            {
                target = (SimpleValue) get_store().add_element_user(VALUE$2);
            }
            target.setBigDecimalValue(value);
        }
    }

    /**
     * Sets (as xml) the "Value" element
     */
    public void xsetValue(TypeMoney value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeMoney target = null;
            target = (TypeMoney) get_store().find_element_user(VALUE$2, 0);
            if (target == null)
            {
                target = (TypeMoney) get_store().add_element_user(VALUE$2);
            }
            // Copies the given TypeMoney's content into the stored Value element.
            target.set(value);
        }
    }
}
