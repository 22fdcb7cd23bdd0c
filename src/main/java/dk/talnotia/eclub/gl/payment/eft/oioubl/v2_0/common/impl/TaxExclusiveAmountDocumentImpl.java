/*
 * An XML document type.
 * Localname: TaxExclusiveAmount
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxExclusiveAmountDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one TaxExclusiveAmount(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class TaxExclusiveAmountDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxExclusiveAmountDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type up to the complex-content base class. The getter, setter and add
     * method below all go through that base class's store.
     */
    public TaxExclusiveAmountDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the wrapped element in the basic-components namespace. It must match exactly for the
     * store lookups to find the child.
     */
    private static final javax.xml.namespace.QName TAXEXCLUSIVEAMOUNT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "TaxExclusiveAmount");
    
    
    /**
     * Gets the "TaxExclusiveAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxExclusiveAmountType getTaxExclusiveAmount()
    {
        // Locks the monitor, then runs the orphan check so that a detached object fails instead of
        // reading stale data.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxExclusiveAmountType target = null;
            // Fetches the first TaxExclusiveAmount child. When the document holds none, null is
            // returned; there is no separate presence test.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxExclusiveAmountType)get_store().find_element_user(TAXEXCLUSIVEAMOUNT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TaxExclusiveAmount" element
     */
    public void setTaxExclusiveAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxExclusiveAmountType taxExclusiveAmount)
    {
        // Delegates with index 0 and the singleton kind, so the first TaxExclusiveAmount is
        // overwritten, or created when the document is empty.
        generatedSetterHelperImpl(taxExclusiveAmount, TAXEXCLUSIVEAMOUNT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TaxExclusiveAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxExclusiveAmountType addNewTaxExclusiveAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxExclusiveAmountType target = null;
            // Appends unconditionally. If a TaxExclusiveAmount is already present, the new one
            // becomes a second child that getTaxExclusiveAmount never returns.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxExclusiveAmountType)get_store().add_element_user(TAXEXCLUSIVEAMOUNT$0);
            return target;
        }
    }
}
