package dk.talnotia.eclub.util.swt.tables;

import com.google.common.base.Optional;

import dk.talnotia.eclub.util.general.DateTools;

import javax.print.PrintException;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.SWTError;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.TreeItem;

/**
 * Prints a TableViewer or TreeViewer as a plain grid. The three fonts are created from the
 * viewer's font and are disposed when the viewer's widget is disposed.
 */
public class TablePrinter {
    private final Printer printer;

    private final ColumnViewer viewer;

    private Font headerFont;

    private Font tableHeaderFont;

    private Font tableFont;

    /**
     * The timestamp is taken when the printer object is created, not when print is called.
     */
    private String printHeader = "List printed, " + DateTools.currentDateAsString() + " " + DateTools.currentTimeAsString();

    /**
     * This class is responsible for printing a viewer-type TableViewer or TreeViewer as a simple matrix
     * <p>
     * It creates a printer when constructed, and although it is typically used to print only one table it is possible to print as many as possible.
     *
     * @param viewer  a ColumnViewer instance of either a TableViewer or a TreeViewer.
     */
    public TablePrinter(final ColumnViewer viewer) throws PrintException {
        Printer tempPrinter = null;
        try {
            // An SWTError while opening the default printer is turned into a PrintException.
            tempPrinter = new Printer(new PrinterData());
        } catch (final SWTError e) {
            throw new PrintException("Missing Printer");
        }
        this.printer = tempPrinter;
        this.viewer = viewer;
        final Font defaultFont = TableOrTreeTools.getFont(viewer);

        // Setup individual font for table
        final FontData[] fontData = defaultFont.getFontData();
        // The same FontData is changed step by step, so the order matters: the table font is 10
        // point, the column header font is 10 point bold, and the print header font is 14 point
        // bold.
        fontData[0].setHeight(10);
        this.tableFont = new Font(this.getPrinter(), fontData);

        fontData[0].setStyle(SWT.BOLD);
        this.tableHeaderFont = new Font(this.getPrinter(), fontData);

        // Setup individual font for header
        fontData[0].setHeight(14);
        this.headerFont = new Font(this.getPrinter(), fontData);

        TableOrTreeTools.addDisposeListener(viewer, new DisposeListener() {
            @Override
            public void widgetDisposed(final DisposeEvent event) {
                TablePrinter.this.tableFont.dispose();
                TablePrinter.this.tableHeaderFont.dispose();
                TablePrinter.this.headerFont.dispose();
            }
        });
    }

    /**
     * This is called from the outside to immediately print the TableViewer.
     */
    public void print() {
        this.getPrinter().startJob("PrintList");
        this.getPrinter().startPage();

        /* Get info about the printable area : */
        int x = this.getPrinter().getDPI().x;
        int y = this.getPrinter().getDPI().y;
        final Point dpi = this.getPrinter().getDPI();
        final Rectangle bounds = this.getPrinter().getBounds();

        int tableWidth = 0;
        final Item[] tableColumns = TableOrTreeTools.getColumns(this.viewer);
        for (final Item tableColumn : tableColumns) {
            tableWidth += TableOrTreeTools.getColumnWidth(tableColumn);
        }

        final GC gc = new GC(this.getPrinter());

        y = this.drawPrintHeader(x, y, gc);
        y = this.drawTableHeader(bounds, x, y, gc, tableColumns, tableWidth);
        final Item[] rows = TableOrTreeTools.getItems(this.viewer);
        // dpi.y is passed again as the top margin that rows restart from after each page break.
        this.drawTableRows(dpi, x, dpi.y, y, bounds, gc, rows, tableColumns, tableWidth, 0);
        gc.dispose();

        this.getPrinter().endPage();
        this.getPrinter().endJob();
    }

    /**
     * Draw the heading "printHeader" on the header row
     *
     * @param x
     *            starting horizontal coordinate in pixel
     * @param y
     *            starting vertical coordinate in pixel
     * @param gc
     *            current graphic context for printing.
     * @return the current (y) value.
     */
    private int drawPrintHeader(final int x, int y, final GC gc) {
        gc.setFont(this.getHeaderFont());
        gc.drawString(this.getPrintHeader(), x, y);
        // Advances two line heights, leaving one blank line under the print header.
        y += 2 * gc.getFontMetrics().getHeight();
        return y;
    }

    /**
     * Draw the heading of the Table. It uses the names of the columns and separator line and a top margin.
     *
     * @param bounds
     *            the bounds of the printable area
     * @param x
     *            starting horizontal coordinate in pixel
     * @param y
     *            starting vertical coordinate in pixel
     * @param gc
     *            current graphic context for printing.
     * @param tColumns
     *            the columns of TableViewer
     * @param tWidth
     *            the total width of the table
     * @return the current (y) value.
     */
    private int drawTableHeader(final Rectangle bounds, final int x, int y, final GC gc, final Item[] tColumns, final int tWidth) {
        int nx = x;
        gc.setFont(this.getTableHeaderFont());
        for (final Item element : tColumns) {
            final int width = TableOrTreeTools.getColumnWidth(element);
            // Each column's on-screen width is scaled to the printable width less both margins.
            // For example, widths 100 and 300 on a 2550-pixel page with x = 300 give 100 * 1950 /
            // 400 = 487 and 1462 after integer division.
            final int dx = width * (bounds.width - 2 * x) / tWidth;
            gc.drawString(element.getText(), nx, y);
            nx += dx;
        }
        y += gc.getFontMetrics().getHeight();
        // The separator line ends where the last column ends.
        gc.drawLine(x, y, nx, y);
        // Leaves a 5-pixel gap between the separator line and the first row.
        return y + 5;
    }

    /**
     * Draw each row of the Table and column in each rows, repaint the header row, draw the right background color and right foreground color for specific
     * row.
     *
     * @param dpi
     *            the resolution of the printer (i.e. 300dpi) that tells how many pixels per inch the printer gives in horizontal and vertical directions.
     * @param x
     *            starting horizontal coordinate in pixel
     * @param initialY
     *            the vertical page margin in pixel
     * @param y
     *            starting vertical coordinate in pixel
     * @param bounds
     *            the bounds of the printable area
     * @param gc
     *            current graphic context for printing.
     * @param tRows
     *            the rows of TableViewer
     * @param tColumns
     *            the columns of TableViewer
     * @param tWidth
     *            the total width of the table
     * @param level
     *            the current level in a tree view.
     * @return the current (y) value.
     */
    private int drawTableRows(final Point dpi, final int x, final int initialY, int y, final Rectangle bounds, final GC gc, final Item[] tRows, final Item[] tColumns, final int tWidth, final int level) {
        gc.setFont(this.getTableFont());
        final int height = gc.getFontMetrics().getHeight();

        for (final Item row : tRows) {
            y = this.printRow(dpi, x, initialY, y, bounds, gc, tColumns, tWidth, height, row, level);

            // Only the children of expanded tree items are printed, one level deeper.
            if (TableOrTreeTools.isTree(row)) {
                final TreeItem treeItem = (TreeItem) row;
                if (treeItem.getExpanded()) {
                    /* Then handle children */
                    y = this.drawTableRows(dpi, x, initialY, y, bounds, gc, treeItem.getItems(), tColumns, tWidth, level + 1);
                }
            }
        }
        return y;
    }

    private int printRow(final Point dpi, final int x, final int initialY, int y, final Rectangle bounds, final GC gc, final Item[] tColumns, final int tWidth, final int height, final Item row, final int level) {
        /* Handle page breaks */
        if (y >= bounds.height - 2 * initialY) {
            this.getPrinter().endPage();
            this.getPrinter().startPage();
            y = initialY;
            gc.setClipping(0, 0, bounds.width, bounds.height);

            /* Repaint header */
            y = this.drawTableHeader(bounds, x, y, gc, tColumns, tWidth);
            // Drawing the header switched to the header font, so the row font is set again.
            gc.setFont(this.getTableFont());
        }

        /* Draw the row background */
        Color background = TableOrTreeTools.getBackground(row);

        gc.setBackground(background);
        gc.setForeground(background);
        // Clears the per-cell clipping left by the previous row's columns, so the background fill
        // is not cut off.
        gc.setClipping(0, 0, bounds.width, bounds.height);
        gc.fillRectangle(x, y, bounds.width - 2 * dpi.x, height);
        gc.setBackground(background);

        /* Draw the row foreground and the text */
        final Color foreground = TableOrTreeTools.getForeground(row);
        gc.setForeground(foreground);
        int nx = x;
        /* Draw columns in a row */
        this.drawColumns(x, y, bounds, gc, tColumns, height, tWidth, nx, row, level);
        y += height;
        return y;
    }

    private void drawColumns(final int x, final int y, final Rectangle bounds, final GC gc, final Item[] tColumns, final int height, final int tWidth, int nx, final Item item, final int level) {
        for (int j = 0; j < TableOrTreeTools.getColumnCount(this.viewer); j++) {
            final int width = TableOrTreeTools.getColumnWidth(tColumns[j]);
            final int dx = width * (bounds.width - 2 * x) / tWidth;
            // Each cell is clipped to its column, so long text does not run into the next column.
            gc.setClipping(nx, y, dx, height);
            String text = TableOrTreeTools.getText(item, Optional.of(j));
            // Tree rows in column 0 get a corner character preceded by level-1 line characters and
            // followed by a space. For example, level 3 becomes corner, line, line, text, space.
            if (j == 0 && level > 0) {
                /* In case of a tree then prepend an indentation */
                for (int i = 1; i < level; i++) {
                    text = "\u2500" + text;
                }
                text = "\u2514" + text + " ";
            }
            gc.drawString(text, nx, y);
            nx += dx;
        }
    }

    private Printer getPrinter() {
        return this.printer;
    }

    /**
     * @return Returns the printHeader.
     */
    public String getPrintHeader() {
        return this.printHeader;
    }

    /**
     * @param printHeader  The printHeader to set.
     */
    public void setPrintHeader(final String printHeader) {
        this.printHeader = printHeader;
    }

    /**
     * @return Returns the headerFont.
     */
    public Font getHeaderFont() {
        return this.headerFont;
    }

    public Font getTableHeaderFont() {
        return this.tableHeaderFont;
    }

    public Font getTableFont() {
        return this.tableFont;
    }
}
