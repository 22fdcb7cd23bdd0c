/*
 * An XML document type.
 * Localname: UBLExtension
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one UBLExtension(@urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2) element.
 *
 * This is a complex type.
 */
public class UBLExtensionDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by the XmlBeans type system with the schema type of the UBLExtension document, not by
     * application code; the element content itself lives in the store that the base class
     * attaches.
     */
    public UBLExtensionDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Lookup key for the single root child; the store matches both namespace and local name, so a
     * UBLExtension element in any other namespace is not found by these accessors.
     */
    private static final javax.xml.namespace.QName UBLEXTENSION$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2", "UBLExtension");
    
    
    /**
     * Gets the "UBLExtension" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType getUBLExtension()
    {
        // Locks the monitor shared by the whole XML tree, so that reads and writes made through
        // other objects on the same tree do not interleave with this one.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its tree, for example after its element
            // was removed, before the store is touched.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType target = null;
            // Index 0 selects the first matching child; when there is none the store returns null,
            // and the method passes that null on to the caller.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType)get_store().find_element_user(UBLEXTENSION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "UBLExtension" element
     */
    public void setUBLExtension(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType ublExtension)
    {
        // Singleton mode makes the helper reuse the element at index 0, creating it when absent,
        // and replace that element's content with the given value.
        generatedSetterHelperImpl(ublExtension, UBLEXTENSION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UBLExtension" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType addNewUBLExtension()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType target = null;
            // Adds another UBLExtension after any existing one, so calling this when one is
            // already present leaves two root children, while setUBLExtension overwrites the
            // first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLExtensionType)get_store().add_element_user(UBLEXTENSION$0);
            return target;
        }
    }
}
