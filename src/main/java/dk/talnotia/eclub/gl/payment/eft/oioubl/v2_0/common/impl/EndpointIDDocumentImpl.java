/*
 * An XML document type.
 * Localname: EndpointID
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndpointIDDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one EndpointID(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class EndpointIDDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndpointIDDocument
{
    /**
     * Fixed at 1 so serialized instances keep the same identity across rebuilds.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives its schema type from the XMLBeans type system; content is kept in the base class's
     * store.
     */
    public EndpointIDDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name behind every EndpointID lookup and insert below; a namespace mismatch would make the
     * getter return null for a present element.
     */
    private static final javax.xml.namespace.QName ENDPOINTID$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "EndpointID");
    
    
    /**
     * Gets the "EndpointID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndpointIDType getEndpointID()
    {
        // Uses the monitor shared by the whole store, so this read is ordered with writes from
        // other wrappers of the same document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndpointIDType target = null;
            // Index 0 returns the first EndpointID child as a live object; editing its attributes
            // edits the document.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndpointIDType)get_store().find_element_user(ENDPOINTID$0, 0);
            // Gives null when the document has no EndpointID child yet.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EndpointID" element
     */
    public void setEndpointID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndpointIDType endpointID)
    {
        // Writes the value into the first EndpointID child, creating it if missing, so the
        // document keeps one such element; the helper locks on its own.
        generatedSetterHelperImpl(endpointID, ENDPOINTID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EndpointID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndpointIDType addNewEndpointID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndpointIDType target = null;
            // Always adds a fresh empty EndpointID, even if one already exists; getEndpointID then
            // still returns the earlier, first child.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndpointIDType)get_store().add_element_user(ENDPOINTID$0);
            return target;
        }
    }
}
