/*
 * An XML document type.
 * Localname: Delivery
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one Delivery(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class DeliveryDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryDocument
{
    /**
     * Constant serialization version, not derived from the class layout.
     */
    private static final long serialVersionUID = 1L;
    
    public DeliveryDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The schema type given here makes the complex-content base know this document's single
        // Delivery child.
        super(sType);
    }
    
    /**
     * Qualified name under which the Delivery child is stored and found; a different namespace in
     * the XML would not match.
     */
    private static final javax.xml.namespace.QName DELIVERY$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "Delivery");
    
    
    /**
     * Gets the "Delivery" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType getDelivery()
    {
        // Locks the whole tree's monitor so the read does not race with writers on the same
        // document.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType target = null;
            // Index 0 selects the first Delivery child as a live DeliveryType backed by the store.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType)get_store().find_element_user(DELIVERY$0, 0);
            // No Delivery child gives null here; nothing is created on read.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Delivery" element
     */
    public void setDelivery(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType delivery)
    {
        // Works on child 0 only, adding it when absent, so setting twice still leaves one Delivery
        // element.
        generatedSetterHelperImpl(delivery, DELIVERY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Delivery" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType addNewDelivery()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType target = null;
            // Appends an empty Delivery each time it is called, even when one already exists.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.DeliveryType)get_store().add_element_user(DELIVERY$0);
            return target;
        }
    }
}
