/*
 * An XML document type.
 * Localname: UBLVersionID
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLVersionIDDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one UBLVersionID(@urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2) element.
 *
 * This is a complex type.
 */
public class UBLVersionIDDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLVersionIDDocument
{
    private static final long serialVersionUID = 1L;
    
    /**
     * sType is handed to the superclass, which uses it as the schema type of the content this
     * document object holds.
     */
    public UBLVersionIDDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the root element this document wraps; the getter, setter and adder all look it up by
     * this name.
     */
    private static final javax.xml.namespace.QName UBLVERSIONID$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonBasicComponents-2", "UBLVersionID");
    
    
    /**
     * Gets the "UBLVersionID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLVersionIDType getUBLVersionID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLVersionIDType target = null;
            // Only the first matching child, at index 0, is read; when none exists the method
            // returns null rather than throwing, unlike an indexed list getter.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLVersionIDType)get_store().find_element_user(UBLVERSIONID$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "UBLVersionID" element
     */
    public void setUBLVersionID(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLVersionIDType ublVersionID)
    {
        // The singleton kind aims the helper at index 0, so it writes into the element there or
        // creates it when the document has none.
        generatedSetterHelperImpl(ublVersionID, UBLVERSIONID$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "UBLVersionID" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLVersionIDType addNewUBLVersionID()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLVersionIDType target = null;
            // The new element starts empty, so the caller must give it a value before it carries
            // any text.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.UBLVersionIDType)get_store().add_element_user(UBLVERSIONID$0);
            return target;
        }
    }
}
