/*
 * XML Type:  BankTransactionCodeStructure4
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankTransactionCodeStructure4
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML BankTransactionCodeStructure4(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class BankTransactionCodeStructure4Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankTransactionCodeStructure4
{
    private static final long serialVersionUID = 1L;
    
    public BankTransactionCodeStructure4Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Domn and Prtry are both optional here, each with an isSet and an unset accessor, so either,
     * both or neither may be present in a document.
     */
    private static final javax.xml.namespace.QName DOMN$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Domn");
    private static final javax.xml.namespace.QName PRTRY$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "Prtry");
    
    
    /**
     * Gets the "Domn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankTransactionCodeStructure5 getDomn()
    {
        // Locks the document monitor and checks attachment before reading, as every store access
        // in this class does.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankTransactionCodeStructure5 target = null;
            // An absent Domn yields null, so callers must test isSetDomn or check for null before
            // reading its Cd or Fmly.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankTransactionCodeStructure5)get_store().find_element_user(DOMN$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Domn" element
     */
    public boolean isSetDomn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is tested by count: != 0 rather than == 1, so a document carrying two Domn
            // elements still reports true.
            return get_store().count_elements(DOMN$0) != 0;
        }
    }
    
    /**
     * Sets the "Domn" element
     */
    public void setDomn(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankTransactionCodeStructure5 domn)
    {
        // Singleton mode overwrites the first Domn or creates it when absent. The helper does its
        // own locking.
        generatedSetterHelperImpl(domn, DOMN$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Domn" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankTransactionCodeStructure5 addNewDomn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankTransactionCodeStructure5 target = null;
            // Always adds a further Domn, even when one exists; setDomn is the way to replace one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BankTransactionCodeStructure5)get_store().add_element_user(DOMN$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Domn" element
     */
    public void unsetDomn()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Domn, so isSetDomn still reports true afterwards if a
            // duplicate was present.
            get_store().remove_element(DOMN$0, 0);
        }
    }
    
    /**
     * Gets the "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryBankTransactionCodeStructure1 getPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryBankTransactionCodeStructure1 target = null;
            // Same null-on-absence rule as getDomn, applied to the Prtry child.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryBankTransactionCodeStructure1)get_store().find_element_user(PRTRY$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Prtry" element
     */
    public boolean isSetPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Count-based presence test, independent of whether Domn is set.
            return get_store().count_elements(PRTRY$2) != 0;
        }
    }
    
    /**
     * Sets the "Prtry" element
     */
    public void setPrtry(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryBankTransactionCodeStructure1 prtry)
    {
        // Overwrites the first Prtry or creates one. Domn is left untouched.
        generatedSetterHelperImpl(prtry, PRTRY$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Prtry" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryBankTransactionCodeStructure1 addNewPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryBankTransactionCodeStructure1 target = null;
            // Adds a new empty Prtry regardless of any existing one.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.ProprietaryBankTransactionCodeStructure1)get_store().add_element_user(PRTRY$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Prtry" element
     */
    public void unsetPrtry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first Prtry only, leaving Domn as it is.
            get_store().remove_element(PRTRY$2, 0);
        }
    }
}
