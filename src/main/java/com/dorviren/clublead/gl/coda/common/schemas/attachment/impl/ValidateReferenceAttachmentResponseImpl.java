/*
 * Reads and writes two optional, single-valued children of an XMLBeans response: "Output", typed
 * as TypeUri, and "Filename", typed as TypeText. Each child has a plain-string get/set pair that
 * works through SimpleValue, and an x-prefixed pair that works with the schema type objects.
 * Getters look only at the first matching child and report absence as null. Setters reuse that
 * child or create it on the first write, so repeated writes overwrite rather than add duplicates.
 * Every method locks the monitor and checks that the object is still attached first.
 */
package com.dorviren.clublead.gl.coda.common.schemas.attachment.impl;

import com.dorviren.clublead.gl.coda.common.schemas.attachment.ValidateReferenceAttachmentResponse;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeText;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeUri;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseImpl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.SimpleValue;

/**
 * An XML ValidateReferenceAttachmentResponse(@http://www.coda.com/common/schemas/attachment).
 *
 * This is a complex type.
 */
public class ValidateReferenceAttachmentResponseImpl extends ResponseImpl implements ValidateReferenceAttachmentResponse
{
    private static final long serialVersionUID = 1L;
    
    public ValidateReferenceAttachmentResponseImpl(final SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Both names are in the attachment namespace. Children with the same local names in other
     * namespaces are ignored.
     */
    private static final javax.xml.namespace.QName OUTPUT$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "Output");
    private static final javax.xml.namespace.QName FILENAME$2 = 
        new javax.xml.namespace.QName("http://www.coda.com/common/schemas/attachment", "Filename");
    
    
    /**
     * Gets the "Output" element
     */
    
    @Override
    public java.lang.String getOutput()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            // Index 0 means only the first "Output" child is read, even if the document holds more
            // than one.
            target = (SimpleValue)get_store().find_element_user(OUTPUT$0, 0);
            if (target == null)
            {
                // A missing element gives null, which is distinct from an element that is present
                // but empty, which gives "".
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Output" element
     */
    
    @Override
    public TypeUri xgetOutput()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeUri target = null;
            // Unlike the setters, this returns null when the element is absent instead of creating
            // it.
            target = (TypeUri)get_store().find_element_user(OUTPUT$0, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Output" element
     */
    
    @Override
    public void setOutput(final java.lang.String output)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(OUTPUT$0, 0);
            // The element is created on the first write. Later writes find it and overwrite its
            // text.
            if (target == null)
            {
                target = (SimpleValue)get_store().add_element_user(OUTPUT$0);
            }
            target.setStringValue(output);
        }
    }
    
    /**
     * Sets (as xml) the "Output" element
     */
    
    @Override
    public void xsetOutput(final TypeUri output)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeUri target = null;
            target = (TypeUri)get_store().find_element_user(OUTPUT$0, 0);
            if (target == null)
            {
                target = (TypeUri)get_store().add_element_user(OUTPUT$0);
            }
            // The typed value's content is copied into the stored element. The output argument
            // itself is not attached.
            target.set(output);
        }
    }
    
    /**
     * Gets the "Filename" element
     */
    
    @Override
    public java.lang.String getFilename()
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FILENAME$2, 0);
            if (target == null)
            {
                // A null return means that no "Filename" child exists.
                return null;
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) the "Filename" element
     */
    
    @Override
    public TypeText xgetFilename()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeText target = null;
            // A read-only lookup that creates nothing, so it can be used to test for presence.
            target = (TypeText)get_store().find_element_user(FILENAME$2, 0);
            return target;
        }
    }
    
    /**
     * Sets the "Filename" element
     */
    
    @Override
    public void setFilename(final java.lang.String filename)
    {
        synchronized (monitor())
        {
            check_orphaned();
            SimpleValue target = null;
            target = (SimpleValue)get_store().find_element_user(FILENAME$2, 0);
            if (target == null)
            {
                // Creating the element only when it is missing keeps "Filename" single-valued
                // across repeated calls.
                target = (SimpleValue)get_store().add_element_user(FILENAME$2);
            }
            target.setStringValue(filename);
        }
    }
    
    /**
     * Sets (as xml) the "Filename" element
     */
    
    @Override
    public void xsetFilename(final TypeText filename)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeText target = null;
            target = (TypeText)get_store().find_element_user(FILENAME$2, 0);
            if (target == null)
            {
                // Same create-on-demand rule as setFilename, so the string and typed setters share
                // one element.
                target = (TypeText)get_store().add_element_user(FILENAME$2);
            }
            // Content is copied from filename into the element held by the store.
            target.set(filename);
        }
    }
}
