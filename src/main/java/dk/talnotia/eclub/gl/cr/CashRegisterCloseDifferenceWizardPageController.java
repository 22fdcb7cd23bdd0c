/*
 * Controller for the difference page of the closing wizard, where a reason is recorded when
 * counted and registered amounts differ. The appear conditions put, in an OrCondition, a cash pair
 * and a card pair, each merging a count-needed condition with its difference condition. On entry
 * it copies registered, counted and difference amounts from the wizard model into the difference
 * component's model. On leaving in either direction it copies the entered reason back. The
 * difference component is created by the view and set through setDifferenceController.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.MergeCondition;
import com.dorviren.clublead.client.base.cond.OrCondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;
import com.dorviren.clublead.client.base.field.AbstractField;

import dk.talnotia.eclub.cr.CashCondition;
import dk.talnotia.eclub.cr.CreditCardTerminalCountCondition;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

/**
 * The controller class for the {@link CashRegisterCloseDifferenceWizardPageView}.
 */
public class CashRegisterCloseDifferenceWizardPageController extends BaseWizardPageController<CashRegisterCloseWizardModel, CashRegisterCloseWizardController> {
    /**
     * Field initializers run right after the super constructor, so getModel must already return
     * the wizard model with its cash register set at that point.
     */
    private final ICondition condCreditCardCountNeeded = new CreditCardTerminalCountCondition(getModel().cashRegister.get());
    private final ICondition condCashCountNeeded = new CashCondition(getModel().cashRegister.get());

    /**
     * Valid when no cash has been counted or when counted cash differs from registered cash. The
     * condition is given both fields to observe. compareTo is used, so 10.0 and 10.00 count as
     * equal and make it invalid.
     */
    private final ICondition condCashDifference = new BaseFieldObserverCondition("", new AbstractField[]{getModel().countedCashAmount, getModel().registredCashAmount}) {
        @Override
        protected boolean isValid() {
            return CashRegisterCloseDifferenceWizardPageController.this.getModel().countedCashAmount.get() == null ||
                    CashRegisterCloseDifferenceWizardPageController.this.getModel().countedCashAmount.get().compareTo(CashRegisterCloseDifferenceWizardPageController.this.getModel().registredCashAmount.get()) != 0;
        }
    };

    /**
     * Same rule as the cash difference, applied to the counted and registered credit card amounts.
     */
    private final ICondition condCreditCardDifference = new BaseFieldObserverCondition("", new AbstractField[]{getModel().countedCreditCardAmount, getModel().registredCreditCardAmount}) {
        @Override
        protected boolean isValid() {
            return CashRegisterCloseDifferenceWizardPageController.this.getModel().countedCreditCardAmount.get() == null ||
                    CashRegisterCloseDifferenceWizardPageController.this.getModel().countedCreditCardAmount.get().compareTo(CashRegisterCloseDifferenceWizardPageController.this.getModel().registredCreditCardAmount.get()) != 0;
        }
    };

    private CashRegisterCloseDifferenceWizardPageView view;
    /**
     * Null until the view's create calls setDifferenceController; the entering and both leaving
     * methods dereference it.
     */
    private CashRegisterDifferenceComponentController differenceController;

    protected CashRegisterCloseDifferenceWizardPageController(CashRegisterCloseWizardController wizardController, Composite wizardPageParentComposite) {
        super(wizardController);
        view = new CashRegisterCloseDifferenceWizardPageView(wizardPageParentComposite, this);
        initController();
    }

    @Override
    public CashRegisterCloseDifferenceWizardPageView getView() {
        return view;
    }

    @Override
    protected Collection<ICondition> getAppearConditions() {
        return Arrays.asList((ICondition) (new OrCondition(new MergeCondition(condCashCountNeeded, condCashDifference),
                new MergeCondition(condCreditCardCountNeeded, condCreditCardDifference))));
    }

    public void setDifferenceController(CashRegisterDifferenceComponentController differenceController) {
        this.differenceController = differenceController;
    }

    public CashRegisterDifferenceComponentController getDifferenceController() {
        return differenceController;
    }

    /**
     * Entering the page, copy data needed to compute the difference from the wizard model to the component model so the
     * difference component can display it.
     */
    @Override
    protected boolean enteringPageFromPrevious() {
        // Cash values default to zero so the total sums below work even when cash counting is not
        // needed; in that case the component's cash fields are left untouched.
        BigDecimal registredCashAmount = BigDecimal.ZERO;
        BigDecimal countedCashAmount = BigDecimal.ZERO;
        BigDecimal differenceCashAmount = BigDecimal.ZERO;

        if (countCashNeeded()) {
            registredCashAmount = getModel().registredCashAmount.get();
            countedCashAmount = getModel().countedCashAmount.get();
            // A null counted amount keeps the difference at zero while counted stays null.
            // Example: counted 950.00 minus registered 1000.00 gives -50.00.
            if (countedCashAmount != null) differenceCashAmount = countedCashAmount.subtract(registredCashAmount);
            differenceController.getModel().registredCashAmount.set(registredCashAmount);
            differenceController.getModel().countedCashAmount.set(countedCashAmount);
            differenceController.getModel().differenceCashAmount.set(differenceCashAmount);
        }

        // Card values also default to zero, and the component's card fields are set only when a
        // card count is needed.
        BigDecimal registredCreditCardAmount = BigDecimal.ZERO;
        BigDecimal countedCreditCardAmount = BigDecimal.ZERO;
        BigDecimal differenceCreditCardAmount = BigDecimal.ZERO;

        if (countCreditCardNeeded()) {
            registredCreditCardAmount = getModel().registredCreditCardAmount.get();
            countedCreditCardAmount = getModel().countedCreditCardAmount.get();
            if (countedCreditCardAmount != null)
                differenceCreditCardAmount = countedCreditCardAmount.subtract(registredCreditCardAmount);
            differenceController.getModel().registredCreditCardAmount.set(registredCreditCardAmount);
            differenceController.getModel().countedCreditCardAmount.set(countedCreditCardAmount);
            differenceController.getModel().differenceCreditCardAmount.set(differenceCreditCardAmount);
        }

        // Totals are set only when a card count is needed; with cash alone, the component's total
        // fields are not written here.
        if (countCreditCardNeeded()) {
            differenceController.getModel().registredTotalAmount.set(registredCashAmount.add(registredCreditCardAmount));
            // Counted total is null if either counted amount is null. When cash counting is not
            // needed, counted cash stays zero, so the total equals the card amount.
            differenceController.getModel().countedTotalAmount.set(countedCashAmount == null || countedCreditCardAmount == null
                    ? null : countedCashAmount.add(countedCreditCardAmount));
            // Differences are summed directly, e.g. cash -50.00 and card +20.00 give -30.00; a
            // null counted amount contributed a zero difference.
            differenceController.getModel().differenceTotalAmount.set(differenceCashAmount.add(differenceCreditCardAmount));
        }

        return true;
    }

    /**
     * @return true if count of credit card is needed
     */
    private boolean countCreditCardNeeded() {
        // Evaluates the condition now via validate, and isOK means a card terminal count applies
        // to this register.
        return condCreditCardCountNeeded.validate().isOK();
    }

    /**
     * @return true if count of cash is needed
     */
    private boolean countCashNeeded() {
        // Evaluates the cash condition now, and isOK means cash counting applies to this register.
        return condCashCountNeeded.validate().isOK();
    }

    /**
     * Leaving the page to next, copy data related to the component model to the wizard model so it can be
     * used by other components
     */
    @Override
    protected boolean leavingPageForNext() {
        // Both leave directions store the reason, so the wizard model holds the latest entry
        // whichever way the user leaves.
        getModel().differenceReason.set(differenceController.getModel().differenceReason.get());
        return true;
    }

    /**
     * Leaving the page to previous, copy data related to the component model to the wizard model so it can be
     * used by other components
     */
    @Override
    protected boolean leavingPageForPrevious() {
        getModel().differenceReason.set(differenceController.getModel().differenceReason.get());
        return true;
    }

}
