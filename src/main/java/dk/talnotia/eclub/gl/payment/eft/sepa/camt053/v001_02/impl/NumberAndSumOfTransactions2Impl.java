/*
 * XML Type:  NumberAndSumOfTransactions2
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML NumberAndSumOfTransactions2(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class NumberAndSumOfTransactions2Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.NumberAndSumOfTransactions2
{
    /**
     * Fixed serialization identifier; changing it makes instances serialized under the old value
     * fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type tells the XMLBeans base class which content model this instance follows; the
     * node data it reads and writes is reached later through get_store(), not passed in here.
     */
    public NumberAndSumOfTransactions2Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Each accessor below finds its child element only by this namespace-qualified name, so the
     * namespace URI and local name must match the incoming document exactly or the getters report
     * the element as absent.
     */
    private static final javax.xml.namespace.QName NBOFNTRIES$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "NbOfNtries");
    private static final javax.xml.namespace.QName SUM$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Sum");
    private static final javax.xml.namespace.QName TTLNETNTRYAMT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "TtlNetNtryAmt");
    private static final javax.xml.namespace.QName CDTDBTIND$6 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "CdtDbtInd");
    
    
    /**
     * Gets the "NbOfNtries" element
     */
    public java.lang.String getNbOfNtries()
    {
        // Every accessor locks monitor() so reads and edits on the same document do not
        // interleave, then check_orphaned stops use of an object that has been cut loose from its
        // document before the store is touched.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Only the first NbOfNtries child, index 0, is read; when the element is missing the
            // getter returns null rather than an empty string, so absence and blank text stay
            // distinguishable.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NBOFNTRIES$0, 0);
            if (target == null)
            {
                return null;
            }
            // The count is handed back as text, not parsed, so leading zeros survive: element text
            // 0007 returns "0007", not 7.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NbOfNtries" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max15NumericText xgetNbOfNtries()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max15NumericText target = null;
            // Returns the live typed node, not a copy, so changes made through it go straight into
            // the document; null when the element is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max15NumericText)get_store().find_element_user(NBOFNTRIES$0, 0);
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
            // Presence is judged by counting elements, so an element that exists with empty
            // content still counts as set.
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
            // Find-or-create: an existing first element is overwritten, and one is appended only
            // when none exists, so repeated calls never produce a second NbOfNtries.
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
    public void xsetNbOfNtries(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max15NumericText nbOfNtries)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max15NumericText target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max15NumericText)get_store().find_element_user(NBOFNTRIES$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.Max15NumericText)get_store().add_element_user(NBOFNTRIES$0);
            }
            // set copies the argument's content into the document's own node; the passed object is
            // not attached, so editing it afterwards does not change this element.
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
            // Deletes the first NbOfNtries element; afterwards the getter returns null and
            // isSetNbOfNtries returns false.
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUM$2, 0);
            if (target == null)
            {
                return null;
            }
            // The element text is parsed into a BigDecimal, e.g. 1250.5 becomes BigDecimal 1250.5;
            // absence gives null rather than zero, so callers must check before doing arithmetic.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "Sum" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DecimalNumber xgetSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DecimalNumber target = null;
            // Returns the stored node as a DecimalNumber, or null if Sum is absent; changes made
            // through it write into the document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DecimalNumber)get_store().find_element_user(SUM$2, 0);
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
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUM$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUM$2);
            }
            // Writes the decimal's text form into the element after the same find-or-create step
            // as setNbOfNtries, so an existing Sum is replaced, not duplicated.
            target.setBigDecimalValue(sum);
        }
    }
    
    /**
     * Sets (as xml) the "Sum" element
     */
    public void xsetSum(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DecimalNumber sum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DecimalNumber target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DecimalNumber)get_store().find_element_user(SUM$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DecimalNumber)get_store().add_element_user(SUM$2);
            }
            // Copies the given DecimalNumber's content in; the argument stays detached from this
            // document.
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
            // Removes only the first Sum element, leaving the other three children untouched.
            get_store().remove_element(SUM$2, 0);
        }
    }
    
    /**
     * Gets the "TtlNetNtryAmt" element
     */
    public java.math.BigDecimal getTtlNetNtryAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TTLNETNTRYAMT$4, 0);
            if (target == null)
            {
                return null;
            }
            // The amount is returned exactly as written; nothing in this class combines it with
            // CdtDbtInd, so any reading of it as credit or debit is left to the caller.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "TtlNetNtryAmt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DecimalNumber xgetTtlNetNtryAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DecimalNumber target = null;
            // Live node or null, the same as xgetSum.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DecimalNumber)get_store().find_element_user(TTLNETNTRYAMT$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "TtlNetNtryAmt" element
     */
    public boolean isSetTtlNetNtryAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(TTLNETNTRYAMT$4) != 0;
        }
    }
    
    /**
     * Sets the "TtlNetNtryAmt" element
     */
    public void setTtlNetNtryAmt(java.math.BigDecimal ttlNetNtryAmt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Reuses the first TtlNetNtryAmt if present, otherwise appends a new one before
            // writing the value.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(TTLNETNTRYAMT$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(TTLNETNTRYAMT$4);
            }
            target.setBigDecimalValue(ttlNetNtryAmt);
        }
    }
    
    /**
     * Sets (as xml) the "TtlNetNtryAmt" element
     */
    public void xsetTtlNetNtryAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DecimalNumber ttlNetNtryAmt)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DecimalNumber target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DecimalNumber)get_store().find_element_user(TTLNETNTRYAMT$4, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.DecimalNumber)get_store().add_element_user(TTLNETNTRYAMT$4);
            }
            target.set(ttlNetNtryAmt);
        }
    }
    
    /**
     * Unsets the "TtlNetNtryAmt" element
     */
    public void unsetTtlNetNtryAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getTtlNetNtryAmt returns null; Sum and NbOfNtries are unaffected.
            get_store().remove_element(TTLNETNTRYAMT$4, 0);
        }
    }
    
    /**
     * Gets the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode.Enum getCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$6, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue maps the element text to a constant of the CreditDebitCode enumeration;
            // the cast narrows it to the Enum type this interface exposes, and an absent element
            // gives null.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "CdtDbtInd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode xgetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode)get_store().find_element_user(CDTDBTIND$6, 0);
            return target;
        }
    }
    
    /**
     * True if has "CdtDbtInd" element
     */
    public boolean isSetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Only the element count is checked, so this is true even if the element's text
            // matches no enumeration constant.
            return get_store().count_elements(CDTDBTIND$6) != 0;
        }
    }
    
    /**
     * Sets the "CdtDbtInd" element
     */
    public void setCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode.Enum cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CDTDBTIND$6, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CDTDBTIND$6);
            }
            // setEnumValue writes the constant's string form as the element text, creating the
            // element first if it does not exist.
            target.setEnumValue(cdtDbtInd);
        }
    }
    
    /**
     * Sets (as xml) the "CdtDbtInd" element
     */
    public void xsetCdtDbtInd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode cdtDbtInd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode)get_store().find_element_user(CDTDBTIND$6, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.CreditDebitCode)get_store().add_element_user(CDTDBTIND$6);
            }
            // The CreditDebitCode argument's content is copied into the document's node; the
            // argument itself is not attached.
            target.set(cdtDbtInd);
        }
    }
    
    /**
     * Unsets the "CdtDbtInd" element
     */
    public void unsetCdtDbtInd()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first CdtDbtInd element, after which getCdtDbtInd returns null.
            get_store().remove_element(CDTDBTIND$6, 0);
        }
    }
}
