/*
 * Shows a small on-top popup with a fixed text when the mouse hovers over one column's cell of a
 * given table row, and closes it again on mouse move, key press or disposal. The hover branch
 * builds a shell with a single label and places it over the cell. An inner listener on the label
 * closes the popup when the pointer leaves it; a click first selects the row and sends a Selection
 * event to the table. The popup shell and label are kept in fields so that a later event can
 * dispose them.
 */
package dk.talnotia.eclub.util.swt.tables;

import dk.talnotia.eclub.util.swt.colors.ColorMap;

import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Listener that manages tooltips on tables.
 *
 */
class TableToolTipListener implements Listener {

    private static final Logger log = LoggerFactory.getLogger(TableToolTipListener.class);

    private Shell shell;
    private TableItem item;
    private Shell tipShell = null;
    private Label label = null;
    private String tipText;
    private int column;

    public TableToolTipListener(TableItem item, String tipText, int column) {
        this.item = item;
        shell = item.getParent().getShell();
        this.tipText = tipText;
        this.column = column;
    }

    @Override
    public void handleEvent(Event event) {
        switch (event.type) {
            case SWT.Dispose:
            case SWT.KeyDown:
            case SWT.MouseMove: {
                // A null tipShell means no popup is showing, so these events do nothing then.
                if (tipShell == null) break;
                tipShell.dispose();
                tipShell = null;
                label = null;
                break;
            }
            case SWT.MouseHover: {
                if (item.isDisposed()) break;
                Rectangle rect = item.getBounds(column);
                // Hovering outside this column's cell leaves any open popup as it is.
                if (rect.contains(event.x, event.y)) {
                    log.debug("inside tableItem pos");
                    // Disposes a popup that was not closed by a move, so at most one is open at a
                    // time.
                    if (tipShell != null && ! tipShell.isDisposed()) {
                        tipShell.dispose();
                    }
                    tipShell = new Shell(shell, SWT.ON_TOP);
                    tipShell.setLayout(new FillLayout());
                    label = new Label(tipShell, SWT.NONE);
                    label.setForeground(ColorMap.getInstance().getSystemColor(SWT.COLOR_INFO_FOREGROUND));
                    label.setBackground(ColorMap.getInstance().getSystemColor(SWT.COLOR_INFO_BACKGROUND));
                    // Stores the row on the label so that LabelListener can find it when the label
                    // is clicked.
                    label.setData("_TABLEITEM", item);
                    label.setText(tipText);
                    LabelListener labelListener = new LabelListener(item.getParent());
                    label.addListener(SWT.MouseExit, labelListener);
                    label.addListener(SWT.MouseDown, labelListener);
                    Point size = tipShell.computeSize(SWT.DEFAULT, SWT.DEFAULT);
                    Point pt = item.getParent().toDisplay(rect.x, rect.y);
                    // The popup sits on the cell's top-left corner, so the pointer starts over the
                    // label, and leaving it fires MouseExit.
                    tipShell.setBounds(pt.x, pt.y, size.x, size.y);
                    tipShell.setVisible(true);
                }
            }
        }
    }

    private final class LabelListener implements Listener {
        private Table table;
        public LabelListener(Table table) {
            this.table = table;
        }
        @Override
        public void handleEvent(Event event) {
            Label label = (Label) event.widget;
            Shell shell = label.getShell();
            switch (event.type) {
                case SWT.MouseDown:
                    // Table.setSelection sends no Selection event, so one is built here with the
                    // row as its item, letting listeners react as they would to a user's click.
                    Event e = new Event();
                    e.item = (TableItem) label.getData("_TABLEITEM");
                    table.setSelection (new TableItem[] {(TableItem)e.item});
                    table.notifyListeners (SWT.Selection, e);
                    // a click selects the row and then closes the tooltip
                case SWT.MouseExit:
                    // Disposes the label's own shell, which is the popup, so the outer listener's
                    // tipShell field then refers to a disposed shell until its next event.
                    shell.dispose();
                    break;
            }
        }
    }
}
