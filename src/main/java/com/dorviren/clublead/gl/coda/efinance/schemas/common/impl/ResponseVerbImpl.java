/*
 * Gives a response-verb node the same Reason child and status attribute access as the response
 * node, but without the transactioncoordinator attribute, and as a separate class rather than a
 * subclass. Each accessor locks the store's monitor, calls check_orphaned and works on the store
 * directly, keeping no Java state. Setters replace the first Reason or the status attribute and
 * create them when absent, and unset removes them. addNewReason appends without checking for an
 * existing child.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.Reason;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.ResponseVerb;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeResponseStatus;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class ResponseVerbImpl extends XmlComplexContentImpl implements ResponseVerb
{
    private static final long serialVersionUID = 1L;
    
    public ResponseVerbImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * The Reason element name carries the common namespace, while status is an unqualified
     * attribute in the empty namespace.
     */
    private static final javax.xml.namespace.QName REASON_QNAME = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/common", "Reason");
    private static final javax.xml.namespace.QName STATUS_QNAME = new javax.xml.namespace.QName("", "status");
    
    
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
                // Null means no Reason child exists.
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
            // True when at least one Reason exists, including extra ones added by addNewReason
            // that getReason never returns.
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
                target = (Reason)get_store().add_element_user(REASON_QNAME);
            }
            // The argument's content is copied into the stored Reason, so the caller's object
            // stays separate from this node.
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
            // No lookup happens first, so each call adds one more Reason after any existing ones.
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
            // Only index 0 is removed; if addNewReason was called twice, one Reason remains and
            // isSetReason stays true.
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
                // A missing status attribute gives null, so callers must handle that case before
                // comparing enumeration values.
                return null;
            }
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
            // Null when status is absent; otherwise the live attribute object, so edits through it
            // change this node.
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
            // The attribute is created on the first set and replaced on later ones, so a response
            // verb never carries two status values.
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
            // Afterwards getStatus and xgetStatus return null and isSetStatus returns false.
            get_store().remove_attribute(STATUS_QNAME);
        }
    }
}
