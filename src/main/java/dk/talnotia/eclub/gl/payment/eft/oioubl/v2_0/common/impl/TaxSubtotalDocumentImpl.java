/*
 * An XML document type.
 * Localname: TaxSubtotal
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one TaxSubtotal(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class TaxSubtotalDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalDocument
{
    private static final long serialVersionUID = 1L;
    
    public TaxSubtotalDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The root child name lies in the aggregate-components namespace. Lookups compare both parts,
     * so an element with this local name elsewhere is not reached.
     */
    private static final javax.xml.namespace.QName TAXSUBTOTAL$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "TaxSubtotal");
    
    
    /**
     * Gets the "TaxSubtotal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType getTaxSubtotal()
    {
        // Shares the one monitor used by every accessor, so a concurrent addNewTaxSubtotal cannot
        // change the children while this lookup runs.
        synchronized (monitor())
        {
            // Throws when this object has been detached from its tree, rather than returning data
            // from a node that is gone.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType target = null;
            // Only index 0 is consulted. An empty document yields null, which the caller must
            // check before use.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType)get_store().find_element_user(TAXSUBTOTAL$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TaxSubtotal" element
     */
    public void setTaxSubtotal(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType taxSubtotal)
    {
        // The singleton helper copies taxSubtotal into the first child, creating that child when
        // there is none.
        generatedSetterHelperImpl(taxSubtotal, TAXSUBTOTAL$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TaxSubtotal" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType addNewTaxSubtotal()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType target = null;
            // Appends unconditionally. If a TaxSubtotal already exists, a second one is added and
            // getTaxSubtotal keeps returning the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSubtotalType)get_store().add_element_user(TAXSUBTOTAL$0);
            return target;
        }
    }
}
