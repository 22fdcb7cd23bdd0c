/*
 * An XML document type.
 * Localname: EndDate
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndDateDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one EndDate(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class EndDateDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndDateDocument
{
    /**
     * Fixed at 1 so serialized instances stay compatible across rebuilds.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type from the XMLBeans type system; all content lives in the base
     * class's store.
     */
    public EndDateDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name used for every EndDate lookup and insert; namespace and local name must both match for
     * the element to be found.
     */
    private static final javax.xml.namespace.QName ENDDATE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "EndDate");
    
    
    /**
     * Gets the "EndDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndDateType getEndDate()
    {
        // Holds the store-wide monitor for the whole lookup so a concurrent setEndDate on another
        // wrapper cannot change the child midway.
        synchronized (monitor())
        {
            // Fails if this wrapper no longer belongs to a document.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndDateType target = null;
            // Takes the first EndDate child; the result is live, not a detached value.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndDateType)get_store().find_element_user(ENDDATE$0, 0);
            // With no EndDate child present the method gives null.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "EndDate" element
     */
    public void setEndDate(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndDateType endDate)
    {
        // Replaces the first EndDate child's value, or creates the child when missing, keeping
        // exactly one; locking happens inside the helper.
        generatedSetterHelperImpl(endDate, ENDDATE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "EndDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndDateType addNewEndDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndDateType target = null;
            // Adds a new empty EndDate each time it is called, even beside an existing one; only
            // the first is ever returned by getEndDate.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.EndDateType)get_store().add_element_user(ENDDATE$0);
            return target;
        }
    }
}
