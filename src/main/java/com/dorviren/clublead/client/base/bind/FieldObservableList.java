/*
 * Presents a ListField as an observable list through copy-on-write. Every read works on a fresh
 * copy of the field's list, and every edit changes a copy and stores it back with field.set.
 * Change events come only from the field's listener, as a diff between the field's old and new
 * lists.
 */
package com.dorviren.clublead.client.base.bind;

import com.dorviren.clublead.client.base.field.IFieldListener;
import com.dorviren.clublead.client.base.field.ListField;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.list.AbstractObservableList;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FieldObservableList<T> extends AbstractObservableList
{
    private static final Logger log = LoggerFactory.getLogger(ModelFieldObservableList.class);
    
	private final ListField<T> field;
	
	public FieldObservableList(final ListField<T> field) 
	{
		this.field = field;
		attachListener();
	}
	
	private void attachListener()
	{
		field.addListener(new IFieldListener<List<T>>() {

			@Override
			public void valueChanged(List<T> oldValue, List<T> newValue) {
				// Null lists count as empty, so a field going from null to [a] reports one
				// addition at index 0.
				fireListChange(Diffs.computeListDiff(oldValue == null ? Collections.<T> emptyList() : oldValue 
						, newValue == null ? Collections.<T> emptyList() : newValue)); 
			}
		});
	}
	
	@Override
	protected int doGetSize() 
	{
		// Each call copies the whole list, so size and get take time in proportion to the list's
		// length.
		return getList().size();
	}

	@Override
	public Object get(int index) 
	{
		return getList().get(index);
	}

	@Override
	public Object getElementType() 
	{
		return field.getElementType();
	}

	@Override
	public void add(int index, Object element) 
	{
		@SuppressWarnings("unchecked")
		final T value = (T)element;
		final List<T> list = getList();
		// For [a,b], add(1,x) stores [a,x,b]; the field listener's diff then reports x added at
		// index 1.
		list.add(index, value);
		setList(list);
	}

	@Override
	public void clear() 
	{
		// Stores the shared immutable empty list; later edits still work because getList always
		// copies first.
		setList(Collections.<T>emptyList());
	}

	@Override
	public Object remove(int index) 
	{
		final List<T> list = getList();
		// An out-of-range index throws here, before setList runs, so the field keeps its old list.
		final T removed = list.remove(index);
		setList(list);
		return removed;
	}

	@Override
	public Object set(int index, Object element) 
	{
		@SuppressWarnings("unchecked")
		final T value = (T)element;
		final List<T> list = getList();
		final T removed = list.set(index, value);
		setList(list);
		return removed;
	}

	/**
	 * Returns a modifiable copy, or a new empty list when the field holds null, so edits never
	 * touch the field's own list.
	 */
	private List<T> getList()
	{
		final List<T> list = this.field.get();
		if (list == null) {
			return new ArrayList<T>();
		}
		return new ArrayList<T>(list);
	}
	
	private void setList(List<T> list)
	{
		this.field.set(list);
	}
}
