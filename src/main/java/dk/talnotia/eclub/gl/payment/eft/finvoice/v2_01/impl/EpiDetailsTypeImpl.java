/*
 * XML Type:  EpiDetailsType
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.impl;
/**
 * An XML EpiDetailsType(@).
 *
 * This is a complex type.
 */
public class EpiDetailsTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiDetailsType
{
    /**
     * Pinned serialization version for this complex type.
     */
    private static final long serialVersionUID = 1L;
    
    public EpiDetailsTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Child elements are kept in the store of the complex-content base and reached through
        // get_store().
        super(sType);
    }
    
    /**
     * Unqualified names of the three complex children; each accessor group uses one of them as its
     * key.
     */
    private static final javax.xml.namespace.QName EPIIDENTIFICATIONDETAILS$0 = 
        new javax.xml.namespace.QName("", "EpiIdentificationDetails");
    private static final javax.xml.namespace.QName EPIPARTYDETAILS$2 = 
        new javax.xml.namespace.QName("", "EpiPartyDetails");
    private static final javax.xml.namespace.QName EPIPAYMENTINSTRUCTIONDETAILS$4 = 
        new javax.xml.namespace.QName("", "EpiPaymentInstructionDetails");
    
    
    /**
     * Gets the "EpiIdentificationDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType getEpiIdentificationDetails()
    {
        // All three children follow one pattern: a getter that returns the first occurrence or
        // null, a setter through the base helper, and addNew, with no isSet or unset.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType target = null;
            // Index 0 reads the first occurrence only.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType)get_store().find_element_user(EPIIDENTIFICATIONDETAILS$0, 0);
            // Null when the element is absent, so callers must check it before navigating further.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EpiIdentificationDetails" element
     */
    public void setEpiIdentificationDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType epiIdentificationDetails)
    {
        // The singleton-mode base helper replaces the element at index 0 or creates it when
        // missing, with locking and the orphan check done inside the helper.
        generatedSetterHelperImpl(epiIdentificationDetails, EPIIDENTIFICATIONDETAILS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EpiIdentificationDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType addNewEpiIdentificationDetails()
    {
        // Appends unconditionally, so a second call adds a sibling while the getter keeps
        // returning the first; use this only to create the element once.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType target = null;
            // The returned object is empty and attached to the document; callers fill it in place.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiIdentificationDetailsType)get_store().add_element_user(EPIIDENTIFICATIONDETAILS$0);
            return target;
        }
    }
    
    /**
     * Gets the "EpiPartyDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPartyDetailsType getEpiPartyDetails()
    {
        // Returns the first EpiPartyDetails child, or null when there is none.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPartyDetailsType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPartyDetailsType)get_store().find_element_user(EPIPARTYDETAILS$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EpiPartyDetails" element
     */
    public void setEpiPartyDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPartyDetailsType epiPartyDetails)
    {
        // Replaces or creates the single EpiPartyDetails element through the base helper.
        generatedSetterHelperImpl(epiPartyDetails, EPIPARTYDETAILS$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EpiPartyDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPartyDetailsType addNewEpiPartyDetails()
    {
        // Appends a new empty EpiPartyDetails even when one exists; call it only when the element
        // is absent.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPartyDetailsType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPartyDetailsType)get_store().add_element_user(EPIPARTYDETAILS$2);
            return target;
        }
    }
    
    /**
     * Gets the "EpiPaymentInstructionDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType getEpiPaymentInstructionDetails()
    {
        // Returns the first EpiPaymentInstructionDetails child, or null when there is none.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType)get_store().find_element_user(EPIPAYMENTINSTRUCTIONDETAILS$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EpiPaymentInstructionDetails" element
     */
    public void setEpiPaymentInstructionDetails(dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType epiPaymentInstructionDetails)
    {
        // Replaces or creates the element at index 0 through the singleton-mode helper.
        generatedSetterHelperImpl(epiPaymentInstructionDetails, EPIPAYMENTINSTRUCTIONDETAILS$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EpiPaymentInstructionDetails" element
     */
    public dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType addNewEpiPaymentInstructionDetails()
    {
        // Always appends, so a second call creates a sibling that
        // getEpiPaymentInstructionDetails() never returns.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType target = null;
            // The new element is empty; callers populate it through the returned object.
            target = (dk.talnotia.eclub.gl.payment.eft.finvoice.v2_01.EpiPaymentInstructionDetailsType)get_store().add_element_user(EPIPAYMENTINSTRUCTIONDETAILS$4);
            return target;
        }
    }
}
