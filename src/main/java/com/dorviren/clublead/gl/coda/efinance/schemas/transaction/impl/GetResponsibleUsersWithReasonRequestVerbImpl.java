/*
 * Holds the repeated Request children of a request verb and exposes them in three ways: as a live
 * java.util.List, as an array snapshot, and through index-based get, set, insert, append and
 * remove methods. Every one of these reads or writes the XMLBeans store under the instance's
 * monitor and addresses children by the single Request name and by their position in document
 * order. The list view keeps no elements of its own; each of its operations calls the index-based
 * methods of this class, so it reflects the current document on every call.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML GetResponsibleUsersWithReasonRequestVerb(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetResponsibleUsersWithReasonRequestVerbImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.RequestVerbImpl
    implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequestVerb
{
    private static final long serialVersionUID = 1L;

    /**
     * Hands the schema type to the base class; the only other field is the static Request name.
     */
    public GetResponsibleUsersWithReasonRequestVerbImpl(final SchemaType sType)
    {
        super( sType );
    }

    private static final javax.xml.namespace.QName REQUEST$0 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Request" );


    /**
     * Gets a List of "Request" elements
     */
    @Override
    public java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest> getRequestList()
    {
        // A local class, so each instance reaches the enclosing object's accessors; overriding
        // get, set, add, remove and size is enough for AbstractList to supply iteration, indexOf
        // and the remaining List methods.
        final class RequestList extends java.util.AbstractList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest>
        {
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest get( final int i )
            {
                return getRequestArray( i );
            }

            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest set( final int i,
                    final com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest o )
            {
                // Reads the element at i first, so a missing index throws
                // IndexOutOfBoundsException before anything is written.
                final com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest old = getRequestArray( i );
                setRequestArray( i, o );
                return old;
            }

            @Override
            public void add( final int i, final com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest o )
            {
                // insertNewRequest creates an empty element at position i and set copies o into
                // it; AbstractList.add(o) calls this with i equal to size(), so with two Requests
                // add(x) inserts at index 2, after the last one.
                insertNewRequest( i ).set( o );
            }

            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest remove( final int i )
            {
                // The element is fetched before deletion so that there is something to return; a
                // missing index fails here, before removal.
                final com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest old = getRequestArray( i );
                removeRequest( i );
                return old;
            }

            @Override
            public int size()
            {
                // Counted from the store on each call, so the size follows elements added or
                // removed through any other route.
                return sizeOfRequestArray();
            }

        }

        // Only creating the view is locked; each later list call locks separately inside the
        // methods it uses, so a sequence such as get followed by set is not atomic as a whole.
        synchronized ( monitor() )
        {
            check_orphaned();
            return new RequestList();
        }
    }


    /**
     * Gets array of all "Request" elements
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest[] getRequestArray()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            // Collects every Request child in document order into a temporary list, then copies it
            // into an array of matching size; with no Request children the result is an empty
            // array, not null.
            java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest> targetList = new java.util.ArrayList<>();
            get_store().find_all_element_users( REQUEST$0, targetList );
            final com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest[] result = new com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest[targetList.size()];
            targetList.toArray( result );
            // The array is a snapshot of the count at this moment, but its entries are the live
            // elements, so editing one changes the document.
            return result;
        }
    }


    /**
     * Gets ith "Request" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest getRequestArray( final int i )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest target = null;
            // The store returns null for an index with no element, which is turned into
            // IndexOutOfBoundsException; with three Requests, index 3 throws.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest)get_store().find_element_user( REQUEST$0, i );
            if ( target == null )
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
        synchronized ( monitor() )
        {
            check_orphaned();
            return get_store().count_elements( REQUEST$0 );
        }
    }


    /**
     * Sets array of all "Request" element
     */
    @Override
    public void setRequestArray( final com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest[] requestArray )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            // arraySetterHelper replaces the whole run of Request children with the array's items,
            // so afterwards the count equals the array length.
            arraySetterHelper( requestArray, REQUEST$0 );
        }
    }


    /**
     * Sets ith "Request" element
     */
    @Override
    public void setRequestArray( final int i, final com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest request )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest target = null;
            // Replaces the content of an existing element only; unlike the single-child setters of
            // the request type, it never appends, so i must be below sizeOfRequestArray.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest)get_store().find_element_user( REQUEST$0, i );
            if ( target == null )
            {
                throw new IndexOutOfBoundsException();
            }
            target.set( request );
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "Request" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest insertNewRequest( final int i )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest target = null;
            // Inserts before the element now at i and shifts later ones up by one index; i equal
            // to the current count appends at the end.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest)get_store().insert_element_user( REQUEST$0, i );
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "Request" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest addNewRequest()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonRequest)get_store().add_element_user( REQUEST$0 );
            return target;
        }
    }


    /**
     * Removes the ith "Request" element
     */
    @Override
    public void removeRequest( final int i )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            // Later Request elements move down one index after a removal, so a loop that removes
            // by increasing index skips every element that follows a removed one.
            get_store().remove_element( REQUEST$0, i );
        }
    }
}
