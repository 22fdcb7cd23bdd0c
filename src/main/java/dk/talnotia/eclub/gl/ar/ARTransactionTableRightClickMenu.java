/*
 * Builds the right-click menu of the AR transaction tree: two text-filter items plus the inherited
 * export, expand/collapse and show-object items. Filtering asks the user for a search string and
 * adds a ViewerFilter that keeps a row when the text the viewer's label provider shows in any
 * column of that row, or of one of its direct children, contains the string. Each filter request
 * adds another filter, so filters stack and narrow the tree until the remove item clears all of
 * them.
 */
package dk.talnotia.eclub.gl.ar;

import dk.talnotia.eclub.reports.ExcelReportConverter;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.widget.TreeViewerMenu;

import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.viewers.ViewerFilter;
import org.eclipse.swt.widgets.Display;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Right Click on ARTransactionTable
 */
public class ARTransactionTableRightClickMenu extends TreeViewerMenu
{

	private static Logger log = LoggerFactory.getLogger(ARTransactionTableRightClickMenu.class);

	public ARTransactionTableRightClickMenu(TreeViewer tv)
	{
		super(tv);
	}

	/** {@inheritDoc} */
	@Override
	protected TreeViewerMenu.RightClickMenuItem[] getMenuItems()
	{
		return new TreeViewerMenu.RightClickMenuItem[]{
				new FilterMenuItem(),
				new RemoveFilterItem(),
				new TreeViewerMenu.SaveAsExcelMenuItem(ExcelReportConverter.ExcelFormat.XLS),
				new TreeViewerMenu.SaveAsExcelMenuItem(ExcelReportConverter.ExcelFormat.XLSX),
				new TreeViewerMenu.SaveAsCSVMenuItem(),
				new TreeViewerMenu.ExpandAllMenuItem(),
				new TreeViewerMenu.CollapseAllMenuItem(),
				new TreeViewerMenu.ShowObjectMenuItem()
		};
	}

	private class FilterMenuItem extends RightClickMenuItem
	{

		@Override
		protected String getBundleKey() { return "textFilter"; }


		@Override
		protected void itemSelected()
		{
			final String searchText = SimpleDialogFactory.getTextEntryDialog(
					Display.getCurrent().getActiveShell(), "Apply filter to the table",
					"Type the word/part of the word you like to search:", false);
			if (searchText == null) return; // if the user cancels the dialog above

			// add filter to the table
			getTreeViewer().addFilter(new ViewerFilter() {
				@Override
				public boolean select(Viewer viewer, Object parentElement, Object element)
				{
					// Every element in the tree must be an ARTransactionTableRecordDTO; the viewer
					// also calls this for child rows, which are then matched on their own text.
					ARTransactionTableRecordDTO row = (ARTransactionTableRecordDTO) element;

					int columnCount = getTableDataDTO().getColumnCount();
					// The search runs on the displayed text, so columns blanked for child rows
					// never match and TEXT is compared after its suffix is stripped. The viewer's
					// label provider must be an ARTransTableTreeLabelProvider or a subclass, or
					// this cast fails.
					ARTransTableTreeLabelProvider labelProvider = (ARTransTableTreeLabelProvider) getTreeViewer().getLabelProvider();

					if (containsText(searchText, row, labelProvider, columnCount)) return true;

					// check the children too (if it has them)
					for (ARTransactionTableRecordDTO p : row.getChildren())  {
						if (containsText(searchText, p, labelProvider, columnCount)) return true;
					}

					return false;
				}
			});

		}

	}


	/**
	 * The match is a case-sensitive substring test, so "fee" does not match "Fee". An empty search
	 * string matches every row that has at least one non-null cell.
	 */
	private boolean containsText(String searchText, final ARTransactionTableRecordDTO row, ARTransTableTreeLabelProvider labelProvider, int columnCount)
	{
		for (int i = 0; i < columnCount; i++) {
			final String columnText = labelProvider.getColumnText(row, i);
			log.debug("Compare: " + columnText + " = " + searchText + " -> " + (columnText != null && columnText.contains(searchText)));
			if (columnText != null && columnText.contains(searchText)) { return true; }
		}
		return false;
	}


	private class RemoveFilterItem extends RightClickMenuItem
	{

		@Override
		protected String getBundleKey() { return "textRemoveFilter"; }

		@Override
		protected boolean getEnabled() { return true; }

		@Override
		protected void itemSelected()
		{
			// Each removeFilter call refreshes the viewer, so n filters cause n refreshes.
			for (ViewerFilter filter : getTreeViewer().getFilters()) {
				getTreeViewer().removeFilter(filter);
			}
		}

	}

}
