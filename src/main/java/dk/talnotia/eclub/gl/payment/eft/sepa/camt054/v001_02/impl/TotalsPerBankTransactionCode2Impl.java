/*
 * XML Type:  TotalsPerBankTransactionCode2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalsPerBankTransactionCode2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.impl;
/**
 * An XML TotalsPerBankTransactionCode2(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is a complex type.
 */
public class TotalsPerBankTransactionCode2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TotalsPerBankTransactionCode2
{
    /**
     * Java serialization version for this class; keep it unchanged unless the serialized shape
     * changes, or instances serialized earlier can no longer be read back.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Instances are built with the schema type of this complex content; every accessor below reads
     * and writes the XML store this object is bound to, not Java fields.
     */
    public TotalsPerBankTransactionCode2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each QName pairs an element's local name with the camt.054.001.02 namespace, and every
     * accessor passes one of them to the store. A document that uses another namespace URI would
     * make every getter return null or false.
     */
    private static final javax.xml.namespace.QName NBOFNTRIES$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "NbOfNtries");
    private static final javax.xml.namespace.QName SUM$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Sum");
    private static final javax.xml.namespace.QName TTLNETNTRYAMT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "TtlNetNtryAmt");
    private static final javax.xml.namespace.QName CDTDBTIND$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "CdtDbtInd");
    private static final javax.xml.namespace.QName FCSTIND$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "FcstInd");
    private static final javax.xml.namespace.QName BKTXCD$10 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "BkTxCd");
    /**
     * Avlbty is the one child handled as a repeating sequence, with list, array and index methods;
     * every other name is only ever read or written at position 0.
     */
    private static final javax.xml.namespace.QName AVLBTY$12 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Avlbty");
    
    
    /**
     * Gets the "NbOfNtries" element
     */
    public java.lang.String getNbOfNtries()
    {
        // All accessors synchronize on the shared store monitor, so a lookup and the add or write
        // that follows cannot interleave with another thread using the same document.
        synchronized (monitor())
        {
            // Throws when this object has been detached from its document, for example after its
            // element was removed, so a stale handle fails here instead of reading a dead node.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 reads only the first NbOfNtries child; any further ones in a parsed document
            // are never seen by this getter.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NBOFNTRIES$0, 0);
            if (target == null)
            {
                // Null marks an absent element, which is distinct from an element that holds empty
                // text.
                return null;
            }
            // The text content comes back as a string with no numeric parsing, so callers must
            // convert it themselves.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NbOfNtries" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max15NumericText xgetNbOfNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max15NumericText target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max15NumericText)get_store().find_element_user(NBOFNTRIES$0, 0);
            // Returns the typed node itself, or null when it is absent, so callers can check it
            // against its schema type instead of handling raw text.
            return target;
        }
    }
    
    /**
     * True if has "NbOfNtries" element
     */
    public boolean isSetNbOfNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one NbOfNtries child exists, which lets callers test for presence
            // without having to read meaning into a null from getNbOfNtries.
            return get_store().count_elements(NBOFNTRIES$0) != 0;
        }
    }
    
    /**
     * Sets the "NbOfNtries" element
     */
    public void setNbOfNtries(java.lang.String nbOfNtries)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NBOFNTRIES$0, 0);
            // Find-then-add keeps a single element: the first call creates it, and later calls
            // overwrite that same element instead of appending duplicates.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NBOFNTRIES$0);
            }
            // setStringValue writes the argument as the element's text, and only the first
            // NbOfNtries element is ever updated.
            target.setStringValue(nbOfNtries);
        }
    }
    
    /**
     * Sets (as xml) the "NbOfNtries" element
     */
    public void xsetNbOfNtries(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max15NumericText nbOfNtries)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max15NumericText target = null;
            // Same find-or-create step as setNbOfNtries, but the value is taken from the typed
            // argument through set rather than from a string.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max15NumericText)get_store().find_element_user(NBOFNTRIES$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.Max15NumericText)get_store().add_element_user(NBOFNTRIES$0);
            }
            target.set(nbOfNtries);
        }
    }
    
    /**
     * Unsets the "NbOfNtries" element
     */
    public void unsetNbOfNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first NbOfNtries; if a parsed document held two, one remains and
            // isSetNbOfNtries still returns true.
            get_store().remove_element(NBOFNTRIES$0, 0);
        }
    }
    
    /**
     * Gets the "Sum" element
     */
    public java.math.BigDecimal getSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUM$2, 0);
            if (target == null)
            {
                // Null means Sum is absent; do not treat it as a zero total.
                return null;
            }
            // The store converts the lexical decimal into a BigDecimal, so no floating-point
            // rounding enters the value.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "Sum" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DecimalNumber xgetSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DecimalNumber target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DecimalNumber)get_store().find_element_user(SUM$2, 0);
            // Returns the typed DecimalNumber node, or null, using the same lookup as getSum but
            // without conversion.
            return target;
        }
    }
    
    /**
     * True if has "Sum" element
     */
    public boolean isSetSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(SUM$2) != 0;
        }
    }
    
    /**
     * Sets the "Sum" element
     */
    public void setSum(java.math.BigDecimal sum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUM$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUM$2);
            }
            // The BigDecimal is written back as decimal text on the first Sum element, which the
            // step above created if it did not exist.
            target.setBigDecimalValue(sum);
        }
    }
    
    /**
     * Sets (as xml) the "Sum" element
     */
    public void xsetSum(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DecimalNumber sum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DecimalNumber target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DecimalNumber)get_store().find_element_user(SUM$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DecimalNumber)get_store().add_element_user(SUM$2);
            }
            target.set(sum);
        }
    }
    
    /**
     * Unsets the "Sum" element
     */
    public void unsetSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the first Sum element is removed; afterwards getSum returns null unless a
            // second Sum was present.
            get_store().remove_element(SUM$2, 0);
        }
    }
    
    /**
     * Gets the "TtlNetNtryAmt" element
     */
    public java.math.BigDecimal getTtlNetNtryAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TTLNETNTRYAMT$4, 0);
            if (target == null)
            {
                // Null for an absent TtlNetNtryAmt; like Sum, it has no default value.
                return null;
            }
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "TtlNetNtryAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DecimalNumber xgetTtlNetNtryAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DecimalNumber target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DecimalNumber)get_store().find_element_user(TTLNETNTRYAMT$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "TtlNetNtryAmt" element
     */
    public boolean isSetTtlNetNtryAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TTLNETNTRYAMT$4) != 0;
        }
    }
    
    /**
     * Sets the "TtlNetNtryAmt" element
     */
    public void setTtlNetNtryAmt(java.math.BigDecimal ttlNetNtryAmt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TTLNETNTRYAMT$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TTLNETNTRYAMT$4);
            }
            // Writes the amount on the single TtlNetNtryAmt element and reuses that element on
            // later calls.
            target.setBigDecimalValue(ttlNetNtryAmt);
        }
    }
    
    /**
     * Sets (as xml) the "TtlNetNtryAmt" element
     */
    public void xsetTtlNetNtryAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DecimalNumber ttlNetNtryAmt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DecimalNumber target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DecimalNumber)get_store().find_element_user(TTLNETNTRYAMT$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.DecimalNumber)get_store().add_element_user(TTLNETNTRYAMT$4);
            }
            // The typed value lands on the first TtlNetNtryAmt, found or created just above.
            target.set(ttlNetNtryAmt);
        }
    }
    
    /**
     * Unsets the "TtlNetNtryAmt" element
     */
    public void unsetTtlNetNtryAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing this element leaves the other totals untouched, because each element is
            // addressed only by its own QName.
            get_store().remove_element(TTLNETNTRYAMT$4, 0);
        }
    }
    
    /**
     * Gets the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode.Enum getCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$6, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue returns the enumeration constant that matches the element text, cast
            // here to CreditDebitCode.Enum; an absent indicator has already returned null above.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode xgetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode)get_store().find_element_user(CDTDBTIND$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "CdtDbtInd" element
     */
    public boolean isSetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(CDTDBTIND$6) != 0;
        }
    }
    
    /**
     * Sets the "CdtDbtInd" element
     */
    public void setCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode.Enum cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CDTDBTIND$6);
            }
            // Stores the enumeration constant's text on the first CdtDbtInd, creating the element
            // when it is missing.
            target.setEnumValue(cdtDbtInd);
        }
    }
    
    /**
     * Sets (as xml) the "CdtDbtInd" element
     */
    public void xsetCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode)get_store().find_element_user(CDTDBTIND$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CreditDebitCode)get_store().add_element_user(CDTDBTIND$6);
            }
            // Typed counterpart of setCdtDbtInd; it follows the same find-or-create order, so
            // there is never more than the first element to update.
            target.set(cdtDbtInd);
        }
    }
    
    /**
     * Unsets the "CdtDbtInd" element
     */
    public void unsetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_element(CDTDBTIND$6, 0);
        }
    }
    
    /**
     * Gets the "FcstInd" element
     */
    public boolean getFcstInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FCSTIND$8, 0);
            if (target == null)
            {
                // An absent FcstInd reads as false, so this result cannot tell an explicit false
                // from a missing element; check isSetFcstInd when that difference matters.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "FcstInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TrueFalseIndicator xgetFcstInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TrueFalseIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TrueFalseIndicator)get_store().find_element_user(FCSTIND$8, 0);
            return target;
        }
    }
    
    /**
     * True if has "FcstInd" element
     */
    public boolean isSetFcstInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The only way to tell a missing FcstInd from one set to false, since getFcstInd
            // returns false for both.
            return get_store().count_elements(FCSTIND$8) != 0;
        }
    }
    
    /**
     * Sets the "FcstInd" element
     */
    public void setFcstInd(boolean fcstInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FCSTIND$8, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FCSTIND$8);
            }
            // Writes the boolean as element text; once it is set, isSetFcstInd reports true even
            // when the value is false.
            target.setBooleanValue(fcstInd);
        }
    }
    
    /**
     * Sets (as xml) the "FcstInd" element
     */
    public void xsetFcstInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TrueFalseIndicator fcstInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TrueFalseIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TrueFalseIndicator)get_store().find_element_user(FCSTIND$8, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TrueFalseIndicator)get_store().add_element_user(FCSTIND$8);
            }
            // Typed setter for the same single FcstInd element that setFcstInd writes.
            target.set(fcstInd);
        }
    }
    
    /**
     * Unsets the "FcstInd" element
     */
    public void unsetFcstInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal, getFcstInd falls back to false again.
            get_store().remove_element(FCSTIND$8, 0);
        }
    }
    
    /**
     * Gets the "BkTxCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankTransactionCodeStructure4 getBkTxCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankTransactionCodeStructure4 target = null;
            // Returns the complex child held by the store, so edits made through it change this
            // document's BkTxCd; returns null when the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankTransactionCodeStructure4)get_store().find_element_user(BKTXCD$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "BkTxCd" element
     */
    public void setBkTxCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankTransactionCodeStructure4 bkTxCd)
    {
        // Singleton mode targets index 0: the helper replaces the content of the first BkTxCd, or
        // creates that element if there is none.
        generatedSetterHelperImpl(bkTxCd, BKTXCD$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "BkTxCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankTransactionCodeStructure4 addNewBkTxCd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankTransactionCodeStructure4 target = null;
            // Appends unconditionally; calling this when a BkTxCd already exists leaves two, and
            // getBkTxCd keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.BankTransactionCodeStructure4)get_store().add_element_user(BKTXCD$10);
            return target;
        }
    }
    
    /**
     * Gets a List of "Avlbty" elements
     */
    public java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2> getAvlbtyList()
    {
        // A live view that holds no state of its own: every operation delegates to the index
        // methods below. Sizes and elements therefore always come from the store, and edits made
        // through the list change the document.
        final class AvlbtyList extends java.util.AbstractList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2>
        {
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 get(int i)
                { return TotalsPerBankTransactionCode2Impl.this.getAvlbtyArray(i); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 set(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 o)
            {
                // The old element is read first so that List.set can return it; an out-of-range i
                // throws from getAvlbtyArray before anything is changed.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 old = TotalsPerBankTransactionCode2Impl.this.getAvlbtyArray(i);
                TotalsPerBankTransactionCode2Impl.this.setAvlbtyArray(i, o);
                return old;
            }
            
            /**
             * Inserts an empty element at i, shifting later ones up, then fills it from o; with
             * two elements, add(1, x) moves the old index-1 element to index 2.
             */
            @Override
            public void add(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 o)
                { TotalsPerBankTransactionCode2Impl.this.insertNewAvlbty(i).set(o); }
            
            @Override
            public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 remove(int i)
            {
                // The element must be read before removal, because afterwards index i refers to
                // the element that used to follow it.
                dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 old = TotalsPerBankTransactionCode2Impl.this.getAvlbtyArray(i);
                TotalsPerBankTransactionCode2Impl.this.removeAvlbty(i);
                return old;
            }
            
            /**
             * Recounted from the store on every call, so the list's size follows additions and
             * removals made by any path.
             */
            @Override
            public int size()
                { return TotalsPerBankTransactionCode2Impl.this.sizeOfAvlbtyArray(); }
            
        }
        
        // The monitor guards only the orphan check and the creation of the view; each later list
        // call takes the monitor again through the delegated methods.
        synchronized (monitor())
        {
            check_orphaned();
            return new AvlbtyList();
        }
    }
    
    /**
     * Gets array of all "Avlbty" elements
     * @deprecated
     */
    @Deprecated
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2[] getAvlbtyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2> targetList = new java.util.ArrayList<dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2>();
            // Collects every Avlbty child, in document order, into a fresh list.
            get_store().find_all_element_users(AVLBTY$12, targetList);
            // Builds an array sized to the current count: three children give length 3, and none
            // gives an empty array rather than null. Later adds or removes do not resize it.
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2[] result = new dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Avlbty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 getAvlbtyArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2)get_store().find_element_user(AVLBTY$12, i);
            // The store returns null when i is past the last Avlbty; with two children, i = 2
            // leads to the exception below instead of a null result.
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Avlbty" element
     */
    public int sizeOfAvlbtyArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts all Avlbty children; valid indexes for the index methods run from 0 to this
            // count minus one.
            return get_store().count_elements(AVLBTY$12);
        }
    }
    
    /**
     * Sets array of all "Avlbty" element  WARNING: This method is not atomicaly synchronized.
     */
    public void setAvlbtyArray(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2[] avlbtyArray)
    {
        check_orphaned();
        // Makes the Avlbty sequence match the array, so afterwards sizeOfAvlbtyArray equals the
        // array's length.
        arraySetterHelper(avlbtyArray, AVLBTY$12);
    }
    
    /**
     * Sets ith "Avlbty" element
     */
    public void setAvlbtyArray(int i, dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 avlbty)
    {
        // Array-item mode addresses an existing i-th element and does not append, so grow the
        // sequence with addNewAvlbty or insertNewAvlbty first.
        generatedSetterHelperImpl(avlbty, AVLBTY$12, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Avlbty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 insertNewAvlbty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 target = null;
            // The new empty element takes position i, and the previous i-th element and all later
            // ones move up by one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2)get_store().insert_element_user(AVLBTY$12, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Avlbty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 addNewAvlbty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2 target = null;
            // Appends after the current last Avlbty; the new element's index equals the count
            // before the call.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.CashBalanceAvailability2)get_store().add_element_user(AVLBTY$12);
            return target;
        }
    }
    
    /**
     * Removes the ith "Avlbty" element
     */
    public void removeAvlbty(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later elements move down by one, so a loop that removes by ascending index must not
            // advance after a removal, or it skips the next element.
            get_store().remove_element(AVLBTY$12, i);
        }
    }
}
