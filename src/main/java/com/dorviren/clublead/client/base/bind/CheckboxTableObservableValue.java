/*
 * Presents the checked rows of a CheckboxTableViewer as a Collection observable value. A change
 * event fires when a check box toggles and also on each post-selection change. Both events pass
 * the oldValue field, which this class never assigns, so the old side of each diff is null.
 * Setting a value checks the table elements that appear in the given collection.
 */
package com.dorviren.clublead.client.base.bind;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.ValueDiff;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTableViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CheckboxTableObservableValue extends AbstractObservableValue {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(CheckboxTableObservableValue.class);

	private final CheckboxTableViewer checkboxTableViewer;
	private Collection<Object> oldValue;

	public CheckboxTableObservableValue(final CheckboxTableViewer checkboxTableViewer) {
		this.checkboxTableViewer = checkboxTableViewer;

		this.checkboxTableViewer.addCheckStateListener(new ICheckStateListener() {
			@Override
			public void checkStateChanged(final CheckStateChangedEvent event) {
				// The new side is a fresh snapshot of the checked elements taken when the event
				// arrives.
				final ValueDiff diff = Diffs.createValueDiff(oldValue, doGetValue());
				fireValueChange(diff);
			}
		});

		// Post-selection events also fire a diff, so moving the row selection without toggling a
		// box still notifies the binding.
		this.checkboxTableViewer.addPostSelectionChangedListener(new ISelectionChangedListener() {

            @Override
            public void selectionChanged(final SelectionChangedEvent e) {
                final ValueDiff diff = Diffs.createValueDiff(oldValue, doGetValue());

                fireValueChange(diff);
            }
        });

	}

	@Override
	protected Collection<Object> doGetValue() {
		// Arrays.asList gives a fixed-size list backed by the array that getCheckedElements
		// returns.
		return Arrays.asList(checkboxTableViewer.getCheckedElements());
	}

	@Override
	public Class getValueType() {
		return Collection.class;
	}

	@Override
	protected void doSetValue(final Object value) {

		// The viewer's content provider must be an IStructuredContentProvider; it lists every
		// element of the current input.
		final IStructuredContentProvider contentProvider = (IStructuredContentProvider) checkboxTableViewer.getContentProvider();
		// Starting from the table's own elements keeps their order and drops anything the table
		// does not contain. With table elements [A,B,C] and value {C,A,X}, the checked result is
		// [A,C].
		final List<Object> checkedElements = new ArrayList<>(Arrays.asList(contentProvider.getElements(checkboxTableViewer.getInput())));
		// The value must be a Collection; equality of elements decides which rows stay checked.
		checkedElements.retainAll((Collection<?>) value);
		// This replaces the whole check state, so rows missing from the value are unchecked.
		checkboxTableViewer.setCheckedElements(checkedElements.toArray());
	}

}
