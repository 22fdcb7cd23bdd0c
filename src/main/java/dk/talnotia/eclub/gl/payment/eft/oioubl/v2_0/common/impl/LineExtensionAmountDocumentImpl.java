/*
 * An XML document type.
 * Localname: LineExtensionAmount
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one LineExtensionAmount(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class LineExtensionAmountDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Binds the instance to the given schema type through XmlComplexContentImpl, so the store
     * behind get_store() is laid out for the LineExtensionAmount document.
     */
    public LineExtensionAmountDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the wrapped element in the basic-components namespace; a QName built with any other
     * namespace would find nothing in the store.
     */
    private static final javax.xml.namespace.QName LINEEXTENSIONAMOUNT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "LineExtensionAmount");
    
    
    /**
     * Gets the "LineExtensionAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType getLineExtensionAmount()
    {
        // The monitor lock serializes access to the shared store, and check_orphaned rejects use
        // of an instance that has been detached from its document.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType target = null;
            // Only the first LineExtensionAmount child, at index 0, is returned; when the document
            // has none the store gives null and so does this method.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType)get_store().find_element_user(LINEEXTENSIONAMOUNT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "LineExtensionAmount" element
     */
    public void setLineExtensionAmount(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType lineExtensionAmount)
    {
        // Uses the singleton kind so the helper finds the element at index 0 or creates it, then
        // writes the given amount into it; repeated calls never add a second element.
        generatedSetterHelperImpl(lineExtensionAmount, LINEEXTENSIONAMOUNT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "LineExtensionAmount" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType addNewLineExtensionAmount()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType target = null;
            // add_element_user appends a new empty element on every call; the getter keeps
            // returning the one at index 0, so calling this twice leaves the later element unseen
            // by it.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.LineExtensionAmountType)get_store().add_element_user(LINEEXTENSIONAMOUNT$0);
            return target;
        }
    }
}
