/*
 * An XML document type.
 * Localname: ExtensionAgencyID
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyIDDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one ExtensionAgencyID(@urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2) element.
 *
 * This is a complex type.
 */
public class ExtensionAgencyIDDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyIDDocument
{
    /**
     * Fixed serial version for this class; Java serialization rejects previously serialized
     * instances if this value changes.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type that the XmlBeans runtime resolved for this document and hands it
     * to the complex-content base class.
     */
    public ExtensionAgencyIDDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the single child element; every accessor below matches children by this
     * namespace plus local name, so an ExtensionAgencyID in any other namespace is ignored.
     */
    private static final javax.xml.namespace.QName EXTENSIONAGENCYID$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2", "ExtensionAgencyID");
    
    
    /**
     * Gets the "ExtensionAgencyID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyIDType getExtensionAgencyID()
    {
        // The monitor is shared by the whole XML store, so this lock serializes access across the
        // tree, not just this object.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its store, for example after its
            // element was removed from the tree.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyIDType target = null;
            // Index 0 picks the first matching child; the store yields null when the document
            // holds no ExtensionAgencyID element.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyIDType)get_store().find_element_user(EXTENSIONAGENCYID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ExtensionAgencyID" element
     */
    public void setExtensionAgencyID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyIDType extensionAgencyID)
    {
        // Singleton mode reuses the first ExtensionAgencyID child or creates one, then copies the
        // argument's contents into it rather than attaching the argument object itself.
        generatedSetterHelperImpl(extensionAgencyID, EXTENSIONAGENCYID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ExtensionAgencyID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyIDType addNewExtensionAgencyID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyIDType target = null;
            // Always appends, even when a child already exists; calling this twice leaves two
            // elements, and getExtensionAgencyID still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyIDType)get_store().add_element_user(EXTENSIONAGENCYID$0);
            // The returned object is live in the store, so values set on it are written straight
            // into the document.
            return target;
        }
    }
}
