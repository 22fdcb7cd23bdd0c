/*
 * XML Type:  ChargesInformation5
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.002.001.03
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.impl;
/**
 * An XML ChargesInformation5(@urn:iso:std:iso:20022:tech:xsd:pain.002.001.03).
 *
 * This is a complex type.
 */
public class ChargesInformation5Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ChargesInformation5
{
    /**
     * Java serialization compares this value when an instance is read back, and a different value
     * makes reading fail.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type to the base class, which binds this object to that type's content
     * model of Amt and Pty children.
     */
    public ChargesInformation5Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Child lookups match on namespace and local name together, so an Amt element in any other
     * namespace is not found by these accessors.
     */
    private static final javax.xml.namespace.QName AMT$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "Amt");
    /**
     * Same namespace as Amt; the Pty accessors below use this name in the same way.
     */
    private static final javax.xml.namespace.QName PTY$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.002.001.03", "Pty");
    
    
    /**
     * Gets the "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ActiveOrHistoricCurrencyAndAmount getAmt()
    {
        // Store access runs under the lock that monitor() returns for the whole document, so
        // concurrent reads and writes on the same document don't interleave.
        synchronized (monitor())
        {
            // Throws when this object no longer belongs to a document, for example after its
            // element was removed, rather than reading detached content.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ActiveOrHistoricCurrencyAndAmount target = null;
            // Index 0 picks the first Amt child; when there is none the lookup gives null and the
            // method returns null, so callers must check before use.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ActiveOrHistoricCurrencyAndAmount)get_store().find_element_user(AMT$0, 0);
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
    public void setAmt(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ActiveOrHistoricCurrencyAndAmount amt)
    {
        // The singleton helper does its own locking and attachment check, then makes the first Amt
        // child take amt's content, adding that child first when none exists.
        generatedSetterHelperImpl(amt, AMT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Amt" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ActiveOrHistoricCurrencyAndAmount addNewAmt()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ActiveOrHistoricCurrencyAndAmount target = null;
            // Appends every time, even if an Amt exists: after two calls there are two Amt
            // children, and getAmt and setAmt still work on the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.ActiveOrHistoricCurrencyAndAmount)get_store().add_element_user(AMT$0);
            return target;
        }
    }
    
    /**
     * Gets the "Pty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 getPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 target = null;
            // Like getAmt, this yields null when no Pty child exists.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().find_element_user(PTY$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Pty" element
     */
    public void setPty(dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 pty)
    {
        // Writes into the first Pty child through the same helper, creating it when absent.
        generatedSetterHelperImpl(pty, PTY$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Pty" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 addNewPty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4 target = null;
            // As with addNewAmt, a second call adds a second Pty element instead of replacing the
            // first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain002.v03.BranchAndFinancialInstitutionIdentification4)get_store().add_element_user(PTY$2);
            return target;
        }
    }
}
