package com.dorviren.clublead.client.base.comp;

import dk.talnotia.eclub.base.scope.ScopeProvider;

import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * I listener that both uses greying an checking of tree nodes opposed to {@link CheckboxTreeViewer} simple "Greying".
 * The greying and checking state is automatically and correctly set for: Children, parent, ...
 * This listener expects the {@link ITreeContentProvider} to implement: getParent, getChildren
 * 
 * 
 */
public class GreyAndCheckStateListener implements ICheckStateListener {

    private static final Logger log = LoggerFactory.getLogger(GreyAndCheckStateListener.class);
    private final boolean editable;

    /**
     * Constructs a grey-and-checkstate listener
     * 
     * @param editable - if false, check state changes are reverted
     */
    public GreyAndCheckStateListener(boolean editable) {
        this.editable = editable;
    }

    /**
     * Creates a grey-and-checkstate uses {@link #GreyAndCheckStateListener(boolean)} with {@code true}
     */
    public GreyAndCheckStateListener() {
        this(true);
    }

    @Override
    public void checkStateChanged(CheckStateChangedEvent event) {
        // The viewer is always a CheckboxTreeViewer.
        CheckboxTreeViewer viewer = (CheckboxTreeViewer) event.getCheckable();
        if (editable) {
            // Children are updated before parents, because each parent's state is derived from its
            // children's states.
            updateChildren(viewer, event.getElement(), event.getChecked());
            updateParents(viewer, event.getElement());
        } else {
            // Read-only: the click is undone by restoring the opposite of the new state.
            viewer.setChecked(event.getElement(), !event.getChecked());
        }

    }

    /**
     * Set greyed/checked state for all children
     * 
     * @param viewer the tree
     * @param element - the root of toggled subtree
     * @param checked - the toggled state
     */
    @SuppressWarnings("unchecked")
    private void updateChildren(CheckboxTreeViewer viewer, Object element, boolean checked) {
        // The whole subtree takes the toggled state and loses any grey.
        viewer.setChecked(element, checked);
        viewer.setGrayed(element, false);
        ITreeContentProvider treeContentProvider = (ITreeContentProvider) viewer.getContentProvider();
        for (Object childElement : treeContentProvider.getChildren(element)) {
            updateChildren(viewer, childElement, checked);
        }
    }

    /**
     * Update parents to match the status of their childrens
     * 
     * @param viewer
     * @param element - the bottom element
     */
    @SuppressWarnings("unchecked")
    private void updateParents(CheckboxTreeViewer viewer, Object element) {
        ITreeContentProvider treeContentProvider = (ITreeContentProvider) viewer.getContentProvider();
        element = treeContentProvider.getParent(element);
        if (element == null) {
            return;
        }
        // The walk stops below the global scope or at the root, whose state is never derived.
        if (element == ScopeProvider.getGlobal()) {
            // The global scope is not updated
            return;
        }

        boolean anyChildChecked = false;
        boolean anyChildUnchecked = false;

        for (Object childElement : treeContentProvider.getChildren(element)) {
            // A grayed child counts as unchecked, so partial selection propagates upward as grey.
            if (!viewer.getChecked(childElement) || viewer.getGrayed(childElement)) { // a grayed child counts as not fully checked
                anyChildUnchecked = true;
            }
            if (viewer.getChecked(childElement)) {
                anyChildChecked = true;
            }
        }

        // Children [checked, unchecked] give grey-checked. All unchecked gives cleared. All fully
        // checked gives checked without grey.
        if (anyChildChecked && anyChildUnchecked) {
            viewer.setGrayChecked(element, true);
        } else if (!anyChildChecked) {
            viewer.setGrayChecked(element, false);
        } else {
            viewer.setChecked(element, true);
            viewer.setGrayed(element, false);
        }
        updateParents(viewer, element);
    }
}
