/*
 * An XML document type.
 * Localname: ExtensionReasonCode
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonCodeDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one ExtensionReasonCode(@urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2) element.
 *
 * This is a complex type.
 */
public class ExtensionReasonCodeDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonCodeDocument
{
    /**
     * A fixed serial version keeps Java serialization independent of a computed class hash, so
     * older serialized forms stay readable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The XmlBeans type system supplies the schema type, and that type controls what the
     * underlying store accepts for this document.
     */
    public ExtensionReasonCodeDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The accessors use this namespace-qualified name to locate the single ExtensionReasonCode
     * child. An element with the same local name in another namespace does not match.
     */
    private static final javax.xml.namespace.QName EXTENSIONREASONCODE$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2", "ExtensionReasonCode");
    
    
    /**
     * Gets the "ExtensionReasonCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonCodeType getExtensionReasonCode()
    {
        // Locking on the monitor keeps find, add and set on the shared store from interleaving
        // with other threads using the same tree.
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonCodeType target = null;
            // Index 0 picks the first matching child. The cast relies on the schema mapping this
            // element to ExtensionReasonCodeType.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonCodeType)get_store().find_element_user(EXTENSIONREASONCODE$0, 0);
            // When no child exists the result is null. Nothing is created, so reading never
            // changes the document.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ExtensionReasonCode" element
     */
    public void setExtensionReasonCode(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonCodeType extensionReasonCode)
    {
        // The singleton kind replaces the child at index 0 if present and otherwise adds one, so
        // repeated sets keep at most the one element this method manages.
        generatedSetterHelperImpl(extensionReasonCode, EXTENSIONREASONCODE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ExtensionReasonCode" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonCodeType addNewExtensionReasonCode()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonCodeType target = null;
            // This does not check for an existing child. A second call adds a second sibling, and
            // the getter and setter then see only the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionReasonCodeType)get_store().add_element_user(EXTENSIONREASONCODE$0);
            return target;
        }
    }
}
