/*
 * XML Type:  FromToAmountRange
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.FromToAmountRange
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML FromToAmountRange(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class FromToAmountRangeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.FromToAmountRange
{
    /**
     * Fixed serialization version, so serialized instances stay readable as long as the class
     * keeps this value.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes to XmlComplexContentImpl, which keeps it as this object's type; the
     * XMLBeans store passes it in when it binds an element of this type.
     */
    public FromToAmountRangeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups match both namespace and local name, so a FrAmt child in any other namespace is not
     * found and getFrAmt returns null.
     */
    private static final javax.xml.namespace.QName FRAMT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "FrAmt");
    /**
     * ToAmt is matched the same way and shares the camt.054.001.04 namespace with FrAmt.
     */
    private static final javax.xml.namespace.QName TOAMT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "ToAmt");
    
    
    /**
     * Gets the "FrAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1 getFrAmt()
    {
        // The monitor is shared by the whole XML document, so this read cannot interleave with a
        // write from another thread; check_orphaned then fails at once if this object was removed
        // from its tree.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1 target = null;
            // Index 0 selects the first FrAmt child, and the object returned is a live view, so
            // changes made through it edit this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1)get_store().find_element_user(FRAMT$0, 0);
            // A missing FrAmt gives the caller null rather than an exception.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "FrAmt" element
     */
    public void setFrAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1 frAmt)
    {
        // Singleton mode fills the first FrAmt child from the argument and creates that child only
        // when none exists, so repeated calls still leave a single FrAmt.
        generatedSetterHelperImpl(frAmt, FRAMT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "FrAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1 addNewFrAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1 target = null;
            // This always appends, even when FrAmt is present: two calls give two FrAmt children,
            // and getFrAmt keeps returning the first one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1)get_store().add_element_user(FRAMT$0);
            return target;
        }
    }
    
    /**
     * Gets the "ToAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1 getToAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1 target = null;
            // Same lookup as getFrAmt but keyed by TOAMT$2; it returns null when no ToAmt child
            // exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1)get_store().find_element_user(TOAMT$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ToAmt" element
     */
    public void setToAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1 toAmt)
    {
        // Reuses or creates the first ToAmt child, so FrAmt and ToAmt can be set in either order
        // without affecting each other.
        generatedSetterHelperImpl(toAmt, TOAMT$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ToAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1 addNewToAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1 target = null;
            // As with addNewFrAmt, any existing ToAmt is kept and the new empty one is added after
            // it.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountRangeBoundary1)get_store().add_element_user(TOAMT$2);
            return target;
        }
    }
}
