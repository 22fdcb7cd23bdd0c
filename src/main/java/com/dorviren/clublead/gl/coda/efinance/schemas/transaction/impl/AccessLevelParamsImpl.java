/*
 * Maps the CmpCode, DocCode and AccountCode child elements of a transaction-namespace complex type
 * onto Java getters and setters, reading and writing through the XmlBeans store that the
 * XmlComplexContentImpl base class holds. Every accessor takes the object's monitor, checks that
 * the object is still attached, and then looks up the first occurrence of its element by QName.
 * The plain get/set pairs work on the element's text as a String. The x-prefixed pairs return or
 * accept the typed schema values TypeGeneralCode, TypeGeneralCodeB and TypeAcCode. Setters create
 * a missing element on first use, so the three fields can be filled in any order.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCodeB;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.AccessLevelParams;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML AccessLevelParams(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class AccessLevelParamsImpl extends XmlComplexContentImpl implements AccessLevelParams
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The given SchemaType is handed straight to the base class, which uses it for every store
     * operation on this object.
     */
    public AccessLevelParamsImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store lookups match both the namespace URI and the local name, so a CmpCode element in any
     * other namespace is not found by these accessors.
     */
    private static final QName CMPCODE$0 = 
        new QName("http://www.coda.com/efinance/schemas/transaction", "CmpCode");
    private static final QName DOCCODE$2 = 
        new QName("http://www.coda.com/efinance/schemas/transaction", "DocCode");
    private static final QName ACCOUNTCODE$4 = 
        new QName("http://www.coda.com/efinance/schemas/transaction", "AccountCode");
    
    
    /**
     * Gets the "CmpCode" element
     */
    @Override
    public String getCmpCode()
    {
        // Holding the monitor makes the find and the read one step against other threads using the
        // same monitor.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been detached from its document, so a stale
            // reference fails at once instead of reading a removed node.
            check_orphaned();
            SimpleValue target = null;
            // Index 0 selects only the first CmpCode child; any further occurrences are ignored by
            // both getters and setters.
            target = (SimpleValue)get_store().find_element_user(CMPCODE$0, 0);
            if (target == null)
            {
                // An absent element yields null rather than an empty string, so callers can tell a
                // missing code from a blank one.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "CmpCode" element
     */
    @Override
    public TypeGeneralCode xgetCmpCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeGeneralCode target = null;
            // The typed node is returned as it is, or null when the element is absent; it stays
            // tied to the document, so changes made to it show up there.
            target = (TypeGeneralCode)get_store().find_element_user(CMPCODE$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "CmpCode" element
     */
    @Override
    public void setCmpCode(String cmpCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(CMPCODE$0, 0);
            // When no CmpCode exists yet, one is appended. The first call creates the element and
            // later calls overwrite that same node instead of adding duplicates.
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
    @Override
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
            // set makes the found-or-created node take on the value of the given typed object.
            target.set(cmpCode);
        }
    }
    
    /**
     * Gets the "DocCode" element
     */
    @Override
    public String getDocCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Same first-occurrence lookup as for CmpCode; only the QName differs.
            target = (SimpleValue)get_store().find_element_user(DOCCODE$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DocCode" element
     */
    @Override
    public TypeGeneralCodeB xgetDocCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeGeneralCodeB target = null;
            // DocCode uses TypeGeneralCodeB, not the TypeGeneralCode used for CmpCode; the cast
            // fails if the store holds a node of another type.
            target = (TypeGeneralCodeB)get_store().find_element_user(DOCCODE$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "DocCode" element
     */
    @Override
    public void setDocCode(String docCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(DOCCODE$2, 0);
            if (target == null)
            {
                // A missing DocCode is created at this point, so setDocCode works on an object
                // that has never had one.
                target = (SimpleValue)get_store().add_element_user(DOCCODE$2);
            }
            target.setStringValue(docCode);
        }
    }
    
    /**
     * Sets (as xml) the "DocCode" element
     */
    @Override
    public void xsetDocCode(TypeGeneralCodeB docCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeGeneralCodeB target = null;
            target = (TypeGeneralCodeB)get_store().find_element_user(DOCCODE$2, 0);
            if (target == null)
            {
                target = (TypeGeneralCodeB)get_store().add_element_user(DOCCODE$2);
            }
            target.set(docCode);
        }
    }
    
    /**
     * Gets the "AccountCode" element
     */
    @Override
    public String getAccountCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // AccountCode follows the same first-match, null-when-absent rule as the other two
            // fields.
            target = (SimpleValue)get_store().find_element_user(ACCOUNTCODE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AccountCode" element
     */
    @Override
    public TypeAcCode xgetAccountCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeAcCode target = null;
            // The typed view here is TypeAcCode, which differs from both code types above.
            target = (TypeAcCode)get_store().find_element_user(ACCOUNTCODE$4, 0);
            return target;
        }
    }
    
    /**
     * Sets the "AccountCode" element
     */
    @Override
    public void setAccountCode(String accountCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(ACCOUNTCODE$4, 0);
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(ACCOUNTCODE$4);
            }
            target.setStringValue(accountCode);
        }
    }
    
    /**
     * Sets (as xml) the "AccountCode" element
     */
    @Override
    public void xsetAccountCode(TypeAcCode accountCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeAcCode target = null;
            target = (TypeAcCode)get_store().find_element_user(ACCOUNTCODE$4, 0);
            if (target == null)
            {
                // Appends the element only when none exists, so repeated xsetAccountCode calls
                // keep a single AccountCode.
                target = (TypeAcCode)get_store().add_element_user(ACCOUNTCODE$4);
            }
            target.set(accountCode);
        }
    }
}
