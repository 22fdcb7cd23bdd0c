/*
 * An XML document type.
 * Localname: PartyName
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one PartyName(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class PartyNameDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameDocument
{
    /**
     * A fixed serialization version identifier for this class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The SchemaType passed in is handed to the base class, which governs what this document may
     * contain.
     */
    public PartyNameDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Accessors match PartyName by both the namespace URI and the local name, so a mismatch in
     * either makes getPartyName return null.
     */
    private static final javax.xml.namespace.QName PARTYNAME$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "PartyName");
    
    
    /**
     * Gets the "PartyName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType getPartyName()
    {
        // Synchronizing on the shared store monitor keeps this lookup from overlapping writes on
        // the same document.
        synchronized (monitor())
        {
            // Throws when this document object no longer belongs to a live store.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType target = null;
            // Reads the first PartyName only; it yields null when the document has none.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType)get_store().find_element_user(PARTYNAME$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PartyName" element
     */
    public void setPartyName(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType partyName)
    {
        // Overwrites the PartyName at index 0, creating it if it is missing, so the document keeps
        // one PartyName across repeated calls.
        generatedSetterHelperImpl(partyName, PARTYNAME$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PartyName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType addNewPartyName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType target = null;
            // Adds a new empty PartyName even when one exists. After two calls there are two, and
            // the getter still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyNameType)get_store().add_element_user(PARTYNAME$0);
            return target;
        }
    }
}
