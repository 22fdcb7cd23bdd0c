/*
 * Edits a BaseType-valued property through a combo whose entries are the property type's
 * selectable values, plus an empty first entry when the type permits no selection. init must run
 * before create, because create fills the combo from the settings that init copies; a scope change
 * only refills the combo from that same copy. Every selection change, including one made through
 * setValue, calls fireValueChange.
 */
package com.dorviren.clublead.client.base.props.components;

import com.google.common.collect.ImmutableList;

import dk.talnotia.eclub.base.BaseType;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.props.PropertyType;
import dk.talnotia.eclub.base.props.SelectBaseTypePropertyType;
import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.util.client.ClientRef;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;

import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * Component using comboViewer to select a {@link BaseType}.
 */
public class SelectBaseTypePropertyTypeComponent<T extends BaseType<T, ?>> extends BasePropertyTypeComponent<T> {
	private boolean allowNoSelection;
	private ImmutableList<T> selectableValues;
	private ComboViewer cbValues;
	
	@Override
	public void init(PropertyType<T> type, ClientRef clientRef, Object input) {
		SelectBaseTypePropertyType<T> stType = (SelectBaseTypePropertyType<T>) type;
		allowNoSelection = stType.allowNoSelection();
		// Copied once, so later scope refreshes reuse a fixed list even if the type's own
		// collection changes afterwards.
		selectableValues = ImmutableList.copyOf(stType.getSelectableValues());
	}
	
	@Override
	public final void create(Composite parent) {
		cbValues = new ComboViewer(parent);
		cbValues.setContentProvider(new ArrayContentProvider());
		cbValues.setLabelProvider(new LabelProvider() {
			@Override 
			public String getText(Object element) {
				// Null is the optional no-selection entry that setInput adds.
				if (element == null)
					return null;
				return ClientBundleHandleFactory.getGeneral().getText((Localizable) element);
			}
		});
		cbValues.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent evt) {
				fireValueChange();
			}
		});
		setInput();
	}

	@Override
	public final void scopeChanged(Scope scope) {
		setInput();
	}
	
	/**
	 * Setting the input resets the entries to the copied list, so the null entry has to be
	 * inserted again on every call; without that, a scope change would drop the empty choice.
	 */
	protected void setInput() {
		cbValues.setInput(selectableValues);
		if (allowNoSelection)
			cbValues.insert(null, 0);
		// Lays out the parent again, because the new entries can change the combo's preferred
		// width.
		cbValues.getControl().getParent().layout(true, true);
	}
	
	@Override
	public final Control getControl() {
		return cbValues.getControl();
	}

	@Override
	public final T getValue() {
		return (T) ((IStructuredSelection) cbValues.getSelection()).getFirstElement();
	}
	
	@Override
	public final void setValue(T value) {
		// Null becomes an empty selection rather than a selection of the inserted null entry.
		cbValues.setSelection(value == null ? StructuredSelection.EMPTY : new StructuredSelection(value));
	}
	
	@Override
	public final void setEnabled(boolean enabled) {
		cbValues.getControl().setEnabled(enabled);
	}
}
