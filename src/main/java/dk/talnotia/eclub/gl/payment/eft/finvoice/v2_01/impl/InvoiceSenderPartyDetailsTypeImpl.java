/*
 * XML Type:  InvoiceSenderPartyDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML InvoiceSenderPartyDetailsType(@).
 *
 * This is a complex type.
 */
public class InvoiceSenderPartyDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceSenderPartyDetailsType
{
    /**
     * Fixed at 1 so Java serialization uses a stable version number instead of one computed from
     * the class's shape.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The XMLBeans type system calls this constructor when it builds a typed view of a node of
     * this schema type; sType goes unchanged to the complex-content base class.
     */
    public InvoiceSenderPartyDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The namespace URI is empty, so these child elements are unqualified. Every accessor below
     * finds its child in the backing store by one of these four names.
     */
    private static final javax.xml.namespace.QName INVOICESENDERPARTYIDENTIFIER$0 = 
        new javax.xml.namespace.QName("", "InvoiceSenderPartyIdentifier");
    private static final javax.xml.namespace.QName INVOICESENDERORGANISATIONNAME$2 = 
        new javax.xml.namespace.QName("", "InvoiceSenderOrganisationName");
    private static final javax.xml.namespace.QName INVOICESENDERORGANISATIONTAXCODE$4 = 
        new javax.xml.namespace.QName("", "InvoiceSenderOrganisationTaxCode");
    private static final javax.xml.namespace.QName INVOICESENDERCODE$6 = 
        new javax.xml.namespace.QName("", "InvoiceSenderCode");
    
    
    /**
     * Gets the "InvoiceSenderPartyIdentifier" element
     */
    public java.lang.String getInvoiceSenderPartyIdentifier()
    {
        // Every accessor locks monitor(), which the base class provides. Reads and writes on the
        // same document therefore cannot interleave.
        synchronized (monitor())
        {
            // Fails before any store access if this object is no longer attached to its document,
            // for example after its element was removed.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first occurrence. The cast is needed because the store returns a
            // generic user object.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICESENDERPARTYIDENTIFIER$0, 0);
            // A missing element yields null, while an element that is present but empty yields the
            // empty string. Callers can tell the two cases apart.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InvoiceSenderPartyIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetInvoiceSenderPartyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Returns the live typed node, not a copy, so edits through it change the document.
            // The result is null when the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(INVOICESENDERPARTYIDENTIFIER$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "InvoiceSenderPartyIdentifier" element
     */
    public boolean isSetInvoiceSenderPartyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts occurrences instead of fetching one. Any count of one or more reads as set.
            return get_store().count_elements(INVOICESENDERPARTYIDENTIFIER$0) != 0;
        }
    }
    
    /**
     * Sets the "InvoiceSenderPartyIdentifier" element
     */
    public void setInvoiceSenderPartyIdentifier(java.lang.String invoiceSenderPartyIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICESENDERPARTYIDENTIFIER$0, 0);
            // A set first looks for an existing element. A second call rewrites the same element
            // rather than adding another occurrence.
            if (target == null)
            {
                // The element is created only when it is missing, so the set works whether or not
                // the element existed before.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICESENDERPARTYIDENTIFIER$0);
            }
            target.setStringValue(invoiceSenderPartyIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "InvoiceSenderPartyIdentifier" element
     */
    public void xsetInvoiceSenderPartyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 invoiceSenderPartyIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(INVOICESENDERPARTYIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(INVOICESENDERPARTYIDENTIFIER$0);
            }
            // set copies the value of the given object into the node held by this document; the
            // argument object itself is not attached.
            target.set(invoiceSenderPartyIdentifier);
        }
    }
    
    /**
     * Unsets the "InvoiceSenderPartyIdentifier" element
     */
    public void unsetInvoiceSenderPartyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first occurrence, index 0, in step with the getters, which read
            // index 0.
            get_store().remove_element(INVOICESENDERPARTYIDENTIFIER$0, 0);
        }
    }
    
    /**
     * Gets a List of "InvoiceSenderOrganisationName" elements
     */
    public java.util.List<java.lang.String> getInvoiceSenderOrganisationNameList()
    {
        // This list is a live view and not a snapshot. Every operation calls back into the indexed
        // accessors below, so it sees later edits made to the document. Each of those accessors
        // takes the monitor on its own.
        final class InvoiceSenderOrganisationNameList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return InvoiceSenderPartyDetailsTypeImpl.this.getInvoiceSenderOrganisationNameArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old value is read before the write so it can be returned, as the List
                // contract requires. The read and the write each take the monitor separately.
                java.lang.String old = InvoiceSenderPartyDetailsTypeImpl.this.getInvoiceSenderOrganisationNameArray(i);
                InvoiceSenderPartyDetailsTypeImpl.this.setInvoiceSenderOrganisationNameArray(i, o);
                return old;
            }
            
            /**
             * Adding at position i goes through insertInvoiceSenderOrganisationName, which creates
             * a new element at that position.
             */
            @Override
            public void add(int i, java.lang.String o)
                { InvoiceSenderPartyDetailsTypeImpl.this.insertInvoiceSenderOrganisationName(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // The value is captured while the element still exists, because the removal that
                // follows deletes it.
                java.lang.String old = InvoiceSenderPartyDetailsTypeImpl.this.getInvoiceSenderOrganisationNameArray(i);
                InvoiceSenderPartyDetailsTypeImpl.this.removeInvoiceSenderOrganisationName(i);
                return old;
            }
            
            /**
             * The size is counted from the store on every call, so it tracks elements added or
             * removed elsewhere.
             */
            @Override
            public int size()
                { return InvoiceSenderPartyDetailsTypeImpl.this.sizeOfInvoiceSenderOrganisationNameArray(); }
            
        }
        
        // The monitor is held only while the view is created. Later list calls lock through the
        // accessors they delegate to.
        synchronized (monitor())
        {
            check_orphaned();
            return new InvoiceSenderOrganisationNameList();
        }
    }
    
    /**
     * Gets array of all "InvoiceSenderOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getInvoiceSenderOrganisationNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The list is typed to the string element type, but each entry is read below through
            // the SimpleValue interface to get its text.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
            get_store().find_all_element_users(INVOICESENDERORGANISATIONNAME$2, targetList);
            // Builds a snapshot: the strings are copied out, and later document edits do not
            // change the array. With two name elements "A" and "B", the result is {"A", "B"}.
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "InvoiceSenderOrganisationName" element
     */
    public java.lang.String getInvoiceSenderOrganisationNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the i-th occurrence, counting from 0.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICESENDERORGANISATIONNAME$2, i);
            // Any index outside the existing occurrences finds nothing and raises
            // IndexOutOfBoundsException with no message. For example, with two names, i = 2
            // throws.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "InvoiceSenderOrganisationName" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetInvoiceSenderOrganisationNameList()
    {
        final class InvoiceSenderOrganisationNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 get(int i)
                { return InvoiceSenderPartyDetailsTypeImpl.this.xgetInvoiceSenderOrganisationNameArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = InvoiceSenderPartyDetailsTypeImpl.this.xgetInvoiceSenderOrganisationNameArray(i);
                InvoiceSenderPartyDetailsTypeImpl.this.xsetInvoiceSenderOrganisationNameArray(i, o);
                return old;
            }
            
            /**
             * Adding creates a new empty element at position i, then copies the value of o into
             * it; o itself is not placed in the document.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                { InvoiceSenderPartyDetailsTypeImpl.this.insertNewInvoiceSenderOrganisationName(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 remove(int i)
            {
                // Captures the node before removal. The caller receives that object even though
                // its element is no longer in the document.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = InvoiceSenderPartyDetailsTypeImpl.this.xgetInvoiceSenderOrganisationNameArray(i);
                InvoiceSenderPartyDetailsTypeImpl.this.removeInvoiceSenderOrganisationName(i);
                return old;
            }
            
            @Override
            public int size()
                { return InvoiceSenderPartyDetailsTypeImpl.this.sizeOfInvoiceSenderOrganisationNameArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new InvoiceSenderOrganisationNameList();
        }
    }
    
    /**
     * Gets array of all "InvoiceSenderOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetInvoiceSenderOrganisationNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The array is new, but its entries are the live nodes, so writing through an entry
            // changes the document.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
            get_store().find_all_element_users(INVOICESENDERORGANISATIONNAME$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[targetList.size()];
            // toArray fills the pre-sized array in place, keeping the element order of the store.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "InvoiceSenderOrganisationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetInvoiceSenderOrganisationNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(INVOICESENDERORGANISATIONNAME$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "InvoiceSenderOrganisationName" element
     */
    public int sizeOfInvoiceSenderOrganisationNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Every size() call on both list views reads this count.
            return get_store().count_elements(INVOICESENDERORGANISATIONNAME$2);
        }
    }
    
    /**
     * Sets array of all "InvoiceSenderOrganisationName" element
     */
    public void setInvoiceSenderOrganisationNameArray(java.lang.String[] invoiceSenderOrganisationNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Hands the whole array to the inherited helper, which makes the stored sequence of
            // name elements match the array.
            arraySetterHelper(invoiceSenderOrganisationNameArray, INVOICESENDERORGANISATIONNAME$2);
        }
    }
    
    /**
     * Sets ith "InvoiceSenderOrganisationName" element
     */
    public void setInvoiceSenderOrganisationNameArray(int i, java.lang.String invoiceSenderOrganisationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Setting by index never creates an element. The i-th occurrence must already exist;
            // use insert or add to grow the sequence.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICESENDERORGANISATIONNAME$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(invoiceSenderOrganisationName);
        }
    }
    
    /**
     * Sets (as xml) array of all "InvoiceSenderOrganisationName" element
     */
    public void xsetInvoiceSenderOrganisationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[]invoiceSenderOrganisationNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(invoiceSenderOrganisationNameArray, INVOICESENDERORGANISATIONNAME$2);
        }
    }
    
    /**
     * Sets (as xml) ith "InvoiceSenderOrganisationName" element
     */
    public void xsetInvoiceSenderOrganisationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 invoiceSenderOrganisationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(INVOICESENDERORGANISATIONNAME$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(invoiceSenderOrganisationName);
        }
    }
    
    /**
     * Inserts the value as the ith "InvoiceSenderOrganisationName" element
     */
    public void insertInvoiceSenderOrganisationName(int i, java.lang.String invoiceSenderOrganisationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Creates a new element at position i before setting its text, so the former i-th and
            // later elements each move up one index.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(INVOICESENDERORGANISATIONNAME$2, i);
            target.setStringValue(invoiceSenderOrganisationName);
        }
    }
    
    /**
     * Appends the value as the last "InvoiceSenderOrganisationName" element
     */
    public void addInvoiceSenderOrganisationName(java.lang.String invoiceSenderOrganisationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last existing name element. The new element is written immediately
            // with the given text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICESENDERORGANISATIONNAME$2);
            target.setStringValue(invoiceSenderOrganisationName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "InvoiceSenderOrganisationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewInvoiceSenderOrganisationName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Returns the new empty node so the caller can fill it in. Until then the element is
            // present with no content.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().insert_element_user(INVOICESENDERORGANISATIONNAME$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "InvoiceSenderOrganisationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewInvoiceSenderOrganisationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(INVOICESENDERORGANISATIONNAME$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "InvoiceSenderOrganisationName" element
     */
    public void removeInvoiceSenderOrganisationName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later occurrences move down one index. With names "A", "B", "C", removing 1 leaves
            // "A", "C".
            get_store().remove_element(INVOICESENDERORGANISATIONNAME$2, i);
        }
    }
    
    /**
     * Gets the "InvoiceSenderOrganisationTaxCode" element
     */
    public java.lang.String getInvoiceSenderOrganisationTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same single-occurrence pattern as the identifier: first occurrence only, null when
            // absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICESENDERORGANISATIONTAXCODE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InvoiceSenderOrganisationTaxCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 xgetInvoiceSenderOrganisationTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 target = null;
            // Typed as GenericNMtokenType035, unlike the identifier's GenericStringType035. The
            // result is null when the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035)get_store().find_element_user(INVOICESENDERORGANISATIONTAXCODE$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "InvoiceSenderOrganisationTaxCode" element
     */
    public boolean isSetInvoiceSenderOrganisationTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check by count, as for the identifier.
            return get_store().count_elements(INVOICESENDERORGANISATIONTAXCODE$4) != 0;
        }
    }
    
    /**
     * Sets the "InvoiceSenderOrganisationTaxCode" element
     */
    public void setInvoiceSenderOrganisationTaxCode(java.lang.String invoiceSenderOrganisationTaxCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the existing tax-code element if there is one, otherwise creates it, so
            // repeated calls keep a single occurrence.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICESENDERORGANISATIONTAXCODE$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICESENDERORGANISATIONTAXCODE$4);
            }
            target.setStringValue(invoiceSenderOrganisationTaxCode);
        }
    }
    
    /**
     * Sets (as xml) the "InvoiceSenderOrganisationTaxCode" element
     */
    public void xsetInvoiceSenderOrganisationTaxCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 invoiceSenderOrganisationTaxCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 target = null;
            // Same find-or-create step as the string setter, but the value is copied from a typed
            // object.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035)get_store().find_element_user(INVOICESENDERORGANISATIONTAXCODE$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035)get_store().add_element_user(INVOICESENDERORGANISATIONTAXCODE$4);
            }
            target.set(invoiceSenderOrganisationTaxCode);
        }
    }
    
    /**
     * Unsets the "InvoiceSenderOrganisationTaxCode" element
     */
    public void unsetInvoiceSenderOrganisationTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first tax-code occurrence.
            get_store().remove_element(INVOICESENDERORGANISATIONTAXCODE$4, 0);
        }
    }
    
    /**
     * Gets the "InvoiceSenderCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType getInvoiceSenderCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The element has complex content, so the getter returns the live PartyIdentifierType
            // node itself instead of converting it to a string.
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType)get_store().find_element_user(INVOICESENDERCODE$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "InvoiceSenderCode" element
     */
    public boolean isSetInvoiceSenderCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check by count, matching the other optional elements.
            return get_store().count_elements(INVOICESENDERCODE$6) != 0;
        }
    }
    
    /**
     * Sets the "InvoiceSenderCode" element
     */
    public void setInvoiceSenderCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType invoiceSenderCode)
    {
        // Does not take the monitor here; the inherited helper does all the work. Index 0 with the
        // singleton kind targets one occurrence, and the given value is copied into it.
        generatedSetterHelperImpl(invoiceSenderCode, INVOICESENDERCODE$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InvoiceSenderCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType addNewInvoiceSenderCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType target = null;
            // Calls add_element_user without looking for an existing element, so each call adds
            // another occurrence. The getter and unset act only on index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType)get_store().add_element_user(INVOICESENDERCODE$6);
            return target;
        }
    }
    
    /**
     * Unsets the "InvoiceSenderCode" element
     */
    public void unsetInvoiceSenderCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first InvoiceSenderCode occurrence.
            get_store().remove_element(INVOICESENDERCODE$6, 0);
        }
    }
}
