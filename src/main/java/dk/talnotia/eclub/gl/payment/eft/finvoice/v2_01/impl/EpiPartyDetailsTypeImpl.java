/*
 * XML Type:  EpiPartyDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPartyDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML EpiPartyDetailsType(@).
 *
 * This is a complex type.
 */
public class EpiPartyDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPartyDetailsType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type supplied by the XmlBeans runtime; both child elements are reached
     * through the store the base class keeps.
     */
    public EpiPartyDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both party-detail children are matched by local name in no namespace; qualified elements
     * with these names are not found.
     */
    private static final javax.xml.namespace.QName EPIBFIPARTYDETAILS$0 = 
        new javax.xml.namespace.QName("", "EpiBfiPartyDetails");
    private static final javax.xml.namespace.QName EPIBENEFICIARYPARTYDETAILS$2 = 
        new javax.xml.namespace.QName("", "EpiBeneficiaryPartyDetails");
    
    
    /**
     * Gets the "EpiBfiPartyDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBfiPartyDetailsType getEpiBfiPartyDetails()
    {
        // Reads run under the store's monitor and after the orphan check, like every other locked
        // accessor in these bindings.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBfiPartyDetailsType target = null;
            // Returns the first EpiBfiPartyDetails child, or null when there is none. No isSet
            // method exists, so the null check is the presence test.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBfiPartyDetailsType)get_store().find_element_user(EPIBFIPARTYDETAILS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EpiBfiPartyDetails" element
     */
    public void setEpiBfiPartyDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBfiPartyDetailsType epiBfiPartyDetails)
    {
        // The singleton helper overwrites the existing first element or creates one. This method
        // takes no monitor lock and does no orphan check itself.
        generatedSetterHelperImpl(epiBfiPartyDetails, EPIBFIPARTYDETAILS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EpiBfiPartyDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBfiPartyDetailsType addNewEpiBfiPartyDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBfiPartyDetailsType target = null;
            // Appends unconditionally: calling this when an EpiBfiPartyDetails already exists
            // leaves two of them, and the getter still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBfiPartyDetailsType)get_store().add_element_user(EPIBFIPARTYDETAILS$0);
            return target;
        }
    }
    
    /**
     * Gets the "EpiBeneficiaryPartyDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType getEpiBeneficiaryPartyDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType target = null;
            // First EpiBeneficiaryPartyDetails child, or null when absent.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType)get_store().find_element_user(EPIBENEFICIARYPARTYDETAILS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EpiBeneficiaryPartyDetails" element
     */
    public void setEpiBeneficiaryPartyDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType epiBeneficiaryPartyDetails)
    {
        // Same singleton replacement as for EpiBfiPartyDetails, again without a lock or orphan
        // check in this method.
        generatedSetterHelperImpl(epiBeneficiaryPartyDetails, EPIBENEFICIARYPARTYDETAILS$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EpiBeneficiaryPartyDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType addNewEpiBeneficiaryPartyDetails()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType target = null;
            // Also appends even if the element already exists, so new details are usually filled
            // through the returned object only when the getter returned null.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiBeneficiaryPartyDetailsType)get_store().add_element_user(EPIBENEFICIARYPARTYDETAILS$2);
            return target;
        }
    }
}
