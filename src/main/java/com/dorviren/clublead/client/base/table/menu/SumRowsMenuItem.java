/*
 * Context-menu entry, labelled by textSumRows, that runs SumRowsAction over the viewer and ignores
 * which column was clicked.
 */
package com.dorviren.clublead.client.base.table.menu;

import org.eclipse.jface.viewers.ColumnViewer;

public class SumRowsMenuItem extends BaseSaveAsMenuItemAction {

  public SumRowsMenuItem(final ColumnViewer tableViewer) {
    super(tableViewer);
  }

  public String getBundleKey() {
    return "textSumRows";
  }

  public void itemSelected(final Object columnData) {
    new SumRowsAction(tableViewer).run();
  }
}
