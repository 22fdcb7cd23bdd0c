/*
 * An XML document type.
 * Localname: ExtensionAgencyURI
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyURIDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one ExtensionAgencyURI(@urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2) element.
 *
 * This is a complex type.
 */
public class ExtensionAgencyURIDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyURIDocument
{
    /**
     * Serialization version for this value class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type from the type system; the new document starts without an
     * ExtensionAgencyURI child.
     */
    public ExtensionAgencyURIDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup key for the one child element, qualified by the UBL common-extension namespace; the
     * getter, setter and add method all depend on it.
     */
    private static final javax.xml.namespace.QName EXTENSIONAGENCYURI$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2", "ExtensionAgencyURI");
    
    
    /**
     * Gets the "ExtensionAgencyURI" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyURIType getExtensionAgencyURI()
    {
        // Locks on the monitor shared by the whole tree before touching the store.
        synchronized (monitor())
        {
            // Rejects use of an object that is no longer attached to its document.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyURIType target = null;
            // Takes the first ExtensionAgencyURI child at index 0; null comes back when the
            // document holds none.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyURIType)get_store().find_element_user(EXTENSIONAGENCYURI$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ExtensionAgencyURI" element
     */
    public void setExtensionAgencyURI(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyURIType extensionAgencyURI)
    {
        // Singleton setter kind: the first child is reused when present and created otherwise, so
        // repeated calls keep exactly one element.
        generatedSetterHelperImpl(extensionAgencyURI, EXTENSIONAGENCYURI$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ExtensionAgencyURI" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyURIType addNewExtensionAgencyURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyURIType target = null;
            // Always appends a fresh empty element, even if one exists already; the getter then
            // still reports the earlier, first one.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyURIType)get_store().add_element_user(EXTENSIONAGENCYURI$0);
            return target;
        }
    }
}
