/*
 * An XML document type.
 * Localname: PriceAmount
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceAmountDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one PriceAmount(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class PriceAmountDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceAmountDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds this document object to the schema type for a root of one PriceAmount element.
     */
    public PriceAmountDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element key in the basic-components namespace; it must match the XML exactly for the getter
     * to find the root.
     */
    private static final javax.xml.namespace.QName PRICEAMOUNT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "PriceAmount");
    
    
    /**
     * Gets the "PriceAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceAmountType getPriceAmount()
    {
        // Serialises access with every other object sharing this document's monitor.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceAmountType target = null;
            // First PriceAmount child, or null when the document does not contain one yet.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceAmountType)get_store().find_element_user(PRICEAMOUNT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PriceAmount" element
     */
    public void setPriceAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceAmountType priceAmount)
    {
        // Replaces the value at index 0 or creates the element if absent; never leaves more than
        // the first slot changed.
        generatedSetterHelperImpl(priceAmount, PRICEAMOUNT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PriceAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceAmountType addNewPriceAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceAmountType target = null;
            // Appends a new empty PriceAmount even when one exists already; only the first is
            // visible through getPriceAmount.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PriceAmountType)get_store().add_element_user(PRICEAMOUNT$0);
            return target;
        }
    }
}
