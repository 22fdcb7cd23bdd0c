/*
 * XML Type:  OriginalPaymentInformation1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML OriginalPaymentInformation1(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public class OriginalPaymentInformation1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalPaymentInformation1
{
    /**
     * Fixed serialization version for this class, so serialized instances stay compatible as long
     * as the value is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type straight to XmlComplexContentImpl; the element data itself is held in
     * the store reached through get_store(), not in fields of this class.
     */
    public OriginalPaymentInformation1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each constant pairs the pain.002.001.03 namespace with one local element name, and every
     * accessor for that element looks it up in the store by this exact pair, so a child with the
     * same local name in another namespace is not found by any method here.
     */
    private static final javax.xml.namespace.QName ORGNLPMTINFID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgnlPmtInfId");
    private static final javax.xml.namespace.QName ORGNLNBOFTXS$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgnlNbOfTxs");
    private static final javax.xml.namespace.QName ORGNLCTRLSUM$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgnlCtrlSum");
    private static final javax.xml.namespace.QName PMTINFSTS$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "PmtInfSts");
    private static final javax.xml.namespace.QName STSRSNINF$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "StsRsnInf");
    private static final javax.xml.namespace.QName NBOFTXSPERSTS$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "NbOfTxsPerSts");
    /**
     * The suffixes on the constants run 0, 2, 4 … 12 and only make each field name unique; they
     * are not indexes into the store.
     */
    private static final javax.xml.namespace.QName TXINFANDSTS$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "TxInfAndSts");
    
    
    /**
     * Gets the "OrgnlPmtInfId" element
     */
    public java.lang.String getOrgnlPmtInfId()
    {
        // Every accessor takes the monitor() lock, so reads and writes through accessors that
        // share this monitor run one at a time; a single call is atomic, but a sequence of calls
        // is not.
        synchronized (monitor())
        {
            // Fails before the store is touched if this object is no longer attached to a
            // document, so a detached instance never returns stale data.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first OrgnlPmtInfId child; find_element_user returns null when
            // there is none rather than throwing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLPMTINFID$0, 0);
            if (target == null)
            {
                // A missing element yields null rather than an empty string, so callers must check
                // for null, for example on a document still being built.
                return null;
            }
            // Returns the element's text as written in the document.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "OrgnlPmtInfId" element
     */
    public org.apache.xmlbeans.XmlString xgetOrgnlPmtInfId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The typed XmlString is the live element in the store, so later changes made through
            // it are written into this document.
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ORGNLPMTINFID$0, 0);
            // Also null when the element is absent; there is no isSet or unset for OrgnlPmtInfId
            // in this class, so this null check is the only way to test for it.
            return target;
        }
    }
    
    /**
     * Sets the "OrgnlPmtInfId" element
     */
    public void setOrgnlPmtInfId(java.lang.String orgnlPmtInfId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looking up first and creating only on a miss means repeated calls overwrite the
            // first OrgnlPmtInfId instead of appending a second one.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLPMTINFID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORGNLPMTINFID$0);
            }
            // Writes the string into the element that was found or just created; the previous text
            // is replaced, not merged.
            target.setStringValue(orgnlPmtInfId);
        }
    }
    
    /**
     * Sets (as xml) the "OrgnlPmtInfId" element
     */
    public void xsetOrgnlPmtInfId(org.apache.xmlbeans.XmlString orgnlPmtInfId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Same find-or-create order as the string setter, so both setters always update the
            // same single element.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ORGNLPMTINFID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ORGNLPMTINFID$0);
            }
            // set copies the content of the argument into the element held by the store; the
            // argument object itself is not attached to this document.
            target.set(orgnlPmtInfId);
        }
    }
    
    /**
     * Gets the "OrgnlNbOfTxs" element
     */
    public java.lang.String getOrgnlNbOfTxs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // OrgnlNbOfTxs is read as text, not as a number, so a value written as "010" comes
            // back as "010" and not as 10.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLNBOFTXS$2, 0);
            if (target == null)
            {
                // Null here means the optional element is absent; isSetOrgnlNbOfTxs gives the same
                // answer without reading the value.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "OrgnlNbOfTxs" element
     */
    public org.apache.xmlbeans.XmlString xgetOrgnlNbOfTxs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            // Returns the live typed element or null, the same way xgetOrgnlPmtInfId does.
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ORGNLNBOFTXS$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "OrgnlNbOfTxs" element
     */
    public boolean isSetOrgnlNbOfTxs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when one or more OrgnlNbOfTxs elements exist; it counts them instead of
            // fetching the first, so no value is read or converted.
            return get_store().count_elements(ORGNLNBOFTXS$2) != 0;
        }
    }
    
    /**
     * Sets the "OrgnlNbOfTxs" element
     */
    public void setOrgnlNbOfTxs(java.lang.String orgnlNbOfTxs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLNBOFTXS$2, 0);
            if (target == null)
            {
                // Created only when absent, so the first call adds the element and later calls
                // rewrite its text.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORGNLNBOFTXS$2);
            }
            target.setStringValue(orgnlNbOfTxs);
        }
    }
    
    /**
     * Sets (as xml) the "OrgnlNbOfTxs" element
     */
    public void xsetOrgnlNbOfTxs(org.apache.xmlbeans.XmlString orgnlNbOfTxs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ORGNLNBOFTXS$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ORGNLNBOFTXS$2);
            }
            // Copies the content of the supplied XmlString into the existing or newly added
            // element.
            target.set(orgnlNbOfTxs);
        }
    }
    
    /**
     * Unsets the "OrgnlNbOfTxs" element
     */
    public void unsetOrgnlNbOfTxs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the element at index 0; if a document held two OrgnlNbOfTxs elements,
            // the second would move to index 0 and isSetOrgnlNbOfTxs would still return true.
            get_store().remove_element(ORGNLNBOFTXS$2, 0);
        }
    }
    
    /**
     * Gets the "OrgnlCtrlSum" element
     */
    public java.math.BigDecimal getOrgnlCtrlSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup pattern as the other single elements: first OrgnlCtrlSum child or null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLCTRLSUM$4, 0);
            if (target == null)
            {
                return null;
            }
            // The element text is parsed as a decimal, so the text 1500.25 comes back as a
            // BigDecimal with value 1500.25 and scale 2, with no rounding through double.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "OrgnlCtrlSum" element
     */
    public org.apache.xmlbeans.XmlDecimal xgetOrgnlCtrlSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDecimal target = null;
            // Returns the element as XmlDecimal so its raw lexical form and schema type stay
            // available; null when absent.
            target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(ORGNLCTRLSUM$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "OrgnlCtrlSum" element
     */
    public boolean isSetOrgnlCtrlSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts OrgnlCtrlSum children; any count above zero means the element is present.
            return get_store().count_elements(ORGNLCTRLSUM$4) != 0;
        }
    }
    
    /**
     * Sets the "OrgnlCtrlSum" element
     */
    public void setOrgnlCtrlSum(java.math.BigDecimal orgnlCtrlSum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLCTRLSUM$4, 0);
            if (target == null)
            {
                // Adds OrgnlCtrlSum only on the first set, keeping at most one created by this
                // method.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORGNLCTRLSUM$4);
            }
            // The BigDecimal is written as the element's decimal text, replacing whatever value it
            // held before.
            target.setBigDecimalValue(orgnlCtrlSum);
        }
    }
    
    /**
     * Sets (as xml) the "OrgnlCtrlSum" element
     */
    public void xsetOrgnlCtrlSum(org.apache.xmlbeans.XmlDecimal orgnlCtrlSum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDecimal target = null;
            target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(ORGNLCTRLSUM$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDecimal)get_store().add_element_user(ORGNLCTRLSUM$4);
            }
            // Copies the XmlDecimal content into the element of this document rather than
            // attaching the argument object.
            target.set(orgnlCtrlSum);
        }
    }
    
    /**
     * Unsets the "OrgnlCtrlSum" element
     */
    public void unsetOrgnlCtrlSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first OrgnlCtrlSum; later reads through getOrgnlCtrlSum then return null
            // if no other one remains.
            get_store().remove_element(ORGNLCTRLSUM$4, 0);
        }
    }
    
    /**
     * Gets the "PmtInfSts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code.Enum getPmtInfSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds the first PmtInfSts child, or null when the status is not present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PMTINFSTS$6, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the element text to one of the TransactionGroupStatus3Code
            // constants, and the cast narrows it to that type's Enum class.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "PmtInfSts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code xgetPmtInfSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code target = null;
            // The typed TransactionGroupStatus3Code object lets callers reach the raw element, for
            // example to check its text against the schema, which the Enum getter cannot do.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code)get_store().find_element_user(PMTINFSTS$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "PmtInfSts" element
     */
    public boolean isSetPmtInfSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by counting, the same as for the other optional single elements.
            return get_store().count_elements(PMTINFSTS$6) != 0;
        }
    }
    
    /**
     * Sets the "PmtInfSts" element
     */
    public void setPmtInfSts(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code.Enum pmtInfSts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(PMTINFSTS$6, 0);
            if (target == null)
            {
                // Adds PmtInfSts on the first set only; later sets overwrite the same element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(PMTINFSTS$6);
            }
            // Stores the constant as the element's text; because the parameter type is this code's
            // Enum, only its declared constants can be passed.
            target.setEnumValue(pmtInfSts);
        }
    }
    
    /**
     * Sets (as xml) the "PmtInfSts" element
     */
    public void xsetPmtInfSts(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code pmtInfSts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code)get_store().find_element_user(PMTINFSTS$6, 0);
            if (target == null)
            {
                // Same find-or-create order as setPmtInfSts, so both setters target the same
                // element.
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code)get_store().add_element_user(PMTINFSTS$6);
            }
            // Copies the status from the supplied object into the element held by this document.
            target.set(pmtInfSts);
        }
    }
    
    /**
     * Unsets the "PmtInfSts" element
     */
    public void unsetPmtInfSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PmtInfSts, after which getPmtInfSts returns null unless another
            // one exists.
            get_store().remove_element(PMTINFSTS$6, 0);
        }
    }
    
    /**
     * Gets a List of "StsRsnInf" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8> getStsRsnInfList()
    {
        // A live List view over the StsRsnInf children: it holds no elements of its own and sends
        // every call to the indexed methods of this object, so it always reflects the current
        // document.
        final class StsRsnInfList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8>
        {
            /**
             * Same result and IndexOutOfBoundsException as getStsRsnInfArray(int) for an index
             * with no element.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 get(int i)
                { return OriginalPaymentInformation1Impl.this.getStsRsnInfArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 o)
            {
                // The current element is fetched before overwriting, both to return it as List.set
                // requires and so that a bad index throws before anything is written.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 old = OriginalPaymentInformation1Impl.this.getStsRsnInfArray(i);
                OriginalPaymentInformation1Impl.this.setStsRsnInfArray(i, o);
                return old;
            }
            
            /**
             * Inserts a new empty element at i, shifting later ones up, then copies o into it; the
             * list then holds the new element, not o itself.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 o)
                { OriginalPaymentInformation1Impl.this.insertNewStsRsnInf(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 remove(int i)
            {
                // Fetching first makes an out-of-range index throw before removal and provides the
                // element that List.remove must return.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 old = OriginalPaymentInformation1Impl.this.getStsRsnInfArray(i);
                OriginalPaymentInformation1Impl.this.removeStsRsnInf(i);
                return old;
            }
            
            /**
             * Recounts the StsRsnInf children on every call, so the size follows changes made
             * through this list or directly on this object.
             */
            @Override
            public int size()
                { return OriginalPaymentInformation1Impl.this.sizeOfStsRsnInfArray(); }
            
        }
        
        // The lock is held only while the view is created; each later list call takes it again
        // separately, so a loop of size then get is not atomic as a whole.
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
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8>();
            // Collects every StsRsnInf child in document order into the temporary list.
            get_store().find_all_element_users(STSRSNINF$8, targetList);
            // The array is sized to the exact count found, so toArray fills it in place and a new
            // array is returned on each call.
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8[targetList.size()];
            targetList.toArray(result);
            // The array is a snapshot of which elements existed, but each entry is a live element,
            // so edits to an entry change the document while adding or removing elements does not
            // change the array.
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
            // Looks up the ith StsRsnInf by position among StsRsnInf children only, ignoring other
            // child elements.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8)get_store().find_element_user(STSRSNINF$8, i);
            if (target == null)
            {
                // Unlike the single-element getters, a missing entry is an error, not null; for
                // example with two entries, index 2 throws.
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
            // The count of StsRsnInf children; it is 0 for an empty list, and valid indexes for
            // the indexed methods run from 0 to this count minus one.
            return get_store().count_elements(STSRSNINF$8);
        }
    }
    
    /**
     * Sets array of all "StsRsnInf" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setStsRsnInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8[] stsRsnInfArray)
    {
        // Only checks that the object is still attached; no monitor is taken here, and the
        // replacement of all StsRsnInf children is left to arraySetterHelper.
        check_orphaned();
        arraySetterHelper(stsRsnInfArray, STSRSNINF$8);
    }
    
    /**
     * Sets ith "StsRsnInf" element
     */
    public void setStsRsnInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 stsRsnInf)
    {
        // Delegates to generatedSetterHelperImpl with the array-item kind, so the existing element
        // at index i is replaced rather than a new one appended; this method itself takes no lock
        // and does no orphan check.
        generatedSetterHelperImpl(stsRsnInf, STSRSNINF$8, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "StsRsnInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 insertNewStsRsnInf(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 target = null;
            // The new empty element takes position i and later entries shift up by one, so with
            // two entries insertNewStsRsnInf(0) moves the old first entry to index 1.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8)get_store().insert_element_user(STSRSNINF$8, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "StsRsnInf" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 addNewStsRsnInf()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 target = null;
            // Appends a new empty element after the existing StsRsnInf entries and returns it so
            // the caller can fill it in.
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
            // Later entries shift down by one; with three entries, removing index 1 moves the old
            // index 2 to index 1.
            get_store().remove_element(STSRSNINF$8, i);
        }
    }
    
    /**
     * Gets a List of "NbOfTxsPerSts" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3> getNbOfTxsPerStsList()
    {
        // A live view over the NbOfTxsPerSts children, built the same way as the StsRsnInf list:
        // each call is forwarded to the indexed methods below.
        final class NbOfTxsPerStsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 get(int i)
                { return OriginalPaymentInformation1Impl.this.getNbOfTxsPerStsArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 o)
            {
                // The old entry is read first so that a bad index fails before the write and the
                // replaced element can be returned.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 old = OriginalPaymentInformation1Impl.this.getNbOfTxsPerStsArray(i);
                OriginalPaymentInformation1Impl.this.setNbOfTxsPerStsArray(i, o);
                return old;
            }
            
            /**
             * Adds by inserting a new empty element at i and copying o into it, so o itself never
             * joins the document.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 o)
                { OriginalPaymentInformation1Impl.this.insertNewNbOfTxsPerSts(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 remove(int i)
            {
                // The element is fetched before removal; an index with no entry throws before
                // anything changes.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 old = OriginalPaymentInformation1Impl.this.getNbOfTxsPerStsArray(i);
                OriginalPaymentInformation1Impl.this.removeNbOfTxsPerSts(i);
                return old;
            }
            
            /**
             * Size is recomputed from the store on each call, never cached.
             */
            @Override
            public int size()
                { return OriginalPaymentInformation1Impl.this.sizeOfNbOfTxsPerStsArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Each call returns a new view object, but every view reads the same underlying
            // elements.
            return new NbOfTxsPerStsList();
        }
    }
    
    /**
     * Gets array of all "NbOfTxsPerSts" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3[] getNbOfTxsPerStsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3>();
            // Gathers all NbOfTxsPerSts children in document order.
            get_store().find_all_element_users(NBOFTXSPERSTS$10, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3[targetList.size()];
            targetList.toArray(result);
            // A new array each time; its entries remain live elements of the document.
            return result;
        }
    }
    
    /**
     * Gets ith "NbOfTxsPerSts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 getNbOfTxsPerStsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 target = null;
            // Position i is counted among NbOfTxsPerSts children only.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3)get_store().find_element_user(NBOFTXSPERSTS$10, i);
            if (target == null)
            {
                // A missing entry raises IndexOutOfBoundsException instead of returning null.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "NbOfTxsPerSts" element
     */
    public int sizeOfNbOfTxsPerStsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Element count, also used as the size of the list view.
            return get_store().count_elements(NBOFTXSPERSTS$10);
        }
    }
    
    /**
     * Sets array of all "NbOfTxsPerSts" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setNbOfTxsPerStsArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3[] nbOfTxsPerStsArray)
    {
        check_orphaned();
        // Replaces the whole NbOfTxsPerSts sequence through arraySetterHelper after the orphan
        // check, without taking the monitor here.
        arraySetterHelper(nbOfTxsPerStsArray, NBOFTXSPERSTS$10);
    }
    
    /**
     * Sets ith "NbOfTxsPerSts" element
     */
    public void setNbOfTxsPerStsArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 nbOfTxsPerSts)
    {
        // Overwrites the existing entry at i through the shared helper instead of adding a new
        // element.
        generatedSetterHelperImpl(nbOfTxsPerSts, NBOFTXSPERSTS$10, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "NbOfTxsPerSts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 insertNewNbOfTxsPerSts(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 target = null;
            // Inserts before the current ith entry, shifting it and later ones up by one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3)get_store().insert_element_user(NBOFTXSPERSTS$10, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "NbOfTxsPerSts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 addNewNbOfTxsPerSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 target = null;
            // Appends after the last NbOfTxsPerSts entry and returns the new empty element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3)get_store().add_element_user(NBOFTXSPERSTS$10);
            return target;
        }
    }
    
    /**
     * Removes the ith "NbOfTxsPerSts" element
     */
    public void removeNbOfTxsPerSts(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the entry at i; the indexes of later entries drop by one.
            get_store().remove_element(NBOFTXSPERSTS$10, i);
        }
    }
    
    /**
     * Gets a List of "TxInfAndSts" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25> getTxInfAndStsList()
    {
        // A live view over the TxInfAndSts children, forwarding to the indexed TxInfAndSts methods
        // in the same way as the other two list views.
        final class TxInfAndStsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 get(int i)
                { return OriginalPaymentInformation1Impl.this.getTxInfAndStsArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 o)
            {
                // The previous entry is captured before it is overwritten so List.set can return
                // it, and so an invalid index throws first.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 old = OriginalPaymentInformation1Impl.this.getTxInfAndStsArray(i);
                OriginalPaymentInformation1Impl.this.setTxInfAndStsArray(i, o);
                return old;
            }
            
            /**
             * A new empty TxInfAndSts is created at i and o's content is copied into it.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 o)
                { OriginalPaymentInformation1Impl.this.insertNewTxInfAndSts(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 remove(int i)
            {
                // Reading before removal lets a bad index throw with nothing removed and supplies
                // the return value.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 old = OriginalPaymentInformation1Impl.this.getTxInfAndStsArray(i);
                OriginalPaymentInformation1Impl.this.removeTxInfAndSts(i);
                return old;
            }
            
            /**
             * Delegates to the element count, so the view shrinks and grows with the document.
             */
            @Override
            public int size()
                { return OriginalPaymentInformation1Impl.this.sizeOfTxInfAndStsArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            // Only view creation happens under the lock; the view holds no copy of the data.
            return new TxInfAndStsList();
        }
    }
    
    /**
     * Gets array of all "TxInfAndSts" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25[] getTxInfAndStsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25>();
            // Collects the TxInfAndSts children in document order.
            get_store().find_all_element_users(TXINFANDSTS$12, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25[targetList.size()];
            targetList.toArray(result);
            // The returned array is new on each call; changing its slots does not change the
            // document.
            return result;
        }
    }
    
    /**
     * Gets ith "TxInfAndSts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 getTxInfAndStsArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 target = null;
            // Indexes among TxInfAndSts children only, starting at 0.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25)get_store().find_element_user(TXINFANDSTS$12, i);
            if (target == null)
            {
                // No element at i is reported as IndexOutOfBoundsException, matching the other
                // repeating elements.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "TxInfAndSts" element
     */
    public int sizeOfTxInfAndStsArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Number of TxInfAndSts children; it is 0 when the sequence is empty.
            return get_store().count_elements(TXINFANDSTS$12);
        }
    }
    
    /**
     * Sets array of all "TxInfAndSts" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setTxInfAndStsArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25[] txInfAndStsArray)
    {
        check_orphaned();
        // Orphan check, then arraySetterHelper replaces every TxInfAndSts child with the given
        // array's contents, with no monitor taken in this method.
        arraySetterHelper(txInfAndStsArray, TXINFANDSTS$12);
    }
    
    /**
     * Sets ith "TxInfAndSts" element
     */
    public void setTxInfAndStsArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 txInfAndSts)
    {
        // Array-item kind makes the helper overwrite the existing ith TxInfAndSts rather than add
        // one.
        generatedSetterHelperImpl(txInfAndSts, TXINFANDSTS$12, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "TxInfAndSts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 insertNewTxInfAndSts(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 target = null;
            // Later entries shift up by one to make room at i.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25)get_store().insert_element_user(TXINFANDSTS$12, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "TxInfAndSts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 addNewTxInfAndSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25 target = null;
            // Adds at the end of the TxInfAndSts sequence and hands back the empty element to
            // fill.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.PaymentTransactionInformation25)get_store().add_element_user(TXINFANDSTS$12);
            return target;
        }
    }
    
    /**
     * Removes the ith "TxInfAndSts" element
     */
    public void removeTxInfAndSts(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removal renumbers the following TxInfAndSts entries down by one, so indexes held
            // from before the call no longer point to the same elements.
            get_store().remove_element(TXINFANDSTS$12, i);
        }
    }
}
