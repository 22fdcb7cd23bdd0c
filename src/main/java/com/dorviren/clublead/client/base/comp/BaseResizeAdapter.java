/*
 * Fits the columns of a table or tree to the width of a composite each time it is resized.
 * controlResized works out the usable width, taking off the borders and any visible vertical
 * scroll bar, and hands it to layoutColumns. That method gives pixel columns their set width and
 * splits the rest among the weight columns. Subclasses supply the column count, the control and
 * how one width is set, and layout data is matched to columns by the order of the addColumnData
 * calls.
 */
package com.dorviren.clublead.client.base.comp;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.ColumnWeightData;
import org.eclipse.swt.events.ControlAdapter;
import org.eclipse.swt.events.ControlEvent;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Scrollable;

/**
 * Sizes the columns of a table or tree whenever the composite it listens to is resized. Columns
 * get their layout data in the order addColumnData is called: pixel columns keep their width, and
 * weight columns share the rest of the width by weight, never going below their minimum width.
 */
public abstract class BaseResizeAdapter extends ControlAdapter {

	private final List<ColumnLayoutData> columnData = new ArrayList<ColumnLayoutData>();

	/**
	 * Adds the layout data of the next column.
	 */
	public void addColumnData(final ColumnLayoutData data) {
		columnData.add(data);
	}

	protected abstract int getColumnCount();

	protected abstract Scrollable getControl();

	protected abstract void setColumnWidth(int idx, int width);

	@Override
	public void controlResized(final ControlEvent e) {
		final Scrollable control = getControl();
		if (control == null || control.isDisposed()) {
			return;
		}
		final Rectangle area = e.widget instanceof Composite ? ((Composite) e.widget).getClientArea() : control.getClientArea();
		int width = area.width - 2 * control.getBorderWidth();
		if (control.getVerticalBar() != null && control.getVerticalBar().isVisible()) {
			width -= control.getVerticalBar().getSize().x;
		}
		// Clamped at zero, so a border or scroll bar wider than the area never passes a negative
		// width on.
		layoutColumns(Math.max(0, width));
	}

	/**
	 * Sets the column widths for the given total width.
	 */
	void layoutColumns(final int width) {
		// Only indexes that have both a column and layout data are sized; any other column keeps
		// its width.
		final int count = Math.min(getColumnCount(), columnData.size());
		int fixed = 0;
		int totalWeight = 0;
		int lastWeighted = -1;
		for (int i = 0; i < count; i++) {
			final ColumnLayoutData data = columnData.get(i);
			if (data instanceof ColumnPixelData) {
				fixed += ((ColumnPixelData) data).width;
			} else if (data instanceof ColumnWeightData) {
				totalWeight += ((ColumnWeightData) data).weight;
				lastWeighted = i;
			}
		}
		// Pixel widths are taken first; if they exceed the total, the weight columns share nothing
		// and fall back to their minimum widths.
		final int remaining = Math.max(0, width - fixed);
		int given = 0;
		for (int i = 0; i < count; i++) {
			final ColumnLayoutData data = columnData.get(i);
			if (data instanceof ColumnPixelData) {
				setColumnWidth(i, ((ColumnPixelData) data).width);
			} else if (data instanceof ColumnWeightData) {
				final ColumnWeightData weightData = (ColumnWeightData) data;
				// The last weighted column takes what rounding left over
				int columnWidth = i == lastWeighted ? remaining - given
						: totalWeight == 0 ? 0 : remaining * weightData.weight / totalWeight;
				// given sums the widths before the minimum is applied. Example: width 500, a 100
				// px column and weights 1 and 2 leave 400; the first weighted column gets 400*1/3
				// = 133 and the last gets 400-133 = 267.
				given += columnWidth;
				setColumnWidth(i, Math.max(weightData.minimumWidth, columnWidth));
			}
		}
	}
}
