/*
 * Drives the cash register adjustment wizard. The constructor loads the register's cash balance
 * and card total from the server into the model, three page controllers collect the counted
 * amounts and a reason, and finish sends everything back as one adjustment. On success finish
 * prints a status receipt and opens the drawer. On a conflicting change or an over-limit amount it
 * shows a warning and returns false. printAdjustmentReceipt separately prints a voucher for the
 * gap between the registered and the counted cash.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.server.FacadeFactory;
import com.dorviren.clublead.server.gl.cr.CashRegisterStatusDTO;

import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.main.OpenDrawerAction;
import dk.talnotia.eclub.receipts.VoucherReceiptDTO;
import dk.talnotia.eclub.reports.ReportFacade;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.excep.SystemExceptionHandler;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ReceiptUtil;

import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

/**
 * Basic controller for cash register adjustment wizard.
 */
public class CashRegisterAdjustWizardController extends BaseWizardController<CashRegisterAdjustWizardModel> {

    /**
     * @param parentShell
     *            The parent shell - may not be null
     * @param cashRegister
     *            The cash register to work on - may not be null
     */
    public CashRegisterAdjustWizardController(final Shell parentShell, final CashRegisterDTO cashRegister) {
        super(parentShell, new CashRegisterAdjustWizardModel(ViewMode.EDIT));
        // The register must be in the model before either balance lookup runs, because both facade
        // callbacks read its key from getModel().cashRegister.
        getModel().cashRegister.set(cashRegister);
        getModel().registredCashAmount.set(getCashBalance());
        getModel().registredCreditCardAmount.set(getRegistredCreditCardAmount());
        // Runs only after the register and both loaded balances are in the model, so the
        // controller is initialised with a filled model.
        initController();
        resetModelStatus();
    }

    private BigDecimal getCashBalance() {
        BigDecimal registredAmount = FacadeCaller.callFacade(CashRegisterFacade.class, "Loading registred cash amount",
                new IFacadeCallerProvider<CashRegisterFacade, BigDecimal>() {
                    @Override
                    public BigDecimal callFacade(final CashRegisterFacade facade) throws EJBException {
                        // The returned balance becomes registredCashAmount, which finish later
                        // sends back as the balance the user counted against.
                        return facade.getCashBalance(getModel().cashRegister.get().getKey());
                    }
                });
        return registredAmount;
    }

    private BigDecimal getRegistredCreditCardAmount() {
        return FacadeCaller.callFacade(CashRegisterFacade.class, "Loading registred credit card amount",
                new IFacadeCallerProvider<CashRegisterFacade, BigDecimal>() {
                    @Override
                    public BigDecimal callFacade(final CashRegisterFacade facade) throws EJBException {
                        // The card total is loaded even when card counting is off, and in that
                        // case finish sends zeros instead of this figure.
                        return facade.getCreditCardTotalAmount(getModel().cashRegister.get().getKey());
                    }
                });
    }

    /** {@inheritDoc} */
    @Override
    protected Point getSizeHint() {
        return new Point(700, 450);
    }

    /**
     * {@inheritDoc}
     * 
     * @param wizardPageParentComposite
     *            The parent composite for controls to add - may not be null
     */
    @Override
    protected void createPageControllers(final Composite wizardPageParentComposite) {
        new CashRegisterAdjustCountWizardPageController(this, wizardPageParentComposite);
        new CashRegisteAdjustDifferenceWizardPageController(this, wizardPageParentComposite);
        new CashRegisterAdjustConfirmWizardPageController(this, wizardPageParentComposite);
    }

    /** {@inheritDoc} */
    @Override
    protected boolean finish() {
        FederatedIntegerKey cashRegisterKey = getModel().cashRegister.get().getKey();
        // The balances are taken from the model, the figures the user counted against. If the
        // card total changed on the server meanwhile, adjustCashRegister raises
        // ConflictingChangeException.
        BigDecimal cashRegisterBalance = getModel().registredCashAmount.get();
        BigDecimal noteAmountCounted = getModel().countedNotesAmount.get();
        BigDecimal coinAmountCounted = getModel().countedCoinsAmount.get();
        String differenceReason = getModel().differenceReason.get();

        // When the shop's credit card payment method is not counted at closing, both card figures
        // go to the server as zero rather than the loaded total.
        BigDecimal cashRegisterCreditCardAmount = BigDecimal.ZERO;
        BigDecimal creditCardAmountCounted = BigDecimal.ZERO;

        if (needsCountingCreditCardAmount()) {
            cashRegisterCreditCardAmount = getModel().registredCreditCardAmount.get();
            creditCardAmountCounted = getModel().countedCreditCardAmount.get();
        }

        final UpdateCashRegisterDTO updateCashRegisterDTO = new UpdateCashRegisterDTO(cashRegisterKey, cashRegisterBalance,
                cashRegisterCreditCardAmount, noteAmountCounted, coinAmountCounted, creditCardAmountCounted, differenceReason);

        final CashRegisterStatusDTO cashRegisterStatus = FacadeCaller.callFacade(CashRegisterFacade.class, "Updating cash register",
                new IFacadeCallerProvider<CashRegisterFacade, CashRegisterStatusDTO>() {
                    @Override
                    public CashRegisterStatusDTO callFacade(final CashRegisterFacade facade) throws EJBException, ClientException {
                        // Both handled exceptions show a warning on the main window and fall
                        // through to return null. EJBException and ClientException are left to
                        // FacadeCaller.
                        try {
                            return facade.adjustCashRegister(updateCashRegisterDTO);
                        } catch (ConflictingChangeException e) {
                            MessageDialog.openWarning(Main.getInstance().getMainWindow().getShell(),
                                    ClientBundleHandleFactory.getCustom(getClass()).getText("titleBalanceChanged"),
                                    ClientBundleHandleFactory.getCustom(getClass()).getText("messageBalanceChanged"));
                        } catch (CashAmountExceedsLimitException e) {
                            MessageDialog.openWarning(Main.getInstance().getMainWindow().getShell(),
                                    ClientBundleHandleFactory.getCustom(getClass()).getText("titleCashAmountExceedsLimitException"),
                                    ClientBundleHandleFactory.getCustom(getClass()).getText("messageCashAmountExceedsLimitException"));
                        }
                        return null;
                    }
                });

        // A null status makes finish return false, so no receipt is printed and the drawer is not
        // opened.
        if (cashRegisterStatus != null) {
            // The receipt is printed for the center taken from the register's federated key.
            ReceiptUtil.print(cashRegisterKey.getCenter(), TemplateType.CASH_REGISTER_STATUS, cashRegisterStatus);
            // Open cash drawer
            new OpenDrawerAction(false).runIfValid();
            return true;
        }

        return false;
    }

    /**
     * @return true if the credit card payment method needs counting when closing
     */
    private boolean needsCountingCreditCardAmount() {
        // Read from the cached shop configuration, so finish decides card counting from locally
        // held settings without a server call.
        return DataCache.getShopConfiguration().getCreditCardPaymentMethod().needsCountingWhenClosing();
    }

    public void printAdjustmentReceipt() {
        // Uses the model's registered cash and the total counted cash, not the separate notes and
        // coins fields.
        BigDecimal oldBalance = getModel().registredCashAmount.get();
        BigDecimal newBalance = getModel().countedCashAmount.get();
        BigDecimal difference = null;
        // Both branches yield newBalance minus oldBalance. Registered 500 and counted 420 give 80,
        // negated to -80. Registered 420 and counted 500 give +80.
        if (oldBalance.compareTo(newBalance) > 0) {
            difference = oldBalance.subtract(newBalance);
            difference = difference.negate();
        } else {
            difference = newBalance.subtract(oldBalance);
        }
        ReportFacade reportFacade = FacadeFactory.getFacade(ReportFacade.class);
        try {
            // The voucher is built for the cash register id in the shop configuration, not for the
            // register held in the model, and it carries the label key and the entered reason.
            VoucherReceiptDTO voucherReceiptDTO = reportFacade.getVoucherReceiptDTO(DataCache.getShopConfiguration().getCashRegisterId(),
                    newBalance, difference, "LB_Adjusted_amount", getModel().differenceReason.get());
            ReceiptUtil.print(DataCache.getShopConfiguration().getCashRegisterId().getCenter(), TemplateType.VOUCHER_TEMPLATE, voucherReceiptDTO);
        } catch (EJBException e) {
            // An EJBException is reported through the system handler and nothing is printed. The
            // facade is released whether or not the call fails.
            SystemExceptionHandler.getSingleton().handle(e);
        } finally {
            FacadeFactory.releaseFacade(reportFacade);
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @return true - use scrollbars in build wizard pages
     */
    @Override
    protected boolean useScrollbars() {
        return true;
    }
}
