/*
 * Binds a CheckboxTreeViewer's fully checked elements, meaning checked but not grayed, as a
 * set-valued observable. Setting a value checks each given element and all of its descendants.
 * Then, from each given element, it walks up to the root, checking every ancestor and graying any
 * ancestor whose children are not all fully checked. Grayed ancestors are expanded so the checked
 * parts stay visible. Check-box clicks fire diffs against the last set that was reported.
 */
package com.dorviren.clublead.client.base.bind;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.core.databinding.observable.value.ValueDiff;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CheckboxTreeObservableValue extends AbstractObservableValue {

	@SuppressWarnings("unused")
	private static final Logger log = LoggerFactory.getLogger(CheckboxTreeObservableValue.class);
	private final CheckboxTreeViewer checkboxTreeViewer;
	/**
	 * The set reported as the new value by the previous check event; it is null before the first
	 * event.
	 */
	private Set<Object> oldValue;

	public CheckboxTreeObservableValue(final CheckboxTreeViewer checkboxTreeViewer) {
		this.checkboxTreeViewer = checkboxTreeViewer;

		this.checkboxTreeViewer.addCheckStateListener(new ICheckStateListener() {
			@Override
			public void checkStateChanged(final CheckStateChangedEvent event) {
				final Set<Object> currentValue = doGetValue();

                if (oldValue != null //
						&& oldValue.contains(event.getElement()) //
						&& event.getChecked()) {
					// an element that was already in the old value got checked:
					// report the change as coming from no previous value
					oldValue = null;
				}

				final ValueDiff diff = Diffs.createValueDiff(oldValue, currentValue);

				fireValueChange(diff);

				// The snapshot just reported becomes the old side of the next diff.
				oldValue = currentValue;

			}
		});
	}

	@Override
	protected Set<Object> doGetValue() {
		// Grayed, partly checked parents are left out. If parent P is grayed and only its child A
		// is checked, the value is {A}.
		final Set<Object> checkedElements = new HashSet<>(Arrays.asList(checkboxTreeViewer.getCheckedElements()));
		checkedElements.removeAll(Arrays.asList(checkboxTreeViewer.getGrayedElements()));
		return checkedElements;
	}

	@Override
	public Class getValueType() {
		return Collection.class;
	}

	/**
	 * Sets the value on the CheckboxTreeViewer.
	 *
	 * @see CheckboxTreeObservableValue#doGetValue()
	 */
	@Override
	public void doSetValue(final Object value) {
		// The content provider must be an ITreeContentProvider, because the parent and child
		// lookups below need it.
		final ITreeContentProvider treeContentProvider = (ITreeContentProvider) checkboxTreeViewer.getContentProvider();

		// Sets keep each element once even when value entries overlap, for example a parent and
		// one of its own children.
		final Set<Object> checkedElements = new HashSet<>();
		final Set<Object> greyedElements = new HashSet<>();

		// mark all checked elements + their children.
		if (value != null) {
			for (final Object element : (Collection<?>) value) {
				addChildren(element, treeContentProvider, checkedElements);
			}

			// traverse from bottom and up to make the expanded areas all the
			// way up to the checked root elements
			for (final Object element : (Collection<?>) value) {
				// All descendants are marked by the first loop before any upward walk starts. When
				// a parent is examined, its children from every value entry are therefore already
				// checked. For P with children A and B, the value {A,B} leaves P checked and not
				// grayed.
				addParents(element, treeContentProvider, checkedElements, greyedElements);
			}
		}

		// These three calls replace the tree's whole checked, grayed and expanded state. A null
		// value therefore clears all three.
		checkboxTreeViewer.setCheckedElements(checkedElements.toArray(new Object[0]));
		checkboxTreeViewer.setGrayedElements(greyedElements.toArray(new Object[0]));
		checkboxTreeViewer.setExpandedElements(greyedElements.toArray(new Object[0]));

	}

	/**
	 * Depth-first walk that adds the element and every descendant the content provider returns.
	 */
	private void addChildren(final Object element, final ITreeContentProvider treeContentProvider, final Set<Object> checkedElements) {
		checkedElements.add(element);

		for (final Object childElement : treeContentProvider.getChildren(element)) {
			addChildren(childElement, treeContentProvider, checkedElements);
		}
	}

	private void addParents(Object element, final ITreeContentProvider treeContentProvider, final Set<Object> checkedElements, final Set<Object> greyedElements) {
		// The walk starts at the element's parent, so a root element in the value stops here
		// immediately.
		element = treeContentProvider.getParent(element);

		if (element == null) {
			return;
		}

		boolean anyChildUnchecked = false;

		for (final Object childElement : treeContentProvider.getChildren(element)) {
			final boolean checked = checkedElements.contains(childElement);
			// A grayed child counts as not fully checked, so partial state climbs the tree: a
			// grayed P makes its own parent grayed too.
			if (checked == false || greyedElements.contains(childElement)) {
				anyChildUnchecked = true;
			}
		}

		checkedElements.add(element);
		if (anyChildUnchecked) {
			greyedElements.add(element);
		} else {
			// A later walk can clear a gray set by an earlier one. With G over P1{A} and P2{B} and
			// the value {A,B}, the walk from A grays G because P2 is still unchecked. The walk
			// from B then checks P2 and removes G from the grayed set.
			greyedElements.remove(element);
		}

		// The walk goes on until getParent returns null at the root.
		addParents(element, treeContentProvider, checkedElements, greyedElements);
	}

}
