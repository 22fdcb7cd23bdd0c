/*
 * An XML document type.
 * Localname: UBLExtensions
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionsDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one UBLExtensions(@urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2) element.
 *
 * This is a complex type.
 */
public class UBLExtensionsDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionsDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by the XmlBeans type system with the schema type of the UBLExtensions document; the
     * root child is kept in the store the base class attaches.
     */
    public UBLExtensionsDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the single UBLExtensions root element, matched on both namespace and local name when
     * the store searches its children.
     */
    private static final javax.xml.namespace.QName UBLEXTENSIONS$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2", "UBLExtensions");
    
    
    /**
     * Gets the "UBLExtensions" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionsType getUBLExtensions()
    {
        // Takes the monitor shared by the whole tree, so this read cannot interleave with a write
        // made through another object on the same document.
        synchronized (monitor())
        {
            // Throws if this document object has been detached from its tree, stopping any access
            // to a store it no longer belongs to.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionsType target = null;
            // The store returns the first UBLExtensions child as a live object, or null when the
            // document has no root element yet.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionsType)get_store().find_element_user(UBLEXTENSIONS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "UBLExtensions" element
     */
    public void setUBLExtensions(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionsType ublExtensions)
    {
        // Singleton mode overwrites the existing root element's content or creates the root when
        // absent, so the document keeps one UBLExtensions child.
        generatedSetterHelperImpl(ublExtensions, UBLEXTENSIONS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UBLExtensions" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionsType addNewUBLExtensions()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionsType target = null;
            // Adds another UBLExtensions after any existing one; calling it on a document that
            // already has a root leaves two, whereas setUBLExtensions overwrites the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionsType)get_store().add_element_user(UBLEXTENSIONS$0);
            return target;
        }
    }
}
