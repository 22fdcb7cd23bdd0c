/*
 * An XML document type.
 * Localname: ExtensionURI
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionURIDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one ExtensionURI(@urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2) element.
 *
 * This is a complex type.
 */
public class ExtensionURIDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionURIDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type resolved by the XmlBeans type system; the superclass ties this
     * instance to that type and to the document store.
     */
    public ExtensionURIDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace and local name both take part in matching, so any change here makes the accessors
     * below stop finding existing ExtensionURI elements.
     */
    private static final javax.xml.namespace.QName EXTENSIONURI$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2", "ExtensionURI");
    
    
    /**
     * Gets the "ExtensionURI" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionURIType getExtensionURI()
    {
        // Synchronizing on monitor() serializes this read with other threads that share the same
        // underlying document.
        synchronized (monitor())
        {
            // Raises an error up front if this object no longer belongs to a document.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionURIType target = null;
            // Looks only at the first ExtensionURI child (index 0) and yields null when the
            // document has none.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionURIType)get_store().find_element_user(EXTENSIONURI$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ExtensionURI" element
     */
    public void setExtensionURI(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionURIType extensionURI)
    {
        // Singleton mode overwrites the element at index 0 or adds it when missing, so the
        // document never gains a second ExtensionURI through this setter.
        generatedSetterHelperImpl(extensionURI, EXTENSIONURI$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ExtensionURI" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionURIType addNewExtensionURI()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionURIType target = null;
            // Unlike the setter, this always appends, so calling it when an ExtensionURI already
            // exists produces two of them.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionURIType)get_store().add_element_user(EXTENSIONURI$0);
            return target;
        }
    }
}
