/*
 * Binds an XML element that has a DestinationCode child and an AccountCode child in the
 * transaction namespace, and reads and writes them through the XMLBeans store behind this object.
 * Each accessor takes the lock from monitor() and calls check_orphaned() so that a detached object
 * fails before it touches the store. It then looks up child index 0 by QName. The get/set pairs
 * move the text as a String, and the x-prefixed pairs pass the schema-typed XML objects. The
 * setters create the child on first use, so a get before any set returns null.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeAcCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeGeneralCode;
import com.dorviren.clublead.gl.coda.efinance.schemas.transaction.DestAndAccount;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML DestAndAccount(@http://www.coda.com/efinance/schemas/transaction).
 * This is a complex type.
 */
public class DestAndAccountImpl extends XmlComplexContentImpl implements DestAndAccount {
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the SchemaType that XMLBeans resolved for this element; children are then read from
     * the store that the superclass supplies.
     */
    public DestAndAccountImpl(SchemaType sType) {
        super(sType);
    }
    
    /**
     * Every accessor finds children by these namespace and local-name pairs. A typo here would
     * make lookups miss, and setters would add elements under a different name.
     */
    private static final QName DESTINATIONCODE$0 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "DestinationCode");
    private static final QName ACCOUNTCODE$2 =
        new QName("http://www.coda.com/efinance/schemas/transaction", "AccountCode");
    
    
    /**
     * Gets the "DestinationCode" element
     */
    public String getDestinationCode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 is the first DestinationCode child. The store returns null when none exists,
            // and the check below turns that into a null result instead of an exception.
            target = (SimpleValue)get_store().find_element_user(DESTINATIONCODE$0, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DestinationCode" element
     */
    public TypeGeneralCode xgetDestinationCode() {
        synchronized (monitor()) {
            check_orphaned();
            TypeGeneralCode target = null;
            // There is no null check here, so a missing element comes back as null. The object
            // returned is the live child, so later changes to it alter this element.
            target = (TypeGeneralCode)get_store().find_element_user(DESTINATIONCODE$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "DestinationCode" element
     */
    public boolean isSetDestinationCode() {
        synchronized (monitor()) {
            check_orphaned();
            // This only tests presence, so an element with empty text still counts as set.
            return get_store().count_elements(DESTINATIONCODE$0) != 0;
        }
    }
    
    /**
     * Sets the "DestinationCode" element
     */
    public void setDestinationCode(String destinationCode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Reuse the existing child if there is one, otherwise append one, so repeated calls
            // overwrite the element rather than duplicate it.
            target = (SimpleValue)get_store().find_element_user(DESTINATIONCODE$0, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(DESTINATIONCODE$0);
            }
            target.setStringValue(destinationCode);
        }
    }
    
    /**
     * Sets (as xml) the "DestinationCode" element
     */
    public void xsetDestinationCode(TypeGeneralCode destinationCode) {
        synchronized (monitor()) {
            check_orphaned();
            TypeGeneralCode target = null;
            target = (TypeGeneralCode)get_store().find_element_user(DESTINATIONCODE$0, 0);
            if (target == null) {
                target = (TypeGeneralCode)get_store().add_element_user(DESTINATIONCODE$0);
            }
            // set copies the given object's content into the stored child rather than storing the
            // argument object itself.
            target.set(destinationCode);
        }
    }
    
    /**
     * Unsets the "DestinationCode" element
     */
    public void unsetDestinationCode() {
        synchronized (monitor()) {
            check_orphaned();
            // Removes the first DestinationCode child. Afterwards, with a single child present
            // before, isSetDestinationCode gives false and getDestinationCode gives null.
            get_store().remove_element(DESTINATIONCODE$0, 0);
        }
    }
    
    /**
     * Gets the "AccountCode" element
     */
    public String getAccountCode() {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Same lookup as for DestinationCode but keyed by the AccountCode QName; an absent
            // child gives a null result.
            target = (SimpleValue)get_store().find_element_user(ACCOUNTCODE$2, 0);
            if (target == null) {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AccountCode" element
     */
    public TypeAcCode xgetAccountCode() {
        synchronized (monitor()) {
            check_orphaned();
            TypeAcCode target = null;
            // Returns the live TypeAcCode child, or null when AccountCode has never been set.
            target = (TypeAcCode)get_store().find_element_user(ACCOUNTCODE$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "AccountCode" element
     */
    public void setAccountCode(String accountCode) {
        synchronized (monitor()) {
            check_orphaned();
            SimpleValue target = null;
            // Find-or-append keeps these setters from ever adding a second AccountCode: a second
            // call rewrites the same element.
            target = (SimpleValue)get_store().find_element_user(ACCOUNTCODE$2, 0);
            if (target == null) {
                target = (SimpleValue)get_store().add_element_user(ACCOUNTCODE$2);
            }
            target.setStringValue(accountCode);
        }
    }
    
    /**
     * Sets (as xml) the "AccountCode" element
     */
    public void xsetAccountCode(TypeAcCode accountCode) {
        synchronized (monitor()) {
            check_orphaned();
            TypeAcCode target = null;
            // Finds or creates the AccountCode child, then copies the TypeAcCode content into it.
            target = (TypeAcCode)get_store().find_element_user(ACCOUNTCODE$2, 0);
            if (target == null) {
                target = (TypeAcCode)get_store().add_element_user(ACCOUNTCODE$2);
            }
            target.set(accountCode);
        }
    }
}
