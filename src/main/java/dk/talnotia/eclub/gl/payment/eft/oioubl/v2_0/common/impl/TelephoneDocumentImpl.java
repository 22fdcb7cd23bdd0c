/*
 * An XML document type.
 * Localname: Telephone
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TelephoneDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one Telephone(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class TelephoneDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TelephoneDocument
{
    /**
     * Fixed serialization version for this generated class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Builds the wrapper for one document of this schema type; all element handling comes from the
     * complex-content base.
     */
    public TelephoneDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The element name is qualified with the CommonBasicComponents-2 namespace, and lookups
     * compare both namespace and local name, so a Telephone child in any other namespace is never
     * found.
     */
    private static final javax.xml.namespace.QName TELEPHONE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "Telephone");
    
    
    /**
     * Gets the "Telephone" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TelephoneType getTelephone()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TelephoneType target = null;
            // Index 0 selects the first Telephone child; null means the document has none yet.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TelephoneType)get_store().find_element_user(TELEPHONE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Telephone" element
     */
    public void setTelephone(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TelephoneType telephone)
    {
        // The singleton helper replaces the existing Telephone child, or creates one if none
        // exists, so repeated calls leave a single element.
        generatedSetterHelperImpl(telephone, TELEPHONE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Telephone" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TelephoneType addNewTelephone()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TelephoneType target = null;
            // Always appends a new empty element and never reuses an existing one; callers fill in
            // the returned object, while setTelephone is the call that replaces.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TelephoneType)get_store().add_element_user(TELEPHONE$0);
            return target;
        }
    }
}
