/*
 * Opens the table sums dialog for one column list on the given shell. The list is wrapped in a
 * one-element collection in the model, and the dialog reads it as the only entry.
 */
package com.dorviren.clublead.client.base.table;

import com.dorviren.clublead.client.base.BaseDialogController;

import java.util.Collections;

import org.eclipse.swt.widgets.Shell;

public final class TableSumController extends BaseDialogController<TableSumModel> {


    private final TableSumDialog dialog;


    public TableSumController(
            Shell parent,
            TableSumColumnList tableSumColumnList) {
        super(new TableSumModel());
        this.dialog = new TableSumDialog(parent, this);
        getModel().columnList.set(Collections.singleton(tableSumColumnList));
        initController();
    }

    @Override
    public TableSumDialog getDialog() {
        return dialog;
    }
}
