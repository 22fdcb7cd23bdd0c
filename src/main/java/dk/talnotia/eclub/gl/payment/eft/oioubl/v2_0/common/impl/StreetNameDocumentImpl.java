/*
 * An XML document type.
 * Localname: StreetName
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StreetNameDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one StreetName(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class StreetNameDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StreetNameDocument
{
    /**
     * Wraps a document holding a single StreetName element of type StreetNameType. Each accessor
     * synchronizes on the shared store monitor and rejects a detached object before touching the
     * tree. getStreetName reads the first matching child, setStreetName writes the child at index
     * 0 through the base helper, and addNewStreetName appends an empty one.
     */
    private static final long serialVersionUID = 1L;
    
    public StreetNameDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Identifies StreetName by namespace and local name, and is used by all three accessors.
     */
    private static final javax.xml.namespace.QName STREETNAME$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "StreetName");
    
    
    /**
     * Gets the "StreetName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StreetNameType getStreetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StreetNameType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StreetNameType)get_store().find_element_user(STREETNAME$0, 0);
            if (target == null)
            {
                // An absent StreetName gives null; the getter does not create the element.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "StreetName" element
     */
    public void setStreetName(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StreetNameType streetName)
    {
        // Under the singleton kind the base helper targets index 0, so repeated sets keep a single
        // StreetName.
        generatedSetterHelperImpl(streetName, STREETNAME$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "StreetName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StreetNameType addNewStreetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StreetNameType target = null;
            // Appends a new empty child on each call. With one already present, the new one is
            // second and getStreetName still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StreetNameType)get_store().add_element_user(STREETNAME$0);
            return target;
        }
    }
}
