/*
 * XML Type:  DeliveryType
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * An XML DeliveryType(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2).
 *
 * This is a complex type.
 */
public class DeliveryTypeImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType
{
    /**
     * Fixed serial version kept for the Serializable contract inherited through the XMLBeans base
     * class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Hands the schema type straight to the base class, which ties this object to its place in the
     * XMLBeans type system; no state of its own is set up here.
     */
    public DeliveryTypeImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified names used as keys into the store for the four child elements. Matching is on
     * namespace and local name together: the first three sit in the basic-components namespace and
     * DeliveryLocation in the aggregate-components namespace.
     */
    private static final javax.xml.namespace.QName ID$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "ID");
    private static final javax.xml.namespace.QName QUANTITY$2 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "Quantity");
    private static final javax.xml.namespace.QName ACTUALDELIVERYDATE$4 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "ActualDeliveryDate");
    private static final javax.xml.namespace.QName DELIVERYLOCATION$6 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "DeliveryLocation");
    
    
    /**
     * Gets the "ID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType getID()
    {
        // Every accessor takes the document-wide monitor before touching the store, so a read,
        // count, insert or removal is not interleaved with another thread working on the same
        // document.
        synchronized (monitor())
        {
            // Fails fast if this object has been detached from its document, before any store
            // access is attempted.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType target = null;
            // Index 0 means only the first ID child is read. If duplicates exist, for instance
            // after setID followed by addNewID, the later ones are never seen here.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType)get_store().find_element_user(ID$0, 0);
            // An absent element gives null rather than a freshly created one, so reading never
            // changes the document.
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
            // Counts all ID children, not just the first; with two present, one call to unsetID
            // still leaves this true.
            return get_store().count_elements(ID$0) != 0;
        }
    }
    
    /**
     * Sets the "ID" element
     */
    public void setID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IDType id)
    {
        // The base helper targets index 0 and, in singleton mode, creates the child when it is
        // missing, so repeated calls overwrite one element instead of appending.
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
            // Appends unconditionally: after setID(a) then addNewID(), the store holds two ID
            // children and getID still returns the one written first. Use setID when at most one
            // is wanted.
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
            // Removes only the first ID child, at index 0, and leaves any later duplicates in
            // place.
            get_store().remove_element(ID$0, 0);
        }
    }
    
    /**
     * Gets the "Quantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.QuantityType getQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.QuantityType target = null;
            // Same first-match rule as getID: only the first Quantity child is returned, or null
            // when there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.QuantityType)get_store().find_element_user(QUANTITY$2, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Quantity" element
     */
    public boolean isSetQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True whenever at least one Quantity child exists, so a non-zero count here means
            // getQuantity returns non-null.
            return get_store().count_elements(QUANTITY$2) != 0;
        }
    }
    
    /**
     * Sets the "Quantity" element
     */
    public void setQuantity(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.QuantityType quantity)
    {
        // Writes the first Quantity child and creates it when absent, so this is the call that
        // keeps the element single.
        generatedSetterHelperImpl(quantity, QUANTITY$2, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Quantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.QuantityType addNewQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.QuantityType target = null;
            // Adds a further Quantity child after any existing ones; the returned object is the
            // new, empty element, for the caller to fill.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.QuantityType)get_store().add_element_user(QUANTITY$2);
            return target;
        }
    }
    
    /**
     * Unsets the "Quantity" element
     */
    public void unsetQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the first Quantity child only; a second one, if present, then becomes the one
            // getQuantity returns.
            get_store().remove_element(QUANTITY$2, 0);
        }
    }
    
    /**
     * Gets the "ActualDeliveryDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ActualDeliveryDateType getActualDeliveryDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ActualDeliveryDateType target = null;
            // Returns the first ActualDeliveryDate child or null; no default is substituted for an
            // absent element.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ActualDeliveryDateType)get_store().find_element_user(ACTUALDELIVERYDATE$4, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "ActualDeliveryDate" element
     */
    public boolean isSetActualDeliveryDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence test by count, consistent with getActualDeliveryDate: true exactly when
            // that getter would return non-null.
            return get_store().count_elements(ACTUALDELIVERYDATE$4) != 0;
        }
    }
    
    /**
     * Sets the "ActualDeliveryDate" element
     */
    public void setActualDeliveryDate(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ActualDeliveryDateType actualDeliveryDate)
    {
        // Overwrites the first ActualDeliveryDate child, or creates it when none exists yet.
        generatedSetterHelperImpl(actualDeliveryDate, ACTUALDELIVERYDATE$4, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ActualDeliveryDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ActualDeliveryDateType addNewActualDeliveryDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ActualDeliveryDateType target = null;
            // Appends another ActualDeliveryDate child; the getter keeps returning the first one.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ActualDeliveryDateType)get_store().add_element_user(ACTUALDELIVERYDATE$4);
            return target;
        }
    }
    
    /**
     * Unsets the "ActualDeliveryDate" element
     */
    public void unsetActualDeliveryDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first ActualDeliveryDate child.
            get_store().remove_element(ACTUALDELIVERYDATE$4, 0);
        }
    }
    
    /**
     * Gets the "DeliveryLocation" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType getDeliveryLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType target = null;
            // Looks DeliveryLocation up under its aggregate-components name, so an element with
            // the same local name in another namespace is not found.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType)get_store().find_element_user(DELIVERYLOCATION$6, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "DeliveryLocation" element
     */
    public boolean isSetDeliveryLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True when at least one DeliveryLocation child is present.
            return get_store().count_elements(DELIVERYLOCATION$6) != 0;
        }
    }
    
    /**
     * Sets the "DeliveryLocation" element
     */
    public void setDeliveryLocation(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType deliveryLocation)
    {
        // Replaces the content of the first DeliveryLocation child, adding that child when absent.
        generatedSetterHelperImpl(deliveryLocation, DELIVERYLOCATION$6, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "DeliveryLocation" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType addNewDeliveryLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType target = null;
            // The new LocationType child comes back empty, and its own content must be set through
            // the returned object.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType)get_store().add_element_user(DELIVERYLOCATION$6);
            return target;
        }
    }
    
    /**
     * Unsets the "DeliveryLocation" element
     */
    public void unsetDeliveryLocation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first DeliveryLocation child only.
            get_store().remove_element(DELIVERYLOCATION$6, 0);
        }
    }
}
