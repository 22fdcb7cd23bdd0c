/*
 * Wraps one tax entry in XML with three single child elements, Code, ShortName and Value, each
 * readable as a plain Java value or as its schema-typed XML object. Getters look up the first
 * child with the matching name and return null when it is absent. Setters reuse that first child
 * or append one if none exists, so repeated setting never adds duplicates. ShortName and Value can
 * also be tested for and removed, while Code has no such methods. Each method locks the object's
 * monitor and checks that the object is still attached to its store first.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeMoney;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeShortNameB;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Tax;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TaxImpl extends XmlComplexContentImpl implements Tax
{
private static final long serialVersionUID = 1L;
    
    public TaxImpl(final SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names of the three children; lookups match on both namespace and local name, and index 0
     * means the first child with that name.
     */
    private static final QName CODE$0 = new QName("http://www.coda.com/efinance/schemas/transaction", "Code");
    private static final QName SHORTNAME$2 = new QName("http://www.coda.com/efinance/schemas/transaction", "ShortName");
    private static final QName VALUE$4 = new QName("http://www.coda.com/efinance/schemas/transaction", "Value");
    
    
    /**
     * Gets the "Code" element
     */
    public String getCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only the first Code child is read; when none exists the method returns null instead
            // of throwing.
            target = (SimpleValue) get_store().find_element_user(CODE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Code" element
     */
    public TypeGeneralCode xgetCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeGeneralCode target = null;
            // Returns the typed XML object from the store, or null if Code is absent; edits made
            // through it change this document.
            target = (TypeGeneralCode) get_store().find_element_user(CODE$0, 0);
            return target;
        }
    }

    /**
     * Sets the "Code" element
     */
    public void setCode(final String code)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CODE$0, 0);
            // Find-or-create keeps a single Code child: the first call appends one, and a second
            // call with another string overwrites that same element instead of adding another.
            if (target == null)
            {
                target = (SimpleValue) get_store().add_element_user(CODE$0);
            }
            target.setStringValue(code);
        }
    }

    /**
     * Sets (as xml) the "Code" element
     */
    public void xsetCode(final TypeGeneralCode code)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeGeneralCode target = null;
            target = (TypeGeneralCode) get_store().find_element_user(CODE$0, 0);
            if (target == null)
            {
                target = (TypeGeneralCode) get_store().add_element_user(CODE$0);
            }
            // set copies the content of the given TypeGeneralCode into the existing or newly added
            // child.
            target.set(code);
        }
    }

    /**
     * Gets the "ShortName" element
     */
    public String getShortName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SHORTNAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "ShortName" element
     */
    public TypeShortNameB xgetShortName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeShortNameB target = null;
            target = (TypeShortNameB) get_store().find_element_user(SHORTNAME$2, 0);
            return target;
        }
    }

    /**
     * True if has "ShortName" element
     */
    public boolean isSetShortName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero counts as set, so a parent with two ShortName children still
            // reports true.
            return get_store().count_elements(SHORTNAME$2) != 0;
        }
    }

    /**
     * Sets the "ShortName" element
     */
    public void setShortName(final String shortName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(SHORTNAME$2, 0);
            if (target == null)
            {
                target = (SimpleValue) get_store().add_element_user(SHORTNAME$2);
            }
            target.setStringValue(shortName);
        }
    }

    /**
     * Sets (as xml) the "ShortName" element
     */
    public void xsetShortName(final TypeShortNameB shortName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeShortNameB target = null;
            target = (TypeShortNameB) get_store().find_element_user(SHORTNAME$2, 0);
            if (target == null)
            {
                target = (TypeShortNameB) get_store().add_element_user(SHORTNAME$2);
            }
            target.set(shortName);
        }
    }

    /**
     * Removes the "ShortName" element
     */
    public void unsetShortName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ShortName child, after which isSetShortName returns false unless
            // another one remained.
            get_store().remove_element(SHORTNAME$2, 0);
        }
    }

    /**
     * Gets the "Value" element
     */
    public java.math.BigDecimal getValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(VALUE$4, 0);
            if (target == null)
            {
                return null;
            }
            // The element's text is read as a BigDecimal; an absent Value gives null, so callers
            // must check before doing arithmetic.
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
            // Gives the Value element with its schema type TypeMoney, or null when there is none.
            target = (TypeMoney) get_store().find_element_user(VALUE$4, 0);
            return target;
        }
    }

    /**
     * True if has "Value" element
     */
    public boolean isSetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VALUE$4) != 0;
        }
    }

    /**
     * Sets the "Value" element
     */
    public void setValue(final java.math.BigDecimal value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(VALUE$4, 0);
            if (target == null)
            {
                target = (SimpleValue) get_store().add_element_user(VALUE$4);
            }
            // setBigDecimalValue writes the number as the text of the child found or appended
            // above.
            target.setBigDecimalValue(value);
        }
    }

    /**
     * Sets (as xml) the "Value" element
     */
    public void xsetValue(final TypeMoney value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeMoney target = null;
            target = (TypeMoney) get_store().find_element_user(VALUE$4, 0);
            if (target == null)
            {
                target = (TypeMoney) get_store().add_element_user(VALUE$4);
            }
            target.set(value);
        }
    }

    /**
     * Removes the "Value" element
     */
    public void unsetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal getValue returns null and isSetValue returns false, provided only one
            // Value child existed.
            get_store().remove_element(VALUE$4, 0);
        }
    }

}
