/*
 * Reacts to checkbox changes in a tree viewer. When editable, a change spreads through the
 * element's ancestors and their subtrees; when not, the user's toggle is undone at once. The
 * viewer's content provider must be an ITreeContentProvider for the parent and child lookups.
 */
package com.dorviren.clublead.client.booking.calendar.bookingactivation;

import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ITreeContentProvider;

public class CourseTreeCheckStateListener implements ICheckStateListener {
	private final boolean editable;

	public CourseTreeCheckStateListener(boolean editable) {
		this.editable = editable;
	}

	/**
	 * Defaults to editable.
	 */
	public CourseTreeCheckStateListener() {
		this(true);
	}

	@Override
	public void checkStateChanged(CheckStateChangedEvent event) {
		CheckboxTreeViewer viewer = (CheckboxTreeViewer) event.getCheckable();

		if (editable) {
			updateParents(viewer, event.getElement(), event.getChecked());
		} else {
			// Reverts the click by setting the opposite of the state just chosen.
			viewer.setChecked(event.getElement(), !event.getChecked());
		}
	}

	private void updateParents(CheckboxTreeViewer viewer, Object element, boolean checked) {
		ITreeContentProvider treeContentProvider = (ITreeContentProvider) viewer.getContentProvider();

		// Recursion climbs to the root first, so the steps below run from the top ancestor down to
		// the clicked element. For a child C under parent P, P's whole subtree, including C's
		// siblings, gets the new state first, and then C's own subtree does.
		if (treeContentProvider.getParent(element) != null) {
			updateParents(viewer, treeContentProvider.getParent(element), checked);
		}

		viewer.setSubtreeChecked(element, checked);
		// Direct children are then marked checked and grayed together, or have both cleared when
		// unchecking.
		for (Object child : ((ITreeContentProvider) viewer.getContentProvider()).getChildren(element)) {
			viewer.setGrayChecked(child, checked);
		}
	}

}
