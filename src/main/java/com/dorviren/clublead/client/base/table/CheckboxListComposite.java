/*
 * A checkbox table is shown as a plain list with no header and no grid lines. Clicking a row
 * toggles its checkbox instead of selecting it. The erase listener keeps the selection highlight
 * from being painted.
 */
package com.dorviren.clublead.client.base.table;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TableItem;

public class CheckboxListComposite<T> extends CheckboxTableComposite<T> {

    /**
     * Constructor.
     * 
     * @param parent
     */
    public CheckboxListComposite(Composite parent) {
        super(parent, SWT.NONE, false);

        addSelectionListener(new SelectionAdapter() {
            /*
             * (non-Javadoc)
             * @see org.eclipse.swt.events.SelectionAdapter#widgetSelected(org.eclipse.swt.events.SelectionEvent)
             */
            @Override
            public void widgetSelected(SelectionEvent e) {
                // A click on the checkbox itself already toggles it, so returning here keeps it
                // from being toggled twice.
                if (e.detail == SWT.CHECK) {
                    return;
                }

                // Fix ((HACK)) no selection events please
                getTableViewer().setSelection(null);
                final TableItem item = (TableItem) e.item;
                item.setChecked(!item.getChecked());
            }
        });

        // Suppress selection and hot highlighting when items are erased
        getTableViewer().getTable().addListener(SWT.EraseItem, new Listener() {
            @Override
            public void handleEvent(Event event) {
                // HOT is removed only from unselected rows, and SELECTED from every row; a
                // selected row therefore keeps its hot state but loses its selection highlight.
                if ((event.detail & SWT.SELECTED) == 0) {
                    event.detail &= ~SWT.HOT;
                }
                event.detail &= ~SWT.SELECTED;
            }
        });

        setHeaderVisible(false);
        setLinesVisible(false);
    }
}
