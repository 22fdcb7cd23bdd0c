/*
 * Adapts an SWT Tree to BaseResizeAdapter the same way: column count, the tree as scrollable
 * control, and width set by a column index that must be in range.
 */
package com.dorviren.clublead.client.base.comp;

import org.eclipse.swt.widgets.Scrollable;
import org.eclipse.swt.widgets.Tree;

public class TreeResizeAdapter extends BaseResizeAdapter {
	private final Tree tree;

	public TreeResizeAdapter(Tree tableChild) {
		this.tree = tableChild;
	}

	@Override
	protected int getColumnCount() {
		return tree.getColumns().length;
	}

	@Override
	protected Scrollable getControl() {
		return tree;
	}

	@Override
	protected void setColumnWidth(int idx, int width) {
		tree.getColumns()[ idx ].setWidth( width );
	}

}
