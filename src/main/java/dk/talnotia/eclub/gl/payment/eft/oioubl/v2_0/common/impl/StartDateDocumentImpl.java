/*
 * An XML document type.
 * Localname: StartDate
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StartDateDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one StartDate(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class StartDateDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StartDateDocument
{
    /**
     * Wraps a document whose root is one StartDate element, typed as StartDateType. Reads, writes
     * and appends all run against the backing store under the object's monitor, after
     * check_orphaned confirms the object is still attached. The getter returns the first StartDate
     * child, the setter writes index 0 through the base helper, and addNew appends.
     */
    private static final long serialVersionUID = 1L;
    
    public StartDateDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Matched on namespace and local name together.
     */
    private static final javax.xml.namespace.QName STARTDATE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "StartDate");
    
    
    /**
     * Gets the "StartDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StartDateType getStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StartDateType target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StartDateType)get_store().find_element_user(STARTDATE$0, 0);
            if (target == null)
            {
                // Returns null when the document has no StartDate yet; reading never creates one.
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "StartDate" element
     */
    public void setStartDate(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StartDateType startDate)
    {
        // The singleton kind writes the first StartDate, creating it if none exists, so one call
        // leaves one element.
        generatedSetterHelperImpl(startDate, STARTDATE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "StartDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StartDateType addNewStartDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StartDateType target = null;
            // Appends even when a StartDate already exists, leaving two children of which only the
            // first is visible through getStartDate.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.StartDateType)get_store().add_element_user(STARTDATE$0);
            return target;
        }
    }
}
