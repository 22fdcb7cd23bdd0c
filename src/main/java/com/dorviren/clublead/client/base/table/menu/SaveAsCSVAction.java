/*
 * Exports the viewer's rows, filtered and sorted as displayed, to comma-separated text and opens
 * it in the external viewer for CSV documents. A header record of column titles comes first, then
 * one record per element. Each field is the column formatter's CSV value or, when the column has
 * none, the viewer's label text.
 */
package com.dorviren.clublead.client.base.table.menu;

import com.csvreader.CsvWriter;
import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;
import com.dorviren.clublead.client.base.table.ClubLeadColumnLabelProvider;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.editor.EditorException;
import dk.talnotia.eclub.util.general.editor.ExternalEditorFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.tables.TableOrTreeTools;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.List;

import org.eclipse.jface.viewers.CellLabelProvider;
import org.eclipse.jface.viewers.ColumnLabelProvider;
import org.eclipse.jface.viewers.ColumnViewer;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Item;

public class SaveAsCSVAction extends BaseSaveAsAction {

    private static final char CSV_SEPARATOR = ',';


    public SaveAsCSVAction(ColumnViewer tableViewer) {
        super(tableViewer, true);
    }

    @Override
    public void run() {
        try {
            final ByteArrayOutputStream os = new ByteArrayOutputStream();
            // The same charset encodes the bytes and labels the MIME document, so the viewer
            // decodes what was written.
            final Charset encoding = Charset.defaultCharset();
            final CsvWriter writer = new CsvWriter(os, CSV_SEPARATOR, encoding);
            // write column headers
            for (int i = 0; i < TableOrTreeTools.getColumnCount(viewer); i++) {
                writer.write(TableOrTreeTools.getColumn(viewer, i).getText());
            }
            writer.endRecord();

            // Columns are addressed by index for both header and data, so each field lines up
            // under its title.
            for (Object element : getFilteredAndSortedElements()) {
                for (int i = 0; i < TableOrTreeTools.getColumnCount(viewer); i++) {
                    String value;
                    Item column = TableOrTreeTools.getColumn(viewer, i);
                    ClubLeadColumnLabelProvider<Object, Object> columnLabelProvider =
                            (ClubLeadColumnLabelProvider<Object, Object>) column
                                    .getData("columnLabelProviderKey");
                    // ClubLead columns use the CSV value of the raw content, as the Excel export
                    // does; other columns fall back to label text, and a non-null provider there
                    // is assumed to be a ColumnLabelProvider.
                    if (columnLabelProvider != null) {
                        value =
                                columnLabelProvider.getColumnFormatter().getCSVValue(
                                        columnLabelProvider.getColumnContentProvider().getContent(element));
                    } else {
                        CellLabelProvider labelProvider = viewer.getLabelProvider(i);
                        if (labelProvider != null) {
                            value = ((ColumnLabelProvider) labelProvider).getText(element);
                        } else {
                            value = null;
                        }
                    }
                    // Missing values are written as the literal text null rather than as an empty
                    // field.
                    if (value == null) {
                        value = "null";
                    }
                    writer.write(value);
                }
                writer.endRecord();
            }
            // The writer is closed before os is read, so every record is in the byte array.
            writer.close();
            os.close();

            try {
                ExternalEditorFactory.view(MIMEDocument.getFromBytes(MIMEType.CSV, encoding,
                        os.toByteArray()));
            } catch (EditorException e) {
                // Editor failures are shown in a dialog on the active shell; write failures go to
                // the system exception handler below.
                SimpleDialogFactory.openExceptionDialog(Display.getDefault().getActiveShell(), e);
            }
        } catch (IOException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }

    @Override
    public List getEnablementConditions() {
        // Gated by the right-click export security condition for DataCache.getCenter(), the same
        // check the copy and print entries use.
        return Arrays.asList(new ActionSecurityCondition(Actions.RIGHT_CLICK_EXPORT, DataCache.getCenter()));
    }

}
