/*
 * Represents an InputRequest, which extends the common ServiceRequest type with three optional
 * child elements. Post holds a PostRequestVerb, and PostToBooks and PostToIntray each hold a
 * PostToXRequestVerb. Each child has the same five operations: get, isSet, set, addNew and unset.
 * Each operation takes the shared document monitor and checks that the object is still attached
 * before reading or changing the store. Getters return null for an absent child, setters reuse the
 * first existing child or create one, and addNew always appends.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.input.impl;

/**
 * An XML InputRequest(@http://www.coda.com/efinance/schemas/input).
 *
 * This is a complex type.
 */
public class InputRequestImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ServiceRequestImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.input.InputRequest
{
	/**
	 * A fixed serialization version ties serialized instances to this class shape.
	 */
	private static final long serialVersionUID = 1L;
	
    /**
     * Receives the schema type and forwards it to ServiceRequestImpl, which handles the inherited
     * content.
     */
    public InputRequestImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }

    /**
     * All three element names share the same input namespace; each one selects the child that its
     * accessor group works on.
     */
    private static final javax.xml.namespace.QName POST$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/input", "Post");
    private static final javax.xml.namespace.QName POSTTOBOOKS$2 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/input", "PostToBooks");
    private static final javax.xml.namespace.QName POSTTOINTRAY$4 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/input", "PostToIntray");

    /**
     * Gets the "Post" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequestVerb getPost()
    {
        // Holding the monitor makes the lookup atomic with respect to other writers on the same
        // document.
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequestVerb target = null;
            // Only the first Post child is returned, even if more than one exists.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequestVerb)get_store().find_element_user(POST$0, 0);
            if (target == null)
            {
              return null;
            }
            return target;
        }
    }

    /**
     * True if has "Post" element
     */
    public boolean isSetPost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more Post children, so a duplicate left by addNewPost still reads as
            // set.
            return get_store().count_elements(POST$0) != 0;
        }
    }

    /**
     * Sets the "Post" element
     */
    public void setPost(com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequestVerb post)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequestVerb target = null;
            // The setter looks up the existing child first and adds one only when it is missing,
            // so repeated setPost calls keep a single Post element.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequestVerb)get_store().find_element_user(POST$0, 0);
            if (target == null)
            {
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequestVerb)get_store().add_element_user(POST$0);
            }
            // Copies the argument's content into the found or new element.
            target.set(post);
        }
    }

    /**
     * Appends and returns a new empty "Post" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequestVerb addNewPost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequestVerb target = null;
            // Appends without checking; after setPost this gives a second Post, and getPost keeps
            // returning the first.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequestVerb)get_store().add_element_user(POST$0);
            return target;
        }
    }

    /**
     * Unsets the "Post" element
     */
    public void unsetPost()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first Post child; any later ones remain.
            get_store().remove_element(POST$0, 0);
        }
    }

    /**
     * Gets the "PostToBooks" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXRequestVerb getPostToBooks()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXRequestVerb target = null;
            // Same lookup as getPost, but on the PostToBooks name and cast to PostToXRequestVerb.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXRequestVerb)get_store().find_element_user(POSTTOBOOKS$2, 0);
            if (target == null)
            {
              return null;
            }
            return target;
        }
    }

    /**
     * True if has "PostToBooks" element
     */
    public boolean isSetPostToBooks()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Counts PostToBooks children under the lock; zero means not set.
            return get_store().count_elements(POSTTOBOOKS$2) != 0;
        }
    }

    /**
     * Sets the "PostToBooks" element
     */
    public void setPostToBooks(com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXRequestVerb postToBooks)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXRequestVerb target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXRequestVerb)get_store().find_element_user(POSTTOBOOKS$2, 0);
            if (target == null)
            {
                // Creates PostToBooks only when the lookup found none, so an existing element is
                // overwritten in place.
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXRequestVerb)get_store().add_element_user(POSTTOBOOKS$2);
            }
            target.set(postToBooks);
        }
    }

    /**
     * Appends and returns a new empty "PostToBooks" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXRequestVerb addNewPostToBooks()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXRequestVerb target = null;
            // Appends another PostToBooks element whether or not one is already present.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXRequestVerb)get_store().add_element_user(POSTTOBOOKS$2);
            return target;
        }
    }

    /**
     * Unsets the "PostToBooks" element
     */
    public void unsetPostToBooks()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the first PostToBooks child by index 0.
            get_store().remove_element(POSTTOBOOKS$2, 0);
        }
    }

    /**
     * Gets the "PostToIntray" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXRequestVerb getPostToIntray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXRequestVerb target = null;
            // Uses the same PostToXRequestVerb type as PostToBooks but a different element name,
            // so the two children never share a lookup.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXRequestVerb)get_store().find_element_user(POSTTOINTRAY$4, 0);
            if (target == null)
            {
              return null;
            }
            return target;
        }
    }

    /**
     * True if has "PostToIntray" element
     */
    public boolean isSetPostToIntray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for one or more PostToIntray children.
            return get_store().count_elements(POSTTOINTRAY$4) != 0;
        }
    }

    /**
     * Sets the "PostToIntray" element
     */
    public void setPostToIntray(com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXRequestVerb postToIntray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXRequestVerb target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXRequestVerb)get_store().find_element_user(POSTTOINTRAY$4, 0);
            if (target == null)
            {
                // Adds PostToIntray only when it is absent, so this setter never creates
                // duplicates.
                target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXRequestVerb)get_store().add_element_user(POSTTOINTRAY$4);
            }
            target.set(postToIntray);
        }
    }

    /**
     * Appends and returns a new empty "PostToIntray" element
     */
    public com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXRequestVerb addNewPostToIntray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXRequestVerb target = null;
            // Appends unconditionally; getPostToIntray still sees only the first child.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXRequestVerb)get_store().add_element_user(POSTTOINTRAY$4);
            return target;
        }
    }

    /**
     * Unsets the "PostToIntray" element
     */
    public void unsetPostToIntray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes only the first PostToIntray child.
            get_store().remove_element(POSTTOINTRAY$4, 0);
        }
    }
}
