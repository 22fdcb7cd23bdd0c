/*
 * Drives the sales list dialog. The constructor fills the model with the current center, an
 * optional person and date interval, then loads the list before initController runs.
 * updateSalesList picks one of three sources and stores the rows in the model's transactions
 * field, which the dialog shows: a single invoice lookup, a person's sales in the date interval,
 * or the center's sales filtered by cash register and interval. The row actions (view, cancel,
 * print, email) all read the selected transaction from the model, and most of them reload the list
 * afterwards so the change is shown.
 */
package com.dorviren.clublead.client.gl.cr;

import com.dorviren.clublead.client.base.BaseDialogController;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.gl.creditdetail.CreditReceiptDialogController;
import com.dorviren.clublead.client.gl.saledetail.SaleDetailDialogController;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.common.base.date.IStandardDateInterval;
import com.dorviren.clublead.gl.ar.InvoiceKey;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.cr.SalesListRowDTO;

import dk.talnotia.eclub.base.scope.CenterInfo;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.ar.InvoiceDTO;
import dk.talnotia.eclub.gl.cr.BaseCRControl;
import dk.talnotia.eclub.gl.cr.CashRegisterDTO;
import dk.talnotia.eclub.gl.cr.CreateCreditNoteAction;
import dk.talnotia.eclub.gl.cr.SalesFacade;
import dk.talnotia.eclub.gl.payment.InvoiceDocument;
import dk.talnotia.eclub.invoice.CustomerInvoiceFacade;
import dk.talnotia.eclub.person.PersonBasedDTO;
import dk.talnotia.eclub.person.PersonDTO;
import dk.talnotia.eclub.person.PersonKey;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.time.SimpleDateInterval;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.CommonBundleHandleFactory;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.swt.dialogs.SimpleDialogFactory;

import java.util.Collection;
import java.util.Collections;
import java.util.List;

import javax.ejb.EJBException;

import org.eclipse.jdt.annotation.NonNull;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@SuppressWarnings("javadoc")
public final class SalesListController extends BaseDialogController<SalesListModel> {

    private final static Logger log = LoggerFactory.getLogger(SalesListController.class);

    private final SalesListDialog dialog;

    /**
     * With a person given, the list opens in personal mode and no cash registers are loaded.
     * Without one, the current center's registers are loaded and one is preselected before the
     * first search.
     */
    public SalesListController(Shell parent, PersonDTO person, IStandardDateInterval selectedInterval) {
        super(new SalesListModel());
        dialog = new SalesListDialog(parent, this, selectedInterval);

        getModel().center.set(DataCache.getCenter());
        if (person != null) {
            getModel().selectedPerson.set(person);
            getModel().personalSales.set(true);
        } else {
            updateCashRegisters();
        }
        // With a null interval the model keeps the default value of its dateInterval field;
        // otherwise the interval is resolved against the current center.
        if (selectedInterval != null) {
            getModel().dateInterval.set(selectedInterval.getDateInterval(DataCache.getCenter()));
        }
        updateSalesList();

        initController();
    }

    @Override
    public SalesListDialog getDialog() {
        return dialog;
    }

    @Override
    protected Point getSizeHint() {
        return new Point(1100, 600);
    }

    public void viewCreditNote() {
        // Needs a selected row; the credit receipt dialog is opened for that row's credit note
        // key, and the list is not reloaded afterwards.
        CreditReceiptDialogController controller = new CreditReceiptDialogController(getView().getShell(), getModel().selectedTransaction.get().getCreditNoteKey());
        controller.open();
    }

    /**
     * Builds a credit note action for the selected row's invoice from its transaction time and
     * anonymous flag, plus the selected person's key if there is one. The list is reloaded only
     * when runIfValid reports success.
     */
    public void cancelSales() {

        PersonDTO personDTO = getModel().selectedPerson.get();

        // orNull yields a null InvoiceKey instead of an absent value when the row's key gives
        // none.
        InvoiceKey invoiceKey = InvoiceKey.fromNullableFederatedIntegerKey(getModel().selectedTransaction.get().getInvoiceKey()).orNull();

        CreateCreditNoteAction createCreditNoteAction = new CreateCreditNoteAction(invoiceKey, null, getModel().selectedTransaction.get().getTransTime(), getModel().selectedTransaction.get().getAnonymous(), null,
            false, personDTO != null ? PersonKey.orNull(personDTO.getPersonKey()) : null);

        boolean succes = createCreditNoteAction.runIfValid();

        if (succes) {
            updateSalesList();
        }

    }

    /**
     * The list is reloaded once open returns, so any change made in the detail dialog appears in
     * the rows.
     */
    void viewSalesReceiptDetails() {
        FederatedIntegerKey invoiceKey = getModel().selectedTransaction.get().getInvoiceKey();

        SaleDetailDialogController controller = new SaleDetailDialogController(getView().getShell(), invoiceKey);
        controller.open();
        updateSalesList();
    }

    /**
     * Source rule: a person and an invoice reference give that single invoice, kept only if the
     * person paid it. A person alone gives their sales in the date interval. An invoice reference
     * alone gives that invoice for any payer. Neither gives the center's sales for the chosen
     * register and interval. An EJBException goes to the system exception handler, and the
     * previous rows stay in place because transactions is not set.
     */
    public void updateSalesList() {

        try {
            PersonBasedDTO personDTO = getModel().selectedPerson.get();

            PersonKey personKey = null;

            if (personDTO != null) {
                personKey = personDTO.getPersonKey();
            }

            FederatedIntegerKey invoiceKey = getModel().invoiceReference.get();

            if (personKey != null) {
                if (invoiceKey != null) {
                    setTransactionsByInvoiceKey(invoiceKey, personKey);
                } else {
                    setTransactionsByPersonAndDateInterval(personKey);
                }
            } else if (invoiceKey != null) {
                setTransactionsByInvoiceKey(invoiceKey, null);
            } else {
                setTransactionsByOtherCriteria();
            }
        } catch (EJBException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }
    }

    private void setTransactionsByInvoiceKey(FederatedIntegerKey invoiceKey, PersonKey personKey) {
        SalesListRowDTO foundSale = lookupSalesInvoiceDTO(invoiceKey, personKey);
        // The list holds the found entry, or none when the lookup failed. The selection is cleared
        // because the previously selected row has been replaced.
        getModel().transactions.set(foundSale != null ? Collections.singletonList(foundSale) : Collections.emptyList());
        getModel().selectedTransaction.set(null);
    }

    private void setTransactionsByPersonAndDateInterval(@NonNull PersonKey personKey) {
        // Only the person key and date interval are passed, so the selected center and cash
        // register play no part on this path.
        Collection<SalesListRowDTO> sales = FacadeClient.blocking(SalesFacade.class).getSales(personKey, getModel().dateInterval.get());
        getModel().transactions.set(sales);
    }

    private void setTransactionsByOtherCriteria() {
        // A null register key is passed when no cash register is selected.
        FederatedIntegerKey cashRegisterKey = (getModel().selectedCashRegister.get() != null) ? getModel().selectedCashRegister.get().getKey() : null;
        // The center is always set, by the constructor or by actionReset from DataCache, so getId
        // is called without a null check.
        int centerId = getModel().center.get().getId();
        SimpleDateInterval searchDateInterval = getModel().dateInterval.get();

        List<SalesListRowDTO> sales = FacadeClient.blocking(SalesFacade.class).getSales(centerId, cashRegisterKey, searchDateInterval);
        getModel().transactions.set(sales);
    }

    /**
     * Returns the row only when it exists and, if a person is given, that person is its payer. In
     * any other case it shows an error dialog on the main window and returns null. Example:
     * looking up an invoice paid by person A while person B is selected shows
     * SalesReceiptNotFoundForPerson, and the list becomes empty.
     */
    private SalesListRowDTO lookupSalesInvoiceDTO(FederatedIntegerKey invoicePK, PersonKey personKey) {
        SalesListRowDTO foundInvoice = getInvoiceDetails(invoicePK);

        SalesListRowDTO resultInvoice = null;

        if (foundInvoice == null) {
            // A lookup that threw is reported here too, because getInvoiceDetails turns an
            // EJBException into null.
            SimpleDialogFactory.openExceptionDialog(Main.getInstance().getMainWindow().getShell(), "UnknownSalesReceiptID");
        } else if (personKey != null) {
            PersonKey payerKey = foundInvoice.getPayerKey();
            if (personKey.equals(payerKey)) {
                resultInvoice = foundInvoice;
            } else {
                SimpleDialogFactory.openExceptionDialog(Main.getInstance().getMainWindow().getShell(), "SalesReceiptNotFoundForPerson");
            }
        } else {
            resultInvoice = foundInvoice;
        }

        return resultInvoice;
    }

    /**
     * Order matters: setSelectedCashRegister picks from the list that loadCashRegistersForCenter
     * has just stored.
     */
    public void updateCashRegisters() {
        loadCashRegistersForCenter();
        setSelectedCashRegister();
    }

    /**
     * For the workstation's own center with a configured register id, the register whose key
     * equals that id is selected; if none matches, the earlier selection stays. For any other
     * center, or with no configured id, the first register is selected, or null if the list is
     * empty. A null list leaves the selection unchanged.
     */
    public void setSelectedCashRegister() {
        Collection<CashRegisterDTO> cashRegisters = getModel().cashRegisters.get();
        if (cashRegisters != null) {
            if (getModel().center.get().equals(DataCache.getCenter()) && DataCache.getShopConfiguration().getCashRegisterId() != null) {
                for (CashRegisterDTO cashRegisterDTO : cashRegisters) {
                    if (DataCache.getShopConfiguration().getCashRegisterId().equals(cashRegisterDTO.getKey())) {
                        getModel().selectedCashRegister.set(cashRegisterDTO);
                    }
                }
            } else {
                getModel().selectedCashRegister.set((!cashRegisters.isEmpty()) ? cashRegisters.iterator().next() : null);
            }
        }
    }

    private void loadCashRegistersForCenter() {
        List<CashRegisterDTO> cashRegisters = BaseCRControl.getCashRegisters(getModel().center.get().getId());
        getModel().cashRegisters.set(cashRegisters);
    }

    /**
     * The facade comes straight from FacadeFactory and is released in finally whether the call
     * returns or throws. An EJBException is logged at debug level and turned into null.
     */
    private SalesListRowDTO getInvoiceDetails(FederatedIntegerKey invoicePK) {
        SalesFacade facade = FacadeFactory.getFacade(SalesFacade.class);

        try {
            SalesListRowDTO result = facade.getSalesItem(invoicePK);
            return result;
        } catch (EJBException e) {
            log.debug(e.getMessage());
            return null;
        } finally {
            FacadeFactory.releaseFacade(facade);
        }
    }

    /**
     * The invoice key is added to invoiceKeyReceiptBeingPrinted before printing. It is removed by
     * the callback given to generateAndPrint, or right away if printing throws. A ClientException
     * goes to the exception handler; any other exception is rethrown after the removal.
     */
    void print() {
        FederatedIntegerKey invoiceKey = getModel().selectedTransaction.get().getInvoiceKey();
        getModel().invoiceKeyReceiptBeingPrinted.add(invoiceKey);
        InvoiceDTO invoice = FacadeClient.blocking(SalesFacade.class,
            CommonBundleHandleFactory.getGeneral().getText("_eClub_PRINT_RECEIPT")).theInvoiceAsAReceipt(invoiceKey);
        try {
            ReceiptUtil.generateAndPrint(invoice.getCenter().getId(), TemplateType.CUSTOMER_RECEIPT, invoice, () -> invokeAfterLogging(invoiceKey), false);
        } catch (ClientException e) {
            getModel().invoiceKeyReceiptBeingPrinted.remove(invoiceKey);
            SystemExceptionHandler.getSingleton().handle(e);
        } catch (Exception e) {
            getModel().invoiceKeyReceiptBeingPrinted.remove(invoiceKey);
            throw e;
        }
    }

    /**
     * Runs as the completion callback of ReceiptUtil.generateAndPrint: it drops the key from the
     * printing list and then reloads the rows.
     */
    private void invokeAfterLogging(FederatedIntegerKey invoiceKey) {
        getModel().invoiceKeyReceiptBeingPrinted.remove(invoiceKey);
        updateSalesList();
    }

    void printInvoice() {
        FederatedIntegerKey invoiceKey = getModel().selectedTransaction.get().getInvoiceKey();

        // An existing invoice document is reused; one is generated only when none exists.
        InvoiceDocument invoiceDocument =
            FacadeClient.blocking(CustomerInvoiceFacade.class, CommonBundleHandleFactory.getGeneral().getText("_eClub_PRINT_RECEIPT")).getExistingInvoiceDocument(InvoiceKey.fromFederatedIntegerKey(invoiceKey));
        if (invoiceDocument == null) {
            invoiceDocument =
                FacadeClient.blocking(CustomerInvoiceFacade.class, CommonBundleHandleFactory.getGeneral().getText("_eClub_PRINT_RECEIPT")).generateInvoiceDocumentFromInvoiceKey(InvoiceKey.fromFederatedIntegerKey(invoiceKey));
        }

        // If neither call returned a document, nothing is printed, but the print notification and
        // the list reload below still run.
        if (invoiceDocument != null) {
            DocumentUtil.print(invoiceDocument.getMIMEDocument());
        }

        FacadeClient.blocking(CustomerInvoiceFacade.class).notifyPrintingInvoice(invoiceKey, null);

        updateSalesList();
    }

    /**
     * Will reset the center and personal selection.
     */
    public void actionReset() {
        getModel().center.set(DataCache.getCenter());
        // In personal mode the selected person is kept. Only a non-personal list clears the person
        // and reselects a register for the reset center.
        if (!getModel().personalSales.get()) {
            getModel().selectedPerson.set(null);
            setSelectedCashRegister();
        }
        // The rows are emptied rather than reloaded; a new search is needed to show data.
        getModel().transactions.set(null);
    }

    public void actionEmail() {
        // Sends the selected row's invoice by email through the customer invoice facade; the list
        // is not reloaded.
        InvoiceKey invoiceKey = InvoiceKey.fromFederatedIntegerKey(getModel().selectedTransaction.get().getInvoiceKey());
        FacadeClient.blocking(CustomerInvoiceFacade.class).sendInvoiceByEmail(invoiceKey);

    }
}
