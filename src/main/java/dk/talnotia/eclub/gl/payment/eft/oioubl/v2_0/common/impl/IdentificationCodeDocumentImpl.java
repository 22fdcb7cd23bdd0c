/*
 * An XML document type.
 * Localname: IdentificationCode
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentificationCodeDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one IdentificationCode(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class IdentificationCodeDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentificationCodeDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Builds the wrapper for the given schema type; the superclass keeps sType, and the accessors
     * below reach the element content through get_store().
     */
    public IdentificationCodeDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Single lookup key shared by get, set and addNew, so all three address the same
     * IdentificationCode child in the common basic components namespace.
     */
    private static final javax.xml.namespace.QName IDENTIFICATIONCODE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "IdentificationCode");
    
    
    /**
     * Gets the "IdentificationCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentificationCodeType getIdentificationCode()
    {
        // Holding monitor() keeps the orphan check and the store lookup together, so no other
        // accessor locking the same monitor can change the children between them.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentificationCodeType target = null;
            // Index 0 selects the first IdentificationCode child; when none exists the store
            // yields null, and the method returns null.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentificationCodeType)get_store().find_element_user(IDENTIFICATIONCODE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "IdentificationCode" element
     */
    public void setIdentificationCode(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentificationCodeType identificationCode)
    {
        // The singleton kind writes the value into child 0, treating IdentificationCode as an
        // element that occurs once.
        generatedSetterHelperImpl(identificationCode, IDENTIFICATIONCODE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "IdentificationCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentificationCodeType addNewIdentificationCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentificationCodeType target = null;
            // Appends unconditionally: if the document already has an IdentificationCode, a second
            // child is added, and getIdentificationCode still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.IdentificationCodeType)get_store().add_element_user(IDENTIFICATIONCODE$0);
            return target;
        }
    }
}
