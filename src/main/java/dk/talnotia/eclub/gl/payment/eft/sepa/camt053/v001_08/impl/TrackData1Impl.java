/*
 * XML Type:  TrackData1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.08
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.impl;
/**
 * An XML TrackData1(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.08).
 *
 * This is a complex type.
 */
public class TrackData1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.TrackData1
{
    /**
     * Fixed serialization version, kept constant so serialized instances stay compatible while the
     * class is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The XMLBeans runtime calls this with the schema type the instance represents, and the
     * superclass binds the bean to that type for child lookup.
     */
    public TrackData1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every TrckNb accessor looks the child up by this qualified name, so the namespace must match
     * the camt.053.001.08 document exactly or lookups find nothing.
     */
    private static final javax.xml.namespace.QName TRCKNB$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "TrckNb");
    private static final javax.xml.namespace.QName TRCKVAL$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.08", "TrckVal");
    
    
    /**
     * Gets the "TrckNb" element
     */
    public java.lang.String getTrckNb()
    {
        // Locks on the monitor shared by the whole XML document, so this read cannot interleave
        // with an edit of the same store from another thread.
        synchronized (monitor())
        {
            // Fails fast if this bean has been detached from its document, before any store
            // access.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 takes the first TrckNb child, which is the only one the setters below ever
            // create.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRCKNB$0, 0);
            // A missing element gives null rather than an empty string, so callers can tell absent
            // from empty.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "TrckNb" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact1NumericText xgetTrckNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact1NumericText target = null;
            // Returns the typed element itself, or null when absent, as a live view into the
            // document rather than a string copy.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact1NumericText)get_store().find_element_user(TRCKNB$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "TrckNb" element
     */
    public boolean isSetTrckNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero counts as present.
            return get_store().count_elements(TRCKNB$0) != 0;
        }
    }
    
    /**
     * Sets the "TrckNb" element
     */
    public void setTrckNb(java.lang.String trckNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRCKNB$0, 0);
            // Find-or-create: a repeated call overwrites the single element instead of appending a
            // second one, so setTrckNb("1") then setTrckNb("2") leaves one TrckNb holding "2".
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRCKNB$0);
            }
            target.setStringValue(trckNb);
        }
    }
    
    /**
     * Sets (as xml) the "TrckNb" element
     */
    public void xsetTrckNb(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact1NumericText trckNb)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact1NumericText target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact1NumericText)get_store().find_element_user(TRCKNB$0, 0);
            if (target == null)
            {
                // Same find-or-create as setTrckNb, so the element is created only when none
                // exists yet.
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Exact1NumericText)get_store().add_element_user(TRCKNB$0);
            }
            // Assigns the argument's value to the element found or created above.
            target.set(trckNb);
        }
    }
    
    /**
     * Unsets the "TrckNb" element
     */
    public void unsetTrckNb()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first TrckNb child; TrckVal has no matching unset or isSet method here,
            // so through this class it can only be read or overwritten.
            get_store().remove_element(TRCKNB$0, 0);
        }
    }
    
    /**
     * Gets the "TrckVal" element
     */
    public java.lang.String getTrckVal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same lookup as getTrckNb, but keyed on the TrckVal name.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRCKVAL$2, 0);
            if (target == null)
            {
                // Null marks a missing TrckVal, as for TrckNb.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "TrckVal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text xgetTrckVal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text target = null;
            // Returns the live Max140Text element, or null when TrckVal is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text)get_store().find_element_user(TRCKVAL$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "TrckVal" element
     */
    public void setTrckVal(java.lang.String trckVal)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TRCKVAL$2, 0);
            // Creates TrckVal only on the first set; later calls overwrite its text.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TRCKVAL$2);
            }
            target.setStringValue(trckVal);
        }
    }
    
    /**
     * Sets (as xml) the "TrckVal" element
     */
    public void xsetTrckVal(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text trckVal)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text)get_store().find_element_user(TRCKVAL$2, 0);
            // Reuses an existing TrckVal if present, otherwise appends one before assigning the
            // argument's value.
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_08.Max140Text)get_store().add_element_user(TRCKVAL$2);
            }
            target.set(trckVal);
        }
    }
}
