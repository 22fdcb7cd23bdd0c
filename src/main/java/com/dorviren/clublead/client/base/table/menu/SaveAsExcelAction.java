/*
 * Exports the viewer's filtered and sorted rows as an Excel workbook and opens it in an external
 * viewer. run picks the MIME type from the format, lets ExcelGenerator turn viewer, format and
 * rows into bytes, wraps them as a MIMEDocument and hands it to ExternalEditorFactory. The action
 * is gated by the RIGHT_CLICK_EXPORT security condition for the current center.
 */
package com.dorviren.clublead.client.base.table.menu;

import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.reports.ExcelReportConverter;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.editor.EditorException;
import dk.talnotia.eclub.util.general.editor.ExternalEditorFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.widgets.Display;

@SuppressWarnings("unchecked")
public class SaveAsExcelAction extends BaseSaveAsAction {

  private final ExcelReportConverter.ExcelFormat format;

  public SaveAsExcelAction(final ColumnViewer viewer, final ExcelReportConverter.ExcelFormat format) {
    super(viewer, true);
    this.format = format;
  }

  @Override
  public void run() {
    // Only EditorException is turned into an error dialog on the active shell; other exceptions
    // raised while generating the workbook propagate to the caller.
    try {
      final MIMEType mimeType = determineMimeType();

      ExternalEditorFactory.view(MIMEDocument.getFromBytes(mimeType,
          new ExcelGenerator(viewer, format, getFilteredAndSortedElements()).toByteArray()));
    } catch (final EditorException ex) {
      SimpleDialogFactory.openExceptionDialog(Display.getDefault().getActiveShell(), ex);
    }
  }

  /**
   * XLSX selects the newer workbook MIME type; every other format value, null included, falls back
   * to the older one.
   */
  private MIMEType determineMimeType() {
    MIMEType mimeType = null;
    if (format == ExcelReportConverter.ExcelFormat.XLSX) {
      mimeType = MIMEType.MSEXCELX;
    } else {
      mimeType = MIMEType.MSEXCEL;
    }
    return mimeType;
  }

  @Override
  public List getEnablementConditions() {
    return Arrays.asList(new ActionSecurityCondition(Actions.RIGHT_CLICK_EXPORT,
        DataCache.getCenter()));
  }
}
