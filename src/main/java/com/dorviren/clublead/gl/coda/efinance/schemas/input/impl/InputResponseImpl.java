/*
 * Gives typed read and write access to the optional Post, PostToBooks and PostToIntray child
 * elements of an input-service response. These elements live in the XMLBeans node store inherited
 * from ServiceResponseImpl. Every accessor takes the document-wide monitor() lock and calls
 * check_orphaned() before touching get_store(), so access is serialized with other beans of the
 * same document and fails once this bean is detached. Each element has the same five operations:
 * get and isSet read the first matching child, set updates that child in place or creates it,
 * addNew appends a fresh one, and unset removes the first one.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.input.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ServiceResponseImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.input.InputResponse;
import com.dorviren.clublead.gl.coda.efinance.schemas.input.PostResponseVerb;
import com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXResponseVerb;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * XMLBeans implementation of the InputResponse complex type.
 */
public class InputResponseImpl extends ServiceResponseImpl implements InputResponse {
    private static final long serialVersionUID = 1L;

    /**
     * Called by the XMLBeans type system with the schema type this bean represents; the superclass
     * binds the bean to that type.
     */
    public InputResponseImpl(SchemaType sType) {
	super(sType);
    }

    /**
     * Element names are qualified with the input schema namespace, so a child with the same local
     * name in another namespace is not matched.
     */
    private static final QName POST = new QName("http://www.coda.com/efinance/schemas/input", "Post");
    private static final QName POST_TO_BOOKS = new QName("http://www.coda.com/efinance/schemas/input", "PostToBooks");
    private static final QName POST_TO_INTRAY = new QName("http://www.coda.com/efinance/schemas/input", "PostToIntray");

    /**
     * Gets the "Post" element
     */
    public PostResponseVerb getPost() {
	// Locking on monitor() rather than on this shares one lock across the whole XML document, and
	// check_orphaned() stops access once the bean has been removed from its tree.
	synchronized (monitor()) {
	    check_orphaned();
	    PostResponseVerb target = null;
	    // Looks up only the first Post child (index 0) and yields null when none exists, so
	    // callers either check isSetPost first or handle null.
	    target = (PostResponseVerb) get_store().find_element_user(POST, 0);
	    if (target == null) {
		return null;
	    }
	    return target;
	}
    }

    /**
     * True if has "Post" element
     */
    public boolean isSetPost() {
	synchronized (monitor()) {
	    check_orphaned();
	    // Counts matching children instead of fetching one, so any count above zero gives true;
	    // for example, two addNewPost calls give a count of 2.
	    return get_store().count_elements(POST) != 0;
	}
    }

    /**
     * Sets the "Post" element
     */
    public void setPost(PostResponseVerb post) {
	synchronized (monitor()) {
	    check_orphaned();
	    PostResponseVerb target = null;
	    // Reuses the existing first Post child when present, so a second call replaces its content
	    // instead of adding a sibling; a child is appended only when none exists.
	    target = (PostResponseVerb) get_store().find_element_user(POST, 0);
	    if (target == null) {
		target = (PostResponseVerb) get_store().add_element_user(POST);
	    }
	    // set copies the argument's contents into the stored element, so later changes to post do
	    // not reach this document.
	    target.set(post);
	}
    }

    /**
     * Appends and returns a new empty "Post" element
     */
    public PostResponseVerb addNewPost() {
	synchronized (monitor()) {
	    check_orphaned();
	    PostResponseVerb target = null;
	    // Always appends, even when a Post already exists; getPost, setPost and unsetPost act only
	    // on the first one, so a second appended Post is not returned by getPost.
	    target = (PostResponseVerb) get_store().add_element_user(POST);
	    return target;
	}
    }

    /**
     * Unsets the "Post" element
     */
    public void unsetPost() {
	synchronized (monitor()) {
	    check_orphaned();
	    // Removes only the first Post child; any further Post children added with addNewPost
	    // remain.
	    get_store().remove_element(POST, 0);
	}
    }

    /**
     * Gets the "PostToBooks" element
     */
    public PostToXResponseVerb getPostToBooks() {
	synchronized (monitor()) {
	    check_orphaned();
	    PostToXResponseVerb target = null;
	    // PostToBooks and PostToIntray share the PostToXResponseVerb type, so the QName passed
	    // here is all that tells the two elements apart.
	    target = (PostToXResponseVerb) get_store().find_element_user(POST_TO_BOOKS, 0);
	    if (target == null) {
		return null;
	    }
	    return target;
	}
    }

    /**
     * True if has "PostToBooks" element
     */
    public boolean isSetPostToBooks() {
	synchronized (monitor()) {
	    check_orphaned();
	    return get_store().count_elements(POST_TO_BOOKS) != 0;
	}
    }

    /**
     * Sets the "PostToBooks" element
     */
    public void setPostToBooks(PostToXResponseVerb postToBooks) {
	synchronized (monitor()) {
	    check_orphaned();
	    PostToXResponseVerb target = null;
	    target = (PostToXResponseVerb) get_store().find_element_user(POST_TO_BOOKS, 0);
	    if (target == null) {
		target = (PostToXResponseVerb) get_store().add_element_user(POST_TO_BOOKS);
	    }
	    target.set(postToBooks);
	}
    }

    /**
     * Appends and returns a new empty "PostToBooks" element
     */
    public PostToXResponseVerb addNewPostToBooks() {
	synchronized (monitor()) {
	    check_orphaned();
	    PostToXResponseVerb target = null;
	    target = (PostToXResponseVerb) get_store().add_element_user(POST_TO_BOOKS);
	    return target;
	}
    }

    /**
     * Unsets the "PostToBooks" element
     */
    public void unsetPostToBooks() {
	synchronized (monitor()) {
	    check_orphaned();
	    get_store().remove_element(POST_TO_BOOKS, 0);
	}
    }

    /**
     * Gets the "PostToIntray" element
     */
    public PostToXResponseVerb getPostToIntray() {
	synchronized (monitor()) {
	    check_orphaned();
	    PostToXResponseVerb target = null;
	    target = (PostToXResponseVerb) get_store().find_element_user(POST_TO_INTRAY, 0);
	    if (target == null) {
		return null;
	    }
	    return target;
	}
    }

    /**
     * True if has "PostToIntray" element
     */
    public boolean isSetPostToIntray() {
	synchronized (monitor()) {
	    check_orphaned();
	    return get_store().count_elements(POST_TO_INTRAY) != 0;
	}
    }

    /**
     * Sets the "PostToIntray" element
     */
    public void setPostToIntray(PostToXResponseVerb postToIntray) {
	synchronized (monitor()) {
	    check_orphaned();
	    PostToXResponseVerb target = null;
	    target = (PostToXResponseVerb) get_store().find_element_user(POST_TO_INTRAY, 0);
	    if (target == null) {
		target = (PostToXResponseVerb) get_store().add_element_user(POST_TO_INTRAY);
	    }
	    // Same find-or-create pattern as setPost, keyed on the PostToIntray name, with the
	    // argument's content copied into the stored element.
	    target.set(postToIntray);
	}
    }

    /**
     * Appends and returns a new empty "PostToIntray" element
     */
    public PostToXResponseVerb addNewPostToIntray() {
	synchronized (monitor()) {
	    check_orphaned();
	    PostToXResponseVerb target = null;
	    target = (PostToXResponseVerb) get_store().add_element_user(POST_TO_INTRAY);
	    return target;
	}
    }

    /**
     * Unsets the "PostToIntray" element
     */
    public void unsetPostToIntray() {
	synchronized (monitor()) {
	    check_orphaned();
	    get_store().remove_element(POST_TO_INTRAY, 0);
	}
    }
}
