/*
 * An XML document type.
 * Localname: TaxCategory
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one TaxCategory(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class TaxCategoryDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryDocument
{
    private static final long serialVersionUID = 1L;
    
    public TaxCategoryDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        // Hands the schema type to the complex-content base class; the accessors below work on the
        // store it provides.
        super(sType);
    }
    
    /**
     * Qualified name of the wrapped element, in the aggregate-components namespace. Lookups
     * compare both namespace and local name.
     */
    private static final javax.xml.namespace.QName TAXCATEGORY$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "TaxCategory");
    
    
    /**
     * Gets the "TaxCategory" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType getTaxCategory()
    {
        // Locks the shared monitor and checks that this object is still attached before it touches
        // the store.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType target = null;
            // Reads the first TaxCategory child, or null if there is none. Because no isSet method
            // exists here, callers rely on this null to detect an empty document.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType)get_store().find_element_user(TAXCATEGORY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TaxCategory" element
     */
    public void setTaxCategory(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType taxCategory)
    {
        // The singleton kind with index 0 makes the inherited helper overwrite the first
        // TaxCategory, or create one when none exists.
        generatedSetterHelperImpl(taxCategory, TAXCATEGORY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TaxCategory" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType addNewTaxCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType target = null;
            // Appends a new TaxCategory whether or not one exists. Any child beyond the first
            // stays out of reach of getTaxCategory, which reads index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType)get_store().add_element_user(TAXCATEGORY$0);
            return target;
        }
    }
}
