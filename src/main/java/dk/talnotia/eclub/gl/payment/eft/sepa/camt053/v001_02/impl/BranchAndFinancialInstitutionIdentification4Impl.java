/*
 * XML Type:  BranchAndFinancialInstitutionIdentification4
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.053.001.02
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.impl;
/**
 * An XML BranchAndFinancialInstitutionIdentification4(@urn:iso:std:iso:20022:tech:xsd:camt.053.001.02).
 *
 * This is a complex type.
 */
public class BranchAndFinancialInstitutionIdentification4Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchAndFinancialInstitutionIdentification4
{
    /**
     * Version tag for Java serialization; it is the same in the other classes here and is only
     * needed if instances are serialized.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Called with the schema type this object stands for; super binds the instance to sType, which
     * is what makes the store hold and type its FinInstnId and BrnchId children.
     */
    public BranchAndFinancialInstitutionIdentification4Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the financial institution child. Every FinInstnId accessor passes this same name to
     * the store, so both the namespace and the local name must match the XML exactly or lookups
     * find nothing.
     */
    private static final javax.xml.namespace.QName FININSTNID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "FinInstnId");
    /**
     * Key for the branch child, shared by its getter, setter, adder, presence test and unset.
     */
    private static final javax.xml.namespace.QName BRNCHID$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.053.001.02", "BrnchId");
    
    
    /**
     * Gets the "FinInstnId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.FinancialInstitutionIdentification7 getFinInstnId()
    {
        // All access goes through the monitor that guards the whole XML tree, so a read here
        // cannot interleave with another thread changing the same document.
        synchronized (monitor())
        {
            // Fails at once if this object has been cut off from its document, before the store is
            // touched.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.FinancialInstitutionIdentification7 target = null;
            // Index 0 reads only the first FinInstnId child; if addNewFinInstnId was called twice,
            // the second child is never seen here.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.FinancialInstitutionIdentification7)get_store().find_element_user(FININSTNID$0, 0);
            // A missing child gives null, not an exception, so callers must check for null before
            // going deeper.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "FinInstnId" element
     */
    public void setFinInstnId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.FinancialInstitutionIdentification7 finInstnId)
    {
        // Uses the base-class helper in singleton mode: index 0 is written and the element is
        // created when missing. Calling it twice therefore still leaves one FinInstnId. Locking
        // happens in the helper, not in this method.
        generatedSetterHelperImpl(finInstnId, FININSTNID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "FinInstnId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.FinancialInstitutionIdentification7 addNewFinInstnId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.FinancialInstitutionIdentification7 target = null;
            // Unlike the setter, this always adds another element, even when one already exists.
            // The empty object it returns is live, so filling in its fields writes straight into
            // this document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.FinancialInstitutionIdentification7)get_store().add_element_user(FININSTNID$0);
            return target;
        }
    }
    
    /**
     * Gets the "BrnchId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchData2 getBrnchId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchData2 target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchData2)get_store().find_element_user(BRNCHID$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "BrnchId" element
     */
    public boolean isSetBrnchId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as one or more BrnchId elements exist: a count of 0 gives false, 1 or 2
            // give true.
            return get_store().count_elements(BRNCHID$2) != 0;
        }
    }
    
    /**
     * Sets the "BrnchId" element
     */
    public void setBrnchId(dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchData2 brnchId)
    {
        generatedSetterHelperImpl(brnchId, BRNCHID$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "BrnchId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchData2 addNewBrnchId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchData2 target = null;
            // Like addNewFinInstnId, this does not check for an existing branch, so calling it on
            // a filled object leaves two BrnchId children and getBrnchId keeps returning the
            // first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt053.v001_02.BranchData2)get_store().add_element_user(BRNCHID$2);
            return target;
        }
    }
    
    /**
     * Unsets the "BrnchId" element
     */
    public void unsetBrnchId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first BrnchId. Any extra ones added through addNewBrnchId stay in
            // place.
            get_store().remove_element(BRNCHID$2, 0);
        }
    }
}
