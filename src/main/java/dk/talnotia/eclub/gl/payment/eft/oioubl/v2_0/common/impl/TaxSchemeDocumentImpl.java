/*
 * An XML document type.
 * Localname: TaxScheme
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSchemeDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one TaxScheme(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class TaxSchemeDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSchemeDocument
{
    /**
     * The version number is fixed, so a changed field layout still reads old serialized instances
     * under the same identifier.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The schema type goes unchanged to the base class, and every accessor below reaches its
     * children only through the inherited store.
     */
    public TaxSchemeDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every accessor finds the root child by this name. Namespace and local part must both match,
     * so a TaxScheme element in any other namespace is never found here.
     */
    private static final javax.xml.namespace.QName TAXSCHEME$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "TaxScheme");
    
    
    /**
     * Gets the "TaxScheme" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSchemeType getTaxScheme()
    {
        // All accessors lock the same monitor, so this read cannot interleave with a write to the
        // same tree from another thread.
        synchronized (monitor())
        {
            // Fails before the store is touched when this object is no longer attached to a tree,
            // so a stale reference does not read a removed node.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSchemeType target = null;
            // Index 0 selects the first TaxScheme child. When there is none, the lookup gives null
            // and the caller receives null, not an exception.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSchemeType)get_store().find_element_user(TAXSCHEME$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "TaxScheme" element
     */
    public void setTaxScheme(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSchemeType taxScheme)
    {
        // The singleton helper works on the child at index 0, creating it when absent and filling
        // it from taxScheme. Repeated calls therefore overwrite one element instead of adding
        // more.
        generatedSetterHelperImpl(taxScheme, TAXSCHEME$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "TaxScheme" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSchemeType addNewTaxScheme()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSchemeType target = null;
            // Appends even when a TaxScheme child already exists. After two calls there are two
            // children, and getTaxScheme still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.TaxSchemeType)get_store().add_element_user(TAXSCHEME$0);
            return target;
        }
    }
}
