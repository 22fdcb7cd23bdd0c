/*
 * XML Type:  YieldedOrValueType1Choice
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.YieldedOrValueType1Choice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML YieldedOrValueType1Choice(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class YieldedOrValueType1ChoiceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.YieldedOrValueType1Choice
{
    /**
     * Serialization version id; kept fixed so serialized forms match while the class is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * All element data lives in the backing store reached through get_store(); this object holds
     * no copy of Yldd or ValTp in its own fields.
     */
    public YieldedOrValueType1ChoiceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names that key the store lookups; both are in the camt.053.001.08 namespace, so a
     * Yldd or ValTp child in another namespace is never found here.
     */
    private static final javax.xml.namespace.QName YLDD$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "Yldd");
    private static final javax.xml.namespace.QName VALTP$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "ValTp");
    
    
    /**
     * Gets the "Yldd" element
     */
    public boolean getYldd()
    {
        // Each accessor locks on monitor() before touching the store, so reads and writes made
        // through this object on different threads do not interleave.
        synchronized (monitor())
        {
            // Throws if this object is no longer attached to a store, so a stale reference fails
            // at once instead of reading detached content.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 asks for the first Yldd child; a null result means the element is absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(YLDD$0, 0);
            if (target == null)
            {
                // An absent Yldd reads as false, the same as an explicit false, so use isSetYldd
                // or xgetYldd to tell the two apart.
                return false;
            }
            // Converts the stored text by XML Schema boolean rules, e.g. "true" or "1" give true
            // and "false" or "0" give false.
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "Yldd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.YesNoIndicator xgetYldd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.YesNoIndicator target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.YesNoIndicator)get_store().find_element_user(YLDD$0, 0);
            // Returns the live typed child, or null when Yldd is absent; nothing is created by
            // this read.
            return target;
        }
    }
    
    /**
     * True if has "Yldd" element
     */
    public boolean isSetYldd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every Yldd child, so parsed input holding two of them still reports true.
            return get_store().count_elements(YLDD$0) != 0;
        }
    }
    
    /**
     * Sets the "Yldd" element
     */
    public void setYldd(boolean yldd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The first existing Yldd is reused and a new one is added only when none exists, so
            // repeated calls never create duplicates.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(YLDD$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(YLDD$0);
            }
            // Writes the boolean as text on the found or newly added element.
            target.setBooleanValue(yldd);
        }
    }
    
    /**
     * Sets (as xml) the "Yldd" element
     */
    public void xsetYldd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.YesNoIndicator yldd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.YesNoIndicator target = null;
            // Same find-or-add step as setYldd, but the content comes from a typed YesNoIndicator
            // rather than a plain boolean.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.YesNoIndicator)get_store().find_element_user(YLDD$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.YesNoIndicator)get_store().add_element_user(YLDD$0);
            }
            target.set(yldd);
        }
    }
    
    /**
     * Unsets the "Yldd" element
     */
    public void unsetYldd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Yldd child; any further Yldd children from parsed input stay
            // in place.
            get_store().remove_element(YLDD$0, 0);
        }
    }
    
    /**
     * Gets the "ValTp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PriceValueType1Code.Enum getValTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Nothing in the Yldd setters removes ValTp, and nothing here removes Yldd, so both
            // children can sit in the store at once until one is unset.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALTP$2, 0);
            if (target == null)
            {
                // Absent ValTp yields null, unlike getYldd, which falls back to false.
                return null;
            }
            // Maps the stored text to a PriceValueType1Code.Enum constant; the cast rests on the
            // element's schema type being that enumeration.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PriceValueType1Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "ValTp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PriceValueType1Code xgetValTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PriceValueType1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PriceValueType1Code)get_store().find_element_user(VALTP$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "ValTp" element
     */
    public boolean isSetValTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(VALTP$2) != 0;
        }
    }
    
    /**
     * Sets the "ValTp" element
     */
    public void setValTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PriceValueType1Code.Enum valTp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first ValTp if present and adds one otherwise, so at most one ValTp is
            // created by these calls.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(VALTP$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(VALTP$2);
            }
            // Stores the text form of the chosen enumeration constant.
            target.setEnumValue(valTp);
        }
    }
    
    /**
     * Sets (as xml) the "ValTp" element
     */
    public void xsetValTp(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PriceValueType1Code valTp)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PriceValueType1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PriceValueType1Code)get_store().find_element_user(VALTP$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.PriceValueType1Code)get_store().add_element_user(VALTP$2);
            }
            target.set(valTp);
        }
    }
    
    /**
     * Unsets the "ValTp" element
     */
    public void unsetValTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first ValTp child only, the counterpart of the single element setValTp
            // creates.
            get_store().remove_element(VALTP$2, 0);
        }
    }
}
