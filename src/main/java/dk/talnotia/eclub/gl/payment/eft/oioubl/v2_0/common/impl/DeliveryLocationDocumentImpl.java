/*
 * An XML document type.
 * Localname: DeliveryLocation
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryLocationDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one DeliveryLocation(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class DeliveryLocationDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryLocationDocument
{
    /**
     * Fixed serialization version; Java does not compute it from the class structure.
     */
    private static final long serialVersionUID = 1L;
    
    public DeliveryLocationDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Hands the schema type to the base so the store knows this document's DeliveryLocation
        // child.
        super(sType);
    }
    
    /**
     * Element name is DeliveryLocation, but its content is typed as LocationType, as the accessors
     * below show.
     */
    private static final javax.xml.namespace.QName DELIVERYLOCATION$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "DeliveryLocation");
    
    
    /**
     * Gets the "DeliveryLocation" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType getDeliveryLocation()
    {
        // Takes the shared monitor of the XML tree before touching the store.
        synchronized (monitor())
        {
            // Throws if this object no longer belongs to a live XML tree.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType target = null;
            // Index 0 picks the first DeliveryLocation child, returned as a store-backed
            // LocationType.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType)get_store().find_element_user(DELIVERYLOCATION$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "DeliveryLocation" element
     */
    public void setDeliveryLocation(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType deliveryLocation)
    {
        // Singleton helper on child 0: creates it when missing, otherwise reuses it, never adding
        // a second element.
        generatedSetterHelperImpl(deliveryLocation, DELIVERYLOCATION$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            // Always appends a new empty DeliveryLocation, so two calls give two children.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LocationType)get_store().add_element_user(DELIVERYLOCATION$0);
            return target;
        }
    }
}
