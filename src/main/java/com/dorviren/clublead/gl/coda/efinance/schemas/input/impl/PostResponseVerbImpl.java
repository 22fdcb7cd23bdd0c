/*
 * Exposes the repeated Response children of a posting response verb as an array-style API and as a
 * live List. The List view holds no data of its own: each list call goes through the indexed
 * accessors below, and each of those locks the monitor, checks for orphaning and acts on the
 * underlying XMLBeans store, so the list shows the current document content. Indexes count
 * Response elements in document order.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.input.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.impl.ResponseVerbImpl;
import com.dorviren.clublead.gl.coda.efinance.schemas.input.PostResponse;
import com.dorviren.clublead.gl.coda.efinance.schemas.input.PostResponseVerb;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

public class PostResponseVerbImpl extends ResponseVerbImpl implements PostResponseVerb {

	private static final long serialVersionUID = 1L;
	
	public PostResponseVerbImpl(SchemaType sType) {
		super(sType);
	}
	
	private static final QName RESPONSE = new QName(
			"http://www.coda.com/efinance/schemas/input", "Response");

	@Override
	public List<PostResponse> getResponseList() {
		// Each list call takes the lock separately, so a sequence such as get followed by set is
		// not atomic as a whole.
		final class ResponseList extends AbstractList<PostResponse> {

			@Override
			public PostResponse get(int i) {
				return getResponseArray(i);
			}

			@Override
			public PostResponse set(int i, PostResponse value) {
				PostResponse old = getResponseArray(i);
				setResponseArray(i, value);
				return old;
			}

			@Override
			public void add(int i, PostResponse value) {
				insertNewResponse(i).set(value);
			}

			@Override
			public PostResponse remove(int i) {
				PostResponse old = getResponseArray(i);
				removeResponse(i);
				return old;
			}

			@Override
			public int size() {
				return sizeOfResponseArray();
			}
		}

		synchronized (monitor()) {
			check_orphaned();
			return new ResponseList();
		}
	}

	/**
	 * Gathers every Response element into a new array; with none present, the array has length
	 * zero.
	 */
	@Override
	public PostResponse[] getResponseArray() {
		synchronized (monitor()) {
			check_orphaned();
			List<PostResponse> targetList = new ArrayList<PostResponse>();
			get_store().find_all_element_users(RESPONSE, targetList);
			PostResponse[] result = new PostResponse[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * The store yields null for an index past the end, which becomes an IndexOutOfBoundsException
	 * here; e.g. with two responses, i = 2 throws.
	 */
	@Override
	public PostResponse getResponseArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			PostResponse target = null;
			target = (PostResponse) get_store().find_element_user(RESPONSE, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	@Override
	public int sizeOfResponseArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(RESPONSE);
		}
	}

	/**
	 * Delegates to arraySetterHelper to make the Response elements match the given array.
	 */
	@Override
	public void setResponseArray(PostResponse[] responseArray) {
		synchronized (monitor()) {
			check_orphaned();
			arraySetterHelper(responseArray, RESPONSE);
		}
	}

	@Override
	public void setResponseArray(int i, PostResponse response) {
		synchronized (monitor()) {
			check_orphaned();
			PostResponse target = null;
			target = (PostResponse) get_store().find_element_user(RESPONSE, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			target.set(response);
		}
	}

	/**
	 * Places a new empty Response before the element currently at i.
	 */
	@Override
	public PostResponse insertNewResponse(int i) {
		synchronized (monitor()) {
			check_orphaned();
			PostResponse target = null;
			target = (PostResponse) get_store().insert_element_user(RESPONSE, i);
			return target;
		}
	}

	/**
	 * Appends a new empty Response after the last one.
	 */
	@Override
	public PostResponse addNewResponse() {
		synchronized (monitor()) {
			check_orphaned();
			PostResponse target = null;
			target = (PostResponse) get_store().add_element_user(RESPONSE);
			return target;
		}
	}

	@Override
	public void removeResponse(int i) {
		synchronized (monitor()) {
			check_orphaned();
			get_store().remove_element(RESPONSE, i);
		}
	}
}
