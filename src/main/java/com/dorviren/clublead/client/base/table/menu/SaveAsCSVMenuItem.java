/*
 * Context-menu entry that exports a column viewer's rows through SaveAsCSVAction, labelled via the
 * textSaveAsCSV bundle key; the clicked column's data is ignored.
 */
package com.dorviren.clublead.client.base.table.menu;

import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.server.DataCache;

import org.eclipse.jface.viewers.ColumnViewer;

public class SaveAsCSVMenuItem extends BaseSaveAsMenuItemAction {

  public SaveAsCSVMenuItem(final ColumnViewer tableViewer) {
    super(tableViewer);
  }

  public String getBundleKey() {
    return "textSaveAsCSV";
  }

  public void itemSelected(final Object columnData) {
    new SaveAsCSVAction(tableViewer).run();
  }

  /**
   * Re-evaluated on every call, so the item is enabled only while the RIGHT_CLICK_EXPORT security
   * condition, checked against the center from DataCache, validates as OK.
   */
  public boolean isEnabled() {
    final ActionSecurityCondition securityCondition = new ActionSecurityCondition(
        Actions.RIGHT_CLICK_EXPORT, DataCache.getCenter());

    return securityCondition.validate().isOK();
  }
}
