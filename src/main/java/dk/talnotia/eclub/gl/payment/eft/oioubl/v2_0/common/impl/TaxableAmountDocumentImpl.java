/*
 * An XML document type.
 * Localname: TaxableAmount
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxableAmountDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one TaxableAmount(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class TaxableAmountDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxableAmountDocument
{
    private static final long serialVersionUID = 1L;
    
    public TaxableAmountDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Unlike the other wrapper roots here, TaxableAmount is named in the basic-components
     * namespace. An aggregate-namespace name would never match this element.
     */
    private static final javax.xml.namespace.QName TAXABLEAMOUNT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "TaxableAmount");
    
    
    /**
     * Gets the "TaxableAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxableAmountType getTaxableAmount()
    {
        // Shares the tree-wide monitor with every other accessor, so reads and writes on one tree
        // run one at a time.
        synchronized (monitor())
        {
            // Rejects access through an object that has been detached, before the store is read.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxableAmountType target = null;
            // Consults only index 0 and returns null when the document has no TaxableAmount.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxableAmountType)get_store().find_element_user(TAXABLEAMOUNT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TaxableAmount" element
     */
    public void setTaxableAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxableAmountType taxableAmount)
    {
        // The singleton helper fills the first TaxableAmount from the argument, creating it when
        // there is none.
        generatedSetterHelperImpl(taxableAmount, TAXABLEAMOUNT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TaxableAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxableAmountType addNewTaxableAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxableAmountType target = null;
            // Appends even if a TaxableAmount already exists, leaving the getter to return the
            // first of them.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxableAmountType)get_store().add_element_user(TAXABLEAMOUNT$0);
            return target;
        }
    }
}
