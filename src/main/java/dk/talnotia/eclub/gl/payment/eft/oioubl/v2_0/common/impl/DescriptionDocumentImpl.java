/*
 * An XML document type.
 * Localname: Description
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one Description(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class DescriptionDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the base class; this object wraps a whole document whose content
     * is the Description element.
     */
    public DescriptionDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the Description element in the basic-components namespace; both the lookup and the
     * insert below use it.
     */
    private static final javax.xml.namespace.QName DESCRIPTION$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "Description");
    
    
    /**
     * Gets the "Description" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType getDescription()
    {
        // Holds the document monitor and checks that this object is still attached before the
        // store is read, the same guard every accessor here uses.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType target = null;
            // Reads the first Description child only and returns null when the document has none
            // yet.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType)get_store().find_element_user(DESCRIPTION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Description" element
     */
    public void setDescription(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType description)
    {
        // Replaces the content of the first Description element, adding it if absent, so the
        // document keeps a single root.
        generatedSetterHelperImpl(description, DESCRIPTION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Description" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType addNewDescription()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType target = null;
            // Appends without checking for an existing Description, so calling it on a filled
            // document leaves two elements and getDescription still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DescriptionType)get_store().add_element_user(DESCRIPTION$0);
            return target;
        }
    }
}
