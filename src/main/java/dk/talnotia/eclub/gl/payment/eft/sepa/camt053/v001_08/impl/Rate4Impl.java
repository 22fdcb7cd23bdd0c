/*
 * XML Type:  Rate4
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Rate4
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML Rate4(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class Rate4Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Rate4
{
    private static final long serialVersionUID = 1L;
    
    public Rate4Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the Tp child, which holds a RateType4Choice.
     */
    private static final javax.xml.namespace.QName TP$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Tp");
    /**
     * Qualified name of the VldtyRg child, which holds an ActiveOrHistoricCurrencyAndAmountRange2.
     */
    private static final javax.xml.namespace.QName VLDTYRG$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "VldtyRg");
    
    
    /**
     * Gets the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RateType4Choice getTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RateType4Choice target = null;
            // Tp is a complex child, so the typed node itself is returned; it is live, so edits
            // through it change this Rate4.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RateType4Choice)get_store().find_element_user(TP$0, 0);
            if (target == null)
            {
                // Null when no Tp child exists.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RateType4Choice tp)
    {
        // The XmlBeans helper takes the document lock, finds the first Tp child or creates it, and
        // copies the contents of tp into it, so the caller's object is not attached to the tree.
        generatedSetterHelperImpl(tp, TP$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RateType4Choice addNewTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RateType4Choice target = null;
            // add_element_user always appends, so calling this while Tp already exists leaves two
            // Tp children; setTp replaces instead.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.RateType4Choice)get_store().add_element_user(TP$0);
            return target;
        }
    }
    
    /**
     * Gets the "VldtyRg" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmountRange2 getVldtyRg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmountRange2 target = null;
            // First VldtyRg child as a live typed node, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmountRange2)get_store().find_element_user(VLDTYRG$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "VldtyRg" element
     */
    public boolean isSetVldtyRg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more VldtyRg children.
            return get_store().count_elements(VLDTYRG$2) != 0;
        }
    }
    
    /**
     * Sets the "VldtyRg" element
     */
    public void setVldtyRg(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmountRange2 vldtyRg)
    {
        // Same singleton helper as setTp: the first VldtyRg is overwritten with a copy of vldtyRg,
        // or created when missing.
        generatedSetterHelperImpl(vldtyRg, VLDTYRG$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "VldtyRg" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmountRange2 addNewVldtyRg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmountRange2 target = null;
            // Appends a new empty VldtyRg without checking for an existing one; the caller fills
            // the returned node in place.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.ActiveOrHistoricCurrencyAndAmountRange2)get_store().add_element_user(VLDTYRG$2);
            return target;
        }
    }
    
    /**
     * Unsets the "VldtyRg" element
     */
    public void unsetVldtyRg()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first VldtyRg child.
            get_store().remove_element(VLDTYRG$2, 0);
        }
    }
}
