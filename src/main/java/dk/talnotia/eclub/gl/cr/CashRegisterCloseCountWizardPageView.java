/*
 * View for the counting page that has no widgets of its own. It creates the count component on
 * itself with the model's cash register, gives it to the controller, and lets the user go next
 * only when that component's valid condition holds.
 */
package dk.talnotia.eclub.gl.cr;

import com.dorviren.clublead.client.base.BaseWizardPageView;
import com.dorviren.clublead.client.base.cond.ICondition;

import java.util.Collection;
import java.util.Collections;

import org.eclipse.swt.widgets.Composite;

public class CashRegisterCloseCountWizardPageView extends BaseWizardPageView<CashRegisterCloseWizardModel, CashRegisterCloseCountWizardPageController>{

    public CashRegisterCloseCountWizardPageView(Composite parent, CashRegisterCloseCountWizardPageController controller) {
        super(parent, controller);
    }

    @Override
    protected Collection<ICondition> getNextConditions() {
        // Needs create to have run, since the count controller is only set there.
        return Collections.singletonList(getController().getCountController().getValidCondition());
    }

    @Override
    protected void create() {

        CashRegisterDTO cashRegister = getModel().cashRegister.get();
        // The component is parented on this view, and the true flag is passed through unchanged.
        getController().setCountController(new CashRegisterCountComponentController(this, cashRegister, true));
    }
}
