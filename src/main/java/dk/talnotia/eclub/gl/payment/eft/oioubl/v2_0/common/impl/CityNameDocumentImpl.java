/*
 * An XML document type.
 * Localname: CityName
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CityNameDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one CityName(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class CityNameDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CityNameDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * XmlBeans passes in the schema type when it builds this document. The superclass keeps it,
     * and every store call below depends on it.
     */
    public CityNameDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every lookup and insert of the child goes through this name, so both its namespace and its
     * local name must match the schema exactly, or find_element_user returns nothing.
     */
    private static final javax.xml.namespace.QName CITYNAME$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "CityName");
    
    
    /**
     * Gets the "CityName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CityNameType getCityName()
    {
        // Each accessor locks on the shared monitor, so reads and writes to the same underlying
        // store happen one at a time.
        synchronized (monitor())
        {
            // Stops access through an object that is no longer attached to its document store.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CityNameType target = null;
            // Index 0 selects the first CityName child, and only that one.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CityNameType)get_store().find_element_user(CITYNAME$0, 0);
            // When the document has no CityName child yet, this returns null, so callers must
            // check before using the result.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CityName" element
     */
    public void setCityName(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CityNameType cityName)
    {
        // The singleton kind makes the helper work on the element at index 0 and create it when it
        // is missing, so repeated calls keep one CityName.
        generatedSetterHelperImpl(cityName, CITYNAME$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CityName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CityNameType addNewCityName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CityNameType target = null;
            // add_element_user always appends. Calling this when a CityName already exists
            // therefore leaves two of them, unlike setCityName.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CityNameType)get_store().add_element_user(CITYNAME$0);
            return target;
        }
    }
}
