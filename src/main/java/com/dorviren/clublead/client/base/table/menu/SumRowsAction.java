/*
 * Totals every numeric column of the viewer over its filtered and sorted rows and shows the
 * results in a TableSumController dialog. Each column's ClubLeadColumnLabelProvider, stored on the
 * column under columnLabelProviderKey, supplies the cell values.
 */
package com.dorviren.clublead.client.base.table.menu;

import com.dorviren.clublead.client.base.table.ClubLeadColumnLabelProvider;
import com.dorviren.clublead.client.base.table.TableSumColumn;
import com.dorviren.clublead.client.base.table.TableSumColumnList;
import com.dorviren.clublead.client.base.table.TableSumController;

import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.tables.TableOrTreeTools;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Item;

public class SumRowsAction extends BaseSaveAsAction {

  public SumRowsAction(final ColumnViewer tableViewer) {
    super(tableViewer, false);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void run() {
    final List<TableSumColumn> tableSumColumns = new ArrayList<>();

    for (final Item tableColumn : TableOrTreeTools.getColumns(viewer)) {

      final ClubLeadColumnLabelProvider labelProvider = (ClubLeadColumnLabelProvider) tableColumn
          .getData("columnLabelProviderKey");

      int cellCount = 0;
      BigDecimal sum = BigDecimal.ZERO;
      // Stays true only while no BigDecimal cell is seen; cells 2, 3 and 1.5 give cellCount 3, sum
      // 6.5 and integer false.
      boolean integer = true;
      for (final Object rowObject : getFilteredAndSortedElements()) {
        // Cells of any other type, null included, are skipped and not counted.
        final Object object = labelProvider.getColumnContentProvider().getContent(rowObject);
        if (object instanceof Integer) {
          cellCount++;
          sum = sum.add(new BigDecimal(((Integer) object).intValue()));
        } else if (object instanceof BigDecimal) {
          cellCount++;
          sum = sum.add((BigDecimal) object);
          integer = false;
        }
      }

      // Columns without a single Integer or BigDecimal cell are left out of the summary.
      if (cellCount > 0) {
        tableSumColumns
            .add(new TableSumColumn(tableColumn.getText(), cellCount, sum, integer));
      }
    }

    // If no column qualified, an information dialog keyed NoColumnsToSum is shown instead of the
    // summary.
    if (tableSumColumns.isEmpty()) {
      SimpleDialogFactory.openInformationDialog("NoColumnsToSum");
    } else {
      // The dialog receives the top-level item count alongside the per-column totals.
      final TableSumController controller = new TableSumController(Display.getDefault()
          .getActiveShell(), new TableSumColumnList(TableOrTreeTools.getItemCount(viewer)
          .getTopLevelCount(), tableSumColumns));
      controller.open();
    }
  }
}
