/*
 * Exposes the first element of a structured viewer's selection as a single observable value, with
 * a placeholder element standing in for "no value". The class listens to its own selection
 * provider and turns each selection change into a value-change event. On write it maps null to the
 * placeholder before selecting it. The provider must be a StructuredViewer with an
 * IStructuredContentProvider, since doSetValue casts it to both.
 */
package com.dorviren.clublead.client.base.bind;

import java.util.Arrays;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.ISelectionProvider;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.StructuredViewer;
import org.eclipse.jface.viewers.Viewer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SingleSelectionObservableValue extends AbstractObservableValue implements
        ISelectionChangedListener {

    private static final Logger log = LoggerFactory.getLogger(SingleSelectionObservableValue.class);
    private final ISelectionProvider selectionProvider;
    /**
     * Element shown in the viewer to represent an empty choice; it is reported as null, and it is
     * selected when null is set.
     */
    private final Object dummyValue;
    /**
     * Starts as null, so the first selection event diffs from null.
     */
    private Object oldValue;

    public SingleSelectionObservableValue(final ISelectionProvider selectionProvider,
            final Object dummyValue) {
        this.selectionProvider = selectionProvider;
        this.dummyValue = dummyValue;
        log.warn("Dummy value is: " + dummyValue);
        selectionProvider.addSelectionChangedListener(this);
    }

    @Override
    public synchronized void dispose() {
        // Unregisters before the superclass disposes, so no selection event reaches this object
        // after disposal.
        selectionProvider.removeSelectionChangedListener(this);
        super.dispose();
    }

    /**
     * Assumes the selection is an IStructuredSelection, and only its first element counts. The
     * placeholder is compared by identity, so an equal but distinct object is returned as a real
     * value.
     */
    private Object getValueFromSelection(final ISelection selection) {
        final IStructuredSelection strSel = (IStructuredSelection) selection;
        final Object newValue = strSel.getFirstElement();
        if (newValue == dummyValue) {
            return null;
        }
        return newValue;
    }

    @Override
    protected Object doGetValue() {
        return getValueFromSelection(selectionProvider.getSelection());
    }

    @Override
    protected void doSetValue(final Object value) {
        Object newValue = value;
        // Null cannot be selected directly, so it becomes the placeholder; reading back through
        // getValueFromSelection turns it into null again.
        if (newValue == null) {
            newValue = dummyValue;
        }

        final Object input = ((Viewer) selectionProvider).getInput();

        final Object[] elements = ((IStructuredContentProvider) ((StructuredViewer) selectionProvider)
                .getContentProvider()).getElements(input);

        log.warn("Selecting " + newValue + " within elements " + Arrays.asList(elements));
        final boolean contained = Arrays.asList(elements).contains(newValue);
        log.warn("Contained: " + contained);

        selectionProvider.setSelection(new StructuredSelection(newValue));
        final Object valueAfterSet = doGetValue();
        log.warn("After selection: " + valueAfterSet);

    }

    @Override
    public Object getValueType() {
        return Object.class;
    }

    @Override
    public void selectionChanged(final SelectionChangedEvent evt) {
        final Object newValue = getValueFromSelection(evt.getSelection());
        fireValueChange(Diffs.createValueDiff(oldValue, newValue));
        oldValue = newValue;
    }

}
