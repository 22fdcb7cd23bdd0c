/*
 * An XML document type.
 * Localname: PartyLegalEntity
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one PartyLegalEntity(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class PartyLegalEntityDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityDocument
{
    /**
     * Serialization version for this generated type; it stays fixed at 1.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * XMLBeans builds instances through this constructor and passes the schema type of the
     * PartyLegalEntity document, which the base class keeps for its element lookups.
     */
    public PartyLegalEntityDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The qualified name of the single root child; the getter and the adder look the element up by
     * this name, and the setter passes it to its helper.
     */
    private static final javax.xml.namespace.QName PARTYLEGALENTITY$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "PartyLegalEntity");
    
    
    /**
     * Gets the "PartyLegalEntity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType getPartyLegalEntity()
    {
        // Locking the store's monitor keeps the lookup consistent with other threads editing the
        // same document, and check_orphaned stops the call if this object has been cut loose from
        // its tree.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType target = null;
            // Index 0 picks the first PartyLegalEntity child; if the document holds none, the
            // store returns null and so does this getter.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType)get_store().find_element_user(PARTYLEGALENTITY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PartyLegalEntity" element
     */
    public void setPartyLegalEntity(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType partyLegalEntity)
    {
        // The singleton setter kind makes the helper reuse the child at index 0, or create it when
        // absent, so repeated calls keep one element.
        generatedSetterHelperImpl(partyLegalEntity, PARTYLEGALENTITY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PartyLegalEntity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType addNewPartyLegalEntity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType target = null;
            // add_element_user always appends a new empty child after any existing one and returns
            // it for the caller to fill in.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyLegalEntityType)get_store().add_element_user(PARTYLEGALENTITY$0);
            return target;
        }
    }
}
