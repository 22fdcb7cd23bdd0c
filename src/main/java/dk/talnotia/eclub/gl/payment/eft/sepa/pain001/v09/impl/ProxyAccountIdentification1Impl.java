/*
 * XML Type:  ProxyAccountIdentification1
 * Namespace: urn:iso:std:iso:20022:tech:xsd:pain.001.001.09
 * Java type: dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ProxyAccountIdentification1
 *
 * Automatically generated - do not modify.
 */
package dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.impl;
/**
 * An XML ProxyAccountIdentification1(@urn:iso:std:iso:20022:tech:xsd:pain.001.001.09).
 *
 * This is a complex type.
 */
public class ProxyAccountIdentification1Impl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ProxyAccountIdentification1
{
    private static final long serialVersionUID = 1L;
    
    public ProxyAccountIdentification1Impl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Element names in the pain.001.001.09 namespace that key the backing store; every accessor
     * below works on index 0, so only the first Tp or Id is ever read, changed or removed.
     */
    private static final javax.xml.namespace.QName TP$0 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Tp");
    private static final javax.xml.namespace.QName ID$2 = 
        new javax.xml.namespace.QName("urn:iso:std:iso:20022:tech:xsd:pain.001.001.09", "Id");
    
    
    /**
     * Gets the "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ProxyAccountType1Choice getTp()
    {
        // Locks the document monitor so this read is serialised with other accessors on the same
        // XML tree.
        synchronized (monitor())
        {
            // Throws if this object has been detached from its document, so a stale reference
            // fails rather than reading a removed node.
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ProxyAccountType1Choice target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ProxyAccountType1Choice)get_store().find_element_user(TP$0, 0);
            // An absent Tp yields null; isSetTp checks presence without building anything.
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * True if has "Tp" element
     */
    public boolean isSetTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts every Tp element, so it is true even when the first one is empty.
            return get_store().count_elements(TP$0) != 0;
        }
    }
    
    /**
     * Sets the "Tp" element
     */
    public void setTp(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ProxyAccountType1Choice tp)
    {
        // The singleton helper overwrites the first Tp with the given value, or creates it when
        // none exists.
        generatedSetterHelperImpl(tp, TP$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "Tp" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ProxyAccountType1Choice addNewTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ProxyAccountType1Choice target = null;
            // Always appends, so calling this while a Tp already exists yields two, and the
            // getters only ever see the first.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.ProxyAccountType1Choice)get_store().add_element_user(TP$0);
            return target;
        }
    }
    
    /**
     * Unsets the "Tp" element
     */
    public void unsetTp()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Drops the element at index 0, the same one getTp returns.
            get_store().remove_element(TP$0, 0);
        }
    }
    
    /**
     * Gets the "Id" element
     */
    public java.lang.String getId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The element is read as a plain SimpleValue so its text can be taken without the
            // Max2048Text typing.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$2, 0);
            if (target == null)
            {
                return null;
            }
            // Returns the element text as stored; a missing Id gives null, not an empty string.
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Id" element
     */
    public dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max2048Text xgetId()
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max2048Text target = null;
            // Null when Id is absent; callers that need the schema-typed object, for example to
            // validate it, use this instead of getId.
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max2048Text)get_store().find_element_user(ID$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Id" element
     */
    public void setId(java.lang.String id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(ID$2, 0);
            // Id is created on the first set, so setId works on a fresh object; later calls
            // rewrite the same element instead of adding another.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(ID$2);
            }
            target.setStringValue(id);
        }
    }
    
    /**
     * Sets (as xml) the "Id" element
     */
    public void xsetId(dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max2048Text id)
    {
        synchronized (monitor())
        {
            check_orphaned();
            dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max2048Text target = null;
            target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max2048Text)get_store().find_element_user(ID$2, 0);
            if (target == null)
            {
                // Same create-if-missing step as setId, so xsetId and setId always act on one
                // shared Id element.
                target = (dk.talnotia.eclub.gl.payment.eft.sepa.pain001.v09.Max2048Text)get_store().add_element_user(ID$2);
            }
            // set gives the stored Id the value of the argument.
            target.set(id);
        }
    }
}
