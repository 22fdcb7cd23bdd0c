/*
 * Controller for the closing wizard's counting page. Its view creates a count component and hands
 * it back through setCountController, and that component decides whether the page appears. When
 * the user moves forward, the counted notes, coins, cash, credit card amounts, per-card-type
 * amounts and unit counts are copied from the component into the wizard model for later pages.
 * Entering from the previous page runs an open-drawer action first.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.main.OpenDrawerAction;

import java.util.Arrays;
import java.util.Collection;

import org.eclipse.swt.widgets.Composite;

public class CashRegisterCloseCountWizardPageController extends BaseWizardPageController<CashRegisterCloseWizardModel, CashRegisterCloseWizardController>{

    private CashRegisterCloseCountWizardPageView view;
    /**
     * Null until the view's create calls setCountController; getAppearConditions and
     * leavingPageForNext dereference it.
     */
    private CashRegisterCountComponentController countController;

    protected CashRegisterCloseCountWizardPageController(CashRegisterCloseWizardController wizardController, Composite wizardPageParentComposite) {
        super(wizardController);
        view = new CashRegisterCloseCountWizardPageView(wizardPageParentComposite, this);
        initController();
    }

    @Override
    public CashRegisterCloseCountWizardPageView getView() {
        return view;
    }

    @Override
    protected Collection<ICondition> getAppearConditions() {
        // The page appears only under the count component's needed condition.
        return Arrays.asList(countController.getNeededCondition());
    }

    public void setCountController(CashRegisterCountComponentController countController) {
        this.countController = countController;
    }

    public CashRegisterCountComponentController getCountController() {
        return countController;
    }

    @Override
    protected boolean leavingPageForNext() {
        // set synchronized model data back to the model for use elsewhere in the wizard
        getModel().countedNotesAmount.set(countController.getCountedNotesAmount());
        getModel().countedCoinsAmount.set(countController.getCountedCoinsAmount());
        getModel().countedCashAmount.set(countController.getCountedCashAmount());
        getModel().countedCreditCardAmount.set(countController.getCountedCreditCardAmount());
        getModel().countedCreditCardAmountsByCardType.set(countController.getCountedCreditCardAmountsByCardType());
        getModel().unitCounts.set(countController.getUnitCounts());
        // Leaving never blocks here; any blocking is done by the view's next conditions.
        return true;
    }

    @Override
    protected boolean enteringPageFromPrevious() {
        // The drawer action runs through runIfValid, and the page is entered whether or not the
        // action ran.
        new OpenDrawerAction(true).runIfValid();
        return true;
    }
}
