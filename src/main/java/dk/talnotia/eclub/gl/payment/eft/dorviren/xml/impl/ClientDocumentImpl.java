/*
 * An XML document type.
 * Localname: Client
 * Namespace: 
 * Java type: dk.talnotia.eclub.gl.payment.eft.dorviren.xml.ClientDocument
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.dorviren.xml.impl;
/**
 * A document containing one Client(@) element.
 *
 * This is a complex type.
 */
public class ClientDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.dorviren.xml.ClientDocument
{
    private static final long serialVersionUID = 1L;
    
    public ClientDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Name of the Client element that this document type wraps as its content.
     */
    private static final javax.xml.namespace.QName CLIENT$0 = 
        new javax.xml.namespace.QName("", "Client");
    
    
    /**
     * Gets the "Client" element
     */
    public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client getClient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client target = null;
            // Looks up the first Client child; the result is null until one has been set or added,
            // so callers that build a new document should call addNewClient or setClient first.
            target = (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client)get_store().find_element_user(CLIENT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "Client" element
     */
    public void setClient(dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client client)
    {
        // Delegates to the base helper in singleton mode, which reuses the first Client element or
        // creates one and then copies the given Client into it, taking the lock inside the helper.
        generatedSetterHelperImpl(client, CLIENT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Client" element
     */
    public dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client addNewClient()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client target = null;
            // Always appends: calling this when a Client already exists produces a second Client
            // element rather than replacing the first, and getClient still returns the first.
            target = (dk.talnotia.eclub.gl.payment.eft.dorviren.xml.Client)get_store().add_element_user(CLIENT$0);
            return target;
        }
    }
}
