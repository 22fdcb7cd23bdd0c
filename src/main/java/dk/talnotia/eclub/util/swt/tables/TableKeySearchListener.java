/*
 * Gives a TableViewer type-to-find: a key press selects the next row whose text in the sort column
 * starts with the typed character, ignoring case. The sort column is read from the viewer's
 * DefaultTableColumnSorter at construction and again on each key press. The search runs from below
 * the selection to the end, then wraps from the top back to the selected row.
 */
package dk.talnotia.eclub.util.swt.tables;

import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.util.swt.tables.column.BaseColumnLabelProvider;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TableKeySearchListener implements KeyListener {
	private static final Logger log = LoggerFactory.getLogger(TableKeySearchListener.class);

	private final TableViewer viewer;

	private final TableDataDTO dataDTO;
	/**
	 * Column whose label text is matched; while no sorter has supplied one it stays null, and key
	 * presses do nothing.
	 */
	private BaseColumnLabelProvider column;

	public TableKeySearchListener(final TableViewer tbv, final TableDataDTO itemDTO) {
		this.viewer = tbv;
		this.dataDTO = itemDTO;

		if (((DefaultTableColumnSorter) tbv.getSorter()) != null) {
			this.column = ((DefaultTableColumnSorter) tbv.getSorter()).getSortColumn();

			log.debug("initial sorted column " + this.column);
		}
	}

	@Override
	public void keyPressed(final KeyEvent keyEvent) {
		final char[] nextChar = { keyEvent.character };
		final String nextCharStr = new String(nextChar);

		// Default handling is vetoed for every key up front, so the early returns below also
		// swallow the key; only the four navigation keys restore it.
		keyEvent.doit = false;

		/*
		 * Exclude navigation keys.
		 */
		if (keyEvent.keyCode == SWT.ARROW_UP | keyEvent.keyCode == SWT.ARROW_DOWN | keyEvent.keyCode == SWT.PAGE_UP
				| keyEvent.keyCode == SWT.PAGE_DOWN) {
			keyEvent.doit = true;
			return;
		}

		/*
		 * Nothing is selected - the selected index is "-1".
		 */
		if (this.viewer.getTable().getSelectionIndex() == -1) {
			return;
		}

		final int tbvIndex = this.viewer.getTable().getSelectionIndex();
		if (((DefaultTableColumnSorter) this.viewer.getSorter()) != null) {
			this.column = ((DefaultTableColumnSorter) this.viewer.getSorter()).getSortColumn();
		}

		if (this.column == null) {
			return;
		}

		/*
		 * Only search when the selected row has a key.
		 */
		final int idx = this.viewer.getTable().getSelectionIndex();
		final TableRowDTO dtoRow = (TableRowDTO) this.viewer.getElementAt((idx != -1 ? idx : 0));
		final Object key = dtoRow != null ? dtoRow.getKey() : null;
		if (key == null) {
			return;
		}

		/*
		 * Handle string columns only...
		 */
		final TableRowDTO firstRow = (TableRowDTO) this.viewer.getElementAt(0);
		// Only the first row's value type for the sort column is checked, and it stands for all
		// rows.
		if (firstRow.getValueType(this.column.getIndex()) != ColumnType.STRING) {
			return;
		}

		int selectionIndex = -1;
		TableRowDTO row;
		String value;
		/*
		 * Search from current position down
		 */
		for (int i = tbvIndex + 1; i < this.viewer.getTable().getItemCount(); i++) {
			row = (TableRowDTO) this.viewer.getElementAt(i);
			value = this.column.getText(row);
			if (value == null || value.equals("")) {
				continue;
			}

			// Only the first character is compared; the empty-value check above keeps substring
			// from failing on "".
			if (value.substring(0, 1).equalsIgnoreCase(nextCharStr)) {
				selectionIndex = i;
				this.viewer.getTable().setSelection(selectionIndex);
				return;
			}
		}

		/*
		 * Search from top down to current position
		 */
		for (int i = 0; i <= tbvIndex; i++) {
			// The wrap includes the selected row: with row 3 of 5 selected, rows 4 then 0 to 3 are
			// tried, so a lone match on row 3 reselects it.
			row = (TableRowDTO) this.viewer.getElementAt(i);
			value = this.column.getText(row);
			if (value == null || value.equals("")) {
				continue;
			}

			if (value.substring(0, 1).equalsIgnoreCase(nextCharStr)) {
				selectionIndex = i;
				this.viewer.getTable().setSelection(selectionIndex);
				return;
			}
		}
	}

	@Override
	public void keyReleased(final KeyEvent keyEvent) {

	}

	public TableDataDTO getItemDTO() {
		return this.dataDTO;
	}

}
