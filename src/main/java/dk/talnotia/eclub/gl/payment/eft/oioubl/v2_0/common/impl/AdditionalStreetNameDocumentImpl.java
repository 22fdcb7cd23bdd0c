/*
 * An XML document type.
 * Localname: AdditionalStreetName
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AdditionalStreetNameDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one AdditionalStreetName(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class AdditionalStreetNameDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AdditionalStreetNameDocument
{
    /**
     * Fixed serialization version, so serialized instances stay compatible while the class layout
     * is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    public AdditionalStreetNameDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The schema type given here governs how the street-name child is typed when the store
        // creates or finds it.
        super(sType);
    }
    
    /**
     * Lookups key on this name in the basic-components namespace; a mismatch would make the getter
     * report the element as missing.
     */
    private static final javax.xml.namespace.QName ADDITIONALSTREETNAME$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "AdditionalStreetName");
    
    
    /**
     * Gets the "AdditionalStreetName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AdditionalStreetNameType getAdditionalStreetName()
    {
        // The store's monitor guards the lookup against concurrent changes to the same tree.
        synchronized (monitor())
        {
            // A detached object raises an error here rather than reading stale content.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AdditionalStreetNameType target = null;
            // Only the first child with this name is returned; the cast relies on the store
            // producing the schema-bound street-name type.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AdditionalStreetNameType)get_store().find_element_user(ADDITIONALSTREETNAME$0, 0);
            if (target == null)
            {
                // Null signals that the document holds no such element yet.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "AdditionalStreetName" element
     */
    public void setAdditionalStreetName(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AdditionalStreetNameType additionalStreetName)
    {
        // Reuses the first element if one exists, otherwise creates it, so the document keeps a
        // single street-name child.
        generatedSetterHelperImpl(additionalStreetName, ADDITIONALSTREETNAME$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "AdditionalStreetName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AdditionalStreetNameType addNewAdditionalStreetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AdditionalStreetNameType target = null;
            // Appends without checking for an existing element, so on a filled document it creates
            // a second sibling and the getter still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AdditionalStreetNameType)get_store().add_element_user(ADDITIONALSTREETNAME$0);
            return target;
        }
    }
}
