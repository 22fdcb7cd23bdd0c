/*
 * Context-menu entry that exports the viewer's rows in the chosen Excel format by running
 * SaveAsExcelAction, with its label key taken from that format and its enablement from the export
 * right.
 */
package com.dorviren.clublead.client.base.table.menu;

import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.reports.ExcelReportConverter;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.eclipse.jface.viewers.ColumnViewer;

public class SaveAsExcelMenuItem extends BaseSaveAsMenuItemAction {

  private ExcelReportConverter.ExcelFormat format;

  public SaveAsExcelMenuItem(final ColumnViewer tableViewer,
      final ExcelReportConverter.ExcelFormat format) {
    super(tableViewer);
    this.format = format;
  }

  @Override
  public String getBundleKey() {
    // XLSX maps to textSaveAsExcelXLSX, and every other format shares textSaveAsExcel.
    switch (format) {
    case XLSX:
      return "textSaveAsExcelXLSX";
    default:
      return "textSaveAsExcel";
    }
  }

  public void itemSelected(final Object columnData) {
    new SaveAsExcelAction(tableViewer, format).run();
  }

  /**
   * Checked on each call against the RIGHT_CLICK_EXPORT condition for the current center.
   */
  public boolean isEnabled() {
    final ActionSecurityCondition securityCondition = new ActionSecurityCondition(
        Actions.RIGHT_CLICK_EXPORT, DataCache.getCenter());

    return securityCondition.validate().isOK();
  }
}
