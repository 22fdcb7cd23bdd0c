/*
 * XML Type:  InvoiceRecipientPartyDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML InvoiceRecipientPartyDetailsType(@).
 *
 * This is a complex type.
 */
public class InvoiceRecipientPartyDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPartyDetailsType
{
    /**
     * Fixed serialization version for this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type for this complex type; all six children below are read and written
     * through the store the superclass provides.
     */
    public InvoiceRecipientPartyDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the identifier child; its get, set, isSet and unset accessors all address index 0 of
     * this name.
     */
    private static final javax.xml.namespace.QName INVOICERECIPIENTPARTYIDENTIFIER$0 = 
        new javax.xml.namespace.QName("", "InvoiceRecipientPartyIdentifier");
    /**
     * Name of the repeated organisation-name child; the indexed accessors, list views and array
     * methods all address the same ordered run of these elements.
     */
    private static final javax.xml.namespace.QName INVOICERECIPIENTORGANISATIONNAME$2 = 
        new javax.xml.namespace.QName("", "InvoiceRecipientOrganisationName");
    /**
     * Name of the repeated department child, handled with the same index-based pattern as
     * organisation names but with a different typed view.
     */
    private static final javax.xml.namespace.QName INVOICERECIPIENTDEPARTMENT$4 = 
        new javax.xml.namespace.QName("", "InvoiceRecipientDepartment");
    /**
     * Name of the tax-code child, a single text element.
     */
    private static final javax.xml.namespace.QName INVOICERECIPIENTORGANISATIONTAXCODE$6 = 
        new javax.xml.namespace.QName("", "InvoiceRecipientOrganisationTaxCode");
    /**
     * Name of the code child, whose value is a complex node rather than text, so it is returned as
     * a node and has no string getter.
     */
    private static final javax.xml.namespace.QName INVOICERECIPIENTCODE$8 = 
        new javax.xml.namespace.QName("", "InvoiceRecipientCode");
    /**
     * Name of the postal-address child, another complex node handled like the code child.
     */
    private static final javax.xml.namespace.QName INVOICERECIPIENTPOSTALADDRESSDETAILS$10 = 
        new javax.xml.namespace.QName("", "InvoiceRecipientPostalAddressDetails");
    
    
    /**
     * Gets the "InvoiceRecipientPartyIdentifier" element
     */
    public java.lang.String getInvoiceRecipientPartyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first matching element is read; absence yields null rather than an
            // exception, unlike the indexed getters further down.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTPARTYIDENTIFIER$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InvoiceRecipientPartyIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetInvoiceRecipientPartyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Returns the live typed node or null; edits made through the node change this
            // document directly.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(INVOICERECIPIENTPARTYIDENTIFIER$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "InvoiceRecipientPartyIdentifier" element
     */
    public boolean isSetInvoiceRecipientPartyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one element exists, even if its text is empty.
            return get_store().count_elements(INVOICERECIPIENTPARTYIDENTIFIER$0) != 0;
        }
    }
    
    /**
     * Sets the "InvoiceRecipientPartyIdentifier" element
     */
    public void setInvoiceRecipientPartyIdentifier(java.lang.String invoiceRecipientPartyIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first element when present and appends only otherwise, so setting twice
            // keeps one element holding the later value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTPARTYIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICERECIPIENTPARTYIDENTIFIER$0);
            }
            target.setStringValue(invoiceRecipientPartyIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "InvoiceRecipientPartyIdentifier" element
     */
    public void xsetInvoiceRecipientPartyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 invoiceRecipientPartyIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Same find-or-create rule as the string setter, then the typed argument's value is
            // written into the element held here.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(INVOICERECIPIENTPARTYIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(INVOICERECIPIENTPARTYIDENTIFIER$0);
            }
            target.set(invoiceRecipientPartyIdentifier);
        }
    }
    
    /**
     * Unsets the "InvoiceRecipientPartyIdentifier" element
     */
    public void unsetInvoiceRecipientPartyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the element at index 0; with only one present, afterwards the getter returns
            // null and isSet returns false.
            get_store().remove_element(INVOICERECIPIENTPARTYIDENTIFIER$0, 0);
        }
    }
    
    /**
     * Gets a List of "InvoiceRecipientOrganisationName" elements
     */
    public java.util.List<java.lang.String> getInvoiceRecipientOrganisationNameList()
    {
        // Local list class with no fields of its own: every operation calls back into this
        // object's indexed accessors, so the list always reflects the current elements rather than
        // a copy taken at creation.
        final class InvoiceRecipientOrganisationNameList extends java.util.AbstractList<java.lang.String>
        {
            /**
             * An out-of-range index surfaces as IndexOutOfBoundsException from the indexed getter,
             * which matches the List contract.
             */
            @Override
            public java.lang.String get(int i)
                { return InvoiceRecipientPartyDetailsTypeImpl.this.getInvoiceRecipientOrganisationNameArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old value is read before overwriting because set must return it; the read
                // also throws on a bad index before anything changes.
                java.lang.String old = InvoiceRecipientPartyDetailsTypeImpl.this.getInvoiceRecipientOrganisationNameArray(i);
                InvoiceRecipientPartyDetailsTypeImpl.this.setInvoiceRecipientOrganisationNameArray(i, o);
                return old;
            }
            
            /**
             * AbstractList routes add(o) to add(size(), o), so a plain add appends; e.g. with two
             * names, add("C") inserts at index 2, the end.
             */
            @Override
            public void add(int i, java.lang.String o)
                { InvoiceRecipientPartyDetailsTypeImpl.this.insertInvoiceRecipientOrganisationName(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // Read first because after removal index i names the following element; removing
                // index 0 of ["A","B"] returns "A" and leaves "B" at 0.
                java.lang.String old = InvoiceRecipientPartyDetailsTypeImpl.this.getInvoiceRecipientOrganisationNameArray(i);
                InvoiceRecipientPartyDetailsTypeImpl.this.removeInvoiceRecipientOrganisationName(i);
                return old;
            }
            
            /**
             * Size is a fresh count on every call, so code walking this list sees insertions and
             * removals made through other accessors.
             */
            @Override
            public int size()
                { return InvoiceRecipientPartyDetailsTypeImpl.this.sizeOfInvoiceRecipientOrganisationNameArray(); }
            
        }
        
        // Only the orphan check and construction run under this lock; each later list call takes
        // the monitor on its own, so a sequence of list operations is not atomic as a whole.
        synchronized (monitor())
        {
            check_orphaned();
            return new InvoiceRecipientOrganisationNameList();
        }
    }
    
    /**
     * Gets array of all "InvoiceRecipientOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getInvoiceRecipientOrganisationNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every matching element, in document order, into a temporary list.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
            get_store().find_all_element_users(INVOICERECIPIENTORGANISATIONNAME$2, targetList);
            // The array is sized from the collected count, so with no elements the result is an
            // empty array, never null.
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Each element's text is copied into a plain string, so the returned array is a
            // snapshot that later edits to the document do not change.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "InvoiceRecipientOrganisationName" element
     */
    public java.lang.String getInvoiceRecipientOrganisationNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index i counts only elements with this name, starting at 0; e.g. i = 1 picks the
            // second organisation name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTORGANISATIONNAME$2, i);
            if (target == null)
            {
                // No element at index i means i is at or past the count, e.g. i = 3 with three
                // names, and this is reported the way List does.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "InvoiceRecipientOrganisationName" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> xgetInvoiceRecipientOrganisationNameList()
    {
        // Same live-view pattern as the string list, but elements come back as typed nodes that
        // stay attached to the document.
        final class InvoiceRecipientOrganisationNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 get(int i)
                { return InvoiceRecipientPartyDetailsTypeImpl.this.xgetInvoiceRecipientOrganisationNameArray(i); }
            
            /**
             * The previous node and the node overwritten are the same object, so after this call
             * the returned node already shows the new value.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = InvoiceRecipientPartyDetailsTypeImpl.this.xgetInvoiceRecipientOrganisationNameArray(i);
                InvoiceRecipientPartyDetailsTypeImpl.this.xsetInvoiceRecipientOrganisationNameArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 o)
                { InvoiceRecipientPartyDetailsTypeImpl.this.insertNewInvoiceRecipientOrganisationName(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 remove(int i)
            {
                // The returned node is the removed element, which is no longer part of this
                // document after the call.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 old = InvoiceRecipientPartyDetailsTypeImpl.this.xgetInvoiceRecipientOrganisationNameArray(i);
                InvoiceRecipientPartyDetailsTypeImpl.this.removeInvoiceRecipientOrganisationName(i);
                return old;
            }
            
            /**
             * Shares the count with the string list, since both views cover the same elements.
             */
            @Override
            public int size()
                { return InvoiceRecipientPartyDetailsTypeImpl.this.sizeOfInvoiceRecipientOrganisationNameArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new InvoiceRecipientOrganisationNameList();
        }
    }
    
    /**
     * Gets array of all "InvoiceRecipientOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] xgetInvoiceRecipientOrganisationNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Gathers the typed nodes in document order before copying them into an array.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235>();
            get_store().find_all_element_users(INVOICERECIPIENTORGANISATIONNAME$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[targetList.size()];
            // Unlike the string array, this array holds the document's own nodes, so their values
            // follow later edits even though the array length stays fixed.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "InvoiceRecipientOrganisationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 xgetInvoiceRecipientOrganisationNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Same bounds rule as the string variant: a null from the store becomes
            // IndexOutOfBoundsException.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(INVOICERECIPIENTORGANISATIONNAME$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "InvoiceRecipientOrganisationName" element
     */
    public int sizeOfInvoiceRecipientOrganisationNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only elements with this name; zero when none exist.
            return get_store().count_elements(INVOICERECIPIENTORGANISATIONNAME$2);
        }
    }
    
    /**
     * Sets array of all "InvoiceRecipientOrganisationName" element
     */
    public void setInvoiceRecipientOrganisationNameArray(java.lang.String[] invoiceRecipientOrganisationNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole run with the given values in array order; the base helper adds or
            // removes elements so the count ends equal to the array length, e.g. three stored
            // names and a one-entry array leave one.
            arraySetterHelper(invoiceRecipientOrganisationNameArray, INVOICERECIPIENTORGANISATIONNAME$2);
        }
    }
    
    /**
     * Sets ith "InvoiceRecipientOrganisationName" element
     */
    public void setInvoiceRecipientOrganisationNameArray(int i, java.lang.String invoiceRecipientOrganisationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrite only: unlike the single-element setters it never appends, so i must be
            // below the current count.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTORGANISATIONNAME$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(invoiceRecipientOrganisationName);
        }
    }
    
    /**
     * Sets (as xml) array of all "InvoiceRecipientOrganisationName" element
     */
    public void xsetInvoiceRecipientOrganisationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235[]invoiceRecipientOrganisationNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Typed counterpart of the array setter, resizing the run to the array length and
            // writing each node's value in order.
            arraySetterHelper(invoiceRecipientOrganisationNameArray, INVOICERECIPIENTORGANISATIONNAME$2);
        }
    }
    
    /**
     * Sets (as xml) ith "InvoiceRecipientOrganisationName" element
     */
    public void xsetInvoiceRecipientOrganisationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 invoiceRecipientOrganisationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Overwrites the typed value at an existing index and throws when i is at or past the
            // count.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().find_element_user(INVOICERECIPIENTORGANISATIONNAME$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(invoiceRecipientOrganisationName);
        }
    }
    
    /**
     * Inserts the value as the ith "InvoiceRecipientOrganisationName" element
     */
    public void insertInvoiceRecipientOrganisationName(int i, java.lang.String invoiceRecipientOrganisationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Insertion shifts later elements up: with ["A","B"], inserting "X" at 1 gives
            // ["A","X","B"]; an index equal to the count appends.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(INVOICERECIPIENTORGANISATIONNAME$2, i);
            target.setStringValue(invoiceRecipientOrganisationName);
        }
    }
    
    /**
     * Appends the value as the last "InvoiceRecipientOrganisationName" element
     */
    public void addInvoiceRecipientOrganisationName(java.lang.String invoiceRecipientOrganisationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Always creates a new element after the existing organisation names, so the count
            // grows by one on every call.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICERECIPIENTORGANISATIONNAME$2);
            target.setStringValue(invoiceRecipientOrganisationName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "InvoiceRecipientOrganisationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 insertNewInvoiceRecipientOrganisationName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Returns the new node still empty so the caller can fill it; until then the element
            // exists without text.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().insert_element_user(INVOICERECIPIENTORGANISATIONNAME$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "InvoiceRecipientOrganisationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 addNewInvoiceRecipientOrganisationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235 target = null;
            // Like insertNew but always at the end of the run.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType235)get_store().add_element_user(INVOICERECIPIENTORGANISATIONNAME$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "InvoiceRecipientOrganisationName" element
     */
    public void removeInvoiceRecipientOrganisationName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements shift down by one after removal, so a loop deleting several entries
            // should go from the highest index down to avoid skipping any.
            get_store().remove_element(INVOICERECIPIENTORGANISATIONNAME$2, i);
        }
    }
    
    /**
     * Gets a List of "InvoiceRecipientDepartment" elements
     */
    public java.util.List<java.lang.String> getInvoiceRecipientDepartmentList()
    {
        // Live list over the department elements, built like the organisation-name list: each call
        // goes back to the indexed department accessors.
        final class InvoiceRecipientDepartmentList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return InvoiceRecipientPartyDetailsTypeImpl.this.getInvoiceRecipientDepartmentArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old value is captured first; this read also throws for a bad index before
                // the department is overwritten.
                java.lang.String old = InvoiceRecipientPartyDetailsTypeImpl.this.getInvoiceRecipientDepartmentArray(i);
                InvoiceRecipientPartyDetailsTypeImpl.this.setInvoiceRecipientDepartmentArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, java.lang.String o)
                { InvoiceRecipientPartyDetailsTypeImpl.this.insertInvoiceRecipientDepartment(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // Read before the shift; e.g. removing index 1 of three departments returns the
                // second and moves the third to index 1.
                java.lang.String old = InvoiceRecipientPartyDetailsTypeImpl.this.getInvoiceRecipientDepartmentArray(i);
                InvoiceRecipientPartyDetailsTypeImpl.this.removeInvoiceRecipientDepartment(i);
                return old;
            }
            
            @Override
            public int size()
                { return InvoiceRecipientPartyDetailsTypeImpl.this.sizeOfInvoiceRecipientDepartmentArray(); }
            
        }
        
        // Locks only for the orphan check and for creating the view.
        synchronized (monitor())
        {
            check_orphaned();
            return new InvoiceRecipientDepartmentList();
        }
    }
    
    /**
     * Gets array of all "InvoiceRecipientDepartment" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getInvoiceRecipientDepartmentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Snapshot of all department texts in document order; an empty array when none exist.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            get_store().find_all_element_users(INVOICERECIPIENTDEPARTMENT$4, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "InvoiceRecipientDepartment" element
     */
    public java.lang.String getInvoiceRecipientDepartmentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Throws rather than returning null, so a missing department at i is always an error,
            // unlike the null from the single-element getters.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTDEPARTMENT$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "InvoiceRecipientDepartment" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetInvoiceRecipientDepartmentList()
    {
        // Typed live list of department nodes backed by the x-accessors.
        final class InvoiceRecipientDepartmentList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                { return InvoiceRecipientPartyDetailsTypeImpl.this.xgetInvoiceRecipientDepartmentArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = InvoiceRecipientPartyDetailsTypeImpl.this.xgetInvoiceRecipientDepartmentArray(i);
                InvoiceRecipientPartyDetailsTypeImpl.this.xsetInvoiceRecipientDepartmentArray(i, o);
                return old;
            }
            
            /**
             * New empty element at i is filled from o; positions i and above shift up by one.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                { InvoiceRecipientPartyDetailsTypeImpl.this.insertNewInvoiceRecipientDepartment(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = InvoiceRecipientPartyDetailsTypeImpl.this.xgetInvoiceRecipientDepartmentArray(i);
                InvoiceRecipientPartyDetailsTypeImpl.this.removeInvoiceRecipientDepartment(i);
                return old;
            }
            
            @Override
            public int size()
                { return InvoiceRecipientPartyDetailsTypeImpl.this.sizeOfInvoiceRecipientDepartmentArray(); }
            
        }
        
        // Creates the view after the orphan check; the view itself holds no department data.
        synchronized (monitor())
        {
            check_orphaned();
            return new InvoiceRecipientDepartmentList();
        }
    }
    
    /**
     * Gets array of all "InvoiceRecipientDepartment" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetInvoiceRecipientDepartmentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            // Array of the document's own department nodes; a new array object is built on each
            // call.
            get_store().find_all_element_users(INVOICERECIPIENTDEPARTMENT$4, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "InvoiceRecipientDepartment" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetInvoiceRecipientDepartmentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Same lookup as the string getter but returns the node itself.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(INVOICERECIPIENTDEPARTMENT$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "InvoiceRecipientDepartment" element
     */
    public int sizeOfInvoiceRecipientDepartmentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Zero when no department exists, which is also the first valid index for insertion.
            return get_store().count_elements(INVOICERECIPIENTDEPARTMENT$4);
        }
    }
    
    /**
     * Sets array of all "InvoiceRecipientDepartment" element
     */
    public void setInvoiceRecipientDepartmentArray(java.lang.String[] invoiceRecipientDepartmentArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Resizes the department run to the array length and writes the values in order; e.g.
            // an empty array removes every department.
            arraySetterHelper(invoiceRecipientDepartmentArray, INVOICERECIPIENTDEPARTMENT$4);
        }
    }
    
    /**
     * Sets ith "InvoiceRecipientDepartment" element
     */
    public void setInvoiceRecipientDepartmentArray(int i, java.lang.String invoiceRecipientDepartment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrite only: fails for i equal to the count, where insert or add must be used
            // instead.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTDEPARTMENT$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(invoiceRecipientDepartment);
        }
    }
    
    /**
     * Sets (as xml) array of all "InvoiceRecipientDepartment" element
     */
    public void xsetInvoiceRecipientDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]invoiceRecipientDepartmentArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Typed counterpart of the department array setter, with the same resizing to the
            // array length.
            arraySetterHelper(invoiceRecipientDepartmentArray, INVOICERECIPIENTDEPARTMENT$4);
        }
    }
    
    /**
     * Sets (as xml) ith "InvoiceRecipientDepartment" element
     */
    public void xsetInvoiceRecipientDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 invoiceRecipientDepartment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Writes the typed value into the existing department at i, throwing when none is
            // there.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(INVOICERECIPIENTDEPARTMENT$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(invoiceRecipientDepartment);
        }
    }
    
    /**
     * Inserts the value as the ith "InvoiceRecipientDepartment" element
     */
    public void insertInvoiceRecipientDepartment(int i, java.lang.String invoiceRecipientDepartment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Shifts later departments up; e.g. inserting at 0 places the new department before
            // all others.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(INVOICERECIPIENTDEPARTMENT$4, i);
            target.setStringValue(invoiceRecipientDepartment);
        }
    }
    
    /**
     * Appends the value as the last "InvoiceRecipientDepartment" element
     */
    public void addInvoiceRecipientDepartment(java.lang.String invoiceRecipientDepartment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends a department after the existing ones and writes its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICERECIPIENTDEPARTMENT$4);
            target.setStringValue(invoiceRecipientDepartment);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "InvoiceRecipientDepartment" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewInvoiceRecipientDepartment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Returns the inserted node empty for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(INVOICERECIPIENTDEPARTMENT$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "InvoiceRecipientDepartment" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewInvoiceRecipientDepartment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Appends an empty department node and hands it back unfilled.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(INVOICERECIPIENTDEPARTMENT$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "InvoiceRecipientDepartment" element
     */
    public void removeInvoiceRecipientDepartment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the department at i; those after it move down by one index.
            get_store().remove_element(INVOICERECIPIENTDEPARTMENT$4, i);
        }
    }
    
    /**
     * Gets the "InvoiceRecipientOrganisationTaxCode" element
     */
    public java.lang.String getInvoiceRecipientOrganisationTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first tax-code element; null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTORGANISATIONTAXCODE$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "InvoiceRecipientOrganisationTaxCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 xgetInvoiceRecipientOrganisationTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 target = null;
            // Returns the live tax-code node, or null when none exists.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035)get_store().find_element_user(INVOICERECIPIENTORGANISATIONTAXCODE$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "InvoiceRecipientOrganisationTaxCode" element
     */
    public boolean isSetInvoiceRecipientOrganisationTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when a tax-code element exists, whatever its content.
            return get_store().count_elements(INVOICERECIPIENTORGANISATIONTAXCODE$6) != 0;
        }
    }
    
    /**
     * Sets the "InvoiceRecipientOrganisationTaxCode" element
     */
    public void setInvoiceRecipientOrganisationTaxCode(java.lang.String invoiceRecipientOrganisationTaxCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites the existing tax code or appends one, so at most one is created here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INVOICERECIPIENTORGANISATIONTAXCODE$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INVOICERECIPIENTORGANISATIONTAXCODE$6);
            }
            target.setStringValue(invoiceRecipientOrganisationTaxCode);
        }
    }
    
    /**
     * Sets (as xml) the "InvoiceRecipientOrganisationTaxCode" element
     */
    public void xsetInvoiceRecipientOrganisationTaxCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 invoiceRecipientOrganisationTaxCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 target = null;
            // Same find-or-create rule, then the typed value is written across.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035)get_store().find_element_user(INVOICERECIPIENTORGANISATIONTAXCODE$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035)get_store().add_element_user(INVOICERECIPIENTORGANISATIONTAXCODE$6);
            }
            target.set(invoiceRecipientOrganisationTaxCode);
        }
    }
    
    /**
     * Unsets the "InvoiceRecipientOrganisationTaxCode" element
     */
    public void unsetInvoiceRecipientOrganisationTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first tax-code element.
            get_store().remove_element(INVOICERECIPIENTORGANISATIONTAXCODE$6, 0);
        }
    }
    
    /**
     * Gets the "InvoiceRecipientCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType getInvoiceRecipientCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType target = null;
            // Complex child: the node itself is returned, so reads and edits go through it; null
            // when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType)get_store().find_element_user(INVOICERECIPIENTCODE$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "InvoiceRecipientCode" element
     */
    public boolean isSetInvoiceRecipientCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when a code element exists.
            return get_store().count_elements(INVOICERECIPIENTCODE$8) != 0;
        }
    }
    
    /**
     * Sets the "InvoiceRecipientCode" element
     */
    public void setInvoiceRecipientCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType invoiceRecipientCode)
    {
        // Delegates to the base helper, which for the singleton kind reuses the element at index 0
        // or creates it, then writes the argument's content into it.
        generatedSetterHelperImpl(invoiceRecipientCode, INVOICERECIPIENTCODE$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InvoiceRecipientCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType addNewInvoiceRecipientCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType target = null;
            // Always appends: calling this when a code element already exists adds a second one
            // while the getter keeps returning the first, so test isSet before calling it.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType)get_store().add_element_user(INVOICERECIPIENTCODE$8);
            return target;
        }
    }
    
    /**
     * Unsets the "InvoiceRecipientCode" element
     */
    public void unsetInvoiceRecipientCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first code element, after which the getter returns the next one if any,
            // else null.
            get_store().remove_element(INVOICERECIPIENTCODE$8, 0);
        }
    }
    
    /**
     * Gets the "InvoiceRecipientPostalAddressDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType getInvoiceRecipientPostalAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType target = null;
            // Returns the document's own postal-address node, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType)get_store().find_element_user(INVOICERECIPIENTPOSTALADDRESSDETAILS$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "InvoiceRecipientPostalAddressDetails" element
     */
    public boolean isSetInvoiceRecipientPostalAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when a postal-address element exists.
            return get_store().count_elements(INVOICERECIPIENTPOSTALADDRESSDETAILS$10) != 0;
        }
    }
    
    /**
     * Sets the "InvoiceRecipientPostalAddressDetails" element
     */
    public void setInvoiceRecipientPostalAddressDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType invoiceRecipientPostalAddressDetails)
    {
        // Same singleton helper as the code setter: reuses index 0 or creates it, then writes the
        // argument's content.
        generatedSetterHelperImpl(invoiceRecipientPostalAddressDetails, INVOICERECIPIENTPOSTALADDRESSDETAILS$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "InvoiceRecipientPostalAddressDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType addNewInvoiceRecipientPostalAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType target = null;
            // Always appends a new empty postal-address node; with one already present the getter
            // still returns the earlier one.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.InvoiceRecipientPostalAddressDetailsType)get_store().add_element_user(INVOICERECIPIENTPOSTALADDRESSDETAILS$10);
            return target;
        }
    }
    
    /**
     * Unsets the "InvoiceRecipientPostalAddressDetails" element
     */
    public void unsetInvoiceRecipientPostalAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first postal-address element.
            get_store().remove_element(INVOICERECIPIENTPOSTALADDRESSDETAILS$10, 0);
        }
    }
}
