/*
 * An XML document type.
 * Localname: TaxAmount
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one TaxAmount(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class TaxAmountDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the complex-content base class, which supplies the store used by
     * the accessors below.
     */
    public TaxAmountDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the single element this document wraps. Lookups match it on both namespace and local
     * name.
     */
    private static final javax.xml.namespace.QName TAXAMOUNT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "TaxAmount");
    
    
    /**
     * Gets the "TaxAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountType getTaxAmount()
    {
        // Locks the document's monitor and confirms this object is still attached before it reads.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountType target = null;
            // Returns the first TaxAmount child, or null when the document holds none. There is no
            // isSet or unset method here, so a null result is the only way to detect absence.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountType)get_store().find_element_user(TAXAMOUNT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TaxAmount" element
     */
    public void setTaxAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountType taxAmount)
    {
        // Index 0 with the singleton kind means the helper replaces the first TaxAmount in place,
        // or creates it when the document is empty.
        generatedSetterHelperImpl(taxAmount, TAXAMOUNT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TaxAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountType addNewTaxAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountType target = null;
            // Appends without checking for an existing TaxAmount. A second child added this way is
            // never returned by getTaxAmount, because that method always reads index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxAmountType)get_store().add_element_user(TAXAMOUNT$0);
            return target;
        }
    }
}
