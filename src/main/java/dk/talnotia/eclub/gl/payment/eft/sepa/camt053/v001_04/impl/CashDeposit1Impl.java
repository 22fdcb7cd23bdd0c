/*
 * XML Type:  CashDeposit1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashDeposit1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML CashDeposit1(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class CashDeposit1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.CashDeposit1
{
    /**
     * The serialization version is fixed, so Java serialization does not compute one from the
     * class shape.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type is passed to the base class, which holds the XML store shared by the
     * NoteDnmtn, NbOfNotes and Amt accessors.
     */
    public CashDeposit1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * NoteDnmtn and Amt are both ActiveCurrencyAndAmount values but are stored under different
     * element names, so the two never share a child.
     */
    private static final javax.xml.namespace.QName NOTEDNMTN$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "NoteDnmtn");
    private static final javax.xml.namespace.QName NBOFNOTES$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "NbOfNotes");
    private static final javax.xml.namespace.QName AMT$4 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Amt");
    
    
    /**
     * Gets the "NoteDnmtn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyAndAmount getNoteDnmtn()
    {
        // Every accessor holds the document-wide monitor and first checks that this object is
        // still attached to its document.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyAndAmount target = null;
            // The first NoteDnmtn child is read. Null means it is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyAndAmount)get_store().find_element_user(NOTEDNMTN$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "NoteDnmtn" element
     */
    public void setNoteDnmtn(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyAndAmount noteDnmtn)
    {
        // The base-class helper finds or creates the first NoteDnmtn child and then writes the
        // given value into it.
        generatedSetterHelperImpl(noteDnmtn, NOTEDNMTN$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "NoteDnmtn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyAndAmount addNewNoteDnmtn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyAndAmount target = null;
            // A new, empty NoteDnmtn is appended even if one already exists. getNoteDnmtn keeps
            // returning the first, so call this only when NoteDnmtn is missing.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyAndAmount)get_store().add_element_user(NOTEDNMTN$0);
            return target;
        }
    }
    
    /**
     * Gets the "NbOfNotes" element
     */
    public java.lang.String getNbOfNotes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The child is read as a SimpleValue so its text can be returned. Absence gives null.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NBOFNOTES$2, 0);
            if (target == null)
            {
                return null;
            }
            // The count of notes comes back as text, not as a number. For example, a stored "40"
            // is returned as the String "40".
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "NbOfNotes" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max15NumericText xgetNbOfNotes()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max15NumericText target = null;
            // This returns the Max15NumericText XML object instead of its text, or null when
            // NbOfNotes is absent.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max15NumericText)get_store().find_element_user(NBOFNOTES$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "NbOfNotes" element
     */
    public void setNbOfNotes(java.lang.String nbOfNotes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Find-or-create: the existing first NbOfNotes is reused, and a new one is appended
            // only when none exists.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(NBOFNOTES$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(NBOFNOTES$2);
            }
            // The given String becomes the element text as given, without numeric conversion.
            target.setStringValue(nbOfNotes);
        }
    }
    
    /**
     * Sets (as xml) the "NbOfNotes" element
     */
    public void xsetNbOfNotes(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max15NumericText nbOfNotes)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max15NumericText target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max15NumericText)get_store().find_element_user(NBOFNOTES$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.Max15NumericText)get_store().add_element_user(NBOFNOTES$2);
            }
            // The value of the given Max15NumericText object is written into the reused or new
            // element.
            target.set(nbOfNotes);
        }
    }
    
    /**
     * Gets the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyAndAmount getAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyAndAmount target = null;
            // This is the same index-0 lookup as getNoteDnmtn, keyed on Amt.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyAndAmount)get_store().find_element_user(AMT$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Amt" element
     */
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyAndAmount amt)
    {
        // The find-or-create helper writes into the first Amt child.
        generatedSetterHelperImpl(amt, AMT$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyAndAmount addNewAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyAndAmount target = null;
            // A new, empty Amt is appended and returned for the caller to fill. Use it only when
            // Amt does not yet exist, since getAmt reads the first one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ActiveCurrencyAndAmount)get_store().add_element_user(AMT$4);
            return target;
        }
    }
}
