package dk.talnotia.eclub.util.swt.tables;

import com.dorviren.clublead.util.Prices;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.base.ColumnType;
import dk.talnotia.eclub.base.Localizable;
import dk.talnotia.eclub.base.TableDataDTO;
import dk.talnotia.eclub.base.TableRowDTO;
import dk.talnotia.eclub.base.TableRowMark;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.util.appframework.controls.FrontControl;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.TextTools;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.tables.column.BaseColumnLabelProvider;
import dk.talnotia.eclub.util.swt.tables.column.ColumnLabelProviderFactory;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;
import java.util.List;
import java.util.MissingResourceException;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeColumn;
import org.eclipse.swt.widgets.Widget;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Static helpers only; the private constructor prevents instances.
 */
public final class TableTools {

	static final Logger log = LoggerFactory.getLogger(TableTools.class);

	private TableTools(){}

	/**
	 * Remove ALL components in a given composite.
	 * This is for Table, tablecolumns, table images tooltips etc. that should be recreated every time!
	 * @param comp Parent component in ALL children will be disposed.
	 */
	public final static void removeAllChildren(final Composite comp){
		if (comp != null) {
			// getChildren returns an array, so disposing children while iterating it is fine; a
			// null composite is ignored.
			final Control[] ch = comp.getChildren();
			for (final Control element : ch) {
				element.dispose();
			}
		}
	}

	/**
	 * Sorts a table by selected column
	 * @param tbv TableViewer to be sorted
	 * @param column 	column index
	 * @param ascending 	<code>true</code> for ascending sort order, <code>false</code> for descending
	 */
	public final static void sortTableByColumn(final TableViewer tbv, final int column, final boolean ascending) {
		try {
			// A null input leaves the current sorter in place; a non-TableDataDTO input is only
			// logged.
			final TableDataDTO model = (TableDataDTO) tbv.getInput();
			if (model == null) {
				return;
			}

			final BaseColumnLabelProvider labelProvider = ColumnLabelProviderFactory.getLabelProvider(model.getColumnType(column), column);

			// The sorter receives the inverted ascending flag.
			final DefaultTableColumnSorter sorter = new DefaultTableColumnSorter(new BaseColumnLabelProvider[] {labelProvider}, !ascending);
			tbv.setSorter(sorter);
		} catch (final ClassCastException e) {
			log.error("The tableviewers model is not a TableDataDTo\nIt can not be sorted using TableTools.sortTableByColumn.", e);
		}
	}

	/**
	 * Sorts a table by selected column
	 * @param tbv TableViewer to be sorted
	 * @param column 	column index
	 * @param secondaryColumn Secondary column used for sorting
	 * @param ascending 	<code>true</code> for ascending sort order, <code>false</code> for descending
	 */
	public final static void sortTableByColumn(final TableViewer tbv, final int column, final int secondaryColumn, final boolean ascending) {
		try {
			final TableDataDTO model = (TableDataDTO) tbv.getInput();
			if (model == null) {
				return;
			}

			final BaseColumnLabelProvider labelProvider = ColumnLabelProviderFactory.getLabelProvider(model.getColumnType(column), column);

			final BaseColumnLabelProvider secondaryLabelProvider = ColumnLabelProviderFactory.getLabelProvider(model.getColumnType(secondaryColumn), secondaryColumn);

			// The secondary provider follows the primary one in the array given to the sorter.
			final DefaultTableColumnSorter sorter = new DefaultTableColumnSorter(new BaseColumnLabelProvider[] {labelProvider, secondaryLabelProvider}, !ascending);
			tbv.setSorter(sorter);
		} catch (final ClassCastException e) {
			log.error("The tableviewers model is not a TableDataDTo\nIt can not be sorted using TableTools.sortTableByColumn.", e);
		}
	}

	/**
	 * Returns the TableRowDTO for the selected row in the given table
	 * @param tableViewer SWT table viewer instance on which you want to retrieve the selected row
	 * @return The selected row in the provided SWT table - null if no row has been selected
	 */
	public final static TableRowDTO getSelectedRowFromTable(final TableViewer tableViewer) {
		// Only one selection index is read, even when several rows are selected.
		final int selectedIndex = tableViewer.getTable().getSelectionIndex();
		if (selectedIndex == -1) {
			return null;
		}
		// TODO: Er det virkeligt _tables_ user objekterne i rows der casts her?
		return (TableRowDTO) tableViewer.getElementAt(selectedIndex);
	}

	/**
	 * Returns the selected FederatedIntegerKey from the given table
	 * @param tableViewer SWT table viewer instance on which you want to retrieve the selected integer key
	 * @return The selected FederatedIntegerKey in the provided SWT table - null if no row has been selected
	 */
	public final static FederatedIntegerKey getSelectedKeyFromTable(final TableViewer tableViewer) {

		final int selectedIndex = tableViewer.getTable().getSelectionIndex();
		if (selectedIndex == -1) {
			return null;
		}
		try {
		// TODO: Er det virkeligt _tables_ user objekterne i rows der casts her?
			final TableRowDTO row = (TableRowDTO) tableViewer.getElementAt(selectedIndex);
			if (row == null) {
				return null;
			}
			return row.getFederatedIntegerKey();
		} catch (final ClassCastException e) {
			return null;
		}
	}

	/**
	 * Returns the selected (generic) object from the given table
	 * @param tableViewer SWT table viewer instance on which you want to retrieve the selected object
	 * @return The selected object in the provided SWT table - null if no row has been selected
	 */
	public final static Object getSelectedObjectFromTable(final TableViewer tableViewer) {

		final int selectedIndex = tableViewer.getTable().getSelectionIndex();
		if (selectedIndex == -1) {
			return null;
		}
		try {
			// TODO: Er det virkeligt _tables_ user objekterne i rows der casts her?
			final TableRowDTO row = (TableRowDTO) tableViewer.getElementAt(selectedIndex);
			if (row == null) {
				return null;
			}
			return row.getKey();
		} catch (final ClassCastException e) {
			return null;
		}
	}

	/**
	 * Returns the selected (generic) objects from the given table
	 * @param <T> Type of each selected object
	 * @param tableViewer SWT table viewer instance on which you want to retrieve the selected object
	 * @param clazz Type of selected objects
	 * @return The selected objects in the provided SWT table - empty if nothing has been selected
	 */
	public final static <T> List<T> getSelectedObjectsFromTable(final TableViewer tableViewer, final Class<T> clazz) {

		final IStructuredSelection selection = (IStructuredSelection) tableViewer.getSelection();
		// Every selected element must be a TableRowDTO, or the loop throws ClassCastException.
		final List<TableRowDTO> rows = selection.toList();
		final List<T> selected = new ArrayList<T>();

		for (final TableRowDTO row : rows) {
			// The cast to T is unchecked and erased, so a key of another type fails only where the
			// caller uses it. Null keys are dropped.
			final T key = (T)row.getKey();
			if (key != null) {
				selected.add(key);
			}
		}

		return selected;
	}


	/**
	 * Returns the selected FederatedIntegerSubKey from the given table
	 * @param tableViewer SWT table viewer instance on which you want to retrieve the selected integer key
	 * @return The selected FederatedIntegerSubKey in the provided SWT table - null if no row has been selected
	 */
	public final static FederatedIntegerSubKey getSelectedSubKeyFromTable(final TableViewer tableViewer) {

		final int selectedIndex = tableViewer.getTable().getSelectionIndex();
		if (selectedIndex == -1)
			return null;

		try {
			final TableRowDTO row = (TableRowDTO) tableViewer.getElementAt(selectedIndex);
			if (row == null) {
				return null;
			}
			return row.getFederatedIntegerSubKey();
		} catch (final ClassCastException e) {
			return null;
		}
	}

	/**
	 * Returns the selected FederatedIntegerSubKeys from the given table
	 * @param tableViewer SWT table viewer instance on which you want to retrieve the selected integer key
	 * @return The selected FederatedIntegerSubKeys in the provided SWT table - empty if nothing has been selected
	 */
	public final static FederatedIntegerSubKey[] getSelectedSubKeysFromTable(final TableViewer tableViewer) {

		final int[] selectedIndexes = tableViewer.getTable().getSelectionIndices();

		final ArrayList<FederatedIntegerSubKey> l = new ArrayList<FederatedIntegerSubKey>();

		// Keys are gathered in the order of the table's selection indices.
		for (final int selectedIndexe : selectedIndexes) {
			try {
				final TableRowDTO row = (TableRowDTO) tableViewer.getElementAt(selectedIndexe);
				if (row != null) {
					l.add(row.getFederatedIntegerSubKey());
				}
			} catch (final ClassCastException e) {
				// rows that are not TableRowDTOs are skipped
			}
		}

		return l.toArray(new FederatedIntegerSubKey[l.size()]);
	}

	/**
	 * Get the object at the given index from the given table
	 * @param tableViewer SWT table viewer instance to get the data from
	 * @param index The index of the desired row
	 * @return The generic object located on the given index in the table - null if table has no data or invalid index is passed
	 */
	public final static Object getObjectFromTable(final TableViewer tableViewer, final int index) {
		if (index < 0) {
			return null;
		}
		// Indices outside the table's item count return null before getElementAt is reached.
		if (index >= tableViewer.getTable().getItemCount()) {
			return null;
		}

		try {
			// TODO: Er det virkeligt _tables_ user objekterne i rows der casts her?
			final TableRowDTO row = (TableRowDTO) tableViewer.getElementAt(index);
			if (row == null) {
				return null;
			}
			return row.getKey();
		} catch (final ClassCastException e) {
			return null;
		}
	}

	/**
	 *  Moves the selected table item in a swt table
	 *  moving can be up or down.. pass true for moving up
	 */
	public final static void moveTableItem(final boolean direction, final TableViewer tbv, final String[] columnNames, final ColumnType[] columnTypes){

		final TableRowDTO[] oldTableItems = new TableRowDTO[tbv.getTable().getItemCount()];
		final TableRowDTO[] newTableItems = new TableRowDTO[oldTableItems.length];

		// Every element must be a TableRowDTO; the cast here is not guarded, unlike the selection
		// getters.
		for (int i = 0; i < tbv.getTable().getItemCount(); i++) {
			oldTableItems[i] = (TableRowDTO) tbv.getElementAt(i);
		}

		int workingIndexPos = 0;  // the index of the item currently being copied from old to new array
		// For a move down the index is shifted by one, so both directions swap the rows at
		// itemToMoveUpIndex-1 and itemToMoveUpIndex. With four rows and row 2 selected, up gives
		// 0,2,1,3 and selects 1; down gives 0,1,3,2 and selects 3.
		int itemToMoveUpIndex = tbv.getTable().getSelectionIndex(); // the index of the item to be moved
		// are we trying to move up
		if (direction){
			// if we are trying to move the top item up don't do anything
			if (itemToMoveUpIndex == 0 || itemToMoveUpIndex == -1){return;}
		} else {
		// if we are trying to move down the last item don't do anything...
			if (tbv.getTable().getSelectionIndex() == tbv.getTable().getItemCount()-1 || tbv.getTable().getSelectionIndex() == -1){
				return;
			}
		}

		if(!direction){
			itemToMoveUpIndex++;
		}

		// then copy all the untouched items first
		while(workingIndexPos < itemToMoveUpIndex - 1)
		{
			newTableItems[workingIndexPos] = oldTableItems[workingIndexPos];
			workingIndexPos++;
		}
		// then do the swap for the two items up and below
		newTableItems[workingIndexPos] = oldTableItems[workingIndexPos + 1];
		// then insert the item to be moved
		newTableItems[workingIndexPos + 1] = oldTableItems[workingIndexPos];
		workingIndexPos += 2;
		// and then copy the rest of the list..
		while(workingIndexPos <= tbv.getTable().getItemCount() - 1)
		{
			newTableItems[workingIndexPos] = oldTableItems[workingIndexPos];
			workingIndexPos++;
		}

		// The rebuilt model takes the passed column names and types, not those of the current
		// input; only each row's key and values are carried over.
		final TableDataDTO dataDTO = new TableDataDTO(columnTypes, columnNames);

		for (final TableRowDTO newTableItem : newTableItems) {
			// and then convert the new TableItem array to a new TableDataDTO
			dataDTO.addTableRow(newTableItem.getKey(), newTableItem.getAllValues());
		}
		// and finally update the table
		tbv.setInput(dataDTO);

		// The moved row keeps the selection: index-1 after moving up, the incremented index after
		// moving down.
		if(direction){
			tbv.getTable().setSelection(itemToMoveUpIndex-1);
		} else {
			tbv.getTable().setSelection(itemToMoveUpIndex);
		}
	}

	/**
	 * Debug helper method for printing a given TableDataDTO to the log
	 * @param tableData
	 */
	public final static void testPrintoutOfTableDataDto(final TableDataDTO tableData){
		log.info(tableData.toPrettyString());

		final int numOfColumns = tableData.getColumnCount();
		log.info("Number of columns: " + numOfColumns);

		final TableRowDTO[] rows = tableData.getRows();
		final int numOfRows = rows.length;
		log.info("Number of rows: " + numOfRows);

		for(int i=0; i < rows.length; i++){
			log.info("Row number: " + i);
			// get values column by column in each row
			for(int j=0; j< numOfColumns; j++){
				final TableRowDTO rowDTO = rows[i];
				final Object value = rowDTO.getValue(j);
				final ColumnType valueType = rowDTO.getValueType(j);

				// null values
				if (value != null){
					log.info("Typecheck - actual type: " + value.getClass() + "  - defType: " + valueType);
				} else {
					log.info("Null value defType: " + valueType);

				}

			}
		}
	}

	/**
	 * Sets the table row color
	 * @param tbv TableViewer
	 * @param row TableRowDTO to color
	 * @param backGroundColor
	 */
	public final static void setTableRowBackgroundColor(final TableViewer tbv, final TableRowDTO row, final int backGroundColor){
		// The row must currently be shown in the viewer, otherwise no item is found and
		// setBackground fails.
		final Widget widget = tbv.testFindItem(row);
		final TableItem item = (TableItem)widget;
		item.setBackground(ColorMap.getInstance().getSystemColor(backGroundColor));
	}

	/**
	 * Sets an image on a row
	 * @param tbv TableViewer
	 * @param row TableRowDTO to set the image on
	 * @param image SWT image object to be used
	 * @param indentionX SWT indention
	 */
	public final static void setTableRowImage(final TableViewer tbv, final TableRowDTO row, final Image image, final int indentionX) {

		log.debug("setTableRowImage called");

		final Widget widget = tbv.testFindItem(row);
		log.debug("widget class " + widget.getClass());
		final TableItem item = (TableItem) widget;
		log.debug("item text:" + item.getText());
		// The image always goes to the first column; indentionX is not applied here.
		item.setImage(0, image);

	}

	/**
	 * Sets the column widths to be equal.
	 * @param tbv TableViewer
	 */
	public final static void setEqualColumnWidth(final TableViewer tbv){
		final Point p = tbv.getTable().getParent().getSize();
		final int b = tbv.getTable().getParent().getBorderWidth();
		// Integer division leaves the remainder unused: a width of 304 with no border gives 300,
		// so 3 columns get 100 each and 0 px are left, while 302 would leave 2 px.
		final int compositeWidth = (p.x-b)-4; // the 4 extra is to avoid to scrollbar on the y-axis. this is because of the painful pixel inaccuracy
		final TableColumn[] columns = tbv.getTable().getColumns();
		// With no columns the loop body, and its division, never runs.
		for(final TableColumn column : columns){
			column.setWidth(compositeWidth/columns.length);
		}
		tbv.getTable().layout();
	}

	/**
	 * Sets the percentage of column width in relation to the total width of the table.
	 * @param table Table
	 * @param widthPercentage Array with percentage of width of the columns --> each column should be fit in this array!
	 */
	public final static void setColumnWidth(final Table table, final int[] widthPercentage){
		// Uses the parent's preferred size, not its current size as setEqualColumnWidth does.
		final Point p = table.getParent().computeSize(SWT.DEFAULT, SWT.DEFAULT, true);
		final int b = table.getParent().getBorderWidth();
		final int compositeWidth = (p.x-b)-4; // the 4 extra is to avoid to scrollbar on the y-axis. this is because of the painful pixel inaccuracy
		final TableColumn[] columns = table.getColumns();
		// Columns beyond the percentage array keep their width; extra percentages are ignored.
		for (int i=0; i<Math.min(columns.length, widthPercentage.length); i++){
			final TableColumn column = columns[i];
			// Computed in double and truncated: a width of 333 at 50 percent gives 166.
			column.setWidth((int)(((double)compositeWidth)*widthPercentage[i]/100));
		}
		table.layout();
	}

	/**
	 * Method to convert a table content into a collection of Objects
	 * @param tbv The table viewer whose table you want to convert
	 * @return Collection of objects extending Object containing whatever the row.getKey() contained - null if the table is empty
	 */
	public final static Collection<Object> getCollectionFromTable(final TableViewer tbv){
		final Collection<Object> collectionOfObjects = new LinkedList<Object>();

		int objects = 0;
		objects = tbv.getTable().getItemCount();
		// An empty table yields null, not an empty collection, so callers must check for null.
		if (objects > 0) {
			final TableItem[] items = tbv.getTable().getItems();
			for (int i=0; i<objects; i++){
				// Keys come in the table's current display order, and every item's data must be a
				// TableRowDTO.
				collectionOfObjects.add(((TableRowDTO)items[i].getData()).getKey());
			}
		} else {
			return null;
		}
		return collectionOfObjects;
	}

	/**
	 * Selects the specified key in the table
	 * @param tbv TableViewer in which the key is specified
	 * @param key the key to select
	 */
	public final static void selectKey(final TableViewer tbv, final Object key){

		for(int i = 0; i < tbv.getTable().getItemCount(); i++){

			final TableRowDTO row = (TableRowDTO) tbv.getElementAt(i);
			log.debug("equals:" + row.getKey() + "   " + key);
			// The key must not be null. Only the first matching row is selected; Table.select adds
			// to the selection on multi-select tables instead of replacing it.
			if (key.equals(row.getKey())){
				tbv.getTable().select(i);
				return;
			}
		}
	}

	/**
	 * Selects the specified keys in the table
	 * @param tbv
	 * @param keys
	 */
	public static void selectKeys(final TableViewer tbv, final List<?> keys) {

		final List<TableRowDTO> selections = new ArrayList<TableRowDTO>();

		for(int i = 0; i < tbv.getTable().getItemCount(); i++){

			final TableRowDTO row = (TableRowDTO) tbv.getElementAt(i);
			for(final Object key : keys){
				// Keys in the list must not be null; a row matching several keys is added once per
				// match.
				if (key.equals(row.getKey())){
					selections.add(row);
				}
			}
		}

		// Replaces any previous selection through the viewer.
		tbv.setSelection(new StructuredSelection(selections));
	}

	/**
	 * Gets the selected item for a TableViewer
	 * @param <T> The type of the selected item/object
	 * @param tbv TableViewer
	 * @param classT Type of the selected item/object
	 * @return Found item or null
	 */
	public static <T> T getSelectedItem(final TableViewer tbv, final Class<T> classT) {
		final int selectedIndex = tbv.getTable().getSelectionIndex();
		if (selectedIndex == -1) {
			return null;
		}
		final Object obj = tbv.getElementAt(selectedIndex);
		// Requires the exact class; a subclass instance throws, unlike the TreeViewer variant.
		if (obj.getClass().equals(classT)) {
			return (T)obj;
		} else {
			throw new IllegalArgumentException(String.format("Different expected type %s from selection %s", classT, obj.getClass()));
		}
	}

	/**
	 * Gets the selected item for a TreeViewer
	 * @param <T> The type of the selected item/object
	 * @param tbv TreeViewer
	 * @param classT Type of the selected item/object
	 * @return Found item or null
	 */
	public static <T> T getSelectedItem(final TreeViewer tbv, final Class<T> classT) {
		final Object selectedObject = ((IStructuredSelection)tbv.getSelection()).getFirstElement();
		if (selectedObject == null) {
			return null;
		}
		// Accepts the class itself or any subclass.
		if (classT.isAssignableFrom(selectedObject.getClass()) || classT.equals(selectedObject.getClass())) {
			return (T)selectedObject;
		} else {
			throw new IllegalArgumentException(String.format("Different expected type %s from selection %s", classT, selectedObject.getClass()));
		}
	}

	public static TableDataDTO replaceResBundle(final TableDataDTO data){

		boolean anyRessourceCols = false;
		final ColumnType[] colTypes = data.getColumnTypes();
		final String[] colNames = data.getColumnNames();
		for (final ColumnType element : colTypes) {
			if ((element == ColumnType.RESOURCE_BUNDLE) || (element == ColumnType.MIXED_RESOURCE_BUNDLE) || (element == ColumnType.LOCALIZABLE)) {
				anyRessourceCols = true;
			}
		}
		log.debug("replaceResBundle: anyRessourceCols="+anyRessourceCols);
		// With no resource, mixed or localizable column the input object itself is returned
		// untranslated.
		if (anyRessourceCols){

			for (int i=0;i<data.getColumnNames().length;i++){
				if (colNames[i].startsWith("_eClub_")){
					// Drops the 7-character "_eClub_" prefix and upper-cases the rest, so
					// "_eClub_name" becomes "NAME".
					colNames[i] = colNames[i].substring(7).toUpperCase();
				}
			}
			final TableDataDTO translatedTable = new TableDataDTO(data.getColumnTypes(), colNames);

			for (int i=0;i<data.getRowCount();i++){

				final TableRowDTO row = data.getRow(i);

				final Object[] values = row.getAllValues();
				for (int j=0;j<colTypes.length;j++){

					final ColumnType colType = colTypes[j];

					if (colType==ColumnType.RESOURCE_BUNDLE){
						final String key = (String)values[j];
						// Null cells in translated columns become an empty string rather than
						// staying null.
						if(key == null) {
							values[j] = "";
						} else {
							values[j] = CommonBundleHandleFactory.getGeneral().getText(key);
						}
					} else if (colType==ColumnType.MIXED_RESOURCE_BUNDLE){       // add logic for mixed columns
						// Mixed columns accept only String or null; any other value aborts the
						// whole translation.
						if(values[j]!=null && !(values[j] instanceof String)) {
							throw new IllegalArgumentException("The value at column "+j+" ("+values[j]+") is not a String");
						}
						final String text = (String)values[j];
						if(text == null) {
							values[j] = "";
						} else {
							values[j] = TextTools.replaceBundleReferencesInText(text);
						}
					} else if (colType==ColumnType.LOCALIZABLE){
						final Localizable localizable = (Localizable)values[j];
						if(localizable==null) {
							values[j] = "";
						} else {
							values[j] = CommonBundleHandleFactory.getGeneral().getText(localizable);
						}
					}
				}
				translatedTable.addTableRow(row.getKey(), values);
			}

			return translatedTable;
		}
		return data;
	}

	/**
	 * Adds the tool tip to a given cell in a table
	 * @param item The item in which the tool tip will be added
	 * @param column The column index in which the tool tip will be added
	 * @param toolTipText The text to show as a tool tip
	 * @param columnImage The image to show as a tool tip
	 */
	public static void addToolTip(final TableItem item, final int column, final String toolTipText, final Image columnImage){
		TableToolTipHelper.addToolTip(item, column, toolTipText, columnImage);
	}

	/**
	 * Update the table colum header names
	 * @param table The SWT table instance to update
	 * @param columnNames The new column names - these are resource bundle keys
	 */
	public static void updateColumnHeaders(final Table table, final String[] columnNames){
		TableColumn column = null;

		final TableColumn[] columns = table.getColumns();

		// Only as many columns as both arrays cover are renamed; a name without a bundle entry is
		// shown as given.
		for (int i = 0; i < columns.length && columnNames.length > i; i++) {
			column = columns[i];
			String columnName = columnNames[i];
			try {
				columnName = CommonBundleHandleFactory.getGeneral().getText(columnName);
			} catch (final MissingResourceException e) {
				// No translation needed.
			}

			column.setText(columnName);
		}
	}

	/**
	 * Inits a table in a tableViewer by creating the given columns
	 * @param tableViewer
	 * @param columnDescriptors
	 */
	public static void setColumns(final TableViewer tableViewer, final IClubLeadTableColumn[] columnDescriptors) {
		setColumns(tableViewer.getTable(), columnDescriptors);
	}

	/**
	 * Inits a table in a treeViewer by creating the given columns
	 * @param treeViewer
	 * @param columnDescriptors
	 */
	public static void setColumns(final TreeViewer treeViewer, final IClubLeadTableColumn[] columnDescriptors) {
		setColumns(treeViewer.getTree(), columnDescriptors);
	}

	public static void setColumns(final Tree tree, final IClubLeadTableColumn[] columnDescriptors) {
		TreeColumn column;
		// Columns are always added, never replaced, so calling this twice on one tree doubles the
		// columns.
		for (final IClubLeadTableColumn columnDescriptor : columnDescriptors) {
			column = new TreeColumn(tree, columnDescriptor.getAlignment());
			final String columnName = CommonBundleHandleFactory.getGeneral().getText(columnDescriptor);
			column.setText(columnName);
			// A column without a preferred width keeps the default column width.
			if (columnDescriptor.getPreferredWidth() != ClubLeadTableColumn.NO_PREFERRED_WIDTH) {
				column.setWidth(columnDescriptor.getPreferredWidth());
			}
		}
		tree.setHeaderVisible(true);
	}

	/**
	 * Inits a table by creating the given columns
	 * @param table
	 * @param columnDescriptors
	 */
	public static void setColumns(final Table table, final IClubLeadTableColumn[] columnDescriptors) {
		TableColumn column;
		// As with trees, each call appends new columns to the table.
		for (final IClubLeadTableColumn columnDescriptor : columnDescriptors) {
			column = new TableColumn(table, columnDescriptor.getAlignment());
			final String columnName = CommonBundleHandleFactory.getGeneral().getText(columnDescriptor);
			column.setText(columnName);
			if (columnDescriptor.getPreferredWidth() != ClubLeadTableColumn.NO_PREFERRED_WIDTH) {
				column.setWidth(columnDescriptor.getPreferredWidth());
			}
		}
		table.setHeaderVisible(true);
	}

	public static void updateColumnWidths(final TreeViewer treeViewer, final int[] columnWidths) {
		updateColumnWidths(treeViewer.getTree(), columnWidths);
	}

	/**
	 * Updates column widths in a tree
	 * @param tree
	 * @param columnWidths The new column widths
	 */
	public static void updateColumnWidths(final Tree tree, final int[] columnWidths) {
		final TreeColumn[] cols = tree.getColumns();

		// columnWidths must not be longer than the tree's column list, or indexing cols throws.
		for (int i = 0; i < columnWidths.length; i++) {
			cols[i].setWidth(columnWidths[i]);
		}
	}

	public static void updateDetailedView(final TreeViewer treeViewer, final ClubLeadTableColumn[] columns, final boolean showDetailedView) {
		final TreeColumn[] cols = treeViewer.getTree().getColumns();

		// Column settings are paired with tree columns by index, so both arrays must line up
		// exactly.
		if (cols.length != columns.length) {
			throw new RuntimeException(
					"The number of columns in the tree and the number of clublead columns does not match");
		}

		for (int i = 0; i < cols.length; i++) {
			final Actions requiredAction = columns[i].getRequiredAction();
			boolean hasRole = true;
			if (requiredAction != null) {
				// Roles are checked against the global scope only.
				hasRole = FrontControl.getApplicationResources().getSecurityHandlerManager().getSecurityResolver()
						.hasRoleInScope(requiredAction, ScopeProvider.getGlobal());
			}
			// Hidden columns get width 0 and are made non-resizable so the user cannot drag them
			// open again. A column with no required action is shown whenever the detail setting
			// allows it.
			if ((!showDetailedView && columns[i].getOnlyDetailedView()) || !hasRole) {
				cols[i].setWidth(0);
				cols[i].setResizable(false);
			} else {
				cols[i].setWidth(columns[i].getPreferredWidth());
				cols[i].setResizable(true);
			}
		}

		treeViewer.refresh();
	}

	/**
	 * Creates a total row where all BigDecimal values of each column are summarized
	 * @param input The table whose values are summarized
	 * @return The total row - null if the table has no rows
	 */
	public static TableRowDTO getSummationRow(final TableDataDTO input){
		final ColumnType[] columnTypes = input.getColumnTypes();
		// Each column sum stays null until a BigDecimal is seen, so columns without BigDecimal
		// values are null in the total row. Values 10.00, null, "x", 5.25 in one column sum to
		// 15.25.
		final BigDecimal[] columnSums = new BigDecimal[columnTypes.length]; //Use big decimal
		if (input.getRowCount()==0){
			return null;
		}
		final List<TableRowDTO> rowList = input.getRowList();
		for (final TableRowDTO row:rowList){
			for (int j=0;j<columnTypes.length;j++){
				final Object value = row.getValue(j);
				if ((value != null) && (value instanceof BigDecimal)){
					if (columnSums[j]==null){
						columnSums[j] = Prices.ZERO;
					}
					columnSums[j] = columnSums[j].add((BigDecimal) value);
				}
			}
		}

		final Object[] cells = new Object[input.getColumnTypes().length];
		for (int i=0;i<cells.length;i++){
			cells[i]= columnSums[i];
		}

		// The total row has no key and is marked TOTAL so it can be told apart from data rows.
		final TableRowDTO addTableRow = new TableRowDTO(null,cells,input.getColumnTypes(),null);
		addTableRow.setMark(TableRowMark.TOTAL);
		return addTableRow;
	}

	/**
	 * Sets the table row foreground color ONLY for normal selection (rows selected with keyboard or ctrl/shift mouse click will have default color)<br>
	 * The color should be disposed when no longer needed.
	 * @param tvSubscriptions the table viewer
	 * @param row The table row - key is NOT interesting
	 * @param color Color to be set READY TO USE <br>Please read the method documentation in the start.
	 */
	public static void setTableRowNotSelectedForegroundColor(final TableViewer tvSubscriptions, final TableRowDTO row,
			final Color color) {
		final Widget widget = tvSubscriptions.testFindItem(row);
		final TableItem item = (TableItem)widget;
		// Only stores the color on the item under this key; nothing here paints it. The caller
		// keeps ownership of the color and disposes it.
		item.setData("NOT_SELECTED_COLOR", color);

	}

	/**
	 * Calculate the table height from a given number of table rows
	 * @param table The Table of interest
	 * @param visibleRows The number of rows that should be visible
	 * @return The number of pixels
	 */
	public static int calculateTableHeightFromVisibleRows(final TableViewer table, final int visibleRows){
		return calculateTableHeightFromVisibleRows(table.getTable(),visibleRows);
	}

	/**
	 * Calculate the table height from a given number of table rows
	 * @param table The Table of interest
	 * @param visibleRows The number of rows that should be visible
	 * @return The number of pixels
	 */
	public static int calculateTableHeightFromVisibleRows(final Table table, final int visibleRows){
		final int headerHeight = table.getHeaderVisible() ? table.getHeaderHeight() : 0;
		final int itemHeight = table.getItemHeight();
		final int gridLineWidth = table.getLinesVisible() ? table.getGridLineWidth() : 0;
		final int borderWidth = table.getBorderWidth();
		// Grid lines are counted between rows only. Border 1, header 20, item height 18, grid line
		// 1 and 5 rows give 2 + 20 + 90 + 4 = 116 px.
		final int tableHeight = borderWidth * 2 + headerHeight + itemHeight * visibleRows + gridLineWidth * (visibleRows-1);
		return tableHeight;
	}

}
