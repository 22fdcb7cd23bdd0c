/*
 * XML Type:  SupplierPartyType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.SupplierPartyType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML SupplierPartyType(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2).
 *
 * This is a complex type.
 */
public class SupplierPartyTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.SupplierPartyType
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Only forwards the schema type to the complex-content base class; every accessor below reads
     * and writes through the store that base class provides.
     */
    public SupplierPartyTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the one child this type exposes. Every accessor matches children by this
     * exact namespace and local name, so a Party in any other namespace is never seen.
     */
    private static final javax.xml.namespace.QName PARTY$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "Party");
    
    
    /**
     * Gets the "Party" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType getParty()
    {
        // The shared monitor keeps this read consistent with other threads working on the same
        // document. check_orphaned then rejects use of an object that is no longer attached to its
        // store.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType target = null;
            // Index 0 selects the first matching child. When there is none, the store yields null
            // and that null is returned as is, so callers must test isSetParty or handle null.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType)get_store().find_element_user(PARTY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Party" element
     */
    public boolean isSetParty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any count above zero counts as set, including one or several Party children.
            return get_store().count_elements(PARTY$0) != 0;
        }
    }
    
    /**
     * Sets the "Party" element
     */
    public void setParty(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType party)
    {
        // No lock is taken here. The inherited helper is given the name, index 0 and the singleton
        // kind, so it acts on the first Party child and creates one when none exists.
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
            // Always appends a fresh child and never reuses an existing one. If a Party is already
            // present, two are left in the store.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PartyType)get_store().add_element_user(PARTY$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Party" element
     */
    public void unsetParty()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0; a second Party added through addNewParty stays.
            get_store().remove_element(PARTY$0, 0);
        }
    }
}
