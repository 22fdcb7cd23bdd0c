/*
 * Represents a transaction key made of three text elements, CmpCode, Code and Number, each stored
 * as a child element in the XMLBeans store rather than in Java fields. Every element has two
 * access paths: the plain get and set convert to and from a String through SimpleValue, while the
 * x-prefixed forms return or copy in the schema-typed object, TypeGeneralCode for the two codes
 * and TypeDocNumAlphaB for Number. Only Number has isSet and unset; CmpCode and Code can be
 * written and read but not removed through this class. All calls lock the shared document monitor
 * and reject a detached object first.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeDocNumAlphaB;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.TxnKey;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML TxnKey(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class TxnKeyImpl extends XmlComplexContentImpl implements TxnKey
{
    private static final long serialVersionUID = 1L;
    
    public TxnKeyImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child names for the three parts; lookups match namespace and local name together, and index
     * 0 is the only occurrence any accessor reads or writes.
     */
    private static final QName CMPCODE$0 = 
        new QName("http://www.coda.com/efinance/schemas/transaction", "CmpCode");
    private static final QName CODE$2 = 
        new QName("http://www.coda.com/efinance/schemas/transaction", "Code");
    private static final QName NUMBER$4 = 
        new QName("http://www.coda.com/efinance/schemas/transaction", "Number");
    
    
    /**
     * Gets the "CmpCode" element
     */
    public String getCmpCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Reads the text content of the first CmpCode child; null is returned only when no
            // such child exists, so callers must handle absence themselves.
            target = (SimpleValue)get_store().find_element_user(CMPCODE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CmpCode" element
     */
    public TypeGeneralCode xgetCmpCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns the typed element directly; a missing element already comes back from the
            // store as null, and edits to a returned object change this key.
            TypeGeneralCode target = null;
            target = (TypeGeneralCode)get_store().find_element_user(CMPCODE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CmpCode" element
     */
    public void setCmpCode(String cmpCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CMPCODE$0, 0);
            // Creates the element on first write, so a fresh key gains a CmpCode child on the
            // first setCmpCode call and later calls overwrite that same child.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CMPCODE$0);
            }
            target.setStringValue(cmpCode);
        }
    }
    
    /**
     * Sets (as xml) the "CmpCode" element
     */
    public void xsetCmpCode(TypeGeneralCode cmpCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeGeneralCode target = null;
            target = (TypeGeneralCode)get_store().find_element_user(CMPCODE$0, 0);
            if (target == null)
            {
                target = (TypeGeneralCode)get_store().add_element_user(CMPCODE$0);
            }
            // Copies the typed value into the existing or newly added child, so the caller's
            // object stays separate from this key.
            target.set(cmpCode);
        }
    }
    
    /**
     * Gets the "Code" element
     */
    public String getCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CODE$2, 0);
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
            target = (TypeGeneralCode)get_store().find_element_user(CODE$2, 0);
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
            // Code has no unset here, so once written the child stays; a later setCode only
            // replaces its text.
            target = (SimpleValue)get_store().find_element_user(CODE$2, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(CODE$2);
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
            target = (TypeGeneralCode)get_store().find_element_user(CODE$2, 0);
            if (target == null)
            {
                target = (TypeGeneralCode)get_store().add_element_user(CODE$2);
            }
            target.set(code);
        }
    }
    
    /**
     * Gets the "Number" element
     */
    public String getNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns null when the Number child is absent, which is the same case in which
            // isSetNumber returns false.
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(NUMBER$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Number" element
     */
    public TypeDocNumAlphaB xgetNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeDocNumAlphaB target = null;
            target = (TypeDocNumAlphaB)get_store().find_element_user(NUMBER$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "Number" element
     */
    public boolean isSetNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more Number children, false after unsetNumber removes the only one.
            return get_store().count_elements(NUMBER$4) != 0;
        }
    }
    
    /**
     * Sets the "Number" element
     */
    public void setNumber(String number)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Like setCmpCode, writes through the first Number child, appending one only when
            // isSetNumber would have returned false.
            target = (SimpleValue)get_store().find_element_user(NUMBER$4, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(NUMBER$4);
            }
            target.setStringValue(number);
        }
    }
    
    /**
     * Sets (as xml) the "Number" element
     */
    public void xsetNumber(TypeDocNumAlphaB number)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeDocNumAlphaB target = null;
            // Copies a TypeDocNumAlphaB value into the first Number child, adding that child if
            // the key has none yet.
            target = (TypeDocNumAlphaB)get_store().find_element_user(NUMBER$4, 0);
            if (target == null)
            {
                target = (TypeDocNumAlphaB)get_store().add_element_user(NUMBER$4);
            }
            target.set(number);
        }
    }
    
    /**
     * Unsets the "Number" element
     */
    public void unsetNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Number child; with one present, getNumber and xgetNumber then
            // return null and isSetNumber returns false.
            get_store().remove_element(NUMBER$4, 0);
        }
    }
}
