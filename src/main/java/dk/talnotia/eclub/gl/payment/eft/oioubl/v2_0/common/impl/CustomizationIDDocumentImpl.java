/*
 * An XML document type.
 * Localname: CustomizationID
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomizationIDDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one CustomizationID(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class CustomizationIDDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomizationIDDocument
{
    /**
     * Fixed serialization version; Java does not recompute it from the class shape, so field
     * changes leave it unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    public CustomizationIDDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Hands the schema type to the complex-content base, which owns the backing store that
        // every accessor below reaches through get_store().
        super(sType);
    }
    
    /**
     * Qualified name of the only child this document holds; all three accessors look the element
     * up by it, so namespace and local name must match the XML exactly.
     */
    private static final javax.xml.namespace.QName CUSTOMIZATIONID$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "CustomizationID");
    
    
    /**
     * Gets the "CustomizationID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomizationIDType getCustomizationID()
    {
        // Locks the monitor shared by the whole XML tree so the lookup cannot interleave with
        // another thread changing the same document.
        synchronized (monitor())
        {
            // Throws when this object has been cut off from its XML tree instead of reading from a
            // detached store.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomizationIDType target = null;
            // Index 0 selects the first CustomizationID child; the returned object is backed by
            // the store, so edits through it change this document.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomizationIDType)get_store().find_element_user(CUSTOMIZATIONID$0, 0);
            // With no child present the caller gets null rather than a new element;
            // addNewCustomizationID is the way to create one.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CustomizationID" element
     */
    public void setCustomizationID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomizationIDType customizationID)
    {
        // The singleton kind works on child 0 only, creating it when absent and otherwise reusing
        // it, so repeated calls never add a second element.
        generatedSetterHelperImpl(customizationID, CUSTOMIZATIONID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CustomizationID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomizationIDType addNewCustomizationID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomizationIDType target = null;
            // Always appends, so calling this when a CustomizationID already exists leaves two
            // children, unlike setCustomizationID.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CustomizationIDType)get_store().add_element_user(CUSTOMIZATIONID$0);
            return target;
        }
    }
}
