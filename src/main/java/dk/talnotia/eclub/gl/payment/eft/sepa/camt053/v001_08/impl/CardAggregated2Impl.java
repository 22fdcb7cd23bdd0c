/*
 * XML Type:  CardAggregated2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardAggregated2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML CardAggregated2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class CardAggregated2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardAggregated2
{
    /**
     * Fixed serial version so serialized instances stay compatible while the class layout is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the base class, which keeps the child elements in a store reached
     * through get_store.
     */
    public CardAggregated2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup key for AddtlSvc; the store needs both namespace and local name to match, so elements
     * from another namespace are invisible to these accessors.
     */
    private static final javax.xml.namespace.QName ADDTLSVC$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "AddtlSvc");
    private static final javax.xml.namespace.QName TXCTGY$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "TxCtgy");
    private static final javax.xml.namespace.QName SALERCNCLTNID$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "SaleRcncltnId");
    private static final javax.xml.namespace.QName SEQNBRG$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "SeqNbRg");
    private static final javax.xml.namespace.QName TXDTRG$8 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "TxDtRg");
    
    
    /**
     * Gets the "AddtlSvc" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardPaymentServiceType2Code.Enum getAddtlSvc()
    {
        // Locks the monitor shared by the whole document, so this read cannot interleave with a
        // write from another thread.
        synchronized (monitor())
        {
            // Fails fast if this object was removed from its document, instead of acting on a
            // detached node.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 means only the first AddtlSvc is considered; later duplicates are ignored by
            // the getters.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLSVC$0, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element's text to the enumeration constant and casts it to the
            // CardPaymentServiceType2Code enum type; absent elements never reach this cast because
            // of the null check above.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardPaymentServiceType2Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "AddtlSvc" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardPaymentServiceType2Code xgetAddtlSvc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardPaymentServiceType2Code target = null;
            // Returns the live typed node so callers can read the raw text or validate it; null
            // when the element is missing.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardPaymentServiceType2Code)get_store().find_element_user(ADDTLSVC$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "AddtlSvc" element
     */
    public boolean isSetAddtlSvc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more AddtlSvc children; duplicates are not reported separately.
            return get_store().count_elements(ADDTLSVC$0) != 0;
        }
    }
    
    /**
     * Sets the "AddtlSvc" element
     */
    public void setAddtlSvc(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardPaymentServiceType2Code.Enum addtlSvc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Finds before creating, so repeated calls rewrite one element: setting one constant
            // and then another leaves a single AddtlSvc holding the second.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ADDTLSVC$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ADDTLSVC$0);
            }
            // Writes the enum constant's text into the element, replacing whatever text it held.
            target.setEnumValue(addtlSvc);
        }
    }
    
    /**
     * Sets (as xml) the "AddtlSvc" element
     */
    public void xsetAddtlSvc(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardPaymentServiceType2Code addtlSvc)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardPaymentServiceType2Code target = null;
            // Same find-or-create order as setAddtlSvc, but the value comes from another typed
            // node via set rather than from an enum constant.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardPaymentServiceType2Code)get_store().find_element_user(ADDTLSVC$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardPaymentServiceType2Code)get_store().add_element_user(ADDTLSVC$0);
            }
            target.set(addtlSvc);
        }
    }
    
    /**
     * Unsets the "AddtlSvc" element
     */
    public void unsetAddtlSvc()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AddtlSvc only; duplicates, if any, keep isSetAddtlSvc true.
            get_store().remove_element(ADDTLSVC$0, 0);
        }
    }
    
    /**
     * Gets the "TxCtgy" element
     */
    public java.lang.String getTxCtgy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up the first TxCtgy; the getter works on plain text even though the element's
            // schema type is a code type.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXCTGY$2, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the text unchanged; no check against any list of category codes is made
            // here.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "TxCtgy" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ExternalCardTransactionCategory1Code xgetTxCtgy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ExternalCardTransactionCategory1Code target = null;
            // Typed ExternalCardTransactionCategory1Code view of the first TxCtgy, or null, for
            // callers that need schema-aware access.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ExternalCardTransactionCategory1Code)get_store().find_element_user(TXCTGY$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "TxCtgy" element
     */
    public boolean isSetTxCtgy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more TxCtgy children.
            return get_store().count_elements(TXCTGY$2) != 0;
        }
    }
    
    /**
     * Sets the "TxCtgy" element
     */
    public void setTxCtgy(java.lang.String txCtgy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-then-add keeps a single TxCtgy across repeated calls; the last string written
            // wins.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TXCTGY$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TXCTGY$2);
            }
            target.setStringValue(txCtgy);
        }
    }
    
    /**
     * Sets (as xml) the "TxCtgy" element
     */
    public void xsetTxCtgy(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ExternalCardTransactionCategory1Code txCtgy)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ExternalCardTransactionCategory1Code target = null;
            // Reuses the existing TxCtgy node when there is one, then assigns the typed value to
            // it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ExternalCardTransactionCategory1Code)get_store().find_element_user(TXCTGY$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ExternalCardTransactionCategory1Code)get_store().add_element_user(TXCTGY$2);
            }
            target.set(txCtgy);
        }
    }
    
    /**
     * Unsets the "TxCtgy" element
     */
    public void unsetTxCtgy()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first TxCtgy.
            get_store().remove_element(TXCTGY$2, 0);
        }
    }
    
    /**
     * Gets the "SaleRcncltnId" element
     */
    public java.lang.String getSaleRcncltnId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // First-match lookup for SaleRcncltnId; null when absent, never an empty string
            // substitute.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SALERCNCLTNID$4, 0);
            if (target == null)
            {
                return null;
            }
            // Text content returned unchanged; its length is not checked in this method.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SaleRcncltnId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text xgetSaleRcncltnId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Live Max35Text node for the first SaleRcncltnId, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(SALERCNCLTNID$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "SaleRcncltnId" element
     */
    public boolean isSetSaleRcncltnId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts all SaleRcncltnId children and reports whether there is at least one.
            return get_store().count_elements(SALERCNCLTNID$4) != 0;
        }
    }
    
    /**
     * Sets the "SaleRcncltnId" element
     */
    public void setSaleRcncltnId(java.lang.String saleRcncltnId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Looks up first so that calling the setter twice updates one element instead of
            // creating two.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SALERCNCLTNID$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SALERCNCLTNID$4);
            }
            target.setStringValue(saleRcncltnId);
        }
    }
    
    /**
     * Sets (as xml) the "SaleRcncltnId" element
     */
    public void xsetSaleRcncltnId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text saleRcncltnId)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text target = null;
            // Same find-or-create order as the string setter, taking the value from a typed node.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().find_element_user(SALERCNCLTNID$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max35Text)get_store().add_element_user(SALERCNCLTNID$4);
            }
            target.set(saleRcncltnId);
        }
    }
    
    /**
     * Unsets the "SaleRcncltnId" element
     */
    public void unsetSaleRcncltnId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SaleRcncltnId only.
            get_store().remove_element(SALERCNCLTNID$4, 0);
        }
    }
    
    /**
     * Gets the "SeqNbRg" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardSequenceNumberRange1 getSeqNbRg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardSequenceNumberRange1 target = null;
            // Returns the nested range node itself, so edits through it change this document; null
            // when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardSequenceNumberRange1)get_store().find_element_user(SEQNBRG$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "SeqNbRg" element
     */
    public boolean isSetSeqNbRg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more SeqNbRg children.
            return get_store().count_elements(SEQNBRG$6) != 0;
        }
    }
    
    /**
     * Sets the "SeqNbRg" element
     */
    public void setSeqNbRg(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardSequenceNumberRange1 seqNbRg)
    {
        // Base-class helper in singleton mode fills the SeqNbRg at index 0, creating it if none
        // exists; this method takes no monitor itself.
        generatedSetterHelperImpl(seqNbRg, SEQNBRG$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "SeqNbRg" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardSequenceNumberRange1 addNewSeqNbRg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardSequenceNumberRange1 target = null;
            // Adds a new SeqNbRg without checking for an existing one, so use it only when
            // isSetSeqNbRg is false; a second element would be ignored by getSeqNbRg.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardSequenceNumberRange1)get_store().add_element_user(SEQNBRG$6);
            return target;
        }
    }
    
    /**
     * Unsets the "SeqNbRg" element
     */
    public void unsetSeqNbRg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first SeqNbRg; a node obtained earlier from getSeqNbRg then fails the
            // orphan check on later use.
            get_store().remove_element(SEQNBRG$6, 0);
        }
    }
    
    /**
     * Gets the "TxDtRg" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateOrDateTimePeriod1Choice getTxDtRg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateOrDateTimePeriod1Choice target = null;
            // Returns the live choice node for the first TxDtRg, or null when the element is
            // missing.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateOrDateTimePeriod1Choice)get_store().find_element_user(TXDTRG$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TxDtRg" element
     */
    public boolean isSetTxDtRg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more TxDtRg children.
            return get_store().count_elements(TXDTRG$8) != 0;
        }
    }
    
    /**
     * Sets the "TxDtRg" element
     */
    public void setTxDtRg(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateOrDateTimePeriod1Choice txDtRg)
    {
        // Delegates to the singleton setter helper, which writes into the existing TxDtRg or
        // creates it first.
        generatedSetterHelperImpl(txDtRg, TXDTRG$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TxDtRg" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateOrDateTimePeriod1Choice addNewTxDtRg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateOrDateTimePeriod1Choice target = null;
            // Always adds a new TxDtRg, even when one exists; check isSetTxDtRg first to keep a
            // single element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.DateOrDateTimePeriod1Choice)get_store().add_element_user(TXDTRG$8);
            return target;
        }
    }
    
    /**
     * Unsets the "TxDtRg" element
     */
    public void unsetTxDtRg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TxDtRg only.
            get_store().remove_element(TXDTRG$8, 0);
        }
    }
}
