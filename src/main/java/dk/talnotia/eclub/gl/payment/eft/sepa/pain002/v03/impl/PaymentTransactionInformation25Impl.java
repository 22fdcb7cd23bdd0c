/*
 * XML Type:  PaymentTransactionInformation25
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML PaymentTransactionInformation25(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public class PaymentTransactionInformation25Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25
{
    /**
     * Serialization version; all ten child elements of this type are kept in the store, not in
     * instance fields.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is passed to the base class, which uses it to type the children read from
     * the store.
     */
    public PaymentTransactionInformation25Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names for the ten children in the pain.002.001.03 namespace; each accessor below
     * finds its element only through the matching constant, so they must stay in step with the
     * schema element names.
     */
    private static final javax.xml.namespace.QName STSID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "StsId");
    private static final javax.xml.namespace.QName ORGNLINSTRID$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgnlInstrId");
    private static final javax.xml.namespace.QName ORGNLENDTOENDID$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgnlEndToEndId");
    private static final javax.xml.namespace.QName TXSTS$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "TxSts");
    /**
     * StsRsnInf and ChrgsInf, unlike the other children, can repeat; their accessors take an
     * index, and index 0 is the first occurrence in document order.
     */
    private static final javax.xml.namespace.QName STSRSNINF$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "StsRsnInf");
    private static final javax.xml.namespace.QName CHRGSINF$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "ChrgsInf");
    private static final javax.xml.namespace.QName ACCPTNCDTTM$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "AccptncDtTm");
    private static final javax.xml.namespace.QName ACCTSVCRREF$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "AcctSvcrRef");
    private static final javax.xml.namespace.QName CLRSYSREF$16 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "ClrSysRef");
    private static final javax.xml.namespace.QName ORGNLTXREF$18 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgnlTxRef");
    
    
    /**
     * Gets the "StsId" element
     */
    public java.lang.String getStsId()
    {
        // Every member of this class except setStsRsnInfArray(array) and setChrgsInfArray(array)
        // holds the shared monitor and calls check_orphaned before touching the store, so a
        // detached value fails at once.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first StsId child is read; null is returned when there is none, otherwise
            // its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STSID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "StsId" element
     */
    public org.apache.xmlbeans.XmlString xgetStsId()
    {
        // Returns the XmlString child live, so changes through it reach this document; null when
        // StsId is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STSID$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "StsId" element
     */
    public boolean isSetStsId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one StsId child exists.
            return get_store().count_elements(STSID$0) != 0;
        }
    }
    
    /**
     * Sets the "StsId" element
     */
    public void setStsId(java.lang.String stsId)
    {
        // Find-or-create under one lock: the first StsId is reused, and a new element is appended
        // only when there is none.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(STSID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(STSID$0);
            }
            // Writes the text into the element found or created just above.
            target.setStringValue(stsId);
        }
    }
    
    /**
     * Sets (as xml) the "StsId" element
     */
    public void xsetStsId(org.apache.xmlbeans.XmlString stsId)
    {
        // Typed counterpart of setStsId; set copies the argument's value instead of placing the
        // argument object in the document.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(STSID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(STSID$0);
            }
            target.set(stsId);
        }
    }
    
    /**
     * Unsets the "StsId" element
     */
    public void unsetStsId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first StsId child only.
            get_store().remove_element(STSID$0, 0);
        }
    }
    
    /**
     * Gets the "OrgnlInstrId" element
     */
    public java.lang.String getOrgnlInstrId()
    {
        // Text of the first OrgnlInstrId child, or null when the element is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLINSTRID$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "OrgnlInstrId" element
     */
    public org.apache.xmlbeans.XmlString xgetOrgnlInstrId()
    {
        // Live XmlString for OrgnlInstrId, or null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ORGNLINSTRID$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "OrgnlInstrId" element
     */
    public boolean isSetOrgnlInstrId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one OrgnlInstrId child is present.
            return get_store().count_elements(ORGNLINSTRID$2) != 0;
        }
    }
    
    /**
     * Sets the "OrgnlInstrId" element
     */
    public void setOrgnlInstrId(java.lang.String orgnlInstrId)
    {
        // Find-or-create then write, inside one lock, so repeated calls keep overwriting a single
        // OrgnlInstrId element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLINSTRID$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORGNLINSTRID$2);
            }
            target.setStringValue(orgnlInstrId);
        }
    }
    
    /**
     * Sets (as xml) the "OrgnlInstrId" element
     */
    public void xsetOrgnlInstrId(org.apache.xmlbeans.XmlString orgnlInstrId)
    {
        // Typed setter with the same find-or-create order; the XmlString's value is copied in.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ORGNLINSTRID$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ORGNLINSTRID$2);
            }
            target.set(orgnlInstrId);
        }
    }
    
    /**
     * Unsets the "OrgnlInstrId" element
     */
    public void unsetOrgnlInstrId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OrgnlInstrId child only.
            get_store().remove_element(ORGNLINSTRID$2, 0);
        }
    }
    
    /**
     * Gets the "OrgnlEndToEndId" element
     */
    public java.lang.String getOrgnlEndToEndId()
    {
        // Text of the first OrgnlEndToEndId child; null means the element is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLENDTOENDID$4, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "OrgnlEndToEndId" element
     */
    public org.apache.xmlbeans.XmlString xgetOrgnlEndToEndId()
    {
        // Live XmlString for OrgnlEndToEndId, or null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ORGNLENDTOENDID$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "OrgnlEndToEndId" element
     */
    public boolean isSetOrgnlEndToEndId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one OrgnlEndToEndId child is present.
            return get_store().count_elements(ORGNLENDTOENDID$4) != 0;
        }
    }
    
    /**
     * Sets the "OrgnlEndToEndId" element
     */
    public void setOrgnlEndToEndId(java.lang.String orgnlEndToEndId)
    {
        // Find-or-create then write the text, as for the other single text elements.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLENDTOENDID$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORGNLENDTOENDID$4);
            }
            target.setStringValue(orgnlEndToEndId);
        }
    }
    
    /**
     * Sets (as xml) the "OrgnlEndToEndId" element
     */
    public void xsetOrgnlEndToEndId(org.apache.xmlbeans.XmlString orgnlEndToEndId)
    {
        // Typed setter; the value is copied into the existing or newly added OrgnlEndToEndId
        // element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ORGNLENDTOENDID$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ORGNLENDTOENDID$4);
            }
            target.set(orgnlEndToEndId);
        }
    }
    
    /**
     * Unsets the "OrgnlEndToEndId" element
     */
    public void unsetOrgnlEndToEndId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OrgnlEndToEndId child only.
            get_store().remove_element(ORGNLENDTOENDID$4, 0);
        }
    }
    
    /**
     * Gets the "TxSts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code.Enum getTxSts()
    {
        // Reads TxSts as an enumeration constant rather than text; null when the element is
        // missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXSTS$6, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue gives the value as a string enumeration object, and the cast narrows it
            // to the TransactionIndividualStatus3Code constant type.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "TxSts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code xgetTxSts()
    {
        // Returns the typed TransactionIndividualStatus3Code element live, or null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code)get_store().find_element_user(TXSTS$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "TxSts" element
     */
    public boolean isSetTxSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one TxSts child is present.
            return get_store().count_elements(TXSTS$6) != 0;
        }
    }
    
    /**
     * Sets the "TxSts" element
     */
    public void setTxSts(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code.Enum txSts)
    {
        // Find-or-create under one lock, then store the enum constant; only one TxSts element is
        // ever created by this setter.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXSTS$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TXSTS$6);
            }
            // Writes the constant into the element; the store turns it into the element's text.
            target.setEnumValue(txSts);
        }
    }
    
    /**
     * Sets (as xml) the "TxSts" element
     */
    public void xsetTxSts(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code txSts)
    {
        // Typed setter; the argument's value is copied into the existing or newly added TxSts
        // element.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code)get_store().find_element_user(TXSTS$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code)get_store().add_element_user(TXSTS$6);
            }
            target.set(txSts);
        }
    }
    
    /**
     * Unsets the "TxSts" element
     */
    public void unsetTxSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TxSts child only.
            get_store().remove_element(TXSTS$6, 0);
        }
    }
    
    /**
     * Gets a List of "StsRsnInf" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8> getStsRsnInfList()
    {
        // Local list class giving a java.util.List view of the StsRsnInf children; it holds no
        // elements itself and sends each call to the outer accessors, so it always shows the
        // document's current contents.
        final class StsRsnInfList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8>
        {
            /**
             * Reads through getStsRsnInfArray(i), so an index with no matching element raises
             * IndexOutOfBoundsException as a List should.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 get(int i)
                { return PaymentTransactionInformation25Impl.this.getStsRsnInfArray(i); }
            
            /**
             * Fetches the current element before replacing it so it can be returned as the List
             * contract requires; the replacement goes through setStsRsnInfArray(i, o).
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 old = PaymentTransactionInformation25Impl.this.getStsRsnInfArray(i);
                PaymentTransactionInformation25Impl.this.setStsRsnInfArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new empty element at i, then copies o into it; o itself does not become
             * part of the document. For example, with two elements, add(0, o) puts the copy first
             * and moves the others to indexes 1 and 2.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 o)
                { PaymentTransactionInformation25Impl.this.insertNewStsRsnInf(i).set(o); }
            
            /**
             * The element is read before removal so it can be returned; the removal itself goes
             * through removeStsRsnInf(i).
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 old = PaymentTransactionInformation25Impl.this.getStsRsnInfArray(i);
                PaymentTransactionInformation25Impl.this.removeStsRsnInf(i);
                return old;
            }
            
            /**
             * Size is recounted from the store on every call, so it reflects elements added or
             * removed by any path.
             */
            @Override
            public int size()
                { return PaymentTransactionInformation25Impl.this.sizeOfStsRsnInfArray(); }
            
        }
        
        // Only the list's creation is done under the monitor; each later list call takes the lock
        // separately through the outer method it uses, so a sequence of list calls is not one
        // atomic step.
        synchronized (monitor())
        {
            check_orphaned();
            return new StsRsnInfList();
        }
    }
    
    /**
     * Gets array of all "StsRsnInf" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8[] getStsRsnInfArray()
    {
        // Returns a snapshot array: its length is fixed at the count found now, though each entry
        // is the live element object. For example, with three StsRsnInf children the array has
        // length 3 even if one is added later.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8>();
            // Collects every StsRsnInf child in document order into the temporary list.
            get_store().find_all_element_users(STSRSNINF$8, targetList);
            // Sized exactly to the list so toArray fills it in place; with no StsRsnInf children
            // the result is an empty array, not null.
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "StsRsnInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 getStsRsnInfArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 target = null;
            // Looks up the i-th StsRsnInf child by document order; the store returns null for an
            // index with no element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8)get_store().find_element_user(STSRSNINF$8, i);
            if (target == null)
            {
                // A missing element becomes IndexOutOfBoundsException here, unlike the
                // single-element getters, which return null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "StsRsnInf" element
     */
    public int sizeOfStsRsnInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The number of StsRsnInf children; the List view's size and index range come from
            // this count.
            return get_store().count_elements(STSRSNINF$8);
        }
    }
    
    /**
     * Sets array of all "StsRsnInf" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setStsRsnInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8[] stsRsnInfArray)
    {
        // Checked before any change, but no monitor is taken in this method, unlike the others.
        check_orphaned();
        // Replaces the whole StsRsnInf sequence with the contents of the given array, in array
        // order.
        arraySetterHelper(stsRsnInfArray, STSRSNINF$8);
    }
    
    /**
     * Sets ith "StsRsnInf" element
     */
    public void setStsRsnInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 stsRsnInf)
    {
        // The array-item kind makes the helper act on the existing i-th StsRsnInf element and copy
        // the argument's content into it.
        generatedSetterHelperImpl(stsRsnInf, STSRSNINF$8, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "StsRsnInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 insertNewStsRsnInf(int i)
    {
        // Inserts a new empty StsRsnInf before the element now at index i, shifting later ones up
        // by one; the returned object is the new child to fill in.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8)get_store().insert_element_user(STSRSNINF$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "StsRsnInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 addNewStsRsnInf()
    {
        // Appends a new empty StsRsnInf after the last one; this is the usual way to grow the list
        // without choosing an index.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8)get_store().add_element_user(STSRSNINF$8);
            return target;
        }
    }
    
    /**
     * Removes the ith "StsRsnInf" element
     */
    public void removeStsRsnInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th StsRsnInf child; later elements shift down by one index.
            get_store().remove_element(STSRSNINF$8, i);
        }
    }
    
    /**
     * Gets a List of "ChrgsInf" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5> getChrgsInfList()
    {
        // Live List view of the ChrgsInf children; like the StsRsnInf view it stores nothing and
        // forwards every call to the outer accessors.
        final class ChrgsInfList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5 get(int i)
                { return PaymentTransactionInformation25Impl.this.getChrgsInfArray(i); }
            
            /**
             * Returns the element that was at i before the replacement, as the List contract
             * requires.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5 o)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5 old = PaymentTransactionInformation25Impl.this.getChrgsInfArray(i);
                PaymentTransactionInformation25Impl.this.setChrgsInfArray(i, o);
                return old;
            }
            
            /**
             * Creates an empty element at i, then copies o into it; o itself is not inserted.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5 o)
                { PaymentTransactionInformation25Impl.this.insertNewChrgsInf(i).set(o); }
            
            /**
             * Reads the element first so it can be returned, then removes it through
             * removeChrgsInf(i).
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5 remove(int i)
            {
                dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5 old = PaymentTransactionInformation25Impl.this.getChrgsInfArray(i);
                PaymentTransactionInformation25Impl.this.removeChrgsInf(i);
                return old;
            }
            
            @Override
            public int size()
                { return PaymentTransactionInformation25Impl.this.sizeOfChrgsInfArray(); }
            
        }
        
        // The list is built under the monitor, but each later list call locks on its own through
        // the outer method.
        synchronized (monitor())
        {
            check_orphaned();
            return new ChrgsInfList();
        }
    }
    
    /**
     * Gets array of all "ChrgsInf" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5[] getChrgsInfArray()
    {
        // Snapshot array of every ChrgsInf child in document order; an empty array when there are
        // none.
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5>();
            get_store().find_all_element_users(CHRGSINF$10, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "ChrgsInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5 getChrgsInfArray(int i)
    {
        // Looks up the i-th ChrgsInf child and turns a missing one into IndexOutOfBoundsException
        // rather than returning null.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5)get_store().find_element_user(CHRGSINF$10, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "ChrgsInf" element
     */
    public int sizeOfChrgsInfArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count of ChrgsInf children; the List view's size comes from this.
            return get_store().count_elements(CHRGSINF$10);
        }
    }
    
    /**
     * Sets array of all "ChrgsInf" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setChrgsInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5[] chrgsInfArray)
    {
        // Replaces every ChrgsInf child with the array's contents in array order; no monitor is
        // taken in this method.
        check_orphaned();
        arraySetterHelper(chrgsInfArray, CHRGSINF$10);
    }
    
    /**
     * Sets ith "ChrgsInf" element
     */
    public void setChrgsInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5 chrgsInf)
    {
        // Acts on the existing i-th ChrgsInf element and copies the argument's content into it.
        generatedSetterHelperImpl(chrgsInf, CHRGSINF$10, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "ChrgsInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5 insertNewChrgsInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5 target = null;
            // Inserts an empty ChrgsInf before the element now at i; later ones shift up by one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5)get_store().insert_element_user(CHRGSINF$10, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "ChrgsInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5 addNewChrgsInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5 target = null;
            // Appends an empty ChrgsInf after the last one and returns it for filling in.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5)get_store().add_element_user(CHRGSINF$10);
            return target;
        }
    }
    
    /**
     * Removes the ith "ChrgsInf" element
     */
    public void removeChrgsInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the i-th ChrgsInf child; later indexes shift down by one.
            get_store().remove_element(CHRGSINF$10, i);
        }
    }
    
    /**
     * Gets the "AccptncDtTm" element
     */
    public java.util.Calendar getAccptncDtTm()
    {
        // Reads the first AccptncDtTm child as a Calendar; null when the element is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCPTNCDTTM$12, 0);
            if (target == null)
            {
                return null;
            }
            // getCalendarValue turns the element's date-time text into a java.util.Calendar.
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "AccptncDtTm" element
     */
    public org.apache.xmlbeans.XmlDateTime xgetAccptncDtTm()
    {
        // Live XmlDateTime for AccptncDtTm, or null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(ACCPTNCDTTM$12, 0);
            return target;
        }
    }
    
    /**
     * True if has "AccptncDtTm" element
     */
    public boolean isSetAccptncDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ACCPTNCDTTM$12) != 0;
        }
    }
    
    /**
     * Sets the "AccptncDtTm" element
     */
    public void setAccptncDtTm(java.util.Calendar accptncDtTm)
    {
        // Find-or-create under one lock, then store the Calendar, which the store writes back as
        // date-time text.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCPTNCDTTM$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACCPTNCDTTM$12);
            }
            target.setCalendarValue(accptncDtTm);
        }
    }
    
    /**
     * Sets (as xml) the "AccptncDtTm" element
     */
    public void xsetAccptncDtTm(org.apache.xmlbeans.XmlDateTime accptncDtTm)
    {
        // Typed setter; the XmlDateTime's value is copied into the existing or newly added
        // element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(ACCPTNCDTTM$12, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(ACCPTNCDTTM$12);
            }
            target.set(accptncDtTm);
        }
    }
    
    /**
     * Unsets the "AccptncDtTm" element
     */
    public void unsetAccptncDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AccptncDtTm child only.
            get_store().remove_element(ACCPTNCDTTM$12, 0);
        }
    }
    
    /**
     * Gets the "AcctSvcrRef" element
     */
    public java.lang.String getAcctSvcrRef()
    {
        // Text of the first AcctSvcrRef child, or null when the element is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCTSVCRREF$14, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "AcctSvcrRef" element
     */
    public org.apache.xmlbeans.XmlString xgetAcctSvcrRef()
    {
        // Live XmlString for AcctSvcrRef, or null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ACCTSVCRREF$14, 0);
            return target;
        }
    }
    
    /**
     * True if has "AcctSvcrRef" element
     */
    public boolean isSetAcctSvcrRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(ACCTSVCRREF$14) != 0;
        }
    }
    
    /**
     * Sets the "AcctSvcrRef" element
     */
    public void setAcctSvcrRef(java.lang.String acctSvcrRef)
    {
        // Find-or-create then write, so repeated calls overwrite one AcctSvcrRef element.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ACCTSVCRREF$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ACCTSVCRREF$14);
            }
            target.setStringValue(acctSvcrRef);
        }
    }
    
    /**
     * Sets (as xml) the "AcctSvcrRef" element
     */
    public void xsetAcctSvcrRef(org.apache.xmlbeans.XmlString acctSvcrRef)
    {
        // Typed setter; the value is copied in rather than the argument being attached.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ACCTSVCRREF$14, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ACCTSVCRREF$14);
            }
            target.set(acctSvcrRef);
        }
    }
    
    /**
     * Unsets the "AcctSvcrRef" element
     */
    public void unsetAcctSvcrRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AcctSvcrRef child only.
            get_store().remove_element(ACCTSVCRREF$14, 0);
        }
    }
    
    /**
     * Gets the "ClrSysRef" element
     */
    public java.lang.String getClrSysRef()
    {
        // Text of the first ClrSysRef child, or null when the element is missing.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLRSYSREF$16, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "ClrSysRef" element
     */
    public org.apache.xmlbeans.XmlString xgetClrSysRef()
    {
        // Live XmlString for ClrSysRef, or null when absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLRSYSREF$16, 0);
            return target;
        }
    }
    
    /**
     * True if has "ClrSysRef" element
     */
    public boolean isSetClrSysRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CLRSYSREF$16) != 0;
        }
    }
    
    /**
     * Sets the "ClrSysRef" element
     */
    public void setClrSysRef(java.lang.String clrSysRef)
    {
        // Find-or-create then write, inside one lock, for ClrSysRef.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CLRSYSREF$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CLRSYSREF$16);
            }
            target.setStringValue(clrSysRef);
        }
    }
    
    /**
     * Sets (as xml) the "ClrSysRef" element
     */
    public void xsetClrSysRef(org.apache.xmlbeans.XmlString clrSysRef)
    {
        // Typed setter for ClrSysRef; the value is copied into the element found or created.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(CLRSYSREF$16, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(CLRSYSREF$16);
            }
            target.set(clrSysRef);
        }
    }
    
    /**
     * Unsets the "ClrSysRef" element
     */
    public void unsetClrSysRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ClrSysRef child only.
            get_store().remove_element(CLRSYSREF$16, 0);
        }
    }
    
    /**
     * Gets the "OrgnlTxRef" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalTransactionReference13 getOrgnlTxRef()
    {
        // Returns the live OriginalTransactionReference13 child, or null when absent; edits to it
        // change this document.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalTransactionReference13 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalTransactionReference13)get_store().find_element_user(ORGNLTXREF$18, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "OrgnlTxRef" element
     */
    public boolean isSetOrgnlTxRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one OrgnlTxRef child is present.
            return get_store().count_elements(ORGNLTXREF$18) != 0;
        }
    }
    
    /**
     * Sets the "OrgnlTxRef" element
     */
    public void setOrgnlTxRef(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalTransactionReference13 orgnlTxRef)
    {
        // Reuses or creates the single OrgnlTxRef child and copies the argument's content into it.
        generatedSetterHelperImpl(orgnlTxRef, ORGNLTXREF$18, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "OrgnlTxRef" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalTransactionReference13 addNewOrgnlTxRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalTransactionReference13 target = null;
            // Appends an empty OrgnlTxRef even when one already exists; setOrgnlTxRef replaces
            // instead.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalTransactionReference13)get_store().add_element_user(ORGNLTXREF$18);
            return target;
        }
    }
    
    /**
     * Unsets the "OrgnlTxRef" element
     */
    public void unsetOrgnlTxRef()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OrgnlTxRef child together with everything nested under it.
            get_store().remove_element(ORGNLTXREF$18, 0);
        }
    }
}
