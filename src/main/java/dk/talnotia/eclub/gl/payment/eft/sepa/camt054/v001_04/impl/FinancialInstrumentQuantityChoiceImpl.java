/*
 * XML Type:  FinancialInstrumentQuantityChoice
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.FinancialInstrumentQuantityChoice
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML FinancialInstrumentQuantityChoice(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class FinancialInstrumentQuantityChoiceImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.FinancialInstrumentQuantityChoice
{
    /**
     * Serialization version pinned at 1; changing it makes earlier serialized quantity choices
     * unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    public FinancialInstrumentQuantityChoiceImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The complex-content base keeps the schema type and provides the store that every
        // accessor below reads and writes.
        super(sType);
    }
    
    /**
     * Name of the Unit child; the namespace must match the document exactly or lookups return
     * nothing.
     */
    private static final javax.xml.namespace.QName UNIT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "Unit");
    /**
     * Name of the FaceAmt child, another branch of the choice.
     */
    private static final javax.xml.namespace.QName FACEAMT$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "FaceAmt");
    /**
     * Name of the AmtsdVal child, the third branch of the choice.
     */
    private static final javax.xml.namespace.QName AMTSDVAL$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "AmtsdVal");
    
    
    /**
     * Gets the "Unit" element
     */
    public java.math.BigDecimal getUnit()
    {
        // The document-wide lock stops another thread from changing the tree while the value is
        // read and converted.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first Unit is read; duplicates are invisible to these accessors.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UNIT$0, 0);
            if (target == null)
            {
                // An absent Unit gives null, which keeps "no quantity given" apart from a quantity
                // of zero.
                return null;
            }
            // The element text is parsed as a decimal, so text such as "10.50" comes back as a
            // BigDecimal that keeps its scale of 2.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "Unit" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DecimalNumber xgetUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DecimalNumber target = null;
            // The live DecimalNumber, or null when absent; edits through it write into the
            // document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DecimalNumber)get_store().find_element_user(UNIT$0, 0);
            return target;
        }
    }
    
    /**
     * True if has "Unit" element
     */
    public boolean isSetUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one Unit exists, whatever its value.
            return get_store().count_elements(UNIT$0) != 0;
        }
    }
    
    /**
     * Sets the "Unit" element
     */
    public void setUnit(java.math.BigDecimal unit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(UNIT$0, 0);
            if (target == null)
            {
                // Appended only when no Unit exists, so repeated sets overwrite one element. For
                // example, setUnit(10) then setUnit(25) leaves a single Unit holding 25.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(UNIT$0);
            }
            // FaceAmt and AmtsdVal are left as they are, so keeping only one branch of the choice
            // is the caller's job.
            target.setBigDecimalValue(unit);
        }
    }
    
    /**
     * Sets (as xml) the "Unit" element
     */
    public void xsetUnit(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DecimalNumber unit)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DecimalNumber target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DecimalNumber)get_store().find_element_user(UNIT$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.DecimalNumber)get_store().add_element_user(UNIT$0);
            }
            // The found or appended Unit takes the value of the given DecimalNumber.
            target.set(unit);
        }
    }
    
    /**
     * Unsets the "Unit" element
     */
    public void unsetUnit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Unit only.
            get_store().remove_element(UNIT$0, 0);
        }
    }
    
    /**
     * Gets the "FaceAmt" element
     */
    public java.math.BigDecimal getFaceAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Same first-occurrence lookup as getUnit, applied to FaceAmt.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FACEAMT$2, 0);
            if (target == null)
            {
                return null;
            }
            // Reads the amount as a plain decimal, although xgetFaceAmt returns it as an
            // ImpliedCurrencyAndAmount.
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
            // The live ImpliedCurrencyAndAmount, or null; its type's restrictions apply when it is
            // validated.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount)get_store().find_element_user(FACEAMT$2, 0);
            return target;
        }
    }
    
    /**
     * True if has "FaceAmt" element
     */
    public boolean isSetFaceAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when any FaceAmt child exists.
            return get_store().count_elements(FACEAMT$2) != 0;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(FACEAMT$2, 0);
            if (target == null)
            {
                // Find-or-create keeps FaceAmt to a single occurrence across repeated calls.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(FACEAMT$2);
            }
            // Any Unit or AmtsdVal already present stays, so the caller must unset the other
            // branches if the choice must hold only one.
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
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount)get_store().find_element_user(FACEAMT$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount)get_store().add_element_user(FACEAMT$2);
            }
            // The first FaceAmt, or a newly appended one, takes the value of the given typed
            // amount.
            target.set(faceAmt);
        }
    }
    
    /**
     * Unsets the "FaceAmt" element
     */
    public void unsetFaceAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first FaceAmt; check isSetFaceAmt first when it may be absent.
            get_store().remove_element(FACEAMT$2, 0);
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
            // Same first-occurrence lookup, applied to AmtsdVal; null when absent.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AMTSDVAL$4, 0);
            if (target == null)
            {
                return null;
            }
            // Parses the element text as a decimal; an absent element returns null above instead
            // of zero.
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
            // The live typed amount, or null when AmtsdVal is missing.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount)get_store().find_element_user(AMTSDVAL$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "AmtsdVal" element
     */
    public boolean isSetAmtsdVal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one AmtsdVal exists.
            return get_store().count_elements(AMTSDVAL$4) != 0;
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(AMTSDVAL$4, 0);
            if (target == null)
            {
                // Appended only on the first set; later calls reuse the same element.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(AMTSDVAL$4);
            }
            // Leaves Unit and FaceAmt untouched, like the other setters in this choice.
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
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount)get_store().find_element_user(AMTSDVAL$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.ImpliedCurrencyAndAmount)get_store().add_element_user(AMTSDVAL$4);
            }
            // Takes the value of the given ImpliedCurrencyAndAmount into the first or newly
            // appended AmtsdVal.
            target.set(amtsdVal);
        }
    }
    
    /**
     * Unsets the "AmtsdVal" element
     */
    public void unsetAmtsdVal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first AmtsdVal only; the other branches of the choice stay.
            get_store().remove_element(AMTSDVAL$4, 0);
        }
    }
}
