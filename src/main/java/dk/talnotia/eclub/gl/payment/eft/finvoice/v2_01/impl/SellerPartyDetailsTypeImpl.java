/*
 * XML Type:  SellerPartyDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML SellerPartyDetailsType(@).
 *
 * This is a complex type.
 */
public class SellerPartyDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPartyDetailsType
{
    /**
     * Fixed serial version for the Java serialization that the XMLBeans base class supports;
     * changing it makes instances serialized under the old value unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type passed in tells the XMLBeans base class which child elements this content
     * may hold and in what order, so the store can place new children correctly.
     */
    public SellerPartyDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Nothing else is set up here: every value lives in the XML store reached through
        // get_store(), so the object itself holds no field state.
        super(sType);
    }
    
    /**
     * Each QName has an empty namespace URI, so these match only unqualified child elements; a
     * namespaced element with the same local name is not found by any accessor here.
     */
    private static final javax.xml.namespace.QName SELLERPARTYIDENTIFIER$0 = 
        new javax.xml.namespace.QName("", "SellerPartyIdentifier");
    private static final javax.xml.namespace.QName SELLERPARTYIDENTIFIERURLTEXT$2 = 
        new javax.xml.namespace.QName("", "SellerPartyIdentifierUrlText");
    /**
     * This name is shared by the list, array, indexed, insert, add and remove methods below, so
     * all of them see and change one sequence of repeated elements in document order.
     */
    private static final javax.xml.namespace.QName SELLERORGANISATIONNAME$4 = 
        new javax.xml.namespace.QName("", "SellerOrganisationName");
    private static final javax.xml.namespace.QName SELLERORGANISATIONDEPARTMENT$6 = 
        new javax.xml.namespace.QName("", "SellerOrganisationDepartment");
    private static final javax.xml.namespace.QName SELLERORGANISATIONTAXCODE$8 = 
        new javax.xml.namespace.QName("", "SellerOrganisationTaxCode");
    private static final javax.xml.namespace.QName SELLERORGANISATIONTAXCODEURLTEXT$10 = 
        new javax.xml.namespace.QName("", "SellerOrganisationTaxCodeUrlText");
    private static final javax.xml.namespace.QName SELLERCODE$12 = 
        new javax.xml.namespace.QName("", "SellerCode");
    /**
     * Unlike the text elements above, this child and the SellerCode child hold nested structures,
     * so their accessors return live typed objects instead of strings.
     */
    private static final javax.xml.namespace.QName SELLERPOSTALADDRESSDETAILS$14 = 
        new javax.xml.namespace.QName("", "SellerPostalAddressDetails");
    
    
    /**
     * Gets the "SellerPartyIdentifier" element
     */
    public java.lang.String getSellerPartyIdentifier()
    {
        // Every accessor locks the document's shared monitor, so concurrent readers and writers on
        // any part of the same document are serialized through one lock.
        synchronized (monitor())
        {
            // check_orphaned throws if this object has been cut from its document, for example
            // after its parent element was removed, so stale references fail fast instead of
            // reading detached data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 picks the first matching child; the single-valued accessors never look past
            // it, so any later duplicate is ignored here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERPARTYIDENTIFIER$0, 0);
            if (target == null)
            {
                // A missing element yields null, never an exception; isSetSellerPartyIdentifier
                // answers the same question without fetching text.
                return null;
            }
            // getStringValue returns the element's text content as held in the store.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SellerPartyIdentifier" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerPartyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // The store returns the live typed object for the element, or null when absent;
            // changes made through that object write straight into the document.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERPARTYIDENTIFIER$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "SellerPartyIdentifier" element
     */
    public boolean isSetSellerPartyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts all children with this name and tests for non-zero, so it stays true even if
            // several are present.
            return get_store().count_elements(SELLERPARTYIDENTIFIER$0) != 0;
        }
    }
    
    /**
     * Sets the "SellerPartyIdentifier" element
     */
    public void setSellerPartyIdentifier(java.lang.String sellerPartyIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Set reuses the first existing element and only adds one when none exists, so
            // repeated calls overwrite rather than stack duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERPARTYIDENTIFIER$0, 0);
            if (target == null)
            {
                // add_element_user places the new child where the schema's content order requires
                // among its siblings, not simply at the end.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERPARTYIDENTIFIER$0);
            }
            // Writes the text into the element found or created above; the value is checked
            // against the element's simple type by XMLBeans.
            target.setStringValue(sellerPartyIdentifier);
        }
    }
    
    /**
     * Sets (as xml) the "SellerPartyIdentifier" element
     */
    public void xsetSellerPartyIdentifier(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerPartyIdentifier)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Same find-or-create rule as the string setter, but typed as the schema's string
            // subtype so the typed object can be copied in.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERPARTYIDENTIFIER$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SELLERPARTYIDENTIFIER$0);
            }
            // set copies the argument's value into the document's element; the argument object
            // itself is not attached, so later edits to it do not show up here.
            target.set(sellerPartyIdentifier);
        }
    }
    
    /**
     * Unsets the "SellerPartyIdentifier" element
     */
    public void unsetSellerPartyIdentifier()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first matching child (index 0).
            get_store().remove_element(SELLERPARTYIDENTIFIER$0, 0);
        }
    }
    
    /**
     * Gets the "SellerPartyIdentifierUrlText" element
     */
    public java.lang.String getSellerPartyIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as the identifier getter, but on the URL text element; a null result
            // means the element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERPARTYIDENTIFIERURLTEXT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SellerPartyIdentifierUrlText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSellerPartyIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            // This element's typed form is GenericStringType0512, a different string subtype from
            // the identifier's GenericStringType035, so casts must match the element being read.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SELLERPARTYIDENTIFIERURLTEXT$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "SellerPartyIdentifierUrlText" element
     */
    public boolean isSetSellerPartyIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one URL text child exists.
            return get_store().count_elements(SELLERPARTYIDENTIFIERURLTEXT$2) != 0;
        }
    }
    
    /**
     * Sets the "SellerPartyIdentifierUrlText" element
     */
    public void setSellerPartyIdentifierUrlText(java.lang.String sellerPartyIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find first, create only if missing, then write the text, as in the other
            // single-valued setters.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERPARTYIDENTIFIERURLTEXT$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERPARTYIDENTIFIERURLTEXT$2);
            }
            target.setStringValue(sellerPartyIdentifierUrlText);
        }
    }
    
    /**
     * Sets (as xml) the "SellerPartyIdentifierUrlText" element
     */
    public void xsetSellerPartyIdentifierUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 sellerPartyIdentifierUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            // The typed setter copies the value of the passed object into the existing or new
            // element.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SELLERPARTYIDENTIFIERURLTEXT$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(SELLERPARTYIDENTIFIERURLTEXT$2);
            }
            target.set(sellerPartyIdentifierUrlText);
        }
    }
    
    /**
     * Unsets the "SellerPartyIdentifierUrlText" element
     */
    public void unsetSellerPartyIdentifierUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first URL text child; any others stay in place.
            get_store().remove_element(SELLERPARTYIDENTIFIERURLTEXT$2, 0);
        }
    }
    
    /**
     * Gets a List of "SellerOrganisationName" elements
     */
    public java.util.List<java.lang.String> getSellerOrganisationNameList()
    {
        // A live view: the class holds no data and forwards every call to the outer indexed
        // methods, so it always reflects the document's current state and edits through it change
        // the document.
        final class SellerOrganisationNameList extends java.util.AbstractList<java.lang.String>
        {
            /**
             * Each forwarded call takes the monitor on its own; the list object adds no locking of
             * its own.
             */
            @Override
            public java.lang.String get(int i)
                { return SellerPartyDetailsTypeImpl.this.getSellerOrganisationNameArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old value is read and the new one written under two separate acquisitions of
                // the monitor, so another thread may act between them.
                java.lang.String old = SellerPartyDetailsTypeImpl.this.getSellerOrganisationNameArray(i);
                // Index must already exist; setSellerOrganisationNameArray(int, String) throws
                // IndexOutOfBoundsException otherwise, which matches the List contract for set.
                SellerPartyDetailsTypeImpl.this.setSellerOrganisationNameArray(i, o);
                return old;
            }
            
            /**
             * AbstractList.add(E) calls this with index equal to size(), which makes the store
             * insert after the last existing name.
             */
            @Override
            public void add(int i, java.lang.String o)
                { SellerPartyDetailsTypeImpl.this.insertSellerOrganisationName(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // The value is captured before removal; a String stays usable after its element is
                // gone.
                java.lang.String old = SellerPartyDetailsTypeImpl.this.getSellerOrganisationNameArray(i);
                SellerPartyDetailsTypeImpl.this.removeSellerOrganisationName(i);
                return old;
            }
            
            /**
             * size is recounted from the store on every call; iteration through AbstractList
             * relies on get and size, and this view never updates modCount, so concurrent changes
             * are not detected by the iterator.
             */
            @Override
            public int size()
                { return SellerPartyDetailsTypeImpl.this.sizeOfSellerOrganisationNameArray(); }
            
        }
        
        // The lock and orphan check guard only creating the view; later calls on the view run
        // their own checks through the outer methods.
        synchronized (monitor())
        {
            check_orphaned();
            return new SellerOrganisationNameList();
        }
    }
    
    /**
     * Gets array of all "SellerOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getSellerOrganisationNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every matching child in document order; the list is typed as
            // GenericStringType270 but read through the SimpleValue interface to get text.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270>();
            get_store().find_all_element_users(SELLERORGANISATIONNAME$4, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Copies the text into a fresh array, so later changes to the document do not alter
            // the returned array; no names yields a zero-length array, never null.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "SellerOrganisationName" element
     */
    public java.lang.String getSellerOrganisationNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the ith matching child; an index past the last one makes the store return
            // null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERORGANISATIONNAME$4, i);
            if (target == null)
            {
                // Turns that null into IndexOutOfBoundsException without a message, which the list
                // view relies on for out-of-range get and remove.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "SellerOrganisationName" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270> xgetSellerOrganisationNameList()
    {
        // Typed twin of the string list view: elements are the live GenericStringType270 objects,
        // so reading through it gives document-backed objects instead of copied text.
        final class SellerOrganisationNameList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 get(int i)
                { return SellerPartyDetailsTypeImpl.this.xgetSellerOrganisationNameArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 old = SellerPartyDetailsTypeImpl.this.xgetSellerOrganisationNameArray(i);
                // Copies the value of o into the existing ith element; o itself does not become
                // part of the document.
                SellerPartyDetailsTypeImpl.this.xsetSellerOrganisationNameArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new empty element at i and then copies o into it, so the stored element is
             * never the same object as o.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 o)
                { SellerPartyDetailsTypeImpl.this.insertNewSellerOrganisationName(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 remove(int i)
            {
                // The returned object is the removed element's own XMLBeans object; once
                // removeSellerOrganisationName runs it is detached, and check_orphaned in later
                // calls on it will throw.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 old = SellerPartyDetailsTypeImpl.this.xgetSellerOrganisationNameArray(i);
                SellerPartyDetailsTypeImpl.this.removeSellerOrganisationName(i);
                return old;
            }
            
            @Override
            public int size()
                { return SellerPartyDetailsTypeImpl.this.sizeOfSellerOrganisationNameArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Each call returns a new view object, but all views read the same children, so
            // changes through one are seen by the others.
            return new SellerOrganisationNameList();
        }
    }
    
    /**
     * Gets array of all "SellerOrganisationName" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270[] xgetSellerOrganisationNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270>();
            // The store fills the list with the live element objects in document order.
            get_store().find_all_element_users(SELLERORGANISATIONNAME$4, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270[targetList.size()];
            // toArray copies the references into the array; the array is a snapshot of which
            // elements exist, while each entry stays a live, document-backed object.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "SellerOrganisationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 xgetSellerOrganisationNameArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 target = null;
            // Returns the live object for the ith name, not a copy.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270)get_store().find_element_user(SELLERORGANISATIONNAME$4, i);
            if (target == null)
            {
                // Missing index gives IndexOutOfBoundsException instead of null, unlike the
                // single-valued xget methods.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SellerOrganisationName" element
     */
    public int sizeOfSellerOrganisationNameArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the SellerOrganisationName children currently in the store; the list views'
            // size() returns this.
            return get_store().count_elements(SELLERORGANISATIONNAME$4);
        }
    }
    
    /**
     * Sets array of all "SellerOrganisationName" element
     */
    public void setSellerOrganisationNameArray(java.lang.String[] sellerOrganisationNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // arraySetterHelper makes the children match the array: existing elements take the
            // values in order, extras are removed and missing ones added, so an empty array clears
            // all names.
            arraySetterHelper(sellerOrganisationNameArray, SELLERORGANISATIONNAME$4);
        }
    }
    
    /**
     * Sets ith "SellerOrganisationName" element
     */
    public void setSellerOrganisationNameArray(int i, java.lang.String sellerOrganisationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Indexed set only overwrites an existing element; it never grows the sequence.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERORGANISATIONNAME$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // With two names, calling this with i = 1 replaces the second name's text and leaves
            // the first untouched.
            target.setStringValue(sellerOrganisationName);
        }
    }
    
    /**
     * Sets (as xml) array of all "SellerOrganisationName" element
     */
    public void xsetSellerOrganisationNameArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270[]sellerOrganisationNameArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Same length-matching replacement, but each element takes a copy of the corresponding
            // typed object's value.
            arraySetterHelper(sellerOrganisationNameArray, SELLERORGANISATIONNAME$4);
        }
    }
    
    /**
     * Sets (as xml) ith "SellerOrganisationName" element
     */
    public void xsetSellerOrganisationNameArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 sellerOrganisationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270)get_store().find_element_user(SELLERORGANISATIONNAME$4, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies the value of the passed object into the ith element.
            target.set(sellerOrganisationName);
        }
    }
    
    /**
     * Inserts the value as the ith "SellerOrganisationName" element
     */
    public void insertSellerOrganisationName(int i, java.lang.String sellerOrganisationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // insert_element_user shifts the existing ith element and all after it one place
            // later; with names [A, B], inserting C at 1 gives [A, C, B].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SELLERORGANISATIONNAME$4, i);
            // The text is written into the freshly inserted element under the same monitor hold,
            // so no other thread sees it empty.
            target.setStringValue(sellerOrganisationName);
        }
    }
    
    /**
     * Appends the value as the last "SellerOrganisationName" element
     */
    public void addSellerOrganisationName(java.lang.String sellerOrganisationName)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the existing names, in the position the schema allows.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERORGANISATIONNAME$4);
            target.setStringValue(sellerOrganisationName);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SellerOrganisationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 insertNewSellerOrganisationName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 target = null;
            // Returns the new empty element so the caller can fill it; the xget list view's add
            // uses this and then copies its argument in.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270)get_store().insert_element_user(SELLERORGANISATIONNAME$4, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SellerOrganisationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 addNewSellerOrganisationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270 target = null;
            // The new element is empty until the caller sets it; it already counts towards
            // sizeOfSellerOrganisationNameArray.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType270)get_store().add_element_user(SELLERORGANISATIONNAME$4);
            return target;
        }
    }
    
    /**
     * Removes the ith "SellerOrganisationName" element
     */
    public void removeSellerOrganisationName(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later names shift down by one; both list views call this for remove, after reading
            // the old value.
            get_store().remove_element(SELLERORGANISATIONNAME$4, i);
        }
    }
    
    /**
     * Gets a List of "SellerOrganisationDepartment" elements
     */
    public java.util.List<java.lang.String> getSellerOrganisationDepartmentList()
    {
        // Same live-view pattern as the organisation name list, over SellerOrganisationDepartment
        // children; edits through it change the document directly.
        final class SellerOrganisationDepartmentList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return SellerPartyDetailsTypeImpl.this.getSellerOrganisationDepartmentArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // Read and write are two separately locked steps, as in the name list.
                java.lang.String old = SellerPartyDetailsTypeImpl.this.getSellerOrganisationDepartmentArray(i);
                SellerPartyDetailsTypeImpl.this.setSellerOrganisationDepartmentArray(i, o);
                return old;
            }
            
            /**
             * Appending through List.add passes size() as the index, placing the department after
             * the last existing one.
             */
            @Override
            public void add(int i, java.lang.String o)
                { SellerPartyDetailsTypeImpl.this.insertSellerOrganisationDepartment(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // The captured String remains valid after the element is removed.
                java.lang.String old = SellerPartyDetailsTypeImpl.this.getSellerOrganisationDepartmentArray(i);
                SellerPartyDetailsTypeImpl.this.removeSellerOrganisationDepartment(i);
                return old;
            }
            
            @Override
            public int size()
                { return SellerPartyDetailsTypeImpl.this.sizeOfSellerOrganisationDepartmentArray(); }
            
        }
        
        synchronized (monitor())
        {
            // Creating the view only checks that this object is still attached; each later call
            // checks again.
            check_orphaned();
            return new SellerOrganisationDepartmentList();
        }
    }
    
    /**
     * Gets array of all "SellerOrganisationDepartment" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getSellerOrganisationDepartmentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Departments use GenericStringType035, while organisation names use
            // GenericStringType270; the text is still read through SimpleValue.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            get_store().find_all_element_users(SELLERORGANISATIONDEPARTMENT$6, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            // Copies text into a new array in document order; with no departments the array has
            // length 0.
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "SellerOrganisationDepartment" element
     */
    public java.lang.String getSellerOrganisationDepartmentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // An index with no matching child gives null here, turned into
            // IndexOutOfBoundsException below.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERORGANISATIONDEPARTMENT$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "SellerOrganisationDepartment" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> xgetSellerOrganisationDepartmentList()
    {
        // Typed live view whose elements are the document's own GenericStringType035 objects.
        final class SellerOrganisationDepartmentList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 get(int i)
                { return SellerPartyDetailsTypeImpl.this.xgetSellerOrganisationDepartmentArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = SellerPartyDetailsTypeImpl.this.xgetSellerOrganisationDepartmentArray(i);
                // Copies the value of o into the existing element at i; the method throws if i is
                // out of range.
                SellerPartyDetailsTypeImpl.this.xsetSellerOrganisationDepartmentArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty department at i, then copies o's value into it.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 o)
                { SellerPartyDetailsTypeImpl.this.insertNewSellerOrganisationDepartment(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 remove(int i)
            {
                // The returned object is detached once the removal runs, so callers should read
                // from it before relying on it further.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 old = SellerPartyDetailsTypeImpl.this.xgetSellerOrganisationDepartmentArray(i);
                SellerPartyDetailsTypeImpl.this.removeSellerOrganisationDepartment(i);
                return old;
            }
            
            @Override
            public int size()
                { return SellerPartyDetailsTypeImpl.this.sizeOfSellerOrganisationDepartmentArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new SellerOrganisationDepartmentList();
        }
    }
    
    /**
     * Gets array of all "SellerOrganisationDepartment" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] xgetSellerOrganisationDepartmentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035>();
            // The store collects the department elements in document order.
            get_store().find_all_element_users(SELLERORGANISATIONDEPARTMENT$6, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[targetList.size()];
            // The array holds live references, so setting a value on an entry changes the
            // document.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "SellerOrganisationDepartment" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerOrganisationDepartmentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Returns the ith department's live object or throws if absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERORGANISATIONDEPARTMENT$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "SellerOrganisationDepartment" element
     */
    public int sizeOfSellerOrganisationDepartmentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of SellerOrganisationDepartment children now in the store.
            return get_store().count_elements(SELLERORGANISATIONDEPARTMENT$6);
        }
    }
    
    /**
     * Sets array of all "SellerOrganisationDepartment" element
     */
    public void setSellerOrganisationDepartmentArray(java.lang.String[] sellerOrganisationDepartmentArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces all departments so their count and order match the array.
            arraySetterHelper(sellerOrganisationDepartmentArray, SELLERORGANISATIONDEPARTMENT$6);
        }
    }
    
    /**
     * Sets ith "SellerOrganisationDepartment" element
     */
    public void setSellerOrganisationDepartmentArray(int i, java.lang.String sellerOrganisationDepartment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only existing indexes can be set; use insert or add to grow the sequence.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERORGANISATIONDEPARTMENT$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(sellerOrganisationDepartment);
        }
    }
    
    /**
     * Sets (as xml) array of all "SellerOrganisationDepartment" element
     */
    public void xsetSellerOrganisationDepartmentArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035[]sellerOrganisationDepartmentArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces every department, copying each typed value in order.
            arraySetterHelper(sellerOrganisationDepartmentArray, SELLERORGANISATIONDEPARTMENT$6);
        }
    }
    
    /**
     * Sets (as xml) ith "SellerOrganisationDepartment" element
     */
    public void xsetSellerOrganisationDepartmentArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerOrganisationDepartment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // The typed indexed setter also refuses missing indexes.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERORGANISATIONDEPARTMENT$6, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(sellerOrganisationDepartment);
        }
    }
    
    /**
     * Inserts the value as the ith "SellerOrganisationDepartment" element
     */
    public void insertSellerOrganisationDepartment(int i, java.lang.String sellerOrganisationDepartment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Inserting at index i moves the current ith department and later ones back by one
            // place.
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(SELLERORGANISATIONDEPARTMENT$6, i);
            target.setStringValue(sellerOrganisationDepartment);
        }
    }
    
    /**
     * Appends the value as the last "SellerOrganisationDepartment" element
     */
    public void addSellerOrganisationDepartment(java.lang.String sellerOrganisationDepartment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Adds a department after the existing ones and writes its text under the same lock.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERORGANISATIONDEPARTMENT$6);
            target.setStringValue(sellerOrganisationDepartment);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "SellerOrganisationDepartment" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 insertNewSellerOrganisationDepartment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Gives back the new empty department for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().insert_element_user(SELLERORGANISATIONDEPARTMENT$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "SellerOrganisationDepartment" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 addNewSellerOrganisationDepartment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // The returned empty element is already part of the document.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SELLERORGANISATIONDEPARTMENT$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "SellerOrganisationDepartment" element
     */
    public void removeSellerOrganisationDepartment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later departments shift down by one index.
            get_store().remove_element(SELLERORGANISATIONDEPARTMENT$6, i);
        }
    }
    
    /**
     * Gets the "SellerOrganisationTaxCode" element
     */
    public java.lang.String getSellerOrganisationTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Tax code is single-valued: only the first matching child is read.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERORGANISATIONTAXCODE$8, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SellerOrganisationTaxCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 xgetSellerOrganisationTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Typed as GenericStringType035; null means no tax code element.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERORGANISATIONTAXCODE$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "SellerOrganisationTaxCode" element
     */
    public boolean isSetSellerOrganisationTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when any tax code child exists.
            return get_store().count_elements(SELLERORGANISATIONTAXCODE$8) != 0;
        }
    }
    
    /**
     * Sets the "SellerOrganisationTaxCode" element
     */
    public void setSellerOrganisationTaxCode(java.lang.String sellerOrganisationTaxCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses an existing tax code element before creating one, so repeated sets do not
            // duplicate it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERORGANISATIONTAXCODE$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERORGANISATIONTAXCODE$8);
            }
            target.setStringValue(sellerOrganisationTaxCode);
        }
    }
    
    /**
     * Sets (as xml) the "SellerOrganisationTaxCode" element
     */
    public void xsetSellerOrganisationTaxCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 sellerOrganisationTaxCode)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035 target = null;
            // Find-or-create, then copy in the typed value.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().find_element_user(SELLERORGANISATIONTAXCODE$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType035)get_store().add_element_user(SELLERORGANISATIONTAXCODE$8);
            }
            target.set(sellerOrganisationTaxCode);
        }
    }
    
    /**
     * Unsets the "SellerOrganisationTaxCode" element
     */
    public void unsetSellerOrganisationTaxCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first tax code child.
            get_store().remove_element(SELLERORGANISATIONTAXCODE$8, 0);
        }
    }
    
    /**
     * Gets the "SellerOrganisationTaxCodeUrlText" element
     */
    public java.lang.String getSellerOrganisationTaxCodeUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Returns the URL text, or null when the element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERORGANISATIONTAXCODEURLTEXT$10, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SellerOrganisationTaxCodeUrlText" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 xgetSellerOrganisationTaxCodeUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            // Typed as GenericStringType0512, matching the other URL text element.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SELLERORGANISATIONTAXCODEURLTEXT$10, 0);
            return target;
        }
    }
    
    /**
     * True if has "SellerOrganisationTaxCodeUrlText" element
     */
    public boolean isSetSellerOrganisationTaxCodeUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SELLERORGANISATIONTAXCODEURLTEXT$10) != 0;
        }
    }
    
    /**
     * Sets the "SellerOrganisationTaxCodeUrlText" element
     */
    public void setSellerOrganisationTaxCodeUrlText(java.lang.String sellerOrganisationTaxCodeUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates the element only when none exists, then writes the text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SELLERORGANISATIONTAXCODEURLTEXT$10, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SELLERORGANISATIONTAXCODEURLTEXT$10);
            }
            target.setStringValue(sellerOrganisationTaxCodeUrlText);
        }
    }
    
    /**
     * Sets (as xml) the "SellerOrganisationTaxCodeUrlText" element
     */
    public void xsetSellerOrganisationTaxCodeUrlText(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 sellerOrganisationTaxCodeUrlText)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512 target = null;
            // The typed setter copies the given object's value into the existing or new element.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().find_element_user(SELLERORGANISATIONTAXCODEURLTEXT$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType0512)get_store().add_element_user(SELLERORGANISATIONTAXCODEURLTEXT$10);
            }
            target.set(sellerOrganisationTaxCodeUrlText);
        }
    }
    
    /**
     * Unsets the "SellerOrganisationTaxCodeUrlText" element
     */
    public void unsetSellerOrganisationTaxCodeUrlText()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first URL text child.
            get_store().remove_element(SELLERORGANISATIONTAXCODEURLTEXT$10, 0);
        }
    }
    
    /**
     * Gets the "SellerCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType getSellerCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType target = null;
            // SellerCode is a structured PartyIdentifierType, so the getter returns the live
            // element object rather than its text.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType)get_store().find_element_user(SELLERCODE$12, 0);
            if (target == null)
            {
                return null;
            }
            // The same live object whose changes write into the document; null from the branch
            // above means no SellerCode element.
            return target;
        }
    }
    
    /**
     * True if has "SellerCode" element
     */
    public boolean isSetSellerCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True if at least one SellerCode child exists.
            return get_store().count_elements(SELLERCODE$12) != 0;
        }
    }
    
    /**
     * Sets the "SellerCode" element
     */
    public void setSellerCode(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType sellerCode)
    {
        // No lock is taken here; the XMLBeans helper does its own locking and orphan check, then
        // with the singleton kind reuses the first SellerCode child or creates one and copies the
        // argument's content into it.
        generatedSetterHelperImpl(sellerCode, SELLERCODE$12, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SellerCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType addNewSellerCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType target = null;
            // Unlike setSellerCode this does not look for an existing element; it always appends a
            // new empty one and returns it for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.PartyIdentifierType)get_store().add_element_user(SELLERCODE$12);
            return target;
        }
    }
    
    /**
     * Unsets the "SellerCode" element
     */
    public void unsetSellerCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SellerCode child with its nested content.
            get_store().remove_element(SELLERCODE$12, 0);
        }
    }
    
    /**
     * Gets the "SellerPostalAddressDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType getSellerPostalAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType target = null;
            // Returns the live nested address object, or null when the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType)get_store().find_element_user(SELLERPOSTALADDRESSDETAILS$14, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SellerPostalAddressDetails" element
     */
    public boolean isSetSellerPostalAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when an address child is present.
            return get_store().count_elements(SELLERPOSTALADDRESSDETAILS$14) != 0;
        }
    }
    
    /**
     * Sets the "SellerPostalAddressDetails" element
     */
    public void setSellerPostalAddressDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType sellerPostalAddressDetails)
    {
        // The helper, in singleton mode, replaces the content of the first address element, or
        // creates one, with a copy of the argument.
        generatedSetterHelperImpl(sellerPostalAddressDetails, SELLERPOSTALADDRESSDETAILS$14, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SellerPostalAddressDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType addNewSellerPostalAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType target = null;
            // Always appends a new empty address element and returns it.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.SellerPostalAddressDetailsType)get_store().add_element_user(SELLERPOSTALADDRESSDETAILS$14);
            return target;
        }
    }
    
    /**
     * Unsets the "SellerPostalAddressDetails" element
     */
    public void unsetSellerPostalAddressDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing the address detaches the object returned by getSellerPostalAddressDetails,
            // so later calls on that object fail the orphan check.
            get_store().remove_element(SELLERPOSTALADDRESSDETAILS$14, 0);
        }
    }
}
