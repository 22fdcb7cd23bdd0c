/*
 * An XML document type.
 * Localname: RegistrationName
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.RegistrationNameDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one RegistrationName(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class RegistrationNameDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.RegistrationNameDocument
{
    /**
     * Wraps a document holding one RegistrationName element of type RegistrationNameType. All
     * three accessors take the store's monitor as a lock and first reject a detached object. Reads
     * take the first child with this qualified name, the setter works on index 0 through the base
     * helper, and addNew appends a fresh empty child.
     */
    private static final long serialVersionUID = 1L;
    
    public RegistrationNameDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both namespace and local name must match, so a RegistrationName from another namespace is
     * ignored.
     */
    private static final javax.xml.namespace.QName REGISTRATIONNAME$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "RegistrationName");
    
    
    /**
     * Gets the "RegistrationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.RegistrationNameType getRegistrationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.RegistrationNameType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.RegistrationNameType)get_store().find_element_user(REGISTRATIONNAME$0, 0);
            if (target == null)
            {
                // Null signals that the element is absent; the method never creates it on read.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "RegistrationName" element
     */
    public void setRegistrationName(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.RegistrationNameType registrationName)
    {
        // Targets the child at index 0 under the singleton kind, so a document set twice still
        // holds one RegistrationName.
        generatedSetterHelperImpl(registrationName, REGISTRATIONNAME$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "RegistrationName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.RegistrationNameType addNewRegistrationName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.RegistrationNameType target = null;
            // Adds without removing existing children. On a document that already has one, the new
            // child becomes the second and the getter ignores it.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.RegistrationNameType)get_store().add_element_user(REGISTRATIONNAME$0);
            return target;
        }
    }
}
