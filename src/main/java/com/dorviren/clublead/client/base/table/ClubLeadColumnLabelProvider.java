/*
 * A JFace column label provider turns each row element into the cell's text, image, colours, font
 * and tooltip. The content provider pulls a value of type O out of a row of type I, and the
 * formatter renders that value. When no formatter is passed in, the first element seen picks one
 * from ColumnFormatterFactory by the content provider's type for it, and the column's alignment is
 * set to match; later rows reuse that formatter. The colour provider is optional: when it is null,
 * foreground, background and font are all null.
 */
package com.dorviren.clublead.client.base.table;

import com.dorviren.clublead.client.base.table.formatters.ColumnFormatterFactory;
import com.dorviren.clublead.client.base.table.formatters.IColumnFormatter;
import com.dorviren.clublead.client.base.table.providers.IColumnColorProvider;
import com.dorviren.clublead.client.base.table.providers.IColumnContentProvider;

import dk.talnotia.eclub.util.appframework.resources.images.ImageContainer;
import dk.talnotia.eclub.util.swt.colors.ColorMap;
import dk.talnotia.eclub.util.swt.tables.TableOrTreeTools;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.ViewerColumn;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Item;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ClubLeadColumnLabelProvider<I, O> extends ColumnLabelProvider {

    /** Logger */
    private static final Logger log = LoggerFactory.getLogger(ClubLeadColumnLabelProvider.class);

    private final IColumnContentProvider<I, O> contentProvider;
    private final IColumnColorProvider<I> colorProvider;
    private final ViewerColumn viewerColumn;
    private final ColumnViewer viewer;
    /**
     * The formatter is not final because it may be resolved on first use.
     */
    private IColumnFormatter<O> formatter;

    /**
     * Constructor.
     * 
     * @param viewer
     * @param formatter
     * @param contentProvider
     * @param viewerColumn
     * @param colorProvider
     */
    public ClubLeadColumnLabelProvider(ColumnViewer viewer, IColumnFormatter<O> formatter, IColumnContentProvider<I, O> contentProvider,
            ViewerColumn viewerColumn, IColumnColorProvider<I> colorProvider) {

        super();

        this.viewer = viewer;
        this.formatter = formatter;
        this.contentProvider = contentProvider;
        this.viewerColumn = viewerColumn;
        this.colorProvider = colorProvider;
    }

    public IColumnContentProvider<I, O> getColumnContentProvider() {
        return contentProvider;
    }

    public IColumnFormatter<O> getColumnFormatter() {
        return formatter;
    }

    public IColumnColorProvider<I> getColumnColorProvider() {
        return colorProvider;
    }

    @SuppressWarnings({ "rawtypes", "unchecked" })
    private void checkColumnType(I element) {
        // Resolve formatter on first usage
        if (formatter == null) {
            // The formatter is chosen from the first element's type only; every later row,
            // whatever its type, uses the same one.
            formatter = (IColumnFormatter) ColumnFormatterFactory.getFormatter(contentProvider.getType(element));

            // Set alignment
            final Item column = TableOrTreeTools.getColumn(viewerColumn);
            // Set it, but only if it differs from the current alignment
            final int alignment = TableOrTreeTools.getAlignment(column);
            // The alignment is written only when it differs, so the column is not reset when it
            // already matches; for example, a right-aligned formatter on a left-aligned column
            // changes it once.
            if (alignment != formatter.getAlignment()) {
                TableOrTreeTools.setAlignment(column, formatter.getAlignment());
            }
        }
    }

    private O getValue(I element) {
        checkColumnType(element);
        return contentProvider.getContent(element);
    }

    @Override
    public String getText(Object element) {
        final O value = getValue((I) element);
        // A null value gives no text unless the formatter opts in with formatNullValues.
        if (value == null && !formatter.formatNullValues()) {
            return null;
        }
        return formatter.getText(value);
    }

    @Override
    public Image getImage(Object element) {
        final O value = getValue((I) element);
        if (value == null && !formatter.formatNullValues()) {
            return null;
        }
        return formatter.getImage(value);
    }

    @Override
    public Color getForeground(Object element) {
        if (colorProvider == null) {
            return null;
        }
        // Selected rows get white text instead of the provider's foreground.
        if (checkSelection((I) element)) {
            return ColorMap.getInstance().getWhiteColor();
        }
        return colorProvider.getForeground((I) element);
    }

    @Override
    public Color getBackground(Object element) {
        if (colorProvider == null) {
            return null;
        }
        return colorProvider.getBackground((I) element);
    }

    @Override
    public boolean useNativeToolTip(Object object) {
        return false;
    }

    @Override
    public String getToolTipText(Object element) {
        // Unlike getText and getImage, the tooltip passes null values to the formatter without a
        // formatNullValues check.
        return formatter.getTooltipText(getValue((I) element));
    }

    @Override
    public Image getToolTipImage(Object element) {

        final ImageDescriptor imageDescriptor = formatter.getTooltipImage(getValue((I) element));

        if (imageDescriptor == null) {
            return null;
        }

        // The descriptor is turned into an Image through the shared ImageContainer instead of
        // being created here.
        return ImageContainer.getInstance().getImage(imageDescriptor);
    }

    private boolean checkSelection(I element) {
        final Item[] selectedItems = TableOrTreeTools.getSelection(viewer);

        for (final Item selectionIter : selectedItems) {
            if (selectionIter.equals(element)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Font getFont(Object element) {
        if (colorProvider == null) {
            return null;
        }
        return colorProvider.getFont((I) element);
    }

}
