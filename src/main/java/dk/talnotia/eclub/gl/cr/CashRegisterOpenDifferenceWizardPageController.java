package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.cr.CashCondition;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

/**
 * Wizard page that shows registered against counted amounts and collects a reason for any
 * difference.
 */
public class CashRegisterOpenDifferenceWizardPageController
    extends BaseWizardPageController<CashRegisterOpenWizardModel,CashRegisterOpenWizardController> {

    // ///////////////////////////////////////////////////// FIELDS

    private CashRegisterOpenDifferenceWizardPageView view;
    /**
     * Set by the view's create(). It is null until the view has built its content.
     */
    private CashRegisterDifferenceComponentController differenceController;
    

    // ///////////////////////////////////////////////////// CONSTRUCTORS
    
    /**
     * The constructor links the controller to the model and view and initializes the controller. <p/>
     * @param wizardController   the controller for the wizard
     * @param wizardPageParentComposite the parent composite for the wizard page
     */
    protected CashRegisterOpenDifferenceWizardPageController(CashRegisterOpenWizardController wizardController,
            Composite wizardPageParentComposite) {
        super(wizardController);
        
        view = new CashRegisterOpenDifferenceWizardPageView(wizardPageParentComposite, this);
        initController();
    }


    // ///////////////////////////////////////////////////// ACCESS METHODS

    /**
     * Returns the view for this controller.
     * @return the view for this controller
     */
    public CashRegisterOpenDifferenceWizardPageView getView() {
        return view;
    }

	protected Collection<ICondition> getAppearConditions() {
		// Two appear conditions are returned: a CashCondition for the register, and a check that
		// the counted cash differs from the registered cash. The anonymous condition observes the
		// two fields it reads.
		return  Arrays.asList((ICondition)new CashCondition(differenceController.getModel().cashRegister.get()),
				new BaseFieldObserverCondition("", new AbstractField[] {getModel().countedCashAmount, getModel().registredCashAmount}){

					@Override
					protected boolean isValid() {
						// A missing count is treated as a difference. compareTo ignores scale, so
						// 10.0 and 10.00 count as equal and give no difference.
						return CashRegisterOpenDifferenceWizardPageController.this.getModel().countedCashAmount.get() ==  null || 
							CashRegisterOpenDifferenceWizardPageController.this.getModel().countedCashAmount.get().compareTo(CashRegisterOpenDifferenceWizardPageController.this.getModel().registredCashAmount.get()) != 0;
					}
		});
	}

    public void setDifferenceController(CashRegisterDifferenceComponentController differenceController) {
		this.differenceController = differenceController;
	}

    public CashRegisterDifferenceComponentController getDifferenceController() {
		return differenceController;
	}

    // ///////////////////////////////////////////////////// NAVIGATION EVENT HANDLER METHODS

    /**
     * This method calculates the difference between the registered and the counted amounts,
     * and updates the registered and difference fields in the differenceController model.
     */
    @Override
    protected boolean enteringPageFromPrevious()  {

        // Set registered cash
        BigDecimal registredCashAmount = getModel().registredCashAmount.get();
        differenceController.getModel().registredCashAmount.set(registredCashAmount);

        // Set counted cash
        BigDecimal countedCashAmount = getModel().countedCashAmount.get();
        // Both cash amounts must be non-null here, because the subtraction below dereferences
        // them. Difference is counted minus registered, so counted 480 against registered 500
        // gives -20.
        differenceController.getModel().countedCashAmount.set(countedCashAmount);

        // Calculate difference cash
        differenceController.getModel().differenceCashAmount.set(countedCashAmount.subtract(registredCashAmount));

        // Set registered credit card
        BigDecimal registredCreditCardAmount = getModel().registredCreditCardAmount.get();
        differenceController.getModel().registredCreditCardAmount.set(registredCreditCardAmount);

        // Set counted credit card
        BigDecimal countedCreditCardAmount = getModel().countedCreditCardAmount.get();
        // A null counted card amount gives a card difference of zero, not minus the registered
        // amount. For example, registered 300 with counted 280 gives -20, but registered 300 with
        // a null count gives 0.
        differenceController.getModel().countedCreditCardAmount.set(countedCreditCardAmount);

        // Calculate difference credit card
        differenceController.getModel().differenceCreditCardAmount.set(countedCreditCardAmount != null ?  countedCreditCardAmount.subtract(registredCreditCardAmount) : BigDecimal.ZERO);

        // Calculate total registered amount
        differenceController.getModel().registredTotalAmount.set(registredCashAmount.add(registredCreditCardAmount));

        // Calculate total counted amount
        differenceController.getModel().countedTotalAmount.set(countedCashAmount.add(countedCreditCardAmount != null ? countedCreditCardAmount : BigDecimal.ZERO));

        // Calculate difference total amount
        differenceController.getModel().differenceTotalAmount.set(differenceController.getModel().differenceCashAmount.get().add(differenceController.getModel().differenceCreditCardAmount.get()));
        // The total difference is the sum of the two differences, not countedTotal minus
        // registredTotal. With cash 500/480 and card 300/null, the totals are 800 and 480, yet the
        // total difference is -20.
        return true;
    }


    /**
     * This method updates the reason on the model with the one on the differenceController model.
     */
    @Override
    protected boolean leavingPageForNext() {

        // Update model with changed status.
        getModel().differenceReason.set(differenceController.getModel().differenceReason.get());
        // The reason is copied on both exits, so the wizard model holds the latest text whichever
        // way the user leaves. finish() reads it from the wizard model.
        return true;
    }


    /**
     * This method updates the reason on the model with the one on
     * the differenceController model.
     */
    @Override
    protected boolean leavingPageForPrevious() {

        // Update model with changed status.
        getModel().differenceReason.set(differenceController.getModel().differenceReason.get());
        return true;
    }
}
