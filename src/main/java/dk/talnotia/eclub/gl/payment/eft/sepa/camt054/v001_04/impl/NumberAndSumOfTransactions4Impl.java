/*
 * XML Type:  NumberAndSumOfTransactions4
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.NumberAndSumOfTransactions4
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML NumberAndSumOfTransactions4(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class NumberAndSumOfTransactions4Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.NumberAndSumOfTransactions4
{
    /**
     * Fixed serialization version for this complex type.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Holds no fields of its own; all three children live in the store reached through
     * get_store().
     */
    public NumberAndSumOfTransactions4Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name looked up by every NbOfNtries accessor; a mismatch with the XML makes reads
     * return null.
     */
    private static final javax.xml.namespace.QName NBOFNTRIES$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "NbOfNtries");
    /**
     * Qualified name looked up by every Sum accessor.
     */
    private static final javax.xml.namespace.QName SUM$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Sum");
    /**
     * Qualified name looked up by every TtlNetNtry accessor.
     */
    private static final javax.xml.namespace.QName TTLNETNTRY$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "TtlNetNtry");
    
    
    /**
     * Gets the "NbOfNtries" element
     */
    public java.lang.String getNbOfNtries()
    {
        // The monitor keeps this lookup and read from interleaving with writers on the same
        // document.
        synchronized (monitor())
        {
            // Fails before the store is touched if this object is detached from its document.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NBOFNTRIES$0, 0);
            // Absent element gives null rather than an empty string.
            if (target == null)
            {
                return null;
            }
            // Returned as the raw text of the element, unparsed, so a value like "0042" keeps its
            // leading zeros.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NbOfNtries" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max15NumericText xgetNbOfNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max15NumericText target = null;
            // Returns the typed element or null, with no String conversion.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max15NumericText)get_store().find_element_user(NBOFNTRIES$0, 0);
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
            // Presence is decided by the element count: 0 means unset.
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
            // Find-or-create keeps a single NbOfNtries: the first call appends it, and later calls
            // overwrite it in place.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NBOFNTRIES$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NBOFNTRIES$0);
            }
            target.setStringValue(nbOfNtries);
        }
    }
    
    /**
     * Sets (as xml) the "NbOfNtries" element
     */
    public void xsetNbOfNtries(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max15NumericText nbOfNtries)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max15NumericText target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max15NumericText)get_store().find_element_user(NBOFNTRIES$0, 0);
            // Same find-or-create as setNbOfNtries, writing the typed value with set.
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.Max15NumericText)get_store().add_element_user(NBOFNTRIES$0);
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
            // Removes the first NbOfNtries; afterwards the getter returns null and isSetNbOfNtries
            // false.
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
            // Only the first Sum is read.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUM$2, 0);
            if (target == null)
            {
                return null;
            }
            // Parsed as BigDecimal, keeping scale: element text "100.00" yields a value with scale
            // 2.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "Sum" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DecimalNumber xgetSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DecimalNumber target = null;
            // Returns the typed element or null without parsing.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DecimalNumber)get_store().find_element_user(SUM$2, 0);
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
            // True once at least one Sum exists.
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
            // Example: with no Sum present, setSum(new BigDecimal("5")) appends one; calling it
            // again with 7 rewrites that element, so there is still exactly one Sum, holding 7.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUM$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUM$2);
            }
            target.setBigDecimalValue(sum);
        }
    }
    
    /**
     * Sets (as xml) the "Sum" element
     */
    public void xsetSum(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DecimalNumber sum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DecimalNumber target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DecimalNumber)get_store().find_element_user(SUM$2, 0);
            // Same find-or-create as setSum, but calls set on the stored element instead of
            // storing sum.
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DecimalNumber)get_store().add_element_user(SUM$2);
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
            // Removes the first Sum; getSum returns null until it is set again.
            get_store().remove_element(SUM$2, 0);
        }
    }
    
    /**
     * Gets the "TtlNetNtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndDirection35 getTtlNetNtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndDirection35 target = null;
            // Returns the stored nested element itself, so changes made through it go straight
            // into this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndDirection35)get_store().find_element_user(TTLNETNTRY$4, 0);
            // Absent TtlNetNtry gives null; callers must test for it or use isSetTtlNetNtry first.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "TtlNetNtry" element
     */
    public boolean isSetTtlNetNtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True once at least one TtlNetNtry element exists.
            return get_store().count_elements(TTLNETNTRY$4) != 0;
        }
    }
    
    /**
     * Sets the "TtlNetNtry" element
     */
    public void setTtlNetNtry(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndDirection35 ttlNetNtry)
    {
        // Delegates to the inherited helper with the singleton kind, acting on the TtlNetNtry at
        // index 0.
        generatedSetterHelperImpl(ttlNetNtry, TTLNETNTRY$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TtlNetNtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndDirection35 addNewTtlNetNtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndDirection35 target = null;
            // Always appends, even if a TtlNetNtry exists; two calls leave two elements, and
            // getTtlNetNtry returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.AmountAndDirection35)get_store().add_element_user(TTLNETNTRY$4);
            return target;
        }
    }
    
    /**
     * Unsets the "TtlNetNtry" element
     */
    public void unsetTtlNetNtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TtlNetNtry, so a later getTtlNetNtry returns null if it was the
            // only one.
            get_store().remove_element(TTLNETNTRY$4, 0);
        }
    }
}
