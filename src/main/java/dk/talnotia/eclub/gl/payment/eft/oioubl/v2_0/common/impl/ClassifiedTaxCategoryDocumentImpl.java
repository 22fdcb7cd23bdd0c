/*
 * An XML document type.
 * Localname: ClassifiedTaxCategory
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ClassifiedTaxCategoryDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one ClassifiedTaxCategory(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class ClassifiedTaxCategoryDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ClassifiedTaxCategoryDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * XmlBeans passes in the schema type when it creates this document, and the superclass stores
     * it.
     */
    public ClassifiedTaxCategoryDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * This name is in the CommonAggregateComponents namespace, not the CommonBasicComponents one
     * that CityName uses. A lookup under the wrong namespace would find nothing.
     */
    private static final javax.xml.namespace.QName CLASSIFIEDTAXCATEGORY$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "ClassifiedTaxCategory");
    
    
    /**
     * Gets the "ClassifiedTaxCategory" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType getClassifiedTaxCategory()
    {
        // Locks on the shared monitor so that this read cannot overlap setClassifiedTaxCategory or
        // addNewClassifiedTaxCategory on the same store.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType target = null;
            // The element is named ClassifiedTaxCategory but its value is a TaxCategoryType, so
            // that is the type of the first matching child returned here.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType)get_store().find_element_user(CLASSIFIEDTAXCATEGORY$0, 0);
            // Null here means the document does not contain the element yet.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ClassifiedTaxCategory" element
     */
    public void setClassifiedTaxCategory(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType classifiedTaxCategory)
    {
        // The singleton kind works on index 0 and creates the element when it is missing, so the
        // document keeps a single ClassifiedTaxCategory.
        generatedSetterHelperImpl(classifiedTaxCategory, CLASSIFIEDTAXCATEGORY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ClassifiedTaxCategory" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType addNewClassifiedTaxCategory()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType target = null;
            // This always appends a new empty element. If one is already present, calling it gives
            // the document a second one, which getClassifiedTaxCategory will not return, since it
            // reads index 0 only.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxCategoryType)get_store().add_element_user(CLASSIFIEDTAXCATEGORY$0);
            return target;
        }
    }
}
