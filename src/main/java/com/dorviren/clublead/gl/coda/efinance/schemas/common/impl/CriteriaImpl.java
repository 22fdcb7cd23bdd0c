/*
 * Binds an XML complex type with three optional child elements: Operator, whose value is an
 * enumeration from TypeQueryOpList, and the text elements Name and Value. Every accessor
 * synchronizes on the object's monitor and calls check_orphaned before it touches the XMLBeans
 * store. For each element there is a typed getter that returns null when the element is absent, an
 * x-getter that returns the stored XML object, an isSet test, a setter that updates the first
 * occurrence or appends one, and an unset that removes that occurrence. CompoundCriteriaImpl
 * extends this class and inherits all three elements.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Criteria;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeQueryOpList;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Type(http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class CriteriaImpl extends XmlComplexContentImpl
    implements Criteria
{
    private static final long serialVersionUID = 1L;

    public CriteriaImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Store keys for the three child elements. All accessors for an element share the same
     * constant, so the typed view and the XML view always refer to the same element.
     */
    private static final javax.xml.namespace.QName OPERATOR$0 = new QName("http://www.coda.com/efinance/schemas/common", "Operator");
    private static final javax.xml.namespace.QName NAME$2 = new QName("http://www.coda.com/efinance/schemas/common", "Name");
    private static final javax.xml.namespace.QName VALUE$4 = new QName("http://www.coda.com/efinance/schemas/common", "Value");

    /**
     * Gets the "Operator" element
     */
    public TypeQueryOpList.Enum getOperator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only index 0 is considered. When the element is missing the method returns null,
            // matching a false result from isSetOperator.
            target = (SimpleValue) get_store().find_element_user(OPERATOR$0, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element's content as the TypeQueryOpList.Enum constant it matches.
            return (TypeQueryOpList.Enum) target.getEnumValue();
        }
    }

    /**
     * Gets (as xml) the "Operator" element
     */
    public TypeQueryOpList xgetOperator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeQueryOpList target = null;
            // Returns the stored TypeQueryOpList object itself, or null when absent. Reading never
            // creates the element.
            target = (TypeQueryOpList) get_store().find_element_user(OPERATOR$0, 0);
            return target;
        }
    }

    /**
     * True if has "Operator" element
     */
    public boolean isSetOperator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by counting, so an element that exists counts as set whatever its
            // content.
            return get_store().count_elements(OPERATOR$0) != 0;
        }
    }

    /**
     * Sets the "Operator" element
     */
    public void setOperator(TypeQueryOpList.Enum operator)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Find-then-add means this setter creates at most one Operator, and a second call
            // changes the same element.
            target = (SimpleValue) get_store().find_element_user(OPERATOR$0, 0);
            if (target == null)
            {
                target = (SimpleValue) get_store().add_element_user(OPERATOR$0);
            }
            target.setEnumValue(operator);
        }
    }

    /**
     * Sets (as xml) the "Operator" element
     */
    public void xsetOperator(TypeQueryOpList operator)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeQueryOpList target = null;
            target = (TypeQueryOpList) get_store().find_element_user(OPERATOR$0, 0);
            if (target == null)
            {
                target = (TypeQueryOpList) get_store().add_element_user(OPERATOR$0);
            }
            // set copies the argument's content into the stored element, so later changes to the
            // argument do not reach the document.
            target.set(operator);
        }
    }

    /**
     * Unsets the "Operator" element
     */
    public void unsetOperator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index 0, after which getOperator returns null and
            // isSetOperator returns false.
            get_store().remove_element(OPERATOR$0, 0);
        }
    }

    /**
     * Gets the "Name" element
     */
    public String getName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same pattern as Operator, but for plain text: returns null when Name is missing and
            // its string content otherwise.
            target = (SimpleValue) get_store().find_element_user(NAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Name" element
     */
    public XmlString xgetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            // Returns the XmlString from the document, or null. Edits made through it change the
            // stored Name directly.
            target = (XmlString) get_store().find_element_user(NAME$2, 0);
            return target;
        }
    }

    /**
     * True if has "Name" element
     */
    public boolean isSetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns true as soon as one Name element exists, regardless of its text.
            return get_store().count_elements(NAME$2) != 0;
        }
    }

    /**
     * Sets the "Name" element
     */
    public void setName(String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Updates the existing Name in place, or appends a new one when none is present.
            target = (SimpleValue) get_store().find_element_user(NAME$2, 0);
            if (target == null)
            {
                target = (SimpleValue) get_store().add_element_user(NAME$2);
            }
            target.setStringValue(name);
        }
    }

    /**
     * Sets (as xml) the "Name" element
     */
    public void xsetName(XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(NAME$2, 0);
            if (target == null)
            {
                target = (XmlString) get_store().add_element_user(NAME$2);
            }
            // Copies the given XmlString's content into the stored Name element.
            target.set(name);
        }
    }

    /**
     * Unsets the "Name" element
     */
    public void unsetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this removal getName returns null and isSetName returns false.
            get_store().remove_element(NAME$2, 0);
        }
    }

    /**
     * Gets the "Value" element
     */
    public String getValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Value is read as text here, while CurrValueImpl reads an element with the same
            // namespace and local name as a BigDecimal.
            target = (SimpleValue) get_store().find_element_user(VALUE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }

    /**
     * Gets (as xml) the "Value" element
     */
    public XmlString xgetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(VALUE$4, 0);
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
            // Lets callers test whether Value is present without reading its content.
            return get_store().count_elements(VALUE$4) != 0;
        }
    }

    /**
     * Sets the "Value" element
     */
    public void setValue(String value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reuses the existing Value element or appends one, so the element never doubles
            // through this setter.
            target = (SimpleValue) get_store().find_element_user(VALUE$4, 0);
            if (target == null)
            {
                target = (SimpleValue) get_store().add_element_user(VALUE$4);
            }
            target.setStringValue(value);
        }
    }

    /**
     * Sets (as xml) the "Value" element
     */
    public void xsetValue(XmlString value)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlString target = null;
            target = (XmlString) get_store().find_element_user(VALUE$4, 0);
            if (target == null)
            {
                target = (XmlString) get_store().add_element_user(VALUE$4);
            }
            // Copies the given XmlString's content into the stored Value element.
            target.set(value);
        }
    }

    /**
     * Unsets the "Value" element
     */
    public void unsetValue()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Value element, after which getValue returns null.
            get_store().remove_element(VALUE$4, 0);
        }
    }
}
