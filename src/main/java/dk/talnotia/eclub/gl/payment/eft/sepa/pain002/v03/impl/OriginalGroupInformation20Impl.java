/*
 * XML Type:  OriginalGroupInformation20
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalGroupInformation20
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML OriginalGroupInformation20(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public class OriginalGroupInformation20Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.OriginalGroupInformation20
{
    /**
     * Fixed serial version used by Java serialization of this bean.
     */
    private static final long serialVersionUID = 1L;
    
    public OriginalGroupInformation20Impl(org.apache.xmlbeans.SchemaType sType)
    {
        // Nothing but the schema type is kept in the object; all eight child element kinds live in
        // the store behind get_store().
        super(sType);
    }
    
    /**
     * Lookup names for the child elements, each in the pain.002.001.03 namespace; a name or
     * namespace that differs from the document's would make finds miss, so getters would return
     * null and setters would add an element beside the real one.
     */
    private static final javax.xml.namespace.QName ORGNLMSGID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgnlMsgId");
    private static final javax.xml.namespace.QName ORGNLMSGNMID$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgnlMsgNmId");
    private static final javax.xml.namespace.QName ORGNLCREDTTM$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgnlCreDtTm");
    private static final javax.xml.namespace.QName ORGNLNBOFTXS$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgnlNbOfTxs");
    private static final javax.xml.namespace.QName ORGNLCTRLSUM$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "OrgnlCtrlSum");
    /**
     * GrpSts holds an enumeration code, read and written through TransactionGroupStatus3Code.
     */
    private static final javax.xml.namespace.QName GRPSTS$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "GrpSts");
    /**
     * StsRsnInf and NbOfTxsPerSts repeat, so they are reached by index and through list views
     * rather than by a single get and set.
     */
    private static final javax.xml.namespace.QName STSRSNINF$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "StsRsnInf");
    private static final javax.xml.namespace.QName NBOFTXSPERSTS$14 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "NbOfTxsPerSts");
    
    
    /**
     * Gets the "OrgnlMsgId" element
     */
    public java.lang.String getOrgnlMsgId()
    {
        // Locks the monitor this object shares with its store, and check_orphaned throws if the
        // object has been detached, so the find and the read see one state of the tree.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 selects the first OrgnlMsgId child; later duplicates are never read here.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLMSGID$0, 0);
            if (target == null)
            {
                // OrgnlMsgId has no isSet or unset method, so a null return is the only sign that
                // it is missing.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "OrgnlMsgId" element
     */
    public org.apache.xmlbeans.XmlString xgetOrgnlMsgId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ORGNLMSGID$0, 0);
            // Returns the document's own XmlString for the element, or null; edits made through it
            // change the document directly.
            return target;
        }
    }
    
    /**
     * Sets the "OrgnlMsgId" element
     */
    public void setOrgnlMsgId(java.lang.String orgnlMsgId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks for the existing element first so that a repeat call overwrites it; the add
            // below runs only on the first set.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLMSGID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORGNLMSGID$0);
            }
            target.setStringValue(orgnlMsgId);
        }
    }
    
    /**
     * Sets (as xml) the "OrgnlMsgId" element
     */
    public void xsetOrgnlMsgId(org.apache.xmlbeans.XmlString orgnlMsgId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ORGNLMSGID$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ORGNLMSGID$0);
            }
            // The XmlString argument's value is written into the element found or added above.
            target.set(orgnlMsgId);
        }
    }
    
    /**
     * Gets the "OrgnlMsgNmId" element
     */
    public java.lang.String getOrgnlMsgNmId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same first-child lookup as getOrgnlMsgId, against the OrgnlMsgNmId name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLMSGNMID$2, 0);
            if (target == null)
            {
                // Null means no OrgnlMsgNmId element; there is no isSet method to ask instead.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "OrgnlMsgNmId" element
     */
    public org.apache.xmlbeans.XmlString xgetOrgnlMsgNmId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ORGNLMSGNMID$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "OrgnlMsgNmId" element
     */
    public void setOrgnlMsgNmId(java.lang.String orgnlMsgNmId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLMSGNMID$2, 0);
            if (target == null)
            {
                // Appended only if absent, so the element count stays at one across repeated sets.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORGNLMSGNMID$2);
            }
            target.setStringValue(orgnlMsgNmId);
        }
    }
    
    /**
     * Sets (as xml) the "OrgnlMsgNmId" element
     */
    public void xsetOrgnlMsgNmId(org.apache.xmlbeans.XmlString orgnlMsgNmId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ORGNLMSGNMID$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ORGNLMSGNMID$2);
            }
            // Takes the value from an XmlString into the element found or added above.
            target.set(orgnlMsgNmId);
        }
    }
    
    /**
     * Gets the "OrgnlCreDtTm" element
     */
    public java.util.Calendar getOrgnlCreDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLCREDTTM$4, 0);
            if (target == null)
            {
                // Null when the element is absent; isSetOrgnlCreDtTm tells presence without
                // converting the text.
                return null;
            }
            return target.getCalendarValue();
        }
    }
    
    /**
     * Gets (as xml) the "OrgnlCreDtTm" element
     */
    public org.apache.xmlbeans.XmlDateTime xgetOrgnlCreDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(ORGNLCREDTTM$4, 0);
            // Returns the XmlDateTime itself, or null, for callers that want the XML value rather
            // than a Calendar.
            return target;
        }
    }
    
    /**
     * True if has "OrgnlCreDtTm" element
     */
    public boolean isSetOrgnlCreDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once any OrgnlCreDtTm child exists, e.g. after setOrgnlCreDtTm, until
            // unsetOrgnlCreDtTm removes it.
            return get_store().count_elements(ORGNLCREDTTM$4) != 0;
        }
    }
    
    /**
     * Sets the "OrgnlCreDtTm" element
     */
    public void setOrgnlCreDtTm(java.util.Calendar orgnlCreDtTm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLCREDTTM$4, 0);
            if (target == null)
            {
                // Adds the element only when absent; otherwise the first one is overwritten.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORGNLCREDTTM$4);
            }
            // The Calendar's fields are written out as the element's dateTime text.
            target.setCalendarValue(orgnlCreDtTm);
        }
    }
    
    /**
     * Sets (as xml) the "OrgnlCreDtTm" element
     */
    public void xsetOrgnlCreDtTm(org.apache.xmlbeans.XmlDateTime orgnlCreDtTm)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDateTime target = null;
            target = (org.apache.xmlbeans.XmlDateTime)get_store().find_element_user(ORGNLCREDTTM$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDateTime)get_store().add_element_user(ORGNLCREDTTM$4);
            }
            // Writes the XmlDateTime's value into the found or added element.
            target.set(orgnlCreDtTm);
        }
    }
    
    /**
     * Unsets the "OrgnlCreDtTm" element
     */
    public void unsetOrgnlCreDtTm()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first OrgnlCreDtTm; getOrgnlCreDtTm then returns null and
            // isSetOrgnlCreDtTm false when only one was present.
            get_store().remove_element(ORGNLCREDTTM$4, 0);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLNBOFTXS$6, 0);
            if (target == null)
            {
                return null;
            }
            // The transaction count is kept as text, e.g. an element holding 250 returns "250";
            // parsing it to a number is left to the caller.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ORGNLNBOFTXS$6, 0);
            // XmlString view of the same element, or null when none exists.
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
            // Any count above zero means set, so isSetOrgnlNbOfTxs is true with one element and
            // false with none.
            return get_store().count_elements(ORGNLNBOFTXS$6) != 0;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLNBOFTXS$6, 0);
            if (target == null)
            {
                // Only the first element is written; one is appended just when none exists.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORGNLNBOFTXS$6);
            }
            // No check on the text is made in this method; the string is written as given.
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
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(ORGNLNBOFTXS$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(ORGNLNBOFTXS$6);
            }
            // Same find-or-add order, taking the value from an XmlString holder.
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
            // Removes the first OrgnlNbOfTxs; with one present, getOrgnlNbOfTxs then returns null.
            get_store().remove_element(ORGNLNBOFTXS$6, 0);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLCTRLSUM$8, 0);
            if (target == null)
            {
                return null;
            }
            // BigDecimal keeps the control sum exact, e.g. 0.10 stays one tenth, so totals can be
            // compared without floating-point error.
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
            target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(ORGNLCTRLSUM$8, 0);
            // Returns the XmlDecimal itself, or null when absent.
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
            // True when at least one OrgnlCtrlSum child exists.
            return get_store().count_elements(ORGNLCTRLSUM$8) != 0;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ORGNLCTRLSUM$8, 0);
            if (target == null)
            {
                // Appended only when missing, so a second set overwrites the first amount instead
                // of adding another.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ORGNLCTRLSUM$8);
            }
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
            target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(ORGNLCTRLSUM$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDecimal)get_store().add_element_user(ORGNLCTRLSUM$8);
            }
            // Writes the XmlDecimal's value into the element found or added above.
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
            // Removes the first OrgnlCtrlSum; isSetOrgnlCtrlSum turns false if it was the only
            // one.
            get_store().remove_element(ORGNLCTRLSUM$8, 0);
        }
    }
    
    /**
     * Gets the "GrpSts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code.Enum getGrpSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GRPSTS$10, 0);
            if (target == null)
            {
                // No GrpSts element returns null, not a default code.
                return null;
            }
            // getEnumValue yields the general enum form; the cast depends on the element being
            // typed as TransactionGroupStatus3Code.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "GrpSts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code xgetGrpSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code)get_store().find_element_user(GRPSTS$10, 0);
            // The typed element itself, or null when absent.
            return target;
        }
    }
    
    /**
     * True if has "GrpSts" element
     */
    public boolean isSetGrpSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts GrpSts children; any count above zero means set.
            return get_store().count_elements(GRPSTS$10) != 0;
        }
    }
    
    /**
     * Sets the "GrpSts" element
     */
    public void setGrpSts(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code.Enum grpSts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(GRPSTS$10, 0);
            if (target == null)
            {
                // Added only when absent, so this setter never leaves more than one GrpSts of its
                // own making.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(GRPSTS$10);
            }
            // The code goes in through its enum form, so only TransactionGroupStatus3Code values
            // can be passed from Java.
            target.setEnumValue(grpSts);
        }
    }
    
    /**
     * Sets (as xml) the "GrpSts" element
     */
    public void xsetGrpSts(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code grpSts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code)get_store().find_element_user(GRPSTS$10, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionGroupStatus3Code)get_store().add_element_user(GRPSTS$10);
            }
            // Takes the code from an XML holder of the same type into the found or added element.
            target.set(grpSts);
        }
    }
    
    /**
     * Unsets the "GrpSts" element
     */
    public void unsetGrpSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first GrpSts; getGrpSts then returns null if no other remains.
            get_store().remove_element(GRPSTS$10, 0);
        }
    }
    
    /**
     * Gets a List of "StsRsnInf" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8> getStsRsnInfList()
    {
        // Live list view over the StsRsnInf children; it caches nothing and sends each call to the
        // indexed methods below, so its size and contents follow later changes to the document.
        final class StsRsnInfList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8>
        {
            /**
             * Through getStsRsnInfArray(i), get throws IndexOutOfBoundsException for an index with
             * no element.
             */
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 get(int i)
                { return OriginalGroupInformation20Impl.this.getStsRsnInfArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 o)
            {
                // The current element is read first so that List.set can return it; the read and
                // the replacement lock separately.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 old = OriginalGroupInformation20Impl.this.getStsRsnInfArray(i);
                OriginalGroupInformation20Impl.this.setStsRsnInfArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty element at i, shifting later ones up, then sets it from o; e.g.
             * add(0, x) on [A, B] gives [new, A, B], with the new element set from x.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 o)
                { OriginalGroupInformation20Impl.this.insertNewStsRsnInf(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 remove(int i)
            {
                // Fetched before removal so it can be returned; removeStsRsnInf then moves later
                // elements down one place.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 old = OriginalGroupInformation20Impl.this.getStsRsnInfArray(i);
                OriginalGroupInformation20Impl.this.removeStsRsnInf(i);
                return old;
            }
            
            /**
             * Counted from the store on every call, never cached.
             */
            @Override
            public int size()
                { return OriginalGroupInformation20Impl.this.sizeOfStsRsnInfArray(); }
            
        }
        
        // Only the creation of the view is under the lock; each later list call locks on its own,
        // so several list operations in a row are not one locked unit.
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
            // Gathers all StsRsnInf children and copies them into a new array, a snapshot whose
            // length does not follow later additions or removals.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8>();
            get_store().find_all_element_users(STSRSNINF$12, targetList);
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
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8)get_store().find_element_user(STSRSNINF$12, i);
            if (target == null)
            {
                // A missing index throws rather than returning null; e.g. with 3 StsRsnInf
                // elements, indexes 0 to 2 succeed and 3 throws.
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
            // Current number of StsRsnInf children, 0 when none exist.
            return get_store().count_elements(STSRSNINF$12);
        }
    }
    
    /**
     * Sets array of all "StsRsnInf" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setStsRsnInfArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8[] stsRsnInfArray)
    {
        // Only the detachment check runs before arraySetterHelper brings the StsRsnInf children in
        // line with the array.
        check_orphaned();
        arraySetterHelper(stsRsnInfArray, STSRSNINF$12);
    }
    
    /**
     * Sets ith "StsRsnInf" element
     */
    public void setStsRsnInfArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8 stsRsnInf)
    {
        // No lock or check_orphaned call here; generatedSetterHelperImpl does the replacement at
        // index i as an array item.
        generatedSetterHelperImpl(stsRsnInf, STSRSNINF$12, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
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
            // Creates an empty StsRsnInf before the element now at i; e.g. inserting at 1 into [A,
            // B] gives [A, new, B].
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8)get_store().insert_element_user(STSRSNINF$12, i);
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
            // Appends after the last StsRsnInf; the returned element stays empty until filled
            // through it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.StatusReasonInformation8)get_store().add_element_user(STSRSNINF$12);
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
            // Later StsRsnInf elements move down one place, e.g. removing 1 from [A, B, C] leaves
            // [A, C].
            get_store().remove_element(STSRSNINF$12, i);
        }
    }
    
    /**
     * Gets a List of "NbOfTxsPerSts" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3> getNbOfTxsPerStsList()
    {
        // Live view over the NbOfTxsPerSts children with the same rules as the StsRsnInf view:
        // nothing is cached and every call goes to the indexed methods below.
        final class NbOfTxsPerStsList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 get(int i)
                { return OriginalGroupInformation20Impl.this.getNbOfTxsPerStsArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 o)
            {
                // Reads the current element before replacing it, so the old one can be returned;
                // the two steps lock separately.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 old = OriginalGroupInformation20Impl.this.getNbOfTxsPerStsArray(i);
                OriginalGroupInformation20Impl.this.setNbOfTxsPerStsArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty NumberOfTransactionsPerStatus3 at i and sets it from o, so the list
             * afterwards holds the inserted element, not o.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 o)
                { OriginalGroupInformation20Impl.this.insertNewNbOfTxsPerSts(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 remove(int i)
            {
                // Captured before removal so it can be returned; later entries then shift down
                // one.
                dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 old = OriginalGroupInformation20Impl.this.getNbOfTxsPerStsArray(i);
                OriginalGroupInformation20Impl.this.removeNbOfTxsPerSts(i);
                return old;
            }
            
            /**
             * Size is recounted from the store each time.
             */
            @Override
            public int size()
                { return OriginalGroupInformation20Impl.this.sizeOfNbOfTxsPerStsArray(); }
            
        }
        
        // Locking covers only building the view; its later calls each lock on their own.
        synchronized (monitor())
        {
            check_orphaned();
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
            // Snapshot of all NbOfTxsPerSts children; later changes do not alter the returned
            // array's length.
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3>();
            get_store().find_all_element_users(NBOFTXSPERSTS$14, targetList);
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3[targetList.size()];
            targetList.toArray(result);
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
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3)get_store().find_element_user(NBOFTXSPERSTS$14, i);
            if (target == null)
            {
                // An index with no element throws, e.g. index 0 when there are no NbOfTxsPerSts
                // children.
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
            // Number of NbOfTxsPerSts children present now.
            return get_store().count_elements(NBOFTXSPERSTS$14);
        }
    }
    
    /**
     * Sets array of all "NbOfTxsPerSts" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setNbOfTxsPerStsArray(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3[] nbOfTxsPerStsArray)
    {
        check_orphaned();
        // Only the detachment check precedes arraySetterHelper, which brings the children in line
        // with the array.
        arraySetterHelper(nbOfTxsPerStsArray, NBOFTXSPERSTS$14);
    }
    
    /**
     * Sets ith "NbOfTxsPerSts" element
     */
    public void setNbOfTxsPerStsArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3 nbOfTxsPerSts)
    {
        // Takes no lock itself; generatedSetterHelperImpl replaces the element at index i as an
        // array item.
        generatedSetterHelperImpl(nbOfTxsPerSts, NBOFTXSPERSTS$14, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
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
            // Inserts an empty element before the one now at i, so later ones move up one place.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3)get_store().insert_element_user(NBOFTXSPERSTS$14, i);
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
            // Appends an empty element after the last one and returns it for filling.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3)get_store().add_element_user(NBOFTXSPERSTS$14);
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
            // Later NbOfTxsPerSts elements move down one place, so removing by rising index skips
            // elements, e.g. removeNbOfTxsPerSts(0) then removeNbOfTxsPerSts(1) on [A, B, C]
            // removes A and C, leaving [B].
            get_store().remove_element(NBOFTXSPERSTS$14, i);
        }
    }
}
