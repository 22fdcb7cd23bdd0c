/*
 * Wraps a JFace TableViewer around a TableDataDTO. The constructor nests a column-layout composite
 * inside the caller's composite and creates the viewer. initTable then wires in the content
 * provider, columns, key search, Ctrl+C copy and a right-click menu, and sets the input last.
 * TableColumnUtil builds the columns and returns a map from column index to label provider, which
 * filtering, copying and font rescaling all reuse. The right-click menu is rebuilt from a fixed
 * array of inner item objects every time it opens. Several of those items are enabled only when an
 * export security check passes for the local center. Sort notifications from the columns are
 * forwarded to the registered SortingDoneListeners.
 */
package dk.talnotia.eclub.util.swt.tables;

import com.dorviren.client.table.menu.ShowObjectController;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.table.TableSumColumn;
import com.dorviren.clublead.client.base.table.TableSumColumnList;
import com.dorviren.clublead.client.base.table.TableSumController;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.reports.ExcelReportConverter;
import dk.talnotia.eclub.reports.ExcelReportConverter.ExcelFormat;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.FileTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.general.editor.EditorException;
import dk.talnotia.eclub.util.general.editor.ExternalEditorFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.tables.column.BaseColumnLabelProvider;
import dk.talnotia.eclub.util.swt.tables.column.TableColumnUtil;

import java.io.IOException;
import java.lang.reflect.Field;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.print.PrintException;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ColumnLayoutData;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.KeyAdapter;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.MenuItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 *         This class contains a TableViewer with some helpful features for a table:
 *         <p>
 *         1) Sorting.
 *         <p>
 *         2) A right click menu with export, filtering, counting, summing, printing and copying.
 *
 * @deprecated
 */
@Deprecated
public class TableComposer
{
	private static final Logger log = LoggerFactory.getLogger(TableComposer.class);
	private final TableViewer tableViewer;

	/**
	 * Key under which the Table widget stores its own TableViewer (see the end of initTable), so
	 * code holding only the Table can get the viewer back.
	 */
	public static final String TABLE_VIEWER_KEY = "TABLE_VIEWER_KEY";

	/**
	 * Mapping between column index and the column label provider.
	 */
	private Map<Integer, BaseColumnLabelProvider> columnMap;

	/**
	 * The DTO passed at construction; it becomes the viewer's input and also drives column
	 * creation and key search.
	 */
	private final TableDataDTO tableDataDto;

	private final Composite cmMain;

	/**
	 * Read once, in initTableColumns; changing it later has no effect on columns that already
	 * exist.
	 */
	private final boolean noSorting;

	/**
	 * Only the filter from the most recent addFilter call; removeFilter removes exactly this
	 * instance. It is kept apart from tableFilter, which the menu manages.
	 */
	private DefaultTableFilter filter;

	/**
	 * Listeners are called in registration order; a listener registered twice is called twice.
	 */
	private List<SortingDoneListener> sortingDoneListener = new ArrayList<>();

	// right click menu
	private final SaveAsSubRMenuItem[] rightClickSaveAsMenuItems = new SaveAsSubRMenuItem[]
	{
		new SaveAsExcellRMenuItem(ExcelReportConverter.ExcelFormat.XLS),
		new SaveAsExcellRMenuItem(ExcelReportConverter.ExcelFormat.XLSX),
		new SaveAsCSVRMenuItem(),
		new ApplyFilterMenuItem(),
		new RemoveFilterMenuItem(),
		new CountRowsMenuItem(),
		new SumRowsMenuItem(),
		new PrintMenuItem(),
		new CopyMenuItem(),
		new ShowObjectMenuItem()
	};

	/**
	 * The all-columns filter managed by the Apply/Remove filter menu items; null when no such
	 * filter is active. RemoveFilterMenuItem is enabled only while this is non-null.
	 */
	protected DefaultTableAllColumnsFilter tableFilter = null;

	/**
	 * Created lazily by getTablePrinter and stays null while creation keeps failing.
	 */
	private TablePrinter tablePrinter;

	// saved in a field, so column widths may be adjusted later
	private TableColumnLayout tableLayout;

	/**
	 * Holds only the table, because TableColumnLayout sizes the columns of the single table inside
	 * its composite.
	 */
	private Composite cmTable;

	/**
	 * Local center used by the ActionSecurityCondition checks that enable the export, copy and
	 * print items.
	 */
	private CenterInfo center;

	/**
	 * Constructor of the TableComposer
	 *
	 * @param cm
	 *           the parent of the Table
	 * @param style
	 *           the style constant of the table like SWT.SINGLE.
	 * @param tableDataDto
	 */
	public TableComposer(Composite cm, int style, TableDataDTO tableDataDto)
	{

		// Delegates with noSorting false, so every column is sortable.
		this(cm, style, tableDataDto, false);
		center = FrontControl.getApplicationResources().getLocalCenter();
	}

	/**
	 * Constructor of the TableComposer
	 *
	 * @param cm
	 *           the parent of the Table
	 * @param style
	 *           the style constant of the table like SWT.SINGLE.
	 * @param tableDataDto
	 * @param noSorting
	 *           true if the columns should not be sortable
	 */
	public TableComposer(Composite cm, int style, TableDataDTO tableDataDto, boolean noSorting)
	{
		this.cmMain = cm;
		this.tableDataDto = tableDataDto;
		this.noSorting = noSorting;
		center = FrontControl.getApplicationResources().getLocalCenter();
		// Replaces the parent's layout with a form layout, so the parent should be a composite
		// dedicated to this table.
		cmMain.setLayout(UITools.getFormLayout(0));

		// attaching the table view
		cmTable = new Composite(cmMain, SWT.NONE);
		// Stored in a field so that setColumnLayoutData and setFont can adjust column widths
		// later.
		tableLayout = new TableColumnLayout();
		cmTable.setLayout(tableLayout);
		cmTable.setLayoutData(UITools.getFormData());
		// The viewer must exist before initTable, since every setup step there works through it.
		this.tableViewer = new TableViewer(cmTable, style);

		StyleUtil.apply(tableViewer);

		// Runs inside the constructor, so a subclass override executes before that subclass's own
		// field initializers have run.
		initTable();
	}

	public TableViewer getTableViewer()
	{
		return tableViewer;
	}

	public Composite getComposite()
	{
		return this.cmMain;
	}

	/**
	 * Add a filter on a column to the table.
	 *
	 * @param index
	 *           Index on column
	 * @param value
	 *           Valuetest on object type
	 * @throws ClassCastException
	 */
	public void addFilter(int index, String value) throws ClassCastException
	{
		// columnMap supplies the label provider for the given column index; a second call replaces
		// the field, so only the newest filter can later be removed.
		this.filter = new DefaultTableFilter(columnMap.get(index), value);

		try
		{
			// Any exception raised while the viewer adds and applies the filter is rethrown as a
			// ClassCastException with a fixed message.
			tableViewer.addFilter(filter);
		}
		catch (Exception e)
		{
			throw new ClassCastException("The type of the valueobject does not match the column type in the table.");
		}
	}

	/**
	 * Method that removes the filter added by addFilter.
	 */
	public void removeFilter()
	{
		tableViewer.removeFilter(filter);
	}

	/**
	 * Method that create the table with columns. Also set the column label provider.
	 */
	protected void initTable()
	{
		// The content provider has to be set before setInput at the end of this method, because
		// the viewer needs it to turn the input into rows.
		tableViewer.setContentProvider(new DefaultTableContentProvider(tableViewer));

		tableViewer.getTable().setHeaderVisible(true);

		// Columns and their label providers must exist before the input is set, otherwise the
		// first render has nothing to draw cells with.
		initTableColumns();

		// set search string support
		addTableKeySearchListener(tableViewer, tableDataDto);

		StyleUtil.applyRowHeight(tableViewer);

		// keyboard support
		tableViewer.getTable().addKeyListener(new KeyAdapter()
		{
			@Override
			public void keyPressed(KeyEvent e)
			{
				// --(CTRL + C) Copy
				if (e.keyCode == 99 && e.stateMask == 262144)
				{
					copyToClipboard();
					e.doit = false;
				}
			}
		});

		addTablePopup(tableViewer, tableDataDto);

		// set Table content /input to TableViewer
		tableViewer.setInput(tableDataDto);
		// Set after the input, so anything reading this key finds a fully initialised viewer.
		this.tableViewer.getTable().setData(TABLE_VIEWER_KEY, tableViewer);
	}

	private void addTablePopup(TableViewer tableViewer, TableDataDTO tableDataDto)
	{
		// A single Menu is created and reused for the table's whole lifetime.
		final Menu rClickMenu = new Menu(tableViewer.getTable());

		tableViewer.getTable().setMenu(rClickMenu);
		tableViewer.getTable().addListener(SWT.MenuDetect, new Listener()
		{
			public void handleEvent(Event event)
			{
				// Get rid of the existing submenu items of interest and recreate them if necessary
				MenuItem[] items = rClickMenu.getItems();
				for (MenuItem item : items)
				{
					item.dispose();
				}

				// Create relevant menus
				for (SaveAsSubRMenuItem rightClickSaveAsMenuItem : rightClickSaveAsMenuItems)
				{
					rightClickSaveAsMenuItem.getNewMenuItem(rClickMenu);
				}
				// Shown explicitly once the fresh items are in place.
				rClickMenu.setVisible(true);
			}
		});
	}

	/**
	 * Add support for search
	 *
	 * @param tmpTableViewer
	 * @param tableDataDto
	 */
	private void addTableKeySearchListener(TableViewer tmpTableViewer, TableDataDTO tableDataDto)
	{
		// An empty anonymous subclass, so TableKeySearchListener's default behaviour is used
		// unchanged.
		tmpTableViewer.getTable().addKeyListener(new TableKeySearchListener(tmpTableViewer, tableDataDto)
		{
			// ok, let's use defaults
		});
	}

	/**
	 * Create the columns and add to table.
	 */
	private void initTableColumns()
	{
		// Sorting is enabled unless noSorting was set. The returned index-to-provider map is what
		// addFilter, the menu filter, copyToClipboard and setFont read.
		this.columnMap = TableColumnUtil.addColumns(tableViewer, tableLayout, tableDataDto, !noSorting, new SortingDoneListener()
		{

			@Override
			public void sortingDone()
			{
				notifySortingDoneListeners();
			}
		});
	}

	/**
	 * @param col
	 * @param data
	 */
	public void setColumnLayoutData(int col, ColumnLayoutData data)
	{
		// getColumn throws IllegalArgumentException when col is outside the table's column range.
		TableColumn tc = getTableViewer().getTable().getColumn(col);
		tableLayout.setColumnData(tc, data);
	}

	public void addSortingDoneListener(SortingDoneListener listener)
	{
		this.sortingDoneListener.add(listener);
	}

	public void removeSortingDoneListener(SortingDoneListener listener)
	{
		// ArrayList.remove drops only the first matching registration.
		this.sortingDoneListener.remove(listener);
	}

	private void notifySortingDoneListeners()
	{
		// Adding or removing listeners from inside sortingDone would raise
		// ConcurrentModificationException during this loop.
		for (SortingDoneListener listener : this.sortingDoneListener)
		{
			listener.sortingDone();
		}
	}

	/**
	 * Callback fired after a column sort finishes, relayed from the listener that initTableColumns
	 * passes to TableColumnUtil.
	 */
	public interface SortingDoneListener
	{
		public void sortingDone();
	}

	/**
	 * This class implements functionality for the fly out sub menu
	 *
	 */
	public abstract class SaveAsSubRMenuItem
	{
		public abstract String getName();

		public abstract void onSelection(SelectionEvent e);

		/**
		 * Evaluated once per menu build, when the item is created.
		 */
		public abstract boolean getEnabl();

		public MenuItem getNewMenuItem(Menu parent)
		{
			MenuItem item = new MenuItem(parent, SWT.PUSH);
			item.setText(getName());
			item.setEnabled(getEnabl());
			// Only widgetSelected performs the action; default selection is ignored.
			item.addSelectionListener(new SelectionListener()
			{
				public void widgetSelected(SelectionEvent e)
				{
					log.debug("Selection event");
					onSelection(e);
				}

				public void widgetDefaultSelected(SelectionEvent e)
				{
				}
			});

			return item;
		}
	}

	/**
	 * Class to handle Excel export
	 *
	 */
	public class SaveAsExcellRMenuItem extends SaveAsSubRMenuItem
	{
		ExcelFormat format;

		/**
		 *
		 * @param format
		 */
		public SaveAsExcellRMenuItem(ExcelFormat format)
		{
			super();
			this.format = format;
		}

		/**
		 *
		 * @see dk.talnotia.eclub.util.swt.tables.TableComposer.SaveAsSubRMenuItem#getName()
		 */
		@Override
		public String getName()
		{
			// Any format other than XLSX is labelled as XLS.
			if (this.format == ExcelFormat.XLSX)
				return "Excel XLSX";
			else
				return "Excel XLS";
		}

		@Override
		public boolean getEnabl()
		{
			// When no security handler manager is available the item is disabled outright, without
			// evaluating the condition.
			if (FrontControl.getApplicationResources().getSecurityHandlerManager() == null)
				return false;

			ActionSecurityCondition securityCondition = new ActionSecurityCondition(Actions.RIGHT_CLICK_EXPORT, center);

			return securityCondition.validate().isOK();
		}

		@Override
		public void onSelection(SelectionEvent e)
		{
			// Works from the viewer's input DTO rather than from the visible table items.
			TableDataDTO dto = (TableDataDTO) getTableViewer().getInput();
			// translate labels, if needed
			dto = TableTools.replaceResBundle(dto);
			try
			{
				// An IOException is only logged, so the user sees no error.
				FileTools.viewTableDataDTOInExcel("Report", dto, this.format);
			}
			catch (IOException e1)
			{
				log.error(e1.toString(), e1);
			}
		}
	}

	/**
	 * Class to handle Copy to clipboard
	 *
	 */
	public class CopyMenuItem extends SaveAsSubRMenuItem
	{
		public CopyMenuItem()
		{
			super();
		}

		/**
		 *
		 * @see dk.talnotia.eclub.util.swt.tables.TableComposer.SaveAsSubRMenuItem#getName()
		 */
		@Override
		public String getName()
		{
			return ClientBundleHandleFactory.getGeneral().getText("_eClub_COPY");
		}

		@Override
		public boolean getEnabl()
		{

			if (FrontControl.getApplicationResources().getSecurityHandlerManager() == null)
				return false;

			ActionSecurityCondition securityCondition = new ActionSecurityCondition(Actions.RIGHT_CLICK_EXPORT, center);
			// Enabled only when at least one row is selected and the export right is granted,
			// matching copyToClipboard, which does nothing on an empty selection.
			return !getTableViewer().getSelection().isEmpty() && securityCondition.validate().isOK();
		}

		@Override
		public void onSelection(SelectionEvent e)
		{
			copyToClipboard();

		}
	}

	public class SaveAsCSVRMenuItem extends SaveAsSubRMenuItem
	{
		public SaveAsCSVRMenuItem()
		{
			super();
		}

		@Override
		public String getName()
		{
			return "Text CSV";
		}

		@Override
		public boolean getEnabl()
		{
			if (FrontControl.getApplicationResources().getSecurityHandlerManager() == null)
				return false;
			ActionSecurityCondition securityCondition = new ActionSecurityCondition(Actions.RIGHT_CLICK_EXPORT, center);

			return securityCondition.validate().isOK();
		}

		@Override
		public void onSelection(SelectionEvent event)
		{
			TableDataDTO dto = (TableDataDTO) getTableViewer().getInput();
			// translate labels, if needed
			dto = TableTools.replaceResBundle(dto);
			try
			{
				// The rows are exported as text with a comma separator and shown in an external
				// editor; editor failures open an exception dialog.
				ExternalEditorFactory.view(dto.toCSV(false, ',', true));
			}
			catch (EditorException e)
			{
				SimpleDialogFactory.openExceptionDialog(Display.getDefault().getActiveShell(), e);
			}
		}
	}

	/**
	 * Apply filter to table.
	 *
	 */
	public class ApplyFilterMenuItem extends SaveAsSubRMenuItem
	{
		public ApplyFilterMenuItem()
		{
			super();
		}

		@Override
		public String getName()
		{
			return "Apply filter";
		}

		@Override
		public boolean getEnabl()
		{
			return true;
		}

		@Override
		public void onSelection(SelectionEvent e)
		{
			String rule = SimpleDialogFactory.getTextEntryDialog(Display.getCurrent().getActiveShell(), "Apply filter to the table",
					"Type the word/part of the word you like to search:", false);

			// A null result from the dialog clears any active menu filter; any other text, even an
			// empty one, becomes the new rule.
			if (rule == null)
			{
				if (tableFilter != null)
				{
					tableViewer.removeFilter(tableFilter);
					tableFilter = null;
				}
			}
			else
			{
				// The old filter is removed first, so at most one menu filter is ever active.
				if (tableFilter != null)
					tableViewer.removeFilter(tableFilter);

				// Matches the rule against every column through the label providers in columnMap.
				tableFilter = new DefaultTableAllColumnsFilter(columnMap.values(), rule);
				tableViewer.addFilter(tableFilter);
			}
		}
	}

	/**
	 * Remove filter from the table.
	 *
	 */
	public class RemoveFilterMenuItem extends SaveAsSubRMenuItem
	{
		public RemoveFilterMenuItem()
		{
			super();
		}

		@Override
		public String getName()
		{
			return "Remove filter";
		}

		@Override
		public boolean getEnabl()
		{
			if (tableFilter != null)
				return true;
			else return false;
		}

		@Override
		public void onSelection(SelectionEvent e)
		{
			if (tableFilter != null)
			{
				tableViewer.removeFilter(tableFilter);
				tableFilter = null;
			}
		}
	}

	private class CountRowsMenuItem extends SaveAsSubRMenuItem
	{

		/**
		 * Private as only used here.
		 */
		private CountRowsMenuItem()
		{
			super();
		}

		@Override
		public String getName()
		{
			return "Count rows";
		}

		@Override
		public boolean getEnabl()
		{

			return true;
		}

		@Override
		public void onSelection(SelectionEvent e)
		{
			// Counts the items in the table widget, that is, the rows the viewer currently shows
			// after filtering.
			SimpleDialogFactory.openInformationDialog("RowCount", Integer.valueOf(tableViewer.getTable().getItemCount()));
		}

	}

	private class SumRowsMenuItem extends SaveAsSubRMenuItem
	{

		/**
		 * Private as only used here.
		 */
		private SumRowsMenuItem()
		{
			super();
		}

		@Override
		public String getName()
		{
			return "Sum rows";
		}

		@Override
		public boolean getEnabl()
		{
			return true;
		}

		@Override
		public void onSelection(SelectionEvent e)
		{
			// Builds one summary entry per column holding at least one Integer or BigDecimal cell.
			// Example: cells 3 (Integer), 2.5 (BigDecimal) and "x" give cellCount 2, sum 5.5,
			// integer false; a column with no numeric cells is left out.
			List<TableSumColumn> tableSumColumns = new ArrayList<TableSumColumn>();

			for (int i = 0; i < tableViewer.getTable().getColumnCount(); i++)
			{
				int cellCount = 0;
				BigDecimal sum = BigDecimal.ZERO;
				boolean integer = true;
				for (int j = 0; j < tableViewer.getTable().getItemCount(); j++)
				{
					// Rows are read in viewer order through getElementAt, and value index i is
					// assumed to line up with table column i.
					Object object = ((TableRowDTO) tableViewer.getElementAt(j)).getValue(i);
					if (object instanceof Integer)
					{
						cellCount++;
						// Only Integer and BigDecimal are counted; values of any other type, nulls
						// included, are skipped.
						sum = sum.add(new BigDecimal(((Integer) object).intValue()));
					}
					else if (object instanceof BigDecimal)
					{
						cellCount++;
						sum = sum.add((BigDecimal) object);
						integer = false;
					}
				}

				if (cellCount > 0)
				{
					tableSumColumns.add(new TableSumColumn(tableViewer.getTable().getColumn(i).getText(), cellCount, sum, integer));
				}
			}

			if (tableSumColumns.isEmpty())
			{
				SimpleDialogFactory.openInformationDialog("NoColumnsToSum");
			}
			else
			{
				TableSumController controller = new TableSumController(Display.getDefault().getActiveShell(),
						new TableSumColumnList(tableViewer.getTable().getItemCount(), tableSumColumns));
				controller.open();
			}
		}

	}

	/**
	 * Class to handle Print.
	 *
	 */
	public class PrintMenuItem extends SaveAsSubRMenuItem
	{
		public PrintMenuItem()
		{
			super();
		}

		@Override
		public String getName()
		{
			return "Print";
		}

		@Override
		public boolean getEnabl()
		{
			if (FrontControl.getApplicationResources().getSecurityHandlerManager() == null)
				return false;
			ActionSecurityCondition securityCondition = new ActionSecurityCondition(Actions.RIGHT_CLICK_EXPORT, center);

			return securityCondition.validate().isOK();
		}

		@Override
		public void onSelection(SelectionEvent e)
		{
			// Null means no printer could be created; the error dialog has already been shown by
			// getTablePrinter.
			TablePrinter tablePrinter = getTablePrinter();
			if (tablePrinter != null)
			{
				tablePrinter.print();
			}
		}
	}

	/**
	 * Get the table printer or create it - lazy
	 *
	 * @return the table printer, or null if no printer is installed
	 */
	public TablePrinter getTablePrinter()
	{
		// On PrintException the field stays null, so the next call tries again and shows the
		// dialog again.
		if (tablePrinter == null)
		{
			try
			{
				tablePrinter = new TablePrinter(tableViewer);
			}
			catch (PrintException e)
			{
				SimpleDialogFactory.openErrorDialogDeprecated(cmMain.getShell(), "Missing printer", "No printer installed.");
			}
		}
		return tablePrinter;
	}

	/**
	 * Sets the font for the table and updates the column widths accordingly.
	 *
	 * @param font
	 */
	public void setFont(Font font)
	{
		// Scales the column layout by the ratio of average character widths. Example: old width 7,
		// new width 9 gives factor 9/7 ≈ 1.286.
		Table table = getTableViewer().getTable();

		// Get average char width for existing font
		GC gc = new GC(table);
		FontMetrics fontMetrics = gc.getFontMetrics();
		int oldCharWidth = fontMetrics.getAverageCharWidth();
		gc.dispose();

		// Set font
		table.setFont(font);

		// Get average char width for new font
		gc = new GC(table);
		fontMetrics = gc.getFontMetrics();
		int newCharWidth = fontMetrics.getAverageCharWidth();
		gc.dispose();

		// Calculate and update layout
		float factor = (float) newCharWidth / (float) oldCharWidth;
		TableColumnUtil.updateLayout(tableViewer, columnMap, tableLayout, factor);
	}

	private void copyToClipboard()
	{
		ISelection selection = tableViewer.getSelection();
		// An empty selection copies nothing and leaves the clipboard untouched.
		if (selection.isEmpty())
			return;
		StringBuffer buffer = new StringBuffer();
		TableDataDTO tableDataDTO = (TableDataDTO) tableViewer.getInput();

		// Output is tab-separated, one CRLF-terminated line per selected row. Example: rows (A, B)
		// and (C, null) give "A\tB\r\nC\t\r\n", with a null cell left empty.
		for (TableRowDTO selectedRow : (List<TableRowDTO>) ((IStructuredSelection) selection).toList())
		{
			String separator = "";
			// The column count comes from the input DTO, and columnMap must hold a provider for
			// every index below it.
			for (int colIndex = 0; colIndex < tableDataDTO.getColumnCount(); colIndex++)
			{
				String value = columnMap.get(colIndex).getText(selectedRow);
				buffer.append(separator);
				if (value != null)
				{
					buffer.append(value);
				}
				separator = "\t";
			}
			buffer.append("\r\n");
		}

		// Replaces the system clipboard contents with the text as plain text.
		Clipboard clipboard = new Clipboard(tableViewer.getTable().getDisplay());
		clipboard.setContents(new Object[]
		{buffer.toString()}, new Transfer[]
		{TextTransfer.getInstance()});
	}

	public class ShowObjectMenuItem extends SaveAsSubRMenuItem
	{
		public ShowObjectMenuItem()
		{
			super();
		}

		/**
		 * @see dk.talnotia.eclub.util.swt.tables.TableComposer.SaveAsSubRMenuItem#onSelection(org.eclipse.swt.events.SelectionEvent)
		 */
		@Override
		public void onSelection(SelectionEvent e)
		{
			// Only the first selected row is shown; with nothing selected the action does nothing.
			Object rowObject = ((IStructuredSelection) getTableViewer().getSelection()).getFirstElement();
			if (rowObject == null)
				return;

			Class<?> clazz = rowObject.getClass();
			StringBuilder fieldsBuffer = new StringBuilder();
			addClassFields(clazz, rowObject, fieldsBuffer);
			String fieldValues = fieldsBuffer.toString();

			ShowObjectController controller = new ShowObjectController(TableOrTreeTools.getComposite(getTableViewer()).getShell(),
					clazz.getName(), fieldValues, null);
			controller.open();
		}

		/**
		 * recursively add superclasses and local fields to the buffer
		 *
		 * @param clazz
		 * @param rowObject
		 * @param buffer
		 */
		private void addClassFields(Class<?> clazz, Object rowObject, StringBuilder buffer)
		{
			// Recursion stops below Object, and superclass fields are appended before subclass
			// fields, so inherited fields are listed first.
			if (clazz.getSuperclass() != Object.class)
			{
				addClassFields(clazz.getSuperclass(), rowObject, buffer);
			}
			for (Field field : clazz.getDeclaredFields())
			{
				// Needed so that private fields can be read as well.
				field.setAccessible(true);
				try
				{
					// Entries are separated by a blank line with none before the first, for
					// example "id = 5\n\nname = x"; static fields are listed too, since
					// getDeclaredFields returns them.
					buffer.append(String.format("%s%s = %s", buffer.length() == 0 ? "" : "\n\n", field.getName(), field.get(rowObject)));
				}
				catch (IllegalAccessException iax)
				{
					// An IllegalAccessException is wrapped unchecked, which aborts the whole
					// dialog.
					throw new RuntimeException(iax);
				}
			}
		}

		/**
		 * @see dk.talnotia.eclub.util.swt.tables.TableComposer.SaveAsSubRMenuItem#getName()
		 */
		@Override
		public String getName()
		{
			return "Show object";
		}

		/**
		 * @see dk.talnotia.eclub.util.swt.tables.TableComposer.SaveAsSubRMenuItem#getEnabl()
		 */
		@Override
		public boolean getEnabl()
		{
			return true;
		}
	}
}
