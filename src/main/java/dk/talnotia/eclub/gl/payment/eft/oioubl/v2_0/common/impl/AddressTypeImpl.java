/*
 * XML Type:  AddressType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML AddressType(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2).
 *
 * This is a complex type.
 */
public class AddressTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AddressType
{
    /**
     * Fixed serialization version, so serialized instances stay compatible while the class layout
     * is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    public AddressTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The base class binds this object to its schema type, which tells the store how to type
        // each child element listed below.
        super(sType);
    }
    
    /**
     * Six child names follow; all but Country are in the basic-components namespace, so each
     * accessor group must use its own constant to find the right child.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "ID");
    private static final javax.xml.namespace.QName STREETNAME$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "StreetName");
    private static final javax.xml.namespace.QName ADDITIONALSTREETNAME$4 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "AdditionalStreetName");
    private static final javax.xml.namespace.QName CITYNAME$6 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "CityName");
    private static final javax.xml.namespace.QName POSTALZONE$8 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "PostalZone");
    /**
     * Country alone is in the aggregate-components namespace; pairing it with the basic namespace
     * would leave every Country accessor seeing no element.
     */
    private static final javax.xml.namespace.QName COUNTRY$10 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "Country");
    
    
    /**
     * Gets the "ID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType getID()
    {
        // Every accessor in this class locks the store's monitor, so the find, count, add and
        // remove calls on one address never interleave across threads.
        synchronized (monitor())
        {
            // Detached objects fail here before any store call.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType target = null;
            // Returns the first ID child or null; the ID is optional, so null is a normal result.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType)get_store().find_element_user(ID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ID" element
     */
    public boolean isSetID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence is decided by counting children, so any number above zero, including
            // duplicates added through addNewID, reads as set.
            return get_store().count_elements(ID$0) != 0;
        }
    }
    
    /**
     * Sets the "ID" element
     */
    public void setID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType id)
    {
        // Replaces the content of the first ID child or creates one, keeping a single ID in the
        // address.
        generatedSetterHelperImpl(id, ID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType addNewID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType target = null;
            // Appends a new empty ID even when one exists, so two calls leave two ID children, and
            // getID and unsetID act only on the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType)get_store().add_element_user(ID$0);
            return target;
        }
    }
    
    /**
     * Unsets the "ID" element
     */
    public void unsetID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the child at index 0; if duplicates were appended, a later one moves up
            // and isSetID stays true.
            get_store().remove_element(ID$0, 0);
        }
    }
    
    /**
     * Gets the "StreetName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StreetNameType getStreetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StreetNameType target = null;
            // Yields the first street-name child, or null when the address has none.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StreetNameType)get_store().find_element_user(STREETNAME$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "StreetName" element
     */
    public boolean isSetStreetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // A count above zero means present, however many street-name children exist.
            return get_store().count_elements(STREETNAME$2) != 0;
        }
    }
    
    /**
     * Sets the "StreetName" element
     */
    public void setStreetName(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StreetNameType streetName)
    {
        // Update-or-create on the first child, so repeated calls do not grow the list of street
        // names.
        generatedSetterHelperImpl(streetName, STREETNAME$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            // Adds a new street-name child on every call; use the setter to keep exactly one.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StreetNameType)get_store().add_element_user(STREETNAME$2);
            return target;
        }
    }
    
    /**
     * Unsets the "StreetName" element
     */
    public void unsetStreetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removing index 0 clears the element only when it occurs once; with duplicates the
            // next one takes its place.
            get_store().remove_element(STREETNAME$2, 0);
        }
    }
    
    /**
     * Gets the "AdditionalStreetName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AdditionalStreetNameType getAdditionalStreetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AdditionalStreetNameType target = null;
            // The first additional-street-name child, typed with its languageID attribute support,
            // or null if absent.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AdditionalStreetNameType)get_store().find_element_user(ADDITIONALSTREETNAME$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "AdditionalStreetName" element
     */
    public boolean isSetAdditionalStreetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counting is used rather than a lookup, so the result stays correct even when several
            // children are present.
            return get_store().count_elements(ADDITIONALSTREETNAME$4) != 0;
        }
    }
    
    /**
     * Sets the "AdditionalStreetName" element
     */
    public void setAdditionalStreetName(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AdditionalStreetNameType additionalStreetName)
    {
        // The singleton setter touches only the first additional-street-name child, creating it if
        // the address has none.
        generatedSetterHelperImpl(additionalStreetName, ADDITIONALSTREETNAME$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            // Appends another empty child unconditionally, which can leave more than one
            // additional street name.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.AdditionalStreetNameType)get_store().add_element_user(ADDITIONALSTREETNAME$4);
            return target;
        }
    }
    
    /**
     * Unsets the "AdditionalStreetName" element
     */
    public void unsetAdditionalStreetName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first additional-street-name child only, leaving any later duplicates in
            // place.
            get_store().remove_element(ADDITIONALSTREETNAME$4, 0);
        }
    }
    
    /**
     * Gets the "CityName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CityNameType getCityName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CityNameType target = null;
            // Returns the first city-name child, or null when the optional city is missing.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CityNameType)get_store().find_element_user(CITYNAME$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "CityName" element
     */
    public boolean isSetCityName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True as soon as at least one city-name child exists.
            return get_store().count_elements(CITYNAME$6) != 0;
        }
    }
    
    /**
     * Sets the "CityName" element
     */
    public void setCityName(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CityNameType cityName)
    {
        // Keeps at most one city name by writing into the first child or creating it.
        generatedSetterHelperImpl(cityName, CITYNAME$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            // A second call on the same address yields two city-name children, and getCityName
            // keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CityNameType)get_store().add_element_user(CITYNAME$6);
            return target;
        }
    }
    
    /**
     * Unsets the "CityName" element
     */
    public void unsetCityName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Deletes the first city-name child; with duplicates, one remains and isSetCityName
            // stays true.
            get_store().remove_element(CITYNAME$6, 0);
        }
    }
    
    /**
     * Gets the "PostalZone" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PostalZoneType getPostalZone()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PostalZoneType target = null;
            // First postal-zone child or null; callers must handle the null case for addresses
            // without one.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PostalZoneType)get_store().find_element_user(POSTALZONE$8, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "PostalZone" element
     */
    public boolean isSetPostalZone()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Any non-zero count of postal-zone children reports the element as present.
            return get_store().count_elements(POSTALZONE$8) != 0;
        }
    }
    
    /**
     * Sets the "PostalZone" element
     */
    public void setPostalZone(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PostalZoneType postalZone)
    {
        // Writes into the first postal-zone child or creates it when missing, never adding a
        // second.
        generatedSetterHelperImpl(postalZone, POSTALZONE$8, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PostalZone" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PostalZoneType addNewPostalZone()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PostalZoneType target = null;
            // Appends an empty postal-zone child regardless of existing ones.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PostalZoneType)get_store().add_element_user(POSTALZONE$8);
            return target;
        }
    }
    
    /**
     * Unsets the "PostalZone" element
     */
    public void unsetPostalZone()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first postal-zone child present.
            get_store().remove_element(POSTALZONE$8, 0);
        }
    }
    
    /**
     * Gets the "Country" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CountryType getCountry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CountryType target = null;
            // Looks up Country in the aggregate-components namespace and returns the first match
            // or null.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CountryType)get_store().find_element_user(COUNTRY$10, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Country" element
     */
    public boolean isSetCountry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence follows the child count, as for the other optional parts of the address.
            return get_store().count_elements(COUNTRY$10) != 0;
        }
    }
    
    /**
     * Sets the "Country" element
     */
    public void setCountry(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CountryType country)
    {
        // The first Country child is updated or created, so the address keeps a single country.
        generatedSetterHelperImpl(country, COUNTRY$10, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            // Creates another empty Country child even if one exists; populate the returned object
            // afterwards.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CountryType)get_store().add_element_user(COUNTRY$10);
            return target;
        }
    }
    
    /**
     * Unsets the "Country" element
     */
    public void unsetCountry()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the Country at index 0, after which getCountry returns null unless a
            // duplicate was present.
            get_store().remove_element(COUNTRY$10, 0);
        }
    }
}
