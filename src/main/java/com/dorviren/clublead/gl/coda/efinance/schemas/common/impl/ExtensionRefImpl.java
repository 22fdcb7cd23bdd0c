/*
 * Binds an XML complex type that holds a text Code element and an optional integer ConfigurationID
 * element. Every accessor locks the object's monitor and checks that it is still attached before
 * it goes through the XMLBeans store. Getters read index 0, setters update that element or append
 * it, and only ConfigurationID has isSet and unset methods. Because getConfigurationID returns a
 * primitive, an absent ConfigurationID has to be detected with isSetConfigurationID or
 * xgetConfigurationID, not with the getter.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.ExtensionRef;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.XmlInt;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML Type(http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class ExtensionRefImpl extends XmlComplexContentImpl
    implements ExtensionRef
{
    private static final long serialVersionUID = 1L;

    public ExtensionRefImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Store keys for Code and ConfigurationID, used by every accessor of the matching element.
     */
    private static final javax.xml.namespace.QName CODE$0 = new QName("http://www.coda.com/efinance/schemas/common", "Code");
    private static final javax.xml.namespace.QName CONFIGURATIONID$2 = new QName("http://www.coda.com/efinance/schemas/common", "ConfigurationID");

    /**
     * Gets the "Code" element
     */
    public String getCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Only the first Code is read, and absence yields null.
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
            // Returns the TypeGeneralCode held in the document, or null. Reading never adds the
            // element.
            target = (TypeGeneralCode) get_store().find_element_user(CODE$0, 0);
            return target;
        }
    }

    /**
     * Sets the "Code" element
     */
    public void setCode(String code)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // The existing element is reused, and one is appended only when missing, so Code never
            // doubles through this setter.
            target = (SimpleValue) get_store().find_element_user(CODE$0, 0);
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
    public void xsetCode(TypeGeneralCode code)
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
            // Copies the given TypeGeneralCode's content into the stored element.
            target.set(code);
        }
    }

    /**
     * Gets the "ConfigurationID" element
     */
    public int getConfigurationID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue) get_store().find_element_user(CONFIGURATIONID$2, 0);
            if (target == null)
            {
                // The return type is a primitive int, so an absent ConfigurationID is reported as
                // 0, the same as a stored 0. Call isSetConfigurationID to tell the two apart.
                return 0;
            }
            // getIntValue converts the element's content to an int.
            return target.getIntValue();
        }
    }

    /**
     * Gets (as xml) the "ConfigurationID" element
     */
    public XmlInt xgetConfigurationID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            // Returns the stored XmlInt, or null. Unlike getConfigurationID, this result does
            // distinguish absence from 0.
            target = (XmlInt) get_store().find_element_user(CONFIGURATIONID$2, 0);
            return target;
        }
    }

    /**
     * True if has "ConfigurationID" element
     */
    public boolean isSetConfigurationID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the elements, so it returns true whenever one ConfigurationID exists,
            // including one holding 0.
            return get_store().count_elements(CONFIGURATIONID$2) != 0;
        }
    }

    /**
     * Sets the "ConfigurationID" element
     */
    public void setConfigurationID(int configurationID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Updates the existing element in place or appends one when none is present.
            target = (SimpleValue) get_store().find_element_user(CONFIGURATIONID$2, 0);
            if (target == null)
            {
                target = (SimpleValue) get_store().add_element_user(CONFIGURATIONID$2);
            }
            // setIntValue writes the int as the element's content. For example, 42 is stored as
            // the text 42.
            target.setIntValue(configurationID);
        }
    }

    /**
     * Sets (as xml) the "ConfigurationID" element
     */
    public void xsetConfigurationID(XmlInt configurationID)
    {
        synchronized (monitor())
        {
            check_orphaned();
            XmlInt target = null;
            target = (XmlInt) get_store().find_element_user(CONFIGURATIONID$2, 0);
            if (target == null)
            {
                target = (XmlInt) get_store().add_element_user(CONFIGURATIONID$2);
            }
            // Copies the given XmlInt's content into the stored element.
            target.set(configurationID);
        }
    }

    /**
     * Unsets the "ConfigurationID" element
     */
    public void unsetConfigurationID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ConfigurationID. Afterwards getConfigurationID returns 0 and
            // isSetConfigurationID returns false.
            get_store().remove_element(CONFIGURATIONID$2, 0);
        }
    }
}
