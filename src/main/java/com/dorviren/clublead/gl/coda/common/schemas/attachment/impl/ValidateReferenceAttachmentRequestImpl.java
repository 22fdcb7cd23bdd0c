/*
 * Gives read and write access to one optional Input text element of a request, kept in the
 * XMLBeans store reached through RequestImpl. getInput and setInput work with the element's text
 * as a Java String, while xgetInput and xsetInput work with the typed TypeText element. Both
 * setters create the element on first use and overwrite it afterwards, so at most one Input is
 * made here.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.ValidateReferenceAttachmentRequest;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText;

/**
 * An XML ValidateReferenceAttachmentRequest(@http://www.coda.com/common/schemas/attachment).
 *
 * This is a complex type.
 */
public class ValidateReferenceAttachmentRequestImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestImpl implements ValidateReferenceAttachmentRequest
{
    private static final long serialVersionUID = 1L;
    
    public ValidateReferenceAttachmentRequestImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * All four accessors find the Input element by this name.
     */
    private static final javax.xml.namespace.QName INPUT$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "Input");
    
    
    /**
     * Gets the "Input" element
     */
    public java.lang.String getInput()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INPUT$0, 0);
            // An absent Input reads as null, which callers must tell apart from empty text.
            if (target == null)
            {
                return null;
            }
            // Returns the element's text; after setInput("abc") on a new request, this returns
            // "abc".
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Input" element
     */
    public TypeText xgetInput()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeText target = null;
            // Returns the TypeText element found in the store, or null when there is no Input.
            target = (TypeText)get_store().find_element_user(INPUT$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Input" element
     */
    public void setInput(java.lang.String input)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(INPUT$0, 0);
            // The first setInput call adds the element; later calls find it at index 0 and
            // overwrite it.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(INPUT$0);
            }
            // Writes the text into the found or newly added element.
            target.setStringValue(input);
        }
    }
    
    /**
     * Sets (as xml) the "Input" element
     */
    public void xsetInput(TypeText input)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeText target = null;
            target = (TypeText)get_store().find_element_user(INPUT$0, 0);
            // As in setInput, the element is added only when missing, so repeated calls leave a
            // single Input.
            if (target == null)
            {
                target = (TypeText)get_store().add_element_user(INPUT$0);
            }
            // Copies the given TypeText value into the stored element.
            target.set(input);
        }
    }
}
