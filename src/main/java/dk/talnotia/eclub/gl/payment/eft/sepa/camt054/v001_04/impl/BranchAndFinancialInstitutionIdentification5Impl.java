/*
 * XML Type:  BranchAndFinancialInstitutionIdentification5
 * Namespace: urn:iso:std:iso:20022:tech:xsd:camt.054.001.04
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.impl;
/**
 * An XML BranchAndFinancialInstitutionIdentification5(@urn:iso:std:iso:20022:tech:xsd:camt.054.001.04).
 *
 * This is a complex type.
 */
public class BranchAndFinancialInstitutionIdentification5Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchAndFinancialInstitutionIdentification5
{
    /**
     * A fixed serial version keeps serialized instances loadable after recompiling, as long as the
     * class shape is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The XMLBeans type system calls this with the schema type the node stands for, and the
     * superclass stores it.
     */
    public BranchAndFinancialInstitutionIdentification5Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This qualified name is used for every FinInstnId lookup. A match needs both this namespace
     * and the local name, so a FinInstnId element in any other namespace is never found.
     */
    private static final javax.xml.namespace.QName FININSTNID$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "FinInstnId");
    private static final javax.xml.namespace.QName BRNCHID$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:camt.054.001.04", "BrnchId");
    
    
    /**
     * Gets the "FinInstnId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.FinancialInstitutionIdentification8 getFinInstnId()
    {
        // Store access runs under the document's shared monitor, so reads and writes on nodes of
        // the same document cannot interleave.
        synchronized (monitor())
        {
            // Stops before touching the store if this node has been detached from its document.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.FinancialInstitutionIdentification8 target = null;
            // Asks the store for the first FinInstnId child (index 0). When there is none the
            // store returns null, so an absent element gives null and is not created.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.FinancialInstitutionIdentification8)get_store().find_element_user(FININSTNID$0, 0);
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
    public void setFinInstnId(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.FinancialInstitutionIdentification8 finInstnId)
    {
        // The singleton helper works on the FinInstnId at index 0 and adds one if it is missing.
        // Repeated calls therefore keep a single element rather than appending new ones.
        generatedSetterHelperImpl(finInstnId, FININSTNID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "FinInstnId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.FinancialInstitutionIdentification8 addNewFinInstnId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.FinancialInstitutionIdentification8 target = null;
            // This always appends, even when a FinInstnId already exists. After a second call,
            // getFinInstnId still reads index 0 and so returns the earlier element. The returned
            // node is live, so filling it in changes the document.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.FinancialInstitutionIdentification8)get_store().add_element_user(FININSTNID$0);
            return target;
        }
    }
    
    /**
     * Gets the "BrnchId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchData2 getBrnchId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchData2 target = null;
            // This is the same index-0 lookup used for FinInstnId, applied to the optional
            // BrnchId. Null means the branch was never set or has been unset.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchData2)get_store().find_element_user(BRNCHID$2, 0);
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
            // Counts the BrnchId children: a count of 0 gives false, and 1 gives true.
            return get_store().count_elements(BRNCHID$2) != 0;
        }
    }
    
    /**
     * Sets the "BrnchId" element
     */
    public void setBrnchId(dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchData2 brnchId)
    {
        // Uses the same singleton helper as setFinInstnId, so at most the BrnchId at index 0 is
        // written.
        generatedSetterHelperImpl(brnchId, BRNCHID$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "BrnchId" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchData2 addNewBrnchId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchData2 target = null;
            // Like addNewFinInstnId, this appends unconditionally; call isSetBrnchId first to
            // avoid adding a second branch.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.camt054.v001_04.BranchData2)get_store().add_element_user(BRNCHID$2);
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
            // Removes the BrnchId at index 0 only. Check isSetBrnchId first when the element may
            // be absent.
            get_store().remove_element(BRNCHID$2, 0);
        }
    }
}
