/*
 * Presents the repeated Vocab child elements of a vocabulary list both as indexed accessors and as
 * a java.util.List view, all backed by the Apache XMLBeans store. The List from getVocabList holds
 * no data of its own. Each of its operations calls back into the indexed methods of the enclosing
 * object, and those methods take the store's monitor lock and run the orphan check on every call.
 * getVocabArray() instead gives a one-off array snapshot, while insertNewVocab, addNewVocab and
 * removeVocab change the element sequence in the store directly.
 */
package com.dorviren.clublead.gl.coda.efinance.schemas.common.impl;

import com.dorviren.clublead.gl.coda.efinance.schemas.common.VocabItem;
import com.dorviren.clublead.gl.coda.efinance.schemas.common.Vocabs;

import java.util.AbstractList;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;

/**
 * An XML Vocabs(@http://www.coda.com/efinance/schemas/common).
 *
 * This is a complex type.
 */
public class VocabsImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements Vocabs {
	private static final long serialVersionUID = 1L;
	
	public VocabsImpl(SchemaType sType) {
		super(sType);
	}
	
	private static final QName VOCAB = new QName("http://www.coda.com/efinance/schemas/common", "Vocab");


	/**
	 * Gets a List of "Vocab" elements
	 */
	@Override
	public List<VocabItem> getVocabList() {
		// Live view: get, set, add, remove and size all delegate to the outer indexed methods, so
		// the list always reflects the current store; each delegated call locks on its own, so a
		// sequence such as size then get is not atomic as a whole.
		final class VocabList extends AbstractList<VocabItem> {
			@Override
			public VocabItem get(int i)
				{ return VocabsImpl.this.getVocabArray(i); }
			
			@Override
			public VocabItem set(int i, VocabItem o) {
				VocabItem old = VocabsImpl.this.getVocabArray(i);
				VocabsImpl.this.setVocabArray(i, o);
				return old;
			}
			
			@Override
			public void add(int i, VocabItem o)
				{ VocabsImpl.this.insertNewVocab(i).set(o); }
			
			@Override
			public VocabItem remove(int i) {
				VocabItem old = VocabsImpl.this.getVocabArray(i);
				VocabsImpl.this.removeVocab(i);
				return old;
			}
			
			@Override
			public int size()
				{ return VocabsImpl.this.sizeOfVocabArray(); }	}
		
		VocabList list;
		// Only the orphan check runs under the lock here; the list object itself locks later, once
		// per operation.
		synchronized (monitor()) {
			check_orphaned();
			list = new VocabList();
		}
		return list;
	}

	/**
	 * Gets array of all "Vocab" elements
	 */
	@Override
	public VocabItem[] getVocabArray() {
		synchronized (monitor()) {
			check_orphaned();
			java.util.List<VocabItem> targetList = new java.util.ArrayList<VocabItem>();
			// Collects every Vocab child in document order; with none present the result is a
			// zero-length array, never null.
			get_store().find_all_element_users(VOCAB, targetList);
			VocabItem[] result = new VocabItem[targetList.size()];
			targetList.toArray(result);
			return result;
		}
	}

	/**
	 * Gets ith "Vocab" element
	 */
	@Override
	public VocabItem getVocabArray(int i) {
		synchronized (monitor()) {
			check_orphaned();
			VocabItem target = null;
			target = (VocabItem)get_store().find_element_user(VOCAB, i);
			// An index with no matching element, such as 3 when only three exist, raises
			// IndexOutOfBoundsException rather than returning null.
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			return target;
		}
	}

	/**
	 * Returns number of "Vocab" element
	 */
	@Override
	public int sizeOfVocabArray() {
		synchronized (monitor()) {
			check_orphaned();
			return get_store().count_elements(VOCAB);
		}
	}

	/**
	 * Sets array of all "Vocab" element
	 */
	@Override
	public void setVocabArray(VocabItem[] vocabArray) {
		synchronized (monitor()) {
			check_orphaned();
			// Delegates to the XMLBeans helper that makes the Vocab children match the given array
			// as a whole.
			arraySetterHelper(vocabArray, VOCAB);
		}
	}

	/**
	 * Sets ith "Vocab" element
	 */
	@Override
	public void setVocabArray(int i, VocabItem vocab) {
		synchronized (monitor()) {
			check_orphaned();
			VocabItem target = null;
			target = (VocabItem)get_store().find_element_user(VOCAB, i);
			if (target == null) {
				throw new IndexOutOfBoundsException();
			}
			// Overwrites the existing element in place, so unlike insertNewVocab it never changes
			// the element count.
			target.set(vocab);
		}
	}

	/**
	 * Inserts and returns a new empty ith "Vocab" element
	 */
	@Override
	public VocabItem insertNewVocab(int i) {
		synchronized (monitor()) {
			check_orphaned();
			VocabItem target = null;
			// The new, empty element goes before the current i-th one, pushing it and every later
			// entry up by one index.
			target = (VocabItem)get_store().insert_element_user(VOCAB, i);
			return target;
		}
	}

	/**
	 * Appends and returns a new empty "Vocab" element
	 */
	@Override
	public VocabItem addNewVocab() {
		synchronized (monitor()) {
			check_orphaned();
			VocabItem target = null;
			target = (VocabItem)get_store().add_element_user(VOCAB);
			return target;
		}
	}

	/**
	 * Removes the ith "Vocab" element
	 */
	@Override
	public void removeVocab(int i) {
		synchronized (monitor()) {
			check_orphaned();
			// Later Vocab elements shift down by one, so indexes taken before this call no longer
			// line up with the same entries.
			get_store().remove_element(VOCAB, i);
		}
	}
}
