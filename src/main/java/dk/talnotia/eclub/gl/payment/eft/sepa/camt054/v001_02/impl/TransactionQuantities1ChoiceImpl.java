/*
 * XML Type:  TransactionQuantities1Choice
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.impl;
/**
 * An XML TransactionQuantities1Choice(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.02).
 *
 * This is a complex type.
 */
public class TransactionQuantities1ChoiceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.TransactionQuantities1Choice
{
    /**
     * Fixed serialization id, so the id is not derived from the class shape and does not change
     * when members are added or reordered.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Each instance is built for one schema type; super binds this object to it, and all later
     * store calls resolve the children against that binding.
     */
    public TransactionQuantities1ChoiceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the Qty child in the camt.054.001.02 namespace; every Qty accessor finds
     * its element by this exact pair, so a different namespace or local part in the XML would make
     * the element look absent.
     */
    private static final javax.xml.namespace.QName QTY$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Qty");
    /**
     * Qualified name of the Prtry child; it sits in the same store as Qty and is looked up
     * independently of it.
     */
    private static final javax.xml.namespace.QName PRTRY$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.02", "Prtry");
    
    
    /**
     * Gets the "Qty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.FinancialInstrumentQuantityChoice getQty()
    {
        // All accessors lock the same monitor(), so a read here cannot interleave with a
        // concurrent add or remove on the same store.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, before any store access
            // is tried.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.FinancialInstrumentQuantityChoice target = null;
            // Index 0 is the first Qty child; if addNewQty ran twice, only the first of the two is
            // ever returned here.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.FinancialInstrumentQuantityChoice)get_store().find_element_user(QTY$0, 0);
            // A missing element gives null, the same case in which isSetQty returns false.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Qty" element
     */
    public boolean isSetQty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more Qty children, not only for exactly one.
            return get_store().count_elements(QTY$0) != 0;
        }
    }
    
    /**
     * Sets the "Qty" element
     */
    public void setQty(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.FinancialInstrumentQuantityChoice qty)
    {
        // Singleton kind: works on the Qty at index 0 and creates it when absent, so a second
        // setQty replaces the first instead of adding one; an existing Prtry is left as it is.
        generatedSetterHelperImpl(qty, QTY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Qty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.FinancialInstrumentQuantityChoice addNewQty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.FinancialInstrumentQuantityChoice target = null;
            // Always appends, even when a Qty exists; with one already present the store then
            // holds two, and getQty keeps returning the older one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.FinancialInstrumentQuantityChoice)get_store().add_element_user(QTY$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Qty" element
     */
    public void unsetQty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Qty; a second one appended through addNewQty moves up to
            // index 0 and is then what getQty returns.
            get_store().remove_element(QTY$0, 0);
        }
    }
    
    /**
     * Gets the "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ProprietaryQuantity1 getPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ProprietaryQuantity1 target = null;
            // Cast to ProprietaryQuantity1 is the complex child itself; changes made through the
            // returned object go straight into this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ProprietaryQuantity1)get_store().find_element_user(PRTRY$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Prtry" element
     */
    public boolean isSetPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts Prtry children only; Qty being present does not affect the result.
            return get_store().count_elements(PRTRY$2) != 0;
        }
    }
    
    /**
     * Sets the "Prtry" element
     */
    public void setPrtry(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ProprietaryQuantity1 prtry)
    {
        // Same singleton rule as setQty: reuse index 0 or create it, and leave Qty untouched, so a
        // caller who wants only Prtry present must call unsetQty as well.
        generatedSetterHelperImpl(prtry, PRTRY$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ProprietaryQuantity1 addNewPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ProprietaryQuantity1 target = null;
            // Returns the new, empty element so the caller fills its content in place; nothing is
            // copied into it here.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_02.ProprietaryQuantity1)get_store().add_element_user(PRTRY$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Prtry" element
     */
    public void unsetPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // With no Prtry present this still goes to the store; call isSetPrtry first when
            // absence is possible.
            get_store().remove_element(PRTRY$2, 0);
        }
    }
}
