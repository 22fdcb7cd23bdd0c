/*
 * XML Type:  CardTransaction1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardTransaction1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML CardTransaction1(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class CardTransaction1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardTransaction1
{
    /**
     * Fixed serialization id for instances of this type.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by the XmlBeans type system with this type's schema type; the Card, POI and Tx
     * children are stored by the base class.
     */
    public CardTransaction1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the Card child; used for every find, count, add and remove of that
     * element.
     */
    private static final javax.xml.namespace.QName CARD$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Card");
    /**
     * Qualified name of the POI child, used the same way.
     */
    private static final javax.xml.namespace.QName POI$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "POI");
    /**
     * Qualified name of the Tx child, whose content is the choice between Aggtd and Indv.
     */
    private static final javax.xml.namespace.QName TX$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Tx");
    
    
    /**
     * Gets the "Card" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4 getCard()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4 target = null;
            // Reads the first Card child only and returns it live, so edits to the returned object
            // change this document; null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4)get_store().find_element_user(CARD$0, 0);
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
            // Presence is a child count, so an empty Card element counts as set.
            return get_store().count_elements(CARD$0) != 0;
        }
    }
    
    /**
     * Sets the "Card" element
     */
    public void setCard(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4 card)
    {
        // Base-class helper in singleton mode: the argument's content goes into the first Card
        // element, which is created when missing, so there is never a second Card from this call.
        generatedSetterHelperImpl(card, CARD$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Card" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4 addNewCard()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4 target = null;
            // Unlike setCard this always appends, so a second call or a call after setCard
            // produces a second Card while getCard still sees the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PaymentCard4)get_store().add_element_user(CARD$0);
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
            // Removes only the first Card child.
            get_store().remove_element(CARD$0, 0);
        }
    }
    
    /**
     * Gets the "POI" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteraction1 getPOI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteraction1 target = null;
            // First POI child as a live object, or null when there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteraction1)get_store().find_element_user(POI$2, 0);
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
            // Count-based presence check for POI.
            return get_store().count_elements(POI$2) != 0;
        }
    }
    
    /**
     * Sets the "POI" element
     */
    public void setPOI(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteraction1 poi)
    {
        // Writes into the first POI element through the singleton helper, adding it if absent.
        generatedSetterHelperImpl(poi, POI$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "POI" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteraction1 addNewPOI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteraction1 target = null;
            // Always appends a new empty POI and returns it for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PointOfInteraction1)get_store().add_element_user(POI$2);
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
            // Removes only the first POI child.
            get_store().remove_element(POI$2, 0);
        }
    }
    
    /**
     * Gets the "Tx" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardTransaction1Choice getTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardTransaction1Choice target = null;
            // Returns the Tx choice object; callers then use its isSetAggtd and isSetIndv to see
            // which branch it holds. Null when Tx is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardTransaction1Choice)get_store().find_element_user(TX$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Tx" element
     */
    public boolean isSetTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence check for Tx.
            return get_store().count_elements(TX$4) != 0;
        }
    }
    
    /**
     * Sets the "Tx" element
     */
    public void setTx(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardTransaction1Choice tx)
    {
        // Singleton-mode write into the first Tx element, creating it if absent.
        generatedSetterHelperImpl(tx, TX$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tx" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardTransaction1Choice addNewTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardTransaction1Choice target = null;
            // Always appends a new empty Tx whose Aggtd and Indv are both unset until the caller
            // adds one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CardTransaction1Choice)get_store().add_element_user(TX$4);
            return target;
        }
    }
    
    /**
     * Unsets the "Tx" element
     */
    public void unsetTx()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Tx child, including whatever branch it held.
            get_store().remove_element(TX$4, 0);
        }
    }
}
