/*
 * An XML document type.
 * Localname: TaxInclusiveAmount
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxInclusiveAmountDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one TaxInclusiveAmount(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class TaxInclusiveAmountDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxInclusiveAmountDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Forwards the schema type to the complex-content base class, whose store backs the accessors
     * below.
     */
    public TaxInclusiveAmountDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name of the wrapped element. It is in the basic-components namespace, and lookups
     * compare both parts of the name.
     */
    private static final javax.xml.namespace.QName TAXINCLUSIVEAMOUNT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "TaxInclusiveAmount");
    
    
    /**
     * Gets the "TaxInclusiveAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxInclusiveAmountType getTaxInclusiveAmount()
    {
        // Takes the monitor, then checks the object is still attached, before it reads from the
        // store.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxInclusiveAmountType target = null;
            // Returns the first TaxInclusiveAmount child, or null if there is none. No isSet
            // method exists, so null is the only signal of absence.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxInclusiveAmountType)get_store().find_element_user(TAXINCLUSIVEAMOUNT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TaxInclusiveAmount" element
     */
    public void setTaxInclusiveAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxInclusiveAmountType taxInclusiveAmount)
    {
        // The singleton kind at index 0 makes the helper replace the existing first
        // TaxInclusiveAmount, or create one when absent.
        generatedSetterHelperImpl(taxInclusiveAmount, TAXINCLUSIVEAMOUNT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TaxInclusiveAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxInclusiveAmountType addNewTaxInclusiveAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxInclusiveAmountType target = null;
            // Always appends. A TaxInclusiveAmount already in the document stays, and
            // getTaxInclusiveAmount keeps returning that earlier child at index 0.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxInclusiveAmountType)get_store().add_element_user(TAXINCLUSIVEAMOUNT$0);
            return target;
        }
    }
}
