/*
 * Holds up to four optional decimal quantities, Quantity1 to Quantity4, as child elements of an
 * XMLBeans-backed XML element, and gives each one the same six accessors. Every accessor takes the
 * shared lock from monitor(), calls check_orphaned() so that a value cut off from its document
 * fails instead of working on a detached store, and then reads or edits the children through
 * get_store(). The plain accessors convert to and from BigDecimal. The x-prefixed ones hand over
 * or accept the typed TypeNum XML object itself. Each accessor addresses only the first child with
 * its name, at index 0.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.ElmQuantities;

/**
 * An XML ElmQuantities(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class ElmQuantitiesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements ElmQuantities
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type that describes this element and passes it unchanged to the XMLBeans
     * base class, which keeps it for the store operations below.
     */
    public ElmQuantitiesImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names used to find each child in the store. The namespace and local name must
     * match the schema exactly, or lookups return null and the setters create elements under the
     * wrong name.
     */
    private static final javax.xml.namespace.QName QUANTITY1$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Quantity1");
    private static final javax.xml.namespace.QName QUANTITY2$2 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Quantity2");
    private static final javax.xml.namespace.QName QUANTITY3$4 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Quantity3");
    private static final javax.xml.namespace.QName QUANTITY4$6 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Quantity4");
    
    
    /**
     * Gets the "Quantity1" element
     */
    public java.math.BigDecimal getQuantity1()
    {
        // Holding the document's monitor makes the find and the read one step, so another thread
        // on the same document cannot remove the element between them.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first Quantity1 child, so this getter ignores any later duplicates
            // in parsed input.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QUANTITY1$0, 0);
            // Returns null rather than zero when the element is absent, so callers can tell a
            // missing quantity from a stored 0.
            if (target == null)
            {
                return null;
            }
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "Quantity1" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum xgetQuantity1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum target = null;
            // Returns the live TypeNum object held in the store, or null when there is none; edits
            // made through it change the document directly.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum)get_store().find_element_user(QUANTITY1$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "Quantity1" element
     */
    public boolean isSetQuantity1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every Quantity1 child, so this is true for one or for several occurrences,
            // and false only for none.
            return get_store().count_elements(QUANTITY1$0) != 0;
        }
    }
    
    /**
     * Sets the "Quantity1" element
     */
    public void setQuantity1(java.math.BigDecimal quantity1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QUANTITY1$0, 0);
            // Find-or-create step: when Quantity1 is absent, an empty child is added first so the
            // value always has a target. Calling the setter twice updates that one element rather
            // than adding a second.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(QUANTITY1$0);
            }
            target.setBigDecimalValue(quantity1);
        }
    }
    
    /**
     * Sets (as xml) the "Quantity1" element
     */
    public void xsetQuantity1(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum quantity1)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum target = null;
            // Follows the same find-or-create path as setQuantity1 but writes an XML object
            // instead of a BigDecimal.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum)get_store().find_element_user(QUANTITY1$0, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum)get_store().add_element_user(QUANTITY1$0);
            }
            // set() copies the given object's content into the stored child; the argument itself
            // is not attached to this document.
            target.set(quantity1);
        }
    }
    
    /**
     * Unsets the "Quantity1" element
     */
    public void unsetQuantity1()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Quantity1 child; any duplicates that follow stay in place.
            get_store().remove_element(QUANTITY1$0, 0);
        }
    }
    
    /**
     * Gets the "Quantity2" element
     */
    public java.math.BigDecimal getQuantity2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as for Quantity1, keyed by QUANTITY2$2. Each accessor names its constant
            // separately, so a copied block must have the constant changed in every method.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QUANTITY2$2, 0);
            if (target == null)
            {
                // Null means there is no Quantity2 element, which is different from a stored zero.
                return null;
            }
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "Quantity2" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum xgetQuantity2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum target = null;
            // Live TypeNum for Quantity2, or null when the element is missing.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum)get_store().find_element_user(QUANTITY2$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "Quantity2" element
     */
    public boolean isSetQuantity2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any count above zero.
            return get_store().count_elements(QUANTITY2$2) != 0;
        }
    }
    
    /**
     * Sets the "Quantity2" element
     */
    public void setQuantity2(java.math.BigDecimal quantity2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QUANTITY2$2, 0);
            // Creates Quantity2 on first use, so set works on an element that started empty.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(QUANTITY2$2);
            }
            target.setBigDecimalValue(quantity2);
        }
    }
    
    /**
     * Sets (as xml) the "Quantity2" element
     */
    public void xsetQuantity2(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum quantity2)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum)get_store().find_element_user(QUANTITY2$2, 0);
            if (target == null)
            {
                // Same creation rule for the XML-object setter; the content is then copied in by
                // set().
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum)get_store().add_element_user(QUANTITY2$2);
            }
            target.set(quantity2);
        }
    }
    
    /**
     * Unsets the "Quantity2" element
     */
    public void unsetQuantity2()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first Quantity2 child only.
            get_store().remove_element(QUANTITY2$2, 0);
        }
    }
    
    /**
     * Gets the "Quantity3" element
     */
    public java.math.BigDecimal getQuantity3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Quantity3 lookup at index 0, under the same monitor lock as the other quantities.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QUANTITY3$4, 0);
            if (target == null)
            {
                // A missing Quantity3 gives null, never BigDecimal.ZERO.
                return null;
            }
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "Quantity3" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum xgetQuantity3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum)get_store().find_element_user(QUANTITY3$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "Quantity3" element
     */
    public boolean isSetQuantity3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count, so duplicates still report true.
            return get_store().count_elements(QUANTITY3$4) != 0;
        }
    }
    
    /**
     * Sets the "Quantity3" element
     */
    public void setQuantity3(java.math.BigDecimal quantity3)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QUANTITY3$4, 0);
            if (target == null)
            {
                // Adds Quantity3 only when the find returned null; an existing element is
                // overwritten in place.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(QUANTITY3$4);
            }
            target.setBigDecimalValue(quantity3);
        }
    }
    
    /**
     * Sets (as xml) the "Quantity3" element
     */
    public void xsetQuantity3(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum quantity3)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum)get_store().find_element_user(QUANTITY3$4, 0);
            if (target == null)
            {
                // The XML-object path creates the element in the same way before copying.
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum)get_store().add_element_user(QUANTITY3$4);
            }
            target.set(quantity3);
        }
    }
    
    /**
     * Unsets the "Quantity3" element
     */
    public void unsetQuantity3()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Quantity3 child.
            get_store().remove_element(QUANTITY3$4, 0);
        }
    }
    
    /**
     * Gets the "Quantity4" element
     */
    public java.math.BigDecimal getQuantity4()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Quantity4 is read in the same way as the other three quantities.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QUANTITY4$6, 0);
            if (target == null)
            {
                // Absent Quantity4 returns null.
                return null;
            }
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "Quantity4" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum xgetQuantity4()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum)get_store().find_element_user(QUANTITY4$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "Quantity4" element
     */
    public boolean isSetQuantity4()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more Quantity4 children exist.
            return get_store().count_elements(QUANTITY4$6) != 0;
        }
    }
    
    /**
     * Sets the "Quantity4" element
     */
    public void setQuantity4(java.math.BigDecimal quantity4)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(QUANTITY4$6, 0);
            if (target == null)
            {
                // Creates Quantity4 when absent so the following write has a target.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(QUANTITY4$6);
            }
            target.setBigDecimalValue(quantity4);
        }
    }
    
    /**
     * Sets (as xml) the "Quantity4" element
     */
    public void xsetQuantity4(com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum quantity4)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum)get_store().find_element_user(QUANTITY4$6, 0);
            if (target == null)
            {
                // Find-or-create before the copy by set(), as for the other x-setters.
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeNum)get_store().add_element_user(QUANTITY4$6);
            }
            target.set(quantity4);
        }
    }
    
    /**
     * Unsets the "Quantity4" element
     */
    public void unsetQuantity4()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Quantity4 child.
            get_store().remove_element(QUANTITY4$6, 0);
        }
    }
}
