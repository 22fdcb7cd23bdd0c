/*
 * Prints through a TablePrinter that is built on first use and then reused. Availability depends
 * only on the export security condition, not on a selection.
 */
package com.dorviren.clublead.client.base.table.menu;

import com.dorviren.clublead.client.base.cond.ActionSecurityCondition;

import dk.talnotia.eclub.base.Actions;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;
import dk.talnotia.eclub.util.swt.tables.TablePrinter;

import javax.print.PrintException;

import org.eclipse.jface.viewers.ColumnViewer;

/**
 * Right click option for printing table or tree content.
 */
public class PrintMenuItem extends BaseSaveAsMenuItemAction {
    private TablePrinter tablePrinter;

    public PrintMenuItem(ColumnViewer tableViewer) {
        super(tableViewer);
    }

    @Override
    public String getBundleKey() {
        return "_eClub_PRINT";
    }

    @Override
    public void itemSelected(Object columnData) {
    	// Nothing is printed when no printer could be created; the error dialog has already been
    	// shown.
    	TablePrinter tablePrinter = getColumViewerPrinter();
    	if (tablePrinter != null) {
    		tablePrinter.print();
    	}
    }


    public TablePrinter getColumViewerPrinter() {
        // After a PrintException the field stays null, so the next print attempt tries again and
        // shows the dialog again.
        if (tablePrinter == null) {
            try {
                tablePrinter = new TablePrinter(tableViewer);
            } catch (PrintException e) {
                SimpleDialogFactory.openErrorDialogDeprecated(tableViewer.getControl().getShell(),
                        "Missing printer",
                        "No printer installed.");
            }
        }
        return tablePrinter;
    }
    

    @Override
    public boolean isEnabled() {
        // Evaluated anew each time the menu opens.
        ActionSecurityCondition securityCondition = new ActionSecurityCondition(Actions.RIGHT_CLICK_EXPORT,
                DataCache.getCenter());
        return securityCondition.validate().isOK();
    }


}
