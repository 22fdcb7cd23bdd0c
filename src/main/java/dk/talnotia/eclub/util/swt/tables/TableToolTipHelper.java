/*
 * Sets an optional column image on a table item, then hooks a tooltip listener for that item and
 * column to its parent table.
 */
package dk.talnotia.eclub.util.swt.tables;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.TableItem;

public class TableToolTipHelper {

	protected static void addToolTip(final TableItem item, final int column, final String toolTipText, final Image columnImage) {
		if (columnImage != null) {
			item.setImage(column, columnImage);
		}

		// One listener instance receives the table's dispose, key-down, mouse-move and hover
		// events.
		final TableToolTipListener tableListener = new TableToolTipListener(item, toolTipText, column);
		item.getParent().addListener(SWT.Dispose, tableListener);
		item.getParent().addListener(SWT.KeyDown, tableListener);
		item.getParent().addListener(SWT.MouseMove, tableListener);
		item.getParent().addListener(SWT.MouseHover, tableListener);
	}

}
