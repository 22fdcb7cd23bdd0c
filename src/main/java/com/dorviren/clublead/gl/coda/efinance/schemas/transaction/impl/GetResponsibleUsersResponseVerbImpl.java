/*
 * Wraps a verb element holding any number of Response children, each a
 * GetResponsibleUsersResponse, kept in order in the XMLBeans store. Index methods read, replace,
 * insert, append and remove single children by position, while getResponseArray copies all of them
 * into a new array and setResponseArray replaces the whole run at once. getResponseList returns a
 * java.util.List view whose get, set, add, remove and size calls go straight to those index
 * methods, so the list reads the store on every call instead of holding its own copy. Every method
 * takes the monitor() lock and calls check_orphaned before touching the store.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.transaction.impl;

/**
 * An XML GetResponsibleUsersResponseVerb(@http://www.coda.com/efinance/schemas/transaction).
 *
 * This is a complex type.
 */
public class GetResponsibleUsersResponseVerbImpl extends com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseVerbImpl implements com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponseVerb {
	private static final long serialVersionUID = 1L;
	
	public GetResponsibleUsersResponseVerbImpl(org.apache.xmlbeans.SchemaType sType) {
		super(sType);
	}

	/**
	 * The single element name shared by every Response child of this verb.
	 */
	private static final javax.xml.namespace.QName RESPONSE$0 = new javax.xml.namespace.QName("http://www.coda.com/efinance/schemas/transaction",
			"Response");

	/**
	 * Gets a List of "Response" elements
	 */
	@Override
	public java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse> getResponseList() {
		// The list class has no fields; each call goes through an enclosing method that takes the
		// lock by itself, so a sequence of list calls is not atomic as a whole.
		final class ResponseList extends java.util.AbstractList<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse> {
			@Override
			public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse get(int i) {
				return GetResponsibleUsersResponseVerbImpl.this.getResponseArray(i);
			}

			@Override
			public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse set(int i,
					final com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse o) {
				com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse old = GetResponsibleUsersResponseVerbImpl.this.getResponseArray(
						i);
				GetResponsibleUsersResponseVerbImpl.this.setResponseArray(i, o);
				return old;
			}

			@Override
			public void add(int i, final com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse o) {
				// Inserts a new empty Response at i, shifting later ones up, then copies o into
				// it; with 2 children, add(0, o) puts o first and moves the old first to index 1.
				GetResponsibleUsersResponseVerbImpl.this.insertNewResponse(i).set(o);
			}

			@Override
			public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse remove(int i) {
				com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse old = GetResponsibleUsersResponseVerbImpl.this.getResponseArray(
						i);
				GetResponsibleUsersResponseVerbImpl.this.removeResponse(i);
				return old;
			}

			@Override
			public int size() {
				// size is read from the store on each call, so the view tracks additions and
				// removals made through any other method.
				return GetResponsibleUsersResponseVerbImpl.this.sizeOfResponseArray();
			}
		}
		// Only creating the view is locked; the returned list stays tied to this object after the
		// block exits.
		synchronized (monitor()) {
			check_orphaned();
			return new ResponseList();
		}
	}

	/**
	 * Gets array of all "Response" elements
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse[] getResponseArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List<com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse> targetList = new java.util.ArrayList<>();
			// Collects all Response children in document order into a fresh list and then a new
			// array; later adds or removes do not change the returned array.
			get_store().find_all_element_users(RESPONSE$0, targetList);
			com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse[] result = new com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "Response" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse getResponseArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse target = null;
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse) get_store().find_element_user(RESPONSE$0, i);
			// With 3 children, any i of 3 or more finds nothing and throws
			// IndexOutOfBoundsException rather than returning null.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "Response" element
	 */
	@Override
	public int sizeOfResponseArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(RESPONSE$0);
		}
	}

	/**
	 * Sets array of all "Response" element
	 */
	@Override
	public void setResponseArray(com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse[] responseArray) {
		synchronized (monitor()) {
			check_orphaned();
			// arraySetterHelper replaces all Response children with the array's entries in one
			// step.
			arraySetterHelper(responseArray, RESPONSE$0);
		}
	}

	/**
	 * Sets ith "Response" element
	 */
	@Override
	public void setResponseArray(int i, com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse response) {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse target = null;
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse) get_store().find_element_user(RESPONSE$0, i);
			if (target == null) {
				// Setting past the end throws instead of appending; use addNewResponse or
				// insertNewResponse to grow the sequence.
				throw new IndexOutOfBoundsException();
			}
			target.set(response);
		}
	}

	/**
	 * Inserts and returns a new empty value (as xml) as the ith "Response" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse insertNewResponse(int i) {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse target = null;
			// The new empty element lands at index i and later children shift up by one.
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse) get_store().insert_element_user(RESPONSE$0, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty value (as xml) as the last "Response" element
	 */
	@Override
	public com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse addNewResponse() {
		synchronized (monitor()) {
			check_orphaned();
			com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse target = null;
			// The appended element's index equals sizeOfResponseArray() as it was before the call.
			target = (com.dorviren.clublead.gl.coda.efinance.schemas.transaction.GetResponsibleUsersResponse) get_store().add_element_user(RESPONSE$0);
			return target;
		}
	}

	/**
	 * Removes the ith "Response" element
	 */
	@Override
	public void removeResponse(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Later children shift down by one, so removing index 0 of 3 leaves the old index 1 at
			// index 0.
			get_store().remove_element(RESPONSE$0, i);
		}
	}
}
