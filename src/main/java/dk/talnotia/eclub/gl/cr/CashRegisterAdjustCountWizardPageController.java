/*
 * Controller for the counting step. The page's only appear condition is the count component's
 * needed condition. Entering from the previous page runs an OpenDrawerAction. Leaving for Next
 * copies the notes, coins, cash and card totals from the count component into the wizard model,
 * where the difference page reads the counted cash and card amounts. The view's create builds the
 * count component, which must be set before getAppearConditions runs.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.main.OpenDrawerAction;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Composite;

public class CashRegisterAdjustCountWizardPageController extends BaseWizardPageController<CashRegisterAdjustWizardModel, CashRegisterAdjustWizardController> {

    private CashRegisterAdjustCountWizardPageView view;
    private CashRegisterCountComponentController countController;

    protected CashRegisterAdjustCountWizardPageController (CashRegisterAdjustWizardController wizardController, Composite wizardPageParentComposite) {
        super(wizardController);
        view = new CashRegisterAdjustCountWizardPageView(wizardPageParentComposite, this);
        initController ();
    }

    @Override
    public CashRegisterAdjustCountWizardPageView getView() {
        return view;
    }

    @Override
    protected Collection<ICondition> getAppearConditions () {
        return Collections.<ICondition> singletonList (countController.getNeededCondition ());
    }

    /**
     * @param countController the countController to set
     */
    public void setCountController (CashRegisterCountComponentController countController) {
        this.countController = countController;
    }

    /**
     * @return the countController
     */
    public CashRegisterCountComponentController getCountController () {
        return countController;
    }

    @Override
    protected boolean leavingPageForNext () {
        // Only Next copies the counts; going back leaves whatever an earlier forward pass stored
        // in the wizard model.
        getModel().countedNotesAmount.set(countController.getCountedNotesAmount());
        getModel().countedCoinsAmount.set(countController.getCountedCoinsAmount());
        getModel().countedCashAmount.set(countController.getCountedCashAmount());
        getModel().countedCreditCardAmount.set(countController.getCountedCreditCardAmount());
        return true;
    }

    @Override
    protected boolean enteringPageFromPrevious () {
        // The action is built with true and run through runIfValid; the page is entered either
        // way, since true is always returned.
        new OpenDrawerAction(true).runIfValid ();
        return true;
    }

}
