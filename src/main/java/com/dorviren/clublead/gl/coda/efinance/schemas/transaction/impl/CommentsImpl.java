/*
 * Gives a schema complex type access to its repeated Comment child elements, all of which are held
 * in the XMLBeans store and not in fields of this class. Every accessor locks the object's
 * monitor, checks that the object has not been detached from its document, and then finds, counts,
 * inserts, appends or removes Comment children through the store using COMMENT$0. Methods without
 * the x prefix deal in each comment's text; the x-prefixed ones deal in TypeTextB element objects.
 * The list methods wrap the indexed accessors in AbstractList views, so list operations and direct
 * calls act on the same children.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.TypeTextB;

/**
 * An XML Comments(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class CommentsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.Comments
{
    private static final long serialVersionUID = 1L;
    
    /**
     * Passes the schema type to the XMLBeans base class; comments are never copied into this
     * object, since each accessor reads them from the store.
     */
    public CommentsImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The store matches Comment children by this name and namespace together; an element with the
     * same local name in another namespace is ignored by every method here.
     */
    private static final javax.xml.namespace.QName COMMENT$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Comment");
    
    
    /**
     * Gets a list of all "Comment" elements
     */
    @Override
    public java.util.List<java.lang.String> getCommentList()
    {
        // Each list operation calls back into the indexed methods, so the list never holds its own
        // copy and always reflects the current Comment children.
        final class CommentList extends java.util.AbstractList<java.lang.String>
        {
            @Override
            public java.lang.String get(int i)
                { return CommentsImpl.this.getCommentArray(i); }
            
            @Override
            public java.lang.String set(int i, java.lang.String o)
            {
                // Fetching the old text before writing gives set its return value and makes a bad
                // index fail before any change is made.
                java.lang.String old = CommentsImpl.this.getCommentArray(i);
                CommentsImpl.this.setCommentArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, java.lang.String o)
                { CommentsImpl.this.insertComment(i, o); }
            
            @Override
            public java.lang.String remove(int i)
            {
                // The text must be read before removeComment, as the element no longer exists
                // afterwards.
                java.lang.String old = CommentsImpl.this.getCommentArray(i);
                CommentsImpl.this.removeComment(i);
                return old;
            }
            
            @Override
            public int size()
                { return CommentsImpl.this.sizeOfCommentArray(); }
            
        }
        
        // Only creation of the view is locked here; later list calls each take the monitor on
        // their own, one method at a time.
        synchronized (monitor())
        {
            check_orphaned();
            return new CommentList();
        }
    }
    
    /**
     * Gets array of all "Comment" elements
     */
    @Override
    public java.lang.String[] getCommentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<TypeTextB> targetList = new java.util.ArrayList<TypeTextB>();
            // Collects every Comment child in document order; with no comments the returned array
            // has length zero.
            get_store().find_all_element_users(COMMENT$0, targetList);
            java.lang.String[] result = new java.lang.String[targetList.size()];
            final int len = targetList.size();
            for(int i = 0; i < len; i++ )
            {
                // Text is copied out of each element, so the array does not follow later changes
                // to the document.
                result[i] = ((org.apache.xmlbeans.SimpleValue) targetList.get(i)).getStringValue();
            }
            return result;
        }
    }
    
    /**
     * Gets ith "Comment" element
     */
    @Override
    public java.lang.String getCommentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // A null from the store means no Comment exists at i, such as i = 2 when only two
            // exist, and that is reported as an IndexOutOfBoundsException.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMMENT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target.getStringValue();
        }
    }
    
    /**
     * Gets (as xml) a list of all "Comment" elements
     */
    @Override
    public java.util.List<TypeTextB> xgetCommentList()
    {
        final class CommentList extends java.util.AbstractList<TypeTextB>
        {
            @Override
            public TypeTextB get(int i)
                { return CommentsImpl.this.xgetCommentArray(i); }
            
            @Override
            public TypeTextB set(int i, TypeTextB o)
            {
                TypeTextB old = CommentsImpl.this.xgetCommentArray(i);
                CommentsImpl.this.xsetCommentArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, TypeTextB o)
                { CommentsImpl.this.insertNewComment(i).set(o); }
            
            @Override
            public TypeTextB remove(int i)
            {
                TypeTextB old = CommentsImpl.this.xgetCommentArray(i);
                CommentsImpl.this.removeComment(i);
                return old;
            }
            
            @Override
            public int size()
                { return CommentsImpl.this.sizeOfCommentArray(); }
            
        }
        
        synchronized (monitor())
        {
            check_orphaned();
            return new CommentList();
        }
    }
    
    /**
     * Gets (as xml) array of all "Comment" elements
     */
    @Override
    public TypeTextB[] xgetCommentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            java.util.List<TypeTextB> targetList = new java.util.ArrayList<TypeTextB>();
            get_store().find_all_element_users(COMMENT$0, targetList);
            TypeTextB[] result = new TypeTextB[targetList.size()];
            // These are the stored element objects, so editing one edits the document, though the
            // array will not gain or lose entries later.
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets (as xml) ith "Comment" element
     */
    @Override
    public TypeTextB xgetCommentArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeTextB target = null;
            target = (TypeTextB)get_store().find_element_user(COMMENT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Comment" element
     */
    @Override
    public int sizeOfCommentArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(COMMENT$0);
        }
    }
    
    /**
     * Sets array of all "Comment" element
     */
    @Override
    public void setCommentArray(java.lang.String[] commentArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The children after this call are exactly one Comment per array entry, in array
            // order.
            arraySetterHelper(commentArray, COMMENT$0);
        }
    }
    
    /**
     * Sets ith "Comment" element
     */
    @Override
    public void setCommentArray(int i, java.lang.String comment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // The element must already exist; this setter does not add one for an index equal to
            // the current count.
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_element_user(COMMENT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.setStringValue(comment);
        }
    }
    
    /**
     * Sets (as xml) array of all "Comment" element
     */
    @Override
    public void xsetCommentArray(TypeTextB[]commentArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            arraySetterHelper(commentArray, COMMENT$0);
        }
    }
    
    /**
     * Sets (as xml) ith "Comment" element
     */
    @Override
    public void xsetCommentArray(int i, TypeTextB comment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeTextB target = null;
            target = (TypeTextB)get_store().find_element_user(COMMENT$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            // Copies comment's content into the stored element rather than attaching the given
            // object.
            target.set(comment);
        }
    }
    
    /**
     * Inserts the value as the ith "Comment" element
     */
    @Override
    public void insertComment(int i, java.lang.String comment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = 
                (org.apache.xmlbeans.SimpleValue)get_store().insert_element_user(COMMENT$0, i);
            target.setStringValue(comment);
        }
    }
    
    /**
     * Appends the value as the last "Comment" element
     */
    @Override
    public void addComment(java.lang.String comment)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            // Appends after the last existing Comment, then writes its text.
            target = (org.apache.xmlbeans.SimpleValue)get_store().add_element_user(COMMENT$0);
            target.setStringValue(comment);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Comment" element
     */
    @Override
    public TypeTextB insertNewComment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeTextB target = null;
            // The empty element is already in the document and is returned for the caller to fill
            // in.
            target = (TypeTextB)get_store().insert_element_user(COMMENT$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Comment" element
     */
    @Override
    public TypeTextB addNewComment()
    {
        synchronized (monitor())
        {
            check_orphaned();
            TypeTextB target = null;
            target = (TypeTextB)get_store().add_element_user(COMMENT$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Comment" element
     */
    @Override
    public void removeComment(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Children after index i move down one place, so their indexes each drop by one.
            get_store().remove_element(COMMENT$0, i);
        }
    }
}
