/*
 * An XML document type.
 * Localname: Price
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one Price(@urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2) element.
 *
 * This is a complex type.
 */
public class PriceDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds the document to the schema type whose root is one Price element.
     */
    public PriceDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Price lives in the aggregate-components namespace, unlike PriceAmount, which is in the
     * basic-components namespace; using the wrong one finds nothing.
     */
    private static final javax.xml.namespace.QName PRICE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonAggregateComponents-2", "Price");
    
    
    /**
     * Gets the "Price" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType getPrice()
    {
        // Monitor held for the lookup so the child cannot be swapped out between find and cast.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType target = null;
            // First Price child, or null when the document has none.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType)get_store().find_element_user(PRICE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Price" element
     */
    public void setPrice(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType price)
    {
        // Overwrites the Price at index 0 with the given value, or creates it when absent.
        generatedSetterHelperImpl(price, PRICE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Price" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType addNewPrice()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType target = null;
            // Appends a new empty Price even if one already exists; fill it through its own
            // setters.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceType)get_store().add_element_user(PRICE$0);
            return target;
        }
    }
}
