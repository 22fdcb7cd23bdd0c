/*
 * An XML document type.
 * Localname: ExtensionReason
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one ExtensionReason(@urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2) element.
 *
 * This is a complex type.
 */
public class ExtensionReasonDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type the XmlBeans type system resolved for this document; the superclass
     * binds the instance to that type and to its backing store.
     */
    public ExtensionReasonDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup and insert in this class goes through this name, so both the namespace and the
     * local name must match the XML exactly or the element is not found.
     */
    private static final javax.xml.namespace.QName EXTENSIONREASON$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2", "ExtensionReason");
    
    
    /**
     * Gets the "ExtensionReason" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonType getExtensionReason()
    {
        // Holding the lock from monitor() keeps the orphan check, lookup and cast together against
        // other threads working on the same document.
        synchronized (monitor())
        {
            // Fails before the store is touched if this object has been removed from its document.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonType target = null;
            // Index 0 selects the first ExtensionReason child; when there is none the method
            // returns null, so callers must check before using the result.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonType)get_store().find_element_user(EXTENSIONREASON$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ExtensionReason" element
     */
    public void setExtensionReason(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonType extensionReason)
    {
        // The singleton kind replaces the child at index 0, or creates it when absent, so calling
        // this twice still leaves exactly one ExtensionReason element.
        generatedSetterHelperImpl(extensionReason, EXTENSIONREASON$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ExtensionReason" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonType addNewExtensionReason()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonType target = null;
            // Always appends a new empty child, even when one already exists, whereas the setter
            // reuses index 0; two calls therefore give two ExtensionReason elements.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonType)get_store().add_element_user(EXTENSIONREASON$0);
            return target;
        }
    }
}
