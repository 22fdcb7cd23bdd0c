/*
 * An XML document type.
 * Localname: ActualDeliveryDate
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ActualDeliveryDateDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one ActualDeliveryDate(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class ActualDeliveryDateDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ActualDeliveryDateDocument
{
    /**
     * Fixed serialization version, so serialized instances stay compatible while the class layout
     * is unchanged.
     */
    private static final long serialVersionUID = 1L;
    
    public ActualDeliveryDateDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // The schema type passed in fixes which element type the store hands back for the date
        // child.
        super(sType);
    }
    
    /**
     * This name is in the basic-components namespace, unlike the party and address elements, which
     * use the aggregate-components namespace.
     */
    private static final javax.xml.namespace.QName ACTUALDELIVERYDATE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "ActualDeliveryDate");
    
    
    /**
     * Gets the "ActualDeliveryDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ActualDeliveryDateType getActualDeliveryDate()
    {
        // All reads and writes of the child share the store's monitor, so this lookup never sees a
        // half-done insert from another thread.
        synchronized (monitor())
        {
            // Detached objects fail here before any store call is made.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ActualDeliveryDateType target = null;
            // The store returns the first child with this name, typed as the date element, or null
            // when there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ActualDeliveryDateType)get_store().find_element_user(ACTUALDELIVERYDATE$0, 0);
            if (target == null)
            {
                // Absence is reported as null, not as an empty date.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ActualDeliveryDate" element
     */
    public void setActualDeliveryDate(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ActualDeliveryDateType actualDeliveryDate)
    {
        // The singleton setter keeps at most one date child: it updates the first one if present
        // and creates it otherwise.
        generatedSetterHelperImpl(actualDeliveryDate, ACTUALDELIVERYDATE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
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
            // Each call adds another empty date child, so calling it twice on one document leaves
            // two, and the getter reads the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ActualDeliveryDateType)get_store().add_element_user(ACTUALDELIVERYDATE$0);
            return target;
        }
    }
}
