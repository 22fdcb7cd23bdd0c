/*
 * Drives the dialog that lists every cached client receipt and lets the user preview, print or
 * e-mail one. The constructor sets the VAT flags from a system property, builds the dialog, runs
 * initController and then loads the receipt list into the model. Selecting a row updates
 * selectedReceipt, whose listener stores a tag-free copy of that receipt's text in cleanedReceipt
 * for the preview. Print and e-mail both act on the current selection and do nothing when nothing
 * is selected.
 */
package com.dorviren.clublead.client.system.receipt;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.hardware.device.printer.ReceiptPrinterUtil;

import dk.talnotia.eclub.base.props.SystemPropertyKey;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.invoice.CustomerInvoiceFacade;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientReceipt;
import dk.talnotia.eclub.util.general.ClientReceiptCache;
import dk.talnotia.eclub.util.general.DataClientReceipt;

import java.util.List;

import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;

/**
 * Controller for the {@link ReceiptsDialog}.
 */
public final class ReceiptsController extends BaseDialogController<ReceiptsModel> {
    
    private final ReceiptsDialog dialog;
    
    public ReceiptsController(Shell parent) {
        super(new ReceiptsModel());
        
        Boolean defaultPrintVatSpecification = DataCache.getSystemPropertyValue(SystemPropertyKey.PRINT_VAT_ON_SALES_RECEIPT_BY_DEFAULT, DataCache.getCenter());
        // The VAT checkbox is only offered when VAT is not printed by default
        getModel().showPrintVatSpecification.set(!defaultPrintVatSpecification);
        // With the property true, the checkbox is hidden and VAT is printed. With it false, the
        // checkbox is shown and starts unchecked.
        getModel().printVatSpecification.set(defaultPrintVatSpecification);
        
        dialog = new ReceiptsDialog(parent, this);
        
        initController();
        // Runs after initController. The receipt list is read only once, when the controller is
        // created.
        init();
    }
    
    @Override
    protected void initListeners() {
        getModel().selectedReceipt.addListener((oldValue, newValue) -> valueChanged(newValue));
    }
    
    private void valueChanged(ClientReceipt newValue) {
        if (newValue != null) {
            // Only the displayed text is stripped of layout tags; the selected receipt object is
            // left as it is, and that object is what gets printed.
            String cleanedReceipt = ReceiptPrinterUtil.getInstance().removeLayoutTags(newValue.getReceipt().getReceipt());
            getModel().cleanedReceipt.set(cleanedReceipt);
        } else {
            // A cleared selection empties the preview instead of leaving the previous receipt's
            // text on screen.
            getModel().cleanedReceipt.set(null);
        }
    }
    
    @Override
    protected Point getSizeHint() {
        return new Point(600, 600);
    }
    
    private void init() {
        List<ClientReceipt> allReceipts = ClientReceiptCache.getInstance().getAllReceipts();
        
        getModel().receipts.set(allReceipts);
    }
    
    @Override
    public ReceiptsDialog getDialog() {
        return dialog;
    }
    
    @Override
    protected DialogCancelStatus getCancelStatus() {
        return DialogCancelStatus.ALLOWED;
    }
    
    public void actionPrint() {
        ClientReceipt selectedClientReceipt = this.getModel().selectedReceipt.get();
        
        boolean printVatSpecification = this.getModel().printVatSpecification.get();
        
        if (selectedClientReceipt != null) {
            actionPrint(selectedClientReceipt, printVatSpecification);
        }
    }
    
    private void actionPrint(final ClientReceipt selectedClientReceipt, boolean printVatSpecification) {
        
        // Only a DataClientReceipt takes the VAT flag; other receipt kinds are printed without it.
        // The flag is set just before printing, so the checkbox state at click time decides the
        // output.
        if (selectedClientReceipt instanceof DataClientReceipt) {
            ((DataClientReceipt<?>) selectedClientReceipt).setPrintVatSpecification(printVatSpecification);
        }
        
        selectedClientReceipt.print();
    }
    
    public void actionEmail() {
        ClientReceipt selectedClientReceipt = this.getModel().selectedReceipt.get();
        
        if (selectedClientReceipt != null) {
            // The dialog's enablement conditions for this action, condMemberHasEmail and
            // condEventConfigured, both require the selected receipt's data to be an InvoiceDTO.
            InvoiceDTO invoice = (InvoiceDTO) ((DataClientReceipt<?>) selectedClientReceipt).getData();
            FacadeClient.blocking(CustomerInvoiceFacade.class).sendInvoiceByEmail(invoice.getKey());
        }
    }
}
