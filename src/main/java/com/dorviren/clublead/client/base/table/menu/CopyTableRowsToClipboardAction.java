/*
 * Copies the viewer's selected rows to the clipboard as tab-separated text, one line per row,
 * using each column's CSV formatter. Rows follow selection order, not the viewer's filter or sort
 * order.
 */
package com.dorviren.clublead.client.base.table.menu;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.table.ClubLeadColumnLabelProvider;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.tables.TableOrTreeTools;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.widgets.Item;

public class CopyTableRowsToClipboardAction extends ClubLeadAction {

    private final ColumnViewer tableViewer;

    public CopyTableRowsToClipboardAction(ColumnViewer tableViewer) {
        this.tableViewer = tableViewer;
    }

    @Override
    public void run() {
        StringBuffer buffer = new StringBuffer();

        // The cast assumes a structured selection; rows are copied in the order the selection
        // lists them.
        List<Object> selectedRows = ((IStructuredSelection) tableViewer.getSelection()).toList();
        for (Object element : selectedRows) {
            String separator = "";
            for (Item column : TableOrTreeTools.getColumns(tableViewer)) {
                // Every column is expected to carry a ClubLeadColumnLabelProvider under this key;
                // the cell text is its CSV value of the column content.
                ClubLeadColumnLabelProvider<Object, Object> columnLabelProvider =
                        (ClubLeadColumnLabelProvider<Object, Object>) column
                                .getData("columnLabelProviderKey");
                String value =
                        columnLabelProvider.getColumnFormatter().getCSVValue(
                                columnLabelProvider.getColumnContentProvider().getContent(element));
                // The separator is empty before the first column and a tab afterwards, so columns
                // a, b, c give "a\tb\tc"; a null value leaves an empty field between tabs.
                buffer.append(separator);
                if (value != null) {
                    buffer.append(value);
                }
                separator = "\t";
            }
            // Each row ends with CRLF, the last one included.
            buffer.append("\r\n");
        }

        Clipboard clipboard = new Clipboard(TableOrTreeTools.getComposite(tableViewer).getDisplay());
        clipboard.setContents(new Object[] { buffer.toString() }, new Transfer[] { TextTransfer
                .getInstance() });
    }

    @Override
    public List getEnablementConditions() {
        // The action is gated by the right-click export security condition for
        // DataCache.getCenter().
        return Arrays.asList(new ActionSecurityCondition(Actions.RIGHT_CLICK_EXPORT, DataCache.getCenter()));
    }

}
