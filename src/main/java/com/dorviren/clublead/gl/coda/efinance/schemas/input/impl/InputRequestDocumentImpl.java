/*
 * Wraps a single InputRequest element as a whole XML document, giving get, set and add-new access
 * to it through the XmlBeans store while holding the document's lock.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.input.impl;

/**
 * A document containing one InputRequest(@http://www.coda.com/efinance/schemas/input) element.
 */
public class InputRequestDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.input.InputRequestDocument
{
	/**
	 * A fixed serialization version keeps serialized instances compatible as long as the class
	 * shape does not change.
	 */
	private static final long serialVersionUID = 1L;
	
    /**
     * Takes the schema type that this document instance represents and passes it to the
     * XmlComplexContentImpl base.
     */
    public InputRequestDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Namespace and local name used to find and add the root element; if either part differs from
     * the XML, lookups find nothing.
     */
    private static final javax.xml.namespace.QName INPUTREQUEST$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/input", "InputRequest");

    /**
     * Gets the "InputRequest" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.input.InputRequest getInputRequest()
    {
        // Every access to the store runs under the document's shared monitor, so callers on the
        // same tree do not interleave.
        synchronized (monitor())
        {
            // Fails fast if this object has been disconnected from its tree, before the store is
            // touched.
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.input.InputRequest target = null;
            // Looks up the first InputRequest child, at index 0, and yields null when there is
            // none.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.InputRequest)get_store().find_element_user(INPUTREQUEST$0, 0);
            if (target == null)
            {
              return null;
            }
            return target;
        }
    }

    /**
     * Sets the "InputRequest" element
     */
    public void setInputRequest(com.dorviren.clublead.gl.coda.efinance.schemas.input.InputRequest inputRequest)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.input.InputRequest target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.InputRequest)get_store().find_element_user(INPUTREQUEST$0, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.InputRequest)get_store().add_element_user(INPUTREQUEST$0);
            }
            // The argument's contents are copied into the existing or newly added element; the
            // object passed in is not attached itself.
            target.set(inputRequest);
        }
    }

    /**
     * Appends and returns a new empty "InputRequest" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.input.InputRequest addNewInputRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.input.InputRequest target = null;
            // Always adds another element, even when one exists; use the setter to replace
            // instead.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.InputRequest)get_store().add_element_user(INPUTREQUEST$0);
            return target;
        }
    }
}
