/*
 * An XML document type.
 * Localname: Party
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one Party(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class PartyDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Takes the SchemaType for this element's type and passes it to the XmlBeans base class, which
     * uses it to decide what the instance may contain.
     */
    public PartyDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every accessor below finds its child by this name, and both the namespace URI and the local
     * name must match; if either changes, getParty returns null for existing documents.
     */
    private static final javax.xml.namespace.QName PARTY$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "Party");
    
    
    /**
     * Gets the "Party" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType getParty()
    {
        // Locking on the store's shared monitor keeps this read from running at the same time as
        // writes from other threads on the same document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, rather than reading from
            // a store it no longer belongs to.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType target = null;
            // Only the first Party child, at index 0, is looked up; later ones are ignored, and
            // null is returned when there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType)get_store().find_element_user(PARTY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Party" element
     */
    public void setParty(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType party)
    {
        // The singleton helper writes into the Party at index 0 and creates that element first if
        // it is absent, so calling this again replaces the first Party instead of adding another.
        generatedSetterHelperImpl(party, PARTY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Party" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType addNewParty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType target = null;
            // Appends after any existing Party without removing it. Calling this twice leaves two
            // Party children, and getParty still returns only the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType)get_store().add_element_user(PARTY$0);
            return target;
        }
    }
}
