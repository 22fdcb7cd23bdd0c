/*
 * An XML document type.
 * Localname: PartyIdentification
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one PartyIdentification(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class PartyIdentificationDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationDocument
{
    /**
     * A fixed serialization version, so the serialized form keeps the same identifier while this
     * value stays unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The given SchemaType goes straight to the base class, which ties this instance's content
     * rules to it.
     */
    public PartyIdentificationDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The PartyIdentification child is matched by namespace and local name together; an element
     * with the same local name in another namespace is not found.
     */
    private static final javax.xml.namespace.QName PARTYIDENTIFICATION$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "PartyIdentification");
    
    
    /**
     * Gets the "PartyIdentification" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType getPartyIdentification()
    {
        // Every read and write synchronizes on the monitor of the underlying store, so all objects
        // over one document share a single lock.
        synchronized (monitor())
        {
            // Fails fast when this object has been removed from its document, because the store
            // behind it is no longer valid.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType target = null;
            // Only index 0 is read: the first PartyIdentification, or null when the document has
            // none.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType)get_store().find_element_user(PARTYIDENTIFICATION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PartyIdentification" element
     */
    public void setPartyIdentification(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType partyIdentification)
    {
        // Replaces the content of the first PartyIdentification, or creates it when missing; a
        // second call does not add another element.
        generatedSetterHelperImpl(partyIdentification, PARTYIDENTIFICATION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PartyIdentification" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType addNewPartyIdentification()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType target = null;
            // Always adds a new empty element at the end of the existing ones. If one is already
            // present, the document then holds two, and the getter returns only the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyIdentificationType)get_store().add_element_user(PARTYIDENTIFICATION$0);
            return target;
        }
    }
}
