/*
 * XML Type:  DDCollectionsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml.impl;
/**
 * An XML DDCollectionsType(@).
 *
 * This is a complex type.
 */
public class DDCollectionsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.DDCollectionsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Instances are created by XmlBeans for a given schema type. The Amount and DateOfDirectDebit
     * values are not fields of this class; they live as child elements in the store reached
     * through get_store().
     */
    public DDCollectionsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The empty namespace URI means only an unqualified child named Amount matches. An Amount
     * element in some namespace would look absent to every accessor here.
     */
    private static final javax.xml.namespace.QName AMOUNT$0 = 
        new javax.xml.namespace.QName("", "Amount");
    private static final javax.xml.namespace.QName DATEOFDIRECTDEBIT$2 = 
        new javax.xml.namespace.QName("", "DateOfDirectDebit");
    
    
    /**
     * Gets the "Amount" element
     */
    public java.lang.String getAmount()
    {
        // Every accessor locks monitor(), the lock shared by the whole XML document. Reads and
        // writes through any object of the same document therefore never interleave.
        synchronized (monitor())
        {
            // check_orphaned runs before the store is touched, so an object already detached from
            // its document fails at once instead of reading stale data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first Amount child only. If a parsed document holds two, the
            // second is never seen by this getter or changed by the setters.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AMOUNT$0, 0);
            if (target == null)
            {
                // A missing element gives null, while an empty Amount element gives an empty
                // string, so callers can tell the two cases apart.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Amount" element
     */
    public org.apache.xmlbeans.XmlString xgetAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The returned XmlString is the live node, so changing its value edits the document
            // directly. The result is null when no Amount child exists.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(AMOUNT$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "Amount" element
     */
    public boolean isSetAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // This counts every Amount child, so it stays true until all of them are gone, not
            // just the first.
            return get_store().count_elements(AMOUNT$0) != 0;
        }
    }
    
    /**
     * Sets the "Amount" element
     */
    public void setAmount(java.lang.String amount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-append: an existing first Amount is overwritten in place, and a new one is
            // added only when none exists. Calling this twice leaves one element, not two.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AMOUNT$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AMOUNT$0);
            }
            target.setStringValue(amount);
        }
    }
    
    /**
     * Sets (as xml) the "Amount" element
     */
    public void xsetAmount(org.apache.xmlbeans.XmlString amount)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(AMOUNT$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(AMOUNT$0);
            }
            // set copies the argument's value into the stored node. The caller's XmlString is not
            // itself attached to this document.
            target.set(amount);
        }
    }
    
    /**
     * Unsets the "Amount" element
     */
    public void unsetAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first Amount child is removed.
            get_store().remove_element(AMOUNT$0, 0);
        }
    }
    
    /**
     * Gets the "DateOfDirectDebit" element
     */
    public java.util.Calendar getDateOfDirectDebit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The lookup is the same as for Amount, but the element's text is then converted to a
            // Calendar rather than returned as a string.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DATEOFDIRECTDEBIT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "DateOfDirectDebit" element
     */
    public org.apache.xmlbeans.XmlDate xgetDateOfDirectDebit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(DATEOFDIRECTDEBIT$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "DateOfDirectDebit" element
     */
    public boolean isSetDateOfDirectDebit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(DATEOFDIRECTDEBIT$2) != 0;
        }
    }
    
    /**
     * Sets the "DateOfDirectDebit" element
     */
    public void setDateOfDirectDebit(java.util.Calendar dateOfDirectDebit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DATEOFDIRECTDEBIT$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DATEOFDIRECTDEBIT$2);
            }
            // The Calendar is converted to the element's date text here; the same find-or-append
            // step above keeps a single DateOfDirectDebit element.
            target.setCalendarValue(dateOfDirectDebit);
        }
    }
    
    /**
     * Sets (as xml) the "DateOfDirectDebit" element
     */
    public void xsetDateOfDirectDebit(org.apache.xmlbeans.XmlDate dateOfDirectDebit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDate target = null;
            target = (org.apache.xmlbeans.XmlDate)get_store().find_element_user(DATEOFDIRECTDEBIT$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDate)get_store().add_element_user(DATEOFDIRECTDEBIT$2);
            }
            target.set(dateOfDirectDebit);
        }
    }
    
    /**
     * Unsets the "DateOfDirectDebit" element
     */
    public void unsetDateOfDirectDebit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(DATEOFDIRECTDEBIT$2, 0);
        }
    }
}
