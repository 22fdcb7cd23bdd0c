/*
 * An XML document type.
 * Localname: ExtensionContent
 * Namespace: urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2
 * Java type: dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionContentDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.impl;
/**
 * A document containing one ExtensionContent(@urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2) element.
 *
 * This is a complex type.
 */
public class ExtensionContentDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionContentDocument
{
    /**
     * A fixed serial version keeps Java serialization from depending on a computed class hash.
     * Changing it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * The XmlBeans type system calls this with the document's schema type. That type, not this
     * class, decides what content the store accepts.
     */
    public ExtensionContentDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Every accessor finds its single child element by this name. Both the namespace and the local
     * name must match, so an ExtensionContent in another namespace is never seen.
     */
    private static final javax.xml.namespace.QName EXTENSIONCONTENT$0 = 
        new javax.xml.namespace.QName("urn:oasis:names:specification:ubl:schema:xsd:CommonExtensionComponents-2", "ExtensionContent");
    
    
    /**
     * Gets the "ExtensionContent" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionContentType getExtensionContent()
    {
        // Each store access runs under the object's monitor, so concurrent readers and writers of
        // the same tree do not interleave store calls.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its tree, instead of reading a stale
            // store.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionContentType target = null;
            // Index 0 selects the first matching child. The cast holds because the schema binds
            // this element to ExtensionContentType.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionContentType)get_store().find_element_user(EXTENSIONCONTENT$0, 0);
            // A missing child yields null and is not created here. Callers that need an element
            // must use addNewExtensionContent.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "ExtensionContent" element
     */
    public void setExtensionContent(dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionContentType extensionContent)
    {
        // The singleton kind overwrites the child at index 0 when one exists and adds it
        // otherwise.
        generatedSetterHelperImpl(extensionContent, EXTENSIONCONTENT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "ExtensionContent" element
     */
    public dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionContentType addNewExtensionContent()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionContentType target = null;
            // Nothing checks for an existing child first. Two calls leave two ExtensionContent
            // siblings, and the getter and setter only ever touch the first.
            target = (dk.talnotia.eclub.gl.payment.eft.oioubl.v2_0.common.ExtensionContentType)get_store().add_element_user(EXTENSIONCONTENT$0);
            return target;
        }
    }
}
