/*
 * Controller for the counting page of the cash register opening wizard, holding the count
 * component that does the actual counting. The constructor builds the view, and the view's
 * create() hands the count component back through setCountController. Entering the page from the
 * previous one runs OpenDrawerAction. Leaving it forward copies the counted totals into the shared
 * wizard model, where the difference page and the wizard's finish() read them.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardPageController;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.main.OpenDrawerAction;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Composite;

public class CashRegisterOpenCountWizardPageController
    extends BaseWizardPageController<CashRegisterOpenWizardModel,CashRegisterOpenWizardController> {

    // ///////////////////////////////////////////////////// FIELDS
    
    private CashRegisterOpenCountWizardPageView view;
    /**
     * Null until the view calls setCountController, so getAppearConditions and leavingPageForNext
     * throw NullPointerException if they run before that.
     */
    private CashRegisterCountComponentController countController;

    // ///////////////////////////////////////////////////// CONSTRUCTORS
    
    protected CashRegisterOpenCountWizardPageController(CashRegisterOpenWizardController wizardController, Composite wizardPageParentComposite) {
    	
        super(wizardController);

        view = new CashRegisterOpenCountWizardPageView(wizardPageParentComposite, this);
        initController();
    }


    // ///////////////////////////////////////////////////// ACCESS METHODS

    public CashRegisterOpenCountWizardPageView getView() {
    	
        return view;
    }


	protected Collection<ICondition> getAppearConditions() {

        // Whether the page appears depends only on the count component's needed condition, wrapped
        // in an immutable one-element list.
        return Collections.singletonList(countController.getNeededCondition());
	}
	
    public void setCountController(CashRegisterCountComponentController countController) {
		this.countController = countController;
	}

    public CashRegisterCountComponentController getCountController() {
		return countController;
	}

    // ///////////////////////////////////////////////////// NAVIGATION EVENT HANDLER METHODS

    @Override
    protected boolean leavingPageForNext() {

        // Update model with changed status.
        getModel().countedNotesAmount.set(countController.getCountedNotesAmount());
        getModel().countedCoinsAmount.set(countController.getCountedCoinsAmount());
        getModel().countedCashAmount.set(countController.getCountedCashAmount());
        getModel().countedCreditCardAmount.set(countController.getCountedCreditCardAmount());
        // The per-card-type breakdown is copied along with the plain credit card total, so both
        // reach the wizard model.
        getModel().countedCreditCardAmountsByCardType.set(countController.getCountedCreditCardAmountsByCardType());

        return true;
    }


    @Override
    protected boolean enteringPageFromPrevious() {
    	
    	// Runs every time the page is entered from the previous page, not only on the first visit.
    	new OpenDrawerAction(false).run();
    	
    	return true;
    }
    
}
