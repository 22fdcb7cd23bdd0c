/*
 * XML Type:  ReferredDocumentInformation7
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML ReferredDocumentInformation7(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class ReferredDocumentInformation7Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentInformation7
{
    /**
     * Serialization version, fixed at 1.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type from the XmlBeans type system; the superclass supplies the store
     * and the lock all accessors use.
     */
    public ReferredDocumentInformation7Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the Tp child, a ReferredDocumentType4.
     */
    private static final javax.xml.namespace.QName TP$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Tp");
    /**
     * Qualified name of the Nb child, a text value.
     */
    private static final javax.xml.namespace.QName NB$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Nb");
    /**
     * Qualified name of the RltdDt child, a date value.
     */
    private static final javax.xml.namespace.QName RLTDDT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "RltdDt");
    /**
     * Qualified name of the repeating LineDtls child; unlike the other three it may occur any
     * number of times, so its accessors take an index.
     */
    private static final javax.xml.namespace.QName LINEDTLS$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "LineDtls");
    
    
    /**
     * Gets the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentType4 getTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentType4 target = null;
            // First Tp child as a live typed node; edits through the returned object change this
            // document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentType4)get_store().find_element_user(TP$0, 0);
            if (target == null)
            {
                // Null when no Tp child exists.
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Tp" element
     */
    public boolean isSetTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more Tp children.
            return get_store().count_elements(TP$0) != 0;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentType4 tp)
    {
        // The singleton helper finds the first Tp child or creates it, then copies the contents of
        // tp into it under the document lock.
        generatedSetterHelperImpl(tp, TP$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentType4 addNewTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentType4 target = null;
            // Always appends, so a second call while Tp exists yields two Tp children; setTp
            // replaces instead.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ReferredDocumentType4)get_store().add_element_user(TP$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Tp" element
     */
    public void unsetTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Tp child only.
            get_store().remove_element(TP$0, 0);
        }
    }
    
    /**
     * Gets the "Nb" element
     */
    public java.lang.String getNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first Nb child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NB$2, 0);
            if (target == null)
            {
                // Null means no Nb element; use isSetNb when presence matters.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Nb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(NB$2, 0);
            // Live Max35Text node for Nb, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "Nb" element
     */
    public boolean isSetNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more Nb children.
            return get_store().count_elements(NB$2) != 0;
        }
    }
    
    /**
     * Sets the "Nb" element
     */
    public void setNb(java.lang.String nb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NB$2, 0);
            // Reuses an existing Nb and appends one only when none exists, so repeated calls
            // overwrite the text.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NB$2);
            }
            target.setStringValue(nb);
        }
    }
    
    /**
     * Sets (as xml) the "Nb" element
     */
    public void xsetNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text nb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(NB$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(NB$2);
            }
            // Copies the value of the given Max35Text into the Nb element owned by this document.
            target.set(nb);
        }
    }
    
    /**
     * Unsets the "Nb" element
     */
    public void unsetNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Nb child only.
            get_store().remove_element(NB$2, 0);
        }
    }
    
    /**
     * Gets the "RltdDt" element
     */
    public java.util.Calendar getRltdDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first RltdDt child only.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RLTDDT$4, 0);
            if (target == null)
            {
                return null;
            }
            // The element's text is converted by the library into a Calendar, carrying the date
            // fields of the stored text.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "RltdDt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate xgetRltdDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate)get_store().find_element_user(RLTDDT$4, 0);
            // Live ISODate node for RltdDt, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "RltdDt" element
     */
    public boolean isSetRltdDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more RltdDt children.
            return get_store().count_elements(RLTDDT$4) != 0;
        }
    }
    
    /**
     * Sets the "RltdDt" element
     */
    public void setRltdDt(java.util.Calendar rltdDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RLTDDT$4, 0);
            // Reuse-or-append, so repeated calls leave a single RltdDt holding the latest date.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RLTDDT$4);
            }
            // The Calendar is written as element text, formatted by the library according to the
            // element's schema date type.
            target.setCalendarValue(rltdDt);
        }
    }
    
    /**
     * Sets (as xml) the "RltdDt" element
     */
    public void xsetRltdDt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate rltdDt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate)get_store().find_element_user(RLTDDT$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ISODate)get_store().add_element_user(RLTDDT$4);
            }
            // Copies the value of the given ISODate into the RltdDt element.
            target.set(rltdDt);
        }
    }
    
    /**
     * Unsets the "RltdDt" element
     */
    public void unsetRltdDt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first RltdDt child only.
            get_store().remove_element(RLTDDT$4, 0);
        }
    }
    
    /**
     * Gets a List of "LineDtls" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1> getLineDtlsList()
    {
        // A live view over the LineDtls children: it holds no elements of its own and sends every
        // operation back to the indexed accessors of the enclosing object, so it always reflects
        // the current document.
        final class LineDtlsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1>
        {
            /**
             * Delegates to the indexed getter, which throws IndexOutOfBoundsException past the
             * last element.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1 get(int i)
                { return ReferredDocumentInformation7Impl.this.getLineDtlsArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1 o)
            {
                // The previous element is read before the overwrite so it can be returned as
                // List.set requires.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1 old = ReferredDocumentInformation7Impl.this.getLineDtlsArray(i);
                // Overwrites the element already at position i rather than inserting a new one, so
                // the list size is unchanged.
                ReferredDocumentInformation7Impl.this.setLineDtlsArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty element at position i, shifting later ones up by one, then copies o
             * into it; with three elements, add(1, o) puts the copy at index 1 and the former 1
             * and 2 move to 2 and 3.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1 o)
                { ReferredDocumentInformation7Impl.this.insertNewLineDtls(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1 remove(int i)
            {
                // The element is fetched before removal so it can be returned, as List.remove
                // requires.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1 old = ReferredDocumentInformation7Impl.this.getLineDtlsArray(i);
                // Removing shifts later elements down by one, so index i then refers to the former
                // i + 1.
                ReferredDocumentInformation7Impl.this.removeLineDtls(i);
                return old;
            }
            
            /**
             * Size is recounted from the document on every call, so it follows changes made
             * through any other accessor.
             */
            @Override
            public int size()
                { return ReferredDocumentInformation7Impl.this.sizeOfLineDtlsArray(); }
            
        }
        
        // Each list operation takes the document lock separately, so a sequence such as size then
        // get is not atomic with respect to other threads writing the same document.
        synchronized (monitor())
        {
            check_orphaned();
            // A new view is made per call, but all views read the same children, so changes
            // through one show in the others.
            return new LineDtlsList();
        }
    }
    
    /**
     * Gets array of all "LineDtls" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1[] getLineDtlsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Collects every LineDtls child in document order.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1>();
            get_store().find_all_element_users(LINEDTLS$6, targetList);
            // The array is a snapshot of the elements present now: later inserts or removals do
            // not change its length, while each entry is still the live node.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "LineDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1 getLineDtlsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1 target = null;
            // Fetches the child at position i among the LineDtls elements only, counting from 0.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1)get_store().find_element_user(LINEDTLS$6, i);
            if (target == null)
            {
                // A missing element becomes IndexOutOfBoundsException rather than null; with two
                // elements, i = 2 finds nothing and throws.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "LineDtls" element
     */
    public int sizeOfLineDtlsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts only LineDtls children; the other children do not affect indices or size.
            return get_store().count_elements(LINEDTLS$6);
        }
    }
    
    /**
     * Sets array of all "LineDtls" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setLineDtlsArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1[] lineDtlsArray)
    {
        check_orphaned();
        // The library helper makes the number of LineDtls children match the array length, adding
        // or removing elements, and copies each array entry into the element at the same position.
        arraySetterHelper(lineDtlsArray, LINEDTLS$6);
    }
    
    /**
     * Sets ith "LineDtls" element
     */
    public void setLineDtlsArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1 lineDtls)
    {
        // The array-item helper overwrites the contents of the existing element at index i with a
        // copy of lineDtls instead of inserting a new one.
        generatedSetterHelperImpl(lineDtls, LINEDTLS$6, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "LineDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1 insertNewLineDtls(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1 target = null;
            // Inserts a new empty element before the current element at index i, so it takes
            // position i and later elements shift up by one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1)get_store().insert_element_user(LINEDTLS$6, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "LineDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1 addNewLineDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1 target = null;
            // Appends after the current last LineDtls, so the new element's index equals the size
            // before the call.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DocumentLineInformation1)get_store().add_element_user(LINEDTLS$6);
            return target;
        }
    }
    
    /**
     * Removes the ith "LineDtls" element
     */
    public void removeLineDtls(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the element at index i; later elements shift down by one, so removing in a
            // loop by rising index skips every other element.
            get_store().remove_element(LINEDTLS$6, i);
        }
    }
}
