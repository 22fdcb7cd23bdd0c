/*
 * An XML document type.
 * Localname: TaxTotal
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one TaxTotal(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class TaxTotalDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalDocument
{
    private static final long serialVersionUID = 1L;
    
    public TaxTotalDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The root child name sits in the aggregate-components namespace. All three accessors below
     * use it, so all of them see the same element.
     */
    private static final javax.xml.namespace.QName TAXTOTAL$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "TaxTotal");
    
    
    /**
     * Gets the "TaxTotal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType getTaxTotal()
    {
        // Uses the shared monitor, so a parallel addNewTaxTotal on the same tree waits until this
        // lookup ends.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType target = null;
            // Looks only at the first TaxTotal and passes back null when the document holds none.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType)get_store().find_element_user(TAXTOTAL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TaxTotal" element
     */
    public void setTaxTotal(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType taxTotal)
    {
        // Overwrites the first TaxTotal with the argument's content, creating the element when
        // there is none.
        generatedSetterHelperImpl(taxTotal, TAXTOTAL$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TaxTotal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType addNewTaxTotal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType target = null;
            // Appends a TaxTotal even when one exists. The getter goes on returning the earliest.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxTotalType)get_store().add_element_user(TAXTOTAL$0);
            return target;
        }
    }
}
