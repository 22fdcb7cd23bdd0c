package dk.talnotia.eclub.util.general;

import com.dorviren.clublead.client.gl.cr.CashRegisterLog;
import com.dorviren.clublead.hardware.device.printer.Receipt;
import com.dorviren.clublead.hardware.device.printer.ReceiptPrinterUtil;

import dk.talnotia.eclub.gl.ar.CreditNoteDTO;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.templates.DocumentGenerationFailedException;
import dk.talnotia.eclub.templates.Formattable;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.util.Collections;

/**
 * DataClientReceipt facilitates reprinting of a receipt composed from formattable data.
 * @param <F> type of the printed data
 */
public class DataClientReceipt<F extends Formattable> implements ClientReceipt {

    private final Receipt receipt;
    private final int center;
    private final TemplateType type;
    private final F data;
    private final PrintManager<F> manager;

    public DataClientReceipt(final Receipt receipt, final int center, final TemplateType type, final F data, final PrintManager<F> manager) {
        this.receipt = receipt;
        this.center = center;
        this.type = type;
        this.data = data;
        this.manager = manager;
    }

    @Override
    public Receipt getReceipt() {
        return receipt;
    }

    public PrintManager<F> getManager() {
        return manager;
    }

    public F getData() {
        return data;
    }

    public int getCenter() {
        return center;
    }

    public TemplateType getType() {
        return type;
    }

    /**
     * Composes the receipt text with the compose method in ReceiptUtil, prints it as a copy
     * and logs the copy print in the cash register log.
     */
    @Override
    public void print() {
        // prePrint runs as a copy without open debt. A ClientException is handed to the system
        // exception handler, and the method still goes on to compose and print.
        try {
            manager.prePrint(data, true, false);
        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
        try {

            // The text is composed as a copy, so the print manager can mark it as one.
            final String receiptText = ReceiptUtil.compose(center, type, data, manager, true);
            // A new Receipt keeps the stored name, barcode and centering but uses the freshly
            // composed text and an empty list. It is printed once.
            ReceiptPrinterUtil.getInstance()
                    .print((new Receipt(receipt.getName(),
                                    receiptText,
                                    receipt.getBarcode(),
                                    receipt.isCenter(),
                                    Collections.emptyList()
                            )),
                            1,
                            null);
            // postPrint receives exactly the text that was printed.
            manager.postPrint(data, true, receiptText);

            CashRegisterLog.CashRegisterLogVO.Builder cashRegisterLogBuilder = new CashRegisterLog.CashRegisterLogVO.Builder();
            cashRegisterLogBuilder = cashRegisterLogBuilder.setReceiptText(receiptText);
            // Only invoices and credit notes are logged as copies, and other data prints without a
            // log entry. Both log device ID and control code; invoices also log the print time.
            if (data instanceof InvoiceDTO) {
                InvoiceDTO invoice = (InvoiceDTO) data;
                cashRegisterLogBuilder = cashRegisterLogBuilder.setCashRegisterKey(invoice.getCashRegisterKey())
                        .setInvoiceKey(invoice.getInvoiceKey())
                        .setControlDeviceId(invoice.getControlDeviceId())
                        .setControlCode(invoice.getControlCode())
                        .setPrintTime(invoice.getPrintTime());
                CashRegisterLog.logPrintSalesReceiptCopy(cashRegisterLogBuilder.build());
            } else if (data instanceof CreditNoteDTO) {
                CreditNoteDTO creditNote = (CreditNoteDTO) data;
                cashRegisterLogBuilder = cashRegisterLogBuilder.setCashRegisterKey(creditNote.getCashRegisterKey())
                        .setCreditNoteKey(creditNote.getCreditNoteId())
                        .setControlDeviceId(creditNote.getControlDeviceId())
                        .setControlCode(creditNote.getControlCode());
                CashRegisterLog.logPrintCreditReceiptCopy(cashRegisterLogBuilder.build());
            }
        } catch (DocumentGenerationFailedException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }

    /**
     * Set print vat specification for receipt text.
     * @param printVatSpecification whether the VAT specification is printed
     */
    public void setPrintVatSpecification(boolean printVatSpecification) {
        // This has no effect for data other than InvoiceDTO. It changes the stored data object, so
        // it affects every later compose from this receipt.
        if (getData() instanceof InvoiceDTO) {
           InvoiceDTO invoice = (InvoiceDTO) getData();
            invoice.setPrintVatSpecification(printVatSpecification);
        }
    }
}
