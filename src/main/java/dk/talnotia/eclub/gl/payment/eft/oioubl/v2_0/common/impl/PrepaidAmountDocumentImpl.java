/*
 * An XML document type.
 * Localname: PrepaidAmount
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one PrepaidAmount(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class PrepaidAmountDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type for a document whose root is one PrepaidAmount element and passes
     * it to the superclass.
     */
    public PrepaidAmountDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the root element in the store; a mismatch in namespace or local name makes
     * getPrepaidAmount return null for every parsed document.
     */
    private static final javax.xml.namespace.QName PREPAIDAMOUNT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "PrepaidAmount");
    
    
    /**
     * Gets the "PrepaidAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountType getPrepaidAmount()
    {
        // Held for the whole lookup so another thread cannot replace or remove the element between
        // find and cast.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountType target = null;
            // Reads the first PrepaidAmount child; null means the document has none yet, for
            // example right after creation and before setPrepaidAmount or addNewPrepaidAmount.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountType)get_store().find_element_user(PREPAIDAMOUNT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "PrepaidAmount" element
     */
    public void setPrepaidAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountType prepaidAmount)
    {
        // Singleton kind: writes into index 0, creating the element when missing, so the document
        // keeps one PrepaidAmount however often this runs.
        generatedSetterHelperImpl(prepaidAmount, PREPAIDAMOUNT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "PrepaidAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountType addNewPrepaidAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountType target = null;
            // Appends unconditionally, so a second call creates a second PrepaidAmount child that
            // getPrepaidAmount never returns.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.PrepaidAmountType)get_store().add_element_user(PREPAIDAMOUNT$0);
            return target;
        }
    }
}
