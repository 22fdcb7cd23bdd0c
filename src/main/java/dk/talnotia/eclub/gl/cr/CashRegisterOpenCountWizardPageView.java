/*
 * View for the counting page of the opening wizard. create() reads the cash register from the
 * wizard model, builds the count component for it and registers that component with the page
 * controller. The Next button is then tied to the component's valid condition.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.cr.CashRegisterCreditCardUtil;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Composite;

public class CashRegisterOpenCountWizardPageView
extends BaseWizardPageView<CashRegisterOpenWizardModel,CashRegisterOpenCountWizardPageController>{

    // ///////////////////////////////////////////////////// CONSTRUCTORS

    public CashRegisterOpenCountWizardPageView(Composite parent, CashRegisterOpenCountWizardPageController controller) {

        super(parent, controller);
    }

	@Override
	protected Collection<ICondition> getNextConditions() {
		// Depends on create() having already set the count controller; otherwise
		// getCountController() returns null.
		return Collections.singletonList(getController().getCountController().getValidCondition());
	}

    // ///////////////////////////////////////////////////// CREATION METHODS

    protected void create()  {
        CashRegisterDTO cashRegister = getModel().cashRegister.get();
        getController().setCountController(new CashRegisterCountComponentController(this,cashRegister,false));
        // If counting by credit card types, the credit card field is not auto-populated initially
        if (!CashRegisterCreditCardUtil.mustCountAmountsByCreditCardType(cashRegister)) {
        	// Zero is written into the count component's own model, not the wizard model. It
        	// reaches countedCreditCardAmount in the wizard model only when leavingPageForNext
        	// copies it.
        	getController().getCountController().getModel().countedCreditCardAmount.set(BigDecimal.ZERO);
        };
    }
}
