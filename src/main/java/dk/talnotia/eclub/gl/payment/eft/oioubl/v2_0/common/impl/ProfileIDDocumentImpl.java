/*
 * An XML document type.
 * Localname: ProfileID
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ProfileIDDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one ProfileID(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class ProfileIDDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ProfileIDDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The XMLBeans type system calls this with the schema type of the ProfileID document, and the
     * base class keeps that type to resolve the element's schema.
     */
    public ProfileIDDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Names the single child element in the CommonBasicComponents-2 namespace. Look-ups and
     * inserts match on both namespace and local name, so a ProfileID in another namespace is never
     * found.
     */
    private static final javax.xml.namespace.QName PROFILEID$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "ProfileID");
    
    
    /**
     * Gets the "ProfileID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ProfileIDType getProfileID()
    {
        // The read runs under the store's shared monitor. check_orphaned throws if this document
        // object has been detached from its tree, before the store is touched.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ProfileIDType target = null;
            // Index 0 selects the first ProfileID child. When the document has none, the store
            // gives null and the method returns it unchanged.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ProfileIDType)get_store().find_element_user(PROFILEID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ProfileID" element
     */
    public void setProfileID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ProfileIDType profileID)
    {
        // Singleton mode writes into the ProfileID at index 0 if one exists and creates it
        // otherwise, so repeated calls never leave a second ProfileID.
        generatedSetterHelperImpl(profileID, PROFILEID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ProfileID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ProfileIDType addNewProfileID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ProfileIDType target = null;
            // This always appends, even when a ProfileID is already present, so calling it on a
            // filled document leaves two children. The new element holds no value until one is set
            // on it.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ProfileIDType)get_store().add_element_user(PROFILEID$0);
            return target;
        }
    }
}
