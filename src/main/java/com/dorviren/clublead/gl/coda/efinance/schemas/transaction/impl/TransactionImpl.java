/*
 * Models a transaction made of a Header element and a Lines element, each handled as a nested XML
 * object. For both, a getter returns the first matching child or null, a setter copies the given
 * object into that child after creating it if missing, and an addNew method appends an empty child
 * for the caller to fill. Every method locks the monitor and checks that the object is still
 * attached to its store.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Header;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Lines;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Transaction;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class TransactionImpl extends XmlComplexContentImpl implements Transaction
{
private static final long serialVersionUID = 1L;
    
    public TransactionImpl(final SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName HEADER$0 = new QName("http://www.coda.com/efinance/schemas/transaction", "Header");
    private static final QName LINES$2 = new QName("http://www.coda.com/efinance/schemas/transaction", "Lines");
    
    
    /**
     * Gets the "Header" element
     */
    public Header getHeader()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns the stored Header itself, so changes made through it alter this transaction;
            // null means no Header exists yet.
            final Header target = (Header) get_store().find_element_user(HEADER$0, 0);
            if (target == null)
                return null;
                
            return target;
        }
    }
    
    /**
     * Sets the "Header" element
     */
    public void setHeader(final Header header)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Header target = null;
            target = (Header) get_store().find_element_user(HEADER$0, 0);
            if (target == null)
            {
                target = (Header) get_store().add_element_user(HEADER$0);
            }
            // set copies header's content into the child, leaving the argument object separate
            // from this document.
            target.set(header);
        }
    }
    
    /**
     * Appends and returns a new empty "Header" element
     */
    public Header addNewHeader()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Header target = null;
            // Appends even when a Header is present; to replace an existing one, setHeader reuses
            // the first child instead.
            target = (Header) get_store().add_element_user(HEADER$0);
            return target;
        }
    }
    
    /**
     * Gets the "Lines" element
     */
    public Lines getLines()
    {
        synchronized (monitor())
        {
            check_orphaned();
            final Lines target = (Lines) get_store().find_element_user(LINES$2, 0);
            if (target == null)
                return null;
            return target;
        }
    }
    
    /**
     * Sets the "Lines" element
     */
    public void setLines(final Lines lines)
    {
        synchronized (monitor())
        {
            check_orphaned();
            Lines target = null;
            target = (Lines) get_store().find_element_user(LINES$2, 0);
            // Without braces only the add statement is conditional; the set call runs for both a
            // found and a newly added Lines.
            if (target == null)
                target = (Lines) get_store().add_element_user(LINES$2);
            target.set(lines);
        }
    }
    
    /**
     * Appends and returns a new empty "Lines" element
     */
    public Lines addNewLines()
    {
        synchronized (monitor())
        {
            check_orphaned();
            Lines target = null;
            target = (Lines) get_store().add_element_user(LINES$2);
            return target;
        }
    }
    
}
