/*
 * An XML document type.
 * Localname: ExtensionAgencyName
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyNameDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one ExtensionAgencyName(@urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2) element.
 *
 * This is a complex type.
 */
public class ExtensionAgencyNameDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyNameDocument
{
    /**
     * Serialization version for this value class, which is serializable through its XMLBeans base.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Receives the schema type from the XMLBeans type system and hands it to the complex-content
     * base; nothing is created here, so a new document has no ExtensionAgencyName child until one
     * is set or added.
     */
    public ExtensionAgencyNameDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Key for the single child element in the UBL common-extension namespace; every accessor looks
     * the element up or creates it by this name, so it must match the schema's element name
     * exactly.
     */
    private static final javax.xml.namespace.QName EXTENSIONAGENCYNAME$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2", "ExtensionAgencyName");
    
    
    /**
     * Gets the "ExtensionAgencyName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyNameType getExtensionAgencyName()
    {
        // The lock from monitor() is shared by the whole XML tree, so this read cannot interleave
        // with edits made through other objects of the same document.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its store, before anything is read.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyNameType target = null;
            // Index 0 selects the first matching child; when there is none the store gives null,
            // and that null is what the caller gets.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyNameType)get_store().find_element_user(EXTENSIONAGENCYNAME$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ExtensionAgencyName" element
     */
    public void setExtensionAgencyName(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyNameType extensionAgencyName)
    {
        // The singleton setter kind writes into the existing first child, or creates it when
        // absent, so calling this twice never leaves a second ExtensionAgencyName.
        generatedSetterHelperImpl(extensionAgencyName, EXTENSIONAGENCYNAME$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ExtensionAgencyName" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyNameType addNewExtensionAgencyName()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyNameType target = null;
            // Unlike the setter, this always appends: calling it when an element already exists
            // leaves two children, and getExtensionAgencyName still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionAgencyNameType)get_store().add_element_user(EXTENSIONAGENCYNAME$0);
            return target;
        }
    }
}
