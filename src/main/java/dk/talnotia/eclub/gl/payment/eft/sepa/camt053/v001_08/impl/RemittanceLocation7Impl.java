/*
 * XML Type:  RemittanceLocation7
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML RemittanceLocation7(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class RemittanceLocation7Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocation7
{
    /**
     * Fixed serialization version for this value class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is handed unchanged to the base class, which types the content this instance
     * holds.
     */
    public RemittanceLocation7Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name for the single optional RmtId child. The getter, setter, isSet and unset
     * methods all act on the first element with this name (index 0).
     */
    private static final javax.xml.namespace.QName RMTID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "RmtId");
    /**
     * Qualified name for the repeating RmtLctnDtls child. Its indexes count only elements with
     * this name.
     */
    private static final javax.xml.namespace.QName RMTLCTNDTLS$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "RmtLctnDtls");
    
    
    /**
     * Gets the "RmtId" element
     */
    public java.lang.String getRmtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks only at index 0. Absence is reported as null rather than as an exception,
            // which is how this single-valued field differs from the array accessors.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RMTID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "RmtId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetRmtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Returns the stored Max35Text object, or null when RmtId is absent. Setting a value
            // on the returned object writes through to the document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(RMTID$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "RmtId" element
     */
    public boolean isSetRmtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence check by count, so it is true whenever at least one RmtId exists.
            return get_store().count_elements(RMTID$0) != 0;
        }
    }
    
    /**
     * Sets the "RmtId" element
     */
    public void setRmtId(java.lang.String rmtId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: an existing RmtId is overwritten in place, and only when none exists
            // is one appended. Repeated calls therefore never add a second RmtId.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(RMTID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(RMTID$0);
            }
            target.setStringValue(rmtId);
        }
    }
    
    /**
     * Sets (as xml) the "RmtId" element
     */
    public void xsetRmtId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text rmtId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Same find-or-create order as setRmtId, but it copies the typed value's content into
            // the element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(RMTID$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(RMTID$0);
            }
            target.set(rmtId);
        }
    }
    
    /**
     * Unsets the "RmtId" element
     */
    public void unsetRmtId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first RmtId, which is the only one that the setters here ever create.
            get_store().remove_element(RMTID$0, 0);
        }
    }
    
    /**
     * Gets a List of "RmtLctnDtls" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1> getRmtLctnDtlsList()
    {
        // Live list over the RmtLctnDtls children. Each operation delegates to the per-index
        // methods below and takes the monitor separately, so the view tracks the current document.
        final class RmtLctnDtlsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1 get(int i)
                { return RemittanceLocation7Impl.this.getRmtLctnDtlsArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1 o)
            {
                // The current element is fetched first, so a missing index fails before any write.
                // Example: with one entry, set(1, x) throws IndexOutOfBoundsException.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1 old = RemittanceLocation7Impl.this.getRmtLctnDtlsArray(i);
                RemittanceLocation7Impl.this.setRmtLctnDtlsArray(i, o);
                return old;
            }
            
            /**
             * Creates an empty element at i and copies o into it, so the list never holds o
             * itself.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1 o)
                { RemittanceLocation7Impl.this.insertNewRmtLctnDtls(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1 remove(int i)
            {
                // Example with two entries: remove(0) returns the first, and the second moves to
                // index 0.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1 old = RemittanceLocation7Impl.this.getRmtLctnDtlsArray(i);
                RemittanceLocation7Impl.this.removeRmtLctnDtls(i);
                return old;
            }
            
            @Override
            public int size()
                { return RemittanceLocation7Impl.this.sizeOfRmtLctnDtlsArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // The monitor and the attachment check cover only the creation of the view.
            return new RmtLctnDtlsList();
        }
    }
    
    /**
     * Gets array of all "RmtLctnDtls" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1[] getRmtLctnDtlsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The array is new on every call, but its entries are the stored
            // RemittanceLocationData1 objects in document order.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1>();
            get_store().find_all_element_users(RMTLCTNDTLS$2, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "RmtLctnDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1 getRmtLctnDtlsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1 target = null;
            // A null result means there is no entry at i, and it is reported as
            // IndexOutOfBoundsException rather than null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1)get_store().find_element_user(RMTLCTNDTLS$2, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "RmtLctnDtls" element
     */
    public int sizeOfRmtLctnDtlsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Returns 0 when no RmtLctnDtls are present.
            return get_store().count_elements(RMTLCTNDTLS$2);
        }
    }
    
    /**
     * Sets array of all "RmtLctnDtls" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setRmtLctnDtlsArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1[] rmtLctnDtlsArray)
    {
        // No monitor is taken in this method. After the attachment check, the base-class helper
        // rebuilds the RmtLctnDtls sequence to match the array.
        check_orphaned();
        arraySetterHelper(rmtLctnDtlsArray, RMTLCTNDTLS$2);
    }
    
    /**
     * Sets ith "RmtLctnDtls" element
     */
    public void setRmtLctnDtlsArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1 rmtLctnDtls)
    {
        // The base-class helper writes the element at index i as an array item. This method holds
        // no lock of its own.
        generatedSetterHelperImpl(rmtLctnDtls, RMTLCTNDTLS$2, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "RmtLctnDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1 insertNewRmtLctnDtls(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1 target = null;
            // Inserts an empty element at i, and existing entries from i onward shift up by one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1)get_store().insert_element_user(RMTLCTNDTLS$2, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "RmtLctnDtls" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1 addNewRmtLctnDtls()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1 target = null;
            // Appends an empty entry after the current last one. Example: with two present, it
            // becomes index 2.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RemittanceLocationData1)get_store().add_element_user(RMTLCTNDTLS$2);
            return target;
        }
    }
    
    /**
     * Removes the ith "RmtLctnDtls" element
     */
    public void removeRmtLctnDtls(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later entries move down one index after the removal.
            get_store().remove_element(RMTLCTNDTLS$2, i);
        }
    }
}
