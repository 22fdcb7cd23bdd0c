/*
 * XML Type:  BankTransactionCodeStructure6
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BankTransactionCodeStructure6
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.impl;
/**
 * An XML BankTransactionCodeStructure6(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.04).
 *
 * This is a complex type.
 */
public class BankTransactionCodeStructure6Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.BankTransactionCodeStructure6
{
    /**
     * Pinned serialization version, as in the other beans of this package.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The typed values returned by xgetCd and xgetSubFmlyCd come from a store built for sType,
     * which is why their casts hold.
     */
    public BankTransactionCodeStructure6Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Cd shares its local name with the Cd in BankTransactionCodeStructure5, but each bean's store
     * holds only its own children, so the two never collide.
     */
    private static final javax.xml.namespace.QName CD$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "Cd");
    /**
     * Neither Cd nor SubFmlyCd can be removed through this class; both are only ever read or
     * written at index 0.
     */
    private static final javax.xml.namespace.QName SUBFMLYCD$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.04", "SubFmlyCd");
    
    
    /**
     * Gets the "Cd" element
     */
    public java.lang.String getCd()
    {
        // The read is taken under the document monitor, so it cannot race a setter running on
        // another bean of the same document.
        synchronized (monitor())
        {
            // A detached bean throws here rather than returning content that was removed.
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CD$0, 0);
            // A missing Cd gives null, not an empty string.
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Cd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalBankTransactionFamily1Code xgetCd()
    {
        // This is the schema-typed view of Cd, and it is the live element, so edits made through
        // it change the document directly; it is null when Cd is absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalBankTransactionFamily1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalBankTransactionFamily1Code)get_store().find_element_user(CD$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Cd" element
     */
    public void setCd(java.lang.String cd)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The append happens only when no Cd exists, so setCd("A") followed by setCd("B")
            // leaves a single Cd whose text is "B".
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(CD$0, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(CD$0);
            }
            target.setStringValue(cd);
        }
    }
    
    /**
     * Sets (as xml) the "Cd" element
     */
    public void xsetCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalBankTransactionFamily1Code cd)
    {
        // Copies the content of cd into the first Cd, creating that element if needed; cd itself
        // stays outside this document.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalBankTransactionFamily1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalBankTransactionFamily1Code)get_store().find_element_user(CD$0, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalBankTransactionFamily1Code)get_store().add_element_user(CD$0);
            }
            target.set(cd);
        }
    }
    
    /**
     * Gets the "SubFmlyCd" element
     */
    public java.lang.String getSubFmlyCd()
    {
        // Follows the same path as getCd: the first matching child's text, or null when the
        // element is absent.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBFMLYCD$2, 0);
            if (target == null)
            {
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "SubFmlyCd" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalBankTransactionSubFamily1Code xgetSubFmlyCd()
    {
        // Returns the live typed SubFmlyCd, or null when the element is missing.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalBankTransactionSubFamily1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalBankTransactionSubFamily1Code)get_store().find_element_user(SUBFMLYCD$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "SubFmlyCd" element
     */
    public void setSubFmlyCd(java.lang.String subFmlyCd)
    {
        // Find-or-create runs under one lock, so SubFmlyCd is added once and is afterwards
        // overwritten in place.
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(SUBFMLYCD$2, 0);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(SUBFMLYCD$2);
            }
            target.setStringValue(subFmlyCd);
        }
    }
    
    /**
     * Sets (as xml) the "SubFmlyCd" element
     */
    public void xsetSubFmlyCd(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalBankTransactionSubFamily1Code subFmlyCd)
    {
        // Copies the given typed value into the first SubFmlyCd, and appends that element only if
        // none exists yet.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalBankTransactionSubFamily1Code target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalBankTransactionSubFamily1Code)get_store().find_element_user(SUBFMLYCD$2, 0);
            if (target == null)
            {
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_04.ExternalBankTransactionSubFamily1Code)get_store().add_element_user(SUBFMLYCD$2);
            }
            target.set(subFmlyCd);
        }
    }
}
