/*
 * View for the counting step. create builds a CashRegisterCountComponentController for the
 * wizard's cash register and registers it with the page controller. Next is allowed only when the
 * component's valid condition holds.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.ICondition;

import dk.talnotia.eclub.cr.CashRegisterCreditCardUtil;

import java.math.BigDecimal;
import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Composite;

public class CashRegisterAdjustCountWizardPageView extends BaseWizardPageView<CashRegisterAdjustWizardModel, CashRegisterAdjustCountWizardPageController> {

    public CashRegisterAdjustCountWizardPageView (Composite parent, CashRegisterAdjustCountWizardPageController controller) {
        super(parent, controller);
    }

    @Override
    protected Collection<ICondition> getNextConditions () {
        return Collections.<ICondition> singletonList (getController ().getCountController().getValidCondition ());
    }

    @Override
    protected void create () {

        CashRegisterDTO cashRegister = getController ().getModel().cashRegister.get();
        // Set here because the page controller's getAppearConditions and leavingPageForNext use
        // getCountController without a null check.
        getController ().setCountController (new CashRegisterCountComponentController(this,cashRegister, false));

        // When card amounts need not be counted by card type, the component's counted card amount
        // starts at zero.
        if (!CashRegisterCreditCardUtil.mustCountAmountsByCreditCardType(cashRegister)) {
            getController ().getCountController ().getModel().countedCreditCardAmount.set(BigDecimal.ZERO);
        }

    }
}
