package com.dorviren.clublead.client.base.props.components;

import dk.talnotia.eclub.base.scope.Scope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.eclipse.jface.layout.GridDataFactory;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.ListViewer;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;

/**
 * A configuration property component that displays a list of options selectable through a ListViewer. V is the
 * instance type underlying the display list.
 * 
 * V The type that should be wrapped in the managed list of options.
 */
public abstract class BaseListViewerPropertyTypeComponent<T, V> extends BasePropertyTypeComponent<List<T>> {

    private static final int MAX_ITEMS = 5;

    private ListViewer lvOptions;

    protected abstract String getLabel(V value);

    protected abstract T unwrap(V value);

    protected abstract V wrap(T type);

    protected abstract Collection<? extends V> getInput(Scope scope);

    @Override
    public final void create(Composite parent) {
        // MULTI lets several entries be selected. getValue returns every selected entry in
        // selection order.
        lvOptions = new ListViewer(parent, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);

        lvOptions.setContentProvider(new ArrayContentProvider());
        lvOptions.setLabelProvider(new LabelProvider() {

            @Override
            public String getText(Object element) {
                @SuppressWarnings("unchecked")
                V v = (V) element;
                return getLabel(v);
            }
        });
        lvOptions.addSelectionChangedListener(new ISelectionChangedListener() {

            @Override
            public void selectionChanged(SelectionChangedEvent evt) {
                fireValueChange();
            }
        });
    }

    @Override
    public void scopeChanged(Scope scope) {
        Collection<? extends V> options = getInput(scope);

        // The viewer must already exist, so scopeChanged has to follow create.
        lvOptions.setInput(options);

        // With more than MAX_ITEMS options the list height is capped at five rows and the rest
        // scroll. For example, 8 options with a 20px item height give a 100px hint. With five or
        // fewer options the layout data is left as it was.
        if (options.size() > MAX_ITEMS) {
            lvOptions.getList().setLayoutData(
                    GridDataFactory.swtDefaults().hint(SWT.DEFAULT, lvOptions.getList().getItemHeight() * MAX_ITEMS).create());
        }
    }

    @Override
    public final Control getControl() {
        return lvOptions.getControl();
    }

    @Override
    public final List<T> getValue() {
        List<T> unwrapped = new ArrayList<T>();
        // The selection holds the input elements, which are assumed to be of type V.
        List<V> wrapped = ((IStructuredSelection) lvOptions.getSelection()).toList();

        for (V v : wrapped) {
            unwrapped.add(unwrap(v));
        }

        return unwrapped;
    }

    @Override
    public final void setValue(List<T> value) {
        if (value != null) {
            List<V> wrapped = new ArrayList<V>();

            for (T type : value) {
                wrapped.add(wrap(type));
            }

            // Wrapped values are selected only when they equal elements of the current input, so
            // wrap must produce objects equal to those that getInput returned.
            lvOptions.setSelection(new StructuredSelection(wrapped));
        } else {
            lvOptions.setSelection(new StructuredSelection());
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        lvOptions.getControl().setEnabled(enabled);
    }
}
