/*
 * Base for property editors shown as a single drop-down, where V is the item type in the combo and
 * T the property value. Subclasses supply the items for a scope, the labels, and the wrap/unwrap
 * conversion between V and T. Optional All and None placeholder items stand for a null value. The
 * last value given to setValue is kept, so whenever new items are loaded the selection is applied
 * again; any selection change fires a value change.
 */
package com.dorviren.clublead.client.base.props.components;

import com.dorviren.clublead.client.base.bind.DummyValueFactory;
import com.dorviren.clublead.common.client.swt.Layouts;

import dk.talnotia.eclub.base.scope.Scope;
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

public abstract class BaseComboViewerPropertyTypeComponent<T, V> extends BasePropertyTypeComponent<T> {

	private ComboViewer cbValues;
	private T value;

	@Override
	public final void create(Composite parent) {
		cbValues = new ComboViewer(parent);
		cbValues.setContentProvider(new ArrayContentProvider());
		cbValues.setLabelProvider(new LabelProvider() {
			public String getText(Object element) {
				// Placeholders are matched by identity and labelled from the general text bundle;
				// every other item goes to getLabel.
				if (element == DummyValueFactory.getAll()) {
					return ClientBundleHandleFactory.getGeneral().getText(DummyValueFactory.getAll());
				}
				if (element == DummyValueFactory.getNone()) {
					return ClientBundleHandleFactory.getGeneral().getText(DummyValueFactory.getNone());
				}
				return getLabel((V) element);
			}
		});
		cbValues.addSelectionChangedListener(new ISelectionChangedListener() {
			@Override
			public void selectionChanged(SelectionChangedEvent evt) {
				fireValueChange();
			}
		});
		Layouts.applyGridData(cbValues.getControl()).fill().grab(true, false);
	}

	protected abstract String getLabel(V t);

	protected abstract T unwrap(V t);

	protected abstract V wrap(T t);

	protected abstract Object getInput(Scope scope);

	protected abstract boolean includeAllSelection();

	protected boolean includeNoneSelection() {
		return false;
	}

	@Override
	public final void scopeChanged(Scope scope) {
		Object input = getInput(scope);
		// Reloads only when the new items differ by equals from those shown, so an unchanged scope
		// keeps the current selection.
		if (cbValues.getInput() == null || !cbValues.getInput().equals(input)) {
			setInput(input);
		}
	}

	protected void setInput(Object input) {
		cbValues.setInput(input);
		if (includeAllSelection()) {
			// Both placeholders are inserted at index 0 with None last, so when both are on the
			// list starts None, All, then the items.
			cbValues.insert(DummyValueFactory.getAll(), 0);
		}
		if (includeNoneSelection()) {
			cbValues.insert(DummyValueFactory.getNone(), 0);
		}
		// Applies the remembered value against the new items, then lays out the parent again so
		// the combo can take its new width.
		setValue(value);
		cbValues.getControl().getParent().layout(true, true);
	}

	@Override
	public final Control getControl() {
		return cbValues.getControl();
	}

	@Override
	public final T getValue() {
		V wrapped = (V) ((IStructuredSelection) cbValues.getSelection()).getFirstElement();
		// No selection, All and None all read as a null value.
		if (wrapped == null || wrapped == DummyValueFactory.getAll()) {
			return null;
		} else if (wrapped == DummyValueFactory.getNone()) {
			return null;
		} else {
			return unwrap(wrapped);
		}
	}

	@Override
	public final void setValue(T value) {
		// Remembered before selecting, so setInput can apply it again after the items change.
		this.value = value;
		if (value != null) {
			cbValues.setSelection(new StructuredSelection(wrap(value)));
		} else {
			// A null value selects All when it is offered, otherwise None when offered; with
			// neither placeholder the current selection is left in place.
			if (includeAllSelection()) {
				cbValues.setSelection(new StructuredSelection(DummyValueFactory.getAll()));
			} else if (includeNoneSelection()) {
				cbValues.setSelection(new StructuredSelection(DummyValueFactory.getNone()));
			}
		}
	}

	@Override
	public final void setEnabled(boolean enabled) {
		cbValues.getControl().setEnabled(enabled);
	}
}
