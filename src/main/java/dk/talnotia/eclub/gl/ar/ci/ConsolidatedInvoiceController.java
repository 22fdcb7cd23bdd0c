/*
 * Drives a dialog that shows one payment request specification as an invoice and lets the user
 * print or reprint it, export its details to a spreadsheet file, or dump its transactions to a
 * text file for testing. The constructor fills the shared model from the given specification,
 * export, person and plugin, and asks the plugin for the invoice content before calling
 * initController. postInitController then derives the invoice number, issue date and consolidated
 * flag. Listeners keep the model consistent: toggling special lines re-fetches the invoice
 * content, and replacing the specification recomputes the derived fields.
 */
package dk.talnotia.eclub.gl.ar.ci;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.DialogCancelStatus;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.IASyncFacadeCallerProvider;
import com.dorviren.clublead.client.gl.ar.common.PaymentRequestSpecificationClientUtil;
import com.dorviren.clublead.client.gl.saledetail.SaleDetailDialogController;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.gl.payment.PaymentAPIDeliveryResultDTO;
import com.dorviren.clublead.server.invoice.InvoiceContentProviderPlugin;
import com.dorviren.clublead.server.invoice.UpdatePRSWithInvoiceDifferenceCallback;
import com.google.common.base.Strings;

import dk.talnotia.eclub.base.scope.Scope;
import dk.talnotia.eclub.base.scope.ScopeProvider;
import dk.talnotia.eclub.federation.FederatedIntegerSubKey;
import dk.talnotia.eclub.federation.SubLoginNameType;
import dk.talnotia.eclub.gl.ar.AccountReceivableTransaction;
import dk.talnotia.eclub.gl.ar.ci.wrapper.ConsolidatedInvoiceDetailsTreeWrapper;
import dk.talnotia.eclub.gl.payment.IPaymentRequestExport;
import dk.talnotia.eclub.gl.payment.PaymentAPIFacade;
import dk.talnotia.eclub.gl.payment.PaymentAgreementDTO;
import dk.talnotia.eclub.gl.payment.PaymentRequestFacade;
import dk.talnotia.eclub.gl.payment.PaymentRequestKey;
import dk.talnotia.eclub.gl.payment.SimplePaymentRequestSpecificationDTO;
import dk.talnotia.eclub.gl.payment.eft.dataobjects.InvoiceDO;
import dk.talnotia.eclub.gl.payment.eft.states.PaymentRequestState;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.util.ClubLeadPluginFactory;
import dk.talnotia.eclub.util.MIMEDocument;
import dk.talnotia.eclub.util.MIMEType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.swt.dialogs.DialogFactory;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.math.BigDecimal;
import java.util.Arrays;

import javax.ejb.EJBException;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ConsolidatedInvoiceController extends BaseDialogController<ConsolidatedInvoiceModel> {


    private static final Logger log = LoggerFactory.getLogger(ConsolidatedInvoiceController.class);
    /**
     * Created before any model field is set, with this controller passed in, and returned
     * unchanged by getDialog.
     */
    private final ConsolidatedInvoiceDialog dialog;

    public ConsolidatedInvoiceController(final Shell parent, final SimplePaymentRequestSpecificationDTO dto,
                                         final IPaymentRequestExport paymentRequestExport,
                                         final PersonBasedDTO person,
                                         final ClubLeadPluginFactory<InvoiceContentProviderPlugin> plugin) {
        super(new ConsolidatedInvoiceModel());
        dialog = new ConsolidatedInvoiceDialog(parent, this);

        // The model fields are filled before updateInvoiceDO, because it reads the plugin, the
        // export and the special-lines flag from the model.
        getModel().paymentRequestSpecification.set(dto);
        getModel().paymentRequestExport.set(paymentRequestExport);
        getModel().pluginDescriptor.set(plugin.getDescriptor());
        // May store null, because getPaymentAgreement reports an EJBException and returns null
        // instead of throwing.
        getModel().paymentAgreement.set(getPaymentAgreement(dto.getPaymentRequestKey()));
        getModel().plugin.set(plugin.getPlugin());
        getModel().person.set(person);

        updateInvoiceDO();

        initController();
    }

    @Override
    protected void postInitController() {
        updatePaymentRequestSpecificationValues();
    }

    /**
     * Recomputes the values the dialog shows from the current specification; it runs after init
     * and again each time the specification field is replaced.
     */
    private void updatePaymentRequestSpecificationValues() {
        SimplePaymentRequestSpecificationDTO specification = getModel().paymentRequestSpecification.get();
        // Consolidated means the collection reference is neither null nor empty.
        boolean isConsolidated = !Strings.isNullOrEmpty(specification.getInvoiceCollectionReference());
        getModel().isConsolidated.set(isConsolidated);
        // orNull clears the issued date to null when the specification has none, rather than
        // keeping an older value.
        getModel().issuedDate.set(specification.getIssuedDate().orNull());
        // With a null or empty collection reference, the invoice number shown is the specification
        // key's login name; a reference such as "R1" is shown as is.
        final String ref = Strings.isNullOrEmpty(specification.getInvoiceCollectionReference()) ? specification.getSpecificationKey().toLoginName(SubLoginNameType.PAYMENT_REQUEST_SPECIFICATION) : specification.getInvoiceCollectionReference();
        getModel().invoiceNumber.set(ref);
    }

    /**
     * Asks the plugin to build the invoice content for the current export and stores it in the
     * model.
     */
    private void updateInvoiceDO() {

        // Lets the plugin report an invoice difference for a specification; the update goes to the
        // server asynchronously and its completion is ignored.
        UpdatePRSWithInvoiceDifferenceCallback callback = new UpdatePRSWithInvoiceDifferenceCallback() {

            @Override
            public void update(final FederatedIntegerSubKey specificationKey, final BigDecimal invoiceDifference) {

                FacadeCaller.callFacadeAsync(PaymentRequestFacade.class, new IASyncFacadeCallerProvider<PaymentRequestFacade, Void>() {

                    @Override
                    public void callCompleted(Void result) {
                    }

                    @Override
                    public Void callFacade(final PaymentRequestFacade facade) throws EJBException {

                        facade.updatePRSWithInvoiceDifferenceCallback(specificationKey, invoiceDifference);
                        return null;
                    }
                }, Display.getDefault());
            }
        };


        // The current special-lines flag is passed in, so the content matches the table setting.
        final InvoiceDO invoice = getModel().plugin.get().getInvoiceContent(
                (getModel().paymentRequestExport.get()), callback, getModel().tableShowSpecialLines.get());
        getModel().invoiceDO.set(invoice);
    }

    @Override
    public ConsolidatedInvoiceDialog getDialog() {
        return dialog;
    }

    public void print() {
        printPressed(true);
    }

    /**
     * The invoice is cleared on the server only after the user confirms; printing then goes
     * through the path that requests no new invoice number.
     */
    public void reprint() {
        if (DialogFactory.openConfirmDialog(Main.getInstance().getMainWindow().getShell(), "InvoiceController.confirmReprint")) {
            clearInvoice(getModel().paymentRequestSpecification.get().getPaymentRequestKey());
            printPressed(false);
        }
    }

    /**
     * Shared by print and reprint; assignNewInvoiceNumber selects which formatted document the
     * server returns.
     */
    private void printPressed(boolean assignNewInvoiceNumber) {
        boolean markAsSent = false;
        SimplePaymentRequestSpecificationDTO dto = getModel().paymentRequestSpecification.get();
        // Only requests still in the new state ask whether to mark them as sent; Cancel returns
        // before anything is fetched, printed or sent to the server.
        if (dto.getPaymentRequestState() == PaymentRequestState.PS_NEW) {
            SimpleDialogFactory.YesNoCancelResult result = DialogFactory.openYesNoCancelDialog("InvoiceController.markAsSent");
            if (result == SimpleDialogFactory.YesNoCancelResult.CANCEL) {
                return;
            }
            markAsSent = result.isYes();
        }
        MIMEDocument document = getFormattedSpecification(dto.getPaymentRequestKey(), assignNewInvoiceNumber);
        // The request is marked as sent only after a document came back and was printed.
        if (document != null) {
            DocumentUtil.print(document);
            if (markAsSent) {
                markPaymentRequestAsSent(dto.getPaymentRequestKey());
            }
        }

        // The server is told about the print whether or not a document was returned.
        FacadeClient.blocking(PaymentRequestFacade.class).notifyPrintingPaymentRequest(dto.getSpecificationKey(), dto.getFiscalReference());

        // always reload SPRS DTO
        reloadPaymentRequestSpecification();

    }


    /**
     * Returns the server's answer, or false after an EJBException has been passed to the system
     * exception handler.
     */
    public boolean markPaymentRequestAsSent(final FederatedIntegerSubKey paymentRequestKey) {
        try {
            return FacadeClient.blocking(PaymentRequestFacade.class).markPaymentRequestSpecificationAsSent(paymentRequestKey);
        } catch (EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
            return false;
        }
    }

    public void clearInvoice(final FederatedIntegerSubKey selectedPaymentRequestKey) {
        FacadeClient.blocking(PaymentRequestFacade.class, "Clearing invoice on payment request").clearInvoice(selectedPaymentRequestKey);
    }

    protected Point getSizeHint() {
        return new Point(1024, 718);
    }


    /**
     * The scope is the one centred on the payment request key; extractDetails passes it to the
     * export action.
     */
    public Scope getCurrentScope() {
        return ScopeProvider.getGlobal().getCenter(getModel().paymentRequestSpecification.get().getPaymentRequestKey());
    }

    /**
     * Opens the sale detail dialog for the selected tree row; rows without an invoice key do
     * nothing.
     */
    public void openInvoiceDialog() {
        ConsolidatedInvoiceDetailsTreeWrapper wrapper = getModel().selected.get();
        if (wrapper.getInvoiceKey().isPresent()) {
            SaleDetailDialogController dialog = new SaleDetailDialogController(getView().getShell(), wrapper.getInvoiceKey().get());
            dialog.open();
        }
    }

    /**
     * Only the new-number path wraps the key with PaymentRequestKey.from; the other path passes
     * the raw key.
     */
    private MIMEDocument getFormattedSpecification(final FederatedIntegerSubKey paymentRequestKey, boolean assignNewInvoiceNumber) {
        PaymentRequestFacade facade = FacadeClient.blocking(PaymentRequestFacade.class);
        if (assignNewInvoiceNumber) {
            return facade.getFormattedPaymentRequestSpecificationWithInvoiceNumber(PaymentRequestKey.from(paymentRequestKey));
        } else {
            return facade.getFormattedPaymentRequestSpecification(paymentRequestKey);
        }
    }


    @Override
    protected void initListeners() {
        super.initListeners();
        // Toggling special lines rebuilds the invoice content, since the plugin filters by that
        // flag.
        getModel().tableShowSpecialLines.addListener((oldValue, newValue) -> updateInvoiceDO());
        // Any replacement of the specification, including the reload after printing, recomputes
        // the derived display values.
        getModel().paymentRequestSpecification.addListener((oldValue, specification) -> updatePaymentRequestSpecificationValues());
    }

    /**
     * Fetches a fresh copy by payment request key so the state and numbers shown reflect the
     * server after printing.
     */
    private void reloadPaymentRequestSpecification() {
        FederatedIntegerSubKey key = getModel().paymentRequestSpecification.get().getPaymentRequestKey();
        SimplePaymentRequestSpecificationDTO reloaded = new PaymentRequestSpecificationClientUtil().getSimplePaymentRequestSpecification(key);
        getModel().paymentRequestSpecification.set(reloaded);
    }

    /**
     * Export the details of the current invoice to disk
     */
    public void extractDetails() {
        FileDialog dialog = new FileDialog(getView().getShell(), SWT.SAVE);
        dialog.setFilterNames(new String[]{"Excel Files", "All Files (*.*)"});
        // The same Excel default extension is used for the filter and for the suggested file name.
        String[] filterExtensions = new String[]{"*" + MIMEType.MSEXCELX.getDefaultExtension(), "*.*"};
        dialog.setFilterExtensions(filterExtensions);
        // For invoice id 42 the suggested name is "Invoice_details_42." followed by the Excel
        // default extension.
        dialog.setFileName("Invoice_details_" + getModel().invoiceDO.get().getInvoiceId() + "." + MIMEType.MSEXCELX.getDefaultExtension());
        String fileUrl = dialog.open();
        // A null path means the user cancelled the save dialog, so nothing is written.
        if (fileUrl != null) {
            File f = new File(fileUrl);
            // An existing file is overwritten only if the user agrees; refusing logs the path and
            // returns.
            if (f.exists()) {
                String msg = "OverwriteConfirmationText";
                Class<? extends ConsolidatedInvoiceController> aClass = this.getClass();
                msg = ClientBundleHandleFactory.getCustom(aClass).getText(msg, f.getName());
                String title = ClientBundleHandleFactory.getCustom(aClass).getText("OverwriteConfirmTitle");
                boolean yes = MessageDialog.openQuestion(Display.getDefault().getActiveShell(), title, msg);
                if (!yes) {
                    log.info("Skipping overwrite of file " + fileUrl);
                    return;
                }
            }
            log.debug("fileUrl: " + fileUrl);
            // Runs the export synchronously on the calling thread; the current special-lines flag
            // is passed as the action's showTransactions value.
            new InvoiceDetailExtractorAction(getCurrentScope(), getModel().paymentRequestExport.get(), getModel().tableShowSpecialLines.get(), fileUrl).run();
        }
    }


    /**
     * Writes the list form of the server's transaction objects for this specification to a text
     * file; useNew picks the query and appears in the suggested name.
     */
    void extractTransactionsTest(boolean useNew) {

        FileDialog d = new FileDialog(getView().getShell(), SWT.SAVE);
        d.setFilterNames(new String[]{"TXT Files"});
        d.setFilterExtensions(new String[]{"*.txt"});
        FederatedIntegerSubKey key = getModel().paymentRequestSpecification.get().getSpecificationKey();
        d.setFileName("PRS_" + (useNew ? "NEW_" : "OLD_") + "QUERY_" + key.toLoginName(SubLoginNameType.PAYMENT_REQUEST_SPECIFICATION) + ".txt");
        // The data is fetched before the save dialog opens, so the server call is made even if the
        // user then cancels.
        AccountReceivableTransaction[] data = FacadeClient.blocking(PaymentRequestFacade.class)
                .getTransactionsObjectsForTest(key, useNew);
        String fileUrl = d.open();
        if (fileUrl != null) {
            try {
                // try-with-resources closes the writer, and an IOException from opening, writing
                // or closing is reported rather than thrown.
                try (BufferedWriter writer = new BufferedWriter(new FileWriter(fileUrl))) {
                    writer.write(Arrays.asList(data).toString());
                }
            } catch (IOException e) {
                SystemExceptionHandler.getSingleton().handle(e);
            }
        }

    }

    @Override
    protected DialogCancelStatus getCancelStatus() {
        return DialogCancelStatus.ALLOWED;
    }

    /**
     * Delivers the request through the payment API and returns the server's result; EJBExceptions
     * are not caught here.
     */
    public PaymentAPIDeliveryResultDTO sendPaymentRequest(final FederatedIntegerSubKey paymentRequestKey) {
        return FacadeClient.blocking(PaymentAPIFacade.class).deliverOutgoing(paymentRequestKey);
    }

    private PaymentAgreementDTO getPaymentAgreement(final FederatedIntegerSubKey paymentRequestKey) {
        try {
            return FacadeClient.blocking(PaymentRequestFacade.class).getPaymentAgreement(paymentRequestKey);
        } catch (EJBException rx) {
            SystemExceptionHandler.getSingleton().handle(rx);
            return null;
        }
    }
}
