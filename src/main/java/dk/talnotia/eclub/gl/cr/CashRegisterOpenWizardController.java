/*
 * Runs the wizard that opens a cash register. The constructor loads the register by key and
 * fetches its registered cash balance and credit card total from CashRegisterFacade into the
 * model. The count, difference and confirm page controllers then share that model. finish()
 * fetches the cash balance again and packs it with the counted amounts and the difference reason
 * into an UpdateCashRegisterDTO for openCashRegister. Only on a non-null result does it mark the
 * register state OPEN, print a status receipt and open the drawer.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardController;
import com.dorviren.clublead.client.base.FacadeCaller;
import com.dorviren.clublead.client.base.IFacadeCallerProvider;
import com.dorviren.clublead.client.base.ViewMode;
import com.dorviren.clublead.client.main.Main;
import com.dorviren.clublead.hardware.HardwareUtil;
import com.dorviren.clublead.server.gl.cr.CashRegisterState;
import com.dorviren.clublead.server.gl.cr.CashRegisterStatusDTO;

import dk.talnotia.eclub.base.ConflictingChangeException;
import dk.talnotia.eclub.federation.FederatedIntegerKey;
import dk.talnotia.eclub.main.OpenDrawerAction;
import dk.talnotia.eclub.templates.TemplateType;
import dk.talnotia.eclub.util.ClientException;
import dk.talnotia.eclub.util.appframework.server.DataCache;
import dk.talnotia.eclub.util.general.ClientBundleHandleFactory;
import dk.talnotia.eclub.util.general.ReceiptUtil;

import java.math.BigDecimal;

import javax.ejb.EJBException;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;

public class CashRegisterOpenWizardController
    extends BaseWizardController<CashRegisterOpenWizardModel> {

    // ///////////////////////////////////////////////////// CONSTRUCTORS

	/**
     * Creates a controller linked to a model and wizard shell.
     * @param parentShell          the parent shell
     * @param cashRegisterKey the key of the cash register
	 */
    public CashRegisterOpenWizardController(Shell parentShell, FederatedIntegerKey cashRegisterKey) {

        super(parentShell, new CashRegisterOpenWizardModel(ViewMode.EDIT));
        
        // Must come first, because getCashBalance and getRegisteredCreditCardAmount both read the
        // register key from this field.
        getModel().cashRegister.set(BaseCRControl.getCashRegister(cashRegisterKey));
    	// Both registered amounts are loaded before initController, so they are already in the
    	// model when the pages are set up.
    	getModel().registredCashAmount.set(getCashBalance());
    	getModel().registredCreditCardAmount.set(getRegisteredCreditCardAmount());
    	
        initController();
        resetModelStatus();
    }

    // ///////////////////////////////////////////////////// CONTROLLER HELPER METHODS

	private BigDecimal getCashBalance() {
        // The string is the description FacadeCaller receives for this call; the facade looks up
        // the balance by the key of the register held in the model.
        BigDecimal registredAmount = FacadeCaller.callFacade(
                CashRegisterFacade.class, 
                "Loading registred cash amount",
                new IFacadeCallerProvider<CashRegisterFacade,BigDecimal>() {

                    public BigDecimal callFacade(CashRegisterFacade facade) throws EJBException {
                    	return facade.getCashBalance(getModel().cashRegister.get().getKey());
                    }
                });
        return registredAmount;
	}

	private BigDecimal getRegisteredCreditCardAmount() {
        return FacadeCaller.callFacade(
                CashRegisterFacade.class, 
                "Loading registred credit card amount",
                new IFacadeCallerProvider<CashRegisterFacade,BigDecimal>() {

                    public BigDecimal callFacade(CashRegisterFacade facade) throws EJBException {
                    	return facade.getCreditCardTotalAmount(getModel().cashRegister.get().getKey());
                    }
                });
	}
	
    // ///////////////////////////////////////////////////// OVERRIDING FRAMEWORK METHODS

    /**
     * Returns the size hint for the wizard.
     * @return the size hint for the wizard
     */
    protected Point getSizeHint() {

        // Fixed preferred size of 700 by 450 for the wizard.
        return new Point(700, 450);
    }


    /**
     * Creates the different wizard page controllers.
     * @param wizardPageParentComposite the parent control for the wizard page
     */
    protected void createPageControllers(Composite wizardPageParentComposite) {

        // Create the wizard page controllers.
        new CashRegisterOpenCountWizardPageController(this, wizardPageParentComposite);
        // The difference page's enteringPageFromPrevious reads countedCashAmount and
        // countedCreditCardAmount, which the count page's leavingPageForNext writes.
        new CashRegisterOpenDifferenceWizardPageController(this, wizardPageParentComposite);
        new CashRegisterOpenConfirmWizardPageController(this, wizardPageParentComposite);
    }


    /**
     * Persists the model and returns true or false indicating success or failure.
     * @return true if the model was successfully persisted
     */
    protected boolean finish() {
    	
    	// Get amount registered in the register
    	BigDecimal cashRegisterBalance = getCashBalance();
    	
    	// Get previously counted notes amount
    	BigDecimal noteAmountCounted = getModel().countedNotesAmount.get();
    	
    	// Get previously counted coins amount
    	BigDecimal coinAmountCounted = getModel().countedCoinsAmount.get();
    	
    	// Get difference reason
    	String differenceReason = getModel().differenceReason.get();
    	
    	// Both credit card amounts stay zero unless the shop's credit card payment method needs
    	// counting. In that case the registered total is fetched fresh and the counted value comes
    	// from the model.
    	BigDecimal cashRegisterCreditCardAmount = BigDecimal.ZERO;
    	BigDecimal creditCardAmountCounted = BigDecimal.ZERO;
    	if (needsCountingCreditCardAmount()) {
    		cashRegisterCreditCardAmount = getRegisteredCreditCardAmount();
    		creditCardAmountCounted = getModel().countedCreditCardAmount.get();
    	}
    	// The device id is null when no default cash register control is found.
    	String cashRegisterControlDeviceId = HardwareUtil.getDefaultCashRegisterControl() != null ? HardwareUtil.getDefaultCashRegisterControl().getControlDeviceId() : null;
    	    	
    	// Prepare DTO for opening the cash register
    	final UpdateCashRegisterDTO updateCashRegisterDTO = new UpdateCashRegisterDTO(getModel().cashRegister.get().getKey(), 
    			cashRegisterBalance, cashRegisterCreditCardAmount, 
    			noteAmountCounted, coinAmountCounted, creditCardAmountCounted, 
    			differenceReason, cashRegisterControlDeviceId);
    	
        // Opens the cash register.
        CashRegisterStatusDTO cashRegisterStatus = FacadeCaller.callFacade(
        		CashRegisterFacade.class, 
                "Opening cash register",
                new IFacadeCallerProvider<CashRegisterFacade,CashRegisterStatusDTO>() {

                    public CashRegisterStatusDTO callFacade(CashRegisterFacade facade) throws EJBException, ClientException {
                        try {
                        	// On ConflictingChangeException or CashAmountExceedsLimitException a
                        	// warning with bundle texts is shown and execution falls through to
                        	// return null.
                        	return facade.openCashRegister(updateCashRegisterDTO);
                        } catch (ConflictingChangeException e) {
                        	MessageDialog.openWarning(Main.getInstance().getMainWindow().getShell(), 
                        			ClientBundleHandleFactory.getCustom(getClass()).getText("titleBalanceChanged"),  //$NON-NLS-1$
                        			ClientBundleHandleFactory.getCustom(getClass()).getText("messageBalanceChanged"));  //$NON-NLS-1$
                        } catch(CashAmountExceedsLimitException e) {
                        	MessageDialog.openWarning(Main.getInstance().getMainWindow().getShell(), 
                        			ClientBundleHandleFactory.getCustom(getClass()).getText("titleCashAmountExceedsLimitException"),  //$NON-NLS-1$
                        			ClientBundleHandleFactory.getCustom(getClass()).getText("messageCashAmountExceedsLimitException"));  //$NON-NLS-1$
                        }
                        return null;
                    }
                });
        // A null status, from either caught exception or a null facade result, makes finish return
        // false without changing state.
        if (cashRegisterStatus == null) {
        	return false;
        }
        // The cached register state becomes OPEN only after the server call returned a status.
        DataCache.setCashRegisterState(CashRegisterState.OPEN);
        // The receipt uses the CASH_REGISTER_STATUS template with the returned status, printed for
        // the center of the register's key.
        ReceiptUtil.print(getModel().cashRegister.get().getKey().getCenter(), TemplateType.CASH_REGISTER_STATUS, cashRegisterStatus);
        // Open the drawer
        new OpenDrawerAction(false).runIfValid();
        return true;
    }

    private boolean needsCountingCreditCardAmount() {
        // The decision comes entirely from the shop configuration's credit card payment method and
        // its needsCountingWhenClosing flag.
        return DataCache.getShopConfiguration().getCreditCardPaymentMethod().needsCountingWhenClosing();
	}
    
    /**
     * Returns whether the wizard should use scrollbars.
     * @return true if the wizard should use scrollbars
     */
    protected boolean useScrollbars() {
        return true;
    }

}
