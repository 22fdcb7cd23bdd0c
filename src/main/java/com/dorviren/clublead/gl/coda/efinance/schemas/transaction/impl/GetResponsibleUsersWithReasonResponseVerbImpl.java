/*
 * Holds the repeated Response children of a response verb and offers them as a live
 * java.util.List, as an array snapshot, and through index-based get, set, insert, append and
 * remove methods. Every one of these works on the XMLBeans store under the instance's monitor and
 * addresses children by the Response name and their position in document order. The list view
 * stores nothing itself and forwards each operation to the index-based methods, so it always shows
 * the current document.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML GetResponsibleUsersWithReasonResponseVerb(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetResponsibleUsersWithReasonResponseVerbImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseVerbImpl
    implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponseVerb
{
    private static final long serialVersionUID = 1L;

    /**
     * Hands the schema type to the base class; the static Response name is the only other field.
     */
    public GetResponsibleUsersWithReasonResponseVerbImpl(final SchemaType sType)
    {
        super( sType );
    }

    private static final javax.xml.namespace.QName RESPONSE$0 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction", "Response" );


    /**
     * Gets a List of "Response" elements
     */
    @Override
    public java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse> getResponseList()
    {
        // A local class, so each instance uses the enclosing object's accessors; with get, set,
        // add, remove and size overridden, AbstractList supplies iteration, indexOf and the other
        // List methods.
        final class ResponseList extends java.util.AbstractList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse>
        {
            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse get( final int i )
            {
                return getResponseArray( i );
            }

            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse set( final int i,
                    final com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse o )
            {
                // Reading the element first means an index with no Response throws
                // IndexOutOfBoundsException before any write.
                final com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse old = getResponseArray( i );
                setResponseArray( i, o );
                return old;
            }

            @Override
            public void add( final int i, final com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse o )
            {
                // An empty element is created at position i and o is copied into it;
                // AbstractList.add(o) passes i equal to size(), so with one Response add(x)
                // inserts at index 1, after it.
                insertNewResponse( i ).set( o );
            }

            @Override
            public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse remove( final int i )
            {
                // The element is fetched before deletion so there is a value to return; a missing
                // index fails here, before removal.
                final com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse old = getResponseArray( i );
                removeResponse( i );
                return old;
            }

            @Override
            public int size()
            {
                // Counted from the store on each call, so the size tracks changes made through any
                // route.
                return sizeOfResponseArray();
            }

        }

        // Only building the view is locked; later list calls lock one by one inside the methods
        // they use, so a get followed by a set is not atomic as a whole.
        synchronized ( monitor() )
        {
            check_orphaned();
            return new ResponseList();
        }
    }


    /**
     * Gets array of all "Response" elements
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse[] getResponseArray()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            // Gathers all Response children in document order and copies them into an array of
            // matching size; with none, the result is an empty array, not null.
            java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse> targetList = new java.util.ArrayList<>();
            get_store().find_all_element_users( RESPONSE$0, targetList );
            final com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse[] result = new com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse[targetList.size()];
            targetList.toArray( result );
            return result;
        }
    }


    /**
     * Gets ith "Response" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse getResponseArray( final int i )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse target = null;
            // A null from the store means there is no element at that index and becomes
            // IndexOutOfBoundsException; with two Responses, index 2 throws.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse)get_store().find_element_user( RESPONSE$0, i );
            if ( target == null )
            {
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }


    /**
     * Returns number of "Response" element
     */
    @Override
    public int sizeOfResponseArray()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            return get_store().count_elements( RESPONSE$0 );
        }
    }


    /**
     * Sets array of all "Response" element
     */
    @Override
    public void setResponseArray( final com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse[] responseArray )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            // arraySetterHelper replaces the whole run of Response children with the array's
            // items, so the count afterwards equals the array length.
            arraySetterHelper( responseArray, RESPONSE$0 );
        }
    }


    /**
     * Sets ith "Response" element
     */
    @Override
    public void setResponseArray( final int i, final com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse response )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse target = null;
            // Overwrites an existing element only and never appends, so i must be below
            // sizeOfResponseArray.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse)get_store().find_element_user( RESPONSE$0, i );
            if ( target == null )
            {
                throw new IndexOutOfBoundsException();
            }
            target.set( response );
        }
    }


    /**
     * Inserts and returns a new empty value (as xml) as the ith "Response" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse insertNewResponse( final int i )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse target = null;
            // Inserts before the element now at i and shifts later ones up by one index; i equal
            // to the current count appends at the end.
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse)get_store().insert_element_user( RESPONSE$0, i );
            return target;
        }
    }


    /**
     * Appends and returns a new empty value (as xml) as the last "Response" element
     */
    @Override
    public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse addNewResponse()
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse target = null;
            target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersWithReasonResponse)get_store().add_element_user( RESPONSE$0 );
            return target;
        }
    }


    /**
     * Removes the ith "Response" element
     */
    @Override
    public void removeResponse( final int i )
    {
        synchronized ( monitor() )
        {
            check_orphaned();
            // Later Response elements move down one index after a removal, which matters when
            // removing several in a loop.
            get_store().remove_element( RESPONSE$0, i );
        }
    }
}
