/*
 * Binds the check state of a CheckboxTreeViewer to a set of node values, where a checked but
 * grayed tree element counts as only partly selected. doGetValue reports the checked elements that
 * are not grayed, each wrapped with NodeValueWithCheckedStatus.getChecked. doSetValue goes down
 * from each node in the given collection that is not unchecked, marking it and the matching or
 * inherited children checked. It then goes up from each such node so that every ancestor is
 * checked, and grayed when any of its children is unchecked or grayed. The check-state listener
 * fires a value diff against the set it cached at the previous event.
 */
package com.dorviren.clublead.client.base.bind;

import com.google.common.base.Optional;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

import org.eclipse.core.databinding.observable.Diffs;
import org.eclipse.core.databinding.observable.value.AbstractObservableValue;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.CheckboxTreeViewer;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ITreeContentProvider;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CheckboxTreeWithGrayedObservableValue<T> extends AbstractObservableValue {
	private static final Logger log = LoggerFactory.getLogger(CheckboxTreeWithGrayedObservableValue.class);

	private final CheckboxTreeViewer checkboxTreeViewer;
	/**
	 * Null until the first check event; after each fired diff it holds the doGetValue result used
	 * as the old side of the next diff.
	 */
	private Set<Object> oldValue;

	public CheckboxTreeWithGrayedObservableValue(final CheckboxTreeViewer checkboxTreeViewer) {    
		this.checkboxTreeViewer = checkboxTreeViewer;
		checkboxTreeViewer.addCheckStateListener(new ICheckStateListener() {
			public void checkStateChanged(CheckStateChangedEvent event) {
				// Read before the cached set is touched, so the diff compares the state before the
				// click with the state after it.
				Set<Object> currentValue = doGetValue();	
				if (CheckboxTreeWithGrayedObservableValue.this.oldValue != null) {
					// When the element just checked is found in the previous set, the diff is
					// fired with a null old value instead of that set.
					if (CheckboxTreeWithGrayedObservableValue.this.oldValue.contains(event.getElement()) && event.getChecked()) {
						//an old grayed element is being set checked, so set the old value to null
						oldValue = null;
					}	
				}                
				fireValueChange(Diffs.createValueDiff(oldValue, currentValue));
				oldValue = currentValue;
			}
		});
	}

	@Override protected Set<Object> doGetValue() {
		// The viewer returns grayed elements among the checked ones, so removing them leaves only
		// fully checked elements. For example, parent P checked and grayed, child A checked and
		// child B unchecked gives {A}.
		Set<Object> checkedElements = new HashSet<Object>(Arrays.asList(checkboxTreeViewer.getCheckedElements()));
		checkedElements.removeAll(Arrays.asList(checkboxTreeViewer.getGrayedElements()));
		//pack the fully checked elements as checked nodes
		Set<Object> checkedElementsWithStatus = new HashSet<>();
		for (Object object : checkedElements) {
			checkedElementsWithStatus.add(NodeValueWithCheckedStatus.getChecked(object));
		}
		return checkedElementsWithStatus;
	}

	@Override public Class getValueType() {
		return Collection.class;
	}

	public void doSetValue(Object value) {
		// Unchecked cast; a value that is not a collection of these nodes fails with
		// ClassCastException here or in the loops below.
		Collection<NodeValueWithCheckedStatus<T>> nodes = (Collection<NodeValueWithCheckedStatus<T>>) value;		
		ITreeContentProvider treeContentProvider = (ITreeContentProvider) checkboxTreeViewer.getContentProvider();
		Set<Object> checkedElements = new HashSet<>();
		Set<Object> greyedElements = new HashSet<>();

		// With a null value both sets stay empty and are still applied below, so every check and
		// gray mark is cleared.
		if (nodes != null) {
			for(NodeValueWithCheckedStatus<T> element : nodes){
				if (!element.isUnchecked()) {
					addChildren(nodes, element, treeContentProvider, checkedElements, greyedElements);
				}
			}

			// Runs only after every descent is done, so addParents sees all descendants already in
			// checkedElements. Doing it inside the first loop would gray ancestors whose checked
			// children appear later in the collection.
			for(NodeValueWithCheckedStatus<T> element : nodes){
				if (!element.isUnchecked()) {
					addParents(element.getValue(), treeContentProvider, checkedElements, greyedElements);
				}
			}
		}

		checkboxTreeViewer.setCheckedElements(checkedElements.toArray(new Object[0]));
		checkboxTreeViewer.setGrayedElements(greyedElements.toArray(new Object[0]));

		//If any grayed is set this might not be expanded
		checkboxTreeViewer.setExpandedElements(greyedElements.toArray(new Object[0]));
	}


	/**
	 * Recursion depth equals the subtree depth. An element reached both from its own entry and
	 * from its parent is added twice, which the sets absorb.
	 */
	private void addChildren(Collection<NodeValueWithCheckedStatus<T>> nodes, NodeValueWithCheckedStatus<T> node, ITreeContentProvider treeContentProvider, 
			Set<Object> checkedElements, Set<Object> greyedElements) {

		checkedElements.add(node.getValue());
		if (node.isUnknown()) {
			greyedElements.add(node.getValue());
		}		
		// A child that has its own node in the collection uses that node's status. Otherwise it is
		// added as checked only when this node isChecked. Example: node P isUnknown with children
		// A (listed as checked) and B (not listed) gives P checked and grayed, A checked, and B
		// left out.
		for (Object childElementObject : treeContentProvider.getChildren(node.getValue())) {
			T childElement = (T) childElementObject;
			//First try to find a checked element that matches the current child element
			Optional<NodeValueWithCheckedStatus<T>> childnode = NodeValueWithCheckedStatus.find(childElement, nodes);
			if (childnode.isPresent()) {
				addChildren(nodes, childnode.get(), treeContentProvider, checkedElements, greyedElements);				
			}
			//If the parent is checked and no checked object matches the child then add it as checked.
			else if (node.isChecked()) {
				addChildren(nodes, NodeValueWithCheckedStatus.getChecked(childElement), treeContentProvider, checkedElements, greyedElements);				
			}
		}
	}

	/**
	 * Climbs one level per call until getParent returns null. The element passed in is never
	 * changed, only its ancestors.
	 */
	private void addParents(Object element, ITreeContentProvider treeContentProvider, 
			Set<Object> checkedElements, Set<Object> greyedElements) {
		element = treeContentProvider.getParent(element);
		if (element == null) {
			return;
		}

		boolean anyChildUnchecked = false;
		for (Object childElement : treeContentProvider.getChildren(element)) {
			boolean checked = checkedElements.contains(childElement);
			// A grayed child counts as unchecked, so partial selection spreads upward. If B under
			// P is grayed, P is grayed, and so is P's parent.
			if (!checked || greyedElements.contains(childElement)) {
				anyChildUnchecked = true;
			}
		}

		checkedElements.add(element);
		if (anyChildUnchecked) {
			greyedElements.add(element);
		}else {
			// Removing the gray here clears a gray that addChildren set for an isUnknown node once
			// all its children turn out fully checked.
			greyedElements.remove(element);
		}

		addParents(element, treeContentProvider, checkedElements, greyedElements);
	}

}
