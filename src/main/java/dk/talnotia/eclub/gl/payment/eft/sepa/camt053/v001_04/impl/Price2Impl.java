/*
 * XML Type:  Price2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Price2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML Price2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class Price2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Price2
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by the XmlBeans type system with the Price2 schema type; the element content lives in
     * the backing store that the superclass reaches through get_store(), not in Java fields.
     */
    public Price2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the Tp child. Every Tp accessor looks the child up by this exact namespace
     * and local name, so changing it makes getTp return null and makes the setters write a
     * differently named element.
     */
    private static final javax.xml.namespace.QName TP$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Tp");
    /**
     * Qualified name of the Val child, used in the same way by all Val accessors.
     */
    private static final javax.xml.namespace.QName VAL$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Val");
    
    
    /**
     * Gets the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.YieldedOrValueType1Choice getTp()
    {
        // Locking monitor() serialises access to the backing store, which can be shared with other
        // objects in the same XML document.
        synchronized (monitor())
        {
            // Stops at once if this object has been detached from its document, so the code never
            // reads a stale store.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.YieldedOrValueType1Choice target = null;
            // Index 0 asks for the first Tp child. The cast holds because the store builds each
            // child with the Java type bound to its element.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.YieldedOrValueType1Choice)get_store().find_element_user(TP$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.YieldedOrValueType1Choice tp)
    {
        // Writes tp into the Tp slot at index 0 and creates the element when none exists.
        // SINGLETON makes the write replace the existing element rather than add another.
        generatedSetterHelperImpl(tp, TP$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.YieldedOrValueType1Choice addNewTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.YieldedOrValueType1Choice target = null;
            // Always appends a fresh, empty Tp and returns it for the caller to fill. It does not
            // look for an existing Tp, so setTp is the call to use when replacing.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.YieldedOrValueType1Choice)get_store().add_element_user(TP$0);
            return target;
        }
    }
    
    /**
     * Gets the "Val" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PriceRateOrAmountChoice getVal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PriceRateOrAmountChoice target = null;
            // Same lookup as getTp, aimed at Val. It returns null when the document has no Val
            // child.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PriceRateOrAmountChoice)get_store().find_element_user(VAL$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Val" element
     */
    public void setVal(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PriceRateOrAmountChoice val)
    {
        // Same singleton write as setTp, aimed at the Val child.
        generatedSetterHelperImpl(val, VAL$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Val" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PriceRateOrAmountChoice addNewVal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PriceRateOrAmountChoice target = null;
            // Appends an empty Val and hands it back. Filling in its Rate or Amt branch is left to
            // the caller.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.PriceRateOrAmountChoice)get_store().add_element_user(VAL$2);
            return target;
        }
    }
}
