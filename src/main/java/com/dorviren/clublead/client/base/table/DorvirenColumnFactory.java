/*
 * Creates columns on a JFace ColumnViewer, which may be a table or a tree, and wires each one for
 * display, sorting and sizing. The public overloads all go through one private addColumn. It first
 * calls getBasicColumn to create the column item, set its header text and store that text as the
 * item's data key. It then attaches a label provider built from the content provider, the optional
 * formatter and the optional color provider, and stores that provider on the item. When a color
 * provider is given, a viewer-wide refresh-on-selection listener is added, at most once per
 * viewer.
 */
package com.dorviren.clublead.client.base.table;

import com.dorviren.clublead.client.base.table.formatters.IColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnContentProvider;
import com.google.common.base.Optional;

import dk.talnotia.eclub.util.swt.tables.TableOrTreeTools;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.ViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Item;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class DorvirenColumnFactory {
    private static final Logger log = LoggerFactory.getLogger(DorvirenColumnFactory.class);

    public static final String LAST_SORT_VIEWER_COLUMN_KEY = "lastSortViewerColumnKey";

    /**
     * Data key on the column Item under which addColumn stores the column's label provider, so
     * code holding only the widget can reach it.
     */
    public static final String COLUMN_LABEL_PROVIDER_KEY = "columnLabelProviderKey";

    private DorvirenColumnFactory() {
    }

    public static <I, O> ViewerColumn addColumn(
            ColumnViewer viewer,
            String columnText,
            IColumnContentProvider<I, O> contentProvider
    ) {
        // Passes null for formatter, color provider and index; the null index reaches
        // TableOrTreeTools.createViewerColumn as an absent Optional.
        return addColumn(viewer, columnText, contentProvider, null, null, null);
    }

    public static <I, O> ViewerColumn addColumn(
            ColumnViewer viewer,
            String columnText,
            IColumnContentProvider<I, O> contentProvider,
            final IColumnFormatter<O> columnFormatter
    ) {
        // Same as the plain overload but with a formatter, which also supplies the column's
        // alignment and layout data.
        return addColumn(viewer, columnText, contentProvider, columnFormatter, null, null);
    }

    private static <I, O> ViewerColumn addColumn(
            final ColumnViewer viewer,
            final String columnText,
            final IColumnContentProvider<I, O> contentProvider,
            final IColumnFormatter<O> formatter,
            final IColumnColorProvider<I> colorProvider,
            Integer index
    ) {
        // Without a formatter the column is created with SWT.NONE; otherwise the formatter's
        // alignment is used as the SWT style bits.
        int style = SWT.NONE;
        if (formatter != null) {
            style = formatter.getAlignment();
        }

        final ViewerColumn viewerColumn = getBasicColumn(viewer, columnText, style, index);

        final ClubLeadColumnLabelProvider<I, O> columnLabelProvider = new ClubLeadColumnLabelProvider<I, O>(
                viewer,
                formatter,
                contentProvider,
                viewerColumn,
                colorProvider);

        viewerColumn.setLabelProvider(columnLabelProvider);

        Item column = TableOrTreeTools.getColumn(viewerColumn);

        // Stored after setLabelProvider so the item data and the viewer refer to the same provider
        // instance.
        column.setData(COLUMN_LABEL_PROVIDER_KEY, columnLabelProvider);

        // With a color provider the whole viewer is refreshed on each selection change so labels
        // are fetched again; getSelectionChangeListener returns null once a listener exists, so
        // several colored columns on one viewer share a single listener.
        if (colorProvider != null) {
            ISelectionChangedListener listener = getSelectionChangeListener(viewer);

            if (listener != null) {
                viewer.addSelectionChangedListener(listener);
            }
        }

        // Clicking the column header sorts the viewer by this column through TableViewerSorter.
        TableOrTreeTools.addSelectionListener(viewerColumn, new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                TableViewerSorter.sort(viewer, viewerColumn, null);
            }
        });

        // Sizing applies only when the viewer's control sits two levels below a TableComposite;
        // otherwise the column keeps its default width.
        Composite parent = TableOrTreeTools.getComposite(viewer).getParent().getParent();

        if (parent instanceof TableComposite) {
            TableComposite tableComposite = (TableComposite) parent;

            if (formatter != null) {
                tableComposite.setColumnLayout(viewerColumn, formatter.getLayoutData());
            }
            else {
                // Columns without a formatter all get weight 1, so they share the leftover width
                // in equal parts.
                tableComposite.setColumnLayoutWeighted(viewerColumn, 1);
            }
        }

        return viewerColumn;
    }

    private static ViewerColumn getBasicColumn(ColumnViewer viewer, String columnText, int style, Integer index) {
        ViewerColumn viewerColumn = TableOrTreeTools.createViewerColumn(viewer, style, Optional.fromNullable(index));

        Item column = TableOrTreeTools.getColumn(viewerColumn);

        column.setText(columnText);
        // The header text doubles as the column's key; FilterComposite matches dimension keys
        // against this data, so two columns with the same header text share one key.
        column.setData(columnText);

        return viewerColumn;
    }

    /**
     * Construct a selectionlistener that refresh the viewer when it changes
     *
     * @param viewer
     *            viewer to listen to
     *
     * @return the new listener, or null if the listener already exists
     */
    private static ISelectionChangedListener getSelectionChangeListener(final ColumnViewer viewer) {
        // The flag lives in the viewer's data and is never cleared, so the listener is registered
        // at most once for the viewer's lifetime.
        if (viewer.getData("hasForegroundRefreshListener") != null) {
            return null;
        }

        viewer.setData("hasForegroundRefreshListener", true);

        return new ISelectionChangedListener() {
            @Override
            public void selectionChanged(SelectionChangedEvent event) {
                viewer.refresh();
            }
        };
    }
}
