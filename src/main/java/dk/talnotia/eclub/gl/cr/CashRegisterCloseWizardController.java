/*
 * Drives the cash register close wizard from loading data to the final server call. The
 * constructor sets the register in a fresh edit-mode model first, then loads the registered cash
 * balance, the credit card total and the possible transfer registers through facade calls that
 * each read that register's key. It then initializes the controller and resets the model status.
 * createPageControllers() attaches the count, difference, transfer and confirm page controllers to
 * the shared model. finish() copies the model into a CloseCashRegisterDTO, opens the drawer and
 * makes a blocking close call. On success it marks the register closed, prints the status, runs
 * end-of-day on started card terminals and warns if the fiscal daily receipt failed. On the
 * handled errors it returns false so the wizard stays open.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.FacadeClient;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.hardware.device.DeviceState;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalAdministrationAction;
import com.dorviren.clublead.hardware.device.creditcardterm.CreditCardTerminalDevice;
import com.dorviren.clublead.server.gl.cr.CashRegisterState;
import com.dorviren.clublead.server.gl.cr.CashRegisterStatusDTO;

import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.cr.CashRegisterCreditCardUtil;
import dk.talnotia.eclub.cr.CreditCardTerminalCountCondition;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.gl.payment.ccterm.CreditCardAdministrationAction;
import dk.talnotia.eclub.main.OpenDrawerAction;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.DocumentUtil;
import dk.talnotia.eclub.util.general.ReceiptUtil;

import java.math.BigDecimal;
import java.util.Collection;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class CashRegisterCloseWizardController extends
        BaseWizardController<CashRegisterCloseWizardModel> {
    private static final Logger log = LoggerFactory.getLogger(CashRegisterCloseWizardController.class);

    public CashRegisterCloseWizardController(Shell parentShell, FederatedIntegerKey cashRegisterKey) {
        super(parentShell, new CashRegisterCloseWizardModel(ViewMode.EDIT));
        // Must come first: each of the three loaders below reads the key of this register from the
        // model.
        getModel().cashRegister.set(BaseCRControl.getCashRegister(cashRegisterKey));
        // This balance is captured once at open and later sent back unchanged by finish().
        getModel().registredCashAmount.set(getCashBalance());
        getModel().registredCreditCardAmount.set(getRegisteredCreditCardAmount());
        getModel().transferCashRegisters.set(getTransferCashRegisters());
        initController();
        // Runs only after every preloaded value is in the model.
        resetModelStatus();
    }

    /**
     * Returns whatever the facade reports for this register's key; the text is the progress label
     * for the call.
     */
    private BigDecimal getCashBalance() {
        return FacadeCaller.callFacade(CashRegisterFacade.class, "Loading registered cash amount",
                facade -> { return facade.getCashBalance(getModel().cashRegister.get().getKey()); }
        );
    }

    private BigDecimal getRegisteredCreditCardAmount() {
        return FacadeCaller.callFacade(CashRegisterFacade.class, "Loading registered credit card amount",
                facade -> { return facade.getCreditCardTotalAmount(getModel().cashRegister.get().getKey()); }
        );
    }

    private Collection<CashRegisterDTO> getTransferCashRegisters() {
        // Candidates are limited to the cash POS registers of this register's own center.
        return FacadeCaller.callFacade(CashRegisterFacade.class, "Getting cash registers",
                facade -> { return facade.getCashPOSCashRegisters(getModel().cashRegister.get().getKey().getCenter()); }
        );
    }

    protected Point getSizeHint() {
        // A taller window, 650 instead of 500 pixels high, makes room when credit card amounts
        // must be counted per card type.
        if (CashRegisterCreditCardUtil.mustCountAmountsByCreditCardType(getModel().cashRegister.get())) {
            return new Point(700, 650);
        } else {
            return new Point(700, 500);
        }
    }

    protected void createPageControllers(Composite wizardPageParentComposite) {
        // Created in the order count, difference, transfer, confirm; each receives this controller
        // and the shared parent composite.
        new CashRegisterCloseCountWizardPageController(this, wizardPageParentComposite);
        new CashRegisterCloseDifferenceWizardPageController(this, wizardPageParentComposite);
        new CashRegisterCloseTransferWizardPageController(this, wizardPageParentComposite);
        new CashRegisterCloseConfirmWizardPageController(this, wizardPageParentComposite);
    }

    protected boolean useScrollbars() {
        // Scrollbars are always enabled, so content taller than the size hint stays reachable.
        return true;
    }

    protected boolean finish() {
        CloseCashRegisterDTO closeCashRegisterDTO = new CloseCashRegisterDTO(getModel().cashRegister.get().getKey());
        // The balance is taken from the model, which was loaded when
        // the wizard opened.
        closeCashRegisterDTO.setCashRegisterBalance(getModel().registredCashAmount.get());
        // Notes and coins counted on the count page are sent separately rather than as one total.
        closeCashRegisterDTO.setNoteAmountCounted(getModel().countedNotesAmount.get());
        closeCashRegisterDTO.setCoinAmountCounted(getModel().countedCoinsAmount.get());
		closeCashRegisterDTO.setNote(getModel().differenceReason.get());
		// Credit card figures are only filled in when CreditCardTerminalCountCondition validates
		// OK; otherwise the DTO's credit card fields are never set here.
		if (needsCountingCreditCardAmount()) {
			closeCashRegisterDTO.setCashRegisterCreditCardAmount(getModel().registredCreditCardAmount.get());
			BigDecimal creditCardCounted = getModel().countedCreditCardAmount.get();
			closeCashRegisterDTO.setCreditCardAmountCounted(creditCardCounted);
			closeCashRegisterDTO.setCreditCardAmountByCardTypes(getModel().countedCreditCardAmountsByCardType.get());
		}
        closeCashRegisterDTO.setNoteAmountToTransfer(getModel().transferAmountNotes.get());
        // Sent even when the transfer page hides the coins field, in which case it carries
        // whatever the model's coins field holds, possibly null.
        closeCashRegisterDTO.setCoinAmountToTransfer(getModel().transferAmountCoins.get());
        // With no target register chosen, a null key is sent.
        closeCashRegisterDTO.setTransferCashRegisterKey(getModel().selectedTransferCashRegister.get() == null ? null
                : getModel().selectedTransferCashRegister.get().getKey());
        closeCashRegisterDTO.setBankSlipIdentifier(getModel().bankSlipIdentifier.get());
        // The control device id is only attached when a default cash register control exists.
        if (HardwareUtil.getDefaultCashRegisterControl() != null) {
            closeCashRegisterDTO.setControlDeviceId(HardwareUtil.getDefaultCashRegisterControl().getControlDeviceId());
        }

        // Open the cash drawer
        new OpenDrawerAction(false).runIfValid();

        // The drawer is opened before the server call, so it opens whether or not the close then
        // succeeds.
        try {
            CashRegisterStatusDTO cashRegisterStatus =
                FacadeClient.blocking(
                        CashRegisterFacade.class, "Closing cash register. \n"
                        + "This may take some time, please be patient")
                        .closeCashRegister(closeCashRegisterDTO);
			// A null status ends here with false: no state change, printing or terminal end-of-day
			// takes place.
			if (cashRegisterStatus == null) {
				log.info("No cash register status. Cannot finish wizard.");
				return false;
			}

            // Steps run in a fixed order: local state set to CLOSED, status printed, card
            // terminals closed, then any fiscal warning is shown last.
            DataCache.setCashRegisterState(CashRegisterState.CLOSED);
			printCashRegisterStatus(closeCashRegisterDTO, cashRegisterStatus);
			closeCreditCardTerminals();
			if (cashRegisterStatus.isFiscalDailyReceiptFailed()) {
				showFiscalDailyReceiptFailedWarning(cashRegisterStatus);
			}
			return true;
        } catch (ConflictingChangeException e) {
            MessageDialog.openWarning(
                    Main.getInstance().getMainWindow().getShell(),
                    ClientBundleHandleFactory.getCustom(getClass()).getText(
                            "titleBalanceChanged"),
                    ClientBundleHandleFactory.getCustom(getClass()).getText(
                            "messageBalanceChanged"));
        } catch (CashAmountExceedsLimitException e) {
            // The server refused because the cash amount exceeds a limit; a warning is shown and
            // the user can adjust the amounts.
            MessageDialog.openWarning(
                    Main.getInstance().getMainWindow().getShell(),
                    ClientBundleHandleFactory.getCustom(getClass()).getText(
                            "titleCashAmountExceedsLimitException"),
                    ClientBundleHandleFactory.getCustom(getClass()).getText(
                            "messageCashAmountExceedsLimitException"));
        } catch (ClientException e) {
            SystemExceptionHandler.getSingleton().handle(e);
        }

        // Every failure path reaches this return, keeping the wizard open for another try or
        // cancel.
        return false;
    }

	private void showFiscalDailyReceiptFailedWarning(CashRegisterStatusDTO cashRegisterStatus) {
		// Title and message both come from FiscalClosingWarning, built from the returned status.
		FiscalClosingWarning warning = FiscalClosingWarning.of(cashRegisterStatus);
		MessageDialog.openWarning(
				Main.getInstance().getMainWindow().getShell(),
				warning.getTitle(),
				warning.getMessage());
	}

	private void printCashRegisterStatus(final CloseCashRegisterDTO closeCashRegisterDTO,
										 CashRegisterStatusDTO cashRegisterStatus) {
		// The shop configuration picks receipt printing or document printing; both use the
		// register's center and the CASH_REGISTER_STATUS template with the returned status.
		boolean useReceiptPrinter = DataCache.getShopConfiguration().isUseReceiptPrinterForCashRegisterSummary();
		if (useReceiptPrinter) {
			ReceiptUtil.print(closeCashRegisterDTO.getCashRegisterKey().cmpCenter, TemplateType.CASH_REGISTER_STATUS, cashRegisterStatus);
		} else {

			DocumentUtil.print(closeCashRegisterDTO.getCashRegisterKey().cmpCenter, TemplateType.CASH_REGISTER_STATUS, cashRegisterStatus);
		}
	}

	private void closeCreditCardTerminals() {
		// Only terminals in the STARTED state are visited; they are handled one after another.
		for (CreditCardTerminalDevice terminal : HardwareUtil.getCreditCardTerminals(DeviceState.STARTED)) {
			CreditCardTerminalAdministrationAction endOfDayAction = terminal.getEndOfDayAction();
			// Terminals that offer no end-of-day action are skipped.
			if(endOfDayAction != null) {
				new CreditCardAdministrationAction(endOfDayAction, terminal).run();
			}
		}
	}

	private boolean needsCountingCreditCardAmount() {
		// True exactly when the condition built for this register validates as OK; finish() uses
		// it to decide whether credit card amounts are sent.
		return new CreditCardTerminalCountCondition(getModel().cashRegister.get()).validate().isOK();
	}

}
