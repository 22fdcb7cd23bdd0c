/*
 * An XML document type.
 * Localname: PostalAddress
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PostalAddressDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one PostalAddress(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class PostalAddressDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PostalAddressDocument
{
    /**
     * Fixed serialization version; changing it breaks deserialization of instances serialized
     * earlier.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Only forwards the schema type; the child element lives in the store inherited from
     * XmlComplexContentImpl.
     */
    public PostalAddressDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The name is qualified with the CommonAggregateComponents namespace, so only a PostalAddress
     * element in that namespace matches.
     */
    private static final javax.xml.namespace.QName POSTALADDRESS$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "PostalAddress");
    
    
    /**
     * Gets the "PostalAddress" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType getPostalAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType target = null;
            // Reads the PostalAddress child at index 0 and returns null when the document holds
            // none.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType)get_store().find_element_user(POSTALADDRESS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PostalAddress" element
     */
    public void setPostalAddress(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType postalAddress)
    {
        // Runs the library setter helper in singleton mode at index 0, so the value goes into the
        // one PostalAddress child rather than being appended.
        generatedSetterHelperImpl(postalAddress, POSTALADDRESS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PostalAddress" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType addNewPostalAddress()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType target = null;
            // Always adds a new PostalAddress element, even when one already exists;
            // getPostalAddress and setPostalAddress keep working on index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType)get_store().add_element_user(POSTALADDRESS$0);
            return target;
        }
    }
}
