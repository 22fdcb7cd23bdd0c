/*
 * An XML document type.
 * Localname: PostalZone
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PostalZoneDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one PostalZone(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class PostalZoneDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PostalZoneDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by the type system with the schema type for a document whose root is a single
     * PostalZone element; the superclass binds this instance to it.
     */
    public PostalZoneDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Store lookup key for the root element; namespace and local name must both match the XML
     * exactly, or getPostalZone finds nothing in a parsed document.
     */
    private static final javax.xml.namespace.QName POSTALZONE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "PostalZone");
    
    
    /**
     * Gets the "PostalZone" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PostalZoneType getPostalZone()
    {
        // All store access runs under the document's shared monitor, so the find and cast cannot
        // interleave with another thread editing the same tree.
        synchronized (monitor())
        {
            // Fails fast when this object has been detached from its document, before the store is
            // touched.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PostalZoneType target = null;
            // Index 0 selects the first PostalZone child; the store yields null when there is
            // none, and that null is passed straight back to the caller.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PostalZoneType)get_store().find_element_user(POSTALZONE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PostalZone" element
     */
    public void setPostalZone(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PostalZoneType postalZone)
    {
        // The singleton helper writes the value into the first PostalZone slot and creates the
        // element when absent, so repeated calls never add a second child.
        generatedSetterHelperImpl(postalZone, POSTALZONE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PostalZone" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PostalZoneType addNewPostalZone()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PostalZoneType target = null;
            // Always appends: on a document that already holds PostalZone this leaves two
            // children, and getPostalZone still returns only the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PostalZoneType)get_store().add_element_user(POSTALZONE$0);
            return target;
        }
    }
}
