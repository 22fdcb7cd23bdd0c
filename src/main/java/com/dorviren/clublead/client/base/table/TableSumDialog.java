/*
 * Shows column totals in a dialog: a row-count label above a table with one right-aligned column
 * per summed column, plus a close button. All data comes from the single column list in the model,
 * read once when the main composite is filled. Nothing is bound, so later model changes are not
 * shown.
 */
package com.dorviren.clublead.client.base.table;

import com.dorviren.clublead.client.base.BaseDialogView;
import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.base.bind.ModelBinder;
import com.dorviren.clublead.client.base.comp.ButtonComposite;

import dk.talnotia.eclub.util.general.CurrencyTools;
import dk.talnotia.eclub.util.general.UITools;
import dk.talnotia.eclub.util.swt.widget.ClubLeadLabel;

import org.eclipse.jface.layout.TableColumnLayout;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnPixelData;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class TableSumDialog extends BaseDialogView<TableSumModel, TableSumController> {

    private static final Logger log = LoggerFactory.getLogger(TableSumDialog.class);

    private final ClubLeadAction actionClose = new ClubLeadAction(getGeneralText("_eClub_CLOSE")) {
        @Override
        public void run() {
            getController().close();
        }
    };
    private ClubLeadLabel lbRowCount;
    private TableViewer tvSums;

    public TableSumDialog(Shell parent, TableSumController controller) {
        super(parent, controller);
    }

    @Override
    protected void fillMainComposite(Composite mainComposite) {
        lbRowCount = new ClubLeadLabel(mainComposite);
        lbRowCount.setText(
                getCustomText("lbRowCount", getModel().columnList.get().iterator().next().getRowCount()));
        lbRowCount.setLayoutData(UITools.getFormData(UITools.ZERO, null));

        Composite cmTable = new Composite(mainComposite, SWT.NULL);
        // The table area sits 10 pixels below the label and stretches to the bottom of the main
        // composite.
        cmTable.setLayoutData(UITools.getFormData(new FormAttachment(lbRowCount.getLabel(), 10),
                UITools.HUNDRED));
        TableColumnLayout layout = new TableColumnLayout();
        // TableColumnLayout sizes the table's columns from the column data given below, a fixed
        // 120 pixels each.
        cmTable.setLayout(layout);

        tvSums = new TableViewer(cmTable);
        tvSums.setContentProvider(new ArrayContentProvider());
        tvSums.getTable().setHeaderVisible(true);
        tvSums.getTable().setLinesVisible(true);

        for (TableSumColumn c : getModel().columnList.get().iterator().next().getColumns()) {
            TableViewerColumn tableViewerColumn = new TableViewerColumn(tvSums, SWT.RIGHT);
            // The header shows the name and the count of summed cells, for example "Amount (12)".
            tableViewerColumn.getColumn().setText(c.getName() + " (" + c.getRelevantCells() + ")");
            layout.setColumnData(tableViewerColumn.getColumn(), new ColumnPixelData(120));
            tableViewerColumn.setLabelProvider(new ColumnLabelProvider() {
                @Override
                public String getText(Object element) {
                    if (c.getInteger()) {
                        // Integer columns show the sum truncated toward zero, so 12.7 becomes 12.
                        // Other columns are formatted as a currency amount.
                        return c.getSum().intValue() + "";
                    }
                    return CurrencyTools.amountToString(c.getSum());
                }
            });
        }
        // The input is the model's one-element collection, which gives exactly one table row.
        tvSums.setInput(getModel().columnList.get());
    }

    @Override
    protected void fillButtonComposite(ButtonComposite buttonComposite) {
        buttonComposite.addRight(actionClose);
    }

    @Override
    protected void bindModel(ModelBinder binder) {
        // nothing to bind
    }

}
