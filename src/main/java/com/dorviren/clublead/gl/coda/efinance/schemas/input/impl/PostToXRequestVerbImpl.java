/*
 * Maps a post request verb element onto Java, covering its repeated Request children and five
 * optional boolean attributes, all kept in the XMLBeans store reached through get_store(). Each
 * accessor holds monitor() for its whole body and calls check_orphaned() before touching the
 * store, so calls on one document run one at a time. getRequestList hands out a list with no
 * storage of its own: each list operation calls the indexed array methods below, so editing the
 * list edits the XML. The attributes read as false when absent; a set call creates the attribute
 * if needed, and unset removes it.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.input.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML PostToXRequestVerb(@http://www.coda.com/efinance/schemas/input).
 *
 * This is a complex type.
 */
public class PostToXRequestVerbImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestVerbImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.input.PostToXRequestVerb {
    private static final long serialVersionUID = 1L;
    
    /**
     * Only passes the schema type up to the parent verb class, because all element and attribute
     * data lives in the store rather than in fields.
     */
    public PostToXRequestVerbImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Request children are matched by this qualified name in the input namespace, so a Request
     * element in any other namespace is neither counted nor returned.
     */
    private static final javax.xml.namespace.QName REQUEST$0 = 
        new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/input", "Request");
    /**
     * The five attribute names below have an empty namespace URI, so they match only unqualified
     * attributes written directly on the verb element, such as relaxtriangulation="true".
     */
    private static final javax.xml.namespace.QName RELAXTRIANGULATION$2 = 
        new javax.xml.namespace.QName("", "relaxtriangulation");
    private static final javax.xml.namespace.QName WARNINGSAREERRORS$4 = 
        new javax.xml.namespace.QName("", "warningsareerrors");
    private static final javax.xml.namespace.QName STOPONERROR$6 = 
        new javax.xml.namespace.QName("", "stoponerror");
    private static final javax.xml.namespace.QName LOGERRORSONLY$8 = 
        new javax.xml.namespace.QName("", "logerrorsonly");
    private static final javax.xml.namespace.QName REPORTALLERRORS$10 = 
        new javax.xml.namespace.QName("", "reportallerrors");
    
    
    /**
     * Gets a List of "Request" elements
     */
    @Override
    public java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest> getRequestList()
    {
        // Holds no elements itself: every call goes back to the enclosing object, so the list
        // always shows the current XML, and a Request removed through another path disappears from
        // it at once. AbstractList builds iteration on get and size, and its add(e) calls
        // add(size(), e), so appending also goes through insertNewRequest.
        final class RequestList extends java.util.AbstractList<com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest>
        {
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest get(int i)
            {
                // An index with no element fails inside getRequestArray with
                // IndexOutOfBoundsException, which is what the List contract expects for a bad
                // index.
                return PostToXRequestVerbImpl.this.getRequestArray(i);
            }
            
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest set(int i, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest o)
            {
                // The set copies o's content into the existing node at i rather than swapping in a
                // new node, so the element count stays the same; a bad index throws here before
                // anything is written.
                final com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest old = PostToXRequestVerbImpl.this.getRequestArray(i);
                PostToXRequestVerbImpl.this.setRequestArray(i, o);
                return old;
            }
            
            @Override
            public void add(int i, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest o)
            {
                // Inserts an empty Request at i, which moves the later ones up by one, then copies
                // o's content into it; add(1, r) on a list of three gives four elements, with r's
                // content at index 1.
                PostToXRequestVerbImpl.this.insertNewRequest(i).set(o);
            }
            
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest remove(int i)
            {
                // Reading first means a bad index throws IndexOutOfBoundsException before anything
                // is removed.
                final com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest old = PostToXRequestVerbImpl.this.getRequestArray(i);
                PostToXRequestVerbImpl.this.removeRequest(i);
                return old;
            }
            
            @Override
            public int size()
            {
                // Asks the store on every call, so size() follows the XML as it changes.
                return PostToXRequestVerbImpl.this.sizeOfRequestArray();
            }
            
        }
        
        // The lock covers only building the wrapper; each later list call locks inside the array
        // methods it uses, so the read and the write in set and remove are two separately locked
        // steps.
        synchronized (monitor())
        {
            // Runs before any store access in every method here, so a call on an object no longer
            // attached to its document fails before the store is touched.
            check_orphaned();
            return new RequestList();
        }
    }
    
    /**
     * Gets array of all "Request" elements
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest[] getRequestArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The store fills this list with every Request child; copying it into an array of
            // exactly that size gives a fixed-length snapshot, so later inserts or removals do not
            // change the returned array, though each entry is still the element itself. With no
            // Request children the result is an empty array, not null.
            final java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest> targetList = new java.util.ArrayList<com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest>();
            get_store().find_all_element_users(REQUEST$0, targetList);
            final com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest[] result = new com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest[targetList.size()];
            targetList.toArray(result);
            return result;
        }
    }
    
    /**
     * Gets ith "Request" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest getRequestArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest target = null;
            // The store gives null when there is no element at i, and that becomes
            // IndexOutOfBoundsException; with two Request children, i = 2 throws.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest)get_store().find_element_user(REQUEST$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "Request" element
     */
    @Override
    public int sizeOfRequestArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Zero when the verb has no Request children.
            return get_store().count_elements(REQUEST$0);
        }
    }
    
    /**
     * Sets array of all "Request" element
     */
    @Override
    public void setRequestArray(com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest[] requestArray)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Hands the whole array to the inherited arraySetterHelper under the Request name,
            // which makes the Request children match requestArray.
            arraySetterHelper(requestArray, REQUEST$0);
        }
    }
    
    /**
     * Sets ith "Request" element
     */
    @Override
    public void setRequestArray(int i, com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest request)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest target = null;
            // Never creates a missing element, unlike the attribute setters: an index with no
            // Request throws, and an existing one keeps its position and gets request's content
            // copied into it.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest)get_store().find_element_user(REQUEST$0, i);
            if (target == null)
            {
                throw new IndexOutOfBoundsException();
            }
            target.set(request);
        }
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "Request" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest insertNewRequest(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest target = null;
            // Nothing is copied here: the caller gets the new empty element to fill in, which is
            // how RequestList.add uses it.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest)get_store().insert_element_user(REQUEST$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "Request" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest addNewRequest()
    {
        synchronized (monitor())
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest target = null;
            // Appends after the last existing Request, so on a verb with three of them the new one
            // sits at index 3.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.input.PostRequest)get_store().add_element_user(REQUEST$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "Request" element
     */
    @Override
    public void removeRequest(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Later Request elements shift down by one; removing index 0 of three leaves the
            // former 1 and 2 at indexes 0 and 1.
            get_store().remove_element(REQUEST$0, i);
        }
    }
    
    /**
     * Gets the "relaxtriangulation" attribute
     */
    @Override
    public boolean getRelaxtriangulation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RELAXTRIANGULATION$2);
            // An absent attribute reads as false, so false comes back both when the attribute is
            // missing and when it holds false; isSetRelaxtriangulation tells the two apart.
            if (target == null)
            {
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "relaxtriangulation" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetRelaxtriangulation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            // Gives null when the attribute is absent, unlike getRelaxtriangulation, which turns
            // absence into false.
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(RELAXTRIANGULATION$2);
            return target;
        }
    }
    
    /**
     * True if has "relaxtriangulation" attribute
     */
    @Override
    public boolean isSetRelaxtriangulation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Tests presence only, so an attribute that holds false still counts as set.
            return get_store().find_attribute_user(RELAXTRIANGULATION$2) != null;
        }
    }
    
    /**
     * Sets the "relaxtriangulation" attribute
     */
    @Override
    public void setRelaxtriangulation(boolean relaxtriangulation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(RELAXTRIANGULATION$2);
            // The attribute is added on the first write only; later writes reuse the same node, so
            // repeated calls never add a second copy.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(RELAXTRIANGULATION$2);
            }
            // After this the attribute is always present, even for false, so
            // isSetRelaxtriangulation then returns true.
            target.setBooleanValue(relaxtriangulation);
        }
    }
    
    /**
     * Sets (as xml) the "relaxtriangulation" attribute
     */
    @Override
    public void xsetRelaxtriangulation(org.apache.xmlbeans.XmlBoolean relaxtriangulation)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(RELAXTRIANGULATION$2);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(RELAXTRIANGULATION$2);
            }
            // set copies the given XmlBoolean's value into this attribute's own node; the argument
            // object is not attached to the document.
            target.set(relaxtriangulation);
        }
    }
    
    /**
     * Unsets the "relaxtriangulation" attribute
     */
    @Override
    public void unsetRelaxtriangulation()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getRelaxtriangulation falls back to false and xgetRelaxtriangulation
            // returns null.
            get_store().remove_attribute(RELAXTRIANGULATION$2);
        }
    }
    
    /**
     * Gets the "warningsareerrors" attribute
     */
    @Override
    public boolean getWarningsareerrors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(WARNINGSAREERRORS$4);
            if (target == null)
            {
                // Same rule as relaxtriangulation: both absent and an explicit false read as false
                // here.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "warningsareerrors" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetWarningsareerrors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(WARNINGSAREERRORS$4);
            // Null when warningsareerrors is absent; callers must check before reading the value.
            return target;
        }
    }
    
    /**
     * True if has "warningsareerrors" attribute
     */
    @Override
    public boolean isSetWarningsareerrors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(WARNINGSAREERRORS$4) != null;
        }
    }
    
    /**
     * Sets the "warningsareerrors" attribute
     */
    @Override
    public void setWarningsareerrors(boolean warningsareerrors)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(WARNINGSAREERRORS$4);
            // Created on first write, reused afterwards.
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(WARNINGSAREERRORS$4);
            }
            target.setBooleanValue(warningsareerrors);
        }
    }
    
    /**
     * Sets (as xml) the "warningsareerrors" attribute
     */
    @Override
    public void xsetWarningsareerrors(org.apache.xmlbeans.XmlBoolean warningsareerrors)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(WARNINGSAREERRORS$4);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(WARNINGSAREERRORS$4);
            }
            target.set(warningsareerrors);
        }
    }
    
    /**
     * Unsets the "warningsareerrors" attribute
     */
    @Override
    public void unsetWarningsareerrors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // After removal the getter reads false again, which an explicit false would also give.
            get_store().remove_attribute(WARNINGSAREERRORS$4);
        }
    }
    
    /**
     * Gets the "stoponerror" attribute
     */
    @Override
    public boolean getStoponerror()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STOPONERROR$6);
            if (target == null)
            {
                // Absent reads as false, the same default as the other four flags.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "stoponerror" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetStoponerror()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(STOPONERROR$6);
            return target;
        }
    }
    
    /**
     * True if has "stoponerror" attribute
     */
    @Override
    public boolean isSetStoponerror()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Presence only; stoponerror="false" counts as set.
            return get_store().find_attribute_user(STOPONERROR$6) != null;
        }
    }
    
    /**
     * Sets the "stoponerror" attribute
     */
    @Override
    public void setStoponerror(boolean stoponerror)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(STOPONERROR$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(STOPONERROR$6);
            }
            // Leaves the attribute present whatever the value.
            target.setBooleanValue(stoponerror);
        }
    }
    
    /**
     * Sets (as xml) the "stoponerror" attribute
     */
    @Override
    public void xsetStoponerror(org.apache.xmlbeans.XmlBoolean stoponerror)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(STOPONERROR$6);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(STOPONERROR$6);
            }
            // Copies the value into the existing or newly added attribute node.
            target.set(stoponerror);
        }
    }
    
    /**
     * Unsets the "stoponerror" attribute
     */
    @Override
    public void unsetStoponerror()
    {
        synchronized (monitor())
        {
            check_orphaned();
            get_store().remove_attribute(STOPONERROR$6);
        }
    }
    
    /**
     * Gets the "logerrorsonly" attribute
     */
    @Override
    public boolean getLogerrorsonly()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LOGERRORSONLY$8);
            if (target == null)
            {
                // Absent reads as false, so getLogerrorsonly alone cannot show whether the
                // attribute was written.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "logerrorsonly" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetLogerrorsonly()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(LOGERRORSONLY$8);
            // Null when logerrorsonly is absent.
            return target;
        }
    }
    
    /**
     * True if has "logerrorsonly" attribute
     */
    @Override
    public boolean isSetLogerrorsonly()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().find_attribute_user(LOGERRORSONLY$8) != null;
        }
    }
    
    /**
     * Sets the "logerrorsonly" attribute
     */
    @Override
    public void setLogerrorsonly(boolean logerrorsonly)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(LOGERRORSONLY$8);
            if (target == null)
            {
                // Created only when missing, so one attribute at most.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(LOGERRORSONLY$8);
            }
            target.setBooleanValue(logerrorsonly);
        }
    }
    
    /**
     * Sets (as xml) the "logerrorsonly" attribute
     */
    @Override
    public void xsetLogerrorsonly(org.apache.xmlbeans.XmlBoolean logerrorsonly)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(LOGERRORSONLY$8);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(LOGERRORSONLY$8);
            }
            target.set(logerrorsonly);
        }
    }
    
    /**
     * Unsets the "logerrorsonly" attribute
     */
    @Override
    public void unsetLogerrorsonly()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Removes the attribute, after which isSetLogerrorsonly returns false.
            get_store().remove_attribute(LOGERRORSONLY$8);
        }
    }
    
    /**
     * Gets the "reportallerrors" attribute
     */
    @Override
    public boolean getReportallerrors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REPORTALLERRORS$10);
            if (target == null)
            {
                // Absent reads as false, as for the other flags.
                return false;
            }
            return target.getBooleanValue();
        }
    }
    
    /**
     * Gets (as xml) the "reportallerrors" attribute
     */
    @Override
    public org.apache.xmlbeans.XmlBoolean xgetReportallerrors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(REPORTALLERRORS$10);
            // Null when reportallerrors is absent, unlike getReportallerrors.
            return target;
        }
    }
    
    /**
     * True if has "reportallerrors" attribute
     */
    @Override
    public boolean isSetReportallerrors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // True for any present value, including false.
            return get_store().find_attribute_user(REPORTALLERRORS$10) != null;
        }
    }
    
    /**
     * Sets the "reportallerrors" attribute
     */
    @Override
    public void setReportallerrors(boolean reportallerrors)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.SimpleValue target = null;
            target = (org.apache.xmlbeans.SimpleValue)get_store().find_attribute_user(REPORTALLERRORS$10);
            if (target == null)
            {
                // Added on first write only.
                target = (org.apache.xmlbeans.SimpleValue)get_store().add_attribute_user(REPORTALLERRORS$10);
            }
            target.setBooleanValue(reportallerrors);
        }
    }
    
    /**
     * Sets (as xml) the "reportallerrors" attribute
     */
    @Override
    public void xsetReportallerrors(org.apache.xmlbeans.XmlBoolean reportallerrors)
    {
        synchronized (monitor())
        {
            check_orphaned();
            org.apache.xmlbeans.XmlBoolean target = null;
            target = (org.apache.xmlbeans.XmlBoolean)get_store().find_attribute_user(REPORTALLERRORS$10);
            if (target == null)
            {
                target = (org.apache.xmlbeans.XmlBoolean)get_store().add_attribute_user(REPORTALLERRORS$10);
            }
            // The node's value becomes a copy of the argument; later changes to the argument do
            // not reach the document.
            target.set(reportallerrors);
        }
    }
    
    /**
     * Unsets the "reportallerrors" attribute
     */
    @Override
    public void unsetReportallerrors()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // Afterwards getReportallerrors reads false and xgetReportallerrors returns null.
            get_store().remove_attribute(REPORTALLERRORS$10);
        }
    }
}
