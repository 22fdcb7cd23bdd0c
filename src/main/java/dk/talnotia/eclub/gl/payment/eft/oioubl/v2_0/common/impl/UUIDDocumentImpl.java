/*
 * An XML document type.
 * Localname: UUID
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one UUID(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class UUIDDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * sType is passed to the superclass, which ties this object to the schema type of the content
     * it wraps.
     */
    public UUIDDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the root element this document holds; every accessor in this class finds the element
     * by it.
     */
    private static final javax.xml.namespace.QName UUID$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "UUID");
    
    
    /**
     * Gets the "UUID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType getUUID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType target = null;
            // Only the child at index 0 is read; when the document has none the method returns
            // null rather than throwing.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType)get_store().find_element_user(UUID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "UUID" element
     */
    public void setUUID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType uuid)
    {
        // The singleton kind points the helper at index 0, filling the existing element there or
        // creating it when the document is empty.
        generatedSetterHelperImpl(uuid, UUID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UUID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType addNewUUID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType target = null;
            // The new element is appended empty, so its value must be set through the returned
            // object before it carries any text.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UUIDType)get_store().add_element_user(UUID$0);
            return target;
        }
    }
}
