/*
 * An XML document type.
 * Localname: PartyTaxScheme
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one PartyTaxScheme(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class PartyTaxSchemeDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The XMLBeans type system calls this constructor with the schema type for the PartyTaxScheme
     * document, and super binds this instance to that type for later type checks and validation.
     */
    public PartyTaxSchemeDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every store call in this class uses this QName as its key, so the namespace URI and the
     * local name must match the XML exactly; if they differ, find_element_user sees no child and
     * the getter returns null.
     */
    private static final javax.xml.namespace.QName PARTYTAXSCHEME$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "PartyTaxScheme");
    
    
    /**
     * Gets the "PartyTaxScheme" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType getPartyTaxScheme()
    {
        // Takes the monitor shared by the whole XML tree this object belongs to, so this lookup
        // cannot run while another locked accessor on the same document is changing it.
        synchronized (monitor())
        {
            // Throws if this object has been removed from its document, so a stale reference fails
            // at once instead of reading a detached subtree.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType target = null;
            // Index 0 selects the first PartyTaxScheme child, since the document holds one; an
            // absent child comes back as null rather than as an exception.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType)get_store().find_element_user(PARTYTAXSCHEME$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PartyTaxScheme" element
     */
    public void setPartyTaxScheme(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType partyTaxScheme)
    {
        // Singleton mode writes into the first PartyTaxScheme child and creates it when none
        // exists, so repeated calls replace its content and never add a second child; the helper
        // takes the monitor itself, which is why there is no synchronized block here.
        generatedSetterHelperImpl(partyTaxScheme, PARTYTAXSCHEME$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PartyTaxScheme" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType addNewPartyTaxScheme()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType target = null;
            // Always appends, even when a PartyTaxScheme child already exists; in that case
            // getPartyTaxScheme keeps returning the older first child, not this one.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyTaxSchemeType)get_store().add_element_user(PARTYTAXSCHEME$0);
            return target;
        }
    }
}
