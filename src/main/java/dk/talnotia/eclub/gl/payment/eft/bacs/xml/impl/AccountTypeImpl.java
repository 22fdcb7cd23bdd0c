/*
 * XML Type:  AccountType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.bacs.xml.impl;
/**
 * An XML AccountType(@).
 *
 * This is a complex type.
 */
public class AccountTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.bacs.xml.AccountType
{
    /**
     * Backs an XML account record whose seven string values are kept as unqualified attributes in
     * the XmlBeans store, never as Java fields. Every accessor takes the same path: lock the store
     * through monitor(), call check_orphaned() so a node detached from its document fails before
     * the store is touched, then find, add or remove the attribute named by one of the static
     * QName constants. The plain get and set methods exchange Strings, while the x-prefixed pair
     * exchanges XmlString nodes. isSet and unset test and drop an attribute's presence, so callers
     * can tell an absent value from an empty one.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Only hands the schema type to the base class; attribute values are read from and written to
     * the store the base class manages, so this object holds nothing but that link.
     */
    public AccountTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The empty namespace URI makes each constant match an unqualified attribute; an attribute
     * with the same local name in some namespace, such as x:name, is not found by any lookup here.
     */
    private static final javax.xml.namespace.QName NAME$0 = 
        new javax.xml.namespace.QName("", "name");
    private static final javax.xml.namespace.QName NUMBER$2 = 
        new javax.xml.namespace.QName("", "number");
    private static final javax.xml.namespace.QName REF$4 = 
        new javax.xml.namespace.QName("", "ref");
    private static final javax.xml.namespace.QName SORTCODE$6 = 
        new javax.xml.namespace.QName("", "sortCode");
    private static final javax.xml.namespace.QName TYPE$8 = 
        new javax.xml.namespace.QName("", "type");
    private static final javax.xml.namespace.QName BANKNAME$10 = 
        new javax.xml.namespace.QName("", "bankName");
    private static final javax.xml.namespace.QName BRANCHNAME$12 = 
        new javax.xml.namespace.QName("", "branchName");
    
    
    /**
     * Gets the "name" attribute
     */
    public java.lang.String getName()
    {
        // Every accessor locks the same monitor, so a read here cannot interleave with a set or
        // unset on the same document from another thread.
        synchronized (monitor())
        {
            // Runs before get_store() so that a node removed from its document raises an exception
            // instead of reading a detached store.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // find_attribute_user returns null when the attribute is absent, and that null is what
            // the next branch tests.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                // An absent attribute gives null, whereas a present but empty one (name="") gives
                // the empty string; callers that must tell these apart can also use isSetName.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "name" attribute
     */
    public org.apache.xmlbeans.XmlString xgetName()
    {
        // Takes the same lock-and-check path as getName but skips the String conversion, so the
        // caller receives the typed node rather than its text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // The returned object is the node the store holds for the attribute, so setting a
            // value on it changes the document; null comes back, without an exception, when the
            // attribute is absent.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
            return target;
        }
    }
    
    /**
     * True if has "name" attribute
     */
    public boolean isSetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence only, so an attribute with an empty value still counts as set.
            return get_store().find_attribute_user(NAME$0) != null;
        }
    }
    
    /**
     * Sets the "name" attribute
     */
    public void setName(java.lang.String name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looking up before adding keeps at most one name attribute: a second call replaces
            // the value in place instead of adding a duplicate.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                // add_attribute_user creates the attribute and returns its typed node, which the
                // same cast as the lookup accepts.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NAME$0);
            }
            // Example: setName("A") followed by setName("B") leaves a single attribute whose value
            // is B, and getName then returns "B".
            target.setStringValue(name);
        }
    }
    
    /**
     * Sets (as xml) the "name" attribute
     */
    public void xsetName(org.apache.xmlbeans.XmlString name)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-add step as setName, so repeated xsetName calls also leave exactly one
            // attribute; only the source of the value differs, an XmlString instead of a String.
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NAME$0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NAME$0);
            }
            target.set(name);
        }
    }
    
    /**
     * Unsets the "name" attribute
     */
    public void unsetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Once the attribute is removed, getName and xgetName return null and isSetName
            // returns false until a setter adds it again.
            get_store().remove_attribute(NAME$0);
        }
    }
    
    /**
     * Gets the "number" attribute
     */
    public java.lang.String getNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as getName but keyed by NUMBER$2; the value stays text with no numeric
            // conversion, so "00123456" reads back with its leading zeros.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NUMBER$2);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "number" attribute
     */
    public org.apache.xmlbeans.XmlString xgetNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NUMBER$2);
            // Null when no number attribute exists; a caller that dereferences the result must
            // check for it first.
            return target;
        }
    }
    
    /**
     * True if has "number" attribute
     */
    public boolean isSetNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for number="" as well, because only presence is tested.
            return get_store().find_attribute_user(NUMBER$2) != null;
        }
    }
    
    /**
     * Sets the "number" attribute
     */
    public void setNumber(java.lang.String number)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(NUMBER$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(NUMBER$2);
            }
            // Passing "" leaves the attribute present with an empty value, so isSetNumber stays
            // true; unsetNumber is the way to drop it.
            target.setStringValue(number);
        }
    }
    
    /**
     * Sets (as xml) the "number" attribute
     */
    public void xsetNumber(org.apache.xmlbeans.XmlString number)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(NUMBER$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(NUMBER$2);
            }
            // The attribute is found or created first, so xsetNumber works on a node that had no
            // number attribute before.
            target.set(number);
        }
    }
    
    /**
     * Unsets the "number" attribute
     */
    public void unsetNumber()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only this node's number attribute; the other six attributes are left as they
            // are.
            get_store().remove_attribute(NUMBER$2);
        }
    }
    
    /**
     * Gets the "ref" attribute
     */
    public java.lang.String getRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // All six ref methods share REF$4, and keeping the getter and the setter on the same
            // constant is what lets a value written by setRef be read back by getRef.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REF$4);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ref" attribute
     */
    public org.apache.xmlbeans.XmlString xgetRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(REF$4);
            // Returns the stored node itself, or null when ref is absent.
            return target;
        }
    }
    
    /**
     * True if has "ref" attribute
     */
    public boolean isSetRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test against the same REF$4 key the setters use.
            return get_store().find_attribute_user(REF$4) != null;
        }
    }
    
    /**
     * Sets the "ref" attribute
     */
    public void setRef(java.lang.String ref)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REF$4);
            if (target == null)
            {
                // Reached only on the first write; later writes take the found node and overwrite
                // its value.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(REF$4);
            }
            target.setStringValue(ref);
        }
    }
    
    /**
     * Sets (as xml) the "ref" attribute
     */
    public void xsetRef(org.apache.xmlbeans.XmlString ref)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(REF$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(REF$4);
            }
            // As with the other x-setters, the attribute exists afterwards even if it was missing
            // before.
            target.set(ref);
        }
    }
    
    /**
     * Unsets the "ref" attribute
     */
    public void unsetRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After this, getRef returns null rather than the empty string.
            get_store().remove_attribute(REF$4);
        }
    }
    
    /**
     * Gets the "sortCode" attribute
     */
    public java.lang.String getSortCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // No check of the sort code's format, such as digit count or separators, happens in
            // this class, so whatever string was stored is returned as is.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SORTCODE$6);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "sortCode" attribute
     */
    public org.apache.xmlbeans.XmlString xgetSortCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SORTCODE$6);
            // Null when sortCode is absent; otherwise the node the store holds for it.
            return target;
        }
    }
    
    /**
     * True if has "sortCode" attribute
     */
    public boolean isSetSortCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tells a missing sort code apart from an empty one, which getSortCode alone shows
            // only as null versus "".
            return get_store().find_attribute_user(SORTCODE$6) != null;
        }
    }
    
    /**
     * Sets the "sortCode" attribute
     */
    public void setSortCode(java.lang.String sortCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(SORTCODE$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(SORTCODE$6);
            }
            // Replaces any earlier sort code in place, keeping a single sortCode attribute on the
            // node.
            target.setStringValue(sortCode);
        }
    }
    
    /**
     * Sets (as xml) the "sortCode" attribute
     */
    public void xsetSortCode(org.apache.xmlbeans.XmlString sortCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(SORTCODE$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(SORTCODE$6);
            }
            // Same find-or-add step as setSortCode, with the value taken from an XmlString.
            target.set(sortCode);
        }
    }
    
    /**
     * Unsets the "sortCode" attribute
     */
    public void unsetSortCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the attribute entirely; a later setSortCode adds it back.
            get_store().remove_attribute(SORTCODE$6);
        }
    }
    
    /**
     * Gets the "type" attribute
     */
    public java.lang.String getType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Here "type" is the name of an attribute value, unrelated to the schema type passed
            // to the constructor.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$8);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "type" attribute
     */
    public org.apache.xmlbeans.XmlString xgetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TYPE$8);
            // Returns the stored node for the type attribute, or null when it is absent.
            return target;
        }
    }
    
    /**
     * True if has "type" attribute
     */
    public boolean isSetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test only, so type="" still returns true.
            return get_store().find_attribute_user(TYPE$8) != null;
        }
    }
    
    /**
     * Sets the "type" attribute
     */
    public void setType(java.lang.String type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(TYPE$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(TYPE$8);
            }
            // Writes the attribute value named type; the object's schema type stays the same.
            target.setStringValue(type);
        }
    }
    
    /**
     * Sets (as xml) the "type" attribute
     */
    public void xsetType(org.apache.xmlbeans.XmlString type)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(TYPE$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(TYPE$8);
            }
            // Adds the attribute when it is missing, then sets its value from the given XmlString.
            target.set(type);
        }
    }
    
    /**
     * Unsets the "type" attribute
     */
    public void unsetType()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the type attribute only; the node's schema type is not affected.
            get_store().remove_attribute(TYPE$8);
        }
    }
    
    /**
     * Gets the "bankName" attribute
     */
    public java.lang.String getBankName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup pattern as the other getters, keyed by BANKNAME$10.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BANKNAME$10);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "bankName" attribute
     */
    public org.apache.xmlbeans.XmlString xgetBankName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(BANKNAME$10);
            // Null when bankName is absent.
            return target;
        }
    }
    
    /**
     * True if has "bankName" attribute
     */
    public boolean isSetBankName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever the attribute exists, whatever its value.
            return get_store().find_attribute_user(BANKNAME$10) != null;
        }
    }
    
    /**
     * Sets the "bankName" attribute
     */
    public void setBankName(java.lang.String bankName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BANKNAME$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(BANKNAME$10);
            }
            // Overwrites an existing bankName in place; the first call adds the attribute.
            target.setStringValue(bankName);
        }
    }
    
    /**
     * Sets (as xml) the "bankName" attribute
     */
    public void xsetBankName(org.apache.xmlbeans.XmlString bankName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(BANKNAME$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(BANKNAME$10);
            }
            // Find-or-add, then set from the given XmlString.
            target.set(bankName);
        }
    }
    
    /**
     * Unsets the "bankName" attribute
     */
    public void unsetBankName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getBankName returns null.
            get_store().remove_attribute(BANKNAME$10);
        }
    }
    
    /**
     * Gets the "branchName" attribute
     */
    public java.lang.String getBranchName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup pattern, keyed by BRANCHNAME$12; null means the attribute is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BRANCHNAME$12);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "branchName" attribute
     */
    public org.apache.xmlbeans.XmlString xgetBranchName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(BRANCHNAME$12);
            // Returns the stored node, or null when branchName is absent.
            return target;
        }
    }
    
    /**
     * True if has "branchName" attribute
     */
    public boolean isSetBranchName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test against the same key the setters use.
            return get_store().find_attribute_user(BRANCHNAME$12) != null;
        }
    }
    
    /**
     * Sets the "branchName" attribute
     */
    public void setBranchName(java.lang.String branchName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(BRANCHNAME$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(BRANCHNAME$12);
            }
            // Keeps a single branchName attribute however many times it is called.
            target.setStringValue(branchName);
        }
    }
    
    /**
     * Sets (as xml) the "branchName" attribute
     */
    public void xsetBranchName(org.apache.xmlbeans.XmlString branchName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_attribute_user(BRANCHNAME$12);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_attribute_user(BRANCHNAME$12);
            }
            // Adds the attribute when it is missing, then sets its value from the argument.
            target.set(branchName);
        }
    }
    
    /**
     * Unsets the "branchName" attribute
     */
    public void unsetBranchName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Like every other remover, it first takes the lock and confirms the node is still
            // attached before touching the store.
            get_store().remove_attribute(BRANCHNAME$12);
        }
    }
}
