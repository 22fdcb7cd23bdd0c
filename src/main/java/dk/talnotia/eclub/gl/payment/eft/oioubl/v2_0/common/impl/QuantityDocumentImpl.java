/*
 * An XML document type.
 * Localname: Quantity
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.QuantityDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one Quantity(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class QuantityDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.QuantityDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Called by the XMLBeans type system with the schema type of the Quantity document. The base
     * class keeps that type.
     */
    public QuantityDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The element name is qualified with the CommonBasicComponents-2 namespace. A Quantity element
     * in any other namespace is not matched by these accessors.
     */
    private static final javax.xml.namespace.QName QUANTITY$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "Quantity");
    
    
    /**
     * Gets the "Quantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.QuantityType getQuantity()
    {
        // Locks the shared store monitor and calls check_orphaned, which throws if this document
        // was detached, before the child is looked up.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.QuantityType target = null;
            // Index 0 fetches the first Quantity child, or null when the document has none; the
            // method returns that null as is.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.QuantityType)get_store().find_element_user(QUANTITY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Quantity" element
     */
    public void setQuantity(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.QuantityType quantity)
    {
        // Singleton mode fills the Quantity at index 0 if it exists and creates it if not, so the
        // document never gains a second Quantity through this setter.
        generatedSetterHelperImpl(quantity, QUANTITY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Quantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.QuantityType addNewQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.QuantityType target = null;
            // Unlike the setter, this always appends a fresh, empty Quantity, even if one is
            // already present. Its value and unitCode must then be set on the returned object.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.QuantityType)get_store().add_element_user(QUANTITY$0);
            return target;
        }
    }
}
