/*
 * An XML document type.
 * Localname: RegistrationAddress
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.RegistrationAddressDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one RegistrationAddress(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class RegistrationAddressDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.RegistrationAddressDocument
{
    /**
     * Wraps a document whose root is one RegistrationAddress element, typed as AddressType. Each
     * accessor locks the store's monitor and calls check_orphaned before touching the tree. It
     * then finds, sets or appends the child by its qualified name: the getter reads the first
     * match, the setter targets position 0, and addNew appends.
     */
    private static final long serialVersionUID = 1L;
    
    public RegistrationAddressDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Matched by namespace and local name together.
     */
    private static final javax.xml.namespace.QName REGISTRATIONADDRESS$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "RegistrationAddress");
    
    
    /**
     * Gets the "RegistrationAddress" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType getRegistrationAddress()
    {
        synchronized (monitor())
        {
            // Fails fast when this object has been detached from its document, before any store
            // access.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType)get_store().find_element_user(REGISTRATIONADDRESS$0, 0);
            if (target == null)
            {
                // No child exists yet, as on a newly created document, so callers get null rather
                // than an empty address.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "RegistrationAddress" element
     */
    public void setRegistrationAddress(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType registrationAddress)
    {
        // The singleton kind works on index 0, so repeated calls keep a single child instead of
        // appending new ones.
        generatedSetterHelperImpl(registrationAddress, REGISTRATIONADDRESS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RegistrationAddress" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType addNewRegistrationAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType target = null;
            // Always appends. If a child already exists, a second one follows it, and
            // getRegistrationAddress still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType)get_store().add_element_user(REGISTRATIONADDRESS$0);
            return target;
        }
    }
}
