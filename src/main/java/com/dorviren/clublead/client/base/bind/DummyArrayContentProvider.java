/*
 * An ArrayContentProvider that puts a fixed dummy object in front of the elements it yields. For
 * example, input [a, b] gives [dummy, a, b].
 */
package com.dorviren.clublead.client.base.bind;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A DummyArrayContentProvider inserts a object at the top of the list
 *
 */
public class DummyArrayContentProvider extends ArrayContentProvider {
	private static final Logger log = LoggerFactory.getLogger(DummyArrayContentProvider.class);
	/**
	 * The same object is prepended on every call. Empty input yields just [dummy].
	 */
	private final Object dummyValue;
	
	public DummyArrayContentProvider(Object dummyValue) {
		super();
		this.dummyValue = dummyValue;		
	}	

	@Override public Object[] getElements(Object inputElement) {			
		Object[] elements = super.getElements(inputElement);
		// Copied into an ArrayList because the list from Arrays.asList has a fixed size and cannot
		// take the insert.
		List<Object> list = new ArrayList<>(Arrays.asList(elements));
		list.add(0, dummyValue);
		return list.toArray();
	}
}
