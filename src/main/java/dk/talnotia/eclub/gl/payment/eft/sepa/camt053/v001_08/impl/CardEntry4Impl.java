/*
 * XML Type:  CardEntry4
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardEntry4
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML CardEntry4(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class CardEntry4Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardEntry4
{
    /**
     * Fixed serial version so serialized instances remain compatible while the class layout is
     * unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the base class, which backs this object with a store of child
     * elements.
     */
    public CardEntry4Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup key for the Card child; both namespace and local name must match for the store to
     * find it.
     */
    private static final javax.xml.namespace.QName CARD$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Card");
    private static final javax.xml.namespace.QName POI$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "POI");
    private static final javax.xml.namespace.QName AGGTDNTRY$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "AggtdNtry");
    private static final javax.xml.namespace.QName PREPDACCT$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "PrePdAcct");
    
    
    /**
     * Gets the "Card" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentCard4 getCard()
    {
        // Locks the document-wide monitor so this read does not interleave with writes from other
        // threads.
        synchronized (monitor())
        {
            // Throws if this object is no longer attached to its document, so stale references
            // fail early.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentCard4 target = null;
            // Index 0 picks the first Card child; any later duplicate is ignored by this getter.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentCard4)get_store().find_element_user(CARD$0, 0);
            if (target == null)
            {
                return null;
            }
            // The node returned is the one inside the document, so changes through it alter this
            // entry directly.
            return target;
        }
    }
    
    /**
     * True if has "Card" element
     */
    public boolean isSetCard()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more Card children.
            return get_store().count_elements(CARD$0) != 0;
        }
    }
    
    /**
     * Sets the "Card" element
     */
    public void setCard(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentCard4 card)
    {
        // Singleton setter helper fills the Card at index 0, creating it when absent; this method
        // takes no monitor itself.
        generatedSetterHelperImpl(card, CARD$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Card" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentCard4 addNewCard()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentCard4 target = null;
            // Adds without checking for an existing Card; call only when isSetCard is false, or
            // getCard keeps returning the older first element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PaymentCard4)get_store().add_element_user(CARD$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Card" element
     */
    public void unsetCard()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Card; a reference taken earlier from getCard becomes detached and
            // fails the orphan check.
            get_store().remove_element(CARD$0, 0);
        }
    }
    
    /**
     * Gets the "POI" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PointOfInteraction1 getPOI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PointOfInteraction1 target = null;
            // Live PointOfInteraction1 node for the first POI, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PointOfInteraction1)get_store().find_element_user(POI$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "POI" element
     */
    public boolean isSetPOI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more POI children.
            return get_store().count_elements(POI$2) != 0;
        }
    }
    
    /**
     * Sets the "POI" element
     */
    public void setPOI(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PointOfInteraction1 poi)
    {
        // Replaces the first POI's content or creates the element through the singleton helper.
        generatedSetterHelperImpl(poi, POI$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "POI" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PointOfInteraction1 addNewPOI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PointOfInteraction1 target = null;
            // Always adds another POI, so check isSetPOI first to keep a single element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PointOfInteraction1)get_store().add_element_user(POI$2);
            return target;
        }
    }
    
    /**
     * Unsets the "POI" element
     */
    public void unsetPOI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first POI.
            get_store().remove_element(POI$2, 0);
        }
    }
    
    /**
     * Gets the "AggtdNtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardAggregated2 getAggtdNtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardAggregated2 target = null;
            // Returns the nested aggregated-entry node itself, or null; edits through it change
            // this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardAggregated2)get_store().find_element_user(AGGTDNTRY$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "AggtdNtry" element
     */
    public boolean isSetAggtdNtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more AggtdNtry children.
            return get_store().count_elements(AGGTDNTRY$4) != 0;
        }
    }
    
    /**
     * Sets the "AggtdNtry" element
     */
    public void setAggtdNtry(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardAggregated2 aggtdNtry)
    {
        // Singleton helper writes into the existing AggtdNtry or creates it first.
        generatedSetterHelperImpl(aggtdNtry, AGGTDNTRY$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AggtdNtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardAggregated2 addNewAggtdNtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardAggregated2 target = null;
            // New AggtdNtry is added even when one exists; getAggtdNtry would still return the
            // first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CardAggregated2)get_store().add_element_user(AGGTDNTRY$4);
            return target;
        }
    }
    
    /**
     * Unsets the "AggtdNtry" element
     */
    public void unsetAggtdNtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AggtdNtry only.
            get_store().remove_element(AGGTDNTRY$4, 0);
        }
    }
    
    /**
     * Gets the "PrePdAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAccount38 getPrePdAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAccount38 target = null;
            // Live CashAccount38 node for the first PrePdAcct, or null.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAccount38)get_store().find_element_user(PREPDACCT$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "PrePdAcct" element
     */
    public boolean isSetPrePdAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more PrePdAcct children.
            return get_store().count_elements(PREPDACCT$6) != 0;
        }
    }
    
    /**
     * Sets the "PrePdAcct" element
     */
    public void setPrePdAcct(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAccount38 prePdAcct)
    {
        // Singleton helper fills the PrePdAcct at index 0, creating it when missing.
        generatedSetterHelperImpl(prePdAcct, PREPDACCT$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PrePdAcct" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAccount38 addNewPrePdAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAccount38 target = null;
            // Adds a PrePdAcct without checking for an existing one; use after isSetPrePdAcct
            // returns false.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.CashAccount38)get_store().add_element_user(PREPDACCT$6);
            return target;
        }
    }
    
    /**
     * Unsets the "PrePdAcct" element
     */
    public void unsetPrePdAcct()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PrePdAcct; earlier references to it become detached.
            get_store().remove_element(PREPDACCT$6, 0);
        }
    }
}
