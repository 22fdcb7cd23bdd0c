/*
 * Gives a request node typed access to two optional unqualified attributes: transactionid, as a
 * string or OtsTransactionId, and txtimeout, as an int or XmlInt. Each accessor locks the store's
 * monitor and calls check_orphaned before reading or changing the attribute in the store, so the
 * XML itself is the only state. Setters add the attribute on first use and overwrite it
 * afterwards, isSet reports presence, and unset removes it. For txtimeout the plain getter cannot
 * show absence on its own.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.OtsTransactionId;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.Request;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

public class RequestImpl extends XmlComplexContentImpl implements Request
{
    private static final long serialVersionUID = 1L;
    
    public RequestImpl(SchemaType sType)
    {
        super(sType);
    }

    /**
     * The empty namespace URI matches attributes written without a prefix, which is how
     * unqualified attributes appear in XML.
     */
    private static final javax.xml.namespace.QName TRANSACTION_ID_QNAME = new javax.xml.namespace.QName("", "transactionid");
    private static final javax.xml.namespace.QName TX_TIMEOUT_QNAME = new javax.xml.namespace.QName("", "txtimeout");
    
    
    /**
     * Gets the "transactionid" attribute
     */
    @Override
    public java.lang.String getTransactionid()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TRANSACTION_ID_QNAME);
            if (target == null)
            {
                // A missing transactionid reads as null, so callers can test the result or call
                // isSetTransactionid.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "transactionid" attribute
     */
    @Override
    public OtsTransactionId xgetTransactionid()
    {
        synchronized (monitor())
        {
            check_orphaned();
            OtsTransactionId target = null;
            target = (OtsTransactionId)get_store().find_attribute_user(TRANSACTION_ID_QNAME);
            // Returns the stored attribute object itself or null, so edits made through it change
            // this request directly.
            return target;
        }
    }
    
    /**
     * True if has "transactionid" attribute
     */
    @Override
    public boolean isSetTransactionid()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence depends on the store holding the attribute, not on its value, so an
            // attribute set to an empty string still counts as set.
            return get_store().find_attribute_user(TRANSACTION_ID_QNAME) != null;
        }
    }
    
    /**
     * Sets the "transactionid" attribute
     */
    @Override
    public void setTransactionid(java.lang.String transactionid)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TRANSACTION_ID_QNAME);
            if (target == null)
            {
                // Adding only when the lookup misses keeps a single transactionid, since XML
                // allows an attribute name at most once per element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TRANSACTION_ID_QNAME);
            }
            target.setStringValue(transactionid);
        }
    }
    
    /**
     * Sets (as xml) the "transactionid" attribute
     */
    @Override
    public void xsetTransactionid(OtsTransactionId transactionid)
    {
        synchronized (monitor())
        {
            check_orphaned();
            OtsTransactionId target = null;
            target = (OtsTransactionId)get_store().find_attribute_user(TRANSACTION_ID_QNAME);
            if (target == null)
            {
                target = (OtsTransactionId)get_store().add_attribute_user(TRANSACTION_ID_QNAME);
            }
            target.set(transactionid);
        }
    }
    
    /**
     * Unsets the "transactionid" attribute
     */
    @Override
    public void unsetTransactionid()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getTransactionid returns null and isSetTransactionid returns false
            // until a setter adds the attribute again.
            get_store().remove_attribute(TRANSACTION_ID_QNAME);
        }
    }
    
    /**
     * Gets the "txtimeout" attribute
     */
    @Override
    public int getTxtimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TX_TIMEOUT_QNAME);
            if (target == null)
            {
                // An absent txtimeout reads as 0, the same as txtimeout="0"; check isSetTxtimeout,
                // or xgetTxtimeout, which returns null, when the difference matters.
                return 0;
            }
            return target.getIntValue();
        }
    }
    
    /**
     * Gets (as xml) the "txtimeout" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlInt xgetTxtimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(TX_TIMEOUT_QNAME);
            return target;
        }
    }
    
    /**
     * True if has "txtimeout" attribute
     */
    @Override
    public boolean isSetTxtimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(TX_TIMEOUT_QNAME) != null;
        }
    }
    
    /**
     * Sets the "txtimeout" attribute
     */
    @Override
    public void setTxtimeout(int txtimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TX_TIMEOUT_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TX_TIMEOUT_QNAME);
            }
            // For example, setTxtimeout(30) on a request without the attribute adds it and writes
            // 30; a second call with 60 finds it and replaces the value.
            target.setIntValue(txtimeout);
        }
    }
    
    /**
     * Sets (as xml) the "txtimeout" attribute
     */
    @Override
    public void xsetTxtimeout(org.apache.xmlbeans.XmlInt txtimeout)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlInt target = null;
            target = (org.apache.xmlbeans.XmlInt)get_store().find_attribute_user(TX_TIMEOUT_QNAME);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlInt)get_store().add_attribute_user(TX_TIMEOUT_QNAME);
            }
            // The given XmlInt's value is copied into the stored attribute rather than the object
            // itself being attached.
            target.set(txtimeout);
        }
    }
    
    /**
     * Unsets the "txtimeout" attribute
     */
    @Override
    public void unsetTxtimeout()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getTxtimeout falls back to 0 and isSetTxtimeout returns false.
            get_store().remove_attribute(TX_TIMEOUT_QNAME);
        }
    }
}
