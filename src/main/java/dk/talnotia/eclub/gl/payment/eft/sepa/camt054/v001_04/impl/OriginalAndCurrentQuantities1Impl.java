/*
 * XML Type:  OriginalAndCurrentQuantities1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OriginalAndCurrentQuantities1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML OriginalAndCurrentQuantities1(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class OriginalAndCurrentQuantities1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.OriginalAndCurrentQuantities1
{
    /**
     * Kept fixed so that serialized instances stay readable after the class is rebuilt.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type this object is bound to; the base class then provides the store,
     * monitor and orphan check used below.
     */
    public OriginalAndCurrentQuantities1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookups match namespace and local name together, so only FaceAmt and AmtsdVal in the
     * camt.054.001.04 namespace are found.
     */
    private static final javax.xml.namespace.QName FACEAMT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "FaceAmt");
    private static final javax.xml.namespace.QName AMTSDVAL$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "AmtsdVal");
    
    
    /**
     * Gets the "FaceAmt" element
     */
    public java.math.BigDecimal getFaceAmt()
    {
        // Locks on the monitor shared by the whole XML tree so the read does not overlap an edit
        // from another thread.
        synchronized (monitor())
        {
            // Throws if this object is no longer attached to its tree rather than returning data
            // from a detached store.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Takes the first FaceAmt child; a missing child gives null, and the getter returns
            // null instead of zero.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FACEAMT$0, 0);
            if (target == null)
            {
                return null;
            }
            // Converts the element's text to a BigDecimal; null comes back only when the element
            // itself is missing.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "FaceAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount xgetFaceAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount target = null;
            // Returns the typed ImpliedCurrencyAndAmount child, or null when FaceAmt is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount)get_store().find_element_user(FACEAMT$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "FaceAmt" element
     */
    public void setFaceAmt(java.math.BigDecimal faceAmt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // No isSet or unset exists for FaceAmt or AmtsdVal, so once this adds the child
            // nothing in this class removes it again.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FACEAMT$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FACEAMT$0);
            }
            // The existing child is reused, so repeated calls replace the amount rather than add
            // another FaceAmt.
            target.setBigDecimalValue(faceAmt);
        }
    }
    
    /**
     * Sets (as xml) the "FaceAmt" element
     */
    public void xsetFaceAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount faceAmt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount target = null;
            // Same find-or-add as setFaceAmt, but the value is taken from the typed object with
            // set.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount)get_store().find_element_user(FACEAMT$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount)get_store().add_element_user(FACEAMT$0);
            }
            target.set(faceAmt);
        }
    }
    
    /**
     * Gets the "AmtsdVal" element
     */
    public java.math.BigDecimal getAmtsdVal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reads the first AmtsdVal child; FaceAmt and AmtsdVal are looked up independently, so
            // either may be null while the other is present.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AMTSDVAL$2, 0);
            if (target == null)
            {
                return null;
            }
            // Text of the element turned into a BigDecimal; null only when the element is missing.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "AmtsdVal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount xgetAmtsdVal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount target = null;
            // Typed AmtsdVal child, or null when there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount)get_store().find_element_user(AMTSDVAL$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "AmtsdVal" element
     */
    public void setAmtsdVal(java.math.BigDecimal amtsdVal)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Creates AmtsdVal only when absent, keeping a single child that later calls
            // overwrite.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AMTSDVAL$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AMTSDVAL$2);
            }
            target.setBigDecimalValue(amtsdVal);
        }
    }
    
    /**
     * Sets (as xml) the "AmtsdVal" element
     */
    public void xsetAmtsdVal(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount amtsdVal)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount target = null;
            // Typed counterpart of setAmtsdVal with the same find-or-add step.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount)get_store().find_element_user(AMTSDVAL$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount)get_store().add_element_user(AMTSDVAL$2);
            }
            target.set(amtsdVal);
        }
    }
}
