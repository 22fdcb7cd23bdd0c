/*
 * XML Type:  NumberOfTransactionsPerStatus3
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML NumberOfTransactionsPerStatus3(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public class NumberOfTransactionsPerStatus3Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.NumberOfTransactionsPerStatus3
{
    /**
     * Serial version fixed at 1 for Java serialization of this bean.
     */
    private static final long serialVersionUID = 1L;
    
    public NumberOfTransactionsPerStatus3Impl(org.apache.xmlbeans.SchemaType sType)
    {
        // Keeps only the schema type; child values are never held in fields but are read from and
        // written to the store that get_store() returns.
        super(sType);
    }
    
    /**
     * Names used to look up the child elements; each pairs the pain.002.001.03 namespace with a
     * local name, and a namespace that differs from the document's would make every lookup miss
     * and every getter return null.
     */
    private static final javax.xml.namespace.QName DTLDNBOFTXS$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "DtldNbOfTxs");
    private static final javax.xml.namespace.QName DTLDSTS$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "DtldSts");
    private static final javax.xml.namespace.QName DTLDCTRLSUM$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "DtldCtrlSum");
    
    
    /**
     * Gets the "DtldNbOfTxs" element
     */
    public java.lang.String getDtldNbOfTxs()
    {
        // Every accessor locks the monitor this object shares with its store before touching it,
        // and check_orphaned throws if the object has been detached from its document, so the
        // lookup and the read happen on one unchanging state of the tree.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Index 0 means the first DtldNbOfTxs child; any later duplicate is ignored.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DTLDNBOFTXS$0, 0);
            if (target == null)
            {
                // An absent element gives null rather than an empty string; with no isSet method
                // for this element, a null here is how callers tell it is missing.
                return null;
            }
            // The count comes back as text, e.g. an element holding 12 yields "12", so callers
            // parse it themselves.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "DtldNbOfTxs" element
     */
    public org.apache.xmlbeans.XmlString xgetDtldNbOfTxs()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DTLDNBOFTXS$0, 0);
            // Returns the element's own XML object, or null when absent, so edits made through it
            // land in this document.
            return target;
        }
    }
    
    /**
     * Sets the "DtldNbOfTxs" element
     */
    public void setDtldNbOfTxs(java.lang.String dtldNbOfTxs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Setters look for the first existing element before adding one, so calling a setter
            // twice replaces the value instead of creating a second element.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DTLDNBOFTXS$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DTLDNBOFTXS$0);
            }
            target.setStringValue(dtldNbOfTxs);
        }
    }
    
    /**
     * Sets (as xml) the "DtldNbOfTxs" element
     */
    public void xsetDtldNbOfTxs(org.apache.xmlbeans.XmlString dtldNbOfTxs)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlString target = null;
            target = (org.apache.xmlbeans.XmlString)get_store().find_element_user(DTLDNBOFTXS$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlString)get_store().add_element_user(DTLDNBOFTXS$0);
            }
            // Writes the argument's value into the element found or created above.
            target.set(dtldNbOfTxs);
        }
    }
    
    /**
     * Gets the "DtldSts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code.Enum getDtldSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DTLDSTS$2, 0);
            if (target == null)
            {
                return null;
            }
            // getEnumValue returns the general enum form; the cast relies on the element being
            // typed as TransactionIndividualStatus3Code.
            return (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code.Enum)target.getEnumValue();
        }
    }
    
    /**
     * Gets (as xml) the "DtldSts" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code xgetDtldSts()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code)get_store().find_element_user(DTLDSTS$2, 0);
            // Gives the typed element itself, or null when there is none.
            return target;
        }
    }
    
    /**
     * Sets the "DtldSts" element
     */
    public void setDtldSts(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code.Enum dtldSts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DTLDSTS$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DTLDSTS$2);
            }
            // Stores the code through its enum form, so only TransactionIndividualStatus3Code
            // values can be passed from Java.
            target.setEnumValue(dtldSts);
        }
    }
    
    /**
     * Sets (as xml) the "DtldSts" element
     */
    public void xsetDtldSts(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code dtldSts)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code)get_store().find_element_user(DTLDSTS$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.TransactionIndividualStatus3Code)get_store().add_element_user(DTLDSTS$2);
            }
            // Same find-or-add order as setDtldSts, taking the value from an XML holder of the
            // code type.
            target.set(dtldSts);
        }
    }
    
    /**
     * Gets the "DtldCtrlSum" element
     */
    public java.math.BigDecimal getDtldCtrlSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DTLDCTRLSUM$4, 0);
            if (target == null)
            {
                return null;
            }
            // BigDecimal keeps the decimal exact, e.g. 0.10 stays one tenth rather than becoming a
            // binary approximation.
            return target.getBigDecimalValue();
        }
    }
    
    /**
     * Gets (as xml) the "DtldCtrlSum" element
     */
    public org.apache.xmlbeans.XmlDecimal xgetDtldCtrlSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDecimal target = null;
            target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(DTLDCTRLSUM$4, 0);
            return target;
        }
    }
    
    /**
     * True if has "DtldCtrlSum" element
     */
    public boolean isSetDtldCtrlSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts instead of fetching, so presence is known without building a value; any count
            // above zero counts as set.
            return get_store().count_elements(DTLDCTRLSUM$4) != 0;
        }
    }
    
    /**
     * Sets the "DtldCtrlSum" element
     */
    public void setDtldCtrlSum(java.math.BigDecimal dtldCtrlSum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(DTLDCTRLSUM$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(DTLDCTRLSUM$4);
            }
            // An existing first element is overwritten and only an absent one is appended, so this
            // method never leaves more than one DtldCtrlSum of its own making.
            target.setBigDecimalValue(dtldCtrlSum);
        }
    }
    
    /**
     * Sets (as xml) the "DtldCtrlSum" element
     */
    public void xsetDtldCtrlSum(org.apache.xmlbeans.XmlDecimal dtldCtrlSum)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlDecimal target = null;
            target = (org.apache.xmlbeans.XmlDecimal)get_store().find_element_user(DTLDCTRLSUM$4, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlDecimal)get_store().add_element_user(DTLDCTRLSUM$4);
            }
            // Accepts an XmlDecimal, so an existing XML decimal value can be stored without first
            // converting it to BigDecimal.
            target.set(dtldCtrlSum);
        }
    }
    
    /**
     * Unsets the "DtldCtrlSum" element
     */
    public void unsetDtldCtrlSum()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first DtldCtrlSum; with a single element present, getDtldCtrlSum then
            // returns null and isSetDtldCtrlSum false.
            get_store().remove_element(DTLDCTRLSUM$4, 0);
        }
    }
}
