/*
 * An XML document type.
 * Localname: Address
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one Address(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class AddressDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressDocument
{
    /**
     * Fixed serialization version, so serialized instances stay compatible while the class layout
     * is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    public AddressDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The schema type passed in decides that the child found under the address name is built
        // as the address type.
        super(sType);
    }
    
    /**
     * Address lives in the aggregate-components namespace; its parts, handled by the address type,
     * mostly come from the basic-components namespace.
     */
    private static final javax.xml.namespace.QName ADDRESS$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "Address");
    
    
    /**
     * Gets the "Address" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType getAddress()
    {
        // Runs under the store's monitor so the lookup cannot interleave with writes to the same
        // tree.
        synchronized (monitor())
        {
            // Stops with an error if this document object has been detached.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType target = null;
            // Reads only the first address child and returns null when there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType)get_store().find_element_user(ADDRESS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Address" element
     */
    public void setAddress(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType address)
    {
        // Keeps the document to one address child by updating the first element or creating it
        // when missing.
        generatedSetterHelperImpl(address, ADDRESS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Address" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType addNewAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType target = null;
            // Adds another empty address child each time, even if one exists; fill in the returned
            // object to populate it.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType)get_store().add_element_user(ADDRESS$0);
            return target;
        }
    }
}
