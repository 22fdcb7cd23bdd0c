/*
 * XML Type:  CardEntry1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardEntry1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML CardEntry1(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class CardEntry1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardEntry1
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes its schema type from the caller. The element content is kept in the store reached
     * through get_store(), and every accessor below reads or writes that store rather than fields
     * of this class.
     */
    public CardEntry1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The three children are all looked up by these qualified names in the camt.054.001.04
     * namespace. A child written under another namespace or spelling is not found by these
     * accessors.
     */
    private static final javax.xml.namespace.QName CARD$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Card");
    private static final javax.xml.namespace.QName POI$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "POI");
    private static final javax.xml.namespace.QName AGGTDNTRY$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "AggtdNtry");
    
    
    /**
     * Gets the "Card" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PaymentCard4 getCard()
    {
        // Every store access in this class runs inside monitor(), so the lookup and the cast see
        // one consistent state of the store.
        synchronized (monitor())
        {
            // check_orphaned runs before the store is touched, so a node that has been removed
            // from its document is reported instead of being read.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PaymentCard4 target = null;
            // Index 0 picks the first Card child. find_element_user gives null when there is none,
            // so callers get null for an absent Card and must check isSetCard or null before use.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PaymentCard4)get_store().find_element_user(CARD$0, 0);
            if (target == null)
            {
                return null;
            }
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
            // Any count above zero gives true. After two addNewCard calls the count is 2 and this
            // still answers just true.
            return get_store().count_elements(CARD$0) != 0;
        }
    }
    
    /**
     * Sets the "Card" element
     */
    public void setCard(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PaymentCard4 card)
    {
        // Index 0 with the singleton kind makes the helper work on the first Card child: it
        // replaces that child when present and creates it when absent, instead of appending
        // another one.
        generatedSetterHelperImpl(card, CARD$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Card" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PaymentCard4 addNewCard()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PaymentCard4 target = null;
            // add_element_user always appends. Calling this while a Card already exists leaves two
            // Card children, and getCard keeps returning the first, older one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PaymentCard4)get_store().add_element_user(CARD$0);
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
            // Removes only the first Card child. Any extra ones left by repeated addNewCard calls
            // remain.
            get_store().remove_element(CARD$0, 0);
        }
    }
    
    /**
     * Gets the "POI" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1 getPOI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1 target = null;
            // Same lookup as getCard but keyed by POI$2. The returned object is a live view of the
            // stored child, so edits made through it change this entry.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1)get_store().find_element_user(POI$2, 0);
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
            // True for one or more POI children, false when none exist.
            return get_store().count_elements(POI$2) != 0;
        }
    }
    
    /**
     * Sets the "POI" element
     */
    public void setPOI(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1 poi)
    {
        // Like setCard, this replaces an existing POI child rather than adding a second one.
        generatedSetterHelperImpl(poi, POI$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "POI" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1 addNewPOI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1 target = null;
            // Appends a fresh, empty POI child. A POI that is already present is kept, and getPOI
            // still returns that earlier one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.PointOfInteraction1)get_store().add_element_user(POI$2);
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
            get_store().remove_element(POI$2, 0);
        }
    }
    
    /**
     * Gets the "AggtdNtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1 getAggtdNtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1 target = null;
            // Returns the first AggtdNtry child, or null when there is none. Card and POI do not
            // affect this lookup.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1)get_store().find_element_user(AGGTDNTRY$4, 0);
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
            return get_store().count_elements(AGGTDNTRY$4) != 0;
        }
    }
    
    /**
     * Sets the "AggtdNtry" element
     */
    public void setAggtdNtry(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1 aggtdNtry)
    {
        // Uses the same singleton rule as the other setters: replace the first AggtdNtry if there
        // is one, otherwise create it.
        generatedSetterHelperImpl(aggtdNtry, AGGTDNTRY$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AggtdNtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1 addNewAggtdNtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1 target = null;
            // Appends without checking isSetAggtdNtry first, so a caller that wants exactly one
            // child should test or unset it beforehand.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.CardAggregated1)get_store().add_element_user(AGGTDNTRY$4);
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
            // Removes only the first AggtdNtry. Card and POI are stored as separate children and
            // stay untouched.
            get_store().remove_element(AGGTDNTRY$4, 0);
        }
    }
}
