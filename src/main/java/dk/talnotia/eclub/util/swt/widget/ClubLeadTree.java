package dk.talnotia.eclub.util.swt.widget;

import dk.talnotia.eclub.util.swt.colors.ColorMap;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.TreeItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A utility to build a TreeTable (i.e., a tree with mulitple columns).
 */
public class ClubLeadTree extends ClubLeadControl {

	/**
	 * Slf4j logger.
	 */
	protected final Logger log = LoggerFactory.getLogger(getClass());

	public final static int DEFAULT_STYLE = SWT.BORDER | SWT.FULL_SELECTION | SWT.H_SCROLL | SWT.V_SCROLL | SWT.READ_ONLY;
	protected final Tree tree;
	/**
	 * When null, no columns are added, and updateTreeTable, isFakeNode and setTreeTable must not
	 * be called, since they use the builder.
	 */
	private TreeTableBuilder treeTableBuilder; // may be null

	/**
	 * Basic convenience constructor with default style and no tree table builder.
	 */
	public ClubLeadTree(Composite composite) {
		this(composite, (TreeTableBuilder) null);
	}

	/**
	 * Convenience constructor.
	 */
	public ClubLeadTree(Composite composite, int style) {
		this(composite, null, style);
	}

	/**
	 * Constructor with custom SWT-style.
	 */
	public ClubLeadTree(Composite composite, TreeTableBuilder treeTableBuilder, int style) {
		tree = new Tree(composite, style);

		this.treeTableBuilder = treeTableBuilder;

		if (treeTableBuilder != null) {
			addColumns(treeTableBuilder.getColumnHeaders(), treeTableBuilder.getColumnWidths());
			tree.setLinesVisible(true);
		}
		addTreeExpander();
		initMonitors();

	}

	/**
	 * Convenience constructor with default style (DEFAULT_STYLE).
	 */
	public ClubLeadTree(Composite composite, TreeTableBuilder treeTableBuilder) {
		this(composite, treeTableBuilder, DEFAULT_STYLE);
	}

	/**
	 * Toggles recursive expansion of the selected tree item when a context menu is requested.
	 */
	private void addTreeExpander() {
		tree.addListener(SWT.MenuDetect, new Listener() {
			@Override
			public void handleEvent(Event event) {
				TreeItem selectionItem = getSelectionItem();
				if (selectionItem != null) {
					// Toggles on the selected item's own state: an expanded item collapses with
					// all its descendants, otherwise the whole subtree is expanded.
					expandRecursively(selectionItem, !selectionItem.getExpanded());
				}
			}
		});
	}

	private void expandRecursively(TreeItem treeItem, boolean expand) {
		treeItem.setExpanded(expand);
		TreeItem[] items = treeItem.getItems();
		for (TreeItem item : items) {
			expandRecursively(item, expand);
		}
	}

	@Override
	public Control getControl() {
		return tree;
	}

	/**
	 * Return Tree. Use sparringly as this opens for very low abstraction level of using the UI component.
	 */
	public final Tree getTree() {
		return tree;
	}

	/**
	 * Removes all the items in the receiver. Items that are children of the receiver are also removed.
	 */
	public void removeAll() {
		tree.removeAll();
	}

	/**
	 * Returns the number of items contained in the receiver that are direct item children of the receiver. The number that is returned is the number of
	 * roots in the tree.
	 */
	public int getItemCount() {
		return tree.getItemCount();
	}

	/**
	 * Returns true if the header is visible, and false otherwise.
	 */
	public boolean getHeaderVisible() {
		return tree.getHeaderVisible();
	}

	/**
	 * Marks the receiver's header as visible if the argument is true, and marks it invisible otherwise.
	 */
	public void setHeaderVisible(boolean show) {
		tree.setHeaderVisible(show);
	}

	/**
	 * Returns true if the receiver's lines are visible, and false otherwise. If one of the FULL_SELECTION styles is set, the lines are always visible in
	 * any case.
	 */
	public boolean getLinesVisible() {
		return tree.getLinesVisible();
	}

	/**
	 * Marks the receiver's lines as visible if the argument is true, and marks it invisible otherwise. If one of the FULL_SELECTION styles is set, the
	 * lines are always visible in any case.
	 */
	public void setLinesVisible(boolean show) {
		tree.setLinesVisible(show);
	}

	/**
	 * Returns the selected tree item.
	 */
	public TreeItem getSelectionItem() {
		if (tree.getSelectionCount() == 0)
			return null;
		return tree.getSelection()[0];
	}

	/**
	 * Returns the data in the tree structure of the first selected item, or null if no selection.
	 */
	public Object getSelectionData() {
		if (tree.getSelectionCount() == 0)
			return null;
		return tree.getSelection()[0].getData();
	}

	/**
	 * Returns a list of the selected items in the receiver's list.
	 */
	public final List<TreeItem> getSelectionList() {
		return Arrays.asList(tree.getSelection());
	}

	public final List getSelectionDataList() {
		TreeItem[] treeItems = tree.getSelection();

		final List selectionDataList = new ArrayList();
		for (TreeItem ti : treeItems) {
			selectionDataList.add(ti.getData());
		}
		return selectionDataList;
	}

	public final void select(final TreeItem item) {
		tree.setSelection(item);
	}

	/**
	 * Take in arrays for headers and width and add columns to tree.
	 */
	private void addColumns(String[] headers, int[] widths) {
		// Lengths are checked before any column is created, so a mismatch adds no columns.
		if (headers.length != widths.length)
			throw new IllegalArgumentException("Header and width arrays must have same length, not " + headers.length + " (headers) and " + widths.length + " (widths)!");
		for (int i = 0; i < headers.length; ++i) {
			TreeColumn treeColumn = new TreeColumn(tree, SWT.NONE);
			treeColumn.setText(headers[i]);
			treeColumn.setWidth(widths[i]);
		}
	}

	public void setTreeTable(Collection objects) {
		tree.removeAll();
		updateTreeTable(objects, null);
	}

	/**
	 * Takes a collection of objects and insert them as tree items.
	 */
	public void updateTreeTable(Collection objects, TreeItem parentItem) {
		// Construct tree consisting of TreeObjects according to the keys.
		TreeObject root = new TreeObject(null, null);
		// Set of expanded keys set when parentItem != null.
		Set<List<Comparable<Object>>> expanded = null;

		// Depth of parentItem, taken before it is disposed. Scope values from this index on become
		// the keys of the rebuilt nodes.
		int level = getLevel(parentItem);

		Integer atIndex = null;
		TreeObject lastRoot = null;

		// Rebuilding an existing item: its subtree's expansion state is captured, then the item is
		// disposed and new items are inserted at its old index.
		if (parentItem != null) {
			expanded = new HashSet<List<Comparable<Object>>>();
			addExpansions(parentItem, expanded);
			log.debug("updateTreeTable: expanded=" + expanded);

			// Root item: the index is among the tree's roots and the new items go straight into
			// the tree.
			if (parentItem.getParentItem() == null) {
				atIndex = Integer.valueOf(tree.indexOf(parentItem));
				parentItem.dispose();
				parentItem = null;
			} else {
				TreeItem toRemove = parentItem;
				atIndex = Integer.valueOf(parentItem.getParentItem().indexOf(parentItem));
				parentItem = parentItem.getParentItem();
				toRemove.dispose();

				// Skips up past fake ancestors to the nearest real one. Its columns are the base
				// for blanking repeated values.
				TreeItem cur = parentItem;
				while (cur != null && isFakeNode(cur))
					cur = cur.getParentItem();

				if (cur != null) {
					Object lastRootObj = cur.getData();
					lastRoot = new TreeObject(treeTableBuilder.getScopeValues(lastRootObj)[getLevel(cur)], lastRootObj);
				}
			}
		}

		Iterator iter = objects.iterator();
		while (iter.hasNext()) {
			Object object = iter.next();
			Comparable<Object>[] scopeValues = treeTableBuilder.getScopeValues(object);
			TreeObject cur = root;
			TreeObject curChild;
			int i;
			// Walks the scope values from level down, creating intermediate nodes that hold the
			// current object. A walk stops at the last scope value or when the next one is null.
			// Example: ["A","B",null] creates or reuses node A and puts leaf B.
			for (i = level; true; i++) {
				curChild = cur.childObjects.get(scopeValues[i]);
				// We either stop because we have reached numScopes or because current key is null indicating a terminating node.
				if (i == scopeValues.length - 1 || scopeValues[i + 1] == null) {
					break;
				}
				if (curChild == null) {
					curChild = new TreeObject(scopeValues[i], object);
					cur.childObjects.put(scopeValues[i], curChild);
				}
				cur = curChild;
			}
			// An object whose path ends at an existing node replaces that node's object. With
			// duplicate paths, the last object wins.
			if (curChild == null) {
				cur.childObjects.put(scopeValues[i], new TreeObject(scopeValues[i], object));
			} else {
				curChild.object = object;
			}
		}
		addChildItems(parentItem, root, lastRoot, level, atIndex, expanded);
	}

	private void addExpansions(TreeItem node, Set<List<Comparable<Object>>> expanded) {
		if (node.getExpanded()) {
			Comparable<Object>[] scopeValues = treeTableBuilder.getScopeValues(node.getData());
			int level = getLevel(node);
			// Values below the node's level are nulled so the key names only this node's path.
			// This writes into the array returned by getScopeValues.
			for (int i = level + 1; i < scopeValues.length; ++i) {
				scopeValues[i] = null;
			}
			expanded.add(Arrays.asList(scopeValues));
		}

		TreeItem[] items = node.getItems();
		for (TreeItem item : items) {
			addExpansions(item, expanded);
		}
	}

	/**
	 * Fake means the item's data object has scope values deeper than the item's level. The item
	 * only groups that object's path.
	 */
	public boolean isFakeNode(TreeItem item) {
		int level = getLevel(item);
		Comparable<Object>[] curKeys = treeTableBuilder.getScopeValues(item.getData());
		if (level < curKeys.length - 1 && curKeys[level + 1] != null) {
			return true;
		}
		return false;
	}

	/**
	 * Root items and null both give 0; each ancestor adds one.
	 */
	private int getLevel(TreeItem item) {
		if (item == null)
			return 0;

		int level = -1;
		for (TreeItem cur = item; cur != null; cur = cur.getParentItem())
			++level; // compute the level
		return level;
	}

	/**
	 * Internal data object for maintaining a tree table.
	 */
	private class TreeObject implements Comparable<TreeObject> {

		private Comparable<Object> key;
		private Object object;
		/**
		 * Children are keyed by scope value; the HashMap order is discarded by sorting in
		 * addChildItems.
		 */
		private Map<Object, TreeObject> childObjects = new HashMap<Object, TreeObject>();

		public TreeObject(Comparable<Object> key, Object object) {
			this.key = key;
			this.object = object;
		}

		@Override
		public int compareTo(TreeObject obj2) {
			// Keys must be non-null and mutually comparable, because sibling nodes are sorted with
			// this.
			return key.compareTo(obj2.key);
		}

		@Override
		public String toString() {
			return "[TreeObject: key=" + key + " object=" + object + " childObjects={" + childObjects + "}]";
		}
	}

	/**
	 * Adds the listener to the collection of listeners who will be notified when the receiver's selection changes, by sending it one of the messages
	 * defined in the SelectionListener interface.
	 */
	public void addSelectionListener(SelectionListener selectionListener) {
		tree.addSelectionListener(selectionListener);
	}

	/**
	 * Removes the listener from the collection of listeners who will be notified when the receiver's selection changes.
	 */
	public void removeSelectionListener(SelectionListener selectionListener) {
		tree.removeSelectionListener(selectionListener);
	}

	private void addChildItems(TreeItem parentItem, TreeObject treeObject, TreeObject lastRoot, int i, Integer atIndex, Set<List<Comparable<Object>>> expanded) {
		// Sort objects
		List<TreeObject> curChildObjects = new ArrayList<TreeObject>(treeObject.childObjects.values());
		Collections.sort(curChildObjects);

		for (int j = 0; j < curChildObjects.size(); j++) {
			TreeObject childObject = curChildObjects.get(j);
			final TreeItem insertAt;
			if (parentItem == null) {
				if (atIndex == null)
					insertAt = new TreeItem(tree, SWT.NONE);
				else
					insertAt = new TreeItem(tree, SWT.NONE, atIndex.intValue() + j);
			} else {
				if (atIndex == null)
					insertAt = new TreeItem(parentItem, SWT.NONE);
				else
					insertAt = new TreeItem(parentItem, SWT.NONE, atIndex.intValue() + j);
			}

			// The first columns is the scope value.
			Object[] columnObjects = treeTableBuilder.getColumnValues(childObject.object);
			// One extra slot, because column 0 holds the scope key.
			String[] rowTexts = new String[columnObjects.length + 1];

			Comparable<Object>[] scopeKeys = treeTableBuilder.getScopeValues(childObject.object);

			boolean isNotFakeNode = !(i < scopeKeys.length - 1 && scopeKeys[i + 1] != null);
			rowTexts[0] = scopeKeys[i].toString();

			// Fake nodes only show the scope value; other nodes show the column values that differ from the last content parent.
			if (isNotFakeNode) {
				// Column values equal to the nearest real ancestor's stay blank, so only differing
				// values show. With no ancestor, every non-null value is shown.
				Object[] lastColumnObjects = lastRoot == null ? new Object[columnObjects.length] : treeTableBuilder.getColumnValues(lastRoot.object);
				for (int k = 0; k < columnObjects.length; ++k) {
					if (columnObjects[k] != null && !columnObjects[k].equals(lastColumnObjects[k]))
						rowTexts[k + 1] = columnObjects[k].toString();
				}
			}

			insertAt.setText(rowTexts);
			insertAt.setForeground(isNotFakeNode ? treeTableBuilder.getRowColour(childObject.object) : ColorMap.getInstance().getGreyedOutColor());
			insertAt.setData(childObject.object);
			// Children compare against this node only if it is real; otherwise the inherited
			// lastRoot passes through. Children are appended, since atIndex is null.
			addChildItems(insertAt, childObject, isNotFakeNode ? childObject : lastRoot, i + 1, null, expanded);

			// Set expanded
			for (int index = i + 1; index < scopeKeys.length; ++index) {
				scopeKeys[index] = null;
			}

			if (expanded != null)
				insertAt.setExpanded(expanded.contains(Arrays.asList(scopeKeys)));
			// Only for items put back where the disposed item was; these get selected.
			if (atIndex != null)
				tree.setSelection(new TreeItem[]{insertAt});
		}

	}
}
