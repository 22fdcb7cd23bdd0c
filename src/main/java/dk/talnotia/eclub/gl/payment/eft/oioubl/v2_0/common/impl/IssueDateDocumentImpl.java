/*
 * An XML document type.
 * Localname: IssueDate
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IssueDateDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one IssueDate(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class IssueDateDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IssueDateDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes straight to the XmlComplexContentImpl base; this wrapper adds no fields
     * of its own.
     */
    public IssueDateDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the single IssueDate child; the get, set and add methods all locate it in the store
     * through this namespace and local name.
     */
    private static final javax.xml.namespace.QName ISSUEDATE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "IssueDate");
    
    
    /**
     * Gets the "IssueDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IssueDateType getIssueDate()
    {
        // All store access happens under the shared monitor, and check_orphaned refuses to work on
        // a wrapper whose document link is gone.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IssueDateType target = null;
            // Index 0 selects the first IssueDate child; when none exists the store returns null
            // and so does this method.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IssueDateType)get_store().find_element_user(ISSUEDATE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "IssueDate" element
     */
    public void setIssueDate(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IssueDateType issueDate)
    {
        // Singleton mode at index 0 makes the helper replace the first IssueDate or create one
        // when absent; locking is left to that helper.
        generatedSetterHelperImpl(issueDate, ISSUEDATE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IssueDate" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IssueDateType addNewIssueDate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IssueDateType target = null;
            // Appends a new empty IssueDate even if one is already present, so callers wanting a
            // single child should use setIssueDate or check getIssueDate first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IssueDateType)get_store().add_element_user(ISSUEDATE$0);
            return target;
        }
    }
}
