/*
 * An XML document type.
 * Localname: ExtensionVersionID
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionVersionIDDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one ExtensionVersionID(@urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2) element.
 *
 * This is a complex type.
 */
public class ExtensionVersionIDDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionVersionIDDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the schema type resolved by the XmlBeans type system and hands it to the superclass,
     * which binds this document to that type and its store.
     */
    public ExtensionVersionIDDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This qualified name is the only key the accessors use, so the namespace and the local name
     * must both match the ExtensionVersionID element exactly.
     */
    private static final javax.xml.namespace.QName EXTENSIONVERSIONID$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2", "ExtensionVersionID");
    
    
    /**
     * Gets the "ExtensionVersionID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionVersionIDType getExtensionVersionID()
    {
        // Locking on monitor() keeps this read consistent with other threads that use the same
        // document store.
        synchronized (monitor())
        {
            // Fails at once if this object has been detached from its document, before any lookup.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionVersionIDType target = null;
            // Finds the first ExtensionVersionID child at index 0; with no such child the method
            // returns null, which callers must handle.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionVersionIDType)get_store().find_element_user(EXTENSIONVERSIONID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ExtensionVersionID" element
     */
    public void setExtensionVersionID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionVersionIDType extensionVersionID)
    {
        // Singleton mode replaces the existing child at index 0, or adds one when none exists, so
        // at most one ExtensionVersionID results from this setter.
        generatedSetterHelperImpl(extensionVersionID, EXTENSIONVERSIONID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ExtensionVersionID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionVersionIDType addNewExtensionVersionID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionVersionIDType target = null;
            // Appends unconditionally, so calling this after the element already exists leaves two
            // ExtensionVersionID children, while the setter would have reused the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionVersionIDType)get_store().add_element_user(EXTENSIONVERSIONID$0);
            return target;
        }
    }
}
