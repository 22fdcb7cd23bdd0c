/*
 * Shows one Receipt in a read-only ReceiptDialog and prints it on request. The constructor strips
 * layout tags from the receipt text for display only. actionPrintDocument sends the stored Receipt
 * itself to the printer, so the printout keeps its layout. The model is put in view mode and given
 * its text before initController runs.
 */
package com.dorviren.clublead.client.system.receipt;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.hardware.device.printer.Receipt;
import com.dorviren.clublead.hardware.device.printer.ReceiptPrinterUtil;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Controller for the {@link ReceiptDialog}.
 */
public final class ReceiptController extends BaseDialogController<ReceiptModel> {
    
    private static final Logger log = LoggerFactory.getLogger(ReceiptController.class);
    
    private final ReceiptDialog dialog;
    private final Receipt       receipt;
    
    public ReceiptController(Shell parent, Receipt receipt) {
        super(new ReceiptModel());
        
        this.receipt = receipt;
        getModel().setViewMode(ViewMode.VIEW);
        
        dialog = new ReceiptDialog(parent, this);
        
        String cleanedReceipt = ReceiptPrinterUtil.getInstance().removeLayoutTags(receipt.getReceipt());
        
        getModel().text.set(cleanedReceipt);
        
        initController();
    }
    
    @Override
    public ReceiptDialog getDialog() {
        return dialog;
    }
    
    @Override
    protected Point getSizeHint() {
        return new Point(400, 600);
    }
    
    void actionPrintDocument() {
        ReceiptPrinterUtil.getInstance().print(receipt, 1, null);
    }
}
