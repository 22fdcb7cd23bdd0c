/*
 * Wraps an SWT tree whose items have check boxes and keeps the check states of parents and
 * children consistent when the user toggles one. The selection listener catches check toggles and
 * passes the item to setItem. setItem fixes that item, then walks up the parent chain recomputing
 * each ancestor, then walks down the item's subtree. A grayed item stands for a partly checked
 * branch. autoCheckParent decides whether a parent becomes fully checked once all its children
 * are.
 */
package dk.talnotia.eclub.util.swt.widget;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;

public class CheckTreeComponent {

	/**
	 * SWT.CHECK gives the items check boxes; without it the listener never sees a CHECK detail, so
	 * no propagation happens.
	 */
	protected static final int DEFAULT_STYLE = SWT.CHECK | SWT.BORDER;
	protected final int DEFAULT_TREE_STYLE = SWT.NONE;
	private final Tree tree;
	private final boolean autoCheckParent;

	public CheckTreeComponent(Composite parent, boolean autoCheckParent) {
		this(parent, autoCheckParent, DEFAULT_STYLE);
	}

	public CheckTreeComponent(Composite parent, boolean autoCheckParent, int style) {
		this.autoCheckParent = autoCheckParent;
		tree = new Tree(parent, style);
		createUI();
	}

	private void createUI() {
		initListeners();
	}

	protected void setItem(TreeItem item, boolean isChecked) {
		Cursor cursor;

		Display.getCurrent();
		cursor = getTree().getCursor();
		// A wait cursor is shown while the tree is updated, and the finally block restores the
		// previous cursor even if propagation throws.
		getTree().setCursor(Display.getDefault().getSystemCursor(SWT.CURSOR_WAIT));
		try {
			if (item != null) {
				item.setChecked(isChecked);
				item.setGrayed(false);
				// Ancestors are recomputed from the item's already updated state, then the subtree
				// is made to follow the item.
				handleParentsToItem(item);
				handleChildrenToItem(item);
			}
		}
		finally {
			getTree().setCursor(cursor);
		}
	}

	/**
	 * For a checked item, every descendant is checked and ungrayed recursively. For an unchecked
	 * item, every descendant is cleared.
	 */
	private void handleChildrenToItem(TreeItem item)
	{
		boolean isAllChildrenSet = true;

		for (TreeItem childItem : item.getItems())
		{
			if (item.getChecked())
			{
				childItem.setChecked(true);
				childItem.setGrayed(false);
				handleChildrenToItem(childItem);
				if (item.getGrayed()) {
					isAllChildrenSet = false;
				}
			}
		}
		// isAllChildrenSet is only lowered inside the checked branch, so for an unchecked item it
		// is still true here and the whole subtree is cleared.
		if (!item.getChecked() && isAllChildrenSet) {
			for (TreeItem childItem : item.getItems()) {
				childItem.setChecked(false);
				handleChildrenToItem(childItem);
			}
		}
	}

	/**
	 * Example with three siblings: two checked and one unchecked makes the parent checked and
	 * grayed. All three checked and ungrayed makes the parent fully checked only when
	 * autoCheckParent is set; otherwise the parent is left as it was. None checked clears the
	 * parent. The method then recurses until a top-level item, which has no parent item, ends the
	 * walk.
	 */
	private void handleParentsToItem(TreeItem item) {
		boolean isAllChildrenSet = true;
		boolean isAllChildrenCleared = true;

		TreeItem parent = item.getParentItem();
		if (parent == null) {
			return;
		}
		for (TreeItem siblingItem : parent.getItems()) {
			// A grayed sibling counts as not fully set, so a partly checked branch keeps its
			// parent grayed rather than fully checked.
			isAllChildrenSet &= siblingItem.getChecked() && !siblingItem.getGrayed();
			isAllChildrenCleared &= !siblingItem.getChecked();
		}
		if (isAllChildrenSet) {
			if (autoCheckParent) {
				parent.setChecked(true);
				parent.setGrayed(false);
			}
		} else if (!isAllChildrenCleared) {
			parent.setChecked(true);
			parent.setGrayed(true);
		} else {
			parent.setChecked(false);
			parent.setGrayed(false);
		}
		handleParentsToItem(parent);
	}

	//*****************************************************************************************************************
	// listeners
	//*****************************************************************************************************************

	private void initListeners() {

		tree.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// The CHECK detail separates a check box toggle from a plain row selection, and
				// item.getChecked() already holds the new state.
				if (event.detail == SWT.CHECK) {
					TreeItem item = (TreeItem) event.item;
					setItem(item, item.getChecked());
				}

			}
		});
	}

	public Tree getTree() {
		return tree;
	}
}
