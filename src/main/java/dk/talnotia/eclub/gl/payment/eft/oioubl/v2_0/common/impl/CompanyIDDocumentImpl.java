/*
 * An XML document type.
 * Localname: CompanyID
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CompanyIDDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one CompanyID(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class CompanyIDDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CompanyIDDocument
{
    private static final long serialVersionUID = 1L;
    
    public CompanyIDDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Binds this document object to its schema type; the CompanyID child is reached only
        // through the accessors below.
        super(sType);
    }
    
    /**
     * Namespace-qualified element key shared by the getter, the setter helper call and
     * addNewCompanyID.
     */
    private static final javax.xml.namespace.QName COMPANYID$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "CompanyID");
    
    
    /**
     * Gets the "CompanyID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CompanyIDType getCompanyID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CompanyIDType target = null;
            // Reads index 0, so when several CompanyID elements exist only the first is returned;
            // null when there is none.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CompanyIDType)get_store().find_element_user(COMPANYID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "CompanyID" element
     */
    public void setCompanyID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CompanyIDType companyID)
    {
        // Passes index 0 and the singleton kind to the base helper, so the write targets the same
        // first CompanyID that getCompanyID reads.
        generatedSetterHelperImpl(companyID, COMPANYID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "CompanyID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CompanyIDType addNewCompanyID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CompanyIDType target = null;
            // add_element_user appends a new empty element on each call, even when one already
            // exists; the caller fills in the returned CompanyIDType.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.CompanyIDType)get_store().add_element_user(COMPANYID$0);
            return target;
        }
    }
}
