/*
 * Controller for the difference step of the cash register adjust wizard. On entering from the
 * previous page, it copies registered and counted cash and card amounts from the wizard model into
 * the difference component's model. It then computes the cash, card and total differences. On
 * leaving in either direction, it copies the component's difference reason back into the wizard
 * model. The view's create builds the component and passes it in through setDifferenceController.
 * It must be set before getAppearConditions or enteringPageFromPrevious run, since both use it
 * without a null check.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;
import com.dorviren.clublead.client.base.cond.field.BaseFieldObserverCondition;

import dk.talnotia.eclub.cr.CashCondition;

import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class CashRegisteAdjustDifferenceWizardPageController extends BaseWizardPageController<CashRegisterAdjustWizardModel, CashRegisterAdjustWizardController> {

    private CashRegisterAdjustDifferenceWizardPageView view;
    private CashRegisterDifferenceComponentController differenceController;

    protected CashRegisteAdjustDifferenceWizardPageController (CashRegisterAdjustWizardController wizardController, Composite wizardPageParentComposite) {
        super(wizardController);
        view = new CashRegisterAdjustDifferenceWizardPageView(wizardPageParentComposite, this);
        initController ();
    }

    @Override
    public CashRegisterAdjustDifferenceWizardPageView getView() {
        return view;
    }

    @Override
    protected Collection<ICondition> getAppearConditions () {
            // The page's appear conditions are a CashCondition on the component's cash register
            // and a field condition that watches the counted and registered cash fields.
            return Arrays.<ICondition> asList (new CashCondition(differenceController.getModel().cashRegister.get()),
            new BaseFieldObserverCondition("",getModel().countedCashAmount,getModel().registredCashAmount) {
                protected boolean isValid() {
                    // True when nothing was counted or the counted cash differs from the
                    // registered amount. compareTo ignores scale, so counted 100.0 against
                    // registered 100.00 counts as equal and gives false.
                    return getModel().countedCashAmount.get() == null || getModel().countedCashAmount.get().compareTo(getModel().registredCashAmount.get()) != 0;
                }
            });
    }

    /**
     * @param differenceController the differenceController to set
     */
    public void setDifferenceController (CashRegisterDifferenceComponentController differenceController) {
        this.differenceController = differenceController;
    }

    /**
     * @return the differenceController
     */
    public CashRegisterDifferenceComponentController getDifferenceController () {
        return differenceController;
    }

    @Override
    protected boolean enteringPageFromPrevious () {
        // Registered cash and registered card amounts are used without null checks,
        // so they must be set before this page is entered.
        BigDecimal registredCashAmount = getModel().registredCashAmount.get ();
        differenceController.getModel().registredCashAmount.set(registredCashAmount);


        BigDecimal countedCashAmount = getModel().countedCashAmount.get();
        differenceController.getModel().countedCashAmount.set(countedCashAmount);

        // Difference is counted minus registered: counted 480 against registered 500 gives -20. A
        // missing count gives zero, not minus the registered amount.
        differenceController.getModel().differenceCashAmount.set(countedCashAmount != null ? countedCashAmount.subtract (registredCashAmount) : BigDecimal.ZERO);

        BigDecimal registredCreditCardAmount = getModel().registredCreditCardAmount.get();
        differenceController.getModel().registredCreditCardAmount.set(registredCreditCardAmount);

        BigDecimal countedCreditCardAmount = getModel().countedCreditCardAmount.get();
        differenceController.getModel().countedCreditCardAmount.set(countedCreditCardAmount);

        differenceController.getModel().differenceCreditCardAmount.set(countedCreditCardAmount != null ? countedCreditCardAmount.subtract (registredCreditCardAmount) : BigDecimal.ZERO);

        differenceController.getModel().registredTotalAmount.set(registredCashAmount.add(registredCreditCardAmount));


        // A missing count adds as zero, so counted cash 480 with no card count gives a counted
        // total of 480.
        differenceController.getModel().countedTotalAmount.set((countedCashAmount != null ? countedCashAmount : BigDecimal.ZERO).add(countedCreditCardAmount != null ? countedCreditCardAmount : BigDecimal.ZERO));

        // Summed from the two differences set above, so it must come after them: cash -20 and card
        // +5 give -15. With counted cash null and registered 500, this gives 0, while countedTotal
        // minus registeredTotal would give -500.
        differenceController.getModel().differenceTotalAmount.set(differenceController.getModel().differenceCashAmount.get().add(differenceController.getModel().differenceCreditCardAmount.get()));

        return true;
    }

    @Override
    protected boolean leavingPageForNext () {
        // The reason is copied on both Next and Previous, so text typed here stays in the wizard
        // model whichever way the user leaves.
        getModel().differenceReason.set(differenceController.getModel().differenceReason.get());
        return true;
    }

    @Override
    protected boolean leavingPageForPrevious () {
        getModel().differenceReason.set(differenceController.getModel().differenceReason.get());
        return true;
    }


}
