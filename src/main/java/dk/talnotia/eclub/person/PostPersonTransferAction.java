/*
 * Finishes a person transfer on the client. It has each returned contract signed, opens the
 * post-transfer page listing add-ons that are no longer available or whose price changed, prints a
 * transfer receipt, and swaps the original person for the transferred one in the PC list. The
 * steps run in that order, and the list is updated even when fetching or printing the receipt
 * fails.
 */
package dk.talnotia.eclub.person;

import com.dorviren.clublead.client.base.action.ClubLeadAction;
import com.dorviren.clublead.server.FacadeFactory;

import dk.talnotia.eclub.person.signature.SignExistingDocumentAction;
import dk.talnotia.eclub.receipts.TransferReceiptDTO;
import dk.talnotia.eclub.reports.ReportFacade;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.resources.SessionHandler;
import dk.talnotia.eclub.util.general.ReceiptUtil;
import dk.talnotia.eclub.util.swt.central.PCList;

import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.eclipse.swt.widgets.Shell;

public class PostPersonTransferAction extends ClubLeadAction {

    private final Shell shell;
    private final PersonDTO originalPerson;
    private final PersonDTO transferedPerson;
    private final BigDecimal transferPrice; 
    private final TransferInternalResult transferInternalResult;

    public PostPersonTransferAction(Shell shell, PersonDTO originalPerson, PersonDTO transferedPerson, BigDecimal transferPrice, TransferInternalResult transferInternalResult) {
        this.shell = shell;
        this.originalPerson = originalPerson;
        this.transferedPerson = transferedPerson;
        this.transferPrice = transferPrice;
        this.transferInternalResult = transferInternalResult;
    }

    @Override
    public void run() {
        // sign contracts
        if (transferInternalResult.getContractsToSign() != null) {
            // A null contract list means nothing to sign; each contract gets its own signing
            // action.
            for (SignableDocumentDTO contract : transferInternalResult.getContractsToSign()) {
                new SignExistingDocumentAction(shell, contract).runIfValid();
            }
        }

        PersonPostTransferController personPostTransferController = new PersonPostTransferController(shell, transferedPerson, transferInternalResult.getNotAvailableAssignedAddons(),
            transferInternalResult.getPriceChangedAssignedAddons());
        // open page
        personPostTransferController.open();

        ReportFacade reportFacade = FacadeFactory.getFacade(ReportFacade.class);
        try {
            // A null transfer price is sent as zero; the receipt is printed for the transferred
            // person's center using the transfer template.
            TransferReceiptDTO receiptDTO = reportFacade.getTransferReceipt(transferedPerson.getFederatedIntegerKey(), SessionHandler.getInstance().getActiveSession().getEmployeeKeyAsFederatedIntegerKey(), transferPrice != null ? transferPrice : new BigDecimal("0"));

            ReceiptUtil.print(transferedPerson.getPersonKey().getCenterId(), TemplateType.TRANSFER_TEMPLATE, receiptDTO);
        } catch (EJBException rx) {
            // The failure is reported and the facade released, then run goes on to the list
            // update.
            SystemExceptionHandler.getSingleton().handle(rx);
        } finally {
            FacadeFactory.releaseFacade(reportFacade);
        }

        // Update the PC list.
        PCList.getInstance().removePerson(originalPerson);
        // The original record is removed and the transferred one added in its place.
        PCList.getInstance().addPerson(transferedPerson);

    }
    
}
