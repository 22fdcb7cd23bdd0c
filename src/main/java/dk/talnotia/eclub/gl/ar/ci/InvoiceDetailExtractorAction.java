/*
 * Fetches the detailed invoice specification for one payment request export from the server and
 * writes its bytes to a file path chosen by the caller. run does the whole job synchronously with
 * one facade call and one write. File errors go to the system exception handler instead of being
 * thrown.
 */
package dk.talnotia.eclub.gl.ar.ci;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.gl.payment.IPaymentRequestExport;
import dk.talnotia.eclub.gl.payment.PaymentRequestFacade;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public final class InvoiceDetailExtractorAction extends ClubLeadAction {

    private final IPaymentRequestExport paymentRequestSpecificationDTO;
    private final Scope scope;
    /**
     * Passed to the server as the third argument of getDetailsInvoiceSpecification; the controller
     * supplies its special-lines flag here.
     */
    private final Boolean showTransactions;
    private String fileUrl;

    InvoiceDetailExtractorAction(final Scope scope, final IPaymentRequestExport paymentRequestSpecificationDTO, final Boolean showTransactions, final String fileUrl) {
        this.scope = scope;
        this.paymentRequestSpecificationDTO = paymentRequestSpecificationDTO;
        this.showTransactions = showTransactions;
        this.fileUrl = fileUrl;
    }

    @Override
    public void run() {

        final PaymentRequestFacade paymentRequestFacade = FacadeFactory.getFacade(PaymentRequestFacade.class, true);
        MIMEDocument invoiceContentDocument = paymentRequestFacade.getDetailsInvoiceSpecification(scope, paymentRequestSpecificationDTO, showTransactions);

        FileOutputStream fileOut = null;
        try {
            // Opening the stream creates the file or truncates an existing one before the document
            // bytes are written.
            fileOut = new FileOutputStream(fileUrl);
            fileOut.write(invoiceContentDocument.getValue());

        } catch (FileNotFoundException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } catch (IOException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            // fileOut stays null when opening failed, so closing is attempted only for a stream
            // that was opened, and a close failure is reported too.
            if (fileOut != null) {
                try {
                    fileOut.close();
                } catch (IOException e) {
                    SystemExceptionHandler.getSingleton().handle(e);
                }
            }
        }
    }
}
