/*
 * An XML document type.
 * Localname: BaseQuantity
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BaseQuantityDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one BaseQuantity(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class BaseQuantityDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BaseQuantityDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Unlike the atomic holders, the complex-content base takes only the schema type, since this
     * document holds a child element rather than a single value.
     */
    public BaseQuantityDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The element name is qualified by the UBL common basic components namespace, so only a
     * BaseQuantity element in that namespace is found.
     */
    private static final javax.xml.namespace.QName BASEQUANTITY$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "BaseQuantity");
    
    
    /**
     * Gets the "BaseQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BaseQuantityType getBaseQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BaseQuantityType target = null;
            // Index 0 selects the first BaseQuantity child; the store gives null when the document
            // has none yet, and that null is what the method returns.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BaseQuantityType)get_store().find_element_user(BASEQUANTITY$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "BaseQuantity" element
     */
    public void setBaseQuantity(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BaseQuantityType baseQuantity)
    {
        // The singleton setter helper writes over the BaseQuantity at index 0, creating it when
        // missing, by copying the contents of the argument into the document, so later changes to
        // the argument are not seen here.
        generatedSetterHelperImpl(baseQuantity, BASEQUANTITY$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "BaseQuantity" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BaseQuantityType addNewBaseQuantity()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BaseQuantityType target = null;
            // add_element_user appends: calling this while a BaseQuantity already exists yields a
            // second one, and getBaseQuantity keeps returning the first (index 0), not the new
            // element.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.BaseQuantityType)get_store().add_element_user(BASEQUANTITY$0);
            return target;
        }
    }
}
