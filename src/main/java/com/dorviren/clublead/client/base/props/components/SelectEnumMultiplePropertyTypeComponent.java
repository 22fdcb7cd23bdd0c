/*
 * Edits an array of enum constants through a multi-select list whose options come from the
 * property type stored in init. Selection changes notify listeners. getValue turns the current
 * selection into a typed array, and setValue selects the given constants, using the type's default
 * when it gets null. init must run before create, because create reads the options from the stored
 * type.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.comp.LocalizableLabelProvider;

import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectEnumMultiplePropertyType;
import dk.talnotia.eclub.util.client.ClientRef;

import java.lang.reflect.Array;
import java.util.List;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Property component for {@link SelectEnumMultiplePropertyType} with SWT.MULTI.
 */
public class SelectEnumMultiplePropertyTypeComponent<T extends Enum<T> & Localizable> extends BasePropertyTypeComponent<T[]> {
	private SelectEnumMultiplePropertyType<T> type;
	private ListViewer lvOptions;
	
	@Override
	public void init(PropertyType<T[]> type, ClientRef clientRef, Object input) {
		this.type = (SelectEnumMultiplePropertyType<T>) type;
	}
	
	@Override
	public void create(Composite parent) {
		lvOptions = new ListViewer(parent, SWT.MULTI | SWT.BORDER);
		lvOptions.setContentProvider(new ArrayContentProvider());
		lvOptions.setLabelProvider(new LocalizableLabelProvider());
		lvOptions.setInput(type.getOptions());
		lvOptions.getControl().setLayoutData(new GridData(GridData.FILL_HORIZONTAL));
		lvOptions.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent evt) {
				fireValueChange();
			}
		});
	}
	
	private void select(T[] types) {
		// Replaces the whole selection with the given constants, so any constant not in the array
		// ends up deselected.
		lvOptions.setSelection(new StructuredSelection(types));
	}
	
	@Override
	public Control getControl() {
		return lvOptions.getControl();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public T[] getValue() {
		// An empty selection still gives a zero-length typed array rather than null; for example,
		// choosing no rows returns an empty T[].
		List<T> list = ((IStructuredSelection) lvOptions.getSelection()).toList();

		// The array type is taken from the first option
		T[] ts = list.toArray((T[]) Array.newInstance(type.getOptions().get(0).getClass(), 0));
		return ts;
	}
	
	@Override
	public void setValue(T[] value) {
		// Null selects the type's default value instead of clearing the list.
		if (value != null)
			select(value);
		else
			select(type.getDefaultValue());
	}
	
	@Override
	public void setEnabled(boolean enabled) {
		lvOptions.getControl().setEnabled(enabled);
	}
}
