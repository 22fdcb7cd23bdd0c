/*
 * XML Type:  EpiIdentificationDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML EpiIdentificationDetailsType(@).
 *
 * This is a complex type.
 */
public class EpiIdentificationDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type that the XmlBeans runtime supplies when it instantiates this
     * binding; the child elements handled below are reached through the store the base class keeps
     * for that type.
     */
    public EpiIdentificationDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child element names used by every accessor below. The namespace URI is empty, so the store
     * matches only unqualified children with exactly these local names; a namespace-qualified
     * EpiDate in a parsed document would not be found.
     */
    private static final javax.xml.namespace.QName EPIDATE$0 = 
        new javax.xml.namespace.QName("", "EpiDate");
    private static final javax.xml.namespace.QName EPIREFERENCE$2 = 
        new javax.xml.namespace.QName("", "EpiReference");
    private static final javax.xml.namespace.QName EPIURL$4 = 
        new javax.xml.namespace.QName("", "EpiUrl");
    private static final javax.xml.namespace.QName EPIEMAIL$6 = 
        new javax.xml.namespace.QName("", "EpiEmail");
    private static final javax.xml.namespace.QName EPIORDERINFO$8 = 
        new javax.xml.namespace.QName("", "EpiOrderInfo");
    
    
    /**
     * Gets the "EpiDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date getEpiDate()
    {
        // Each accessor runs under the store's monitor, so reads and edits made from different
        // threads on the same document do not interleave.
        synchronized (monitor())
        {
            // check_orphaned rejects the call if this object has been detached from its document,
            // for example after its element was removed, so no value is read from a stale node.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // Index 0 selects the first EpiDate child; if a document holds more than one, the
            // others are not reachable through this getter.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().find_element_user(EPIDATE$0, 0);
            // Null means no EpiDate child exists. There is no isSet method for this element, so a
            // null check is the only presence test.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EpiDate" element
     */
    public void setEpiDate(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date epiDate)
    {
        // Single-valued setter: the singleton kind makes the helper overwrite the first EpiDate,
        // or create one when none exists. Unlike the other accessors, this method neither locks
        // monitor() nor calls check_orphaned() itself.
        generatedSetterHelperImpl(epiDate, EPIDATE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EpiDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date addNewEpiDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date target = null;
            // add_element_user always appends, even when an EpiDate is already present. Calling
            // this on an object that has one leaves two EpiDate children, and getEpiDate keeps
            // returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.Date)get_store().add_element_user(EPIDATE$0);
            return target;
        }
    }
    
    /**
     * Gets the "EpiReference" element
     */
    public java.lang.String getEpiReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The child is read through the generic SimpleValue interface, so its text can be
            // taken without the schema-specific type.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EPIREFERENCE$2, 0);
            if (target == null)
            {
                // An absent EpiReference yields null rather than an empty string. With no isSet
                // method for this element, null is how callers detect absence.
                return null;
            }
            // getStringValue returns the element's text content as stored in the document.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "EpiReference" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 xgetEpiReference()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 target = null;
            // Returns the typed element object itself, or null when absent, because there is no
            // null check here. Changes made through the returned object land directly in this
            // document.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035)get_store().find_element_user(EPIREFERENCE$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "EpiReference" element
     */
    public void setEpiReference(java.lang.String epiReference)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the first existing EpiReference is reused and a new one is appended
            // only when none exists. Repeated calls therefore overwrite one element instead of
            // adding duplicates: setting "A" then "B" leaves a single EpiReference with text "B".
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EPIREFERENCE$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EPIREFERENCE$2);
            }
            target.setStringValue(epiReference);
        }
    }
    
    /**
     * Sets (as xml) the "EpiReference" element
     */
    public void xsetEpiReference(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 epiReference)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035)get_store().find_element_user(EPIREFERENCE$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType035)get_store().add_element_user(EPIREFERENCE$2);
            }
            // set transfers the given object's value into the element found or created just above,
            // rather than attaching the argument to the tree.
            target.set(epiReference);
        }
    }
    
    /**
     * Gets the "EpiUrl" element
     */
    public java.lang.String getEpiUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup pattern as EpiReference: the first EpiUrl child, or null when there is
            // none.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EPIURL$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "EpiUrl" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType0512 xgetEpiUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType0512 target = null;
            // Typed view of the first EpiUrl; null when the element is missing.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType0512)get_store().find_element_user(EPIURL$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "EpiUrl" element
     */
    public boolean isSetEpiUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by count, not by content, so an EpiUrl that exists with empty
            // text still reports true.
            return get_store().count_elements(EPIURL$4) != 0;
        }
    }
    
    /**
     * Sets the "EpiUrl" element
     */
    public void setEpiUrl(java.lang.String epiUrl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first EpiUrl if present and otherwise appends one, so this setter never
            // produces a second EpiUrl.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EPIURL$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EPIURL$4);
            }
            target.setStringValue(epiUrl);
        }
    }
    
    /**
     * Sets (as xml) the "EpiUrl" element
     */
    public void xsetEpiUrl(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType0512 epiUrl)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType0512 target = null;
            // Same find-or-create step as setEpiUrl, but the value comes from a typed XML object
            // instead of a string.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType0512)get_store().find_element_user(EPIURL$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericNMtokenType0512)get_store().add_element_user(EPIURL$4);
            }
            target.set(epiUrl);
        }
    }
    
    /**
     * Unsets the "EpiUrl" element
     */
    public void unsetEpiUrl()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first EpiUrl child, the same one that the getters and setters
            // address at index 0.
            get_store().remove_element(EPIURL$4, 0);
        }
    }
    
    /**
     * Gets the "EpiEmail" element
     */
    public java.lang.String getEpiEmail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first EpiEmail child is read as plain text; a missing element gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EPIEMAIL$6, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "EpiEmail" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 xgetEpiEmail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // Returns the typed EpiEmail element or null, with no exception when it is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(EPIEMAIL$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "EpiEmail" element
     */
    public boolean isSetEpiEmail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one EpiEmail child exists, whatever its text.
            return get_store().count_elements(EPIEMAIL$6) != 0;
        }
    }
    
    /**
     * Sets the "EpiEmail" element
     */
    public void setEpiEmail(java.lang.String epiEmail)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create keeps at most the one EpiEmail that this class manages at index 0; a
            // second element is never appended here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EPIEMAIL$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EPIEMAIL$6);
            }
            target.setStringValue(epiEmail);
        }
    }
    
    /**
     * Sets (as xml) the "EpiEmail" element
     */
    public void xsetEpiEmail(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 epiEmail)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070 target = null;
            // Typed counterpart of setEpiEmail, with the same reuse-or-append step before the
            // value is written.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().find_element_user(EPIEMAIL$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericStringType070)get_store().add_element_user(EPIEMAIL$6);
            }
            target.set(epiEmail);
        }
    }
    
    /**
     * Unsets the "EpiEmail" element
     */
    public void unsetEpiEmail()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first EpiEmail; afterwards isSetEpiEmail reports false unless the
            // document held more than one.
            get_store().remove_element(EPIEMAIL$6, 0);
        }
    }
    
    /**
     * Gets a List of "EpiOrderInfo" elements
     */
    public java.util.List<java.lang.String> getEpiOrderInfoList()
    {
        // Live list view over the EpiOrderInfo children. It stores no data of its own: every
        // operation calls the outer indexed accessors, each of which locks the monitor separately.
        // The list therefore always reflects the current XML, but a sequence such as size()
        // followed by get() is not atomic as a whole.
        final class EpiOrderInfoList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return EpiIdentificationDetailsTypeImpl.this.getEpiOrderInfoArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // The old value is read before it is overwritten so that set can return it as the
                // List contract requires. For ["A","B"], set(1,"C") returns "B" and leaves
                // ["A","C"].
                java.lang.String old = EpiIdentificationDetailsTypeImpl.this.getEpiOrderInfoArray(i);
                EpiIdentificationDetailsTypeImpl.this.setEpiOrderInfoArray(i, o);
                return old;
            }
            
            /**
             * Inserts at position i and shifts later elements up. AbstractList.add(o) routes here
             * with i equal to size(), which makes it an append.
             */
            @Override
            public void add(int i, java.lang.String o)
                { EpiIdentificationDetailsTypeImpl.this.insertEpiOrderInfo(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // The value must be read before removal, because afterwards index i refers to the
                // element that followed it.
                java.lang.String old = EpiIdentificationDetailsTypeImpl.this.getEpiOrderInfoArray(i);
                EpiIdentificationDetailsTypeImpl.this.removeEpiOrderInfo(i);
                return old;
            }
            
            /**
             * Size is recounted from the store on every call, so the view tracks elements added or
             * removed through any other accessor.
             */
            @Override
            public int size()
                { return EpiIdentificationDetailsTypeImpl.this.sizeOfEpiOrderInfoArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Only the view's creation is checked and locked here; each later list operation
            // performs its own orphan check and locking through the outer methods.
            return new EpiOrderInfoList();
        }
    }
    
    /**
     * Gets array of all "EpiOrderInfo" elements
     * @deprecated
     */
    @Deprecated
    public java.lang.String[] getEpiOrderInfoArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070>();
            // Collects every EpiOrderInfo child in document order into the temporary list.
            get_store().find_all_element_users(EPIORDERINFO$8, targetList);
            // The result is a newly allocated array of strings, so writing into it does not change
            // the document. With no EpiOrderInfo children it has length zero.
            java.lang.String[] result = new java.lang.String[targetList.size()];
            for (int i = 0, len = targetList.size() ; i < len ; i++)
                result[i] = ((org.apache.xmlbeans.SimpleValue)targetList.get(i)).getStringValue();
            return result;
        }
    }
    
    /**
     * Gets ith "EpiOrderInfo" element
     */
    public java.lang.String getEpiOrderInfoArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the i-th EpiOrderInfo child; null means i is negative or not below the
            // current count.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EPIORDERINFO$8, i);
            if (target == null)
            {
                // Unlike the single-valued getters, a missing indexed element is an error: with
                // two elements, i = 2 throws IndexOutOfBoundsException instead of returning null.
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a List of "EpiOrderInfo" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070> xgetEpiOrderInfoList()
    {
        // Typed counterpart of the string list view. Its entries are the element objects
        // themselves, so changing an entry changes the document.
        final class EpiOrderInfoList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070 get(int i)
                { return EpiIdentificationDetailsTypeImpl.this.xgetEpiOrderInfoArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070 set(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070 o)
            {
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070 old = EpiIdentificationDetailsTypeImpl.this.xgetEpiOrderInfoArray(i);
                EpiIdentificationDetailsTypeImpl.this.xsetEpiOrderInfoArray(i, o);
                return old;
            }
            
            /**
             * Adding takes two separately locked steps: an empty element is inserted at i, then
             * the given value is set into it.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070 o)
                { EpiIdentificationDetailsTypeImpl.this.insertNewEpiOrderInfo(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070 remove(int i)
            {
                // The element object is captured before removal so it can be returned; after
                // removeEpiOrderInfo it is no longer part of this document.
                dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070 old = EpiIdentificationDetailsTypeImpl.this.xgetEpiOrderInfoArray(i);
                EpiIdentificationDetailsTypeImpl.this.removeEpiOrderInfo(i);
                return old;
            }
            
            @Override
            public int size()
                { return EpiIdentificationDetailsTypeImpl.this.sizeOfEpiOrderInfoArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new EpiOrderInfoList();
        }
    }
    
    /**
     * Gets array of all "EpiOrderInfo" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070[] xgetEpiOrderInfoArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070>();
            // Fills the freshly sized array in document order. The array is new, but its entries
            // are the live element objects.
            get_store().find_all_element_users(EPIORDERINFO$8, targetList);
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070[] result = new dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "EpiOrderInfo" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070 xgetEpiOrderInfoArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070 target = null;
            // Same bounds rule as the string variant: an index at or beyond the count throws
            // rather than returning null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070)get_store().find_element_user(EPIORDERINFO$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "EpiOrderInfo" element
     */
    public int sizeOfEpiOrderInfoArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts the EpiOrderInfo children currently in the store; the list views use this for
            // size().
            return get_store().count_elements(EPIORDERINFO$8);
        }
    }
    
    /**
     * Sets array of all "EpiOrderInfo" element
     */
    public void setEpiOrderInfoArray(java.lang.String[] epiOrderInfoArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Replaces the whole sequence of EpiOrderInfo children with the array's entries, one
            // element per entry.
            arraySetterHelper(epiOrderInfoArray, EPIORDERINFO$8);
        }
    }
    
    /**
     * Sets ith "EpiOrderInfo" element
     */
    public void setEpiOrderInfoArray(int i, java.lang.String epiOrderInfo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Overwrites only an element that already exists. This method never grows the
            // sequence, so an index equal to the count throws; addEpiOrderInfo or
            // insertEpiOrderInfo must be used to extend it.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(EPIORDERINFO$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(epiOrderInfo);
        }
    }
    
    /**
     * Sets (as xml) array of all "EpiOrderInfo" element
     */
    public void xsetEpiOrderInfoArray(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070[]epiOrderInfoArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Typed form of the whole-array replacement, driven by the same helper and element
            // name.
            arraySetterHelper(epiOrderInfoArray, EPIORDERINFO$8);
        }
    }
    
    /**
     * Sets (as xml) ith "EpiOrderInfo" element
     */
    public void xsetEpiOrderInfoArray(int i, dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070 epiOrderInfo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070 target = null;
            // Same rule as setEpiOrderInfoArray(int, String): position i must already hold an
            // element.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070)get_store().find_element_user(EPIORDERINFO$8, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(epiOrderInfo);
        }
    }
    
    /**
     * Inserts the value as the ith "EpiOrderInfo" element
     */
    public void insertEpiOrderInfo(int i, java.lang.String epiOrderInfo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // insert_element_user places a new element at i and shifts the later ones. Inserting
            // "X" at 0 into ["A","B"] gives ["X","A","B"].
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(EPIORDERINFO$8, i);
            target.setStringValue(epiOrderInfo);
        }
    }
    
    /**
     * Appends the value as the last "EpiOrderInfo" element
     */
    public void addEpiOrderInfo(java.lang.String epiOrderInfo)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Always appends after the last EpiOrderInfo, whatever the current count.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(EPIORDERINFO$8);
            target.setStringValue(epiOrderInfo);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "EpiOrderInfo" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070 insertNewEpiOrderInfo(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070 target = null;
            // The inserted element starts empty. If the caller never fills it, it stays in the
            // document as an empty EpiOrderInfo.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070)get_store().insert_element_user(EPIORDERINFO$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "EpiOrderInfo" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070 addNewEpiOrderInfo()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070 target = null;
            // Appends an empty typed element and returns it for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.GenericTokenType070)get_store().add_element_user(EPIORDERINFO$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "EpiOrderInfo" element
     */
    public void removeEpiOrderInfo(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing shifts later indices down: removing 0 from ["A","B","C"] leaves ["B","C"],
            // with "B" now at index 0.
            get_store().remove_element(EPIORDERINFO$8, i);
        }
    }
}
