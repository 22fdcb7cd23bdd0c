package com.dorviren.clublead.client.base.table;

import com.dorviren.clublead.client.base.table.formatters.IColumnFormatter;
import com.google.common.base.Optional;

import dk.talnotia.eclub.util.swt.colors.Colors;
import dk.talnotia.eclub.util.swt.tables.StyleUtil;

import org.eclipse.jface.layout.AbstractColumnLayout;
import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.TableItem;

/**
 * <p>TableComposite is a special {@link Composite} designed to contain a {@link TableViewer} with the functionality
 * needed to easily add columns to the table and set data in it.</p>
 * <p><strong>JAVA DOCUMENT CONTENT</strong> Please refer to the documentation of {@link TableOrTreeComposite} in case documentation in this class is insufficient, as this
 * class primarily contains table specific methods. {@link TableComposite} is typified with the &lt;T&gt; to indicate the class of the data objects.</p>
 *
 */
public class TableComposite<T> extends TableOrTreeComposite<T, TableViewer> {

    /**
     * <p>Creates the table with the given style. For the default style, refer to {@link #TableComposite(Composite)}.</p>
     */
    public TableComposite(final Composite parent, final int style) {
        // The public constructors always pass true for includeDorvirenTableStyle; only subclasses can
        // pass false through the protected constructor.
        super(parent, style, Optional.absent(), true);
    }

    /**
     * <p>Creates the table with full row selection and a border. For a custom style, refer to {@link #TableComposite(Composite, int)}</p>
     */
    public TableComposite(final Composite parent) {
        super(parent, SWT.FULL_SELECTION | SWT.BORDER, Optional.absent(), true);
    }
    
    protected TableComposite(final Composite parent, final int style, final boolean includeDorvirenTableStyle) {
        super(parent, style, Optional.absent(), includeDorvirenTableStyle);
    }

    @Override
    protected TableViewer createViewer(Composite composite, int style) {
        TableViewer tableViewer = new TableViewer(composite, style);
        // Row height is applied right after the viewer is created, before any columns or content
        // are added.
        StyleUtil.applyRowHeight(tableViewer);
        return tableViewer;
    }

    /**
     * <p><strong>PROGRAMMING GUIDE:</strong> This column layout can be overridden in subclasses to provide a custom mechanism for resizing the columns of the table</p>
     */
    @Override
    protected AbstractColumnLayout createColumnLayout() {
        // A TableColumnLayout matches the TableViewer created in createViewer; subclasses
        // overriding one should keep the two consistent.
        return new TableColumnLayout();
    }

    public TableViewer getTableViewer() {
        // The cast relies on the viewer being the TableViewer returned by createViewer.
        return getViewer();
    }

    /**
     * These are the SWT items currently in the table, not the data objects behind them.
     */
    public TableItem[] getItems() {
        return getTableViewer().getTable().getItems();
    }

    public boolean getHeaderVisible() {
        return getViewer().getTable().getHeaderVisible();
    }

    @Override
    public void setHeaderVisible(boolean headerVisible) {
        getViewer().getTable().setHeaderVisible(headerVisible);
    }

    public boolean getLinesVisible() {
        return getViewer().getTable().getLinesVisible();
    }

    @Override
    public void setLinesVisible(boolean linesVisible) {
        getViewer().getTable().setLinesVisible(linesVisible);
    }

    public int getItemCount() {
        return getViewer().getTable().getItemCount();
    }

    /**
     * The listener is attached to the SWT Table, so it receives raw widget selection events rather
     * than viewer selection changes. The method is final so subclasses cannot redirect it.
     */
    public final void addSelectionListener(SelectionListener selectionListener) {
        getViewer().getTable().addSelectionListener(selectionListener);
    }

    public final void removeSelectionListener(SelectionListener selectionListener) {
        getViewer().getTable().removeSelectionListener(selectionListener);
    }

    /**
     * @see Composite layout method {@code setEnabled(boolean)} but also setting the background color of the underlying table ({@link #getTableViewer()})
     * so that a disabled table is shown with the disabled background color.
     */
    @Override
    public void setEnabled(boolean enabled) {
        // The background is changed before the enabled state, so the table shows the disabled
        // color whenever it is disabled.
        if (enabled) {
            getViewer().getTable().setBackground(Colors.defaultTextBackground());
        } else {
            getViewer().getTable().setBackground(Colors.disabledTextBackground());
        }
        super.setEnabled(enabled);
    }

    /**
     * <p>This method adds a column to the table with the indicated column text, showing the named field of the data object in the cell.</p>
     *
     * @param columnName the name of the column
     * @param fieldName the name of the field of the data object shown in the column
     * @return the created TableViewerColumn
     */
    public TableViewerColumn addColumn(String columnName, String fieldName) {
    	// fieldName names a field of the data object whose value is shown in each cell of the
    	// column.
    	return TableViewerColumnFactory.addFieldColumn(getTableViewer(), columnName, fieldName);
    }

    /**
     * <p>This method adds a column to the table whose cells are formatted by the given {@link IColumnFormatter}.</p>
     *
     * @param columnText the text of the column
     * @param clazz the class of the &lt;E&gt; typified object shown in the column
     * @param formatter the {@link IColumnFormatter} used for the column
     * @return the created TableViewerColumn
     */
	public <E> TableViewerColumn addColumn(String columnText, Class<E> clazz, IColumnFormatter<E> formatter) {
	        // The Class argument ties the formatter to the cell type E, so the formatter and the
	        // shown objects must agree on that type.
	        return TableViewerColumnFactory.addRawColumn(getTableViewer(), columnText, clazz, formatter);
	}
}
