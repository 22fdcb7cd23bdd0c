/*
 * Opens the receipts dialog over the main window's shell. Each run builds a fresh
 * ReceiptsController, so the list is read from the receipt cache at that moment.
 */
package com.dorviren.clublead.client.system.receipt;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.client.main.Main;

/**
 * Action for showing receipts dialog.
 */
public final class ReceiptsAction extends ClubLeadAction {
    
    @Override
    public void run() {
        ReceiptsController controller = new ReceiptsController(Main.getInstance().getMainWindow().getShell());
        controller.open();
    }
    
}
