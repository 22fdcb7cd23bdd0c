/*
 * Gives a response node typed access to an optional Reason child in the common namespace and two
 * optional unqualified attributes. These are status, as a TypeResponseStatus enumeration, and
 * transactioncoordinator, as a string or TypeCorbaIor. Every accessor holds the store's monitor
 * and calls check_orphaned first, then reads or edits the store directly, so no field caches a
 * value. Each item has get, set, isSet and unset. Setters create the item only when it is missing,
 * while addNewReason always appends a fresh Reason.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Reason;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.Response;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeCorbaIor;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeResponseStatus;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ResponseImpl extends XmlComplexContentImpl implements Response
{
    private static final long serialVersionUID = 1L;
    
    public ResponseImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * Reason is namespace-qualified, while status and transactioncoordinator use the empty
     * namespace, so the two kinds of name are not interchangeable when querying the store.
     */
    private static final javax.xml.namespace.QName REASON_QNAME = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/common", "Reason");
    private static final javax.xml.namespace.QName STATUS_QNAME = new javax.xml.namespace.QName("", "status");
    private static final javax.xml.namespace.QName TRANSACTION_COORDINATOR_QNAME = new javax.xml.namespace.QName("", "transactioncoordinator");
    
    
    /**
     * Gets the "Reason" element
     */
    @Override
    public Reason getReason()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Reason target = null;
            target = (Reason)get_store().find_element_user(REASON_QNAME, 0);
            if (target == null)
            {
                // A missing Reason yields null; isSetReason answers the same question without
                // fetching the child.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Reason" element
     */
    @Override
    public boolean isSetReason()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This counts every Reason child, so after two addNewReason calls it is true even
            // though getReason, setReason and unsetReason only touch the first.
            return get_store().count_elements(REASON_QNAME) != 0;
        }
    }
    
    /**
     * Sets the "Reason" element
     */
    @Override
    public void setReason(Reason reason)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Reason target = null;
            target = (Reason)get_store().find_element_user(REASON_QNAME, 0);
            if (target == null)
            {
                // If a Reason is present, the first one is overwritten in place; otherwise one is
                // appended and then filled from the argument's content.
                target = (Reason)get_store().add_element_user(REASON_QNAME);
            }
            target.set(reason);
        }
    }
    
    /**
     * Appends and returns a new empty "Reason" element
     */
    @Override
    public Reason addNewReason()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Reason target = null;
            // Always appends, so calling this when a Reason already exists leaves two; use
            // setReason to replace the existing one.
            target = (Reason)get_store().add_element_user(REASON_QNAME);
            return target;
        }
    }
    
    /**
     * Unsets the "Reason" element
     */
    @Override
    public void unsetReason()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Reason child; any others added through addNewReason stay in
            // place.
            get_store().remove_element(REASON_QNAME, 0);
        }
    }
    
    /**
     * Gets the "status" attribute
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeResponseStatus.Enum getStatus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STATUS_QNAME);
            if (target == null)
            {
                // A missing status reads as null rather than a default value.
                return null;
            }
            // getEnumValue resolves the stored attribute against the enumeration, and the cast
            // narrows it to TypeResponseStatus.Enum for callers.
            return (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeResponseStatus.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "status" attribute
     */
    @Override
    public TypeResponseStatus xgetStatus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeResponseStatus target = null;
            target = (TypeResponseStatus)get_store().find_attribute_user(STATUS_QNAME);
            // Returns null when status is absent, otherwise the live attribute object, so changes
            // through it alter this response.
            return target;
        }
    }
    
    /**
     * True if has "status" attribute
     */
    @Override
    public boolean isSetStatus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(STATUS_QNAME) != null;
        }
    }
    
    /**
     * Sets the "status" attribute
     */
    @Override
    public void setStatus(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeResponseStatus.Enum status)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STATUS_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(STATUS_QNAME);
            }
            // setEnumValue stores the enumeration constant as the attribute value, after the
            // attribute has been added if it was missing.
            target.setEnumValue(status);
        }
    }
    
    /**
     * Sets (as xml) the "status" attribute
     */
    @Override
    public void xsetStatus(TypeResponseStatus status)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeResponseStatus target = null;
            target = (TypeResponseStatus)get_store().find_attribute_user(STATUS_QNAME);
            if (target == null)
            {
                target = (TypeResponseStatus)get_store().add_attribute_user(STATUS_QNAME);
            }
            target.set(status);
        }
    }
    
    /**
     * Unsets the "status" attribute
     */
    @Override
    public void unsetStatus()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(STATUS_QNAME);
        }
    }
    
    /**
     * Gets the "transactioncoordinator" attribute
     */
    @Override
    public java.lang.String getTransactioncoordinator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TRANSACTION_COORDINATOR_QNAME);
            if (target == null)
            {
                // An absent transactioncoordinator gives null; isSetTransactioncoordinator tests
                // presence without reading the value.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "transactioncoordinator" attribute
     */
    @Override
    public TypeCorbaIor xgetTransactioncoordinator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeCorbaIor target = null;
            target = (TypeCorbaIor)get_store().find_attribute_user(TRANSACTION_COORDINATOR_QNAME);
            return target;
        }
    }
    
    /**
     * True if has "transactioncoordinator" attribute
     */
    @Override
    public boolean isSetTransactioncoordinator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by the store holding the attribute, regardless of its value.
            return get_store().find_attribute_user(TRANSACTION_COORDINATOR_QNAME) != null;
        }
    }
    
    /**
     * Sets the "transactioncoordinator" attribute
     */
    @Override
    public void setTransactioncoordinator(java.lang.String transactioncoordinator)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TRANSACTION_COORDINATOR_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TRANSACTION_COORDINATOR_QNAME);
            }
            // As with the other attribute setters, an existing transactioncoordinator is
            // overwritten and a missing one is added, so the element never ends up with two.
            target.setStringValue(transactioncoordinator);
        }
    }
    
    /**
     * Sets (as xml) the "transactioncoordinator" attribute
     */
    @Override
    public void xsetTransactioncoordinator(TypeCorbaIor transactioncoordinator)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeCorbaIor target = null;
            target = (TypeCorbaIor)get_store().find_attribute_user(TRANSACTION_COORDINATOR_QNAME);
            if (target == null)
            {
                target = (TypeCorbaIor)get_store().add_attribute_user(TRANSACTION_COORDINATOR_QNAME);
            }
            target.set(transactioncoordinator);
        }
    }
    
    /**
     * Unsets the "transactioncoordinator" attribute
     */
    @Override
    public void unsetTransactioncoordinator()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getTransactioncoordinator returns null until a setter adds the attribute
            // again.
            get_store().remove_attribute(TRANSACTION_COORDINATOR_QNAME);
        }
    }
}
