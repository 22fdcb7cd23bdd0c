/*
 * Adapts an SWT Table to BaseResizeAdapter by reporting its column count, exposing the table as
 * the scrollable control and setting a column's width by index; the viewer constructor only
 * unwraps its table.
 */
package com.dorviren.clublead.client.base.comp;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.widgets.Scrollable;
import org.eclipse.swt.widgets.Table;

public class TableResizeAdapter extends BaseResizeAdapter {
	private final Table table;

	public TableResizeAdapter(Table tableChild) {
		this.table = tableChild;
	}

	public TableResizeAdapter(TableViewer tableViewer) {
		this( tableViewer.getTable() );
	}

	@Override
	protected int getColumnCount() {
		return table.getColumns().length;
	}

	@Override
	protected Scrollable getControl() {
		return table;
	}

	@Override
	protected void setColumnWidth(int idx, int width) {
		// An index outside the current columns throws ArrayIndexOutOfBoundsException.
		table.getColumns()[idx].setWidth( width );
	}

}
