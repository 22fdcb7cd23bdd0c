/*
 * Wraps a single InputResponse element as a whole XML document and offers get, set and add-new on
 * it, each under the document lock and after checking that the object is still attached.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.input.impl;

/**
 * A document containing one InputResponse(@http://www.coda.com/efinance/schemas/input) element.
 */
public class InputResponseDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.input.InputResponseDocument
{
	/**
	 * A fixed serialization version so serialized instances match this class shape.
	 */
	private static final long serialVersionUID = 1L;
	
    /**
     * Hands the schema type for this document instance to the XmlComplexContentImpl base.
     */
    public InputResponseDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * Namespace and local name identifying the root InputResponse element in the store.
     */
    private static final javax.xml.namespace.QName INPUTRESPONSE$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/input", "InputResponse");

    /**
     * Gets the "InputResponse" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.input.InputResponse getInputResponse()
    {
        // Holds the document's shared monitor while reading, so a concurrent writer cannot change
        // the tree mid-lookup.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.input.InputResponse target = null;
            // Returns the first InputResponse child, or null if the document is still empty.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.InputResponse)get_store().find_element_user(INPUTRESPONSE$0, 0);
            if (target == null)
            {
              return null;
            }
            return target;
        }
    }

    /**
     * Sets the "InputResponse" element
     */
    public void setInputResponse(com.dorviren.clublead.gl.coda.efinance.schemas.input.InputResponse inputResponse)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.input.InputResponse target = null;
            // The lookup runs before adding, so an existing root is reused and a second one is not
            // created.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.InputResponse)get_store().find_element_user(INPUTRESPONSE$0, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.InputResponse)get_store().add_element_user(INPUTRESPONSE$0);
            }
            // Copies the given response's content into the root element rather than attaching the
            // argument object.
            target.set(inputResponse);
        }
    }

    /**
     * Appends and returns a new empty "InputResponse" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.input.InputResponse addNewInputResponse()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.input.InputResponse target = null;
            // Appends a new empty InputResponse; calling this after the setter leaves two
            // elements, and the getter returns the first.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.InputResponse)get_store().add_element_user(INPUTRESPONSE$0);
            return target;
        }
    }
}
