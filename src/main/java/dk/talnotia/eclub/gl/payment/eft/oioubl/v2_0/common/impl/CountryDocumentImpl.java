/*
 * An XML document type.
 * Localname: Country
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CountryDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one Country(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class CountryDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CountryDocument
{
    private static final long serialVersionUID = 1L;
    
    public CountryDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName COUNTRY$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "Country");
    
    
    /**
     * Gets the "Country" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CountryType getCountry()
    {
        // All store access below happens while holding the shared monitor, so concurrent callers
        // cannot interleave their changes.
        synchronized (monitor())
        {
            // Stops early with an exception when this object is no longer attached to a live
            // store.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CountryType target = null;
            // Index 0 means only the first Country child is ever returned; later duplicates stay
            // unreachable through this getter.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CountryType)get_store().find_element_user(COUNTRY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Country" element
     */
    public void setCountry(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CountryType country)
    {
        // One call replaces the existing element at position 0, or creates it there when missing,
        // so repeated calls never add extra Country children.
        generatedSetterHelperImpl(country, COUNTRY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Country" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CountryType addNewCountry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CountryType target = null;
            // This appends after any existing Country, unlike setCountry. It returns the fresh,
            // empty element so the caller can fill it in place.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CountryType)get_store().add_element_user(COUNTRY$0);
            return target;
        }
    }
}
